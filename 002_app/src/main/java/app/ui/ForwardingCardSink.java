/*
 * Wraps another AmaCaptionHandler and hands each interface call on to it, running argument checks
 * first for most methods. The calls take three shapes. Some use the static requireDelegate or
 * requireDelegateWithArg helpers, which check one or two arguments and return the delegate so the
 * call chains in one expression. Others call ArgumentChecks, CollectionUtils4, HashUtils3 or
 * ComposerHelpers directly and then call delegate, while the reset and lifecycle hooks,
 * setDebugMode and isEnabled forward with no checks. The delegate field is the only state, and
 * logComposeEvent is the one method that rewrites an argument, its entries string, before
 * forwarding.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Forwards every call to a delegate after checking selected arguments. */
public final class ForwardingCardSink implements AmaCaptionHandler {
  /**
   * Set once by the constructor and read by every override; being public and final, outside code
   * can reach the wrapped handler but cannot swap it, so all forwarding goes to the same instance
   * for the sink's lifetime.
   */
  public final AmaCaptionHandler delegate;

  /**
   * Stores the reference without checking it; a null delegate would surface only on the first
   * forwarded call, as a NullPointerException when a method is invoked on it.
   */
  public ForwardingCardSink(AmaCaptionHandler delegate) {
    this.delegate = delegate;
  }

  /**
   * Takes the sink as an explicit parameter instead of using this, so callers write
   * requireDelegate(this, x).method(...). The check on value runs before the delegate is returned,
   * so if it throws, the delegate method is never reached.
   */
  public static AmaCaptionHandler requireDelegate(ForwardingCardSink sink, Object value) {
    ArgumentChecks.requireNonNull(value);
    return sink.delegate;
  }

  /**
   * Same chaining shape as requireDelegate but with two checks, value first through requireNonNull
   * and then other through requireNonNullValue; if the first check throws, the second is not run.
   */
  public static AmaCaptionHandler requireDelegateWithArg(ForwardingCardSink sink, Object value, Object other) {
    ArgumentChecks.requireNonNull(value);
    ArgumentChecks.requireNonNullValue(other);
    return sink.delegate;
  }

  @Override
  public EventSession startSession(String id, String key) {
    // Returns the delegate's EventSession unchanged. id and key are both checked before the
    // delegate sees them.
    return requireDelegateWithArg(this, id, key).startSession(id, key);
  }

  @Override
  public boolean isEnabled() {
    // Pure pass-through with no arguments to check; the answer is whatever the delegate reports.
    return delegate.isEnabled();
  }

  @Override
  public void logPostImpression(PostItem post, PostContext postContext, String id, String key, String type, String source, int index, boolean flag, boolean enabled) {
    // id is checked on its own first. Then post, postContext and source go through
    // ComposerHelpers.verifyAll, while key, type and the three primitives pass through as given.
    ArgumentChecks.requireNonNull(id);
    ComposerHelpers.verifyAll(post, postContext, source);
    delegate.logPostImpression(post, postContext, id, key, type, source, index, flag, enabled);
  }

  @Override
  public void logFeedItemText(FeedItem item, String id) {
    // item and id are both checked; in the FeedItem methods that follow, only item is checked, and
    // the int or boolean extras are primitives that cannot be null.
    requireDelegateWithArg(this, item, id).logFeedItemText(item, id);
  }

  @Override
  public void logFeedItemPosition(FeedItem item, int index, int count) {
    requireDelegate(this, item).logFeedItemPosition(item, index, count);
  }

  @Override
  public void logFeedItemAction(FeedItem item, FeedAction action) {
    requireDelegateWithArg(this, item, action).logFeedItemAction(item, action);
  }

  @Override
  public void logFeedItemIndexed(FeedItem item, String id, int index) {
    requireDelegateWithArg(this, item, id).logFeedItemIndexed(item, id, index);
  }

  @Override
  public void logFeedItemExpanded(FeedItem item, boolean flag) {
    requireDelegate(this, item).logFeedItemExpanded(item, flag);
  }

  @Override
  public void logFeedItemShown(FeedItem item) {
    requireDelegate(this, item).logFeedItemShown(item);
  }

  @Override
  public void logFeedItemToggled(FeedItem item, boolean flag) {
    requireDelegate(this, item).logFeedItemToggled(item, flag);
  }

  @Override
  public void logFeedItemSelected(FeedItem item, boolean flag) {
    requireDelegate(this, item).logFeedItemSelected(item, flag);
  }

  @Override
  public void logComposerOpened(String id) {
    requireDelegate(this, id).logComposerOpened(id);
  }

  @Override
  public void logComposerClosed(String id, String key) {
    // Only id goes through the check here; key is forwarded as given. logComposerChanged follows
    // the same shape.
    requireDelegate(this, id).logComposerClosed(id, key);
  }

  @Override
  public void logComposerChanged(String id, String key) {
    requireDelegate(this, id).logComposerChanged(id, key);
  }

