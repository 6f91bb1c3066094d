/*
 * Draws an audience breakdown block and a separate section dropdown as restartable composables.
 * AudienceSection merges its change flags with per-parameter comparisons into dirty masks and
 * skips the body when nothing relevant changed. Otherwise it fills in omitted defaults and emits a
 * titled column. The column holds either a window picker or a three-way section selector, followed
 * by a chart fed from the counts chosen by section and window. AudienceOptions keeps an expanded
 * flag in remembered state and builds one picker item per section, with the current one marked
 * selected. Both close their restart group by attaching an update block built from their
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AudienceSelector {
    /**
     * Renders the audience block for one section and time window. changedFlags packs caller-known
     * change bits in three-bit groups per parameter, starting at mask 6 for counts, and
     * changedFlags2 does the same for onTitleAction. defaultFlags bits 0x40, 0x80, 0x100, 0x200
     * and 0x400 mark the modifier, windowsEnabled, the two selection callbacks and the title
     * action as omitted.
     */
    public static final void AudienceSection(UiComposer composer, Modifier3 modifier, SectionEnum section, WindowType window,
            AudienceCounts counts, AudienceCounts firstDayCounts, AudienceCounts firstDayComparison, Function0 onTitleAction,
            Function1 onSectionSelected, Function1 onWindowSelected, SubListableList comparison, int changedFlags,
            int changedFlags2, int defaultFlags, boolean windowsEnabled) {
        // Working copies: defaults may replace the modifier and callbacks, and the update block at
        // the end captures these resolved copies rather than the raw arguments.
        Modifier3 currentModifier = modifier;
        Object windowCallback = onWindowSelected;
        SubListableList comparisonValues = comparison;
        Object sectionCallback = onSectionSelected;
        Function0 titleAction = onTitleAction;
        // Collapsed to 0 or 1 and passed on below both as an int and, through checkFlag != 0, as a
        // boolean to group, layout and chart calls.
        int checkFlag = Constants.checkArguments(counts, comparison) ? 1 : 0;
        int checkValue = LambdaFactory.checkArgumentsAndGet(firstDayCounts, firstDayComparison, 2);
        ParamChecks.checkSectionType(section);
        ParamChecks.checkWindowType(window);
        composer.startRestartGroup(-498033685);
        int dirty;
        // Slot 0 holds counts: if the caller left both bits clear, the composer compares the value
        // and its answer is merged; otherwise the caller's bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = ComposerUtils2.changedSlot0(composer, counts) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Each later parameter uses the next three-bit group, so the mask moves left by three
        // bits: 0x30, 0x180, 0xc00, 0x6000 and 0x30000 cover comparison through window.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerUtils2.changedSlot1(composer, comparison);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, firstDayCounts);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, firstDayComparison);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerFlags.changedIntSlot4(composer, section.ordinal());
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ComposerFlags.changedIntSlot5(composer, window.ordinal());
        }
        // With the modifier omitted, its slot is filled with 1572864, equal to 0x180000, the
        // slot's whole mask, and no comparison is made; the real default is put in place only if
        // the body runs.
        int modifierDefault = defaultFlags & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changedFlags) == 0) {
                modifierBits = ComposerHelpers.changedSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // windowsEnabled, onSectionSelected and onWindowSelected repeat that pattern with their
        // own default bits and masks; the two callbacks are compared by instance rather than by
        // value.
        int enabledDefault = defaultFlags & 0x80;
        int enabledBits = 12582912;
        if (enabledDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                enabledBits = ComposerFlags.changedBooleanSlot7(composer, windowsEnabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int sectionDefault = defaultFlags & 0x100;
        int sectionBits = 100663296;
        if (sectionDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                sectionBits = ComposerHelpers.changedInstanceSlot8(composer, onSectionSelected);
                dirty |= sectionBits;
            }
        } else {
            dirty |= sectionBits;
        }
        int windowDefault = defaultFlags & 0x200;
        int windowBits = 805306368;
        if (windowDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                windowBits = ComposerHelpers.changedInstanceSlot9(composer, onWindowSelected);
                dirty |= windowBits;
            }
        } else {
            dirty |= windowBits;
        }
        // onTitleAction is the only parameter in the second word: when omitted it gets bits 6
        // outright, and when passed its slot 0 is compared unless the caller's bits are already
        // set.
        int titleActionDefault = defaultFlags & 0x400;
        int dirty2;
        if (titleActionDefault != 0) {
            dirty2 = changedFlags2 | 6;
        } else {
            titleActionDefault = 0;
            if ((changedFlags2 & 6) == 0) {
                dirty2 = changedFlags2 | ComposerUtils2.changedInstanceSlot0(composer, onTitleAction);
            } else {
                dirty2 = changedFlags2;
            }
        }
        // Skipping is possible only when the masked dirty word equals the fixed pattern and
        // dirty2's low two bits equal 2; any other combination requests composition, and
        // Constants.shouldExecute decides with that request.
        boolean shouldCompose;
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        ScopeUpdate scopeUpdate;
        AudienceSectionUpdate update;
        if (Constants.shouldExecute(composer, dirty, shouldCompose)) {
            // Defaults are applied only on the executing path, so after a skip the update block
            // receives the modifier and flag as the caller passed them.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (enabledDefault != 0) {
                windowsEnabled = false;
            }
            // An omitted callback is read from the next remembered slot; while that slot still
            // holds EmptyMarker19.EMPTY, ComposeUtils.rememberEmptyCallback supplies the value
            // instead, and the window callback and title action below follow the same rule.
            if (sectionDefault != 0) {
                sectionCallback = composer.rememberedValue();
                if (sectionCallback == EmptyMarker19.EMPTY) {
                    sectionCallback = ComposeUtils.rememberEmptyCallback(composer, 406);
                }
            }
            if (windowDefault != 0) {
                windowCallback = composer.rememberedValue();
                if (windowCallback == EmptyMarker19.EMPTY) {
                    windowCallback = ComposeUtils.rememberEmptyCallback(composer, 407);
                }
            }
            if (titleActionDefault != 0) {
                Object cachedAction = composer.rememberedValue();
                titleAction = (Function0) (cachedAction == EmptyMarker19.EMPTY ? ComposeUtils.rememberEmptyAction(composer, 537) : cachedAction);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(113614398);
            }
            // Nothing is shown when there are no counts at all.
            if (counts.allEntries.isEmpty() && counts.followerEntries.isEmpty() && counts.nonFollowerEntries.isEmpty()) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1304873398);
                }
                // The early exit still closes the restart group and attaches an update block,
                // keeping the group nesting balanced with the start at the top.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new AudienceSectionUpdate(sectionCallback, counts, currentModifier, firstDayCounts, titleAction, comparison,
                            firstDayComparison, window, section, windowCallback, changedFlags, changedFlags2, defaultFlags, 2,
                            windowsEnabled);
                    scopeUpdate.updateBlock = update;
                    return;
                }
                return;
            }
            // The window picker needs windowsEnabled and at least one non-empty first-day list;
            // for example windowsEnabled true with only firstDayCounts.followerEntries filled
            // gives 1, while all three lists empty gives 0.
            int showWindows = windowsEnabled && (!firstDayCounts.allEntries.isEmpty() || !firstDayCounts.followerEntries.isEmpty()
                    || !firstDayCounts.nonFollowerEntries.isEmpty()) ? 1 : 0;
            Modifier3 columnModifier = ImageUrlFactory.fillWidth(currentModifier);
            LayoutPolicy columnPolicy = ComposeUtils.rememberColumnPolicy(composer, checkFlag);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            // A layout node can only be created with an applier present; without one the helper
            // reports it and an exception ends the call before any child is emitted.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater3.setAll(composer, columnPolicy, localMap, materialized, keyHash);
            // The title's action bits are moved from slot 0 of dirty2 into the title's own slot:
            // for dirty2 = 6, 6 << 12 is 0x6000, which survives the 0xe000 mask, and 0x30 is
            // added.
            SectionTitle.title(composer, StringResources3.stringResource(composer, 2131954507), titleAction,
                    dirty2 << 12 & 0xe000 | 0x30);
            int twoSeries;
            SubListableList primaryValues;
            if (showWindows != 0) {
                composer.startReplaceGroup(-1115191603);
                composer.startReplaceGroup(-313066786);
                // One label per WindowType in ALL_VALUES order; each option must map to index 0 or
                // 1, since any other index throws.
                List windows = WindowType.ALL_VALUES;
                AbstractCollection windowLabels = ListFactory2.arrayListFor(windows);
                for (WindowType windowOption : (List<WindowType>) windows) {
                    int branch = ObjectHelpers.mappingIndex(windowOption, checkFlag);
                    int labelRes;
                    if (branch != 0) {
                        if (branch != 1) {
                            throw Constants.noWhenBranchMatched();
                        }
                        labelRes = 2131954509;
                    } else {
                        labelRes = 2131954508;
                    }
                    windowLabels.add(StringResources3.stringResource(composer, labelRes));
                }
                ComposerInstance.endGroup(composerInstance, checkFlag != 0);
                SubListableList windowLabelList = ImmutableList2.toImmutableList(windowLabels);
                // The picker content receives the section and window callbacks, the current
                // section and window, and the immutable label list built above.
                SelectorControls.selectorRow(null, composer, null, ComposableLambdaFactory.composableLambda(composer,
                        new WindowPickerContent(6, sectionCallback, window, windowCallback, windowLabelList, section), -463604375),
                        384, checkValue);
                ComposerInstance.endGroup(composerInstance, checkFlag != 0);
                // Only FIRST_24_HOURS switches to the two-series chart and takes both series from
                // the first-day data; any other window charts counts for the section against the
                // comparison list as passed.
                if (window == WindowType.FIRST_24_HOURS) {
                    twoSeries = 1;
                    primaryValues = firstDayCounts.valuesFor(section);
                    comparisonValues = firstDayComparison.valuesFor(section);
                } else {
                    twoSeries = 0;
                    primaryValues = counts.valuesFor(section);
                }
            } else {
                composer.startReplaceGroup(-1114796012);
                String allLabel = StringResources3.stringResource(composer, PresetLabels.labelRes(SectionEnum.ALL));
                String followersLabel = StringResources3.stringResource(composer, PresetLabels.labelRes(SectionEnum.FOLLOWERS));
                String nonFollowersLabel = StringResources3.stringResource(composer, PresetLabels.labelRes(SectionEnum.NON_FOLLOWERS));
                // The label list is rebuilt only when one of the three strings changed or nothing
                // is remembered yet, so the same list instance is reused across passes.
                boolean labelsChanged = ComposerHelpers.changedStrings(composer, allLabel, followersLabel, nonFollowersLabel);
                Object cachedLabels = composer.rememberedValue();
                if (labelsChanged || cachedLabels == EmptyMarker19.EMPTY) {
                    cachedLabels = ImmutableList2.immutableListOf(new String[]{allLabel, followersLabel, nonFollowersLabel});
                    composer.updateRememberedValue(cachedLabels);
                }
                SubListableList sectionLabels = (SubListableList) cachedLabels;
                // The selected index is the section's ordinal, which points at the right label
                // only while ALL, FOLLOWERS and NON_FOLLOWERS hold the first three ordinals in
                // this order.
                int selectedIndex = section.ordinal();
                // The selection callback is wrapped again only when the dirty flags report a
                // change or the remembered slot is empty.
                boolean callbackChanged = ComposerHelpers.flagsChanged(dirty);
                Object cachedCallback = composer.rememberedValue();
                SelectorControls.segmentedSelector(null, composer, null, (Function1) (callbackChanged || cachedCallback == EmptyMarker19.EMPTY
                        ? ActionStateHelper.rememberSectionCallback(composer, sectionCallback, 12) : cachedCallback), sectionLabels,
                        selectedIndex, checkFlag, 12);
                ComposerInstance.endGroup(composerInstance, checkFlag != 0);
                twoSeries = 0;
                primaryValues = counts.valuesFor(section);
            }
            String chartTitle = StringResources3.stringResource(composer, 2131954510);
            String chartSubtitle = StringResources3.stringResource(composer, 2131954511);
            ChartScaleKt.chart(composer, null, twoSeries != 0 ? Constants2.TWO_SERIES : Constants2.ONE_SERIES, chartTitle,
                    chartSubtitle, primaryValues, comparisonValues, checkFlag, 654, checkFlag != 0, checkFlag != 0, checkFlag != 0,
                    checkFlag != 0);
            if (ComposerTracing.endGroupAndCheckTrace(composerInstance)) {
                ComposerTracing.traceEventEnd(1836898430);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then there is no scope to hold an update block.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        update = new AudienceSectionUpdate(sectionCallback, counts, currentModifier, firstDayCounts, titleAction, comparison,
                firstDayComparison, window, section, windowCallback, changedFlags, changedFlags2, defaultFlags, checkValue,
                windowsEnabled);
        scopeUpdate.updateBlock = update;
    }

    /**
     * Shows the current section on an anchor with a dropdown listing every section; changedFlags
     * uses mask 6 for section and 0x30 for onSectionSelected.
     */
    public static final void AudienceOptions(UiComposer composer, SectionEnum section, Function1 onSectionSelected, int changedFlags) {
        composer.startRestartGroup(-677943586);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposerHelpers.changedSlot0(composer, section) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, onSectionSelected);
        }
        if (Constants.shouldExecute(composer, dirty, Constants.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-32218735);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The expanded flag starts false and is kept in a remembered slot; the anchor's open
            // action and the dropdown's dismiss action both toggle this same state.
            MutableState expandedState = (MutableState) ComposerHelpers.rememberMutableState(composer, remembered, empty, false);
            composer.startReplaceGroup(1331250375);
            // Labels are read on every pass in SectionEnum.ALL_VALUES order; the item loop below
            // fetches them by position, so both must walk the same list.
            List sections = SectionEnum.ALL_VALUES;
            ArrayList labels = ListFactory2.arrayListFor(sections);
            for (SectionEnum option : (List<SectionEnum>) sections) {
                labels.add(StringResources3.stringResource(composer, PresetLabels.labelRes(option)));
            }
            ComposerInstance composerInstance = ImageUrlFactory.endReplaceGroup(composer, false);
            // Items are rebuilt when Constants.changedListWith reports a change for the labels
            // together with bit 4 of the section slot, or when nothing is remembered yet.
            boolean itemsChanged = Constants.changedListWith(composer, labels, ComposerFlags.hasBits(dirty, 4));
            Object items = composer.rememberedValue();
            if (itemsChanged || items == empty) {
                AbstractCollection pickerItems = ListFactory2.arrayListFor(sections);
                int index = 0;
                for (Object element : sections) {
                    int nextIndex = index + 1;
                    // index can only be negative after overflowing past Integer.MAX_VALUE
                    // elements, and that case throws instead of reading a label.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    SectionEnum option = (SectionEnum) element;
                    int ordinal = option.ordinal();
                    String label = (String) labels.get(index);
                    boolean selected = Constants.equalsSafe(option, section);
                    // Each item gets its label, the ordinal and a selected flag; with section
                    // FOLLOWERS, only the FOLLOWERS item has selected set to true.
                    pickerItems.add(new PickerItem(null, null, null, label, null, ordinal, selected, false, false));
                    index = nextIndex;
                }
                items = ComposeUtils.storeRemembered(composer, pickerItems);
            }
            ModifierCompanion companion = Modifier3.Companion;
            LayoutPolicy columnPolicy = ComposeUtils.rememberColumnPolicy(composer, 0);
            int keyHash = ImageUrlFactory.normalizeKeyHash(ComposeNodeHelper.currentKeyHash(composer));
            PersistentFeedMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 materialized = ModifierChain.materialize(composer, companion);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater3.setAll(composer, columnPolicy, localMap, materialized, keyHash);
            Object openAction = composer.rememberedValue();
            SelectorControls.selectorAnchor(composer, null, (Function0) (openAction == empty ? ComposeUtils.rememberToggle(composer, expandedState, 180) : openAction),
                    ComposableLambdaFactory.composableLambda(composer, new SectionLabelContent(section, 5), -1472727976), 3462, 2, false);
            boolean expanded = ComposerUtils2.readBoolean(expandedState);
            // xBits holds the raw bits of 0.0F shifted into the upper half of a long; packOffset
            // combines it with the bits of 4.0F to form the dropdown offset.
            long xBits = ImageUrlFactory.floatToBits(0.0F);
            long offset = ComposerUtils.packOffset(ImageUrlFactory.floatToBits(4.0F), xBits << 32);
            boolean callbackChanged = ComposeUtils.callbackChanged(dirty);
            Object selectAction = composer.rememberedValue();
            // The select handler captures expandedState and onSectionSelected and is rebuilt only
            // when the callback bits changed or the slot is empty.
            if (callbackChanged || selectAction == empty) {
                selectAction = new BannerClickHandler(expandedState, onSectionSelected, 29);
                composer.updateRememberedValue(selectAction);
            }
            Function1 onSelect = (Function1) selectAction;
            Object dismissAction = composer.rememberedValue();
            ExpandableSection.dropdown(composer, (Function0) (dismissAction == empty ? ComposeUtils.rememberToggle(composer, expandedState, 181) : dismissAction),
                    onSelect, new ContinuationRunner(items, 10), offset, expanded);
            if (ComposerTracing.endGroupAndCheckTrace(composerInstance)) {
                ComposerTracing.traceEventEnd(1935189528);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block is built from the same section, callback and flags.
            ImageUrlFactory.attachUpdate(scopeUpdate, section, onSectionSelected, changedFlags, 87);
        }
    }
}
