/*
 * Supplies notify-me sticker data as tappable objects, under one fixed sticker type.
 * getInteractiveState copies an interactive's geometry into the sticker model's builder. It then
 * copies each builder field into a new tappable-object builder and wraps the built data with a
 * matching config key. getInteractiveItems reads a list cached on a content item, builds and
 * stores it on first access, and wraps each entry as a result. The remaining overrides return
 * constants or delegate set checks.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class NotifyMeTappableProvider implements InteractiveSource {
    /**
     * Shared instance; the int constructor argument is not used.
     */
    public static final NotifyMeTappableProvider INSTANCE = new NotifyMeTappableProvider(0);
    public static final StickerType notifyMeType = StickerType.NOTIFY_ME;
    /**
     * A one-element set shared by getActiveIds and canShowInteractive, so both deal only with the
     * notify-me type.
     */
    public static final Set notifyMeSet = Collections.singleton(NotifyMeTappableProvider.notifyMeType);

    public NotifyMeTappableProvider() {
    }

    public NotifyMeTappableProvider(int i) {
    }

    @Override
    public final Set getActiveIds() {
        return notifyMeSet;
    }

    @Override
    public final InteractiveResult getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        StickerModel stickerModel = interactive.notifyMeModel;
        // Interactives without a notify-me model yield null instead of a result.
        if (stickerModel == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float height = interactive.height;
        float rotation = interactive.rotation;
        int zOrder = interactive.zOrder;
        String label = interactive.label;
        // The builder from getMediaRef receives the interactive's position, size, rotation,
        // z-order and label, each number boxed as a Double; the int z-order widens too.
        TappableBuilder tappableBuilder = stickerModel.getMediaRef();
        tappableBuilder.x = Double.valueOf(x);
        tappableBuilder.y = Double.valueOf(y);
        tappableBuilder.width = Double.valueOf(width);
        tappableBuilder.height = Double.valueOf(height);
        tappableBuilder.rotation = Double.valueOf(rotation);
        tappableBuilder.zOrder = Double.valueOf(zOrder);
        tappableBuilder.label = label;
        String str = tappableBuilder.title;
        String str2 = tappableBuilder.subtitle;
        String str3 = tappableBuilder.caption;
        String str4 = tappableBuilder.description;
        Double d = tappableBuilder.score;
        Integer num = tappableBuilder.priority;
        Integer num2 = tappableBuilder.sortKey;
        Integer num3 = tappableBuilder.variant;
        Integer num4 = tappableBuilder.slot;
        String str5 = tappableBuilder.tag;
        StickerAction action = tappableBuilder.action;
        Double d2 = tappableBuilder.opacity;
        Integer num5 = tappableBuilder.extra;
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = tappableBuilder.dict;
        ReelsSticker reelsSticker = tappableBuilder.sticker;
        // Every builder field is carried over, including the geometry just set, so the built
        // object reflects the interactive's current placement.
        TappableObjectBuilder tappableObjectBuilder = new TappableObjectBuilder("XDTStoryNotifyMeTappableObject");
        tappableObjectBuilder.title = str;
        tappableObjectBuilder.subtitle = str2;
        tappableObjectBuilder.caption = str3;
        tappableObjectBuilder.description = str4;
        tappableObjectBuilder.score = d;
        tappableObjectBuilder.height = tappableBuilder.height;
        tappableObjectBuilder.label = label;
        tappableObjectBuilder.priority = num;
        tappableObjectBuilder.sortKey = num2;
        tappableObjectBuilder.variant = num3;
        tappableObjectBuilder.slot = num4;
        tappableObjectBuilder.tag = str5;
        tappableObjectBuilder.action = action;
        tappableObjectBuilder.rotation = tappableBuilder.rotation;
        tappableObjectBuilder.opacity = d2;
        tappableObjectBuilder.extra = num5;
        tappableObjectBuilder.dict = subscriptionStickerDictIntf;
        tappableObjectBuilder.sticker = reelsSticker;
        tappableObjectBuilder.width = tappableBuilder.width;
        tappableObjectBuilder.x = tappableBuilder.x;
        tappableObjectBuilder.y = tappableBuilder.y;
        tappableObjectBuilder.zOrder = tappableBuilder.zOrder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The same integer and client string are passed to build and to createKey, so the key
        // matches the data it wraps.
        GraphQLData data = tappableObjectBuilder.build(1015877572, "itas-android");
        ConfigKey key = ComposerUtils.createKey(data, "itas-android", 1015877572);
        TappableWrapper tappableWrapper = new TappableWrapper(key, data);
        TappableResult tappableResult = new TappableResult();
        tappableResult.wrapper = tappableWrapper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tappableResult;
    }

    @Override
    public final StickerType getInteractiveStats() {
        return notifyMeType;
    }

    @Override
    public final boolean hasInteractiveContent() {
        // These overrides ignore their input: no interactive content, never enabled, and any two
        // lists count as the same.
        return false;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    @Override
    public final List getInteractiveItems(InteractiveQuery interactiveQuery) {
        Checks.requireNonNull(interactiveQuery);
        // Returns null when the query resolves to no cached content item.
        ContentItem contentItem = ParcelListReader.resolveFromCache(StoryKey.DEFAULT, interactiveQuery);
        if (contentItem != null) {
            FieldReader fieldReader = contentItem.reader;
            Class itemClass = contentItem.getClass();
            // Field -827337423 is first read as a memoized object. A null result means it was
            // never computed, so the list is built from the raw node list and stored for later
            // calls.
            Object objectOfType = fieldReader.getObjectOfType(-827337423, itemClass);
            if (objectOfType != null) {
                // A cached sentinel means the list was looked up before and is absent.
                if (objectOfType == NullSentinel.INSTANCE) {
                    objectOfType = null;
                }
            } else {
                AbstractCollection nodeList = fieldReader.getNodeList(-827337423);
                if (nodeList != null) {
                    // Each raw node becomes an ItemEntry with a null first argument, and the list
                    // is frozen with ImmutableList.copyOf before it is stored.
                    ArrayList createList = ListFactory.createList(nodeList);
                    Iterator it = nodeList.iterator();
                    while (it.hasNext()) {
                        createList.add(new ItemEntry(null, ComposerUtils.nextNode(it)));
                    }
                    objectOfType = ImmutableList.copyOf(createList);
                } else {
                    objectOfType = null;
                }
                // Stored under the item's class and field id, so the next call takes the memoized
                // branch; an absent node list stores null.
                fieldReader.storeValue(itemClass, objectOfType, -827337423);
            }
            AbstractCollection list = (AbstractCollection) objectOfType;
            if (list != null) {
                ArrayList createList2 = ListFactory.createList(list);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    // Each entry is read as a field reader with type id 1650022113 and wrapped
                    // with a fresh config key. Unlike getInteractiveState, no GraphQL data is
                    // built here.
                    FieldReader node = ContextUtils.asFieldReader(ContextUtils.nextValue(it2), 1650022113);
                    ConfigKey key = ComposerUtils.createConfigKey("itas-android", 1015877572);
                    TappableWrapper tappableWrapper = new TappableWrapper(key, node);
                    TappableResult tappableResult = new TappableResult();
                    tappableResult.wrapper = tappableWrapper;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    createList2.add(tappableResult);
                }
                // The returned list is mutable and holds one result per cached entry. A null
                // cached list falls through to return null.
                return createList2;
            }
        }
        return null;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // Both the type membership and a non-null model are required, matching the null check in
        // getInteractiveState.
        return ParcelListReader.containsInteractive(interactive, notifyMeSet) && interactive.notifyMeModel != null;
    }

    @Override
    public final Set getPendingIds() {
        return ParcelListReader.singletonSet(this);
    }
}
