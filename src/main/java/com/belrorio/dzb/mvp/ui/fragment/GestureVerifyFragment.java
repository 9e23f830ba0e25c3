/*
 * Checks a drawn gesture against a saved pattern and shows the user's avatar and masked mobile
 * number. The mode value decides which controls are visible and whether failed attempts are
 * counted. mode is copied into the fragment arguments and read back in onCreateView, so it
 * survives recreation through the no-arg constructor. setSavedGesture and setCallback should run
 * before onCreateView, because the saved pattern is copied into the gesture view at creation.
 * loadUserInfo resets the attempt budget each time the view is built.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dds.gestureunlock.fragment.GestureBaseFragment;
import com.dds.gestureunlock.vo.ConfigGestureVO;
import com.dds.gestureunlock.vo.ResultFailedVO;
import com.dds.gestureunlock.vo.ResultVerifyVO;
import com.dds.gestureunlock.widget.GestureContentView;
import com.dds.gestureunlock.widget.GestureDrawLine;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.RoundImageView;

import app.init.SettingsStore;

import me.jessyan.autosize.utils.ScreenUtils;

import app.util.DisplayUtils;

/**
 * Numeric steps are reported to VerifyCallback, and results are delivered after the configured
 * delays.
 */
public class GestureVerifyFragment extends GestureBaseFragment implements View.OnClickListener {

	private RoundImageView avatarView;
	private TextView nameText;
	private TextView mobileText;

	private FrameLayout gestureContainer;
	private GestureContentView gestureContentView;

	private TextView tipText;
	private TextView forgetGestureText;
	private TextView forgetChangeText;
	private TextView closeText;

	private TextView bottomTipText;

	private VerifyCallback callback;

	private boolean resetMode;
	/**
	 * Copied into an array when the view is created, so a later setSavedGesture call does not
	 * change a view that already exists.
	 */
	private String savedGesture;
	/**
	 * Failures still allowed in modes other than 3. loadUserInfo refills it from the config.
	 */
	private int remainingAttempts;
	/**
	 * In mode 3 failures are not counted and the identity views are hidden. Modes 1 and 3 show the
	 * bottom tip. Mode 6 relabels the change link.
	 */
	private int mode = 0;

	private ConfigGestureVO config;

	public GestureVerifyFragment() {
		// Installs a default config, so config is already non-null when the view is built.
		setConfig(null);
	}

	public GestureVerifyFragment(int mode) {
		this();
		this.mode = mode;
		Bundle args = new Bundle();
		// Storing mode in the arguments lets onCreateView restore it after the system recreates
		// the fragment with the no-arg constructor.
		args.putInt("mode", mode);
		setArguments(args);
	}

	/**
	 * This makes the tip visible because modes other than 3 hide tipText during setup.
	 * showWarningTip does not change visibility.
	 */
	private void showErrorTip(String tip) {
		tipText.setVisibility(View.VISIBLE);
		tipText.setTextColor(config.getErrorThemeColor());
		tipText.setText(tip);
	}

	private void showWarningTip(String tip) {
		tipText.setTextColor(config.getNormalThemeColor());
		tipText.setText(tip);
	}

	/**
	 * Resets the attempt budget to config.getMaximumAllowTrialTimes(). An empty icon string falls back to the bundled
	 * placeholder image.
	 */
	private void loadUserInfo() {
		remainingAttempts = config.getMaximumAllowTrialTimes();
		Glide.with(this)
				.load(UserEntity.getUser().getIcon().equals("") ? R.mipmap.img_user_pictures : UserEntity.getUser().getIcon())
				.into(avatarView);
		// Shows the mobile number in the masked form returned by DisplayUtils.
		mobileText.setText(DisplayUtils.maskPhoneNumber(UserEntity.getUser().getMobile()));
		showWarningTip(config.getVerificationBeginPrompt());
	}

	private void bindClickListeners() {
		forgetGestureText.setOnClickListener(this);
		forgetChangeText.setOnClickListener(this);
		closeText.setOnClickListener(this);
	}

	public void setCallback(VerifyCallback callback) {
		this.callback = callback;
	}

	@Override
	public void setConfig(ConfigGestureVO config) {
		if (config == null) {
			config = new ConfigGestureVO();
		}
		this.config = config;
		super.setConfig(config);
	}

