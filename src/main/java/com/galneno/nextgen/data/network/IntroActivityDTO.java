/*
 * An activity that adds one AssetBasicDTO to the text fields from BaseActivityDTO.
 */
package com.galneno.nextgen.data.network;

public class IntroActivityDTO extends BaseActivityDTO {
    AssetBasicDTO asset;

    public AssetBasicDTO getAsset() {
        return asset;
    }

    public void setAsset(AssetBasicDTO asset) {
        this.asset = asset;
    }
}
