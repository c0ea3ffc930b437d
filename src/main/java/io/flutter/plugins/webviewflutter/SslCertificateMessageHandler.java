/*
 * Wraps a PigeonApiSslCertificate as a Flutter channel MessageHandler. The index given at
 * construction selects one of five companion handleMessage routines, and each message and its
 * reply go unchanged to that routine along with the api.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class SslCertificateMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * Values 0 to 3 pick handleMessage0 to handleMessage3; anything else selects handleMessage4.
   */
  public final int methodIndex;
  public final PigeonApiSslCertificate api;
  
  public SslCertificateMessageHandler(PigeonApiSslCertificate api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiSslCertificate.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiSslCertificate.Companion.handleMessage1(api, message, reply);
        break;
      case 2:
        PigeonApiSslCertificate.Companion.handleMessage2(api, message, reply);
        break;
      case 3:
        PigeonApiSslCertificate.Companion.handleMessage3(api, message, reply);
        break;
      // Index 4 and every value outside 0 to 4 end here.
      default:
        PigeonApiSslCertificate.Companion.handleMessage4(api, message, reply);
        break;
    }
  }
}
