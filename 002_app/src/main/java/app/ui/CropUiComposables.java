/*
 * Builds the crop screen's controls as composable functions: a searchable options panel, a
 * rotation row with an optional icon and an editable value label above a slider limited to
 * -45..45, a single crop-mode entry with icon and label, and a horizontal list of the available
 * modes. Each function opens a restart group and merges per-parameter change bits from the
 * caller's mask with fresh checks against the composer. It then either emits content or skips to
 * the group end. Callbacks and state objects live in remembered slots and are rebuilt only when
 * the bits of the values they capture report a change. After the group closes, the scope returned
 * by endRestartGroup receives a block holding the same arguments and masks.
 */
package app.ui;

import android.os.LocaleList;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declares only static composable functions, so none of them needs an instance of this abstract
 * class.
 */
public abstract class CropUiComposables {

    /**
     * Shows a search field whose content lambda lists cropOptions. In defaultFlags, bit 1 defaults
     * modifier, bit 8 defaults searchState and bit 0x10 defaults onSelectCropOption. In changed
     * and paramFlags, modifier uses field 0x6, cropOptions 0x30, spec 0x180, searchState 0xc00
     * (cleared as 0x1c00) and the callback 0x6000.
     */
    public static final void CropOptionsPanel(Composer composer,
            Modifier3 modifier,
            SearchQueryState searchState,
            AnimationConfig2 spec,
            Function1 onSelectCropOption,
            SubListableList cropOptions,
            final int changed,
            final int defaultFlags) {
        // The parameters are copied into locals so that defaulted values can replace them and the
        // restart block at the end can capture the resolved values.
        Modifier3 modifier2 = modifier;
        SearchQueryState searchState2 = searchState;
        Object onSelectCropOption2 = onSelectCropOption;
        // cropOptions is checked before the restart group opens; it has no default bit.
        Preconditions.requireNonNullValue(cropOptions);
        composer.startRestartGroup(-1310274784);
        // Collect the changed bits of every parameter, honouring the default flags
        int modifierDefault = defaultFlags & 1;
        int paramFlags;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both of its bits (6), so it is never compared against the
            // composer.
            paramFlags = changed | 6;
        } else if ((changed & 6) == 0) {
            // The caller left the modifier field blank, so the modifier is compared against the
            // slot table and the result is merged into the caller's bits.
            paramFlags = HashUtils3.readChangedObjectMask(composer, modifier) | changed;
        } else {
            paramFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            paramFlags |= HashUtils3.changedInstanceFlag(composer, cropOptions);
        }
        if ((changed & 0x180) == 0) {
            paramFlags |= ParamChangeBits.fromChanged(ComposeChangeBits.readChangedObjectMaskedB(composer, spec, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            int searchStateFlag;
            // Only a caller-supplied searchState is compared. A defaulted one gets 1024, the same
            // value an unchanged comparison yields, because a remembered instance replaces it
            // below.
            if ((defaultFlags & 8) == 0) {
                boolean searchStateChanged = ComposeChangeBits.readChangedObjectMaskedC(composer, searchState, changed);
                searchStateFlag = 2048;
                if (!searchStateChanged) {
                    searchStateFlag = 1024;
                }
            } else {
                searchStateFlag = 1024;
            }
            paramFlags |= searchStateFlag;
        }
        int callbackDefault = defaultFlags & 0x10;
        if (callbackDefault != 0) {
            // A defaulted callback is marked with 0x6000 and is not compared.
            paramFlags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            paramFlags |= HashUtils3.readChangedObjectMaskedD(composer, onSelectCropOption);
        }
        // differs() is true unless bit 0 is clear and the lowest bit of each of the five three-bit
        // fields is set. Those bits are 0x2|0x10|0x80|0x400|0x2000 = 0x2492 = 9362, and the mask
        // 0x2493 adds bit 0.
        if (CollectionUtils4.shouldRecompose(composer, paramFlags, CollectionUtils4.differs(paramFlags & 0x2493, 9362))) {
            composer.startDefaults();
            // Bit 0 of changed with a non-skipping composer takes the skipDefaultsFlags path, so
            // modifier, searchState and the callback stay exactly as passed.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                paramFlags = ComposeHelpers.skipDefaultsFlags(composer, defaultFlags, paramFlags);
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((defaultFlags & 8) != 0) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(105285400);
                    }
                    // The default SearchQueryState is created once and recorded in the slot, so
                    // later recompositions get the same instance back instead of a fresh empty
                    // query.
                    Object nextSlot = composer.rememberedValue();
                    if (nextSlot == EmptyMarker19.EMPTY) {
                        nextSlot = new SearchQueryState();
                        ((ComposerImpl) composer).recordValue(nextSlot);
                    }
                    searchState2 = (SearchQueryState) nextSlot;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1373826843);
                    }
                    // Clearing the 0x1c00 field makes the check further down ask the composer
                    // about searchState. With the field at 0, the value 0 ^ 0xc00 = 3072 exceeds
                    // 2048.
                    paramFlags &= ~0x1c00;
                }
                if (callbackDefault != 0) {
                    // A defaulted callback also comes from a remembered slot and is created only
                    // when that slot is still empty.
                    onSelectCropOption2 = composer.rememberedValue();
                    if (onSelectCropOption2 == EmptyMarker19.EMPTY) {
                        onSelectCropOption2 = ComposeUtils.rememberIntValue(composer, 80);
                    }
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(1592082576);
            }
            // isEnabled is read on every pass and handed to the content lambda below.
            boolean isEnabled = ComposeThemeUtils.isEnabledState(composer);
            boolean changed2 = composer.changedValue(IteratorUtils.getYHValue(composer));
            Object nextSlot2 = composer.rememberedValue();
            // expandedState is replaced by a newly remembered false whenever the value from
            // getYHValue changes, so the expanded flag resets on that change.
            Boolean expandedState = (Boolean) (changed2 || nextSlot2 == EmptyMarker19.EMPTY
                    ? ImageUrlFactory.rememberBoolean(composer, false) : nextSlot2);
            boolean expanded = expandedState;
            String query = searchState2.getQuery();
            // The expanded value is combined with a check that the callback field (57344 = 0xe000)
            // equals 16384 = 0x4000.
            boolean changed3 = ImageUrlFactory.changedBoolOrMask(composer, expanded, ComposeHelpers.maskedEquals(57344, paramFlags, 16384));
            boolean searchStateChanged;
            // The searchState field f is taken from paramFlags & 0x1c00. f ^ 0xc00 is at most 2048
            // only when f is 0x400, 0x800 or 0xc00, and then the answer is (f & 0xc00) == 0x800.
            // Any other f falls back to composer.changedState. For example, f = 0x800 gives 0x400,
            // which is at most 2048, so searchStateChanged is true without asking the composer.
            if (((paramFlags & 0x1c00) ^ 0xc00) <= 2048 || !composer.changedState(searchState2)) {
                searchStateChanged = false;
                if ((paramFlags & 0xc00) == 2048) {
                    searchStateChanged = true;
                }
            } else {
                searchStateChanged = true;
            }
            boolean invalid = changed3 | searchStateChanged;
            Object searchField = composer.rememberedValue();
            // The search field's lambda is rebuilt when expanded, the callback or searchState
            // changed. It is then passed with expandedState and the current query.
            IteratorUtils.runWithTwoArgs(composer, invalid || searchField == EmptyMarker19.EMPTY
                    ? LambdaFactory.createLambda2(composer, searchState2, onSelectCropOption2, 45, expanded) : searchField,
                    expandedState, query);
            // The content lambda captures cropOptions, spec, the resolved searchState, expanded
            // and isEnabled. The flag argument moves the searchState field down ((paramFlags >> 9)
            // & 14, so 0xc00 becomes 6) and the modifier field up ((paramFlags << 6) & 896, so 6
            // becomes 0x180).
            SearchFieldComposables.searchField(composer, null, modifier2, searchState2,
                ComposableLambdaFactory.composableLambda(composer, new ActionButtonsLambda(cropOptions, spec, searchState2, 6, expanded, isEnabled), 2144728411),
                ((paramFlags >> 9) & 14) | ((paramFlags << 6) & 896) | 24584, 8, expanded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(746819037);
            }
        } else {
            // The previous content of this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, searchState and callback together
            // with the original changed and defaultFlags.
            scope.block = new ComposeContentLambda3(spec, cropOptions, onSelectCropOption2, modifier2, searchState2, defaultFlags, changed, 82);
        }
    }

    /**
     * Lays out a padded column: a rotate icon only when showHeader is false, then a row with the
     * label and either an editable value field (showReset) or plain rotation text, then a slider
     * over -45..45. changed1 is the default mask: 0x10 defaults modifier, 0x20 showReset and 0x40
     * showHeader. In changed, the fields are currentRotation 0xe, getCurrentRotation 0x70,
     * onRotationChanged 0x380, onRotationCommitted 0x1c00, modifier 0xe000, showReset 0x30000 and
     * showHeader 0x380000.
     */
    public static final void CropRotationSlider(Composer composer,
            Modifier3 modifier,
            Function0 getCurrentRotation,
            Function0 onRotationCommitted,
            Function1 onRotationChanged,
            float currentRotation,
            final int changed,
            final int changed1,
            boolean showReset,
            boolean showHeader) {
        Modifier3 modifier2 = modifier;
        // paramFlags is separate from paramFlags2; in this method it only feeds the icon painter.
        int paramFlags = ComposerHelpers.mergeFunctionFlags(getCurrentRotation, onRotationChanged, 1);
        Preconditions.checkIndex(onRotationCommitted, 3);
        composer.startRestartGroup(628842144);
        int paramFlags2;
        if ((changed & 6) == 0) {
            paramFlags2 = ComposeHelpers.floatChangeFlag2(composer, currentRotation) | changed;
        } else {
            paramFlags2 = changed;
        }
        if ((changed & 0x30) == 0) {
            paramFlags2 |= ComposeChangeBits.changedBitForObjectA(composer, getCurrentRotation);
        }
        if ((changed & 0x180) == 0) {
            paramFlags2 |= HashUtils3.changedFunction(composer, onRotationChanged);
        }
        if ((changed & 0xc00) == 0) {
            paramFlags2 |= ComposeChangeBits.changedBitForObjectB(composer, onRotationCommitted);
        }
        int modifierDefault = changed1 & 0x10;
        if (modifierDefault != 0) {
            paramFlags2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            paramFlags2 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int showResetDefault = changed1 & 0x20;
        // A defaulted showReset marks both of its bits (196608 = 0x30000); otherwise it is
        // compared only when the caller left its field blank.
        int showResetFlag = 196608;
        if (showResetDefault == 0) {
            if ((changed & 0x30000) == 0) {
                showResetFlag = ComposeHelpers.boolChangeFlag65536(composer, showReset);
                paramFlags2 |= showResetFlag;
            }
        } else {
            paramFlags2 |= showResetFlag;
        }
        int showHeaderDefault = changed1 & 0x40;
        // The same pattern applies to showHeader, with 1572864 = 0x180000.
        int showHeaderFlag = 1572864;
        if (showHeaderDefault == 0) {
            if ((changed & 0x180000) == 0) {
                showHeaderFlag = ComposeHelpers.boolChangeFlag524288(composer, showHeader);
                paramFlags2 |= showHeaderFlag;
            }
        } else {
            paramFlags2 |= showHeaderFlag;
        }
        // There are seven fields here. Their lowest bits
        // 0x2|0x10|0x80|0x400|0x2000|0x10000|0x80000 sum to 0x92492 = 599186, and the mask 0x92493
        // adds bit 0.
        if (CollectionUtils4.shouldRecompose(composer, paramFlags2, CollectionUtils4.differs(paramFlags2 & 0x92493, 599186))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // orDefault resolves each boolean against its default bit before any use below.
            showReset = ImageUrlFactory.orDefault(showResetDefault, showReset);
            showHeader = ImageUrlFactory.orDefault(showHeaderDefault, showHeader);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1309905764);
            }
            LocaleList localeList = SessionProvider5.getSession(composer).getLocales();
            Locale locale;
            // The first session locale is used; an empty list or a null first entry falls back to
            // currentLocale. The value label is formatted with this locale.
            if (localeList.isEmpty() || (locale = localeList.get(0)) == null) {
                locale = ComposeModifiers.currentLocale();
            }
            Object state = composer.rememberedValue();
            // The ValueLabelState is created once and shared by every recomposition of this call
            // site.
            if (state == EmptyMarker19.EMPTY) {
                state = new ValueLabelState(0, true);
                ((ComposerImpl) composer).recordValue(state);
            }
            ValueLabelState valueLabelState = (ValueLabelState) state;
            // This one label string serves as the icon's content description, the row text and the
            // value field's label.
            String label = StringResources3.getString(composer, 2131958780);
            Object[] formatArgs = new Object[3];
            // rotationText is also the plain text shown when showReset is false. The min and max
            // strings use the same -45 and 45 as the slider range.
            String rotationText = ComposeUtils3.formatStringArg(composer, BottomSheetHeight.toDp(currentRotation), 2131958786);
            String minRotationText = ComposeUtils3.formatStringArg(composer, BottomSheetHeight.toDp(-45.0f), 2131958786);
            String maxRotationText = ComposeUtils3.formatStringArg(composer, BottomSheetHeight.toDp(45.0f), 2131958786);
            formatArgs[0] = rotationText;
            formatArgs[1] = minRotationText;
            formatArgs[2] = maxRotationText;
            // The slider's click lambda is rebuilt whenever this formatted string changes.
            String formatString = StringResources3.formatString(composer, formatArgs, 2131958789);
            Object state2 = composer.rememberedValue();
            // The state is seeded with currentRotation only on first composition; later values of
            // currentRotation do not overwrite it here.
            MutableState rotationValueState = (MutableState) (state2 == EmptyMarker19.EMPTY
                    ? HashUtils3.rememberMutableValue(composer, Float.valueOf(currentRotation)) : state2);
            // The two boolean states are shared by the value-field lambdas and the slider lambdas,
            // which is how the field and the slider see each other's drag or edit state.
            MutableState isDraggingState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, EmptyMarker19.EMPTY, false);
            MutableState isDraggingTextField = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, EmptyMarker19.EMPTY, false);
            Modifier3 padded = ComposeModifierHelpers.horizontalPadding(modifier2, 20.0f);
            ButtonColors columnPolicy = AlignmentHelper.columnMeasurePolicy;
            AlignmentKey horizontalAlignment = AlignmentConstants.horizontalCenter;
            MeasurePolicy rowMeasure = BoxAlignment2.rowLayout(columnPolicy, composer, horizontalAlignment, 0);
            int currentGroup = ImageUrlFactory.compositionLocalIndex(CompositionLocals2.getCompositionLocals(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localsMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierLambda = ModifierChain.composedModifier(composer, padded);
            Function0 factory = EmptyLambda.NOOP0;
            // Emitting a node requires an applier; without one this path throws instead of
            // building the layout.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkNotApplied();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeBlock(composer, composerImpl, factory);
            NodeSetter set = EmptyLambda.NOOP2;
            NodeSetter remembered = ImageUrlFactory.rememberMeasureBlock(composer, rowMeasure, set);
            NodeSetter composableUpdate = ComposeChangeBits.rememberNullableMapping(composer, localsMap, remembered, currentGroup);
            Function1 composableUpdate2 = EmptyLambda.NOOP1;
            NodeSetter compositionLocal = ComposerHelpers.updateModifier(composer, modifierLambda, composableUpdate2);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // Note that the icon appears when showHeader is false; a true showHeader opens an
            // empty group instead.
            if (!showHeader) {
                composer.startReplaceableGroup(-81460762);
                Painter3 rotate = PainterResources.painterWithFlags(composer, R.drawable.basel_icons_svg_rotate, 0, paramFlags, false);
                ModifierCompanion remembered2 = Modifier3.Companion;
                Modifier3 applyBackground = PaddingModifiers.defaultPadding(
                        SharedHelpers.applyBackgroundWithInset(composer, SizeModifiers.padHorizontal40(remembered2), Arrangement.spacedBy(10.0f)));
                Object remembered3 = composer.rememberedValue();
                // The tag "crop_rotate_90" identifies this clickable surface.
                Modifier3 clickableModifier = StringResources2.tagged(ModifierProvider.clickableOf(applyBackground,
                        (Function1) (remembered3 == EmptyMarker19.EMPTY ? ComposeUtils.rememberLambda(composer, 266) : remembered3), false),
                        "crop_rotate_90");
                IndicationStyle remembered4 = ImageUrlFactory.arrangementOf(0);
                boolean changed2 = ComposeHelpers.isFlag32Mask(paramFlags2);
                Object remembered5 = composer.rememberedValue();
                // The click lambda wraps getCurrentRotation and is rebuilt when isFlag32Mask
                // reports a change in paramFlags2.
                ButtonHelper.renderIcon(composer,
                    ComposeModifierHelpers.clickableWithLabel(clickableModifier, remembered4,
                        changed2 || remembered5 == EmptyMarker19.EMPTY ? ComposerHelpers.createFunctionLambda(composer, getCurrentRotation, 776) : remembered5,
                        null, true),
                    rotate, label);
                ImageUrlFactory.applySpacing(composer, remembered2, 24.0f);
            }
            else {
                composer.startReplaceableGroup(-80845722);
            }
            // Two nested row nodes follow. They reuse the factory and setter blocks built for the
            // outer column, so each node gets the same composition locals and update path.
            ModifierCompanion remembered6 = ComposeModifiers.applyFlagAndReturnNoop(composerImpl, false);
            // Weight 1 with fill set lets this row take the space left in the column.
            Modifier3 remembered7 = columnScope.weight(remembered6, 1.0f, true);
            MeasurePolicy rowMeasure2 = ComposeUtils.rememberLayoutPolicy(composer, 0);
            int currentGroup2 = ComposerHelpers.getCurrentGroup(composer);
            PersistentFeedMap localsMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierLambda2 = ModifierChain.composedModifier(composer, remembered7);
            ComposerSetter.setNodeBlock(composer, composerImpl, factory);
            NodeUpdater3.setNodeValue(composer, rowMeasure2, set);
            NodeUpdater3.setNodeValue(composer, localsMap2, remembered);
            ComposerHelpers.setMeasurePolicy(composer, composableUpdate2, composableUpdate, currentGroup2);
            NodeUpdater3.setNodeValue(composer, modifierLambda2, compositionLocal);
            MeasurePolicy rowMeasure3 = BoxAlignment2.rowLayout(columnPolicy, composer, horizontalAlignment, 0);
            int currentGroup3 = ComposerHelpers.getCurrentGroup(composer);
            PersistentFeedMap localsMap3 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierLambda3 = ModifierChain.composedModifier(composer, remembered6);
            ComposerSetter.setNodeBlock(composer, composerImpl, factory);
            NodeUpdater3.setNodeValue(composer, rowMeasure3, set);
            NodeUpdater3.setNodeValue(composer, localsMap3, remembered);
            ComposerHelpers.setMeasurePolicy(composer, composableUpdate2, composableUpdate, currentGroup3);
            NodeUpdater3.setNodeValue(composer, modifierLambda3, compositionLocal);
            long defaultTextStyle = ImageUrlFactory.readDefaultLong(composer);
            TextStyle5 textStyle = ImageUrlFactory.getDefaultTextStyle(composer);
            TextComposable.textLabel(composer, textStyle, label, defaultTextStyle);
            // The weighted spacer sits between the label and the value.
            SpacerComposable.spacer(composer, columnScope.weight(remembered6, 1.0f, true));
            if (showReset) {
                composer.startReplaceableGroup(1374151296);
                String valueLabel = ValueFormatter.format(valueLabelState, locale, currentRotation);
                FloatRange2 mapToFloatRange = SharedHelpers.createFloatPair(-45.0f, 45.0f);
                TextStyle5 label2 = TextStyle5.withDefaultColor(ImageUrlFactory.getDefaultTextStyle(composer));
                // readValue holds the onRotationChanged field (896 = 0x380) and onBegin holds the
                // onRotationCommitted field (7168 = 0x1c00). A lambda is rebuilt when bit 256 of
                // the first is set or the second equals 2048.
                int readValue = paramFlags2 & 896;
                boolean hasFlag = CollectionUtils4.hasFlagBit(readValue, 256);
                int onBegin = paramFlags2 & 7168;
                boolean hasFlag2 = hasFlag | (onBegin == 2048);
                Object remembered8 = composer.rememberedValue();
                if (hasFlag2 || remembered8 == EmptyMarker19.EMPTY) {
                    remembered8 = new SwitchLambda8(isDraggingState, isDraggingTextField, onRotationCommitted, onRotationChanged, 32);
                    composer.updateRememberedValue(remembered8);
                }
                Function1 onBegin2 = (Function1) remembered8;
                boolean hasFlag3 = CollectionUtils4.hasFlagBit(readValue, 256);
                Object remembered9 = composer.rememberedValue();
                if (hasFlag3 || remembered9 == EmptyMarker19.EMPTY) {
                    remembered9 = new Lambda8(24, isDraggingState, onRotationChanged, isDraggingTextField);
                    composer.updateRememberedValue(remembered9);
                }
                Function1 onEnd = (Function1) remembered9;
                boolean hasFlag4 = CollectionUtils4.hasFlagBit(readValue, 256) | CollectionUtils4.hasFlagBit(onBegin, 2048);
                Object remembered10 = composer.rememberedValue();
                if (hasFlag4 || remembered10 == EmptyMarker19.EMPTY) {
                    remembered10 = new SwitchLambda8(rotationValueState, isDraggingTextField, onRotationCommitted, onRotationChanged, 33);
                    composer.updateRememberedValue(remembered10);
                }
                Function1 onValueChange = (Function1) remembered10;
                // This lambda captures only remembered states, so it is built once and never
                // rebuilt.
                Object remembered11 = composer.rememberedValue();
                if (remembered11 == EmptyMarker19.EMPTY) {
                    remembered11 = new Lambda8(25, isDraggingState, rotationValueState, isDraggingTextField);
                    composer.updateRememberedValue(remembered11);
                }
                // The field is tagged "crop_rotation_slider_value_field" and bounded to -45..45.
                // It receives the shared ValueLabelState and the begin, end and change lambdas
                // above.
                ValueLabelInputKt.editableValueLabel(composer, null, label2, null, valueLabelState, valueLabel, label, "crop_rotation_slider_value_field", null, null, null, null, onBegin2,
                    onEnd, onValueChange, (Function1) remembered11, null, mapToFloatRange, currentRotation, 0,
                    ((paramFlags2 << 3) & 112) | 100663296, 6, 6, 133134880, 0L, 0L, 0L, 0L, 0L, false, false, false);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            }
            else {
                long defaultTextStyleL = ComposerHelpers.getLong(composer, 1375587557);
                TextStyle5 label3 = ImageUrlFactory.getDefaultTextStyle(composer);
                TextComposable.textLabel(composer, label3, rotationText, defaultTextStyleL);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, true);
            // A 7-unit gap separates the row from the slider.
            ImageUrlFactory.applyHeight(composer, remembered6, 7.0f);
            Modifier3 label4 = StringResources2.tagged(SizeModifiers.scaleLarge, "crop_rotation_slider");
            boolean changed4 = composer.changedValue(formatString);
            // The click lambda captures currentRotation (field 14), showHeader (0x380000),
            // onRotationChanged (896) and onRotationCommitted (7168). It is rebuilt if any of
            // these, or formatString, reports a change.
            boolean changed5 = changed4 | ComposeHelpers.isFlagFour(paramFlags2 & 14)
                | ComposeUtils3.isGroupFlagSet(paramFlags2 & 3670016)
                | ComposeUtils3.isFlagGroupSet(paramFlags2 & 896)
                | ComposeHelpers.isFlag2048(paramFlags2 & 7168);
            Object remembered12 = composer.rememberedValue();
            if (changed5 || remembered12 == EmptyMarker19.EMPTY) {
                remembered12 = new CropSliderValueLambda(isDraggingTextField, formatString, onRotationCommitted, onRotationChanged, currentRotation, showHeader);
                composer.updateRememberedValue(remembered12);
            }
            Function1 onValueChanged = (Function1) remembered12;
            Modifier3 clickableModifier2 = ModifierProvider.clickableOf(label4, onValueChanged, false);
            FloatRange2 buildFloatRange = SharedHelpers.createFloatPair(-45.0f, 45.0f);
            long startPadding = ComposeModifierHelpers.getStartPaddingValue(composer);
            long endPadding = ComposeModifierHelpers.getStartPaddingValue(composer);
            SliderStateHolder rememberSliderState = SliderDefaults.rememberSliderState(composer,
                ReciprocalScale.instance.scaledReciprocal(1.0f, 0), 0);
            // The value-change lambda depends only on showHeader and onRotationChanged, so only
            // their bits are checked.
            boolean changed6 = CollectionUtils4.hasFlagBit(paramFlags2 & 3670016, 1048576) | ComposeUtils3.isFlagGroupSet(paramFlags2 & 896);
            Object remembered13 = composer.rememberedValue();
            if (changed6 || remembered13 == EmptyMarker19.EMPTY) {
                remembered13 = new ShareLambdaD(isDraggingTextField, onRotationChanged, 46, showHeader);
                composer.updateRememberedValue(remembered13);
            }
            Function1 onValueChange2 = (Function1) remembered13;
            // The finish action depends on onRotationCommitted and showHeader.
            boolean changed7 = (paramFlags2 & 7168) == 2048 | CollectionUtils4.hasFlagBit(paramFlags2 & 3670016, 1048576);
            Object remembered14 = composer.rememberedValue();
            if (changed7 || remembered14 == EmptyMarker19.EMPTY) {
                remembered14 = new SwitchAction(38, onRotationCommitted, showHeader);
                composer.updateRememberedValue(remembered14);
            }
            // The slider shows currentRotation within -45..45 and is tagged
            // "crop_rotation_slider".
            SliderImpl.sliderCompact(composer, clickableModifier2, rememberSliderState, (Function0) remembered14,
                null, onValueChange2, buildFloatRange, currentRotation, 6.0f, (paramFlags2 & 14) | 100663296,
                100663680, 502525576, startPadding, endPadding);
            if (ComposerHelpers.endSkippableGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(518953539);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerUpdater = composer.endRestartGroup();
        if (composerUpdater != null) {
            // The restart block captures the resolved modifier and both booleans together with the
            // original masks.
            composerUpdater.block = new CropRotationSliderLambda(modifier2, getCurrentRotation, onRotationCommitted, onRotationChanged, currentRotation, changed, changed1, 4, showHeader, showReset);
        }
    }

    /**
     * Draws one mode as a row with its icon and label. When changed2 (selected) is true, the
     * icon's description gets a formatted suffix and the row gets a selected-color background. The
     * fields are subtitleState 0x6 (compared by enum ordinal), changed2 0x30 and onModeSelected
     * 0x180, and the skip check compares paramFlags & 0x93 with 146 = 0x92.
     */
    public static final void CropModeItem(Composer composer, SubtitleState subtitleState, Function1 onModeSelected, int changed, boolean changed2) {
        composer.startRestartGroup(1472357439);
        int paramFlags;
        if ((changed & 6) == 0) {
            paramFlags = ComposeChangeBits.changedBitForEnumOrdinal(composer, subtitleState) | changed;
        } else {
            paramFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            paramFlags |= ComposeHelpers.boolChangeFlag16(composer, changed2);
        }
        if ((changed & 0x180) == 0) {
            paramFlags |= HashUtils3.changedFunction(composer, onModeSelected);
        }
        if (CollectionUtils4.shouldRecompose(composer, paramFlags, CollectionUtils4.differs(paramFlags & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(268545767);
            }
            String label = StringResources3.getString(composer, subtitleState.labelRes);
            String label2;
            ComposerImpl composerImpl;
            // label2 is only the icon's content description; the text below always shows the plain
            // label.
            if (changed2) {
                composer.startReplaceableGroup(-1500299397);
                label2 = ComposeUtils.formatStringRes(composer, label, 2131958790);
                composerImpl = ImageUrlFactory.rememberFlagHolder(composer, false);
            }
            else {
                composerImpl = ComposerHelpers.rememberGroupHolder(composer, -1500192788, false);
                label2 = label;
            }
            VerticalAlignmentKey remembered = AlignmentConstants.verticalCenter;
            ModifierCompanion remembered2 = Modifier3.Companion;
            MeasurePolicy def = ComposeModifierHelpers.rememberAlignmentModifier(composer, remembered);
            int localsIndex = CompositionLocals2.getCompositionLocalValue(composer);
            PersistentFeedMap localsMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierLambda = ModifierChain.composedModifier(composer, remembered2);
            Function0 factory = EmptyLambda.NOOP0;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkNotApplied();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeBlock(composer, composerImpl, factory);
            NodeUpdater3.createLayoutNode(composer, def, localsMap, modifierLambda, localsIndex);
            Painter3 painter = PainterResources.painterForIcon(composer, subtitleState.iconRes);
            Modifier3 modifierLambda2 = SharedHelpers.applyBackgroundWithInset(composer, remembered2, Arrangement.spacedBy(16.0f));
            if (changed2) {
                // The selection background is layered over the 16-unit spaced background.
                long background = ColorValue3.selectedColor;
                modifierLambda2 = modifierLambda2.then(Shapes.backgroundWithColor(remembered2, Arrangement.spacedBy(16.0f), background));
            }
            Modifier3 composableUpdate = PaddingModifiers.paddingAll16(modifierLambda2, 16.0f);
            int composableUpdate2 = paramFlags & 14;
            boolean embedColor = ComposeHelpers.isFlagFour(composableUpdate2);
            Object animation = composer.rememberedValue();
            // The test tag is "crop_mode_" followed by the lowercased enum name, so each mode gets
            // a distinct tag.
            Modifier3 weight = SessionProvider5.withPrefixedTag(ModifierProvider.clickableOf(composableUpdate,
                    (Function1) (embedColor || animation == EmptyMarker19.EMPTY ? LambdaFactory.createLambda(composer, subtitleState, 41) : animation), false),
                    "crop_mode_", ObjectHelpers.toLowerCaseLocale(subtitleState.name()));
            IndicationStyle composableUpdate3 = ImageUrlFactory.arrangementOf(0);
            // The click callback is rebuilt when the subtitleState field equals 4 or
            // isChangedBitsEqualC reports a change, so it always captures the current mode and
            // handler.
            boolean invalidOrderingRef = ComposeChangeBits.isChangedBitsEqualC(paramFlags) | (composableUpdate2 == 4);
            Object nextSlot = composer.rememberedValue();
            Object iconMaskPath = (invalidOrderingRef || nextSlot == EmptyMarker19.EMPTY)
                ? ChampionStringHelper.rememberCallback(composer, subtitleState, onModeSelected, 171)
                : nextSlot;
            ButtonHelper.renderIcon(composer, ClickableRowHelper.clickableRow(weight, composableUpdate3, (Function0) iconMaskPath, changed2, true), painter, label2);
            ComposeModifierHelpers.applyMaxWidthModifier(composer, remembered2);
            long preserveKeysDefaultValue = ImageUrlFactory.readDefaultLong(composer);
            TextStyle5 defaultTextStyle = ImageUrlFactory.getDefaultTextStyle(composer);
            TextComposable.textLabel2(composer, defaultTextStyle, label, preserveKeysDefaultValue);
            if (ComposerTracing.traceChanged(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1437068420);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerUpdater = composer.endRestartGroup();
        if (composerUpdater != null) {
            composerUpdater.block = new RevealUpdateLambda(changed, 34, onModeSelected, subtitleState, changed2);
        }
    }

    /**
     * Shows availableModes in a horizontal lazy row that is visible when changed1 is true. Index 0
     * is read on first composition and on every hidden pass, so the list needs at least one
     * element.
     */
    public static final void CropModeList(Composer composer,
            Function1 onCropModeSelected,
            SubListableList availableModes,
            int changed,
            final boolean changed1) {
        composer.startRestartGroup(-1464725560);
        int paramFlags;
        if ((changed & 6) == 0) {
            paramFlags = HashUtils3.readChangedObjectMask(composer, availableModes) | changed;
        } else {
            paramFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            paramFlags |= ComposeHelpers.boolChangeFlag16(composer, changed1);
        }
        if ((changed & 0x180) == 0) {
            paramFlags |= HashUtils3.changedFunction(composer, onCropModeSelected);
        }
        if (CollectionUtils4.shouldRecompose(composer, paramFlags, CollectionUtils4.differs(paramFlags & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1140618093);
            }
            Object nextSlot = composer.rememberedValue();
            // The selection is remembered across recompositions and starts as the first mode.
            MutableState selectedMode = (MutableState) (nextSlot == EmptyMarker19.EMPTY
                    ? HashUtils3.rememberMutableValue(composer, availableModes.get(0)) : nextSlot);
            LazyListState listState = LazyListStateHelper.rememberLazyListState(composer);
            // While hidden, the selection falls back to the first mode
            if (!changed1) {
                selectedMode.setValue(availableModes.get(0));
            }
            Boolean isVisible = changed1;
            // The effect is rebuilt when the list state or the visibility bits change, and it is
            // keyed on isVisible, so toggling visibility runs it again.
            boolean invalidRef = CollectionUtils4.changedLazyState(composer, listState, ComposeHelpers.isFlag32Mask(paramFlags));
            Object sideEffect = composer.rememberedValue();
            if (invalidRef || sideEffect == EmptyMarker19.EMPTY) {
                sideEffect = new LazyListEffect(listState, null, 15, changed1);
                composer.updateRememberedValue(sideEffect);
            }
            ImageUrlFactory.sideEffect(composer, sideEffect, isVisible);
            Modifier3 composableUpdate = StringResources2.tagged(Modifier3.Companion, "crop_mode_list");
            ListArrangement paddingSpec = AlignmentHelper.paddingSpec();
            PaddingValues2 remaining = RenderUtils.createUniformBox(20.0f);
            // The item builder captures the modes, the selection state and the callback, and it is
            // rebuilt when its flag checks report a change.
            boolean equalRef = ComposeHelpers.maskEquals(paramFlags, 4) | SessionProvider5.isFlagEnabled(paramFlags);
            Object nextSlot3 = composer.rememberedValue();
            // The row uses 20-unit padding on all sides and the tag "crop_mode_list".
            HorizontalListRenderer.renderHorizontalList(paddingSpec, remaining, listState, composer, composableUpdate,
                    "ClipsTimelineCropModeSelectionRow",
                    (Function1) (equalRef || nextSlot3 == EmptyMarker19.EMPTY
                            ? SectionBuilderLambda.create(composer, availableModes, selectedMode, onCropModeSelected, 18) : nextSlot3),
                    54);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1145339517);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerUpdater = composer.endRestartGroup();
        if (composerUpdater != null) {
            // The restart block reuses the same arguments and changed mask.
            composerUpdater.block = new RevealUpdateLambda(changed, 33, onCropModeSelected, availableModes, changed1);
        }
    }
}
