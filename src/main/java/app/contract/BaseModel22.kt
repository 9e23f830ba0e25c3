/*
 * Empty model contract extending IModel, with no methods of its own.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface BaseModel22 : IModel
