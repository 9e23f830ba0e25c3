/*
 * Supplies the FeedbackModel binding by returning whatever the FeedBackModel provider yields, seen
 * through the contract type.
 */
package app.di.factory2;

import app.contract.FeedbackModel;
import com.belrorio.dzb.mvp.model.FeedBackModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds FeedBackModel as the FeedbackModel of the screen that FeedBackAdapter serves.
 */
public final class FeedBackFactory implements Factory<FeedbackModel> {
  private final FeedBackAdapter module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackFactory(FeedBackAdapter module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackModel get() {
    // Each call asks modelProvider afresh, so whether the model is shared depends on that
    // provider's scope; the result is returned without wrapping.
    return modelProvider.get();
  }

  public static FeedBackFactory create(FeedBackAdapter module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackFactory(module, modelProvider);
  }
}
