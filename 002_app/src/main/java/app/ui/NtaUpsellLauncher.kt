/*
 * Turns a reg info JSON argument into profile candidates, then either opens the login screen or
 * starts a login for one profile, logging analytics along the way. startUpsell reads the argument
 * and parses it into ProfileCandidate objects, taking them from the profiles array or, failing
 * that, from a map keyed by account type. It stops with a named failure event when the argument,
 * the JSON or the profiles are missing. With more than one profile the list is published through
 * LocalHolders.state and LoginActivity is started; with exactly one, a ProfileLoginTask runs in
 * the application scope.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import com.dalnera.barcelona.login.activity.LoginActivity
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository
import com.dalnera.barcelona.login.viewmodel.LoginUseCase
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope

/**
 * Starts the NTA upsell from the splash screen, using the source account reg info
 * that is passed in as an argument.
 */
abstract class NtaUpsellLauncher {

    companion object {

        /**
         * Builds a [ProfileCandidate] for each reg info entry.
         *
         * When several profiles were found, they are published to the shared state and
         * LoginActivity is opened. When only one profile was found, the login with
         * [LoginUseCase] is started in the application scope.
         */
        @JvmStatic
        fun startUpsell(actionContext: ActionContext, arguments: ActionArguments): Any? {
            // Without an Android context the method returns before anything is logged, so no
            // attempt event is recorded in that case.
            val context: Context? = actionContext.getAndroidContext()
            // Log tag for the ErrorLogger calls below.
            val TAG = StringPool.lookup(165)
            if (context == null) return null
            OnboardingUtils.instance.logUpsellAttempt(
                ActionContextHelpers.getSession(actionContext),
                ActionContextHelpers.getAnalyticsLogger(actionContext),
                true,
                "nta_upsell_bridge_attempt",
                "splash"
            )
            // Stays null if reading the argument throws or if the value is not a String; both
            // cases end in the missing_arg event below.
            var reg_info_json: String? = null
            try {
                // The reg info is the argument at the current offset; an out-of-range offset
                // throws and is caught here rather than ending the call.
                val regInfoRaw: Any = arguments.values[arguments.offset]
                reg_info_json = regInfoRaw as? String
            } catch (e: Exception) {
                ErrorLogger.logError(TAG, "Failed to get source_account_reg_info argument", e)
            }

            // An empty string is treated the same as an absent argument.
            if (reg_info_json.isNullOrEmpty()) {
                logUpsellEvent(actionContext, "nta_upsell_profiles_parse_failure_missing_arg", null)
                return null
            }

            // Assigned only inside the try; the catch always returns, so after the try this always
            // holds a list.
            val profiles: List<ProfileCandidate>
            try {
                val regInfoJson = reg_info_json
                // Any exception from parsing or from the getters below is caught at the end of the
                // try and reported as json_exception.
                val regInfo = ObjectHelpers.parseJsonObject(regInfoJson)
                // optJSONArray gives null when the key is missing or not an array; that case and
                // an empty array both switch to the type map fallback.
                val profilesArray = regInfo.optJSONArray("profiles")
                profiles = if (profilesArray != null && profilesArray.length() > 0) {
                    val list = mutableListOf<ProfileCandidate>()
                    for (i in 0 until profilesArray.length()) {
                        val profileObj = profilesArray.getJSONObject(i)
                        // Entries without the nested block are skipped rather than failing the
                        // whole parse.
                        val profileBlock = profileObj.optJSONObject(StringConstants.lookup(2529)) ?: continue
                        val primaryValue_raw =
                            profileBlock.optString(StringConstants.lookup(676))
                        val primaryValue: String = primaryValue_raw
                        // org.json optString returns an empty string for a missing key, so entries
                        // without a primary value are dropped.
                        if (primaryValue.isNullOrEmpty()) continue
                        // Type defaults to 1 when the field is absent.
                        val type = profileBlock.optInt(StringConstants.lookup(1445), 1)
                        val secondaryValue = profileBlock.optString(StringConstants.lookup(677), "")
                        val detailValue = profileBlock.optString(StringConstants.lookup(329), "")
                        val identifier = profileBlock.optString("identifier", "")
                        val profileLabel: String =
                            profileObj.optString(ProfileFieldKey.value(), "")
                        val pfpUrl: String? =
                            profileObj.optString("profile_picture_url", "")
                                .takeIf { it.isNotEmpty() }
                        // A missing ig_user_id reads as 0, which is stored as null, so 0 and
                        // absent mean the same.
                        val igUserIdLong: Long =
                            profileObj.optLong("ig_user_id", 0L)
                        val igUserId = if (igUserIdLong != 0L) igUserIdLong else null
                        // Kept three-valued: null when the key is absent or JSON null, otherwise
                        // the boolean read by optBoolean.
                        val isFeta: Boolean? =
                            if (profileObj.isNull("is_feta")) null
                            else profileObj.optBoolean("is_feta")
                        list.add(
                            ProfileCandidate().apply {
                                this.primaryValue = primaryValue
                                this.typeId = type
                                this.secondaryValue = secondaryValue
                                this.detailValue = detailValue
                                this.identifier = identifier
                                this.profileLabel = profileLabel
                                this.pictureUrl = pfpUrl
                                this.igUserId = igUserId
                                this.isFeta = isFeta
                            }
                        )
                    }
                    // If every entry was skipped the result is empty, which leads to the
                    // no_profiles event rather than the fallback map.
                    if (list.isEmpty()) emptyList() else list
                } else {
                    // Fallback: source_account_type_to_reg_info map keyed by type int string.
                    val typeToRegInfo =
                        regInfo.optJSONObject("source_account_type_to_reg_info")
                    // A missing or empty map yields no profiles and ends in the no_profiles event.
                    if (typeToRegInfo == null || typeToRegInfo.length() == 0) {
                        emptyList()
                    } else {
                        // These details are read once from the root object, not from the map
                        // entries.
                        val topLevelProfileLabel: String =
                            regInfo.optString(ProfileFieldKey.value(), "")
                        val topLevelPfpUrl: String? =
                            regInfo.optString("profile_picture_url", "")
                                .takeIf { it.isNotEmpty() }
                        val topLevelIgUserIdLong: Long =
                            regInfo.optLong("ig_user_id", 0L)
                        val topLevelIgUserId =
                            if (topLevelIgUserIdLong != 0L) topLevelIgUserIdLong else null
                        val topLevelIsFeta: Boolean? =
                            if (regInfo.isNull("is_feta")) null else regInfo.optBoolean("is_feta")
                        val list = mutableListOf<ProfileCandidate>()
                        val keys = typeToRegInfo.keys()
                        while (keys.hasNext()) {
                            val accountTypeKey = keys.next()
                            // The map key is the account type as a decimal string; "3" gives type
                            // 3, while a non-numeric key such as "x" falls back to 1.
                            val type = accountTypeKey.toIntOrNull() ?: 1
                            // getJSONArray and getJSONObject throw if a value has the wrong JSON
                            // type, which aborts the whole parse into the catch below.
                            val entries = typeToRegInfo.getJSONArray(accountTypeKey)
                            for (i in 0 until entries.length()) {
                                val entry = entries.getJSONObject(i)
                                val primaryValue =
                                    entry.optString(StringConstants.lookup(676))
                                // Entries skipped here do not count toward the first-profile
                                // check, because that check looks at the list and not at the entry
                                // index.
                                if (primaryValue.isNullOrEmpty()) continue
                                val secondaryValue = entry.optString(StringConstants.lookup(677), "")
                                val detailValue = entry.optString(StringConstants.lookup(329), "")
                                val identifier = entry.optString("identifier", "")
                                // Only the first profile gets the top-level details.
                                val useTopLevel = list.isEmpty()
                                list.add(
                                    ProfileCandidate().apply {
                                        this.primaryValue = primaryValue
                                        this.typeId = type
                                        this.secondaryValue = secondaryValue
                                        this.detailValue = detailValue
                                        this.identifier = identifier
                                        this.profileLabel = if (useTopLevel) topLevelProfileLabel ?: "" else ""
                                        this.pictureUrl = if (useTopLevel) topLevelPfpUrl else null
                                        this.igUserId = if (useTopLevel) topLevelIgUserId else null
                                        this.isFeta = if (useTopLevel) topLevelIsFeta else null
                                    }
                                )
                            }
                        }
                        if (list.isEmpty()) emptyList() else list
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError(TAG, "Failed to parse source_account_reg_info JSON", e)
                logUpsellEvent(
                    actionContext,
                    "nta_upsell_profiles_parse_failure_json_exception",
                    ClassKeyFactory.forClass(e.javaClass)
                )
                return null
            }

            // Reached when both sources produced nothing after filtering.
            if (profiles.isEmpty()) {
                logUpsellEvent(actionContext, "nta_upsell_profiles_parse_failure_no_profiles", null)
                return null
            }
            // Logged only once at least one profile was parsed, tagged with the splash surface and
            // no_sso.
            OnboardingUtils.instance.logUpsellStep(
                null,
                ActionContextHelpers.getSession(actionContext),
                ActionContextHelpers.getAnalyticsLogger(actionContext),
                null,
                null,
                null,
                null,
                true,
                null,
                null,
                null,
                null,
                null,
                "nta_upsell_profiles_parsed",
                null,
                "splash",
                "no_sso",
                null,
                null,
                null,
                null,
                null
            )
            // When several profiles were found, publish the full list and open LoginActivity.
            if (profiles.size > 1) {
                // The holder is first reset to UpsellState.unset and then given the new list; each
                // loop rereads the current value and retries compareAndSet until its write lands.
                val holder = LocalHolders.state
                while (!holder.compareAndSet(holder.value, UpsellState.unset)) {
                    // spin until set
                }
                // Holds an immutable list built from the parsed profiles.
                val json = ImmutableListFactory.create(profiles)
                while (!holder.compareAndSet(holder.value, json)) {
                    // spin until set
                }
                val launchIntent = Intent(context, LoginActivity::class.java)
                // With SINGLE_TOP plus CLEAR_TOP, an existing LoginActivity in the task has the
                // activities above it cleared and receives this intent, so no second instance is
                // created.
                launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The intent carries only this boolean flag; the profile list travels through the
                // holder set above.
                launchIntent.putExtra(StringConstants.lookup(2123), true)
                ActivityStarter.launch(context, launchIntent)
                return null
            }

            // Single-profile path: log in with the only profile in the application scope.
            val profile = ListHelpers.first(profiles)
            LoggedOutIgThOnboardingRepository.getInstance()
            val useCase = LoginUseCase(
                context.applicationContext as Application,
                ActionContextHelpers.getAnalyticsLogger(actionContext)
            )
            // An empty string is passed when no device id is available.
            val deviceId = GuidProvider.instance.getGuid(context) ?: ""
            val scope = IgApplicationScope.getScope()
            // The task runs in the application-wide scope, so this method returns without waiting
            // for the login to finish.
            CommonHelpers.launchIn(
                ProfileLoginTask(context, profile, useCase, actionContext, profiles, deviceId, null, 0),
                scope
            )
            // Every path of the method returns null.
            return null
        }

        /**
         * Reports a result event for the splash surface with fresh params; the three parse failure
         * paths call it with null or an exception class key as the error message.
         */
        @JvmStatic
        fun logUpsellEvent(actionContext: ActionContext, eventName: String?, errorMessage: String?) {
            OnboardingUtils.instance.logUpsellResult(
                ActionContextHelpers.getSession(actionContext),
                ActionContextHelpers.getAnalyticsLogger(actionContext),
                CommonHelpers.newParams(),
                eventName,
                errorMessage,
                "splash"
            )
        }
    }
}
