/*
 * Opens a comment composer for a list item through the caption handler when run as a Function0.
 * The int passed last to the constructor picks the path. Zero reads the item as a composer item,
 * which opens a quote composer instead when a quote post is being created. Any other value reads
 * it as a caption state, and the type's ordinal decides whether to dismiss, return early, or fall
 * through. Both paths that fall through end in the same openComposer call, with the stored
 * identifiers, the item list and a boolean flag.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentSubmitAction extends LambdaBase implements Function0 {
    // Selects which of the two merged actions invoke() runs.
    public final int getSuspendCount;
    public final Object target;
    public final Object caption;
    public final String identityKey;
    public final String captionId;
    public final String prevEpoch;
    public final Object authToken;
    public final String sessionId;
    public final String streamType;
    public final String userId;
    public final String rawMediaTypeId;

    public CommentSubmitAction(AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, String str, String str2, String str3, String str4, String str5, String str6, String str7, ItemList itemList, int i) {
        super(0);
        this.getSuspendCount = i;
        this.target = listItem9;
        this.caption = amaCaptionHandler;
        this.identityKey = str;
        this.captionId = str2;
        this.prevEpoch = str3;
        this.authToken = itemList;
        this.sessionId = str4;
        this.streamType = str5;
        this.userId = str6;
        this.rawMediaTypeId = str7;
    }

    @Override
    public final Object invoke() {
        int i = this.getSuspendCount;
        ListItem9 listItem9 = (ListItem9) this.target;
        boolean z;
        if (i != 0) {
            int ordinal = ((CaptionState) listItem9).type.ordinal();
            z = false;
            // Only ordinal zero reaches openComposer, with the flag false. Every other type
            // returns here, and ordinal four also dismisses the handler first.
            if (ordinal != 0) {
                if (ordinal == 4) {
                    ((AmaCaptionHandler) this.caption).dismiss();
                }
                return Unit.INSTANCE;
            }
        } else {
            ComposerItem composerItem = (ComposerItem) listItem9;
            InlineExpansionKind creatingQuotePost = composerItem.quoteState.creatingQuotePost;
            if (creatingQuotePost != null) {
                AmaCaptionHandler amaCaptionHandler2 = (AmaCaptionHandler) this.caption;
                String str2 = this.prevEpoch;
                String text2 = composerItem.preview.text;
                // Quote mode skips the regular composer. When the preview has no text, prevEpoch
                // is passed in its place, so this argument is null only if prevEpoch is.
                amaCaptionHandler2.openQuoteComposer(creatingQuotePost, str2, text2 == null ? str2 : text2);
                return Unit.INSTANCE;
            }
            // For a composer item, the preview's enabledFlag becomes the last argument of
            // openComposer.
            z = composerItem.preview.enabledFlag;
        }
        AmaCaptionHandler amaCaptionHandler = (AmaCaptionHandler) this.caption;
        // The fourth argument is always null here. authToken holds the ItemList given to the
        // constructor and is cast to List.
        amaCaptionHandler.openComposer(this.identityKey, this.captionId, this.prevEpoch, null, this.sessionId, this.streamType, this.userId, this.rawMediaTypeId, (List) this.authToken, z);
        return Unit.INSTANCE;
    }
}
