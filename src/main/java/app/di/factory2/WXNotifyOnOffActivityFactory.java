/*
 * Produces StatisticsModel for the injector: on every get it takes a WXNotifyOnOffActivityModel
 * from modelProvider and runs it through WXNotifyOnOffActivityBridge.provideModel; create only
 * wraps the constructor.
 */
package app.di.factory2;

import app.contract.StatisticsModel;
import com.belrorio.dzb.mvp.model.WXNotifyOnOffActivityModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the StatisticsModel of WXNotifyOnOffActivityBridge from the model provider.
 */
public final class WXNotifyOnOffActivityFactory implements Factory<StatisticsModel> {
  private final WXNotifyOnOffActivityBridge module;

  private final Provider<WXNotifyOnOffActivityModel> modelProvider;

  public WXNotifyOnOffActivityFactory(WXNotifyOnOffActivityBridge module,
      Provider<WXNotifyOnOffActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StatisticsModel get() {
    // The provider is called again on each get, so whether the model is shared depends on that
    // provider; a null from provideModel raises a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WXNotifyOnOffActivityFactory create(WXNotifyOnOffActivityBridge module,
      Provider<WXNotifyOnOffActivityModel> modelProvider) {
    return new WXNotifyOnOffActivityFactory(module, modelProvider);
  }
}
