/*
 * Issues quick-snap network calls for one user session. It creates a reshare for a chosen
 * audience, fetches the quick-snap feed or a single media item, and mutes or unmutes a user. Each
 * public method is a suspend-style state machine driven by its continuation's label: label 0
 * builds a GraphQL request and hands it to the shared executor, and later labels turn the returned
 * success or failure into the caller's value. The session, executor, store, cache and lazy prompts
 * check are all set up once in the constructor and shared by every call. Successful mute and
 * unmute calls also write the new flag into local user state through updateMuteStatus.
 */
package com.dalnera.quicksnap.data.api;

import shared.Absent;
import shared.ApiLambda;
import shared.ApiResult;
import shared.ApiSupport;
import shared.Audience;
import shared.BestiesAudience;
import shared.BlockWrappers;
import shared.BlockedSurfaces;
import shared.BooleanResults;
import shared.BoxedValues;
import shared.CachedQuickSnap;
import shared.CachedUser;
import shared.CallInput;
import shared.CallInputKeys;
import shared.CancelledOutcome;
import shared.CommonUtils;
import shared.ConfigOptions;
import shared.ConfigReaders;
import shared.ContextRunner;
import shared.CreateReshareParser;
import shared.CustomAudience;
import shared.DebugHooks;
import shared.DebugState;
import shared.DispatcherPool;
import shared.ErrorCodes;
import shared.ErrorOutcome;
import shared.ExecutionContext;
import shared.FailureReasons;
import shared.FailureResult;
import shared.FailureStrings;
import shared.FetchLogger;
import shared.FetchMediaContinuation;
import shared.FetchQuickSnapsContinuation;
import shared.FriendshipStatusUpdater;
import shared.FunctionSwitch;
import shared.GetMediaBlock;
import shared.GetMediaParser;
import shared.GetQuickSnapsParser;
import shared.GraphQlHelpers;
import shared.InputParams;
import shared.InputValues;
import shared.InternalMutualFollowersAudience;
import shared.KotlinCompat;
import shared.KotlinSupport;
import shared.LazyValue;
import shared.ListCopies;
import shared.MarkerStrings;
import shared.MediaIdLists;
import shared.MobileConfig;
import shared.MobileConfigs;
import shared.MuteContinuation;
import shared.MuteUserParser;
import shared.MutationRunner;
import shared.MutualFollowersAudience;
import shared.NullChecks;
import shared.OnlyMeAudience;
import shared.OrderedSet;
import shared.Outcome;
import shared.ParamFlags;
import shared.ParamNames;
import shared.ParamsBuilder;
import shared.PrefDelegate;
import shared.PrefProperty;
import shared.ProcessQuickSnapsBlock;
import shared.QueryExecutor;
import shared.QueryParams;
import shared.QuickSnapCache;
import shared.QuickSnapNux;
import shared.QuickSnapNuxPrefs;
import shared.QuickSnapSetup;
import shared.QuickSnapStore;
import shared.QuickSnapsResponse;
import shared.QuickSnapsResult;
import shared.RelationshipInfoBuilder;
import shared.RequestFactory;
import shared.RequestFailure;
import shared.ReshareContinuation;
import shared.ReshareFailure;
import shared.ReshareResultTree;
import shared.ReshareSuccess;
import shared.ResponseHelpers;
import shared.ResponseTree;
import shared.ResultChecks;
import shared.SequenceBuilders;
import shared.SequenceOps;
import shared.SessionAccessors;
import shared.SessionLambda;
import shared.SetConverters;
import shared.StoreLambda;
import shared.SuccessResult;
import shared.SuspendCallback;
import shared.SuspendState;
import shared.UnmuteUserParser;
import shared.UserCache;
import shared.UserPreferences;
import shared.ValuePair;
import shared.WalkthroughPrefs;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class QuickSnapApi {
   /**
    * Session every call works against: it supplies the executor, per-session mobile configs, the
    * user cache and user preferences.
    */
   public final UserSession session;
   /**
    * Single executor from GraphQlHelpers.executorFor(session); all four requests in this class are
    * sent through it.
    */
   public final QueryExecutor executor;
   /**
    * Store assembled in the constructor from the session; its state is wrapped in a lazy value, so
    * that state is only built on first use.
    */
   public final QuickSnapStore quickSnapStore;
   public final QuickSnapCache quickSnapCache;
   /**
    * Lazy value built from ApiLambda(this, 92), so its work runs on first access rather than at
    * construction.
    */
   public final LazyValue cornerStackPromptsCheck$delegate;

   /**
    * Builds every dependency eagerly except the store's state and this class's lazy delegate,
    * which are deferred until first use. The cache is not constructed here: it is requested as a
    * session-scoped QuickSnapCache, with SessionLambda passed as its factory.
    */
   public QuickSnapApi(UserSession session) {
      // Rejects a null session before any field or dependency is built from it.
      NullChecks.checkNotNull(session);
      this.session = session;
      this.executor = GraphQlHelpers.executorFor(session);
      // The store's session, accessors and lazy state are all assigned before it is published
      // through this.quickSnapStore.
      QuickSnapStore store = new QuickSnapStore();
      store.session = session;
      store.sessionAccess = SessionAccessors.of(session);
      store.stateDelegate = KotlinCompat.lazyOf(new StoreLambda(store, 8));
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.quickSnapStore = store;
      this.quickSnapCache = (QuickSnapCache)CommonUtils.getSessionScoped(session, QuickSnapCache.class, new SessionLambda(session, 42));
      this.cornerStackPromptsCheck$delegate = KotlinCompat.lazyOf(new ApiLambda(this, 92));
   }

   /**
    * Records the mute flag in two places. FriendshipStatusUpdater receives it as the only status
    * argument besides the user id; all the others are null. The cached user, if present, gets
    * rebuilt relationship info with quickSnapMuted set. When that user has no relationship info
    * yet, RelationshipInfoDict.A00() supplies the base to build from. If UserCache has no entry
    * for userId, only the first update happens.
    */
   private final void updateMuteStatus(String userId, boolean muted) {
      UserSession session = this.session;
      Boolean mutedValue = muted;
      FriendshipStatusUpdater.update(session, null, null, null, null, null, mutedValue, null, userId);
      CachedUser user = UserCache.getInstance(session).getUser(userId);
      if(user != null) {
         RelationshipInfoDict info = user.info.relationshipInfo;
         RelationshipInfoBuilder builder = (info == null ? RelationshipInfoDict.A00() : info).APL();
         builder.quickSnapMuted = mutedValue;
         user.setRelationshipInfo(builder.build());
      }
   }

   /**
    * Sends the reshare mutation for mediaId to the chosen audience and resolves to ReshareSuccess
    * or to a ReshareFailure carrying a reason code. It never throws for request or rejection
    * failures. There is one suspension point, label 1, while MutationRunner runs the request; if
    * that call returns at once, handling continues in the same invocation. Only a
    * ReshareContinuation tagged 70 is reused; any other callback is wrapped in a fresh one.
    */
   public final Object createReshare(Audience audience, String mediaId, SuspendCallback callback) {
      ReshareContinuation continuation;
      int label;
      // Reuse the continuation when resuming; the high bit marks a resumed call.
      if(callback instanceof ReshareContinuation && (continuation = (ReshareContinuation)callback).$t == 70 && ((label = continuation.label) & 0x80000000) != 0) {
         continuation.label = label - Integer.MIN_VALUE;
      } else {
         continuation = ReshareContinuation.create(this, callback, 70);
      }

      Object result = continuation.result;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int state = continuation.label;
      // Labels other than 0 and 1 are never set by this method, so resuming with one is treated as
      // a misuse and throws.
      if(state != 0) {
         if(state != 1) {
            throw CommonUtils.resumeBeforeInvoke();
         }

         // On resume, result holds the executor's answer; throwOnFailure rethrows if the resume
         // carried an exception instead.
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         // The audience and mediaId are only checked on first entry, because a resumed call never
         // reads them again.
         NullChecks.checkParameter(audience, 0);
         // Maps the five audience kinds onto server enum names. Only CUSTOM also sends an audience
         // list id; it stays null for the four singletons. Example: BestiesAudience.INSTANCE gives
         // "BESTIES" with a null list id.
         boolean mutualFollowers = audience.equals(MutualFollowersAudience.INSTANCE);
         String audienceListId = null;
         String audienceName;
         if(mutualFollowers) {
            audienceName = "MUTUAL_FOLLOWERS";
         } else if(audience.equals(BestiesAudience.INSTANCE)) {
            audienceName = "BESTIES";
         } else if(audience.equals(OnlyMeAudience.INSTANCE)) {
            audienceName = "ONLY_ME";
         } else if(audience.equals(InternalMutualFollowersAudience.INSTANCE)) {
            audienceName = "INTERNAL_MUTUAL_FOLLOWERS";
         } else {
            // An Audience subtype outside the five known kinds throws before any request is built.
            if(!(audience instanceof CustomAudience)) {
               throw CommonUtils.noMatchingBranch();
            }

            audienceListId = ((CustomAudience)audience).audienceListId;
            audienceName = "CUSTOM";
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         QueryExecutor executor = this.executor;
         ParamsBuilder params = CommonUtils.newParamsBuilder();
         ParamsBuilder variables = CommonUtils.newParamsBuilder();
         NullChecks.checkParameter(mediaId, 0);
         params.putString("media_id", mediaId);
         params.putString("audience", audienceName);
         // audienceListId is handed to buildParams together with the name from ParamNames.get(26);
         // for non-custom audiences it is null.
         QueryParams queryParams = GraphQlHelpers.buildParams(params, ParamNames.get(26), audienceListId);
         TreeMap paramMap = CommonUtils.toParamMap(params);
         // variables is never written, so the request carries an empty variable map; both builders
         // are converted to sorted TreeMaps.
         TreeMap variableMap = CommonUtils.toParamMap(variables);
         CreateReshareParser parser = CreateReshareParser.INSTANCE;
         PandoGraphQLRequest request = RequestFactory.mutation(queryParams, "IGQuickSnapCreateReshareMutation", "xig_create_quick_snap_reshare", CommonUtils.newList(), paramMap, variableMap, parser);
         // The label is set before the call so that a suspension resumes straight into result
         // handling.
         continuation.label = 1;
         result = MutationRunner.execute(executor, request, continuation);
         // Returning the suspended marker hands control back to the caller; the method is
         // re-entered later with the answer in continuation.result.
         if(result == suspended) {
            return suspended;
         }
      }

      // A transport-level success is checked again, because the response may still not confirm
      // that the reshare was created.
      ApiResult apiResult = (ApiResult)result;
      if(apiResult instanceof SuccessResult) {
         ResponseTree tree = ResponseHelpers.responseTree(apiResult);
         Object outcome;
         // The labelled block lets a confirmed reshare break out past the code that builds the
         // rejection.
         check: {
            if(tree != null) {
               GraphQLData innerData = tree.innerData;
               Class treeClass = tree.getClass();
               // The nested result is first looked up in the tree's memo for this tree class,
               // where Absent.INSTANCE stands for a remembered miss and becomes null. On a first
               // lookup the raw data is read, wrapped in ReshareResultTree if present, and stored
               // back with EP8, null included, so later reads reuse it.
               Object cached = innerData.BTN(1581631459, treeClass);
               ReshareResultTree created = null;
               if(cached != null) {
                  if(cached == Absent.INSTANCE) {
                     cached = null;
                  }
               } else {
                  GraphQLData data = innerData.C4R(1581631459);
                  if(data != null) {
                     created = new ReshareResultTree(data);
                  }

                  cached = created;
                  innerData.EP8(treeClass, created, 1581631459);
               }

               ResponseTree reshareTree = (ResponseTree)cached;
               // Both a missing nested tree and a failed isReshareCreated check fall through to
               // the REJECTED failure below.
               if(reshareTree != null && GraphQlHelpers.isReshareCreated(reshareTree)) {
                  outcome = ReshareSuccess.INSTANCE;
                  break check;
               }
            }

            // A rejection is wrapped as a success value, so the caller receives a ReshareFailure
            // object rather than an error.
            Integer reason = ErrorCodes.REJECTED;
            ReshareFailure failure = new ReshareFailure();
            outcome = failure;
            failure.reason = reason;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         // Rewrapping the outcome as success means the next check returns it directly; a
         // FailureResult skips this and reaches the cause scan.
         apiResult = ApiSupport.success(outcome);
      } else if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      if(apiResult instanceof SuccessResult) {
         return ((SuccessResult)apiResult).value;
      }

      if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      // When the error is not a Throwable, the cause sequence is seeded with null instead.
      Object error = ((FailureResult)apiResult).error;
      // Walks the first causes of the error looking for a network failure.
      Iterator causes = SequenceOps.take(SequenceBuilders.generate(!(error instanceof Throwable) ? null : error, new FunctionSwitch(382)), 16).iterator();
      // Because take caps the chain at 16 elements, a cyclic cause chain cannot loop forever. The
      // first IOException found picks NETWORK; otherwise the reason is OTHER. Example: a
      // RuntimeException wrapping an IOException yields NETWORK on the second element.
      Integer reason;
      while(true) {
         if(!causes.hasNext()) {
            reason = ErrorCodes.OTHER;
            break;
         }

         if(causes.next() instanceof IOException) {
            reason = ErrorCodes.NETWORK;
            break;
         }
      }

      // Network and other failures are also returned as ReshareFailure values, never thrown.
      ReshareFailure failure = new ReshareFailure();
      failure.reason = reason;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return failure;
   }

   /**
    * Fetches the quick-snap feed, sending the ids and versions of already cached snaps, then runs
    * ProcessQuickSnapsBlock on a dispatcher to turn the response into a QuickSnapsResult. Label 1
    * waits for the query and label 2 for the processing block. Before each suspension, logger,
    * retry, attempt and isRefresh are saved into the continuation so the resumed call can restore
    * them. Request failures and cancellations are reported on the FetchLogger and return null.
    * Failures while processing are logged and then rethrown.
    */
   public final Object fetchQuickSnaps(FetchLogger logger, List cachedSnaps, SuspendCallback callback, boolean isRefresh) {
      try {
         FetchLogger activeLogger = logger;
         boolean retry = false;
         int matches;
         // A FetchQuickSnapsContinuation is reused only when its $t is 0 and its high label bit is
         // set; otherwise a new one wraps the callback.
         if(callback instanceof FetchQuickSnapsContinuation) {
            int type = ((FetchQuickSnapsContinuation)callback).$t;
            matches = 1;
            if(type != 0) {
               matches = 0;
            }
         } else {
            matches = 0;
         }

         FetchQuickSnapsContinuation continuation;
         resolve: {
            if(matches != 0) {
               continuation = (FetchQuickSnapsContinuation)callback;
               int label = continuation.label;
               if((label & 0x80000000) != 0) {
                  continuation.label = label - Integer.MIN_VALUE;
                  break resolve;
               }
            }

            continuation = new FetchQuickSnapsContinuation(this, callback);
         }

         Object result = continuation.result;
         SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
         int state = continuation.label;
         ApiResult apiResult;
         done: {
            Exception failure;
            CancellationException cancellation;
            processed: {
               int attempt;
               if(state != 0) {
                  if(state != 1) {
                     if(state != 2) {
                        throw CommonUtils.resumeBeforeInvoke();
                     }

                     // Resuming at label 2 carries the processing block's result. Only the logger
                     // needs restoring before the cast below. A failed resume is logged with
                     // MarkerStrings.get(680) and rethrown; a cancellation is rethrown without
                     // logging.
                     activeLogger = (FetchLogger)continuation.logger;
                     try {
                        ResultChecks.throwOnFailure(result);
                        break processed;
                     } catch(CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                     } catch(Exception e) {
                        failure = e;
                        String message = CommonUtils.errorMessage(failure);
                        activeLogger.fail(MarkerStrings.get(680), message);
                        throw failure;
                     }
                  }

                  // Resuming at label 1 restores the four values saved before the query was sent,
                  // then falls through to response handling.
                  isRefresh = continuation.isRefresh;
                  attempt = continuation.attempt;
                  retry = continuation.retry;
                  activeLogger = (FetchLogger)continuation.logger;
                  ResultChecks.throwOnFailure(result);
               } else {
                  ResultChecks.throwOnFailure(result);
                  // A non-empty cached list marks the fetch as a delta fetch; this annotation and
                  // the ones below target the marker identified by logger.instanceKey.
                  boolean isDeltaFetch = KotlinSupport.isNotEmpty(cachedSnaps);
                  logger.logger.markerAnnotate(94843918, logger.instanceKey, "is_delta_fetch", isDeltaFetch);
                  GraphQlCallInput input = new CallInput(163);
                  UserSession session = this.session;
                  ArrayList sampleTypes = CommonUtils.newList();
                  // NUX_CONSUMPTION is requested when the NUX is forced for this session, or else
                  // when the config parameter checked after QuickSnapSetup.ensure is enabled; in
                  // either case it is added at most once.
                  if(!QuickSnapNux.isForced(session)) {
                     QuickSnapSetup.ensure(session);
                     MobileConfig config = MobileConfigs.forSession(session, false);
                     if(KotlinCompat.isParamEnabled(ConfigOptions.STANDARD, config, 2342177148343056099L)) {
                        sampleTypes.add("NUX_CONSUMPTION");
                     }
                  } else {
                     sampleTypes.add("NUX_CONSUMPTION");
                  }

                  input.put("sample_types", sampleTypes);
                  // Snaps without a version are left out of cached_media_info but still counted
                  // among cached_media_ids. Example: three cached snaps, one with a null version,
                  // annotate cached_media_id_count 3 and cached_media_info_count 2.
                  if(!cachedSnaps.isEmpty()) {
                     ArrayList cachedInfo = CommonUtils.newList();
                     for(CachedQuickSnap snap : (List<CachedQuickSnap>)cachedSnaps) {
                        Number version = snap.version;
                        if(version != null) {
                           int versionValue = version.intValue();
                           String mediaId = snap.mediaId;
                           cachedInfo.add(new CallInput(mediaId, versionValue, 170));
                        }
                     }

                     // With this config on, cached_media_ids is omitted entirely and its annotated
                     // count becomes 0, while cached_media_info is still sent.
                     boolean skipMediaIds = CommonUtils.isConfigEnabled(MobileConfigs.forSession(session, false), 36322332267528197L);
                     if(!skipMediaIds) {
                        ArrayList mediaIds = CommonUtils.newListSizedFor(cachedSnaps);
                        Iterator iterator = cachedSnaps.iterator();
                        while(iterator.hasNext()) {
                           MediaIdLists.addNextMediaId(mediaIds, iterator);
                        }

                        input.put("cached_media_ids", mediaIds);
                     }

                     input.put("cached_media_info", cachedInfo);
                     int mediaIdCount = !skipMediaIds ? cachedSnaps.size() : 0;
                     int infoCount = cachedInfo.size();
                     QuickPerformanceLogger performanceLogger = logger.logger;
                     int instanceKey = logger.instanceKey;
                     performanceLogger.markerAnnotate(94843918, instanceKey, "cached_media_id_count", mediaIdCount);
                     performanceLogger.markerAnnotate(94843918, instanceKey, "cached_media_info_count", infoCount);
                  }

                  int disabled = 0;
                  // The debug hook fires only while DebugState.instance is set.
                  if(DebugState.instance != null) {
                     DebugHooks.trigger(436);
                  }

                  MobileConfig promptsConfig = MobileConfigs.forSession(session, false);
                  // Corner stack prompts are requested when the override config is on. Otherwise
                  // promptsCheck decides, and thanks to short-circuiting it is only invoked when
                  // the config is off.
                  int fetchPrompts = KotlinCompat.isParamEnabled(ConfigOptions.OVERRIDE, promptsConfig, 36331570738523994L) ? 1 : disabled;
                  ApiLambda promptsCheck = new ApiLambda(this, 91);
                  if(fetchPrompts != 0 || CommonUtils.isTrue(promptsCheck.invoke())) {
                     input.A09("should_fetch_corner_stack_prompts", true);
                  }

                  QuickSnapSetup.ensure(session);
                  MobileConfig gtmConfig = MobileConfigs.forSession(session, false);
                  // gtm_request depends on the same config parameter as the NUX sample type above,
                  // so both appear together or neither does.
                  if(KotlinCompat.isParamEnabled(ConfigOptions.STANDARD, gtmConfig, 2342177148343056099L)) {
                     UserPreferences preferences = UserPreferences.getInstance(session);
                     GraphQlCallInput gtmInput = new CallInput(168);
                     List surfaces = BlockedSurfaces.entries;
                     NullChecks.checkParameter(preferences, 0);
                     PrefDelegate seenKeysDelegate = QuickSnapNuxPrefs.seenKeys;
                     PrefProperty[] properties = QuickSnapNuxPrefs.properties;
                     // Seen keys stored in preferences are merged into one set with two fixed
                     // keys, each added only if its own preference flag reads true.
                     Collection storedKeys = (Collection)seenKeysDelegate.getValue(preferences, properties[2]);
                     boolean dialogSeen = CommonUtils.toBoolean(ConfigReaders.readPref(preferences, QuickSnapNuxPrefs.dialogSeen, properties, 0));
                     boolean walkthroughSeen = ResponseHelpers.readFlag(preferences, WalkthroughPrefs.holder, WalkthroughPrefs.seen, 2);
                     NullChecks.checkParameter(storedKeys, 0);
                     OrderedSet seenKeys = new OrderedSet<>();
                     seenKeys.addAll(storedKeys);
                     if(dialogSeen) {
                        seenKeys.add("kIGQuickSnapWalkthroughNuxDirectDialogSeenKey");
                     }

                     if(walkthroughSeen) {
                        seenKeys.add("kIGQuickSnapWalkthroughNuxSeenKey");
                     }

                     gtmInput.put("seen_keys", ListCopies.copyOf(SetConverters.toList(seenKeys)));
                     // Every entry of BlockedSurfaces.entries becomes one surface-and-reason input
                     // in blocked_surfaces.
                     List surfaceEntries = BlockedSurfaces.entries;
                     ArrayList blockedSurfaces = CommonUtils.newListSizedFor(surfaceEntries);
                     Iterator iterator = surfaceEntries.iterator();
                     while(iterator.hasNext()) {
                        ValuePair pair = KotlinCompat.nextPair(iterator);
                        String surface = (String)pair.first;
                        String reason = (String)pair.second;
                        blockedSurfaces.add(new CallInput(surface, reason, 169));
                     }

                     gtmInput.put("blocked_surfaces", blockedSurfaces);
                     input.A07(gtmInput, "gtm_request");
                  }

                  QueryExecutor executor = this.executor;
                  ParamsBuilder params = CommonUtils.newParamsBuilder();
                  ParamsBuilder variables = CommonUtils.newParamsBuilder();
                  // These four defaults are followed by second writes to the same keys:
                  // should_fetch_all_valid_media_ids true, is_entrypoint_fetch false, and
                  // include_music and include_mentions taken from config.
                  params.setFalse("should_fetch_all_valid_media_ids");
                  params.setFalse("is_entrypoint_fetch");
                  params.setFalse("include_music");
                  params.setFalse("include_mentions");
                  params.putInput(input, "request");
                  params.setTrue("should_fetch_all_valid_media_ids");
                  params.setFalse("is_entrypoint_fetch");
                  ParamFlags.putConfigFlag(params, MobileConfigs.forSession(session, false), "include_music", 36331154126695993L);
                  ApiSupport.putBoolean(params, "include_mentions", ConfigReaders.isFlagOn(MobileConfigs.forSession(session, false), 36332193508848066L));
                  QueryParams queryParams = ApiSupport.emptyQueryParams();
                  TreeMap paramMap = CommonUtils.toParamMap(params);
                  TreeMap variableMap = CommonUtils.toParamMap(variables);
                  GetQuickSnapsParser parser = GetQuickSnapsParser.INSTANCE;
                  PandoGraphQLRequest request = RequestFactory.query(queryParams, "IGQuickSnapGetQuickSnapsQuery", "xdt_get_quick_snaps", CommonUtils.newList(), paramMap, variableMap, parser);
                  // The state the resume needs is saved before suspending; attempt and retry start
                  // at 0 and false on every fresh call.
                  continuation.logger = logger;
                  continuation.retry = false;
                  continuation.attempt = 0;
                  continuation.isRefresh = isRefresh;
                  continuation.label = 1;
                  result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuation);
                  if(result == suspended) {
                     return suspended;
                  }

                  // Matches the attempt value saved above for the path where the query completed
                  // without suspending.
                  attempt = 0;
               }

               apiResult = (ApiResult)result;
               // A FailureResult skips processing and goes straight to the failure reporting after
               // the done block.
               if(!(apiResult instanceof SuccessResult)) {
                  if(!(apiResult instanceof FailureResult)) {
                     throw CommonUtils.noMatchingBranch();
                  }

                  break done;
               }

               QuickSnapsResponse response = (QuickSnapsResponse)((SuccessResult)apiResult).value;
               // The payload is annotated and a marker point is recorded before processing starts,
               // so both happen even if processing later fails.
               activeLogger.annotateResponse(response.payload);
               activeLogger.logger.markerPoint(94843918, activeLogger.instanceKey, MarkerStrings.get(657));
               try {
                  // The block runs through ContextRunner on a pool dispatcher under label 2; any
                  // exception thrown while scheduling or running it synchronously is logged and
                  // rethrown.
                  ProcessQuickSnapsBlock block = new ProcessQuickSnapsBlock(response, this, activeLogger, null, 1, retry, isRefresh);
                  continuation.logger = activeLogger;
                  continuation.retry = retry;
                  continuation.attempt = attempt;
                  continuation.isRefresh = isRefresh;
                  continuation.label = 2;
                  result = ContextRunner.runIn(continuation, DispatcherPool.INSTANCE.get(624225850, 2), BlockWrappers.wrap(block, null, 50));
                  if(result == suspended) {
                     return suspended;
                  }
               } catch(CancellationException e) {
                  cancellation = e;
                  throw cancellation;
               } catch(Exception e) {
                  failure = e;
                  String message = CommonUtils.errorMessage(failure);
                  activeLogger.fail(MarkerStrings.get(680), message);
                  throw failure;
               }
            }

            // A result of the wrong type fails the cast and is logged and rethrown like a
            // processing failure.
            QuickSnapsResult quickSnaps;
            try {
               quickSnaps = (QuickSnapsResult)result;
            } catch(CancellationException e) {
               cancellation = e;
               throw cancellation;
            } catch(Exception e) {
               failure = e;
               String message = CommonUtils.errorMessage(failure);
               activeLogger.fail(MarkerStrings.get(680), message);
               throw failure;
            }

            apiResult = ApiSupport.success(quickSnaps);
         }

         if(apiResult instanceof SuccessResult) {
            return ((SuccessResult)apiResult).value;
         }

         if(!(apiResult instanceof FailureResult)) {
            throw CommonUtils.noMatchingBranch();
         }

         // Failures become an Outcome; when a partial response is present, its payload is still
         // annotated.
         Outcome outcome = ApiSupport.toOutcome(apiResult);
         QuickSnapsResponse partial = (QuickSnapsResponse)outcome.getValue();
         if(partial != null) {
            activeLogger.annotateResponse(partial.payload);
         }

         // Cancellation is logged with FailureStrings.get(755) and answered with null instead of
         // being thrown.
         if(outcome instanceof CancelledOutcome) {
            activeLogger.fail(FailureStrings.get(755), null);
            return null;
         }

         if(!(outcome instanceof ErrorOutcome)) {
            throw CommonUtils.noMatchingBranch();
         }

         Throwable error = ((ErrorOutcome)outcome).error;
         // A RequestFailure gets a fixed reason string, while any other error gets the reason
         // FailureReasons.of derives from it; either way the caller receives null.
         activeLogger.fail(error instanceof RequestFailure ? FailureStrings.get(29) : FailureReasons.of(error), CommonUtils.errorMessage(error));
         return null;
      } catch(Throwable thrown) {
         // Rethrows anything caught, checked exceptions included, unchanged and without a throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Loads one media item by id and turns it into the caller's value through GetMediaBlock; a
    * request failure yields null. Label 1 waits for the query and label 2 for the block. Unlike
    * fetchQuickSnaps, the block runs on a dispatcher only when a config flag is on; otherwise it
    * is invoked directly with this continuation.
    */
   public final Object fetchMedia(String mediaId, SuspendCallback callback) {
      FetchMediaContinuation continuation;
      int label;
      // A FetchMediaContinuation is reused only when its $t is 0 and its high label bit is set.
      if(callback instanceof FetchMediaContinuation && (continuation = (FetchMediaContinuation)callback).$t == 0 && ((label = continuation.label) & 0x80000000) != 0) {
         continuation.label = label - Integer.MIN_VALUE;
      } else {
         continuation = FetchMediaContinuation.create(this, callback, 0);
      }

      Object result = continuation.result;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int state = continuation.label;
      ApiResult apiResult;
      resolved: {
         if(state != 0) {
            if(state != 1) {
               if(state != 2) {
                  throw CommonUtils.resumeBeforeInvoke();
               }

               // Resuming at label 2 carries the block's result, which is wrapped as success
               // without touching the query handling.
               ResultChecks.throwOnFailure(result);
               apiResult = ApiSupport.success(result);
               break resolved;
            }

            ResultChecks.throwOnFailure(result);
         } else {
            ResultChecks.throwOnFailure(result);
            QueryExecutor executor = this.executor;
            ParamsBuilder params = CommonUtils.newParamsBuilder();
            ParamsBuilder variables = CommonUtils.newParamsBuilder();
            // include_mentions is written false here and true further down; include_music follows
            // config.
            params.setFalse("is_entrypoint_fetch");
            params.setFalse("include_music");
            params.setFalse("include_mentions");
            NullChecks.checkParameter(mediaId, 0);
            params.putString("media_id", mediaId);
            ParamFlags.putConfigFlag(params, MobileConfigs.forSession(this.session, false), "include_music", 36331154126695993L);
            params.setTrue("include_mentions");
            QueryParams queryParams = ApiSupport.emptyQueryParams();
            TreeMap paramMap = CommonUtils.toParamMap(params);
            TreeMap variableMap = CommonUtils.toParamMap(variables);
            GetMediaParser parser = GetMediaParser.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.query(queryParams, "IGQuickSnapGetMediaQuery", "fetch__XDTMediaDict", CommonUtils.newList(), paramMap, variableMap, parser);
            continuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuation);
            if(result == suspended) {
               return suspended;
            }
         }

         apiResult = (ApiResult)result;
         if(!(apiResult instanceof SuccessResult)) {
            if(!(apiResult instanceof FailureResult)) {
               throw CommonUtils.noMatchingBranch();
            }
         } else {
            Object media = ((SuccessResult)apiResult).value;
            GetMediaBlock block = new GetMediaBlock(media, this, null, 3);
            // The label is set before either branch, because both the dispatcher path and the
            // direct invoke can suspend with this continuation.
            continuation.label = 2;
            // This flag is read through MobileConfigs.defaultFor, not forSession as elsewhere in
            // this class.
            boolean useDispatcher = CommonUtils.isConfigEnabled(MobileConfigs.defaultFor(this.session), 36322332264185845L);
            ExecutionContext context = DispatcherPool.INSTANCE.get(624225850, 2);
            if(useDispatcher) {
               result = ContextRunner.runIn(continuation, context, BlockWrappers.wrap(block, null, 50));
            } else {
               result = block.invoke(continuation);
            }

            if(result == suspended) {
               return suspended;
            }

            apiResult = ApiSupport.success(result);
         }
      }

      if(apiResult instanceof SuccessResult) {
         return ((SuccessResult)apiResult).value;
      }

      if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      // Every FailureResult becomes null; no error detail reaches the caller.
      return null;
   }

   /**
    * Sends the mute mutation for userId. On success it records the mute locally through
    * updateMuteStatus and resolves to true; a FailureResult resolves to false and leaves local
    * state untouched. The id is saved on the continuation before suspending so the resumed call
    * knows which user to update.
    */
   public final Object muteUser(String userId, SuspendCallback callback) {
      String targetUserId = userId;
      MuteContinuation continuation;
      int label;
      if(callback instanceof MuteContinuation && (continuation = (MuteContinuation)callback).$t == 32 && ((label = continuation.label) & 0x80000000) != 0) {
         continuation.label = label - Integer.MIN_VALUE;
      } else {
         continuation = MuteContinuation.create(this, callback, 32);
      }

      Object result = continuation.result;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int state = continuation.label;
      if(state != 0) {
         if(state != 1) {
            throw CommonUtils.resumeBeforeInvoke();
         }

         // On resume the id comes from continuation.userId through restoreString, which also
         // receives the resumed result; the userId argument is not used here.
         targetUserId = KotlinSupport.restoreString(continuation.userId, result);
      } else {
         ResultChecks.throwOnFailure(result);
         QueryExecutor executor = this.executor;
         // The user id goes in as target_user_id nested under "input"; variables is never written,
         // so its map is empty.
         GraphQlCallInput input = new CallInput(249);
         GraphQlCallInput variables = new CallInput(249);
         CallInputKeys keys = GraphQlCallInput.A02;
         NullChecks.checkParameter(userId, 0);
         QueryParams queryParams = InputParams.wrapInput(InputValues.withString(keys, userId, "target_user_id"), input, "input");
         TreeMap paramMap = input.A04();
         TreeMap variableMap = variables.A04();
         MuteUserParser parser = MuteUserParser.INSTANCE;
         PandoGraphQLRequest request = RequestFactory.mutation(queryParams, "IGQuickSnapMuteUserMutation", "xdt_mute_quick_snap_user", CommonUtils.newList(), paramMap, variableMap, parser);
         continuation.userId = userId;
         continuation.label = 1;
         result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuation);
         if(result == suspended) {
            return suspended;
         }
      }

      // Local state changes only after the server reports success, so a failed mutation cannot
      // leave the cache showing the user as muted.
      ApiResult apiResult = (ApiResult)result;
      if(apiResult instanceof SuccessResult) {
         this.updateMuteStatus(targetUserId, true);
         apiResult = BooleanResults.success(true);
      } else if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      if(apiResult instanceof SuccessResult) {
         return ((SuccessResult)apiResult).value;
      }

      if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      // Failure resolves to a boxed false rather than null or an exception.
      return BoxedValues.boxedFalse();
   }

   /**
    * Same flow as muteUser, but with tag 33 and the unmute mutation: success clears the flag
    * locally through updateMuteStatus(false) and yields true, and a FailureResult yields false.
    */
   public final Object unmuteUser(String userId, SuspendCallback callback) {
      String targetUserId = userId;
      MuteContinuation continuation;
      int label;
      if(callback instanceof MuteContinuation && (continuation = (MuteContinuation)callback).$t == 33 && ((label = continuation.label) & 0x80000000) != 0) {
         continuation.label = label - Integer.MIN_VALUE;
      } else {
         continuation = MuteContinuation.create(this, callback, 33);
      }

      Object result = continuation.result;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int state = continuation.label;
      if(state != 0) {
         if(state != 1) {
            throw CommonUtils.resumeBeforeInvoke();
         }

         targetUserId = KotlinSupport.restoreString(continuation.userId, result);
      } else {
         ResultChecks.throwOnFailure(result);
         QueryExecutor executor = this.executor;
         GraphQlCallInput input = new CallInput(249);
         GraphQlCallInput variables = new CallInput(249);
         CallInputKeys keys = GraphQlCallInput.A02;
         NullChecks.checkParameter(userId, 0);
         QueryParams queryParams = InputParams.wrapInput(InputValues.withString(keys, userId, "target_user_id"), input, "input");
         TreeMap paramMap = input.A04();
         TreeMap variableMap = variables.A04();
         UnmuteUserParser parser = UnmuteUserParser.INSTANCE;
         PandoGraphQLRequest request = RequestFactory.mutation(queryParams, "IGQuickSnapUnMuteUserMutation", "xdt_unmute_quick_snap_user", CommonUtils.newList(), paramMap, variableMap, parser);
         continuation.userId = userId;
         continuation.label = 1;
         result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuation);
         if(result == suspended) {
            return suspended;
         }
      }

      ApiResult apiResult = (ApiResult)result;
      if(apiResult instanceof SuccessResult) {
         // true here means the unmute call succeeded, not that the user is muted.
         this.updateMuteStatus(targetUserId, false);
         apiResult = BooleanResults.success(true);
      } else if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      if(apiResult instanceof SuccessResult) {
         return ((SuccessResult)apiResult).value;
      }

      if(!(apiResult instanceof FailureResult)) {
         throw CommonUtils.noMatchingBranch();
      }

      return false;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable leaves unchanged whether it is
      // checked or not. The method never returns normally; its RuntimeException return type only
      // lets callers write throw sneakyThrow(thrown).
      throw (T)thrown;
   }
}
