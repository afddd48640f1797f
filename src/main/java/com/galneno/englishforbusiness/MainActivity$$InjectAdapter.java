/*
 * Lets Dagger build and fill a MainActivity without reflection over its fields. attach asks the
 * Linker for one binding per injected field, keyed by the fully qualified type name, and must run
 * before getDependencies or injectMembers, since both read those bindings. getDependencies reports
 * all ten bindings as members-injection dependencies. injectMembers copies each binding's current
 * value into the matching field of the activity, and get creates an activity with its no-argument
 * constructor and then injects it.
 */
package com.galneno.englishforbusiness;

import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which will inject the members of type {@link MainActivity}
 * with Dagger.
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {

  private Binding<AnalyticsManager> analyticsManager;
  private Binding<RSApiClient> apiClient;
  private Binding<AppConfig> appConfig;
  private Binding<AssetManager> assetManager;
  private Binding<DataManager> dataManager;
  private Binding<PreferencesManager> preferencesManager;
  private Binding<ResourceManager> resourceManager;
  private Binding<SessionStatus> sessionStatus;
  private Binding<SpeechManager> speechManager;
  private Binding<UserManager> userManager;

  public MainActivity$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key; false marks
    // the binding as not a singleton, and MainActivity.class is the class whose members this
    // adapter fills.
    super("com.galneno.englishforbusiness.MainActivity", "members/com.galneno.englishforbusiness.MainActivity", false, MainActivity.class);
  }

  /**
   * Links the bindings to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request passes MainActivity.class as the requesting type and this adapter's class
    // loader so the linker can find the binding; the casts are unchecked because requestBinding
    // returns an untyped binding.
    preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", MainActivity.class, getClass().getClassLoader());
      analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.galneno.nextgen.analytics.AnalyticsManager", MainActivity.class, getClass().getClassLoader());
      appConfig = (Binding<AppConfig>) linker.requestBinding("com.galneno.englishforbusiness.AppConfig", MainActivity.class, getClass().getClassLoader());
      apiClient = (Binding<RSApiClient>) linker.requestBinding("com.galneno.nextgen.network.RSApiClient", MainActivity.class, getClass().getClassLoader());
      assetManager = (Binding<AssetManager>) linker.requestBinding("com.galneno.nextgen.asset.AssetManager", MainActivity.class, getClass().getClassLoader());
      dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", MainActivity.class, getClass().getClassLoader());
      resourceManager = (Binding<ResourceManager>) linker.requestBinding("com.galneno.nextgen.data.ResourceManager", MainActivity.class, getClass().getClassLoader());
      speechManager = (Binding<SpeechManager>) linker.requestBinding("com.galneno.nextgen.speech.SpeechManager", MainActivity.class, getClass().getClassLoader());
      userManager = (Binding<UserManager>) linker.requestBinding("com.galneno.nextgen.user.UserManager", MainActivity.class, getClass().getClassLoader());
      sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", MainActivity.class, getClass().getClassLoader());
  }

  /**
   * Adds the dependencies of this type to the given sets.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into the get set, because
    // MainActivity is built with its no-argument constructor and needs nothing at construction.
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(assetManager);
    injectMembersBindings.add(dataManager);
    injectMembersBindings.add(resourceManager);
    injectMembersBindings.add(speechManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(sessionStatus);
  }

  @Override
  public MainActivity get() {
    // Construction takes no dependencies; every injected field is filled afterwards by
    // injectMembers.
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    // The order matches the requests in attach, and each field receives whatever its binding
    // returns at this moment. The target fields are protected in MainActivity, and this adapter
    // sits in the same package, so it can assign them directly.
    object.preferencesManager = preferencesManager.get();
    object.analyticsManager = analyticsManager.get();
    object.appConfig = appConfig.get();
    object.apiClient = apiClient.get();
    object.assetManager = assetManager.get();
    object.dataManager = dataManager.get();
    object.resourceManager = resourceManager.get();
    object.speechManager = speechManager.get();
    object.userManager = userManager.get();
    object.sessionStatus = sessionStatus.get();
  }

}
