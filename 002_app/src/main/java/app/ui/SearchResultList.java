/*
 * Renders a list of search results inside ContentContainer, and formats a subtitle of sender label
 * plus relative time. renderSearchResults tracks nineteen arguments across two change masks and
 * resolves defaults for all but pinnedUserIds and headerContent. It reads session, context, module
 * info and elevation from the composition, then builds one remembered SearchResultsLambda that
 * captures everything the list content uses. An effect given the LazyListState is keyed on the
 * first item's id. formatSubtitle does not depend on the composable.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SearchResultList {

    public static final void renderSearchResults(UiComposer composer, Modifier2 modifier,
                                                 Function0 onPinnedIndicatorClick, Function0 onPresenceIndicatorClick,
                                                 Function0 onSearchEmptyAction, Function0 onConnectFriendsClick,
                                                 Function0 onDismissKeyboard, Function1 onPinnedIndicatorClick2,
                                                 SearchItemBinder bindAction, Function3 headerContent, Function3 row,
                                                 ItemList2 pinnedUserIds, ItemList2 connectedParticipantIds,
                                                 ItemList2 threads, ItemList2 searchResults,
                                                 int changed, int changed1, int defaults, boolean pinnedEnabled,
                                                 boolean presenceEnabled, boolean requestsEnabled,
                                                 boolean connectEnabled, boolean emptyActionEnabled) {
        // These working copies receive the defaults; the content lambda and the restart block
        // capture them, not the raw parameters.
        Function3 currentRow = row;
        ItemList2 currentConnectedParticipantIds = connectedParticipantIds;
        Modifier2 currentModifier = modifier;
        SearchItemBinder currentBindAction = bindAction;
        Function0 currentOnPinnedIndicatorClick = onPinnedIndicatorClick;
        Function0 currentOnPresenceIndicatorClick = onPresenceIndicatorClick;
        Function1 currentOnPinnedIndicatorClick2 = onPinnedIndicatorClick2;
        Function0 currentOnSearchEmptyAction = onSearchEmptyAction;
        Function0 currentOnConnectFriendsClick = onConnectFriendsClick;
        ItemList2 currentThreads = threads;
        ItemList2 currentSearchResults = searchResults;
        Function0 currentOnDismissKeyboard = onDismissKeyboard;
        // Only pinnedUserIds and headerContent, the two arguments without defaults, are checked
        // here. The result is passed on when the first-item group is closed.
        boolean nullCheckResult = CollectionUtils4.checkArgsNotNull(pinnedUserIds, headerContent);
        composer.startRestartGroup(1704651042);
        // Parameters are split over two change masks: dirty for the first ten, dirty1 for the rest.
        int dirty;
        // First-mask slots: pinnedUserIds 0, headerContent 1, modifier 2, connectedParticipantIds
        // 3, row 4, bindAction 5, onPinnedIndicatorClick 6, onPresenceIndicatorClick 7,
        // onPinnedIndicatorClick2 8 and onSearchEmptyAction 9. Defaults bits 4 through 0x200 cover
        // slots 2 to 9 in order.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, pinnedUserIds) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, headerContent);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, modifier);
        }
        int connectedDefault = defaults & 8;
        if (connectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, connectedParticipantIds);
        }
        int rowDefault = defaults & 0x10;
        if (rowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot4(composer, row);
        }
        int bindActionDefault = defaults & 0x20;
        // 196608, 1572864, 12582912 and 100663296 are 0x30000, 0x180000, 0xc00000 and 0x6000000,
        // the full masks of slots 5 to 8. The first mask uses literals for those slots, while
        // these variables serve the second mask, whose slots 5 to 8 sit at the same bits.
        int slot5Flags = 196608;
        if (bindActionDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposerHelpers.changedSlot5(composer, bindAction);
        }
        int pinnedClickDefault = defaults & 0x40;
        int slot6Flags = 1572864;
        if (pinnedClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot6(composer, onPinnedIndicatorClick);
        }
        int slot7Flags = 12582912;
        int presenceClickDefault;
        if ((presenceClickDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot7(composer, onPresenceIndicatorClick);
        }
        int slot8Flags = 100663296;
        int pinnedClick2Default;
        if ((pinnedClick2Default = defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot8(composer, onPinnedIndicatorClick2);
        }
        int searchEmptyDefault = defaults & 0x200;
        // 805306368 is 0x30000000, slot 9's mask, set whole when onSearchEmptyAction is omitted.
        int slot9Flags = 805306368;
        if (searchEmptyDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                searchEmptyDefault = 0;
                slot9Flags = ComposerHelpers.changedInstanceSlot9(composer, onSearchEmptyAction);
                dirty |= slot9Flags;
            }
        } else {
            dirty |= slot9Flags;
        }
        // Second-mask slots: pinnedEnabled 0, onConnectFriendsClick 1, presenceEnabled 2, threads
        // 3, requestsEnabled 4, connectEnabled 5, emptyActionEnabled 6, searchResults 7 and
        // onDismissKeyboard 8. Their defaults bits run from 0x400 through 0x40000.
        int pinnedEnabledDefault = defaults & 0x400;
        int partialDirty1;
        if (pinnedEnabledDefault != 0) {
            partialDirty1 = changed1 | 6;
        } else {
            pinnedEnabledDefault = 0;
            if ((changed1 & 6) == 0) {
                partialDirty1 = changed1 | ComposerFlags.changedBooleanSlot0(composer, pinnedEnabled);
            } else {
                partialDirty1 = changed1;
            }
        }
        int connectFriendsDefault = defaults & 0x800;
        if (connectFriendsDefault != 0) {
            partialDirty1 |= 0x30;
        } else {
            connectFriendsDefault = 0;
            if ((changed1 & 0x30) == 0) {
                partialDirty1 |= ComposerHelpers.changedInstanceSlot1(composer, onConnectFriendsClick);
            }
        }
        int presenceEnabledDefault;
        if ((presenceEnabledDefault = defaults & 0x1000) != 0) {
            partialDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            partialDirty1 |= ComposerFlags.changedBooleanSlot2(composer, presenceEnabled);
        }
        int threadsDefault;
        if ((threadsDefault = defaults & 0x2000) != 0) {
            partialDirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            partialDirty1 |= ComposerHelpers.changedSlot3(composer, threads);
        }
        // dirty1 starts with slot 4 fully set, as if requestsEnabled were omitted. It is reset to
        // partialDirty1 when that defaults bit is clear, and the flag is compared only if the
        // caller left the slot at zero.
        int dirty1 = partialDirty1 | 0x6000;
        int requestsEnabledDefault;
        if ((requestsEnabledDefault = defaults & 0x4000) == 0) {
            dirty1 = partialDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | ComposerFlags.changedBooleanSlot4(composer, requestsEnabled);
            }
        }
        int connectEnabledDefault = defaults & 0x8000;
        if (connectEnabledDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                slot5Flags = ComposerFlags.changedBooleanSlot5(composer, connectEnabled);
                dirty1 |= slot5Flags;
            }
        } else {
            dirty1 |= slot5Flags;
        }
        int emptyActionEnabledDefault = defaults & 0x10000;
        if (emptyActionEnabledDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                slot6Flags = ComposerFlags.changedBooleanSlot6(composer, emptyActionEnabled);
                dirty1 |= slot6Flags;
            }
        } else {
            dirty1 |= slot6Flags;
        }
        int searchResultsDefault = defaults & 0x20000;
        if (searchResultsDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                slot7Flags = ComposerHelpers.changedSlot7(composer, searchResults);
                dirty1 |= slot7Flags;
            }
        } else {
            dirty1 |= slot7Flags;
        }
        int dismissKeyboardDefault = defaults & 0x40000;
        if (dismissKeyboardDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                slot8Flags = ComposerHelpers.changedInstanceSlot8(composer, onDismissKeyboard);
                dirty1 |= slot8Flags;
            }
        } else {
            dirty1 |= slot8Flags;
        }
        boolean shouldCompose;
        // Both patterns equal their masks with bit 0 cleared. shouldCompose stays false only when
        // both masked values match; a set bit 0 or a single changed flag in either mask, for
        // example in dirty1 alone, makes the body run.
        if ((0x12492493 & dirty) == 306783378) {
            shouldCompose = false;
            if ((0x2492493 & dirty1) != 38347922) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldCompose)) {
            // Defaults resolve only inside the body: omitted lists become ItemLists.EMPTY and an
            // omitted modifier becomes Modifier2.Companion.
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (connectedDefault != 0) {
                currentConnectedParticipantIds = ItemLists.EMPTY;
            }
            if (rowDefault != 0) {
                // The default row lambda is stored with no key, so it is created on first
                // composition and reused after that.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.Empty) {
                    remembered = new RowContentLambda(8);
                    composer.updateRememberedValue(remembered);
                }
                currentRow = (Function3) remembered;
            }
            // Each default lambda reads the next remembered slot. The order and presence of these
            // blocks therefore fixes the slot layout, and reordering them would hand one lambda's
            // stored value to another.
            if (bindActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentBindAction = (SearchItemBinder) (remembered == ComposerEmpty.Empty
                        ? ComposeUtils.rememberBinder(composer, 241) : remembered);
            }
            if (pinnedClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnPinnedIndicatorClick = (Function0) (remembered == ComposerEmpty.Empty
                        ? ComposeUtils.rememberAction(composer, 914) : remembered);
            }
            if (presenceClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnPresenceIndicatorClick = (Function0) (remembered == ComposerEmpty.Empty
                        ? ComposeUtils.rememberAction(composer, 915) : remembered);
            }
            if (pinnedClick2Default != 0) {
                Object remembered = composer.rememberedValue();
                currentOnPinnedIndicatorClick2 = (Function1) (remembered == ComposerEmpty.Empty
                        ? ComposeUtils.rememberValueAction(composer, 173) : remembered);
            }
            if (searchEmptyDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnSearchEmptyAction = (Function0) (remembered == ComposerEmpty.Empty
                        ? ComposeUtils.rememberAction(composer, 916) : remembered);
            }
            // Each flag passes through defaultFalse together with its own defaults bit.
            pinnedEnabled = ImageUrlFactory.defaultFalse(pinnedEnabledDefault, pinnedEnabled);
            if (connectFriendsDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnConnectFriendsClick = (Function0) (remembered == ComposerEmpty.Empty
                        ? RememberHelpers.rememberAction(composer, 917) : remembered);
            }
            presenceEnabled = ImageUrlFactory.defaultFalse(presenceEnabledDefault, presenceEnabled);
            if (threadsDefault != 0) {
                currentThreads = ItemLists.EMPTY;
            }
            requestsEnabled = ImageUrlFactory.defaultFalse(requestsEnabledDefault, requestsEnabled);
            connectEnabled = ImageUrlFactory.defaultFalse(connectEnabledDefault, connectEnabled);
            emptyActionEnabled = ImageUrlFactory.defaultFalse(emptyActionEnabledDefault, emptyActionEnabled);
            if (searchResultsDefault != 0) {
                currentSearchResults = ItemLists.EMPTY;
            }
            if (dismissKeyboardDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnDismissKeyboard = (Function0) (remembered == ComposerEmpty.Empty
                        ? ComposeUtils.rememberAction(composer, 918) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(587237796);
            }
            // Elevation, session, module info and context are read from the composition on every
            // run of the body, and the surface variant is chosen from the session.
            float elevation = ComposeDensity.currentElevation(composer);
            UserSession session = ComposerFlagsSession.getSession(composer);
            ModuleInfo moduleInfo = (ModuleInfo) CompositionLocalReader.read(MessageKey.Key, (ComposerInstance) composer);
            Context currentContext = ComposerFlagsSession.getContext(composer);
            Surface2 select = SurfaceSelector.selectVariant(session);
            LazyListState rememberLazyListState = LazyListStateFactory.rememberLazyListState(composer);
            // pinnedUserIds is read as a list of SearchResultItem. An empty list, or a first item
            // whose id is null, takes the else branch; that branch opens an empty group under a
            // different key and registers no effect.
            SearchResultItem firstItem = (SearchResultItem) ListUtils5.firstOrNull(pinnedUserIds);
            String id;
            if (firstItem != null && (id = firstItem.getId()) != null) {
                // Keyed on the first result's id, so the effect reruns whenever that item changes.
                boolean changedState = ComposeUtils.replaceGroupChanged(composer, rememberLazyListState, -432683232);
                Object nextSlot = composer.rememberedValue();
                // The effect object is rebuilt when the list state changed or on first use, and
                // only then does it capture the current LazyListState.
                if (changedState || nextSlot == ComposerEmpty.Empty) {
                    nextSlot = new InboxSuspendLambda(rememberLazyListState, null, 70);
                    composer.updateRememberedValue(nextSlot);
                }
                ImageUrlFactory.updateRemembered(composer, nextSlot, id);
                ImageUrlFactory.endGroup(composer, nullCheckResult);
            } else {
                RememberHelpers.emptyReplaceGroup(composer, -432683233, nullCheckResult);
            }
            // Padding is derived from the elevation, and the modifier is tagged
            // "messaging_search_result_list" before conversion.
            ContentPadding currentPaddingValue = ComposerFlagsSession.paddingValues(elevation);
            Modifier2 addOverlay = ImageUrlFactory.toModifier(TagModifier.withTag(currentModifier, "messaging_search_result_list"));
            // The lambda is rebuilt when context, session, module info, elevation or surface
            // variant changed, or when any slot it captures is dirty. Slot 2 of the first mask,
            // the modifier, is not read, because the modifier goes to ContentContainer rather than
            // into the lambda. bindAction (first-mask slot 5) and connectEnabled (second-mask slot
            // 5) are tested by an exact pattern under 0x70000.
            boolean invalid = CollectionUtils4.changedOrAny(composer, currentContext,
                    ComposerHelpers.changedPairOr(composer, session, moduleInfo,
                    ImageUrlFactory.changedFloatOr(composer, elevation,
                    ComposeUtils.changedOrEither(composer, select, ComposerHelpers.dirtyAtSlot0(dirty)
                    | ComposerHelpers.dirtyAtSlot4(dirty1), ComposerHelpers.dirtyAtSlot3(dirty))
                    | ComposerHelpers.dirtyAtSlot1(dirty) | ComposerHelpers.dirtyAtSlot6(dirty)
                    | ComposerHelpers.dirtyAtSlot7(dirty)) | ComposerHelpers.dirtyAtSlot8(dirty1)
                    | ComposerHelpers.dirtyAtSlot9(dirty), ComposerHelpers.dirtyAtSlot2(dirty1))
                    | ComposerHelpers.dirtyAtSlot1(dirty1), ComposerHelpers.dirtyAtSlot8(dirty))
                    | ComposerHelpers.dirtyAtSlot0(dirty1) | ComposerHelpers.dirtyAtSlot7(dirty1)
                    | ComposerFlags.maskEquals(458752, dirty, 131072) | ComposerHelpers.dirtyInstanceAtSlot4(dirty)
                    | ComposerHelpers.dirtyAtSlot3(dirty1) | ComposerHelpers.dirtyAtSlot6(dirty1)
                    | (dirty1 & 0x70000) == 131072;
            Object nextCachedHash = composer.rememberedValue();
            if (invalid || nextCachedHash == ComposerEmpty.Empty) {
                // The lambda captures the resolved values, so an omitted argument reaches the list
                // as its default.
                nextCachedHash = new SearchResultsLambda(currentContext, select, moduleInfo, session,
                        currentOnPresenceIndicatorClick, currentOnSearchEmptyAction, currentOnConnectFriendsClick,
                        currentOnPinnedIndicatorClick, currentOnDismissKeyboard, currentOnPinnedIndicatorClick2,
                        currentBindAction, headerContent, currentRow, currentConnectedParticipantIds, pinnedUserIds,
                        currentSearchResults, currentThreads, elevation, emptyActionEnabled, pinnedEnabled,
                        presenceEnabled, connectEnabled, requestsEnabled);
                composer.updateRememberedValue(nextCachedHash);
            }
            ContentContainer.render(currentPaddingValue, rememberLazyListState, composer, addOverlay,
                    "slide_search_create_chat", (Function1) nextCachedHash);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(523264369);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved values, including the defaulted flags, with
            // the original changed, changed1 and defaults masks.
            endRestartGroup.block = new SearchResultsUpdate(currentModifier, currentOnPinnedIndicatorClick,
                    currentOnPresenceIndicatorClick, currentOnSearchEmptyAction, currentOnConnectFriendsClick,
                    currentOnDismissKeyboard, currentOnPinnedIndicatorClick2, currentBindAction, headerContent,
                    currentRow, pinnedUserIds, currentConnectedParticipantIds, currentThreads, currentSearchResults,
                    changed, changed1, defaults, pinnedEnabled, presenceEnabled, requestsEnabled, connectEnabled,
                    emptyActionEnabled);
        }
    }

    public static final String formatSubtitle(Context context, String senderLabel,
                                              String p2) {
        // A null label becomes an empty string. Labels longer than 25 characters keep their first
        // 25 and gain "...", so a 30-character label becomes 28 characters, while one of exactly
        // 25 is kept whole.
        String truncatedSender = senderLabel != null ? senderLabel.length() > 25 ? StringUtils2.concat(senderLabel.substring(0, 25), "...") : senderLabel : "";
        if (p2 != null) {
            // p2 is used only when it parses as a number. Null or unparsable input returns the
            // trimmed label alone, with no separator.
            Number parseNumber = ComposeUtils.parseNumber(p2);
            if (parseNumber != null) {
                // longValue drops any fraction, and the division by 1000 is done in long
                // arithmetic before widening. So 1500 gives 1.0 and 999 gives 0.0.
                double seconds = parseNumber.longValue() / 1000L;
                String result = StringUtils2.join(truncatedSender, " \u00b7 ", RelativeTimeFormatter2.Default.format(context, seconds));
                return result;
            }
        }
        return truncatedSender;
    }

}
