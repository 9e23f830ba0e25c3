/*
 * Exposes the ReceiptBaseView held by a DataSortModule as an injectable binding. get delegates to
 * the static provide, which reads getView and null-checks it.
 */
package app.di.factory2;

import app.contract.ReceiptBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReceiptBaseView that DataSortModule returns from getView.
 */
public final class DataSortProvidesFactory implements Factory<ReceiptBaseView> {
  private final DataSortModule module;

  public DataSortProvidesFactory(DataSortModule module) {
    this.module = module;
  }

  @Override
  public ReceiptBaseView get() {
    return provide(module);
  }

  public static DataSortProvidesFactory create(DataSortModule module) {
    return new DataSortProvidesFactory(module);
  }

  public static ReceiptBaseView provide(DataSortModule module) {
    // The view is whatever DataSortModule was constructed with; if that was null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
