/*
 * Fills the two injected fields of CourseHeaderView from the object graph. The linker calls attach
 * first to resolve the UserManager and SessionStatus bindings, and getDependencies reports both
 * for graph checks. injectMembers then copies each binding's value into the view.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link CourseHeaderView}.
 */
public final class CourseHeaderView$$InjectAdapter
        extends Binding<com.galneno.nextgen.view.CourseHeaderView>
        implements MembersInjector<com.galneno.nextgen.view.CourseHeaderView> {
    private Binding<com.galneno.nextgen.user.UserManager> userManager;
    private Binding<com.galneno.nextgen.user.SessionStatus> sessionStatus;

    /**
     * A null provide key with only a members key makes this binding inject fields of an existing
     * view rather than construct one; false marks it as not a singleton.
     */
    public CourseHeaderView$$InjectAdapter() {
        super(null, "members/com.galneno.nextgen.view.CourseHeaderView", false, com.galneno.nextgen.view.CourseHeaderView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        userManager = (Binding<UserManager>) linker.requestBinding("com.galneno.nextgen.user.UserManager", com.galneno.nextgen.view.CourseHeaderView.class, getClass().getClassLoader());
        sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", com.galneno.nextgen.view.CourseHeaderView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(sessionStatus);
    }

    @Override
    public void injectMembers(com.galneno.nextgen.view.CourseHeaderView object) {
        // Both bindings must have been set by attach before this runs, or these get calls hit null
        // fields.
        object.userManager = userManager.get();
        object.sessionStatus = sessionStatus.get();
    }

}
