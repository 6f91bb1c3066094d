/*
 * Turns GraphQL responses into app models for remixes: fetchRemixes returns one cursor page of
 * remix items, and fetchRemixableGames returns a list of games, each with an optional remix and
 * remix count. Both methods can suspend. Each builds a request, stores its progress in a
 * RepositoryContinuation, and hands it to QueryRunner.execute, then returns either the suspended
 * marker or the finished page. Nested response nodes are read through a per-node cache keyed by
 * field number, in which NullSentinel.CACHED_NULL marks a field already known to be null. Leaf
 * values go through buildWorld and buildRemixItem, which reject entries lacking an id or title.
 * The only instance state is requestExecutor, which is read when a request is sent.
 */
package com.dalnera.gaming.remix.data;

import X.CallInputFactory;
import X.CommonHelpers;
import X.ContinuationCallback;
import X.CoroutineState;
import X.EmptyListHolder;
import X.FailureResult;
import X.GraphQLFieldHelpers;
import X.GraphQLHelpers;
import X.GraphQLRequest;
import X.HorizonDeeplinkParser;
import X.ImmutableItemList;
import X.ImmutableItemLists;
import X.IntFieldHelpers;
import X.IntegerEnumValues;
import X.IterationHelpers;
import X.ListHelpers;
import X.MyRemixesConnection;
import X.MyRemixesEdge;
import X.MyRemixesPage;
import X.MyRemixesQueryModel;
import X.MyRemixesRemix;
import X.MyRemixesRemixWorld;
import X.MyRemixesRoot;
import X.MyRemixesSourceWorld;
import X.NullSentinel;
import X.PageInfo;
import X.QueryContext;
import X.QueryFactory;
import X.QueryParams;
import X.QueryParamsHelpers;
import X.QueryResult;
import X.QueryRunner;
import X.RemixItem;
import X.RemixStatusEnum;
import X.RemixableGame;
import X.RemixableGameItem;
import X.RemixableGameRemix;
import X.RemixableGameRemixWorld;
import X.RemixableGamesConnection;
import X.RemixableGamesPage;
import X.RemixableGamesQueryModel;
import X.RemixableGamesRoot;
import X.RepositoryContinuation;
import X.RequestExecutor;
import X.ResultChecks;
import X.ResultHelpers;
import X.StringChecks;
import X.StringFieldHelpers;
import X.SuccessResult;
import X.TreeListCache;
import X.TreeModel;
import X.ValueChecks;
import X.WorldModel;

import android.net.Uri;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.b2mv.CommonHorizonDeeplink;
import com.dalnera.common.b2mv.HorizonWorldId;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Stateless apart from the executor, so one instance can serve both fetch methods, including calls
 * that are suspended at the same time, each through its own continuation.
 */
public final class RemixRepositoryImpl {
   /**
    * Executor passed to QueryRunner.execute on the first entry of each fetch; a resumed call never
    * reads it again, so replacing it only affects later requests.
    */
   public RequestExecutor requestExecutor;

   /**
    * Returns null when the id or title is null or blank; callers treat that as "no world" and
    * either skip the entry or keep a null. Optional inputs are normalised rather than rejected: a
    * blank image URL gives a null Uri, a blank description gives null, and null participants give
    * an empty list. For example, ("w1", "Arena", "", null, "  ", null) yields a world with no
    * image, deeplink or description and zero participants.
    */
   private final WorldModel buildWorld(String worldId, String worldTitle, String worldImageUrl, String deeplink, String description, List participants) {
      if (worldId == null || StringChecks.isBlank(worldId) || worldTitle == null || StringChecks.isBlank(worldTitle)) {
         return null;
      }
      // Runs only after the blank check has passed, so HorizonWorldId.validate never sees a null
      // or blank id; its return value is not used here.
      HorizonWorldId.validate(worldId);
      Uri imageUri = worldImageUrl == null || StringChecks.isBlank(worldImageUrl)
              ? null
              : Uri.parse(worldImageUrl);
      CommonHorizonDeeplink horizonDeeplink = null;
      if (deeplink != null) {
          // Any RuntimeException from parsing, or a parse that yields no target, drops only the
          // deeplink, so a malformed link never costs the whole world.
          try {
              horizonDeeplink = HorizonDeeplinkParser.parse(deeplink);
              if (horizonDeeplink == null || horizonDeeplink.target == null) {
                  horizonDeeplink = null;
              }
          } catch (RuntimeException runtimeException) {
              horizonDeeplink = null;
          }
      }
      String trimmedDescription = description == null || StringChecks.isBlank(description)
              ? null
              : description;
      List nonNullParticipants = participants == null
              ? EmptyListHolder.INSTANCE
              : participants;
      // Copies the participants one element per loop pass into a fresh list, so the immutable copy
      // below does not depend on the caller's list.
      ArrayList participantNames = CommonHelpers.newArrayList();
      Iterator iterator = nonNullParticipants.iterator();
      while (iterator.hasNext()) {
          ListHelpers.addNext(participantNames, iterator);
      }
      ImmutableItemList participantList = ImmutableItemLists.copyOf(participantNames);
      // Checks the immutable copy before it is stored; an empty copy is a normal result when no
      // participants were given.
      ValueChecks.requireValue(participantList);
      WorldModel worldModel = new WorldModel();
      worldModel.id = worldId;
      worldModel.name = worldTitle;
      worldModel.imageUri = imageUri;
      worldModel.deeplink = horizonDeeplink;
      worldModel.description = trimmedDescription;
      worldModel.participants = participantList;
      // A volatile write placed after every field is assigned, so all field writes come before it
      // in program order.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return worldModel;
  }

