/*
 * Model contract to add an item, or to check one by aid, item id and quantity; each call returns
 * an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface AddModel extends IModel {
    Observable<BaseJson> addItem(int itemId, String info, String imgUrl, int aid);

    Observable<BaseJson> checkAddItem(int aid, int itemId, int quantity);
}
