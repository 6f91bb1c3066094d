/*
 * Builds the bottom tab bar for one session. The constructor wraps each callback for the home,
 * activity, messaging and notifications tabs. It then builds an immutable list in the order home,
 * messaging slot, separator, activity, notifications. Whether messaging is enabled for the session
 * decides what fills the messaging slot. Every field is set once, in the constructor.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class BottomTabsController {
   public final BottomTab activityTab;
   public final BottomTab messagingTab;
   public final TabAction notificationsTab;
   public final boolean hasMessaging;
   public final SubListableList tabList;
   public final TabStateProvider homeTab;
   public final UserSession session;
   public final SubListableList visibleTabs;

   public BottomTabsController(UserSession session, Function0 homeFunction, Function0 homeCallback, Function0 notificationsCallback, Function0 messagingCallback, Function0 activityCallback, Function0 messagingFirstProvider, Function0 messagingSecondProvider) {
      Preconditions.checkIndex(session, 7);
      this.session = session;
      CancelAnimationLambda homeLambda = new CancelAnimationLambda(53, homeCallback, this);
      // The home tab takes homeFunction directly, together with homeCallback wrapped with this
      // controller.
      this.homeTab = new TabStateProvider(homeFunction, homeLambda);
      TabPlaceholder placeholder = BottomTab.PLACEHOLDER;
      CancelAnimationLambda activityLambda = new CancelAnimationLambda(52, activityCallback, this);
      TabType activityType = TabTypes.ACTIVITY;
      CallbackProvider2 activityFirstProvider = new CallbackProvider2(19);
      CallbackProvider2 activitySecondProvider = new CallbackProvider2(20);
      // The activity tab gets its own callback wrapper and two new providers. The messaging tab
      // below takes its providers from the constructor arguments instead.
      this.activityTab = new BottomTab(activityType, "barcelona_tab_activity_feed", activityLambda, activityFirstProvider, activitySecondProvider,
            R.drawable.threads_icons_cotton_heart_heavy_outline_24,
            R.drawable.threads_icons_cotton_heart_heavy_filled_24, 2131956357);
      // The messaging tab is built even when messaging is disabled, so messagingTab is never null.
      // Only the items array leaves it out.
      CallbackBinding messagingBinding = new CallbackBinding(messagingCallback, 66);
      TabType messagingType = TabTypes.MESSAGING;
      BottomTab messaging = this.messagingTab = new BottomTab(messagingType, "barcelona_tab_messaging", messagingBinding, messagingFirstProvider, messagingSecondProvider,
            R.drawable.threads_icons_cotton_plane_horizontal_heavy_outline_24,
            R.drawable.threads_icons_cotton_plane_horizontal_heavy_filled_24, 2131956360);
      CancelAnimationLambda notificationsLambda = new CancelAnimationLambda(54, notificationsCallback, this);
      this.notificationsTab = new TabAction(notificationsLambda);
      // The gate result is stored in hasMessaging as well as used to choose the array entries
      // below.
      boolean messagingEnabled = DirectShareGate.INSTANCE.isMessagingEnabled(session);
      this.hasMessaging = messagingEnabled;
      BottomTab shownMessagingTab;
      if (messagingEnabled) {
         shownMessagingTab = messaging;
      } else {
         shownMessagingTab = null;
      }

      TabPlaceholder emptyPlaceholder = BottomTab.PLACEHOLDER;
      TabPlaceholder shownPlaceholder;
      if (!messagingEnabled) {
         shownPlaceholder = emptyPlaceholder;
      } else {
         shownPlaceholder = null;
      }

      TabSeparator separator = BottomTab.SEPARATOR;
      // Exactly one of shownMessagingTab and shownPlaceholder is null. When enabled the array
      // holds the messaging tab then null, and when disabled it holds null then the placeholder.
      // The array, nulls included, is passed to CollectionUtils.asList.
      TabItem[] items = new TabItem[]{this.homeTab, shownMessagingTab, shownPlaceholder, separator, this.activityTab, this.notificationsTab};
      this.tabList = ImmutableListFactory.create(CollectionUtils.asList(items));
      // visibleTabs refers to the same list object as tabList.
      this.visibleTabs = this.tabList;
   }
}
