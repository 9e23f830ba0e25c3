/*
 * Sends a webpage card to a single WeChat chat. The link is wrapped in a WXWebpageObject, the
 * image is scaled into a small thumbnail, and the request goes out through a new IWXAPI built from
 * WECHAT_APP_ID on every call.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享到微信好友: the page at url, with the image as its card picture.
 */
public class ShareUtils {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /** WeChat refuses card pictures over 32 KB, so the image is scaled down to this width. */
    private static final int THUMB_WIDTH = 150;

    public static void shareToWechat(Context context, String url, Bitmap image) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        // Keeps the aspect ratio at 150 px wide: a 600x400 image gives 400*150/600 = 100.
        // Multiplying before dividing avoids integer truncation, and the Math.max calls keep a
        // zero width from dividing by zero and a zero height from reaching createScaledBitmap.
        int thumbHeight = Math.max(1, image.getHeight() * THUMB_WIDTH / Math.max(1, image.getWidth()));
        message.setThumbImage(Bitmap.createScaledBitmap(image, THUMB_WIDTH, thumbHeight, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix gives each request a different transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the card to one chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
