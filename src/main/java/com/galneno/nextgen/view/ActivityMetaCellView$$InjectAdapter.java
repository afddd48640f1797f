/*
 * Fills the two injected fields of ActivityMetaCellView through Dagger. attach asks the linker for
 * the AssetManager and DataManager bindings by key, getDependencies reports both as
 * members-injection dependencies, and injectMembers copies each binding's current value into the
 * view. attach must run before injectMembers, since the binding fields stay null until it does.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ActivityMetaCellView$$InjectAdapter extends Binding<ActivityMetaCellView> implements MembersInjector<ActivityMetaCellView> {
  private Binding<AssetManager> assetManager;
  private Binding<DataManager> dataManager;

  public ActivityMetaCellView$$InjectAdapter() {
    // A null provide key means this binding only injects into an existing view and never
    // constructs one.
    super(null, "members/com.galneno.nextgen.view.ActivityMetaCellView", false, ActivityMetaCellView.class);
  }

  @Override public void attach(Linker linker) {
    assetManager = (Binding<AssetManager>) linker.requestBinding("com.galneno.nextgen.asset.AssetManager", ActivityMetaCellView.class, getClass().getClassLoader());
    dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", ActivityMetaCellView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(assetManager);
    injectMembersBindings.add(dataManager);
  }

  @Override public void injectMembers(ActivityMetaCellView object) {
    object.assetManager = assetManager.get();
    object.dataManager = dataManager.get();
  }

}
