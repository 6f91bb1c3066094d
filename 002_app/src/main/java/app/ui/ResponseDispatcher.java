/*
 * Turns the result of a finished data request into app-side work, with the final int kind choosing
 * one of twelve numbered branches or the default branch inside apply. Most branches first get a
 * root model from the result with StringResolver2.readModel, then walk nested GraphQLData fields
 * and lists through one repeated pattern: ask BTy for a stored value, and only when it answers
 * null read the field, wrap it, and hand the wrapper to ER4 under the same number and class. What
 * the walk yields becomes a list, a screen state, a logged number, a GraphQL mutation or a channel
 * message, given to callback or payload, whose real types depend on kind. Branches 6, 10 and 11
 * ignore the result entirely, and every throwable leaves apply unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.messaging.chat.data.TextAppMessagingLiveReactionRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Single callback type for many unrelated responses: the branch is fixed at construction because
 * kind is final, so one instance always runs the same branch of apply, however often apply is
 * called.
 */
public final class ResponseDispatcher implements ResultCallback19 {
    /**
     * Selects the branch in apply. Values 0 through 11 have their own cases; any other int,
     * negative ones included, runs the default branch, which parses a delta task and offers it to
     * an EventChannel.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: a function for 0, ContactListener for 1, FormHost for 2,
     * ComplianceEvent for 3, EventChannel for 4 and the default, ToggleTarget for 6, ButtonSpec
     * for 9 and View for 10 and 11. For 5 and 7 it is used only on the fallback path at the end of
     * apply, and for 8 it is called with null when the content is missing. A mismatched type fails
     * with ClassCastException only when apply reaches the cast.
     */
    public final Object callback;
    /**
     * Like callback, its meaning depends on kind: FormStateHolder for 1, the enum constant
     * searched for in 2, a one-argument function for 5, 7 and 8, UserSession for 6, ListController
     * for 9 and ToggleHolder for 10 and 11. Branches 0, 3, 4 and the default never read it.
     */
    public final Object payload;

