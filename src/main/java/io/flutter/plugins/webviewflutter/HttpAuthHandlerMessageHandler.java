/*
 * Adapts a PigeonApiHttpAuthHandler to Flutter's BasicMessageChannel.MessageHandler interface. An
 * index fixed at construction picks one of three static handleMessage routines on the api's
 * companion. Each incoming message and its reply are passed straight through to that routine
 * together with the api.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class HttpAuthHandlerMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * Chooses the routine in onMessage: 0 and 1 map to handleMessage0 and handleMessage1.
   */
  public final int methodIndex;
  public final PigeonApiHttpAuthHandler api;
  
  public HttpAuthHandlerMessageHandler(PigeonApiHttpAuthHandler api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiHttpAuthHandler.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiHttpAuthHandler.Companion.handleMessage1(api, message, reply);
        break;
      // Any other index, negative or too large, lands here, so index 7 behaves like index 2.
      default:
        PigeonApiHttpAuthHandler.Companion.handleMessage2(api, message, reply);
        break;
    }
  }
}
