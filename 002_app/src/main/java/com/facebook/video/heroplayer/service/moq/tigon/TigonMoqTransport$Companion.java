/*
 * Opens a MoQ session and wraps it in a MoqTransport, written as a hand-driven suspending
 * function. At label 0, connect checks the spec's url and timeout, builds a session config
 * carrying the caller's purpose and tag, and asks the client for a session. If the client
 * suspends, the spec is parked in the continuation and label 1 resumes from it. The session then
 * gets publish and subscribe flags, a namespace list and a close callback. Any failure except
 * cancellation becomes a TigonMoqException coded retryable or failed.
 */
package com.facebook.video.heroplayer.service.moq.tigon;

import X.MoqConnectSpec;
import X.StringKeyTableTwo;
import X.CoroutineUtils;
import X.IntConstants;
import X.Logger;
import X.CardFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.EmptyList2;
import X.Charsets;
import X.StringUtils;
import X.ContinuationImpl32;
import X.MoqSessionRequest;
import X.MoqTrackNamespace;
import X.MoqParameter;
import X.MoqTransport;
import X.SessionClosedHandler;
import X.SessionClosedListener;
import X.RetryableException;
import X.TigonMoqException;
import X.Preconditions;
import X.StringTable;

import com.brirenex.tigon.moq.TigonMoQClient;
import com.brirenex.tigon.moq.TigonMoQConnectConfig;
import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.brirenex.tigon.moq.TigonMoQRecoveryConfig;
import com.brirenex.tigon.moq.TigonMoQSessionConfig;
import com.brirenex.tigon.moq.TigonMoQSessionImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class TigonMoqTransport$Companion {
   public TigonMoqTransport$Companion() {
   }

   public TigonMoqTransport$Companion(int marker) {
      this();
   }

   /**
    * The name is checked first: an invalid one throws IllegalArgumentException, and connect
    * catches it as a failure. A valid one is encoded as UTF-8 into a MoqTrackNamespace, carried by
    * one MoqParameter of type 3, and returned as an immutable one-element list.
    */
   public static final List createNamespaceList(String namespace) {
      if (!MoqConnectSpec.isValidNamespace(namespace)) {
         String message = StringKeyTableTwo.getString(275);
         throw new IllegalArgumentException(message);
      } else {
         byte[] bytes = namespace.getBytes(Charsets.UTF_8);
         MoqTrackNamespace trackNamespace = new MoqTrackNamespace(null, bytes, 0L);
         MoqParameter parameter = new MoqParameter();
         parameter.type = 3L;
         parameter.value = trackNamespace;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         List result = Collections.singletonList(parameter);
         return result;
      }
   }

   public final Object connect(TigonMoQClient client, TigonMoQPurpose purpose, MoqConnectSpec spec, String sessionTag, Continuation completion) {
      try {
         ContinuationImpl32 continuation;
         resolveContinuation: {
            // The caller's continuation is reused only when it was created by this call site.
            if (completion instanceof ContinuationImpl32 && ((ContinuationImpl32) completion).kind == 4) {
               continuation = (ContinuationImpl32) completion;
               // A set high bit marks a resumption. Adding Integer.MIN_VALUE clears it through
               // overflow, so 0x80000001 becomes 1 and the switch resumes at case 1.
               if ((continuation.label & Integer.MIN_VALUE) != 0) {
                  continuation.label = continuation.label + Integer.MIN_VALUE;
                  break resolveContinuation;
               }
            }

            // Otherwise a fresh continuation wraps the caller's completion and starts at label 0.
            continuation = new ContinuationImpl32(this, completion, 4, 42, 42);
         }

         Object result = continuation.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         MoqConnectSpec connectSpec;
         Throwable failure;
         failed: {
            switch (continuation.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);

                  MoqSessionRequest request;
                  try {
                     String url = spec.url;
                     long timeoutMs = spec.timeoutMs;
                     Preconditions.requireNonNull(url);
                     request = new MoqSessionRequest();
                     request.url = url;
                     request.timeoutMs = timeoutMs;
                     // After the null check, an empty or whitespace-only url is rejected. These
                     // checks fail before any session exists, so there is nothing to close.
                     if (StringUtils.isBlank(url)) {
                        IllegalArgumentException blankUrl = new IllegalArgumentException("url must not be blank");
                        throw blankUrl;
                     }

                     // A timeout of 0 or less, for example -5, fails here and ends as a
                     // TigonMoqException with the CONNECT_FAILED code.
                     if (timeoutMs <= 0L) {
                        String message = StringTable.getString(1569);
                        IllegalArgumentException badTimeout = new IllegalArgumentException(message);
                        throw badTimeout;
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }

                  $StoreFenceHelper.DUMMY_VOLATILE = 0;

                  try {
                     TigonMoQSessionConfig sessionConfig = spec.sessionConfig;
                     TigonMoQConnectConfig connect = sessionConfig.connect;
                     TigonMoQRecoveryConfig recovery = sessionConfig.recovery;
                     long transactionTimeoutMs = sessionConfig.transactionTimeoutMs;
                     boolean cancelPendingRequests = sessionConfig.cancelPendingRequests;
                     CardFieldReader.validate(connect, recovery, purpose);
                     TigonMoQSessionConfig config = new TigonMoQSessionConfig(connect, recovery, transactionTimeoutMs, cancelPendingRequests, purpose, sessionTag);
                     // Local variables are lost once the method returns the suspended marker. The
                     // spec is therefore stored in the continuation, and the label is set before
                     // the call so that resumption lands in case 1.
                     continuation.spec = spec;
                     continuation.label = 1;
                     result = client.createSession(request, config, continuation);
                     if (result == suspended) {
                        return suspended;
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }

                  connectSpec = spec;
                  break;
               case 1:
                  // Resumed path: the spec comes back from the continuation, and a failed session
                  // result becomes the failure to wrap.
                  connectSpec = (MoqConnectSpec) continuation.spec;

                  try {
                     ResultUtils.throwOnFailure(result);
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }
                  break;
               default:
                  IllegalStateException badState = CoroutineUtils.unreachableState();
                  throw badState;
            }

            TigonMoQSessionImpl session;
            try {
               // Both paths meet here with the session as the result. A wrong type fails the cast
               // and is reported like any other failure.
               session = (TigonMoQSessionImpl) result;
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               failure = e;
               break failed;
            }

            MoqTransport transport;
            try {
               String namespace = connectSpec.namespace;
               boolean publishEnabled = connectSpec.publishEnabled;
               boolean subscribeEnabled = connectSpec.subscribeEnabled;
               Preconditions.requireNonNullAt(session, 0);
               SessionClosedHandler closedHandler = new SessionClosedHandler();
               transport = new MoqTransport();
               transport.closedHandler = closedHandler;
               transport.publishEnabled = publishEnabled;
               transport.subscribeEnabled = subscribeEnabled;
               List namespaces;
               // A null namespace gives the shared empty list. An invalid one throws, and the
               // catch below closes the already-open session.
               if (namespace == null || (namespaces = createNamespaceList(namespace)) == null) {
                  namespaces = EmptyList2.INSTANCE;
               }

               transport.namespaces = namespaces;
               transport.closed = new AtomicBoolean(false);
               transport.session = new AtomicReference<>(session);
               // The listener wraps the same handler that is stored in the transport, so a session
               // closing is reported through this transport.
               session.setSessionClosedCallback(new SessionClosedListener(closedHandler));
            } catch (CancellationException e) {
               // On cancellation, the session is closed before cancelling further. A failed close
               // is logged, and the cancellation is still rethrown.
               if (session == null) {
                  throw e;
               }

               try {
                  session.close();
               } catch (Exception closeError) {
                  Logger.error("TigonMoqTransport", "Failed to close MoQ session after connection failure", closeError);
                  throw e;
               }

               throw e;
            } catch (Exception e) {
               failure = e;
               // The session is closed before wrapping the error so it is not left open. A failure
               // to close it is only logged, and the original failure is kept.
               if (session != null) {
                  try {
                     session.close();
                  } catch (Exception closeError) {
                     Logger.error("TigonMoqTransport", "Failed to close MoQ session after connection failure", closeError);
                  }
               }
               break failed;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return transport;
         }

         // Only a RetryableException whose retryable field is true gets CONNECT_RETRYABLE. Every
         // other failure, including the argument checks above, gets CONNECT_FAILED.
         Integer errorCode = failure instanceof RetryableException && ((RetryableException) failure).retryable
               ? IntConstants.CONNECT_RETRYABLE
               : IntConstants.CONNECT_FAILED;

         String message = failure.getMessage();
         String errorMessage = message;
         // A failure with no message falls back to a fixed text, so the wrapped exception always
         // has one.
         if (message == null) {
            errorMessage = "Tigon MoQ connection failed";
         }

         throw new TigonMoqException(errorCode, null, errorMessage, failure, 0L, false);
      } catch (Throwable thrown) {
         // Every throwable, including the TigonMoqException built above and cancellations, leaves
         // unchanged through this rethrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime and the original object is
      // thrown. The RuntimeException return type lets callers write throw sneakyThrow(...),
      // although the method never returns.
      throw (T) thrown;
   }
}
