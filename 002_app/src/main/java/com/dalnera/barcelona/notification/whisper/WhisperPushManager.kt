/*
 * Decides whether to show, update or remove one local "whisper" notification that mirrors the
 * app's unseen badge counts, and tracks what is currently in the tray. postNotification first asks
 * resolveWhisperState for a WhisperState, optional counts and the whisper notification's current
 * number, and then posts, updates, dismisses or does nothing. dismissNotification cancels the
 * notification, clears the store's shown record and reports the removal. The shared
 * WhisperPushStore holds the shown notification's metadata, the interaction timestamps and the
 * per-session badge counts that all of these paths read and write.
 */
package com.dalnera.barcelona.notification.whisper

import X.BadgeCapability
import X.BadgeCounts
import X.ConfigResolver
import X.DeeplinkIntents
import X.DeviceContext
import X.DismissReason
import X.EligibilityOutcome
import X.ErrorDetailsFactory
import X.ErrorReporter
import X.ExperimentGroups
import X.GatedBadge
import X.LauncherBadge
import X.LauncherBadges
import X.LauncherErrorDetailsFactory
import X.LauncherNameProvider
import X.LauncherPackages
import X.LogLevel
import X.MainIntentFactory
import X.MainIntentFactoryImpl
import X.MobileConfigProvider
import X.NativeBadge
import X.NotificationIcons
import X.NotificationPostFlags
import X.NotificationSettingsChecker
import X.OnePlusBadge
import X.PendingIntentBuilder
import X.PendingIntentPolicies
import X.ResolvedState
import X.ResultUtils
import X.SecureUris
import X.ShownNotification
import X.TrayDependentBadge
import X.TriggerInfo
import X.UriParser
import X.UriParserFactory
import X.WhisperChannel
import X.WhisperContentTypes
import X.WhisperEventLogger
import X.WhisperFailure
import X.WhisperGate
import X.WhisperLifecycleEvent
import X.WhisperState
import X._00Io
import X._00Kj

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.notification.whisper.store.WhisperPushStore
import com.dalnera.common.session.UserSession

import dalvik.annotation.optimization.NeverInline

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

object WhisperPushManager {
    /**
     * Shared by every method here and replaceable, so all reads of shown state, preferences and
     * counts go through whichever store is assigned when the call runs.
     */
    var store: WhisperPushStore = WhisperPushStore()
    /**
     * Used only to parse the two fixed deeplinks attached to the posted notification's content
     * intent.
     */
    val secureUriParser: UriParser = UriParserFactory("IgSecureUriParser").parser

    // Clears the stored badge counts and dismisses the whisper notification, even if clearing fails.
    suspend fun syncBadgeCounts(context: Context, userSession: UserSession) {
        try {
            val pushStore = store
            // Badge counts live in a per-session data store, while the shown-notification flags
            // live in the store's shared preferences.
            val editor = pushStore.dataStoreFactory.invoke(userSession).edit()
            editor.remove("badge_organic_count")
            editor.remove("badge_follow_suggestion_count")
            editor.remove("badge_content_digest_count")
            editor.remove("badge_refreshed_at_ms")
            editor.remove("activity_whisper_consumption_count")
            editor.remove("badge_observed_at_ms")
            // The seen time comes from the store's own clock, not System.currentTimeMillis, so it
            // shares a time source with the other values the store writes.
            editor.putLong("activity_feed_seen_at_ms", (pushStore.clock.invoke() as Number).toLong())
            // If the edit or commit throws, the finally block still dismisses the notification
            // before the exception propagates.
            editor.commit()
        } finally {
            dismissNotification(context, DismissReason.ACTIVITY_FEED_VISIT, userSession, true)
        }
    }

    /**
     * The badge is reset only when a whisper notification was actually found shown and a session
     * exists. Without a session, the dismissal still happens but the config check is skipped.
     */
    fun onAppForeground(context: Context, userSession: UserSession?) {
        val wasShown = dismissNotification(context, DismissReason.APP_FOREGROUND, userSession, true)
        if (wasShown && userSession != null) {
            val experiment = MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext

            // A boolean config value for the session decides whether reaching the foreground also
            // resets the store's badge.
            if (experiment.Arj(ExperimentGroups.DEFAULT, 36330956558593350L)) {
                store.resetBadge(false)
            }
        }
    }

