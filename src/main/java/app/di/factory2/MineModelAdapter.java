/*
 * Keeps the UserInfoView given at construction for getView and widens a MineModel to a
 * SysDataModel in provideModel; neither method checks for null.
 */
package app.di.factory2;

import app.contract.SysDataModel;
import app.contract.UserInfoView;
import com.belrorio.dzb.mvp.model.MineModel;

/**
 * Holds the UserInfoView (MineFragment passes itself) and passes a MineModel on as a SysDataModel.
 */
public class MineModelAdapter {
    /**
     * Assigned only in the constructor; no method here changes it.
     */
    private UserInfoView view;

    public MineModelAdapter(UserInfoView view) {
        this.view = view;
    }

    public UserInfoView getView() {
        return view;
    }

    /**
     * Returns the argument itself; a null argument comes back as null.
     */
    public SysDataModel provideModel(MineModel model) {return model;}
}
