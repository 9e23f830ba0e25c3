/*
 * Signs and encrypts outgoing API calls, then decrypts and inspects their replies. handleRequest
 * adds timestamp, client version and, when needed, token query parameters to the chain's URL. It
 * joins that query with any non-multipart body parameters, MD5-signs the result and posts the
 * encrypted parameter JSON to the bare path, with headers that carry device info and an encrypted,
 * signed client descriptor. handleResponse pulls the "data" field from a JSON reply, decrypts it
 * and swaps it in as the body. Result code 7 forces a return to login, and code 51 opens the
 * update screen.
 */
package app.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.http.log.RequestInterceptor;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.app.view.ToastHelper;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.SplashActivity;
import com.belrorio.dzb.mvp.ui.activity.UpdateActivity;

import java.io.UnsupportedEncodingException;

import app.net.ApiInterceptor;

import app.util.ActivityNavigator;
import app.util.CryptoUtils;
import app.util.DisplayUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.CharacterHandler;
import com.jess.arms.utils.LogUtils;

public class SignInterceptor implements ApiInterceptor {
    /**
     * Used for the device-info header and to reach the app manager during a forced login redirect.
     */
    private Context context;

    public SignInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request handleRequest(Interceptor.Chain chain, Request request) {

        // The URL comes from chain.request(), not the request argument, and this builder's text is
        // used only for substring matching of the path.
        Request request2 = chain.request().newBuilder().build();
        HttpUrl.Builder urlBuilder2 = request2.url().newBuilder()
                .scheme(request2.url().scheme())
                .host(request2.url().host());
        // Base64 and file uploads return the incoming request unchanged, so they carry no sign,
        // token or encryption.
        if (urlBuilder2.toString().contains("upload_base64")
                || urlBuilder2.toString().contains("upload_File")
                ) {
            return request;
        }
        long now = System.currentTimeMillis();
        String timestamp = now + "";
        HttpUrl.Builder urlBuilder = null;
        Request request1 = chain.request().newBuilder().build();

        String endcodePath = request1.url().encodedPath();

        // A call to /api/x?id=3 gets the query "id=3&timestamp=<millis>&clientVersion=<name>", and
        // the same timestamp is reused in the header signature below.
        urlBuilder = request1.url().newBuilder()
                .encodedPath(endcodePath)
                .scheme(request1.url().scheme())
                .host(request1.url().host())
                .addQueryParameter("timestamp", timestamp)
                .addQueryParameter("clientVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());

        // A token supplied by the caller is kept as is. The stored token is added only when there
        // is none and the URL is not login/verify.
        if (!urlBuilder2.toString().contains("login/verify") && request1.url().queryParameter("token") == null) {
            urlBuilder.addQueryParameter("token", UserEntity.getToken());
        }
        String param = "";
        // 非 multipart 请求时,将请求体参数拼接入待签名的参数串中;请求体为空则不处理
        if (!(request.body() instanceof MultipartBody)) {

            try {
                String body = RequestInterceptor.parseParams(request);
                // The body is appended only when parseParams returns something other than its
                // empty-content text. An encoding failure leaves param empty, and signing goes on
                // with the query alone.
                if (!body.equals("Empty/Null json content")) {
                    param = "&" + body;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The string to sign is the full query plus "&" and the body, e.g.
        // "id=3&timestamp=…&clientVersion=…&token=…&name=a". The sign is the MD5 of exactly this
        // text, so parameter order here decides the signature.
        String str = urlBuilder.build().query()+param;
        // 参数中含有 token,只记录请求地址
        LogUtils.debugInfo(request1.url().toString().split("\\?")[0]);
        String md5 = CryptoUtils.md5(str);
        urlBuilder.addQueryParameter("sign", md5);

        // 请求参数加密
        String encryptedParam = CryptoUtils.encrypt(JsonUtils.toJson2(CryptoUtils.parseQuery(str + "&sign=" + md5)), "REPLACE_WITH_KEY");

        Request.Builder requestBuilder = new Request.Builder();

        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        JSONObject obj = new JSONObject();
        try {
            obj.put("clientType", "android");
            obj.put("clientVersion", version);
            obj.put("timestamp", timestamp);
            obj.put("sign", CryptoUtils.md5("clientType=android&clientVersion=" + version + "&timestamp=" + timestamp));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The new builder starts with no headers, so the original ones are not carried over. The
        // URL loses its query, so the parameters travel only inside the encrypted body.
        requestBuilder
                .addHeader("randomVal", DisplayUtils.getDeviceInfoJson(context))
                .addHeader("clientType", "android")
                .addHeader("clientVersion", version)
                .addHeader("Connection", "close")
                .addHeader("encodeHeader", CryptoUtils.encrypt(obj.toString(), "REPLACE_WITH_KEY"))
                .url(urlBuilder.toString().split("\\?")[0]);
        // Every request leaves as a POST. Multipart bodies are passed through as is, while all
        // others are replaced by the encrypted text with a text/xml media type.
        if (request.body() instanceof MultipartBody) {
            requestBuilder.post(request.body());
        } else {
            requestBuilder
                    .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), encryptedParam));
        }
        return requestBuilder.build();
    }

    @Override
    public Response handleResponse(String s, Interceptor.Chain chain, Response response) {
        try {
            if ((TextUtils.isEmpty(s) || response == null || response.body() == null)
                    && RequestInterceptor.isJson(response.body().contentType())) {
                return response;
            }
        } catch (Exception e) {
            // Any exception in this pre-check, such as a missing body, returns the response
            // untouched.
            return response;
        }
        if (!(TextUtils.isEmpty(s))) {
            RequestInterceptor.isJson(response.body().contentType());
        }
        String json = "";
        if (!TextUtils.isEmpty(s)) {
            try {
                String trimmed = s.trim();
                // Only text starting with "{" is parsed, and its "data" value becomes the text to
                // decrypt. If "data" is absent or the JSON is malformed, JSONException makes the
                // whole raw string the input instead.
                if (trimmed.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(trimmed);
                    if (jsonObject.get("data") != null) {
                        json = jsonObject.get("data").toString();
                    }
                }
            } catch (JSONException e) {
                json = s;
            }
        }
        String decrypted = "";
        // A JSON null data field arrives as the text "null" and, like empty text, skips
        // decryption.
        if (!TextUtils.isEmpty(json) && !json.equals("null")) {
            decrypted = CryptoUtils.decrypt(json, "REPLACE_WITH_KEY");
        }
        //打印返回结果
        try {
            LogUtils.debugInfo("retrofit", "请求数据:--->\n" + chain.request().url().toString().split("\\?")[0] + "\n网络请求结果:--->\n" + CharacterHandler.jsonFormat(decrypted));
            // Setting LoginActivity.isActive before navigating keeps later code-7 replies from
            // clearing data and opening login again. The toast text is parsed from the raw reply
            // s, not the decrypted one.
            if (!TextUtils.isEmpty(json) && !json.equals("null") && JsonUtils.getCode(decrypted) == 7 && !LoginActivity.isActive) {
                UserEntity.clearUserData();
                LoginActivity.isActive = true;
                EventBus.getDefault().post(false, "login_status");
                com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), LoginActivity.class));
                String activityCName = ArmsUtils.obtainAppComponentFromContext(context).appManager().getCurrentActivity().getClass().getSimpleName();
                // Other activities are finished only when the current screen is not the main,
                // login or splash screen.
                if (!activityCName.equals(MainActivity.class.getSimpleName())
                        && !activityCName.equals(LoginActivity.class.getSimpleName())
                        && !activityCName.equals(SplashActivity.class.getSimpleName())
                ) {
                    com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(LoginActivity.class);
                }
                ToastHelper.showShort(JsonUtils.parseRtnInfo(s));
            } else if (JsonUtils.getCode(decrypted) == 51) {
                // For code 51 the decrypted data is read as update info and handed to the update
                // screen as a serializable extra.
                UpdateInfoBean updateInfoBean = JsonUtils.fromJson(JsonUtils.extractData(decrypted), UpdateInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("updateInfoBean", updateInfoBean);
                ActivityNavigator.startActivity(UpdateActivity.class, bundle);
            }
        } catch (Exception e) {
        }
        // When nothing was decrypted, the original response is returned. Otherwise the body is
        // rebuilt from the decrypted text with the original content type.
        return TextUtils.isEmpty(decrypted) ? response : response.newBuilder().body(ResponseBody.create(response.body().contentType(), decrypted)).build();
    }


}
