/*
 * Wires an AssetManager into AudioControlView through Dagger. attach asks the linker for the
 * AssetManager binding, and getDependencies reports it as a members-injection dependency.
 * injectMembers then copies the bound instance into the view's field, so attach must run before
 * injectMembers.
 */
package com.galneno.nextgen.view;

import com.galneno.nextgen.asset.AssetManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Code for Dagger to inject the AudioControlView object with required members
 */
public final class AudioControlView$$InjectAdapter extends Binding<AudioControlView>
    implements MembersInjector<AudioControlView> {
    private Binding<AssetManager> assetManager;

    public AudioControlView$$InjectAdapter() {
        // The key names members-only injection, so this binding fills fields of an existing view
        // rather than building one, and the false flag marks it as not a singleton.
        super(null, "members/com.galneno.nextgen.view.AudioControlView", false,
            AudioControlView.class);
    }

    @Override
    public void attach(Linker linker) {
        assetManager =
            (Binding<AssetManager>) linker.requestBinding("com.galneno.nextgen.asset.AssetManager",
                AudioControlView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(assetManager);
    }

    @Override
    public void injectMembers(AudioControlView object) {
        object.assetManager = assetManager.get();
    }
}
