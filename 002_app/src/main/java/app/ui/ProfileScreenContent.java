/*
 * Holds a two-argument composable content lambda that captures the profile screen's state holders,
 * display strings, flags and callbacks. When composition calls it, it passes all of them on to a
 * ProfileHeaderContent3 lambda that is rendered through ComposeContainer.renderWithAlpha. invoke
 * is the entry point: it casts the first argument to a ComposerHandle, unboxes the second into the
 * change-flag int and calls Content. Content either skips its group, when
 * ComposerUtils.shouldRender reports nothing to render, or reads a value from the composer and
 * renders the remembered inner lambda with lifecycleOwner and that value. All fields are final and
 * assigned once in the constructor, so the class itself never swaps any of them out between
 * renders.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * super(2) declares an arity of two, matching invoke's composer and flags parameters.
 */
public final class ProfileScreenContent extends LambdaBase implements TwoArgFunction {
    /**
     * lifecycleOwner is the one field that Content passes straight to renderWithAlpha instead of
     * into ProfileHeaderContent3; every other field below is forwarded to the inner lambda
     * unchanged.
     */
    public final Modifier2 lifecycleOwner;
    public final BundleReader navigator;
    public final AvatarBoundsHolder listState;
    public final StateHolder5 headerSpec;
    public final PostActionsHandler postActions;
    public final ProfileActionsHandler profileActions;
    public final Function0 onBackPressed;
    public final ProfileViewModel profileViewModel;
    public final SpringHolder tabState;
    public final boolean isSelfProfile;
    public final boolean showHeader;
    public final StateHolder5 titleSpec;
    public final StateHolder5 subtitleSpec;
    public final StateHolder5 bioSpec;
    public final UserSession userSession;
    /**
     * The MutableState fields are handed to the inner content as the same objects, not as their
     * current values, so writes made through them are shared with whoever supplied them.
     */
    public final MutableState visibleState;
    public final Function0 onFollowClick;
    public final Function0 onEditClick;
    /**
     * Function3 and TwoArgFunction fields hold caller-supplied content slots, and Function0 and
     * Function1 fields hold event callbacks; this class invokes none of them itself.
     */
    public final Function3 itemContent;
    public final String username;
    public final String fullName;
    public final Function0 onShareClick;
    public final Function3 headerContent;
    public final Function1 onTabSelected;
    public final Function0 onRefresh;
    public final TwoArgFunction footerContent;
    public final boolean isLoading;
    public final String bio;
    public final Function1 onLinkClick;
    public final FeedStateHolder imageLoader;
    public final Context context;
    public final Function1 onAvatarClick;
    public final Function0 onMessageClick;
    public final Function0 onSearchClick;
    public final MutableState expandedState;
    public final MutableState loadingState;
    public final ModuleInfo pagingSource;
    public final boolean hasMore;
    public final Integer initialPage;
    public final Function1 onItemClick;
    public final Function3 emptyContent;
    public final Function0 onRetry;
    public final EventSink eventSink;
    public final Function3 errorContent;
    public final Function0 onLoadMore;
    public final GuardedBridge scrollState;
    public final Function1 onPostClick;
    public final ChallengeSender analytics;
    public final Function1 onUserClick;
    public final MessageSender2 networkClient;
    public final Function1 onCommentClick;
    public final Function3 topBarContent;
    public final Function1 onLikeClick;
    public final Function1 onSaveClick;
    public final Function1 onShareItemClick;
    public final Function1 onMoreClick;
    public final Function1 onReportClick;
    public final StateHolder5 footerSpec;
    public final PromotionManager mediaState;
    public final CardStateHolder resourceProvider;
    public final MutableState selectedState;
    public final Function1 onTagClick;
    public final Function0 onBlockClick;
    public final ChallengeItem layoutConfig;
    public final TwoArgFunction secondaryContent;
    public final PostToastHelper toastHelper;
    public final String locale;
    public final Function1 onHashtagClick;
    public final Function1 onMentionClick;
    public final ComposableFunction4 dispatcher;
    public final TwoArgFunction actionBar;
    public final String profileId;
    public final BrowserState feedRepository;
    public final Function0 onHideClick;
    public final Integer columnCount;
    public final TooltipAnchor navController;
    public final String title;
    public final String subtitle;
    public final TwoArgFunction bottomBar;
    public final FormValidator imageCache;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final TwoArgFunction tooltipContent;
    public final TwoArgFunction snackbarContent;
    public final TwoArgFunction dialogContent;
    public final TwoArgFunction overlayContent;
    public final MutableState focusState;
    public final MutableState scrollOffsetState;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    /**
     * Parameters are grouped by type (context, MutableState objects, StateHolder5 specs, other
     * holders, Integers, Strings, Function0, Function1, TwoArgFunction, Function3, dispatcher,
     * event sink, booleans). Apart from lifecycleOwner, Content passes the fields to
     * ProfileHeaderContent3 in this same order, so a field added here must be added at the
     * matching position in both lists.
     */
    public ProfileScreenContent(Context context, MutableState visibleState, MutableState expandedState,
            MutableState loadingState, MutableState selectedState, MutableState focusState,
            MutableState scrollOffsetState, StateHolder5 headerSpec, StateHolder5 titleSpec,
            StateHolder5 subtitleSpec, StateHolder5 bioSpec, StateHolder5 footerSpec, Modifier2 lifecycleOwner,
            BundleReader navigator, FeedStateHolder imageLoader, CardStateHolder resourceProvider,
            MessageSender2 networkClient, PostToastHelper toastHelper, ChallengeSender analytics,
            FormValidator imageCache, BrowserState feedRepository, AvatarBoundsHolder listState,
            PostActionsHandler postActions, GuardedBridge scrollState, PromotionManager mediaState,
            SpringHolder tabState, ProfileActionsHandler profileActions, ProfileViewModel profileViewModel,
            ModuleInfo pagingSource, UserSession userSession, TooltipAnchor navController,
            ChallengeItem layoutConfig, Integer initialPage, Integer columnCount, String username, String fullName,
            String bio, String locale, String profileId, String title, String subtitle, Function0 onBackPressed,
            Function0 onFollowClick, Function0 onEditClick, Function0 onShareClick, Function0 onRefresh,
            Function0 onMessageClick, Function0 onSearchClick, Function0 onRetry, Function0 onLoadMore,
            Function0 onBlockClick, Function0 onHideClick, Function0 onDismiss, Function0 onConfirm,
            Function1 onTabSelected, Function1 onLinkClick, Function1 onAvatarClick, Function1 onItemClick,
            Function1 onPostClick, Function1 onUserClick, Function1 onCommentClick, Function1 onLikeClick,
            Function1 onSaveClick, Function1 onShareItemClick, Function1 onMoreClick, Function1 onReportClick,
            Function1 onTagClick, Function1 onHashtagClick, Function1 onMentionClick, TwoArgFunction footerContent,
            TwoArgFunction secondaryContent, TwoArgFunction actionBar, TwoArgFunction bottomBar,
            TwoArgFunction tooltipContent, TwoArgFunction snackbarContent, TwoArgFunction dialogContent,
            TwoArgFunction overlayContent, Function3 itemContent, Function3 headerContent, Function3 emptyContent,
            Function3 errorContent, Function3 topBarContent, ComposableFunction4 dispatcher, EventSink eventSink,
            boolean isSelfProfile, boolean showHeader, boolean isLoading, boolean hasMore, boolean isCompact,
            boolean isEnabled) {
        // The arity passed to the base class must stay 2, because invoke unpacks exactly a
        // composer and an int flag.
        super(2);
        // Assignment order does not matter, since no assignment reads another field; the order
        // here follows the field declarations, not the parameter list.
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = navigator;
        this.listState = listState;
        this.headerSpec = headerSpec;
        this.postActions = postActions;
        this.profileActions = profileActions;
        this.onBackPressed = onBackPressed;
        this.profileViewModel = profileViewModel;
        this.tabState = tabState;
        this.isSelfProfile = isSelfProfile;
        this.showHeader = showHeader;
        this.titleSpec = titleSpec;
        this.subtitleSpec = subtitleSpec;
        this.bioSpec = bioSpec;
        this.userSession = userSession;
        this.visibleState = visibleState;
        this.onFollowClick = onFollowClick;
        this.onEditClick = onEditClick;
        this.itemContent = itemContent;
        this.username = username;
        this.fullName = fullName;
        this.onShareClick = onShareClick;
        this.headerContent = headerContent;
        this.onTabSelected = onTabSelected;
        this.onRefresh = onRefresh;
        this.footerContent = footerContent;
        this.isLoading = isLoading;
        this.bio = bio;
        this.onLinkClick = onLinkClick;
        this.imageLoader = imageLoader;
        this.context = context;
        this.onAvatarClick = onAvatarClick;
        this.onMessageClick = onMessageClick;
        this.onSearchClick = onSearchClick;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.pagingSource = pagingSource;
        this.hasMore = hasMore;
        this.initialPage = initialPage;
        this.onItemClick = onItemClick;
        this.emptyContent = emptyContent;
        this.onRetry = onRetry;
        this.eventSink = eventSink;
        this.errorContent = errorContent;
        this.onLoadMore = onLoadMore;
        this.scrollState = scrollState;
        this.onPostClick = onPostClick;
        this.analytics = analytics;
        this.onUserClick = onUserClick;
        this.networkClient = networkClient;
        this.onCommentClick = onCommentClick;
        this.topBarContent = topBarContent;
        this.onLikeClick = onLikeClick;
        this.onSaveClick = onSaveClick;
        this.onShareItemClick = onShareItemClick;
        this.onMoreClick = onMoreClick;
        this.onReportClick = onReportClick;
        this.footerSpec = footerSpec;
        this.mediaState = mediaState;
        this.resourceProvider = resourceProvider;
        this.selectedState = selectedState;
        this.onTagClick = onTagClick;
        this.onBlockClick = onBlockClick;
        this.layoutConfig = layoutConfig;
        this.secondaryContent = secondaryContent;
        this.toastHelper = toastHelper;
        this.locale = locale;
        this.onHashtagClick = onHashtagClick;
        this.onMentionClick = onMentionClick;
        this.dispatcher = dispatcher;
        this.actionBar = actionBar;
        this.profileId = profileId;
        this.feedRepository = feedRepository;
        this.onHideClick = onHideClick;
        this.columnCount = columnCount;
        this.navController = navController;
        this.title = title;
        this.subtitle = subtitle;
        this.bottomBar = bottomBar;
        this.imageCache = imageCache;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.tooltipContent = tooltipContent;
        this.snackbarContent = snackbarContent;
        this.dialogContent = dialogContent;
        this.overlayContent = overlayContent;
        this.focusState = focusState;
        this.scrollOffsetState = scrollOffsetState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * The parameter i carries the composition change flags that ComposerUtils.shouldRender
     * inspects together with the hasChanged bit taken from them.
     */
    public final void Content(ComposerHandle composer, int i) {
        // When shouldRender returns false, the else branch calls skipToGroupEnd so the composer
        // keeps its group structure without running the content again.
        if (ComposerUtils.shouldRender(composer, i, ComposeFlags.hasChanged(i))) {
            // Trace events are emitted only while tracing is active, so normal rendering pays only
            // for this check; the start and end calls use different keys and must stay paired
            // around the rendering call.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1173101312);
            }
            // Read from the composer before the content lambda is created
            long value = ImageUrlFactory.resolveValue(composer);
            // rememberLambda receives a freshly built ProfileHeaderContent3 together with a fixed
            // key, letting the composer keep one wrapped lambda for this position across
            // recompositions. The key must stay stable, or the remembered lambda is replaced on
            // every render.
            ComposeContainer.renderWithAlpha(composer, this.lifecycleOwner,
                    ComposableLambdaFactory.rememberLambda(composer,
                    new ProfileHeaderContent3(this.context, this.visibleState, this.expandedState,
                    this.loadingState, this.selectedState, this.focusState, this.scrollOffsetState,
                    this.headerSpec, this.titleSpec, this.subtitleSpec, this.bioSpec, this.footerSpec,
                    this.navigator, this.imageLoader, this.resourceProvider, this.networkClient, this.toastHelper,
                    this.analytics, this.imageCache, this.feedRepository, this.listState, this.postActions,
                    this.scrollState, this.mediaState, this.tabState, this.profileActions, this.profileViewModel,
                    this.pagingSource, this.userSession, this.navController, this.layoutConfig, this.initialPage,
                    this.columnCount, this.username, this.fullName, this.bio, this.locale, this.profileId,
                    this.title, this.subtitle, this.onBackPressed, this.onFollowClick, this.onEditClick,
                    this.onShareClick, this.onRefresh, this.onMessageClick, this.onSearchClick, this.onRetry,
                    this.onLoadMore, this.onBlockClick, this.onHideClick, this.onDismiss, this.onConfirm,
                    this.onTabSelected, this.onLinkClick, this.onAvatarClick, this.onItemClick, this.onPostClick,
                    this.onUserClick, this.onCommentClick, this.onLikeClick, this.onSaveClick,
                    this.onShareItemClick, this.onMoreClick, this.onReportClick, this.onTagClick,
                    this.onHashtagClick, this.onMentionClick, this.footerContent, this.secondaryContent,
                    this.actionBar, this.bottomBar, this.tooltipContent, this.snackbarContent, this.dialogContent,
                    this.overlayContent, this.itemContent, this.headerContent, this.emptyContent,
                    this.errorContent, this.topBarContent, this.dispatcher, this.eventSink, this.isSelfProfile,
                    this.showHeader, this.isLoading, this.hasMore, this.isCompact, this.isEnabled), -950738407),
                    value);
            // The end event is guarded by the same tracing check as the start, so a trace that
            // starts here also ends here on this path.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1564051408);
            }
        } else {
            // This is the skip path: nothing is read from the composer and no inner lambda is
            // created or remembered.
            composer.skipToGroupEnd();
        }
    }

    /**
     * invoke is the TwoArgFunction entry point that composition calls; the boxed arguments arrive
     * as Object and are narrowed here before Content sees them.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        // The first argument must be a ComposerHandle or the cast throws ClassCastException; the
        // second is unboxed to an int by ComposerUtils.unboxInt before it is used as flags.
        Content((ComposerHandle) composer, ComposerUtils.unboxInt(i));
        // The content lambda produces no value of its own, so it returns Unit.INSTANCE as a Kotlin
        // function returning Unit is required to.
        return Unit.INSTANCE;
    }
}
