/*
 * Reads a three-state flag from a prompt sticker. The result stays null unless the sticker's
 * source key starts with the hallpass election prefix, the sticker carries hallpass details, and
 * those details report the OUR_STORY mode. Only then is the boolean field read from the details
 * tree and returned.
 */
package app.ui;

import com.dalnera.api.schemas.HallpassDetailsDict;

public abstract class HallpassElectionChecker {
   public static final Boolean isOurStoryHallpass(PromptStickerItem item) {
      String sourceKey = item.sourceKey;
      Preconditions.requireNonNull(sourceKey);
      boolean isHallpass = sourceKey.startsWith("election:hallpass");
      Boolean result = null;
      if (isHallpass) {
         HallpassDetailsDict details = item.hallpassDetails;
         if (details != null) {
            TreeReader reader = MediaHelpers.getRequiredGraphQLData(details, -124068622);
            // Modes other than OUR_STORY, including the unset or unrecognized fallback passed
            // here, leave the result null.
            if (reader.getEnumObject(HallpassMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1985951375) == HallpassMode.OUR_STORY) {
               result = MapUtils.getBooleanField(reader, 1833124412);
            }
         }
      }

      return result;
   }
}
