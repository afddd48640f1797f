/*
 * Holds a usage record for one user and one product at a point in time. It has a total seconds
 * figure for the product and a list of per-activity-set breakdowns, each a ProductUsageDTO. The
 * object is a mutable bean: every field stays unset (null for references, 0.0 for the double)
 * until its setter runs.
 */
package com.galneno.nextgen.data.network;

import java.util.Date;
import java.util.List;

public class ProductUsageByLessonDTO extends BaseDTO {

    private String type;
    private String userId;
    private String productId;
    private Date atTimestamp;
    /**
     * Stored as a double, so fractional seconds are kept; nothing here checks that it matches the
     * sum of the breakdown list.
     */
    private double totalSecondsByProduct;

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through the getter.
     */
    private List<ProductUsageDTO> totalSecondsByLessonActivityMode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Date getAtTimestamp() {
        return atTimestamp;
    }

    public void setAtTimestamp(Date atTimestamp) {
        this.atTimestamp = atTimestamp;
    }

    public double getTotalSecondsByProduct() {
        return totalSecondsByProduct;
    }

    public void setTotalSecondsByProduct(double totalSecondsByProduct) {
        this.totalSecondsByProduct = totalSecondsByProduct;
    }

    public List<ProductUsageDTO> getTotalSecondsByLessonActivityMode() {
        return totalSecondsByLessonActivityMode;
    }

    public void setTotalSecondsByLessonActivityMode(List<ProductUsageDTO> totalSecondsByLessonActivityMode) {
        this.totalSecondsByLessonActivityMode = totalSecondsByLessonActivityMode;
    }

    @Override
    public String toString() {
        // A null list prints as null; otherwise each element's own toString is used, which
        // ProductUsageDTO overrides.
        return "ProductUsageByLessonDTO{" +
                "type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", productId='" + productId + '\'' +
                ", atTimestamp=" + atTimestamp +
                ", totalSecondsByProduct=" + totalSecondsByProduct +
                ", totalSecondsByLessonActivityMode=" + totalSecondsByLessonActivityMode +
                '}';
    }
}
