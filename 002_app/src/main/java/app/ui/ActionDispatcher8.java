/*
 * Routes bus events to a behaviour chosen by the type code fixed at construction, with target cast
 * to whatever that behaviour acts on: a fragment, a store manager, a controller or a plain
 * callback. accept() opens an outer trace span for each case and usually an inner one. The case
 * ends the inner span itself and picks a marker id, and the outer span is ended after the switch.
 * Cases that throw leave before that final end call. notifyHost is shared by type codes 1 to 4,
 * which differ only in their trace ids.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionDispatcher8 implements BusSubscriber {
   // Selects which handler accept() runs for the target.
   public final int type;
   /**
    * Untyped on purpose of the switch: each case casts it, so a dispatcher built with a type code
    * that doesn't match its target fails with ClassCastException on the first event.
    */
   public final Object target;

   public ActionDispatcher8(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Starts a trace span, sends the dismiss signal through the host's onAction callback, and
    * returns the span's token so the caller can end it.
    */
   public static int notifyHost(ActionDispatcher8 dispatcher, int traceId) {
      int token = TraceTokens.begin(traceId);
      ((ActionHost)dispatcher.target).onAction.invoke(DismissSignal.INSTANCE);
      return token;
   }

   @Override
   public final void accept(Object event) {
      int traceToken;
      int markerId;
      // traceToken and markerId are assigned by every case that doesn't throw, and are consumed by
      // the single end call after the switch.
      switch(this.type) {
      case 0: {
         traceToken = TraceTokens.begin(21752819);
         int innerToken = TraceTokens.begin(-1683721395);
         EmojiTabFragment fragment = (EmojiTabFragment)this.target;
         // Nothing happens unless the picker controller is set. The section index is then read
         // from the fragment arguments, defaulting to 0 when the key is absent, and the
         // controller's work is launched on its own scope.
         if (fragment.reactionsPickerController != null) {
            ((EmojiPickerViewModel)fragment.viewModelLazy.getValue()).selectSection(fragment.requireArguments().getInt(ArgumentKeys.get(130), 0));
            ReactionsPickerController controller = fragment.reactionsPickerController;
            if (controller == null) {
               Preconditions.throwUninitialized("reactionsPickerController");
               throw ExceptionFactory.createAndThrow();
            }

            StateMachineContinuation2.launchDefault(controller, controller.scope, 30);
         }

         TraceTokens.end(-1428029337, innerToken);
         markerId = -513325095;
         break;
      }
      // Type codes 1 to 4 only dismiss the host. The token returned by notifyHost is ended here,
      // and the outer token is ended after the switch.
      case 1:
         traceToken = TraceTokens.begin(-1112319283);
         TraceTokens.end(1612051185, notifyHost(this, -702611147));
         markerId = -1472842108;
         break;
      case 2:
         traceToken = TraceTokens.begin(-1158028531);
         TraceTokens.end(-1605773258, notifyHost(this, -432642445));
         markerId = 1250065262;
         break;
      case 3:
         traceToken = TraceTokens.begin(-871902479);
         TraceTokens.end(855873639, notifyHost(this, 1711718115));
         markerId = -523626319;
         break;
      case 4:
         traceToken = TraceTokens.begin(-1541820928);
         TraceTokens.end(-1590519673, notifyHost(this, -1117608482));
         markerId = -1953497941;
         break;
      // Starts two trace spans and then always throws, so neither span is ended.
      case 5:
         TraceTokens.begin(-1972632108);
         TraceTokens.begin(522400106);
         throw LayoutInflaterUtils.missingField("merchantId");
      case 6: {
         traceToken = TraceTokens.begin(1106969868);
         SaveEvent saveEvent = (SaveEvent)event;
         int innerToken = TraceTokens.begin(-1892898169);
         Preconditions.checkNotNull(saveEvent, 0);
         Product product = saveEvent.product;
         // A save event changes the bag store only when four things hold: the product's primary
         // shop maps to a key, that key has a cached entry, and the product is both available and
         // saveable. Otherwise only the inner span ends.
         if (product != null) {
            RecordStore store = ((BagSyncManager)this.target).bagStore;
            String key = ImageUrlFactory2.toKey(ProductUtil.getPrimaryShop(product));
            if (key != null && store.entries.get(key) != null && product.isAvailable() && product.isSaveable) {
               ProductTimestampTracker tracker = store.timestampTracker;
               // The timestamp is tracked before the save status is read, for saved and unsaved
               // products alike.
               ProductTimestampTracker.track(tracker, product);
               // SAVED adds the product to the front of the entry's SAVED edge; any other status
               // removes it from that edge.
               if (SaveStore.getInstance(tracker.userSession).getStatus(product.getSaveType(), product.getId()) == SaveStatus.SAVED) {
                  CacheEntry4 entry = (CacheEntry4)store.entries.get(key);
                  // A product id with a pending marker in the entry is skipped, so no item is
                  // inserted while that marker exists.
                  if (entry != null && entry.pendingIds.get(product.getId()) == null) {
                     Edge edge = entry.edge;
                     if ((edge != null ? edge.kind : null) == CollectionKind.SAVED) {
                        String productId = product.getId();
                        DefaultItemListHolder holder = edge.itemHolder;
                        if (holder == null) {
                           throw ViewUtils.missingValue();
                        }

                        // Linear scan by id over the edge list, where an empty collection
                        // short-circuits to not found. For items with ids a and b and product id
                        // b, the loop stops at the second item with found true.
                        Iterable items = (Iterable)holder.items;
                        boolean isCollection = items instanceof Collection;
                        boolean found = false;
                        if (isCollection && ((Collection)items).isEmpty()) {
                           found = false;
                        } else {
                           Iterator iterator = items.iterator();

                           do {
                              if (!iterator.hasNext()) {
                                 found = false;
                                 break;
                              }
                           } while(!(found = productId.equals(((Item)iterator.next()).getId())));

                           if (found) {
                              found = true;
                           }
                        }

                        if (!found) {
                           // The new item wraps the product and its details. It is inserted at
                           // index 0 and mirrored in itemsById only when the map doesn't already
                           // hold its id, which keeps list, map and itemCount in step.
                           Item newItem = new Item(0);
                           ItemData data = new ItemData(0);
                           data.details = product.details;
                           data.product = product;
                           newItem.data = data;
                           LazyValue3 itemsById = edge.itemsById;
                           if (!((Map)itemsById.getValue()).containsKey(newItem.getId())) {
                              DefaultItemListHolder currentHolder = edge.itemHolder;
                              if (currentHolder == null) {
                                 throw ViewUtils.missingValue();
                              }

                              currentHolder.items.add(0, newItem);
                              ((Map)itemsById.getValue()).put(newItem.getId(), newItem);
                              ++edge.itemCount;
                           }

                           // The listener is notified whenever the list scan missed, even if the
                           // map check skipped the insert.
                           store.listener.notifyChanged(entry, key);
                        }
                     }
                  }
               } else {
                  // Removal re-reads the entry, then looks the product up in itemsById rather than
                  // scanning the list.
                  CacheEntry4 entry = (CacheEntry4)store.entries.get(key);
                  if (entry != null) {
                     Edge edge = entry.edge;
                     if ((edge != null ? edge.kind : null) == CollectionKind.SAVED) {
                        CacheEntry4 currentEntry = (CacheEntry4)store.entries.get(key);
                        if (currentEntry != null) {
                           Edge currentEdge = currentEntry.edge;
                           if (currentEdge != null) {
                              String productId = product.getId();
                              LazyValue3 itemsById = currentEdge.itemsById;
                              Item existing = (Item)((Map)itemsById.getValue()).get(productId);
                              if (existing != null) {
                                 DefaultItemListHolder holder = currentEdge.itemHolder;
                                 if (holder != null) {
                                    String existingId = existing.getId();
                                    Preconditions.checkNotNull(existingId, 0);
                                    boolean removed = false;
                                    Iterator iterator = ((Iterable)holder.items).iterator();

                                    // All list items with the matching id are removed. itemCount
                                    // drops by one, and the listener fires once, when at least one
                                    // item was removed.
                                    while(iterator.hasNext()) {
                                       if (existingId.equals(((Item)iterator.next()).getId())) {
                                          iterator.remove();
                                          removed = true;
                                       }
                                    }

                                    if (removed) {
                                       ((Map)itemsById.getValue()).remove(productId);
                                       --currentEdge.itemCount;
                                       store.listener.notifyChanged(currentEntry, key);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         TraceTokens.end(344994784, innerToken);
         markerId = 1479278713;
         break;
      }
      case 7: {
         traceToken = TraceTokens.begin(948489457);
         EventUpdate update = (EventUpdate)event;
         int innerToken = ViewUtils.checkAndBegin(update, 1058274260);
         String eventId = TreeNode4.readStringValue(update.model);
         UpcomingEventFragment fragment = (UpcomingEventFragment)this.target;
         UpcomingEventLookup viewModel = fragment.viewModel;
         if (viewModel == null) {
            // viewModel is re-read and re-checked before each use; an unset one ends in the thrown
            // exception.
            Preconditions.throwUninitialized("viewModel");
            throw ExceptionFactory.createAndThrow();
         }

         // Only an update for the event this fragment shows is applied. The flag is written to
         // eventState and the toggle only when it differs, so repeated identical updates leave the
         // toggle alone.
         if (Preconditions.areEqual(eventId, viewModel.eventState.eventId)) {
            boolean enabled = update.model.fields.hasFieldFlag(-244359052);
            UpcomingEventLookup currentViewModel = fragment.viewModel;
            if (currentViewModel == null) {
               Preconditions.throwUninitialized("viewModel");
               throw ExceptionFactory.createAndThrow();
            }

            EventState eventState = currentViewModel.eventState;
            if (enabled != eventState.isEnabled) {
               eventState.isEnabled = update.model.fields.hasFieldFlag(-244359052);
               ToggleController toggle = (ToggleController)fragment.toggleControllerLazy.getValue();
               UpcomingEventLookup latestViewModel = fragment.viewModel;
               if (latestViewModel == null) {
                  Preconditions.throwUninitialized("viewModel");
                  throw ExceptionFactory.createAndThrow();
               }

               toggle.setChecked(latestViewModel.eventState.isEnabled);
            }
         }

         TraceTokens.end(-2019444097, innerToken);
         markerId = -868204512;
         break;
      }
      case 8: {
         traceToken = TraceTokens.begin(1349460324);
         TimeEvent timeEvent = (TimeEvent)event;
         int innerToken = ViewUtils.checkAndBegin(timeEvent, -682926602);
         Function1 callback = (Function1)this.target;
         long timestamp = timeEvent.timestamp;
         // The callback gets a zero-length range whose start and end are both the event timestamp,
         // e.g. 1000 gives [1000, 1000].
         TimeRange range = new TimeRange();
         range.start = timestamp;
         range.end = timestamp;
         // This volatile write follows the range's field stores, so under the Java memory model
         // those stores happen-before any later read of the same volatile.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         callback.invoke(range);
         TraceTokens.end(-791919648, innerToken);
         markerId = -485020814;
         break;
      }
      // Like type code 5, always throws after opening two spans.
      case 9:
         TraceTokens.begin(844963938);
         TraceTokens.begin(1796276548);
         throw LayoutInflaterUtils.missingField("getDidShareSomething");
      case 10: {
         traceToken = TraceTokens.begin(87765240);
         // The event goes to checkAndBegin, which returns the inner token; nothing else reads it
         // before the host is refreshed.
         int innerToken = ViewUtils.checkAndBegin(event, -1670295264);
         ((InviteController)this.target).host.refresh();
         TraceTokens.end(-765683760, innerToken);
         markerId = -318948320;
         break;
      }
      case 11: {
         traceToken = TraceTokens.begin(-1434073369);
         LifecycleEvent lifecycleEvent = (LifecycleEvent)event;
         int innerToken = ViewUtils.checkAndBegin(lifecycleEvent, 836021964);
         // Only the active lifecycle state does anything. The results source must be an upsell
         // coordinator and the session gate must be on, otherwise the fragment throws.
         if (lifecycleEvent.state == Constants2.STATE_ACTIVE) {
            SearchFragment fragment = (SearchFragment)this.target;
            SearchResultsSource source = fragment.getResultsSource();
            if (!(source instanceof SerpUpsellCoordinator) || (SerpUpsellCoordinator)source == null || !FeatureGates3.isOptionTwoEnabled(ObjectHelpers.getUserSession(fragment.sessionProvider))) {
               fragment.throwUnsupported();
               throw ExceptionFactory.createAndThrow();
            }

            ShareSessionController shareController = ((SerpUpsellCoordinator)source).shareSessionController;
            // Scans the current feed results for the first typed item whose type equals the table
            // string, where an empty collection counts as no match. A match fires onMatch once per
            // event.
            Iterable results = (Iterable)((SerpFeedState)shareController.stateProvider.invoke()).results;
            boolean isCollection = results instanceof Collection;
            boolean matched = false;
            if (!isCollection || !((Collection)results).isEmpty()) {
               Iterator iterator = results.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     matched = false;
                     break;
                  }

                  ListItem3 listItem = (ListItem3)iterator.next();
                  if (listItem instanceof TypedListItem && StringTable.get(1498).equals(((TypedListItem)listItem).data.type)) {
                     matched = true;
                     break;
                  }
               }
            }

            if (Preconditions.areEqual(matched, true)) {
               shareController.onMatch.invoke();
            }
         }

         TraceTokens.end(216877309, innerToken);
         markerId = -1734009345;
         break;
      }
      // Always throws: the event is null-checked and then the fragment's unsupported path runs.
      case 12:
         TraceTokens.begin(-326199487);
         TraceTokens.begin(-814173330);
         Preconditions.requireNonNull(event);
         ((SearchFragment)this.target).throwUnsupported();
         throw ExceptionFactory.createAndThrow();
      case 13: {
         traceToken = TraceTokens.begin(1090941506);
         ProductState2 productState = (ProductState2)event;
         int innerToken = TraceTokens.begin(-1248075876);
         // The product state is handled in two passes. The first reconciles the stored state of
         // media matching the template key. The second drives the controller's follow-status
         // update, gated by session config.
         Preconditions.checkNotNull(productState, 0);
         ItasTemplate template = productState.template;
         TreeNode4 schemaTree = template.getTree(1825673115, "ig4a-instagram-schema");
         SearchFragment fragment = (SearchFragment)this.target;
         boolean itasEnabled = CollectionUtils4.getBoolean(CollectionUtils4.configFor(ObjectHelpers.getUserSession(fragment.sessionProvider)), 36328018802990857L);
         Boolean enabledValue = true;
         boolean switchedOn = false;
         // The page-level config gate must be on; without it the case throws before touching any
         // item.
         if (!itasEnabled) {
            fragment.throwUnsupported();
            throw ExceptionFactory.createAndThrow();
         }

         SearchResultsSource source = fragment.getResultsSource();
         // The key is the schema tree's string field, falling back to the tree's string form when
         // that field is null. The same lookup is repeated later as currentKey.
         String key = schemaTree.getStringObject(356255459);
         if (key == null) {
            key = ViewUtils.toStringValue(schemaTree);
         }

         SwitchState switchState = TemplateAdapters.from(template).getSwitchState();
         // switchedOn is true only for a non-null switch state whose enabled value equals
         // Boolean.TRUE; a null enabled value counts as off.
         if (switchState != null) {
            switchedOn = enabledValue.equals(switchState.getEnabled());
         }

         Preconditions.checkNotNull(key, 0);
         ItasController controller = source.itasController;
         List results;
         // Without a controller the results are empty and nothing is added to the fragment.
         if (controller != null) {
            // The state store comes from a single StateLoader run before the loop. Only media
            // items whose derived key equals the template key are considered.
            Object loaded = new StateLoader(controller, 3).invoke();
            ArrayList added = CollectionUtils4.newArrayList();
            results = added;

            for (SearchItemModel searchItem : (List<SearchItemModel>)controller.itemsProvider.invoke()) {
               if (searchItem instanceof MediaSearchItem) {
                  MediaItem12 media = ((MediaSearchItem)searchItem).getMedia();
                  Preconditions.checkNotNull(media, 0);
                  ItasModel model = new ItasModel(media);
                  if (key.equals(ItasUtils.getKey(controller.userSession, model))) {
                     TreeNode4 itasTree = media.getTreeNode(1512701990, "itas-android");
                     String itemId = ViewUtils.toStringValue(ObjectHelpers.getField(itasTree, -1731175173, 0));
                     ItasStateStore stateStore = (ItasStateStore)loaded;
                     ItasEvent itasEvent;
                     Integer status;
                     // An item with no stored state is marked on and logged as added only when the
                     // switch is on. An item with stored state is marked off and logged as removed
                     // only when the switch is off and its state is -1, removed or added. Any
                     // other mix skips the item, so switch on plus existing state yields no
                     // result.
                     if (!stateStore.contains(itemId)) {
                        if (!switchedOn) {
                           continue;
                        }

                        stateStore.setState(media, true);
                        TreeNode4 subtree = itasTree.getSubtree(-1993193758);
                        Preconditions.requireNonNull(subtree);
                        LoggingTag tag = CollectionUtils4.createTag("itas-android", 1777183621);
                        itasEvent = new ItasEvent(tag, subtree);
                        status = Constants2.STATUS_ADDED;
                     } else {
                        if (switchedOn) {
                           continue;
                        }

                        int currentState = stateStore.getState(itemId);
                        if (currentState != -1 && currentState != EnumValues.toInt(Constants2.STATUS_REMOVED) && currentState != EnumValues.toInt(Constants2.STATUS_ADDED)) {
                           continue;
                        }

                        stateStore.setState(media, false);
                        TreeNode4 subtree = itasTree.getSubtree(-1993193758);
                        Preconditions.requireNonNull(subtree);
                        LoggingTag tag = CollectionUtils4.createTag("itas-android", 1777183621);
                        itasEvent = new ItasEvent(tag, subtree);
                        status = Constants2.STATUS_REMOVED;
                     }

                     // Each reconciled item yields one result carrying its id, and the fragment
                     // receives these results below in loop order.
                     stateStore.update(itasEvent, EnumValues.toInt(status));
                     ItasResult result = new ItasResult();
                     result.id = itemId;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     added.add(result);
                  }
               }
            }
         } else {
            results = EmptyList2.INSTANCE;
         }

         for (AbstractEmptyBase result : (List<AbstractEmptyBase>)results) {
            fragment.addItem(result);
         }

         SearchResultsSource currentSource = fragment.getResultsSource();
         String currentKey = schemaTree.getStringObject(356255459);
         if (currentKey == null) {
            currentKey = ViewUtils.toStringValue(schemaTree);
         }

         FollowStatus followStatus = ExtensionTypeChecks.convert(ItasTemplateModelFactory.fromModel(template));
         boolean active = productState.isActive;
         Preconditions.checkNotNull(currentKey, 0);
         ItasController currentController = currentSource.itasController;
         // With a controller, an inactive state whose key matches one of the controller's
         // ItasSearchItem models stores the follow status as pending and calls onUpdated. That
         // happens only when both config checks pass or the key is already pending. An active
         // state calls onUpdated only when at least one of three flags and the page gate are on,
         // otherwise it jumps to fallback. Inactive states end at finish.
         finish: {
            fallback: {
               if (currentController != null) {
                  Iterable items = (Iterable)currentController.itemsProvider.invoke();
                  boolean isCollection = items instanceof Collection;
                  boolean found = false;
                  search: {
                     // Finds whether any ItasSearchItem has a model id equal to currentKey; an
                     // empty collection counts as not found.
                     if (!isCollection || !((Collection)items).isEmpty()) {
                        Iterator iterator = items.iterator();
                        SearchItemModel candidate;
                        do {
                           if (!iterator.hasNext()) {
                              break search;
                           }

                           candidate = (SearchItemModel)iterator.next();
                        } while(!(candidate instanceof ItasSearchItem) || !currentKey.equals(((ItasSearchItem)candidate).model.getId()));

                        found = true;
                     }
                  }

                  if (!active) {
                     if (!found) {
                        break finish;
                     }

                     UserSession session = currentController.userSession;
                     if ((!CollectionUtils4.getBoolean(CollectionUtils4.configFor(session), 36330398212516597L)
                           || !CollectionUtils4.getBoolean(MobileConfigProvider.forSession(session, false), 36330398212647671L))
                           && !currentController.pendingStates.containsKey(currentKey)) {
                        break finish;
                     }

                     currentController.pendingStates.put(currentKey, followStatus);
                  } else {
                     UserSession session = currentController.userSession;
                     if (!CollectionUtils4.getBoolean(CollectionUtils4.configFor(session), 36328791894876721L)
                           && !CollectionUtils4.getBoolean(CollectionUtils4.configFor(session), 36328791894942258L)
                           && !CollectionUtils4.getBoolean(CollectionUtils4.configFor(session), 36330398212516597L)
                           || !CollectionUtils4.getBoolean(CollectionUtils4.configFor(session), 36328018802990857L)) {
                        break fallback;
                     }
                  }

                  currentController.onUpdated.invoke(currentKey);
               }

               if (!active) {
                  break finish;
               }
            }

            // Reached only for active states, with or without a controller. It throws when any of
            // the three flags is on but the page gate is off.
            if ((CollectionUtils4.getBoolean(CollectionUtils4.configFor(ObjectHelpers.getUserSession(fragment.sessionProvider)), 36328791894876721L)
                  || CollectionUtils4.getBoolean(CollectionUtils4.configFor(ObjectHelpers.getUserSession(fragment.sessionProvider)), 36328791894942258L)
                  || CollectionUtils4.getBoolean(CollectionUtils4.configFor(ObjectHelpers.getUserSession(fragment.sessionProvider)), 36330398212516597L))
                  && !CollectionUtils4.getBoolean(CollectionUtils4.configFor(ObjectHelpers.getUserSession(fragment.sessionProvider)), 36328018802990857L)) {
               fragment.throwUnsupported();
               throw ExceptionFactory.createAndThrow();
            }
         }

         // The inner span ends only when no branch above threw.
         TraceTokens.end(1738200606, innerToken);
         markerId = 1786212311;
         break;
      }
      case 14: {
         TraceTokens.begin(-1345030859);
         TraceTokens.begin(-658333610);
         SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment)this.target;
         TypeaheadDataSource dataSource = fragment.dataSource;
         if (dataSource == null) {
            Preconditions.throwUninitialized("dataSource");
            throw ExceptionFactory.createAndThrow();
         }

         // Clears the data source results and checks the views before throwing, so the cleared
         // results remain after the exception.
         dataSource.results = EmptyResults.create();
         SingleSearchTypeaheadTabFragment.requireViewsReady(fragment);
         throw LayoutInflaterUtils.missingField("update");
      }
      case 15: {
         TraceTokens.begin(-1753514465);
         TraceTokens.begin(-230858975);
         SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment)this.target;
         TypeaheadDataSource dataSource = fragment.dataSource;
         if (dataSource == null) {
            Preconditions.throwUninitialized("dataSource");
            throw ExceptionFactory.createAndThrow();
         }

         // The exception built by updateError is always thrown, so this case never returns.
         throw TypeaheadDataSource.updateError(dataSource, fragment);
      }
      default: {
         // Any other type code treats the target as a no-argument callback and invokes it.
         traceToken = TraceTokens.begin(-1652651651);
         int innerToken = TraceTokens.begin(1716890203);
         ((Function0)this.target).invoke();
         TraceTokens.end(-1675065004, innerToken);
         markerId = -586979763;
      }
      }

      // Ends the outer span with the marker chosen by the case; the throwing cases never get here.
      TraceTokens.end(markerId, traceToken);
   }
}
