/*
 * Requests the raw JSON of an activity set and, from it, fills the two asset id sets of
 * ActivitySetDTO.
 */
package com.galneno.nextgen.data.network;

import com.google.gson.JsonObject;
import com.galneno.nextgen.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ActivitySetResponseDTO extends ActivitySetDTO {

    @Override
    public boolean requiresRawJson() {
        return true;
    }

    @Override
    public void setRawJson(JsonObject jsonObject) {

        // find all the asset/image keys
        HashMap<String, ArrayList<String>> assets = JsonUtil.findAllStringValuesForKeys(jsonObject, sAssetKeys);

        // note that the speech alignment is actually mapped from an ID
        HashSet<String> assetIds = new HashSet<>();
        HashSet<String> speechAlignmentAssetIds = new HashSet<>();

        // Values under "activeSpeechAlignmentJobId" (matched ignoring case) go to the speech
        // alignment set and all others go to assetIds; as sets they drop duplicates, so an id
        // found under two keys is kept once.
        for (String key : assets.keySet()) {
            ArrayList<String> assetValues = assets.get(key);
            if (key.equalsIgnoreCase("activeSpeechAlignmentJobId")) {
                speechAlignmentAssetIds.addAll(assetValues);
            } else {
                assetIds.addAll(assetValues);
            }
        }

        // Both sets are replaced whole, so ids from any earlier call are dropped.
        this.setAssetIds(assetIds);
        this.setSpeechAlignmentAssetIds(speechAlignmentAssetIds);
    }

    /**
     * Keys searched for in the raw JSON, built once when the class loads.
     */
    private static HashSet<String> sAssetKeys;

    static {
        sAssetKeys = new HashSet<>();
        sAssetKeys.add("asset");
        sAssetKeys.add("image");
        sAssetKeys.add("activeSpeechAlignmentJobId");
    }
}
