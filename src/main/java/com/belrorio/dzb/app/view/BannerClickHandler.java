/*
 * Turns a tap on a carousel item into navigation. The listener looks up the tapped BannerBean by
 * position and passes it to a static routine, which can also be called directly with one bean.
 * That routine parses the bean's extended JSON into a BannerWebBean and checks login and then
 * identity verification. It then opens either a web page with the user token appended or a mini
 * program. A JSONException is printed and swallowed, so a bad payload opens nothing.
 */
package com.belrorio.dzb.app.view;

import android.app.Activity;

import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.model.entity.BannerWebBean;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.WebActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.youth.banner.listener.OnBannerListener;
import app.util.ActivityNavigator;

/**
 * @Description : 处理轮播点击事件
 */

public class BannerClickHandler implements OnBannerListener {
    //banner数据
    private List<BannerBean> banners;
    //当前页面
    private Activity activity;

    /**
     * The list is kept by reference, so tap positions must index it in the order the banner shows
     * its items.
     */
    public BannerClickHandler(Activity activity,List<BannerBean> banners) {
        this.banners = banners;
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {
        // An out-of-range position makes get throw here, before any navigation.
        BannerBean bannerBean = banners.get(position);
        handleBannerClick(activity, bannerBean);
    }

    public static void handleBannerClick(Activity activity, BannerBean bannerBean) {
        try {
            // The extended field must hold a JSON object string; anything else throws
            // JSONException, which is caught at the end, so the tap is ignored.
            JSONObject extendedObject = new JSONObject(bannerBean.getExtendedField());
            BannerWebBean bannerWebBean = JsonUtils.fromJson(extendedObject.toString(), BannerWebBean.class);
            // Login is checked before identity, so a logged-out user who is also unverified is
            // sent to login first.
            if (bannerBean.getIsLogin()==1 && !UserEntity.isLogin()) {
                ActivityNavigator.startActivity(LoginActivity.class);
                return;
            }
            //需要实名
            if (bannerBean.getIsRealname()==1 && !UserEntity.isIdentify()) {
                ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                return;
            }
            // Service types other than 2 and 5 fall through the switch and do nothing.
            switch (bannerBean.getServiceType()) {
                //外链H5
                case 2:
                    // The token joins with "&" when the URL already has a query, e.g. "p?a=1"
                    // becomes "p?a=1&token=T", and otherwise "p?token=T".
                    String url = bannerWebBean.getUrl() + (bannerWebBean.getUrl().contains("?") ? "&" : "?") + "token=" + UserEntity.getToken();
                    WebActivity.navigation(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), url,bannerBean.getTitle(),bannerBean.getTitle(),bannerBean.getShareContent(),bannerBean.getIsCanShare());
                    break;
                //小程序
                case 5:
                    if (bannerBean.getIsLogin()==1) {
                        if (!UserEntity.isLogin()) {
                            ActivityNavigator.startActivity(LoginActivity.class);
                            break;
                        }

                        if (bannerBean.getIsRealname()==1 && !UserEntity.isIdentify()) {
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                            break;
                        }
                    }
                    // For this service type the url field carries the mini program id, not a web
                    // address.
                    String miniAppId = bannerWebBean.getUrl();
                    MiniAppManager.checkUpdate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), miniAppId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
