/*
 * Builds the inbox screen's lazy list: invoke receives a LazyListBuilder and appends entries in a
 * fixed order, so the order here is the order of the list. That order is the search bar, the
 * megaphone, the filter tabs section, the hosting hero, the live-chats header, the paginated chat
 * list, the discovery block, and last either a pagination footer or a loading row. The constructor
 * captures every value and callback once into final fields. invoke only decides which entries
 * appear and with which identifying strings, then hands the captured values to the content objects
 * wrapped by ComposableLambdaFactory.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InboxListBuilder extends LambdaBase implements Function1 {
    public final boolean showSearchBar;
    public final MegaphoneState megaphoneState;
    public final ItemList2 filterTabs;
    public final HostingHeroData hostingHero;
    public final Function1 onHostingHeroTap;
    public final Function1 onHostingHeroDismiss;
    public final boolean showLiveChatsSection;
    public final ItemList2 liveChats;
    public final DiscoveryState discovery;
    public final Viewer discoveryViewer;
    public final LiveFeatureFlags liveFeatureFlags;
    public final Function1 onLiveCardTap;
    public final Function1 onDiscoveryTap;
    public final int liveChatsShown;
    public final int liveChatsTotal;
    public final PaginationState pagination;
    public final ItemList2 paginatedThreads;
    /**
     * Upper bound for the pagination footer: while loading, the footer is registered only if
     * paginatedThreads holds between 1 and this many entries.
     */
    public final int paginationLimit;
    public final boolean paginationEnabled;
    public final Function1 onPaginationRetry;
    public final Function1 onPaginationDismiss;
    public final Function1 onPaginationLoad;
    public final Function0 onPaginationRefresh;
    public final Function0 onSearchClick;
    public final float searchBarHeight;
    public final ItemList2 filterItems;
    public final int filterSelected;
    public final InboxState inboxState;
    public final FilterState inboxFilterState;
    public final Function1 onFilterSelect;
    public final Function1 onFilterClear;
    public final Function0 onFilterAction1;
    public final Function0 onFilterAction2;
    public final Function0 onFilterAction3;
    public final Function0 onFilterAction4;
    public final Function0 onChatListAction;
    public final ChatListState chatListState;
    public final Function1 onChatRowTap;
    public final Function1 onChatAction1;
    public final Function1 onChatAction2;
    public final Function1 onChatAction3;
    public final Function0 onChatListLongPress;
    public final ChatListProvider chatListProvider;
    public final ItemList2 paginationItems;
    public final int loadingOffset;
    public final Function0 onChatListRefresh;
    public final ItemList2 chatList;

    /**
     * Parameters arrive in a different order than the fields. function0 is onPaginationRefresh and
     * function02 is onSearchClick. function03 to function06 are onFilterAction1 to
     * onFilterAction4, then function07 is onChatListAction, function08 onChatListLongPress and
     * function09 onChatListRefresh. function1 to function14 are hero tap, hero dismiss, live card
     * tap and discovery tap. function15 to function17 are pagination retry, dismiss and load, and
     * function18 and function19 are filter select and clear. function110 is the chat row tap, and
     * function111 to function113 are the three chat actions.
     */
    public InboxListBuilder(ChatListProvider chatListProvider, InboxState inboxState, HostingHeroData hostingHeroData, LiveFeatureFlags liveFeatureFlags, FilterState inboxFilterState, MegaphoneState megaphoneState, DiscoveryState discoveryState, PaginationState paginationState, ChatListState chatListState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function1 function113, Viewer viewer, ItemList2 tabs, ItemList2 liveChats, ItemList2 chatList, ItemList2 paginatedThreads, ItemList2 paginationItems, ItemList2 filterItems, float f, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3) {
        super(1);
        // Primitive parameters map as z to showSearchBar, z2 to showLiveChatsSection and z3 to
        // paginationEnabled, f to searchBarHeight, and i to i5 to liveChatsShown, liveChatsTotal,
        // paginationLimit, loadingOffset and filterSelected.
        this.showSearchBar = z;
        this.megaphoneState = megaphoneState;
        this.filterTabs = tabs;
        this.hostingHero = hostingHeroData;
        this.onHostingHeroTap = function1;
        this.onHostingHeroDismiss = function12;
        this.onLiveCardTap = function13;
        this.showLiveChatsSection = z2;
        this.liveChats = liveChats;
        this.chatList = chatList;
        this.discovery = discoveryState;
        this.discoveryViewer = viewer;
        this.liveFeatureFlags = liveFeatureFlags;
        this.onDiscoveryTap = function14;
        this.liveChatsShown = i;
        this.liveChatsTotal = i2;
        this.pagination = paginationState;
        this.paginatedThreads = paginatedThreads;
        this.paginationLimit = i3;
        this.paginationEnabled = z3;
        this.loadingOffset = i4;
        this.paginationItems = paginationItems;
        this.onPaginationRetry = function15;
        this.onPaginationDismiss = function16;
        this.onPaginationLoad = function17;
        this.onPaginationRefresh = function0;
        this.onSearchClick = function02;
        this.searchBarHeight = f;
        this.filterItems = filterItems;
        this.filterSelected = i5;
        this.inboxState = inboxState;
        this.inboxFilterState = inboxFilterState;
        this.onFilterSelect = function18;
        this.onFilterClear = function19;
        this.onFilterAction1 = function03;
        this.onFilterAction2 = function04;
        this.onFilterAction3 = function05;
        this.onFilterAction4 = function06;
        this.chatListState = chatListState;
        this.onChatListAction = function07;
        this.onChatRowTap = function110;
        this.onChatListLongPress = function08;
        this.chatListProvider = chatListProvider;
        this.onChatAction1 = function111;
        this.onChatAction2 = function112;
        this.onChatAction3 = function113;
        this.onChatListRefresh = function09;
    }

    /**
     * The argument is cast to LazyListBuilder, so any other argument fails with a
     * ClassCastException before an entry is added; the result is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder items = (LazyListBuilder) obj;
        if (this.showSearchBar) {
            Function0 function0 = this.onSearchClick;
            ComposableContent obj2 = ComposableLambdaFactory.composableLambda(new ComposeContentRenderer(function0, 12), -1074894955, true);
            String str = "inbox_search_bar";
            items.addItem(str, str, str, obj2);
        }
        if (MegaphoneVisibility.isVisible(this.megaphoneState, false)) {
            ComposableContent obj3 = ComposableLambdaFactory.composableLambda(new ComposeSwitchLambda(this.megaphoneState, 17), -1567077186, true);
            items.addItem("megaphone", "megaphone", "megaphone", obj3);
        }
        ItemList2 filterTabs = this.filterTabs;
        // An empty tab list drops the whole filter section, including the banner content that also
        // gets filterItems and the selection; unlike the other entries it is added with
        // addSection.
        boolean isEmpty = filterTabs.isEmpty();
        if (!isEmpty) {
            float f = this.searchBarHeight;
            ItemList2 filterItems = this.filterItems;
            int selected = this.filterSelected;
            InboxState inboxState = this.inboxState;
            FilterState inboxFilterState = this.inboxFilterState;
            Function1 onFilterSelect = this.onFilterSelect;
            Function1 onFilterClear = this.onFilterClear;
            Function0 function02 = this.onFilterAction1;
            Function0 function03 = this.onFilterAction2;
            Function0 function04 = this.onFilterAction3;
            // Only the first three filter actions reach this banner; onFilterAction4 goes to the
            // live-chats header further down.
            MessageRequestsBanner messageRequestsBanner = new MessageRequestsBanner(inboxState, inboxFilterState, function02, function03, function04, onFilterSelect, onFilterClear, filterTabs, filterItems, f, selected);
            ComposableContent obj4 = ComposableLambdaFactory.composableLambda(messageRequestsBanner, 843737297, true);
            String str2 = "inbox_filter_tabs";
            items.addSection(str2, str2, str2, obj4);
        }
        HostingHeroData hostingHeroData = this.hostingHero;
        // A null hero adds nothing. Its second and third arguments are derived from the hero item
        // id, e.g. id 42 gives hub_hosting_hero_42, while the first stays the fixed
        // live_chats_hosting_hero.
        if (hostingHeroData != null) {
            Function1 function1 = this.onHostingHeroTap;
            Function1 function12 = this.onHostingHeroDismiss;
            Function1 function13 = this.onLiveCardTap;
            String heroKey = TextUtil.concat("hub_hosting_hero_", hostingHeroData.data.item.id);
            ComposableContentLambda composableContentLambda = new ComposableContentLambda(11, hostingHeroData, function1, function12, function13);
            ComposableContent obj5 = ComposableLambdaFactory.composableLambda(composableContentLambda, -1444340971, true);
            String str3 = "live_chats_hosting_hero";
            items.addItem(str3, heroKey, heroKey, obj5);
        }
        boolean z2 = this.showLiveChatsSection;
        // The header needs both the section flag and at least one live chat, and it receives the
        // shown and total counts plus the pagination state.
        if (z2) {
            ItemList2 liveChats = this.liveChats;
            if (!liveChats.isEmpty()) {
                int i = this.liveChatsShown;
                int i2 = this.liveChatsTotal;
                PaginationState paginationState = this.pagination;
                Function0 function05 = this.onFilterAction4;
                ComposableContent obj6 = ComposableLambdaFactory.composableLambda(new LiveSectionHeaderContent(paginationState, i, function05, i2, 2), -628739685, true);
                String str4 = "live_chats_section_header";
                String str5 = "your_live_chats_header";
                items.addItem(str4, str5, str5, obj6);
            }
        }
        // The chat list is added on every call, even when chatList is empty, as one paginated
        // block; its row content captures the provider, chat list state and every row callback.
        ContentType contentType = new ContentType(238);
        PaginationSpec paginationSpec = ImageUrlFactory.paginationSpec(150);
        ChatListState chatListState = this.chatListState;
        Function0 function06 = this.onChatListAction;
        Function1 function14 = this.onChatRowTap;
        Function0 function07 = this.onChatListLongPress;
        ChatListProvider chatListProvider = this.chatListProvider;
        Function1 function15 = this.onChatAction1;
        Function1 function16 = this.onChatAction2;
        Function1 function17 = this.onChatAction3;
        ImageStateContent imageStateContent = new ImageStateContent(chatListProvider, chatListState, function06, function07, this.onChatListRefresh, function14, function15, function16, function17);
        ComposableContent obj7 = ComposableLambdaFactory.composableLambda(imageStateContent, -1372532133, true);
        String str6 = "inbox_chat_list";
        items.addPaginatedItems(str6, paginationSpec, contentType, obj7, this.chatList);
        DiscoveryState discoveryState = this.discovery;
        // A null discovery state or a null viewer skips the whole discovery block, divider
        // included.
        if (discoveryState != null) {
            Viewer viewer = this.discoveryViewer;
            // Discovery sections are only rendered when a viewer is available.
            if (viewer != null) {
                boolean hasLiveChats = ModifierChain2.isNotEmptyList(this.liveChats);
                boolean isLiveFeatureEnabled = ComposerUtils.isLiveFeatureEnabled(this.liveFeatureFlags);
                Function1 function18 = this.onLiveCardTap;
                Function1 function19 = this.onDiscoveryTap;
                NoOpAction noOpAction = NoOpAction.INSTANCE;
                // At least one of a hero, a live item or an upcoming item must exist; with all
                // three absent nothing from discovery is added, whatever the feature flag says.
                if (discoveryState.hero != null || !discoveryState.liveSection.items.isEmpty() || !discoveryState.upcomingSection.items.isEmpty()) {
                    // The divider is added only when liveChats is non-empty, so it sits between
                    // the user's own live chats and discovery.
                    if (hasLiveChats) {
                        String str11 = "live_chats_discovery_divider";
                        items.addItem(str11, str11, str11, DividerContent.primaryFunction);
                    }
                    String str9 = "live_chats_discovery_header_";
                    String str10 = "live_chats_section_header";
                    // With the feature enabled, each section gets its header, hero and body here;
                    // otherwise the else branch builds both sections through
                    // addSectionWithTimestamp.
                    if (isLiveFeatureEnabled) {
                        if (discoveryState.hero != null || !discoveryState.liveSection.items.isEmpty()) {
                            LiveSectionKind liveSectionKind3 = LiveSectionKind.LIVE_NOW;
                            DiscoverySection discoverySection3 = discoveryState.liveSection;
                            // The second and third arguments join the prefix and section name into
                            // live_chats_discovery_header_LIVE_NOW, while the first reuses
                            // live_chats_section_header, the value the your_live_chats header also
                            // passes.
                            String concat = TextUtil.concat(str9, "LIVE_NOW");
                            items.addItem(str10, concat, concat, ComposableLambdaFactory.composableLambdaUntracked(new CommunityCardContent2(3, liveSectionKind3, discoverySection3, function19), 1389757594));
                            AttachmentWrapper hero = discoveryState.hero;
                            if (hero != null) {
                                String concat2 = TextUtil.concat("live_chats_discovery_hero_", hero.attachment.id);
                                ComposableContentLambda composableContentLambda2 = new ComposableContentLambda(12, noOpAction, function18, viewer, hero);
                                ComposableContent obj9 = ComposableLambdaFactory.composableLambda(composableContentLambda2, 5668703, true);
                                String str12 = "live_chats_discovery_hero";
                                items.addItem(str12, concat2, concat2, obj9);
                            }
                            DiscoverySectionBuilder.addSection(liveSectionKind3, discoverySection3, items, noOpAction, function18, viewer);
                        }
                        DiscoverySection discoverySection4 = discoveryState.upcomingSection;
                        // This gate reads pendingItems and hasMore, whereas the outer check reads
                        // upcomingSection.items. So a section with items but no pending items and
                        // no more to load passes the outer check and still adds no upcoming
                        // entries here.
                        if (!discoverySection4.pendingItems.isEmpty() || discoverySection4.hasMore()) {
                            LiveSectionKind liveSectionKind4 = LiveSectionKind.UPCOMING;
                            String concat3 = TextUtil.concat(str9, "UPCOMING");
                            items.addItem(str10, concat3, concat3, ComposableLambdaFactory.composableLambdaUntracked(new CommunityCardContent2(3, liveSectionKind4, discoverySection4, function19), 1389757594));
                            // The nothing-live note lands between the UPCOMING header and its
                            // body, only with no hero, no live item and hasNote false.
                            if (discoveryState.hero == null && discoveryState.liveSection.items.isEmpty() && !discoveryState.hasNote) {
                                String str13 = "live_chats_discovery_note";
                                String str14 = "live_chats_discovery_nothing_live";
                                items.addItem(str13, str14, str14, DividerContent.secondaryFunction);
                            }
                            DiscoverySectionBuilder.addSection(liveSectionKind4, discoverySection4, items, noOpAction, function18, viewer);
                        }
                    } else {
                        LiveSectionKind liveSectionKind5 = LiveSectionKind.LIVE_NOW;
                        DiscoverySection discoverySection5 = discoveryState.liveSection;
                        // Both sections share one timestamp and the discovery tap callback; each
                        // is passed even if empty, and addSectionWithTimestamp decides what it
                        // yields.
                        long j = discoveryState.timestampMs;
                        DiscoverySectionBuilder.addSectionWithTimestamp(liveSectionKind5, discoverySection5, items, function18, function19, viewer, j);
                        DiscoverySectionBuilder.addSectionWithTimestamp(LiveSectionKind.UPCOMING, discoveryState.upcomingSection, items, function18, function19, viewer, j);
                    }
                }
            }
        }
        // i3 becomes 1 when the live-chats section is off or fewer live chats are shown than
        // exist, e.g. 3 of 5 gives 1, and 5 of 5 with the section on gives 0; it is read only when
        // pagination is not loading.
        boolean z4 = this.showLiveChatsSection;
        int i3 = 0;
        if (!z4 || this.liveChatsShown < this.liveChatsTotal) {
            i3 = 1;
        }
        // While loading, i3 is ignored and the footer needs a non-empty paginatedThreads,
        // pagination enabled and size within paginationLimit; with a limit of 20, 20 threads
        // register it and 21 add nothing.
        if (this.pagination.loading) {
            List list = this.paginatedThreads;
            if (!list.isEmpty() && list.size() <= this.paginationLimit && this.paginationEnabled) {
                int i4 = this.loadingOffset;
                ItemList2 matchingLoadMoreTargets = this.paginationItems;
                Function1 function115 = this.onPaginationRetry;
                Function1 function116 = this.onPaginationDismiss;
                Function1 function117 = this.onPaginationLoad;
                PaginationFooter.register(items, this.onPaginationRefresh, function115, function116, function117, matchingLoadMoreTargets, i4, false);
            }
        } else if (i3 != 0) {
            String str15 = "inbox_pagination_loading";
            items.addItem(str15, str15, str15, PaginationLoadingContent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
