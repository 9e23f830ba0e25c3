/*
 * Dagger Factory that yields the EmptyStateView held by a RoleEditBridge. get forwards to the
 * static provide, which reads the bridge's view on each call and caches nothing.
 */
package app.di.factory2;

import app.contract.EmptyStateView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the EmptyStateView held by RoleEditBridge.
 */
public final class RoleEditProvidesFactory implements Factory<EmptyStateView> {
  private final RoleEditBridge module;

  public RoleEditProvidesFactory(RoleEditBridge module) {
    this.module = module;
  }

  @Override
  public EmptyStateView get() {
    return provide(module);
  }

  public static RoleEditProvidesFactory create(RoleEditBridge module) {
    return new RoleEditProvidesFactory(module);
  }

  /**
   * A null view from the bridge throws NullPointerException with this message rather than being
   * returned.
   */
  public static EmptyStateView provide(RoleEditBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
