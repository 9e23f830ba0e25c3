/* Stand-in for the uexGestureUnlock widget (com.dds.gestureunlock, no published coordinates): the prompts, colours, limits and delays of the gesture screens. */
package com.dds.gestureunlock.vo;

public class ConfigGestureVO {
    private final String cancelButtonTitle = "取消";
    private final String checkErrorPrompt = "与上次绘制不一致，请重新绘制";
    private final String codeCheckPrompt = "请再次绘制手势密码";
    /** Takes the minimum code length. */
    private final String codeLengthErrorPrompt = "至少连接%d个点，请重新绘制";
    private final String creationBeginPrompt = "请绘制手势密码";
    private final String creationSucceedPrompt = "手势密码设置成功";
    private final long errorRemainInterval = 1000L;
    private final int errorThemeColor = 0xFFFF4D4F;
    private final int maximumAllowTrialTimes = 5;
    private final int minimumCodeLength = 4;
    private final int normalTextThemeColor = 0xFF333333;
    private final int normalThemeColor = 0xFF2F7BFF;
    private final String restartCreationButtonTitle = "重新设置";
    private final long successRemainInterval = 500L;
    private final String verificationBeginPrompt = "请绘制手势密码";
    /** Takes the number of attempts left. */
    private final String verificationErrorPrompt = "手势密码错误，还可以再输入%d次";
    private final String verificationSucceedPrompt = "验证成功";

    public static ConfigGestureVO defaultConfig() {
        return new ConfigGestureVO();
    }

    public String getCancelButtonTitle() {
        return cancelButtonTitle;
    }

    public String getCheckErrorPrompt() {
        return checkErrorPrompt;
    }

    public String getCodeCheckPrompt() {
        return codeCheckPrompt;
    }

    public String getCodeLengthErrorPrompt() {
        return codeLengthErrorPrompt;
    }

    public String getCreationBeginPrompt() {
        return creationBeginPrompt;
    }

    public String getCreationSucceedPrompt() {
        return creationSucceedPrompt;
    }

    /** How long (ms) a wrong gesture stays on screen. */
    public long getErrorRemainInterval() {
        return errorRemainInterval;
    }

    public int getErrorThemeColor() {
        return errorThemeColor;
    }

    public int getMaximumAllowTrialTimes() {
        return maximumAllowTrialTimes;
    }

    public int getMinimumCodeLength() {
        return minimumCodeLength;
    }

    public int getNormalTextThemeColor() {
        return normalTextThemeColor;
    }

    public int getNormalThemeColor() {
        return normalThemeColor;
    }

    public String getRestartCreationButtonTitle() {
        return restartCreationButtonTitle;
    }

    /** How long (ms) an accepted gesture stays on screen. */
    public long getSuccessRemainInterval() {
        return successRemainInterval;
    }

    public String getVerificationBeginPrompt() {
        return verificationBeginPrompt;
    }

    public String getVerificationErrorPrompt() {
        return verificationErrorPrompt;
    }

    public String getVerificationSucceedPrompt() {
        return verificationSucceedPrompt;
    }
}
