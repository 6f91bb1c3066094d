/*
 * Provides two composables. The first is a feed screen that obtains its view model for the current
 * ViewModelStoreOwner, builds session-bound helpers and handlers, and hands them all to one
 * content lambda. The second is a clickable back bar with an arrow icon and a label. Both compute
 * per-parameter change bits, skip their body when the composer reports nothing to redo, remember
 * objects keyed on the inputs they capture, and register a restart block that calls them again.
 * The feed screen reads session and screen composition locals and checks them for null; it throws
 * when no view-model owner is present.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Composable screen surfaces for Threads views.
 */
public abstract class ThreadsScreens {

    /**
     * Both fields hold 64 sp as packed text-unit longs.
     */
    public static final long thumbnailSpSize = TextUnits.sp(64);
    public static final long thumbnailSpSize2 = TextUnits.sp(64);
    /**
     * Start padding between the back icon and its label in BackButtonBar.
     */
    public static final float horizontalSpSize = TdsSpacing.space1_5;

    /**
     * Feed screen backed by a view model created for the current session.
     *
     * @param composer       Compose runtime composer.
     * @param modifier       Optional modifier for the feed container.
     * @param actionHandler  Action handler passed to the post actions.
     * @param viewer         Viewer passed to the post actions.
     * @param feedConfig     Optional configuration for the view model. Defaults to null.
     * @param onUserClick    Navigation callback for user taps.
     * @param changedFlags   Changed-parameter bits passed by the caller.
     * @param defaultFlags   Bits marking parameters that take their default.
     */
    public static final void ThreadsFeedScreen(
            Composer composer,
            Modifier3 modifier,
            ActionHandler15 actionHandler,
            FeedViewer viewer,
            FeedConfig feedConfig,
            Function0 onUserClick,
            int changedFlags,
            int defaultFlags) {
        // Local copies hold the resolved defaults so the restart block can pass them on.
        Modifier3 modifier1 = modifier;
        FeedConfig feedConfig1 = feedConfig;
        // The callback is checked before the restart group opens, so a null onUserClick fails
        // before any composition work.
        ParameterChecks.checkNotNull(onUserClick);
        composer.startRestartGroup(1875685582);

        // Compute changed bits across all params.
        int changedMask;
        // Slots are actionHandler 0 (mask 6), viewer 1 (0x30), onUserClick 2 (0x180), modifier 3
        // (0xc00) and feedConfig 4 (0x6000).
        if ((changedFlags & 6) == 0) {
            changedMask = ChangedFlags.changedSlot0(composer, actionHandler) | changedFlags;
        } else {
            changedMask = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changedMask |= ChangedFlags.changedSlot1(composer, viewer);
        }
        if ((changedFlags & 0x180) == 0) {
            changedMask |= ChangedFlags.changedInstanceSlot2(composer, onUserClick);
        }
        // Default-handling for the modifier and the config.
        int maskedModifier = defaultFlags & 8;
        // A defaulted parameter has its whole field set (0xc00 for modifier, 0x6000 for config)
        // instead of being checked. The body then substitutes Modifier3.Companion and null.
        if (maskedModifier != 0) {
            changedMask |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            changedMask |= ComposerSupport.changedSlot3(composer, modifier);
        }
        int maskedConfig = defaultFlags & 0x10;
        if (maskedConfig != 0) {
            changedMask |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changedMask |= ComposerSupport.changedSlot4(composer, feedConfig);
        }

        // A false result skips the body and keeps the earlier output.
        if (ComposerChecks.shouldRecompose(composer, changedMask, ComposerSupport.isChangedMaskDirty(changedMask))) {
            if (maskedModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (maskedConfig != 0) {
                feedConfig1 = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1430334805);
            }

            // Create the view model through its factory.
            CompositionLocalKey sessionKey = SessionLocal.KEY;
            // The session and screen helper come from composition locals and are checked at
            // positions 0 and 1 before the factory is filled in. The factory also receives the
            // resolved feedConfig, which may be null.
            UserSession session = ComposeHelpers2.getUserSessionLocal(composer, sessionKey);
            CompositionLocalKey screenKey = ScreenLocalKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ActionBarConfigurable helper = (ActionBarConfigurable) CompositionLocals.consume(screenKey, composerImpl);
            ParameterChecks.checkNotNullAt(session, 0);
            ParameterChecks.checkNotNullAt(helper, 1);
            LinkableLoader holderFactory = new LinkableLoader();
            holderFactory.userSession = session;
            holderFactory.screenModule = helper;
            holderFactory.feedConfig = feedConfig1;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Without a ViewModelStoreOwner in composition the screen throws. Otherwise
            // ProfileHolder3 is requested for that owner, using holderFactory and the owner's
            // default creation extras.
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
                throw LayoutSupport.missingViewModelOwner();
            }
            ProfileHolder3 profileHolder = (ProfileHolder3) ViewModelProvider.get(
                    holderFactory, owner, ComposerSupport.defaultCreationExtras(owner), null,
                    CommonUtils.kotlinClass(ProfileHolder3.class));

            // Hoist local values.
            UserSession sessionLocal = (UserSession) CompositionLocals.consume(sessionKey, composerImpl);
            ActionBarConfigurable helperLocal = (ActionBarConfigurable) CompositionLocals.consume(screenKey, composerImpl);
            Context context = ComposeContexts.localContext(composer);

            // Collect display state.
            StateHolder5 profileLabel = StateCollector2.collectAsState(composer, null, null,
                    profileHolder.profileLabelState, 0, 7);
            StateHolder5 suggestedSurvey = StateCollector2.collectAsState(composer, null, null,
                    profileHolder.suggestedSurveyState, 0, 7);

            boolean surveyReady = ComposeHelpers3.isSurveyReady(composer);

            // The survey controller is rebuilt when the session or helper changes, and its two
            // registries are created fresh each time.
            boolean managerKeyChanged = ComposerChecks.changedBoth(composer, sessionLocal, helperLocal);
            Object surveyManager = composer.rememberedValue();
            if (managerKeyChanged || surveyManager == RememberSentinel.EMPTY) {
                ActionRegistry surveyRegistry = new ActionRegistry();
                ImpressionStore surveyRegistry2 = new ImpressionStore();
                surveyManager = new PostTagController(surveyRegistry2, surveyRegistry, sessionLocal, helperLocal);
                composerImpl.updateValue(surveyManager);
            }

            Object surveyTracker = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The banner queue is remembered in the slot read just before it, and the toast helper
            // is remembered over that queue.
            BannerQueue bannerQueue = (BannerQueue) ComposeExtras.rememberBannerQueue(composer, surveyTracker, empty);
            PostToastHelper postToastHelper = ThreadToastFactory.rememberPostToastHelper(composer, bannerQueue, 6);

            // The post action handler captures the context, toast helper, session, helper,
            // profileHolder, actionHandler (slot 0) and viewer (slot 1). A change in any of these
            // rebuilds it.
            boolean handlerKeyChanged = ComposerChecks.changedOr(composer, context, ChangedFlags.changedAll(composer,
                    postToastHelper, sessionLocal, helperLocal,
                    composer.changed(profileHolder) | ComposerSupport.isSlot0Changed(changedMask)
                            | ComposerSupport.isSlot1Changed(changedMask)));
            Object feedActionHandler = composer.rememberedValue();
            if (handlerKeyChanged || feedActionHandler == empty) {
                DeepLinkLambda forwardRegistrar = new DeepLinkLambda(14, profileHolder, context);
                DeferredInitTask2 placeholderActionHandler = new DeferredInitTask2(33);

                feedActionHandler = new PostActionHandler(
                        context, actionHandler, postToastHelper, viewer,
                        sessionLocal, helperLocal,
                        placeholderActionHandler, forwardRegistrar,
                        null, null, null, null, null,
                        130560, false, false, false);
                composerImpl.updateValue(feedActionHandler);
            }

            // Both objects are remembered with no keys, so the same instances last as long as this
            // screen stays in composition.
            Object composableActionHandler = composer.rememberedValue();
            if (composableActionHandler == empty) {
                composableActionHandler = new CardSheetAction();
                composerImpl.updateValue(composableActionHandler);
            }
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new CardSheetSource();
                composerImpl.updateValue(dismissAction);
            }
            LazyListState listState = LazyListStateHelper.rememberLazyListState(composer);

