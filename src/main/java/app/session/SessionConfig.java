package app.session;

/**
 * The session state of the signed-in user. defaultState means signed out.
 */
public class SessionConfig {

    public static final int defaultState = 0;

    public static int currentState = defaultState;
}
