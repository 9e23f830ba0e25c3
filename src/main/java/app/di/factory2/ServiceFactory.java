/*
 * Dagger factory that yields a TransactionBaseModel by asking the ServiceModel provider on each
 * get call; create is the static entry point and only wraps the constructor.
 */
package app.di.factory2;

import app.contract.TransactionBaseModel;
import com.belrorio.dzb.mvp.model.ServiceModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds ServiceModel as the TransactionBaseModel of the screen that ServiceBridge serves.
 */
public final class ServiceFactory implements Factory<TransactionBaseModel> {
  private final ServiceBridge module;

  private final Provider<ServiceModel> modelProvider;

  public ServiceFactory(ServiceBridge module, Provider<ServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns whatever the provider yields, widened to TransactionBaseModel; no null check is made
   * here, so a null from the provider reaches the caller as is.
   */
  @Override
  public TransactionBaseModel get() {
    return modelProvider.get();
  }

  public static ServiceFactory create(ServiceBridge module, Provider<ServiceModel> modelProvider) {
    return new ServiceFactory(module, modelProvider);
  }
}
