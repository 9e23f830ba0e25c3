/*
 * Declares the single injection entry point for HomeFragment.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment fragment);
}
