/*
 * Composes a comment section's sort and filter header. SortMenu stacks up to two pieces in a
 * column: either a plain sort tab row or a combined sort-and-status menu, and then a see-all row.
 * SectionHeader shows an optional title next to the same see-all row, and SeeAllRow draws a
 * clickable label with a chevron that is mirrored in right-to-left layouts. Each composable
 * follows the same Compose protocol: open a restart group, build per-parameter change bits, either
 * skip or emit a layout node and its children, close the groups, and register a block that replays
 * the call on recomposition. Shared inputs come from the composition locals (the session and the
 * layout direction), values remembered in composer slots, and boolean flags that MobileConfigs
 * reads for the session. toSortOrder links the SortOrder argument to the ViewTab values carried by
 * the tab items.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Has only static members; being abstract, it cannot be instantiated.
 */
public abstract class CommentSortMenu {
    /**
     * Chooses the tab by ordinal: 0 gives Top, 1 Recent, 2 MostLiked and 3 Priority, and any other
     * ordinal throws NoBranchMatchedException. SortMenu uses the result both to find the selected
     * tab item and to pass the current tab to the plain row, so this mapping must stay in step
     * with the ordinal switch that builds the tab items in SortMenu.
     */
    public static final ViewTab toSortOrder(SortOrder sortOrder) {
        int ordinal = sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoBranchMatchedException(0);
                    }
                    return ViewTab.Priority;
                }
                return ViewTab.MostLiked;
            }
            return ViewTab.Recent;
        }
        return ViewTab.Top;
    }

    /**
     * changed and changed1 carry change state the caller already knows, packed in 3-bit slots.
     * Each bit of defaults from 0x400 to 0x8000 marks one trailing parameter (modifier,
     * colorScheme, repliedToFilter, mostLikedEnabled, footerAction, footerEnabled) that should
     * take its default value. The body either recomposes or skips, and then registers
     * SortMenuRestart with the same raw arguments so the call can be replayed.
     */
    public static final void SortMenu(Composer composer, Modifier modifier, FooterAction footerAction,
            ColorScheme5 colorScheme, CommentStatus commentStatus, SortOrder sortOrder, Function0 onSeeAllReplies,
            Function0 onRefresh, Function1 onSortSelected, Function1 onStatusSelected, int replyCount, int changed,
            int changed1, int defaults, boolean seeAllEnabled, boolean priorityEligible, boolean repliesCollapsed,
            boolean repliedToFilter, boolean mostLikedEnabled, boolean footerEnabled) {
        Modifier modifierValue = modifier;
        FooterAction footer = footerAction;
        ColorScheme5 scheme = colorScheme;
        // The four callbacks, sortOrder and commentStatus are required. modifier, footerAction and
        // colorScheme may be null, and null is what their defaults resolve to anyway.
        NullChecks.checkParameter(onSeeAllReplies, 0);
        NullChecks.checkParameter(onRefresh, 1);
        NullChecks.checkParameter(onSortSelected, 2);
        NullChecks.checkParameter(onStatusSelected, 3);
        NullChecks.checkNotNull(sortOrder);
        NullChecks.checkValue(commentStatus);
        // The key pairs with endRestartGroup further down. Every path in between must open and
        // close groups in balance, or the composer's slot table becomes corrupt.
        composer.startRestartGroup(-1470532535);
        // Change-tracking bits for each parameter
        int dirty;
        // Slot i occupies bits 1+3i to 3+3i. When the caller left a slot at zero, the composer is
        // asked, and the code writes the lower bit for "same" or the upper bit for "different".
        // For example, onSeeAllReplies in slot 0 gets 2 or 4, and onRefresh in slot 1 gets 16 or
        // 32. The order in dirty is: onSeeAllReplies, onRefresh, onSortSelected, onStatusSelected,
        // sortOrder, commentStatus, replyCount, seeAllEnabled, priorityEligible, repliesCollapsed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSeeAllReplies) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16 is reused below as the "same" value for colorScheme's slot in dirty1.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSortSelected) ? 256 : 128;
        }
        int changedFlag2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStatusSelected) ? 2048 : 1024;
        }
        int changedFlag16384 = 16384;
        if ((changed & 0x6000) == 0) {
            // Enums are compared by ordinal, so two different constants with equal ordinals would
            // never arise, and an unchanged constant always reads as "same".
            dirty |= composer.changedInt(sortOrder.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInt(commentStatus.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(replyCount) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(seeAllEnabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedBoolean(priorityEligible) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedBoolean(repliesCollapsed) ? 536870912 : 268435456;
        }
        // dirty1 and dirty2 track the second group of parameters in the same 3-bit layout. A
        // defaulted parameter gets both bits of its slot set, so the composer is never consulted
        // for it.
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int schemeDefault = defaults & 0x800;
        if (schemeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            int schemeOrdinal;
            // A null scheme is tracked as -1, which cannot clash with a real ordinal, so switching
            // between null and the first constant still counts as a change.
            if (colorScheme == null) {
                schemeDefault = 0;
                schemeOrdinal = -1;
            } else {
                schemeOrdinal = colorScheme.ordinal();
                schemeDefault = 0;
            }
            dirty1 |= composer.changedInt(schemeOrdinal) ? 32 : unchangedFlag;
        }
        int repliedToDefault = defaults & 0x1000;
        if (repliedToDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(repliedToFilter) ? 256 : 128;
        }
        int mostLikedDefault = defaults & 0x2000;
        if (mostLikedDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedBoolean(mostLikedEnabled) ? 1024 : changedFlag2048;
        }
        int footerDefault = defaults & 0x4000;
        // The footer slot starts fully set, which is the defaulted case, and is replaced by dirty1
        // plus a real check when footerAction was passed.
        int dirty2 = dirty1 | 0x6000;
        if (footerDefault == 0) {
            dirty2 = dirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty2 = dirty1 | (!composer.changed(footerAction) ? 8192 : changedFlag16384);
            }
        }
        int footerEnabledDefault = defaults & 0x8000;
        if (footerEnabledDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changedBoolean(footerEnabled) ? 131072 : 65536;
        }
        boolean shouldRun;
        // The mask keeps bit 0 and the "same" bit of each slot. The body is skipped only when bit
        // 0 is clear and all sixteen tracked parameters read as "same". For example, dirty =
        // 0x12492492 (every first-word slot "same") together with dirty2 & 0x12493 == 0x12492
        // gives shouldRun false. A single "different" slot, such as onRefresh at 32 instead of 16,
        // breaks the match and forces a run.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x12493 & dirty2) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When execution is skipped, skipToGroupEnd keeps the previously emitted UI. Defaults are
        // applied only on the executing path.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.EMPTY;
            }
            if (schemeDefault != 0) {
                scheme = null;
            }
            if (repliedToDefault != 0) {
                repliedToFilter = false;
            }
            if (mostLikedDefault != 0) {
                mostLikedEnabled = false;
            }
            if (footerDefault != 0) {
                footer = null;
            }
            if (footerEnabledDefault != 0) {
                footerEnabled = false;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(478130014);
            }
            LocalKey sessionKey = SessionLocals.SESSION;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The session comes from the composition locals. The cast to ComposerImpl is needed to
            // reach currentLocals, and it assumes the composer is that implementation.
            UserSession session = (UserSession) Locals.read(sessionKey, ComposerImpl.currentLocals(composerImpl));
            CommentStatus unseen = CommentStatus.UNSEEN;
            int unseenMode = 1;
            int showSortRow;
            // With status UNSEEN, the sort row always shows. Otherwise it needs at least one reply
            // and either uncollapsed replies or the REPLIES_UNDER_POST scheme. For example,
            // replyCount 3 with repliesCollapsed and a null scheme hides it, while replyCount 0
            // always hides it.
            if (commentStatus != unseen) {
                unseenMode = 0;
                if (replyCount <= 0 || repliesCollapsed && scheme != ColorScheme5.REPLIES_UNDER_POST) {
                    showSortRow = 0;
                } else {
                    showSortRow = 1;
                }
            } else {
                showSortRow = 1;
            }
            int showSeeAll = 1;
            NullChecks.checkParameter(session, 1);
            // The see-all row needs seeAllEnabled and a false result from As7 for that fixed key.
            // SectionHeader checks the same key.
            if (!seeAllEnabled
                    || ((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36324110380910991L)) {
                showSeeAll = 0;
            }
            boolean priorityEnabled;
            // The gate result is remembered and recomputed only when the session changes. It is
            // read only when the sort row is shown for a priority-eligible caller, and is false
            // otherwise. Both branches open their own replace group so that the composer can tell
            // the two paths apart on recomposition.
            if (priorityEligible && showSortRow != 0) {
                composer.startReplaceGroup(32967855);
                boolean sessionChanged = composer.changed(session);
                Object remembered = composer.rememberedValue();
                if (sessionChanged || remembered == Remembered.EMPTY) {
                    remembered = PriorityTabGate.isEnabled(session);
                    composer.updateRememberedValue(remembered);
                }
                priorityEnabled = (Boolean) remembered;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(33076386);
                ComposerImpl.endGroup(composerImpl, false);
                priorityEnabled = false;
            }
            // The masked slot is priorityEligible. A value of 1<<26 there means "different", so
            // the toggle lambda is rebuilt when that flag or the session instance changes, and is
            // otherwise reused from the slot.
            boolean toggleInputsChanged = (0xe000000 & dirty) == 67108864 | composer.changedInstance(session);
            Object toggleValue = composer.rememberedValue();
            if (toggleInputsChanged || toggleValue == Remembered.EMPTY) {
                toggleValue = new SessionToggleLambda(1, session, priorityEligible);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 sessionToggle = (Function0) toggleValue;
            composer.startReplaceGroup(-137469283);
            // TOP and RECENT are always offered. PRIORITY also needs eligibility and the
            // remembered gate, and MOST_LIKED needs mostLikedEnabled. All four flags true gives
            // four orders, and all false gives two.
            GrowableList orders = new GrowableList<>(10);
            orders.add(SortOrder.TOP);
            orders.add(SortOrder.RECENT);
            if (priorityEligible && priorityEnabled) {
                orders.add(SortOrder.PRIORITY);
            }
            if (mostLikedEnabled) {
                orders.add(SortOrder.MOST_LIKED);
            }
            AbstractCollection orderList = ListBuilders.build(orders);
            int size = CollectionSizes.sizeOrDefault(orderList);
            AbstractCollection sortItems = new ArrayList<>(size);
            // Each order becomes a tab item with a localized label. The ordinal branches match
            // toSortOrder, and each branch opens its own replace group so that string reads stay
            // positionally stable.
            for (SortOrder order : (AbstractCollection<SortOrder>) orderList) {
                int ordinal = order.ordinal();
                Object item;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            composer.startReplaceGroup(152058413);
                            String label = ResourceStrings.get(composer, 2131955618);
                            NullChecks.checkParameter(label, 0);
                            MostLikedSortItem mostLikedItem = new MostLikedSortItem();
                            item = mostLikedItem;
                            mostLikedItem.label = label;
                            mostLikedItem.tab = ViewTab.MostLiked;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            // The empty group is still opened and closed before the throw, which
                            // keeps the group stack balanced.
                            if (ordinal != 3) {
                                composer.startReplaceGroup(152040195);
                                ComposerImpl.endGroup(composerImpl, false);
                                throw new NoBranchMatchedException(0);
                            }
                            composer.startReplaceGroup(152046762);
                            String label = ResourceStrings.get(composer, 2131955619);
                            NullChecks.checkParameter(label, 0);
                            PrioritySortItem priorityItem = new PrioritySortItem();
                            item = priorityItem;
                            priorityItem.label = label;
                            priorityItem.tab = ViewTab.Priority;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                    } else {
                        composer.startReplaceGroup(152052582);
                        String label = ResourceStrings.get(composer, 2131955620);
                        item = new RecentSortItem(label);
                        ComposerImpl.endGroup(composerImpl, false);
                    }
                } else {
                    composer.startReplaceGroup(152042269);
                    String label = ResourceStrings.get(composer, 2131955622);
                    item = new TopSortItem(label);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                sortItems.add(item);
            }
            boolean thresholdFilters = false;
            ComposerImpl.endGroup(composerImpl, false);
            // The tab items are frozen into an immutable list. Both the menu and the plain row
            // receive this same list.
            ImmutableList sortTabItems = ImmutableLists.copyOf(sortItems);
            // Whether the status filter menu is offered instead of the plain tab row
            boolean showFilters;
            // UNSEEN status always offers filters. Otherwise filters need the same reply and
            // visibility condition as the sort row, and then either repliedToFilter, or priority
            // eligibility, a reply count at or above the threshold from BqH, and a true As7 flag.
            // For example, replyCount 5 against a threshold of 10 leaves thresholdFilters false,
            // so the result is no filters.
            decideFilters: {
                if (unseenMode == 0) {
                    NullChecks.checkNotNull(session);
                    if (replyCount != 0 && (!repliesCollapsed || scheme == ColorScheme5.REPLIES_UNDER_POST)) {
                        if (repliedToFilter) {
                            showFilters = true;
                            break decideFilters;
                        }
                        if (priorityEligible && replyCount >= ((MobileConfigUnsafeContext) MobileConfigs.get(session,
                                false)).BqH(36605585357281543L)) {
                            thresholdFilters = ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                                    .As7(36324110380517771L);
                        }
                    }
                    showFilters = false;
                    if (thresholdFilters) {
                        showFilters = true;
                    }
                } else {
                    showFilters = true;
                }
            }
            AlignmentSpec alignment = Alignments.START;
            ArrangementSpec arrangement = Arrangements.TOP;
            // The column fills the incoming modifier's width and wraps its height. The 13.0F and
            // space4 values are passed straight to Paddings.padding in the order given.
            Modifier filledModifier = WidthModifiers.fillWidth(modifierValue, 0.0F, false);
            float space4 = TdsSpacing.space4;
            Modifier paddedModifier = Paddings.padding(filledModifier, 0.0F, 13.0F, space4, 13.0F)
                    .then(SizeModifiers.WRAP_HEIGHT);
            LayoutPolicy policy = LayoutPolicies.column(arrangement, composer, alignment);
            long keyHash = NodeComposition.compositeKeyHash(composer);
            // Folds the 64-bit key hash into 32 bits by XORing its high half onto its low half.
            // For example, 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // A composer without an applier cannot emit nodes, so this fails immediately instead
            // of building a broken tree.
            if (composerImpl.applier == null) {
                NodeComposition.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, a fresh node is created; on recomposition the existing node is
            // reused. Measure policy, locals, key hash, attach and modifier are then applied in
            // this fixed order, and the node is closed by the endGroup(true) after the children.
            if (composerImpl.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, hash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.apply(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            ColumnLayoutScope column = ColumnLayoutScope.INSTANCE;
            if (showSortRow != 0) {
                composer.startReplaceGroup(-1813227115);
                if (showFilters) {
                    composer.startReplaceGroup(-1813222992);
                    // A remembered boolean state, false at first and using structural equality. It
                    // persists across recompositions and is flipped through the selecting callback
                    // that is passed to the menu content.
                    Object stateValue = composer.rememberedValue();
                    Object empty = Remembered.EMPTY;
                    if (stateValue == empty) {
                        Boolean initial = false;
                        EqualityPolicy structuralPolicy = EqualityPolicy.STRUCTURAL;
                        stateValue = new ParcelableSnapshotMutableState(structuralPolicy, initial);
                        composer.updateRememberedValue(stateValue);
                    }
                    MutableState selectingState = (MutableState) stateValue;
                    boolean savedSelecting;
                    ImmutableList statusItems;
                    buildStatusItems: {
                        // This saved-value path runs only for non-UNSEEN status without the
                        // replied-to filter while the menu is selecting. It then falls through to
                        // build the general status list, where a true savedSelecting adds the
                        // unseen item.
                        if (unseenMode == 0 && !repliedToFilter && (Boolean) selectingState.getValue()) {
                            composer.startReplaceGroup(-1813160372);
                            Object saver = composer.rememberedValue();
                            if (saver == empty) {
                                saver = new IdFunction1(28);
                                composer.updateRememberedValue(saver);
                            }
                            savedSelecting = (Boolean) SavedValues.remember(composer, (Function1) saver);
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-1812952486);
                            ComposerImpl.endGroup(composerImpl, false);
                            savedSelecting = false;
                            // The replied-to variant is a fixed three-item list (all, replied-to,
                            // filtered). It gains an unseen item only when the current status is
                            // UNSEEN, and then skips the general list.
                            if (repliedToFilter) {
                                composer.startReplaceGroup(-1812828641);
                                StatusItem[] items = new StatusItem[3];
                                String allLabel = ResourceStrings.get(composer, 2131955614);
                                items[0] = new AllItem(allLabel);
                                String repliedToLabel = ResourceStrings.get(composer, 2131955615);
                                NullChecks.checkParameter(repliedToLabel, 0);
                                RepliedToItem repliedToItem = new RepliedToItem();
                                repliedToItem.label = repliedToLabel;
                                repliedToItem.status = CommentStatus.REPLIED_TO;
                                items[1] = repliedToItem;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                String filteredLabel = ResourceStrings.get(composer, 2131955623);
                                items[2] = new FilteredItem(filteredLabel);
                                statusItems = ImmutableLists.of(items);
                                if (unseenMode != 0) {
                                    composer.startReplaceGroup(-631447316);
                                    String unseenLabel = ResourceStrings.get(composer, 2131955625);
                                    NullChecks.checkParameter(unseenLabel, 0);
                                    UnseenItem unseenItem = new UnseenItem();
                                    unseenItem.label = unseenLabel;
                                    unseenItem.status = unseen;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    statusItems = statusItems.add(unseenItem);
                                } else {
                                    composer.startReplaceGroup(-631125474);
                                }
                                ComposerImpl.endGroup(composerImpl, false);
                                break buildStatusItems;
                            }
                        }
                        // The general list always starts with the all and other items, followed by
                        // a verified item and a filtered item, each controlled by its own As7
                        // flag.
                        composer.startReplaceGroup(-1811793985);
                        GrowableList statusList = new GrowableList<>(10);
                        String allLabel = ResourceStrings.get(composer, 2131955614);
                        statusList.add(new AllItem(allLabel));
                        String otherLabel = ResourceStrings.get(composer, 2131955617);
                        statusList.add(new OtherItem(otherLabel));
                        if (((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36324110380648844L)) {
                            composer.startReplaceGroup(2145040290);
                            String verifiedLabel = ResourceStrings.get(composer, 2131955626);
                            NullChecks.checkParameter(verifiedLabel, 0);
                            VerifiedItem verifiedItem = new VerifiedItem();
                            verifiedItem.label = verifiedLabel;
                            verifiedItem.status = CommentStatus.VERIFIED;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            statusList.add(verifiedItem);
                        } else {
                            composer.startReplaceGroup(2145263242);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        if (((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36324110380714381L)) {
                            composer.startReplaceGroup(2145361760);
                            String filteredLabel = ResourceStrings.get(composer, 2131955624);
                            statusList.add(new FilteredItem(filteredLabel));
                        } else {
                            composer.startReplaceGroup(2145648138);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        // The unseen item is appended when savedSelecting is true or the status is
                        // UNSEEN. savedSelecting is reset to false on both paths.
                        if (!savedSelecting && unseenMode == 0) {
                            composer.startReplaceGroup(2145941770);
                            ComposerImpl.endGroup(composerImpl, false);
                            savedSelecting = false;
                        } else {
                            composer.startReplaceGroup(2145722662);
                            savedSelecting = false;
                            String unseenLabel = ResourceStrings.get(composer, 2131955625);
                            NullChecks.checkParameter(unseenLabel, 0);
                            UnseenItem unseenItem = new UnseenItem();
                            unseenItem.label = unseenLabel;
                            unseenItem.status = unseen;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            statusList.add(unseenItem);
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                        statusItems = ImmutableLists.copyOf(ListBuilders.build(statusList));
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                    // Selected tab, falling back to the first one
                    Iterator tabIterator = sortTabItems.iterator();
                    // For example, a sortOrder that maps to Priority while the priority tab was
                    // left out finds no match, so the first tab (the TOP item) is shown as
                    // selected.
                    Object candidateTab;
                    do {
                        if (!tabIterator.hasNext()) {
                            candidateTab = null;
                            break;
                        }
                        candidateTab = tabIterator.next();
                    } while (((SortTabItem) candidateTab).getTab() != toSortOrder(sortOrder));
                    SortTabItem selectedTab = (SortTabItem) candidateTab;
                    if (selectedTab == null) {
                        selectedTab = (SortTabItem) ListAccess.first(sortTabItems);
                    }
                    // Selected status, falling back to the first one
                    Iterator statusIterator = statusItems.iterator();
                    // For example, status VERIFIED while the verified flag is off finds no item,
                    // so the first status item (All) is used.
                    Object candidateStatus;
                    do {
                        if (!statusIterator.hasNext()) {
                            candidateStatus = null;
                            break;
                        }
                        candidateStatus = statusIterator.next();
                    } while (((StatusItem) candidateStatus).getStatus() != commentStatus);
                    StatusItem selectedStatus = (StatusItem) candidateStatus;
                    if (selectedStatus == null) {
                        selectedStatus = (StatusItem) ListAccess.first(statusItems);
                    }
                    // The masked slot is onSortSelected, and 256 there means "different". On a
                    // change the wrapper is rebuilt so it never calls an outdated callback.
                    // Otherwise the remembered wrapper is kept.
                    boolean sortCallbackChanged = (dirty & 0x380) == 256 ? true : savedSelecting;
                    Object sortCallbackValue = composer.rememberedValue();
                    if (sortCallbackChanged || sortCallbackValue == empty) {
                        sortCallbackValue = new CapturingFunction1(onSortSelected, 64);
                        composer.updateRememberedValue(sortCallbackValue);
                    }
                    Function1 sortCallback = (Function1) sortCallbackValue;
                    ComposableContent footerContent;
                    // A footer is built only when a footer action exists, the caller is priority
                    // eligible, and either replied-to filtering with most-liked, or the priority
                    // gate with footerEnabled, holds. Otherwise null is passed, and an empty group
                    // marks that path.
                    if (footer != null && priorityEligible
                            && (repliedToFilter && mostLikedEnabled || priorityEnabled && footerEnabled)) {
                        composer.startReplaceGroup(-1809227340);
                        footerContent = ComposableLambdas.remember(composer, new FooterContentLambda(footer, 13),
                                -69207244);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1808473637);
                        ComposerImpl.endGroup(composerImpl, false);
                        footerContent = null;
                    }
                    Modifier contentModifier = Paddings.paddingSymmetric(column.weighted(Modifier.EMPTY),
                            TdsSpacing.space3, 0.0F);
                    // The current selecting value is read here, so a change to the state
                    // recomposes this scope. The setter wrapper has no keys, so it is created once
                    // and kept.
                    boolean selecting = (Boolean) selectingState.getValue();
                    Object selectingCallbackValue = composer.rememberedValue();
                    if (selectingCallbackValue == empty) {
                        selectingCallbackValue = new CapturingFunction1(selectingState, 62);
                        composer.updateRememberedValue(selectingCallbackValue);
                    }
                    // dirty << 9 masked with 0x380000 moves onStatusSelected's change bits from
                    // 0x1c00 into the callee's slot. The fixed 0xc00000 bits are passed along with
                    // them.
                    SortMenuContent.render(composer, contentModifier, selectedStatus, selectedTab, sessionToggle,
                            sortCallback, onStatusSelected, (Function1) selectingCallbackValue, footerContent,
                            sortTabItems, statusItems, dirty << 9 & 0x380000 | 0xc00000, 0, 0, selecting);
                } else {
                    // Without filters, a plain tab row is used. It receives the mapped tab
                    // directly, and so has no fallback search.
                    boolean refreshChangedDefault = true;
                    composer.startReplaceGroup(-1807720058);
                    ViewTab tab = toSortOrder(sortOrder);
                    Insets insets = new Insets(12.0F, 0.0F, space4, 0.0F);
                    long iconColor = ThemeValues.colors(composer).secondaryIcon;
                    Modifier rowModifier = column.weighted(Modifier.EMPTY);
                    int sortCallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object sortCallbackValue = composer.rememberedValue();
                    if (sortCallbackChanged != 0 || sortCallbackValue == Remembered.EMPTY) {
                        sortCallbackValue = new CapturingFunction1(onSortSelected, 63);
                        composer.updateRememberedValue(sortCallbackValue);
                    }
                    Function1 sortCallback = (Function1) sortCallbackValue;
                    // The masked slot is onRefresh, and 32 there means "different". The refresh
                    // lambda wraps both onRefresh and the session toggle, so a change in either
                    // one rebuilds it.
                    boolean refreshChanged = ((dirty & 0x70) != 32 ? false : refreshChangedDefault)
                            | composer.changed(sessionToggle);
                    Object refreshValue = composer.rememberedValue();
                    if (refreshChanged || refreshValue == Remembered.EMPTY) {
                        refreshValue = new RefreshLambda(35, onRefresh, sessionToggle);
                        composer.updateRememberedValue(refreshValue);
                    }
                    SortTabRow.render(insets, composer, rowModifier, tab, (Function0) refreshValue, sortCallback,
                            sortTabItems, 0, 0, iconColor);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // An empty group keeps the hidden-row path distinct from the shown-row path in the
                // slot table.
                composer.startReplaceGroup(-1806730755);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (showSeeAll != 0) {
                composer.startReplaceGroup(-1806698236);
                // onSeeAllReplies keeps its slot 0 bits. dirty >> 24 masked with 0x70 moves
                // repliesCollapsed's bits from bits 28 to 30 into slot 1 of SeeAllRow, which is
                // its collapsed parameter. alternateLabel receives showFilters, so SeeAllRow
                // checks that value itself.
                SeeAllRow(composer, onSeeAllReplies, dirty & 0xe | dirty >> 24 & 0x70, 0, repliesCollapsed,
                        showFilters);
            } else {
                composer.startReplaceGroup(-1806520451);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // true closes the column node opened above. The preceding false calls close only
            // groups.
            ComposerImpl.endGroup(composerImpl, true);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(294249114);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this call read observable state. The block then replays the
        // call with the original change and default masks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SortMenuRestart(modifierValue, footer, scheme, commentStatus, sortOrder,
                    onSeeAllReplies, onRefresh, onSortSelected, onStatusSelected, replyCount, changed, changed1,
                    defaults, seeAllEnabled, priorityEligible, repliesCollapsed, repliedToFilter, mostLikedEnabled,
                    footerEnabled);
        }
    }

    /**
     * Shows a title, or an empty weighted spacer when headerText is null, followed by a see-all
     * row. dirty slots are headerText, onSeeAllReplies, seeAllEnabled and modifier, and bit 8 of
     * defaults marks the modifier as defaulted.
     */
    public static final void SectionHeader(Composer composer, Modifier modifier, String headerText,
            Function0 onSeeAllReplies, int changed, int defaults, boolean seeAllEnabled) {
        Modifier modifierValue = modifier;
        NullChecks.checkParameter(onSeeAllReplies, 1);
        composer.startRestartGroup(-344716248);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(headerText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSeeAllReplies) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(seeAllEnabled) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // This skips only when bit 0 is clear and all four slots read "same". 0x493 keeps bits 0,
        // 1, 4, 7 and 10, and 1170 is 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.EMPTY;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(607955592);
            }
            LocalKey sessionKey = SessionLocals.SESSION;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Session session = (Session) Locals.read(sessionKey, ComposerImpl.currentLocals(composerImpl));
            AlignmentSpec alignment = Alignments.START;
            ArrangementSpec arrangement = Arrangements.TOP;
            Modifier paddedModifier = Paddings.paddingTopEndBottom(
                    WidthModifiers.fillWidth(modifierValue, 0.0F, false), 13.0F, TdsSpacing.space4, 13.0F);
            LayoutPolicy policy = LayoutPolicies.column(arrangement, composer, alignment);
            long keyHash = NodeComposition.compositeKeyHash(composer);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeComposition.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, hash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.apply(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            ColumnLayoutScope column = ColumnLayoutScope.INSTANCE;
            // The null path still places a weighted spacer, so the see-all row keeps its end
            // position without a title.
            if (headerText != null) {
                composer.startReplaceGroup(-454819284);
                Modifier textModifier = column.weighted(Modifier.EMPTY);
                Object semanticsValue = composer.rememberedValue();
                // The semantics function has no keys, so it is built once and reused.
                if (semanticsValue == Remembered.EMPTY) {
                    semanticsValue = new IdFunction1(27);
                    composer.updateRememberedValue(semanticsValue);
                }
                Modifier semanticModifier = Semantics.semantics(textModifier, (Function1) semanticsValue, false);
                long textColor = ThemeValues.colors(composer).primaryText;
                TextViews.label(composer, semanticModifier, ThemeValues.typography(composer).title, headerText,
                        dirty & 0xe, textColor);
            } else {
                composer.startReplaceGroup(-454542454);
                Spacers.spacer(composer, column.weighted(Modifier.EMPTY));
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (seeAllEnabled) {
                NullChecks.checkParameter(session, 0);
                // Uses the same As7 key as SortMenu, so the two screens hide the see-all row under
                // the same condition.
                if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36324110380910991L)) {
                    composer.startReplaceGroup(-454357632);
                    // dirty >> 3 masked with 0xe moves onSeeAllReplies from slot 1 to SeeAllRow's
                    // slot 0. 0x30 fills the collapsed slot, so that SeeAllRow does not check the
                    // constant true. defaults 4 makes alternateLabel default to false.
                    SeeAllRow(composer, onSeeAllReplies, dirty >> 3 & 0xe | 0x30, 4, true, false);
                } else {
                    composer.startReplaceGroup(-454267298);
                }
            } else {
                composer.startReplaceGroup(-454267298);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(-841096615);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderRestart(modifierValue, headerText, onSeeAllReplies, changed, defaults, 1,
                    seeAllEnabled);
        }
    }

    /**
     * dirty slots are onSeeAllReplies, collapsed and alternateLabel, and defaults bit 4 marks
     * alternateLabel as defaulted. The row is a clickable start-aligned row holding a label and a
     * chevron.
     */
    public static final void SeeAllRow(Composer composer, Function0 onSeeAllReplies, int changed, int defaults,
            boolean collapsed, boolean alternateLabel) {
        composer.startRestartGroup(1109825710);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSeeAllReplies) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(collapsed) ? 32 : 16;
        }
        int alternateLabelDefault = defaults & 4;
        if (alternateLabelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(alternateLabel) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the "same" bit of all three slots. 146 (0x92) means all three are
        // unchanged, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (alternateLabelDefault != 0) {
                alternateLabel = false;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1338894896);
            }
            AlignmentSpec alignment = Alignments.START;
            ModifierCompanion emptyModifier = Modifier.EMPTY;
            // 4 in slot 0 means onSeeAllReplies changed, so the click lambda is rebuilt; otherwise
            // the remembered one is kept.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == Remembered.EMPTY) {
                clickValue = new ClickLambda(onSeeAllReplies, 14);
                composer.updateRememberedValue(clickValue);
            }
            Modifier clickableModifier = Clickables.clickable(emptyModifier, null, null, (Function0) clickValue, true);
            LayoutPolicy policy = LayoutPolicies.row(Arrangements.START, composer, alignment, 48);
            long keyHash = NodeComposition.compositeKeyHash(composer);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeComposition.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, hash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.apply(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // collapsed takes priority. For example, collapsed true with alternateLabel true still
            // uses the collapsed string, and only the uncollapsed case looks at alternateLabel.
            int labelRes;
            if (collapsed) {
                labelRes = 2131955680;
            } else {
                labelRes = 2131955678;
                if (alternateLabel) {
                    labelRes = 2131955479;
                }
            }
            String label = ResourceStrings.get(composer, labelRes);
            long textColor = ThemeValues.colors(composer).secondaryText;
            TextViews.text(null, composer, null, ThemeValues.typography(composer).body, null, null, null, label, null,
                    0, 0, 1, 2, 0, 390, 44026, textColor, 0L, 0L, false);
            Object direction = Locals.read(UiLocals.LAYOUT_DIRECTION, ComposerImpl.currentLocals(composerImpl));
            TextLayoutDirection rtl = TextLayoutDirection.Rtl;
            boolean isRtl = false;
            // Compared by identity against Rtl, so any other direction value leaves isRtl false.
            if (direction == rtl) {
                isRtl = true;
            }
            IconPainter chevron = Painters.resource(composer,
                    R.drawable.threads_icons_cotton_chevron_right_outline_24, 0, 2, false);
            Modifier iconModifier = SizeModifiers.size(
                    Paddings.padding(emptyModifier, TdsSpacing.space0_5, 0.0F, 0.0F, 0.0F), TdsSpacing.space3);
            // The mirroring lambda is keyed on isRtl, so switching layout direction rebuilds it
            // and flips the chevron through the layer modifier.
            boolean rtlChanged = composer.changedBoolean(isRtl);
            Object mirrorValue = composer.rememberedValue();
            if (rtlChanged || mirrorValue == Remembered.EMPTY) {
                mirrorValue = new MirrorLambda(isRtl, 2);
                composer.updateRememberedValue(mirrorValue);
            }
            IconViews.icon(composer, LayerModifiers.layer(iconModifier, (Function1) mirrorValue), chevron, null,
                    null, 8, 50, ThemeValues.colors(composer).secondaryIcon, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1723934940);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays SeeAllRow with the original masks so that defaults and change bits resolve
            // the same way on restart.
            scope.block = new SeeAllRowRestart(onSeeAllReplies, changed, defaults, collapsed, alternateLabel);
        }
    }
}
