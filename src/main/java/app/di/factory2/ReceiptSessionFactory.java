/*
 * Dagger Factory that yields the ProfileBaseView of a ReceiptResultBridge. get reads the bridge's
 * view afresh on every call and keeps no copy.
 */
package app.di.factory2;

import app.contract.ProfileBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProfileBaseView that ReceiptResultBridge exposes through getView.
 */
public final class ReceiptSessionFactory implements Factory<ProfileBaseView> {
  private final ReceiptResultBridge module;

  public ReceiptSessionFactory(ReceiptResultBridge module) {
    this.module = module;
  }

  @Override
  public ProfileBaseView get() {
    // Without a static provide, get holds the null guard: a null view throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptSessionFactory create(ReceiptResultBridge module) {
    return new ReceiptSessionFactory(module);
  }
}
