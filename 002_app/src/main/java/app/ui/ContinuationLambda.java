/*
 * Runs one of ten three-argument suspend bodies in a single class, with switching_field choosing
 * the body: creating a transport, emitting effect-collection states with failure reporting,
 * loading a preview page, applying drag deltas, saving screen captures, clip audio and video store
 * work, and carrier detection flows. invoke copies the captured values into a fresh instance,
 * stores the two call arguments in the generic slots, and starts invokeSuspend. invokeSuspend is a
 * resumable state machine. Each resumption re-enters the same switch and uses label to skip
 * finished steps. The four slots hold whatever the selected body needs, and a body saves into them
 * before every suspending call and restores from them when resumed.
 */
package app.ui;

import com.brirenex.tigon.moq.TigonMoQClient;
import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.heroplayer.service.moq.tigon.TigonMoqTransport$Companion;
import com.dalnera.barcelona.feed.ama.data.source.AmaPreviewPageSource;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher$saveScreenCaptures$2;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.meta.compose.material.bottomsheet.AnchoredDraggableState;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;

/**
 * Three-argument suspend lambda shared by several features; switching_field selects the body.
 */
public final class ContinuationLambda extends SuspendingLambda implements Function3 {
   /**
    * The four slots L$0 to L$3 mean different things per kind. For example, kinds 0 to 2 keep
    * captured values in L$0/L$1 and call arguments in L$2/L$3, while kinds 5 to 8 keep the owner
    * in L$3 and call arguments in L$0/L$1. A body nulls a slot it will not read again before
    * suspending.
    */
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   /**
    * Resume point of the state machine. It is 0 on a fresh instance from invoke, and each body
    * sets it before a suspending call so the next invokeSuspend jumps past the completed steps.
    */
   public int label;
   /**
    * Fixed per instance. Values 0 to 8 select their own case, and anything else, including the 9
    * set by the resolver constructor, runs the default body.
    */
   public final int switching_field;

   /**
    * Used for the default body, which reads the resolver back from L$2 on every pass. L$0 and L$1
    * stay empty until invoke fills them with the collector and the network.
    */
   public ContinuationLambda(CoroutineContinuation continuation, CarrierResolver resolver) {
      super(3, continuation);
      this.switching_field = 9;
      this.L$2 = resolver;
   }

   /**
    * Keeps the two captured values in L$0/L$1 for kinds 0 to 3, whose invoke branches pass them
    * unchanged to the fresh instance.
    */
   public ContinuationLambda(Object first, Object second, CoroutineContinuation continuation, int kind) {
      super(3, continuation);
      this.switching_field = kind;
      this.L$0 = first;
      this.L$1 = second;
   }

   /**
    * Used by kinds 5 to 8, which read their store or sync owner from L$3. Case 8 also builds a
    * kind-7 instance through this constructor with a null continuation, to serve as a transform
    * block.
    */
   public ContinuationLambda(Object owner, CoroutineContinuation continuation, int kind) {
      super(3, continuation);
      this.switching_field = kind;
      this.L$3 = owner;
   }

