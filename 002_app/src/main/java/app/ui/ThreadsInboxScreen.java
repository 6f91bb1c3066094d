/*
 * Draws the threads inbox screen: an optional search bar, folder tabs when folderItems is
 * non-empty, an optional banner, and then either the thread list or, for folder ordinals 3 and 4,
 * a live chats null state. Each argument has a three-bit slot in one of four change words, taken
 * from changed0–changed3 or filled from the composer. The whole screen is skipped when those words
 * match the skip pattern. Rendered or skipped, a restart lambda captures every argument so the
 * screen can be redrawn on its own.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadsInboxScreen
{
    public static final void render(UiComposer composer, UiModifier modifier, InboxListState listState, InboxFolder folder,
            FolderFilter filter, ImageUrl avatarUrl, BannerConfig bannerConfig, Function0 onLiveChatsAction,
            Function0 onComposeClick, Function0 onSearchClick, Function0 onBannerClick, Function0 onBannerDismiss,
            Function0 onTabClick, Function0 onTabLongClick, Function0 onTabShown, Function0 onArchiveClick,
            Function0 onLoadMore, Function0 onRefresh, Function0 onSettingsClick, Function0 onLiveSecondaryAction,
            Function0 onEmptyListAction, Function1 onThreadClick, Function1 onBannerEvent, Function1 onFolderSelected,
            Function1 onFolderSeen, Function1 onThreadLongClick, Function1 onThreadVisible, InboxOverlay overlay,
            ItemList folderItems, ItemList tabItems, ItemList threadItems, ItemList requestItems, int selectedIndex,
            int unreadCount, int changed0, int changed1, int changed2, int changed3, int defaults0, int defaults1,
            boolean showUnread, boolean showSearchBar, boolean expanded, boolean showBadges, boolean showBanner) {
        // These copies receive the resolved defaults inside the render branch and are the values
        // handed to the restart lambda, so a re-run sees the same values.
        UiModifier currentModifier = modifier;
        InboxListState currentListState = listState;
        InboxOverlay currentOverlay = overlay;
        // Argument checks run before beginRestartGroup, so a check that throws leaves no group
        // open.
        Preconditions.checkParameter(folderItems, 0);
        Preconditions.checkParameter(tabItems, 2);
        Preconditions.requireNonNull(requestItems);
        UiHelpers.checkParams5(onBannerClick, onBannerEvent, onBannerDismiss, onFolderSelected, onTabClick);
        Preconditions.checkParameter(onTabLongClick, 26);
        UiHelpers.checkParams4(onTabShown, onFolderSeen, onArchiveClick, onLoadMore);
        Preconditions.checkParameter(onRefresh, 31);
        // secondaryAction here and primaryAction below start as the live callbacks and are cleared
        // only for the ended live chats state; the restart lambda still receives the originals.
        Function0 secondaryAction = onLiveSecondaryAction;
        UiHelpers.checkTrailingParams(onSettingsClick, onLiveSecondaryAction, onThreadLongClick, onEmptyListAction);
        Preconditions.checkParameter(onThreadVisible, 36);
        composer.beginRestartGroup(1039059867);
        int dirty0;
        // changed0 holds ten three-bit slots starting at bit 1: folderItems at bits 1–3 (mask 6
        // tests bits 1–2), folder at 4–6 (0x30), tabItems at 7–9, and so on up to expanded at bits
        // 28–30 (0x30000000). A slot the caller left at zero is filled from the composer; a
        // non-zero slot is kept as given.
        if ((changed0 & 6) == 0) {
            dirty0 = changed0 | ChangedFlags.changedAt0(composer, folderItems);
        } else {
            dirty0 = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            dirty0 |= ChangedBits.changedAt1(composer, folder);
        }
        if ((changed0 & 0x180) == 0) {
            dirty0 |= ChangedBits.changedAt2(composer, tabItems);
        }
        if ((changed0 & 0xc00) == 0) {
            dirty0 |= ComposerFlags.changedIntAt3(composer, selectedIndex);
        }
        if ((changed0 & 0x6000) == 0) {
            // filter enters through ComposerFlags.ordinalOf and is compared as an int.
            dirty0 |= ComposerFlags.changedIntAt4(composer, ComposerFlags.ordinalOf(filter));
        }
        if ((changed0 & 0x30000) == 0) {
            dirty0 |= ChangedBits.changedAt5(composer, avatarUrl);
        }
        if ((changed0 & 0x180000) == 0) {
            dirty0 |= ChangedBits.changedAt6(composer, threadItems);
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty0 |= ComposerFlags.changedBooleanAt7(composer, showUnread);
        }
        if ((changed0 & 0x6000000) == 0) {
            dirty0 |= ComposerFlags.changedBooleanAt8(composer, showSearchBar);
        }
        if ((changed0 & 0x30000000) == 0) {
            dirty0 |= ChangedBits.changedBooleanAt9(composer, expanded);
        }
        int dirty1;
        // changed1 uses the same layout, with slots in this order: requestItems, unreadCount,
        // showBadges, showBanner, bannerConfig, listState, onLiveChatsAction, onComposeClick,
        // modifier and onSearchClick.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedFlags.changedAt0(composer, requestItems);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposerFlags.changedIntAt1(composer, unreadCount);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposerFlags.changedBooleanAt2(composer, showBadges);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposerFlags.changedBooleanAt3(composer, showBanner);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedFlags.changedAt4(composer, bannerConfig);
        }
        int listStateDefault = defaults0 & 0x8000;
        // A defaulted listState is not compared. Its slot gets 0x30000, whose bit 16 is the bit
        // the skip test requires, so defaulting alone never forces a render.
        if (listStateDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedBits.changedInstanceAt5(composer, listState);
        }
        Function0 primaryAction = onLiveChatsAction;
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangedBits.changedInstanceAt6(composer, onLiveChatsAction);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangedBits.changedInstanceAt7(composer, onComposeClick);
        }
        int modifierDefault = defaults0 & 0x40000;
        // 100663296 is 0x6000000, bits 25–26 of the modifier's slot (bits 25–27); a defaulted
        // modifier takes these bits instead of a comparison.
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                modifierBits = ChangedBits.changedAt8(composer, modifier);
                dirty1 |= modifierBits;
            }
        } else {
            dirty1 |= modifierBits;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangedBits.changedInstanceAt9(composer, onSearchClick);
        }
        int dirty2;
        // changed2 carries ten callback slots, in order: onThreadClick, onBannerClick,
        // onBannerEvent, onBannerDismiss, onFolderSelected, onTabClick, onTabLongClick,
        // onTabShown, onFolderSeen and onArchiveClick.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangedFlags.changedLambdaAt0(composer, onThreadClick);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt1(composer, onBannerClick);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangedFlags.changedAt2(composer, onBannerEvent);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt3(composer, onBannerDismiss);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= ChangedFlags.changedAt4(composer, onFolderSelected);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt5(composer, onTabClick);
        }
        if ((0x180000 & changed2) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt6(composer, onTabLongClick);
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt7(composer, onTabShown);
        }
        if ((0x6000000 & changed2) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt8(composer, onFolderSeen);
        }
        if ((0x30000000 & changed2) == 0) {
            dirty2 |= ChangedBits.changedInstanceAt9(composer, onArchiveClick);
        }
        int dirty3;
        // changed3 has eight slots: onLoadMore, onRefresh, onSettingsClick, onLiveSecondaryAction,
        // onThreadLongClick, onEmptyListAction, onThreadVisible, and overlay at bits 22–24.
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ChangedFlags.changedLambdaAt0(composer, onLoadMore);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= ComposerFlags.changedLambdaAt1(composer, onRefresh);
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= ChangedFlags.changedAt2(composer, onSettingsClick);
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= ChangedBits.changedInstanceAt3(composer, onLiveSecondaryAction);
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= ChangedFlags.changedAt4(composer, onThreadLongClick);
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= ChangedBits.changedInstanceAt5(composer, onEmptyListAction);
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= ChangedBits.changedInstanceAt6(composer, onThreadVisible);
        }
        int overlayDefault = defaults1 & 0x40;
        // A defaulted overlay fills its slot with 0xc00000 (bits 22–23), which includes bit 22,
        // the bit checked by the 0x492493 mask below.
        if (overlayDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            dirty3 |= ChangedBits.changedInstanceAt7(composer, overlay);
        }
        boolean mustRender;
        // The skip pattern works as follows. 0x12492493 selects bit 0 and the lowest bit of each
        // slot (bits 1, 4, … 28), and 306783378 is 0x12492492. So each of the first three words
        // needs bit 0 clear and every slot's low bit set. dirty3 has only eight slots, so it is
        // tested with 0x492493 against 4793490 (0x492492). Example: a dirty0 of exactly 0x12492492
        // passes its test, while 0x12492493, with bit 0 set, fails it and forces a render.
        if ((dirty0 & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x12492493) == 306783378) {
            mustRender = false;
            if ((dirty3 & 0x492493) != 4793490) {
                mustRender = true;
            }
        } else {
            mustRender = true;
        }
        if (ComposeLambdaFactory.shouldRender(composer, dirty0, mustRender)) {
            if (listStateDefault != 0) {
                currentListState = null;
            }
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (overlayDefault != 0) {
                currentOverlay = NoOverlay.INSTANCE;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginEvent(181757871);
            }
            // One padding value is shared by the search bar, the null state's horizontal padding
            // and the list's content padding.
            float padding = Dimensions.screenPadding(composer);
            if (showSearchBar) {
                UiModifier searchModifier = PaddingModifiers.horizontal(ComposeSupport.keyedModifier(composer, 804933077), padding);
                Object remembered = composer.getRemembered();
                // The clickable's second argument is created once through rememberNew while the
                // composer still holds EmptyMarker19.VALUE, and reused on later passes. dirty1 >>
                // 27 & 0xe moves onSearchClick's slot from bits 28–30 down to bits 1–3, and 0x30
                // sets bits 4–5.
                SearchBar.render(composer, ComposeSupport.clickableWith(searchModifier, remembered == EmptyMarker19.VALUE ? ComposeUtils.rememberNew(composer, 157) : remembered, false), "inbox_screen_search_bar",
                        onSearchClick, dirty1 >> 27 & 0xe | 0x30, 0);
            } else {
                // When the search bar is hidden, this branch still opens a group, under its own
                // key.
                composer.beginReplaceGroup(805227143);
            }
            GroupHandle group = ComposeSupport.currentGroup(composer, false);
            // dirty3 >> 21 brings overlay's slot, bits 22–24, down to bits 1–3 for OverlayEffects.
            OverlayEffects.apply(composer, currentOverlay, dirty3 >> 21);
            // Folder tabs appear only when folderItems has entries; MESSAGE_REQUESTS is always
            // passed as the requests folder, beside the selected folder.
            if (!folderItems.isEmpty()) {
                composer.beginReplaceGroup(805315741);
                InboxFolder requestsFolder = InboxFolder.MESSAGE_REQUESTS;
                UiModifier tabsModifier = SpacingModifiers.padding(UiModifier.EMPTY, TdsSpacing.space2_5, TdsSpacing.space2);
                Object remembered = composer.getRemembered();
                // The remembered interaction follows the same create-once rule as the search
                // bar's.
                FolderTabs.render(composer, ComposeSupport.withInteraction(tabsModifier, remembered == EmptyMarker19.VALUE ? ComposeUtils.rememberNewKeyed(composer, 32) : remembered), requestsFolder, folder, filter, onTabClick, onTabLongClick,
                        onTabShown, onFolderSelected, onFolderSeen, folderItems, tabItems, selectedIndex,
                        ComposeSupport.orBits(dirty2 << 12,
                        ComposeSupport.orBitsMid(dirty2,
                        ComposeUtils.orShifted(dirty2 << 9,
                        ComposeSupport.orBitsLow(dirty0 << 3, ComposeSupport.orBitsHigh(dirty0 << 9, BitUtils.mergeSlots(dirty0, dirty0 & 0xe | 0x180) | dirty0 & 0x1c00))))),
                        dirty2 >> 18 & 0x7e, 4096, false);
            } else {
                composer.beginReplaceGroup(806036615);
            }
            GroupHandle.end(group, false);
            if (showBanner) {
                composer.beginReplaceGroup(806070219);
                // The banner flags move bannerConfig's slot from bits 13–15 to bits 1–3 via dirty1
                // >> 12 & 0xe, and keep listState's slot, 0x70000 (bits 16–18), in place.
                InboxBanner.render(composer, null, currentListState, bannerConfig, null, onBannerClick, onBannerDismiss, onBannerEvent,
                        ComposerFlags.combineBits(dirty2, dirty1 >> 12 & 0xe) | 0x70000 & dirty1, 80);
            } else {
                composer.beginReplaceGroup(806281639);
            }
            GroupHandle.end(group, false);
            int ordinal = folder.ordinal();
            // Ordinals 0, 1 and 2 show the thread list; 3 shows the live chats null state and 4
            // the ended one; any other ordinal throws through UnexpectedBranch.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                // Live chat folders show a null state instead of the thread list
                String actionLabel;
                IconPainter icon;
                String title;
                String description;
                UiModifier nullStateModifier;
                int nullStateFlags;
                int nullStateDefaults;
                String testTag;
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw UnexpectedBranch.create(composer, group, 2104222586, false);
                    }
                    actionLabel = null;
                    composer.beginReplaceGroup(2104254022);
                    icon = PainterResources.load(composer, R.drawable.threads_icons_cotton_comment_live_outline_24, 0, 2, false);
                    title = StringResources3.get(composer, 2131953952);
                    description = StringResources3.get(composer, 2131953951);
                    nullStateModifier = PaddingModifiers.padding(currentModifier, padding, 0.0F);
                    nullStateFlags = 3080;
                    nullStateDefaults = 480;
                    testTag = "ended_live_chats_null_state";
                    // The ended state clears both actions, so NullStateView receives no primary or
                    // secondary callback, and actionLabel stays null.
                    primaryAction = null;
                    secondaryAction = null;
                } else {
                    actionLabel = null;
                    composer.beginReplaceGroup(2104222293);
                    icon = PainterResources.load(composer, R.drawable.threads_icons_cotton_comment_live_outline_24, 0, 2, false);
                    title = StringResources3.get(composer, 2131954741);
                    // The description text depends on whether onLiveChatsAction is null, and the
                    // action label below is loaded only when it is not null.
                    description = StringResources3.get(composer, onLiveChatsAction != null ? 2131954739 : 2131954740);
                    nullStateModifier = PaddingModifiers.padding(currentModifier, padding, 0.0F);
                    if (onLiveChatsAction == null) {
                        composer.beginReplaceGroup(807096473);
                    } else {
                        composer.beginReplaceGroup(807096474);
                        actionLabel = StringResources3.get(composer, 2131954738);
                    }
                    GroupHandle.end(group, false);
                    nullStateFlags = ComposeSupport.orBitsMid(dirty3 << 15, ComposeUtils.orShifted(dirty1 << 3, 3080));
                    testTag = "live_chats_null_state";
                    nullStateDefaults = 32;
                }
                NullStateView.render(composer, nullStateModifier, icon, title, description, testTag, actionLabel, primaryAction, secondaryAction, 0.0F, nullStateFlags, nullStateDefaults);
            } else {
                composer.beginReplaceGroup(808010664);
                ListArrangement arrangement = ListArrangements.DEFAULT;
                ListStyle style = expanded ? ListStyles.EXPANDED : ListStyles.COLLAPSED;
                ContentPadding contentPadding = ContentPaddings.horizontal(padding);
                // Each term below tests one argument's slot. For example, 0x380000 & dirty1
                // isolates bits 19–21 (onLiveChatsAction's slot) and compares them with 0x100000
                // (bit 20); 0x70000000 & dirty2 is onArchiveClick's slot, and dirty0 & 0x70000 is
                // avatarUrl's. changedAny is true as soon as any one test holds.
                boolean liveActionChanged = ComposeLambdaFactory.bitsEqual(0x380000 & dirty1, 1048576);
                boolean changedAny = ComposeLambdaFactory.bitsEqual(0x70000000 & dirty2, 536870912) | liveActionChanged | ComposeLambdaFactory.bitsEqual(dirty0 & 0x70000, 131072)
                        | ComposerFlags.maskEquals(dirty0, 3670016, 1048576) | ComposeLambdaFactory.bitsEqual(0x1c00000 & dirty0, 8388608)
                        | ComposeLambdaFactory.bitsEqual(dirty0 & 0xe000, 16384) | ComposeLambdaFactory.bitsEqual(dirty1 & 0x380, 256) | ComposerFlags.maskEquals(29360128, dirty1, 8388608)
                        | ComposeUtils3.isSlotChanged(dirty3) | ComposerFlags.lowSlotChanged(dirty3) | ComposerFlags.slotIs(dirty3, 4) | ComposerFlags.maskEquals(dirty0, 1879048192, 536870912)
                        | ComposerFlags.lowSlotChanged(dirty1) | ComposerFlags.slotIs(dirty1, 4) | ComposerFlags.maskEquals(57344, dirty3, 16384) | ComposerFlags.slotIs(dirty2, 4)
                        | ComposerFlags.maskEquals(3670016, dirty3, 1048576) | ComposerFlags.maskEquals(458752, dirty3, 131072);
                Object content = composer.getRemembered();
                // The list content is rebuilt and stored when changedAny holds or nothing is
                // remembered yet. Otherwise the stored InboxListContent is reused, together with
                // the callbacks and data it captured earlier.
                if (changedAny || content == EmptyMarker19.VALUE) {
                    content = new InboxListContent(filter, avatarUrl, onEmptyListAction, onLiveChatsAction, onArchiveClick, onComposeClick, onSettingsClick, onRefresh,
                            onLoadMore, onThreadLongClick, onThreadClick, onThreadVisible, requestItems, threadItems, unreadCount, expanded, showUnread, showBadges);
                    composer.setRemembered(content);
                }
                // dirty1 >> 21 & 0x70 moves the modifier's slot from bits 25–27 to bits 4–6 of
                // InboxList's flags.
                InboxList.render(style, contentPadding, null, composer, arrangement, currentModifier, "threads_inbox", (Function1) content, dirty1 >> 21 & 0x70 | 0x180006, 1940);
            }
            if (ComposeTrace.closeGroup(group, false)) {
                ComposeTrace.endEvent(-189361480);
            }
        } else {
            // When the screen is skipped, nothing is redrawn, but the restart lambda below is
            // still registered if a scope is returned.
            composer.skipGroup();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart lambda gets the resolved list state, modifier and overlay but the
            // original changed and defaults words. A re-run therefore resolves the same defaults
            // again and rebuilds its own dirty bits.
            update.block = new InboxScreenRestart(currentModifier, currentListState, folder, filter, avatarUrl, bannerConfig, onLiveChatsAction, onComposeClick, onSearchClick, onBannerClick, onBannerDismiss,
                    onTabClick, onTabLongClick, onTabShown, onArchiveClick, onLoadMore, onRefresh, onSettingsClick, onLiveSecondaryAction,
                    onEmptyListAction, onThreadClick, onBannerEvent, onFolderSelected, onFolderSeen, onThreadLongClick, onThreadVisible, currentOverlay, folderItems, tabItems, threadItems,
                    requestItems, selectedIndex, unreadCount, changed0, changed1, changed2, changed3, defaults0, defaults1, showUnread, showSearchBar, expanded, showBadges, showBanner);
        }
    }
}