   /**
    * Returns either CoroutineState.COROUTINE_SUSPENDED, meaning the result will arrive through the
    * callback, or a MyRemixesPage. It throws when the query fails. The cursor and limit become the
    * query variables "cursor" and "limit"; a null cursor is passed through as is.
    */
   public final Object fetchRemixes(String cursor, ContinuationCallback callback, int limit) {
      RemixRepositoryImpl remixRepositoryImpl = this;
      RepositoryContinuation continuation;
      int pendingLabel;
      // Reuse the caller's continuation only when it is resuming this call
      if (callback instanceof RepositoryContinuation
              && (continuation = (RepositoryContinuation) callback).kind == 20
              && ((pendingLabel = continuation.label) & 0x80000000) != 0) {
          // Subtracting Integer.MIN_VALUE clears the resume flag bit and leaves the real state;
          // for example, a flagged label of 0x80000001 becomes 1.
          continuation.label = pendingLabel - Integer.MIN_VALUE;
      } else {
          // Kind 20 tags continuations that belong to this method, so a continuation of kind 21
          // from fetchRemixableGames is never mistaken for one of this method's resumes.
          continuation = new RepositoryContinuation(callback, this, 20);
      }
      // In this method heldObject carries the query result on resume and storedObject carries the
      // repository; fetchRemixableGames uses the two fields the other way round.
      Object obj = continuation.heldObject;
      Object obj2 = CoroutineState.COROUTINE_SUSPENDED;
      int i = continuation.label;
      // Label 0 means first entry and 1 means resuming after the query; any other value is
      // rejected as an illegal state.
      if (i != 0) {
          if (i != 1) {
              throw CommonHelpers.illegalResumeState();
          }
          remixRepositoryImpl = (RemixRepositoryImpl) continuation.storedObject;
          // On resume the delivered value is checked first, so a failure passed back through the
          // continuation is rethrown before any parsing.
          ResultChecks.throwOnFailure(obj);
      } else {
          QueryParams queryParams = QueryParamsHelpers.checkResultAndCreateParams(obj);
          QueryParams extraParams = CommonHelpers.newQueryParams();
          CallInputFactory callInputFactory = GraphQlCallInput.factory;
          GraphQlCallInput graphQlCallInput = queryParams.callInput;
          // The fresh input object is placed under "input" before the cursor and limit are added
          // to the same params.
          graphQlCallInput.params().putValue(callInputFactory.newInput(), "input");
          queryParams.putString("cursor", cursor);
          queryParams.putInt("limit", IterationHelpers.boxInt(limit));
          QueryContext queryContext = GraphQLHelpers.getQueryContext();
          TreeMap inputMap = graphQlCallInput.toTreeMap();
          TreeMap paramsMap = CommonHelpers.toParamsMap(extraParams);
          MyRemixesQueryModel queryModel = MyRemixesQueryModel.INSTANCE;
          GraphQLRequest request = ((GraphQLRequest) QueryFactory.createQuery(queryContext, "IGMyRemixesQuery", "ig_game_hub_gaming", CommonHelpers.newArrayList(), inputMap, paramsMap, queryModel))
                  .setRequestPurpose(2).setMaxToleratedCacheAgeMs(0L).setFreshCacheAgeMs(0L).setEnsureCacheWrite(false);
          RequestExecutor executor = requestExecutor;
          // The repository and label 1 are stored before execute is called, so a later resume
          // takes the label-1 branch with the right instance.
          continuation.storedObject = this;
          continuation.label = 1;
          obj = QueryRunner.execute(executor, request, continuation);
          // When execute suspends, the marker is passed straight up and this call ends; the rest
          // of the method runs only on resume or when execute returns at once.
          if (obj == obj2) {
              return obj2;
          }
      }
      // Exactly three outcomes: SuccessResult builds a page, FailureResult rethrows its exception,
      // and any other type throws noWhenBranchMatched.
      QueryResult response = (QueryResult) obj;
      if (response instanceof SuccessResult) {
          // Null data, a missing root or a missing connection all produce an empty page with a
          // null end cursor and hasNextPage false.
          TreeModel responseData = ResultHelpers.getData(response);
          String endCursor = null;
          MyRemixesConnection connectionNode;
          Iterable entries;
          if (responseData != null) {
              GraphQLData graphQLData = responseData.innerData;
              Class responseClass = responseData.getClass();
              // A cached value equal to the sentinel stands for a known null field
              Object dataNode = graphQLData.getCachedValue(1655660269, responseClass);
              MyRemixesRoot rootNode = null;
              if (dataNode != null) {
                  if (dataNode == NullSentinel.CACHED_NULL) {
                      dataNode = null;
                  }
              } else {
                  // On a cache miss the root tree field is read, wrapped when present, and the
                  // result is stored, so later reads of this field skip the wrap.
                  GraphQLData rootData = graphQLData.getTreeField(1655660269);
                  if (rootData != null) {
                      rootNode = new MyRemixesRoot(rootData);
                  }
                  dataNode = rootNode;
                  graphQLData.putCachedValue(responseClass, rootNode, 1655660269);
              }
              TreeModel queryResult = (TreeModel) dataNode;
              if (queryResult != null) {
                  GraphQLData queryData = queryResult.innerData;
                  Class queryClass = queryResult.getClass();
                  Object connectionValue = queryData.getCachedValue(-448877020, queryClass);
                  MyRemixesConnection newConnection = null;
                  if (connectionValue != null) {
                      if (connectionValue == NullSentinel.CACHED_NULL) {
                          connectionValue = null;
                      }
                  } else {
                      GraphQLData connectionData = queryData.getTreeField(-448877020);
                      if (connectionData != null) {
                          newConnection = new MyRemixesConnection(connectionData);
                      }
                      connectionValue = newConnection;
                      queryData.putCachedValue(queryClass, newConnection, -448877020);
                  }
                  connectionNode = (MyRemixesConnection) connectionValue;
                  if (connectionNode != null) {
                      GraphQLData connectionData = connectionNode.innerData;
                      Class connectionClass = connectionNode.getClass();
                      // A cached edge list is unwrapped; otherwise every raw edge is wrapped in
                      // MyRemixesEdge and the new list is cached before use.
                      Object cachedEdges = connectionData.getCachedValue(1091659191, connectionClass);
                      Object edgesValue;
                      if (cachedEdges != null) {
                          edgesValue = CommonHelpers.unwrapCached(cachedEdges);
                      } else {
                          AbstractCollection edgeDataList = connectionData.getTreeListField(1091659191);
                          AbstractCollection edgeModels = CommonHelpers.newListSizedLike(edgeDataList);
                          Iterator edgeDataIterator = edgeDataList.iterator();
                          while (edgeDataIterator.hasNext()) {
                              GraphQLData edgeData = CommonHelpers.nextTreeData(edgeDataIterator);
                              edgeModels.add(new MyRemixesEdge(edgeData));
                          }
                          edgesValue = TreeListCache.cacheTreeList(connectionData, connectionClass, edgeModels, 1091659191);
                      }
                      AbstractCollection edges = GraphQLHelpers.asCollection(edgesValue);
                      ArrayList remixItems = CommonHelpers.newArrayList();
                      // entries refers to the same list that items are appended to, so every remix
                      // added in the loop ends up in the page.
                      entries = remixItems;
                      Iterator iterator = edges.iterator();
                      while (iterator.hasNext()) {
                          TreeModel edge = IterationHelpers.nextTreeModel(iterator);
                          GraphQLData edgeData = edge.innerData;
                          Class edgeClass = edge.getClass();
                          Object remixValue = edgeData.getCachedValue(108398409, edgeClass);
                          MyRemixesRemix newRemix = null;
                          if (remixValue != null) {
                              if (remixValue == NullSentinel.CACHED_NULL) {
                                  remixValue = null;
                              }
                          } else {
                              GraphQLData remixData = edgeData.getTreeField(108398409);
                              if (remixData != null) {
                                  newRemix = new MyRemixesRemix(remixData);
                              }
                              remixValue = newRemix;
                              edgeData.putCachedValue(edgeClass, newRemix, 108398409);
                          }
                          TreeModel remixNode = (TreeModel) remixValue;
                          Long timestamp = null;
                          // An edge without a remix node adds nothing; its source world is not
                          // even read.
                          if (remixNode != null) {
                              GraphQLData sourceEdgeData = edge.innerData;
                              Object sourceWorldValue = sourceEdgeData.getCachedValue(1674061422, edgeClass);
                              MyRemixesSourceWorld newSourceWorld = null;
                              if (sourceWorldValue != null) {
                                  if (sourceWorldValue == NullSentinel.CACHED_NULL) {
                                      sourceWorldValue = null;
                                  }
                              } else {
                                  GraphQLData sourceWorldData = sourceEdgeData.getTreeField(1674061422);
                                  if (sourceWorldData != null) {
                                      newSourceWorld = new MyRemixesSourceWorld(sourceWorldData);
                                  }
                                  sourceWorldValue = newSourceWorld;
                                  sourceEdgeData.putCachedValue(edgeClass, newSourceWorld, 1674061422);
                              }
                              TreeModel sourceWorldNode = (TreeModel) sourceWorldValue;
                              WorldModel sourceWorld;
                              // The source world is built from id, title, image URL, deeplink,
                              // description and participants, and is null when the node is missing
                              // or buildWorld rejects it.
                              if (sourceWorldNode != null) {
                                  sourceWorld = remixRepositoryImpl.buildWorld(sourceWorldNode.innerData.getStringField(36230376), sourceWorldNode.innerData.getStringField(457802520),
                                          sourceWorldNode.innerData.getStringField(280784824), sourceWorldNode.innerData.getStringField(629233382),
                                          StringFieldHelpers.getDescriptionText(sourceWorldNode), sourceWorldNode.innerData.getStringListField(-1249499312));
                              } else {
                                  sourceWorld = null;
                              }
                              GraphQLData remixData = remixNode.innerData;
                              Class remixClass = remixNode.getClass();
                              Object remixWorldValue = remixData.getCachedValue(-1515846085, remixClass);
                              MyRemixesRemixWorld newRemixWorld = null;
                              if (remixWorldValue != null) {
                                  if (remixWorldValue == NullSentinel.CACHED_NULL) {
                                      remixWorldValue = null;
                                  }
                              } else {
                                  GraphQLData remixWorldData = remixData.getTreeField(-1515846085);
                                  if (remixWorldData != null) {
                                      newRemixWorld = new MyRemixesRemixWorld(remixWorldData);
                                  }
                                  remixWorldValue = newRemixWorld;
                                  remixData.putCachedValue(remixClass, newRemixWorld, -1515846085);
                              }
                              TreeModel remixWorldNode = (TreeModel) remixWorldValue;
                              WorldModel remixWorld;
                              if (remixWorldNode != null) {
                                  // The fallback title is null when there is no source world, so
                                  // an untitled remix world then fails buildWorld's title check
                                  // and becomes null.
                                  String fallbackTitle = sourceWorld != null ? sourceWorld.name : null;
                                  String remixWorldId = remixWorldNode.innerData.getStringField(36230376);
                                  String remixWorldTitle = remixWorldNode.innerData.getStringField(457802520);
                                  // An untitled remix world takes the source world's title
                                  if (remixWorldTitle == null || StringChecks.isBlank(remixWorldTitle)) {
                                      remixWorldTitle = fallbackTitle;
                                  }
                                  // The remix world gets no description or participants; only the
                                  // source world carries those.
                                  remixWorld = remixRepositoryImpl.buildWorld(remixWorldId, remixWorldTitle, remixWorldNode.innerData.getStringField(280784824),
                                          remixWorldNode.innerData.getStringField(629233382), null, null);
                              } else {
                                  remixWorld = null;
                              }
                              String remixId = remixNode.innerData.getStringField(-518309423);
                              // Taken from the built source world, so it is null whenever that
                              // world is missing or was rejected.
                              String sourceWorldId = sourceWorld != null ? sourceWorld.id : null;
                              Integer progress;
                              // A missing progress field and a negative value both give null; for
                              // example -1 becomes null, while 0 and 40 are kept.
                              if (remixNode.innerData.hasFieldValue(44324844)) {
                                  progress = GraphQLHelpers.getIntValue(remixNode, 44324844);
                                  if (progress.intValue() < 0) {
                                      progress = null;
                                  }
                              } else {
                                  progress = null;
                              }
                              // The enum is turned into its name here and only matched to a status
                              // value inside buildRemixItem.
                              Enum statusValue = remixNode.innerData.getEnumField(RemixStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                              String status = statusValue != null ? statusValue.toString() : null;
                              // True only when the boolean field equals true; a missing or false
                              // value gives false.
                              boolean enabled = CommonHelpers.isEqual(GraphQLFieldHelpers.getBooleanValue(remixNode.innerData, 1993727090), true);
                              String detail = remixNode.innerData.getStringField(1635686852);
                              if (remixNode.innerData.hasFieldValue(1932333101)) {
                                  // The timestamp stays null unless the field has a value; the
                                  // value is read as a time and boxed as a Long.
                                  timestamp = GraphQLFieldHelpers.boxLong(GraphQLFieldHelpers.getTimeValue(remixNode, 1932333101));
                              }
                              RemixItem remixItem = buildRemixItem(sourceWorld, remixWorld, progress, timestamp, remixId, sourceWorldId, status, detail, enabled);
                              // buildRemixItem returns null for a null or blank remix id, and such
                              // remixes are left out of the page.
                              if (remixItem != null) {
                                  remixItems.add(remixItem);
                              }
                          }
                      }
                  } else {
                      entries = EmptyListHolder.INSTANCE;
                  }
              } else {
                  connectionNode = null;
                  entries = EmptyListHolder.INSTANCE;
              }
          } else {
              connectionNode = null;
              entries = EmptyListHolder.INSTANCE;
          }
          // Freezes the collected items, so the returned page never changes when the working list
          // does.
          ImmutableItemList items = ImmutableItemLists.copyOf(entries);
          boolean hasNextPage;
          // The end cursor and hasNextPage come from the connection's page info; with no
          // connection or no page info, the cursor stays null and hasNextPage is false.
          if (connectionNode != null) {
              TreeModel pageInfoNode = connectionNode.getPageInfo();
              if (pageInfoNode != null) {
                  endCursor = pageInfoNode.innerData.getStringField(1046535714);
              }
              TreeModel nextPageInfoNode = connectionNode.getPageInfo();
              if (nextPageInfoNode != null) {
                  hasNextPage = nextPageInfoNode.innerData.getBooleanField(140636634);
              } else {
                  hasNextPage = false;
              }
          } else {
              hasNextPage = false;
          }
          PageInfo pageInfo = new PageInfo();
          pageInfo.endCursor = endCursor;
          pageInfo.hasNextPage = hasNextPage;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          ValueChecks.requirePresent(items);
          MyRemixesPage page = new MyRemixesPage();
          page.items = items;
          page.pageInfo = pageInfo;
          // A second volatile write after the page fields are assigned, matching the one written
          // after the PageInfo fields.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return page;
      }
      if (response instanceof FailureResult) {
          // The stored exception is rethrown unchanged through sneakyThrow, so a checked exception
          // reaches the caller without being wrapped.
          throw sneakyThrow((Throwable) ((FailureResult) response).exception);
      }
      throw CommonHelpers.noWhenBranchMatched();
  }

   /**
    * Same continuation protocol as fetchRemixes, with kind 21. Returns the suspended marker or a
    * RemixableGamesPage, and sends no cursor or limit, so the result is a single list without
    * paging.
    */
   public final Object fetchRemixableGames(ContinuationCallback callback) {
      RepositoryContinuation continuation;
      int pendingLabel;
      // Reuse the caller's continuation only when it is resuming this call
      if (callback instanceof RepositoryContinuation
              && (continuation = (RepositoryContinuation) callback).kind == 21
              && ((pendingLabel = continuation.label) & 0x80000000) != 0) {
          continuation.label = pendingLabel - Integer.MIN_VALUE;
      } else {
          continuation = new RepositoryContinuation(callback, this, 21);
      }
      // In this method storedObject carries the query result on resume, and heldObject carries the
      // repository.
      Object obj = continuation.storedObject;
      Object obj2 = CoroutineState.COROUTINE_SUSPENDED;
      int i = continuation.label;
      RemixRepositoryImpl remixRepositoryImpl;
      if (i != 0) {
          if (i != 1) {
              throw CommonHelpers.illegalResumeState();
          }
          remixRepositoryImpl = (RemixRepositoryImpl) continuation.heldObject;
          ResultChecks.throwOnFailure(obj);
      } else {
          QueryParams queryParams = QueryParamsHelpers.checkResultAndCreateParams(obj);
          QueryParams extraParams = CommonHelpers.newQueryParams();
          CallInputFactory callInputFactory = GraphQlCallInput.factory;
          GraphQlCallInput graphQlCallInput = queryParams.callInput;
          graphQlCallInput.params().putValue(callInputFactory.newInput(), "input");
          QueryContext queryContext = GraphQLHelpers.getQueryContext();
          TreeMap inputMap = graphQlCallInput.toTreeMap();
          TreeMap paramsMap = CommonHelpers.toParamsMap(extraParams);
          RemixableGamesQueryModel queryModel = RemixableGamesQueryModel.INSTANCE;
          GraphQLRequest request = ((GraphQLRequest) QueryFactory.createQuery(queryContext, "IGRemixableGamesQuery", "ig_game_hub_gaming", CommonHelpers.newArrayList(), inputMap, paramsMap, queryModel))
                  .setRequestPurpose(2).setMaxToleratedCacheAgeMs(0L).setFreshCacheAgeMs(0L).setEnsureCacheWrite(false);
          RequestExecutor executor = requestExecutor;
          // Saved before execute so the label-1 branch can restore the instance when the call
          // resumes.
          continuation.heldObject = this;
          continuation.label = 1;
          obj = QueryRunner.execute(executor, request, continuation);
          if (obj == obj2) {
              return obj2;
          }
          // Reached only when execute returned a result without suspending, so the current
          // instance is used directly.
          remixRepositoryImpl = this;
      }
      QueryResult response = (QueryResult) obj;
      // Non-success results are handled first: a FailureResult rethrows its exception and any
      // other type throws noWhenBranchMatched.
      if (!(response instanceof SuccessResult)) {
          if (response instanceof FailureResult) {
              throw sneakyThrow((Throwable) ((FailureResult) response).exception);
          }
          throw CommonHelpers.noWhenBranchMatched();
      }
      TreeModel responseData = ResultHelpers.getData(response);
      Iterable entries;
      if (responseData != null) {
          GraphQLData graphQLData = responseData.innerData;
          Class responseClass = responseData.getClass();
          // A cached value equal to the sentinel stands for a known null field
          Object rootValue = graphQLData.getCachedValue(1655660269, responseClass);
          RemixableGamesRoot rootNode = null;
          if (rootValue != null) {
              if (rootValue == NullSentinel.CACHED_NULL) {
                  rootValue = null;
              }
          } else {
              GraphQLData rootData = graphQLData.getTreeField(1655660269);
              if (rootData != null) {
                  rootNode = new RemixableGamesRoot(rootData);
              }
              rootValue = rootNode;
              graphQLData.putCachedValue(responseClass, rootNode, 1655660269);
          }
          TreeModel dataResult = (TreeModel) rootValue;
          if (dataResult != null) {
              GraphQLData resultData = dataResult.innerData;
              Class resultClass = dataResult.getClass();
              Object connectionValue = resultData.getCachedValue(1289781157, resultClass);
              RemixableGamesConnection newConnection = null;
              if (connectionValue != null) {
                  if (connectionValue == NullSentinel.CACHED_NULL) {
                      connectionValue = null;
                  }
              } else {
                  GraphQLData connectionData = resultData.getTreeField(1289781157);
                  if (connectionData != null) {
                      newConnection = new RemixableGamesConnection(connectionData);
                  }
                  connectionValue = newConnection;
                  resultData.putCachedValue(resultClass, newConnection, 1289781157);
              }
              TreeModel connectionNode = (TreeModel) connectionValue;
              if (connectionNode != null) {
                  GraphQLData connectionData = connectionNode.innerData;
                  Class connectionClass = connectionNode.getClass();
                  // A cached game list is unwrapped; otherwise every raw node is wrapped in
                  // RemixableGame and the list is cached.
                  Object cachedGames = connectionData.getCachedValue(-782084319, connectionClass);
                  Object gamesValue;
                  if (cachedGames != null) {
                      gamesValue = CommonHelpers.unwrapCached(cachedGames);
                  } else {
                      AbstractCollection gameDataList = connectionData.getTreeListField(-782084319);
                      AbstractCollection gameModels = CommonHelpers.newListSizedLike(gameDataList);
                      Iterator gameDataIterator = gameDataList.iterator();
                      while (gameDataIterator.hasNext()) {
                          GraphQLData gameData = CommonHelpers.nextTreeData(gameDataIterator);
                          gameModels.add(new RemixableGame(gameData));
                      }
                      gamesValue = TreeListCache.cacheTreeList(connectionData, connectionClass, gameModels, -782084319);
                  }
                  AbstractCollection games = GraphQLHelpers.asCollection(gamesValue);
                  ArrayList gameItems = CommonHelpers.newArrayList();
                  // entries refers to the list that games are appended to, so each accepted game
                  // reaches the page.
                  entries = gameItems;
                  Iterator iterator = games.iterator();
                  while (iterator.hasNext()) {
                      TreeModel game = IterationHelpers.nextTreeModel(iterator);
                      String gameWorldId = game.innerData.getStringField(36230376);
                      String gameTitle = game.innerData.getStringField(457802520);
                      String gameImageUrl = game.innerData.getStringField(280784824);
                      Integer remixCount = null;
                      // A game whose id or title is null or blank yields a null world, and the
                      // whole game is left out of the list.
                      WorldModel world = remixRepositoryImpl.buildWorld(gameWorldId, gameTitle, gameImageUrl, null, null, null);
                      RemixItem remixItem = null;
                      if (world != null) {
                          GraphQLData gameData = game.innerData;
                          Class gameClass = game.getClass();
                          Object remixValue = gameData.getCachedValue(619509905, gameClass);
                          RemixableGameRemix newRemix = null;
                          if (remixValue != null) {
                              if (remixValue == NullSentinel.CACHED_NULL) {
                                  remixValue = null;
                              }
                          } else {
                              GraphQLData remixData = gameData.getTreeField(619509905);
                              if (remixData != null) {
                                  newRemix = new RemixableGameRemix(remixData);
                              }
                              remixValue = newRemix;
                              gameData.putCachedValue(gameClass, newRemix, 619509905);
                          }
                          TreeModel remixNode = (TreeModel) remixValue;
                          // A game without a remix node is still listed, with its remix left null.
                          if (remixNode != null) {
                              GraphQLData remixData = remixNode.innerData;
                              Class remixClass = remixNode.getClass();
                              Object remixWorldValue = remixData.getCachedValue(-1515846085, remixClass);
                              RemixableGameRemixWorld newRemixWorld = null;
                              if (remixWorldValue != null) {
                                  if (remixWorldValue == NullSentinel.CACHED_NULL) {
                                      remixWorldValue = null;
                                  }
                              } else {
                                  GraphQLData remixWorldData = remixData.getTreeField(-1515846085);
                                  if (remixWorldData != null) {
                                      newRemixWorld = new RemixableGameRemixWorld(remixWorldData);
                                  }
                                  remixWorldValue = newRemixWorld;
                                  remixData.putCachedValue(remixClass, newRemixWorld, -1515846085);
                              }
                              TreeModel remixWorldNode = (TreeModel) remixWorldValue;
                              Long timestamp = null;
                              WorldModel remixWorld;
                              if (remixWorldNode != null) {
                                  // world is non-null here, so an untitled remix world falls back
                                  // to a real game title.
                                  String fallbackTitle = world.name;
                                  String remixWorldId = remixWorldNode.innerData.getStringField(36230376);
                                  String remixWorldTitle = remixWorldNode.innerData.getStringField(457802520);
                                  // An untitled remix world takes the game world's title
                                  if (remixWorldTitle == null || StringChecks.isBlank(remixWorldTitle)) {
                                      remixWorldTitle = fallbackTitle;
                                  }
                                  // Unlike in fetchRemixes, the remix world here carries no
                                  // deeplink.
                                  remixWorld = remixRepositoryImpl.buildWorld(remixWorldId, remixWorldTitle, remixWorldNode.innerData.getStringField(280784824), null, null, null);
                              } else {
                                  remixWorld = null;
                              }
                              String remixId = remixNode.innerData.getStringField(-518309423);
                              // Always the id of the accepted game world, so buildRemixItem
                              // receives a non-blank world id here.
                              String sourceWorldId = world.id;
                              Integer progress;
                              if (remixNode.innerData.hasFieldValue(44324844)) {
                                  progress = GraphQLHelpers.getIntValue(remixNode, 44324844);
                                  if (progress.intValue() < 0) {
                                      progress = null;
                                  }
                              } else {
                                  progress = null;
                              }
                              Enum statusValue = remixNode.innerData.getEnumField(RemixStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                              String status = statusValue != null ? statusValue.toString() : null;
                              boolean enabled = CommonHelpers.isEqual(GraphQLFieldHelpers.getBooleanValue(remixNode.innerData, 1993727090), true);
                              String detail = remixNode.innerData.getStringField(1635686852);
                              if (remixNode.innerData.hasFieldValue(1932333101)) {
                                  timestamp = GraphQLFieldHelpers.boxLong(GraphQLFieldHelpers.getTimeValue(remixNode, 1932333101));
                              }
                              remixItem = buildRemixItem(world, remixWorld, progress, timestamp, remixId, sourceWorldId, status, detail, enabled);
                          }
                          // A negative remix count leaves remixCount null; for example, -1 gives
                          // null and 3 gives 3.
                          Integer count = IntFieldHelpers.getIntValue(game.innerData, 1911031876);
                          if (count.intValue() >= 0) {
                              remixCount = count;
                          }
                          // Built only for games with a valid world; the remix may be null because
                          // of a missing remix node or a blank remix id.
                          RemixableGameItem gameItem = new RemixableGameItem();
                          gameItem.world = world;
                          gameItem.remix = remixItem;
                          gameItem.remixCount = remixCount;
                          $StoreFenceHelper.DUMMY_VOLATILE = 0;
                          gameItems.add(gameItem);
                      }
                  }
              } else {
                  entries = EmptyListHolder.INSTANCE;
              }
          } else {
              entries = EmptyListHolder.INSTANCE;
          }
      } else {
          entries = EmptyListHolder.INSTANCE;
      }
      ImmutableItemList items = ImmutableItemLists.copyOf(entries);
      ValueChecks.requirePresent(items);
      RemixableGamesPage page = new RemixableGamesPage();
      page.games = items;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return page;
  }

   /**
    * Static, and returns null only when the remix id is null or blank. A blank world id is
    * replaced by the source world's id, which may itself be null. The status name is mapped to an
    * Integer status value, and a blank detail becomes null.
    */
   public static final RemixItem buildRemixItem(WorldModel sourceWorld, WorldModel remixWorld, Integer progress, Long timestamp, String remixId, String worldId, String statusName, String detail, boolean enabled) {
      if (remixId == null || StringChecks.isBlank(remixId)) {
          return null;
      }
      // A non-blank world id passed in is validated; otherwise the id of sourceWorld is used, with
      // no further check.
      if (worldId == null || StringChecks.isBlank(worldId)) {
          worldId = sourceWorld != null ? sourceWorld.id : null;
      } else {
          HorizonWorldId.validate(worldId);
      }
      // Linear search over the status values: each value's intValue is mapped to a name, and the
      // first value whose name equals statusName wins. For example, "FAILED" selects the element
      // with intValue 4. A null or unmatched name gives IntegerEnumValues.FALLBACK.
      Integer[] statusArr = IntegerEnumValues.values(6);
      int length = statusArr.length;
      int i = 0;
      Integer remixStatus;
      while (true) {
          if (i >= length) {
              remixStatus = IntegerEnumValues.FALLBACK;
              break;
          }
          remixStatus = statusArr[i];
          String status;
          switch (remixStatus.intValue()) {
              case 1:
                  status = "READY_TO_PREVIEW";
                  break;
              case 2:
                  status = "PUBLISHING";
                  break;
              case 3:
                  status = "COMPLETED";
                  break;
              case 4:
                  status = "FAILED";
                  break;
              case 5:
                  status = "UNKNOWN";
                  break;
              // Every intValue outside 1 to 5 maps to "GENERATING", so a "GENERATING" status
              // matches the first such element in the array.
              default:
                  status = "GENERATING";
                  break;
          }
          if (status.equals(statusName)) {
              break;
          }
          i++;
      }
      // A blank detail is stored as null, so callers only ever see null or non-blank text.
      String nonBlankDetail = null;
      if (detail != null) {
          nonBlankDetail = detail;
          if (StringChecks.isBlank(detail)) {
              nonBlankDetail = null;
          }
      }
      RemixItem item = new RemixItem();
      item.remixId = remixId;
      item.worldId = worldId;
      item.sourceWorld = sourceWorld;
      item.progress = progress;
      item.status = remixStatus;
      item.enabled = enabled;
      item.detail = nonBlankDetail;
      item.timestamp = timestamp;
      item.remixWorld = remixWorld;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return item;
  }

   // Rethrows a stored failure without declaring its checked type
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call sites T is inferred as RuntimeException, and the cast is erased, so any
      // Throwable, checked ones included, is thrown as is; the method never returns normally,
      // which is why callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
