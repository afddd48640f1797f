/*
 * Holds the body returned after authentication: access data, extended activity status per activity
 * set, product identifiers and a product list, a version string, and summaries of the user and of
 * learner progress. Each field has a plain getter and setter with no checks, so a field the input
 * leaves out stays null. As a BaseDTO it also carries a request id and can be built by the Gson
 * parser from BaseDTO.getParser().
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class AuthenticationResponseDTO extends BaseDTO {

    private AccessDTO access;

    /**
     * Maps activity set ids to speaking and writing status; see ExtendedActivityStatusMapDTO.
     */
    private ExtendedActivityStatusMapDTO extendedActivityStatusMapDto;
    private ProductCourseSummaryStubDTO productCourseSummaryStub;
    private String version;
    private ProductIdDTO productId;
    /**
     * Product identifiers as plain strings, held apart from the structured productId.
     */
    private List<String> productList;

    private UserSummaryDTO userSummary;

    private LearnerProgressSummaryDTO learnerProgressSummary;

    public AccessDTO getAccess() {
        return access;
    }

    public void setAccess(AccessDTO access) {
        this.access = access;
    }

    public LearnerProgressSummaryDTO getLearnerProgressSummary() {
        return learnerProgressSummary;
    }

    public void setLearnerProgressSummary(LearnerProgressSummaryDTO learnerProgressSummary) {
        this.learnerProgressSummary = learnerProgressSummary;
    }

    public ExtendedActivityStatusMapDTO getExtendedActivityStatusMapDto() {
        return extendedActivityStatusMapDto;
    }

    public void setExtendedActivityStatusMapDto(ExtendedActivityStatusMapDTO extendedActivityStatusMapDto) {
        this.extendedActivityStatusMapDto = extendedActivityStatusMapDto;
    }

    public UserSummaryDTO getUserSummary() {
        return userSummary;
    }

    public void setUserSummary(UserSummaryDTO userSummary) {
        this.userSummary = userSummary;
    }

    public ProductCourseSummaryStubDTO getProductCourseSummaryStub() {
        return productCourseSummaryStub;
    }

    public void setProductCourseSummaryStub(ProductCourseSummaryStubDTO productCourseSummaryStub) {
        this.productCourseSummaryStub = productCourseSummaryStub;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ProductIdDTO getProductId() {
        return productId;
    }

    public void setProductId(ProductIdDTO productId) {
        this.productId = productId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this object.
     */
    public List<String> getProductList() {
        return productList;
    }

    public void setProductList(List<String> productList) {
        this.productList = productList;
    }

    @Override
    public String toString() {
        // Lists every field, with nested DTOs printed through their own toString, but leaves out
        // the inherited request id.
        return "AuthenticationResponseDTO{" +
                "access=" + access +
                ", extendedActivityStatusMapDto=" + extendedActivityStatusMapDto +
                ", productCourseSummaryStub=" + productCourseSummaryStub +
                ", version='" + version + '\'' +
                ", productId=" + productId +
                ", productList=" + productList +
                ", learnerProgressSummary=" + learnerProgressSummary +
                ", userSummary=" + userSummary +
                '}';
    }
}