    /**
     * Returns whether the notification was considered shown before cancelling, not whether the
     * cancel worked. Reporting happens only when it was shown, the cancel succeeded and report is
     * true.
     */
    fun dismissNotification(
        context: Context,
        reason: DismissReason,
        userSession: UserSession?,
        report: Boolean,
    ): Boolean {
        // A null list means the tray could not be read, and then the stored "is_shown" flag
        // decides instead.
        val activeNotifications = getActiveNotifications(context)
        // The whisper notification is posted without a tag under id 1180460647.
        val isShown = activeNotifications?.any { it.id == 1180460647 && it.tag == null }
            ?: store.preferences.value.getBoolean("is_shown", false)
        val pushStore = store
        // The cached record and its content type must be read before the cancel, because the
        // finally block below clears them.
        val cached = pushStore.loadShownNotification()
        val contentType = if (cached != null) cached.contentType else pushStore.getShownContentType()
        // A cancel failure is logged and turns off reporting, but it does not change the returned
        // value.
        val success = try {
            _00Kj(context).A00.cancel(null, 1180460647)
            true
        } catch (error: Exception) {
            logError("cancel", error)
            false
        } finally {
            // The shown record is cleared even when the cancel throws, so the store may forget a
            // notification that is still in the tray.
            pushStore.clearShown()
        }

        if (isShown && success && report) {
            // The key normally comes from the stored record. Without one, it is rebuilt from fixed
            // values, e.g. content type "FOLLOW" gives category "whisper_push_follow" and landing
            // "activity_feed".
            val notificationKey = if (cached != null) {
                WhisperEventLogger.buildKey(cached.notificationId, cached.recipientId, cached.category, cached.landingPath)
            } else {
                // With no stored record and no session there is no recipient for the key, so
                // nothing is reported.
                if (userSession == null) {
                    return isShown
                }
                WhisperEventLogger.buildKey(
                    "whisper_push_notification_id",
                    userSession.userId,
                    if (contentType != null) "whisper_push_" + contentType.lowercase(Locale.ROOT) else "whisper_push",
                    "activity_feed",
                )
            }
            // The removal is reported under the same four-part key that postNotification reports
            // with onPosted, so both events refer to one notification.
            ResultUtils.instance.onRemoved(notificationKey)

            if (userSession != null) {
                WhisperEventLogger.logRemoval(
                    WhisperEventLogger.contentTypeFor(contentType),
                    WhisperLifecycleEvent.REMOVED,
                    null,
                    reason.code,
                    null,
                    userSession,
                    null,
                    cached?.landingPath,
                )
            }
        }
        return isShown
    }

