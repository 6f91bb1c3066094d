/*
 * Keeps the session user's benefit eligibility in two observable state flows and sends upsell
 * click and impression events to the server as GraphQL mutations. Each public method is a
 * suspending function driven by its continuation's label: it returns COROUTINE_SUSPENDED when a
 * network call suspends, resumes at the matching label, and finishes with Unit. The two fetch
 * methods do nothing when their flow already holds a value, unless forceRefresh is set. Otherwise
 * they ask IGMetaOneConsolidatedEligibilityHelper for a BenefitEligibility or run their own
 * GraphQL query, chosen per session by isConsolidatedEligibilityEnabled. Results reach callers
 * only through benefitState and benefitStateV2, never through return values.
 */
package com.dalnera.nme.metaoneupsell;

import X.BenefitEligibility;
import X.BenefitEligibilityItemNode;
import X.BenefitEligibilityNode;
import X.BenefitEligibilityQuery;
import X.BenefitEligibilityV2Query;
import X.BenefitStateSnapshot;
import X.BenefitStateV2Snapshot;
import X.BenefitType;
import X.BenefitUpsellClickMutation;
import X.BenefitUpsellImpressionMutation;
import X.CachedGraphQLData;
import X.ClientProvider;
import X.CollectionUtils;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils2;
import X.DefaultValues;
import X.EligibilityContinuation;
import X.EligibilityState;
import X.EligibilityV2Continuation;
import X.EnumFieldReader;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.GraphQLSuccess;
import X.InitialValue;
import X.IntegerFieldReader;
import X.ListUtils;
import X.MutableStateFlow;
import X.NullSentinel;
import X.PacingEntry;
import X.PacingItemWrapper;
import X.PacingKeyUtils;
import X.PacingRange;
import X.ParamsBuilder;
import X.ParamsFactory;
import X.PersistedParams;
import X.Preconditions;
import X.RequestContext;
import X.ResultUtils;
import X.StateFlowImpl;
import X.StateFlowProvider;
import X.UpsellEventContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MetaOneBenefitEligibilityRepository {
   public final UserSession userSession;
   /**
    * Latest BenefitStateSnapshot written by fetchEligibility; a non-null value makes later
    * non-forced fetchEligibility calls return at once without any network work.
    */
   public final MutableStateFlow benefitState;
   /**
    * Same object as benefitState, exposed under the StateFlowProvider type so observers read the
    * flow without the mutable field type.
    */
   public final StateFlowProvider benefitStateView;
   /**
    * Latest BenefitStateV2Snapshot written by fetchEligibilityV2, which also uses a non-null value
    * here as its cache check; a forced refresh with no result can set it back to null.
    */
   public final MutableStateFlow benefitStateV2;
   /**
    * Same object as benefitStateV2, exposed under the StateFlowProvider type for observers.
    */
   public final StateFlowProvider benefitStateV2View;

   public MetaOneBenefitEligibilityRepository(UserSession userSession) {
      Preconditions.checkNotNull(userSession);
      this.userSession = userSession;
      // Both flows start from the same initial value; the fetch methods compare getValue() with
      // null to decide whether a result is already held.
      InitialValue initialValue = DefaultValues.NULL_VALUE;
      this.benefitState = new StateFlowImpl(initialValue);
      this.benefitStateView = this.benefitState;
      this.benefitStateV2 = new StateFlowImpl(initialValue);
      this.benefitStateV2View = this.benefitStateV2;
   }

   /**
    * Fills benefitState for one benefit type and pacing key. It returns COROUTINE_SUSPENDED while
    * the helper or the query is pending, and Unit once the flow has been updated or left as it
    * was.
    */
   public final Object fetchEligibility(String benefitType, String pacingKey, Continuation continuation, boolean forceRefresh) {
      Object savedPacingKey = pacingKey;
      EligibilityContinuation cont;
      int label;
      // A continuation of this class with a matching $t tag and the top label bit set is treated
      // as a resumption of this call; subtracting Integer.MIN_VALUE clears that bit and leaves the
      // real label. Any other continuation belongs to the caller, so a fresh one wraps it and
      // starts at label 0.
      if (continuation instanceof EligibilityContinuation && (cont = (EligibilityContinuation) continuation).$t == 30 && ((label = cont.label) & 0x80000000) != 0) {
         cont.label = label - Integer.MIN_VALUE;
      } else {
         cont = new EligibilityContinuation(this, continuation, 30, 42);
      }
      Object result = cont.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = cont.label;
      MutableStateFlow stateFlow;
      BenefitStateSnapshot snapshot;
      // Breaking out of this block means a GraphQL result is in hand and is parsed below it;
      // falling through to the end of the block handles a helper result instead.
      fromNetwork: {
         // Label 1 resumes after the consolidated helper, label 2 after the GraphQL query.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  // Only labels 0, 1 and 2 exist; any other label cannot be resumed.
                  throw CommonUtils.illegalResumeException();
               }
               ResultUtils.throwOnFailure(result);
               break fromNetwork;
            }
            // The pacingKey argument of a resumed call is not the original one, so the key stored
            // before suspending is restored here for the pacing check below.
            savedPacingKey = cont.savedPacingKey;
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            // Cache check: without forceRefresh, a flow that already holds a snapshot ends the
            // call with no network request.
            if (!forceRefresh && this.benefitState.getValue() != null) {
               return Unit.INSTANCE;
            }
            IGMetaOneConsolidatedEligibilityHelper helper = IGMetaOneConsolidatedEligibilityHelper.INSTANCE;
            UserSession session = this.userSession;
            // Runs the standalone eligibility query when consolidated eligibility is off for this
            // session, and the shared helper otherwise.
            if (!IGMetaOneConsolidatedEligibilityHelper.isConsolidatedEligibilityEnabled(session)) {
               ParamsBuilder variables = new ParamsBuilder();
               // The second parameter set is built from benefitType by
               // CoroutineUtils2.createParams, while the first carries benefit_type and
               // pacing_key; both become sorted maps for the request.
               ParamsBuilder fbVariables = CoroutineUtils2.createParams(benefitType);
               variables.putString("benefit_type", benefitType);
               RequestContext context = PersistedParams.putAndPersist(variables, "pacing_key", pacingKey);
               TreeMap nonFbVars = variables.args.toTreeMap();
               TreeMap fbVars = fbVariables.args.toTreeMap();
               BenefitEligibilityQuery query = BenefitEligibilityQuery.INSTANCE;
               PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "IGMetaOneBenefitEligibilityQuery",
                       "ig_meta_one_benefit_eligibility_query", new ArrayList<>(), nonFbVars, fbVars, query);
               // Label 2 parses the query result and does not need the pacing key, so nothing is
               // kept for it.
               cont.savedPacingKey = null;
               cont.label = 2;
               result = ClientProvider.execute(request, session, cont);
               if (result == suspended) {
                  return suspended;
               }
               break fromNetwork;
            }
            // Saved before the helper call because label 1 needs the key again to test pacing
            // membership after resuming.
            cont.savedPacingKey = pacingKey;
            cont.label = 1;
            result = helper.getBenefitEligibility(session, benefitType, pacingKey, cont, forceRefresh);
            if (result == suspended) {
               return suspended;
            }
         }
         // A null helper result leaves benefitState unchanged.
         BenefitEligibility resolved = (BenefitEligibility) result;
         if (resolved != null) {
            stateFlow = this.benefitState;
            Preconditions.checkState(savedPacingKey, 1);
            boolean isSubscribed = resolved.subscribed;
            boolean defaultEligible = false;
            int isCancelActive;
            // isCancelActive is 1 only when the user is subscribed and in trial; for example
            // subscribed=true, inTrial=true gives 1, and subscribed=true, inTrial=false gives 0.
            if (isSubscribed) {
               boolean inTrial = resolved.inTrial;
               isCancelActive = 1;
               if (!inTrial) {
                  isCancelActive = 0;
               }
            } else {
               isCancelActive = 0;
            }
            // hasPacing is the opposite case among subscribers: 1 only when subscribed and not in
            // trial, and 0 for anyone not subscribed.
            int hasPacing;
            if (isSubscribed) {
               boolean inTrial = resolved.inTrial;
               hasPacing = 1;
               if (inTrial) {
                  hasPacing = 0;
               }
            } else {
               hasPacing = 0;
            }
            EligibilityState eligibilityState;
            Integer count;
            // A subscriber in trial maps to SUBSCRIBED and keeps the count. A non-subscriber maps
            // to TRIAL_ELIGIBLE first, then BENEFIT_ELIGIBLE, then INELIGIBLE. A subscriber not in
            // trial is INELIGIBLE. In every case other than SUBSCRIBED the count is null.
            if (isCancelActive != 0) {
               eligibilityState = EligibilityState.SUBSCRIBED;
               count = resolved.count;
            } else {
               if (!isSubscribed) {
                  if (resolved.trialEligible) {
                     eligibilityState = EligibilityState.TRIAL_ELIGIBLE;
                  } else if (resolved.benefitEligible) {
                     eligibilityState = EligibilityState.BENEFIT_ELIGIBLE;
                  } else {
                     eligibilityState = EligibilityState.INELIGIBLE;
                  }
               } else {
                  eligibilityState = EligibilityState.INELIGIBLE;
               }
               count = null;
            }
            // eligible needs hasPacing to be 0 and the pacing key to be in resolved.pacingKeys.
            // For example, a non-subscriber whose key is listed gets true, while a subscriber not
            // in trial gets false even when the key is listed.
            boolean eligible = hasPacing == 0 && CollectionUtils.contains(savedPacingKey, resolved.pacingKeys) ? true : defaultEligible;
            snapshot = new BenefitStateSnapshot();
            snapshot.state = eligibilityState;
            snapshot.subscribed = isSubscribed;
            snapshot.count = count;
            snapshot.eligible = eligible;
            // Volatile write placed after all field stores and before the snapshot is handed to
            // the flow.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            stateFlow.setValue(snapshot);
         }
         return Unit.INSTANCE;
      }
      // A result that is not a GraphQLSuccess, or one with no root node, leaves benefitState
      // unchanged.
      GraphQLResult graphQLResult = (GraphQLResult) result;
      if (graphQLResult instanceof GraphQLSuccess) {
         GraphQLNode root = CoroutineUtils2.extractNode(graphQLResult);
         if (root != null) {
            GraphQLData innerData = root.innerData;
            Class rootClass = root.getClass();
            // The node cache is checked first. NullSentinel marks a field that was read before and
            // was absent. On a miss, the tree field is wrapped in a BenefitEligibilityNode and the
            // wrapper, null included, is cached for the next read.
            Object cached = innerData.getCachedValue(-1926037156, rootClass);
            BenefitEligibilityNode eligibilityNode = null;
            if (cached != null) {
               if (cached == NullSentinel.INSTANCE) {
                  cached = null;
               }
            } else {
               GraphQLData data = innerData.getTreeField(-1926037156);
               if (data != null) {
                  eligibilityNode = new BenefitEligibilityNode(data);
               }
               cached = eligibilityNode;
               innerData.putCachedValue(rootClass, eligibilityNode, -1926037156);
            }
            GraphQLNode benefit = (GraphQLNode) cached;
            if (benefit != null) {
               stateFlow = this.benefitState;
               CachedGraphQLData benefitData = benefit.innerData;
               EligibilityState unset = EligibilityState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
               EligibilityState parsedState = (EligibilityState) benefitData.getEnumField(unset, 312066276);
               // A missing or unknown state value becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the
               // snapshot state is never null on this path.
               EligibilityState eligibilityState = parsedState == null ? unset : parsedState;
               boolean isSubscribed = benefit.innerData.getBooleanField(650359794);
               Integer count = IntegerFieldReader.readInteger(benefit, benefit.innerData, 289878255);
               boolean eligible = benefit.innerData.getBooleanField(797215540);
               // On this path the state, subscription, count and eligibility come straight from
               // the server instead of being derived as in the helper path.
               snapshot = new BenefitStateSnapshot();
               snapshot.state = eligibilityState;
               snapshot.subscribed = isSubscribed;
               snapshot.count = count;
               snapshot.eligible = eligible;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               stateFlow.setValue(snapshot);
            }
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Fills benefitStateV2 for one benefit type and pacing key, with more detail than
    * fetchEligibility: a label, a pacing range, staleness, a timestamp and a per-key pacing flag.
    * It returns COROUTINE_SUSPENDED or Unit.
    */
   public final Object fetchEligibilityV2(String benefitType, String pacingKey, Continuation continuation, boolean forceRefresh) {
      String currentPacingKey = pacingKey;
      String currentBenefitType = benefitType;
      EligibilityV2Continuation cont;
      int label;
      // Same resumption test as in fetchEligibility, using this method's own continuation class
      // and tag.
      if (continuation instanceof EligibilityV2Continuation && (cont = (EligibilityV2Continuation) continuation).$t == 5 && ((label = cont.label) & 0x80000000) != 0) {
         cont.label = label - Integer.MIN_VALUE;
      } else {
         cont = new EligibilityV2Continuation(this, continuation, 5, 42);
      }
      Object result = cont.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = cont.label;
      // Declared before the branches because both the helper path and the GraphQL path assign
      // them.
      PacingRange range = null;
      Object newValue = null;
      MutableStateFlow stateFlow;
      BenefitStateV2Snapshot snapshot;
      fromNetwork: {
         // Label 1 resumes after the consolidated helper, label 2 after the GraphQL query.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw CommonUtils.illegalResumeException();
               }
               // The GraphQL path only needs the benefit type, to pick the matching item from the
               // response list.
               currentBenefitType = (String) cont.savedBenefitType;
               ResultUtils.throwOnFailure(result);
               break fromNetwork;
            }
            // The helper path needs all three saved values after resuming: the key and type for
            // the snapshot, and forceRefresh for the fallback below.
            forceRefresh = cont.savedForceRefresh;
            currentPacingKey = (String) cont.savedPacingKey;
            currentBenefitType = (String) cont.savedBenefitType;
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            if (!forceRefresh && this.benefitStateV2.getValue() != null) {
               return Unit.INSTANCE;
            }
            IGMetaOneConsolidatedEligibilityHelper helper = IGMetaOneConsolidatedEligibilityHelper.INSTANCE;
            UserSession session = this.userSession;
            if (!IGMetaOneConsolidatedEligibilityHelper.isConsolidatedEligibilityEnabled(session)) {
               ParamsBuilder variables = new ParamsBuilder();
               ParamsBuilder fbVariables = new ParamsBuilder();
               Preconditions.checkState(benefitType, 0);
               variables.putString("benefit_type", benefitType);
               Preconditions.checkState(pacingKey, 0);
               RequestContext context = PersistedParams.putAndPersist(variables, "pacing_key", pacingKey);
               TreeMap nonFbVars = variables.args.toTreeMap();
               TreeMap fbVars = fbVariables.args.toTreeMap();
               BenefitEligibilityV2Query query = BenefitEligibilityV2Query.INSTANCE;
               PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "IGMetaOneBenefitEligibilityV2Query",
                       "ig_meta_one_benefit_eligibility_v2_query", new ArrayList<>(), nonFbVars, fbVars, query);
               // Saved even on the query path so label 2 can restore the type; the pacing key is
               // not needed there.
               cont.savedBenefitType = benefitType;
               cont.savedPacingKey = null;
               cont.savedForceRefresh = forceRefresh;
               cont.label = 2;
               result = ClientProvider.execute(request, session, cont);
               if (result == suspended) {
                  return suspended;
               }
               break fromNetwork;
            }
            cont.savedBenefitType = benefitType;
            cont.savedPacingKey = pacingKey;
            cont.savedForceRefresh = forceRefresh;
            cont.label = 1;
            // Arguments saved just above because the parameters of a resumed call do not carry the
            // original values.
            result = helper.getBenefitEligibility(session, benefitType, pacingKey, cont, forceRefresh);
            if (result == suspended) {
               return suspended;
            }
         }
         BenefitEligibility resolved = (BenefitEligibility) result;
         if (resolved != null) {
            stateFlow = this.benefitStateV2;
            Preconditions.checkState(currentBenefitType, 1);
            Preconditions.checkState(currentPacingKey, 2);
            // Missing list positions give a null entry and so a null value. A range is built only
            // from exactly two entries, both with non-null values.
            List pacingEntries = resolved.pacingEntries;
            boolean isStale = false;
            PacingEntry firstEntry = (PacingEntry) ListUtils.getOrNull(pacingEntries, 0);
            PacingRange pacingRange = null;
            Number firstValue;
            if (firstEntry != null) {
               firstValue = firstEntry.value;
            } else {
               firstValue = null;
            }
            PacingEntry secondEntry = (PacingEntry) ListUtils.getOrNull(pacingEntries, 1);
            Number secondValue;
            if (secondEntry != null) {
               secondValue = secondEntry.value;
            } else {
               secondValue = null;
            }
            boolean subscribed = resolved.subscribed;
            boolean benefitEligible = resolved.benefitEligible;
            boolean trialEligible = resolved.trialEligible;
            // enabled is true when the current pacing key is listed in resolved.enabledPacingKeys.
            boolean enabled = CollectionUtils.contains(currentPacingKey, resolved.enabledPacingKeys);
            Integer count = resolved.count;
            boolean hasPacing = resolved.inTrial;
            // Stale only when subscribed, in trial, and the current key is among
            // resolved.pacingKeys; inTrial is also what the snapshot stores as hasPacing.
            if (subscribed && hasPacing && CollectionUtils.contains(currentPacingKey, resolved.pacingKeys)) {
               isStale = true;
            }
            Object flag = resolved.pacingKeyFlags.get(currentPacingKey);
            // The per-key flag is kept only for keys that PacingKeyUtils.isPacingKey accepts; any
            // other key yields a null pacingValue.
            Boolean pacingValue = (Boolean) (!PacingKeyUtils.isPacingKey(currentPacingKey) ? null : flag);
            Long timestamp = resolved.timestamp;
            // For example, entries with values 3 and 7 give a range from 3 to 7; a list of one or
            // three entries, or a null value, leaves the range null.
            if (pacingEntries.size() == 2 && firstValue != null && secondValue != null) {
               int start = firstValue.intValue();
               int end = secondValue.intValue();
               pacingRange = new PacingRange();
               pacingRange.start = start;
               pacingRange.end = end;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            snapshot = new BenefitStateV2Snapshot();
            snapshot.benefitType = currentBenefitType;
            // The helper path has no label to give, so it always stores null; only the GraphQL
            // path fills it.
            snapshot.label = null;
            snapshot.subscribed = subscribed;
            snapshot.benefitEligible = benefitEligible;
            snapshot.trialEligible = trialEligible;
            snapshot.enabled = enabled;
            snapshot.count = count;
            snapshot.hasPacing = hasPacing;
            snapshot.stale = isStale;
            snapshot.timestamp = timestamp;
            snapshot.range = pacingRange;
            snapshot.pacingValue = pacingValue;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            stateFlow.setValue(snapshot);
            return Unit.INSTANCE;
         }
         // Without a result, a forced refresh drops the cached pacing value.
         if (forceRefresh && PacingKeyUtils.isPacingKey(currentPacingKey) && PacingKeyUtils.isEnabled(this.userSession)) {
            MutableStateFlow v2Flow = this.benefitStateV2;
            BenefitStateV2Snapshot current = (BenefitStateV2Snapshot) v2Flow.getValue();
            if (current != null) {
               String currentType = current.benefitType;
               String currentLabel = current.label;
               boolean subscribed = current.subscribed;
               boolean benefitEligible = current.benefitEligible;
               boolean trialEligible = current.trialEligible;
               boolean enabled = current.enabled;
               Integer count = current.count;
               boolean hasPacing = current.hasPacing;
               boolean isStale = current.stale;
               Long timestamp = current.timestamp;
               PacingRange currentRange = current.range;
               BenefitStateV2Snapshot cleared = new BenefitStateV2Snapshot();
               newValue = cleared;
               cleared.benefitType = currentType;
               cleared.label = currentLabel;
               cleared.subscribed = subscribed;
               cleared.benefitEligible = benefitEligible;
               cleared.trialEligible = trialEligible;
               cleared.enabled = enabled;
               cleared.count = count;
               cleared.hasPacing = hasPacing;
               cleared.stale = isStale;
               cleared.timestamp = timestamp;
               cleared.range = currentRange;
               cleared.pacingValue = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            v2Flow.setValue(newValue);
         }
         return Unit.INSTANCE;
      }
      // A result that is not a GraphQLSuccess, a missing root, or no item for this benefit type
      // leaves benefitStateV2 unchanged.
      GraphQLResult graphQLResult = (GraphQLResult) result;
      if (graphQLResult instanceof GraphQLSuccess) {
         GraphQLNode root = CoroutineUtils2.extractNode(graphQLResult);
         if (root != null) {
            GraphQLData innerData = root.innerData;
            Class rootClass = root.getClass();
            // Cached item wrappers are reused. On a miss, each raw tree is wrapped in a
            // BenefitEligibilityItemNode and the list is cached before use.
            Object cachedItems = innerData.getCachedValue(-1486611407, rootClass);
            Object items;
            if (cachedItems != null) {
               items = CommonUtils.unwrapCached(cachedItems);
            } else {
               AbstractCollection rawItems = innerData.getTreeListField(-1486611407);
               AbstractCollection wrappedItems = CommonUtils.newArrayListFor(rawItems);
               for (GraphQLData data : (AbstractCollection<GraphQLData>) rawItems) {
                  wrappedItems.add(new BenefitEligibilityItemNode(data));
               }
               items = CachedGraphQLData.cacheList(innerData, rootClass, wrappedItems, -1486611407);
            }
            Preconditions.checkNotNullValue(items);
            Iterator iterator = ((AbstractCollection) items).iterator();
            Object match;
            // Linear search for the first item whose benefit-type enum name, defaulting to
            // BenefitType.DEFAULT_VALUE, equals currentBenefitType; when none matches, match ends
            // as null.
            do {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }
               match = iterator.next();
            } while (!Preconditions.areEqual(EnumFieldReader.readEnumName(((GraphQLNode) match).innerData, BenefitType.DEFAULT_VALUE, 139712994), currentBenefitType));
            GraphQLNode item = (GraphQLNode) match;
            if (item != null) {
               stateFlow = this.benefitStateV2;
               String itemLabel = item.innerData.getStringField(1014577290);
               boolean subscribed = item.innerData.getBooleanField(650359794);
               boolean benefitEligible = item.innerData.getBooleanField(1797062388);
               boolean trialEligible = item.innerData.getBooleanField(-27386731);
               boolean enabled = item.innerData.getBooleanField(1186605730);
               Integer count = IntegerFieldReader.readNullableInteger(item, item.innerData, 289878255);
               boolean hasPacing = item.innerData.getBooleanField(1714826749);
               boolean isStale = item.innerData.getBooleanField(1557480751);
               Long timestamp;
               // The timestamp is read only when the field is present; otherwise it stays null
               // rather than zero.
               if (item.innerData.hasFieldValue(-1266553835)) {
                  long timestampValue = item.innerData.getIntField(-1266553835);
                  timestamp = new Long(timestampValue);
               } else {
                  timestamp = null;
               }
               GraphQLData itemData = item.innerData;
               Class itemClass = item.getClass();
               // The item's pacing list is read through the same cache-or-wrap step as the item
               // list, using PacingItemWrapper.
               Object cachedPacing = itemData.getCachedValue(-739329544, itemClass);
               Object pacingItems;
               if (cachedPacing != null) {
                  pacingItems = CommonUtils.unwrapCached(cachedPacing);
               } else {
                  AbstractCollection rawPacing = itemData.getTreeListField(-739329544);
                  AbstractCollection wrappedPacing = CommonUtils.newArrayListFor(rawPacing);
                  for (GraphQLData data : (AbstractCollection<GraphQLData>) rawPacing) {
                     wrappedPacing.add(new PacingItemWrapper(data));
                  }
                  pacingItems = CachedGraphQLData.cacheList(itemData, itemClass, wrappedPacing, -739329544);
               }
               Preconditions.checkNotNullValue(pacingItems);
               ImmutableList pacingList = (ImmutableList) pacingItems;
               // As in the helper path, only a list of exactly two elements gives a range, taken
               // from the same integer field of each element in order.
               if (pacingList.size() == 2) {
                  int start = ((GraphQLNode) pacingList.get(0)).innerData.getIntField(-318421459);
                  int end = ((GraphQLNode) pacingList.get(1)).innerData.getIntField(-318421459);
                  range = new PacingRange();
                  newValue = range;
                  range.start = start;
                  range.end = end;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               }
               snapshot = new BenefitStateV2Snapshot();
               snapshot.benefitType = currentBenefitType;
               snapshot.label = itemLabel;
               snapshot.subscribed = subscribed;
               snapshot.benefitEligible = benefitEligible;
               snapshot.trialEligible = trialEligible;
               snapshot.enabled = enabled;
               snapshot.count = count;
               snapshot.hasPacing = hasPacing;
               snapshot.stale = isStale;
               snapshot.timestamp = timestamp;
               snapshot.range = range;
               // This path never sets a pacing value; only the helper path reads per-key flags.
               snapshot.pacingValue = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               stateFlow.setValue(snapshot);
            }
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Sends the click mutation with the given pacing key. The response is not read; a failed call
    * is rethrown when the method resumes at label 1.
    */
   public final Object recordUpsellClick(String pacingKey, Continuation continuation) {
      UpsellEventContinuation cont;
      int label;
      // Same resumption test as the fetch methods, with this method's own continuation tag.
      if (continuation instanceof UpsellEventContinuation && (cont = (UpsellEventContinuation) continuation).$t == 42 && ((label = cont.label) & 0x80000000) != 0) {
         cont.label = label - Integer.MIN_VALUE;
      } else {
         cont = new UpsellEventContinuation(this, continuation, 42);
      }
      Object result = cont.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = cont.label;
      if (state != 0) {
         if (state != 1) {
            // Label 1, after the mutation, is the only resume point.
            throw CommonUtils.illegalResumeException();
         }
         ResultUtils.throwOnFailure(result);
      } else {
         // Only the pacing_key variable is added to the parameter set; the second set stays empty.
         ParamsBuilder variables = ParamsFactory.createAfterResult(result);
         ParamsBuilder fbVariables = new ParamsBuilder();
         RequestContext context = PersistedParams.putAndPersist(variables, "pacing_key", pacingKey);
         TreeMap nonFbVars = variables.args.toTreeMap();
         TreeMap fbVars = fbVariables.args.toTreeMap();
         BenefitUpsellClickMutation mutation = BenefitUpsellClickMutation.INSTANCE;
         PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(context, "IGMetaOneBenefitUpsellClickMutation",
                 "xig_meta_one_benefit_upsell_click", new ArrayList<>(), nonFbVars, fbVars, mutation);
         UserSession session = this.userSession;
         cont.label = 1;
         // Only whether the call suspended is checked; a value returned at once is ignored.
         if (ClientProvider.execute(request, session, cont) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Sends the impression mutation for the pacing key; it follows the same single-suspension flow
    * as recordUpsellClick, with its own tag and operation name.
    */
   public final Object recordUpsellImpression(String pacingKey, Continuation continuation) {
      UpsellEventContinuation cont;
      int label;
      if (continuation instanceof UpsellEventContinuation && (cont = (UpsellEventContinuation) continuation).$t == 43 && ((label = cont.label) & 0x80000000) != 0) {
         cont.label = label - Integer.MIN_VALUE;
      } else {
         cont = new UpsellEventContinuation(this, continuation, 43);
      }
      Object result = cont.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = cont.label;
      if (state != 0) {
         if (state != 1) {
            throw CommonUtils.illegalResumeException();
         }
         // Rethrows a failure delivered by the mutation when the call resumes.
         ResultUtils.throwOnFailure(result);
      } else {
         ParamsBuilder variables = ParamsFactory.createAfterResult(result);
         ParamsBuilder fbVariables = new ParamsBuilder();
         RequestContext context = PersistedParams.putAndPersist(variables, "pacing_key", pacingKey);
         TreeMap nonFbVars = variables.args.toTreeMap();
         TreeMap fbVars = fbVariables.args.toTreeMap();
         BenefitUpsellImpressionMutation mutation = BenefitUpsellImpressionMutation.INSTANCE;
         PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(context, "IGMetaOneBenefitUpsellImpressionMutation",
                 "xig_meta_one_benefit_upsell_impression", new ArrayList<>(), nonFbVars, fbVars, mutation);
         UserSession session = this.userSession;
         cont.label = 1;
         // As with the click event, a response returned without suspending is ignored.
         if (ClientProvider.execute(request, session, cont) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
