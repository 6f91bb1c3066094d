/*
 * Builds a prompt sticker model from a share sheet row's trend prompt data. It returns null when
 * the row has no data, when conversion throws IllegalArgumentException, when the result is not
 * tappable prompt data, or when no participation info is produced. On success it attaches the
 * participation info and turns the data into a draft with resharing disabled. It then converts
 * that draft back into the tappable data the model wraps.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.StoryPromptTappableData;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.reels.prompt.model.PromptStickerModel;

public abstract class TrendPromptStickerFactory {
   public static final PromptStickerModel buildTrendPromptSticker(UserSession session, ShareSheetRowA row) {
      GraphQLData data = TrendPromptDataReader.readGraphQLData(row);
      if (data != null) {
         ResponseMapper2 mapper = new ResponseMapper2(session, 8);
         ProfileEditCallbackE converter = new ProfileEditCallbackE(data, 17);

         Object converted;
         try {
            converted = converter.invoke();
         } catch (IllegalArgumentException e) {
            Logger9.logWarning("TrendPromptParticipation", "Could not convert the trend prompt", e);
            return null;
         }

         Preconditions.checkIndex(converted, 0);
         if (converted instanceof StoryPromptTappableDataIntf) {
            StoryPromptTappableDataIntf tappableData = (StoryPromptTappableDataIntf)converted;
            if (tappableData != null) {
               // The mapper built from the session produces the participation info from the
               // converted prompt data.
               AdSyncHelper participation = (AdSyncHelper)mapper.invoke(tappableData);
               if (participation != null) {
                  tappableData.setParticipationInfo(participation);
                  StoryPromptDraft draft = tappableData.toDraft();
                  // Resharing is forced off on the draft, whatever the source data allowed.
                  draft.isReshareAllowed = false;
                  StoryPromptTappableData promptData = draft.toTappableData();
                  return new PromptStickerModel(promptData);
               }
            }
         }
      }

      return null;
   }
}
