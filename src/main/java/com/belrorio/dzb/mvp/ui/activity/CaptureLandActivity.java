/*
 * Runs the landscape version of the card photo capture screen on top of BaseCaptureLandActivity.
 * The start helpers pack the card type, an optional title resource and an optional output path
 * into the extras under the same keys as the portrait screen. initCustomView() chooses the title
 * from titleRes or the card type, reveals a guide icon for the two normal card faces, and sends
 * each control tap through one listener. A capture request passes a fixed on-screen frame size
 * together with the full screen size, and the flash toggle keeps flashOn and its icon in step
 * before applying the torch mode.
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

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureLandActivity;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.ScreenUtils;
import com.belrorio.dzb.R;

import java.io.File;

/**
 * <pre>
 *     desc   :  卡证拍照识别(横向)Activity
 * </pre>
 */
public class CaptureLandActivity extends BaseCaptureLandActivity {
    /**
     * Torch state as last chosen by the user; it starts off, so the first flash tap turns the
     * torch on.
     */
    private boolean flashOn = false;

    /**
     * This layout must contain every id looked up in initCustomView, including the two ID card
     * icon views, because the code uses each result without a null check.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_take_photo_land;
    }


    /**
     * The third argument receives the album view from the listener, despite its name, so an album
     * tap calls openAlbum().
     */
    private void onControlClicked(ImageView back, View takePicture, TextView title, ImageView flash, View view) {
        if (view == back) {
            finish();
        } else if (view == takePicture) {
            // Passes a frame of 426 by 270 dp, each converted through
            // BaseCaptureLandActivity.dp2px, followed by the full screen width and height from
            // ScreenUtils.
            takePictureInFrame(BaseCaptureLandActivity.dp2px(426.0F), BaseCaptureLandActivity.dp2px(270.0F), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        } else if (view == title) {
            openAlbum();
        } else if (view == flash) {
            // Flips the field and the icon before applying the mode, so both change even if
            // setFlashOn swallows a camera failure.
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
        ImageView ivIdIcon = findViewById(R.id.iv_idcard_front_icon);
        ImageView ivIdIcon2 = findViewById(R.id.iv_idcard_back_icon);
        // Unlike the portrait screen, only TYPE_REGISTER_IDENTIFY changes the album entry here,
        // and it hides it rather than showing it.
        if (cardType == CardType.TYPE_REGISTER_IDENTIFY) album.setVisibility(View.GONE);

        // With no custom title, the card type picks the text and, for the two normal card faces,
        // also a guide icon. For example, TYPE_NORMAL_CARD_BACK sets txt_camera_back_title and
        // shows iv_idcard_back_icon. When titleRes is non-zero the switch is skipped, so both
        // icons keep the layout's visibility.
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
                case TYPE_NORMAL_CARD_FRONT:
                    textId = R.string.txt_camera_front_title;
                    ivIdIcon.setVisibility(View.VISIBLE);
                    break;
                case TYPE_NORMAL_CARD_BACK:
                    textId = R.string.txt_camera_back_title;
                    ivIdIcon2.setVisibility(View.VISIBLE);
                    break;
                case TYPE_NORMAL_BANK:
                    textId = R.string.txt_camera_bank_title;
                    break;
                default:
                    break;
            }
            title.setText(textId);
        }else {
            title.setText(titleRes);
        }

        // The lambda captures the local views so that the identity checks in onControlClicked can
        // match the tapped control.
        View.OnClickListener listener = view -> onControlClicked(back, takePicture, album, flash, view);
        back.setOnClickListener(listener);
        takePicture.setOnClickListener(listener);
        album.setOnClickListener(listener);
        flash.setOnClickListener(listener);
    }

    /**
     * Only the card type travels in the extras; this screen has no helper that supplies a default
     * output path.
     */
    public static void startAction(Activity context, CardType type, int requestCode) {
        Intent intent = new Intent(context, CaptureLandActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity context, CardType type,@StringRes int title, int requestCode) {
        Intent intent = new Intent(context, CaptureLandActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putInt("title",title);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity context, CardType type, String url, int requestCode) {
        Intent intent = new Intent(context, CaptureLandActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Combines the title and path variants, using the same "cardType", "title" and "url" keys as
     * the other helpers.
     */
    public static void startAction(Activity context, CardType type,@StringRes int title, String url, int requestCode) {
        Intent intent = new Intent(context, CaptureLandActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putInt("title",title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开或关闭闪光灯
     *
     * @param open open
     */
    public void setFlashOn(boolean open) {
        // Applies torch or off mode through a read, modify and write of the camera parameters; any
        // exception, including a null camera, is ignored.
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
