/*
 * Decides, on a reply tap, whether to open the reply composer or show a restriction. The target
 * item is read as a ModelState. When commentCount is set and the cross-post mode is anything other
 * than REPLIES_UNDER_POST, the router shows the reply restriction and the handler runs its
 * animation. Otherwise the router opens the reply composer with the stored strings, the preview
 * settings and the item's index.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplyPermissionAction extends LambdaBase implements Function0 {
    public final ListItem9 target;
    public final AmaCaptionHandler router;
    public final ActionHandler15 handler;
    public final String captionId;
    public final String prevEpoch;
    public final String crop;
    public final String sessionId;
    public final String streamType;
    public final String identityKey;
    public final String rawMediaTypeId;
    public final String userId;
    public final boolean flag;

    public ReplyPermissionAction(AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, ActionHandler15 actionHandler15, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, boolean z) {
        super(0);
        this.target = listItem9;
        this.router = amaCaptionHandler;
        this.handler = actionHandler15;
        this.captionId = str;
        this.prevEpoch = str2;
        this.crop = str3;
        this.sessionId = str4;
        this.streamType = str5;
        this.identityKey = str6;
        this.rawMediaTypeId = str7;
        this.userId = str8;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        boolean z;
        ListItem9 listItem9 = this.target;
        ModelState modelState = (ModelState) listItem9;
        boolean commentCount = modelState.commentCount;
        if (commentCount && modelState.isCrossPost != ColorScheme5.REPLIES_UNDER_POST) {
            this.router.showReplyRestriction();
            this.handler.anim();
        } else {
            int itemIndex = FeedPostRowKt.getItemIndex(listItem9);
            ComposerPreviewState preview = modelState.preview;
            boolean z2 = preview.enabledFlag;
            boolean z3 = preview.blockReplies;
            // z is true only when commentCount is false and the mode is not REPLIES_UNDER_POST.
            // For example, commentCount true with REPLIES_UNDER_POST reaches this branch and gives
            // false.
            if (commentCount || modelState.isCrossPost == ColorScheme5.REPLIES_UNDER_POST) {
                z = false;
            } else {
                z = true;
            }
            ColorScheme5 colorScheme5 = modelState.isCrossPost;
            // Passes flag from the constructor, the preview's enabledFlag and blockReplies, and
            // commentCount, along with fixed true and false values.
            this.router.openReplyComposer(colorScheme5, z, preview.pinned, preview.commentCap, this.captionId, this.prevEpoch, this.crop, this.sessionId, this.streamType, this.identityKey, this.rawMediaTypeId, this.userId, preview.cta, null, itemIndex, this.flag, z2, z3, commentCount, true, false, preview.isPublicReplyOnlyEnabled, true);
        }
        return Unit.INSTANCE;
    }
}
