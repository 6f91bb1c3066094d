/*
 * Holds one zero-argument callback whose action is chosen by an integer kind fixed at
 * construction. Each call to invoke casts the stored target to the type that kind expects and runs
 * one action. The actions flip nullable Boolean states, push loading, confirm and result values
 * through a main-thread dispatcher, reset a card flow and launch its task, derive values or flags
 * from error state, or pass a fixed filter or entry point to a Function1 target. Cases that
 * compute something return it, and all others return Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import com.bratetor.w3c.CardDetails;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import instagram.features.creation.capture.quickcapture.sundial.ClipsAudioMixingDrawerController;

import java.util.AbstractCollection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A target whose type does not match its kind fails with a ClassCastException inside invoke, not
 * at construction.
 */
public final class FunctionAdapter14 extends LambdaBase implements Function0 {
   /**
    * Selects the switch branch in invoke; any value that no case lists falls to the default
    * branch.
    */
   public final int kind;

   /**
    * Read only through casts in invoke, so its runtime type must be the one the chosen kind
    * expects.
    */
   public final Object target;

   public FunctionAdapter14(Object target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   // The kind selects which of the bundled callbacks this instance runs.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Flips the stored Boolean and writes it back: true becomes false and false becomes
            // true, while null stays null instead of becoming a value.
            StateSource pendingState = ((ContactEntryHolder)this.target).pendingState;
            Boolean pending = (Boolean)pendingState.getValue();
            Boolean toggled;
            if (pending != null) {
               toggled = !pending;
            } else {
               toggled = null;
            }

            pendingState.updateValue(toggled);
            break;
         }
         case 1: {
            // Same flip as kind 0, on the card entry screen's Boolean field.
            StateSource booleanFieldSource = ((CardEntryScreen)this.target).booleanFieldSource;
            Boolean fieldValue = (Boolean)booleanFieldSource.getValue();
            Boolean toggled;
            if (fieldValue != null) {
               toggled = !fieldValue;
            } else {
               toggled = null;
            }

            booleanFieldSource.updateValue(toggled);
            break;
         }
         case 2: {
            ErrorHandlerTask task = (ErrorHandlerTask)this.target;
            InspectorState inspector = task.inspector;
            Context context = inspector.context;
            // The message is shown only when a context is present, but finish runs either way.
            if (context != null) {
               inspector.stateFactory.showMessage(inspector, context.getString(2131951926));
            }

            task.finish();
            break;
         }
         case 3: {
            StateSource flagSource = ((ContactPaymentScreenModelFactory)this.target).flagSource;
            Boolean flag = (Boolean)flagSource.getValue();
            Boolean toggled;
            if (flag != null) {
               toggled = !flag;
            } else {
               toggled = null;
            }

            flagSource.updateValue(toggled);
            break;
         }
         case 4: {
            CardSubmitHandler handler = (CardSubmitHandler)this.target;
            String input = (String)handler.inputSource.getValue();
            // A missing input is treated as an empty string, so the match check below never
            // receives null.
            if (input == null) {
               input = "";
            }

            CardDetails details = handler.details;
            MainThreadDispatcher dispatcher;
            MutableStateSource state;
            Object value;
            // When the details do not match the input, the only effect is the shared dispatch
            // below, which sets loadingState to true. A match confirms, logs and publishes a
            // result instead.
            if (!CardDetailsUtils.matches(details, input)) {
               dispatcher = (MainThreadDispatcher)ViewUtils.unwrap(handler.dispatcherHolder);
               state = handler.loadingState;
               value = true;
            } else {
               MutableStateSource confirmState = handler.confirmState;
               Boolean confirmed = true;
               // Already confirmed: nothing more to submit.
               if (Preconditions.areEqual(confirmState.getValue(), confirmed)) {
                  break;
               }

               ((MainThreadDispatcher)ViewUtils.unwrap(handler.dispatcherHolder)).dispatch(confirmState, confirmed);
               ((MainThreadDispatcher)ViewUtils.unwrap(handler.dispatcherHolder)).dispatch(handler.loadingState, ComposeUtils.getTrue());
               InspectorState inspector = handler.inspector;
               Integer primaryValue = Constants2.PRIMARY_VALUE;
               Integer defaultValue = Constants2.DEFAULT_VALUE;
               String cardId = details.cardId;
               VcActionLogger.logVcAction(inspector, details.isSaved, details.isVerified, primaryValue, defaultValue, (String)null, cardId);
               dispatcher = (MainThreadDispatcher)ViewUtils.unwrap(handler.dispatcherHolder);
               state = handler.resultState;
               // The result stored in resultState is whatever transform returns for the input,
               // which may be the empty string from above.
               value = handler.transform.invoke(input);
            }

            // One dispatch serves both branches, with the dispatcher, state and value picked
            // above.
            dispatcher.dispatch(state, value);
            break;
         }
         case 5: {
            CardFlowController controller = (CardFlowController)this.target;
            Object currentState = controller.stateSource.getValue();
            Boolean flag = CollectionUtils4.getFalse();
            // The reset goes ahead only when stateSource, primarySource and secondarySource all
            // differ from the false flag. If any one of them equals false, the call does nothing.
            if (!Preconditions.areEqual(currentState, flag)) {
               MutableStateSource primarySource = controller.primarySource;
               if (!Preconditions.areEqual(primarySource.getValue(), flag) && !Preconditions.areEqual(controller.secondarySource.getValue(), flag)) {
                  MainThreadDispatcher dispatcher = (MainThreadDispatcher)ViewUtils.unwrap(controller.dispatcher);
                  MutableStateSource loading = controller.loading;
                  int index = 0;
                  // Loading is cleared and the error box emptied before the item list is replaced.
                  dispatcher.dispatch(loading, false);
                  ((MainThreadDispatcher)ViewUtils.unwrap(controller.dispatcher)).dispatch(controller.errorBox, (Object)null);
                  MainThreadDispatcher itemsDispatcher = (MainThreadDispatcher)ViewUtils.unwrap(controller.dispatcher);
                  MutableStateSource itemsState = controller.itemsState;
                  // Six empty placeholder entries.
                  AbstractCollection placeholders = ImageUrlFactory.newList(6);
                  // Runs exactly six times: index goes from 0 to 5 with one add each, and stops
                  // when ++index reaches 6.
                  do {
                     placeholders.add("");
                  } while (++index < 6);

                  itemsDispatcher.dispatch(itemsState, placeholders);
                  ((MainThreadDispatcher)ViewUtils.unwrap(controller.dispatcher)).dispatch(primarySource, flag);
                  // primarySource is set to false both through the dispatcher and directly, so a
                  // repeat call hits the guard above at once.
                  primarySource.setValue(flag);
                  // The launched task gets an ObserverLambda of kind 3 and an adapter of kind 7,
                  // which reports a message and turns primarySource back to false. The handle it
                  // returns is kept in pendingTask.
                  controller.pendingTask = (PendingTask)controller.launcher.invoke(new ObserverLambda(controller, 3), new FunctionAdapter14(controller, 7));
               }
            }
            break;
         }
         case 6: {
            // Sets loading to true and clears the error box, the reverse of the loading change
            // made by kind 5.
            CardFlowController controller = (CardFlowController)this.target;
            ((MainThreadDispatcher)ViewUtils.unwrap(controller.dispatcher)).dispatch(controller.loading, ComposeUtils.getTrue());
            ((MainThreadDispatcher)ViewUtils.unwrap(controller.dispatcher)).dispatch(controller.errorBox, (Object)null);
            break;
         }
         case 7: {
            CardFlowController controller = (CardFlowController)this.target;
            InspectorState inspector = controller.inspector;
            Context context = inspector.context;
            if (context != null) {
               inspector.stateFactory.showMessage(inspector, context.getString(2131951993));
            }

            StateSource primarySource = controller.primarySource;
            // Writing false here matches the false flag that kind 5 checks.
            primarySource.updateValue(false);
            break;
         }
         case 8: {
            // Returns the error only when it is an ApiNotice, and null otherwise, instead of Unit.
            Throwable error = ((ErrorStateHolder)this.target).error;
            if (error instanceof ApiNotice) {
               return error;
            }

            return null;
         }
         case 9: {
            ErrorStateHolder holder = (ErrorStateHolder)this.target;
            HashSet codes = ErrorStateHolder.BLOCKING_CODES;
            ApiError apiError = (ApiError)holder.errorState.getValue();
            // The code is boxed only when an error is present; with no error, null is what gets
            // looked up in the set.
            if (ListUtils4.containsValue(codes, apiError != null ? Integer.valueOf(apiError.code) : null)) {
               // On a blocking code, the holder's current value is returned.
               return holder.valueState.getValue();
            }

            return null;
         }
         case 10: {
            ErrorStateHolder holder = (ErrorStateHolder)this.target;
            ApiNotice notice = (ApiNotice)holder.errorState.getValue();
            // Applies only when a notice exists and its type matches DEFAULT_VALUE. The primary
            // live data wins, and the fallback is read only when the primary holds null.
            if ((notice != null ? notice.type : null) == Constants2.DEFAULT_VALUE) {
               Object value = holder.primaryLiveData.getValue();
               if (value == null) {
                  return holder.fallbackLiveData.getValue();
               }

               return value;
            }

            return null;
         }
         case 11: {
            ErrorStateHolder holder = (ErrorStateHolder)this.target;
            HashSet codes = ErrorStateHolder.TRANSIENT_CODES;
            ApiError apiError = (ApiError)holder.errorState.getValue();
            // Same lookup as kind 9, but against TRANSIENT_CODES.
            if (ListUtils4.containsValue(codes, apiError != null ? Integer.valueOf(apiError.code) : null)) {
               return holder.valueState.getValue();
            }

            return null;
         }
         case 12: {
            HashSet codes = ErrorStateHolder.TRANSIENT_CODES;
            ApiError apiError = (ApiError)((ErrorStateHolder)this.target).errorState.getValue();
            // Returns the membership result itself rather than a stored value.
            return ListUtils4.containsValue(codes, apiError != null ? Integer.valueOf(apiError.code) : null);
         }
         case 13: {
            ErrorStateHolder holder = (ErrorStateHolder)this.target;
            ApiNotice notice = (ApiNotice)holder.errorState.getValue();
            boolean recoverable = false;
            // Returns true only when a notice exists, its errorCount is positive and its code is
            // in RECOVERABLE_CODES. Each check runs only if the one before it passed.
            if (notice != null && notice.errorCount > 0 && ViewHelpers3.containsInt(ErrorStateHolder.RECOVERABLE_CODES, ((ApiError)notice).code)) {
               recoverable = true;
            }

            return recoverable;
         }
         // These kinds share one action and differ only in where they are created.
         case 14:
         case 17:
         case 18: {
            Function1 callback = (Function1)this.target;
            ThreadsFilter filter = ThreadsFilter.THREADS_BUDDIES;
            callback.invoke(filter);
            break;
         }
         case 15:
         case 16: {
            Function1 callback = (Function1)this.target;
            ThreadsFilter filter = ThreadsFilter.COMMUNITY_MEMBERS_ONLY;
            callback.invoke(filter);
            break;
         }
         case 20:
         case 21: {
            Function1 callback = (Function1)this.target;
            EntryPoint entryPoint = EntryPoint.SHARE_SHEET;
            callback.invoke(entryPoint);
            break;
         }
         case 27: {
            Function1 callback = (Function1)this.target;
            EntryPoint entryPoint = EntryPoint.PROFILE_HEADER;
            callback.invoke(entryPoint);
            break;
         }
         case 28: {
            StateSource draftState = ((ClipsSharingDraftViewModel)this.target).draftState;
            Boolean flag = ComposeUtils.getTrue();
            // Wraps true in a new ValueBox, so the draft state gets a fresh object on every call.
            draftState.updateValue(new ValueBox(flag));
            break;
         }
         case 29: {
            MusicBrowserHomeFragment fragment = (MusicBrowserHomeFragment)this.target;
            // ensureLoaded runs before lazyState is read. The ready flag is set before the unit
            // event is published on stateFlow.
            fragment.ensureLoaded();
            LazyValue3 lazyState = fragment.lazyState;
            ((ObservableMediaState)lazyState.getValue()).isReady = true;
            StateSource stateFlow = ((ObservableMediaState)lazyState.getValue()).stateFlow;
            Unit unit = Unit.INSTANCE;
            stateFlow.setValue(new ValueBox(unit));
            return unit;
         }
         case 30: {
            // Kinds 30 and 31 register the same observer type and differ only in the kind passed
            // to ChoiceClickLambda: 84 here, 86 in kind 31.
            ReelsTuningFragment tuningFragment = (ReelsTuningFragment)this.target;
            ((TuningViewState)tuningFragment.viewModel.getValue()).observe(new ChoiceClickLambda(tuningFragment, 84));
            break;
         }
         case 31: {
            ReelsTuningFragment tuningFragment = (ReelsTuningFragment)this.target;
            ((TuningViewState)tuningFragment.viewModel.getValue()).observe(new ChoiceClickLambda(tuningFragment, 86));
            break;
         }
         case 32:
            // Returns the resolved icon for the fragment's user session instead of Unit.
            return SeriesIconResolver.getSeriesOrGalleryIcon(((UserSessionFragment)this.target).getUserSession2(), Constants2.DEFAULT_VALUE);
         case 33: {
            SourceEmitter permissionsEmitter = ((HatchAgentPermissionsRepository)this.target).permissionsEmitter;
            Unit unit = Unit.INSTANCE;
            // Sends Unit to the permissions emitter and returns the same Unit.
            permissionsEmitter.isAccepted(unit);
            return unit;
         }
         case 34: {
            ObservableMediaState mixingState = ((ClipsAudioMixingDrawerController)this.target).mixingState;
            // The drawer is made visible and enabled before the event is emitted, so listeners see
            // the updated flags.
            mixingState.visible = true;
            mixingState.enabled = true;
            SourceEmitter eventChannel = mixingState.eventChannel;
            Unit unit = Unit.INSTANCE;
            eventChannel.isAccepted(unit);
            return unit;
         }
         // Also handles kinds that no case lists, such as 19 and 22 to 26, all of which treat the
         // target as a Function1.
         default: {
            Function1 callback = (Function1)this.target;
            EntryPoint entryPoint = EntryPoint.DEFAULT_ENTRY;
            callback.invoke(entryPoint);
            break;
         }
      }

      // Reached by every case that breaks, so those kinds return Unit.INSTANCE. This includes kind
      // 4 when its input is already confirmed.
      return Unit.INSTANCE;
   }
}
