/*
 * Wraps an ActionHandler15 and routes each call to one of two targets. Most requests go unchanged
 * to the wrapped delegate, while community, cashtag and entity search, private-reply, feedback and
 * media-picking requests go to a PostNavigationHandler built in the constructor. That inner
 * handler receives this wrapper through Callback11 and ForwardingCallback, and ForwardingCallback
 * turns its custom-post requests into delegate.openCustomPost calls. A few entry points adapt
 * rather than forward: the short composer and sheet variants expand into the fourteen-argument
 * openGenericSheet with null and false defaults, and reply composition goes through
 * ReplyComposerLauncher. All three fields are final, so routing is fixed after construction.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$ComposerLaunch;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each interface method is handled in one of three ways: a plain forward to delegate, a plain
 * forward to innerHandler, or an adaptation written here. When adding or changing a method, choose
 * the target deliberately, since this class sends a given call to at most one of the two handlers.
 */
public final class ForwardingPostComposer implements ActionHandler15 {
    /**
     * The same session instance is also handed to innerHandler when it is built.
     */
    public final UserSession session;
    /**
     * This is the target of most calls and the value that getDelegate exposes. ForwardingCallback
     * reads this field directly from outside the class, so it must stay reachable from app.ui.
     */
    public final ActionHandler15 delegate;
    /**
     * Created once per instance in the constructor and never replaced, it receives the navigations
     * that this wrapper does not leave to delegate.
     */
    public final PostNavigationHandler innerHandler;

    /**
     * controller is not stored here but is wrapped in a NavigationHostWrapper for innerHandler;
     * messageSender and onRequestClaimCountry likewise reach only innerHandler.
     */
    public ForwardingPostComposer(AccountSwitcher2 controller,
                                  BuyItemState messageSender,
                                  ActionHandler15 delegate,
                                  UserSession session,
                                  Function1 onRequestClaimCountry) {
        // Both fields are set before innerHandler is built, because this object is passed to
        // Callback11 and ForwardingCallback while the constructor is still running, and
        // ForwardingCallback reads host.delegate whenever it is invoked.
        this.session = session;
        this.delegate = delegate;
        // Arguments bind by position: messageSender, the wrapped controller, session, the
        // Callback11, null, onRequestClaimCountry, null, then the ForwardingCallback. Swapping any
        // two, especially a null with its neighbor, changes which parameter each value fills.
        this.innerHandler = new PostNavigationHandler(
            messageSender,
            new NavigationHostWrapper(controller),
            session,
            new Callback11(this, 14),
            null,
            onRequestClaimCountry,
            null,
            new ForwardingCallback(this)
        );
    }

    /**
     * Returns true unconditionally without consulting delegate, so a caller that checks isEnabled
     * on this wrapper always proceeds.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Exposes the wrapped handler, not innerHandler, so code that unwraps this object reaches the
     * handler behind the plain forwards and bypasses the routing done here.
     */
    @Override
    public ActionHandler15 getDelegate() {
        return delegate;
    }

    @Override
    public void openAboutGems(BadgeKind badgeKind, String appealUrl) {
        delegate.openAboutGems(badgeKind, appealUrl);
    }

    @Override
    public void openComposerWithDraft(ComposerDraft draft, boolean canEdit) {
        delegate.openComposerWithDraft(draft, canEdit);
    }

    /**
     * Community flair, GIF picking and cashtag search go to innerHandler, while neighboring calls
     * such as openAboutGems and openMediaPivot go to delegate. The target is chosen per method,
     * not by any naming pattern.
     */
    @Override
    public void openCommunityFlairIntro(String communityID, String entryPoint) {
        innerHandler.openCommunityFlairIntro(communityID, entryPoint);
    }

    @Override
    public void launchGifPicker(GifPickerLaunchContext$ComposerLaunch context, String callback) {
        innerHandler.launchGifPicker(context, callback);
    }

    @Override
    public void openMediaPivot(String source, String callback) {
        delegate.openMediaPivot(source, callback);
    }

    @Override
    public void openLinkPivot(String context) {
        delegate.openLinkPivot(context);
    }

    @Override
    public void openBasketballChallenge(String userId, String fallbackTitle) {
        delegate.openBasketballChallenge(userId, fallbackTitle);
    }

    @Override
    public void openCashtagSearch(String text, String callback) {
        innerHandler.openCashtagSearch(text, callback);
    }

