/*
 * Decides whether to show a share sheet for a reply and its parent media, and shows it through the
 * presenter when every check passes. Both media are looked up in the session's media cache. Both
 * must be shareable with owners who are not restricted, and a session share check must accept the
 * reply id. Config flags and a stored seen count are checked last. Any failed check returns Unit
 * without presenting anything.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplyScreenshotShareSheet extends BaseLambda implements Function0 {
    public final UserSession userSession;
    public final PermalinkState permalinkState;
    public final ShareSheetPresenter presenter;
    public final String primaryId;
    public final String secondaryId;

    @NeverInline
    public ReplyScreenshotShareSheet(ShareSheetPresenter presenter, PermalinkState permalinkState, UserSession userSession, String primaryId, String secondaryId) {
        super(0);
        this.userSession = userSession;
        this.permalinkState = permalinkState;
        this.presenter = presenter;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public Object invoke() {
        UserSession userSession = this.userSession;
        MediaCache mediaCache = MediaCache.getInstance(userSession);
        PermalinkState state = this.permalinkState;
        SessionFunction shareCheck = new SessionFunction(userSession, 28);
        PermalinkModel permalinkModel = state.model;
        // The reply must be enabled, not hidden and not suppressed by the permalink state, and it
        // needs a parent media id.
        if (permalinkModel.replyEnabled && !permalinkModel.replyHidden && !state.suppressed) {
            String parentId = permalinkModel.parentMediaId;
            if (parentId != null) {
                // Each media is looked up among cached items first and then among pending ones. A
                // media found in neither place ends the call.
                MediaItem12 parentMedia = mediaCache.getMedia(parentId);
                if (parentMedia == null) {
                    parentMedia = mediaCache.getPendingMedia(parentId);
                }
                if (parentMedia != null) {
                    String replyId = permalinkModel.replyMediaId;
                    NullChecks.checkNotNullParameter(replyId, 0);
                    MediaItem12 replyMedia = mediaCache.getMedia(replyId);
                    if (replyMedia != null || (replyMedia = mediaCache.getPendingMedia(replyId)) != null) {
                        List list = Arrays.asList(new MediaItem12[]{parentMedia, replyMedia});
                        // Both media must be shareable and owned by users who are not restricted.
                        // The first one that fails ends the call.
                        if (!(list instanceof Collection) || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                MediaItem12 mediaItem12 = IteratorHelpers.nextMedia(iterator);
                                if (!CommonHelpers.isEqual(mediaItem12.info.isShareable, true) || UserChecks.isRestricted(MediaOwners.ownerOf(mediaItem12))) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        String str = replyMedia.info.mediaId;
                        if (CommonHelpers.isTrue(shareCheck.invoke(str))) {
                            List mediaIds = ListBuilders.listOf(parentMedia.info.mediaId, str);
                            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) CommonHelpers.getMobileConfig(userSession, false);
                            // Showing the sheet is gated by a boolean config flag and capped by a
                            // numeric config value, both read from the session's mobile config.
                            if (config.As7(36330265068530125L)) {
                                ScreenshotPrefs screenshotPrefs = ScreenshotPrefs.getInstance(userSession);
                                long maxSeenCount = config.BqH(36611740045287389L);
                                PrefsStore prefs = screenshotPrefs.prefs;
                                // Show the share sheet only until it has been seen the configured number of times
                                if (prefs.getInt("permalink_reply_screenshot_share_sheet_seen_count", 0) < maxSeenCount) {
                                    // The count is raised before presenting, so a sheet counts as
                                    // seen as soon as it is shown. With a cap of 3, the sheet
                                    // appears on the first three qualifying calls and never again.
                                    IteratorUtils2.putIntAndApply(prefs, "permalink_reply_screenshot_share_sheet_seen_count",
                                            prefs.getInt("permalink_reply_screenshot_share_sheet_seen_count", 0) + 1);
                                    boolean reverse = config.As7(36330265068661198L);
                                    ShareSheetPresenter presenter = this.presenter;
                                    // A second config flag reverses the list so the reply id comes
                                    // before the parent id.
                                    List shareIds = reverse ? ListTransforms.reversed(mediaIds) : mediaIds;
                                    presenter.showShareSheet(this.primaryId, this.secondaryId, shareIds, true);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
