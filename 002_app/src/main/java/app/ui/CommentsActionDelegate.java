/*
 * Implements AmaCaptionHandler by wrapping a PostActionHandler built in the constructor. Most
 * callbacks pass their arguments through ParamChecks calls and forward them unchanged to that
 * inner handler. A smaller set takes routes chosen on each call. Reply, permalink and
 * follow-suggestion taps go to the inline reply helper when config.inlineReplyEnabled is set.
 * Built actions go through actionInterceptor when it is non-null. Ad-feedback, selection and
 * filter callbacks change state on the share handler, which those paths cast to FeedViewModel3.
 * Many navigation-style callbacks first run the optional onBeforeAction hook. Two mutable fields
 * are shared across calls: moduleId gates reply-target and share-event logging, and pendingToken
 * is cleared at the start of onMediaDecision and isHandled. Counters and key sets on the share
 * handler are updated with read-compute-accept loops that retry until accept succeeds.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The class's own logic sits in the methods that do more than ParamChecks calls and one delegate
 * call. Those methods read the fields below at call time, so the stored callbacks, config flags
 * and moduleId take effect on each call as it happens.
 */
public final class CommentsActionDelegate implements AmaCaptionHandler {
    public final Context context;
    public final UserSession userSession;
    /**
     * Supplies the module name for comment events in logCommentEvent. The same object is handed to
     * PostActionHandler and to every QuantumSignalsHelper.dispatchSignal call made here.
     */
    public final ActionBarConfigurable analyticsModule;
    /**
     * inlineReplyEnabled is read once in the constructor and again on each reply, permalink and
     * follow-suggestion call. mediaReplyEnabled is read only in onReplyCommentAction.
     */
    public final PlayerState6 config;
    /**
     * Declared as ShareEventHandler, but many methods cast it to FeedViewModel3 to reach its state
     * holders. Any other implementation makes those calls throw ClassCastException.
     */
    public final ShareEventHandler shareHandler;
    /**
     * Used without a null check in onReplyCommentAction, onFollowSuggestionTap and onPermalinkOpen
     * whenever their inline branches run. It must therefore be non-null whenever config enables
     * those branches.
     */
    public final InlineReplyClickHandler inlineReplyHelper;
    /**
     * Optional hook invoked just before an event is handed on; null means nothing runs. It is not
     * run on every path: the media-reply sheet branch of onReplyCommentAction and the
     * composer-launch branches skip it.
     */
    public final Function0 onBeforeAction;
    /**
     * Optional. When null, onPostStar always forwards to delegate.
     */
    public final Function1 onPostStar;
    /**
     * Optional receiver for the MediaTapLambda built in onMediaTap. When null, the lambda is
     * invoked directly.
     */
    public final Function1 onMediaAction;
    /**
     * Invoked without a null check, and its result cast to String, whenever a reply composer is
     * launched. It must be set, and must return a String or null, for those branches.
     */
    public final Function0 moduleNameProvider;
    /**
     * Optional gate for built actions. When non-null, it receives the BuildTagAction, Uv1Sheet or
     * InlineReplyAction instead of that action being invoked here. When null, the action is
     * invoked at once. It is also handed to DispatchingLambda4 in the constructor.
     */
    public final Function1 actionInterceptor;
    public final JobHost jobHost;
    /**
     * Inner handler for every callback this class does not fully handle itself. It is built once
     * in the constructor and never replaced.
     */
    public final AmaCaptionHandler delegate;
    /**
     * Nullable and not final. The constructor's value was also handed to TextValueSupplier, and
     * reassigning this field does not change the argument that supplier received. It only affects
     * the methods that read the field at call time.
     */
    public String moduleId;
    /**
     * Holds the Object created for the latest BuildTagAction. onMediaDecision and isHandled reset
     * it to null first. Only the kind 4 branch of onMediaDecision sets a new one, each time a
     * fresh Object, so no two actions share a token.
     */
    public Object pendingToken;
    /**
     * Receives comment events from logCommentEvent and is also handed to
     * ComposerDelegateForwarder.
     */
    public final ActionHandler15 eventLogger;
    
    /**
     * Builds the delegate chain: an inline reply handler (or null), a DispatchingLambda4 and a
     * TextValueSupplier are combined in a ComposerDelegateForwarder, which goes into the
     * PostActionHandler stored as delegate. postToastHelper, communityController, delegateCallback
     * and enabled are used only for that inner handler. The remaining arguments are also stored
     * for the methods that bypass delegate.
     */
    public CommentsActionDelegate(final Context context, final ActionHandler15 eventLogger, final PostToastHelper postToastHelper, final CommunityController communityController, final PlayerState6 config, final ShareEventHandler shareHandler, final InlineReplyClickHandler inlineReplyHelper, final JobHost jobHost, final UserSession userSession, final ActionBarConfigurable analyticsModule, final String moduleId, final Function0 onBeforeAction, final Function0 moduleNameProvider, final Function1 delegateCallback, final Function1 onPostStar, final Function1 onMediaAction, final Function1 actionInterceptor, boolean enabled) {
        // jobHost, postToastHelper and context are the only constructor arguments passed through
        // ParamChecks. Everything else is stored as given.
        ParamChecks.requireNotNullAction(jobHost);
        ParamChecks.requireNotNullSource(postToastHelper);
        ParamChecks.requireNotNullType(context);
        InlineReplyClickHandler commentActionHandler;
        // The composer forwarder gets the inline reply helper only if inline replies are enabled
        // at construction, and that choice is fixed from here on. Methods of this class read
        // config.inlineReplyEnabled again on every call.
        if (config.inlineReplyEnabled) {
            commentActionHandler = inlineReplyHelper;
        } else {
            commentActionHandler = null;
        }
        // Bundles the interceptor, config and share handler for the composer forwarder. The
        // leading integer is passed as it stands.
        final DispatchingLambda4 dispatchingLambda4 = new DispatchingLambda4(9, actionInterceptor, config, shareHandler);
        final TextValueSupplier textValueSupplier = new TextValueSupplier(moduleId, 0);
        final ComposerDelegateForwarder composerDelegateForwarder = new ComposerDelegateForwarder(eventLogger, commentActionHandler, textValueSupplier, dispatchingLambda4);
        // The null arguments leave those PostActionHandler slots empty, and delegateCallback is
        // the only Function1 passed in. The integer and the three trailing booleans (enabled,
        // false, true) are passed as they stand.
        final PostActionHandler delegate = new PostActionHandler(context, composerDelegateForwarder, postToastHelper, communityController, userSession, analyticsModule, null, delegateCallback, null, null, null, null, null, 122496, enabled, false, true);
        this.delegate = delegate;
        this.context = context;
        this.userSession = userSession;
        this.analyticsModule = analyticsModule;
        this.config = config;
        this.shareHandler = shareHandler;
        this.inlineReplyHelper = inlineReplyHelper;
        this.jobHost = jobHost;
        this.onBeforeAction = onBeforeAction;
        this.moduleNameProvider = moduleNameProvider;
        this.actionInterceptor = actionInterceptor;
        this.onPostStar = onPostStar;
        this.onMediaAction = onMediaAction;
        this.moduleId = moduleId;
        this.eventLogger = eventLogger;
    }
    
    /**
     * Static helper used only by onMediaDecision. It reports the title s with the current module
     * name from analyticsModule. b is the only caller-chosen flag: false when the flag is disabled
     * or its kind is 0 or 1, true when kind 4 cannot open the sheet. All other logComment
     * arguments are fixed nulls or false.
     */
    public static final void logCommentEvent(final CommentsActionDelegate commentsActionDelegate, final String s, final boolean b) {
        commentsActionDelegate.eventLogger.logComment(s, null, commentsActionDelegate.analyticsModule.getModuleName(), null, null, null, null, null, false, b, false, false, false, false);
    }
    
    /**
     * Returns whatever the delegate builds. This class adds only the ParamChecks calls on s and
     * s2.
     */
    @Override
    public final FooterSpec getCardStack(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        return this.delegate.getCardStack(s, s2);
    }
    
    /**
     * Reports the delegate's value; nothing here alters it.
     */
    @Override
    public final boolean isAdsEnabled() {
        return this.delegate.isAdsEnabled();
    }
    
    /**
     * Only s, itasBase, shoppingPriceSource and s4 go through ParamChecks. s2, s3 and the numeric
     * and boolean arguments reach the delegate unchecked.
     */
    @Override
    public final void logCarouselImpression(final ItasBase itasBase, final ShoppingPriceSource shoppingPriceSource, final String s, final String s2, final String s3, final String s4, final int n, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSource(itasBase);
        ParamChecks.requireNotNullType(shoppingPriceSource);
        ParamChecks.requireNotNullPayload(s4);
        this.delegate.logCarouselImpression(itasBase, shoppingPriceSource, s, s2, s3, s4, n, b, b2);
    }
    
    @Override
    public final void onCaptionLinkClick(final AdModel2 adModel2, final String s) {
        ParamChecks.requireNonNull(adModel2);
        ParamChecks.requireNonNullValue(s);
        this.delegate.onCaptionLinkClick(adModel2, s);
    }
    
    /**
     * Only the ad model is checked; the two ints reach the delegate unaltered, so any range rule
     * on them lives in the delegate.
     */
    @Override
    public final void onCarouselSwipe(final AdModel2 adModel2, final int n, final int n2) {
        ParamChecks.requireNonNull(adModel2);
        this.delegate.onCarouselSwipe(adModel2, n, n2);
    }
    
    @Override
    public final void onAdTap(final AdModel2 adModel2, final AiTermsType aiTermsType) {
        ParamChecks.requireNonNull(adModel2);
        ParamChecks.requireNonNullValue(aiTermsType);
        this.delegate.onAdTap(adModel2, aiTermsType);
    }
    
