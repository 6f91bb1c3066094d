/*
 * Renders a series-insights screen with Jetpack Compose. SeriesInsightsTab picks which of three
 * insight sources in reelsState is active and derives from it a load state, settled and content
 * flags, and a status label. It then builds a column holding an action bar, a divider shown when
 * the list is scrolled, and a lazy column whose item content is a remembered lambda. EngagementBar
 * normalizes four engagement counts, launches tracking effects tied to a surface tracker and saved
 * state, and renders the counts in a different way for each load-state ordinal. Both methods
 * follow one protocol: the caller's changed and defaults bitmasks, merged with composer
 * comparisons, decide whether the body runs. Omitted parameters are replaced, and a restart object
 * is registered at the end so the composer can call the method again with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Holds two static composable functions; being abstract, it cannot be instantiated directly.
 */
public abstract class SeriesInsightsTabs {
    /**
     * Draws one insights tab. The three changed ints carry per-parameter change bits from the
     * caller in three-bit slots, and bit 0 of the first int marks a forced run. The defaults int
     * has one bit per parameter the caller omitted, starting at 0x10 for modifier. The method
     * merges these bits with its own comparisons and skips work when nothing relevant changed.
     * Otherwise it rebuilds or reuses remembered objects, so callbacks and derived state keep
     * their identity across recompositions.
     */
    public static final void SeriesInsightsTab(LazyListState listState, UiComposer composer, UiModifier modifier,
            TabConfig tabConfig, LoadState loadState, ReelsState reelsState, Float likesCount, Float commentsCount,
            Float sharesCount, Float savesCount, String description, Function0 onCommentsClick, Function0 onLikesClick,
            Function0 onShareClick, Function0 onSavesClick, Function0 onProfileComponentClick,
            Function0 onTabReselected, Function1 formatViewCount, Function1 formatLikeCount, Function1 formatCount,
            Lambda2 statItemContent, int changed, int changed1, int changed2, int defaults, boolean isErrorState,
            boolean isContentReady) {
        // Working copies start as the arguments; the default block below may overwrite them, while
        // the raw arguments keep feeding the change checks.
        UiModifier resolvedModifier = modifier;
        TabConfig resolvedTabConfig = tabConfig;
        LoadState resolvedLoadState = loadState;
        Float resolvedLikes = likesCount;
        Float resolvedComments = commentsCount;
        Float resolvedShares = sharesCount;
        Float resolvedSaves = savesCount;
        Lambda2 resolvedStatItemContent = statItemContent;
        Function0 resolvedOnCommentsClick = onCommentsClick;
        Function0 resolvedOnLikesClick = onLikesClick;
        Function0 resolvedOnShareClick = onShareClick;
        Function0 resolvedOnSavesClick = onSavesClick;
        Function0 resolvedOnProfileComponentClick = onProfileComponentClick;
        Function1 resolvedFormatCount = formatCount;
        Function0 resolvedOnTabReselected = onTabReselected;
        LazyListState resolvedListState = listState;
        // reelsState is required, because every branch below reads its source and one of its three
        // insight objects.
        ParamChecks.checkNotNull(reelsState, 0);
        // Both formatter functions are checked here; the int returned is reused later as the
        // argument to each TabEntry.of and to ListStates.remember.
        int initialIndex = ComposeHelpers.checkBothNotNull(formatViewCount, formatLikeCount, 2);
        // The group key identifies this call site. It must pair with endRestartGroup at the bottom
        // on every path, including the skip path.
        composer.startRestartGroup(-1742149578);
        // Bit masks record which parameters changed since the last composition.
        int dirty;
        // Slot 0 of dirty is reelsState. When the caller left its two change bits at zero, meaning
        // unknown, the composer compares the instance with the previous one; otherwise the
        // caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstanceSlot0(composer, reelsState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, description);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot2(composer, formatViewCount);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedInstanceSlot3(composer, formatLikeCount);
        }
        // For a defaulted parameter the slot gets both change bits (0x6000 for slot 4), so it
        // counts as fixed and is never compared.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.changedSlot4(composer, modifier);
        }
        int likesDefault = defaults & 0x20;
        // These constants are the both-bits pattern for slots 5 to 9 (196608 is 0x30000). Because
        // dirty and dirty1 share one slot layout, the ones not overwritten are reused below for
        // dirty1's defaulted slots.
        int slot5Bits = 196608;
        if (likesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= SlotFlags.changedSlot5(composer, likesCount);
        }
        int commentsDefault = defaults & 0x40;
        int slot6Bits = 1572864;
        if (commentsDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= SlotFlags.changedSlot6(composer, commentsCount);
        }
        int slot7Bits = 12582912;
        int sharesDefault;
        if ((sharesDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= SlotFlags.changedSlot7(composer, sharesCount);
        }
        int savesDefault = defaults & 0x100;
        int slot8Bits = 100663296;
        if (savesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= SlotFlags.changedSlot8(composer, savesCount);
        }
        // Load state is compared by ordinal, with -1 standing for null, so a null state and a real
        // state never compare equal.
        int loadStateDefault = defaults & 0x200;
        int slot9Bits = 805306368;
        if (loadStateDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                int loadStateOrdinal;
                if (loadState == null) {
                    loadStateDefault = 0;
                    loadStateOrdinal = -1;
                } else {
                    loadStateOrdinal = loadState.ordinal();
                    loadStateDefault = 0;
                }
                slot9Bits = SlotFlags.changedIntSlot9(composer, loadStateOrdinal);
                dirty |= slot9Bits;
            }
        } else {
            dirty |= slot9Bits;
        }
        // dirty1 starts here. Slot 0 is tabConfig, and slots 1 to 9 hold the two booleans,
        // onCommentsClick, onLikesClick, statItemContent, onShareClick, onSavesClick,
        // onProfileComponentClick and formatCount, in that order.
        int tabConfigDefault = defaults & 0x400;
        int dirty1Partial;
        if (tabConfigDefault != 0) {
            dirty1Partial = changed1 | 6;
        } else {
            tabConfigDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1Partial = changed1 | ChangedFlags.changedSlot0(composer, tabConfig);
            } else {
                dirty1Partial = changed1;
            }
        }
        int errorFlagDefault = defaults & 0x800;
        if (errorFlagDefault != 0) {
            dirty1Partial |= 0x30;
        } else {
            errorFlagDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1Partial |= ComposeFlags.changedBooleanSlot1(composer, isErrorState);
            }
        }
        int contentFlagDefault;
        if ((contentFlagDefault = defaults & 0x1000) != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= ComposeFlags.changedBooleanSlot2(composer, isContentReady);
        }
        int onCommentsDefault;
        if ((onCommentsDefault = defaults & 0x2000) != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= SlotFlags.changedInstanceSlot3(composer, onCommentsClick);
        }
        // dirty1 is first given the defaulted pattern for onLikesClick; it is reset to
        // dirty1Partial only when onLikesClick was actually passed.
        int dirty1 = dirty1Partial | 0x6000;
        int onLikesDefault;
        if ((onLikesDefault = defaults & 0x4000) == 0) {
            dirty1 = dirty1Partial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirty1Partial | ChangedFlags.changedInstanceSlot4(composer, onLikesClick);
            }
        }
        int statItemDefault = defaults & 0x8000;
        if (statItemDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                slot5Bits = SlotFlags.changedInstanceSlot5(composer, statItemContent);
                dirty1 |= slot5Bits;
            }
        } else {
            dirty1 |= slot5Bits;
        }
        int onShareDefault = defaults & 0x10000;
        if (onShareDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                slot6Bits = SlotFlags.changedInstanceSlot6(composer, onShareClick);
                dirty1 |= slot6Bits;
            }
        } else {
            dirty1 |= slot6Bits;
        }
        int onSavesDefault = defaults & 0x20000;
        if (onSavesDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                slot7Bits = SlotFlags.changedInstanceSlot7(composer, onSavesClick);
                dirty1 |= slot7Bits;
            }
        } else {
            dirty1 |= slot7Bits;
        }
        int onProfileDefault = defaults & 0x40000;
        if (onProfileDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                slot8Bits = SlotFlags.changedInstanceSlot8(composer, onProfileComponentClick);
                dirty1 |= slot8Bits;
            }
        } else {
            dirty1 |= slot8Bits;
        }
        int formatCountDefault = defaults & 0x80000;
        int formatCountBits = 805306368;
        if (formatCountDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                formatCountBits = SlotFlags.changedInstanceSlot9(composer, formatCount);
                dirty1 |= formatCountBits;
            }
        } else {
            dirty1 |= formatCountBits;
        }
        // dirty2 holds only two slots: onTabReselected in slot 0 and listState in slot 1.
        int onTabReselectedDefault = defaults & 0x100000;
        int dirty2;
        if (onTabReselectedDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangedFlags.changedInstanceSlot0(composer, onTabReselected);
        } else {
            dirty2 = changed2;
        }
        // When listState is defaulted it reports 16 (unchanged) here. Its real value is remembered
        // later, and its bits are cleared at that point.
        if ((changed2 & 0x30) == 0) {
            int listStateBits;
            if ((defaults & 0x200000) == 0) {
                boolean listStateChanged = composer.changed(listState);
                listStateBits = 32;
                if (!listStateChanged) {
                    listStateBits = 16;
                }
            } else {
                listStateBits = 16;
            }
            dirty2 |= listStateBits;
        }
        boolean shouldRun;
        // The mask keeps bit 0 and the low change bit of each of the ten slots. A match with
        // 306783378 (0x12492492) means no slot of dirty or dirty1 reported a change and no run was
        // forced. dirty2's two slots are then tested the same way, with mask 0x13 against 18.
        // shouldRun and dirty are then handed to shouldExecute.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, shouldRun)) {
            // Defaults are bracketed by startDefaults. On a forced run with valid stored defaults,
            // the default computations are skipped through skipToGroupEnd.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Even when defaults are skipped, a defaulted listState has its dirty2 slot
                // cleared, matching the path that remembers it below.
                if ((defaults & 0x200000) != 0) {
                    dirty2 &= ~0x70;
                }
            } else {
                // Default values for parameters flagged as omitted.
                if (modifierDefault != 0) {
                    // Omitted parameters get their fallbacks: null for the four counts and
                    // statItemContent, CONTENT for load state, a TabConfig built from four nulls
                    // and true, and remembered lambdas for several callbacks.
                    resolvedModifier = UiModifier.EMPTY;
                }
                if (likesDefault != 0) {
                    resolvedLikes = null;
                }
                if (commentsDefault != 0) {
                    resolvedComments = null;
                }
                if (sharesDefault != 0) {
                    resolvedShares = null;
                }
                if (savesDefault != 0) {
                    resolvedSaves = null;
                }
                if (loadStateDefault != 0) {
                    resolvedLoadState = LoadState.CONTENT;
                }
                if (tabConfigDefault != 0) {
                    resolvedTabConfig = new TabConfig(null, null, null, null, true);
                }
                isErrorState = ComposeDefaults.booleanDefault(errorFlagDefault, isErrorState);
                isContentReady = ComposeDefaults.secondBooleanDefault(contentFlagDefault, isContentReady);
                if (onCommentsDefault != 0) {
                    // An omitted callback is remembered in the current slot. Only when that slot
                    // is still empty is a new one created, so later passes reuse the same
                    // instance.
                    Object cached = composer.rememberedValue();
                    resolvedOnCommentsClick = (Function0) (cached == SlotMarker.EMPTY
                            ? LambdaCache.rememberAction(composer, 98) : cached);
                }
                // onLikesClick, onProfileComponentClick and onTabReselected are resolved by
                // actionDefault from the raw argument and its default bit, not from a remembered
                // lambda.
                resolvedOnLikesClick = ComposeStates.actionDefault(onLikesClick, onLikesDefault);
                if (statItemDefault != 0) {
                    resolvedStatItemContent = null;
                }
                if (onShareDefault != 0) {
                    Object cached = composer.rememberedValue();
                    resolvedOnShareClick = (Function0) (cached == SlotMarker.EMPTY
                            ? CallbackCache.rememberCallback(composer, 99) : cached);
                }
                if (onSavesDefault != 0) {
                    Object cached = composer.rememberedValue();
                    resolvedOnSavesClick = (Function0) (cached == SlotMarker.EMPTY
                            ? LambdaCache.rememberAction(composer, 100) : cached);
                }
                resolvedOnProfileComponentClick = ComposeStates.actionDefault(onProfileComponentClick,
                        onProfileDefault);
                if (formatCountDefault != 0) {
                    Object cached = composer.rememberedValue();
                    resolvedFormatCount = (Function1) (cached == SlotMarker.EMPTY
                            ? LambdaCache.rememberMapper(composer, 89) : cached);
                }
                resolvedOnTabReselected = ComposeStates.actionDefault(onTabReselected, onTabReselectedDefault);
                if ((defaults & 0x200000) != 0) {
                    // A defaulted list state is remembered here. Its dirty2 slot is then cleared
                    // to zero, so the list-change check further down must ask the composer.
                    resolvedListState = ListStates.remember(composer, 0, 0, initialIndex);
                    dirty2 &= ~0x70;
                }
            }
            if (ComposeStates.isTraceActive(composer)) {
                TraceHelpers.traceStart(-213752092);
            }
            // The three tab titles come from string resources. tabs is rebuilt when any title
            // changed or the slot is empty, and reused otherwise.
            String firstLabel = Strings.resource(composer, 2131969047);
            String secondLabel = Strings.resource(composer, 2131969046);
            String currentLabel = Strings.resource(composer, 2131969045);
            boolean labelsChanged = SlotFlags.changedAny(composer, firstLabel, secondLabel, currentLabel);
            Object cachedTabs = composer.rememberedValue();
            TabList tabs = (TabList) (labelsChanged || cachedTabs == SlotMarker.EMPTY
                    ? TabHelpers.rememberTabs(composer, new TabEntry[]{TabEntry.of(firstLabel, initialIndex),
                            TabEntry.of(secondLabel, initialIndex), TabEntry.of(currentLabel, initialIndex)})
                    : cachedTabs);
            // The source ordinal picks which insight object drives the tab: 0 is primary, 1
            // secondary and 2 tertiary. Any other ordinal throws.
            int selectedIndex = reelsState.source.ordinal();
            LoadState activeState;
            if (selectedIndex != 0) {
                if (selectedIndex != 1) {
                    if (selectedIndex != 2) {
                        throw ComposeChecks.unexpectedBranch();
                    }
                    activeState = reelsState.tertiary.loadState;
                } else {
                    activeState = reelsState.secondary.loadState;
                }
            } else {
                activeState = reelsState.primary.loadState;
            }
            // isSettled is true for CONTENT and for ERROR and false for every other state, so IDLE
            // and LOADING count as unsettled.
            LoadState contentState = LoadState.CONTENT;
            boolean isSettled;
            if (activeState != contentState) {
                LoadState errorState = LoadState.ERROR;
                isSettled = false;
                if (activeState == errorState) {
                    isSettled = true;
                }
            } else {
                isSettled = true;
            }
            // hasContent needs both CONTENT and a passing content check on the selected source;
            // ERROR never counts as content.
            boolean hasContent;
            if (activeState == contentState) {
                boolean contentPresent = selectedIndex != 0
                        ? selectedIndex != 1 ? ContentChecks.hasTertiaryContent(reelsState.tertiary)
                                : ContentChecks.hasSecondaryContent(reelsState.secondary)
                        : ContentChecks.hasPrimaryContent(reelsState.primary);
                hasContent = true;
                if (!contentPresent) {
                    hasContent = false;
                }
            } else {
                hasContent = false;
            }
            // The label defaults to the selected source's tab title. Ordinal 2 keeps the third
            // resource already held in currentLabel.
            if (selectedIndex != 0) {
                if (selectedIndex == 1) {
                    currentLabel = secondLabel;
                }
            } else {
                currentLabel = firstLabel;
            }
            LoadState idleState = LoadState.IDLE;
            // Status text replaces the tab label while loading or on error.
            boolean showsLoading;
            // The nested labelled blocks pick the label. The loading path sets showsLoading to
            // true, and isErrorState then chooses between two texts. It covers IDLE, LOADING, and
            // a source whose paging status is loading. Otherwise ERROR selects an error text, and
            // any other state keeps the tab title. Example: source 1 in CONTENT with a non-loading
            // status breaks out of resolveText and keeps secondLabel.
            resolveText: {
                int textRes;
                pickText: {
                    loadingCase: {
                        if (activeState != idleState && activeState != LoadState.LOADING) {
                            int sourceIndex = reelsState.source.ordinal();
                            boolean pagingLoading;
                            if (sourceIndex != 0) {
                                PagingStatus status;
                                if (sourceIndex != 1) {
                                    if (sourceIndex != 2) {
                                        throw ComposeChecks.unexpectedBranch();
                                    }
                                    TertiaryInsights tertiary = reelsState.tertiary;
                                    ParamChecks.checkNotNull(tertiary, 0);
                                    // For the tertiary source, a loading refresh status counts as
                                    // loading before its regular status is checked.
                                    if (tertiary.refreshStatus instanceof PagingLoading) {
                                        break loadingCase;
                                    }
                                    status = tertiary.status;
                                } else {
                                    SecondaryInsights secondary = reelsState.secondary;
                                    ParamChecks.checkNotNull(secondary, 0);
                                    status = secondary.status;
                                }
                                pagingLoading = status instanceof PagingLoading;
                            } else {
                                pagingLoading = PagingChecks.isPrimaryLoading(reelsState.primary);
                            }
                            if (!pagingLoading) {
                                showsLoading = false;
                                if (activeState == LoadState.ERROR) {
                                    // Each branch opens exactly one replace group with its own
                                    // key; finishGroup below closes it, so each branch gets its
                                    // own slot range.
                                    composer.startReplaceGroup(831601014);
                                    textRes = 2131968982;
                                    break pickText;
                                }
                                composer.startReplaceGroup(831603558);
                                break resolveText;
                            }
                        }
                    }
                    showsLoading = true;
                    if (isErrorState) {
                        composer.startReplaceGroup(831593683);
                        textRes = 2131969038;
                    } else {
                        composer.startReplaceGroup(831596690);
                        textRes = 2131969032;
                    }
                }
                // Only the loading and error paths reach this line, and the resource chosen there
                // replaces the tab title.
                currentLabel = Strings.resource(composer, textRes);
            }
            UiComposerImpl impl = ComposeDefaults.finishGroup(composer, false);
            // A composition local is read here and later captured by the click handler.
            Object localValue = Locals.current(ContextLocal.KEY, (UiComposerImpl) composer);
            int listChanged;
            // Decides whether listState changed. With slot bits 0x20 (changed), the XOR gives 16,
            // which is at most 32, so listChanged becomes 1 without asking the composer. With 0x10
            // (same), the XOR gives 32, and listChanged stays 0. With 0 (unknown or cleared), the
            // XOR gives 48, so composer.changed decides.
            if ((dirty2 & 0x70 ^ 0x30) <= 32 || !composer.changed(resolvedListState)) {
                listChanged = 0;
                if ((dirty2 & 0x30) == 32) {
                    listChanged = 1;
                }
            } else {
                listChanged = 1;
            }
            Object cachedScrolled = composer.rememberedValue();
            // The derived flag watches the list state and is rebuilt only when the list state
            // object changes. It later decides whether the divider is drawn.
            DerivedFlag scrolledState = (DerivedFlag) (listChanged != 0 || cachedScrolled == SlotMarker.EMPTY
                    ? ComposeFlags.rememberDerived(composer, new ListStateLambda(resolvedListState, 27))
                    : cachedScrolled);
            LoadState errorValue = LoadState.ERROR;
            // The three flags are wrapped in state holders, and those holders, not the raw
            // booleans, go into the click handler.
            MutableState errorFlag = ComposeStates.rememberUpdated(composer,
                    ComposeChecks.sameValue(activeState, errorValue));
            MutableState contentFlag = ComposeStates.rememberUpdated(composer, hasContent);
            MutableState contentReadyFlag = ComposeStates.rememberUpdated(composer, isContentReady);
            UiModifier clickModifier;
            // Clicks are attached only when the active state is neither IDLE nor LOADING. The
            // handler is rebuilt when the local value, a holder, tabConfig (dirty1 slot 0) or
            // onCommentsClick (dirty1 slot 3) changed. Both branches end the group, so the
            // structure stays balanced.
            if (activeState != idleState && activeState != LoadState.LOADING) {
                UiModifier groupModifier = ComposeHelpers.startGroupWith(composer, resolvedModifier, 10659049);
                boolean handlerChanged = ComposeChecks.orChanged(composer, localValue,
                        SlotFlags.changedAny(composer, errorFlag, contentFlag, contentReadyFlag))
                        | SlotFlags.isDirtyAtThree(dirty1) | SlotFlags.isDirtyAtZero(dirty1);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == SlotMarker.EMPTY) {
                    handler = new ClickHandlerLambda(15, errorFlag, resolvedTabConfig, resolvedOnCommentsClick,
                            contentReadyFlag, contentFlag, localValue);
                    composer.updateRememberedValue(handler);
                }
                clickModifier = ComposeDefaults.withHandler(groupModifier, handler);
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(10586788);
                UiComposerImpl.endGroup(impl, false);
                clickModifier = ModifierHelpers.plain(resolvedModifier);
            }
            UiModifier baseModifier = UiModifier.EMPTY;
            // On ERROR the content area gets a fixed height of 400; otherwise it only fills the
            // width. The test tag and semantics are layered on this modifier, which goes to the
            // list content lambda rather than to the outer column.
            UiModifier sizedModifier = activeState == errorValue ? Sizing.height(baseModifier, 400.0F) : baseModifier;
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            UiModifier taggedModifier = Tags.tag(sizedModifier.then(fillWidth), "series_insights_tab_content");
            // Semantics carry the current label and the loading flag, and are rebuilt only when
            // either of them changes.
            boolean semanticsChanged = ChangeHelpers.changedPair(composer, currentLabel, showsLoading);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == SlotMarker.EMPTY) {
                semantics = new SemanticsLambda(currentLabel, showsLoading, 22);
                composer.updateRememberedValue(semantics);
            }
            UiModifier semanticModifier = ComposeDefaults.withSemantics(taggedModifier, semantics, false);
            // The outer column node is created with the click modifier, its layout policy, its
            // locals and its key; a missing applier aborts before the node is created.
            LayoutPolicy columnPolicy = ComposeStates.columnPolicy(composer, 0);
            int keyHash = ComposeDefaults.hashOf(KeyHelpers.compositeKey(composer));
            LocalsMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            if (impl.applier == null) {
                KeyHelpers.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeFactory.createOrReuse(composer, impl, nodeFactory);
            Lambda2 setPolicy = NodeSetters.SET_POLICY;
            Lambda2 localsSetter = ComposeDefaults.applyPolicy(composer, columnPolicy, setPolicy);
            Lambda2 keySetter = SlotFlags.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 setKey = NodeSetters.SET_KEY;
            Lambda2 modifierSetter = LayoutHelpers.setModifier(composer, materialized, setKey);
            ColumnLayout column = ColumnLayout.INSTANCE;
            // A box inside the column holds the action bar and, when the list is scrolled, a
            // divider aligned in the box scope.
            LayoutPolicy boxPolicy = ComposeDefaults.boxPolicy(false);
            int boxKeyHash = LayoutHelpers.compositeKey(composer);
            LocalsMap boxLocals = UiComposerImpl.currentLocals(impl);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, fillWidth);
            NodeFactory.createOrReuse(composer, impl, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            LayoutHelpers.updateKey(composer, setKey, keySetter, boxKeyHash);
            ContainerScope boxScope = ComposeUtils.startBox(composer, boxModifier, modifierSetter);
            InsightsActionBar.render(composer, null, Strings.resource(composer, 2131969039), null, 0, 6);
            // trueFlag ends up true on both paths; it only feeds the last term of the content
            // change check.
            boolean trueFlag;
            if (ChangedFlags.booleanValue(scrolledState)) {
                composer.startReplaceGroup(-1754187060);
                UiModifier alignedModifier = ComposeUtils.align(boxScope, baseModifier);
                trueFlag = true;
                HorizontalRule.render(composer,
                        Tags.tag(ComposeDefaults.withSize(Sizing.fillWidth(alignedModifier.then(fillWidth)),
                                ComposeDefaults.defaultThickness(composer)), "series_insights_action_bar_divider"));
            } else {
                trueFlag = true;
                composer.startReplaceGroup(-1753883384);
            }
            // The first endGroup closes the divider's replace group; the second closes the box
            // node.
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, true);
            // The weight makes the list take the column height left below the box.
            UiModifier contentModifier = Tags.tag(column.weighted(baseModifier), "series_insights_content");
            // The content lambda is rebuilt when anything it captures may have changed. Composer
            // comparisons cover the semantics modifier, hasContent, activeState, tabs, reelsState
            // and isSettled, and these are combined with dirty bits for the parameters it
            // captures. The last term is true only when dirty1 slot 8, onProfileComponentClick,
            // equals 67108864 (0x4000000), the changed pattern.
            boolean contentChanged = ComposeStates.orChangedObject(composer, semanticModifier,
                    ComposeFlags.orChangedBoolean(composer, hasContent,
                    ComposeFlags.orChangedOrdinal(composer, activeState,
                    ComposeStates.orChangedObject(composer, tabs,
                    ComposeChecks.orChangedWith(composer, reelsState,
                    ComposeFlags.maskEquals(dirty, 458752, 131072) | ComposeFlags.maskEquals(dirty, 3670016, 1048576)
                    | SlotFlags.isDirtyAtSeven(dirty) | SlotFlags.isDirtyAtEight(dirty)
                    | SlotFlags.isDirtyAtOne(dirty) | SlotFlags.isDirtyAtThree(dirty1),
                    ComposeFlags.isDirtyAtFive(dirty)), SlotFlags.isDirtyAtFour(dirty1))
                    | SlotFlags.isDirtyAtTwo(dirty)), isSettled), SlotFlags.isDirtyAtZero(dirty))
                    | ComposeFlags.maskEquals(458752, dirty1, 131072) | ComposeFlags.maskEquals(3670016, dirty1, 1048576)
                    | SlotFlags.isDirtyAtSix(dirty1) | SlotFlags.isDirtyAtNine(dirty1)
                    | SlotFlags.isDirtyAtThree(dirty2) | ((dirty1 & 0xe000000) != 67108864 ? false : trueFlag);
            Object contentLambda = composer.rememberedValue();
            if (contentChanged || contentLambda == SlotMarker.EMPTY) {
                // The lambda captures the resolved values, so defaults filled in above reach the
                // list items.
                contentLambda = new ContentLambda(semanticModifier, resolvedTabConfig, resolvedLoadState, activeState,
                        reelsState, resolvedLikes, resolvedComments, resolvedShares, resolvedSaves, description,
                        resolvedOnLikesClick, resolvedOnShareClick, resolvedOnSavesClick, resolvedOnTabReselected,
                        resolvedOnProfileComponentClick, formatViewCount, formatLikeCount, resolvedFormatCount,
                        resolvedStatItemContent, tabs, hasContent, isSettled);
                composer.updateRememberedValue(contentLambda);
            }
            // The listState bits of dirty2 (0x70) are shifted three bits up into slot 2 (0x380),
            // and 6 marks slot 0 as fixed. For example, a changed listState, 0x20, becomes 0x100.
            LazyLists.column(resolvedListState, composer, contentModifier, "series_insights",
                    (Function1) contentLambda, dirty2 << 3 & 0x380 | 6);
            if (TraceHelpers.endAndCheck(impl, true)) {
                TraceHelpers.traceEnd(1182199851);
            }
        } else {
            // No relevant input changed, so the content emitted earlier is kept.
            composer.skipToGroupEnd();
        }
        // Re-invokes this composable on recomposition.
        RestartScope scope = composer.endRestartGroup();
        // The restarter receives the original flag ints and defaults bits unchanged, together with
        // the resolved values.
        if (scope != null) {
            scope.block = new TabRestarter(resolvedListState, resolvedModifier, resolvedTabConfig, resolvedLoadState,
                    reelsState, resolvedLikes, resolvedComments, resolvedShares, resolvedSaves, description,
                    resolvedOnCommentsClick, resolvedOnLikesClick, resolvedOnShareClick, resolvedOnSavesClick,
                    resolvedOnProfileComponentClick, resolvedOnTabReselected, formatViewCount, formatLikeCount,
                    resolvedFormatCount, resolvedStatItemContent, changed, changed1, changed2, defaults, isErrorState,
                    isContentReady);
        }
    }

    /**
     * Shows four engagement counts for a load state and reports to a tracker. Slots 0 to 7 of
     * dirty are likes, comments, shares, saves, modifier, load state (as ordinal or -1), label and
     * statsContent. Defaults bits 0x10, 0x20 and 0x40 mark modifier, load state and label as
     * omitted.
     */
    public static final void EngagementBar(UiComposer composer, UiModifier modifier, LoadState loadState,
            Float likesCount, Float commentsCount, Float sharesCount, Float savesCount, String labelText,
            StatsContent statsContent, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        LoadState resolvedLoadState = loadState;
        String resolvedLabel = labelText;
        composer.startRestartGroup(-844465770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, likesCount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, commentsCount);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedSlot2(composer, sharesCount);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedSlot3(composer, savesCount);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.changedSlot4(composer, modifier);
        }
        int loadStateDefault = defaults & 0x20;
        int slot5Bits = 196608;
        if (loadStateDefault == 0) {
            if ((changed & 0x30000) == 0) {
                slot5Bits = ComposeFlags.changedIntSlot5(composer, ComposeFlags.ordinalOrMinusOne(loadState));
                dirty |= slot5Bits;
            }
        } else {
            dirty |= slot5Bits;
        }
        int labelDefault = defaults & 0x40;
        int slot6Bits = 1572864;
        if (labelDefault == 0) {
            if ((changed & 0x180000) == 0) {
                slot6Bits = SlotFlags.changedSlot6(composer, labelText);
                dirty |= slot6Bits;
            }
        } else {
            dirty |= slot6Bits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= SlotFlags.changedInstanceSlot7(composer, statsContent);
        }
        // The mask 0x492493 covers bit 0 and the low change bit of the eight slots. A match with
        // 4793490 (0x492492) means nothing changed and no run was forced, so shouldRun is false.
        // Here, unlike SeriesInsightsTab, defaults are applied without a startDefaults bracket.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (loadStateDefault != 0) {
                resolvedLoadState = LoadState.CONTENT;
            }
            // The label is resolved by a helper that receives the raw label and its default bit.
            resolvedLabel = ComposeDefaults.stringDefault(labelText, labelDefault);
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceStart(1357354768);
            }
            // Counts are normalized once, and the normalized values are used for the rest of the
            // body. The restarter at the end still receives the raw arguments.
            Float likes = CountUtils.normalize(likesCount);
            Float comments = CountUtils.normalize(commentsCount);
            Float shares = CountUtils.normalize(sharesCount);
            Float saves = CountUtils.normalize(savesCount);
            // The surface tracker is derived from the current tracker for the series insights
            // surface, and is recreated only when the tracker instance changes.
            EventTracker tracker = TrackerLocals.current(composer);
            boolean trackerChanged = composer.changed(tracker);
            Object surfaceTracker = composer.rememberedValue();
            if (trackerChanged || surfaceTracker == SlotMarker.EMPTY) {
                surfaceTracker = tracker.forSurface(Surface.SERIES_INSIGHTS);
                composer.updateRememberedValue(surfaceTracker);
            }
            // Saved state is keyed by the label, so a new label gives a fresh saved value; its
            // factory is itself remembered in a slot.
            Object[] saveKeys = {resolvedLabel};
            Object cachedFactory = composer.rememberedValue();
            Object empty = SlotMarker.EMPTY;
            Object savedState = ComposeUtils.rememberSaved(composer,
                    cachedFactory == empty ? ComposeStates.rememberFactory(composer, 98) : cachedFactory, saveKeys);
            // The first effect is rebuilt when the saved state or the surface tracker changes, and
            // is launched with the surface tracker and the label as keys.
            boolean effectKeysChanged = ComposeChecks.changedBoth(composer, savedState, surfaceTracker);
            Object cachedEffect = composer.rememberedValue();
            ComposeUtils.launchEffect(composer, effectKeysChanged || cachedEffect == empty
                    ? ChangeHelpers.rememberEffect(composer, savedState, surfaceTracker, 84) : cachedEffect,
                    surfaceTracker, resolvedLabel);
            // The second effect also depends on the load-state dirty bits, because LoadStateEffect
            // captures the resolved load state. Its launch keys add the load state, so a state
            // change relaunches it.
            boolean updateChanged = SlotFlags.changedAnyOr(composer, surfaceTracker, tracker,
                    composer.changed(savedState), FlagChecks.isLoadStateDirty(dirty));
            Object updateEffect = composer.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new LoadStateEffect(20, savedState, resolvedLoadState, tracker, surfaceTracker);
                composer.updateRememberedValue(updateEffect);
            }
            ComposeUtils.launchKeyedEffect(composer, updateEffect, surfaceTracker, resolvedLoadState, resolvedLabel);
            // The load-state ordinal picks the rendering. Ordinals 0 and 1 hand the counts
            // straight to statsContent, 2 renders a row with a JSON payload of the counts, 3 a row
            // without one, and any other ordinal throws.
            int ordinal = resolvedLoadState.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw BranchErrors.unexpected(composer, 217281068, false);
                    }
                    composer.startReplaceGroup(217288954);
                    EngagementRow.render(composer, resolvedModifier, Surface.SERIES_INSIGHTS, null,
                            ComposableLambdas.wrap(composer, new CountsLambda(13, comments, likes, saves, statsContent,
                                    shares), -325467762),
                            null, dirty >> 9 & 0x70 | 0x180c06, 52, false, true);
                } else {
                    composer.startReplaceGroup(-1859542260);
                    // The movable group is keyed by the four counts, so the remembered JSON below
                    // belongs to that exact combination.
                    composer.startMovableGroup(217301772,
                            composer.joinKey(composer.joinKey(composer.joinKey(likes, comments), shares), saves));
                    // The JSON string is rebuilt only when a count changed. Each put returns the
                    // object the next put writes into, and the final object is turned into a
                    // string once and stored.
                    boolean countsChanged = ChangeChecks.changedAll(composer, likes, comments, shares, saves);
                    Object countsJson = composer.rememberedValue();
                    if (countsChanged || countsJson == empty) {
                        JSONObject json = new JSONObject();
                        // likes_count and saves_count are literal keys; the other two keys come
                        // from StringPool.
                        JSONObject withLikes = CountUtils.put(CountUtils.normalize(likes), "likes_count", json);
                        JSONObject withComments = CountUtils.put(CountUtils.normalize(comments), StringPool.get(122),
                                withLikes);
                        JSONObject withShares = CountUtils.put(CountUtils.normalize(shares), StringPool.get(152),
                                withComments);
                        countsJson = ComposeChecks.jsonToString(
                                CountUtils.put(CountUtils.normalize(saves), "saves_count", withShares));
                        composer.updateRememberedValue(countsJson);
                    }
                    String payload = (String) countsJson;
                    Surface surface = Surface.SERIES_INSIGHTS;
                    // allPresent is true only when none of the four counts is missing; one missing
                    // count, such as saves, makes it false.
                    boolean anyMissing;
                    if (!CountUtils.isMissing(likes) && !CountUtils.isMissing(comments)
                            && !CountUtils.isMissing(shares)) {
                        boolean savesMissing = CountUtils.isMissing(saves);
                        anyMissing = false;
                        if (savesMissing) {
                            anyMissing = true;
                        }
                    } else {
                        anyMissing = true;
                    }
                    boolean allPresent = !anyMissing;
                    // This row gets the JSON payload and allPresent, while the ordinal-3 row gets
                    // neither.
                    EngagementRow.render(composer, resolvedModifier, surface, payload,
                            ComposableLambdas.wrap(composer, new CountsLambda(14, comments, likes, saves, statsContent,
                                    shares), 936339370),
                            null, dirty >> 9 & 0x70 | 0x180006, 40, allPresent, false);
                    ComposeDefaults.endGroup(composer);
                }
            } else {
                composer.startReplaceGroup(217282632);
                // 0xe000 & dirty >> 9 moves statsContent's slot-7 bits down three slots into slot
                // 4 of the invoke flags.
                statsContent.invoke(likes, comments, shares, saves, composer, 0xe000 & dirty >> 9);
            }
            if (LayoutHelpers.endAndCheckTrace(composer, false)) {
                TraceHelpers.traceEnd(-184111882);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives the raw counts and statsContent, the resolved modifier, load
        // state and label, and the original flag ints.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BarRestarter(commentsCount, likesCount, resolvedLoadState, resolvedModifier, sharesCount,
                    savesCount, statsContent, resolvedLabel, changed, defaults, 10);
        }
    }
}
