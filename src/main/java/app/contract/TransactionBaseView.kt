/*
 * Extends IModel rather than IView, so it is an empty model-side contract with no members.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface TransactionBaseView : IModel
