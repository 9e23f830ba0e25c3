package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SetPwdModel;
import com.belrorio.dzb.mvp.model.SetPwdModelMembersInjector;

    /**
     * Each get() constructs a new SetPwdModel and calls every provider's get() again.
     */
    public  final class SetPwdModelFactory implements x5.b_2<SetPwdModel> {
        private final y5.a_2<v2.i_2> repositoryProvider;
        private final y5.a_2<Gson> gsonProvider;
        private final y5.a_2<Application> applicationProvider;
        public SetPwdModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            this.repositoryProvider = repositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
        }
        public static SetPwdModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            return new SetPwdModelFactory(repositoryProvider, gsonProvider, applicationProvider);
        }
        /**
         * This is static so callers holding providers can build a model without a factory
         * instance.
         */
        public static SetPwdModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            SetPwdModel instance = new SetPwdModel(repositoryProvider.get());
            // This runs after construction. If this or the next get() throws, the half-built model
            // is dropped.
            SetPwdModelMembersInjector.injectGson(instance, gsonProvider.get());
            SetPwdModelMembersInjector.injectApplication(instance, applicationProvider.get());
            return instance;
        }
        @Override
        public SetPwdModel get() {
            return newInstance(repositoryProvider, gsonProvider, applicationProvider);
        }
    }
