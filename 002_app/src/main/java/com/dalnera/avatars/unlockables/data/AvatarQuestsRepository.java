/*
 * Loads avatar quest lists and single quests from GraphQL, turns the response trees into quest
 * models and reports each outcome as a success, empty or failure value. Each of the three fetch
 * methods is a resumable step function: it builds and sends one request on first entry, returns
 * the suspended marker, and finishes parsing when it is re-entered with the response. The two list
 * fetches share the parse-then-publish tail, so whichever of them completes last decides what
 * `state` holds. Cache-age settings are read once in the constructor and only shape the
 * unlockables list query.
 */
package com.dalnera.avatars.unlockables.data;

import X.ApiRequestFactory;
import X.BaseRepository;
import X.CacheConfigurableRequest;
import X.CachedFieldReader;
import X.CallInputFactory;
import X.ChapterPreviewInput;
import X.ContextHolder;
import X.CoroutineScopes;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DeepLinkParser;
import X.DispatcherProvider;
import X.EmptyList3;
import X.EmptyUiState;
import X.ErrorInfo;
import X.ErrorReporter;
import X.ErrorResult;
import X.FilterMapper;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.ImageNodes;
import X.ImageUrls;
import X.ImmutableListBase;
import X.ImmutableListFactory;
import X.ItemEmpty;
import X.ItemRequestFailure;
import X.ItemSuccess;
import X.IteratorHelpers;
import X.MobileConfigProvider;
import X.NodeFields;
import X.NullChecks;
import X.NullSentinel;
import X.OrderByMapper;
import X.ParamsBuilder;
import X.PerfLogger;
import X.ProgressValidator;
import X.ProgressionQuestNode;
import X.ProgressionRootNode;
import X.ProgressionWorldNode;
import X.QuestByKeyCtaNode;
import X.QuestByKeyImageNode;
import X.QuestByKeyNode;
import X.QuestByKeyRootNode;
import X.QuestByKeyWorldNode;
import X.QuestCtaNode;
import X.QuestImageNode;
import X.QuestListSuccess;
import X.QuestModelsV1;
import X.QuestNode;
import X.QuestTrace;
import X.QuestWorldFactory;
import X.QuestWorldNode;
import X.QuestsConnectionNode;
import X.QuestsRootNode;
import X.RepositoryContinuation;
import X.RequestContext;
import X.RequestContexts;
import X.RequestFailure;
import X.Result3;
import X.ResultHelpers;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StateFlowFactory;
import X.StateHolder;
import X.StickerAsset;
import X.StickerQuestMutation;
import X.SuccessResult2;
import X.SuccessResults;
import X.SuspendCallback;
import X.SuspendState;
import X.TreeListCache;
import X.UnlockableByKeyQuery;
import X.UnlockablesQuery;
import X.UnlockablesSource;
import X.WorkDispatcher;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV1;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.data.model.QuestDeepLink;
import com.dalnera.avatars.unlockables.data.model.QuestEntitlementV1;
import com.dalnera.avatars.unlockables.data.model.QuestEntitlementV2;
import com.dalnera.avatars.unlockables.data.model.QuestID;
import com.dalnera.avatars.unlockables.data.model.QuestItemKey;
import com.dalnera.avatars.unlockables.data.model.QuestName;
import com.dalnera.avatars.unlockables.data.model.QuestProgressV1;
import com.dalnera.avatars.unlockables.data.model.QuestProgressV2;
import com.dalnera.avatars.unlockables.data.model.QuestReward;
import com.dalnera.avatars.unlockables.data.model.QuestWorld;
import com.dalnera.avatars.unlockables.data.model.WorldID;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import kotlinx.datetime.Instant;

/**
 * Loads avatar unlockable quests through Pando GraphQL requests. The two list
 * fetches publish their latest result to {@link #state}.
 */
public final class AvatarQuestsRepository extends BaseRepository {

  /** Latest result of the quest list fetches. */
  public final StateHolder state;

  /**
   * Session that selects the GraphQL executor for every request and the config context read in the
   * constructor.
   */
  public final UserSession session;
  /** Upper bound of cache age accepted for the unlockables query. */
  public final long maxToleratedCacheAgeMs;
  /**
   * Config context for the session; the constructor casts it to MobileConfigUnsafeContext to read
   * the three cache settings.
   */
  public final ContextHolder mobileConfig;

  /** Cache age served without waiting for the network. */
  public final long freshCacheAgeMs;

  /** Whether the cache-age hints are set on the unlockables query. */
  public final boolean freshCacheEnabled;

