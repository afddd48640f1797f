/*
 * Groups extended activity keys for one activity set into two Integer-keyed maps, one for speaking
 * and one for writing. The fields are package-private, so code in the same package can reach them
 * without the accessors.
 */
package com.galneno.nextgen.data.network;

import java.util.Map;

public class ExtendedActivityStatusDTO extends BaseDTO {

    Map<Integer, ExtendedActivityKeyDTO> extendedSpeaking;
    Map<Integer, ExtendedActivityKeyDTO> extendedWriting;

    /**
     * Returns the map itself, not a copy; an unset field gives null.
     */
    public Map<Integer, ExtendedActivityKeyDTO> getExtendedSpeaking() {
        return extendedSpeaking;
    }

    public void setExtendedSpeaking(Map<Integer, ExtendedActivityKeyDTO> extendedSpeaking) {
        this.extendedSpeaking = extendedSpeaking;
    }

    public Map<Integer, ExtendedActivityKeyDTO> getExtendedWriting() {
        return extendedWriting;
    }

    public void setExtendedWriting(Map<Integer, ExtendedActivityKeyDTO> extendedWriting) {
        this.extendedWriting = extendedWriting;
    }

    @Override
    public String toString() {
        return "ExtendedActivityStatusDTO{" +
                "extendedSpeaking=" + extendedSpeaking +
                ", extendedWriting=" + extendedWriting +
                '}';
    }
}
