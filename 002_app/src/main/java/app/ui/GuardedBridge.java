package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.search.common.analytics.SearchContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every call to another MessageSender2. The profile-opening calls are skipped when they
 * target the profile that is already shown; otherwise beforeNavigate runs before forwarding.
 */
public final class GuardedBridge implements MessageSender2 {
    /**
     * Receives every call; only the three profile-opening methods can hold a call back from it.
     */
    public final MessageSender2 delegate;
    /**
     * Called again on each profile-opening call, so the check uses whatever profile is shown at
     * that moment. Its result is cast to ProfileInfo: null means no profile is shown, and any
     * other type throws ClassCastException.
     */
    public final Function0 currentProfile;
    /**
     * Runs only when a profile-opening call is about to be forwarded, and always before the
     * delegate is called. Skipped calls and all other methods never run it.
     */
    public final Function0 beforeNavigate;

    /**
     * Nothing is checked here. A null currentProfile fails on the first profile-opening call, and
     * a null beforeNavigate fails on the first one that is forwarded.
     */
    public GuardedBridge(
        @NonNull MessageSender2 delegate,
        Function0 currentProfile,
        Function0 beforeNavigate) {
        this.currentProfile = currentProfile;
        this.delegate = delegate;
        this.beforeNavigate = beforeNavigate;
    }

    @Override
    public final boolean isEnabled() {
        // The bridge adds no enabled state of its own; the delegate's answer is returned as is.
        return delegate.isEnabled();
    }

    @Override
    public final MessageSender2 getChild() {
        // The delegate's child is returned unwrapped, so calls made through it skip the
        // same-profile check and beforeNavigate.
        return delegate.getChild();
    }

    /**
     * This method and every other one except openProfile, openProfileWithSource and
     * openProfileByUsername pass their arguments through unchanged and in order. They do no check
     * and never run beforeNavigate.
     */
    @Override
    public final void openLaunchTarget(@NonNull LaunchTarget target, @NonNull String id) {
        delegate.openLaunchTarget(target, id);
    }

    @Override
    public final void openMedia(@NonNull MediaTarget media, boolean flag) {
        delegate.openMedia(media, flag);
    }

    @Override
    public final void handleGifLaunch(@NonNull GifPickerLaunchContext.ComposerLaunch source, @NonNull String bridgeKey) {
        delegate.handleGifLaunch(source, bridgeKey);
    }

    @Override
    public final void openConversation(@NonNull String id, @NonNull String source) {
        delegate.openConversation(id, source);
    }

    @Override
    public final void openTag(@NonNull String id) {
        delegate.openTag(id);
    }

    @Override
    public final void openMediaViewer(@NonNull String id, @NonNull String source) {
        delegate.openMediaViewer(id, source);
    }

    @Override
    public final void openCommunity(@NonNull String id, @NonNull String source) {
        delegate.openCommunity(id, source);
    }

    @Override
    public final void openPostComposer(
        @NonNull String id,
        String source,
        String extra,
        String label,
        String detail,
        String tag,
        List items,
        boolean flag,
        boolean option) {
        delegate.openPostComposer(id, source, extra, label, detail, tag, items, flag, option);
    }

    @Override
    public final void openMediaGallery(
        @NonNull String id,
        String source,
        String extra,
        @NonNull String label,
        String detail,
        @NonNull List items) {
        delegate.openMediaGallery(id, source, extra, label, detail, items);
    }

    @Override
    public final void openComposer() {
        delegate.openComposer();
    }

    @Override
    public final void openRepost(@NonNull String id, @NonNull String source, String extra, String label) {
        delegate.openRepost(id, source, extra, label);
    }

    @Override
    public final void openDraft(@NonNull DraftPayload payload, DraftSaveParams params) {
        delegate.openDraft(payload, params);
    }

    @Override
    public final void sendFlagsEvent(
        @NonNull String key,
        String source,
        String extra,
        String label,
        boolean strict,
        boolean dedupe,
        boolean debounce,
        boolean forceSend,
        boolean trace) {
        delegate.sendFlagsEvent(key, source, extra, label, strict, dedupe, debounce, forceSend, trace);
    }

    @Override
    public final void openQuotePost(@NonNull String id, @NonNull String source, @NonNull String extra) {
        delegate.openQuotePost(id, source, extra);
    }

    @Override
    public final void openList(@NonNull String id, @NonNull String source) {
        delegate.openList(id, source);
    }

