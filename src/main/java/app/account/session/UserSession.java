/*
 * Holds the current user's id in one lazily created, process-wide instance shared through
 * getInstance.
 */
package app.account.session;

public class UserSession {

    public String userId;
    public static UserSession instance;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }
}
