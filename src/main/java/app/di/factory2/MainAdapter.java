/*
 * Holds the ProfileView handed to the constructor for getView and widens a MainModel to a
 * UserModel in provideModel; both methods are public.
 */
package app.di.factory2;

import app.contract.UserModel;
import app.contract.ProfileView;
import com.belrorio.dzb.mvp.model.MainModel;

/**
 * Holds the ProfileView (MainActivity passes itself) and passes a MainModel on as a UserModel.
 */
public class MainAdapter {
    /**
     * Set only by the constructor; no method here reassigns it.
     */
    private ProfileView view;

    public MainAdapter(ProfileView view) {
        this.view = view;
    }

    public ProfileView getView() {
        return view;
    }

    /**
     * Returns the argument itself; a null argument comes back as null.
     */
    public UserModel provideModel(MainModel model) {return model;}
}
