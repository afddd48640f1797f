package com.galneno.nextgen.data.network;

/**
 * Base of the server documents that carry a document id and a revision.
 */
public class IdentifiableDTO extends BaseDTO {

    private String _id;
    private String _rev;

    public String get_id() {
        return _id;
    }

    public String get_rev() {
        return _rev;
    }
}
