/*
 * Builds the Compose screens for choosing short drama reels: a top action bar, a selection hint, a
 * confirm prompt, an empty state, a three-column reel grid, a two-button dialog and a shimmering
 * placeholder grid. ShortDramaGridContent is the main entry point. It reads the pending, loading,
 * paused, error, empty and footer flags from its featureFlags model and picks which pieces to
 * emit, sending every user action back through the single onReelSelected callback.
 * ShortDramaFooter and ActionButtonRow reuse the same pieces in fixed arrangements. Every function
 * follows one pattern: it merges the caller's per-parameter change bits and its own comparisons
 * into a dirty mask, skips to the group end when nothing changed, and otherwise emits nodes
 * between matching start and end calls. It then installs a restart lambda so the runtime can call
 * it again with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.compose.core.theme.BaseColors;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Has only static composable functions and no fields, so anything that must survive between calls
 * lives in the Composer's slot table rather than in this class.
 */
public abstract class ShortDramaContent {
    /**
     * Chooses one of two string resources from selected and draws it as body-styled text padded 10
     * horizontally around the base size. The changed argument carries the caller's knowledge of
     * selected in the slot-0 bits, tested with mask 6.
     */
    public static final void ShowSelectionHint(Composer composer, int changed, boolean selected) {
        composer.startRestartGroup(-1011495311);
        int dirty;
        // A zero slot means the caller could not vouch for selected, so it is compared against the
        // slot table here and the result is merged with the caller's bits.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.forBooleanSlot0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the runtime allows it and slot 0 reports selected
        // unchanged. Otherwise the text is emitted again.
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedBits.isNotSkippableSlot0(dirty))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(261586864);
            }
            // Both resource ids go through the same call, so flipping selected swaps the text
            // without changing the shape of the emitted content.
            String text = Strings.resource(composer, selected ? 2131969467 : 2131969462);
            TextStyling style = ComposeSupport.bodyStyle(composer);
            long color = ComposeSupport.bodyColor(composer);
            Texts.paddedText(composer, Paddings.horizontal(Sizes.BASE, 10.0F), style, text, color);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endTrace(-667189496);
            }
        } else {
            // Nothing changed, so the existing text is kept and the composer jumps past this
            // group's slots.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state. Only otherwise is a
        // lambda stored, so a recomposition can re-run this function with the same selected and
        // changed values.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HintRestartLambda(selected, changed, 12);
        }
    }

    /**
     * Draws a skeleton of 8 rows by 3 square grey cells inside a column, with a shimmer gradient
     * over it. Bit 0 of defaults means the caller omitted modifier, in which case the empty
     * Modifier3.Companion is used.
     */
    public static final void ShimmerGridPlaceholder(Composer composer, Modifier3 modifier, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(624950132);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 6 so it is never compared. For example, with changed
            // 0 the dirty mask is 6, dirty & 3 is 2 (the value the skip test compares against),
            // and the call can skip when the runtime permits.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forModifierSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Only bits 0 and 1 matter for this function's skip decision: bit 1 set with bit 0 clear
        // is the one pattern that counts as unchanged.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(-1929210080);
            }
            // Five colour stops arranged symmetrically: dimmed grey at positions 0, 1, 3 and 4 and
            // the semi-transparent white highlight at position 2, so the bright band sits in the
            // middle of the gradient.
            ColorValue[] colors = new ColorValue[5];
            long grey = BaseColors.GREY_3;
            // The reduced-alpha copy is used only for the gradient. The cells below are filled
            // with the original grey.
            long dimmed = ColorValue.copyAlpha(0.29803923F, grey);
            long highlight = BaseColors.WHITE_30_TRANSPARENT;
            colors[0] = ComposeSupport.solidColor(dimmed);
            colors[1] = ComposeSupport.solidColor(dimmed);
            colors[2] = ComposeSupport.solidColor(highlight);
            colors[3] = ComposeSupport.solidColor(dimmed);
            colors[4] = ComposeSupport.solidColor(dimmed);
            // The same dimension resource is passed for both size arguments of the shimmer.
            ShimmerSpec shimmer = Shimmers.remember(composer, null, Lists.of(colors), Dimens.resource(composer, R.dimen.browser_actions_context_menu_max_width),
                    Dimens.resource(composer, R.dimen.browser_actions_context_menu_max_width), 0.0F, 24576, 40, 1200L);
            // The shimmer is chained after ShimmerBounds.bounded wraps the chosen modifier, so it
            // applies to the whole column this function emits.
            Modifier3 gridModifier = Shimmers.apply(ShimmerBounds.bounded(composer, actualModifier), shimmer);
            LayoutPolicy policy = ColumnPolicies.column(composer, 0);
            int key = ComposeSupport.hashOf(NodeKeys.keySource(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = Modifiers.materialize(composer, gridModifier);
            Function0 constructor = UiNode.CONSTRUCTOR;
            // A layout node cannot be emitted without an applier on the composer, so composition
            // fails here instead of building a node that has nowhere to go.
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            // Opens the column node. Each setter returned below feeds the next call, so layout
            // policy, locals with the hash key, and the modifier are applied in that fixed order.
            NodeStart.start(composer, impl, constructor);
            NodeSetter policySetter = UiNode.SET_POLICY;
            NodeSetter localsSetter = ComposeSupport.setLayoutPolicy(composer, policy, policySetter);
            NodeSetter hashSetter = ComposeBits.setLocalsAndHash(composer, locals, localsSetter, key);
            Function1 setKey = UiNode.SET_KEY;
            NodeSetter modifierSetter = NodeHelpers.setModifier(composer, materialized, setKey);
            // Wraps all 24 cells in one replace group so the grid's slots stay together under a
            // single key.
            composer.startReplaceGroup(-1977459820);
            // 8 rows of 3 placeholder cells
            int row = 0;
            // A do-while runs the body before testing, so exactly 8 rows are emitted: row goes
            // from 0 and the loop ends when ++row reaches 8.
            do {
                LayoutArrangement arrangement = Arrangements.spaceEvenly();
                ModifierCompanion companion = Modifier3.Companion;
                LayoutPolicy rowPolicy = LayoutSupport.rowPolicy(arrangement, composer, 0);
                // Each row is its own child node. It reuses the column's constructor and setters,
                // but gets its own spacing policy, locals, key and the empty modifier.
                int rowKey = NodeHelpers.nodeKey(composer);
                LocalMap rowLocals = ComposerImpl.currentLocals(impl);
                Modifier3 rowModifier = Modifiers.materialize(composer, companion);
                NodeStart.start(composer, impl, constructor);
                NodeUpdates.set(composer, rowPolicy, policySetter);
                NodeUpdates.set(composer, rowLocals, localsSetter);
                NodeHelpers.applyKey(composer, setKey, hashSetter, rowKey);
                RowCells cells = ComposeSupport.startRowScope(composer, rowModifier, modifierSetter);
                composer.startReplaceGroup(-449481887);
                int column = 0;
                // The inner loop emits 3 square cells per row, sized by the row's cell modifier
                // and filled with the full grey, giving 8 × 3 = 24 cells in total.
                do {
                    NodeHelpers.colorBox(composer, AspectRatios.square(cells.cell(companion), false), 0, grey);
                } while (++column < 3);
                // Closes the inner replace group (false) and then the row node (true). These ends
                // must pair with the starts above, or the slot table and node tree fall out of
                // step.
                ComposerImpl.endGroup(impl, false);
                ComposerImpl.endGroup(impl, true);
            } while (++row < 8);
            // Closes the outer replace group and the column node, and reports whether tracing is
            // on so the trace opened earlier can be ended.
            if (NodeHelpers.endNodesAndIsTracing(impl, false, true)) {
                ComposeTrace.endTrace(577804537);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeSupport.setRestartLambda(scope, actualModifier, changed, defaults, 186);
        }
    }

    /**
     * Parameter slots: featureFlags 0, onReelSelected 1, modifier 2, icon 3, selected 4. Each slot
     * is three bits wide from bit 1 up; the masks 6, 0x30, 0x180, 0xc00 and 0x6000 test whether
     * the caller supplied its state. Defaults bit 2 is modifier, bit 3 is icon and bit 4 is
     * selected.
     */
    public static final void ShortDramaGridContent(Composer composer, Modifier3 modifier, SyncFeatureFlags featureFlags, Function1 onReelSelected, int icon, int changed, int defaults, boolean selected) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1319629974);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forSlot0(composer, featureFlags) | changed;
        } else {
            dirty = changed;
        }
        // onReelSelected is compared by instance, so a new lambda object counts as changed even if
        // it behaves the same.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.forInstanceSlot1(composer, onReelSelected);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.forModifierSlot2(composer, modifier);
        }
        // A caller-supplied icon gets 2048 when composer.changed sees a new value and 1024 when it
        // is the same. A defaulted icon is always 1024, because the default resource cannot differ
        // between calls.
        if ((changed & 0xc00) == 0) {
            int iconBits;
            if ((defaults & 8) == 0) {
                boolean iconChanged = composer.changed(icon);
                iconBits = 2048;
                if (!iconChanged) {
                    iconBits = 1024;
                }
            } else {
                iconBits = 1024;
            }
            dirty |= iconBits;
        }
        int selectedDefault = defaults & 0x10;
        // A defaulted selected is marked 0x6000 and is not compared.
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.forBooleanSlot4(composer, selected);
        }
        boolean always = true;
        // dirty & 0x2493 is compared with 0x2492 (9362). That value has one bit per slot (2, 0x10,
        // 0x80, 0x400, 0x2000) and bit 0 clear, so a missing bit in any slot, or bit 0 set, forces
        // the body to run.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x2493, 9362))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, they are
            // reused through skipDefaults. Otherwise the modifier, icon and selected defaults are
            // computed fresh in the branch below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangedBits.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    icon = R.drawable.instagram_reels_gallery_outline_24;
                    // The icon slot bits described a value the caller never passed, so they are
                    // cleared once the default drawable replaces it.
                    dirty &= ~0x1c00;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
            }
            if (RememberSupport.traceActive(composer)) {
                ComposeTrace.beginTrace(-1102534948);
            }
            // The grid state is remembered before any branch, so the same LazyGridState backs the
            // grid and the scroll effect whichever content is shown.
            LazyGridState gridState = LazyGridStates.remember(composer, 0, 0, 0, 3);
            boolean hasPending;
            // hasPending is true only when pendingItems is non-empty and isLoading is false. It
            // enables the end button of the action bar.
            if (!featureFlags.pendingItems.isEmpty()) {
                boolean loading = featureFlags.isLoading;
                hasPending = true;
                if (loading) {
                    hasPending = false;
                }
            } else {
                hasPending = false;
            }
            List reels = featureFlags.reels;
            int emptyState;
            // emptyState is 1 only when reels is empty, hasError is false and showEmptyState is
            // false. For example, no reels, no error and showEmptyState true gives 0, which sends
            // control to the confirm branch further down.
            if (reels.isEmpty() && !featureFlags.hasError) {
                boolean showEmptyFlag = featureFlags.showEmptyState;
                emptyState = 1;
                if (showEmptyFlag) {
                    emptyState = 0;
                }
            } else {
                emptyState = 0;
            }
            // The root is a box filling the width of the chosen modifier. Every child below is
            // positioned through BoxScopeHolder.
            Modifier3 rootModifier = LayoutSupport.fillWidth(actualModifier);
            LayoutPolicy policy = RememberSupport.rememberBoxPolicy(composer, 0);
            int key = ComposeSupport.hashOf(NodeKeys.keySource(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = Modifiers.materialize(composer, rootModifier);
            Function0 constructor = UiNode.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeStart.start(composer, impl, constructor);
            NodeSetter policySetter = UiNode.SET_POLICY;
            NodeSetter localsSetter = ComposeSupport.setLayoutPolicy(composer, policy, policySetter);
            NodeSetter hashSetter = ComposeBits.setLocalsAndHash(composer, locals, localsSetter, key);
            Function1 setKey = UiNode.SET_KEY;
            NodeSetter modifierSetter = NodeHelpers.setModifier(composer, materialized, setKey);
            BoxScopeHolder box = BoxScopeHolder.INSTANCE;
            // callbackBits isolates slot 1 (onReelSelected). It equals 32 when the callback was
            // reported as changed, which is what forces each remembered wrapper below to be
            // rebuilt.
            int callbackBits = dirty & 0x70;
            boolean startChanged = ComposeChecks.matches(callbackBits, 32);
            // Each rememberedValue call reads the next slot in sequence, so the remember sites
            // here must keep the same order on every pass. Reordering them would hand one
            // wrapper's stored value to another.
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == Remembered.EMPTY) {
                // Both bar actions wrap onReelSelected; the integer argument is the only
                // difference between the two wrappers.
                rememberedStart = new ActionRunner5(onReelSelected, 33);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 onStartClick = (Function0) rememberedStart;
            boolean endChanged = ComposeChecks.matches(callbackBits, 32);
            Object rememberedEnd = composer.rememberedValue();
            if (endChanged || rememberedEnd == Remembered.EMPTY) {
                rememberedEnd = new ActionRunner5(onReelSelected, 34);
                composer.updateRememberedValue(rememberedEnd);
            }
            // Passing changed 0 leaves every argument of ActionIconItem to be compared there. The
            // end button's enabled state follows hasPending.
            ActionIconItem(composer, onStartClick, (Function0) rememberedEnd, 0, hasPending);
            // The hint is shown whenever the empty view is not, which covers both the confirm and
            // the grid branches. Each path opens its own keyed replace group, so switching between
            // them replaces the group rather than misreading slots.
            if (emptyState == 0) {
                composer.startReplaceGroup(-50773322);
                // dirty >> 12 & 0xe moves selected's slot-4 bits into ShowSelectionHint's slot 0.
                // For a defaulted selected, 0x6000 >> 12 is 6, and 6 & 0xe keeps 6.
                ShowSelectionHint(composer, dirty >> 12 & 0xe, selected);
            } else {
                composer.startReplaceGroup(-50719506);
            }
            // Closes whichever replace group the hint branch opened.
            ComposerImpl.endGroup(impl, false);
            boolean showEmpty = featureFlags.showEmptyState;
            // This branch wins whenever showEmptyState is set and there are no reels. Because
            // emptyState requires showEmptyState to be false, the two empty branches never
            // overlap.
            if (showEmpty && reels.isEmpty()) {
                Modifier3 confirmModifier = box.inBox(ComposeExtras.groupModifier(composer, -50655460));
                boolean enabled;
                // The confirm button is enabled only when isPaused and isLoading are both false.
                if (!featureFlags.isPaused) {
                    boolean loading = featureFlags.isLoading;
                    enabled = true;
                    if (loading) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                // dirty >> 3 & 0xe shifts onReelSelected's slot-1 bits into ConfirmButtonRow's
                // slot 0, so callbackBits 32 arrives as 4. Defaults 0 means the enabled value
                // computed above is used as given.
                ConfirmButtonRow(composer, confirmModifier, onReelSelected, dirty >> 3 & 0xe, 0, enabled);
            } else if (emptyState != 0) {
                // The empty view fills the whole box and is emitted as its own child node, set up
                // with the same setter chain as the root.
                Modifier3 emptyModifier = ComposeSupport.fillMaxSize(box.inBox(ComposeSupport.replaceGroupModifier(composer, -50443761)));
                LayoutPolicy emptyPolicy = ComposeSupport.boxPolicy(false);
                int emptyKey = NodeHelpers.nodeKey(composer);
                LocalMap emptyLocals = ComposerImpl.currentLocals(impl);
                Modifier3 emptyMaterialized = Modifiers.materialize(composer, emptyModifier);
                NodeStart.start(composer, impl, constructor);
                NodeUpdates.set(composer, emptyPolicy, policySetter);
                NodeUpdates.set(composer, emptyLocals, localsSetter);
                NodeHelpers.applyKey(composer, setKey, hashSetter, emptyKey);
                NodeUpdates.set(composer, emptyMaterialized, modifierSetter);
                String primaryText = Strings.resource(composer, 2131969455);
                String secondaryText = Strings.resource(composer, 2131969454);
                // The empty view shows the icon parameter, so a caller can replace the default
                // drawable.
                DrawableIcon emptyIcon = new DrawableIcon(icon);
                String actionLabel = Strings.resource(composer, 2131969453);
                // The action callback is rebuilt only when slot 1 reported a change or its slot is
                // still empty. Otherwise the stored callback is reused.
                boolean actionChanged = callbackBits != 32 ? false : always;
                Object rememberedAction = composer.rememberedValue();
                EmptyStates.show(composer, emptyIcon, secondaryText, primaryText, actionLabel, (Function0) (actionChanged || rememberedAction == Remembered.EMPTY ? RememberSupport.eventCallback(composer, onReelSelected, 250) : rememberedAction), 450);
                ComposerImpl.endGroup(impl, true);
            } else {
                composer.startReplaceGroup(-49686927);
                // The grid uses 3 fixed columns with even spacing both ways, placed in the box
                // with an unsized modifier and given a fixed string identifier.
                FixedColumns columns = new FixedColumns(3);
                LayoutArrangement verticalArrangement = Arrangements.spaceEvenly();
                LayoutArrangement horizontalArrangement = Arrangements.spaceEvenly();
                Modifier3 gridModifier = box.inBox(Modifier3.Companion);
                // The grid content lambda is rebuilt when featureFlags differs from the stored
                // value or the callback changed, so a new reel list always reaches the grid.
                boolean gridChanged = composer.changedValue(featureFlags) | (callbackBits != 32 ? false : always);
                Object gridContent = composer.rememberedValue();
                if (gridChanged || gridContent == Remembered.EMPTY) {
                    gridContent = new GridContent(32, onReelSelected, featureFlags);
                    composer.updateRememberedValue(gridContent);
                }
                SelectGrid.show(verticalArrangement, horizontalArrangement, null, columns, gridState, composer, gridModifier, "short_drama_select_reels_grid", (Function1) gridContent, 3888);
            }
            // Ends the branch's replace group and then the root box node. The dialog and the
            // effect below sit outside the box.
            ComposerImpl.endGroup(impl, false);
            ComposerImpl.endGroup(impl, true);
            // The dialog exists only while showFooter is set. The else branch still opens and
            // closes an empty replace group, so both outcomes occupy a keyed group.
            if (featureFlags.showFooter) {
                composer.startReplaceGroup(-1256696473);
                // Dismiss and confirm each get their own remembered callback over onReelSelected,
                // rebuilt under the same slot-1 rule as the earlier sites.
                boolean dismissChanged = ComposeChecks.matches(callbackBits, 32);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 onDismiss = (Function0) (dismissChanged || rememberedDismiss == Remembered.EMPTY ? RememberSupport.eventCallback(composer, onReelSelected, 251) : rememberedDismiss);
                String title = Strings.resource(composer, 2131969460);
                String message = Strings.resource(composer, 2131969457);
                String confirmLabel = Strings.resource(composer, 2131969459);
                Integer buttonStyle = DialogStyles.BUTTON_STYLE;
                boolean confirmChanged = ComposeChecks.matches(callbackBits, 32);
                Object rememberedConfirm = composer.rememberedValue();
                Function0 onConfirm = (Function0) (confirmChanged || rememberedConfirm == Remembered.EMPTY ? RememberSupport.eventCallback(composer, onReelSelected, 252) : rememberedConfirm);
                // Only the confirm button carries the dialog button style and a callback. The
                // cancel button is built inline with a label but no callback argument.
                DialogButtonConfig confirmButton = new DialogButtonConfig(buttonStyle, confirmLabel, null, onConfirm, false, false);
                String cancelLabel = Strings.resource(composer, 2131969458);
                Dialogs.show(composer, confirmButton, null, new DialogButtonConfig(null, cancelLabel, 62, false), title, message, onDismiss, 0, 262096);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(-1255726824);
                ComposerImpl.endGroup(impl, false);
            }
            boolean needsRefresh;
            // needsRefresh equals hasError && !showEmptyState. For example, an error while
            // showEmptyState is true yields false.
            if (featureFlags.hasError) {
                needsRefresh = true;
                if (showEmpty) {
                    needsRefresh = false;
                }
            } else {
                needsRefresh = false;
            }
            // The refresh flag and the callback are wrapped in state objects that the effect
            // reads, instead of being captured directly.
            MutableState refreshState = RememberSupport.mutableState(composer, needsRefresh);
            MutableState callbackState = UpdatedStates.remember(composer, onReelSelected);
            // The effect object is recreated when the grid state, refresh state or callback state
            // changes. It is launched against gridState.
            boolean effectChanged = ComposeBits.changedAny(composer, gridState, refreshState, callbackState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == Remembered.EMPTY) {
                effect = new GridScrollEffect(gridState, refreshState, callbackState, null, 54);
                composer.updateRememberedValue(effect);
            }
            // The boolean result only decides whether the trace begun at the top is ended here.
            if (Effects.launch(composer, effect, gridState)) {
                ComposeTrace.endTrace(470712376);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier but the original changed and defaults,
            // so a re-run applies the same default rules again.
            scope.block = new ComposeRestartLambda(actualModifier, onReelSelected, featureFlags, icon, changed, defaults, 8, selected);
        }
    }

    /**
     * Parameter slots: item 0, onSelected 1, modifier 2, fallbackIcon 3, showPlayHint 4, with
     * defaults bits 2, 3 and 4 as in ShortDramaGridContent. Both checks run before the restart
     * group opens.
     */
    public static final void ReelsGalleryRow(Composer composer, Modifier3 modifier, ReelsGalleryModel item, Function1 onSelected, int fallbackIcon, int changed, int defaults, boolean showPlayHint) {
        Modifier3 actualModifier = modifier;
        Checks.requireItem(item);
        Checks.requireCallback(onSelected);
        composer.startRestartGroup(222691133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.forInstanceSlot1(composer, onSelected);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.forModifierSlot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int iconBits;
            if ((defaults & 8) == 0) {
                boolean iconChanged = composer.changed(fallbackIcon);
                iconBits = 2048;
                if (!iconChanged) {
                    iconBits = 1024;
                }
            } else {
                iconBits = 1024;
            }
            dirty |= iconBits;
        }
        int hintDefault = defaults & 0x10;
        if (hintDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.forBooleanSlot4(composer, showPlayHint);
        }
        boolean hint;
        // The same five-slot unchanged test decides whether the row can be skipped.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeBits.hasChangedFiveSlots(dirty))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangedBits.skipDefaults(composer, defaults, dirty);
                // With reused defaults, hint takes the caller's value. When defaults are computed
                // fresh, hint is false unless the caller actually passed showPlayHint.
                hint = showPlayHint;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    fallbackIcon = R.drawable.instagram_reels_gallery_outline_24;
                }
                hint = false;
                if (hintDefault == 0) {
                    hint = showPlayHint;
                }
            }
            if (RememberSupport.traceActive(composer)) {
                ComposeTrace.beginTrace(-1628479879);
            }
            // The content lambda captures fallbackIcon, item, onSelected and hint, and is
            // remembered under a fixed key. dirty >> 6 moves the modifier's slot-2 bits down to
            // slot 0 before shiftFlags; for example, 0x180 >> 6 is 6.
            ConstraintBoxes.box(composer, actualModifier, ComposableLambdas.remember(composer, new ContentLambda(fallbackIcon, 41, item, onSelected, hint), -456180033), LayoutSupport.shiftFlags(dirty >> 6));
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endTrace(367097950);
            }
        } else {
            composer.skipToGroupEnd();
            // The skip path also sets hint, so the restart lambda below always has a value to pass
            // back.
            hint = showPlayHint;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeRestartLambda(actualModifier, onSelected, item, fallbackIcon, changed, defaults, 9, hint);
        }
    }

    /**
     * A full-width box holding the action bar (with its end button disabled) and a confirm row
     * whose enabled argument goes through its default path. Parameter slots are onEvent 0 and
     * modifier 1; defaults bit 1 is modifier.
     */
    public static final void ActionButtonRow(Composer composer, Modifier3 modifier, Function1 onEvent, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1845006533);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forSlot0(composer, onEvent) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedInstanceBits.forModifierSlot1(composer, modifier);
        }
        // dirty & 0x13 is compared with 0x12 (18): the unchanged bits of slots 0 and 1, with bit 0
        // clear.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(987462142);
            }
            Modifier3 rowModifier = LayoutSupport.fillWidth(actualModifier);
            LayoutPolicy policy = RememberSupport.rememberBoxPolicy(composer, 0);
            int key = ComposeSupport.hashOf(NodeKeys.keySource(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = Modifiers.materialize(composer, rowModifier);
            Function0 constructor = UiNode.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeStart.start(composer, impl, constructor);
            // setAll applies policy, locals, modifier and key in one call, where the other
            // functions chain separate setters.
            NodeUpdates.setAll(composer, policy, locals, materialized, key);
            BoxScopeHolder box = BoxScopeHolder.INSTANCE;
            // eventBits is the onEvent slot. A value of 4 marks it changed and rebuilds both bar
            // wrappers.
            int eventBits = dirty & 0xe;
            boolean startChanged = ComposeChecks.matches(eventBits, 4);
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == Remembered.EMPTY) {
                rememberedStart = new ActionRunner5(onEvent, 31);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 onStartClick = (Function0) rememberedStart;
            boolean endChanged = ComposeChecks.matches(eventBits, 4);
            Object rememberedEnd = composer.rememberedValue();
            if (endChanged || rememberedEnd == Remembered.EMPTY) {
                rememberedEnd = new ActionRunner5(onEvent, 32);
                composer.updateRememberedValue(rememberedEnd);
            }
            // 384 is 0x180, the same mark used for a defaulted slot. ActionIconItem therefore
            // skips comparing the constant false, and the end button stays dimmed and disabled.
            ActionIconItem(composer, onStartClick, (Function0) rememberedEnd, 384, false);
            // eventBits is passed straight through because onEvent is slot 0 in both functions.
            // Defaults 4 marks ConfirmButtonRow's enabled argument as defaulted.
            ConfirmButtonRow(composer, box.inBox(Sizes.BASE), onEvent, eventBits, 4, false);
            if (ComposeTrace.endNodeAndIsTracing(impl)) {
                ComposeTrace.endTrace(-229288180);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartLambda(actualModifier, onEvent, changed, defaults, 198);
        }
    }

    /**
     * Stacks the action bar, the selection hint and the shimmer placeholder in a full-width box.
     * Parameter slots are onEvent 0, selected 1 and modifier 2; defaults bit 2 is modifier.
     */
    public static final void ShortDramaFooter(Composer composer, Modifier3 modifier, Function1 onEvent, int changed, int defaults, boolean selected) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1196901139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forSlot0(composer, onEvent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.forBooleanSlot1(composer, selected);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.forModifierSlot2(composer, modifier);
        }
        // always holds 1 and only serves to turn the slot test below into a nonzero int.
        int always = 1;
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(1538762751);
            }
            Modifier3 footerModifier = LayoutSupport.fillWidth(actualModifier);
            LayoutPolicy policy = RememberSupport.rememberBoxPolicy(composer, 0);
            int key = NodeKeys.currentKey(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = Modifiers.materialize(composer, footerModifier);
            Function0 constructor = UiNode.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeStart.start(composer, impl, constructor);
            NodeUpdates.setAll(composer, policy, locals, materialized, key);
            BoxScopeHolder box = BoxScopeHolder.INSTANCE;
            int eventBits = dirty & 0xe;
            boolean startChanged = ComposeChecks.matches(eventBits, 4);
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == Remembered.EMPTY) {
                rememberedStart = new ActionRunner5(onEvent, 35);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 onStartClick = (Function0) rememberedStart;
            // endChanged is 1 exactly when eventBits is 4, the same rule that governs
            // startChanged.
            int endChanged = eventBits != 4 ? 0 : always;
            Object rememberedEnd = composer.rememberedValue();
            if (endChanged != 0 || rememberedEnd == Remembered.EMPTY) {
                rememberedEnd = new ActionRunner5(onEvent, 36);
                composer.updateRememberedValue(rememberedEnd);
            }
            ActionIconItem(composer, onStartClick, (Function0) rememberedEnd, 384, false);
            // dirty >> 3 & 0xe moves selected's slot-1 bits into the hint's slot 0; for example,
            // 0x20 >> 3 is 4.
            ShowSelectionHint(composer, dirty >> 3 & 0xe, selected);
            // Changed and defaults of 0 mean the placeholder compares its box-scoped modifier
            // every time.
            ShimmerGridPlaceholder(composer, box.inBox(Modifier3.Companion), 0, 0);
            if (ComposeTrace.endNodeAndIsTracing(impl)) {
                ComposeTrace.endTrace(291050139);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagRestartLambda(actualModifier, onEvent, changed, defaults, 90, selected);
        }
    }

    /**
     * A column with a prompt text, a spacer and a primary button that fires onEvent. Parameter
     * slots are onEvent 0, modifier 1 and enabled 2; defaults bit 1 is modifier and bit 2 is
     * enabled.
     */
    public static final void ConfirmButtonRow(Composer composer, Modifier3 modifier, Function1 onEvent, int changed, int defaults, boolean enabled) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1852874167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forSlot0(composer, onEvent) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedInstanceBits.forModifierSlot1(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.forBooleanSlot2(composer, enabled);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            // The defaults bit and the passed value go through resolveDefault. Its result is what
            // both the button and the restart lambda receive.
            enabled = ComposeSupport.resolveDefault(enabledDefault, enabled);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(-1818761393);
            }
            LayoutPolicy policy = ColumnLayouts.policy(composer);
            int key = NodeKeys.currentKey(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = Modifiers.materialize(composer, actualModifier);
            Function0 constructor = UiNode.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeStart.start(composer, impl, constructor);
            NodeUpdates.setAll(composer, policy, locals, materialized, key);
            String prompt = Strings.resource(composer, 2131969456);
            Texts.plainText(composer, ComposeSupport.bodyStyle(composer), prompt, ComposeSupport.bodyColor(composer));
            LayoutSupport.spacer(composer, Modifier3.Companion);
            String buttonLabel = Strings.resource(composer, 2131969461);
            // The slot-0 change test decides whether the remembered click callback over onEvent is
            // rebuilt.
            boolean callbackChanged = Effects.isSlot0Changed(dirty);
            Object rememberedClick = composer.rememberedValue();
            // dirty << 9 & 0x70000 forwards enabled's slot-2 bits (0x380) to the button's slot at
            // 0x70000. For example, a defaulted enabled at 0x180 becomes 0x30000.
            Buttons.primary(composer, null, buttonLabel, (Function0) (callbackChanged || rememberedClick == Remembered.EMPTY ? RememberSupport.eventCallback(composer, onEvent, 253) : rememberedClick),
                    dirty << 9 & 0x70000, 0, 4194268, enabled);
            if (ComposeTrace.endNodeAndIsTracing(impl)) {
                ComposeTrace.endTrace(-1227542113);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagRestartLambda(actualModifier, onEvent, changed, defaults, 91, enabled);
        }
    }

    /**
     * A bar with a clickable start label, a centred title and a 44 by 44 clickable end box.
     * Parameter slots are onStartClick 0, onEndClick 1 and enabled 2; there are no defaults, so
     * all three are always compared unless the caller's bits say otherwise.
     */
    public static final void ActionIconItem(Composer composer, Function0 onStartClick, Function0 onEndClick, int changed, boolean enabled) {
        composer.startRestartGroup(401567444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedInstanceBits.forSlot0(composer, onStartClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.forInstanceSlot1(composer, onEndClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.forBooleanSlot2(composer, enabled);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(-1651834826);
            }
            ModifierCompanion companion = Modifier3.Companion;
            // The bar fills the width of the base size and adds bottom inset padding.
            Modifier3 barModifier = Paddings.bottomInset(Sizes.fillWidth(Sizes.BASE));
            LayoutPolicy policy = ComposeSupport.overlayBoxPolicy(false);
            int key = ComposeSupport.hashOf(NodeKeys.keySource(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = Modifiers.materialize(composer, barModifier);
            Function0 constructor = UiNode.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeStart.start(composer, impl, constructor);
            NodeSetter policySetter = UiNode.SET_POLICY;
            NodeSetter localsSetter = ComposeSupport.setLayoutPolicy(composer, policy, policySetter);
            NodeSetter hashSetter = ComposeBits.setLocalsAndHash(composer, locals, localsSetter, key);
            Function1 setKey = UiNode.SET_KEY;
            NodeSetter modifierSetter = NodeHelpers.setModifier(composer, materialized, setKey);
            BoxAlignScope alignScope = BoxAlignScope.INSTANCE;
            String startLabel = Strings.resource(composer, 2131969451);
            TextStyling startStyle = Themes.current(composer).bodyStyle;
            long startColor = ComposeSupport.secondaryColor(composer);
            // The start label is passed true, so it stays clickable whatever enabled is, and it
            // uses its own interaction source.
            Texts.clickableText(composer, Clickables.clickable(BoxAligns.alignStart(alignScope, companion), ComposeSupport.interactionSource(0), null, onStartClick, true), startStyle, startLabel, startColor);
            String title = Strings.resource(composer, 2131969466);
            TextStyling titleStyle = ComposeExtras.titleStyle(composer);
            long titleColor = ComposeSupport.secondaryColor(composer);
            Alignment alignment = Alignments.CENTER;
            Texts.alignedText(composer, alignScope.align(alignment, companion), titleStyle, title, titleColor);
            // dimmed while disabled
            Modifier3 buttonModifier = ClickModifiers.clickable(Alphas.alpha(Sizes.size(BoxAligns.alignEnd(alignScope, companion), 44.0F, 44.0F), !enabled ? 0.3F : 1.0F), null, onEndClick, 0,
                    enabled);
            // The end box centres its label. Its modifier pins it to the end, fixes its size at 44
            // by 44, sets alpha to 0.3 when disabled and 1.0 otherwise, and passes enabled to the
            // click handler.
            LayoutPolicy buttonPolicy = BoxPolicies.of(alignment, false);
            int buttonKey = NodeHelpers.nodeKey(composer);
            LocalMap buttonLocals = ComposerImpl.currentLocals(impl);
            Modifier3 buttonMaterialized = Modifiers.materialize(composer, buttonModifier);
            NodeStart.start(composer, impl, constructor);
            NodeUpdates.set(composer, buttonPolicy, policySetter);
            NodeUpdates.set(composer, buttonLocals, localsSetter);
            NodeHelpers.applyKey(composer, setKey, hashSetter, buttonKey);
            NodeUpdates.set(composer, buttonMaterialized, modifierSetter);
            // The end label is drawn in the title style with the link colour, inside the end box.
            String buttonLabel = Strings.resource(composer, 2131969449);
            Texts.plainText(composer, ComposeExtras.titleStyle(composer), buttonLabel, LayoutSupport.linkColor(composer));
            // Closes the nodes opened above and reports whether tracing is on.
            if (NodeHelpers.endNodeAndIsTracing(impl, true)) {
                ComposeTrace.endTrace(-1016461889);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both click callbacks, the caller's change bits and enabled,
            // so a re-run reproduces the same bar.
            scope.block = new ContentLambda(onStartClick, onEndClick, changed, 40, enabled);
        }
    }
}
