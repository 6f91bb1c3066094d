/*
 * Handles query responses for several unrelated screens in one callback class, picking the branch
 * by type and reading the untyped slots payload, owner and extra as whatever that branch needs.
 * Most branches walk the response tree one child at a time: they check the per-node cache first,
 * build and store a wrapper on a miss, then read a boolean, enum or list from the child. The
 * outcome goes to a stored setting, a preference, a list index, an event bus or a Function1 held
 * in a slot. Branch 2 ignores the response and only opens settings.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each instance is bound to one type for its lifetime, so the caller must put objects of the types
 * that branch casts to into the matching slots, or the cast fails with ClassCastException when the
 * response arrives.
 */
public final class DispatchCallback implements ResultCallback19 {
    public final int type;
    public final Object payload;
    public final Object owner;
    public final Object extra;

    /**
     * The parameter order is type, extra, owner, payload, which differs from the field order, so
     * callers must pass arguments in this order. For example, type 5 expects a Function1 as extra,
     * a Context as owner and the value to hand back as payload.
     */
    public DispatchCallback(int type, Object extra, Object owner, Object payload) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onResponse(BindingResult result) {
        PluginDataWrapper model;
        switch (type) {
            case 0: {
                // A missing model and a missing child report the same exception through owner.
                // Both return before the store is written or extra is called.
                model = StringResolver2.getTreeModel(result);
                if (model == null) {
                    ((Function1) owner).invoke(CollectionUtils4.newException("GraphQL response for areAllFeaturesEnabled is null"));
                    return;
                }
                // BTy returns the cached child; ABSENT marks a child already known to be missing
                GraphQLData innerData = model.innerData;
                Class modelClass = model.getClass();
                Object cached = innerData.BTy(-1549599342, modelClass);
                FeaturesEnabledNode node = null;
                if (cached != null) {
                    if (cached == TreeCacheMarker.ABSENT) {
                        cached = null;
                    }
                } else {
                    // On a cache miss the child data is wrapped, and ER4 stores the result, null
                    // included, under the same key and model class.
                    GraphQLData nodeData = innerData.C54(-1549599342);
                    if (nodeData != null) {
                        node = new FeaturesEnabledNode(nodeData);
                    }
                    cached = node;
                    innerData.ER4(modelClass, node, -1549599342);
                }
                PluginDataWrapper data = (PluginDataWrapper) cached;
                if (data == null) {
                    ((Function1) owner).invoke(CollectionUtils4.newException("GraphQL response for areAllFeaturesEnabled is null"));
                    return;
                }
                Boolean enabled = ValueHelpers.readBoolean(data.innerData, -1586371288);
                FeatureStore store = ((FeatureCheckContext) payload).store;
                String key = StringTable.get(577);
                // The value is written under the key from StringTable before extra is invoked with
                // it.
                SettingsWriter.putBoolean(store.backing, key, enabled);
                ObjectHelpers.invokeFunction1(extra, enabled);
                return;
            }
            case 1: {
                // A null response, block data or instance ends the branch silently: extra is not
                // called and itemsById keeps its old map.
                Preconditions.requireNonNull(result);
                BlockV5Response response = (BlockV5Response) result.getValue();
                BlockV5Data blockData = response != null ? response.getBlockData() : null;
                if (blockData == null) {
                    return;
                }
                BlockV5Instance instance = blockData.getBlockInstance();
                if (instance == null) {
                    return;
                }
                StoryBlockManager manager = (StoryBlockManager) owner;
                // Only the first element of the payload list is passed as the string argument to
                // buildItems.
                List items = StoryBlockManager.buildItems(instance.getStoryBlockInfo(), (String) ListUtils4.first((List) payload));
                // The map is sized from items and keyed by itemId. Two items with the same id
                // leave only the later one in the map, while the list handed to extra still holds
                // both.
                AbstractMap storyItemMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(items));
                for (Object entry : items) {
                    StoryBlockItem blockItem = (StoryBlockItem) entry;
                    storyItemMap.put(blockItem.itemId, entry);
                }
                // itemsById is replaced before extra runs, so the callback already sees the new
                // index.
                manager.itemsById = storyItemMap;
                ObjectHelpers.invokeFunction1(extra, items);
                return;
            }
            case 2: {
                UserSession session = (UserSession) payload;
                // The response is not read here. The experiment is enabled and the session flag
                // set before the settings screen opens, with a null label and true as the last
                // argument.
                ExperimentHelper.forSession(session).setEnabled(true);
                SessionFlags.INSTANCE.update(session, true);
                AnalyticsLogger10 logger = (AnalyticsLogger10) owner;
                Context context = (Context) extra;
                SettingsNavigator.open(context, logger, session, null, true);
                return;
            }
            case 3: {
                Preconditions.requireNonNull(result);
                Cancellable7 cancellable = (Cancellable7) extra;
                String psspipsStatus = null;
                // reset(null) on extra runs before the response is parsed, so it happens even when
                // no status can be read.
                cancellable.reset(null);
                PluginDataWrapper response = (PluginDataWrapper) result.getValue();
                PluginDataWrapper data = null;
                if (response != null) {
                    GraphQLData innerData = response.innerData;
                    Class responseClass = response.getClass();
                    Object cached = innerData.BTy(922616760, responseClass);
                    StatusInfoNode node = null;
                    if (cached != null) {
                        if (cached == TreeCacheMarker.ABSENT) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nodeData = innerData.C54(922616760);
                        if (nodeData != null) {
                            node = new StatusInfoNode(nodeData);
                        }
                        cached = node;
                        innerData.ER4(responseClass, node, 922616760);
                    }
                    data = (PluginDataWrapper) cached;
                }
                // Both statuses are read from the same child under different keys. If the response
                // or child is missing, both stay null and applyStatuses still runs with payload
                // and the two nulls.
                Enum item = (data != null) ? data.innerData.C4y(StatusValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2053507805) : null;
                String value;
                if (item != null) {
                    value = item.toString();
                } else {
                    value = null;
                }
                if (data != null) {
                    Enum field = data.innerData.C4y(StatusValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1902129853);
                    psspipsStatus = (field != null) ? field.toString() : null;
                }
                MapUtils.applyStatuses(payload, value, psspipsStatus);
                return;
            }
            case 4: {
                Preconditions.requireNonNull(result);
                Cancellable7 cancellable = (Cancellable7) extra;
                String msgingControlStatus = null;
                // As in branch 3, extra is reset before any parsing.
                cancellable.reset(null);
                PluginDataWrapper response = (PluginDataWrapper) result.getValue();
                if (response != null) {
                    GraphQLData innerData = response.innerData;
                    Class responseClass = response.getClass();
                    Object cached = innerData.BTy(1159641286, responseClass);
                    MessagingControlNode node = null;
                    if (cached != null) {
                        if (cached == TreeCacheMarker.ABSENT) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nodeData = innerData.C54(1159641286);
                        if (nodeData != null) {
                            node = new MessagingControlNode(nodeData);
                        }
                        cached = node;
                        innerData.ER4(responseClass, node, 1159641286);
                    }
                    PluginDataWrapper data = (PluginDataWrapper) cached;
                    if (data != null) {
                        Enum field = data.innerData.C4y(MessagingControlStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1794892719);
                        if (field != null) {
                            msgingControlStatus = field.toString();
                        }
                    }
                }
                UserSession session = (UserSession) payload;
                PreferenceEditor editor = UserPreferences.of(session).prefs.edit();
                // The key is written even when no status was found, storing null, and the event
                // after it is posted in every path.
                editor.putString("messaging_control_status", msgingControlStatus);
                editor.apply();
                EventBus4.getInstance(session).post(new EmptyStateProvider(0));
                return;
            }
            case 5: {
                // A missing model, request node or status node at any level leaves killSwitch
                // null, which never equals CANCELED.
                model = StringResolver2.getTreeModel(result);
                Enum killSwitch;
                if (model != null) {
                    GraphQLData innerData = model.innerData;
                    Class modelClass = model.getClass();
                    Object cached = innerData.BTy(-1130197173, modelClass);
                    RequestNode requestNode = null;
                    if (cached != null) {
                        if (cached == TreeCacheMarker.ABSENT) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nodeData = innerData.C54(-1130197173);
                        if (nodeData != null) {
                            requestNode = new RequestNode(nodeData);
                        }
                        cached = requestNode;
                        innerData.ER4(modelClass, requestNode, -1130197173);
                    }
                    PluginDataWrapper model6 = (PluginDataWrapper) cached;
                    if (model6 != null) {
                        GraphQLData innerData1 = model6.innerData;
                        Class model6Class = model6.getClass();
                        Object cachedStatus = innerData1.BTy(1095692943, model6Class);
                        RequestStatusNode statusNode = null;
                        if (cachedStatus != null) {
                            if (cachedStatus == TreeCacheMarker.ABSENT) {
                                cachedStatus = null;
                            }
                        } else {
                            GraphQLData statusData = innerData1.C54(1095692943);
                            if (statusData != null) {
                                statusNode = new RequestStatusNode(statusData);
                            }
                            cachedStatus = statusNode;
                            innerData1.ER4(model6Class, statusNode, 1095692943);
                        }
                        PluginDataWrapper data = (PluginDataWrapper) cachedStatus;
                        if (data != null) {
                            killSwitch = data.innerData.C4y(RequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        } else {
                            killSwitch = null;
                        }
                    } else {
                        killSwitch = null;
                    }
                } else {
                    killSwitch = null;
                }
                // Only a CANCELED status hands payload to extra. The toast after it is shown for
                // every outcome, including a null response.
                if (killSwitch == RequestStatus.CANCELED) {
                    ((Function1) extra).invoke(payload);
                }
                EventBus6 eventBus = EventBus6.DEFAULT;
                ToastBuilder toast = new ToastBuilder();
                Context context2 = (Context) owner;
                ObjectHelpers.setTitleFromResource(context2, toast, 2131969088);
                CommonUtils.dispatchToast(eventBus, toast);
                return;
            }
            default: {
                // The eligibility flag in payload is written only when the first list entry
                // exists; otherwise it keeps the value it already held.
                model = StringResolver2.getTreeModel(result);
                if (model != null) {
                    GraphQLData innerData = model.innerData;
                    Class modelClass = model.getClass();
                    Object cached = innerData.BTy(1369981216, modelClass);
                    EligibilityListNode listNode = null;
                    if (cached != null) {
                        if (cached == TreeCacheMarker.ABSENT) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nodeData = innerData.C54(1369981216);
                        if (nodeData != null) {
                            listNode = new EligibilityListNode(nodeData);
                        }
                        cached = listNode;
                        innerData.ER4(modelClass, listNode, 1369981216);
                    }
                    PluginDataWrapper model1 = (PluginDataWrapper) cached;
                    if (model1 != null) {
                        GraphQLData innerData1 = model1.innerData;
                        Class model1Class = model1.getClass();
                        Object cachedList = innerData1.BTy(1693066160, model1Class);
                        Object items;
                        // A cache hit skips building. On a miss, the list used afterwards is
                        // whatever storeList returns, not wrappedItems itself.
                        if (cachedList != null) {
                            items = CollectionUtils4.unwrapCached(cachedList);
                        } else {
                            // wrap each raw entry and store the list in the cache
                            AbstractCollection rawItems = innerData1.CPS(1693066160);
                            AbstractCollection wrappedItems = CollectionFactory.newSizedList(rawItems);
                            Iterator iterator = rawItems.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData itemData = CollectionUtils4.nextData(iterator);
                                wrappedItems.add(new EligibilityNode(itemData));
                            }
                            items = TreeCache.storeList(innerData1, model1Class, wrappedItems, 1693066160);
                        }
                        // Only the first entry is consulted; an empty list gives null and skips
                        // the flag update.
                        PluginDataWrapper opportunity = (PluginDataWrapper) ListUtils4.firstOrNull(ObjectHelpers.castImmutableList(items));
                        if (opportunity != null) {
                            boolean isFullScreenOpportunity = opportunity.innerData.B0p(1196295714);
                            ((EligibilityState) payload).eligible = isFullScreenOpportunity;
                        }
                    }
                }
                FlagHolder20 flagHolder = ((FlagHolder20) owner);
                // handled makes the prompt decision one-shot per FlagHolder20, so later responses
                // return without launching again. It is set even when extra holds no launcher.
                if (!flagHolder.handled) {
                    PromptLauncher holder = (PromptLauncher) extra;
                    if (holder != null) {
                        EligibilityState state = (EligibilityState) payload;
                        boolean z = state.eligible;
                        // An ineligible result logs with the host and config before calling
                        // onDeclined. An eligible one passes request and extras to onAccepted.
                        if (!z) {
                            PromptLogger.log(holder.host, holder.config);
                            holder.callback.onDeclined();
                        } else {
                            holder.callback.onAccepted(holder.request, holder.extras);
                        }
                    }
                    flagHolder.handled = true;
                    return;
                }
                return;
            }
        }
    }
}
