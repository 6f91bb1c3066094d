/*
 * Refreshes the follow button through ExpandedPreviewController.updateFollowButton, except when
 * the account is public and a mobile config flag is on, in which case it does nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.follow.redesign.ui.IgdsFollowButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowButtonUpdater extends LambdaBase implements Function0<Object> {
    public final PrivacyStatus privacyStatus;
    public final UserSession userSession;
    public final FollowHost followHost;
    public final ExpandedPreviewController controller;
    public final IgdsFollowButton followButton;
    public final PreviewViewHolder viewHolder;
    public final ComposerCallback composerCallback;
    public final String sourceId;
    public final String extraId;
    public final boolean isPrimary;
    public final boolean isCompact;

    public FollowButtonUpdater(UserSession userSession, FollowHost followHost, PreviewViewHolder previewViewHolder, ExpandedPreviewController expandedPreviewController, ComposerCallback composerCallback, IgdsFollowButton igdsFollowButton, PrivacyStatus privacyStatus, String str, String str2, boolean z, boolean z2) {
        super(0);
        this.privacyStatus = privacyStatus;
        this.userSession = userSession;
        this.followHost = followHost;
        this.controller = expandedPreviewController;
        this.followButton = igdsFollowButton;
        this.viewHolder = previewViewHolder;
        this.composerCallback = composerCallback;
        this.sourceId = str;
        this.isPrimary = z;
        this.isCompact = z2;
        this.extraId = str2;
    }

    @Override
    public final Object invoke() {
        // Skips the update only when both hold: the status is PrivacyStatusPublic and the config
        // boolean is true. For example, a private account always updates, and a public account
        // updates only while the flag is off.
        if (this.privacyStatus != PrivacyStatus.PrivacyStatusPublic || !CollectionUtils4.getBooleanParam(MobileConfigProvider.get(this.userSession), 36327228526910381L)) {
            // Every captured value is passed through unchanged, so the ids and the isPrimary and
            // isCompact flags decide the button state there.
            ExpandedPreviewController.updateFollowButton(this.userSession, this.followHost, this.viewHolder, this.controller, this.composerCallback, this.followButton, this.sourceId, this.extraId, this.isPrimary, this.isCompact);
        }
        return Unit.INSTANCE;
    }
}