    @Override
    public final void openCommunityCard(
        CommunityCardEntryTransition transition,
        @NonNull CommunityTemplateCardAttachment attachment,
        Integer index,
        Integer position,
        @NonNull String id,
        String source,
        boolean flag) {
        delegate.openCommunityCard(transition, attachment, index, position, id, source, flag);
    }

    @Override
    public final void scrollTo(@NonNull ScrollTarget action) {
        delegate.scrollTo(action);
    }

    @Override
    public final void openPost(@NonNull String id) {
        delegate.openPost(id);
    }

    @Override
    public final void openLink(@NonNull String id, @NonNull String source) {
        delegate.openLink(id, source);
    }

    @Override
    public final void openDrafts() {
        delegate.openDrafts();
    }

    @Override
    public final void bindCard(AudienceType type, @NonNull DraftSaveParams source) {
        delegate.bindCard(type, source);
    }

    @Override
    public final void bindAttachmentType(@NonNull AttachmentType type, @NonNull DraftSaveParams source) {
        delegate.bindAttachmentType(type, source);
    }

    @Override
    public final void setDraftFlags(
        @NonNull DraftSaveParams source,
        boolean truncate,
        boolean commit) {
        delegate.setDraftFlags(source, truncate, commit);
    }

    @Override
    public final void openReplies(@NonNull String id) {
        delegate.openReplies(id);
    }

    @Override
    public final void openQuotes(@NonNull String id) {
        delegate.openQuotes(id);
    }

    @Override
    public final void openDraftAudience(@NonNull DraftSaveParams params, @NonNull String id) {
        delegate.openDraftAudience(params, id);
    }

    @Override
    public final void openDraftLocation(@NonNull DraftSaveParams params, @NonNull String id) {
        delegate.openDraftLocation(params, id);
    }

    @Override
    public final void openDraftPicker(@NonNull DraftSaveParams params, @NonNull Function1 callback) {
        delegate.openDraftPicker(params, callback);
    }

    @Override
    public final void openCommunityCardEditor(
        @NonNull CommunityTemplateCardAttachment attachment,
        @NonNull DraftSaveParams params,
        @NonNull String id) {
        delegate.openCommunityCardEditor(attachment, params, id);
    }

    @Override
    public final void openMediaList(@NonNull List items, String id, String source) {
        delegate.openMediaList(items, id, source);
    }

    @Override
    public final void openDraftTopic(@NonNull DraftSaveParams params, @NonNull String id) {
        delegate.openDraftTopic(params, id);
    }

    @Override
    public final void openDraftMedia(@NonNull DraftSaveParams params, @NonNull String id) {
        delegate.openDraftMedia(params, id);
    }

    @Override
    public final void openDraftPoll(@NonNull DraftSaveParams params, @NonNull String id) {
        delegate.openDraftPoll(params, id);
    }

    @Override
    public final void openDraftSettings(@NonNull DraftSaveParams params, @NonNull String id, boolean flag) {
        delegate.openDraftSettings(params, id, flag);
    }

    @Override
    public final void openDraftLink(@NonNull DraftSaveParams params, @NonNull String id) {
        delegate.openDraftLink(params, id);
    }

    @Override
    public final void updateLayout(
        @NonNull AttachmentKind2 source,
        @NonNull DraftSaveParams session,
        @NonNull String primary,
        @NonNull String secondary,
        @NonNull List items,
        @NonNull List overlay,
        float z) {
        delegate.updateLayout(source, session, primary, secondary, items, overlay, z);
    }

    @Override
    public final void openWebPage(String id) {
        delegate.openWebPage(id);
    }

    @Override
    public final void openMediaDetails(@NonNull MediaTarget media, String id, String source) {
        delegate.openMediaDetails(media, id, source);
    }

    @Override
    public final void openLikes(@NonNull String id) {
        delegate.openLikes(id);
    }

    @Override
    public final void openMention(@NonNull String id, @NonNull String source) {
        delegate.openMention(id, source);
    }

    @Override
    public final void openDraftComposer(
        DraftSaveParams params,
        @NonNull ComposerOptions options,
        @NonNull String id,
        String source,
        String extra,
        boolean flag) {
        delegate.openDraftComposer(params, options, id, source, extra, flag);
    }

    @Override
    public final void openReposts(@NonNull String id) {
        delegate.openReposts(id);
    }

