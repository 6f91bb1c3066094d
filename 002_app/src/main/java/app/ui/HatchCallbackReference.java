/*
 * Wraps a no-argument callback on one of several UI controllers as a Kotlin Function0. The kind
 * picks the receiver class, method name, signature and flags reported to FunctionReference, and
 * the branch that invoke runs. Kinds 0 to 11 show a bottom sheet, 12 resets a sandbox, 13
 * refreshes an activation view model, 52 and 53 launch history tasks, and other kinds call
 * NavigationController.back. invoke casts the receiver without checking it, so the receiver must
 * be the class its kind expects.
 */
package app.ui;

import com.meta.hatch.ui.activation.HatchActivationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HatchCallbackReference extends FunctionReference implements Function0 {
   public final int kind;

   public HatchCallbackReference(Object receiver, int kind) {
      // Java forbids reading instance fields before super returns, so the helpers are static and
      // take kind as a parameter.
      super(0, receiver, targetClass(kind), targetName(kind), targetSignature(kind), targetFlags(kind));
      this.kind = kind;
   }

   private static Class targetClass(int kind) {
      switch(kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            return BottomSheetController.class;
         case 12:
            return SandboxSelectorController.class;
         case 13:
            return HatchActivationViewModel.class;
      }

      // Kinds 14 to 51 all report NavigationController. Any kind outside 0 to 51, including 52 and
      // 53, reports ProductDetailsContext.
      if (kind >= 14 && kind <= 51) {
         return NavigationController.class;
      } else {
         return ProductDetailsContext.class;
      }
   }

   private static String targetName(int kind) {
      switch(kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            return "show";
         case 12:
            return "onResetSandbox";
         case 13:
            return "refresh";
         case 52:
            return "undo";
      }

      // Kind 52 already returned "undo" above. So this test only separates 14 to 51, which report
      // "back", from every remaining kind, which reports "redo".
      if (kind >= 14 && kind <= 51) {
         return "back";
      } else {
         return "redo";
      }
   }

   private static String targetSignature(int kind) {
      switch(kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            return "show(Lcom/facebook/analytics/structuredlogger/enums/ThreadsMagicRecsEntryPoint;)V";
         case 12:
            return "onResetSandbox()Lkotlinx/coroutines/Job;";
         case 13:
            return "refresh(Z)V";
         case 52:
            return "undo()Lkotlinx/coroutines/Deferred;";
      }

      // The signature split matches targetName: back returns a boolean, while undo and redo return
      // a Deferred.
      if (kind >= 14 && kind <= 51) {
         return "back()Z";
      } else {
         return "redo()Lkotlinx/coroutines/Deferred;";
      }
   }

   private static int targetFlags(int kind) {
      switch(kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            return 0;
         // Kind 12 shares the default with every unlisted kind, so only 0 to 11 and 13 report 0.
         case 12:
         default:
            return 8;
         case 13:
            return 0;
      }
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch(kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11: {
            BottomSheetController controller = (BottomSheetController)this.receiver;
            // The continuation comes from the sheet host. pendingEntryPoint is set to null on the
            // calling thread before the BottomSheetTask is handed to the controller's scope.
            Continuation continuation = ContinuationUtils.continuationOf(controller.sheetHost);
            controller.pendingEntryPoint.updateValue(null);
            LaunchScope scope = controller.scope;
            CollectionUtils4.launch(new BottomSheetTask(controller, continuation, 21), scope);
            break;
         }
         case 12: {
            BaseComposeViewModel viewModel = (BaseComposeViewModel)this.receiver;
            // The sandbox reset is launched into the scope taken from the view model rather than
            // into a controller scope.
            CoroutineScope scope = FragmentKt.getScope(viewModel);
            CollectionUtils4.launch(new SandboxResetTask(viewModel, null, 50), scope);
            break;
         }
         // Kind 13 calls refresh(false) directly and launches no coroutine.
         case 13:
            ((HatchActivationViewModel)this.receiver).refresh(false);
            break;
         default: {
            BaseComposeViewModel viewModel;
            CoroutineScope scope;
            int action;
            // Only 52 and 53 build a HistoryTask: 52 with action 31 and 53 with action 30. Every
            // other kind that reaches the default branch calls NavigationController.back on the
            // receiver and stops there.
            if (kind != 52) {
               if (kind != 53) {
                  NavigationController.back(this.receiver);
                  break;
               }
               viewModel = (BaseComposeViewModel)this.receiver;
               scope = FragmentKt.getScope(viewModel);
               action = 30;
            } else {
               viewModel = (BaseComposeViewModel)this.receiver;
               scope = FragmentKt.getScope(viewModel);
               action = 31;
            }
            HistoryTask task = new HistoryTask(viewModel, null, action);
            // Unlike the other branches, this launch passes EmptyContext and LaunchMode.DEFAULT
            // explicitly.
            CoroutineLauncher.launch(EmptyContext.INSTANCE, task, scope, LaunchMode.DEFAULT);
            break;
         }
      }

      // The result is always Unit, even where the reported target declares a Job, Deferred or
      // boolean.
      return Unit.INSTANCE;
   }
}
