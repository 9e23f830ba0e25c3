/*
 * Keeps the HomeView it was given for the package-private getDelegate and widens a HomeModel to a
 * HomeModel2 in provideModel, which is also package-private.
 */
package app.di.factory2;

import app.contract.HomeModel2;
import app.contract.HomeView;
import com.belrorio.dzb.mvp.model.HomeModel;

/**
 * Holds the HomeView (HomeFragment passes itself) and passes a HomeModel on as a HomeModel2.
 */
public class HomeModule {
    /**
     * Assigned only by the constructor; no method here reassigns it.
     */
    private HomeView delegate;

    public HomeModule(HomeView delegate) {
        this.delegate = delegate;
    }

    HomeView getDelegate() {
        return delegate;
    }

    /**
     * Returns the argument itself; a null argument comes back as null.
     */
    HomeModel2 provideModel(HomeModel model) {return model;}
}