    /**
     * This is a short form of openGenericSheet: it fills the parameters this signature lacks with
     * fixed defaults and calls this class's own openGenericSheet, so a change there also changes
     * what this method does.
     */
    @Override
    public void openComposer(
            String initialText,
            String source,
            String source2,
            String source3,
            String entryPoint,
            String mentionLocation,
            List mentions,
            boolean canEdit,
            boolean shouldShowFilter
    ) {
        // The mapping puts a null draft after initialText, then the five strings, mentions and
        // canEdit in order, then false for showTagOption, showCreatePost and referentialDm,
        // shouldShowFilter as showFilter, and false for creatorOnly. For example, ("hi", a, b, c,
        // e, m, list, true, true) becomes ("hi", null, a, b, c, e, m, list, true, false, false,
        // false, true, false).
        openGenericSheet(initialText, 
                        null,
                        source,
                        source2,
                        source3,
                        entryPoint,
                        mentionLocation,
                        mentions,
                        canEdit,
                        false,
                        false,
                        false,
                        shouldShowFilter,
                        false);
    }

    @Override
    public void openPostDetail(
            String mediaId,
            String location,
            String index,
            String medias,
            String collection,
            List actions
    ) {
        delegate.openPostDetail(mediaId, location, index, medias, collection, actions);
    }

    @Override
    public void clearDrafts() {
        innerHandler.clearDrafts();
    }

    @Override
    public void openCityBadgeInfo(
            String cityId,
            String entryPoint,
            String badgeId,
            String postId
    ) {
        // Reading the final field into a local does not change behavior; this call goes to
        // innerHandler exactly as the direct calls above do.
        PostNavigationHandler handler = innerHandler;
        handler.openCityBadgeInfo(cityId, entryPoint, badgeId, postId);
    }

    @Override
    public void openFeedItem(
            EntryPointSource entryPoint,
            EntryPointSource2 threadType
    ) {
        delegate.openFeedItem(entryPoint, threadType);
    }

    /**
     * The five booleans share one type and pass in declared order, so reordering them at this call
     * would still compile but silently change which mode delegate receives.
     */
    @Override
    public void openPostDraft(
            String text,
            String source,
            String draftId,
            String communityId,
            boolean isEditing,
            boolean isReply,
            boolean isQuote,
            boolean isRepost,
            boolean preserveHistory
    ) {
        delegate.openPostDraft(text, source, draftId, communityId, isEditing, isReply, isQuote, isRepost, preserveHistory);
    }

    @Override
    public void openCommunityThread(String communityId, String threadId, String entryPoint) {
        innerHandler.openCommunityThread(communityId, threadId, entryPoint);
    }

    /**
     * index and subIndex are boxed Integers passed on as they are, so null is not unboxed here and
     * cannot throw in this method.
     */
    @Override
    public void openCommunityTemplateCard(
            CommunityCardEntryTransition entryTransition,
            CommunityTemplateCardAttachment cardAttachment,
            Integer index,
            Integer subIndex,
            String entryPoint,
            String source,
            boolean isEditing
    ) {
        innerHandler.openCommunityTemplateCard(entryTransition, cardAttachment, index, subIndex, entryPoint, source, isEditing);
    }

    /**
     * Generic navigation targets go to innerHandler, the handler that was given the wrapped
     * controller at construction.
     */
    @Override
    public void openNavigationTarget(NavigationTarget target) {
        innerHandler.openNavigationTarget(target);
    }

    @Override
    public void openMakeCommunity(String entryPoint) {
        innerHandler.openMakeCommunity(entryPoint);
    }

    @Override
    public void openCommunityVoters(String communityId, String source) {
        innerHandler.openCommunityVoters(communityId, source);
    }

    @Override
    public void dismissComposer() {
        delegate.dismissComposer();
    }

  @Override
  public void openCreatePost(ThreadsFilter filter, EntryPointSource2 entryPointSource) {
    delegate.openCreatePost(filter, entryPointSource);
  }
  
  @Override
  public void openCreateWithText(ThreadAction action, EntryPointSource2 entryPointSource) {
    delegate.openCreateWithText(action, entryPointSource);
  }
  
  /**
   * Both flags pass through in their declared order; swapping them at this call would compile and
   * silently change which option the delegate sees.
   */
  @Override
  public void openCreateDraft(EntryPointSource2 entryPointSource, boolean https, boolean bmx) {
    delegate.openCreateDraft(entryPointSource, https, bmx);
  }
  