    @Override
    public final void onCardView(final AdModel2 adModel2, final String s, final int n) {
        ParamChecks.requireNonNull(adModel2);
        ParamChecks.requireNonNullValue(s);
        this.delegate.onCardView(adModel2, s, n);
    }
    
    @Override
    public final void onLongPress(final AdModel2 adModel2, final boolean b) {
        ParamChecks.requireNonNull(adModel2);
        this.delegate.onLongPress(adModel2, b);
    }
    
    @Override
    public final void onThreadsLongPress(final AdModel2 adModel2) {
        ParamChecks.requireNonNull(adModel2);
        this.delegate.onThreadsLongPress(adModel2);
    }
    
    @Override
    public final void onSingleTap(final AdModel2 adModel2, final boolean b) {
        ParamChecks.requireNonNull(adModel2);
        this.delegate.onSingleTap(adModel2, b);
    }
    
    @Override
    public final void onPermalinkAndInstall(final AdModel2 adModel2, final boolean b) {
        ParamChecks.requireNonNull(adModel2);
        this.delegate.onPermalinkAndInstall(adModel2, b);
    }
    
    /**
     * Forwards the id after a ParamChecks call; nothing else happens here.
     */
    @Override
    public final void onSocialContextTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSocialContextTap(s);
    }
    
    /**
     * s2 is forwarded without a ParamChecks call, here and in onReactionClear, so a null second id
     * reaches the delegate as is.
     */
    @Override
    public final void onReactionSelect(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onReactionSelect(s, s2);
    }
    
    @Override
    public final void onReactionClear(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onReactionClear(s, s2);
    }
    
    /**
     * Checks the first four strings; s5 through s8 and n are forwarded unchecked.
     */
    @Override
    public final void openCommentSheet(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final int n) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        ParamChecks.requireNotNullCallback(s4);
        this.delegate.openCommentSheet(s, s2, s3, s4, s5, s6, s7, s8, n);
    }
    
    /**
     * Decides what a media-menu click does; pendingToken is cleared first. If onClick returns
     * true, the title's flag state picks one path. Disabled, kind 0 or kind 1 logs a comment event
     * with false. Kind 2 or 3 forwards to delegate. Kind 4 builds a BuildTagAction with a fresh
     * token when the share handler is enabled and can show the sheet for the title, and otherwise
     * logs with true. Any other kind throws UnhandledCaseException. If onClick returns false,
     * clearing the token is the only effect.
     */
    @Override
    public final void onMediaDecision(final SnippetsMenuConfig snippetsMenuConfig) {
        ParamChecks.checkIndex(snippetsMenuConfig, 0);
        // Cleared before onClick runs, so a false click result or an exception below leaves no
        // token from an earlier call.
        this.pendingToken = null;
        // onClick must return a Boolean; a null result fails the unboxing with
        // NullPointerException after the token has been cleared.
        if ((Boolean)snippetsMenuConfig.onClick.invoke()) {
            final String title = snippetsMenuConfig.title;
            final UserSession userSession = this.userSession;
            // A disabled flag skips the kind switch and reaches the false-flag log at the end, the
            // same result as kind 0 or 1.
            if (!FlagResolver.isDisabled(userSession, title)) {
                // intValue() requires resolveKind to return a non-null number whenever the flag is
                // not disabled.
                final int kind = FlagResolver.resolveKind(userSession, title).intValue();
                if (kind != 0 && kind != 1) {
                    if (kind != 2 && kind != 3) {
                        if (kind != 4) {
                            // Kinds outside 0 to 4 raise UnhandledCaseException instead of being
                            // ignored.
                            throw new UnhandledCaseException(0);
                        }
                        final ShareEventHandler shareHandler = this.shareHandler;
                        // Both conditions must hold: the enabled flag in primaryState's current
                        // value, and canShowSheet for this title. The casts to FeedViewModel3 and
                        // ItemHolder11 must also succeed.
                        if (((ItemHolder11)((FeedViewModel3)shareHandler).primaryState.getValue()).config.enabled && shareHandler.canShowSheet(title)) {
                            // A new Object per call, so the token belongs to this action alone. It
                            // is stored in the field before the action is built or run.
                            final Object pendingToken = new Object();
                            this.pendingToken = pendingToken;
                            final Function1 actionInterceptor = this.actionInterceptor;
                            final BuildTagAction invokeWithFallback = new BuildTagAction(11, pendingToken, this, snippetsMenuConfig);
                            // With an interceptor, the action is handed over instead of being
                            // invoked here. Without one, it is invoked synchronously before this
                            // method returns.
                            if (actionInterceptor != null) {
                                actionInterceptor.invoke(invokeWithFallback);
                                return;
                            }
                            invokeWithFallback.invoke();
                            return;
                        }
                        // Kind 4 that cannot show the sheet still logs, with the flag argument
                        // true.
                        logCommentEvent(this, title, true);
                        return;
                    }
                    // Kinds 2 and 3 are the only ones handed to delegate, with the config object
                    // unchanged.
                    this.delegate.onMediaDecision(snippetsMenuConfig);
                    return;
                }
            }
            // Reached for a disabled flag or for kinds 0 and 1.
            logCommentEvent(this, title, false);
        }
    }
    
    /**
     * Has the same parameter shape as openCommentSheet, but only three strings are checked here.
     * s4 onward pass unchecked.
     */
    @Override
    public final void openMediaWithTags(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final int n) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.openMediaWithTags(s, s2, s3, s4, s5, s6, s7, s8, n);
    }
    
    @Override
    public final void openAmaPermalinkTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.openAmaPermalinkTap(s);
    }
    
    /**
     * Checks s, the entry point source and the callback; b passes unchecked.
     */
    @Override
    public final void showAmaReminder(final EntryPointSource2 entryPointSource, final String s, final Function0 callback, final boolean b) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(entryPointSource);
        ParamChecks.requireNotNullCallback(callback);
        this.delegate.showAmaReminder(entryPointSource, s, callback, b);
    }
    
    /**
     * Handled here, not by delegate. It logs a gem-award unhide event for media id s, then
     * launches ModelLambda with final argument 0 on the share handler's view-model scope
     * (onNoop10(String) uses 1). The log is written synchronously; this method does not wait for
     * the launched work.
     */
    @Override
    public final void onNoop(final String s) {
        ParamChecks.requireNonNull(s);
        final FeedViewModel3 shareHandler = (FeedViewModel3)this.shareHandler;
        final GemEventLogger instance = GemEventLogger.INSTANCE;
        final UserSession session = shareHandler.session;
        // The module name is read from itemState's current value when the event is logged, not
        // stored ahead of time.
        final String moduleName = ((ItemHolder11)shareHandler.itemState.getValue()).config.moduleName;
        final ComposerLogger composerLogger = new ComposerLogger(moduleName);
        // findMedia uses the handler's userSession field, while the owner lookup and the log call
        // use its session field.
        final MediaModel4 media = shareHandler.mediaRepository.findMedia(s, shareHandler.userSession);
        OwnerProfile ownerProfile;
        String accountId;
        // accountId stays null when the media is missing or has no owner profile. The event is
        // still logged, carrying s with a null account.
        if (media != null && (ownerProfile = MediaUtils.getOwnerProfile(session, media)) != null) {
            accountId = ownerProfile.getAccountId();
        } else {
            accountId = null;
        }
        instance.logGemAwardUnhide(GemSurface.GEM_BANNER, new GemEventData(s, accountId), composerLogger, session);
        final ViewModelScope scope = ViewModelScopes.of(shareHandler);
        final ModelLambda modelLambda = new ModelLambda(shareHandler, s, null, 0);
        CoroutineLauncher.launch(LaunchContext.DEFAULT, modelLambda, scope);
    }
    
    @Override
    public final void openPendingMedia(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.openPendingMedia(s);
    }
    
    @Override
    public final void logPostCardEvent(final String s, final String s2, final int n) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.logPostCardEvent(s, s2, n);
    }
    
    /**
     * Bypasses delegate: the share handler's feedbackSource handles the change with all four
     * arguments. s2 and b pass unchecked.
     */
    @Override
    public final void onCarouselItemChange(final PersonaRequest personaRequest, final String s, final String s2, final boolean b) {
        ParamChecks.checkIndex(s, 0);
        ParamChecks.checkIndex(personaRequest, 2);
        final FeedViewModel3 shareHandler = (FeedViewModel3)this.shareHandler;
        shareHandler.feedbackSource.handleCarouselItemChange(personaRequest, s, s2, b);
    }
    
    @Override
    public final void onCarouselPinch(final String s, final boolean b) {
        ParamChecks.requireNonNull(s);
        this.delegate.onCarouselPinch(s, b);
    }
    
    /**
     * Returns the delegate's callback unchanged; s2 is not checked.
     */
    @Override
    public final Function1 getMediaCallback(final CallbackSource callbackSource, final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(callbackSource);
        return this.delegate.getMediaCallback(callbackSource, s, s2);
    }
    
    @Override
    public final void onCashtagTap(final CashtagSource cashtagSource, final String s) {
        ParamChecks.requireNonNull(cashtagSource);
        ParamChecks.requireNonNullValue(s);
        this.delegate.onCashtagTap(cashtagSource, s);
    }
    
    @Override
    public final void onUserTap(final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onUserTap(s, s2, s3);
    }
    
    /**
     * Takes the callback path only when the first two flags are both true, onPostStar is set and
     * BuddiesCheck.isEligible passes for the session. The before hook then runs and the callback
     * receives EntryPointSource.POST_STAR, with no delegate call. If any condition fails, delegate
     * gets the original arguments and no hook runs here.
     */
    @Override
    public final void onPostStar(final boolean showToast, final boolean isAdMedia, final String s) {
        ParamChecks.requireNotNullSpec(s);
        final Function1 onPostStar = this.onPostStar;
        // The conditions short-circuit left to right, so BuddiesCheck.isEligible is consulted only
        // after the other three pass.
        if (showToast && isAdMedia && onPostStar != null && BuddiesCheck.isEligible(this.userSession)) {
            final Function0 onBeforeAction = this.onBeforeAction;
            if (onBeforeAction != null) {
                onBeforeAction.invoke();
            }
            onPostStar.invoke(EntryPointSource.POST_STAR);
            return;
        }
        this.delegate.onPostStar(showToast, isAdMedia, s);
    }
    
    /**
     * Runs the before hook, then forwards; s2, s4, s5, n and b are unchecked.
     */
    @Override
    public final void onMediaOpen(final String s, final String s2, final String s3, final String s4, final String s5, final int n, final boolean b) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(s3);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onMediaOpen(s, s2, s3, s4, s5, n, b);
    }
    
    @Override
    public final void onCommentButtonTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onCommentButtonTap(s);
    }
    
    /**
     * Picks one of four reply routes in priority order. If b7 is true, it sends a
     * COMMENT_BUTTON_CLICK signal for s and opens the reply composer. Otherwise, with media
     * replies on, b3 true, an enabled share handler and canShowSheet(s), it hands the reply to the
     * inline helper and queues a Uv1Sheet. Otherwise, with inline replies on, it runs the hook and
     * hands the reply to the inline helper. Failing all these, it runs the hook and forwards to
     * delegate. header is read on no path.
     */
    @Override
    public final void onReplyCommentAction(final ReplyHeader header, final Boolean b, final Boolean b2, final Integer n, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final String s9, final String s10, final int n2, final boolean b3, final boolean b4, final boolean b5, final boolean b6, final boolean b7, final boolean b8, final boolean b9, final boolean b10) {
        final String s11 = s;
        final String s12 = s2;
        ParamChecks.checkIndex(s11, 0);
        ParamChecks.checkIndex(s12, 1);
        if (b7) {
            // This branch skips the before hook, both config flags and delegate.
            QuantumSignalsHelper.dispatchSignal(this.userSession, this.analyticsModule, AdRequestFactory.forSurface("reply"), InteractionType3.COMMENT_BUTTON_CLICK, s11);
            this.shareHandler.openReplyComposer();
            return;
        }
        final PlayerState6 config = this.config;
        // Both mediaReplyEnabled and b3 must be true. If either is false, or the share handler
        // checks fail, control falls through to the inline and delegate branches.
        if (config.mediaReplyEnabled && b3) {
            final ShareEventHandler shareHandler = this.shareHandler;
            if (((ItemHolder11)((FeedViewModel3)shareHandler).primaryState.getValue()).config.enabled && shareHandler.canShowSheet(s11)) {
                // Compared with the later inline call, this one passes -1 for n2, true for b3
                // (already true here) and false instead of true in the fourteenth position. All
                // other arguments match.
                this.inlineReplyHelper.handleReply(b2, n, s11, s12, s3, s4, s8, s9, s10, -1, true, b4, b9, false, b10);
                final Function1 actionInterceptor = this.actionInterceptor;
                // The sheet action is built only after handleReply returns, so the helper has the
                // reply before the interceptor or the sheet runs.
                final Uv1Sheet uv1Sheet = new Uv1Sheet(s11, this, 1);
                if (actionInterceptor != null) {
                    actionInterceptor.invoke(uv1Sheet);
                    return;
                }
                uv1Sheet.invoke();
                return;
            }
        }
        final Function0 onBeforeAction = this.onBeforeAction;
        // Inline replies take the call whenever enabled, including when b3 was true but the sheet
        // route was refused.
        if (config.inlineReplyEnabled) {
            if (onBeforeAction != null) {
                onBeforeAction.invoke();
            }
            this.inlineReplyHelper.handleReply(b2, n, s11, s12, s3, s4, s8, s9, s10, n2, b3, b4, b9, true, b10);
            return;
        }
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        // header is replaced with null and the b7 slot with false, which equals b7 here because
        // the b7 branch returned earlier.
        this.delegate.onReplyCommentAction(null, b, b2, n, s, s2, s3, s4, s5, s6, s7, s8, s9, s10, n2, b3, b4, b5, b6, false, b8, b9, b10);
    }
    
    /**
     * Unlike onReplyCommentAction, this tap always goes straight to delegate, with no before hook
     * or inline routing.
     */
    @Override
    public final void onReplyTap(final String s, final String s2, final boolean b) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onReplyTap(s, s2, b);
    }
    
    @Override
    public final void onItasTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onItasTap(s);
    }
    
    @Override
    public final void onTagsTap(final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.onTagsTap(s, s2, s3);
    }
    
    @Override
    public final void onTagChange(final TagChange tagChange) {
        ParamChecks.requireNonNull(tagChange);
        this.delegate.onTagChange(tagChange);
    }
    
    /**
     * All five arguments go through ParamChecks before the delegate sees them.
     */
    @Override
    public final void joinCommunity(final String s, final String s2, final String s3, final String s4, final Function1 function1) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        ParamChecks.requireNotNullCallback(s4);
        ParamChecks.requireNotNullAction(function1);
        this.delegate.joinCommunity(s, s2, s3, s4, function1);
    }
    
    /**
     * Unlike onMediaOpen, this forward does not run the before hook.
     */
    @Override
    public final void onMediaOpenTagged(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final int n, final boolean b) {
        ParamChecks.requireNonNull(s);
        this.delegate.onMediaOpenTagged(s, s2, s3, s4, s5, s6, n, b);
    }
    
    @Override
    public final void joinCommunityTemplate(final CommunityTemplateCardAttachment communityTemplateCardAttachment, final Function1 function1) {
        ParamChecks.requireNonNull(communityTemplateCardAttachment);
        ParamChecks.requireNonNullValue(function1);
        this.delegate.joinCommunityTemplate(communityTemplateCardAttachment, function1);
    }
    
    @Override
    public final void onNoop2(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onNoop2(s);
    }
    
    /**
     * Records answer s to an ad feedback prompt, but only while the prompt's state under its afi
     * id equals OpenState.OPEN; otherwise the call does nothing. It logs a response event when
     * sampled. It then stores either a ResolvedState carrying the chosen option's third value or
     * ClosedState.CLOSED. Finally it increments the store's version counter by one.
     */
    @Override
    public final void onNoop3(final AdFeedbackItem feedbackItem, final String s) {
        ParamChecks.requireNonNull(feedbackItem);
        ParamChecks.requireNonNullValue(s);
        final FeedbackStore feedback = ((FeedViewModel3)this.shareHandler).feedbackSource.feedback;
        final FeedbackEntry feedbackEntry = feedbackItem.feedbackEntry;
        final String afiId = feedbackEntry.afiId;
        final AbstractMap states = feedback.states;
        // Only an entry currently equal to OPEN passes. Once this call resolves or closes the id,
        // later answers for the same id do nothing.
        if (ParamChecks.areEqual(states.get(afiId), OpenState.OPEN)) {
            final DocumentViewerState viewerState = feedback.viewerState;
            final LoggerBuilder moduleInfo = LoggerBuilder.forSession(viewerState.session);
            // The logger's module info comes from invoking onPrimaryAction at log time.
            moduleInfo.moduleInfo = (AnalyticsModule)viewerState.onPrimaryAction.invoke();
            final AnalyticsEvent3 event = moduleInfo.build().createEvent("instagram_ads_feedback_interface_response");
            final NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(event, 504);
            // Sampling decides only whether this event's fields are filled and logged. The state
            // change below happens either way.
            if (navigationEventBuilder.logger.isSampled()) {
                navigationEventBuilder.putLong("ad_id", feedbackItem.adId);
                // Long.parseLong throws NumberFormatException if the session's userId is not a
                // decimal number. That aborts the call before the state is updated.
                navigationEventBuilder.putLong("ig_userid", Long.parseLong(viewerState.session.userId));
                final FeedbackEntry feedbackEntry2 = feedbackItem.feedbackEntry;
                navigationEventBuilder.putString("afi_id", feedbackEntry2.afiId);
                navigationEventBuilder.putString("afi_type", feedbackEntry2.afiType);
                navigationEventBuilder.putString("ad_tracking_token", feedbackItem.trackingToken);
                final String extraValue = feedbackEntry2.extraValue;
                // Several keys below come from lookup tables by index. Their values are the
                // entry's extra value, a fixed string, the hint value, s, the dwell seconds and
                // the client session id.
                final String lookupString = StringLookup.lookupString(0);
                navigationEventBuilder.setExtraData(MapUtil.singletonPairMap(new Pair2(lookupString, extraValue)));
                navigationEventBuilder.putString(StringTable.lookupString(35), "ad_dwell");
                navigationEventBuilder.putString(ArgKeyTable.lookupString(2), feedbackEntry2.hintValue);
                navigationEventBuilder.putString(StringConstants.lookupString(102), s);
                // The dwell seconds are widened to long and boxed for putLong.
                final Long dwellSeconds = (long)feedbackItem.dwell.seconds;
                navigationEventBuilder.putLong(StringTable.lookupString(1198), dwellSeconds);
                // The client session id comes from onSecondaryAction at log time and must be a
                // String or null for the cast.
                navigationEventBuilder.putString("client_session_id", (String)viewerState.onSecondaryAction.invoke());
                navigationEventBuilder.logEvent();
            }
            // Linear search for the first choice whose first field equals s. next is reset to null
            // before each hasNext check, so it ends as null when nothing matches. Example: with
            // first values a, b, b and s = b, the second entry is chosen.
            final Iterator iterator = feedbackEntry.choices.iterator();
            Object next;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                next = null;
                if (!hasNext) {
                    break;
                }
                next = iterator.next();
                if (s.equals(((TripleStringKey2)next).first)) {
                    break;
                }
            }
            final TripleStringKey2 choice = (TripleStringKey2)next;
            Object o;
            // A matching choice with a non-null third value resolves the prompt. A match without
            // one, or no match, closes it.
            if (choice != null) {
                final String third = choice.third;
                if (third != null) {
                    // The third value is cached under the afi id before the state entry is
                    // replaced.
                    feedback.cache.entries.put(afiId, third);
                    final ResolvedState resolvedState = new ResolvedState();
                    o = resolvedState;
                    resolvedState.token = third;
                    // The volatile write comes after token is assigned and before resolvedState is
                    // put into states.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                else {
                    o = ClosedState.CLOSED;
                }
            }
            else {
                o = ClosedState.CLOSED;
            }
            // Replaces OPEN, so the guard above turns later calls for this id into no-ops.
            states.put(afiId, o);
            final ObservableValue version = feedback.version;
            Object value;
            // Retrying increment: read the current value, try to accept value + 1, and re-read if
            // accept reports a change by another writer. Example: after reading 3 and losing to an
            // update that made it 4, the next pass reads 4 and stores 5.
            do {
                value = version.getValue();
            } while (!version.accept(value, ((Number)value).intValue() + 1));
        }
    }
    
    /**
     * Dismiss counterpart of onNoop3. Under the same OPEN guard, it logs a dismiss event when
     * sampled, sets the state to ClosedState.CLOSED without touching the cache, and increments
     * version the same way.
     */
    @Override
    public final void onNoop4(final AdFeedbackItem feedbackItem) {
        ParamChecks.requireNonNull(feedbackItem);
        final FeedbackStore feedback = ((FeedViewModel3)this.shareHandler).feedbackSource.feedback;
        final String afiId = feedbackItem.feedbackEntry.afiId;
        final AbstractMap states = feedback.states;
        if (ParamChecks.areEqual(states.get(afiId), OpenState.OPEN)) {
            final DocumentViewerState viewerState = feedback.viewerState;
            final UserSession session = viewerState.session;
            // Unlike onNoop3, the viewer's session goes through a ParamChecks call before the
            // logger is built.
            ParamChecks.requireNonNull(session);
            final AnalyticsLoggerFactory loggerFactory = AnalyticsLoggerFactory.ADS;
            final AnalyticsModule module = (AnalyticsModule)viewerState.onPrimaryAction.invoke();
            // This logger is built from the ADS factory, the module from onPrimaryAction and the
            // session, rather than through LoggerBuilder as in onNoop3.
            final AnalyticsEvent3 event = new EventLoggerFactory(module, loggerFactory, session).createEvent("instagram_ads_feedback_interface_dismiss");
            final NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(event, 502);
            if (navigationEventBuilder.logger.isSampled()) {
                navigationEventBuilder.putLong("ad_id", feedbackItem.adId);
                // Same parse as in onNoop3: a non-numeric userId throws before the state is
                // closed.
                navigationEventBuilder.putLong("ig_userid", Long.parseLong(viewerState.session.userId));
                final FeedbackEntry feedbackEntry = feedbackItem.feedbackEntry;
                navigationEventBuilder.putString("afi_id", feedbackEntry.afiId);
                navigationEventBuilder.putString("afi_type", feedbackEntry.afiType);
                navigationEventBuilder.putString("ad_tracking_token", feedbackItem.trackingToken);
                final String extraValue = feedbackEntry.extraValue;
                final String lookupString = StringLookup.lookupString(0);
                navigationEventBuilder.setExtraData(MapUtil.singletonPairMap(new Pair2(lookupString, extraValue)));
                navigationEventBuilder.putString(StringTable.lookupString(35), "ad_dwell");
                navigationEventBuilder.putString(ArgKeyTable.lookupString(2), feedbackEntry.hintValue);
                final Long dwellSeconds = (long)feedbackItem.dwell.seconds;
                navigationEventBuilder.putLong(StringTable.lookupString(1198), dwellSeconds);
                navigationEventBuilder.putString("client_session_id", (String)viewerState.onSecondaryAction.invoke());
                navigationEventBuilder.logEvent();
            }
            // Closing here turns later onNoop3 or onNoop4 calls for this id into no-ops.
            states.put(afiId, ClosedState.CLOSED);
            final ObservableValue version = feedback.version;
            Object value;
            // Same retrying increment as in onNoop3.
            do {
                value = version.getValue();
            } while (!version.accept(value, ((Number)value).intValue() + 1));
        }
    }
    
    /**
     * If b is false, it sends a COMMENT_BUTTON_CLICK signal for s2 and launches the reply composer
     * on the job host's scope, skipping the before hook and delegate. If b is true, it runs the
     * hook and forwards every argument to delegate. Afterwards, when b5 is false and moduleId is
     * set, it records s2 as the reply target for moduleId.
     */
    @Override
    public final void onNoop10(final Integer n, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final String s9, final String s10, final boolean b, final boolean b2, final boolean b3, final boolean b4, final boolean b5, final boolean b6) {
        ParamChecks.checkIndex(s, 0);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        if (!b) {
            QuantumSignalsHelper.dispatchSignal(this.userSession, this.analyticsModule, AdRequestFactory.forSurface("reply"), InteractionType3.COMMENT_BUTTON_CLICK, s2);
            final JobHost jobHost = this.jobHost;
            final Context context = this.context;
            // moduleNameProvider is invoked without a null check, so it must be set for this
            // branch.
            final String s11 = (String)this.moduleNameProvider.invoke();
            final JobScope scopeHolder = jobHost.scopeHolder;
            // The composer work is launched on scopeHolder, and this branch returns without
            // waiting for it.
            final ReplyComposerLaunch replyComposerLaunch = new ReplyComposerLaunch(context, jobHost, s11, null, 2);
            CoroutineLauncher.launch(LaunchContext.DEFAULT, replyComposerLaunch, scopeHolder);
            return;
        }
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onNoop10(n, s, s2, s3, s4, s5, s6, s7, s8, s9, s10, b, b2, b3, b4, b5, b6);
        // The reply target is set after delegate has handled the event, and only when b5 is false.
        if (!b5) {
            final String moduleId = this.moduleId;
            if (moduleId != null) {
                this.shareHandler.setReplyTarget(moduleId, s2);
            }
        }
    }
    
    @Override
    public final void onPermalinkOpen2(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onPermalinkOpen2(s);
    }
    
    @Override
    public final void onPostDismissTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onPostDismissTap(s);
    }
    
    /**
     * credentialType, s3 and s4 are forwarded without checks.
     */
    @Override
    public final void onDisplayEvent(final DisplayItem displayItem, final BindingRequest bindingRequest, final CredentialType credentialType, final String s, final String s2, final String s3, final String s4) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullCallback(displayItem);
        ParamChecks.requireNotNullAction(bindingRequest);
        this.delegate.onDisplayEvent(displayItem, bindingRequest, credentialType, s, s2, s3, s4);
    }
    
    @Override
    public final void onDismiss(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onDismiss(s);
    }
    
    /**
     * This parameterless forward, like the toast methods, adds nothing to the delegate's
     * behaviour.
     */
    @Override
    public final void onRefresh() {
        this.delegate.onRefresh();
    }
    
    @Override
    public final void onShare(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onShare(s);
    }
    
    @Override
    public final void showEditedToast(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.showEditedToast(s, s2);
    }
    
    @Override
    public final void onRetry() {
        this.delegate.onRetry();
    }
    
    @Override
    public final void showToast(final boolean b) {
        this.delegate.showToast(b);
    }
    
    @Override
    public final void onTopicTap(final String s, final String s2, final String s3, final int n, final String s4, final String s5, final String s6) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onTopicTap(s, s2, s3, n, s4, s5, s6);
    }
    
    @Override
    public final void onCommunityBadgeTap(final String s, final String s2, final String s3, final boolean b) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.onCommunityBadgeTap(s, s2, s3, b);
    }
    
    /**
     * dataObject is forwarded unchecked, along with s3 to s7 and all four flags.
     */
    @Override
    public final void onActionEvent(final ActionEventSource actionSource, final DataObject dataObject, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final boolean b, final boolean b2, final boolean b3, final boolean b4) {
        ParamChecks.requireNonNull(actionSource);
        ParamChecks.requireNonNullValue(s);
        ParamChecks.requireNotNullSource(s2);
        this.delegate.onActionEvent(actionSource, dataObject, s, s2, s3, s4, s5, s6, s7, b, b2, b3, b4);
    }
    
    @Override
    public final void showUndoToast() {
        this.delegate.showUndoToast();
    }
    
    @Override
    public final void onGenAiLabelTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onGenAiLabelTap(s);
    }
    
    @Override
    public final void onGenAiLabelImpression(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onGenAiLabelImpression(s, s2);
    }
    
    /**
     * Adds s to the selected keys in the share handler's feedback selection, retrying until accept
     * succeeds against the value it read. delegate is not called; onNoop8 is the matching removal.
     */
    @Override
    public final void onNoop5(final String s) {
        ParamChecks.requireNonNull(s);
        final ObservableValue version = ((FeedViewModel3)this.shareHandler).feedbackSource.selection.selectedKeys;
        Object value;
        do {
            // Each retry recomputes the set from the latest value, so an addition made
            // concurrently by another writer is kept.
            value = version.getValue();
        } while (!version.accept(value, SetUtils.addEntry(s, (Set)value)));
    }
    
    @Override
    public final void onHide(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onHide(s);
    }
    
    /**
     * Marks s pending on the share handler before forwarding. The second markPending argument is
     * true for every kind except InlineExpansionKind.DEPTH. The third is false here, whereas
     * openMediaDetail passes true.
     */
    @Override
    public final void onReport(final InlineExpansionKind inlineExpansionKind, final String s, final String s2) {
        final String s3 = s;
        ParamChecks.checkIndex(s3, 0);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(inlineExpansionKind);
        this.shareHandler.markPending(s3, inlineExpansionKind != InlineExpansionKind.DEPTH, false);
        this.delegate.onReport(inlineExpansionKind, s3, s2);
    }
    
    /**
     * Runs the before hook, marks s3 (not s) pending with both flags true, then forwards all
     * arguments.
     */
    @Override
    public final void openMediaDetail(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final List list, final boolean b) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(s3);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.shareHandler.markPending(s3, true, true);
        this.delegate.openMediaDetail(s, s2, s3, s4, s5, s6, s7, s8, list, b);
    }
    
    /**
     * Returns false, after clearing pendingToken, when the share handler's primaryState is
     * disabled or the MobileConfig query returns false. Otherwise it sends a COMMENT_BUTTON_CLICK
     * signal for s and returns true on every remaining path. If b is false, it launches the reply
     * composer. If b is true, it records s as the reply target, runs the hook, and builds an
     * InlineReplyAction from the cached media for s, which goes to the interceptor or is invoked.
     */
    @Override
    public final boolean isHandled(final String s, final boolean b, final boolean b2) {
        ParamChecks.checkIndex(s, 0);
        this.pendingToken = null;
        final ShareEventHandler shareHandler = this.shareHandler;
        if (!((ItemHolder11)((FeedViewModel3)shareHandler).primaryState.getValue()).config.enabled) {
            return false;
        }
        final UserSession userSession = this.userSession;
        // The config is fetched for this session with false as the second argument. The boolean
        // result of the query decides whether any reply path below runs.
        if (!((MobileConfigUnsafeContext)MobileConfigProvider.getMobileConfig(userSession, false)).As7(36329285816313032L)) {
            return false;
        }
        // The signal is sent only after both checks pass, for both the composer and the inline
        // route.
        QuantumSignalsHelper.dispatchSignal(userSession, this.analyticsModule, AdRequestFactory.forSurface("reply"), InteractionType3.COMMENT_BUTTON_CLICK, s);
        if (!b) {
            final JobHost jobHost = this.jobHost;
            final Context context = this.context;
            final String s2 = (String)this.moduleNameProvider.invoke();
            final JobScope scopeHolder = jobHost.scopeHolder;
            final ReplyComposerLaunch replyComposerLaunch = new ReplyComposerLaunch(context, jobHost, s2, null, 2);
            CoroutineLauncher.launch(LaunchContext.DEFAULT, replyComposerLaunch, scopeHolder);
            return true;
        }
        // The reply target is set before the before hook and before the action is built.
        final String moduleId = this.moduleId;
        if (moduleId != null) {
            shareHandler.setReplyTarget(moduleId, s);
        }
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        // A cache miss leaves both cached and mediaPreview null, and InlineReplyAction is then
        // built with those nulls.
        final MediaReference cached = (MediaReference)AdsCache.forSession(userSession).getCachedValue(MediaReference.MEDIA_KEY, s);
        MediaPreview mediaPreview;
        if (cached != null) {
            mediaPreview = MediaMapper2.toMediaPreview(cached);
        }
        else {
            mediaPreview = null;
        }
        final Function1 actionInterceptor = this.actionInterceptor;
        final InlineReplyAction inlineReplyAction = new InlineReplyAction(mediaPreview, cached, this, s, b2);
        if (actionInterceptor != null) {
            actionInterceptor.invoke(inlineReplyAction);
            return true;
        }
        inlineReplyAction.invoke();
        return true;
    }
    
    @Override
    public final void onSelectReason(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onSelectReason(s, s2);
    }
    
    @Override
    public final void onDeselectReason(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onDeselectReason(s, s2);
    }
    
    @Override
    public final void onDismissReason(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onDismissReason(s);
    }
    
    @Override
    public final void showRetryToast() {
        this.delegate.showRetryToast();
    }
    
    @Override
    public final void onFollowTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onFollowTap(s);
    }
    
    /**
     * Of sixteen arguments, only s is checked; all others pass as given.
     */
    @Override
    public final void onLikeTap(final Boolean b, final Integer n, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final String s9, final String s10, final String s11, final String s12, final boolean b2, final boolean b3) {
        ParamChecks.requireNonNull(s);
        this.delegate.onLikeTap(b, n, s, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, b2, b3);
    }
    
    @Override
    public final void onUnlike(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onUnlike(s);
    }
    
    @Override
    public final void onSubtitleImpression(final String s) {
        ParamChecks.checkIndex(s, 0);
        this.delegate.onSubtitleImpression(s);
    }
    
    @Override
    public final void onSubtitleTap(final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.onSubtitleTap(s, s2, s3);
    }
    
    /**
     * locationSpec, s and b pass unchecked.
     */
    @Override
    public final void onLocationTap(final TappableItem tappableItem, final LocationSpec locationSpec, final String s, final boolean b) {
        ParamChecks.requireNonNull(tappableItem);
        this.delegate.onLocationTap(tappableItem, locationSpec, s, b);
    }
    
    @Override
    public final void showErrorToast() {
        this.delegate.showErrorToast();
    }
    
    /**
     * Runs the before hook first on every path. With inline replies on, it publishes s, the
     * helper's module name, s2 and s3 through the helper's callback and returns. If that callback
     * is null, nothing more happens and delegate is not called either. Without inline replies, it
     * forwards to delegate.
     */
    @Override
    public final void onFollowSuggestionTap(final String s, final String s2, final String s3) {
        ParamChecks.checkIndex(s, 0);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        if (this.config.inlineReplyEnabled) {
            final InlineReplyClickHandler inlineReplyHelper = this.inlineReplyHelper;
            final BottomBarState callback = inlineReplyHelper.callback;
            if (callback != null) {
                callback.publish(s, inlineReplyHelper.moduleInfo.getModuleName(), null, s2, s3, null, false, false, false);
            }
            return;
        }
        this.delegate.onFollowSuggestionTap(s, s2, s3);
    }
    
    /**
     * Runs the hook, then forwards; s2 and s3 are unchecked.
     */
    @Override
    public final void onFollowSuggestionDismiss(final String s, final String s2, final String s3, final Function0 function0) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullCallback(function0);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onFollowSuggestionDismiss(s, s2, s3, function0);
    }
    
    @Override
    public final void onSuggestionTap(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSuggestionTap(s, s2);
    }
    
    @Override
    public final void onClearSuggestions() {
        this.delegate.onClearSuggestions();
    }
    
    @Override
    public final void showSaveToast(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.showSaveToast(s);
    }
    
    @Override
    public final void onMediaTapLog(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onMediaTapLog(s);
    }
    
    /**
     * Wraps all arguments and this object in a MediaTapLambda. The lambda goes to onMediaAction
     * only when segmentIndex is non-null or b2 is true, and that callback is set; otherwise it is
     * invoked at once. Example: segmentIndex null and b2 false invokes it directly even with
     * onMediaAction set. segmentIndex set with onMediaAction null also invokes it directly.
     */
    @Override
    public final void onMediaTap(final DraftSaveParams draftSaveParams, final PlaybackOptions playbackOptions, final SegmentIndex segmentIndex, final Integer sourceCommentId, final String s, final String s2, final String s3, final String s4, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        final MediaTapLambda onAction = new MediaTapLambda(draftSaveParams, playbackOptions, segmentIndex, this, sourceCommentId, s, s2, s3, s4, b, b2);
        if (segmentIndex != null || b2) {
            final Function1 onMediaAction = this.onMediaAction;
            if (onMediaAction != null) {
                onMediaAction.invoke(onAction);
                return;
            }
        }
        onAction.invoke();
    }
    
    @Override
    public final void onLongPressStart(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onLongPressStart(s);
    }
    
    @Override
    public final void onLongPressEnd(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onLongPressEnd(s);
    }
    
    @Override
    public final void onMediaPivot(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onMediaPivot(s, s2);
    }
    
    @Override
    public final void onTagClick(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onTagClick(s, s2);
    }
    
    @Override
    public final void onMentionTap(final MentionSource mentionSource, final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(mentionSource);
        ParamChecks.requireNotNullSpec(s2);
        this.delegate.onMentionTap(mentionSource, s, s2, s3);
    }
    
    /**
     * n is a Long that may be null; it is forwarded unchecked.
     */
    @Override
    public final void onShortcutTap(final ThreadNavigator navigator, final Long n, final String s, final String s2, final String s3, final String s4) {
        ParamChecks.requireNonNull(navigator);
        ParamChecks.requireNotNullSpec(s);
        this.delegate.onShortcutTap(navigator, n, s, s2, s3, s4);
    }
    
    @Override
    public final void onShortcutDismiss(final ThreadNavigator navigator, final String s) {
        ParamChecks.checkIndex(navigator, 0);
        this.delegate.onShortcutDismiss(navigator, s);
    }
    
    /**
     * Resets the share handler's composer and starts a new session holding a fixed prefix literal,
     * with the range at its end. It then requests input focus and dispatches MultiCaseLambda5 with
     * its integer argument as given. Example: the prefix is 9 characters, so rangeOf gets 9 and 9,
     * an empty range just past the trailing space.
     */
    @Override
    public final void onNoop6() {
        final FeedViewModel3 shareHandler = (FeedViewModel3)this.shareHandler;
        // The reset happens before beginSession, so the prefix starts a fresh session.
        FeedViewModel3.resetComposer(shareHandler);
        final InlineComposerController composer = shareHandler.composer;
        final int length = "@meta.ai ".length();
        final long range = TextRangeFactory.rangeOf(length, length);
        composer.beginSession(new ComposerTextValue("@meta.ai ", range));
        shareHandler.focusController.requestFocus();
        FeedViewModel3.dispatchAction(shareHandler, new MultiCaseLambda5(42));
    }
    
    @Override
    public final void onDataEvent(final DataEventSource dataSource, final ShareTarget4 shareTarget, final String s) {
        ParamChecks.requireNonNull(shareTarget);
        ParamChecks.requireNonNullValue(s);
        ParamChecks.requireNotNullSpec(dataSource);
        this.delegate.onDataEvent(dataSource, shareTarget, s);
    }
    
    @Override
    public final void onTextAppTagTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onTextAppTagTap(s);
    }
    
    @Override
    public final void onNotInterestedSkip(final FeedbackReason reason, final String s, final String s2, final String s3, final int n, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onNotInterestedSkip(reason, s, s2, s3, n, b, b2);
    }
    
    @Override
    public final void onReasonSelect(final ReasonSelection reasonSelection, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(reasonSelection);
        this.delegate.onReasonSelect(reasonSelection, s);
    }
    
    @Override
    public final void onNotInterestedImpression(final FeedbackReason reason, final String s, final String s2, final String s3, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onNotInterestedImpression(reason, s, s2, s3, n);
    }
    
    @Override
    public final void showLinkToast() {
        this.delegate.showLinkToast();
    }
    
    @Override
    public final void dismissCommunityNudge() {
        this.delegate.dismissCommunityNudge();
    }
    
    @Override
    public final void showLiveChatUpsell(final String s, final String s2, final String s3, final String s4) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.showLiveChatUpsell(s, s2, s3, s4);
    }
    
    @Override
    public final void dismissLiveChatUpsell(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.dismissLiveChatUpsell(s);
    }
    
    @Override
    public final void showLiveChatCreationUpsell(final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.showLiveChatCreationUpsell(s, s2, s3);
    }
    
    @Override
    public final void showLiveChatPivot(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.showLiveChatPivot(s, s2);
    }
    
    @Override
    public final void resetLiveChatPivot(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.resetLiveChatPivot(s);
    }
    
    /**
     * Bypasses delegate and sets the share handler's filter for s, passing true.
     */
    @Override
    public final void onNoop7(final String s) {
        ParamChecks.requireNonNull(s);
        FeedViewModel3.setFilter((FeedViewModel3)this.shareHandler, s, true);
    }
    
    @Override
    public final void onSortTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSortTap(s);
    }
    
    @Override
    public final void showIntegerToast(final Integer n) {
        ParamChecks.requireNonNull(n);
        this.delegate.showIntegerToast(n);
    }
    
    @Override
    public final void onPodcastTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onPodcastTap(s);
    }
    
    /**
     * When s3 is null and moduleId is set, fills s3 with the sourceId of the media AdsCache
     * returns for the code MediaUtils.getPrefixBeforeUnderscore derives from moduleId. If any step
     * yields null, s3 stays null. A non-null s3 from the caller is never replaced, and the vote is
     * then forwarded.
     */
    @Override
    public final void onPollVote(final String s, final String s2, final int index, String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        final AmaCaptionHandler amaCaptionHandler = this.delegate;
        if (s3 == null) {
            final String moduleId = this.moduleId;
            if (moduleId != null) {
                final String code = MediaUtils.getPrefixBeforeUnderscore(moduleId);
                if (code != null) {
                    final MediaModel4 mediaByCode = AdsCache.forSession(this.userSession).getMediaByCode(code);
                    if (mediaByCode != null) {
                        s3 = mediaByCode.metadata.sourceId;
                    }
                }
            }
        }
        amaCaptionHandler.onPollVote(s, s2, index, s3);
    }
    
    /**
     * Runs the before hook. Then, when moduleId is set, contains an underscore and a device
     * session id exists, it logs a tap_reply permalink action with ids derived from moduleId and
     * s. With inline replies on, unless b2 is true, it logs a post tap, sends a MEDIA_TAP signal
     * and publishes s3; delegate is skipped either way. Without inline replies, it forwards with
     * list2 replaced by null.
     */
    @Override
    public final void onPermalinkOpen(final PostTapContext postContext, final Boolean hasText, final Integer entityType, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final String s9, final String s10, final List list, final List list2, final int n, final boolean b, final boolean b2, final boolean b3, final boolean b4) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(s3);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        final String moduleId = this.moduleId;
        if (moduleId != null) {
            final ThreadState2 threadState = ((FeedViewModel3)this.shareHandler).threadState;
            // containsDelimiter is called with false as its last argument. Without an underscore,
            // no permalink action is logged.
            if (StringUtils2.containsDelimiter(moduleId, "_", false)) {
                final String sessionId = DeviceInfo.INSTANCE.getSessionId();
                if (sessionId != null) {
                    final UserSession session = threadState.session;
                    final ActionBarConfigurable moduleInfo = threadState.moduleInfo;
                    final String leafModuleId = MediaUtils.getLeafMediaId(moduleId);
                    final String secondPart = MediaUtils.getSecondPart(moduleId);
                    final String leafMediaId = MediaUtils.getLeafMediaId(s);
                    final String surfaceName = threadState.surfaceName;
                    final String tabName = threadState.tabName;
                    final String entryKey = ThreadState2.buildEntryKey(threadState, moduleId);
                    final AttributionType attributionType = threadState.attributionType;
                    // These ParamChecks calls cover values read from threadState and derived ids,
                    // not caller arguments.
                    ParamChecks.checkIndex(session, 0);
                    ParamChecks.requireNonNullValue(moduleInfo);
                    ParamChecks.requireNotNullSpec(leafModuleId);
                    ParamChecks.requireNotNullAction(leafMediaId);
                    ParamChecks.requireNotNullTarget(attributionType);
                    // Long.parseLong throws NumberFormatException when the leaf module id is not
                    // numeric, ending the call before any routing. The media ids use
                    // parseLongOrNull and become null instead.
                    final long parsedModuleId = Long.parseLong(leafModuleId);
                    BarcelonaPermalinkActionLogger.logPermalinkActionSimple(session, attributionType, moduleInfo, NumberParser.parseLongOrNull(leafMediaId), NumberParser.parseLongOrNull(secondPart), sessionId, surfaceName, tabName, "tap_reply", entryKey, parsedModuleId);
                }
            }
        }
        if (this.config.inlineReplyEnabled) {
            final InlineReplyClickHandler inlineReplyHelper = this.inlineReplyHelper;
            // With b2 true, the inline branch does nothing yet still returns before delegate.
            if (!b2) {
                final BarcelonaPostLogger instance = BarcelonaPostLogger.INSTANCE;
                final UserSession userSession = inlineReplyHelper.userSession;
                final ActionBarConfigurable module = inlineReplyHelper.moduleInfo;
                instance.logPostTap(null, null, null, module, userSession, null, hasText, n, entityType, s, s2, s4, s5, null, null, s10, null, b, b4);
                QuantumSignalsHelper.dispatchSignal(userSession, module, AdRequestFactory.defaultContext(), InteractionType3.MEDIA_TAP, s);
                final BottomBarState callback = inlineReplyHelper.callback;
                if (callback != null) {
                    // Publishes s3, the helper's module name, s5 and list; b goes in the seventh
                    // slot, and the rest are null or false.
                    callback.publish(s3, module.getModuleName(), s5, null, null, list, b, false, false);
                }
            }
            return;
        }
        // list2 is replaced with null; every other argument passes through.
        this.delegate.onPermalinkOpen(postContext, hasText, entityType, s, s2, s3, s4, s5, s6, s7, s8, s9, s10, list, null, n, b, b2, b3, b4);
    }
    
    @Override
    public final void onEventLog(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onEventLog(s, s2);
    }
    
    @Override
    public final void onEventLog2(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onEventLog2(s, s2);
    }
    
    @Override
    public final void onFeedbackTap(final String s, final String s2) {
        ParamChecks.checkIndex(s, 0);
        ParamChecks.checkIndex(s2, 1);
        this.delegate.onFeedbackTap(s, s2);
    }
    
    @Override
    public final void showSaveUpsell(final String s, final boolean b) {
        ParamChecks.requireNonNull(s);
        this.delegate.showSaveUpsell(s, b);
    }
    
    /**
     * Runs the hook. When moduleId is set, it logs a share event for s3 under a label taken from
     * StringTable, then forwards.
     */
    @Override
    public final void onProfileTap(final Integer n, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        final String moduleId = this.moduleId;
        if (moduleId != null) {
            this.shareHandler.logShareEvent(moduleId, s3, StringTable.lookupString(643));
        }
        this.delegate.onProfileTap(n, s, s2, s3, s4, s5, s6, s7, s8);
    }
    
    @Override
    public final void onProfileCoverDismiss(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onProfileCoverDismiss(s);
    }
    
    @Override
    public final void onProfileCoverImpression(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onProfileCoverImpression(s);
    }
    
    @Override
    public final void onAuthorTap(final FuModel fuModel, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(fuModel);
        this.delegate.onAuthorTap(fuModel, s);
    }
    
    @Override
    public final void onEntityTap(final DraftSaveParams draftSaveParams, final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(draftSaveParams);
        this.delegate.onEntityTap(draftSaveParams, s, s2);
    }
    
    @Override
    public final void onDetailsTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onDetailsTap(s);
    }
    
    /**
     * Runs the hook, then forwards. Unlike onMediaTap, there is no routing through onMediaAction.
     */
    @Override
    public final void onMediaFullTap(final Integer n, final Integer n2, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final String s9, final int n3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(s3);
        ParamChecks.requireNotNullCallback(s4);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onMediaFullTap(n, n2, s, s2, s3, s4, s5, s6, s7, s8, s9, n3);
    }
    
    @Override
    public final void onUfiTap(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onUfiTap(s, s2);
    }
    
    /**
     * credentialType and s3 to s7 pass unchecked.
     */
    @Override
    public final void onShareSheet(final BindingRequest bindingRequest, final CredentialType credentialType, final ShareSheetSection section, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(section);
        ParamChecks.requireNotNullPayload(bindingRequest);
        this.delegate.onShareSheet(bindingRequest, credentialType, section, s, s2, s3, s4, s5, s6, s7);
    }
    
    @Override
    public final void onShareSheetTwo(final DisplayItem displayItem, final BindingRequest bindingRequest, final CredentialType credentialType, final String s, final String s2, final String s3, final String s4, final String s5, final String s6) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        ParamChecks.requireNotNullSource(displayItem);
        ParamChecks.requireNotNullType(bindingRequest);
        this.delegate.onShareSheetTwo(displayItem, bindingRequest, credentialType, s, s2, s3, s4, s5, s6);
    }
    
    /**
     * composerMode is forwarded without a check.
     */
    @Override
    public final void onRepost(final ComposerMode2 composerMode, final String s, final String s2, final String s3, final String s4, final String s5, final boolean b, final boolean b2, final boolean b3) {
        ParamChecks.requireNonNull(s);
        this.delegate.onRepost(composerMode, s, s2, s3, s4, s5, b, b2, b3);
    }
    
    @Override
    public final void onQuote(final ComposerMode2 composerMode, final String s, final String s2, final String s3, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onQuote(composerMode, s, s2, s3, b, b2);
    }
    
    @Override
    public final void onDismissCard(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onDismissCard(s);
    }
    
    /**
     * Removes s from the selected keys with the same retrying accept loop that onNoop5 uses for
     * adding.
     */
    @Override
    public final void onNoop8(final String s) {
        ParamChecks.requireNonNull(s);
        final ObservableValue version = ((FeedViewModel3)this.shareHandler).feedbackSource.selection.selectedKeys;
        Object value;
        do {
            value = version.getValue();
        } while (!version.accept(value, SetUtils.removeEntry(s, (Set)value)));
    }
    
    @Override
    public final void onSavePost(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSavePost(s);
    }
    
    /**
     * Logs a share event labelled screenshot for s when moduleId is set, then forwards; n passes
     * unchecked.
     */
    @Override
    public final void onScreenshot(final String s, final long n) {
        ParamChecks.requireNonNull(s);
        final String moduleId = this.moduleId;
        if (moduleId != null) {
            this.shareHandler.logShareEvent(moduleId, s, "screenshot");
        }
        this.delegate.onScreenshot(s, n);
    }
    
    @Override
    public final void onCommentSort(final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.onCommentSort(s, s2, s3);
    }
    
    @Override
    public final void onTrendTap(final CardModel2 cardModel2, final Long n, final Long n2, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onTrendTap(cardModel2, n, n2, s, s2, s3, s4, s5, s6, s7, b, b2);
    }
    
    @Override
    public final void onSeeLess(final String s, final String s2, final boolean b, final int n, final String s3) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSeeLess(s, s2, b, n, s3);
    }
    
    @Override
    public final void onSeeLessTombstone(final String s, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSeeLessTombstone(s, n);
    }
    
    @Override
    public final void onSeeMore(final String s, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSeeMore(s, n);
    }
    
    @Override
    public final void onSeeMoreClose(final String s, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSeeMoreClose(s, n);
    }
    
    @Override
    public final void onSeeMoreImpression(final String s, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSeeMoreImpression(s, n);
    }
    
    @Override
    public final void onCoverReveal(final String s, final Integer n, final String s2) {
        ParamChecks.requireNonNull(s);
        this.delegate.onCoverReveal(s, n, s2);
    }
    
    @Override
    public final void onDismissPost(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onDismissPost(s);
    }
    
    @Override
    public final void showSettingsToast() {
        this.delegate.showSettingsToast();
    }
    
    @Override
    public final void onSelfThreadCta(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSelfThreadCta(s);
    }
    
    /**
     * Like onShareMenu and onShareSheetOpen, this runs the before hook before forwarding.
     */
    @Override
    public final void onShare2(final String s, final String s2, final String s3, final boolean b) {
        ParamChecks.requireNonNull(s);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onShare2(s, s2, s3, b);
    }
    
    @Override
    public final void onShareMenu(final String s, final String s2, final String s3, final String s4, final boolean b) {
        ParamChecks.requireNonNull(s);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onShareMenu(s, s2, s3, s4, b);
    }
    
    @Override
    public final void onShareSheetOpen(final String s, final String s2, final String s3, final boolean b) {
        ParamChecks.requireNonNull(s);
        final Function0 onBeforeAction = this.onBeforeAction;
        if (onBeforeAction != null) {
            onBeforeAction.invoke();
        }
        this.delegate.onShareSheetOpen(s, s2, s3, b);
    }
    
    @Override
    public final void onTagSave(final TagSetHolder tagSet) {
        ParamChecks.requireNonNull(tagSet);
        this.delegate.onTagSave(tagSet);
    }
    
    @Override
    public final void onUnfollow(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onUnfollow(s);
    }
    
    @Override
    public final void onAttachmentTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onAttachmentTap(s);
    }
    
    @Override
    public final void onSocialContextTap2(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onSocialContextTap2(s);
    }
    
    /**
     * Logs a permalink action for an ad comment when the event's owner is the thread's media. For
     * IMPRESSION actions, each (source name, sourceCommentId) pair is logged at most once, tracked
     * in the thread's tag set. Other actions are logged every time the conditions hold. Those
     * conditions are a positive media id, a positive comment id, a source ordinal of 1 or 2, the
     * media present in AdsCache, and a positive base-10 id read from its resolved model.
     */
    @Override
    public final void onNoop9(final ImpressionEvent impressionEvent, final PermalinkAction action) {
        ParamChecks.requireNonNull(impressionEvent);
        ParamChecks.requireNonNullValue(action);
        final ThreadState2 threadState = ((FeedViewModel3)this.shareHandler).threadState;
        final String ownerId = impressionEvent.target.ownerId;
        // Both ids pass through getLeafMediaId before comparison; a null ownerId skips everything.
        if (ownerId != null && ParamChecks.areEqual(MediaUtils.getLeafMediaId(ownerId), MediaUtils.getLeafMediaId(threadState.threadMediaId))) {
            final LoggedImpressionSet tagSet = threadState.tagSet;
            final ContentSource source = impressionEvent.source;
            final String name = source.name();
            final String sourceCommentId = impressionEvent.sourceCommentId;
            // The dedup key pairs the source's enum name with sourceCommentId, which may be null.
            final Pair2 cachedItem = new Pair2(name, sourceCommentId);
            final PermalinkAction impression = PermalinkAction.IMPRESSION;
            // Non-impression actions always continue. An impression continues only if its key is
            // not yet in the tag set.
            if (action != impression || !tagSet.tags.contains(cachedItem)) {
                final UserSession userSession = threadState.session;
                final ActionBarConfigurable moduleInfo = threadState.moduleInfo;
                String sessionId = DeviceInfo.INSTANCE.getSessionId();
                // A missing device session id becomes an empty string before setNavChain receives
                // it.
                if (sessionId == null) {
                    sessionId = "";
                }
                final String entryKey = ThreadState2.buildEntryKey(threadState, threadState.threadMediaId);
                ParamChecks.requireNonNull(userSession);
                ParamChecks.requireNonNullValue(moduleInfo);
                final Long mediaId = NumberParser.parseLongOrNull(MediaUtils.getLeafMediaId(ownerId));
                boolean logEvent = false;
                if (mediaId != null) {
                    final long longValue = mediaId;
                    // Zero or negative ids skip logging, as do ids that fail to parse.
                    if (longValue > 0L) {
                        final Long commentId = NumberParser.parseLongOrNull(sourceCommentId);
                        if (commentId != null && commentId > 0L) {
                            // Only comments sourced from Facebook or Instagram are logged
                            final int ordinal = source.ordinal();
                            SourceApp sourceApp = null;
                            // The mapping depends on ContentSource declaration order. Other
                            // ordinals leave sourceApp null and skip logging, and reordering that
                            // enum changes which sources qualify.
                            if (ordinal == 1) {
                                sourceApp = SourceApp.facebook;
                            }
                            else if (ordinal == 2) {
                                sourceApp = SourceApp.instagram;
                            }
                            if (sourceApp != null) {
                                // The media is looked up by the decimal string of the parsed id.
                                final MediaModel4 mediaByCode = AdsCache.forSession(userSession).getMediaByCode(String.valueOf(longValue));
                                if (mediaByCode != null) {
                                    // The same integer and tag are used to fetch the data and to
                                    // build the context that resolves it. The resolved model may
                                    // be null, which skips logging.
                                    final GraphQLData graphQLData = mediaByCode.getGraphQLData(-276846693, "itas-android");
                                    final EmptyList2 emptyList = EmptyList2.EMPTY_LIST;
                                    final ComponentContext3 componentContext3 = new ComponentContext3(emptyList, -276846693, "itas-android");
                                    final ModelBase4 model = new ExperimentResult2(componentContext3, graphQLData).resolve();
                                    String stringField;
                                    Long adId;
                                    // The string field is parsed in base 10 and must be positive
                                    // to be logged as ad_id.
                                    if (model != null && (stringField = model.fields.getStringField(92655287)) != null
                                            && (adId = NumberParser.parseLongOrNullRadix(stringField, 10)) != null && adId > 0L) {
                                        final AnalyticsEvent3 event = EventLoggerFactory.forSession(moduleInfo, userSession).createEvent("barcelona_permalink_action");
                                        final NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(event, 91);
                                        // Sampling gates only the field writes and the log call.
                                        // logEvent is still set to true when this event is not
                                        // sampled.
                                        if (navigationEventBuilder.logger.isSampled()) {
                                            navigationEventBuilder.setMediaId(mediaId);
                                            navigationEventBuilder.putString("module_name", moduleInfo.getModuleName());
                                            navigationEventBuilder.setNavChain(sessionId);
                                            navigationEventBuilder.putString("action", action.value);
                                            navigationEventBuilder.putLong("ad_id", adId);
                                            navigationEventBuilder.putString("delivery_class", AttributionType.AD.toString());
                                            // target_media_id and media_author_id are logged as
                                            // null.
                                            navigationEventBuilder.putLong("target_media_id", null);
                                            navigationEventBuilder.putLong("media_author_id", null);
                                            navigationEventBuilder.putString("ranking_info_token", entryKey);
                                            navigationEventBuilder.putLong("sourced_comment_id", commentId);
                                            navigationEventBuilder.putEnum(sourceApp, "sourced_comment_source_app");
                                            navigationEventBuilder.logEvent();
                                        }
                                        logEvent = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Only impressions are recorded, and only when every condition passed. A failed
                // attempt leaves the key out, so a later impression for it is tried again.
                if (Boolean.valueOf(logEvent) && action == impression) {
                    tagSet.tags.add(cachedItem);
                }
            }
        }
    }
    
    @Override
    public final void onReasonSubmit(final FeedbackReason reason, final String s, final String s2, final String s3, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onReasonSubmit(reason, s, s2, s3, n);
    }
    
    @Override
    public final void onHashtagTap(final HashtagSource hashtagSource, final String s, final String s2, final String s3, final String s4, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(hashtagSource);
        this.delegate.onHashtagTap(hashtagSource, s, s2, s3, s4, b, b2);
    }
    
    /**
     * Both Function0 callbacks are checked; s4, s5 and showCloseIcon are not.
     */
    @Override
    public final void showFollowToast(final BadgeType2 badgeType, final String s, final String s2, final String s3, final String s4, final String s5, final Function0 onChevronClick, final Function0 onLongClick, final boolean showCloseIcon) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(badgeType);
        ParamChecks.requireNotNullCallback(s3);
        ParamChecks.requireNotNullPayload(onChevronClick);
        ParamChecks.requireNotNullHandler(onLongClick);
        this.delegate.showFollowToast(badgeType, s, s2, s3, s4, s5, onChevronClick, onLongClick, showCloseIcon);
    }
    
    @Override
    public final void showFriendsToast(final String s, final String s2, final String s3, final Function0 function0) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        ParamChecks.requireNotNullCallback(function0);
        this.delegate.showFriendsToast(s, s2, s3, function0);
    }
    
    @Override
    public final void showAlertToast(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.showAlertToast(s);
    }
    
    @Override
    public final void onSettingTap(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onSettingTap(s, s2);
    }
    
    @Override
    public final void onSettingToggle(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onSettingToggle(s, s2);
    }
    
    @Override
    public final void openHiddenWordsSettings(final TombstoneKind tombstoneKind, final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.openHiddenWordsSettings(tombstoneKind, s);
    }
    
    @Override
    public final void showHiddenPost(final TombstoneKind tombstoneKind, final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.showHiddenPost(tombstoneKind, s);
    }
    
    @Override
    public final void onCommunityBadge(final String s, final String s2, final String s3, final String s4, final String s5, final int n, final boolean b, final boolean b2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onCommunityBadge(s, s2, s3, s4, s5, n, b, b2);
    }
    
    @Override
    public final void onGearTap(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onGearTap(s);
    }
    
    /**
     * Logs a share event labelled hide for s when moduleId is set, then forwards.
     */
    @Override
    public final void onMoreMenu(final String s, final String s2, final String s3, final boolean b) {
        ParamChecks.requireNonNull(s);
        final String moduleId = this.moduleId;
        if (moduleId != null) {
            this.shareHandler.logShareEvent(moduleId, s, "hide");
        }
        this.delegate.onMoreMenu(s, s2, s3, b);
    }
    
    @Override
    public final void onUfiOpen(final String s, final boolean b) {
        ParamChecks.requireNonNull(s);
        this.delegate.onUfiOpen(s, b);
    }
    
    /**
     * Returns the delegate's result unchanged.
     */
    @Override
    public final boolean onSaveLongPress(final String s, final boolean b) {
        ParamChecks.requireNonNull(s);
        return this.delegate.onSaveLongPress(s, b);
    }
    
    @Override
    public final void onReplyMenu(final String s, final String s2, final String s3, final int n) {
        ParamChecks.requireNonNull(s);
        this.delegate.onReplyMenu(s, s2, s3, n);
    }
    
    /**
     * Adds s to the selected keys as onNoop5 does, then launches ModelLambda with final argument 1
     * on the share handler's view-model scope. The key is added before the launch.
     */
    @Override
    public final void onNoop10(final String s) {
        ParamChecks.requireNonNull(s);
        final FeedViewModel3 shareHandler = (FeedViewModel3)this.shareHandler;
        final ObservableValue version = shareHandler.feedbackSource.selection.selectedKeys;
        Object value;
        do {
            value = version.getValue();
        } while (!version.accept(value, SetUtils.addEntry(s, (Set)value)));
        final ViewModelScope scope = ViewModelScopes.of(shareHandler);
        final ModelLambda modelLambda = new ModelLambda(shareHandler, s, null, 1);
        CoroutineLauncher.launch(LaunchContext.DEFAULT, modelLambda, scope);
    }
    
    @Override
    public final void onProgress(final String s, final String s2, final List list, final float n) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(list);
        this.delegate.onProgress(s, s2, list, n);
    }
    
    @Override
    public final void showProgressToast(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.showProgressToast(s, s2);
    }
    
    @Override
    public final void onVoteProgress(final VotingModel votingModel, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(votingModel);
        this.delegate.onVoteProgress(votingModel, s);
    }
    
    /**
     * onVoteShare and onVoteShareAttachment check the same four arguments and differ only in the
     * delegate method they call.
     */
    @Override
    public final void onVoteShare(final OverflowReason overflowReason, final VotingModel votingModel, final String s, final Function1 function1) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(votingModel);
        ParamChecks.requireNotNullSpec(overflowReason);
        ParamChecks.requireNotNullCallback(function1);
        this.delegate.onVoteShare(overflowReason, votingModel, s, function1);
    }
    
    @Override
    public final void updateTags(final String s, final String s2, final String s3) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        ParamChecks.requireNotNullSpec(s3);
        this.delegate.updateTags(s, s2, s3);
    }
    
    @Override
    public final void onVoteShareAttachment(final OverflowReason overflowReason, final VotingModel votingModel, final String s, final Function1 function1) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(votingModel);
        ParamChecks.requireNotNullSpec(overflowReason);
        ParamChecks.requireNotNullCallback(function1);
        this.delegate.onVoteShareAttachment(overflowReason, votingModel, s, function1);
    }
    
    @Override
    public final void onVoteDismiss(final VotingModel votingModel, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(votingModel);
        this.delegate.onVoteDismiss(votingModel, s);
    }
    
    /**
     * onExpandToggle and onCollapse check and forward identically, differing only in the target
     * method.
     */
    @Override
    public final void onExpandToggle(final ExpandCollapseKind expandCollapseKind, final String s, final int n) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(expandCollapseKind);
        this.delegate.onExpandToggle(expandCollapseKind, s, n);
    }
    
    @Override
    public final void onCollapse(final ExpandCollapseKind expandCollapseKind, final String s, final int n) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNotNullSpec(expandCollapseKind);
        this.delegate.onCollapse(expandCollapseKind, s, n);
    }
    
    @Override
    public final void onFilterTap(final FilterKind filterKind, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(filterKind);
        this.delegate.onFilterTap(filterKind, s);
    }
    
    @Override
    public final void onSortOptionTap(final SortKind sortKind, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(sortKind);
        this.delegate.onSortOptionTap(sortKind, s);
    }
    
    /**
     * Both Boolean flags may be null and are forwarded unchecked.
     */
    @Override
    public final void onStateChange(final Boolean b, final Boolean b2, final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.onStateChange(b, b2, s);
    }
    
    @Override
    public final void showMoreToast(final String s) {
        ParamChecks.requireNonNull(s);
        this.delegate.showMoreToast(s);
    }
    
    @Override
    public final void showFinalToast() {
        this.delegate.showFinalToast();
    }
    
    @Override
    public final void onPivotTap(final String s, final String s2) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(s2);
        this.delegate.onPivotTap(s, s2);
    }
    
    @Override
    public final void onRightsNotice(final String s, final String s2, final String s3, final List list) {
        ParamChecks.requireNonNull(s);
        this.delegate.onRightsNotice(s, s2, s3, list);
    }
    
    /**
     * Returns the delegate's callback as is.
     */
    @Override
    public final Function0 registerCallback(final CallbackTarget callbackTarget, final String s) {
        ParamChecks.requireNonNull(s);
        ParamChecks.requireNonNullValue(callbackTarget);
        return this.delegate.registerCallback(callbackTarget, s);
    }
}
