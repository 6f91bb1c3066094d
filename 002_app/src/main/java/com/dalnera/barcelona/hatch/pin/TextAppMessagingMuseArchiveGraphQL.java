/*
 * Reads and updates an archive state for a mailbox over GraphQL, in the same suspendable
 * continuation style as its sibling classes. queryArchive sends a request from requestProvider,
 * and mutateArchive sends one built by inputFactory from its boolean argument. Both rely on
 * executeRequest, which runs the request on fetcher and rejects error outcomes, non-final
 * responses, listed GraphQL errors and absent data. Each caller then finds the mailbox model,
 * storing intermediate models on their parent's data, and packs a required boolean and the
 * presence of a second field into an ArchiveStatus. fetcher, requestProvider and inputFactory are
 * read without null checks, so they must be set before use.
 */
package com.dalnera.barcelona.hatch.pin;

import X.ArchiveMailboxMutationModel;
import X.ArchiveMailboxQueryModel;
import X.ArchiveMutationRootModel;
import X.ArchiveStatus;
import X.Continuation;
import X.ContinuationImpl3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.FieldReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQlExecutor;
import X.GraphQlResponse;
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
 * Runs the Muse archive query and mutation and unwraps their results.
 */
public final class TextAppMessagingMuseArchiveGraphQL {
  /**
   * Read by executeRequest on every call, so it serves both the query and the mutation.
   */
  public GraphQlExecutor fetcher;
  /**
   * Invoked once per queryArchive call; only the request purpose is changed before sending.
   */
  public Function0 requestProvider;
  /**
   * Passed with the boolean argument to ContinuationImpl3.createRequest to build the mutation
   * request.
   */
  public Function1 inputFactory;

