/*
 * Renders a profile header as a two-argument composable lambda: invoke unboxes the composer and
 * the change bits and calls renderHeader. When the composer asks for work, renderHeader reads the
 * profile UI state from contactState and remembers a StatefulValueHolder keyed on visibilityFlags.
 * It then shows a header sheet, an actions sheet and a GIF picker when the matching flags allow,
 * and builds a joined label string from followState. All of this goes to ImageCardLayout.render
 * with six composable content lambdas made from the captured fields. After the card it can add a
 * banner for highlightBanner and a focused profile picture overlay driven by gifPickerState.
 * Remembered values live in positional composer slots, so the sequence of nextSlot and updateSlot
 * calls must stay the same on every recomposition.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds every value the header needs as final fields set once by the constructor. Each run of
 * renderHeader reads them again, so a new instance is needed to change any input.
 */
public final class ProfileHeaderContent3 extends LambdaBase implements SuspendFunction2 {
    /**
     * Nullable; when non-null its key drives the banner drawn after the card, and when null that
     * part is skipped.
     */
    public final ComposeScopeKey highlightBanner;
    /**
     * Supplies titleState, visibleFlag and boundsState for the focused profile picture overlay,
     * and is also passed to the banner content.
     */
    public final AvatarBoundsHolder gifPickerState;
    /**
     * Only its low hash bits are mixed into the outer layout modifier; nothing else reads it.
     */
    public final StateHolder31 primaryStateRef;
    /**
     * Its headerEnabled, actionsEnabled and gifEnabled flags decide which sheets and pickers
     * appear, and it is the key for the remembered StatefulValueHolder.
     */
    public final VisibilityFlags visibilityFlags;
    public final FeedSource feedSource;
    public final Function0 onMediaClick;
    public final ProfileViewModel profileViewModel;
    public final SpringHolder mediaController;
    public final boolean showHeaderActions;
    public final boolean showHighlights;
    /**
     * Source of the profile UI state, read through ViewMathUtils.getProfileState for uiState and
     * hasPending.
     */
    public final StateHolder31 contactState;
    /**
     * Its loaded item gives the label types and the visible status used for itemVisible.
     */
    public final StateHolder31 followState;
    /**
     * Read only as a boolean through HashUtils3.isStateTrue and passed to the card render.
     */
    public final StateHolder31 badgeState;
    public final UserSession userSession;
    public final MutableState isExpanded;
    public final Function0 onEditClick;
    public final Function0 onShareClick;
    public final Function3 onTabSelected;
    public final String username;
    public final String bio;
    public final Function0 onFollowClick;
    public final Function3 onMenuAction;
    public final Function1 onAvatarClick;
    public final Function0 onHighlightClick;
    public final SuspendFunction2 headerSlot;
    public final boolean hasLinks;
    public final String profileLink;
    public final Function1 onLinkClick;
    public final FeedStateHolder layoutConfig;
    public final Context appContext;
    public final Function1 onPostClick;
    public final Function0 onSaveClick;
    public final Function0 onBlockClick;
    public final MutableState isMenuOpen;
    public final MutableState isSheetOpen;
    public final AnalyticsLogger10 headerStyle;
    public final boolean isBusiness;
    public final Integer maxLines;
    public final Function1 onCtaClick;
    public final Function3 onAdSlotClick;
    public final Function0 onRefresh;
    public final CoroutineScopeHolder scrollState;
    public final Function3 onPageChange;
    public final Function0 onDismiss;
    public final GuardedBridge theme;
    public final Function1 onSearchClick;
    public final CommunityController navigator;
    public final Function1 onSubscribeClick;
    public final ActionHandler15 eventLogger;
    public final Function1 onReportClick;
    public final Function3 onReelClick;
    public final Function1 onStoryClick;
    public final Function1 onNoteClick;
    public final Function1 onTagClick;
    public final Function1 onTipClick;
    public final Function1 onMessageClick;
    public final StateHolder31 reelState;
    public final PromotionManager dataSource;
    public final CardStateHolder analytics;
    public final MutableState isVisible;
    public final Function1 onProfileClick;
    public final Function0 onBackClick;
    public final LinkedAccount actionBar;
    public final SuspendFunction2 bottomSlot;
    public final PostToastHelper toastHelper;
    public final String footerText;
    public final Function1 onHashtagClick;
    public final Function1 onMentionClick;
    public final QuadFunction tabState;
    public final SuspendFunction2 topSlot;
    public final String headline;
    public final CaptionHandler sheetController;
    public final Function0 onLocationClick;
    public final Integer minLines;
    public final Event7 palette;
    public final String subtitle;
    public final String caption;
    public final SuspendFunction2 middleSlot;
    public final FormValidator interactor;
    public final boolean isCompact;
    public final boolean showScreenExtras;
    public final SuspendFunction2 trailingSlot;
    public final SuspendFunction2 leadingSlot;
    public final SuspendFunction2 footerSlot;
    public final SuspendFunction2 overlaySlot;
    public final MutableState isRefreshing;
    public final MutableState isEditing;
    /**
     * Used only when highlightBanner is non-null, as the callback for the banner element.
     */
    public final Function0 onCoverClick;
    /**
     * Used only by the focused profile picture overlay, which needs a non-null title in
     * gifPickerState.
     */
    public final Function0 onAvatarLongClick;

