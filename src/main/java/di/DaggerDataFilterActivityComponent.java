/*
 * A thin facade over DataFilterActivityComponentImpl.Builder. Each setter forwards its argument
 * and returns this facade for chaining, and build returns the inner builder's result typed as
 * DataFilterInjector. The class holds no state besides that inner builder and cannot be
 * instantiated.
 */
package di;

import app.di.DataFilterActivityComponentImpl;
import app.di.DataFilterInjector;
import app.di.factory2.DataFilterBridge;
import com.jess.arms.di.component.AppComponent;

/**
 * Builder entry DataFilterActivity calls; the graph itself is DataFilterActivityComponentImpl.
 */
public final class DaggerDataFilterActivityComponent {
  private DaggerDataFilterActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is created together with the facade Builder, so every builder() call starts from a
     * fresh inner builder.
     */
    private final DataFilterActivityComponentImpl.Builder builder = DataFilterActivityComponentImpl.builder();

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      builder.appComponent(appComponent);
      return this;
    }

    public Builder dataFilterBridge(DataFilterBridge dataFilterBridge) {
      builder.dataFilterBridge(dataFilterBridge);
      return this;
    }

    public DataFilterInjector build() {
      return builder.build();
    }
  }
}
