/*
 * Renders a searchable emoji picker: a search field bound to a remembered query, a grid whose
 * loading state is chosen from remembered lists and flags, and an optional variant popup for a
 * selected emoji. Change bits for each argument are folded into a dirty mask first, and the body
 * is skipped when the composer allows it. Inside, remembered values are read in a fixed order.
 * Objects such as the searcher, emoji list, holders and loader are rebuilt only when the logger or
 * source slots changed. A loader built from these objects is handed to an effect together with
 * items and logger. A query task is handed to a second effect together with the current query
 * text.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.common.session.UserSession;
import com.dalnera.ui.emoji.Emoji;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EmojiPickerRenderer {
    /**
     * flags carries two change bits per slot: callback 0x6, modifier 0x30, columns 0x180, source
     * 0xc00, eventLogger 0x6000, variantsEnabled 0x30000 and searchFlag 0x180000; flags2 bits 0x2
     * through 0x40 mark modifier through searchFlag, in that order, as omitted.
     */
    public static final void renderEmojiPicker(Composer composer0, Modifier3 modifier0, SuspendFunction2 callback, SubListableList source,
            EventLogger13 eventLogger, int columns, int flags, int flags2, boolean variantsEnabled, boolean searchFlag) {
        Modifier3 modifier = modifier0;
        SubListableList items = source;
        EventLogger13 logger = eventLogger;
        Preconditions.checkIndex(callback, 0);
        composer0.startRestartGroup(-85955447);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = HashUtils3.changedInstanceBits(composer0, callback) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = flags2 & 2;
        if (modifierDefault != 0) {
            // An omitted argument gets both of its slot bits set, so no change check runs for it.
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= HashUtils3.changedBitsSlot1(composer0, modifier0);
        }
        int columnsDefault = flags2 & 4;
        if (columnsDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeHelpers.changedIntBits(composer0, columns);
        }
        int sourceDefault = flags2 & 8;
        if (sourceDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= CollectionUtils4.bitsForSlot3(ComposeChangeBits.isChangedSlot3(composer0, source, flags) ? 1 : 0);
        }
        int loggerDefault = flags2 & 0x10;
        if (loggerDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedObjectSlot4(composer0, eventLogger);
        }
        int variantsDefault = flags2 & 0x20;
        int variantsBits = 196608;
        if (variantsDefault == 0) {
            if ((flags & 0x30000) == 0) {
                variantsBits = ComposeHelpers.changedBoolSlot5(composer0, variantsEnabled);
                dirty |= variantsBits;
            }
        } else {
            dirty |= variantsBits;
        }
        int searchFlagDefault = flags2 & 0x40;
        int searchFlagBits = 1572864;
        if (searchFlagDefault == 0) {
            if ((flags & 0x180000) == 0) {
                searchFlagBits = ComposeHelpers.changedBoolSlot6(composer0, searchFlag);
                dirty |= searchFlagBits;
            }
        } else {
            dirty |= searchFlagBits;
        }
        if (CollectionUtils4.shouldRecompose(composer0, dirty, ComposeChangeBits.isChangedBitsDifferentK(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            // Omitted arguments resolve here: six columns, the shared default list and the default
            // logger; the two booleans are resolved by ImageUrlFactory helpers from their default
            // bits.
            if (columnsDefault != 0) {
                columns = 6;
            }
            if (sourceDefault != 0) {
                items = MyFrameLayout20.DEFAULT;
            }
            if (loggerDefault != 0) {
                logger = MediaType6.DEFAULT;
            }
            variantsEnabled = ImageUrlFactory.resolveBooleanDefault(variantsDefault, variantsEnabled);
            searchFlag = ImageUrlFactory.applyBooleanDefault(searchFlagDefault, searchFlag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1722541086);
            }
            UserSession session = SessionProvider5.currentSession(composer0);
            // Each rememberedValue call reads the next slot of this group, so these reads must
            // keep their order and must not become conditional. A slot holding ComposerEmpty.EMPTY
            // marks first composition and triggers creation.
            Object rememberedQuery = composer0.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Initial states: the query is "", results are an empty list, searching is false,
            // selected is null and position is PackedPosition(0L).
            MutableState queryState = (MutableState) (rememberedQuery == empty ? ComposeHelpers.rememberParcelableState(composer0, "") : rememberedQuery);
            Object rememberedResults = composer0.rememberedValue();
            MutableState resultsState = (MutableState) (rememberedResults == empty ? HashUtils3.rememberMutableState(composer0, EmptyList2.EMPTY) : rememberedResults);
            MutableState searchingState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer0, empty, false);
            Object rememberedSelected = composer0.rememberedValue();
            MutableState selectedState = (MutableState) (rememberedSelected == empty ? ComposeHelpers.rememberParcelableState(composer0, null) : rememberedSelected);
            Object position = composer0.rememberedValue();
            if (position == empty) {
                position = HashUtils3.rememberMutableState(composer0, new PackedPosition(0L));
            }
            // loggerBits isolates the logger slot; bit 0x4000 (16384) set means the logger
            // changed, which forces a new searcher built from the session, a results filter and
            // searchFlag.
            int loggerBits = 0xe000 & dirty;
            boolean loggerChanged = CollectionUtils4.hasBit(loggerBits, 16384);
            Object searcher = composer0.rememberedValue();
            if (loggerChanged || searcher == empty) {
                searcher = ((EmojiSearchFactory) ServiceRegistry.get(372)).create(session, new EmojiFilterCallback(3, resultsState, logger), searchFlag);
                composer0.updateRememberedValue(searcher);
            }
            // sourceBits isolates the source slot: exactly 0x800 means changed, while bit 0x1000
            // defers to the composer's own comparison of items. The same key test is repeated
            // before each of the next three remembered objects, so the emoji list, holder and
            // result holder are replaced together whenever the source or the logger changes.
            int sourceBits = dirty & 0x1c00;
            boolean listKeysChanged = (sourceBits == 2048 || (dirty & 0x1000) != 0 && composer0.changedInstance(items))
                    | CollectionUtils4.hasBit(loggerBits, 16384);
            Object rememberedList = composer0.rememberedValue();
            if (listKeysChanged || rememberedList == empty) {
                rememberedList = new SnapshotStateList<>();
                ((ComposerImpl) composer0).recordValue(rememberedList);
            }
            SnapshotStateList emojiList = (SnapshotStateList) rememberedList;
            boolean holderKeysChanged = (sourceBits == 2048 || (dirty & 0x1000) != 0 && composer0.changedInstance(items))
                    | CollectionUtils4.hasBit(loggerBits, 16384);
            Object holder = composer0.rememberedValue();
            if (holderKeysChanged || holder == empty) {
                holder = CollectionUtils4.newEmptyHolder();
                composer0.updateRememberedValue(holder);
            }
            boolean resultKeysChanged = (sourceBits == 2048 || (dirty & 0x1000) != 0 && composer0.changedInstance(items))
                    | CollectionUtils4.hasBit(loggerBits, 16384);
            Object resultHolder = composer0.rememberedValue();
            if (resultKeysChanged || resultHolder == empty) {
                resultHolder = new ResultHolder();
                ((ComposerImpl) composer0).recordValue(resultHolder);
            }
            boolean sourceChanged = sourceBits == 2048 || (dirty & 0x1000) != 0 && composer0.changed(items);
            // The loader is rebuilt when the result holder, session, holder or emoji list compare
            // as changed, or when the logger or source did, so it does not keep references to
            // objects replaced above.
            boolean loadKeysChanged = CollectionUtils4.changedOr(composer0, resultHolder,
                    ChangeChecks.anyChanged(composer0, session, holder, emojiList, CollectionUtils4.hasBit(loggerBits, 16384) | sourceChanged));
            Object loader = composer0.rememberedValue();
            if (loadKeysChanged || loader == empty) {
                loader = new SuspendWorker3(logger, holder, resultHolder, emojiList, session, items, null, 8);
                composer0.updateRememberedValue(loader);
            }
            // Items and logger are passed together with the loader.
            ImageUrlFactory.setEffectState(composer0, loader, items, logger);
            Object query = queryState.getValue();
            // The query task is rebuilt only when the searcher instance changed; it is then passed
            // with the query value read just above.
            boolean searcherChanged = composer0.changed(searcher);
            Object queryTask = composer0.rememberedValue();
            if (searcherChanged || queryTask == empty) {
                queryTask = new SearchQueryTask(resultsState, searchingState, queryState, searcher, null, 27);
                composer0.updateRememberedValue(queryTask);
            }
            ImageUrlFactory.setSingleKeyEffect(composer0, queryTask, query);
            Modifier3 filled = ComposeModifierHelpers.fillMaxWidthModifier(modifier);
            LayoutPolicy policy = ComposeUtils.rememberBoxPolicy(composer0, 0);
            int compositeKey = ComposeNodes.currentCompositeKey(composer0);
            ComposerImpl composerImpl = (ComposerImpl) composer0;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer0, filled);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // Creating the box node needs an applier on the ComposerImpl; without one the helper
            // reports it and the method throws instead of emitting a node.
            if (composerImpl.applier == null) {
                ComposeNodes.reportInvalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            // The node is created, then updated with the box policy, the local map, the
            // materialized modifier and the composite key. The search field and content below are
            // emitted inside it until endNode closes it.
            NodeHelpers.createNode(composer0, composerImpl, factory);
            NodeUpdater.updateNode(composer0, policy, localMap, materialized, compositeKey);
            String queryText = ComposeModifierHelpers.readString(queryState);
            SearchFieldOptions fieldOptions = new SearchFieldOptions(null, null, null, -1, 0, 3);
            Modifier3 fieldModifier = PaddingModifiers.defaultPadding(SheetModifiers.BASE);
            Object onQueryChange = composer0.rememberedValue();
            // The query change handler is remembered on first composition only, so later passes
            // reuse the same setter over queryState.
            SearchField.render(null, null, fieldOptions, composer0, fieldModifier, null, queryText, null, null,
                    (Function1) (onQueryChange == empty ? ComposeUtils.stateSetterLambda(composer0, queryState, 233) : onQueryChange),
                    12582960, 888, 0L);
            Object longPressHandler = composer0.rememberedValue();
            if (longPressHandler == empty) {
                // Created once, the handler holds selectedState and position, which the variant
                // popup below reads.
                longPressHandler = new EmojiLongPressHandler(20, selectedState, position);
                composer0.updateRememberedValue(longPressHandler);
            }
            // The state is picked in priority order. An empty emoji list means initial loading,
            // and an active search means search loading. Empty results with a non-empty query mean
            // no results, and anything else is content. For example, with a loaded list, no search
            // running and a query "xq" matching nothing, NO_RESULTS is shown; with an empty query,
            // CONTENT is shown even if results are empty.
            LoadingStateSwitcher.render(composer0,
                    emojiList.isEmpty() ? PickerLoadState.INITIAL_LOADING
                    : HashUtils3.readBoolean(searchingState) ? PickerLoadState.SEARCH_LOADING
                    : ComposeModifierHelpers.readList(resultsState).isEmpty() && TextStates.length(queryState) > 0
                            ? PickerLoadState.NO_RESULTS : PickerLoadState.CONTENT,
                    "emoji_picker_content",
                    ComposableLambdas.remember(composer0, new EmojiGridContent(longPressHandler, resultsState, holder, resultHolder,
                            queryState, callback, emojiList, columns, 1, variantsEnabled), 740128898));
            ComposerImpl.endNode(composerImpl, true);
            Emoji selected;
            Emoji[] variants;
            // Shows the variant popup only for a selected emoji that has variants
            if (variantsEnabled && (selected = (Emoji) selectedState.getValue()) != null
                    && (variants = EmojiVariants.forEmoji(selected.text, true)) != null && variants.length != 0) {
                // The two branches open groups with different keys, so showing or hiding the popup
                // does not mix its remembered slots with those of the empty branch.
                composer0.startReplaceableGroup(-889801247);
                Object density = LocalReader.read(LocalDensity.DENSITY, composerImpl);
                // The popup is placed from the remembered long-press position and the current
                // density.
                VariantPopupPosition popupPosition = new VariantPopupPosition(0, position, density);
                Object onDismiss = composer0.rememberedValue();
                Function0 dismiss = (Function0) (onDismiss == empty ? ComposeUtils.stateResetLambda(composer0, selectedState, 391) : onDismiss);
                PopupHost.show(composer0, popupPosition, new PopupOptions(262144, true, true), dismiss,
                        ComposableLambdas.remember(composer0, new EmojiVariantContent(4, callback, selectedState, variants), -945776190),
                        3504, 0);
            } else {
                composer0.startReplaceableGroup(-887348775);
            }
            if (ComposerTracing.endGroupAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(239007388);
            }
        } else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer0.endRestartGroup();
        if (endRestartGroup != null) {
            // The update captures the resolved items, modifier and logger, not the raw arguments.
            endRestartGroup.block = new ConversationUpdateCallback(items, modifier, logger, callback, columns, flags, flags2, 3,
                    searchFlag, variantsEnabled);
        }
    }
}
