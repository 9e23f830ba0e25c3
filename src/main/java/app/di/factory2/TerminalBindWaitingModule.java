/*
 * Shared by two factories: SessionProvidesFactory reads getView and TerminalBindWaitingFactory
 * calls provideModel, which returns the TerminalBindWaitingModel it receives unchanged, typed as
 * BindStatusModel.
 */
package app.di.factory2;

import app.contract.BindStatusModel;
import app.contract.MachineBindView;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;

/**
 * Module of TerminalBindWaitingActivity: hands on the screen as its MachineBindView and the TerminalBindWaitingModel as its BindStatusModel.
 */
public class TerminalBindWaitingModule {
  private final MachineBindView view;

  public TerminalBindWaitingModule(MachineBindView view) {
    this.view = view;
  }

  public MachineBindView getView() {
    return view;
  }

  public BindStatusModel provideModel(TerminalBindWaitingModel model) {
    return model;
  }
}
