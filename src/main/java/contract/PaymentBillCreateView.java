package contract;

import app.contract.StoreListView2;

/**
 * View of PaymentBillCreateActivity: the store list for the chooser, and onStoreListEmpty, which
 * the presenter calls once a bill has been created.
 */
public interface PaymentBillCreateView extends StoreListView2 {
}
