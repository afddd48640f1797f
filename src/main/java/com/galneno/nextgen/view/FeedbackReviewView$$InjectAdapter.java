/*
 * Fills the assetManager field of a FeedbackReviewView through Dagger. attach asks the linker for
 * the AssetManager binding, getDependencies reports it as a members-injection dependency, and
 * injectMembers copies its instance into the view. attach must run before injectMembers, or the
 * binding field is still null.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.asset.AssetManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FeedbackReviewView$$InjectAdapter extends Binding<FeedbackReviewView> implements MembersInjector<FeedbackReviewView> {
  private Binding<AssetManager> assetManager;

  public FeedbackReviewView$$InjectAdapter() {
    super(null, "members/com.galneno.nextgen.view.FeedbackReviewView", false, FeedbackReviewView.class);
  }

  @Override
  public void attach(Linker linker) {
    assetManager = (Binding<AssetManager>) linker.requestBinding("com.galneno.nextgen.asset.AssetManager", FeedbackReviewView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(assetManager);
  }

  @Override
  public void injectMembers(FeedbackReviewView object) {
    // Writes into the package-private field directly, so that field must not be private.
    object.assetManager = assetManager.get();
  }

}
