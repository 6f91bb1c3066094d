/*
 * Draws a full-width row with a rounded 12-unit border that calls onClick when tapped; the row
 * holds a weighted title label, an optional caption for value and a chevron icon. Per-parameter
 * change bits are first folded into dirty, and then the row is either laid out or skipped to the
 * group end. Slot ranges are title 0x6, onClick 0x30, modifier 0x180 and value 0xc00, and defaults
 * bits 4 and 8 mark an omitted modifier and value. The restart scope set at the end re-runs the
 * method with the resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExpandableRow {
    public static final void renderExpandableRow(UiComposer composer, UiModifier modifier, String title, String value, Function0 onClick, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        String currentValue = value;
        boolean argsFlag = ComposeChecks.requireArgs(title, onClick);
        composer.startRestartGroup(-1177911891);
        // Collect per-parameter change bits for skipping.
        int dirty;
        // A slot is probed against the composer only when the caller left its bits in changed at
        // zero; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedObjectLow(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeSlots.changedSecond(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier sets both of its slot bits so it counts as settled, and it is
        // replaced by UiModifier.EMPTY only when the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeSlots.changedThird(composer, modifier);
        }
        int valueDefault = defaults & 8;
        if (valueDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeSlots.changedFourth(composer, value);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ChangeSlots.isDirty(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (valueDefault != 0) {
                currentValue = null;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1411527169);
            }
            FillModifier fillWidth = Sizes.FILL_WIDTH;
            UiModifier widthModifier = currentModifier.then(fillWidth);
            long background = ComposeSupport.backgroundColor(composer);
            UiModifier bordered = Backgrounds.border(widthModifier, Shapes.rounded(12.0F), 1.0F, background);
            boolean onClickChanged = RememberHelpers.secondSlotChanged(dirty);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt only when the onClick slot is dirty or nothing has been
            // stored yet (Remembered.NONE); otherwise the stored action is reused.
            UiModifier rowModifier = Paddings.defaultPadding(Clickables.clickable(bordered, null, null,
                    (Function0) (onClickChanged || remembered == Remembered.NONE ? ComposeNodes.rememberAction(composer, onClick, 965) : remembered), argsFlag));
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer, 0);
            int rowKey = ComposeNodes.keyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Node creation needs an applier; without one, the error is reported and an exception
            // is thrown before any node exists.
            if (composerImpl.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeOps.SET_POLICY;
            NodeSetter setLocals = ComposeSupport.setMeasurePolicy(composer, rowPolicy, setPolicy);
            NodeSetter keySetter = ChangeSlots.applyLocals(composer, rowLocals, setLocals, rowKey);
            Function1 keyUpdate = NodeOps.SET_KEY;
            NodeSetter setModifier = ComposeNodes.setModifier(composer, rowMaterialized, keyUpdate);
            // A null value, including an omitted one, draws no caption; only a replace group is
            // opened.
            if (currentValue != null) {
                // dirty >> 9 & 0xe moves the value slot into the first-slot position for the
                // caption: 0xc00 >> 9 = 0x6.
                Texts.caption(composer, ComposeNodes.groupStyle(composer, 405079233), currentValue, dirty >> 9 & 0xe, ComposeSupport.textColor(composer));
            } else {
                composer.startReplaceGroup(405217803);
            }
            EmptyModifier empty = StyleUtils.closeNode(composerImpl, false);
            LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(composer);
            int boxKey = ComposeNodes.keyHash(composer);
            LocalValues boxLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            ComposeNodes.updateKey(composer, keyUpdate, keySetter, boxKey);
            RowLayoutScope rowScope = ComposeSupport.rowScope(composer, boxMaterialized, setModifier);
            TextAppearance labelStyle = ComposeSupport.labelStyle(composer);
            // Weight 1 lets the title take the width left beside the chevron; dirty & 0xe passes
            // the title slot's own bits.
            Texts.label(composer, rowScope.weight(empty, 1.0F, argsFlag), labelStyle, title, dirty & 0xe);
            IconPainter painter = Painters.resource(composer, R.drawable.instagram_chevron_down_outline_24, 0, false);
            ComposeMisc.icon(composer, Sizes.wrapContentSize(empty), painter, ComposeSupport.textColor(composer));
            if (ComposeNodes.finishNode(composerImpl, argsFlag)) {
                Tracing.end(1381754123);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Re-invoked with the same arguments on recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the resolved modifier and value but the original changed and
            // defaults, so a defaulted argument is resolved the same way again.
            scope.block = new TwoStringRestart(currentModifier, title, currentValue, onClick, changed, defaults, 23);
        }
    }
}
