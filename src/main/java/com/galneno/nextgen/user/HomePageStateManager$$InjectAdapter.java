/*
 * Dagger adapter that fills the four injected fields of HomePageStateManager on an instance that
 * already exists. Dagger first calls attach to resolve one binding per field through the Linker,
 * then getDependencies to report them, and finally injectMembers to copy each binding's value into
 * the target. The fields stay null until attach has run, so injectMembers depends on that order.
 */
package com.galneno.nextgen.user;

import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection adapter for {@link HomePageStateManager}
 */
public final class HomePageStateManager$$InjectAdapter extends Binding<HomePageStateManager> implements MembersInjector<HomePageStateManager> {
   private Binding<PreferencesManager> preferencesManager;
   private Binding<AnalyticsManager> analyticsManager;
   private Binding<DataManager> dataManager;
   private Binding<SessionStatus> sessionStatus;

   // used by dagger to create the binding between library dependencies and their injection bindings
   public HomePageStateManager$$InjectAdapter() {
      // The null provide key means this binding only injects members and never constructs the
      // object; false marks it as not a singleton.
      super(null, "members/com.galneno.nextgen.user.HomePageStateManager", false, HomePageStateManager.class);
   }

   // used by dagger to get references to the dependencies we need and store them in the fields
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      // Each key is a fully qualified type name and must match a key a module provides;
      // HomePageStateManager is named as the requester.
      preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.galneno.nextgen.preferences.PreferencesManager", HomePageStateManager.class, getClass().getClassLoader());
      analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.galneno.nextgen.analytics.AnalyticsManager", HomePageStateManager.class, getClass().getClassLoader());
      dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", HomePageStateManager.class, getClass().getClassLoader());
      sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", HomePageStateManager.class, getClass().getClassLoader());
   }

   @Override
   public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting them as members-injection dependencies lets the graph link them before
      // injectMembers runs.
      injectMembersBindings.add(preferencesManager);
      injectMembersBindings.add(analyticsManager);
      injectMembersBindings.add(dataManager);
      injectMembersBindings.add(sessionStatus);
   }

   @Override
   public void injectMembers(HomePageStateManager object) {
      // The value is read on each call, so whether instances are shared depends on each binding's
      // scope.
      object.preferencesManager = preferencesManager.get();
      object.analyticsManager = analyticsManager.get();
      object.dataManager = dataManager.get();
      object.sessionStatus = sessionStatus.get();
   }
}
