/*
 * Fetches live chat in-app notification candidates for the current user session with a GraphQL
 * query and converts the response into candidate objects. fetchCandidates is a suspending state
 * machine: the first entry builds the request and suspends on the network call, and the resumed
 * entry reads the Result. A success walks the nested response down to a list of items and turns
 * each item with a parsable start time into a candidate. A CaptionFailure is logged and yields
 * null, so callers can tell a failed fetch from an empty list. Each nested model read first checks
 * a value stored on the underlying GraphQL data and, on a miss, builds and stores one.
 */
package com.dalnera.barcelona.messaging.livechat.inappnotification;

import X.AdLogger;
import X.ApiCallKt;
import X.CandidateFactory;
import X.CandidateModel;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.ConstantBuilder;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EmptyList;
import X.EntryHelpers;
import X.EnumValue;
import X.ErrorDetailsFactory;
import X.GraphQLHelpers;
import X.GraphQLModel;
import X.ItemModel;
import X.ListCache;
import X.ListFactory;
import X.LogLevel;
import X.MetadataModel;
import X.NestedModel;
import X.NoInputs;
import X.NullSentinel;
import X.NumberParser;
import X.ParamsMap;
import X.Preconditions;
import X.QueryConfig;
import X.ReasonEnum;
import X.RepositoryContinuation;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.StringSplitter;
import X.Success;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class TextAppMessagingLiveChatInAppNotificationRepository {
    /**
     * The same session is given to the API call that runs the query and to every candidate built
     * from the response.
     */
    public final UserSession userSession;

    public TextAppMessagingLiveChatInAppNotificationRepository(UserSession userSession) {
        this.userSession = userSession;
    }

    public final Object fetchCandidates(Continuation continuation) {
        RepositoryContinuation label;
        int i;
        // The passed continuation is reused only when its tag matches the one this method uses
        // when it creates its own continuation and the high label bit marks a resumption;
        // otherwise the caller's continuation is wrapped anew.
        if (continuation instanceof RepositoryContinuation
                && (label = (RepositoryContinuation) continuation).$t == 44
                && ((i = label.label) & Integer.MIN_VALUE) != 0) {
            label.label = i - Integer.MIN_VALUE;
        } else {
            label = new RepositoryContinuation(this, continuation, 44, 42);
        }
        Object obj = label.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label.label;
        // State 1 means the query call has finished and obj holds its Result. A failure carried in
        // the result is rethrown before the result is used.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResume();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsMap params = CoroutineHelper.startParams(obj);
            ParamsMap variables = CollectionHelpers.newParams();
            // This is the only request parameter; the variables map stays empty and no inputs are
            // sent.
            params.putString("surface", "IN_APP_NOTIFICATION");
            UserSession session = this.userSession;
            // The state is advanced before the call so that, if execute suspends, the resume lands
            // in the state-1 branch with the Result as obj.
            label.label = 1;
            QueryConfig queryConfig = EntryHelpers.newQueryConfig();
            TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
            TreeMap variablesMap = CollectionHelpers.toTreeMap(variables);
            NoInputs noInputs = NoInputs.INSTANCE;
            ArrayList list = CollectionHelpers.newArrayList();
            obj = ApiCallKt.execute(RequestBuilder.build(queryConfig, "BcnSlideLiveChatInAppNotificationQuery", ConstantBuilder.get(323), list,
                    paramsMap, variablesMap, noInputs), session, label);
            // When execute finishes without suspending, obj is already the Result and gets the
            // same handling as a resumed call.
            if (obj == suspended) {
                return suspended;
            }
        }
        Result result = (Result) obj;
        if (result instanceof Success) {
            GraphQLModel data = SessionHelper.successData(result);
            List items;
            // A missing data object or missing nested object gives an empty item list, so a
            // success without payload returns an empty list rather than null.
            if (data != null) {
                // Cached lookups: a sentinel marks a field already read as null.
                GraphQLData innerData = data.innerData;
                Class modelClass = data.getClass();
                Object cachedNested = innerData.BTN(992513773, modelClass);
                NestedModel nested = null;
                if (cachedNested != null) {
                    if (cachedNested == NullSentinel.INSTANCE) {
                        cachedNested = null;
                    }
                } else {
                    // On a miss, the nested data is wrapped when present, and the outcome, null
                    // included, is stored so later reads skip this step.
                    GraphQLData nestedData = innerData.C4R(992513773);
                    if (nestedData != null) {
                        nested = new NestedModel(nestedData);
                    }
                    cachedNested = nested;
                    innerData.EP8(modelClass, nested, 992513773);
                }
                GraphQLModel nestedModel = (GraphQLModel) cachedNested;
                if (nestedModel != null) {
                    GraphQLData nestedInnerData = nestedModel.innerData;
                    Class nestedClass = nestedModel.getClass();
                    Object cachedItems = nestedInnerData.BTN(-1525319953, nestedClass);
                    Object itemsValue;
                    if (cachedItems != null) {
                        itemsValue = CollectionHelpers.cachedValue(cachedItems);
                    } else {
                        // On a miss, every raw entry is wrapped as an ItemModel and the wrapped
                        // list is stored; the value returned by the store is the one used below.
                        AbstractCollection rawItems = nestedInnerData.COm(-1525319953);
                        AbstractCollection wrappedItems = CollectionHelpers.newArrayList(rawItems);
                        Iterator iterator = rawItems.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData itemData = CollectionHelpers.nextData(iterator);
                            wrappedItems.add(new ItemModel(itemData));
                        }
                        itemsValue = ListCache.store(nestedInnerData, nestedClass, wrappedItems, -1525319953);
                    }
                    Preconditions.requireNonNull(itemsValue);
                    items = (ImmutableList) itemsValue;
                } else {
                    items = EmptyList.INSTANCE;
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            AbstractCollection candidates = CollectionHelpers.newArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GraphQLModel item = EntryHelpers.nextModel(iterator);
                GraphQLData itemData = item.innerData;
                Class itemClass = item.getClass();
                Object cachedCandidate = itemData.BTN(-874443254, itemClass);
                CandidateModel candidateModel = null;
                if (cachedCandidate != null) {
                    if (cachedCandidate == NullSentinel.INSTANCE) {
                        cachedCandidate = null;
                    }
                } else {
                    GraphQLData candidateData = itemData.C4R(-874443254);
                    if (candidateData != null) {
                        candidateModel = new CandidateModel(candidateData);
                    }
                    cachedCandidate = candidateModel;
                    itemData.EP8(itemClass, candidateModel, -874443254);
                }
                CandidateModel model = (CandidateModel) cachedCandidate;
                // Items without a candidate model are dropped.
                if (model != null) {
                    EnumValue reasonValue = (EnumValue) item.innerData.C4L(EnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -934964668);
                    ReasonEnum reasonEnum;
                    if (reasonValue != null) {
                        // Only ordinals 1 and 2 map to a reason. The unset default and any other
                        // value leave reasonEnum null, and the candidate is still built.
                        int ordinal = reasonValue.ordinal();
                        if (ordinal == 1) {
                            reasonEnum = ReasonEnum.COMMUNITY;
                        } else if (ordinal == 2) {
                            reasonEnum = ReasonEnum.FOLLOWED_HOST;
                        } else {
                            reasonEnum = null;
                        }
                    } else {
                        reasonEnum = null;
                    }
                    String startTimeText = model.innerData.C4O(-1101673595);
                    String metadataValue = null;
                    // The start time arrives as text and must parse as a long; if it is missing or
                    // unparsable, the whole item is skipped. The end time is optional and is null
                    // when its text is absent.
                    if (startTimeText != null) {
                        Number startTime = NumberParser.toLongOrNull(startTimeText);
                        if (startTime != null) {
                            long startTimeMs = startTime.longValue();
                            String endTimeText = model.innerData.C4O(-1230343508);
                            Long endTimeMs = endTimeText != null ? NumberParser.toLongOrNull(endTimeText) : null;
                            GraphQLModel owner = model.getOwner();
                            String ownerLabel;
                            // Falls back to the owner's other field when the first one is missing or blank.
                            if (owner == null || (ownerLabel = owner.innerData.C4O(1751687733)) == null || StringSplitter.isBlank(ownerLabel)) {
                                GraphQLModel fallbackOwner = model.getOwner();
                                if (fallbackOwner != null) {
                                    ownerLabel = fallbackOwner.innerData.C4O(1615086568);
                                } else {
                                    ownerLabel = null;
                                }
                            }
                            UserSession session = this.userSession;
                            String id = CoroutineHelper.readId(model.innerData);
                            String primaryText = model.innerData.C4O(1930845088);
                            // Primary and secondary texts fall back to empty strings, while
                            // ownerLabel, ownerDetail and metadataValue may stay null.
                            if (primaryText == null) {
                                primaryText = "";
                            }
                            GraphQLModel detailOwner = model.getOwner();
                            String ownerDetail = detailOwner != null ? detailOwner.innerData.C4O(892044654) : null;
                            String secondaryText = model.innerData.C4O(-969879939);
                            if (secondaryText == null) {
                                secondaryText = "";
                            }
                            GraphQLData modelInnerData = model.innerData;
                            Class candidateClass = model.getClass();
                            Object cachedMetadata = modelInnerData.BTN(-277615898, candidateClass);
                            MetadataModel metadataModel = null;
                            if (cachedMetadata != null) {
                                if (cachedMetadata == NullSentinel.INSTANCE) {
                                    cachedMetadata = null;
                                }
                            } else {
                                GraphQLData metadataData = modelInnerData.C4R(-277615898);
                                if (metadataData != null) {
                                    metadataModel = new MetadataModel(metadataData);
                                }
                                cachedMetadata = metadataModel;
                                modelInnerData.EP8(candidateClass, metadataModel, -277615898);
                            }
                            GraphQLModel metadata = (GraphQLModel) cachedMetadata;
                            // metadataValue stays null when the metadata object is absent.
                            if (metadata != null) {
                                metadataValue = metadata.innerData.C4O(116076);
                            }
                            List listValues = CollectionUtils.toList(model.innerData.COl(692801115));
                            // Candidates are added in response order, each carrying the session,
                            // reason, parsed times, texts, owner fields, metadata value and list
                            // values.
                            candidates.add(CandidateFactory.create(reasonEnum, session, GraphQLHelpers.readField(model.innerData, -1034889546), endTimeMs, id,
                                    primaryText, ownerLabel, ownerDetail, secondaryText, metadataValue, listValues, startTimeMs));
                        }
                    }
                }
            }
            // The returned list holds only the items that passed the checks above and may be
            // empty.
            return ListFactory.of(candidates);
        }
        // Any Result that is neither Success nor CaptionFailure is treated as impossible and
        // throws.
        if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        // The failure is logged at error level with its message and then reported to the caller as
        // null, not as an exception.
        AdLogger.INSTANCE.report(LogLevel.ERROR, "TextAppMessagingLiveChatInAppNotificationRepository::fetch_candidates_failed",
                SessionHelper.failureMessage(result), ErrorDetailsFactory.create());
        return null;
    }
}
