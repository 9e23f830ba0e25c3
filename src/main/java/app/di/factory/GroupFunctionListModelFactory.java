package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupFunctionListModel;

/**
 * This produces a new GroupFunctionListModel on every get(), so callers that need one shared model
 * must cache it themselves.
 */
public  final class GroupFunctionListModelFactory implements x5.b_2<GroupFunctionListModel> {
        private final y5.a_2<v2.i_2> repositoryProvider;
        private final y5.a_2<Gson> gsonProvider;
        private final y5.a_2<Application> applicationProvider;
        /**
         * Providers are kept unchecked, so passing null only breaks later, when newInstance calls
         * get() on it.
         */
        public GroupFunctionListModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            this.repositoryProvider = repositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
        }
        public static GroupFunctionListModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            return new GroupFunctionListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
        }
        public static GroupFunctionListModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
            GroupFunctionListModel instance = new GroupFunctionListModel(repositoryProvider.get());
            // Field injection follows construction, so the constructor cannot use Gson or
            // Application.
            GroupFunctionListModelInjector.injectGson(instance, gsonProvider.get());
            GroupFunctionListModelInjector.injectApplication(instance, applicationProvider.get());
            return instance;
        }
        @Override
        public GroupFunctionListModel get() {
            return newInstance(repositoryProvider, gsonProvider, applicationProvider);
        }
    }
