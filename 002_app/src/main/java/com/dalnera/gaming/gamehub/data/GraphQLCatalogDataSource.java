/*
 * Loads the game catalog for a user session and turns the nullable GraphQL models into AppGame
 * lists grouped into CatalogPage objects. The constructor sets up a PandoCatalogGraphQLQueryRunner
 * with the session's executor and two cache ages from mobile config. fetchCatalog and
 * fetchAllGamesPage both go through runCatalogQuery, which calls that runner and rejects a null
 * response. fetchCatalog builds one page result per requested section plus an unsupported-location
 * flag, while fetchAllGamesPage returns a single All Games page for a cursor. Each suspending
 * method keeps its progress in a continuation whose label is 0 on first entry and 1 after
 * resuming.
 */
package com.dalnera.gaming.gamehub.data;

import X.AllGamesPageContinuation;
import X.AppGame;
import X.Availability;
import X.CatalogData;
import X.CatalogFetchContinuation;
import X.CatalogFetchResult;
import X.CatalogPage;
import X.CatalogRequest;
import X.CatalogResponse;
import X.CatalogSection;
import X.CatalogStatusModel;
import X.CoroutineMarkers;
import X.EmptyItemMap;
import X.ExceptionBuilder;
import X.GameNodeModel;
import X.GamesConnection;
import X.GraphListResolver;
import X.GraphQLIntReader;
import X.GraphQLNode;
import X.GraphQlExecutor;
import X.GraphQlRequestExecutorFactory;
import X.ImmutableCollections;
import X.ImmutableItemList;
import X.ImmutableItemMap;
import X.ListHelpers;
import X.LocationModel;
import X.MobileConfigProvider;
import X.ModelHelpers;
import X.NullChecks;
import X.NullSentinel;
import X.PageFailure;
import X.PageInfo;
import X.PageInfoModel;
import X.PageSuccess;
import X.PopularGamesModel;
import X.QueryContinuation;
import X.ResultFailureChecks;
import X.SectionRequest;
import X.SharedHelpers;
import X.StringFormatter;
import X.StringTable;
import X.SuspendContinuation;
import X.UnexpectedResultException;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Fetches the Game Hub catalog through Pando and converts the nullable GraphQL models into app
 * models.
 */
public final class GraphQLCatalogDataSource {
  /**
   * Built once in the constructor and shared by every query this source runs; it carries the
   * executor and both cache ages.
   */
  public final PandoCatalogGraphQLQueryRunner queryRunner;

