/*
 * Decides whether a cross-posting notice should be shown at a given surface, and which variant to
 * show. processNotice is the entry point: it starts a funnel marker, suspends in
 * fetchNoticeEligibility (a two-second server fetch keyed by entrypoint), then copies the returned
 * parameters onto the request. Next it maps the server's variant and rule enums to a client
 * NoticeVariant, evaluates that variant's rules and a shared cooldown, and returns the variant or
 * null. Both suspend functions keep their locals in continuation objects between a call and its
 * resume, so the save-then-restore order matters. prefetchNotice launches a background block on
 * the manager's own scope.
 */
package com.dalnera.share.facebook.upsell.manager;

import X.AccountLinkStore;
import X.AdLookup;
import X.AgeGroupProvider;
import X.AnalyticsEvent;
import X.AnalyticsFactory;
import X.CachedFieldReader;
import X.CoPresenceHelper;
import X.CollectionHelper;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineContextHolder;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CurrentUserKey;
import X.DefaultNoticeVariant;
import X.DispatcherProvider;
import X.EligibilityFetchBlock;
import X.EligibilityState;
import X.ErrorReporter;
import X.ExperimentsHolder;
import X.ExperimentsProvider;
import X.ExtraParams;
import X.FirstGatedRule;
import X.FirstPartyGateReader;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLNoticeVariant;
import X.IntConstants;
import X.KeyBuilder;
import X.Logger;
import X.MarkerLogger;
import X.MergedContinuation;
import X.NoVariantReason;
import X.NoticeAction;
import X.NoticeCallback;
import X.NoticeCooldownChecker;
import X.NoticeEligibilityData;
import X.NoticeEntrypoint;
import X.NoticeFunnelLogger;
import X.NoticeParams;
import X.NoticeRequest;
import X.NoticeRule;
import X.NoticeStateLogger;
import X.NoticeSurface;
import X.NoticeVariant;
import X.NoticeVariantConfig;
import X.NoticeVariantConfigEight;
import X.NoticeVariantConfigEighteen;
import X.NoticeVariantConfigEleven;
import X.NoticeVariantConfigFifteen;
import X.NoticeVariantConfigFive;
import X.NoticeVariantConfigFour;
import X.NoticeVariantConfigFourteen;
import X.NoticeVariantConfigNine;
import X.NoticeVariantConfigNineteen;
import X.NoticeVariantConfigOne;
import X.NoticeVariantConfigSeven;
import X.NoticeVariantConfigSeventeen;
import X.NoticeVariantConfigSix;
import X.NoticeVariantConfigSixteen;
import X.NoticeVariantConfigTen;
import X.NoticeVariantConfigThirteen;
import X.NoticeVariantConfigThirty;
import X.NoticeVariantConfigThirtyOne;
import X.NoticeVariantConfigThirtyTwo;
import X.NoticeVariantConfigThree;
import X.NoticeVariantConfigTwelve;
import X.NoticeVariantConfigTwenty;
import X.NoticeVariantConfigTwentyEight;
import X.NoticeVariantConfigTwentyFive;
import X.NoticeVariantConfigTwentyFour;
import X.NoticeVariantConfigTwentyNine;
import X.NoticeVariantConfigTwentyOne;
import X.NoticeVariantConfigTwentyThree;
import X.NoticeVariantConfigTwentyTwo;
import X.NoticeVariantConfigTwo;
import X.NoticeVariantEight;
import X.NoticeVariantEighteen;
import X.NoticeVariantEleven;
import X.NoticeVariantFifteen;
import X.NoticeVariantFive;
import X.NoticeVariantFour;
import X.NoticeVariantFourteen;
import X.NoticeVariantNine;
import X.NoticeVariantNineteen;
import X.NoticeVariantOne;
import X.NoticeVariantSeven;
import X.NoticeVariantSeventeen;
import X.NoticeVariantSix;
import X.NoticeVariantSixteen;
import X.NoticeVariantTen;
import X.NoticeVariantThirteen;
import X.NoticeVariantThirty;
import X.NoticeVariantThirtyOne;
import X.NoticeVariantThirtyTwo;
import X.NoticeVariantThree;
import X.NoticeVariantTwelve;
import X.NoticeVariantTwenty;
import X.NoticeVariantTwentyEight;
import X.NoticeVariantTwentyFive;
import X.NoticeVariantTwentyFour;
import X.NoticeVariantTwentyNine;
import X.NoticeVariantTwentyOne;
import X.NoticeVariantTwentyThree;
import X.NoticeVariantTwentyTwo;
import X.NoticeVariantTwo;
import X.NoticeVariantType;
import X.ObjectHolder;
import X.PageRoleHelper;
import X.ParamValueReader;
import X.Preconditions;
import X.PrefetchNoticeBlock;
import X.PrivacyStatus;
import X.ReelCcpVisibleRule;
import X.ReelsThreadsFirstToggleVariantConfig;
import X.ReelsThreadsNoticeVariant;
import X.ReelsThreadsVariantConfig;
import X.RefreshLoopContinuation;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.RetryableException;
import X.RuleType;
import X.ScopeFactory;
import X.SecondGatedRule;
import X.SessionHelpers;
import X.StringBuilderHelper;
import X.StringTable;
import X.SurfaceNames;
import X.ThirdGatedRule;
import X.TimeUtils;
import X.TimeoutHelper;
import X.VariantTreeWrapper;
import X.WrappedNoticeCallback;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.crossposting.setting.manager.FbAutoCrossPostingSettingManager;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.enums.EnumEntries;

import redex.$StoreFenceHelper;

/**
 * Holds one funnel logger, one coroutine scope and one notice-state repository per user session,
 * all built in the constructor. The static suspend helpers take the manager as an argument and
 * reach into these fields, mainly logger and userSession.
 */
public final class CLNoticeManager {
   /**
    * Every flow on this manager shares this logger. processNotice and prefetchNotice call
    * markerStart on it, and the fetch and variant-selection steps annotate it and call markerEnd,
    * so one flow's markers and annotations all go to this single object.
    */
   public final NoticeFunnelLogger logger;
   /**
    * Scope that prefetchNotice launches its background block in. It is created in the constructor
    * from a dispatcher chosen by id.
    */
   public final CoroutineScopeHolder scope;
   /**
    * Built in the constructor with the session and an initial integer state. No method here reads
    * it.
    */
   public final CXPNoticeStateRepository noticeStateRepository;
   /**
    * The session that every rule check, exposure log, analytics event and mobile-config read in
    * processNotice runs against.
    */
   public final UserSession userSession;

