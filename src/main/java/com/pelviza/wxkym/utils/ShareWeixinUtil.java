/*
 * Builds WeChat share messages for a web page card, plain text or an image, and sends them through
 * one shared path, send. The web page share fetches its thumbnail through Glide, which blocks, so
 * it runs on a new thread. The other two shares run on the calling thread. Every thumbnail is
 * compressed by thumbBytes until it fits WeChat's size limit.
 */
package com.pelviza.wxkym.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.pelviza.wxkym.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat through the open SDK. scene 0 sends to a chat, 1 to Moments.
 */
public class ShareWeixinUtil {
    /**
     * The thumbnail size is in pixels. The fetched web thumbnail is 150 by 150; the image
     * thumbnail is 150 wide and keeps its proportions.
     */
    private static final int THUMB_SIZE = 150;
    private static ShareWeixinUtil instance;

    public static synchronized ShareWeixinUtil getInstance() {
        if (instance == null) {
            instance = new ShareWeixinUtil();
        }
        return instance;
    }

    /**
     * A web page card. The thumbnail is fetched from imgUrl on a worker thread first; when that
     * fails the card is sent without one.
     */
    public void shareUrlToWx(final Context context, final String url, final String title, final String description,
                             final String imgUrl, final int scene) {
        final Context appContext = context.getApplicationContext();
        // Glide's submit().get() blocks until the image loads, and Glide does not allow it on the
        // main thread, so the whole build-and-send runs here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;
                if (!TextUtils.isEmpty(imgUrl)) {
                    try {
                        Bitmap bitmap = Glide.with(appContext).asBitmap().load(imgUrl)
                                .submit(THUMB_SIZE, THUMB_SIZE).get();
                        // If imgUrl is empty, or loading it throws, thumbData stays unset and the
                        // card is sent without a picture.
                        msg.thumbData = thumbBytes(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                send(appContext, msg, "webpage", scene);
            }
        }).start();
    }

    public void shareTextToWx(Context context, String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        // The text is used both as the message body and as its description.
        msg.description = text;
        send(context, msg, "text", scene);
    }

    public void shareImageToWx1(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // The height keeps the aspect ratio, so 600×900 becomes 150×225. The max(1, …) stops very
        // wide images from giving 0: 3000×10 computes 0, which becomes 1.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth()), true);
        msg.thumbData = thumbBytes(thumb);
        send(context, msg, "img", scene);
    }

    private void send(Context context, WXMediaMessage msg, String type, int scene) {
        // A new API object is created and registered for every send; no instance is kept between
        // calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, false);
        api.registerApp(Constants.WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is the type plus the current milliseconds, for example "img"
        // followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only scene 1 sends to Moments; every other value, not only 0, sends to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * JPEG bytes within WeChat's thumbnail limit (THUMB_LENGTH_LIMIT), lowering the quality until
     * they fit.
     */
    private static byte[] thumbBytes(Bitmap bitmap) {
        // Quality starts at 90 and drops by 10 after each attempt. The last attempt is made at 10,
        // and its bytes are returned even if they are still over the limit.
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0);
        return bytes;
    }
}
