// Stand-in for an obfuscated library type (no served package): a permission request handler; n is
// its log tag.
package r5;

public final class e_2 {
    public final String n = "PermissionRequestHandler";
}
