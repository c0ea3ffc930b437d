/*
 * Routes a message that arrives on one of the API's channels to the Companion routine that serves
 * it. SharedPreferencesAsyncApi.setUp builds one instance per channel and passes the channel's
 * position in CHANNELS as the index. The switch cases therefore follow CHANNELS order: 0 is
 * setBool, 5 is getString, 12 is clear, and so on.
 */
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * One handler class serves every channel of this API. The index set at construction picks which
 * Companion routine gets the message. Any index outside 0 to 13 falls through to Companion.a.
 */
public final class SharedPreferencesMessageHandler implements BasicMessageChannel.MessageHandler {

    /**
     * Fixed at construction, so one handler only ever serves one routine.
     */
    public final int methodIndex;

    /**
     * The api every routine calls; SharedPreferencesPlugin passes itself.
     */
    public final SharedPreferencesAsyncApi api;

    /**
     * The index is not range-checked; the default case takes any value the cases don't name.
     */
    public SharedPreferencesMessageHandler(SharedPreferencesAsyncApi sharedPreferencesAsyncApi, int index) {
        this.methodIndex = index;
        this.api = sharedPreferencesAsyncApi;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // No case inspects the message; each routine unpacks it itself by position.
        switch (this.methodIndex) {
            case 0:
                SharedPreferencesAsyncApi.Companion.o(this.api, obj, reply);
                break;
            case 1:
                SharedPreferencesAsyncApi.Companion.d(this.api, obj, reply);
                break;
            case 2:
                SharedPreferencesAsyncApi.Companion.n(this.api, obj, reply);
                break;
            case 3:
                SharedPreferencesAsyncApi.Companion.m(this.api, obj, reply);
                break;
            case 4:
                SharedPreferencesAsyncApi.Companion.p(this.api, obj, reply);
                break;
            case 5:
                SharedPreferencesAsyncApi.Companion.e(this.api, obj, reply);
                break;
            case 6:
                SharedPreferencesAsyncApi.Companion.k(this.api, obj, reply);
                break;
            case 7:
                SharedPreferencesAsyncApi.Companion.f(this.api, obj, reply);
                break;
            case 8:
                SharedPreferencesAsyncApi.Companion.c(this.api, obj, reply);
                break;
            case 9:
                SharedPreferencesAsyncApi.Companion.l(this.api, obj, reply);
                break;
            case 10:
                SharedPreferencesAsyncApi.Companion.j(this.api, obj, reply);
                break;
            case 11:
                SharedPreferencesAsyncApi.Companion.g(this.api, obj, reply);
                break;
            case 12:
                SharedPreferencesAsyncApi.Companion.i(this.api, obj, reply);
                break;
            // Index 13 is getAll, served by Companion.b.
            case 13:
                SharedPreferencesAsyncApi.Companion.b(this.api, obj, reply);
                break;
            // setUp hands out indexes 0 to 14, so in practice only index 14, getKeys, lands here.
            default:
                SharedPreferencesAsyncApi.Companion.a(this.api, obj, reply);
                break;
        }
    }
}
