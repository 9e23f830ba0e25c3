/*
 * Second empty view contract, also extending IView with no members.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ReceiptBaseView2 : IView
