/*
 * Hosts a web page inside an AgentWeb view, or sends it to an external browser when its URL
 * carries the outside flag. The static navigation methods put the URL, title and optional share,
 * save-image and toolbar options into intent extras. initData reads those extras, appends the user
 * token to the URL and loads the page. The start host is fixed at load time, and the current page
 * host is updated on every page start, so the JavaScript bridge hands out the token only while the
 * page stays on the starting host. Long-pressing an image can save it to the Download folder when
 * saving was requested, and the back controls walk the web history before closing.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;
import app.util.AppInstallChecker;
import app.util.ClickGuard;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.toast.Toaster;
import com.jaeger.library.StatusBarUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.Constants;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;

public class WebActivity extends MyBaseActivity {

    /**
     * Taken from the "link" extra and then extended with a token parameter; the invite-page checks
     * in both back handlers test this extended value.
     */
    private String url;
    private String title;
    /**
     * Only the six-argument navigation overload sets this; any other launch leaves it null after
     * initData, which keeps the share button hidden.
     */
    private String shareTitle = "";
    private boolean needSaveImage = false;
    /**
     * 1 allows sharing and is also the default when the extra is absent; any other value hides the
     * share button even when a share title is present.
     */
    int canShare = 1;
    private boolean hasToolbar = true;
    /**
     * Host of the URL after the token is appended. It never changes afterwards and is the
     * reference value for getUserToken.
     */
    private String startHost;
    /**
     * Written on the UI thread in onPageStarted and read from the JavaScript bridge thread, so it
     * is volatile to let the bridge see the latest host.
     */
    private volatile String pageHost;

    /**
     * Created only when sharing is enabled, so it stays null otherwise; showShareDialog checks for
     * that.
     */
    private DialogPlus shareDialog;

    AgentWeb agentWeb;

    RelativeLayout toolbarBack;
    TextView shareButton;
    TextView titleView;
    RelativeLayout rootLayout;
    ImageView backImage;
    /**
     * Sends only the link and title. In every overload, a URL containing
     * Constants.WEB_OUT_SIDE_FLAG opens in the system browser instead, and no extras are sent.
     */
    public static void navigation(Context context, String url, String title) {
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
    /**
     * Adds hasToolbar=false, so initData hides the toolbar and shows the floating back image
     * instead.
     */
    public static void navigationWithoutToolbar(Context context, String url, String title) {
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            intent.putExtra("hasToolbar",false);
            context.startActivity(intent);
        }
    }

    /**
     * needSaveImage=true is the only way the long-press context menu will offer to save an image.
     */
    public static void navigation(Context context, String url, String title,boolean needSaveImage) {
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            intent.putExtra("needSaveImage", needSaveImage);
            context.startActivity(intent);
        }
    }

    /**
     * Also checks ClickGuard.isFastClick on the URL's hash, so a repeat tap that the guard reports
     * as fast starts nothing.
     */
    public static void navigation(Context context, String url, String title, String shareTitle, String shareContent, int isCanShare) {
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
        } else if (!ClickGuard.isFastClick(url.hashCode(), context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareContent", shareContent);
            intent.putExtra("isCanShare", isCanShare);
            context.startActivity(intent);
        }
    }

    /**
     * Builds an ACTION_VIEW intent and shows a browser chooser only when some activity can handle
     * it. Otherwise a toast reports a bad link or no browser, so startActivity is never called
     * with an intent that cannot be resolved.
     */
    public static void openBrowser(Context context, String url) {
        // intent直接传入url
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            Intent it = Intent.createChooser(intent, "请选择浏览器");
            context.startActivity(it);
        } else {
            ToastHelper.showShort("链接错误或无浏览器");
        }
    }

    /**
     * The invite page closes the activity at once and skips the web history. Other pages go back
     * one history step while the WebView has one, and finish when it has none.
     */
    private void onBackClick(View view) {
        //如果是邀请页面
        if (url.contains("invite.html")) {
            this.finish();
            return;
        }
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        } else {
            finish();
        }
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    /**
     * The dialog is dismissed before the switch, so every item closes it, including cancel. Both
     * WeChat items stop with a message when WeChat is not installed.
     */
    private void onShareItemClick(DialogPlus dialog, View view) {
        dialog.dismiss();

        switch (view.getId()) {
            case R.id.ll_circle: {
                if (!AppInstallChecker.isWeChatInstalled(this)) {
                    showMessage("您还没有安装微信");
                    return;
                }
            }
            break;
            case R.id.ll_wechat: {
                if (!AppInstallChecker.isWeChatInstalled(this)) {
                    showMessage("您还没有安装微信");
                    return;
                }
            }
            break;
            case R.id.tv_cancel: {
            }
            break;
        }
    }

    /**
     * Returning true marks the menu click as handled. The save task starts only after storage
     * permission is granted; if permission is denied, a message is shown and nothing is
     * downloaded.
     */
    private boolean onSaveImageItemClick(MenuItem item) {
        if (item.getTitle() == "保存到手机") {
            PermissionUtils.SimpleCallback permissionCallback = new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    new SaveImageTask().execute();
                }

                @Override
                public void onDenied() {
                    showMessage("请打开存储权限");
                }
            };
            PermissionUtils.permission("STORAGE").callback(permissionCallback).request();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Downloads imageUrl on a background thread. It returns either the saved file's absolute path
     * or a string starting with the failure marker, and onPostExecute tells the two apart by that
     * marker.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {

                String cachePath = android.os.Environment.getExternalStorageDirectory().toString();

                File dirFile = new File(cachePath + "/Download");
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // The file name is the current time in milliseconds plus everything from the URL's
                // last dot, so ".../pic/a.png" is saved as "Download/<millis>.png".
                int endIndex = imageUrl.lastIndexOf(".");
                String ext = imageUrl.substring(endIndex);
                String fileName = cachePath + "/Download/" + new Date().getTime() + ext;
                File file = new File(fileName);
                InputStream inputStream = null;
                URL url = new URL(imageUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // The connect timeout is 20 seconds. Any exception along the way becomes the
                // returned failure string instead of propagating.
                urlConnection.setConnectTimeout(20000);
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.getInputStream();
                }
                // Copies the stream in 4 KB chunks until read returns -1 at the end of the stream.
                byte[] data = new byte[1024 * 4];
                int len = 0;
                FileOutputStream outputStream = new FileOutputStream(file);
                while ((len = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, len);
                }
                outputStream.close();
                String abfileName = file.getAbsolutePath();
                return abfileName;
            } catch (Exception e) {
                return "保存失败！" + e.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.contains("保存失败")) {
                Toaster.showShort(result);
            } else {
                File file = new File(result);
                Uri uri = Uri.fromFile(file);
                // Asks the media scanner to index the new file so that gallery apps list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                Toaster.showShort("保存成功");
            }
        }
    }

    private void showShareDialog() {
        // Does nothing when sharing was never enabled (the dialog is null) or the dialog is
        // already showing, so repeated taps do not stack dialogs.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    private void showMessage(String message) {
        ToastHelper.showShort(message);
    }

    /**
     * A bottom sheet as wide as the screen with a transparent container background, so the
     * layout's own shape shows. Clicks inside it go to onShareItemClick.
     */
    private void initShareDialog() {
        // 分享dialog
        shareDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_share_dialog))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onShareItemClick)
                .create();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarBack = findViewById(R.id.toolbar_back_web);
        shareButton = findViewById(R.id.toolbar_share);
        titleView = findViewById(R.id.toolbar_title);
        rootLayout = findViewById(R.id.rl_web_root);
        backImage = findViewById(R.id.iv_back_white);

        StatusBarUtil.setLightMode(this);

        // All extras are read before the URL is changed. The defaults keep sharing allowed (1),
        // image saving off and the toolbar on.
        url = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        String shareContent = getIntent().getStringExtra("shareContent");
        needSaveImage = getIntent().getBooleanExtra("needSaveImage", false);
        canShare = getIntent().getIntExtra("isCanShare", 1);
        hasToolbar = getIntent().getBooleanExtra("hasToolbar",true);

        LogUtils.debugInfo( "打开的URL地址为：" + url);

        // 将token附在URL后面
        if (!url.contains("token=")) {
            url+= url.contains("?") ? "&": "?";
            url+=("token="+UserEntity.getToken());
        }
        // Taken after the token is appended and copied into pageHost, so a bridge call made before
        // any page start already matches.
        startHost = Uri.parse(url).getHost();
        pageHost = startHost;
        LogUtils.debugInfo( "打开的URL地址为：" + url);
        // A blank title leaves the toolbar text for onReceivedTitle to fill in from the page.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // 新的webview (WebView嵌入LinearLayout中)
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.ll_web),
                        new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .addJavascriptInterface("android",new JsBridge()) //添加JS交互接口
                .setAgentWebWebSettings(new AgentSettings())
                .setWebChromeClient(chromeClient)
                .setWebViewClient(pageClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url);

        // 关闭越界滚动效果
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 若需要长按保存图片的时候调用
        registerForContextMenu(agentWeb.getWebCreator().getWebView());

        // The toolbar back button uses the same invite-page and history logic as the hardware back
        // key, but it finishes without calling super.onBackPressed.
        toolbarBack.setOnClickListener(this::onBackClick);

        // Sharing stays hidden unless a non-empty share title was passed and canShare is 1. The
        // dialog is built here, once, before the button can be tapped.
        if (shareTitle != null && !shareTitle.equals("") && canShare == 1) {
            enableShare();
            initShareDialog();
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this::onShareClick);
        }

        // Without a toolbar, the floating back image closes the activity directly, without
        // stepping back through the web history.
        if(!hasToolbar){
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            backImage.setOnClickListener(this::onCloseClick);
            backImage.setVisibility(View.VISIBLE);

            // Turning off fitsSystemWindows lets the content draw under the status bar, so the
            // back image is pushed down by the status bar height to stay reachable.
            rootLayout.setFitsSystemWindows(false);

            //状态栏沉浸式
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backImage.getLayoutParams();
            layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            // The margin is set on the existing params object, but the params are reapplied to the
            // view only on API levels above 21.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                backImage.setLayoutParams(layoutParams);
            }
        }
    }

    private void enableShare() {

    }


    /**
     * Records the host of each page as it starts, which getUserToken compares with startHost, and
     * injects the long-press script after every page finishes.
     */
    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info","BaseWebActivity onPageStarted");
            // Runs for every navigation, including redirects and followed links, so a page on
            // another host gets an empty token.
            pageHost = Uri.parse(url).getHost();

        }

        // 页面内跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 注入长按图片监听的js
            injectLongPressScript(view);
        }

        private void injectLongPressScript(WebView webView) {
            // The script attaches touch handlers to elements with class "img" through the page's $
            // function, so it has an effect only on pages that define it. A 500 ms hold calls
            // window.imagelistener.openImage with the image source, and a move cancels the pending
            // hold.
            String js = "javascript:(function(){" +
                    "var self = this;" +
                    "var longClick =0;" +
                    "$(\".img\").on({" +
                    "    touchstart: function(e){" +
                    "        longClick=0;//设置初始为0" +
                    "        timeOutEvent = setTimeout(function(){//长按" +
                    "            window.imagelistener.openImage(this.src);" +
                    "            longClick=1;//假如长按，则设置为1" +
                    "        },500);" +
                    "    }," +
                    "    touchmove: function(){" +
                    "        clearTimeout(timeOutEvent);" +
                    "        timeOutEvent = 0;" +
                    "        e.preventDefault();" +
                    "    }," +
                    "    touchend: function(e){" +
                    "        clearTimeout(timeOutEvent);" +
                    "        if(timeOutEvent!=0 && longClick==0){//点击" +
                    "        }" +
                    "        return false;" +
                    "    }" +
                    "});" +
                    "}";
            // Loading a javascript: URL runs the script inside the current page without navigating
            // away.
            webView.loadUrl(js);
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String web_title) {
            super.onReceivedTitle(view, web_title);
            // The page's own title replaces the toolbar text only when the title passed in the
            // intent is blank after trimming.
            if (android.text.TextUtils.isEmpty(title.trim())) {
                titleView.setText(web_title);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Same order as onBackClick: the invite page closes at once, then the web history is used,
        // then the normal back behaviour.
        if(url.contains("invite.html")){
            this.finish();
            return;
        }
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        } else {
            super.onBackPressed();
            this.finish();
        }
    }

    /**
     * Set by onCreateContextMenu from the hit test and read later by SaveImageTask, so it always
     * holds the most recently long-pressed image.
     */
    private String imageUrl;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuItem.OnMenuItemClickListener onMenuItemClickListener = this::onSaveImageItemClick;
        // Only long-presses on the WebView are handled, and a null hit-test result adds nothing to
        // the menu.
        if (v instanceof WebView) {
            WebView webview = (WebView) v;
            WebView.HitTestResult tp = webview.getHitTestResult();
            //如果是图片类型或者是带有图片链接的类型
            if (tp == null) {
                return;
            }
            // The save item appears only when the launch asked for image saving and the press hit
            // an image or an image inside a link. The item id reuses the WebView's id.
            if (needSaveImage) {
                if (tp.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        tp.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //弹出保存图片的菜单
                    imageUrl = tp.getExtra();
                    menu.setHeaderTitle("提示");
                    menu.add(0, v.getId(), 0, "保存到手机").setOnMenuItemClickListener(onMenuItemClickListener);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // AgentWeb's lifecycle is paused before super here and resumed before super in onResume,
        // keeping the page's state in step with the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * Hooks configWebView into AgentWeb's settings step. toSetting applies the library defaults
     * first and then runs configWebView, so its values override the defaults.
     */
    public class AgentSettings extends AbsAgentWebSettings {
        protected AgentSettings() {
        }

        @Override
        protected void bindAgentWebSupport(AgentWeb agentWeb) {
        }

        @Override
        public AbsAgentWebSettings toSetting(WebView webView) {
            super.toSetting(webView);
            configWebView(webView);
            return this;
        }
    }

    /**
     * JavaScript and DOM storage are enabled for the bridge and the injected script, zoom is fully
     * off, and the wide viewport plus overview mode fit the page to the screen width.
     */
    void configWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(false);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webView.getSettings().setBlockNetworkImage(false);
        // 对于JavaScript window.open()打开的窗口自动打开
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, hence the version check; on older versions
        // the platform default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Exposed to page JavaScript as window.android. Its methods run on a WebView background
     * thread, not on the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getUserToken(){
            // Returns an empty string whenever the current page host differs from the starting
            // host. TextUtils.equals treats two null hosts as equal.
            if (!TextUtils.equals(startHost, pageHost)) {
                return "";
            }
            return UserEntity.getToken();
        }

        @JavascriptInterface
        public void goToCustomService(){
        }

        @JavascriptInterface
        public void goToFeedback(){
            ActivityNavigator.startActivity(FeedBackActivity.class);
        }

        @JavascriptInterface
        public void goToLogin(){
            // Opens the login screen with the task cleared, then finishes this activity.
            ActivityNavigator.startClearTask(LoginActivity.class); //前往登录
            WebActivity.this.finish();
        }
    }
}
