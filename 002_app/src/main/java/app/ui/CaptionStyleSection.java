/*
 * Renders a caption-style editing section: a header built by IconComposable.renderIcon, a row with
 * one control per style parameter of the filter, and a large button that runs action3. Change bits
 * from the caller are merged with fresh comparisons into a dirty mask, and the body runs only when
 * that mask says something changed. When providedUp is set and a text-valued parameter's field key
 * equals the current search query, only that parameter's control is drawn and the header and
 * button are left out. Each control reads its value from viewModel, falls back to the parameter's
 * own default, and reports edits through paramExecutor. A restart block keeps the resolved
 * arguments so the section can be run again on its own.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class CaptionStyleSection {
    public static final void renderCaptionStyles(Composer $composer, Modifier modifier, FilterType filter,
            Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5,
            Callback2 paramExecutor, CartAnalytics viewModel, int $changed, int $default, boolean providedUp) {
        // Working copies that are replaced by defaults below when the matching $default bit is
        // set; the restart block at the end captures these copies, not the raw arguments.
        Modifier modifier2 = modifier;
        Function0 resolvedAction5 = action5;
        Function0 resolvedAction4 = action4;
        // The null checks run before the restart group opens, so a null argument fails before any
        // group is started.
        NullChecks.checkNotNullArgs(1, viewModel, paramExecutor, action1);
        ArgChecks.checkCallbackNotNull(action2);
        ArgChecks.checkHandlerNotNull(action3);
        $composer.startRestartGroup(2144384012);
        int dirty;
        // $changed holds one slot per argument, three bits apart: mask 6 is filter, 0x30
        // viewModel, 0x180 paramExecutor, 0xc00 action1, 0x6000 action2, 0x30000 action3, then
        // modifier, action4, action5 and providedUp. A zero slot means the caller gave no
        // information, so the composer is asked and its answer ORed in.
        if (($changed & 6) == 0) {
            dirty = ComposeChangeBits.changedBitForEnumOrdinal($composer, filter) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toIntFlag(ComposeChangeBits.readChangedObjectMasked($composer, viewModel, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunction($composer, paramExecutor);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB($composer, action1);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunctionB($composer, action2);
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC($composer, action3);
        }
        // Bit 0x40 of $default marks modifier as omitted; the slot is then filled with its whole
        // mask, 1572864 being 0x180000, so no comparison is made for it.
        int modifierDefault = $default & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & $changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK($composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The same pattern follows for action4 (bit 0x80, mask 0xc00000 = 12582912), action5 (bit
        // 0x100, mask 0x6000000 = 100663296) and providedUp (bit 0x200, mask 0x30000000 =
        // 805306368).
        int action4Default = $default & 0x80;
        int action4Bits = 12582912;
        if (action4Default == 0) {
            if (($changed & 0xc00000) == 0) {
                action4Bits = ComposeChangeBits.changedBitForObjectE($composer, action4);
                dirty |= action4Bits;
            }
        } else {
            dirty |= action4Bits;
        }
        int action5Default = $default & 0x100;
        int action5Bits = 100663296;
        if (action5Default == 0) {
            if (($changed & 0x6000000) == 0) {
                action5Bits = ComposeChangeBits.changedBitForObjectF($composer, action5);
                dirty |= action5Bits;
            }
        } else {
            dirty |= action5Bits;
        }
        int providedUpDefault = $default & 0x200;
        int providedUpBits = 805306368;
        if (providedUpDefault == 0) {
            if (($changed & 0x30000000) == 0) {
                providedUpDefault = 0;
                providedUpBits = ComposeChangeBits.changedBitForBoolean($composer, providedUp);
                dirty |= providedUpBits;
            }
        } else {
            dirty |= providedUpBits;
        }
        // The body runs only when this call returns true; otherwise skipToGroupEnd keeps what was
        // emitted before.
        if (CollectionUtils4.shouldSkip($composer, dirty, ComposeChangeBits.isChangedBitsDifferentL(dirty))) {
            // Defaults are resolved only on this branch; when the body is skipped, modifier2 stays
            // as passed.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (action4Default != 0) {
                // On first composition the slot holds the empty marker and a new tagged lambda is
                // stored; later passes read the stored one back, so the default callback keeps its
                // identity across recompositions.
                Object remembered = $composer.rememberedValue();
                resolvedAction4 = (Function0) (remembered == EmptyMarker19.empty ? RememberHelpers.rememberTaggedLambda($composer, 1296) : remembered);
            }
            if (action5Default != 0) {
                Object remembered = $composer.rememberedValue();
                resolvedAction5 = (Function0) (remembered == EmptyMarker19.empty ? RememberHelpers.rememberTaggedLambda($composer, 1297) : remembered);
            }
            // booleanOrDefault gets the raw 0x200 bit, so it can tell an omitted providedUp from a
            // passed one.
            providedUp = ComposeUtils2.booleanOrDefault(providedUpDefault, providedUp);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-223666360);
            }
            SearchQueryState searchQueryState = SearchQueryProvider.currentSearchQuery($composer);
            String query;
            // With no search state the query is null, and String.equals(null) is false, so no
            // field key can match.
            if (searchQueryState != null) {
                query = searchQueryState.getQuery();
            } else {
                query = null;
            }
            // Set when a range param's field key equals the current search query.
            int matchesQuery;
            // The labelled blocks form a search: break found leaves matchesQuery at 1, while an
            // exhausted iterator, an empty key set or providedUp being false all fall through to
            // the assignment of 0.
            found: {
                notFound: {
                    if (providedUp) {
                        StyleConfig styleConfig = filter.styleConfig;
                        java.util.Map params;
                        java.util.Set keys;
                        // A missing config, params map or key set becomes an empty set, so both
                        // the search and the control loop see no parameters.
                        if (styleConfig == null || (params = styleConfig.params) == null || (keys = params.keySet()) == null) {
                            keys = EmptySetHolder.INSTANCE;
                        }
                        // A Set is a Collection, so in practice this only skips the scan for an
                        // empty set.
                        if (!(keys instanceof Collection) || !keys.isEmpty()) {
                            Iterator iterator = keys.iterator();
                            StyleParam candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                                candidate = (StyleParam) iterator.next();
                            } while (!(candidate.value instanceof TextParamValue) || !StringConcat.concat("caption_style_param_", candidate.key).equals(query));
                            matchesQuery = 1;
                            break found;
                        }
                    }
                }
                matchesQuery = 0;
            }
            // Remembered on every run, but only used when the row gets a background.
            BackgroundProvider rememberBackground = BackgroundModifiers.rememberBackground($composer, 0, 1);
            FillModifier fill;
            // The fill modifier is also kept as outerFill, which the bottom button's padding
            // builds on.
            FillModifier outerFill = fill = FillModifiers.fillMaxWidth;
            Modifier columnModifier = PaddingModifiers.paddingHV(modifier2.then(fill), 0.0F, 16.0F);
            ArrangementHolder arrangementHolder = AnimationSpec2.sizeArrangement;
            CompositionKeyHelper compositionKeyHelper = AlignmentConstants.centerStart;
            MeasurePolicy measurePolicy = RowLayout.createRowPolicy(arrangementHolder, $composer, compositionKeyHelper, 0);
            int compoundKey = ComposeUtils2.getTextSpanStart(ComposeNodeHelper.currentDensityKey($composer));
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap currentLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier materializedModifier = ModifierChain.chainModifier($composer, columnModifier);
            Function0 nodeFactory = ComposeUiNodeOps.nodeFactory;
            // Without an applier the node cannot be created, so composition stops here with an
            // exception.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode($composer, composerImpl, nodeFactory);
            Callback2 measurePolicySetter;
            // The setters are kept in saved locals because the inner row node below is updated
            // with the same setters.
            Callback2 savedMeasurePolicySetter = measurePolicySetter = ComposeUiNodeOps.measurePolicySetter;
            Callback2 localsSetter;
            Callback2 savedLocalsSetter = localsSetter = ComposeUtils2.setMeasurePolicy($composer, measurePolicy, measurePolicySetter);
            Callback2 keyHashSetter = ComposeChangeBits.setLocalsAndKeyHash($composer, currentLocals, localsSetter, compoundKey);
            Function1 modifierSetter = ComposeUiNodeOps.modifierSetter;
            Callback2 materializedSetter = ComposerHelpers.modifierSetterFor($composer, materializedModifier, modifierSetter);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier innerModifier;
            Modifier alignedModifier;
            // Without a query match the header is drawn and the row is aligned through the column
            // scope; with a match a different, empty group key is used instead, so the two layouts
            // keep distinct group structures.
            if (matchesQuery == 0) {
                $composer.startReplaceGroup(1111720968);
                IconComposable.renderIcon($composer, null, ComposableLambdaFactory.composableLambda($composer, new RightClickDrawLambda(action1, 23), -493342430),
                        ComposableLambdaFactory.composableLambda($composer, new FilterLambda(filter, 18), 1595982499), ComposableLambdaFactory.composableLambda($composer, new FilterButtonSelector4(action2, 5), -609659868),
                        3504, 1);
                innerModifier = ComposeModifiers.applyFlagAndReturnNoop(composerImpl, false);
                alignedModifier = columnScopeInstance.align(innerModifier);
            } else {
                alignedModifier = RememberHelpers.emptyGroupModifier($composer, composerImpl, 1112462860, false);
                innerModifier = alignedModifier;
            }
            // The row gets the remembered background only when providedUp is set and no parameter
            // matched the query.
            Modifier rowModifier = PaddingModifiers.paddingHV(alignedModifier, 16.0F, 0.0F).then(providedUp && matchesQuery == 0 ? BackgroundModifiers.backgroundModifier(rememberBackground, innerModifier, true) : innerModifier);
            MeasurePolicy measurePolicy2 = RowLayout.createRowPolicy(arrangementHolder, $composer, compositionKeyHelper, 0);
            int compoundKey2 = ComposerHelpers.currentTrackerIndex($composer);
            CompositionLocalMap currentLocals2 = ComposerImpl.currentLocals(composerImpl);
            Modifier materializedModifier2 = ModifierChain.chainModifier($composer, rowModifier);
            NodeStarter.startNode($composer, composerImpl, nodeFactory);
            NodeUpdater.update($composer, measurePolicy2, savedMeasurePolicySetter);
            NodeUpdater.update($composer, currentLocals2, savedLocalsSetter);
            ComposerHelpers.updateWithKey($composer, modifierSetter, keyHashSetter, compoundKey2);
            NodeUpdater.update($composer, materializedModifier2, materializedSetter);
            // Group around the parameter list; it closes after the loop, just before the row node
            // itself ends.
            $composer.startReplaceGroup(899052909);
            StyleConfig styleConfig = filter.styleConfig;
            java.util.Map params;
            java.util.Set keys;
            if (styleConfig == null || (params = styleConfig.params) == null || (keys = params.keySet()) == null) {
                keys = EmptySetHolder.INSTANCE;
            }
            // Iterates the same key set as the search, in the set's iteration order.
            for (StyleParam param : (java.util.Set<StyleParam>) keys) {
                String paramKey = param.key;
                // A movable group keyed by the parameter key lets each control's remembered state
                // follow its parameter if the set's order changes.
                $composer.startMovableGroup(-389714817, paramKey);
                String fieldKey = StringConcat.concat("caption_style_param_", paramKey);
                // With a query match only the matching param is rendered.
                if (matchesQuery != 0 && !fieldKey.equals(query)) {
                    // Hidden parameters still open and close an empty group, so the group nesting
                    // stays the same for every parameter.
                    $composer.startReplaceGroup(806294669);
                } else {
                    $composer.startReplaceGroup(803881598);
                    // The stored value is looked up by key; when it is absent or resolveValue
                    // yields null, a default is built below.
                    StyleValueHolder styleValueHolder = (StyleValueHolder) viewModel.get(paramKey);
                    ScalarValue styleValue;
                    if (styleValueHolder == null || (styleValue = StyleParam.resolveValue(param, styleValueHolder)) == null) {
                        ParamValue paramValue = param.value;
                        float initialValue;
                        // The default is 1.0 for text-valued parameters and the parameter's amount
                        // for float-valued ones; any other ParamValue type throws.
                        if (paramValue instanceof TextParamValue) {
                            initialValue = 1.0F;
                        } else {
                            if (!(paramValue instanceof FloatParamValue)) {
                                throw CollectionUtils4.noWhenBranch();
                            }
                            initialValue = ((FloatParamValue) paramValue).amount;
                        }
                        styleValue = new ScalarValue();
                        styleValue.value = initialValue;
                        // The volatile write acts as a store fence after styleValue is
                        // initialised.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    ParamValue paramValue = param.value;
                    if (paramValue instanceof TextParamValue) {
                        $composer.startReplaceGroup(803992950);
                        float currentValue = styleValue.value;
                        String label = StringResources3.getString($composer, LabelResolver.labelFor(param));
                        FloatRange range = ((TextParamValue) paramValue).range;
                        // Slider options are only passed when providedUp is set.
                        SliderOptions sliderOptions = providedUp ? new SliderOptions(0, false) : null;
                        float rangeLength = UiHelpers2.rangeLength(range);
                        // Current value as a percentage of the range.
                        float percent = 0.0F;
                        // A zero or negative range length leaves percent at 0 instead of dividing
                        // by it; if the range starts at 0.5 and rangeLength gives 2, a value of
                        // 1.5 yields (1.5 − 0.5) / 2 × 100 = 50.
                        if (!(rangeLength <= 0.0F)) {
                            percent = (currentValue - RangeHelpers.start(range)) / rangeLength * 100.0F;
                        }
                        FloatRange2 sliderRange = SharedHelpers.rangeOf(0.0F, 100.0F);
                        // The step setting is 100 divided by the range length, for example 50 for
                        // a length of 2.
                        SliderStepState stepState = SliderStates.rememberSliderState($composer, SliderSteps.INSTANCE.create(100.0F / UiHelpers2.rangeLength(range), 0), 0);
                        boolean executorChanged = ComposeChangeBits.isCallbackChanged(dirty);
                        // The non-short-circuit | means changedInstance is called on every pass
                        // through this branch, even when the executor bit already forces a new
                        // callback.
                        boolean paramChanged = ChangeChecks.changedInstance($composer, param) | executorChanged;
                        Object onValueChange = $composer.rememberedValue();
                        // The value-change callback is rebuilt only when the parameter instance or
                        // paramExecutor changed; otherwise the remembered one is reused.
                        if (paramChanged || onValueChange == EmptyMarker19.empty) {
                            onValueChange = new TaggedLambda3(25, paramExecutor, param);
                            $composer.updateRememberedValue(onValueChange);
                        }
                        Function1 valueChangeCallback = (Function1) onValueChange;
                        // The two mappers are both built from paramValue, with tags 6 and 7, each
                        // in its own remembered slot, and are rebuilt whenever paramValue changes.
                        boolean valueChanged = $composer.changed(paramValue);
                        Object toDisplay = $composer.rememberedValue();
                        if (valueChanged || toDisplay == EmptyMarker19.empty) {
                            toDisplay = new ValueChangeLambda(paramValue, 6);
                            $composer.updateRememberedValue(toDisplay);
                        }
                        Function1 displayMapper = (Function1) toDisplay;
                        boolean valueChanged2 = $composer.changed(paramValue);
                        Object fromDisplay = $composer.rememberedValue();
                        if (valueChanged2 || fromDisplay == EmptyMarker19.empty) {
                            fromDisplay = new ValueChangeLambda(paramValue, 7);
                            $composer.updateRememberedValue(fromDisplay);
                        }
                        // dirty >> 3 & 0x1f80000 moves the action4 slot from 0xc00000 to 0x180000
                        // and the action5 slot from 0x6000000 to 0xc00000 before passing them on.
                        SearchField.renderField($composer, null, null, sliderOptions, stepState, label, fieldKey, null, null, null, resolvedAction4, resolvedAction5, valueChangeCallback,
                                displayMapper, (Function1) fromDisplay, range, sliderRange, currentValue, percent, 0.0F, 0.0F, 0, dirty >> 3 & 0x1f80000, 6,
                                15265888, 0L, false, false, true);
                    } else {
                        if (!(paramValue instanceof FloatParamValue)) {
                            // Any value type other than text or float ends composition of this
                            // control with an exception.
                            throw GroupErrors.unexpectedBranch($composer, composerImpl, -389708484, false);
                        }
                        $composer.startReplaceGroup(-389653735);
                        String label = StringResources3.getString($composer, LabelResolver.labelFor(param));
                        float currentValue = styleValue.value;
                        boolean executorChanged = ChangeFlags.isExecutorChanged(dirty);
                        boolean paramChanged = ChangeChecks.changedInstance($composer, param) | executorChanged;
                        Object onValueChange = $composer.rememberedValue();
                        if (paramChanged || onValueChange == EmptyMarker19.empty) {
                            onValueChange = new TaggedLambda3(26, paramExecutor, param);
                            $composer.updateRememberedValue(onValueChange);
                        }
                        // dirty >> 6 & 0x3f0000 moves the action4 slot to 0x30000 and the action5
                        // slot to 0x180000 before passing them on.
                        LabeledSlider.renderText($composer, null, label, resolvedAction4, resolvedAction5, (Function1) onValueChange, currentValue, 0.0F, dirty >> 6 & 0x3f0000, 24);
                    }
                    // Groups close in reverse order of opening: the chosen control's group, then
                    // the per-parameter group, then the movable group.
                    ComposerImpl.endGroupOf(composerImpl, false);
                }
                ComposerImpl.endGroupOf(composerImpl, false);
                ComposerImpl.endMovableGroupOf(composerImpl);
            }
            // Closes the list group and then the row node.
            ComposerImpl.endGroupOf(composerImpl, false);
            ComposerImpl.endGroupOf(composerImpl, true);
            // The bottom button is only drawn when no parameter matched the query.
            if (matchesQuery == 0) {
                $composer.startReplaceGroup(1115601424);
                String buttonLabel = StringResources3.getString($composer, 2131957761);
                Integer defaultIconCount = Constants2.defaultIconCount;
                EnumEntries buttonSizeValues = ButtonSize.entries;
                Modifier buttonModifier = PaddingModifiers.padding(outerFill, 16.0F, 0.0F, 16.0F, 30.0F);
                ButtonStyles.ensureLoaded($composer);
                // dirty >> 6 & 0x1c00 moves the action3 slot from 0x30000 to 0xc00, merged with
                // fixed flags for the other arguments.
                MediaButton.LargeMediaButton($composer, buttonModifier, ButtonTheme.instance, defaultIconCount, buttonLabel, action3, dirty >> 6 & 0x1c00 | 0x30c00000);
            } else {
                $composer.startReplaceGroup(1116064812);
            }
            if (ComposerHelpers.isChangedTwoFlags(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-896242783);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block receives the resolved copies together with the original $changed and
        // $default.
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CaptainStyleRender(paramExecutor, action3, modifier2, action1, resolvedAction5, viewModel, resolvedAction4, filter, action2, $changed, $default, 5, providedUp);
        }
    }
}
