/*
 * Builds a people-picker screen: a view-model-backed wrapper with back handling, dialogs and an
 * overlay fade, a search column holding a count header, error, empty and list states, and the row,
 * check mark, link and divider pieces under it. Data flows one way. BuddyListSection collects the
 * view model's ui and overlay state and hands it to a content lambda, and SectionContent passes
 * query, users, ids and callbacks down to ItemList, whose remembered content lambda builds rows.
 * Each function opens a restart group on the shared composer and merges the caller's change words
 * with its own comparisons into dirty words. It then runs or skips its body, closes the group and
 * registers a restart block built from the resolved arguments. Callbacks and derived objects are
 * cached in composer slots and rebuilt only when their inputs are flagged or the slot still holds
 * RememberSentinel.EMPTY.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and one constant. All of them write into the same
 * UiComposer, so every start call on a branch needs a matching end call on that same branch, or
 * later groups are read out of position.
 */
public abstract class BuddyListUi {
    /**
     * Evaluates to 44 × 340 / 140 = 14960 / 140 ≈ 106.857. It is used only to size the star
     * animation in CloseThreadsLink.
     */
    public static final float itemSize = 44.0F * 340.0F / 140.0F;

    public static final void Divider(UiComposer composer, int changed) {
        if (ComposeFlags.shouldRun(composer, changed, GroupStarts.startRestartGroupChecked(composer, -1175449643, changed))) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(733542074);
            }
            SpacerBox.render(composer, ComposeCommon.background(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 0.5F),
                    ComposeCommon.dividerColor(composer)));
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1740291659);
            }
        } else {
            // On the skip path the composer jumps past the content recorded last time, so the
            // earlier line stays as it was.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A scope is returned only when there is something to restart. The block built from
        // changed lets the composer call Divider again on its own.
        if (restartScope != null) {
            ComposeExtras.setUpdateBlock(restartScope, changed, 14);
        }
    }

    /**
     * Draws the selection mark for one row. Slot 0 of the dirty word (mask 6) tracks checked and
     * slot 1 (mask 0x30) tracks modifier. Bit 2 of defaults marks the modifier as omitted, in
     * which case UiModifier.EMPTY is used.
     */
    public static final void CheckIndicator(UiComposer composer, UiModifier modifier, int changed, int defaults,
            boolean checked) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(775044170);
        int dirty;
        // Zero caller bits in slot 0 mean the caller gave no change state for checked, so the
        // composer's comparison is merged in. Nonzero bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.booleanSlot0(composer, checked) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // Setting 0x30 turns on bit 4, which the skip test below reads as modifier unchanged.
            // An omitted modifier therefore never forces a rerun.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= InstanceChecks.objectSlot1(composer, modifier);
        }
        // The flag passed to shouldRun is false only when dirty & 0x13 equals 18 (0x12): bit 0
        // clear and bits 1 and 4 set. For example, dirty 0x14 masks to 0x10, and the body runs.
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.isNot(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                // Defaults are resolved only on the run path. When the body is skipped, the
                // restart block keeps the modifier exactly as the caller passed it.
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-663118066);
            }
            // The two branches open replace groups with different keys. One endGroupAndIsTracing
            // call after the if closes whichever was opened, so neither branch may close its own
            // group.
            if (checked) {
                composer.startReplaceGroup(-403206355);
                IconPainter painter = PainterResources.painterResource(composer,
                        R.drawable.instagram_circle_check_filled_24, 0, false);
                UiModifier sized = SizeModifiers.iconSize(resolvedModifier);
                UiShape full = TdsShape.full;
                // The filled check icon is wrapped in the order iconSize, clip to TdsShape.full,
                // shadowed, then a border in the background colour along the same full shape.
                IconImage.render(composer, BorderModifiers.border(
                        ModifierLambdas.shadowed(composer, ClipModifiers.clip(sized, full), full), full,
                        ComposeCommon.backgroundColor(composer)), painter);
            } else {
                composer.startReplaceGroup(-402811446);
                UiModifier sized = SizeModifiers.iconSize(resolvedModifier);
                long color = ComposeCommon.backgroundColor(composer);
                UiShape full = TdsShape.full;
                // The unchecked mark has the same size and shape, filled with the background
                // colour and outlined in the primary colour. The last argument of 0 is passed
                // through to PlainBox.
                PlainBox.render(composer, BorderModifiers.border(BackgroundModifiers.background(sized, full, color), full,
                        ComposeCommon.primaryColor(composer)), 0);
            }
            if (ComposeFlow.endGroupAndIsTracing(composer, false)) {
                CompositionTracing.traceEventEnd(-50056453);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block captures the resolved modifier together with the original changed and
            // defaults words and checked. A restart therefore repeats this call with the same
            // inputs.
            restartScope.updateBlock = new ModifierRestartBlock(resolvedModifier, changed, defaults, 1, checked);
        }
    }

    /**
     * Lays out the search column. It holds the link row, the search bar and the optional count
     * label, then an error view, an empty view or the item list, then an optional footer note, a
     * divider and the done button. changed holds ten 3-bit slots, users through onEmptyAction.
     * changed1 holds onRetry through isSaving, and changed2 holds showFooterNote through
     * onItemAction. defaults marks omitted trailing arguments, from bit 0x2000 for modifier up to
     * 0x1000000 for onItemAction.
     */
    public static final void SectionContent(UiComposer composer, UiModifier modifier, SearchFieldValue query,
            Function0 onHeaderAction, Function0 onEmptyAction, Function0 onRetry, Function0 onDone,
            Function0 onLearnMore, Function0 onItemAction, Function1 onQueryChange, Function1 onToggle,
            Function1 onScroll, Function1 onSearch, UserList users, UserList suggestedUsers, UserIdSet selectedIds,
            UserIdSet pinnedIds, int count, int changed, int changed1, int changed2, int defaults, boolean isEmpty,
            boolean showAllWhenSearching, boolean forceShowAll, boolean hasError, boolean isSaving,
            boolean showFooterNote, boolean hasChanges, boolean hideCountWhenBlank) {
        UiModifier resolvedModifier = modifier;
        UserList resolvedSuggested = suggestedUsers;
        UserIdSet resolvedPinned = pinnedIds;
        Function0 resolvedItemAction = onItemAction;
        composer.startRestartGroup(1452236920);
        int dirty;
        if ((changed & 6) == 0) {
            // users goes through changedAtSlot0, which also receives the caller's word. Its
            // boolean result is turned into slot-0 bits by bitsSlot0 rather than merged directly.
            dirty = changed | ComposeFlow.bitsSlot0(ChangeChecks.changedAtSlot0(composer, users, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        // 16, 128 and 8192 are the not-changed values for slots 1, 2 and 4 (bits 4, 7 and 13).
        // They are reused further down as the false results when filling dirty3 for hasChanges,
        // pinnedIds and onItemAction.
        int unchangedSlot1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= InstanceChecks.objectSlot1(composer, selectedIds);
        }
        int unchangedSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.intSlot2(composer, count);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.objectSlot3(composer, query);
        }
        int unchangedSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= InstanceChecks.instanceSlot4(composer, onQueryChange);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeChecks.instanceSlot5(composer, onToggle);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeChecks.instanceSlot6(composer, onHeaderAction);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeChecks.instanceSlot7(composer, onScroll);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeChecks.instanceSlot8(composer, onSearch);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangeChecks.instanceSlot9(composer, onEmptyAction);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | InstanceChecks.instanceSlot0(composer, onRetry);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeChecks.instanceSlot1(composer, onDone);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= InstanceChecks.instanceSlot2(composer, onLearnMore);
        }
        int modifierDefault;
        if ((modifierDefault = defaults & 0x2000) != 0) {
            // An omitted modifier sets both of its dirty1 slot bits (0xc00), so it never counts as
            // changed.
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangeChecks.objectSlot3(composer, modifier);
        }
        // dirty2 starts with isEmpty's slot (0x6000) forced on. It is reset to dirty1 when isEmpty
        // was actually supplied (defaults bit 0x4000 clear), so only an omitted isEmpty is treated
        // as unchanged without asking the composer.
        int dirty2 = dirty1 | 0x6000;
        int isEmptyDefault;
        if ((isEmptyDefault = defaults & 0x4000) == 0) {
            dirty2 = dirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty2 = dirty1 | ChangedFlags.booleanSlot4(composer, isEmpty);
            }
        }
        int showAllDefault = defaults & 0x8000;
        // 196608 is 0x30000, the whole of slot 5. If showAllWhenSearching is omitted, both bits
        // are set. Otherwise the composer's answer replaces slot5Bits and is merged only when the
        // caller's slot-5 bits are zero.
        int slot5Bits = 196608;
        if (showAllDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                slot5Bits = ChangedFlags.booleanSlot5(composer, showAllWhenSearching);
                dirty2 |= slot5Bits;
            }
        } else {
            dirty2 |= slot5Bits;
        }
        int forceShowAllDefault = defaults & 0x10000;
        if (forceShowAllDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty2 |= ChangedFlags.booleanSlot6(composer, forceShowAll);
        }
        int hasErrorDefault = defaults & 0x20000;
        // 12582912 is 0xC00000, the whole of slot 7 for hasError, handled the same way as slot 5
        // above.
        int slot7Bits = 12582912;
        if (hasErrorDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                slot7Bits = ChangedFlags.booleanSlot7(composer, hasError);
                dirty2 |= slot7Bits;
            }
        } else {
            dirty2 |= slot7Bits;
        }
        int suggestedDefault = defaults & 0x40000;
        // 100663296 is 0x6000000, slot 8 for suggestedUsers. Its comparison also receives changed1
        // and 134217728 (bit 27), and its boolean goes through bitsSlot8.
        int slot8Bits = 100663296;
        if (suggestedDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                slot8Bits = ComposeFlow.bitsSlot8(
                        ChangeChecks.changedAtSlot(composer, suggestedUsers, changed1, 134217728) ? 1 : 0);
                dirty2 |= slot8Bits;
            }
        } else {
            dirty2 |= slot8Bits;
        }
        int isSavingDefault = defaults & 0x80000;
        // 805306368 is 0x30000000, slot 9 for isSaving, filled by the same rule.
        int slot9Bits = 805306368;
        if (isSavingDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                slot9Bits = ChangeChecks.booleanSlot9(composer, isSaving);
                dirty2 |= slot9Bits;
            }
        } else {
            dirty2 |= slot9Bits;
        }
        int footerDefault = defaults & 0x100000;
        int dirty3;
        if (footerDefault != 0) {
            // dirty3 begins from changed2. An omitted showFooterNote (defaults 0x100000) fills
            // slot 0 with 6 so it counts as unchanged.
            dirty3 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty3 = changed2 | ChangedFlags.booleanSlot0(composer, showFooterNote);
        } else {
            dirty3 = changed2;
        }
        int hasChangesDefault = defaults & 0x200000;
        if (hasChangesDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            // A changed hasChanges merges 32 (bit 5). An unchanged one merges the saved 16 (bit
            // 4), which the skip test looks for.
            dirty3 |= composer.changedBoolean(hasChanges) ? 32 : unchangedSlot1;
        }
        int pinnedDefault = defaults & 0x400000;
        if (pinnedDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            // pinnedIds merges 256 when the composer reports a change and 128 when it does not.
            dirty3 |= composer.changed(pinnedIds) ? 256 : unchangedSlot2;
        }
        int hideCountDefault = defaults & 0x800000;
        if (hideCountDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty3 |= ChangedFlags.booleanSlot3(composer, hideCountWhenBlank);
        }
        int itemActionDefault = defaults & 0x1000000;
        if (itemActionDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onItemAction) ? 16384 : unchangedSlot4;
        }
        boolean needsWork;
        // needsWork stays false only if dirty and dirty2 each satisfy (x & 0x12492493) ==
        // 306783378. That is 0x12492492: bit 0 clear and bits 1, 4, 7 … 28 set. dirty3 must also
        // mask with 0x2493 to 9362 (0x2492). For example, a changed pinnedIds with zero caller
        // bits merges 256, which leaves bit 7 clear, so dirty3 fails and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty2) == 306783378) {
            needsWork = false;
            if ((dirty3 & 0x2493) != 9362) {
                needsWork = true;
            }
        } else {
            needsWork = true;
        }
        if (ComposeFlags.shouldRun(composer, dirty, needsWork)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            // resolveDefault receives the defaults bit for each boolean. These lines run only when
            // the body runs, so the restart block at the end sees the resolved values.
            isEmpty = ComposeCommon.resolveDefault(isEmptyDefault, isEmpty);
            showAllWhenSearching = ComposeCommon.resolveDefault(showAllDefault, showAllWhenSearching);
            forceShowAll = ComposeCommon.resolveDefault(forceShowAllDefault, forceShowAll);
            hasError = ComposeCommon.resolveDefault(hasErrorDefault, hasError);
            if (suggestedDefault != 0) {
                // Omitted suggestedUsers and pinnedIds become EmptyLists.EMPTY_USERS and
                // EmptySets.EMPTY_IDS, so ItemList never receives them as absent.
                resolvedSuggested = EmptyLists.EMPTY_USERS;
            }
            isSaving = ComposeCommon.resolveDefault(isSavingDefault, isSaving);
            showFooterNote = ComposeCommon.resolveDefault(footerDefault, showFooterNote);
            hasChanges = ComposeCommon.resolveDefault(hasChangesDefault, hasChanges);
            if (pinnedDefault != 0) {
                resolvedPinned = EmptySets.EMPTY_IDS;
            }
            hideCountWhenBlank = ComposeCommon.resolveDefault(hideCountDefault, hideCountWhenBlank);
            if (itemActionDefault != 0) {
                // An omitted onItemAction becomes the lambda from rememberNoOp, stored in this
                // composer slot. The same instance is reused on later runs and captured by the
                // restart block.
                Object remembered = composer.rememberedValue();
                resolvedItemAction = (Function0) (remembered == RememberSentinel.EMPTY
                        ? ComposeDefaults.rememberNoOp(composer, 57) : remembered);
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-2115593448);
            }
            boolean canEdit;
            // canEdit is true only for a positive count while not saving. For example, count 3 and
            // isSaving false give true, while count 3 while saving, or count 0, give false. It
            // feeds ProfileCountLabel as enabled and ItemList as canEdit.
            if (count > 0) {
                canEdit = true;
                if (isSaving) {
                    canEdit = false;
                }
            } else {
                canEdit = false;
            }
            Object coroutineScope = RememberHelpers.rememberCoroutineScope(composer);
            boolean scopeChanged = composer.changed(coroutineScope);
            Object rememberedConnection = composer.rememberedValue();
            // The ScrollConnection is tied to the remembered coroutine scope and rebuilt only when
            // that scope object changes. It reaches the list through NestedScrolls.attach further
            // down.
            if (scopeChanged || rememberedConnection == RememberSentinel.EMPTY) {
                rememberedConnection = new ScrollConnection(coroutineScope, 0);
                composer.updateRememberedValue(rememberedConnection);
            }
            ScrollConnection connection = (ScrollConnection) rememberedConnection;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            UiModifier columnModifier = resolvedModifier.then(fillWidth);
            // The column uses a top arrangement and start alignment. Its node is opened below and
            // closed by endNodeAndIsTracing at the end of the run path, so every child call in
            // between is placed inside it.
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, composer, Alignments.START, 0);
            int keyHash = ComposeCommon.toInt(ComposeNodes.currentCompositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = NodeModifiers.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A composer without an applier cannot hold nodes. invalidApplier is called and the
            // error from createAndThrow is thrown before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            NodeStarts.startNode(composer, composerImpl, constructor);
            NodeUpdates.updateAll(composer, columnPolicy, locals, materialized, keyHash);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // dirty2 >> 6 is reused twice. Masked with 0xe, it moves onLearnMore's changed1 slot
            // (0x180) into slot 0 for CloseThreadsLink, so 0x100 becomes 0x4. Masked with
            // 0x1c00000, it carries isSaving's bits to the done button.
            int dirty2Shifted = dirty2 >> 6;
            CloseThreadsLink(composer, onLearnMore, dirty2Shifted & 0xe);
            Integer searchStyle = IntConstants.SEARCH_STYLE;
            // The placeholder and the label below read the same string resource id.
            String placeholder = StringResources.string(composer, 2131953349);
            EmptyModifier empty = UiModifier.EMPTY;
            UiModifier searchModifier = PaddingModifiers.symmetric(fillWidth, 0.0F, TdsSpacing.space3);
            String label = StringResources.string(composer, 2131953349);
            Object rememberedFocus = composer.rememberedValue();
            Object emptyMarker = RememberSentinel.EMPTY;
            // onFocus is created once with rememberNoOp and key 58 while the slot is empty.
            // Nothing later rebuilds it.
            Function0 onFocus = (Function0) (rememberedFocus == emptyMarker
                    ? ComposeDefaults.rememberNoOp(composer, 58) : rememberedFocus);
            // The query handler depends on onQueryChange (slot 4, mask 0xe000) and onSearch (slot
            // 8, mask 0xe000000). isMasked16384 checks the first, and isEqual against 67108864
            // (0x4000000) checks the second.
            int queryChangeBits = 0xe000 & dirty;
            boolean queryChangeChanged = ChangedFlags.isMasked16384(queryChangeBits);
            int searchBits = 0xe000000 & dirty;
            boolean searchChanged = queryChangeChanged | ComposeFlags.isEqual(searchBits, 67108864);
            Object rememberedHandler = composer.rememberedValue();
            // SearchBar gets query's slot-3 bits moved to slot 0 (dirty >> 9 & 0xe) merged with
            // 0x1b0. The handler is rebuilt from onQueryChange and onSearch only when one of them
            // is flagged or the slot is empty.
            SearchBar.render(composer, searchModifier, query, searchStyle, placeholder, label, onFocus,
                    (Function1) (searchChanged || rememberedHandler == emptyMarker
                            ? LambdaFactories.rememberFunction1(composer, onQueryChange, onSearch, 6)
                            : rememberedHandler),
                    null, dirty >> 9 & 0xe | 0x1b0, 0, 3669920);
            String text = query.annotatedText.text;
            boolean blank = Strings.isBlank(text);
            // With a blank query and hideCountWhenBlank set, the count label is left out. An empty
            // replace group is still opened and closed, so the group sequence keeps its shape.
            if (blank && hideCountWhenBlank) {
                composer.startReplaceGroup(-883227660);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-883589957);
                Function0 headerAction;
                // A non-blank query yields a null header action, so ProfileCountLabel draws only
                // the count. With a blank query the action is built from onHeaderAction and the
                // coroutine scope.
                if (!blank) {
                    composer.startReplaceGroup(-883414962);
                    UiComposerImpl.endGroup(composerImpl, false);
                    headerAction = null;
                } else {
                    boolean groupScopeChanged = ComposeDefaults.startGroupChanged(composer, coroutineScope, -883368431);
                    // maskEquals(dirty, 3670016, 1048576) compares onHeaderAction's bits
                    // (0x380000) with 0x100000. Together with a changed scope, it decides whether
                    // the cached action is rebuilt.
                    boolean actionChanged = ChangedFlags.maskEquals(dirty, 3670016, 1048576) | groupScopeChanged;
                    Object rememberedAction = composer.rememberedValue();
                    headerAction = RememberHelpers.endGroupWith(composerImpl,
                            actionChanged || rememberedAction == emptyMarker
                                    ? LambdaFactories.rememberLaunchingFunction(composer, coroutineScope,
                                            onHeaderAction, 1)
                                    : rememberedAction,
                            false);
                }
                // dirty >> 6 & 0xe moves count's slot-2 bits (0x180) into ProfileCountLabel's slot
                // 0. The defaults word 0 means onAction and enabled count as supplied.
                ProfileCountLabel(composer, headerAction, count, dirty >> 6 & 0xe, 0, canEdit);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // An error takes precedence over emptiness: with both hasError and isEmpty true, only
            // the view wired to onRetry appears. The retry view gets onRetry's bits (dirty2 &
            // 0xe), and the empty view gets onEmptyAction's slot-9 bits moved down (dirty >> 27 &
            // 0xe).
            if (hasError) {
                composer.startReplaceGroup(-883200535);
                EmptyStateView.render(composer, LayoutHelpers.weighted(columnScope, empty, fillWidth), onRetry,
                        dirty2 & 0xe, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (isEmpty) {
                composer.startReplaceGroup(-883034747);
                EmptyStateView.render(composer, LayoutHelpers.weighted(columnScope, empty, fillWidth), onEmptyAction,
                        dirty >> 27 & 0xe, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-882856559);
                boolean hideCount;
                // hideCount is true only when hideCountWhenBlank is set and the query text is
                // blank. In that case the header label above was also skipped.
                if (hideCountWhenBlank) {
                    hideCount = true;
                    if (!blank) {
                        hideCount = false;
                    }
                } else {
                    hideCount = false;
                }
                boolean actionChanged = composer.changedInstance(coroutineScope)
                        | ChangedFlags.maskEquals(dirty, 3670016, 1048576);
                Object rememberedAction = composer.rememberedValue();
                Function0 headerAction = (Function0) (actionChanged || rememberedAction == emptyMarker
                        ? LambdaFactories.rememberLaunchingFunction(composer, coroutineScope, onHeaderAction, 2)
                        : rememberedAction);
                boolean scopeInstanceChanged = composer.changedInstance(coroutineScope);
                // The ToggleHandler captures the scope, onQueryChange, onSearch, query and
                // onToggle. It is rebuilt when onToggle's bits (0x70000) equal 0x20000, when the
                // scope instance changes, or when query, onQueryChange or onSearch are flagged.
                boolean toggleChanged = ChangedFlags.maskEquals(458752, dirty, 131072) | scopeInstanceChanged
                        | ChangeChecks.isSlot3Dirty(dirty) | ChangedFlags.isMasked16384(queryChangeBits)
                        | ComposeFlags.isEqual(searchBits, 67108864);
                Object rememberedToggle = composer.rememberedValue();
                if (toggleChanged || rememberedToggle == emptyMarker) {
                    rememberedToggle = new ToggleHandler(2, coroutineScope, onQueryChange, onSearch, query, onToggle);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function1 toggleHandler = (Function1) rememberedToggle;
                // Java evaluates && before ||, so this is forceShowAll || (blank &&
                // users.isEmpty() && showAllWhenSearching). For example, forceShowAll false with a
                // blank query, no users and showAllWhenSearching true gives true, while any
                // non-empty users list gives false.
                boolean showAll = forceShowAll || blank && users.isEmpty() && showAllWhenSearching;
                // The list gets a weightFill modifier joined to the nested-scroll connection. Its
                // changed word is pieced together from bit fields of dirty, dirty2 and dirty3 to
                // match ItemList's slot order, and dirty >> 21 & 0xe passes onScroll's slot
                // (0xc00000) as ItemList's changed1 slot 0.
                ItemList(composer, NestedScrolls.attach(columnScope.weightFill(empty), connection, null), text,
                        headerAction, resolvedItemAction, toggleHandler, onScroll, users, resolvedSuggested,
                        selectedIds, resolvedPinned, count,
                        ComposeCommon.combine(dirty3 << 15,
                                RememberHelpers.mergeBits(dirty, dirty & 0xe | dirty2 >> 21 & 0x70)
                                        | dirty3 << 3 & 0x1c00 | dirty << 9 & 0x70000),
                        dirty >> 21 & 0xe, 0, hideCount, canEdit, showAll);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The footer note is padded space4 horizontally and space1 vertically. The else branch
            // opens and closes an empty replace group so both branches leave the same group count.
            if (showFooterNote) {
                composer.startReplaceGroup(-881738017);
                String note = StringResources.string(composer, 2131953348);
                long noteColor = RememberHelpers.secondaryTextColor(composer);
                TextStyleSpec noteStyle = ComposeCommon.bodyTextStyle(composer);
                TextViews.text(composer, PaddingModifiers.symmetric(fillWidth, TdsSpacing.space4, TdsSpacing.space1),
                        noteStyle, note, noteColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-881404364);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            Divider(composer, 0);
            String doneLabel = StringResources.string(composer, 2131953347);
            // For example, not saving with hideCountWhenBlank true, count 0 and hasChanges false
            // gives a disabled button, and the same with hasChanges true enables it. Saving always
            // disables it, and with hideCountWhenBlank false it is enabled whenever not saving.
            boolean doneEnabled = !isSaving && (!hideCountWhenBlank || count > 0 || hasChanges);
            ButtonStyle buttonStyle = ButtonStyles.primary(composer);
            UiModifier insetModifier = InsetModifiers.bottomInsets(composer, null, empty, 1);
            float horizontal = TdsSpacing.space4;
            float vertical = TdsSpacing.space3;
            // The padding is added after the bottom insets, with space4 on the left and right and
            // space3 on the top and bottom.
            UiModifier buttonModifier = PaddingModifiers.each(insetModifier, horizontal, vertical, horizontal, vertical);
            // The done callback wraps onDone with the coroutine scope. It is rebuilt when the
            // scope instance changes or when onDone's changed1 slot 1 is flagged.
            boolean doneChanged = composer.changedInstance(coroutineScope) | ChangedFlags.isSlot1Dirty(dirty2);
            Object rememberedDone = composer.rememberedValue();
            Buttons.render(composer, buttonModifier, buttonStyle, doneLabel,
                    (Function0) (doneChanged || rememberedDone == emptyMarker
                            ? LambdaFactories.rememberLaunchingFunction(composer, coroutineScope, onDone, 3)
                            : rememberedDone),
                    dirty2Shifted & 0x1c00000 | 0x180000, doneEnabled, isSaving);
            // This closes the column node opened by startNode. It must stay after every child
            // call, or the children land outside the column.
            if (CompositionTracing.endNodeAndIsTracing(composerImpl, true)) {
                CompositionTracing.traceEventEnd(607873235);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block captures the resolved modifier, suggested list, pinned set and item action
            // plus the three original change words and defaults. A restart therefore repeats the
            // same defaulting decisions.
            restartScope.updateBlock = new SectionContentRestartBlock(resolvedModifier, query, onHeaderAction,
                    onEmptyAction, onRetry, onDone, onLearnMore, resolvedItemAction, onQueryChange, onToggle, onScroll,
                    onSearch, users, resolvedSuggested, selectedIds, resolvedPinned, count, changed, changed1, changed2,
                    defaults, isEmpty, showAllWhenSearching, forceShowAll, hasError, isSaving, showFooterNote,
                    hasChanges, hideCountWhenBlank);
        }
    }

    /**
     * Owns the screen's state. It builds the view model for the current session and arguments,
     * tracks dialog, pending, gate and query state, runs the cap-message and overlay effects, and
     * registers two back handlers. Everything is then passed to a BuddyListContent lambda inside a
     * surface, with an optional confirm dialog on top. Slots run arguments 0, onBack 1, onSaved 2,
     * onDismiss 3, onOpenProfile 4 and modifier 5, and bit 0x20 of defaults marks modifier as
     * omitted.
     */
    public static final void BuddyListSection(UiComposer composer, UiModifier modifier, ScreenArguments arguments,
            Function0 onBack, Function0 onOpenProfile, Function1 onSaved, Function1 onDismiss, int changed,
            int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-864690334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.objectSlot0(composer, arguments) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.instanceSlot1(composer, onBack);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceChecks.instanceSlot2(composer, onSaved);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.instanceSlot3(composer, onDismiss);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= InstanceChecks.instanceSlot4(composer, onOpenProfile);
        }
        int modifierDefault = defaults & 0x20;
        int slot5Bits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                slot5Bits = ChangeChecks.objectSlot5(composer, modifier);
                dirty |= slot5Bits;
            }
        } else {
            dirty |= slot5Bits;
        }
        // needsWork decides from dirty alone. On the skip path none of the state, effects or
        // handlers below are touched.
        if (ComposeFlags.shouldRun(composer, dirty, ChangeChecks.needsWork(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1808667226);
            }
            SessionKey sessionKey = SessionKeys.CURRENT;
            UserSession session = LambdaFactories.sessionFrom(composer, sessionKey, 0);
            // The factory receives session and arguments before ViewModels.get runs, so the
            // instance is built with them. A missing store owner throws missingOwnerException
            // instead of proceeding.
            BuddyListViewModelFactory factory = new BuddyListViewModelFactory();
            factory.session = session;
            factory.arguments = arguments;
            StoreOwner owner = ComposeDefaults.currentStoreOwner(composer);
            if (owner == null) {
                throw ComposeCommon.missingOwnerException();
            }
            BuddyListViewModel viewModel = (BuddyListViewModel) ViewModels.get(factory, owner,
                    ChangeChecks.defaultExtras(owner), null, KotlinClasses.of(BuddyListViewModel.class));
            // uiState drives the list content. overlayState drives back handling, the fade and the
            // effects keyed on the overlay, so both are collected on every run.
            ObservedState uiState = StateCollection.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
            ObservedState overlay = StateCollection.collectAsState(composer, null, null, viewModel.overlayState, 0, 7);
            BuddyListState state = (BuddyListState) uiState.getValue();
            boolean hasChanges;
            // hasChanges is true only for a LoadedState whose own hasChanges is true. Any other
            // state yields false, and so does a null value, because instanceof fails on null.
            if (state instanceof LoadedState) {
                LoadedState loaded = (LoadedState) state;
                if (loaded != null) {
                    boolean loadedChanges = loaded.hasChanges;
                    hasChanges = true;
                    if (!loadedChanges) {
                        hasChanges = false;
                    }
                } else {
                    hasChanges = false;
                }
            } else {
                hasChanges = false;
            }
            Object[] noKeys = new Object[0];
            Object rememberedDialog = composer.rememberedValue();
            Object emptyMarker = RememberSentinel.EMPTY;
            // showDialog and pendingState use rememberSaveable with empty key arrays. Their first
            // values come from rememberStateInit with keys 10 and 9.
            MutableState showDialog = (MutableState) RememberHelpers.rememberSaveable(composer,
                    rememberedDialog == emptyMarker ? LambdaFactories.rememberStateInit(composer, 10) : rememberedDialog,
                    noKeys);
            Object[] noKeys1 = new Object[0];
            Object rememberedPending = composer.rememberedValue();
            Object pendingState = RememberHelpers.rememberSaveable(composer,
                    rememberedPending == emptyMarker ? LambdaFactories.rememberStateInit(composer, 9) : rememberedPending,
                    noKeys1);
            UserSession currentSession = ComposeExtras.currentSession(composer, sessionKey);
            boolean sessionChanged = composer.changed(currentSession);
            Object rememberedGate = composer.rememberedValue();
            // gateEnabled is read from BuddyListGating for the current session and cached. A
            // different session object forces it to be read again.
            boolean gateEnabled = ComposeFlags.asBoolean(sessionChanged || rememberedGate == emptyMarker
                    ? ComposeCommon.rememberValue(composer, BuddyListGating.INSTANCE.isEnabled(currentSession))
                    : rememberedGate);
            Object[] noKeys2 = new Object[0];
            FieldSaver saver = SearchFieldValue.SAVER;
            Object rememberedQuery = composer.rememberedValue();
            // The query text is stored through SearchFieldValue.SAVER. Its first value comes from
            // rememberInitializer with key 8.
            MutableState queryState = SaveableStates.remember(composer, saver,
                    (Function0) (rememberedQuery == emptyMarker ? ComposeDefaults.rememberInitializer(composer, 8)
                            : rememberedQuery),
                    noKeys2, 384);
            Object messageHost = StateHelpers.rememberMessageHost(composer, emptyMarker);
            Object helperScope = ChangeChecks.rememberScope(composer, emptyMarker);
            String title = StringResources.string(composer, 2131953440);
            // The plural text is built with 50 both as the format argument and as the quantity,
            // then held in a MutableState passed to CapReachedEffect.
            MutableState capMessage = UpdatedStates.remember(composer, StringResources.plural(composer,
                    ComposeDefaults.formatArgs(50), R.plurals.barcelona_buddy_list_cap_reached_toast, 50));
            // The effect object is rebuilt when viewModel or capMessage change. It is relaunched
            // when viewModel or messageHost change.
            boolean capChanged = ChangedFlags.changedPair(composer, viewModel, capMessage);
            Object rememberedCapEffect = composer.rememberedValue();
            if (capChanged || rememberedCapEffect == emptyMarker) {
                rememberedCapEffect = new CapReachedEffect(capMessage, viewModel, messageHost, null, 2);
                composer.updateRememberedValue(rememberedCapEffect);
            }
            ComposeCommon.launchedEffect2(composer, rememberedCapEffect, viewModel, messageHost);
            boolean dialogChanged = ComposeFlags.changedBoth(composer, showDialog, viewModel);
            Object rememberedBack = composer.rememberedValue();
            // The back callback comes from viewModel and showDialog. It is reused as long as
            // neither changes and the slot is filled.
            if (dialogChanged || rememberedBack == emptyMarker) {
                rememberedBack = LambdaFactories.rememberViewModelCallback(composer, viewModel, showDialog, 1);
            }
            boolean backChanged = ChangedFlags.changedWith(composer, rememberedBack, hasChanges,
                    composer.changedInstance(viewModel));
            int backBits = dirty & 0x70;
            boolean backActionChanged = backChanged | ChangedFlags.isMasked32(backBits);
            Object rememberedBackAction = composer.rememberedValue();
            // BackPressAction captures onBack, the back callback, viewModel and hasChanges. It is
            // rebuilt when any of them is flagged, including onBack's slot bits (0x70).
            if (backActionChanged || rememberedBackAction == emptyMarker) {
                rememberedBackAction = new BackPressAction(4, onBack, rememberedBack, viewModel, hasChanges);
                composer.updateRememberedValue(rememberedBackAction);
            }
            Function0 backAction = (Function0) rememberedBackAction;
            boolean overlayChanged = ChangeChecks.changedAll(composer, pendingState, rememberedBack,
                    ChangedFlags.changedPair(composer, viewModel, overlay), composer.changedBoolean(hasChanges));
            int dismissBits = dirty & 0x1c00;
            boolean overlayDismissChanged = overlayChanged | ChangedFlags.isMasked2048(dismissBits);
            boolean overlayBackActionChanged = ChangeChecks.isSlot2Dirty(dirty) | overlayDismissChanged
                    | ComposeFlags.isEqual(backBits, 32);
            Object rememberedOverlayBack = composer.rememberedValue();
            // OverlayBackAction captures overlay, pendingState, onDismiss, onBack, the back
            // callback, onSaved, viewModel and hasChanges. It is rebuilt when onSaved's slot is
            // flagged, when onDismiss's bits (0x1c00) test true, or when onBack's bits equal 32.
            if (overlayBackActionChanged || rememberedOverlayBack == emptyMarker) {
                rememberedOverlayBack = new OverlayBackAction(overlay, pendingState, onDismiss, onBack, rememberedBack,
                        onSaved, viewModel, 0, hasChanges);
                composer.updateRememberedValue(rememberedOverlayBack);
            }
            // The plain back action is registered with a flag from isNull on the overlay value.
            // The overlay one below is registered second, with a flag from isNotNull.
            BackHandlers.register(composer, backAction, 0, 0, LambdaFactories.isNull(overlay.getValue()));
            boolean overlayShown = ComposeFlags.isNotNull(overlay.getValue());
            boolean overlayBackChanged = composer.changed(rememberedOverlayBack);
            Object rememberedWrapped = composer.rememberedValue();
            BackHandlers.register(composer, (Function0) (overlayBackChanged || rememberedWrapped == emptyMarker
                    ? ComposeFlow.rememberWrapped(composer, rememberedOverlayBack, 24) : rememberedWrapped), 0, 0,
                    overlayShown);
            // The target is 1.0 when no overlay is set and 0.0 when one is. The animation runs a
            // tween built from STANDARD easing, 380 and 0.
            float target = overlay.getValue() == null ? 1.0F : 0.0F;
            ObservedState alpha = FloatAnimations.animate(ComposeCommon.tween(Easings.STANDARD, 380, 0), composer,
                    target);
            Object rememberedDerived = composer.rememberedValue();
            // The derived state is created once from alpha with key 32. Only an empty slot
            // rebuilds it.
            ObservedState derived = (ObservedState) (rememberedDerived == emptyMarker
                    ? ComposeDefaults.rememberObject(composer, new DerivedValue(alpha, 32)) : rememberedDerived);
            Object effectScope = RememberHelpers.rememberCoroutineScope(composer);
            Boolean overlayKey = ComposeFlags.isNotNull(overlay.getValue());
            boolean overlayEffectChanged = ComposeFlags.changedBoth(composer, overlay, effectScope);
            Object rememberedOverlayEffect = composer.rememberedValue();
            // The overlay effect is created from overlay and effectScope and passed overlayKey.
            // That key only tells whether an overlay exists, so replacing one overlay with another
            // keeps the same key.
            ComposeCommon.launchedEffect(composer, overlayEffectChanged || rememberedOverlayEffect == emptyMarker
                    ? EffectFactories.create(composer, overlay, effectScope, 13) : rememberedOverlayEffect, overlayKey);
            Object visibleFlag = ChangeChecks.rememberFlag(composer, emptyMarker, false);
            Object derivedValue = derived.getValue();
            boolean overlayStateChanged = composer.changed(overlay);
            Object rememberedVisibility = composer.rememberedValue();
            // The visibility effect reads overlay, the derived state and visibleFlag, which starts
            // out false. It is rebuilt when overlay changes and relaunched when the derived value
            // changes.
            if (overlayStateChanged || rememberedVisibility == emptyMarker) {
                rememberedVisibility = OverlayEffects.create(overlay, derived, visibleFlag, null, 15);
                composer.updateRememberedValue(rememberedVisibility);
            }
            ComposeCommon.launchedEffect(composer, rememberedVisibility, derivedValue);
            UiModifier screenModifier = SystemBarModifiers.apply(composer, ComposeExtras.screenModifier(resolvedModifier));
            long background = ComposeCommon.backgroundColor(composer);
            // The content lambda captures the state built above, including the saved query, the
            // collected ui state, the message host, alpha and the derived value, the back action
            // and the gate flag.
            Surfaces.render(composer, screenModifier,
                    ComposableLambdas.create(composer,
                            new BuddyListContent(helperScope, overlay, rememberedOverlayBack, currentSession,
                                    onOpenProfile, queryState, uiState, viewModel, messageHost, alpha, backAction,
                                    onSaved, derived, visibleFlag, title, 0, gateEnabled),
                            2010405842),
                    background);
            // Both branches open a replace group. The single endGroupAndIsTracing call after the
            // if closes it, so the else branch must keep its empty start.
            if (InstanceChecks.isTrue(showDialog)) {
                composer.startReplaceGroup(1235222962);
                boolean dismissChanged = StateHelpers.changedThree(composer, showDialog, viewModel, pendingState);
                Object rememberedDismiss = composer.rememberedValue();
                // Dismissing the dialog runs the action from rememberDialogAction with key 5,
                // which reads pendingState, viewModel and showDialog.
                Function0 onDialogDismiss = (Function0) (dismissChanged || rememberedDismiss == emptyMarker
                        ? ModifierLambdas.rememberDialogAction(composer, pendingState, viewModel, showDialog, 5)
                        : rememberedDismiss);
                String dialogTitle = StringResources.string(composer, 2131953433);
                String confirmLabel = StringResources.string(composer, 2131953432);
                Integer actionStyle = IntConstants.ACTION_STYLE;
                // The confirm action is rebuilt when the dialog state, viewModel or pendingState
                // change, when onDismiss's bits equal 2048, or when onBack's bits equal 32.
                boolean confirmChanged = StateHelpers.changedThree(composer, showDialog, viewModel, pendingState)
                        | dismissBits == 2048 | ComposeFlags.isEqual(backBits, 32);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == emptyMarker) {
                    rememberedConfirm = new ConfirmAction(4, onBack, pendingState, viewModel, onDismiss, showDialog);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                DialogButton confirmButton = new DialogButton(actionStyle, confirmLabel, null, onConfirm, true, false);
                String cancelLabel = StringResources.string(composer, 2131953441);
                boolean cancelChanged = StateHelpers.changedThree(composer, showDialog, viewModel, pendingState);
                Object rememberedCancel = composer.rememberedValue();
                // The cancel button pairs its label with the action for key 6 through
                // dismissAction. The trailing 0 and 262116 are passed through to Dialogs.render.
                Dialogs.render(composer, confirmButton,
                        StateHelpers.dismissAction(cancelLabel, (Function0) (cancelChanged || rememberedCancel == emptyMarker
                                ? ModifierLambdas.rememberDialogAction(composer, pendingState, viewModel, showDialog, 6)
                                : rememberedCancel), true),
                        dialogTitle, null, onDialogDismiss, 0, 262116);
            } else {
                composer.startReplaceGroup(1236620256);
            }
            if (ComposeFlow.endGroupAndIsTracing(composer, false)) {
                CompositionTracing.traceEventEnd(1083907561);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionRestartBlock(onSaved, arguments, onDismiss, onOpenProfile, onBack,
                    resolvedModifier, defaults, changed, 6);
        }
    }

    /**
     * Hosts the lazy list. users is split into pinned and other rows, two effects are tied to the
     * list state, and one remembered content lambda builds the rows. dirty holds users 0,
     * suggestedUsers 1, selectedIds 2, pinnedIds 3, hideCount 4, count 5, canEdit 6,
     * onHeaderAction 7, onToggle 8 and onItemAction 9. dirty1 holds onScroll 0, showAll 1, query 2
     * and modifier 3, with defaults bit 0x2000 for modifier.
     */
    public static final void ItemList(UiComposer composer, UiModifier modifier, String query, Function0 onHeaderAction,
            Function0 onItemAction, Function1 onToggle, Function1 onScroll, UserList users, UserList suggestedUsers,
            UserIdSet selectedIds, UserIdSet pinnedIds, int count, int changed, int changed1, int defaults,
            boolean hideCount, boolean canEdit, boolean showAll) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-1658194818);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlow.bitsSlot0(ChangeChecks.changedAtSlot0(composer, users, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.slot1Bits(ChangeChecks.changedAtSlot1(composer, suggestedUsers, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.objectSlot2(composer, selectedIds);
        }
        int unchangedSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.objectSlot3(composer, pinnedIds);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.booleanSlot4(composer, hideCount);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangedFlags.intSlot5(composer, count);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangedFlags.booleanSlot6(composer, canEdit);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeChecks.instanceSlot7(composer, onHeaderAction);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ChangeChecks.instanceSlot8(composer, onToggle);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ChangeChecks.instanceSlot9(composer, onItemAction);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | InstanceChecks.instanceSlot0(composer, onScroll);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangedFlags.booleanSlot1(composer, showAll);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeChecks.objectSlot2(composer, query);
        }
        int modifierDefault = defaults & 0x2000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(modifier) ? 2048 : unchangedSlot3;
        }
        boolean needsWork;
        // This uses the same test as SectionContent's: dirty must mask with 0x12492493 to
        // 306783378. dirty1 must mask with 0x493 to 1170 (0x492), which is bit 0 clear and bits 1,
        // 4, 7 and 10 set.
        if ((dirty & 0x12492493) == 306783378) {
            needsWork = false;
            if ((dirty1 & 0x493) != 1170) {
                needsWork = true;
            }
        } else {
            needsWork = true;
        }
        if (ComposeFlags.shouldRun(composer, dirty, needsWork)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(2093794850);
            }
            int usersBits = dirty & 0xe;
            // A users slot equal to 4 forces the partition to be recomputed. With bit 3 set, the
            // composer compares users instead. A flagged pinnedIds slot also recomputes.
            boolean partitionChanged = (usersBits == 4 || (dirty & 8) != 0 && composer.changed(users))
                    | ChangeChecks.isSlot3Dirty(dirty);
            Object rememberedPartition = composer.rememberedValue();
            if (partitionChanged || rememberedPartition == RememberSentinel.EMPTY) {
                AbstractCollection pinned = ComposeFlags.newList();
                AbstractCollection others = ComposeFlags.newList();
                // Users keep their input order in both lists. For example, users [a, b, c] with
                // pinnedIds holding only b's id give pinned [b] and others [a, c]. An empty users
                // list gives two empty lists.
                for (Object user : users) {
                    if (pinnedIds.contains(((BuddyItem) user).id)) {
                        pinned.add(user);
                        continue;
                    }
                    others.add(user);
                }
                // Both lists are copied with ImmutableLists.copyOf into a pair, which stays cached
                // until users or pinnedIds are flagged again.
                rememberedPartition = ComposeFlags.pairOf(ImmutableLists.copyOf(pinned), ImmutableLists.copyOf(others));
                composer.updateRememberedValue(rememberedPartition);
            }
            ListPair partition = (ListPair) rememberedPartition;
            UserList pinnedUsers = (UserList) partition.first;
            UserList otherUsers = (UserList) partition.second;
            LazyListState listState = LazyStates.remember(composer);
            boolean stateChanged = composer.changed(listState);
            Object rememberedScroll = composer.rememberedValue();
            if (stateChanged || rememberedScroll == RememberSentinel.EMPTY) {
                rememberedScroll = new ScrollToTopEffect(listState, null, 14);
                composer.updateRememberedValue(rememberedScroll);
            }
            // ScrollToTopEffect is keyed on listState and query, so it is relaunched each time the
            // query string changes.
            ComposeCommon.launchedEffect2(composer, rememberedScroll, listState, query);
            // onScroll is held in a MutableState that the observer effect captures. The effect
            // itself is relaunched only when listState or users change.
            MutableState scrollCallback = UpdatedStates.remember(composer, onScroll);
            boolean observerChanged = ComposeFlags.changedEither(composer, listState, scrollCallback);
            Object rememberedObserver = composer.rememberedValue();
            if (observerChanged || rememberedObserver == RememberSentinel.EMPTY) {
                rememberedObserver = new ScrollObserverEffect(scrollCallback, listState, null, 29);
                composer.updateRememberedValue(rememberedObserver);
            }
            ComposeCommon.launchedEffect2(composer, rememberedObserver, listState, users);
            UiModifier listModifier = ComposeCommon.fillMaxSize(resolvedModifier);
            FlingBehavior fling = FlingBehaviors.create(ScrollDefaults.decay(composer), composer);
            // The content lambda captures pinned and other users, hideCount, count, canEdit,
            // onHeaderAction, users, selectedIds, onToggle, suggestedUsers, onItemAction and
            // showAll. A change flag for any of them rebuilds it.
            boolean contentChanged = ComposeFlags.changedWithFlags(composer, otherUsers,
                    ComposeFlags.changedWithFlag(composer, pinnedUsers, ChangeChecks.isSlot4Dirty(dirty))
                            | ChangeChecks.isSlot5Dirty(dirty) | ChangeChecks.isSlot6Dirty(dirty)
                            | ChangeChecks.isSlot7Dirty(dirty)
                            | (usersBits == 4 || (dirty & 8) != 0 && composer.changedInstance(users))
                            | ChangeChecks.isSlot2Dirty(dirty),
                    ChangeChecks.isSlot8Dirty(dirty))
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(suggestedUsers))
                    | ChangeChecks.isSlot9Dirty(dirty) | ChangedFlags.isSlot1Dirty(dirty1);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == RememberSentinel.EMPTY) {
                rememberedContent = new ItemListContent(onHeaderAction, onItemAction, onToggle, pinnedUsers, users,
                        otherUsers, suggestedUsers, selectedIds, count, hideCount, showAll, canEdit);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 content = (Function1) rememberedContent;
            // The fling behaviour uses the composer's decay settings. The boxed 730 is passed
            // through to LazyLists.column unchanged.
            LazyLists.column(fling, listState, composer, listModifier, NumberConstants.boxed(730), content);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1890057801);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ItemListRestartBlock(resolvedModifier, query, onHeaderAction, onItemAction,
                    onToggle, onScroll, users, suggestedUsers, selectedIds, pinnedIds, count, changed, changed1,
                    defaults, hideCount, canEdit, showAll);
        }
    }

    /**
     * Draws one user row with avatar, name, subtitle and a trailing CheckIndicator. Slots are item
     * 0, selected 1, enabled 2 and onClick 3. Defaults bit 4 marks enabled as omitted and bit 8
     * marks onClick as omitted.
     */
    public static final void ProfileAvatar(UiComposer composer, BuddyItem item, Function0 onClick, int changed,
            int defaults, boolean selected, boolean enabled) {
        Function0 resolvedOnClick = onClick;
        composer.startRestartGroup(1799900202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlow.bitsSlot0(ChangeChecks.changedAtSlot0(composer, item, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.booleanSlot1(composer, selected);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.booleanSlot2(composer, enabled);
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.instanceSlot3(composer, onClick);
        }
        // The flag is false only when dirty & 0x493 equals 1170: bit 0 clear and bits 1, 4, 7 and
        // 10 set.
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.isNot(dirty & 0x493, 1170))) {
            enabled = ComposeCommon.resolveFlagDefault(enabledDefault, enabled);
            SimpleImageUrl url = null;
            if (onClickDefault != 0) {
                // An omitted onClick is passed on as null, not as an empty lambda.
                resolvedOnClick = null;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-348618359);
            }
            String picUrl = item.profilePicUrl;
            boolean urlChanged = composer.changed(picUrl);
            Object rememberedUrl = composer.rememberedValue();
            // The image URL is rebuilt only when profilePicUrl changes. A null picUrl stores null,
            // and because null is not the empty sentinel, it is not recomputed until the URL
            // changes.
            if (urlChanged || rememberedUrl == RememberSentinel.EMPTY) {
                if (picUrl != null) {
                    url = ComposeCommon.imageUrl(picUrl);
                }
                composer.updateRememberedValue(url);
                rememberedUrl = url;
            }
            ImageUrlBase imageUrl = (ImageUrlBase) rememberedUrl;
            String username = item.username;
            String fullName = item.fullName;
            // A blank fullName falls back to the username. For example, a fullName of two spaces
            // gives the username as subtitle, and any other fullName is shown as is.
            String subtitle = Strings.isBlank(fullName) ? username : fullName;
            boolean verified = item.verified;
            // The trailing check is built from selected and enabled. onClick's slot bits (dirty &
            // 0x1c00) are passed in place, and !enabled goes in as the last argument.
            UserRows.render(composer, null, AvatarSizes.MEDIUM, imageUrl, username, subtitle, resolvedOnClick,
                    ComposableLambdas.create(composer, new CheckIndicatorContent(selected, enabled, 0), 980404288), 0,
                    dirty & 0x1c00, 1061023196, verified, !enabled);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(165654377);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ItemRestartBlock(resolvedOnClick, item, changed, defaults, 2, selected,
                    enabled);
        }
    }

    /**
     * Draws a row with a star followed by text in which the part between two markers is a
     * clickable link to onLearnMore. The star is animated when the session config enables it and
     * static otherwise. Only onLearnMore has a slot, and the flag is false only when dirty & 3
     * equals 2.
     */
    public static final void CloseThreadsLink(UiComposer composer, Function0 onLearnMore, int changed) {
        composer.startRestartGroup(635193374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = InstanceChecks.instanceSlot0(composer, onLearnMore) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.isNot(dirty & 3, 2))) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(643558378);
            }
            // linkString takes the two marker strings and a resource id. The markers are searched
            // for and stripped below.
            String text = LayoutHelpers.linkString(composer, "__close_threads_link_start__",
                    "__close_threads_link_end__", 2131953438);
            SessionHolder sessionHolder = LayoutHelpers.currentUserSession(composer);
            boolean sessionChanged = composer.changed(sessionHolder);
            Object rememberedAnimate = composer.rememberedValue();
            // showAnimation starts from the session config value checked with isEnabled, and is
            // recreated when the session holder changes.
            MutableState showAnimation = (MutableState) (sessionChanged || rememberedAnimate == RememberSentinel.EMPTY
                    ? StateHelpers.rememberMutableState(composer,
                            ComposeFlags.isEnabled(ComposeFlags.sessionConfig(sessionHolder, false), 36329350242198870L))
                    : rememberedAnimate);
            AnimationPlayer player = AnimationPlayers.remember(composer);
            boolean playerChanged = ComposeFlags.changedEither(composer, showAnimation, player);
            Object rememberedEffect = composer.rememberedValue();
            // The animation effect is rebuilt when showAnimation or player change. It is
            // relaunched when player changes.
            if (playerChanged || rememberedEffect == RememberSentinel.EMPTY) {
                rememberedEffect = new AnimationEffect(showAnimation, player, null, 2);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeCommon.launchedEffect(composer, rememberedEffect, player);
            long linkColor = ComposeCommon.linkColor(composer);
            // onLearnMore is held in a MutableState that the link callback reads. The annotated
            // text is then rebuilt only when text or linkColor change, not when the callback
            // changes.
            MutableState learnMoreCallback = UpdatedStates.remember(composer, onLearnMore);
            boolean textChanged = ComposeFlow.changedTextAndColor(composer, text, linkColor);
            Object rememberedText = composer.rememberedValue();
            if (textChanged || rememberedText == RememberSentinel.EMPTY) {
                FontWeightSpec weight = FontWeightSpec.EMPHASIS;
                long unspecifiedSize = TextUnits.UNSPECIFIED;
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                SpanStyleSpec spanStyle = new SpanStyleSpec(null, null, null, null, weight, null, null, null, null,
                        null, linkColor, unspecifiedSize, unspecifiedSize, unspecifiedColor);
                LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
                StateCallback callback = new StateCallback(learnMoreCallback, 170);
                // Both indexes are taken from the text before either marker is removed. For
                // example, "Read " + start marker + "more" + end marker gives start 5 and end 37,
                // so the link covers 5 to 9, the word "more".
                int start = Strings.indexOf(text, "__close_threads_link_start__", 0, false);
                int end = Strings.indexOf(text, "__close_threads_link_end__", 0, false);
                AnnotatedBuilder builder = ChangedFlags.annotatedBuilder(StringReplace.replace(
                        StringReplace.replace(text, "__close_threads_link_start__", "", false),
                        "__close_threads_link_end__", "", false));
                // If either marker is missing or the end does not come after the start, both
                // markers are still stripped but no link is added.
                if (start >= 0 && end > start) {
                    LinkClickListener listener = new LinkClickListener(callback, 0);
                    // 28 is the length of the removed start marker
                    builder.addLink(new ClickableLink(listener, linkStyles, "close_threads_learn_more"), start, end - 28);
                }
                rememberedText = builder.build();
                composer.updateRememberedValue(rememberedText);
            }
            AnnotatedText annotated = (AnnotatedText) rememberedText;
            AlignmentSpec center = Alignments.CENTER;
            EmptyModifier empty = UiModifier.EMPTY;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            float space4 = TdsSpacing.space4;
            UiModifier rowModifier = PaddingModifiers.each(fillWidth, space4, space4, space4, TdsSpacing.space1);
            // The row aligns children to the centre vertically, and its node is closed by
            // endNodeAndIsTracing.
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, composer, center, 48);
            int keyHash = ComposeCommon.toInt(ComposeNodes.currentCompositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = NodeModifiers.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            NodeStarts.startNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeCommon.applyMeasurePolicy(composer, rowPolicy, setPolicy);
            NodeSetter setKeyHash = ChangeChecks.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashBlock = NodeSetters.KEY_HASH_BLOCK;
            NodeSetter setModifier = ComposeFlow.applyModifier(composer, materialized, keyHashBlock);
            ScopeInstance scope = ScopeInstance.INSTANCE;
            // Only the animated branch opens a nested box node, closed by endGroup(…, true). The
            // endGroup after the if closes the replace group for both branches.
            if (InstanceChecks.isTrue(showAnimation)) {
                composer.startReplaceGroup(-1481979516);
                UiModifier boxModifier = SizeModifiers.largeIconSize(empty);
                LayoutPolicy boxPolicy = ComposeCommon.defaultBoxPolicy(false);
                int boxKeyHash = ComposeFlow.currentKeyHash(composer);
                LocalsMap boxLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier boxMaterialized = NodeModifiers.materialize(composer, boxModifier);
                NodeStarts.startNode(composer, composerImpl, constructor);
                NodeUpdates.set(composer, boxPolicy, setPolicy);
                NodeUpdates.set(composer, boxLocals, setLocals);
                ComposeFlow.applyKeyHash(composer, keyHashBlock, setKeyHash, boxKeyHash);
                NodeUpdates.set(composer, boxMaterialized, setModifier);
                boolean animationChanged = composer.changed(showAnimation);
                Object rememberedFinish = composer.rememberedValue();
                Function0 onFinished = (Function0) (animationChanged || rememberedFinish == RememberSentinel.EMPTY
                        ? ComposeFlow.rememberStateAction(composer, showAnimation, 38) : rememberedFinish);
                // The animation is sized to itemSize. onFinished comes from rememberStateAction on
                // showAnimation and is rebuilt when that state changes.
                StarAnimationView.render(composer, SizeModifiers.size(empty, itemSize), player, onFinished, 48, 0);
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(-1481624876);
                IconPainter star = PainterResources.painterResourceSized(composer,
                        R.drawable.barcelona_close_threads_star_44, 0, 2, false);
                long tint = ColorValues.UNSPECIFIED;
                IconImage.renderTinted(composer, SizeModifiers.largeIconSize(empty), star, tint);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // A space3 gap separates the star from the text.
            ComposeCommon.horizontalSpacer(composer, empty, TdsSpacing.space3);
            long textColor = ComposeCommon.primaryColor(composer);
            TextStyleSpec textStyle = ComposeCommon.bodyTextStyle(composer);
            TextViews.annotatedText(composer, scope.scoped(empty), annotated, textStyle, textColor);
            if (CompositionTracing.endNodeAndIsTracing(composerImpl, true)) {
                CompositionTracing.traceEventEnd(2058514196);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FunctionRestartBlock(onLearnMore, changed, 32);
        }
    }

    /**
     * Draws a centred caption with the selected count and, when an action is given, a tappable
     * action caption. Slots are count 0, enabled 1 and onAction 2. Defaults bit 2 marks enabled as
     * omitted and bit 4 marks onAction as omitted.
     */
    public static final void ProfileCountLabel(UiComposer composer, Function0 onAction, int count, int changed,
            int defaults, boolean enabled) {
        Function0 resolvedOnAction = onAction;
        int enabledValue = enabled ? 1 : 0;
        composer.startRestartGroup(-1543336142);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.intSlot0(composer, count) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.booleanSlot1(composer, enabled);
        }
        int actionDefault = defaults & 4;
        if (actionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= InstanceChecks.instanceSlot2(composer, onAction);
        }
        // The flag is false only when dirty & 0x93 equals 146 (0x92).
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.isNot(dirty & 0x93, 146))) {
            enabledValue = ComposeCommon.resolveDefault(enabledDefault, enabled) ? 1 : 0;
            Function0 action = null;
            // An omitted onAction stays null, which later drops the action caption.
            if (actionDefault == 0) {
                action = resolvedOnAction;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-1233969568);
            }
            AlignmentSpec center = Alignments.CENTER;
            EmptyModifier empty = UiModifier.EMPTY;
            UiModifier boxModifier = LayoutHelpers.wrapHeight(SizeModifiers.FILL_MAX_WIDTH);
            LayoutPolicy boxPolicy = ComposeCommon.boxPolicy(composer, center);
            int keyHash = ComposeNodes.keyHashOf(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = NodeModifiers.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            NodeStarts.startNode(composer, composerImpl, constructor);
            NodeUpdates.updateAll(composer, boxPolicy, locals, materialized, keyHash);
            ScopeInstance scope = ScopeInstance.INSTANCE;
            String label;
            // Count 0 uses stringWithCount with 50 and its own resource id. For example, count 7
            // uses the count plural with countArgs(7, 50) and quantity 7.
            if (count == 0) {
                composer.startReplaceGroup(-2127382122);
                label = PluralHelpers.stringWithCount(composer, 50, 2131953344);
            } else {
                composer.startReplaceGroup(-2127193642);
                label = StringResources.plural(composer, FormatArgs.countArgs(count, 50),
                        R.plurals.barcelona_buddy_list_profile_count, count);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            long color = ComposeCommon.primaryColor(composer);
            TextStyleSpec style = ComposeCommon.captionTextStyle(composer);
            TextViews.text(composer, scope.scoped(empty), style, label, color);
            // The action caption's alpha comes from Opacity.forFlag(enabledValue), and it is
            // clickable only when enabledValue is nonzero. A disabled label stays visible but does
            // not react.
            if (action != null) {
                composer.startReplaceGroup(-2126758185);
                String actionLabel = StringResources.string(composer, 2131953343);
                long actionColor = ComposeCommon.primaryColor(composer);
                TextStyleSpec actionStyle = ComposeCommon.captionTextStyle(composer);
                UiModifier actionModifier = LambdaFactories.clickable(
                        AlphaModifier.apply(empty, Opacity.forFlag(enabledValue)), null, action, 0, enabledValue != 0);
                resolvedOnAction = action;
                TextViews.text(composer, actionModifier, actionStyle, actionLabel, actionColor);
            } else {
                resolvedOnAction = action;
                composer.startReplaceGroup(-2126270772);
            }
            // This single call ends the action replace group and the box node opened with
            // startNode, for either branch.
            if (ComposeFlow.endAndIsTracing(composerImpl, false, true)) {
                CompositionTracing.traceEventEnd(1880035198);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block stores the resolved action and enabled value with the original changed and
            // defaults words.
            restartScope.updateBlock = new CountRestartBlock(resolvedOnAction, count, changed, defaults, 0,
                    enabledValue != 0);
        }
    }
}
