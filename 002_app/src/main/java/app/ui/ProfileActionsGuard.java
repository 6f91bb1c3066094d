/*
 * Turns one CardSheetConfig, built in the constructor, into an AmaCaptionHandler that passes
 * callbacks on to it, after running selected arguments through Preconditions checks. A few
 * callbacks do extra work first. Permalink and full-media taps log a tap event through
 * reportFollowStatusTap, header actions and comment replies first call onUserAction on the
 * ProfileViewModel, and action events use fallbackSource when no entry point is given.
 * isAdsEnabled, getMediaCallback, onCarouselItemChange and onNoop2 never reach the delegate; they
 * answer themselves or work through the view model or a prefetch. Every field is final and set
 * once in the constructor, so later calls only read it, apart from the view model's page-state
 * map, which getMediaCallback fills on demand.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each forwarding method passes its arguments to the delegate in the order it received them. The
 * guard only decides which arguments are checked first and, in a few methods, what runs before or
 * instead of the delegate.
 */
public final class ProfileActionsGuard implements AmaCaptionHandler {

    /**
     * Always the CardSheetConfig created in the constructor, held under the interface type so that
     * every forwarded call goes through AmaCaptionHandler. Being final, it cannot be replaced
     * after construction.
     */
    public final AmaCaptionHandler delegate;
    /**
     * May be null, and reportFollowStatusTap then logs nothing. When set, MediaUtils splits it
     * into owner and media parts, and the whole value is also the key searched in AdsCache.
     */
    public final String targetUserId;
    /**
     * The same session object is given to CardSheetConfig. Here it is reused for the ads-cache
     * lookup, the experiment read and the community-card prefetch in onNoop2.
     */
    public final UserSession userSession;
    /**
     * Goes both into CardSheetConfig and, as the logging context, into EventLogger.logTap. The
     * constructor does not check it, so whatever was passed reaches both.
     */
    public final ActionBarConfigurable trackingContext;
    /**
     * Supplies page state to getMediaCallback and onCarouselItemChange, and its onUserAction is
     * called before header actions and comment replies are forwarded.
     */
    public final ProfileViewModel profileViewModel;
    /**
     * Read only by onActionEvent, where it replaces a null entry point.
     */
    public final String fallbackSource;

    /**
     * Runs five arguments through requireNonNullArg, each with a different int, before it builds
     * the delegate. profileViewModel, trackingContext, targetUserId, fallbackSource and the three
     * Function1 overrides get no check here. The three overrides go only into CardSheetConfig and
     * are not kept as fields of this guard.
     */
    public ProfileActionsGuard(
            Context context,
            ActionHandler15 mediaHandler,
            PostToastHelper toastHelper,
            CommunityController communityController,
            ProfileViewModel profileViewModel,
            UserSession userSession,
            ActionBarConfigurable trackingContext,
            String targetUserId,
            String fallbackSource,
            Function1 onItasTapOverride,
            Function1 noop1Override,
            Function1 onBadgeTapOverride) {

        Preconditions.requireNonNullArg(mediaHandler, 3);
        Preconditions.requireNonNullArg(communityController, 4);
        Preconditions.requireNonNullArg(toastHelper, 5);
        Preconditions.requireNonNullArg(userSession, 6);
        Preconditions.requireNonNullArg(context, 8);

        // The nulls, the int constant and the three false flags are the same for every guard.
        // Instances differ only in the context, media handler, toast helper, community controller,
        // session, tracking context and the three overrides given to CardSheetConfig.
        CardSheetConfig cardConfig = new CardSheetConfig(
                context,
                mediaHandler,
                toastHelper,
                communityController,
                userSession,
                trackingContext,
                null,
                onItasTapOverride,
                null,
                noop1Override,
                onBadgeTapOverride,
                null,
                null,
                61312,
                false,
                false,
                false);

        this.delegate = cardConfig;
        this.targetUserId = targetUserId;
        this.userSession = userSession;
        this.trackingContext = trackingContext;
        this.profileViewModel = profileViewModel;
        this.fallbackSource = fallbackSource;
    }

    // Logs a "tap_post" event for the target user, if one is set.
    private final void reportFollowStatusTap() {
        String userId = targetUserId;
        // With no target user the method returns here, so guards built without one run no lookups
        // and log no events.
        if (userId == null) return;

        EventLogger eventLogger = EventLogger.INSTANCE;

        UserSession userSession = this.userSession;
        ActionBarConfigurable context = this.trackingContext;

        // Both parts come from the same targetUserId string. AdsCache is searched below with the
        // full, unsplit id.
        String ownerId = MediaUtils.getFirstPart(userId);
        String mediaId = MediaUtils.getSecondPart(userId);

        // The cache is looked up per session. When no media matches, itasId stays null and is
        // logged as null; the event is still sent.
        MediaItem12 media = AdsCache.forSession(userSession)
                .findMedia(userId);
        String itasId = media != null
                ? media.mediaInfo.mediaId
                : null;

        // ownerId is checked only after the ads lookup has run, so that lookup happens whatever
        // the split returned.
        Preconditions.requireNonNullObject(ownerId);

        // The follow state logged below comes from this experiment string, converted by
        // ParamConverterLambda. It does not come from any stored relation between the session user
        // and the target.
        Object itasVariant = ParamValues.convert(
                ExperimentHelper.forSession(userSession)
                        .getStringParam(79861351, "itas-android"),
                new ParamConverterLambda(47));

        Preconditions.requireNonNullResult(itasVariant);

        // This is an identity comparison. Only a converted value that is the FOLLOWSTATUSFOLLOWING
        // object itself gives FOLLOWING; any other result gives NOT_FOLLOWING.
        FollowState followState = itasVariant == FollowStatus2.FOLLOWSTATUSFOLLOWING
                ? FollowState.FOLLOWING
                : FollowState.NOT_FOLLOWING;

        // The order of the arguments matters to logTap: context, session and state, then the fixed
        // event name, mediaId, an empty slot, ownerId and itasId. Both callers therefore send the
        // same kind of event for the same target.
        eventLogger.logTap(
                context,
                userSession,
                followState,
                "tap_post",
                mediaId,
                null,
                ownerId,
                itasId);
    }

    /**
     * Checks both keys, then returns the delegate's join state unchanged.
     */
    @Override
    public CommunityCardJoinState getCardStack(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        return delegate.getCardStack(a, b);
    }

    /**
     * Answers true by itself. CardSheetConfig is never asked, so whatever it would answer has no
     * say through this guard.
     */
    @Override
    public boolean isAdsEnabled() {
        return true;
    }

