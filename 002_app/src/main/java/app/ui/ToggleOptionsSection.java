/*
 * Composes an options section in a column: an optional divider; a box holding a text row and an
 * expandable sheet wired to two sheet actions; and a row of two large buttons. One remembered
 * MutableState is shared by both button callbacks and decides which button shows loading while
 * busy is true; busy also disables both buttons. expanded raises the text line limit from 3 to 5,
 * bottom-aligns the text row and is passed on to the sheet. Omitted parameters are resolved inside
 * the body, with omitted sheet actions replaced by remembered callbacks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleOptionsSection {
    /**
     * Slots in changed: onPrimaryClick 6, onSecondaryClick 48, modifier 384, showDivider 3072,
     * subtitle 24576, busy 196608, expanded 1572864, onFirstSheetAction 12582912,
     * onSecondSheetAction 100663296. Defaults bit 1 << n belongs to slot n, whose bits are 6 <<
     * 3n. For example, subtitle is slot 4, so it uses defaults & 16 and 6 << 12 = 24576.
     */
    public static final void renderToggleOptions(Composer composer, Modifier3 modifier, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick,
            Function0 onFirstSheetAction, Function0 onSecondSheetAction, int changed, int defaults, boolean showDivider, boolean busy, boolean expanded) {
        // These locals hold the values that defaults may replace, so the update block at the end
        // captures the resolved ones.
        Modifier3 resolvedModifier = modifier;
        String resolvedSubtitle = subtitle;
        Function0 firstSheetAction = onFirstSheetAction;
        Function0 secondSheetAction = onSecondSheetAction;
        composer.startRestartGroup(127884779);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFunctionA(composer, onPrimaryClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onSecondaryClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // Each defaulted parameter fills its whole slot so that it is not compared. Its default
        // value is chosen only once the body runs.
        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, showDivider);
        }
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, subtitle);
        }
        int busyDefault = defaults & 32;
        if (busyDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag65536(composer, busy);
        }
        int expandedDefault = defaults & 64;
        if (expandedDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, expanded);
        }
        int firstActionDefault = defaults & 128;
        if (firstActionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectE(composer, onFirstSheetAction);
        }
        int secondActionDefault = defaults & 256;
        if (secondActionDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, onSecondSheetAction);
        }
        // A true result runs the body and resolves the defaults. Otherwise skipToGroupEnd keeps
        // the previous output and nothing is resolved.
        if (CollectionUtils4.skipIfUnchanged(composer, dirty, ComposeChangeBits.isChangedBitsDifferentI(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // The showDivider and subtitle defaults come from helpers, while busy and expanded
            // default to false below.
            showDivider = ImageUrlFactory.resolveBooleanDefault(dividerDefault, showDivider);
            resolvedSubtitle = ImageUrlFactory.resolveStringDefault(subtitle, subtitleDefault);
            if (busyDefault != 0) {
                busy = false;
            }
            if (expandedDefault != 0) {
                expanded = false;
            }
            // An omitted sheet action becomes a remembered callback: it is created while the slot
            // holds Empty and reused afterwards.
            if (firstActionDefault != 0) {
                Object rememberedAction = composer.rememberedValue();
                firstSheetAction = (Function0) (rememberedAction == EmptyMarker19.Empty ? ComposeUtils.createCallback(composer, 837) : rememberedAction);
            }
            if (secondActionDefault != 0) {
                Object rememberedAction = composer.rememberedValue();
                secondSheetAction = (Function0) (rememberedAction == EmptyMarker19.Empty ? ComposeUtils.createCallback(composer, 838) : rememberedAction);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(412255518);
            }
            // This one remembered state is shared by both bottom buttons, and its value decides
            // which one shows loading.
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberMutableState(composer, rememberedState, empty, false);
            ColorScheme7 columnSizing = AlignmentHelper.defaultSizing;
            CompositionKeyType verticalAlign = AlignmentConstants.defaultVerticalAlign;
            MeasurePolicy columnPolicy = AnimationState6.columnLayout(columnSizing, composer, verticalAlign);
            int compositeKey = ImageUrlFactory.getIntValue(CompositionLocals2.currentLocal(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, resolvedModifier);
            Function0 nodeFactory = ComposeLambdas.emptyLambda;
            // Without an applier no node can be emitted, so this throws before any node setup.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = ComposeLambdas.setLambda;
            NodeSetter setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositeKey = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, compositeKey);
            Function1 measureLambda = ComposeLambdas.measureLambda;
            // The column's modifier is set through setModifier, and the box and rows below reuse
            // the same setter.
            NodeSetter setModifier = LayoutHelpers.modifierSetter(composer, measureLambda);
            NodeUpdater3.setNodeValue(composer, materializedModifier, setModifier);
            // Each branch opens its own keyed group, so toggling showDivider does not shift the
            // slots that follow.
            if (showDivider) {
                composer.startReplaceableGroup(-475040074);
                SheetDivider.drawDivider(composer);
            } else {
                composer.startReplaceableGroup(-475017971);
            }
            ComposerImpl.endGroupWith(composerImpl, false);
            // Line limit for the texts below: 3 normally, 5 when expanded.
            int maxLines = 3;
            if (expanded) {
                maxLines = 5;
            }
            AlignmentKey centerAlignment = AlignmentConstants.centerAlignment;
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(composer, centerAlignment);
            int boxKey = ComposerHelpers.getCompositeKey(composer);
            PersistentFeedMap boxLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierChain.materializeModifier(composer, modifierCompanion);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, boxLocalMap, setLocalMap);
            ComposerHelpers.setUpdater(composer, measureLambda, setCompositeKey, boxKey);
            Alpha boxScope = ImageUrlFactory.createColumnScope(composer, boxModifier, setModifier);
            // When expanded, the text row is bottom-aligned; otherwise it keeps the column's
            // default vertical alignment.
            CompositionKeyType rowAlign = expanded ? AlignmentConstants.bottomVerticalAlign : verticalAlign;
            float space1 = TdsSpacing.space1;
            CornerSpec rowSpacing = AlignmentHelper.defaultSizingSpec(space1);
            Modifier3 weightedModifier = boxScope.weighted(modifierCompanion);
            float space4 = TdsSpacing.space4;
            // The row is padded by space-4 on the first three edge arguments and space-1 on the
            // last, and its items are spaced by space-1.
            Modifier3 rowPadding = PaddingModifiers.paddingEdges(weightedModifier, space4, space4, space4, space1);
            MeasurePolicy rowPolicy = AnimationState6.rowLayout(rowSpacing, composer, rowAlign, 0);
            int rowKey = ComposerHelpers.getCompositeKey(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materializeModifier(composer, rowPadding);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, rowLocalMap, setLocalMap);
            ComposerHelpers.setUpdater(composer, measureLambda, setCompositeKey, rowKey);
            NodeUpdater3.setNodeValue(composer, rowModifier, setModifier);
            // The subtitle is drawn only when it is non-null and non-empty; both "" and null take
            // the empty-group branch. dirty >> 12 & 14 forwards the subtitle slot (24576 >> 12 =
            // 6).
            if (resolvedSubtitle != null && resolvedSubtitle.length() != 0) {
                long subtitleColor = ComposerHelpers.rememberLong(composer, -530970877);
                TextComposable2.renderStyledText(composer, ImageUrlFactory.getBodyStyle(composer), resolvedSubtitle, maxLines, dirty >> 12 & 14, 49018, subtitleColor);
            } else {
                composer.startReplaceableGroup(-530772601);
            }
            ComposerImpl.endGroupWith(composerImpl, false);
            // The fixed resource text is drawn after the optional subtitle in every case, with the
            // same line limit.
            TextComposable2.renderPlainText(composer, null, null, StringResources3.getString(composer, 2131954725), maxLines, 65402, ImageUrlFactory.readColor(composer));
            // Closes the row node, so the sheet below is emitted inside the box.
            ComposerImpl.endGroupWith(composerImpl, true);
            float space3 = TdsSpacing.space3;
            Modifier3 sheetPadding = PaddingModifiers.paddingTopBottom(modifierCompanion, 0.0f, space3, TdsSpacing.space5);
            // shiftedDirty forwards three slots. & 896 keeps the original bits 19–21, which hold
            // expanded (1572864 >> 12 = 384). & 64512 keeps bits 22–27, which hold the two sheet
            // actions (12582912 >> 12 = 3072 and 100663296 >> 12 = 24576).
            int shiftedDirty = dirty >> 12;
            ExpandableSheet.showExpandableSheet(composer, sheetPadding, null, null, firstSheetAction, secondSheetAction, null, null, null, null, null, 0, 0,
                    shiftedDirty & 896 | 3126, shiftedDirty & 64512, 1023968, false, false, expanded, false, false, false, false, false);
            // Closes the box that holds the text row and the sheet.
            ComposerImpl.endGroupWith(composerImpl, true);
            CornerSpec buttonSpacing = ComposeModifierHelpers.defaultSpacerModifier();
            // The button row is padded by space-4 in the first and third edge arguments and
            // space-3 in the second and fourth.
            Modifier3 buttonRowPadding = PaddingModifiers.paddingEdges(IconFactory.createIcon(composer, null, modifierCompanion, 1), space4, space3, space4, space3);
            MeasurePolicy buttonRowPolicy = RowLayouts.getLayoutWithFlags(buttonSpacing, composer, 0);
            int buttonRowKey = ComposerHelpers.getCompositeKey(composer);
            PersistentFeedMap buttonRowLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 buttonRowModifier = ModifierChain.materializeModifier(composer, buttonRowPadding);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, buttonRowPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, buttonRowLocalMap, setLocalMap);
            ComposerHelpers.setUpdater(composer, measureLambda, setCompositeKey, buttonRowKey);
            NodeUpdater3.setNodeValue(composer, buttonRowModifier, setModifier);
            String primaryText = StringResources3.getString(composer, 2131954724);
            Callback10 primaryColors = ButtonColors2.defaultColors(composer);
            ButtonAction2 buttonSize = ButtonAction2.LARGE;
            Alignment4 buttonAlignment = SheetModifiers.scaleLarge;
            // busy disables both buttons. Loading goes to the primary button when the state reads
            // true and to the secondary button when it reads false. For example, busy true with
            // state true gives two disabled buttons with only the primary loading, while busy
            // false gives two enabled buttons with neither loading.
            boolean enabled = !busy;
            boolean primaryLoading = busy && HashUtils3.readBoolean(mutableState);
            TextStyle5 primaryStyle = ImageUrlFactory.getBodyStyle(composer);
            boolean primaryChanged = ComposeChangeBits.isChangedBitsEqualA(dirty);
            Object rememberedPrimary = composer.rememberedValue();
            // The primary callback is rebuilt from mutableState and onPrimaryClick when the change
            // test on dirty passes or nothing is remembered yet; otherwise the stored callback is
            // reused.
            ActionButton4.renderActionButton(composer, buttonAlignment, primaryStyle, buttonSize, primaryColors, primaryText,
                    (Function0) (primaryChanged || rememberedPrimary == empty ? CallbackFactory.createStateAction(composer, mutableState, onPrimaryClick, 110) : rememberedPrimary),
                    1573248, 32008, enabled, primaryLoading);
            String secondaryText = StringResources3.getString(composer, 2131954723);
            Callback10 secondaryColors = ButtonColors2.smallColors(composer);
            boolean secondaryLoading = busy && !HashUtils3.readBoolean(mutableState);
            TextStyle5 secondaryStyle = ImageUrlFactory.getBodyStyle(composer);
            boolean secondaryChanged = ComposeUtils.isFunctionChanged(dirty);
            Object rememberedSecondary = composer.rememberedValue();
            // The secondary callback pairs mutableState with onSecondaryClick. It is stored with
            // updateRememberedValue, so the next composition finds it instead of Empty.
            if (secondaryChanged || rememberedSecondary == empty) {
                rememberedSecondary = new ActionRunner7(mutableState, onSecondaryClick, 111);
                composer.updateRememberedValue(rememberedSecondary);
            }
            ActionButton4.renderActionButton(composer, buttonAlignment, secondaryStyle, buttonSize, secondaryColors, secondaryText, (Function0) rememberedSecondary,
                    1573248, 32008, enabled, secondaryLoading);
            // Closes the button row node and reports whether tracing needs to end.
            if (ComposerHelpers.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.end(693532328);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the update block captures the resolved sheet actions,
        // subtitle, modifier, busy, showDivider and expanded, together with the original changed
        // and defaults values.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ToggleOptionsUpdater(firstSheetAction, onPrimaryClick, secondSheetAction, resolvedModifier, onSecondaryClick, resolvedSubtitle,
                    changed, defaults, 6, busy, showDivider, expanded);
        }
    }
}