   // Compares the key against the parameter name that the given index stands for.
   public static boolean matchesParamKey(Integer id, Object key) {
      String paramName;
      // The id is unboxed first, so a null Integer throws NullPointerException before any
      // comparison. Cases 0 through 16 map to literal parameter names; processNotice reads the
      // notice fields through these indexes.
      switch (id.intValue()) {
         case 0:
            paramName = "snooze_on_dismiss_enabled";
            break;
         case 1:
            paramName = "title";
            break;
         case 2:
            paramName = "subtitle_ig_styled";
            break;
         case 3:
            paramName = "subtitle";
            break;
         case 4:
            paramName = "body_icon_name_1";
            break;
         case 5:
            paramName = "body_icon_variant_1";
            break;
         case 6:
            paramName = "body_markdown_text_1";
            break;
         case 7:
            paramName = "body_icon_name_2";
            break;
         case 8:
            paramName = "body_icon_variant_2";
            break;
         case 9:
            paramName = "body_markdown_text_2";
            break;
         case 10:
            paramName = "body_icon_name_3";
            break;
         case 11:
            paramName = "body_icon_variant_3";
            break;
         case 12:
            paramName = "body_markdown_text_3";
            break;
         case 13:
            paramName = "body_icon_name_4";
            break;
         case 14:
            paramName = "body_icon_variant_4";
            break;
         case 15:
            paramName = "body_markdown_text_4";
            break;
         case 16:
            paramName = "primary_button_text";
            break;
         // Any index outside 0–16 compares against a string from StringTable instead of a literal.
         // processNotice depends on this for the extraText branch.
         default:
            paramName = StringTable.get(2388);
            break;
      }
      // True only when the key equals the selected name. A key that matches no index leaves every
      // branch in processNotice false, so unknown server parameters are ignored.
      return Preconditions.areEqual(key, paramName);
   }

   /**
    * Collects the account facts that eligibility depends on: FB link, age group, public privacy,
    * creator account, page admin or editor role, Reels auto cross-posting, and co-presence. Each
    * is read once from its own helper, then copied into a new EligibilityState. No field in this
    * method depends on another, so the reads can be reordered without changing the result.
    */
   public static final EligibilityState buildEligibilityState(UserSession userSession) {
      // The linked-account lookup is tagged with a CallerContext named after this class. isLinked
      // then turns the stored linked account into a boolean.
      boolean isLinkedToFB = AccountLinkStore.isLinked(AccountLinkStore.getInstance(userSession).getLinkedAccount(CallerContext.fromTag("CLNoticeManager")));
      // Kept as a boxed Integer and stored as is, so a null age group from the provider reaches
      // the state unchanged.
      Integer age = AgeGroupProvider.getAgeGroup(userSession);
      // Public only when the current user's privacy status equals PrivacyStatusPublic. Any other
      // status, including one the reader cannot supply, counts as not public.
      boolean isPublicAccount = CoroutineUtils.isEqual(ErrorReporter.getPrivacyStatus(CachedFieldReader.getUser(userSession, CurrentUserKey.INSTANCE)), PrivacyStatus.PrivacyStatusPublic);
      boolean isCreatorAccount = SessionHelpers.isCreatorAccount(userSession);
      boolean hasAdminOrEditorRole = PageRoleHelper.hasAdminOrEditorRole(userSession);
      Preconditions.checkNotNullParameter(userSession);
      // The Reels auto cross-posting setting of this session's setting manager is stored as
      // hasAutoCrossPostingEnabled.
      boolean hasAutoCrossPostingEnabled = FbAutoCrossPostingSettingManager.getInstance(userSession).getReelsAutoCrossPostingSettingOn();
      boolean isCoPresence = CoPresenceHelper.isEnabled(userSession);
      // Built empty and filled field by field, so the returned state holds only the seven values
      // read above.
      EligibilityState eligibilityState = new EligibilityState();
      eligibilityState.isPublicAccount = isPublicAccount;
      eligibilityState.isLinkedToFB = isLinkedToFB;
      eligibilityState.ageGroup = age;
      eligibilityState.isCreatorAccount = isCreatorAccount;
      eligibilityState.hasAdminOrEditorRole = hasAdminOrEditorRole;
      eligibilityState.hasAutoCrossPostingEnabled = hasAutoCrossPostingEnabled;
      eligibilityState.isCoPresence = isCoPresence;
      // The volatile write comes after all seven field stores and before the state is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return eligibilityState;
   }

