/*
 * Dagger members binding for ReadAloudBarView: attach asks the Linker for the SpeechManager
 * binding, getDependencies reports it as a members-injection dependency, and injectMembers writes
 * that binding's current instance into the view's speechManager field. attach must run before
 * injectMembers, because the speechManager binding stays null until the Linker supplies it.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.speech.SpeechManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReadAloudBarView$$InjectAdapter extends Binding<ReadAloudBarView>
    implements MembersInjector<ReadAloudBarView> {
  private Binding<SpeechManager> speechManager;

  public ReadAloudBarView$$InjectAdapter() {
    super(null, "members/com.galneno.nextgen.view.ReadAloudBarView", false,
        ReadAloudBarView.class);
  }

  @Override public void attach(Linker linker) {
    speechManager = (Binding<SpeechManager>) linker.requestBinding(
        "com.galneno.nextgen.speech.SpeechManager", ReadAloudBarView.class,
        getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(speechManager);
  }

  @Override public void injectMembers(ReadAloudBarView object) {
    object.speechManager = speechManager.get();
  }
}
