/*
 * Composable pieces of a design-system demo. They are a Radio & Checkbox toggle row, a clickable
 * label reading TDS or BDS, and two selectable controls that switch between a checkbox or radio
 * button and an animated badge. Each follows the same cycle: it opens a restart group and folds
 * the caller's change bits together with composer checks into a mask. It then runs or skips the
 * body depending on that mask, and finally stores a restart block that re-invokes the function
 * with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TdsDemoComposables {
    public static final void RadioCheckboxDemo(UiComposer composer, Function0 function0, int i) {
        composer.startRestartGroup(-546647014);
        // function0 is the only argument and sits in slot 0 (bits 1 to 3). The skip test looks
        // only at bits 0 and 1, comparing the masked value 3 against 2.
        int i2 = (i & 6) == 0 ? ChangeTracker.changedLambdaFirst(composer, function0) | i : i;
        if (ComposerUtils.shouldCompose(composer, i2, ComposerUtils.notEqual(i2 & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-679874489);
            }
            // Both content lambdas below capture this same remembered state object.
            MutableState rememberBooleanState = (MutableState) UiHelpers3.rememberBooleanState(composer, composer.rememberedValue(), ComposerEmpty.EMPTY, true);
            // (i2 << 3) & 112 moves function0's bits from slot 0 to slot 1 of the flags passed to
            // ToggleRow.
            ThemeToggleComponents.ToggleRow(composer, "Radio & Checkbox", function0, ComposableLambdaFactory.create(composer, new ComposeLambda24(rememberBooleanState, 12), -1534719842), ComposableLambdaFactory.create(composer, new ComponentStatesContent(rememberBooleanState, 1), -76827344), ((i2 << 3) & 112) | 24966, 8, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1710597668);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ScopeBinder.bind(scope, function0, i, 21);
        }
    }

    public static final void bdsTdsLabel(UiComposer composer, Function0 function0, int i, boolean z) {
        composer.startRestartGroup(-1620941909);
        // z occupies slot 0 and function0 slot 1. Mask 19 = 1 + 2 + 16 tests bit 0 and both low
        // slot bits, compared against 18.
        int boolChangeFlag2 = (i & 6) == 0 ? ComposerFlags.boolChangeFlag2(composer, z) | i : i;
        if ((i & 48) == 0) {
            boolChangeFlag2 |= ComposerHelpers.changedBitForObjectA(composer, function0);
        }
        if (ComposerUtils.shouldCompose(composer, boolChangeFlag2, ComposerUtils.notEqual(boolChangeFlag2 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1643180138);
            }
            // The whole padded box is clickable and runs function0.
            UiModifier modifier = LambdaFactory.onClick(PaddingModifiers.paddingSides(SizeModifiers.padTop24(UiModifier.BASE), 0.0f, 0.0f, TdsSpacing.space3), function0, 0);
            LayoutPolicy policy = ImageUrlFactory.measurePolicy(false);
            int hash = CompositionLocals2.currentHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, modifier);
            Function0 function02 = ComposeLambdas.nodeFactory;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, function02);
            NodeUpdater.update(composer, policy, locals, materialized, hash);
            // z selects the text: true shows TDS and false shows BDS.
            TextComponentsBasic.TextDefault(composer, IntConstants.BODY_STYLE, z ? "TDS" : "BDS");
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(468241035);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagRestartLambda(function0, i, 0, z);
        }
    }

    public static final void selectableRow(UiComposer composer, Function0 function0, int i, boolean z, boolean z2, boolean z3) {
        composer.startRestartGroup(-1044441799);
        // The slots are z 0, z2 1, function0 2 and z3 3. The skip test uses 1171 = 1 + 2 + 16 +
        // 128 + 1024, compared against 1170.
        int boolChangeFlag2 = (i & 6) == 0 ? ComposerFlags.boolChangeFlag2(composer, z) | i : i;
        if ((i & 48) == 0) {
            boolChangeFlag2 |= ComposerFlags.boolChangeFlag16(composer, z2);
        }
        if ((i & 384) == 0) {
            boolChangeFlag2 |= ChangeTracker.changedLambdaThird(composer, function0);
        }
        if ((i & 3072) == 0) {
            boolChangeFlag2 |= ComposerFlags.boolChangeFlag1024(composer, z3);
        }
        if (ComposerUtils.shouldCompose(composer, boolChangeFlag2, ComposerUtils.notEqual(boolChangeFlag2 & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1854032378);
            }
            // z picks the control: a checkbox when true, otherwise an animated badge with
            // ALTERNATE_OPTION.
            if (z) {
                composer.startReplaceGroup(2072560394);
                // 896 masks function0's slot (bits 7 to 9), and 256 there marks it as changed. A
                // new callback is remembered when function0 changed or nothing is stored yet;
                // otherwise the stored one is reused.
                boolean r12 = (boolChangeFlag2 & 896) == 256;
                Object remembered = composer.rememberedValue();
                // (flags >> 3) & 910 moves z2 from slot 1 to slot 0 and z3 from slot 3 to slot 2
                // (bits 7 to 9). It drops function0's bits, which land in slot 1.
                CheckboxComponent.renderCheckbox(composer, null, (Function1) (r12 || remembered == ComposerEmpty.EMPTY ? RememberedLambdas.rememberCallback(composer, function0, 14) : remembered), (boolChangeFlag2 >> 3) & 910, 2, z2, z3);
            } else {
                composer.startReplaceGroup(2072662694);
                ToggleButtonRenderer.renderAnimatedBadge(null, composer, null, IntConstants.ALTERNATE_OPTION, function0, 0.0f, ComposeFactory.combineFlags(boolChangeFlag2, (boolChangeFlag2 & 112) | 196608), 81, z2, z3);
            }
            if (ChangeTracker2.endGroupIsTracing(composer)) {
                ComposerTracing.traceEnd(1309220278);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleRestartLambda(function0, i, 0, z, z2, z3);
        }
    }

    public static final void selectableButton(UiComposer composer, Function0 function0, int i, boolean z, boolean z2, boolean z3) {
        composer.startRestartGroup(674303149);
        int boolChangeFlag2 = (i & 6) == 0 ? ComposerFlags.boolChangeFlag2(composer, z) | i : i;
        if ((i & 48) == 0) {
            boolChangeFlag2 |= ComposerFlags.boolChangeFlag16(composer, z2);
        }
        if ((i & 384) == 0) {
            boolChangeFlag2 |= ChangeTracker.changedLambdaThird(composer, function0);
        }
        if ((i & 3072) == 0) {
            boolChangeFlag2 |= ComposerFlags.boolChangeFlag1024(composer, z3);
        }
        if (ComposerUtils.shouldCompose(composer, boolChangeFlag2, ComposerHelpers.isChangedBitsDifferentE(boolChangeFlag2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(237821305);
            }
            if (z) {
                composer.startReplaceGroup(603206140);
                // (flags >> 3) & 14 passes only z2's bits, moved to slot 0.
                RadioButtonComponent.renderRadioButton(null, composer, null, function0, 0.0f, ComposeFactory.combineFlags(boolChangeFlag2, (boolChangeFlag2 >> 3) & 14), 50, z2, z3);
            } else {
                composer.startReplaceGroup(603300380);
                // 8176 keeps bits 4 to 12, which are slots 1 to 3, and drops z's slot 0.
                ToggleButtonRenderer.renderAnimatedBadge(null, composer, null, null, function0, 0.0f, boolChangeFlag2 & 8176, 113, z2, z3);
            }
            if (ChangeTracker2.endGroupIsTracing(composer)) {
                ComposerTracing.traceEnd(-1279465754);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart lambda type as selectableRow, with 1 in place of 0 as its third
            // argument.
            scope.updateBlock = new ToggleRestartLambda(function0, i, 1, z, z2, z3);
        }
    }
}
