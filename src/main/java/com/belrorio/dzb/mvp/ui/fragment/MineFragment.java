/*
 * Shows the logged-in user's "Mine" page and opens the pages reached from it. The presenter is
 * asked to load user info on resume, when the fragment is shown again after being hidden, and on
 * an "update_user_icon" event. showUserDetail then fills the header, shows or hides the boss-only
 * sections by role, builds the verification status text, loads both images and saves the user
 * locally. Row taps pass a fast-click check and then start an activity or a mini-app page. The
 * floating service button can be dragged vertically, and a touch held longer than 200 ms is
 * consumed so that the drag does not also open the service page.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import app.contract.UserInfoView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.ActivityNavigator;
import app.util.ClickGuard;

import app.di.DaggerMineComponent;
import app.di.factory2.MineModelAdapter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.MyBaseFragment;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.app.view.CircleImageView;
import com.belrorio.dzb.mvp.presenter.MinePresenter;
import com.belrorio.dzb.mvp.ui.activity.AboutActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginMultiAccountLocalActivity;
import com.belrorio.dzb.mvp.ui.activity.MerchantInfo1Activity;
import com.belrorio.dzb.mvp.ui.activity.MerchantInfoActivity;
import com.belrorio.dzb.mvp.ui.activity.ServiceActivity;
import com.belrorio.dzb.mvp.ui.activity.SettingActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementRecordActivity;
import com.belrorio.dzb.mvp.ui.activity.StaffManageActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreListActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalManageActivity;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 我的
 */
public class MineFragment extends MyBaseFragment<MinePresenter> implements UserInfoView, View.OnTouchListener {

    /**
     * Filled by ButterKnife from the fragment_mine layout; valid only while the fragment's view
     * exists.
     */
    @BindView(R.id.iv_mine_user_title)
    ImageView ivMineUserTitle;
    @BindView(R.id.tv_mine_user_name)
    TextView tvMineUserName;
    @BindView(R.id.iv_mine_user_head)
    CircleImageView ivMineUserHead;
    @BindView(R.id.tv_mine_user_title)
    TextView tvMineUserTitle;
    @BindView(R.id.iv_mine_identify_success)
    ImageView ivIdentifySuccess;
    @BindView(R.id.tv_mine_identify_status)
    TextView tvMineIdentifyStatus;
    @BindView(R.id.rl_mine_merchant_info)
    RelativeLayout rlMineMerchantInfo;
    @BindView(R.id.rl_mine_merchant_info_show_container)
    RelativeLayout rlMineMerchantInfoShowContainer;
    @BindView(R.id.ll_mine_manage_root)
    LinearLayout llMineManageRoot;
    @BindView(R.id.rl_mine_settlement_record)
    RelativeLayout rlMineSettlementRecord;
    @BindView(R.id.tv_mine_current_version)
    TextView tvMineCurrentVersion;
    @BindView(R.id.fl_mine_service_btn)
    FrameLayout flMineServiceBtn;
    @BindView(R.id.iv_mine_service_icon)
    CircleImageView ivMineServiceIcon;


    /**
     * 浮窗布局相关
     */
    float touchOffsetY; //位移
    /**
     * Wall-clock milliseconds taken at ACTION_DOWN and ACTION_UP; their difference decides whether
     * the touch counts as a long press.
     */
    long touchDownTime = 0, touchUpTime = 0; //按下与抬起的时间
    /**
     * Reset to false on every ACTION_DOWN and returned by onTouch. It therefore stays false during
     * the moves of a gesture, and only the ACTION_UP result can consume the event.
     */
    boolean isLongPress; //是否长按


