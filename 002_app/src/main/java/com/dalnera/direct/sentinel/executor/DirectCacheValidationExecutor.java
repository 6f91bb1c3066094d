/*
 * Checks the inbox threads held on the client against the server by sending them to a GraphQL
 * validation query. validateInboxLoad checks one loaded inbox page, bounded by a tail cursor.
 * validateHeartbeat checks the INBOX folder, plus PENDING for the mixed inbox. Both methods are
 * resumable state machines: at each suspending loader call they save their arguments and locals
 * into the continuation and set its label, and they restore them on resumption. Each method
 * returns Unit once the request is dispatched or an error is reported. Results arrive later
 * through the success and error callbacks given to the executor. Diagnostics are written as
 * annotations on one performance marker, keyed by instanceKey.
 */
package com.dalnera.direct.sentinel.executor;

import X.AdResponsesFolder;
import X.CallInput;
import X.CallInputFactory;
import X.ConfigHelpers;
import X.CoroutineMarkers;
import X.ExceptionHelpers;
import X.FolderDefaults;
import X.FolderDiagnosticsRequest;
import X.FolderSelection;
import X.GeneralFolder;
import X.GraphQLRequestBuilder;
import X.GraphQlCursor;
import X.GraphQlExecutor;
import X.HeartbeatContinuation;
import X.HeartbeatErrorCallback;
import X.HeartbeatQuery;
import X.HeartbeatSuccessCallback;
import X.InboxLoadResult;
import X.InboxQuery;
import X.InboxSuccessCallback;
import X.IntConstants;
import X.JoinHelper;
import X.KotlinHelpers;
import X.ListHelpers;
import X.LoggingStringTable;
import X.MixedInboxFolder;
import X.MobileConfigHolder;
import X.NullChecks;
import X.NumberUtils;
import X.OverflowHelper;
import X.ParamsBuilder;
import X.ParamsHelpers;
import X.PendingFolder;
import X.PerfLogger;
import X.PrimaryFolder;
import X.QuerySchema;
import X.QueryStringTable;
import X.RangeUtils;
import X.RequestHeaderFactory;
import X.ResultChecks;
import X.SchemaRegistry;
import X.SessionHelper;
import X.StoreReadMetrics;
import X.StoreReadThread;
import X.StringKeyTableTwo;
import X.StringParsing;
import X.StringTable;
import X.SuspendContinuation;
import X.SyncMetadata;
import X.SystemFolder;
import X.ThreadCursor;
import X.ThreadInput;
import X.ThrowHelper;
import X.ValidateInboxLoadContinuation;
import X.ValidationCallback;
import X.ValidationCursor;
import X.ValidationData;
import X.ValidationDataLoader;
import X.ValidationErrorCallback;
import X.ValidationEvent;
import X.ValidationEventLogger;
import X.ValidationException;
import X.ValidationMessage;
import X.ValidationRequest;
import X.ValidationState;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.sentinel.diagnostics.PendingSentinelDiagnostics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators that both validation paths share; callers must set the fields a path
 * reads before calling it.
 */
public final class DirectCacheValidationExecutor {
   /**
    * An immutable one-element set holding FolderDefaults.DEFAULT, created once in the static
    * initializer.
    */
   public static final Set defaultFolders;
   /**
    * Receives a ValidationEvent once an inbox-load or heartbeat request state is built, and on the
    * inbox-load failure path, each time with the current wall-clock time.
    */
   public ValidationEventLogger eventLogger;
   public MobileConfigHolder cacheHelper;
   /**
    * Its QuickPerformanceLogger takes every annotation of these methods, always under marker
    * 78254471 and the caller's instanceKey, so all values from one validation land on the same
    * marker instance.
    */
   public PerfLogger perfLogger;
   /**
    * Supplies the GraphQL executor and the request headers for every query sent by this class.
    */
   public UserSession userSession;

   /**
    * Maps each message to a GraphQL call input, keeping the list order and one output per input,
    * so the server receives the client's view of each thread. It is used for the expected threads,
    * the pinned subset and the heartbeat client threads. An empty list yields an empty list.
    */
   public static final List buildThreadInputs(List threads) {
      ArrayList inputs = KotlinHelpers.newArrayListSized(threads);
      for (ValidationMessage thread : (List<ValidationMessage>) threads) {
         GraphQlCallInput input = new ThreadInput(thread.threadId, 74);
         // Timestamp and last message id are copied as given; no parsing or null check happens
         // here.
         input.A0B(StringKeyTableTwo.get(90), thread.timestamp);
         input.A0B("last_message_id", thread.lastMessageId);
         ValidationCursor cursor = thread.cursor;
         // The nested message_info object is attached only when the thread has a cursor, so
         // threads without one send just id, timestamp and last message id.
         if (cursor != null) {
            GraphQlCallInput messageInfo = new ThreadInput(cursor.messageIds, 73);
            messageInfo.A0B("cursor_timestamp_ms", cursor.cursorTimestampMs);
            input.A07(messageInfo, "message_info");
         }
         inputs.add(input);
      }
      return inputs;
   }

