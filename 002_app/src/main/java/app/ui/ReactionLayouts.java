/*
 * Builds Compose UI pieces for a reaction chip and its first-use overlay, using the low-level
 * composer API directly. Each composable opens a restart group and merges caller-supplied change
 * bits with its own slot comparisons. It then either runs its body or skips to the group end, and
 * on exit stores a lambda so the composer can rerun it with the same arguments.
 * ReactionChipSection lays out ActionIconRow and, when enabled, ReactionChipAvatar; ActionIconRow
 * renders a chip followed by three ReactionBadge icons. ReactionNuxOverlay keeps its animators and
 * state in remembered slots and passes all of them to NuxOverlayContent.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.reactions.ui.ReactionChipRise;
import com.dalnera.barcelona.reactions.ui.ReactionNuxTouch;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ReactionLayouts {
    public static final float PAD_8 = TdsSpacing.space8;
    public static final float PAD_4 = TdsSpacing.space4;
    public static final float PAD_6 = TdsSpacing.space6;

    /**
     * Sums 16 + 40 + space2_5 + 9, the last term being half of 18.
     */
    public static final float CHIP_WIDTH = 16f + 40f + TdsSpacing.space2_5 + 18f / 2f;

    /**
     * Used as the font size of the emoji text in ReactionChipAvatar.
     */
    public static final long SEED_ID = TextSizes.defaultSize();
    /**
     * 18 scaled by 1.25, which is 22.5.
     */
    public static final float ICON_SIZE = 18f * 1.25f;
    /**
     * Width of the spacer placed before the avatar in ReactionChipSection.
     */
    public static final float SPACE_GAP = TdsSpacing.space3;

    /**
     * Shared badge: ReactionChipAvatar uses it to look up the emoji colour, and
     * ReactionChipSection hands it to ActionIconRow when its flag is set.
     */
    public static final TextBadge CRYING_EMOJI = new TextBadge(null, "😭");

    /**
     * Draws one tinted icon padded by 18 horizontally. changed carries per-parameter bits (mask 6
     * for iconResId, 0x30 for modifier), and bit 2 of defaults means the modifier was omitted.
     */
    public static final void ReactionBadge(UiComposer composer, Modifier3 modifier, int iconResId, int changed, int defaults) {
        Modifier3 companion2 = modifier;
        composer.startRestartGroup(767696055);
        int flag0;
        // Zero bits in the iconResId slot mean the caller supplied no change info, so the composer
        // compares the value with the last composition and the result is merged into flag0.
        if ((changed & 6) == 0) {
            flag0 = ComposeHelpers.changedFirstInt(composer, iconResId) | changed;
        } else {
            flag0 = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 0x30 so it never counts as changed;
            // Modifier3.COMPANION is substituted once the body runs.
            flag0 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flag0 |= SlotChanges.changedSecond(composer, modifier);
        }
        // The body runs when the merged bits show a change or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldExecute(composer, flag0, SlotChanges.hasChangesTwoParams(flag0))) {
            if (modifierDefault != 0) {
                companion2 = Modifier3.COMPANION;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-816045034);
            }
            Badge theSparkleProvider = ReactionFonts.getComposeInstance(composer, flag0, iconResId);
            long tint = ImageUrlFactory.iconTint(composer);
            Modifier3 padHorizontal18 = SheetModifiers.padHorizontal18(companion2);
            if (ComposeModifiers.checkAnimatedState(composer, padHorizontal18, theSparkleProvider, tint)) {
                ComposerTracing.traceEventEnd(1987898357);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a lambda holding the resolved modifier and the original bits, so a
        // recomposition calls this method again with the same inputs.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(companion2, iconResId, changed, defaults, 11);
        }
    }

    /**
     * defaultsMask acts as the per-parameter change bits: 6 for uriStringA, 0x30 for resId, 0x180
     * for actionFlagB, 0xc00 for modifier, 0x6000 for ref and 0x30000 for nuxThemeA. groupIdA
     * holds the omitted-argument bits: 8 for modifier, 0x10 for ref and 0x20 for nuxThemeA.
     */
    public static final void ReactionNuxOverlay(UiComposer composer, Modifier3 modifier, IndexedRecord ref, String uriStringA, String resId, int defaultsMask, int groupIdA, boolean actionFlagB, boolean nuxThemeA) {
        IndexedRecord headerView = ref;
        Modifier3 companion = modifier;
        // resId must be non-null, and the check runs before any group is opened.
        NullChecks.requireNonNullValue(resId);
        composer.startRestartGroup(371889604);
        int flag0;
        if ((defaultsMask & 6) == 0) {
            flag0 = SlotChanges.changedFirst(composer, uriStringA) | defaultsMask;
        } else {
            flag0 = defaultsMask;
        }
        if ((defaultsMask & 0x30) == 0) {
            flag0 |= SlotChanges.changedSecond(composer, resId);
        }
        if ((defaultsMask & 0x180) == 0) {
            flag0 |= ComposeHelpers.changedThirdBoolean(composer, actionFlagB);
        }
        int modifierDefault = groupIdA & 8;
        if (modifierDefault != 0) {
            flag0 |= 0xc00;
        } else if ((defaultsMask & 0xc00) == 0) {
            flag0 |= ComposeChangeBits.changedFourth(composer, modifier);
        }
        int refDefault = groupIdA & 0x10;
        if (refDefault != 0) {
            flag0 |= 0x6000;
        } else if ((defaultsMask & 0x6000) == 0) {
            // The ref slot uses a masked comparison, and fifthSlotBits turns its boolean result
            // into that slot's bits.
            flag0 |= LambdaFactory.fifthSlotBits(ComposeChangeBits.changedWithMask(composer, ref, 32768, defaultsMask) ? 1 : 0);
        }
        int themeDefault = groupIdA & 0x20;
        // 196608 equals 0x30000, the static marker for the nuxThemeA slot; it is applied when that
        // argument was omitted.
        int themeBits = 196608;
        if (themeDefault == 0) {
            if ((0x30000 & defaultsMask) == 0) {
                themeBits = ComposeHelpers.changedSixthBoolean(composer, nuxThemeA);
                flag0 |= themeBits;
            }
        } else {
            flag0 |= themeBits;
        }
        if (CollectionUtils4.shouldExecute(composer, flag0, ComposeChangeBits.hasChangesSixParams(flag0))) {
            // Omitted arguments get their defaults here: the companion modifier, no ref, and
            // nuxThemeA set to true.
            if (modifierDefault != 0) {
                companion = Modifier3.COMPANION;
            }
            if (refDefault != 0) {
                headerView = null;
            }
            if (themeDefault != 0) {
                nuxThemeA = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1239524438);
            }
            // Remembered values are read by position, so this sequence of rememberedValue calls
            // must stay the same on every composition. Reordering or skipping one would give each
            // later slot another slot's object. The EMPTY marker means the slot is new and needs
            // its initial value.
            Object touchSlot = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (touchSlot == empty) {
                touchSlot = new ReactionNuxTouch();
                ((UiComposerImpl) composer).storeRemembered(touchSlot);
            }
            ReactionNuxTouch nuxTouch = (ReactionNuxTouch) touchSlot;
            Object animationsSlot = composer.rememberedValue();
            // Whether animators are disabled is captured on first composition and reused
            // afterwards.
            boolean animationsDisabled = CollectionUtils4.unboxBoolean(animationsSlot == empty
                    ? ImageUrlFactory.rememberBoolean(composer, !ValueAnimator.areAnimatorsEnabled())
                    : animationsSlot);
            // settled is true only when there is a ref and animations are off. Then all three
            // animators start at 1.0; otherwise alpha starts at 0.2, and scale and progress start
            // at 0.0.
            boolean settled = headerView != null && animationsDisabled;
            Object alphaSlot = composer.rememberedValue();
            AnimatedFloat alphaAnimator = (AnimatedFloat) (alphaSlot == empty
                    ? SessionProvider5.rememberAnimatable(composer, settled ? 1.0F : 0.2F)
                    : alphaSlot);
            Object scaleSlot = composer.rememberedValue();
            AnimatedFloat scaleAnimator = (AnimatedFloat) (scaleSlot == empty
                    ? SessionProvider5.rememberAnimatable(composer, settled ? 1.0F : 0.0F)
                    : scaleSlot);
            Object progressSlot = composer.rememberedValue();
            AnimatedFloat progressAnimator = (AnimatedFloat) (progressSlot == empty
                    ? SessionProvider5.rememberAnimatable(composer, settled ? 1.0F : 0.0F)
                    : progressSlot);
            Object providerSlot = composer.rememberedValue();
            if (providerSlot == empty) {
                // Wraps progressAnimator as a Function0 that the content can call to read
                // progress.
                providerSlot = new AnimatedValueReader(progressAnimator, 123);
                composer.updateRememberedValue(providerSlot);
            }
            Function0 progressProvider = (Function0) providerSlot;
            // allLoaded is true when there is no ref, or when the ref's item count equals its
            // expected count, for example 3 of 3.
            boolean allLoaded = headerView == null || headerView.items.size() == headerView.expectedCount;
            Object riseSlot = composer.rememberedValue();
            if (riseSlot == empty) {
                riseSlot = new ReactionChipRise();
                ((UiComposerImpl) composer).storeRemembered(riseSlot);
            }
            ReactionChipRise chipRise = (ReactionChipRise) riseSlot;
            Object toggledSlot = composer.rememberedValue();
            MutableState toggledState = (MutableState) (toggledSlot == empty
                    ? ComposeChangeBits.rememberBooleanState(composer, false)
                    : toggledSlot);
            // Unlike the neighbouring slots, the count state's slot lookup happens inside
            // rememberIntState, which receives the EMPTY marker.
            FlowSource3 countState = (FlowSource3) ComposeChangeBits.rememberIntState(composer, empty, 0);
            Object indexSlot = composer.rememberedValue();
            FlowSource3 indexState = (FlowSource3) (indexSlot == empty ? IntStates.rememberIntValue(composer, 0) : indexSlot);
            UserSession userSession = SessionProvider5.currentSession(composer);
            // The avatar slot is recomputed whenever the session object changes, not only on first
            // composition, so switching users refreshes it. It is null when the session has no
            // current user.
            boolean sessionChanged = composer.changed(userSession);
            Object avatarSlot = composer.rememberedValue();
            if (sessionChanged || avatarSlot == empty) {
                ExperimentHelper experimentHelper = ExperimentHelper.forSession(userSession);
                if (experimentHelper.hasCurrentUser()) {
                    avatarSlot = experimentHelper.currentUser().profile.avatarUrl;
                } else {
                    avatarSlot = null;
                }
                composer.updateRememberedValue(avatarSlot);
            }
            ImageUrl avatarUrl = (ImageUrl) avatarSlot;
            Object positionSlot = composer.rememberedValue();
            MutableState positionState = (MutableState) (positionSlot == empty
                    ? ComposeHelpers.rememberMutableState(composer, new LongPair6(0L))
                    : positionSlot);
            MutableState layoutState = (MutableState) SharedHelpers.rememberStateIfSame(composer, composer.rememberedValue(), empty);
            // All remembered state and resolved arguments go to NuxOverlayContent, applied under
            // the prepared modifier with its own key.
            if (ComposeHelpers.applyModifierWithKey(composer, ImageUrlFactory.prepareModifier(companion),
                    new NuxOverlayContent(progressAnimator, alphaAnimator, scaleAnimator, countState, indexState,
                            positionState, layoutState, toggledState, chipRise, nuxTouch, headerView, userSession,
                            avatarUrl, uriStringA, resId, progressProvider, actionFlagB, settled, nuxThemeA,
                            animationsDisabled, allLoaded),
                    -1288463846)) {
                ComposerTracing.traceEventEnd(-37228826);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and ref, so a rerun keeps the
            // defaults substituted above.
            scope.block = new NuxRestartLambda(companion, headerView, uriStringA, resId, defaultsMask, groupIdA, 0, actionFlagB, nuxThemeA);
        }
    }

    /**
     * Lays out a row with PAD_6 spacing that holds the reaction chip followed by three icon
     * badges.
     */
    public static final void ActionIconRow(UiComposer composer, Reaction reaction, int groupId) {
        composer.startRestartGroup(1578367980);
        int flag0;
        if ((groupId & 6) == 0) {
            flag0 = SlotChanges.changedFirst(composer, reaction) | groupId;
        } else {
            flag0 = groupId;
        }
        // With a single parameter, low bits equal to 2 mean nothing changed, and the composer may
        // then skip the body.
        if (CollectionUtils4.shouldExecute(composer, flag0, CollectionUtils4.notEqual(flag0 & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1191714123);
            }
            CornerSpec spacing = AlignmentHelper.spacedBy(PAD_6);
            ModifierCompanion companion3 = Modifier3.COMPANION;
            LayoutPolicy rowPolicy = LambdaFactory.rowPolicy(spacing, composer);
            int compositeKeyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 composed = ModifierMaterializer.materialize(composer, companion3);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // A node can only be emitted through an applier; without one the code reports the
            // error and throws before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first and then given the row policy, locals, materialized
            // modifier and key hash; updating before creation would have no node to act on.
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, rowPolicy, locals, composed, compositeKeyHash);
            ReactionChip.render(composer, SheetModifiers.padHorizontal18(companion3), reaction, null,
                    OverlayFunctions.LEADING, OverlayFunctions.TRAILING, flag0 & 0xe | 0x361b0, 8, false);
            // Each badge passes changed 0 and defaults 2, so its modifier falls back to
            // Modifier3.COMPANION and its icon id is compared by the composer.
            ReactionBadge(composer, null, R.drawable.threads_icons_cotton_comment_outline_24, 0, 2);
            ReactionBadge(composer, null, R.drawable.threads_icons_cotton_repost_circle_outline_24, 0, 2);
            ReactionBadge(composer, null, R.drawable.threads_icons_cotton_plane_horizontal_outline_24, 0, 2);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(792441343);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            RestartHelpers.setBadgeRowRestart(scope, reaction, groupId, 30);
        }
    }

    /**
     * Draws a 28-unit box, padded by space1_5 and aligned centre-start, containing the crying
     * emoji animated by ChipRiseEffect and, when one exists, the user's avatar.
     */
    public static final void ReactionChipAvatar(UiComposer composer, ReactionChipRise chipRise, ImageUrl avatarUrl, int groupId) {
        composer.startRestartGroup(656642763);
        int flag0;
        if ((groupId & 6) == 0) {
            flag0 = groupId | SlotChanges.changedFirst(composer, chipRise);
        } else {
            flag0 = groupId;
        }
        if ((groupId & 0x30) == 0) {
            flag0 |= SlotChanges.changedSecond(composer, avatarUrl);
        }
        // flag0 & 0x13 equal to 18 means both parameters are unchanged and the low bit is clear,
        // so the body can be skipped.
        if (CollectionUtils4.shouldExecute(composer, flag0, CollectionUtils4.notEqual(flag0 & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-727284905);
            }
            AlignmentKey centerStart = AlignmentConstants.CENTER_START;
            ModifierCompanion companion = Modifier3.COMPANION;
            Modifier3 paddedModifier = ModifierChain2.padding(SheetModifiers.size(companion, 28.0F), TdsSpacing.space1_5);
            LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(composer, centerStart);
            int compositeKeyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 composed = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, boxPolicy, locals, composed, compositeKeyHash);
            long fontSize = SEED_ID;
            Object localValue = ModifierChain2.currentLocalValue(composer);
            long emojiColor = ReactionColors.colorFor(composer, CRYING_EMOJI, 6);
            // Both the rise state and the composition-local value must be non-null before the
            // effect captures them.
            NullChecks.requireNonNullValue(chipRise);
            NullChecks.requireNonNullObject(localValue);
            TextComposable.text(composer, ModifierEffects.withEffect(companion, new ChipRiseEffect(16, emojiColor, localValue, chipRise)),
                    "😭", 3078, fontSize);
            // The two branches open replace groups with different keys. Switching between avatar
            // and no avatar therefore replaces that part of the slot table instead of reusing
            // mismatched slots.
            if (avatarUrl != null) {
                composer.startReplaceGroup(-684971803);
                ImageRenderer3.avatar(composer, ImageUrlFactory.imageModifier(SheetModifiers.padHorizontal16(companion)), avatarUrl,
                        ComposeModifiers.spacingBitsA(flag0));
            } else {
                composer.startReplaceGroup(-684804589);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-828080609);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ImageUrlFactory.setRestartBlock(scope, avatarUrl, chipRise, groupId, 142);
        }
    }

    /**
     * Combines the action row with, when actionButtonBits is true, a spacer, an animated entrance
     * and the avatar chip, all inside a 28-unit box.
     */
    public static final void ReactionChipSection(UiComposer composer, ReactionChipRise chipRise,
                                                 ImageUrl avatarUrl, int groupId, boolean actionButtonBits) {
        composer.startRestartGroup(-1471700560);

        int groupIdBitsBit;
        if ((groupId & 6) == 0) {
            groupIdBitsBit = ComposeHelpers.changedFirstBoolean(composer, actionButtonBits) | groupId;
        } else {
            groupIdBitsBit = groupId;
        }
        if ((groupId & 0x30) == 0) {
            groupIdBitsBit |= SlotChanges.changedSecond(composer, chipRise);
        }
        if ((groupId & 0x180) == 0) {
            groupIdBitsBit |= ComposeChangeBits.changedThird(composer, avatarUrl);
        }
        int colorIndexBits = groupIdBitsBit;

        // Mask 0x93 checks the three parameter slots together with the low bit; it equals 146
        // (0x92) only when none of them report a change, which permits skipping.
        if (CollectionUtils4.shouldExecute(composer, colorIndexBits, CollectionUtils4.notEqual(colorIndexBits & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(335568782);
            }
            AlignmentKey centerStart = AlignmentConstants.CENTER_START;
            ModifierCompanion companion2 = Modifier3.COMPANION;
            TextBadge noBadge = null;
            Modifier3 sizedModifier = SheetModifiers.size(SheetModifiers.BASE, 28.0F);
            LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(composer, centerStart);
            int compositeKeyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 composed = ModifierMaterializer.materialize(composer, sizedModifier);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, boxPolicy, locals, composed, compositeKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            // The row gets CRYING_EMOJI as its reaction when actionButtonBits is set, and null
            // otherwise.
            ActionIconRow(composer, actionButtonBits ? CRYING_EMOJI : noBadge, 0);
            if (actionButtonBits) {
                composer.startReplaceGroup(-1679513720);
                ImageUrlFactory.spacer(composer, companion2, SPACE_GAP);
                ModifierChain2.animatedEnter(alpha, composer, companion2);
                // Shifting right by 3 moves the chipRise bits from 0x30 to 0x6 and the avatarUrl
                // bits from 0x180 to 0x30. These are the first and second slots of
                // ReactionChipAvatar, and & 0x7e keeps only them.
                ReactionChipAvatar(composer, chipRise, avatarUrl, colorIndexBits >> 3 & 0x7e);
            } else {
                composer.startReplaceGroup(-1679354194);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1102401370);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original groupId, so a rerun rebuilds the change bits
            // from scratch.
            scope.block = new RevealUpdateLambda(groupId, 23, avatarUrl, chipRise, actionButtonBits);
        }
    }
}
