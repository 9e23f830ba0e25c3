/*
 * Declares injection of SetPwdActivity and a builder taking the AppComponent and a ProgressView.
 */
package app.di;

import app.contract.ProgressView;
import com.belrorio.dzb.mvp.ui.activity.SetPwdActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of SetPwdActivity; SetPwdComponentImpl is its implementation.
 */
public interface SetPwdComponent {
  void inject(SetPwdActivity activity);

  interface Builder {
    SetPwdComponent build();

    Builder appComponent(AppComponent appComponent);

    Builder view(ProgressView view);

    /**
     * The screen hands itself in under this name.
     */
    default Builder activity(ProgressView view) {
      // Only forwards to view, so an implementation stores one value whichever name the screen
      // uses.
      return view(view);
    }
  }
}
