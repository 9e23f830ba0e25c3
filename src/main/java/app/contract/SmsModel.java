package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Marker model contract that declares nothing beyond IModel.
 */
public interface SmsModel extends IModel {

}
