/*
 * Dagger factory that yields the UpdateView an AboutModule holds. get() forwards to the static
 * provide, which can also be called directly with a module.
 */
package app.di.factory2;

import app.contract.UpdateView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UpdateView that AboutModule returns from getView.
 */
public final class AboutViewFactory implements Factory<UpdateView> {
  private final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public UpdateView get() {
    return provide(module);
  }

  public static AboutViewFactory create(AboutModule module) {
    return new AboutViewFactory(module);
  }

  public static UpdateView provide(AboutModule module) {
    // checkNotNull throws a NullPointerException with this message when getView returns null, so a
    // module built with a null view fails here.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
