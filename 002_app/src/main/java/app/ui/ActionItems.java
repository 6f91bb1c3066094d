/*
 * Draws the bottom action bar of a tabbed list as composable functions. renderCTPAWithLayout picks
 * the item list of the selected tab. When that list has more than one entry, it measures the
 * navigation-bar inset and passes it as extra bottom padding, either to renderActionItemPair (two
 * buttons, tab 0) or to renderActionItem (one button, tab 1). Every function follows the same
 * sequence: open a restart group, fold per-parameter change bits into dirty, run or skip the body,
 * then attach a restarter holding the same arguments to the returned scope.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ActionItems {
    /**
     * Change state is packed per parameter in changed and dirty, in two-bit fields: onClick at
     * 0x6, bottomPadding at 0x30, modifier at 0x180 and disabled at 0xc00. Bit 4 of defaults marks
     * the modifier as not supplied, and bit 8 marks disabled as not supplied.
     */
    public static final void renderActionItem(Composer composer, Modifier modifier, Function0 onClick, float bottomPadding,
            int changed, int defaults, boolean disabled) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(2031647570);
        int dirty;
        // The composer is asked to compare onClick only when the caller left its field at zero;
        // otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.instanceChangedSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeOps.floatChangedSlot1(composer, bottomPadding);
        }
        // A defaulted modifier gets both bits of its field, 0x180, and no comparison is made for
        // it.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedSlot2(composer, modifier);
        }
        int disabledDefault = defaults & 8;
        if (disabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeOps.booleanChangedSlot3(composer, disabled);
        }
        // Whether the body runs is decided by ExecutionChecks.shouldExecute, given whether dirty &
        // 0x493 differs from 0x492 (1170). The mask takes bit 0 plus the lower bit of each of the
        // four fields, so dirty 0x492 gives false while 0x493 or 0x491 gives true.
        if (ExecutionChecks.shouldExecute(composer, dirty, ExecutionChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.INSTANCE;
            }
            // Defaults are resolved only in the executing branch; on the skip path
            // resolvedModifier keeps the caller's value.
            disabled = ComposeUtil.booleanDefault(disabledDefault, disabled);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(165974649);
            }
            Modifier decorated = ComposeOps.decorate(composer, ComposeUtil.fillWidth(resolvedModifier));
            float space6 = TdsSpacing.space6;
            // space6 is passed for both side arguments with 19 at the top, and the last argument
            // is 19 + bottomPadding. With bottomPadding 24 that value is 43, so the bar grows by
            // exactly the inset the caller measured.
            Modifier padded = Paddings.padding(decorated, space6, 19.0F, space6, 19.0F + bottomPadding);
            // Row children are spaced by space3.
            MeasureRule measureRule = ComposeSupport.rowPolicy(composer, TdsSpacing.space3, 0);
            // Inline row layout node
            int keyHash = NodeSupport.currentKeyHash(composer);
            DefaultComposer composerImpl = (DefaultComposer) composer;
            LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // No node can be inserted without an applier, so this path reports the invalid applier
            // and throws before any node is created.
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node is created or reused and updated with the measure rule, locals and
            // materialized modifier before its children below are emitted.
            NodeCreation.createOrReuse(composer, composerImpl, factory);
            NodeUpdater.update(composer, measureRule, locals, materialized, keyHash);
            RowContext row = RowContext.INSTANCE;
            String label = StringResources.resolve(composer, 2131955995);
            ButtonStyle style = ButtonStyles.emphasized(composer);
            TextAppearance appearance = ComposeUtil.defaultTextAppearance(composer);
            // Weight 1 with fill true lets the single button take all the width the row leaves
            // after padding.
            Modifier weighted = row.weight(Modifier.INSTANCE, 1.0F, true);
            long borderColor = ComposeUtil.borderColor(composer);
            RoundedShape large = TdsShape.large;
            // The border uses a 1.0 stroke in the large shape and is then clipped to the same
            // shape. The button is enabled exactly when disabled is false, and
            // LayoutUtil.singleButtonFlags derives its change flags from dirty.
            Buttons.render(composer, ShapeModifiers.clipTo(composer, Borders.border(weighted, large, 1.0F, borderColor), large),
                    appearance, style, label, onClick, LayoutUtil.singleButtonFlags(dirty), !disabled);
            if (ComposeTrace.endGroupsTracing(composerImpl, true)) {
                ComposeTrace.traceEventEnd(-1505379055);
            }
        } else {
            // Skipped: the group's previous content stays as it is.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup may return null. Only a non-null scope gets a restart block, which holds
        // the resolved modifier together with the original changed and defaults.
        if (scope != null) {
            scope.block = new ActionItemRestarter(resolvedModifier, onClick, bottomPadding, changed, defaults, 5, disabled);
        }
    }

    /**
     * Same layout and change bookkeeping as renderActionItem but with two buttons. Fields are
     * onPrimary 0x6, onSecondary 0x30, bottomPadding 0x180, modifier 0xc00 and disabled 0x6000.
     * Bit 8 of defaults marks the modifier as not supplied and bit 0x10 marks disabled as not
     * supplied.
     */
    public static final void renderActionItemPair(Composer composer, Modifier modifier, Function0 onPrimary,
            Function0 onSecondary, float bottomPadding, int changed, int defaults, boolean disabled) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1122949200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.instanceChangedSlot0(composer, onPrimary) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot1(composer, onSecondary);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeOps.floatChangedSlot2(composer, bottomPadding);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedSlot3(composer, modifier);
        }
        int disabledDefault = defaults & 0x10;
        if (disabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeOps.booleanChangedSlot4(composer, disabled);
        }
        // The mask 0x2493 extends the single-button check to a fifth field; within those bits,
        // 0x2492 (9362) is the only value that yields false.
        if (ExecutionChecks.shouldExecute(composer, dirty, ExecutionChecks.notEqual(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.INSTANCE;
            }
            disabled = ComposeUtil.booleanDefault(disabledDefault, disabled);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(297353299);
            }
            Modifier decorated = ComposeOps.decorate(composer, ComposeUtil.fillWidth(resolvedModifier));
            float space6 = TdsSpacing.space6;
            // The bottom value here is 12 + bottomPadding rather than 19 + bottomPadding, so a 24
            // inset gives 36 while the top stays 19.
            Modifier padded = Paddings.padding(decorated, space6, 19.0F, space6, 12.0F + bottomPadding);
            MeasureRule measureRule = ComposeSupport.rowPolicy(composer, TdsSpacing.space3, 0);
            // Inline row layout node
            int keyHash = NodeSupport.currentKeyHash(composer);
            DefaultComposer composerImpl = (DefaultComposer) composer;
            LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, factory);
            NodeUpdater.update(composer, measureRule, locals, materialized, keyHash);
            RowContext row = RowContext.INSTANCE;
            String primaryLabel = StringResources.resolve(composer, 2131955995);
            ButtonStyle primaryStyle = ButtonStyles.outlined(composer);
            TextAppearance primaryAppearance = ComposeUtil.defaultTextAppearance(composer);
            ModifierCompanion base = Modifier.INSTANCE;
            Modifier primaryModifier = row.aligned(base);
            boolean enabled = !disabled;
            // dirty & 0xe hands onPrimary's field to the button as its first field, with 0x180000
            // ORed in as given.
            Buttons.render(composer, primaryModifier, primaryAppearance, primaryStyle, primaryLabel, onPrimary,
                    dirty & 0xe | 0x180000, enabled);
            String secondaryLabel = StringResources.resolve(composer, 2131956002);
            ButtonStyle secondaryStyle = ButtonStyles.filled(composer);
            TextAppearance secondaryAppearance = ComposeUtil.defaultTextAppearance(composer);
            Modifier secondaryModifier = row.aligned(base);
            long borderColor = ComposeUtil.borderColor(composer);
            RoundedShape large = TdsShape.large;
            // dirty >> 3 & 0xe moves onSecondary's bits from 0x30 down to the first field, so 0x20
            // becomes 0x4. Only the filled secondary button gets the border and clip, and both
            // buttons share the same enabled flag.
            Buttons.render(composer,
                    ShapeModifiers.clipTo(composer, Borders.border(secondaryModifier, large, 1.0F, borderColor), large),
                    secondaryAppearance, secondaryStyle, secondaryLabel, onSecondary, dirty >> 3 & 0xe | 0x180000,
                    enabled);
            if (ComposeTrace.endNodeTracing(composerImpl)) {
                ComposeTrace.traceEventEnd(-493046377);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionPairRestarter(resolvedModifier, onPrimary, onSecondary, bottomPadding, changed,
                    defaults, 2, disabled);
        }
    }

    /**
     * Fields are state 0x6, onPrimary 0x30, onSecondary 0x180 and onSingleAction 0xc00. All four
     * arguments go through the Checks calls before the group opens.
     */
    public static final void renderCTPAWithLayout(Composer composer, ShareStateHolder state, Function0 onPrimary,
            Function0 onSecondary, Function0 onSingleAction, int changed) {
        Checks.requireParam(state, 0);
        ParamChecks.requireAll(1, onPrimary, onSecondary, onSingleAction);
        composer.startRestartGroup(739182799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.instanceChangedSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot1(composer, onPrimary);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanged.instanceChangedSlot2(composer, onSecondary);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot3(composer, onSingleAction);
        }
        if (ExecutionChecks.shouldExecute(composer, dirty, ComposeChecks.anyChanged4(dirty))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1061554203);
            }
            // Tab ordinal 0 reads pendingItems and ordinal 1 reads ignoredItems; any other ordinal
            // throws.
            int ordinal = state.selectedTab.ordinal();
            List list;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ExecutionChecks.noBranch();
                }
                list = state.ignoredItems;
            } else {
                list = state.pendingItems;
            }
            // A bar appears only for more than one item. With zero or one item, only an empty
            // group is opened, so both branches still start a group before the shared end call
            // below.
            if (list.size() > 1) {
                composer.startReplaceGroup(697891329);
                Insets insets = InsetsProvider.navigationBars(composer);
                CompositionKey densityKey = Locals.DENSITY;
                // The navigation bars' integer bottom inset is read using the density local. It is
                // then passed through LayoutUtil.toDp with that same density to get the float
                // bottomPadding.
                int bottomInset = insets.bottom(LayoutUtil.consume(composer, densityKey));
                DensityInfo density = LayoutUtil.consume(composer, densityKey);
                Checks.requireValue(density);
                float bottomPadding = LayoutUtil.toDp(density, bottomInset);
                if (ordinal != 0) {
                    composer.startReplaceGroup(698394583);
                    // Tab 1 draws one button for onSingleAction. dirty >> 9 & 0xe moves its field
                    // from 0xc00 down to the first field (0xc00 becomes 0x6), and defaults 4 marks
                    // the null modifier as defaulted.
                    renderActionItem(composer, null, onSingleAction, bottomPadding, dirty >> 9 & 0xe, 4, state.isBusy);
                } else {
                    composer.startReplaceGroup(698093542);
                    // Tab 0 draws both buttons. dirty >> 3 & 0x7e moves onPrimary from 0x30 and
                    // onSecondary from 0x180 into the first two fields (0x30 becomes 0x6), and
                    // defaults 8 marks the modifier as defaulted. In both branches isBusy is
                    // passed as disabled.
                    renderActionItemPair(composer, null, onPrimary, onSecondary, bottomPadding, dirty >> 3 & 0x7e, 8,
                            state.isBusy);
                }
                ComposeUtil.endGroup(composer, false);
            } else {
                composer.startReplaceGroup(698615923);
            }
            if (ComposeSupport.endGroupTracing(composer, false)) {
                ComposeTrace.traceEventEnd(-1854365496);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarRestarter(changed, 38, onPrimary, onSecondary, onSingleAction, state);
        }
    }
}
