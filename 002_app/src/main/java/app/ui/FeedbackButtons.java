/*
 * Draws a horizontal row of feedback buttons through a composer: optional copy and share buttons,
 * then thumbs-up and thumbs-down buttons whose filled icon and disabled state follow the current
 * verdict. renderFeedbackButtons records which arguments changed in a bit set and skips its whole
 * body when it need not redraw. Otherwise it emits a row node and calls renderFeedbackButton once
 * per button, moving each callback's change bits into the child's onClick slot.
 * renderFeedbackButton picks a tint from selection and theme, wraps the icon in a clickable
 * touch-target box and mirrors it when asked. Both open a restart group first and, on closing it,
 * store a restart object holding their arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class FeedbackButtons {
    /**
     * Gap placed between neighbouring buttons by the row's spaced arrangement.
     */
    public static final float DEFAULT_SPACING = TdsSpacing.space1_5;

    /**
     * Each parameter owns a three-bit slot in $changed and $dirty, with masks 6 (feedbackVerdict),
     * 0x30 (onThumbsUp), 0x180 (onThumbsDown), 0xc00 (modifier), 0x6000 (onCopy) and 0x30000
     * (onShare). Bits 8, 0x10 and 0x20 of $default mark modifier, onCopy and onShare as not given.
     */
    public static final void renderFeedbackButtons(Composer $composer, Modifier2 modifier, FeedbackVerdict feedbackVerdict,
            Function0 onThumbsUp, Function0 onThumbsDown, Function0 onCopy, Function0 onShare, int $changed,
            int $default) {
        Modifier2 currentModifier = modifier;
        Function0 copyAction = onCopy;
        Function0 shareAction = onShare;
        // The result is later passed as the thumbs-up button's flipped flag and to closeRow.
        boolean checked = ArgumentChecks.checkArguments(feedbackVerdict, onThumbsUp, onThumbsDown);
        $composer.startRestartGroup(-1495359824);
        int $dirty;
        // A slot the caller left at zero carries no change information, so the argument is
        // compared against what the composer remembered and the result is merged in.
        if (($changed & 6) == 0) {
            $dirty = ChangedFlags.changedSlot0($composer, feedbackVerdict) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangedFlags.changedSlot1($composer, onThumbsUp);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= InstanceChangedFlags.changedSlot2($composer, onThumbsDown);
        }
        int modifierDefault = $default & 8;
        // A defaulted parameter gets both bits of its slot set, so it is never compared, and its
        // real default is applied only once the body runs.
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ChangedFlags.changedSlot3($composer, modifier);
        }
        int copyDefault = $default & 0x10;
        if (copyDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= InstanceChangedFlags.changedSlot4($composer, onCopy);
        }
        int shareDefault = $default & 0x20;
        // 196608 is 0x30000, the full onShare slot, which is used as is when onShare is defaulted.
        int shareBits = 196608;
        if (shareDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                shareBits = ChangedFlags.changedSlot5($composer, onShare);
                $dirty |= shareBits;
            }
        } else {
            $dirty |= shareBits;
        }
        // When shouldCompose says no, the body is skipped and the row keeps what it drew last
        // time.
        if (ComposerUtils.shouldCompose($composer, $dirty, ChangedFlags.hasPendingChanges($dirty))) {
            // Defaults are resolved here: a missing modifier becomes EMPTY, and a missing copy or
            // share action becomes null, which hides that button below.
            if (modifierDefault != 0) {
                currentModifier = Modifier2.EMPTY;
            }
            Function0 shareToUse = null;
            if (copyDefault != 0) {
                copyAction = null;
            }
            if (shareDefault == 0) {
                shareToUse = shareAction;
            }
            if (TraceSupport.isTracing()) {
                TraceSupport.beginTrace(-1476427423);
            }
            // The row policy and the composer's key hash, locals and materialised modifier are
            // gathered first, then written into the row node right after it is inserted.
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(DEFAULT_SPACING), $composer);
            int keyHash = ComposeShortcuts.keyHash(NodeKeys.currentKey($composer));
            ComposerBackend backend = (ComposerBackend) $composer;
            LocalsMap locals = ComposerBackend.currentLocals(backend);
            Modifier2 materialized = ModifierMaterializer.materialize($composer, currentModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // Inserting a node needs an applier; without one the call reports it and throws
            // instead of emitting the row.
            if (backend.applier == null) {
                NodeKeys.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeInserter.insertNode($composer, backend, factory);
            NodeUpdater.applyState($composer, rowPolicy, locals, materialized, keyHash);
            // Each optional button sits in its own replace group, with one key for present and
            // another for absent, and the group is closed right after, so toggling the button
            // swaps only that group.
            if (copyAction != null) {
                $composer.startReplaceGroup(1927040179);
                // Masking with 0xe000 keeps onCopy's slot, already where the child expects
                // onClick; 0x1b0 is 0x30 | 0x180, marking selected and flipped as fixed since both
                // are literal false. The default mask 32 is 0x20, so the passed enabled value is
                // replaced by resolveDefault in the child.
                renderFeedbackButton($composer, StringResources.get($composer, 2131955010), copyAction,
                        R.drawable.threads_icons_cotton_copy_outline_24, $dirty & 0xe000 | 0x1b0, 32, false, false,
                        false);
            } else {
                $composer.startReplaceGroup(1927342894);
            }
            ComposerBackend.endGroup(backend, false);
            if (shareToUse != null) {
                $composer.startReplaceGroup(1927385953);
                // Shifting right by 3 moves onShare's slot down to onClick's, for example 0x30000
                // >> 3 = 0x6000.
                renderFeedbackButton($composer, StringResources.get($composer, 2131955013), shareToUse,
                        R.drawable.threads_icons_cotton_plane_horizontal_outline_24, $dirty >> 3 & 0xe000 | 0x1b0, 32,
                        false, false, false);
            } else {
                $composer.startReplaceGroup(1927705966);
            }
            ComposerBackend.endGroup(backend, false);
            // The thumbs-up button reuses the thumbs-down drawable, flipped vertically.
            FeedbackVerdict goodVerdict = FeedbackVerdict.GOOD;
            // A button matching the verdict already chosen gets the filled icon, shows as selected
            // and is passed enabled = false, so it can't be clicked again; with any other verdict
            // it stays outlined and enabled.
            boolean good = false;
            int upIcon = R.drawable.threads_icons_cotton_thumbs_down_outline_24;
            if (feedbackVerdict == goodVerdict) {
                good = true;
                upIcon = R.drawable.threads_icons_cotton_thumbs_down_filled_24;
            }
            // onThumbsUp's bits shift left 9 into onClick's slot, 0x30 << 9 = 0x6000; 0x180 marks
            // only flipped as fixed, leaving selected to be compared.
            renderFeedbackButton($composer, StringResources.get($composer, 2131955014), onThumbsUp, upIcon,
                    $dirty << 9 & 0xe000 | 0x180, 0, good, checked, !good);
            FeedbackVerdict badVerdict = FeedbackVerdict.BAD;
            boolean bad = false;
            int downIcon = R.drawable.threads_icons_cotton_thumbs_down_outline_24;
            if (feedbackVerdict == badVerdict) {
                bad = true;
                downIcon = R.drawable.threads_icons_cotton_thumbs_down_filled_24;
            }
            // onThumbsDown's bits shift left 6 the same way, 0x180 << 6 = 0x6000, and this button
            // is never flipped.
            renderFeedbackButton($composer, StringResources.get($composer, 2131955009), onThumbsDown, downIcon,
                    $dirty << 6 & 0xe000 | 0x180, 0, bad, false, !bad);
            if (TraceSupport.closeRow(backend, checked)) {
                TraceSupport.endTrace(-1674685774);
            }
            // Like copyAction and currentModifier, the resolved share action is what the restart
            // object receives, so a rerun sees the same defaults.
            shareAction = shareToUse;
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope lets the composer rerun this call alone; its block captures the
        // arguments together with the original $changed and $default.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedbackButtonsRestart(shareAction, feedbackVerdict, onThumbsUp, copyAction,
                    onThumbsDown, currentModifier, $default, $changed, 31);
        }
    }

    /**
     * Slots here are iconRes 6, selected 0x30, flipped 0x180, label 0xc00, onClick 0x6000 and
     * enabled 0x30000; only enabled can be defaulted, through bit 0x20 of $default.
     */
    public static final void renderFeedbackButton(Composer $composer, String label, Function0 onClick, int iconRes,
            int $changed, int $default, boolean selected, boolean flipped, boolean enabled) {
        $composer.startRestartGroup(1069858934);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = PrimitiveChangedFlags.changedIntSlot0($composer, iconRes) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= PrimitiveChangedFlags.changedBooleanSlot1($composer, selected);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= PrimitiveChangedFlags.changedBooleanSlot2($composer, flipped);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ChangedFlags.changedSlot3($composer, label);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= InstanceChangedFlags.changedSlot4($composer, onClick);
        }
        int enabledDefault = $default & 0x20;
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                enabledBits = PrimitiveChangedFlags.changedBooleanSlot5($composer, enabled);
                $dirty |= enabledBits;
            }
        } else {
            $dirty |= enabledBits;
        }
        // The body is skipped only when $dirty masked with 0x12493 equals 0x12492 (74898), that is
        // bit 0 clear and the same single low bit set in each of the six slots.
        if (ComposerUtils.shouldCompose($composer, $dirty, ComposerUtils.differs(0x12493 & $dirty, 74898))) {
            enabled = ComposeShortcuts.resolveDefault(enabledDefault, enabled);
            if (TraceSupport.isTracing()) {
                TraceSupport.beginTrace(-1384421006);
            }
            // The remembered coroutine scope is what the click action below is built with.
            ScopeHandle coroutineScope = ScopeRemembering.rememberScope($composer);
            $composer.startReplaceGroup(1637265661);
            long tint;
            ComposerBackend backend;
            // Selected buttons take the accent colour; others take the dark or light palette's
            // icon colour by theme, and each branch opens its own group, closed once after the if.
            if (selected) {
                tint = GroupReads.startGroupWithAccent($composer, 1637266913);
                backend = ComposeShortcuts.currentBackend($composer, false);
            } else {
                ColorPalette palette;
                if (((ThemeState) LocalReads.read(ThemeLocals.LOCAL_THEME, (ComposerBackend) $composer)).darkMode) {
                    backend = GroupReads.startGroup($composer, 1637268928, false);
                    palette = Palettes.DARK;
                } else {
                    backend = GroupReads.startGroup($composer, 1637270272, false);
                    palette = Palettes.LIGHT;
                }
                tint = palette.iconColor;
            }
            ComposerBackend.endGroup(backend, false);
            EmptyModifier empty = Modifier2.EMPTY;
            Modifier2 target = ComposeShortcuts.withIndication(ModifierPresets.touchTarget(empty),
                    ComposeShortcuts.rememberIndication($composer));
            // The click action is rebuilt when the scope changed, when onClick's slot (mask
            // 0xe000) equals 0x4000, or when nothing is remembered yet; otherwise the remembered
            // action is reused.
            boolean invalid = $composer.changed(coroutineScope) | PrimitiveChangedFlags.maskEquals(57344, $dirty, 16384);
            Object remembered = $composer.rememberedValue();
            Modifier2 clickableModifier = Clickables.clickable(null, target, null,
                    (Function0) (invalid || remembered == RememberSlot.EMPTY
                            ? ComposeFactory.createClickAction($composer, coroutineScope, onClick, 103)
                            : remembered),
                    enabled);
            // The icon goes inside a box node that carries the clickable touch-target modifier,
            // using the same insert-then-apply order as the row.
            LayoutPolicy boxPolicy = ComposeShortcuts.boxPolicy(false);
            int keyHash = NodeKeys.currentKeyHash($composer);
            LocalsMap locals = ComposerBackend.currentLocals(backend);
            Modifier2 materialized = ModifierMaterializer.materialize($composer, clickableModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (backend.applier == null) {
                NodeKeys.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeInserter.insertNode($composer, backend, factory);
            NodeUpdater.applyState($composer, boxPolicy, locals, materialized, keyHash);
            // For the icon call, $dirty >> 6 & 0x70 moves label's bits from 0xc00 down to 0x30,
            // and 8 is added.
            IconPainter painter = Painters.painterFor($composer, $dirty, iconRes);
            Modifier2 iconModifier = ModifierPresets.iconSize(empty);
            // A flipped icon is mirrored vertically.
            IconRenderer.icon($composer, flipped ? iconModifier.then(Scales.scale(empty, 1.0F, -1.0F)) : iconModifier,
                    painter, label, $dirty >> 6 & 0x70 | 8, tint);
            if (TraceSupport.closeBox(backend)) {
                TraceSupport.endTrace(-752214165);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedbackButtonRestart(label, onClick, iconRes, $changed, $default, selected, flipped,
                    enabled);
        }
    }
}
