/*
 * Provides two settings-screen composables. renderBrandLockup renders a chip labelled with
 * rendered FBT text and adds a tinted lockup logo when a remembered flag is true.
 * renderSettingsScreen checks its arguments, then remembers derived state: a screen state object,
 * two wrapper values and a copy of the sections that keeps only enabled items. It draws an
 * optional title row, then hands all of that to a content container through one remembered lambda.
 * Both functions decide from the caller's change bits whether to run their body, and both store a
 * restart block with their arguments at the end.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Settings screen composables.
 */
public abstract class SettingsComposables2 {

    /**
     * Renders a chip with the given FBT label.
     * The brand lockup icon is added when the remembered flag is set.
     */
    public static final void renderBrandLockup(
            Composer composer,
            SettingsItemType iconType,
            FbtModel labelText,
            int $changed,
            int $default) {
        composer.startRestartGroup(1186699294);
        // labelText occupies bits 1-3 and iconType bits 4-6. Bit 2 of $default means iconType was
        // omitted, and it is replaced by null in the body.
        int dirty = $changed;
        if (($changed & 6) == 0) dirty |= ChangeTracker.changedBits(composer, labelText);
        if ((2 & $default) != 0) dirty |= 0x30;
        else if (($changed & 0x30) == 0) dirty |= ComposerUtils.bitsFromInt(ComposeChangeBits.changedBitForType(composer, iconType, $changed) ? 1 : 0);

        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.maskedValue(dirty & 19, 18))) {
            // logoSelector stays null unless the remembered flag is true, so by default the chip
            // gets no icon.
            TintedPainter logoSelector = null;
            if ((2 & $default) != 0) iconType = null;
            if (ComposerTracing.isTracingActive())
                ComposerTracing.traceEventStart(-716877867);

            // The flag is recomputed when the composition-local value changes or when iconType
            // changed. That change is taken from the caller's slot (value 32), or from the
            // composer when the caller was unsure (bit 64).
            boolean keyChanged = ComposerUtils.changedWithKey(composer, ComposeUtils2.currentLocalValue(composer),
                    (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(iconType));
            Object cachedResult = composer.rememberedValue();
            if (keyChanged || cachedResult == ComposerEmpty.EMPTY) {
                // A non-null iconType triggers a service lookup before the flag is rebuilt. The
                // flag's value itself comes from rememberBoolean with false.
                if (iconType != null)
                    ServiceLocator4.resolve(167);
                cachedResult = ImageUrlFactory.rememberBoolean(composer, false);
            }
            boolean isDarkMode = ComposerUtils.booleanValue(cachedResult);

            String labelStr = FbtRenderer.getText(composer, labelText);
            Integer chipStyle = Constants2.CHIP_STYLE;

            // With the flag set, the lockup drawable is wrapped in a TintedPainter with the
            // standard tint. The painter is checked for null before the wrapper is built.
            if (isDarkMode) {
                composer.startReplaceableGroup(-2043249065);
                Painter3 lockupPainter = PainterResources.painterFor(composer, R.drawable.company_brand_meta_lockup_primary_12);
                ColorValue colorValue = ImageUrlFactory.colorOf(ColorValue.STANDARD);
                ArgChecks.checkNotNullAt(lockupPainter, 0);
                logoSelector = new TintedPainter();
                logoSelector.painter = lockupPainter;
                logoSelector.tint = colorValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ImageUrlFactory.endReplaceableGroup(composer, false);
            } else {
                ComposerHelpers.startReplaceableGroupNoArgs(composer, 1083951455, false);
            }

            // The chip receives only the icon, the style and the label text. The other slots are
            // null, and the trailing ints are fixed flags.
            ChipLayout.render(composer,
                    null,
                    null,
                    logoSelector,
                    chipStyle,
                    labelStr,
                    null,
                    0, 0, 33152, 234);

            if (ComposerTracing.isTracingActive())
                ComposerTracing.traceEventEnd(1427645528);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns this function with the possibly defaulted iconType, the label
        // and the original masks.
        ScopeUpdate updateScope = composer.currentRecomposeScope();
        if (updateScope != null)
            updateScope.block = ComposeUtils2.newRestartBlock(iconType, labelText, $changed, $default, 182);
    }

    /**
     * Settings screen: an optional title row followed by the settings list content.
     */
    public static final void renderSettingsScreen(
            Composer composer,
            ContentSlot contentSlot,
            ContentSlot contentSlot2,
            ContentSlot contentSlot3,
            SettingsScreenViewModel settingsScreenViewModel,
            TimeHolder sectionsState,
            Function1 sectionKeyFn,
            Function1 rowTitleFn,
            Function1 rowSubtitleFn,
            Function1 headerMenusFn,
            Function1 rowContentFn,
            Function1 rowActionRowFn,
            SuspendFunction2 errorHandler,
            Function3 onErrorFn,
            int $changed,
            int $changed1,
            int $default) {
        // coroutineScope starts as rowActionRowFn. It is replaced by a remembered or newly created
        // value when that argument was omitted, and the replacement is what the content lambda and
        // the restart block capture later.
        Object coroutineScope = rowActionRowFn;
        // All argument checks run before the restart group is opened.
        ComposeUtils3.checkNotNullArgs(0,
            sectionsState, sectionKeyFn, onErrorFn, contentSlot);
        ArgChecks.checkNotNullAt(contentSlot2, 4);
        // changeMask is derived from errorHandler and rowTitleFn and is passed on to the title
        // row.
        int changeMask = ComposeHelpers2.defaultSixBits(errorHandler, rowTitleFn);
        ArgChecks.checkNotNullAt(rowSubtitleFn, 7);
        ArgChecks.checkSlotArg(contentSlot3);
        ArgChecks.checkFunctionArg(headerMenusFn);
        ArgChecks.checkNotNullAt(settingsScreenViewModel, 10);
        ArgChecks.checkLambdaArg(rowContentFn);

        composer.startRestartGroup(-967620409);
        // Thirteen tracked parameters need two masks. dirty holds ten three-bit slots:
        // sectionsState, sectionKeyFn, onErrorFn, contentSlot, contentSlot2, errorHandler,
        // rowTitleFn, rowSubtitleFn, contentSlot3 and headerMenusFn. dirty1 holds the view model,
        // rowContentFn and rowActionRowFn.
        int dirty = $changed;
        if (($changed & 6) == 0) dirty |= ChangeTracker.changedBits(composer, sectionsState);
        if (($changed & 0x30) == 0) dirty |= ComposeChangeBits.changedBitForObjectA(composer, sectionKeyFn);
        if (($changed & 0x180) == 0) dirty |= ChangeTracker.changedFunctionBits(composer, onErrorFn);
        if (($changed & 0xc00) == 0) dirty |= ComposerUtils.bitsFromBool(ComposeChangeBits.readChangedObjectFlagged(composer, contentSlot, $changed) ? 1 : 0);
        if (($changed & 0x6000) == 0) dirty |= LambdaFactory.bitsFromBool(ComposeChangeBits.readChangedObjectMasked(composer, contentSlot2, $changed, 32768) ? 1 : 0);
        if (($changed & 0x30000) == 0) dirty |= ComposeChangeBits.changedBitForObjectB(composer, errorHandler);
        if (($changed & 0x180000) == 0) dirty |= ComposeChangeBits.changedBitForObjectC(composer, rowTitleFn);
        if (($changed & 0xc00000) == 0) dirty |= ComposeChangeBits.changedBitForObjectD(composer, rowSubtitleFn);
        if (($changed & 0x6000000) == 0) dirty |= ComposerHelpers.bitsFromBool(ComposeChangeBits.readChangedObjectMasked(composer, contentSlot3, $changed, 134217728) ? 1 : 0);
        if (($changed & 0x30000000) == 0) dirty |= ComposeChangeBits.changedBitForObjectE(composer, headerMenusFn);

        int dirty1 = $changed1;
        if (($changed1 & 6) == 0) dirty1 |= ComposerHelpers.changedBitsFlag(ComposeChangeBits.readChangedObjectMaskedD(composer, settingsScreenViewModel, $changed1) ? 1 : 0);
        if (($changed1 & 0x30) == 0) dirty1 |= ComposeHelpers.changedBitForFn(composer, rowContentFn);
        // Bit 0x1000 of $default marks rowActionRowFn as omitted, and its slot is then fixed at
        // 0x180.
        if ((0x1000 & $default) != 0) dirty1 |= 0x180;
        else if (($changed1 & 0x180) == 0) dirty1 |= ComposeHelpers.changedBitForFnB(composer, rowActionRowFn);

        // Every slot of both masks is compared with a fixed pattern. Any slot that differs makes
        // hasChanges true.
        boolean hasChanges = (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146;
        if (ComposerUtils.shouldRecompose(composer, dirty, hasChanges)) {
            if ((0x1000 & $default) != 0) {
                // When rowActionRowFn was omitted, the value in the composer's slot is reused, and
                // a new one is created only if that slot is empty.
                coroutineScope = composer.rememberedValue();
                if (coroutineScope == ComposerEmpty.EMPTY)
                    coroutineScope = SessionProvider5.createSearchLogger(composer, 73);
            }
            if (ComposerTracing.isTracingActive())
                ComposerTracing.traceEventStart(1247743639);

            // The screen state is created by newStateFor only when nothing is remembered yet, and
            // an empty inputs array goes with it.
            Object[] saveInputs = new Object[0];
            Object initialValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object remembered = ComposeUtils2.invokeWithArgs(composer,
                    initialValue == empty ? ComposeUtils.newStateFor(composer, 116) : initialValue,
                    saveInputs);

            // dirty1 & 896 isolates the rowActionRowFn slot. Unless it equals 256, the wrapper
            // around coroutineScope is rebuilt and stored.
            int dialogHeight = dirty1 & 896;
            boolean stateFlagsChanged = ComposerUtils.isNotFlag(dialogHeight, 256);
            Object dialogState = composer.rememberedValue();
            if (stateFlagsChanged || dialogState == empty) {
                dialogState = new ValueChangeLambda(coroutineScope, 2);
                composer.updateRememberedValue(dialogState);
            }

            // dirty & 896 is the onErrorFn slot. Unless it equals 256, the wrapper around
            // onErrorFn is rebuilt and stored under the name selectedIndex.
            int stickyHeaderIndex = dirty & 896;
            boolean selectionChanged = ComposerUtils.isNotFlag(stickyHeaderIndex, 256);
            Object selectedIndex = composer.rememberedValue();
            if (selectionChanged || selectedIndex == empty) {
                selectedIndex = new CheckoutButtonLambda(onErrorFn, 55);
                composer.updateRememberedValue(selectedIndex);
            }

            // Keeps only the enabled items of each section.
            SectionsBase sectionsBase = sectionsState.content;
            // The filtered list is rebuilt only when the composer reports that
            // sectionsState.content changed; otherwise the remembered list is reused.
            boolean sectionsChanged = composer.changed(sectionsBase);
            Object sectionsList = composer.rememberedValue();
            if (sectionsChanged || sectionsList == empty) {
                List availableSections;
                // Content that is not a SectionsState, or whose sections list is null, leaves a
                // null list remembered.
                if (sectionsBase instanceof SectionsState
                        && (availableSections = ((SectionsState) sectionsBase).sections) != null) {
                    // filteredSections comes from newArrayListFrom(availableSections). It then
                    // receives one immutable list per section, in section order.
                    ArrayList filteredSections = ComposerHelpers.newArrayListFrom(availableSections);
                    sectionsList = filteredSections;
                    for (SectionEntry section : (List<SectionEntry>) availableSections) {
                        List availableItems = section.items;
                        AbstractCollection itemsCollection = ComposerUtils.newCollection();
                        for (Object item : availableItems) {
                            // Each item is cast to Enableable, so an item that does not implement
                            // it throws. For example, items [a enabled, b disabled, c enabled]
                            // yield [a, c]. A section with no enabled items yields an empty list
                            // instead of being dropped.
                            if (((Enableable) item).isEnabled()) {
                                itemsCollection.add(item);
                            }
                        }
                        filteredSections.add(ImmutableListFactory.fromCollection(itemsCollection));
                    }
                } else {
                    sectionsList = null;
                }
                composer.updateRememberedValue(sectionsList);
            }

            ModifierCompanion companion = Modifier3.EMPTY;
            FillModifier alignment = SizeModifiers.FILL;

            // The screen is one layout node filling its parent, and the title row and the content
            // are composed inside it.
            LayoutPolicy measurePolicy = ComposeUtils.measurePolicyFor(composer, 0);
            int cachedCompositeKey = ImageUrlFactory.compositeKey(ComposeNodeHelper.rawCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 modifier = ModifierChain.materialize(composer, alignment);
            Function0 createNode = EmptyLambda.INSTANCE;

            // The screen node needs a pending node, or the method throws before emitting anything.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, createNode);
            NodeUpdater3.update(composer, measurePolicy, compositionLocalMap, modifier, cachedCompositeKey);
            // With showTitle set, one detailed choice row shows the title text, enabled according
            // to the current session's flags. Otherwise an empty replaceable group is opened, so
            // the endGroup below closes a group in both cases.
            if (sectionsState.showTitle) {
                composer.startReplaceableGroup(1704017499);
                ChoiceIcon choiceIcon = new ChoiceIcon(7, null);
                String singleItemTitle = FbtRenderer.getText(composer, sectionsState.title);
                Modifier3 rowModifier = ComposeHelpers.applyModifier(composer, companion);
                boolean isEnabled = SessionFlags.isEnabled(SessionProvider5.currentSession(composer));
                // This inner group is opened and closed at once, before the row itself is emitted.
                composer.startReplaceableGroup(1704967648);
                ComposerImpl.endGroup(composerImpl, false);
                ChoiceListKt.ChoiceRowDetailed(composer,
                    rowModifier,
                    choiceIcon,
                    null, singleItemTitle, null, null,
                    null, null,
                    changeMask,
                    216,
                    isEnabled);
            } else {
                composer.startReplaceableGroup(1704986373);
            }
            ComposerImpl.endGroup(composerImpl, false);

            // The row-state lambda behind the modifier is rebuilt when sectionsState, the screen
            // state or the view model changed. The view model is judged by its slot (value 4), or
            // by instance when the caller was unsure (bit 8).
            boolean rememberedChanged = composer.changed(remembered);
            int selectedIndex2 = dirty1 & 14;
            boolean rowModifierWithListChanged = ComposerUtils.changedAny(composer, sectionsState, rememberedChanged,
                    selectedIndex2 == 4 || (dirty1 & 8) != 0 && composer.changedInstance(settingsScreenViewModel));
            Object rowModifierWithList = composer.rememberedValue();
            Modifier3 rowModifierWithListFinal = ImageUrlFactory.modifierWithState(companion,
                    rowModifierWithListChanged || rowModifierWithList == empty
                            ? ComposeHelpers2.rememberRowStateLambda(composer, settingsScreenViewModel, remembered, sectionsState, 48)
                            : rowModifierWithList);

            // The content lambda is rebuilt when anything it captures may have changed: the two
            // wrappers, the filtered sections, sectionsState, the view model, the three content
            // slots, or the change bits of the function arguments.
            boolean onErrorHandler = ComposeUtils.changedWithFlags(composer, selectedIndex,
                    ComposeUtils3.changedEither(composer, dialogState, sectionsList,
                            composer.changedInstance(sectionsState)
                                    | ComposeChangeBits.changedBitForMask(dirty)
                                    | ComposeChangeBits.changedBitForMask16(dirty)
                                    | ComposeChangeBits.changedBitForMask8192(dirty)
                                    | (selectedIndex2 == 4 || (dirty1 & 8) != 0 && composer.changedInstance(settingsScreenViewModel))
                                    | ComposerUtils.isNotFlag(stickyHeaderIndex, 256)
                                    | ComposeHelpers.changedBitsMaskNeg(dirty1))
                            | ComposeChangeBits.changedBitForMaskC(dirty)
                            | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(contentSlot)),
                    (0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(contentSlot2))
                    | ((0xe000000 & dirty) == 67108864 || (dirty & 0x8000000) != 0 && composer.changedInstance(contentSlot3))
                    | ComposerUtils.isNotFlag(dialogHeight, 256);
            Object errorHandlerState = composer.rememberedValue();
            if (onErrorHandler || errorHandlerState == empty) {
                errorHandlerState = new SettingsScreenLambda(errorHandler, rowContentFn,
                    onErrorFn,
                    coroutineScope,
                    dialogState, contentSlot, sectionsList,
                    rowSubtitleFn,
                    selectedIndex,
                    sectionsState,
                    rowTitleFn,
                    headerMenusFn, contentSlot2,
                    contentSlot3,
                    settingsScreenViewModel, 0);
                composer.updateRememberedValue(errorHandlerState);
            }

            // The one remembered lambda becomes the container's content under the tag
            // "settings_screen".
            ContentContainer.Content(composer, rowModifierWithListFinal, "settings_screen", (Function1) errorHandlerState);
            if (ComposerTracing.isTracingActive2(composerImpl))
                ComposerTracing.traceEventEnd(474260412);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block passes coroutineScope where rowActionRowFn was, so a rerun uses the
        // resolved value together with the original masks.
        ScopeUpdate scope = composer.currentRecomposeScope();
        if (scope != null)
            scope.block = new RenderSettingsLambda(onErrorFn, sectionsState, headerMenusFn, settingsScreenViewModel, errorHandler, contentSlot, coroutineScope, contentSlot3, sectionKeyFn, rowContentFn, contentSlot2, rowTitleFn, rowSubtitleFn, $changed, $changed1, $default, 1);
    }
}
