/*
 * Renders a set of aspect-ratio choices as a row of tappable tiles. AspectRatioList lays out a
 * padded, full-width column that holds a row with a capped height. It walks the supplied ratios
 * and marks the element that matches selectedRatio as selected. It gives each tile a remembered
 * click function built from that ratio and onSelect. AspectRatioItem draws one clickable box: an
 * icon chosen by the ratio's ordinal, with the ratio's label as description and caption, a border
 * only when selected, and half opacity otherwise. Both methods open a restart group, build a dirty
 * mask, either emit content or skip to the group end, then close the group and hand any returned
 * scope a restart lambda built from their arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AspectRatioPicker {
    /**
     * Draws one tile. Bit 8 of defaults means the caller omitted the modifier, and UiModifier.NONE
     * is used in its place. Each two-bit slot of changed (6, 0x30, 0x180, 0xc00) carries the
     * caller's change state for one parameter.
     */
    public static final void AspectRatioItem(UiComposer composer, UiModifier modifier, ReminderSettings ratio, Function0 onClick, int changed, int defaults, boolean selected) {
        UiModifier itemModifier = modifier;
        composer.startRestartGroup(-1911718316);
        int dirty;
        // A parameter whose slot the caller left at zero is compared through the composer. A
        // non-zero slot is copied into dirty unchanged, so the composer never compares that
        // parameter.
        if ((changed & 6) == 0) {
            dirty = ComposerSupport.changedBooleanFlag(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedEnumFlag(composer, ratio);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedFunctionFlag(composer, onClick);
        }
        // An omitted modifier fills its whole 0xc00 slot directly, so nothing is compared for it.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedModifierFlag(composer, modifier);
        }
        // If shouldExecute says no, the else branch calls skipToGroupEnd and the previous output
        // of this group stays in place.
        if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.notEqual(dirty & 0x493, 1170))) {
            // The substitution happens inside the executing branch, and itemModifier keeps it so
            // the restart lambda at the end receives the resolved value.
            if (modifierDefault != 0) {
                itemModifier = UiModifier.NONE;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(928751193);
            }
            Object remembered = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            // The interaction source goes through the remember slot, with EMPTY as the unset
            // marker, so one instance can stay with this tile between recompositions.
            PressInteractions interactions = (PressInteractions) ComposerSupport.rememberInteractions(composer, remembered, empty);
            boolean onClickChanged = ComposeExtras.changedFunctionArg(dirty);
            Object rememberedClick = composer.rememberedValue();
            // The click lambda is rebuilt only when onClick's dirty bits report a change or the
            // slot is still EMPTY. Otherwise the stored function is reused, so clickable gets the
            // same instance each time.
            UiModifier clickable = ModifierSupport.semantics(Clickables.clickable(interactions, itemModifier, onClickChanged || rememberedClick == empty ? NodeSupport.rememberClickLambda(composer, onClick, 1382) : rememberedClick), false);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(composer);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            Function0 factory = UiNodes.CONSTRUCTOR;
            // Node creation requires an applier. Without one this path throws and emits nothing.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, factory);
            // setupNode must follow createNode, because it applies the box policy, local map,
            // materialized modifier and key hash to the node just created.
            NodeUpdates.setupNode(composer, boxPolicy, localMap, materialized, keyHash);
            int ratioIndex = ModifierSupport.ordinalOf(ratio, 0);
            // Icon choice by ordinal: 4 gives the original-portrait icon, 6 landscape, 7 portrait,
            // and every other ordinal the square icon. For example, ordinal 6 fails the first
            // test, passes the second and yields landscape; ordinal 5 falls through to square.
            IconPainter painter = Painters.painterResource(composer,
                    ratioIndex != 4
                    ? ratioIndex != 6
                    ? ratioIndex != 7 ? R.drawable.instagram_icons_exceptions_ratio_square_filled_20
                    : R.drawable.instagram_icons_exceptions_ratio_portrait_filled_20
                    : R.drawable.instagram_icons_exceptions_ratio_landscape_filled_20
                    : R.drawable.instagram_icons_exceptions_ratio_original_portrait_filled_20);
            // One label resource is read twice: once as the icon's description and once as the
            // visible caption below the tile.
            int labelRes = ratio.labelRes;
            String label = StringResources.get(composer, labelRes);
            IconTint tint = LayoutSupport.tint(ThemeTokens.primaryColor(composer));
            EmptyModifier modifierCompanion = UiModifier.NONE;
            // Every tile gets the same 100.0F size whatever the ratio.
            UiModifier sized = ThemeTokens.constrain(SizeModifiers.withSize(PaddingModifiers.sizedBox(modifierCompanion), 100.0F));
            UiModifier border;
            // Only the selected ratio gets a border.
            if (selected) {
                // Each branch has its own group key, so toggling selection swaps the group instead
                // of reusing slots laid out by the other branch.
                composer.startReplaceGroup(211534732);
                border = Borders.border(BorderStrokes.stroke(2.0F, ThemeTokens.primaryColor(composer)), modifierCompanion, CornerShapes.rounded());
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                border = ModifierSupport.skipBorderGroup(composer, composerImpl, modifierCompanion, 211892162, false);
            }
            // The tile's size, rounded border and padding of 34.0F wrap the icon. Alpha is 1.0F
            // when selected and 0.5F otherwise, so selection is shown twice: by the border and by
            // full opacity.
            IconViews.icon(composer, AlphaModifiers.alpha(PaddingModifiers.padding(ComposeExtras.decorate(composer, UiDefaults.rounded(sized.then(border))), 34.0F), selected ? 1.0F : 0.5F), tint, painter, label);
            String caption = StringResources.get(composer, labelRes);
            EffectSupport.plainText(composer, ThemeTokens.labelStyle(composer), caption);
            if (CompositionTracing.endAndCheckTrace(composerImpl)) {
                CompositionTracing.traceEnd(-649888512);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a lambda holding this call's arguments, with itemModifier
        // already replaced by NONE when the modifier was omitted.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ItemRestartLambda(itemModifier, onClick, ratio, changed, defaults, 135, selected);
        }
    }

    /**
     * Lays out all tiles. Identity against selectedRatio decides the highlighted tile, and a tap
     * on a tile is routed through onSelect with that tile's ratio.
     */
    public static final void AspectRatioList(UiComposer composer, UiModifier modifier, ReminderSettings selectedRatio, Function1 onSelect, SubListableList ratios, int changed, int defaults) {
        UiModifier listModifier = modifier;
        // traceEnabled is computed before the group opens and used again only in the closing call
        // after the loop.
        boolean traceEnabled = ComposeExtras.paramsNonNull(selectedRatio, ratios, onSelect);
        composer.startRestartGroup(1149641745);
        int dirty;
        // Same slot scheme as in AspectRatioItem: a zero slot means ask the composer, a non-zero
        // slot is taken from the caller.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedSelectionFlag(composer, selectedRatio) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedInstanceFlag(composer, ratios);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedFunctionFlag(composer, onSelect);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedModifierFlag(composer, modifier);
        }
        if (ComposerChecks.shouldExecute(composer, dirty, ComposerFlags.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                listModifier = UiModifier.NONE;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(672817163);
            }
            // The width is filled first, then 8.0F of padding goes on the start and end sides,
            // with none on top.
            UiModifier padded = PaddingModifiers.paddingStartTopEnd(ModifierSupport.fillMaxWidth(listModifier), 8.0F, 0.0F, 8.0F);
            VerticalSpacing arrangement = VerticalArrangements.TOP;
            HorizontalAlign alignment = HorizontalAlignments.START;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(alignment, composer, arrangement);
            int keyHash = ThemeTokens.keyHash(ComposeNodes.compositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, factory);
            // Each apply call returns the setter for the next property. The column uses the chain
            // policy, local map, key hash, modifier, and the row below reuses the same setters in
            // that order.
            NodeSetter policySetter = UiNodes.SET_MEASURE_POLICY;
            NodeSetter localMapSetter = ThemeTokens.applyPolicy(composer, columnPolicy, policySetter);
            NodeSetter keyHashSetter = ComposerFlags.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 nodeUpdate = UiNodes.UPDATE;
            NodeSetter modifierSetter = NodeSupport.applyModifier(composer, materialized, nodeUpdate);
            EmptyModifier modifierCompanion = UiModifier.NONE;
            // The row is limited to a maximum height of 400.0F and holds every tile.
            UiModifier rowModifier = ThemeTokens.constrain(SizeModifiers.withMaxHeight(modifierCompanion, 400.0F));
            LayoutPolicy rowPolicy = RowSupport.rowPolicy(alignment, composer);
            int rowKeyHash = NodeSupport.currentKeyHash(composer);
            LocalMap rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            // A second node is created for the row. It then gets its own policy, local map, key
            // hash and modifier through the setters obtained for the column.
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdates.update(composer, rowPolicy, policySetter);
            NodeUpdates.update(composer, rowLocalMap, localMapSetter);
            NodeSupport.applyKeyHash(composer, nodeUpdate, keyHashSetter, rowKeyHash);
            ItemRowScope rowScope = ThemeTokens.rowScope(composer, rowMaterialized, modifierSetter);
            // Tiles are emitted in the iteration order of ratios, so the list order is the
            // on-screen order.
            Iterator iterator = LayoutSupport.startItems(composer, ratios, 1726088530);
            while (iterator.hasNext()) {
                ReminderSettings ratio = (ReminderSettings) iterator.next();
                // If no element matches selectedRatio, every tile is drawn unselected. If several
                // match, each of them gets a border.
                boolean selected = ComposerChecks.same(ratio, selectedRatio);
                // The select lambda for this ratio is rebuilt when the ratio changed or onSelect's
                // bits report a change, and otherwise the remembered one is reused. This keeps
                // each tile's onClick stable, so AspectRatioItem can skip.
                boolean clickChanged = ComposerSupport.changedOrForced(composer, ratio, ComposerFlags.functionChanged(dirty));
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == RememberSlot.EMPTY) {
                    rememberedClick = RowSupport.rememberSelectLambda(composer, ratio, onSelect, 130);
                }
                Function0 onClick = (Function0) rememberedClick;
                // Passing 0 for changed makes the tile compare every parameter itself. Passing 0
                // for defaults means the row-scoped modifier is always used, never NONE.
                AspectRatioItem(composer, rowScope.itemModifier(modifierCompanion), ratio, onClick, 0, 0, selected);
            }
            if (ComposerFlags.endNodesAndCheckTrace(composerImpl, traceEnabled)) {
                CompositionTracing.traceEnd(325331369);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda keeps listModifier, which is already NONE when bit 8 of defaults was set.
            restartScope.updateScope = new ListRestartLambda(onSelect, ratios, selectedRatio, listModifier, defaults, changed, 53);
        }
    }
}
