// Stand-in for an obfuscated library type (no served package): a function of no argument.
package P5;

public interface a_2 {
    Object invoke();
}
