/*
 * Holds a single mutable Medium reference, which stays null until it is assigned.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

public final class MediaHolder {
    public Medium medium;
}
