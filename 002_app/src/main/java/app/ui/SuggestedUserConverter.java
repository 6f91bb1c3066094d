/*
 * Converts a suggested-user typed dictionary into a SuggestedUserModel. Missing texts become empty
 * strings, a missing highlight flag becomes false, and missing lists become an empty list. A null
 * input or a null linked account gives null instead of a model.
 */
package app.ui;

import com.dalnera.api.schemas.SUCustomProfilePicDict;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.reels.SuggestedUserTypedDictIntf;
import com.dalnera.model.reels.UserStoryIntf;

import java.util.List;

public abstract class SuggestedUserConverter {
    /**
     * Returns null unless both the input and its linked account are present; otherwise builds,
     * initializes and returns a new model.
     */
    public static final SuggestedUserModel toSuggestedUserModel(SuggestedUserTypedDictIntf fromUserTypedDictIntf) {
        LinkedAccount linkedAccount;
        String algorithmText;
        String primaryText;
        String secondaryText;
        ExtendedImageUrl extendedImageUrl;
        // The assignment inside the condition reads the linked account only after the input is
        // known to be non-null.
        if (fromUserTypedDictIntf != null && (linkedAccount = fromUserTypedDictIntf.getLinkedAccount()) != null) {
            // The follow flag and the description are passed through unchanged and may be null,
            // unlike the three texts.
            Boolean follows = fromUserTypedDictIntf.getFollowFlag();
            String algorithm = fromUserTypedDictIntf.getAlgorithm();
            if (algorithm == null) {
                algorithmText = "";
            } else {
                algorithmText = algorithm;
            }
            String primary = fromUserTypedDictIntf.getPrimaryText();
            if (primary == null) {
                primaryText = "";
            } else {
                primaryText = primary;
            }
            String secondary = fromUserTypedDictIntf.getSecondaryText();
            if (secondary == null) {
                secondaryText = "";
            } else {
                secondaryText = secondary;
            }
            UserStoryIntf userStory = fromUserTypedDictIntf.getUserStory();
            Boolean highlightFlag = fromUserTypedDictIntf.getHighlightFlag();
            boolean flag;
            // A missing highlight flag counts as false.
            if (highlightFlag == null) {
                flag = false;
            } else {
                flag = highlightFlag.booleanValue();
            }
            List primaryList = fromUserTypedDictIntf.getPrimaryList();
            // Missing lists become the shared empty list instance, so the model gets an empty list
            // rather than null.
            if (primaryList == null) {
                primaryList = EmptyList2.INSTANCE;
            }
            List secondaryList = fromUserTypedDictIntf.getSecondaryList();
            if (secondaryList == null) {
                secondaryList = EmptyList2.INSTANCE;
            }
            String description = fromUserTypedDictIntf.getDescription();
            SUCustomProfilePicDict customProfilePic = fromUserTypedDictIntf.getCustomProfilePic();
            // The custom picture's url, width and height become an ExtendedImageUrl; without a
            // custom picture the image is null.
            if (customProfilePic != null) {
                extendedImageUrl = new ExtendedImageUrl(customProfilePic.getUrl(), customProfilePic.getWidth(), customProfilePic.getHeight());
            } else {
                extendedImageUrl = null;
            }
            // An empty string and a null fill two constructor slots that this dictionary does not
            // supply.
            SuggestedUserModel model = new SuggestedUserModel(extendedImageUrl, userStory, linkedAccount, follows, flag, algorithmText, primaryText, secondaryText, "", description, null, primaryList, secondaryList);
            // initialize runs on the fully built model, so callers receive it already initialized.
            model.initialize();
            return model;
        }
        return null;
    }
}
