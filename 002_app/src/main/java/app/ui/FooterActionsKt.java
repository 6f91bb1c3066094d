/*
 * Builds a Compose footer row around some content, stacking decoration modifiers chosen from a
 * FooterData record and the current user session. PostFooterRow first decides which decorations
 * apply: a toggle icon, an animated badge, an image badge, a reply or quote icon, a switcher
 * badge, a locked ring, a hidden badge and optional ring padding. It chains them in a fixed order,
 * clips the chain to a full shape and paints a background. The three helpers above it each produce
 * one decoration: checkmarkIcon picks the toggle drawable, applyIconOverlay draws a painter as a
 * border layer, and loadImageBadge loads an image URL into a bordered, clickable layer. Lambdas
 * and states are cached in the composer's remembered slots, which are matched by call order, so
 * the order of those reads must stay the same on every recomposition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.common.ui.capture.ImageCaptureReadiness;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static holder for the footer composables with no fields, so each call gets what it needs from
 * its parameters, from CompositionLocals or from the composer's remembered slots.
 */
public abstract class FooterActionsKt {
    /**
     * Returns modifier2 with a border layer that draws the image at imageUrl, followed by a click
     * handler built from the session, the message local and str. Its four cached objects
     * (LongState, ColorSourceLambda, PainterBorderLambda, ProfileBadgeLambda) are rebuilt only
     * when their own inputs change. A recomposition with the same density, painter, outline
     * colour, session, message and label therefore reuses every instance.
     */
    public static final Modifier2 loadImageBadge(Composer composer, Modifier2 modifier2, ImageUrl imageUrl, String str) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-278506091);
        }
        CompositionLocalKey densityKey = CompositionLocals.localDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Density only feeds the size cache below; the session and message locals are read here
        // but used only by the click lambda at the end.
        DensityScope densityScope = (DensityScope) CompositionLocalReader.readLocal(densityKey, ComposerImpl.currentCompositionLocalMap(composerImpl));
        Object userSession = CompositionLocalReader.readLocal(UserSessionKey.key, ComposerImpl.currentCompositionLocalMap(composerImpl));
        Object message = CompositionLocalReader.readLocal(MessageKey.key, ComposerImpl.currentCompositionLocalMap(composerImpl));
        boolean densityChanged = composer.changed(densityScope);
        Object packedSizeValue = composer.rememberedValue();
        // rememberedValue returns the ComposerEmpty.empty sentinel on first composition, so the
        // packed size is computed once and again only when density changes.
        if (densityChanged || packedSizeValue == ComposerEmpty.empty) {
            // Width in the high 32 bits, height in the low 32 bits.
            long packed = ((long) densityScope.toPx(19.0f) << 32) | (densityScope.toPx(12.0f) & 4294967295L);
            packedSizeValue = new LongState(packed);
            composer.updateRememberedValue(packedSizeValue);
        }
        long packedSize = ((LongState) packedSizeValue).value;
        long placeholderColor = ColorConstants.DEFAULT;
        // The size source is keyed on the packed long itself, so a density change that produces
        // the same pixel sizes keeps the previous lambda.
        boolean sizeChanged = composer.changed(packedSize);
        Object sizeSource = composer.rememberedValue();
        if (sizeChanged || sizeSource == ComposerEmpty.empty) {
            sizeSource = new ColorSourceLambda(packedSize, 4);
            composer.updateRememberedValue(sizeSource);
        }
        // The cached size source is handed to the loader as a Function0, and the default colour
        // constant is the placeholder. The painter instance returned here is compared by identity
        // below.
        Painter2 imagePainter = LoaderDefaults.rememberImagePainter(composer, imageUrl, (Function0) sizeSource, 384, 8122, placeholderColor);
        long outlineColor = ((ColorConstants) CompositionLocalReader.readLocal(ColorLocal.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).value;
        // The bitwise | makes both changed calls run on every pass, so each consumes its
        // comparison slot in the same order. With || a changed colour would skip the painter check
        // and shift later slots.
        boolean borderChanged = composer.changed(outlineColor) | composer.changedInstance(imagePainter);
        Object borderLambda = composer.rememberedValue();
        if (borderChanged || borderLambda == ComposerEmpty.empty) {
            borderLambda = new PainterBorderLambda(imagePainter, outlineColor, 4);
            composer.updateRememberedValue(borderLambda);
        }
        // The click modifier is chained after the border, so the handler is attached to the
        // already bordered modifier returned from this step.
        Modifier2 modifierWithBorder = BorderUtils.withBorder(modifier2, (Function1) borderLambda);
        // Any change in the message local, the session instance or the label rebuilds the click
        // lambda, so it does not keep a session from an earlier composition.
        boolean clickChanged = composer.changedInstance(userSession) | composer.changedInstance(message) | composer.changed(str);
        Object clickLambda = composer.rememberedValue();
        if (clickChanged || clickLambda == ComposerEmpty.empty) {
            clickLambda = new ProfileBadgeLambda(message, userSession, str, 5);
            composer.updateRememberedValue(clickLambda);
        }
        Modifier2 modifierWithClick = ClickableModifier.withClick(modifierWithBorder, (Function1) clickLambda);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(1505219332);
        }
        return modifierWithClick;
    }

    /**
     * Adds one border layer that draws painter2. Callers in this file pass the icon size as f,
     * 1.0f as f2, the outline colour as j and the theme border colour as j2. IconOverlayLambda
     * receives the two colours in swapped order, j2 before j.
     */
    public static final Modifier2 applyIconOverlay(Modifier2 modifier2, Painter2 painter2, float f, float f2, long j, long j2) {
        Preconditions.checkIndex(modifier2, 0);
        Preconditions.checkIndex(painter2, 1);
        return BorderUtils.withBorder(modifier2, new IconOverlayLambda(painter2, f, f2, j2, j));
    }

    /**
     * Returns the filled check drawable when z is true and the filled add drawable otherwise.
     * PostFooterRow passes footerData.isSelected, so a selected item shows the check and an
     * unselected one the add icon.
     */
    public static final Painter2 checkmarkIcon(Composer composer, boolean z) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1532636545);
        }
        Painter2 painter2PainterResource = IconResources.painterResource(composer, z ? R.drawable.instagram_circle_check_filled_24 : R.drawable.instagram_circle_add_filled_24, 0, 2, false);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(640550854);
        }
        return painter2PainterResource;
    }

    /**
     * Composes the footer in several steps. It computes change flags so the body can be skipped,
     * resolves defaulted parameters, decides which decorations apply, builds the modifier chain
     * and press callbacks, then invokes the content lambda directly or inside a padded box node.
     * function03 and function1 are checked before use, and footerData is dereferenced without a
     * null check. modifier2, function04, the four FloatCompare values, colorConstants and
     * footerActionsState can be defaulted through bits 32 to 4096 of defaults. changed and
     * changed1 carry per-parameter change state from the caller.
     */
    public static final void PostFooterRow(Composer composer, Modifier2 modifier2, ColorConstants colorConstants, FloatCompare floatCompare, FloatCompare floatCompare2, FloatCompare floatCompare3, FloatCompare floatCompare4, FooterData footerData, FooterActionsState footerActionsState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, int changed, int changed1, int defaults) {
        // These locals are replaced by null or Modifier2.Companion when their default bit is set.
        // The resolved values, not the raw arguments, are what the restart updater at the end
        // captures.
        ColorConstants backgroundColor = colorConstants;
        FloatCompare iconSize = floatCompare;
        FloatCompare badgeSize = floatCompare2;
        FloatCompare ringPadding = floatCompare3;
        FloatCompare maxRingPadding = floatCompare4;
        FooterActionsState actionsState = footerActionsState;
        Function0 onRingClick = function04;
        Modifier2 modifier = modifier2;
        Preconditions.checkIndex(function03, 3);
        Preconditions.checkIndex(function1, 4);
        // The restart group lets this function be re-run on its own later. It is closed by
        // endRestartGroup at the bottom on both the execute path and the skip path.
        composer.startRestartGroup(104586124);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot; footerData's slot is bits 1 to 3. When the caller left
        // the slot at zero, the composer is asked: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(footerData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Lambdas are compared with changedInstance, so a newly allocated lambda with the same
        // body still counts as changed.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(function02) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(function03) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        // A defaulted parameter gets both low bits of its slot set; for modifier2 this is 196608 =
        // 131072 | 65536. Its unchanged bit is therefore on, and it passes the skip test below.
        int modifierDefault = defaults & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(modifier2) ? 131072 : 65536;
        }
        int onRingClickDefault = defaults & 64;
        if (onRingClickDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(function04) ? 1048576 : 524288;
        }
        int iconSizeDefault = defaults & 128;
        if (iconSizeDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(floatCompare) ? 8388608 : 4194304;
        }
        int badgeSizeDefault = defaults & 256;
        if (badgeSizeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(floatCompare2) ? 67108864 : 33554432;
        }
        int backgroundColorDefault = defaults & 512;
        if (backgroundColorDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changed(colorConstants) ? 536870912 : 268435456;
        }
        // Ten slots fill dirty (footerData through colorConstants). The remaining three parameters
        // use dirty1, whose numbering restarts at bit 1.
        int dirty1;
        int ringPaddingDefault = defaults & 1024;
        if (ringPaddingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(floatCompare3) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int maxRingPaddingDefault = defaults & 2048;
        if (maxRingPaddingDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(floatCompare4) ? 32 : 16;
        }
        int actionsStateDefault = defaults & 4096;
        if (actionsStateDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            // Bit 512 of changed1 selects how footerActionsState is compared: by instance when
            // set, by equality otherwise.
            dirty1 |= ((changed1 & 512) == 0 ? composer.changed(footerActionsState) : composer.changedInstance(footerActionsState)) ? 256 : 128;
        }
        boolean mustCompose;
        // Skipping is allowed only when bit 0 is clear and every slot's unchanged bit is set.
        // 306783378 holds those bits for all ten slots, and the mask 306783379 adds bit 0. A slot
        // that reports only changed, such as 4 for footerData, breaks the match and forces
        // composition. dirty1 is tested the same way with 147 and 146 over its three slots.
        if ((dirty & 306783379) == 306783378) {
            mustCompose = (dirty1 & 147) != 146;
        } else {
            mustCompose = true;
        }
        if (composer.shouldExecute(dirty & 1, mustCompose)) {
            // Defaults are resolved only inside this branch. On a skipped pass the locals still
            // hold the caller's raw arguments when they reach FooterRowUpdater.
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (onRingClickDefault != 0) {
                onRingClick = null;
            }
            if (iconSizeDefault != 0) {
                iconSize = null;
            }
            if (badgeSizeDefault != 0) {
                badgeSize = null;
            }
            if (backgroundColorDefault != 0) {
                backgroundColor = null;
            }
            if (ringPaddingDefault != 0) {
                ringPadding = null;
            }
            if (maxRingPaddingDefault != 0) {
                maxRingPadding = null;
            }
            if (actionsStateDefault != 0) {
                actionsState = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(198531576);
            }
            // A null iconSize falls back to 18.0f. Inside the verified-badge branch this local is
            // set to 0 when the derived target state says the icon is hidden.
            float iconSizeValue;
            if (iconSize != null) {
                iconSizeValue = iconSize.value;
            } else {
                iconSizeValue = 18.0f;
            }
            CompositionLocalKey userSessionKey = UserSessionKey.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The session read here serves the user cache lookup, the switcher and badge checks,
            // the config reads and the locked-state click lambda.
            UserSession userSession = (UserSession) CompositionLocalReader.readLocal(userSessionKey, ComposerImpl.currentCompositionLocalMap(composerImpl));
            Object message = CompositionLocalReader.readLocal(MessageKey.key, ComposerImpl.currentCompositionLocalMap(composerImpl));
            UserStatusChecker statusChecker = UserStatusChecker.instance;
            String mediaId = footerData.mediaId;
            Preconditions.checkIndex(userSession, 1);
            boolean userFlagActive;
            // userFlagActive is true only when mediaId is non-null, the cached user exists, its
            // Boolean field reads true and statusChecker.check returns false. A null mediaId or a
            // missing user leaves it false.
            if (mediaId != null) {
                UserModel user = UserCache.getInstance(userSession).getUser(mediaId);
                if (user != null && (Boolean) ModelFieldReader.readValue(user.getFieldValue(-332681444, "itas-android"), new FallbackLambda(27), 1898781796)) {
                    userFlagActive = !statusChecker.check(userSession, mediaId);
                } else {
                    userFlagActive = false;
                }
            } else {
                userFlagActive = false;
            }
            // Example: isBoosted true, isSponsored false and userFlagActive false give true. The
            // same inputs with userFlagActive true give false.
            boolean showToggleBadge = (footerData.isBoosted || footerData.isSponsored) && !userFlagActive;
            SwitcherPreferences switcherPreferences = SwitcherPreferences.instance;
            Integer switcherVariant = SwitcherPreferences.switcherVariant(userSession);
            boolean isLocked = footerData.isLocked;
            // The switcher needs a footer that is not locked, hidden or archived, plus the
            // switcher enabled for this label. When the toggle badge is also showing, it appears
            // only under the ALTERNATE variant.
            boolean showSwitcher = !isLocked && !footerData.isHidden && !footerData.isArchived && switcherPreferences.isSwitcherEnabled(userSession, footerData.label) && (!showToggleBadge || switcherVariant == VariantValues.ALTERNATE);
            // Under any variant other than ALTERNATE, the verified badge yields to the switcher.
            // Under ALTERNATE both can show.
            boolean showVerifiedBadge = footerData.showBadge && VerifiedBadgeChecker.isVerifiedBadge(userSession, footerData.label) && (!showSwitcher || switcherVariant == VariantValues.ALTERNATE);
            ImageUrl imageUrl = footerData.imageUrl;
            // An image is considered only when no other decoration or state claims the footer: no
            // toggle, no switcher, no comment or quote, and not locked or hidden.
            boolean canShowImage = imageUrl != null && !showToggleBadge && !showSwitcher && !footerData.hasComment && !footerData.hasQuote && !isLocked && !footerData.isHidden;
            if (canShowImage) {
                composer.startReplaceableGroup(1875962226);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1190053061);
                }
                // The check lambda is remembered once with no keys. A false Boolean from
                // rememberSessionValue clears imageUrl, so every later branch treats the footer as
                // having no image.
                Object imageCheck = composer.rememberedValue();
                if (imageCheck == ComposerEmpty.empty) {
                    imageCheck = new ClickLambda8(58);
                    composer.updateRememberedValue(imageCheck);
                }
                boolean imageAllowed = (Boolean) StateReader2.rememberSessionValue(composer, (Function1) imageCheck);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1181143958);
                }
                ComposerImpl.end(composerImpl, false);
                if (!imageAllowed) {
                    imageUrl = null;
                }
            } else {
                // Both branches open and close a replaceable group with a different key, so the
                // composer can tell the two shapes apart across recompositions. The same pattern
                // repeats for each optional step below.
                composer.startReplaceableGroup(1876034239);
                ComposerImpl.end(composerImpl, false);
                imageUrl = null;
            }
            Modifier2 emptyModifier;
            Modifier2 badgeModifier;
            // This branch animates between an icon and a badge. A remembered Boolean state
            // starting at true drives a transition labelled badge transition. Two floats are
            // animated from it: the icon size is 0 when the state reads true, and the badge size
            // is 0 when it reads false.
            if (showVerifiedBadge) {
                composer.startReplaceableGroup(1876251208);
                // emptyModifier is the fresh starting point for every separate decoration built
                // below; the pieces are joined later with then().
                emptyModifier = Modifier2.Companion;
                boolean isSelected = footerData.isSelected;
                float badgeSizeValue;
                if (badgeSize != null) {
                    badgeSizeValue = badgeSize.value;
                } else {
                    // Without an explicit badgeSize, compact footers use 8.0f and others 10.0f.
                    badgeSizeValue = footerData.isCompact ? 8.0f : 10.0f;
                }
                String label = footerData.label;
                // badgeDirty keeps only function03's slot (bits 10 to 12) and ORs in 6. The click
                // cache at the end of this branch reads that slot.
                int badgeDirty = dirty & 7168 | 6;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-555276259);
                }
                // The launched effect working on badgeState runs only when there is a toggle badge
                // or an image that survived the session check.
                boolean animateIn = showToggleBadge || imageUrl != null;
                Object rememberedState = composer.rememberedValue();
                Object empty = ComposerEmpty.empty;
                // The state is created only when the slot is empty and is never re-keyed, so it
                // keeps its value across recompositions of this call site.
                if (rememberedState == empty) {
                    Boolean initialValue = true;
                    DefaultBooleanValue policy = DefaultBooleanValue.instance;
                    rememberedState = new ParcelableSnapshotMutableState(policy, initialValue);
                    composerImpl.updateValue(rememberedState);
                }
                MutableState badgeState = (MutableState) rememberedState;
                AnimatedTarget transition = AnimationUtils2.rememberTransition(composer, badgeState.getValue(), "badge transition", 48, 0);
                SpringSpecLookup springSpecLookup = SpringSpecLookup.instance;
                AnimationSpec4 animationSpec = AnimationSpecsHolder.defaultSpec;
                Object currentState;
                // While the transition is not idle, the target value is read once and cached,
                // keyed on the transition instance. When idle, it is read directly on every pass.
                if (!transition.isIdle()) {
                    composer.startReplaceableGroup(1666573488);
                    boolean transitionChanged = composer.changed(transition);
                    currentState = composer.rememberedValue();
                    if (transitionChanged || currentState == empty) {
                        // Read the target state without registering a snapshot read.
                        Snapshot snapshot = Snapshot.A04();
                        Function1 readObserver;
                        if (snapshot != null) {
                            readObserver = snapshot.A0E();
                        } else {
                            readObserver = null;
                        }
                        Snapshot nonObservable = Snapshot.A05(snapshot);
                        try {
                            currentState = transition.targetState.getValue();
                        } finally {
                            // The finally block makes A08 run with the saved snapshot, the
                            // non-observable one and the read observer even if getValue throws.
                            Snapshot.A08(snapshot, nonObservable, readObserver);
                        }
                        composer.updateRememberedValue(currentState);
                    }
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(1666827533);
                    ComposerImpl.end(composerImpl, false);
                    currentState = transition.targetState.getValue();
                }
                // When this reads true, the icon animation's first value is 0.0f; otherwise it is
                // iconSizeValue, 18.0f by default.
                boolean hiddenAtCurrent = (Boolean) currentState;
                composer.startReplaceableGroup(1330709827);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1915391869);
                }
                float initialIconSize = iconSizeValue;
                if (hiddenAtCurrent) {
                    initialIconSize = 0.0f;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(423596379);
                }
                ComposerImpl.end(composerImpl, false);
                FloatCompare initialIconSizeDp = new FloatCompare(initialIconSize);
                // Four DerivedValueState objects are built from the transition. Each is remembered
                // in its own slot and rebuilt only when the transition instance changes.
                boolean targetChanged = composer.changed(transition);
                Object targetState = composer.rememberedValue();
                if (targetChanged || targetState == empty) {
                    TransitionStateLambda stateLambda = new TransitionStateLambda(transition, 23);
                    targetState = new DerivedValueState(null, stateLambda);
                    composerImpl.updateValue(targetState);
                }
                boolean hiddenAtTarget = (Boolean) ((StateValue) targetState).getValue();
                composer.startReplaceableGroup(1330709827);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-502776316);
                }
                if (hiddenAtTarget) {
                    iconSizeValue = 0.0f;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(2057021880);
                }
                ComposerImpl.end(composerImpl, false);
                FloatCompare targetIconSizeDp = new FloatCompare(iconSizeValue);
                boolean segmentChanged = composer.changed(transition);
                Object segmentState = composer.rememberedValue();
                if (segmentChanged || segmentState == empty) {
                    TransitionStateLambda stateLambda = new TransitionStateLambda(transition, 24);
                    segmentState = new DerivedValueState(null, stateLambda);
                    composerImpl.updateValue(segmentState);
                }
                Object segmentValue = ((StateValue) segmentState).getValue();
                Integer noChanges = 0;
                // The icon animation takes its spec from springSpecLookup applied to the third
                // derived value. The badge below takes its spec from tweenSpecLookup applied to
                // the fourth.
                AnimatedFloatState iconSizeAnimation = AnimationUtils2.animateFloat((DraftSettingsToken) springSpecLookup.invoke(segmentValue, composer, noChanges), transition, animationSpec, composer, initialIconSizeDp, targetIconSizeDp, 196608);
                TweenSpecLookup tweenSpecLookup = TweenSpecLookup.instance;
                Object currentState2;
                if (!transition.isIdle()) {
                    composer.startReplaceableGroup(1666573488);
                    boolean transitionChanged2 = composer.changed(transition);
                    currentState2 = composer.rememberedValue();
                    if (transitionChanged2 || currentState2 == empty) {
                        // Read the target state without registering a snapshot read.
                        Snapshot snapshot = Snapshot.A04();
                        Function1 readObserver;
                        if (snapshot != null) {
                            readObserver = snapshot.A0E();
                        } else {
                            readObserver = null;
                        }
                        Snapshot nonObservable = Snapshot.A05(snapshot);
                        try {
                            currentState2 = transition.targetState.getValue();
                        } finally {
                            Snapshot.A08(snapshot, nonObservable, readObserver);
                        }
                        composer.updateRememberedValue(currentState2);
                    }
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(1666827533);
                    ComposerImpl.end(composerImpl, false);
                    currentState2 = transition.targetState.getValue();
                }
                boolean shownAtCurrent = (Boolean) currentState2;
                composer.startReplaceableGroup(851866509);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-798351655);
                }
                // The badge size runs opposite to the icon. With badgeSize unset on a non-compact
                // footer, the badge moves between 0 and 10.0f while the icon moves between 18.0f
                // and 0.
                float initialBadgeSize = 0.0f;
                if (shownAtCurrent) {
                    initialBadgeSize = badgeSizeValue;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1186699706);
                }
                ComposerImpl.end(composerImpl, false);
                FloatCompare initialBadgeSizeDp = new FloatCompare(initialBadgeSize);
                boolean targetChanged2 = composer.changed(transition);
                Object targetState2 = composer.rememberedValue();
                if (targetChanged2 || targetState2 == empty) {
                    TransitionStateLambda stateLambda = new TransitionStateLambda(transition, 25);
                    targetState2 = new DerivedValueState(null, stateLambda);
                    composerImpl.updateValue(targetState2);
                }
                boolean shownAtTarget = (Boolean) ((StateValue) targetState2).getValue();
                composer.startReplaceableGroup(851866509);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(2113182225);
                }
                float targetBadgeSize = 0.0f;
                if (shownAtTarget) {
                    targetBadgeSize = badgeSizeValue;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-2080482919);
                }
                ComposerImpl.end(composerImpl, false);
                FloatCompare targetBadgeSizeDp = new FloatCompare(targetBadgeSize);
                boolean segmentChanged2 = composer.changed(transition);
                Object segmentState2 = composer.rememberedValue();
                if (segmentChanged2 || segmentState2 == empty) {
                    TransitionStateLambda stateLambda = new TransitionStateLambda(transition, 26);
                    segmentState2 = new DerivedValueState(null, stateLambda);
                    composerImpl.updateValue(segmentState2);
                }
                AnimatedFloatState badgeSizeAnimation = AnimationUtils2.animateFloat((DraftSettingsToken) tweenSpecLookup.invoke(((StateValue) segmentState2).getValue(), composer, noChanges), transition, animationSpec, composer, initialBadgeSizeDp, targetBadgeSizeDp, 196608);
                // Both branches open a group with a different key. The effect is keyed on Unit, a
                // constant, so recomposition does not give it a new key.
                if (animateIn) {
                    composer.startReplaceableGroup(1524633199);
                    Unit unit = Unit.INSTANCE;
                    Object effectBlock = composer.rememberedValue();
                    if (effectBlock == empty) {
                        effectBlock = new PrefetchTask(badgeState, null, 30);
                        composer.updateRememberedValue(effectBlock);
                    }
                    ComposeEffects.launchedEffect(composer, unit, (EffectBlock) effectBlock);
                } else {
                    composer.startReplaceableGroup(1524799452);
                }
                ComposerImpl.end(composerImpl, false);
                // Precedence: the toggle overlay wins while the animated icon size is non-zero.
                // Otherwise the image badge is used, but only once the badge size is exactly 0. In
                // every other case the sized badge with its click handler is drawn.
                if (showToggleBadge && !FloatCompare.isEqual(((FloatCompare) iconSizeAnimation.valueState.getValue()).value, 0.0f)) {
                    composer.startReplaceableGroup(-1059188348);
                    Painter2 togglePainter = checkmarkIcon(composer, isSelected);
                    long outlineColor = ((ColorConstants) CompositionLocalReader.readLocal(ColorLocal.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).value;
                    // The overlay uses the animation's current icon size, so each recomposition
                    // draws it at that size until the value reaches 0.
                    badgeModifier = applyIconOverlay(emptyModifier, togglePainter, ((FloatCompare) iconSizeAnimation.valueState.getValue()).value, 1.0f, outlineColor, ColorThemes.currentTheme(composer).borderColor);
                } else if (imageUrl != null && FloatCompare.isEqual(((FloatCompare) badgeSizeAnimation.valueState.getValue()).value, 0.0f)) {
                    composer.startReplaceableGroup(-1059176674);
                    badgeModifier = loadImageBadge(composer, emptyModifier, imageUrl, label);
                } else {
                    composer.startReplaceableGroup(-1059165413);
                    // The sized badge is drawn by the DurationParser instance passed to
                    // withBorder. It is built from the palette text colour, the outline colour and
                    // the current animated badge size.
                    long textColor = ((ComposeTypography2) CompositionLocalReader.readLocal(ComposeColorPalette.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).textColor;
                    float currentBadgeSize = ((FloatCompare) badgeSizeAnimation.valueState.getValue()).value;
                    long outlineColor = ((ColorConstants) CompositionLocalReader.readLocal(ColorLocal.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).value;
                    Modifier2 borderedModifier = BorderUtils.withBorder(emptyModifier, new DurationParser(textColor, outlineColor, currentBadgeSize));
                    LifecycleState createdState = LifecycleState.CREATED;
                    // The flag is 1 when function03's slot reads 2048 (changed). For 2048, (2048 ^
                    // 3072) = 1024 ≤ 2048, but 2048 == 2048, so the result is 1. A slot of 1024 or
                    // 3072 gives 0. For other values, such as 0, composer.changed(function03)
                    // decides.
                    int badgeClickChanged = (((badgeDirty & 7168) ^ 3072) <= 2048 || !composer.changed(function03)) && (badgeDirty & 3072) != 2048 ? 0 : 1;
                    Object badgeClick = composer.rememberedValue();
                    if (badgeClickChanged != 0 || badgeClick == empty) {
                        badgeClick = new ClickLambdaFactory(function03, 41);
                        composer.updateRememberedValue(badgeClick);
                    }
                    badgeModifier = ClickableModifier.clickableFull(borderedModifier, null, createdState, (Function1) badgeClick, 0.0f, 0L, false);
                }
                // The first end closes whichever of the three decoration groups was opened. The
                // second closes the badge group opened at the start of this branch, so starts and
                // ends stay paired on every path.
                ComposerImpl.end(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-26293308);
                }
                ComposerImpl.end(composerImpl, false);
            } else if (!showToggleBadge) {
                composer.startReplaceableGroup(1723124244);
                ComposerImpl.end(composerImpl, false);
                badgeModifier = Modifier2.Companion;
                emptyModifier = badgeModifier;
            } else {
                // Toggle without the verified badge: the overlay is drawn at the static icon size,
                // 18.0f unless iconSize was given, with no animation.
                composer.startReplaceableGroup(1876930294);
                emptyModifier = Modifier2.Companion;
                badgeModifier = applyIconOverlay(emptyModifier, checkmarkIcon(composer, footerData.isSelected), iconSizeValue, 1.0f, ((ColorConstants) CompositionLocalReader.readLocal(ColorLocal.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).value, ColorThemes.currentTheme(composer).borderColor);
                ComposerImpl.end(composerImpl, false);
            }
            String contentDescription;
            Modifier2 clickModifier;
            // With both function0 and function02 null, no click modifier is built and a fixed
            // content description is used. Otherwise a clickable modifier is built and the
            // description is formatted with footerData.username.
            if (function0 == null && function02 == null) {
                composer.startReplaceableGroup(1878283196);
                contentDescription = StringResources.stringResource(composer, 2131955805);
                ComposerImpl.end(composerImpl, false);
                clickModifier = emptyModifier;
            } else {
                composer.startReplaceableGroup(1877390272);
                ThemeDefaults themeDefaults = ThemeDefaults.defaults;
                String toggleLabel;
                if (showToggleBadge) {
                    composer.startReplaceableGroup(1877623950);
                    // The toggle label follows isSelected, matching the icon that checkmarkIcon
                    // picks.
                    toggleLabel = StringResources.stringResource(composer, footerData.isSelected ? 2131956515 : 2131954018);
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(1877914481);
                    ComposerImpl.end(composerImpl, false);
                    toggleLabel = null;
                }
                // The click lambda is rebuilt when function04's slot (bits 19 to 21) reads
                // 1048576, when userFlagActive changes, or when function0's slot (bits 4 to 6)
                // reads 32. It captures onRingClick, which is null when defaulted.
                boolean clickChanged = ((dirty & 3670016) == 1048576) | composer.changed(userFlagActive) | ((dirty & 112) == 32);
                Object onClickLambda = composer.rememberedValue();
                if (clickChanged || onClickLambda == ComposerEmpty.empty) {
                    onClickLambda = new LambdaWrapper3(onRingClick, function0, 5, userFlagActive);
                    composer.updateRememberedValue(onClickLambda);
                }
                // The clickable is created on emptyModifier rather than on the accumulated chain.
                // It is attached later, either to the chain or to the ring box.
                clickModifier = ClickableModifier2.create(themeDefaults, null, emptyModifier, null, toggleLabel, null, function02, null, (Function0) onClickLambda, true);
                contentDescription = StringResources.stringResourceWithArgs(composer, new Object[]{footerData.username}, 2131955806);
                ComposerImpl.end(composerImpl, false);
            }
            Modifier2 replyModifier;
            // A comment takes precedence over a quote; at most one shadowed filled icon is drawn,
            // coloured from its item style.
            if (footerData.hasComment) {
                composer.startReplaceableGroup(1878515510);
                ItemStyle replyStyle = ItemStyle.REPLY;
                replyModifier = PostShadowModifier.createShadowModifier(emptyModifier, IconResources.resourcePainter(composer, R.drawable.threads_icons_cotton_comment_filled_24), null, null, 10.0f, 1.0f, 2.0f, 4.0f, ((ColorConstants) CompositionLocalReader.readLocal(ColorLocal.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).value, replyStyle.colorArgb, ColorThemes.currentTheme(composer).shadowColor);
                ComposerImpl.end(composerImpl, false);
            } else if (footerData.hasQuote) {
                composer.startReplaceableGroup(1878996630);
                ItemStyle quoteStyle = ItemStyle.QUOTE;
                replyModifier = PostShadowModifier.createShadowModifier(emptyModifier, IconResources.resourcePainter(composer, R.drawable.threads_icons_cotton_comment_quote_filled_24), null, null, 10.0f, 1.0f, 2.0f, 4.0f, ((ColorConstants) CompositionLocalReader.readLocal(ColorLocal.key, ComposerImpl.currentCompositionLocalMap(composerImpl))).value, quoteStyle.colorArgb, ColorThemes.currentTheme(composer).shadowColor);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1879433916);
                ComposerImpl.end(composerImpl, false);
                replyModifier = emptyModifier;
            }
            float extraPadding;
            boolean showRing;
            // A ring is possible only when ringPadding is given, the toggle badge shows and the
            // session's config flag is on. The numeric config value is then clamped below at 0 and
            // above at maxRingPadding. Example: config 6 with max 4 gives 4 and showRing true;
            // config -2 gives 0 and showRing false.
            if (ringPadding != null && showToggleBadge && ((MobileConfigUnsafeContext) ExperimentGate3.mobileConfig(userSession, false)).As7(36329676657944341L)) {
                extraPadding = (float) ((MobileConfigUnsafeContext) ExperimentGate3.mobileConfig(userSession, false)).BFj(37174101588116545L);
                if (extraPadding < 0.0f) {
                    extraPadding = 0.0f;
                }
                if (maxRingPadding != null) {
                    float maxPadding = maxRingPadding.value;
                    FloatCompare paddingDp = new FloatCompare(extraPadding);
                    FloatCompare maxPaddingDp = new FloatCompare(maxPadding);
                    // compareTo keeps the smaller of the two values, and on a tie it keeps the
                    // config value.
                    extraPadding = (paddingDp.compareTo(maxPaddingDp) <= 0 ? paddingDp : maxPaddingDp).value;
                }
                int comparison = FloatCompare.compare(extraPadding, 0.0f);
                showRing = comparison > 0;
            } else {
                extraPadding = 0.0f;
                showRing = false;
            }
            ImageCaptureReadiness readiness;
            // A non-null captureReadiness on the data only switches the feature on. The readiness
            // object itself comes from rememberCaptureReadiness, not from footerData.
            if (footerData.captureReadiness != null) {
                composer.startReplaceableGroup(1880323461);
                readiness = CaptureReadinessHelper.rememberCaptureReadiness(composer, null, null, 0, 3);
            } else {
                readiness = null;
                composer.startReplaceableGroup(1880377184);
            }
            ComposerImpl.end(composerImpl, false);
            // Four nested groups open here and close one by one as the optional decorations are
            // appended, so each optional step sits in its own group.
            composer.startReplaceableGroup(1723258212);
            composer.startReplaceableGroup(1723255785);
            composer.startReplaceableGroup(1723245389);
            composer.startReplaceableGroup(1723232222);
            // Chain order: optional rounded padding, then the reply or quote icon, then the badge.
            // The following steps append the switcher, the locked ring, the hidden badge and the
            // image badge, in that order.
            Modifier2 combined = (ringPadding != null ? SizeModifiers.padAllRounded(emptyModifier, ringPadding.value) : emptyModifier).then(replyModifier).then(badgeModifier);
            if (showSwitcher) {
                Integer alternateVariant = VariantValues.ALTERNATE;
                float switcherSize = 16.0f;
                // The ALTERNATE variant enlarges the switcher from 16.0f to 20.0f, and the same
                // value is passed for both size arguments.
                if (switcherVariant == alternateVariant) {
                    switcherSize = 20.0f;
                }
                combined = combined.then(SwitcherBadge.modifier(composer, emptyModifier, footerData.label, switcherSize, switcherSize, 6));
            }
            ComposerImpl.end(composerImpl, false);
            // Locked footers add a decorated ring with its own click lambda, cached on the session
            // and message locals.
            if (isLocked) {
                Modifier2 ringModifier = ProfileRingHelper.decorate(composer, ProfileRingHelper.ringModifier(composer, emptyModifier));
                boolean lockedChanged = composer.changedInstance(userSession) | composer.changedInstance(message);
                Object lockedClick = composer.rememberedValue();
                if (lockedChanged || lockedClick == ComposerEmpty.empty) {
                    lockedClick = new LockedClickLambda(18, message, userSession);
                    composer.updateRememberedValue(lockedClick);
                }
                combined = combined.then(ClickableModifier.withClick(ringModifier, (Function1) lockedClick));
            }
            ComposerImpl.end(composerImpl, false);
            if (footerData.isHidden) {
                combined = combined.then(BadgeHelper.badgeDecorated(composer, BadgeHelper.badgeModifier(composer, emptyModifier)));
            }
            ComposerImpl.end(composerImpl, false);
            // The image badge is added here only when the verified-badge branch did not run;
            // inside that branch loadImageBadge may already have drawn the image.
            if (!showVerifiedBadge && imageUrl != null) {
                combined = combined.then(loadImageBadge(composer, emptyModifier, imageUrl, footerData.label));
            }
            ComposerImpl.end(composerImpl, false);
            // When a ring is shown, the click modifier stays off this chain because the box node
            // below attaches it to its padded modifier. In both cases the chain is clipped to
            // TdsShape.full.
            Modifier2 clipped = ShapeModifier.clipToShape(!showRing ? combined.then(clickModifier) : combined, TdsShape.full);
            long background;
            // A null background falls back to the theme's background colour.
            if (backgroundColor == null) {
                composer.startReplaceableGroup(1723268823);
                background = ColorThemes.currentTheme(composer).backgroundColor;
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1723267645);
                ComposerImpl.end(composerImpl, false);
                background = backgroundColor.value;
            }
            // The background is applied after clipping, and the capture-readiness modifier follows
            // it; readiness may be null here.
            Modifier2 readinessModifier = CaptureReadinessHelper.captureReadinessModifier(BackgroundHelper.backgroundModifier(composer, clipped, 0, background), readiness);
            // function1's slot is bits 13 to 15, and 16384 means the caller reported it as
            // changed.
            boolean visibilityChanged = (dirty & 57344) == 16384;
            Object visibilityCallback = composer.rememberedValue();
            if (visibilityChanged || visibilityCallback == ComposerEmpty.empty) {
                visibilityCallback = new LambdaWrapper4(function1, 45);
                composer.updateRememberedValue(visibilityCallback);
            }
            Modifier2 contentModifier = ColorModifier.withColor(readinessModifier, (Function1) visibilityCallback);
            // When an actions state is present, its modifier is appended at the end of the chain.
            if (actionsState != null) {
                contentModifier = contentModifier.then(actionsState.modifier);
            }
            boolean readinessChanged = composer.changed(readiness);
            int actionsStateDirty = dirty1 & 896;
            // onPressStart combines up to two callbacks: a ReadinessLambda when readiness exists
            // and actionsState.pressStart when the state exists. With both it is a
            // CombinedCallback, with one it is that callback, and with neither it is null.
            // composer.changed(actionsState) runs only when the slot is not 256 and bit 512 is
            // set.
            boolean pressStartChanged = readinessChanged | (actionsStateDirty == 256 || (dirty1 & 512) != 0 && composer.changed(actionsState));
            Object pressStart = composer.rememberedValue();
            if (pressStartChanged || pressStart == ComposerEmpty.empty) {
                ReadinessLambda readinessCallback;
                if (readiness != null) {
                    readinessCallback = new ReadinessLambda(readiness, 16);
                } else {
                    readinessCallback = null;
                }
                Function0 stateCallback;
                if (actionsState != null) {
                    stateCallback = actionsState.pressStart;
                    pressStart = stateCallback;
                } else {
                    stateCallback = null;
                    pressStart = null;
                }
                if (readinessCallback != null) {
                    if (pressStart == null) {
                        pressStart = readinessCallback;
                    } else {
                        pressStart = new CombinedCallback(readinessCallback, stateCallback, 30);
                    }
                }
                composer.updateRememberedValue(pressStart);
            }
            Function0 onPressStart = (Function0) pressStart;
            boolean readinessChanged2 = composer.changed(readiness);
            // The press-end callback repeats the same construction with actionsState.pressEnd. It
            // has its own changed calls and remembered slot, so it does not share the start
            // callback's cache.
            boolean pressEndChanged = (actionsStateDirty == 256 || (dirty1 & 512) != 0 && composer.changed(actionsState)) | readinessChanged2;
            Object pressEnd = composer.rememberedValue();
            if (pressEndChanged || pressEnd == ComposerEmpty.empty) {
                ReadinessLambda readinessCallback;
                if (readiness != null) {
                    readinessCallback = new ReadinessLambda(readiness, 16);
                } else {
                    readinessCallback = null;
                }
                Function0 stateCallback;
                if (actionsState != null) {
                    stateCallback = actionsState.pressEnd;
                    pressEnd = stateCallback;
                } else {
                    stateCallback = null;
                    pressEnd = null;
                }
                if (readinessCallback != null) {
                    if (pressEnd == null) {
                        pressEnd = readinessCallback;
                    } else {
                        pressEnd = new CombinedCallback(readinessCallback, stateCallback, 30);
                    }
                }
                composer.updateRememberedValue(pressEnd);
            }
            Function0 onPressEnd = (Function0) pressEnd;
            // The content lambda receives the finished chain, the original modifier, the padding,
            // data, state, description, both press callbacks and showRing, wrapped with
            // composableLambda under a fixed key.
            ComposableContent content = ComposableLambdaFactory.composableLambda(composer, new FooterContentLambda(contentModifier, modifier, ringPadding, footerData, actionsState, contentDescription, onPressStart, onPressEnd, showRing), 195856777);
            // With readiness present, an effect keyed on the readiness object starts. A new
            // readiness instance rebuilds the effect block and restarts the effect.
            if (readiness == null) {
                composer.startReplaceableGroup(1882982237);
            } else {
                composer.startReplaceableGroup(1882982238);
                boolean readinessInstanceChanged = composer.changedInstance(readiness);
                Object readinessEffect = composer.rememberedValue();
                if (readinessInstanceChanged || readinessEffect == ComposerEmpty.empty) {
                    readinessEffect = new PrefetchTask(readiness, null, 29);
                    composer.updateRememberedValue(readinessEffect);
                }
                ComposeEffects.launchedEffect(composer, readiness, (EffectBlock) readinessEffect);
            }
            ComposerImpl.end(composerImpl, false);
            // Only with a ring is the content placed in a centred box whose padding is ringPadding
            // plus extraPadding (for example 4 + 3 = 7), with the click modifier on that box.
            if (ringPadding != null && showRing) {
                composer.startReplaceableGroup(1883128806);
                // Wrap the content in a box node that carries the ring padding and click handling.
                Modifier2 boxModifier = SizeModifiers.padAllRounded(modifier, ringPadding.value + extraPadding).then(clickModifier);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment4.center, false);
                long keyHash = ComposeNodes.currentCompositeKeyHash(composer);
                // The 64-bit composite key hash is folded to an int by XORing its high half into
                // its low half before it is set on the node.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier2 materialized = ModifierChain.materialize(composer, boxModifier);
                Function0 nodeFactory = ComposeLambdas.constructor;
                // A node can be emitted only when the composer has an applier; otherwise an
                // exception is thrown before startNode.
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                composer.startNode();
                // A node is created on first insertion. On recomposition the existing node is
                // reused and the setters below update its properties.
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeLambdas.setPolicy);
                NodeUpdater.set(composer, localMap, ComposeLambdas.setLocals);
                NodeUpdater.set(composer, compositeKeyHash, ComposeLambdas.setId);
                NodeUpdater.setNoValue(composer, ComposeLambdas.updateFlags);
                NodeUpdater.set(composer, materialized, ComposeLambdas.setModifier);
                // The content is invoked inside the node so its children attach to the box, and
                // end(true) then closes the node group.
                content.invoke(composer, Integer.valueOf(6));
                ComposerImpl.end(composerImpl, true);
            } else {
                composer.startReplaceableGroup(1883304421);
                // Without a ring, the content is composed directly in this group with no wrapping
                // node.
                content.invoke(composer, Integer.valueOf(6));
            }
            ComposerImpl.end(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1809747985);
            }
        } else {
            // On a skipped pass no decoration, cache or callback is rebuilt, and the previously
            // emitted content stays.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function can be re-run on its own. The updater captures the
        // resolved arguments together with the original changed and defaults masks.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new FooterRowUpdater(modifier, backgroundColor, iconSize, badgeSize, ringPadding, maxRingPadding, footerData, actionsState, function0, function02, function03, onRingClick, function1, changed, changed1, defaults);
        }
    }
}
