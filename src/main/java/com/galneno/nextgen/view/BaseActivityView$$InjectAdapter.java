/*
 * Dagger 1 members-injection binding that fills the eleven @Inject fields of an existing
 * BaseActivityView from the object graph. The linker calls attach first, which looks up a binding
 * for each field's type by its fully qualified class-name key. getDependencies then reports those
 * bindings so that the graph links them as well. injectMembers finally copies each binding's
 * instance into the matching field. injectMembers depends on attach having run, because the
 * binding fields stay null until then.
 */
package com.galneno.nextgen.view;

import com.galneno.englishforbusiness.AppConfig;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ExtendedActivitiesDataManager;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSCommandQueue;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Extends Binding so the linker can link it like any other graph entry, and implements
 * MembersInjector so callers can inject an object they already built.
 */
public final class BaseActivityView$$InjectAdapter extends Binding<BaseActivityView> implements MembersInjector<BaseActivityView> {
  /**
   * Each of these holds the binding for one injected field from attach until injectMembers.
   */
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<PreferencesManager> preferencesManager;
  private Binding<RSApiClient> apiClient;
  private Binding<AssetManager> assetManager;
  private Binding<AppConfig> appConfig;
  private Binding<DataManager> dataManager;
  private Binding<SessionStatus> sessionStatus;
  private Binding<ExtendedActivitiesDataManager> extendedActivitiesDataManager;
  private Binding<RSCommandQueue> commandQueue;
  private Binding<SpeechManager> speechManager;
  private Binding<UserManager> userManager;

  public BaseActivityView$$InjectAdapter() {
    // With a null provide key and only a members key, this binding injects fields into an existing
    // object but never constructs one; false marks it as not a singleton.
    super(null, "members/com.galneno.nextgen.view.BaseActivityView", false, com.galneno.nextgen.view.BaseActivityView.class);
  }

  @Override
  public void attach(Linker linker) {
    // BaseActivityView.class is passed as the object that requires each binding, and this class's
    // loader is used to resolve each key.
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.galneno.nextgen.analytics.AnalyticsManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    apiClient = (Binding<RSApiClient>) linker.requestBinding("com.galneno.nextgen.network.RSApiClient", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    assetManager = (Binding<AssetManager>) linker.requestBinding("com.galneno.nextgen.asset.AssetManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.galneno.englishforbusiness.AppConfig", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    extendedActivitiesDataManager = (Binding<ExtendedActivitiesDataManager>) linker.requestBinding("com.galneno.nextgen.data.ExtendedActivitiesDataManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    commandQueue = (Binding<RSCommandQueue>) linker.requestBinding("com.galneno.nextgen.network.RSCommandQueue", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    speechManager = (Binding<SpeechManager>) linker.requestBinding("com.galneno.nextgen.speech.SpeechManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.galneno.nextgen.user.UserManager", com.galneno.nextgen.view.BaseActivityView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eleven are added as member-injection dependencies and none as get-bindings, because this
    // binding has no constructor to call.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(assetManager);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(dataManager);
    injectMembersBindings.add(sessionStatus);
    injectMembersBindings.add(extendedActivitiesDataManager);
    injectMembersBindings.add(commandQueue);
    injectMembersBindings.add(speechManager);
    injectMembersBindings.add(userManager);
  }

  @Override
  public void injectMembers(BaseActivityView object) {
    // Each get() returns whatever its bound provider supplies, so whether instances are shared is
    // decided by those bindings and not here.
    object.analyticsManager = analyticsManager.get();
    object.preferencesManager = preferencesManager.get();
    object.apiClient = apiClient.get();
    object.assetManager = assetManager.get();
    object.appConfig = appConfig.get();
    object.dataManager = dataManager.get();
    object.sessionStatus = sessionStatus.get();
    object.extendedActivitiesDataManager = extendedActivitiesDataManager.get();
    object.commandQueue = commandQueue.get();
    object.speechManager = speechManager.get();
    object.userManager = userManager.get();
  }
}
