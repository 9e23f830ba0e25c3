/*
 * Produces the UserInfoModel binding. get draws one LoginMutilAccountModel from modelProvider and
 * passes it with the bridge to the static provide, which calls LoginMutilAccountBridge.getModel
 * and null-checks the result. provide can also be called directly with a model already in hand.
 */
package app.di.factory2;

import app.contract.UserInfoModel;
import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the UserInfoModel that LoginMutilAccountBridge binds to the LoginMutilAccountModel.
 */
public final class LoginMutilAccountFactory implements Factory<UserInfoModel> {
  private final LoginMutilAccountBridge module;

  private final Provider<LoginMutilAccountModel> modelProvider;

  public LoginMutilAccountFactory(LoginMutilAccountBridge module, Provider<LoginMutilAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoModel get() {
    // The provider is asked on every get, so whether the model is shared depends on its scope.
    return provide(module, modelProvider.get());
  }

  public static LoginMutilAccountFactory create(LoginMutilAccountBridge module, Provider<LoginMutilAccountModel> modelProvider) {
    return new LoginMutilAccountFactory(module, modelProvider);
  }

  public static UserInfoModel provide(LoginMutilAccountBridge module, LoginMutilAccountModel model) {
    // getModel returns its argument, so a null model makes checkNotNull throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.getModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
