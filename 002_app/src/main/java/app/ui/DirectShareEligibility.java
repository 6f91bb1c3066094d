/*
 * Decides whether pending media may be sent as a direct share: it must be shareable and not
 * disabled, and either be of a direct share type or be a combined story-and-direct share with
 * isStoryDirectShare set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.EnumSet;
import java.util.Set;

public abstract class DirectShareEligibility {
   public static final Set DIRECT_SHARE_TYPES = EnumSet.of(ShareType.DIRECT_SHARE, ShareType.DIRECT_STORY_SHARE, ShareType.DIRECT_STORY_ONE_TAP_SHARE);

   public static final boolean isEligibleForDirectShare(UserSession session, PendingMedia media) {
      // Direct shares qualify, as do combined story/direct shares flagged for direct
      if(media.isShareable()
            && (DIRECT_SHARE_TYPES.contains(media.getShareType())
                  || media.getShareType() == ShareType.STORY_AND_DIRECT_STORY_SHARE && media.isStoryDirectShare)
            && !media.isDisabled) {
         ClipInfo clipInfo = media.clipInfo;
         // The clip must be neither a photo nor trimmed, and the session check must pass.
         if(!clipInfo.isPhoto && !clipInfo.isTrimmed && ProvenanceUtils.isEnabled(session)) {
            return true;
         }
      }

      return false;
   }
}
