/*
 * View contract for the card OCR screen: it shows a loading state, the OCR result with an int
 * error value and the Bitmap, the card owner's UserEntity and bank data looked up by bin, and it
 * can unbind its components.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.model.entity.BankByBinResultBean;
import com.belrorio.dzb.mvp.model.entity.OCRResultBean;

public interface BankCardOcrView extends IView {
    void showOcrLoading();
    void showOcrResult(OCRResultBean resultBean, int errorMsg, Bitmap bitmap);
    void showCardOwner(UserEntity userBean);
    void showBankByBin(BankByBinResultBean resultBean);
    void unbindComponents();
}
