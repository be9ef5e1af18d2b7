package org.zaltelix.android.ui.home;

/**
 * One post, or one category row in the lists that reuse it: title, slug and image path.
 */
public class PostModel {
    String title;
    String slug;
    String featured_image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getFeatured_image() {
        return featured_image;
    }

    public void setFeatured_image(String featured_image) {
        this.featured_image = featured_image;
    }
}
