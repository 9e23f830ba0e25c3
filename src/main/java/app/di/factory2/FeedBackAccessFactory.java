/*
 * Gives the injection graph the PhoneView stored in FeedBackAdapter; get and the static provide
 * share one null-checked read of getView.
 */
package app.di.factory2;

import app.contract.PhoneView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PhoneView that FeedBackAdapter returns from getView.
 */
public final class FeedBackAccessFactory implements Factory<PhoneView> {
  private final FeedBackAdapter module;

  public FeedBackAccessFactory(FeedBackAdapter module) {
    this.module = module;
  }

  @Override
  public PhoneView get() {
    return provide(module);
  }

  public static FeedBackAccessFactory create(FeedBackAdapter module) {
    return new FeedBackAccessFactory(module);
  }

  public static PhoneView provide(FeedBackAdapter module) {
    // FeedBackAdapter.getView returns its constructor argument, so an adapter built with null
    // makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
