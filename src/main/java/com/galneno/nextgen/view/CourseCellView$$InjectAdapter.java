/*
 * Dagger binding that fills CourseCellView's injected UserManager and SessionStatus fields. attach
 * asks the linker for both bindings by class name, and getDependencies reports them as needed for
 * member injection. injectMembers then copies their current values into the view, so attach must
 * have run first.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CourseCellView$$InjectAdapter extends Binding<CourseCellView> implements MembersInjector<CourseCellView> {
  private Binding<UserManager> userManager;
  private Binding<SessionStatus> sessionStatus;

  public CourseCellView$$InjectAdapter() {
    // It has no provider key, only a members-injection key, and it is not a singleton.
    super(null, "members/com.galneno.nextgen.view.CourseCellView", NOT_SINGLETON, CourseCellView.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.galneno.nextgen.user.UserManager", CourseCellView.class, getClass().getClassLoader());
    sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", CourseCellView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(sessionStatus);
  }

  @Override
  public void injectMembers(CourseCellView object) {
    object.userManager = userManager.get();
    object.sessionStatus = sessionStatus.get();
  }

}
