/*
 * Declares InputCodeView, whose callbacks report login failure, login success with a LoginBean,
 * and a message.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.LoginBean

interface InputCodeView : IView {
    fun onLoginFailed()

    fun onLoginSuccess(loginBean: LoginBean)

    fun showMessage3(message: String)
}
