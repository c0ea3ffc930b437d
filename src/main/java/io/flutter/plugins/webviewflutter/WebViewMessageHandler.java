/*
 * Exposes a PigeonApiWebView as a Flutter BasicMessageChannel.MessageHandler. An index fixed at
 * construction selects one of twenty-three companion handleMessage routines. Every message
 * received, along with its reply, is handed unchanged to that routine together with the api, which
 * does all reading and answering. Since the fields are final, each instance is tied to one
 * routine, and covering all routines takes one instance per index.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class WebViewMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * Chooses the routine: 0 to 21 map one-to-one to handleMessage0 through handleMessage21, while
   * every other value maps to handleMessage22.
   */
  public final int methodIndex;
  public final PigeonApiWebView api;
  
  /**
   * Arguments are stored without checks, so a null api is passed on to whichever routine the index
   * selects.
   */
  public WebViewMessageHandler(PigeonApiWebView api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiWebView.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiWebView.Companion.handleMessage1(api, message, reply);
        break;
      case 2:
        PigeonApiWebView.Companion.handleMessage2(api, message, reply);
        break;
      case 3:
        PigeonApiWebView.Companion.handleMessage3(api, message, reply);
        break;
      case 4:
        PigeonApiWebView.Companion.handleMessage4(api, message, reply);
        break;
      case 5:
        PigeonApiWebView.Companion.handleMessage5(api, message, reply);
        break;
      case 6:
        PigeonApiWebView.Companion.handleMessage6(api, message, reply);
        break;
      case 7:
        PigeonApiWebView.Companion.handleMessage7(api, message, reply);
        break;
      case 8:
        PigeonApiWebView.Companion.handleMessage8(api, message, reply);
        break;
      case 9:
        PigeonApiWebView.Companion.handleMessage9(api, message, reply);
        break;
      case 10:
        PigeonApiWebView.Companion.handleMessage10(api, message, reply);
        break;
      case 11:
        PigeonApiWebView.Companion.handleMessage11(api, message, reply);
        break;
      case 12:
        PigeonApiWebView.Companion.handleMessage12(api, message, reply);
        break;
      case 13:
        PigeonApiWebView.Companion.handleMessage13(api, message, reply);
        break;
      case 14:
        PigeonApiWebView.Companion.handleMessage14(api, message, reply);
        break;
      case 15:
        PigeonApiWebView.Companion.handleMessage15(api, message, reply);
        break;
      case 16:
        PigeonApiWebView.Companion.handleMessage16(api, message, reply);
        break;
      case 17:
        PigeonApiWebView.Companion.handleMessage17(api, message, reply);
        break;
      case 18:
        PigeonApiWebView.Companion.handleMessage18(api, message, reply);
        break;
      case 19:
        PigeonApiWebView.Companion.handleMessage19(api, message, reply);
        break;
      case 20:
        PigeonApiWebView.Companion.handleMessage20(api, message, reply);
        break;
      case 21:
        PigeonApiWebView.Companion.handleMessage21(api, message, reply);
        break;
      // Index 22 and any value outside 0 to 22, such as 30 or -1, end up at handleMessage22 rather
      // than causing an error here.
      default:
        PigeonApiWebView.Companion.handleMessage22(api, message, reply);
        break;
    }
  }
}
