package com.galneno.nextgen.data;

import com.galneno.nextgen.user.SessionStatus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing injected members of com.galneno.nextgen.data.CourseDataSource.
 * <p>
 * Note: This is an implementation detail. Most applications needn't worry about
 * this class. It is only intended for use with applications that require
 * reflective access to dependency information.
 */
public final class CourseDataSource$$InjectAdapter extends Binding<CourseDataSource>
        implements MembersInjector<CourseDataSource> {

    private Binding<SessionStatus> sessionStatus;

    private Binding<DataSource> supertype;

    /**
     * Creates a binding to {@code com.galneno.nextgen.data.CourseDataSource}'s members.
     */
    public CourseDataSource$$InjectAdapter() {
        super(null, "members/com.galneno.nextgen.data.CourseDataSource", false, CourseDataSource.class);
    }

    /**
     * Links this binding to other bindings. Invoked before members
     * injections.
     *
     * @param linker linker used to request all needed dependencies.
     */
    @Override
    public void attach(Linker linker) {
        sessionStatus = (Binding<SessionStatus>) linker.requestBinding("com.galneno.nextgen.user.SessionStatus", CourseDataSource.class, getClass().getClassLoader());
        supertype = (Binding<DataSource>) linker.requestBinding("members/com.galneno.nextgen.data.DataSource", CourseDataSource.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the dependencies of this binding and any supertypes to the list of
     * bindings that must be injected for the object graph to be consistent.
     *
     * @param getBindings            the complete list of bindings in this object graph. Dependencies
     *                               of this bindings should be added if they are not already present.
     * @param injectMembersBindings  the complete list of known members injection
     *                               bindings in this object graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sessionStatus);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects the fields and methods of {@code object}.
     *
     * @param object the object that needs injection.
     */
    @Override
    public void injectMembers(CourseDataSource object) {
        object.sessionStatus = sessionStatus.get();
        supertype.injectMembers(object);
    }

}