  // Executes the request and returns the response data, throwing on failure,
  // an incomplete response, GraphQL errors or missing data.
  public static final Object executeRequest(GraphQLRequest request, TextAppMessagingMuseArchiveGraphQL graphQL, Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      // Resume the given continuation if it belongs to this call, else start a new one.
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 48 && ((label = continuation.label) & 0x80000000) != 0) {
        // Removing the high bit restores the saved state: 0x80000001 turns into 1, which resumes
        // after the executor call.
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(graphQL, completion, 48);
      }
      Object result = continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      // Only state 1 is valid on resume; it means the outcome of the suspended executor call is
      // now in result.
      if (state != 0) {
        if (state != 1) {
          throw CoroutineUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        GraphQlExecutor executor = graphQL.fetcher;
        // Setting state 1 before the call means a resumed run unpacks the outcome instead of
        // running the request again.
        continuation.label = 1;
        result = RequestExecutor2.execute(executor, request, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      Result outcome = (Result) result;
      // A Success carries the response; an ErrorResult's error is rethrown as it is, and any other
      // Result type counts as an unmatched case.
      if (!(outcome instanceof Success)) {
        if (outcome instanceof ErrorResult) {
          throw (Throwable) ((ErrorResult) outcome).error;
        }
        throw CoroutineUtils.noWhenBranchMatched();
      }
      GraphQlResponse response = (GraphQlResponse) ((Success) outcome).value;
      Summary summary = response.getSummary();
      // A summary that is not final is rejected before errors are examined, so a partial response
      // fails even when its error list is empty.
      if (!summary.isFinal) {
        throw StateErrors.illegalState("Incomplete Muse archive response");
      }
      // The error check runs before the data check, so a response with both errors and data is
      // rejected here.
      if (!summary.allErrors.isEmpty()) {
        throw StateErrors.illegalState("Muse archive response contains GraphQL errors");
      }
      Object data = response.getData();
      if (data == null) {
        throw StateErrors.illegalState("Missing Muse archive response");
      }
      return data;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns an ArchiveStatus, or the suspension marker while the request is pending. It throws if
   * the mailbox is absent or lacks the required status field.
   */
  public final Object queryArchive(Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 49 && ((label = continuation.label) & 0x80000000) != 0) {
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(this, completion, 49);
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
        GraphQLRequest targetRequest = (GraphQLRequest) requestProvider.invoke();
        // Unlike the floating button query, cache ages and the cache-write flag are left as the
        // provider set them.
        targetRequest.setRequestPurpose(3);
        // State 1 is stored before executeRequest shares this continuation, so resuming goes on to
        // the mailbox lookup.
        continuation.label = 1;
        result = executeRequest(targetRequest, this, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      GraphQLNode root = (GraphQLNode) result;
      GraphQLData rootData = root.innerData;
      Class rootClass = root.getClass();
      // Child models are cached on the parent; NullSentinel marks a cached missing child.
      Object cached = rootData.getCachedModel(453050109, rootClass);
      ArchiveMailboxQueryModel mailboxModel = null;
      // A cached value is either a model or the sentinel, and the sentinel is turned back into
      // null so a missing mailbox is reported the same way again.
      if (cached != null) {
        if (cached == NullSentinel.INSTANCE) {
          cached = null;
        }
      } else {
        // On a miss, the child tree is wrapped when present, and the outcome is stored even when
        // null, so later lookups on this root find it without calling getTree.
        GraphQLData data = rootData.getTree(453050109);
        if (data != null) {
          mailboxModel = new ArchiveMailboxQueryModel(data);
        }
        cached = mailboxModel;
        rootData.putCachedModel(rootClass, mailboxModel, 453050109);
      }
      GraphQLNode mailbox = (GraphQLNode) cached;
      if (mailbox == null) {
        throw StateErrors.illegalState("Missing Muse archive mailbox");
      }
      // The status field is required, and a mailbox without it throws before any value is read.
      if (!mailbox.innerData.hasFieldValue(-981617569)) {
        throw StateErrors.illegalState("Missing Muse archive status");
      }
      boolean archiveStatus = FieldReader.getBoolean(mailbox, -981617569);
      // This second field is optional: only whether it is present is recorded, not its value. For
      // a mailbox with status true and no such field, the result is ArchiveStatus(false, true).
      Boolean fieldPresent = mailbox.innerData.hasFieldValue(369605567);
      return new ArchiveStatus(fieldPresent, archiveStatus);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends the mutation built from inputFactory and visible, then goes through the mutation root to
   * the mailbox, each stored on its parent, and returns the same ArchiveStatus shape as the query.
   */
  public final Object mutateArchive(boolean visible, Continuation completion) {
    try {
      ContinuationImpl3 continuation;
      int label;
      if (completion instanceof ContinuationImpl3 && (continuation = (ContinuationImpl3) completion).typeTag == 50 && ((label = continuation.label) & 0x80000000) != 0) {
        continuation.label = label - Integer.MIN_VALUE;
      } else {
        continuation = new ContinuationImpl3(this, completion, 50);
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
        // createRequest builds the request from the continuation, the factory and the flag; the
        // response then goes through the same checks in executeRequest.
        result = executeRequest(ContinuationImpl3.createRequest(continuation, inputFactory, visible), this, continuation);
        if (result == suspended) {
          return suspended;
        }
      }
      GraphQLNode root = (GraphQLNode) result;
      GraphQLData rootData = root.innerData;
      Class rootClass = root.getClass();
      // The mutation root has its own id on the response root, while the mailbox id on the
      // mutation root's data matches the one used by the floating button and pin mutations.
      Object cachedRoot = rootData.getCachedModel(-137781671, rootClass);
      ArchiveMutationRootModel mutationRootModel = null;
      if (cachedRoot != null) {
        if (cachedRoot == NullSentinel.INSTANCE) {
          cachedRoot = null;
        }
      } else {
        GraphQLData data = rootData.getTree(-137781671);
        if (data != null) {
          mutationRootModel = new ArchiveMutationRootModel(data);
        }
        cachedRoot = mutationRootModel;
        rootData.putCachedModel(rootClass, mutationRootModel, -137781671);
      }
      GraphQLNode mutationRoot = (GraphQLNode) cachedRoot;
      // A null at either level skips to the shared throw after this block, so a missing root and a
      // missing mailbox give the same error.
      if (mutationRoot != null) {
        GraphQLData mutationRootData = mutationRoot.innerData;
        Class mutationRootClass = mutationRoot.getClass();
        Object cachedMailbox = mutationRootData.getCachedModel(830965940, mutationRootClass);
        ArchiveMailboxMutationModel mailboxModel = null;
        if (cachedMailbox != null) {
          if (cachedMailbox == NullSentinel.INSTANCE) {
            cachedMailbox = null;
          }
        } else {
          GraphQLData data = mutationRootData.getTree(830965940);
          if (data != null) {
            mailboxModel = new ArchiveMailboxMutationModel(data);
          }
          cachedMailbox = mailboxModel;
          mutationRootData.putCachedModel(mutationRootClass, mailboxModel, 830965940);
        }
        GraphQLNode mailbox = (GraphQLNode) cachedMailbox;
        if (mailbox != null) {
          // The status field must be present here too. The second field again contributes only its
          // presence, as in the query.
          if (!mailbox.innerData.hasFieldValue(-981617569)) {
            throw StateErrors.illegalState("Missing Muse archive mutation status");
          }
          boolean archiveStatus = FieldReader.getBoolean(mailbox, -981617569);
          Boolean fieldPresent = mailbox.innerData.hasFieldValue(369605567);
          return new ArchiveStatus(fieldPresent, archiveStatus);
        }
      }
      throw StateErrors.illegalState("Missing Muse archive mutation mailbox");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