    /**
     * Stores each argument in the field of the same meaning without checks, so null values reach
     * the render code unchanged. The Context is kept as appContext.
     */
    public ProfileHeaderContent3(Context context, MutableState isExpanded,
            MutableState isMenuOpen, MutableState isSheetOpen, MutableState isVisible,
            MutableState isRefreshing, MutableState isEditing, StateHolder31 contactState,
            StateHolder31 followState, StateHolder31 badgeState,
            StateHolder31 reelState, StateHolder31 primaryStateRef,
            ComposeScopeKey highlightBanner, FeedStateHolder layoutConfig,
            CardStateHolder analytics, ActionHandler15 eventLogger,
            PostToastHelper toastHelper, CommunityController navigator,
            FormValidator interactor, CaptionHandler sheetController,
            AvatarBoundsHolder gifPickerState, VisibilityFlags visibilityFlags,
            GuardedBridge theme, PromotionManager dataSource,
            SpringHolder mediaController, FeedSource feedSource, ProfileViewModel profileViewModel,
            AnalyticsLogger10 headerStyle, UserSession userSession, Event7 palette,
            LinkedAccount actionBar, Integer maxLines, Integer minLines, String username, String bio,
            String profileLink, String footerText, String headline, String subtitle, String caption,
            Function0 onMediaClick, Function0 onEditClick, Function0 onShareClick,
            Function0 onFollowClick, Function0 onHighlightClick, Function0 onSaveClick,
            Function0 onBlockClick, Function0 onRefresh, Function0 onDismiss,
            Function0 onBackClick, Function0 onLocationClick, Function0 onCoverClick,
            Function0 onAvatarLongClick, Function1 onAvatarClick, Function1 onLinkClick,
            Function1 onPostClick, Function1 onCtaClick, Function1 onSearchClick,
            Function1 onSubscribeClick, Function1 onReportClick, Function1 onStoryClick,
            Function1 onNoteClick, Function1 onTagClick, Function1 onTipClick,
            Function1 onMessageClick, Function1 onProfileClick, Function1 onHashtagClick,
            Function1 onMentionClick, SuspendFunction2 headerSlot,
            SuspendFunction2 bottomSlot, SuspendFunction2 topSlot,
            SuspendFunction2 middleSlot, SuspendFunction2 trailingSlot,
            SuspendFunction2 leadingSlot, SuspendFunction2 footerSlot,
            SuspendFunction2 overlaySlot, Function3 onTabSelected, Function3 onMenuAction,
            Function3 onAdSlotClick, Function3 onPageChange, Function3 onReelClick,
            QuadFunction tabState, CoroutineScopeHolder scrollState, boolean showHeaderActions,
            boolean showHighlights, boolean hasLinks, boolean isBusiness, boolean isCompact,
            boolean showScreenExtras) {
        // Arity two matches invoke(Object, Object), which receives the composer and the packed
        // change bits.
        super(2);
        this.highlightBanner = highlightBanner;
        this.gifPickerState = gifPickerState;
        this.primaryStateRef = primaryStateRef;
        this.visibilityFlags = visibilityFlags;
        this.feedSource = feedSource;
        this.onMediaClick = onMediaClick;
        this.profileViewModel = profileViewModel;
        this.mediaController = mediaController;
        this.showHeaderActions = showHeaderActions;
        this.showHighlights = showHighlights;
        this.contactState = contactState;
        this.followState = followState;
        this.badgeState = badgeState;
        this.userSession = userSession;
        this.isExpanded = isExpanded;
        this.onEditClick = onEditClick;
        this.onShareClick = onShareClick;
        this.onTabSelected = onTabSelected;
        this.username = username;
        this.bio = bio;
        this.onFollowClick = onFollowClick;
        this.onMenuAction = onMenuAction;
        this.onAvatarClick = onAvatarClick;
        this.onHighlightClick = onHighlightClick;
        this.headerSlot = headerSlot;
        this.hasLinks = hasLinks;
        this.profileLink = profileLink;
        this.onLinkClick = onLinkClick;
        this.layoutConfig = layoutConfig;
        this.appContext = context;
        this.onPostClick = onPostClick;
        this.onSaveClick = onSaveClick;
        this.onBlockClick = onBlockClick;
        this.isMenuOpen = isMenuOpen;
        this.isSheetOpen = isSheetOpen;
        this.headerStyle = headerStyle;
        this.isBusiness = isBusiness;
        this.maxLines = maxLines;
        this.onCtaClick = onCtaClick;
        this.onAdSlotClick = onAdSlotClick;
        this.onRefresh = onRefresh;
        this.scrollState = scrollState;
        this.onPageChange = onPageChange;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.onSearchClick = onSearchClick;
        this.navigator = navigator;
        this.onSubscribeClick = onSubscribeClick;
        this.eventLogger = eventLogger;
        this.onReportClick = onReportClick;
        this.onReelClick = onReelClick;
        this.onStoryClick = onStoryClick;
        this.onNoteClick = onNoteClick;
        this.onTagClick = onTagClick;
        this.onTipClick = onTipClick;
        this.onMessageClick = onMessageClick;
        this.reelState = reelState;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.isVisible = isVisible;
        this.onProfileClick = onProfileClick;
        this.onBackClick = onBackClick;
        this.actionBar = actionBar;
        this.bottomSlot = bottomSlot;
        this.toastHelper = toastHelper;
        this.footerText = footerText;
        this.onHashtagClick = onHashtagClick;
        this.onMentionClick = onMentionClick;
        this.tabState = tabState;
        this.topSlot = topSlot;
        this.headline = headline;
        this.sheetController = sheetController;
        this.onLocationClick = onLocationClick;
        this.minLines = minLines;
        this.palette = palette;
        this.subtitle = subtitle;
        this.caption = caption;
        this.middleSlot = middleSlot;
        this.interactor = interactor;
        this.isCompact = isCompact;
        this.showScreenExtras = showScreenExtras;
        this.trailingSlot = trailingSlot;
        this.leadingSlot = leadingSlot;
        this.footerSlot = footerSlot;
        this.overlaySlot = overlaySlot;
        this.isRefreshing = isRefreshing;
        this.isEditing = isEditing;
        this.onCoverClick = onCoverClick;
        this.onAvatarLongClick = onAvatarLongClick;
    }