    /**
     * Runs the whole decision for one trigger. It resolves the state, logs eligibility, then
     * dismisses, silently returns, fails with a log, skips an identical repost, or builds and
     * posts the notification and records it.
     */
    suspend fun postNotification(context: Context, trigger: TriggerInfo, userSession: UserSession) {
        if (!WhisperGate.instance.isEnabled(context, userSession)) {
            return
        }
        WhisperEventLogger.logLifecycle(WhisperLifecycleEvent.TRIGGERED, trigger.source, userSession)
        // Every branch below depends on this single resolution. Its trayCount is the number on the
        // whisper notification already in the tray, or null when that notification is absent.
        val initialResolution = resolveWhisperState(context, this, trigger, userSession)
        val eventLogger = WhisperEventLogger.instance
        val countState = initialResolution.state
        val stateKey = countState.key
        val counts = initialResolution.countState
        val totalCount = counts?.let { it.organicCount + it.followSuggestionCount + it.contentDigestCount + it.inboxCount }
        // The state key is matched case-insensitively against the outcome values. first throws
        // NoSuchElementException when no outcome matches.
        val outcome = EligibilityOutcome.values().first { stateKey.lowercase(Locale.ROOT) == it.value }
        WhisperEventLogger.logEvent(
            null, null, outcome, WhisperLifecycleEvent.ELIGIBILITY, null, null, trigger.source, userSession,
            null, null, totalCount, null, null,
        )
        val trayCount = initialResolution.trayCount
        val dismissReason: DismissReason
        // A real push in the tray, or stale counts, removes an existing whisper notification. When
        // none is in the tray, the method falls through to the else branch and returns there.
        if (countState == WhisperState.REAL_PUSH_IN_TRAY && trayCount != null) {
            dismissReason = DismissReason.PUSH_NOTIF_ARRIVED
        } else if (countState == WhisperState.COUNT_STALE && trayCount != null) {
            dismissReason = DismissReason.COUNT_STALE
        } else {
            // All other blocking states, such as cooldown or app in foreground, leave the tray
            // untouched.
            if (countState != WhisperState.PASS && countState != WhisperState.CHANNEL_UNAVAILABLE) {
                return
            }
            var badgeCounts = checkNotNull(counts)
            // The consumption cap is skipped only when a whisper notification is already shown and
            // its landing path matches the one computed here.
            if (trayCount == null ||
                store.getShownLandingPath() != (if (LogLevel.LEVEL_0 != 0) "inbox" else "activity_feed")
            ) {
                val threshold = (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext)
                    .Bpu(ExperimentGroups.DEFAULT, 36612431536136321L).toInt()
                // A threshold of zero or less turns the cap off. E.g. threshold 3 and
                // consumptionCount 3 keeps only inboxCount, so counts of organic 2 and inbox 0
                // become a total of 0.
                if (threshold > 0) {
                    val consumptionCount = badgeCounts.consumptionCount
                    if (consumptionCount >= threshold) {
                        // Only the inbox count survives once the consumption limit is reached.
                        val inboxCount = badgeCounts.inboxCount
                        val refreshedAtMs = badgeCounts.refreshedAtMs
                        val observedAtMs = badgeCounts.observedAtMs
                        badgeCounts = BadgeCounts()
                        badgeCounts.organicCount = 0
                        badgeCounts.followSuggestionCount = 0
                        badgeCounts.contentDigestCount = 0
                        badgeCounts.inboxCount = inboxCount
                        badgeCounts.refreshedAtMs = refreshedAtMs
                        badgeCounts.observedAtMs = observedAtMs
                        badgeCounts.consumptionCount = consumptionCount
                    }
                }
            }
            val organic = badgeCounts.organicCount
            val followSuggestions = badgeCounts.followSuggestionCount
            val contentDigest = badgeCounts.contentDigestCount
            val activityTotal = organic + followSuggestions + contentDigest
            val inbox = badgeCounts.inboxCount
            val total = activityTotal + inbox
            if (total > 0) {
                // True only when activity items exist and nothing has been consumed yet. It forces
                // consumption to be recorded even if the same landing path is already shown.
                val firstWhisper = activityTotal > 0 && badgeCounts.consumptionCount == 0
                val contentType: Int
                val baseDestination: Int
                val destination: Int
                // Organic items win first, then inbox, then content digest, then follow
                // suggestions. E.g. organic 0, follow 2, digest 1, inbox 0 gives contentType
                // LEVEL_2, landing "activity_feed" and total 3.
                if (organic <= 0) {
                    if (inbox > 0) {
                        contentType = LogLevel.LEVEL_0
                        baseDestination = contentType
                        destination = LogLevel.LEVEL_1
                    } else {
                        contentType = if (contentDigest > 0) {
                            LogLevel.LEVEL_2
                        } else if (followSuggestions > 0) {
                            LogLevel.LEVEL_1
                        } else {
                            LogLevel.LEVEL_0
                        }
                        destination = LogLevel.LEVEL_0
                        baseDestination = destination
                    }
                } else {
                    contentType = LogLevel.LEVEL_0
                    destination = LogLevel.LEVEL_0
                    baseDestination = destination
                }
                // The inbox route sets destination differently from baseDestination, so
                // consumption is recorded only for activity routes, and then only for a new
                // notification, a first whisper or a changed landing path.
                val shouldRecordConsumption = destination == baseDestination && (
                    trayCount == null || firstWhisper ||
                        store.getShownLandingPath() != (if (destination != 0) "inbox" else "activity_feed")
                    )
                // With the channel unavailable, the failure is logged with the computed content
                // type and nothing is posted or stored.
                if (countState == WhisperState.CHANNEL_UNAVAILABLE) {
                    eventLogger.logFailure(WhisperFailure.CHANNEL_UNAVAILABLE, userSession, WhisperContentTypes.nameOf(contentType))
                    return
                }
                val isUpdate: Boolean
                if (trayCount == null) {
                    isUpdate = false
                } else {
                    // Reposting is skipped only when the tray number, content type and landing
                    // path all match and a stored record exists. E.g. tray 3 with total 3 and the
                    // same type does nothing.
                    if (trayCount == total) {
                        val pushStore = store
                        if (pushStore.getShownContentType() == WhisperContentTypes.nameOf(contentType) &&
                            pushStore.getShownLandingPath() == (if (destination != 0) "inbox" else "activity_feed") &&
                            pushStore.loadShownNotification() != null
                        ) {
                            return
                        }
                    }
                    isUpdate = true
                }

                // Each post gets a fresh random id, so every update is reported and logged as a
                // distinct notification instance.
                val notificationId = UUID.randomUUID().toString()
                val recipientId = userSession.userId
                val contentTypeName = WhisperContentTypes.nameOf(contentType)
                val category = "whisper_push_" + contentTypeName.lowercase(Locale.ROOT)
                val landingPath = if (destination != 0) "inbox" else "activity_feed"
                val currentTimeMillis = System.currentTimeMillis()
                val shownNotification = ShownNotification(notificationId, currentTimeMillis, recipientId, category, contentTypeName, landingPath)
                val shownId = shownNotification.notificationId
                val shownCategory = shownNotification.category
                val shownLanding = shownNotification.landingPath
                val shownAt = shownNotification.shownAtMs
                val shownRecipient = shownNotification.recipientId
                try {
                    val intentFactory: MainIntentFactory = MainIntentFactory.provider.get() as MainIntentFactoryImpl
                    // The "is_whisper_push" and from_notification extras are how the opened
                    // activity can tell this local push apart from a server push.
                    val intent = intentFactory.createIntent(context, 67108864).putExtra("is_whisper_push", true)
                    intent.putExtra("from_notification_id", shownId)
                    intent.putExtra("from_notification_category", shownCategory)
                    intent.putExtra("from_notification_push_channel_type", "LOCAL")
                    intent.putExtra("landing_path", shownLanding)
                    intent.putExtra("notification_in_tray_timestamp", shownAt)
                    intent.putExtra("recipient_id", shownRecipient)
                    intent.putExtra("notification_type", shownCategory)
                    intent.putExtra("push_category", shownCategory)
                    val deeplink = if (destination != 0) "barcelona://main_tabs?tab=inbox" else "barcelona://activity_feed"
                    // If parsing fails, the intent keeps no data URI and no deeplink extras, and
                    // it still opens the main activity.
                    val uri: Uri? = SecureUris.parse(secureUriParser, deeplink, true)
                    if (uri != null) {
                        intent.data = uri
                        DeeplinkIntents.addExtras(context, intent, uri, shownRecipient, "via_push_notification")
                    }
                    val smallIcon = NotificationIcons.getSmallIcon(context)
                    val builder = _00Io(context, "text_post_app_whisper")
                    builder.A03(smallIcon)
                    builder.A07 = -1
                    builder.A08(
                        context.getString(
                            when (contentType) {
                                0 -> 2131955165
                                1 -> 2131955166
                                else -> 2131955164
                            },
                        ),
                    )
                    // The badge number is the combined total, and on the next trigger it comes
                    // back from the tray as trayCount for the duplicate check.
                    builder.A03 = total
                    builder.A0i = true
                    builder.A0f = true
                    _00Io.A01(builder, 16, true)
                    _00Io.A01(builder, 8, true)
                    // Backdated by seven days.
                    val backdatedWhen = System.currentTimeMillis() - 604800000L
                    val notification = builder.A09
                    notification.`when` = backdatedWhen
                    builder.A0h = false
                    val contentIntentBuilder = PendingIntentBuilder()
                    contentIntentBuilder.setIntent(intent)
                    contentIntentBuilder.policy = PendingIntentPolicies.create()
                    contentIntentBuilder.applyDefaults()
                    // The request code equals the notification id, so each repost replaces the
                    // same content PendingIntent instead of adding another.
                    builder.A0B = contentIntentBuilder.getActivity(context, 1180460647, 134217728)
                    val deleteIntentBuilder = PendingIntentBuilder()
                    // The delete broadcast carries the same id, category, landing and timestamp as
                    // the content intent, so a swipe-away can be matched to this instance.
                    deleteIntentBuilder.setIntent(
                        Intent(context, WhisperPushDeleteReceiver::class.java)
                            .putExtra("push_id", shownId)
                            .putExtra("push_category", shownCategory)
                            .putExtra("channel", "push")
                            .putExtra("landing_path", shownLanding)
                            .putExtra("recipient_id", shownRecipient)
                            .putExtra("notification_type", shownCategory)
                            .putExtra("from_notification_push_channel_type", "LOCAL")
                            .putExtra("notification_in_tray_timestamp", shownAt),
                    )
                    deleteIntentBuilder.policy = PendingIntentPolicies.create()
                    deleteIntentBuilder.applyDefaults()
                    notification.deleteIntent = deleteIntentBuilder.getBroadcast(context, 1180460647, 134217728)
                    val builtNotification = builder.A02()
                    // The post uses the fixed id with no tag, which is exactly what
                    // dismissNotification and resolveWhisperState search for in the tray.
                    _00Kj(context).A00(1180460647, builtNotification)
                } catch (e: Exception) {
                    // On any build or post failure nothing is written to the store, so shown state
                    // keeps describing the previous notification, if any.
                    logError("notify", e)
                    eventLogger.logFailure(WhisperFailure.NOTIFICATION_POST_FAILED, userSession, contentTypeName)
                    return
                }

                // Shown metadata is persisted only after a successful post. loadShownNotification
                // and the landing-path and content-type checks above read these keys on later
                // calls.
                val pushStore = store
                val editor = pushStore.preferences.value.edit()
                editor.putBoolean("is_shown", true)
                editor.putString("shown_notification_id", shownId)
                editor.putString("shown_recipient_id", shownRecipient)
                editor.putString("shown_notification_type", shownCategory)
                val shownContentType = shownNotification.contentType
                editor.putString("shown_content_type", shownContentType)
                editor.putString("shown_landing_path", shownLanding)
                editor.putLong("shown_at_ms", shownAt)
                editor.apply()
                // An unreadable tray is passed as an empty list rather than skipping the report.
                val activeNotifications = getActiveNotifications(context) ?: emptyList()
                ResultUtils.instance.onPosted(
                    WhisperEventLogger.buildKey(shownId, shownRecipient, shownCategory, shownLanding),
                    NotificationPostFlags(false, false, false, false),
                    activeNotifications,
                )
                // UPDATED means a whisper notification was already in the tray when this call
                // began, and ADDED means it was not.
                val event = if (isUpdate) WhisperLifecycleEvent.UPDATED else WhisperLifecycleEvent.ADDED
                WhisperEventLogger.logEvent(
                    WhisperEventLogger.contentTypeFor(shownContentType), null, null, event, null, null, null, userSession,
                    null, null, total, shownLanding, "threads",
                )
                if (shouldRecordConsumption) {
                    pushStore.recordConsumption(userSession)
                }
                return
            }
            // A zero total with no whisper notification shown needs no action. With one shown, it
            // is removed as UNSEEN_COUNT_ZERO.
            if (trayCount == null) {
                return
            }
            dismissReason = DismissReason.UNSEEN_COUNT_ZERO
        }
        dismissNotification(context, dismissReason, userSession, true)
    }

