// Stand-in for androidx.core's Consumer (Google's repository is not reachable here): a consumer of
// one value.
package androidx.core.util;

public interface Consumer {
    void accept(Object value);
}
