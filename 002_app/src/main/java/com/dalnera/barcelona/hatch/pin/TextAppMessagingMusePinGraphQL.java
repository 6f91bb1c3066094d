/*
 * Reads and updates a pin state for a mailbox over GraphQL, written as suspendable continuation
 * state machines like its sibling classes. queryPin sends a request from requestProvider, and
 * mutatePin sends one that inputFactory builds from its boolean argument. Both pass through
 * executeRequest, which runs the request on fetcher and rejects error outcomes, listed GraphQL
 * errors and absent data. Each caller then finds the mailbox model, storing models on their
 * parent's data, and returns whether one fixed field is present, without reading its value. The
 * public fields are read without null checks and need to be set first.
 */
package com.dalnera.barcelona.hatch.pin;

import X.Continuation;
import X.ContinuationImpl3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQlExecutor;
import X.GraphQlResponse;
import X.NullSentinel;
import X.PinMailboxMutationModel;
import X.PinMailboxQueryModel;
import X.PinMutationRootModel;
import X.RequestExecutor2;
import X.Result;
import X.ResultUtils;
import X.StateErrors;
import X.Success;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.Summary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the Muse pin query and mutation and unwraps their results.
 */
public final class TextAppMessagingMusePinGraphQL {
  /**
   * Used by executeRequest on every call, so it runs both the pin query and the pin mutation.
   */
  public GraphQlExecutor fetcher;
  /**
   * Invoked once per queryPin call; only the request purpose is set before the request is sent.
   */
  public Function0 requestProvider;
  /**
   * Combined with the boolean argument in ContinuationImpl3.createRequest to build the mutation
   * request.
   */
  public Function1 inputFactory;

