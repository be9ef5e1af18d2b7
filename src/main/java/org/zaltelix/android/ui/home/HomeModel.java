/*
 * Plain holder; the fields are package-private, so code in the same package can read them without
 * the getters.
 */
package org.zaltelix.android.ui.home;

/**
 * One main category: its name, photo file name and slug.
 */
public class HomeModel {
    String name;
    String photo;
    String slug;

    public HomeModel() {
    }

    /**
     * Leaves slug null until setSlug is called.
     */
    public HomeModel(String name, String photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
