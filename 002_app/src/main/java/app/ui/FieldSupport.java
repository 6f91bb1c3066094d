/*
 * Composables for a labelled field inside a toolbar and for a full-width box clipped by its
 * position in a list, plus a recursive flattener for nested item lists. LabeledTextField resolves
 * the label, falling back to a string resource when it is empty, collects viewModel.stateFlow, and
 * remembers several values and two nullable states, each watched by its own launched effect. It
 * then passes all of these to renderToolbar through two content lambdas. ShapedBox picks one of
 * the three 22dp shapes, or a square shape, from its first/last flags. collectItems appends items
 * depth-first and descends only into the keys that pageState contains.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class FieldSupport {
    public static final Shape topRoundedShape = ColorHelper2.roundedCornerShape(22.0F, 22.0F, 0.0F, 0.0F);
    public static final Shape bottomRoundedShape = ColorHelper2.roundedCornerShape(0.0F, 0.0F, 22.0F, 22.0F);
    public static final Shape pillShape = ColorHelper2.roundedShape(22.0F);

    public static final void LabeledTextField(Composer composer, Modifier3 modifier, FileViewerViewModel viewModel, String label, Function0 onClear, int i, int i2) {
        Modifier3 modifier2 = modifier;
        // The argument check runs before the restart group opens. Its result is then passed as a
        // flag to the group helpers and to collectState.
        int validated = ComposeOutlines.validateArgs(viewModel, onClear) ? 1 : 0;
        composer.startRestartGroup(-1820275064);
        int dirty;
        // Slots: label at 0x6, viewModel at 0x30, onClear at 0x180 and modifier at 0xc00. When bit
        // 8 of i2 marks the modifier as omitted, 0xc00 is written directly.
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedStringAt0(composer, label) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerUtils.toChangedBitsAt1(ComposeChanges.isChangedAt1(composer, viewModel, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceAt2(composer, onClear);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeChanges.changedAt3(composer, modifier);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposeChanges.hasChangesIn4(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.EMPTY;
            }
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-2105996601);
            }
            String str;
            // An empty label is replaced by a fixed string resource. The two branches use
            // different group keys, so switching between them replaces the group rather than
            // updating it.
            if (ComposerUtils.isZero(label.length())) {
                composer.startReplaceableGroup(-1232639898);
                str = ComposeHelpers2.stringResourceInGroup(composer, 2131964349, validated != 0);
            } else {
                ComposeOutlines.emptyReplaceGroup(composer, -1232637153, validated != 0);
                str = StringSupport.resolveLabel(label, label);
            }
            Object styleValue = ComposeUtils2.currentStyle(composer);
            LocalKey interactionKey = FileViewerSupport.LOCAL_INTERACTION_SOURCE;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object interactionSource = CompositionLocalConsumer.consume(interactionKey, composerImpl);
            Object parentModifier = ComposeUtils2.currentParentModifier(composer);
            Object contentAlignment = CompositionLocalConsumer.consume(DimensionTokens.LOCAL_ALIGNMENT, composerImpl);
            Object cornerRadius = CompositionLocalConsumer.consume(DimensionTokens.LOCAL_CORNER, composerImpl);
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            Object rememberedScope = ComposeHelpers.rememberIfEmpty(composer, rememberedValue, empty);
            StateHolder31 fileState = StateCollector.collectState(composer, null, null, viewModel.stateFlow, validated, 7);
            // Stored values are handed back in call order, so these four lookups must stay in this
            // order. Each one stores its initial value only on first composition.
            Object nameState = composer.rememberedValue();
            if (nameState == empty) {
                nameState = HashUtils3.rememberValue(composer, FieldNames.NAME);
            }
            Object typeState = composer.rememberedValue();
            if (typeState == empty) {
                typeState = HashUtils3.rememberValue(composer, FileTypes.DEFAULT);
            }
            Object inlineState = composer.rememberedValue();
            if (inlineState == empty) {
                inlineState = HashUtils3.rememberValue(composer, InlineContents.DEFAULT);
            }
            Object secondTypeState = composer.rememberedValue();
            if (secondTypeState == empty) {
                secondTypeState = HashUtils3.rememberValue(composer, FileTypes.DEFAULT);
            }
            MutableState mutableState = (MutableState) ComposeChanges.rememberState(composer, empty, null);
            MutableState mutableState2 = (MutableState) ComposeChanges.rememberState(composer, empty, null);
            Object value = mutableState.getValue();
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // Each nullable state gets its own stored task (ids 41 and 42). The effect is
                // keyed on the state's current value, so it restarts whenever that value changes.
                rememberedValue7 = new HatchBackgroundTask(mutableState, null, 41);
                composer.updateRememberedValue(rememberedValue7);
            }
            ImageUrlFactory.launchedEffect(composer, rememberedValue7, value);
            Object value2 = mutableState2.getValue();
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new HatchBackgroundTask(mutableState2, null, 42);
                composer.updateRememberedValue(rememberedValue8);
            }
            ImageUrlFactory.launchedEffect(composer, rememberedValue8, value2);
            ComposableLambda2 labelContent = ComposableLambdaFactory.create(composer, new GarvoriaScreenAction(label, viewModel, 28), -1624668211);
            ComposableLambda2 fieldContent = ComposableLambdaFactory.create(composer, new FieldContentLambda(2, typeState, mutableState, mutableState2, inlineState, secondTypeState, nameState, fileState, parentModifier, contentAlignment, cornerRadius, viewModel, interactionSource, styleValue, rememberedScope),
                    1701998436);
            // After the shift, onClear's bits (0x380) land at 0x70 and modifier's bits (0x1c00)
            // land at 0x380. These are combined with the constant 0xc00 for renderToolbar.
            int shifted = dirty >> 3;
            isClearable2.renderToolbar(composer, modifier2, null, str, onClear, labelContent, fieldContent, 0.0F, shifted & 0x70 | 0xc00 | shifted & 0x380, 131056);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(1169445245);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreadsSectionUpdater(modifier2, onClear, viewModel, label, i, i2, 90);
        }
    }

    /**
     * Slots: isFirstCategory at 0x6, isLastCategory at 0x30, modifier at 0x180 (set directly when
     * i2 & 4 marks it omitted) and content at 0xc00.
     */
    public static final void ShapedBox(Composer composer, Modifier3 modifier, Function3 content, int i, int i2, boolean isFirstCategory, boolean isLastCategory) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1510994126);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeHelpers.changedBoolAt0(composer, isFirstCategory) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolAt1(composer, isLastCategory);
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ComposeChanges.changedAt2(composer, modifier);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposeChanges.changedInstanceAt3(composer, content);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposeChanges.hasChangesIn4(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.EMPTY;
            }
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(1968003841);
            }
            // First and last rounds all corners; otherwise only the outer edge is rounded
            Shape shape = isFirstCategory ? isLastCategory ? pillShape : topRoundedShape : isLastCategory ? bottomRoundedShape : ColorHelper2.roundedShape(0.0F);
            // The modifier is widened to full width before clipping, so the shape's corners sit at
            // the box's outer edges. Shifting dirty right by 6 moves content's bits from 0x1c00
            // down to 0x70.
            if (ComposeUtils3.boxAndCheckTrace(ClipModifiers.clip(ImageUrlFactory.fullWidth(modifier2), shape), composer, content, dirty >> 6 & 0x70)) {
                ComposerHelpers.traceEventEnd(273612314);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleUpdater(modifier2, content, i, i2, 36, isFirstCategory, isLastCategory);
        }
    }

    /**
     * Each entry is added with depth i. Only items of kind SECOND whose key is in pageState and
     * maps to a sublist are expanded, at depth i + 1. For example, A (SECOND, key "a") with child
     * B and "a" in pageState gives [A@0, B@1]. If "a" is missing, the result is just [A@0].
     */
    public static final void collectItems(List list, SubListableList subListableList, ItemIndex contextKey, PageState pageState, int i) {
        for (SessionRegistrar item : (Iterable<SessionRegistrar>) subListableList) {
            list.add(ItemFactory.createNamedItem(item, i));
            if (item.kind == Constants2.SECOND) {
                String str = item.key;
                if (pageState.contains(str)) {
                    SubListableList subListableList2 = (SubListableList) contextKey.get(str);
                    // A key with no sublist in contextKey is skipped, so a missing entry only
                    // stops expansion at that point.
                    if (subListableList2 != null) {
                        collectItems(list, subListableList2, contextKey, pageState, i + 1);
                    }
                }
            }
        }
    }
}