    @Override
    @NeverInline
    public final void openHashtag(@NonNull String id) {
        delegate.openHashtag(id);
    }

    @Override
    public final void openInsights(@NonNull String id) {
        delegate.openInsights(id);
    }

    @Override
    public final void openReplyComposer(
        @NonNull String id,
        @NonNull String source,
        @NonNull String extra,
        @NonNull String label,
        boolean flag) {
        delegate.openReplyComposer(id, source, extra, label, flag);
    }

    @Override
    public final void openSaved(@NonNull String id) {
        delegate.openSaved(id);
    }

    @Override
    public final void openLinkPreviewAuthor(
        GlimmerAuthorModel author,
        Long timestamp,
        @NonNull String id,
        String source,
        String extra,
        String label,
        String detail) {
        delegate.openLinkPreviewAuthor(author, timestamp, id, source, extra, label, detail);
    }

    @Override
    public final void openReport(@NonNull String id, String source) {
        delegate.openReport(id, source);
    }

    @Override
    public final void openFollowers(@NonNull String id) {
        delegate.openFollowers(id);
    }

    @Override
    public final void openFollowing(@NonNull String id) {
        delegate.openFollowing(id);
    }

    @Override
    public final void openActivity(@NonNull String id) {
        delegate.openActivity(id);
    }

    @Override
    public final void openShareSheet(@NonNull String id, String source) {
        delegate.openShareSheet(id, source);
    }

    @Override
    public final void openComments(@NonNull String id, String source, boolean flag) {
        delegate.openComments(id, source, flag);
    }

    @Override
    public final void openAdvertiserMention(
        @NonNull AdvertiserMentionFlow flow,
        @NonNull String id,
        String source,
        @NonNull String extra) {
        delegate.openAdvertiserMention(flow, id, source, extra);
    }

    @Override
    public final void openMediaAt(
        @NonNull String id,
        @NonNull String source,
        @NonNull String extra,
        @NonNull String label,
        int index,
        boolean flag) {
        delegate.openMediaAt(id, source, extra, label, index, flag);
    }

    @Override
    public final void openFeed() {
        delegate.openFeed();
    }

    @Override
    public final void openScreen(@NonNull ScreenRequest request, boolean flag) {
        delegate.openScreen(request, flag);
    }

    @Override
    public final void openUserList(
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        String detail,
        boolean flag,
        boolean option) {
        delegate.openUserList(id, source, extra, label, detail, flag, option);
    }

    @Override
    public final void openFeedItem(@NonNull FeedItem item, FeedItemContext context, String id, boolean flag) {
        delegate.openFeedItem(item, context, id, flag);
    }

    @Override
    public final void openDraftPreview(
        DraftSaveParams params,
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        boolean flag) {
        delegate.openDraftPreview(params, id, source, extra, label, flag);
    }

    @Override
    public final void openNotifications(@NonNull String id) {
        delegate.openNotifications(id);
    }

    @Override
    public final void openUsers(@NonNull String id, @NonNull List items) {
        delegate.openUsers(id, items);
    }

    @Override
    public final void openPostAtIndex(@NonNull String id, Integer index, @NonNull String source) {
        delegate.openPostAtIndex(id, index, source);
    }

    @Override
    public final void openTopicFeed(@NonNull String id, @NonNull String source) {
        delegate.openTopicFeed(id, source);
    }

    @Override
    public final void openReplyFlow(
        DraftSaveParams params,
        QuoteSource quote,
        ReplySource reply,
        PostOrigin origin,
        @NonNull Integer index,
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        boolean flag) {
        delegate.openReplyFlow(params, quote, reply, origin, index, id, source, extra, label, flag);
    }

    @Override
    public final void openTranslation(@NonNull String id, boolean flag, String source) {
        delegate.openTranslation(id, flag, source);
    }

    @Override
    public final void openSettings(@NonNull String id) {
        delegate.openSettings(id);
    }

    @Override
    public final void openTaggedMedia(
        @NonNull String id,
        @NonNull String source,
        @NonNull String extra,
        @NonNull List items,
        @NonNull List ids) {
        delegate.openTaggedMedia(id, source, extra, items, ids);
    }

    @Override
    public final void openHome() {
        delegate.openHome();
    }

