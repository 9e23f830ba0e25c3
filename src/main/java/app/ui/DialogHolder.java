package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

/**
 * 弹窗持有者
 */
public interface DialogHolder {
    /**
     * 设置自定义视图
     */
    @NonNull
    View createView(@NonNull LayoutInflater inflater, ViewGroup container);

    /**
     * 获取视图对象
     */
    @NonNull
    View getView();

    /**
     * 设置背景颜色
     */
    void setBackgroundColor(@ColorRes int color);

    /**
     * 设置按键监听
     */
    void setOnKeyListener(View.OnKeyListener keyListener);

    /**
     * 设置View选中状态
     */
    void setViewSelected(@NonNull View view, boolean selected);

    /**
     * 设置View启用状态
     */
    void setViewEnabled(@NonNull View view, boolean enabled);
}
