/*
 * Lets Dagger fill the five injected fields of RSCommandQueue from other bindings. attach looks
 * each dependency up by its type name through the Linker, getDependencies reports them as
 * members-injection dependencies, and injectMembers copies each binding's value into the matching
 * field. attach must run before injectMembers, because the binding fields stay null until then.
 */
package com.galneno.nextgen.network;

import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.user.SessionStatus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code members/com.galneno.nextgen.network.RSCommandQueue}
 */
public final class RSCommandQueue$$InjectAdapter extends Binding<RSCommandQueue> implements MembersInjector<RSCommandQueue> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<PreferencesManager> preferencesManager;
  private Binding<RSApiClient> apiClient;
  private Binding<DataManager> dataManager;
  private Binding<SessionStatus> sessionStatus;

  public RSCommandQueue$$InjectAdapter() {
    // The null provide key means this binding only injects members into an RSCommandQueue that
    // already exists and cannot create one; false marks it as not a singleton.
    super(null, "members/com.galneno.nextgen.network.RSCommandQueue", false, RSCommandQueue.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.galneno.nextgen.analytics.AnalyticsManager", RSCommandQueue.class, getClass().getClassLoader());
    preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", RSCommandQueue.class, getClass().getClassLoader());
    apiClient = (Binding<RSApiClient>) linker.requestBinding("com.galneno.nextgen.network.RSApiClient", RSCommandQueue.class, getClass().getClassLoader());
    dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", RSCommandQueue.class, getClass().getClassLoader());
    sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", RSCommandQueue.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(dataManager);
    injectMembersBindings.add(sessionStatus);
  }

  @Override
  public void injectMembers(RSCommandQueue object) {
    // Each get() asks its binding for the instance to use. The target fields are protected and
    // this class is in the same package, so it can assign them directly.
    object.analyticsManager = analyticsManager.get();
    object.preferencesManager = preferencesManager.get();
    object.apiClient = apiClient.get();
    object.dataManager = dataManager.get();
    object.sessionStatus = sessionStatus.get();
  }
}
