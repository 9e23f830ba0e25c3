/*
 * Turns a failed network call into a short Chinese message for the user. handleResponseError logs
 * the throwable and picks a message by exception type, passing HTTP status errors to
 * getHttpErrorMessage. It then shows the message as a toast, posts true on the EventBus tag
 * "net_error", and hides the loading dialog if the top activity is a MyBaseActivity.
 */
package app.init;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.view.ToastHelper;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public class NetworkErrorListener implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        String err = "";
        // Order matters: UnknownHostException, SocketTimeoutException, ConnectException and
        // EOFException are all IOException subclasses. They must be tested before the generic
        // IOException branch, or they would get its message instead.
        if (t instanceof UnknownHostException) {
            err = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            err = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            err = getHttpErrorMessage(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            err = "网络繁忙，请稍后重试(json)";
        } else if (t instanceof ConnectException) {
            err = "网络繁忙，请稍后重试(connect)";
        } else if (t instanceof EOFException) {
            err = "网络繁忙，请稍后重试(eof)";
        } else if (t instanceof IOException) {
            err = "网络繁忙，请稍后重试(IOException)";
        } else {
            // Anything else, e.g. a NullPointerException, gets the generic text followed by
            // t.toString(), which is the class name plus its message.
            err = "网络繁忙" + t.toString();
        }

        ToastHelper.showShort(err);
        EventBus.getDefault().post(true, "net_error");
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof MyBaseActivity) {
            ((MyBaseActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity()).hideLoadingDialog();
        }

    }

    /**
     * Only 500, 404, 403 and 307 get fixed text with the code in parentheses. Any other status,
     * e.g. 401, returns HttpException.message(), the HTTP reason phrase.
     */
    private String getHttpErrorMessage(HttpException exception) {
        String message = "";
        if (exception.code() == 500) {
            message = "网络繁忙，请稍后(500)";

        } else if (exception.code() == 404) {
            message = "网络繁忙，请稍后(404)";
        } else if (exception.code() == 403) {
            message = "网络繁忙，请稍后(403)";
        } else if (exception.code() == 307) {
            message = "网络繁忙，请稍后(307)";
        } else {
            message = exception.message();

        }

        return message;
    }
}
