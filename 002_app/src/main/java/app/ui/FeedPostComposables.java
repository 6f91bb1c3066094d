/*
 * Three composable functions for a feed post screen. FeedPostContent reads the session, the click
 * context and the Android context from composition locals, then loads an ItemModel6 view model and
 * collects its UI state. From these it derives remembered state, effects, scroll-driven animations
 * and eligibility flags, and hands them all to a SnippetContent lambda shown through
 * ProfileCardLayout.show. LinkRow lays out a clickable row: an icon, an optional URL caption above
 * a title, and a trailing chevron. IconActionButton draws a clipped, theme-colored icon that runs
 * onClick. All three compute per-argument change bits, skip when nothing changed, and register a
 * restart block at the end.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class FeedPostComposables {
    public static final void FeedPostContent(Composer composer, Modifier3 modifier,
                                             ActionHandler15 actionHandler, CommunityController community, String userId,
                                             Function0 onUserClick, AnimatedContent2 host, GarvoriaHost garvoriaHost,
                                             int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        // Set to 1 when bothNonNull holds for userId and onUserClick, otherwise 0. The value feeds
        // the background state, the eligibility comparison, the divider registration and the
        // restart block.
        int forceOutlineButton = CollectionUtils4.bothNonNull(userId, onUserClick) ? 1 : 0;
        Preconditions.checkNotNull(garvoriaHost);
        Preconditions.checkIndex(host, 6);
        composer.startRestartGroup(-198880413);

        // Each argument owns a 3-bit slot in changed and dirty: userId 6, onUserClick 48, modifier
        // 384, garvoriaHost 3072, actionHandler 24576, community 196608, host 1572864. A slot the
        // caller left at zero is filled from the composer's own comparison of that argument.
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= HashUtils3.changedBitsFirst(composer, userId);
        if ((changed & 48) == 0) dirty |= ComposerHelpers.changedBitForObjectA(composer, onUserClick);

        // Bit 4 of defaults means the caller omitted modifier. Its slot is then set to 384 without
        // a comparison, and Modifier3.Companion replaces it once the body runs.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        if ((changed & 3072) == 0) dirty |= ComposerHelpers.changedBitForObjectB(composer, garvoriaHost);
        if ((changed & 24576) == 0) dirty |= ComposerHelpers.changedBitForObjectJ(composer, actionHandler);
        if ((changed & 196608) == 0) dirty |= ComposerHelpers.changedBitForObjectK(composer, community);
        if ((changed & 1572864) == 0) dirty |= ComposerHelpers.changedBitForObjectD(composer, host);

        // The body runs only when shouldRecompose accepts the dirty bits; otherwise skipToGroupEnd
        // keeps the earlier output.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentJ(dirty))) {
            if (modifierDefault != 0) resolvedModifier = Modifier3.Companion;

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1906169158);
            }

            CompositionLocalKey sessionKey = SessionLocal.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession userSession = (UserSession) CompositionLocalReader.readLocal(sessionKey, composerImpl);
            CompositionLocalKey moduleKey = ActionBarLocal.KEY;
            AdClickContext adClickContext = (AdClickContext) CompositionLocalReader.readLocal(moduleKey, composerImpl);
            CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            Context openedCtx = (Context) CompositionLocalReader.readLocal(contextKey, composerImpl);
            Application application = ComposeHelpers.requireApplication(openedCtx);

            Preconditions.checkIndex(userSession, 0);
            Preconditions.checkNotNullC(adClickContext);
            FeedPostArgs feedPostArgs = new FeedPostArgs();
            feedPostArgs.userSession = userSession;
            feedPostArgs.userId = userId;
            feedPostArgs.adClickContext = adClickContext;
            feedPostArgs.application = application;

            // Without a ViewModelOwner in scope the view model cannot be scoped, so the function
            // throws instead of continuing.
            ViewModelOwner viewModelOwner = ComposeUtils.currentViewModelOwner(composer);
            if (viewModelOwner == null) {
                throw ImageUrlFactory.missingOwner();
            }
            // Loads ItemModel6 for this owner by class. feedPostArgs supplies the session, user
            // id, click context and application.
            ItemModel6 postModel = (ItemModel6) ViewModelLoader.load(feedPostArgs, viewModelOwner,
                    ComposerHelpers.creationExtrasOf(viewModelOwner), null, new KClassRef(ItemModel6.class));

            // Every later uiState.getValue() call reads the latest ThreadUiState2 collected from
            // postModel.uiStateFlow.
            StateHolder31 uiState = StateCollector.collect(composer,
                    null, null, postModel.uiStateFlow, 0, 7);
            LocalState markRead = RememberHelper.remember(composer);

            boolean lightMode = !ChatDefaultThemeFlag.isDarkTheme(composer);
            long contentColor = ThemeColors5.current(composer).surface;
            long targetColor = contentColor;
            Boolean lightModeBoxed = lightMode;
            // The disposable effect's lambda is rebuilt when markRead, the surface color or
            // lightMode changes. The effect itself is keyed on markRead and lightMode.
            boolean keysChanged = ComposeRuntimeHelpers.changedBoth(composer, markRead, contentColor);
            boolean composerChanged = ImageUrlFactory.changedWithBoolean(composer, lightMode, keysChanged);
            Object effectState = composer.rememberedValue();
            if (composerChanged || effectState == EmptyMarker19.EMPTY) {
                effectState = new ColorEffectLambda(markRead, 5, contentColor, lightMode);
                composer.updateRememberedValue(effectState);
            }
            ComposerEffect.disposableEffect(composer, markRead, lightModeBoxed, (Function1) effectState);

            // Both branches open a replace group, so the group structure is the same whether or
            // not an effect is pending. endGroupAsImpl after the if/else follows either branch.
            if (((ThreadUiState2) uiState.getValue()).effectPending) {
                composer.startReplaceGroup(-2085061705);
                Unit unit = Unit.INSTANCE;
                boolean changedWithPair = CollectionUtils4.changedPairFlag(composer, postModel, ComposerHelpers.changedBitForObjectF(dirty));
                Object rememberedUnit = composer.rememberedValue();
                if (changedWithPair || rememberedUnit == EmptyMarker19.EMPTY) {
                    // The pending effect runs ContentLambda3 with onUserClick and postModel. The
                    // lambda is rebuilt when postModel changes or when the flag derived from dirty
                    // is set.
                    rememberedUnit = new ContentLambda3(16, onUserClick, postModel);
                    composer.updateRememberedValue(rememberedUnit);
                }
                ImageUrlFactory.launchedEffect(composer, rememberedUnit, unit);
            } else {
                composer.startReplaceGroup(-2084961761);
            }

            ComposerImpl groupComposer = ImageUrlFactory.endGroupAsImpl(composer, false);
            boolean changedWithPair2 = CollectionUtils4.changedTwoState(composer, uiState, postModel);
            // dirty & 14 keeps only userId's slot. That slot, or a change to uiState or postModel,
            // rebuilds the ConsentLambda, and the effect is keyed on userId.
            int dirty1 = dirty & 14;
            boolean forceOutlineVal = CollectionUtils4.hasFlag(dirty1, 4);
            Object rememberedUnit1 = composer.rememberedValue();
            if ((changedWithPair2 | forceOutlineVal) || rememberedUnit1 == EmptyMarker19.EMPTY) {
                rememberedUnit1 = new ConsentLambda(uiState, postModel, userId, 8);
                composer.updateRememberedValue(rememberedUnit1);
            }
            ImageUrlFactory.launchedEffect(composer, rememberedUnit1, userId);

            // Reads the same local as adClickContext, through moduleKey, and keeps its module name
            // for the snippet content.
            AnalyticsLogger10 modNav = (AnalyticsLogger10) CompositionLocalReader.readLocal(moduleKey, composerImpl);
            String cdMModuleName = modNav.getModuleName();

            Object rememberBoolObject = composer.rememberedValue();
            RememberedMap rememberedMap = (RememberedMap) ComposeHelpers.rememberNewMapOr(composer, rememberBoolObject,
                    EmptyMarker19.EMPTY);
            Object composerObj = composer.rememberedValue();
            boolean composerDemarcated2 = ComposeHelpers.changedFunctionResult(composer,
                    composerObj == EmptyMarker19.EMPTY
                            ? ComposeUtils.rememberConfigFlag(composer, 77) : composerObj);

            String userName = ((ThreadUiState2) uiState.getValue()).userName;
            // forceOutlineButton goes into the remembered DrawScope2. Its scrollOffset and
            // maxOffset drive the fade and color choice below.
            DrawScope2 drawScope = BackgroundModifiers.remember(composer, 0, forceOutlineButton);
            Animatable3 pressingProgress = (Animatable3) ComposeHelpers.rememberIdentityOr(composer,
                    composer.rememberedValue(), EmptyMarker19.EMPTY);
            CoroutineScope coroutineScope = (CoroutineScope) ComposerHelpers.putAggregateId(composer,
                    EmptyMarker19.EMPTY);
            ActivityHolder activityHolder = (ActivityHolder) CompositionLocalReader.readLocal(
                    CompositionLocals.ACTIVITY_LOCAL, composerImpl);
            boolean darkMode2 = ChatDefaultThemeFlag.isDarkTheme(composer);

            Object rememberMarator = composer.rememberedValue();
            if (rememberMarator == EmptyMarker19.EMPTY) {
                rememberMarator = new ConfigRouter(76);
                composer.updateRememberedValue(rememberMarator);
            }
            // ConfigRouter is created once. darkModeObjectChanged2 is what changedFunctionResult
            // returns for it; it decides whether highlights are applied and is passed to the
            // snippet content.
            boolean darkModeObjectChanged2 = ComposeHelpers.changedFunctionResult(composer, rememberMarator);
            Object observeObj = composer.rememberedValue();
            MutableState selValueState = (MutableState) (observeObj == EmptyMarker19.EMPTY ?
                    HashUtils3.rememberMutableState(composer, Alignment7.DEFAULT) : observeObj);

            Object layoutDir = CompositionLocalReader.readLocal(
                    CompositionLocals.LAYOUT_DIRECTION_LOCAL, composerImpl);
            boolean rtl = CollectionUtils4.changedAnyFlagA(layoutDir, LayoutDirection.Rtl);

            ThemeMode themeMode = darkMode2 ? ThemeMode.DarkMode : ThemeMode.LightMode;
            long themeValue = themeMode.colorValue;

            Object highlightedText = uiState.getValue();
            // The highlighted text state is rebuilt only when annotatedText changes or nothing is
            // remembered yet. When darkModeObjectChanged2 is true, highlights use the dark or
            // light ThemeMode color; otherwise the text is kept as is.
            boolean aCuration = composer.changed(((ThreadUiState2) highlightedText).annotatedText);
            Object highlightTextComputed = composer.rememberedValue();
            if (aCuration || highlightTextComputed == EmptyMarker19.EMPTY) {
                AnnotatedText curationThreadConfig;
                if (darkModeObjectChanged2) {
                    long searchRowsColourValueEnums = HatchBubbleStyles.LIGHT_BACKGROUND;
                    curationThreadConfig = HatchBubbleStyles.withHighlights(
                            ((ThreadUiState2) uiState.getValue()).annotatedText, themeValue);
                } else {
                    curationThreadConfig = ((ThreadUiState2) uiState.getValue()).annotatedText;
                }
                highlightTextComputed = ComposeHelpers.rememberParcelableState(composer, curationThreadConfig);
            }
            MutableState highlightedTextState = (MutableState) highlightTextComputed;

            Object rememberAccident = composer.rememberedValue();
            // The fling handler is created on first composition only and never replaced. It keeps
            // the pressingProgress, drawScope, activity holder, onUserClick and coroutine scope
            // captured at that time.
            if (rememberAccident == EmptyMarker19.EMPTY) {
                rememberAccident = new FlingGestureHandler(pressingProgress, drawScope,
                        activityHolder, onUserClick, coroutineScope);
                composerImpl.updateCachedValue(rememberAccident);
            }
            FlingGestureHandler flingGestureHandler = (FlingGestureHandler) rememberAccident;

            Object overscrollConfig = CompositionLocalReader.readLocal(LifecycleKey.LOCAL, composerImpl);
            boolean forwardingConfig = CollectionUtils4.changedTwoObjects(composer, postModel, overscrollConfig);
            Object effectUi = composer.rememberedValue();
            // The DeferredAction is rebuilt when postModel or the lifecycle local changes.
            if (forwardingConfig || effectUi == EmptyMarker19.EMPTY) {
                effectUi = new DeferredAction(10, overscrollConfig, postModel);
                composer.updateRememberedValue(effectUi);
            }
            ImageUrlFactory.launchedEffect(composer, effectUi, Unit.INSTANCE);

            // Leave more room at the bottom when a user name is shown
            int safeFlag = userName != null ? 26 : 50;
            // The alpha target is 0 once scrollOffset exceeds maxOffset minus safeSize converted
            // by toPx, otherwise 1. If maxOffset is 1000 and toPx gives 52, the threshold is 948:
            // an offset of 960 targets 0 and 900 targets 1.
            FlowSource3 horizontalRendererState = drawScope.scrollOffset;
            float horizontalRendererFloat = horizontalRendererState.floatValue();
            FlowSource3 ninjaViewData = drawScope.maxOffset;
            float threadsImages = ninjaViewData.floatValue();
            float safeSize = safeFlag;
            float magicSize = DimensionUtils.toPx(composer, safeSize);
            float safeOffset = horizontalRendererFloat > threadsImages - magicSize ? 0.0F : 1.0F;
            AnimationDefaults2 threadsSpringAnimationSpec = ColorDefaults2.EASING;
            StateHolder31 alphaMarator = AlphaModifiers.animateFloat(
                    ImageUrlFactory.tween(threadsSpringAnimationSpec, 200, 0), composer, safeOffset);

            // Repeats the same threshold test for the color. Past the threshold, targetColor stays
            // the surface color; before it, the accent color is read. Both branches then call
            // endGroup.
            if (horizontalRendererState.floatValue() > ninjaViewData.floatValue() - DimensionUtils.toPx(composer, safeSize)) {
                composer.startReplaceGroup(-2145317035);
                ComposerImpl.endGroup(groupComposer, false);
            } else {
                targetColor = ImageUrlFactory.currentColors(composer, -2145315466).accent;
                ComposerImpl.endGroup(groupComposer, false);
            }
            StateHolder31 textAlphaMarator = ZeroBounds.animateColor(
                    ImageUrlFactory.tween(threadsSpringAnimationSpec, 200, 0),
                    composer, 384, 8, targetColor);

            // Target opacity is 0 while the post is hidden and otherwise a tenth of the animated
            // alpha, so alpha 1 gives 0.1. The animation uses 100 instead of 200 when hidden.
            float opacity = ((ThreadUiState2) uiState.getValue()).hidden ? 0.0F : HashUtils3.floatValueOf(alphaMarator) * 0.1F;
            StateHolder31 opacityMarator = AlphaModifiers.animateFloat(
                    ImageUrlFactory.tween(threadsSpringAnimationSpec,
                            ((ThreadUiState2) uiState.getValue()).hidden ? 100 : 200, 0),
                    composer, opacity);

            // The session, click context and Context locals are read again through the same keys
            // as at the top. They feed the card sheet and the eligibility check.
            UserSession portraitClaim = (UserSession) CompositionLocalReader.readLocal(sessionKey, composerImpl);
            AdClickContext analyticsContainerModule = (AdClickContext) CompositionLocalReader.readLocal(
                    moduleKey, composerImpl);
            Context activityLocalContext = (Context) CompositionLocalReader.readLocal(
                    contextKey, composerImpl);

            Object nullLocal = composer.rememberedValue();
            if (nullLocal == EmptyMarker19.EMPTY) {
                nullLocal = new ComposerSettings();
                composerImpl.updateCachedValue(nullLocal);
            }
            PostToastHelper postToastHelper = ThreadToastFactory.rememberHelper(composer, (ComposerSettings) nullLocal, 6);

            // The CardSheetState is rebuilt when the session, the click context or postModel
            // changes, or when the dirty-derived flags ask for it. Otherwise the remembered state,
            // with its config, host and click handler, is reused.
            boolean closedListenerChange = ComposerHelpers.anyChangedObjectsWithFlagsB(composer, portraitClaim,
                    analyticsContainerModule, composer.changed(postModel),
                    ComposerHelpers.isChangedBitsEqualP(dirty)) | ComposerHelpers.isChangedBitsEqualF(dirty);

            Object nullableState = composer.rememberedValue();
            if (closedListenerChange || nullableState == EmptyMarker19.EMPTY) {
                ExperimentArgs experimentArgs = new ExperimentArgs(318);
                ClickHandler4 threadLauncher = new ClickHandler4(postModel, 9);
                Preconditions.checkNotNull(postToastHelper);
                Preconditions.checkNotNullB(portraitClaim);
                Preconditions.checkIndex(analyticsContainerModule, 5);
                Preconditions.checkIndex(activityLocalContext, 6);
                CardSheetConfig cardSheetConfig = new CardSheetConfig(
                        activityLocalContext, actionHandler, postToastHelper, community,
                        portraitClaim, analyticsContainerModule, null, experimentArgs,
                        null, null, null, null, null,
                        130944, false, false, false);
                nullableState = new CardSheetState();
                ((CardSheetState) nullableState).config = cardSheetConfig;
                ((CardSheetState) nullableState).userSession = portraitClaim;
                ((CardSheetState) nullableState).adClickContext = analyticsContainerModule;
                ((CardSheetState) nullableState).host = host;
                ((CardSheetState) nullableState).clickHandler = threadLauncher;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(nullableState);
            }
            CardSheetState cardSheetState = (CardSheetState) nullableState;

            boolean experimentEnabled;
            // When composerDemarcated2 is true, experimentEnabled comes from portraitClaim's
            // mobile config and is cached until the session changes; otherwise it is false. Each
            // branch opens and closes its own group so both paths have the same group shape.
            if (composerDemarcated2) {
                boolean closedListenerChange2 = ComposeUtils.startGroupChanged(composer, portraitClaim, -2078636552);
                Object sessionState = composer.rememberedValue();
                if (closedListenerChange2 || sessionState == EmptyMarker19.EMPTY) {
                    ConfigContext configContext = CollectionUtils4.mobileConfigFor(portraitClaim, false);
                    ConfigOptions configOptions = ConfigOptions.DEFAULT;
                    sessionState = ImageUrlFactory.rememberBoolean(composer,
                            ((MobileConfigUnsafeContext) configContext).AsE(configOptions, 36328413937754289L));
                }
                experimentEnabled = CollectionUtils4.isTrue(sessionState);
                ComposerImpl.endGroup(groupComposer, false);
            } else {
                composer.startReplaceGroup(-2078635317);
                ComposerImpl.endGroup(groupComposer, false);
                experimentEnabled = false;
            }

            Integer preloadAsset = ((ThreadUiState2) uiState.getValue()).position;
            FeedSurface surface = FeedSurface.FEED;
            boolean cdpOcurrer;
            // cdpOcurrer is computed only while experimentEnabled, and recomputed when postModel
            // changes. Without a post for currentItem it is false. With one, it is true only when
            // the eligibility result as 0 or 1 equals forceOutlineButton: an eligible post with
            // forceOutlineButton 1 gives true, and with 0 gives false.
            if (experimentEnabled) {
                boolean objectChanged = ComposeUtils.startGroupChanged(composer, postModel, -2078362512);
                Object mirrorState = composer.rememberedValue();
                if (objectChanged || mirrorState == EmptyMarker19.EMPTY) {
                    FeedPost feedPost = ItemModel6.postFor(postModel, postModel.currentItem);
                    boolean counterJs;
                    if (feedPost != null) {
                        EligibilityChecker eligibilityChecker = (EligibilityChecker) ServiceLocator4.get(
                                AppContext.instance(), 487);
                        boolean validModel = ModelValidator5.isValid(ModelFieldReader5.read(feedPost));
                        ItasModel itasModel = new ItasModel(feedPost);
                        UserSession postSession = postModel.userSession;
                        String itasKey = ItasUtils.keyFor(postSession, itasModel);
                        int valid = eligibilityChecker.isEligible(postSession, EligibilityReason.INELIGIBLE, itasKey,
                                validModel, false) ? 1 : 0;
                        counterJs = true;
                        if (valid != forceOutlineButton) {
                            counterJs = false;
                        }
                    } else {
                        counterJs = false;
                    }
                    mirrorState = ImageUrlFactory.rememberBoolean(composer, counterJs);
                }
                cdpOcurrer = CollectionUtils4.isTrue(mirrorState);
                ComposerImpl.endGroup(groupComposer, false);
            } else {
                composer.startReplaceGroup(-2078361277);
                ComposerImpl.endGroup(groupComposer, false);
                cdpOcurrer = false;
            }

            // Combines the FEED surface, the post position, both experiment flags and the UI
            // state's two gate flags into the gate handed to the snippet content.
            EligibilityGate gateConfig = ExperimentStateResolver.resolveExperiment(
                    composer, surface, preloadAsset, 48, experimentEnabled, cdpOcurrer,
                    ((ThreadUiState2) uiState.getValue()).primaryGateFlag,
                    ((ThreadUiState2) uiState.getValue()).secondaryGateFlag);

            // The divider's click handler is rebuilt only when postModel changes.
            boolean objectChanged2 = composer.changed(postModel);
            Object objectChanged2Object = composer.rememberedValue();
            if (objectChanged2 || objectChanged2Object == EmptyMarker19.EMPTY) {
                objectChanged2Object = new ClickHandler4(postModel, 6);
                composer.updateRememberedValue(objectChanged2Object);
            }
            ActionDividerRenderer.register(composer, (Function0) objectChanged2Object, 0, forceOutlineButton, false);

            // The tag is viewer_snippet_ followed by userId; for example, userId 42 gives
            // viewer_snippet_42.
            String tag = StringUtils2.concat("viewer_snippet_", userId);
            ReleaseAnimationSpec enterFwdAnimation = ProfileCardLayout.ENTER_FORWARD;
            ReleaseAnimationSpec enterBwdAnimation = ProfileCardLayout.ENTER_BACKWARD;

            // The dismiss lambda is created once and reused on every recomposition.
            Object emptyLambda = composer.rememberedValue();
            if (emptyLambda == EmptyMarker19.EMPTY) {
                emptyLambda = new EmojiCatalogFunction(174);
                composer.updateRememberedValue(emptyLambda);
            }

            // SnippetContent captures every derived value so the card content can read it. The
            // dirty argument forwards only userId's slot, ORed with 905969664.
            ProfileCardLayout.show(enterFwdAnimation, enterBwdAnimation, null, composer, null, userId,
                    tag, null, (Function0) emptyLambda,
                    ComposableLambdaFactory.create(composer, new SnippetContent(pressingProgress,
                            drawScope, rememberedMap, highlightedTextState, selValueState,
                            uiState, opacityMarator, textAlphaMarator, resolvedModifier,
                            flingGestureHandler, cardSheetState, actionHandler, postModel,
                            gateConfig, analyticsContainerModule, userName,
                            cdMModuleName, userId, garvoriaHost, contentColor, darkModeObjectChanged2, darkMode2,
                            rtl, composerDemarcated2, experimentEnabled), -1797842738),
                    0.0F, dirty1 | 905969664, 156);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1986429658);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the block built from the original arguments, changed and
        // defaults lets that scope run this function again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SummaryLambda(resolvedModifier, community, garvoriaHost, host, actionHandler, onUserClick, userId, changed, defaults, forceOutlineButton);
        }
    }

    /**
     * Draws a 70-high clickable row with a button role: a leading icon, a weighted column with an
     * optional URL caption over the title, and a trailing chevron.
     */
    public static final void LinkRow(Composer composer, Modifier3 modifier, ImageUrl linkIcon,
                                     String linkTitle, String targetUrl, Function0 onClick,
                                     int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.checkIndex(linkTitle, 1);
        Preconditions.checkNotNull(onClick);
        composer.startRestartGroup(-987121591);

        // Slots: linkIcon 6, linkTitle 48, targetUrl 384, onClick 3072, modifier 24576. Bit 16 of
        // defaults marks modifier as omitted.
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= HashUtils3.changedBitsFirst(composer, linkIcon);
        if ((changed & 48) == 0) dirty |= HashUtils3.changedBitsSecond(composer, linkTitle);
        if ((changed & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, targetUrl);
        if ((changed & 3072) == 0) dirty |= ComposerHelpers.changedBitForObjectB(composer, onClick);

        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectJ(composer, modifier);
        }

        // 9363 keeps bit 0 plus the low bit of each of the five slots (2, 16, 128, 1024 and 8192).
        // 9362 is those five bits without bit 0.
        if (CollectionUtils4.shouldRecompose(composer, dirty,
                CollectionUtils4.maskedFlag(dirty & 9363, 9362))) {
            if (modifierDefault != 0) resolvedModifier = Modifier3.Companion;

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(20391171);
            }

            Modifier3Companion outerModifier = Modifier3.Companion;
            float threadsSearchRowSpacing = TdsSpacing.space4;
            float paddingBottom = TdsSpacing.space3;
            float scrollHint = TdsSpacing.space6;
            // The icon gets start padding space4, end padding space3, a square size of space6 and
            // xSmall clipping.
            Modifier3 iconBaseModifier = PaddingModifiers.padding(outerModifier, threadsSearchRowSpacing, 0.0F, paddingBottom, 0.0F);
            Modifier3 iconPaddedModifier = SizeModifiers.size(iconBaseModifier, scrollHint);
            Modifier3 iconClippedModifier = ShapeModifier.clip(iconPaddedModifier, TdsShape.xSmall);

            boolean useDarkModeColor = ChatDefaultThemeFlag.isDarkTheme(composer);
            // The row background color follows the theme and is drawn with the xLarge shape behind
            // the clickable area.
            long darkModeColor = useDarkModeColor ? HatchBubbleStyles.DARK_BACKGROUND : HatchBubbleStyles.LIGHT_BACKGROUND;
            BackgroundColor backgroundColor = TdsShape.xLarge;
            AlignmentKey centerVertically = AlignmentConstants.CENTER_VERTICALLY;

            Modifier3 iconBackgroundModifier = SizeModifiers.height(resolvedModifier, 70.0F);
            Modifier3 iconBoundsModifier = BoundsModifier.background(ClickableModifier2.clickable(ArrangementSpec.DEFAULT, iconBackgroundModifier, ImageUrlFactory.buttonRole(0), onClick), backgroundColor, darkModeColor);

            MeasurePolicy rowPolicy = ImageUrlFactory.rowPolicy(composer, centerVertically);
            int keyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap copyState = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materialize(composer, iconBoundsModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;

            // Creating the row node needs an applier; without one, the function reports it and
            // throws before any node is made.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);

            // These setters apply the measure policy, local map, key hash and modifier to the new
            // row. The same setter objects are reused for the column node below.
            NodeSetter setPolicyBlock = EmptyLambda.SET_POLICY;
            NodeSetter setLocalsBlock = ImageUrlFactory.setPolicy(composer, rowPolicy, setPolicyBlock);
            NodeSetter setHashBlock = ComposerHelpers.setLocalMapAndHash(composer, copyState, setLocalsBlock, keyHash);
            Function1 setModifierBlock = EmptyLambda.SET_MODIFIER;
            NodeSetter applyModifierBlock = ComposeRuntimeHelpers.applyModifier(composer, rowModifier, setModifierBlock);

            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;

            // Each branch opens its own replace group. A URL image is drawn when linkIcon is
            // given, otherwise the bundled link outline drawable; linkIcon's slot bits are ORed
            // with 24624.
            if (linkIcon != null) {
                composer.startReplaceGroup(1420768285);
                ImageRenderer3.urlImage(composer, iconClippedModifier,
                        AlignmentChoice.DEFAULT, linkIcon, dirty & 14 | 24624);
            } else {
                composer.startReplaceGroup(1420938382);
                IconRenderer3.icon(composer, iconClippedModifier,
                        IconResources.painter(composer, R.drawable.instagram_link_outline_20));
            }

            ComposerImpl.endGroup(composerImpl, false);
            Modifier3 mainInfoBaseModifier = rowScope.weight(outerModifier);
            MeasurePolicy columnMeasurePolicy = ComposeUtils.columnPolicy(composer, 0);
            int localStartY = ComposeRuntimeHelpers.currentKeyHash(composer);
            PersistentFeedMap copyState2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 mainInfoColumnModifier = ModifierChain.materialize(composer, mainInfoBaseModifier);

            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, columnMeasurePolicy, setPolicyBlock);
            NodeUpdater3.set(composer, copyState2, setLocalsBlock);
            ComposeRuntimeHelpers.setIfChanged(composer, setModifierBlock, setHashBlock, localStartY);
            NodeUpdater3.set(composer, mainInfoColumnModifier, applyModifierBlock);

            // The caption appears only when targetUrl is non-null. dirty >> 6 & 14 moves
            // targetUrl's slot down to the first slot, so 384 becomes 6.
            if (targetUrl != null) {
                TextStyle3 textStyle = ComposeRuntimeHelpers.captionStyle(composer, -370299678);
                Modifier3 urlContentModifier = PaddingModifiers.padding(outerModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5);
                TextComposable2.caption(composer, urlContentModifier, textStyle, targetUrl, dirty >> 6 & 14);
            } else {
                composer.startReplaceGroup(-370060141);
            }

            ComposerImpl.endGroup(composerImpl, false);
            // The title is always drawn, below the caption when there is one. dirty >> 3 & 14
            // moves linkTitle's slot, so 48 becomes 6.
            TextComposable2.title(composer, ImageUrlFactory.titleStyle(composer), linkTitle, dirty >> 3 & 14);
            ComposerImpl.endGroup(composerImpl, true);

            // The chevron gets start padding space7, end padding space4 and a square size of
            // space4, and is tinted with the current icon tint.
            float maximumCount = TdsSpacing.space7;
            float squareTextScrollHint = threadsSearchRowSpacing;
            float bigTextInlineEnd = threadsSearchRowSpacing;
            Painter3 bounds = IconResources.vectorPainter(composer, R.drawable.threads_icons_cotton_chevron_right_filled_24, 0, false);
            Modifier3 arrowPaddedModifier = PaddingModifiers.padding(outerModifier, maximumCount, 0.0F, bigTextInlineEnd, 0.0F);
            Modifier3 arrowSizedModifier = SizeModifiers.size(arrowPaddedModifier, squareTextScrollHint);
            IconRenderer3.tintedIcon(composer, arrowSizedModifier, bounds, ImageUrlFactory.iconTint(composer));

            if (ComposerTracing.endGroupAndTrace(composerImpl, true)) {
                ComposerTracing.endTrace(454208364);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the restart block keeps the original arguments, changed and
        // defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionEmptyUpdateLambda(resolvedModifier, linkIcon, linkTitle, targetUrl, onClick, changed, defaults, 11);
        }
    }

    /**
     * Draws the painter padded inside a background clipped to the xxLarge shape, in the theme's
     * dark or light color, and clickable through a remembered onClick callback.
     */
    public static final void IconActionButton(Composer composer, Painter3 painter, Function0 onClick, int changed) {
        // This bothNonNull result for painter and onClick is what enables the click below.
        boolean darkMode = CollectionUtils4.bothNonNull(painter, onClick);
        composer.startRestartGroup(-2069995810);

        int dirty = changed;
        if ((changed & 6) == 0) dirty |= ComposeRuntimeHelpers.toChangedBits(ComposerHelpers.changedBitForBoolean(composer, painter, changed) ? 1 : 0);
        if ((changed & 48) == 0) dirty |= ComposerHelpers.changedBitForObjectA(composer, onClick);

        // 19 keeps bit 0 plus the low bits of the two slots (2 and 16); 18 is those two slot bits
        // alone.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedFlag(dirty & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1143767407);
            }

            boolean darkMode2 = ChatDefaultThemeFlag.isDarkTheme(composer);
            long backgroundColor = darkMode2 ? HatchBubbleStyles.DARK_BACKGROUND : HatchBubbleStyles.LIGHT_BACKGROUND;

            BackgroundColor buttonShape = TdsShape.xxLarge;
            Modifier3 buttonModifier = ShapeModifier.clip(Modifier3.Companion, buttonShape);
            Modifier3 buttonModifier2 = ImageUrlFactory.backgroundColor(buttonModifier, backgroundColor);

            // The remembered click callback is rebuilt when isCallbackChanged reports onClick's
            // bits in dirty as changed.
            boolean callbackChanged = ComposeUtils.isCallbackChanged(dirty);
            Object lambdaButton = composer.rememberedValue();
            if (callbackChanged || lambdaButton == EmptyMarker19.EMPTY) {
                lambdaButton = ComposeUtils.rememberCallback(composer, onClick, 313);
            }

            Modifier3 buttonModifier3 = ClickableModifier2.clickableEnabled(buttonModifier2, null, null, (Function0) lambdaButton, darkMode);
            // space4 serves both as the padding on every side and as the size applied after it.
            float actionButtonPadding = TdsSpacing.space4;
            Modifier3 buttonModifier4 = PaddingModifiers.paddingAll(buttonModifier3, actionButtonPadding);
            Modifier3 buttonModifier5 = SizeModifiers.size(buttonModifier4, actionButtonPadding);

            // painter's slot bits (dirty & 14) are ORed with 8 for the icon call.
            IconRenderer3.iconWithFlags(composer, buttonModifier5, painter, dirty & 14 | 8, 58, 0L);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(143294146);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, setRestartBlock stores painter, onClick and changed so the
        // button can be recomposed on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, painter, onClick, changed, 73);
        }
    }
}
