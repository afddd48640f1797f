package com.galneno.nextgen.data.network;

/**
 * An expert's rating of one rubric category.
 */
public class CategoryRatingDTO extends BaseDTO {

    private String category;
    private int rating;

    public String getCategory() {
        return category;
    }

    public int getRating() {
        return rating;
    }
}