	@Override
	public void onClick(View v) {
		// Steps 12 and 13 are only forwarded. Any handling happens in the callback.
		if (v.getId() == R.id.plugin_uexGestureUnlock_text_forget_gesture) {
			if (null != callback) {
				callback.onStep(12);
			}
		} else if (v.getId() == R.id.plugin_uexGestureUnlock_text_forget_change) {
			if (null != callback) {
				callback.onStep(13);
			}
		} else if (v.getId() == R.id.plugin_uexGestureUnlock_text_close) {
			// Writes an empty string under the user's id key. That empty value makes the mode-3
			// check below hide the close button the next time the view is built.
			SettingsStore.getInstance().putString(MyBaseApp.getContext(),String.valueOf(UserEntity.getUser().getId()), "");
			callback.onStep(14);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		// The argument value takes precedence over the field, with the field as the default.
		if (getArguments() != null) mode = getArguments().getInt("mode", mode);
		try {
			view = inflater.inflate(R.layout.plugin_uexgestureunlock_gesture_verify, container, false);
			avatarView = (RoundImageView) view.findViewById(R.id.plugin_uexGestureUnlock_user_logo);
			nameText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_name);
			mobileText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_mobile);
			tipText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_tip);
            bottomTipText = (TextView) view.findViewById(R.id.tv_set_gesture_bottom_tip);
			gestureContainer = (FrameLayout) view.findViewById(R.id.plugin_uexGestureUnlock_gesture_container);
			forgetGestureText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_forget_gesture);
			forgetChangeText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_forget_change);
			closeText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_close);
			LinearLayout forgetLayout = (LinearLayout) view.findViewById(R.id.plugin_uexGestureUnlock_text_forget_gesture_root);

			// The close button is shown only in mode 3 when a non-empty value is stored under the
			// current user's id.
			if (mode == 3 && !TextUtils.isEmpty(SettingsStore.getInstance().getString(closeText.getContext(),String.valueOf(UserEntity.getUser().getId())))){
				closeText.setVisibility(View.VISIBLE);
				forgetLayout.setVisibility(View.VISIBLE);
			}else{
				closeText.setVisibility(View.GONE);
				forgetLayout.setVisibility(View.VISIBLE);
				if (mode == 6){
					forgetChangeText.setText("切换方式");
				}
			}

			if (mode == 1 || mode == 3){
				bottomTipText.setVisibility(View.VISIBLE);
			}else{
				bottomTipText.setVisibility(View.GONE);
			}

			// Mode 3 also hides the forget row, overriding the VISIBLE set above.
			if (mode == 3){
				avatarView.setVisibility(View.GONE);
				nameText.setVisibility(View.GONE);
				mobileText.setVisibility(View.GONE);
				forgetLayout.setVisibility(View.GONE);
			}else{
				tipText.setVisibility(View.GONE);
			}


			// config is non-null from the constructor onward, so the user info is loaded whenever
			// setup reaches this point.
			if (config != null) {
				loadUserInfo();
			}

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Margins are the first screen-size element divided by 8, for example 1080 gives 135.
			layoutParams.topMargin = ScreenUtils.getScreenSize(getActivity())[0]/8;
			layoutParams.leftMargin = ScreenUtils.getScreenSize(getActivity())[0]/8;
			layoutParams.addRule(RelativeLayout.BELOW, R.id.plugin_uexGestureUnlock_gesture_tip_layout);
			gestureContainer.setLayoutParams(layoutParams);
			layoutGestureContainer(gestureContainer);

			// Snapshot of the saved pattern at view creation, used by the gesture view for its
			// checks.
			String[] gesturePassword = new String[] { savedGesture };
			gestureContentView = new GestureContentView(getActivity(), true, gesturePassword, new GestureDrawLine.GestureCallBack() {

				@Override
				public void onGestureCodeInput(String password) {}

				@Override
				public void checkedSuccess() {
					gestureContentView.clearDrawLineState(config.getSuccessRemainInterval(), false);
					showWarningTip(config.getVerificationSucceedPrompt());
					// The result is delivered after the delay from config.getSuccessRemainInterval(), then step 5 and
					// onFinish follow in that order.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							if (callback != null) {
								ResultVerifyVO rModel = new ResultVerifyVO();
								rModel.setIsFinished(true);
								if(resetMode){
									callback.onSuccess();
								}else{
									callback.onFailed(rModel);
								}
								callback.onStep(5);
								callback.onFinish();
							}
						}
					}, config.getSuccessRemainInterval());
				}

				@Override
				public void checkedFail() {
					// Step 3 is reported for every failed drawing, in every mode.
					if (callback != null) {
						callback.onStep(3);
					}
					// Mode 3 does not count failures, so the user can retry without limit.
					if(mode == 3){
						gestureContentView.clearDrawLineState(config.getMinimumCodeLength(), true);
						showErrorTip("手势错误");
						Animation shake = AnimationUtils.loadAnimation(getActivity(),
								R.anim.plugin_uexgestureunlock_shake);
						tipText.startAnimation(shake);
					}else{
						// With a maximum of 5, failures one to four leave 4, 3, 2 and 1 tries and
						// show the prompt. On the fifth failure remaining is 1, which fails the
						// check, so error code 4 is reported and then onFinish.
						if (remainingAttempts > 1) {
							remainingAttempts--;
							gestureContentView.clearDrawLineState(config.getMinimumCodeLength(), true);
							// The error prompt is a format string, and the remaining count fills
							// its placeholder.
							String tip = String.format(config.getVerificationErrorPrompt(), remainingAttempts);
							showErrorTip(tip);
							Animation shake = AnimationUtils.loadAnimation(getActivity(),
									R.anim.plugin_uexgestureunlock_shake);
							tipText.startAnimation(shake);
						} else {
							if (callback != null) {
								ResultFailedVO rModel = new ResultFailedVO();
								rModel.setIsFinished(false);
								rModel.setErrorCode(4);
								rModel.setErrorString("尝试密码次数过多");
								callback.onFailed(rModel);
								callback.onFinish();
							}
						}
					}

				}

				@Override
				public void onGestureStart() {}
			}, showTrack, config);
			gestureContentView.setParentView(gestureContainer);

			bindClickListeners();

			// Steps 1 and 2 are reported only when setup finishes without an exception.
			if (callback != null) {
				callback.onStep(1);
				callback.onStep(2);
			}
		} catch (Exception e) {
			if (callback != null) {
				ResultFailedVO rModel = new ResultFailedVO();
				rModel.setIsFinished(false);
				rModel.setErrorCode(6);
				rModel.setErrorString("发生未知错误");
				callback.onFailed(rModel);
			}
		}

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		showWarningTip(config.getVerificationBeginPrompt());
	}

	/**
	 * Must be called before onCreateView, because the pattern is copied only at view creation.
	 */
	public void setSavedGesture(String pattern) {
		savedGesture = pattern;
	}

	public interface VerifyCallback {
		void onSuccess();

		void onFinish();

		void onFailed(ResultVerifyVO rModel);

		void onStep(int step);
	}
}
