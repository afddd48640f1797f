/*
 * Lets Dagger fill the speechManager field of an ActivityLauncherButton. attach looks up the
 * SpeechManager binding through the linker, getDependencies reports it as a member dependency, and
 * injectMembers copies its current value into the button, so attach must run before injectMembers.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.speech.SpeechManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ActivityLauncherButton$$InjectAdapter extends Binding<ActivityLauncherButton> implements MembersInjector<ActivityLauncherButton> {
  private Binding<SpeechManager> speechManager;

  public ActivityLauncherButton$$InjectAdapter() {
    // The null provide key makes this a members-only binding, and false marks it as not a
    // singleton.
    super(null, "members/com.galneno.nextgen.view.ActivityLauncherButton", false, ActivityLauncherButton.class);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    speechManager = (Binding<SpeechManager>) linker.requestBinding("com.galneno.nextgen.speech.SpeechManager", ActivityLauncherButton.class, getClass().getClassLoader());
  }
 
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(speechManager);
  }
 
  @Override
  public void injectMembers(ActivityLauncherButton object) {
    object.speechManager = speechManager.get();
  }
}
