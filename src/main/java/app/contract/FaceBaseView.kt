/*
 * Marker view contract that declares nothing beyond the MVPArms IView.
 */
package app.contract

import com.jess.arms.mvp.IView

interface FaceBaseView : IView
