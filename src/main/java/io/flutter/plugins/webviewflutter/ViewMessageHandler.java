/*
 * Lets a PigeonApiView serve as a Flutter channel MessageHandler. A construction-time index routes
 * each message and its reply to one of seven companion handleMessage routines. This class never
 * inspects the message and never answers the reply itself; the chosen routine does both.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class ViewMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * 0 to 5 select handleMessage0 to handleMessage5; every other value selects handleMessage6.
   */
  public final int methodIndex;
  public final PigeonApiView api;
  
  public ViewMessageHandler(PigeonApiView api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiView.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiView.Companion.handleMessage1(api, message, reply);
        break;
      case 2:
        PigeonApiView.Companion.handleMessage2(api, message, reply);
        break;
      case 3:
        PigeonApiView.Companion.handleMessage3(api, message, reply);
        break;
      case 4:
        PigeonApiView.Companion.handleMessage4(api, message, reply);
        break;
      case 5:
        PigeonApiView.Companion.handleMessage5(api, message, reply);
        break;
      // Index 6 and any out-of-range index, e.g. 12, arrive here.
      default:
        PigeonApiView.Companion.handleMessage6(api, message, reply);
        break;
    }
  }
}
