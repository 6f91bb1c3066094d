/*
 * Turns a flow of GraphQL results into one result. The flow is collected in full, and the first
 * item is used if it is a final success; otherwise the first success that is not final is used;
 * otherwise a failure is returned. findNonFinalResult is the per-item test for that second choice.
 */
package com.dalnera.gaming.gamehub.data;

import X.CoroutineMarkers;
import X.FinalResultContinuation;
import X.FlowCollectors;
import X.FlowLambda;
import X.FlowOperators;
import X.FlowSource;
import X.GraphQLFailure;
import X.GraphQLResult;
import X.GraphQLSuccess;
import X.GraphQlResponse;
import X.ListHelpers;
import X.ResultFailureChecks;
import X.SequenceHelpers;
import X.SharedHelpers;
import X.SuspendContinuation;
import X.TransformedFlow;

import java.util.Iterator;
import java.util.List;

/**
 * Collects a GraphQL result flow and returns the first result when it is final, else the first
 * non-final success, else a failure.
 */
public abstract class GraphQLFinalResultKt {
  /**
   * Returns the response only for a success whose metadata is not final. A failure, or a final or
   * null response, gives null, and any other result type throws.
   */
  public static final GraphQlResponse findNonFinalResult(GraphQLResult result) {
    if (result instanceof GraphQLSuccess) {
      GraphQlResponse response = (GraphQlResponse) ((GraphQLSuccess) result).value;
      if (response != null && !response.getMetadata().isFinal()) {
        return response;
      }
    } else if (!(result instanceof GraphQLFailure)) {
      throw SharedHelpers.noWhenBranchMatchedError();
    }
    return null;
  }

  public static final Object awaitFinalResult(SuspendContinuation completion, FlowSource source) {
    FinalResultContinuation continuation;
    int savedLabel;
    if (completion instanceof FinalResultContinuation
        && (continuation = (FinalResultContinuation) completion).$t == 3
        && ((savedLabel = continuation.label) & 0x80000000) != 0) {
      continuation.label = savedLabel - Integer.MIN_VALUE;
    } else {
      continuation = new FinalResultContinuation(3, completion);
    }
    Object result = continuation.result;
    CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
    int state = continuation.label;
    if (state != 0) {
      if (state != 1) {
        throw SharedHelpers.resumeBeforeInvokeError();
      }
      ResultFailureChecks.throwOnFailure(result);
    } else {
      ResultFailureChecks.throwOnFailure(result);
      // The whole flow is collected into a list before any choice is made, so the method completes
      // only after the flow ends.
      TransformedFlow flow = FlowOperators.transform(new FlowLambda(16, null), source);
      continuation.label = 1;
      result = FlowCollectors.collectInto(SharedHelpers.newArrayList(), continuation, flow);
      if (result == suspended) {
        return suspended;
      }
    }
    List results = (List) result;
    GraphQLResult firstResult = (GraphQLResult) ListHelpers.first(results);
    GraphQLSuccess success;
    GraphQlResponse nonFinalResult;
    // A final success at the head of the list wins at once; otherwise the list is scanned from its
    // start for the first non-final success.
    if (!(firstResult instanceof GraphQLSuccess)
        || (success = (GraphQLSuccess) firstResult) == null
        || (nonFinalResult = (GraphQlResponse) success.value) == null
        || !nonFinalResult.getMetadata().isFinal()) {
      Iterator iterator = SequenceHelpers.asIterable(results).iterator();
      do {
        if (!iterator.hasNext()) {
          GraphQLFailure failure;
          Object error;
          // When no success is usable, the first item's error is reused if that item is a failure
          // carrying an error; otherwise a generic IllegalStateException is built.
          if (!(firstResult instanceof GraphQLFailure)
              || (failure = (GraphQLFailure) firstResult) == null
              || (error = failure.error) == null) {
            error =
                SharedHelpers.illegalStateError(
                    "Expected a non-null GraphQL result, but none arrived");
          }
          return new GraphQLFailure(error);
        }
        nonFinalResult = findNonFinalResult((GraphQLResult) iterator.next());
      } while (nonFinalResult == null);
    }
    return new GraphQLSuccess(nonFinalResult);
  }
}
