/*
 * Builds the developer options screen from static UI functions that each open a restart group,
 * work out which arguments changed, run their body only when needed, and leave a block that can
 * re-run them with the same arguments. DeveloperOptionsScreen is the entry point. It keeps the
 * search text, a filtered copy of the sections, a per-section expand map and two dialog states in
 * remembered slots. It passes these to the two pin prompts, to DevOptionsList and to a lazy column
 * whose content lambda is ScreenLambda. renderOptionItem turns one option into a label, a
 * SectionHeader or an ExpandableSection by its runtime subtype, and SettingRow draws a text row
 * with optional check and pin icons. Each group reads its remembered slots in call order, so the
 * number and order of rememberedValue calls within a group must stay the same from one pass to the
 * next.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions and no fields; all state lives in the composer's remembered slots or
 * in MutableState objects passed in.
 */
public abstract class DeveloperOptionsUi {

    /**
     * Keeps the list state in step with the shown sections.
     */
    public static final void DevOptionsList(
            LazyListState listState,
            UiComposer $composer,
            SubListableList items,
            int $changed
    ) {
        // Every function opens a restart group with a fixed key and closes it with endRestartGroup
        // on both the run and the skip path, so the composer's group stack stays balanced.
        $composer.startRestartGroup(-370567512);
        int $dirty;
        // Each argument owns a three-bit field in $changed, starting at bit 1; mask 6 tests slot
        // 0. When both tested bits are clear the caller gave no verdict on listState, so the
        // composer is asked and its answer is merged into $dirty.
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.bitsAt0($composer, listState) | $changed;
        } else {
            $dirty = $changed;
        }
        // Slot 1, tested with 0x30, covers items; the helper's yes/no answer is shifted into slot
        // 1 of $dirty.
        if (($changed & 0x30) == 0) {
            $dirty |= CollectionUtils4.bitsAt1(DirtyBits.isChangedAtSlot1($composer, items, $changed) ? 1 : 0);
        }
        int unchanged = 0;
        // $dirty & 0x13 keeps the force bit plus the low bit of slots 0 and 1, and it is compared
        // with 18 (0x12, the same bits without the force bit). When canSkip returns true the body
        // runs; otherwise skipToGroupEnd reuses what the last pass produced.
        if (CollectionUtils4.canSkip($composer, $dirty, CollectionUtils4.maskFlag($dirty & 0x13, 18))) {
            // Trace start and end calls are made only while tracing is active and do not change
            // the output; keep each start paired with its end.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(516678502);
            }
            int stateBits = $dirty & 0xe;
            LazySearchHelper.bindSearch(listState, $composer, stateBits | 0x30, 0, true);
            // The remembered action is rebuilt only when listState's slot bits equal 4, or when
            // nothing is stored yet on the first pass; otherwise the stored PickerSaveAction is
            // reused.
            int stateChanged = stateBits == 4 ? 1 : unchanged;
            Object action = $composer.rememberedValue();
            if (stateChanged != 0 || action == EmptyMarker19.EMPTY) {
                action = new PickerSaveAction(listState, null, 14);
                $composer.updateRememberedValue(action);
            }
            // Only the action is cached; items are passed fresh to runAction on every pass that
            // runs the body.
            ImageUrlFactory.runAction($composer, action, items);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1666528735);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        // A null scope ends the call; otherwise the scope's block is set so the composer can
        // re-invoke this function later with the same arguments.
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (null == scopeUpdate) {
            return;
        }

        // Tag 10 selects which call DevOptionsListBlock makes on restart; showPinSectionPrompt
        // uses the same helper with tag 11.
        DevOptionsListBlock.invoke(scopeUpdate, listState, items, $changed, 10);
    }

    /**
     * Draws one option by its runtime subtype. A TextVariant2 becomes a large-scale label. An
     * ActionVariant becomes a SectionHeader with a handler built from the option and
     * selectedPinnedItem, plus a ShowDevicePreferencesAction built from the option,
     * onShowPreferences and pinnedItem. A ToggleVariant becomes an ExpandableSection with a
     * switch, and any other subtype throws. Handlers are cached and rebuilt only when an input
     * they close over changes.
     */
    public static final void renderOptionItem(
            UiComposer $composer,
            MutableState selectedPinnedItem,
            Variant option,
            String pinnedItem,
            SuspendFunction2 onShowPreferences,
            SuspendFunction2 onSearchAction,
            int changed
    ) {
        $composer.startRestartGroup(930438710);
        int dirty;
        // Slot order is option 0, pinnedItem 1, selectedPinnedItem 2, onShowPreferences 3 and
        // onSearchAction 4, tested with masks 6, 0x30, 0x180, 0xc00 and 0x6000; this order differs
        // from the parameter order in the signature.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.bitsAt0(DirtyBits.isChangedAtSlot0($composer, option, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.bitsAt1($composer, pinnedItem);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.bitsAt2($composer, selectedPinnedItem);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.bitsAt3($composer, onShowPreferences);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.bitsAt4($composer, onSearchAction);
        }

        // dirtyMask5 covers all five slots, so the body is skipped only when none of the five
        // arguments needs a fresh check.
        if (CollectionUtils4.canSkip($composer, dirty, DirtyBits.dirtyMask5(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-285352617);
            }

            // Each branch opens a replace group with its own key, so the slots remembered for one
            // subtype are kept apart from those of another when an option's subtype changes
            // between passes.
            if (option instanceof TextVariant2) {
                $composer.startReplaceGroup(798419672);

                String labelText = ((TextVariant2) option).text;
                OptionLabel.render($composer, SheetModifiers.scaleLarge, null, labelText, 48, 252);
            } else if (option instanceof ActionVariant) {
                $composer.startReplaceGroup(798423480);

                String sectionTitle = ((ActionVariant) option).title;
                int optionBits = dirty & 0xe;
                // The option counts as changed when its slot bits equal 4, or when bit 3 is set
                // and the composer sees a different instance. The selectedPinnedItem slot (bits
                // 0x380 compared with 256) is or-ed in, so pinAction is rebuilt when either input
                // changes.
                boolean action = (optionBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(option))
                        | CollectionUtils4.isChangedFlag(dirty & 0x380, 256);
                Object hasAction = $composer.rememberedValue();
                // When neither input changed and a value is stored, the stored Function0 is reused
                // as is; StateAction.remember is reached only on the rebuild path.
                Function0 pinAction = (Function0) (action || hasAction == EmptyMarker19.EMPTY
                        ? StateAction.remember($composer, option, selectedPinnedItem, 38) : hasAction);

                boolean itemKey = CollectionUtils4.isChangedFlag(dirty & 0x1c00, 2048);
                // The second handler closes over the option, onShowPreferences (slot 3, bits
                // 0x1c00 compared with 2048) and pinnedItem (slot 1), so a change in any of them
                // rebuilds it.
                boolean backChanged = (optionBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(option))
                        | itemKey | DirtyBits.slot1Changed(dirty);
                Object backHandler = $composer.rememberedValue();
                if (backChanged || backHandler == EmptyMarker19.EMPTY) {
                    backHandler = new ShowDevicePreferencesAction(option, onShowPreferences, pinnedItem, 0);
                    $composer.updateRememberedValue(backHandler);
                }

                // The trailing 0 gives SectionHeader no change bits, so it checks the label and
                // both handlers itself.
                SectionHeader($composer, sectionTitle, pinAction, (Function0) backHandler, 0);
            } else if (!(option instanceof ToggleVariant)) {
                ComposerHelpers.startGroup($composer, 798412583);
                // A group is opened before the throw for an unhandled subtype, so the error
                // surfaces from inside its own group.
                throw CollectionUtils4.invalidStateError();
            } else {
                $composer.startReplaceGroup(798436418);

                ToggleVariant toggleOption = (ToggleVariant) option;
                String childItems = toggleOption.title;
                // The toggle's expanded flag is passed as ExpandableSection's initial value, and
                // the section keys its local state on it.
                boolean result = toggleOption.expanded;

                int optionBits = dirty & 0xe;
                boolean change = optionBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(option);
                // The switch section's click handler depends on selectedPinnedItem (slot 2) and
                // the option, in the same way as pinAction in the ActionVariant branch.
                boolean pinnedKey = CollectionUtils4.isChangedFlag(dirty & 0x380, 256) | change;
                Object menuTarget = $composer.rememberedValue();
                Function0 showPinned = (Function0) (pinnedKey || menuTarget == EmptyMarker19.EMPTY
                        ? StateAction.remember($composer, option, selectedPinnedItem, 39) : menuTarget);

                // The content callback closes over onSearchAction (slot 4) and the option, so it
                // is rebuilt when either changes.
                boolean actions = DirtyBits.slot4Changed(dirty)
                        | (optionBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(option));
                Object selectionChanged = $composer.rememberedValue();

                ExpandableSection($composer, childItems, showPinned,
                        (Function1) (actions || selectionChanged == EmptyMarker19.EMPTY
                                ? ValueChangeLambda.remember($composer, option, onSearchAction, 19) : selectionChanged),
                        0, result);
            }

            // This runs after every branch that returns normally; the replace group each branch
            // opened has no other matching end call in this method.
            if (ComposerHelpers.endGroupAndCheckTracing($composer)) {
                ComposerTracing.traceEventEnd(1390528343);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // The restart block captures all five arguments and the original changed bits, so a
        // restart repeats this exact call.
        OptionItemBlock block2 = new OptionItemBlock(onSearchAction, selectedPinnedItem, onShowPreferences, option, pinnedItem, changed, 1);
        scopeUpdate.block = block2;
    }

    /**
     * Renders the pin/unpin option confirmation dialog
     */
    public static final void showPinOptionPrompt(
            UiComposer $composer,
            MutableState optionState,
            Function0 onStateChange,
            SuspendFunction2 onSearchAction,
            int changed
    ) {
        // Shows a confirm dialog only while optionState holds an option key. A null value still
        // opens its own empty replace group, which keeps the dialog's remembered slots apart from
        // the hidden case. Slots are optionState 0, onStateChange 1 and onSearchAction 2.
        $composer.startRestartGroup(-181098461);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ChangeBits.bitsAt0($composer, optionState) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= DirtyBits.bitsAt1($composer, onStateChange);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ChangeBits.bitsAt2($composer, onSearchAction);
        }
        int unchanged = 0;

        // Mask 0x93 keeps the force bit and the low bit of the three slots; it is compared with
        // 146 (0x92).
        if (CollectionUtils4.canSkip($composer, $dirty, CollectionUtils4.maskFlag($dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1583814710);
            }

            Context context = ContextHelpers.getLocalContext($composer);
            String dialogConfirmText = (String) optionState.getValue();
            if (dialogConfirmText == null) {
                $composer.startReplaceGroup(-625055880);
            } else {
                $composer.startReplaceGroup(-625055879);

                // The pin state is read from PinnedItems again on each pass that runs the body
                // while the dialog is shown, and is not cached.
                boolean isPinned = PinnedItems.readPinnedItems().contains(dialogConfirmText);
                // Select dialog title based on pin state
                String message = isPinned ? "Unpin this option?" : "Pin this option?";

                // The confirm action is rebuilt when the key, its pin state, the context,
                // onSearchAction (slot 2) or onStateChange (slot 1) changes. For example, once the
                // key is in the pinned list, isPinned turns true, changed(isPinned) reports it,
                // and a new PinToggleAction with isPinned true replaces the old one while the
                // title becomes "Unpin this option?".
                boolean hasOption = CollectionUtils4.changedWithFlag($composer, dialogConfirmText, $composer.changed(isPinned));
                boolean localContext = CollectionUtils4.changedWithFlags($composer, context,
                        CollectionUtils4.isChangedFlag($dirty & 0x380, 256), hasOption);
                boolean localPinnedItem = DirtyChecks.slot1Changed($dirty) | localContext;
                Object localPinnedItemKey = $composer.rememberedValue();
                if (localPinnedItem || localPinnedItemKey == EmptyMarker19.EMPTY) {
                    localPinnedItemKey = new PinToggleAction(context, dialogConfirmText, onStateChange, onSearchAction, 0, isPinned);
                    $composer.updateRememberedValue(localPinnedItemKey);
                }
                // The confirm button wraps the cached action together with a string resource id;
                // the cancel button uses defaults.
                DialogButtonConfig confirmButton = ComposeDefaults3.createWithAction($composer, (Function0) localPinnedItemKey, 2131967175);
                DialogButtonConfig cancelButton = ComposeDefaults3.createDefault($composer);

                // The dismiss handler depends only on optionState, so it is rebuilt only when slot
                // 0's bits equal 4 or nothing is stored yet. Tag 22 sets it apart from the section
                // prompt's handler, which is made with tag 23.
                int hasPinnedItem = ($dirty & 0xe) == 4 ? 1 : unchanged;
                Object dismissHandler = $composer.rememberedValue();
                if (hasPinnedItem != 0 || dismissHandler == EmptyMarker19.EMPTY) {
                    dismissHandler = LazyFactory5.create(optionState, 22);
                    $composer.updateRememberedValue(dismissHandler);
                }

                // The option key itself is passed to actionRow next to the title message.
                ActionRowRenderer2.actionRow(
                        $composer, confirmButton, cancelButton, message, dialogConfirmText, (Function0) dismissHandler);
            }

            if (ComposerHelpers.endGroupAndCheckTracing($composer)) {
                ComposerTracing.traceEventEnd(-1526409947);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // The restart block captures the three arguments and the original changed bits.
        SettingsDispatchLambda block2 = new SettingsDispatchLambda(changed, 6, optionState, onStateChange, onSearchAction);
        scopeUpdate.block = block2;
    }

    /**
     * Renders the pin/unpin section confirmation dialog
     */
    public static final void showPinSectionPrompt(
            UiComposer $composer,
            MutableState sectionState,
            SuspendFunction2 onPinToggle,
            int $changed
    ) {
        // Works like showPinOptionPrompt but for whole sections. sectionState holds a ValuePair of
        // title and pinned flag, or null to hide the dialog. The pin state comes from the pair's
        // second value, not from PinnedItems. Slots are sectionState 0 and onPinToggle 1.
        $composer.startRestartGroup(773481137);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.bitsAt0($composer, sectionState) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyBits.bitsAt1($composer, onPinToggle);
        }

        // dirtyForTwo covers both slots, so the body runs only when one of the two arguments needs
        // a fresh check.
        if (CollectionUtils4.canSkip($composer, $dirty, ChangeBits.dirtyForTwo($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1488490260);
            }

            ValuePair section = (ValuePair) sectionState.getValue();
            if (section == null) {
                $composer.startReplaceGroup(277210394);
            } else {
                $composer.startReplaceGroup(277210395);

                String sectionTitle = (String) section.first;
                // flagValue turns the pair's second value into a boolean. For example, a pair
                // ("Network", true) gives the title "Unpin this section?" and a
                // ToggleSettingAction built with isPinned true.
                boolean isPinned = CollectionUtils4.flagValue(section.second);

                String message = isPinned ? "Unpin this section?" : "Pin this section?";
                // The confirm action closes over the title, onPinToggle and isPinned, so a change
                // in any of them rebuilds ToggleSettingAction.
                boolean needsAction = ComposeUtils.changedAny($composer, DirtyChecks.slot1Changed($dirty),
                        $composer.changed(sectionTitle), isPinned);
                Object backHandler = $composer.rememberedValue();
                if (needsAction || backHandler == EmptyMarker19.EMPTY) {
                    backHandler = new ToggleSettingAction(sectionTitle, onPinToggle, 0, isPinned);
                    $composer.updateRememberedValue(backHandler);
                }
                DialogButtonConfig confirmButton = ComposeDefaults3.createWithAction(
                        $composer, (Function0) backHandler, 2131967175);
                DialogButtonConfig cancelButton = ComposeDefaults3.createDefault($composer);

                // The dismiss handler depends only on sectionState (slot 0's bits compared with
                // 4), so it is reused while the same state object is passed.
                boolean needsUpdate = CollectionUtils4.isChangedFlag($dirty & 0xe, 4);
                Object dialogKey = $composer.rememberedValue();
                if (needsUpdate || dialogKey == EmptyMarker19.EMPTY) {
                    dialogKey = LazyFactory5.create(sectionState, 23);
                    $composer.updateRememberedValue(dialogKey);
                }

                ActionRowRenderer2.actionRow(
                        $composer, confirmButton, cancelButton, message, sectionTitle, (Function0) dialogKey);
            }

            if (ComposerHelpers.endGroupAndCheckTracing($composer)) {
                ComposerTracing.traceEventEnd(-604805524);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        DevOptionsListBlock.invoke(scopeUpdate, sectionState, onPinToggle, $changed, 11);
    }

    /**
     * Draws a horizontal row with a weighted text, an optional check icon that calls
     * onCheckedClick, and a pin icon whose image follows showPinned and whose click calls
     * onDelete. The row as a whole reacts with onClick and onDelete. Slots are text 0, showPinned
     * 1, checked 2, onClick 3, onDelete 4, onCheckedClick 5 and modifier 6. checked and modifier
     * may be omitted, which is signalled through $default.
     */
    public static final void SettingRow(
            UiComposer $composer,
            Modifier3 modifier,
            Boolean checked,
            String text,
            Function0 onClick,
            Function0 onDelete,
            Function0 onCheckedClick,
            int $changed,
            int $default,
            boolean showPinned
    ) {
        Modifier3 rowModifier = modifier;
        Boolean checkedValue = checked;
        $composer.startRestartGroup(1090324424);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.bitsAt0($composer, text) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyChecks.bitsAt1($composer, showPinned);
        }
        // When bit 4 of $default is set, checked was omitted. Its slot is marked with 0x180
        // instead of being compared, and inside the body checkedValue becomes null, so no check
        // icon is drawn.
        int checkedDefault = $default & 4;
        if (checkedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= DirtyBits.bitsAt2($composer, checked);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= DirtyBits.bitsAt3($composer, onClick);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeBits.bitsAt4($composer, onDelete);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= DirtyBits.bitsAt5($composer, onCheckedClick);
        }
        int modifierDefault = $default & 0x40;
        // 1572864 is 0x180000, both tested bits of slot 6. It is used for the modifier when bit
        // 0x40 of $default says it was omitted, and in that case rowModifier becomes
        // Modifier3.Companion in the body.
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & $changed) == 0) {
                modifierBits = DirtyBits.bitsAt6($composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }

        // 0x92493 keeps the force bit plus the low bit of each of the seven slots (bits 1, 4, 7,
        // 10, 13, 16 and 19); it is compared with 599186, which is 0x92492, the same bits without
        // the force bit.
        if (CollectionUtils4.canSkip($composer, $dirty, CollectionUtils4.maskFlag(0x92493 & $dirty, 599186))) {
            // The restart block is built from checkedValue, rowModifier and the original $default,
            // so omitted arguments are substituted again on a restart.
            if (checkedDefault != 0) {
                checkedValue = null;
            }
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-920794812);
            }

            // The click handlers are applied before the padding is added, so the padded area is
            // part of the clickable region.
            Modifier3 fillModifier = PaddingModifiers.padding(
                    ClickableModifier2.combinedClickable(rowModifier, onClick, onDelete), Dimens.rowPadding($composer), 0.0F);
            AlignmentKey verticalAlignment = AlignmentConstants.CenterVertically;
            // Children are placed from the start edge with 8-unit spacing and are centered
            // vertically.
            LayoutPolicy rowPolicy = BoxAlignment2.boxPolicy(
                    AlignmentHelper.alignedSpacing(AlignmentConstants.Start, 8.0F), $composer, verticalAlignment);
            int density = ComposeNodeHelper.currentDensityValue($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 imageModifier = ModifierChain.applyModifier($composer, fillModifier);

            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // If the composer has no current node the row cannot be emitted: ensureNodeFactory
            // runs and an exception is thrown before any child is added.
            if (composerImpl.currentNode == null) {
                ComposeNodeHelper.ensureNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setNodeFactory($composer, composerImpl, nodeFactory);
            NodeUpdater3.update($composer, rowPolicy, localMap, imageModifier, density);

            Alpha rowScope = Alpha.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            // The text's weight gives it all the width the icons leave free. $dirty & 0xe forwards
            // the text's slot bits so the text call can skip its own check.
            TextComposable.text($composer,
                    PaddingModifiers.paddingEach(rowScope.weight(companion),
                            0.0F, Dimens.dimen($composer, 2131165225), 0.0F, Dimens.dimen($composer, 2131165225)),
                    TextStyleSpec.withColor(ThemeProvider2.typography($composer).body, ImageUrlFactory.contentColor($composer)),
                    text, 1, $dirty & 0xe, 6, 48124, 0L);

            // The check icon appears only for a non-null checked value; true and false pick
            // different icons and colors.
            if (checkedValue != null) {
                $composer.startReplaceGroup(1039801331);

                boolean hasChecked = checkedValue;
                Painter3 iconPainter = PainterResources.painterResource($composer, hasChecked ? 2131234585 : 2131234092);
                long checkedColor = hasChecked
                        ? ComposerHelpers.longColorA($composer, 726287614)
                        : ComposerHelpers.longColorB($composer, 726289312);
                UiComposerImpl.endNode(composerImpl, false);
                ButtonHelper.icon($composer,
                        ClickableModifier2.clickable(SheetModifiers.iconButtonSize(companion), null, null, onCheckedClick, true),
                        iconPainter, checkedColor);
                UiComposerImpl.endNode(composerImpl, false);
            } else {
                $composer.startReplaceGroup(1040240694);
                UiComposerImpl.endNode(composerImpl, false);
            }

            // The pin icon's image depends only on showPinned, and a click on it calls onDelete,
            // the same handler the row passes as its second handler.
            Painter3 checkmarkIcon = PainterResources.painterResource($composer,
                    showPinned ? 2131233094 : 2131233104);
            long checkmarkColor = ImageUrlFactory.contentColor($composer);
            ButtonHelper.icon($composer,
                    ClickableModifier2.clickable(SheetModifiers.iconButtonSize(companion), null, null, onDelete, true),
                    checkmarkIcon, checkmarkColor);

            if (ComposerTracing.endNodeWithFlagThenIsTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1522014342);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // The restart block receives the possibly substituted checkedValue and rowModifier along
        // with every other argument.
        SettingRowBlock block2 = new SettingRowBlock(rowModifier, checkedValue, text, onClick, onDelete, onCheckedClick, $changed, $default, showPinned);
        scopeUpdate.block = block2;
    }

    /**
     * Renders the developer options screen
     */
    public static final void DeveloperOptionsScreen(
            UiComposer $composer,
            DevOptionsState state,
            Function0 onBack,
            Function0 onSearch,
            Function0 onReset,
            Function1 onQueryChange,
            SuspendFunction2 onItemToggle,
            SuspendFunction2 onSectionToggle,
            SuspendFunction2 onShowPreferences,
            SuspendFunction2 onSearchAction,
            SuspendFunction2 onMoreOptions,
            int $changed,
            int $default
    ) {
        // The last four callbacks may be omitted, which is flagged by bits 0x40, 0x80, 0x100 and
        // 0x200 of $default. These locals start as the passed values, are replaced by remembered
        // defaults inside the body, and are what the restart block receives.
        Function1 queryChange = onQueryChange;
        SuspendFunction2 prefs = onShowPreferences;
        SuspendFunction2 searchAction = onSearchAction;
        SuspendFunction2 more = onMoreOptions;
        // $isDirty is computed from state and onBack before any group opens. The same value later
        // seeds every entry of the expand map and is passed to the search modifier and to the
        // final node end call.
        boolean $isDirty = CollectionUtils4.changedPair(state, onBack);
        // onSearch, onReset, onItemToggle and onSectionToggle are checked for null before the
        // restart group opens, so a null fails before any composer work is done.
        NullChecks.checkParam(onSearch, 2);
        NullChecks.checkParam(onReset, 3);
        NullChecks.checkParam(onItemToggle, 4);
        NullChecks.checkNotNull(onSectionToggle);

        $composer.startRestartGroup(275422822);
        int $dirty;
        // Slots are state 0, onBack 1, onSearch 2, onReset 3, onItemToggle 4, onSectionToggle 5,
        // onQueryChange 6, onShowPreferences 7, onSearchAction 8 and onMoreOptions 9.
        if (($changed & 6) == 0) {
            $dirty = ComposerHelpers.bitsAt0(DirtyBits.isChangedAtSlot0($composer, state, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyBits.bitsAt1($composer, onBack);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeBits.bitsAt2($composer, onSearch);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= DirtyBits.bitsAt3($composer, onReset);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeBits.bitsAt4($composer, onItemToggle);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= DirtyBits.bitsAt5($composer, onSectionToggle);
        }
        // For an omitted onQueryChange both tested bits of slot 6 are set (1572864 is 0x180000).
        // The other defaults use 12582912 (0xC00000, slot 7), 100663296 (0x6000000, slot 8) and
        // 805306368 (0x30000000, slot 9).
        int queryDefault = $default & 0x40;
        int queryBits = 1572864;
        if (queryDefault == 0) {
            if (($changed & 0x180000) == 0) {
                queryBits = DirtyBits.instanceBitsAt6($composer, onQueryChange);
                $dirty |= queryBits;
            }
        } else {
            $dirty |= queryBits;
        }
        int prefsDefault = $default & 0x80;
        int prefsBits = 12582912;
        if (prefsDefault == 0) {
            if (($changed & 0xc00000) == 0) {
                prefsBits = DirtyBits.bitsAt7($composer, onShowPreferences);
                $dirty |= prefsBits;
            }
        } else {
            $dirty |= prefsBits;
        }
        int searchDefault = $default & 0x100;
        int searchBits = 100663296;
        if (searchDefault == 0) {
            if (($changed & 0x6000000) == 0) {
                searchBits = DirtyBits.bitsAt8($composer, onSearchAction);
                $dirty |= searchBits;
            }
        } else {
            $dirty |= searchBits;
        }
        int moreDefault = $default & 0x200;
        int moreBits = 805306368;
        if (moreDefault == 0) {
            if (($changed & 0x30000000) == 0) {
                moreDefault = 0;
                moreBits = DirtyBits.bitsAt9($composer, onMoreOptions);
                $dirty |= moreBits;
            }
        } else {
            $dirty |= moreBits;
        }

        // 0x12492493 keeps the force bit plus the low bit of all ten slots; it is compared with
        // 306783378 (0x12492492), the same bits without the force bit.
        if (CollectionUtils4.canSkip($composer, $dirty, CollectionUtils4.maskFlag($dirty & 0x12492493, 306783378))) {
            if (queryDefault != 0) {
                Object remembered = $composer.rememberedValue();
                queryChange = (Function1) (remembered == EmptyMarker19.EMPTY ? LambdaFactory.create($composer, 45) : remembered);
            }
            // Each omitted SuspendFunction2 gets a DefaultHandlers value, created once with its
            // own tag (49, 50 or 51) and stored, so it keeps the same identity across passes.
            if (prefsDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == EmptyMarker19.EMPTY) {
                    remembered = DefaultHandlers.create(49);
                    $composer.updateRememberedValue(remembered);
                }
                prefs = (SuspendFunction2) remembered;
            }
            if (searchDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == EmptyMarker19.EMPTY) {
                    remembered = DefaultHandlers.create(50);
                    $composer.updateRememberedValue(remembered);
                }
                searchAction = (SuspendFunction2) remembered;
            }
            if (moreDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == EmptyMarker19.EMPTY) {
                    remembered = DefaultHandlers.create(51);
                    $composer.updateRememberedValue(remembered);
                }
                more = (SuspendFunction2) remembered;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1065040636);
            }

            Object searchQueryRef = $composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The search text starts empty and lives in a remembered state, so it survives later
            // passes but belongs to this screen alone.
            MutableState searchQuery = (MutableState) (searchQueryRef == empty
                    ? UiHelpers3.createMutableState($composer, "") : searchQueryRef);

            Object collapsedStates = $composer.rememberedValue();
            if (collapsedStates == empty) {
                // The ClickHandler5 instance is created once and later given to withBorder on the
                // search field.
                collapsedStates = new ClickHandler5();
                $composer.updateRememberedValue(collapsedStates);
            }
            ClickHandler5 collapsedStatesMap = (ClickHandler5) collapsedStates;

            String query = ComposeModifierHelpers.getStringState(searchQuery);
            boolean showPinned = state.filterPinned;
            SubListableList sections = state.sections;
            List pinnedSections = state.pinnedKeys;

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-75959443);
            }

            // The filtered list is recomputed only when the query text, the pinned-only flag, the
            // sections instance or the pinned keys change. Otherwise the cached list from the last
            // pass is reused.
            boolean needsUpdateFiltered = DirtyBits.changedValue($composer, query) | $composer.changed(showPinned)
                    | $composer.changed(sections) | $composer.changed(pinnedSections);
            Object filteredSectionsCached = $composer.rememberedValue();
            if (needsUpdateFiltered || filteredSectionsCached == empty) {
                SubListableList filteredSections;
                // An empty query reuses the sections list as it is, without copying it.
                if (query.length() == 0) {
                    filteredSections = sections;
                    filteredSectionsCached = filteredSections;
                } else {
                    // Manual filter: check if section title or any item matches query
                    Locale locale = Locale.ROOT;
                    // Both the query and the texts it is matched against are lowercased with
                    // Locale.ROOT, so matching does not depend on the device language. When a
                    // section's title matches, all of its items stay. Otherwise only the matching
                    // items stay, and a section with none is dropped. For example, a section with
                    // five items, a non-matching title and two matching labels comes out with just
                    // those two items.
                    String lowerQuery = query.toLowerCase(locale);
                    AbstractCollection matchingSections = CollectionUtils4.newCollection();
                    for (Iterator sectionIterator = sections.iterator(); sectionIterator.hasNext();) {
                        OptionSection section = (OptionSection) sectionIterator.next();
                        String title = section.title;
                        boolean titleMatches = CodepointJoiner.containsLowerCase(title.toLowerCase(locale), lowerQuery, false);
                        SubListableList items = section.items;
                        ArrayList matchingItems = CollectionUtils4.newCollection();
                        Iterator itemIterator = ((List) items).iterator();
                        while (itemIterator.hasNext()) {
                            Object item = itemIterator.next();
                            MatchUtils.addIfMatches(((Variant) item).label.toLowerCase(locale), lowerQuery, item, matchingItems, false);
                        }
                        if (!titleMatches) {
                            if (matchingItems.isEmpty()) {
                                continue;
                            }
                            items = ImmutableListFactory.toImmutable(matchingItems);
                        }
                        // Rebuilt sections carry over the source section's pinned flag as their
                        // third argument.
                        boolean expanded = section.pinned;
                        matchingSections.add(new OptionSection(title, items, expanded));
                    }
                    filteredSections = ImmutableListFactory.toImmutable(matchingSections);
                    filteredSectionsCached = filteredSections;
                }

                // The pinned-only filter runs on the result of the text filter. A section survives
                // when it is flagged pinned or its title is among pinnedKeys.
                if (showPinned) {
                    // Check pinned state or if in pinned keys list
                    AbstractCollection pinnedFiltered = CollectionUtils4.newCollection();
                    Iterator iterator = ((Iterable) filteredSections).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        OptionSection s = (OptionSection) next;
                        if (!s.pinned && !pinnedSections.contains(s.title)) {
                            continue;
                        }
                        pinnedFiltered.add(next);
                    }
                    filteredSectionsCached = ImmutableListFactory.toImmutable(pinnedFiltered);
                }

                // The stored value is the final list after both filters, and it is read back below
                // as sectionsToRender.
                $composer.updateRememberedValue(filteredSectionsCached);
            }

            SubListableList sectionsToRender = (SubListableList) filteredSectionsCached;

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1040974639);
            }

            // The expand map is rebuilt from scratch when sections or allKeys change, which drops
            // any entries held in the old map.
            List allKeys = state.allKeys;
            boolean hasChanged = CollectionUtils4.changedLists($composer, sections, allKeys);
            Object sectionExpandStateMap = $composer.rememberedValue();
            if (hasChanged || sectionExpandStateMap == empty) {
                ChatSession3 map = new ChatSession3();
                sectionExpandStateMap = map;
                // When a first section exists its title is put first; with no sections, only
                // allKeys fill the map.
                OptionSection firstSection = (OptionSection) ListUtils4.firstOrNull(sections);
                if (firstSection != null) {
                    map.put(firstSection.title, $isDirty);
                }

                for (Object key : allKeys) {
                    map.put(key, $isDirty);
                }

                $composer.updateRememberedValue(sectionExpandStateMap);
            }
            ChatSession3 sectionExpandState = (ChatSession3) sectionExpandStateMap;

            // The same state objects are handed to the prompts here and to ScreenLambda further
            // down, so the list content and the prompts share them.
            MutableState showPinSectionDialogTitle = (MutableState) UiHelpers3.rememberState($composer, empty, null);
            // $dirty >> 9 & 0x70 moves onItemToggle's slot 4 bits into slot 1, which matches the
            // prompt's onPinToggle parameter; for example, 0x4000 becomes 0x20. The added 6 sets
            // both tested bits of slot 0, so the prompt does not re-check sectionState itself.
            DeveloperOptionsUi.showPinSectionPrompt($composer, showPinSectionDialogTitle, onItemToggle, $dirty >> 9 & 0x70 | 6);

            MutableState showPinOptionDialogState = (MutableState) UiHelpers3.rememberState($composer, empty, null);
            int onBackBits = $dirty & 0x70;
            // onBack's slot 1 bits pass straight through for onStateChange, and $dirty >> 21 &
            // 0x380 moves slot 9 (onMoreOptions) into slot 2 for onSearchAction; for example,
            // 0x20000000 becomes 0x100.
            DeveloperOptionsUi.showPinOptionPrompt($composer, showPinOptionDialogState, onBack, more, onBackBits | 6 | $dirty >> 21 & 0x380);

            // One remembered list state is shared by DevOptionsList and the lazy column, so both
            // act on the same scroll position.
            LazyListState devOptionsListState = LazyListStateFactory.rememberLazyListState($composer, 0, 0, 3);

            // 64 sets no bit tested by masks 6 or 0x30, so DevOptionsList checks both of its
            // arguments itself.
            DeveloperOptionsUi.DevOptionsList(devOptionsListState, $composer, sectionsToRender, 64);

            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillModifier = SheetModifiers.scaleSmall;
            Modifier3 screenModifier = StringResources2.tag(fillModifier, "developer_options");
            LayoutPolicy columnPolicy = ComposeUtils.measurePolicy($composer, 0);
            int colDensity = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKey($composer));
            UiComposerImpl colComposer = (UiComposerImpl) $composer;
            PersistentFeedMap colLocalMap = UiComposerImpl.currentLocalMap(colComposer);
            Modifier3 colModifier = ModifierChain.applyModifier($composer, screenModifier);

            Function0 colFactory = EmptyLambda.INSTANCE;
            // Without a current node the column cannot be emitted, so the method throws before
            // adding the toolbar, the search field and the list.
            if (colComposer.currentNode == null) {
                ComposeNodeHelper.ensureNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory($composer, colComposer, colFactory);
            NodeUpdater3.update($composer, columnPolicy, colLocalMap, colModifier, colDensity);

            ChoiceIcon searchIconData = new ChoiceIcon(7, null);
            Modifier3 searchBar = ImageUrlFactory.modifierWithColor(companion,
                    ThemeProvider2.colors($composer).surface);

            Painter3 searchIcon = PainterResources.painterResourceWith($composer, 2131234092, 0, 2, false);
            long searchColor;
            // The first toolbar entry's tint follows state.filterPinned, and each branch ends a
            // node before the entries are built.
            if (showPinned) {
                searchColor = ComposerHelpers.longColorA($composer, -673228914);
                UiComposerImpl.endNode(colComposer, false);
            } else {
                searchColor = ComposerHelpers.longColorB($composer, -673226896);
                UiComposerImpl.endNode(colComposer, false);
            }

            // Both toolbar entries take a flag derived from the search text's length. The first
            // entry calls onSearch and the second calls onReset.
            boolean searchHasQuery = CollectionUtils4.nonZero(ComposeHelpers2.readStringLength(searchQuery));
            ColorValue3 searchColorValue = new ColorValue3(searchColor);
            EmptyLambdaHolder searchLabel = EmptyLambdaHolder.INSTANCE;
            ChoiceIconEntry searchEntry = new ChoiceIconEntry(searchColorValue, searchIcon, searchLabel, null, onSearch, searchHasQuery);

            // The second entry's icon follows state.showPinned, which is a different field from
            // the filterPinned flag that drives the first entry's tint.
            Painter3 updateIcon = PainterResources.painterResourceWith($composer,
                    state.showPinned ? 2131233094 : 2131233104, 0, 2, false);
            long updateColor = ImageUrlFactory.contentColor($composer);
            boolean updateHasQuery = CollectionUtils4.nonZero(ComposeHelpers2.readStringLength(searchQuery));
            ColorValue3 updateColorValue = new ColorValue3(updateColor);

            boolean clicked2 = false;
            ChoiceListKt.ChoiceRowWithIcon($composer, searchBar, searchIconData, "Developer Options",
                    ImmutableListFactory.immutableListOf(new ChoiceIconEntry[]{searchEntry,
                            new ChoiceIconEntry(updateColorValue, updateIcon, searchLabel, null, onReset, updateHasQuery)}),
                    54, 472);

            String searchFilterText = ComposeModifierHelpers.getStringState(searchQuery);
            // The search field's modifier adds the ClickHandler5 instance and a remembered click
            // action, and $isDirty is passed along with them.
            Modifier3 focusModifier = ModifierFactory.withBorder(
                    PaddingModifiers.padAligned(SheetModifiers.scaleLarge), collapsedStatesMap);
            Object onThemeSearch = $composer.rememberedValue();
            Modifier3 searchModifier = ModifierProvider.withClickAction(focusModifier,
                    (Function1) (onThemeSearch == empty ? LambdaFactory.create($composer, 46) : onThemeSearch),
                    $isDirty);

            // The query callback wrapper is rebuilt only when slot 6 (onQueryChange) changes. It
            // is built from the remembered search state and the resolved queryChange, whether that
            // is the caller's callback or the default.
            boolean queryChanged = DirtyBits.slot6Changed($dirty);
            Object searchQueryRefValue = $composer.rememberedValue();
            if (queryChanged || searchQueryRefValue == empty) {
                searchQueryRefValue = new ValueChangeLambda(searchQuery, queryChange, 21);
                $composer.updateRememberedValue(searchQueryRefValue);
            }

            SearchBarComposables.SearchBarSimple($composer, searchModifier, searchFilterText,
                    "Search Developer Options", (Function1) searchQueryRefValue, 24576);

            // The content lambda is rebuilt when the expand map or the filtered list instance
            // changes, or when state (slot 0), onBack (slot 1), onItemToggle (slot 4),
            // onSectionToggle (slot 5), prefs (slot 7) or searchAction (slot 8) changes. Each
            // isChangedFlag call compares one slot's masked bits with a fixed pattern. onSearch,
            // onReset, onQueryChange and onMoreOptions are not inputs of ScreenLambda.
            boolean screenChanged = CollectionUtils4.changedWithFlag($composer, sectionExpandState, $composer.changedInstance(sectionsToRender))
                    | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(state))
                    | DirtyBits.slot5Changed($dirty)
                    | CollectionUtils4.isChangedFlag($dirty & 0xe000, 16384)
                    | CollectionUtils4.isChangedFlag(onBackBits, 32)
                    | CollectionUtils4.isChangedFlag($dirty & 0x1c00000, 8388608)
                    | (($dirty & 0xe000000) == 67108864 ? true : clicked2);
            Object screenContentLambda = $composer.rememberedValue();
            if (screenChanged || screenContentLambda == empty) {
                screenContentLambda = new ScreenLambda(searchQuery, showPinSectionDialogTitle, showPinOptionDialogState,
                        sectionExpandState, state, onBack, onSectionToggle, onItemToggle, prefs, searchAction, sectionsToRender);
                $composer.updateRememberedValue(screenContentLambda);
            }

            // The column is keyed "dev_options" and draws its rows through the cached
            // ScreenLambda.
            LazyColumns.lazyColumn(devOptionsListState, $composer, fillModifier, "dev_options", (Function1) screenContentLambda);

            if (ComposerTracing.endNodeWithFlagThenIsTracing(colComposer, $isDirty)) {
                ComposerTracing.traceEventEnd(-312246026);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the resolved callbacks (queryChange, prefs, searchAction
            // and more) together with the original $default, so on a restart those values are
            // passed back in as arguments.
            endRestartGroup.block = new DeveloperOptionsScreenBlock(state, onBack, onSearch, onReset, queryChange, onItemToggle, onSectionToggle, prefs, searchAction, more, $changed, $default);
        }
    }

    /**
     * Renders a clickable option row
     */
    public static final void SectionHeader(
            UiComposer $composer,
            String label,
            Function0 onClick,
            Function0 onClickLabel,
            int $changed
    ) {
        // Slots are label 0, onClick 1 and onClickLabel 2. Both handlers go to combinedClickable
        // on the row, and dirty & 0xe forwards the label's slot bits to the row renderer.
        $composer.startRestartGroup(-716969351);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangeBits.bitsAt0($composer, label) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= DirtyBits.bitsAt1($composer, onClick);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ChangeBits.bitsAt2($composer, onClickLabel);
        }

        if (CollectionUtils4.canSkip($composer, dirty, DirtyBits.dirtyMask3(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2080767624);
            }

            ClickableTextRow.render($composer,
                    ClickableModifier2.combinedClickable(Modifier3.Companion, onClick, onClickLabel), label, dirty & 0xe);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-246941900);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // The restart block captures both handlers, the label and the original changed bits.
        SectionHeaderBlock block2 = new SectionHeaderBlock(onClick, onClickLabel, label, $changed, 1);
        scopeUpdate.block = block2;
    }

    /**
     * Renders an option row with a switch
     */
    public static final void ExpandableSection(
            UiComposer $composer,
            String title,
            Function0 onToggle,
            Function1 content,
            int $changed,
            boolean initialExpanded
    ) {
        // Keeps a local expanded state seeded from initialExpanded and shows it in a switch. Slots
        // are title 0, initialExpanded 1, onToggle 2 and content 3, which differs from the
        // parameter order in the signature.
        $composer.startRestartGroup(-1801677554);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangeBits.bitsAt0($composer, title) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= DirtyChecks.bitsAt1($composer, initialExpanded);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ChangeBits.bitsAt2($composer, onToggle);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= DirtyBits.bitsAt3($composer, content);
        }

        if (CollectionUtils4.canSkip($composer, dirty, CollectionUtils4.maskFlag(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(283104509);
            }

            // The empty keys array leaves the supplier as the only input. When initialExpanded
            // changes (slot 1), a new BooleanValueSupplier is remembered and passed to
            // rememberFunctionState; for example, the caller's flag going from false to true
            // yields BooleanValueSupplier(true, 0).
            Object[] keys = new Object[0];
            boolean hasChanged = DirtyChecks.slot1Changed(dirty);
            Object expandedState = $composer.rememberedValue();
            if (hasChanged || expandedState == EmptyMarker19.EMPTY) {
                expandedState = new BooleanValueSupplier(initialExpanded, 0);
                $composer.updateRememberedValue(expandedState);
            }

            MutableState checkedState = (MutableState) ComposerHelpers2.rememberFunctionState(
                    $composer, (Function0) expandedState, keys, 0);

            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillModifier = SheetModifiers.scaleLarge;
            boolean stateChanged = $composer.changed(checkedState);
            int contentBits = dirty & 0x1c00;
            // Both the row's second click handler and the switch callback close over checkedState
            // and content, so each is rebuilt when either changes; content's slot 3 bits are
            // compared with 2048.
            boolean toggleChanged = stateChanged | CollectionUtils4.isChangedFlag(contentBits, 2048);
            Object toggleAction = $composer.rememberedValue();
            if (toggleChanged || toggleAction == EmptyMarker19.EMPTY) {
                toggleAction = new StateAction(40, checkedState, content);
                $composer.updateRememberedValue(toggleAction);
            }

            // The order is clickable, then minimum height, then padding, so the padded area lies
            // inside the click target.
            Modifier3 rowModifier = PaddingModifiers.paddingAll(
                    SheetModifiers.minRowHeight(ClickableModifier2.combinedClickable(fillModifier, onToggle, (Function0) toggleAction)),
                    Dimens.rowPadding($composer));
            LayoutPolicy rowPolicy = ComposeUtils.rowPolicy($composer);
            int density = ComposerHelpers.currentKeyHash($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 nodeModifier = ModifierChain.applyModifier($composer, rowModifier);

            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // Without a current node the row cannot be emitted, so the method throws before the
            // label and the switch are added.
            if (composerImpl.currentNode == null) {
                ComposeNodeHelper.ensureNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setNodeFactory($composer, composerImpl, nodeFactory);
            NodeUpdater3.update($composer, rowPolicy, localMap, nodeModifier, density);

            Alpha rowScope = Alpha.INSTANCE;
            TextStyleSpec labelStyle = ThemeProvider2.typography($composer).label;
            TextComposable.textSimple($composer, rowScope.weight(companion), labelStyle, title, dirty & 0xe);

            // The switch reads the local state, not initialExpanded directly.
            boolean isExpanded = ChangeBits.readBoolean(checkedState);
            boolean switchChanged = $composer.changed(checkedState) | CollectionUtils4.isChangedFlag(contentBits, 2048);
            Object onCheckedChange = $composer.rememberedValue();
            if (switchChanged || onCheckedChange == EmptyMarker19.EMPTY) {
                onCheckedChange = new ValueChangeLambda(checkedState, content, 20);
                $composer.updateRememberedValue(onCheckedChange);
            }

            ToggleSwitch.render($composer, null, (Function1) onCheckedChange, 0, 28, isExpanded, false, false);

            if (ComposerTracing.endNodeThenIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(208754607);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // The restart block captures the title, both callbacks, the original changed bits and
        // initialExpanded.
        ExpandableSectionBlock block2 = new ExpandableSectionBlock(title, onToggle, content, $changed, 0, initialExpanded);
        scopeUpdate.block = block2;
    }

}
