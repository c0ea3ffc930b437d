/*
 * Binds a PigeonApiWebStorage to Flutter's channel MessageHandler interface. Each message and its
 * reply go to handleMessage0 or handleMessage1 on the companion, as picked by the index given at
 * construction.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class WebStorageMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  public final int methodIndex;
  public final PigeonApiWebStorage api;
  
  public WebStorageMessageHandler(PigeonApiWebStorage api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiWebStorage.Companion.handleMessage0(api, message, reply);
        break;
      // Every index except 0 uses handleMessage1.
      default:
        PigeonApiWebStorage.Companion.handleMessage1(api, message, reply);
        break;
    }
  }
}