  @Override
  public void openCreateLocationTag(String currentreqpath) {
    delegate.openCreateLocationTag(currentreqpath);
  }
  
  @Override
  public void openQuoteCreator(String content) {
    delegate.openQuoteCreator(content);
  }
  
  @Override
  public void openQuoteWithSource(EntryPointSource2 entryPointSource, String id) {
    delegate.openQuoteWithSource(entryPointSource, id);
  }
  
  @Override
  public void openCreateReply(EntryPointSource2 sheet, String id) {
    delegate.openCreateReply(sheet, id);
  }
  
  /**
   * The result callback is forwarded as it is; this wrapper neither wraps nor invokes it.
   */
  @Override
  public void openCreatePostForResult(EntryPointSource2 entryPointSource, Function1 function1) {
    delegate.openCreatePostForResult(entryPointSource, function1);
  }
  
  @Override
  public void openCommunityTemplateComposer(CommunityTemplateCardAttachment communityTemplateCardAttachment, EntryPointSource2 entryPointSource, String currentdata) {
    delegate.openCommunityTemplateComposer(communityTemplateCardAttachment, entryPointSource, currentdata);
  }
  
  @Override
  public void openCreateWithMediaList(List list, String externallog, String thread) {
  }
  
  @Override
  public void openCreatePostWithTags(EntryPointSource2 entryPointSource, String thread) {
    delegate.openCreatePostWithTags(entryPointSource, thread);
  }
  
  @Override
  public void openCreatePostWithText(EntryPointSource2 entryPointSource, String thread) {
    delegate.openCreatePostWithText(entryPointSource, thread);
  }
  
  @Override
  public void openCreateWithLink(EntryPointSource2 entryPointSource, String currentPosition) {
    delegate.openCreateWithLink(entryPointSource, currentPosition);
  }
  
  @Override
  public void openCreateWithCaption(EntryPointSource2 entryPointSource, String text, boolean reallyshouldFocus) {
    delegate.openCreateWithCaption(entryPointSource, text, reallyshouldFocus);
  }
  
  @Override
  public void openCreateWithSource(EntryPointSource2 entryPointSource, String text) {
    delegate.openCreateWithSource(entryPointSource, text);
  }
  
  /**
   * The lists and the float support value are forwarded unchanged, in the same parameter order
   * that the interface declares.
   */
  @Override
  public void openUpcomingCommunity(AttachmentKind2 attachmentKind2, EntryPointSource2 entryPointSource, String text, String source, List authorInfo, List imageDocuments, float support) {
    delegate.openUpcomingCommunity(attachmentKind2, entryPointSource, text, source, authorInfo, imageDocuments, support);
  }
  
  @Override
  public void removeDraft(String draftId) {
    delegate.removeDraft(draftId);
  }
  
  @Override
  public void openDearAlgoUpsell(ComposerDraft anyreference, String source, String button) {
    delegate.openDearAlgoUpsell(anyreference, source, button);
  }
  
  @Override
  public void openEditPost(String mediaId) {
    delegate.openEditPost(mediaId);
  }
  
  /**
   * Entity search goes to innerHandler like cashtag search, whereas the mention screens below go
   * to delegate.
   */
  @Override
  public void openEntitySearch(String text, String callback) {
    PostNavigationHandler handler = innerHandler;
    handler.openEntitySearch(text, callback);
  }
  
  @Override
  public void openExternalMediaViewer(EntryPointSource2 entryPointSource, ExternalMediaSource mediaSource, String currentPosition, String url, String index, boolean phaseOut) {
    delegate.openExternalMediaViewer(entryPointSource, mediaSource, currentPosition, url, index, phaseOut);
  }
  
  @Override
  public void openFeatureUpsell(String currentPosition) {
    delegate.openFeatureUpsell(currentPosition);
  }
  
  @Override
  public void openFediverseLink(String link) {
    delegate.openFediverseLink(link);
  }
  
  @Override
  public void openUrl(String text) {
    delegate.openUrl(text);
  }
  
  @Override
  public void openFollowSimilarUsers(String text, String source, String path, String other, boolean phaseOut) {
    delegate.openFollowSimilarUsers(text, source, path, other, phaseOut);
  }
  
