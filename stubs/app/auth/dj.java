package app.auth;

/**
 * Stand-in for the exception of an older AMap search SDK (an internal, obfuscated class that the
 * served search 9.7.1 no longer has): a.z.b_2 throws it when a class can't be loaded dynamically.
 */
public class dj extends Exception {

    public dj(String message) {
        super(message);
    }
}
