/*
 * key is never read, so every key gives the same result.
 */
package core;

/** Resolves the strings the code keeps hidden. Decodes nothing: hands back the value it is given. */
public final class AppContextHolder {
    public static String resolve(String value, String key) {
        return value;
    }
}
