/*
 * Model contract that submits feedback with a boxed Integer type id, a description and an image
 * string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    Observable<BaseJson> feedBack(Integer feedbackTypeId, String description, String feedbackImgs);
}
