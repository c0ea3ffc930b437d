// Stand-in for an obfuscated library type (no served package): a function of one argument.
package P5;

public interface l_2 {
    Object invoke(Object argument);
}
