/*
 * Wraps one double named hashCode. getHashCode does not override Object.hashCode(), which still
 * gives the identity-based value.
 */
package com.galneno.nextgen.data.network;

public class ProductCourseSummaryStubDTO extends BaseDTO {

    private double hashCode;

    public double getHashCode() {
        return hashCode;
    }

    public void setHashCode(double hashCode) {
        this.hashCode = hashCode;
    }

    @Override
    public String toString() {
        return "ProductCourseSummaryStubDTO{" +
                "hashCode=" + hashCode +
                '}';
    }
}
