/*
 * Lets callers start from the interface: the static method simply returns
 * DaggerWXNotifyOnOffComponent's builder.
 */
package app.di;

/**
 * Component of WXNotifyOnOffActivity; DaggerWXNotifyOnOffComponent implements it.
 */
public interface WXNotifyOnOffComponent extends WXNotifyOnOffInjector {
  static DaggerWXNotifyOnOffComponent.WXNotifyOnOffComponentBuilder newBuilder() {
    return DaggerWXNotifyOnOffComponent.newBuilder();
  }
}
