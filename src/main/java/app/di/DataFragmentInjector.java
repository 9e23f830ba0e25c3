/*
 * Declares the single method that fills in a DataFragment.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.fragment.DataFragment;

/**
 * Contract for a component that fills in a DataFragment's presenter (DataFragmentComponentImpl).
 */
public interface DataFragmentInjector {
    void injectDataFragment(DataFragment fragment);
}
