/*
 * Marker model contract that declares nothing beyond the MVPArms IModel.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface TradeBaseModel : IModel
