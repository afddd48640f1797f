/*
 * An activity that adds one video asset to the fields of BaseActivityDTO.
 */
package com.galneno.nextgen.data.network;

public class AriaGrammarActivityDTO extends BaseActivityDTO {

    private AssetBasicDTO video;

    public AssetBasicDTO getVideo() {
        return video;
    }

    public void setVideo(AssetBasicDTO video) {
        this.video = video;
    }
}
