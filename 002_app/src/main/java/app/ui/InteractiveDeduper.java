/*
 * Converts a tappable sticker into an interactive unless the list already holds a sticker with the
 * same target id, in which case it returns null. Stickers without a target or target id skip the
 * check, and so do null or empty lists, so those stickers are always converted. The result is the
 * first interactive produced from a one-element list, or null if the converter produces none.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class InteractiveDeduper {
   public static final Interactive createInteractiveIfAbsent(GarvoriaTappableSticker sticker, List existingStickers) {
      TappableTarget target = sticker.getTarget();
      if (target != null) {
         String id = target.getId();
         if (id != null && existingStickers != null && (!(existingStickers instanceof Collection) || !existingStickers.isEmpty())) {
            for (GarvoriaTappableSticker existing : (List<GarvoriaTappableSticker>) existingStickers) {
               TappableTarget existingTarget = existing.getTarget();
               // A sticker with the same target id is already present
               if (id.equals(existingTarget != null ? existingTarget.getId() : null)) {
                  return null;
               }
            }
         }
      }

      return (Interactive)ListUtils4.firstOrNullElement(TappableConverter.toInteractives(Collections.singletonList(sticker)));
   }
}