   /**
    * Fixes kind 4, with the launcher in L$3 and the parameters in L$0, matching where case 4 of
    * invokeSuspend reads them.
    */
   public ContinuationLambda(LauncherParams params, BugReportLauncher launcher, CoroutineContinuation continuation) {
      super(3, continuation);
      this.switching_field = 4;
      this.L$3 = launcher;
      this.L$0 = params;
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      // Every branch builds a new instance instead of reusing this one, so concurrent or repeated
      // calls never share label or slots. The new instance starts at label 0 and runs at once with
      // Unit as its first result.
      switch(this.switching_field) {
      case 0: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$0, this.L$1, (CoroutineContinuation)continuation, 0);
         lambda.L$2 = first;
         lambda.L$3 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$0, this.L$1, (CoroutineContinuation)continuation, 1);
         lambda.L$2 = first;
         lambda.L$3 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 2: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$0, this.L$1, (CoroutineContinuation)continuation, 2);
         lambda.L$2 = first;
         lambda.L$3 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      // Kind 3 takes only the first argument, the drag scope, into L$2. L$3 is later used for the
      // channel iterator.
      case 3: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$0, this.L$1, (CoroutineContinuation)continuation, 3);
         lambda.L$2 = first;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 4: {
         // Kind 4 places the arguments in L$1 (the screenshot list) and L$2 (the bug report), as
         // case 4 of invokeSuspend expects.
         ContinuationLambda lambda = new ContinuationLambda((LauncherParams)this.L$0, (BugReportLauncher)this.L$3, (CoroutineContinuation)continuation);
         lambda.L$1 = first;
         lambda.L$2 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 5: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$3, (CoroutineContinuation)continuation, 5);
         lambda.L$0 = first;
         lambda.L$1 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 6: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$3, (CoroutineContinuation)continuation, 6);
         lambda.L$0 = first;
         lambda.L$1 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 7: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$3, (CoroutineContinuation)continuation, 7);
         lambda.L$0 = first;
         lambda.L$1 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 8: {
         ContinuationLambda lambda = new ContinuationLambda(this.L$3, (CoroutineContinuation)continuation, 8);
         lambda.L$0 = first;
         lambda.L$1 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      default: {
         // Carries only the resolver across. The default body of invokeSuspend reads the collector
         // from L$0 and the network from L$1.
         ContinuationLambda lambda = new ContinuationLambda((CoroutineContinuation)continuation, (CarrierResolver)this.L$2);
         lambda.L$0 = first;
         lambda.L$1 = second;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object value = result;
      Object outcome;
      CoroutineMarker suspendedMarker;
      // Three exits are used. A break to finish returns outcome from a direct call, a break to
      // done handles a resumption after a final step and returns Unit, and a plain break out of
      // the switch checks whether emitted suspended.
      finish: {
         done: {
            Object emitted;
            switch(this.switching_field) {
            case 0: {
               TigonMoQPurpose purpose = (TigonMoQPurpose)this.L$2;
               String target = (String)this.L$3;
               suspendedMarker = CoroutineMarker.COROUTINE_SUSPENDED;
               // The first pass moves the client, purpose, parameters and target into the create
               // call. Clearing L$2/L$3 first means a suspended instance no longer holds the
               // purpose or the target string.
               if(this.label == 0) {
                  ResultChecks.throwOnFailure(result);
                  TigonMoqTransport$Companion companion = MoqTransports.COMPANION;
                  TigonMoQClient client = (TigonMoQClient)this.L$0;
                  TransportParams params = (TransportParams)this.L$1;
                  this.L$2 = null;
                  this.L$3 = null;
                  this.label = 1;
                  outcome = companion.create(client, purpose, params, target, this);
                  break finish;
               }
               // Resumed at label 1, the result passed in is the value create produced, so it is
               // returned as this lambda's result.
               ResultChecks.throwOnFailure(result);
               return result;
            }
            case 1: {
               ValueCollector collector = (ValueCollector)this.L$2;
               EffectCollectionResponse response = (EffectCollectionResponse)this.L$3;
               outcome = CoroutineMarker.COROUTINE_SUSPENDED;
               // Both branches build a next state and emit it through the collector with a plain
               // break. A resumption after that emit finds label 1 or 2 and leaves through done.
               if(this.label == 0) {
                  ResultChecks.throwOnFailure(result);
                  EffectCollectionLogger effectLogger = (EffectCollectionLogger)this.L$0;
                  PagedState nextState;
                  if(response != null) {
                     Integer status = IntEnumValues.FOURTH;
                     // A successful response logs how many effects it carries before being wrapped
                     // as a success state. For example, three effects log a count of 3 with the
                     // FOURTH status value.
                     effectLogger.logLoaded(((EffectCollectionData)response.data).effects.size(), status);
                     nextState = new PagedSuccess(response);
                     this.L$2 = null;
                     this.L$3 = null;
                     this.label = 1;
                  } else {
                     QuickPerformanceLogger logger = PerfLoggers.get();
                     int instanceKey = EffectCollectionLogger.instanceKey(effectLogger);
                     RequestFailure failure = effectLogger.failure;
                     ErrorReportEvent report = null;
                     String reason;
                     // The failure reason is empty when no failure was recorded, "exception" or
                     // "http_error" for the two known subtypes, and any other subtype throws.
                     if(failure != null) {
                        if(failure instanceof ExceptionFailure) {
                           reason = "exception";
                        } else {
                           if(!(failure instanceof HttpErrorFailure)) {
                              throw RuntimeHelpers.noWhenBranchMatched();
                           }
                           reason = "http_error";
                        }
                     } else {
                        reason = "";
                     }
                     logger.markerAnnotate(17631244, instanceKey, "failure_reason", reason);
                     // The performance marker is annotated and then ended with the same instance
                     // key before any error report is built, so it is ended even when no failure
                     // object exists.
                     logger.markerEnd(17631244, EffectCollectionLogger.instanceKey(effectLogger), (short)3);
                     RequestFailure lastFailure = effectLogger.failure;
                     if(lastFailure != null) {
                        Throwable error = lastFailure.toThrowable();
                        // start may return null. In that case the throwable is still computed, but
                        // nothing is filled in or reported.
                        ErrorReportEvent started = ErrorReporters.INSTANCE.start("EffectCollection", 817892045);
                        if(started != null) {
                           started.setThrowable(error);
                           report = started;
                        }
                        MinimalGraphQLError graphQLError;
                        // Only the first GraphQL error is used for the detailed fields. An empty
                        // error list or a non-GraphQL throwable takes the else branch, which sends
                        // the report without those fields.
                        if(error instanceof GraphQLErrorException && (graphQLError = (MinimalGraphQLError)CollectionHelpers.firstOrNull(((GraphQLErrorException)error).errors)) != null) {
                           if(report != null) {
                              report.putString("error_message", graphQLError.message());
                              report.putNumber("error_code", graphQLError.code());
                              String severityKey = SharedStrings.get(910);
                              String severity;
                              // A missing "severity" key makes getString throw. The exception is
                              // logged, and null is stored under the severity key so the report
                              // still goes out.
                              try {
                                 severity = graphQLError.json.getString("severity");
                              } catch (JSONException parseError) {
                                 Object[] args = {parseError};
                                 DebugLog.warnFormatted("MinimalGraphQLError", CommonStrings.get(1700), args);
                                 severity = null;
                              }
                              report.putString(severityKey, severity);
                              report.putString(ErrorStrings.get(112), graphQLError.description());
                              String debugInfo;
                              // debug_info follows the same rule as severity: a lookup failure is
                              // logged and replaced by null rather than aborting the report.
                              try {
                                 debugInfo = graphQLError.json.getString("debug_info");
                              } catch (JSONException parseError) {
                                 DebugLog.warn("MinimalGraphQLError",
                                         "Failed to get debug_info from GraphQL error", parseError);
                                 debugInfo = null;
                              }
                              report.putString("error_debug_info", debugInfo);
                              report.report();
                           }
                        } else if(report != null) {
                           report.report();
                        }
                     }
                     // Reads the current paged value from L$1. A RetainedEffectState is kept as it
                     // is, and any other previous value is replaced with FallbackEffectState, so a
                     // failed reload keeps a retained list on screen.
                     Object previous = ((PagedValue)(PagedState)this.L$1).value;
                     Object fallback = !(previous instanceof RetainedEffectState) ? FallbackEffectState.INSTANCE : previous;
                     nextState = new PagedValue(fallback);
                     this.L$2 = null;
                     this.L$3 = null;
                     this.label = 2;
                  }
                  emitted = collector.emit(nextState, this);
                  break;
               }
               break done;
            }
            case 2: {
               // outcome starts as the incoming result, so a resumption at label 1 treats that
               // result as the loader's answer.
               outcome = value;
               String first = (String)this.L$2;
               String second = (String)this.L$3;
               suspendedMarker = CoroutineMarker.COROUTINE_SUSPENDED;
               int state = this.label;
               loadFromSource: {
                  // Label 2 means the source fetch has finished, and its result is returned as the
                  // page. Label 1 means the loader finished, and the code falls to the non-null
                  // test below.
                  if(state != 0) {
                     if(state != 1) {
                        ResultChecks.throwOnFailure(result);
                        return result;
                     }
                     ResultChecks.throwOnFailure(result);
                  } else {
                     ResultChecks.throwOnFailure(result);
                     OptionalStateHolder overrideHolder = (OptionalStateHolder)this.L$0;
                     float dimension = AmaPreviewDimens.DEFAULT;
                     // An override loader, when present, gets the first attempt. A null holder
                     // value skips it and goes straight to the page source.
                     Function3 loader = (Function3)overrideHolder.getValue();
                     if(loader == null) {
                        break loadFromSource;
                     }
                     // Both keys are saved before calling the loader, because after a suspension
                     // the same keys are needed again if the loader yields null.
                     this.L$2 = first;
                     this.L$3 = second;
                     this.label = 1;
                     outcome = loader.invoke(first, second, this);
                     if(outcome == suspendedMarker) {
                        return suspendedMarker;
                     }
                  }
                  // A non-null loader result is the final page. Null falls through to fetching
                  // from the page source.
                  if(outcome != null) {
                     return outcome;
                  }
               }
               LazyHolder sourceHolder = (LazyHolder)this.L$1;
               float dimension = AmaPreviewDimens.DEFAULT;
               // The page source comes from a lazy holder on demand, so it is only obtained when
               // the override is absent or returns null.
               AmaPreviewPageSource source = (AmaPreviewPageSource)sourceHolder.getValue();
               this.L$2 = null;
               this.L$3 = null;
               this.label = 2;
               // Slots are cleared because nothing after this fetch reads them. A resumption at
               // label 2 returns the fetched result directly.
               outcome = AmaPreviewPageSource.fetchPage(source, first, second, this, 8);
               break finish;
            }
            case 3: {
               DragScope dragScope = (DragScope)this.L$2;
               CoroutineMarker suspendedState = CoroutineMarker.COROUTINE_SUSPENDED;
               DeltaIterator iterator;
               // A resumption restores the iterator from L$3. The drag scope is already in hand,
               // because L$2 was rewritten with it before every suspension.
               if(this.label != 0) {
                  iterator = (DeltaIterator)this.L$3;
                  ResultChecks.throwOnFailure(result);
               } else {
                  ResultChecks.throwOnFailure(result);
                  // Drag deltas arrive over a channel and are pulled one by one. hasNext may
                  // suspend, which is why scope and iterator go into the slots first.
                  iterator = ((DeltaChannel)this.L$0).iterator();
                  this.L$2 = dragScope;
                  this.L$3 = iterator;
                  this.label = 1;
                  value = iterator.hasNext(this);
                  if(value == suspendedState) {
                     return suspendedState;
                  }
               }
               // value holds the boolean from the last hasNext. false means the channel closed,
               // and the body finishes with Unit.
               do {
                  if(!RuntimeHelpers.unboxBoolean(value)) {
                     return Unit.INSTANCE;
                  }
                  float delta = RuntimeHelpers.unboxFloat(iterator.next());
                  AnchoredDraggableState draggableState = (AnchoredDraggableState)this.L$1;
                  // The new offset is the current offset plus the delta, clamped to the anchor
                  // range. For example, offset 100 with delta -30 and anchors 0 to 500 gives 70,
                  // while offset 20 with the same delta clamps to 0.
                  dragScope.dragTo(RangeUtils.coerceIn(draggableState.offset() + delta, draggableState.anchors().minAnchor(), draggableState.anchors().maxAnchor()), 0.0F);
                  this.L$2 = dragScope;
                  this.L$3 = iterator;
                  this.label = 1;
                  value = iterator.hasNext(this);
               } while(value != suspendedState);
               return suspendedState;
            }
            case 4: {
               List screenshots = (List)this.L$1;
               BugReport report = (BugReport)this.L$2;
               suspendedMarker = CoroutineMarker.COROUTINE_SUSPENDED;
               // The parameters' device config and capture source, the report and the screenshots
               // are read into locals before the slots are nulled, and are then passed to the save
               // job launched on the launcher's context.
               if(this.label == 0) {
                  ResultChecks.throwOnFailure(result);
                  BugReportLauncher launcher = (BugReportLauncher)this.L$3;
                  LauncherParams params = (LauncherParams)this.L$0;
                  DeviceConfig deviceConfig = params.deviceConfig;
                  CaptureSource source = params.source;
                  this.L$1 = null;
                  this.L$2 = null;
                  this.label = 1;
                  outcome = CoroutineLauncher.launch(this, launcher.context,
                          new BugReportLauncher$saveScreenCaptures$2(source, report, launcher, deviceConfig, screenshots, null));
                  break finish;
               }
               // Resumed at label 1, the launched job's result is returned as is.
               ResultChecks.throwOnFailure(result);
               return result;
            }
            case 5: {
               ValueCollector collector = (ValueCollector)this.L$0;
               Object input = this.L$1;
               outcome = CoroutineMarker.COROUTINE_SUSPENDED;
               int state = this.label;
               File bleepFile;
               // Label 1 is the resumption after emitting null for missing directories, and it
               // finishes through done. Label 2 is the resumption after the file-creating task,
               // and it restores the file from L$2.
               if(state != 0) {
                  if(state == 1) {
                     break done;
                  }
                  bleepFile = (File)this.L$2;
                  ResultChecks.throwOnFailure(result);
               } else {
                  ResultChecks.throwOnFailure(result);
                  ClipsAudioStore store = (ClipsAudioStore)this.L$3;
                  StorageDirectory storageDir = store.storage;
                  // When the storage directories cannot be ensured, null is emitted to the
                  // collector and nothing else runs.
                  if(!storageDir.ensureDirectories()) {
                     this.L$0 = null;
                     this.L$1 = null;
                     this.label = 1;
                     emitted = collector.emit(null, this);
                     break;
                  }
                  bleepFile = IoUtils.newFile(storageDir.getCacheDir(), "raw_karaoke_bleep.mp4");
                  // The cached file is only produced when absent, on the store's attachments
                  // dispatcher. An existing file skips straight to the steps after this block.
                  if(!bleepFile.exists()) {
                     TaskDispatcher dispatcher = store.attachments;
                     SuspendTask4 task = new SuspendTask4(bleepFile, store, null, 52);
                     this.L$0 = collector;
                     this.L$1 = input;
                     this.L$2 = bleepFile;
                     this.label = 2;
                     if(CoroutineLauncher.launch(this, dispatcher, task) == outcome) {
                        return outcome;
                     }
                  }
               }
               ServiceLocator4.recordEvent(332);
               PathValidator.validate(bleepFile.getAbsolutePath());
               // This path is not implemented yet and always fails.
               throw new NotImplementedFailure("An operation is not implemented.");
            }
            case 6: {
               ValueCollector collector = (ValueCollector)this.L$0;
               VirtualVideoSource source = (VirtualVideoSource)this.L$1;
               outcome = CoroutineMarker.COROUTINE_SUSPENDED;
               int state = this.label;
               // Label 2 means the collected value was already emitted, so the body finishes
               // through done. Label 1 restores the collector from L$2, because L$0 was cleared
               // before suspending.
               if(state != 0) {
                  if(state != 1) {
                     break done;
                  }
                  collector = (ValueCollector)this.L$2;
                  ResultChecks.throwOnFailure(result);
               } else {
                  ResultChecks.throwOnFailure(result);
                  ClipsVirtualVideoStore store = (ClipsVirtualVideoStore)this.L$3;
                  this.L$0 = null;
                  this.L$1 = null;
                  this.L$2 = collector;
                  this.label = 1;
                  // Builds the video value from the source and the store. Its result, whether
                  // returned directly or delivered on resumption, is what gets emitted next.
                  value = ClipsVirtualVideoStore.collectVideo(source, store, this);
                  if(value == outcome) {
                     return outcome;
                  }
               }
               this.L$0 = null;
               this.L$1 = null;
               this.L$2 = null;
               this.label = 2;
               emitted = collector.emit(value, this);
               break;
            }
            case 7: {
               ValueCollector collector = (ValueCollector)this.L$0;
               CarrierResult cached = (CarrierResult)this.L$1;
               outcome = CoroutineMarker.COROUTINE_SUSPENDED;
               int state = this.label;
               // nextLabel starts at 3 for the undetected-carrier job. It is set to 5 only on the
               // path that runs a single non-repeating sync after a fetch.
               int nextLabel = 3;
               FlagHolder3 keepSyncing;
               syncLoop: {
                  startSync: {
                     FetchRequest request;
                     afterFetch: {
                        // Resume mapping: 1 returns from syncCached, 4 from the first fetch before
                        // the one-shot sync, 6 from the fetch before the repeating sync, and 7
                        // from one pass of the repeating sync. Labels 2, 3 and 5 follow a final
                        // emission and finish through done.
                        if(state != 0) {
                           if(state != 1) {
                              if(state != 4) {
                                 if(state != 6) {
                                    if(state == 7) {
                                       keepSyncing = (FlagHolder3)this.L$2;
                                       ResultChecks.throwOnFailure(result);
                                       break syncLoop;
                                    }
                                    break done;
                                 }
                                 ResultChecks.throwOnFailure(result);
                                 break startSync;
                              }
                              ResultChecks.throwOnFailure(result);
                              break afterFetch;
                           }
                           ResultChecks.throwOnFailure(result);
                        } else {
                           ResultChecks.throwOnFailure(result);
                           CarrierSync sync = (CarrierSync)this.L$3;
                           this.L$0 = collector;
                           this.L$1 = cached;
                           this.label = 1;
                           // The cached carrier result goes through syncCached first, so cached
                           // data reaches the collector before any fetch starts.
                           if(CarrierSync.syncCached(this, collector, cached, sync) == outcome) {
                              return outcome;
                           }
                        }
                        // cacheResult is unboxed, so it must be set. Its value picks the path: 0
                        // fetches and then keeps syncing, 1 fetches and then syncs once, 2 runs a
                        // job for a carrier not yet detected, and 3 only emits the empty status
                        // when the cached carrier id is empty.
                        int cacheResult = cached.cacheResult.intValue();
                        if(cacheResult == 0) {
                           Object owner = this.L$3;
                           CarrierFetchBlock fetchBlock = new CarrierFetchBlock(owner, null, cached, 58);
                           FetchRequest fetch = new FetchRequest(fetchBlock);
                           this.L$0 = collector;
                           this.L$1 = cached;
                           this.label = 6;
                           if(Collect.emitAll(this, fetch, collector) == outcome) {
                              return outcome;
                           }
                           break startSync;
                        }
                        if(cacheResult != 1) {
                           if(cacheResult != 2) {
                              if(cacheResult != 3) {
                                 throw RuntimeHelpers.noWhenBranchMatched();
                              }
                              // With result 3, an empty carrier id emits the sync's empty status.
                              // A non-empty id ends the body with nothing emitted.
                              if(cached.carrierInfo.carrierId.length() == 0) {
                                 CarrierStatus emptyStatus = ((CarrierSync)this.L$3).emptyStatus;
                                 this.L$0 = null;
                                 this.L$1 = null;
                                 this.label = 2;
                                 emitted = collector.emit(emptyStatus, this);
                                 break;
                              }
                              return Unit.INSTANCE;
                           }
                           Object owner = this.L$3;
                           CarrierState carrierState = CarrierState.NOT_YET_DETECTED_CARRIER;
                           ActionJob job = new ActionJob(owner, cached, null, carrierState, 52);
                           request = new FetchRequest(job);
                           this.L$0 = null;
                           this.L$1 = null;
                           this.label = nextLabel;
                           emitted = Collect.emitAll(this, request, collector);
                           break;
                        }
                        Object owner = this.L$3;
                        CarrierFetchBlock fetchBlock = new CarrierFetchBlock(owner, null, cached, 58);
                        FetchRequest fetch = new FetchRequest(fetchBlock);
                        this.L$0 = collector;
                        this.L$1 = cached;
                        this.label = 4;
                        if(Collect.emitAll(this, fetch, collector) == outcome) {
                           return outcome;
                        }
                     }
                     CarrierSync sync = (CarrierSync)this.L$3;
                     // The false flag marks this sync block as the single-pass variant, unlike the
                     // true flag used in the repeating loop below.
                     CarrierSyncBlock syncBlock = new CarrierSyncBlock(null, cached, sync, false);
                     request = new FetchRequest(syncBlock);
                     this.L$0 = null;
                     this.L$1 = null;
                     nextLabel = 5;
                     this.label = nextLabel;
                     emitted = Collect.emitAll(this, request, collector);
                     break;
                  }
                  // A fresh holder set to true starts the repeating sync. It is stored in L$2
                  // before each collection, so a resumption at label 7 reuses the same holder.
                  keepSyncing = IoUtils.newZeroHolder();
                  keepSyncing.value = true;
               }
               // Each pass builds a new sync flow and collector. The holder is shared with that
               // collector, and the loop stops once the holder reads false after a collection.
               while(keepSyncing.value) {
                  CarrierSync sync = (CarrierSync)this.L$3;
                  CarrierSyncBlock syncBlock = new CarrierSyncBlock(null, cached, sync, true);
                  CollectableFlow syncFlow = new FetchRequest(syncBlock);
                  CarrierSyncCollector syncCollector = new CarrierSyncCollector(3, collector, sync, cached, keepSyncing);
                  this.L$0 = collector;
                  this.L$1 = cached;
                  this.L$2 = keepSyncing;
                  this.label = 7;
                  if(syncFlow.collect(syncCollector, this) == outcome) {
                     return outcome;
                  }
               }
               return Unit.INSTANCE;
            }
            case 8: {
               ValueCollector collector = (ValueCollector)this.L$0;
               Object pending = this.L$1;
               outcome = CoroutineMarker.COROUTINE_SUSPENDED;
               int state = this.label;
               awaitFlow: {
                  // Label 1 means the pending work finished, and the code goes on to build the
                  // flow. Label 2 restores the collector from L$2 and takes the built flow from
                  // the result. Label 3 follows the final emitAll.
                  if(state != 0) {
                     if(state != 1) {
                        if(state == 2) {
                           collector = (ValueCollector)this.L$2;
                           ResultChecks.throwOnFailure(result);
                           break awaitFlow;
                        }
                        break done;
                     }
                     ResultChecks.throwOnFailure(result);
                  } else {
                     ResultChecks.throwOnFailure(result);
                     // Pending work, when present, runs on the shared dispatcher before the
                     // carrier flow is built. L$1 is cleared so the pending value is not kept
                     // after hand-off.
                     if(pending != null) {
                        AppDispatchers dispatcher = AppDispatchers.SHARED;
                        Object owner = this.L$3;
                        SuspendBlock2 block = new SuspendBlock2(pending, owner, null, 39);
                        this.L$0 = collector;
                        this.L$1 = null;
                        this.label = 1;
                        if(CoroutineLauncher.launch(this, dispatcher, block) == outcome) {
                           return outcome;
                        }
                     }
                  }
                  CarrierSync sync = (CarrierSync)this.L$3;
                  this.L$0 = null;
                  this.L$1 = null;
                  this.L$2 = collector;
                  this.label = 2;
                  // The carrier source state is turned into a flow, mapped, and reduced to
                  // distinct values. transformLatest is then given a kind-7 instance that owns the
                  // sync object, and invoke later supplies collector and value into the L$0/L$1
                  // slots that case 7 reads.
                  StateSource stateSource = FlowSources.fromState(sync.config.carrierSource);
                  DataFlow distinctFlow = FlowOperators.distinct(new MappedFlow(stateSource, 18));
                  value = FlowTransforms.transformLatest(new ContinuationLambda(sync, null, 7), distinctFlow);
                  if(value == outcome) {
                     return outcome;
                  }
               }
               // On a resumption at label 2, value is the flow delivered as the result. On a
               // direct pass, it is the flow returned by transformLatest.
               DataFlow flow = (DataFlow)value;
               this.L$0 = null;
               this.L$1 = null;
               this.L$2 = null;
               this.label = 3;
               emitted = Collect.emitAll(this, flow, collector);
               break;
            }
            default: {
               ValueCollector collector = (ValueCollector)this.L$0;
               NetworkDescriptor network = (NetworkDescriptor)this.L$1;
               outcome = CoroutineMarker.COROUTINE_SUSPENDED;
               int state = this.label;
               updates: {
                  emitCached: {
                     if(state != 0) {
                        if(state != 1) {
                           if(state != 2) {
                              if(state == 3) {
                                 collector = (ValueCollector)this.L$3;
                                 ResultChecks.throwOnFailure(result);
                                 break updates;
                              }
                              break done;
                           }
                           ResultChecks.throwOnFailure(result);
                           break emitCached;
                        }
                        ResultChecks.throwOnFailure(result);
                     } else {
                        ResultChecks.throwOnFailure(result);
                        CarrierResolver resolver = (CarrierResolver)this.L$2;
                        this.L$0 = collector;
                        this.L$1 = network;
                        this.label = 1;
                        // Waits until the resolver is ready for this network before reading the
                        // cache. The collector and the network stay in L$0/L$1 across this
                        // suspension.
                        if(CarrierResolver.awaitReady(this, network, resolver) == outcome) {
                           return outcome;
                        }
                     }
                     CarrierResolver resolver = (CarrierResolver)this.L$2;
                     CarrierResult cached = CarrierResolver.resolveCached(network, resolver);
                     // A marker instance key of 0 means no performance marker is open, so all
                     // annotations are skipped.
                     if(resolver.markerInstanceKey != 0) {
                        QuickPerformanceLogger logger = resolver.perfLogger;
                        int instanceKey = resolver.markerInstanceKey;
                        Integer cacheResult = cached.cacheResult;
                        logger.markerAnnotate(238951033, instanceKey, "cache_result", CacheResults.toName(cacheResult));
                        int currentKey = resolver.markerInstanceKey;
                        int carrierCode = cached.carrierCode;
                        logger.markerAnnotate(238951033, currentKey, "cached_carrier", carrierCode);
                        // The age of the last verification is annotated only for the SECOND cache
                        // result.
                        if(cacheResult == IntEnumValues.SECOND) {
                           logger.markerAnnotate(238951033, resolver.markerInstanceKey, "last_verified_ago",
                                   cached.verification.age());
                        }
                        // FIRST and FOURTH end the marker with the success action and reset the
                        // key to 0. For example, a FOURTH result closes the marker, so a later
                        // pass with a key of 0 skips these annotations.
                        if(cacheResult == IntEnumValues.FOURTH || cacheResult == IntEnumValues.FIRST) {
                           logger.markerAnnotate(238951033, resolver.markerInstanceKey, "result_carrier", carrierCode);
                           logger.markerEnd(238951033, resolver.markerInstanceKey, (short)2);
                           resolver.markerInstanceKey = 0;
                        }
                     }
                     this.L$0 = collector;
                     this.L$1 = network;
                     this.label = 2;
                     // The cached result is emitted before any update flow is built, so collectors
                     // see the cached carrier first.
                     if(collector.emit(cached, this) == outcome) {
                        return outcome;
                     }
                  }
                  CarrierResolver resolver = (CarrierResolver)this.L$2;
                  this.L$0 = null;
                  this.L$1 = null;
                  this.L$3 = collector;
                  // label 3 and L$3 are set before the flow is built. The update block gets a
                  // fresh zero holder, the resolver's carrier store, the network and the resolver.
                  this.label = 3;
                  FlagHolder3 changed = IoUtils.newZeroHolder();
                  CarrierStore store = resolver.carrierStore;
                  CarrierUpdateBlock updateBlock = new CarrierUpdateBlock(null, changed, store, network, resolver);
                  value = new FetchRequest(updateBlock);
               }
               DataFlow flow = (DataFlow)value;
               this.L$0 = null;
               this.L$1 = null;
               this.L$3 = null;
               this.label = 4;
               // All later updates come from this flow. The slots are cleared first because a
               // resumption at label 4 only finishes through done.
               emitted = Collect.emitAll(this, flow, collector);
               break;
            }
            }
            // Common exit for bodies that end with a plain break. A suspended emit returns the
            // marker so the caller waits, and otherwise the body completes with Unit.
            if(emitted == outcome) {
               return outcome;
            }
            return Unit.INSTANCE;
         }
         // Reached when a body is resumed after its last suspending step. The result is checked
         // through throwOnFailure before completing with Unit.
         ResultChecks.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      // Target of break finish, used by kinds 0, 2 and 4. outcome is returned unchanged, whether
      // it is the suspension marker or the direct result of the call.
      if(outcome == suspendedMarker) {
         return suspendedMarker;
      }
      return outcome;
   }
}
