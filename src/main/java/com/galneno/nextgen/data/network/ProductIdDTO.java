package com.galneno.nextgen.data.network;

/**
 * The product a learner is entitled to and the language it teaches.
 */
public class ProductIdDTO extends BaseDTO {

    private String productId;
    private String targetLanguage;

    public String getProductId() {
        return productId;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }
}