  /**
   * Needs a non-null session; all three cache settings are fixed here, so a config change only
   * takes effect in a repository built afterwards.
   */
  public AvatarQuestsRepository(UserSession session) {
    // Runs the repository's work in a scope bound to the provided dispatcher, labelled with the
    // class name.
    super(CoroutineScopes.scopeFor(DispatcherProvider.INSTANCE.getDispatcher()), "AvatarQuestsRepository");

    // Rejects a null session before it is stored or used for config lookup.
    NullChecks.checkParameterNotNull(session, 0);
    this.session = session;
    // Until a list fetch finishes, observers of state see EmptyUiState rather than an empty list
    // or a failure.
    this.state = StateFlowFactory.create(EmptyUiState.INSTANCE);
    this.mobileConfig = MobileConfigProvider.forSession(session, false);
    // The getters below exist only on MobileConfigUnsafeContext, so the holder is cast once and
    // reused for all three reads.
    MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) mobileConfig;
    // When this flag is false the two age values are still read but never applied to any request.
    this.freshCacheEnabled = context.getBooleanValue(36318707312569325L);
    this.freshCacheAgeMs = context.getLongValue(36600182289404334L);
    this.maxToleratedCacheAgeMs = context.getLongValue(36600182289338797L);
  }

  /**
   * Fetches the unlockable quests (query `B2mvUnlockablesQuery`) and publishes
   * the parsed list, or the request failure, to {@link #state}.
   */
  public final Object fetchUnlockableQuests(UnlockablesSource source, Integer page, Integer filter, Integer order, Integer first, SuspendCallback continuation) {
    // Reuse the continuation of a resumed call of this method, else start a new one.
    RepositoryContinuation outer;
    // Type tag 6 marks a continuation created by this method; tags 5 and 7 belong to the other
    // fetches, so a continuation from a different fetch is never mistaken for this one.
    if (continuation instanceof RepositoryContinuation && ((RepositoryContinuation) continuation).type == 6) {
      outer = (RepositoryContinuation) continuation;
      int label = outer.label;
      // A set high bit means the continuation is being resumed; removing it recovers the step
      // index, e.g. a label of -2147483647 minus Integer.MIN_VALUE gives 1.
      if ((label & Integer.MIN_VALUE) != 0) {
        outer.label = label - Integer.MIN_VALUE;
      } else {
        // Without the high bit the continuation is not a resumption, so a fresh one is wrapped
        // around the caller's continuation.
        outer = RepositoryContinuation.create(this, continuation, 6);
      }
    } else {
      outer = RepositoryContinuation.create(this, continuation, 6);
    }

    // On first entry this holds the value the continuation was created with; after resumption it
    // holds the executor's response.
    Object result = outer.result;
    final Object cSua = SuspendState.COROUTINE_SUSPENDED;
    // Label 0 means send the request; label 1 means the response has arrived and only parsing
    // remains.
    final int innerIndex = outer.label;
    ImmutableListBase quests = null;
    if (innerIndex != 0) {
      if (innerIndex != 1) {
        // No other step exists, so any other label means the continuation state is corrupt.
        throw CoroutineUtils.illegalState();
      }
      // Resuming with a failed result rethrows it here instead of parsing it as a response.
      ResultUtils.throwOnFailure(result);
    } else {
      ResultUtils.throwOnFailure(result);
      // Starts the trace that is ended with success or status 3 once the outcome is known.
      QuestTrace.markStart(page);

      final ParamsBuilder unlockableParams = CoroutineUtils.newParams();
      // Nothing is ever added to this builder, so the second map passed to the request is empty.
      final ParamsBuilder gqlExtras = CoroutineUtils.newParams();

      String sourceValue = source.value;
      // The source string is required; filter, order and first may each be null.
      NullChecks.checkNotNull(sourceValue);
      unlockableParams.putString("source", sourceValue);
      unlockableParams.putString("filter", FilterMapper.wrap(filter));
      // order_by is sent as null when no order is given, while filter is always passed through the
      // mapper.
      unlockableParams.putString("order_by", order != null ? OrderByMapper.wrap(order) : null);
      unlockableParams.putInt("first", first);

      final RequestContext ctx = ResultUnwrapper.currentContext();
      // Turning the params into a TreeMap sorts them by key, so equal arguments always produce the
      // same parameter map.
      final TreeMap params = CoroutineUtils.toTreeMap(unlockableParams);
      final TreeMap gchTree = CoroutineUtils.toTreeMap(gqlExtras);

      final UnlockablesQuery unlockablesQueryOperation = UnlockablesQuery.INSTANCE;
      final PandoGraphQLRequest unlockablesRequest = GraphQLRequestBuilder.buildQuery(ctx, "B2mvUnlockablesQuery", "b2mv_unlockables", CoroutineUtils.newList(), params, gchTree, unlockablesQueryOperation);

      // The fresh-cache and maximum-age hints are applied only when the config flag is on;
      // otherwise the request keeps its default caching.
      if (this.freshCacheEnabled) {
        ((CacheConfigurableRequest) unlockablesRequest).setFreshCacheAgeMs(this.freshCacheAgeMs);
        ((CacheConfigurableRequest) unlockablesRequest).setMaxToleratedCacheAgeMs(this.maxToleratedCacheAgeMs);
      }

      final GraphQlExecutor executor = CoroutineUtils2.executorFor(this.session);
      // The label is set before the call, so if execute suspends, resuming this continuation jumps
      // straight to parsing.
      outer.label = 1;
      result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, unlockablesRequest, outer);
      // The suspended marker tells the caller the response is pending; this method runs again with
      // the same continuation when it arrives.
      if (result == cSua) {
        return cSua;
      }
    }

    // From here on the outcome is either the raw response or, after the tail below, a wrapped
    // success or failure.
    Result3 outcome = (Result3) result;

    if (outcome instanceof SuccessResult2) {
      GraphQLNode rootNode = CoroutineUtils2.dataOf(outcome);
      if (rootNode != null) {
        GraphQLData rootData = rootNode.innerData;
        Class rootClass = rootNode.getClass();
        // The lookup returns a wrapper cached earlier, the sentinel for a cached null, or null
        // when this field has not been read yet.
        Object unlockablesTree = rootData.getCachedTree(-1439954929, rootClass);
        QuestsRootNode unlockablesNode = null;
        if (unlockablesTree != null) {
          // The sentinel marks a cached null field.
          if (unlockablesTree == NullSentinel.INSTANCE) {
            unlockablesTree = null;
          }
        } else {
          // First read of the field: wrap the raw tree if present and cache the result, even when
          // null, so later reads take the cached branch.
          GraphQLData data = rootData.getTree(-1439954929);
          if (data != null) {
            unlockablesNode = new QuestsRootNode(data);
          }
          unlockablesTree = unlockablesNode;
          rootData.cacheTree(rootClass, unlockablesNode, -1439954929);
        }
        GraphQLNode unlockables = (GraphQLNode) unlockablesTree;
        if (unlockables != null) {
          GraphQLData unlockablesData = unlockables.innerData;
          Class unlockablesClass = unlockables.getClass();
          Object connectionTree = unlockablesData.getCachedTree(-860216939, unlockablesClass);
          QuestsConnectionNode connectionNode = null;
          if (connectionTree != null) {
            if (connectionTree == NullSentinel.INSTANCE) {
              connectionTree = null;
            }
          } else {
            GraphQLData data = unlockablesData.getTree(-860216939);
            if (data != null) {
              connectionNode = new QuestsConnectionNode(data);
            }
            connectionTree = connectionNode;
            unlockablesData.cacheTree(unlockablesClass, connectionNode, -860216939);
          }
          GraphQLNode connection = (GraphQLNode) connectionTree;
          if (connection != null) {
            GraphQLData connectionData = connection.innerData;
            Class connectionClass = connection.getClass();
            Object cachedQuests = connectionData.getCachedTree(104993457, connectionClass);
            Object questTrees;
            if (cachedQuests != null) {
              // A list cached on a previous read is reused instead of wrapping every element
              // again.
              questTrees = CoroutineUtils.asCachedList(cachedQuests);
            } else {
              // Each raw quest tree is wrapped as a QuestNode and the wrapped list is stored on
              // the connection for later reads.
              AbstractCollection rawQuests = connectionData.getTreeList(104993457);
              AbstractCollection wrappedQuests = CoroutineUtils.newListSized(rawQuests);
              Iterator iterator = rawQuests.iterator();
              while (iterator.hasNext()) {
                GraphQLData data = CoroutineUtils.nextData(iterator);
                wrappedQuests.add(new QuestNode(data));
              }
              questTrees = TreeListCache.store(connectionData, connectionClass, wrappedQuests, 104993457);
            }
            AbstractCollection questNodes = ResultUnwrapper.asCollection(questTrees);
            AbstractCollection models = CoroutineUtils.newList();
            // Each quest is parsed on its own; a failure drops only that quest, so the list can be
            // shorter than the response.
            for (QuestNode questNode : (AbstractCollection<QuestNode>) questNodes) {
              AvatarQuestModelV2 model;
              try {
                QuestImageNode image = questNode.image();
                String imageUrl = image != null ? ImageNodes.urlOf(image) : null;
                // A missing image gives a null URL, still wrapped at 400 by 400; this thumbnail is
                // reused for the reward and the sticker below.
                SimpleImageUrl thumbnail = new SimpleImageUrl(imageUrl, 400, 400);
                String questId = questNode.innerData.getString(-1165879912);
                // The quest id, item key and name are checked right after they are read, before
                // any later field is parsed.
                QuestID.validate(questId);
                String itemKey = questNode.innerData.getString(1177847603);
                QuestItemKey.validate(itemKey);
                GraphQLNode nameDetails = questNode.details();
                String questName;
                if (nameDetails != null) {
                  questName = nameDetails.innerData.getString(2065770551);
                } else {
                  questName = null;
                }
                QuestName.validate(questName);
                Instant.Companion companion = Instant.Companion;
                // The start time is read as epoch seconds with 0 nanoseconds, so its precision is
                // whole seconds.
                Instant timestamp = companion.fromEpochSeconds(questNode.innerData.getInt(567396278), 0L);
                int rank = questNode.innerData.getInt(-2113011004);
                GraphQLNode textDetails = questNode.details();
                String detailText = textDetails != null ? textDetails.innerData.getString(1615158480) : null;
                GraphQLNode progressDetails = questNode.details();
                // Progress, threshold and update time are all required; a missing details node
                // fails the quest with its own message before its value is read.
                if (progressDetails == null) {
                  throw CoroutineUtils.illegalArgument("Quest progress is required");
                }
                // The numeric field is narrowed to int before it goes into the progress model.
                int progress = (int) progressDetails.innerData.getNumber(-1001078227);
                GraphQLNode thresholdDetails = questNode.details();
                if (thresholdDetails == null) {
                  throw CoroutineUtils.illegalArgument("Quest threshold is required");
                }
                int threshold = (int) thresholdDetails.innerData.getNumber(-1545477013);
                GraphQLNode updateDetails = questNode.details();
                if (updateDetails == null) {
                  throw CoroutineUtils.illegalArgument("Quest progress update timestamp is required");
                }
                long updatedAtSeconds = updateDetails.innerData.getInt(-546679566);
                QuestWorld world = null;
                Instant updatedAt = companion.fromEpochSeconds(updatedAtSeconds, 0L);
                // Progress and threshold are stored together with the time of the last progress
                // update.
                QuestProgressV2 questProgress = new QuestProgressV2(updatedAt, progress, threshold);
                GraphQLNode ctaDetails = questNode.details();
                String ctaUri;
                // The CTA URI is read through a cached child node; a missing details node, CTA
                // node or URI all lead to a null URI.
                if (ctaDetails != null) {
                  GraphQLData ctaData = ctaDetails.innerData;
                  Class ctaClass = ctaDetails.getClass();
                  Object ctaTree = ctaData.getCachedTree(98832, ctaClass);
                  QuestCtaNode ctaNode = null;
                  if (ctaTree != null) {
                    if (ctaTree == NullSentinel.INSTANCE) {
                      ctaTree = null;
                    }
                  } else {
                    GraphQLData data = ctaData.getTree(98832);
                    if (data != null) {
                      ctaNode = new QuestCtaNode(data);
                    }
                    ctaTree = ctaNode;
                    ctaData.cacheTree(ctaClass, ctaNode, 98832);
                  }
                  GraphQLNode cta = (GraphQLNode) ctaTree;
                  if (cta != null) {
                    ctaUri = cta.innerData.getString(1169975443);
                  } else {
                    ctaUri = null;
                  }
                } else {
                  ctaUri = null;
                }
                // A null or unparsable URI yields no link, and a quest without a usable deep link
                // is dropped.
                QuestDeepLink link = DeepLinkParser.parse(ctaUri);
                if (link == null) {
                  throw CoroutineUtils.illegalArgument("CTA deeplink URI is missing or invalid");
                }
                QuestImageNode rewardImage = questNode.image();
                // The reward image comes from the same image node as the thumbnail, but here a
                // missing URL becomes a null reward URL.
                SimpleImageUrl rewardUrl = ImageUrls.imageUrlOrNull(rewardImage != null ? ImageNodes.urlOf(rewardImage) : null);
                // A missing asset id becomes the empty string, so the sticker is always created.
                String assetId = questNode.innerData.getString(1162944555);
                if (assetId == null) {
                  assetId = "";
                }
                GraphQLNode stickerDetails = questNode.details();
                String stickerName;
                // The sticker name reuses the quest name field from details and falls back to the
                // empty string.
                if (stickerDetails == null || (stickerName = stickerDetails.innerData.getString(2065770551)) == null) {
                  stickerName = "";
                }
                // The sticker gets the shared thumbnail and a scale of 1.0 on all three axes, and
                // its type is set to animation.
                StickerAsset sticker = StickerAsset.create(thumbnail, assetId, stickerName, 1.0F, 1.0F, 1.0F);
                sticker.type = "animation";
                GraphQLNode entitlementDetails = questNode.details();
                QuestEntitlementV2 entitlement;
                // An entitlement is built only when the details flag is true; its value field is
                // not read otherwise.
                if (entitlementDetails != null && entitlementDetails.innerData.getBoolean(1554929005)) {
                  long entitlementValue = entitlementDetails.innerData.getInt(-2129533837);
                  entitlement = new QuestEntitlementV2(entitlementValue);
                } else {
                  entitlement = null;
                }
                // The reward bundles the optional entitlement, both images and the sticker.
                QuestReward reward = new QuestReward(entitlement, thumbnail, rewardUrl, sticker);
                GraphQLNode worldDetails = questNode.details();
                // The world stays null unless the world node exists and has a name, so a quest
                // without a world is kept rather than dropped.
                if (worldDetails != null) {
                  GraphQLData worldData = worldDetails.innerData;
                  Class worldClass = worldDetails.getClass();
                  Object worldTree = worldData.getCachedTree(113318802, worldClass);
                  QuestWorldNode worldNodeWrapper = null;
                  if (worldTree != null) {
                    if (worldTree == NullSentinel.INSTANCE) {
                      worldTree = null;
                    }
                  } else {
                    GraphQLData data = worldData.getTree(113318802);
                    if (data != null) {
                      worldNodeWrapper = new QuestWorldNode(data);
                    }
                    worldTree = worldNodeWrapper;
                    worldData.cacheTree(worldClass, worldNodeWrapper, 113318802);
                  }
                  GraphQLNode worldNode = (GraphQLNode) worldTree;
                  // Once a named world node is found, its id must pass validation or the whole
                  // quest is dropped.
                  if (worldNode != null && ResultUnwrapper.nameOf(worldNode) != null) {
                    String worldId = NodeFields.idOf(worldNode);
                    WorldID.validate(worldId);
                    String worldName = ResultUnwrapper.nameOf(worldNode);
                    if (worldName == null) {
                      throw CoroutineUtils.illegalArgument("World name is required");
                    }
                    // The world model is built from the world node together with its validated id
                    // and name.
                    world = QuestWorldFactory.create(worldNode, worldId, worldName);
                  }
                }
                model = new AvatarQuestModelV2(link, questProgress, reward, world, questId, itemKey, questName, detailText, timestamp, rank);
              } catch (IllegalArgumentException e) {
                ErrorReporter.logError("AvatarQuestsRepository", "Error parsing unlockable avatar quest.", e);
                continue;
              }
              // Reached only when every step above succeeded.
              models.add(model);
            }
            // The collected models are frozen into an immutable list, which can be empty if every
            // quest failed to parse.
            quests = ImmutableListFactory.of(models);
          }
        }
      }

      PerfLogger marker = QuestTrace.MARKER;
      // The trace is closed only if its marker is still running.
      if (marker.isMarkerOn(88089469, 0)) {
        marker.markerEndSuccess(88089469);
      }

      // A missing root, unlockables or connection node gives the empty list, so a successful
      // response never carries a null list.
      ImmutableListBase questList = quests == null ? EmptyList3.EMPTY : quests;
      QuestListSuccess success = new QuestListSuccess();
      success.quests = questList;
      outcome = SuccessResults.of(success);
    } else if (!(outcome instanceof ErrorResult)) {
      throw CoroutineUtils.unexpectedResult();
    }

    // Error outcomes are wrapped as a RequestFailure carrying the error info; a wrapped success
    // passes through unchanged.
    if (!(outcome instanceof SuccessResult2)) {
      if (!(outcome instanceof ErrorResult)) {
        throw CoroutineUtils.unexpectedResult();
      }

      final ErrorInfo error = ResultUnwrapper.errorOf(outcome);

      PerfLogger marker = QuestTrace.MARKER;
      if (marker.isMarkerOn(88089469, 0)) {
        // On failure the trace ends with status 3 instead of success.
        marker.markerEnd(88089469, (short) 3);
      }
      RequestFailure failure = new RequestFailure();
      failure.error = error;
      outcome = ResultHelpers.toResult(failure);
    }

    Object value;
    // The published value is the QuestListSuccess on success or the RequestFailure on error, never
    // the raw response.
    if (outcome instanceof SuccessResult2) {
      value = ((SuccessResult2) outcome).state;
    } else {
      if (!(outcome instanceof ErrorResult)) {
        throw CoroutineUtils.unexpectedResult();
      }
      value = ((ErrorResult) outcome).failure;
    }

    // The same value is published to state and returned, so the caller and observers of state see
    // the same outcome.
    this.state.setValue(value);
    return value;
  }

  /**
   * Fetches the progression quests (mutation `IGAvatarUnlockableStickerQuestMutation`)
   * and publishes the parsed list, or the request failure, to {@link #state}.
   */
  public final Object fetchProgressionQuests(Integer page, SuspendCallback continuation) {
    // Reuse the continuation of a resumed call of this method, else start a new one.
    RepositoryContinuation outer;
    // Type tag 5 reserves this continuation for the progression fetch; the resume steps match the
    // list fetch above.
    if (continuation instanceof RepositoryContinuation && ((RepositoryContinuation) continuation).type == 5) {
      outer = (RepositoryContinuation) continuation;
      int label = outer.label;
      if ((label & Integer.MIN_VALUE) != 0) {
        outer.label = label - Integer.MIN_VALUE;
      } else {
        outer = RepositoryContinuation.create(this, continuation, 5);
      }
    } else {
      outer = RepositoryContinuation.create(this, continuation, 5);
    }

    Object result = outer.result;
    final Object cSua = SuspendState.COROUTINE_SUSPENDED;
    final int innerIndex = outer.label;
    if (innerIndex != 0) {
      if (innerIndex != 1) {
        throw CoroutineUtils.illegalState();
      }
      ResultUtils.throwOnFailure(result);
    } else {
      ResultUtils.throwOnFailure(result);
      // The same trace as the unlockables fetch is started, keyed by page.
      QuestTrace.markStart(page);

      // Two equal call inputs are built; one supplies the request context and params, the other
      // only the second map.
      final GraphQlCallInput unlockables = new ChapterPreviewInput(249);
      final GraphQlCallInput qlQueryCallInput = new ChapterPreviewInput(249);
      final CallInputFactory callInputFactory = GraphQlCallInput.FACTORY;

      final UserSession userSession = this.session;
      // The fixed progression group id is sent as its decimal string under progression_group_id,
      // nested in the input argument.
      final RequestContext ctx = RequestContexts.withInput(CachedFieldReader.inputValue(callInputFactory, String.valueOf(525229000145731L), "progression_group_id"), unlockables, "input");
      final TreeMap params = unlockables.toParamsMap();
      final TreeMap gchTree = qlQueryCallInput.toParamsMap();

      final StickerQuestMutation stickerQuestMutationOperation = StickerQuestMutation.INSTANCE;
      // This fetch sends a mutation rather than a query, but parses the response the same way and
      // publishes it the same way.
      final PandoGraphQLRequest stickerQuestRequest = GraphQLRequestBuilder.buildMutation(ctx, "IGAvatarUnlockableStickerQuestMutation", "xig_ig_quest_card_content", CoroutineUtils.newList(), params, gchTree, stickerQuestMutationOperation);

      final GraphQlExecutor executor = CoroutineUtils2.executorFor(userSession);
      // The label is set before executing so the resumed call goes straight to parsing.
      outer.label = 1;
      result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, stickerQuestRequest, outer);
      if (result == cSua) {
        return cSua;
      }
    }

    Result3 outcome = (Result3) result;

    if (outcome instanceof SuccessResult2) {
      GraphQLNode rootNode = CoroutineUtils2.dataOf(outcome);
      ImmutableListBase quests = null;
      if (rootNode != null) {
        GraphQLData rootData = rootNode.innerData;
        Class rootClass = rootNode.getClass();
        // The quest card field is read with the same cached-or-wrap lookup; a missing card yields
        // an empty list.
        Object cardTree = rootData.getCachedTree(2118478687, rootClass);
        ProgressionRootNode cardNode = null;
        if (cardTree != null) {
          // The sentinel marks a cached null field.
          if (cardTree == NullSentinel.INSTANCE) {
            cardTree = null;
          }
        } else {
          GraphQLData data = rootData.getTree(2118478687);
          if (data != null) {
            cardNode = new ProgressionRootNode(data);
          }
          cardTree = cardNode;
          rootData.cacheTree(rootClass, cardNode, 2118478687);
        }
        GraphQLNode questCard = (GraphQLNode) cardTree;
        if (questCard != null) {
          GraphQLData cardData = questCard.innerData;
          Class cardClass = questCard.getClass();
          Object cachedQuests = cardData.getCachedTree(-2097842084, cardClass);
          Object questTrees;
          if (cachedQuests != null) {
            questTrees = CoroutineUtils.asCachedList(cachedQuests);
          } else {
            // On first read each raw tree is wrapped as a ProgressionQuestNode and the list is
            // cached on the card.
            AbstractCollection rawQuests = cardData.getTreeList(-2097842084);
            AbstractCollection wrappedQuests = CoroutineUtils.newListSized(rawQuests);
            Iterator iterator = rawQuests.iterator();
            while (iterator.hasNext()) {
              GraphQLData data = CoroutineUtils.nextData(iterator);
              wrappedQuests.add(new ProgressionQuestNode(data));
            }
            questTrees = TreeListCache.store(cardData, cardClass, wrappedQuests, -2097842084);
          }
          AbstractCollection questNodes = ResultUnwrapper.asCollection(questTrees);
          AbstractCollection models = CoroutineUtils.newList();
          Iterator iterator = questNodes.iterator();
          while (iterator.hasNext()) {
            // Quests here are flat: every field is read straight from the quest node, without a
            // details child.
            GraphQLNode questNode = IteratorHelpers.nextNode(iterator);
            AvatarQuestModelV1 model;
            try {
              String imageUrl = questNode.innerData.getString(-642172232);
              // The thumbnail URL is read straight from a quest field and wrapped at 400 by 400,
              // even when that field is missing.
              SimpleImageUrl thumbnail = new SimpleImageUrl(imageUrl, 400, 400);
              String questId = NodeFields.idOf(questNode);
              QuestID.validate(questId);
              String questName = ResultUnwrapper.nameOf(questNode);
              QuestName.validate(questName);
              // The quest text is not checked, unlike the id and name above.
              String questText = QuestModelsV1.textOf(questNode);
              int progress = questNode.innerData.getInt(-950526943);
              int threshold = questNode.innerData.getInt(-1545477013);
              QuestProgressV1 questProgress = new QuestProgressV1();
              questProgress.progress = progress;
              questProgress.threshold = threshold;
              // The progress pair is checked only after the progress model is filled; if the check
              // throws, the quest is dropped.
              ProgressValidator.validate(progress, threshold);

              // The deep link comes straight from a quest field; a missing or invalid URI drops
              // the quest.
              QuestDeepLink link = DeepLinkParser.parse(questNode.innerData.getString(739137589));
              if (link == null) {
                throw CoroutineUtils.illegalArgument("CTA deeplink URI is missing or invalid");
              }
              SimpleImageUrl rewardUrl = ImageUrls.imageUrlOrNull(questNode.innerData.getString(-293325863));
              String assetId = questNode.innerData.getString(1162944555);
              if (assetId == null) {
                assetId = "";
              }
              // A missing sticker name becomes the empty string, as the asset id does.
              String stickerName = questNode.innerData.getString(3373707);
              if (stickerName == null) {
                stickerName = "";
              }
              StickerAsset sticker = StickerAsset.create(thumbnail, assetId, stickerName, 1.0F, 1.0F, 1.0F);
              sticker.type = "animation";
              // When the flag is set the entitlement is always built with the value 0.
              QuestEntitlementV1 entitlement = questNode.innerData.getBoolean(1554929005) ? new QuestEntitlementV1(0) : null;
              QuestReward reward = new QuestReward(entitlement, thumbnail, rewardUrl, sticker);
              GraphQLData questData = questNode.innerData;
              Class questClass = questNode.getClass();
              // The world child is read with the same cached-or-wrap lookup used for the card.
              Object worldTree = questData.getCachedTree(113318802, questClass);
              ProgressionWorldNode worldNodeWrapper = null;
              if (worldTree != null) {
                if (worldTree == NullSentinel.INSTANCE) {
                  worldTree = null;
                }
              } else {
                GraphQLData data = questData.getTree(113318802);
                if (data != null) {
                  worldNodeWrapper = new ProgressionWorldNode(data);
                }
                worldTree = worldNodeWrapper;
                questData.cacheTree(questClass, worldNodeWrapper, 113318802);
              }
              GraphQLNode worldNode = (GraphQLNode) worldTree;
              QuestWorld world;
              // A world is built only when the world node exists, has the checked string field,
              // and the quest has its own world id field.
              if (worldNode != null && ResultHelpers.stringOf(worldNode, 3373707) != null && questNode.innerData.getString(36230376) != null) {
                // The world id is taken from the quest node rather than from the world node, then
                // checked.
                String worldId = ResultHelpers.stringOf(questNode, 36230376);
                WorldID.validate(worldId);
                String worldName = ResultUnwrapper.nameOf(worldNode);
                if (worldName == null) {
                  throw CoroutineUtils.illegalArgument("World name is required");
                }
                // The world also carries a string list and an optional image URL read from the
                // world node.
                ImmutableList worldItems = worldNode.innerData.getStringList(-1415684779);
                SimpleImageUrl worldImage = ImageUrls.imageUrlOrNull(worldNode.innerData.getString(1825632153));
                world = new QuestWorld(worldImage, worldId, worldName, worldItems);
              } else {
                world = null;
              }
              // The model is created from link, progress, id, name and text; reward and world are
              // assigned to it afterwards.
              model = QuestModelsV1.create(link, questProgress, questId, questName, questText);
              model.reward = reward;
              model.world = world;
            } catch (IllegalArgumentException e) {
              // As in the list fetch, a parse error drops only this quest after logging it.
              ErrorReporter.logError("AvatarQuestsRepository", "Error parsing unlockable avatar quest.", e);
              continue;
            }
            models.add(model);
          }
          // An empty card yields an empty immutable list rather than a failure.
          quests = ImmutableListFactory.of(models);
        }
      }

      PerfLogger marker = QuestTrace.MARKER;
      if (marker.isMarkerOn(88089469, 0)) {
        marker.markerEndSuccess(88089469);
      }

      // A missing root or card still publishes a success with the empty list.
      ImmutableListBase questList = quests == null ? EmptyList3.EMPTY : quests;
      QuestListSuccess success = new QuestListSuccess();
      success.quests = questList;
      outcome = SuccessResults.of(success);
    } else if (!(outcome instanceof ErrorResult)) {
      throw CoroutineUtils.unexpectedResult();
    }

    if (!(outcome instanceof SuccessResult2)) {
      if (!(outcome instanceof ErrorResult)) {
        throw CoroutineUtils.unexpectedResult();
      }

      final ErrorInfo error = ResultUnwrapper.errorOf(outcome);

      PerfLogger marker = QuestTrace.MARKER;
      if (marker.isMarkerOn(88089469, 0)) {
        // A failed mutation ends the trace with status 3.
        marker.markerEnd(88089469, (short) 3);
      }
      RequestFailure failure = new RequestFailure();
      failure.error = error;
      outcome = ResultHelpers.toResult(failure);
    }

    Object value;
    if (outcome instanceof SuccessResult2) {
      value = ((SuccessResult2) outcome).state;
    } else {
      if (!(outcome instanceof ErrorResult)) {
        throw CoroutineUtils.unexpectedResult();
      }
      value = ((ErrorResult) outcome).failure;
    }

    // The progression result replaces whatever the other list fetch published earlier.
    this.state.setValue(value);
    return value;
  }

  /**
   * Fetches a single unlockable quest by its item key (query `B2mvUnlockableByKeyQuery`).
   * The result is returned only and not published to {@link #state}.
   */
  public final Object fetchQuestByKey(String itemKey, SuspendCallback continuation) {
    // Reuse the continuation of a resumed call of this method, else start a new one.
    RepositoryContinuation outer;
    // Type tag 7 reserves this continuation for the single-quest fetch; it records no trace
    // markers.
    if (continuation instanceof RepositoryContinuation && ((RepositoryContinuation) continuation).type == 7) {
      outer = (RepositoryContinuation) continuation;
      int label = outer.label;
      if ((label & Integer.MIN_VALUE) != 0) {
        outer.label = label - Integer.MIN_VALUE;
      } else {
        outer = RepositoryContinuation.create(this, continuation, 7);
      }
    } else {
      outer = RepositoryContinuation.create(this, continuation, 7);
    }

    Object result = outer.result;
    final Object cSua = SuspendState.COROUTINE_SUSPENDED;
    final int innerIndex = outer.label;
    if (innerIndex != 0) {
      if (innerIndex != 1) {
        throw CoroutineUtils.illegalState();
      }
      ResultUtils.throwOnFailure(result);
    } else {
      ParamsBuilder unlockables = CachedFieldReader.paramsFrom(result);
      final ParamsBuilder gqlExtras = CoroutineUtils2.paramsOf(itemKey);

      // The item key is added as item_key through withParam before the builders are converted to
      // sorted maps.
      final RequestContext ctx = ApiRequestFactory.withParam(unlockables, "item_key", itemKey);
      final TreeMap params = CoroutineUtils.toTreeMap(unlockables);
      final TreeMap gchTree = CoroutineUtils.toTreeMap(gqlExtras);

      final UnlockableByKeyQuery unlockables2 = UnlockableByKeyQuery.INSTANCE;
      // The query targets the same unlockables root as the list fetch but asks for one quest.
      final PandoGraphQLRequest unlockableByKeyRequest = GraphQLRequestBuilder.buildQuery(ctx, "B2mvUnlockableByKeyQuery", "b2mv_unlockables", CoroutineUtils.newList(), params, gchTree, unlockables2);

      final GraphQlExecutor executor = CoroutineUtils2.executorFor(this.session);
      outer.label = 1;
      // The label is set before executing so the resumed call goes straight to parsing.
      result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, unlockableByKeyRequest, outer);
      if (result == cSua) {
        return cSua;
      }
    }

    Result3 outcome = (Result3) result;

    // On success every branch below sets itemState, and it is wrapped as a success result
    // afterwards.
    if (outcome instanceof SuccessResult2) {
      Object itemState;
      GraphQLNode rootNode = CoroutineUtils2.dataOf(outcome);
      if (rootNode != null) {
        GraphQLData rootData = rootNode.innerData;
        Class rootClass = rootNode.getClass();
        // Root lookup uses the same field as the list query, with by-key wrapper types.
        Object unlockablesTree = rootData.getCachedTree(-1439954929, rootClass);
        QuestByKeyRootNode unlockablesNode = null;
        if (unlockablesTree != null) {
          // The sentinel marks a cached null field.
          if (unlockablesTree == NullSentinel.INSTANCE) {
            unlockablesTree = null;
          }
        } else {
          GraphQLData data = rootData.getTree(-1439954929);
          if (data != null) {
            unlockablesNode = new QuestByKeyRootNode(data);
          }
          unlockablesTree = unlockablesNode;
          rootData.cacheTree(rootClass, unlockablesNode, -1439954929);
        }
        GraphQLNode unlockablesRoot = (GraphQLNode) unlockablesTree;
        if (unlockablesRoot != null) {
          GraphQLData unlockablesData = unlockablesRoot.innerData;
          Class unlockablesClass = unlockablesRoot.getClass();
          // This query returns a single quest node instead of a connection with a list.
          Object questTree = unlockablesData.getCachedTree(-588115144, unlockablesClass);
          QuestByKeyNode questNodeWrapper = null;
          if (questTree != null) {
            if (questTree == NullSentinel.INSTANCE) {
              questTree = null;
            }
          } else {
            GraphQLData data = unlockablesData.getTree(-588115144);
            if (data != null) {
              questNodeWrapper = new QuestByKeyNode(data);
            }
            questTree = questNodeWrapper;
            unlockablesData.cacheTree(unlockablesClass, questNodeWrapper, -588115144);
          }
          QuestByKeyNode questNode = (QuestByKeyNode) questTree;
          if (questNode != null) {
            AvatarQuestModelV2 model;
            // Field parsing matches the list fetch: the same required fields, validation, defaults
            // and world rules.
            try {
              QuestByKeyImageNode image = questNode.image();
              String imageUrl = image != null ? ImageNodes.urlOf(image) : null;
              SimpleImageUrl thumbnail = new SimpleImageUrl(imageUrl, 400, 400);
              String questId = questNode.innerData.getString(-1165879912);
              QuestID.validate(questId);
              String questItemKey = questNode.innerData.getString(1177847603);
              QuestItemKey.validate(questItemKey);
              GraphQLNode nameDetails = questNode.details();
              String questName;
              if (nameDetails != null) {
                questName = nameDetails.innerData.getString(2065770551);
              } else {
                questName = null;
              }
              QuestName.validate(questName);
              Instant.Companion companion = Instant.Companion;
              Instant timestamp = companion.fromEpochSeconds(questNode.innerData.getInt(567396278), 0L);
              int rank = questNode.innerData.getInt(-2113011004);
              GraphQLNode textDetails = questNode.details();
              String detailText = textDetails != null ? textDetails.innerData.getString(1615158480) : null;
              GraphQLNode progressDetails = questNode.details();
              if (progressDetails == null) {
                throw CoroutineUtils.illegalArgument("Quest progress is required");
              }
              int progress = (int) progressDetails.innerData.getNumber(-1001078227);
              GraphQLNode thresholdDetails = questNode.details();
              if (thresholdDetails == null) {
                throw CoroutineUtils.illegalArgument("Quest threshold is required");
              }
              int threshold = (int) thresholdDetails.innerData.getNumber(-1545477013);
              GraphQLNode updateDetails = questNode.details();
              if (updateDetails == null) {
                throw CoroutineUtils.illegalArgument("Quest progress update timestamp is required");
              }
              long updatedAtSeconds = updateDetails.innerData.getInt(-546679566);
              QuestWorld questWorld = null;
              Instant updatedAt = companion.fromEpochSeconds(updatedAtSeconds, 0L);
              QuestProgressV2 questProgress = new QuestProgressV2(updatedAt, progress, threshold);
              GraphQLNode ctaDetails = questNode.details();
              String ctaUri;
              if (ctaDetails != null) {
                GraphQLData ctaData = ctaDetails.innerData;
                Class ctaClass = ctaDetails.getClass();
                Object ctaTree = ctaData.getCachedTree(98832, ctaClass);
                QuestByKeyCtaNode ctaNode = null;
                if (ctaTree != null) {
                  if (ctaTree == NullSentinel.INSTANCE) {
                    ctaTree = null;
                  }
                } else {
                  GraphQLData data = ctaData.getTree(98832);
                  if (data != null) {
                    ctaNode = new QuestByKeyCtaNode(data);
                  }
                  ctaTree = ctaNode;
                  ctaData.cacheTree(ctaClass, ctaNode, 98832);
                }
                GraphQLNode cta = (GraphQLNode) ctaTree;
                if (cta != null) {
                  ctaUri = cta.innerData.getString(1169975443);
                } else {
                  ctaUri = null;
                }
              } else {
                ctaUri = null;
              }
              QuestDeepLink link = DeepLinkParser.parse(ctaUri);
              if (link == null) {
                throw CoroutineUtils.illegalArgument("CTA deeplink URI is missing or invalid");
              }
              QuestByKeyImageNode rewardImage = questNode.image();
              SimpleImageUrl rewardUrl = ImageUrls.imageUrlOrNull(rewardImage != null ? ImageNodes.urlOf(rewardImage) : null);
              String assetId = questNode.innerData.getString(1162944555);
              if (assetId == null) {
                assetId = "";
              }
              GraphQLNode stickerDetails = questNode.details();
              String stickerName;
              if (stickerDetails == null || (stickerName = stickerDetails.innerData.getString(2065770551)) == null) {
                stickerName = "";
              }
              StickerAsset sticker = StickerAsset.create(thumbnail, assetId, stickerName, 1.0F, 1.0F, 1.0F);
              sticker.type = "animation";
              GraphQLNode entitlementDetails = questNode.details();
              QuestEntitlementV2 entitlement;
              if (entitlementDetails != null && entitlementDetails.innerData.getBoolean(1554929005)) {
                long entitlementValue = entitlementDetails.innerData.getInt(-2129533837);
                entitlement = new QuestEntitlementV2(entitlementValue);
              } else {
                entitlement = null;
              }
              QuestReward reward = new QuestReward(entitlement, thumbnail, rewardUrl, sticker);
              GraphQLNode worldDetails = questNode.details();
              if (worldDetails != null) {
                GraphQLData worldData = worldDetails.innerData;
                Class worldClass = worldDetails.getClass();
                Object worldTree = worldData.getCachedTree(113318802, worldClass);
                QuestByKeyWorldNode worldNodeWrapper = null;
                if (worldTree != null) {
                  if (worldTree == NullSentinel.INSTANCE) {
                    worldTree = null;
                  }
                } else {
                  GraphQLData data = worldData.getTree(113318802);
                  if (data != null) {
                    worldNodeWrapper = new QuestByKeyWorldNode(data);
                  }
                  worldTree = worldNodeWrapper;
                  worldData.cacheTree(worldClass, worldNodeWrapper, 113318802);
                }
                GraphQLNode worldNode = (GraphQLNode) worldTree;
                if (worldNode != null && ResultUnwrapper.nameOf(worldNode) != null) {
                  String worldId = NodeFields.idOf(worldNode);
                  WorldID.validate(worldId);
                  String worldName = ResultUnwrapper.nameOf(worldNode);
                  if (worldName == null) {
                    throw CoroutineUtils.illegalArgument("World name is required");
                  }
                  questWorld = QuestWorldFactory.create(worldNode, worldId, worldName);
                }
              }
              model = new AvatarQuestModelV2(link, questProgress, reward, questWorld, questId, questItemKey, questName, detailText, timestamp, rank);
            } catch (IllegalArgumentException e) {
              ErrorReporter.logError("AvatarQuestsRepository", "Error parsing unlockable avatar quest.", e);
              // A parse error leaves no model, so the outcome becomes ItemEmpty rather than a
              // failure.
              model = null;
            }
            // ItemSuccess is used only when a model was built.
            if (model != null) {
              ItemSuccess itemSuccess = new ItemSuccess();
              itemState = itemSuccess;
              itemSuccess.quest = model;
            } else {
              itemState = ItemEmpty.INSTANCE;
            }
          } else {
            // A missing quest node is reported as empty, the same as a parse error.
            itemState = ItemEmpty.INSTANCE;
          }
        } else {
          // A missing unlockables node also gives ItemEmpty.
          itemState = ItemEmpty.INSTANCE;
        }
      } else {
        // A success without a root node also gives ItemEmpty.
        itemState = ItemEmpty.INSTANCE;
      }
      // The item state is wrapped as a success, so the tail below leaves it unchanged.
      outcome = ResultUnwrapper.toResult(itemState);
    } else if (!(outcome instanceof ErrorResult)) {
      throw CoroutineUtils.unexpectedResult();
    }

    if (!(outcome instanceof SuccessResult2)) {
      if (!(outcome instanceof ErrorResult)) {
        throw CoroutineUtils.unexpectedResult();
      }

      final ErrorInfo error = ResultUnwrapper.errorOf(outcome);
      // Request errors become ItemRequestFailure, separate from the list failure type.
      ItemRequestFailure failure = new ItemRequestFailure();
      failure.error = error;
      outcome = ResultHelpers.toResult(failure);
    }

    // The value is returned only and never written to state.
    if (outcome instanceof SuccessResult2) {
      return ((SuccessResult2) outcome).state;
    }
    if (!(outcome instanceof ErrorResult)) {
      throw CoroutineUtils.unexpectedResult();
    }
    return ((ErrorResult) outcome).failure;
  }
}
