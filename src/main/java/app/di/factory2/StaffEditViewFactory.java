/*
 * Dagger factory whose get calls the static provide, which reads StaffEditBridge.getView and
 * throws NullPointerException with the given message if the bridge holds a null view; otherwise
 * the same view comes back each time.
 */
package app.di.factory2;

import app.contract.RoleStatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the RoleStatusView held by StaffEditBridge.
 */
public final class StaffEditViewFactory implements Factory<RoleStatusView> {
  private final StaffEditBridge module;

  public StaffEditViewFactory(StaffEditBridge module) {
    this.module = module;
  }

  @Override
  public RoleStatusView get() {
    return provide(module);
  }

  public static StaffEditViewFactory create(StaffEditBridge module) {
    return new StaffEditViewFactory(module);
  }

  public static RoleStatusView provide(StaffEditBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
