/*
 * Builds a layout snapshot from a GraphQL-backed source: the layout's optional position, size and
 * rotation, plus a list of entries built from the source's items. Nested objects and lists are
 * read through a per-model cache, which turns a cached null marker back into null and, on a miss,
 * wraps and stores freshly read nodes. An item becomes an entry only if it has a weight, details
 * and a resolvable entry; its name, owner, position and first non-blank tag feed that resolution,
 * and its details supply bounds and a timestamp.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class SnapshotBuilder2 {
   public UserSession userSession;
   /**
    * Of these fields, buildSnapshot reads only threadMap, which it hands to entry resolution.
    */
   public java.util.Map threadMap;
   public boolean enabled;

   // Cached field values use NullSentinel.INSTANCE to mark a stored null.
   public static final LocaleItem buildSnapshot(SnapshotBuilder2 builder, SnapshotSource2 source) {
      GraphQLData innerData = source.innerData;
      Class sourceClass = source.getClass();
      // Cache lookup: a hit may be the null marker, which turns into null; a miss reads the node,
      // wraps it when present and stores the result for this source class, null included.
      Object layoutValue = innerData.getObjectOfType(-1564714945, sourceClass);
      ModelWrapper2 layoutWrapper = null;
      if (layoutValue != null) {
         if (layoutValue == NullSentinel.INSTANCE) {
            layoutValue = null;
         }
      } else {
         GraphQLData data = innerData.getNodeObject(-1564714945);
         if (data != null) {
            layoutWrapper = new ModelWrapper2(data);
         }
         layoutValue = layoutWrapper;
         innerData.storeValue(sourceClass, layoutWrapper, -1564714945);
      }
      GraphQLModelBase2 layout = (GraphQLModelBase2) layoutValue;
      String tag = null;
      Float left;
      Float top;
      Float right;
      Float bottom;
      Float width;
      Float height;
      Float rotation;
      if (layout != null) {
         // Each dimension stays boxed and is null when its field is absent, so a missing value is
         // not confused with 0; a missing layout leaves all seven null.
         left = layout.innerData.hasFieldValue(1010482546) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, 1010482546) : null;
         top = layout.innerData.hasFieldValue(1647982) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, 1647982) : null;
         right = layout.innerData.hasFieldValue(1733028240) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, 1733028240) : null;
         bottom = layout.innerData.hasFieldValue(1648114380) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, 1648114380) : null;
         width = layout.innerData.hasFieldValue(53627652) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, 53627652) : null;
         height = layout.innerData.hasFieldValue(-284542588) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, -284542588) : null;
         rotation = layout.innerData.hasFieldValue(824334886) ? GraphQLModelDimensionHelper.getFloatFieldBoxed(layout, 824334886) : null;
      } else {
         left = null;
         top = null;
         right = null;
         bottom = null;
         width = null;
         height = null;
         rotation = null;
      }
      GraphQLData listData = source.innerData;
      // The item list uses the same cache; on a miss every node is wrapped as an item, and the
      // list is stored and returned by storeListCopy.
      Object cachedItems = listData.getObjectOfType(-1467991400, sourceClass);
      Object itemsValue;
      if (cachedItems != null) {
         itemsValue = ComposerUtils.castValue(cachedItems);
      } else {
         AbstractCollection nodes = listData.getBoolSet(-1467991400);
         AbstractCollection wrappedNodes = ListFactory5.copyToMutable(nodes);
         Iterator nodeIterator = nodes.iterator();
         while (nodeIterator.hasNext()) {
            GraphQLData data = ComposerUtils.nextData(nodeIterator);
            wrappedNodes.add(new ItemWrapper4(data));
         }
         itemsValue = FieldReader2.storeListCopy(listData, sourceClass, wrappedNodes, -1467991400);
      }
      // The item list is walked in order, and entries receives only fully resolved deltas.
      AbstractCollection itemModels = RuntimeHelpers.asCollection(itemsValue);
      AbstractCollection entries = ComposerUtils.newArrayList();
      Iterator iterator = itemModels.iterator();
      while (iterator.hasNext()) {
         GraphQLModelBase2 item = BundleUtils2.nextAttachment(iterator);
         // The weight is resolved together with its presence flag; when the result is null the
         // item is skipped and adds no entry.
         boolean hasWeight = item.innerData.hasFieldValue(111972721);
         Float weight = ValueResolver.resolveOptional(item.innerData.getDouble(111972721), hasWeight);
         if (weight != null) {
            GraphQLData itemData = item.innerData;
            Class itemClass = item.getClass();
            // Details use the same cache pattern; an item without details adds no entry.
            Object detailsValue = itemData.getObjectOfType(103772132, itemClass);
            DetailsWrapper detailsWrapper = null;
            if (detailsValue != null) {
               if (detailsValue == NullSentinel.INSTANCE) {
                  detailsValue = null;
               }
            } else {
               GraphQLData data = itemData.getNodeObject(103772132);
               if (data != null) {
                  detailsWrapper = new DetailsWrapper(data);
               }
               detailsValue = detailsWrapper;
               itemData.storeValue(itemClass, detailsWrapper, 103772132);
            }
            GraphQLModelBase2 details = (GraphQLModelBase2) detailsValue;
            if (details != null) {
               String cachedName = StringFields.readCachedString(details);
               String name = StringOps.requireValue(cachedName, cachedName);
               // The resolved name combines the item's remote string with the owner's string; a
               // missing owner passes null as the second value.
               String remoteName = StringFields.readRemoteString(item);
               GraphQLData detailsData = details.innerData;
               Class detailsClass = details.getClass();
               Object ownerValue = detailsData.getObjectOfType(552573414, detailsClass);
               ModelWrapperC ownerWrapper = null;
               if (ownerValue != null) {
                  if (ownerValue == NullSentinel.INSTANCE) {
                     ownerValue = null;
                  }
               } else {
                  GraphQLData data = detailsData.getNodeObject(552573414);
                  if (data != null) {
                     ownerWrapper = new ModelWrapperC(data);
                  }
                  ownerValue = ownerWrapper;
                  detailsData.storeValue(detailsClass, ownerWrapper, 552573414);
               }
               GraphQLModelBase2 owner = (GraphQLModelBase2) ownerValue;
               String resolvedName = ValueResolver.resolveName(remoteName, owner != null ? DataStrings.readNonNullString(owner.innerData) : null);
               // Position is null when the item lacks that field.
               Integer position = GraphQLModelDimensionHelper.getIntegerFieldOrNull(item, item.innerData, -1231062515);
               GraphQLData tagsHolderData = details.innerData;
               // Tags hang off another cached object under details; without it the tag stays null.
               Object tagsHolderValue = tagsHolderData.getObjectOfType(-1876344045, detailsClass);
               ModelWrapperD tagsHolderWrapper = null;
               if (tagsHolderValue != null) {
                  if (tagsHolderValue == NullSentinel.INSTANCE) {
                     tagsHolderValue = null;
                  }
               } else {
                  GraphQLData data = tagsHolderData.getNodeObject(-1876344045);
                  if (data != null) {
                     tagsHolderWrapper = new ModelWrapperD(data);
                  }
                  tagsHolderValue = tagsHolderWrapper;
                  tagsHolderData.storeValue(detailsClass, tagsHolderWrapper, -1876344045);
               }
               GraphQLModelBase2 tagsHolder = (GraphQLModelBase2) tagsHolderValue;
               if (tagsHolder != null) {
                  GraphQLData tagsData = tagsHolder.innerData;
                  Class tagsClass = tagsHolder.getClass();
                  Object tagsValue = tagsData.getObjectOfType(-1411310768, tagsClass);
                  if (tagsValue != null) {
                     if (tagsValue == NullSentinel.INSTANCE) {
                        tagsValue = null;
                     }
                  } else {
                     // A missing tag node list is cached as null; otherwise each node is wrapped
                     // and an immutable copy is cached.
                     AbstractCollection tagNodes = tagsData.getNodeListOrNull(-1411310768);
                     if (tagNodes != null) {
                        AbstractCollection wrappedTags = ListFactory5.copyToMutable(tagNodes);
                        Iterator tagNodeIterator = tagNodes.iterator();
                        while (tagNodeIterator.hasNext()) {
                           GraphQLData data = ComposerUtils.nextData(tagNodeIterator);
                           wrappedTags.add(new TagWrapper(data));
                        }
                        tagsValue = ImmutableList.copyOf(wrappedTags);
                     } else {
                        tagsValue = null;
                     }
                     tagsData.storeValue(tagsClass, tagsValue, -1411310768);
                  }
                  AbstractCollection tags = (AbstractCollection) tagsValue;
                  if (tags != null) {
                     // Each tag model is reduced to its string field before the search below.
                     ArrayList tagStrings = ListFactory5.copyToMutable(tags);
                     Iterator tagIterator = tags.iterator();
                     while (tagIterator.hasNext()) {
                        tagStrings.add(ModelStrings.getStringField(BundleUtils2.nextAttachment(tagIterator)));
                     }
                     // First non-blank tag, or null.
                     Iterator tagStringIterator = tagStrings.iterator();
                     // For tag strings [null, "  ", "news", "x"] the loop skips the first two and
                     // stops at "news"; a list with no non-blank string gives null.
                     while (true) {
                        Object candidate;
                        if (tagStringIterator.hasNext()) {
                           candidate = tagStringIterator.next();
                           String candidateText = (String) candidate;
                           if (candidateText == null || StringOps.isBlank(candidateText)) {
                              continue;
                           }
                        } else {
                           candidate = null;
                        }
                        tag = (String) candidate;
                        break;
                     }
                  }
               }
               // Entry resolution sees position, name, resolved name, tag and the builder's thread
               // map; a null entry drops the item.
               ResolvedEntry entry = ValueResolver.resolveEntry(position, name, resolvedName, tag, builder.threadMap);
               if (entry != null) {
                  GraphQLData boundsData = details.innerData;
                  Object boundsValue = boundsData.getObjectOfType(145405429, detailsClass);
                  ModelWrapperE boundsWrapper = null;
                  if (boundsValue != null) {
                     if (boundsValue == NullSentinel.INSTANCE) {
                        boundsValue = null;
                     }
                  } else {
                     GraphQLData data = boundsData.getNodeObject(145405429);
                     if (data != null) {
                        boundsWrapper = new ModelWrapperE(data);
                     }
                     boundsValue = boundsWrapper;
                     boundsData.storeValue(detailsClass, boundsWrapper, 145405429);
                  }
                  GraphQLModelBase2 bounds = (GraphQLModelBase2) boundsValue;
                  // The entry supplies the value and both texts; the delta keeps the details name
                  // and the item's weight alongside them.
                  int value = entry.value;
                  String primaryText = entry.primaryText;
                  String secondaryText = entry.secondaryText;
                  Float boundsX;
                  Float boundsY;
                  Float boundsWidth;
                  Float boundsHeight;
                  // Bounds come from another cached object under details; each coordinate is null
                  // when its field or the whole bounds object is missing.
                  if (bounds != null) {
                     boundsX = readFloatField(bounds, bounds.innerData, -792455577);
                     boundsY = readFloatField(bounds, bounds.innerData, -1120985297);
                     boundsWidth = readFloatField(bounds, bounds.innerData, -1621000413);
                     boundsHeight = readFloatField(bounds, bounds.innerData, 1456374940);
                  } else {
                     boundsX = null;
                     boundsY = null;
                     boundsWidth = null;
                     boundsHeight = null;
                  }
                  // The timestamp is read as a long only when present, else null.
                  Long timestamp = details.innerData.hasFieldValue(-643954005) ? Long.valueOf(details.innerData.getLongValue(-643954005))
                        : null;
                  // The four bounds values and the timestamp travel together as the entry's
                  // metrics.
                  EpisodeMetrics metrics = new EpisodeMetrics(boundsX, boundsY, boundsWidth, boundsHeight, timestamp);
                  DeltaBuilder delta = new DeltaBuilder();
                  delta.name = name;
                  delta.value = value;
                  delta.primaryText = primaryText;
                  delta.secondaryText = secondaryText;
                  delta.weight = weight;
                  delta.metrics = metrics;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  entries.add(delta);
               }
            }
         }
         // Reset after every item, so a tag found for one item never leaks into the next item's
         // resolution.
         tag = null;
      }
      // Entries keep item order; skipped items leave no gap.
      ItemList itemList = ListConverters.toItemList(entries);
      NullChecks.checkResult(itemList);
      // The layout dimensions read above pass into the result unchanged.
      LocaleItem result = new LocaleItem();
      result.left = left;
      result.bottom = bottom;
      result.width = width;
      result.height = height;
      result.rotation = rotation;
      // No scale is derived here; both scale fields stay null.
      result.scaleX = null;
      result.scaleY = null;
      result.top = top;
      result.right = right;
      result.items = itemList;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   /**
    * Reads an integer field and widens it to float, so a stored 12 gives 12.0f; absence yields
    * null. Presence is tested on data but the value is read from model.innerData, so callers pass
    * the model's own data.
    */
   public static Float readFloatField(GraphQLModelBase2 model, FieldReader2 data, int fieldId) {
      if (data.hasFieldValue(fieldId)) {
         return (float) model.innerData.getIntValue(fieldId);
      }
      return null;
   }
}
