package com.galneno.nextgen.data.network;

/**
 * Body of an error response; code names the failure, for example S0001 for an old lesson version.
 */
public class ErrorResponseDTO extends BaseDTO {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
