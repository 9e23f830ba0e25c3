package app.di;

/**
 * What DaggerPaymentBillListComponent builds: injects a PaymentBillListActivity.
 */
public interface PaymentBillListComponent extends PaymentBillListInjector {
}
