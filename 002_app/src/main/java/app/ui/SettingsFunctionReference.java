/*
 * A one-parameter function reference that forwards its argument to one of four methods chosen by
 * switchId. The constructor hands the base class the owner class, method name and JVM signature
 * for that variant. invoke converts the argument and calls the target: alt-text navigation (0),
 * double tap (1), locale normalization (2), and inline-notification settings navigation for every
 * other value.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.ActivityFeedInlineNotificationSettingsSheetKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SettingsFunctionReference extends FunctionReferenceBase implements Function1 {
   public final int switchId;

   /**
    * The nested conditionals map 0, 1 and 2 to their own targets, and every other switchId to the
    * settings-sheet navigation, so all three descriptors stay consistent.
    */
   public SettingsFunctionReference(Object receiver, int switchId) {
      // Owner class, name and JVM signature of the referenced method for each variant
      super(
         1,
         receiver,
         switchId != 0
            ? (switchId != 1 ? (switchId != 2 ? ProfileNavigationHost.class : OverviewDefaults.class) : DoubleTapHandler.class)
            : MessageSender2.class,
         switchId != 0
            ? (switchId != 1
               ? (switchId != 2 ? "navigateToActivityFeedInlineNotificationSettingsSheet" : "normalizeLocaleIdentifier")
               : "onDoubleTap")
            : "navigateToMediaAltText",
         switchId != 0
            ? (switchId != 1
               ? (switchId != 2
                  ? "navigateToActivityFeedInlineNotificationSettingsSheet(Lcom/dalnera/barcelona/activityfeed/model/InlineNotificationSettingsParams;)V"
                  : "normalizeLocaleIdentifier(Ljava/lang/String;)Ljava/lang/String;")
               : "onDoubleTap-k-4lQ0M(J)V")
            : "navigateToMediaAltText(Ljava/lang/String;)V",
         0
      );
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.switchId;
      switch (selector) {
         case 0:
            String altText = ComposerUtils.toText(value);
            ((MessageSender2)this.receiver).navigateToMediaAltText(altText);
            return Unit.INSTANCE;
         case 1:
            // The tap position arrives boxed in a PackedOffset, and its packed long is passed on
            // unchanged.
            long offset = ((PackedOffset)value).packed;
            ((DoubleTapHandler)this.receiver).onDoubleTap(offset);
            return Unit.INSTANCE;
         case 2:
            String localeId = (String)value;
            Preconditions.checkIndex(localeId, 0);
            // This call is static, so the receiver is not used in this branch; the normalized
            // string is returned directly.
            return OverviewDefaults.normalizeLocaleIdentifier(localeId);
         default:
            // Copies the params field by field into a new settings sheet key and dispatches it
            // through the profile host's navigation dispatcher.
            InlineNotificationParams params = (InlineNotificationParams)value;
            Preconditions.requireNonNull(params);
            NavigationDispatcher dispatcher = ((ProfileNavigationHost)this.receiver).navigationHost;
            String notificationId = params.notificationId;
            String title = params.title;
            String subtitle = params.subtitle;
            String body = params.body;
            String primaryAction = params.primaryAction;
            String secondaryAction = params.secondaryAction;
            String footer = params.footer;
            Integer priority = params.priority;
            List tagList = params.tags;
            String tags;
            // Tags are joined with commas, so ["a","b"] becomes "a,b". A null or empty list leaves
            // tags null rather than an empty string.
            if (tagList != null && !tagList.isEmpty()) {
               tags = ActivityTeardown.joinToString(",", tagList);
            } else {
               tags = null;
            }

            String iconUrl = params.iconUrl;
            String imageUrl = params.imageUrl;
            Long timestamp = params.timestamp;
            String deepLink = params.deepLink;
            String channel = params.channel;
            // The notification id and title must be present before the key is built; the remaining
            // fields may be null.
            Preconditions.requireNonNull(notificationId);
            Preconditions.requireNonNullValue(title);
            ActivityFeedInlineNotificationSettingsSheetKey key = new ActivityFeedInlineNotificationSettingsSheetKey();
            key.notificationId = notificationId;
            key.title = title;
            key.subtitle = subtitle;
            key.body = body;
            key.primaryAction = primaryAction;
            key.secondaryAction = secondaryAction;
            key.footer = footer;
            key.priority = priority;
            key.tags = tags;
            key.iconUrl = iconUrl;
            key.imageUrl = imageUrl;
            key.timestamp = timestamp;
            key.deepLink = deepLink;
            key.channel = channel;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NavigationActions.dispatch(dispatcher, key);
            return Unit.INSTANCE;
      }
   }
}
