/*
 * Dagger members-injection binding for NotificationCellView. attach looks up the DataManager
 * binding by its class-name key through the linker, getDependencies reports it as a member
 * dependency, and injectMembers copies its value into the view's field.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationCellView$$InjectAdapter extends Binding<NotificationCellView>
    implements MembersInjector<NotificationCellView> {
  private Binding<DataManager> dataManager;

  public NotificationCellView$$InjectAdapter() {
    // No provide key, only a members key, and not singleton, so this binding only fills fields of
    // an existing instance.
    super(null, "members/com.galneno.nextgen.view.NotificationCellView", false, NotificationCellView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", NotificationCellView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataManager);
  }

  @Override
  public void injectMembers(NotificationCellView object) {
    object.dataManager = dataManager.get();
  }

}
