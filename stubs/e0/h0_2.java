// Stand-in for an obfuscated library type (no served package): a video recording's event, by kind
// (Start, Pause, Resume, Finalize).
package e0;

public final class h0_2 {
    public final String kind;

    public h0_2(String kind) {
        this.kind = kind;
    }
}
