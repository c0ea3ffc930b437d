/*
 * Adapts a PigeonApiWebChromeClient to the channel MessageHandler interface. One of six companion
 * handleMessage routines is fixed by the index given at construction, and every message and reply
 * received are passed to it unchanged together with the api.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dispatches an incoming channel message to the handler selected by {@code methodIndex}. */
public  final class WebChromeClientMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
  /**
   * Values 0 to 4 map directly to handleMessage0 through handleMessage4; the rest go to
   * handleMessage5.
   */
  public final int methodIndex;
  public final PigeonApiWebChromeClient api;
  
  /**
   * No argument is checked, so a null api is stored and handed on to the routine.
   */
  public WebChromeClientMessageHandler(PigeonApiWebChromeClient api, int methodIndex) {
    this.methodIndex = methodIndex;
    this.api = api;
  }
  @Override
          public  final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
    switch (methodIndex) {
      case 0:
        PigeonApiWebChromeClient.Companion.handleMessage0(api, message, reply);
        break;
      case 1:
        PigeonApiWebChromeClient.Companion.handleMessage1(api, message, reply);
        break;
      case 2:
        PigeonApiWebChromeClient.Companion.handleMessage2(api, message, reply);
        break;
      case 3:
        PigeonApiWebChromeClient.Companion.handleMessage3(api, message, reply);
        break;
      case 4:
        PigeonApiWebChromeClient.Companion.handleMessage4(api, message, reply);
        break;
      // Index 5, and any negative or larger index, is handled by handleMessage5.
      default:
        PigeonApiWebChromeClient.Companion.handleMessage5(api, message, reply);
        break;
    }
  }
}
