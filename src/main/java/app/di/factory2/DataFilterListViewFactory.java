/*
 * Wraps a DataFilterListBridge so the injection graph can ask for its ExpandListView. Both get and
 * the static provide end in one null-checked call to getView.
 */
package app.di.factory2;

import app.contract.ExpandListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExpandListView that DataFilterListBridge returns from getView.
 */
public final class DataFilterListViewFactory implements Factory<ExpandListView> {
  private final DataFilterListBridge module;

  public DataFilterListViewFactory(DataFilterListBridge module) {
    this.module = module;
  }

  @Override
  public ExpandListView get() {
    return provide(module);
  }

  public static DataFilterListViewFactory create(DataFilterListBridge module) {
    return new DataFilterListViewFactory(module);
  }

  public static ExpandListView provide(DataFilterListBridge module) {
    // checkNotNull throws NullPointerException with this message when getView returns null. A
    // bridge built with a null view therefore fails here, when the view is injected, rather than
    // later in the screen.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
