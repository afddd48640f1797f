/*
 * A Dagger adapter that fills ActivityCellView's speechManager field. attach asks the linker for
 * the SpeechManager binding, getDependencies reports it as a members-injection dependency, and
 * injectMembers assigns the bound instance to the cell. attach has to run before injectMembers, or
 * the binding field is still null.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.speech.SpeechManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ActivityCellView$$InjectAdapter extends Binding<ActivityCellView> implements MembersInjector<ActivityCellView> {
  private Binding<SpeechManager> speechManager;

  public ActivityCellView$$InjectAdapter() {
    // The key takes the form "members/" plus the class name, with a null provide key, so this
    // binding only injects fields of existing cells.
    super(null, "members/com.galneno.nextgen.view.ActivityCellView", false, ActivityCellView.class);
  }

  @Override
  public void attach(Linker linker) {
    speechManager = (Binding<SpeechManager>) linker.requestBinding("com.galneno.nextgen.speech.SpeechManager", ActivityCellView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(speechManager);
  }

  @Override
  public void injectMembers(ActivityCellView object) {
    object.speechManager = speechManager.get();
  }

}
