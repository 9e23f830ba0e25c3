/*
 * A bubble popup for choosing a customer-info type. Each row's array index is the type value. The
 * person's current type is shown in red, and a click reports that index to the listener and then
 * closes the popup.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreatePersonBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * 顾客信息类型选择: 0 联系方式, 1 文本, 2 多选, 3 单选, shown under the item's type field with
 * the item's current type marked; a choice is handed to the listener and closes the popup.
 */
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    /**
     * The order must follow the type values 0 to 3, because onCreate uses the index as the type.
     */
    private static final int[] TYPE_VIEW_IDS = {
            R.id.tv_person_type_0, R.id.tv_person_type_1, R.id.tv_person_type_2, R.id.tv_person_type_3};

    private final PaymentBillCreatePersonBean person;
    private final OnPersonTypeListener listener;

    public interface OnPersonTypeListener {
        void onPersonTypeSelected(int type);
    }

    public CustomBubbleAttachPopup(@NonNull Context context, PaymentBillCreatePersonBean person, OnPersonTypeListener listener) {
        super(context);
        this.person = person;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_person_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        for (int type = 0; type < TYPE_VIEW_IDS.length; type++) {
            TextView typeView = findViewById(TYPE_VIEW_IDS[type]);
            // Only the current type is recoloured, and the other rows keep the colour set in the
            // layout.
            if (type == person.getInfoType()) {
                typeView.setTextColor(Color.parseColor("#F43131"));
            }
            // A copy is needed because the lambda can only capture an effectively final value, not
            // the loop counter.
            final int selected = type;
            typeView.setOnClickListener(v -> {
                // The listener is called before dismiss, so it gets the choice while the popup is
                // still showing.
                listener.onPersonTypeSelected(selected);
                dismiss();
            });
        }
    }
}
