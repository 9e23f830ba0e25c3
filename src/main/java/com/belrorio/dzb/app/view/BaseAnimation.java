/*
 * Declares a package-private Animation subclass with no members of its own.
 */
package com.belrorio.dzb.app.view;

import android.view.animation.Animation;

class BaseAnimation extends Animation {
}