  @Override
  public void logComposerPost(String id, String key, String type, String source, String label, String detail, String extra, String tag, int index) {
    // The first four strings are handed to HashUtils3.checkEach in parameter order; label, detail,
    // extra, tag and index reach the delegate without a check.
    HashUtils3.checkEach(id, key, type, source);
    delegate.logComposerPost(id, key, type, source, label, detail, extra, tag, index);
  }

  @Override
  public void logComposerState(ComposerState state) {
    requireDelegate(this, state).logComposerState(state);
  }

  @Override
  public void logComposerReply(String id, String key, String type, String source, String label, String detail, String extra, String tag, int index) {
    // Unlike logComposerPost, only id, key and type are checked, through
    // CollectionUtils4.requireAll; source and the later strings pass through unchecked.
    CollectionUtils4.requireAll(id, key, type);
    delegate.logComposerReply(id, key, type, source, label, detail, extra, tag, index);
  }

  @Override
  public void logComposerDraft(String id) {
    requireDelegate(this, id).logComposerDraft(id);
  }

  @Override
  public void showSheet(SheetSource source, String id, Function0 action, boolean flag) {
    // The check order is id, source, action, which differs from the parameter order; flag is a
    // primitive and needs no check.
    CollectionUtils4.checkAll(id, source, action);
    delegate.showSheet(source, id, action, flag);
  }

  @Override
  public void logSheetDismissed(String id) {
    requireDelegate(this, id).logSheetDismissed(id);
  }

  @Override
  public void logSheetAction(String id) {
    requireDelegate(this, id).logSheetAction(id);
  }

  @Override
  public void logLinkClicked(String id, String key, int index) {
    requireDelegateWithArg(this, id, key).logLinkClicked(id, key, index);
  }

  @Override
  public void listenCardEvents(PersonaRequest request, String id, String key, boolean flag) {
    // id is checked before request even though request is the first parameter; key is forwarded
    // without a check.
    ArgumentChecks.requireNonNull(id);
    ArgumentChecks.requireNonNullArgument(request);
    delegate.listenCardEvents(request, id, key, flag);
  }

  @Override
  public void logLinkPreview(String id, boolean flag) {
    requireDelegate(this, id).logLinkPreview(id, flag);
  }

  @Override
  public Function1 createLinkHandler(LinkTarget target, String id, String key) {
    // Returns the Function1 built by the delegate unchanged. The checks cover id and target, in
    // that order, but not key.
    return requireDelegateWithArg(this, id, target).createLinkHandler(target, id, key);
  }

  @Override
  public void logProfileEntry(ProfileEntry entry, String id) {
    requireDelegateWithArg(this, entry, id).logProfileEntry(entry, id);
  }

  @Override
  public void logProfileVisit(String id, String key, String type) {
    requireDelegateWithArg(this, id, key).logProfileVisit(id, key, type);
  }

  @Override
  public void logFollowState(boolean flag, boolean enabled, String id) {
    // The two leading booleans are primitives, so id is the only argument that can be checked.
    ArgumentChecks.requireNonNullArgument(id);
    delegate.logFollowState(flag, enabled, id);
  }

  @Override
  public void logFollowAction(String id, String key, String type, String source, String label, int index, boolean flag) {
    // Only id and type are checked, each through a different ArgumentChecks helper; key, source,
    // label and the primitives pass straight through.
    ArgumentChecks.requireNonNull(id);
    ArgumentChecks.requireNonNullArgument(type);
    delegate.logFollowAction(id, key, type, source, label, index, flag);
  }

  @Override
  public void logFollowListOpened(String id) {
    requireDelegate(this, id).logFollowListOpened(id);
  }

  @Override
  public void logMediaEvent(MediaInfo media, Boolean state, Boolean otherState, Integer position, String id, String key, String type, String source,
      String label, String detail, String extra, String tag, String note, String context, int index, boolean flag, boolean enabled, boolean visible,
      boolean active, boolean checked, boolean pending, boolean forced, boolean primary) {
    // Of the 23 parameters, only id and key are checked. The boxed Boolean and Integer values can
    // therefore reach the delegate as null, as can media and the remaining strings.
    requireDelegateWithArg(this, id, key)
        .logMediaEvent(media, state, otherState, position, id, key, type, source, label, detail, extra, tag, note, context, index, flag, enabled, visible, active, checked, pending, forced, primary);
  }

  @Override
  public void logMediaPlayback(String id, String key, boolean flag) {
    requireDelegateWithArg(this, id, key).logMediaPlayback(id, key, flag);
  }

  @Override
  public void logMediaPaused(String id) {
    requireDelegate(this, id).logMediaPaused(id);
  }

  @Override
  public void logMediaError(String id, String key, String type) {
    // The three strings are checked together in one requireAll call before forwarding;
    // logSearchQuery, logRepostCompleted, logLoadFailed and logChannelLeft use the same shape.
    CollectionUtils4.requireAll(id, key, type);
    delegate.logMediaError(id, key, type);
  }

  @Override
  public void logInsights(InsightsPayload payload) {
    requireDelegate(this, payload).logInsights(payload);
  }

