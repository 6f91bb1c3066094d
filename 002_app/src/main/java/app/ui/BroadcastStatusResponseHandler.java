/*
 * Routes a BindingResult payload to one of five handlers chosen by $t, which is fixed at
 * construction. The delegate is cast to the type that branch expects: a Function1, a StateHolder
 * or a SubscriptionHolder2. Branches walk nested GraphQL models through one shared cached-lookup
 * pattern. Each substitutes a fallback when any link is missing and hands exactly one value or
 * task onward. Values 0 to 3 select their own case; every other value takes the live-status
 * branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BroadcastStatusResponseHandler implements ResultCallback19 {
    /**
     * Selects the branch in onResponse; it must be paired with a delegate of the matching type, or
     * the cast in that branch fails.
     */
    public final int $t;
    public final Object delegate;

    public BroadcastStatusResponseHandler(Object obj, int i) {
        this.$t = i;
        this.delegate = obj;
    }

    @Override
    public final void onResponse(BindingResult bindingResult) {
        switch (this.$t) {
            case 0: {
                // Every branch rejects a null result first; only the payload inside it is allowed
                // to be null and is handled below.
                Preconditions.requireNonNull(bindingResult);
                Function1 function1 = (Function1) this.delegate;
                PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getPayload();
                Object result;
                if (pluginDataWrapper != null) {
                    GraphQLData innerData = pluginDataWrapper.innerData;
                    Class modelClass = pluginDataWrapper.getClass();
                    // BTy is asked first with the field key and the model class; a non-null answer
                    // is reused, and CachedNull marks a field already found absent.
                    Object cached = innerData.BTy(-2035738493, modelClass);
                    ParentNodeModel parentNodeModel = null;
                    if (cached != null) {
                        if (cached == CachedNull.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        // On a miss, the raw field from C54 is wrapped, or left null when absent,
                        // and handed to ER4 under the same key and class, null included.
                        GraphQLData data = innerData.C54(-2035738493);
                        if (data != null) {
                            parentNodeModel = new ParentNodeModel(data);
                        }
                        cached = parentNodeModel;
                        innerData.ER4(modelClass, parentNodeModel, -2035738493);
                    }
                    // Any null link in payload, parent or child, and a null CPR value, all end in
                    // EmptyValue.INSTANCE, so function1 never receives null from this branch.
                    PluginDataWrapper parentNode = (PluginDataWrapper) cached;
                    if (parentNode != null) {
                        GraphQLData innerData2 = parentNode.innerData;
                        Class modelClass2 = parentNode.getClass();
                        Object cached2 = innerData2.BTy(1841254151, modelClass2);
                        ChildNodeModel childNodeModel = null;
                        if (cached2 != null) {
                            if (cached2 == CachedNull.INSTANCE) {
                                cached2 = null;
                            }
                        } else {
                            GraphQLData data = innerData2.C54(1841254151);
                            if (data != null) {
                                childNodeModel = new ChildNodeModel(data);
                            }
                            cached2 = childNodeModel;
                            innerData2.ER4(modelClass2, childNodeModel, 1841254151);
                        }
                        PluginDataWrapper childNode = (PluginDataWrapper) cached2;
                        if (childNode != null) {
                            result = childNode.innerData.CPR(-1881675347);
                            if (result == null) {
                                result = EmptyValue.INSTANCE;
                            }
                        } else {
                            result = EmptyValue.INSTANCE;
                        }
                    } else {
                        result = EmptyValue.INSTANCE;
                    }
                } else {
                    result = EmptyValue.INSTANCE;
                }
                function1.invoke(result);
                return;
            }
            case 1: {
                Preconditions.requireNonNull(bindingResult);
                PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getPayload();
                // streamDetails stays null unless metadata is found, so the callback receives null
                // rather than an empty object when the data is missing.
                StreamDetails streamDetails = null;
                PluginDataWrapper metadata;
                if (pluginDataWrapper != null) {
                    GraphQLData innerData = pluginDataWrapper.innerData;
                    Class modelClass = pluginDataWrapper.getClass();
                    Object cached = innerData.BTy(1066472181, modelClass);
                    ThreadMetadataNode threadMetadataNode = null;
                    if (cached != null) {
                        if (cached == CachedNull.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.C54(1066472181);
                        if (data != null) {
                            threadMetadataNode = new ThreadMetadataNode(data);
                        }
                        cached = threadMetadataNode;
                        innerData.ER4(modelClass, threadMetadataNode, 1066472181);
                    }
                    metadata = (PluginDataWrapper) cached;
                } else {
                    metadata = null;
                }
                Function1 function1 = (Function1) this.delegate;
                if (metadata != null) {
                    // The name from C51 and the long value from B0t both come from the same
                    // metadata node.
                    String name = metadata.innerData.C51(110541305);
                    long value = metadata.innerData.B0t(617136331);
                    streamDetails = new StreamDetails();
                    streamDetails.name = name;
                    streamDetails.value = value;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                function1.invoke(streamDetails);
                return;
            }
            case 2: {
                Preconditions.requireNonNull(bindingResult);
                NestedModelHolderC nestedModelHolderC = (NestedModelHolderC) bindingResult.getPayload();
                PluginDataWrapper pluginDataWrapper3 = nestedModelHolderC != null ? nestedModelHolderC.getNestedModel() : null;
                Function1 function12 = (Function1) this.delegate;
                // The flag is false when the holder, its nested model or the field is missing;
                // hasFieldValue is checked first, so B0p is read only for a field that is set.
                ComposeUtils.setFlag((pluginDataWrapper3 == null || !pluginDataWrapper3.innerData.hasFieldValue(-1867169789)) ? false : pluginDataWrapper3.innerData.B0p(-1867169789), function12);
                return;
            }
            case 3: {
                Preconditions.requireNonNull(bindingResult);
                StateHolder stateHolder = (StateHolder) this.delegate;
                PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getPayload();
                Enum adsType;
                // C4y is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default argument; only a
                // null payload or a null return is replaced by NOT_APPLICABLE.
                if (pluginDataWrapper == null || (adsType = pluginDataWrapper.innerData.C4y(ContextualAdsType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 589428301)) == null) {
                    adsType = ContextualAdsType.NOT_APPLICABLE;
                }
                stateHolder.stateFlow.publish(adsType);
                return;
            }
            default: {
                Preconditions.requireNonNull(bindingResult);
                NestedPhotoModel nestedPhotoModel = (NestedPhotoModel) bindingResult.getPayload();
                PluginDataWrapper photo;
                String status;
                // A missing model, photo or status string all leave status null.
                if (nestedPhotoModel != null && (photo = nestedPhotoModel.getPhoto()) != null) {
                    status = photo.innerData.C51(-351684304);
                } else {
                    status = null;
                }
                SubscriptionHolder2 subscriptionHolder2 = (SubscriptionHolder2) this.delegate;
                Runnable runnable;
                // A null status posts a FailTask in place of a state change.
                if (status == null) {
                    runnable = new FailTask(subscriptionHolder2);
                } else {
                    LiveState liveState;
                    // hashCode picks a candidate and equals confirms it, so any other string, even
                    // one sharing a hash, maps to UNKNOWN; for example "active" gives LIVE and
                    // "paused" gives UNKNOWN.
                    switch (status.hashCode()) {
                        case -1947652542:
                            // This case and the HARD_STOPPED case compare against StringTable
                            // entries rather than literals.
                            liveState = !status.equals(StringTable.getString(2259)) ? LiveState.UNKNOWN : LiveState.INTERRUPTED;
                            break;
                        case -1884319283:
                            liveState = !status.equals("stopped") ? LiveState.UNKNOWN : LiveState.STOPPED;
                            break;
                        case -1422950650:
                            liveState = !status.equals("active") ? LiveState.UNKNOWN : LiveState.LIVE;
                            break;
                        case -692397354:
                            liveState = !status.equals(StringTable.getString(2174)) ? LiveState.UNKNOWN : LiveState.HARD_STOPPED;
                            break;
                        case 2002728235:
                            liveState = !status.equals("post_live") ? LiveState.UNKNOWN : LiveState.POST_LIVE;
                            break;
                        default:
                            liveState = LiveState.UNKNOWN;
                            break;
                    }
                    runnable = new InvokeWithCleanupRunnable(subscriptionHolder2, liveState);
                }
                // Both outcomes go through ActionDispatcher31.post rather than running inline.
                ActionDispatcher31.post(runnable);
                return;
            }
        }
    }
}
