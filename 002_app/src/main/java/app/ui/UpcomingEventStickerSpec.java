/*
 * Builds and compares upcoming-event stickers for the reels interactive layer. getInteractiveItems
 * reads a product list stored on a resolved reel item and wraps each entry as an
 * UpcomingEventItem. getInteractiveState copies geometry, identity, text and event data from one
 * Interactive into a StickerBuilder, along with image and product entries gathered from the event,
 * and wraps the built data the same way. hasSameInteractives walks the stored tree beside the
 * incoming Interactive objects and stops with false at the first field that differs. Every nested
 * tree child is read through a per-node cache keyed by an integer and the wrapper class, where
 * NullSentinel.INSTANCE records a child already found absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.AggregatedRatingDict;
import com.dalnera.api.schemas.ColorAtTextRangeDictIntf;
import com.dalnera.api.schemas.CommerceReviewStatisticsDictIntf;
import com.dalnera.api.schemas.CurrencyAmountDict;
import com.dalnera.api.schemas.DeliveryWindowDict;
import com.dalnera.api.schemas.Entity;
import com.dalnera.api.schemas.IGLocalEventDict;
import com.dalnera.api.schemas.ImageQualityMetadataDictIntf;
import com.dalnera.api.schemas.ImageQualityMetadataScoresDict;
import com.dalnera.api.schemas.InlineStyleAtRangeDictIntf;
import com.dalnera.api.schemas.LinkWithText;
import com.dalnera.api.schemas.LoyaltyToplineInfoDict;
import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.api.schemas.ProductArtsLabelInformationDict;
import com.dalnera.api.schemas.ProductArtsLabelsDictIntf;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.ProductDiscountInformationDict;
import com.dalnera.api.schemas.ProductDiscountsDict;
import com.dalnera.api.schemas.ProductVariantPossibleValueDictIntf;
import com.dalnera.api.schemas.RangeIntf;
import com.dalnera.api.schemas.ScheduledLiveAffiliateInfo;
import com.dalnera.api.schemas.ScheduledLiveDiscountInfo;
import com.dalnera.api.schemas.SellerBadgeDictIntf;
import com.dalnera.api.schemas.ShippingAndReturnDictIntf;
import com.dalnera.api.schemas.TextWithEntitiesBlockDictIntf;
import com.dalnera.api.schemas.TextWithEntitiesDictIntf;
import com.dalnera.api.schemas.UntaggableReasonIntf;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.shopping.productcollection.ProductCollectionCover;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMedia;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.user.model.ProductCollection;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;
import com.dalnera.user.model.ProductWrapperIntf;
import com.dalnera.user.model.ScheduledLiveProductsMetadataIntf;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.model.UpcomingEventLiveMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * No instance fields are declared, so every instance behaves the same. Callers share the single
 * INSTANCE made in the static block. All per-call data comes from the arguments, and the only
 * other state is the two static fields that describe the sticker type.
 */
public final class UpcomingEventStickerSpec implements InteractiveSource {
    /**
     * Created once in the static initializer through the int constructor. That constructor ignores
     * its argument, so the result is the same as using the public no-argument constructor.
     */
    public static final UpcomingEventStickerSpec INSTANCE;
    /**
     * Set to InteractiveType.UPCOMING_EVENT during class initialization. getInteractiveStats
     * returns it, and it is the only element of supportedTypes.
     */
    public static final InteractiveType type;
    /**
     * One-element set built with Collections.singleton from type. getActiveIds hands it out
     * directly, and because such a set is immutable, any attempt by a caller to add or remove an
     * element throws UnsupportedOperationException.
     */
    public static final java.util.Set supportedTypes;

