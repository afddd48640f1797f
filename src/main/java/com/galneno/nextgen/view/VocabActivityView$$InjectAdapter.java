/*
 * Wires Dagger field injection for VocabActivityView. attach asks the linker for the SpeechManager
 * binding and for the parent class's members binding. getDependencies reports both so the object
 * graph can check them. injectMembers fills speechManager and then passes the object to the
 * parent's injection. attach must run before the other two methods, because they read the bindings
 * it stores.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.speech.SpeechManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VocabActivityView$$InjectAdapter extends Binding<VocabActivityView>
        implements MembersInjector<VocabActivityView> {
  private Binding<SpeechManager> speechManager;
  private Binding<BaseActivityStepView> supertype;

  public VocabActivityView$$InjectAdapter() {
    // A null provide key with the "members/" key makes this a members-only binding. It fills
    // fields on an existing view rather than supplying new instances.
    super(null, "members/com.galneno.nextgen.view.VocabActivityView", false,
        VocabActivityView.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    speechManager = (Binding<SpeechManager>) linker.requestBinding("com.galneno.nextgen.speech.SpeechManager",
        VocabActivityView.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivityStepView>)
        linker.requestBinding("members/com.galneno.nextgen.view.BaseActivityStepView",
            VocabActivityView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(speechManager);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(VocabActivityView object) {
    object.speechManager = speechManager.get();
    // The parent binding runs after this class's own field is set. It handles whatever fields
    // BaseActivityStepView declares.
    supertype.injectMembers(object);
  }
}
