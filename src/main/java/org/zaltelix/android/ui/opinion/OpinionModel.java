/*
 * Plain holder with a getter and setter per field and no checks; the phone number is kept as text,
 * so leading zeros and plus signs survive.
 */
package org.zaltelix.android.ui.opinion;

/**
 * The opinion form's three fields.
 */
public class OpinionModel {
    String name;
    String phone;
    String opinion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
