/*
 * Reads and updates one boolean flag for a floating button over GraphQL, written as suspendable
 * state machines that use a continuation. queryFloatingButton builds a request from
 * requestProvider with both cache ages set to zero, and mutateFloatingButton builds one from
 * inputFactory and its boolean argument. Both pass the request to executeRequest, which runs it on
 * fetcher and turns an error outcome, a listed GraphQL error or absent data into a thrown
 * exception. Each caller then walks the returned model tree, storing each child model on its
 * parent's data, and reads the boolean at a fixed field id. The three public fields are read
 * without null checks, so they need to be set before either public method runs.
 */
package com.dalnera.barcelona.hatch.pin;

import X.Continuation;
import X.ContinuationImpl3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQlExecutor;
import X.GraphQlResponse;
import X.MailboxMutationModel;
import X.MailboxQueryModel;
import X.MutationRootModel;
import X.NullSentinel;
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
 * Runs the Muse floating button query and mutation and unwraps their results.
 */
public final class BcnMuseFloatingButtonGraphQL {
  /**
   * Runs every request, since both public methods go through executeRequest, which reads this
   * field on each call.
   */
  public GraphQlExecutor fetcher;
  /**
   * Invoked once per queryFloatingButton call; its result is cast to GraphQLRequest, and its
   * purpose and cache settings are overwritten before it is sent.
   */
  public Function0 requestProvider;
  /**
   * Handed to ContinuationImpl3.createRequest together with the boolean argument to build the
   * mutation request.
   */
  public Function1 inputFactory;

