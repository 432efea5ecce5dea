package app.auth;

/**
 * Stand-in for the SDK description of an older AMap search SDK (an internal, obfuscated class that
 * the served search 9.7.1 no longer has); a.z.b_2 takes it when it loads a class dynamically.
 */
public class zh {

    public final boolean dynamic;

    public zh(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public static zh a(boolean dynamic) {
        return new zh(dynamic);
    }
}
