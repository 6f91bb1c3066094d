/*
 * Runs one of three deferred click actions chosen by an integer kind, casting the untyped
 * constructor fields to whatever that case needs. Kind 0 logs a tap on a trend item, then passes
 * its headline, caption and an optional path segment to a caption handler. Kind 1 opens a profile
 * by numeric id or by handle. For a numeric id it goes through an installed matching client, a web
 * fallback or the store. Any other kind marks the row visited when the source id matches its
 * handle, then opens the profile. A cast throws ClassCastException if the fields do not fit the
 * kind.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.common.stringformat.StringFormatUtil
import com.dalnera.common.session.UserSession
import com.dalnera.familybridges.FamilyBridgesOpenerImpl

/**
 * Deferred click action; [kind] selects which case runs: a trends permalink tap, a profile link
 * from a recommended entity, or opening a profile from a user row. The meaning of the untyped
 * fields depends on the case.
 */
class OpenProfileTask(
    val target: Any?,
    val origin: Any?,
    val session: Any?,
    val item: Any?,
    val sourceId: String?,
    val kind: Int,
) : Function0<Unit> {

    /**
     * Nothing runs at construction; the fields are cast and read only when the click is invoked.
     */
    override fun invoke() {
        when (kind) {
            KIND_TRENDS -> {
                val trend = item as TrendItem
                val entityId = trend.id
                // The tap is logged only for items with an id, but the caption handler below is
                // still called when the id is null and receives null.
                if (entityId != null) {
                    val userSession = session as UserSession
                    val logger = origin as AnalyticsLogger10
                    RecommendedEntityLogger.logTap(
                        RecommendedEntityType.TRENDS_PERMALINK,
                        logger,
                        userSession,
                        entityId,
                        trend.title,
                        0
                    )
                }
                val headline = trend.headline
                // Falls back to the plain title when there is no headline, so such a trend passes
                // its title as both caption and entity title.
                val caption = if (headline != null) headline.text else trend.title
                val title = StringPool.lookup(246)
                val entityTitle = trend.title

                val gate = CollectionUtils4.getSessionGate(session as SessionProvider, false)
                val enabled = CollectionUtils4.isGateEnabled(gate, 36329955830818911L)
                // The segment stays null unless the session gate is on and firstSlashSegment
                // returns a non-empty string for sourceId; an empty result also leaves null.
                var segment: String? = null
                if (enabled) {
                    val firstSegment = StringHelpers.firstSlashSegment(sourceId)
                    if (firstSegment.length != 0) {
                        segment = firstSegment
                    }
                }
                (target as AmaCaptionHandler).handle(
                    headline,
                    null,
                    null,
                    sourceId,
                    caption,
                    title,
                    entityTitle,
                    segment,
                    entityId,
                    null,
                    false,
                    false
                )
            }
            KIND_PROFILE_LINK -> {
                val r = item as ProfileSpec
                val context = origin as Context
                val userSession = session as UserSession
                val logger = target as AnalyticsLogger10
                // Only ordinals 1 and 2 of the spec type do anything; any other type returns
                // without logging or opening.
                when (r.type.ordinal) {
                    // Open the Facebook profile for a numeric id
                    1 -> {
                        // A missing id text, or one that does not parse as a base-10 number, ends
                        // the click with nothing opened or logged.
                        val userId = r.userIdText ?: return
                        val number = NumberParser.parseNumber(userId, 10) ?: return
                        val flag = ConfigFlags.readBoolean(2, context, logger)

                        // Resolve the Family Bridges opener once, by reflection
                        if (FamilyBridgesSingleton.instance == null) {
                            // The instance is checked again under the lock, so when two threads
                            // race past the first check only one loads and assigns it. If the
                            // class or its INSTANCE field cannot be read, the
                            // IllegalStateException propagates out of invoke and nothing is opened
                            // or logged.
                            synchronized(FamilyBridgesSingleton.lock) {
                                if (FamilyBridgesSingleton.instance == null) {
                                    val impl: FamilyBridgesOpenerImpl
                                    try {
                                        impl = Class.forName("com.dalnera.familybridges.FamilyBridgesOpenerImpl")
                                            .getDeclaredField("INSTANCE").get(null) as FamilyBridgesOpenerImpl
                                    } catch (e: Exception) {
                                        throw IllegalStateException(
                                            "FamilyBridgesOpener implementation not found. Ensure familybridges module is on the classpath.",
                                            e
                                        )
                                    }
                                    FamilyBridgesSingleton.instance = impl
                                }
                            }
                        }

                        val longValue = number.toLong()
                        val fbProfileUrl = StringFormatUtil.formatStrLocaleSafe(
                            "https://m.facebook.com/profile.php?id=%s&v=info",
                            longValue
                        )
                        // The deep-link URI is the prefix followed by the parsed id. It is cleared
                        // below for the lite package, so that client is launched without a deep
                        // link.
                        var profileUri: String? = FamilyBridgesSingleton.PROFILE_URI_PREFIX + longValue.toString() + ""
                        val linkBase = FamilyBridgesLinks.linkBase
                        val random = SecureRandomHolder.random
                        // 16-character random link id
                        val funlid = buildString {
                            repeat(16) {
                                append(
                                    "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"[
                                        SecureRandomHolder.random.nextInt(62)]
                                )
                            }
                        }
                        val packageManager = context.packageManager

                        // First installed and available Facebook client, if any
                        var fbPackage: String? = null
                        // Picks the first app, in listApps order, whose package is one of the
                        // three listed names and that isPackageAvailable reports available under
                        // flag; later matches are ignored.
                        for (app in InstalledApps.listApps()) {
                            val packageName = (app as InstalledApp).packageName
                            if (("com.facebook.katana" == packageName || "com.facebook.wakizashi" == packageName ||
                                    "com.facebook.lite" == packageName) &&
                                DeviceUtils.isPackageAvailable(packageManager, packageName, flag)
                            ) {
                                fbPackage = packageName
                                break
                            }
                        }

                        val destination: String
                        if (fbPackage != null) {
                            // For the lite package the deep link is dropped, so the plain launch
                            // intent is used and the lite destination is recorded.
                            val isLite = fbPackage == "com.facebook.lite"
                            if (isLite) {
                                profileUri = null
                            }
                            val packageManager1 = context.packageManager
                            val launchIntent = packageManager1?.getLaunchIntentForPackage(fbPackage)
                            if (launchIntent != null) {
                                // Prefer a deep link to the profile when the client can handle it
                                var launchIntentForPackage: Intent = launchIntent
                                // The deep link replaces the launch intent only when
                                // queryIntentActivities returns at least one activity for it.
                                // Otherwise the package's launch intent is sent.
                                if (profileUri != null && profileUri.length != 0) {
                                    val deepLink = Intent("android.intent.action.VIEW", UriParser.parse(profileUri))
                                    val list = packageManager1.queryIntentActivities(deepLink, 65600)
                                    if (!list.isEmpty()) {
                                        launchIntentForPackage = deepLink
                                    }
                                }
                                // The extras, including the random link id and sourceId, go on
                                // whichever intent was chosen above.
                                launchIntentForPackage.putExtra("funlid", funlid)
                                    .putExtra(StringConstants.lookupString(23), sourceId)
                                    .putExtra(StringTable.lookup(2074), StringTable.lookup(2126))
                                    .putExtra(StringTable.lookup(2778), "android-app://com.dalnera.android")
                                MediaUtils.launch(context, launchIntentForPackage)
                            } else if (fbProfileUrl.length != 0) {
                                FamilyBridgesLinks.openLink(context, logger, userSession, fbProfileUrl, funlid, flag)
                            }
                            destination = if (isLite) "android_fblite" else "android_fb4a"
                        } else {
                            // With no matching client installed, the web URL is opened whenever it
                            // is non-empty, passing true in place of the config flag.
                            if (fbProfileUrl.length == 0) {
                                if (DeviceUtils.hasAppStore(context)) {
                                    DeviceUtils.openInStore(context, "com.facebook.katana", sourceId)
                                    destination = "app_store"
                                } else {
                                    FamilyBridgesLinks.openLink(context, logger, userSession, null, funlid, true)
                                    destination = "msite"
                                }
                            } else {
                                FamilyBridgesLinks.openLink(context, logger, userSession, fbProfileUrl, funlid, true)
                                destination = "msite"
                            }
                        }
                        // Logging runs on a background executor after the open call and records
                        // the chosen destination string together with the link id.
                        SecureRandomHolder.executor.execute(
                            FamilyBridgesLogTask(context, logger, userSession, sourceId, destination, funlid)
                        )
                    }

                    // Open the profile for a handle
                    2 -> {
                        val profileHandle = r.profileHandle
                        // Null or blank handles are ignored. Otherwise the context is resolved to
                        // an activity before the profile is opened.
                        if (!(profileHandle == null || StringUtils2.isBlank(profileHandle))) {
                            val activity = ActivityResolver.resolve(context)
                            ProfileHandleOpener.instance.openUserProfile(activity, logger, userSession, profileHandle)
                        }
                    }

                    else -> return
                }
            }
            else -> {
                val host = origin as UserRow
                // The row is marked visited only when the source id equals its handle. The profile
                // is then opened in every case, with the row's entry point and extra data.
                if (sourceId == host.handle) {
                    ProfileOpener.markVisited(session as UserSession, host.userId)
                }
                ProfileOpener.openProfile(
                    target as Activity,
                    session as UserSession,
                    host.userId,
                    sourceId,
                    host.entryPoint,
                    host.extra,
                    null,
                    item as AnimatedContent2,
                )
            }
        }
    }

    /**
     * These are the kind values read by invoke; any other value takes the user-row branch.
     */
    private companion object {
        const val KIND_TRENDS = 0
        const val KIND_PROFILE_LINK = 1
    }
}
