/*
 * Gathers shopping-sticker state for an event, either from a parsed response tree in load or from
 * single setters, and then flattens it into an EventExtras in fillBundle. Each setter, load,
 * commit and finish stores into public fields and returns the ThreadModel2 registered through
 * setCallback, so that callback has to be set before any of them runs. hasData reports whether any
 * field other than the callback holds a value. The static helpers convert the string maps and
 * style maps kept here into EventExtras or Long-keyed maps when fillBundle writes them out.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.user.model.Product;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class StickerShoppingModel implements StickerDataSink {
   public IncentiveInfo incentive;
   public StickerProductsInfo stickerProducts;
   public ProductCollectionInfo2 productCollection;
   public ProfileShopInfo profileShop;
   public ShopLinkInfo swipeUpShop;
   public ProductDetailLinkInfo productDetailLink;
   /**
    * Returned by every setter, load, commit and finish; written only by setCallback and never
    * cleared.
    */
   public ThreadModel2 callback;
   public ProductItem3 primaryProduct;
   /**
    * Written only by load, and only when it finds no sticker products; otherwise it keeps its
    * previous value, which starts as null.
    */
   public Boolean hasMismatchedMerchant;
   public String sessionId;
   public String merchantId;
   public String productId;
   public ArrayList stickerIds;
   public ArrayList shopIds;
   /**
    * products and stickerProductList are kept apart: setProductList clears stickerProductList and
    * load clears products, so fillBundle takes product ids and the match flag from whichever was
    * set last.
    */
   public ArrayList products;
   public List stickerProductList;
   /**
    * extraStickers and fallbackProducts follow the same rule: load clears fallbackProducts and
    * setFallbackProducts clears extraStickers.
    */
   public List extraStickers;
   public List merchantList;
   public List stickerStyles;
   public List fallbackProducts;
   /**
    * Maps a key string to a list of id strings. Filled by load from grouped sticker items or by
    * setMerchantIdsByProduct from linked account ids; fillBundle writes it both as string lists
    * and as Long values.
    */
   public java.util.Map merchantIdsByProduct;

   public StickerShoppingModel() {}

   /**
    * Copies each entry into a new EventExtras as a string list under the same key; every value
    * must be a List or the cast fails, and an empty map gives an empty EventExtras.
    */
   public static final EventExtras toBundle(java.util.Map map) {
      EventExtras extras = new EventExtras();
      for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) map.entrySet()) {
         extras.putStringList((String) entry.getKey(), (List) entry.getValue());
      }
      return extras;
   }

   /**
    * Parses keys and list items as base-10 longs and keeps only what parses. An entry survives
    * only with a parsable key and at least one parsable item, so {"12": ["3", "x"], "y": ["4"],
    * "5": ["z"]} gives {12: [3]}. Parsed items keep their list order.
    */
   public static final HashMap toLongKeyMap(java.util.Map map) {
      HashMap result = new HashMap<>();
      for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) map.entrySet()) {
         String key = (String) entry.getKey();
         Long keyValue = null;
         if (key != null) {
            // A NumberFormatException leaves keyValue null, which drops the whole entry below
            // instead of failing the conversion.
            try {
               keyValue = NumberParser.parseLong(key, 10);
            } catch (NumberFormatException e) {}
         }
         AbstractCollection values = new ArrayList<>();
         for (String value : (List<String>) entry.getValue()) {
            Long parsed = null;
            if (value != null) {
               try {
                  parsed = NumberParser.parseLong(value, 10);
               } catch (NumberFormatException e) {}
            }
            if (parsed != null) {
               values.add(parsed);
            }
         }
         if (keyValue != null && !values.isEmpty()) {
            result.put(keyValue, values);
         }
      }
      return result;
   }

   /**
    * Builds one map per edge of the request, each with sticker_type, an optional sticker_id and a
    * product_id. Returns null, not an empty list, when the edge list is absent or empty; load
    * stores that result directly into stickerStyles.
    */
   public static final List buildProductStickers(StickerListRequest request) {
      FieldReader2 reader = request.reader;
      Class requestClass = request.getClass();
      // Values are cached per class; CacheSentinel.NULL_VALUE marks a cached null
      Object edges = reader.getCachedValue(2119426726, requestClass);
      if (edges != null) {
         if (edges == CacheSentinel.NULL_VALUE) {
            edges = null;
         }
      } else {
         // On a cache miss the tree list is read and each reader is wrapped in a
         // ProductStickerEdge; the immutable copy, or null, is then cached, so a second call on
         // the same request reuses it.
         AbstractCollection edgeReaders = reader.getTreeList(2119426726);
         if (edgeReaders != null) {
            int size = CollectionsUtil.collectionSizeOrDefault(edgeReaders, 10);
            AbstractCollection wrappedEdges = new ArrayList<>(size);
            for (FieldReader2 edgeReader : (AbstractCollection<FieldReader2>) edgeReaders) {
               // Each element of the tree list must be non-null; the check runs before the reader
               // is wrapped.
               Checks.checkNotNullParameter(edgeReader, 0);
               wrappedEdges.add(new ProductStickerEdge(null, edgeReader));
            }
            edges = ImmutableList.copyOf(wrappedEdges);
         } else {
            edges = null;
         }
         reader.putCachedValue(requestClass, edges, 2119426726);
      }
      AbstractCollection edgeList = (AbstractCollection) edges;
      if (edgeList != null && !edgeList.isEmpty()) {
         int size = CollectionsUtil.collectionSize(edgeList);
         ArrayList stickers = new ArrayList<>(size);
         for (ContentItem edge : (AbstractCollection<ContentItem>) edgeList) {
            FieldReader2 edgeReader = edge.reader;
            Class edgeClass = edge.getClass();
            // The node under each edge is cached on the edge reader in the same way; a missing
            // node gives a map with no sticker_id and an empty product_id.
            Object node = edgeReader.getCachedValue(550116845, edgeClass);
            ProductStickerNode wrappedNode = null;
            if (node != null) {
               if (node == CacheSentinel.NULL_VALUE) {
                  node = null;
               }
            } else {
               FieldReader2 nodeReader = edgeReader.getTree(550116845);
               if (nodeReader != null) {
                  wrappedNode = new ProductStickerNode(null, nodeReader);
               }
               node = wrappedNode;
               edgeReader.putCachedValue(edgeClass, wrappedNode, 550116845);
            }
            ContentItem stickerNode = (ContentItem) node;
            AbstractMap sticker = new HashMap<>();
            // Every map gets the product sticker type, even when the node is missing.
            sticker.put("sticker_type", InteractiveType.PRODUCT.value);
            if (stickerNode != null) {
               FieldReader2 nodeReader = stickerNode.reader;
               Class nodeClass = stickerNode.getClass();
               Object tags = nodeReader.getCachedValue(1531715286, nodeClass);
               if (tags != null) {
                  if (tags == CacheSentinel.NULL_VALUE) {
                     tags = null;
                  }
               } else {
                  AbstractCollection tagReaders = nodeReader.getTreeList(1531715286);
                  if (tagReaders != null) {
                     int tagCount = CollectionsUtil.collectionSizeOrDefault(tagReaders, 10);
                     AbstractCollection wrappedTags = new ArrayList<>(tagCount);
                     for (FieldReader2 tagReader : (AbstractCollection<FieldReader2>) tagReaders) {
                        Checks.checkNotNullParameter(tagReader, 0);
                        wrappedTags.add(new ProductStickerTag(null, tagReader));
                     }
                     tags = ImmutableList.copyOf(wrappedTags);
                  } else {
                     tags = null;
                  }
                  nodeReader.putCachedValue(nodeClass, tags, 1531715286);
               }
               ImmutableList tagList = (ImmutableList) tags;
               if (tagList != null) {
                  // Only the first tag counts; the text of its enum becomes sticker_id, and the
                  // key is left out when there is no tag.
                  ContentItem firstTag = (ContentItem) ListUtils4.firstOrNull(tagList);
                  if (firstTag != null) {
                     Enum stickerType = firstTag.reader.getEnum(StickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3355);
                     if (stickerType != null) {
                        String stickerId = stickerType.toString();
                        if (stickerId != null) {
                           sticker.put("sticker_id", stickerId);
                        }
                     }
                  }
               }
            }
            String productIdValue;
            if (stickerNode != null) {
               FieldReader2 nodeReader = stickerNode.reader;
               Class nodeClass = stickerNode.getClass();
               Object product = nodeReader.getCachedValue(1014244451, nodeClass);
               ProductStickerProduct wrappedProduct = null;
               if (product != null) {
                  if (product == CacheSentinel.NULL_VALUE) {
                     product = null;
                  }
               } else {
                  FieldReader2 productReader = nodeReader.getTree(1014244451);
                  if (productReader != null) {
                     wrappedProduct = new ProductStickerProduct(null, productReader);
                  }
                  product = wrappedProduct;
                  nodeReader.putCachedValue(nodeClass, wrappedProduct, 1014244451);
               }
               ContentItem productItem = (ContentItem) product;
               if (productItem != null) {
                  // A missing product or id becomes an empty string, so product_id is present in
                  // every map.
                  productIdValue = productItem.reader.getString(1753008747);
                  if (productIdValue == null) {
                     productIdValue = "";
                  }
               } else {
                  productIdValue = "";
               }
            } else {
               productIdValue = "";
            }
            sticker.put("product_id", productIdValue);
            stickers.add(sticker);
         }
         return stickers;
      }
      return null;
   }

   /**
    * Wraps each style map in its own EventExtras through putAll, in list order; every element must
    * be a Map.
    */
   public static final List toBundles(List styles) {
      int size = CollectionsUtil.collectionSize(styles);
      ArrayList result = new ArrayList<>(size);
      for (java.util.Map style : (List<java.util.Map>) styles) {
         EventExtras extras = new EventExtras();
         extras.putAll(style);
         result.add(extras);
      }
      return result;
   }

   /**
    * Stores the list as given and returns the callback; Checks.checkNotNull runs on the callback,
    * so setCallback has to come first.
    */
   @Override
   public final ThreadModel2 setStickerIds(ArrayList stickerIds) {
      this.stickerIds = stickerIds;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Stores the list that fillBundle writes under SHOP_IDS, null included, and returns the
    * callback under the same check as setStickerIds.
    */
   @Override
   public final ThreadModel2 setShopIds(ArrayList shopIds) {
      this.shopIds = shopIds;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Writes the model into extras block by block. Most blocks run only when their field is set,
    * but productId, merchantId, hasMismatchedMerchant, sessionId, shopIds and stickerIds are put
    * even when null. Several blocks write PRODUCT_IDS, in the order products, sticker items, then
    * extra stickers, fallback products or merchants.
    */
   @Override
   public final void fillBundle(EventExtras extras) {
      Checks.checkNotNullParameter(extras, 0);
      ArrayList productList = this.products;
      // The match flag turns true as soon as one product reports isEligible; an empty list gives
      // no ids and a false flag.
      if (productList != null) {
         ExtrasKey productIdsKey = ExtrasKeys.PRODUCT_IDS;
         List ids = ProductIdLists.toIdList(productList);
         extras.put(productIdsKey, new ArrayList<>(ids));
         boolean hasMatch = false;
         for (Product product : (ArrayList<Product>) productList) {
            if (product.isEligible()) {
               hasMatch = true;
               break;
            }
         }
         extras.putBoolean(ExtrasKeys.HAS_MATCH, hasMatch);
      }

      // Same keys as the block above, built from sticker items. A null item or a missing id adds
      // an empty string, so the id list keeps one slot per item; the flag comes from
      // ProductUtils.isPrimary.
      List stickerItems = this.stickerProductList;
      if (stickerItems != null) {
         ExtrasKey productIdsKey = ExtrasKeys.PRODUCT_IDS;
         int size = CollectionsUtil.collectionSize(stickerItems);
         AbstractCollection itemIds = new ArrayList<>(size);
         for (ProductItem3 item : (List<ProductItem3>) stickerItems) {
            String id;
            if (item == null || (id = item.reader.getString(1753008747)) == null) {
               id = "";
            }
            itemIds.add(id);
         }
         extras.put(productIdsKey, new ArrayList<>(itemIds));
         ExtrasKey hasMatchKey = ExtrasKeys.HAS_MATCH;
         boolean hasPrimary = false;
         for (ProductItem3 item : (List<ProductItem3>) stickerItems) {
            if (ProductUtils.isPrimary(item)) {
               hasPrimary = true;
               break;
            }
         }
         extras.putBoolean(hasMatchKey, hasPrimary);
      }

      // Extra stickers take precedence over fallback products; the merchant list is used last
      List extraItems = this.extraStickers;
      List fallbackIds;
      if (extraItems != null) {
         int size = CollectionsUtil.collectionSizeOrDefault(extraItems, 10);
         ArrayList extraIds = new ArrayList<>(size);
         fallbackIds = extraIds;
         for (ContentItem item : (List<ContentItem>) extraItems) {
            String id = item.reader.getString(1753008747);
            if (id == null) {
               id = "";
            }
            extraIds.add(id);
         }
      } else if (this.fallbackProducts != null) {
         fallbackIds = ProductIdLists.toIdList(this.fallbackProducts);
      } else {
         fallbackIds = null;
      }
      // An empty id list counts as a missing one, so the merchant list is used whenever neither
      // extra stickers nor fallback products give any id. The chosen list is copied into a new
      // ArrayList before it is stored.
      if (fallbackIds != null && !fallbackIds.isEmpty()) {
         extras.put(ExtrasKeys.PRODUCT_IDS, new ArrayList<>(fallbackIds));
      } else {
         List merchants = this.merchantList;
         if (merchants != null) {
            extras.put(ExtrasKeys.PRODUCT_IDS, new ArrayList<>(merchants));
         }
      }

      ContentItem incentiveItem = this.incentive;
      if (incentiveItem != null) {
         ExtrasKey incentiveKey = ExtrasKeys.INCENTIVE;
         EventExtras incentiveExtras = new EventExtras();
         // The incentive is nested as its own EventExtras with one incentive_id taken straight
         // from the reader, without the empty-string default used elsewhere.
         incentiveExtras.putString("incentive_id", incentiveItem.reader.getString(1853315183));
         extras.put(incentiveKey, incentiveExtras);
      }

      extras.put(ExtrasKeys.PRODUCT_ID, this.productId);
      extras.put(ExtrasKeys.MERCHANT_ID_STRING, this.merchantId);
      ExtrasKey merchantIdLongKey = ExtrasKeys.MERCHANT_ID_LONG;
      // merchantId is written twice: as text, and parsed base 10, so "123" gives 123 while "abc"
      // or null gives null instead of an exception.
      String merchantIdText = this.merchantId;
      Long merchantIdLong = null;
      if (merchantIdText != null) {
         try {
            merchantIdLong = NumberParser.parseLong(merchantIdText, 10);
         } catch (NumberFormatException e) {}
      }
      extras.put(merchantIdLongKey, merchantIdLong);

      ContentItem primary = this.primaryProduct;
      if (primary != null) {
         String primaryId = primary.reader.getString(1753008747);
         // A missing primary id becomes an empty string, so the list always holds exactly one
         // element.
         List primaryIds = Collections.singletonList(primaryId != null ? primaryId : "");
         extras.putStringList(StringConstants.lookupString(353), primaryIds);
      }

      extras.put(ExtrasKeys.HAS_MISMATCHED_MERCHANT, this.hasMismatchedMerchant);
      extras.put(ExtrasKeys.SESSION_ID, this.sessionId);

      ProfileShopInfo shop = this.profileShop;
      ProductCollectionInfo2 collectionLink = this.productCollection;
      ProductDetailLinkInfo detailLink = this.productDetailLink;
      ShopLinkInfo multiProductLink = this.swipeUpShop;
      // The link bundle is built only when at least one destination is set. The four blocks below
      // write into one HashMap in a fixed order, so for a key they share the last block that
      // writes it wins: a multi-product link overrides a product detail link, which overrides a
      // collection, which overrides a profile shop.
      if (shop != null || collectionLink != null || detailLink != null || multiProductLink != null) {
         AbstractMap link = new HashMap<>();
         if (shop != null) {
            link.put("shopping_swipe_up_destination_type", "profile_shop");
            String shopValue = shop.reader.getString(-1754614628);
            // A missing shop value is stored as an empty string.
            link.put(StringConstants.lookupString(14), shopValue == null ? "" : shopValue);
         }

         if (collectionLink != null) {
            link.put("shopping_swipe_up_destination_type", "shopping_product_collections");
            Enum destination = collectionLink.reader.getEnum(ShoppingDestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403);
            if (destination != null) {
               link.put("destination_type", destination.toString());
            }
            // The tag's merchant is used first, giving merchant_id and incentive_id; the tag's
            // collection is read only when there is no merchant, giving merchant_id and
            // product_collection_id. Without a tag, only the destination keys are written.
            if (collectionLink.getShoppingTag() != null) {
               ShoppingTagInfo tag = collectionLink.getShoppingTag();
               ContentItem tagMerchant;
               if (tag != null) {
                  tagMerchant = tag.getMerchant();
               } else {
                  tagMerchant = null;
               }
               ShoppingTagInfo collectionTag = collectionLink.getShoppingTag();
               ContentItem tagCollection;
               if (collectionTag != null) {
                  tagCollection = collectionTag.getCollection();
               } else {
                  tagCollection = null;
               }
               if (tagMerchant != null) {
                  FieldReader2 merchantReader = tagMerchant.reader;
                  String merchantValue = merchantReader.getString(574223090);
                  link.put("merchant_id", merchantValue == null ? "" : merchantValue);
                  String incentiveValue = merchantReader.getString(1853315183);
                  link.put("incentive_id", incentiveValue == null ? "" : incentiveValue);
               } else if (tagCollection != null) {
                  FieldReader2 collectionReader = tagCollection.reader;
                  String merchantValue = collectionReader.getString(574223090);
                  link.put("merchant_id", merchantValue == null ? "" : merchantValue);
                  String collectionId = collectionReader.getString(262907660);
                  link.put("product_collection_id", collectionId == null ? "" : collectionId);
               }
            }
         }

         if (detailLink != null) {
            ProductDetailInfo detail = detailLink.getProductDetail();
            link.put("shopping_swipe_up_destination_type", "instagram_shopping_pdp");
            String detailProductId = "";
            if (detail != null) {
               String id = detail.reader.getString(1753008747);
               if (id != null) {
                  detailProductId = id;
               }
            }
            link.put("product_id", detailProductId);
            String detailMerchantId;
            // The merchant id comes from one reader key, with a coerced-string fallback. Null,
            // empty or "0" all become an empty string, so a merchant id of "0" is written as "".
            if (detail != null) {
               ContentItem merchant = detail.getMerchant();
               if (merchant != null) {
                  detailMerchantId = merchant.reader.getString(356255459);
               } else {
                  detailMerchantId = null;
               }
               ContentItem fallbackMerchant = detail.getMerchant();
               String fallbackMerchantId;
               if (fallbackMerchant != null) {
                  fallbackMerchantId = fallbackMerchant.reader.getCoercedString(3355);
               } else {
                  fallbackMerchantId = null;
               }
               if (detailMerchantId == null) {
                  detailMerchantId = fallbackMerchantId;
               }
               if (detailMerchantId == null || detailMerchantId.equals("0") || detailMerchantId.length() == 0) {
                  detailMerchantId = "";
               }
            } else {
               detailMerchantId = "";
            }
            link.put("merchant_id", detailMerchantId);
         }

         // Runs only when the product list is present and non-empty. Null ids are skipped, so
         // product_ids may be shorter than the list: ids "a", null and "b" give the JSON text
         // ["a","b"].
         if (multiProductLink != null && multiProductLink.getProductList() != null) {
            AbstractCollection productItems = multiProductLink.getProductList();
            if (productItems != null && !productItems.isEmpty()) {
               ImmutableList tagItems = multiProductLink.getProductList();
               AbstractCollection tagProductIds = new ArrayList<>();
               if (tagItems != null) {
                  Iterator iterator = tagItems.iterator();
                  Checks.checkNotNullValue(iterator);
                  while (iterator.hasNext()) {
                     String id = ((ContentItem) iterator.next()).reader.getString(1753008747);
                     if (id != null) {
                        tagProductIds.add(id);
                     }
                  }
               }
               link.put("shopping_swipe_up_destination_type", "multi_product_sheet");
               link.put("destination_type", "multi_product");
               String tagMerchantId;
               if (tagItems != null) {
                  // The merchant comes from the product of the first tag item only, with the same
                  // lookup, fallback and "0" handling as the product detail block.
                  ProductTagItem2 firstItem = (ProductTagItem2) ListUtils4.getOrNull(tagItems, 0);
                  ContentItem merchant;
                  if (firstItem != null && (merchant = firstItem.getProduct()) != null) {
                     tagMerchantId = merchant.reader.getString(356255459);
                  } else {
                     tagMerchantId = null;
                  }
                  String fallbackMerchantId = null;
                  ProductTagItem2 sameItem = (ProductTagItem2) ListUtils4.getOrNull(tagItems, 0);
                  if (sameItem != null) {
                     ContentItem fallbackMerchant = sameItem.getProduct();
                     if (fallbackMerchant != null) {
                        fallbackMerchantId = fallbackMerchant.reader.getCoercedString(3355);
                     }
                  }
                  if (tagMerchantId == null) {
                     tagMerchantId = fallbackMerchantId;
                  }
                  if (tagMerchantId == null || tagMerchantId.equals("0") || tagMerchantId.length() == 0) {
                     tagMerchantId = "";
                  }
               } else {
                  tagMerchantId = "";
               }
               link.put("merchant_id", tagMerchantId);
               link.put("product_ids", new JSONArray(tagProductIds).toString());
            }
         }

         EventExtras shopLinkExtras = new EventExtras();
         shopLinkExtras.putAll(link);
         // The link bundle goes into extras.values directly under a plain string key, not through
         // an ExtrasKey.
         extras.values.put("profile_shop_link", shopLinkExtras);
      }

      StickerProductsInfo stickerInfo = this.stickerProducts;
      // The sticker bundle holds the sticker id under a looked-up string key, plus merchant_id and
      // product_ids exactly as StickerProductsInfo holds them.
      if (stickerInfo != null) {
         ExtrasKey stickerProductsKey = ExtrasKeys.STICKER_PRODUCTS;
         EventExtras stickerExtras = new EventExtras();
         stickerExtras.putString(StringConstants.lookupString(354), stickerInfo.stickerId);
         stickerExtras.putString("merchant_id", stickerInfo.merchantId);
         stickerExtras.putStringList("product_ids", stickerInfo.productIds);
         extras.put(stickerProductsKey, stickerExtras);
      }

      java.util.Map idsByMerchant = this.merchantIdsByProduct;
      // The same map is written in two forms: string lists in a nested EventExtras, and a Long map
      // from which toLongKeyMap drops keys and ids that do not parse.
      if (idsByMerchant != null) {
         EventExtras merchantExtras = toBundle(idsByMerchant);
         extras.values.put("product_merchant_ids", merchantExtras);
         extras.put(ExtrasKeys.PRODUCT_MERCHANT_IDS, toLongKeyMap(idsByMerchant));
      }

      List styles = this.stickerStyles;
      if (styles != null) {
         List styleExtras = toBundles(styles);
         // Each style map becomes its own EventExtras, and the resulting list is copied before it
         // is stored.
         extras.values.put("sticker_styles", new ArrayList<>(styleExtras));
      }

      extras.put(ExtrasKeys.SHOP_IDS, this.shopIds);
      extras.put(ExtrasKeys.STICKER_IDS, this.stickerIds);
   }

   /**
    * True as soon as any of the twenty data fields is non-null; the callback alone does not count,
    * and an empty list still counts as data.
    */
   @Override
   public final boolean hasData() {
      return merchantList != null || incentive != null || productId != null || merchantId != null || products != null
            || fallbackProducts != null || stickerProductList != null || extraStickers != null || primaryProduct != null
            || productDetailLink != null || swipeUpShop != null || profileShop != null || productCollection != null
            || stickerProducts != null || hasMismatchedMerchant != null || merchantIdsByProduct != null
            || stickerStyles != null || sessionId != null || shopIds != null || stickerIds != null;
   }

   /**
    * Fills the model from the request's subtree: sticker and extra product lists, the grouped id
    * map, mismatch and style data when there are no sticker products, the primary product and the
    * links of the first tag, and the sticker group summary. Throws when the subtree or the
    * callback is missing. Fields it never writes, such as sessionId, shopIds, stickerIds,
    * incentive and merchantList, keep their earlier values.
    */
   @Override
   public final ThreadModel2 load(StickerRequest request, String merchantId) {
      FieldReader2 reader = request.reader.getTreeField(870810233);
      if (reader == null) {
         Checks.checkNotNull(reader);
         throw ExceptionFactory.createAndThrow();
      }
      List emptyList = EmptyLists.EMPTY;
      ComponentContext3 context = new ComponentContext3(emptyList, 870810233, "itas-android");
      StickerSource2 stickerSource = new StickerSource2(context, reader);
      ShopLinkInfo shopLink = null;
      // Clearing these keeps them apart from the two lists set just below, since fillBundle reads
      // both pairs.
      this.products = null;
      this.fallbackProducts = null;
      // The same helper is called again with false below, to collect the items for the mismatch
      // check.
      ArrayList stickerItems = ProductUtils.getStickerProducts(stickerSource, true);
      List extraItems = ProductUtils.getExtraProducts(stickerSource);
      this.stickerProductList = stickerItems;
      this.extraStickers = extraItems;
      // Ids are grouped from the extra items when there are any, otherwise from the sticker items,
      // otherwise from an empty list. extraItems must be non-null, since isEmpty is called on it
      // without a check.
      List groupedItems = extraItems;
      if (groupedItems.isEmpty()) {
         groupedItems = stickerItems;
         if (stickerItems == null) {
            groupedItems = emptyList;
         }
      }
      AbstractMap idsByMerchant;
      if (groupedItems.isEmpty()) {
         idsByMerchant = null;
      } else {
         idsByMerchant = new HashMap<>();
         // Items are keyed by ProductUtils.getProductId, and items without a key are skipped. Each
         // kept item adds its id or an empty string, so items A and B both keyed "7" give {"7":
         // [idA, idB]}. With no items the map stays null.
         for (ProductItem3 item : (List<ProductItem3>) groupedItems) {
            String key = ProductUtils.getProductId(item);
            if (key != null) {
               Object ids = idsByMerchant.get(key);
               if (ids == null) {
                  ids = new ArrayList<>();
                  idsByMerchant.put(key, ids);
               }
               List idList = (List) ids;
               String id;
               if (item == null || (id = item.reader.getString(1753008747)) == null) {
                  id = "";
               }
               idList.add(id);
            }
         }
      }
      this.merchantIdsByProduct = idsByMerchant;

      // This block runs only when there are no sticker products; otherwise hasMismatchedMerchant,
      // merchantId and stickerStyles keep their earlier values.
      if (stickerItems == null || stickerItems.isEmpty()) {
         boolean mismatch = false;
         ArrayList allItems = ProductUtils.getStickerProducts(stickerSource, false);
         if (allItems != null && !allItems.isEmpty()) {
            // With a merchant id given, the first item whose key differs from it sets the flag and
            // ends the scan. A key of "0" counts as absent, so it differs from any given id. With
            // merchantId null the flag stays false. For example, merchantId "42" with keys "42"
            // and "7" gives true at the second item.
            for (ProductItem3 item : (ArrayList<ProductItem3>) allItems) {
               if (merchantId != null) {
                  String itemMerchantId = ProductUtils.getProductId(item);
                  if (itemMerchantId == null || itemMerchantId.equals("0")) {
                     itemMerchantId = null;
                  }
                  if (!merchantId.equals(itemMerchantId)) {
                     mismatch = true;
                     break;
                  }
               }
            }
         }
         this.hasMismatchedMerchant = mismatch;
         ProductItem3 firstItem;
         String firstId;
         if (stickerItems != null && (firstItem = (ProductItem3) ListUtils4.firstOrNull(stickerItems)) != null) {
            firstId = ProductUtils.getProductId(firstItem);
         } else {
            firstId = null;
         }
         this.productId = firstId;
         this.merchantId = merchantId;
         FieldReader2 sourceReader = stickerSource.reader;
         Boolean hasStyles = sourceReader.getBoolean(-966722636);
         // Styles are built only when the flag is exactly true; a null or false flag leaves
         // stickerStyles as it was.
         if (Boolean.valueOf(true).equals(hasStyles)) {
            FieldReader2 stylesReader = sourceReader.requireTreeField(-1310112818);
            Checks.checkNotNullExpression(stylesReader);
            ComponentContext3 stylesContext = new ComponentContext3(emptyList, -1310112818, "itas-android");
            this.stickerStyles = buildProductStickers(new StickerListRequest(stylesContext, stylesReader));
         }
      }

      // productId is taken from the primary product here. It may be replaced by the key of the
      // tagged product detail item and then by that of the first shop link item, so the last one
      // that yields a key wins.
      ProductItem3 primary = ProductUtils.getPrimaryProduct(stickerSource);
      this.primaryProduct = primary;
      this.productId = primary != null ? ProductUtils.getProductId(primary) : null;
      ImmutableList tags = stickerSource.getNodeList();
      StickerTagInfo firstTag;
      ProfileShopInfo shop;
      // Only the first tag node is read. profileShop, productCollection, productDetailLink and
      // swipeUpShop are each rebuilt from it or set to null, so links from a previous load do not
      // carry over.
      if (tags != null) {
         firstTag = (StickerTagInfo) ListUtils4.firstOrNull(tags);
         if (firstTag != null) {
            ContentItem shopItem = firstTag.getProfileShop();
            if (shopItem != null) {
               FieldReader2 shopReader = shopItem.reader.requireTreeField(-1407063988);
               Checks.checkNotNullExpression(shopReader);
               ComponentContext3 shopContext = new ComponentContext3(emptyList, -1407063988, "itas-android");
               shop = new ProfileShopInfo(shopContext, shopReader);
            } else {
               shop = null;
            }
         } else {
            shop = null;
         }
      } else {
         firstTag = null;
         shop = null;
      }
      this.profileShop = shop;

      ContentItem collectionItem;
      ProductCollectionInfo2 collectionLink;
      if (firstTag != null && (collectionItem = firstTag.getProductCollection()) != null) {
         FieldReader2 collectionReader = collectionItem.reader.requireTreeField(1706269626);
         Checks.checkNotNullExpression(collectionReader);
         ComponentContext3 collectionContext = new ComponentContext3(emptyList, 1706269626, "itas-android");
         collectionLink = new ProductCollectionInfo2(collectionContext, collectionReader);
      } else {
         collectionLink = null;
      }
      this.productCollection = collectionLink;

      ContentItem detailItem;
      ProductDetailLinkInfo detailLink;
      if (firstTag != null && (detailItem = firstTag.getProductDetail()) != null) {
         FieldReader2 detailReader = detailItem.reader.requireTreeField(481580491);
         Checks.checkNotNullExpression(detailReader);
         ComponentContext3 detailContext = new ComponentContext3(emptyList, 481580491, "itas-android");
         detailLink = new ProductDetailLinkInfo(detailContext, detailReader);
      } else {
         detailLink = null;
      }
      this.productDetailLink = detailLink;

      if (firstTag != null) {
         ProductDetailTag detailTag = firstTag.getProductDetail();
         if (detailTag != null) {
            ContentItem taggedItem = detailTag.getItem();
            if (taggedItem != null) {
               FieldReader2 itemReader = taggedItem.reader.requireTreeField(17002545);
               String taggedMerchantId = ProductUtils.getProductId(new ProductItem3(itemReader));
               if (taggedMerchantId != null) {
                  this.productId = taggedMerchantId;
               }
            }
         }
         ContentItem shopLinkItem = firstTag.getShopLink();
         if (shopLinkItem != null) {
            FieldReader2 shopLinkReader = shopLinkItem.reader.requireTreeField(738281420);
            Checks.checkNotNullExpression(shopLinkReader);
            ComponentContext3 shopLinkContext = new ComponentContext3(emptyList, 738281420, "itas-android");
            shopLink = new ShopLinkInfo(shopLinkContext, shopLinkReader);
         }
      }
      this.swipeUpShop = shopLink;

      if (firstTag != null) {
         ShopLinkTag shopLinkTag = firstTag.getShopLink();
         if (shopLinkTag != null) {
            ImmutableList linkItems = shopLinkTag.getItems();
            if (linkItems != null) {
               ContentItem firstLinkItem = (ContentItem) ListUtils4.firstOrNull(linkItems);
               if (firstLinkItem != null) {
                  FieldReader2 itemReader = firstLinkItem.reader.requireTreeField(17002545);
                  String linkedMerchantId = ProductUtils.getProductId(new ProductItem3(itemReader));
                  if (linkedMerchantId != null) {
                     this.productId = linkedMerchantId;
                  }
               }
            }
         }
      }

      // The sticker summary comes from the first element of whichever list applies first: group
      // entries, then group items with non-empty tags, then tag entries. When none applies,
      // stickerProducts is set to null.
      FieldReader2 groupsReader = stickerSource.reader.requireTreeField(1546195347);
      Checks.checkNotNullParameter(groupsReader, 0);
      ComponentContext3 groupsContext = new ComponentContext3(emptyList, 1546195347, "itas-android");
      StickerGroupsResponse groups = new StickerGroupsResponse(groupsContext, groupsReader);
      ImmutableList groupEntries = groups.getGroupEntries();
      String resolvedId = "";
      StickerProductsInfo stickerInfo = null;
      String stickerMerchantId = null;
      if (groupEntries != null && !groupEntries.isEmpty()) {
         // Entry form: the sticker id comes from the enum of the first sticker, and the merchant
         // id from the product's merchant, with "0" or empty mapped to null. The id list has one
         // element, the product id or an empty string.
         StickerGroupData data = ((StickerGroupEntry) groupEntries.get(0)).getData();
         StickerProduct stickerProduct;
         if (data != null) {
            stickerProduct = data.getProduct();
         } else {
            stickerProduct = null;
         }
         StickerGroupData stickerData = ((StickerGroupEntry) groupEntries.get(0)).getData();
         ImmutableList stickers;
         ContentItem firstSticker;
         Enum stickerType;
         String stickerId;
         if (stickerData != null && (stickers = stickerData.getStickers()) != null
               && (firstSticker = (ContentItem) ListUtils4.firstOrNull(stickers)) != null
               && (stickerType = firstSticker.reader.getEnum(StickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3355)) != null) {
            stickerId = stickerType.toString();
         } else {
            stickerId = null;
         }
         ContentItem productMerchant;
         String productMerchantId;
         if (stickerProduct != null && (productMerchant = stickerProduct.getMerchant()) != null
               && (productMerchantId = productMerchant.reader.getCoercedString(3355)) != null
               && !productMerchantId.equals("0")) {
            if (productMerchantId.length() == 0) {
               productMerchantId = null;
            }
         } else {
            productMerchantId = null;
         }
         stickerInfo = new StickerProductsInfo(stickerId, productMerchantId);
         if (stickerProduct != null) {
            String id = stickerProduct.reader.getString(1753008747);
            if (id != null) {
               resolvedId = id;
            }
         }
         stickerInfo.productIds = Collections.singletonList(resolvedId);
      } else {
         ImmutableList groupItems = groups.getGroupItems();
         // The labeled block lets the group-item form skip the tag-entry fallback once it has
         // produced a result.
         groupsHandled: {
            if (groupItems != null && !groupItems.isEmpty()) {
               StickerGroupInfo group = ((StickerGroupItem) groupItems.get(0)).getGroup();
               if (group == null) {
                  throw new IllegalStateException("Required value was null.");
               }
               ImmutableList groupTags = group.getTags();
               if (groupTags == null) {
                  throw new IllegalStateException("Required value was null.");
               }
               // An empty tag list is not an error here and falls through to the tag entries,
               // whereas a null group, null tags or missing stickers throw IllegalStateException.
               if (!groupTags.isEmpty()) {
                  ImmutableList stickers = group.getStickers();
                  if (stickers == null || stickers.isEmpty()) {
                     throw new IllegalStateException("stickers should be non empty");
                  }
                  FieldReader2 stickerReader = ((ContentItem) stickers.get(0)).reader;
                  StickerType unset = StickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                  Enum stickerType = stickerReader.getEnum(unset, 3355);
                  String stickerId;
                  // When the enum is absent, the text of the unset value is used, so in this form
                  // the sticker id is never null.
                  if (stickerType == null || (stickerId = stickerType.toString()) == null) {
                     stickerId = unset.toString();
                  }
                  ContentItem tagMerchant = ((StickerTagItem) groupTags.get(0)).getItem();
                  if (tagMerchant != null) {
                     String tagMerchantId = tagMerchant.reader.getCoercedString(3355);
                     if (tagMerchantId != null && tagMerchantId.length() != 0) {
                        stickerMerchantId = tagMerchantId;
                     }
                  }
                  stickerInfo = new StickerProductsInfo(stickerId, stickerMerchantId);
                  ArrayList allProductIds = new ArrayList<>();
                  // Product ids come from every tag in order, with null ids skipped; the merchant
                  // id comes only from the first tag's item and stays null when it is empty.
                  Iterator iterator = groupTags.iterator();
                  while (iterator.hasNext()) {
                     String id = ((ContentItem) iterator.next()).reader.getString(1753008747);
                     if (id != null) {
                        allProductIds.add(id);
                     }
                  }
                  stickerInfo.productIds = allProductIds;
                  break groupsHandled;
               }
            }
            // Tag-entry form: the sticker id is read as a plain string and defaults to an empty
            // string, while a null group gives a null id. The merchant id is the coerced string of
            // the group item, and no product ids are set.
            ImmutableList tagEntries = groups.getTagEntries();
            if (tagEntries != null && !tagEntries.isEmpty()) {
               StickerTagGroup tagGroup = ((StickerTagEntry) tagEntries.get(0)).getGroup();
               if (tagGroup != null) {
                  ImmutableList stickers = tagGroup.getStickers();
                  if (stickers == null || stickers.isEmpty()) {
                     throw new IllegalStateException("non-empty stickers expected");
                  }
                  String stickerId = ((ContentItem) stickers.get(0)).reader.getString(3355);
                  if (stickerId != null) {
                     resolvedId = stickerId;
                  }
                  ContentItem groupItem = tagGroup.getItem();
                  if (groupItem != null) {
                     stickerMerchantId = groupItem.reader.getCoercedString(3355);
                  }
               } else {
                  resolvedId = null;
               }
               stickerInfo = new StickerProductsInfo(resolvedId, stickerMerchantId);
            }
         }
      }
      this.stickerProducts = stickerInfo;
      // Like the setters, load ends by returning the callback, and fails through ExceptionFactory
      // when none is registered.
      ThreadModel2 result = this.callback;
      if (result == null) {
         Checks.checkNotNull(result);
         throw ExceptionFactory.createAndThrow();
      }
      return result;
   }

   /**
    * Stores the incentive, which fillBundle nests as an incentive_id bundle, and returns the
    * callback.
    */
   @Override
   public final ThreadModel2 setIncentive(IncentiveInfo incentive) {
      this.incentive = incentive;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Stores the id that fillBundle writes under SESSION_ID, null included, and returns the
    * callback.
    */
   @Override
   public final ThreadModel2 setSessionId(String sessionId) {
      this.sessionId = sessionId;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Registers the object that every setter, load, commit and finish returns. It must be a
    * ThreadModel2, or the cast fails, and it must be non-null.
    */
   @Override
   public final void setCallback(Object callback) {
      ThreadModel2 model = (ThreadModel2) callback;
      Checks.checkNotNullParameter(model, 0);
      this.callback = model;
   }

   /**
    * Groups product ids by linked account id and replaces any map that load built. A product with
    * no linked account, or with an empty account id, is left out: p1 and p2 on account "A" plus p3
    * with no account give {"A": [p1, p2]}. A null or empty list sets the map to null.
    */
   @Override
   public final ThreadModel2 setMerchantIdsByProduct(ArrayList products) {
      HashMap idsByMerchant = null;
      if (products != null && !products.isEmpty()) {
         idsByMerchant = new HashMap<>();
         for (Product product : (ArrayList<Product>) products) {
            String id = product.getId();
            LinkedAccount account = product.linkedAccount;
            String accountId;
            if (account != null) {
               accountId = account.getAccountId();
               if (accountId.length() == 0) {
                  accountId = null;
               }
            } else {
               accountId = null;
            }
            // A new list is put into the map only for a non-null account id; for a null id the
            // list is not kept, so the product id is not recorded.
            Object ids = idsByMerchant.get(accountId);
            if (ids == null) {
               ids = new ArrayList<>();
               if (accountId != null) {
                  idsByMerchant.put(accountId, ids);
               }
            }
            ((List) ids).add(id);
         }
      }
      this.merchantIdsByProduct = idsByMerchant;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Changes no state and only returns the registered callback.
    */
   @Override
   public final ThreadModel2 commit() {
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Stores the list that fillBundle uses for product ids when neither extra stickers nor fallback
    * products give any.
    */
   @Override
   public final ThreadModel2 setMerchants(List merchants) {
      this.merchantList = merchants;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Clearing stickerProductList makes fillBundle take product ids and the match flag from these
    * products alone.
    */
   @Override
   public final ThreadModel2 setProductList(ArrayList products) {
      this.stickerProductList = null;
      this.products = products;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Like commit, changes nothing and returns the callback.
    */
   @Override
   public final ThreadModel2 finish() {
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Clearing extraStickers lets these products feed the product-id fallback in fillBundle; an
    * empty list there still defers to the merchant list.
    */
   @Override
   public final ThreadModel2 setFallbackProducts(ArrayList products) {
      this.extraStickers = null;
      this.fallbackProducts = products;
      ThreadModel2 result = this.callback;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * The flags argument is ignored; the instance starts with every field null, as with the
    * no-argument constructor.
    */
   public StickerShoppingModel(int flags) {}
}
