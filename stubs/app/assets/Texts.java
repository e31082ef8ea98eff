package app.assets;

/**
 * Stand-in: the strings behind these calls are hidden and are not decoded here. It returns its key
 * argument as it is.
 */
public final class Texts {
    public static Object resolve(int id, int flags, long seed, String key, byte[] data) {
        return key;
    }
}
