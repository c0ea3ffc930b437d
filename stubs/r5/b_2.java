// Stand-in for an obfuscated library type (no served package): the outcome of a location
// permission request.
package r5;

public enum b_2 {
    GRANTED, DENIED, UPGRADE_TO_FINE
}