    /**
     * Does nothing, since the class keeps no per-instance state to set up.
     */
    public UpcomingEventStickerSpec() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder itemHolder) {
        // Rejects a missing holder before any resolution work starts, so the lookup below always
        // gets a real holder.
        Checks.requireNonNull(itemHolder);
        // Resolves the holder to its model through the shared ReelItemResolver cache lookup. If
        // nothing resolves, the method returns null instead of an empty list, so callers must
        // handle a null result as well as an empty one.
        ModelBase4 resolved = SerializationHelpers.resolveFromCache(ReelItemResolver.INSTANCE, itemHolder);
        if (resolved == null) {
            return null;
        }
        // The node holds the raw tree and the cache. The model's concrete class is the cache
        // scope: getCachedValue and putCachedValue both take it with the integer key, so one key
        // can hold different wrappers for different model classes.
        TreeNode4 node = resolved.node;
        Class cls = resolved.getClass();

        // The cache lookup has three outcomes. Null means the list was never computed for this key
        // and class. NullSentinel.INSTANCE means it was computed and found absent. Any other value
        // is the stored immutable list of wrappers from an earlier call.
        Object cached = node.getCachedValue(189260370, cls);
        if (cached != null) {
            // A recorded absence is turned back into null, so the null check below returns null at
            // once without reading the tree again.
            if (cached == NullSentinel.INSTANCE) cached = null;
        } else {
            // Cache miss: reads the raw child list under the same key. If it exists, each raw
            // child is wrapped as a ProductWrapperNode with no config, and the wrappers are
            // collected in source order.
            AbstractCollection items = node.getTreeList(189260370);
            if (items != null) {
                AbstractCollection resolvedList = ListFactory2.newArrayListFor(items);
                for (Iterator it = items.iterator(); it.hasNext(); ) {
                    TreeNode4 item = CollectionUtils4.nextTreeNode(it);
                    resolvedList.add(new ProductWrapperNode(null, item));
                }
                // ImmutableList.copyOf freezes the wrappers so later callers sharing the cached
                // list cannot change it. Guava's copyOf rejects null elements, and each element
                // here is a freshly constructed wrapper.
                cached = ImmutableList.copyOf(resolvedList);
            } else {
                cached = null;
            }
            // The result is stored even when it is null. This records the absence, so the next
            // call for this node and class takes the cached branch instead of reading the tree
            // again.
            node.putCachedValue(cls, cached, 189260370);
        }

        // The cached value is either a list of wrapper nodes or null. A missing product list gives
        // the same null result as an unresolved holder.
        AbstractCollection products = (AbstractCollection) cached;
        if (products == null) return null;

        // One result item per cached entry, kept in the same order. With zero entries the caller
        // gets an empty list, not null.
        ArrayList result = ListFactory2.newArrayListFor(products);
        for (Iterator it = products.iterator(); it.hasNext(); ) {
            // Each entry's node is reinterpreted under the schema key that getInteractiveState
            // also builds with, and the check that follows guards against a null reinterpretation.
            TreeNode4 wrapperNode = ViewUtils.nextNode(it).reinterpret(-1699072865);
            Checks.requireNonNull(wrapperNode);
            // Uses the same "itas-android" schema name and integer as the builder call in
            // getInteractiveState. Items from this path and items built from an Interactive
            // therefore carry matching configuration, which hasSameInteractives relies on when it
            // reads them back.
            SchemaConfig config = CollectionUtils4.createConfig("itas-android", 1198577595);
            ConfigNodeHolder holder = new ConfigNodeHolder(config, wrapperNode);
            UpcomingEventItem item = new UpcomingEventItem();
            // The holder is the item's only payload. hasSameInteractives later reads the event
            // details, media and sticker fields back through this event field.
            item.event = holder;
            // Volatile write placed after the store to item.event. Under the Java memory model,
            // this orders that store before the item is added to the list and can be seen
            // elsewhere.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result.add(item);
        }
        // The list is newly built on each call and belongs to the caller. The cached ImmutableList
        // it was built from is left untouched.
        return result;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        // Rejects a missing Interactive up front, because every later line reads its fields
        // directly.
        Checks.requireNonNull(interactive);

        // Geometry is read once as primitives. width, height, x, y and rotation are floats, and
        // zIndex is an int.
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float height = interactive.height;
        float rotation = interactive.rotation;
        int zIndex = interactive.zIndex;

        // Each value is widened and boxed to Double because the builder's geometry fields take
        // Double. A zIndex of 3 becomes 3.0. A float of 0.1f widens to 0.10000000149011612, not
        // 0.1, so stored values can show float rounding.
        Double dx = (double) x;
        Double dy = (double) y;
        Double dWidth = (double) width;
        Double dHeight = (double) height;
        Double dRotation = (double) rotation;
        Double dZIndex = (double) zIndex;

        // Text, sticker type, highlight flag, sticker id and the event objects pass through
        // unchanged. upcomingEvent and eventMedia go into the builder as objects and are also
        // searched below for images and products.
        String textContent = interactive.textContent;
        String title = interactive.title;
        StickerEnumValue stickerType = interactive.stickerType;
        Boolean highlighted = interactive.highlighted;
        String stickerId = interactive.stickerId;
        UpcomingEvent upcomingEvent = interactive.upcomingEvent;
        UpcomingEventMedia eventMedia = interactive.eventMedia;

        // The attached event object's id takes priority. The separate upcomingEventId field is
        // used only when no event object is attached. hasSameInteractives applies this same rule,
        // so a sticker built here compares equal on its id.
        String eventId = (upcomingEvent != null) ? upcomingEvent.getId() : interactive.upcomingEventId;
        String eventUrl = interactive.eventUrl;

        // Walks event, then live metadata, then shopping info. A missing link anywhere leaves
        // liveProductsMetadata null, which later means no cover images and an empty product loop.
        UpcomingEvent eventForMetadata = interactive.upcomingEvent;
        ScheduledLiveProductsMetadataIntf liveProductsMetadata = null;
        if (eventForMetadata != null) {
            UpcomingEventLiveMetadata liveMetadata = eventForMetadata.getLiveMetadata();
            if (liveMetadata != null) {
                liveProductsMetadata = liveMetadata.getShoppingInfo();
            }
        }

        // Image entries from the Interactive's own eventMedia, tagged with a path string from the
        // shared StringTable.
        ArrayList topImageUrls = UpcomingEventImageUtil.buildImageUrls(interactive.eventMedia, StringTable.getString(3135));
        // Entries from the event's media, tagged "upcoming_event.media", are joined with the
        // top-level media entries into one list. When no event is attached, the helper receives
        // null media.
        ArrayList eventImages = ListUtils4.concatLists(
                UpcomingEventImageUtil.buildImageUrls(
                        (eventForMetadata != null) ? eventForMetadata.getMedia() : null,
                        "upcoming_event.media"),
                topImageUrls);

        // Descends through collection, cover and image container. A missing collection, cover or
        // container leaves coverImages null, and the mapper below then gets null candidates.
        List coverImages = null;
        if (liveProductsMetadata != null) {
            ProductCollection productCollection = liveProductsMetadata.getCollection();
            if (productCollection != null) {
                ProductCollectionCover cover = productCollection.getCover();
                if (cover != null) {
                    ProductImageContainer imageContainer = cover.getImage();
                    if (imageContainer != null) {
                        coverImages = imageContainer.getImageInfo().getCandidates();
                    }
                }
            }
        }
        // Cover image versions are tagged with their full dotted path under the event, so each
        // entry records where it came from, and are then merged with the event image list.
        ArrayList allImages = ListUtils4.concatLists(ExtendedImageUrlMapper.buildImageVersions(
                coverImages, "upcoming_event.live_metadata.shopping_info.collection_metadata.cover.image.image_versions2"),
                eventImages);

        // Uses the product list only when shopping info exists.
        List productWrappers = liveProductsMetadata != null ? liveProductsMetadata.getProducts() : null;
        // A missing list becomes EmptyList2.INSTANCE, so the loop runs zero times instead of
        // needing its own null branch.
        if (productWrappers == null) productWrappers = EmptyList2.INSTANCE;

        // Collects the flattened JSON entries for the details of every product, across all
        // products.
        ArrayList productJsons = CollectionUtils4.newArrayList();
        // index always points one past the product being handled, and prevIndex holds the
        // zero-based position of the current product.
        int index = 0;
        for (Object obj : productWrappers) {
            int prevIndex = index;
            index++;
            // prevIndex can only be negative if the int counter wrapped past Integer.MAX_VALUE.
            // After 2147483647 products the next prevIndex would be -2147483648, and this check
            // throws rather than building a path with a negative position.
            if (prevIndex < 0) {
                ThrowHelper.throwIndexOverflow();
                // throwIndexOverflow is expected to throw. The explicit throw ends this branch for
                // Java's flow analysis, so the code after it is never reached with a negative
                // index.
                throw ExceptionHelper.createAndThrow();
            }
            ProductWrapperIntf wrapper = (ProductWrapperIntf) obj;
            // Builds the per-product path from the fixed prefix, the zero-based position and the
            // suffix. The first product uses position 0 and the third uses position 2, so each
            // product's entries can be traced back to their slot.
            String prefix = StringUtils.joinWithIndex(
                    "upcoming_event.live_metadata.shopping_info.products.",
                    ".product_details",
                    prevIndex);
            // Maps the wrapper's product details under that path and appends every resulting entry
            // to productJsons, so products keep the order they had in the list.
            MutableCollectionUtilsKt.addAllFrom(ProductDetailsMapper.mapProductDetails(wrapper.getProductDetails(), prefix), productJsons);
        }
        // Product entries and all image entries end up in one list for conversion.
        ArrayList allItems = ListUtils4.concatLists(productJsons, allImages);

        // The converter runs only when there is at least one entry. With no images and no
        // products, modelList stays null instead of becoming an empty list, and the metadata
        // receives null.
        List modelList = null;
        if (!allItems.isEmpty()) {
            modelList = StickerListConverter.convertStickerList(allItems);
        }

        // Only three of the eleven constructor slots are filled: the event URL, the converted
        // sticker list and the event id chosen by the precedence above. The rest are null.
        StickerMetadataImpl metadata = new StickerMetadataImpl(
                null, null, null, null, null, null,
                eventUrl,
                modelList,
                eventId,
                null, null);

        // The builder's type name comes from the shared StringTable rather than a literal.
        String graphQLType = StringTable.getString(972);
        StickerBuilder builder = new StickerBuilder(graphQLType);
        // Every builder field is assigned explicitly, with unused ones set to null, so the built
        // data does not depend on builder defaults. eventInfo receives the metadata assembled
        // above.
        builder.attribution = null;
        builder.displayType = null;
        builder.eventInfo = metadata;
        builder.stickerId = stickerId;
        builder.localId = null;
        builder.title = title;
        builder.depth = null;
        // Height, width, rotation, x, y and zIndex take the boxed Double values prepared at the
        // top of the method.
        builder.height = dHeight;
        builder.textContent = textContent;
        builder.highlighted = highlighted;
        builder.fontSize = null;
        builder.layoutMode = null;
        builder.maxLines = null;
        builder.opacity = null;
        builder.textColor = null;
        builder.trackingToken = null;
        builder.rotation = dRotation;
        builder.stickerType = stickerType;
        builder.scale = null;
        builder.version = null;
        builder.extraData = null;
        builder.animation = null;
        builder.variant = null;
        // The event and media objects are stored as received. hasSameInteractives later compares
        // stored data against these same Interactive fields.
        builder.upcomingEvent = upcomingEvent;
        builder.eventMedia = eventMedia;
        builder.width = dWidth;
        builder.x = dx;
        builder.y = dy;
        builder.zIndex = dZIndex;

        // Volatile write after all the builder field stores, ordering them before build reads the
        // builder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Builds with the same integer and "itas-android" schema name used for the config created
        // just below, so the item's config and data describe the same schema.
        GraphQLData graphQLData = builder.build(1198577595, "itas-android");
        Checks.requireNonNull(graphQLData);

        // Wraps the built data exactly as getInteractiveItems wraps cached nodes. Both paths
        // therefore produce UpcomingEventItem objects whose event holder hasSameInteractives can
        // read the same way.
        SchemaConfig config = CollectionUtils4.createConfig("itas-android", 1198577595);
        ConfigNodeHolder holder = new ConfigNodeHolder(config, graphQLData);
        UpcomingEventItem item = new UpcomingEventItem();
        item.event = holder;
        // Orders the store to item.event before the item is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        // Returns false unconditionally for this sticker type. No argument or field is consulted.
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        // Returns the shared immutable set itself, not a copy.
        return supportedTypes;
    }

    @Override
    public final java.util.Set getPendingIds() {
        // A one-element set holding this spec, created by SerializationHelpers.singletonSet on
        // each call.
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        // Returns the static type, which is always UPCOMING_EVENT.
        return type;
    }

    @Override
    public final boolean hasInteractiveContent() {
        // Returns false unconditionally. No argument or field is consulted.
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        // Delegates entirely to InteractiveFilter and passes this spec so the filter can test the
        // Interactive against it.
        return InteractiveFilter.isInteractiveSupported(interactive, this);
    }

    // Compares every interactive with the cached sticker model at the same position, field by field.
    @Override
    public final boolean hasSameInteractives(List oldList, List newList) {
        // The size comparison is held until the end and becomes the answer when every compared
        // pair matches. Lists of different lengths still return false even if their common pairs
        // match. The same value is also passed as the third argument when the highlighted flag is
        // read.
        boolean initialResult = CollectionUtils4.sizesMatch(oldList, newList);
        // Pairs each old entry with the new entry at the same position. oldList must hold
        // Interactive objects and newList sticker results, as the casts below require.
        ArrayList pairs = ListUtils4.zipLists(oldList, newList);

        // The loop body runs only when at least one pair exists. With no pairs, the size result is
        // returned without any field check.
        if (!(pairs instanceof Collection) || !pairs.isEmpty()) {
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                Pair2 pair = ObjectHelpers.nextPair(it);
                // Casting the first element fails with ClassCastException if oldList holds
                // something other than Interactive.
                Interactive interactive = (Interactive) pair.first;
                StickerBaseResult sticker = (StickerBaseResult) pair.second;

                // A new entry that is not an UpcomingEventItem is a different kind of sticker, so
                // the lists differ immediately.
                if (!(sticker instanceof UpcomingEventItem)) return false;

                ConfigNodeHolder upcomingEvent = ((UpcomingEventItem) sticker).event;
                // The highlighted flag is the first field compared, read from the stored event
                // holder node.
                if (CommonUtils.readBoolean(upcomingEvent.node, -12574059, initialResult) != interactive.highlighted) return false;

                TreeNode4 eventNode = upcomingEvent.node;

                // Sticker id, sticker type and title are compared next. The type read passes
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the result is compared by identity with
                // the incoming enum constant.
                if (!Checks.areEqual(eventNode.getString(-315456317), interactive.stickerId)) return false;
                if (eventNode.getEnum(StickerEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -896505829) != interactive.stickerType) return false;
                if (!Checks.areEqual(eventNode.getString(1615288471), interactive.title)) return false;

                // The stored event id comes from the embedded event object when it exists and has
                // an id. Otherwise it is read directly off the sticker node.
                EventHolder eventHolderRef = upcomingEvent.getEvent();
                String eventId;
                // The assignment inside the condition means that an event object with a null id
                // still falls through to the node read.
                if (eventHolderRef == null || (eventId = TreeNode4.getIdOf(eventHolderRef)) == null) {
                    eventId = SerializationHelpers.readId(eventNode);
                }
                // The incoming id follows the precedence used by getInteractiveState: the event
                // object's id first, upcomingEventId otherwise. A sticker built from this
                // Interactive therefore passes this step.
                UpcomingEvent interactiveEvent = interactive.upcomingEvent;
                String targetEventId = interactiveEvent != null ? interactiveEvent.getId() : interactive.upcomingEventId;
                if (!Checks.areEqual(eventId, targetEventId)) return false;

                // From here on, the stored event object and the incoming UpcomingEvent must both
                // be present or both absent. When both are absent, the deep event comparison is
                // skipped and only the sticker media check at the end of the pair runs.
                EventHolder eventHolderObj = upcomingEvent.getEvent();
                UpcomingEvent interactiveUpcomingEvent = interactive.upcomingEvent;
                if (eventHolderObj == null) {
                    if (interactiveUpcomingEvent != null) return false;
                } else {
                    if (interactiveUpcomingEvent == null) return false;

                    TreeNode4 eventHolderNode = eventHolderObj.node;
                    // Scalar event fields: id, title, start time, end time, reminder flag and
                    // event kind. Required getters are used where the stored field must exist.
                    // Optional values are compared through Checks.areEqual so that boxed and null
                    // values can be compared.
                    if (!Checks.areEqual(ViewUtils.requireId(eventHolderNode), interactiveUpcomingEvent.getId())) return false;
                    if (!Checks.areEqual(eventHolderNode.getRequiredString(110371416), interactiveUpcomingEvent.getTitle())) return false;
                    // Start time is a required primitive long compared with !=. End time, on the
                    // next line, is optional and compared through areEqual.
                    if (eventHolderNode.getRequiredLong(-1573145462) != interactiveUpcomingEvent.getStartTime()) return false;
                    if (!Checks.areEqual(eventHolderNode.getLong(1725551537), interactiveUpcomingEvent.getEndTime())) return false;
                    if (eventHolderNode.getRequiredBoolean(-244359052) != interactiveUpcomingEvent.isReminderSet()) return false;
                    if (eventHolderNode.getRequiredEnum(UpcomingEventKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -453030570) != interactiveUpcomingEvent.getEventType()) return false;
                    if (!Checks.areEqual(eventHolderNode.getLong(1505271864), interactiveUpcomingEvent.getLaunchTime())) return false;
                    // Launch time and the past flag are optional and use areEqual as well.
                    if (!Checks.areEqual(eventHolderNode.getBoolean(-1604645158), interactiveUpcomingEvent.isPast())) return false;

                    // Cache scope for every child read directly off the event holder node.
                    Class eventHolderClass = eventHolderObj.getClass();
                    // Lazy child read, repeated for every nested object below. The first visit
                    // finds nothing cached, so the raw subtree is fetched, wrapped with a null
                    // config and stored, null included. Later visits get either the stored wrapper
                    // or NullSentinel.INSTANCE, which is read as an absent child. Each key and
                    // class pair is therefore read from the tree at most once.
                    Object localEventCached = eventHolderNode.getCachedValue(-215380848, eventHolderClass);
                    LocalEventNode localEventNode = null;
                    // On a cache hit localEventNode stays null. The value to use is
                    // localEventCached, which the cast below relies on.
                    if (localEventCached != null) {
                        if (localEventCached == NullSentinel.INSTANCE) localEventCached = null;
                    } else {
                        TreeNode4 localNode = eventHolderNode.getTree(-215380848);
                        if (localNode != null) localEventNode = new LocalEventNode(null, localNode);
                        localEventCached = localEventNode;
                        // An absent local event is stored too, so later comparisons on this node
                        // skip the tree read.
                        eventHolderNode.putCachedValue(eventHolderClass, localEventNode, -215380848);
                    }

                    // Both sides absent passes this step. Exactly one side present fails.
                    // Otherwise the local event id and the status enum must match.
                    ModelBase4 localEvent = (ModelBase4) localEventCached;
                    IGLocalEventDict localEventDict = interactiveUpcomingEvent.getLocalEvent();
                    // Presence test: the stored side is missing, so the incoming side must be
                    // missing too.
                    if (localEvent == null) {
                        if (localEventDict != null) return false;
                    } else {
                        if (localEventDict == null) return false;
                        TreeNode4 localEventNode2 = localEvent.node;
                        if (!Checks.areEqual(localEventNode2.getString(561684157), localEventDict.getLocalEventId())) return false;
                        if (localEventNode2.getEnum(EventStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1808927016) != localEventDict.getLocalEventStatus()) return false;
                    }

                    // Owner presence is compared before any owner field. A stored owner paired
                    // with a missing account, or the reverse, fails here instead of being judged
                    // field by field.
                    if (Nullness.isPresent(eventHolderObj.getOwner()) != Nullness.isPresent(interactiveUpcomingEvent.getOwner())) {
                        return false;
                    }
                    // Owner id compares the stored owner's tree id with the linked account id.
                    // Either side becomes null when its owner is missing, and the presence check
                    // above guarantees they are missing together.
                    EventOwnerNode eventOwner = eventHolderObj.getOwner();
                    // Filled only near the end of the event block from the stored event media. It
                    // stays null when the event has no media, and matchesMedia then sees null.
                    MediaNode eventMediaNode = null;
                    String eventHolderUserId = eventOwner != null ? TreeNode4.getIdOf(eventOwner) : null;
                    LinkedAccount accountRef = interactiveUpcomingEvent.getOwner();
                    String accountId = accountRef != null ? accountRef.getAccountId() : null;
                    if (!Checks.areEqual(eventHolderUserId, accountId)) return false;

                    // Stored username against the username in the account's info. Each side is
                    // fetched again instead of reusing earlier locals.
                    ModelBase4 eventOwner2 = eventHolderObj.getOwner();
                    String eventHolderUsername = eventOwner2 != null ? eventOwner2.node.getString(-265713450) : null;
                    LinkedAccount accountRef2 = interactiveUpcomingEvent.getOwner();
                    String accountUsername = accountRef2 != null ? accountRef2.info.username : null;
                    if (!Checks.areEqual(eventHolderUsername, accountUsername)) return false;

                    // The incoming side is the URL string of the account's profile picture. It is
                    // null when there is no account or no picture, and is compared with the stored
                    // string field.
                    ModelBase4 eventOwner3 = eventHolderObj.getOwner();
                    String eventHolderPic = eventOwner3 != null ? eventOwner3.node.getString(1782139044) : null;
                    LinkedAccount accountRef3 = interactiveUpcomingEvent.getOwner();
                    String accountPic = null;
                    if (accountRef3 != null) {
                        ImageUrl picUrl = accountRef3.info.profilePicUrl;
                        if (picUrl != null) accountPic = picUrl.getUrl();
                    }
                    if (!Checks.areEqual(eventHolderPic, accountPic)) return false;

                    // Live metadata of the stored event, read through the lazy cache under the
                    // event holder's class, and then compared with the incoming event's live
                    // metadata.
                    Object eventLiveMetadataCached = eventHolderNode.getCachedValue(-1273346782, eventHolderClass);
                    EventLiveMetadataNode liveMetadataNode = null;
                    if (eventLiveMetadataCached != null) {
                        if (eventLiveMetadataCached == NullSentinel.INSTANCE) eventLiveMetadataCached = null;
                    } else {
                        TreeNode4 lmNode = eventHolderNode.getTree(-1273346782);
                        if (lmNode != null) liveMetadataNode = new EventLiveMetadataNode(null, lmNode);
                        eventLiveMetadataCached = liveMetadataNode;
                        eventHolderNode.putCachedValue(eventHolderClass, liveMetadataNode, -1273346782);
                    }

                    ModelBase4 eventLiveMetadata = (ModelBase4) eventLiveMetadataCached;
                    UpcomingEventLiveMetadata liveMetadata = interactiveUpcomingEvent.getLiveMetadata();
                    // Presence must agree. When both are present, broadcast id, shopping flag,
                    // subscriber-only flag, live-now flag, preview URL and duration in minutes
                    // must all match.
                    if (eventLiveMetadata == null) {
                        if (liveMetadata != null) return false;
                    } else {
                        if (liveMetadata == null) return false;
                        TreeNode4 lmNode2 = eventLiveMetadata.node;
                        // Broadcast id and preview URL are optional strings. Subscriber-only and
                        // live-now are required booleans compared as primitives.
                        if (!Checks.areEqual(lmNode2.getString(246302041), liveMetadata.getBroadcastId())) return false;
                        if (!Checks.areEqual(lmNode2.getBoolean(-81031001), liveMetadata.isShoppingEnabled())) return false;
                        if (lmNode2.getRequiredBoolean(-433113869) != liveMetadata.isSubscriberOnly()) return false;
                        if (lmNode2.getRequiredBoolean(201661944) != liveMetadata.isLiveNow()) return false;
                        if (!Checks.areEqual(lmNode2.getString(1878451178), liveMetadata.getPreviewUrl())) return false;
                        if (!Checks.areEqual(lmNode2.getInt(1941332754), liveMetadata.getDurationMinutes())) return false;

                        // Shopping info sits one level below live metadata, so its cache is scoped
                        // by the live metadata wrapper's class, not the event holder's class.
                        Class lmNodeClass = eventLiveMetadata.getClass();
                        Object liveMetadataNodeCached = lmNode2.getCachedValue(-1648702171, lmNodeClass);
                        LiveMetadataNode liveMetadataInner = null;
                        if (liveMetadataNodeCached != null) {
                            if (liveMetadataNodeCached == NullSentinel.INSTANCE) liveMetadataNodeCached = null;
                        } else {
                            TreeNode4 innerNode = lmNode2.getTree(-1648702171);
                            if (innerNode != null) liveMetadataInner = new LiveMetadataNode(null, innerNode);
                            liveMetadataNodeCached = liveMetadataInner;
                            lmNode2.putCachedValue(lmNodeClass, liveMetadataInner, -1648702171);
                        }

                        LiveMetadataNode metadataNode = (LiveMetadataNode) liveMetadataNodeCached;
                        ScheduledLiveProductsMetadataIntf productsMetadata = liveMetadata.getShoppingInfo();
                        // Presence test for shopping info. Inside the else branch, affiliate info,
                        // collection, discount info, merchant and product list are compared in
                        // that order.
                        if (metadataNode == null) {
                            if (productsMetadata != null) return false;
                        } else {
                            if (productsMetadata == null) return false;
                            // Every shopping-info child below shares this node and class as its
                            // cache scope.
                            TreeNode4 metadataInnerNode = metadataNode.node;
                            Class metadataClass = metadataNode.getClass();
                            Object affiliateInfoCached = metadataInnerNode.getCachedValue(-1521819552, metadataClass);
                            LiveAffiliateNode affiliateInfoNode = null;
                            if (affiliateInfoCached != null) {
                                if (affiliateInfoCached == NullSentinel.INSTANCE) affiliateInfoCached = null;
                            } else {
                                TreeNode4 affiliateNode = metadataInnerNode.getTree(-1521819552);
                                if (affiliateNode != null) affiliateInfoNode = new LiveAffiliateNode(null, affiliateNode);
                                affiliateInfoCached = affiliateInfoNode;
                                metadataInnerNode.putCachedValue(metadataClass, affiliateInfoNode, -1521819552);
                            }

                            ModelBase4 affiliateInfo = (ModelBase4) affiliateInfoCached;
                            // Affiliate info: presence must agree, and when both are present only
                            // the affiliate label is compared.
                            ScheduledLiveAffiliateInfo affiliateData = productsMetadata.getAffiliateInfo();
                            if (affiliateInfo == null) {
                                if (affiliateData != null) return false;
                            } else {
                                if (affiliateData == null) return false;
                                if (!Checks.areEqual(affiliateInfo.node.getString(267098696), affiliateData.getAffiliateLabel())) return false;
                            }

                            // The stored collection is compared with the incoming
                            // ProductCollection from the same shopping info.
                            Object shoppingInfoCached = metadataInnerNode.getCachedValue(1848938416, metadataClass);
                            CollectionMetadataNode shoppingInfoNode = null;
                            if (shoppingInfoCached != null) {
                                if (shoppingInfoCached == NullSentinel.INSTANCE) shoppingInfoCached = null;
                            } else {
                                TreeNode4 shoppingNode = metadataInnerNode.getTree(1848938416);
                                if (shoppingNode != null) shoppingInfoNode = new CollectionMetadataNode(null, shoppingNode);
                                shoppingInfoCached = shoppingInfoNode;
                                metadataInnerNode.putCachedValue(metadataClass, shoppingInfoNode, 1848938416);
                            }

                            ModelBase4 shoppingInfo = (ModelBase4) shoppingInfoCached;
                            ProductCollection productCollection = productsMetadata.getCollection();
                            // Presence test for the collection. When both are present, id, kind,
                            // feed tagging, cover, description, merchant id, subtitle and title
                            // are compared.
                            if (shoppingInfo == null) {
                                if (productCollection != null) return false;
                            } else {
                                if (productCollection == null) return false;
                                TreeNode4 shoppingNode2 = shoppingInfo.node;
                                if (!Checks.areEqual(shoppingNode2.getString(-821242276), productCollection.getCollectionId())) return false;

                                // The collection kind is stored as a plain string and converted
                                // here.
                                String collectionType = shoppingNode2.getString(1212741336);
                                Object parsedCollectionType;
                                if (collectionType != null) {
                                    parsedCollectionType = CollectionKind.BY_NAME.get(collectionType);
                                    if (parsedCollectionType == null) parsedCollectionType = CollectionKind.UNRECOGNIZED;
                                } else {
                                    parsedCollectionType = null;
                                }
                                // Mapped through CollectionKind.BY_NAME: an unknown name becomes
                                // UNRECOGNIZED and a missing name becomes null, and the result is
                                // compared by identity. A stored name not found in BY_NAME
                                // therefore matches only an incoming UNRECOGNIZED.
                                if (parsedCollectionType != productCollection.getCollectionKind()) return false;
                                // Feed tagging is read as an enum, with
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed for unknown values, and
                                // compared by identity.
                                if (shoppingNode2.getEnum(FeedTaggingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1060506683) != productCollection.getFeedTaggingKind()) return false;

                                // The collection metadata child is paired with the incoming cover.
                                // When both exist, the stored cover image is looked up one level
                                // further down.
                                Class shoppingClass = shoppingInfo.getClass();
                                Object collectionMetadataCached = shoppingNode2.getCachedValue(94852023, shoppingClass);
                                LiveCollectionNode collectionMetadataNode = null;
                                if (collectionMetadataCached != null) {
                                    if (collectionMetadataCached == NullSentinel.INSTANCE) collectionMetadataCached = null;
                                } else {
                                    TreeNode4 collectionNode = shoppingNode2.getTree(94852023);
                                    if (collectionNode != null) collectionMetadataNode = new LiveCollectionNode(null, collectionNode);
                                    collectionMetadataCached = collectionMetadataNode;
                                    shoppingNode2.putCachedValue(shoppingClass, collectionMetadataNode, 94852023);
                                }

                                ModelBase4 collectionMetadata = (ModelBase4) collectionMetadataCached;
                                // Presence test between stored collection metadata and the
                                // incoming cover.
                                ProductCollectionCover cover = productCollection.getCover();
                                if (collectionMetadata == null) {
                                    if (cover != null) return false;
                                } else {
                                    if (cover == null) return false;
                                    TreeNode4 collectionMetadataNode2 = collectionMetadata.node;

                                    Class collectionMetadataClass = collectionMetadata.getClass();
                                    // Cover info lives under the collection metadata node, so this
                                    // cache uses that wrapper's class.
                                    Object coverCached = collectionMetadataNode2.getCachedValue(100313435, collectionMetadataClass);
                                    CollectionCoverNode coverInfoNode = null;
                                    if (coverCached != null) {
                                        if (coverCached == NullSentinel.INSTANCE) coverCached = null;
                                    } else {
                                        TreeNode4 coverNode = collectionMetadataNode2.getTree(100313435);
                                        if (coverNode != null) coverInfoNode = new CollectionCoverNode(null, coverNode);
                                        coverCached = coverInfoNode;
                                        collectionMetadataNode2.putCachedValue(collectionMetadataClass, coverInfoNode, 100313435);
                                    }

                                    ModelBase4 coverInfo = (ModelBase4) coverCached;
                                    CoverImageHolder coverNodeWrapper;
                                    if (coverInfo != null) {
                                        // A present cover info must have the required child. That
                                        // child is wrapped with a fresh "itas-android" config so
                                        // the image helpers can read its image info.
                                        TreeNode4 coverNodeData = ViewUtils.requireChild(coverInfo.node, -937962033);
                                        SchemaConfig coverConfig = CollectionUtils4.createConfig("itas-android", -937962033);
                                        coverNodeWrapper = new CoverImageHolder(coverConfig, coverNodeData);
                                    } else {
                                        coverNodeWrapper = null;
                                    }

                                    // Presence of the cover image must agree on both sides.
                                    ProductImageContainer coverImage = cover.getImage();
                                    if (coverNodeWrapper == null) {
                                        if (coverImage != null) return false;
                                    } else {
                                        // When both exist, the image info must match the container
                                        // and then the holder must match it. Evaluation stops at
                                        // the first mismatch, and a missing incoming image fails
                                        // before either helper runs.
                                        if (coverImage == null
                                                || !UpcomingEventImageUtil.matchesContainer(coverNodeWrapper.getImageInfo(), coverImage)
                                                || !ProductImageContainer.matchesHolder(coverNodeWrapper, coverImage)) {
                                            return false;
                                        }
                                    }
                                }

                                // Remaining collection scalars. The integer key used for the title
                                // also serves as the title key for the event and the untaggable
                                // reason, and the description key is shared with other description
                                // fields.
                                if (!Checks.areEqual(shoppingNode2.getString(-1724546052), productCollection.getDescription())) return false;
                                if (!Checks.areEqual(shoppingNode2.getString(574223090), productCollection.getMerchantId())) return false;
                                if (!Checks.areEqual(shoppingNode2.getString(-2060497896), productCollection.getSubtitle())) return false;
                                if (!Checks.areEqual(shoppingNode2.getString(110371416), productCollection.getTitle())) return false;
                            }

                            // Discount info for the live event, read under the shopping-info
                            // scope.
                            Object discountInfoCached = metadataInnerNode.getCachedValue(-133183252, metadataClass);
                            DiscountInfoNode discountInfoNode = null;
                            if (discountInfoCached != null) {
                                if (discountInfoCached == NullSentinel.INSTANCE) discountInfoCached = null;
                            } else {
                                TreeNode4 discountNode = metadataInnerNode.getTree(-133183252);
                                if (discountNode != null) discountInfoNode = new DiscountInfoNode(null, discountNode);
                                discountInfoCached = discountInfoNode;
                                metadataInnerNode.putCachedValue(metadataClass, discountInfoNode, -133183252);
                            }

                            ModelBase4 discountInfo = (ModelBase4) discountInfoCached;
                            ScheduledLiveDiscountInfo discountData = productsMetadata.getDiscountInfo();
                            // Presence test. When both are present, the discount label and the
                            // active flag are compared.
                            if (discountInfo == null) {
                                if (discountData != null) return false;
                            } else {
                                if (discountData == null) return false;
                                TreeNode4 discountNode2 = discountInfo.node;
                                if (!Checks.areEqual(discountNode2.getString(-536450855), discountData.getDiscountLabel())) return false;
                                if (!Checks.areEqual(discountNode2.getBoolean(1518770791), discountData.isDiscountActive())) return false;
                            }

                            // Merchant presence is compared first, as with the event owner, before
                            // id, username and profile picture.
                            if (Nullness.isPresent(metadataNode.getMerchant()) != Nullness.isPresent(productsMetadata.getMerchant())) {
                                return false;
                            }

                            // Merchant id: the stored tree id against the linked account's id.
                            // Both are null when the merchant is missing.
                            ShoppingMerchantNode merchantNode = metadataNode.getMerchant();
                            String eventAccountUserId = merchantNode != null ? TreeNode4.getIdOf(merchantNode) : null;
                            LinkedAccount eventAccountRef = productsMetadata.getMerchant();
                            String eventAccountId = eventAccountRef != null ? eventAccountRef.getAccountId() : null;
                            if (!Checks.areEqual(eventAccountUserId, eventAccountId)) {
                                return false;
                            }

                            ModelBase4 merchantNode2 = metadataNode.getMerchant();
                            String eventAccountUsername = merchantNode2 != null ? merchantNode2.node.getString(-265713450) : null;
                            LinkedAccount eventAccountRef2 = productsMetadata.getMerchant();
                            String eventAccountRefUsername = eventAccountRef2 != null ? eventAccountRef2.info.username : null;
                            if (!Checks.areEqual(eventAccountUsername, eventAccountRefUsername)) {
                                return false;
                            }

                            ModelBase4 merchantNode3 = metadataNode.getMerchant();
                            String eventAccountProfilePicUrl = merchantNode3 != null ? merchantNode3.node.getString(1782139044) : null;
                            LinkedAccount eventAccountRef3 = productsMetadata.getMerchant();
                            String eventAccountRefProfilePicUrl = null;
                            if (eventAccountRef3 != null) {
                                ImageUrl eventAccountImageUrl = eventAccountRef3.info.profilePicUrl;
                                if (eventAccountImageUrl != null) eventAccountRefProfilePicUrl = eventAccountImageUrl.getUrl();
                            }
                            if (!Checks.areEqual(eventAccountProfilePicUrl, eventAccountRefProfilePicUrl)) {
                                return false;
                            }

                            // The products under shopping info are stored as a list. On a miss,
                            // each raw child is wrapped as TextGraphQLDataC and the list is
                            // frozen, with absence recorded as for single children.
                            Object stickersCached = metadataInnerNode.getCachedValue(-1003761308, metadataClass);
                            if (stickersCached != null) {
                                if (stickersCached == NullSentinel.INSTANCE) stickersCached = null;
                            } else {
                                AbstractCollection stickers = metadataInnerNode.getTreeList(-1003761308);
                                if (stickers != null) {
                                    AbstractCollection stickerNodeList = ListFactory2.newArrayListFor(stickers);
                                    for (Iterator stickerIt = stickers.iterator(); stickerIt.hasNext(); ) {
                                        // Raw children are pulled with
                                        // ParcelObjectReader.nextTreeNode here, whereas
                                        // getInteractiveItems uses a different iterator helper for
                                        // its list.
                                        TreeNode4 raw = ParcelObjectReader.nextTreeNode(stickerIt, 0);
                                        stickerNodeList.add(new TextGraphQLDataC(null, raw));
                                    }
                                    stickersCached = ImmutableList.copyOf(stickerNodeList);
                                } else {
                                    stickersCached = null;
                                }
                                metadataInnerNode.putCachedValue(metadataClass, stickersCached, -1003761308);
                            }

                            AbstractCollection cachedStickers = (AbstractCollection) stickersCached;
                            // The incoming product wrappers that these stored entries must match
                            // position by position.
                            List proposedStickers = productsMetadata.getProducts();

                            // List rule used for every nested list below. Both lists absent
                            // passes. One absent fails. Different sizes fail. Equal sizes are
                            // compared element by element in order, so [a, b] against [b, a]
                            // fails.
                            if (cachedStickers == null) {
                                if (proposedStickers != null) return false;
                            } else if (proposedStickers == null || cachedStickers.size() != proposedStickers.size()) {
                                return false;
                            } else {
                                // Pairs stored products with incoming wrappers by position. The
                                // size check above guarantees each stored item has a partner.
                                ArrayList stickerPairs = ListUtils4.zipLists(cachedStickers, proposedStickers);
                                if (!(stickerPairs instanceof Collection) || !stickerPairs.isEmpty()) {
                                    Iterator pairIter = stickerPairs.iterator();
                                    while (pairIter.hasNext()) {
                                        Pair2 stickerPair = ObjectHelpers.nextPair(pairIter);
                                        Object stickerNode = stickerPair.first;
                                        ProductWrapperIntf productWrapper = (ProductWrapperIntf) stickerPair.second;

                                        // Each stored product entry is compared with its wrapper,
                                        // starting with the external id and the featured flag.
                                        ModelBase4 stickerModel = (ModelBase4) stickerNode;
                                        TreeNode4 stickerTree = stickerModel.node;
                                        // External id and featured flag are entry-level fields.
                                        // Everything else about the product is under its config
                                        // child.
                                        if (!Checks.areEqual(stickerTree.getString(-11557919), productWrapper.getExternalId())) return false;
                                        if (!Checks.areEqual(stickerTree.getBoolean(-753448353), productWrapper.isFeatured())) return false;

                                        // Product details are nested twice: a config child is
                                        // fetched here, and a required child inside it is then
                                        // wrapped as a ProductConfig with a fresh "itas-android"
                                        // config.
                                        Class stickerModelClass = stickerModel.getClass();
                                        Object productConfigCached = stickerTree.getCachedValue(-296876302, stickerModelClass);
                                        TextGraphQLDataB productConfigNode = null;
                                        if (productConfigCached != null) {
                                            if (productConfigCached == NullSentinel.INSTANCE) productConfigCached = null;
                                        } else {
                                            TreeNode4 productNode = stickerTree.getTree(-296876302);
                                            if (productNode != null) productConfigNode = new TextGraphQLDataB(null, productNode);
                                            productConfigCached = productConfigNode;
                                            stickerTree.putCachedValue(stickerModelClass, productConfigNode, -296876302);
                                        }

                                        // A missing config child leaves parsedProductConfig null,
                                        // which must then match missing incoming product details.
                                        ModelBase4 productConfig = (ModelBase4) productConfigCached;
                                        ProductConfig parsedProductConfig;
                                        if (productConfig != null) {
                                            // requireChild is called with 0 as its third argument,
                                            // matching how the list readers above call
                                            // ParcelObjectReader.
                                            TreeNode4 productNode2 = ObjectHelpers.requireChild(productConfig.node, -1357270255, 0);
                                            SchemaConfig productSchema = CollectionUtils4.createConfig("itas-android", -1357270255);
                                            parsedProductConfig = new ProductConfig(productSchema, productNode2);
                                        } else {
                                            parsedProductConfig = null;
                                        }

                                        // Presence of product details must agree. All remaining
                                        // product checks use productNode3 against eventProduct.
                                        ProductDetailsProductItemDictIntf eventProduct = productWrapper.getProductDetails();
                                        if (parsedProductConfig == null) {
                                            if (eventProduct != null) return false;
                                        } else {
                                            if (eventProduct == null) return false;
                                            TreeNode4 productNode3 = parsedProductConfig.node;

                                            // The affiliate rate is a double compared through
                                            // areDoublesEqual. The affiliate label is a string
                                            // compared through areEqual.
                                            if (!Checks.areDoublesEqual(productNode3.getDouble(-1352641032), eventProduct.getAffiliateRate())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-1161817531), eventProduct.getAffiliateLabel())) return false;

                                            // Every product-level child below is cached under the
                                            // ProductConfig class.
                                            Class productNodeClass = parsedProductConfig.getClass();
                                            Object productAffiliateCached = productNode3.getCachedValue(-46281414, productNodeClass);
                                            AffiliateInfoNode productAffiliateInfoNode = null;
                                            if (productAffiliateCached != null) {
                                                if (productAffiliateCached == NullSentinel.INSTANCE) productAffiliateCached = null;
                                            } else {
                                                TreeNode4 affiliateNode2 = productNode3.getTree(-46281414);
                                                if (affiliateNode2 != null) productAffiliateInfoNode = new AffiliateInfoNode(null, affiliateNode2);
                                                productAffiliateCached = productAffiliateInfoNode;
                                                productNode3.putCachedValue(productNodeClass, productAffiliateInfoNode, -46281414);
                                            }

                                            ModelBase4 productAffiliateInfo = (ModelBase4) productAffiliateCached;
                                            ProductAffiliateInformationDict productAffiliateData = eventProduct.getAffiliateInformation();
                                            if (productAffiliateInfo == null) {
                                                if (productAffiliateData != null) return false;
                                            } else {
                                                if (productAffiliateData == null) return false;
                                                TreeNode4 affiliateNode3 = productAffiliateInfo.node;
                                                if (!Checks.areEqual(affiliateNode3.getString(68906680), productAffiliateData.getAffiliateId())) return false;
                                                if (!Checks.areEqual(affiliateNode3.getString(961471412), productAffiliateData.getCommissionText())) return false;
                                                if (!Checks.areEqual(affiliateNode3.getString(-1375204479), productAffiliateData.getInfoUrl())) return false;
                                            }

                                            // Aggregated rating: presence must agree, then the
                                            // integer count and the double value are compared.
                                            Object aggregatedRatingCached = productNode3.getCachedValue(-659684201, productNodeClass);
                                            AggregatedRatingNode aggregatedRatingNode = null;
                                            if (aggregatedRatingCached != null) {
                                                if (aggregatedRatingCached == NullSentinel.INSTANCE) aggregatedRatingCached = null;
                                            } else {
                                                TreeNode4 ratingNode = productNode3.getTree(-659684201);
                                                if (ratingNode != null) aggregatedRatingNode = new AggregatedRatingNode(null, ratingNode);
                                                aggregatedRatingCached = aggregatedRatingNode;
                                                productNode3.putCachedValue(productNodeClass, aggregatedRatingNode, -659684201);
                                            }

                                            ModelBase4 aggregatedRating = (ModelBase4) aggregatedRatingCached;
                                            AggregatedRatingDict ratingData = eventProduct.getAggregatedRating();
                                            if (aggregatedRating == null) {
                                                if (ratingData != null) return false;
                                            } else {
                                                if (ratingData == null) return false;
                                                TreeNode4 ratingNode2 = aggregatedRating.node;
                                                // Rating count goes through areEqual and rating
                                                // value through areDoublesEqual, matching the int
                                                // and double reads.
                                                if (!Checks.areEqual(ratingNode2.getInt(-331154451), ratingData.getRatingCount())) return false;
                                                if (!Checks.areDoublesEqual(ratingNode2.getDouble(111972721), ratingData.getRatingValue())) return false;
                                            }

                                            // Arts labels are an object holding a list. The
                                            // object's presence is checked first, and then its
                                            // label list follows the list rule.
                                            Object artLabelsCached = productNode3.getCachedValue(1808133294, productNodeClass);
                                            ArtsLabelsNode artLabelsNode = null;
                                            if (artLabelsCached != null) {
                                                if (artLabelsCached == NullSentinel.INSTANCE) artLabelsCached = null;
                                            } else {
                                                TreeNode4 artNode = productNode3.getTree(1808133294);
                                                if (artNode != null) artLabelsNode = new ArtsLabelsNode(null, artNode);
                                                artLabelsCached = artLabelsNode;
                                                productNode3.putCachedValue(productNodeClass, artLabelsNode, 1808133294);
                                            }

                                            ModelBase4 artLabels = (ModelBase4) artLabelsCached;
                                            ProductArtsLabelsDictIntf artLabelsData = eventProduct.getArtsLabels();
                                            if (artLabels == null) {
                                                if (artLabelsData != null) return false;
                                            } else {
                                                if (artLabelsData == null) return false;
                                                TreeNode4 artNode2 = artLabels.node;
                                                Class artNodeClass = artLabels.getClass();
                                                Object artLabelsListCached = artNode2.getCachedValue(-1110417409, artNodeClass);
                                                if (artLabelsListCached != null) {
                                                    if (artLabelsListCached == NullSentinel.INSTANCE) artLabelsListCached = null;
                                                } else {
                                                    AbstractCollection labelsList = artNode2.getTreeList(-1110417409);
                                                    if (labelsList != null) {
                                                        AbstractCollection artLabelList = ListFactory2.newArrayListFor(labelsList);
                                                        for (Iterator labelIt = labelsList.iterator(); labelIt.hasNext(); ) {
                                                            TreeNode4 raw = ParcelObjectReader.nextTreeNode(labelIt, 0);
                                                            artLabelList.add(new ArtsLabelNode(null, raw));
                                                        }
                                                        artLabelsListCached = ImmutableList.copyOf(artLabelList);
                                                    } else {
                                                        artLabelsListCached = null;
                                                    }
                                                    artNode2.putCachedValue(artNodeClass, artLabelsListCached, -1110417409);
                                                }

                                                // The frozen list of ArtsLabelNode wrappers, or null
                                                // when the stored labels object has no list.
                                                AbstractCollection cachedArtLabels = (AbstractCollection) artLabelsListCached;
                                                List artLabelsListData = artLabelsData.getLabels();
                                                // List rule for labels. Equal-sized lists are
                                                // compared in order on label key and label text.
                                                if (cachedArtLabels == null) {
                                                    if (artLabelsListData != null) return false;
                                                } else if (artLabelsListData == null || cachedArtLabels.size() != artLabelsListData.size()) {
                                                    return false;
                                                } else {
                                                    ArrayList artPairs = ListUtils4.zipLists(cachedArtLabels, artLabelsListData);
                                                    if (!(artPairs instanceof Collection) || !artPairs.isEmpty()) {
                                                        Iterator artIter = artPairs.iterator();
                                                        while (artIter.hasNext()) {
                                                            Pair2 artPair = ObjectHelpers.nextPair(artIter);
                                                            Object artNode3 = artPair.first;
                                                            ProductArtsLabelInformationDict artInfo = (ProductArtsLabelInformationDict) artPair.second;

                                                            // Each label is compared on its key and text only.
                                                            TreeNode4 artModelNode = ((ModelBase4) artNode3).node;
                                                            if (!Checks.areEqual(artModelNode.getString(-2125526615), artInfo.getLabelKey())) return false;
                                                            if (!Checks.areEqual(artModelNode.getString(-1649475163), artInfo.getLabelText())) return false;
                                                        }
                                                    }
                                                }
                                            }

                                            // Brand name and three capability flags (add to cart,
                                            // share, share to story), each compared as an optional
                                            // value.
                                            if (!Checks.areEqual(productNode3.getString(-603657224), eventProduct.getBrandName())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(2126971616), eventProduct.canAddToCart())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(1925463788), eventProduct.canShare())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(2039092411), eventProduct.canShareToStory())) return false;

                                            // Primary checkout properties use their own key. When
                                            // present, the required inner child is wrapped as a
                                            // CheckoutPropertiesHolder.
                                            Object checkoutCached1 = productNode3.getCachedValue(-1890833401, productNodeClass);
                                            CheckoutPropertiesNode checkoutNode1 = null;
                                            if (checkoutCached1 != null) {
                                                if (checkoutCached1 == NullSentinel.INSTANCE) checkoutCached1 = null;
                                            } else {
                                                TreeNode4 checkoutTree = productNode3.getTree(-1890833401);
                                                if (checkoutTree != null) checkoutNode1 = new CheckoutPropertiesNode(null, checkoutTree);
                                                checkoutCached1 = checkoutNode1;
                                                productNode3.putCachedValue(productNodeClass, checkoutNode1, -1890833401);
                                            }

                                            ModelBase4 checkout1 = (ModelBase4) checkoutCached1;
                                            CheckoutPropertiesHolder parsedCheckout1;
                                            if (checkout1 != null) {
                                                TreeNode4 checkoutNode2 = ViewUtils.requireChild(checkout1.node, -495727714);
                                                SchemaConfig checkoutSchema1 = CollectionUtils4.createConfig("itas-android", -495727714);
                                                parsedCheckout1 = new CheckoutPropertiesHolder(checkoutSchema1, checkoutNode2);
                                            } else {
                                                parsedCheckout1 = null;
                                            }

                                            // Secondary checkout properties use a different outer
                                            // key but the same inner key and config. Both holders
                                            // therefore have one shape and can share the
                                            // comparison loop below.
                                            Object checkoutCached2 = productNode3.getCachedValue(2021764556, productNodeClass);
                                            SecondaryCheckoutPropertiesNode checkoutNode4 = null;
                                            if (checkoutCached2 != null) {
                                                if (checkoutCached2 == NullSentinel.INSTANCE) checkoutCached2 = null;
                                            } else {
                                                TreeNode4 checkoutNode3 = productNode3.getTree(2021764556);
                                                if (checkoutNode3 != null) checkoutNode4 = new SecondaryCheckoutPropertiesNode(null, checkoutNode3);
                                                checkoutCached2 = checkoutNode4;
                                                productNode3.putCachedValue(productNodeClass, checkoutNode4, 2021764556);
                                            }
                                            ModelBase4 checkout2 = (ModelBase4) checkoutCached2;
                                            CheckoutPropertiesHolder parsedCheckout2;
                                            if (checkout2 != null) {
                                                TreeNode4 checkoutNode5 = ViewUtils.requireChild(checkout2.node, -495727714);
                                                SchemaConfig checkoutSchema2 = CollectionUtils4.createConfig("itas-android", -495727714);
                                                parsedCheckout2 = new CheckoutPropertiesHolder(checkoutSchema2, checkoutNode5);
                                            } else {
                                                parsedCheckout2 = null;
                                            }

                                            // Primary and secondary sides are put into two-element
                                            // lists in the same order, so each stored holder is
                                            // paired with the incoming properties of the same
                                            // role. Either element may be null.
                                            List checkoutList1 = Arrays.asList(new CheckoutPropertiesHolder[]{parsedCheckout1, parsedCheckout2});
                                            List checkoutList2 = Arrays.asList(new ProductCheckoutPropertiesDictIntf[]{
                                                    eventProduct.getCheckoutProperties(),
                                                    eventProduct.getSecondaryCheckoutProperties()});
                                            // Arrays.asList over two-element arrays gives
                                            // fixed-size lists of two on both sides.
                                            if (checkoutList1.size() != checkoutList2.size()) return false;

                                            ArrayList checkoutPairs = ListUtils4.zipLists(checkoutList1, checkoutList2);
                                            if (!(checkoutPairs instanceof Collection) || !checkoutPairs.isEmpty()) {
                                                Iterator checkoutIter = checkoutPairs.iterator();
                                                while (checkoutIter.hasNext()) {
                                                    Pair2 checkoutPair = ObjectHelpers.nextPair(checkoutIter);
                                                    Object checkoutNode = checkoutPair.first;
                                                    ProductCheckoutPropertiesDictIntf checkoutInfo = (ProductCheckoutPropertiesDictIntf) checkoutPair.second;

                                                    // A missing stored holder must pair with missing
                                                    // incoming properties.
                                                    ModelBase4 checkoutModelNode = (ModelBase4) checkoutNode;
                                                    if (checkoutModelNode == null) {
                                                        if (checkoutInfo != null) return false;
                                                        // continue moves on to the secondary pair without
                                                        // checking any fields of an absent primary.
                                                        continue;
                                                    }
                                                    if (checkoutInfo == null) return false;

                                                    TreeNode4 checkoutModelNode2 = checkoutModelNode.node;
                                                    // Checkout capability flags: add to bag, enable
                                                    // restock, show price.
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(-1009937039), checkoutInfo.canAddToBag())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(1352463419), checkoutInfo.canEnableRestock())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(1209557281), checkoutInfo.canShowPrice())) return false;

                                                    Class checkoutModelClass = checkoutModelNode.getClass();
                                                    Object cachedCheckoutModel = checkoutModelNode2.getCachedValue(277108806, checkoutModelClass);
                                                    CheckoutPriceNode checkoutModelCast = null;
                                                    if (cachedCheckoutModel != null) {
                                                        if (cachedCheckoutModel == NullSentinel.INSTANCE) cachedCheckoutModel = null;
                                                    } else {
                                                        TreeNode4 checkoutModelResultNode = checkoutModelNode2.getTree(277108806);
                                                        if (checkoutModelResultNode != null) checkoutModelCast = new CheckoutPriceNode(null, checkoutModelResultNode);
                                                        cachedCheckoutModel = checkoutModelCast;
                                                        checkoutModelNode2.putCachedValue(checkoutModelClass, checkoutModelCast, 277108806);
                                                    }

                                                    // amountTree is fetched before the presence test so
                                                    // the compare branch can use it. It is non-null
                                                    // exactly when the price model exists.
                                                    ModelBase4 otherCheckoutModel = (ModelBase4) cachedCheckoutModel;
                                                    TreeNode4 amountTree = null;
                                                    if (otherCheckoutModel != null) {
                                                        amountTree = ObjectHelpers.requireChild(otherCheckoutModel.node, 1395095585, 0);
                                                    }

                                                    // Presence test for the checkout price.
                                                    CurrencyAmountDict checkoutInfoAmountDict = checkoutInfo.getPrice();
                                                    if (otherCheckoutModel == null) {
                                                        if (checkoutInfoAmountDict != null) return false;
                                                    } else {
                                                        if (checkoutInfoAmountDict == null) return false;
                                                        // Currency amounts are compared on amount, amount
                                                        // with offset, currency and integer offset. The
                                                        // return cost and shipping cost checks below use the
                                                        // same four keys.
                                                        if (!Checks.areEqual(amountTree.getString(-1413853096), checkoutInfoAmountDict.getAmount())) return false;
                                                        if (!Checks.areEqual(amountTree.getString(-565489467), checkoutInfoAmountDict.getAmountWithOffset())) return false;
                                                        if (!Checks.areEqual(amountTree.getString(575402001), checkoutInfoAmountDict.getCurrency())) return false;
                                                        if (!Checks.areEqual(amountTree.getInt(-1019779949), checkoutInfoAmountDict.getOffset())) return false;
                                                    }

                                                    // Eleven checkout scalars: inventory quantity, free
                                                    // shipping, free returns, referrer id, max quantity,
                                                    // in stock, purchase protection, shipping required,
                                                    // preorder time, availability and receiver id.
                                                    if (!Checks.areEqual(checkoutModelNode2.getInt(261613502), checkoutInfo.getInventoryQuantity())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(-414564036), checkoutInfo.hasFreeShipping())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(1916113810), checkoutInfo.hasFreeReturns())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getString(1618568598), checkoutInfo.getReferrerId())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getInt(-1448197106), checkoutInfo.getMaxQuantity())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(-168393277), checkoutInfo.isInStock())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(1924211493), checkoutInfo.isPurchaseProtected())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(-1902860266), checkoutInfo.isShippingRequired())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getLong(-1226045449), checkoutInfo.getPreorderTime())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getBoolean(-1664796441), checkoutInfo.isProductAvailable())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getString(-2102555285), checkoutInfo.getReceiverId())) return false;

                                                    // Shipping and return details of this checkout
                                                    // entry, read under the checkout holder's class.
                                                    Object shippingInfoCached1 = checkoutModelNode2.getCachedValue(282398665, checkoutModelClass);
                                                    ShippingAndReturnNode shippingInfoNode1 = null;
                                                    if (shippingInfoCached1 != null) {
                                                        if (shippingInfoCached1 == NullSentinel.INSTANCE) shippingInfoCached1 = null;
                                                    } else {
                                                        TreeNode4 shippingNode = checkoutModelNode2.getTree(282398665);
                                                        if (shippingNode != null) shippingInfoNode1 = new ShippingAndReturnNode(null, shippingNode);
                                                        shippingInfoCached1 = shippingInfoNode1;
                                                        checkoutModelNode2.putCachedValue(checkoutModelClass, shippingInfoNode1, 282398665);
                                                    }

                                                    // Presence test. When both are present, delivery
                                                    // window, free return, return cost, return days,
                                                    // shipping cost and shipping text are compared.
                                                    ModelBase4 shippingInfoModel1 = (ModelBase4) shippingInfoCached1;
                                                    ShippingAndReturnDictIntf shippingInfo1 = checkoutInfo.getShippingAndReturn();
                                                    if (shippingInfoModel1 == null) {
                                                        if (shippingInfo1 != null) return false;
                                                    } else {
                                                        if (shippingInfo1 == null) return false;
                                                        TreeNode4 shippingModelNode2 = shippingInfoModel1.node;
                                                        Class shippingModelClass2 = shippingInfoModel1.getClass();
                                                        // Delivery window child, cached under the shipping
                                                        // wrapper's class.
                                                        Object deliveryWindowCached = shippingModelNode2.getCachedValue(-790167400, shippingModelClass2);
                                                        DeliveryWindowNode deliveryWindowNode = null;
                                                        if (deliveryWindowCached != null) {
                                                            if (deliveryWindowCached == NullSentinel.INSTANCE) deliveryWindowCached = null;
                                                        } else {
                                                            TreeNode4 deliveryNode = shippingModelNode2.getTree(-790167400);
                                                            if (deliveryNode != null) deliveryWindowNode = new DeliveryWindowNode(null, deliveryNode);
                                                            deliveryWindowCached = deliveryWindowNode;
                                                            shippingModelNode2.putCachedValue(shippingModelClass2, deliveryWindowNode, -790167400);
                                                        }

                                                        ModelBase4 deliveryModel = (ModelBase4) deliveryWindowCached;
                                                        DeliveryWindowDict deliveryInfo = shippingInfo1.getDeliveryWindow();
                                                        if (deliveryModel == null) {
                                                            if (deliveryInfo != null) return false;
                                                        } else {
                                                            if (deliveryInfo == null) return false;
                                                            TreeNode4 deliveryModelNode2 = deliveryModel.node;
                                                            // Both delivery bounds are required longs compared
                                                            // as primitives, max first and then min.
                                                            if (deliveryModelNode2.getRequiredLong(726451821) != deliveryInfo.getMaxDeliveryTime()) return false;
                                                            if (deliveryModelNode2.getRequiredLong(1200877887) != deliveryInfo.getMinDeliveryTime()) return false;
                                                        }

                                                        // Free-return flag, an optional boolean.
                                                        if (!Checks.areEqual(shippingModelNode2.getBoolean(444038053), shippingInfo1.isFreeReturn())) return false;

                                                        // Return cost follows the same fetch-then-compare
                                                        // shape as the checkout price, including reading the
                                                        // amount child before the presence test.
                                                        Object feeCached = shippingModelNode2.getCachedValue(-1486755460, shippingModelClass2);
                                                        ReturnCostNode feeNode = null;
                                                        if (feeCached != null) {
                                                            if (feeCached == NullSentinel.INSTANCE) feeCached = null;
                                                        } else {
                                                            TreeNode4 feeTree = shippingModelNode2.getTree(-1486755460);
                                                            if (feeTree != null) feeNode = new ReturnCostNode(null, feeTree);
                                                            feeCached = feeNode;
                                                            shippingModelNode2.putCachedValue(shippingModelClass2, feeNode, -1486755460);
                                                        }

                                                        ModelBase4 feeModel = (ModelBase4) feeCached;
                                                        TreeNode4 feeAmountTree = null;
                                                        if (feeModel != null) {
                                                            feeAmountTree = ObjectHelpers.requireChild(feeModel.node, 1395095585, 0);
                                                        }

                                                        CurrencyAmountDict deliveryFeeAmountDict = shippingInfo1.getReturnCost();
                                                        if (feeModel == null) {
                                                            if (deliveryFeeAmountDict != null) return false;
                                                        } else {
                                                            if (deliveryFeeAmountDict == null) return false;
                                                            // Same four currency fields and keys as the checkout
                                                            // price.
                                                            if (!Checks.areEqual(feeAmountTree.getString(-1413853096), deliveryFeeAmountDict.getAmount())) return false;
                                                            if (!Checks.areEqual(feeAmountTree.getString(-565489467), deliveryFeeAmountDict.getAmountWithOffset())) return false;
                                                            if (!Checks.areEqual(feeAmountTree.getString(575402001), deliveryFeeAmountDict.getCurrency())) return false;
                                                            if (!Checks.areEqual(feeAmountTree.getInt(-1019779949), deliveryFeeAmountDict.getOffset())) return false;
                                                        }

                                                        // Return days is an optional int.
                                                        if (!Checks.areEqual(shippingModelNode2.getInt(275589419), shippingInfo1.getReturnDays())) return false;

                                                        // Shipping cost, compared exactly like the return
                                                        // cost but under its own key.
                                                        Object cost2Cached = shippingModelNode2.getCachedValue(542894014, shippingModelClass2);
                                                        ShippingCostNode cost2Node = null;
                                                        if (cost2Cached != null) {
                                                            if (cost2Cached == NullSentinel.INSTANCE) cost2Cached = null;
                                                        } else {
                                                            TreeNode4 cost2Tree = shippingModelNode2.getTree(542894014);
                                                            if (cost2Tree != null) cost2Node = new ShippingCostNode(null, cost2Tree);
                                                            cost2Cached = cost2Node;
                                                            shippingModelNode2.putCachedValue(shippingModelClass2, cost2Node, 542894014);
                                                        }

                                                        ModelBase4 cost2Model = (ModelBase4) cost2Cached;
                                                        TreeNode4 cost2AmountTree = null;
                                                        if (cost2Model != null) {
                                                            cost2AmountTree = ObjectHelpers.requireChild(cost2Model.node, 1395095585, 0);
                                                        }

                                                        CurrencyAmountDict deliveryFee2AmountDict = shippingInfo1.getShippingCost();
                                                        if (cost2Model == null) {
                                                            if (deliveryFee2AmountDict != null) return false;
                                                        } else {
                                                            if (deliveryFee2AmountDict == null) return false;
                                                            if (!Checks.areEqual(cost2AmountTree.getString(-1413853096), deliveryFee2AmountDict.getAmount())) return false;
                                                            if (!Checks.areEqual(cost2AmountTree.getString(-565489467), deliveryFee2AmountDict.getAmountWithOffset())) return false;
                                                            if (!Checks.areEqual(cost2AmountTree.getString(575402001), deliveryFee2AmountDict.getCurrency())) return false;
                                                            if (!Checks.areEqual(cost2AmountTree.getInt(-1019779949), deliveryFee2AmountDict.getOffset())) return false;
                                                        }

                                                        // Shipping text is the last field of the shipping
                                                        // block.
                                                        if (!Checks.areEqual(shippingModelNode2.getString(436065880), shippingInfo1.getShippingText())) return false;
                                                    }

                                                    // Back on the checkout node: total quantity and
                                                    // viewer purchase limit are compared after the
                                                    // shipping block, for both primary and secondary
                                                    // entries.
                                                    if (!Checks.areEqual(checkoutModelNode2.getInt(883331850), checkoutInfo.getTotalQuantity())) return false;
                                                    if (!Checks.areEqual(checkoutModelNode2.getInt(1674036426), checkoutInfo.getViewerPurchaseLimit())) return false;
                                                }
                                            }

                                            // Checkout style is read as an enum, with
                                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed for unknown
                                            // values, and compared by identity.
                                            if (productNode3.getEnum(ShippingInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1523138936) != eventProduct.getCheckoutStyle()) return false;

                                            // Review statistics of the product: presence must
                                            // agree, then average rating, rating distribution and
                                            // review count are compared.
                                            Object reviewStatsCached = productNode3.getCachedValue(643988486, productNodeClass);
                                            ReviewStatisticsNode reviewStatsNode = null;
                                            if (reviewStatsCached != null) {
                                                if (reviewStatsCached == NullSentinel.INSTANCE) reviewStatsCached = null;
                                            } else {
                                                TreeNode4 reviewStatsTree = productNode3.getTree(643988486);
                                                if (reviewStatsTree != null) reviewStatsNode = new ReviewStatisticsNode(null, reviewStatsTree);
                                                reviewStatsCached = reviewStatsNode;
                                                productNode3.putCachedValue(productNodeClass, reviewStatsNode, 643988486);
                                            }

                                            ModelBase4 reviewStatsModel = (ModelBase4) reviewStatsCached;
                                            CommerceReviewStatisticsDictIntf reviewStats = eventProduct.getReviewStatistics();
                                            if (reviewStatsModel == null) {
                                                if (reviewStats != null) return false;
                                            } else {
                                                if (reviewStats == null) return false;

                                                TreeNode4 reviewStatsTree2 = reviewStatsModel.node;
                                                if (!Checks.areDoublesEqual(reviewStatsTree2.getDouble(2031429119), reviewStats.getAverageRating())) return false;
                                                // The rating distribution is read as a whole enum
                                                // list and compared with the incoming list in a
                                                // single areEqual call, with no zipping.
                                                if (!Checks.areEqual(reviewStatsTree2.getEnumList(StringNormalizer.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -316248257), reviewStats.getRatingDistribution())) return false;
                                                if (!Checks.areEqual(reviewStatsTree2.getInt(-807286424), reviewStats.getReviewCount())) return false;
                                            }

                                            // Six product strings: compound id, three price forms,
                                            // custom label and description.
                                            if (!Checks.areEqual(productNode3.getString(601238911), eventProduct.getCompoundProductId())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-1711795453), eventProduct.getCurrentPrice())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-97885932), eventProduct.getCurrentPriceAmount())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-575829837), eventProduct.getCurrentPriceStripped())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-1840544998), eventProduct.getCustomLabel())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-1724546052), eventProduct.getDescription())) return false;

                                            // Discounts are an object wrapping a list of discount
                                            // entries. Its presence is tested first, then the list
                                            // rule applies.
                                            Object discountsCached = productNode3.getCachedValue(-1513590994, productNodeClass);
                                            DiscountsNode discountNode1 = null;
                                            if (discountsCached != null) {
                                                if (discountsCached == NullSentinel.INSTANCE) discountsCached = null;
                                            } else {
                                                TreeNode4 discountTree = productNode3.getTree(-1513590994);
                                                if (discountTree != null) discountNode1 = new DiscountsNode(null, discountTree);
                                                discountsCached = discountNode1;
                                                productNode3.putCachedValue(productNodeClass, discountNode1, -1513590994);
                                            }

                                            ModelBase4 discountInfoModel = (ModelBase4) discountsCached;
                                            ProductDiscountsDict discountData1 = eventProduct.getDiscounts();
                                            if (discountInfoModel == null) {
                                                if (discountData1 != null) return false;
                                            } else {
                                                if (discountData1 == null) return false;

                                                TreeNode4 discountTree2 = discountInfoModel.node;
                                                Class discountClass = discountInfoModel.getClass();
                                                Object discountCachedList = discountTree2.getCachedValue(-121228462, discountClass);
                                                if (discountCachedList != null) {
                                                    if (discountCachedList == NullSentinel.INSTANCE) discountCachedList = null;
                                                } else {
                                                    AbstractCollection discountNodes = discountTree2.getTreeList(-121228462);
                                                    if (discountNodes != null) {
                                                        AbstractCollection discountList = ListFactory2.newArrayListFor(discountNodes);
                                                        for (Iterator discountIt = discountNodes.iterator(); discountIt.hasNext(); ) {
                                                            TreeNode4 raw = ParcelObjectReader.nextTreeNode(discountIt, 0);
                                                            discountList.add(new DiscountInformationNode(null, raw));
                                                        }
                                                        discountCachedList = ImmutableList.copyOf(discountList);
                                                    } else {
                                                        discountCachedList = null;
                                                    }
                                                    discountTree2.putCachedValue(discountClass, discountCachedList, -121228462);
                                                }

                                                // Frozen DiscountInformationNode list, or null when
                                                // the stored discounts object has no entries.
                                                AbstractCollection cachedDiscounts = (AbstractCollection) discountCachedList;
                                                List discountItems = discountData1.getDiscountInformation();

                                                if (cachedDiscounts == null) {
                                                    if (discountItems != null) return false;
                                                } else if (discountItems == null || cachedDiscounts.size() != discountItems.size()) {
                                                    return false;
                                                } else {
                                                    ArrayList discountPairs = ListUtils4.zipLists(cachedDiscounts, discountItems);
                                                    if (!(discountPairs instanceof Collection) || !discountPairs.isEmpty()) {
                                                        Iterator discIter = discountPairs.iterator();
                                                        while (discIter.hasNext()) {
                                                            Pair2 discountPair = ObjectHelpers.nextPair(discIter);
                                                            Object discPair = discountPair.first;
                                                            ProductDiscountInformationDict discItem = (ProductDiscountInformationDict) discountPair.second;

                                                            TreeNode4 discModel = ((ModelBase4) discPair).node;
                                                            // Each discount is compared on code, description,
                                                            // required id, name and terms text, in that order.
                                                            if (!Checks.areEqual(discModel.getString(-815905284), discItem.getCode())) return false;
                                                            if (!Checks.areEqual(discModel.getString(-1724546052), discItem.getDescription())) return false;
                                                            if (!Checks.areEqual(ViewUtils.requireId(discModel), discItem.getId())) return false;
                                                            if (!Checks.areEqual(discModel.getString(3373707), discItem.getName())) return false;
                                                            if (!Checks.areEqual(discModel.getString(-1137266314), discItem.getTermsText())) return false;
                                                        }
                                                    }
                                                }
                                            }

                                            // External URL, full price in three forms, and the
                                            // variants, saved-by-viewer and eligibility flags.
                                            if (!Checks.areEqual(productNode3.getString(-1385596165), eventProduct.getExternalUrl())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-450506855), eventProduct.getFullPrice())) return false;
                                            if (!Checks.areEqual(productNode3.getString(1833004990), eventProduct.getFullPriceAmount())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-415525667), eventProduct.getFullPriceStripped())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(45804691), eventProduct.hasVariants())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(-971305057), eventProduct.hasViewerSaved())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(-1699805941), eventProduct.isEligible())) return false;

                                            // Image quality metadata holds two score lists, each
                                            // compared with the list rule.
                                            Object imageQualityCached = productNode3.getCachedValue(1647498451, productNodeClass);
                                            ImageQualityNode imageQualityNode = null;
                                            if (imageQualityCached != null) {
                                                if (imageQualityCached == NullSentinel.INSTANCE) imageQualityCached = null;
                                            } else {
                                                TreeNode4 imageQualityTree = productNode3.getTree(1647498451);
                                                if (imageQualityTree != null) imageQualityNode = new ImageQualityNode(null, imageQualityTree);
                                                imageQualityCached = imageQualityNode;
                                                productNode3.putCachedValue(productNodeClass, imageQualityNode, 1647498451);
                                            }

                                            ModelBase4 imageQualityModel = (ModelBase4) imageQualityCached;
                                            ImageQualityMetadataDictIntf imageQualityMetadata = eventProduct.getImageQualityMetadata();
                                            if (imageQualityModel == null) {
                                                if (imageQualityMetadata != null) return false;
                                            } else {
                                                if (imageQualityMetadata == null) return false;

                                                TreeNode4 imageQualityTree2 = imageQualityModel.node;
                                                Class imageQualityClass = imageQualityModel.getClass();
                                                Object iqDimensionsCached = imageQualityTree2.getCachedValue(2123064468, imageQualityClass);
                                                if (iqDimensionsCached != null) {
                                                    if (iqDimensionsCached == NullSentinel.INSTANCE) iqDimensionsCached = null;
                                                } else {
                                                    AbstractCollection dimensions = imageQualityTree2.getTreeList(2123064468);
                                                    if (dimensions != null) {
                                                        AbstractCollection dimensionList = ListFactory2.newArrayListFor(dimensions);
                                                        for (Iterator dimensionIt = dimensions.iterator(); dimensionIt.hasNext(); ) {
                                                            TreeNode4 raw = ParcelObjectReader.nextTreeNode(dimensionIt, 0);
                                                            dimensionList.add(new ImageQualityScoreNode(null, raw));
                                                        }
                                                        iqDimensionsCached = ImmutableList.copyOf(dimensionList);
                                                    } else {
                                                        iqDimensionsCached = null;
                                                    }
                                                    imageQualityTree2.putCachedValue(imageQualityClass, iqDimensionsCached, 2123064468);
                                                }

                                                AbstractCollection cachedDimensions = (AbstractCollection) iqDimensionsCached;
                                                // The first stored list is paired with the incoming
                                                // global scores. Each pair compares its id and its
                                                // double score.
                                                List dimensionsData = imageQualityMetadata.getGlobalScores();
                                                if (cachedDimensions == null) {
                                                    if (dimensionsData != null) return false;
                                                } else if (dimensionsData == null || cachedDimensions.size() != dimensionsData.size()) {
                                                    return false;
                                                } else {
                                                    ArrayList dimensionPairs = ListUtils4.zipLists(cachedDimensions, dimensionsData);
                                                    if (!(dimensionPairs instanceof Collection) || !dimensionPairs.isEmpty()) {
                                                        Iterator dimIter = dimensionPairs.iterator();
                                                        while (dimIter.hasNext()) {
                                                            Pair2 dimPair = ObjectHelpers.nextPair(dimIter);
                                                            Object dimPairObj = dimPair.first;
                                                            ImageQualityMetadataScoresDict dimItem = (ImageQualityMetadataScoresDict) dimPair.second;

                                                            TreeNode4 dimModel = ((ModelBase4) dimPairObj).node;
                                                            if (!Checks.areEqual(SerializationHelpers.readId(dimModel), dimItem.getId())) return false;
                                                            if (!Checks.areDoublesEqual(dimModel.getDouble(109264530), dimItem.getScore())) return false;
                                                        }
                                                    }
                                                }

                                                // The second stored list, under its own key, is
                                                // paired with the incoming local scores.
                                                Object iqScoresCached = imageQualityTree2.getCachedValue(-1612186760, imageQualityClass);
                                                if (iqScoresCached != null) {
                                                    if (iqScoresCached == NullSentinel.INSTANCE) iqScoresCached = null;
                                                } else {
                                                    AbstractCollection scores = imageQualityTree2.getTreeList(-1612186760);
                                                    if (scores != null) {
                                                        AbstractCollection scoreList = ListFactory2.newArrayListFor(scores);
                                                        for (Iterator scoreIt = scores.iterator(); scoreIt.hasNext(); ) {
                                                            TreeNode4 raw = ParcelObjectReader.nextTreeNode(scoreIt, 0);
                                                            scoreList.add(new SecondaryImageQualityScoreNode(null, raw));
                                                        }
                                                        iqScoresCached = ImmutableList.copyOf(scoreList);
                                                    } else {
                                                        iqScoresCached = null;
                                                    }
                                                    imageQualityTree2.putCachedValue(imageQualityClass, iqScoresCached, -1612186760);
                                                }

                                                AbstractCollection cachedScores = (AbstractCollection) iqScoresCached;
                                                // Same list rule and per-item fields as the global
                                                // scores, so one mismatched local score fails the
                                                // whole comparison.
                                                List scoresData = imageQualityMetadata.getLocalScores();
                                                if (cachedScores == null) {
                                                    if (scoresData != null) return false;
                                                } else if (scoresData == null || cachedScores.size() != scoresData.size()) {
                                                    return false;
                                                } else {
                                                    ArrayList scorePairs = ListUtils4.zipLists(cachedScores, scoresData);
                                                    if (!(scorePairs instanceof Collection) || !scorePairs.isEmpty()) {
                                                        Iterator scoreIter = scorePairs.iterator();
                                                        while (scoreIter.hasNext()) {
                                                            Pair2 scorePair = ObjectHelpers.nextPair(scoreIter);
                                                            Object scorePairObj = scorePair.first;
                                                            ImageQualityMetadataScoresDict scoreItem = (ImageQualityMetadataScoresDict) scorePair.second;

                                                            TreeNode4 scoreModel = ((ModelBase4) scorePairObj).node;
                                                            if (!Checks.areEqual(SerializationHelpers.readId(scoreModel), scoreItem.getId())) return false;
                                                            if (!Checks.areDoublesEqual(scoreModel.getDouble(109264530), scoreItem.getScore())) return false;
                                                        }
                                                    }
                                                }
                                            }

                                            // Inventory id and quantity (a long), checkout-enabled
                                            // flag and five status flags for the product.
                                            if (!Checks.areEqual(productNode3.getString(-2101995259), eventProduct.getInventoryId())) return false;
                                            if (!Checks.areEqual(productNode3.getLong(-2095434588), eventProduct.getInventoryQuantity())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(354229288), eventProduct.isCheckoutEnabled())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(-467471393), eventProduct.isInStock())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(1102352385), eventProduct.isLaunched())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(-752841999), eventProduct.isOnSale())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(-1995945578), eventProduct.isPreorder())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(-1067277257), eventProduct.isSaved())) return false;

                                            // Loyalty info: presence must agree, then eligibility
                                            // and loyalty text are compared.
                                            Object loyaltyCached = productNode3.getCachedValue(301470983, productNodeClass);
                                            LoyaltyInfoNode loyaltyNode = null;
                                            if (loyaltyCached != null) {
                                                if (loyaltyCached == NullSentinel.INSTANCE) loyaltyCached = null;
                                            } else {
                                                TreeNode4 loyaltyTree = productNode3.getTree(301470983);
                                                if (loyaltyTree != null) loyaltyNode = new LoyaltyInfoNode(null, loyaltyTree);
                                                loyaltyCached = loyaltyNode;
                                                productNode3.putCachedValue(productNodeClass, loyaltyNode, 301470983);
                                            }

                                            ModelBase4 loyaltyModel = (ModelBase4) loyaltyCached;
                                            LoyaltyToplineInfoDict loyaltyInfo = eventProduct.getLoyaltyInfo();
                                            if (loyaltyModel == null) {
                                                if (loyaltyInfo != null) return false;
                                            } else {
                                                if (loyaltyInfo == null) return false;
                                                TreeNode4 loyaltyTree2 = loyaltyModel.node;
                                                if (!Checks.areEqual(loyaltyTree2.getBoolean(1119895441), loyaltyInfo.isEligible())) return false;
                                                if (!Checks.areEqual(loyaltyTree2.getString(1345320293), loyaltyInfo.getLoyaltyText())) return false;
                                            }

                                            // Main image of the product, read through the lazy
                                            // cache.
                                            Object mainImageCached = productNode3.getCachedValue(798171989, productNodeClass);
                                            MainImageNode mainImageNode = null;
                                            if (mainImageCached != null) {
                                                if (mainImageCached == NullSentinel.INSTANCE) mainImageCached = null;
                                            } else {
                                                TreeNode4 configTree = productNode3.getTree(798171989);
                                                if (configTree != null) mainImageNode = new MainImageNode(null, configTree);
                                                mainImageCached = mainImageNode;
                                                productNode3.putCachedValue(productNodeClass, mainImageNode, 798171989);
                                            }

                                            ModelBase4 mainImageModel = (ModelBase4) mainImageCached;
                                            ProductImageHolder mainImageHolder;
                                            if (mainImageModel != null) {
                                                // Reinterprets the image node under the product
                                                // image schema key, which the thumbnail and product
                                                // image list also use, and guards against a null
                                                // result before wrapping it.
                                                TreeNode4 configModelTree = mainImageModel.node.reinterpret(1206028803);
                                                Checks.requireNonNull(configModelTree);
                                                SchemaConfig mainImageSchema = CollectionUtils4.createConfig("itas-android", 1206028803);
                                                mainImageHolder = new ProductImageHolder(mainImageSchema, configModelTree);
                                            } else {
                                                mainImageHolder = null;
                                            }

                                            // The main image follows the same rule as the cover
                                            // image: presence must agree, then image info and
                                            // holder must both match.
                                            ProductImageContainer productImageContainer1 = eventProduct.getMainImage();
                                            if (mainImageHolder == null) {
                                                if (productImageContainer1 != null) return false;
                                            } else {
                                                if (productImageContainer1 == null
                                                        || !UpcomingEventImageUtil.matchesContainer(mainImageHolder.getImageInfo(), productImageContainer1)
                                                        || !ProductImageContainer.matchesHolder(mainImageHolder, productImageContainer1)) {
                                                    return false;
                                                }
                                            }

                                            // Main image id is compared as a plain string,
                                            // separately from the image object itself.
                                            if (!Checks.areEqual(productNode3.getString(1402868293), eventProduct.getMainImageId())) return false;
                                            // Product merchant presence is compared before its
                                            // five fields: id, username, profile picture, full
                                            // name and verified flag.
                                            if (Nullness.isPresent(parsedProductConfig.getMerchant()) != Nullness.isPresent(eventProduct.getMerchant())) return false;

                                            ProductMerchantNode productMerchant = parsedProductConfig.getMerchant();
                                            String productAccountUserId = productMerchant != null ? TreeNode4.getIdOf(productMerchant) : null;
                                            LinkedAccount eventProductAccountInfo = eventProduct.getMerchant();
                                            String eventProductAccountId = eventProductAccountInfo != null ? eventProductAccountInfo.getAccountId() : null;
                                            if (!Checks.areEqual(productAccountUserId, eventProductAccountId)) return false;

                                            ModelBase4 productMerchant2 = parsedProductConfig.getMerchant();
                                            String productAccountUsername = productMerchant2 != null ? productMerchant2.node.getString(-265713450) : null;
                                            LinkedAccount eventProductAccountInfo2 = eventProduct.getMerchant();
                                            String eventProductAccountUsername = eventProductAccountInfo2 != null ? eventProductAccountInfo2.info.username : null;
                                            if (!Checks.areEqual(productAccountUsername, eventProductAccountUsername)) return false;

                                            ModelBase4 productMerchant3 = parsedProductConfig.getMerchant();
                                            String productAccountProfilePicUrl = productMerchant3 != null ? productMerchant3.node.getString(1782139044) : null;
                                            LinkedAccount eventProductAccountInfo3 = eventProduct.getMerchant();
                                            String eventProductAccountProfilePicUrl = null;
                                            if (eventProductAccountInfo3 != null) {
                                                ImageUrl eventProductImageUrl = eventProductAccountInfo3.info.profilePicUrl;
                                                if (eventProductImageUrl != null) eventProductAccountProfilePicUrl = eventProductImageUrl.getUrl();
                                            }
                                            if (!Checks.areEqual(productAccountProfilePicUrl, eventProductAccountProfilePicUrl)) return false;

                                            // Full name comes from the account info, with null on
                                            // the incoming side when there is no merchant.
                                            ModelBase4 productMerchant4 = parsedProductConfig.getMerchant();
                                            String productAccountFullName = productMerchant4 != null ? productMerchant4.node.getString(-1677176261) : null;
                                            LinkedAccount eventProductAccountInfo4 = eventProduct.getMerchant();
                                            if (!Checks.areEqual(productAccountFullName, eventProductAccountInfo4 != null ? eventProductAccountInfo4.info.fullName : null)) return false;

                                            // The verified flag is compared as a Boolean on both
                                            // sides, so a missing merchant yields null on each
                                            // side.
                                            ModelBase4 productMerchant5 = parsedProductConfig.getMerchant();
                                            Boolean productAccountIsVerified = productMerchant5 != null ? productMerchant5.node.getBoolean(1565553213) : null;
                                            LinkedAccount eventProductAccountInfo5 = eventProduct.getMerchant();
                                            Boolean eventProductAccountIsVerified = eventProductAccountInfo5 != null ? eventProductAccountInfo5.info.isVerified : null;
                                            if (!Checks.areEqual(productAccountIsVerified, eventProductAccountIsVerified)) return false;

                                            // Name, new-arrival flag, appeal text and product
                                            // code.
                                            if (!Checks.areEqual(productNode3.getString(3373707), eventProduct.getName())) return false;
                                            if (!Checks.areEqual(productNode3.getBoolean(666790414), eventProduct.isNewArrival())) return false;
                                            if (!Checks.areEqual(productNode3.getString(802585392), eventProduct.getProductAppealText())) return false;
                                            if (!Checks.areEqual(productNode3.getString(106934601), eventProduct.getProductCode())) return false;

                                            // The stored string is converted through
                                            // VariantOptionInfo.BY_NAME: an unknown name becomes
                                            // UNRECOGNIZED and a missing name becomes null.
                                            String productTypeStr = productNode3.getString(-593451687);
                                            Object productVariantInfo;
                                            if (productTypeStr != null) {
                                                productVariantInfo = VariantOptionInfo.BY_NAME.get(productTypeStr);
                                                if (productVariantInfo == null) productVariantInfo = VariantOptionInfo.UNRECOGNIZED;
                                            } else {
                                                productVariantInfo = null;
                                            }
                                            // Compared by identity with getProductReviewStatus. A
                                            // stored name missing from BY_NAME matches only an
                                            // incoming UNRECOGNIZED.
                                            if (productVariantInfo != eventProduct.getProductReviewStatus()) return false;

                                            // Stock status enum and product id follow.
                                            if (productNode3.getEnum(StockInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 962104859) != eventProduct.getStockStatus()) return false;

                                            if (!Checks.areEqual(productNode3.getString(1753008747), eventProduct.getProductId())) return false;

                                            // Product images are a list of image nodes, frozen on
                                            // the first read like the other lists.
                                            Object productImagesCached = productNode3.getCachedValue(-275245112, productNodeClass);
                                            if (productImagesCached != null) {
                                                if (productImagesCached == NullSentinel.INSTANCE) productImagesCached = null;
                                            } else {
                                                AbstractCollection productImages = productNode3.getTreeList(-275245112);
                                                if (productImages != null) {
                                                    AbstractCollection productImageList = ListFactory2.newArrayListFor(productImages);
                                                    for (Iterator imageIt = productImages.iterator(); imageIt.hasNext(); ) {
                                                        TreeNode4 raw = ParcelObjectReader.nextTreeNode(imageIt, 0);
                                                        productImageList.add(new ProductImageNode(null, raw));
                                                    }
                                                    productImagesCached = ImmutableList.copyOf(productImageList);
                                                } else {
                                                    productImagesCached = null;
                                                }
                                                productNode3.putCachedValue(productNodeClass, productImagesCached, -275245112);
                                            }

                                            AbstractCollection cachedProductImages = (AbstractCollection) productImagesCached;
                                            List productImageData = eventProduct.getProductImages();
                                            if (cachedProductImages == null) {
                                                if (productImageData != null) return false;
                                            } else if (productImageData == null || cachedProductImages.size() != productImageData.size()) {
                                                return false;
                                            } else {
                                                ArrayList imagePairs = ListUtils4.zipLists(cachedProductImages, productImageData);
                                                if (!(imagePairs instanceof Collection) || !imagePairs.isEmpty()) {
                                                    Iterator imageIter = imagePairs.iterator();
                                                    while (imageIter.hasNext()) {
                                                        Pair2 imagePair = ObjectHelpers.nextPair(imageIter);
                                                        Object imagePairObj = imagePair.first;
                                                        ProductImageContainer imageItem = (ProductImageContainer) imagePair.second;

                                                        // Each listed image is reinterpreted under the same
                                                        // product image schema key as the main image, and
                                                        // the result is guarded against null.
                                                        TreeNode4 imageModel = ((ModelBase4) imagePairObj).node.reinterpret(1206028803);
                                                        Checks.requireNonNull(imageModel);
                                                        SchemaConfig imageSchema = CollectionUtils4.createConfig("itas-android", 1206028803);
                                                        ProductImageHolder imageItemModel = new ProductImageHolder(imageSchema, imageModel);
                                                        // A null incoming image fails at once. Otherwise
                                                        // both the image info match and the holder match
                                                        // must succeed.
                                                        if (imageItem == null
                                                                || !UpcomingEventImageUtil.matchesContainer(imageItemModel.getImageInfo(), imageItem)
                                                                || !ProductImageContainer.matchesHolder(imageItemModel, imageItem)) {
                                                            return false;
                                                        }
                                                    }
                                                }
                                            }

                                            // Retailer id and sale price.
                                            if (!Checks.areEqual(productNode3.getString(-1889567899), eventProduct.getRetailerId())) return false;
                                            if (!Checks.areEqual(productNode3.getString(-1432108342), eventProduct.getSalePrice())) return false;

                                            // The second stored name is also converted through
                                            // VariantOptionInfo.BY_NAME, with the same unknown and
                                            // missing handling, then compared with
                                            // getReviewStatus.
                                            String reviewTypeStr = productNode3.getString(1206018745);
                                            Object reviewVariantInfo;
                                            if (reviewTypeStr != null) {
                                                reviewVariantInfo = VariantOptionInfo.BY_NAME.get(reviewTypeStr);
                                                if (reviewVariantInfo == null) reviewVariantInfo = VariantOptionInfo.UNRECOGNIZED;
                                            } else {
                                                reviewVariantInfo = null;
                                            }
                                            if (reviewVariantInfo != eventProduct.getReviewStatus()) return false;

                                            // Rich text blocks form a list. Each block carries a
                                            // type, a depth and an optional text-with-entities
                                            // object.
                                            Object textBlocksCached = productNode3.getCachedValue(30415085, productNodeClass);
                                            if (textBlocksCached != null) {
                                                if (textBlocksCached == NullSentinel.INSTANCE) textBlocksCached = null;
                                            } else {
                                                AbstractCollection textBlocks = productNode3.getTreeList(30415085);
                                                if (textBlocks != null) {
                                                    AbstractCollection textBlockList = ListFactory2.newArrayListFor(textBlocks);
                                                    for (Iterator blockIt = textBlocks.iterator(); blockIt.hasNext(); ) {
                                                        TreeNode4 raw = ParcelObjectReader.nextTreeNode(blockIt, 0);
                                                        textBlockList.add(new TextBlockNode(null, raw));
                                                    }
                                                    textBlocksCached = ImmutableList.copyOf(textBlockList);
                                                } else {
                                                    textBlocksCached = null;
                                                }
                                                productNode3.putCachedValue(productNodeClass, textBlocksCached, 30415085);
                                            }

                                            AbstractCollection cachedTextBlocks = (AbstractCollection) textBlocksCached;
                                            List textBlockData = eventProduct.getRichTextBlocks();
                                            if (cachedTextBlocks == null) {
                                                if (textBlockData != null) return false;
                                            } else if (textBlockData == null || cachedTextBlocks.size() != textBlockData.size()) {
                                                return false;
                                            } else {
                                                ArrayList blockPairs = ListUtils4.zipLists(cachedTextBlocks, textBlockData);
                                                if (!(blockPairs instanceof Collection) || !blockPairs.isEmpty()) {
                                                    Iterator blockIter = blockPairs.iterator();
                                                    while (blockIter.hasNext()) {
                                                        Pair2 blockPair = ObjectHelpers.nextPair(blockIter);
                                                        Object blockPairObj = blockPair.first;
                                                        TextWithEntitiesBlockDictIntf blockItem = (TextWithEntitiesBlockDictIntf) blockPair.second;

                                                        // The block wrapper provides both the node for field
                                                        // reads and the class for its own cache scope.
                                                        ModelBase4 blockModel = (ModelBase4) blockPairObj;
                                                        TreeNode4 blockModelNode = blockModel.node;
                                                        // Block type string and integer depth are compared
                                                        // before the text.
                                                        if (!Checks.areEqual(blockModelNode.getString(1286558636), blockItem.getBlockType())) return false;
                                                        if (!Checks.areEqual(blockModelNode.getInt(95472323), blockItem.getDepth())) return false;

                                                        Class blockModelClass = blockModel.getClass();
                                                        // The text-with-entities child of this block, cached
                                                        // under the block's class.
                                                        Object textEntitiesCached = blockModelNode.getCachedValue(1854819208, blockModelClass);
                                                        TextWithEntitiesNode textEntitiesNode = null;
                                                        if (textEntitiesCached != null) {
                                                            if (textEntitiesCached == NullSentinel.INSTANCE) textEntitiesCached = null;
                                                        } else {
                                                            TreeNode4 textEntitiesTree = blockModelNode.getTree(1854819208);
                                                            if (textEntitiesTree != null) textEntitiesNode = new TextWithEntitiesNode(null, textEntitiesTree);
                                                            textEntitiesCached = textEntitiesNode;
                                                            blockModelNode.putCachedValue(blockModelClass, textEntitiesNode, 1854819208);
                                                        }

                                                        ModelBase4 textEntitiesModel = (ModelBase4) textEntitiesCached;
                                                        TextWithEntitiesDictIntf textEntitiesData = blockItem.getTextWithEntities();
                                                        // When both sides lack text, the block is fully
                                                        // matched and continue skips to the next block.
                                                        if (textEntitiesModel == null) {
                                                            if (textEntitiesData != null) return false;
                                                            continue;
                                                        }
                                                        if (textEntitiesData == null) return false;

                                                        TreeNode4 textEntitiesTree2 = textEntitiesModel.node;
                                                        Class textEntitiesClass = textEntitiesModel.getClass();
                                                        // Color ranges are the first of three range lists
                                                        // under the text. Each follows the list rule.
                                                        Object colorRangesCached = textEntitiesTree2.getCachedValue(-1924319438, textEntitiesClass);
                                                        if (colorRangesCached != null) {
                                                            if (colorRangesCached == NullSentinel.INSTANCE) colorRangesCached = null;
                                                        } else {
                                                            AbstractCollection colorRanges = textEntitiesTree2.getTreeList(-1924319438);
                                                            if (colorRanges != null) {
                                                                AbstractCollection colorRangeList = ListFactory2.newArrayListFor(colorRanges);
                                                                for (Iterator colorIt = colorRanges.iterator(); colorIt.hasNext(); ) {
                                                                    TreeNode4 raw = ParcelObjectReader.nextTreeNode(colorIt, 0);
                                                                    colorRangeList.add(new ColorRangeNode(null, raw));
                                                                }
                                                                colorRangesCached = ImmutableList.copyOf(colorRangeList);
                                                            } else {
                                                                colorRangesCached = null;
                                                            }
                                                            textEntitiesTree2.putCachedValue(textEntitiesClass, colorRangesCached, -1924319438);
                                                        }

                                                        AbstractCollection cachedColorRanges = (AbstractCollection) colorRangesCached;
                                                        List colorRangesData = textEntitiesData.getColorRanges();
                                                        if (cachedColorRanges == null) {
                                                            if (colorRangesData != null) return false;
                                                        } else if (colorRangesData == null || cachedColorRanges.size() != colorRangesData.size()) {
                                                            return false;
                                                        } else {
                                                            ArrayList colorPairs = ListUtils4.zipLists(cachedColorRanges, colorRangesData);
                                                            if (!(colorPairs instanceof Collection) || !colorPairs.isEmpty()) {
                                                                Iterator colorIter = colorPairs.iterator();
                                                                while (colorIter.hasNext()) {
                                                                    Pair2 colorPair = ObjectHelpers.nextPair(colorIter);
                                                                    Object colorPairObj = colorPair.first;
                                                                    ColorAtTextRangeDictIntf colorItem = (ColorAtTextRangeDictIntf) colorPair.second;

                                                                    TreeNode4 colorModel = ((ModelBase4) colorPairObj).node;
                                                                    // Each color range is compared on color, dark-mode
                                                                    // color, length and offset. The length and offset
                                                                    // keys are shared with the inline style and entity
                                                                    // range lists.
                                                                    if (!Checks.areEqual(colorModel.getString(448685389), colorItem.getColor())) return false;
                                                                    if (!Checks.areEqual(colorModel.getString(-834172120), colorItem.getDarkModeColor())) return false;
                                                                    if (!Checks.areEqual(colorModel.getInt(-1106363674), colorItem.getLength())) return false;
                                                                    if (!Checks.areEqual(colorModel.getInt(-1019779949), colorItem.getOffset())) return false;
                                                                }
                                                            }
                                                        }

                                                        // Inline style ranges under the same text node.
                                                        Object inlineStylesCached = textEntitiesTree2.getCachedValue(-288113398, textEntitiesClass);
                                                        if (inlineStylesCached != null) {
                                                            if (inlineStylesCached == NullSentinel.INSTANCE) inlineStylesCached = null;
                                                        } else {
                                                            AbstractCollection inlineStyles = textEntitiesTree2.getTreeList(-288113398);
                                                            if (inlineStyles != null) {
                                                                AbstractCollection styleList = ListFactory2.newArrayListFor(inlineStyles);
                                                                for (Iterator styleIt = inlineStyles.iterator(); styleIt.hasNext(); ) {
                                                                    TreeNode4 raw = ParcelObjectReader.nextTreeNode(styleIt, 0);
                                                                    styleList.add(new InlineStyleNode(null, raw));
                                                                }
                                                                inlineStylesCached = ImmutableList.copyOf(styleList);
                                                            } else {
                                                                inlineStylesCached = null;
                                                            }
                                                            textEntitiesTree2.putCachedValue(textEntitiesClass, inlineStylesCached, -288113398);
                                                        }

                                                        AbstractCollection cachedInlineStyles = (AbstractCollection) inlineStylesCached;
                                                        List inlineStylesData = textEntitiesData.getInlineStyleRanges();
                                                        if (cachedInlineStyles == null) {
                                                            if (inlineStylesData != null) return false;
                                                        } else if (inlineStylesData == null || cachedInlineStyles.size() != inlineStylesData.size()) {
                                                            return false;
                                                        } else {
                                                            ArrayList stylePairs = ListUtils4.zipLists(cachedInlineStyles, inlineStylesData);
                                                            if (!(stylePairs instanceof Collection) || !stylePairs.isEmpty()) {
                                                                Iterator styleIter = stylePairs.iterator();
                                                                while (styleIter.hasNext()) {
                                                                    Pair2 stylePair = ObjectHelpers.nextPair(styleIter);
                                                                    Object stylePairObj = stylePair.first;
                                                                    InlineStyleAtRangeDictIntf styleItem = (InlineStyleAtRangeDictIntf) stylePair.second;

                                                                    TreeNode4 styleModel = ((ModelBase4) stylePairObj).node;
                                                                    // Each inline style is compared on its integer
                                                                    // style, length and offset.
                                                                    if (!Checks.areEqual(styleModel.getInt(728566923), styleItem.getInlineStyle())) return false;
                                                                    if (!Checks.areEqual(styleModel.getInt(-1106363674), styleItem.getLength())) return false;
                                                                    if (!Checks.areEqual(styleModel.getInt(-1019779949), styleItem.getOffset())) return false;
                                                                }
                                                            }
                                                        }

                                                        // Entity ranges, where each range may carry a linked
                                                        // entity.
                                                        Object rangesCached = textEntitiesTree2.getCachedValue(-938283306, textEntitiesClass);
                                                        if (rangesCached != null) {
                                                            if (rangesCached == NullSentinel.INSTANCE) rangesCached = null;
                                                        } else {
                                                            AbstractCollection ranges = textEntitiesTree2.getTreeList(-938283306);
                                                            if (ranges != null) {
                                                                AbstractCollection rangeList = ListFactory2.newArrayListFor(ranges);
                                                                for (Iterator rangeIt = ranges.iterator(); rangeIt.hasNext(); ) {
                                                                    TreeNode4 raw = ParcelObjectReader.nextTreeNode(rangeIt, 0);
                                                                    rangeList.add(new RangeNode(null, raw));
                                                                }
                                                                rangesCached = ImmutableList.copyOf(rangeList);
                                                            } else {
                                                                rangesCached = null;
                                                            }
                                                            textEntitiesTree2.putCachedValue(textEntitiesClass, rangesCached, -938283306);
                                                        }

                                                        AbstractCollection cachedRanges = (AbstractCollection) rangesCached;
                                                        List rangesData = textEntitiesData.getRanges();
                                                        if (cachedRanges == null) {
                                                            if (rangesData != null) return false;
                                                        } else if (rangesData == null || cachedRanges.size() != rangesData.size()) {
                                                            return false;
                                                        } else {
                                                            ArrayList rangePairs = ListUtils4.zipLists(cachedRanges, rangesData);
                                                            if (!(rangePairs instanceof Collection) || !rangePairs.isEmpty()) {
                                                                Iterator rangeIter = rangePairs.iterator();
                                                                while (rangeIter.hasNext()) {
                                                                    Pair2 rangePair = ObjectHelpers.nextPair(rangeIter);
                                                                    Object rangePairObj = rangePair.first;
                                                                    RangeIntf rangeItem = (RangeIntf) rangePair.second;

                                                                    ModelBase4 rangeModel = (ModelBase4) rangePairObj;
                                                                    TreeNode4 rangeModelNode = rangeModel.node;
                                                                    Class rangeModelClass = rangeModel.getClass();
                                                                    // The entity child is cached per range wrapper
                                                                    // class.
                                                                    Object entityCached = rangeModelNode.getCachedValue(-1298275357, rangeModelClass);
                                                                    EntityNode entityNode = null;
                                                                    if (entityCached != null) {
                                                                        if (entityCached == NullSentinel.INSTANCE) entityCached = null;
                                                                    } else {
                                                                        TreeNode4 entityTree = rangeModelNode.getTree(-1298275357);
                                                                        if (entityTree != null) entityNode = new EntityNode(null, entityTree);
                                                                        entityCached = entityNode;
                                                                        rangeModelNode.putCachedValue(rangeModelClass, entityNode, -1298275357);
                                                                    }

                                                                    ModelBase4 entityModel = (ModelBase4) entityCached;
                                                                    Entity linkEntity = rangeItem.getEntity();
                                                                    if (entityModel == null) {
                                                                        if (linkEntity != null) return false;
                                                                    } else {
                                                                        if (linkEntity == null) return false;
                                                                        TreeNode4 entityModelNode = entityModel.node;
                                                                        // An entity is compared on its id, required type
                                                                        // name and optional URL.
                                                                        if (!Checks.areEqual(SerializationHelpers.readId(entityModelNode), linkEntity.getId())) return false;
                                                                        if (!Checks.areEqual(entityModelNode.getRequiredString(-675554107), linkEntity.getTypeName())) return false;
                                                                        if (!Checks.areEqual(entityModelNode.getString(116079), linkEntity.getUrl())) return false;
                                                                    }

                                                                    if (!Checks.areEqual(rangeModelNode.getInt(-1106363674), rangeItem.getLength())) return false;
                                                                    if (!Checks.areEqual(rangeModelNode.getInt(-1019779949), rangeItem.getOffset())) return false;
                                                                }
                                                            }
                                                        }

                                                        // Plain text and its long version number are the
                                                        // last checks on the text, after all three range
                                                        // lists.
                                                        if (!Checks.areEqual(textEntitiesTree2.getString(3556653), textEntitiesData.getText())) return false;
                                                        if (!Checks.areEqual(textEntitiesTree2.getLong(55126294), textEntitiesData.getTextVersion())) return false;
                                                    }
                                                }
                                            }

                                            // Seller badge: presence must agree, then description,
                                            // name, level list and type are compared.
                                            Object badgeCached = productNode3.getCachedValue(15626979, productNodeClass);
                                            SellerBadgeNode badgeNode = null;
                                            if (badgeCached != null) {
                                                if (badgeCached == NullSentinel.INSTANCE) badgeCached = null;
                                            } else {
                                                TreeNode4 badgeTree = productNode3.getTree(15626979);
                                                if (badgeTree != null) badgeNode = new SellerBadgeNode(null, badgeTree);
                                                badgeCached = badgeNode;
                                                productNode3.putCachedValue(productNodeClass, badgeNode, 15626979);
                                            }

                                            ModelBase4 badgeModel = (ModelBase4) badgeCached;
                                            SellerBadgeDictIntf badgeData = eventProduct.getSellerBadge();
                                            if (badgeModel == null) {
                                                if (badgeData != null) return false;
                                            } else {
                                                if (badgeData == null) return false;

                                                TreeNode4 badgeTree2 = badgeModel.node;
                                                if (!Checks.areEqual(badgeTree2.getString(-1724546052), badgeData.getDescription())) return false;
                                                if (!Checks.areEqual(badgeTree2.getString(3373707), badgeData.getName())) return false;
                                                // Badge levels are compared as a whole enum list,
                                                // and the badge type as a single enum by identity.
                                                if (!Checks.areEqual(badgeTree2.getEnumList(BadgeLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1615615642), badgeData.getBadgeLevels())) return false;
                                                if (badgeTree2.getEnum(BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610) != badgeData.getType()) return false;
                                            }

                                            // The shipping kind is read as an enum, passing
                                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                                            Enum shippingKindValue = productNode3.getEnum(ShippingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1581109055);
                                            Object shippingVariantInfo;
                                            if (shippingKindValue != null) {
                                                // The enum's name is looked up in
                                                // ShippingOptions.BY_NAME, with UNRECOGNIZED for
                                                // unknown names. The null branch applies only if
                                                // getEnum itself returns null.
                                                String shippingTypeStr = shippingKindValue.toString();
                                                shippingVariantInfo = ShippingOptions.BY_NAME.get(shippingTypeStr);
                                                if (shippingVariantInfo == null) shippingVariantInfo = ShippingOptions.UNRECOGNIZED;
                                            } else {
                                                shippingVariantInfo = null;
                                            }
                                            if (shippingVariantInfo != eventProduct.getShippingOption()) return false;

                                            // Shipping days (an int) and tax status (an enum)
                                            // follow.
                                            if (!Checks.areEqual(productNode3.getInt(-113072286), eventProduct.getShippingDays())) return false;

                                            if (productNode3.getEnum(TaxInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1754825644) != eventProduct.getTaxStatus()) return false;

                                            // The thumbnail follows the same reinterpret, wrap and
                                            // match steps as the main image.
                                            Object thumbnailCached = productNode3.getCachedValue(2074606664, productNodeClass);
                                            ThumbnailImageNode thumbnailNode = null;
                                            if (thumbnailCached != null) {
                                                if (thumbnailCached == NullSentinel.INSTANCE) thumbnailCached = null;
                                            } else {
                                                TreeNode4 thumbnailTree = productNode3.getTree(2074606664);
                                                if (thumbnailTree != null) thumbnailNode = new ThumbnailImageNode(null, thumbnailTree);
                                                thumbnailCached = thumbnailNode;
                                                productNode3.putCachedValue(productNodeClass, thumbnailNode, 2074606664);
                                            }

                                            ModelBase4 thumbnailModel = (ModelBase4) thumbnailCached;
                                            ProductImageHolder thumbnailHolder = null;
                                            if (thumbnailModel != null) {
                                                TreeNode4 thumbnailModelTree = thumbnailModel.node.reinterpret(1206028803);
                                                Checks.requireNonNull(thumbnailModelTree);
                                                SchemaConfig thumbnailSchema = CollectionUtils4.createConfig("itas-android", 1206028803);
                                                thumbnailHolder = new ProductImageHolder(thumbnailSchema, thumbnailModelTree);
                                            }

                                            ProductImageContainer thumbnailContainer = eventProduct.getThumbnailImage();
                                            if (thumbnailHolder == null) {
                                                if (thumbnailContainer != null) return false;
                                            } else {
                                                if (thumbnailContainer == null
                                                        || !UpcomingEventImageUtil.matchesContainer(thumbnailHolder.getImageInfo(), thumbnailContainer)
                                                        || !ProductImageContainer.matchesHolder(thumbnailHolder, thumbnailContainer)) {
                                                    return false;
                                                }
                                            }

                                            // Unit price is a plain string.
                                            if (!Checks.areEqual(productNode3.getString(-1599733110), eventProduct.getUnitPrice())) return false;

                                            // Untaggable reason: presence must agree, then action
                                            // link, description, help link, taggability state and
                                            // title are compared.
                                            Object untaggableReasonCached = productNode3.getCachedValue(119971555, productNodeClass);
                                            UntaggableReasonNode untaggableReasonNode = null;
                                            if (untaggableReasonCached != null) {
                                                if (untaggableReasonCached == NullSentinel.INSTANCE) untaggableReasonCached = null;
                                            } else {
                                                TreeNode4 untaggableReasonTree = productNode3.getTree(119971555);
                                                if (untaggableReasonTree != null) untaggableReasonNode = new UntaggableReasonNode(null, untaggableReasonTree);
                                                untaggableReasonCached = untaggableReasonNode;
                                                productNode3.putCachedValue(productNodeClass, untaggableReasonNode, 119971555);
                                            }

                                            ModelBase4 untaggableReasonModel = (ModelBase4) untaggableReasonCached;
                                            UntaggableReasonIntf untaggableReasonData = eventProduct.getUntaggableReason();
                                            if (untaggableReasonModel == null) {
                                                if (untaggableReasonData != null) return false;
                                            } else {
                                                if (untaggableReasonData == null) return false;

                                                TreeNode4 untaggableReasonTree2 = untaggableReasonModel.node;
                                                Class untaggableReasonTreeClass = untaggableReasonModel.getClass();
                                                Object untaggableReasonLinkCached = untaggableReasonTree2.getCachedValue(-1422950858, untaggableReasonTreeClass);
                                                UntaggableReasonLinkNode untaggableReasonLinkNode = null;
                                                if (untaggableReasonLinkCached != null) {
                                                    if (untaggableReasonLinkCached == NullSentinel.INSTANCE) untaggableReasonLinkCached = null;
                                                } else {
                                                    TreeNode4 untaggableReasonLinkTree = untaggableReasonTree2.getTree(-1422950858);
                                                    if (untaggableReasonLinkTree != null) untaggableReasonLinkNode = new UntaggableReasonLinkNode(null, untaggableReasonLinkTree);
                                                    untaggableReasonLinkCached = untaggableReasonLinkNode;
                                                    untaggableReasonTree2.putCachedValue(untaggableReasonTreeClass, untaggableReasonLinkNode, -1422950858);
                                                }

                                                ModelBase4 untaggableReasonLinkModel = (ModelBase4) untaggableReasonLinkCached;
                                                // Action link presence must agree. When present,
                                                // text and URL are required strings.
                                                LinkWithText untaggableReasonLink = untaggableReasonData.getActionLink();
                                                if (untaggableReasonLinkModel == null) {
                                                    if (untaggableReasonLink != null) return false;
                                                } else {
                                                    if (untaggableReasonLink == null) return false;

                                                    TreeNode4 untaggableReasonLinkTree2 = untaggableReasonLinkModel.node;
                                                    // Link text and URL use the same keys as the help
                                                    // link below.
                                                    if (!Checks.areEqual(untaggableReasonLinkTree2.getRequiredString(3556653), untaggableReasonLink.getText())) return false;
                                                    if (!Checks.areEqual(untaggableReasonLinkTree2.getRequiredString(116079), untaggableReasonLink.getUrl())) return false;
                                                }

                                                if (!Checks.areEqual(untaggableReasonTree2.getString(-1724546052), untaggableReasonData.getDescription())) return false;

                                                // Help link, compared with the same shape as the
                                                // action link.
                                                Object helpLinkCached = untaggableReasonTree2.getCachedValue(1297152568, untaggableReasonTreeClass);
                                                UntaggableReasonHelpLinkNode helpLinkNode = null;
                                                if (helpLinkCached != null) {
                                                    if (helpLinkCached == NullSentinel.INSTANCE) helpLinkCached = null;
                                                } else {
                                                    TreeNode4 helpLinkTree = untaggableReasonTree2.getTree(1297152568);
                                                    if (helpLinkTree != null) helpLinkNode = new UntaggableReasonHelpLinkNode(null, helpLinkTree);
                                                    helpLinkCached = helpLinkNode;
                                                    untaggableReasonTree2.putCachedValue(untaggableReasonTreeClass, helpLinkNode, 1297152568);
                                                }

                                                ModelBase4 helpLinkModel = (ModelBase4) helpLinkCached;
                                                LinkWithText helpLink = untaggableReasonData.getHelpLink();
                                                if (helpLinkModel == null) {
                                                    if (helpLink != null) return false;
                                                } else {
                                                    if (helpLink == null) return false;

                                                    TreeNode4 helpLinkTree2 = helpLinkModel.node;
                                                    if (!Checks.areEqual(helpLinkTree2.getRequiredString(3556653), helpLink.getText())) return false;
                                                    if (!Checks.areEqual(helpLinkTree2.getRequiredString(116079), helpLink.getUrl())) return false;
                                                }

                                                // Taggability state enum and title finish the
                                                // untaggable reason.
                                                if (untaggableReasonTree2.getEnum(UntaggableKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 180641359) != untaggableReasonData.getTaggabilityState()) return false;

                                                if (!Checks.areEqual(untaggableReasonTree2.getString(110371416), untaggableReasonData.getTitle())) return false;
                                            }

                                            // Variant values are the last product list.
                                            Object variantValuesCached = productNode3.getCachedValue(-1033709028, productNodeClass);
                                            if (variantValuesCached != null) {
                                                if (variantValuesCached == NullSentinel.INSTANCE) variantValuesCached = null;
                                            } else {
                                                AbstractCollection variantValues = productNode3.getTreeList(-1033709028);
                                                if (variantValues != null) {
                                                    AbstractCollection variantValueList = ListFactory2.newArrayListFor(variantValues);
                                                    for (Iterator variantIt = variantValues.iterator(); variantIt.hasNext(); ) {
                                                        TreeNode4 raw = ParcelObjectReader.nextTreeNode(variantIt, 0);
                                                        variantValueList.add(new VariantValueNode(null, raw));
                                                    }
                                                    variantValuesCached = ImmutableList.copyOf(variantValueList);
                                                } else {
                                                    variantValuesCached = null;
                                                }
                                                productNode3.putCachedValue(productNodeClass, variantValuesCached, -1033709028);
                                            }

                                            AbstractCollection cachedVariantValues = (AbstractCollection) variantValuesCached;
                                            List variantValueData = eventProduct.getVariantValues();
                                            if (cachedVariantValues == null) {
                                                if (variantValueData != null) return false;
                                            } else if (variantValueData == null || cachedVariantValues.size() != variantValueData.size()) {
                                                return false;
                                            } else {
                                                ArrayList variantValuePairs = ListUtils4.zipLists(cachedVariantValues, variantValueData);
                                                if (!(variantValuePairs instanceof Collection) || !variantValuePairs.isEmpty()) {
                                                    Iterator variantValueIter = variantValuePairs.iterator();
                                                    while (variantValueIter.hasNext()) {
                                                        Pair2 variantValuePair = ObjectHelpers.nextPair(variantValueIter);
                                                        Object variantValuePairObj = variantValuePair.first;
                                                        ProductVariantPossibleValueDictIntf variantValueItem = (ProductVariantPossibleValueDictIntf) variantValuePair.second;

                                                        TreeNode4 variantValueModel = ((ModelBase4) variantValuePairObj).node;
                                                        // Each value is compared on required id, preselected
                                                        // flag, name and value, optional price label, and
                                                        // required visual style.
                                                        if (!Checks.areEqual(ViewUtils.requireId(variantValueModel), variantValueItem.getId())) return false;
                                                        if (variantValueModel.getRequiredBoolean(1451773609) != variantValueItem.isPreselected()) return false;
                                                        if (!Checks.areEqual(variantValueModel.getRequiredString(3373707), variantValueItem.getName())) return false;
                                                        if (!Checks.areEqual(variantValueModel.getString(-378265047), variantValueItem.getPriceLabel())) return false;
                                                        if (!Checks.areEqual(variantValueModel.getRequiredString(111972721), variantValueItem.getValue())) return false;
                                                        if (variantValueModel.getRequiredEnum(VariantValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1947113458) != variantValueItem.getVisualStyle()) return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Back at the event level: the event's media child, read through the lazy
                    // cache. This runs only when both event objects are present.
                    Object eventMediaCached = eventHolderNode.getCachedValue(103772132, eventHolderClass);
                    EventMediaNode eventMediaHolder = null;
                    if (eventMediaCached != null) {
                        if (eventMediaCached == NullSentinel.INSTANCE) eventMediaCached = null;
                    } else {
                        TreeNode4 mediaTree = eventHolderNode.getTree(103772132);
                        if (mediaTree != null) eventMediaHolder = new EventMediaNode(null, mediaTree);
                        eventMediaCached = eventMediaHolder;
                        eventHolderNode.putCachedValue(eventHolderClass, eventMediaHolder, 103772132);
                    }
                    ModelBase4 eventMediaModel = (ModelBase4) eventMediaCached;
                    if (eventMediaModel != null) {
                        // Reinterprets the media node under the media schema key and wraps it as a
                        // MediaNode. The same key is used for the sticker's own media below.
                        TreeNode4 mediaTree2 = eventMediaModel.node.reinterpret(-1263262732);
                        eventMediaNode = new MediaNode(mediaTree2);
                    }
                    // matchesMedia compares the incoming event's media with the stored media node,
                    // either of which may be null.
                    if (!UpcomingEventImageUtil.matchesMedia(interactiveUpcomingEvent.getMedia(), eventMediaNode)) {
                        return false;
                    }
                }

                // The sticker's top-level media is checked for every pair, whether or not an event
                // object exists.
                ModelBase4 stickerMedia = upcomingEvent.getMedia();
                MediaNode stickerMediaNode;
                if (stickerMedia != null) {
                    TreeNode4 stickerMediaTree = stickerMedia.node.reinterpret(-1263262732);
                    stickerMediaNode = new MediaNode(stickerMediaTree);
                } else {
                    stickerMediaNode = null;
                }
                // Compared against the Interactive's own eventMedia, which getInteractiveState
                // passes to the builder unchanged.
                if (!UpcomingEventImageUtil.matchesMedia(interactive.eventMedia, stickerMediaNode)) {
                    return false;
                }
            }
        }

        // Reached only when no compared pair differed. The answer is then just whether the two
        // lists had the same size.
        return initialResult;
    }

    /**
     * Used only by the static initializer. Its argument is ignored.
     */
    public UpcomingEventStickerSpec(int i) {
    }

    static {
        // The single shared instance is built first. The constructor reads no static field, so
        // creating it before type is set is fine.
        INSTANCE = new UpcomingEventStickerSpec(0);
        // type must be assigned before the next line. Otherwise Collections.singleton would
        // capture null and getActiveIds would return a set holding null.
        type = InteractiveType.UPCOMING_EVENT;
        // Built from the type assigned just above, giving the immutable one-element set that
        // getActiveIds returns.
        supportedTypes = Collections.singleton(type);
    }
}