  @Override
  public void registerCardCallback(String id, String key, String type, String source, Function1 callback) {
    HashUtils3.checkEach(id, key, type, source);
    // The four strings go through HashUtils3.checkEach first and the callback is checked
    // separately afterwards, so a failing string check stops the call before the callback is
    // looked at.
    ArgumentChecks.requireNonNullCallback(callback);
    delegate.registerCardCallback(id, key, type, source, callback);
  }

  @Override
  public void logCardShown(String id, String key, String type, String source, String label, String detail, int index, boolean flag) {
    requireDelegate(this, id).logCardShown(id, key, type, source, label, detail, index, flag);
  }

  @Override
  public void bindCardAttachment(CommunityTemplateCardAttachment attachment, Function1 callback) {
    // The attachment and its callback are checked in one requireDelegateWithArg call before
    // binding.
    requireDelegateWithArg(this, attachment, callback).bindCardAttachment(attachment, callback);
  }

  @Override
  public void logCardDismissed(String id) {
    requireDelegate(this, id).logCardDismissed(id);
  }

  @Override
  public void logTopicSelected(TopicItem topic, String id) {
    requireDelegateWithArg(this, topic, id).logTopicSelected(topic, id);
  }

  @Override
  public void logTopicShown(TopicItem topic) {
    requireDelegate(this, topic).logTopicShown(topic);
  }

