/*
 * Flattens a typing indicator type into plain fields: a dot variant fills typeName, an emoji fills
 * emoji, and a sticker fills stickerId and gifUrl, with the other fields left null. The none type
 * is shown as the default dot variant.
 */
package app.ui;

import com.dalnera.aura.messaging.customtyping.TypingIndicatorType;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$DotVariant;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$Emoji;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$None;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$Sticker;
import com.dalnera.model.mediasize.GifUrlImpl;

public final class TypingIndicatorData {
   public String typeName;
   public String emoji;
   public String stickerId;
   public GifUrlImpl gifUrl;

   public TypingIndicatorData() {
      typeName = null;
      emoji = null;
      stickerId = null;
      gifUrl = null;
   }

   public static final TypingIndicatorData fromType(TypingIndicatorType type) {
      GifUrlImpl gifUrl;
      TypingIndicatorData data;
      if (type instanceof TypingIndicatorType$DotVariant) {
         String variantName = ((TypingIndicatorType$DotVariant) type).variant.name();
         gifUrl = null;
         data = new TypingIndicatorData(0);
         data.typeName = variantName;
         data.emoji = null;
         data.stickerId = null;
      } else if (type instanceof TypingIndicatorType$Emoji) {
         String emoji = ((TypingIndicatorType$Emoji) type).emoji;
         gifUrl = null;
         data = new TypingIndicatorData(0);
         data.typeName = null;
         data.emoji = emoji;
         data.stickerId = null;
      } else {
         if (!(type instanceof TypingIndicatorType$Sticker)) {
            // Any type other than the four handled kinds throws.
            if (!type.equals(TypingIndicatorType$None.INSTANCE)) {
               throw ComposerUtils.noWhenBranchMatched();
            }
            DefaultDotVariant variant = DefaultDotVariant.DEFAULT;
            // Recurses once: the new dot variant takes the first branch, so none gives typeName
            // equal to the default variant's name.
            return fromType(new TypingIndicatorType$DotVariant(variant));
         }
         TypingIndicatorType$Sticker sticker = (TypingIndicatorType$Sticker) type;
         String stickerId = sticker.stickerId;
         gifUrl = sticker.gifUrl;
         data = new TypingIndicatorData(0);
         data.typeName = null;
         data.emoji = null;
         data.stickerId = stickerId;
      }
      // Only the sticker branch sets a non-null gifUrl.
      data.gifUrl = gifUrl;
      return data;
   }

   /**
    * Leaves every field at its Java default of null; fromType then sets all four.
    */
   public TypingIndicatorData(int i) {}
}
