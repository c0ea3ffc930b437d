// Stand-in for an obfuscated library type (no served package): parameter null checks.
package Q5;

public final class h_2 {
    /** Throws where a parameter that may not be null is. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
