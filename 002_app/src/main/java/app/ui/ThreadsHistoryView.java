/*
 * Builds a searchable history of MaisaSuggestion entries with Jetpack Compose, calling the
 * composer API directly instead of through composable syntax. FilteredHistoryList is the list
 * entry point. With no items it shows HistoryStatusContent, which draws a loading text, an error
 * column with a button, or an empty message through HistoryEmptyMessage. Otherwise it remembers a
 * search state, filters the items by the search text and shows HistorySearchBar above either a
 * no-match text or HistoryItemList. HistorySection places a composable lambda inside a full-width
 * tagged container, and HistoryRow draws a single entry. Every function follows the same order:
 * start a restart group, fold each parameter's change bits into dirty, then run the body or skip
 * it, and finally end the group and register a restart block.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no state. Each function takes the Composer explicitly
 * and a trailing int of packed change flags. Bit 0 is the force flag, and parameter slot n
 * occupies bits 3n+1 to 3n+3. Within a slot, 2 means unchanged, 4 means changed and 6 or 48-style
 * pairs mean static.
 */
public abstract class ThreadsHistoryView {

    /**
     * Picks one of three status views. isLoading wins over hasError, and when neither is set the
     * plain empty message is shown. Slots are state (bits 1–3), modifier (4–6) and function0
     * (7–9). function0 is wired to the button in the error branch only.
     */
    public static final void HistoryStatusContent(Composer composer, Modifier3 modifier, HistoryState state,
            Function0 function0, int i) {
        int dirty;
        // The group key marks this call site. Every path, including the skip path, reaches the
        // single endRestartGroup at the bottom, so the groups stay balanced.
        composer.startRestartGroup(1847166953);
        // A zero slot means the caller gave no change info for state, so the composer is asked.
        // Otherwise the caller's bits are used as they are.
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedObjectA(composer, state) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ChangeFlags.changedModifier(composer, modifier);
        }
        if ((i & 384) == 0) {
            dirty |= ChangeFlags.changedFunctionB(composer, function0);
        }
        // Mask 147 keeps the force bit and the low bit of each of the three slots, and the body
        // runs unless the result is 146. Example: dirty 146 (all unchanged) skips. With state
        // changed, slot 0 holds 4 instead of 2, so dirty is 148, masked to 144, and the body runs.
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(948202190);
            }
            if (state.isLoading) {
                composer.startReplaceableGroup(1829845367);
                // The loading text is read from a string resource. dirty & 112 forwards only the
                // modifier bits, because the modifier sits at bits 4–6 in HistoryEmptyMessage too.
                // The text slot is left zero, so the callee checks the string itself.
                String string = StringResources3.getString(composer, 2131972844);
                HistoryEmptyMessage(composer, modifier, string, dirty & 112);
            } else if (state.hasError) {
                composer.startReplaceableGroup(1829985766);
                // Error branch: a column over the spaced modifier, with its children separated by
                // TdsSpacing.space2 and centered vertically.
                Modifier3 modifier2Addspace4 = IteratorUtils.addSpace4(modifier);
                HorizontalAlignment top = Alignment4.top;
                float space2 = TdsSpacing.space2;
                MeasurePolicy measurePolicyColumnmeasure = ColumnLayout.columnMeasurePolicy(
                        AlignmentHelper.spacedByWith(Alignment4.centerVertically, space2),
                        composer, top);
                int iCurrentcompositekey = ComposeNodeHelper.getCompositionKey(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap compositionlocals = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 modifierApplymodifierchain = ModifierChain.applyModifierChain(composer, modifier2Addspace4);
                Function0 emptyBlock = ComposeLambdas.emptyBlock;
                // Emitting a layout node needs the composer's applier. When none is set, this
                // branch throws instead of inserting the node.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.checkApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.startNode(composer, composerImpl, emptyBlock);
                NodeUpdater3.setNodeUpdate(composer, measurePolicyColumnmeasure, compositionlocals, modifierApplymodifierchain, iCurrentcompositekey);
                String string2 = StringResources3.getString(composer, 2131972843);
                ModifierCompanion companion = Modifier3.Companion;
                // The key is created once for this position in the composition and reused on later
                // passes, because only the empty marker triggers creation.
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == ComposerEmpty.EMPTY) {
                    objRememberedValue = ComposeUtils.createKey(composer, 132);
                }
                TextComposable2.clickableText(composer,
                        ImageUrlFactory.applyOnClickableFrom(companion, objRememberedValue, false), string2);
                // function0 goes to the button unchanged. (dirty >> 6) & 14 moves function0's
                // change bits from bits 7–9 down to bits 1–3 for the callee.
                ButtonComposables2.renderButton(
                        composer,
                        StringResources3.getString(composer, 2131972846),
                        function0,
                        (dirty >> 6) & 14);
                ComposerImpl.setInsertMode(composerImpl, true);
            } else {
                composer.startReplaceableGroup(1830548633);
                // The same message layout as the loading branch is used, but with a different
                // resource string. The modifier bits are again forwarded with dirty & 112.
                String string3 = StringResources3.getString(composer, 2131972842);
                HistoryEmptyMessage(composer, modifier, string3, dirty & 112);
            }
            if (ComposerHelpers.endGroupFlag(composer, false)) {
                ComposerTracing.traceEnd(123531164);
            }
        } else {
            // Skip path: the previous output of this group is kept, and no child is re-run.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read something that can invalidate it. The stored block
        // captures the same arguments and the original flags i, so this function can be run again
        // on its own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda4(i, 12, state, modifier, function0);
        }
    }

    /**
     * Puts history content inside a full-width container tagged "threads_maisa_history". i carries
     * change flags and i2 is a default mask. Bit value 2 means modifier was omitted, 64 means
     * function1 was omitted and 128 means function12 was omitted. Slots run from state 0 through
     * function12 7, in parameter order.
     */
    public static final void HistorySection(Composer composer, Modifier3 modifier, HistoryState state, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, int i, int i2) {
        Modifier3 modifier3 = modifier;
        Function1 function13 = function1;
        Object function15 = function12;
        composer.startRestartGroup(1521302471);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedObjectA(composer, state) | i;
        } else {
            dirty = i;
        }
        // An omitted modifier gets slot bits 48 (bits 4 and 5, the static value). It then never
        // counts as changed, and the Companion default is applied later.
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= ChangeFlags.changedModifier(composer, modifier);
        }
        if ((i & 384) == 0) {
            dirty |= ChangeFlags.changedFunctionB(composer, function0);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        if ((i & 24576) == 0) {
            dirty |= ChangeFlags.changedFunctionC(composer, function03);
        }
        if ((196608 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, function04);
        }
        // For function1, an omitted argument ORs in 1572864 (bits 19 and 20, the static value of
        // slot 6). A caller that already set bits in that slot keeps them as given.
        int function1Default = i2 & 64;
        int function1Bits = 1572864;
        if (function1Default == 0) {
            if ((1572864 & i) == 0) {
                function1Bits = ComposeChangeBits.changedBitForObjectD(composer, function1);
                dirty |= function1Bits;
            }
        } else {
            dirty |= function1Bits;
        }
        // function12 is handled the same way with 12582912, which is bits 22 and 23, the static
        // value of slot 7.
        int function12Default = i2 & 128;
        if (function12Default != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectE(composer, function12);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeChangeBits.hasChangedBits(dirty))) {
            // Defaults are applied only on the executing path. The modifier becomes the Companion,
            // function1 becomes null, and function12 becomes a callback remembered at this
            // position and created only once.
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (function1Default != 0) {
                function13 = null;
            }
            if (function12Default != 0) {
                function15 = composer.rememberedValue();
                if (function15 == ComposerEmpty.EMPTY) {
                    function15 = ComposeUtils.rememberDefaultCallback(composer, 29);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(121205780);
            }
            // The modifier is made full width, passed through readLocal and then tagged. The tag
            // matches the lazy list tag in HistoryItemList.
            Modifier3 modifier3TagWith = StringResources2.tagged(InlineLocal.readLocal(ComposeModifierHelpers.fillMaxWidthModifier(modifier3)), "threads_maisa_history");
            long lastLineOffset = IteratorUtils.getLastLineOffset(composer);
            long textColorLong = ImageUrlFactory.getTextColorLong(composer);
            // The content is a composable lambda capturing function15 (the passed or default
            // function12), the four Function0 callbacks, state and function13. The offset and text
            // color are read from the composer just before the call.
            DrawHelpers.render(null, composer, modifier3TagWith, null, ComposableLambdaFactory.createLambda(composer, new ComposeScreenLambda(6, function15, function0, function03, function04, state, function13, function02), -228484777), 0.0f, 12582912, 114, lastLineOffset, textColorLong, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(675143961);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives modifier3, function13 and function15 after any defaults
            // were applied, along with the original i and i2.
            endRestartGroup.block = new HistorySectionLambda(function0, function04, state, function03, function02, modifier3, function15, function13, i, i2, 12);
        }
    }

    /**
     * Entry point for the history list. Slots are state 0, modifier 1, function0 2, function02 3,
     * function1 4 and function12 5. Mask 74899 keeps the force bit and the low bit of all six
     * slots, and 74898 is the all-unchanged pattern that lets it skip.
     */
    public static final void FilteredHistoryList(Composer composer, Modifier3 modifier, HistoryState state,
            Function0 function0, Function0 function02, Function1 function1, Function1 function12, int i) {
        int dirty;
        composer.startRestartGroup(683848650);
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedObjectA(composer, state) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ChangeFlags.changedModifier(composer, modifier);
        }
        if ((i & 384) == 0) {
            dirty |= ChangeFlags.changedFunctionB(composer, function0);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        if ((i & 24576) == 0) {
            dirty |= ChangeFlags.changedFunctionC(composer, function1);
        }
        if ((196608 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, function12);
        }
        ScopeUpdate endRestartGroup;
        int lambdaVariant;
        // The labeled block lets the empty-items path and the normal path each close the restart
        // group and pick a lambdaVariant. Both then share the single block assignment after the
        // label.
        restart: {
            if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(74899 & dirty, 74898))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-9110406);
                }
                List list = state.items;
                // With no items at all, no search bar is shown and status content is drawn
                // instead. dirty & 1022 forwards bits 1–9 unchanged, because state, modifier and
                // function0 hold slots 0–2 in both functions.
                if (list.isEmpty()) {
                    composer.startReplaceableGroup(1505521946);
                    HistoryStatusContent(composer, modifier, state, function0, dirty & 1022);
                    if (ComposerHelpers.endGroupFlag(composer, false)) {
                        ComposerTracing.traceEnd(-248232534);
                    }
                    // The restart group is closed here, before the jump, so the shared code after
                    // the label must not close it again. Variant 4 marks this path.
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        lambdaVariant = 4;
                        break restart;
                    }
                    return;
                }
                ComposerImpl composerImpl = ComposerHelpers.startGroupForComposer(composer, 1505581528, false);
                // searchState is remembered at this position. Its text drives the filter below,
                // and the same object is passed to HistorySearchBar.
                SearchFieldState searchState = ThreadRenamer.rememberThreadRenamer(composer, null, 0, 3);
                String sessionName = SessionProvider5.getSessionName(searchState);
                String string = StringResources3.getString(composer, 2131972849);
                // The filtered list is recomputed only when the items, the query text or the
                // fallback name string changed, or when nothing is remembered yet. Otherwise the
                // cached list is reused.
                boolean zAnyChangedObjects = ComposeChangeBits.anyChangedObjects(composer, list, sessionName, string);
                Object objRememberedValue = composer.rememberedValue();
                if (zAnyChangedObjects || objRememberedValue == ComposerEmpty.EMPTY) {
                    // The flag from queryEquals(sessionName, string) is passed unchanged to every
                    // matchesQuery call below.
                    boolean ignoreCase = QueryChecks.queryEquals(sessionName, string);
                    String strTrimmedString = ComposeUtils.trimmedString(sessionName);
                    // A query that is empty after trimming keeps the full list. For example, a
                    // query of three spaces trims to length 0, so the items are remembered
                    // unfiltered.
                    if (strTrimmedString.length() != 0) {
                        // Keep items whose name, or else whose user's handle, matches the query
                        AbstractCollection mutableList = ComposeFlags.newList();
                        for (Object obj : list) {
                            MaisaSuggestion maisaSuggestion = (MaisaSuggestion) obj;
                            String str = maisaSuggestion.info.name;
                            // A null name is matched as the fallback string, the same resource
                            // HistoryRow shows for entries without a name.
                            if (str == null) {
                                str = string;
                            }
                            if (!StringUtils2.matchesQuery(str, strTrimmedString, ignoreCase)) {
                                TimestampHolder2 user = maisaSuggestion.user;
                                // An item whose name does not match is kept only through its user
                                // handle. With no user, it is dropped.
                                if (user == null) {
                                    continue;
                                }
                                String handle = user.handle;
                                // The handle is parsed with MentionParser and trimmed. A null or
                                // empty result, or one that does not match the trimmed query,
                                // drops the item.
                                String strTrimmedString2 = ComposeUtils.trimmedString(MentionParser.parse(MentionParser.instance, handle, 0).text);
                                if (strTrimmedString2 == null || strTrimmedString2.length() <= 0 || !StringUtils2.matchesQuery(strTrimmedString2, strTrimmedString, ignoreCase)) {
                                    continue;
                                }
                            }
                            mutableList.add(obj);
                        }
                        // The kept items are wrapped by ImmutableListFactory.of. The result may be
                        // empty, which leads to the no-match text below.
                        list = ImmutableListFactory.of(mutableList);
                    }
                    objRememberedValue = list;
                    composer.updateRememberedValue(list);
                }
                // The cast relies on both the unfiltered items and the filtered result being
                // SubListableList instances.
                SubListableList filteredItems = (SubListableList) objRememberedValue;
                MeasurePolicy measurePolicyColumnmeasure = ComposeUtils.createLazyHost(composer, 0);
                int iCurrentcompositekey = ComposeNodeHelper.getCompositionKey(composer);
                CompositionLocalMap compositionlocals = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 modifierApplymodifierchain = ModifierChain.applyModifierChain(composer, modifier);
                Function0 emptyBlock = ComposeLambdas.emptyBlock;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.checkApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.startNode(composer, composerImpl, emptyBlock);
                NodeUpdater3.setNodeUpdate(composer, measurePolicyColumnmeasure, compositionlocals, modifierApplymodifierchain, iCurrentcompositekey);
                ColumnScopeHolder col = ColumnScopeHolder.instance;
                // Flags 0 make HistorySearchBar ask the composer whether searchState changed.
                HistorySearchBar(searchState, composer, 0);
                if (filteredItems.isEmpty()) {
                    composer.startReplaceableGroup(839194158);
                    String string2 = StringResources3.getString(composer, 2131972847);
                    // The no-match text uses the large size modifier with addSpace4 spacing and is
                    // tagged "threads_maisa_history_no_match".
                    Modifier3 modifier3TagWith = StringResources2.tagged(IteratorUtils.addSpace4(SizeModifiers.scaleLarge), "threads_maisa_history_no_match");
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == ComposerEmpty.EMPTY) {
                        objRememberedValue2 = ComposeUtils.createKey(composer, 131);
                    }
                    TextComposable2.emptyText(composer,
                            ImageUrlFactory.applyOnClickableFrom(modifier3TagWith, objRememberedValue2, false),
                            string2,
                            ImageUrlFactory.getContentColor(composer));
                } else {
                    Modifier3 modifier3_2 = ImageUrlFactory.withHeader(col.applyModifierOf(ImageUrlFactory.rememberArrangement(composer, 839702744)));
                    // isQueryEmpty on the raw, untrimmed query text becomes HistoryItemList's z
                    // flag.
                    boolean zIsQueryEmpty = StringUtils2.isQueryEmpty(sessionName);
                    // HistoryItemList orders its slots as subListableList, state, modifier, z,
                    // function0, function02, function1, function12. (dirty << 3) & 112 moves
                    // state's bits 1–3 to bits 4–6, its state slot. dirty << 6 lines up the four
                    // callbacks: function0's bits 7–9 land on bits 13–15, and so on through
                    // function12.
                    int shifted = dirty << 6;
                    int iCombineKeyBits = ComposeUtils.combineKeyBits(shifted, ComposeModifierHelpers.mergeMaskedBits(shifted, ComposeChangeBits.mergeChangedBitsLow(shifted, dirty << 3 & 112)));
                    HistoryItemList(composer, modifier3_2, state, function0, function02, function1, function12, filteredItems, iCombineKeyBits, zIsQueryEmpty);
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                    ComposerTracing.traceEnd(696557804);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Normal path: the group is closed here and variant 5 is chosen. Both variants store a
            // HistoryUpdate with the same arguments and the original flags i.
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            lambdaVariant = 5;
        }
        endRestartGroup.block = new HistoryUpdate(state, function0, function12, function02, modifier, function1, i, lambdaVariant);
    }

    /**
     * Shows the given items in a lazy list with a header. Slots are subListableList 0, state 1,
     * modifier 2, z 3, function0 4, function02 5, function1 6 and function12 7. Mask 4793491
     * covers the force bit and the low bit of these eight slots, and 4793490 is the unchanged
     * pattern.
     */
    public static final void HistoryItemList(Composer composer, Modifier3 modifier, HistoryState state,
            Function0 function0, Function0 function02, Function1 function1, Function1 function12,
            SubListableList subListableList, int i, boolean z) {
        int dirty;
        composer.startRestartGroup(805640523);
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedObjectA(composer, subListableList) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, state);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, z);
        }
        if ((i & 24576) == 0) {
            dirty |= ChangeFlags.changedFunctionC(composer, function0);
        }
        if ((196608 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, function02);
        }
        if ((1572864 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectD(composer, function1);
        }
        if ((12582912 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectE(composer, function12);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(4793491 & dirty, 4793490))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1174263018);
            }
            // The lazy list state is remembered here. It is used both by the value provider below
            // and by renderContent, so scroll position survives recomposition.
            LazyListState lazyListStateRememberLazyListState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, 3);
            // function02 is wrapped in a remembered MutableState, and that state, rather than the
            // raw callback, is handed to HistoryItemLambda.
            MutableState mutableStateRememberMutableState = MutableStateFactory.rememberMutableState(composer, function02);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object objRememberFunction = objRememberedValue;
            // derivedState is created once for this position from the lazy list state. Only the
            // empty marker triggers its creation, so later passes reuse it.
            if (objRememberedValue == empty) {
                objRememberFunction = ComposerFlags.rememberFunction(composer, new LazyListValueProvider(lazyListStateRememberLazyListState, 11));
            }
            StateHolder5 derivedState = (StateHolder5) objRememberFunction;
            // Four keys go to runWithKeys together with the lambda: the derived value,
            // state.query, state.extra and z.
            Object[] objArr = {derivedState.getValue(), state.query, state.extra, Boolean.valueOf(z)};
            // HistoryItemLambda is rebuilt when state or the wrapped callback state changed, when
            // a dirty bit test holds, or on first composition.
            boolean zChangedObjectsOr = ComposerFlags.changedObjectsOr(composer, state, mutableStateRememberMutableState, ComposeChangeBits.isChangedBitsEqualD(dirty));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedObjectsOr || objRememberedValue2 == empty) {
                objRememberedValue2 = new HistoryItemLambda(state, derivedState, mutableStateRememberMutableState, null, 2, z);
                composer.updateRememberedValue(objRememberedValue2);
            }
            IteratorUtils.runWithKeys(composer, objRememberedValue2, objArr);
            boolean expanded = state.expanded;
            // (dirty >> 9) & 112 moves function0's slot from bits 13–15 to bits 4–6 for
            // createHeaderState. state.expanded is read once and used for both the header state
            // and wrapLambda.
            HeaderState headerState = ThreadsStateFactory.createHeaderState(null, composer, function0, 0.0f, (dirty >> 9) & 112, 60, expanded, false);
            // The header state is attached to the caller's modifier through sourceModifier before
            // the layout node is emitted.
            Modifier3 modifier3SourceModifier = ModifierSource.sourceModifier(modifier, headerState, true);
            MeasurePolicy measurePolicyCreateStateFromLayout = ImageUrlFactory.createStateFromLayout(false);
            int iCurrentcompositekey = ComposeNodeHelper.getCompositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionlocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain = ModifierChain.applyModifierChain(composer, modifier3SourceModifier);
            Function0 emptyBlock = ComposeLambdas.emptyBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater3.setNodeUpdate(composer, measurePolicyCreateStateFromLayout, compositionlocals, modifierApplymodifierchain, iCurrentcompositekey);
            ArrangementHolder row = ArrangementHolder.instance;
            ModifierCompanion modifier3 = Modifier3.Companion;
            SizeModifier fillModifier = SizeModifiers.scaleSmall;
            // The section builder is rebuilt when the list instance changes (changedInstance
            // compares by identity) or when dirty bit tests on the callbacks hold. It captures
            // function12, function1 and the list.
            boolean zChangedInstance = composer.changedInstance(subListableList) | ComposeChangeBits.isChangedBitsEqualE(dirty) | ComposeChangeBits.isChangedBitsEqualF(dirty);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == empty) {
                objRememberedValue3 = new SectionBuilderLambda(function12, function1, subListableList, 4);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The lazy content uses the shared lazy list state and the small size modifier, and is
            // tagged "threads_maisa_history".
            ContentContainer.renderContent(lazyListStateRememberLazyListState, composer, fillModifier, "threads_maisa_history", (Function1) objRememberedValue3);
            // The header is drawn after the lazy content inside the same layout node, using the
            // same header state and expanded flag.
            LambdaFactory.wrapLambda(row, composer, modifier3, headerState, expanded);
            if (ComposerTracing.endNodeAndGroupIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-245313110);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HistoryListLambda(subListableList, modifier, function12, function02, state, function0, function1, i, 0, z);
        }
    }

    /**
     * Draws the search field for searchState. Its only slot is searchState at bits 1–3. Mask 3
     * with pattern 2 skips only when that slot says unchanged and the force bit is clear.
     */
    public static final void HistorySearchBar(SearchFieldState searchState, Composer composer, int i) {
        int dirty;
        composer.startRestartGroup(-1549887800);
        if ((i & 6) == 0) {
            dirty = i | ChangeFlags.changedObjectD(composer, searchState);
        } else {
            dirty = i;
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1903804527);
            }
            // controller is read from the composer. It keys both the text field callback and the
            // trailing text action below.
            Object controller = IteratorUtils.getController(composer);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // eventSink is remembered at this position and feeds both the text field and
            // focusedState.
            EventSink6 eventSink = (EventSink6) ComposerFlags.rememberNewMapOr(composer, objRememberedValue, empty);
            MutableState focusedState = ButtonStateHolder.create(eventSink, composer, 6);
            // This flag is read once per pass. It drives the placeholder, the clear icon and,
            // together with focus, the trailing text.
            boolean zReadBoolean = ComposerHelpers.readBoolean(SessionProvider5.getSession(searchState));
            long textColorLong = ImageUrlFactory.getTextColorLong(composer);
            ModifierCompanion companion = Modifier3.Companion;
            SizeModifier fillModifier = SizeModifiers.scaleLarge;
            float space4 = TdsSpacing.space4;
            float space2 = TdsSpacing.space2;
            // Outer row: the large size modifier padded by space4, 0, space4 and space2, and
            // tagged "threads_maisa_history_search". Its children are spaced by space2 and
            // centered vertically.
            Modifier3 modifier2TagWith = StringResources2.tagged(PaddingModifiers.paddingFour(fillModifier, space4, 0.0f, space4, space2), "threads_maisa_history_search");
            VerticalAlignment centerVertically = Alignment4.centerVertically;
            MeasurePolicy measurePolicyRowmeasure = RowLayout.rowMeasurePolicy(
                    AlignmentHelper.spacedBy(space2), composer, centerVertically, 48);
            int iInsertFlag = ImageUrlFactory.insertFlag(ComposeNodeHelper.getLocalKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionlocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain = ModifierChain.applyModifierChain(composer, modifier2TagWith);
            Function0 emptyBlock = ComposeLambdas.emptyBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            // The setters computed for the outer row are reused for the two nested nodes below.
            // Those nodes only swap in their own measure policy, locals, key and modifier.
            NodeSetter measureSetter = ComposeLambdas.emptyMeasure;
            NodeSetter localsSetter = ImageUrlFactory.applyMeasure(composer, measurePolicyRowmeasure, measureSetter);
            NodeSetter keySetter = ComposeChangeBits.rememberNullableMapping(composer, compositionlocals, localsSetter, iInsertFlag);
            Function1 reuseBlock = ComposeLambdas.emptySetter;
            NodeUpdater3.setBlock(composer, reuseBlock);
            NodeSetter modifierSetter = ComposeLambdas.emptyContent;
            WeightScope weightScope = ImageUrlFactory.scopeBox(composer, modifierApplymodifierchain, modifierSetter);
            // The field box takes the remaining width through weightScope plus a 36-unit size. It
            // gets a medium-shape background in the banner field color and space3 start padding.
            Modifier3 fieldModifier = SizeModifiers.width(weightScope.applyModifier(companion), 36.0f);
            long fieldBackground = BannerTokens.getBannerConfig(composer).fieldBackground;
            Modifier3 fieldPadded = PaddingModifiers.paddingStart(BoundsModifier.background(fieldModifier, TdsShape.medium, fieldBackground), TdsSpacing.space3, 0.0f);
            MeasurePolicy measurePolicyRowmeasure2 = RowLayout.rowMeasurePolicy(
                    AlignmentHelper.spacedBy(space2), composer, centerVertically, 48);
            int iCurrentcompositekey = ComposerHelpers.currentCompositeKey(composer);
            CompositionLocalMap compositionlocals2 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain2 = ModifierChain.applyModifierChain(composer, fieldPadded);
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater3.updateNode(composer, measurePolicyRowmeasure2, measureSetter);
            NodeUpdater3.updateNode(composer, compositionlocals2, localsSetter);
            ComposerHelpers.setNodeFactory(composer, reuseBlock, keySetter, iCurrentcompositekey);
            NodeUpdater3.updateNode(composer, modifierApplymodifierchain2, modifierSetter);
            // The inner row draws the magnifying glass icon first, then a weighted box aligned
            // centerStart that stacks the placeholder under the field.
            IconPainter searchIcon = IconResources.loadIcon(composer,
                    TdsIcons.magnifyingGlass, 0, 2, false);
            IconRenderer3.renderIcon(composer,
                    SizeModifiers.padHorizontal16(companion),
                    searchIcon,
                    ImageUrlFactory.getContentColor(composer));
            Modifier3 inputModifier = weightScope.applyModifier(companion);
            MeasurePolicy measurePolicyBoxfor = BoxLayout.boxFor(Alignment4.centerStart, false);
            int iCurrentcompositekey2 = ComposerHelpers.currentCompositeKey(composer);
            CompositionLocalMap compositionlocals3 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain3 = ModifierChain.applyModifierChain(composer, inputModifier);
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater3.updateNode(composer, measurePolicyBoxfor, measureSetter);
            NodeUpdater3.updateNode(composer, compositionlocals3, localsSetter);
            ComposerHelpers.setNodeFactory(composer, reuseBlock, keySetter, iCurrentcompositekey2);
            NodeUpdater3.updateNode(composer, modifierApplymodifierchain3, modifierSetter);
            // Placeholder is shown while the query is empty
            if (zReadBoolean) {
                // Both branches open a replaceable group with their own key even when nothing is
                // drawn, so the two states keep distinct group structure.
                composer.startReplaceableGroup(-185105300);
            } else {
                composer.startReplaceableGroup(-185330484);
                String string = StringResources3.getString(composer, 2131964756);
                long contentColor = ImageUrlFactory.getContentColor(composer);
                TextComposable2.simpleText(composer,
                        ComposeModifierHelpers.getCurrentLocalEnd(composer),
                        string,
                        contentColor);
            }
            ComposerImpl.setInsertMode(composerImpl, false);
            Modifier3 modifier3TagWith2 = StringResources2.tagged(fillModifier, "threads_maisa_history_search_input");
            TextStyle5 textStyle = TextStyle5.withColor(
                    ComposeModifierHelpers.getCurrentLocalEnd(composer),
                    textColorLong);
            // The field is limited to a single line and draws text in the same color as its style.
            TextFieldLineLimits lineLimits = TextFieldLineLimits.SINGLE_LINE;
            TextColorValue textColorValue = new TextColorValue(textColorLong);
            TextFieldConfig textFieldConfig = new TextFieldConfig(null, null, null, -1, 0, 3);
            // The search callback is recreated only when the controller instance changes, or on
            // first composition.
            boolean zChanged = composer.changedInstance(controller);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new DispatchingCallback4(controller, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SearchCallback searchCallback = (SearchCallback) objRememberedValue2;
            // stateBits is searchState's slot (bits 1–3). Value 4 means the caller reported it
            // changed, and that forces the clear and trailing actions to be rebuilt.
            int stateBits = dirty & 14;
            ExpiryTextField.renderField(eventSink, textFieldConfig, null, searchCallback, null, null, lineLimits, searchState, composer, modifier3TagWith2, textColorValue, textStyle, stateBits | 0x6180030, 6, 29212, false);
            ComposerImpl.setInsertMode(composerImpl, true);
            // Clear button is shown once there is a query
            if (zReadBoolean) {
                composer.startReplaceableGroup(601663962);
                IconPainter clearIcon = IconResources.loadIcon(composer, TdsIcons.circleX, 0, 2, false);
                String string2 = StringResources3.getString(composer, 2131964755);
                Modifier3 modifier3PadHorizontal16 = SizeModifiers.padHorizontal16(companion);
                ComposeSpacer composeSpacer = ImageUrlFactory.createSpacerSize(0);
                boolean zFlagEquals = ComposeFlags.flagEquals(stateBits, 4);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zFlagEquals || objRememberedValue3 == empty) {
                    // The clear icon's click handler is an ErrorHandler on searchState. It is
                    // rebuilt when stateBits is 4 or nothing is remembered yet.
                    objRememberedValue3 = new ErrorHandler(searchState, 15);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                IconRenderer3.renderIconWithText(composer,
                        ComposeModifierHelpers.clickableWithLabel(modifier3PadHorizontal16, composeSpacer, objRememberedValue3, null, true),
                        clearIcon,
                        string2,
                        ImageUrlFactory.getContentColor(composer));
            } else {
                composer.startReplaceableGroup(602056050);
            }
            ComposerImpl.setInsertMode(composerImpl, false);
            ComposerImpl.setInsertMode(composerImpl, true);
            // The trailing text shows when there is a query or the field is focused. With neither,
            // an empty replaceable group is opened in its place.
            if (!zReadBoolean && !ChangeFlags.readBooleanState(focusedState)) {
                composer.startReplaceableGroup(-1313717866);
            } else {
                composer.startReplaceableGroup(-1314026347);
                String string3 = StringResources3.getString(composer, 2131964754);
                ComposeSpacer composeSpacer2 = ImageUrlFactory.createSpacerSize(0);
                // Its click action comes from rememberAction with controller and searchState. A
                // new one is requested when the controller changed or stateBits is 4, otherwise
                // the remembered action is reused.
                boolean zChangedOrFlag = ComposeModifierHelpers.changedOrFlag(composer, controller, ComposeFlags.flagEquals(stateBits, 4));
                Object objRememberedValue4 = composer.rememberedValue();
                TextComposable2.fieldText(composer,
                        ComposeModifierHelpers.clickableWithLabel(companion, composeSpacer2,
                                zChangedOrFlag || objRememberedValue4 == empty
                                        ? ActionStateHelper.rememberAction(composer, controller, searchState, 46)
                                        : objRememberedValue4,
                                null, true),
                        ComposeModifierHelpers.getCurrentLocalEnd(composer),
                        string3);
            }
            if (ComposerHelpers.changedBoolFirst(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-748451837);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is set through a helper that receives searchState and the original
            // flags i.
            ComposeUtils.setRestartBlock(endRestartGroup, searchState, i, 103);
        }
    }

    /**
     * Shows one message string in a column. Slots are str 0 and modifier 1. Mask 19 and pattern 18
     * skip only when both slots are unchanged and the force bit is clear.
     */
    public static final void HistoryEmptyMessage(Composer composer, Modifier3 modifier, String str, int i) {
        int dirty;
        composer.startRestartGroup(-2131824257);
        if ((i & 6) == 0) {
            dirty = i | ChangeFlags.changedObjectD(composer, str);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ChangeFlags.changedModifier(composer, modifier);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1933143995);
            }
            // addSpace4 spacing is applied on top of the caller's modifier, so both status callers
            // get the same padding around the message.
            Modifier3 modifier3AddSpace4 = IteratorUtils.addSpace4(modifier);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ImageUrlFactory.createLayoutState(false);
            int iCurrentcompositekey = ComposeNodeHelper.getCompositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionlocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain = ModifierChain.applyModifierChain(composer, modifier3AddSpace4);
            Function0 emptyBlock = ComposeLambdas.emptyBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater3.setNodeUpdate(composer, measurePolicyColumnMeasurePolicy, compositionlocals, modifierApplymodifierchain, iCurrentcompositekey);
            ModifierCompanion companion = Modifier3.Companion;
            Object objRememberedValue = composer.rememberedValue();
            // The key for the text modifier is created once and remembered. dirty & 14 forwards
            // str's own slot bits to messageText.
            TextComposable2.messageText(composer,
                    ImageUrlFactory.applyOnClickableFrom(companion, objRememberedValue == ComposerEmpty.EMPTY ? ComposeUtils.createKey(composer, 130) : objRememberedValue, false),
                    str,
                    dirty & 14,
                    ImageUrlFactory.getContentColor(composer));
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(-1391867264);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelUpdate(modifier, str, i, 19);
        }
    }

    /**
     * Draws one history entry: its name, a formatted time, an optional unread marker and an
     * optional user handle caption. Slots are maisaSuggestion 0, z 1 and function1 2.
     */
    public static final void HistoryRow(Composer composer, MaisaSuggestion maisaSuggestion, Function1 function1, int i, boolean z) {
        int dirty;
        composer.startRestartGroup(-1289266065);
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedObjectA(composer, maisaSuggestion) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            dirty |= ChangeFlags.changedFunctionB(composer, function1);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1237773849);
            }
            Context context = ActionStateHelper.getLocalContext(composer);
            SuggestionInfo suggestionInfo = maisaSuggestion.info;
            String str = suggestionInfo.handle;
            String str2 = suggestionInfo.name;
            // A null name falls back to the same resource string that FilteredHistoryList matches
            // against. Each branch opens its own group key.
            if (str2 == null) {
                composer.startReplaceableGroup(-2034098614);
                str2 = StringResources3.getString(composer, 2131972849);
            } else {
                composer.startReplaceableGroup(-2034099668);
            }
            ComposerImpl composerImpl = ImageUrlFactory.createColumnScope(composer, false);
            long j = suggestionInfo.time;
            // The formatted time is keyed only on the timestamp. The clock is read when the text
            // is computed, so a relative label keeps that text until the timestamp changes or this
            // position is recreated.
            boolean zChanged = composer.changed(j);
            Object formattedTime = composer.rememberedValue();
            if (zChanged || formattedTime == ComposerEmpty.EMPTY) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                // Older than a week: absolute date, otherwise relative time
                if (jCurrentTimeMillis - j > 604800000L) {
                    formattedTime = DateFormatter.formatDate(context, new Date(j));
                } else {
                    // j is in milliseconds, and the relative formatter is given seconds. For
                    // example, an entry three days old is 259200000 ms behind, under the 604800000
                    // ms week limit, so j / 1000.0 is passed.
                    formattedTime = RelativeTimeFormatter2.instance.formatRelative(context, j / 1000.0d);
                }
                composer.updateRememberedValue(formattedTime);
            }
            String str3 = (String) formattedTime;
            TimestampHolder2 user = maisaSuggestion.user;
            // The caption handle is remembered per user object and derived from user.handle
            // through MentionParser and trimming. A null user or an empty result gives null, which
            // hides the caption at the end.
            boolean zChanged2 = composer.changed(user);
            Object userHandle = composer.rememberedValue();
            if (zChanged2 || userHandle == ComposerEmpty.EMPTY) {
                if (user != null) {
                    String handle = user.handle;
                    String strTrimmedString = ComposeUtils.trimmedString(MentionParser.parse(MentionParser.instance, handle, 0).text);
                    userHandle = strTrimmedString;
                    if (userHandle == null || strTrimmedString.length() <= 0) {
                        userHandle = null;
                    }
                } else {
                    userHandle = null;
                }
                composer.updateRememberedValue(userHandle);
            }
            String strUserHandle = (String) userHandle;
            Modifier3 clickModifier = Modifier3.Companion;
            Modifier3 companion = clickModifier;
            Modifier3 modifier3TagWith = StringResources2.tagged(SizeModifiers.scaleLarge, "threads_maisa_history_row");
            // The row is clickable only when function1 is non-null. The click block is built from
            // the entry's handle and function1, and rebuilt when the handle changes or a dirty bit
            // test holds.
            if (function1 != null) {
                composer.startReplaceableGroup(1367982012);
                boolean zChangedStringFlag = ComposeFlags.changedOr(composer, str, ComposerHelpers2.getSpaceCount(dirty));
                Object objRememberedValue = composer.rememberedValue();
                clickModifier = ImageUrlFactory.applyClickableOr(clickModifier, zChangedStringFlag || objRememberedValue == ComposerEmpty.EMPTY ? ComposerHelpers.rememberFunctionBlock(composer, str, function1, 53) : objRememberedValue);
            } else {
                composer.startReplaceableGroup(1368073121);
            }
            ComposerImpl.setInsertMode(composerImpl, false);
            // The row tag and the optional click are joined with then before wrapModifier, so the
            // tag stays on the row when there is no click.
            Modifier3 modifierApplyModifierContent = SessionProvider5.wrapModifier(modifier3TagWith.then(clickModifier));
            // The outer column spaces its children by space0_5. The inner row created next spaces
            // its name, time and marker by space2.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ComposerHelpers.createSpacerInt(composer, TdsSpacing.space0_5, 0);
            int iInsertFlag = ImageUrlFactory.insertFlag(ComposeNodeHelper.getLocalKey(composer));
            CompositionLocalMap compositionlocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain = ModifierChain.applyModifierChain(composer, modifierApplyModifierContent);
            Function0 emptyBlock = ComposeLambdas.emptyBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            NodeSetter measureSetter = ComposeLambdas.emptyMeasure;
            NodeSetter localsSetter = ImageUrlFactory.applyMeasure(composer, measurePolicyColumnMeasurePolicy, measureSetter);
            NodeSetter keySetter = ComposeChangeBits.rememberNullableMapping(composer, compositionlocals, localsSetter, iInsertFlag);
            Function1 reuseBlock = ComposeLambdas.emptySetter;
            NodeSetter modifierSetter = ComposerHelpers.rememberCallbackState(composer, modifierApplymodifierchain, reuseBlock);
            MeasurePolicy measurePolicyRow = ComposerHelpers.createSpacer(composer, TdsSpacing.space2);
            int iCurrentcompositekey = ComposerHelpers.currentCompositeKey(composer);
            CompositionLocalMap compositionlocals2 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 modifierApplymodifierchain2 = ModifierChain.applyModifierChain(composer, companion);
            ComposerSetter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater3.updateNode(composer, measurePolicyRow, measureSetter);
            NodeUpdater3.updateNode(composer, compositionlocals2, localsSetter);
            ComposerHelpers.setNodeFactory(composer, reuseBlock, keySetter, iCurrentcompositekey);
            TextComposable2.labelledText(
                    composer,
                    ActionStateHelper.applyClickableModifier(composer, companion, modifierApplymodifierchain2, modifierSetter),
                    ComposeModifierHelpers.getCurrentLocalStart(composer),
                    str2);
            TextComposable2.displayText(
                    composer,
                    BannerTokens.getBannerStyle(composer).metaText,
                    str3,
                    ImageUrlFactory.getContentColor(composer));
            // When z is true, an 8-unit rounded marker tagged "threads_maisa_history_unread" is
            // drawn in the text color. Its label string is attached through a remembered block
            // rebuilt when the string changes.
            if (z) {
                composer.startReplaceableGroup(2053157606);
                String string = StringResources3.getString(composer, 2131964753);
                Modifier3 modifier3WithOffset = ImageUrlFactory.withOffset(SizeModifiers.padAllRounded(companion, 8.0f), ImageUrlFactory.getTextColorLong(composer));
                Modifier3 modifier3TagWith2 = StringResources2.tagged(modifier3WithOffset, "threads_maisa_history_unread");
                boolean zChanged3 = composer.changed(string);
                Object objRememberedValue2 = composer.rememberedValue();
                BoxLayout.boxContent(composer, ImageUrlFactory.applyOnClickableFrom(modifier3TagWith2, zChanged3 || objRememberedValue2 == ComposerEmpty.EMPTY ? ComposerHelpers.rememberStringBlock(composer, string, 62) : objRememberedValue2, false), 0);
            } else {
                composer.startReplaceableGroup(2053637145);
            }
            // The inner row node is closed before the caption, so the handle line sits below the
            // row inside the column.
            boolean nodeFlag = ComposerHelpers.endNodeFlag(composerImpl, false);
            if (strUserHandle != null) {
                TextComposable2.captionText(
                    composer,
                    ImageUrlFactory.colorFromSet(composer, 990302073).metaText,
                    strUserHandle,
                    ImageUrlFactory.getContentColor(composer)
                );
            } else {
                composer.startReplaceableGroup(990496381);
            }
            if (ComposerHelpers.changedBoolFirst(composerImpl, false, nodeFlag)) {
                ComposerTracing.traceEnd(-1551245149);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original flags i, function1, the entry and z, so this
            // row can be re-run by itself.
            endRestartGroup.block = new RevealUpdateLambda(i, 17, function1, maisaSuggestion, z);
        }
    }

}
