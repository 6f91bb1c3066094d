/*
 * Manages a lazily inflated layer of tap targets built from content items. bind wraps the
 * feed_tappable_elements_stub in a BottomSheetHost5. renderItems keeps items that have a position
 * and a positive size, builds one entry per kept item, adds one clickable View per entry and shows
 * the host. clearAll resets the view's items and listeners and hides the host. Both methods use
 * the host stored by bind, so bind must run first.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import instagram.features.feed.tappableelements.FeedTappableElementsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FeedTappableElementsController {
    /**
     * Host set by bind; it is null on an instance made with the plain constructor.
     */
    public BottomSheetHost5 view;

    public static FeedTappableElementsController bind(View view) {
        Preconditions.checkIndex(view, 0);
        BottomSheetHost5 host = BottomSheetHostFactory.create(view.findViewById(R.id.feed_tappable_elements_stub), false);
        FeedTappableElementsController controller = new FeedTappableElementsController();
        controller.view = host;
        return controller;
    }

    public final void clearAll() {
        BottomSheetHost5 host = view;
        // The view is reset only after the stub has been inflated, but the host is hidden either
        // way; 8 is View.GONE.
        if (host.isInflated()) {
            FeedTappableElementsView tappableView = (FeedTappableElementsView) host.getView();
            tappableView.items = EmptyList.INSTANCE;
            tappableView.callback = null;
            tappableView.touchListener = null;
            tappableView.longPressListener = null;
            tappableView.removeAllViews();
        }
        host.setVisibility(8);
    }

    public final void renderItems(UserSession session, List items, Function1 callback) {
        // Empty input hides the host and returns before touching the view, so its earlier items,
        // callback and children stay in place.
        if (items.isEmpty()) {
            view.setVisibility(8);
            return;
        }
        FeedTappableElementsView tappableView = (FeedTappableElementsView) view.getView();
        tappableView.removeAllViews();
        tappableView.touchListener = null;
        tappableView.longPressListener = null;
        tappableView.callback = callback;
        ArrayList visibleItems = CollectionUtils4.newArrayList();
        for (Object element : items) {
            ContentItem item = (ContentItem) element;
            FieldReader2 reader = item.fields;
            Class type = item.getClass();
            // Per-item cache keyed by field id and class. A NullSentinel hit records an earlier
            // lookup that found no node; a miss builds a ShareSheetItem from the node and stores
            // it for later calls.
            Object cached = reader.getObjectOfType(1052666732, type);
            ContentItem info;
            if (cached != null) {
                info = cached == NullSentinel.INSTANCE ? null : (ContentItem) cached;
            } else {
                FieldReader2 infoReader = reader.getNodeObject(1052666732);
                ShareSheetItem info2 = infoReader != null ? new ShareSheetItem(null, infoReader) : null;
                reader.storeValue(type, info2, 1052666732);
                info = info2;
            }
            // Keep only items with a position and a positive size
            if (info != null) {
                FieldReader2 infoReader = info.fields;
                // Ids 120, 121, 113126854 and -1221029593 are the ids that
                // StickerJsonMapper.getStickerField maps to x, y, width and height. An item with
                // width 12.5 and height 4.0 passes; a width of 0.0 or a missing height drops it.
                if (infoReader.getDoubleObject(120) != null && infoReader.getDoubleObject(121) != null) {
                    Double width = infoReader.getDoubleObject(113126854);
                    if (width != null && width > 0.0) {
                        Double height = infoReader.getDoubleObject(-1221029593);
                        if (height != null && height > 0.0) {
                            visibleItems.add(element);
                        }
                    }
                }
            }
        }
        // copyOf only sizes the list to the visible items, as at its other callers. It starts
        // empty, and one SessionObserver is appended per visible item, so 3 items give 3 views.
        ArrayList tappableItems = ListFactory2.copyOf(visibleItems);
        Iterator iterator = visibleItems.iterator();
        while (iterator.hasNext()) {
            FieldReader2 node = ObjectHelpers.getChildAt(IteratorHelpers.nextFields(iterator), 157884632, 0);
            // Each entry pairs this config key with child 0 of the item's node under that field.
            ConfigKey2 configKey = CollectionUtils4.createConfigKey("ig4a-instagram-schema", -999173419);
            tappableItems.add(new SessionObserver(configKey, node));
        }
        tappableView.items = tappableItems;
        for (Object element : tappableItems) {
            Context context = tappableView.getContext();
            // Each entry gets a bare View whose click listener carries the entry, the parent view
            // and the session; views are added in entry order.
            View view = new View(context);
            view.setOnClickListener(new MultiActionClickListener2(40, element, tappableView, session));
            tappableView.addView(view);
        }
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }
}