    /**
     * Checks c, context, price and f. d, e, the int and both flags reach the delegate without a
     * check.
     */
    @Override
    public void logCarouselImpression(ItasBase context, ShoppingPriceSource price, String c, String d, String e, String f, int g, boolean h, boolean i) {
        Preconditions.requireNonNull(c);
        Preconditions.requireNonNullModel(context);
        Preconditions.requireNonNullItem(price);
        Preconditions.requireNonNullRef(f);
        delegate.logCarouselImpression(context, price, c, d, e, f, g, h, i);
    }

    /**
     * Both the ad and the url are checked before the click is passed on.
     */
    @Override
    public void onCaptionLinkClick(AdModel2 ad, String url) {
        Preconditions.requireNonNull(ad);
        Preconditions.requireNonNullValue(url);
        delegate.onCaptionLinkClick(ad, url);
    }

    /**
     * Only the ad is checked. The from and to indexes are ints and go through as given, with no
     * range test.
     */
    @Override
    public void onCarouselSwipe(AdModel2 ad, int from, int to) {
        Preconditions.requireNonNull(ad);
        delegate.onCarouselSwipe(ad, from, to);
    }

    /**
     * The ad and the terms type are both checked before forwarding.
     */
    @Override
    public void onAdTap(AdModel2 ad, AiTermsType type) {
        Preconditions.requireNonNull(ad);
        Preconditions.requireNonNullValue(type);
        delegate.onAdTap(ad, type);
    }

    /**
     * The ad and the action string are checked; category is passed on as given.
     */
    @Override
    public void onCardView(AdModel2 ad, String action, int category) {
        Preconditions.requireNonNull(ad);
        Preconditions.requireNonNullValue(action);
        delegate.onCardView(ad, action, category);
    }

    /**
     * The press flag is a primitive, so only the ad is checked.
     */
    @Override
    public void onLongPress(AdModel2 ad, boolean pressed) {
        Preconditions.requireNonNull(ad);
        delegate.onLongPress(ad, pressed);
    }

    @Override
    public void onThreadsLongPress(AdModel2 ad) {
        Preconditions.requireNonNull(ad);
        delegate.onThreadsLongPress(ad);
    }

    /**
     * As with the other single-ad callbacks, only the ad is checked and the flag is forwarded
     * unchanged.
     */
    @Override
    public void onSingleTap(AdModel2 ad, boolean tapped) {
        Preconditions.requireNonNull(ad);
        delegate.onSingleTap(ad, tapped);
    }

    @Override
    public void onPermalinkAndInstall(AdModel2 ad, boolean toggled) {
        Preconditions.requireNonNull(ad);
        delegate.onPermalinkAndInstall(ad, toggled);
    }

    /**
     * Forwards the tab id after one check.
     */
    @Override
    public void onSocialContextTap(String tabId) {
        Preconditions.requireNonNull(tabId);
        delegate.onSocialContextTap(tabId);
    }

    /**
     * Only reaction is checked. target may be null and is still forwarded.
     */
    @Override
    public void onReactionSelect(String reaction, String target) {
        Preconditions.requireNonNull(reaction);
        delegate.onReactionSelect(reaction, target);
    }

    /**
     * Checks the same way as onReactionSelect: reaction is checked and target is not.
     */
    @Override
    public void onReactionClear(String reaction, String target) {
        Preconditions.requireNonNull(reaction);
        delegate.onReactionClear(reaction, target);
    }

    /**
     * Only the first four strings are checked. commentText, seedItem, parentTag, authorUserId and
     * position reach the delegate as received.
     */
    @Override
    public void openCommentSheet(
            String mediaId,
            String pk,
            String mediaTitle,
            String callback,
            String commentText,
            String seedItem,
            String parentTag,
            String authorUserId,
            int position) {
        Preconditions.requireNonNull(mediaId);
        Preconditions.requireNonNullValue(pk);
        Preconditions.requireNonNullObject(mediaTitle);
        Preconditions.requireNonNullCallback(callback);
        delegate.openCommentSheet(mediaId, pk, mediaTitle, callback, commentText, seedItem, parentTag, authorUserId, position);
    }

    /**
     * A single config object is checked and passed on.
     */
    @Override
    public void onMediaDecision(SnippetsMenuConfig config) {
        Preconditions.requireNonNull(config);
        delegate.onMediaDecision(config);
    }

    /**
     * Checks refId, authorId and ownerId. The other five strings and replyCount are forwarded
     * without a check.
     */
    @Override
    public void openMediaWithTags(String refId, String authorId, String ownerId, String itemId, String entryId, String metadata, String pk, String linkTarget, int replyCount) {
        Preconditions.requireNonNull(refId);
        Preconditions.requireNonNullValue(authorId);
        Preconditions.requireNonNullObject(ownerId);
        delegate.openMediaWithTags(refId, authorId, ownerId, itemId, entryId, metadata, pk, linkTarget, replyCount);
    }

    @Override
    public void openAmaPermalinkTap(String itemId) {
        Preconditions.requireNonNull(itemId);
        delegate.openAmaPermalinkTap(itemId);
    }