    /**
     * Stores the three values without checking or casting them, so a wrong kind, callback or
     * payload pairing is only detected when apply runs the matching branch and a cast or method
     * call fails.
     */
    @NeverInline
    public ResponseDispatcher(int i, Object callback, Object payload) {
        this.kind = i;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Runs the branch chosen by kind against the finished request result. Each branch either
     * returns on its own or breaks out of the switch; only a break reaches the shared fallback
     * after the switch.
     */
    @Override
    public final void apply(BindingResult result) {
        // Wraps the whole switch so that anything thrown, including the checked JSONException that
        // JSONObject.put can raise in branch 3, is passed to sneakyThrow rather than caught and
        // handled.
        try {
            switch (this.kind) {
                case 0: {
                    // Branch 0 builds a list of ClassificationItem values. A null root, a missing
                    // node, or a node with no list all end in a callback call, so the function in
                    // callback runs exactly once whenever no exception is thrown.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    Object classifications;
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // First step of the lookup pattern used throughout: BTy is asked with a
                        // field number and the owner's class. A non-null answer other than
                        // NullSentinel is used as is, NullSentinel is treated as a known-absent
                        // field, and null means the field still has to be read.
                        Object cachedNode = rootData.BTy(-2035738493, rootClass);
                        NodeWrapper nodeWrapper = null;
                        if (cachedNode != null) {
                            // Turns the sentinel into a real null so the node check below treats a
                            // stored absent field the same as a field that was never there.
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            // The field is read only on this path; a null read leaves nodeWrapper
                            // null rather than wrapping nothing, so the absent case is what gets
                            // handed to ER4.
                            GraphQLData data = rootData.C54(-2035738493);
                            if (data != null) {
                                nodeWrapper = new NodeWrapper(data);
                            }
                            cachedNode = nodeWrapper;
                            // Hands ER4 the new wrapper, or null, under the same number and class
                            // that were used in the BTy call above; changing either in only one of
                            // the two calls would make the lookup and the store disagree.
                            rootData.ER4(rootClass, nodeWrapper, -2035738493);
                        }
                        // Both the value returned by BTy and the fresh NodeWrapper pass through
                        // this cast, so whatever is stored under this number for this class has to
                        // be a PluginDataWrapper or a ClassCastException is thrown.
                        PluginDataWrapper node = (PluginDataWrapper) cachedNode;
                        if (node != null) {
                            GraphQLData nodeData = node.innerData;
                            Class<?> nodeClass = node.getClass();
                            // Same lookup pattern for a list field: a stored value is passed
                            // through unwrapCached before use instead of being compared against
                            // NullSentinel.
                            Object cachedItems = nodeData.BTy(-596763101, nodeClass);
                            Object items;
                            if (cachedItems != null) {
                                items = CollectionUtils4.unwrapCached(cachedItems);
                            } else {
                                // On the first read the raw list from CPS is turned into
                                // NodeItemWrapper objects one by one, keeping the order of the
                                // response.
                                AbstractCollection itemData = nodeData.CPS(-596763101);
                                AbstractCollection itemWrappers = ListFactory2.copyList(itemData);
                                Iterator dataIterator = itemData.iterator();
                                while (dataIterator.hasNext()) {
                                    GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                    itemWrappers.add(new NodeItemWrapper(data));
                                }
                                // The value returned by storeListCopy, not itemWrappers itself, is
                                // what the loop below walks, so any copy it makes is the list that
                                // gets read.
                                items = TreeNode4.storeListCopy(nodeData, nodeClass, itemWrappers, -596763101);
                            }
                            // A null list here throws through requireNonNullObject instead of
                            // being treated as empty, unlike the missing root or node cases.
                            Preconditions.requireNonNullObject(items);
                            AbstractCollection itemCollection = (AbstractCollection) items;
                            // classifications points at the same ArrayList before it is filled, so
                            // the callback receives the filled list even though the reference is
                            // taken first.
                            ArrayList out = CollectionUtils4.newArrayList();
                            classifications = out;
                            Iterator iterator = itemCollection.iterator();
                            while (iterator.hasNext()) {
                                PluginDataWrapper item = ObjectHelpers.nextAttachment(iterator);
                                // Items with no label are skipped; they never produce a
                                // ClassificationItem.
                                String label = item.innerData.C51(-1748560763);
                                if (label != null) {
                                    Map classificationsByName = ElementClassification.VALUES_BY_NAME;
                                    // The kind enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                    // as the fallback constant, so an unknown server value still
                                    // yields an enum whose name can be looked up.
                                    Enum<?> kindEnum = item.innerData.C4y(ElementKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 382350310);
                                    if (kindEnum != null) {
                                        // The kind goes through its toString name and
                                        // VALUES_BY_NAME rather than a direct enum mapping; an
                                        // item whose name has no entry in that map is dropped, as
                                        // is one whose enum or name is null.
                                        String kindName = kindEnum.toString();
                                        if (kindName != null) {
                                            ElementClassification classification =
                                                    (ElementClassification) ElementClassification.VALUES_BY_NAME.get(kindName);
                                            if (classification != null) {
                                                // The score is read only when the field is present;
                                                // an item without it gets 0.0, so a missing score
                                                // and a real zero look the same in the output.
                                                double score = item.innerData.hasFieldValue(829251210)
                                                        ? item.innerData.B0s(829251210) : 0.0;
                                                ClassificationItem classificationItem = new ClassificationItem();
                                                classificationItem.label = label;
                                                classificationItem.type = classification;
                                                classificationItem.score = score;
                                                // This volatile write comes after all three fields
                                                // of the item are set and before the item is added
                                                // to the list, so those field stores cannot be moved
                                                // past it.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                out.add(classificationItem);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A root with no node gives the shared EmptyList2 instance, not a
                            // fresh list, so callers must not try to add to what they receive on
                            // this path.
                            classifications = EmptyList2.INSTANCE;
                        }
                    } else {
                        classifications = EmptyList2.INSTANCE;
                    }
                    // The function in callback gets either the filled ArrayList, which may still
                    // be empty if every item was skipped, or EmptyList2.
                    ObjectHelpers.invokeFunction1(this.callback, classifications);
                    return;
                }
                case 1: {
                    // Branch 1 turns a status list into FieldListProvider objects for a
                    // ContactListener, but only when the status code is SUCCESS.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // Reads the status object with the same lookup pattern; its wrapper type
                        // is StatusWrapper.
                        Object cachedStatus = rootData.BTy(1540911511, rootClass);
                        StatusWrapper statusWrapper = null;
                        if (cachedStatus != null) {
                            if (cachedStatus == NullSentinel.INSTANCE) {
                                cachedStatus = null;
                            }
                        } else {
                            GraphQLData data = rootData.C54(1540911511);
                            if (data != null) {
                                statusWrapper = new StatusWrapper(data);
                            }
                            cachedStatus = statusWrapper;
                            rootData.ER4(rootClass, statusWrapper, 1540911511);
                        }
                        PluginDataWrapper status = (PluginDataWrapper) cachedStatus;
                        // Any other code, a null code, a missing status or a missing root ends the
                        // branch silently: the listener is not called at all, so it never learns
                        // about a failure.
                        if (status != null && status.innerData.C4y(ResultCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550)
                                == ResultCode.SUCCESS) {
                            GraphQLData statusData = status.innerData;
                            Class<?> statusClass = status.getClass();
                            // The item list is read from the status object with the same list
                            // pattern, wrapping each element in StatusItemWrapper.
                            Object cachedItems = statusData.BTy(3076010, statusClass);
                            Object items;
                            if (cachedItems != null) {
                                items = CollectionUtils4.unwrapCached(cachedItems);
                            } else {
                                AbstractCollection itemData = statusData.CPS(3076010);
                                AbstractCollection itemWrappers = ListFactory2.copyList(itemData);
                                Iterator dataIterator = itemData.iterator();
                                while (dataIterator.hasNext()) {
                                    GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                    itemWrappers.add(new StatusItemWrapper(data));
                                }
                                items = TreeNode4.storeListCopy(statusData, statusClass, itemWrappers, 3076010);
                            }
                            Preconditions.requireNonNullObject(items);
                            AbstractCollection itemCollection = (AbstractCollection) items;
                            // The holder's formState is read again on every element and checked
                            // each time, so a null formState throws on the first element, while an
                            // empty list never reads it at all.
                            FormStateHolder holder = (FormStateHolder) this.payload;
                            // providers is started with copyList from the item list and then
                            // filled, one provider per element, in response order.
                            ArrayList providers = ListFactory2.copyList(itemCollection);
                            Iterator iterator = itemCollection.iterator();
                            while (iterator.hasNext()) {
                                PluginDataWrapper element = ObjectHelpers.nextAttachment(iterator);
                                FormState3 formState = holder.formState;
                                Preconditions.requireNonNullValue(formState);
                                Preconditions.requireNonNullElement(element);
                                // create takes its arguments by position: the form state, then
                                // twenty-four string fields read with C51, then one B0t value
                                // last. Swapping two field numbers silently assigns values to the
                                // wrong parameters, since every string argument has the same type.
                                // The full list is then passed to onContacts after the loop.
                                providers.add(FieldListProvider.create(formState, element.innerData.C51(96619420),
                                        element.innerData.C51(-1688116723), element.innerData.C51(-998549882),
                                        element.innerData.C51(-404257102), element.innerData.C51(-404257101),
                                        element.innerData.C51(-404257100), element.innerData.C51(349477848),
                                        element.innerData.C51(349477849), element.innerData.C51(349477850),
                                        element.innerData.C51(349477851), element.innerData.C51(-2053263135),
                                        element.innerData.C51(-1921392712), element.innerData.C51(114715),
                                        element.innerData.C51(-1909818565), element.innerData.C51(-836679014),
                                        element.innerData.C51(607928903), element.innerData.C51(609066890),
                                        element.innerData.C51(697754697), element.innerData.C51(-922352298),
                                        element.innerData.C51(957831062), element.innerData.C51(-1298285329),
                                        element.innerData.C51(-177707278), element.innerData.C51(-876272416),
                                        element.innerData.C51(1048051598), element.innerData.B0t(1633101886)));
                            }
                            ((ContactListener) this.callback).onContacts(providers);
                            return;
                        }
                    }
                    // Reached when the root is missing or the status check above fails; nothing is
                    // delivered in that case.
                    return;
                }
                case 2: {
                    // Branch 2 looks up one number inside a header list and logs it for the form
                    // in callback; every missing step logs 0 instead of skipping the log.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    int value;
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // Reads the header object with the same lookup pattern, wrapped as
                        // HeaderWrapper.
                        Object cachedHeader = rootData.BTy(1786200884, rootClass);
                        HeaderWrapper headerWrapper = null;
                        if (cachedHeader != null) {
                            if (cachedHeader == NullSentinel.INSTANCE) {
                                cachedHeader = null;
                            }
                        } else {
                            GraphQLData data = rootData.C54(1786200884);
                            if (data != null) {
                                headerWrapper = new HeaderWrapper(data);
                            }
                            cachedHeader = headerWrapper;
                            rootData.ER4(rootClass, headerWrapper, 1786200884);
                        }
                        PluginDataWrapper header = (PluginDataWrapper) cachedHeader;
                        if (header != null) {
                            GraphQLData headerData = header.innerData;
                            Class<?> headerClass = header.getClass();
                            // The header's entries are read as a list, each element wrapped in
                            // HeaderItemWrapper.
                            Object cachedEntries = headerData.BTy(1930836616, headerClass);
                            Object entries;
                            if (cachedEntries != null) {
                                entries = CollectionUtils4.unwrapCached(cachedEntries);
                            } else {
                                AbstractCollection entryData = headerData.CPS(1930836616);
                                AbstractCollection entryWrappers = ListFactory2.copyList(entryData);
                                Iterator dataIterator = entryData.iterator();
                                while (dataIterator.hasNext()) {
                                    GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                    entryWrappers.add(new HeaderItemWrapper(data));
                                }
                                entries = TreeNode4.storeListCopy(headerData, headerClass, entryWrappers, 1930836616);
                            }
                            Preconditions.requireNonNullObject(entries);
                            AbstractCollection entryCollection = (AbstractCollection) entries;
                            // payload is the enum constant to look for; it is compared with !=
                            // against each entry's type, so it must be the same constant instance,
                            // not an equal value of another type.
                            Object targetType = this.payload;
                            Iterator iterator = entryCollection.iterator();
                            Object match;
                            // Linear search for the first entry whose type matches. With entry
                            // types A then B and payload B, the loop reads A, continues, reads B
                            // and stops with match set to the second entry; with payload C the
                            // iterator runs out and match is null, which leads to value 0.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (((PluginDataWrapper) match).innerData.C4y(GraphQLType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -801536064)
                                    != targetType);
                            PluginDataWrapper entry = (PluginDataWrapper) match;
                            if (entry != null) {
                                GraphQLData entryData = entry.innerData;
                                Class<?> entryClass = entry.getClass();
                                // From the matching entry, a detail object is read with the same
                                // pattern, and the logged number comes from it.
                                Object cachedDetail = entryData.BTy(1434631203, entryClass);
                                HeaderDetailWrapper headerDetailWrapper = null;
                                if (cachedDetail != null) {
                                    if (cachedDetail == NullSentinel.INSTANCE) {
                                        cachedDetail = null;
                                    }
                                } else {
                                    GraphQLData data = entryData.C54(1434631203);
                                    if (data != null) {
                                        headerDetailWrapper = new HeaderDetailWrapper(data);
                                    }
                                    cachedDetail = headerDetailWrapper;
                                    entryData.ER4(entryClass, headerDetailWrapper, 1434631203);
                                }
                                PluginDataWrapper detail = (PluginDataWrapper) cachedDetail;
                                if (detail != null) {
                                    // Only this path reads a real value; B0t returns whatever the
                                    // detail holds, which may also be 0, so a logged 0 does not
                                    // prove a step was missing.
                                    value = detail.innerData.B0t(1955194545);
                                } else {
                                    value = 0;
                                }
                            } else {
                                value = 0;
                            }
                        } else {
                            value = 0;
                        }
                    } else {
                        value = 0;
                    }
                    // The log target comes from the FormHost's holder context; this runs on every
                    // path of the branch, including the all-default case.
                    FormContext2 formContext = ((FormHost) this.callback).holder.context;
                    // Logs the form id and field index from that context together with the value
                    // found above or 0.
                    FormLogger.logValue(formContext.formId, formContext.fieldIndex, value);
                    return;
                }
                case 3: {
                    // Branch 3 maps a compliance action from the response onto a constant and, for
                    // two of them, sends a report mutation for the events held by the
                    // ComplianceEvent in callback.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    ComplianceAction action;
                    Number actionCode;
                    if (root != null) {
                        // The action enum is read straight from the root, with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback constant.
                        action = (ComplianceAction) root.innerData.C4y(ComplianceAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -802908752);
                        if (action != null) {
                            // The mapping is by declaration position in ComplianceAction: ordinal
                            // 1 gives BUFFER, 2 gives IGNORE, 3 gives REPORT, and ordinal 0 or any
                            // later constant gives null. Reordering the enum's constants changes
                            // which action is taken.
                            int ordinal = action.ordinal();
                            if (ordinal == 1) {
                                actionCode = Constants2.BUFFER;
                            } else if (ordinal == 2) {
                                actionCode = Constants2.IGNORE;
                            } else if (ordinal == 3) {
                                actionCode = Constants2.REPORT;
                            } else {
                                actionCode = null;
                            }
                        } else {
                            actionCode = null;
                        }
                    } else {
                        action = null;
                        actionCode = null;
                    }
                    ComplianceEvent rawEvent = (ComplianceEvent) this.callback;
                    // A missing root, a null action or an unmapped ordinal end here. The failure
                    // message embeds the action as read, which may be null, and is reported only
                    // if a logger exists; no mutation is sent either way.
                    if (actionCode == null) {
                        String msg = HashUtils3.concat("Unsupported compliance action: ", action);
                        AttributionLogger logger = rawEvent.context.logger;
                        if (logger != null) {
                            logger.report("get_compliance_action_failure", msg, null, rawEvent.events);
                            return;
                        }
                        return;
                    }
                    AttributionContext context = rawEvent.context;
                    AttributionLogger logger = context.logger;
                    if (logger != null) {
                        // The logged text follows the constant's numeric value, not its identity:
                        // 1 logs IGNORE, 2 logs BUFFER and any other number logs REPORT. This runs
                        // for all three mapped actions before the action decides what happens
                        // next.
                        int intValue = actionCode.intValue();
                        String text = intValue != 1 ? intValue != 2 ? "REPORT" : "BUFFER" : "IGNORE";
                        List eventTypes = rawEvent.events;
                        // A fresh JSON object carries the event name, the text above and the raw
                        // event list; put can throw a checked JSONException, which reaches
                        // sneakyThrow through the outer catch.
                        JSONObject response = ObjectHelpers.newJsonObject();
                        response.put("event_name", "get_compliance_action_success");
                        response.put("message", text);
                        response.put("event_types", eventTypes);
                        // The serialized JSON is passed with level info to the static logEvent
                        // together with the logger instance.
                        AttributionLogger.logEvent(CollectionUtils4.serializeJson(response), "info", logger);
                    }
                    List events;
                    boolean noAdId;
                    String adId;
                    // The report path sends the events with no_advertisement_id false and tries to
                    // supply an ad identifier.
                    if (actionCode == Constants2.REPORT) {
                        events = rawEvent.events;
                        noAdId = false;
                        AdIdHolder adIdHolder = context.adId;
                        AppContext2 appContext = AppContextHolder.INSTANCE;
                        // The stored preference is tried first; a null default means a missing key
                        // falls through to the provider lookup below.
                        adId = Config3.of(appContext).preferences.getString("google_ad_id", null);
                        if (adId == null) {
                            // When the preference is empty, the identifier is asked from a
                            // provider built from the holder's context. A non-null result is
                            // passed to storeAdId; a null result leaves adId null, yet
                            // no_advertisement_id still goes out as false on this path.
                            AdIdProvider adIdProvider = AdIdProvider.fromContext(adIdHolder.context);
                            if (adIdProvider != null) {
                                adId = adIdProvider.adId;
                                if (adId != null) {
                                    Config3.of(appContext).storeAdId(adId);
                                }
                            } else {
                                adId = null;
                            }
                        }
                    } else {
                        // Identity comparison: after REPORT, only BUFFER continues; IGNORE returns
                        // here, so it produces just the success log and no mutation.
                        if (actionCode != Constants2.BUFFER) {
                            return;
                        }
                        // The buffer path logs a separate buffer_events record when a logger is
                        // present and then sends the same events with no ad identifier and
                        // no_advertisement_id true.
                        events = rawEvent.events;
                        AttributionLogger bufferLogger = context.logger;
                        if (bufferLogger != null) {
                            JSONObject response = ObjectHelpers.newJsonObject();
                            response.put("event_name", "buffer_events");
                            response.put("message", "server_side");
                            response.put("event_types", events);
                            AttributionLogger.logEvent(CollectionUtils4.serializeJson(response), "info", bufferLogger);
                        }
                        noAdId = true;
                        adId = null;
                    }
                    AttributionDeps deps = context.deps;
                    // The adapter is built from the events and context here and is shared below by
                    // both the response handler and the report task.
                    AdapterEventCovariant adapter = new AdapterEventCovariant(events, context);
                    // eventInputs starts as a copyList of the event list and gets one input per
                    // event, in the same order as the events.
                    ArrayList eventInputs = ListFactory2.copyList(events);
                    for (AttributionEvent event : (List<AttributionEvent>) events) {
                        // Each event gets its own input carrying the same adid and
                        // no_advertisement_id values, so all events in one call share the
                        // identifier decision made above.
                        GraphQlCallInput input = new GraphQlInputVariant(37);
                        input.A0B("adid", adId);
                        input.A09("no_advertisement_id", noAdId);
                        Preconditions.requireNonNullValue(event);
                        String eventName = null;
                        // The name is picked by the event's ordinal, so only the constants at
                        // positions 0, 1, 4, 14 and 15 carry one. Reordering or inserting
                        // constants in AttributionEvent changes which name each event sends.
                        switch (event.ordinal()) {
                            case 0:
                                eventName = "LOGIN";
                                break;
                            case 1:
                                eventName = "REGISTRATION";
                                break;
                            case 4:
                                eventName = "RESURRECTION";
                                break;
                            case 14:
                                eventName = "SUBSCRIPTION_PURCHASE";
                                break;
                            case 15:
                                eventName = "META_ONE_SUBSCRIPTION_START";
                                break;
                            default:
                                break;
                        }
                        // Events without a known name are sent without an event_name field.
                        if (eventName != null) {
                            Preconditions.requireNonNullValue(eventName);
                            input.A0B("event_name", eventName);
                        }
                        eventInputs.add(input);
                    }
                    // The mutation input holds the event inputs, a new client_mutation_id from
                    // newMutationId on every dispatch, and the session user id as actor_id.
                    GraphQlCallInput mutationInput = new DraftSaveRequest(6);
                    mutationInput.put("events", eventInputs);
                    mutationInput.A0B("client_mutation_id", CollectionUtils4.newMutationId());
                    UserSession session = deps.session;
                    mutationInput.A0B("actor_id", session.userId);
                    // Two holders are created; buildVariables receives the mutation input, the
                    // first holder and the key input, and both holders are then turned into
                    // TreeMaps for the request.
                    QueryParamMap rawArgs = ObjectHelpers.newEmptyHolder();
                    QueryParamMap graphQlParams = ObjectHelpers.newEmptyHolder();
                    ClientContext variables = StringResolver2.buildVariables(mutationInput, rawArgs, "input");
                    TreeMap graphQlArgs = CollectionUtils4.newTreeMap(rawArgs);
                    TreeMap params = CollectionUtils4.newTreeMap(graphQlParams);
                    RequestOptions options = RequestOptions.DEFAULT;
                    // The request is built with this query name and root field, an empty list, the
                    // two TreeMaps and the default options, so every send from this branch uses
                    // the same operation.
                    PandoGraphQLRequest request = GraphQlQueryList.buildRequest(variables, "ReportAttributionEventsMutation",
                            "report_attribution_events", CollectionUtils4.newArrayList(), graphQlArgs, params, options);
                    ConversationState requestExecutor = deps.requestExecutor;
                    // The handler and the report task both receive the same adapter instance
                    // created above, and the task also receives the event list.
                    GarvoriaResponseHandler responseHandler = new GarvoriaResponseHandler(adapter, 9);
                    // The request is run through the executor from the attribution deps with the
                    // session from the same deps; this branch does not wait for or read its
                    // outcome.
                    ViewUtils.executeRequest(new ReportAttributionTask(0, events, adapter), responseHandler, requestExecutor,
                            request, session);
                    return;
                }
                case 4: {
                    // Branch 4 turns a subscription payload into an EventEnvelope and offers it to
                    // the EventChannel in callback; any missing piece ends the branch without
                    // offering anything.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // Reads the payload object from the root with the lookup pattern, wrapped
                        // as PayloadWrapper.
                        Object cachedPayload = rootData.BTy(-161287251, rootClass);
                        PayloadWrapper payloadWrapper = null;
                        if (cachedPayload != null) {
                            if (cachedPayload == NullSentinel.INSTANCE) {
                                cachedPayload = null;
                            }
                        } else {
                            GraphQLData data = rootData.C54(-161287251);
                            if (data != null) {
                                payloadWrapper = new PayloadWrapper(data);
                            }
                            cachedPayload = payloadWrapper;
                            rootData.ER4(rootClass, payloadWrapper, -161287251);
                        }
                        PluginDataWrapper eventPayload = (PluginDataWrapper) cachedPayload;
                        if (eventPayload != null) {
                            GraphQLData eventData = eventPayload.innerData;
                            Class<?> eventClass = eventPayload.getClass();
                            // Reads an item object from the payload, wrapped as ItemWrapper; its
                            // string field supplies the envelope's name.
                            Object cachedItem = eventData.BTy(-1059891784, eventClass);
                            ItemWrapper itemWrapper = null;
                            if (cachedItem != null) {
                                if (cachedItem == NullSentinel.INSTANCE) {
                                    cachedItem = null;
                                }
                            } else {
                                GraphQLData data = eventData.C54(-1059891784);
                                if (data != null) {
                                    itemWrapper = new ItemWrapper(data);
                                }
                                cachedItem = itemWrapper;
                                eventData.ER4(eventClass, itemWrapper, -1059891784);
                            }
                            PluginDataWrapper item = (PluginDataWrapper) cachedItem;
                            if (item != null) {
                                // The event name comes from the item; a null name stops the branch
                                // before the detail is even read.
                                String eventName = item.innerData.C51(96632902);
                                if (eventName != null) {
                                    GraphQLData detailSource = eventPayload.innerData;
                                    // The detail is read from the payload's data using the
                                    // payload's class, the same owner used for the item lookup
                                    // above.
                                    Object cachedDetail = detailSource.BTy(1617880090, eventClass);
                                    EventDetail eventDetail = null;
                                    if (cachedDetail != null) {
                                        if (cachedDetail == NullSentinel.INSTANCE) {
                                            cachedDetail = null;
                                        }
                                    } else {
                                        GraphQLData data = detailSource.C54(1617880090);
                                        if (data != null) {
                                            eventDetail = new EventDetail(data);
                                        }
                                        cachedDetail = eventDetail;
                                        detailSource.ER4(eventClass, eventDetail, 1617880090);
                                    }
                                    PluginDataWrapper detail = (PluginDataWrapper) cachedDetail;
                                    // Both the detail and its count field must be present; a
                                    // detail without that field is ignored rather than sent with a
                                    // default count.
                                    if (detail != null && detail.innerData.hasFieldValue(1198076008)) {
                                        GraphQLData detailData = detail.innerData;
                                        Class<?> detailClass = detail.getClass();
                                        // The values list is read with the list pattern, each
                                        // element wrapped in DetailItem.
                                        Object cachedValues = detailData.BTy(-1354575548, detailClass);
                                        Object values;
                                        if (cachedValues != null) {
                                            values = CollectionUtils4.unwrapCached(cachedValues);
                                        } else {
                                            AbstractCollection valueData = detailData.CPS(-1354575548);
                                            AbstractCollection valueWrappers = ListFactory2.copyList(valueData);
                                            Iterator dataIterator = valueData.iterator();
                                            while (dataIterator.hasNext()) {
                                                GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                                valueWrappers.add(new DetailItem(data));
                                            }
                                            values = TreeNode4.storeListCopy(detailData, detailClass, valueWrappers, -1354575548);
                                        }
                                        Preconditions.requireNonNullObject(values);
                                        AbstractCollection valueCollection = (AbstractCollection) values;
                                        // A LinkedHashMap keeps the entries in response order.
                                        // Each value item needs both its name field, read with the
                                        // same field number as the event name, and a present
                                        // number field; items lacking either are left out of the
                                        // map.
                                        LinkedHashMap counts = CollectionUtils4.newLinkedHashMap();
                                        Iterator valueIterator = valueCollection.iterator();
                                        while (valueIterator.hasNext()) {
                                            PluginDataWrapper valueItem = ObjectHelpers.nextAttachment(valueIterator);
                                            String key = valueItem.innerData.C51(96632902);
                                            if (key != null && valueItem.innerData.hasFieldValue(94851343)) {
                                                ViewUtils.putIntEntry(key, counts, valueItem.innerData.B0t(94851343));
                                            }
                                        }
                                        // The count comes from the field checked above, so it is a
                                        // value the detail actually holds rather than a default.
                                        int count = detail.innerData.B0t(1198076008);
                                        EventDetails details = new EventDetails();
                                        details.values = counts;
                                        details.count = count;
                                        // The two volatile writes sit after each object's fields
                                        // are set and before it is used further, so those stores
                                        // cannot be moved past them.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        EventEnvelope envelope = new EventEnvelope();
                                        envelope.name = eventName;
                                        envelope.details = details;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // When offer returns a SuspendResult2, the envelope counts
                                        // as dropped and only a named event is recorded through
                                        // A04; no retry is made.
                                        if (((EventChannel) this.callback).offer(envelope) instanceof SuspendResult2) {
                                            TextAppMessagingLiveReactionRepository.A04("subscription_event_dropped", null);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                case 5: {
                    // Branch 5 reads one string from a mutation's success data and passes it to
                    // the payload function; when the root or metadata is missing or fails
                    // isPresent, the branch breaks to the fallback call after the switch instead.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    // fallback is never reassigned, so it stands for null in the choice below.
                    String fallback = null;
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        Object cachedMeta = rootData.BTy(-1672635875, rootClass);
                        MetaWrapper metaWrapper = null;
                        if (cachedMeta != null) {
                            if (cachedMeta == NullSentinel.INSTANCE) {
                                cachedMeta = null;
                            }
                        } else {
                            GraphQLData data = rootData.C54(-1672635875);
                            if (data != null) {
                                metaWrapper = new MetaWrapper(data);
                            }
                            cachedMeta = metaWrapper;
                            rootData.ER4(rootClass, metaWrapper, -1672635875);
                        }
                        PluginDataWrapper meta = (PluginDataWrapper) cachedMeta;
                        // Both checks are needed: a present meta wrapper that isPresent rejects
                        // also falls through to the fallback after the switch.
                        if (meta != null && StringResolver2.isPresent(meta)) {
                            // ETd is asked for the success data by field number and type name;
                            // when it returns null, the payload function still runs, but with a
                            // null value.
                            TreeNode4 success = meta.innerData.ETd(-613934036,
                                    "FXCALSettingsWhatsAppStatusAutoCrosspostingMutationReturnDataSuccess");
                            String value = success != null ? success.C51(1091269888) : fallback;
                            ObjectHelpers.invokeFunction1(this.payload, value);
                            return;
                        }
                    }
                    break;
                }
                case 6:
                    // Branch 6 ignores the result and applies the ToggleTarget's target value to
                    // the feature gate for the UserSession held in payload.
                    AdsFeatureGate.INSTANCE.setEnabled((UserSession) this.payload, ((ToggleTarget) this.callback).target);
                    return;
                case 7: {
                    // Branch 7 reads a single string from the root and passes it to the payload
                    // function; a missing root or null string breaks to the fallback after the
                    // switch.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    if (root != null) {
                        String value = root.innerData.C51(-1978892217);
                        if (value != null) {
                            ObjectHelpers.invokeFunction1(this.payload, value);
                            return;
                        }
                    }
                    break;
                }
                case 8: {
                    // Branch 8 builds a full ScreenState from a settings-like content object. The
                    // scope names in the content decide which sections are built; the payload
                    // function gets the state, while callback is called with null when root or
                    // content is missing.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    // Stays null unless the report scope is present and the footer field exists,
                    // which is what makes the footer list below empty.
                    PluginDataWrapper footerSource = null;
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // Reads the content object from the root, wrapped as
                        // GraphQLResponseParser, with the same lookup pattern.
                        Object cachedContent = rootData.BTy(-114711483, rootClass);
                        GraphQLResponseParser contentWrapper = null;
                        if (cachedContent != null) {
                            if (cachedContent == NullSentinel.INSTANCE) {
                                cachedContent = null;
                            }
                        } else {
                            GraphQLData data = rootData.C54(-114711483);
                            if (data != null) {
                                contentWrapper = new GraphQLResponseParser(data);
                            }
                            cachedContent = contentWrapper;
                            rootData.ER4(rootClass, contentWrapper, -114711483);
                        }
                        PluginDataWrapper content = (PluginDataWrapper) cachedContent;
                        if (content != null) {
                            // The scope names are read as strings, each passed through
                            // toLowerCaseLocale and collected into a set, so repeated names
                            // collapse and the membership checks below compare keyFor results
                            // against the converted names.
                            AbstractCollection scopeNames = content.innerData.CPR(617308679);
                            AbstractCollection lowerScopes = ListFactory2.copyList(scopeNames);
                            Iterator scopeIterator = scopeNames.iterator();
                            while (scopeIterator.hasNext()) {
                                String scope = CollectionUtils4.nextString(scopeIterator);
                                Preconditions.requireNonNullString(scope);
                                lowerScopes.add(ObjectHelpers.toLowerCaseLocale(scope));
                            }
                            Set scopes = ListUtils4.toSet(lowerScopes);
                            // Five sections hang on four scope checks: the report key gates the
                            // footer list and, reused further down, the identity section; IGNORE
                            // gates the report section, BUFFER the summary entries and DETAILS the
                            // detail entries.
                            String reportKey = FieldNames.keyFor(Constants2.REPORT);
                            if (scopes.contains(reportKey)) {
                                GraphQLData contentData = content.innerData;
                                Class<?> contentClass = content.getClass();
                                // The footer source is read from the content, wrapped as
                                // SearchResultWrapper, only when the report scope is present.
                                Object cachedFooter = contentData.BTy(1670366677, contentClass);
                                SearchResultWrapper searchResultWrapper = null;
                                if (cachedFooter != null) {
                                    if (cachedFooter == NullSentinel.INSTANCE) {
                                        cachedFooter = null;
                                    }
                                } else {
                                    GraphQLData data = contentData.C54(1670366677);
                                    if (data != null) {
                                        searchResultWrapper = new SearchResultWrapper(data);
                                    }
                                    cachedFooter = searchResultWrapper;
                                    contentData.ER4(contentClass, searchResultWrapper, 1670366677);
                                }
                                footerSource = (PluginDataWrapper) cachedFooter;
                            }
                            List footerItems;
                            // A missing footer source gives EmptyList2, which later makes the
                            // footer section null.
                            if (footerSource != null) {
                                GraphQLData footerData = footerSource.innerData;
                                Class<?> footerClass = footerSource.getClass();
                                Object cachedSections = footerData.BTy(100526016, footerClass);
                                Object sections;
                                if (cachedSections != null) {
                                    sections = CollectionUtils4.unwrapCached(cachedSections);
                                } else {
                                    // The section list comes from the footer source, each element
                                    // wrapped as SearchDataWrapper, and one SyncFooterItem is
                                    // built per section in response order.
                                    AbstractCollection sectionData = footerData.CPS(100526016);
                                    AbstractCollection sectionWrappers = ListFactory2.copyList(sectionData);
                                    Iterator dataIterator = sectionData.iterator();
                                    while (dataIterator.hasNext()) {
                                        GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                        sectionWrappers.add(new SearchDataWrapper(data));
                                    }
                                    sections = TreeNode4.storeListCopy(footerData, footerClass, sectionWrappers, 100526016);
                                }
                                Preconditions.requireNonNullObject(sections);
                                AbstractCollection sectionCollection = (AbstractCollection) sections;
                                ArrayList footerList = ListFactory2.copyList(sectionCollection);
                                footerItems = footerList;
                                Iterator sectionIterator = sectionCollection.iterator();
                                while (sectionIterator.hasNext()) {
                                    PluginDataWrapper section = ObjectHelpers.nextAttachment(sectionIterator);
                                    String sectionHeader = section.innerData.C51(2116204999);
                                    Enum<?> sectionEnum = section.innerData.C4y(TextStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                                    String sectionType;
                                    // A null enum or name becomes the empty string, so the
                                    // subtitle is never null.
                                    if (sectionEnum == null || (sectionType = sectionEnum.toString()) == null) {
                                        sectionType = "";
                                    }
                                    double sectionScore = section.innerData.B0s(-942804853);
                                    String sectionValue = section.innerData.C51(-440584753);
                                    // These flags and counts are read from the footer source, not
                                    // the section, so every footer item in the list carries the
                                    // same seven values.
                                    boolean flag1 = footerSource.innerData.B0p(539741941);
                                    boolean flag2 = footerSource.innerData.B0p(-311465944);
                                    boolean flag3 = footerSource.innerData.B0p(840112831);
                                    boolean flag4 = footerSource.innerData.B0p(-945336518);
                                    int count1 = footerSource.innerData.B0t(1673367065);
                                    int count2 = footerSource.innerData.B0t(496949990);
                                    int count3 = footerSource.innerData.B0t(875710002);
                                    GraphQLData reportData = footerSource.innerData;
                                    // The entries list is also read from the footer source on
                                    // every section pass; after the first pass BTy supplies it,
                                    // and each footer item still gets its own new syncEntries list
                                    // built from the same entries.
                                    Object cachedEntries = reportData.BTy(1557845883, footerClass);
                                    Object entries;
                                    if (cachedEntries != null) {
                                        entries = CollectionUtils4.unwrapCached(cachedEntries);
                                    } else {
                                        AbstractCollection entryData = reportData.CPS(1557845883);
                                        AbstractCollection entryWrappers = ListFactory2.copyList(entryData);
                                        Iterator dataIterator = entryData.iterator();
                                        while (dataIterator.hasNext()) {
                                            GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                            entryWrappers.add(new FooterItemWrapper(data));
                                        }
                                        entries = TreeNode4.storeListCopy(reportData, footerClass, entryWrappers, 1557845883);
                                    }
                                    Preconditions.requireNonNullObject(entries);
                                    AbstractCollection entryCollection = (AbstractCollection) entries;
                                    ArrayList syncEntries = ListFactory2.copyList(entryCollection);
                                    Iterator entryIterator = entryCollection.iterator();
                                    while (entryIterator.hasNext()) {
                                        PluginDataWrapper entry = ObjectHelpers.nextAttachment(entryIterator);
                                        // B0t's integer result is widened to double here, so the
                                        // weight never has a fractional part.
                                        double weight = entry.innerData.B0t(111972721);
                                        Enum<?> reaction = entry.innerData.C4y(ReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3594628);
                                        String reportValue;
                                        // A null reaction enum or name becomes the empty string
                                        // label.
                                        if (reaction == null || (reportValue = reaction.toString()) == null) {
                                            reportValue = "";
                                        }
                                        SyncHandlerEntry syncEntry = new SyncHandlerEntry();
                                        syncEntry.weight = weight;
                                        syncEntry.label = reportValue;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        syncEntries.add(syncEntry);
                                    }
                                    SyncFooterItem footerItem = new SyncFooterItem();
                                    footerItem.title = sectionHeader;
                                    footerItem.subtitle = sectionType;
                                    footerItem.score = sectionScore;
                                    footerItem.caption = sectionValue;
                                    // Every item built here gets the same fixed kind string.
                                    footerItem.kind = "FOOTER";
                                    footerItem.flagA = flag1;
                                    footerItem.flagB = flag2;
                                    footerItem.flagC = flag3;
                                    footerItem.flagD = flag4;
                                    footerItem.countA = count1;
                                    footerItem.countB = count2;
                                    footerItem.countC = count3;
                                    footerItem.entries = syncEntries;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    footerList.add(footerItem);
                                }
                            } else {
                                footerItems = EmptyList2.INSTANCE;
                            }
                            ReportSection reportSection;
                            // The report section needs the IGNORE scope and a present state
                            // object; otherwise reportSection is null.
                            if (scopes.contains(FieldNames.keyFor(Constants2.IGNORE))) {
                                GraphQLData contentData = content.innerData;
                                Class<?> contentClass = content.getClass();
                                // The state object is read from the content, wrapped as
                                // SuggestedUserGraphQLModel.
                                Object cachedState = contentData.BTy(-1652315635, contentClass);
                                SuggestedUserGraphQLModel stateWrapper = null;
                                if (cachedState != null) {
                                    if (cachedState == NullSentinel.INSTANCE) {
                                        cachedState = null;
                                    }
                                } else {
                                    GraphQLData data = contentData.C54(-1652315635);
                                    if (data != null) {
                                        stateWrapper = new SuggestedUserGraphQLModel(data);
                                    }
                                    cachedState = stateWrapper;
                                    contentData.ER4(contentClass, stateWrapper, -1652315635);
                                }
                                PluginDataWrapper stateSource = (PluginDataWrapper) cachedState;
                                if (stateSource != null) {
                                    GraphQLData stateData = stateSource.innerData;
                                    Class<?> stateClass = stateSource.getClass();
                                    // The state's item list is wrapped as SectionItemWrapper, and
                                    // the same list is walked twice below to build two target
                                    // lists.
                                    Object cachedItems = stateData.BTy(317822982, stateClass);
                                    Object items;
                                    if (cachedItems != null) {
                                        items = CollectionUtils4.unwrapCached(cachedItems);
                                    } else {
                                        AbstractCollection itemData = stateData.CPS(317822982);
                                        AbstractCollection itemWrappers = ListFactory2.copyList(itemData);
                                        Iterator dataIterator = itemData.iterator();
                                        while (dataIterator.hasNext()) {
                                            GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                            itemWrappers.add(new SectionItemWrapper(data));
                                        }
                                        items = TreeNode4.storeListCopy(stateData, stateClass, itemWrappers, 317822982);
                                    }
                                    Preconditions.requireNonNullObject(items);
                                    AbstractCollection itemCollection = (AbstractCollection) items;
                                    // One shared empty list is used as every target's targets
                                    // value and as the state's title and subtitle.
                                    EmptyList2 emptyTargets = EmptyList2.INSTANCE;
                                    // First pass: for each item, an id is found through a chain of
                                    // three nested objects; if any link is missing or the id is
                                    // null, the item adds no target.
                                    ArrayList sectionTargets = CollectionUtils4.newArrayList();
                                    Iterator itemIterator = itemCollection.iterator();
                                    while (itemIterator.hasNext()) {
                                        PluginDataWrapper item = ObjectHelpers.nextAttachment(itemIterator);
                                        GraphQLData itemData = item.innerData;
                                        Class<?> itemClass = item.getClass();
                                        // The chain starts at this item field, wrapped as
                                        // ActorWrapper, then goes through the actor's detail and
                                        // its info object.
                                        Object cachedActor = itemData.BTy(-556291626, itemClass);
                                        ActorWrapper actorWrapper = null;
                                        if (cachedActor != null) {
                                            if (cachedActor == NullSentinel.INSTANCE) {
                                                cachedActor = null;
                                            }
                                        } else {
                                            GraphQLData data = itemData.C54(-556291626);
                                            if (data != null) {
                                                actorWrapper = new ActorWrapper(data);
                                            }
                                            cachedActor = actorWrapper;
                                            itemData.ER4(itemClass, actorWrapper, -556291626);
                                        }
                                        PluginDataWrapper actor = (PluginDataWrapper) cachedActor;
                                        if (actor != null) {
                                            GraphQLData actorData = actor.innerData;
                                            Class<?> actorClass = actor.getClass();
                                            Object cachedActorDetail = actorData.BTy(-1422950858, actorClass);
                                            ActorDetailWrapper actorDetailWrapper = null;
                                            if (cachedActorDetail != null) {
                                                if (cachedActorDetail == NullSentinel.INSTANCE) {
                                                    cachedActorDetail = null;
                                                }
                                            } else {
                                                GraphQLData data = actorData.C54(-1422950858);
                                                if (data != null) {
                                                    actorDetailWrapper = new ActorDetailWrapper(data);
                                                }
                                                cachedActorDetail = actorDetailWrapper;
                                                actorData.ER4(actorClass, actorDetailWrapper, -1422950858);
                                            }
                                            PluginDataWrapper actorDetail = (PluginDataWrapper) cachedActorDetail;
                                            if (actorDetail != null) {
                                                GraphQLData actorDetailData = actorDetail.innerData;
                                                Class<?> actorDetailClass = actorDetail.getClass();
                                                Object cachedInfo = actorDetailData.BTy(-1377881982, actorDetailClass);
                                                ActorInfoWrapper actorInfoWrapper = null;
                                                if (cachedInfo != null) {
                                                    if (cachedInfo == NullSentinel.INSTANCE) {
                                                        cachedInfo = null;
                                                    }
                                                } else {
                                                    GraphQLData data = actorDetailData.C54(-1377881982);
                                                    if (data != null) {
                                                        actorInfoWrapper = new ActorInfoWrapper(data);
                                                    }
                                                    cachedInfo = actorInfoWrapper;
                                                    actorDetailData.ER4(actorDetailClass, actorInfoWrapper, -1377881982);
                                                }
                                                PluginDataWrapper info = (PluginDataWrapper) cachedInfo;
                                                if (info != null) {
                                                    // readId supplies the target id; a null id skips the
                                                    // item even though the enum fields could still be
                                                    // read.
                                                    String id = StringResolver2.readId(info);
                                                    if (id != null) {
                                                        // The kind enum falls back to ElementKind2.DEFAULT
                                                        // and the action enum to ComplianceAction2's unset
                                                        // value; either becomes the empty string when its
                                                        // name is null.
                                                        Enum<?> kindEnum = item.innerData.C4y(ElementKind2.DEFAULT, -440584753);
                                                        String kindName;
                                                        if (kindEnum == null || (kindName = kindEnum.toString()) == null) {
                                                            kindName = "";
                                                        }
                                                        Enum<?> actionEnum = item.innerData.C4y(ComplianceAction2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                                -420810993);
                                                        String actionName;
                                                        if (actionEnum == null || (actionName = actionEnum.toString()) == null) {
                                                            actionName = "";
                                                        }
                                                        Preconditions.requireNonNullList(emptyTargets);
                                                        ExtensionTarget target = new ExtensionTarget();
                                                        target.action = actionName;
                                                        target.kind = kindName;
                                                        target.targets = emptyTargets;
                                                        target.id = id;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        sectionTargets.add(target);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Second pass over the same items reaches the id through a
                                    // different starting field and wrapper types, so an item can
                                    // add a target to one list, both, or neither.
                                    ArrayList footerTargets = CollectionUtils4.newArrayList();
                                    Iterator footerIterator = itemCollection.iterator();
                                    while (footerIterator.hasNext()) {
                                        PluginDataWrapper item = ObjectHelpers.nextAttachment(footerIterator);
                                        GraphQLData itemData = item.innerData;
                                        Class<?> itemClass = item.getClass();
                                        Object cachedActorItem = itemData.BTy(-663083611, itemClass);
                                        ActorItemWrapper actorItemWrapper = null;
                                        if (cachedActorItem != null) {
                                            if (cachedActorItem == NullSentinel.INSTANCE) {
                                                cachedActorItem = null;
                                            }
                                        } else {
                                            GraphQLData data = itemData.C54(-663083611);
                                            if (data != null) {
                                                actorItemWrapper = new ActorItemWrapper(data);
                                            }
                                            cachedActorItem = actorItemWrapper;
                                            itemData.ER4(itemClass, actorItemWrapper, -663083611);
                                        }
                                        PluginDataWrapper actorItem = (PluginDataWrapper) cachedActorItem;
                                        if (actorItem != null) {
                                            GraphQLData actorItemData = actorItem.innerData;
                                            Class<?> actorItemClass = actorItem.getClass();
                                            // The same nested field number is read here as in the
                                            // first pass, but on a different parent object with a
                                            // different class, so the BTy lookups of the two
                                            // passes do not collide.
                                            Object cachedActor = actorItemData.BTy(-1422950858, actorItemClass);
                                            ActorWrapperB actorWrapperB = null;
                                            if (cachedActor != null) {
                                                if (cachedActor == NullSentinel.INSTANCE) {
                                                    cachedActor = null;
                                                }
                                            } else {
                                                GraphQLData data = actorItemData.C54(-1422950858);
                                                if (data != null) {
                                                    actorWrapperB = new ActorWrapperB(data);
                                                }
                                                cachedActor = actorWrapperB;
                                                actorItemData.ER4(actorItemClass, actorWrapperB, -1422950858);
                                            }
                                            PluginDataWrapper actor = (PluginDataWrapper) cachedActor;
                                            if (actor != null) {
                                                GraphQLData actorData = actor.innerData;
                                                Class<?> actorClass = actor.getClass();
                                                Object cachedInfo = actorData.BTy(-1377881982, actorClass);
                                                ActorInfoWrapperB actorInfoWrapperB = null;
                                                if (cachedInfo != null) {
                                                    if (cachedInfo == NullSentinel.INSTANCE) {
                                                        cachedInfo = null;
                                                    }
                                                } else {
                                                    GraphQLData data = actorData.C54(-1377881982);
                                                    if (data != null) {
                                                        actorInfoWrapperB = new ActorInfoWrapperB(data);
                                                    }
                                                    cachedInfo = actorInfoWrapperB;
                                                    actorData.ER4(actorClass, actorInfoWrapperB, -1377881982);
                                                }
                                                PluginDataWrapper info = (PluginDataWrapper) cachedInfo;
                                                if (info != null) {
                                                    String id = StringResolver2.readId(info);
                                                    if (id != null) {
                                                        Enum<?> kindEnum = item.innerData.C4y(ElementKind2.DEFAULT, -440584753);
                                                        String kindName;
                                                        if (kindEnum == null || (kindName = kindEnum.toString()) == null) {
                                                            kindName = "";
                                                        }
                                                        Enum<?> actionEnum = item.innerData.C4y(ComplianceAction2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                                -420810993);
                                                        String actionName;
                                                        if (actionEnum == null || (actionName = actionEnum.toString()) == null) {
                                                            actionName = "";
                                                        }
                                                        Preconditions.requireNonNullList(emptyTargets);
                                                        ExtensionTarget target = new ExtensionTarget();
                                                        target.action = actionName;
                                                        target.kind = kindName;
                                                        target.targets = emptyTargets;
                                                        target.id = id;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        footerTargets.add(target);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The action enums from the state are read with CPO and copied
                                    // one by one into actionList through addTo; the tag enums
                                    // below are handled the same way.
                                    AbstractCollection actionValues = stateSource.innerData.CPO(ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                            822872415);
                                    ArrayList actionList = ListFactory2.copyList(actionValues);
                                    for (Object actionValue : actionValues) {
                                        ViewUtils.addTo(actionValue, actionList);
                                    }
                                    AbstractCollection tagValues = stateSource.innerData.CPO(TagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                            -231508432);
                                    ArrayList tagList = ListFactory2.copyList(tagValues);
                                    for (Object tagValue : tagValues) {
                                        ViewUtils.addTo(tagValue, tagList);
                                    }
                                    // The state model gets both target lists, the two enum lists,
                                    // and the shared empty list in its title and subtitle.
                                    SyncStateModel state = new SyncStateModel();
                                    state.title = emptyTargets;
                                    state.subtitle = emptyTargets;
                                    state.sections = sectionTargets;
                                    state.footers = footerTargets;
                                    state.actions = actionList;
                                    state.extras = tagList;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    reportSection = new ReportSection();
                                    reportSection.body = state;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    reportSection = null;
                                }
                            } else {
                                reportSection = null;
                            }
                            List summaryEntries;
                            // With the BUFFER scope and a present summary object, each summary
                            // item becomes a SummaryEntry of action name, kind name and an empty
                            // target list.
                            if (scopes.contains(FieldNames.keyFor(Constants2.BUFFER))) {
                                GraphQLData contentData = content.innerData;
                                Class<?> contentClass = content.getClass();
                                // The summary object is read from the content, wrapped as Summary,
                                // and its items as SummaryItemWrapper.
                                Object cachedSummary = contentData.BTy(1655044268, contentClass);
                                Summary summary = null;
                                if (cachedSummary != null) {
                                    if (cachedSummary == NullSentinel.INSTANCE) {
                                        cachedSummary = null;
                                    }
                                } else {
                                    GraphQLData data = contentData.C54(1655044268);
                                    if (data != null) {
                                        summary = new Summary(data);
                                    }
                                    cachedSummary = summary;
                                    contentData.ER4(contentClass, summary, 1655044268);
                                }
                                PluginDataWrapper summarySource = (PluginDataWrapper) cachedSummary;
                                if (summarySource != null) {
                                    GraphQLData summaryData = summarySource.innerData;
                                    Class<?> summaryClass = summarySource.getClass();
                                    Object cachedItems = summaryData.BTy(314992642, summaryClass);
                                    Object items;
                                    if (cachedItems != null) {
                                        items = CollectionUtils4.unwrapCached(cachedItems);
                                    } else {
                                        AbstractCollection itemData = summaryData.CPS(314992642);
                                        AbstractCollection itemWrappers = ListFactory2.copyList(itemData);
                                        Iterator dataIterator = itemData.iterator();
                                        while (dataIterator.hasNext()) {
                                            GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                            itemWrappers.add(new SummaryItemWrapper(data));
                                        }
                                        items = TreeNode4.storeListCopy(summaryData, summaryClass, itemWrappers, 314992642);
                                    }
                                    Preconditions.requireNonNullObject(items);
                                    AbstractCollection itemCollection = (AbstractCollection) items;
                                    ArrayList summaryList = ListFactory2.copyList(itemCollection);
                                    summaryEntries = summaryList;
                                    Iterator itemIterator = itemCollection.iterator();
                                    while (itemIterator.hasNext()) {
                                        PluginDataWrapper item = ObjectHelpers.nextAttachment(itemIterator);
                                        // Action is read before kind here, but SummaryEntry takes
                                        // them in that same order, action first.
                                        Enum<?> actionEnum = item.innerData.C4y(ComplianceAction2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                -420810993);
                                        String actionName;
                                        if (actionEnum == null || (actionName = actionEnum.toString()) == null) {
                                            actionName = "";
                                        }
                                        Enum<?> kindEnum = item.innerData.C4y(ElementKind2.DEFAULT, -440584753);
                                        String kindName;
                                        if (kindEnum == null || (kindName = kindEnum.toString()) == null) {
                                            kindName = "";
                                        }
                                        EmptyList2 emptyTargets = EmptyList2.INSTANCE;
                                        summaryList.add(new SummaryEntry(actionName, kindName, emptyTargets));
                                    }
                                } else {
                                    summaryEntries = EmptyList2.INSTANCE;
                                }
                            } else {
                                summaryEntries = EmptyList2.INSTANCE;
                            }
                            List detailEntries;
                            // With the DETAILS scope, the detail entries are built from a
                            // different content field in exactly the same way as the summary
                            // entries.
                            if (scopes.contains(FieldNames.keyFor(Constants2.DETAILS))) {
                                GraphQLData contentData = content.innerData;
                                Class<?> contentClass = content.getClass();
                                // The details object is wrapped as ContentWrapper and its items as
                                // ContentItemWrapper.
                                Object cachedDetails = contentData.BTy(1038946629, contentClass);
                                ContentWrapper detailsWrapper = null;
                                if (cachedDetails != null) {
                                    if (cachedDetails == NullSentinel.INSTANCE) {
                                        cachedDetails = null;
                                    }
                                } else {
                                    GraphQLData data = contentData.C54(1038946629);
                                    if (data != null) {
                                        detailsWrapper = new ContentWrapper(data);
                                    }
                                    cachedDetails = detailsWrapper;
                                    contentData.ER4(contentClass, detailsWrapper, 1038946629);
                                }
                                PluginDataWrapper detailsSource = (PluginDataWrapper) cachedDetails;
                                if (detailsSource != null) {
                                    GraphQLData detailsData = detailsSource.innerData;
                                    Class<?> detailsClass = detailsSource.getClass();
                                    Object cachedItems = detailsData.BTy(2142574542, detailsClass);
                                    Object items;
                                    if (cachedItems != null) {
                                        items = CollectionUtils4.unwrapCached(cachedItems);
                                    } else {
                                        AbstractCollection itemData = detailsData.CPS(2142574542);
                                        AbstractCollection itemWrappers = ListFactory2.copyList(itemData);
                                        Iterator dataIterator = itemData.iterator();
                                        while (dataIterator.hasNext()) {
                                            GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                            itemWrappers.add(new ContentItemWrapper(data));
                                        }
                                        items = TreeNode4.storeListCopy(detailsData, detailsClass, itemWrappers, 2142574542);
                                    }
                                    Preconditions.requireNonNullObject(items);
                                    AbstractCollection itemCollection = (AbstractCollection) items;
                                    ArrayList detailList = ListFactory2.copyList(itemCollection);
                                    detailEntries = detailList;
                                    Iterator itemIterator = itemCollection.iterator();
                                    while (itemIterator.hasNext()) {
                                        PluginDataWrapper item = ObjectHelpers.nextAttachment(itemIterator);
                                        Enum<?> actionEnum = item.innerData.C4y(ComplianceAction2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                -420810993);
                                        String actionName;
                                        if (actionEnum == null || (actionName = actionEnum.toString()) == null) {
                                            actionName = "";
                                        }
                                        Enum<?> kindEnum = item.innerData.C4y(ElementKind2.DEFAULT, -440584753);
                                        String kindName;
                                        if (kindEnum == null || (kindName = kindEnum.toString()) == null) {
                                            kindName = "";
                                        }
                                        EmptyList2 emptyTargets = EmptyList2.INSTANCE;
                                        detailList.add(new SummaryEntry(actionName, kindName, emptyTargets));
                                    }
                                } else {
                                    detailEntries = EmptyList2.INSTANCE;
                                }
                            } else {
                                detailEntries = EmptyList2.INSTANCE;
                            }
                            ReportIdentity reportIdentity;
                            // Reuses the report key computed for the footer; both sections depend
                            // on the same scope.
                            if (scopes.contains(reportKey)) {
                                GraphQLData contentData = content.innerData;
                                Class<?> contentClass = content.getClass();
                                Object cachedIdentity = contentData.BTy(-512465250, contentClass);
                                ContentDetailHolder contentDetailHolder = null;
                                if (cachedIdentity != null) {
                                    if (cachedIdentity == NullSentinel.INSTANCE) {
                                        cachedIdentity = null;
                                    }
                                } else {
                                    GraphQLData data = contentData.C54(-512465250);
                                    if (data != null) {
                                        contentDetailHolder = new ContentDetailHolder(data);
                                    }
                                    cachedIdentity = contentDetailHolder;
                                    contentData.ER4(contentClass, contentDetailHolder, -512465250);
                                }
                                PluginDataWrapper identitySource = (PluginDataWrapper) cachedIdentity;
                                // Once the identity source exists, a ReportIdentity is built even
                                // if the body or info link is missing, in which case its request
                                // id is null.
                                if (identitySource != null) {
                                    GraphQLData identityData = identitySource.innerData;
                                    Class<?> identityClass = identitySource.getClass();
                                    // The id chain goes body, then its info object; readId on the
                                    // info supplies the id.
                                    Object cachedBody = identityData.BTy(-1399907075, identityClass);
                                    Body bodyWrapper = null;
                                    if (cachedBody != null) {
                                        if (cachedBody == NullSentinel.INSTANCE) {
                                            cachedBody = null;
                                        }
                                    } else {
                                        GraphQLData data = identityData.C54(-1399907075);
                                        if (data != null) {
                                            bodyWrapper = new Body(data);
                                        }
                                        cachedBody = bodyWrapper;
                                        identityData.ER4(identityClass, bodyWrapper, -1399907075);
                                    }
                                    PluginDataWrapper body = (PluginDataWrapper) cachedBody;
                                    String identityId;
                                    if (body != null) {
                                        GraphQLData bodyData = body.innerData;
                                        Class<?> bodyClass = body.getClass();
                                        Object cachedInfo = bodyData.BTy(-1377881982, bodyClass);
                                        BodyDetail bodyDetail = null;
                                        if (cachedInfo != null) {
                                            if (cachedInfo == NullSentinel.INSTANCE) {
                                                cachedInfo = null;
                                            }
                                        } else {
                                            GraphQLData data = bodyData.C54(-1377881982);
                                            if (data != null) {
                                                bodyDetail = new BodyDetail(data);
                                            }
                                            cachedInfo = bodyDetail;
                                            bodyData.ER4(bodyClass, bodyDetail, -1377881982);
                                        }
                                        PluginDataWrapper info = (PluginDataWrapper) cachedInfo;
                                        if (info != null) {
                                            identityId = StringResolver2.readId(info);
                                        } else {
                                            identityId = null;
                                        }
                                    } else {
                                        identityId = null;
                                    }
                                    // The request model carries only the id found above, which may
                                    // be null.
                                    SyncRequestModel syncRequest = new SyncRequestModel(0);
                                    syncRequest.id = identityId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    reportIdentity = new ReportIdentity();
                                    reportIdentity.body = syncRequest;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    reportIdentity = null;
                                }
                            } else {
                                reportIdentity = null;
                            }
                            // linkSection is non-null only when some detail entry matches and the
                            // links object exists; both labeled breaks to noLinks and the
                            // missing-links case fall through to the null assignment below.
                            LinkSection linkSection;
                            linksFound: {
                                noLinks: {
                                    // A List is always a Collection, so this reduces to a
                                    // non-empty check on the detail entries.
                                    if (!(detailEntries instanceof Collection) || !detailEntries.isEmpty()) {
                                        Iterator entryIterator = detailEntries.iterator();
                                        // Each pass calls nextMatches with the iterator, which has
                                        // to advance it, since the loop ends only when hasNext is
                                        // false or nextMatches returns true. An empty or
                                        // non-matching list breaks to noLinks.
                                        do {
                                            if (!entryIterator.hasNext()) {
                                                break noLinks;
                                            }
                                        } while (!SummaryEntry.nextMatches(entryIterator));
                                        GraphQLData contentData = content.innerData;
                                        Class<?> contentClass = content.getClass();
                                        // The links object is read from the content, wrapped as
                                        // LinkWrapper; it then supplies three ids through three
                                        // separate fields.
                                        Object cachedLinks = contentData.BTy(-815660296, contentClass);
                                        LinkWrapper linkWrapper = null;
                                        if (cachedLinks != null) {
                                            if (cachedLinks == NullSentinel.INSTANCE) {
                                                cachedLinks = null;
                                            }
                                        } else {
                                            GraphQLData data = contentData.C54(-815660296);
                                            if (data != null) {
                                                linkWrapper = new LinkWrapper(data);
                                            }
                                            cachedLinks = linkWrapper;
                                            contentData.ER4(contentClass, linkWrapper, -815660296);
                                        }
                                        PluginDataWrapper links = (PluginDataWrapper) cachedLinks;
                                        if (links != null) {
                                            GraphQLData linksData = links.innerData;
                                            Class<?> linksClass = links.getClass();
                                            // Primary id chain: the primary field, its nested
                                            // object and its info object; any missing link gives a
                                            // null primary id.
                                            Object cachedPrimary = linksData.BTy(1044594588, linksClass);
                                            LinkDetailWrapper linkDetailWrapper = null;
                                            if (cachedPrimary != null) {
                                                if (cachedPrimary == NullSentinel.INSTANCE) {
                                                    cachedPrimary = null;
                                                }
                                            } else {
                                                GraphQLData data = linksData.C54(1044594588);
                                                if (data != null) {
                                                    linkDetailWrapper = new LinkDetailWrapper(data);
                                                }
                                                cachedPrimary = linkDetailWrapper;
                                                linksData.ER4(linksClass, linkDetailWrapper, 1044594588);
                                            }
                                            PluginDataWrapper primary = (PluginDataWrapper) cachedPrimary;
                                            String primaryId;
                                            if (primary != null) {
                                                GraphQLData primaryData = primary.innerData;
                                                Class<?> primaryClass = primary.getClass();
                                                Object cachedPrimaryItem = primaryData.BTy(-1422950858, primaryClass);
                                                LinkItemWrapper linkItemWrapper = null;
                                                if (cachedPrimaryItem != null) {
                                                    if (cachedPrimaryItem == NullSentinel.INSTANCE) {
                                                        cachedPrimaryItem = null;
                                                    }
                                                } else {
                                                    GraphQLData data = primaryData.C54(-1422950858);
                                                    if (data != null) {
                                                        linkItemWrapper = new LinkItemWrapper(data);
                                                    }
                                                    cachedPrimaryItem = linkItemWrapper;
                                                    primaryData.ER4(primaryClass, linkItemWrapper, -1422950858);
                                                }
                                                PluginDataWrapper primaryItem = (PluginDataWrapper) cachedPrimaryItem;
                                                if (primaryItem != null) {
                                                    GraphQLData primaryItemData = primaryItem.innerData;
                                                    Class<?> primaryItemClass = primaryItem.getClass();
                                                    Object cachedPrimaryInfo = primaryItemData.BTy(-1377881982, primaryItemClass);
                                                    LinkInfoWrapper linkInfoWrapper = null;
                                                    if (cachedPrimaryInfo != null) {
                                                        if (cachedPrimaryInfo == NullSentinel.INSTANCE) {
                                                            cachedPrimaryInfo = null;
                                                        }
                                                    } else {
                                                        GraphQLData data = primaryItemData.C54(-1377881982);
                                                        if (data != null) {
                                                            linkInfoWrapper = new LinkInfoWrapper(data);
                                                        }
                                                        cachedPrimaryInfo = linkInfoWrapper;
                                                        primaryItemData.ER4(primaryItemClass, linkInfoWrapper, -1377881982);
                                                    }
                                                    PluginDataWrapper primaryInfo = (PluginDataWrapper) cachedPrimaryInfo;
                                                    if (primaryInfo != null) {
                                                        primaryId = StringResolver2.readId(primaryInfo);
                                                    } else {
                                                        primaryId = null;
                                                    }
                                                } else {
                                                    primaryId = null;
                                                }
                                            } else {
                                                primaryId = null;
                                            }
                                            // The secondary id follows the same three-step chain
                                            // from another links field.
                                            GraphQLData secondarySource = links.innerData;
                                            Object cachedSecondary = secondarySource.BTy(-754380735, linksClass);
                                            AltLinkWrapper altLinkWrapper = null;
                                            if (cachedSecondary != null) {
                                                if (cachedSecondary == NullSentinel.INSTANCE) {
                                                    cachedSecondary = null;
                                                }
                                            } else {
                                                GraphQLData data = secondarySource.C54(-754380735);
                                                if (data != null) {
                                                    altLinkWrapper = new AltLinkWrapper(data);
                                                }
                                                cachedSecondary = altLinkWrapper;
                                                secondarySource.ER4(linksClass, altLinkWrapper, -754380735);
                                            }
                                            PluginDataWrapper secondary = (PluginDataWrapper) cachedSecondary;
                                            String secondaryId;
                                            if (secondary != null) {
                                                GraphQLData secondaryData = secondary.innerData;
                                                Class<?> secondaryClass = secondary.getClass();
                                                Object cachedSecondaryItem = secondaryData.BTy(-1422950858, secondaryClass);
                                                AltLinkItemWrapper altLinkItemWrapper = null;
                                                if (cachedSecondaryItem != null) {
                                                    if (cachedSecondaryItem == NullSentinel.INSTANCE) {
                                                        cachedSecondaryItem = null;
                                                    }
                                                } else {
                                                    GraphQLData data = secondaryData.C54(-1422950858);
                                                    if (data != null) {
                                                        altLinkItemWrapper = new AltLinkItemWrapper(data);
                                                    }
                                                    cachedSecondaryItem = altLinkItemWrapper;
                                                    secondaryData.ER4(secondaryClass, altLinkItemWrapper, -1422950858);
                                                }
                                                PluginDataWrapper secondaryItem = (PluginDataWrapper) cachedSecondaryItem;
                                                if (secondaryItem != null) {
                                                    GraphQLData secondaryItemData = secondaryItem.innerData;
                                                    Class<?> secondaryItemClass = secondaryItem.getClass();
                                                    Object cachedSecondaryInfo = secondaryItemData.BTy(-1377881982, secondaryItemClass);
                                                    AltLinkInfoWrapper altLinkInfoWrapper = null;
                                                    if (cachedSecondaryInfo != null) {
                                                        if (cachedSecondaryInfo == NullSentinel.INSTANCE) {
                                                            cachedSecondaryInfo = null;
                                                        }
                                                    } else {
                                                        GraphQLData data = secondaryItemData.C54(-1377881982);
                                                        if (data != null) {
                                                            altLinkInfoWrapper = new AltLinkInfoWrapper(data);
                                                        }
                                                        cachedSecondaryInfo = altLinkInfoWrapper;
                                                        secondaryItemData.ER4(secondaryItemClass, altLinkInfoWrapper, -1377881982);
                                                    }
                                                    PluginDataWrapper secondaryInfo = (PluginDataWrapper) cachedSecondaryInfo;
                                                    if (secondaryInfo != null) {
                                                        secondaryId = StringResolver2.readId(secondaryInfo);
                                                    } else {
                                                        secondaryId = null;
                                                    }
                                                } else {
                                                    secondaryId = null;
                                                }
                                            } else {
                                                secondaryId = null;
                                            }
                                            // The tertiary id follows the same chain from a third
                                            // links field.
                                            GraphQLData tertiarySource = links.innerData;
                                            Object cachedTertiary = tertiarySource.BTy(-2121234405, linksClass);
                                            ExtraLinkWrapper extraLinkWrapper = null;
                                            if (cachedTertiary != null) {
                                                if (cachedTertiary == NullSentinel.INSTANCE) {
                                                    cachedTertiary = null;
                                                }
                                            } else {
                                                GraphQLData data = tertiarySource.C54(-2121234405);
                                                if (data != null) {
                                                    extraLinkWrapper = new ExtraLinkWrapper(data);
                                                }
                                                cachedTertiary = extraLinkWrapper;
                                                tertiarySource.ER4(linksClass, extraLinkWrapper, -2121234405);
                                            }
                                            PluginDataWrapper tertiary = (PluginDataWrapper) cachedTertiary;
                                            String tertiaryId;
                                            if (tertiary != null) {
                                                GraphQLData tertiaryData = tertiary.innerData;
                                                Class<?> tertiaryClass = tertiary.getClass();
                                                Object cachedTertiaryItem = tertiaryData.BTy(-1422950858, tertiaryClass);
                                                ExtraLinkItemWrapper extraLinkItemWrapper = null;
                                                if (cachedTertiaryItem != null) {
                                                    if (cachedTertiaryItem == NullSentinel.INSTANCE) {
                                                        cachedTertiaryItem = null;
                                                    }
                                                } else {
                                                    GraphQLData data = tertiaryData.C54(-1422950858);
                                                    if (data != null) {
                                                        extraLinkItemWrapper = new ExtraLinkItemWrapper(data);
                                                    }
                                                    cachedTertiaryItem = extraLinkItemWrapper;
                                                    tertiaryData.ER4(tertiaryClass, extraLinkItemWrapper, -1422950858);
                                                }
                                                PluginDataWrapper tertiaryItem = (PluginDataWrapper) cachedTertiaryItem;
                                                if (tertiaryItem != null) {
                                                    GraphQLData tertiaryItemData = tertiaryItem.innerData;
                                                    Class<?> tertiaryItemClass = tertiaryItem.getClass();
                                                    Object cachedTertiaryInfo = tertiaryItemData.BTy(-1377881982, tertiaryItemClass);
                                                    ExtraLinkInfoWrapper extraLinkInfoWrapper = null;
                                                    if (cachedTertiaryInfo != null) {
                                                        if (cachedTertiaryInfo == NullSentinel.INSTANCE) {
                                                            cachedTertiaryInfo = null;
                                                        }
                                                    } else {
                                                        GraphQLData data = tertiaryItemData.C54(-1377881982);
                                                        if (data != null) {
                                                            extraLinkInfoWrapper = new ExtraLinkInfoWrapper(data);
                                                        }
                                                        cachedTertiaryInfo = extraLinkInfoWrapper;
                                                        tertiaryItemData.ER4(tertiaryItemClass, extraLinkInfoWrapper, -1377881982);
                                                    }
                                                    PluginDataWrapper tertiaryInfo = (PluginDataWrapper) cachedTertiaryInfo;
                                                    if (tertiaryInfo != null) {
                                                        tertiaryId = StringResolver2.readId(tertiaryInfo);
                                                    } else {
                                                        tertiaryId = null;
                                                    }
                                                } else {
                                                    tertiaryId = null;
                                                }
                                            } else {
                                                tertiaryId = null;
                                            }
                                            // The triple is built even when some or all of the
                                            // three ids are null; the order of the constructor
                                            // arguments is primary, secondary, tertiary.
                                            LinkTriple linkTriple = new LinkTriple(primaryId, secondaryId, tertiaryId);
                                            linkSection = new LinkSection();
                                            linkSection.body = linkTriple;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            break linksFound;
                                        }
                                    }
                                }
                                linkSection = null;
                            }
                            // The button section follows the same rule as the link section, but is
                            // gated by a matching summary entry rather than a detail entry.
                            ButtonSection buttonSection;
                            buttonFound: {
                                noButton: {
                                    if (!(summaryEntries instanceof Collection) || !summaryEntries.isEmpty()) {
                                        Iterator entryIterator = summaryEntries.iterator();
                                        do {
                                            if (!entryIterator.hasNext()) {
                                                break noButton;
                                            }
                                        } while (!SummaryEntry.nextMatches(entryIterator));
                                        GraphQLData contentData = content.innerData;
                                        Class<?> contentClass = content.getClass();
                                        // The button object is read from the content, wrapped as
                                        // ButtonWrapper, then its detail, nested item and info
                                        // object are walked to find the id.
                                        Object cachedButton = contentData.BTy(-199562657, contentClass);
                                        ButtonWrapper buttonWrapper = null;
                                        if (cachedButton != null) {
                                            if (cachedButton == NullSentinel.INSTANCE) {
                                                cachedButton = null;
                                            }
                                        } else {
                                            GraphQLData data = contentData.C54(-199562657);
                                            if (data != null) {
                                                buttonWrapper = new ButtonWrapper(data);
                                            }
                                            cachedButton = buttonWrapper;
                                            contentData.ER4(contentClass, buttonWrapper, -199562657);
                                        }
                                        PluginDataWrapper button = (PluginDataWrapper) cachedButton;
                                        if (button != null) {
                                            GraphQLData buttonData = button.innerData;
                                            Class<?> buttonClass = button.getClass();
                                            Object cachedButtonDetail = buttonData.BTy(-1064650603, buttonClass);
                                            ButtonDetailWrapper buttonDetailWrapper = null;
                                            if (cachedButtonDetail != null) {
                                                if (cachedButtonDetail == NullSentinel.INSTANCE) {
                                                    cachedButtonDetail = null;
                                                }
                                            } else {
                                                GraphQLData data = buttonData.C54(-1064650603);
                                                if (data != null) {
                                                    buttonDetailWrapper = new ButtonDetailWrapper(data);
                                                }
                                                cachedButtonDetail = buttonDetailWrapper;
                                                buttonData.ER4(buttonClass, buttonDetailWrapper, -1064650603);
                                            }
                                            PluginDataWrapper buttonDetail = (PluginDataWrapper) cachedButtonDetail;
                                            String buttonId;
                                            if (buttonDetail != null) {
                                                GraphQLData buttonDetailData = buttonDetail.innerData;
                                                Class<?> buttonDetailClass = buttonDetail.getClass();
                                                Object cachedButtonItem = buttonDetailData.BTy(-1422950858, buttonDetailClass);
                                                ButtonItemWrapper buttonItemWrapper = null;
                                                if (cachedButtonItem != null) {
                                                    if (cachedButtonItem == NullSentinel.INSTANCE) {
                                                        cachedButtonItem = null;
                                                    }
                                                } else {
                                                    GraphQLData data = buttonDetailData.C54(-1422950858);
                                                    if (data != null) {
                                                        buttonItemWrapper = new ButtonItemWrapper(data);
                                                    }
                                                    cachedButtonItem = buttonItemWrapper;
                                                    buttonDetailData.ER4(buttonDetailClass, buttonItemWrapper, -1422950858);
                                                }
                                                PluginDataWrapper buttonItem = (PluginDataWrapper) cachedButtonItem;
                                                if (buttonItem != null) {
                                                    GraphQLData buttonItemData = buttonItem.innerData;
                                                    Class<?> buttonItemClass = buttonItem.getClass();
                                                    Object cachedButtonInfo = buttonItemData.BTy(-1377881982, buttonItemClass);
                                                    ButtonInfoWrapper buttonInfoWrapper = null;
                                                    if (cachedButtonInfo != null) {
                                                        if (cachedButtonInfo == NullSentinel.INSTANCE) {
                                                            cachedButtonInfo = null;
                                                        }
                                                    } else {
                                                        GraphQLData data = buttonItemData.C54(-1377881982);
                                                        if (data != null) {
                                                            buttonInfoWrapper = new ButtonInfoWrapper(data);
                                                        }
                                                        cachedButtonInfo = buttonInfoWrapper;
                                                        buttonItemData.ER4(buttonItemClass, buttonInfoWrapper, -1377881982);
                                                    }
                                                    PluginDataWrapper buttonInfo = (PluginDataWrapper) cachedButtonInfo;
                                                    if (buttonInfo != null) {
                                                        buttonId = StringResolver2.readId(buttonInfo);
                                                    } else {
                                                        buttonId = null;
                                                    }
                                                } else {
                                                    buttonId = null;
                                                }
                                            } else {
                                                buttonId = null;
                                            }
                                            // A button section is built whenever the button object
                                            // exists, with a null body when any deeper link or the
                                            // id is missing.
                                            buttonSection = new ButtonSection(0);
                                            buttonSection.body = buttonId;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            break buttonFound;
                                        }
                                    }
                                }
                                buttonSection = null;
                            }
                            // Titles come from the same string list as the scopes, but as read,
                            // without lowercasing or set conversion, so order and repeats are
                            // kept.
                            List titles = ListUtils4.toList(content.innerData.CPR(617308679));
                            // enabled is null when the field is absent, so consumers see three
                            // states: true, false and unknown.
                            Boolean enabled = content.innerData.hasFieldValue(1982413628)
                                    ? ModelHelpers.getBooleanField(content.innerData, 1982413628) : null;
                            FooterSection footerSection;
                            // An empty footer list, an empty detail list or an empty summary list
                            // each give a null section, so the state never carries an empty
                            // section body.
                            if (!footerItems.isEmpty()) {
                                footerSection = new FooterSection(0);
                                footerSection.body = footerItems;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                footerSection = null;
                            }
                            ActionSection actionSection;
                            if (!detailEntries.isEmpty()) {
                                actionSection = new ActionSection(0);
                                actionSection.body = detailEntries;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                actionSection = null;
                            }
                            SummarySection summarySection;
                            if (!summaryEntries.isEmpty()) {
                                summarySection = new SummarySection(0);
                                summarySection.body = summaryEntries;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                summarySection = null;
                            }
                            Preconditions.requireNonNullValue(titles);
                            // All nine parts are set before the volatile write and before the
                            // state goes to the payload function; callback is not called on this
                            // path.
                            ScreenState state = new ScreenState(0);
                            state.titles = titles;
                            state.enabled = enabled;
                            state.footer = footerSection;
                            state.report = reportSection;
                            state.actions = actionSection;
                            state.summary = summarySection;
                            state.identity = reportIdentity;
                            state.links = linkSection;
                            state.button = buttonSection;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ObjectHelpers.invokeFunction1(this.payload, state);
                            return;
                        }
                    }
                    // Reached when the root or content is missing; callback gets null and the
                    // payload function is not called.
                    ObjectHelpers.invokeFunction1(this.callback, null);
                    return;
                }
                case 9: {
                    // Branch 9 reads one boolean from a reference object, binds it on the
                    // ButtonSpec in callback and refreshes the ListController in payload.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // Unlike the other object lookups, a stored value is passed through
                        // unwrapCached, and on first read a ReferenceWrapper is always created
                        // from CPf without a null check before it is handed to ER4.
                        Object cachedReference = rootData.BTy(-415114033, rootClass);
                        Object reference;
                        if (cachedReference != null) {
                            reference = CollectionUtils4.unwrapCached(cachedReference);
                        } else {
                            GraphQLData data = rootData.CPf(-415114033);
                            reference = new ReferenceWrapper(data);
                            rootData.ER4(rootClass, reference, -415114033);
                        }
                        PluginDataWrapper body = (PluginDataWrapper) reference;
                        // The boolean field must be present; otherwise nothing is changed and
                        // nothing is refreshed.
                        if (body != null && body.innerData.hasFieldValue(1785804219)) {
                            ListController listController = (ListController) this.payload;
                            // The flag is set before bindId and before makeState is called, so any
                            // read of it during those calls sees true.
                            listController.flag = true;
                            ((ButtonSpec) this.callback).bindId(ModelHelpers.getBooleanField(body.innerData, 1785804219));
                            listController.refresh(ListController.makeState(listController));
                            return;
                        }
                    }
                    return;
                }
                case 10:
                    // Branches 10 and 11 ignore the result: each marks the given view with its own
                    // number and true, then sets the session's feature gate on (10) or off (11).
                    ViewVisibilityHelper.setVisible((View) this.callback, -793440621, true);
                    AdsFeatureGate.INSTANCE.setEnabled(((ToggleHolder) this.payload).session, true);
                    return;
                case 11:
                    ViewVisibilityHelper.setVisible((View) this.callback, 1295004485, true);
                    AdsFeatureGate.INSTANCE.setEnabled(((ToggleHolder) this.payload).session, false);
                    return;
                default: {
                    // The default branch always offers a task to the EventChannel in callback: a
                    // parsed delta task when every level is present, otherwise
                    // NoDeltaTask.INSTANCE.
                    PluginDataWrapper root = StringResolver2.readModel(result);
                    DeltaTask deltaTask;
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class<?> rootClass = root.getClass();
                        // Reads the delta object from the root, wrapped as DeltaWrapper, then its
                        // detail with the same pattern.
                        Object cachedDelta = rootData.BTy(-720185884, rootClass);
                        DeltaWrapper deltaWrapper = null;
                        if (cachedDelta != null) {
                            if (cachedDelta == NullSentinel.INSTANCE) {
                                cachedDelta = null;
                            }
                        } else {
                            GraphQLData data = rootData.C54(-720185884);
                            if (data != null) {
                                deltaWrapper = new DeltaWrapper(data);
                            }
                            cachedDelta = deltaWrapper;
                            rootData.ER4(rootClass, deltaWrapper, -720185884);
                        }
                        PluginDataWrapper delta = (PluginDataWrapper) cachedDelta;
                        if (delta != null) {
                            GraphQLData deltaData = delta.innerData;
                            Class<?> deltaClass = delta.getClass();
                            Object cachedDetail = deltaData.BTy(96891546, deltaClass);
                            DeltaDetailWrapper deltaDetailWrapper = null;
                            if (cachedDetail != null) {
                                if (cachedDetail == NullSentinel.INSTANCE) {
                                    cachedDetail = null;
                                }
                            } else {
                                GraphQLData data = deltaData.C54(96891546);
                                if (data != null) {
                                    deltaDetailWrapper = new DeltaDetailWrapper(data);
                                }
                                cachedDetail = deltaDetailWrapper;
                                deltaData.ER4(deltaClass, deltaDetailWrapper, 96891546);
                            }
                            PluginDataWrapper deltaDetail = (PluginDataWrapper) cachedDetail;
                            if (deltaDetail != null) {
                                // ETd is asked for the task data by field number and type name; a
                                // null answer means no task.
                                GraphQLData taskData = deltaDetail.innerData.ETd(655800378, "XIGBaselEddyTaskDelta");
                                if (taskData != null) {
                                    // The child read with ETj_2 is wrapped in a DeltaTaskReader
                                    // and parsed; a null parse result is replaced with
                                    // NoDeltaTask.INSTANCE so offer never receives null.
                                    GraphQLData child = taskData.ETj_2(1789359856);
                                    deltaTask = DeltaTaskParser.parse(new DeltaTaskReader(child));
                                    if (deltaTask == null) {
                                        // Each missing level below sets the same
                                        // NoDeltaTask.INSTANCE, so a missing root, delta, detail
                                        // or task data cannot be told apart downstream. The result
                                        // of offer is not checked here, unlike branch 4.
                                        deltaTask = NoDeltaTask.INSTANCE;
                                    }
                                } else {
                                    deltaTask = NoDeltaTask.INSTANCE;
                                }
                            } else {
                                deltaTask = NoDeltaTask.INSTANCE;
                            }
                        } else {
                            deltaTask = NoDeltaTask.INSTANCE;
                        }
                    } else {
                        deltaTask = NoDeltaTask.INSTANCE;
                    }
                    ((EventChannel) this.callback).offer(deltaTask);
                    return;
                }
            }
            // Only a break reaches this line, and only branches 5 and 7 break, when they have no
            // value to pass to their payload function; every other path returns earlier.
            CollectionUtils4.invokeCallback(this.callback);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw here only satisfies the compiler; the
            // original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is checked or converted and
        // the exact throwable passed in is thrown; the RuntimeException return type exists only so
        // the caller can write throw before the call.
        throw (T) thrown;
    }
}
