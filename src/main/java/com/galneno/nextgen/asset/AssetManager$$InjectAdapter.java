/*
 * Dagger binding that fills the three injected fields of AssetManager. The linker first calls
 * attach to resolve a binding for each dependency by its type key. getDependencies then reports
 * those bindings as members-injection dependencies, and injectMembers copies an instance from each
 * into the target object. attach must run before the other two methods, because until then the
 * binding fields below are null.
 */
package com.galneno.nextgen.asset;

import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * The Class AssetManager$$InjectAdapter.
 */
public final class AssetManager$$InjectAdapter extends Binding<AssetManager>
		implements MembersInjector<AssetManager> {
	/**
	 * Set in attach; null until the linker has attached this binding.
	 */
	private Binding<PreferencesManager> preferencesManager;
	private Binding<AnalyticsManager> analyticsManager;
	private Binding<RSApiClient> apiClient;

	/**
	 * Instantiates a new asset manager$$ inject adapter.
	 */
	public AssetManager$$InjectAdapter() {
		// The null provide key with a "members/" key registers this adapter only for filling
		// fields, not for constructing AssetManager; false marks it as not a singleton.
		super(null, "members/com.galneno.nextgen.asset.AssetManager",
				false, AssetManager.class);
	}

	/* (non-Javadoc)
	 * @see dagger.internal.Binding#attach(dagger.internal.Linker)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		analyticsManager = (Binding<AnalyticsManager>) linker
				.requestBinding(
						"com.galneno.nextgen.analytics.AnalyticsManager",
						AssetManager.class, getClass().getClassLoader());
		preferencesManager = (Binding<PreferencesManager>) linker
				.requestBinding(
						"com.galneno.nextgen.preferences.PreferencesManager",
						AssetManager.class, getClass().getClassLoader());
		apiClient = (Binding<RSApiClient>) linker.requestBinding(
				"com.galneno.nextgen.network.RSApiClient",
				AssetManager.class, getClass().getClassLoader());
	}

	/* (non-Javadoc)
	 * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Listing them here lets the graph link and check these bindings before injectMembers
		// calls get() on them.
		injectMembersBindings.add(analyticsManager);
		injectMembersBindings.add(preferencesManager);
		injectMembersBindings.add(apiClient);
	}

	/* (non-Javadoc)
	 * @see dagger.MembersInjector#injectMembers(java.lang.Object)
	 */
	@Override
	public void injectMembers(AssetManager object) {
		// Each binding supplies an instance that is written straight into the protected fields of
		// AssetManager, so those fields must stay reachable from this package.
		object.analyticsManager = analyticsManager.get();
		object.preferencesManager = preferencesManager.get();
		object.apiClient = apiClient.get();
	}
}
