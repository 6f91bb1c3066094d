/*
 * Keeps a cache of shopping products under string keys derived from each product, so that a
 * product-details key can carry just that key and the product can be fetched back later.
 * buildKeyForList and buildDetailsKey fill a HatchProductDetailsKey from a product, its source and
 * its format, and store the product through cacheProduct along the way. For multi-product lists,
 * the latest list is also kept in cacheEntry. collectResultSections turns chat messages into
 * result sections built from shopping widgets and from product-tagged text. The map and the
 * pending entries are guarded by the lock object and cleared by close.
 */
package app.ui;

import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingCartLineEdit;
import com.meta.hatch.shopping.model.ShoppingCollection;
import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;
import com.meta.hatch.shopping.model.ShoppingSaveTarget;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ProductDetailsCache implements Closeable {
    public Object lock;
    /**
     * Maps each cache key to its product; cacheProduct caps it at 256 entries.
     */
    public LinkedHashMap productsByKey;
    public LinkedHashMap productsOrder;
    /**
     * Holds only the latest multi-product list given to buildKeyForList, together with its group
     * key and source position.
     */
    public PendingProductSearch cacheEntry;
    public PendingProductBatch pendingBatch;
    public HatchChatClient chatClient;

    /**
     * The identifier is the trimmed product id, or else the trimmed product URL, or else the
     * title. Each fallback is used only when the previous value is null or empty after trimming.
     * Example: an id of two spaces trims to empty, so a URL of " u " gives "u"; with no URL, the
     * title is used. The type name and the identifier are then joined and encoded into the key.
     */
    public static final String productCacheKey(ShoppingResultProduct shoppingResultProduct) {
        String name = shoppingResultProduct.productType.name();
        String str = shoppingResultProduct.productId;
        String idString = str == null ? null : ComposeUtils.trimmed(str);
        if (idString == null || idString.length() <= 0) {
            String productUrl = shoppingResultProduct.productUrl;
            if (productUrl != null) {
                idString = ComposeUtils.trimmed(productUrl);
            }
            if (idString == null || idString.length() <= 0) {
                idString = shoppingResultProduct.title;
            }
        }
        return CollectionUtils.joinBytes("", "", "", new DigestOptions(47), MapUtils.toBytes(ListUtils4.joinStrings("", "", "", ViewUtils.pairList(name, idString), new TagSwitchFunction(178))));
    }

    /**
     * Builds one key per product in list order, then combines them the same way productCacheKey
     * combines its two parts.
     */
    public static final String listCacheKey(List list) {
        AbstractCollection keys = ListFactory2.newSizedList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            keys.add(productCacheKey((ShoppingResultProduct) it.next()));
        }
        return CollectionUtils.joinBytes("", "", "", new DigestOptions(47), MapUtils.toBytes(ListUtils4.joinStrings("", "", "", keys, new TagSwitchFunction(178))));
    }

    /**
     * Stores the product in the cache as a side effect and records its cache key in the returned
     * key. A cart item id is derived only when trimmedOrNull gives a product id.
     */
    public static final HatchProductDetailsKey buildDetailsKey(ShoppingCartLineEdit shoppingCartLineEdit, ShoppingFormat shoppingFormat, ShoppingProductSource shoppingProductSource, ShoppingResultProduct shoppingResultProduct, ProductDetailsCache productDetailsCache, String requestId, String threadId, String surface, String entryPoint, String groupKey, String trackingToken) {
        String trimmedOrNull = PdpPresentations.trimmedOrNull(shoppingResultProduct.productId);
        String cartItemId = trimmedOrNull != null ? ProductFields.cartItemId(shoppingResultProduct) : null;
        // The merchant-menu flag is true only when the source type is exactly merchant_menu; a
        // null source gives false.
        ShoppingAddToCartTarget createAddToCartTarget = AddToCartTargetFactory.createAddToCartTarget(shoppingProductSource, shoppingResultProduct, threadId, "merchant_menu".equals(shoppingProductSource != null ? shoppingProductSource.sourceType : null));
        // An add-to-cart target is only kept for a new cart line that has a cart item id
        if (createAddToCartTarget == null || cartItemId == null || shoppingCartLineEdit != null) {
            createAddToCartTarget = null;
        }
        KeyFieldRef[] fieldRefs = HatchProductDetailsKey.FIELD_REFS;
        String productKey = productDetailsCache.cacheProduct(shoppingResultProduct);
        String productId = shoppingResultProduct.productId;
        ShoppingProductType productType = shoppingResultProduct.productType;
        String productUrl = shoppingResultProduct.productUrl;
        String imageUrl = shoppingResultProduct.imageUrl;
        String subtitle = ProductFields.subtitleOf(shoppingResultProduct);
        ShoppingConnector connector = ProductFields.connectorOf(shoppingResultProduct);
        String connectorId = connector != null ? connector.id : null;
        boolean hasConnector = CollectionUtils4.isNonNull(ProductFields.connectorOf(shoppingResultProduct));
        // Adding to cart needs a cart item id, a menu-item product, and either a target for a new
        // line or an existing line edit. Example: a line edit clears the target above, yet
        // canAddToCart still becomes true through the edit.
        boolean canAddToCart = cartItemId != null && shoppingResultProduct.kind == ShoppingResultKind.MENU_ITEM && (createAddToCartTarget != null || shoppingCartLineEdit != null);
        ShoppingPrimaryAction primaryAction = shoppingResultProduct.primaryAction;
        ShoppingSaveTarget saveTarget = ProductFields.saveTargetOf(shoppingProductSource, shoppingResultProduct, threadId);
        ShoppingSecondaryAction secondaryAction = shoppingResultProduct.secondaryAction;
        HatchProductDetailsKey key = new HatchProductDetailsKey();
        key.productKey = productKey;
        key.productId = productId;
        key.productType = productType;
        key.productUrl = productUrl;
        key.imageUrl = imageUrl;
        key.requestId = requestId;
        key.threadId = threadId;
        key.subtitle = subtitle;
        key.connectorId = connectorId;
        key.hasConnector = hasConnector;
        key.cartItemId = cartItemId;
        key.canAddToCart = canAddToCart;
        key.primaryAction = primaryAction;
        key.addToCartTarget = createAddToCartTarget;
        key.saveTarget = saveTarget;
        key.secondaryAction = secondaryAction;
        key.format = shoppingFormat;
        key.surface = surface;
        key.source = shoppingProductSource;
        key.entryPoint = entryPoint;
        key.groupKey = groupKey;
        key.trackingToken = trackingToken;
        key.cartLineEdit = shoppingCartLineEdit;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    /**
     * The key is computed outside the lock; storing and trimming happen under it, so after the
     * call the map holds at most 256 entries. Example: a 257th distinct key causes exactly one
     * removal. The key is returned whether or not the product was already stored.
     */
    public final String cacheProduct(ShoppingResultProduct shoppingResultProduct) {
        String productCacheKey = productCacheKey(shoppingResultProduct);
        synchronized (this.lock) {
            this.productsByKey.put(productCacheKey, shoppingResultProduct);
            // Keep at most 256 entries, dropping the oldest first
            while (this.productsByKey.size() > 256) {
                ModelFactories.removeFirstKey(this.productsByKey);
            }
        }
        return productCacheKey;
    }

    /**
     * Both the key and its productKey must be non-null. Returns null when the product was never
     * cached, was evicted by the cap or was cleared by close.
     */
    public final ShoppingResultProduct getCachedProduct(HatchProductDetailsKey hatchProductDetailsKey) {
        Object obj;
        Preconditions.requireNonNull(hatchProductDetailsKey);
        String str = hatchProductDetailsKey.productKey;
        Preconditions.requireNonNull(str);
        synchronized (this.lock) {
            obj = this.productsByKey.get(str);
        }
        return (ShoppingResultProduct) obj;
    }

    /**
     * A group key is built only for lists of two or more products whose source has a collection id
     * and whose format is given. It is the format name, an underscore and the collection id, so a
     * format named GRID with collection 7 gives GRID_7. Only then is the list stored as
     * cacheEntry, replacing any earlier one.
     */
    public final HatchProductDetailsKey buildKeyForList(ShoppingCartLineEdit shoppingCartLineEdit, ShoppingFormat shoppingFormat, ShoppingProductSource shoppingProductSource, ShoppingResultProduct shoppingResultProduct, String threadId, String surface, String entryPoint, String trackingToken, String requestId, List list) {
        Preconditions.requireNonNull(shoppingResultProduct);
        String groupKey = null;
        if (list != null && list.size() > 1) {
            if (shoppingProductSource != null) {
                String collectionId = shoppingProductSource.collectionId;
                if (collectionId != null && shoppingFormat != null) {
                    groupKey = StringUtils.concat(shoppingFormat.name(), "_", collectionId);
                }
            }
            if (groupKey != null && shoppingProductSource != null) {
                synchronized (this.lock) {
                    int position = shoppingProductSource.position;
                    PendingProductSearch pendingProductSearch = new PendingProductSearch();
                    pendingProductSearch.key = groupKey;
                    pendingProductSearch.products = list;
                    pendingProductSearch.position = position;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.cacheEntry = pendingProductSearch;
                }
            }
        }
        return buildDetailsKey(shoppingCartLineEdit, shoppingFormat, shoppingProductSource, shoppingResultProduct, this, requestId, threadId, surface, entryPoint, groupKey, trackingToken);
    }

    /**
     * Clears the cached products and both pending entries under the lock. Nothing marks the cache
     * as closed, so later calls fill it again.
     */
    @Override
    public final void close() {
        synchronized (this.lock) {
            this.productsByKey.clear();
            this.productsOrder.clear();
            this.cacheEntry = null;
            this.pendingBatch = null;
        }
    }

    /**
     * Returns sections in message order. Each message first contributes its shopping widgets, then
     * at most one section built from its tagged text. Messages whose delete state is anything
     * other than NONE are dropped first.
     */
    public static final List collectResultSections(List list) {
        CappedList sections = ComposeUtils.newListBuilder();
        ArrayList visibleMessages = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ChatMessage3) next).deleteState == DeleteState.NONE) {
                visibleMessages.add(next);
            }
        }
        Iterator it2 = visibleMessages.iterator();
        messages:
        while (it2.hasNext()) {
            ChatMessage3 chatMessage3 = ComposeUtils2.nextMessage(it2);
            List list2 = chatMessage3.linkPreviews;
            // A message without link previews is treated as having none.
            if (list2 == null) {
                list2 = EmptyList2.INSTANCE;
            }
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                HatchWidgetPresentation nextPresentation = ComposeUtils2.nextPresentation(it3);
                HatchPresentationData presentationData = nextPresentation.data;
                // Only supported widget types that carry shopping-results data become sections,
                // and their products list and result type must be non-null.
                if (PresentationMerger.isSupportedType(nextPresentation.widgetType) && (presentationData instanceof ShoppingResultsPresentationData)) {
                    String str = chatMessage3.messageId;
                    String str2 = nextPresentation.widgetId;
                    ShoppingResultsPresentation shoppingResultsPresentation = ((ShoppingResultsPresentationData) presentationData).presentation;
                    List list3 = shoppingResultsPresentation.products;
                    ShoppingResultsAttribution shoppingResultsAttribution = shoppingResultsPresentation.attribution;
                    String str3 = shoppingResultsPresentation.title;
                    String str4 = shoppingResultsPresentation.resultType;
                    ShoppingCollection shoppingCollection = shoppingResultsPresentation.collection;
                    Preconditions.checkNotNull(list3);
                    Preconditions.checkStringNotNull(str4);
                    Session4 section = new Session4();
                    section.messageId = str;
                    section.widgetId = str2;
                    section.products = list3;
                    section.attribution = shoppingResultsAttribution;
                    section.title = str3;
                    section.resultType = str4;
                    section.collection = shoppingCollection;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sections.add(section);
                }
            }
            // A null tag list adds nothing. An empty list passes the check but yields no products,
            // so it adds no section.
            List list4 = chatMessage3.tags;
            if (list4 != null) {
                List segments = list4;
                if (!(segments instanceof Collection) || !segments.isEmpty()) {
                    Iterator it4 = segments.iterator();
                    while (it4.hasNext()) {
                        HatchTextEntitySegment hatchTextEntitySegment = (HatchTextEntitySegment) it4.next();
                        // A segment without any entity rules out the whole message
                        if (hatchTextEntitySegment.entity == null && hatchTextEntitySegment.product == null) {
                            // Control jumps to the next message, but widget sections already added
                            // for this message remain.
                            continue messages;
                        }
                    }
                }
                ArrayList segmentProducts = CollectionUtils4.newArrayList();
                Iterator it5 = segments.iterator();
                while (it5.hasNext()) {
                    ShoppingResultProduct shoppingResultProduct = ((HatchTextEntitySegment) it5.next()).product;
                    if (shoppingResultProduct != null) {
                        segmentProducts.add(shoppingResultProduct);
                    }
                }
                // Example: tags holding a product segment P and an entity-only segment give one
                // section containing [P], with a null widget id and the result type
                // shopping_results.
                if (!segmentProducts.isEmpty()) {
                    String messageId = chatMessage3.messageId;
                    Session4 section = new Session4();
                    section.messageId = messageId;
                    section.widgetId = null;
                    section.products = segmentProducts;
                    section.attribution = null;
                    section.title = null;
                    section.resultType = "shopping_results";
                    section.collection = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sections.add(section);
                }
            }
        }
        return ListFactory2.build(sections);
    }
}
