/*
 * String constants naming category filter values by completion status, free status and gender.
 */
package com.fenbemex.inovel.data.net.I;

public interface CategoryCode {
    public static final String category_status_complete = "completed";
    public static final String category_status_ongoing = "ongoing";
    public static final String category_status_free = "free";
    public static final String category_gender_male = "male";
    public static final String category_gender_female = "female";
}
