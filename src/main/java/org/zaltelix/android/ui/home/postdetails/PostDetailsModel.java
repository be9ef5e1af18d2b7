/*
 * Holds the eight text fields of one post's details with a getter and setter each and no checks or
 * conversion; values stay null until set. The fields are package-private, so code in this package
 * may read them directly, and renaming one means updating those reads.
 */
package org.zaltelix.android.ui.home.postdetails;

/**
 * One post's details; PostDetailsFragment reads createDate as a field.
 */
public class PostDetailsModel {
    String title;
    /**
     * Stored as the text given; nothing here strips or renders markup.
     */
    String description;
    String photo;
    String postBy;
    /**
     * Kept as the text given; nothing here parses or formats the date.
     */
    String createDate;
    String categoryDetails;
    String mainCategory;
    String subCategory;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPostBy() {
        return postBy;
    }

    public void setPostBy(String postBy) {
        this.postBy = postBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCategoryDetails() {
        return categoryDetails;
    }

    public void setCategoryDetails(String categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
