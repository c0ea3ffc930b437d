/*
 * Turns a PigeonApiWebSettings into a Flutter channel MessageHandler. An index fixed at
 * construction chooses one of seventeen companion handleMessage routines. Each call to onMessage
 * passes the message, its reply and the api straight to that routine. Because both fields are
 * final, one instance serves exactly one routine for its whole life.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class WebSettingsMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * Chooses the routine: 0 to 15 map one-to-one to handleMessage0 to handleMessage15, and every
   * other value maps to handleMessage16.
   */
  public final int methodIndex;
  public final PigeonApiWebSettings api;
  
  /**
   * The parameters come api first, then index. Neither is validated, so a null api or an
   * out-of-range index is stored as given.
   */
  public WebSettingsMessageHandler(PigeonApiWebSettings api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiWebSettings.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiWebSettings.Companion.handleMessage1(api, message, reply);
        break;
      case 2:
        PigeonApiWebSettings.Companion.handleMessage2(api, message, reply);
        break;
      case 3:
        PigeonApiWebSettings.Companion.handleMessage3(api, message, reply);
        break;
      case 4:
        PigeonApiWebSettings.Companion.handleMessage4(api, message, reply);
        break;
      case 5:
        PigeonApiWebSettings.Companion.handleMessage5(api, message, reply);
        break;
      case 6:
        PigeonApiWebSettings.Companion.handleMessage6(api, message, reply);
        break;
      case 7:
        PigeonApiWebSettings.Companion.handleMessage7(api, message, reply);
        break;
      case 8:
        PigeonApiWebSettings.Companion.handleMessage8(api, message, reply);
        break;
      case 9:
        PigeonApiWebSettings.Companion.handleMessage9(api, message, reply);
        break;
      case 10:
        PigeonApiWebSettings.Companion.handleMessage10(api, message, reply);
        break;
      case 11:
        PigeonApiWebSettings.Companion.handleMessage11(api, message, reply);
        break;
      case 12:
        PigeonApiWebSettings.Companion.handleMessage12(api, message, reply);
        break;
      case 13:
        PigeonApiWebSettings.Companion.handleMessage13(api, message, reply);
        break;
      case 14:
        PigeonApiWebSettings.Companion.handleMessage14(api, message, reply);
        break;
      case 15:
        PigeonApiWebSettings.Companion.handleMessage15(api, message, reply);
        break;
      // Index 16 and any index outside 0 to 16 reach handleMessage16, so an out-of-range value
      // never throws at this point.
      default:
        PigeonApiWebSettings.Companion.handleMessage16(api, message, reply);
        break;
    }
  }
}
