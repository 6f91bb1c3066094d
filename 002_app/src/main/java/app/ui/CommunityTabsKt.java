/*
 * Builds a community tab screen as one lazy list. It works out which sections have content (live
 * chats, highlights, schedule, albums, trending and template cards), orders them into tabs, picks
 * an initial tab and hands everything to a single remembered content lambda that LazyList.render
 * draws. Each call first turns its changed ints into dirty bits, three per parameter, and decides
 * whether it may skip. It then fills in defaults for the parameters flagged in the three defaults
 * ints. Derived values such as icon-decorated live chats, the template attachment and banner
 * visibility are cached in composer slots and rebuilt only when the dirty bits or composer.changed
 * report a new input, so the nextSlot calls must run in the same order on every pass.
 * renderPlaceholder is a small separate composable that emits one text node in a box.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composables and keeps no instance state, so anything kept between passes lives
 * in the composer's slots.
 */
public abstract class CommunityTabsKt {
    /**
     * Emits the community tabs list. The trailing int parameters carry the caller's change
     * knowledge (changed to changed11) and the default requests (defaults, defaults1, defaults2,
     * one bit per defaultable parameter). The restart lambda at the end passes all of them back
     * unchanged, so rerunning this scope repeats the same call.
     */
    public static final void renderCommunityTabs(SuspendFunction itemContent, LazyListState state, Composer composer,
            Modifier3 modifier, NavState navState, PathState pathState, CommunityCardEntry cardEntry,
            CommunityTemplateCardAttachment attachment, ThreadsUiState threadsUiState, SectionContent sectionContent,
            ActionDispatcher4 dispatcher, MessageSender2 sender, LocationModel locationModel,
            ChallengeSender challengeSender, BannerState bannerState, ErrorSource errorSource,
            ErrorSource errorSource2, FilterState filterState, HeaderModel2 headerModel, SerpSection serpSection,
            SerpStateValue serpStateValue, ExtraState extraState, SerpSuggestion serpSuggestion, RowState rowState,
            AnimationState animationState, MarkerInterface marker, OverflowState overflowState,
            CardActionsListener cardActionsListener, CommunityCardListener communityCardListener,
            CommunityBadge2 badge, SerpItem serpItem, SearchContext searchContext, Boolean flag, Integer mode,
            String primaryText, String secondaryText, String initialTabKey, Function0 onLoadMore,
            Function0 onScrollSettled, Function0 onRefresh, Function0 onRetry, Function0 onShowMore,
            Function0 onShowLess, Function0 onOpenSchedule, Function0 onOpenTrending, Function0 onOpenAlbums,
            Function1 onItemEvent, Function1 onScroll, Function1 onTabSelected, Function1 onTabShown,
            Function1 onItemClick, Function1 onLiveChatClick, Function1 onScheduleClick, Function1 onAlbumClick,
            Function1 onTemplateCardClick, Function1 onHighlightClick, Function1 onTrendingClick,
            Function1 onBannerClick, Function1 onSuggestionClick, Function1 onMarkerClick, Function1 onHeaderClick,
            Function1 onFooterClick, SuspendFunction2 renderLoading, SuspendFunction2 renderError,
            SuspendFunction2 renderEmpty, SuspendFunction2 renderHeader, SuspendFunction2 renderFooter,
            SuspendFunction2 renderLiveChats, SuspendFunction2 renderSchedule, SuspendFunction2 renderAlbums,
            SuspendFunction2 renderTrending, SuspendFunction2 renderHighlights, SuspendFunction2 renderBanner,
            SuspendFunction2 renderMarker, SuspendFunction2 renderOverflow, SuspendFunction2 renderCardActions,
            QuadFunction carouselCallback, SubListableList items, SubListableList scheduleItems,
            SubListableList albums, SubListableList liveChats, SubListableList pendingItems,
            SubListableList trendingItems, int changed, int changed1, int changed2, int changed3, int changed4,
            int changed5, int changed6, int changed7, int changed8, int changed9, int changed10, int changed11,
            int defaults, int defaults1, int defaults2, long time, boolean isRefreshing, boolean showHeader,
            boolean showFooter, boolean isCompact, boolean showBanner, boolean userScrollEnabled,
            boolean liveChatsEnabled, boolean showLocation, boolean showAlbums, boolean showHighlights,
            boolean isPinned, boolean isMember, boolean preferTrending, boolean scrollEffectsEnabled,
            boolean impressionsEnabled, boolean showDividers, boolean hideCount, boolean isModerator,
            boolean isOwner, boolean isPreview) {
        // Working copies of the parameters that may take defaults. They start as the passed
        // values, are overwritten only on the executing path below, and are what the restart
        // lambda captures, so a skipped pass hands the incoming values on unchanged.
        NavState resolvedNavState = navState;
        PathState resolvedPathState = pathState;
        CommunityCardEntry resolvedCardEntry = cardEntry;
        CommunityTemplateCardAttachment resolvedAttachment = attachment;
        SectionContent resolvedSectionContent = sectionContent;
        LocationModel resolvedLocationModel = locationModel;
        BannerState resolvedBannerState = bannerState;
        FilterState resolvedFilterState = filterState;
        HeaderModel2 resolvedHeaderModel = headerModel;
        SerpSection resolvedSerpSection = serpSection;
        SerpStateValue resolvedSerpStateValue = serpStateValue;
        ExtraState resolvedExtraState = extraState;
        SerpSuggestion resolvedSerpSuggestion = serpSuggestion;
        RowState resolvedRowState = rowState;
        AnimationState resolvedAnimationState = animationState;
        MarkerInterface resolvedMarker = marker;
        OverflowState resolvedOverflowState = overflowState;
        CardActionsListener resolvedCardActionsListener = cardActionsListener;
        CommunityCardListener resolvedCommunityCardListener = communityCardListener;
        SerpItem resolvedSerpItem = serpItem;
        SearchContext resolvedSearchContext = searchContext;
        Boolean resolvedFlag = flag;
        String resolvedInitialTabKey = initialTabKey;
        SuspendFunction2 resolvedRenderTrending = renderTrending;
        long resolvedTime = time;
        boolean resolvedUserScrollEnabled = userScrollEnabled;
        boolean resolvedLiveChatsEnabled = liveChatsEnabled;
        boolean resolvedShowLocation = showLocation;
        boolean resolvedShowAlbums = showAlbums;
        boolean resolvedShowHighlights = showHighlights;
        boolean resolvedIsPinned = isPinned;
        boolean resolvedIsMember = isMember;
        boolean resolvedPreferTrending = preferTrending;
        boolean resolvedScrollEffectsEnabled = scrollEffectsEnabled;
        boolean resolvedImpressionsEnabled = impressionsEnabled;
        boolean resolvedShowDividers = showDividers;
        boolean resolvedHideCount = hideCount;
        boolean resolvedIsModerator = isModerator;
        boolean resolvedIsOwner = isOwner;
        boolean resolvedIsPreview = isPreview;
        SuspendFunction2 resolvedRenderLiveChats = renderLiveChats;
        SuspendFunction2 resolvedRenderSchedule = renderSchedule;
        Modifier3 resolvedModifier = modifier;
        SubListableList resolvedLiveChats = liveChats;
        Function0 resolvedOnShowMore = onShowMore;
        Function0 resolvedOnShowLess = onShowLess;
        SubListableList resolvedPendingItems = pendingItems;
        SuspendFunction2 resolvedRenderHighlights = renderHighlights;
        Function1 resolvedOnAlbumClick = onAlbumClick;
        Function1 resolvedOnTemplateCardClick = onTemplateCardClick;
        ThreadsUiState resolvedThreadsUiState = threadsUiState;
        Function0 resolvedOnOpenSchedule = onOpenSchedule;
        Function1 resolvedOnHighlightClick = onHighlightClick;
        Function1 resolvedOnTrendingClick = onTrendingClick;
        SubListableList resolvedTrendingItems = trendingItems;
        Function1 resolvedOnBannerClick = onBannerClick;
        SuspendFunction2 resolvedRenderBanner = renderBanner;
        Function1 resolvedOnSuggestionClick = onSuggestionClick;
        Function0 resolvedOnOpenTrending = onOpenTrending;
        QuadFunction resolvedCarouselCallback = carouselCallback;
        Function1 resolvedOnMarkerClick = onMarkerClick;
        SuspendFunction2 resolvedRenderMarker = renderMarker;
        SuspendFunction2 resolvedRenderOverflow = renderOverflow;
        SuspendFunction2 resolvedRenderCardActions = renderCardActions;
        Function1 resolvedOnHeaderClick = onHeaderClick;
        Function1 resolvedOnFooterClick = onFooterClick;
        Function0 resolvedOnOpenAlbums = onOpenAlbums;
        // Opens the restartable group that endRestartGroup closes near the end; both the skipping
        // and the executing path must reach that call so the groups stay balanced.
        composer.startRestartGroup(-1290892399);
        // Change-tracking bits for every parameter, grouped ten to an int.
        int changedCopy = changed;
        // Each parameter owns a three-bit slot starting at bit 1, so slot k spans bits 3k+1 to
        // 3k+3, and bit 0 is the force flag. If the caller left a slot at zero, the composer is
        // asked and the slot gets 2 (unchanged) or 4 (changed), shifted into place. For example,
        // items in slot 5 gets 65536 or 131072. A non-zero slot from the caller is kept as given.
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared through its ordinal, an int, so passing the same constant again
            // counts as unchanged.
            dirty = (composer.changed(errorSource.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changedCopy;
        }
        // Slot 1 (bits 4 to 6) follows the same pattern: 16 for unchanged, 32 for changed, and the
        // 0x30 test checks whether the caller already filled it.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(errorSource2.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isRefreshing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(itemContent) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(items) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(scheduleItems) ? 1048576 : 524288;
        }
        // This is the value 6 placed in slot 7 (bits 22 to 24), the defaulted marker. It is used
        // only much later, for cardActionsListener in dirty9, and is replaced there by 2 or 4 when
        // that listener is not defaulted.
        int cardActionsBits = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(dispatcher) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(sender) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // Lambdas such as onItemEvent go through changedInstance, so a new lambda object
            // counts as changed; most data parameters and flags go through changed instead.
            dirty |= composer.changedInstance(onItemEvent) ? 536870912 : 268435456;
        }
        // dirty1 is built from changed1 the same way. Its slot 0 belongs to onLoadMore, and later
        // lookups such as (dirty1 & 0xe) == 4 read that slot back out.
        int changed1Copy = changed1;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onLoadMore) ? 4 : 2);
        } else {
            dirty1 = changed1Copy;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onScroll) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onScrollSettled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(showHeader) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(showFooter) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(isCompact) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(badge) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(showBanner) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(primaryText) ? 67108864 : 33554432;
        }
        // dirty2 covers ten slots, from onRefresh to albums. albums is the only list in it and
        // goes through changed, while the renderers and callbacks go through changedInstance.
        int changed2Copy = changed2;
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onRefresh) ? 4 : 2);
        } else {
            dirty2 = changed2Copy;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(renderLoading) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(renderError) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(renderEmpty) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(renderHeader) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(renderFooter) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onTabSelected) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onTabShown) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onItemClick) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changed(albums) ? 536870912 : 268435456;
        }
        // dirty3 is the first group where parameters can be defaulted; its default bits come from
        // defaults, starting with renderLiveChats at bit value 2.
        int changed3Copy = changed3;
        int dirty3Base;
        if ((changed3 & 6) == 0) {
            dirty3Base = changed3 | (composer.changedInstance(onLiveChatClick) ? 4 : 2);
        } else {
            dirty3Base = changed3Copy;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3Base |= composer.changedInstance(onScheduleClick) ? 32 : 16;
        }
        // A defaulted parameter gets 6 in its slot (0x180 is 6 shifted into slot 2) without asking
        // the composer. Because 6 has the slot's low bit set, the skip test below treats it as
        // unchanged.
        int defaultRenderLiveChats = defaults & 2;
        if (defaultRenderLiveChats != 0) {
            dirty3Base |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3Base |= composer.changedInstance(renderLiveChats) ? 256 : 128;
        }
        int defaultRenderSchedule = defaults & 4;
        // This assumes the default first and falls back to the base value plus a composer check
        // only when the default bit is clear. The result matches the if/else form used for the
        // other slots.
        int dirty3 = dirty3Base | 0xc00;
        if (defaultRenderSchedule == 0) {
            dirty3 = dirty3Base;
            if ((changed3 & 0xc00) == 0) {
                dirty3 = dirty3Base | (composer.changedInstance(renderSchedule) ? 2048 : 1024);
            }
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(renderAlbums) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            // mode is unboxed here, so callers must pass a non-null Integer.
            dirty3 |= composer.changed(mode.intValue()) ? 1048576 : 524288;
        }
        int defaultModifier = defaults & 0x40;
        if (defaultModifier != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            defaultModifier = 0;
            dirty3 |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        int defaultUserScrollEnabled = defaults & 0x80;
        // This starts as 6 in slot 8 (bits 25 to 27), the defaulted marker. If the parameter is
        // not defaulted and the caller gave no slot value, it becomes 2 or 4 instead. If the
        // caller did give one, dirty3 keeps the caller's bits, because dirty3Base began from
        // changed3.
        int userScrollBits = 100663296;
        if (defaultUserScrollEnabled == 0) {
            if ((changed3 & 0x6000000) == 0) {
                defaultUserScrollEnabled = 0;
                boolean isChanged = composer.changed(userScrollEnabled);
                userScrollBits = 33554432;
                if (isChanged) {
                    userScrollBits = 67108864;
                }
                dirty3 |= userScrollBits;
            }
        } else {
            dirty3 |= userScrollBits;
        }
        int defaultRenderTrending = defaults & 0x100;
        int renderTrendingBits = 805306368;
        if (defaultRenderTrending == 0) {
            defaultRenderTrending = 0;
            if ((changed3 & 0x30000000) == 0) {
                boolean isChanged = composer.changedInstance(renderTrending);
                renderTrendingBits = 268435456;
                if (isChanged) {
                    renderTrendingBits = 536870912;
                }
                dirty3 |= renderTrendingBits;
            }
        } else {
            dirty3 |= renderTrendingBits;
        }
        // dirty4 opens with flag. From here on, nearly every slot has a default bit that is
        // checked before the composer is asked.
        int changed4Copy = changed4;
        int defaultFlag;
        int dirty4Base;
        // This captures the default bit and tests it in one step; the captured value later decides
        // whether flag is reset to null.
        if ((defaultFlag = defaults & 0x200) != 0) {
            dirty4Base = changed4 | 6;
        } else {
            defaultFlag = 0;
            if ((changed4 & 6) == 0) {
                dirty4Base = changed4 | (composer.changed(flag) ? 4 : 2);
            } else {
                dirty4Base = changed4Copy;
            }
        }
        int defaultLocationModel;
        if ((defaultLocationModel = defaults & 0x400) != 0) {
            dirty4Base |= 0x30;
        } else {
            defaultLocationModel = 0;
            if ((changed4 & 0x30) == 0) {
                dirty4Base |= composer.changed(locationModel) ? 32 : 16;
            }
        }
        int defaultLiveChatsEnabled;
        if ((defaultLiveChatsEnabled = defaults & 0x800) != 0) {
            dirty4Base |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty4Base |= composer.changed(liveChatsEnabled) ? 256 : 128;
        }
        int defaultShowLocation;
        if ((defaultShowLocation = defaults & 0x1000) != 0) {
            dirty4Base |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty4Base |= composer.changed(showLocation) ? 2048 : 1024;
        }
        // liveChats uses the same assume-default-then-correct form as renderSchedule above; slot 4
        // (bits 13 to 15) becomes 0x6000 when defaulted.
        int dirty4 = dirty4Base | 0x6000;
        int defaultLiveChats;
        if ((defaultLiveChats = defaults & 0x2000) == 0) {
            dirty4 = dirty4Base;
            if ((changed4 & 0x6000) == 0) {
                dirty4 = dirty4Base | (composer.changed(liveChats) ? 16384 : 8192);
            }
        }
        int defaultShowAlbums = defaults & 0x4000;
        int showAlbumsBits = 196608;
        if (defaultShowAlbums == 0) {
            if ((changed4 & 0x30000) == 0) {
                defaultShowAlbums = 0;
                boolean isChanged = composer.changed(showAlbums);
                showAlbumsBits = 65536;
                if (isChanged) {
                    showAlbumsBits = 131072;
                }
                dirty4 |= showAlbumsBits;
            }
        } else {
            dirty4 |= showAlbumsBits;
        }
        int defaultShowHighlights = defaults & 0x8000;
        int showHighlightsBits = 1572864;
        if (defaultShowHighlights == 0) {
            if ((changed4 & 0x180000) == 0) {
                boolean isChanged = composer.changed(showHighlights);
                showHighlightsBits = 524288;
                if (isChanged) {
                    showHighlightsBits = 1048576;
                }
                dirty4 |= showHighlightsBits;
            }
        } else {
            dirty4 |= showHighlightsBits;
        }
        int defaultOnShowMore = defaults & 0x10000;
        if (defaultOnShowMore != 0) {
            dirty4 |= 0xc00000;
        } else if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(onShowMore) ? 8388608 : 4194304;
        }
        int defaultOnShowLess = defaults & 0x20000;
        int onShowLessBits = 100663296;
        if (defaultOnShowLess == 0) {
            if ((changed4 & 0x6000000) == 0) {
                boolean isChanged = composer.changedInstance(onShowLess);
                onShowLessBits = 33554432;
                if (isChanged) {
                    onShowLessBits = 67108864;
                }
                dirty4 |= onShowLessBits;
            }
        } else {
            dirty4 |= onShowLessBits;
        }
        int defaultBannerState = defaults & 0x40000;
        int bannerStateBits = 805306368;
        if (defaultBannerState == 0) {
            if ((changed4 & 0x30000000) == 0) {
                boolean isChanged = composer.changed(bannerState);
                bannerStateBits = 268435456;
                if (isChanged) {
                    bannerStateBits = 536870912;
                }
                dirty4 |= bannerStateBits;
            }
        } else {
            dirty4 |= bannerStateBits;
        }
        // dirty5 starts with pendingItems. Each default bit read in these groups also drives the
        // matching reset in the executing branch further down.
        int defaultPendingItems = defaults & 0x80000;
        int changed5Copy = changed5;
        int dirty5Base;
        if (defaultPendingItems != 0) {
            dirty5Base = changed5 | 6;
        } else if ((changed5 & 6) == 0) {
            dirty5Base = changed5 | (composer.changed(pendingItems) ? 4 : 2);
        } else {
            dirty5Base = changed5Copy;
        }
        int defaultRenderHighlights = defaults & 0x100000;
        if (defaultRenderHighlights != 0) {
            dirty5Base |= 0x30;
        } else if ((changed5 & 0x30) == 0) {
            dirty5Base |= composer.changedInstance(renderHighlights) ? 32 : 16;
        }
        int defaultOnAlbumClick = defaults & 0x200000;
        if (defaultOnAlbumClick != 0) {
            dirty5Base |= 0x180;
        } else if ((changed5 & 0x180) == 0) {
            dirty5Base |= composer.changedInstance(onAlbumClick) ? 256 : 128;
        }
        int defaultOnTemplateCardClick = defaults & 0x400000;
        if (defaultOnTemplateCardClick != 0) {
            dirty5Base |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            dirty5Base |= composer.changedInstance(onTemplateCardClick) ? 2048 : 1024;
        }
        int defaultOverflowState = defaults & 0x800000;
        int dirty5 = dirty5Base | 0x6000;
        if (defaultOverflowState == 0) {
            dirty5 = dirty5Base;
            if ((changed5 & 0x6000) == 0) {
                dirty5 = dirty5Base | (composer.changed(overflowState) ? 16384 : 8192);
            }
        }
        int defaultMarker = defaults & 0x1000000;
        int markerBits = 196608;
        if (defaultMarker == 0) {
            if ((changed5 & 0x30000) == 0) {
                boolean isChanged = composer.changed(marker);
                markerBits = 65536;
                if (isChanged) {
                    markerBits = 131072;
                }
                dirty5 |= markerBits;
            }
        } else {
            dirty5 |= markerBits;
        }
        int defaultSerpItem = defaults & 0x2000000;
        int serpItemBits = 1572864;
        if (defaultSerpItem == 0) {
            if ((changed5 & 0x180000) == 0) {
                boolean isChanged = composer.changed(serpItem);
                serpItemBits = 524288;
                if (isChanged) {
                    serpItemBits = 1048576;
                }
                dirty5 |= serpItemBits;
            }
        } else {
            dirty5 |= serpItemBits;
        }
        int defaultCardEntry = defaults & 0x4000000;
        if (defaultCardEntry != 0) {
            dirty5 |= 0xc00000;
        } else if ((changed5 & 0xc00000) == 0) {
            dirty5 |= composer.changed(cardEntry) ? 8388608 : 4194304;
        }
        int defaultThreadsUiState = defaults & 0x8000000;
        int threadsUiStateBits = 100663296;
        if (defaultThreadsUiState == 0) {
            if ((changed5 & 0x6000000) == 0) {
                boolean isChanged = composer.changed(threadsUiState);
                threadsUiStateBits = 33554432;
                if (isChanged) {
                    threadsUiStateBits = 67108864;
                }
                dirty5 |= threadsUiStateBits;
            }
        } else {
            dirty5 |= threadsUiStateBits;
        }
        int defaultIsPinned = defaults & 0x10000000;
        int isPinnedBits = 805306368;
        if (defaultIsPinned == 0) {
            if ((changed5 & 0x30000000) == 0) {
                boolean isChanged = composer.changed(isPinned);
                isPinnedBits = 268435456;
                if (isChanged) {
                    isPinnedBits = 536870912;
                }
                dirty5 |= isPinnedBits;
            }
        } else {
            dirty5 |= isPinnedBits;
        }
        // dirty6 starts with time; the long value is checked with composer.changed like any other
        // value.
        int defaultTime = defaults & 0x20000000;
        int changed6Copy = changed6;
        int dirty6Base;
        if (defaultTime != 0) {
            dirty6Base = changed6 | 6;
        } else if ((changed6 & 6) == 0) {
            dirty6Base = changed6 | (composer.changed(time) ? 4 : 2);
        } else {
            dirty6Base = changed6Copy;
        }
        int defaultIsMember = defaults & 0x40000000;
        if (defaultIsMember != 0) {
            dirty6Base |= 0x30;
        } else if ((changed6 & 0x30) == 0) {
            dirty6Base |= composer.changed(isMember) ? 32 : 16;
        }
        int defaultOnOpenSchedule = defaults1 & 1;
        if (defaultOnOpenSchedule != 0) {
            dirty6Base |= 0x180;
        } else if ((changed6 & 0x180) == 0) {
            dirty6Base |= composer.changedInstance(onOpenSchedule) ? 256 : 128;
        }
        int defaultAttachment = defaults1 & 2;
        if (defaultAttachment != 0) {
            dirty6Base |= 0xc00;
        } else if ((changed6 & 0xc00) == 0) {
            dirty6Base |= composer.changed(attachment) ? 2048 : 1024;
        }
        int defaultOnHighlightClick = defaults1 & 4;
        int dirty6 = dirty6Base | 0x6000;
        if (defaultOnHighlightClick == 0) {
            dirty6 = dirty6Base;
            if ((changed6 & 0x6000) == 0) {
                dirty6 = dirty6Base | (composer.changedInstance(onHighlightClick) ? 16384 : 8192);
            }
        }
        int defaultOnTrendingClick = defaults1 & 8;
        int onTrendingClickBits = 196608;
        if (defaultOnTrendingClick == 0) {
            if ((changed6 & 0x30000) == 0) {
                boolean isChanged = composer.changedInstance(onTrendingClick);
                onTrendingClickBits = 65536;
                if (isChanged) {
                    onTrendingClickBits = 131072;
                }
                dirty6 |= onTrendingClickBits;
            }
        } else {
            dirty6 |= onTrendingClickBits;
        }
        int defaultTrendingItems = defaults1 & 0x10;
        int trendingItemsBits = 1572864;
        if (defaultTrendingItems == 0) {
            if ((changed6 & 0x180000) == 0) {
                boolean isChanged = composer.changed(trendingItems);
                trendingItemsBits = 524288;
                if (isChanged) {
                    trendingItemsBits = 1048576;
                }
                dirty6 |= trendingItemsBits;
            }
        } else {
            dirty6 |= trendingItemsBits;
        }
        int defaultSerpSection = defaults1 & 0x20;
        if (defaultSerpSection != 0) {
            dirty6 |= 0xc00000;
        } else if ((changed6 & 0xc00000) == 0) {
            dirty6 |= composer.changed(serpSection) ? 8388608 : 4194304;
        }
        int defaultSerpStateValue = defaults1 & 0x40;
        int serpStateValueBits = 100663296;
        if (defaultSerpStateValue == 0) {
            if ((changed6 & 0x6000000) == 0) {
                boolean isChanged = composer.changed(serpStateValue);
                serpStateValueBits = 33554432;
                if (isChanged) {
                    serpStateValueBits = 67108864;
                }
                dirty6 |= serpStateValueBits;
            }
        } else {
            dirty6 |= serpStateValueBits;
        }
        int defaultSearchContext = defaults1 & 0x80;
        int searchContextBits = 805306368;
        if (defaultSearchContext == 0) {
            defaultSearchContext = 0;
            if ((changed6 & 0x30000000) == 0) {
                boolean isChanged = composer.changedInstance(searchContext);
                searchContextBits = 268435456;
                if (isChanged) {
                    searchContextBits = 536870912;
                }
                dirty6 |= searchContextBits;
            }
        } else {
            dirty6 |= searchContextBits;
        }
        // dirty7 mixes defaults1 bits with challengeSender, which has no default and is checked
        // with the composer unless the caller already filled its slot.
        int changed7Copy = changed7;
        int defaultPreferTrending;
        int dirty7Base;
        if ((defaultPreferTrending = defaults1 & 0x100) != 0) {
            dirty7Base = changed7 | 6;
        } else {
            defaultPreferTrending = 0;
            if ((changed7 & 6) == 0) {
                dirty7Base = changed7 | (composer.changed(preferTrending) ? 4 : 2);
            } else {
                dirty7Base = changed7Copy;
            }
        }
        int defaultInitialTabKey;
        if ((defaultInitialTabKey = defaults1 & 0x200) != 0) {
            dirty7Base |= 0x30;
        } else {
            defaultInitialTabKey = 0;
            if ((changed7 & 0x30) == 0) {
                dirty7Base |= composer.changed(initialTabKey) ? 32 : 16;
            }
        }
        int defaultOnBannerClick;
        if ((defaultOnBannerClick = defaults1 & 0x400) != 0) {
            dirty7Base |= 0x180;
        } else if ((changed7 & 0x180) == 0) {
            dirty7Base |= composer.changedInstance(onBannerClick) ? 256 : 128;
        }
        int defaultRenderBanner;
        if ((defaultRenderBanner = defaults1 & 0x800) != 0) {
            dirty7Base |= 0xc00;
        } else if ((changed7 & 0xc00) == 0) {
            dirty7Base |= composer.changedInstance(renderBanner) ? 2048 : 1024;
        }
        int defaultOnSuggestionClick = defaults1 & 0x1000;
        int dirty7 = dirty7Base | 0x6000;
        if (defaultOnSuggestionClick == 0) {
            dirty7 = dirty7Base;
            if ((changed7 & 0x6000) == 0) {
                dirty7 = (composer.changedInstance(onSuggestionClick) ? 16384 : 8192) | dirty7Base;
            }
        }
        int defaultOnOpenTrending = defaults1 & 0x2000;
        int onOpenTrendingBits = 196608;
        if (defaultOnOpenTrending == 0) {
            if ((changed7 & 0x30000) == 0) {
                defaultOnOpenTrending = 0;
                boolean isChanged = composer.changedInstance(onOpenTrending);
                onOpenTrendingBits = 65536;
                if (isChanged) {
                    onOpenTrendingBits = 131072;
                }
                dirty7 |= onOpenTrendingBits;
            }
        } else {
            dirty7 |= onOpenTrendingBits;
        }
        int defaultCarouselCallback = defaults1 & 0x4000;
        int carouselCallbackBits = 1572864;
        if (defaultCarouselCallback == 0) {
            if ((changed7 & 0x180000) == 0) {
                defaultCarouselCallback = 0;
                boolean isChanged = composer.changedInstance(carouselCallback);
                carouselCallbackBits = 524288;
                if (isChanged) {
                    carouselCallbackBits = 1048576;
                }
                dirty7 |= carouselCallbackBits;
            }
        } else {
            dirty7 |= carouselCallbackBits;
        }
        int defaultScrollEffectsEnabled = defaults1 & 0x8000;
        if (defaultScrollEffectsEnabled != 0) {
            dirty7 |= 0xc00000;
        } else if ((changed7 & 0xc00000) == 0) {
            dirty7 |= composer.changed(scrollEffectsEnabled) ? 8388608 : 4194304;
        }
        if ((changed7 & 0x6000000) == 0) {
            dirty7 |= composer.changed(challengeSender) ? 67108864 : 33554432;
        }
        int defaultImpressionsEnabled = defaults1 & 0x20000;
        int impressionsEnabledBits = 805306368;
        if (defaultImpressionsEnabled == 0) {
            if ((changed7 & 0x30000000) == 0) {
                boolean isChanged = composer.changed(impressionsEnabled);
                impressionsEnabledBits = 268435456;
                if (isChanged) {
                    impressionsEnabledBits = 536870912;
                }
                dirty7 |= impressionsEnabledBits;
            }
        } else {
            dirty7 |= impressionsEnabledBits;
        }
        // dirty8 starts with sectionContent, whose default bit is defaults1 & 0x40000.
        int defaultSectionContent = defaults1 & 0x40000;
        int changed8Copy = changed8;
        int dirty8Base;
        if (defaultSectionContent != 0) {
            dirty8Base = changed8 | 6;
        } else if ((changed8 & 6) == 0) {
            dirty8Base = changed8 | (composer.changed(sectionContent) ? 4 : 2);
        } else {
            dirty8Base = changed8Copy;
        }
        int defaultAnimationState = defaults1 & 0x80000;
        if (defaultAnimationState != 0) {
            dirty8Base |= 0x30;
        } else if ((changed8 & 0x30) == 0) {
            dirty8Base |= composer.changed(animationState) ? 32 : 16;
        }
        int defaultOnMarkerClick = defaults1 & 0x100000;
        if (defaultOnMarkerClick != 0) {
            dirty8Base |= 0x180;
        } else if ((changed8 & 0x180) == 0) {
            dirty8Base |= composer.changedInstance(onMarkerClick) ? 256 : 128;
        }
        int defaultRenderMarker = defaults1 & 0x200000;
        if (defaultRenderMarker != 0) {
            dirty8Base |= 0xc00;
        } else if ((changed8 & 0xc00) == 0) {
            dirty8Base |= composer.changedInstance(renderMarker) ? 2048 : 1024;
        }
        int defaultRenderOverflow = defaults1 & 0x400000;
        int dirty8 = dirty8Base | 0x6000;
        if (defaultRenderOverflow == 0) {
            dirty8 = dirty8Base;
            if ((changed8 & 0x6000) == 0) {
                dirty8 = dirty8Base | (composer.changedInstance(renderOverflow) ? 16384 : 8192);
            }
        }
        int defaultRenderCardActions = defaults1 & 0x800000;
        int renderCardActionsBits = 196608;
        if (defaultRenderCardActions == 0) {
            if ((changed8 & 0x30000) == 0) {
                boolean isChanged = composer.changedInstance(renderCardActions);
                renderCardActionsBits = 65536;
                if (isChanged) {
                    renderCardActionsBits = 131072;
                }
                dirty8 |= renderCardActionsBits;
            }
        } else {
            dirty8 |= renderCardActionsBits;
        }
        int defaultShowDividers = defaults1 & 0x1000000;
        int showDividersBits = 1572864;
        if (defaultShowDividers == 0) {
            if ((changed8 & 0x180000) == 0) {
                boolean isChanged = composer.changed(showDividers);
                showDividersBits = 524288;
                if (isChanged) {
                    showDividersBits = 1048576;
                }
                dirty8 |= showDividersBits;
            }
        } else {
            dirty8 |= showDividersBits;
        }
        int defaultHideCount = defaults1 & 0x2000000;
        if (defaultHideCount != 0) {
            dirty8 |= 0xc00000;
        } else if ((changed8 & 0xc00000) == 0) {
            dirty8 |= composer.changed(hideCount) ? 8388608 : 4194304;
        }
        int defaultIsModerator = defaults1 & 0x4000000;
        int isModeratorBits = 100663296;
        if (defaultIsModerator == 0) {
            if ((changed8 & 0x6000000) == 0) {
                boolean isChanged = composer.changed(isModerator);
                isModeratorBits = 33554432;
                if (isChanged) {
                    isModeratorBits = 67108864;
                }
                dirty8 |= isModeratorBits;
            }
        } else {
            dirty8 |= isModeratorBits;
        }
        int defaultSerpSuggestion = defaults1 & 0x8000000;
        int serpSuggestionBits = 805306368;
        if (defaultSerpSuggestion == 0) {
            if ((changed8 & 0x30000000) == 0) {
                boolean isChanged = composer.changed(serpSuggestion);
                serpSuggestionBits = 268435456;
                if (isChanged) {
                    serpSuggestionBits = 536870912;
                }
                dirty8 |= serpSuggestionBits;
            }
        } else {
            dirty8 |= serpSuggestionBits;
        }
        // dirty9 starts with headerModel. Its pathState and navState slots, defaulted through
        // defaults2, are the only ones that may be compared by identity.
        int defaultHeaderModel = defaults1 & 0x10000000;
        int changed9Copy = changed9;
        int dirty9Base;
        if (defaultHeaderModel != 0) {
            dirty9Base = changed9 | 6;
        } else if ((changed9 & 6) == 0) {
            dirty9Base = changed9 | (composer.changed(headerModel) ? 4 : 2);
        } else {
            dirty9Base = changed9Copy;
        }
        int defaultOnHeaderClick = defaults1 & 0x20000000;
        if (defaultOnHeaderClick != 0) {
            dirty9Base |= 0x30;
        } else if ((changed9 & 0x30) == 0) {
            dirty9Base |= composer.changedInstance(onHeaderClick) ? 32 : 16;
        }
        int defaultOnFooterClick = defaults1 & 0x40000000;
        if (defaultOnFooterClick != 0) {
            dirty9Base |= 0x180;
        } else if ((changed9 & 0x180) == 0) {
            dirty9Base |= composer.changedInstance(onFooterClick) ? 256 : 128;
        }
        int defaultPathState = defaults2 & 1;
        if (defaultPathState != 0) {
            dirty9Base |= 0xc00;
        } else if ((changed9 & 0xc00) == 0) {
            // If the caller set bit 0x1000, the top bit of this slot, pathState is compared by
            // identity with changedInstance; otherwise it goes through changed. navState makes the
            // same choice below using bit 0x8000.
            dirty9Base |= ((changed9 & 0x1000) == 0 ? composer.changed(pathState) : composer.changedInstance(pathState))
                    ? 2048 : 1024;
        }
        int defaultNavState = defaults2 & 2;
        int dirty9 = dirty9Base | 0x6000;
        if (defaultNavState == 0) {
            dirty9 = dirty9Base;
            if ((changed9 & 0x6000) == 0) {
                dirty9 = dirty9Base | (((0x8000 & changed9) == 0 ? composer.changed(navState)
                        : composer.changedInstance(navState)) ? 16384 : 8192);
            }
        }
        int defaultExtraState = defaults2 & 4;
        int extraStateBits = 196608;
        if (defaultExtraState == 0) {
            if ((changed9 & 0x30000) == 0) {
                boolean isChanged = composer.changed(extraState);
                extraStateBits = 65536;
                if (isChanged) {
                    extraStateBits = 131072;
                }
                dirty9 |= extraStateBits;
            }
        } else {
            dirty9 |= extraStateBits;
        }
        int defaultFilterState = defaults2 & 8;
        int filterStateBits = 1572864;
        if (defaultFilterState == 0) {
            if ((changed9 & 0x180000) == 0) {
                boolean isChanged = composer.changed(filterState);
                filterStateBits = 524288;
                if (isChanged) {
                    filterStateBits = 1048576;
                }
                dirty9 |= filterStateBits;
            }
        } else {
            dirty9 |= filterStateBits;
        }
        int defaultCardActionsListener = defaults2 & 0x10;
        if (defaultCardActionsListener == 0) {
            if ((changed9 & 0xc00000) == 0) {
                boolean isChanged = composer.changed(cardActionsListener);
                cardActionsBits = 4194304;
                if (isChanged) {
                    cardActionsBits = 8388608;
                }
                dirty9 |= cardActionsBits;
            }
        } else {
            dirty9 |= cardActionsBits;
        }
        int defaultRowState = defaults2 & 0x20;
        int rowStateBits = 100663296;
        if (defaultRowState == 0) {
            if ((changed9 & 0x6000000) == 0) {
                boolean isChanged = composer.changed(rowState);
                rowStateBits = 33554432;
                if (isChanged) {
                    rowStateBits = 67108864;
                }
                dirty9 |= rowStateBits;
            }
        } else {
            dirty9 |= rowStateBits;
        }
        int defaultCommunityCardListener = defaults2 & 0x40;
        int communityCardListenerBits = 805306368;
        if (defaultCommunityCardListener == 0) {
            if ((changed9 & 0x30000000) == 0) {
                boolean isChanged = composer.changed(communityCardListener);
                communityCardListenerBits = 268435456;
                if (isChanged) {
                    communityCardListenerBits = 536870912;
                }
                dirty9 |= communityCardListenerBits;
            }
        } else {
            dirty9 |= communityCardListenerBits;
        }
        // dirty10 holds the last three slots (isOwner, isPreview and onOpenAlbums), each defaulted
        // through defaults2.
        int changed10Copy = changed10;
        int defaultIsOwner;
        int dirty10;
        if ((defaultIsOwner = defaults2 & 0x80) != 0) {
            dirty10 = changed10 | 6;
        } else {
            defaultIsOwner = 0;
            if ((changed10 & 6) == 0) {
                dirty10 = changed10 | (composer.changed(isOwner) ? 4 : 2);
            } else {
                dirty10 = changed10Copy;
            }
        }
        int defaultIsPreview;
        if ((defaultIsPreview = defaults2 & 0x100) != 0) {
            dirty10 |= 0x30;
        } else {
            defaultIsPreview = 0;
            if ((changed10 & 0x30) == 0) {
                dirty10 |= composer.changed(isPreview) ? 32 : 16;
            }
        }
        int defaultOnOpenAlbums;
        if ((defaultOnOpenAlbums = defaults2 & 0x200) != 0) {
            dirty10 |= 0x180;
        } else {
            defaultOnOpenAlbums = 0;
            if ((changed10 & 0x180) == 0) {
                dirty10 |= composer.changedInstance(onOpenAlbums) ? 256 : 128;
            }
        }
        // Skippable only when no parameter is known to have changed.
        boolean shouldCompose;
        // The mask 0x12492493 picks bit 0 and the low bit of every slot. The target 0x12492492
        // requires every slot low bit to be set and the force bit to be clear, meaning each slot
        // holds 2 or 6. A single change breaks this: if items changed, slot 5 holds 4, bit 16 is
        // clear, and the group must compose. dirty1 uses a narrower mask because it holds only
        // nine slots.
        if ((dirty & 0x12492493) == 306783378 && (0x2492493 & dirty1) == 38347922
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12492493) == 306783378
                && (0x12492493 & dirty4) == 306783378 && (0x12492493 & dirty5) == 306783378
                && (0x12492493 & dirty6) == 306783378 && (dirty7 & 0x12492493) == 306783378
                && (dirty8 & 0x12492493) == 306783378 && (dirty9 & 0x12492493) == 306783378) {
            shouldCompose = false;
            // dirty10 holds only three slots, hence the 0x93 mask; it is checked last and can
            // still force composition.
            if ((dirty10 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // Runs the body unless skipping is allowed; the force bit (dirty & 1) is handed to the
        // composer together with that decision.
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            // Apply the defaults of parameters whose default bit is set.
            if (defaultRenderLiveChats != 0) {
                // Defaulted lambdas are remembered. On the first pass the slot holds EmptySlot, so
                // the object is created and stored; later passes get the same instance back, so
                // the default keeps its identity and does not look changed downstream. Slots are
                // read by position, so these blocks must keep their order.
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(13);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderLiveChats = (SuspendFunction2) remembered;
            }
            if (defaultRenderSchedule != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(18);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderSchedule = (SuspendFunction2) remembered;
            }
            if (defaultModifier != 0) {
                // Plain defaults need no slot: they are constants or null and are simply
                // reassigned on every executing pass.
                resolvedModifier = Modifier3.DEFAULT;
            }
            if (defaultUserScrollEnabled != 0) {
                resolvedUserScrollEnabled = true;
            }
            if (defaultRenderTrending != 0) {
                resolvedRenderTrending = null;
            }
            if (defaultFlag != 0) {
                resolvedFlag = null;
            }
            if (defaultLocationModel != 0) {
                resolvedLocationModel = null;
            }
            if (defaultLiveChatsEnabled != 0) {
                resolvedLiveChatsEnabled = false;
            }
            if (defaultShowLocation != 0) {
                resolvedShowLocation = false;
            }
            if (defaultLiveChats != 0) {
                // Defaulted lists become EmptySubListableList rather than null, so the isEmpty and
                // iterator calls further down need no null checks.
                resolvedLiveChats = EmptySubListableList.INSTANCE;
            }
            if (defaultShowAlbums != 0) {
                resolvedShowAlbums = false;
            }
            if (defaultShowHighlights != 0) {
                resolvedShowHighlights = false;
            }
            if (defaultOnShowMore != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultAction created;
                    remembered = created = new DefaultAction(22);
                    composer.updateRememberedValue(created);
                }
                resolvedOnShowMore = (Function0) remembered;
            }
            if (defaultOnShowLess != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultAction created;
                    remembered = created = new DefaultAction(23);
                    composer.updateRememberedValue(created);
                }
                resolvedOnShowLess = (Function0) remembered;
            }
            if (defaultBannerState != 0) {
                resolvedBannerState = null;
            }
            if (defaultPendingItems != 0) {
                resolvedPendingItems = EmptySubListableList.INSTANCE;
            }
            if (defaultRenderHighlights != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(19);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderHighlights = (SuspendFunction2) remembered;
            }
            if (defaultOnAlbumClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(16);
                    composer.updateRememberedValue(created);
                }
                resolvedOnAlbumClick = (Function1) remembered;
            }
            if (defaultOnTemplateCardClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(17);
                    composer.updateRememberedValue(created);
                }
                resolvedOnTemplateCardClick = (Function1) remembered;
            }
            if (defaultOverflowState != 0) {
                resolvedOverflowState = null;
            }
            if (defaultMarker != 0) {
                resolvedMarker = null;
            }
            if (defaultSerpItem != 0) {
                resolvedSerpItem = null;
            }
            if (defaultCardEntry != 0) {
                resolvedCardEntry = null;
            }
            if (defaultThreadsUiState != 0) {
                // threadsUiState defaults to a shared instance instead of null.
                resolvedThreadsUiState = DefaultThreadsUiState.INSTANCE;
            }
            if (defaultIsPinned != 0) {
                resolvedIsPinned = false;
            }
            if (defaultTime != 0) {
                resolvedTime = 0L;
            }
            if (defaultIsMember != 0) {
                resolvedIsMember = false;
            }
            if (defaultOnOpenSchedule != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultAction created;
                    remembered = created = new DefaultAction(24);
                    composer.updateRememberedValue(created);
                }
                resolvedOnOpenSchedule = (Function0) remembered;
            }
            if (defaultAttachment != 0) {
                resolvedAttachment = null;
            }
            if (defaultOnHighlightClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(18);
                    composer.updateRememberedValue(created);
                }
                resolvedOnHighlightClick = (Function1) remembered;
            }
            if (defaultOnTrendingClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(10);
                    composer.updateRememberedValue(created);
                }
                resolvedOnTrendingClick = (Function1) remembered;
            }
            if (defaultTrendingItems != 0) {
                resolvedTrendingItems = EmptySubListableList.INSTANCE;
            }
            if (defaultSerpSection != 0) {
                resolvedSerpSection = null;
            }
            if (defaultSerpStateValue != 0) {
                resolvedSerpStateValue = null;
            }
            if (defaultSearchContext != 0) {
                resolvedSearchContext = null;
            }
            if (defaultPreferTrending != 0) {
                resolvedPreferTrending = false;
            }
            if (defaultInitialTabKey != 0) {
                resolvedInitialTabKey = null;
            }
            if (defaultOnBannerClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(11);
                    composer.updateRememberedValue(created);
                }
                resolvedOnBannerClick = (Function1) remembered;
            }
            if (defaultRenderBanner != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(14);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderBanner = (SuspendFunction2) remembered;
            }
            if (defaultOnSuggestionClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(12);
                    composer.updateRememberedValue(created);
                }
                resolvedOnSuggestionClick = (Function1) remembered;
            }
            if (defaultOnOpenTrending != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultAction created;
                    remembered = created = new DefaultAction(20);
                    composer.updateRememberedValue(created);
                }
                resolvedOnOpenTrending = (Function0) remembered;
            }
            if (defaultCarouselCallback != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    remembered = new DefaultQuadFunction();
                    composer.updateRememberedValue(remembered);
                }
                resolvedCarouselCallback = (QuadFunction) remembered;
            }
            if (defaultScrollEffectsEnabled != 0) {
                resolvedScrollEffectsEnabled = true;
            }
            if (defaultImpressionsEnabled != 0) {
                resolvedImpressionsEnabled = false;
            }
            if (defaultSectionContent != 0) {
                resolvedSectionContent = null;
            }
            if (defaultAnimationState != 0) {
                resolvedAnimationState = null;
            }
            if (defaultOnMarkerClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(13);
                    composer.updateRememberedValue(created);
                }
                resolvedOnMarkerClick = (Function1) remembered;
            }
            if (defaultRenderMarker != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(15);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderMarker = (SuspendFunction2) remembered;
            }
            if (defaultRenderOverflow != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(16);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderOverflow = (SuspendFunction2) remembered;
            }
            if (defaultRenderCardActions != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultRenderer created;
                    remembered = created = new DefaultRenderer(17);
                    composer.updateRememberedValue(created);
                }
                resolvedRenderCardActions = (SuspendFunction2) remembered;
            }
            if (defaultShowDividers != 0) {
                resolvedShowDividers = true;
            }
            if (defaultHideCount != 0) {
                resolvedHideCount = false;
            }
            if (defaultIsModerator != 0) {
                resolvedIsModerator = false;
            }
            if (defaultSerpSuggestion != 0) {
                resolvedSerpSuggestion = null;
            }
            if (defaultHeaderModel != 0) {
                resolvedHeaderModel = null;
            }
            if (defaultOnHeaderClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(14);
                    composer.updateRememberedValue(created);
                }
                resolvedOnHeaderClick = (Function1) remembered;
            }
            if (defaultOnFooterClick != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultCallback created;
                    remembered = created = new DefaultCallback(15);
                    composer.updateRememberedValue(created);
                }
                resolvedOnFooterClick = (Function1) remembered;
            }
            if (defaultPathState != 0) {
                resolvedPathState = null;
            }
            if (defaultNavState != 0) {
                resolvedNavState = null;
            }
            if (defaultExtraState != 0) {
                resolvedExtraState = null;
            }
            if (defaultFilterState != 0) {
                resolvedFilterState = null;
            }
            if (defaultCardActionsListener != 0) {
                resolvedCardActionsListener = null;
            }
            if (defaultRowState != 0) {
                resolvedRowState = null;
            }
            if (defaultCommunityCardListener != 0) {
                resolvedCommunityCardListener = null;
            }
            if (defaultIsOwner != 0) {
                resolvedIsOwner = false;
            }
            if (defaultIsPreview != 0) {
                resolvedIsPreview = false;
            }
            if (defaultOnOpenAlbums != 0) {
                Object remembered = composer.nextSlot();
                if (remembered == EmptySlot.INSTANCE) {
                    DefaultAction created;
                    remembered = created = new DefaultAction(21);
                    composer.updateRememberedValue(created);
                }
                resolvedOnOpenAlbums = (Function0) remembered;
            }
            // The tracing start here pairs with the tracing end just before the skip branch.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1698680627);
            }
            // Reads three composition locals from the composer's current locals map: the
            // navigator, the Android Context and the user session. They are read on every
            // executing pass, and several later caches key on them with changed or
            // changedInstance.
            LocalKey navigatorLocal = NavigatorLocals.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ScreenNavigator navigator = (ScreenNavigator) LocalMaps.read(navigatorLocal,
                    ComposerImpl.getLocals(composerImpl));
            Context context = (Context) LocalMaps.read(AndroidCompositionLocals_androidKt.getLocalContext(),
                    ComposerImpl.getLocals(composerImpl));
            UserSession session = (UserSession) LocalMaps.read(SessionLocals.USER_SESSION,
                    ComposerImpl.getLocals(composerImpl));
            // Finds the first TabsHeaderItem among items. found stays null when items holds none,
            // including when items is empty.
            Iterator itemIterator = items.iterator();
            Object found;
            do {
                if (!itemIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = itemIterator.next();
            } while (!(found instanceof TabsHeaderItem));
            TabsHeaderItem tabsHeader;
            boolean tabsExpanded;
            resolveExpanded: {
                if (found instanceof TabsHeaderItem) {
                    tabsHeader = (TabsHeaderItem) found;
                    // Only a header with at least one tab gets a remembered expanded flag; a
                    // missing header, or one with an empty tab list, falls through to false.
                    if (tabsHeader != null && !tabsHeader.tabs.isEmpty()) {
                        // The two branches open replace groups with different keys, so switching
                        // between them replaces the group contents instead of reading the other
                        // branch's saved flag.
                        composer.startReplaceGroup(168350845);
                        Object rememberedToggle = composer.nextSlot();
                        if (rememberedToggle == EmptySlot.INSTANCE) {
                            rememberedToggle = new DefaultCallback(19);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        // SaveableState.remember gets the remembered DefaultCallback(19), the same
                        // instance on every pass, and its result is cast to Boolean.
                        tabsExpanded = (Boolean) SaveableState.remember(composer, (Function1) rememberedToggle);
                        ComposerImpl.endGroup(composerImpl, false);
                        break resolveExpanded;
                    }
                } else {
                    tabsHeader = null;
                }
                composer.startReplaceGroup(168499738);
                ComposerImpl.endGroup(composerImpl, false);
                tabsExpanded = false;
            }
            TabsState tabsState;
            // TabsState is rebuilt on every executing pass from the header, the expanded flag and
            // whether a badge was passed. tabsStateRef and its controller are later compared with
            // changedInstance and changed when deciding whether the content lambda must be
            // rebuilt.
            TabsState tabsStateRef = tabsState = new TabsState(tabsHeader, tabsExpanded, badge != null);
            TabsController tabsController = tabsState.controller;
            int useNestedScroll;
            // Scroll effects are set up only when scrollEffectsEnabled holds. Otherwise one empty
            // replace group keeps the slot layout consistent, and useNestedScroll stays 0.
            if (resolvedScrollEffectsEnabled) {
                boolean gateEnabled = NestedScrollGate.isEnabled(session);
                useNestedScroll = 0;
                if (gateEnabled) {
                    useNestedScroll = 1;
                }
                composer.startReplaceGroup(168971899);
                // With NestedScrollGate off, NestedScrollSupport.attach is called on the list
                // state here. With it on, nested scroll is applied later through the list modifier
                // instead, so at most one of the two runs.
                if (useNestedScroll == 0) {
                    composer.startReplaceGroup(168980982);
                    // dirty >> 9 & 0xe moves state's slot (bits 10 to 12) down to slot 0 of the
                    // callee's changed int; for example, a changed state, 2048, becomes 4.
                    NestedScrollSupport.attach(state, composer, 228013090, dirty >> 9 & 0xe | 0x30);
                } else {
                    composer.startReplaceGroup(169068433);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The load-more threshold is a config number read with BqH and cast to int.
                int loadMoreThreshold = (int) ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                        .BqH(36602235283707145L);
                // This is 1 only when onLoadMore's slot in dirty1 is 4 (changed). A changed
                // callback or an empty slot rebuilds the wrapper; otherwise the remembered one is
                // reused.
                int loadMoreChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object loadMoreCallback = composer.nextSlot();
                if (loadMoreChanged != 0 || loadMoreCallback == EmptySlot.INSTANCE) {
                    loadMoreCallback = new InvokeLambda(onLoadMore, 12);
                    composer.updateRememberedValue(loadMoreCallback);
                }
                // Passes state's change bits again as the callee's slot 0, next to the remembered
                // load-more wrapper and the threshold.
                LoadMoreEffect.observe(state, composer, (Function0) loadMoreCallback, loadMoreThreshold,
                        dirty >> 9 & 0xe, 0);
                // stateSlot is state's slot in dirty and equals 2048 when state changed; the
                // scroll and dispatcher keys below both use it.
                int stateSlot = dirty & 0x1c00;
                // The scroll wrapper captures both onScroll and state, so a change to either
                // (state slot 2048, onScroll slot 32 in dirty1) rebuilds it.
                int scrollChanged = (stateSlot == 2048 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
                Object scrollCallback = composer.nextSlot();
                if (scrollChanged != 0 || scrollCallback == EmptySlot.INSTANCE) {
                    scrollCallback = new PairLambda(4, onScroll, state);
                    composer.updateRememberedValue(scrollCallback);
                }
                Function0 onScrollCallback = (Function0) scrollCallback;
                // The settled wrapper is keyed only on onScrollSettled's slot in dirty1 (256 when
                // changed), so it survives changes to onScroll or state.
                int settledChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
                Object settledCallback = composer.nextSlot();
                if (settledChanged != 0 || settledCallback == EmptySlot.INSTANCE) {
                    settledCallback = new InvokeLambda(onScrollSettled, 13);
                    composer.updateRememberedValue(settledCallback);
                }
                ScrollSettleEffect.observe(composer, onScrollCallback, (Function0) settledCallback, 6, 8, 200L,
                        false);
                // The dispatcher wrapper captures dispatcher and state and is rebuilt when either
                // changes; dispatcher is slot 7 of dirty, 8388608 when changed.
                int dispatcherChanged = (stateSlot == 2048 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
                Object dispatcherCallback = composer.nextSlot();
                if (dispatcherChanged != 0 || dispatcherCallback == EmptySlot.INSTANCE) {
                    dispatcherCallback = new DispatchLambda(50, dispatcher, state);
                    composer.updateRememberedValue(dispatcherCallback);
                }
                DispatcherEffect.observe(composer, (Function1) dispatcherCallback, 0);
            } else {
                // Without scroll effects, no effect or callback is remembered; the distinct
                // replace-group key keeps this shorter slot layout apart from the other branch.
                useNestedScroll = 0;
                composer.startReplaceGroup(169761841);
            }
            // This is never changed below; it is the value showTemplates takes whenever templates
            // are ruled out.
            boolean templateFallback = false;
            ComposerImpl.endGroup(composerImpl, false);
            // badgeState is created once from the first badge seen and held in a
            // ParcelableSnapshotMutableState with StructuralPolicy; later passes get the same
            // state object back.
            Object rememberedBadgeState = composer.nextSlot();
            Object empty = EmptySlot.INSTANCE;
            if (rememberedBadgeState == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                rememberedBadgeState = new ParcelableSnapshotMutableState(policy, badge);
                composer.updateRememberedValue(rememberedBadgeState);
            }
            MutableState badgeState = (MutableState) rememberedBadgeState;
            int badgeSlot = 0x380000 & dirty1;
            int badgeChanged = badgeSlot == 1048576 ? 1 : 0;
            // The side-effect lambda is rebuilt only when badge's slot in dirty1 is 1048576
            // (changed). It captures the state and the latest badge and is handed to
            // Effects.sideEffect.
            Object badgeSync = composer.nextSlot();
            if (badgeChanged != 0 || badgeSync == empty) {
                badgeSync = new PairLambda(5, badgeState, badge);
                composer.updateRememberedValue(badgeSync);
            }
            Effects.sideEffect(composer, (Function0) badgeSync);
            // Everything below reads the badge from badgeState, not from the parameter. The badge
            // parameter itself goes only into TabsState, the side effect and the content lambda.
            CommunityBadge2 currentBadge = (CommunityBadge2) badgeState.getValue();
            String iconUri;
            String fallbackIconUri;
            boolean iconFlag;
            // A null badge leaves all three icon fields empty, which later keeps the live chats
            // undecorated.
            if (currentBadge != null) {
                iconUri = currentBadge.iconUri;
                CommunityBadge2 badgeRef = currentBadge;
                fallbackIconUri = badgeRef.fallbackIconUri;
                boolean badgeIconFlag = badgeRef.iconFlag;
                iconFlag = true;
                if (!badgeIconFlag) {
                    iconFlag = false;
                }
            } else {
                iconUri = null;
                fallbackIconUri = null;
                iconFlag = false;
            }
            int modeSlot = dirty3 & 0x380000;
            // The non-short-circuit | makes every composer.changed call in the chain run on every
            // pass, so the sequence of composer calls stays the same; the other | chains below
            // rely on this too. Keys are the liveChats slot in dirty4, the mode slot in dirty3 and
            // the three icon values.
            boolean liveChatsChanged = (dirty4 & 0xe000) == 16384 | modeSlot == 1048576 | composer.changed(iconUri)
                    | composer.changed(iconFlag) | composer.changed(fallbackIconUri);
            Object liveChatModels = composer.nextSlot();
            if (liveChatsChanged || liveChatModels == empty) {
                // Icons are attached only in LIVE_CHAT_MODE and only when the badge has an icon or
                // a fallback icon; otherwise the list is stored as is. For example, in
                // LIVE_CHAT_MODE with iconUri set, three chats give three copies that all carry
                // the same LiveChatCommunityIcon.
                if (mode == ModeConstants.LIVE_CHAT_MODE && (iconUri != null || fallbackIconUri != null)) {
                    LiveChatCommunityIcon icon = new LiveChatCommunityIcon(iconUri, iconFlag, fallbackIconUri);
                    // Presizes the new list from resolvedLiveChats, with 10 passed as the fallback
                    // size.
                    int capacity = IterableSizes.sizeOrDefault(resolvedLiveChats, 10);
                    AbstractCollection mapped = new ArrayList<>(capacity);
                    Iterator liveChatIterator = resolvedLiveChats.iterator();
                    while (liveChatIterator.hasNext()) {
                        mapped.add(LiveChatAttachmentModel.copyWithIcon(
                                (LiveChatAttachmentModel) liveChatIterator.next(), icon, null, null, null, 229375));
                    }
                    // The decorated copies are wrapped with SubListableLists.of and stored in the
                    // slot, so they are rebuilt only when a key above changes.
                    liveChatModels = SubListableLists.of(mapped);
                } else {
                    liveChatModels = resolvedLiveChats;
                }
                composer.updateRememberedValue(liveChatModels);
            }
            // resolvedLiveChatModels feeds the content lambda, while the emptiness checks below
            // use resolvedLiveChats. The mapping adds one copy per chat, so both agree on
            // emptiness.
            SubListableList resolvedLiveChatModels = (SubListableList) liveChatModels;
            SubListableList templateCards;
            // Template cards come from the card entry only when the serp item is a PrimarySerpItem
            // or SecondarySerpItem; any other item, or a missing entry, gives an empty list.
            if (resolvedCardEntry != null
                    && (resolvedSerpItem instanceof PrimarySerpItem || resolvedSerpItem instanceof SecondarySerpItem)) {
                templateCards = resolvedCardEntry.templateCards;
            } else {
                templateCards = EmptySubListableList.INSTANCE;
            }
            int cardEntrySlot = dirty5 & 0x1c00000;
            int serpItemSlot = dirty5 & 0x380000;
            // Recomputed when the card entry (dirty5 slot 7), the attachment (dirty6 slot 3), the
            // serp item (dirty5 slot 6) or the session changes.
            boolean attachmentChanged = cardEntrySlot == 8388608 | (dirty6 & 0x1c00) == 2048
                    | serpItemSlot == 1048576 | composer.changed(session);
            Object rememberedAttachment = composer.nextSlot();
            if (attachmentChanged || rememberedAttachment == empty) {
                rememberedAttachment = resolvedAttachment;
                // The labelled blocks choose between two outcomes. break keep stores the chosen
                // attachment; break clear, or falling out of the clear block, stores null.
                // rememberedAttachment starts as the passed attachment.
                keep: {
                    clear: {
                        CommunityBadge2 serpBadge;
                        if (resolvedSerpItem instanceof PrimarySerpItem) {
                            serpBadge = ((PrimarySerpItem) resolvedSerpItem).badge;
                        } else {
                            // An EmptySerpItem or a null item clears the attachment; any other
                            // item type throws NoBranchMatchedException.
                            if (!(resolvedSerpItem instanceof SecondarySerpItem)) {
                                if (!Intrinsics.areEqual(resolvedSerpItem, EmptySerpItem.INSTANCE)
                                        && resolvedSerpItem != null) {
                                    throw new NoBranchMatchedException(0);
                                }
                                break clear;
                            }
                            serpBadge = ((SecondarySerpItem) resolvedSerpItem).badge;
                        }
                        CommunityTemplateCardAttachment entryAttachment;
                        // An entry for the same community as the serp badge wins when
                        // CommunityCardAttachments.fromEntry yields an attachment. Otherwise the
                        // passed attachment survives only if it exists and belongs to that
                        // community. For example, with badge id A and entry id B, a passed
                        // attachment for A is kept, while one for B is cleared.
                        if (resolvedCardEntry != null && resolvedCardEntry.communityId.equals(serpBadge.id)
                                && (entryAttachment = CommunityCardAttachments.fromEntry(resolvedCardEntry)) != null) {
                            rememberedAttachment = entryAttachment;
                        } else if (resolvedAttachment == null
                                || !resolvedAttachment.communityId.equals(serpBadge.id)) {
                            break clear;
                        }
                        // Either surviving attachment is still dropped unless TemplateCardsGate is
                        // enabled for the session.
                        if (TemplateCardsGate.INSTANCE.isEnabled(session)) {
                            break keep;
                        }
                    }
                    rememberedAttachment = null;
                }
                composer.updateRememberedValue(rememberedAttachment);
            }
            // templateAttachment is the cached result; hasTemplateAttachment below is just its
            // non-null test.
            CommunityTemplateCardAttachment templateAttachment = (CommunityTemplateCardAttachment) rememberedAttachment;
            boolean templateCardsPresent = !templateCards.isEmpty();
            boolean hasTemplateAttachment = false;
            if (templateAttachment != null) {
                hasTemplateAttachment = true;
            }
            boolean templateChanged = composer.changed(session) | composer.changed(templateCardsPresent)
                    | composer.changed(hasTemplateAttachment);
            Object rememberedShowTemplates = composer.nextSlot();
            if (templateChanged || rememberedShowTemplates == empty) {
                // Template UI is shown when there are template cards or an attachment and the gate
                // is on; in every other case the value is false.
                rememberedShowTemplates = (templateCardsPresent || hasTemplateAttachment)
                        && TemplateCardsGate.INSTANCE.isEnabled(session) ? true : templateFallback;
                composer.updateRememberedValue(rememberedShowTemplates);
            }
            boolean showTemplates = (Boolean) rememberedShowTemplates;
            SerpStateValue effectiveSerpState;
            // An explicit serpStateValue wins; otherwise a serpSection is wrapped in a
            // SectionSerpState, and with neither there is no serp state.
            if (resolvedSerpStateValue == null) {
                if (resolvedSerpSection != null) {
                    effectiveSerpState = new SectionSerpState(resolvedSerpSection);
                } else {
                    effectiveSerpState = null;
                }
            } else {
                effectiveSerpState = resolvedSerpStateValue;
            }
            int hasCount;
            int iconCountEnabled;
            // hasCount needs a badge with a positive count; iconCountEnabled additionally needs an
            // icon URI and CommunityIconGate.
            if (currentBadge != null && currentBadge.count > 0) {
                hasCount = 1;
                if (currentBadge.iconUri != null) {
                    boolean iconGate = CommunityIconGate.isEnabled(session);
                    iconCountEnabled = 1;
                    if (!iconGate) {
                        iconCountEnabled = 0;
                    }
                } else {
                    iconCountEnabled = 0;
                }
            } else {
                hasCount = 0;
                iconCountEnabled = 0;
            }
            boolean showCount;
            // The plain count is shown only when hideCount is false, the badge has a count and the
            // icon count is not enabled. For example, count 3 with no icon shows it; count 3 with
            // an icon and the gate on hides it; count 0 never shows.
            if (!resolvedHideCount && hasCount != 0) {
                showCount = true;
                if (iconCountEnabled != 0) {
                    showCount = false;
                }
            } else {
                showCount = false;
            }
            int hasSchedule;
            // A null schedule and an empty one both count as no schedule.
            if (scheduleItems != null) {
                boolean scheduleNonEmpty = !scheduleItems.isEmpty();
                hasSchedule = 1;
                if (!scheduleNonEmpty) {
                    hasSchedule = 0;
                }
            } else {
                hasSchedule = 0;
            }
            boolean bannerAtTop;
            // The banner counts as at the top only when it is shown and errorSource is
            // ErrorSource.TOP.
            if (showBanner) {
                ErrorSource top = ErrorSource.TOP;
                bannerAtTop = true;
                if (errorSource != top) {
                    bannerAtTop = false;
                }
            } else {
                bannerAtTop = false;
            }
            // hasBanner and hasLiveChats are computed on every pass only to serve as keys for the
            // remembered hide decision.
            boolean hasBanner = resolvedBannerState != null;
            boolean hasLiveChats = !resolvedLiveChats.isEmpty();
            int liveChatsEnabledSlot;
            boolean liveChatsEnabledChanged = (liveChatsEnabledSlot = dirty4 & 0x380) == 256;
            // The hide decision is recomputed when banner presence, the liveChatsEnabled slot in
            // dirty4, live-chat emptiness or bannerAtTop changes.
            boolean bannerChanged = composer.changed(hasBanner) | liveChatsEnabledChanged
                    | composer.changed(hasLiveChats) | composer.changed(bannerAtTop);
            Object rememberedHideBanner = composer.nextSlot();
            if (bannerChanged || rememberedHideBanner == empty) {
                boolean hideBannerResult;
                // The banner is hidden only when live chats are enabled, a banner exists, there
                // are no live chats, the banner is at the top and the As7 config check passes; all
                // other cases keep it.
                if (resolvedLiveChatsEnabled) {
                    int bannerPresent = resolvedBannerState != null ? 1 : 0;
                    boolean liveChatsPresent = !resolvedLiveChats.isEmpty();
                    if (bannerPresent != 0 && !liveChatsPresent && bannerAtTop) {
                        boolean configEnabled = ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                                .As7(36331248617025288L);
                        hideBannerResult = true;
                        if (!configEnabled) {
                            hideBannerResult = false;
                        }
                    } else {
                        hideBannerResult = false;
                    }
                } else {
                    hideBannerResult = false;
                }
                rememberedHideBanner = hideBannerResult;
                composer.updateRememberedValue(rememberedHideBanner);
            }
            boolean hideBanner = (Boolean) rememberedHideBanner;
            BannerState visibleBanner = null;
            // visibleBanner is what the tab logic uses, and a hidden banner becomes null here;
            // resolvedBannerState still reaches the content lambda unchanged.
            if (!hideBanner) {
                visibleBanner = resolvedBannerState;
            }
            // The pending-item handler captures challengeSender, onAlbumClick, pendingItems and
            // the current badge, and is rebuilt when any of them changes. The badge is checked
            // with composer.changed; the others are read from dirty slots: onAlbumClick 256 in
            // dirty5, challengeSender 67108864 in dirty7, pendingItems 4 in dirty5.
            boolean pendingClickChanged = composer.changed(currentBadge) | (dirty5 & 0x380) == 256;
            int challengeSenderSlot = dirty7 & 0xe000000;
            boolean pendingClickChangedAll = pendingClickChanged | challengeSenderSlot == 67108864
                    | (dirty5 & 0xe) == 4;
            Object rememberedPendingClick = composer.nextSlot();
            if (pendingClickChangedAll || rememberedPendingClick == empty) {
                rememberedPendingClick = new FourArgLambda(5, challengeSender, resolvedOnAlbumClick,
                        resolvedPendingItems, currentBadge);
                composer.updateRememberedValue(rememberedPendingClick);
            }
            Function0 onPendingClick = (Function0) rememberedPendingClick;
            // The badge click handler captures navigator, session and the current badge and is
            // rebuilt when any of the three changes.
            boolean navigatorChanged = composer.changedInstance(session) | composer.changed(navigator)
                    | composer.changed(currentBadge);
            Object rememberedBadgeClick = composer.nextSlot();
            if (navigatorChanged || rememberedBadgeClick == empty) {
                ThreeArgLambda created;
                rememberedBadgeClick = created = new ThreeArgLambda(23, navigator, session, currentBadge);
                composer.updateRememberedValue(created);
            }
            Function0 onBadgeClick = (Function0) rememberedBadgeClick;
            int showLiveChats;
            // The live-chats tab appears when live chats are enabled and there is either a chat or
            // a visible banner; a banner hidden above does not count.
            if (resolvedLiveChatsEnabled && (!resolvedLiveChats.isEmpty() || visibleBanner != null)) {
                showLiveChats = 1;
            } else {
                showLiveChats = 0;
            }
            boolean albumsEmpty = albums.isEmpty();
            boolean hasAlbums = !albumsEmpty;
            boolean templateCardsEmpty = templateCards.isEmpty();
            boolean hasTemplateCards = !templateCardsEmpty;
            int hasAnySection;
            // hasAnySection is true when any schedule, live-chat, album, template-card or trending
            // content exists, or when a serp state is present.
            if (hasSchedule == 0 && showLiveChats == 0 && albumsEmpty && templateCardsEmpty
                    && resolvedTrendingItems.isEmpty()) {
                hasAnySection = 0;
                if (effectiveSerpState != null) {
                    hasAnySection = 1;
                }
            } else {
                hasAnySection = 1;
            }
            List tabOrder;
            // A badge's tab order is used only when it is non-empty, some section exists and the
            // As7 config check passes; in every other case the order is empty and the tabs keep
            // their built order.
            if (currentBadge != null) {
                tabOrder = currentBadge.tabOrder;
                if (!tabOrder.isEmpty() && hasAnySection != 0) {
                    if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36326197734888703L)) {
                        tabOrder = EmptyLists.INSTANCE;
                    }
                } else {
                    tabOrder = EmptyLists.INSTANCE;
                }
            } else {
                tabOrder = EmptyLists.INSTANCE;
            }
            boolean tabOrderEmpty = tabOrder.isEmpty();
            boolean matched = true;
            boolean hasTabOrder = !tabOrderEmpty;
            // effectiveTrendingItems starts as the passed trending list and may be cleared below
            // before it goes into TabsConfig.
            SubListableList effectiveTrendingItems = resolvedTrendingItems;
            boolean trendingEmpty = resolvedTrendingItems.isEmpty();
            boolean hasTrending = !trendingEmpty;
            boolean isDefaultSerpState = Intrinsics.areEqual(effectiveSerpState, DefaultSerpState.INSTANCE);
            CommunityTab defaultTab = null;
            // Normalises the serp state. DefaultSerpState and SectionSerpState are kept,
            // HiddenSerpState and null become null, and any other type throws
            // NoBranchMatchedException. hasHighlights then just means a serp state survived.
            if (!isDefaultSerpState && !(effectiveSerpState instanceof SectionSerpState)) {
                if (!(effectiveSerpState instanceof HiddenSerpState) && effectiveSerpState != null) {
                    throw new NoBranchMatchedException(0);
                }
                effectiveSerpState = null;
            }
            int singleSectionMode = 0;
            boolean hasHighlights = false;
            if (effectiveSerpState != null) {
                hasHighlights = true;
            }
            int hasOtherSections;
            // hasOtherSections counts live chats, schedule, albums and template cards, but not
            // trending or highlights.
            if (showLiveChats == 0 && hasSchedule == 0 && !hasAlbums) {
                hasOtherSections = 0;
                if (hasTemplateCards) {
                    hasOtherSections = 1;
                }
            } else {
                hasOtherSections = 1;
            }
            // With exactly one of trending or highlights and nothing else, that section is shown on its own.
            SingleSection singleSection;
            // Outside FULL_TABS_MODE and with no other sections, trending and highlights are
            // counted. For example, trending items with no serp state give a count of 1, so a
            // TrendingSingleSection holding the trending items is made and no TRENDING tab is
            // added. With both present the count is 2, and both stay as tabs.
            if (mode != ModeConstants.FULL_TABS_MODE && hasOtherSections == 0) {
                List flags = Arrays.asList(new Boolean[]{hasTrending, hasHighlights});
                if (!(flags instanceof Collection) || !flags.isEmpty()) {
                    int count = 0;
                    for (Boolean present : (List<Boolean>) flags) {
                        if (present && ++count < 0) {
                            CountChecks.throwCountOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    if (count == 1) {
                        singleSectionMode = 1;
                        // Trending is checked first; highlights is reached only when trending is
                        // empty, which with a count of 1 means highlights is the one present.
                        if (!trendingEmpty) {
                            TrendingSingleSection trendingSection = new TrendingSingleSection();
                            singleSection = trendingSection;
                            trendingSection.items = resolvedTrendingItems;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else if (hasHighlights) {
                            HighlightsSingleSection highlightsSection = new HighlightsSingleSection();
                            singleSection = highlightsSection;
                            highlightsSection.serpState = effectiveSerpState;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            singleSection = null;
                        }
                    } else {
                        singleSection = null;
                    }
                } else {
                    singleSection = null;
                }
            } else {
                singleSection = null;
            }
            // Tabs are added in a fixed order: live chats, highlights, schedule, albums, trending,
            // template cards. Highlights and trending are left out while a single section is
            // active.
            GrowableList tabBuilder = new GrowableList<>(10);
            if (showLiveChats != 0) {
                tabBuilder.add(CommunityTab.LIVE_CHATS);
            }
            if (singleSectionMode == 0 && hasHighlights) {
                tabBuilder.add(CommunityTab.HIGHLIGHTS);
            }
            if (hasSchedule != 0) {
                tabBuilder.add(CommunityTab.SCHEDULE);
            }
            if (hasAlbums) {
                tabBuilder.add(CommunityTab.ALBUMS);
            }
            if (singleSectionMode == 0 && !trendingEmpty) {
                tabBuilder.add(CommunityTab.TRENDING);
            }
            if (hasTemplateCards) {
                tabBuilder.add(CommunityTab.TEMPLATE_CARDS);
            }
            // BuiltLists.build turns the builder into the tab list used for ordering and selection
            // below.
            List tabs = BuiltLists.build(tabBuilder);
            if (!hasTabOrder) {
                tabOrder = EmptyLists.INSTANCE;
            }
            // A non-empty badge order is mapped through CommunityTab.fromKey, dropping keys that
            // map to null, and the built tabs are sorted with an OrderComparator over that list.
            if (!tabOrder.isEmpty()) {
                ArrayList orderedTabs = new ArrayList<>();
                for (String key : (List<String>) tabOrder) {
                    CommunityTab tab = CommunityTab.fromKey(key);
                    if (tab != null) {
                        orderedTabs.add(tab);
                    }
                }
                tabs = CollectionsExt.sortedWith(tabs, new OrderComparator(orderedTabs, 1));
            }
            // tabList is the ordered tabs wrapped for TabsConfig, while tabs itself is still used
            // for the default-tab search.
            SubListableList tabList = SubListableLists.of(tabs);
            // Decides what goes into TabsConfig. Trending items are cleared when a single section
            // is active or when they are empty, and the serp state is kept only outside
            // single-section mode and when highlights exist. In single-section mode both are
            // cleared, because the single section object already holds its own data.
            keepSerpState: {
                dropSerpState: {
                    if (singleSectionMode != 0 || trendingEmpty) {
                        effectiveTrendingItems = EmptySubListableList.INSTANCE;
                        if (singleSectionMode != 0) {
                            break dropSerpState;
                        }
                    }
                    if (hasHighlights) {
                        break keepSerpState;
                    }
                }
                effectiveSerpState = null;
            }
            ListSequence orderSequence = new ListSequence(tabOrder, 0);
            // Walks the badge order, mapping each key through DefaultCallback(1), and stops at the
            // first result contained in tabs; candidate is null when nothing matches or the order
            // is empty.
            Iterator orderIterator = SequenceOps.map(new DefaultCallback(1), orderSequence).iterator();
            Object candidate;
            do {
                if (!orderIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = orderIterator.next();
            } while (!tabs.contains(candidate));
            CommunityTab firstOrdered = (CommunityTab) candidate;
            // Without an ordered match, TEMPLATE_CARDS becomes the default tab if it is among the
            // tabs; otherwise there is no default.
            if (firstOrdered == null) {
                CommunityTab templateTab = CommunityTab.TEMPLATE_CARDS;
                if (tabs.contains(templateTab)) {
                    defaultTab = templateTab;
                }
            } else {
                defaultTab = firstOrdered;
            }
            // TabsConfig bundles the final serp state, default tab, single section, tab list and
            // trending items; the selection below reads its tabs, default tab and single section
            // from it.
            TabsConfig tabsConfig = new TabsConfig(effectiveSerpState, defaultTab, singleSection, tabList,
                    effectiveTrendingItems);
            boolean hasSections;
            // Unlike hasAnySection above, hasSections ignores trending, highlights and the serp
            // state.
            if (hasSchedule == 0 && showLiveChats == 0 && albumsEmpty) {
                hasSections = false;
                if (!templateCardsEmpty) {
                    hasSections = true;
                }
            } else {
                hasSections = true;
            }
            CommunityTab requestedTab;
            // An initialTabKey that fromKey cannot map gives null, which is treated the same as no
            // key.
            if (resolvedInitialTabKey != null) {
                requestedTab = CommunityTab.fromKey(resolvedInitialTabKey);
            } else {
                requestedTab = null;
            }
            // badgeId is taken from the badge read out of badgeState, and is null when there is
            // none.
            String badgeId = currentBadge != null ? currentBadge.id : null;
            // Initial tab: the requested one, then trending if preferred, then the default, then the first.
            CommunityTab selectedTab = requestedTab;
            // Tries, in turn, the requested tab, TRENDING when preferTrending is set, the config's
            // default tab and then the first tab, each only if it is in tabsConfig.tabs. With no
            // tabs at all it falls back to TRENDING or HIGHLIGHTS to match the single section, or
            // null when there is none. For example, a key for an absent tab, preferTrending false,
            // no default and tabs [SCHEDULE, ALBUMS] select SCHEDULE.
            CommunityTab highlightsTab = null;
            if (requestedTab == null || !tabsConfig.tabs.contains(selectedTab)) {
                selectedTab = CommunityTab.TRENDING;
                CommunityTab trendingTab = selectedTab;
                if (!resolvedPreferTrending || !tabsConfig.tabs.contains(selectedTab)) {
                    TabsConfig configRef = tabsConfig;
                    selectedTab = configRef.defaultTab;
                    if (selectedTab == null || !configRef.tabs.contains(selectedTab)) {
                        selectedTab = (CommunityTab) CollectionsExt.firstOrNull(tabsConfig.tabs);
                        if (selectedTab == null) {
                            SingleSection configSection = tabsConfig.singleSection;
                            if (configSection instanceof TrendingSingleSection) {
                                selectedTab = trendingTab;
                            } else {
                                if (configSection instanceof HighlightsSingleSection) {
                                    highlightsTab = CommunityTab.HIGHLIGHTS;
                                } else if (configSection != null) {
                                    // A single section of any other type throws
                                    // NoBranchMatchedException.
                                    throw new NoBranchMatchedException(0);
                                }
                                selectedTab = highlightsTab;
                            }
                        }
                    }
                }
            }
            // The tab selection is remembered from the chosen initial tab, the badge id and
            // whether template cards exist.
            TabSelection tabSelection = TabSelections.remember(composer, selectedTab, badgeId, hasTemplateCards);
            float horizontalPadding = ContentPadding.horizontal(composer);
            // rememberedNavState is derived from the passed navState, which is null when
            // defaulted; the content lambda receives both this value and the passed one.
            NavState rememberedNavState = NavStates.remember(composer, resolvedNavState, 0);
            ImpressionTracker impressionTracker;
            int impressionIndex;
            // The tracker is created per session and only when the As7 config check passes. A
            // stored null stays until the session changes, so the config is not reread on every
            // pass.
            if (resolvedImpressionsEnabled) {
                composer.startReplaceGroup(176638478);
                boolean sessionChanged = composer.changed(session);
                Object rememberedTracker = composer.nextSlot();
                if (sessionChanged || rememberedTracker == empty) {
                    TimeZone zone = TimeZones.DEFAULT;
                    if (((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36333108337145074L)) {
                        rememberedTracker = new ImpressionTracker();
                    } else {
                        rememberedTracker = null;
                    }
                    composer.updateRememberedValue(rememberedTracker);
                }
                impressionTracker = (ImpressionTracker) rememberedTracker;
                impressionIndex = 0;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(176801755);
                impressionIndex = 0;
                ComposerImpl.endGroup(composerImpl, false);
                impressionTracker = null;
            }
            // hasTrendingRenderer is 0 when renderTrending was defaulted, because the default
            // resets it to null.
            int hasTrendingRenderer = 0;
            if (resolvedRenderTrending != null) {
                hasTrendingRenderer = 1;
            }
            Number trackedIndex = null;
            // trackedIndex is the row index given to impression logging. It is null with
            // impressions off, and 0 when there is no trending renderer. With a trending renderer
            // it is 1, unless flag is Boolean.FALSE, in which case it stays null and logging is
            // skipped; a null flag counts as not false.
            if (resolvedImpressionsEnabled) {
                if (hasTrendingRenderer != 0) {
                    if (!Boolean.valueOf(false).equals(resolvedFlag)) {
                        impressionIndex = 1;
                        trackedIndex = impressionIndex;
                    }
                } else {
                    trackedIndex = impressionIndex;
                }
            }
            String listTag = StringPool.get(436);
            Modifier3 listModifier;
            // With the nested-scroll gate on, the nested-scroll modifier is chained after the
            // default-applied modifier; otherwise the list uses only the default-applied modifier.
            if (useNestedScroll != 0) {
                composer.startReplaceGroup(177179800);
                listModifier = ModifierChains.then(ModifierDefaults.apply(resolvedModifier),
                        NestedScrollSupport.rememberModifier(state, composer, 228013090, dirty >> 9 & 0xe | 0x30),
                        null);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(698462345);
                ComposerImpl.endGroup(composerImpl, false);
                listModifier = ModifierDefaults.apply(resolvedModifier);
            }
            float padding;
            // horizontalPadding is reused for the impression-logging modifier at the end, so both
            // use the same horizontal inset.
            Insets contentPadding = new Insets(padding = horizontalPadding, 22.0F, padding, 0.0F);
            // The content lambda captures nearly every parameter and derived value. Its key
            // therefore ORs the changed test of each captured parameter's dirty slot, such as
            // (dirty4 & 0xe) == 4 for flag, with composer.changed or changedInstance on each
            // derived value. The two || parts compare pathState and navState by identity only when
            // their slot was not already reported changed and the caller set the slot's top bit.
            boolean contentChanged = (dirty7 & 0xe) == 4 | ((dirty10 & 0xe) == 4 | ((dirty3 & 0x70000000) == 536870912
                    | (dirty4 & 0xe) == 4 | (dirty8 & 0x1c00000) == 8388608 | (dirty9 & 0xe) == 4
                    | (dirty8 & 0x70000000) == 536870912 | (dirty9 & 0x70000) == 131072 | (dirty9 & 0x380) == 256
                    | (dirty9 & 0x70) == 32 | (dirty7 & 0x70000000) == 536870912 | (dirty8 & 0xe) == 4
                    | (dirty8 & 0x70) == 32 | composer.changed(impressionTracker) | (dirty8 & 0x380) == 256
                    | (dirty8 & 0x1c00) == 2048 | (0x70000000 & dirty9) == 536870912
                    | composer.changedInstance(rememberedNavState) | (0x1c00000 & dirty9) == 8388608
                    | (0x380000 & dirty9) == 1048576 | (0xe000000 & dirty9) == 67108864
                    | ((dirty9 & 0x1c00) == 2048 || (dirty9 & 0x1000) != 0 && composer.changedInstance(resolvedPathState))
                    | composer.changedInstance(session)) | (dirty10 & 0x70) == 32 | (0xe000 & dirty5) == 16384
                    | (0x70000 & dirty5) == 131072 | composer.changed(currentBadge) | composer.changed(showCount)
                    | composer.changed(hasSections) | (0xe000 & dirty3) == 16384 | (dirty3 & 0x70000) == 131072
                    | composer.changedInstance(tabsConfig) | (dirty7 & 0x380000) == 1048576
                    | composer.changedInstance(resolvedSearchContext)) | (dirty7 & 0x380) == 256
                    | (dirty7 & 0x1c00) == 2048 | (0xe000 & dirty7) == 16384 | (dirty4 & 0x70) == 32
                    | composer.changedInstance(context) | (dirty & 0x380000) == 1048576 | liveChatsEnabledSlot == 256
                    | badgeSlot == 1048576 | (dirty4 & 0x1c00) == 2048 | cardEntrySlot == 8388608
                    | (dirty6 & 0x70) == 32 | serpItemSlot == 1048576 | modeSlot == 1048576
                    | composer.changed(navigator) | (dirty & 0xe000000) == 67108864 | (dirty1 & 0xe000000) == 67108864
                    | challengeSenderSlot == 67108864 | (dirty3 & 0x1c00) == 2048
                    | composer.changed(resolvedLiveChatModels) | (0x70000 & dirty4) == 131072
                    | (0x380000 & dirty4) == 1048576 | (0xe000000 & dirty4) == 67108864
                    | (0x1c00000 & dirty4) == 8388608 | composer.changed(visibleBanner)
                    | composer.changed(onPendingClick) | (dirty5 & 0x1c00) == 2048 | composer.changed(onBadgeClick)
                    | (dirty5 & 0x70) == 32 | (0x70000000 & dirty2) == 536870912 | composer.changed(templateCards)
                    | (0xe000000 & dirty5) == 67108864 | (dirty5 & 0x70000000) == 536870912 | (dirty6 & 0xe) == 4
                    | (dirty6 & 0x380) == 256 | composer.changed(hasTemplateAttachment)
                    | composer.changed(showTemplates) | (dirty6 & 0xe000) == 16384
                    | composer.changed(templateAttachment) | (dirty6 & 0x70000) == 131072 | (dirty3 & 0xe) == 4
                    | (dirty3 & 0x70) == 32 | (dirty3 & 0x380) == 256
                    | composer.changed(requestedTab == null ? -1 : requestedTab.ordinal())
                    | composer.changed(tabSelection) | (dirty7 & 0x70000) == 131072 | (dirty1 & 0x1c00000) == 8388608
                    | (dirty & 0xe) == 4 | composer.changed(hideBanner) | (dirty4 & 0x70000000) == 536870912
                    | composer.changed(tabsHeader) | composer.changedInstance(tabsStateRef)
                    | composer.changed(horizontalPadding) | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048 | (0xe000 & dirty2) == 16384 | (0x70000 & dirty2) == 131072
                    | (0x380000 & dirty2) == 1048576 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (0x70000000 & dirty) == 536870912 | (dirty2 & 0xe) == 4 | composer.changed(tabsController)
                    | (dirty7 & 0x1c00000) == 8388608 | (dirty1 & 0x70000) == 131072 | (dirty & 0x70000) == 131072
                    | (0x1c00000 & dirty) == 8388608 | (dirty2 & 0x1c00000) == 8388608
                    | (dirty2 & 0xe000000) == 67108864 | (0xe000 & dirty8) == 16384 | (0x70000 & dirty8) == 131072
                    | (0x380000 & dirty8) == 1048576 | (0xe000000 & dirty8) == 67108864
                    | ((0xe000 & dirty9) == 16384 || (0x8000 & dirty9) != 0 && composer.changedInstance(resolvedNavState))
                    | (dirty1 & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | (dirty10 & 0x380) == 256
                    | ((dirty1 & 0xe) != 4 ? false : matched);
            Object rememberedContent = composer.nextSlot();
            // When nothing changed, the same CommunityTabsContent instance is reused, so
            // LazyList.render receives an identical content function.
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new CommunityTabsContent(context, resolvedNavState, rememberedNavState,
                        resolvedPathState, resolvedCardEntry, templateAttachment, resolvedThreadsUiState,
                        resolvedSectionContent, dispatcher, sender, resolvedLocationModel, challengeSender,
                        resolvedBannerState, visibleBanner, tabsHeader, errorSource, errorSource2, resolvedFilterState,
                        resolvedHeaderModel, resolvedExtraState, resolvedSerpSuggestion, resolvedRowState,
                        impressionTracker, resolvedAnimationState, resolvedMarker, resolvedOverflowState, tabsConfig,
                        tabSelection, requestedTab, resolvedCardActionsListener, resolvedCommunityCardListener,
                        tabsStateRef, tabsController, currentBadge, badge, resolvedSerpItem, session, navigator,
                        resolvedSearchContext, resolvedFlag, mode, primaryText, onRetry, resolvedOnShowLess,
                        resolvedOnShowMore, onPendingClick, onBadgeClick, resolvedOnOpenSchedule,
                        resolvedOnOpenTrending, onRefresh, resolvedOnOpenAlbums, onLoadMore, onTabShown, onItemClick,
                        resolvedOnFooterClick, resolvedOnHeaderClick, resolvedOnMarkerClick, resolvedOnBannerClick,
                        resolvedOnSuggestionClick, resolvedOnTemplateCardClick, resolvedOnHighlightClick,
                        resolvedOnTrendingClick, onLiveChatClick, onScheduleClick, onTabSelected, onItemEvent,
                        resolvedRenderTrending, resolvedRenderOverflow, resolvedRenderCardActions,
                        resolvedRenderMarker, renderAlbums, resolvedRenderBanner, resolvedRenderSchedule,
                        resolvedRenderHighlights, resolvedRenderLiveChats, renderLoading, renderError, renderEmpty,
                        renderHeader, renderFooter, resolvedCarouselCallback, items, scheduleItems,
                        resolvedLiveChatModels, albums, templateCards, horizontalPadding, resolvedTime,
                        resolvedHideCount, resolvedImpressionsEnabled, showCount, showBanner, hideBanner,
                        resolvedScrollEffectsEnabled, isCompact, resolvedShowDividers, resolvedIsModerator, showHeader,
                        resolvedIsOwner, resolvedIsPreview, hasSections, resolvedPreferTrending,
                        resolvedLiveChatsEnabled, resolvedShowLocation, resolvedShowAlbums, resolvedShowHighlights,
                        resolvedIsPinned, hasTemplateAttachment, showTemplates, resolvedIsMember, isRefreshing,
                        showFooter);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 content = (Function1) rememberedContent;
            SectionSource sectionSource = null;
            // The callee's changed int is assembled from this call's slots. state (bits 10 to 12)
            // shifts right by 3 into bits 7 to 9; itemContent (bits 13 to 15) shifts left by 9
            // into bits 22 to 24; userScrollEnabled's slot in dirty3 (bits 25 to 27) passes
            // through as is. For example, a changed state, 2048, becomes 256.
            LazyList.render(itemContent, null, contentPadding, state, composer, null, listModifier, null, listTag,
                    content, null, dirty >> 3 & 0x380 | dirty << 9 & 0x1c00000 | dirty3 & 0xe000000, 0, 1648, false,
                    resolvedUserScrollEnabled);
            // sectionSource stays null when no section content was given.
            if (resolvedSectionContent != null) {
                sectionSource = resolvedSectionContent.source;
            }
            // Impressions are logged only when a tracker exists, trackedIndex was set, section
            // content was given and that content has a source; otherwise an empty replace group
            // takes its place.
            if (impressionTracker != null && trackedIndex != null && resolvedSectionContent != null
                    && sectionSource != null) {
                composer.startReplaceGroup(202833509);
                int trackedPosition = trackedIndex.intValue();
                String sectionLabel = resolvedSectionContent.label;
                // Logs with the section label and the tracked row index; state's change bits go in
                // as the callee's slot 0, as in the scroll effects above.
                ImpressionLogging.track(state, composer,
                        PaddingModifiers.padding(Modifier3.DEFAULT, horizontalPadding, 0.0F), sectionSource,
                        impressionTracker, sectionLabel, trackedPosition, dirty >> 9 & 0xe, 0);
            } else {
                composer.startReplaceGroup(203214065);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-227899891);
            }
        } else {
            // Skipping leaves the resolved copies equal to the arguments, so the restart lambda
            // below still carries the caller's values and default bits.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it receives a lambda holding every argument and
        // all changed and defaults ints, so rerunning it repeats the same call and applies the
        // defaults again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommunityTabsRestartLambda(itemContent, state, resolvedModifier, resolvedNavState,
                    resolvedPathState, resolvedCardEntry, resolvedAttachment, resolvedThreadsUiState,
                    resolvedSectionContent, dispatcher, sender, resolvedLocationModel, challengeSender,
                    resolvedBannerState, errorSource, errorSource2, resolvedFilterState, resolvedHeaderModel,
                    resolvedSerpSection, resolvedSerpStateValue, resolvedExtraState, resolvedSerpSuggestion,
                    resolvedRowState, resolvedAnimationState, resolvedMarker, resolvedOverflowState,
                    resolvedCardActionsListener, resolvedCommunityCardListener, badge, resolvedSerpItem,
                    resolvedSearchContext, resolvedFlag, mode, primaryText, secondaryText, resolvedInitialTabKey,
                    onLoadMore, onScrollSettled, onRefresh, onRetry, resolvedOnShowMore, resolvedOnShowLess,
                    resolvedOnOpenSchedule, resolvedOnOpenTrending, resolvedOnOpenAlbums, onItemEvent, onScroll,
                    onTabSelected, onTabShown, onItemClick, onLiveChatClick, onScheduleClick, resolvedOnAlbumClick,
                    resolvedOnTemplateCardClick, resolvedOnHighlightClick, resolvedOnTrendingClick,
                    resolvedOnBannerClick, resolvedOnSuggestionClick, resolvedOnMarkerClick, resolvedOnHeaderClick,
                    resolvedOnFooterClick, renderLoading, renderError, renderEmpty, renderHeader, renderFooter,
                    resolvedRenderLiveChats, resolvedRenderSchedule, renderAlbums, resolvedRenderTrending,
                    resolvedRenderHighlights, resolvedRenderBanner, resolvedRenderMarker, resolvedRenderOverflow,
                    resolvedRenderCardActions, resolvedCarouselCallback, items, scheduleItems, albums,
                    resolvedLiveChats, resolvedPendingItems, resolvedTrendingItems, changed, changed1, changed2,
                    changed3, changed4, changed5, changed6, changed7, changed8, changed9, changed10, changed11,
                    defaults, defaults1, defaults2, resolvedTime, isRefreshing, showHeader, showFooter, isCompact,
                    showBanner, resolvedUserScrollEnabled, resolvedLiveChatsEnabled, resolvedShowLocation,
                    resolvedShowAlbums, resolvedShowHighlights, resolvedIsPinned, resolvedIsMember,
                    resolvedPreferTrending, resolvedScrollEffectsEnabled, resolvedImpressionsEnabled,
                    resolvedShowDividers, resolvedHideCount, resolvedIsModerator, resolvedIsOwner, resolvedIsPreview);
            return;
        }
    }

    /**
     * Emits one layout node that uses a box policy built from AlignmentConstants.CENTER and holds
     * a single text from a string resource, drawn in the theme's text colour. Only modifier is
     * tracked, in slot 0.
     */
    public static final void renderPlaceholder(Composer composer, Modifier3 modifier, int changed) {
        composer.startRestartGroup(-1433962386);
        int dirty;
        // modifier is compared with changed unless the caller already filled slot 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 composes unless modifier's slot reports unchanged and the force bit is
        // clear. For example, dirty 2 or 6 skips, while 3 or 4 composes.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1243801541);
            }
            BoxPolicy boxPolicy = BoxAlignment.boxPolicy(AlignmentConstants.CENTER, false);
            long id = ComposeNodeHelper.currentId(composer);
            // Folds the 64-bit id into an int by XORing its two halves; for example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (id ^ id >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getLocals(composerImpl);
            Modifier3 modifierChain = ModifierChain.chain(composer, modifier);
            Function0 constructor = ComposeInternalBlocks.CONSTRUCTOR;
            // A node can be emitted only with an applier; without one, the call throws before
            // startNode, so no node is left open.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNode();
            // A new node is built with the constructor only while inserting; otherwise the
            // existing node is reused, and the Updater calls below apply to it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, the current locals, the key hash, the instance setter
            // and finally the modifier chain to the node.
            Updater.set(composer, boxPolicy, ComposeInternalBlocks.SET_MEASURE_POLICY);
            Updater.set(composer, locals, ComposeInternalBlocks.SET_LOCALS);
            Updater.set(composer, keyHash, ComposeInternalBlocks.SET_KEY_HASH);
            Updater.setFunction(composer, ComposeInternalBlocks.SET_INSTANCE);
            Updater.set(composer, modifierChain, ComposeInternalBlocks.SET_MODIFIER);
            TextComposable.render(null, composer, null, null, null, null, null,
                    StringResources3.getString(composer, 2131956152), null, 0, 0, 0, 0, 0, 0, 65530,
                    ThemeProvider2.current(composer).textColor, 0L, 0L, false);
            // endGroup with true closes the node opened by startNode.
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(648981471);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps modifier and the original changed bits so this composable
            // can rerun on its own.
            scope.block = new ComposableRestartLambda(modifier, changed, 2);
        }
    }
}
