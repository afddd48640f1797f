/*
 * Dagger binding that fills the injected sessionStatus field of RSNetwork. attach looks up the
 * SessionStatus binding through the linker, getDependencies reports it as a members-injection
 * dependency, and injectMembers assigns its current value to the object. attach must run before
 * injectMembers, or the binding is still null.
 */
package com.galneno.nextgen.network;

import com.galneno.nextgen.user.SessionStatus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RSNetwork$$InjectAdapter extends Binding<RSNetwork> implements MembersInjector<RSNetwork> {
  private Binding<SessionStatus> sessionStatus;

  public RSNetwork$$InjectAdapter() {
    super(null, "members/com.galneno.nextgen.network.RSNetwork", false, RSNetwork.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", RSNetwork.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sessionStatus);
  }

  @Override
  public void injectMembers(RSNetwork object) {
    object.sessionStatus = sessionStatus.get();
  }

}
