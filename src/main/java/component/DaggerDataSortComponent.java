/*
 * Thin facade over DataSortComponentImpl's builder. Each setter forwards its argument to the inner
 * builder, and build returns whatever that builder produces, typed as DataSortInjector. Any null
 * or missing-input checks are the inner builder's, since none are done here.
 */
package component;

import app.di.DataSortComponentImpl;
import app.di.DataSortInjector;
import app.di.factory2.DataSortModule;
import com.jess.arms.di.component.AppComponent;

/**
 * Builder entry DataSortActivity calls; the graph itself is DataSortComponentImpl.
 */
public final class DaggerDataSortComponent {
  private DaggerDataSortComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Created with each facade Builder, so separate builder() calls never share an inner builder.
     */
    private final DataSortComponentImpl.Builder builder = DataSortComponentImpl.builder();

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      builder.appComponent(appComponent);
      return this;
    }

    public Builder dataSortModule(DataSortModule module) {
      builder.module(module);
      return this;
    }

    public DataSortInjector build() {
      return builder.build();
    }
  }
}
