/*
 * Fills the assetManager field of an existing AudioProgressButton from the Dagger object graph.
 * attach asks the linker for the AssetManager binding, getDependencies reports it as a
 * members-injection dependency, and injectMembers copies its value into the field. attach must run
 * before injectMembers, because the binding field is null until then.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.asset.AssetManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection binding for AudioProgressButton.
 *
 * Injects dependencies into the fields of an existing instance of the object.
 */
public final class AudioProgressButton$$InjectAdapter extends Binding<AudioProgressButton> implements MembersInjector<AudioProgressButton> {
	private Binding<AssetManager> assetManager;

	public AudioProgressButton$$InjectAdapter() {
		// A null provide key and the "members/" key make this a members-only binding that is not a
		// singleton.
		super(null, "members/com.galneno.nextgen.view.AudioProgressButton", false, AudioProgressButton.class);
	}

	@Override
	public void attach(Linker linker) {
		assetManager = (Binding<AssetManager>) linker.requestBinding("com.galneno.nextgen.asset.AssetManager", AudioProgressButton.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(assetManager);
	}

	@Override
	public void injectMembers(AudioProgressButton object) {
		object.assetManager = assetManager.get();
	}
}
