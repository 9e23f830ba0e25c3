/*
 * Marker view contract extending IView without declaring any callbacks.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ReceiptView : IView