   static {
      // Built once at class load, before any instance method can read it.
      defaultFolders = Collections.singleton(FolderDefaults.DEFAULT);
   }

   /**
    * Runs as a suspend state machine with labels 0 to 3: start, after loadSyncMetadata, after
    * runDiagnostics, and after loadInbox. It then builds the expected-thread lists and the cursor
    * inputs and sends the validation query. A ValidationException from the inbox load goes to
    * onValidationException, and other exceptions from that step go to onError with an empty state.
    * Cancellation always propagates. Failures in loadSyncMetadata or runDiagnostics are not caught
    * by these handlers.
    */
   public final Object validateInboxLoad(ValidationDataLoader loader, ValidationRequest request, SuspendContinuation continuation, Function1 onValidationException, ValidationCallback onResult, ValidationCallback onError, int instanceKey) {
      ValidationRequest currentRequest = request;
      Function1 exceptionHandler = onValidationException;
      ValidationCallback errorCallback = onError;
      Object resultCallback = onResult;
      ValidationDataLoader currentLoader = loader;
      CallInputFactory threadCursorFactory = null;
      CallInput threadCursorInput = null;
      CallInputFactory gqlCursorFactory = null;
      CallInput gqlCursorInput = null;
      boolean canReuse;
      // A continuation can be reused only if it is the inbox-load kind (kind 2); any other
      // continuation is wrapped in a new state object, and the caller's continuation becomes its
      // parent.
      if (continuation instanceof ValidateInboxLoadContinuation) {
         canReuse = ((ValidateInboxLoadContinuation) continuation).kind == 2;
      } else {
         canReuse = false;
      }

      ValidateInboxLoadContinuation state;
      reuse: {
         if (canReuse) {
            state = (ValidateInboxLoadContinuation) continuation;
            int previousLabel = state.label;
            // A set sign bit marks a resumption of this same frame. Subtracting Integer.MIN_VALUE
            // clears it, so for example a label of 0x80000002 becomes 2 and execution resumes
            // after runDiagnostics.
            if ((previousLabel & 0x80000000) != 0) {
               state.label = previousLabel - Integer.MIN_VALUE;
               break reuse;
            }
         }
         state = new ValidateInboxLoadContinuation(this, continuation);
      }

      // On resumption, result holds the value or failure produced by the suspended call; on a
      // fresh start it is checked only so that a failure passed in is rethrown.
      Object result = state.result;
      Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      int label = state.label;
      Exception failure;
      failed: {
         StoreReadMetrics storeReadMetrics;
         String inboxType;
         String folder;
         Object folderSelection;
         loaded: {
            diagnosed: {
               // Dispatches on the saved label. Each resume branch restores every local from the
               // continuation fields that were written just before that label was set, so the
               // field writes and the label assignments must stay paired.
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        if (label != 3) {
                           // Any label other than 0 to 3 means the state object was resumed in a
                           // state this method never produces.
                           throw KotlinHelpers.resumeBeforeInvokeException();
                        }
                        // Label 3 resumes after loadInbox, so storeReadMetrics must also be
                        // restored here; it was saved only before this call.
                        instanceKey = state.instanceKey;
                        storeReadMetrics = (StoreReadMetrics) state.storeReadMetrics;
                        inboxType = (String) state.inboxType;
                        folder = (String) state.folder;
                        folderSelection = state.folderSelection;
                        exceptionHandler = (Function1) state.onValidationException;
                        errorCallback = (ValidationCallback) state.onError;
                        resultCallback = state.onResult;
                        currentLoader = (ValidationDataLoader) state.loader;
                        currentRequest = (ValidationRequest) state.request;
                        try {
                           // Lets the checked exception be caught below
                           if (false) {
                              throw (ValidationException) null;
                           }
                           ResultChecks.throwOnFailure(result);
                           // Jumps straight to the InboxLoadResult cast, skipping the metadata,
                           // diagnostics and loadInbox steps that already ran.
                           break loaded;
                        } catch (CancellationException e) {
                           throw e;
                        } catch (ValidationException e) {
                           // A ValidationException ends validation quietly: only its payload is
                           // handed to onValidationException, and onError is not called.
                           exceptionHandler.invoke(e.data);
                           return Unit.INSTANCE;
                        } catch (Exception e) {
                           failure = e;
                           break failed;
                        }
                     }
                     // Label 2 resumes after runDiagnostics, whose result becomes the
                     // StoreReadMetrics used later for the store-read annotations and the
                     // include_server_threads flag.
                     instanceKey = state.instanceKey;
                     inboxType = (String) state.inboxType;
                     folder = (String) state.folder;
                     folderSelection = state.folderSelection;
                     exceptionHandler = (Function1) state.onValidationException;
                     errorCallback = (ValidationCallback) state.onError;
                     resultCallback = state.onResult;
                     currentLoader = (ValidationDataLoader) state.loader;
                     currentRequest = (ValidationRequest) state.request;
                     ResultChecks.throwOnFailure(result);
                     storeReadMetrics = (StoreReadMetrics) result;
                     // Skips the sync-metadata annotations and the diagnostics call, because both
                     // ran before the suspension.
                     break diagnosed;
                  }
                  // Label 1 resumes after loadSyncMetadata. No diagnostics have run yet, so
                  // storeReadMetrics starts as null, and execution falls through to the
                  // SyncMetadata handling with result holding the metadata.
                  instanceKey = state.instanceKey;
                  storeReadMetrics = null;
                  inboxType = (String) state.inboxType;
                  folder = (String) state.folder;
                  folderSelection = state.folderSelection;
                  exceptionHandler = (Function1) state.onValidationException;
                  errorCallback = (ValidationCallback) state.onError;
                  resultCallback = state.onResult;
                  currentLoader = (ValidationDataLoader) state.loader;
                  currentRequest = (ValidationRequest) state.request;
                  ResultChecks.throwOnFailure(result);
               } else {
                  ResultChecks.throwOnFailure(result);
                  // Folder name mapping: the pending selection stays PENDING. Otherwise the system
                  // folder ordinal decides: 0 gives INBOX, 1 keeps PENDING, 3 gives
                  // BC_PARTNERSHIP, and any other ordinal, for example 2, is rejected.
                  FolderSelection selection = request.folderSelection;
                  folderSelection = selection;
                  folder = "PENDING";
                  if (!folderSelection.equals(PendingFolder.INSTANCE)) {
                     SystemFolder systemFolder = selection.systemFolder;
                     int ordinal = systemFolder.ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 3) {
                              // Rejection reports through onError with an empty state carrying
                              // only the session id, then returns without saving state or logging
                              // a validation event.
                              IllegalArgumentException unsupported = ExceptionHelpers.illegalArgument(systemFolder, "Unsupported system folder: ");
                              ValidationState empty = ValidationState.EMPTY;
                              String sessionId = loader.sessionId();
                              onError.invoke(unsupported, new ValidationState(empty.cursor, empty.previousCursor, empty.data, empty.count, null, null, null, sessionId, empty.threads, false));
                              return Unit.INSTANCE;
                           }
                           folder = "BC_PARTNERSHIP";
                        }
                     } else {
                        folder = "INBOX";
                     }
                  }

                  // The inbox type is set only for the primary, general and ad-responses
                  // selections; every other selection sends a null inbox type.
                  if (folderSelection.equals(PrimaryFolder.INSTANCE)) {
                     inboxType = "PRIMARY";
                  } else if (folderSelection.equals(GeneralFolder.INSTANCE)) {
                     inboxType = "GENERAL";
                  } else if (folderSelection.equals(AdResponsesFolder.INSTANCE)) {
                     inboxType = "AD_RESPONSES";
                  } else {
                     inboxType = null;
                  }

                  // Saves everything the later steps need before the first suspension point,
                  // because locals do not survive a suspend.
                  state.request = request;
                  state.loader = loader;
                  state.onResult = onResult;
                  state.onError = onError;
                  state.onValidationException = onValidationException;
                  state.folderSelection = folderSelection;
                  state.folder = folder;
                  state.inboxType = inboxType;
                  state.instanceKey = instanceKey;
                  state.label = 1;
                  result = loader.loadSyncMetadata(state);
                  // If the loader suspends, the suspended marker is returned to the caller, and
                  // the loader later resumes this method at label 1.
                  if (result == suspended) {
                     return suspended;
                  }
                  // When the loader returns directly, result already holds the metadata and no
                  // diagnostics have run.
                  storeReadMetrics = null;
               }

               // Null metadata skips all sync annotations but does not stop validation.
               SyncMetadata syncMetadata = (SyncMetadata) result;
               if (syncMetadata != null) {
                  PerfLogger perf = perfLogger;
                  Number snapshotTimestampMs = syncMetadata.snapshotTimestampMs;
                  Number minThreadLastActivityTimestampMs = syncMetadata.minThreadLastActivityTimestampMs;
                  Boolean hasMoreThreadsOnServer = syncMetadata.hasMoreThreadsOnServer;
                  Number msSinceSyncComplete = syncMetadata.msSinceSyncComplete;
                  boolean storeEverLoaded;
                  // The store counts as loaded if the snapshot timestamp is positive or the
                  // server-threads flag is present. For example, a null snapshot with
                  // hasMoreThreadsOnServer false still gives true, while a snapshot of 0 with a
                  // null flag gives false.
                  if (snapshotTimestampMs == null || snapshotTimestampMs.longValue() <= 0L) {
                     storeEverLoaded = false;
                     if (hasMoreThreadsOnServer != null) {
                        storeEverLoaded = true;
                     }
                  } else {
                     storeEverLoaded = true;
                  }
                  QuickPerformanceLogger logger = perf.logger;
                  logger.markerAnnotate(78254471, instanceKey, "store_ever_loaded", storeEverLoaded);
                  if (snapshotTimestampMs != null) {
                     long snapshotTime = snapshotTimestampMs.longValue();
                     if (snapshotTime > 0L) {
                        // The snapshot age is now minus the snapshot time. Zero or negative
                        // snapshots were excluded, so no age is derived from an unset timestamp.
                        logger.markerAnnotate(78254471, instanceKey, "snapshot_age_ms", System.currentTimeMillis() - snapshotTime);
                     }
                  }
                  if (minThreadLastActivityTimestampMs != null) {
                     logger.markerAnnotate(78254471, instanceKey, "min_thread_last_activity_timestamp_ms", minThreadLastActivityTimestampMs.longValue());
                  }
                  if (hasMoreThreadsOnServer != null) {
                     logger.markerAnnotate(78254471, instanceKey, "has_more_threads_on_server", hasMoreThreadsOnServer.booleanValue());
                  }
                  if (msSinceSyncComplete != null) {
                     long sinceSync = msSinceSyncComplete.longValue();
                     // Negative durations are dropped, while 0 is still recorded.
                     if (sinceSync >= 0L) {
                        logger.markerAnnotate(78254471, instanceKey, "ms_since_sync_complete", sinceSync);
                     }
                  }
               }

               perfLogger.logger.markerAnnotate(78254471, instanceKey, LoggingStringTable.get(302), "DEFAULT");
               // Diagnostics run only when the loader provides them; otherwise storeReadMetrics
               // stays null and the store-read steps below are skipped.
               PendingSentinelDiagnostics diagnostics = currentLoader.getPendingDiagnostics();
               if (diagnostics != null) {
                  FolderDiagnosticsRequest diagnosticsRequest = new FolderDiagnosticsRequest(folderSelection, null);
                  state.request = currentRequest;
                  state.loader = currentLoader;
                  state.onResult = resultCallback;
                  state.onError = errorCallback;
                  state.onValidationException = exceptionHandler;
                  state.folderSelection = folderSelection;
                  state.folder = folder;
                  state.inboxType = inboxType;
                  state.instanceKey = instanceKey;
                  state.label = 2;
                  // Returns the StoreReadMetrics, or suspends and resumes this method at label 2
                  // with it.
                  result = diagnostics.runDiagnostics(diagnosticsRequest, state, instanceKey);
                  if (result == suspended) {
                     return suspended;
                  }
                  storeReadMetrics = (StoreReadMetrics) result;
               }
            }

            try {
               if (false) {
                  throw (ValidationException) null;
               }
               // This is the only save that also stores storeReadMetrics, because only the label 3
               // branch restores it.
               state.request = currentRequest;
               state.loader = currentLoader;
               state.onResult = resultCallback;
               state.onError = errorCallback;
               state.onValidationException = exceptionHandler;
               state.folderSelection = folderSelection;
               state.folder = folder;
               state.inboxType = inboxType;
               state.storeReadMetrics = storeReadMetrics;
               state.instanceKey = instanceKey;
               state.label = 3;
               // Loads the inbox page being validated; its result carries the threads, the thread
               // boundary and the opaque GraphQL cursor.
               result = currentLoader.loadInbox(currentRequest, state);
               if (result == suspended) {
                  return suspended;
               }
            } catch (CancellationException e) {
               throw e;
            } catch (ValidationException e) {
               exceptionHandler.invoke(e.data);
               return Unit.INSTANCE;
            } catch (Exception e) {
               failure = e;
               break failed;
            }
         }

         InboxLoadResult inboxResult;
         try {
            if (false) {
               throw (ValidationException) null;
            }
            // The load result is cast inside the same handlers, so an unexpected result type is
            // reported through onError like a failed load.
            inboxResult = (InboxLoadResult) result;
         } catch (CancellationException e) {
            throw e;
         } catch (ValidationException e) {
            exceptionHandler.invoke(e.data);
            return Unit.INSTANCE;
         } catch (Exception e) {
            failure = e;
            break failed;
         }

         ValidationData data = inboxResult.data;
         ThreadCursor threadBoundary = inboxResult.threadBoundary;
         GraphQlCursor gqlCursor = inboxResult.gqlCursor;
         List threads = data.threads;
         // The full thread list and its pinned subset are converted separately, with order
         // preserved in both, and the two counts are annotated.
         List expectedThreads = buildThreadInputs(threads);
         ArrayList pinnedThreads = new ArrayList<>();
         for (Object thread : threads) {
            if (((ValidationMessage) thread).isPinned) {
               pinnedThreads.add(thread);
            }
         }
         List expectedPinnedThreads = buildThreadInputs(pinnedThreads);
         PerfLogger perf = perfLogger;
         int threadCount = expectedThreads.size();
         int pinnedCount = expectedPinnedThreads.size();
         QuickPerformanceLogger logger = perf.logger;
         logger.markerAnnotate(78254471, instanceKey, StringTable.get(310), threadCount);
         logger.markerAnnotate(78254471, instanceKey, "pinned_thread_count", pinnedCount);
         // Counts threads whose timestamp is missing, unparsable or not positive. For example,
         // timestamps "0", "abc" and "1700" give 2.
         int undatedCount = 0;
         if (!threads.isEmpty()) {
            for (ValidationMessage thread : (List<ValidationMessage>) threads) {
               Number timestamp = StringParsing.toLongOrNull(thread.timestamp);
               // The counter is checked only after an undated thread increments it; wrapping below
               // zero throws instead of logging a negative count.
               if ((timestamp == null || timestamp.longValue() <= 0L) && ++undatedCount < 0) {
                  OverflowHelper.throwCountOverflow();
                  throw ThrowHelper.createAndThrow();
               }
            }
         }
         logger.markerAnnotate(78254471, instanceKey, "undated_thread_count", undatedCount);
         boolean isMixedInbox = NullChecks.areEqual(folderSelection, MixedInboxFolder.INSTANCE);
         // Trigger type 5 maps to RAGESHAKE and 6 to HEARTBEAT, and every other value maps to
         // LOAD. A null trigger type throws here.
         int triggerType = currentRequest.triggerType.intValue();
         String validationType;
         if (triggerType != 5) {
            if (triggerType != 6) {
               validationType = "LOAD";
            } else {
               validationType = "HEARTBEAT";
            }
         } else {
            validationType = "RAGESHAKE";
         }

         String seqId;
         // seq_id is annotated only when it parses as a long, but the raw string, even null, is
         // still sent as user_seq_id.
         if ((seqId = data.seqId) != null) {
            Number seq = KotlinHelpers.stringToLong(seqId);
            if (seq != null) {
               logger.markerAnnotate(78254471, instanceKey, "seq_id", seq.longValue());
            }
         }
         String requestId = currentRequest.requestId;
         // The request id must be non-null; it is annotated and later sent unchanged as a query
         // variable.
         NullChecks.checkNotNullWithCode(requestId, 1);
         logger.markerAnnotate(78254471, instanceKey, "request_id", requestId);
         String sessionId = currentLoader.sessionId();
         // This state travels with the event and both callbacks. It carries the thread boundary as
         // the previous cursor, the folder and type strings and the mixed-inbox flag.
         ValidationState validationState = new ValidationState(null, threadBoundary, data, null, folder, inboxType, validationType, sessionId, null, isMixedInbox);
         ValidationEventLogger events = eventLogger;
         long now = System.currentTimeMillis();
         // The event is logged before the cursor checks, so a load rejected for a missing boundary
         // is still recorded.
         events.log(new ValidationEvent(currentRequest, validationState, null, now));

         boolean hasThreadCursor;
         // A thread boundary becomes the tail_cursor input; without a thread id the load cannot be
         // anchored and is reported through onError.
         if (threadBoundary != null) {
            String threadId = threadBoundary.getThreadId();
            if (threadId == null) {
               errorCallback.invoke(new IllegalArgumentException("Cannot validate an inbox load without a cursor thread ID"), validationState);
               return Unit.INSTANCE;
            }
            String timestamp = String.valueOf(threadBoundary.getTimestamp());
            threadCursorFactory = GraphQlCallInput.A02;
            threadCursorInput = threadCursorFactory.create();
            CallInput.putString(threadCursorInput, threadId, "thread_id");
            CallInput.putString(threadCursorInput, timestamp, "timestamp");
            // The 64-bit relevancy score is clamped to the int range before sending, so 3000000000
            // becomes 2147483647 and -3000000000 becomes -2147483648.
            CallInput.putInt(threadCursorInput, (int) RangeUtils.coerceIn(threadBoundary.getRelevancyScore(), -2147483648L, 2147483647L), "relevancy_score");
            // timestamp_ms is sent only when the timestamp type equals IntConstants.SECOND;
            // otherwise the field is set to null.
            CallInput.putString(threadCursorInput, threadBoundary.getTimestampType() == IntConstants.SECOND ? String.valueOf(threadBoundary.getTimestampMs()) : null, "timestamp_ms");
            hasThreadCursor = true;
         } else {
            hasThreadCursor = false;
         }

         boolean hasGqlCursor;
         // An opaque GraphQL cursor becomes gql_tail_cursor; its cursor string must be non-null,
         // while sort_order is passed as given.
         if (gqlCursor != null) {
            String cursor = gqlCursor.cursor;
            NullChecks.checkNotNull(cursor);
            gqlCursorFactory = GraphQlCallInput.A02;
            gqlCursorInput = gqlCursorFactory.create();
            CallInput.putString(gqlCursorInput, cursor, "entql_cursor");
            CallInput.putString(gqlCursorInput, gqlCursor.sortOrder, "sort_order");
            hasGqlCursor = true;
         } else {
            hasGqlCursor = false;
         }

         // A non-empty page needs at least one boundary. An empty page may be sent with neither,
         // and then bound_source is "none".
         if (!hasThreadCursor && !hasGqlCursor && !threads.isEmpty()) {
            errorCallback.invoke(new IllegalArgumentException("Cannot validate an inbox load without a boundary"), validationState);
            return Unit.INSTANCE;
         }

         Number boundTimestampMs;
         if (threadBoundary != null) {
            boundTimestampMs = Long.valueOf(threadBoundary.getTimestampMs());
         } else {
            boundTimestampMs = null;
         }
         // Mapping: both cursors give "both", only the thread boundary gives "thread_id", only the
         // GraphQL cursor gives "opaque", and neither gives "none".
         String boundSource = hasThreadCursor ? hasGqlCursor ? "both" : "thread_id" : hasGqlCursor ? "opaque" : "none";
         if (boundTimestampMs != null) {
            logger.markerAnnotate(78254471, instanceKey, "bound_timestamp_ms", boundTimestampMs.longValue());
         }
         logger.markerAnnotate(78254471, instanceKey, "bound_source", boundSource);

         // This records the time from the start of the store read to sending, and the id and
         // parsed timestamp of every thread, with 0 for a missing or unparsable timestamp. Each
         // thread id must be non-null here.
         if (storeReadMetrics != null) {
            storeReadMetrics.tracker.annotator.invoke(storeReadMetrics.markerId, "store_read_to_send_ms", System.currentTimeMillis() - storeReadMetrics.readTimer.startTimeMs);
            ArrayList storeThreads = KotlinHelpers.newArrayListSized(threads);
            for (ValidationMessage thread : (List<ValidationMessage>) threads) {
               String threadId = thread.threadId;
               Number parsedTimestamp = StringParsing.toLongOrNull(thread.timestamp);
               long timestamp = parsedTimestamp != null ? parsedTimestamp.longValue() : 0L;
               NullChecks.checkNotNull(threadId);
               StoreReadThread storeThread = new StoreReadThread();
               storeThread.threadId = threadId;
               storeThread.timestamp = timestamp;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               storeThreads.add(storeThread);
            }
            // The tracker keeps this list, one entry per thread in page order, for its later
            // store-read reporting.
            storeReadMetrics.storeThreads = storeThreads;
         }

         // providerParams stays empty here; it is still converted and passed as the provider
         // variables of the request.
         ParamsBuilder params = new ParamsBuilder();
         ParamsBuilder providerParams = new ParamsBuilder();
         // include_server_threads is declared up front and its value is set further down, once the
         // store-read state is known.
         params.declareParam("include_server_threads");
         // folder is always assigned on the success path, and the check enforces that before it
         // becomes a variable.
         NullChecks.checkNotNullWithCode(folder, 0);
         params.putString("folder", folder);
         params.putList("expected_ig_threads", expectedThreads);
         params.putList("expected_pinned_threads", expectedPinnedThreads);
         params.putString(QueryStringTable.get(14), inboxType);
         // Each cursor object is attached only if it was built, so the query receives zero, one or
         // both tail cursors.
         if (hasThreadCursor) {
            params.variables.asCallInput().setObject(threadCursorInput == null ? threadCursorFactory.create() : threadCursorInput, "tail_cursor");
         }
         if (hasGqlCursor) {
            params.variables.asCallInput().setObject(gqlCursorInput == null ? gqlCursorFactory.create() : gqlCursorInput, "gql_tail_cursor");
         }
         params.putBoolean("is_mixed_inbox", isMixedInbox);
         params.putString("user_seq_id", seqId);
         params.putString("validation_type", validationType);
         params.putString("request_id", requestId);
         params.addConfigParam("mdcore_orchestration_enabled");
         // Server threads are requested only when diagnostics produced metrics, those metrics hold
         // server threads, and the tracker's config is enabled.
         ParamsHelpers.putFlag(params, "include_server_threads", storeReadMetrics != null && storeReadMetrics.serverThreads != null && ConfigHelpers.isEnabled(storeReadMetrics.tracker.config));
         QuerySchema schema = SchemaRegistry.get("ig4a-instagram-schema");
         // The variables are converted to sorted maps before the request is built.
         TreeMap variables = params.variables.toSortedMap();
         TreeMap providerVariables = providerParams.variables.toSortedMap();
         InboxQuery query = InboxQuery.INSTANCE;
         PandoGraphQLRequest graphQlRequest = GraphQLRequestBuilder.build(schema, "IGDirectThreadListValidationQuery", "ig_direct_thread_list_validation", new ArrayList<>(), variables, providerVariables, query);
         // A point is marked on the performance marker just before dispatch, separating
         // client-side preparation from the network round trip.
         perf.markPoint(instanceKey, IntConstants.FIRST);
         UserSession session = userSession;
         GraphQlExecutor executor = SessionHelper.getExecutor(session);
         // The success callback gets storeReadMetrics, this executor, the state and onResult; the
         // error callback gets onError and the same state. Both carry instanceKey so they annotate
         // the same marker.
         InboxSuccessCallback successCallback = new InboxSuccessCallback(instanceKey, 0, storeReadMetrics, this, validationState, resultCallback);
         executor.execute(new ValidationErrorCallback(instanceKey, 1, this, errorCallback, validationState), successCallback, graphQlRequest, RequestHeaderFactory.create(graphQlRequest, session));
         // Returns without awaiting the response; the outcome is delivered only through the
         // callbacks registered above.
         return Unit.INSTANCE;
      }

      // Shared failure path for the inbox load: the state is empty except for the session id, and
      // it is logged as an event before onError receives the exception.
      String sessionId = currentLoader.sessionId();
      ValidationState empty = ValidationState.EMPTY;
      ValidationState failedState = new ValidationState(empty.cursor, empty.previousCursor, empty.data, empty.count, null, null, null, sessionId, empty.threads, false);
      ValidationEventLogger events = eventLogger;
      long now = System.currentTimeMillis();
      events.log(new ValidationEvent(currentRequest, failedState, null, now));
      errorCallback.invoke(failure, failedState);
      return Unit.INSTANCE;
   }

   /**
    * Runs as a suspend state machine with labels 0 and 1. It loads the validation data, requires a
    * sequence id, and sends the client threads for the target folders to the heartbeat validation
    * query. Cancellation propagates; other exceptions from loading or building the request go to
    * onError with an empty state and no event. No cursor or boundary is sent.
    */
   public final Object validateHeartbeat(ValidationDataLoader loader, ValidationRequest request, SuspendContinuation continuation, ValidationCallback onResult, ValidationCallback onError, int instanceKey) {
      ValidationCallback errorCallback = onError;
      Object resultCallback = onResult;
      ValidationDataLoader currentLoader = loader;
      ValidationRequest currentRequest = request;
      HeartbeatContinuation state;
      int previousLabel;
      // Reuses the continuation only when it is the heartbeat kind (kind 3) with the resume bit
      // set. The bit is cleared the same way as in validateInboxLoad, so 0x80000001 becomes 1.
      if (continuation instanceof HeartbeatContinuation && (state = (HeartbeatContinuation) continuation).kind == 3 && ((previousLabel = state.label) & 0x80000000) != 0) {
         state.label = previousLabel - Integer.MIN_VALUE;
      } else {
         state = new HeartbeatContinuation(this, continuation, 3);
      }

      Object result = state.result;
      int label = state.label;
      done: {
         Exception failure;
         failed: {
            boolean isMixedInbox;
            List folders;
            // Label 1 restores the saved folders, flag, callbacks, loader and request, and treats
            // result as the loaded ValidationData.
            if (label != 0) {
               if (label != 1) {
                  // Only labels 0 and 1 are valid for this state object.
                  throw KotlinHelpers.resumeBeforeInvokeException();
               }
               isMixedInbox = state.isMixedInbox;
               folders = (List) state.folders;
               errorCallback = (ValidationCallback) state.onError;
               resultCallback = state.onResult;
               currentLoader = (ValidationDataLoader) state.loader;
               currentRequest = (ValidationRequest) state.request;
               try {
                  // A stored failure is rethrown here and routed to the error callback;
                  // cancellation is rethrown unchanged.
                  ResultChecks.throwOnFailure(result);
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               // The mixed inbox validates INBOX and PENDING together; every other selection
               // validates INBOX alone.
               isMixedInbox = request.folderSelection.equals(MixedInboxFolder.INSTANCE);
               if (isMixedInbox) {
                  folders = ListHelpers.listOf("INBOX", "PENDING");
               } else {
                  folders = Collections.singletonList("INBOX");
               }
               try {
                  PerfLogger perf = perfLogger;
                  String requestId = request.requestId;
                  // The request id must be non-null before it is annotated; a null id reaches the
                  // catch below and is reported through onError.
                  NullChecks.checkNotNullWithCode(requestId, 1);
                  perf.logger.markerAnnotate(78254471, instanceKey, "request_id", requestId);
                  state.request = request;
                  state.loader = loader;
                  state.onResult = onResult;
                  state.onError = onError;
                  state.folders = folders;
                  state.isMixedInbox = isMixedInbox;
                  state.label = 1;
                  // State and label are saved before the load call, and its return value is used
                  // directly as the validation data.
                  result = loader.loadValidationData(request);
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }
            }

            try {
               ValidationData data = (ValidationData) result;
               String seqId = data.seqId;
               // Without a sequence id the heartbeat cannot be anchored; this throws into the
               // catch below, so onError receives the exception with an empty state.
               if (seqId == null) {
                  throw new IllegalStateException("Heartbeat validation needs a sequence id");
               }
               List clientThreads = buildThreadInputs(data.threads);
               // Uses the same trigger mapping as inbox load: 5 gives RAGESHAKE, 6 gives
               // HEARTBEAT, and anything else gives LOAD.
               int triggerType = currentRequest.triggerType.intValue();
               String validationType;
               if (triggerType != 5) {
                  if (triggerType != 6) {
                     validationType = "LOAD";
                  } else {
                     validationType = "HEARTBEAT";
                  }
               } else {
                  validationType = "RAGESHAKE";
               }
               // Joined folder names become the state's folder string, for example "INBOX,PENDING"
               // for the mixed inbox, while the list itself is sent as target_folders.
               String targetFolders = JoinHelper.join(",", folders);
               String sessionId = currentLoader.sessionId();
               // No cursors or inbox type are set, since the heartbeat validates whole folders
               // instead of one bounded page.
               ValidationState validationState = new ValidationState(null, null, data, null, targetFolders, null, validationType, sessionId, null, isMixedInbox);
               ValidationEventLogger events = eventLogger;
               long now = System.currentTimeMillis();
               events.log(new ValidationEvent(currentRequest, validationState, null, now));
               ParamsBuilder params = new ParamsBuilder();
               ParamsBuilder providerParams = new ParamsBuilder();
               params.putList("client_threads", clientThreads);
               params.putString("user_seq_id", seqId);
               params.putList("target_folders", folders);
               params.putBoolean("is_mixed_inbox", isMixedInbox);
               params.putString("validation_type", validationType);
               params.putString("request_id", currentRequest.requestId);
               params.addConfigParam("mdcore_orchestration_enabled");
               QuerySchema schema = SchemaRegistry.get("ig4a-instagram-schema");
               TreeMap variables = params.variables.toSortedMap();
               TreeMap providerVariables = providerParams.variables.toSortedMap();
               HeartbeatQuery query = HeartbeatQuery.INSTANCE;
               PandoGraphQLRequest graphQlRequest = GraphQLRequestBuilder.build(schema, "IGDirectHeartbeatValidationQuery", "direct_heartbeat_validation", new ArrayList<>(), variables, providerVariables, query);
               UserSession session = userSession;
               GraphQlExecutor executor = SessionHelper.getExecutor(session);
               // Success and error callbacks share this state; the response is delivered only
               // through them, after this method has returned.
               HeartbeatSuccessCallback successCallback = new HeartbeatSuccessCallback(1, validationState, resultCallback);
               executor.execute(new HeartbeatErrorCallback(1, errorCallback, validationState), successCallback, graphQlRequest, RequestHeaderFactory.create(graphQlRequest, session));
               break done;
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               failure = e;
            }
         }

         // Heartbeat failures report an empty state carrying only the session id, and unlike
         // inbox-load failures they log no validation event.
         ValidationState empty = ValidationState.EMPTY;
         String sessionId = currentLoader.sessionId();
         errorCallback.invoke(failure, new ValidationState(empty.cursor, empty.previousCursor, empty.data, empty.count, null, null, null, sessionId, empty.threads, false));
      }
      // Both the dispatch path and the failure path finish here with Unit; the method returns the
      // suspended marker only while resuming label 1 is pending.
      return Unit.INSTANCE;
   }
}