    /**
     * Draws the whole header for one composition pass. The low two bits of changed, together with
     * the composer, decide whether to run or to skip to the group end. A skipped pass reuses what
     * was drawn last time.
     */
    public final void renderHeader(Composer composer, int changed) {
        // When shouldExecute is false, control falls to skipToGroupEnd at the bottom and nothing
        // below runs.
        if (CollectionUtils4.shouldExecute(composer, changed, ComposeUtils3.needsRecompose(changed & 3))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2087057014);
            }
            // Read once so the header, banner, section and avatar content lambdas all get the same
            // elevation value.
            float currentElevation = SpacingDefaults2.currentElevation(composer);
            Modifier3 companion = Modifier.Companion;
            Modifier modifier = SizeModifiers.scaleSmall;
            // Starts from SizeModifiers.scaleSmall. The plain modifier variable is extended later
            // with color, tap and clickable steps, while stateModifier is used only for the outer
            // layout node.
            Modifier stateModifier = StateModifiers.applyStateHash(modifier, HashUtils3.lowMask(this.primaryStateRef));
            // Copies every field into a local so the lambdas built below capture plain values.
            VisibilityFlags visibilityFlags = this.visibilityFlags;
            FeedSource feedSource = this.feedSource;
            Function0 onMediaClick = this.onMediaClick;
            ProfileViewModel profileViewModel = this.profileViewModel;
            SpringHolder mediaController = this.mediaController;
            boolean showHeaderActions = this.showHeaderActions;
            boolean showHighlights = this.showHighlights;
            StateHolder31 contactState = this.contactState;
            StateHolder31 followState = this.followState;
            StateHolder31 badgeState = this.badgeState;
            UserSession userSession = this.userSession;
            MutableState isExpanded = this.isExpanded;
            Function0 onEditClick = this.onEditClick;
            Function0 onShareClick = this.onShareClick;
            Function3 onTabSelected = this.onTabSelected;
            String username = this.username;
            String bio = this.bio;
            Function0 onFollowClick = this.onFollowClick;
            Function3 onMenuAction = this.onMenuAction;
            Function1 onAvatarClick = this.onAvatarClick;
            Function0 onHighlightClick = this.onHighlightClick;
            SuspendFunction2 headerSlot = this.headerSlot;
            boolean hasLinks = this.hasLinks;
            String profileLink = this.profileLink;
            Function1 onLinkClick = this.onLinkClick;
            FeedStateHolder layoutConfig = this.layoutConfig;
            Context context = this.appContext;
            Function1 onPostClick = this.onPostClick;
            Function0 onSaveClick = this.onSaveClick;
            Function0 onBlockClick = this.onBlockClick;
            MutableState isMenuOpen = this.isMenuOpen;
            MutableState isSheetOpen = this.isSheetOpen;
            AnalyticsLogger10 headerStyle = this.headerStyle;
            AvatarBoundsHolder gifPickerState = this.gifPickerState;
            boolean isBusiness = this.isBusiness;
            Integer maxLines = this.maxLines;
            Function1 onCtaClick = this.onCtaClick;
            Function3 onAdSlotClick = this.onAdSlotClick;
            Function0 onRefresh = this.onRefresh;
            CoroutineScopeHolder scrollState = this.scrollState;
            Function3 onPageChange = this.onPageChange;
            Function0 onDismiss = this.onDismiss;
            GuardedBridge theme = this.theme;
            Function1 onSearchClick = this.onSearchClick;
            CommunityController navigator = this.navigator;
            Function1 onSubscribeClick = this.onSubscribeClick;
            ActionHandler15 eventLogger = this.eventLogger;
            Function1 onReportClick = this.onReportClick;
            Function3 onReelClick = this.onReelClick;
            Function1 onStoryClick = this.onStoryClick;
            Function1 onNoteClick = this.onNoteClick;
            Function1 onTagClick = this.onTagClick;
            Function1 onTipClick = this.onTipClick;
            Function1 onMessageClick = this.onMessageClick;
            StateHolder31 reelState = this.reelState;
            PromotionManager dataSource = this.dataSource;
            CardStateHolder analytics = this.analytics;
            MutableState isVisible = this.isVisible;
            Function1 onProfileClick = this.onProfileClick;
            Function0 onBackClick = this.onBackClick;
            LinkedAccount actionBar = this.actionBar;
            SuspendFunction2 bottomSlot = this.bottomSlot;
            PostToastHelper toastHelper = this.toastHelper;
            String footerText = this.footerText;
            Function1 onHashtagClick = this.onHashtagClick;
            Function1 onMentionClick = this.onMentionClick;
            QuadFunction tabState = this.tabState;
            SuspendFunction2 topSlot = this.topSlot;
            String headline = this.headline;
            CaptionHandler sheetController = this.sheetController;
            Function0 onLocationClick = this.onLocationClick;
            Integer minLines = this.minLines;
            Event7 palette = this.palette;
            String subtitle = this.subtitle;
            String caption = this.caption;
            SuspendFunction2 middleSlot = this.middleSlot;
            FormValidator interactor = this.interactor;
            boolean isCompact = this.isCompact;
            boolean showScreenExtras = this.showScreenExtras;
            SuspendFunction2 trailingSlot = this.trailingSlot;
            SuspendFunction2 leadingSlot = this.leadingSlot;
            SuspendFunction2 footerSlot = this.footerSlot;
            SuspendFunction2 overlaySlot = this.overlaySlot;
            MutableState isRefreshing = this.isRefreshing;
            MutableState isEditing = this.isEditing;
            // Builds the layout node. The measure policy, the composition locals map, the chained
            // modifier and the key hash are all passed to NodeUpdater3.updateNode before any child
            // content.
            MeasurePolicy createMeasurePolicy = ComposeHelpers2.createMeasurePolicy(false);
            int computeKeyHash = ComposeHelpers2.computeKeyHash(ComposeNodeHelper.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier chain = ModifierChain.chain(composer, stateModifier);
            Function0 nodeFactory = EmptyLambda.NO_OP;
            // A layout node can only be set up when the composer has a current node. Otherwise
            // invalidApplier is called and an exception is thrown at the end of the method.
            if (composerImpl.node != null) {
                ComposerSetter.setComposeContent(composer, composerImpl, nodeFactory);
                NodeUpdater3.updateNode(composer, createMeasurePolicy, localMap, chain, computeKeyHash);
                // These flags all come from one uiState read. isIdle is true only when uiState
                // equals IdleState.INSTANCE, and isLoading is whatever the state itself reports.
                ViewState uiState = ViewMathUtils.getProfileState(contactState).uiState;
                boolean isLoaded = uiState instanceof LoadedState;
                IdleState idle = IdleState.INSTANCE;
                boolean isIdle = uiState.equals(idle);
                boolean isLoading = uiState.isLoading();
                if (ChangeTrackerFlags.checkChangedSlot(0, visibilityFlags)) {
                    ComposerTracing.traceBegin(1851199883);
                }
                // Reuses the holder stored in this slot unless visibilityFlags is a different
                // instance or the slot is still empty. A new holder takes the current flags and a
                // state that starts at false.
                boolean changedInstance = ComposeUtils3.changedInstance(composer, visibilityFlags);
                Object nextSlot = composer.nextSlot();
                if (changedInstance || nextSlot == EmptyMarker19.EMPTY) {
                    StatefulValueHolder created = new StatefulValueHolder();
                    nextSlot = created;
                    created.flags = visibilityFlags;
                    created.stateValue = StateFactory.createState(false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // recordSlot stores the new holder so later passes read it back from the same
                    // slot position.
                    composerImpl.recordSlot(nextSlot);
                }
                StatefulValueHolder statefulValueHolder = (StatefulValueHolder) nextSlot;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(2081375031);
                }
                Preconditions.checkIndex(feedSource, 1);
                LambdaBase lambda;
                Function0 headerAction;
                // Picks the header tap action from uiState. A LoadedState gets ClickAction5
                // variant 39 over feedSource and the holder. IdleState gets an ActionFunction that
                // also carries onMediaClick. Any other state leaves headerAction null.
                if (isLoaded) {
                    lambda = new ClickAction5(39, feedSource, statefulValueHolder);
                    headerAction = (Function0) lambda;
                } else if (!uiState.equals(idle)) {
                    headerAction = null;
                } else {
                    lambda = new ActionFunction(24, feedSource, statefulValueHolder, onMediaClick);
                    headerAction = (Function0) lambda;
                }
                boolean hasPending = ViewMathUtils.getProfileState(contactState).hasPending;
                // create is built only when the state is idle and the profile has no pending flag.
                // For example, idle with hasPending true gives null.
                SwitchedStateAction create = (!uiState.equals(idle) || hasPending) ? null : SwitchedStateAction.create(statefulValueHolder, 282);
                // The header sheet group runs only when headerEnabled is set. The else branch
                // opens a group with a different key so that endNodeWith afterwards has a group to
                // close either way.
                if (HashUtils3.isFlagSet(visibilityFlags.headerEnabled)) {
                    composer.startGroup(1825626598);
                    // The primary LambdaRunner is rebuilt only when any of the four inputs changed
                    // or the slot is empty.
                    boolean changedAll = MapUtils.changedFour(composer, profileViewModel, statefulValueHolder, feedSource, onMediaClick);
                    Object runnerSlot = composer.nextSlot();
                    if (changedAll || runnerSlot == EmptyMarker19.EMPTY) {
                        runnerSlot = new LambdaRunner(21, statefulValueHolder, feedSource, profileViewModel, onMediaClick);
                        composer.updateSlot(runnerSlot);
                    }
                    Function0 primaryAction = (Function0) runnerSlot;
                    Function0 secondaryAction;
                    // The secondary action exists only when the view model's config passes
                    // CollectionUtils4.isEnabledLong for the given constant. When it does not, the
                    // branch opens and closes its own group and leaves secondaryAction null.
                    if (CollectionUtils4.isEnabledLong(CollectionUtils4.readFlag(profileViewModel.featureFlags.config, false), 36318402369562830L)) {
                        boolean changedAt = ComposeUtils3.changedAt(composer, profileViewModel, visibilityFlags, 1825944286);
                        Object actionSlot = composer.nextSlot();
                        if (changedAt || actionSlot == EmptyMarker19.EMPTY) {
                            actionSlot = new ClickAction5(40, visibilityFlags, profileViewModel);
                            composer.updateSlot(actionSlot);
                        }
                        // The remembered ClickAction5 variant 40 is passed through
                        // IteratorUtils.wrapFunction before use.
                        secondaryAction = IteratorUtils.wrapFunction(composerImpl, actionSlot, false);
                    } else {
                        composer.startGroup(1826214017);
                        ComposerImpl.endNodeWith(composerImpl, false);
                        secondaryAction = null;
                    }
                    // The tertiary action is a PermalinkProfileFunctionRef bound to
                    // profileViewModel and kept until the view model instance changes.
                    boolean changedSlot = composer.changedSlot(profileViewModel);
                    Object refSlot = composer.nextSlot();
                    if (changedSlot || refSlot == EmptyMarker19.EMPTY) {
                        refSlot = new PermalinkProfileFunctionRef(profileViewModel, 67);
                        composer.updateSlot(refSlot);
                    }
                    Function0 tertiaryAction = (Function0) ((FunctionAdapter) refSlot);
                    boolean changedFlags = composer.changedSlot(visibilityFlags);
                    Object sheetSlot = composer.nextSlot();
                    // The last argument is a fresh remembered slot built from visibilityFlags when
                    // the flags changed or the slot is empty. Otherwise the stored slot is reused.
                    SheetLauncher.showSheet(composer, primaryAction, secondaryAction, tertiaryAction,
                            (Function1) (changedFlags || sheetSlot == EmptyMarker19.EMPTY ? ComposeUtils.rememberNewSlot(composer, visibilityFlags, 183) : sheetSlot), 0);
                } else {
                    composer.startGroup(1826404047);
                }
                ComposerImpl.endNodeWith(composerImpl, false);
                // The actions sheet runs only when actionsEnabled is set. Its primary action is
                // ClickAction5 variant 41 and its secondary is variant 42, each remembered on its
                // own keys. It has no tertiary action and passes 384 as its flag argument.
                if (HashUtils3.isFlagSet(visibilityFlags.actionsEnabled)) {
                    boolean changedAt2 = ComposeUtils3.changedAt(composer, profileViewModel, onMediaClick, 1826528016);
                    Object primarySlot = composer.nextSlot();
                    if (changedAt2 || primarySlot == EmptyMarker19.EMPTY) {
                        primarySlot = new ClickAction5(41, onMediaClick, profileViewModel);
                        composer.updateSlot(primarySlot);
                    }
                    Function0 primaryAction = (Function0) primarySlot;
                    boolean changedBoth = CollectionUtils4.changedBoth(composer, profileViewModel, visibilityFlags);
                    Object secondarySlot = composer.nextSlot();
                    if (changedBoth || secondarySlot == EmptyMarker19.EMPTY) {
                        secondarySlot = new ClickAction5(42, visibilityFlags, profileViewModel);
                        composer.updateSlot(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean changedBoth2 = CollectionUtils4.changedBoth(composer, profileViewModel, visibilityFlags);
                    Object sheetSlot = composer.nextSlot();
                    // The dismiss function is an ordered pair remembered from visibilityFlags and
                    // profileViewModel, rebuilt when either changes.
                    SheetLauncher.showSheet(composer, primaryAction, secondaryAction, null,
                            (Function1) (changedBoth2 || sheetSlot == EmptyMarker19.EMPTY ? PairSlotHelper.rememberOrderedPair(composer, visibilityFlags, profileViewModel, 57) : sheetSlot), 384);
                } else {
                    composer.startGroup(1827142095);
                }
                ComposerImpl.endNodeWith(composerImpl, false);
                // The GIF picker is shown only when gifEnabled is set. It opens with the
                // PROFILE_COVER tool type and the view model's sessionHost, with a pick handler
                // and a dismiss handler each remembered on the view model.
                if (HashUtils3.isFlagSet(visibilityFlags.gifEnabled)) {
                    boolean rememberWatcher = ComposeUtils.rememberWatcher(composer, profileViewModel, 1827201429);
                    Object pickSlot = composer.nextSlot();
                    if (rememberWatcher || pickSlot == EmptyMarker19.EMPTY) {
                        pickSlot = new ProfileComposeLambda(profileViewModel, 6);
                        composer.updateSlot(pickSlot);
                    }
                    Function3 onGifPicked = (Function3) pickSlot;
                    boolean changedBoth3 = CollectionUtils4.changedBoth(composer, profileViewModel, visibilityFlags);
                    Object dismissSlot = composer.nextSlot();
                    if (changedBoth3 || dismissSlot == EmptyMarker19.EMPTY) {
                        dismissSlot = new LambdaDispatcher3(27, profileViewModel, visibilityFlags);
                        composer.updateSlot(dismissSlot);
                    }
                    Function0 onGifDismiss = (Function0) dismissSlot;
                    ComposerToolType composerToolType = ComposerToolType.PROFILE_COVER;
                    GifHostSession gifHostSession = profileViewModel.sessionHost;
                    GifPickerSheet.renderGifPickerSheet(composer, new GifPickerLaunchContext$Host(composerToolType, gifHostSession), onGifDismiss, onGifPicked, 0 << 6);
                } else {
                    composer.startGroup(1827749199);
                }
                ItemState7 loadedItem;
                // loadedItem is null when the flagged state read returns null or the state holds
                // no value. Only then is getLoadedItem skipped.
                if (ChangeTrackerFlags.readStateValueFlagged(composerImpl, followState, false) == null || followState.getValue() == null) {
                    loadedItem = null;
                } else {
                    loadedItem = ViewMathUtils.getLoadedItem(followState);
                }
                // itemVisible is true only for a non-null loaded item whose status is visible.
                boolean itemVisible = (loadedItem == null || !loadedItem.status.visible) ? false : true;
                boolean isStateTrue = HashUtils3.isStateTrue(badgeState);
                ImageUrl avatarUrl = uiState.getAvatarUrl();
                ItemState7 followItem = ViewMathUtils.getLoadedItem(followState);
                // The label string is cached on the label type list, so it is rebuilt only when
                // that list instance changes or the slot is empty.
                boolean changedLabels = composer.changedSlot(followItem != null ? followItem.labelTypes : null);
                Object labelSlot = composer.nextSlot();
                if (changedLabels || labelSlot == EmptyMarker19.EMPTY) {
                    ItemState7 currentItem = ViewMathUtils.getLoadedItem(followState);
                    // A missing loaded item falls back to an empty list, which leads to an empty
                    // label string.
                    List labelTypes = currentItem != null ? currentItem.labelTypes : Alignment7.EMPTY_LIST;
                    // Labels are built only when the session passes SessionKeyProvider.isExposed.
                    // In any other case the cached text is an empty string.
                    if (SessionKeyProvider.isExposed(userSession)) {
                        StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
                        ArrayList newArrayList = CollectionUtils4.newArrayList();
                        Iterator typeIterator = labelTypes.iterator();
                        while (typeIterator.hasNext()) {
                            int labelType = IteratorHelpers.nextInt(typeIterator);
                            String label;
                            // Only codes 0, 4 and 5 map to a label, and every other code is
                            // skipped. For example, codes [4, 2, 0] give the list ["HFP",
                            // "Internal"].
                            if (labelType == 0) {
                                label = "Internal";
                            } else if (labelType == 4) {
                                label = "HFP";
                            } else if (labelType == 5) {
                                label = "MEC";
                            } else {
                                continue;
                            }
                            newArrayList.add(label);
                        }
                        // Joins the labels with a bullet separator placed before every label
                        // except the first. For example, ["HFP", "Internal"] becomes "HFP •
                        // Internal", and an empty list gives "".
                        Iterator labelIterator = newArrayList.iterator();
                        int index = 0;
                        while (labelIterator.hasNext()) {
                            Object next = labelIterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow, and in that case the
                            // loop throws instead of appending.
                            if (index < 0) {
                                ThrowHelper.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            String label = (String) next;
                            if (index > 0) {
                                newStringBuilder.append(" • ");
                            }
                            newStringBuilder.append(label);
                            index = nextIndex;
                        }
                        labelSlot = newStringBuilder.toString();
                    } else {
                        labelSlot = "";
                    }
                    composer.updateSlot(labelSlot);
                }
                String labelText = (String) labelSlot;
                // Reads the holder's state, which starts at false when the holder is created, and
                // passes it to the card render.
                boolean isFlagSet = HashUtils3.isFlagSet(statefulValueHolder.stateValue);
                composer.startGroup(-495157739);
                composer.startGroup(-495163350);
                // The resolved color modifier is added only when the profile is not loading.
                if (!isLoading) {
                    modifier = modifier.then(ColorResolver.resolveColor(composer, companion));
                }
                ComposerImpl.endNodeWith(composerImpl, false);
                // A tap modifier built from ProfileModifierAction variant 22 is added only for a
                // loaded profile, and it is remembered until the view model changes.
                if (isLoaded) {
                    boolean changedModel = composer.changedSlot(profileViewModel);
                    Object tapSlot = composer.nextSlot();
                    if (changedModel || tapSlot == EmptyMarker19.EMPTY) {
                        tapSlot = new ProfileModifierAction(profileViewModel, 22);
                        composer.updateSlot(tapSlot);
                    }
                    modifier = modifier.then(ComposeHelpers2.withModifier(companion, tapSlot));
                }
                // The clickable toggle reuses the prepared slot unless it is empty, in which case
                // a new slot is remembered around isExpanded.
                Object expandSlot = CollectionUtils.prepareAndGet(composer, composerImpl, false);
                Object empty = EmptyMarker19.EMPTY;
                Modifier modifierWithClickable = ComposerBuilder.withClickable(modifier,
                        (Function1) (expandSlot == empty ? ComposeUtils.rememberNewSlot(composer, isExpanded, 180) : expandSlot));
                boolean changedHolder = composer.changedSlot(statefulValueHolder);
                Object toggleSlot = composer.nextSlot();
                // onToggle is remembered around the holder and is rebuilt when a new holder
                // replaces the old one.
                Function1 onToggle = (Function1) (changedHolder || toggleSlot == empty ? ComposeUtils.rememberFunctionSlot(composer, statefulValueHolder, 181) : toggleSlot);
                // Each content block is wrapped as a composable lambda with a fixed key, so the
                // composer can match it across passes. The header, banner and section blocks
                // receive the flags computed above rather than re-reading state.
                BadgeContent headerContent = ComposableLambdaFactory.composableLambda(composer, new ProfileHeaderLayout(context, isMenuOpen, isSheetOpen, followState, contactState, layoutConfig, profileViewModel, userSession, username, bio, profileLink, onEditClick, onShareClick, onFollowClick, onHighlightClick, headerAction, create, onSaveClick, onBlockClick, onAvatarClick, onLinkClick, onPostClick, headerSlot, onTabSelected, onMenuAction, currentElevation, isLoading, hasLinks, isLoaded, isIdle, itemVisible), 768546959);
                BadgeContent bannerContent = ComposableLambdaFactory.composableLambda(composer, new ProfileBannerContent(context, followState, contactState, reelState, eventLogger, navigator, gifPickerState, theme, dataSource, profileViewModel, headerStyle, userSession, maxLines, onSaveClick, onBlockClick, onShareClick, onRefresh, onDismiss, onHighlightClick, onCtaClick, onLinkClick, onSearchClick, onSubscribeClick, onReportClick, onStoryClick, onNoteClick, onTagClick, onTipClick, onMessageClick, onAdSlotClick, onPageChange, onReelClick, scrollState, currentElevation, isBusiness, isLoading, itemVisible), -1796546864);
                BadgeContent sectionContent = ComposableLambdaFactory.composableLambda(composer, new ProfileSectionContent(isVisible, followState, contactState, analytics, profileViewModel, onBackClick, onProfileClick, currentElevation, showHeaderActions), -66673391);
                BadgeContent avatarContent = ComposableLambdaFactory.composableLambda(composer, new ProfileAvatarContent(contactState, profileViewModel, currentElevation, 0, isIdle), -726880623);
                // Draws the card with the clickable modifier, avatar URL, label text, header
                // actions, toggle and all content lambdas. The trailing booleans come from
                // badgeState, showHeaderActions, isLoading, the holder's state and showHighlights.
                ImageCardLayout.render(composer, modifierWithClickable, mediaController, avatarUrl, labelText, headerAction, create, onToggle, headerContent, bannerContent, sectionContent,
                        ComposableLambdaFactory.composableLambda(composer,
                        new ProfileScreenContent2(context, isSheetOpen, isRefreshing, isEditing, followState, contactState, reelState, analytics, eventLogger, toastHelper, navigator, interactor, sheetController, theme, dataSource, mediaController, profileViewModel, userSession, palette, actionBar, maxLines, minLines, bio, footerText, headline, subtitle, caption, username, onShareClick, onLocationClick, onLinkClick, onAvatarClick, onHashtagClick, onMentionClick, onSubscribeClick, bottomSlot, topSlot, middleSlot, trailingSlot, leadingSlot, footerSlot, overlaySlot, tabState, scrollState, isCompact, showHeaderActions, showScreenExtras), -901893741),
                        avatarContent, 0, 1797504, 0, isStateTrue, showHeaderActions, isLoading, isFlagSet, showHighlights);
                // Closes the layout node opened before the card, passing true where every earlier
                // group close passed false.
                ComposerImpl.endNodeWith(composerImpl, true);
                ComposeScopeKey highlightBanner = this.highlightBanner;
                // A null highlightBanner still opens a group with its own key, so the structure
                // stays balanced for the close that follows.
                if (highlightBanner == null) {
                    composer.startGroup(1914975617);
                } else {
                    composer.startGroup(1914975618);
                    Function0 onCoverClick = this.onCoverClick;
                    BrowserStateFactory.create(composer, null, highlightBanner.getKey(), eventLogger, navigator, sheetController, onCoverClick, 0, 32);
                }
                ComposerImpl.endNodeWith(composerImpl, false);
                // The overlay needs a non-null title from gifPickerState. Its bounds value is cast
                // to Attachment2, and its visibility comes from visibleFlag.
                String stringState = ChangeTrackerFlags.getStringState(gifPickerState.titleState);
                if (stringState == null) {
                    composer.startGroup(1915359335);
                } else {
                    composer.startGroup(1915359336);
                    Function0 onAvatarLongClick = this.onAvatarLongClick;
                    boolean pictureVisible = HashUtils3.isFlagSet(gifPickerState.visibleFlag);
                    FocusedProfilePictureOverlay.showFocusedProfilePicture(composer, (Attachment2) gifPickerState.boundsState.getValue(), stringState, onAvatarLongClick, 0, 0, pictureVisible);
                }
                // Ends tracing only when ComposerTracing.isTracingNeeded reports it for this
                // composer.
                if (ComposerTracing.isTracingNeeded(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1380751931);
                }
                return;
            }
            // Reached only when the composer has no current node, which ends the method with an
            // exception.
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
        }
        // Tells the composer to keep the previous output for this group when it asked to skip.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed to int and used as the change bits. The lambda itself has
        // no result, so it returns Unit.
        renderHeader((Composer) obj, CollectionUtils4.asInt(obj2));
        return Unit.INSTANCE;
    }
}
