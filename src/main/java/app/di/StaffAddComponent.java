package app.di;

/**
 * What DaggerStaffAddComponent implements: inject(StaffAddActivity) as StaffAddInjector declares it.
 */
public interface StaffAddComponent extends StaffAddInjector {
}
