/*
 * Builds the bottom-sheet UI for creating a first draft. AutoCutBottomSheet holds the sheet state,
 * a boolean state and a remembered command, and hands them to
 * BottomSheets.BottomSheetWithCallbacks together with a composable content lambda.
 * DraftActionsSheet lays out a column of title, subtitle, three icon-and-label rows drawn by
 * DraftTitleText, and a primary button that calls onContinue. Each function follows the same
 * restartable pattern: it opens a restart group, folds parameter comparisons into a dirty mask,
 * then either emits its body or skips to the group end. Finally it stores a restart block that
 * re-invokes it with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DraftActionsKt {
    /**
     * Emits a full-width row holding an icon followed by a label. iconRes and textRes are compared
     * as ints, so the row is re-emitted only when one of them differs from the last pass or the
     * caller forces it.
     */
    public static final void DraftTitleText(Composer composer, int iconRes, int textRes, int changed) {
        composer.startRestartGroup(606672297);
        int dirty;
        // Bits 1–2 of changed describe iconRes. When both are zero the caller knows nothing about
        // it, so the composer compares the int against its stored value and ORs the result in.
        // Mask 48 does the same for textRes in bits 4–5.
        if ((changed & 6) == 0) {
            dirty = ComposeUtils.firstIntChanged(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeUtils.secondIntChanged(composer, textRes);
        }
        // When shouldCompose rejects the body, skipToGroupEnd keeps the nodes emitted on the
        // previous pass as they are.
        if (BodyChecks.shouldCompose(composer, dirty, ParamChanges.skippableTwo(dirty))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(-621527854);
            }
            Modifier.Companion companion = Modifier.Companion;
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer, Alignments.ROW_CENTER);
            int keyHash = NodeChecks.keyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues localValues = ComposerImpl.A04(composerImpl);
            Modifier materialized = Materializer.materialize(composer, fillWidth);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can only be created with A09 present; without it invalidApplier is called and
            // an exception is thrown before anything is emitted.
            if (composerImpl.A09 == null) {
                NodeChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The node must exist before setAll writes the measure policy, locals, modifier and
            // key hash into it, so this order cannot be swapped.
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            Updaters.setAll(composer, rowPolicy, localValues, materialized, keyHash);
            WeightScope weightScope = WeightScope.INSTANCE;
            WidgetHelpers.icon(composer, companion, ResourceHelpers.painter(composer, dirty, iconRes), LayoutHelpers.contentColor(composer));
            // A 16 dp gap separates icon and label. The label's modifier comes from the weight
            // scope, so it takes the rest of the row's width.
            LayoutHelpers.horizontalSpace(composer, companion, 16.0f);
            String text = Strings.resource(composer, textRes);
            TextAppearance bodyStyle = LayoutHelpers.bodyStyle(composer);
            long color = LayoutHelpers.contentColor(composer);
            Labels.label(composer, weightScope.fillWidth(companion), bodyStyle, text, color);
            if (Tracing.endLayout(composerImpl)) {
                Tracing.traceEnd(-1240190723);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing read in the body can invalidate it. Otherwise
        // the block stored here reruns the function with the original ids and changed mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeWrapperParams2(iconRes, textRes, changed, 6);
        }
    }

    public static final void AutoCutBottomSheet(Composer composer, Function0 onDismiss, int changed) {
        composer.startRestartGroup(-937199237);
        int dirty;
        // onDismiss is the only tracked parameter; its state sits in bits 1–2 of changed.
        if ((changed & 6) == 0) {
            dirty = changed | ParamChanges.firstInstanceChanged(composer, onDismiss);
        } else {
            dirty = changed;
        }
        if (BodyChecks.shouldCompose(composer, dirty, BodyChecks.notEqual(dirty & 3, 2))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(1142308616);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSlots.EMPTY;
            // The scope and a boolean state starting at false come from the slot table, with EMPTY
            // as the first-time marker, so both keep their identity across recompositions.
            LaunchScope launchScope = (LaunchScope) ComposeUtils.rememberScope(composer, rememberedValue, empty);
            MutableState mutableState = (MutableState) RuntimeHelpers.rememberState(composer, composer.rememberedValue(), empty, false);
            HiddenState2 hiddenState = HiddenState2.Hidden;
            Object rememberedValue2 = composer.rememberedValue();
            // The sheet starts Hidden. The state-setter lambda over mutableState is built only
            // when its slot is EMPTY and is reused afterwards.
            ModalBottomSheetState sheetState = NavControllerFactory.createModalBottomSheetState(null, composer, hiddenState, null,
                    (Function1) (rememberedValue2 == empty ? ComposeLambdas.rememberStateSetter(composer, mutableState, 266) : rememberedValue2), 390, 10);
            boolean keysChanged = ComposeUtils.eitherChanged(composer, launchScope, sheetState);
            Object rememberedValue3 = composer.rememberedValue();
            // Cmd is rebuilt only on first composition or when launchScope or sheetState changes.
            // Otherwise the same Function0 instance is reused, so the sheet and its content do not
            // receive a new callback on each pass.
            if (keysChanged || rememberedValue3 == empty) {
                rememberedValue3 = new Cmd(mutableState, sheetState, launchScope, 79);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 cmd = (Function0) rememberedValue3;
            long scrim = Palette.SCRIM;
            // (dirty << 9) & 0x1c00 moves onDismiss's change bits from positions 1–3 into 10–12 of
            // the callee's mask; for example a changed value of 4 becomes 2048. The same cmd
            // instance is given both as a sheet callback and to SheetContent.
            BottomSheets.BottomSheetWithCallbacks(composer, sheetState, "auto_cut_creating_first_draft", onDismiss, cmd,
                    ComposableLambda3.composableLambda(composer, new SheetContent(cmd, 55), 1831468055), 0x36180046 | (dirty << 9) & 0x1c00, 4168884, scrim, true);
            Unit unit = Unit.INSTANCE;
            boolean sheetChanged = composer.ALk(sheetState);
            Object rememberedValue4 = composer.rememberedValue();
            // The sheet effect is recreated only when sheetState changes or its slot is EMPTY, and
            // is launched with Unit as its key.
            if (EffectHelpers.launch(composer, sheetChanged || rememberedValue4 == empty ? EffectHelpers.sheetEffect(composer, sheetState, 33) : rememberedValue4, unit)) {
                Tracing.traceEnd(1284922530);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeLambdas.setRestart(restartScope, onDismiss, changed, 135);
        }
    }

    /**
     * Renders the draft-actions column: title, subtitle, three explanatory rows and a button that
     * calls onContinue.
     */
    public static final void DraftActionsSheet(Composer composer, Function0 onContinue, int changed) {
        composer.startRestartGroup(1317728442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ParamChanges.firstInstanceChanged(composer, onContinue);
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when onContinue is reported unchanged and force bit 0 is clear.
        // Any other value makes the body run, e.g. 4 for a new callback or 3 when forced.
        if (BodyChecks.shouldCompose(composer, dirty, BodyChecks.notEqual(dirty & 3, 2))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(-145879039);
            }
            Modifier.Companion companion = Modifier.Companion;
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // Padding is applied on top of the full-width modifier, so the column spans the sheet
            // width minus these insets.
            Modifier columnModifier = Paddings.sides(fillWidth, 16.0f, 24.0f, 16.0f, 24.0f);
            LayoutPolicy columnPolicy = ColumnHelpers.columnPolicy(composer, Alignments.COLUMN_CENTER);
            int keyHash = NodeChecks.keyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues localValues = ComposerImpl.A04(composerImpl);
            Modifier materialized = Materializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.A09 == null) {
                NodeChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            Updaters.setAll(composer, columnPolicy, localValues, materialized, keyHash);
            String title = Strings.resource(composer, 2131952973);
            Labels.paragraph(composer, fillWidth, ResourceHelpers.titleStyle(composer), title, LayoutHelpers.contentColor(composer));
            Spacers.small(composer, companion);
            String subtitle = Strings.resource(composer, 2131952972);
            Labels.paragraph(composer, fillWidth, LayoutHelpers.secondaryBodyStyle(composer), subtitle, LayoutHelpers.contentColor(composer));
            LayoutHelpers.verticalSpace(composer, companion, 36.0f);
            // Each row is passed changed = 0, so DraftTitleText compares its icon and text ids
            // itself on every pass.
            DraftTitleText(composer, R.drawable.instagram_exit_prism_outline_24, 2131952970, 0);
            Spacers.medium(composer, companion);
            DraftTitleText(composer, R.drawable.instagram_alert_outline_24, 2131952971, 0);
            Spacers.medium(composer, companion);
            DraftTitleText(composer, R.drawable.instagram_draft_outline_24, 2131952969, 0);
            LayoutHelpers.verticalSpace(composer, companion, 24.0f);
            String buttonText = Strings.resource(composer, 2131959079);
            // dirty & 14 forwards onContinue's bits 1–3 unchanged, letting the button skip when
            // the callback is the same instance; tapping it invokes onContinue.
            Buttons.primary(composer, fillWidth, WidgetHelpers.buttonColors(composer), ButtonVariants.PRIMARY, buttonText, onContinue, dirty & 14 | 0xc00c00);
            if (Tracing.endLayout(composerImpl)) {
                Tracing.traceEnd(1621719817);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeLambdas.setRestart(restartScope, onContinue, changed, 136);
        }
    }
}
