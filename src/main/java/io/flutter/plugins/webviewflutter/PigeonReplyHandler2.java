/*
 * Implements BasicMessageChannel.Reply so that an answer arriving over a channel, together with a
 * stored callback, is handed to one of 26 static handleReply routines spread over several
 * PigeonApi classes. The routine is picked by an index fixed at construction. Unlike the message
 * handlers, these are static calls on the classes themselves rather than on a Companion. This
 * class neither reads the message nor calls the callback; it only routes the two of them.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/** Forwards a channel reply to the callback selected by {@code methodIndex}. */
public  final class PigeonReplyHandler2 implements BasicMessageChannel.Reply {
  /**
   * Chooses the routine: values 0 to 24 map one-to-one to handleReply0 through handleReply24, and
   * any other value goes to handleReply25.
   */
  public final int methodIndex;
  /**
   * The callback of the Java-to-Dart call, handed to the reply routine with Dart's answer.
   */
  public final Function1 callback;
  /**
   * Neither argument is checked, so a null callback is stored and later passed on as is.
   */
  public PigeonReplyHandler2(int methodIndex, Function1 callback) {
    this.methodIndex = methodIndex;
    this.callback = callback;
  }
  @Override
  public  final void reply(Object message) {
    switch (methodIndex) {
      case 0:
        PigeonApiWebChromeClient.handleReply0(callback, message);
        break;
      case 1:
        PigeonApiWebResourceError.handleReply1(callback, message);
        break;
      case 2:
        PigeonApiWebResourceRequest.handleReply2(callback, message);
        break;
      case 3:
        PigeonApiWebResourceResponse.handleReply3(callback, message);
        break;
      case 4:
        PigeonApiWebSettings.handleReply4(callback, message);
        break;
      case 5:
        PigeonApiWebStorage.handleReply5(callback, message);
        break;
      case 6:
        // Indices 6 and 7 both route to PigeonApiWebView, each to its own routine.
        PigeonApiWebView.handleReply6(callback, message);
        break;
      case 7:
        PigeonApiWebView.handleReply7(callback, message);
        break;
      case 8:
        // Indices 8 through 23 all belong to PigeonApiWebViewClient, sixteen routines in a row.
        PigeonApiWebViewClient.handleReply8(callback, message);
        break;
      case 9:
        PigeonApiWebViewClient.handleReply9(callback, message);
        break;
      case 10:
        PigeonApiWebViewClient.handleReply10(callback, message);
        break;
      case 11:
        PigeonApiWebViewClient.handleReply11(callback, message);
        break;
      case 12:
        PigeonApiWebViewClient.handleReply12(callback, message);
        break;
      case 13:
        PigeonApiWebViewClient.handleReply13(callback, message);
        break;
      case 14:
        PigeonApiWebViewClient.handleReply14(callback, message);
        break;
      case 15:
        PigeonApiWebViewClient.handleReply15(callback, message);
        break;
      case 16:
        PigeonApiWebViewClient.handleReply16(callback, message);
        break;
      case 17:
        PigeonApiWebViewClient.handleReply17(callback, message);
        break;
      case 18:
        PigeonApiWebViewClient.handleReply18(callback, message);
        break;
      case 19:
        PigeonApiWebViewClient.handleReply19(callback, message);
        break;
      case 20:
        PigeonApiWebViewClient.handleReply20(callback, message);
        break;
      case 21:
        PigeonApiWebViewClient.handleReply21(callback, message);
        break;
      case 22:
        PigeonApiWebViewClient.handleReply22(callback, message);
        break;
      case 23:
        PigeonApiWebViewClient.handleReply23(callback, message);
        break;
      case 24:
        PigeonApiWebViewPoint.handleReply24(callback, message);
        break;
      // Catches index 25 and also any negative or larger index, all sent to
      // PigeonApiX509Certificate.
      default:
        PigeonApiX509Certificate.handleReply25(callback, message);
        break;
    }
  }
}
