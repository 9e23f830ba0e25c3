/*
 * Runs a portrait card photo capture screen on top of BaseCaptureActivity. Static start helpers
 * put a card type and, optionally, a title string resource and an output path into the Intent
 * extras under "cardType", "title" and "url". They then start the screen for a result with the
 * caller's request code. initCustomView() reads the inherited cardType and titleRes fields to set
 * album visibility and the title text. It routes each control tap through one shared listener to
 * close the screen, take a picture, open the album or toggle the torch, where flashOn and the
 * flash icon change together before setFlashOn applies the mode.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureActivity;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.belrorio.dzb.R;

import java.io.File;

/**
 * <pre>
 *     desc   :  卡证拍照识别Activity
 * </pre>
 */
public class CaptureActivity extends BaseCaptureActivity {
    /**
     * Torch state as last chosen by the user; it starts off, so the first tap on the flash control
     * turns the torch on.
     */
    private boolean flashOn = false;

    /**
     * Only the card type goes into the extras; the caller receives the outcome in onActivityResult
     * under requestCode.
     */
    public static void startAction(Activity context, CardType type, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the fixed TYPE_INIT_VALUE card type and an output path made from the app's private
     * files directory, the platform separator, then "dzb".
     */
    public static void startNormal(Activity context, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", CardType.TYPE_INIT_VALUE);
        bundle.putString("url", context.getFilesDir() + File.separator + "dzb");
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * title must be a string resource id, because initCustomView passes titleRes straight to
     * TextView.setText.
     */
    public static void startAction(Activity context, CardType type,@StringRes int title, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putInt("title",title);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity context, CardType type, String url, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
    /**
     * Combines the title and path variants; all five helpers share the same extra keys, so
     * renaming a key means changing it in each helper.
     */
    public static void startAction(Activity context, CardType type,@StringRes int title, String url, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putInt("title",title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_take_photo;
    }


    /**
     * Compares the tapped view by identity against the views captured in initCustomView, and
     * ignores a view that matches none of them. For the flash control it flips flashOn and swaps
     * the icon before calling setFlashOn, so the field and icon still change when the camera call
     * fails silently.
     */
    private void onControlClicked(ImageView back, View takePicture, TextView album, ImageView flash, View view) {
        if (view == back) {
            finish();
        } else if (view == takePicture) {
            takePicture();
        } else if (view == album) {
            openAlbum();
        } else if (view == flash) {
            if (flashOn) {
                flashOn = false;
                flash.setImageResource(R.mipmap.btn_camera_flashlight_off);
            } else {
                flashOn = true;
                flash.setImageResource(R.mipmap.btn_camera_flashlight_on);
            }
            setFlashOn(flashOn);
        }
    }

    @Override
    public void initCustomView() {
        ImageView back = findViewById(R.id.image_back);
        View takePicture = findViewById(R.id.btn_take_picture);
        ImageView flash = findViewById(R.id.iv_camera_light);
        TextView title = findViewById(R.id.txt_title);
        TextView album = findViewById(R.id.tv_camera_album);
        // Hides the album entry for TYPE_NORMAL_NO_IDENTIFY and forces it visible for
        // TYPE_REGISTER_IDENTIFY; for every other type the layout's own visibility stands.
        if (cardType == CardType.TYPE_NORMAL_NO_IDENTIFY) album.setVisibility(View.GONE);
        if (cardType == CardType.TYPE_REGISTER_IDENTIFY) album.setVisibility(View.VISIBLE);
        // A titleRes of 0 means no custom title, so the text follows the card type with the front
        // ID card title as the default. For example, TYPE_BANK gives txt_bank_card_title, while an
        // unlisted type keeps txt_id_card_title.
        if (titleRes==0){
            int textId = R.string.txt_id_card_title;
            switch (cardType) {
                case TYPE_BANK:
                    textId = R.string.txt_bank_card_title;
                    break;
                case TYPE_ID_CARD_BACK:
                    textId = R.string.txt_id_card_title2;
                    break;
                case TYPE_DRIVING_LICENSE_XINGSHI:
                    textId = R.string.txt_driving_license_xingshi_title;
                    break;
                case TYPE_DRIVING_LICENSE_JIASHI:
                    textId = R.string.txt_driving_license_jiashi_title;
                    break;
                default:
                    break;
            }
            title.setText(textId);
        }else {
            title.setText(titleRes);
        }

        // One lambda serves all four controls; it captures the local views so onControlClicked can
        // tell which one was tapped.
        View.OnClickListener listener = view -> onControlClicked(back, takePicture, album, flash, view);
        back.setOnClickListener(listener);
        takePicture.setOnClickListener(listener);
        album.setOnClickListener(listener);
        flash.setOnClickListener(listener);
    }

    /**
     * 打开或关闭闪光灯
     *
     * @param open open
     */
    public void setFlashOn(boolean open) {
        // Reads, edits and writes back the camera parameters, and torch mode keeps the light on
        // continuously. Any exception, including one from a null camera or a rejected flash mode,
        // is swallowed, so the icon keeps showing the new state.
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (open) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            camera.setParameters(parameters);
        } catch (Exception ignored) {

        }
    }
}
