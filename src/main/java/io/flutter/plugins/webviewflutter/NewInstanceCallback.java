/*
 * Carries an announced instance and its kind index from the codec's announce until Dart replies.
 * announce builds one per announcement and then either invokes it at once with a failure or hands
 * it to a reply handler. invoke passes the instance and the B5.i outcome to the codec alias for
 * that index. Each alias calls announced, so the index changes which alias runs but not the
 * result.
 */
package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function1;

/**
 * Callback that takes a B5.i result and forwards it, together with the instance, to one of
 * twenty-nine codec routines chosen by index. Because the instance is typed Object, the routine for
 * each index decides what it must be.
 */
public final class NewInstanceCallback implements Function1 {
    /**
     * Kind index from the codec's kind(), from 0 to 28 in KINDS order.
     */
    public final int methodIndex;

    /**
     * The announced object, kept so that a failure log can name it.
     */
    public final Object instance;

    public NewInstanceCallback(Object obj, int index) {
        this.methodIndex = index;
        this.instance = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast to B5.i throws ClassCastException for any other argument type.
        switch (this.methodIndex) {
            case 0:
                // Index 0 is WebResourceRequest, whose reply comes through PigeonReplyHandler2
                // index 2.
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.s(this.instance, (B5.i) obj);
            case 1:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.B(this.instance, (B5.i) obj);
            case 2:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.h(this.instance, (B5.i) obj);
            case 3:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.n(this.instance, (B5.i) obj);
            case 4:
                // For example, a ConsoleMessage is kind 4, so its outcome arrives at A.
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.A(this.instance, (B5.i) obj);
            case 5:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.o(this.instance, (B5.i) obj);
            case 6:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.C(this.instance, (B5.i) obj);
            case 7:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.f(this.instance, (B5.i) obj);
            case 8:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.b(this.instance, (B5.i) obj);
            case 9:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.r(this.instance, (B5.i) obj);
            case 10:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.g(this.instance, (B5.i) obj);
            case 11:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.x(this.instance, (B5.i) obj);
            case 12:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.q(this.instance, (B5.i) obj);
            case 13:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.j(this.instance, (B5.i) obj);
            case 14:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.d(this.instance, (B5.i) obj);
            case 15:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.z(this.instance, (B5.i) obj);
            case 16:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.l(this.instance, (B5.i) obj);
            case 17:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.i(this.instance, (B5.i) obj);
            case 18:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.e(this.instance, (B5.i) obj);
            case 19:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.m(this.instance, (B5.i) obj);
            case 20:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.y(this.instance, (B5.i) obj);
            case 21:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.t(this.instance, (B5.i) obj);
            case 22:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.c(this.instance, (B5.i) obj);
            case 23:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.a(this.instance, (B5.i) obj);
            case 24:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.v(this.instance, (B5.i) obj);
            case 25:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.w(this.instance, (B5.i) obj);
            case 26:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.u(this.instance, (B5.i) obj);
            case 27:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.p(this.instance, (B5.i) obj);
            // Index 28 (Certificate) lands here, as does any index outside 0 to 27.
            default:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.k(this.instance, (B5.i) obj);
        }
    }
}
