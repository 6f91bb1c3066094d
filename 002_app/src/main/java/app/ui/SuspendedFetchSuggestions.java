/*
 * Runs one of six coroutine bodies chosen by the third field: 0 reads a data store, passes its
 * flag to a callback and packs data, version and count; 1 centers a ticker in a lazy list; 2
 * collects a flow into a kind-1 instance; 3 checks suggestion eligibility, loads suggestions and
 * reports a count or error to a sink; 4 runs an inbox parsing block; any other value runs a block
 * whose PermissionStatus outcome updates permission UI state. create copies captured fields into a
 * fresh instance per continuation, and invoke starts one through invokeSuspend. label records
 * progress, so a resumed call skips finished steps.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreTracer_androidKt;

import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerCenteringKt;
import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.request.DirectInboxGraphQLUtilKt$parseGraphQLInboxPagedResultIntoDao$1$1;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class SuspendedFetchSuggestions extends BaseSuspendLambda implements BiCallable {
   /**
    * The fields here hold each kind's captured values and also keep locals across suspensions;
    * kind 0, for example, stores the read data in owner and its version in intArg before calling
    * the callback.
    */
   public Object owner;
   public boolean flag;
   public int intArg;
   // Selects which of the merged lambda bodies this instance runs.
   public final int third;
   public Object subject;
   public Object payload;
   /**
    * Starts at 0 in every new instance and is set just before each suspending call; invokeSuspend
    * reads it to know which step's result has arrived.
    */
   public int label;

   public SuspendedFetchSuggestions(SuggestionsViewModel viewModel, CoroutineContinuation continuation) {
      super(2, continuation);
      this.third = 3;
      this.owner = viewModel;
   }

   public SuspendedFetchSuggestions(DataStoreImpl store, CoroutineContinuation continuation, BiCallable callback) {
      super(2, continuation);
      this.third = 0;
      this.subject = store;
      this.payload = callback;
   }

   /**
    * create rebuilds kinds 2 and 4 through this constructor, and every other kind as 5, which
    * invokeSuspend handles in the same default branch.
    */
   public SuspendedFetchSuggestions(Object owner, Object subject, Object payload, CoroutineContinuation continuation, int intArg, int kind, boolean flag) {
      super(2, continuation);
      this.third = kind;
      this.payload = payload;
      this.owner = owner;
      this.intArg = intArg;
      this.flag = flag;
      this.subject = subject;
   }

   public SuspendedFetchSuggestions(LazyListState listState, StateHolder5 holder, CoroutineContinuation continuation, int index, boolean flag) {
      super(2, continuation);
      this.third = 1;
      this.subject = listState;
      this.intArg = index;
      this.flag = flag;
      this.payload = holder;
   }

   /**
    * Returns a new instance tied to continuation, with the captured fields copied and label back
    * at 0. Kind 0 turns value into flag through ComposerUtils.asFlag, and kind 1 stores value in
    * owner, where invokeSuspend reads it as the ticker text; the other kinds ignore value.
    */
   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
      switch(this.third) {
      case 0: {
         DataStoreImpl store = (DataStoreImpl)this.subject;
         BiCallable callback = (BiCallable)this.payload;
         SuspendedFetchSuggestions lambda = new SuspendedFetchSuggestions(store, continuation, callback);
         lambda.flag = ComposerUtils.asFlag(value);
         return lambda;
      }
      case 1: {
         LazyListState listState = (LazyListState)this.subject;
         int index = this.intArg;
         boolean flag = this.flag;
         StateHolder5 holder = (StateHolder5)this.payload;
         SuspendedFetchSuggestions lambda = new SuspendedFetchSuggestions(listState, holder, continuation, index, flag);
         lambda.owner = value;
         return lambda;
      }
      case 2:
         return new SuspendedFetchSuggestions(this.owner, this.subject, this.payload, continuation, this.intArg, 2, this.flag);
      case 3:
         SuggestionsViewModel viewModel = (SuggestionsViewModel)this.owner;
         return new SuspendedFetchSuggestions(viewModel, continuation);
      case 4:
         return new SuspendedFetchSuggestions(this.owner, this.subject, this.payload, continuation, this.intArg, 4, this.flag);
      default:
         return new SuspendedFetchSuggestions(this.owner, this.subject, this.payload, continuation, this.intArg, 5, this.flag);
      }
   }

   /**
    * Kind 3 builds its instance straight from owner and ignores value; the others obtain one
    * through ComposerUtils.recreate. Either way the instance starts with Unit as its first result.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      SuspendedFetchSuggestions lambda;
      switch(this.third) {
      case 0:
         lambda = (SuspendedFetchSuggestions)ComposerUtils.recreate(continuation, value, this);
         break;
      case 1:
         lambda = (SuspendedFetchSuggestions)ComposerUtils.recreate(continuation, value, this);
         break;
      case 2:
         lambda = (SuspendedFetchSuggestions)ComposerUtils.recreate(continuation, value, this);
         break;
      case 3:
         lambda = new SuspendedFetchSuggestions((SuggestionsViewModel)this.owner, (CoroutineContinuation)continuation);
         break;
      case 4:
         lambda = (SuspendedFetchSuggestions)ComposerUtils.recreate(continuation, value, this);
         break;
      default:
         lambda = (SuspendedFetchSuggestions)ComposerUtils.recreate(continuation, value, this);
      }

      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.third) {
      case 0: {
         boolean flag = this.flag;
         Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
         int state = this.label;
         Object current = result;
         int version;
         Object data;
         resumed: {
            // A nonzero label means a resume: label 1 means the store read finished and result
            // holds its value; any higher label means the callback finished, so data and version
            // come back from owner and intArg, and result is the callback's answer.
            if(state != 0) {
               if(state != 1) {
                  version = this.intArg;
                  data = this.owner;
                  ResultChecks.throwOnFailure(result);
                  break resumed;
               }
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               Object store = this.subject;
               // flag is written back before each suspension because a resumed call re-reads it
               // from the field at the top.
               this.flag = flag;
               this.label = 1;
               current = DataStoreTracer_androidKt.A00(new BarcelonaSettingsSuspendLambda(store, null, 2), this);
               if(current == suspended) {
                  return suspended;
               }
            }

            version = ChangeTracker.versionOf(current);
            BiCallable callback = (BiCallable)this.payload;
            Boolean boxedFlag = flag;
            this.owner = current;
            this.flag = flag;
            this.intArg = version;
            this.label = 2;
            Object count = callback.invoke(boxedFlag, this);
            if(count == suspended) {
               return suspended;
            }

            data = current;
            current = count;
         }

         return new SuspendResult(data, version, ComposerUtils.countOf(current));
      }
      case 1: {
         // owner holds the value create received, read as the ticker text; it is cleared before
         // the suspending call, so a resume only checks for failure and finishes.
         String text = (String)this.owner;
         Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
         if(this.label != 0) {
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }

         ResultChecks.throwOnFailure(result);
         LazyListState listState = (LazyListState)this.subject;
         LambdaRef callback = LambdaRef.wrap(this.payload, 314);
         int index = this.intArg;
         boolean flag = this.flag;
         this.owner = null;
         this.label = 1;
         Object centered = CommunityTrendsTickerCenteringKt.centerTicker(listState, text, this, callback, index, flag);
         if(centered == suspended) {
            return suspended;
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
         if(this.label != 0) {
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
         }

         ResultChecks.throwOnFailure(result);
         // Kind 2 keeps the list state in owner and the holder in subject, unlike kind 1, which
         // uses subject and payload; a null flow ends the body at once.
         DataFlow flow = (DataFlow)this.payload;
         if(flow == null) {
            return Unit.INSTANCE;
         }

         LazyListState listState = (LazyListState)this.owner;
         int index = this.intArg;
         boolean flag = this.flag;
         StateHolder5 holder = (StateHolder5)this.subject;
         // The collector is a kind-1 instance with no continuation, carrying the same list state,
         // holder, index and flag.
         SuspendedFetchSuggestions collector = new SuspendedFetchSuggestions(listState, holder, null, index, flag);
         this.label = 1;
         Object collected = Collect.collect(this, collector, flow);
         if(collected == suspended) {
            return suspended;
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
         int state = this.label;
         // loadError starts at 1 and is cleared only when pagination is not in the Error state;
         // eligible stays 0 until the eligibility answer arrives, so a failure before then is only
         // logged.
         int loadError = 1;
         int eligible = 0;
         Object current = result;
         if(state == 0) {
            ResultChecks.throwOnFailure(result);
         }

         try {
            SuggestionsSink sink;
            List list;
            // Resume dispatch: label 4 means the first suggestions list arrived, 3 that loading
            // finished, 2 that the eligibility answer arrived, 1 that the fetch returned; each
            // branch restores the locals it saved before suspending, and label 0 starts with the
            // fetch.
            if(state > 3) {
               loadError = this.intArg;
               eligible = this.flag ? 1 : 0;
               sink = (SuggestionsSink)this.subject;
               ResultChecks.throwOnFailure(result);
               list = (List)current;
            } else {
               if(state == 3) {
                  eligible = this.flag ? 1 : 0;
                  ResultChecks.throwOnFailure(result);
               } else {
                  if(state == 2) {
                     eligible = this.intArg;
                     ResultChecks.throwOnFailure(result);
                  } else {
                     DeferredValue eligibility;
                     if(state == 1) {
                        eligible = this.intArg;
                        eligibility = (DeferredValue)this.payload;
                        ResultChecks.throwOnFailure(result);
                     } else {
                        // The deferred is handed to the fetch through a DeferredCallback and kept
                        // in payload so a resume at label 1 can still await it.
                        eligibility = new DeferredValueImpl(null);
                        IGGraphSuggestionsEnrichedRepository repository = ((SuggestionsViewModel)this.owner).repository;
                        DeferredCallback callback = new DeferredCallback(eligibility, 8);
                        this.payload = eligibility;
                        this.intArg = 0;
                        this.label = 1;
                        Object fetched = repository.fetchEligibility(callback, this);
                        if(fetched == suspended) {
                           return suspended;
                        }

                        eligible = 0;
                     }

                     // Once the fetch returns, the deferred is completed with false and then
                     // awaited; its Boolean answer decides eligibility.
                     eligibility.complete(false);
                     this.payload = null;
                     this.intArg = eligible;
                     this.label = 2;
                     current = eligibility.await(this);
                     if(current == suspended) {
                        return suspended;
                     }
                  }

                  eligible = ((Boolean)current).booleanValue() ? 1 : 0;
                  SuggestionsViewModel viewModel = (SuggestionsViewModel)this.owner;
                  ((ExperimentHolder)viewModel.sink.markerLogger.getValue()).withMarker(134753142).pointEditor("graph_nux_eligibility_query_returned").addPointData("graph_nux_eligible", eligible != 0).markerEditingCompleted();
                  // An ineligible result ends the body here without submitting anything to the
                  // sink.
                  if(eligible == 0) {
                     return Unit.INSTANCE;
                  }

                  IGGraphSuggestionsEnrichedRepository repository = viewModel.repository;
                  this.payload = null;
                  this.flag = eligible != 0;
                  this.label = 3;
                  Object loaded = repository.loader.load(this, false, false);
                  if((loaded != suspended ? Unit.INSTANCE : loaded) == suspended) {
                     return suspended;
                  }
               }

               SuggestionsViewModel viewModel = (SuggestionsViewModel)this.owner;
               IGGraphSuggestionsEnrichedRepository repository = viewModel.repository;
               // Example: if loading left pagination in the Error state, loadError stays 1, list
               // is null and the sink gets size 0 with load_error.
               if(((PaginationState)repository.paginationState.getValue()).loadState != LoadState6.Error) {
                  loadError = 0;
               }

               sink = viewModel.sink;
               if(loadError != 0) {
                  list = null;
               } else {
                  DataFlow suggestions = repository.suggestions;
                  this.payload = null;
                  this.subject = sink;
                  this.flag = eligible != 0;
                  this.intArg = loadError;
                  this.label = 4;
                  current = DeferredAwaiter.awaitFirst(this, suggestions);
                  if(current == suspended) {
                     return suspended;
                  }

                  loadError = 0;
                  list = (List)current;
               }
            }

            // A null list counts as size 0; a list of 12 suggestions submits 12 with no error
            // text.
            int size = list != null ? list.size() : 0;
            sink.submit(size, loadError != 0 ? "load_error" : null);
         } catch (CancellationException e) {
            throw e;
         } catch (Exception e) {
            // Other exceptions reach the sink as size 0 plus an error message only once
            // eligibility was confirmed; every such exception is logged.
            if(eligible != 0) {
               ((SuggestionsViewModel)this.owner).sink.submit(0, ComposerUtils.errorMessage(e));
            }

            Logger7.error("CommunityPickerV2", "Follow suggestions fetch failed", e);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
         if(this.label != 0) {
            ResultChecks.throwOnFailure(result);
            // On resume the parsed value arrives in result and is returned unchanged.
            return result;
         }

         ResultChecks.throwOnFailure(result);
         List threads = (List)this.payload;
         int index = this.intArg;
         List others = (List)this.subject;
         UserSession session = (UserSession)this.owner;
         boolean flag = this.flag;
         // The block gets the captured session, both lists, index and flag, and Computation.run
         // executes it.
         DirectInboxGraphQLUtilKt$parseGraphQLInboxPagedResultIntoDao$1$1 block = new DirectInboxGraphQLUtilKt$parseGraphQLInboxPagedResultIntoDao$1$1(session, threads, others, null, index, flag);
         this.label = 1;
         Object parsed = Computation.run(this, block);
         if(parsed == suspended) {
            return suspended;
         }

         return parsed;
      }
      default: {
         Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
         Object outcome;
         if(this.label != 0) {
            // On resume the block's outcome is recovered from result through
            // ComposerUtils.unwrapResult.
            outcome = ComposerUtils.unwrapResult(result, result);
         } else {
            ResultChecks.throwOnFailure(result);
            RawImage block = new RawImage(this.payload, this.owner, null, 3, this.flag);
            this.label = 1;
            outcome = HatchPermissionViewModelsKt.runCatching(block, this);
            if(outcome == suspended) {
               return suspended;
            }
         }

         // intArg holds the request id this run started for; if holder.requestId no longer matches
         // it, the outcome is dropped and the state is left as is.
         int requestId = this.intArg;
         PermissionRequestHolder holder = (PermissionRequestHolder)this.owner;
         if(requestId == holder.requestId) {
            UiStateHolder target = holder.state;
            // A FailureResult or a null outcome keeps the previous status from subject, otherwise
            // the returned PermissionStatus replaces it; the last argument records failure and the
            // two middle flags are passed as false.
            boolean failed = outcome instanceof FailureResult;
            PermissionStatus status = (PermissionStatus)(!failed ? outcome : null);
            PermissionUiState previous = (PermissionUiState)this.subject;
            target.update(PermissionUiState.create(status == null ? previous.status : status, false, false, ((PermissionUiState)this.subject).details, failed));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
