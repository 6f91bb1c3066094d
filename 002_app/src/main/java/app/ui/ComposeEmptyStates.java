/*
 * Compose UI for the empty and status states of a message list. ThreadStatusCard chooses one of
 * three layouts: StatusBanner when a filter is applied, DefaultEmptyState when the card is
 * dismissed, and ImageStatusCard otherwise. StatusBanner feeds EmptyStateWithAction, and the other
 * two feed EmptyStateWithButtons, which can also show ActionRow as a second button.
 * MentionsEmptyState draws a standalone placeholder card, and ChatBubbleAvatars draws avatars
 * beneath a chat bubble image. Each function folds per-argument change bits into a dirty mask,
 * skips when nothing changed, replaces omitted arguments with defaults, and registers a restart
 * block that reruns it with the same arguments.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.core.theme.BaseColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only a static holder for the composables and two shared constants; nothing here keeps
 * per-instance state.
 */
public abstract class ComposeEmptyStates {
    /**
     * A packed text unit from TextUnits.getSp15(). EmptyStateWithButtons passes it as the text
     * size of its primary button.
     */
    public static final long emptyStateColor = TextUnits.getSp15();
    public static final float iconSpacing = TdsSpacing.space1_5;

    /**
     * Draws a fixed card: a mention icon in a black rounded square, two tinted placeholder bars of
     * different lengths, and an envelope icon on a themed background. It takes no content
     * arguments, so changed is the only input to its skip decision.
     */
    public static final void MentionsEmptyState(UiComposer composer, int changed) {
        composer.startGroup(-1486659237);
        // Recomposition is requested whenever changed is nonzero. With a zero mask the composer
        // may skip straight to the group end.
        if (CollectionUtils4.shouldRecompose(composer, changed, ModelHelpers.isNonZero(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1412855112);
            }
            // isDark is read once and drives both the placeholder bar tint and the envelope
            // background colour.
            boolean isDark = ComposerStateUtil.isDarkTheme(composer);
            long barColor = Tints.tintFor(isDark);
            ModifierCompanion companion = Modifier3.companion;
            // Outer padding comes first, so the clip and background start inside it. Clipping
            // before the background keeps the background's corners rounded to the medium shape.
            Modifier3 paddedModifier = PaddingModifiers.paddingAll(companion, TdsSpacing.space12);
            BackgroundColor mediumShape = TdsShape.medium;
            Modifier3 clippedModifier = ClipHelper.clipToShape(paddedModifier, mediumShape);
            long backgroundColor = ComposeUtils2.getTextSpanStart(composer);
            BackgroundColor baseShape = DefaultColor.shape;
            Modifier3 backgroundModifier = BackgroundModifier.withBackground(clippedModifier, baseShape, backgroundColor);
            float space3 = TdsSpacing.space3;
            // Inner padding of space3 is added after the background, so the row's children sit
            // inset from the coloured area.
            Modifier3 cardModifier = PaddingModifiers.paddingFloat(backgroundModifier, space3);
            LayoutPolicy rowPolicy = ComposeUtils.getMeasurePolicy(composer);
            int compoundKeyHash = ImageUrlFactory.localInt(ComposeNodeHelper.currentLocal(composer));
            ComposerCore composerCore = (ComposerCore) composer;
            PersistentFeedMap localMap = ComposerCore.getLocalMap(composerCore);
            Modifier3 materialized = ModifierChain.materialize(composer, cardModifier);
            Function0 updateBlock = EmptyLambda.emptyBlock;
            // A layout node can only be emitted when the composer has an applier. Otherwise this
            // throws before any node state is written.
            if (composerCore.applier == null) {
                ComposeNodeHelper.checkNodeSet();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerCore, updateBlock);
            ComposeBlock setPolicy = EmptyLambda.emptyComposable;
            ComposeBlock setLocalMap = ImageUrlFactory.createLayoutNode(composer, rowPolicy, setPolicy);
            // Emits the row node and binds its measure policy, composition locals, key hash and
            // materialized modifier. Each later node binding in this class follows the same order.
            ComposeBlock setKeyHash = ChangeBits.rememberNullableMapping(composer, localMap, setLocalMap, compoundKeyHash);
            Function1 setModifierFunction = EmptyLambda.emptyFunction;
            ComposeBlock setModifier = ComposerHelpers.rememberLayoutBlock(composer, materialized, setModifierFunction);
            WeightScope weightScope = WeightScope.shared;
            long black = BaseColors.BLACK;
            IconPainter mentionIcon = PainterResources.painterResource(composer, R.drawable.barcelona_mention_filled_18);
            long mentionTint = ThemeProvider2.themeColors(composer).primaryColor;
            // The mention icon sits in a square padded by space9, clipped to the medium shape and
            // filled black, then tinted with the theme's primary colour.
            AvatarContainer.renderWithColor(composer, ModifierChain2.wrapWithDefaultLayout(SheetModifiers.padAllRounded(companion, TdsSpacing.space9), mediumShape, baseShape, black), mentionIcon, mentionTint);
            // The weight makes the column take the row width left over after the two icons, with
            // space3 padding on every side.
            Modifier3 weightedModifier = PaddingModifiers.paddingAll(weightScope.weighted(companion), space3);
            float space2 = TdsSpacing.space2;
            LayoutPolicy columnPolicy = ComposerHelpers.columnMeasure(composer, space2, 0);
            int columnKeyHash = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap columnLocalMap = ComposerCore.getLocalMap(composerCore);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, weightedModifier);
            ComposerSetter.setBlock(composer, composerCore, updateBlock);
            NodeUpdater3.setNode(composer, columnPolicy, setPolicy);
            NodeUpdater3.setNode(composer, columnLocalMap, setLocalMap);
            ComposerHelpers.memoizeBlock(composer, setModifierFunction, setKeyHash, columnKeyHash);
            NodeUpdater3.setNode(composer, columnMaterialized, setModifier);
            // Two bars of height space2 follow, sized with the factors 0.4 and 0.6, so the second
            // bar is half again as long as the first.
            Modifier3 shortBar = SheetModifiers.scaleLargeBy(SheetModifiers.padAll(companion, space2), 0.4F);
            BackgroundColor smallShape = TdsShape.xSmall;
            BoxLayout.box(composer, ModifierChain2.wrapWithDefaultLayout(shortBar, smallShape, baseShape, barColor), 0);
            BoxLayout.box(composer, ModifierChain2.wrapWithDefaultLayout(SheetModifiers.scaleLargeBy(SheetModifiers.padAll(companion, space2), 0.6F), smallShape, baseShape, barColor), 0);
            ComposerCore.setFlag(composerCore, true);
            IconPainter envelopeIcon = PainterResources.painterResource(composer, R.drawable.barcelona_envelope_filled_26);
            long envelopeTint = ThemeProvider2.themeColors(composer).primaryColor;
            Modifier3 envelopeModifier = ComposerHelpers.withSpacing(companion, TdsSpacing.space8);
            // In dark theme the envelope background uses the accent colour; in light theme it uses
            // the muted colour. Both come from different colour lookups.
            long envelopeBackground = isDark ? ImageUrlFactory.getColorsOf(composer, 579300581).accentColor : ImageUrlFactory.getColorsOf(composer, 579301452).mutedColor;
            ComposerCore.setFlag(composerCore, false);
            // The envelope icon gets 7 units of padding inside its background.
            AvatarContainer.renderWithColor(composer, PaddingModifiers.paddingFloat(BackgroundModifier.withBackground(envelopeModifier, baseShape, envelopeBackground), 7.0F), envelopeIcon, envelopeTint);
            if (ComposerTracing.shouldTraceGroup(composerCore, true)) {
                ComposerTracing.traceEnd(-1594864829);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartScope returns null when nothing in the group read observable state. Only a
        // non-null scope gets a restart action, which replays the original changed mask.
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            LayoutHelpers.attachRestart(endRestartGroup, changed, 42);
        }
    }

