package com.galneno.nextgen.network;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A configuration description that informs the dependency injection layer how to
 * initialize instances of {@link com.galneno.nextgen.network.RSApiClient}.
 *
 * Warning: Any changes to this file will be overwritten upon rebuild.
 */
public final class RSApiClient$$InjectAdapter extends Binding<RSApiClient> implements MembersInjector<RSApiClient> {
  private Binding<com.galneno.nextgen.analytics.AnalyticsManager> analyticsManager;
  private Binding<com.galneno.nextgen.preferences.PreferencesManager> preferencesManager;
  private Binding<com.galneno.englishforbusiness.AppConfig> appConfig;
  private Binding<com.galneno.nextgen.user.SessionStatus> sessionStatus;

  public RSApiClient$$InjectAdapter() {
    // Only a members key is given and the provide key is null, so this binding fills the fields of
    // an RSApiClient that already exists. The constructor's RootObjectGraph.inject call relies on
    // that. The false flag means it is not a singleton.
    super(null, "members/com.galneno.nextgen.network.RSApiClient", false, com.galneno.nextgen.network.RSApiClient.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key string must match the declared type of the field it fills in RSApiClient.
    // RSApiClient.class is passed as the class asking for the binding.
    analyticsManager = (Binding<com.galneno.nextgen.analytics.AnalyticsManager>) linker.requestBinding("com.galneno.nextgen.analytics.AnalyticsManager", com.galneno.nextgen.network.RSApiClient.class, getClass().getClassLoader());
    preferencesManager = (Binding<com.galneno.nextgen.preferences.PreferencesManager>) linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", com.galneno.nextgen.network.RSApiClient.class, getClass().getClassLoader());
    appConfig = (Binding<com.galneno.englishforbusiness.AppConfig>) linker.requestBinding("com.galneno.englishforbusiness.AppConfig", com.galneno.nextgen.network.RSApiClient.class, getClass().getClassLoader());
    sessionStatus = (Binding<com.galneno.nextgen.user.SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", com.galneno.nextgen.network.RSApiClient.class, getClass().getClassLoader());
  }

  /**
   * Used internally to retrieve bindings from a given
   * dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are member dependencies; RSApiClient's constructor takes none from the graph.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(sessionStatus);
  }

  /**
   * Used internally to inject dependencies into members of
   * an instance of {@link com.galneno.nextgen.network.RSApiClient}.
   */
  @Override
  public void injectMembers(com.galneno.nextgen.network.RSApiClient object) {
    // This assigns the fields directly, which works because they are protected and in the same
    // package. Making them private would break these lines.
    object.analyticsManager = analyticsManager.get();
    object.preferencesManager = preferencesManager.get();
    object.appConfig = appConfig.get();
    object.sessionStatus = sessionStatus.get();
  }
}
