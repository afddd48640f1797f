/*
 * Fills the dataManager field of a FeedbackRatingView through Dagger. attach asks the linker for
 * the DataManager binding, getDependencies reports that binding as a members-injection dependency,
 * and injectMembers copies its instance into the view. attach must run before injectMembers, or
 * the binding field is still null.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FeedbackRatingView$$InjectAdapter extends Binding<FeedbackRatingView> implements MembersInjector<FeedbackRatingView> {
  private Binding<DataManager> dataManager;

  public FeedbackRatingView$$InjectAdapter() {
    super(null, "members/com.galneno.nextgen.view.FeedbackRatingView", false, FeedbackRatingView.class);
  }

  @Override
  public void attach(Linker linker) {
    dataManager = (Binding<DataManager>) linker.requestBinding("com.galneno.nextgen.data.DataManager", FeedbackRatingView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataManager);
  }

  @Override
  public void injectMembers(FeedbackRatingView object) {
    // Writes into the package-private field directly, so that field must not be private.
    object.dataManager = dataManager.get();
  }

}
