/*
 * Declares an empty type with no fields or methods.
 */
package org.zaltelix.android.ui.home.sub;

public class SubModel {
}
