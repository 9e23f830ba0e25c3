/*
 * Gives Dagger the BankInfoView that MyBankModule holds, read through getDelegate(). The instance
 * get() runs the static provide and provideChecked chain.
 */
package app.di.factory2;

import app.contract.BankInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionBindingFactory implements Factory<BankInfoView> {
   private final MyBankModule module;

   public SessionBindingFactory(MyBankModule module) {
     this.module = module;
   }

   @Override
   public BankInfoView get() {
     return provide(module);
   }

   public static SessionBindingFactory create(MyBankModule module) {
     return new SessionBindingFactory(module);
   }

   public static BankInfoView provide(MyBankModule module) {
     return provideChecked(module);
   }

   public static BankInfoView provideChecked(MyBankModule module) {
     // Fails fast with NullPointerException and this message when the module's delegate is null,
     // instead of injecting null.
     return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
