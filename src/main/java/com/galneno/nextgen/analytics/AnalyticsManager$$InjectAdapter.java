/*
 * Wires AnalyticsManager's @Inject fields through Dagger's runtime linker. attach looks up the
 * PreferencesManager and AppConfig bindings by key, and getDependencies reports them as
 * members-injection dependencies. injectMembers then copies their current values into a given
 * instance, so attach must run before injectMembers.
 */
package com.galneno.nextgen.analytics;

import com.galneno.englishforbusiness.AppConfig;
import com.galneno.nextgen.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AnalyticsManager$$InjectAdapter extends Binding<AnalyticsManager> implements MembersInjector<AnalyticsManager> {
  private Binding<PreferencesManager> preferencesManager;
  private Binding<AppConfig> appConfig;

  public AnalyticsManager$$InjectAdapter() {
    // A null provide key means this binding only injects members of an existing AnalyticsManager
    // and never constructs one. The false marks it as not a singleton.
    super(null, "members/com.galneno.nextgen.analytics.AnalyticsManager", false, AnalyticsManager.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified class names, and AnalyticsManager.class is passed as the type that
    // requires them.
    preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", AnalyticsManager.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.galneno.englishforbusiness.AppConfig", AnalyticsManager.class, getClass().getClassLoader());
  }

  /**
   * Used internally to retrieve the list of dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(appConfig);
  }

  /**
   * Assigns the @Inject member fields.
   */
  @Override
  public void injectMembers(AnalyticsManager object) {
    // Each get() asks the linked binding for an instance, so these fields hold whatever the graph
    // supplies at injection time.
    object.preferencesManager = preferencesManager.get();
    object.appConfig = appConfig.get();
  }
}