   /**
    * Suspending lookup of the server's eligibility data for one entrypoint string. It resolves the
    * entrypoint to its list of surface names, runs EligibilityFetchBlock under a 2000 ms timeout,
    * and returns the map entry stored under the original entrypoint. It returns null, after ending
    * the funnel marker, when the entrypoint is null, when the fetch times out, or when no data
    * comes back. It can also return COROUTINE_SUSPENDED, and processNotice must pass that on to
    * its own caller.
    */
   public static final Object fetchNoticeEligibility(Context context, CLNoticeManager noticeManager, String entrypoint, Continuation continuation) {
      String resumedEntrypoint = entrypoint;
      int isOwnContinuation;
      // A continuation counts as this function's own only when it is a MergedContinuation whose
      // type tag is 50. Any other continuation, such as the one processNotice passes in, gets
      // wrapped below.
      if (continuation instanceof MergedContinuation) {
         int typeTag = ((MergedContinuation) continuation).$t;
         isOwnContinuation = 1;
         if (typeTag != 50) {
            isOwnContinuation = 0;
         }
      } else {
         isOwnContinuation = 0;
      }
      // Reuse the caller's continuation when resuming, otherwise start a new one.
      MergedContinuation state;
      findContinuation: {
         if (isOwnContinuation != 0) {
            state = (MergedContinuation) continuation;
            int label = state.label;
            // A set sign bit on the label means this continuation is resuming this very function.
            // Clearing it restores the real label, so the state machine continues at the saved
            // step and does not start over.
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break findContinuation;
            }
         }
         // A new state object wraps the caller's continuation, so the caller resumes once this
         // function finishes.
         state = new MergedContinuation(noticeManager, continuation);
      }
      // On resume this holds the fetch outcome; on a first call it is whatever the continuation
      // started with. Both paths run it through throwOnFailure before relying on it.
      Object stateResult = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      ObjectHolder eligibilityHolder;
      resumed: {
         RetryableException timeoutException;
         // Label 0 is the first entry, which does the whole setup and starts the fetch. Label 1 is
         // the resume after the timed fetch has suspended.
         if (label == 0) {
            ResultUtils.throwOnFailure(stateResult);
            // A null entrypoint means the surface had no client mapping. It is reported, annotated
            // as unmapped_entrypoint and closed with marker code 3 before any network work.
            if (entrypoint == null) {
               Logger.softReport("CLNoticeManager", "Unexpected Failure: Unmapped notice entrypoint on the client");
               NoticeFunnelLogger funnelLogger = noticeManager.logger;
               funnelLogger.annotate("failure_reason", "unmapped_entrypoint");
               funnelLogger.markerEnd((short) 3);
               return null;
            }
            // Linear search in declaration order; the first NoticeEntrypoint whose name list
            // contains the string wins. If "A" appears in the second and fifth entries, the second
            // entry's list is used.
            NoticeEntrypoint[] entrypoints = NoticeEntrypoint.values();
            int length = entrypoints.length;
            int index = 0;
            NoticeEntrypoint cxpNoticeEntrypoint;
            while (true) {
               if (index >= length) {
                  cxpNoticeEntrypoint = null;
                  break;
               }
               cxpNoticeEntrypoint = entrypoints[index];
               if (cxpNoticeEntrypoint.entrypointNames.contains(entrypoint)) {
                  break;
               }
               index++;
            }
            ImmutableList cxpNoticeSurfaceParams;
            // && binds tighter than ||, so the fallback applies in three cases: "IG_FEED_COMPOSER"
            // with the mobile-config boolean off; no matching entry; or an entry whose name list
            // is null. The assignment inside the condition stores the entry's list when none of
            // these hold.
            if (entrypoint.equals("IG_FEED_COMPOSER") && !CoroutineUtils.getBoolean(CoroutineUtils.getMobileConfig(noticeManager.userSession), 36330767579638950L) || cxpNoticeEntrypoint == null
                  || (cxpNoticeSurfaceParams = cxpNoticeEntrypoint.entrypointNames) == null) {
               // The fallback fetches only the entrypoint itself. For "IG_FEED_COMPOSER" with the
               // flag off, that is the one-element list ["IG_FEED_COMPOSER"] even when some entry
               // lists more names.
               cxpNoticeSurfaceParams = ImmutableList.of(entrypoint);
            }
            // A fresh id on each call. It is handed to the fetch block, so separate calls are not
            // tied to one session id.
            String clientSessionId = CachedFieldReader.newSessionId();
            // Empty holder that EligibilityFetchBlock fills with the result map. After the timeout
            // returns, the map is read from this holder, not from the timeout's return value.
            eligibilityHolder = CollectionHelper.newObjectHolder();
            try {
               // Fetch eligibility for the entrypoint's surfaces, giving up after two seconds.
               EligibilityFetchBlock fetchBlock = new EligibilityFetchBlock(context, cxpNoticeSurfaceParams, noticeManager, clientSessionId, null, eligibilityHolder);
               // The entrypoint and holder are saved on the state, and the label set to 1, before
               // the suspending call. The resumed path can only rebuild its locals from these
               // fields, so this must happen before withTimeout runs.
               state.L$0 = entrypoint;
               state.L$1 = eligibilityHolder;
               state.label = 1;
               // 2000 is in milliseconds. When the block suspends, the marker goes straight back
               // to the caller, and execution comes back here through the label-1 branch.
               if (TimeoutHelper.withTimeout(state, fetchBlock, 2000L) == suspended) {
                  return suspended;
               }
               // Finishing without suspending skips the timeout handling and goes straight to
               // reading the holder.
               break resumed;
            } catch (RetryableException e) {
               timeoutException = e;
            }
         } else {
            // The state machine only has steps 0 and 1. Any other label means the continuation was
            // resumed in an invalid state, and an exception is thrown.
            if (label != 1) {
               throw CoroutineUtils.callToResumeException();
            }
            // On resume the saved entrypoint overrides the parameter, so the map lookup below uses
            // the string the fetch was started with.
            eligibilityHolder = (ObjectHolder) state.L$1;
            resumedEntrypoint = (String) state.L$0;
            try {
               // A stored failure is rethrown here. A RetryableException takes the same timeout
               // path as on the first call; other exceptions propagate.
               ResultUtils.throwOnFailure(stateResult);
               break resumed;
            } catch (RetryableException e) {
               timeoutException = e;
            }
         }
         // Both timeout paths end here with marker code 113 and return null, so callers cannot
         // tell a timeout from missing data except through the logged marker.
         Logger.softReport("CLNoticeManager", KeyBuilder.concat("Timeout exception: Failed to fetch notice eligibility for ", resumedEntrypoint));
         noticeManager.logger.markerEnd((short) 113);
         return null;
      }
      // The holder may still be empty if the block stored nothing, which is treated like a missing
      // entry.
      Map eligibility = (Map) eligibilityHolder.value;
      if (eligibility != null) {
         // The lookup key is the entrypoint string, not one of the surface names sent to the
         // server. Data stored under another surface name is not returned.
         Object noticeData = eligibility.get(resumedEntrypoint);
         if (noticeData != null) {
            return noticeData;
         }
      }
      // No map or no entry under the entrypoint ends the marker with code 3 and yields null, as
      // the unmapped-entrypoint case does.
      noticeManager.logger.markerEnd((short) 3);
      return null;
   }

   /**
    * Suspending pipeline for one notice request, returning the chosen NoticeVariant or null. Step
    * 0 starts the marker and suspends in fetchNoticeEligibility; step 1 resumes with its result.
    * The request is changed along the way: callback, params, variantIds and variantType are
    * written onto it before the rules decide the return value. So a caller that gets null may
    * still find params and variant ids filled in.
    */
   public static final Object processNotice(FirstPartyGateReader firstPartyGKReader, NoticeRequest noticeContext, CLNoticeManager noticeManager, Continuation continuation) {
      FirstPartyGateReader gateReader = firstPartyGKReader;
      NoticeRequest request = noticeContext;
      RefreshLoopContinuation state;
      int label;
      // Reuses the continuation only if it is a RefreshLoopContinuation tagged 19 with the resume
      // bit set; clearing the bit restores the real label. Otherwise a new state is made below.
      if (continuation instanceof RefreshLoopContinuation && (state = (RefreshLoopContinuation) continuation).$t == 19 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new RefreshLoopContinuation(noticeManager, continuation, 19, 42);
      }
      // After the fetch resumes, this holds the eligibility data or a failure, which
      // throwOnFailure rethrows.
      Object stateResult = state.result;
      Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      NoticeSurface surface;
      // Label 1 restores the request, gate reader and surface saved before the fetch. Label 0 does
      // the first-entry setup, and any other label is invalid.
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.callToResumeException();
         }
         surface = (NoticeSurface) state.L$2;
         gateReader = (FirstPartyGateReader) state.L$1;
         request = (NoticeRequest) state.L$0;
         ResultUtils.throwOnFailure(stateResult);
      } else {
         ResultUtils.throwOnFailure(stateResult);
         // On the first entry the surface comes from the request. It is saved with the other
         // locals so the resumed path can check rules and log against the same surface.
         surface = noticeContext.surface;
         // The funnel marker opens here with the surface name. fetchNoticeEligibility or the
         // variant selection below ends it, with code 3, 113 or 2 depending on the exit.
         noticeManager.logger.markerStart(surface.toString(), null, null);
         // The surface is turned into an entrypoint string for the fetch. A surface with no
         // mapping gives null, and the fetch closes the marker as unmapped_entrypoint.
         String entrypoint = SurfaceNames.entrypointOf(surface);
         Activity activity = noticeContext.activity;
         // The three locals are saved and the label set to 1 before the call, because a suspended
         // fetch resumes this function with only the state object.
         state.L$0 = noticeContext;
         state.L$1 = firstPartyGKReader;
         state.L$2 = surface;
         state.label = 1;
         // The state is passed as the continuation, so a suspended fetch resumes processNotice at
         // label 1 with the eligibility data in state.result.
         stateResult = fetchNoticeEligibility(activity, noticeManager, entrypoint, state);
         if (stateResult == outcome) {
            return outcome;
         }
      }
      // A null result means the fetch already ended the marker, and the method drops through to
      // the final return null.
      NoticeEligibilityData cxpNoticeLoggingData = (NoticeEligibilityData) stateResult;
      if (cxpNoticeLoggingData != null) {
         UserSession userSession = noticeManager.userSession;
         // An exposure is logged only if the string field under this id is present and non-empty,
         // and both the experiments provider and this session's experiments exist. A missing piece
         // skips the exposure logging without failing the request.
         String exposureKey = cxpNoticeLoggingData.innerData.getStringValue(642643451);
         if (exposureKey != null && exposureKey.length() != 0) {
            ExperimentsProvider provider = ExperimentsProvider.instance;
            if (provider != null) {
               ExperimentsHolder experiments = provider.getForSession(userSession);
               if (experiments != null) {
                  experiments.client.delegate.getExposureLogger().logExposure(ComposerStateAccess.getExposureKey(cxpNoticeLoggingData, 642643451), 0L, "");
               }
            }
         }
         // The request must be non-null from here on, because the callback, params, variant ids
         // and variant type are all written onto it.
         Preconditions.checkNotNullArgument(request, 1);
         String nullValue = null;
         GraphListResolver innerData = cxpNoticeLoggingData.innerData;
         // Default passed to every enum read of the variant field. It stands in for server values
         // this client build does not recognise.
         GraphQLNoticeVariant unsetVariant = GraphQLNoticeVariant.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
         // The snooze check runs only when the variant field has a value; a null result skips it.
         if (innerData.getEnumValue(unsetVariant, 236785797) != null) {
            Iterator params = cxpNoticeLoggingData.getParams().iterator();
            Object match;
            String paramKey;
            // Finds the first parameter whose key matches index 0. Later duplicates with the same
            // key are not looked at; with no match, the value read is null.
            do {
               if (!params.hasNext()) {
                  match = null;
                  break;
               }
               match = params.next();
               paramKey = ((GraphQLNode) match).innerData.getStringValue(106079);
            } while (!matchesParamKey(IntConstants.ZERO, paramKey));
            GraphQLNode matchedParam = (GraphQLNode) match;
            // Only the exact string "1" turns snooze-on-dismiss on. "true", "0", null or a missing
            // parameter leave the callback as it was.
            if ("1".equals(matchedParam != null ? ParamValueReader.getValue(matchedParam) : nullValue)) {
               NoticeCallback callback = request.callback;
               // The old callback is wrapped, not replaced: WrappedNoticeCallback gets it together
               // with the session, eligibility data and request.
               request.callback = new WrappedNoticeCallback(userSession, cxpNoticeLoggingData, callback, request);
            }
         }
         // Every field starts null, so any parameter the server leaves out stays null on the
         // request.
         NoticeParams noticeParams = new NoticeParams(null, null, null, null, null, null, null, null, null, null, null, null);
         Iterator paramIterator = cxpNoticeLoggingData.getParams().iterator();
         // Every parameter is visited, and each one matching a branch overwrites its field. Two
         // "title" entries leave the later value in title. Keys matching no branch are skipped.
         while (paramIterator.hasNext()) {
            GraphQLNode param = CollectionHelper.nextNode(paramIterator);
            String key = param.innerData.getStringValue(106079);
            // continue makes the first matching branch win. Branch order only matters if one key
            // could match two indexes.
            if (matchesParamKey(IntConstants.ONE, key)) {
               noticeParams.title = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.THREE, key)) {
               noticeParams.subtitle = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.TWO, key)) {
               noticeParams.subtitleIgStyled = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.FOUR, key)) {
               noticeParams.bodyIconName1 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.FIVE, key)) {
               noticeParams.bodyIconVariant1 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.SIX, key)) {
               noticeParams.bodyMarkdownText1 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.SEVEN, key)) {
               noticeParams.bodyIconName2 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.EIGHT, key)) {
               noticeParams.bodyIconVariant2 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.NINE, key)) {
               noticeParams.bodyMarkdownText2 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.TEN, key)) {
               noticeParams.bodyIconName3 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.ELEVEN, key)) {
               noticeParams.bodyIconVariant3 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.TWELVE, key)) {
               noticeParams.bodyMarkdownText3 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.THIRTEEN, key)) {
               noticeParams.bodyIconName4 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.FOURTEEN, key)) {
               noticeParams.bodyIconVariant4 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.FIFTEEN, key)) {
               noticeParams.bodyMarkdownText4 = ParamValueReader.getValue(param);
               continue;
            }
            if (matchesParamKey(IntConstants.SIXTEEN, key)) {
               noticeParams.primaryButtonText = ParamValueReader.getValue(param);
               continue;
            }
            // The index here falls into the default case of matchesParamKey, so extraText is
            // filled from parameters whose key equals the StringTable name.
            if (matchesParamKey(IntConstants.SEVENTEEN, key)) {
               noticeParams.extraText = ParamValueReader.getValue(param);
            }
         }
         // The params are set even when no variant is later found or a rule fails, so callers can
         // see them on a null outcome.
         request.params = noticeParams;
         // Next, a string is read from each variant tree and collected as the request's variant
         // ids.
         GraphQLData treeData = cxpNoticeLoggingData.innerData;
         Class dataClass = cxpNoticeLoggingData.getClass();
         // A wrapped list cached on the data object under this id and class is reused, so repeated
         // processing of the same data does not wrap the trees again.
         Object cachedTrees = treeData.getCachedTree(1701049040, dataClass);
         Object variantTrees;
         if (cachedTrees != null) {
            variantTrees = CoroutineUtils.uncheckedCast(cachedTrees);
         } else {
            // On a cache miss, each raw tree is wrapped in a VariantTreeWrapper in source order.
            // The wrapped list is stored in the cache and used from then on.
            AbstractCollection rawTrees = treeData.getTreeList(1701049040);
            AbstractCollection wrappedTrees = CoroutineUtils.newArrayList(rawTrees);
            Iterator rawIterator = rawTrees.iterator();
            while (rawIterator.hasNext()) {
               GraphQLData data = CoroutineUtils.nextData(rawIterator);
               wrappedTrees.add(new VariantTreeWrapper(data));
            }
            variantTrees = GraphListResolver.cacheTreeList(treeData, dataClass, wrappedTrees, 1701049040);
         }
         // One string per tree, in tree order. Two trees give a two-element variantIds list.
         AbstractCollection variantTreeList = ResultUnwrapper.toCollection(variantTrees);
         ArrayList variantIds = CoroutineUtils.newArrayList(variantTreeList);
         Iterator treeIterator = variantTreeList.iterator();
         while (treeIterator.hasNext()) {
            variantIds.add(GraphListResolver.readString(AdLookup.nextTree(treeIterator), -335969906));
         }
         // Set before the variant is chosen, so the ids are on the request whatever the rest of
         // the flow decides.
         request.variantIds = variantIds;
         NoticeFunnelLogger funnelLogger = noticeManager.logger;
         NoticeVariantType noticeVariantType;
         NoticeVariant holder;
         // Only NONE takes the no-variant branch. Any other value, including an unrecognised one
         // or null, goes into the config search and may end as an unsupported variant.
         if (cxpNoticeLoggingData.innerData.getEnumValue(unsetVariant, 236785797) != GraphQLNoticeVariant.NONE) {
            EnumEntries configEntries = NoticeVariantConfig.ENTRIES;
            Enum variantValue = cxpNoticeLoggingData.innerData.getEnumValue(unsetVariant, 236785797);
            NoticeVariantConfig[] configs = NoticeVariantConfig.values();
            int length = configs.length;
            int index = 0;
            NoticeVariantConfig config;
            // Linear search for the first config whose graphQLValue is the same enum constant (==,
            // not equals). If none matches, config stays null and the unsupported branch runs.
            while (true) {
               if (index >= length) {
                  config = null;
                  break;
               }
               config = configs[index];
               if (config.graphQLValue == variantValue) {
                  break;
               }
               index++;
            }
            // A known config leads to building a variant and ending the marker with code 2. An
            // unknown one leads to a report and code 3.
            if (config != null) {
               // Rules the server sent that the client doesn't know become RuleNotImplemented.
               AbstractCollection ruleValues = cxpNoticeLoggingData.innerData.getEnumList(RuleType.FALLBACK, -1090823293);
               // One client rule per server rule value, in server order. Duplicate rule values
               // give duplicate rules, and each is checked later.
               ArrayList ruleEnums = CoroutineUtils.newArrayList(ruleValues);
               // Values come from an enum list read with RuleType.FALLBACK as the default, so
               // unrecognised server rules reach this loop as FALLBACK.
               for (Object ruleValue : ruleValues) {
                  EnumEntries ruleEntries = NoticeRule.ENTRIES;
                  Preconditions.checkNotNullElement(ruleValue);
                  NoticeRule[] rules = NoticeRule.values();
                  int ruleCount = rules.length;
                  int ruleIndex = 0;
                  // Compares by identity with each NoticeRule's ruleType in declaration order. For
                  // the server list [A, X], where X matches no rule, the result is [rule for A,
                  // RuleNotImplemented].
                  while (true) {
                     NoticeRule rule;
                     if (ruleIndex < ruleCount) {
                        rule = rules[ruleIndex];
                        if (rule.ruleType != ruleValue) {
                           ruleIndex++;
                           continue;
                        }
                     } else {
                        rule = NoticeRule.RuleNotImplemented;
                     }
                     ruleEnums.add(rule);
                     break;
                  }
               }
               // These two string reads have no effect on the variant; their results are not used.
               cxpNoticeLoggingData.innerData.getStringValue(-1637153045);
               cxpNoticeLoggingData.innerData.getStringValue(-1637153045);
               // Build the client variant that belongs to the server's config.
               variantCreated: {
                  variantWithRules: {
                     // The config's runtime class selects the variant. Most branches copy
                     // ruleEnums into the new variant's rules, so the later check evaluates the
                     // server's rules.
                     if (config instanceof NoticeVariantConfigOne) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantOne variant = new NoticeVariantOne();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigTwo) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantTwo variant = new NoticeVariantTwo();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigThree) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantThree variant = new NoticeVariantThree();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigFour) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantFour variant = new NoticeVariantFour();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigFive) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantFive variant = new NoticeVariantFive();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigSix) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantSix variant = new NoticeVariantSix();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigSeven) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantSeven variant = new NoticeVariantSeven();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigEight) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantEight variant = new NoticeVariantEight();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigNine) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantNine variant = new NoticeVariantNine();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigTen) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantTen variant = new NoticeVariantTen();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigEleven) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantEleven variant = new NoticeVariantEleven();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigTwelve) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantTwelve variant = new NoticeVariantTwelve();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigThirteen) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantThirteen variant = new NoticeVariantThirteen();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigFourteen) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantFourteen variant = new NoticeVariantFourteen();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigFifteen) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantFifteen variant = new NoticeVariantFifteen();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigSixteen) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        NoticeVariantSixteen variant = new NoticeVariantSixteen();
                        holder = variant;
                        outcome = holder;
                        variant.rules = ruleEnums;
                     } else if (config instanceof NoticeVariantConfigSeventeen) {
                        Preconditions.checkNotNullValue(ruleEnums);
                        // Seventeen also gets its variant type and a display name from
                        // SurfaceNames. The name must be non-null, or the precondition check
                        // throws.
                        NoticeVariantType variantType = NoticeVariantType.NOTICE_SEVENTEEN;
                        NoticeVariantSeventeen variant = new NoticeVariantSeventeen();
                        holder = variant;
                        outcome = holder;
                        variant.variantType = variantType;
                        String variantName = SurfaceNames.nameOf(variantType);
                        Preconditions.checkNotNullExpressionValue(variantName, StringTable.get(1));
                        variant.name = variantName;
                        variant.rules = ruleEnums;
                     } else {
                        // Eighteen, Nineteen and TwentyEight are created without the server rule
                        // list and skip the volatile write via break variantCreated. Only the
                        // rules the class itself holds are checked later.
                        if (config instanceof NoticeVariantConfigEighteen) {
                           holder = new NoticeVariantEighteen();
                           outcome = holder;
                           break variantCreated;
                        }
                        if (config instanceof NoticeVariantConfigNineteen) {
                           holder = new NoticeVariantNineteen();
                           outcome = holder;
                           break variantCreated;
                        }
                        if (config instanceof NoticeVariantConfigTwenty) {
                           Preconditions.checkNotNullValue(ruleEnums);
                           NoticeVariantTwenty variant = new NoticeVariantTwenty();
                           holder = variant;
                           outcome = holder;
                           variant.rules = ruleEnums;
                        } else if (config instanceof NoticeVariantConfigTwentyOne) {
                           Preconditions.checkNotNullValue(ruleEnums);
                           NoticeVariantTwentyOne variant = new NoticeVariantTwentyOne();
                           holder = variant;
                           outcome = holder;
                           variant.rules = ruleEnums;
                        } else if (config instanceof NoticeVariantConfigTwentyTwo) {
                           Preconditions.checkNotNullValue(ruleEnums);
                           NoticeVariantTwentyTwo variant = new NoticeVariantTwentyTwo();
                           holder = variant;
                           outcome = holder;
                           variant.rules = ruleEnums;
                        } else if (config instanceof NoticeVariantConfigTwentyThree) {
                           Preconditions.checkNotNullValue(ruleEnums);
                           NoticeVariantTwentyThree variant = new NoticeVariantTwentyThree();
                           holder = variant;
                           outcome = holder;
                           // TwentyThree and TwentyNine set their variant type here as well as the
                           // rules.
                           variant.variantType = NoticeVariantType.NOTICE_TWENTY_THREE;
                           variant.rules = ruleEnums;
                        } else if (config instanceof NoticeVariantConfigTwentyFour) {
                           Preconditions.checkNotNullValue(ruleEnums);
                           NoticeVariantTwentyFour variant = new NoticeVariantTwentyFour();
                           holder = variant;
                           outcome = holder;
                           variant.rules = ruleEnums;
                        } else if (config instanceof NoticeVariantConfigTwentyFive) {
                           Preconditions.checkNotNullValue(ruleEnums);
                           NoticeVariantTwentyFive variant = new NoticeVariantTwentyFive();
                           holder = variant;
                           outcome = holder;
                           variant.rules = ruleEnums;
                        } else {
                           NoticeVariantType reelsVariantType;
                           NoticeSurface reelsSurface;
                           String loggingName;
                           // The two Reels-threads configs share one variant class and differ only
                           // in variant type, surface and logging name.
                           if (config instanceof ReelsThreadsFirstToggleVariantConfig) {
                              reelsVariantType = NoticeVariantType.REELS_THREADS_FIRST_TOGGLE_CLICK;
                              reelsSurface = NoticeSurface.BOTTOMSHEET_CCP_REELS_THREADS_FIRST_TOGGLE_CLICK;
                              loggingName = "BOTTOMSHEET_CCP_REELS_THREADS_FIRST_TOGGLE_CLICK";
                           } else {
                              // Any config class not matched so far, except
                              // ReelsThreadsVariantConfig, goes through the remaining checks and
                              // otherwise ends as a DefaultNoticeVariant carrying the server
                              // rules.
                              if (!(config instanceof ReelsThreadsVariantConfig)) {
                                 if (config instanceof NoticeVariantConfigTwentyEight) {
                                    holder = new NoticeVariantTwentyEight();
                                    outcome = holder;
                                    break variantCreated;
                                 }
                                 if (config instanceof NoticeVariantConfigTwentyNine) {
                                    Preconditions.checkNotNullValue(ruleEnums);
                                    NoticeVariantTwentyNine variant = new NoticeVariantTwentyNine();
                                    holder = variant;
                                    outcome = holder;
                                    variant.variantType = NoticeVariantType.NOTICE_TWENTY_NINE;
                                    variant.rules = ruleEnums;
                                    break variantWithRules;
                                 }
                                 if (config instanceof NoticeVariantConfigThirty) {
                                    Preconditions.checkNotNullValue(ruleEnums);
                                    NoticeVariantThirty variant = new NoticeVariantThirty();
                                    holder = variant;
                                    outcome = holder;
                                    variant.rules = ruleEnums;
                                    break variantWithRules;
                                 }
                                 if (config instanceof NoticeVariantConfigThirtyOne) {
                                    Preconditions.checkNotNullValue(ruleEnums);
                                    NoticeVariantThirtyOne variant = new NoticeVariantThirtyOne();
                                    holder = variant;
                                    outcome = holder;
                                    variant.rules = ruleEnums;
                                    break variantWithRules;
                                 }
                                 if (config instanceof NoticeVariantConfigThirtyTwo) {
                                    Preconditions.checkNotNullValue(ruleEnums);
                                    NoticeVariantThirtyTwo variant = new NoticeVariantThirtyTwo();
                                    holder = variant;
                                    outcome = holder;
                                    variant.rules = ruleEnums;
                                    break variantWithRules;
                                 }
                                 // Catch-all: a config with no dedicated branch still gets a
                                 // variant, with the server's rules, so it is not treated as
                                 // unsupported.
                                 Preconditions.checkNotNullValue(ruleEnums);
                                 DefaultNoticeVariant variant = new DefaultNoticeVariant();
                                 holder = variant;
                                 outcome = holder;
                                 variant.rules = ruleEnums;
                                 break variantWithRules;
                              }
                              reelsVariantType = NoticeVariantType.REELS_THREADS;
                              reelsSurface = NoticeSurface.BOTTOMSHEET_CCP_REELS_THREADS;
                              loggingName = "BOTTOMSHEET_CCP_REELS_THREADS";
                           }
                           // Both Reels-threads configs end here, using the type, surface and name
                           // picked above.
                           ReelsThreadsNoticeVariant variant = new ReelsThreadsNoticeVariant();
                           holder = variant;
                           outcome = holder;
                           variant.variantType = reelsVariantType;
                           variant.surface = reelsSurface;
                           variant.loggingName = loggingName;
                           // The server's rule list is ignored for these variants;
                           // ReelsThreadsRule is the only rule they check.
                           variant.rules = Collections.singletonList(NoticeRule.ReelsThreadsRule);
                        }
                     }
                  }
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               }
               // Every built variant, including the three without server rules, is annotated with
               // its name, and the marker ends with code 2 before any rule runs. Rule or cooldown
               // failures later only add annotations.
               funnelLogger.annotate("notice_variant", holder.getName());
               funnelLogger.markerEnd((short) 2);
               // The variant type copied onto the request comes from the variant object, not from
               // the config.
               noticeVariantType = holder.getVariantType();
            } else {
               // An enum value with no client config is reported twice, annotated as
               // unmapped_variant with the raw value, and closed with code 3. The method then
               // returns null with a null variant type on the request.
               Logger.softReport("NoticeVariant", CoroutineUtils.finishBuilder(".", CoroutineUtils.startBuilder(variantValue, "Unsupported notice variant: ")));
               Logger.softReport("CLNoticeManager", "Unexpected Failure: Unsupported notice variant on the client");
               funnelLogger.annotate("failure_reason", TimeUtils.join("unmapped_variant:", cxpNoticeLoggingData.innerData.getEnumValue(unsetVariant, 236785797)));
               funnelLogger.markerEnd((short) 3);
               holder = null;
               outcome = null;
               noticeVariantType = null;
            }
         } else {
            // NONE from the server is reported with the server's no-variant reason, read with a
            // fallback default, and closed with code 2, like a success. The result is still null.
            Logger.softReport("CLNoticeManager",
                  CoroutineUtils.finishBuilder(": No available notice variant", CoroutineUtils.builderOf(cxpNoticeLoggingData.innerData.getEnumValue(NoVariantReason.FALLBACK, -1949776802))));
            funnelLogger.markerEnd((short) 2);
            holder = null;
            outcome = null;
            noticeVariantType = null;
         }
         // Always written, so a failed selection clears any earlier variant type on a reused
         // request.
         request.variantType = noticeVariantType;
         // Rules and cooldown are only checked when a variant was built. Otherwise the method goes
         // to the final return null.
         if (outcome != null) {
            // Read once, then attached to each rule's analytics event so all events from this
            // evaluation share one id.
            String clientSessionId = GraphListResolver.readString(cxpNoticeLoggingData.innerData, -277773224);
            Preconditions.checkNotNullExpression(surface);
            // The rules list is fetched by the runtime class of the variant, because the variant
            // classes expose rules as separate fields. The last case casts to
            // NoticeVariantNineteen, so any new variant class must be added to this chain.
            Iterator ruleIterator = (outcome instanceof NoticeVariantSeven ? ((NoticeVariantSeven) outcome).rules
                  : outcome instanceof ReelsThreadsNoticeVariant ? ((ReelsThreadsNoticeVariant) outcome).rules
                  : outcome instanceof NoticeVariantEleven ? ((NoticeVariantEleven) outcome).rules
                  : outcome instanceof NoticeVariantEight ? ((NoticeVariantEight) outcome).rules
                  : outcome instanceof NoticeVariantNine ? ((NoticeVariantNine) outcome).rules
                  : outcome instanceof NoticeVariantTen ? ((NoticeVariantTen) outcome).rules
                  : outcome instanceof NoticeVariantTwentyFour ? ((NoticeVariantTwentyFour) outcome).rules
                  : outcome instanceof NoticeVariantOne ? ((NoticeVariantOne) outcome).rules
                  : outcome instanceof NoticeVariantTwo ? ((NoticeVariantTwo) outcome).rules
                  : outcome instanceof NoticeVariantThree ? ((NoticeVariantThree) outcome).rules
                  : outcome instanceof NoticeVariantFour ? ((NoticeVariantFour) outcome).rules
                  : outcome instanceof NoticeVariantTwentyFive ? ((NoticeVariantTwentyFive) outcome).rules
                  : outcome instanceof NoticeVariantThirteen ? ((NoticeVariantThirteen) outcome).rules
                  : outcome instanceof NoticeVariantFourteen ? ((NoticeVariantFourteen) outcome).rules
                  : outcome instanceof NoticeVariantTwentyNine ? ((NoticeVariantTwentyNine) outcome).rules
                  : outcome instanceof NoticeVariantFifteen ? ((NoticeVariantFifteen) outcome).rules
                  : outcome instanceof NoticeVariantSixteen ? ((NoticeVariantSixteen) outcome).rules
                  : outcome instanceof NoticeVariantTwenty ? ((NoticeVariantTwenty) outcome).rules
                  : outcome instanceof NoticeVariantTwelve ? ((NoticeVariantTwelve) outcome).rules
                  : outcome instanceof NoticeVariantTwentyOne ? ((NoticeVariantTwentyOne) outcome).rules
                  : outcome instanceof NoticeVariantTwentyTwo ? ((NoticeVariantTwentyTwo) outcome).rules
                  : outcome instanceof NoticeVariantTwentyThree ? ((NoticeVariantTwentyThree) outcome).rules
                  : outcome instanceof NoticeVariantTwentyEight ? ((NoticeVariantTwentyEight) outcome).rules
                  : outcome instanceof NoticeVariantFive ? ((NoticeVariantFive) outcome).rules
                  : outcome instanceof NoticeVariantSix ? ((NoticeVariantSix) outcome).rules
                  : outcome instanceof NoticeVariantSeventeen ? ((NoticeVariantSeventeen) outcome).rules
                  : outcome instanceof NoticeVariantThirty ? ((NoticeVariantThirty) outcome).rules
                  : outcome instanceof NoticeVariantThirtyOne ? ((NoticeVariantThirtyOne) outcome).rules
                  : outcome instanceof DefaultNoticeVariant ? ((DefaultNoticeVariant) outcome).rules
                  : outcome instanceof NoticeVariantThirtyTwo ? ((NoticeVariantThirtyTwo) outcome).rules
                  : outcome instanceof NoticeVariantEighteen ? ((NoticeVariantEighteen) outcome).rules : ((NoticeVariantNineteen) outcome).rules).iterator();
            // Every rule must pass; the first failing rule ends the check.
            NoticeRule rule;
            boolean satisfied;
            do {
               // An exhausted iterator means every rule passed; an empty list gets here on the
               // first pass. Only then does the shared cooldown check run.
               if (!ruleIterator.hasNext()) {
                  // Even after all rules pass, a surface and variant type still in cooldown for
                  // this user give null with the impression_cooldown annotation.
                  if (!NoticeCooldownChecker.isEligible(surface, holder.getVariantType(), userSession)) {
                     Logger.softReport("NoticeVariantConfig", "Failed Eligibility: Shared Config Checks");
                     funnelLogger.annotate("failure_reason", "impression_cooldown");
                     return null;
                  }
                  // The only non-null return of the method: a built variant that passed every rule
                  // and the cooldown.
                  return outcome;
               }
               rule = (NoticeRule) ruleIterator.next();
               // The gate reader may be null. Each rule's isSatisfied handles that; the
               // ReelCcpVisible reason below checks for null itself.
               satisfied = rule.isSatisfied(userSession, gateReader);
               String entrypointName = SurfaceNames.entrypointOf(surface);
               String variantName = holder.getName();
               String reason;
               // A reason string is built only for failed rules of the three gated types or
               // ReelCcpVisibleRule; passed rules and all other types log a null reason.
               if (!satisfied) {
                  if (rule instanceof FirstGatedRule) {
                     reason = NoticeRule.describeGates(userSession, gateReader);
                  } else if (rule instanceof ReelCcpVisibleRule) {
                     // Without a gate reader no reason is given. With one, the reason re-checks
                     // two other rules so the log shows whether the launcher and the FB link each
                     // held.
                     if (gateReader != null) {
                        boolean launcherEnabled = NoticeRule.LauncherEnabledCcp.isSatisfied(userSession, gateReader);
                        boolean accountLinked = NoticeRule.FbAccountLinked.isSatisfied(userSession, gateReader);
                        reason = StringBuilderHelper.appendAndBuild(",FBAccountLinked=",
                              CoroutineUtils.startBuilder(null, "reelCcpVisible=").append(",LauncherEnabledCCP=").append(launcherEnabled),
                              accountLinked);
                     } else {
                        reason = null;
                     }
                  } else {
                     // Gated rules of the second and third kind report gates the same way as the
                     // first kind.
                     reason = rule instanceof SecondGatedRule ? NoticeRule.describeGates(userSession, gateReader)
                           : rule instanceof ThirdGatedRule ? NoticeRule.describeGates(userSession, gateReader) : null;
                  }
               } else {
                  reason = null;
               }
               // An analytics event is created for every rule checked, but it is only logged when
               // it is sampled, the surface has an entrypoint name and the rule has a ruleType.
               AnalyticsEvent event = AnalyticsFactory.getLogger(userSession).createEvent("cxp_notice_client_rule");
               if (event.isSampled() && entrypointName != null) {
                  RuleType ruleType = rule.ruleType;
                  if (ruleType != null) {
                     event.addString("client_session_id", clientSessionId);
                     event.addString("entrypoint", entrypointName);
                     event.addString("variant", variantName);
                     // The rule name is added through the helper, which also returns the pass or
                     // fail result as rule_result, so both fields describe the same rule.
                     event.addBoolean("rule_result", SessionHelpers.addStringAndBox(event, "rule", ruleType.toString(), satisfied));
                     event.addString("reason", reason);
                     event.log();
                  }
               }
            } while (satisfied);
            // The first failing rule stops the loop, so rules after it are not checked and log no
            // events. With rules [A, B, C] where B fails, only A and B are logged.
            Logger.softReport("NoticeVariantConfig", TimeUtils.join("Failed Eligibility Rule: ", rule));
            funnelLogger.annotate("failure_reason", KeyBuilder.concat("failed_eligibility_rule:", String.valueOf(rule.ruleType)));
            // Rules with a suppress reason also write a SUPPRESS action for this surface and
            // variant type to the notice-state log. Rules without one fail without it, and both
            // paths return null.
            String suppressReason = rule.suppressReason;
            if (suppressReason != null) {
               NoticeVariantType suppressedType = holder.getVariantType();
               NoticeAction action = NoticeAction.SUPPRESS;
               ExtraParams extras = new ExtraParams(0);
               extras.putString("suppress_reason", suppressReason);
               NoticeStateLogger.log(surface, action, suppressedType, extras, userSession);
               return null;
            }
         }
      }
      // Reached when the fetch gave no data, no variant was built, or a failing rule had no
      // suppress reason.
      return null;
   }

   /**
    * Starts a background prefetch for one entrypoint and returns without waiting for it. The
    * session is passed in rather than taken from the manager field; only the logger and scope come
    * from this manager.
    */
   public final void prefetchNotice(Context context, UserSession userSession, NoticeEntrypoint entrypoint) {
      Preconditions.checkNotNullValue(userSession);
      NoticeFunnelLogger funnelLogger = this.logger;
      // The marker opens with the entrypoint's name, where processNotice uses a surface name. The
      // launched block is left to close it.
      funnelLogger.markerStart(null, null, entrypoint.toString());
      // Records the value 1 under is_prefetch_endpoint, so markers from this path can be told
      // apart from processNotice runs in the same funnel.
      funnelLogger.annotateLong("is_prefetch_endpoint", 1L);
      CoroutineScopeHolder prefetchScope = this.scope;
      // Runs in the manager's scope, so the block follows that scope's dispatcher and lifecycle,
      // not the caller's.
      CoroutineUtils.launchIn(new PrefetchNoticeBlock(context, userSession, entrypoint, this, null, 11), prefetchScope);
   }

   /**
    * The session is checked for null first, so a null argument fails before the repository, scope
    * or logger is built.
    */
   public CLNoticeManager(UserSession userSession) {
      Preconditions.checkNotNullParameter(userSession);
      Integer initialState = IntConstants.ZERO;
      // The repository is created with the session and the ZERO constant as its initial state.
      CXPNoticeStateRepository repository = new CXPNoticeStateRepository(userSession, initialState);
      // The scope runs on a dispatcher looked up by id from the shared DispatcherProvider.
      // prefetchNotice launches into this scope.
      CoroutineContextHolder contextHolder = ScopeFactory.create(DispatcherProvider.instance.getDispatcher(664689487));
      // The marker id, session and MarkerLogger are set on the funnel logger before it is stored.
      // Each markerStart or markerEnd on it uses them.
      NoticeFunnelLogger funnelLogger = new NoticeFunnelLogger();
      funnelLogger.markerId = 479857365;
      funnelLogger.userSession = userSession;
      funnelLogger.markerLogger = MarkerLogger.getInstance();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The four final fields are assigned after the volatile write, and nothing here starts work
      // before the constructor returns.
      this.userSession = userSession;
      this.noticeStateRepository = repository;
      this.scope = contextHolder;
      this.logger = funnelLogger;
   }
}
