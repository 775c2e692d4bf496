/*
 * Wraps the WeChat OpenSDK to share webpages. register creates an IWXAPI for APP_ID and registers
 * the app with it. shareWebpage builds a webpage message, with an optional PNG thumbnail, wraps it
 * in a SendMessageToWX request with a timestamped transaction and a scene, and sends it through
 * that api. register must run before shareWebpage, because api is null until then. getApi throws
 * instead of returning null.
 */
package com.mirito.common.wechat;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信sdk
 */

public class WeChatShare {

  /**
   * Passed to both createWXAPI and registerApp. The field is public and non-final, so it can be
   * reassigned before register.
   */
  public static String APP_ID = "YOUR_WECHAT_APP_ID";
  private static WeChatShare instance;
  public IWXAPI api;

  private WeChatShare() {}

  /**
   * Creates the instance lazily and locks only when it is still null.
   */
  public static WeChatShare getInstance() {
    if (instance == null) {
      synchronized (WeChatShare.class) {
        if (instance == null) {
          instance = new WeChatShare();
        }
      }
    }
    return instance;
  }


  /**
   * req结果
   */
  private SendMessageToWX.Req buildRequest(
      int wxScene, String transaction, WXMediaMessage wxMediaMessage) {
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction(transaction);
    req.message = wxMediaMessage;
    // Only the timeline, session and favourite scenes are copied. Any other value leaves req.scene
    // at the Req's default.
    if (SendMessageToWX.Req.WXSceneTimeline == wxScene) {
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
    } else if (wxScene == SendMessageToWX.Req.WXSceneSession) {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    } else if (wxScene == SendMessageToWX.Req.WXSceneFavorite) {
      req.scene = SendMessageToWX.Req.WXSceneFavorite;
    }
    return req;
  }

  public static String buildTransaction(final String type) {
    // For example, type "webpage" at millis 1234 gives "webpage1234", and a null type gives just
    // "1234". Two calls in the same millisecond with the same type give the same id.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  public static byte[] toPngBytes(Bitmap bmp, boolean needRecycle) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value of 100 has no effect on the output.
    bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

    // Recycling happens after compress, so the bytes are already written. shareWebpage passes
    // true, so the caller's thumbnail bitmap cannot be used after sharing.
    if (needRecycle) {
      bmp.recycle();
    }

    byte[] result = output.toByteArray();
    try {
      output.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 微信分享网页
   *
   * @param webpageUrl 网址
   * @param title 分享标题
   * @param description 分享内容
   * @param thumb bitmap缩略图
   */
  public void shareWebpage(
      int scene, String webpageUrl, String title, String description,Bitmap thumb) {
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = webpageUrl;
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = webpage;
    msg.title = title;
    msg.description = description;
    if (thumb != null) {
      msg.thumbData = toPngBytes(thumb, true);
    }
    SendMessageToWX.Req req = buildRequest(scene, "webpage", msg);
    api.sendReq(req);
  }

  public void register(Context context) {
    // The application context is used so the api does not hold on to an Activity passed in as
    // context.
    api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
    api.registerApp(APP_ID);
  }

  public IWXAPI getApi() {
    if (api == null) {
      throw new NullPointerException("before  must be init(context)");
    }
    return api;
  }
}
