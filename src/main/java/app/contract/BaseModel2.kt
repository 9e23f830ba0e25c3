/*
 * Marker model contract with no members beyond the MVPArms IModel.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface BaseModel2 : IModel
