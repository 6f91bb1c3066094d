/*
 * Compose UI for a searchable picker list and its rows. filteredItemList keeps a saveable query
 * plus remembered flags, an int and an item list in state. It builds a remembered effect over
 * those holders and passes it to launchEffect with the normalized query. It then lays out a column
 * holding a search bar and a list drawn through PickerItemsContent. selectableRow draws a
 * clickable labeled row with a check icon when selected, and helpLabel draws padded text with an
 * optional trailing slot. Each function merges its changed and defaults masks into a dirty mask
 * and skips rendering when the composer allows.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListPickerKt {
    /**
     * Slots in changed follow this order: selected, initialText, content, keySelector, header,
     * hint, onSelect, modifier, animationSpec. Each takes three bits, starting at bit 1. defaults
     * bit 0x80 omits modifier, which then becomes Modifier3.INSTANCE.
     */
    public static final void filteredItemList(Composer composer, Modifier3 modifier, Object selected,
            String initialText, String header, String hint, Function1 keySelector, Function1 onSelect,
            SuspendFunction2 content, AnimatedContent2 animationSpec, int changed, int defaults) {
        Modifier3 modifierValue = modifier;
        // initialText and hint are checked before the restart group opens, so a null fails without
        // starting a group.
        Preconditions.checkParameter(initialText, 1);
        Preconditions.requireNotNullValue(hint);
        composer.startRestartGroup(584469034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.slot0Bits(ComposeChangeBits.changedAt0(composer, selected, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedBits1(composer, initialText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= FlagBits.slot2Bits(ComposeChangeBits.changedAt2(composer, content, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits3(composer, keySelector);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits4(composer, header);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits5(composer, hint);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBits6(composer, onSelect);
        }
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xc00000, slot 7's mask, so an omitted modifier gets both slot bits and is
        // never compared.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = ComposeChangeBits.changedInstanceBits7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedBits8(composer, animationSpec);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesNine(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(708774796);
            }
            Object[] inputs = new Object[0];
            boolean textChanged = ComposeChangeBits.isSlot1Changed(dirty);
            Object initializer = composer.rememberedValue();
            // The query initializer is remembered and rebuilt only when initialText's slot reports
            // a change. It goes to rememberSaveableState together with an empty inputs array.
            if (textChanged || initializer == EmptyMarker19.EMPTY) {
                initializer = new ClearInjectedIdsAction(initialText, 23);
                composer.updateRememberedValue(initializer);
            }
            MutableState queryState = SessionProvider5.rememberSaveableState(composer, initializer, inputs, 0);
            Object rememberedEdited = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // editedState starts false, intState 0, itemsState null, and busyState and openState
            // false. The effect and PickerItemsContent share these holders. Each helper reads the
            // next remembered slot, so the order of these calls must not change between
            // compositions.
            MutableState editedState = (MutableState) (rememberedEdited == empty
                    ? ComposeChangeBits.rememberMutableState(composer, false) : rememberedEdited);
            IntStateHolder intState = (IntStateHolder) ComposeChangeBits.rememberIntState(composer, empty, 0);
            MutableState itemsState = (MutableState) ComposeChangeBits.rememberObjectState(composer, empty, null);
            MutableState busyState = (MutableState) ComposeChangeBits.rememberBooleanState(composer, empty, false);
            MutableState openState = (MutableState) ComposeChangeBits.rememberBooleanState(composer, empty, false);
            // The effect reads the content lambda through this holder, which rememberLatest keeps
            // pointing at the newest content.
            MutableState latestContent = MutableStateFactory.rememberLatest(composer, content);
            String query = ComposeModifierHelpers.readString(queryState);
            // The query read from saveable state must be non-null before it is normalized.
            Preconditions.checkParameter(query, 0);
            String normalizedQuery = ComposeUtils.normalizeQuery(query);
            Integer intValue = ComposeUtils.boxedValue(intState);
            boolean effectChanged = CollectionUtils4.changedEither(composer, query, latestContent);
            Object effect = composer.rememberedValue();
            // The effect task is rebuilt when the raw query or the latestContent holder changes,
            // and it captures the holders it needs. launchEffect receives it along with
            // normalizedQuery and the int state's current value.
            if (effectChanged || effect == empty) {
                effect = new ContinuationTask2(editedState, openState, itemsState, busyState, latestContent, query,
                        null, 5);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchEffect(composer, effect, normalizedQuery, intValue);
            LocalKey localKey = CompositionLocalKeys.OVERLAY_LISTENER;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The overlay listener comes from a composition local. Both the keyboard done action
            // and the list content use it.
            OverlayListener2 overlayListener = (OverlayListener2) CompositionLocalConsumer.consume(localKey,
                    composerImpl);
            // The outer column uses the caller's modifier with fill and two wrappers, then
            // symmetric padding of 0 and space4.
            Modifier3 outerModifier = CompositionLocalReader.wrapOuter(
                    CompositionLocalReader.wrapInner(ComposeModifiers.fillModifier(modifierValue)));
            float space4 = TdsSpacing.space4;
            Modifier3 paddedModifier = PaddingModifiers.paddingSymmetric(outerModifier, 0.0F, space4);
            MeasurePolicy columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentKey(composer));
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // Nodes can only be emitted while an applier is attached. Without one, an
            // invalid-applier report is made and an exception is thrown before any node is
            // created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The column node is created first. Its measure policy, local map, key hash and
            // modifier are then set in that order.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 setLocalMap = ImageUrlFactory.updateMeasurePolicy(composer, columnPolicy,
                    setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.updateLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashSetter = EmptyLambda.SET_COMPOSITE_KEY_HASH;
            SuspendFunction2 setModifier = ComposerHelpers.updateModifier(composer, materialized, keyHashSetter);
            ModifierCompanion modifierCompanion = Modifier3.INSTANCE;
            Alignment4 alignment = SheetModifiers.scaleLarge;
            Modifier3 boxModifier = PaddingModifiers.padding(alignment, space4, 0.0F, space4, TdsSpacing.space3);
            MeasurePolicy boxPolicy = ComposeUtils.boxMeasurePolicy(composer);
            int boxKeyHash = ComposerHelpers.keyHash(composer);
            PersistentFeedMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
            // The inner box node reuses the column's constructor and setters and holds the search
            // bar.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, boxLocalMap, setLocalMap);
            ComposerHelpers.updateKeyHash(composer, keyHashSetter, setKeyHash, boxKeyHash);
            Alpha boxScope = ImageUrlFactory.materializeScope(composer, boxMaterialized, setModifier);
            String queryText = ComposeModifierHelpers.readString(queryState);
            Modifier3 fieldModifier = boxScope.modify(modifierCompanion);
            TextFieldConfig textFieldConfig = new TextFieldConfig(null, null, null, -1, 0, 3);
            boolean listenerChanged = composer.changed(overlayListener);
            Object rememberedAction = composer.rememberedValue();
            // The done callback is rebuilt only when the overlay listener changes, and it is the
            // only action set in keyboardActions.
            Function1 onDone = (Function1) (listenerChanged || rememberedAction == empty
                    ? RememberedLambdas.rememberCallback(composer, overlayListener, 57) : rememberedAction);
            KeyboardActionSet keyboardActions = new KeyboardActionSet(null, null, null, null, onDone, null);
            boolean queryChanged = composer.changed(queryState);
            Object rememberedChange = composer.rememberedValue();
            // The value-change handler captures editedState and queryState, and it is rebuilt when
            // the query state holder changes.
            if (queryChanged || rememberedChange == empty) {
                rememberedChange = new SwitchLambda19(editedState, queryState, 42);
                composer.updateRememberedValue(rememberedChange);
            }
            // The bar shows the saved query text and hint. The mask shifts hint's slot bits down
            // three places for the callee.
            SearchBarComposables.SearchBar(null, keyboardActions, textFieldConfig, composer, fieldModifier, null,
                    queryText, hint, null, (Function1) rememberedChange, dirty >> 3 & 0xe000 | 0xc00000, 616, 0L);
            // itemsState stays null until something writes a list to it. A null list gives a null
            // filtered list below.
            SubListableList items = (SubListableList) ComposeModifierHelpers.readValue(composerImpl, itemsState, true);
            // selectedKey is the key keySelector gives for selected. Each item's key is compared
            // with it as is.
            String selectedKey = CoreUtils.selectKey(selected, keySelector);
            boolean itemsChanged = CollectionUtils4.changedEither(composer, items, selectedKey);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                // For items [a, b, c, d] with keys k1, k2, k1, k3 and selectedKey k2, remaining
                // becomes [a, c, d] and distinct becomes [a, d]. The result is recomputed only
                // when items or selectedKey change.
                if (items != null) {
                    // Drop the selected item, then keep only the first item per key
                    ArrayList remaining = CollectionUtils4.newArrayList();
                    for (Object listItem : items) {
                        if (!Preconditions.areEqual(keySelector.invoke(listItem), selectedKey)) {
                            remaining.add(listItem);
                        }
                    }
                    HashSet seenKeys = ObjectHelpers.newHashSet();
                    ArrayList distinct = CollectionUtils4.newArrayList();
                    for (Object listItem : remaining) {
                        DistinctHelpers.addIfNewKey(keySelector.invoke(listItem), listItem, seenKeys, distinct);
                    }
                    rememberedItems = ImmutableListFactory.toImmutableList(distinct);
                } else {
                    rememberedItems = null;
                }
                composer.updateRememberedValue(rememberedItems);
            }
            SubListableList otherItems = (SubListableList) rememberedItems;
            // selected counts as changed when its slot reads 4, or when bit 8 is set and the
            // composer reports a different instance. The other triggers are the two lists, the
            // overlay listener, selectedKey and the slots tested by the dirty helpers.
            boolean contentChanged = ComposeChangeBits.changedLists(composer, otherItems, items,
                    ComposeUtils.changedAny(composer, overlayListener,
                            composer.changed(selectedKey) | ComposeChangeBits.isSelectorArgChanged(dirty),
                            (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(selected)),
                    ComposeChangeBits.isCallbackArgChanged(dirty)) | BooleanHelper.isSpecArgChanged(dirty);
            Object rememberedContent = composer.rememberedValue();
            // The content captures every state holder, both the full items and the filtered
            // otherItems, the callbacks and dirty.
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new PickerItemsContent(intState, busyState, openState, editedState,
                        overlayListener, selected, selectedKey, keySelector, onSelect, animationSpec, otherItems, items,
                        dirty);
                composer.updateRememberedValue(rememberedContent);
            }
            // header's slot, bits 12 to 14, is shifted twelve places down into the callee's first
            // slot.
            ContentContainer.renderList(composer, alignment, header, (Function1) rememberedContent,
                    dirty >> 12 & 0xe | 0x30, 2044);
            // Ends the nodes opened above before tracing ends.
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(520868313);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        // The block captures the resolved modifier together with the original changed and defaults
        // masks.
        if (restartScope != null) {
            restartScope.block = new FilteredListRestarter(onSelect, modifierValue, selected, content, keySelector,
                    animationSpec, hint, header, initialText, changed, defaults, 0);
        }
    }

    /**
     * Slots are label, subtitle, selected, onClick, contentDescription and accessory. defaults bit
     * 0x10 omits contentDescription, which becomes null.
     */
    public static final void selectableRow(Composer composer, String label, String subtitle,
            String contentDescription, Function0 onClick, SuspendFunction2 accessory, int changed, int defaults,
            boolean selected) {
        Preconditions.checkParameter(label, 0);
        composer.startRestartGroup(-354214532);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedBits0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedBits1(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DistinctHelpers.changedBooleanBits(composer, selected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits3(composer, onClick);
        }
        int descriptionDefault = defaults & 0x10;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits4(composer, contentDescription);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBits5(composer, accessory);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesSix(dirty))) {
            if (descriptionDefault != 0) {
                contentDescription = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1252617387);
            }
            Object rememberedLookup = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            StringLookup5 stringLookup5 = (StringLookup5) ChampionFlowHelper.rememberLookup(composer,
                    rememberedLookup, empty);
            // The lookup object sits in a remembered slot. The label is looked up again only when
            // that object changes or label's slot matches 4; otherwise the stored result is
            // reused.
            boolean labelChanged = CollectionUtils4.changedOr(composer, stringLookup5,
                    DistinctHelpers.matchesSlot0(dirty, 4));
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == empty) {
                rememberedLabel = stringLookup5.lookup(label);
                composer.updateRememberedValue(rememberedLabel);
            }
            String displayLabel = (String) rememberedLabel;
            ModifierCompanion modifierCompanion = Modifier3.INSTANCE;
            Alignment4 alignment = SheetModifiers.scaleLarge;
            Modifier3 defaultModifier = ModifierDefaults.DEFAULT;
            // The padded area is clickable and always enabled, and it gets a fresh interaction
            // source.
            Modifier3 clickableModifier = ClickableModifier2.clickable(SheetModifiers.padAll(alignment, 60.0F),
                    ImageUrlFactory.interactionSource(0), null, onClick, true);
            boolean descriptionChanged = ComposeChangeBits.isSlot4Changed(dirty);
            boolean semanticsChanged = ComposeChangeBits.isSlot2Changed(dirty) | descriptionChanged;
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics object captures contentDescription and selected. It is rebuilt when
            // slot 2 (selected) or slot 4 (contentDescription) reports a change.
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ConfigurableAction(contentDescription, selected, 6);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier3 rowModifier = PaddingModifiers.padding(
                    ImageUrlFactory.semantics(clickableModifier, rememberedSemantics, true), 0.0F, 0.0F,
                    TdsSpacing.space4, 0.0F);
            // Row children are spaced by space3.
            MeasurePolicy rowPolicy = ComposerHelpers.rowMeasurePolicy(composer, TdsSpacing.space3);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            Alpha rowScope = Alpha.INSTANCE;
            // displayLabel must be non-null after lookup before it reaches the row content.
            Preconditions.checkNotNullResult(displayLabel);
            LabeledIconRow.LabeledIconRowContent(composer, rowScope.modify(modifierCompanion), null, null,
                    displayLabel, subtitle, null, null, null, accessory, 0.0F,
                    ImageUrlFactory.mergeBits(dirty << 12, dirty & 0x70), 504);
            // The two branches use different replace-group keys, so toggling selected inserts or
            // drops the check icon group. The unselected branch emits an empty group.
            if (selected) {
                composer.startReplaceGroup(-2140682883);
                Painter3 checkPainter = PainterResources.painter(composer, TdsIcons.check);
                IconComposable2.Icon(composer, ComposeModifierHelpers.sizeModifier(modifierCompanion), checkPainter,
                        null, 56, 0, ImageUrlFactory.iconTint(composer));
            } else {
                composer.startReplaceGroup(-2140462814);
            }
            // Closes the replace group and the row node together.
            if (ComposerHelpers.endNodeGroups(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-1920597149);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block captures the resolved contentDescription, selected and both original
            // masks.
            restartScope.block = new SelectableRowRestarter(accessory, onClick, label, contentDescription, subtitle,
                    changed, defaults, 0, selected);
        }
    }

    /**
     * Slots are label, then trailing. defaults bit 2 omits trailing, which becomes null and leaves
     * only the text in the row.
     */
    public static final void helpLabel(Composer composer, String label, SuspendFunction2 trailing, int changed,
            int defaults) {
        SuspendFunction2 trailingValue = trailing;
        composer.startRestartGroup(-11300506);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeChanged.changedBits0(composer, label);
        } else {
            dirty = changed;
        }
        int trailingDefault = defaults & 2;
        if (trailingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBits1(composer, trailing);
        }
        // The third argument is false only when dirty & 0x13 equals 18 (0x12), that is, bit 0 is
        // clear and the low bit of both label's and trailing's slots is set.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x13, 18))) {
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1660844049);
            }
            // The row is padded by space6 on every side and spaces its children by space3.
            Modifier3 paddedModifier = PaddingModifiers.paddingAll(SheetModifiers.scaleLarge, TdsSpacing.space6);
            MeasurePolicy rowPolicy = ModelFactories.arrangedPolicy(composer, AlignmentConstants.DEFAULT,
                    TdsSpacing.space3);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            // label's slot bits are passed unchanged, because label stays in the first slot.
            TextComposable.Text(composer, ComposeModifierHelpers.defaultModifier(composer), label, dirty & 0xe,
                    ImageUrlFactory.textStyle(composer));
            if (trailingValue == null) {
                composer.startReplaceGroup(1246676137);
            } else {
                composer.startReplaceGroup(871499352);
                // trailing runs with dirty shifted three places, which moves its slot into the
                // callee's first slot.
                ComposerHelpers.invokeSlot(composer, trailingValue, dirty >> 3);
            }
            if (ComposeChangeBits.endNode(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1180953028);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HelpLabelRestarter(trailingValue, label, changed, defaults, 34);
        }
    }
}
