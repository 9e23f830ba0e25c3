/*
 * Marker model contract extending IModel without adding any methods.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface CardBaseModel : IModel
