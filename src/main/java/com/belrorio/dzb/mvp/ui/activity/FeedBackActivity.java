/*
 * Collects a feedback text and up to four images, then hands both to the presenter. Images come
 * from the camera (request code 100) or the gallery (request code 101), chosen from a bottom
 * popup. onActivityResult compresses the picked file and passes its path to the presenter for
 * upload. showPhoneMessage appends each string it receives to imagePaths, which is the same list
 * the image row displays. At four entries the add tile is removed and a delete restores it; on
 * commit the paths are comma-joined and sent with the cleaned text, and onFeedBackSubmitted closes
 * the screen.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.PhoneView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.utils.ImageUploader;
import com.belrorio.dzb.app.view.EmojiInputWatcher;
import com.belrorio.dzb.mvp.presenter.FeedBackPresenter;
import com.belrorio.dzb.mvp.ui.adapter.FeedBackImgListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import id.zelory.compressor.Compressor;

import com.jess.arms.di.component.AppComponent;

import app.util.ActivityNavigator;
import app.util.ClickGuard;
import app.util.ImageSaver;

import app.di.FeedBackComponent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import app.di.factory2.FeedBackAdapter;

public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements PhoneView {

    /**
     * The image adapter is built over this same list, so every add or remove here must be followed
     * by a notify call before the row shows the change. Entries are joined with commas on commit.
     */
    private List<String> imagePaths = new ArrayList<>();

    @BindView(R.id.ll_feedback_root)
    LinearLayout llFeedbackRoot;
    @BindView(R.id.sv_feedback)
    ScrollView svFeedback;
    @BindView(R.id.tv_text_quantity)
    TextView tvTextQuantity;
    @BindView(R.id.et_feed_content)
    EditText etFeedContent;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    @BindView(R.id.tv_picture_quantity)
    TextView tvPictureQuantity;
    @BindView(R.id.tv_feed_back_commit)
    TextView tvFeedBackCommit;
    /**
     * Comma-joined image paths, rebuilt on each commit; empty when no image was added.
     */
    private String imagesText = "";
    private String content = "";

    private FeedBackImgListAdapter imageAdapter;

    /**
     * Camera target file. startCamera sets it before launching the camera, and onActivityResult
     * reads it back for request code 100. It stays null if the camera was never started in this
     * instance.
     */
    private File photoFile;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("意见反馈");

        // initImageList must run first, because addFooterView and initListeners both use
        // imageAdapter, which is created there.
        initImageList();
        addFooterView();

        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result whose URI path contains "video" is rejected with a toast before the request
        // code is examined, whichever source it came from.
        if (data != null && data.getData() != null && data.getData().getPath() != null &&
                data.getData().getPath().contains("video")) {
            showMessage("不支持视频文件");
            return;
        }

        Uri uri = null;
        switch (requestCode) {
            // Camera: the shot was written to photoFile, so the URI is built from that file rather
            // than read from the intent.
            case 100://拍照
                if (resultCode == RESULT_OK) {
                    if(photoFile == null){
                        showMessage("照片获取失败，请从相册中手动选取");
                        return;
                    }
                    uri = Uri.fromFile(photoFile);
                }
                break;
            case 101://相册

                // Gallery: the picked item's URI comes back in the intent.
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                }
                break;
        }

        // Cancelled picks, unknown request codes and a missing camera file all leave uri null and
        // stop here silently.
        if (uri == null) {
            return; // do nothing if image load failed, without any showing
        }

        String filePath = ImageSaver.getPathFromUri(getApplicationContext(), uri);

        // 压缩文件
        File file = new File(filePath);
        Compressor.Builder compressor = new Compressor.Builder(this);
        // Scales the image down to fit within 1080x1920 at quality 90 and writes it as a new file.
        // The upload uses that file's path, not the original.
        file = compressor.setQuality(90).setMaxWidth(1080f).setMaxHeight(1920f).build().compressToFile(file);

        mPresenter.uploadFeedBackImage(file.getAbsolutePath());

    }
    @OnClick({R.id.tv_feed_back_list, R.id.tv_feed_back_commit})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are dropped by ClickGuard.
        if (ClickGuard.isFastClick(view.getId(),this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_feed_back_commit:
                if (imagePaths.size() != 0) {
                    // Each path is followed by a comma and the last comma is cut, so [a, b]
                    // becomes "a,b".
                    StringBuilder sb = new StringBuilder();
                    for (String path : imagePaths) {
                        sb.append(path).append(",");
                    }
                    imagesText = sb.deleteCharAt(sb.length() - 1).toString();
                } else {
                    imagesText = "";
                }

                // Text is trimmed and its newlines become spaces, so the length check counts the
                // flattened text; "ab\ncd" becomes "ab cd", five characters, which passes.
                content = etFeedContent.getText().toString().trim().replaceAll("\n", " ");
                if (TextUtils.isEmpty(content)) {
                    showMessage("请填写您的意见");
                    return;
                }
                if (content.length() < 5) {
                    showMessage("意见不少于5个字");
                    return;
                }
                // The first argument is passed as null; only the text and the joined image paths
                // are supplied.
                mPresenter.submitFeedBack(null, content, imagesText);
                break;
            case R.id.tv_feed_back_list:
                ActivityNavigator.startActivity(FeedBackListActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph with this activity as the view and injects mPresenter, which
        // the upload and submit calls rely on.
        FeedBackComponent
                .builder()
                .appComponent(appComponent)
                .module(new FeedBackAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void onFeedBackSubmitted() {
        finish();
    }

    /**
     * 添加选择图片的 footer 布局
     */
    private void addFooterView() {

        //计算图片宽
        int woodenInt = (ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, 16f) * 5) / 4;
        // woodenInt is one tile side: the screen width minus five 16dp gaps, split four ways so
        // four tiles fit in a row. On a 1080px screen at density 3, 16dp is 48px and (1080 - 240)
        // / 4 = 210px.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_feed_img_list, null);
        RelativeLayout rlFeedBack = footerView.findViewById(R.id.footer_feedback_root);
        ImageView image = footerView.findViewById(R.id.iv_footer_add_img);
        // The footer root is one tile plus a 16dp gap wide and 6dp taller than the tile; with the
        // numbers above that is 258 by 228 px, and the add image is pinned to its bottom.
        rlFeedBack.setLayoutParams(new ViewGroup.LayoutParams(woodenInt + ArmsUtils.dip2px(this, 16f),
                woodenInt + ArmsUtils.dip2px(this, 6f)));
        RelativeLayout.LayoutParams ll_params = new RelativeLayout.LayoutParams(woodenInt,
                woodenInt);
        ll_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        image.setLayoutParams(ll_params);
        // Setting the footer creates the adapter's footer layout, which the next lines then size
        // and make clickable.
        imageAdapter.setFooterView(footerView);
        imageAdapter.getFooterLayout().setLayoutParams(new LinearLayout.LayoutParams(woodenInt + ArmsUtils.dip2px(this, 16f)
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping the add tile opens the camera/gallery popup.
        imageAdapter.getFooterLayout().setOnClickListener(v -> showPhotoPopup(v));

    }

    /**
     * 初始化图片list
     */
    private void initImageList() {
        // Horizontal row of image tiles.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImageList.setLayoutManager(manager);

        // Built over imagePaths, which the activity mutates directly.
        imageAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imagePaths);
        // Taps on these child ids go to onImageChildClick, where only the delete id is acted on.
        imageAdapter.addChildClickViewIds(R.id.iv_img_delete, R.id.iv_img_feed);
        rvImageList.setAdapter(imageAdapter);

        // header
        View view = new View(this);
        // A blank 16dp header gives the first tile the same left gap as the spacing between tiles.
        view.setLayoutParams(new ViewGroup.LayoutParams(ArmsUtils.dip2px(this, 16f), ViewGroup.LayoutParams.WRAP_CONTENT));
        imageAdapter.setHeaderView(view);
        imageAdapter.getHeaderLayout().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void pickImageFromGallery() {
        // Limited to images in external media storage; the result arrives in onActivityResult with
        // request code 101.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    private void startCamera() {
        //拍照生成的文件路径
        String dir = Environment.getExternalStorageDirectory().getPath() + "/image/";
        // 确保 DIR 目录存在，否则创建之
        final File saveDir = new File(ImageSaver.ensureDirectory(dir));

        // A new UUID-named jpg is created on each launch, so earlier shots are not overwritten.
        photoFile = new File(saveDir, ImageUploader.generateUuid() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority string must match a FileProvider declared under that authority, or
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this, "com.belrorio.dzb.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }

        // Without a camera app the launch throws and only a toast is shown; onActivityResult is
        // then never called for this attempt.
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            showMessage("没有找到相机");
        }
    }

    private void onPopupClick(DialogPlus dialog, View v) {

        int id = v.getId();
        // The camera option needs both camera and storage permission, and the dialog is dismissed
        // whether permission is granted or denied.
        if (id == R.id.take_photo_tv) {
            PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            startCamera();
                            dialog.dismiss();
                        }

                        @Override
                        public void onDenied() {
                            showMessage("请开启相关权限");
                            dialog.dismiss();
                        }
                    }).request();


        } else if (id == R.id.select_photo_tv) {
            // The gallery option only asks for storage permission.
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            pickImageFromGallery();
                            dialog.dismiss();
                        }

                        @Override
                        public void onDenied() {
                            showMessage("请开启相关权限");
                            dialog.dismiss();
                        }
                    }).request();


        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();

        }
    }

    /**
     * 图片选取弹框
     */
    private void showPhotoPopup(View view) {

        // Bottom sheet with a transparent background. Every click in its content goes to
        // onPopupClick, which ignores ids other than the three options.
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onPopupClick(dialog, v))
                .create().show();


    }

    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Removes the entry, refreshes the row and shows the add tile again, since a slot is
            // now free.
            case R.id.iv_img_delete:
                imagePaths.remove(position);
                adapter.notifyDataSetChanged();
                adapter.getFooterLayout().setVisibility(View.VISIBLE);
                tvPictureQuantity.setText(imagePaths.size() + "/4");
                //添加一个footerview
                if (imageAdapter.getFooterLayoutCount() == 0) {
                    addFooterView();
                }
                break;
        }
    }

    /**
     * Returns true on the first char outside the allowed set. That set excludes control chars
     * other than NUL, tab, LF and CR, the surrogate halves that encode emoji and other characters
     * above 0xFFFF in a Java String, and 0xFFFE/0xFFFF. An empty string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidChar(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * Hides the keyboard on any touch of the scroll view. Returning false leaves the event to the
     * ScrollView, so scrolling still works.
     */
    private boolean onScrollTouch(View view, MotionEvent event) {
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private void initListeners() {

        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageChildClick(adapter, view, position));

        svFeedback.setOnTouchListener((view, event) -> onScrollTouch(view, event));


        // The first two overrides only call through to EmojiInputWatcher; afterTextChanged adds
        // the counter and button state.
        etFeedContent.addTextChangedListener(new EmojiInputWatcher(this) {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // The counter shows the current length against 300, e.g. "12/300".
                tvTextQuantity.setText(s.length() + "/" + 300);

                // Commit stays unclickable while the box is empty; short text is still caught by
                // the five-character check in onViewClicked.
                if (s.length() == 0) {

                    tvFeedBackCommit.setClickable(false);
                } else {

                    tvFeedBackCommit.setClickable(true);
                }
            }
        });
    }

    @Override
    public void showPhoneMessage(String msg) {

        // Appends the given path, refreshes the row and updates the count, e.g. "3/4".
        imagePaths.add(msg);
        imageAdapter.notifyDataSetChanged();
        // At four images the add tile is removed so no more can be picked; a delete brings it
        // back.
        if (imagePaths.size() == 4) {
            imageAdapter.removeAllFooterView();

        }
        tvPictureQuantity.setText(imagePaths.size() + "/4");

    }


}
