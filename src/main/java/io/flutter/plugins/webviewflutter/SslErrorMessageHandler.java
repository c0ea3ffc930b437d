/*
 * Presents a PigeonApiSslError as a channel MessageHandler. Each message and reply are passed to
 * handleMessage0 or handleMessage1 on its companion, as chosen by the index set at construction.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class SslErrorMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  public final int methodIndex;
  public final PigeonApiSslError api;
  
  public SslErrorMessageHandler(PigeonApiSslError api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiSslError.Companion.handleMessage0(api, message, reply);
        break;
      // All indices apart from 0 reach handleMessage1.
      default:
        PigeonApiSslError.Companion.handleMessage1(api, message, reply);
        break;
    }
  }
}
