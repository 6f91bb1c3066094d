/*
 * Accepts a sticker layer group only if its items list is non-empty and every label is non-blank.
 * The labels must be distinct, and the group's offsets and scale must be finite. Each entry also
 * needs a finite weight and an icon crop that is a non-empty rectangle inside the unit square.
 * Every entry is scanned once for blank labels, then once more for weights and crops.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class ShapeValidator {
   public static final boolean isValid(StickerLayerGroup group) {
      boolean valid = false;
      List items = group.items;
      if (!items.isEmpty()) {
         boolean isCollection = items instanceof Collection;
         if (!isCollection || !items.isEmpty()) {
            for (MenuEntry entry : (List<MenuEntry>) items) {
               if (StringUtils2.isBlank(entry.label)) {
                  return false;
               }
            }
         }

         // Collects the entries whose labels are distinct
         HashSet seenLabels = ObjectHelpers.newHashSet();
         AbstractCollection distinctEntries = CollectionUtils4.newCollection();
         for (Object item : items) {
            ComposeHelpers.addIfDistinct(((MenuEntry)item).label, item, seenLabels, distinctEntries);
         }

         // Math.abs(x) <= Float.MAX_VALUE is false for NaN and for both infinities, so this is a
         // finiteness test.
         if (distinctEntries.size() == items.size()
            && Math.abs(group.offsetX) <= Float.MAX_VALUE
            && Math.abs(group.offsetY) <= Float.MAX_VALUE
            && Math.abs(group.scale) <= Float.MAX_VALUE) {
            if (!isCollection || !items.isEmpty()) {
               for (MenuEntry entry : (List<MenuEntry>) items) {
                  if (!(Math.abs(entry.weight) <= Float.MAX_VALUE)) {
                     return false;
                  }

                  Crop crop = entry.icon;
                  // The comparisons are negated so that a NaN edge fails. Equal edges fail too:
                  // left 0.2 with right 0.2 is rejected.
                  if (!(crop.left >= 0.0F) || !(crop.left < crop.right) || !(crop.right <= 1.0F)) {
                     return false;
                  }

                  if (!(crop.top >= 0.0F) || !(crop.top < crop.bottom) || !(crop.bottom <= 1.0F)) {
                     return false;
                  }
               }
            }

            valid = true;
         }
      }

      return valid;
   }
}
