/*
 * Supplies Dagger with a members-only binding for BaseFragment that fills its ten @Inject fields.
 * The constructor registers it under a "members/" key with no provide key. attach asks the Linker
 * for one Binding per dependency. getDependencies reports those bindings so the graph can check
 * and link them, and injectMembers takes a value from each and writes it into the fragment's
 * protected fields. attach must run before getDependencies or injectMembers, because until then
 * every Binding field is null.
 */
package com.galneno.nextgen.fragment;

import com.galneno.englishforbusiness.AppConfig;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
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
 * A {@code Binding<BaseFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * 
 * Injecting the annotated fields.
 *
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> implements MembersInjector<BaseFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<RSApiClient> apiClient;
  private Binding<AppConfig> appConfig;
  private Binding<AssetManager> assetManager;
  private Binding<RSCommandQueue> commandQueue;
  private Binding<DataManager> dataManager;
  private Binding<PreferencesManager> preferencesManager;
  private Binding<SessionStatus> sessionStatus;
  private Binding<SpeechManager> speechManager;
  private Binding<UserManager> userManager;

  /**
   * Creates a new members-only binding for {@code BaseFragment}.
   */
  public BaseFragment$$InjectAdapter() {
    // A null provide key means this binding can only inject fields into an existing BaseFragment,
    // never construct one; false marks it as not a singleton, and the class argument names the
    // requester in linking errors.
    super(null, "members/com.galneno.nextgen.fragment.BaseFragment", false, BaseFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override 
  public void attach(Linker linker) {
    
    // Keys are fully qualified type names; BaseFragment.class is passed as the requester, and this
    // adapter's own class loader is used to find the bindings, so the order of these requests does
    // not matter.
    preferencesManager = (Binding<PreferencesManager>)linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", BaseFragment.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>)linker.requestBinding("com.galneno.nextgen.analytics.AnalyticsManager", BaseFragment.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>)linker.requestBinding("com.galneno.englishforbusiness.AppConfig", BaseFragment.class, getClass().getClassLoader());
    apiClient = (Binding<RSApiClient>)linker.requestBinding("com.galneno.nextgen.network.RSApiClient", BaseFragment.class, getClass().getClassLoader());
    assetManager = (Binding<AssetManager>)linker.requestBinding("com.galneno.nextgen.asset.AssetManager", BaseFragment.class, getClass().getClassLoader());
    dataManager = (Binding<DataManager>)linker.requestBinding("com.galneno.nextgen.data.DataManager", BaseFragment.class, getClass().getClassLoader());
    commandQueue = (Binding<RSCommandQueue>)linker.requestBinding("com.galneno.nextgen.network.RSCommandQueue", BaseFragment.class, getClass().getClassLoader());
    speechManager = (Binding<SpeechManager>)linker.requestBinding("com.galneno.nextgen.speech.SpeechManager", BaseFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>)linker.requestBinding("com.galneno.nextgen.user.UserManager", BaseFragment.class, getClass().getClassLoader());
    sessionStatus = (Binding<SessionStatus>)linker.requestBinding("com.galneno.nextgen.user.SessionStatus", BaseFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather the recursive dependencies of the
   * entry point or injected class.
   */
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Adding to injectMembersBindings rather than getBindings records these as needed for field
    // injection, so the graph can confirm each one resolves.
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(assetManager);
    injectMembersBindings.add(dataManager);
    injectMembersBindings.add(commandQueue);
    injectMembersBindings.add(speechManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(sessionStatus);
    }

  /**
   * Injects the annotated fields in {@code object}.
   *
   * @param object the object whose fields to inject
   */
  @Override 
  public void injectMembers(BaseFragment object) {
    // Each get() returns what the bound provider supplies, a new or shared instance depending on
    // that binding's scope; assignments go straight into the fields, so they need package or
    // protected access.
    object.preferencesManager = preferencesManager.get();
    object.analyticsManager = analyticsManager.get();
    object.appConfig = appConfig.get();
    object.apiClient = apiClient.get();
    object.assetManager = assetManager.get();
    object.dataManager = dataManager.get();
    object.commandQueue = commandQueue.get();
    object.speechManager = speechManager.get();
    object.userManager = userManager.get();
    object.sessionStatus = sessionStatus.get();
  }
}
