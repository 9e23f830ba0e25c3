/*
 * Does nothing in every other case: empty expandData, JSON without a url, a productId beside the
 * url, or text that is not JSON, which is only logged.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrorio.dzb.mvp.model.entity.NoticeBean;
import com.belrorio.dzb.mvp.ui.activity.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知详情: a notice whose expandData holds a non-empty "url" and no "productId" (the ones
 * NoticeListAdapter shows a detail entry for) opens that page; other notices have no detail.
 */
public class NoticeDetailRouter {

    public static void open(Context context, NoticeBean notice) {
        String expandData = notice.getExpandData();
        if (TextUtils.isEmpty(expandData)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(expandData);
            String url = json.optString("url");
            // has is checked rather than the value, so a productId of any value, even JSON null,
            // blocks the page.
            if (!TextUtils.isEmpty(url) && !json.has("productId")) {
                WebActivity.navigation(context, url, notice.getTitle());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
