/*
 * Binds a PigeonApiPermissionRequest to Flutter's channel MessageHandler interface. Each message
 * and its reply are forwarded to one of two companion handleMessage routines, chosen by an index
 * set once at construction.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class PermissionRequestMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  public final int methodIndex;
  public final PigeonApiPermissionRequest api;
  
  public PermissionRequestMessageHandler(PigeonApiPermissionRequest api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiPermissionRequest.Companion.handleMessage0(api, message, reply);
        break;
      // Every index except 0 selects handleMessage1, including negative or out-of-range values.
      default:
        PigeonApiPermissionRequest.Companion.handleMessage1(api, message, reply);
        break;
    }
  }
}
