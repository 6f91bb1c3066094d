/*
 * Turns a finished query result into app objects and hands them on, with the constructor's kind
 * choosing one of seven numbered branches or the default. Most branches read GraphQL-backed
 * wrappers through one memoizing pattern: look up a cached child by key and wrapper class, read a
 * stored null sentinel as an absent child, and otherwise wrap the raw node and store it back so
 * later reads reuse it. Results leave through the callback object (a function, a set, a request, a
 * setting field or a success callback) and through state on the target object, such as log sinks,
 * preferences, list state and search sessions. Only branches 5 and 6 can fall through to the
 * closing log line; every other path returns inside its own branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Handles a query response; kind selects which of the handlers below runs.
public final class ResponseHandler3 implements ResultCallback19 {
   /**
    * Its type depends on kind: a Function1 for 0 and the default, the Set of requested effects for
    * 1, a TextItemList2 for 2 and 4, a SettingField for 3, and a SuccessCallback for 5 and 6.
    */
   public final Object callback;
   /**
    * Selects the branch in onResult; any value other than 0 to 6 runs the default form handler.
    */
   public final int kind;
   /**
    * Read as a DeletionManager for 1, StickerSearchSession for 2, StickerTrayState for 3,
    * StickerRequestState for 4 and LoggerHolder for 5 and 6; branch 0 and the default never read
    * it.
    */
   public final Object target;

   /**
    * Nothing is checked here, so a target or callback of the wrong type for kind only fails with a
    * ClassCastException when onResult casts it.
    */
   public ResponseHandler3(int kind, Object target, Object callback) {
      this.kind = kind;
      this.callback = callback;
      this.target = target;
   }

   /**
    * Builds one text from three string fields of the item through StoryStickerParser.toJsonText,
    * and adds it to result only if that call returns something.
    */
   public static void addNonNullString(PluginDataWrapper item, AbstractCollection result) {
      String text = StoryStickerParser.toJsonText(
         item.innerData.getStringObject(296113293), item.innerData.getStringObject(-438815077), item.innerData.getStringObject(3556653)
      );
      // A null text is dropped rather than stored, so the caller's later isEmpty check sees only
      // real entries; items whose fields give no text add nothing.
      if (text != null) {
         result.add(text);
      }
   }

   /**
    * Dispatches on kind; each branch pulls what it needs out of the result, then either invokes
    * the callback, updates the target's state, or both.
    */
   @Override
   public final void onResult(BindingResult result) {
      switch (this.kind) {
         case 0: {
            // Branch 0 builds a ProductSnapshot from the product under the query root and passes
            // it to the Function1 callback; every missing level yields null or an empty list
            // rather than an exception.
            PluginDataWrapper root = StringResolver2.getGraphQLResult(result);
            StickerNode secondarySticker = null;
            PluginDataWrapper product;
            // Memoized child read: a non-null entry from getObjectOfType is the cached wrapper,
            // while a miss wraps the raw node (or keeps null) and stores the outcome under the
            // same key and class.
            if (root != null) {
               GraphQLData inner = root.innerData;
               Class rootClass = root.getClass();
               Object cached = inner.getObjectOfType(-2035738493, rootClass);
               ItemNode value = null;
               if (cached != null) {
                  // The sentinel marks a child that an earlier read found absent, so it must
                  // become null here before the cast to PluginDataWrapper.
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  // On a cache miss the raw node is wrapped once and stored, even when it is null,
                  // so the next read takes the cached branch instead of rebuilding.
                  GraphQLData node = inner.getNodeObject(-2035738493);
                  if (node != null) {
                     value = new ItemNode(node);
                  }
                  cached = value;
                  inner.storeValue(rootClass, value, -2035738493);
               }
               product = (PluginDataWrapper) cached;
            } else {
               product = null;
            }

            // Cast before the rest of the work, so a callback of the wrong type fails before any
            // parsing is done.
            Function1 function = (Function1) this.callback;
            PluginDataWrapper metadata;
            // Same memoized read, one level down: the metadata child of the product, which is null
            // whenever product is null.
            if (product != null) {
               GraphQLData inner = product.innerData;
               Class productClass = product.getClass();
               Object cached = inner.getObjectOfType(-1631957797, productClass);
               MetadataNode value = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData node = inner.getNodeObject(-1631957797);
                  if (node != null) {
                     value = new MetadataNode(node);
                  }
                  cached = value;
                  inner.storeValue(productClass, value, -1631957797);
               }
               metadata = (PluginDataWrapper) cached;
            } else {
               metadata = null;
            }

            // Stays null unless the product has the field-data child; the field map below is left
            // empty in that case.
            PluginDataWrapper fieldData = null;
            StickerMetadata info;
            // Everything that feeds StickerMetadata is read only when metadata exists; otherwise
            // info is null and the snapshot carries no metadata block.
            if (metadata != null) {
               String primaryText = metadata.innerData.getStringObject(-1326197564);
               String secondaryText = metadata.innerData.getStringObject(2120347133);
               GraphQLData inner = metadata.innerData;
               Class metadataClass = metadata.getClass();
               Object cached = inner.getObjectOfType(977053633, metadataClass);
               StatusNode statusValue = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData node = inner.getNodeObject(977053633);
                  if (node != null) {
                     statusValue = new StatusNode(node);
                  }
                  cached = statusValue;
                  inner.storeValue(metadataClass, statusValue, 977053633);
               }

               // The status child may be absent, in which case status is null; when present it
               // carries a string set plus an optional details object.
               PluginDataWrapper statusData = (PluginDataWrapper) cached;
               ProductStatus status;
               if (statusData != null) {
                  ImmutableList statusValues = statusData.innerData.getStringSet(-1715959692);
                  GraphQLData statusInner = statusData.innerData;
                  Class statusClass = statusData.getClass();
                  Object cachedDetails = statusInner.getObjectOfType(-1180488999, statusClass);
                  DetailsNode detailsValue = null;
                  if (cachedDetails != null) {
                     if (cachedDetails == NullSentinel.NULL_MARKER) {
                        cachedDetails = null;
                     }
                  } else {
                     GraphQLData node = statusInner.getNodeObject(-1180488999);
                     if (node != null) {
                        detailsValue = new DetailsNode(node);
                     }
                     cachedDetails = detailsValue;
                     statusInner.storeValue(statusClass, detailsValue, -1180488999);
                  }

                  PluginDataWrapper detailsData = (PluginDataWrapper) cachedDetails;
                  ProductDetails details;
                  // Details need their own child node; without it the status still gets its values
                  // but with details set to null.
                  if (detailsData != null) {
                     String headline = detailsData.innerData.getStringObject(-1077554975);
                     ImmutableList primaryValues = detailsData.innerData.getStringSet(-1219800213);
                     ImmutableList secondaryValues = detailsData.innerData.getStringSet(-373821168);
                     String caption = detailsData.innerData.getStringObject(1280932341);
                     ImmutableList extraValues = detailsData.innerData.getStringSet(-334634640);
                     details = new ProductDetails(headline, primaryValues, secondaryValues, caption, extraValues);
                  } else {
                     details = null;
                  }

                  // Fields are set one by one after construction, and the fence field is written
                  // only after the last of them.
                  status = new ProductStatus();
                  status.values = statusValues;
                  status.details = details;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  status = null;
               }

               // List children use a different cache path: a cached entry is unwrapped, otherwise
               // each raw node from getBoolSet is wrapped as an ItemWrapper and the built list is
               // stored through GraphQLCache.storeList.
               GraphQLData itemsInner = metadata.innerData;
               Object cachedItems = itemsInner.getObjectOfType(-1827270990, metadataClass);
               Object itemsValue;
               if (cachedItems != null) {
                  itemsValue = CollectionUtils.unwrapCached(cachedItems);
               } else {
                  AbstractCollection items = itemsInner.getBoolSet(-1827270990);
                  AbstractCollection results = ListFactory.arrayListFor(items);
                  Iterator nodeIterator = items.iterator();
                  while (nodeIterator.hasNext()) {
                     GraphQLData node = CollectionUtils.nextGraphQLData(nodeIterator);
                     results.add(new ItemWrapper(node));
                  }
                  itemsValue = GraphQLCache.storeList(itemsInner, metadataClass, results, -1827270990);
               }

               // Each wrapped item becomes a plain ItemFields copy, in the same order as the
               // response list; an empty list gives an empty orderItems, never null.
               AbstractCollection itemNodes = CollectionCasts.toCollection(itemsValue);
               ArrayList orderItems = ListFactory.arrayListFor(itemNodes);
               Iterator itemIterator = itemNodes.iterator();
               while (itemIterator.hasNext()) {
                  PluginDataWrapper decor = ObjectHelpers.nextAttachment(itemIterator);
                  // Quantity is null when the field is unset, rather than a zero, so callers can
                  // tell a missing count from an explicit 0.
                  Integer quantity = decor.innerData.hasFieldValue(106006350) ? ComposeUtils.getIntegerValue(decor.innerData, 106006350) : null;
                  String type = decor.innerData.getStringObject(3575610);
                  String name = decor.innerData.getStringObject(-861311717);
                  String price = decor.innerData.getStringObject(1191572447);
                  String path = decor.innerData.getStringObject(1787798387);
                  String detail = decor.innerData.getStringObject(111972721);
                  ItemFields fields = new ItemFields();
                  fields.quantity = quantity;
                  fields.type = type;
                  fields.name = name;
                  fields.price = price;
                  fields.path = path;
                  fields.detail = detail;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  orderItems.add(fields);
               }

               // The section child is read through the memoized pattern; if it is absent the
               // metadata's productMetadata is null while the other fields stay set.
               GraphQLData md = metadata.innerData;
               Object cachedSection = md.getObjectOfType(-1561184333, metadataClass);
               MetadataSectionNode sectionValue = null;
               if (cachedSection != null) {
                  if (cachedSection == NullSentinel.NULL_MARKER) {
                     cachedSection = null;
                  }
               } else {
                  GraphQLData node = md.getNodeObject(-1561184333);
                  if (node != null) {
                     sectionValue = new MetadataSectionNode(node);
                  }
                  cachedSection = sectionValue;
                  md.storeValue(metadataClass, sectionValue, -1561184333);
               }

               PluginDataWrapper sectionData = (PluginDataWrapper) cachedSection;
               ProductMetadata productMetadata;
               if (sectionData != null) {
                  GraphQLData sectionInner = sectionData.innerData;
                  Class sectionClass = sectionData.getClass();
                  // Entries are cached as a list just like the items above: unwrap on a hit, wrap
                  // each raw node as MetadataItemNode on a miss and store the result.
                  Object cachedEntries = sectionInner.getObjectOfType(2088265419, sectionClass);
                  Object entriesValue;
                  if (cachedEntries != null) {
                     entriesValue = CollectionUtils.unwrapCached(cachedEntries);
                  } else {
                     AbstractCollection metaItems = sectionInner.getBoolSet(2088265419);
                     AbstractCollection wrappedItems = ListFactory.arrayListFor(metaItems);
                     Iterator nodeIterator = metaItems.iterator();
                     while (nodeIterator.hasNext()) {
                        GraphQLData node = CollectionUtils.nextGraphQLData(nodeIterator);
                        wrappedItems.add(new MetadataItemNode(node));
                     }
                     entriesValue = GraphQLCache.storeList(sectionInner, sectionClass, wrappedItems, 2088265419);
                  }

                  AbstractCollection aboutList = CollectionCasts.toCollection(entriesValue);
                  ArrayList metadataItems = ListFactory.arrayListFor(aboutList);
                  Iterator metaIterator = aboutList.iterator();

                  while (metaIterator.hasNext()) {
                     PluginDataWrapper metaNode = ObjectHelpers.nextAttachment(metaIterator);
                     String entityId = metaNode.innerData.getStringObject(3575610);
                     String title = metaNode.innerData.getStringObject(1191572447);
                     String entityType = metaNode.innerData.getStringObject(22468374);
                     String externalId = metaNode.innerData.getStringObject(-844436471);
                     // Weight, like quantity, stays null when the field has no value instead of
                     // turning into 0.
                     Integer weight = metaNode.innerData.hasFieldValue(1595874628) ? ComposeUtils.getIntegerValue(metaNode.innerData, 1595874628) : null;
                     metadataItems.add(new ProductMetadataItem(entityId, title, entityType, weight, externalId));
                  }

                  // The section's own path string goes into ProductMetadata next to the entries,
                  // so an empty entry list still carries the path.
                  String sectionPath = sectionData.innerData.getStringObject(1787798387);
                  productMetadata = new ProductMetadata(metadataItems, sectionPath);
               } else {
                  productMetadata = null;
               }

               // Joins the two texts, status, order items and section metadata; any of status and
               // metadata may be null here, but items is always a list.
               info = new StickerMetadata();
               info.primaryText = primaryText;
               info.secondaryText = secondaryText;
               info.status = status;
               info.items = orderItems;
               info.metadata = productMetadata;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
               info = null;
            }

            // Action options come from the product's block list; both a missing product and a
            // missing list give EmptyLists.INSTANCE, so the snapshot never holds null here.
            List outputSections;
            if (product != null) {
               GraphQLData inner = product.innerData;
               Class productClass = product.getClass();
               Object cached = inner.getObjectOfType(445486776, productClass);
               // This list child is cached as an ImmutableList copy of the wrapped nodes, or null
               // when the response has no list; either way it is stored for reuse.
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  // getNodeList may return null, unlike the getBoolSet calls elsewhere, which is
                  // why this path checks before iterating.
                  AbstractCollection blocks = inner.getNodeList(445486776);
                  if (blocks != null) {
                     AbstractCollection out = ListFactory.arrayListFor(blocks);
                     Iterator nodeIterator = blocks.iterator();
                     while (nodeIterator.hasNext()) {
                        GraphQLData node = CollectionUtils.nextGraphQLData(nodeIterator);
                        out.add(new BlockNode(node));
                     }
                     cached = ImmutableList.copyOf(out);
                  } else {
                     cached = null;
                  }
                  inner.storeValue(productClass, cached, 445486776);
               }

               AbstractCollection blockNodes = (AbstractCollection) cached;
               if (blockNodes != null) {
                  ArrayList mappedSections = ListFactory.arrayListFor(blockNodes);
                  outputSections = mappedSections;
                  Iterator blockIterator = blockNodes.iterator();

                  while (blockIterator.hasNext()) {
                     // Each block becomes an ActionOption with title, label and value taken from
                     // three string fields; the fields may each be null.
                     PluginDataWrapper blockNode = ObjectHelpers.nextAttachment(blockIterator);
                     String blockTitle = blockNode.innerData.getStringObject(-1422950858);
                     String blockLabel = blockNode.innerData.getStringObject(-1354792126);
                     String blockValue = blockNode.innerData.getStringObject(3575610);
                     ActionOption option = new ActionOption();
                     option.label = blockLabel;
                     option.value = blockValue;
                     option.title = blockTitle;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     mappedSections.add(option);
                  }
               } else {
                  outputSections = EmptyLists.INSTANCE;
               }
            } else {
               outputSections = EmptyLists.INSTANCE;
            }

            // Reads the field-data child only when there is a product, leaving fieldData null
            // otherwise.
            if (product != null) {
               GraphQLData inner = product.innerData;
               Class productClass = product.getClass();
               Object cached = inner.getObjectOfType(487841543, productClass);
               FieldNode rawData = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData fieldNodeData = inner.getNodeObject(487841543);
                  if (fieldNodeData != null) {
                     rawData = new FieldNode(fieldNodeData);
                  }
                  cached = rawData;
                  inner.storeValue(productClass, rawData, 487841543);
               }
               fieldData = (PluginDataWrapper) cached;
            }

            // Entries are put in a fixed order, and a field enters the map only when its string
            // set has at least one value, so an absent and an empty field look the same to
            // readers.
            FieldMapBuilder fieldMap = new FieldMapBuilder<>();
            if (fieldData != null) {
               AbstractCollection values = fieldData.innerData.getStringSet(110371416);
               // An empty set is skipped; the map never holds an empty value list for TITLE or any
               // later key.
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.TITLE, values);
               }

               values = fieldData.innerData.getStringSet(-1724546052);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.DESCRIPTION, values);
               }

               values = fieldData.innerData.getStringSet(106934601);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.PRICE, values);
               }

               values = fieldData.innerData.getStringSet(-1284445987);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.STRIKETHROUGH_PRICE, values);
               }

               values = fieldData.innerData.getStringSet(-1443012514);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.IMAGE_LINK, values);
               }

               values = fieldData.innerData.getStringSet(-659319176);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.ADDITIONAL_IMAGE_LINKS, values);
               }

               values = fieldData.innerData.getStringSet(1997542747);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.AVAILABILITY, values);
               }

               values = fieldData.innerData.getStringSet(94842723);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.COLOR, values);
               }

               values = fieldData.innerData.getStringSet(-1123449995);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.VARIANT_PRESENCE, values);
               }

               // Free shipping is a list of child nodes rather than strings, cached like the other
               // lists, and each child is turned into text through addNonNullString.
               GraphQLData raw = fieldData.innerData;
               Class fieldClass = fieldData.getClass();
               Object cachedShipping = raw.getObjectOfType(2065986081, fieldClass);
               Object shippingValue;
               if (cachedShipping != null) {
                  shippingValue = CollectionUtils.unwrapCached(cachedShipping);
               } else {
                  AbstractCollection shippingNodes = raw.getBoolSet(2065986081);
                  AbstractCollection freeShipping = ListFactory.arrayListFor(shippingNodes);
                  Iterator nodeIterator = shippingNodes.iterator();
                  while (nodeIterator.hasNext()) {
                     GraphQLData node = CollectionUtils.nextGraphQLData(nodeIterator);
                     freeShipping.add(new ShippingNode(node));
                  }
                  shippingValue = GraphQLCache.storeList(raw, fieldClass, freeShipping, 2065986081);
               }

               AbstractCollection shipping = CollectionCasts.toCollection(shippingValue);
               // A fresh list is used here so only the non-null texts collect; if none survive,
               // FREE_SHIPPING is left out of the map.
               ArrayList content = CollectionUtils.newList();
               Iterator shipIterator = shipping.iterator();

               while (shipIterator.hasNext()) {
                  addNonNullString(ObjectHelpers.nextAttachment(shipIterator), content);
               }

               if (!content.isEmpty()) {
                  fieldMap.put(ProductField.FREE_SHIPPING, content);
               }

               // Free returns repeat the shipping steps with a ReturnNode wrapper and its own key,
               // reusing fieldClass from the same wrapper.
               GraphQLData returnsInner = fieldData.innerData;
               Object cachedReturns = returnsInner.getObjectOfType(211942000, fieldClass);
               Object returnsValue;
               if (cachedReturns != null) {
                  returnsValue = CollectionUtils.unwrapCached(cachedReturns);
               } else {
                  AbstractCollection returnNodes = returnsInner.getBoolSet(211942000);
                  AbstractCollection freeReturn = ListFactory.arrayListFor(returnNodes);
                  Iterator nodeIterator = returnNodes.iterator();
                  while (nodeIterator.hasNext()) {
                     GraphQLData node = CollectionUtils.nextGraphQLData(nodeIterator);
                     freeReturn.add(new ReturnNode(node));
                  }
                  returnsValue = GraphQLCache.storeList(returnsInner, fieldClass, freeReturn, 211942000);
               }

               AbstractCollection returns = CollectionCasts.toCollection(returnsValue);
               ArrayList freeReturns = CollectionUtils.newList();
               Iterator returnIterator = returns.iterator();

               while (returnIterator.hasNext()) {
                  addNonNullString(ObjectHelpers.nextAttachment(returnIterator), freeReturns);
               }

               if (!freeReturns.isEmpty()) {
                  fieldMap.put(ProductField.FREE_RETURNS, freeReturns);
               }

               // The last two string sets go in after the returns, following the same non-empty
               // rule.
               values = fieldData.innerData.getStringSet(-594739487);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.CODE_BASED_ENTRIES, values);
               }

               values = fieldData.innerData.getStringSet(-2008923452);
               if (!values.isEmpty()) {
                  fieldMap.put(ProductField.AUTOMATIC_PROMOTIONS_ENTRIES, values);
               }
            }

            // build is called even when fieldData is null, which yields the built form of an empty
            // map rather than null.
            FieldMapBuilder builtFields = fieldMap.build();
            List tags;
            if (product != null) {
               GraphQLData inner = product.innerData;
               Class productClass = product.getClass();
               Object cached = inner.getObjectOfType(1841254151, productClass);
               ActionNode action = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData node = inner.getNodeObject(1841254151);
                  if (node != null) {
                     action = new ActionNode(node);
                  }
                  cached = action;
                  inner.storeValue(productClass, action, 1841254151);
               }

               // Tags come from a string set on the action child; a missing child or a null set
               // both give EmptyLists.INSTANCE.
               PluginDataWrapper tagsData = (PluginDataWrapper) cached;
               if (tagsData != null) {
                  tags = tagsData.innerData.getStringSet(-1881675347);
                  if (tags == null) {
                     tags = EmptyLists.INSTANCE;
                  }
               } else {
                  tags = EmptyLists.INSTANCE;
               }
            } else {
               tags = EmptyLists.INSTANCE;
            }

            // Without a product both flags are false and colorCode is null, the same values an
            // unset field would leave.
            boolean enabled;
            boolean visible;
            Integer colorCode;
            if (product != null) {
               enabled = product.innerData.hasBoolean(1252336884);
               visible = product.innerData.hasBoolean(1010495631);
               // Ordinals 1 to 4 map to the codes in order; for example ordinal 3 gives
               // CODE_THREE, and any other ordinal, or a null enum, gives null.
               ColorMode colorMode = (ColorMode) product.innerData.getEnumObject(ColorMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1313055558);
               if (colorMode != null) {
                  int ordinal = colorMode.ordinal();
                  if (ordinal == 1) {
                     colorCode = Constants.CODE_ONE;
                  } else if (ordinal == 2) {
                     colorCode = Constants.CODE_TWO;
                  } else if (ordinal == 3) {
                     colorCode = Constants.CODE_THREE;
                  } else if (ordinal == 4) {
                     colorCode = Constants.CODE_FOUR;
                  } else {
                     colorCode = null;
                  }
               } else {
                  colorCode = null;
               }
            } else {
               enabled = false;
               visible = false;
               colorCode = null;
            }

            Integer sizeCode;
            if (product != null) {
               // The size mapping is not the same as the color one: ordinal 2 gives CODE_THREE, 3
               // gives CODE_FOUR and 4 gives CODE_TWO, so a change to either table must not be
               // copied blindly into the other.
               SizeMode sizeMode = (SizeMode) product.innerData.getEnumObject(SizeMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1597465558);
               if (sizeMode != null) {
                  int ordinal = sizeMode.ordinal();
                  if (ordinal == 1) {
                     sizeCode = Constants.CODE_ONE;
                  } else if (ordinal == 2) {
                     sizeCode = Constants.CODE_THREE;
                  } else if (ordinal == 3) {
                     sizeCode = Constants.CODE_FOUR;
                  } else if (ordinal == 4) {
                     sizeCode = Constants.CODE_TWO;
                  } else {
                     sizeCode = null;
                  }
               } else {
                  sizeCode = null;
               }
            } else {
               sizeCode = null;
            }

            // hasImage is read from a boolean field on the product itself, separate from whether
            // the image child exists.
            boolean hasImage;
            StickerNode imageSticker;
            if (product != null) {
               hasImage = product.innerData.hasBoolean(-537540335);
               GraphQLData inner = product.innerData;
               Class productClass = product.getClass();
               Object cached = inner.getObjectOfType(-268310637, productClass);
               ImageNode imageValue = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData node = inner.getNodeObject(-268310637);
                  if (node != null) {
                     imageValue = new ImageNode(node);
                  }
                  cached = imageValue;
                  inner.storeValue(productClass, imageValue, -268310637);
               }

               PluginDataWrapper imageData = (PluginDataWrapper) cached;
               if (imageData != null) {
                  // The sticker node is fetched from the image child under a fixed key; the same
                  // key is used for the secondary sticker below.
                  GraphQLData node = imageData.innerData.getNodeData(-82538346);
                  imageSticker = new StickerNode(node);
               } else {
                  imageSticker = null;
               }
            } else {
               hasImage = false;
               imageSticker = null;
            }

            // Parsing runs whatever imageSticker holds, including null when there is no product or
            // no image child.
            StickerMetadata meta = StoryStickerParser.parseFromGraphQL(imageSticker);
            if (product != null) {
               GraphQLData inner = product.innerData;
               Class productClass = product.getClass();
               Object cached = inner.getObjectOfType(949280261, productClass);
               SecondaryNode secondaryValue = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData node = inner.getNodeObject(949280261);
                  if (node != null) {
                     secondaryValue = new SecondaryNode(node);
                  }
                  cached = secondaryValue;
                  inner.storeValue(productClass, secondaryValue, 949280261);
               }

               // secondarySticker keeps its initial null unless the product has a secondary child,
               // and is then parsed the same way as the image sticker.
               PluginDataWrapper secondaryData = (PluginDataWrapper) cached;
               if (secondaryData != null) {
                  GraphQLData node = secondaryData.innerData.getNodeData(-82538346);
                  secondarySticker = new StickerNode(node);
               }
            }

            StickerMetadata parseFromGraphQL = StoryStickerParser.parseFromGraphQL(secondarySticker);
            // Gathers every value computed above into one snapshot, then the fence field is
            // written after the last assignment and before the callback gets it.
            ProductSnapshot snapshot = new ProductSnapshot();
            snapshot.info = info;
            snapshot.actionOptions = outputSections;
            snapshot.fields = builtFields;
            snapshot.isEnabled = enabled;
            snapshot.isVisible = visible;
            snapshot.colorMode = colorCode;
            snapshot.sizeMode = sizeCode;
            snapshot.hasImage = hasImage;
            snapshot.imageInfo = meta;
            snapshot.secondaryInfo = parseFromGraphQL;
            snapshot.tags = tags;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The callback is invoked on every path through branch 0, with whatever subset of data
            // the response held.
            function.invoke(snapshot);
            return;
         }
         case 1: {
            // Branch 1 checks the effects returned by the capability query, drops the ids of
            // supported effects from the manager, and records a preference once every entry is
            // valid.
            PluginDataWrapper root = StringResolver2.getGraphQLResult(result);
            AbstractCollection effects;
            if (root != null) {
               GraphQLData inner = root.innerData;
               Class rootClass = root.getClass();
               Object cached = inner.getObjectOfType(-9363047, rootClass);
               Object effectsValue;
               // The effects list uses the list cache path: unwrap a cached list, or wrap each raw
               // node as an EffectNode and store the list.
               if (cached != null) {
                  effectsValue = CollectionUtils.unwrapCached(cached);
               } else {
                  AbstractCollection effectNodes = inner.getBoolSet(-9363047);
                  AbstractCollection wrappedEffects = ListFactory.arrayListFor(effectNodes);
                  Iterator nodeIterator = effectNodes.iterator();
                  while (nodeIterator.hasNext()) {
                     GraphQLData node = CollectionUtils.nextGraphQLData(nodeIterator);
                     wrappedEffects.add(new EffectNode(node));
                  }
                  effectsValue = GraphQLCache.storeList(inner, rootClass, wrappedEffects, -9363047);
               }
               effects = CollectionCasts.toCollection(effectsValue);
            } else {
               effects = null;
            }

            // The log tag is read from the string table and shared by the size-mismatch line and
            // the final log call.
            String tag = StringTable.getString(1622);
            LogSink3 logSink;
            Integer level;
            String message;
            if (effects != null) {
               int size = effects.size();
               java.util.Set requested = (java.util.Set) this.callback;
               // A count that differs from the request is only logged; processing still goes on
               // with the effects that came back.
               if (size != requested.size()) {
                  ((DeletionManager) this.target).logSink
                     .log(
                        Constants.CODE_ONE,
                        tag,
                        StringUtils.format(requested.size(), effects.size(), "# of effects in request = ", " is different from response's fetchArEffects.size = ")
                     );
               }

               DeletionManager manager = (DeletionManager) this.target;
               Iterator effectIterator = effects.iterator();
               // The loop leaves in two ways: running out of entries writes the preference and
               // returns, while a break on a null effect or a missing id skips the preference and
               // goes to the shared log call.
               while (true) {
                  if (!effectIterator.hasNext()) {
                     // Writing flmEffectsDeleted happens only after every entry passed both
                     // checks; a partial run leaves the flag unset.
                     PrefsEditor3 editor = manager.storage.prefs.edit();
                     editor.putBoolean("flmEffectsDeleted", true);
                     editor.apply();
                     return;
                  }

                  PluginDataWrapper entry = ObjectHelpers.nextAttachment(effectIterator);
                  GraphQLData entryInner = entry.innerData;
                  Class entryClass = entry.getClass();
                  Object cached = entryInner.getObjectOfType(-1306084975, entryClass);
                  EffectEntryNode entryValue = null;
                  if (cached != null) {
                     if (cached == NullSentinel.NULL_MARKER) {
                        cached = null;
                     }
                  } else {
                     GraphQLData node = entryInner.getNodeObject(-1306084975);
                     if (node != null) {
                        entryValue = new EffectEntryNode(node);
                     }
                     cached = entryValue;
                     entryInner.storeValue(entryClass, entryValue, -1306084975);
                  }

                  PluginDataWrapper effect = (PluginDataWrapper) cached;
                  // One invalid entry stops the whole loop; ids already removed from effectIds
                  // before it stay removed.
                  if (effect == null) {
                     logSink = manager.logSink;
                     level = Constants.CODE_ONE;
                     message = "ArEffectsFlmCapabilityQueryResponse.FetchArEffects.Effect is null.";
                     break;
                  }

                  String id = InteropUtils.readCachedString(effect);
                  if (id == null) {
                     logSink = manager.logSink;
                     level = Constants.CODE_ONE;
                     message = "ArEffectsFlmCapabilityQueryResponse.FetchArEffects.Effect has no id.";
                     break;
                  }

                  // Only effects whose boolean field is set lose their id from effectIds; others
                  // stay in the set.
                  boolean minimumVersionSupported = effect.innerData.hasBoolean(-1026561853);
                  if (minimumVersionSupported) {
                     manager.effectIds.remove(id);
                  }
               }
            } else {
               // A null effects list goes straight to the shared log call with its own message and
               // never touches effectIds.
               logSink = ((DeletionManager) this.target).logSink;
               level = Constants.CODE_ONE;
               message = "ArEffectsFlmCapabilityQueryResponse.FetchArEffects is null.";
            }

            // Reached only through one of the three break or null paths, each of which has set the
            // sink, level and message first.
            logSink.log(level, tag, message);
            return;
         }
         case 2: {
            // Branch 2 handles a sticker search response: it logs marker points and feedback, then
            // hands results to the session's callback only if this request is still current.
            StickerSearchSession searchSession = (StickerSearchSession) this.target;
            MarkerHolder markerHolder = searchSession.markerHolder;
            TextItemList2 textItemList = (TextItemList2) this.callback;
            String key = textItemList.key;
            // The key's hash identifies this request's marker, so the point here and the end below
            // match the same marker instance.
            int hashCode = key.hashCode();
            markerHolder.markerLogger.markerPoint(944520647, hashCode, "server_response_received");
            Object body = result.getBody();
            AbstractCollection finalResults = null;
            ServerResponse response;
            ResponsePayload payload;
            // Both the body and its payload must be present; otherwise the search is reported as
            // failed and finalResults stays null.
            if (body != null && (response = (ServerResponse) body).getPayload() != null && (payload = response.getPayload()) != null) {
               payload.getItems();
               ResponsePayload currentPayload = response.getPayload();
               List mediaItems;
               if (currentPayload != null) {
                  AbstractCollection candidateMedia = currentPayload.getItems();
                  ArrayList mediaResults = ListFactory.arrayListFor(candidateMedia);
                  mediaItems = mediaResults;
                  Iterator mediaIterator = candidateMedia.iterator();

                  while (mediaIterator.hasNext()) {
                     PluginDataWrapper imageNode = ObjectHelpers.nextAttachment(mediaIterator);
                     String cachedData = InteropUtils.readCachedString(imageNode);
                     // A missing cached string is replaced by an empty string so MediaItem8.create
                     // never receives null for it.
                     if (cachedData == null) {
                        cachedData = "";
                     }

                     String text = textItemList.text;
                     // Every result is built with a fixed 124 by 124 size and scale 1.0, plus the
                     // request's text.
                     mediaResults.add(MediaItem8.create(ImageUrlFactory.fromUrl(ModelHelpers.getStringField(imageNode)), cachedData, text, 124.0F, 124.0F, 1.0F));
                  }
               } else {
                  mediaItems = EmptyLists.INSTANCE;
               }

               StickerFeedbackLogger feedbackLogger = StickerFeedbackLogger.instance;
               UserSession userSession = searchSession.userSession;
               AnalyticsHost analytics = searchSession.analytics;
               String text = textItemList.text;
               // The media items are converted one at a time by MediaItemMapper before being
               // passed to the feedback logger.
               ArrayList converted = ListFactory.arrayListFor(mediaItems);
               Iterator convertIterator = mediaItems.iterator();
               while (convertIterator.hasNext()) {
                  MediaItemMapper.addNext(converted, convertIterator);
               }

               // Feedback is logged with the session's surface, analytics, user session and tag,
               // and with no value for the fourth argument.
               feedbackLogger.logFeedback(searchSession.surface, analytics, userSession, null, text, key, searchSession.sessionTag, converted);
               // The marker ends only on this success path; the failure path leaves it to
               // reportFailure.
               markerHolder.markerLogger.markerEnd(944520647, hashCode, (short) 2);
               finalResults = ListFactory.arrayListFor(mediaItems);

               // Each media item is wrapped as a FavoriteSticker with position CODE_ONE and the
               // request key, in response order.
               for (MediaItem8 mediaItem : (List<MediaItem8>) mediaItems) {
                  Integer favoritePosition = Constants.CODE_ONE;
                  finalResults.add(new FavoriteSticker(mediaItem, favoritePosition, key));
               }
            } else {
               // On failure the session is told with a fixed reason string; the callback may still
               // run below, with null results.
               StickerSearchSession.reportFailure(searchSession, textItemList, "no_gql_sticker_result");
            }

            // A response for a request that is no longer current is dropped here, so late answers
            // do not overwrite newer results.
            if (textItemList == searchSession.currentRequest) {
               StickerResultCallback resultCallback = searchSession.resultCallback;
               ServerResponse responseBody = (ServerResponse) body;
               // folderId is taken from the payload's folder child only when its text is non-null
               // and non-empty; any gap leaves it null.
               String folderId = null;
               if (responseBody != null) {
                  PluginDataWrapper respPayload = responseBody.getPayload();
                  if (respPayload != null) {
                     GraphQLData folderNodeData = respPayload.innerData;
                     Class payloadClass = respPayload.getClass();
                     Object cachedFolder = folderNodeData.getObjectOfType(96784904, payloadClass);
                     ReelModel folderValue = null;
                     if (cachedFolder != null) {
                        if (cachedFolder == NullSentinel.NULL_MARKER) {
                           cachedFolder = null;
                        }
                     } else {
                        GraphQLData underlyingData = folderNodeData.getNodeObject(96784904);
                        if (underlyingData != null) {
                           folderValue = new ReelModel(underlyingData);
                        }
                        cachedFolder = folderValue;
                        folderNodeData.storeValue(payloadClass, folderValue, 96784904);
                     }

                     PluginDataWrapper folderNode = (PluginDataWrapper) cachedFolder;
                     if (folderNode != null) {
                        String folderValueText = folderNode.innerData.getStringObject(-2109951279);
                        // An empty string is treated like a missing one, so the callback gets null
                        // rather than "".
                        if (folderValueText != null && folderValueText.length() != 0) {
                           folderId = folderValueText;
                        }
                     }
                  }
               }

               // finalResults is null when the body or payload was missing, so the callback must
               // accept null.
               resultCallback.invoke(finalResults, folderId);
               return;
            }

            return;
         }
         case 3: {
            // Branch 3 parses a sticker tray result, updates the tray state with the value for
            // this setting field, and when the listener is a kind-1 adapter also rebuilds the
            // controller's list state.
            StickerTrayState trayState = (StickerTrayState) this.target;
            // Parses with an empty string and the tray's flags; the map it returns is looked up by
            // setting field below.
            ParsedTray parsed = StickerTrayParser.buildStickerTray(result, "", trayState.flags);
            java.util.Map stickerValues = parsed.stickerValues;
            SettingField field = (SettingField) this.callback;
            String finalValue = (String) stickerValues.get(field);
            // The tray state is updated atomically with the field, its parsed value (which may be
            // null) and a mode of 0.
            trayState.stateRef.getAndUpdate(new StateUpdateFunction(field, finalValue, 0));
            ListenerAdapter listenerAdapter = (ListenerAdapter) trayState.listener;
            // Only a listener adapter of kind 1 carries a ConnectionController; for any other kind
            // the branch ends after the tray update.
            if (listenerAdapter.kind == 1) {
               int ordinal = field.ordinal();
               ConnectionController controller = (ConnectionController) listenerAdapter.target;
               ListState state;
               // The field's ordinal picks the list change: 0 merges updated ids, 5 merges removed
               // ids with the current added items, 6 merges added ids with the current removed
               // items, and any other ordinal clears the state.
               if (ordinal != 0) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        state = ListState.clearedState(controller.listState);
                     } else {
                        ListState current = controller.listState;
                        List removedItems = current.removedItems;
                        // Ordinal 6 passes the merged list in the second list slot and null for
                        // the first, the mirror of ordinal 5.
                        state = ListState.updateLists(current, null, ListUtils.mergeLists(parsed.addedIds, removedItems), 4161531);
                     }
                  } else {
                     ListState current = controller.listState;
                     List addedItems = current.addedItems;
                     state = ListState.updateLists(current, ListUtils.mergeLists(parsed.removedIds, addedItems), null, 4161533);
                  }
               } else {
                  ListState current = controller.listState;
                  List updatedItems = current.updatedItems;
                  // Ordinal 0 only replaces the updated list; the other slots are null and both
                  // trailing flags are false.
                  state = ListState.updateState(current, null, null, null, null, ListUtils.mergeLists(parsed.updatedIds, updatedItems), null, 4161023, false, false);
               }

               // The controller's own state holder is updated with mode 1 only when a value
               // exists, unlike the tray update above, which also runs for null.
               String newValue = (String) parsed.stickerValues.get(field);
               if (newValue != null) {
                  controller.stateHolder.stateRef.getAndUpdate(new StateUpdateFunction(field, newValue, 1));
               }

               // The new list state is applied last, after both state holders have been updated.
               ConnectionController.applyState(controller, state, true);
               return;
            }

            return;
         }
         case 4: {
            // Branch 4 takes only the first item of a sticker response, logs it as an AI sticker,
            // and reports its use to the menu view if one is attached.
            StickerRequestState requestState = (StickerRequestState) this.target;
            TextItemList2 textItemList = (TextItemList2) this.callback;
            ServerResponse response = (ServerResponse) result.getBody();
            if (response != null) {
               ResponsePayload payload = response.getPayload();
               if (payload != null) {
                  // Any missing body, payload or first item ends the branch silently, with no
                  // failure report and no marker end.
                  PluginDataWrapper first = (PluginDataWrapper) ListUtils.firstItem(payload.getItems());
                  if (first != null) {
                     String cached = InteropUtils.readCachedString(first);
                     String cachedData = cached == null ? "" : cached;
                     String text = textItemList.text;
                     // Built exactly as in branch 2, with the same fixed size and empty-string
                     // fallback.
                     MediaItem8 mediaItem = MediaItem8.create(ImageUrlFactory.fromUrl(ModelHelpers.getStringField(first)), cachedData, text, 124.0F, 124.0F, 1.0F);
                     List mediaList = Collections.singletonList(mediaItem);
                     StickerFeedbackLogger feedbackLogger = StickerFeedbackLogger.instance;
                     UserSession userSession = requestState.userSession;
                     AnalyticsHost analytics = requestState.analytics;
                     ArrayList converted = ListFactory.arrayListFor(mediaList);
                     Iterator convertIterator = mediaList.iterator();
                     while (convertIterator.hasNext()) {
                        MediaItemMapper.addNext(converted, convertIterator);
                     }

                     String key = textItemList.key;
                     feedbackLogger.logFeedback(StickerType2.AI_STICKER, analytics, userSession, null, text, key, requestState.sessionTag, converted);
                     MarkerHolder markerHolder = requestState.markerHolder;
                     int hashCode = key.hashCode();
                     // The marker ends under the same id and key hash that branch 2 uses.
                     markerHolder.markerLogger.markerEnd(944520647, hashCode, (short) 2);
                     Integer favoritePosition = Constants.CODE_ONE;
                     // The sticker uses position CODE_ONE and the index stored on the request
                     // state.
                     FavoriteSticker sticker = new FavoriteSticker(mediaItem, favoritePosition, key);
                     StickerCallbackHolder callbacks = requestState.stickerCallbacks;
                     int index = requestState.index;
                     StickerMenuView menuView = callbacks.host.menuCallback;
                     // Without a menu callback the sticker is built and logged but its use is not
                     // dispatched.
                     if (menuView != null) {
                        menuView.owner.itemListener.dispatchCipItemUsage(sticker, index);
                        return;
                     }
                  }

                  return;
               }
            }

            return;
         }
         case 5: {
            ((SuccessCallback) this.callback).onSuccess(result);
            ContentDeepDiveLogger logger = ((LoggerHolder) this.target).logger;
            // If no marker was started the branch breaks out to the closing log line instead.
            if (logger.markerStarted) {
               ResponseWrapper wrapper = (ResponseWrapper) result.getBody();
               PluginDataWrapper payload;
               String value;
               if (wrapper != null && (payload = wrapper.getPayload()) != null) {
                  value = payload.innerData.getStringObject(1154589295);
               } else {
                  value = null;
               }

               MarkerLogger4 marker = logger.marker;
               // A missing wrapper, payload or string becomes an empty annotation, so
               // markerAnnotate never receives null.
               String annotation = value == null ? "" : value;
               marker.markerAnnotate(199560150, StringTable.getString(1140), annotation);
               marker.markerPoint(199560150, "meta_ai_eligibility_and_prompts_fetch_success");
               marker.markerEnd(199560150);
               // Clearing the flag stops a second response from ending the same marker again.
               logger.markerStarted = false;
               return;
            }
            break;
         }
         case 6: {
            ((SuccessCallback) this.callback).onSuccess(result);
            ContentDeepDiveLogger logger = ((LoggerHolder) this.target).logger;
            if (logger.markerStarted) {
               MarkerLogger4 marker = logger.marker;
               marker.markerPoint(199560150, "meta_ai_eligibility_and_prompts_fetch_success");
               marker.markerEnd(199560150);
               logger.markerStarted = false;
               return;
            }
            break;
         }
         default: {
            // The default branch reads a form child under the root and passes a CipForm, or null,
            // to the Function1 callback.
            PluginDataWrapper root = StringResolver2.getGraphQLResult(result);
            CipForm form = null;
            PluginDataWrapper formData;
            if (root != null) {
               GraphQLData inner = root.innerData;
               Class rootClass = root.getClass();
               Object cached = inner.getObjectOfType(-108802303, rootClass);
               GraphQLDataWrapper3 dW = null;
               if (cached != null) {
                  if (cached == NullSentinel.NULL_MARKER) {
                     cached = null;
                  }
               } else {
                  GraphQLData node = inner.getNodeObject(-108802303);
                  if (node != null) {
                     dW = new GraphQLDataWrapper3(node);
                  }
                  cached = dW;
                  inner.storeValue(rootClass, dW, -108802303);
               }

               formData = (PluginDataWrapper) cached;
               // A missing form is reported as an error but not thrown, and the callback still
               // runs with null.
               if (formData == null) {
                  ErrorReporter.reportError("dsa16_cip_form returned null", null);
               }
            } else {
               formData = null;
               // The same message is reported when the whole root is missing.
               ErrorReporter.reportError("dsa16_cip_form returned null", null);
            }

            Function1 function = (Function1) this.callback;
            // The form's title comes from ModelHelpers.getStringField and its description from a
            // separate string field.
            if (formData != null) {
               String title = ModelHelpers.getStringField(formData);
               String description = formData.innerData.getStringObject(-510631266);
               form = new CipForm();
               form.title = title;
               form.description = description;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            // form stays null unless formData was present, so the callback gets null on both error
            // paths.
            function.invoke(form);
            return;
         }
      }

      // Reached only from branches 5 and 6 when their logger had no started marker.
      Logger9.logMessage("ContentDeepDiveReliabilityLogger", "Marker not started.");
   }
}
