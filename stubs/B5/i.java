// Stand-in for an obfuscated library type (no served package): a call's outcome, its value or its
// failure.
package B5;

public final class i {
    public final Object value;

    public final Throwable failure;

    private i(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    public static i success(Object value) {
        return new i(value, null);
    }

    public static i failure(Throwable failure) {
        return new i(null, failure);
    }
}
