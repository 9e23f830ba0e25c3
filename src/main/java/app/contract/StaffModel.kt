/*
 * Empty model contract that extends IModel and declares no members.
 */
package app.contract

import com.jess.arms.mvp.IModel

interface StaffModel : IModel
