/*
 * Keeps suspended state for twelve calls chosen by the final kind field. Each call is re-entered
 * from invokeSuspend with this object as the continuation, after the resumed value is stored and
 * the sign bit of label is set. saveState lets a caller park two objects, a flag and a whole new
 * label in one step. savedFirst and savedSecond are also where kinds 0 and 7 keep their callee,
 * and where kinds 11 and 0 store the resumed value. The same two fields therefore serve as parked
 * state or as call receivers depending on kind.
 */
package app.ui;

import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.facebook.caa.shared.passkey.PasskeyService;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapOverrideCityBoundsResolver;
import com.dalnera.nme.metaoneupsell.EditProfileMetaOneRowEligibilityStore;
import com.dalnera.nme.metaoneupsell.MetaOneBenefitEligibilityRepository;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.youralgo.domain.DeleteYourAlgoPreferenceUseCase;
import com.meta.hatch.discovery.HatchRefreshingAccessTokens;
import com.meta.timetools.core.reminder.ReminderFSM;

import X._2cf;

public final class SuspendDispatchContinuation2 extends ContinuationImpl2 {
   public int label;
   public boolean flag;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object savedFirst;
   public Object savedSecond;
   public Object target;
   public Object receiver;

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.kind) {
         case 0:
            this.savedSecond = value;
            this.label |= Integer.MIN_VALUE;
            // Kind 0 reads its SDK from savedFirst, the same field saveState writes, and stores
            // the value in savedSecond.
            return ((ARCTextAiSdk)this.savedFirst).connect(null, this);
         case 1:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return PasskeyService.authenticateWithPasskey(null, (PasskeyService)this.receiver, this, null, false);
         case 2:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return TextAppMessagingLiveChatInAppNotificationManager.refreshNotifications((TextAppMessagingLiveChatInAppNotificationManager)this.receiver, this, false);
         case 3:
            this.receiver = value;
            this.label |= Integer.MIN_VALUE;
            return ((TeenWarningLabelUseCase)this.target).evaluateWarningLabel(null, this, false);
         case 4:
            this.receiver = value;
            this.label |= Integer.MIN_VALUE;
            return FriendMapEventsMapOverrideCityBoundsResolver.resolveCityBounds((FriendMapEventsMapOverrideCityBoundsResolver)this.target, this, false);
         case 5:
            this.receiver = value;
            this.label |= Integer.MIN_VALUE;
            return ((EditProfileMetaOneRowEligibilityStore)this.target).loadEligibility(this);
         case 6:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ((MetaOneBenefitEligibilityRepository)this.receiver).fetchBenefitEligibility(null, null, this, false);
         case 7:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            // Kind 7 reads its view model from savedSecond, which its constructor sets.
            return SettingsScreenViewModel.loadScreen((SettingsScreenViewModel)this.savedSecond, null, this);
         case 8:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return DeleteYourAlgoPreferenceUseCase.deletePreference((DeleteYourAlgoPreferenceUseCase)this.receiver, null, null, this, false);
         case 9:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ((HatchRefreshingAccessTokens)this.receiver).getAccessToken(false, this);
         case 10:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ReminderFSM.transition(null, (ReminderFSM)this.receiver, null, null, this, false);
         // Kind 11 and any larger value end here. The resumed value goes to savedFirst and the
         // signaler is read from target, where the three-argument constructor stores it.
         default:
            this.savedFirst = value;
            this.label |= Integer.MIN_VALUE;
            return CredentialStateSignaler.sendWithRetry(null, this, null, (CredentialStateSignaler)this.target, false);
      }
   }

   /**
    * Fixes kind 0 and keeps the SDK in savedFirst, the field case 0 casts.
    */
   public SuspendDispatchContinuation2(ARCTextAiSdk sdk, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.savedFirst = sdk;
   }

   /**
    * Fixes kind 7 and keeps the model in savedSecond, the field case 7 casts.
    */
   public SuspendDispatchContinuation2(SettingsScreenViewModel model, _2cf completion) {
      super(completion);
      this.kind = 7;
      this.savedSecond = model;
   }

   /**
    * Stores the object in target, which kinds 3, 4, 5 and the default branch cast.
    */
   public SuspendDispatchContinuation2(Object owner, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.target = owner;
   }

   /**
    * The trailing int is ignored and only picks this overload. It stores the object in receiver,
    * which kinds 1, 2, 6, 8, 9 and 10 cast.
    */
   public SuspendDispatchContinuation2(Object owner, _2cf completion, int kind, int unused) {
      super(completion);
      this.kind = kind;
      this.receiver = owner;
   }

   /**
    * Unlike markSuspended, this replaces label outright instead of OR-ing in a bit, so any sign
    * bit set earlier is gone unless labelValue carries it.
    */
   public static final void saveState(Object first, Object second, SuspendDispatchContinuation2 continuation, int flagValue, int labelValue) {
      continuation.savedFirst = first;
      continuation.savedSecond = second;
      boolean isSet;
      // Any non-zero int maps to true and only zero maps to false. For example, a flagValue of 2
      // or -1 gives true.
      if (flagValue != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      continuation.flag = isSet;
      continuation.label = labelValue;
   }

   /**
    * ORs only the sign bit into label and leaves its lower 31 bits as they were.
    */
   public static final void markSuspended(SuspendDispatchContinuation2 continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }
}
