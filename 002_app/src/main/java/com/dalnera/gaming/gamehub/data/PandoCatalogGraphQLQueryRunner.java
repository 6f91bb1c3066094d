/*
 * Builds and runs the Game Hub catalog GraphQL query for one page and wraps its payload in a
 * CatalogResponse. The three fields are set by GraphQLCatalogDataSource before use: the executor
 * that sends the request and the two cache ages applied to it. runQuery builds the parameters,
 * executes the request and waits through awaitFinalResult for a single result. It then maps a
 * success to a response, a failure to its thrown error, and anything else to
 * UnexpectedResultException.
 */
package com.dalnera.gaming.gamehub.data;

import X.CatalogPayload;
import X.CatalogResponse;
import X.CoroutineMarkers;
import X.DefaultResponseParser;
import X.GraphQLFailure;
import X.GraphQLQueryRequest;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.GraphQLSuccess;
import X.GraphQlExecutor;
import X.GraphQlResponse;
import X.ParamsBuilder;
import X.ParamsHelpers;
import X.QueryContinuation;
import X.RequestContext;
import X.RequestExecutor;
import X.RequestExtras;
import X.RequestFlow;
import X.RequestParamHelpers;
import X.ResultFailureChecks;
import X.SharedHelpers;
import X.SuspendContinuation;
import X.UnexpectedResultException;

import java.util.ArrayList;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Encapsulates the query-specific Pando request and response mapping for the Game Hub catalog.
 */
public final class PandoCatalogGraphQLQueryRunner {
  /**
   * Both cache ages are applied to each request built here; they come from mobile config when the
   * owning data source is created.
   */
  public long freshCacheAgeMs;
  public long maxToleratedCacheAgeMs;
  public GraphQlExecutor queryExecutor;

  public final Object runQuery(
      Integer allGamesLimit,
      String afterCursor,
      SuspendContinuation completion,
      boolean includePopularGames,
      boolean includeAllGames) {
    try {
      QueryContinuation continuation;
      int savedLabel;
      if (completion instanceof QueryContinuation
          && (continuation = (QueryContinuation) completion).$t == 27
          && ((savedLabel = continuation.label) & 0x80000000) != 0) {
        continuation.label = savedLabel - Integer.MIN_VALUE;
      } else {
        continuation = new QueryContinuation(this, completion, 27, 42);
      }
      Object result = continuation.result;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      int state = continuation.label;
      CatalogResponse catalogResponse = null;
      if (state != 0) {
        if (state != 1) {
          throw SharedHelpers.resumeBeforeInvokeError();
        }
        ResultFailureChecks.throwOnFailure(result);
      } else {
        ResultFailureChecks.throwOnFailure(result);
        // includeAllGames and a non-null limit must agree; for example, includeAllGames true with
        // a null limit throws before any request is built.
        if (includeAllGames != SharedHelpers.isNotNull(allGamesLimit)) {
          throw new IllegalStateException(
              "Expected an All Games limit exactly when the field is included");
        }
        ParamsBuilder params = new ParamsBuilder();
        // extraParams is left empty and is only converted into the extra query parameter map.
        ParamsBuilder extraParams = new ParamsBuilder();
        ParamsHelpers.putBoolean(params, "includePopularGames", includePopularGames);
        ParamsHelpers.putBoolean(params, "includeAllGames", includeAllGames);
        // Without a limit the query still receives allGamesLimit 1, so a Popular-Games-only
        // request sends includeAllGames false together with limit 1.
        params.putInt("allGamesLimit", allGamesLimit != null ? allGamesLimit.intValue() : 1);
        // The cursor, null for a first page, is added through buildWithString, which also yields
        // the context passed to the request builder.
        RequestContext context =
            RequestParamHelpers.buildWithString(params, "allGamesCursor", afterCursor);
        TreeMap queryParams = params.params.toTreeMap();
        TreeMap extraQueryParams = extraParams.params.toTreeMap();
        RequestExtras extras = RequestExtras.EMPTY;
        GraphQLQueryRequest request =
            ((GraphQLQueryRequest)
                    GraphQLRequestBuilder.create(
                        context,
                        "IGGameHubCatalogQuery",
                        "ig_game_hub_gaming",
                        new ArrayList<>(),
                        queryParams,
                        extraQueryParams,
                        extras))
                .setRequestPurpose(2)
                .setMaxToleratedCacheAgeMs(this.maxToleratedCacheAgeMs)
                .setFreshCacheAgeMs(this.freshCacheAgeMs)
                .setEnsureCacheWrite(true);
        RequestFlow requestFlow =
            RequestExecutor.execute(this.queryExecutor, request, DefaultResponseParser.INSTANCE);
        // Label 1 is stored before waiting, so a resume goes straight to mapping the result.
        continuation.label = 1;
        result = GraphQLFinalResultKt.awaitFinalResult(continuation, requestFlow);
        if (result == suspended) {
          return suspended;
        }
      }
      GraphQLResult finalResult = (GraphQLResult) result;
      if (finalResult instanceof GraphQLSuccess) {
        GraphQlResponse response = (GraphQlResponse) ((GraphQLSuccess) finalResult).value;
        CatalogPayload payload = (CatalogPayload) response.getPayload();
        if (payload != null) {
          // A success whose metadata is not final is marked partial, which makes fetchCatalog skip
          // its availability checks.
          boolean partial = !response.getMetadata().isFinal();
          catalogResponse = new CatalogResponse();
          catalogResponse.payload = payload;
          catalogResponse.partial = partial;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // A success without a payload returns null, which runCatalogQuery turns into an
        // IllegalStateException.
        return catalogResponse;
      }
      if (finalResult instanceof GraphQLFailure) {
        // A failure's error is thrown as it is; the surrounding catch passes it on unchanged
        // through sneakyThrow, even when it is a checked exception.
        throw (Throwable) ((GraphQLFailure) finalResult).error;
      }
      throw new UnexpectedResultException(0);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
