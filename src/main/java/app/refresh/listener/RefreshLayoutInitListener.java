/*
 * Single callback that receives a RefreshLayout, annotated as never null.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新布局的初始化监听类
 */
public interface RefreshLayoutInitListener {

    void onInitialize(@NonNull RefreshLayout layout);

}
