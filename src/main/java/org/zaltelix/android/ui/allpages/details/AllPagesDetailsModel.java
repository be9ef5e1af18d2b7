/*
 * Plain holder with no logic: each setter stores its value as given and each getter returns it,
 * null until set.
 */
package org.zaltelix.android.ui.allpages.details;

/**
 * One page: its title and its HTML description.
 */
public class AllPagesDetailsModel {
    String title;
    String description;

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
}
