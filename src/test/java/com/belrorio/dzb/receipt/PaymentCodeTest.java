package com.belrorio.dzb.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.PaymentCodeActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's static payment code, opened as the store list opens it (storeId, storeName). */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    private static Activity open(int storeId, String storeName) {
        Bundle extras = new Bundle();
        extras.putInt("storeId", storeId);
        extras.putString("storeName", storeName);
        return AppHost.open(PaymentCodeActivity.class, extras).get();
    }

    @Test
    public void aStoresCodeLoadsAndAnUnknownStoreIsRefused() throws Exception {
        Activity code = open(12, "青禾便利店(湖滨店)");
        assertEquals("青禾便利店(湖滨店)", ((TextView) code.findViewById(R.id.tv_payment_code_merchant_name)).getText().toString());
        assertNull(AppHost.lastToast());
        open(99, "");
        assertEquals("门店不存在", AppHost.lastToast());
    }
}
