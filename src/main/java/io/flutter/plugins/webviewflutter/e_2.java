package io.flutter.plugins.webviewflutter;

/**
 * Callback that takes a B5.i result and forwards it, together with o, to one of twenty-nine codec
 * routines chosen by index. Because o is typed Object, the routine for each index decides what o
 * must be.
 */
public final class e_2 implements kotlin.jvm.functions.Function1 {
    public final int n;

    public final Object o;

    public e_2(Object obj, int index) {
        this.n = index;
        this.o = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.n) {
            case 0:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.s(this.o, (B5.i) obj);
            case 1:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.B(this.o, (B5.i) obj);
            case 2:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.h(this.o, (B5.i) obj);
            case 3:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.n(this.o, (B5.i) obj);
            case 4:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.A(this.o, (B5.i) obj);
            case 5:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.o(this.o, (B5.i) obj);
            case 6:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.C(this.o, (B5.i) obj);
            case 7:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.f(this.o, (B5.i) obj);
            case 8:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.b(this.o, (B5.i) obj);
            case 9:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.r(this.o, (B5.i) obj);
            case 10:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.g(this.o, (B5.i) obj);
            case 11:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.x(this.o, (B5.i) obj);
            case 12:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.q(this.o, (B5.i) obj);
            case 13:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.j(this.o, (B5.i) obj);
            case 14:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.d(this.o, (B5.i) obj);
            case 15:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.z(this.o, (B5.i) obj);
            case 16:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.l(this.o, (B5.i) obj);
            case 17:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.i(this.o, (B5.i) obj);
            case 18:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.e(this.o, (B5.i) obj);
            case 19:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.m(this.o, (B5.i) obj);
            case 20:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.y(this.o, (B5.i) obj);
            case 21:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.t(this.o, (B5.i) obj);
            case 22:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.c(this.o, (B5.i) obj);
            case 23:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.a(this.o, (B5.i) obj);
            case 24:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.v(this.o, (B5.i) obj);
            case 25:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.w(this.o, (B5.i) obj);
            case 26:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.u(this.o, (B5.i) obj);
            case 27:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.p(this.o, (B5.i) obj);
            default:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.k(this.o, (B5.i) obj);
        }
    }
}