  @Override
  public void openGhostPostNux(String currentPosition) {
    delegate.openGhostPostNux(currentPosition);
  }
  
  /**
   * likeCount is a boxed Long forwarded without unboxing, so a null value reaches delegate rather
   * than failing here.
   */
  @Override
  public void openGlimmerViewer(GlimmerAuthorModel glimmerAuthorModel, Long likeCount, String threads, String notes, String nuxTitle, String cta, String offense) {
    delegate.openGlimmerViewer(glimmerAuthorModel, likeCount, threads, notes, nuxTitle, cta, offense);
  }
  
  @Override
  public void openHiddenRepliesFor(String currentPosition, String notes) {
    delegate.openHiddenRepliesFor(currentPosition, notes);
  }
  
  @Override
  public void openHiddenRepliesSheet(String currentPosition) {
    delegate.openHiddenRepliesSheet(currentPosition);
  }
  
  @Override
  public void openHideReplySheet(String currentPosition) {
    delegate.openHideReplySheet(currentPosition);
  }
  
  @Override
  public void openShareToFoaUpsell(String sheet) {
    delegate.openShareToFoaUpsell(sheet);
  }
  
  @Override
  public void openMention(String mediaId, String tabName) {
    delegate.openMention(mediaId, tabName);
  }
  
  @Override
  public void openMentionWithFlag(String mediaId, String tabName, boolean canEdit) {
    delegate.openMentionWithFlag(mediaId, tabName, canEdit);
  }
  
  @Override
  public void openAdvertiserMention(AdvertiserMentionFlow advertiserMentionFlow, String mediaId, String tabName, String brandsafety) {
    delegate.openAdvertiserMention(advertiserMentionFlow, mediaId, tabName, brandsafety);
  }
  
  /**
   * count is a primitive int and canEdit a primitive boolean, so neither can be null on this path;
   * both are forwarded unchanged.
   */
  @Override
  public void openMetricsSheet(
          String url,
          String thread,
          String title,
          String path,
          int count,
          boolean canEdit
  ) {
    delegate.openMetricsSheet(url, thread, title, path, count, canEdit);
  }

  @Override
  public void resetComposer() {
    delegate.resetComposer();
  }
  
  @Override
  public void openInsightsMetricShare(InsightsMetricType sheet, boolean phaseOut) {
    delegate.openInsightsMetricShare(sheet, phaseOut);
  }
  
  @Override
  public void openInsightsSummary(String sheet, String threadCaption, String url, String thread, String manifest, boolean nullable, boolean optional) {
    delegate.openInsightsSummary(sheet, threadCaption, url, thread, manifest, nullable, optional);
  }
  
  @Override
  public void openMagicWordRecsLocation(TappableItem item, RecsLocation recsLocation, String username, boolean phaseOut) {
    PostNavigationHandler handler = innerHandler;
    handler.openMagicWordRecsLocation(item, recsLocation, username, phaseOut);
  }
  
  @Override
  public void openMediaActions(EntryPointSource2 entryPointSource, String path, String type, String nullable, String fl, boolean https) {
    delegate.openMediaActions(entryPointSource, path, type, nullable, fl, https);
  }
  
  @Override
  public void openMediaAltText(String currentcallback) {
    delegate.openMediaAltText(currentcallback);
  }
  
  /**
   * Media picking goes to innerHandler, while the nearby media viewer, search, user-tag and
   * alt-text calls go to delegate.
   */
  @Override
  public void openMediaPicker(String filters, List threads) {
    PostNavigationHandler handler = innerHandler;
    handler.openMediaPicker(filters, threads);
  }
  
  @Override
  public void openMediaSearch(String mediaId, Integer position, String entryPoint) {
    delegate.openMediaSearch(mediaId, position, entryPoint);
  }
  
  @Override
  public void openMediaUserTags(String mediaId, String entryPoint) {
    delegate.openMediaUserTags(mediaId, entryPoint);
  }
  
  /**
   * All ten arguments, including the boxed Integer and the trailing boolean, go to delegate
   * unchanged and in order.
   */
  @Override
  public void openMediaViewer(EntryPointSource2 entryPointSource, ScopeProvider3 scopeProvider, ViewerConfig viewerConfig, SegmentIndex segmentIndex, Integer integer, String mediaId, String url, String type, String multicam_id, boolean https) {
    delegate.openMediaViewer(entryPointSource, scopeProvider, viewerConfig, segmentIndex, integer, mediaId, url, type, multicam_id, https);
  }
  
