/*
 * Draws three placeholder composables: a shimmering bar with a text label, a row of localized
 * labels, and a row of step dots with titles. Each method opens a restart group and builds a dirty
 * word from the caller's flags plus per-argument change checks. It then emits nodes, or skips to
 * the group end when shouldCompose decides nothing needs composing. Node-emitting code needs an
 * applier on the ComposerImpl and throws without one. After the group closes, each method stores a
 * lambda on the returned scope that holds its own arguments, so the same call can run again.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PlaceholderLayouts {
    /**
     * Fallback dot sizes for renderStepIndicator when stepTitles can't serve as weights; it has
     * seven entries, so with this list steps from index seven onward get the 12 fallback used in
     * the loop.
     */
    public static final List barWidths = Arrays.asList(22.0f, 13.0f, 17.0f, 11.0f, 15.0f, 10.0f, 12.0f);

    /**
     * Renders str in a condensed typeface over a full-shape background in the theme color,
     * followed by a box whose modifier comes from a remembered PathOp built from the animated
     * float and f. mod carries the caller's change flags in three-bit slots: str at 0x6, f at
     * 0x30, viewConfig at 0x180 and modifier at 0xc00. Bit 0x8 of mod2 marks an omitted modifier,
     * which is then replaced by Modifier3.Companion.
     */
    public static final void renderShimmerBar(ViewConfig3 viewConfig, Composer composer, Modifier3 modifier3, String str, float f, int mod, int mod2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(849195452);
        int dirty;
        // A slot the caller already filled in mod is kept as is; the composer is asked whether the
        // argument changed only for empty slots.
        if ((mod & 6) == 0) {
            dirty = ChangeFlags.changedBits4(composer, str) | mod;
        } else {
            dirty = mod;
        }
        if ((mod & 0x30) == 0) {
            dirty |= PrimitiveChangeFlags.changedFloatBits32(composer, f);
        }
        if ((mod & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits256(composer, viewConfig);
        }
        int modifierDefault = mod2 & 8;
        // An omitted modifier has no caller value to compare, so its whole slot is set to 0xc00
        // without consulting the composer.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((mod & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, modifier3);
        }
        // shouldCompose gets whether the masked dirty word differs from 1170 (0x492); when it
        // declines, the else branch skips the whole group and the earlier output stays.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-696916054);
            }
            LocalKey exitFlow = TransitionFlows.exitFlow;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Theme values come from the composition local keyed by TransitionFlows.exitFlow;
            // their color fills the bar background.
            ThemeValues themeValues = (ThemeValues) CompositionLocals.readLocal(exitFlow, composerImpl);
            int textChanged = dirty & 0xe;
            ExpiryFont condensedTypeface = CondensedTextStyle.condensedTypeface(composer, str, textChanged);
            // dirty >> 6 & 0xe moves viewConfig's slot (bits 7-8) down to bits 1-2, so the callee
            // sees the caller's change state for viewConfig; 0xd80 fills the callee's other slots.
            // The start value is floatToInt(1.0f) plus 200.
            AnimatedFloatState animateFloat = LocaleProvider.animateFloat(viewConfig, composer, LocaleProvider.floatToInt(1.0f) + 200, 1200, dirty >> 6 & 0xe | 0xd80, 0);
            // The bar's modifier is built outward: padAllRounded with 250, then the background in
            // the full shape, then the animated modifier.
            Modifier3 fillMaxWidthModifier = SheetModifiers.padAllRounded(modifier, 250.0f);
            long color = themeValues.color;
            ShapeSpec full = TdsShape.full;
            // dirty >> 3 & 0x70 shifts bits 7-9 (viewConfig's slot) to bits 4-6, forwarding its
            // change state into the callee's second slot.
            Modifier3 animated = LocaleProvider.animateModifier(viewConfig, composer, BackgroundModifier.withBackground(fillMaxWidthModifier, full, color), 0.0f, LocaleProvider.floatToInt(1.0f), dirty >> 3 & 0x70 | 0x6c00);
            DeviceUtils11 measurePolicy = ImageUrlFactory.measurePolicyFor(false);
            int hashCode = ImageUrlFactory.hashOfLocal(ComposeNodeHelper.compositeKey(composer));
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materialize(composer, animated);
            Function0 constructor = ComposeLambdas.noOpAction;
            // Nodes can only be started with an applier attached; without one, checkNodeApplier
            // runs and an exception is thrown before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // startNode must come before setNodeInfo, because the measure policy, local map,
            // modifier and key hash are written to the node that startNode opens.
            ComposeNodes.startNode(composer, composerImpl, constructor);
            NodeUpdater.setNodeInfo(composer, measurePolicy, localMap, materializeModifier, hashCode);
            long backgroundColor = ColorValue3.backgroundColorValue;
            // Font size and line height share the value 110 sp.
            long fontSize = TextUnits.toSp(110);
            long lineHeight = TextUnits.toSp(110);
            TextStyle3 defaultStyle = TextStyle3.Default;
            long textColor = ColorValue3.textColor;
            long unspecified = TextUnitValues.unspecified;
            TextStyle3 textStyle = new TextStyle3(null, null, condensedTypeface, null, null, null, 0, 0, textColor, fontSize, unspecified, textColor, lineHeight);
            TextPaint3 textPaint = TextPaints.of(TextUnits.toSp(26), TextUnits.toSp(110));
            ModifierCompanion companion = Modifier3.Companion;
            // textChanged holds str's slot and is combined with 0x1b0, so renderText receives
            // str's change state in its first slot; the text is offset from the start by
            // padStartRounded with 208.
            TextComposable2.renderText(textPaint, composer, SheetModifiers.padStartRounded(companion, 208.0f), textStyle, null, null, null, str, null, 3, 0, 1, 0, textChanged | 0x1b0, 6, 15224, backgroundColor,
                    0L, 0L, false);
            Modifier3 padHorizontal12 = SheetModifiers.padHorizontal12(companion);
            // The PathOp for the trailing box is cached in the composer's slot. It is rebuilt only
            // when changedAnimation is true or the slot holds the Empty marker, and the new value
            // is written back so the next pass reuses it.
            boolean changedAnimation = CollectionUtils4.changedAnimation(composer, animateFloat, ComposeUtils.isMaskedChanged(dirty));
            Object rememberedValue = composer.rememberedValue();
            if (changedAnimation || rememberedValue == EmptyMarker19.Empty) {
                rememberedValue = new PathOp(animateFloat, f, 42);
                composer.updateRememberedValue(rememberedValue);
            }
            BoxAlignment.boxComposable(composer, BackgroundModifier.withBackground(ImageUrlFactory.withModifier(padHorizontal12, rememberedValue), full, backgroundColor), 0);
            if (ComposerTracing.shouldEndTracing(composerImpl)) {
                ComposerTracing.endTracing(-1359204558);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a PlaceholderRenderLambda holding the resolved
        // modifier and the original mod and mod2 is stored there so this call can be replayed.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderRenderLambda(viewConfig, modifier, str, f, mod, mod2, 2);
        }
    }

    /**
     * Renders a row through ChampionModifierHelper.renderWithFlag, with a LabelRowLambda as
     * content built from a view config, shareTopicInfo, seven resource strings and description.
     * objectsEqual is 1 when description and shareTopicInfo compare equal; it goes into the
     * content and becomes renderWithFlag's boolean. Slots in mod: description 0x6, shareTopicInfo
     * 0x30, isLoading 0x180, modifier 0xc00. Bit 0x8 of mod2 marks an omitted modifier.
     */
    public static final void renderLabelRow(Composer composer, Modifier3 modifier3, ShareTopicInfo shareTopicInfo, String description, int mod, int mod2, boolean isLoading) {
        Modifier3 modifier = modifier3;
        int objectsEqual = CollectionUtils4.objectsEqual(description, shareTopicInfo) ? 1 : 0;
        composer.startRestartGroup(-258808609);
        int dirty;
        if ((mod & 6) == 0) {
            dirty = ChangeFlags.changedBits4(composer, description) | mod;
        } else {
            dirty = mod;
        }
        if ((mod & 0x30) == 0) {
            dirty |= ChangeFlags.changedBits32(composer, shareTopicInfo);
        }
        if ((mod & 0x180) == 0) {
            dirty |= PrimitiveChangeFlags.changedBoolBits256(composer, isLoading);
        }
        int modifierDefault = mod2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((mod & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1990224532);
            }
            // The view config is derived from isLoading and handed to the row content.
            ViewConfig3 viewConfig = LocaleProvider.rememberViewConfig(composer, isLoading);
            String progressLabel = StringResources3.stringResource(composer, 2131956315);
            String normaSubtitle = StringResources3.stringResource(composer, 2131956319);
            String destroyedText = StringResources3.stringResource(composer, 2131956320);
            String cancelledText = StringResources3.stringResource(composer, 2131956318);
            String screenDebugging = StringResources3.stringResource(composer, 2131956314);
            String italicNamePseudonym = StringResources3.stringResource(composer, 2131956316);
            String otherPseudonym = StringResources3.stringResource(composer, 2131956317);
            // The label array is rebuilt when any of the seven strings changed or on first
            // composition; otherwise the stored holder is reused, so the content lambda keeps
            // getting the same array object.
            boolean changedInSameGroup = ChangeFlags.changedAnyOf(composer, screenDebugging, italicNamePseudonym, otherPseudonym, UiHelpers.changedAny(composer, progressLabel, normaSubtitle, destroyedText, cancelledText));
            Object rememberedValue = composer.rememberedValue();
            Object labels = changedInSameGroup || rememberedValue == EmptyMarker19.Empty ? ComposeHelpers.rememberArrayHolder(composer, new String[]{progressLabel, normaSubtitle, destroyedText, cancelledText, screenDebugging, italicNamePseudonym, otherPseudonym}) : rememberedValue;
            // dirty >> 9 moves the modifier's slot (0xc00) down to 0x6 for renderWithFlag; tracing
            // is ended only when that call returns true.
            if (ChampionModifierHelper.renderWithFlag(composer, modifier, ComposableLambdaFactory.composableLambda(composer, new LabelRowLambda(viewConfig, shareTopicInfo, labels, description, objectsEqual, isLoading), 1591812994), dirty >> 9, objectsEqual != 0)) {
                ComposerTracing.endTracing(126404257);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LegalLambda(shareTopicInfo, modifier, description, mod, mod2, 30, isLoading);
        }
    }

    /**
     * Draws one box per entry of stepDescriptions, each holding a dot and that entry as its title
     * text, placed horizontally by index inside a full-width box. stepTitles doubles as numeric
     * weights for the dot sizes when both lists have the same size. step picks the highlighted
     * index, and null highlights none. Slots in mod: step 0x6, stepTitles 0x30, stepDescriptions
     * 0x180, isLoading 0xc00, modifier 0x6000. Bit 0x10 of mod2 marks an omitted modifier.
     */
    public static final void renderStepIndicator(Composer composer, Modifier3 modifier3, Integer step, ItemList2 stepTitles, ItemList2 stepDescriptions, int mod, int mod2, boolean isLoading) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1043126048);
        int dirty;
        if ((mod & 6) == 0) {
            dirty = ChangeFlags.changedBits4(composer, step) | mod;
        } else {
            dirty = mod;
        }
        List titles = stepTitles;
        if ((mod & 0x30) == 0) {
            dirty |= ChangeFlags.changedBits32(composer, stepTitles);
        }
        if ((mod & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits256(composer, stepDescriptions);
        }
        if ((mod & 0xc00) == 0) {
            dirty |= PrimitiveChangeFlags.changedBoolBits2048(composer, isLoading);
        }
        int modifierDefault = mod2 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((mod & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits16384(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(220929353);
            }
            LocalKey exitFlow = TransitionFlows.exitFlow;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ThemeValues themeValues = (ThemeValues) CompositionLocals.readLocal(exitFlow, composerImpl);
            ViewConfig3 viewConfig = LocaleProvider.rememberViewConfig(composer, isLoading);
            List weights = null;
            // Weights are used only when the two lists have the same length; otherwise weights
            // stays null and the fixed barWidths apply.
            if (stepTitles.size() == stepDescriptions.size()) {
                weights = titles;
            }
            List sizes;
            Number totalWeight;
            double total;
            // The last weight is the reference. A null list, a null last element or a reference of
            // zero or less falls back to barWidths, which also keeps the division from using zero.
            // Example: weights 1, 2, 4 give 1/4*14+8 = 11.5, then 15 and 22; a weight above the
            // reference gives more than 22.
            if (weights != null && (totalWeight = ListUtils5.lastOfList(weights)) != null && (total = totalWeight.doubleValue()) > 0.0) {
                // Each weight becomes a dot size from 8 up to 22 relative to the reference weight.
                ArrayList arrayList = ListFactory5.newArrayList(weights);
                sizes = arrayList;
                Iterator iterator = weights.iterator();
                while (iterator.hasNext()) {
                    ComposeRenderHelpers.addFloat(arrayList, (float) (IteratorUtils.nextDouble(iterator) / total) * 14.0f + 8.0f);
                }
            } else {
                sizes = barWidths;
            }
            Modifier3 fillMaxWidthModifier = ComposeModifierHelpers.fillMaxWidthModifier(modifier);
            Alignment alignment = AlignmentConstants.defaultAlignment;
            DeviceUtils11 boxMeasurePolicy = BoxAlignment.boxMeasure(alignment, false);
            int hashCode = ImageUrlFactory.hashOfLocal(ComposeNodeHelper.compositeKey(composer));
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materialize(composer, fillMaxWidthModifier);
            Function0 constructor = ComposeLambdas.noOpAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodes.startNode(composer, composerImpl, constructor);
            // Setters for the outer box are prepared once here. Each step node below reuses them
            // through the update calls in the same order: measure policy, local map, key hash,
            // modifier.
            NodeSetter setMeasurePolicy = ComposeLambdas.emptyInit;
            NodeSetter setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, hashCode);
            Function1 updateBlock = ComposeLambdas.emptyUpdate;
            NodeSetter setModifier = ComposeHelpers2.prepareModifierSetter(composer, materializeModifier, updateBlock);
            Iterator it = ComposeUtils.rememberIterator(composer, stepDescriptions, 2040502616);
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int index = i + 1;
                // i turns negative only after counting past Integer.MAX_VALUE; that case throws
                // rather than passing a negative index on.
                if (i < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                String name = (String) next;
                // Each step starts its animation 60 later than the one before: index 0 uses
                // floatToInt(3.0f), and index 2 adds 120 to that.
                int delay = LocaleProvider.floatToInt(3.0f) + i * 60;
                int isCurrent = 0;
                AnimatedFloatState indicatorOffset = LocaleProvider.animateFloat(viewConfig, composer, delay, 0, 0, 2);
                // A null step leaves every dot inactive; otherwise only the matching index is
                // current.
                if (step != null && i == step.intValue()) {
                    isCurrent = 1;
                }
                // An index past the end of sizes falls back to 12; with barWidths this happens
                // from the eighth step on.
                float indicator = CollectionUtils4.toFloat(i < sizes.size() ? sizes.get(i) : Float.valueOf(12.0f));
                ModifierCompanion companion = Modifier3.Companion;
                // Steps sit 44 apart starting at 54: index 0 at 54, index 1 at 98, index 2 at 142.
                Modifier3 padTop64 = SheetModifiers.padTop64(SheetModifiers.padStartRounded(OffsetModifier.offsetBy(companion, i * 44.0f + 54.0f, 0.0f), 30.0f));
                boolean changedAnimation = composer.changed(indicatorOffset);
                Object nextSlot = composer.rememberedValue();
                // The per-step value is rebuilt only when the animated state changed or the slot
                // is Empty; otherwise the slot's value is reused.
                if (changedAnimation || nextSlot == EmptyMarker19.Empty) {
                    nextSlot = LambdaFactory.rememberCallback(composer, indicatorOffset, 69);
                }
                Modifier3 stepIndicator = ImageUrlFactory.withModifier(padTop64, nextSlot);
                DeviceUtils11 boxAlignment = BoxAlignment.boxMeasure(alignment, false);
                int hashCode2 = ComposeHelpers2.readDensity(composer);
                PersistentFeedMap stepLocalMap = ComposerImpl.getLocalMap(composerImpl);
                Modifier3 materializeModifier2 = ModifierChain.materialize(composer, stepIndicator);
                ComposeNodes.startNode(composer, composerImpl, constructor);
                NodeUpdater.update(composer, boxAlignment, setMeasurePolicy);
                NodeUpdater.update(composer, stepLocalMap, setLocalMap);
                ComposeHelpers2.updateKeyHash(composer, updateBlock, setKeyHash, hashCode2);
                NodeUpdater.update(composer, materializeModifier2, setModifier);
                // Centres a dot of the given size in a 30-wide cell around y 14: size 22 gives
                // offset (4, 3), and size 8 gives (11, 10).
                Modifier3 stepDetails = SheetModifiers.padAllRounded(OffsetModifier.offsetBy(companion, (30.0f - indicator) / 2.0f, 14.0f - indicator / 2.0f), indicator);
                boolean changedAnimation2 = composer.changed(indicatorOffset);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedAnimation2 || rememberedValue2 == EmptyMarker19.Empty) {
                    rememberedValue2 = ComposeUtils.rememberObject(composer, indicatorOffset, 129);
                }
                // The current step's dot uses the theme color; every other dot uses the inactive
                // color.
                BoxAlignment.boxComposable(composer, ImageUrlFactory.withColor(ImageUrlFactory.withModifier(stepDetails, rememberedValue2), isCurrent != 0 ? themeValues.color : ColorValue3.toColor(ColorValue3.inactiveColor)), 0);
                // Title color and style switch the same way: the theme color with
                // titleStyleDefault when current, and the muted color with subtitleStyle
                // otherwise.
                long titleColor = isCurrent != 0 ? themeValues.color : TextColors.muted;
                long titleFont = TextUnits.smallFontSize();
                long titleLineHeight = TextUnits.smallLineHeight();
                TextStyle4 titleStyle = isCurrent != 0 ? TextStyle4.titleStyleDefault : TextStyle4.subtitleStyle;
                TextStyle3 defaultStyle = TextStyle3.Default;
                long textColor = ColorValue3.textColor;
                long unspecified = TextUnitValues.unspecified;
                TextStyle3 titleStyle2 = new TextStyle3(null, null, null, titleStyle, null, null, 3, 0, textColor, titleFont, unspecified, textColor, titleLineHeight);
                TextComposable2.renderTextSized(composer, ComposeHelpers.offsetAndWidth(companion, 0.0f, 29.0f, 30.0f), titleStyle2, name, titleColor);
                // Each step node is closed before the next iteration, so the steps end up as
                // siblings inside the outer box.
                ComposerImpl.endNode(composerImpl, true);
                i = index;
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTracing(1680640988);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a StepIndicatorLambda with the same arguments and the original flags so this
            // call can be replayed.
            endRestartGroup.block = new StepIndicatorLambda(stepTitles, stepDescriptions, step, modifier, mod, mod2, 37, isLoading);
        }
    }
}
