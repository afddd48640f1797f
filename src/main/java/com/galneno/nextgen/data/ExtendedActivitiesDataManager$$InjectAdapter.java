package com.galneno.nextgen.data;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A <code>{@linkplain dagger.MembersInjector members-injector}</code> for fields of {@linkplain com.galneno.nextgen.data.ExtendedActivitiesDataManager}
 */
public final class ExtendedActivitiesDataManager$$InjectAdapter extends Binding<ExtendedActivitiesDataManager> implements MembersInjector<ExtendedActivitiesDataManager> {
  private Binding<PersistentFileManager> persistentFileManager;

  public ExtendedActivitiesDataManager$$InjectAdapter() {
    // A null provide key with the singleton flag false means this only injects members and never
    // constructs the class.
    super(null, "members/com.galneno.nextgen.data.ExtendedActivitiesDataManager", false, ExtendedActivitiesDataManager.class);
  }

  /**
   * {@inheritDoc}
   *
   * This method is called lazily to link {@linkplain Binding} dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    persistentFileManager = (Binding<PersistentFileManager>) linker.requestBinding("com.galneno.nextgen.data.PersistentFileManager", ExtendedActivitiesDataManager.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   *
   * This method collects a set of all the first level dependencies of
   * {@linkplain com.galneno.nextgen.data.ExtendedActivitiesDataManager} requested during the attach phase.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registered as a members-injection dependency, so graph validation requires a binding for
    // PersistentFileManager.
    injectMembersBindings.add(persistentFileManager);
  }

  /**
   * Injects the member fields of {@linkplain com.galneno.nextgen.data.ExtendedActivitiesDataManager} by assigning
   * values to its fields directly.
   */
  @Override
  public void injectMembers(ExtendedActivitiesDataManager object) {
    // The field is package-private, so this adapter in the same package assigns it directly.
    object.persistentFileManager = persistentFileManager.get();
  }

}
