/*
 * Pairs one extended activity's status string and exercise output id with the key data that
 * locates it: mode, activity set, question index and user. ExtendedActivityStatusDTO stores these
 * under Integer keys, in one map for speaking and one for writing.
 */
package com.galneno.nextgen.data.network;

public class ExtendedActivityKeyDTO extends BaseDTO {

    /**
     * Kept as a raw string; no values are checked here.
     */
    private String extendedActivityStatus;
    private String exerciseOutputId;
    private ExtendedActivityKeyDataDTO extendedActivityKeyDto;

    public String getExtendedActivityStatus() {
        return extendedActivityStatus;
    }

    public void setExtendedActivityStatus(String extendedActivityStatus) {
        this.extendedActivityStatus = extendedActivityStatus;
    }

    public ExtendedActivityKeyDataDTO getExtendedActivityKeyDto() {
        return extendedActivityKeyDto;
    }

    public void setExtendedActivityKeyDto(ExtendedActivityKeyDataDTO extendedActivityKeyDto) {
        this.extendedActivityKeyDto = extendedActivityKeyDto;
    }

    public String getExerciseOutputId() {
        return exerciseOutputId;
    }

    public void setExerciseOutputId(String exerciseOutputId) {
        this.exerciseOutputId = exerciseOutputId;
    }

    @Override
    public String toString() {
        // Prints both strings in quotes and nests the key data through its own toString.
        return "ExtendedActivityKeyDTO{" +
                "extendedActivityStatus='" + extendedActivityStatus + '\'' +
                ", exerciseOutputId='" + exerciseOutputId + '\'' +
                ", extendedActivityKeyDto=" + extendedActivityKeyDto +
                '}';
    }
}
