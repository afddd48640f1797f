/*
 * Carries only an output id, plus the request id inherited from BaseDTO.
 */
package com.galneno.nextgen.data.network;

public class ExtendedResponseDTO extends BaseDTO {
    private String outputId;


    public String getOutputId() {
        return outputId;
    }

    public void setOutputId(String outputId) {
        this.outputId = outputId;
    }

}
