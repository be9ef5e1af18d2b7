/*
 * Holds the slug of the post that a notice points to.
 */
package org.zaltelix.android.ui.notice;

public class NoticeDetailsModel {
    String slug;


    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
