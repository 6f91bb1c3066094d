/*
 * Media picker state: the list of all items, the selected items, and the current medium, which
 * starts null.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

import java.util.List;

public final class MediaSelection {
   public final List mediaItems = CollectionUtils4.newCollection();
   public final List selectedItems = CollectionUtils4.newCollection();
   public Medium selectedMedium;
}
