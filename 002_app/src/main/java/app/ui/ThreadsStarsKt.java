/*
 * Draws a star overlay with Compose. A full-size box aligned by offsetShadow holds a 140 square
 * showing either a panel, the small stars from starSpecs plus a large star, or nothing, followed
 * by a spacer and a tappable text label. drawStarsOverlay remembers its state (a dismissed flag, a
 * session-based panel flag and two holders) and launches effects tied to show and animated, while
 * drawStar renders one small star. Both functions compute changed flags, skip the body when
 * nothing changed, and attach a restart block on exit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadsStarsKt {
    /**
     * Offset passed to ModifierFactory.align to position the overlay's outer box.
     */
    public static final BiasOffset offsetShadow = new BiasOffset(0.0f, -0.07f);
    /**
     * Seven fixed specs set in the static block; Arrays.asList gives a list that cannot grow or
     * shrink.
     */
    public static final List starSpecs;
    public static final CubicBezier colorTeal = new CubicBezier(0.35f, 0.85f, 0.85f, 1.0f);
    public static final CubicBezier colorPink = new CubicBezier(1.0f, 0.4f, 1.0f, 1.0f);
    public static final CubicBezier colorPurple = new CubicBezier(0.15f, 0.0f, 0.55f, 1.0f);

    static {
        List<StarSpec> starSpecsList = Arrays.asList(
            new StarSpec(215.0f, 96.0f, 16.0f, 0.0f),
            new StarSpec(235.0f, 112.0f, 12.0f, 40.0f),
            new StarSpec(250.0f, 84.0f, 14.0f, 20.0f),
            new StarSpec(262.0f, 118.0f, 10.0f, 80.0f),
            new StarSpec(228.0f, 70.0f, 10.0f, 120.0f),
            new StarSpec(300.0f, 92.0f, 12.0f, 60.0f),
            new StarSpec(318.0f, 74.0f, 10.0f, 100.0f)
        );
        starSpecs = starSpecsList;
    }

    /**
     * Composable entry point in which changed and defaulted carry the caller's change and default
     * bits for the parameters. Every path pairs startRestartGroup with endRestartGroup, including
     * the early return for the dismissed case.
     */
    public static final void drawStarsOverlay(UiComposer composer, Modifier3 modifier3, Function0 onDismiss, int changed, int defaulted, boolean show, boolean animated) {
        Modifier3 modifier2 = modifier3;
        NullChecks.checkIndex(onDismiss, 0);
        composer.startRestartGroup(-992312432);
        int changedFlags;
        // Bits 0x6 describe onDismiss, 0x30 describe show and 0x180 describe animated; the
        // composer compares a parameter itself only when the caller left its bits at zero.
        if ((changed & 6) == 0) {
            changedFlags = ComposeFlags.changedFlagsOf(composer, onDismiss) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= ComposeBits.boolChangeFlag64(composer, show);
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= ComposeBits.boolChangeFlag128(composer, animated);
        }
        // Bit 8 of defaulted means no modifier was passed; 0xC00 is then marked so the modifier is
        // never compared, and the body uses Modifier3.DEFAULT in its place.
        int modifierDefaulted = defaulted & 8;
        if (modifierDefaulted != 0) {
            changedFlags |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            changedFlags |= ComposeHelpers.changedBitForObjectI(composer, modifier3);
        }
        ScopeUpdate scopeUpdate;
        StarsOverlayRestarter restarter;
        // When the flags show no change and skipping is allowed, skipToGroupEnd keeps the previous
        // output.
        if (CollectionUtils4.needsRecompose(composer, changedFlags, ComposeHelpers.hasChanges(changedFlags))) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier3.DEFAULT;
            }
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceEventStart(-2016576993);
            }
            Object[] noKeys = new Object[0];
            // Remember pattern used throughout: a slot holding the EMPTY marker means first
            // composition, so the value is created and stored; otherwise the stored value is
            // reused unless an input reported a change.
            Object rememberedInitializer = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            MutableState dismissedState = (MutableState) StateSaver.rememberWithKeys(composer, (Function0) (rememberedInitializer == empty ? ComposeUtils.rememberInitializer(composer, 6) : rememberedInitializer), noKeys, 48);
            // Once the dismissed state reads true, nothing is emitted: the group closes here and a
            // restarter with the same arguments is attached, so a later change to that state can
            // run this function again.
            if (ComposeFlags.toBoolean(dismissedState)) {
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEventEnd(-1688996560);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restarter = new StarsOverlayRestarter(modifier2, onDismiss, changed, defaulted, 0, show, animated);
                    scopeUpdate.restartBlock = restarter;
                    return;
                }
                return;
            }
            // The show effect receives this state wrapper rather than the raw onDismiss callback.
            MutableState onDismissState = UpdatedState.emitConstant(composer, onDismiss);
            UserSession session = SessionLocals.currentSession(composer);
            boolean sessionChanged = composer.changed(session);
            // The panel flag is recomputed whenever the session changes, not only on first
            // composition; ineligible sessions start with the panel off without reading config.
            Object rememberedPanel = composer.rememberedValue();
            if (sessionChanged || rememberedPanel == empty) {
                NullChecks.checkIndex(session, 0);
                rememberedPanel = StateFactory.rememberMutableState(composer, SessionChecks.isEligible(session) ? ComposeUtils3.readFlag(MobileConfigProvider.getMobileConfig(session, false), 36329350241805649L) : false);
            }
            MutableState panelState = (MutableState) rememberedPanel;
            ScopeHandle scope = ScopeProvider.rememberScope(composer);
            Object showHolder = ComposeHelpers.rememberHolder(composer, empty);
            Boolean showBoxed = show;
            // The show effect is rebuilt when panelState, showHolder, onDismissState or scope
            // change, or when the show flag bit reports a new value, and it is then passed to
            // launchEffect with the boxed show.
            boolean showEffectChanged = ComposeHelpers.anyChanged(composer, panelState, showHolder, onDismissState, CollectionUtils4.changedOr(composer, scope, ComposeBits.bit32Changed(changedFlags)));
            Object showEffect = composer.rememberedValue();
            if (showEffectChanged || showEffect == empty) {
                showEffect = new ShowEffect(onDismissState, scope, showHolder, panelState, null, 0, show);
                composer.updateRememberedValue(showEffect);
            }
            ImageUrlFactory.launchEffect(composer, showEffect, showBoxed);
            Object animateHolder = ComposeHelpers.rememberHolder(composer, empty);
            Boolean animatedBoxed = animated;
            // The animate effect likewise depends on animateHolder, dismissedState and the
            // animated flag bit.
            boolean animateEffectChanged = ComposeBits.changedPair(composer, animateHolder, dismissedState, ComposeHelpers.bit256Changed(changedFlags));
            Object animateEffect = composer.rememberedValue();
            if (animateEffectChanged || animateEffect == empty) {
                animateEffect = new AnimateEffect(animateHolder, dismissedState, null, 0, animated);
                composer.updateRememberedValue(animateEffect);
            }
            ImageUrlFactory.launchEffect(composer, animateEffect, animatedBoxed);
            // One tap callback, rebuilt only when the showHolder instance changes, serves the
            // small stars, the large star and its glow, the panel and the label.
            boolean holderChanged = composer.changedInstance(showHolder);
            Object rememberedCallback = composer.rememberedValue();
            Function0 onStarTap = (Function0) (holderChanged || rememberedCallback == empty ? ComposeLambdas.rememberCallback(composer, showHolder, 27) : rememberedCallback);
            long accentColor = ThemeTokens.colors(composer).accentColor;
            // The outer box fills the available size, pads for insets and is aligned with
            // offsetShadow.
            Modifier3 filledModifier = ImageUrlFactory.combine(SizeModifiers.fillMaxSize(modifier2), LayoutHelpers.insetsPadding(composer));
            Modifier3 alignedModifier = ModifierFactory.align(offsetShadow, filledModifier, false);
            LayoutPolicy outerPolicy = LayoutHelpers.rememberBoxPolicy(composer, Alignments.DEFAULT, 48);
            int outerKeyHash = ImageUrlFactory.hashOf(CompositionKeys.currentKey(composer));
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalsMap outerLocals = ComposerImplementation.currentLocalMap(composerImpl);
            Modifier3 outerMaterialized = ModifierMaterializer.materialize(composer, alignedModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Nodes can only be emitted through an applier, so a composer without one throws
            // before startNode.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Each box is started and then given its measure policy, locals, key hash and
            // modifier, in that order; the inner 140 box repeats this sequence with the setters
            // obtained for the outer box.
            NodeOps.startNode(composer, composerImpl, nodeConstructor);
            NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter localsSetter = ImageUrlFactory.updateNode(composer, outerPolicy, policySetter);
            NodeSetter hashSetter = ComposeHelpers.setLocalsAndHash(composer, outerLocals, localsSetter, outerKeyHash);
            Function1 setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeSetter modifierSetter = ComposeLambdas.applyModifier(composer, outerMaterialized, setCompositeKeyHash);
            EmptyModifier baseModifier = Modifier3.DEFAULT;
            Modifier3 innerModifier = ModifierFactory.size(baseModifier, 140.0f);
            LayoutPolicy innerPolicy = ImageUrlFactory.boxPolicy(false);
            int innerKeyHash = ComposeLambdas.keyHash(composer);
            LocalsMap innerLocals = ComposerImplementation.currentLocalMap(composerImpl);
            Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeOps.startNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.set(composer, innerPolicy, policySetter);
            NodeUpdater.set(composer, innerLocals, localsSetter);
            ComposeLambdas.updateKeyHash(composer, setCompositeKeyHash, hashSetter, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, modifierSetter);
            // Exactly one of three branches fills the inner box: the panel when panelState is
            // true, the stars when show is true, or nothing. Each branch opens a group under its
            // own key.
            if (ComposeFlags.toBoolean(panelState)) {
                boolean panelChanged = ComposeUtils.startGroupChanged(composer, panelState, 572543493);
                Object rememberedClose = composer.rememberedValue();
                // The close callback is rebuilt when panelState changes; the panel takes a
                // required size of 340, larger than its 140 box, and taps on it go to onStarTap.
                Function0 onPanelClose = (Function0) (panelChanged || rememberedClose == empty ? ComposeLambdas.rememberStateCallback(composer, panelState, 36) : rememberedClose);
                Modifier3 panelModifier = ModifierFactory.requiredSize(baseModifier, 340.0f);
                boolean tapChanged = composer.changed(onStarTap);
                Object rememberedClick = composer.rememberedValue();
                StarBurstPanel.render(composer, ImageUrlFactory.withClickListener(panelModifier, tapChanged || rememberedClick == empty ? ComposeUtils.createClickHandler(composer, onStarTap, 7) : rememberedClick), scope, onPanelClose, 0, 0);
            } else if (show) {
                composer.startReplaceGroup(572980190);
                composer.startReplaceGroup(157029270);
                // Small stars are drawn in starSpecs order inside their own group, and each one
                // gets the shared tap callback.
                for (StarSpec star : (List<StarSpec>) starSpecs) {
                    drawStar(composer, star, onStarTap, 0);
                }
                ComposerImplementation.endGroup(composerImpl, false);
                StarPainter painter = DialogLayout4.painterFor(composer, R.drawable.barcelona_close_threads_star_140);
                Modifier3 starModifier = ModifierFactory.size(baseModifier, 140.0f);
                boolean starTapChanged = composer.changed(onStarTap);
                Object rememberedStarClick = composer.rememberedValue();
                Modifier3 clickableStar = ImageUrlFactory.withClickListener(starModifier, starTapChanged || rememberedStarClick == empty ? ComposeUtils.createClickHandler(composer, onStarTap, 8) : rememberedStarClick);
                // The glow drawer is remembered against onStarTap and the accent color, so a theme
                // color change rebuilds it; it paints behind the clickable star image.
                boolean glowChanged = ComposeLambdas.changedWithColor(composer, onStarTap, accentColor);
                Object glow = composer.rememberedValue();
                if (glowChanged || glow == empty) {
                    glow = new GlowDrawer(onStarTap, 2, accentColor);
                    composer.updateRememberedValue(glow);
                }
                DefaultIcon2.drawImage(composer, DrawModifiers.drawBehind(clickableStar, (Function1) glow), painter);
            } else {
                composer.startReplaceGroup(574879126);
            }
            boolean traceEnded = ComposeLambdas.closeNode(composerImpl, false);
            ImageUrlFactory.spacer(composer, baseModifier, TdsSpacing.space7);
            String label = StringResources.getString(composer, 2131956415);
            TypeStyle bodyStyle = ThemeTokens.typography(composer).bodyStyle;
            long textColor = ImageUrlFactory.secondaryTextColor(composer);
            // The label's click handler is remembered against onStarTap and animateHolder and is
            // rebuilt when either of them changes.
            boolean dismissChanged = CollectionUtils4.changedEither(composer, onStarTap, animateHolder);
            Object rememberedDismiss = composer.rememberedValue();
            TextViews.text(composer, ImageUrlFactory.withClickListener(baseModifier, dismissChanged || rememberedDismiss == empty ? CallbackFactory.rememberDismiss(composer, onStarTap, animateHolder, 4) : rememberedDismiss), bodyStyle, label, textColor);
            if (ComposeTracing.shouldTraceEnd(composerImpl, traceEnded)) {
                ComposeTracing.traceEventEnd(-2049281331);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // On a normal exit, a restarter with the same arguments is attached whenever the composer
        // returns a scope; the dismissed exit does the same but passes 0 where this passes 1.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restarter = new StarsOverlayRestarter(modifier2, onDismiss, changed, defaulted, 1, show, animated);
        scopeUpdate.restartBlock = restarter;
    }

    /**
     * Draws one small star: a fixed image sized by starSpec.size, with touch and click listeners
     * both built from starSpec and onTap.
     */
    public static final void drawStar(UiComposer composer, StarSpec starSpec, Function0 onTap, int changed) {
        composer.startRestartGroup(-1725594637);
        int changedFlags;
        // Bits 0x6 describe starSpec and bits 0x30 describe onTap; each is compared here only when
        // the caller left its bits at zero.
        if ((changed & 6) == 0) {
            changedFlags = ComposeFlags.changedFlagOf(composer, starSpec) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= ComposeHelpers.changedBitForObjectA(composer, onTap);
        }
        boolean alwaysTrue = true;
        if (CollectionUtils4.needsRecompose(composer, changedFlags, CollectionUtils4.hashCoerceIn(changedFlags & 0x13, 18))) {
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceEventStart(1702470296);
            }
            StarPainter painter = DialogLayout4.painterForSized(composer, R.drawable.barcelona_close_threads_star_44, 0, false);
            Modifier3 staticModifier = ModifierFactory.size(Modifier3.DEFAULT, starSpec.size);
            // Worked case: flags of 0x24 give starBits 4 and callbackBits 0x20, so the touch
            // listener (tag 2) and the click listener (tag 3) are both rebuilt. Flags of 0 reuse
            // the stored listeners unless their slots are empty.
            int starBits = changedFlags & 0xE;
            boolean starChanged = CollectionUtils4.flagEquals(starBits, 4);
            int callbackBits = changedFlags & 0x70;
            boolean trackingIndexChanged = starChanged | CollectionUtils4.flagEquals(callbackBits, 32);
            Object rememberedState = composer.rememberedValue();
            if (trackingIndexChanged || rememberedState == EmptyMarker19.EMPTY) {
                rememberedState = new ContentLambda3(starSpec, onTap, 2);
                composer.updateRememberedValue(rememberedState);
            }
            Modifier3 orbitModifier = ImageUrlFactory.withTouchListener(staticModifier, rememberedState);
            // This is the same condition as trackingIndexChanged, written differently.
            boolean invalidationRequired = CollectionUtils4.flagEquals(callbackBits, 32) | (starBits != 4 ? false : alwaysTrue);
            Object localHandlePointerEvent = composer.rememberedValue();
            if (invalidationRequired || localHandlePointerEvent == EmptyMarker19.EMPTY) {
                localHandlePointerEvent = new ContentLambda3(starSpec, onTap, 3);
                composer.updateRememberedValue(localHandlePointerEvent);
            }
            DefaultIcon2.drawImage(composer, ImageUrlFactory.withClickListener(orbitModifier, localHandlePointerEvent), painter);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceEventEnd(839259397);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart block carrying starSpec, onTap and the original changed bits is attached when
        // a scope is returned.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.updateStarBlock(scopeUpdate, starSpec, onTap, changed, 18);
        }
    }
}