    /**
     * Entry point for the status card. changed and changed1 carry caller-supplied change bits for
     * the arguments. changed2 is the default mask, in which bits 0x10 through 0x800 mark the
     * modifier, isDismissed, appliedFilter, isMac, onManageUpdateSettings, onNetworkRetryClick,
     * onOverridePrivacyToggle and onRetrySyncClick as omitted.
     */
    public static final void ThreadStatusCard(UiComposer composer, Modifier3 modifier, FolderFilter appliedFilter, ImageUrl profilePicUrl, Function0 onReplyToThreadClick, Function0 onDismissBanner, Function0 onManageUpdateSettings, Function0 onNetworkRetryClick, Function0 onOverridePrivacyToggle, Function0 onRetrySyncClick, SubListableList recentImageUrls, int changed, int changed1, int changed2, boolean isDismissed, boolean isMac) {
        // Mutable copies are needed because defaults may replace the arguments, and the restart
        // block must capture the values actually used.
        FolderFilter appliedFilter2 = appliedFilter;
        Function0 onManageUpdateSettings2 = onManageUpdateSettings;
        Modifier3 modifier2 = modifier;
        Function0 onNetworkRetryClick2 = onNetworkRetryClick;
        Object overridePrivacyToggle = onOverridePrivacyToggle;
        Object retrySyncClick = onRetrySyncClick;
        composer.startGroup(-416578734);
        // Each argument owns a slot in dirty, and the slot for the first callback is 0x6. When the
        // caller already filled a slot it is taken as given; otherwise the composer compares the
        // argument with the value stored last time.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFunction(composer, onReplyToThreadClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedBitForObjectA(composer, onDismissBanner);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBitForObjectH(composer, profilePicUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBitForObjectI(composer, recentImageUrls);
        }
        // An omitted modifier sets both of its slot bits (0x6000), which marks it as unchanging,
        // so it never forces recomposition.
        int modifierDefault = changed2 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBitForObjectJ(composer, modifier);
        }
        int dismissedDefault = changed2 & 0x20;
        // 196608 is 0x30000, the full slot for isDismissed, used as is when that argument is
        // omitted. The same pattern repeats below: 0x180000 for the filter, 0xC00000 for isMac,
        // 0x6000000 and 0x30000000 for the two callbacks.
        int dismissedBits = 196608;
        if (dismissedDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dismissedBits = ComposeHelpers.boolChangeFlag65536(composer, isDismissed);
                dirty |= dismissedBits;
            }
        } else {
            dirty |= dismissedBits;
        }
        int filterDefault = changed2 & 0x40;
        int filterBits = 1572864;
        if (filterDefault == 0) {
            if ((changed & 0x180000) == 0) {
                // The filter is compared through an int derived from it rather than by object
                // identity.
                filterBits = ComposeHelpers.intChangeFlag524288(composer, ComposeHelpers.enumOrdinalOrMinusOne(appliedFilter));
                dirty |= filterBits;
            }
        } else {
            dirty |= filterBits;
        }
        int macDefault = changed2 & 0x80;
        int macBits = 12582912;
        if (macDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                macBits = ComposeHelpers.boolChangeFlag4194304(composer, isMac);
                dirty |= macBits;
            }
        } else {
            dirty |= macBits;
        }
        int manageDefault = changed2 & 0x100;
        int manageBits = 100663296;
        if (manageDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                manageBits = ChangeBits.changedBitForObjectF(composer, onManageUpdateSettings);
                dirty |= manageBits;
            }
        } else {
            dirty |= manageBits;
        }
        int networkDefault = changed2 & 0x200;
        int networkBits = 805306368;
        if (networkDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                networkDefault = 0;
                networkBits = ChangeBits.changedBitForObjectG(composer, onNetworkRetryClick);
                dirty |= networkBits;
            }
        } else {
            dirty |= networkBits;
        }
        int overrideDefault = changed2 & 0x400;
        // dirty has no room left after ten slots, so the last two callbacks use a second mask,
        // dirty1, with slots 0x6 and 0x30.
        int dirty1;
        if (overrideDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            overrideDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeTracker.changedFunction(composer, onOverridePrivacyToggle);
            } else {
                dirty1 = changed1;
            }
        }
        int retryDefault = changed2 & 0x800;
        if (retryDefault != 0) {
            dirty1 |= 0x30;
        } else {
            retryDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangeBits.changedBitForObjectA(composer, onRetrySyncClick);
            }
        }
        boolean shouldCompose;
        // The mask 0x12492493 tests bit 0 and one bit in each of the ten slots. 306783378 equals
        // 0x12492492, so a match means bit 0 is clear and every slot bit is set. Only then is
        // dirty1 checked the same way, with 0x13 against 18 (0x12); any mismatch requests
        // recomposition.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.companion;
            }
            // An omitted isDismissed is replaced with its default through the mask bit.
            isDismissed = ImageUrlFactory.defaultIfMasked(dismissedDefault, isDismissed);
            if (filterDefault != 0) {
                appliedFilter2 = null;
            }
            if (macDefault != 0) {
                isMac = false;
            }
            if (manageDefault != 0) {
                onManageUpdateSettings2 = null;
            }
            if (networkDefault != 0) {
                // An omitted callback is replaced by a lambda that is created on first composition
                // and stored in a slot. Later passes get the same instance back from nextSlot, so
                // downstream skipping sees an unchanged argument.
                Object remembered = composer.nextSlot();
                onNetworkRetryClick2 = (Function0) (remembered == EmptyMarker19.empty ? ComposeUtils.rememberKeyed(composer, 864) : remembered);
            }
            if (overrideDefault != 0) {
                overridePrivacyToggle = composer.nextSlot();
                if (overridePrivacyToggle == EmptyMarker19.empty) {
                    overridePrivacyToggle = ComposeUtils.rememberKeyed(composer, 865);
                }
            }
            if (retryDefault != 0) {
                retrySyncClick = composer.nextSlot();
                if (retrySyncClick == EmptyMarker19.empty) {
                    retrySyncClick = ComposerHelpers.rememberKeyedB(composer, 866);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(318422792);
            }
            // The branches have a fixed priority: an applied filter wins over a dismissed state,
            // which wins over the image card. Each branch opens its own replace group, so
            // switching between them replaces the whole subtree.
            if (appliedFilter2 != null) {
                composer.startReplaceGroup(-2135875484);
                StatusBanner(composer, modifier2, appliedFilter2, onDismissBanner, ComposeUtils2.mergeFlags(dirty, ChampionStringHelper.mergeFlags(dirty >> 18, dirty)), 0);
            } else if (isDismissed) {
                composer.startReplaceGroup(-2135701171);
                // The click action is cached in a slot and rebuilt only when the composition local
                // read here changes, or on first composition.
                Object context = ComposerHelpers.readLocal(AndroidCompositionLocals_androidKt.A01, composer);
                boolean contextChanged = composer.changedValue(context);
                Object cachedValue = composer.nextSlot();
                if (contextChanged || cachedValue == EmptyMarker19.empty) {
                    cachedValue = new ContextActionLambda(context, 7);
                    composer.updateSlot(cachedValue);
                }
                // dirty >> 9 & 0x70 moves the modifier's slot from 0x6000 to 0x30, which is
                // DefaultEmptyState's modifier slot.
                DefaultEmptyState(composer, modifier2, (Function0) cachedValue, dirty >> 9 & 0x70, 0);
            } else {
                composer.startReplaceGroup(-2135104576);
                int mergedFlags = ComposeHelpers.mergeFlagsA(dirty >> 3, dirty & 0xe);
                int shifted = dirty >> 9;
                // onManageUpdateSettings2 fills ImageStatusCard's onOverridePrivacyToggle
                // parameter, and onNetworkRetryClick2 fills its onRetrySyncClick parameter. The
                // shifted masks re-pack the matching slot bits for the callee.
                ImageStatusCard(composer, modifier2, profilePicUrl, onReplyToThreadClick, onManageUpdateSettings2, onNetworkRetryClick2, recentImageUrls, ImageUrlFactory.mergeFlags(shifted, ChangeBits.mergeFlags(shifted, mergedFlags)), 0, isMac);
            }
            if (ComposerHelpers.skipGroupCheck(composer, false)) {
                ComposerTracing.traceEnd(-818301425);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            // The restart block captures the values after defaults were applied, so a restarted
            // pass reuses the same remembered lambdas.
            endRestartGroup.block = new ThreadStatusUpdater(onManageUpdateSettings2, onReplyToThreadClick, onDismissBanner, appliedFilter2, profilePicUrl, recentImageUrls, retrySyncClick, onNetworkRetryClick2, modifier2, overridePrivacyToggle, changed, changed1, changed2, 1, isMac, isDismissed);
        }
    }

    /**
     * Shows a title chosen by the filter, a fixed description and a label, with onDismiss as the
     * only action. appliedFilter must be non-null because its ordinal is read; ThreadStatusCard
     * calls this only in that case.
     */
    public static final void StatusBanner(UiComposer composer, Modifier3 modifier, FolderFilter appliedFilter, Function0 onDismiss, int changed, int changed1) {
        Modifier3 modifier2 = modifier;
        Function0 onDismiss2 = onDismiss;
        composer.startGroup(379229419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBitForEnumOrdinal(composer, appliedFilter) | changed;
        } else {
            dirty = changed;
        }
        // changed1 is the default mask: bit 2 means the modifier was omitted and bit 4 means
        // onDismiss was omitted.
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, modifier);
        }
        int dismissDefault = changed1 & 4;
        if (dismissDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedLambda(composer, onDismiss);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ChangeBits.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.companion;
            }
            if (dismissDefault != 0) {
                onDismiss2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2143830773);
            }
            // Ordinals 0, 1 and 2 each select their own title string inside a separate replace
            // group. Any other ordinal throws, so adding a filter value requires a new branch
            // here.
            int ordinal = appliedFilter.ordinal();
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ComposerHelpers.traceError(composer, -632742952);
                        throw CollectionUtils4.createUnreachableException();
                    }
                    composer.startReplaceGroup(-632734001);
                    titleRes = 2131969928;
                } else {
                    composer.startReplaceGroup(-632737711);
                    titleRes = 2131969926;
                }
            } else {
                composer.startReplaceGroup(-632741363);
                titleRes = 2131969927;
            }
            String title = StringResources3.getString(composer, titleRes);
            // Closes whichever replace group the chosen branch opened before the shared layout is
            // emitted.
            ImageUrlFactory.endReplaceGroup(composer);
            // onDismiss2 becomes EmptyStateWithAction's only callback, so an omitted onDismiss
            // leaves the banner without a button. The shifts move the modifier's bits 0x30 to
            // 0x6000 and the callback's bits 0x180 to 0xC00, the matching slots in the callee.
            EmptyStateWithAction(composer, modifier2, title, StringResources3.getString(composer, 2131969918), StringResources3.getString(composer, 2131969906), onDismiss2,
                    ImageUrlFactory.combineFlags(dirty << 9, dirty << 3 & 0x1c00));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1641305948);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda6(changed, changed1, 104, modifier2, onDismiss2, appliedFilter);
        }
    }

    /**
     * Builds the default status card: a fixed title, a description picked by platform and by a
     * feature gate, a primary action, and a content block made from the profile picture and recent
     * image URLs.
     */
    public static final void ImageStatusCard(UiComposer composer, Modifier3 modifier, ImageUrl profilePicUrl, Function0 onReplyToThreadClick, Function0 onOverridePrivacyToggle, Function0 onRetrySyncClick, SubListableList recentImageUrls, int changed, int changed1, boolean isMac) {
        Function0 onOverridePrivacyToggle2 = onOverridePrivacyToggle;
        Modifier3 modifier2 = modifier;
        Function0 onRetrySyncClick2 = onRetrySyncClick;
        composer.startGroup(-561579755);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFunction(composer, onReplyToThreadClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, profilePicUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBitForObjectH(composer, recentImageUrls);
        }
        // changed1 bits 8, 0x10, 0x20 and 0x40 mark the modifier, isMac, onOverridePrivacyToggle
        // and onRetrySyncClick as omitted.
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBitForObjectI(composer, modifier);
        }
        int macDefault = changed1 & 0x10;
        if (macDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, isMac);
        }
        int overrideDefault = changed1 & 0x20;
        int overrideBits = 196608;
        if (overrideDefault == 0) {
            if ((0x30000 & changed) == 0) {
                overrideBits = ChangeBits.changedBitForObjectC(composer, onOverridePrivacyToggle);
                dirty |= overrideBits;
            }
        } else {
            dirty |= overrideBits;
        }
        int retryDefault = changed1 & 0x40;
        int retryBits = 1572864;
        if (retryDefault == 0) {
            if ((0x180000 & changed) == 0) {
                retryBits = ChangeBits.changedBitForObjectD(composer, onRetrySyncClick);
                dirty |= retryBits;
            }
        } else {
            dirty |= retryBits;
        }
        // 0x92493 tests bit 0 and one bit in each of seven slots, and 599186 equals 0x92492.
        // Recomposition happens when the masked value differs, meaning the force bit is set or
        // some slot is not marked unchanged.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.companion;
            }
            isMac = ImageUrlFactory.defaultIfMasked(macDefault, isMac);
            Function0 noAction = null;
            if (overrideDefault != 0) {
                onOverridePrivacyToggle2 = null;
            }
            if (retryDefault != 0) {
                Object remembered = composer.nextSlot();
                // The default retry action is created once and kept in a slot, so its identity
                // stays stable across passes.
                onRetrySyncClick2 = (Function0) (remembered == EmptyMarker19.empty ? ComposeUtils.rememberKeyed(composer, 863) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1503121641);
            }
            String title = StringResources3.getString(composer, 2131969919);
            composer.startReplaceGroup(1487748280);
            String description;
            ComposerCore composerCore;
            // The description has three sources: the Mac text when isMac is true, otherwise one of
            // two texts chosen by the feature gate for the current user session.
            if (isMac) {
                composer.startReplaceGroup(-1124431050);
                description = StringResources3.getString(composer, 2131969922);
                composerCore = ImageUrlFactory.closeReplaceGroup(composer, false);
            } else {
                InstagramFeatureGate featureGate = InstagramFeatureGate.instance;
                LocalKey sessionKey = SessionLocal.current;
                composerCore = (ComposerCore) composer;
                if (featureGate.isEnabled(ComposeHelpers.resolveUserSession(sessionKey, composerCore))) {
                    composer.startReplaceGroup(-1124234789);
                    description = StringResources3.getString(composer, 2131969924);
                    ComposerCore.setFlag(composerCore, false);
                } else {
                    composer.startReplaceGroup(-1124147586);
                    description = StringResources3.getString(composer, 2131969921);
                    ComposerCore.setFlag(composerCore, false);
                }
            }
            ComposerCore.setFlag(composerCore, false);
            // The second button's callback is passed only when isMac is true. On other platforms
            // EmptyStateWithButtons gets null and shows the primary button alone. The content
            // lambda is remembered under a fixed key, so it is reused while its captured values
            // stay the same.
            EmptyStateWithButtons(composer, modifier2, title, description, StringResources3.getString(composer, 2131969917), onReplyToThreadClick, isMac ? onOverridePrivacyToggle2 : noAction, onRetrySyncClick2,
                    ComposableLambdaFactory.rememberLambda(composer, new ContentLambda9(2, recentImageUrls, profilePicUrl), 1660279530),
                    ComposeUtils.mergeFlags(dirty << 3, ImageUrlFactory.mergeChangedBitsLow(dirty << 6, dirty << 12 & 0xe000 | 6)), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-303332091);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImageStatusUpdater(onOverridePrivacyToggle2, recentImageUrls, onRetrySyncClick2, profilePicUrl, modifier2, onReplyToThreadClick, changed, changed1, 12, isMac);
        }
    }

    /**
     * Lays out a column of a plane icon, a title, a description and, when onRefreshNow is
     * non-null, one button labelled with yearClass16Rounded.
     */
    public static final void EmptyStateWithAction(UiComposer composer, Modifier3 modifier, String titleText, String descriptionText, String yearClass16Rounded, Function0 onRefreshNow, int changed) {
        composer.startGroup(221422603);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedString(composer, titleText) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, descriptionText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBitForObjectH(composer, yearClass16Rounded);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBitForObjectB(composer, onRefreshNow);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // 0x2493 tests bit 0 and one bit in each of five slots, and 9362 equals 0x2492; any
        // difference triggers recomposition.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1908284278);
            }
            LayoutPolicy columnPolicy = ComposeUtils.getColumnPolicy(composer);
            int compoundKeyHash = ComposeNodeHelper.compositeKey(composer);
            ComposerCore composerCore = (ComposerCore) composer;
            PersistentFeedMap localMap = ComposerCore.getLocalMap(composerCore);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
            Function0 updateBlock = EmptyLambda.emptyBlock;
            if (composerCore.applier == null) {
                ComposeNodeHelper.checkNodeSet();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerCore, updateBlock);
            NodeUpdater3.initRoot(composer, columnPolicy, localMap, materialized, compoundKeyHash);
            float iconSize = IconSizes.standard.large.getValue();
            // For example, an icon size of 48 gives an inset of 12, so the padding is 13.5 at the
            // start, 12 at the top, 10.5 at the end and 12 at the bottom.
            float inset = iconSize / 4.0F;
            ModifierCompanion companion = Modifier3.companion;
            // a quarter of the icon size on each side, shifted 1.5 to the right
            Modifier3 iconPadding = PaddingModifiers.paddingFour(companion, 1.5F + inset, inset, inset - 1.5F, inset);
            IconPainter planeIcon = PainterResources.loadIcon(composer, R.drawable.threads_icons_cotton_plane_horizontal_outline_24, 0, false);
            IconRenderer.draw(composer, ChampionStringHelper.iconContainer(composer, SheetModifiers.padAllRounded(companion, iconSize)).withPadding(iconPadding), planeIcon);
            TextAppearance titleStyle = ComposeUtils2.getSecondaryInset(composer);
            TextComposable.text(composer, PaddingModifiers.paddingHoriz(companion, TdsSpacing.space6), titleStyle, titleText, dirty & 0xe);
            TextAppearance descriptionStyle = ImageUrlFactory.getSecondaryTextStyle(composer);
            long descriptionColor = ImageUrlFactory.getTextColor(composer);
            Modifier3 descriptionModifier = PaddingModifiers.paddingHoriz(companion, TdsSpacing.space2);
            int shifted = dirty >> 3;
            // dirty >> 3 moves the description's slot bits from 0x30 down to 0x6, which the & 0xe
            // keeps.
            TextComposable.styledText(composer, descriptionModifier, descriptionStyle, descriptionText, shifted & 0xe, descriptionColor);
            // Both branches open a replace group with its own key, so adding or removing the
            // callback swaps the group instead of shifting the slots that follow.
            if (onRefreshNow != null) {
                composer.startReplaceGroup(-637275012);
                Callback10 buttonConfig = ButtonColors2.standard(composer);
                TextAppearance buttonStyle = ImageUrlFactory.getActionStyle(composer);
                // dirty >> 9 & 0xe moves the callback's bits from 0xC00 to 0x6, and shifted & 0x70
                // moves the label's bits from 0x180 to 0x30.
                ActionButton4.render(composer, PaddingModifiers.paddingHoriz(companion, TdsSpacing.space6), buttonStyle, buttonConfig, yearClass16Rounded, onRefreshNow, dirty >> 9 & 0xe | shifted & 0x70);
            } else {
                composer.startReplaceGroup(-637006707);
            }
            if (ChangeBits.rememberSkipFrameCached(composerCore, false)) {
                ComposerTracing.traceEnd(1339046645);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            // Nothing here is defaulted, so the restart block captures the original arguments.
            endRestartGroup.block = new ActionRowUpdater(modifier, titleText, descriptionText, yearClass16Rounded, onRefreshNow, changed, 1);
        }
    }

    /**
     * Lays out a column in this order: the content block, the title, the description, and an
     * optional row holding up to two buttons. The row is left out entirely when both onRefreshNow
     * and onOverridePrivacyToggle are null. changed1 bits 0x40 and 0x80 mark
     * onOverridePrivacyToggle and onViewLog as omitted.
     */
    public static final void EmptyStateWithButtons(UiComposer composer, Modifier3 modifier, String titleText, String descriptionText, String yearClass16Rounded, Function0 onRefreshNow, Function0 onOverridePrivacyToggle, Function0 onViewLog, ComposeBlock content, int changed, int changed1) {
        Function0 onOverridePrivacyToggle2 = onOverridePrivacyToggle;
        Object viewLog = onViewLog;
        composer.startGroup(216069754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFunction(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, titleText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBitForObjectH(composer, descriptionText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBitForObjectI(composer, yearClass16Rounded);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedCallback(composer, onRefreshNow);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeBits.changedBitForObjectK(composer, modifier);
        }
        int overrideDefault = changed1 & 0x40;
        int overrideBits = 1572864;
        if (overrideDefault == 0) {
            if ((0x180000 & changed) == 0) {
                overrideBits = ChangeBits.changedBitForObjectD(composer, onOverridePrivacyToggle);
                dirty |= overrideBits;
            }
        } else {
            dirty |= overrideBits;
        }
        int viewLogDefault = changed1 & 0x80;
        int viewLogBits = 12582912;
        if (viewLogDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                viewLogBits = ChangeBits.changedBitForObjectE(composer, onViewLog);
                dirty |= viewLogBits;
            }
        } else {
            dirty |= viewLogBits;
        }
        // 0x492493 tests bit 0 and one bit in each of eight slots, and 4793490 equals 0x492492.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x492493, 4793490))) {
            // An omitted toggle resolves to null. An omitted view-log action gets a lambda
            // remembered once under its own key.
            onOverridePrivacyToggle2 = ComposeUtils.orNullIfDefault(onOverridePrivacyToggle, overrideDefault);
            if (viewLogDefault != 0) {
                viewLog = composer.nextSlot();
                if (viewLog == EmptyMarker19.empty) {
                    viewLog = ComposeUtils.rememberKeyed(composer, 867);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-939493595);
            }
            LayoutPolicy columnPolicy = ComposeUtils.getColumnPolicy(composer);
            int compoundKeyHash = ImageUrlFactory.localInt(ComposeNodeHelper.currentLocal(composer));
            ComposerCore composerCore = (ComposerCore) composer;
            PersistentFeedMap localMap = ComposerCore.getLocalMap(composerCore);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
            Function0 updateBlock = EmptyLambda.emptyBlock;
            if (composerCore.applier == null) {
                ComposeNodeHelper.checkNodeSet();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerCore, updateBlock);
            ComposeBlock setPolicy = EmptyLambda.emptyComposable;
            ComposeBlock setLocalMap = ImageUrlFactory.createLayoutNode(composer, columnPolicy, setPolicy);
            ComposeBlock setKeyHash = ChangeBits.rememberNullableMapping(composer, localMap, setLocalMap, compoundKeyHash);
            Function1 setModifierFunction = EmptyLambda.emptyFunction;
            ComposeBlock setModifier = ComposerHelpers.rememberLayoutBlock(composer, materialized, setModifierFunction);
            // The content block is emitted first, so whatever it draws sits above the title.
            ComposerHelpers.setSlot(composer, content, dirty);
            TextAppearance titleStyle = ComposeUtils2.getSecondaryInset(composer);
            Modifier3 companion = Modifier3.companion;
            TextComposable.text(composer, PaddingModifiers.paddingFour(companion, 0.0F, TdsSpacing.space6, 0.0F, 0.0F), titleStyle, titleText, dirty >> 3 & 0xe);
            TextAppearance descriptionStyle = ImageUrlFactory.getSecondaryTextStyle(composer);
            long descriptionColor = ImageUrlFactory.getTextColor(composer);
            float space2 = TdsSpacing.space2;
            Modifier3 descriptionModifier = PaddingModifiers.paddingFour(companion, 0.0F, space2, 0.0F, 0.0F);
            int shifted = dirty >> 6;
            int bothButtons = 0;
            TextComposable.styledText(composer, descriptionModifier, descriptionStyle, descriptionText, shifted & 0xe, descriptionColor);
            // With no callbacks only an empty group is opened, so no row node is created and the
            // description is the last child.
            if (onRefreshNow == null && onOverridePrivacyToggle2 == null) {
                composer.startReplaceGroup(1597132222);
            } else {
                composer.startReplaceGroup(1596024964);
                Spacing rowSpacing = AlignmentHelper.spacedBy(space2);
                // The row is pushed 46 units below the description, and its children are spaced
                // space2 apart.
                Modifier3 rowModifier = PaddingModifiers.paddingFour(companion, 0.0F, 46.0F, 0.0F, 0.0F);
                LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(rowSpacing, composer, 0);
                int rowKeyHash = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap rowLocalMap = ComposerCore.getLocalMap(composerCore);
                Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
                ComposerSetter.setBlock(composer, composerCore, updateBlock);
                NodeUpdater3.setNode(composer, rowPolicy, setPolicy);
                NodeUpdater3.setNode(composer, rowLocalMap, setLocalMap);
                ComposerHelpers.memoizeBlock(composer, setModifierFunction, setKeyHash, rowKeyHash);
                WeightScope rowScope = ImageUrlFactory.createRowScope(composer, rowMaterialized, setModifier);
                // bothButtons is set only when both callbacks are present. Each button then takes
                // a weighted modifier, so the two share the row width equally; a single button
                // keeps its natural width.
                if (onRefreshNow != null) {
                    if (onOverridePrivacyToggle2 != null) {
                        bothButtons = 1;
                    }
                    Callback10 buttonConfig = ModifierChain2.buttonConfigInGroup(composer, -1726400212);
                    TextAppearance buttonStyle = ImageUrlFactory.getActionStyle(composer);
                    long textSize = emptyStateColor;
                    // The primary button uses the label and onRefreshNow. dirty >> 12 & 0xe moves
                    // onRefreshNow's bits from 0x6000 to 0x6, and shifted & 0x70 moves the label's
                    // bits from 0xC00 to 0x30.
                    ActionButton4.buttonFull(null, null, ChampionStringHelper.textSizeFor(ProfileButtonConstants.defaultSize, textSize), composer, bothButtons != 0 ? rowScope.weighted(companion) : companion, null, buttonStyle, null, buttonConfig, yearClass16Rounded,
                            null, onRefreshNow, null, 0, dirty >> 12 & 0xe | shifted & 0x70, 0, 31192, false, false);
                } else {
                    composer.startReplaceGroup(-1726004931);
                }
                ComposerCore.setFlag(composerCore, false);
                if (onOverridePrivacyToggle2 != null) {
                    composer.startReplaceGroup(-1725957439);
                    Modifier3 toggleModifier = bothButtons != 0 ? rowScope.weighted(companion) : companion;
                    // The click modifier wraps the view-log action and is rebuilt when a flag
                    // derived from dirty is set or on first composition. onOverridePrivacyToggle2
                    // is passed separately as ActionRow's onClick.
                    boolean viewLogChanged = ChampionStringHelper.bitChanged(dirty);
                    Object remembered = composer.nextSlot();
                    // dirty >> 18 & 0xe moves the toggle's bits from 0x180000 down to 0x6,
                    // ActionRow's first slot.
                    ActionRow(composer, ImageUrlFactory.withClickable(toggleModifier, viewLogChanged || remembered == EmptyMarker19.empty ? ComposeUtils.rememberKeyedWith(composer, viewLog, 121) : remembered), onOverridePrivacyToggle2, dirty >> 18 & 0xe,
                            0);
                } else {
                    composer.startReplaceGroup(-1725653763);
                }
                // Closes the group opened for the button row, pairing with the row group started
                // above.
                ComposerHelpers.endGroup(composerCore, false);
            }
            if (ChangeBits.rememberSkipFrameCached(composerCore, false)) {
                ComposerTracing.traceEnd(1260382065);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            // The restart block captures onOverridePrivacyToggle2 and viewLog after defaults, so a
            // restarted pass reuses the remembered view-log lambda.
            endRestartGroup.block = new EmptyStateButtonsUpdater(content, onOverridePrivacyToggle2, modifier, viewLog, onRefreshNow, descriptionText, yearClass16Rounded, titleText, changed, changed1, 2);
        }
    }

    /**
     * Draws a compact button whose content shows a label value resolved from the current user
     * session.
     */
    public static final void ActionRow(UiComposer composer, Modifier3 modifier, Function0 onClick, int changed, int changed1) {
        Modifier3 modifier2 = modifier;
        composer.startGroup(-1052105502);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFunction(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ChangeTracker.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2029081254);
            }
            // The label value is computed once per session instance. If the session read from the
            // composition local changes, it is recomputed and stored again.
            AnalyticsLogger9 session = (AnalyticsLogger9) ComposerHelpers.readLocal(SessionLocal.current, composer);
            boolean sessionChanged = composer.changedInstance(session);
            Object cachedValue = composer.nextSlot();
            int labelValue = CollectionUtils4.unboxInt(sessionChanged || cachedValue == EmptyMarker19.empty ? LayoutHelpers.remember(composer, LabelResolver.instance.create(session, null, Constants2.defaultKey)) : cachedValue);
            // dirty & 0x7e passes through both argument slots, 0x6 for onClick and 0x30 for the
            // modifier, and drops bit 0.
            ActionButton4.renderWith(composer, modifier2, ButtonColors2.compact(composer), onClick, ComposableLambdaFactory.rememberLambda(composer, new SelectionRowArgs(labelValue, 41), -1584331167), dirty & 0x7e, 1004);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1858944364);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = ComposeUtils2.newRestartBlock(modifier2, onClick, changed, changed1, 29);
        }
    }

    /**
     * A fixed variant of EmptyStateWithButtons with three preset strings, a preset content block
     * and onRefreshNow as the only button.
     */
    public static final void DefaultEmptyState(UiComposer composer, Modifier3 modifier, Function0 onRefreshNow, int changed, int changed1) {
        Modifier3 modifier2 = modifier;
        composer.startGroup(1137997069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedFunction(composer, onRefreshNow) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ChangeTracker.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1750896479);
            }
            String title = StringResources3.getString(composer, 2131969920);
            String description = StringResources3.getString(composer, 2131969923);
            String buttonText = StringResources3.getString(composer, 2131956498);
            ComposeBlock content = ShadowConfigs.primaryShadow;
            // dirty << 12 moves onRefreshNow's bits from 0x6 to 0x6000 and the modifier's from
            // 0x30 to 0x30000, matching the callee's slots. The | 6 marks the content slot as
            // unchanging.
            int shifted = dirty << 12;
            // The final 192 is 0xC0, which sets the 0x40 and 0x80 default bits, so the toggle
            // resolves to null and the view-log action gets its remembered default.
            EmptyStateWithButtons(composer, modifier2, title, description, buttonText, onRefreshNow, null, null, content, ImageUrlFactory.mergeChangedBitsLow(shifted, 0xe000 & shifted | 6), 192);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-561031092);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = ComposeUtils2.newRestartBlock(modifier2, onRefreshNow, changed, changed1, 30);
        }
    }

    /**
     * Draws a box holding either a stack of recent images or a single profile avatar, with a chat
     * bubble image drawn over it.
     */
    public static final void ChatBubbleAvatars(UiComposer composer, ImageUrl profilePicUrl, SubListableList recentImageUrls, int changed) {
        composer.startGroup(-1329993567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeTracker.changedString(composer, profilePicUrl);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedObject(composer, recentImageUrls);
        }
        // 0x13 tests bit 0 and one bit in each of two slots against 18 (0x12). Any difference
        // triggers recomposition.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-417357949);
            }
            ModifierCompanion companion = Modifier3.companion;
            LayoutPolicy boxPolicy = ImageUrlFactory.createBoxPolicy(false);
            int compoundKeyHash = ComposeNodeHelper.compositeKey(composer);
            ComposerCore composerCore = (ComposerCore) composer;
            PersistentFeedMap localMap = ComposerCore.getLocalMap(composerCore);
            Modifier3 materialized = ModifierChain.materialize(composer, companion);
            Function0 updateBlock = EmptyLambda.emptyBlock;
            if (composerCore.applier == null) {
                ComposeNodeHelper.checkNodeSet();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerCore, updateBlock);
            NodeUpdater3.initRoot(composer, boxPolicy, localMap, materialized, compoundKeyHash);
            ArrangementHolder boxScope = ArrangementHolder.instance;
            // A stack is drawn only for a non-null list with at least seven URLs. For example, six
            // URLs, an empty list or null fall back to a single 48-unit avatar of profilePicUrl.
            if (recentImageUrls != null && !recentImageUrls.isEmpty() && recentImageUrls.size() >= 7) {
                composer.startReplaceGroup(-1241821793);
                AvatarStack.render(composer, PaddingModifiers.paddingFour(companion, 0.0F, TdsSpacing.space3, 0.0F, 0.0F), recentImageUrls, dirty >> 3 & 0xe, 0);
                ComposerCore.setFlag(composerCore, false);
            } else {
                composer.startReplaceGroup(-1241647883);
                // The single avatar is pushed 45 units down, against space3 for the stack, so each
                // layout sits at its own offset under the bubble.
                AvatarSize avatarSize = new AvatarSize(48.0F);
                Avatar2.render(composer, ComposeUtils2.applyPaddingStart(boxScope, PaddingModifiers.paddingFour(companion, 0.0F, 45.0F, 0.0F, 0.0F)), avatarSize, profilePicUrl, dirty & 0xe);
                ComposerCore.setFlag(composerCore, false);
            }
            // The bubble is emitted after the avatar, so it is drawn on top, aligned within the
            // box through the box scope.
            IconPainter chatBubble = PainterResources.loadImage(composer, R.drawable.barcelona_assets_chat_bubble, 0, 2, false);
            ImageBinder2.drawImage(composer, LayoutHelpers.align(boxScope, companion), chatBubble);
            if (ComposerTracing.shouldTraceScope(composerCore)) {
                ComposerTracing.traceEnd(557976258);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartScope();
        if (endRestartGroup != null) {
            // The restart action replays both URL arguments and the original changed mask.
            ImageUrlFactory.attachRestart(endRestartGroup, profilePicUrl, recentImageUrls, changed, 113);
        }
    }
}
