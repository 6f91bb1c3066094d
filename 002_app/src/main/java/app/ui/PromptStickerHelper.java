/*
 * Decides prompt sticker behavior from configuration: mapSource turns a source string into a fixed
 * label, and shouldShowPrompt compares a sticker id read from session config with a model's id.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.reels.prompt.model.PromptStickerModel;

public final class PromptStickerHelper {

    public static final PromptStickerHelper INSTANCE = new PromptStickerHelper(0);

    public PromptStickerHelper() {
    }

    /**
     * Null and unrecognized strings give UNKNOWN, the empty string gives ADD_YOURS, and
     * clips_creator_invite gives string-table entry 572.
     */
    public static final String mapSource(String str) {
        return str == null ? "UNKNOWN" : str.equals("") ? "ADD_YOURS" : str.equals("clips_creator_invite") ? StringTable2.getString(572) : "UNKNOWN";
    }

    /**
     * A prompt shows only when the configured id is non-empty, equals the model's id, and a second
     * session config flag is on; an empty configured id always returns false.
     */
    public final boolean shouldShowPrompt(UserSession userSession, PromptStickerModel promptStickerModel) {
        ConfigReader config = MobileConfigProvider.fromSession(userSession, false);
        ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT_GROUP;
        String stickerId = ((MobileConfigUnsafeContext) config).CjR(experimentGroup, 36894799864923979L);
        NullChecks.requireNonNullString(stickerId);
        if (stickerId.length() == 0 || !stickerId.equals(promptStickerModel.id)) {
            return false;
        }
        return CollectionUtils4.enabled(MobileConfigProvider.fromSession(userSession, false), 36331849911398661L);
    }

    public PromptStickerHelper(int i) {
    }
}
