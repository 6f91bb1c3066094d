/*
 * Runs one of two suspendable tasks chosen by kind, using an id and two strings captured at
 * construction. Kind 0 awaits a device-config fetch on the activity target. If the result is true,
 * it shows a bug report success fragment in place of the current one; otherwise it finishes the
 * activity. Any other kind updates a conversation in the repository target, using a matcher built
 * from the same id and strings. create copies the captured values into a new instance for each
 * run, and invoke starts it with Unit.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.modal.ModalActivity;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

import kotlin.Unit;

public final class BugReportLauncher2 extends SuspendLambda implements Function2 {
   /**
    * Resume point for invokeSuspend: 0 on first entry, set to 1 just before the suspending call so
    * the next entry only unwraps the delivered result.
    */
   public int label;
   // Selects which of the merged coroutine bodies runs
   public final int kind;
   public final Object target;
   public final long id;
   public final String firstText;
   public final String secondText;

   public BugReportLauncher2(Object target, String firstText, String secondText, Continuation continuation, int kind, long id) {
      super(2, continuation);
      this.kind = kind;
      this.target = target;
      this.id = id;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      continuation = switch (this.kind) {
         case 0 -> new BugReportLauncher2(this.target, this.firstText, this.secondText, continuation, this.kind, this.id);
         // Every kind other than 0 becomes 1 in the copy, and invokeSuspend treats all non-zero
         // kinds alike.
         default -> new BugReportLauncher2(
            this.target, this.firstText, this.secondText, continuation, 1, this.id
         );
      };
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((BugReportLauncher2)ComposerUtils.recreate(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.kind) {
         case 0:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               DeviceConfig config = ((IgFragmentActivity)this.target).getDeviceConfig();
               this.label = 1;
               // If the fetch returns without suspending, its value falls through to the check
               // below; otherwise the resumed value arrives in result on the second entry.
               result = DeviceConfigFetcher.fetchConfig(config, this);
               if (result == suspended) {
                  return suspended;
               }
            }

            if (ComposerUtils.isTrue(result)) {
               BugReportManager manager = BugReportManager.instance;
               // A missing shared manager is treated as an initialization error:
               // requireInitialized reports it and the factory throws, so no fragment is built.
               if (manager == null) {
                  Preconditions.requireInitialized("instance");
                  throw ExceptionFactory2.createAndThrow();
               }

               Fragment fragment = manager.newSuccessBugReportFragment(this.id, this.firstText, this.secondText);
               IgFragmentActivity activity = (IgFragmentActivity)this.target;
               CheckoutFragment transaction = ParcelObjectReader.createCheckoutFragment(fragment, activity, activity.getDeviceConfig());
               transaction.shouldReplace = true;
               transaction.commit();
            } else {
               ((ModalActivity)this.target).finish();
            }

            return Unit.INSTANCE;
         default:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               HatchConversationRepository repository = (HatchConversationRepository)this.target;
               long conversationId = this.id;
               // updateConversation takes the id boxed, while the matcher keeps the primitive
               // copy.
               Long boxedId = new Long(conversationId);
               String second = this.secondText;
               String first = this.firstText;
               ConversationMatcher matcher = new ConversationMatcher(repository, second, first, conversationId);
               this.label = 1;
               if (HatchConversationRepository.updateConversation(repository, boxedId, this, matcher, new ToolbarKey(25)) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
      }
   }
}