    @NeverInline
    fun logError(event: String?, exception: Exception) {
        val logger = ErrorReporter.instance
        val level = LogLevel.LEVEL_2
        val metadata = "WhisperPushManager::$event"
        val issue = exception
        logger.report(level, metadata, issue, ErrorDetailsFactory(2))
    }

    /**
     * Checks run in a fixed order and the first failing one wins: device capability, foreground,
     * system notification setting, channel, tray readability, real pushes, cooldown, then count
     * freshness. CHANNEL_UNAVAILABLE is held back and only replaces PASS at the end.
     */
    suspend fun resolveWhisperState(
        context: Context,
        manager: WhisperPushManager,
        c3z: TriggerInfo?,
        userSession: UserSession,
    ): ResolvedState {
        // Failing to detect the launcher badge is reported and treated as an unknown capability
        // rather than aborting.
        val launcherBadge: LauncherBadge? = try {
            LauncherBadges.detect(context, LauncherPackages.getDefault(context), true)
        } catch (e: Exception) {
            ErrorReporter.instance.report(LogLevel.LEVEL_2, "LauncherBadgeCapability", e, LauncherErrorDetailsFactory(70))
            null
        }
        // 0: tray dependent, 1: device native, 2: tray counted, otherwise unknown.
        val badgeCapability: Int = if (launcherBadge == null) {
            LogLevel.LEVEL_3
        } else if (launcherBadge is TrayDependentBadge) {
            LogLevel.LEVEL_0
        } else {
            // Gated and brand-specific launchers count as tray counted only when both of their
            // config values are on. A device-native badge never does.
            var trayCounted = false
            if (launcherBadge !is NativeBadge) {
                val config = MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext
                if (launcherBadge is GatedBadge) {
                    trayCounted = config.Arj(ExperimentGroups.DEFAULT, 36329500564284924L) &&
                        config.Arj(ExperimentGroups.DEFAULT, 36329500564350461L)
                } else if (launcherBadge is OnePlusBadge) {
                    val brand: String? = Build.BRAND
                    trayCounted = brand != null && brand.equals("OnePlus", ignoreCase = true) &&
                        config.Arj(ExperimentGroups.DEFAULT, 36322473997779158L) &&
                        config.Arj(ExperimentGroups.DEFAULT, 36322473997844695L)
                }
            }
            if (trayCounted) LogLevel.LEVEL_2 else LogLevel.LEVEL_1
        }
        // Only a device-native badge counts as unsupported, so unknown and tray-based launchers
        // still pass.
        val supported = badgeCapability != 1
        val telemetryProbe = MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext
        val eligibilityCheckEnabled = telemetryProbe.Arj(ExperimentGroups.DEFAULT, 36330956558331204L)
        val capabilityName = when (badgeCapability) {
            0 -> "TRAY_DEPENDENT"
            1 -> "DEVICE_NATIVE"
            2 -> "TRAY_COUNTED"
            else -> "UNKNOWN"
        }

        // Device eligibility is logged only when a trigger is given, and it is logged before the
        // check can return.
        if (c3z != null) {
            val capability = when (capabilityName) {
                "TRAY_DEPENDENT" -> BadgeCapability.TRAY_DEPENDENT
                "DEVICE_NATIVE" -> BadgeCapability.DEVICE_NATIVE
                "TRAY_COUNTED" -> BadgeCapability.TRAY_COUNTED
                else -> BadgeCapability.UNKNOWN
            }
            WhisperEventLogger.logEvent(
                null, capability, null, WhisperLifecycleEvent.DEVICE_ELIGIBILITY, null, null, c3z.source, userSession,
                supported, eligibilityCheckEnabled, null, null, null,
            )
        }
        // An unsupported device is rejected only when the eligibility config value is on.
        if (eligibilityCheckEnabled && !supported) {
            return ResolvedState(WhisperState.DEVICE_NOT_ELIGIBLE, null, null)
        }
        if (!DeviceContext.isAppInBackground()) {
            return ResolvedState(WhisperState.APP_IN_FOREGROUND, null, null)
        }
        if (!(ConfigResolver.resolve(195) as NotificationSettingsChecker).areNotificationsEnabled(context)) {
            return ResolvedState(WhisperState.NOTIFICATIONS_DISABLED, null, null)
        }
        // 0: enabled, 1: disabled, 2: unavailable.
        val channelSupport: Int = try {
            val channel: NotificationChannel? = LauncherNameProvider.getChannel(context, WhisperChannel.ID)
            when {
                channel == null -> LogLevel.LEVEL_2
                channel.importance != NotificationManager.IMPORTANCE_NONE -> LogLevel.LEVEL_0
                else -> LogLevel.LEVEL_1
            }
        } catch (e: Exception) {
            val level = LogLevel.LEVEL_2
            ErrorReporter.instance.report(level, "WhisperPushChannel::getWhisperChannelState", e, ErrorDetailsFactory(1))
            level
        }
        val channelIssue: WhisperState? = when (channelSupport) {
            0 -> null
            // A disabled channel stops the resolution at once, while an unavailable one lets the
            // counts still be computed.
            1 -> return ResolvedState(WhisperState.CHANNEL_DISABLED, null, null)
            2 -> WhisperState.CHANNEL_UNAVAILABLE
            else -> throw NoWhenBranchMatchedException()
        }

        // Without a readable tray the state cannot be judged, so the result has no counts and no
        // tray number.
        val activeNotifications = manager.getActiveNotifications(context)
            ?: return ResolvedState(WhisperState.TRAY_STATE_UNAVAILABLE, null, null)
        val whisperNotification = activeNotifications.firstOrNull { it.id == 1180460647 && it.tag == null }
        // Any active notification other than the whisper one counts as a real push, whatever its
        // source.
        val realPushPresent = activeNotifications.any { !(it.id == 1180460647 && it.tag == null) }
        if (realPushPresent) {
            return ResolvedState(WhisperState.REAL_PUSH_IN_TRAY, null, whisperNotification?.notification?.number)
        }

        val cooldownMs = TimeUnit.HOURS.toMillis(
            (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext)
                .Bpu(ExperimentGroups.DEFAULT, 36612431534956669L),
        )
        var requiredCooldownMs = TimeUnit.HOURS.toMillis(
            (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext)
                .Bpu(ExperimentGroups.DEFAULT, 36612431536005248L),
        )
        val pushStore = store
        // The longer post-dismissal cooldown applies only when the last interaction was a
        // dismissal and that value is positive. Otherwise the normal cooldown applies.
        if (!pushStore.preferences.value.getBoolean("last_user_interaction_was_dismissal", false) || requiredCooldownMs <= 0L) {
            requiredCooldownMs = cooldownMs
        }
        // A stored time of 0 means no interaction, so there is no wait. E.g. a 24-hour dismissal
        // cooldown with a dismissal 10 hours ago returns COOLDOWN_NOT_COMPLETE.
        if (requiredCooldownMs > 0L) {
            val lastInteractionMs = pushStore.preferences.value.getLong("last_user_interaction_ms", 0L)
            if (lastInteractionMs > 0L && System.currentTimeMillis() - lastInteractionMs < requiredCooldownMs) {
                return ResolvedState(WhisperState.COOLDOWN_NOT_COMPLETE, null, null)
            }
        }

        // With no stored counts the result is COUNT_STALE, which removes a shown whisper
        // notification.
        val storedCounts = pushStore.loadBadgeCounts(userSession)
            ?: return ResolvedState(WhisperState.COUNT_STALE, null, whisperNotification?.notification?.number)

        val hours = TimeUnit.HOURS
        val refreshTtlMs = hours.toMillis(
            (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext)
                .Bpu(ExperimentGroups.DEFAULT, 36612431535153278L),
        )
        val observedEnabled = (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext)
            .Arj(ExperimentGroups.DEFAULT, 36330956559183181L)
        val now = System.currentTimeMillis()
        val observedTtlMs = if (observedEnabled) {
            hours.toMillis(
                (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext)
                    .Bpu(ExperimentGroups.DEFAULT, 36612431535939711L),
            )
        } else {
            0L
        }
        val refreshedAtMs = storedCounts.refreshedAtMs
        // A TTL of zero or less means refreshed counts never expire, but a timestamp of 0 is
        // always stale. E.g. a TTL of 6 hours with a refresh 7 hours ago is stale.
        val refreshFresh = refreshedAtMs > 0L && (refreshTtlMs <= 0L || now - refreshedAtMs <= refreshTtlMs)
        val observedFresh = observedEnabled && storedCounts.observedAtMs > 0L &&
            (observedTtlMs <= 0L || now - storedCounts.observedAtMs <= observedTtlMs)
        // Stale counts are still returned here, but postNotification only uses them to decide on
        // dismissal.
        if (!refreshFresh && !observedFresh) {
            return ResolvedState(WhisperState.COUNT_STALE, storedCounts, whisperNotification?.notification?.number)
        }

        // Counts whose timestamp is stale are reported as zero.
        val freshCounts = BadgeCounts()
        freshCounts.organicCount = if (refreshFresh) storedCounts.organicCount else 0
        freshCounts.followSuggestionCount = if (refreshFresh) storedCounts.followSuggestionCount else 0
        freshCounts.contentDigestCount = if (refreshFresh) storedCounts.contentDigestCount else 0
        freshCounts.inboxCount = if (observedFresh) storedCounts.inboxCount else 0
        freshCounts.refreshedAtMs = refreshedAtMs
        freshCounts.observedAtMs = storedCounts.observedAtMs
        freshCounts.consumptionCount = storedCounts.consumptionCount
        // PASS and CHANNEL_UNAVAILABLE are the only states that carry fresh counts.
        return ResolvedState(channelIssue ?: WhisperState.PASS, freshCounts, whisperNotification?.notification?.number)
    }

    /**
     * Returns null when the notification service is missing or the read throws. Callers treat null
     * as an unknown tray, not an empty one.
     */
    private fun getActiveNotifications(context: Context): List<StatusBarNotification>? {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (manager != null) {
            return try {
                val activeNotifications = manager.activeNotifications
                activeNotifications.toList()
            } catch (e: Exception) {
                logError("getActiveNotifications", e)
                null
            }
        }
        return null
    }
}
