/*
 * Handles the two sticker gestures in the direct sticker tray. onViewAttached performs the
 * long-press flow: haptic feedback, a navigator callback, a StickerMenuState built from sticker
 * and tray data, a long-press log, then a popup menu with an optional animation toggle, thumbs-up
 * and thumbs-down feedback and an optional favorite toggle. It logs a menu impression and shows
 * the menu anchored to the view. isViewEligible handles a send: it logs the send differently for
 * favorites inside a thread than for other stickers, notifies the navigator and returns true.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.ArrayList;
import java.util.Collections;

import redex.$StoreFenceHelper;

public final class StickerLongPressListener extends ClickAction {
    /**
     * Pressed tray entry; supplies the sticker, its media item and its position.
     */
    public final FavoriteItem item;
    /**
     * Tray-wide state: session, loggers, thread key, title, service and navigator.
     */
    public final ThreadViewModel2 trayState;
    /**
     * Picks the animate or remove-animation option and is logged with both events.
     */
    public final boolean isAnimated;

    public StickerLongPressListener(ThreadViewModel2 trayState, FavoriteItem item, boolean isAnimated) {
        super();
        this.item = item;
        this.trayState = trayState;
        this.isAnimated = isAnimated;
    }

    @Override
    public final void onViewAttached(View view) {
        NullChecks.checkIndex(view, 0);
        view.performHapticFeedback(0);
        ThreadViewModel2 trayState = this.trayState;
        trayState.navigator.onStickerLongPress();
        UserSession session = trayState.userSession;
        AnalyticsLogger10 threadState = trayState.threadState;
        FavoriteItem item = this.item;
        FavoriteSticker sticker = item.sticker;
        MediaItem8 mediaItem = sticker.mediaItem;
        String stickerId = mediaItem.stickerId;
        NullChecks.checkNotNull(stickerId);
        Integer stickerMenuType = Constants2.STICKER_MENU_TYPE;
        String searchQuery = trayState.title;
        StickerType3 service = trayState.service;
        // isAi later decides the logged sticker type and whether the animation option is
        // considered.
        boolean isAi = CollectionUtils4.isEqualTo(service, StickerType3.AI_STICKER);
        boolean isAnimated = this.isAnimated;
        Integer type = sticker.type;
        String keyword = mediaItem.keyword;
        // Stays false for a null keyword; otherwise it records whether WILDCARD_MARKER matches the
        // keyword.
        boolean hasWildcard = false;
        if (keyword != null)
            hasWildcard = WildcardMarker.WILDCARD_MARKER.matches(keyword);
        int position = item.position;
        String keyword2 = mediaItem.keyword;
        StickerMenuCallback callback = new StickerMenuCallback(trayState);
        DirectThreadKey threadKey = trayState.threadKey;
        NullChecks.checkIndex(session, 0);
        NullChecks.requireNonNullValue(threadState);
        // Every menu action receives this one state object, so each callback sees the same
        // session, context and sticker data.
        StickerMenuState state = new StickerMenuState();
        state.userSession = session;
        state.analyticsLogger = threadState;
        state.view = view;
        state.stickerId = stickerId;
        state.menuType = stickerMenuType;
        state.searchQuery = searchQuery;
        state.isAi = isAi;
        state.isAnimated = isAnimated;
        state.entryType = type;
        state.hasWildcard = hasWildcard;
        state.position = position;
        state.requestId = keyword2;
        state.callback = callback;
        state.threadKey = threadKey;
        state.context = view.getContext();
        // stickerType follows isAi: AI_STICKER for AI trays, STICKER otherwise.
        state.stickerType = isAi ? StickerType3.AI_STICKER : StickerType3.STICKER;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A favorite with a thread key is logged against its thread, and logs nothing if the store
        // has no such thread; every other case goes to StickerFeedbackLogger.
        if (type == Constants2.FAVORITE_ENTRY_TYPE && threadKey != null) {
            DirectThread thread = DirectThreadStoreImpl.getThread(session, threadKey);
            if (thread != null)
                DirectLogger.log(LogSurface.FAVORITES, StickerEvent.LONG_PRESS_STICKER, null, session, thread);
        } else {
            StickerFeedbackLogger.INSTANCE.log(state.stickerType, threadState, session, isAnimated, stickerMenuType, null, stickerId, searchQuery);
        }
        // menuList holds the visible items in display order, while menuOptions collects option
        // names for the impression event. menuOptions starts with the two feedback names, so an
        // added animate name is listed after them even though its menu item is shown first.
        ArrayList<MenuItem2> menuList = CollectionUtils4.newArrayList();
        java.util.List<String> menuOptions = ThrowHelper.listOf(new String[] { "good_result", "bad_result" });
        // Animation toggle for AI stickers, behind gating checks
        if (state.menuType == stickerMenuType && state.isAi) {
            // A keyword that matched the wildcard marker needs one extra gate; either way the
            // second gate must also be enabled.
            if (!state.hasWildcard || CollectionUtils4.isGatedEnabled(CollectionUtils4.getUserConfig(state.userSession, false), 36315361532187958L)) {
                if (CollectionUtils4.isGatedEnabled(CollectionUtils4.getUserConfig(state.userSession, false), 36315361531925812L)) {
                    String text;
                    Drawable icon;
                    int option;
                    // A sticker that is not animated is offered animate (option 1); an animated
                    // one is offered remove_animation (option 2).
                    if (!state.isAnimated) {
                        menuOptions.add("animate");
                        text = state.context.getString(2131960245);
                        icon = state.context.getDrawable(R.drawable.instagram_auto_play_outline_24);
                        option = 1;
                    } else {
                        menuOptions.add("remove_animation");
                        text = state.context.getString(2131960246);
                        icon = state.context.getDrawable(R.drawable.instagram_auto_play_off_outline_24);
                        option = 2;
                    }
                    StickerOptionAction action = new StickerOptionAction(state, option);
                    MenuActionWrapper wrapper = new MenuActionWrapper(action, 3);
                    menuList.add(new MenuItem2(icon, wrapper, null, text));
                }
            }
        }
        // The thumbs-up and thumbs-down items are added on every path, after any animation item;
        // DispatchingFunction0 gets 1 for good and 0 for bad.
        String goodResultText = state.context.getString(2131960248);
        Drawable goodResultIcon = state.context.getDrawable(R.drawable.instagram_thumb_up_outline_24);
        DispatchingFunction0 goodResultAction = new DispatchingFunction0(state, 1);
        MenuActionWrapper goodResultWrapper = new MenuActionWrapper(goodResultAction, 3);
        menuList.add(new MenuItem2(goodResultIcon, goodResultWrapper, null, goodResultText));
        String badResultText = state.context.getString(2131960247);
        Drawable badResultIcon = state.context.getDrawable(R.drawable.instagram_thumb_down_outline_24);
        DispatchingFunction0 badResultAction = new DispatchingFunction0(state, 0);
        MenuActionWrapper badResultWrapper = new MenuActionWrapper(badResultAction, 3);
        menuList.add(new MenuItem2(badResultIcon, badResultWrapper, null, badResultText));
        // The favorite item is gated: a sticker already in the favorites gets option 4, any other
        // sticker gets option 3, and "favorite" is recorded in both cases.
        if (CollectionUtils4.isGatedEnabled(CollectionUtils4.getUserConfig(state.userSession, false), 36314584142975072L)) {
            menuOptions.add("favorite");
            String favoriteText;
            Drawable favoriteIcon;
            StickerOptionAction favoriteAction;
            if (FavoriteStickerStore.INSTANCE.isFavorite(state.userSession, state.stickerId)) {
                favoriteText = state.context.getString(2131960679);
                favoriteIcon = state.context.getDrawable(R.drawable.instagram_star_off_pano_outline_24);
                favoriteAction = new StickerOptionAction(state, 4);
            } else {
                favoriteText = state.context.getString(2131960589);
                favoriteIcon = state.context.getDrawable(R.drawable.instagram_star_pano_outline_24);
                favoriteAction = new StickerOptionAction(state, 3);
            }
            MenuActionWrapper favoriteWrapper = new MenuActionWrapper(favoriteAction, 3);
            menuList.add(new MenuItem2(favoriteIcon, favoriteWrapper, null, favoriteText));
        }
        // The impression fields are copied out of state and null-checked before the event is
        // built.
        if (state.menuType == stickerMenuType) {
            String stickerIdForLog = state.stickerId;
            long posForLog = state.position;
            boolean animatedForLog = state.isAnimated;
            UserSession sessionForLog = state.userSession;
            AnalyticsLogger10 loggerForLog = state.analyticsLogger;
            String queryForLog = state.searchQuery;
            StickerType3 typeForLog = state.stickerType;
            NullChecks.checkIndex(stickerIdForLog, 0);
            NullChecks.requireSession(sessionForLog);
            NullChecks.requireNonNullObject(loggerForLog);
            NullChecks.requireNonNullType(typeForLog);
            NavigationEventBuilder builder = ObjectHelpers.createEntry(EventLoggerFactory.create(loggerForLog, sessionForLog).newEvent("direct_ai_sticker_menu_impression"), 209);
            // Fields are attached and the event logged only when the builder reports that it is
            // sampled.
            if (ObjectHelpers.isSampled(builder)) {
                builder.putStringList("sticker_ids", Collections.singletonList(stickerIdForLog));
                // Example: a non-animated AI sticker with every gate enabled sends good_result,
                // bad_result, animate, favorite.
                builder.putStringList("menu_options", menuOptions);
                builder.putLong("sticker_position_index", posForLog);
                builder.putString("bottom_sheet_session_id", queryForLog);
                builder.putString("entry_point", "DIRECT_STICKER_TRAY");
                builder.putBoolean("is_animated", animatedForLog);
                builder.putEnum(typeForLog, "tray_type");
                builder.logEvent();
            }
        }
        Context menuContext = state.context;
        NullChecks.requireNonNullContext(menuContext);
        // The popup uses the state's context and session and drops down under the long-pressed
        // view.
        StickerPopupMenu popupMenu = new StickerPopupMenu(menuContext, session, false);
        popupMenu.setItems(menuList);
        popupMenu.showAsDropDown(state.view);
    }

    @Override
    public final boolean isViewEligible(View view) {
        Integer type = item.sticker.type;
        if (type == Constants2.FAVORITE_ENTRY_TYPE) {
            DirectThreadKey threadKey = trayState.threadKey;
            if (threadKey != null) {
                UserSession session = trayState.userSession;
                DirectThread thread = DirectThreadStoreImpl.getThread(session, threadKey);
                if (thread != null)
                    DirectLogger.log(LogSurface.FAVORITES, StickerEvent.STICKER_SEND, null, session, thread);
                trayState.navigator.onStickerSent(trayState.fragmentHelper);
                return true;
            }
        }
        UserSession session = trayState.userSession;
        AnalyticsLogger10 threadState = trayState.threadState;
        MediaItem8 mediaItem = item.sticker.mediaItem;
        String stickerId = mediaItem.stickerId;
        NullChecks.checkNotNull(stickerId);
        String keyword = mediaItem.keyword;
        int position = item.position;
        String requestId = item.sticker.requestId;
        String searchQuery = trayState.title;
        StickerType3 service = trayState.service;
        boolean isAnimated = this.isAnimated;
        NullChecks.requireNonNull(session);
        NullChecks.requireNonNullValue(threadState);
        NullChecks.requireNonNullObject(service);
        // Unlike the impression event, search_query here is the media keyword and request_id comes
        // from the sticker, while the tray title fills bottom_sheet_session_id.
        NavigationEventBuilder builder = ObjectHelpers.createEntry(EventLoggerFactory.create(threadState, session).newEvent("direct_ai_sticker_sent"), 213);
        if (ObjectHelpers.isSampled(builder)) {
            builder.putString("entry_point", "sticker_tray");
            builder.putString("search_query", keyword);
            builder.putStringList("sticker_ids", Collections.singletonList(stickerId));
            builder.putLong("sticker_position_index", ObjectHelpers.boxLong(position));
            builder.putString("request_id", requestId);
            builder.putEnum(service, "tray_type");
            builder.putString("bottom_sheet_session_id", searchQuery);
            builder.putBoolean("is_animated", isAnimated);
            builder.logEvent();
        }
        trayState.navigator.onStickerSent(trayState.fragmentHelper);
        return true;
    }
}
