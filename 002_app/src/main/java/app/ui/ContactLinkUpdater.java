/*
 * Applies a newly selected value and an enabled flag to a composer state and, when one is given,
 * to a linked state kept in step with it. Card details are first cleared on both states if the
 * selection no longer matches the stored card value. The section flags are then updated under the
 * state's key.
 */
package app.ui;

import java.util.Map;
import java.util.Objects;

public abstract class ContactLinkUpdater {
   public static final void updateLinkedFields(ComposerState9 state, ComposerState9 linkedState, String selectedValue, boolean enabled) {
      CardDetailsState cardDetails = state.cardDetails;
      if (!Objects.equals(selectedValue, cardDetails != null ? cardDetails.value : null)) {
         state.cardDetails = null;
         if (linkedState != null) {
            linkedState.cardDetails = null;
         }
      }

      String key = ComposerState9.getKey(state);
      // With no key nothing is written to the flags, although the card details may already have
      // been cleared above.
      if (key != null) {
         SectionFlags flags = state.sectionFlags;
         Map values = flags.values;
         Boolean boxedEnabled = enabled;
         Map updatedValues = ActionStateHelper.putMapEntry(key, boxedEnabled, values);
         flags.values = updatedValues;
         flags.enabled = enabled;
         flags.source = selectedValue;
         if (linkedState != null) {
            SectionFlags linkedFlags = linkedState.sectionFlags;
            Map linkedValues = ActionStateHelper.putMapEntry(key, boxedEnabled, linkedFlags.values);
            linkedFlags.values = linkedValues;
            linkedFlags.enabled = enabled;
            linkedFlags.source = selectedValue;
         }
      }
   }
}
