/*
 * Connects a PigeonApiSslCertificateDName to Flutter's channel MessageHandler interface. It routes
 * every incoming message and reply to one of four companion handleMessage routines, picked by the
 * index given at construction. Both fields are final, so one instance always serves a single
 * routine.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class SslCertificateDNameMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * 0, 1 and 2 map to handleMessage0 through handleMessage2; every other value reaches
   * handleMessage3.
   */
  public final int methodIndex;
  public final PigeonApiSslCertificateDName api;
  
  public SslCertificateDNameMessageHandler(PigeonApiSslCertificateDName api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiSslCertificateDName.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiSslCertificateDName.Companion.handleMessage1(api, message, reply);
        break;
      case 2:
        PigeonApiSslCertificateDName.Companion.handleMessage2(api, message, reply);
        break;
      // Out-of-range indices, such as 9 or -1, fall through to handleMessage3 rather than failing.
      default:
        PigeonApiSslCertificateDName.Companion.handleMessage3(api, message, reply);
        break;
    }
  }
}
