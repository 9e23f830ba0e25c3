package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;

/**
 * Each get() pulls once from every provider and builds a fresh LoginMutilAccountModel.
 */
public  final class LoginMutilAccountModelFactory implements x5.b_2<LoginMutilAccountModel> {
        private final y5.a_2<v2.i_2> repositoryProvider;
        private final y5.a_2<Gson> gsonProvider;
        private final y5.a_2<Application> applicationProvider;
        public LoginMutilAccountModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            this.repositoryProvider = repositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
        }
        /**
         * This behaves the same as the constructor and adds no checks.
         */
        public static LoginMutilAccountModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            return new LoginMutilAccountModelFactory(repositoryProvider, gsonProvider, applicationProvider);
        }
        public static LoginMutilAccountModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            // If repositoryProvider.get() throws, nothing is built and neither injector call runs.
            LoginMutilAccountModel instance = new LoginMutilAccountModel(repositoryProvider.get());
            // These writes happen after the constructor, which therefore runs before gson and
            // application are injected.
            LoginMutilAccountModelInjector.injectGson(instance, gsonProvider.get());
            LoginMutilAccountModelInjector.injectApplication(instance, applicationProvider.get());
            return instance;
        }
        @Override
        public LoginMutilAccountModel get() {
            return newInstance(repositoryProvider, gsonProvider, applicationProvider);
        }
    }
