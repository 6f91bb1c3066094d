/*
 * Keeps the suspended state for fifteen calls selected by the final kind field; invokeSuspend
 * re-enters the chosen call and passes this object as its continuation. Two helpers do the
 * bookkeeping. saveResult puts the resumed value in target, while saveResultAndGetTarget puts it
 * in receiver and returns target so the call can run on it. Each branch therefore reads its callee
 * from a field the helper did not just overwrite. The five constructors exist to place that callee
 * in source, target or receiver to match the kind.
 */
package app.ui;

import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseInvocationQueue;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingControlPlane;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.dalnera.barcelona.messaging.modularcontact.TextAppMessagingExpiredAvatarContactCounter;
import com.dalnera.flashcache.MostRecentReelsCache;
import com.dalnera.knots.signals.DataPrivacyRulesValidator;
import com.dalnera.quicksnap.data.persistence.QuickSnapRoomDbAccessor;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNotificationSuppressionNotificationState;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.mdcore.liveness.MDCoreSyncLivenessWatchdog;

import X._2cf;

public final class ManagerSuspendContinuation extends ContinuationImpl2 {
   public int label;
   public long savedLong;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object source;
   public Object receiver;
   public Object target;

   // Stores the resumed value and hands back the object the call runs on.
   public static final Object saveResultAndGetTarget(Object value, ManagerSuspendContinuation continuation) {
      continuation.receiver = value;
      continuation.label |= Integer.MIN_VALUE;
      return continuation.target;
   }

   /**
    * Because this writes the value into target, branches that use it read their callee from
    * receiver or source instead.
    */
   public static final void saveResult(Object value, ManagerSuspendContinuation continuation) {
      continuation.target = value;
      continuation.label |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.kind) {
         case 0:
            saveResult(value, this);
            return ((BcnHatchAuthClient)this.receiver).authenticate(this);
         case 1:
            saveResult(value, this);
            return BcnMuseInvocationQueue.drain(null, (BcnMuseInvocationQueue)this.receiver, this);
         case 2:
            saveResult(value, this);
            return BcnMuseOnboardingControlPlane.advance((BcnMuseOnboardingControlPlane)this.receiver, this);
         case 3:
            // The manager must already be in target, which the manager constructor arranges for
            // kinds 3 and 5.
            return TextAppMessagingLiveChatInAppNotificationManager.dismissNotification((TextAppMessagingLiveChatInAppNotificationManager)saveResultAndGetTarget(value, this), this, null);
         case 4:
            saveResult(value, this);
            return TextAppMessagingLiveChatInAppNotificationManager.showNotification((TextAppMessagingLiveChatInAppNotificationManager)this.receiver, null, this);
         case 5:
            return TextAppMessagingLiveChatInAppNotificationManager.clearNotifications((TextAppMessagingLiveChatInAppNotificationManager)saveResultAndGetTarget(value, this), this);
         case 6:
            saveResult(value, this);
            return ((TextAppMessagingExpiredAvatarContactCounter)this.source).countExpired(null, null, null, this, null, 0L);
         case 7:
            return ((MostRecentReelsCache)saveResultAndGetTarget(value, this)).load(null, this, 0L);
         case 8:
            saveResult(value, this);
            return ((DataPrivacyRulesValidator)this.source).validate(null, null, this, 0L);
         case 9:
            return QuickSnapRoomDbAccessor.query((QuickSnapRoomDbAccessor)saveResultAndGetTarget(value, this), this, null, 0L);
         case 10:
            saveResult(value, this);
            return ShowingNotificationSuppressionNotificationState.show((ShowingNotificationSuppressionNotificationState)this.receiver, this);
         case 11:
            saveResult(value, this);
            return ((HatchVmRepository)this.source).pollVmStatus(this, 0L);
         case 12:
            return HatchKatexRenderer.render(null, (HatchKatexRenderer)saveResultAndGetTarget(value, this), this);
         case 13:
            saveResult(value, this);
            // Kind 13 calls a static check with no stored callee, matching the constructor that
            // takes only a completion.
            return MDCoreSyncLivenessWatchdog.check(null, this, null);
         // Kind 14 and any value above it end here and call on source.
         default:
            saveResult(value, this);
            return ((DataSource4)this.source).fetch(this, 0L);
      }
   }

   /**
    * Fixes kind 13 and leaves every object field null.
    */
   public ManagerSuspendContinuation(_2cf completion) {
      super(completion);
      this.kind = 13;
   }

   /**
    * In this overload the completion comes first. It stores the callee in source, which kinds 6,
    * 8, 11 and the default branch cast.
    */
   public ManagerSuspendContinuation(_2cf completion, Object owner, int kind) {
      super(completion);
      this.kind = kind;
      this.source = owner;
   }

   /**
    * Stores the callee in target, which kinds 3, 5, 7, 9 and 12 read through
    * saveResultAndGetTarget.
    */
   public ManagerSuspendContinuation(Object owner, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.target = owner;
   }

   /**
    * The trailing int is ignored and only picks this overload. It stores the callee in receiver,
    * which kinds 0, 1, 2, 4 and 10 cast.
    */
   public ManagerSuspendContinuation(Object owner, _2cf completion, int kind, int unused) {
      super(completion);
      this.kind = kind;
      this.receiver = owner;
   }

   public ManagerSuspendContinuation(TextAppMessagingLiveChatInAppNotificationManager manager, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      // Kinds 3 and 5 fetch the manager through saveResultAndGetTarget, so it goes in target.
      // Other kinds, such as kind 4, read it from receiver.
      if (kind != 3 && kind != 5) {
         this.receiver = manager;
      } else {
         this.target = manager;
      }
   }
}
