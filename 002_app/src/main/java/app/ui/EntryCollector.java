/*
 * Gathers action entries from a cached model tree under a source node and returns them with
 * duplicate keys removed, or null when nothing is found. collectUniqueEntries is the entry point
 * and picks one of two traversal paths from a boolean on the source node. Each step reads a child
 * model through the node's per-class cache, building and storing it on a miss, so repeated calls
 * on the same tree reuse earlier wrappers. Every leaf found is turned into an ActionEntry by
 * addEntry. collectEntries does the same for request nodes and feeds its list back into the main
 * result.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Collects action entries from a node tree, de-duplicated by key; returns null when none are found.
public abstract class EntryCollector {
   /**
    * Walks one of two fixed paths through the source node's model tree and collects an ActionEntry
    * for each leaf reached, in visit order. It then drops later entries whose key was already seen
    * and returns the survivors, or null if none remain. Because the first entry per key wins, the
    * order of the blocks below decides which duplicate is kept.
    */
   public static final ArrayList collectUniqueEntries(EntrySource source) {
      // Shared accumulator for both traversal paths; every block below appends to it, directly or
      // through addEntry or addAll.
      CappedList result = new CappedList<>(10);
      TreeNode4 node = source.node;
      Boolean useBindingLayout = node.getBooleanValue(-966722636);
      Boolean trueValue = true;
      // Comparing through the Boolean constant treats a missing (null) value the same as false, so
      // a node with no such field takes the else branch.
      boolean bindingLayout = trueValue.equals(useBindingLayout);
      // The runtime class of the source is passed with every cache read and write on its node, so
      // values cached here are keyed by this class.
      Class sourceType = source.getClass();
      if (bindingLayout) {
         // Cache protocol used throughout: a null return means nothing is cached yet, so the value
         // is built from the raw node and stored. The sentinel means a cached "absent" and is
         // turned back into null.
         Object boundItem = node.getCachedValue(2119426726, sourceType);
         if (boundItem != null) {
            if (boundItem == NullSentinel.VALUE) {
               boundItem = null;
            }
         } else {
            AbstractCollection nodeList = node.getNodeList(2119426726);
            if (nodeList != null) {
               // Child nodes are wrapped one by one in order and frozen into an ImmutableList; the
               // wrappers are never null, so the copy accepts every element.
               AbstractCollection mapped = ListFactory2.newSizedList(nodeList);
               Iterator i = nodeList.iterator();
               while (i.hasNext()) {
                  TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                  mapped.add(new ContextualModelI(null, nodeObj));
               }
               boundItem = ImmutableList.copyOf(mapped);
            } else {
               boundItem = null;
            }
            // Stores the result even when it is null, so a node with no such list is not scanned
            // again on later calls.
            node.storeValue(sourceType, boundItem, 2119426726);
         }

         AbstractCollection bindings = (AbstractCollection) boundItem;
         if (bindings != null) {
            // Each binding is followed down two optional model levels; if either level is absent
            // the entry stays null.
            for (ModelBase4 item : (AbstractCollection<ModelBase4>) bindings) {
               TreeNode4 itemNode = item.node;
               Class itemType = item.getClass();
               Object model = itemNode.getCachedValue(550116845, itemType);
               ContextualModelD modelD = null;
               if (model != null) {
                  if (model == NullSentinel.VALUE) {
                     model = null;
                  }
               } else {
                  TreeNode4 modelNode = itemNode.getNodeObject(550116845);
                  if (modelNode != null) {
                     modelD = new ContextualModelD(null, modelNode);
                  }
                  model = modelD;
                  itemNode.storeValue(itemType, modelD, 550116845);
               }

               ModelBase4 contextualModel = (ModelBase4) model;
               ActionEntry entry = null;
               if (contextualModel != null) {
                  TreeNode4 contextualNode = contextualModel.node;
                  Class contextualType = contextualModel.getClass();
                  Object config = contextualNode.getCachedValue(1014244451, contextualType);
                  ContextualModelB modelB = null;
                  if (config != null) {
                     if (config == NullSentinel.VALUE) {
                        config = null;
                     }
                  } else {
                     TreeNode4 configNode = contextualNode.getNodeObject(1014244451);
                     if (configNode != null) {
                        modelB = new ContextualModelB(null, configNode);
                     }
                     config = modelB;
                     contextualNode.storeValue(contextualType, modelB, 1014244451);
                  }

                  ModelBase4 innerModel = (ModelBase4) config;
                  if (innerModel != null) {
                     // The entry is built from one field of the innermost model, the same field
                     // addEntry reads.
                     TreeNode4 entryNode = innerModel.node.withFieldAt(-756536095);
                     entry = new ActionEntry(entryNode);
                  }
               }

               // Adds even when entry is null; a null entry later gets the empty key during
               // de-duplication, so at most one such null survives.
               result.add(entry);
            }
         }

         // Second source in the binding layout: holder items, each of which may hold a wrapper
         // with its own list of bindings.
         Object holderItems = node.getCachedValue(858223008, sourceType);
         if (holderItems != null) {
            if (holderItems == NullSentinel.VALUE) {
               holderItems = null;
            }
         } else {
            AbstractCollection nodeList = node.getNodeList(858223008);
            if (nodeList != null) {
               AbstractCollection mapped = ListFactory2.newSizedList(nodeList);
               Iterator i = nodeList.iterator();
               while (i.hasNext()) {
                  TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                  mapped.add(new BindingHolderD(null, nodeObj));
               }
               holderItems = ImmutableList.copyOf(mapped);
            } else {
               holderItems = null;
            }
            node.storeValue(sourceType, holderItems, 858223008);
         }

         AbstractCollection holders = (AbstractCollection) holderItems;
         if (holders != null) {
            // A holder without a wrapper, or a wrapper without a binding list, contributes
            // nothing; otherwise every inner binding is added in list order.
            for (ModelBase4 item : (AbstractCollection<ModelBase4>) holders) {
               TreeNode4 itemNode = item.node;
               Class itemType = item.getClass();
               Object wrapper = itemNode.getCachedValue(-72698137, itemType);
               BindingHolderC holderC = null;
               if (wrapper != null) {
                  if (wrapper == NullSentinel.VALUE) {
                     wrapper = null;
                  }
               } else {
                  TreeNode4 wrapperNode = itemNode.getNodeObject(-72698137);
                  if (wrapperNode != null) {
                     holderC = new BindingHolderC(null, wrapperNode);
                  }
                  wrapper = holderC;
                  itemNode.storeValue(itemType, holderC, -72698137);
               }

               ModelBase4 wrapperModel = (ModelBase4) wrapper;
               if (wrapperModel != null) {
                  TreeNode4 wrapperNode = wrapperModel.node;
                  Class wrapperType = wrapperModel.getClass();
                  Object bindingList = wrapperNode.getCachedValue(-1537804310, wrapperType);
                  if (bindingList != null) {
                     if (bindingList == NullSentinel.VALUE) {
                        bindingList = null;
                     }
                  } else {
                     AbstractCollection listNodes = wrapperNode.getNodeList(-1537804310);
                     if (listNodes != null) {
                        AbstractCollection mapped = ListFactory2.newSizedList(listNodes);
                        Iterator i = listNodes.iterator();
                        while (i.hasNext()) {
                           TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                           mapped.add(new BindingHolderB(null, nodeObj));
                        }
                        bindingList = ImmutableList.copyOf(mapped);
                     } else {
                        bindingList = null;
                     }
                     wrapperNode.storeValue(wrapperType, bindingList, -1537804310);
                  }

                  AbstractCollection innerBindings = (AbstractCollection) bindingList;
                  if (innerBindings != null) {
                     for (ModelBase4 innerBinding : (AbstractCollection<ModelBase4>) innerBindings) {
                        addEntry(innerBinding, result);
                     }
                  }
               }
            }
         }

         // Third source: a list of visible items, of which only the first is used.
         Object visibleEntries = node.getCachedValue(2128300741, sourceType);
         if (visibleEntries != null) {
            if (visibleEntries == NullSentinel.VALUE) {
               visibleEntries = null;
            }
         } else {
            AbstractCollection nodeList = node.getNodeList(2128300741);
            if (nodeList != null) {
               AbstractCollection mapped = ListFactory2.newSizedList(nodeList);
               Iterator i = nodeList.iterator();
               while (i.hasNext()) {
                  TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                  mapped.add(new WrappedItemWD(null, nodeObj));
               }
               visibleEntries = ImmutableList.copyOf(mapped);
            } else {
               visibleEntries = null;
            }
            node.storeValue(sourceType, visibleEntries, 2128300741);
         }

         // The cast relies on the cached value having been built as an ImmutableList by this same
         // lookup, or being null.
         ImmutableList infoList = (ImmutableList) visibleEntries;
         if (infoList != null) {
            // Later items in the list are ignored; an empty list yields null here and the block
            // adds nothing.
            ModelBase4 infoItem = (ModelBase4) ListUtils4.firstOrNull(infoList);
            if (infoItem != null) {
               TreeNode4 infoNode = infoItem.node;
               Class infoType = infoItem.getClass();
               Object infoWrapper = infoNode.getCachedValue(1407615373, infoType);
               WrappedItemW3 wrappedW3 = null;
               if (infoWrapper != null) {
                  if (infoWrapper == NullSentinel.VALUE) {
                     infoWrapper = null;
                  }
               } else {
                  TreeNode4 wrapperNode = infoNode.getNodeObject(1407615373);
                  if (wrapperNode != null) {
                     wrappedW3 = new WrappedItemW3(null, wrapperNode);
                  }
                  infoWrapper = wrappedW3;
                  infoNode.storeValue(infoType, wrappedW3, 1407615373);
               }

               // Two nested optional lookups; an entry is added only when both levels exist.
               ModelBase4 infoModel = (ModelBase4) infoWrapper;
               if (infoModel != null) {
                  TreeNode4 infoModelNode = infoModel.node;
                  Class infoModelType = infoModel.getClass();
                  Object infoInner = infoModelNode.getCachedValue(-309474065, infoModelType);
                  WrappedItemVH wrappedVH = null;
                  if (infoInner != null) {
                     if (infoInner == NullSentinel.VALUE) {
                        infoInner = null;
                     }
                  } else {
                     TreeNode4 innerNode = infoModelNode.getNodeObject(-309474065);
                     if (innerNode != null) {
                        wrappedVH = new WrappedItemVH(null, innerNode);
                     }
                     infoInner = wrappedVH;
                     infoModelNode.storeValue(infoModelType, wrappedVH, -309474065);
                  }

                  ModelBase4 infoEntry = (ModelBase4) infoInner;
                  if (infoEntry != null) {
                     addEntry(infoEntry, result);
                  }
               }
            }
         }

         // Fourth source: again only the first list item is used, and two separate fields are read
         // from it.
         Object infoListB = node.getCachedValue(1710761926, sourceType);
         if (infoListB != null) {
            if (infoListB == NullSentinel.VALUE) {
               infoListB = null;
            }
         } else {
            AbstractCollection nodeList = node.getNodeList(1710761926);
            if (nodeList != null) {
               AbstractCollection mapped = ListFactory2.newSizedList(nodeList);
               Iterator i = nodeList.iterator();
               while (i.hasNext()) {
                  TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                  mapped.add(new WrappedItemS4(null, nodeObj));
               }
               infoListB = ImmutableList.copyOf(mapped);
            } else {
               infoListB = null;
            }
            node.storeValue(sourceType, infoListB, 1710761926);
         }

         ImmutableList infoListC = (ImmutableList) infoListB;
         if (infoListC != null) {
            // The two lookups below both start from this first item and are independent: a missing
            // section model does not stop the group lookup.
            ModelBase4 infoItemB = (ModelBase4) ListUtils4.firstOrNull(infoListC);
            if (infoItemB != null) {
               TreeNode4 infoNodeB = infoItemB.node;
               Class infoItemBType = infoItemB.getClass();
               Object infoEntryC = infoNodeB.getCachedValue(1014323530, infoItemBType);
               SectionPresenterI presenterI = null;
               if (infoEntryC != null) {
                  if (infoEntryC == NullSentinel.VALUE) {
                     infoEntryC = null;
                  }
               } else {
                  TreeNode4 sectionNode = infoNodeB.getNodeObject(1014323530);
                  if (sectionNode != null) {
                     presenterI = new SectionPresenterI(null, sectionNode);
                  }
                  infoEntryC = presenterI;
                  infoNodeB.storeValue(infoItemBType, presenterI, 1014323530);
               }

               // An entry comes from the section model's inner child when it is present.
               ModelBase4 sectionEntry = (ModelBase4) infoEntryC;
               if (sectionEntry != null) {
                  TreeNode4 sectionEntryNode = sectionEntry.node;
                  Class sectionEntryType = sectionEntry.getClass();
                  Object sectionInner = sectionEntryNode.getCachedValue(-309474065, sectionEntryType);
                  SectionPresenterC presenterC = null;
                  if (sectionInner != null) {
                     if (sectionInner == NullSentinel.VALUE) {
                        sectionInner = null;
                     }
                  } else {
                     TreeNode4 innerNode = sectionEntryNode.getNodeObject(-309474065);
                     if (innerNode != null) {
                        presenterC = new SectionPresenterC(null, innerNode);
                     }
                     sectionInner = presenterC;
                     sectionEntryNode.storeValue(sectionEntryType, presenterC, -309474065);
                  }

                  ModelBase4 innerEntry = (ModelBase4) sectionInner;
                  if (innerEntry != null) {
                     addEntry(innerEntry, result);
                  }
               }

               // Second field on the same first item, cached under the same class as the section
               // lookup above.
               Object infoEntryD = infoNodeB.getCachedValue(-742264176, infoItemBType);
               SectionPresenterB presenterB = null;
               if (infoEntryD != null) {
                  if (infoEntryD == NullSentinel.VALUE) {
                     infoEntryD = null;
                  }
               } else {
                  TreeNode4 sectionNode = infoNodeB.getNodeObject(-742264176);
                  if (sectionNode != null) {
                     presenterB = new SectionPresenterB(null, sectionNode);
                  }
                  infoEntryD = presenterB;
                  infoNodeB.storeValue(infoItemBType, presenterB, -742264176);
               }

               ModelBase4 groupEntry = (ModelBase4) infoEntryD;
               if (groupEntry != null) {
                  TreeNode4 groupNode = groupEntry.node;
                  Class groupType = groupEntry.getClass();
                  Object groupItems = groupNode.getCachedValue(-1003761308, groupType);
                  if (groupItems != null) {
                     if (groupItems == NullSentinel.VALUE) {
                        groupItems = null;
                     }
                  } else {
                     AbstractCollection innerList = groupNode.getNodeList(-1003761308);
                     if (innerList != null) {
                        AbstractCollection mapped = ListFactory2.newSizedList(innerList);
                        Iterator i = innerList.iterator();
                        while (i.hasNext()) {
                           TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                           mapped.add(new WrappedItemQe(null, nodeObj));
                        }
                        groupItems = ImmutableList.copyOf(mapped);
                     } else {
                        groupItems = null;
                     }
                     groupNode.storeValue(groupType, groupItems, -1003761308);
                  }

                  // Every group item is added in order, with no per-item flag filtering, unlike
                  // the category path in the other branch.
                  AbstractCollection sectionList = (AbstractCollection) groupItems;
                  if (sectionList != null) {
                     for (ModelBase4 sectionModel : (AbstractCollection<ModelBase4>) sectionList) {
                        addEntry(sectionModel, result);
                     }
                  }
               }
            }
         }
      } else {
         // Path for the other layout: a card model whose content holds a list of categories, then
         // request-based entries, then recirculation entries.
         Object cardModel = node.getCachedValue(-343458613, sourceType);
         WrappedItemV9 wrappedV9 = null;
         if (cardModel != null) {
            if (cardModel == NullSentinel.VALUE) {
               cardModel = null;
            }
         } else {
            TreeNode4 categoryNode = node.getNodeObject(-343458613);
            if (categoryNode != null) {
               wrappedV9 = new WrappedItemV9(null, categoryNode);
            }
            cardModel = wrappedV9;
            node.storeValue(sourceType, wrappedV9, -343458613);
         }

         ModelBase4 model = (ModelBase4) cardModel;
         if (model != null) {
            TreeNode4 inner = model.node;
            Class modelType = model.getClass();
            Object content = inner.getCachedValue(-1648702171, modelType);
            WrappedItemU9 wrappedU9 = null;
            if (content != null) {
               if (content == NullSentinel.VALUE) {
                  content = null;
               }
            } else {
               TreeNode4 contentNode = inner.getNodeObject(-1648702171);
               if (contentNode != null) {
                  wrappedU9 = new WrappedItemU9(null, contentNode);
               }
               content = wrappedU9;
               inner.storeValue(modelType, wrappedU9, -1648702171);
            }

            // Content lookup under the card model; if either level is absent, no category entries
            // are added.
            ModelBase4 contentModel = (ModelBase4) content;
            if (contentModel != null) {
               TreeNode4 contentNode = contentModel.node;
               Class contentType = contentModel.getClass();
               Object categories = contentNode.getCachedValue(-1003761308, contentType);
               if (categories != null) {
                  if (categories == NullSentinel.VALUE) {
                     categories = null;
                  }
               } else {
                  AbstractCollection categoryList = contentNode.getNodeList(-1003761308);
                  if (categoryList != null) {
                     AbstractCollection mapped = ListFactory2.newSizedList(categoryList);
                     Iterator i = categoryList.iterator();
                     while (i.hasNext()) {
                        TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                        mapped.add(new WrappedItemS9(null, nodeObj));
                     }
                     categories = ImmutableList.copyOf(mapped);
                  } else {
                     categories = null;
                  }
                  contentNode.storeValue(contentType, categories, -1003761308);
               }

               AbstractCollection categoryItems = (AbstractCollection) categories;
               if (categoryItems != null) {
                  for (ModelBase4 item : (AbstractCollection<ModelBase4>) categoryItems) {
                     TreeNode4 itemNode = item.node;
                     // Items whose flag field is true are skipped; a missing flag counts as false,
                     // so such items are kept.
                     if (!trueValue.equals(itemNode.getBooleanValue(-753448353))) {
                        Class itemType = item.getClass();
                        Object card = itemNode.getCachedValue(-296876302, itemType);
                        WrappedItemR9 wrappedR9 = null;
                        if (card != null) {
                           if (card == NullSentinel.VALUE) {
                              card = null;
                           }
                        } else {
                           TreeNode4 cardNode = itemNode.getNodeObject(-296876302);
                           if (cardNode != null) {
                              wrappedR9 = new WrappedItemR9(null, cardNode);
                           }
                           card = wrappedR9;
                           itemNode.storeValue(itemType, wrappedR9, -296876302);
                        }

                        // A category item without a card child adds nothing; one with a card adds
                        // a single entry.
                        ModelBase4 cardWrapper = (ModelBase4) card;
                        if (cardWrapper != null) {
                           addEntry(cardWrapper, result);
                        }
                     }
                  }
               }
            }
         }

         // The graph flag chooses whether entries come from each item of a section list or from a
         // single request built on the source node.
         if (ViewHelpers2.getFlagFromGraph(node, 258)) {
            Object sectionList = node.getCachedValue(-364794811, sourceType);
            if (sectionList != null) {
               if (sectionList == NullSentinel.VALUE) {
                  sectionList = null;
               }
            } else {
               AbstractCollection itemNodes = node.getNodeList(-364794811);
               if (itemNodes != null) {
                  AbstractCollection mapped = ListFactory2.newSizedList(itemNodes);
                  Iterator i = itemNodes.iterator();
                  while (i.hasNext()) {
                     TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                     mapped.add(new WrappedItemF9(null, nodeObj));
                  }
                  sectionList = ImmutableList.copyOf(mapped);
               } else {
                  sectionList = null;
               }
               node.storeValue(sourceType, sectionList, -364794811);
            }

            AbstractCollection sections = (AbstractCollection) sectionList;
            if (sections != null) {
               Iterator m = sections.iterator();
               while (m.hasNext()) {
                  // Each section's model node is resolved to the request node and handed to
                  // collectEntries; entries are added in section order.
                  TreeNode4 requestNode = ViewUtils.resolveNode(ViewUtils.nextModelNode(m), 487252727);
                  // A fresh context is built for each request with the same fixed arguments as the
                  // single-request case below.
                  ComponentContext context = CollectionUtils4.createComponentContext("itas-android", 683291503);
                  // collectEntries never returns null, so addAll is always given a list, possibly
                  // empty.
                  result.addAll(collectEntries(new EntryRequest(context, requestNode)));
               }
            }
         } else {
            // Single request resolved directly from the source node.
            TreeNode4 requestNode = ViewUtils.resolveNode(node, 487252727);
            ComponentContext context = CollectionUtils4.createComponentContext("itas-android", 683291503);
            result.addAll(collectEntries(new EntryRequest(context, requestNode)));
         }

         // Last source in this branch: recirculation items, whose entries come after all the
         // entries above and lose any key clash with them.
         Object recirculationCandidate = node.getCachedValue(611464006, sourceType);
         WrappedItemJ4 wrappedJ4 = null;
         if (recirculationCandidate != null) {
            if (recirculationCandidate == NullSentinel.VALUE) {
               recirculationCandidate = null;
            }
         } else {
            TreeNode4 candidateNode = node.getNodeObject(611464006);
            if (candidateNode != null) {
               wrappedJ4 = new WrappedItemJ4(null, candidateNode);
            }
            recirculationCandidate = wrappedJ4;
            node.storeValue(sourceType, wrappedJ4, 611464006);
         }

         ModelBase4 recirculationModel = (ModelBase4) recirculationCandidate;
         if (recirculationModel != null) {
            TreeNode4 inner = recirculationModel.node;
            Class modelType = recirculationModel.getClass();
            Object recList = inner.getCachedValue(-1003761308, modelType);
            if (recList != null) {
               if (recList == NullSentinel.VALUE) {
                  recList = null;
               }
            } else {
               AbstractCollection recNodes = inner.getNodeList(-1003761308);
               if (recNodes != null) {
                  AbstractCollection mapped = ListFactory2.newSizedList(recNodes);
                  Iterator i = recNodes.iterator();
                  while (i.hasNext()) {
                     TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                     mapped.add(new WrappedItemD8(null, nodeObj));
                  }
                  recList = ImmutableList.copyOf(mapped);
               } else {
                  recList = null;
               }
               inner.storeValue(modelType, recList, -1003761308);
            }

            // Each list item adds an entry only when its child at the shared item field exists.
            AbstractCollection recEntries = (AbstractCollection) recList;
            if (recEntries != null) {
               for (ModelBase4 recEntry : (AbstractCollection<ModelBase4>) recEntries) {
                  TreeNode4 recNode = recEntry.node;
                  Class recType = recEntry.getClass();
                  Object recItem = recNode.getCachedValue(-296876302, recType);
                  WrappedItemZ9 wrappedZ9 = null;
                  if (recItem != null) {
                     if (recItem == NullSentinel.VALUE) {
                        recItem = null;
                     }
                  } else {
                     TreeNode4 itemNode = recNode.getNodeObject(-296876302);
                     if (itemNode != null) {
                        wrappedZ9 = new WrappedItemZ9(null, itemNode);
                     }
                     recItem = wrappedZ9;
                     recNode.storeValue(recType, wrappedZ9, -296876302);
                  }

                  ModelBase4 recModel = (ModelBase4) recItem;
                  if (recModel != null) {
                     addEntry(recModel, result);
                  }
               }
            }
         }
      }

      // The accumulated entries are finalized before the key scan; that result is what gets
      // iterated.
      AbstractCollection entries = ListFactory2.finalizeList(result);
      // Keys seen so far; HashSet.add returns false for a repeated key, which is how later
      // duplicates are skipped.
      HashSet seenKeys = new HashSet<>();
      ArrayList uniqueEntries = CollectionUtils4.newArrayList();

      // Keeps the first entry per key; entries without a key share the empty key.
      for (Object element : entries) {
         ModelBase4 binding = (ModelBase4) element;
         String key;
         // Both a null entry and an entry without a key string fall back to the empty key. For
         // example, keys "a", none, "a", "b" keep entries one, two and four.
         if (binding == null || (key = binding.node.getStringObject(1753008747)) == null) {
            key = "";
         }

         if (seenKeys.add(key)) {
            uniqueEntries.add(element);
         }
      }

      // An empty result is reported as null rather than an empty list, so callers must check for
      // null.
      if (!uniqueEntries.isEmpty()) {
         return uniqueEntries;
      }

      return null;
   }

   /**
    * Builds the entry list for one request node. It returns a new list of entries from the
    * unflagged children of the request's model, or the shared empty list when the model or its
    * child list is missing. It never returns null.
    */
   public static final List collectEntries(EntryRequest request) {
      TreeNode4 node = request.node;
      Class requestType = request.getClass();
      // Same cache protocol as above, keyed by the request's class: a miss builds the wrapper and
      // stores it, and the sentinel maps back to null.
      Object model = node.getCachedValue(1014553961, requestType);
      FallbackSerializer serializer = null;
      if (model != null) {
         if (model == NullSentinel.VALUE) {
            model = null;
         }
      } else {
         TreeNode4 modelNode = node.getNodeObject(1014553961);
         if (modelNode != null) {
            serializer = new FallbackSerializer(null, modelNode);
         }
         model = serializer;
         node.storeValue(requestType, serializer, 1014553961);
      }

      ModelBase4 itemModel = (ModelBase4) model;
      List result;
      if (itemModel != null) {
         TreeNode4 modelNode = itemModel.node;
         Class config = itemModel.getClass();
         Object wrapper = modelNode.getCachedValue(3365, config);
         if (wrapper != null) {
            if (wrapper == NullSentinel.VALUE) {
               wrapper = null;
            }
         } else {
            // Child nodes become wrappers in list order and are frozen as an ImmutableList before
            // caching.
            AbstractCollection nodeList = modelNode.getNodeList(3365);
            if (nodeList != null) {
               AbstractCollection mapped = ListFactory2.newSizedList(nodeList);
               Iterator i = nodeList.iterator();
               while (i.hasNext()) {
                  TreeNode4 nodeObj = CollectionUtils4.nextNode(i);
                  mapped.add(new WrappedItemH8(null, nodeObj));
               }
               wrapper = ImmutableList.copyOf(mapped);
            } else {
               wrapper = null;
            }
            modelNode.storeValue(config, wrapper, 3365);
         }

         AbstractCollection nodeList = (AbstractCollection) wrapper;
         if (nodeList != null) {
            // First pass keeps only children whose flag is not set; the second pass below turns
            // the survivors into entries.
            ArrayList filtered = CollectionUtils4.newArrayList();
            for (Object element : nodeList) {
               ModelBase4 child = (ModelBase4) element;
               // Same flag field that the category loop in collectUniqueEntries checks, here read
               // through MapUtils.
               if (!MapUtils.isFlagSet(child.node, -753448353)) {
                  filtered.add(element);
               }
            }

            // The result is assigned before the loop so that it is returned even when every child
            // is filtered out or has no inner model; in that case it is empty rather than the
            // shared empty list.
            ArrayList childrenList = CollectionUtils4.newArrayList();
            result = childrenList;
            for (ModelBase4 entry : (ArrayList<ModelBase4>) filtered) {
               TreeNode4 entryNode = entry.node;
               Class nodeType = entry.getClass();
               Object wrapper9 = entryNode.getCachedValue(-309474065, nodeType);
               WrappedItemG8 wrappedG8 = null;
               if (wrapper9 != null) {
                  if (wrapper9 == NullSentinel.VALUE) {
                     wrapper9 = null;
                  }
               } else {
                  TreeNode4 innerNode = entryNode.getNodeObject(-309474065);
                  if (innerNode != null) {
                     wrappedG8 = new WrappedItemG8(null, innerNode);
                  }
                  wrapper9 = wrappedG8;
                  entryNode.storeValue(nodeType, wrappedG8, -309474065);
               }

               // Children without the inner model are skipped silently, so the result can be
               // shorter than the filtered list.
               ModelBase4 entryModel = (ModelBase4) wrapper9;
               if (entryModel != null) {
                  addEntry(entryModel, childrenList);
               }
            }

            return result;
         }
      }

      // Reached when the request has no model or the model has no child list; the caller's addAll
      // then adds nothing.
      result = EmptyList2.EMPTY;
      return result;
   }

   /**
    * Wraps the node stored at one field of the given model in an ActionEntry and appends it. The
    * entry must not be null, because its node is read at once. Every caller in this class checks
    * for null first.
    */
   public static void addEntry(ModelBase4 entry, AbstractCollection accumulator) {
      TreeNode4 node = entry.node.withFieldAt(-756536095);
      accumulator.add(new ActionEntry(node));
   }
}