  // Executes the request and returns the response data, throwing on failure,
  // GraphQL errors or missing data.
  public static final Object executeRequest(GraphQLRequest request, BcnMuseFloatingButtonGraphQL graphQL, Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      // Resume the given continuation if it belongs to this call, else start a new one.
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 45 && ((label = continuation.label) & 0x80000000) != 0) {
        // Clearing the high bit recovers the saved state: a resumed label of 0x80000001 becomes 1,
        // so execution continues after the executor call.
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(graphQL, completion, 45);
      }
      Object result = continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      // State 1 means the executor call suspended earlier and its outcome is now in result; any
      // other nonzero state is rejected.
      if (state != 0) {
        if (state != 1) {
          throw CoroutineUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        GraphQlExecutor executor = graphQL.fetcher;
        // The label is stored before the call, so a resumed run skips straight to unpacking the
        // outcome instead of sending the request again.
        continuation.label = 1;
        result = RequestExecutor2.execute(executor, request, continuation);
        // Returning the marker passes the suspension up to the caller instead of a value.
        if (result == suspended) {
          return suspended;
        }
      }
      Result outcome = (Result) result;
      // Only a Success carries a response; an ErrorResult's error is thrown as it is, and any
      // other Result type is treated as an unmatched case.
      if (!(outcome instanceof Success)) {
        if (outcome instanceof ErrorResult) {
          throw (Throwable) ((ErrorResult) outcome).error;
        }
        throw CoroutineUtils.noWhenBranchMatched();
      }
      GraphQlResponse response = (GraphQlResponse) ((Success) outcome).value;
      Summary summary = response.getSummary();
      // A null summary is accepted; the response is rejected only when a summary exists and lists
      // at least one error.
      if (summary != null && !summary.allErrors.isEmpty()) {
        throw StateErrors.illegalState("Muse floating button response contains GraphQL errors");
      }
      Object data = response.getData();
      // Data is checked after errors, so a response that has both errors and data fails on the
      // error check.
      if (data == null) {
        throw StateErrors.illegalState("Missing Muse floating button response");
      }
      return data;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the mailbox flag as a boxed Boolean, or the suspension marker while the request is in
   * flight. It throws if the mailbox is absent or lacks the field.
   */
  public final Object queryFloatingButton(Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 46 && ((label = continuation.label) & 0x80000000) != 0) {
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(this, completion, 46);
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
        // Both cache ages are zeroed and the cache write is not forced. The archive and pin
        // queries set only the purpose.
        request.setMaxToleratedCacheAgeMs(0L);
        request.setFreshCacheAgeMs(0L);
        request.setEnsureCacheWrite(false);
        // State 1 is stored before executeRequest gets this continuation, so a resumed call goes
        // on to the model walk below.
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
      MailboxQueryModel mailboxModel = null;
      // A cache hit is either a model or the sentinel. The sentinel becomes null, so a mailbox
      // found missing earlier is reported the same way on later calls.
      if (cached != null) {
        if (cached == NullSentinel.INSTANCE) {
          cached = null;
        }
      } else {
        // On a miss, the child tree is wrapped only if it exists. The result, null or not, is
        // stored so later lookups on this root find it without calling getTree.
        GraphQLData data = rootData.getTree(453050109);
        if (data != null) {
          mailboxModel = new MailboxQueryModel(data);
        }
        cached = mailboxModel;
        rootData.putCachedModel(rootClass, mailboxModel, 453050109);
      }
      GraphQLNode mailbox = (GraphQLNode) cached;
      if (mailbox == null) {
        throw StateErrors.illegalState("Missing Muse floating button query mailbox");
      }
      // The field's presence is checked on its own, so a response without it throws here instead
      // of reaching readBoolean.
      if (!mailbox.innerData.hasFieldValue(716219075)) {
        throw StateErrors.illegalState("Missing Muse floating button query hidden field");
      }
      return GraphQLBooleanReader.readBoolean(mailbox.innerData, 716219075);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends the mutation built from inputFactory and visible, then goes down two levels, the
   * mutation root and then the mailbox, each stored on its parent's data, and returns the mailbox
   * flag.
   */
  public final Object mutateFloatingButton(boolean visible, Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 47 && ((label = continuation.label) & 0x80000000) != 0) {
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(this, completion, 47);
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
        // createRequest receives the continuation, the factory and the flag, and the request it
        // builds runs through the same executeRequest checks as the query.
        result = executeRequest(ContinuationImpl3.createRequest(continuation, inputFactory, visible), this, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      GraphQLNode root = (GraphQLNode) result;
      GraphQLData rootData = root.innerData;
      Class rootClass = root.getClass();
      // The mutation root is looked up under its own id on the response root; the mailbox below
      // uses a different id on the mutation root's data.
      Object cachedRoot = rootData.getCachedModel(2134275402, rootClass);
      MutationRootModel mutationRootModel = null;
      if (cachedRoot != null) {
        if (cachedRoot == NullSentinel.INSTANCE) {
          cachedRoot = null;
        }
      } else {
        GraphQLData data = rootData.getTree(2134275402);
        if (data != null) {
          mutationRootModel = new MutationRootModel(data);
        }
        cachedRoot = mutationRootModel;
        rootData.putCachedModel(rootClass, mutationRootModel, 2134275402);
      }
      GraphQLNode mutationRoot = (GraphQLNode) cachedRoot;
      // A null at either level falls through to the single throw after this block, so a missing
      // root and a missing mailbox give the same message.
      if (mutationRoot != null) {
        GraphQLData mutationRootData = mutationRoot.innerData;
        Class mutationRootClass = mutationRoot.getClass();
        Object cachedMailbox = mutationRootData.getCachedModel(830965940, mutationRootClass);
        MailboxMutationModel mailboxModel = null;
        if (cachedMailbox != null) {
          if (cachedMailbox == NullSentinel.INSTANCE) {
            cachedMailbox = null;
          }
        } else {
          GraphQLData data = mutationRootData.getTree(830965940);
          if (data != null) {
            mailboxModel = new MailboxMutationModel(data);
          }
          cachedMailbox = mailboxModel;
          mutationRootData.putCachedModel(mutationRootClass, mailboxModel, 830965940);
        }
        GraphQLNode mailbox = (GraphQLNode) cachedMailbox;
        if (mailbox != null) {
          // As in the query, a mailbox without the field throws rather than being read.
          if (!mailbox.innerData.hasFieldValue(716219075)) {
            throw StateErrors.illegalState("Missing Muse floating button mutation hidden field");
          }
          return GraphQLBooleanReader.readBoolean(mailbox.innerData, 716219075);
        }
      }
      throw StateErrors.illegalState("Missing Muse floating button mutation mailbox");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