    @Override
    public final void openThreadComposer(
        @NonNull String id,
        String source,
        String extra,
        String label,
        String detail,
        String tag,
        String path,
        List items,
        boolean flag,
        boolean option,
        boolean enabled,
        boolean visible,
        boolean animated,
        boolean forced) {
        delegate.openThreadComposer(
            id, source, extra, label, detail, tag, path, items, flag, option, enabled, visible, animated, forced);
    }

    @Override
    public final void openShoppingItem(
        @NonNull ItasBase item,
        @NonNull ShoppingPriceSource priceSource,
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        String detail,
        boolean flag,
        boolean option) {
        delegate.openShoppingItem(item, priceSource, id, source, extra, label, detail, flag, option);
    }

    @Override
    public final void openTopic(@NonNull String id) {
        delegate.openTopic(id);
    }

    @Override
    public final void openPoll(@NonNull String id, @NonNull String source) {
        delegate.openPoll(id, source);
    }

    @Override
    public final void openConfirmation(
        @NonNull String id,
        String source,
        String extra,
        String label,
        @NonNull Function0 callback) {
        delegate.openConfirmation(id, source, extra, label, callback);
    }

    @Override
    public final void openSearchResults(@NonNull String id) {
        delegate.openSearchResults(id);
    }

    @Override
    public final void openSticker(@NonNull String id, String source) {
        delegate.openSticker(id, source);
    }

    @Override
    public final void openFeedback(@NonNull String id, String source) {
        delegate.openFeedback(id, source);
    }

    @Override
    public final void openSearch(
        SearchContext context,
        @NonNull String id,
        String source,
        String extra,
        @NonNull String label,
        String detail,
        String tag,
        String path,
        boolean flag) {
        delegate.openSearch(context, id, source, extra, label, detail, tag, path, flag);
    }

    @Override
    public final void openPostDetails(
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        String detail,
        String tag,
        String path,
        String ref,
        String param,
        boolean flag,
        boolean option) {
        delegate.openPostDetails(id, source, extra, label, detail, tag, path, ref, param, flag, option);
    }

    @Override
    public final void openTagFeed(@NonNull String id, String source, String extra, String label) {
        delegate.openTagFeed(id, source, extra, label);
    }

    @Override
    public final void openCarouselItem(@NonNull String id, @NonNull Integer index, String source) {
        delegate.openCarouselItem(id, index, source);
    }

    @Override
    public final void openLinkTarget(
        @NonNull LinkTarget target,
        Long timestamp,
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label) {
        delegate.openLinkTarget(target, timestamp, id, source, extra, label);
    }

    @Override
    public final void openCarousel(@NonNull String id, @NonNull String source, String extra, String label) {
        delegate.openCarousel(id, source, extra, label);
    }

    @Override
    public final void openStory(
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        boolean flag) {
        delegate.openStory(id, source, extra, label, flag);
    }

    @Override
    public final void openProfile(@NonNull String id, String source, String extra, boolean flag) {
        // The shown profile is read fresh on every call, so a later profile change is seen without
        // rebuilding the bridge.
        ProfileInfo profile = (ProfileInfo) currentProfile.invoke();
        // The user IDs are compared with exact String.equals. With no shown profile the comparison
        // is against null, which never matches, so the call goes through. Example: if the shown
        // userId is "42", id "42" is dropped silently, while id "43" runs beforeNavigate and is
        // then forwarded. A null id throws NullPointerException here, before either callback runs.
        if (!id.equals(profile != null ? profile.userId : null)) {
            // beforeNavigate must finish before the delegate is called; if it throws, the delegate
            // never sees the call.
            beforeNavigate.invoke();
            // The arguments reach the delegate unchanged; the guard decides only whether to
            // forward, never what.
            delegate.openProfile(id, source, extra, flag);
        }
    }

    @Override
    public final void openProfileWithSource(
        @NonNull String id,
        @NonNull String source,
        String extra,
        String label,
        String detail) {
        ProfileInfo profile = (ProfileInfo) currentProfile.invoke();
        // This follows the same rule as openProfile. A matching userId drops the whole call,
        // including its source, extra, label and detail.
        if (!id.equals(profile != null ? profile.userId : null)) {
            beforeNavigate.invoke();
            delegate.openProfileWithSource(id, source, extra, label, detail);
        }
    }

