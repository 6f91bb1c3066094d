/*
 * Runs one of two bodies, chosen by switching_field, as a one-argument suspend lambda. A non-zero
 * type starts a follow from an activity through FollowButtonController. Zero builds thread rows
 * from an inbox thread list, with a typing flag for each thread. The three Object fields change
 * meaning with the branch, and neither branch ever suspends.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListMapBuildLambda extends SuspendLambda implements Function1 {
   /**
    * Only zero versus non-zero matters: zero builds thread rows and any other value starts the
    * follow.
    */
   public final int switching_field;

   /**
    * Holds the ChallengeItem for the follow branch and the extras Map passed to the typing check
    * for the row branch.
    */
   public final Object secondary;

   /**
    * Holds a StateOwner for the follow branch and a LiveChatHubViewModel for the row branch; each
    * supplies the UserSession.
    */
   public final Object owner;

   /**
    * Holds the Activity for the follow branch and the thread List, which may be null, for the row
    * branch.
    */
   public final Object primary;

   public final String text;

   public ListMapBuildLambda(Object primary, Object owner, Object secondary, String text, Continuation cont, int type) {
      super(1, cont);
      this.primary = primary;
      this.owner = owner;
      this.secondary = secondary;
      this.text = text;
      this.switching_field = type;
   }

   @Override
   public final Continuation create(Continuation cont) {
      // Collapses any non-zero type to 1, so type 3 and type 1 run the same follow branch.
      int nextType = this.switching_field != 0 ? 1 : 0;
      return (Continuation)(new ListMapBuildLambda(this.primary, this.owner, this.secondary, this.text, cont, nextType));
   }

   @Override
   public final Object invoke(Object arg) {
      // Builds a fresh instance tied to the argument continuation and runs its body at once with
      // Unit as the initial result.
      return ((ListMapBuildLambda) LambdaSupport.createFor(arg, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.switching_field;
      // Rethrows any failure carried by the incoming result before either branch does work.
      ResultKt.throwOnFailure(result);
      if (type != 0) {
         StateOwner stateOwner = (StateOwner)this.owner;
         UserSession session = stateOwner.userSession;
         FollowButtonController controller = FollowButtonController.getInstance(session);
         Activity activity = (Activity)this.primary;
         ChallengeItem challengeItem = (ChallengeItem)this.secondary;
         String label = this.text;
         controller.followFromActivity(activity, new FollowCallback(label, stateOwner, 0), session, challengeItem);
         return Unit.INSTANCE;
      }

      UserSession session = ((LiveChatHubViewModel)this.owner).userSession;
      List threads = (List)this.primary;
      String label = this.text;
      LinkedHashMap typingMap;
      // A null thread list leaves the typing map null, and both nulls go on to buildRows
      // unchanged.
      if (threads != null) {
         Map extras = (Map)this.secondary;
         // Sizes the map from the thread count; LinkedHashMap keeps entries in the list's order.
         typingMap = Builders.newLinkedHashMap(MapUtils2.capacityOf(threads));
         for (InboxThread thread : (List<InboxThread>)threads) {
            String threadId = thread.threadId;
            ItemList2 participants = thread.participants;
            boolean isGroup = thread.isGroup();
            // Each thread id gets the typing result computed from its members, participants, the
            // shared extras and its group flag.
            MapHelpers.putEntry(threadId, typingMap, TypingUtils.hasTypingUsers(thread.getMembers(), session, participants, extras, isGroup));
         }
      } else {
         typingMap = null;
      }

      return ThreadRowFactory3.buildRows(session, label, threads, typingMap);
   }
}
