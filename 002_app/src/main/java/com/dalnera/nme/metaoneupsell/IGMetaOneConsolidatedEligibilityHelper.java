/*
 * Fetches consolidated benefit eligibility for a user with one GraphQL query and turns the
 * response into a map from benefit type string to a BenefitEligibility record.
 * getBenefitEligibility wraps one benefit type and one pacing key into sets and calls
 * fetchEligibility. fetchEligibility decides whether contextual pacing data is requested and hands
 * off to queryEligibility. queryEligibility builds the request, has an EligibilityState run it,
 * and parses benefit nodes, pacing keys and pacing-day entries. Both suspending methods keep their
 * locals in a continuation and hand back the suspended marker when the request has not finished
 * yet.
 */
package com.dalnera.nme.metaoneupsell;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.AdLookup;
import X.Continuation;
import X.CoroutineSingletons;
import X.GraphQLRequest;
import X.ResultUtils;
import X.RequestContext;
import X.EmptyMap;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.AppIdProvider;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyList2;
import X.GraphQlResponse;
import X.IntentDispatcher;
import X.NullChecks;
import X.CollectionUtils3;
import X.EligibilityState;
import X.DataSourceEnum;
import X.EligibilityContinuation;
import X.QueryContinuation;
import X.EmptyFlag;
import X.BenefitTypeWrapper;
import X.PacingKeyWrapper;
import X.EligibilityEntryWrapper;
import X.EligibilityNodeWrapper;
import X.EnumDefault;
import X.EligibilityResult2;
import X.PacingEntry;
import X.Function2;
import X.BenefitEligibility;
import X.EnumFallback;
import X.EnumKey;
import X.PacingKeyUtils;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class IGMetaOneConsolidatedEligibilityHelper {

    /**
     * Shared instance built through the int constructor; the class keeps no per-instance state, so
     * every caller can use this one object.
     */
    public static final IGMetaOneConsolidatedEligibilityHelper INSTANCE = new IGMetaOneConsolidatedEligibilityHelper(0);

    public IGMetaOneConsolidatedEligibilityHelper() {
    }

    /**
     * Reads a single boolean mobile config value for the given session on each call; nothing is
     * cached here.
     */
    public static final boolean isConsolidatedEligibilityEnabled(UserSession userSession) {
        return ((MobileConfigUnsafeContext) CoroutineUtils.getMobileConfig(userSession)).Arc(36333426164397422L);
    }

    /**
     * Suspending lookup of one benefit type (str) under one pacing key (str2), with z passed
     * through as the fresh-fetch flag. The result is the suspended marker or the parsed map's
     * value for str, which is absent when the response lacks that type or the query was rejected.
     */
    public final Object getBenefitEligibility(UserSession userSession, String str, String str2, Continuation continuation, boolean z) {
        Object benefitType = str;
        EligibilityContinuation eligibilityContinuation;
        int label;
        // A continuation of this class with type tag 5 and the high label bit set is this call
        // being resumed, so it is reused after clearing that bit; anything else is the caller's
        // continuation and gets wrapped in a new one. Example: label 0x80000001 becomes 1, which
        // selects the resume branch below.
        if (continuation instanceof EligibilityContinuation
                && (eligibilityContinuation = (EligibilityContinuation) continuation).$t == 5
                && ((label = eligibilityContinuation.label) & Integer.MIN_VALUE) != 0) {
            eligibilityContinuation.label = label - Integer.MIN_VALUE;
        } else {
            eligibilityContinuation = new EligibilityContinuation(this, continuation, 5, 42, 42);
        }
        Object result = eligibilityContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = eligibilityContinuation.label;
        // Label 0 is the first entry and label 1 is the return after fetchEligibility finished
        // asynchronously; any other label is an invalid state and throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            // The benefit type was saved in L$0 before suspending because locals do not survive
            // the suspension and the final lookup needs it.
            benefitType = eligibilityContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Singleton sets keep the call well inside queryEligibility's limits of two benefit
            // types and six pacing keys.
            Set benefitTypes = Collections.singleton(str);
            Set pacingKeys = Collections.singleton(str2);
            eligibilityContinuation.L$0 = str;
            // The label is set before the call so that a later resumption enters the label 1
            // branch instead of sending the request again.
            eligibilityContinuation.label = 1;
            result = fetchEligibility(userSession, benefitTypes, pacingKeys, eligibilityContinuation, z);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The lookup is keyed by the same string that was requested, since the parsed map only
        // keeps requested types.
        return ((EligibilityResult2) result).benefitEligibilities.get(benefitType);
    }

    /**
     * Chooses the contextual pacing flag and forwards to queryEligibility with an EligibilityState
     * for the session as the request runner. Example: keys {"x", a contextual key} with contextual
     * pacing enabled give true; an empty key set, no contextual key, or the setting off give
     * false.
     */
    public final Object fetchEligibility(UserSession userSession, Set set, Set set2, Continuation continuation, boolean z) {
        EligibilityState eligibilityState = new EligibilityState(null, userSession, 20);
        // A Set is always a Collection, so this branch is taken exactly when set2 is non-empty; an
        // empty set goes straight to the non-contextual call at the end.
        if (!(set2 instanceof Collection) || !set2.isEmpty()) {
            Iterator iterator = set2.iterator();
            // The loop returns with the flag false once every key has been checked without a
            // contextual one, and exits early at the first contextual key.
            do {
                if (!iterator.hasNext()) {
                    return queryEligibility(set, set2, continuation, eligibilityState, z, false);
                }
            } while (!PacingKeyUtils.isContextualPacingKey((String) iterator.next()));
            // Contextual pacing is requested only for a contextual key when the session allows it
            if (PacingKeyUtils.isContextualPacingEnabled(userSession)) {
                return queryEligibility(set, set2, continuation, eligibilityState, z, true);
            }
        }
        return queryEligibility(set, set2, continuation, eligibilityState, z, false);
    }

    /**
     * set holds benefit types, set2 pacing keys, function2 runs the built request, z forces a
     * fresh fetch and z2 is sent as the contextual pacing variable. Returns an EligibilityResult2
     * or the suspended marker.
     */
    public final Object queryEligibility(Set set, Set set2, Continuation continuation, Function2 function2, boolean z, boolean z2) {
        Set pacingKeys = set2;
        Set benefitTypes = set;
        QueryContinuation queryContinuation;
        int label;
        // Same resume test as getBenefitEligibility, here with type tag 9; a fresh
        // QueryContinuation wraps the caller's continuation otherwise.
        if (continuation instanceof QueryContinuation
                && (queryContinuation = (QueryContinuation) continuation).$t == 9
                && ((label = queryContinuation.label) & Integer.MIN_VALUE) != 0) {
            queryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            queryContinuation = new QueryContinuation(this, continuation, 9);
        }
        Object obj = queryContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = queryContinuation.label;
        Map resultMap;
        // The labelled block lets the early rejections and the dynamic-card rewrite share the
        // single EligibilityResult2 built from resultMap after it.
        done: {
            if (state == 0) {
                ResultUtils.throwOnFailure(obj);
                // With no benefit types nothing could match, so no request is sent and the result
                // holds an empty map.
                if (set.isEmpty()) {
                    resultMap = EmptyMap.INSTANCE;
                    break done;
                }
                // Oversized input is rejected without a request: three benefit types, or seven
                // pacing keys, give an empty map rather than an error.
                if (set.size() > 2 || set2.size() > 6) {
                    resultMap = EmptyMap.INSTANCE;
                    break done;
                }
                // paramsBuilder carries the query variables; paramsBuilder2 receives nothing and
                // is passed as an empty second parameter map.
                ParamsBuilder paramsBuilder = new ParamsBuilder();
                ParamsBuilder paramsBuilder2 = new ParamsBuilder();
                paramsBuilder.declareParam("include_contextual_ep_pacing");
                List benefitTypeList = CollectionUtils3.toList(set);
                NullChecks.checkParameter(benefitTypeList, 0);
                paramsBuilder.putStringList("benefit_types", benefitTypeList);
                List pacingKeyList = CollectionUtils3.toList(set2);
                NullChecks.checkParameter(pacingKeyList, 0);
                paramsBuilder.putStringList("pacing_keys", pacingKeyList);
                // The server is asked for contextual pacing data only when z2 is true.
                ResultUnwrapper.putBooleanParam(paramsBuilder, "include_contextual_ep_pacing", z2);
                RequestContext requestContext = AppIdProvider.create("itas-android");
                TreeMap params = paramsBuilder.params.toTreeMap();
                TreeMap params2 = paramsBuilder2.params.toTreeMap();
                EmptyFlag emptyFlag = EmptyFlag.INSTANCE;
                // The request purpose is 3 when z is true and 2 otherwise.
                GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.build(requestContext, "IGMetaOneBenefitEligibilityConsolidatedV2Query",
                        "ig_meta_one_benefit_eligibility_v2_query", new ArrayList<>(), params, params2, emptyFlag))
                        .setRequestPurpose(z ? 3 : 2);
                // Zero fresh and tolerated cache ages mean a cached response is not accepted, so a
                // forced call waits for new data.
                if (z) {
                    request.setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L);
                }
                // Both sets are stored in the continuation because parsing after resumption
                // filters the response against them.
                queryContinuation.L$0 = set;
                queryContinuation.L$1 = set2;
                queryContinuation.label = 1;
                // Runs the request through function2; a suspended marker goes back to the caller
                // unchanged.
                obj = function2.invoke(request, queryContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                if (state != 1) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                // On resumption the sets are restored from the continuation before the result is
                // checked for failure.
                pacingKeys = (Set) queryContinuation.L$1;
                benefitTypes = (Set) queryContinuation.L$0;
                ResultUtils.throwOnFailure(obj);
            }
            // Only a SuccessResult2 yields nodes; any other result leaves entries empty, so the
            // map stays empty and the later contextual check returns it unchanged.
            Result3 result = (Result3) obj;
            boolean isSuccess;
            List entries;
            if (isSuccess = result instanceof SuccessResult2) {
                GraphQLNode node = CoroutineUtils2.getSuccessData(result);
                List benefitNodes;
                if (node != null) {
                    GraphQLData innerData = node.innerData;
                    Class nodeClass = node.getClass();
                    // Wrapped lists are cached on the GraphQL data: a cached list is reused,
                    // otherwise each raw item is wrapped and the new list is stored with cacheList
                    // so later reads of the field get the same wrappers. The pacing key and
                    // pacing-day lists below follow the same pattern.
                    Object cached = innerData.BTN(-1486611407, nodeClass);
                    Object value;
                    if (cached != null) {
                        value = CoroutineUtils.castValue(cached);
                    } else {
                        AbstractCollection collection = innerData.COm(-1486611407);
                        AbstractCollection wrapped = CoroutineUtils.newSizedArrayList(collection);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) collection) {
                            wrapped.add(new BenefitTypeWrapper(data));
                        }
                        value = GraphListResolver.cacheList(innerData, nodeClass, wrapped, -1486611407);
                    }
                    NullChecks.checkNotNull(value);
                    benefitNodes = (ImmutableList) value;
                } else {
                    // A success result with no data counts as an empty list of benefit nodes.
                    benefitNodes = EmptyList2.INSTANCE;
                }
                ArrayList nodeList = CoroutineUtils.newSizedArrayList(benefitNodes);
                entries = nodeList;
                Iterator iterator = benefitNodes.iterator();
                while (iterator.hasNext()) {
                    // Each benefit node's nested object is wrapped as an EligibilityNodeWrapper;
                    // these wrappers are the entries parsed below.
                    GraphQLData data = AdLookup.nextNode(iterator).ERm_2(-673432512);
                    nodeList.add(new EligibilityNodeWrapper(data));
                }
            } else {
                entries = EmptyList2.INSTANCE;
            }
            // Both sets are checked for null here, before they are used for filtering.
            NullChecks.checkParameter(benefitTypes, 1);
            NullChecks.checkPacingKeysNotNull(pacingKeys);
            // LinkedHashMap keeps benefit types in the order the response lists them.
            AbstractMap eligibilities = new LinkedHashMap<>();
            for (GraphQLNode entry : (List<GraphQLNode>) entries) {
                // Entries whose benefit type enum reads as null are skipped.
                Enum benefitTypeEnum = entry.innerData.C4L(EnumKey.DEFAULT_VALUE, 139712994);
                if (benefitTypeEnum != null) {
                    String benefitType = benefitTypeEnum.toString();
                    // Only requested types are kept, and when a type repeats the first entry wins.
                    // Example: request {A}, response entries A, B, A; the map holds only the first
                    // A.
                    if (benefitType != null && benefitTypes.contains(benefitType) && !eligibilities.containsKey(benefitType)) {
                        // The three maps are keyed by pacing key and hold the card flag, the
                        // dynamic card flag and the on-become-eligible flag.
                        AbstractMap cards = new LinkedHashMap<>();
                        AbstractMap dynamicCards = new LinkedHashMap<>();
                        AbstractMap onBecomeEligible = new LinkedHashMap<>();
                        GraphQLData innerData = entry.innerData;
                        Class entryClass = entry.getClass();
                        Object cachedKeys = innerData.BTN(-1455417145, entryClass);
                        Object keysValue;
                        if (cachedKeys != null) {
                            keysValue = CoroutineUtils.castValue(cachedKeys);
                        } else {
                            AbstractCollection collection = innerData.COm(-1455417145);
                            AbstractCollection wrapped = CoroutineUtils.newSizedArrayList(collection);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) collection) {
                                wrapped.add(new PacingKeyWrapper(data));
                            }
                            keysValue = GraphListResolver.cacheList(innerData, entryClass, wrapped, -1455417145);
                        }
                        Iterator pacingIterator = IntentDispatcher.iteratorOf(keysValue);
                        while (pacingIterator.hasNext()) {
                            GraphQLNode pacingNode = (GraphQLNode) pacingIterator.next();
                            Enum pacingKeyEnum = pacingNode.innerData.C4L(EnumFallback.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1373664336);
                            if (pacingKeyEnum != null) {
                                String pacingKey = pacingKeyEnum.toString();
                                // Unrequested pacing keys and repeats after the first are ignored,
                                // so cards and onBecomeEligible always end up with the same key
                                // set.
                                if (pacingKey != null && pacingKeys.contains(pacingKey) && !cards.containsKey(pacingKey)) {
                                    cards.put(pacingKey, GraphQLBooleanReader.readFieldValue(pacingNode.innerData, -2061097932));
                                    // A dynamic flag is recorded only for contextual keys that
                                    // carry the field; other keys have no entry in dynamicCards
                                    // rather than a false value.
                                    if (PacingKeyUtils.isContextualPacingKey(pacingKey) && pacingNode.innerData.hasFieldValue(1696519011)) {
                                        dynamicCards.put(pacingKey, GraphQLBooleanReader.readFieldValue(pacingNode.innerData, 1696519011));
                                    }
                                    onBecomeEligible.put(pacingKey, GraphQLBooleanReader.readFieldValue(pacingNode.innerData, 1186605730));
                                }
                            }
                        }
                        GraphQLData innerData1 = entry.innerData;
                        Object cachedDays = innerData1.BTN(-739329544, entryClass);
                        Object daysValue;
                        if (cachedDays != null) {
                            daysValue = CoroutineUtils.castValue(cachedDays);
                        } else {
                            AbstractCollection collection = innerData1.COm(-739329544);
                            AbstractCollection wrapped = CoroutineUtils.newSizedArrayList(collection);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) collection) {
                                wrapped.add(new EligibilityEntryWrapper(data));
                            }
                            daysValue = GraphListResolver.cacheList(innerData1, entryClass, wrapped, -739329544);
                        }
                        NullChecks.checkNotNull(daysValue);
                        AbstractCollection dayNodes = (AbstractCollection) daysValue;
                        ArrayList pacingEntries = CoroutineUtils.newSizedArrayList(dayNodes);
                        Iterator dayIterator = dayNodes.iterator();
                        Long cutoff;
                        // One PacingEntry is built per pacing-day entry; cutoff is reset on each
                        // pass and is null after the loop, so it stays null unless the field below
                        // is present.
                        while (true) {
                            boolean hasNext = dayIterator.hasNext();
                            Integer days = null;
                            cutoff = null;
                            if (!hasNext) {
                                break;
                            }
                            GraphQLNode dayNode = (GraphQLNode) dayIterator.next();
                            GraphQLData dayData = dayNode.innerData;
                            EnumDefault unset = EnumDefault.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            Enum typeEnum = dayData.C4L(unset, 3559906);
                            // A missing or unrecognised type becomes null rather than the
                            // placeholder enum's text.
                            String type = typeEnum != null && typeEnum != unset ? typeEnum.toString() : null;
                            // days stays null when the field is absent, so a missing value is kept
                            // apart from zero.
                            if (dayNode.innerData.hasFieldValue(-318421459)) {
                                days = ResultUnwrapper.getIntField(dayNode, -318421459);
                            }
                            PacingEntry pacingEntry = new PacingEntry();
                            pacingEntry.type = type;
                            pacingEntry.value = days;
                            // The volatile write acts as a store fence so the entry's fields are
                            // written before the entry is published in the list.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            pacingEntries.add(pacingEntry);
                        }
                        // Top-level flags are read straight from the entry; num stays null when
                        // its field is absent, and cutoff is read as an int and widened to Long
                        // only when present.
                        boolean z3 = entry.innerData.B0I(650359794);
                        boolean z4 = entry.innerData.B0I(1797062388);
                        boolean z5 = entry.innerData.B0I(-27386731);
                        Integer num = entry.innerData.hasFieldValue(289878255) ? ResultUnwrapper.getIntField(entry, 289878255) : null;
                        boolean z6 = entry.innerData.B0I(1714826749);
                        if (entry.innerData.hasFieldValue(-1266553835)) {
                            cutoff = (long) entry.innerData.B0M(-1266553835);
                        }
                        // The record holds references to the maps and list built above for this
                        // entry.
                        BenefitEligibility benefitEligibility = new BenefitEligibility();
                        benefitEligibility.consolidated_mark_as_paid_benefit_on_eligible = z3;
                        benefitEligibility.consolidated_hide_benefit_when_ineligible = z4;
                        benefitEligibility.consolidated_contextual_ep_pacing_enabled = z5;
                        benefitEligibility.consolidated_contextual_ep_pacing_on_eligible_notification_window_days = num;
                        benefitEligibility.consolidated_include_eligibility_card_before_eligibility = z6;
                        benefitEligibility.eligibility_cards_config = cards;
                        benefitEligibility.explicit_on_become_eligible_enabled = onBecomeEligible;
                        benefitEligibility.explicit_paid_media_ineligible_cutoff = cutoff;
                        benefitEligibility.explicit_paid_media_ineligible_pacing_days = pacingEntries;
                        benefitEligibility.dynamic_eligibility_cards = dynamicCards;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Storing under the type string is what makes the containsKey check above
                        // reject later duplicates.
                        eligibilities.put(benefitType, benefitEligibility);
                    }
                }
            }
            EligibilityResult2 eligibilityResult = new EligibilityResult2();
            eligibilityResult.benefitEligibilities = eligibilities;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The dynamic-card check only applies when at least one requested pacing key is
            // contextual; an empty or wholly non-contextual key set returns the parsed result as
            // is.
            if (pacingKeys instanceof Collection && pacingKeys.isEmpty()) {
                return eligibilityResult;
            }
            Iterator keyIterator = pacingKeys.iterator();
            do {
                if (!keyIterator.hasNext()) {
                    return eligibilityResult;
                }
            } while (!PacingKeyUtils.isContextualPacingKey((String) keyIterator.next()));
            // A failed result has no response to inspect and an empty map, so it is returned
            // directly.
            if (!isSuccess) {
                return eligibilityResult;
            }
            GraphQlResponse graphQlResponse = (GraphQlResponse) ((SuccessResult2) result).value;
            // Data that came from the server and is in a final state keeps its dynamic cards;
            // cached or non-final responses fall through to the rewrite below.
            if (graphQlResponse.getDataSource() == DataSourceEnum.FROM_SERVER && graphQlResponse.getState().isFinal()) {
                return eligibilityResult;
            }
            // Responses that are not final server data drop the dynamic eligibility cards
            Map map = eligibilityResult.benefitEligibilities;
            // A new map is filled instead of changing the parsed one, with each record copied
            // field by field and keys in their original order.
            LinkedHashMap linkedHashMap = GraphQLBooleanReader.newSizedLinkedHashMap(map);
            resultMap = linkedHashMap;
            Iterator entryIterator = CoroutineUtils.entryIterator(map);
            while (entryIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) entryIterator.next();
                Object key = mapEntry.getKey();
                BenefitEligibility benefitEligibility = (BenefitEligibility) mapEntry.getValue();
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                boolean z3 = benefitEligibility.consolidated_mark_as_paid_benefit_on_eligible;
                boolean z4 = benefitEligibility.consolidated_hide_benefit_when_ineligible;
                boolean z5 = benefitEligibility.consolidated_contextual_ep_pacing_enabled;
                Integer num = benefitEligibility.consolidated_contextual_ep_pacing_on_eligible_notification_window_days;
                boolean z6 = benefitEligibility.consolidated_include_eligibility_card_before_eligibility;
                Map map2 = benefitEligibility.eligibility_cards_config;
                Map map3 = benefitEligibility.explicit_on_become_eligible_enabled;
                Long l = benefitEligibility.explicit_paid_media_ineligible_cutoff;
                List list4 = benefitEligibility.explicit_paid_media_ineligible_pacing_days;
                // The copied maps and list are checked for null before being placed in the new
                // record.
                NullChecks.checkCardsNotNull(map2);
                NullChecks.checkOnBecomeEligibleNotNull(map3);
                NullChecks.checkPacingDaysNotNull(list4);
                BenefitEligibility benefitEligibility2 = new BenefitEligibility();
                benefitEligibility2.consolidated_mark_as_paid_benefit_on_eligible = z3;
                benefitEligibility2.consolidated_hide_benefit_when_ineligible = z4;
                benefitEligibility2.consolidated_contextual_ep_pacing_enabled = z5;
                benefitEligibility2.consolidated_contextual_ep_pacing_on_eligible_notification_window_days = num;
                benefitEligibility2.consolidated_include_eligibility_card_before_eligibility = z6;
                benefitEligibility2.eligibility_cards_config = map2;
                benefitEligibility2.explicit_on_become_eligible_enabled = map3;
                benefitEligibility2.explicit_paid_media_ineligible_cutoff = l;
                benefitEligibility2.explicit_paid_media_ineligible_pacing_days = list4;
                // Only the dynamic cards are replaced, with the empty map; every other field keeps
                // the same value or reference as the parsed record.
                benefitEligibility2.dynamic_eligibility_cards = emptyMap;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                linkedHashMap.put(key, benefitEligibility2);
            }
        }
        // Reached from the early rejections with an empty map and from the rewrite with the copied
        // map; every other path has already returned.
        EligibilityResult2 finalResult = new EligibilityResult2();
        finalResult.benefitEligibilities = resultMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return finalResult;
    }

    public IGMetaOneConsolidatedEligibilityHelper(int i) {
    }
}
