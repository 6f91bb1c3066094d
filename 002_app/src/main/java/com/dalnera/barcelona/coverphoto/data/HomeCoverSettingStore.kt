/*
 * Keeps the home cover-image visibility flag consistent across a preference entry, an observable
 * state and a remote GraphQL endpoint. The state starts from the stored preference, or null if
 * none was ever saved. syncCoverSetting and updateCoverSetting both route results through
 * saveCoverSetting, which writes the preference and then pushes the value to the state. The shared
 * version counter decides whether a fetch result may still be applied. The companion functions run
 * the query and the mutation and reduce each response to a Boolean or null.
 */
package com.dalnera.barcelona.coverphoto.data

import X.AppIdProvider
import X.ClientProvider
import X.CoverFetchFields
import X.CoverSetFields
import X.CoverVisibleFlow
import X.ErrorResult
import X.FeedCacheTimer
import X.FetchVariables
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.LookupHelper
import X.NullSentinel
import X.ParamsBuilder
import X.ReadableStateFlow
import X.ResponseWrapper
import X.SetVariables
import X.StateFlowFactory2
import X.StateFlowProvider
import X.SuccessResult2
import X.UnexpectedResultException
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery
import java.util.concurrent.atomic.AtomicInteger

public class HomeCoverSettingStore(
    private val settings: FeedCacheTimer,
    private val remoteFetcher: suspend () -> Boolean?,
    private val remoteSetter: suspend (Boolean) -> Boolean?,
) {
    /**
     * Null means no value has ever been stored locally. The default of true is never used, because
     * the key is checked first.
     */
    private val coverVisibleState: StateFlowProvider<Boolean?> =
        StateFlowFactory2.create(
            if (settings.prefs.contains("show_cover_image_in_home")) {
                settings.prefs.getBoolean("show_cover_image_in_home", true)
            } else {
                null
            },
        )
    /**
     * Read-only view handed to observers; writes go only through coverVisibleState.
     */
    public val coverVisibleFlow: ReadableStateFlow<Boolean?> =
        CoverVisibleFlow(coverVisibleStateValue = null, coverVisibleState = coverVisibleState)

    // Bumped on every local update so that a remote fetch started earlier doesn't overwrite it.
    private val version = AtomicInteger(0)

    /**
     * The preference is written before the state update, so an observer reacting to the new value
     * will also find it in preferences.
     */
    private fun saveCoverSetting(shouldShowCoverImageInHome: Boolean) {
        with(settings.prefs.beginEdit()) {
            putBoolean("show_cover_image_in_home", shouldShowCoverImageInHome)
            apply()
        }
        coverVisibleState.updateValue(shouldShowCoverImageInHome)
    }

    public suspend fun syncCoverSetting() {
        // The version is read before the suspend call, so any updateCoverSetting that runs during
        // the fetch changes it and the fetched value is dropped.
        val currentVersion = version.get()
        // A null from the fetcher means nothing is known, so both the preference and the state
        // stay as they were.
        remoteFetcher()?.let { newValue ->
            if (version.get() == currentVersion) {
                saveCoverSetting(newValue)
            }
        }
    }

    /**
     * Returns the value the server confirmed, or null if the remote call failed. On failure
     * neither the preference nor the state is touched.
     */
    public suspend fun updateCoverSetting(
        onUpdate: (Boolean) -> Unit,
        shouldShowCoverImageInHome: Boolean,
    ): Boolean? {
        // Incremented before the remote call, so a sync already waiting on its fetch will discard
        // its result.
        version.incrementAndGet()
        val result =
            remoteSetter(shouldShowCoverImageInHome) ?: return null
        // The comparison uses the state before it is overwritten. Example: state false, server
        // returns true, so the values differ and onUpdate(true) runs. If the state was already
        // true, onUpdate is skipped.
        val hasChanged = coverVisibleState.value == result
        // The server's answer is stored, not the requested value, in case the two differ.
        saveCoverSetting(result)
        if (!hasChanged) onUpdate(result)
        return result
    }

    public suspend fun setCoverVisible(
        shouldShow: Boolean,
    ): Boolean {
        // Skips the network when the state already matches. A null state never matches, so it
        // always triggers a remote update.
        if (coverVisibleState.value == shouldShow) {
            return true
        }
        // Success means only that the remote setter returned a value; that value may differ from
        // shouldShow.
        return updateCoverSetting({}, shouldShow) != null
    }

    public companion object {
        public suspend fun fetchCoverSetting(
            userSession: UserSession,
        ): Boolean? {
            // Both parameter maps stay empty for this query.
            val paramsFields = ParamsBuilder()
            val paramsFields1 = ParamsBuilder()
            val request =
                GraphQLRequestBuilder.buildQuery(
                    AppIdProvider.forAppId("threads-android"),
                    "HomeCoverSettingQuery",
                    LookupHelper.lookup(9),
                    ArrayList(),
                    paramsFields.params.asTreeMap(),
                    paramsFields1.params.asTreeMap(),
                    FetchVariables.INSTANCE,
                )
            // Only SuccessResult2 and ErrorResult are expected; any other result type throws.
            val result = ClientProvider.forSession(userSession).executeQuery(request)
            return when (result) {
                is SuccessResult2 -> {
                    val responseData = result.value as ResponseWrapper
                    val node = responseData.payload as GraphQLNode?
                    if (node != null) {
                        val innerData = node.innerData
                        val nodeClass: Class<*> = node.javaClass
                        // A cached entry of NullSentinel records a field already read as absent,
                        // so it becomes null without re-reading the tree.
                        var resultValue = innerData.getCachedField(-1416436965, nodeClass)
                        if (resultValue != null) {
                            if (resultValue === NullSentinel.INSTANCE) {
                                resultValue = null
                            }
                        } else {
                            // On a cache miss the raw tree field is wrapped and the result is
                            // cached, null included, so later reads take the fast path.
                            val fieldValue = innerData.getTreeField(-1416436965)
                            resultValue =
                                if (fieldValue == null) {
                                    null
                                } else {
                                    CoverFetchFields(fieldValue)
                                }
                            innerData.cacheField(nodeClass, resultValue, -1416436965)
                        }
                        // Returns null unless the root field exists and carries the boolean value.
                        val ensureTypedRootFields = resultValue as GraphQLNode?
                        if (ensureTypedRootFields != null &&
                            ensureTypedRootFields.innerData.hasFieldValue(698020631)
                        ) {
                            return ensureTypedRootFields.innerData.getBooleanField(698020631)
                        }
                    }
                    null
                }
                is ErrorResult -> null
                else -> throw UnexpectedResultException(0)
            }
        }

        /**
         * Mirrors fetchCoverSetting but sends a mutation carrying the requested flag as its
         * variable.
         */
        public suspend fun setCoverSettingRemote(
            userSession: UserSession,
            shouldShowCoverImageInHome: Boolean,
        ): Boolean? {
            val paramsFields = ParamsBuilder()
            val paramsFields1 = ParamsBuilder()
            // Only the first builder carries variables; the second map stays empty.
            paramsFields.setBoolean(
                "should_show_cover_image_in_home",
                shouldShowCoverImageInHome,
            )
            val request =
                GraphQLRequestBuilder.buildMutation(
                    AppIdProvider.forAppId("threads-android"),
                    "SetShouldShowCoverImageInHome",
                    "xth_set_should_show_cover_image_in_home",
                    ArrayList(),
                    paramsFields.params.asTreeMap(),
                    paramsFields1.params.asTreeMap(),
                    SetVariables.INSTANCE,
                )
            val result = ClientProvider.forSession(userSession).executeQuery(request)
            return when (result) {
                is SuccessResult2 -> {
                    val responseData = result.value as ResponseWrapper
                    val node = responseData.payload as GraphQLNode?
                    if (node != null) {
                        val innerData = node.innerData
                        val nodeClass: Class<*> = node.javaClass
                        // Same cached root-field lookup as in the fetch, keyed by the mutation's
                        // root field.
                        var resultValue = innerData.getCachedField(2075201895, nodeClass)
                        if (resultValue != null) {
                            if (resultValue === NullSentinel.INSTANCE) {
                                resultValue = null
                            }
                        } else {
                            val fieldValue = innerData.getTreeField(2075201895)
                            resultValue =
                                if (fieldValue == null) {
                                    null
                                } else {
                                    CoverSetFields(fieldValue)
                                }
                            innerData.cacheField(nodeClass, resultValue, 2075201895)
                        }
                        // A value is returned only when an extra boolean flag on the root is true
                        // and the value field is present. Otherwise the result is null, which
                        // callers treat as a failed update.
                        val ensureTypedRootFields = resultValue as GraphQLNode?
                        if (ensureTypedRootFields != null &&
                            ensureTypedRootFields.innerData.getBooleanField(-1867169789) &&
                            ensureTypedRootFields.innerData.hasFieldValue(698020631)
                        ) {
                            return ensureTypedRootFields.innerData.getBooleanField(698020631)
                        }
                    }
                    null
                }
                is ErrorResult -> null
                else -> throw UnexpectedResultException(0)
            }
        }
    }
}