            // Read the gating flag from the session's config.
            boolean sessionChanged = composer.changed(sessionLocal);
            // The gate value is recomputed only when the session changes. It is stored boxed,
            // which is why booleanValue unboxes it below.
            Object gateKey = composer.rememberedValue();
            if (sessionChanged || gateKey == empty) {
                gateKey = MobileConfigHelper.isMobileConfigEnabled(
                        ComposerChecks.sessionConfig(sessionLocal, false), 36321907065372075L);
                composer.updateRememberedValue(gateKey);
            }
            boolean gateEnabled = ComposerChecks.booleanValue(gateKey);

            // Set up swipe-up-to-dismiss gesture.
            Object swipeKey = composer.rememberedValue();
            // Both callbacks are created once and never replaced, so the swipe state always
            // receives the same instances.
            if (swipeKey == empty) {
                swipeKey = new ValueFactory(27);
                composer.updateRememberedValue(swipeKey);
            }
            Function0 swipeDismissCallback = (Function0) swipeKey;

            Object gestureKey = composer.rememberedValue();
            if (gestureKey == empty) {
                gestureKey = new ValueFactory(28);
                composer.updateRememberedValue(gestureKey);
            }
            SwipeUpDismissState swipeUpState = SwipeUpToDismissKt.rememberSwipeUpDismissState(
                    composer, swipeDismissCallback, (Function0) gestureKey, 0.0F, 30.0F, 0.35F);

