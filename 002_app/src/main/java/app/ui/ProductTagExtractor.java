/*
 * Collects shopping data from a MediaItem12. For shoppable media it reads each child item, and
 * otherwise the item itself. Product tags come from CTA holders, products from tags, stickers,
 * reel CTAs, clips and IGTV info, names from product owner nodes, and per-item sets of product
 * ids. getAllProducts merges several sources into an ordered set without duplicates, and
 * getProductNames and getProducts build on these lookups.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.feed.media.ReelCTAIntf;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.model.shopping.ProductTagDictIntf;
import com.dalnera.model.shopping.clips.ClipsShoppingInfoIntf;
import com.dalnera.model.shopping.clips.IGTVShoppingInfoIntf;
import com.dalnera.model.shopping.reels.ReelMultiProductLinkIntf;
import com.dalnera.model.shopping.reels.ReelProductLinkIntf;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.user.model.Product;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ProductTagExtractor {
    /**
     * For shoppable media, the tags of all children are joined, and an empty result becomes null.
     * Otherwise the item's own tags are copied, with null only when there is no holder or no tag
     * list, so an empty tag list yields an empty ArrayList.
     */
    public static final ArrayList getProductTagList(MediaItem12 mediaItem) {
        ArrayList arrayList;
        if (MediaTypeChecker.isShoppable(MediaTypeMapper3.toMediaType(mediaItem))) {
            arrayList = new ArrayList();
            List<MediaItem12> list = mediaItem.metadata.childItems;
            if (list != null) {
                for (MediaItem12 mediaItem2 : list) {
                    CtaHolder ctaHolder = mediaItem2.metadata.ctaHolder;
                    List productTags;
                    if (ctaHolder == null || (productTags = TagSetUtil.getProductTags(ctaHolder)) == null) {
                        productTags = EmptyList.EMPTY;
                    }
                    arrayList.addAll(productTags);
                }
            }
            if (arrayList.isEmpty()) {
                arrayList = null;
            }
        } else {
            CtaHolder ctaHolder2 = mediaItem.metadata.ctaHolder;
            if (ctaHolder2 == null) {
                return null;
            }
            List<ProductTag> productTags = TagSetUtil.getProductTags(ctaHolder2);
            if (productTags == null) {
                return null;
            }
            arrayList = new ArrayList(productTags);
        }
        return arrayList;
    }

    /**
     * Tags without a product item are skipped. The result is never null; it is empty when there
     * are no tags.
     */
    public static final ArrayList getProducts(MediaItem12 mediaItem) {
        ArrayList arrayList = new ArrayList();
        List<ProductTag> productTagList = getProductTagList(mediaItem);
        if (productTagList != null) {
            Iterator<ProductTag> it = productTagList.iterator();
            while (it.hasNext()) {
                ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = it.next().productItem;
                if (productDetailsProductItemDictIntf != null) {
                    arrayList.add(new Product(null, productDetailsProductItemDictIntf));
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true as soon as one product's primary shop id differs from the tag's 3355 string
     * field. A null tag, a null list or an empty list all give false.
     */
    public static final boolean hasProductMismatch(ProductTagModel2 productTag, List<? extends Product> products) {
        boolean mismatch;
        if (products == null) {
            return false;
        }
        if ((products instanceof Collection) && products.isEmpty()) {
            return false;
        }
        for (Product product : products) {
            if (productTag != null) {
                Preconditions.checkIndex(product, 0);
                mismatch = !Preconditions.areEqual(CoverArtHelper.getShopId(ProductUtil.getPrimaryShop(product)), productTag.reader.getStringField(3355));
            } else {
                mismatch = false;
            }
            if (mismatch) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when there are no products. Otherwise it returns the owner names found, which
     * may be an empty list. The shared product is included in the search.
     */
    public static final List getProductNames(MediaItem12 mediaItem12) {
        ArrayList arrayList;
        Preconditions.requireNonNull(mediaItem12);
        List allProducts = getAllProducts(mediaItem12, true);
        if (allProducts == null || allProducts.isEmpty()) {
            arrayList = null;
        } else {
            int sizeOf = CollectionUtil.sizeOf(allProducts);
            ArrayList graphQLItems = new ArrayList<>(sizeOf);
            for (Product product : (List<Product>) allProducts) {
                // Every product must carry this GraphQL data; requireNonNull is applied to it
                // before wrapping.
                GraphQLData data = product.reader.getGraphQLData(-645804574, "itas-android");
                Preconditions.requireNonNull(data);
                ConfigKey2 key = new ConfigKey2(EmptyList.EMPTY, -645804574, "itas-android");
                graphQLItems.add(new ProductGraphQLItem(key, data));
            }
            arrayList = new ArrayList();
            for (ContentItem item : (ArrayList<ContentItem>) graphQLItems) {
                FieldReader2 reader = item.reader;
                Class cls = item.getClass();
                // This is the same cache pattern: null means not yet looked up, so the owner node
                // is built and stored, while NULL_VALUE stands for a stored null.
                Object objectOfType = reader.getObjectOfType(-505296440, cls);
                ProductOwnerNode ownerNode = null;
                if (objectOfType != null) {
                    if (objectOfType == NullSentinel.NULL_VALUE) {
                        objectOfType = null;
                    }
                } else {
                    FieldReader2 reader2 = reader.getNodeObject(-505296440);
                    if (reader2 != null) {
                        ownerNode = new ProductOwnerNode(null, reader2);
                    }
                    objectOfType = ownerNode;
                    reader.storeValue(cls, ownerNode, -505296440);
                }
                ContentItem owner = (ContentItem) objectOfType;
                if (owner != null) {
                    String name = owner.reader.getStringField(3355);
                    if (name != null) {
                        arrayList.add(name);
                    }
                }
            }
        }
        return arrayList;
    }

    @NeverInline
    public static final List getClipsShoppingProducts(MediaItem12 mediaItem) {
        ClipsInfoSource clipsInfo = mediaItem.metadata.clipsInfo;
        if (clipsInfo != null) {
            ClipsShoppingInfoIntf shoppingInfo = clipsInfo.getShoppingInfo();
            if (shoppingInfo != null) {
                return ClipsProductUtil.toProducts(shoppingInfo);
            }
        }
        return EmptyList.EMPTY;
    }

    /**
     * Makes one pair per child (or one for a non-shoppable item) of media id and a set of product
     * ids. For example, ctas with ids a, b, a give {a, b}, and an item without ctas gives an empty
     * set.
     */
    public static final List getProductTagSets(MediaItem12 mediaItem) {
        List<MediaItem12> list;
        if (MediaTypeChecker.isShoppable(MediaTypeMapper3.toMediaType(mediaItem))) {
            list = mediaItem.metadata.childItems;
            if (list == null) {
                list = EmptyList.EMPTY;
            }
        } else {
            list = Collections.singletonList(mediaItem);
        }
        int sizeOf = CollectionUtil.sizeOf(list);
        ArrayList arrayList = new ArrayList(sizeOf);
        for (MediaItem12 mediaItem2 : list) {
            ItemMetadata itemMetadata = mediaItem2.metadata;
            String mediaId = itemMetadata.mediaId;
            CtaHolder ctaHolder = itemMetadata.ctaHolder;
            List secondaryCtas;
            if (ctaHolder == null || (secondaryCtas = ctaHolder.getSecondaryCtas()) == null) {
                secondaryCtas = EmptyList.EMPTY;
            }
            HashSet hashSet = new HashSet();
            for (ProductTagDictIntf productTagDict : (List<ProductTagDictIntf>) secondaryCtas) {
                ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = productTagDict.getProductItem();
                if (productDetailsProductItemDictIntf != null) {
                    String id = productDetailsProductItemDictIntf.getId();
                    if (id != null) {
                        hashSet.add(id);
                    }
                }
            }
            arrayList.add(new Pair(mediaId, hashSet));
        }
        return arrayList;
    }

    public static final List getAllProducts(MediaItem12 mediaItem, boolean includeSharedProduct) {
        ItemMetadata itemMetadata = mediaItem.metadata;
        // This is true only when shoppingEnabled is Boolean TRUE; both null and false take the
        // second path.
        boolean booleanValue = Boolean.valueOf(true).equals(itemMetadata.shoppingEnabled);
        if (booleanValue) {
            // A LinkedHashSet keeps products in first-seen order and drops repeats according to
            // Product equality.
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            List<Interactive> interactivesByType = AudienceMapper.getInteractivesByType(mediaItem, StickerType.PRODUCT);
            if (interactivesByType != null && !interactivesByType.isEmpty()) {
                Iterator<Interactive> it = interactivesByType.iterator();
                while (it.hasNext()) {
                    linkedHashSet2.add(it.next().getProduct());
                }
            }
            List<Interactive> interactivesByType2 = AudienceMapper.getInteractivesByType(mediaItem, StickerType.MULTI_PRODUCT);
            if (interactivesByType2 != null) {
                Iterator<Interactive> it2 = interactivesByType2.iterator();
                while (it2.hasNext()) {
                    List products = it2.next().getProducts();
                    if (products != null) {
                        linkedHashSet2.addAll(products);
                    }
                }
            }
            if (includeSharedProduct) {
                List<Interactive> interactivesByType3 = AudienceMapper.getInteractivesByType(mediaItem, StickerType.PRODUCT_SHARE);
                if (interactivesByType3 != null) {
                    // Only the first PRODUCT_SHARE interactive is used, and only when
                    // includeSharedProduct is set.
                    Interactive interactive = (Interactive) ListUtils5.firstOrNull(interactivesByType3);
                    Product sharedProduct = interactive != null ? interactive.getSharedProduct() : null;
                    if (sharedProduct != null) {
                        linkedHashSet2.add(sharedProduct);
                    }
                }
            }
            List<ReelCTAIntf> list = itemMetadata.ctaList;
            if (list != null) {
                // Only the first CTA is read, both here and for the multi-product link below.
                ReelCTAIntf reelCTAIntf = (ReelCTAIntf) ListUtils5.firstOrNull(list);
                ReelProductLinkIntf productLink = reelCTAIntf != null ? reelCTAIntf.getProductLink() : null;
                ProductDetailsProductItemDictIntf productItem = productLink != null ? productLink.getProductItem() : null;
                if (productItem != null) {
                    linkedHashSet2.add(new Product(null, productItem));
                }
            }
            List<ReelCTAIntf> list2 = itemMetadata.ctaList;
            if (list2 != null) {
                ReelCTAIntf reelCTAIntf2 = (ReelCTAIntf) ListUtils5.firstOrNull(list2);
                ReelMultiProductLinkIntf multiProductLink = reelCTAIntf2 != null ? reelCTAIntf2.getMultiProductLink() : null;
                if (multiProductLink != null) {
                    List<ProductDetailsProductItemDictIntf> productItems = multiProductLink.getProductItems();
                    // A multi-product link must list its items; otherwise this throws.
                    if (productItems == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    linkedHashSet2.addAll(ProductDetailsFactory.toProducts(productItems));
                }
            }
            // An empty result becomes null, not an empty list; otherwise a list copy of the set is
            // returned.
            return linkedHashSet2.isEmpty() ? null : ListUtils5.copyToList(linkedHashSet2);
        }
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        // The fallback path adds clips products first, then products from tags, then IGTV
        // products, all deduplicated in that order.
        List clipsShoppingProducts = itemMetadata.clipsInfo != null ? getClipsShoppingProducts(mediaItem) : EmptyList.EMPTY;
        if (!clipsShoppingProducts.isEmpty()) {
            linkedHashSet3.addAll(clipsShoppingProducts);
        }
        List<ProductTag> productTagList = getProductTagList(mediaItem);
        if (productTagList != null) {
            Iterator<ProductTag> it3 = productTagList.iterator();
            while (it3.hasNext()) {
                ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = it3.next().productItem;
                if (productDetailsProductItemDictIntf != null) {
                    linkedHashSet3.add(new Product(null, productDetailsProductItemDictIntf));
                }
            }
        }
        IGTVShoppingInfoIntf iGTVShoppingInfoIntf = itemMetadata.igtvShoppingInfo;
        if (iGTVShoppingInfoIntf != null) {
            List products = ProductDetailsFactory.toProductList(iGTVShoppingInfoIntf.getProductItems());
            ArrayList mutableList = new ArrayList<>(products);
            if (!mutableList.isEmpty()) {
                linkedHashSet3.addAll(mutableList);
            }
        }
        return linkedHashSet3.isEmpty() ? null : ListUtils5.copyToList(linkedHashSet3);
    }
}