    /**
     * The checks run in the order itemId, context, callback, not in parameter order. The s1 flag
     * is forwarded untouched.
     */
    @Override
    public void showAmaReminder(AmaReminderTarget context, String itemId, Function0 noop, boolean s1) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullObject(context);
        Preconditions.requireNonNullCallback(noop);
        delegate.showAmaReminder(context, itemId, noop, s1);
    }

    /**
     * Forwards pk after one check.
     */
    @Override
    public void onNoop(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onNoop(pk);
    }

    @Override
    public void openPendingMedia(String itemId) {
        Preconditions.requireNonNull(itemId);
        delegate.openPendingMedia(itemId);
    }

    /**
     * Checks itemId and cardType; viewKey is an int and passes straight through.
     */
    @Override
    public void logPostCardEvent(String itemId, String cardType, int viewKey) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullValue(cardType);
        delegate.logPostCardEvent(itemId, cardType, viewKey);
    }

    /**
     * Handled through the view model only. The delegate never learns of carousel item changes made
     * through this guard.
     */
    @Override
    public void onCarouselItemChange(CardSheetItem item, String pk, String title, boolean s1) {
        Preconditions.requireNonNull(pk);
        Preconditions.requireNonNullObject(item);
        ProfileViewModel vm = profileViewModel;
        // The page-view id is read at the moment of the call. While it is null the change is
        // dropped quietly and nothing is tracked.
        String pageView = vm.viewState.sessionRef.value;
        if (pageView != null) {
            vm.analytics.trackItemChange(item, pk, pageView, s1);
        }
    }

    /**
     * Only the post id is checked; the pinch state is a primitive.
     */
    @Override
    public void onCarouselPinch(String postId, boolean pinchState) {
        Preconditions.requireNonNull(postId);
        delegate.onCarouselPinch(postId, pinchState);
    }

    /**
     * Builds a Function1 bound to the page that is current when this method runs, and asks the
     * delegate for nothing. surfaceId and source are checked; contextId may be null and is passed
     * to the loader as given.
     */
    @Override
    public Function1 getMediaCallback(ProfileMediaSource source,
                                      String surfaceId,
                                      String contextId) {
        Preconditions.requireNonNull(surfaceId);
        Preconditions.requireNonNullValue(source);

        ProfileViewModel vm = profileViewModel;
        // The cast expects pageFlow to hold a PageNode at this moment. Any other value throws
        // ClassCastException here, before the page-state map is touched.
        PageNode viewTracker = (PageNode) vm.pageFlow.getValue();
        PageData cardId = viewTracker.key;

        // pageStates works as a get-or-create cache keyed by page. The first call for a key stores
        // a new ProfileCache, and later calls for that key get the same instance. For example, two
        // calls while page K is current give loaders sharing one cache; once pageFlow reaches page
        // L, a third call creates and stores a second cache.
        Map cache = vm.pageStates;
        Object cacheValue = cache.get(cardId);
        if (cacheValue == null) {
            cacheValue = new ProfileCache();
            cache.put(cardId, cacheValue);
        }

        // This cast works for entries created above. An entry of another type put into the map
        // elsewhere would throw ClassCastException here.
        ProfileCache profileCache = (ProfileCache) cacheValue;

        // The same ClickLambda5 is used twice: it is invoked once below for a String value taken
        // at build time, and it is also handed to the loader itself.
        ClickLambda5 onRePostFixed =
                new ClickLambda5(
                        58,
                        vm,
                        cardId);

        // Gets the checked source and the view model, so it works on the view model that owns the
        // cache above.
        ProfileFetchAction onRePost =
                new ProfileFetchAction(
                        source,
                        vm);

        // The returned lambda keeps vm and cardId, so it stays bound to the page found above even
        // if pageFlow moves on before it is invoked.
        return new ProfileLambda(
                13,
                new ProfileFeedLoader(
                        profileCache,
                        (String) onRePostFixed.invoke(),
                        surfaceId,
                        contextId,
                        onRePostFixed,
                        onRePost),
                vm,
                cardId);
    }

    /**
     * Both the cashtag and pk are checked before forwarding.
     */
    @Override
    public void onCashtagTap(Cashtag context, String pk) {
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(pk);
        delegate.onCashtagTap(context, pk);
    }

    /**
     * username and profilePicUrl are checked; userId may be null and is still forwarded.
     */
    @Override
    public void onUserTap(String username, String profilePicUrl, String userId) {
        Preconditions.requireNonNull(username);
        Preconditions.requireNonNullValue(profilePicUrl);
        delegate.onUserTap(username, profilePicUrl, userId);
    }

    /**
     * chartType is the only reference parameter, so it is the only one checked.
     */
    @Override
    public void onPostStar(boolean postId, boolean starState, String chartType) {
        Preconditions.requireNonNullObject(chartType);
        delegate.onPostStar(postId, starState, chartType);
    }

    /**
     * Checks itemId and beforeOpen. canPublishNote, afterOpen, videoUrl, the count and the flag
     * pass through unchecked.
     */
    @Override
    public void onMediaOpen(String itemId, String canPublishNote, String beforeOpen, String afterOpen, String videoUrl, int attachmentCount, boolean showAd) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullObject(beforeOpen);
        delegate.onMediaOpen(itemId, canPublishNote, beforeOpen, afterOpen, videoUrl, attachmentCount, showAd);
    }

    @Override
    public void onCommentButtonTap(String postId) {
        Preconditions.requireNonNull(postId);
        delegate.onCommentButtonTap(postId);
    }

    /**
     * itemId and author are checked before onUserAction runs, and onUserAction runs before the
     * delegate, so the view model hears of the action first.
     */
    @Override
    public void onHeaderAction(ColorScheme5 context, Boolean followState, Boolean ifLive, Integer liveStatus, String itemId, String author, String announcementId, String errorMessage, String backgroundColorString, String locationTypeString, String replyText, String visitProfileText, String likeAction, String unlikeMessage, int scheduledAt, boolean starTapEnabled, boolean unlikeEnabled, boolean showNoteNotice, boolean editEnabled, boolean cancelEnabled, boolean isConnector, boolean isLiked, boolean isSelected) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullValue(author);
        profileViewModel.onUserAction();
        delegate.onHeaderAction(context, followState, ifLive, liveStatus, itemId, author, announcementId, errorMessage, backgroundColorString, locationTypeString, replyText, visitProfileText, likeAction, unlikeMessage, scheduledAt, starTapEnabled, unlikeEnabled, showNoteNotice, editEnabled, cancelEnabled, isConnector, isLiked, isSelected);
    }

    /**
     * comingSoonText and entityType are checked; isCover is forwarded as given.
     */
    @Override
    public void onReplyTap(String comingSoonText, String entityType, boolean isCover) {
        Preconditions.requireNonNull(comingSoonText);
        Preconditions.requireNonNullValue(entityType);
        delegate.onReplyTap(comingSoonText, entityType, isCover);
    }

    @Override
    public void onItasTap(String item) {
        Preconditions.requireNonNull(item);
        delegate.onItasTap(item);
    }

    /**
     * All three strings are checked before forwarding.
     */
    @Override
    public void onTagsTap(String sectionId, String description, String blockedReason) {
        Preconditions.requireNonNull(sectionId);
        Preconditions.requireNonNullValue(description);
        Preconditions.requireNonNullObject(blockedReason);
        delegate.onTagsTap(sectionId, description, blockedReason);
    }

    @Override
    public void onTagChange(CommunityIntroCardModel context) {
        Preconditions.requireNonNull(context);
        delegate.onTagChange(context);
    }

    /**
     * Every argument is checked, each with its own Preconditions method, in parameter order.
     */
    @Override
    public void joinCommunity(String c, String b, String a, String e, Function1 f) {
        Preconditions.requireNonNull(c);
        Preconditions.requireNonNullValue(b);
        Preconditions.requireNonNullObject(a);
        Preconditions.requireNonNullCallback(e);
        Preconditions.requireNonNullLambda(f);
        delegate.joinCommunity(c, b, a, e, f);
    }

    /**
     * Only the first of the six strings is checked; the rest, the int and the flag pass through.
     */
    @Override
    public void onMediaOpenTagged(String a, String b, String c, String d, String e, String f, int g, boolean h) {
        Preconditions.requireNonNull(a);
        delegate.onMediaOpenTagged(a, b, c, d, e, f, g, h);
    }

    /**
     * Both the attachment and the result callback are checked.
     */
    @Override
    public void joinCommunityTemplate(CommunityTemplateCardAttachment attachment, Function1 f) {
        Preconditions.requireNonNull(attachment);
        Preconditions.requireNonNullValue(f);
        delegate.joinCommunityTemplate(attachment, f);
    }

    /**
     * Never forwarded. The community id only starts a card prefetch under this guard's session.
     */
    @Override
    public void onNoop2(String c) {
        Preconditions.requireNonNull(c);
        CommunityCardsLoader.prefetch(userSession, c);
    }

    /**
     * Both the target and the string are checked before forwarding.
     */
    @Override
    public void onNoop3(PostTarget context, String target) {
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(target);
        delegate.onNoop3(context, target);
    }

    @Override
    public void onNoop4(PostTarget target) {
        Preconditions.requireNonNull(target);
        delegate.onNoop4(target);
    }

    /**
     * Runs in the same order as onHeaderAction: checks first, then onUserAction, then the
     * delegate. Only commentId, parentTag and commentText are checked.
     */
    @Override
    public void onReplyComment(Integer type, String commentId, String parentTag, String commentText, String title, String ownerId, String entryId, String urlValue, String subtitle, String followState, String body, boolean blur, boolean hideTextInput, boolean announceFollow, boolean asyncRender, boolean reposted, boolean isLive) {
        Preconditions.requireNonNull(commentId);
        Preconditions.requireNonNullValue(parentTag);
        Preconditions.requireNonNullObject(commentText);
        profileViewModel.onUserAction();

        delegate.onReplyComment(type, commentId, parentTag, commentText, title, ownerId, entryId, urlValue, subtitle, followState, body, blur, hideTextInput, announceFollow, asyncRender, reposted, isLive);
    }

    @Override
    public void onPostClose(String item) {
        Preconditions.requireNonNull(item);
        delegate.onPostClose(item);
    }

    /**
     * Checks b, c and the first two objects. newTarget, d and e are forwarded without a check.
     */
    @Override
    public void onDisplayEvent(DisplayParams targetUserId, BindingRequest pk, CredentialType newTarget, String b, String c, String d, String e) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullCallback(targetUserId);
        Preconditions.requireNonNullLambda(pk);
        delegate.onDisplayEvent(targetUserId, pk, newTarget, b, c, d, e);
    }

    @Override
    public void onDismiss(String a) {
        Preconditions.requireNonNull(a);
        delegate.onDismiss(a);
    }

    /**
     * Has no arguments, so it forwards at once. onRetry and the toast callbacks below with no
     * arguments do the same.
     */
    @Override
    public void onRefresh() {
        delegate.onRefresh();
    }

    @Override
    public void onShare(String a) {
        Preconditions.requireNonNull(a);
        delegate.onShare(a);
    }

    @Override
    public void onDismissTip(String a) {
        Preconditions.requireNonNull(a);
        delegate.onDismissTip(a);
    }

    @Override
    public void showEditedToast(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.showEditedToast(a, b);
    }

    @Override
    public void onRetry() {
        delegate.onRetry();
    }

    @Override
    public void showToast(boolean tip) {
        delegate.showToast(tip);
    }

    /**
     * Checks a and b. The remaining strings and the int are forwarded in the order they arrived.
     */
    @Override
    public void onTopicTap(String a, String b, String e, int c, String d, String f, String g) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onTopicTap(a, b, e, c, d, f, g);
    }

    /**
     * context, avatarUrl and itemId are checked; s1 passes straight through.
     */
    @Override
    public void onCommunityBadgeTap(String context, String avatarUrl, String itemId, boolean s1) {
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(avatarUrl);
        Preconditions.requireNonNullObject(itemId);
        delegate.onCommunityBadgeTap(context, avatarUrl, itemId, s1);
    }

    /**
     * entryPoint is the only argument that can change. Every other value, including the four
     * flags, reaches the delegate exactly as received.
     */
    @Override
    public void onActionEvent(EntryPoint5 config, DataObject dataObject, String c, String d, String e, String f, String g, String h, String entryPoint, boolean s1, boolean s2, boolean s3, boolean s4) {
        Preconditions.requireNonNull(config);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullModel(d);

        // A caller passing null gets fallbackSource instead, and any non-null entryPoint is
        // forwarded unchanged. If fallbackSource is null too, null is forwarded.
        if (entryPoint == null) {
            entryPoint = fallbackSource;
        }

        delegate.onActionEvent(
                config,
                dataObject,
                c,
                d,
                e,
                f,
                g,
                h,
                entryPoint,
                s1,
                s2,
                s3,
                s4);
    }

    @Override
    public void showUndoToast() {
        delegate.showUndoToast();
    }

    @Override
    public void onGenAiLabelTap(String item) {
        Preconditions.requireNonNull(item);
        delegate.onGenAiLabelTap(item);
    }

    /**
     * Only item is checked; title may be null.
     */
    @Override
    public void onGenAiLabelImpression(String item, String title) {
        Preconditions.requireNonNull(item);
        delegate.onGenAiLabelImpression(item, title);
    }

    @Override
    public void onNoop5(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onNoop5(pk);
    }

    @Override
    public void onHide(String a) {
        Preconditions.requireNonNull(a);
        delegate.onHide(a);
    }

    /**
     * The checks run in the order itemId, title, context, not in parameter order.
     */
    @Override
    public void onReport(InlineExpansionKind context, String itemId, String title) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullValue(title);
        Preconditions.requireNonNullObject(context);
        delegate.onReport(context, itemId, title);
    }

    /**
     * Checks a and c. b, the six other strings, the list and the flag are forwarded without a
     * check.
     */
    @Override
    public void openMediaDetail(String a, String b, String c, String s1, String s2, String s4, String s5, String s6, List s7, boolean s8) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullObject(c);
        delegate.openMediaDetail(a, b, c, s1, s2, s4, s5, s6, s7, s8);
    }

    /**
     * Returns whatever the delegate decides; the guard adds only the pk check.
     */
    @Override
    public boolean isHandled(String pk, boolean isHandled, boolean isShort) {
        Preconditions.requireNonNull(pk);
        return delegate.isHandled(pk, isHandled, isShort);
    }

    /**
     * Both strings are checked. onDeselectReason below does the same.
     */
    @Override
    public void onSelectReason(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onSelectReason(a, b);
    }

    @Override
    public void onDeselectReason(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onDeselectReason(a, b);
    }

    @Override
    public void onDismissReason(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onDismissReason(pk);
    }

    @Override
    public void showRetryToast() {
        delegate.showRetryToast();
    }

    @Override
    public void onFollowTap(String item) {
        Preconditions.requireNonNull(item);
        delegate.onFollowTap(item);
    }

    /**
     * Of the fourteen nullable parameters only c is checked; the others and both flags go straight
     * to the delegate.
     */
    @Override
    public void onLikeTap(Boolean a, Integer b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, boolean r1, boolean r2) {
        Preconditions.requireNonNull(c);
        delegate.onLikeTap(a, b, c, d, e, f, g, h, i, j, k, l, m, n, r1, r2);
    }

    @Override
    public void onUnlike(String item) {
        Preconditions.requireNonNull(item);
        delegate.onUnlike(item);
    }

    @Override
    public void onSubtitleImpression(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onSubtitleImpression(pk);
    }

    @Override
    public void onSubtitleTap(String a, String b, String c) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        Preconditions.requireNonNullObject(c);
        delegate.onSubtitleTap(a, b, c);
    }

    /**
     * Only the tappable item is checked. location and tapClass may be null.
     */
    @Override
    public void onLocationTap(TappableItem tappable, LocationData location, String tapClass, boolean isSelected) {
        Preconditions.requireNonNull(tappable);
        delegate.onLocationTap(tappable, location, tapClass, isSelected);
    }

    @Override
    public void showErrorToast() {
        delegate.showErrorToast();
    }

    /**
     * Only b is checked; a and c pass through even when null.
     */
    @Override
    public void onFollowSuggestionTap(String b, String a, String c) {
        Preconditions.requireNonNull(b);
        delegate.onFollowSuggestionTap(b, a, c);
    }

    /**
     * b and the dismiss callback are checked; a and s are not.
     */
    @Override
    public void onFollowSuggestionDismiss(String b, String a, String s, Function0 callback) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullCallback(callback);
        delegate.onFollowSuggestionDismiss(b, a, s, callback);
    }

    @Override
    public void onSuggestionTap(String a, String b) {
        Preconditions.requireNonNull(a);
        delegate.onSuggestionTap(a, b);
    }

    @Override
    public void onClearSuggestions() {
        delegate.onClearSuggestions();
    }

    @Override
    public void showSaveToast(String item) {
        Preconditions.requireNonNull(item);
        delegate.showSaveToast(item);
    }

    @Override
    public void onMediaTapLog(String item) {
        Preconditions.requireNonNull(item);
        delegate.onMediaTapLog(item);
    }

    /**
     * Only tappedMediaId and b are checked. The four leading objects, c, d and both flags pass
     * through unchecked.
     */
    @Override
    public void onMediaTap(DraftSaveParams draftSaveParams, PlaybackOptions itemContext, SegmentIndex attachmentIndex, Integer slideIndex, String tappedMediaId, String b, String c, String d, boolean s1, boolean s2) {
        Preconditions.requireNonNull(tappedMediaId);
        Preconditions.requireNonNullValue(b);
        delegate.onMediaTap(draftSaveParams, itemContext, attachmentIndex, slideIndex, tappedMediaId, b, c, d, s1, s2);
    }

    @Override
    public void onLongPressStart(String a) {
        Preconditions.requireNonNull(a);
        delegate.onLongPressStart(a);
    }

    @Override
    public void onLongPressEnd(String a) {
        Preconditions.requireNonNull(a);
        delegate.onLongPressEnd(a);
    }

    @Override
    public void onMediaPivot(String media, String pk) {
        Preconditions.requireNonNull(media);
        Preconditions.requireNonNullValue(pk);
        delegate.onMediaPivot(media, pk);
    }

    @Override
    public void onTagClick(String tag, String userId) {
        Preconditions.requireNonNull(tag);
        Preconditions.requireNonNullValue(userId);
        delegate.onTagClick(tag, userId);
    }

    /**
     * userId is checked first, then the mention model, then displayIndex. handledMention is not
     * checked.
     */
    @Override
    public void onMentionTap(MentionModel pk, String userId, String displayIndex, String handledMention) {
        Preconditions.requireNonNull(userId);
        Preconditions.requireNonNullValue(pk);
        Preconditions.requireNonNullObject(displayIndex);
        delegate.onMentionTap(pk, userId, displayIndex, handledMention);
    }

    /**
     * Checks the navigator and c. The Long and the strings d, e and f are forwarded as given.
     */
    @Override
    public void onShortcutTap(ThreadNavigator a, Long b, String c, String d, String e, String f) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullObject(c);
        delegate.onShortcutTap(a, b, c, d, e, f);
    }

    @Override
    public void onShortcutDismiss(ThreadNavigator a, String b) {
        Preconditions.requireNonNull(a);
        delegate.onShortcutDismiss(a, b);
    }

    @Override
    public void onNoop6() {
        delegate.onNoop6();
    }

    /**
     * The checks run in the order b, c, a, not in parameter order.
     */
    @Override
    public void onDataEvent(LinkPreviewPayload a, PickerStatus b, String c) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullObject(a);
        delegate.onDataEvent(a, b, c);
    }

    @Override
    public void onTextAppTagTap(String itemId) {
        Preconditions.requireNonNull(itemId);
        delegate.onTextAppTagTap(itemId);
    }

    /**
     * Only itemId is checked; the context, the other strings, the position and both flags pass
     * straight through.
     */
    @Override
    public void onNotInterestedSkip(ValueHolder context, String itemId, String title, String note, int position, boolean readOnly, boolean showReasons) {
        Preconditions.requireNonNull(itemId);
        delegate.onNotInterestedSkip(context, itemId, title, note, position, readOnly, showReasons);
    }

    /**
     * ca is checked before reason, reversing the parameter order.
     */
    @Override
    public void onReasonSelect(ReasonCode reason, String ca) {
        Preconditions.requireNonNull(ca);
        Preconditions.requireNonNullValue(reason);
        delegate.onReasonSelect(reason, ca);
    }

    @Override
    public void onNotInterestedImpression(ValueHolder context, String itemId, String title, String note, int position) {
        Preconditions.requireNonNull(itemId);
        delegate.onNotInterestedImpression(context, itemId, title, note, position);
    }

    @Override
    public void showLinkToast() {
        delegate.showLinkToast();
    }

    @Override
    public void dismissCommunityNudge() {
        delegate.dismissCommunityNudge();
    }

    /**
     * Checks id, title and itemId; extraText may be null.
     */
    @Override
    public void showLiveChatUpsell(String id, String title, String itemId, String extraText) {
        Preconditions.requireNonNull(id);
        Preconditions.requireNonNullValue(title);
        Preconditions.requireNonNullObject(itemId);
        delegate.showLiveChatUpsell(id, title, itemId, extraText);
    }

    @Override
    public void dismissLiveChatUpsell(String a) {
        Preconditions.requireNonNull(a);
        delegate.dismissLiveChatUpsell(a);
    }

    /**
     * a and b are checked; c is forwarded unchecked.
     */
    @Override
    public void showLiveChatCreationUpsell(String a, String b, String c) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.showLiveChatCreationUpsell(a, b, c);
    }

    @Override
    public void showLiveChatPivot(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.showLiveChatPivot(a, b);
    }

    @Override
    public void resetLiveChatPivot(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.resetLiveChatPivot(pk);
    }

    @Override
    public void onNoop7(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onNoop7(pk);
    }

    @Override
    public void onSortTap(String sorting) {
        Preconditions.requireNonNull(sorting);
        delegate.onSortTap(sorting);
    }

    /**
     * The boxed Integer is checked, so the delegate always gets a value that passed the check.
     */
    @Override
    public void showIntegerToast(Integer a) {
        Preconditions.requireNonNull(a);
        delegate.showIntegerToast(a);
    }

    @Override
    public void onPodcastTap(String b) {
        Preconditions.requireNonNull(b);
        delegate.onPodcastTap(b);
    }

    /**
     * Checks the first two strings. category and metadata go through unchecked.
     */
    @Override
    public void onPollVote(String targetUserId, String item, int category, String metadata) {
        Preconditions.requireNonNull(targetUserId);
        Preconditions.requireNonNullValue(item);
        delegate.onPollVote(targetUserId, item, category, metadata);
    }

    /**
     * Calls reportFollowStatusTap before forwarding, so the tap event is logged before the
     * delegate runs. When targetUserId is null, only the forwarding happens. Only itemId and title
     * are checked.
     */
    @Override
    public void onPermalinkOpen(PermalinkSource context,
                                Boolean followState,
                                Integer entryPoint,
                                String itemId,
                                String errorState,
                                String title,
                                String mediaId,
                                String subtitle,
                                String callback,
                                String caption,
                                String metrics,
                                String liveLevelId,
                                String repostedItemId,
                                List confirmAction,
                                List cancelAction,
                                int position,
                                boolean isIn,
                                boolean isActive,
                                boolean isMuted,
                                boolean mutedUntilNextThread) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullObject(title);
        reportFollowStatusTap();
        delegate.onPermalinkOpen(
                context,
                followState,
                entryPoint,
                itemId,
                errorState,
                title,
                mediaId,
                subtitle,
                callback,
                caption,
                metrics,
                liveLevelId,
                repostedItemId,
                confirmAction,
                cancelAction,
                position,
                isIn,
                isActive,
                isMuted,
                mutedUntilNextThread);
    }

    @Override
    public void onEventLog(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onEventLog(a, b);
    }

    @Override
    public void onEventLog2(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onEventLog2(a, b);
    }

    /**
     * Both strings are checked, as in the two event-log callbacks above.
     */
    @Override
    public void onFeedbackTap(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onFeedbackTap(a, b);
    }

    @Override
    public void showSaveUpsell(String categoryId, boolean enabled) {
        Preconditions.requireNonNull(categoryId);
        delegate.showSaveUpsell(categoryId, enabled);
    }

    /**
     * Checks pk, itemId and userId. index and the other five strings are forwarded without a
     * check.
     */
    @Override
    public void onProfileTap(Integer index, String pk, String itemId, String userId, String location, String priceEntityId, String text, String attachmentId, String s3) {
        Preconditions.requireNonNull(pk);
        Preconditions.requireNonNullValue(itemId);
        Preconditions.requireNonNullObject(userId);
        delegate.onProfileTap(index, pk, itemId, userId, location, priceEntityId, text, attachmentId, s3);
    }

    @Override
    public void onProfileCoverDismiss(String a) {
        Preconditions.requireNonNull(a);
        delegate.onProfileCoverDismiss(a);
    }

    @Override
    public void onProfileCoverImpression(String a) {
        Preconditions.requireNonNull(a);
        delegate.onProfileCoverImpression(a);
    }

    /**
     * postId is checked before the link card, reversing the parameter order.
     */
    @Override
    public void onAuthorTap(LinkCard context, String postId) {
        Preconditions.requireNonNull(postId);
        Preconditions.requireNonNullValue(context);
        delegate.onAuthorTap(context, postId);
    }

    /**
     * The checks run in the order b, c, a, the same pattern as onDataEvent.
     */
    @Override
    public void onEntityTap(DraftSaveParams a, String b, String c) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullObject(a);
        delegate.onEntityTap(a, b, c);
    }

    @Override
    public void onDetailsTap(String item) {
        Preconditions.requireNonNull(item);
        delegate.onDetailsTap(item);
    }

    /**
     * Logs through reportFollowStatusTap after checking c, e and f and before forwarding. The two
     * Integers, the other strings and l pass unchecked.
     */
    @Override
    public void onMediaFullTap(Integer a, Integer b, String c, String d, String e, String f, String g, String h, String i, String j, String k, int l) {
        Preconditions.requireNonNull(c);
        Preconditions.requireNonNullObject(e);
        Preconditions.requireNonNullCallback(f);
        reportFollowStatusTap();
        delegate.onMediaFullTap(a, b, c, d, e, f, g, h, i, j, k, l);
    }

    @Override
    public void onUfiTap(String item, String b) {
        Preconditions.requireNonNull(item);
        Preconditions.requireNonNullValue(b);
        delegate.onUfiTap(item, b);
    }

    /**
     * Checks target, c, data and context. announcementId and the other five strings are forwarded
     * as given.
     */
    @Override
    public void onShareSheet(BindingRequest context, CredentialType announcementId, ShareSheetData data, String target, String c, String itemId, String cardId, String d, String postId, String e) {
        Preconditions.requireNonNull(target);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullObject(data);
        Preconditions.requireNonNullRef(context);
        delegate.onShareSheet(context, announcementId, data, target, c, itemId, cardId, d, postId, e);
    }

    /**
     * Five arguments are checked. newTarget, e, f and cardId go through unchecked.
     */
    @Override
    public void onShareSheetTwo(DisplayParams targetUserId, BindingRequest pk, CredentialType newTarget, String b, String c, String d, String e, String f, String cardId) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullObject(d);
        Preconditions.requireNonNullModel(targetUserId);
        Preconditions.requireNonNullItem(pk);
        delegate.onShareSheetTwo(targetUserId, pk, newTarget, b, c, d, e, f, cardId);
    }

    /**
     * Only a is checked. The composer mode, the other strings and the three flags pass through.
     */
    @Override
    public void onRepost(ComposerMode2 context, String a, String b, String c, String d, String e, boolean f, boolean g, boolean h) {
        Preconditions.requireNonNull(a);
        delegate.onRepost(context, a, b, c, d, e, f, g, h);
    }

    @Override
    public void onQuote(ComposerMode2 context, String a, String b, String c, boolean d, boolean e) {
        Preconditions.requireNonNull(a);
        delegate.onQuote(context, a, b, c, d, e);
    }

    @Override
    public void onDismissCard(String a) {
        Preconditions.requireNonNull(a);
        delegate.onDismissCard(a);
    }

    @Override
    public void onNoop8(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onNoop8(pk);
    }

    @Override
    public void onSavePost(String item) {
        Preconditions.requireNonNull(item);
        delegate.onSavePost(item);
    }

    /**
     * itemId is a primitive long, so only item is checked.
     */
    @Override
    public void onScreenshot(String item, long itemId) {
        Preconditions.requireNonNull(item);
        delegate.onScreenshot(item, itemId);
    }

    /**
     * All three strings are checked before forwarding.
     */
    @Override
    public void onCommentSort(String cardId, String a, String displayName) {
        Preconditions.requireNonNull(cardId);
        Preconditions.requireNonNullValue(a);
        Preconditions.requireNonNullObject(displayName);
        delegate.onCommentSort(cardId, a, displayName);
    }

    /**
     * Only d and e are checked. The FooterSpec, both Longs, the other strings and both flags are
     * forwarded as received.
     */
    @Override
    public void onTrendTap(FooterSpec a, Long b, Long c, String d, String e, String f, String g, String h, String categoryId, String categoryName, boolean j, boolean k) {
        Preconditions.requireNonNull(d);
        Preconditions.requireNonNullValue(e);
        delegate.onTrendTap(a, b, c, d, e, f, g, h, categoryId, categoryName, j, k);
    }

    /**
     * a is checked; b, c, d and e reach the delegate unchanged. The see-more callbacks below
     * follow the same single-check pattern.
     */
    @Override
    public void onSeeLess(String a, String b, boolean c, int d, String e) {
        Preconditions.requireNonNull(a);
        delegate.onSeeLess(a, b, c, d, e);
    }

    @Override
    public void onSeeLessTombstone(String a, int b) {
        Preconditions.requireNonNull(a);
        delegate.onSeeLessTombstone(a, b);
    }

    @Override
    public void onSeeMore(String a, int b) {
        Preconditions.requireNonNull(a);
        delegate.onSeeMore(a, b);
    }

    @Override
    public void onSeeMoreClose(String a, int b) {
        Preconditions.requireNonNull(a);
        delegate.onSeeMoreClose(a, b);
    }

    @Override
    public void onSeeMoreImpression(String a, int b) {
        Preconditions.requireNonNull(a);
        delegate.onSeeMoreImpression(a, b);
    }

    /**
     * Only itemId is checked. The Integer and b may be null.
     */
    @Override
    public void onCoverReveal(String itemId, Integer a, String b) {
        Preconditions.requireNonNull(itemId);
        delegate.onCoverReveal(itemId, a, b);
    }

    @Override
    public void onDismissPost(String a) {
        Preconditions.requireNonNull(a);
        delegate.onDismissPost(a);
    }

    @Override
    public void showSettingsToast() {
        delegate.showSettingsToast();
    }

    @Override
    public void onSelfThreadCta(String a) {
        Preconditions.requireNonNull(a);
        delegate.onSelfThreadCta(a);
    }

    @Override
    public void onShare2(String a, String b, String c, boolean d) {
        Preconditions.requireNonNull(a);
        delegate.onShare2(a, b, c, d);
    }

    /**
     * mediaId is the only check; the rest, including linkOnly, pass through.
     */
    @Override
    public void onShareMenu(String mediaId, String itemId, String con, String spy, boolean linkOnly) {
        Preconditions.requireNonNull(mediaId);
        delegate.onShareMenu(mediaId, itemId, con, spy, linkOnly);
    }

    @Override
    public void onShareSheetOpen(String itemId, String con, String spy, boolean hasAction) {
        Preconditions.requireNonNull(itemId);
        delegate.onShareSheetOpen(itemId, con, spy, hasAction);
    }

    @Override
    public void onTagSave(TagModel item) {
        Preconditions.requireNonNull(item);
        delegate.onTagSave(item);
    }

    @Override
    public void onUnfollow(String itemId) {
        Preconditions.requireNonNull(itemId);
        delegate.onUnfollow(itemId);
    }

    @Override
    public void onAttachmentTap(String itemId) {
        Preconditions.requireNonNull(itemId);
        delegate.onAttachmentTap(itemId);
    }

    @Override
    public void onSocialContextTap2(String a) {
        Preconditions.requireNonNull(a);
        delegate.onSocialContextTap2(a);
    }

    @Override
    public void onNoop9(ShareMenuItem target, ShareImpression shareMenuItem) {
        Preconditions.requireNonNull(target);
        Preconditions.requireNonNullValue(shareMenuItem);
        delegate.onNoop9(target, shareMenuItem);
    }

    /**
     * Only mediaId is checked. The context, itemId, categoryId and index are forwarded as given.
     */
    @Override
    public void onReasonSubmit(ValueHolder context, String mediaId, String itemId, String categoryId, int index) {
        Preconditions.requireNonNull(mediaId);
        delegate.onReasonSubmit(context, mediaId, itemId, categoryId, index);
    }

    /**
     * tagName is checked before the badge model, reversing the parameter order. userId, location,
     * method and both flags go through unchecked.
     */
    @Override
    public void onHashtagTap(BadgeModel5 item, String tagName, String userId, String location, String method, boolean q, boolean r) {
        Preconditions.requireNonNull(tagName);
        Preconditions.requireNonNullValue(item);
        delegate.onHashtagTap(item, tagName, userId, location, method, q, r);
    }

    /**
     * Checks six arguments, both Function0 callbacks among them; e, f and g go through unchecked.
     */
    @Override
    public void showFollowToast(FollowToastParams a, String b, String c, String d, String e, String f, Function0 trackAction, Function0 dismissCallback, boolean g) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(c);
        Preconditions.requireNonNullObject(a);
        Preconditions.requireNonNullCallback(d);
        Preconditions.requireNonNullRef(trackAction);
        Preconditions.requireNonNullHandler(dismissCallback);
        delegate.showFollowToast(a, b, c, d, e, f, trackAction, dismissCallback, g);
    }

    /**
     * All four arguments are checked, the callback last.
     */
    @Override
    public void showFriendsToast(String c, String a, String b, Function0 f) {
        Preconditions.requireNonNull(c);
        Preconditions.requireNonNullValue(a);
        Preconditions.requireNonNullObject(b);
        Preconditions.requireNonNullCallback(f);
        delegate.showFriendsToast(c, a, b, f);
    }

    @Override
    public void showAlertToast(String item) {
        Preconditions.requireNonNull(item);
        delegate.showAlertToast(item);
    }

    @Override
    public void onSettingTap(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onSettingTap(a, b);
    }

    @Override
    public void onSettingToggle(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onSettingToggle(a, b);
    }

    /**
     * Only the action string is checked; the tombstone kind may be null.
     */
    @Override
    public void openHiddenWordsSettings(TombstoneKind context, String action) {
        Preconditions.requireNonNull(action);
        delegate.openHiddenWordsSettings(context, action);
    }

    @Override
    public void showHiddenPost(TombstoneKind context, String announcementId) {
        Preconditions.requireNonNull(announcementId);
        delegate.showHiddenPost(context, announcementId);
    }

    /**
     * a and b are checked. The other strings, the int and both flags are forwarded without a
     * check.
     */
    @Override
    public void onCommunityBadge(String a, String b, String c, String d, String e, int f, boolean g, boolean h) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.onCommunityBadge(a, b, c, d, e, f, g, h);
    }

    @Override
    public void onGearTap(String item) {
        Preconditions.requireNonNull(item);
        delegate.onGearTap(item);
    }

    @Override
    public void onMoreMenu(String a, String b, String c, boolean d) {
        Preconditions.requireNonNull(a);
        delegate.onMoreMenu(a, b, c, d);
    }

    @Override
    public void onUfiOpen(String item, boolean isActive) {
        Preconditions.requireNonNull(item);
        delegate.onUfiOpen(item, isActive);
    }

    /**
     * The result comes straight from the delegate, after the pk check.
     */
    @Override
    public boolean onSaveLongPress(String pk, boolean isShort) {
        Preconditions.requireNonNull(pk);
        return delegate.onSaveLongPress(pk, isShort);
    }

    @Override
    public void onReplyMenu(String a, String b, String c, int d) {
        Preconditions.requireNonNull(a);
        delegate.onReplyMenu(a, b, c, d);
    }

    @Override
    public void onNoop10(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.onNoop10(pk);
    }

    /**
     * Checks a, b and the list; the float is forwarded as given.
     */
    @Override
    public void onProgress(String a, String b, List c, float d) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        Preconditions.requireNonNullObject(c);
        delegate.onProgress(a, b, c, d);
    }

    @Override
    public void showProgressToast(String a, String b) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        delegate.showProgressToast(a, b);
    }

    @Override
    public void onVoteProgress(VotingModel item, String pk) {
        Preconditions.requireNonNull(pk);
        Preconditions.requireNonNullValue(item);
        delegate.onVoteProgress(item, pk);
    }

    /**
     * Checks submissionId, the voting model, context and the callback, in that order.
     */
    @Override
    public void onVoteShare(OverflowReason context, VotingModel mediaId, String submissionId, Function1 callback) {
        Preconditions.requireNonNull(submissionId);
        Preconditions.requireNonNullValue(mediaId);
        Preconditions.requireNonNullObject(context);
        Preconditions.requireNonNullCallback(callback);
        delegate.onVoteShare(context, mediaId, submissionId, callback);
    }

    @Override
    public void updateTags(String a, String b, String c) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        Preconditions.requireNonNullObject(c);
        delegate.updateTags(a, b, c);
    }

    /**
     * Uses the same check order as onVoteShare, with the callback checked last.
     */
    @Override
    public void onVoteShareAttachment(OverflowReason context, VotingModel item, String pk, Function1 isShared) {
        Preconditions.requireNonNull(pk);
        Preconditions.requireNonNullValue(item);
        Preconditions.requireNonNullObject(context);
        Preconditions.requireNonNullCallback(isShared);
        delegate.onVoteShareAttachment(context, item, pk, isShared);
    }

    @Override
    public void onVoteDismiss(VotingModel item, String pk) {
        Preconditions.requireNonNull(pk);
        Preconditions.requireNonNullValue(item);
        delegate.onVoteDismiss(item, pk);
    }

    /**
     * text is checked before the expansion state; maxLines passes through. onCollapse below does
     * the same.
     */
    @Override
    public void onExpandToggle(ExpansionState context, String text, int maxLines) {
        Preconditions.requireNonNull(text);
        Preconditions.requireNonNullObject(context);
        delegate.onExpandToggle(context, text, maxLines);
    }

    @Override
    public void onCollapse(ExpansionState context, String text, int maxLines) {
        Preconditions.requireNonNull(text);
        Preconditions.requireNonNullObject(context);
        delegate.onCollapse(context, text, maxLines);
    }

    /**
     * b is checked before a, reversing the parameter order. onSortOptionTap below does the same.
     */
    @Override
    public void onFilterTap(FilterOption a, String b) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(a);
        delegate.onFilterTap(a, b);
    }

    @Override
    public void onSortOptionTap(SortOption a, String b) {
        Preconditions.requireNonNull(b);
        Preconditions.requireNonNullValue(a);
        delegate.onSortOptionTap(a, b);
    }

    /**
     * Only data is checked. Both Booleans may be null and are forwarded as given.
     */
    @Override
    public void onStateChange(Boolean requestCode, Boolean resultCode, String data) {
        Preconditions.requireNonNull(data);
        delegate.onStateChange(requestCode, resultCode, data);
    }

    @Override
    public void showMoreToast(String pk) {
        Preconditions.requireNonNull(pk);
        delegate.showMoreToast(pk);
    }

    @Override
    public void showFinalToast() {
        delegate.showFinalToast();
    }

    @Override
    public void onPivotTap(String itemId, String mediaId) {
        Preconditions.requireNonNull(itemId);
        Preconditions.requireNonNullValue(mediaId);
        delegate.onPivotTap(itemId, mediaId);
    }

    /**
     * Only a is checked; b, c and the list pass through unchecked.
     */
    @Override
    public void onRightsNotice(String a, String b, String c, List d) {
        Preconditions.requireNonNull(a);
        delegate.onRightsNotice(a, b, c, d);
    }

    /**
     * Returns the delegate's own Function0 without wrapping it.
     */
    @Override
    public Function0 registerCallback(ObjectFlags context, String pk) {
        Preconditions.requireNonNull(pk);
        Preconditions.requireNonNullValue(context);
        return delegate.registerCallback(context, pk);
    }
}