  public GraphQLCatalogDataSource(UserSession userSession) {
    GraphQlExecutor executor = GraphQlRequestExecutorFactory.executorFor(userSession);
    NullChecks.ensureNotNull(executor);
    // The fresh and max tolerated cache ages are read from the session's mobile config only here
    // and copied into long fields, so config changes made later do not reach this instance.
    long freshCacheAgeMs =
        ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession))
            .Bpe(36608428626943075L);
    long maxToleratedCacheAgeMs =
        ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession))
            .Bpe(36608428626877538L);
    PandoCatalogGraphQLQueryRunner runner = new PandoCatalogGraphQLQueryRunner();
    runner.queryExecutor = executor;
    runner.freshCacheAgeMs = freshCacheAgeMs;
    runner.maxToleratedCacheAgeMs = maxToleratedCacheAgeMs;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.queryRunner = runner;
  }

  /**
   * Maps each game node to an AppGame in node order, then adds totalCount and pageInfo from the
   * connection. Fields absent from the response come out as null: playerCount and totalCount are
   * checked with hasFieldValue, and pageInfo stays null when the connection has no page info
   * object. Both callers check the node count against the requested limit before calling this.
   */
  private final CatalogPage buildGamesPage(GamesConnection games) {
    AbstractCollection gameModels = games.getNodes();
    AbstractCollection appGames = SharedHelpers.newArrayListSizedLike(gameModels);
    for (GraphQLNode gameNode : (AbstractCollection<GraphQLNode>) gameModels) {
      String id = gameNode.innerData.C4O(36230376);
      String name = gameNode.innerData.C4O(457802520);
      String description = gameNode.innerData.C4O(581793583);
      String iconUrl = gameNode.innerData.C4O(280784824);
      String appUrl = gameNode.innerData.C4O(629233382);
      // playerCount is kept only when the field is present in the response; otherwise it is set to
      // null, so a missing count stays distinct from whatever readInt returned.
      Integer playerCount = GraphQLIntReader.readInt(gameNode.innerData, -1447453413);
      if (!gameNode.innerData.hasFieldValue(-1447453413)) {
        playerCount = null;
      }
      AppGame appGame = new AppGame();
      appGame.id = id;
      appGame.name = name;
      appGame.description = description;
      appGame.iconUrl = iconUrl;
      appGame.appUrl = appUrl;
      appGame.playerCount = playerCount;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      appGames.add(appGame);
    }
    ImmutableItemList gameList = ImmutableCollections.toImmutableList(appGames);
    // totalCount follows the same presence rule as playerCount.
    Integer totalCount = GraphQLIntReader.readInt(games.innerData, -407761836);
    boolean hasTotalCount = games.innerData.hasFieldValue(-407761836);
    PageInfo pageInfo = null;
    if (!hasTotalCount) {
      totalCount = null;
    }
    // Reuse the cached page info model, or build it from the raw data and cache it.
    GraphQLData innerData = games.innerData;
    Class modelClass = games.getClass();
    // A NullSentinel hit stands for an absence cached earlier and is mapped back to null. On a
    // miss, the outcome is passed to EP8 whether it is a model or null.
    Object cached = innerData.BTN(1726143873, modelClass);
    PageInfoModel pageInfoModel = null;
    if (cached != null) {
      if (cached == NullSentinel.INSTANCE) {
        cached = null;
      }
    } else {
      GraphQLData data = innerData.C4R(1726143873);
      if (data != null) {
        pageInfoModel = new PageInfoModel(data);
      }
      cached = pageInfoModel;
      innerData.EP8(modelClass, pageInfoModel, 1726143873);
    }
    GraphQLNode pageInfoNode = (GraphQLNode) cached;
    if (pageInfoNode != null) {
      String cursor = pageInfoNode.innerData.C4O(1046535714);
      Boolean hasNextPage = ModelHelpers.readBoolean(pageInfoNode.innerData, 140636634);
      // hasNextPage stays null when the field is missing rather than defaulting to false, so an
      // unknown flag stays distinguishable from the last page.
      Boolean hasNextPageValue =
          pageInfoNode.innerData.hasFieldValue(140636634) ? hasNextPage : null;
      pageInfo = new PageInfo();
      pageInfo.cursor = cursor;
      pageInfo.hasNextPage = hasNextPageValue;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    NullChecks.assertNotNull(gameList);
    CatalogPage page = new CatalogPage();
    page.games = gameList;
    page.totalCount = totalCount;
    page.pageInfo = pageInfo;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return page;
  }

  /**
   * Suspending wrapper around queryRunner.runQuery that passes the arguments through unchanged and
   * turns a null result into IllegalStateException. runQuery returns null when the final response
   * carries no payload.
   */
  public static final Object runCatalogQuery(
      GraphQLCatalogDataSource source,
      Integer allGamesLimit,
      String afterCursor,
      SuspendContinuation completion,
      boolean includePopularGames,
      boolean includeAllGames) {
    QueryContinuation continuation;
    int savedLabel;
    // The caller's continuation is reused only when it is this method's own frame (tag 26) being
    // resumed, which is marked by the sign bit of label. Clearing that bit restores the saved
    // state: for example, 0x80000001 minus Integer.MIN_VALUE gives 1. Any other continuation is
    // wrapped in a new frame that starts at label 0.
    if (completion instanceof QueryContinuation
        && (continuation = (QueryContinuation) completion).$t == 26
        && ((savedLabel = continuation.label) & 0x80000000) != 0) {
      continuation.label = savedLabel - Integer.MIN_VALUE;
    } else {
      continuation = new QueryContinuation(source, completion, 26, 42);
    }
    Object result = continuation.result;
    CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
    int state = continuation.label;
    // Label 1 means runQuery suspended and has now resumed with its value in result; any label
    // other than 0 or 1 is an invalid resume.
    if (state != 0) {
      if (state != 1) {
        throw SharedHelpers.resumeBeforeInvokeError();
      }
      ResultFailureChecks.throwOnFailure(result);
    } else {
      ResultFailureChecks.throwOnFailure(result);
      PandoCatalogGraphQLQueryRunner runner = source.queryRunner;
      // The label is set to 1 before the call so that, if runQuery suspends, resumption continues
      // after it instead of issuing the query again.
      continuation.label = 1;
      result =
          runner.runQuery(allGamesLimit, afterCursor, continuation, includePopularGames, includeAllGames);
      if (result == suspended) {
        return suspended;
      }
    }
    if (result == null) {
      throw new IllegalStateException("Expected catalog response");
    }
    return result;
  }

  /**
   * Runs one query that covers every requested section and returns a CatalogFetchResult mapping
   * each requested section to a PageSuccess or PageFailure, plus whether the location is
   * unsupported. A request naming neither Popular Games nor All Games returns an empty map at
   * once, without any query. An exception while building the All Games or Popular Games page
   * becomes that section's PageFailure, so other sections still succeed; a CancellationException
   * instead ends the whole call.
   */
  public final Object fetchCatalog(CatalogRequest request, SuspendContinuation completion) {
    try {
      CatalogRequest currentRequest = request;
      boolean isOwnContinuation;
      if (completion instanceof CatalogFetchContinuation) {
        isOwnContinuation = ((CatalogFetchContinuation) completion).$t == 17;
      } else {
        isOwnContinuation = false;
      }
      CatalogFetchContinuation continuation;
      resolveContinuation:
      {
        // Only a resumed frame of this method (tag 17 with the sign bit set on label) is reused,
        // with the bit cleared; otherwise a new frame wraps completion.
        if (isOwnContinuation) {
          continuation = (CatalogFetchContinuation) completion;
          int savedLabel = continuation.label;
          if ((savedLabel & 0x80000000) != 0) {
            continuation.label = savedLabel - Integer.MIN_VALUE;
            break resolveContinuation;
          }
        }
        continuation = new CatalogFetchContinuation(completion, this, 17);
      }
      Object result = continuation.result;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      int state = continuation.label;
      boolean unsupportedLocation = false;
      Enum availability = null;
      Exception failure;
      if (state != 0) {
        if (state != 1) {
          failure = SharedHelpers.resumeBeforeInvokeError();
          throw failure;
        }
        // On resume, the request saved before suspending is read back from the continuation,
        // because the section loop below needs its sections map.
        currentRequest = (CatalogRequest) continuation.savedRequest;
        ResultFailureChecks.throwOnFailure(result);
      } else {
        ResultFailureChecks.throwOnFailure(result);
        Map sections = request.sections;
        Object popularGamesRequest = sections.get(CatalogSection.POPULAR_GAMES);
        SectionRequest allGamesRequest = (SectionRequest) sections.get(CatalogSection.ALL_GAMES);
        // A section counts as requested when the sections map holds an entry for it; the All Games
        // entry also supplies the page limit.
        boolean isPopularGamesRequested = SharedHelpers.isNotNull(popularGamesRequest);
        boolean shouldFetchAllGames = SharedHelpers.isNotNull(allGamesRequest);
        if (!isPopularGamesRequested && !shouldFetchAllGames) {
          EmptyItemMap emptySections = EmptyItemMap.EMPTY;
          return new CatalogFetchResult(emptySections, false);
        }
        // allGamesLimit is null when All Games is not requested; runQuery requires the limit to be
        // present exactly when includeAllGames is true.
        Integer allGamesLimit;
        if (allGamesRequest != null) {
          int limit = allGamesRequest.limit;
          allGamesLimit = new Integer(limit);
        } else {
          allGamesLimit = null;
        }
        continuation.savedRequest = request;
        continuation.label = 1;
        // The cursor is null here, so fetchCatalog always asks for the first page.
        result =
            runCatalogQuery(
                this, allGamesLimit, null, continuation, isPopularGamesRequested, shouldFetchAllGames);
        if (result == suspended) {
          return suspended;
        }
      }
      CatalogResponse catalogResponse = (CatalogResponse) result;
      // catalogData may be null; each requested section then gets a PageFailure rather than the
      // whole call throwing.
      CatalogData catalogData = catalogResponse.payload.getCatalog();
      ImmutableItemMap requests = currentRequest.sections;
      // Pages are put in the order in which the request's sections are iterated, one entry per
      // requested section.
      AbstractMap pagesBySection = ModelHelpers.newLinkedHashMapSizedLike(requests);
      Iterator entries = SharedHelpers.entryIterator(requests);
      while (true) {
        if (entries.hasNext()) {
          Map.Entry entry = (Map.Entry) entries.next();
          Object key = entry.getKey();
          CatalogSection catalogSection = (CatalogSection) entry.getKey();
          int limit = ((SectionRequest) entry.getValue()).limit;
          // Ordinal 0 is built as the Popular Games page and ordinal 1 as the All Games page. Any
          // other section throws UnexpectedResultException, which is not turned into a page
          // failure.
          int ordinal = catalogSection.ordinal();
          Object pageResult;
          buildPage:
          {
            PageSuccess success;
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new UnexpectedResultException(0);
              }
              GamesConnection games;
              if (catalogData != null && (games = catalogData.getGames()) != null) {
                try {
                  int resultCount = games.getNodes().size();
                  // The server must respect the limit: with limit 20 and 25 nodes this throws, and
                  // the catch below records it as this section's PageFailure instead of trimming
                  // the list.
                  if (resultCount > limit) {
                    String message =
                        StringFormatter.concatTwoInts(
                            limit,
                            resultCount,
                            "Expected at most ",
                            " All Games results, but received ");
                    throw new IllegalStateException(message);
                  }
                  CatalogPage page = buildGamesPage(games);
                  success = new PageSuccess();
                  pageResult = success;
                  success.value = page;
                } catch (Exception error) {
                  failure = error;
                  // Cancellation must not be recorded as a page failure; the break leaves the
                  // section loop, and the exception is rethrown after it.
                  if (!(failure instanceof CancellationException)) {
                    pageResult = new PageFailure(failure);
                    break buildPage;
                  }
                  break;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
              } else {
                // A missing catalog or games connection is reported as a failed page whose message
                // names the section.
                IllegalStateException missing =
                    ExceptionBuilder.illegalStateFrom(
                        SharedHelpers.stringBuilderOf(catalogSection, "Expected ").append(" response"));
                pageResult = new PageFailure(missing);
              }
            } else {
              if (catalogData != null) {
                GraphQLData innerData = catalogData.innerData;
                Class modelClass = catalogData.getClass();
                // The Popular Games object is looked up in the same per-field cache as page info,
                // with NullSentinel again mapped back to null.
                Object cached = innerData.BTN(891563880, modelClass);
                PopularGamesModel popularGamesModel = null;
                if (cached != null) {
                  if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                  }
                } else {
                  GraphQLData data = innerData.C4R(891563880);
                  if (data != null) {
                    popularGamesModel = new PopularGamesModel(data);
                  }
                  cached = popularGamesModel;
                  innerData.EP8(modelClass, popularGamesModel, 891563880);
                }
                GraphQLNode popularGames = (GraphQLNode) cached;
                if (popularGames != null) {
                  popularPage:
                  {
                    CatalogPage page;
                    try {
                      GraphQLData popularData = popularGames.innerData;
                      Class popularClass = popularGames.getClass();
                      // The node list is cached the same way: on a miss, each raw entry is wrapped
                      // as a GameNodeModel and the list is stored through
                      // GraphListResolver.cacheList, whose return value is then used.
                      Object cachedNodes = popularData.BTN(-782084319, popularClass);
                      if (cachedNodes != null) {
                        if (cachedNodes == NullSentinel.INSTANCE) {
                          cachedNodes = null;
                        }
                      } else {
                        AbstractCollection nodeData = popularData.COm(-782084319);
                        AbstractCollection nodeModels = SharedHelpers.newArrayListSizedLike(nodeData);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) nodeData) {
                          nodeModels.add(new GameNodeModel(data));
                        }
                        cachedNodes =
                            GraphListResolver.cacheList(
                                popularData, popularClass, nodeModels, -782084319);
                      }
                      NullChecks.checkNotNull(cachedNodes);
                      // Unlike All Games, a Popular Games list is not checked against the limit;
                      // it is passed through ListHelpers.take with the section limit instead.
                      List items = ListHelpers.take((ImmutableList) cachedNodes, limit);
                      AbstractCollection appGames = SharedHelpers.newArrayListSizedLike(items);
                      Iterator itemIterator = items.iterator();
                      while (itemIterator.hasNext()) {
                        GraphQLNode gameNode = (GameNodeModel) itemIterator.next();
                        String id = gameNode.innerData.C4O(36230376);
                        String name = gameNode.innerData.C4O(457802520);
                        String description = gameNode.innerData.C4O(581793583);
                        String iconUrl = gameNode.innerData.C4O(280784824);
                        String appUrl = gameNode.innerData.C4O(629233382);
                        Integer playerCount =
                            GraphQLIntReader.readInt(gameNode.innerData, -1447453413);
                        if (!gameNode.innerData.hasFieldValue(-1447453413)) {
                          playerCount = null;
                        }
                        AppGame appGame = new AppGame();
                        appGame.id = id;
                        appGame.name = name;
                        appGame.description = description;
                        appGame.iconUrl = iconUrl;
                        appGame.appUrl = appUrl;
                        appGame.playerCount = playerCount;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        appGames.add(appGame);
                      }
                      ImmutableItemList gameList = ImmutableCollections.toImmutableList(appGames);
                      NullChecks.checkNotNullAt(gameList, 0);
                      page = new CatalogPage();
                      page.games = gameList;
                      // Popular Games pages carry no total count and no paging info.
                      page.totalCount = null;
                      page.pageInfo = null;
                    } catch (Exception error) {
                      failure = error;
                      break popularPage;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                      success = new PageSuccess();
                      pageResult = success;
                      success.value = page;
                    } catch (Exception error) {
                      failure = error;
                      break popularPage;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break buildPage;
                  }
                  // Same cancellation rule as for All Games: any other exception becomes this
                  // section's PageFailure.
                  if (!(failure instanceof CancellationException)) {
                    pageResult = new PageFailure(failure);
                    break buildPage;
                  }
                  break;
                }
              }
              // Reached when catalogData or its Popular Games object is null.
              IllegalStateException missing =
                  ExceptionBuilder.illegalStateFrom(
                      SharedHelpers.stringBuilderOf(catalogSection, "Expected ").append(" response"));
              pageResult = new PageFailure(missing);
            }
          }
          pagesBySection.put(key, pageResult);
          continue;
        }
        ImmutableItemMap pages = ImmutableCollections.toImmutableMap(pagesBySection);
        // Availability is read only from a final response; for a partial one, unsupportedLocation
        // stays false.
        if (!catalogResponse.partial) {
          if (catalogData != null) {
            GraphQLData innerData = catalogData.innerData;
            Class modelClass = catalogData.getClass();
            Object cached = innerData.BTN(643287754, modelClass);
            CatalogStatusModel catalogStatusModel = null;
            if (cached != null) {
              if (cached == NullSentinel.INSTANCE) {
                cached = null;
              }
            } else {
              GraphQLData data = innerData.C4R(643287754);
              if (data != null) {
                catalogStatusModel = new CatalogStatusModel(data);
              }
              cached = catalogStatusModel;
              innerData.EP8(modelClass, catalogStatusModel, 643287754);
            }
            GraphQLNode catalogStatus = (GraphQLNode) cached;
            if (catalogStatus != null) {
              availability =
                  catalogStatus.innerData.C4L(
                      Availability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1997542747);
            }
          }
          // The location counts as unsupported when the catalog status reports
          // UNSUPPORTED_LOCATION. Otherwise, the location object's own availability field is
          // checked for that same value. A missing status or location object leaves the flag
          // false.
          Availability unsupported = Availability.UNSUPPORTED_LOCATION;
          if (availability != unsupported) {
            if (catalogData != null) {
              GraphQLData innerData = catalogData.innerData;
              Class modelClass = catalogData.getClass();
              Object cached = innerData.BTN(-812096110, modelClass);
              LocationModel locationModel = null;
              if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                  cached = null;
                }
              } else {
                GraphQLData data = innerData.C4R(-812096110);
                if (data != null) {
                  locationModel = new LocationModel(data);
                }
                cached = locationModel;
                innerData.EP8(modelClass, locationModel, -812096110);
              }
              GraphQLNode location = (GraphQLNode) cached;
              if (location != null
                  && location.innerData.C4L(
                          Availability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1997542747)
                      == unsupported) {
                unsupportedLocation = true;
              }
            }
          } else {
            unsupportedLocation = true;
          }
        }
        return new CatalogFetchResult(pages, unsupportedLocation);
      }
      // Reached only when a page build was cancelled.
      throw failure;
    } catch (Throwable thrown) {
      // Because the whole body sits inside this catch, cancellation and other errors leave the
      // method unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fetches one All Games page after the given cursor, with only the All Games field requested,
   * and returns it as a CatalogPage built by buildGamesPage. The limit must be positive. A
   * response with more nodes than the limit, or without a catalog or games connection, throws
   * IllegalStateException instead of returning a failure value.
   */
  public final Object fetchAllGamesPage(
      String afterCursor, SuspendContinuation completion, int limit) {
    String cursor = afterCursor;
    AllGamesPageContinuation continuation;
    int savedLabel;
    if (completion instanceof AllGamesPageContinuation
        && (continuation = (AllGamesPageContinuation) completion).$t == 3
        && ((savedLabel = continuation.label) & 0x80000000) != 0) {
      continuation.label = savedLabel - Integer.MIN_VALUE;
    } else {
      continuation = new AllGamesPageContinuation(this, completion);
    }
    Object result = continuation.result;
    CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
    int state = continuation.label;
    if (state != 0) {
      if (state != 1) {
        throw SharedHelpers.resumeBeforeInvokeError();
      }
      // On resume, both arguments are restored from the continuation, since the checks and
      // messages below need the original limit and cursor.
      limit = continuation.savedLimit;
      cursor = (String) continuation.savedCursor;
      ResultFailureChecks.throwOnFailure(result);
    } else {
      ResultFailureChecks.throwOnFailure(result);
      // A limit of 0 or below is rejected before any query runs.
      if (limit <= 0) {
        throw ModelHelpers.illegalArgumentError("Expected positive limit, but was ", limit);
      }
      Integer allGamesLimit = new Integer(limit);
      continuation.savedCursor = afterCursor;
      continuation.savedLimit = limit;
      continuation.label = 1;
      result = runCatalogQuery(this, allGamesLimit, afterCursor, continuation, false, true);
      if (result == suspended) {
        return suspended;
      }
    }
    CatalogData catalogData = ((CatalogResponse) result).payload.getCatalog();
    if (catalogData != null) {
      GamesConnection games = catalogData.getGames();
      if (games != null) {
        int resultCount = games.getNodes().size();
        if (resultCount > limit) {
          String message =
              StringFormatter.concatTwoInts(
                  limit, resultCount, "Expected at most ", " All Games results, but received ");
          throw new IllegalStateException(message);
        }
        return buildGamesPage(games);
      }
    }
    // Reached when the catalog or its games connection is missing; the message includes the cursor
    // and the limit.
    String message =
        StringFormatter.concatWithInt(
            limit, "Expected All Games response for cursor=", cursor, StringTable.get(615));
    throw new IllegalStateException(message);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
