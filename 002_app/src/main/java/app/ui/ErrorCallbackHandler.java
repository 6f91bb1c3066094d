/*
 * Routes an error to a target whose type depends on kind. For each case, onError casts the target
 * and then invokes a callback, emits or sends on a channel, sets an exception on a future, logs,
 * shows a toast or retries ANV on a state flow. The constructor does no checking, so the target
 * must match the chosen kind, or the cast in onError throws ClassCastException.
 */
package app.ui;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackHandler implements ErrorListener2 {
   public final int kind;
   public final Object target;

   @NeverInline
   public ErrorCallbackHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Passes value to the target as a Function1; kinds 2, 3, 4 and 15 to 18 use this path.
    */
   public static void deliverValue(ErrorCallbackHandler handler, Object value) {
      C4S.A0Y(value);
      ((Function1)handler.target).invoke(value);
   }

   @Override
   public final void onError(Throwable error) {
      Object target = this.target;
      // Kinds 13 and 23, any value above 24 and any value below 0 fall to default, which calls
      // throwUnexpected with the target.
      switch(this.kind) {
      case 0:
         C4S.A0Y(error);
         Function1 callback = (Function1)target;
         // The error is wrapped in a RuntimeException and delivered together with a newly created
         // FetchState.
         RuntimeException wrapped = new RuntimeException(error);
         FetchState fetchState = FetchStateFactory.create();
         callback.invoke(new FetchResult(fetchState, wrapped));
         break;
      case 1:
         C4S.A0Y(error);
         ((EventChannel)target).emit(error);
         break;
      case 2:
      case 3:
      case 4:
      case 15:
      case 16:
      case 17:
      case 18:
         deliverValue(this, error);
         break;
      case 5:
         C4S.A0c(error, 0);
         LoginTokenHolder tokenHolder = (LoginTokenHolder)target;
         String message = error.getMessage();
         String errorText = message;
         // A null message is replaced by string 87 from StringTable before it reaches the onError
         // callback.
         if(message == null) {
            errorText = StringTable.getString(87);
         }

         tokenHolder.onError.invoke(errorText);
         ErrorLogger.logError("BwPayPalLoginCookieController", error, "Error fetching PayPal login token");
         break;
      case 6:
         C4S.A0Y(error);
         EventChannel failureChannel = (EventChannel)target;
         ParcelObjectReader.send(new Failure2(error), failureChannel);
         break;
      case 7:
         C4S.A0Y(error);
         ComplianceHolder complianceHolder = (ComplianceHolder)target;
         ErrorSink errorSink = complianceHolder.session.errorSink;
         // Reporting is skipped when the session has no error sink.
         if(errorSink != null) {
            errorSink.report("get_compliance_action_failure", "GraphQL error", error, complianceHolder.requestId);
         }
         break;
      case 8:
         // Ignores the error and keeps reading the flow value until ANV accepts the boxed
         // replacement; this case returns rather than breaking.
         ARP threadFlow = ((ThreadFragment)target).stateFlow;

         Object threadState;
         do {
            threadState = threadFlow.getValue();
         } while(!threadFlow.ANV(threadState, SnapshotValueHelper.boxWithInt(_232.A00, 0)));

         return;
      case 9:
         // Same retry loop as kind 8, with EmptyMarker.DEFAULT_VALUE as the replacement.
         ARP viewModelFlow = ((ViewModelHolder)target).stateFlow;

         Object viewModelState;
         do {
            viewModelState = viewModelFlow.getValue();
         } while(!viewModelFlow.ANV(viewModelState, EmptyMarker.DEFAULT_VALUE));

         return;
      case 10:
         C4S.A0Y(error);
         ((Callback6)target).onFailure(error);
         break;
      case 11:
         C4S.A0Y(error);
         ((ResultFuture)target).setException(error);
         break;
      case 12:
         C4S.A0Y(error);
         ((Callback6)target).onFailure(error);
         break;
      case 14:
         C4S.A0Y(error);
         ((Callback6)target).onFailure(error);
         break;
      case 19:
         C4S.A0Y(error);
         Logger7.logError("SecondaryAccountIntentSaver", "Saving the secondary account intent failed", error);
         ResultListener4 resultListener = (ResultListener4)target;
         CreatorTopicsErrorEvent event = CreatorTopicsErrorEvent.INTENT_SAVE_FAILED;
         Integer errorCode;
         // Only K24 errors carry a code, and A00 is used as is unless it is 0. For example, A00 of
         // 0 with nested codes 0 and 7 yields 7; if no nested code is nonzero, the result is null.
         if(error instanceof K24) {
            K24 serverError = (K24)error;
            errorCode = Integer.valueOf(serverError.A00);
            if(serverError.A00 == 0) {
               // Fall back to the first nested error that carries a code.
               Iterator nestedErrors = serverError.A05.iterator();
               K24 nestedError;

               while(true) {
                  if(!nestedErrors.hasNext()) {
                     nestedError = null;
                     break;
                  }

                  nestedError = (K24)nestedErrors.next();
                  if(nestedError.A00 != 0) {
                     break;
                  }
               }

               errorCode = nestedError != null ? Integer.valueOf(nestedError.A00) : null;
            }
         } else {
            errorCode = null;
         }

         resultListener.onResult(event, errorCode);
         break;
      case 20:
         C4S.A0c(error, 0);
         Logger7.logWarning("SupervisedUserSettingRequestsApi", "fetchAndHandlePendingSettingChangeRequestIfApplicable: cancel pending requests failed", error);
         ToastHelper.showToast((Context)target, "supervision_garvoria_action_failed", 2131961053, 0);
         break;
      // The error is not used; the toast listener is only told to dismiss.
      case 21:
         ((ToastListener)target).onDismiss();
         break;
      case 22:
         C4S.A0Y(error);
         PendingAction pendingAction = (PendingAction)target;
         // A null pending action does nothing; otherwise the action runs before it is dismissed.
         if(pendingAction != null) {
            ActionRunner.run(pendingAction.sessionId, pendingAction.payload);
            pendingAction.dismissible.dismiss();
         }
         break;
      case 24:
         C4S.A0Y(error);
         // The message is logged as a warning before the error is emitted on the channel.
         String logMessage = StringUtils2.concat("Auto Cut subscription error: ", error.getMessage());
         Logger7.logWarning(StringTable.getString(750), logMessage, error);
         ((EventChannel)target).emit(error);
         break;
      default:
         ComposerUtils.throwUnexpected(target);
         break;
      }

   }
}
