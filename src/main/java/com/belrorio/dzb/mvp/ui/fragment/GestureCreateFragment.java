/*
 * Runs a two-round gesture pattern setup: the first drawing of valid length is stored, and a
 * second drawing must equal it before the pattern is passed to the callback. GestureContentView
 * reports each drawing to the inline callback. That callback reads the isFirstInput and
 * firstPassword state, updates the tip and reset controls, and reports numeric steps through
 * CreateCallback. The reset button returns the flow to the first round. config is read throughout,
 * so setConfig should run before onCreateView; the gesture callback also calls mCallback directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dds.gestureunlock.fragment.GestureBaseFragment;
import com.dds.gestureunlock.vo.ConfigGestureVO;
import com.dds.gestureunlock.vo.ResultFailedVO;
import com.dds.gestureunlock.vo.ResultVerifyVO;
import com.dds.gestureunlock.widget.GestureContentView;
import com.dds.gestureunlock.widget.GestureDrawLine;
import com.belrorio.dzb.R;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 设置手势
 */
public class GestureCreateFragment extends GestureBaseFragment implements View.OnClickListener {

	private FrameLayout gestureContainer;
	private GestureContentView gestureContentView;
	/**
	 * True until the first drawing of valid length is handled. After that, only the reset button
	 * sets it back to true.
	 */
	private boolean isFirstInput = true;
	/**
	 * The first-round pattern. A second-round drawing must be equal to it, compared with
	 * String.equals.
	 */
	private String firstPassword = null;
	private CreateCallback mCallback;

	private TextView tipText;
	private TextView cancelText;
	private TextView resetText;
	private ImageView resetImage;

	private ConfigGestureVO config;

	/**
	 * A pattern passes only if it is non-empty and at least as long as the value config.getMinimumCodeLength()
	 * returns.
	 */
	private boolean isLengthValid(String password) {
		return !TextUtils.isEmpty(password) && password.length() >= config.getMinimumCodeLength();
	}

	/**
	 * Used for failures, so it paints the tip in the config's error colour.
	 */
	private void showInfoTip(String tip) {
		tipText.setTextColor(config.getErrorThemeColor());
		tipText.setText(tip);
	}

	/**
	 * Used for normal prompts, so it paints the tip in the config's normal colour.
	 */
	private void showWarningTip(String tip) {
		tipText.setTextColor(config.getNormalThemeColor());
		tipText.setText(tip);
	}

	private void resetTip() {
		showWarningTip(config.getCreationBeginPrompt());
	}

	private void initCancelButton() {
		cancelText.setTextColor(config.getNormalTextThemeColor());
		cancelText.setText(config.getCancelButtonTitle());
	}

	private void bindClickListeners() {
		cancelText.setOnClickListener(this);
		resetText.setOnClickListener(this);
	}

	public void setCallback(CreateCallback callback) {
		mCallback = callback;
	}

	@Override
	public void setConfig(ConfigGestureVO config) {
		// A null argument is replaced by a default ConfigGestureVO, so later reads of config do
		// not hit a null config.
		if (config == null) {
			config = new ConfigGestureVO();
		}
		this.config = config;
		// The base fragment gets the same instance, so both classes read one configuration.
		super.setConfig(config);
	}

