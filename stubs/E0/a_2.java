// Stand-in for an obfuscated library type (no served package): a consumer of one value.
package E0;

public interface a_2 {
    void accept(Object value);
}
