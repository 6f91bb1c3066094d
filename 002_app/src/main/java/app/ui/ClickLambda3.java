package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves many no-argument callbacks, and switchId picks which one runs. In every case
 * first is the owner or callback and second is the payload, usually a BundleReader. The casts
 * throw ClassCastException if an id is created with the wrong pair of types.
 */
public final class ClickLambda3 extends LambdaBase implements Function0 {
   public final int switchId;
   public final Object first;
   public final Object second;

   @NeverInline
   public ClickLambda3(int switchId, Object first, Object second) {
      super(0);
      this.switchId = switchId;
      this.first = first;
      this.second = second;
   }

   /**
    * Returns Unit for every id except 1, which returns a Boolean.
    */
   @Override
   public final Object invoke() {
      switch (this.switchId) {
         // The state's value is read when the callback runs, not when it is built.
         case 0:
            ((Function1)this.first).invoke(((ThumbnailState)this.second).value);
            break;
         // Returns true when ChangeTracker.isSet accepts the condition. The holder's flag is
         // checked only when it does not.
         case 1:
            Function0 condition = (Function0)this.first;
            return ChangeTracker.isSet(condition) ? Boolean.valueOf(true) : Boolean.valueOf(ChangeTracker.isTrue(((FlagHolder)this.second).flag));
         case 2: {
            NavigationHost host = ((NavigationHolder)this.first).host;
            BundleReader reader = (BundleReader)this.second;
            NavigationHelper.navigate(reader, host);
            break;
         }
         case 3:
            EventLogger9.logScreen(((PostOverflowEntry)this.first).logger, this.second);
            break;
         case 4:
            EventLogger9.logScreen(((PrivateReplyActionSheetProvider)this.first).controller, this.second);
            break;
         case 5:
            EventLogger9.logScreen(((PrivateReplySheet)this.first).logger, this.second);
            break;
         // The state is set to true before the Hidden notification, so the listener already sees
         // the new state.
         case 6:
            ComposerUtils.setState((MutableState)this.first, true);
            Function1 onVisibility = (Function1)this.second;
            onVisibility.invoke(SheetVisibility.Hidden);
            break;
         case 7:
            EventLogger9.logScreen(((RecentsHolder)this.first).logger, this.second);
            break;
         case 8: {
            ChallengeSender sender = ((ChallengeHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 9: {
            ChallengeSender sender = ((ShareHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 10: {
            ChallengeSender sender = ((CreateGroupWithLinkSlide)this.first).session;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 11: {
            ChallengeSender sender = ((CreateLiveChatAddParticipantsSlide)this.first).session;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 12: {
            ChallengeSender sender = ((CreateLiveChatDestination)this.first).session;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 13: {
            ChallengeSender sender = ((PhotoHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 14: {
            ChallengeSender sender = ((MediaHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 15: {
            ChallengeSender sender = ((LiveChatCommunitySearchSlide)this.first).session;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 16: {
            ChallengeSender sender = ((ThreadHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 17: {
            ChallengeSender sender = ((FeedbackHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         // Unlike 17, this also tells the tracker it is complete, after the send.
         case 18: {
            FeedbackHolder holder = (FeedbackHolder)this.first;
            holder.controller.send((BundleReader)this.second);
            holder.tracker.onComplete();
            break;
         }
         case 19: {
            ChallengeSender sender = ((InboxHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 20: {
            ChallengeSender sender = ((LinkHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 21: {
            ChallengeSender sender = ((SlideMetaAIDestination)this.first).session;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 22: {
            ChallengeSender sender = ((ReplyHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         case 23: {
            ChallengeSender sender = ((StoryHolder)this.first).controller;
            BundleReader reader = (BundleReader)this.second;
            sender.send(reader);
            break;
         }
         // Every id not listed, including negatives and anything above 23, ends up here and is
         // cast to ContactHolder.
         default: {
            NavigationHost host = ((ContactHolder)this.first).host;
            BundleReader reader = (BundleReader)this.second;
            NavigationHelper.navigate(reader, host);
         }
      }

      return Unit.INSTANCE;
   }
}
