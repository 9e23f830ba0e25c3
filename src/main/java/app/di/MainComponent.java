/*
 * Declares a single inject method that fills dependencies into a MainActivity.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity mainActivity);
}
