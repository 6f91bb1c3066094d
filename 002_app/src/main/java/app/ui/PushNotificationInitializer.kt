/*
 * Sets up push handling and Android notification channels at app start. run resolves the
 * UserSession and registers push channel configs and an idle handler on the given MessageQueue. It
 * puts handlers into the shared NotificationHandlerRegistry and registers the feed push handler
 * with PushRegistry, plus the messaging handler behind a config check. It then creates the
 * notification channels one by one through NotificationChannelHelper, runs ChannelMigration
 * partway through, creates or deletes the highlights channel, and lets IgChannels and
 * OtherChannels add theirs. Finally it asks the PushLite SDK for a push manager.
 */
package app.ui

import android.app.NotificationManager
import android.content.Context
import android.os.MessageQueue
import android.provider.Settings

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.R

class PushNotificationInitializer(
    private val appContext: Context,
    private val messageQueue: MessageQueue
) : AppInitializer() {
  override fun getName(): String = "PushNotificationInitializerForBarcelona"

  override fun run() {
    // The override provider, when set, wins over the default provider for this lookup.
    val userSession =
        (ServiceRegistry.overrideProvider ?: ServiceRegistry.defaultProvider)
            .resolve(AppContext.instance, ServiceKey(UserSession::class.java), 5)
            .get() as UserSession
    PushChannelRegistrar.register(
        appContext, ChannelDefaults(0), ChannelConfigs.create(appContext, userSession))
    // Android calls the idle handler later, when the queue has no pending messages. It holds this
    // initializer and the session.
    messageQueue.addIdleHandler(IdleMessageHandler(this, userSession))
    val defaultHandler = DefaultPushHandler(0)
    val handlers = NotificationHandlerRegistry.handlers
    // The "default" key is filled whatever the config check below returns.
    handlers.put("default", defaultHandler)
    // The same check on the same session gates the slide channel near the end of run. When it
    // returns true, the slide handlers, the messaging push handler and the slide channel are all
    // set up; when it returns false, none of them are.
    if ((MobileConfigProvider.getConfig(userSession, false) as MobileConfigUnsafeContext)
        .As7(36319806823805727L)) {
      // The same handler serves both slide message keys.
      val slideHandler = SlideMessageHandler(0)
      handlers.put("slide_message", slideHandler)
      handlers.put("slide_message_delete", slideHandler)
      PushRegistry.getInstance()
          .register(
              BarcelonaPushHandler(appContext),
              DevicePreferences.getPreferencesByName("barcelona_messaging_push_notifications"),
              "barcelona_message")
    }
    // The feed handler is registered every time. The !! makes a null application context throw
    // here, before any channel is created.
    PushRegistry.getInstance()
        .register(
            FeedPushHandler(appContext.getApplicationContext()!!),
            DevicePreferences.getPreferencesByName("barcelona_activity_feed_push_notifications"),
            "newstab")
    // This one manager is shared by every channel create, delete and migrate call below.
    val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // The channel calls share one argument pattern. Most pass null in the second slot, where
    // reminders and slide pass Settings.System.DEFAULT_NOTIFICATION_URI. They pass null in the
    // fourth slot, where highlights passes "TEXT_POST_APP". They pass 0 and then 1 in the sixth
    // and seventh slots, where slide passes a resource colour and then 0. Importance and the first
    // boolean vary per channel.
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_LIKE,
        null,
        appContext.getString(R.string.channel_desc_like),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    // Reply heads-up is created with IMPORTANCE_HIGH and a true first flag, unlike the
    // default-importance channels around it.
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_REPLY_HEADS_UP_WITH_VIBRATIONS,
        null,
        appContext.getString(R.string.channel_desc_reply_heads_up_only_with_vib),
        0,
        1,
        NotificationManager.IMPORTANCE_HIGH,
        true,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_INDIRECT_REPLY,
        null,
        appContext.getString(R.string.channel_desc_indirect_reply),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_MENTION,
        null,
        appContext.getString(R.string.channel_desc_mention),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_QUOTED_POST,
        null,
        appContext.getString(R.string.channel_desc_quoted_post),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_REPOST,
        null,
        appContext.getString(R.string.channel_desc_repost),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_USER_FOLLOWED,
        null,
        appContext.getString(R.string.channel_desc_follow),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_PRIVATE_FOLLOW_REQUEST,
        null,
        appContext.getString(R.string.channel_desc_private_follow_request),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_ACCEPTED_USER_FOLLOW_REQUEST,
        null,
        appContext.getString(R.string.channel_desc_accepted_follow_request),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    // Aggregated is the only channel here created with IMPORTANCE_LOW.
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.TEXT_POST_APP_AGGREGATED,
        null,
        appContext.getString(R.string.channel_desc_aggregated),
        0,
        1,
        NotificationManager.IMPORTANCE_LOW,
        false,
        true)
    val remindersType = ChannelType.IG_REMINDERS
    val remindersDescription = appContext.getString(R.string.pref_enable_reminders_summary)
    // Reminders pass the system default notification URI and IMPORTANCE_HIGH, with the first flag
    // true.
    NotificationChannelHelper.createChannel(
        notificationManager,
        Settings.System.DEFAULT_NOTIFICATION_URI,
        remindersType,
        null,
        remindersDescription,
        0,
        1,
        NotificationManager.IMPORTANCE_HIGH,
        true,
        true)
    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.IG_OTHER,
        null,
        appContext.getResources().getString(R.string.channel_desc_other),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)

    // Migration runs at this point in the sequence, after IG_OTHER is created and before
    // IG_SUPPORT_REQUESTS is created.
    ChannelMigration.migrate(notificationManager, appContext)

    NotificationChannelHelper.createChannel(
        notificationManager,
        null,
        ChannelType.IG_SUPPORT_REQUESTS,
        null,
        appContext.getResources().getString(R.string.pref_support_requests_summary),
        0,
        1,
        NotificationManager.IMPORTANCE_DEFAULT,
        false,
        true)
    // Both HighlightsConfig checks must return true to create the highlights channel. If either
    // returns false, deleteChannel is called for IG_HIGHLIGHTS instead.
    if (HighlightsConfig.getInstance().isHighlightsEnabled() &&
        HighlightsConfig.getInstance().isTextPostEnabled()) {
      NotificationChannelHelper.createChannel(
          notificationManager,
          null,
          ChannelType.IG_HIGHLIGHTS,
          "TEXT_POST_APP",
          appContext.getResources().getString(R.string.channel_desc_highlights),
          0,
          1,
          NotificationManager.IMPORTANCE_HIGH,
          false,
          true)
    } else {
      NotificationChannelHelper.deleteChannel(notificationManager, ChannelType.IG_HIGHLIGHTS)
    }
    if ((MobileConfigProvider.getConfig(userSession, false) as MobileConfigUnsafeContext)
        .As7(36319806823805727L)) {
      // The slide channel gets a colour from resources in the slot where every other call passes
      // 0.
      val color = appContext.getColor(R.color.notification_channel_blueteal_5)
      val slideType = ChannelType.TEXT_POST_APP_SLIDE
      val slideDescription = appContext.getString(R.string.channel_desc_slide)
      NotificationChannelHelper.createChannel(
          notificationManager,
          Settings.System.DEFAULT_NOTIFICATION_URI,
          slideType,
          null,
          slideDescription,
          color,
          0,
          NotificationManager.IMPORTANCE_HIGH,
          true,
          true)
    }

    // These run after every channel above exists, with the same manager and session.
    IgChannels.register(notificationManager, appContext, userSession)
    OtherChannels.register(notificationManager, appContext, userSession)

    val analyticsLogger = AnalyticsLogger.getInstance(userSession)
    val storageType = PushManagerStorage.DEFAULT
    val configManager = ConfigManager.INSTANCE
    // A null push manager is only logged as a warning. run still completes and nothing here
    // retries.
    if (PushLiteSdk.createPushManager(
        appContext, analyticsLogger, null, PushLiteListener(0), storageType, configManager) ==
        null) {
      Logger.logWarning("AppInitializer", "Did not init a PushManager from PushLite SDK")
    }
  }
}