            // The event flow of profileHolder is handed to collectEvents on each pass through the
            // body.
            EventEffects.collectEvents(composer, profileHolder.events.flow, 0);

            // Build the main content.
            if (ComposeExtras.renderScreen(composer, InsetModifiers.screenInsets(composer, modifier1),
                    new ThreadsFeedLambda(
                            listState, suggestedSurvey, profileLabel, bannerQueue,
                            surveyManager, feedActionHandler, actionHandler,
                            composableActionHandler, dismissAction, profileHolder,
                            swipeUpState, sessionLocal, onUserClick, 0, gateEnabled, surveyReady),
                    1233242430)) {
                // The content lambda receives every object built above plus the gate and
                // survey-ready flags. renderScreen's result decides whether the trace is ended.
                ComposerTracing.traceEnd(1880559603);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block passes modifier1 and feedConfig1 along with the original flags, so
        // defaulted parameters are resolved again on restart.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeContentLambda3(
                    modifier1, viewer, actionHandler, onUserClick, feedConfig1, defaultFlags, changedFlags, 24);
        }
    }

    /**
     * Back-button bar with an arrow icon and a label.
     *
     * @param composer          Compose runtime composer.
     * @param onClick           Callback when back is triggered.
     * @param changedFlags      Changed-parameter bits passed by the caller.
     * @param alternateLabel    Selects which of the two back labels is shown.
     */
    public static final void BackButtonBar(
            Composer composer,
            Function0 onClick,
            int changedFlags,
            boolean alternateLabel) {
        composer.startRestartGroup(-119826859);
        int changedMask;
        // Slots are alternateLabel 0 (mask 6) and onClick 1 (0x30).
        if ((changedFlags & 6) == 0) {
            changedMask = PrimitiveChangedFlags.changedBooleanSlot0(composer, alternateLabel) | changedFlags;
        } else {
            changedMask = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changedMask |= ComposerSupport.changedInstanceSlot1(composer, onClick);
        }
        // Only the bits masked by 0x13 are compared; a false result skips the body.
        if (ComposerChecks.shouldRecompose(composer, changedMask, ComposerChecks.differs(changedMask & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-258641962);
            }
            // alternateLabel picks one of two string resources. The chosen text is shown and also
            // becomes the semantics label of the click target.
            String label = StringResources.stringResource(composer, alternateLabel ? 2131968182 : 2131955990);
            ModifierCompanion companion = Modifier3.Companion;
            // The bar fills through scaleLarge and is sized 110, and this whole area is clickable.
            Modifier3 barModifier = SizeModifiers.withSize(SizeModifiers.scaleLarge, 110.0F);
            // The label semantics are rebuilt when the resolved string changes or on first
            // composition.
            boolean labelChanged = composer.changed(label);
            Object labelState = composer.rememberedValue();
            Modifier3 clickModifier = LambdaFactory.clickable(LayoutSupport.semantics(barModifier,
                    labelChanged || labelState == RememberSentinel.EMPTY
                            ? NodeSupport.rememberLabelSemantics(composer, label, 33)
                            : labelState,
                    false), onClick, 0);

            // Opens the outer box node that carries the clickable modifier.
            MeasurePolicy boxPolicy = LayoutSupport.boxMeasurePolicy(false);
            int compositeHash = LayoutSupport.hashToInt(ComposablesSupport.currentCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 finalModifier = ComposedModifiers.materialize(composer, clickModifier);
            Function0 applierFactory = UiNodeCallbacks.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposablesSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, applierFactory);
            NodeSetter setMeasurePolicy = UiNodeCallbacks.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = LayoutSupport.setMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposerSupport.setLocalsAndHash(composer, localMap, setLocalMap, compositeHash);
            Function1 keyHashCheck = UiNodeCallbacks.KEY_HASH_CHECK;
            NodeSetter setModifier = NodeSupport.setModifier(composer, finalModifier, keyHashCheck);

            // Row holding the icon and the label.
            MeasurePolicy rowPolicy = ArrangementSupport.rowMeasurePolicy(composer, Alignments.CENTER_VERTICALLY);
            // The inner row centers its children vertically and reuses the setters obtained for
            // the box.
            int rowHash = NodeSupport.compositeKeyHash(composer);
            CompositionLocalMap rowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowModifier = ComposedModifiers.materialize(composer, companion);
            NodeCreation.createNode(composer, composerImpl, applierFactory);
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocalMap, setLocalMap);
            NodeSupport.setCompositeKeyHash(composer, keyHashCheck, setKeyHash, rowHash);
            NodeUpdates.set(composer, rowModifier, setModifier);

            // The arrow icon keeps its wrapped size and uses the theme's icon tint.
            PainterHandle backIcon = Painters.painterResource(composer,
                    R.drawable.threads_icons_cotton_arrow_back_outline_24);
            long iconTint = LayoutSupport.iconTint(composer);
            IconComposable.icon(composer, SizeModifiers.wrapped(companion), backIcon, iconTint);
            TextStyleSpec labelStyle = LayoutSupport.titleTextStyle(composer);
            long labelColor = LayoutSupport.labelColor(composer);
            // The label is separated from the icon by horizontalSpSize of start padding.
            TextComposable.labelText(composer, PaddingModifiers.startPadding(companion, horizontalSpSize),
                    labelStyle, label, labelColor);
            // Closes the row and box nodes; a true result ends the trace.
            if (ComposerSupport.endNestedNodesAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(-488038557);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope receives a block that calls the bar again with the same callback and
        // flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeContentLambda2(onClick, changedFlags, 7, alternateLabel);
        }
    }
}