  @Override
  public void openMemeEditor(String thread, boolean https, String threadId) {
    delegate.openMemeEditor(thread, https, threadId);
  }
  
  @Override
  public void openMetaAiDmUpsell(String currentString) {
    delegate.openMetaAiDmUpsell(currentString);
  }
  
  @Override
  public void openMusicDspLink(String thread, String arrays, String threadCaption, List audioLength, List audio) {
    delegate.openMusicDspLink(thread, arrays, threadCaption, audioLength, audio);
  }
  
  @Override
  public void openEditProfile() {
    delegate.openEditProfile();
  }
  
  /**
   * This is the full form behind openComposer and openSheetThen. It forwards all fourteen
   * arguments unchanged and in order, so any default chosen by those short forms is what delegate
   * receives; openPostOrSheet skips this method and calls delegate directly.
   */
  @Override
  public void openGenericSheet(
          String initialText,
          String draft,
          String source,
          String source2,
          String source3,
          String entryPoint,
          String mentionLocation,
          List savedMentions,
          boolean canEdit,
          boolean showTagOption,
          boolean showCreatePost,
          boolean referentialDm,
          boolean showFilter,
          boolean creatorOnly
  ) {
    delegate.openGenericSheet(initialText, 
                             draft, 
                             source, 
                             source2, 
                             source3, 
                             entryPoint, 
                             mentionLocation, 
                             savedMentions, 
                             canEdit, 
                             showTagOption, 
                             showCreatePost, 
                             referentialDm, 
                             showFilter, 
                             creatorOnly);
  }
  
  /**
   * The reply sheet goes to innerHandler, while the full reply composer below is started through
   * ReplyComposerLauncher instead.
   */
  @Override
  public void openReplySheet(ItasBase itasBase, ShoppingPriceSource priceSource, String part, String path, String mediaId, String url, String middle, boolean nullable, boolean optional) {
    PostNavigationHandler handler = innerHandler;
    handler.openReplySheet(itasBase, priceSource, part, path, mediaId, url, middle, nullable, optional);
  }
  
  @Override
  public void openPostFeedbackHub(String currentpath) {
    PostNavigationHandler handler = innerHandler;
    handler.openPostFeedbackHub(currentpath);
  }
  
  @Override
  public void openPostFeedbackTab(String text, String partnerCalloutType) {
    PostNavigationHandler handler = innerHandler;
    handler.openPostFeedbackTab(text, partnerCalloutType);
  }
  
  /**
   * Maps sheet to initialText, threadId to source, threadCaption to entryPoint and
   * partnerCalloutType to mentionLocation, leaving draft, source2, source3 and savedMentions null
   * and setting every flag to false.
   */
  @Override
  public void openSheetThen(String sheet, String threadId, String threadCaption, String partnerCalloutType, Function0 path) {
    // For example, ("s", "t", "c", "p", f) becomes openGenericSheet("s", null, "t", null, null,
    // "c", "p", null, false, false, false, false, false, false).
    openGenericSheet(sheet, null, threadId, null, null, threadCaption, partnerCalloutType, null, false, false, false, false, false, false);
  }
  
  @Override
  public void cancelUpload(String draftId) {
    PostNavigationHandler handler = innerHandler;
    handler.cancelUpload(draftId);
  }
  
  @Override
  public void openPostNotificationsUpsell(String url, String partnerCalloutType) {
    delegate.openPostNotificationsUpsell(url, partnerCalloutType);
  }
  
  /**
   * Builds the same kind of default call as openSheetThen but sends it straight to
   * delegate.openGenericSheet, so later changes to this class's openGenericSheet do not reach this
   * path.
   */
  @Override
  public void openPostOrSheet(String path, String mediaId) {
    // path becomes initialText and mediaId becomes source, while every other string and the
    // mentions list are null and all six flags are false. For example, ("x", "m") gives ("x",
    // null, "m", null, null, null, null, null, false, false, false, false, false, false).
    delegate.openGenericSheet(path, null, mediaId, null, null, null, null, null, false, false, false, false, false, false);
  }
  
  /**
   * Reposts go to innerHandler with the search context and every string unchanged, whereas the
   * quote calls above go to delegate.
   */
  @Override
  public void openRepost(SearchContext searchContext, String mediaId, String part, String path, String tabName, String url, String durationMs, String promoPage, boolean phaseOut) {
    PostNavigationHandler handler = innerHandler;
    handler.openRepost(searchContext, mediaId, part, path, tabName, url, durationMs, promoPage, phaseOut);
  }
  
