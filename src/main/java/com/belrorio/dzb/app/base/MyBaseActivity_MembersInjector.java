/*
 * Injects the presenter into a MyBaseActivity: injectMembers takes one instance from the provider
 * on each call and stores it through the static injectMPresenter, which writes the protected field
 * directly.
 */
package com.belrorio.dzb.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * P layer 注入器
 */
public final class MyBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<MyBaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public MyBaseActivity_MembersInjector(Provider<P> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<MyBaseActivity<P>> create(Provider<P> presenterProvider) {
        return new MyBaseActivity_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(MyBaseActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(MyBaseActivity<P> instance, P presenter) {
        // In the same package, so the protected field is writable here without a setter; a null
        // presenter is stored as is.
        instance.mPresenter = presenter;
    }
}
