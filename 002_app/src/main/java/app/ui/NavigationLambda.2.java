package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.SeeGroupMembersKey;
import com.dalnera.barcelona.messaging.navigation.key.SharedContentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * No-argument callback chosen by switchId. first is the owner, and argument is the id passed on to
 * the target.
 */
public final class NavigationLambda extends LambdaBase implements Function0 {
   public final int switchId;
   public final Object first;
   public final String argument;

   public NavigationLambda(String argument, Object first, int switchId) {
      super(0);
      this.switchId = switchId;
      this.first = first;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.switchId) {
         case 0:
            ((MessageHolder)this.first).target.open(this.argument);
            break;
         // The volatile write sits between filling the key and dispatching it. It acts as a store
         // fence, so the groupId store is ordered before the dispatch.
         case 1: {
            ChallengeSender sender = ((ReplyHolder)this.first).controller;
            String groupId = this.argument;
            NavigationHost host = sender.host;
            SeeGroupMembersKey key = new SeeGroupMembersKey();
            key.groupId = groupId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NavigationDispatcher.dispatch(host, key);
            break;
         }
         case 2: {
            ChallengeSender sender = ((ReplyHolder)this.first).controller;
            String contentId = this.argument;
            NavigationHost host = sender.host;
            SharedContentKey key = new SharedContentKey();
            key.contentId = contentId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NavigationDispatcher.dispatch(host, key);
            break;
         }
         // Unknown ids do nothing and return null instead of Unit.
         default:
            return null;
      }

      return Unit.INSTANCE;
   }
}
