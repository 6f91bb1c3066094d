/*
 * Settings object for rich text rendering: three flags plus optional colors, typography, streaming
 * animation and entity list, all final. DEFAULT and the no-argument constructor both set
 * autoLinkEnabled to true, the other flags to false and the objects to null. equals, hashCode and
 * toString are written by hand over the same seven fields.
 */
package app.ui;

import java.util.List;

public final class RichTextConfig {
   public static final RichTextConfig DEFAULT = new RichTextConfig(null, null, null, null, true, false, false);
   public final RichTextColors colors;
   public final List entities;
   public final boolean isStreaming;
   public final StreamingAnimation streamingAnimation;
   public final RichTextTypography typography;
   public final boolean autoLinkEnabled;
   public final boolean inlineOnly;

   public RichTextConfig() {
      this(null, null, null, null, true, false, false);
   }

   public RichTextConfig(RichTextColors colors, RichTextTypography typography, StreamingAnimation streamingAnimation, List entities, boolean autoLinkEnabled, boolean inlineOnly, boolean isStreaming) {
      this.autoLinkEnabled = autoLinkEnabled;
      this.inlineOnly = inlineOnly;
      this.isStreaming = isStreaming;
      this.streamingAnimation = streamingAnimation;
      this.entities = entities;
      this.colors = colors;
      this.typography = typography;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof RichTextConfig) {
            RichTextConfig other = (RichTextConfig) o;
            // Flags are compared first, then the object fields through C4S.areEqual. C4S.A0l()
            // also sits in this chain, so when it returns false, even configs with identical
            // fields are unequal.
            if (this.autoLinkEnabled == other.autoLinkEnabled && this.inlineOnly == other.inlineOnly && C4S.A0l() && this.isStreaming == other.isStreaming && C4S.areEqual(this.streamingAnimation, other.streamingAnimation) && C4S.areEqual(this.entities, other.entities) && C4S.areEqual(this.colors, other.colors) && C4S.areEqual(this.typography, other.typography)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from HashSeed.getSeed() times 31 and folds in each of the seven fields that equals
      // compares. Changing the order or the multipliers changes every hash value.
      int seed = HashSeed.getSeed() * 31;
      int hash = HashUtils3.mixBoolean(this.autoLinkEnabled, seed);
      int flagsHash = HashUtils3.mixBoolean(this.inlineOnly, hash) * 31 * 31;
      return UiHelpers.mixIntPair((((HashUtils3.mixBoolean(this.isStreaming, flagsHash) + HashUtils3.hashOf(this.streamingAnimation)) * 31 + HashUtils3.hashOf(this.entities)) * 31 + HashUtils3.hashOf(this.colors)) * 31, HashUtils3.hashOf(this.typography));
   }

   @Override
   public final String toString() {
      boolean autoLinkEnabled = this.autoLinkEnabled;
      boolean inlineOnly = this.inlineOnly;
      boolean isStreaming = this.isStreaming;
      StreamingAnimation streamingAnimation = this.streamingAnimation;
      List entities = this.entities;
      RichTextColors colors = this.colors;
      RichTextTypography typography = this.typography;
      // The printed text also shows fixed placeholders: isTextSelectable is always false, and
      // maxChars and markdownStyle are always null. StringTable2.getString(76) is followed by
      // null, and HashUtils3.buildString finishes the string with the entityHighlights label.
      return HashUtils3.buildString((String) null, ", entityHighlights=", ImageUrlFactory.newBuilder("RichTextConfig(isTextSelectable=").append(false).append(", autoLinkEnabled=").append(autoLinkEnabled).append(", inlineOnly=").append(inlineOnly).append(", maxChars=").append((Object) null).append(StringTable2.getString(76)).append((Object) null).append(", isStreaming=").append(isStreaming).append(", streamingAnimation=").append(streamingAnimation).append(", entities=").append(entities).append(", colors=").append(colors).append(", typography=").append(typography).append(", markdownStyle=").append((Object) null));
   }
}
