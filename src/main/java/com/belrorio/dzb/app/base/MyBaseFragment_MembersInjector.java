/*
 * Implements Dagger's MembersInjector for MyBaseFragment. It holds a Provider of the presenter
 * type, and on each injectMembers call it takes a presenter from the provider and writes it
 * straight into the fragment's protected mPresenter field, which this same-package class can
 * reach.
 */
package com.belrorio.dzb.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * P layer 注入器
 */
public final class MyBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<MyBaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public MyBaseFragment_MembersInjector(Provider<P> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<MyBaseFragment<P>> create(Provider<P> presenterProvider) {
        return new MyBaseFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(MyBaseFragment<P> instance) {
        // Each injection calls the provider again, so whether the presenter is new or shared
        // depends on the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(MyBaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
