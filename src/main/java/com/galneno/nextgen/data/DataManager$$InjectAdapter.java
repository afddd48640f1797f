/*
 * Lets Dagger's runtime fill the four injected fields of DataManager without reflection. attach
 * looks up each dependency's binding from the Linker by its type key. getDependencies reports
 * those bindings so the graph can be linked and checked. injectMembers then copies a value from
 * each binding into the matching field, so attach must run before injectMembers or the binding
 * fields are still null.
 */
package com.galneno.nextgen.data;

import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation which injects members marked with {@link Inject}.
 *
 */
public final class DataManager$$InjectAdapter extends Binding<DataManager> implements MembersInjector<DataManager> {
  private Binding<RSApiClient> apiClient;
  private Binding<AssetManager> assetManager;
  private Binding<ExtendedActivitiesDataManager> extendedActivitiesDataManager;
  private Binding<PreferencesManager> preferencesManager;

  /**
   * The "members/" key marks this as a members-only binding. The null provide key means it cannot
   * build a DataManager itself, and the false flag means no singleton scope, so an already built
   * instance must be passed to injectMembers.
   */
  public DataManager$$InjectAdapter() {
    super(null, "members/com.galneno.nextgen.data.DataManager", false, DataManager.class);
  }

  @Override 
  public void attach(Linker linker) {
    // Each request names the dependency's key, DataManager as the requester, and this class's
    // loader for finding the dependency's adapter.
    extendedActivitiesDataManager = (Binding<ExtendedActivitiesDataManager>)linker.requestBinding("com.galneno.nextgen.data.ExtendedActivitiesDataManager", DataManager.class, getClass().getClassLoader());
    preferencesManager = (Binding<PreferencesManager>)linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", DataManager.class, getClass().getClassLoader());
    apiClient = (Binding<RSApiClient>)linker.requestBinding("com.galneno.nextgen.network.RSApiClient", DataManager.class, getClass().getClassLoader());
    assetManager = (Binding<AssetManager>)linker.requestBinding("com.galneno.nextgen.asset.AssetManager", DataManager.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(extendedActivitiesDataManager);
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(assetManager);
  }

  @Override 
  public void injectMembers(DataManager object) {
    // Each get() is asked anew on every injection, so whether two DataManager instances share a
    // collaborator depends on how those bindings are scoped.
    object.extendedActivitiesDataManager = extendedActivitiesDataManager.get();
    object.preferencesManager = preferencesManager.get();
    object.apiClient = apiClient.get();
    object.assetManager = assetManager.get();
  }

}
