/*
 * Maps a two-case share-target state to its title string resource, throwing on any other ordinal,
 * and exposes a constant long value.
 */
package app.ui;

public abstract class NuxPickerStrings {
   public static final long colorValue = IteratorUtils.shiftToHighBits(4294901811L);

   public static final int titleResId(ShareTarget4 channelState) {
      switch (ModifierChain2.enumOrdinalRecorded(channelState)) {
         case 0:
            return 2131955075;
         case 1:
            return 2131955068;
         default:
            throw ComposerUtils.createUnreachable();
      }
   }
}