    @Override
    public final void openProfileByUsername(@NonNull String username, String source) {
        ProfileInfo profile = (ProfileInfo) currentProfile.invoke();
        // Usernames are compared here, not user IDs, so the username field of the shown profile is
        // what counts. A null username never matches, and the call goes through. String.equals is
        // case-sensitive: a shown "alice" and a requested "Alice" still navigate.
        if (!username.equals(profile != null ? profile.username : null)) {
            // The order is the same as in the other guarded methods: beforeNavigate runs first,
            // then the delegate.
            beforeNavigate.invoke();
            delegate.openProfileByUsername(username, source);
        }
    }

    @Override
    public final void openProfileSettings(@NonNull String id, @NonNull String source) {
        // This one is not guarded. Settings for the shown profile are still opened, and
        // beforeNavigate is not run.
        delegate.openProfileSettings(id, source);
    }

    @Override
    public final void openFollowList(@NonNull String id, String source, boolean flag, String extra) {
        // This is forwarded even when id is the shown profile's ID, because only the three
        // profile-opening methods consult currentProfile.
        delegate.openFollowList(id, source, flag, extra);
    }

    @Override
    public final void showNotice(@NonNull Notice notice) {
        delegate.showNotice(notice);
    }

    @Override
    public final void sendFullModel(
        ThreadSource recipientId,
        AttachmentType mode,
        @NonNull DraftSaveParams session,
        @NonNull String primary,
        String extra,
        String ref,
        String flags,
        String op,
        String detail,
        String param,
        String path,
        String primaryVal,
        String label,
        List items,
        @NonNull List channel,
        List tags,
        boolean opts) {
        delegate.sendFullModel(
            recipientId, mode, session, primary, extra, ref, flags, op, detail, param, path,
            primaryVal, label, items, channel, tags, opts);
    }

    @Override
    public final void openPostInsights(@NonNull String id, @NonNull String source) {
        delegate.openPostInsights(id, source);
    }

    @Override
    public final void openGroup(@NonNull String id, String source, @NonNull List items, boolean flag) {
        delegate.openGroup(id, source, items, flag);
    }

    @Override
    public final void openPostEditor(
        @NonNull String id,
        String source,
        String extra,
        String label,
        String detail,
        String tag,
        String path,
        String ref,
        @NonNull List items,
        boolean flag) {
        delegate.openPostEditor(id, source, extra, label, detail, tag, path, ref, items, flag);
    }

    @Override
    public final void openShare(ShareSource3 label, @NonNull String contextKey) {
        delegate.openShare(label, contextKey);
    }

    @Override
    public final void openChallengeEmoji(@NonNull ChallengeEmoji value, @NonNull String pairLabel) {
        delegate.openChallengeEmoji(value, pairLabel);
    }

    @Override
    public final void openThread(@NonNull String id) {
        delegate.openThread(id);
    }

    @Override
    public final void openStitchedResult(
        StitchedResult result,
        MediaEntry2 media,
        @NonNull CardSource card,
        String id) {
        delegate.openStitchedResult(result, media, card, id);
    }

    @Override
    public final void openMediaPage(
        @NonNull String id,
        String source,
        @NonNull String extra,
        @NonNull String label,
        int index) {
        delegate.openMediaPage(id, source, extra, label, index);
    }

    @Override
    public final void openExternalLink(String id, String source, String extra) {
        delegate.openExternalLink(id, source, extra);
    }

    @Override
    public final void openEvent(
        Long timestamp,
        Long duration,
        @NonNull String id,
        @NonNull String source,
        @NonNull String extra,
        String label,
        String detail,
        String tag,
        boolean flag,
        boolean option) {
        delegate.openEvent(timestamp, duration, id, source, extra, label, detail, tag, flag, option);
    }

    @Override
    public final void openPostViewer(
        @NonNull String id,
        String source,
        String extra,
        String label,
        String detail,
        String tag,
        String path,
        String ref,
        List items,
        boolean flag,
        boolean option) {
        delegate.openPostViewer(id, source, extra, label, detail, tag, path, ref, items, flag, option);
    }

    @Override
    public final void openTab(
        int index,
        @NonNull String id,
        String source,
        @NonNull String extra,
        String label,
        boolean flag,
        boolean option,
        boolean enabled) {
        delegate.openTab(index, id, source, extra, label, flag, option, enabled);
    }

    @Override
    public final void openUri(@NonNull Uri uri) {
        delegate.openUri(uri);
    }

    @Override
    public final void openWithCallback(@NonNull String id, @NonNull Function1 callback) {
        delegate.openWithCallback(id, callback);
    }
}