  @Override
  public void logTopicFeed(Integer position, String id, String key, String type, String source, String label, String detail, String extra,
      String tag, String note, String context, boolean flag, boolean enabled, boolean visible, boolean active, boolean checked, boolean pending) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logTopicFeed(position, id, key, type, source, label, detail, extra, tag, note, context, flag, enabled, visible, active, checked, pending);
  }

  @Override
  public void logTopicFollowed(String id) {
    requireDelegate(this, id).logTopicFollowed(id);
  }

  @Override
  public void logDraftSaved(DraftInfo draft, ReplyTarget target, ReplyContext replyContext, String id, String key, String type, String source) {
    // The check mixes types, covering id, key, draft and target in that order; replyContext, type
    // and source are not checked.
    HashUtils3.requireEach(id, key, draft, target);
    delegate.logDraftSaved(draft, target, replyContext, id, key, type, source);
  }

  @Override
  public void logDraftDeleted(String id) {
    requireDelegate(this, id).logDraftDeleted(id);
  }

  @Override
  public void flushPending() {
    // Forwards with no checks; the other no-argument hooks below, such as onAppBackgrounded and
    // onSessionEnded, do the same.
    delegate.flushPending();
  }

  @Override
  public void logErrorShown(String id) {
    requireDelegate(this, id).logErrorShown(id);
  }

  @Override
  public void logPermissionRequested(String id) {
    requireDelegate(this, id).logPermissionRequested(id);
  }

  @Override
  public void logPermissionResult(String id, String key) {
    requireDelegateWithArg(this, id, key).logPermissionResult(id, key);
  }

  @Override
  public void onAppBackgrounded() {
    delegate.onAppBackgrounded();
  }

  @Override
  public void setDebugMode(boolean flag) {
    delegate.setDebugMode(flag);
  }

  @Override
  public void logSearchResult(String id, String key, String type, int index, String source, String label, String detail) {
    requireDelegateWithArg(this, id, key).logSearchResult(id, key, type, index, source, label, detail);
  }

  @Override
  public void logSearchQuery(String id, String key, String type, boolean flag) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logSearchQuery(id, key, type, flag);
  }

  @Override
  public void logNavigation(NavigationSource navigation, NavigationExtras extras, String id, String key, String type, String source, String label, String detail, String extra,
      boolean flag, boolean enabled, boolean visible, boolean active) {
    // navigation, id and key are checked through ComposerHelpers.ensureAll; extras and the other
    // strings and flags pass unchecked.
    ComposerHelpers.ensureAll(navigation, id, key);
    delegate.logNavigation(navigation, extras, id, key, type, source, label, detail, extra, flag, enabled, visible, active);
  }

  @Override
  public void onAppForegrounded() {
    delegate.onAppForegrounded();
  }

  @Override
  public void logSearchOpened(String id) {
    requireDelegate(this, id).logSearchOpened(id);
  }

  @Override
  public void logSearchClosed(String id, String key) {
    requireDelegate(this, id).logSearchClosed(id, key);
  }

  @Override
  public void logSearchCleared(String id) {
    requireDelegate(this, id).logSearchCleared(id);
  }

  @Override
  public void logSearchSubmitted(String id) {
    requireDelegate(this, id).logSearchSubmitted(id);
  }

  @Override
  public void logFollowTarget(FollowTarget target, String id, String key) {
    // The check order is id, key, target, the reverse of how target leads the parameter list.
    CollectionUtils4.requireAll(id, key, target);
    delegate.logFollowTarget(target, id, key);
  }

  @Override
  public void logShareSheet(String id, String key, String type, String source, String label, String detail, String extra, String tag,
      List items, boolean flag) {
    // Only id and type are checked; the items list and the remaining strings go to the delegate as
    // given.
    ArgumentChecks.requireNonNull(id);
    ArgumentChecks.requireNonNullArgument(type);
    delegate.logShareSheet(id, key, type, source, label, detail, extra, tag, items, flag);
  }

  @Override
  public boolean shouldShowShareSheet(String id, boolean flag, boolean enabled) {
    // Returns the delegate's boolean decision; this sink adds only the id check in front of it.
    return requireDelegate(this, id).shouldShowShareSheet(id, flag, enabled);
  }

  @Override
  public void logShareStarted(String id, String key) {
    requireDelegateWithArg(this, id, key).logShareStarted(id, key);
  }

  @Override
  public void logShareCompleted(String id, String key) {
    requireDelegateWithArg(this, id, key).logShareCompleted(id, key);
  }

  @Override
  public void logShareCancelled(String id) {
    requireDelegate(this, id).logShareCancelled(id);
  }

  @Override
  public void onSessionEnded() {
    delegate.onSessionEnded();
  }

  @Override
  public void logQuoteOpened(String id) {
    requireDelegate(this, id).logQuoteOpened(id);
  }

  @Override
  public void logQuoteEvent(Boolean state, Integer position, String id, String key, String type, String source, String label, String detail,
      String extra, String tag, String note, String context, String origin, String target, boolean flag, boolean enabled) {
    // Despite 16 parameters, only id is checked before forwarding.
    requireDelegate(this, id).logQuoteEvent(state, position, id, key, type, source, label, detail, extra, tag, note, context, origin, target, flag, enabled);
  }

  @Override
  public void logQuoteClosed(String id) {
    requireDelegate(this, id).logQuoteClosed(id);
  }

  @Override
  public void logRepostStarted(String id) {
    requireDelegate(this, id).logRepostStarted(id);
  }

  @Override
  public void logRepostCompleted(String id, String key, String type) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logRepostCompleted(id, key, type);
  }

  @Override
  public void logSearchSuggestion(SearchQuery query, SearchContext searchContext, String id, boolean flag) {
    // Only query is checked; searchContext and id reach the delegate without a check.
    requireDelegate(this, query).logSearchSuggestion(query, searchContext, id, flag);
  }

  @Override
  public void onSearchReset() {
    delegate.onSearchReset();
  }

  @Override
  public void logTranslationShown(String id, String key, String type) {
    requireDelegate(this, id).logTranslationShown(id, key, type);
  }

  @Override
  public void requestTranslation(String id, String key, String type, Function0 action) {
    ArgumentChecks.requireNonNull(id);
    // The Function0 action has its own ArgumentChecks helper, applied after the id check; key and
    // type are not checked.
    ArgumentChecks.requireNonNullAction(action);
    delegate.requestTranslation(id, key, type, action);
  }

  @Override
  public void logTranslationFailed(String id, String key) {
    requireDelegate(this, id).logTranslationFailed(id, key);
  }

  @Override
  public void onTranslationReset() {
    delegate.onTranslationReset();
  }

  @Override
  public void logNotificationOpened(String id) {
    requireDelegate(this, id).logNotificationOpened(id);
  }

  @Override
  public void logNotificationDismissed(String id) {
    requireDelegate(this, id).logNotificationDismissed(id);
  }

  @Override
  public void logUserShare(UserInfo user, ShareInfo share, ShareTarget shareTarget, Integer position, String id, String key, String type, String source,
      boolean flag, boolean enabled) {
    // Only id and key are checked; user, share, shareTarget and the boxed position pass through as
    // given.
    requireDelegateWithArg(this, id, key).logUserShare(user, share, shareTarget, position, id, key, type, source, flag, enabled);
  }

  @Override
  public void logInboxOpened(String id) {
    requireDelegate(this, id).logInboxOpened(id);
  }

  @Override
  public void logInboxClosed(String id) {
    requireDelegate(this, id).logInboxClosed(id);
  }

  @Override
  public void logInboxItemOpened(String id, String key) {
    requireDelegateWithArg(this, id, key).logInboxItemOpened(id, key);
  }

  @Override
  public void logInboxItemDeleted(String id, String key) {
    requireDelegateWithArg(this, id, key).logInboxItemDeleted(id, key);
  }

  @Override
  public void logBannerShown(BannerInfo banner, String id, String key, String type) {
    // banner is checked between id and key, though it comes first in the parameter list; type is
    // unchecked.
    CollectionUtils4.requireAll(id, banner, key);
    delegate.logBannerShown(banner, id, key, type);
  }

  @Override
  public void logSurfaceEntered(SurfaceInfo surface, Long time, String id, String key, String type, String source) {
    // surface is checked first through requireNonNull and id second; the boxed time may pass as
    // null.
    ArgumentChecks.requireNonNull(surface);
    ArgumentChecks.requireNonNullArgument(id);
    delegate.logSurfaceEntered(surface, time, id, key, type, source);
  }

  @Override
  public void logSurfaceExited(SurfaceInfo surface, String id) {
    requireDelegate(this, surface).logSurfaceExited(surface, id);
  }

  @Override
  public void onSurfaceReset() {
    delegate.onSurfaceReset();
  }

  @Override
  public void logPromptShown(PromptInfo prompt, PromptContext promptContext, String id) {
    // All three arguments are checked, but in the order promptContext, id, prompt rather than
    // parameter order.
    CollectionUtils4.requireAll(promptContext, id, prompt);
    delegate.logPromptShown(prompt, promptContext, id);
  }

  @Override
  public void logPromptDismissed(String id) {
    requireDelegate(this, id).logPromptDismissed(id);
  }

  @Override
  public void logDialogShown(DialogInfo dialog, String id, String key, String type, int index, boolean flag, boolean enabled) {
    // Only id is checked; the dialog object passes through as given, here and in logDialogAction
    // and logDialogDismissed.
    requireDelegate(this, id).logDialogShown(dialog, id, key, type, index, flag, enabled);
  }

  @Override
  public void logPageViewed(PageInfo page, String id) {
    // The two checks run as id first, then page.
    requireDelegateWithArg(this, id, page).logPageViewed(page, id);
  }

  @Override
  public void logDialogAction(DialogInfo dialog, String id, String key, String type, int index) {
    requireDelegate(this, id).logDialogAction(dialog, id, key, type, index);
  }

  @Override
  public void onDialogReset() {
    delegate.onDialogReset();
  }

  @Override
  public void onOnboardingReset() {
    delegate.onOnboardingReset();
  }

  @Override
  public void logOnboardingStep(String id, String key, String type, String source) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logOnboardingStep(id, key, type, source);
  }

  @Override
  public void logOnboardingStarted(String id) {
    requireDelegate(this, id).logOnboardingStarted(id);
  }

  @Override
  public void logOnboardingSkipped(String id, String key, String type) {
    requireDelegateWithArg(this, id, key).logOnboardingSkipped(id, key, type);
  }

  @Override
  public void logOnboardingCompleted(String id, String key) {
    requireDelegateWithArg(this, id, key).logOnboardingCompleted(id, key);
  }

  @Override
  public void logOnboardingExited(String id) {
    requireDelegate(this, id).logOnboardingExited(id);
  }

  @Override
  public void logOnboardingResumed(String id) {
    requireDelegate(this, id).logOnboardingResumed(id);
  }

  @Override
  public void logOnboardingFailed(String id) {
    requireDelegate(this, id).logOnboardingFailed(id);
  }

  @Override
  public void logBadgeCount(Integer position) {
    // The boxed position is what gets checked here, because it is the only parameter.
    requireDelegate(this, position).logBadgeCount(position);
  }

  @Override
  public void logPollOpened(String id) {
    requireDelegate(this, id).logPollOpened(id);
  }

  @Override
  public void logPollVote(String id, String key, int index, String type) {
    requireDelegateWithArg(this, id, key).logPollVote(id, key, index, type);
  }

  @Override
  public void logFeedRequest(FeedContext feed, Boolean state, Integer position, String id, String key, String type, String source, String label,
      String detail, String extra, String tag, String note, String context, List items, List moreItems, int index, boolean flag, boolean enabled,
      boolean visible, boolean active) {
    // Of the 20 parameters, only id and type are checked; the two lists and the boxed values are
    // forwarded as given.
    ArgumentChecks.requireNonNull(id);
    ArgumentChecks.requireNonNullArgument(type);
    delegate.logFeedRequest(feed, state, position, id, key, type, source, label, detail, extra, tag, note, context, items, moreItems, index, flag, enabled, visible, active);
  }

  @Override
  public void logPollResult(String id, String key) {
    requireDelegateWithArg(this, id, key).logPollResult(id, key);
  }

  @Override
  public void logPollClosed(String id, String key) {
    requireDelegateWithArg(this, id, key).logPollClosed(id, key);
  }

  @Override
  public void logReportSubmitted(String id, String key) {
    requireDelegateWithArg(this, id, key).logReportSubmitted(id, key);
  }

  @Override
  public void logReportToggled(String id, boolean flag) {
    requireDelegate(this, id).logReportToggled(id, flag);
  }

  @Override
  public void logReportFlow(Integer position, String id, String key, String type, String source, String label, String detail, String extra,
      String tag) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logReportFlow(position, id, key, type, source, label, detail, extra, tag);
  }

  @Override
  public void logReportOpened(String id) {
    requireDelegate(this, id).logReportOpened(id);
  }

  @Override
  public void logReportClosed(String id) {
    requireDelegate(this, id).logReportClosed(id);
  }

  @Override
  public void logLiveEvent(LiveInfo live, String id) {
    requireDelegateWithArg(this, id, live).logLiveEvent(live, id);
  }

  @Override
  public void logUserMention(UserInfo user, String id, String key) {
    CollectionUtils4.requireAll(id, key, user);
    delegate.logUserMention(user, id, key);
  }

  @Override
  public void logMentionOpened(String id) {
    requireDelegate(this, id).logMentionOpened(id);
  }

  @Override
  public void logReplyThread(Integer position, Integer total, String id, String key, String type, String source, String label,
      String detail, String extra, String tag, String note, int index) {
    // id, type and source are checked through checkAll, skipping key; the boxed position and total
    // and the remaining strings are forwarded unchecked.
    CollectionUtils4.checkAll(id, type, source);
    delegate.logReplyThread(position, total, id, key, type, source, label, detail, extra, tag, note, index);
  }

  @Override
  public void logReplyOpened(String id, String key) {
    requireDelegateWithArg(this, id, key).logReplyOpened(id, key);
  }

  @Override
  public void logReplySent(ReplyTarget target, ReplyContext replyContext, ReplyOptions options, String id, String key, String type, String source, String label, String detail,
      String extra) {
    // id, key and options are checked together, and then target gets its own check; replyContext
    // and the other strings pass as given.
    CollectionUtils4.requireAll(id, key, options);
    ArgumentChecks.requireNonNullHandler(target);
    delegate.logReplySent(target, replyContext, options, id, key, type, source, label, detail, extra);
  }

  @Override
  public void logReplyDraft(DraftInfo draft, ReplyTarget target, ReplyContext replyContext, String id, String key, String type, String source, String label, String detail) {
    // Three strings are checked first, then draft and target each through a separate helper;
    // replyContext, source, label and detail are unchecked.
    CollectionUtils4.requireAll(id, key, type);
    ArgumentChecks.requireNonNullSource(draft);
    ArgumentChecks.requireNonNullTarget(target);
    delegate.logReplyDraft(draft, target, replyContext, id, key, type, source, label, detail);
  }

  @Override
  public void logAudioPlayback(AudioInfo audio, String id, String key, String type, String source, String label, boolean flag, boolean enabled,
      boolean visible) {
    // Only id is checked; audio and the other values are forwarded as given.
    requireDelegate(this, id).logAudioPlayback(audio, id, key, type, source, label, flag, enabled, visible);
  }

  @Override
  public void logAudioStopped(AudioInfo audio, String id, String key, String type, boolean flag, boolean enabled) {
    requireDelegate(this, id).logAudioStopped(audio, id, key, type, flag, enabled);
  }

  @Override
  public void logCameraOpened(String id) {
    requireDelegate(this, id).logCameraOpened(id);
  }

  @Override
  public void logCameraClosed(String id) {
    requireDelegate(this, id).logCameraClosed(id);
  }

  @Override
  public void logGalleryOpened(String id) {
    requireDelegate(this, id).logGalleryOpened(id);
  }

  @Override
  public void logLoadTime(String id, long time) {
    requireDelegate(this, id).logLoadTime(id, time);
  }

  @Override
  public void logLoadFailed(String id, String key, String type) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logLoadFailed(id, key, type);
  }

  // Filters the bracketed, comma-separated entries against the normalized id before forwarding.
  @Override
  public void logComposeEvent(ComposeInfo info, Long time, Long duration, String id, String key, String type, String source, String entries, String detail,
      String extra, boolean flag, boolean enabled) {
    String filteredEntries = entries;
    // Resolving the delegate here runs the id and key checks before id is normalized, so the
    // checks come ahead of any parsing.
    AmaCaptionHandler target = requireDelegateWithArg(this, id, key);
    // When the normalized id is empty, the whole block is skipped and entries reaches the delegate
    // exactly as passed in, null included.
    String normalizedId = StringHelpers.normalize(id);
    if (normalizedId.length() != 0) {
      // A null entries is treated as an empty string for parsing only. The trimmed text has its
      // surrounding brackets removed and is split on commas, so the filtering works from a list of
      // raw pieces.
      List parts = StringSplitHelpers.split(StringSplitHelpers.removeSurrounding("[", "]", TrimHelpers.trim(entries == null ? "" : filteredEntries)), new String[]{","});
      ArrayList trimmedParts = CollectionUtils4.newArrayList();
      Iterator iterator = parts.iterator();
      while (iterator.hasNext()) {
        String part = TrimHelpers.trim(CollectionUtils4.nextString(iterator));
        // Pieces that are empty after trimming are dropped, so blank slots in input such as
        // "[a,,b]" never count toward the size comparison below.
        if (part.length() > 0) {
          trimmedParts.add(part);
        }
      }
      ArrayList keptParts = CollectionUtils4.newArrayList();
      Iterator partIterator = trimmedParts.iterator();
      while (partIterator.hasNext()) {
        Object element = partIterator.next();
        String part = (String) element;
        // The comparison uses the normalized form of a piece when that form is non-empty and falls
        // back to the trimmed piece otherwise. The original trimmed element is passed too, so
        // addIfNotEqual has both forms.
        String normalizedPart = StringHelpers.normalize(part);
        if (normalizedPart.length() != 0) {
          part = normalizedPart;
        }
        ComposerHelpers.addIfNotEqual(part, element, normalizedId, keptParts);
      }
      // The string is rebuilt only when the count changes. For example, with 3 trimmed pieces and
      // 2 kept, the two kept values are joined with ","; with 3 and 3, the original entries
      // string, brackets and spacing included, is forwarded untouched.
      if (keptParts.size() != trimmedParts.size()) {
        boolean empty = keptParts.isEmpty();
        // When every piece is filtered out, the delegate receives null rather than an empty
        // string.
        filteredEntries = null;
        if (!empty) {
          filteredEntries = JoinHelpers.join(",", keptParts);
        }
      }
    }
    // The delegate resolved before parsing is used here, so the checks are not run a second time.
    target.logComposeEvent(info, time, duration, id, key, type, source, filteredEntries, detail, extra, flag, enabled);
  }

  @Override
  public void logCarouselSwiped(String id, String key, boolean flag, int index, String type) {
    // Only id is checked; the carousel methods that follow check id alone and forward their int or
    // Integer positions as given.
    requireDelegate(this, id).logCarouselSwiped(id, key, flag, index, type);
  }

  @Override
  public void logCarouselShown(String id, int index) {
    requireDelegate(this, id).logCarouselShown(id, index);
  }

  @Override
  public void logCarouselItemShown(String id, int index) {
    requireDelegate(this, id).logCarouselItemShown(id, index);
  }

  @Override
  public void logCarouselItemTapped(String id, int index) {
    requireDelegate(this, id).logCarouselItemTapped(id, index);
  }

  @Override
  public void logCarouselEnd(String id, int index) {
    requireDelegate(this, id).logCarouselEnd(id, index);
  }

  @Override
  public void logCarouselIndex(String id, Integer position, String key) {
    requireDelegate(this, id).logCarouselIndex(id, position, key);
  }

  @Override
  public void logSettingsOpened(String id) {
    requireDelegate(this, id).logSettingsOpened(id);
  }

  @Override
  public void onSettingsReset() {
    delegate.onSettingsReset();
  }

  @Override
  public void logSettingsChanged(String id) {
    requireDelegate(this, id).logSettingsChanged(id);
  }

  @Override
  public void logPrivacyChanged(String id, String key, String type, boolean flag) {
    // Only id is checked; key and type pass through unchecked, here and in the two privacy methods
    // below.
    requireDelegate(this, id).logPrivacyChanged(id, key, type, flag);
  }

  @Override
  public void logPrivacyPrompt(String id, String key, String type, String source, boolean flag) {
    requireDelegate(this, id).logPrivacyPrompt(id, key, type, source, flag);
  }

  @Override
  public void logPrivacyUpdated(String id, String key, String type, boolean flag) {
    requireDelegate(this, id).logPrivacyUpdated(id, key, type, flag);
  }

  @Override
  public void logSettingsState(SettingsInfo settings) {
    // The settings object is the single argument and the only thing checked.
    requireDelegate(this, settings).logSettingsState(settings);
  }

  @Override
  public void logBlockStarted(String id) {
    requireDelegate(this, id).logBlockStarted(id);
  }

  @Override
  public void logBlockCompleted(String id) {
    requireDelegate(this, id).logBlockCompleted(id);
  }

  @Override
  public void logMuteChanged(String id) {
    requireDelegate(this, id).logMuteChanged(id);
  }

  @Override
  public void logCardModel(CardModel card, CardContext cardContext) {
    // card and cardContext are both checked, in parameter order, before forwarding.
    requireDelegateWithArg(this, card, cardContext).logCardModel(card, cardContext);
  }

  @Override
  public void logDialogDismissed(DialogInfo dialog, String id, String key, String type, int index) {
    requireDelegate(this, id).logDialogDismissed(dialog, id, key, type, index);
  }

  @Override
  public void logTagSelected(TagInfo tagInfo, String id, String key, String type, String source, boolean flag, boolean enabled) {
    requireDelegateWithArg(this, id, tagInfo).logTagSelected(tagInfo, id, key, type, source, flag, enabled);
  }

  @Override
  public void showToast(ToastInfo toast, String id, String key, String type, String source, String label, Function0 action,
      Function0 fallback, boolean flag) {
    // HashUtils3.checkEach covers id, key, toast and type, then the two Function0 values are
    // checked by separate helpers, action first and then fallback; source and label are not
    // checked.
    HashUtils3.checkEach(id, key, toast, type);
    ArgumentChecks.requireNonNullHandler(action);
    ArgumentChecks.requireNonNullListener(fallback);
    delegate.showToast(toast, id, key, type, source, label, action, fallback, flag);
  }

  @Override
  public void showUndoToast(String id, String key, String type, Function0 action) {
    // The Function0 action is checked in the same call as the three strings, unlike showToast,
    // which checks its callbacks separately.
    HashUtils3.checkEach(id, key, type, action);
    delegate.showUndoToast(id, key, type, action);
  }

  @Override
  public void logToastDismissed(String id) {
    requireDelegate(this, id).logToastDismissed(id);
  }

  @Override
  public void logBookmarkAdded(String id, String key) {
    requireDelegateWithArg(this, id, key).logBookmarkAdded(id, key);
  }

  @Override
  public void logBookmarkRemoved(String id, String key) {
    requireDelegateWithArg(this, id, key).logBookmarkRemoved(id, key);
  }

  @Override
  public void logTabSelected(TabInfo tab, String id) {
    requireDelegate(this, id).logTabSelected(tab, id);
  }

  @Override
  public void logTabReselected(TabInfo tab, String id) {
    requireDelegate(this, id).logTabReselected(tab, id);
  }

  @Override
  public void logHashtagEvent(String id, String key, String type, String source, String label, int index, boolean flag, boolean enabled) {
    requireDelegateWithArg(this, id, key).logHashtagEvent(id, key, type, source, label, index, flag, enabled);
  }

  @Override
  public void logHashtagOpened(String id) {
    requireDelegate(this, id).logHashtagOpened(id);
  }

  @Override
  public void logLikeChanged(String id, String key, String type, boolean flag) {
    requireDelegate(this, id).logLikeChanged(id, key, type, flag);
  }

  @Override
  public void logLikeToggled(String id, boolean flag) {
    requireDelegate(this, id).logLikeToggled(id, flag);
  }

  @Override
  public boolean canLike(String id, boolean flag) {
    // Returns the delegate's answer after the id check; flag is forwarded unchanged.
    return requireDelegate(this, id).canLike(id, flag);
  }

  @Override
  public void logLikeListOpened(String id, String key, String type, int index) {
    requireDelegate(this, id).logLikeListOpened(id, key, type, index);
  }

  @Override
  public void logLikeListClosed(String id) {
    requireDelegate(this, id).logLikeListClosed(id);
  }

  @Override
  public void logScrollDepth(String id, String key, List items, float ratio) {
    // The items list is checked alongside id and key; ratio is a primitive float and is passed as
    // is.
    CollectionUtils4.requireAll(id, key, items);
    delegate.logScrollDepth(id, key, items, ratio);
  }

  @Override
  public void logChannelOpened(String id, String key) {
    requireDelegateWithArg(this, id, key).logChannelOpened(id, key);
  }

  @Override
  public void logChannelJoined(ChannelInfo channel, String id) {
    requireDelegateWithArg(this, id, channel).logChannelJoined(channel, id);
  }

  @Override
  public void performChannelAction(ChannelAction action, ChannelInfo channel, String id, Function1 callback) {
    // The check order is id, channel, action, callback; confirmChannelAction below uses the
    // identical check before forwarding.
    HashUtils3.checkEach(id, channel, action, callback);
    delegate.performChannelAction(action, channel, id, callback);
  }

  @Override
  public void logChannelLeft(String id, String key, String type) {
    CollectionUtils4.requireAll(id, key, type);
    delegate.logChannelLeft(id, key, type);
  }

  @Override
  public void confirmChannelAction(ChannelAction action, ChannelInfo channel, String id, Function1 callback) {
    HashUtils3.checkEach(id, channel, action, callback);
    delegate.confirmChannelAction(action, channel, id, callback);
  }

  @Override
  public void logChannelMuted(ChannelInfo channel, String id) {
    requireDelegateWithArg(this, id, channel).logChannelMuted(channel, id);
  }

  @Override
  public void logListItemShown(ListItem item, String id, int index) {
    // id is checked first and item second, though item leads the parameter list; logListItemTapped
    // repeats this order.
    ArgumentChecks.requireNonNull(id);
    ArgumentChecks.requireNonNullArgument(item);
    delegate.logListItemShown(item, id, index);
  }

  @Override
  public void logListItemTapped(ListItem item, String id, int index) {
    ArgumentChecks.requireNonNull(id);
    ArgumentChecks.requireNonNullArgument(item);
    delegate.logListItemTapped(item, id, index);
  }

  @Override
  public void logStickerShown(StickerInfo sticker, String id) {
    requireDelegateWithArg(this, id, sticker).logStickerShown(sticker, id);
  }

  @Override
  public void logStickerAction(StickerAction stickerAction, String id) {
    requireDelegateWithArg(this, id, stickerAction).logStickerAction(stickerAction, id);
  }

  @Override
  public void logNotificationSettings(Boolean state, Boolean otherState, String id) {
    // Only id is checked; the two boxed Booleans may reach the delegate as null.
    requireDelegate(this, id).logNotificationSettings(state, otherState, id);
  }

  @Override
  public void logNotificationSettingsOpened(String id) {
    requireDelegate(this, id).logNotificationSettingsOpened(id);
  }

  @Override
  public void onNotificationsReset() {
    delegate.onNotificationsReset();
  }

  @Override
  public void logLanguageChanged(String id, String key) {
    requireDelegateWithArg(this, id, key).logLanguageChanged(id, key);
  }

  @Override
  public void logLanguageList(String id, String key, String type, List items) {
    // Only id is checked; key, type and the items list pass through as given.
    requireDelegate(this, id).logLanguageList(id, key, type, items);
  }

  @Override
  public Function0 createTranslationAction(TranslationInfo translation, String id) {
    // Returns the delegate's Function0 unchanged, after checking id and then translation.
    return requireDelegateWithArg(this, id, translation).createTranslationAction(translation, id);
  }
}