    /**
     * Creates the fragment with no arguments bundle.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    /**
     * Assumes the host activity is a MyBaseActivity; any other host fails the cast with
     * ClassCastException.
     */
    @Override
    public void hideLoading() {
        ((MyBaseActivity)getActivity()).hideLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDefaults();
        //给浮窗按钮设置触摸监听
        flMineServiceBtn.setOnTouchListener(this);

        // The version label from MiniAppManager is appended directly after the "当前版本:" prefix.
        tvMineCurrentVersion.setText("当前版本:" + MiniAppManager.getAppVersionLabel());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fragments switched with show and hide do not get onResume again, so user info is also
     * reloaded here each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //刷新用户数据
            mPresenter.loadUserInfo();
            //判断sp_sys_data是否为空 是的话则缓存一次
            if(SPUtils.getInstance().getString("sp_sys_data").equals("")){
                mPresenter.cacheSysData();
            }
        }
    }

    @Override
    public void onResume() {
        // Reloading on resume keeps the page current when the user returns from an activity
        // started here.
        super.onResume();
        //刷新用户数据
        mPresenter.loadUserInfo();
    }

    /**
     * 展示用户数据
     * @param userEntity
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showUserDetail(UserEntity userEntity) {
        tvMineUserTitle.setText(userEntity.getRoleTypeName());
        tvMineUserName.setText(userEntity.getName());
        // Role codes 0, 1 and 2 pick the boss, manager and assistant badge. Any other code, such
        // as 3, leaves the badge image unchanged.
        switch (userEntity.getEmployeeRoleType()) {
            case 0:
                ivMineUserTitle.setImageResource(R.mipmap.icon_boss);
                break;
            case 1:
                ivMineUserTitle.setImageResource(R.mipmap.icon_manager);
                break;
            case 2:
                ivMineUserTitle.setImageResource(R.mipmap.icon_assistant);
                break;
            default:
        }

        // Roles 0 and 3 see the merchant info rows and the management section; every other role
        // has them hidden.
        if (userEntity.getEmployeeRoleType() ==  0 || userEntity.getEmployeeRoleType() ==  3) { //老板
            rlMineMerchantInfoShowContainer.setVisibility(View.VISIBLE);
            rlMineMerchantInfo.setVisibility(View.VISIBLE);
            llMineManageRoot.setVisibility(View.VISIBLE);

            int faceStatus=userEntity.getFaceStatus();
            int isSignContract=userEntity.getIsSignContract();//是否签约合同
            int wxStatus = userEntity.getWxStatus();
            int aliStatus = userEntity.getAliStatus();
            StringBuilder builder = new StringBuilder();

            // The text lists each failed check followed by a slash and ends with " 未认证". Example:
            // faceStatus 0, wxStatus 2 and aliStatus 1 give "人脸/支付宝/ 未认证", which the slash removal
            // below turns into "人脸/支付宝 未认证". When only isSignContract is 0, no item is added and
            // the text is just " 未认证". When every check passes, the text is empty.
            if(isSignContract==0||faceStatus==0||wxStatus!=2||aliStatus!=2){
                if(faceStatus==0){
                    builder.append("人脸/");
                }
                if(wxStatus!=2){
                    builder.append("微信/");
                }
                if(aliStatus!=2){
                    builder.append("支付宝/");
                }
                builder.append(" 未认证");
            }else{
                builder.append("");
            }
            String toString = builder.toString();
            //去掉最后一个分隔符
            int i = toString.lastIndexOf("/");
            if (i!=-1){
                String substring = toString.substring(0,i);
                String substring2 = toString.substring(i+1);
                toString = substring+substring2;
            }
            tvMineIdentifyStatus.setText(toString);
        }else {//非老板（店长和员工）
            rlMineMerchantInfoShowContainer.setVisibility(View.GONE);
            rlMineMerchantInfo.setVisibility(View.GONE);
            llMineManageRoot.setVisibility(View.GONE);
        }
        // The floating service button is shown for every role once user data has arrived.
        flMineServiceBtn.setVisibility(View.VISIBLE);

        // Loads the merchant service icon into the floating button, using the default user picture
        // as placeholder and on failure. Requires getMerchantService() to be non-null.
        mImageLoader.loadImage(getActivity(),ImageConfigImpl.builder()
                .url(userEntity.getMerchantService().getServiceIcon())
                .placeholder(R.mipmap.img_user_pictures)
                .errorPic(R.mipmap.img_user_pictures)
                .imageView(ivMineServiceIcon)
                .build());

        // An empty icon string loads the default picture resource instead of a URL. getIcon() must
        // be non-null, since equals is called on it.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(userEntity.getIcon().equals("") ? R.mipmap.img_user_pictures : userEntity.getIcon())
                .imageView(ivMineUserHead)
                .errorPic(R.mipmap.img_user_pictures)
                .build());
        // Status 0 hides the settlement row and any other value shows it. After that, the user
        // fields are saved together with the token UserEntity already holds, so the stored login
        // keeps its current token.
        if (userEntity.getSettlementRecordStatus() == 0) {
            rlMineSettlementRecord.setVisibility(View.GONE);
        } else {
            rlMineSettlementRecord.setVisibility(View.VISIBLE);
        }

        //缓存用户信息
        UserEntity.saveLoginUser(userEntity.getSysUserId(), userEntity.getRealname(), userEntity.getRoleTypeName(), userEntity.getMerchantNickName(),userEntity.getStoreName(), UserEntity.getToken(), userEntity.getEmployeeRoleType());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and the other dependencies, with this fragment passed in as the view
        // through MineModelAdapter; mPresenter can be used only after this has run.
        DaggerMineComponent.builder()
                .initialize(appComponent)
                .modelAdapter(new MineModelAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        ((MyBaseActivity)getActivity()).showLoading();
    }

    @OnClick({R.id.rl_mine_service, R.id.rl_mine_merchant_info, R.id.iv_mine_switch_roles, R.id.rl_mine_merchant_info_show_container
            , R.id.ll_mine_store_manage, R.id.ll_mine_clerk_manage, R.id.ll_mine_machine_manage, R.id.rl_mine_settlement_record, R.id.rl_mine_feedback, R.id.rl_mine_help, R.id.rl_mine_about, R.id.ll_mine_title_container,R.id.fl_mine_service_btn})
    public void onViewClicked(View view) {
        // A tap that ClickGuard reports as a fast repeat for this view id is dropped before any
        // navigation.
        if (ClickGuard.isFastClick(view.getId(), getActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_mine_service:
                // The two entry points to ServiceActivity pass different type values: 0 from this
                // row and 1 from the floating button.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                ActivityNavigator.startActivity(ServiceActivity.class, bundle);
                break;
            case R.id.rl_mine_settlement_record://结算记录
                ActivityNavigator.startActivity(SettlementRecordActivity.class);
                break;
            // This click arrives only when onTouch returned false for ACTION_UP, that is, for a
            // touch held 200 ms or less.
            case R.id.fl_mine_service_btn://浮窗服务
                Bundle bundle0 = new Bundle();
                bundle0.putInt("type", 1);
                ActivityNavigator.startActivity(ServiceActivity.class, bundle0);
                break;
            case R.id.rl_mine_merchant_info_show_container://商家资料
                ActivityNavigator.startActivity(MerchantInfoActivity.class);
                break;
            case R.id.rl_mine_merchant_info://商家资料
                ActivityNavigator.startActivity(MerchantInfo1Activity.class);
                break;

            case R.id.iv_mine_switch_roles://切换角色
                ActivityNavigator.startActivity(LoginMultiAccountLocalActivity.class);
                break;
            case R.id.ll_mine_store_manage://门店管理
                ActivityNavigator.startActivity(StoreListActivity.class);
                break;
            case R.id.ll_mine_title_container://点击我的标题
                ActivityNavigator.startActivity(SettingActivity.class);
                break;
            case R.id.ll_mine_clerk_manage://员工管理
                ActivityNavigator.startActivity(StaffManageActivity.class);
                break;
            case R.id.ll_mine_machine_manage://终端机管理
                ActivityNavigator.startActivity(TerminalManageActivity.class);
                break;
            case R.id.rl_mine_feedback://意见反馈
                // isPop is "0" when the permissions are reported as granted and "1" otherwise, so
                // a granted result gives a path ending in "&isPop=0". The mobile number comes from
                // the user stored in UserEntity.
                boolean granted = PermissionUtils.isGranted(new String[]{"CAMERA", "STORAGE"});
                LogUtils.debugInfo("获取权限信息----->"+granted);
                MiniAppManager.checkUpdate(getActivity(), "/pages/feedBack/feedBack?mobilePhone=" +   UserEntity.getUser().getMobile() + "&isPop=" + (granted ? "0" : "1"));
                break;
            case R.id.rl_mine_help://帮助中心
                // Opens the help mini-app page through the same MiniAppManager call, with no query
                // parameters.
                MiniAppManager.checkUpdate(getActivity(), "/pages/help/help");
                break;
            case R.id.rl_mine_about://关于
                ActivityNavigator.startActivity(AboutActivity.class);
                break;
            default:
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    private void initDefaults() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float startX = flMineServiceBtn.getX();
                float startRawX = event.getRawX();
                // Keeps the button's offset from the finger. Example: a button at y 500 touched at
                // raw y 800 gives an offset of -300; moving the finger to raw y 900 places the
                // button at y 600, so it follows the finger without jumping.
                touchOffsetY = flMineServiceBtn.getY() - event.getRawY();//按钮Y坐标与触摸点Y坐标之差

                //点击开始 判断是否为长按
                isLongPress = false;
                touchDownTime = System.currentTimeMillis();//开始触屏的时间
                break;

            case MotionEvent.ACTION_MOVE:

                // Zero duration applies the new y at once. Only y changes, so dragging is vertical
                // and x stays fixed.
                flMineServiceBtn.animate().y(event.getRawY() + touchOffsetY).setDuration(0).start();
                break;

            case MotionEvent.ACTION_UP:
                // Example: down at 1000 and up at 1150 gives 150, which is not over 200, so false
                // is returned and the click handler runs. Up at 1300 gives 300, so true is
                // returned and the event is consumed.
                touchUpTime = System.currentTimeMillis();
                //判断是否为长按
                isLongPress = touchUpTime - touchDownTime > 200.0;
                return isLongPress;

            // Other actions, such as ACTION_CANCEL, return false without changing the stored times
            // or flag.
            default:
                return false;
        }
        return isLongPress;
    }

    /**
     * Reloads only when the event carries true and a user is logged in; a false payload or a
     * logged-out state is ignored.
     */
    @Subscriber(tag = "update_user_icon")
    public void updateUserIcon(boolean ping) {//更新头像
        if (ping && UserEntity.isLogin()) {
            //刷新用户数据
            mPresenter.loadUserInfo();
        }
    }
}
