/*
 * Model contract with no calls beyond those IModel itself declares.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface MerchantInfoModel3 : IModel
