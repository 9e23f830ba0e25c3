/*
 * Marker model contract that adds nothing to the MVPArms IModel.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface ConfigBaseModel : IModel