  @Override
  public void openPostFlow(String text, String mediaId, String collectionId, String chainingCollectionFbid, String coverPhotoId, String chainingNthCard, String profilePlusSession, String source, String postId, boolean canEdit, boolean optional) {
    PostNavigationHandler handler = innerHandler;
    handler.openPostFlow(text, mediaId, collectionId, chainingCollectionFbid, coverPhotoId, chainingNthCard, profilePlusSession, source, postId, canEdit, optional);
  }
  
  @Override
  public void openDraftSheet(String method, String mediaId, String risk, String visionMarkdown) {
    delegate.openDraftSheet(method, mediaId, risk, visionMarkdown);
  }
  
  /**
   * inventory is a boxed Integer that is handed on unchanged, null included.
   */
  @Override
  public void openPostTextActions(String mediaId, Integer inventory, String userId) {
    PostNavigationHandler handler = innerHandler;
    handler.openPostTextActions(mediaId, inventory, userId);
  }
  
  /**
   * This is the direct counterpart of the route ForwardingCallback takes from innerHandler; both
   * end at delegate.openCustomPost, here with the arguments already typed and in order.
   */
  @Override
  public void openCustomPost(AiTermsType potentialaccount, Long unix, String userId, String sheet, String message, String currentPath) {
    delegate.openCustomPost(potentialaccount, unix, userId, sheet, message, currentPath);
  }
  
  /**
   * Every private-reply variant, from here through openPrivateReplyDirect, is routed to
   * innerHandler rather than delegate.
   */
  @Override
  public void openPrivateReply(String callsheet, String threadCaption, String offense, String pillCount) {
    PostNavigationHandler handler = innerHandler;
    handler.openPrivateReply(callsheet, threadCaption, offense, pillCount);
  }
  
  @Override
  public void openPrivateReplyConstraints(String userId, String entryPointSource, String offense, String mentions, boolean ideaId) {
    PostNavigationHandler handler = innerHandler;
    handler.openPrivateReplyConstraints(userId, entryPointSource, offense, mentions, ideaId);
  }
  
  @Override
  public void openPrivateReplyAction(String userId, String offense, String mentions, boolean ideaId) {
    PostNavigationHandler handler = innerHandler;
    handler.openPrivateReplyAction(userId, offense, mentions, ideaId);
  }
  
  @Override
  public void openPrivateReplyWith(String userId, String entryPointSource, String offense, String mentions, String currentText) {
    PostNavigationHandler handler = innerHandler;
    handler.openPrivateReplyWith(userId, entryPointSource, offense, mentions, currentText);
  }
  
  @Override
  public void openPrivateReplyDirect(String userId, String offense) {
    PostNavigationHandler handler = innerHandler;
    handler.openPrivateReplyDirect(userId, offense);
  }
  
  @Override
  public void openReactionList(String entryPoint, String tab) {
    delegate.openReactionList(entryPoint, tab);
  }
  
  @Override
  public void openReplyApprovals(String entryPoint, String api_endpoint, boolean phaseOut, String requestState) {
    delegate.openReplyApprovals(entryPoint, api_endpoint, phaseOut, requestState);
  }
  
  /**
   * The audience choice is passed to delegate without any checks here.
   */
  @Override
  public void submitAudience(AudienceChoice thread) {
    delegate.submitAudience(thread);
  }
  
  /**
   * Instead of forwarding, this hands the draft and its options to ReplyComposerLauncher together
   * with this wrapper, so any handler calls the launcher makes on that argument follow the routing
   * in this class.
   */
  @Override
  public void openReplyComposer(ReplyComposerDraft draft, ThreadAction type, EntryPointSource2 source, String source2, String source3, String postId, String replyId, String isStoryReply, String storyIndex, String storySegmentId, String repliedToId, String nuxVariation, String nuxDraft, List overrideInputQuestions, List overrideInputOptions, List overrideInputGarvoriaDocs, boolean canEdit) {
    // This wrapper goes in the fourth position, between source and source2; the remaining
    // arguments follow in the same order as this method's parameters.
    ReplyComposerLauncher.launch(draft, type, source, this, source2, source3, postId, replyId, isStoryReply, storyIndex, storySegmentId, repliedToId, nuxVariation, nuxDraft, overrideInputQuestions, overrideInputOptions, overrideInputGarvoriaDocs, canEdit);
  }
  