  // Executes the request and returns the response data, throwing on failure,
  // GraphQL errors or missing data.
  public static final Object executeRequest(GraphQLRequest request, TextAppMessagingMusePinGraphQL graphQL, Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      // Resume the given continuation if it belongs to this call, else start a new one.
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 51 && ((label = continuation.label) & 0x80000000) != 0) {
        // Clearing the high bit gives back the saved state, so a label of 0x80000001 resumes as
        // state 1.
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(graphQL, completion, 51);
      }
      Object result = continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      // Any state other than 0 or 1 is rejected. State 1 carries the executor's outcome in result.
      if (state != 0) {
        if (state != 1) {
          throw CoroutineUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        GraphQlExecutor executor = graphQL.fetcher;
        // State 1 is stored before the call, so resuming unpacks the outcome instead of resending
        // the request.
        continuation.label = 1;
        result = RequestExecutor2.execute(executor, request, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      Result outcome = (Result) result;
      // Only a Success is unpacked; an ErrorResult's error is thrown as it is, and any other
      // Result type is an unmatched case.
      if (!(outcome instanceof Success)) {
        if (outcome instanceof ErrorResult) {
          throw (Throwable) ((ErrorResult) outcome).error;
        }
        throw CoroutineUtils.noWhenBranchMatched();
      }
      GraphQlResponse response = (GraphQlResponse) ((Success) outcome).value;
      Summary summary = response.getSummary();
      // A null summary passes; only a present summary with errors fails, and that check comes
      // before the data check.
      if (summary != null && !summary.allErrors.isEmpty()) {
        throw StateErrors.illegalState("Muse pin response contains GraphQL errors");
      }
      Object data = response.getData();
      if (data == null) {
        throw StateErrors.illegalState("Missing Muse pin response");
      }
      return data;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a boxed Boolean that is true when the mailbox has the field, or the suspension marker
   * while pending. It throws only when the mailbox itself is absent.
   */
  public final Object queryPin(Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 52 && ((label = continuation.label) & 0x80000000) != 0) {
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(this, completion, 52);
      }
      Object result = continuation.firstResult;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      if (state != 0) {
        if (state != 1) {
          throw CoroutineUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        GraphQLRequest request = (GraphQLRequest) requestProvider.invoke();
        request.setRequestPurpose(3);
        // Storing state 1 before handing this continuation to executeRequest lets a resume
        // continue at the model walk.
        continuation.label = 1;
        result = executeRequest(request, this, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      GraphQLNode root = (GraphQLNode) result;
      GraphQLData rootData = root.innerData;
      Class rootClass = root.getClass();
      // Child models are cached on the parent; NullSentinel marks a cached missing child.
      Object cached = rootData.getCachedModel(453050109, rootClass);
      PinMailboxQueryModel mailboxModel = null;
      // A cached hit is either a model or the sentinel, and the sentinel is turned back into null
      // so a missing mailbox is reported the same way on every lookup.
      if (cached != null) {
        if (cached == NullSentinel.INSTANCE) {
          cached = null;
        }
      } else {
        // On a miss, the tree is wrapped only if present, and the result is stored even when null,
        // so later lookups on this root find it without calling getTree.
        GraphQLData data = rootData.getTree(453050109);
        if (data != null) {
          mailboxModel = new PinMailboxQueryModel(data);
        }
        cached = mailboxModel;
        rootData.putCachedModel(rootClass, mailboxModel, 453050109);
      }
      GraphQLNode mailbox = (GraphQLNode) cached;
      if (mailbox == null) {
        throw StateErrors.illegalState("Missing Muse pin mailbox");
      }
      // Only presence is tested; a field that is present with a false value still yields true.
      return mailbox.innerData.hasFieldValue(369605567);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends the mutation built from inputFactory and visible, walks from the mutation root to the
   * mailbox, and returns whether the mailbox has the same field the query tests.
   */
  public final Object mutatePin(boolean visible, Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 53 && ((label = continuation.label) & 0x80000000) != 0) {
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(this, completion, 53);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      if (state != 0) {
        if (state != 1) {
          throw CoroutineUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        result = executeRequest(ContinuationImpl3.createRequest(continuation, inputFactory, visible), this, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      GraphQLNode root = (GraphQLNode) result;
      GraphQLData rootData = root.innerData;
      Class rootClass = root.getClass();
      // The mutation root has its own id on the response root; the mailbox below it is looked up
      // on the mutation root's data.
      Object cachedRoot = rootData.getCachedModel(585669847, rootClass);
      PinMutationRootModel mutationRootModel = null;
      if (cachedRoot != null) {
        if (cachedRoot == NullSentinel.INSTANCE) {
          cachedRoot = null;
        }
      } else {
        GraphQLData data = rootData.getTree(585669847);
        if (data != null) {
          mutationRootModel = new PinMutationRootModel(data);
        }
        cachedRoot = mutationRootModel;
        rootData.putCachedModel(rootClass, mutationRootModel, 585669847);
      }
      GraphQLNode mutationRoot = (GraphQLNode) cachedRoot;
      // A null mutation root or mailbox falls through to the shared throw after this block, so
      // both give one message.
      if (mutationRoot != null) {
        GraphQLData mutationRootData = mutationRoot.innerData;
        Class mutationRootClass = mutationRoot.getClass();
        Object cachedMailbox = mutationRootData.getCachedModel(830965940, mutationRootClass);
        PinMailboxMutationModel mailboxModel = null;
        if (cachedMailbox != null) {
          if (cachedMailbox == NullSentinel.INSTANCE) {
            cachedMailbox = null;
          }
        } else {
          GraphQLData data = mutationRootData.getTree(830965940);
          if (data != null) {
            mailboxModel = new PinMailboxMutationModel(data);
          }
          cachedMailbox = mailboxModel;
          mutationRootData.putCachedModel(mutationRootClass, mailboxModel, 830965940);
        }
        GraphQLNode mailbox = (GraphQLNode) cachedMailbox;
        if (mailbox != null) {
          // Unlike the archive mutation, no field is required here, so a mailbox without the field
          // returns false instead of throwing.
          return mailbox.innerData.hasFieldValue(369605567);
        }
      }
      throw StateErrors.illegalState("Missing Muse pin mutation mailbox");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
