package a.z;

import android.content.Context;

import app.auth.dj;
import app.auth.zh;

/**
 * Stand-in for the dynamic class loader of an older AMap search SDK (an internal, obfuscated
 * class that the served search 9.7.1 no longer has): builds the named class by reflection with
 * the given constructor arguments, and throws dj when that class can't be loaded or built, so
 * that the caller falls back to the built-in implementation.
 */
public class b_2 {

    public static Object a(Context context, zh sdkInfo, String className, Class<?> fallback,
            Class<?>[] argTypes, Object[] args) throws dj {
        try {
            Class<?> type = Class.forName(className);
            // The loaded class must stand in for the built-in one: it implements its interfaces.
            for (Class<?> face : fallback.isInterface() ? new Class<?>[]{fallback} : fallback.getInterfaces()) {
                if (!face.isAssignableFrom(type)) {
                    throw new dj(className + " does not implement " + face.getName());
                }
            }
            return type.getConstructor(argTypes).newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            throw new dj(className + " could not be loaded: " + e);
        }
    }
}