  @Override
  public void openSaveFolders(String mediaId, String entryPoint) {
    PostNavigationHandler handler = innerHandler;
    handler.openSaveFolders(mediaId, entryPoint);
  }
  
  @Override
  public void openScreenshotShare(String userId, String source, List caption_mentions, boolean url) {
    PostNavigationHandler handler = innerHandler;
    handler.openScreenshotShare(userId, source, caption_mentions, url);
  }
  
  /**
   * The ten arguments pass to innerHandler in declared order; several share the String type, so
   * the compiler will not catch a swapped pair.
   */
  @Override
  public void openSearchShare(String callsheet, String drag_mode, String body, String mediaId, String publicModel, String group, String user, String entryPoint, List inventory, boolean url) {
    PostNavigationHandler handler = innerHandler;
    handler.openSearchShare(callsheet, drag_mode, body, mediaId, publicModel, group, user, entryPoint, inventory, url);
  }
  
  @Override
  public void openShareLink(ShareSource3 shareSource3, String friendlyName) {
    delegate.openShareLink(shareSource3, friendlyName);
  }
  
  @Override
  public void openSlideMetaAi(ThreadNavigator drag_mode, String url) {
    delegate.openSlideMetaAi(drag_mode, url);
  }
  
  @Override
  public void openSnippets(String mediaId) {
    delegate.openSnippets(mediaId);
  }
  
  @Override
  public void openStitched(StitchedResult offense, MediaEntry2 publicModel, CardSource cd, String publicModel_mediaOptions) {
    delegate.openStitched(offense, publicModel, cd, publicModel_mediaOptions);
  }
  
  @Override
  public void openTopContributorNux(String callsheet, String offense, String mentionLocation, String uFid, int phaseOut) {
    PostNavigationHandler handler = innerHandler;
    handler.openTopContributorNux(callsheet, offense, mentionLocation, uFid, phaseOut);
  }
  
  @Override
  public void openTranslationPrefs(String mediaId, String fl, String entryPoint) {
    delegate.openTranslationPrefs(mediaId, fl, entryPoint);
  }
  
  /**
   * likeCount and mediaId are boxed Longs forwarded without unboxing, so nulls are handed on
   * instead of throwing here.
   */
  @Override
  public void openTrendInspector(
          Long likeCount,
          Long mediaId,
          String threads,
          String notesId,
          String entryPoint,
          String ijFid,
          String uFid,
          String user,
          boolean offense,
          boolean region
  ) {
    PostNavigationHandler handler = innerHandler;
    handler.openTrendInspector(likeCount, mediaId, threads, notesId, entryPoint, ijFid, uFid, user, offense, region);
  }
  
  /**
   * Trend posts go to delegate, while the trend inspector above goes to innerHandler.
   */
  @Override
  public void openTrendPost(String currentpathSegments, String mediaId, String notesId, String caption, String fl, String entryPoint, String ijFid, String user, List shares, boolean region, boolean scrollToComments) {
    delegate.openTrendPost(currentpathSegments, mediaId, notesId, caption, fl, entryPoint, ijFid, user, shares, region, scrollToComments);
  }
  
  /**
   * The int and the three booleans keep their positions; phaseOut and phaseOut2 share a type, so
   * swapping them would compile and change behavior.
   */
  @Override
  public void openWinningCloutNux(int currentil, String mediaId, String mediaId2, String currentcallback, String user, boolean phaseOut, boolean optional, boolean phaseOut2) {
    PostNavigationHandler handler = innerHandler;
    handler.openWinningCloutNux(currentil, mediaId, mediaId2, currentcallback, user, phaseOut, optional, phaseOut2);
  }
  
  /**
   * Media attachment by Uri goes to innerHandler, not delegate, and the Uri is passed on
   * unchanged.
   */
  @Override
  public void attachMedia(Uri uri) {
    innerHandler.attachMedia(uri);
  }
  
  /**
   * Draft handling is split: observeDraft and removeDraft go to delegate, while cancelUpload and
   * clearDrafts go to innerHandler.
   */
  @Override
  public void observeDraft(String draftId, Function1 observer) {
    delegate.observeDraft(draftId, observer);
  }
}