	@Override
	public void onClick(View v) {
		// Cancel only notifies the callback. The round state and the tip are left as they are.
		if (v.getId() == R.id.plugin_uexGestureUnlock_text_cancel) {
			if (null != mCallback) {
				mCallback.onCancel();
			}
		} else if (v.getId() == R.id.plugin_uexGestureUnlock_text_reset) {
			// Starts the first round again. firstPassword is kept, but the next valid drawing
			// overwrites it.
			isFirstInput = true;
			showWarningTip(config.getCreationBeginPrompt());
			// The reset text is cleared instead of hidden, so its view stays visible but empty.
			resetText.setText("");
			resetImage.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		try {
			view = inflater.inflate(R.layout.plugin_uexgestureunlock_gesture_edit, container, false);
			LinearLayout tipLayout = (LinearLayout) view.findViewById(R.id.plugin_uexGestureUnlock_gesture_tip_layout);
			tipText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_tip);
			cancelText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_cancel);
			resetText = (TextView) view.findViewById(R.id.plugin_uexGestureUnlock_text_reset);
			resetImage = (ImageView) view.findViewById(R.id.plugin_uexGestureUnlock_img_reset);
			// The reset controls stay hidden until a first pattern has been accepted.
			resetText.setVisibility(View.GONE);
			resetImage.setVisibility(View.GONE);
			gestureContainer = (FrameLayout) view.findViewById(R.id.plugin_uexGestureUnlock_gesture_container);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Each margin is the first element of the screen size divided by 8, so 1080 gives 135.
			// When the fragment is not attached, both margins fall back to 120.
			if (getActivity()!=null){
				layoutParams.topMargin = ScreenUtils.getScreenSize(getActivity())[0]/8;
				layoutParams.leftMargin = ScreenUtils.getScreenSize(getActivity())[0]/8;
			}else{
				layoutParams.topMargin = 120;
				layoutParams.leftMargin = 120;
			}
			// Puts the drawing area below the tip row.
			layoutParams.addRule(RelativeLayout.BELOW, R.id.plugin_uexGestureUnlock_gesture_tip_layout);
			gestureContainer.setLayoutParams(layoutParams);

			layoutGestureContainer(gestureContainer);

			resetTip();
			initCancelButton();

			gestureContentView = new GestureContentView(getActivity(), false, null, new GestureDrawLine.GestureCallBack() {
				
				@Override
				public void onGestureCodeInput(String password) {
					if (!isLengthValid(password)) {
						// The error prompt is a format string, and the minimum length fills its
						// placeholder.
						showInfoTip(String.format(config.getCodeLengthErrorPrompt(), config.getMinimumCodeLength()));
						gestureContentView.clearDrawLineState(config.getErrorRemainInterval(), true);
						mCallback.onStep(7);
						return;
					}
					// First round: store the pattern, show the check prompt, and reveal and arm
					// the reset controls.
					if (isFirstInput) {
						resetText.setVisibility(View.VISIBLE);
						resetImage.setVisibility(View.VISIBLE);
						firstPassword = password;
						gestureContentView.clearDrawLineState(config.getSuccessRemainInterval(), false);
						showWarningTip(config.getCodeCheckPrompt());
						resetText.setClickable(true);
						resetText.setText(config.getRestartCreationButtonTitle());
						mCallback.onStep(8);
					} else {
						// A confirmed pattern is reported only after the delay from config.getSuccessRemainInterval(),
						// and only if a callback is still set when the timer fires.
						if (password.equals(firstPassword)) {
							gestureContentView.clearDrawLineState(config.getSuccessRemainInterval(), false);
							showWarningTip(config.getCreationSucceedPrompt());
							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									if (null != mCallback) {
										mCallback.onPatternSet(password);
										mCallback.onStep(11);
									}
								}
							}, config.getSuccessRemainInterval());
						} else {
							// On a mismatch the flow stays in the confirm round with firstPassword
							// kept, so the next drawing is compared with it again.
							mCallback.onStep(9);
							showInfoTip(config.getCheckErrorPrompt());
							Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.plugin_uexgestureunlock_shake);
							tipText.startAnimation(shake);
							gestureContentView.clearDrawLineState(config.getErrorRemainInterval(), true);
						}
					}
					// Reached after every drawing of valid length, whether it matched or not, so
					// every later drawing counts as a confirmation until reset.
					isFirstInput = false;
				}
				
				@Override
				public void onGestureStart() {}
				@Override
				public void checkedFail() {}
				@Override
				public void checkedSuccess() {}
			}, showTrack, config);
			gestureContentView.setParentView(gestureContainer);

			bindClickListeners();

			// Steps 1 and 6 are reported only when setup gets this far without an exception.
			if (null != mCallback) {
				mCallback.onStep(1);
				mCallback.onStep(6);
			}
		} catch (Exception e) {
			if (null != mCallback) {
				ResultFailedVO rmodel = new ResultFailedVO();
				rmodel.setIsFinished(false);
				rmodel.setErrorCode(6);
				rmodel.setErrorString("发生未知错误");
				mCallback.onFailed(rmodel);
			}
		}
		return view;
	}

	/**
	 * onStep receives the codes 1, 6, 7, 8, 9 and 11 from this class.
	 */
	public interface CreateCallback {
		void onPatternSet(String pattern);

		void onFailed(ResultVerifyVO rmodel);

		void onCancel();

		void onStep(int step);
	}
}
