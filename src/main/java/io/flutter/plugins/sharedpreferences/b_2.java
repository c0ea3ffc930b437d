package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * One handler class serves every channel of this API. The index set at construction picks which
 * Companion routine gets the message. Any index outside 0 to 13 falls through to Companion.a.
 */
public final class b_2 implements BasicMessageChannel.MessageHandler {

    public final int n;

    public final SharedPreferencesAsyncApi o;

    public b_2(SharedPreferencesAsyncApi sharedPreferencesAsyncApi, int index) {
        this.n = index;
        this.o = sharedPreferencesAsyncApi;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.n) {
            case 0:
                SharedPreferencesAsyncApi.Companion.o(this.o, obj, reply);
                break;
            case 1:
                SharedPreferencesAsyncApi.Companion.d(this.o, obj, reply);
                break;
            case 2:
                SharedPreferencesAsyncApi.Companion.n(this.o, obj, reply);
                break;
            case 3:
                SharedPreferencesAsyncApi.Companion.m(this.o, obj, reply);
                break;
            case 4:
                SharedPreferencesAsyncApi.Companion.p(this.o, obj, reply);
                break;
            case 5:
                SharedPreferencesAsyncApi.Companion.e(this.o, obj, reply);
                break;
            case 6:
                SharedPreferencesAsyncApi.Companion.k(this.o, obj, reply);
                break;
            case 7:
                SharedPreferencesAsyncApi.Companion.f(this.o, obj, reply);
                break;
            case 8:
                SharedPreferencesAsyncApi.Companion.c(this.o, obj, reply);
                break;
            case 9:
                SharedPreferencesAsyncApi.Companion.l(this.o, obj, reply);
                break;
            case 10:
                SharedPreferencesAsyncApi.Companion.j(this.o, obj, reply);
                break;
            case 11:
                SharedPreferencesAsyncApi.Companion.g(this.o, obj, reply);
                break;
            case 12:
                SharedPreferencesAsyncApi.Companion.i(this.o, obj, reply);
                break;
            case 13:
                SharedPreferencesAsyncApi.Companion.b(this.o, obj, reply);
                break;
            default:
                SharedPreferencesAsyncApi.Companion.a(this.o, obj, reply);
                break;
        }
    }
}
