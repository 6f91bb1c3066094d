/*
 * Fetches auto-reshare settings with a GraphQL query and turns them into per-account rows of share
 * candidates, and posts changes back with a GraphQL mutation. getFilteredSettings calls
 * getSettings, then sorts each row's Facebook candidates with a session-based surface check and
 * picks the row's selection again with AccountSettingsSelector. updateSettings turns account
 * inputs into surface strings inside a typed call input and reads back one boolean from the
 * payload. The query and the mutation share one executor, which is created lazily for the session
 * on the first request.
 */
package com.dalnera.barcelona.autoreshare.data

import X.AccountSettingCandidate
import X.AccountSettings
import X.AccountSettingsInput
import X.AccountSettingsMatcher
import X.AccountSettingsSelector
import X.AppIdProvider
import X.AutoReshareSettingsResult
import X.EmptyImmutableList
import X.ErrorResult
import X.GraphQLDataWrapper
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.GraphQlExecutor
import X.MutationMapper
import X.NullSentinel
import X.ParamsBuilder
import X.QueryMapper
import X.RepositoryExecutorProvider
import X.ResponseWrapper
import X.SessionFacebookFilterProvider
import X.SettingsDataNode
import X.ShareNetwork
import X.ShareSurface
import X.SuccessResult
import X.TypedCallInput
import X.toImmutableList

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

/**
 * Every request and every Facebook surface check uses the one session passed in here.
 */
class AutoReshareRepository(private val session: UserSession) {
    // A Facebook candidate on the given surface is kept only when this returns true.
    private val facebookFilter: (ShareSurface) -> Boolean =
        { surface ->
            SessionFacebookFilterProvider.isSurfaceAvailable(session, surface)
        }

    /**
     * The executor is obtained on first use rather than at construction, and the query and the
     * mutation then reuse the same instance.
     */
    private val executor: Lazy<GraphQlExecutor> =
        lazy {
            RepositoryExecutorProvider.get(session)
        }

    /**
     * Same as [getSettings], but moves Facebook candidates rejected by [facebookFilter]
     * to each row's other candidates, recomputes the row's selection from the rest
     * and drops rows that are left without a selectable candidate.
     */
    suspend fun getFilteredSettings(): AutoReshareSettingsResult? {
        // A null from getSettings is passed on unchanged, so callers cannot tell an error from
        // missing settings.
        val settings = getSettings() ?: return null
        return settings.copy(
            items =
                settings.items.mapNotNull { row ->
                    val (kept, dropped) =
                        row.candidates.partition {
                            // Non-Facebook candidates are always kept. For example, with Instagram
                            // story, Facebook story and Facebook feed, and feed unavailable, kept
                            // is the two stories and dropped is Facebook feed.
                            if (it.network == ShareNetwork.FACEBOOK) facebookFilter(it.surface) else true
                        }
                    // Selection runs only on the kept candidates, so a row whose earlier selection
                    // was a dropped Facebook surface gets a new surface and network here.
                    val selected = AccountSettingsSelector.select(kept)
                    if (selected != null) {
                        // Dropped candidates are placed ahead of the row's existing other
                        // candidates, so they stay with the row. isSelected here checks
                        // eligibility alone, without the matcher that getSettings uses.
                        row.copy(
                            surface = selected.surface,
                            network = selected.network,
                            candidates = kept.toImmutableList(),
                            otherCandidates = (dropped + row.otherCandidates).toImmutableList(),
                            isSelected = kept.any { it.eligible },
                        )
                    } else {
                        // A null result removes the row through mapNotNull, so the filtered list
                        // can be shorter than the original.
                        null
                    }
                }.toImmutableList(),
        )
    }

    /**
     * Fetches the auto-reshare settings with the xig_text_app_linked_fb_user query.
     * Returns null on error or when the response has no settings.
     */
    private suspend fun getSettings(): AutoReshareSettingsResult? {
        // Both builders stay empty, so the query is sent with no variables.
        val variablesBuilder = ParamsBuilder()
        val extraVariablesBuilder = ParamsBuilder()
        val appId = AppIdProvider.get("itas-android")
        val variables = variablesBuilder.params.toTreeMap()
        val extraVariables = extraVariablesBuilder.params.toTreeMap()
        val request =
            GraphQLRequestBuilder.createQuery(
                appId,
                null,
                "AutoReshareSettingsQuery",
                null,
                "xig_text_app_linked_fb_user",
                ArrayList(),
                variables,
                extraVariables,
                QueryMapper,
                0,
                false,
            )
        // An ErrorResult makes the whole function return null through a non-local return inside
        // let. A success whose data is null also ends in null through the elvis.
        val queryNode =
            executeQuery(executor.value, request).let { result ->
                when (result) {
                    is SuccessResult -> (result.value as ResponseWrapper).data as SettingsDataNode?
                    is ErrorResult -> return null
                }
            } ?: return null
        // A response without a settings section gives null rather than an empty result.
        val section = queryNode.settingsSection ?: return null
        val items =
            section.accounts.mapNotNull { account ->
                val id = account.innerData.getStringValue(-803333011) ?: return@mapNotNull null
                val profILink = account.innerData.getStringValue(-265713450) ?: return@mapNotNull null
                val candidates =
                    account.surfaceNodes
                        .mapNotNull { node ->
                            val surface: ShareSurface
                            val network: ShareNetwork
                            // Only codes 1, 4 and 5 yield a candidate, as Instagram story,
                            // Facebook story and Facebook feed. A node with any other code is
                            // skipped.
                            when (node.innerData.getIntValue(1205427403)) {
                                1 -> {
                                    network = ShareNetwork.INSTAGRAM
                                    surface = ShareSurface.STORY
                                }
                                4 -> {
                                    network = ShareNetwork.FACEBOOK
                                    surface = ShareSurface.STORY
                                }
                                5 -> {
                                    network = ShareNetwork.FACEBOOK
                                    surface = ShareSurface.FEED
                                }
                                else -> return@mapNotNull null
                            }
                            // The same boolean fills both the third and fifth constructor
                            // arguments, and the fourth is always false.
                            val enabled = node.innerData.getBooleanValue(-109284052)
                            AccountSettingCandidate(surface, network, enabled, false, enabled)
                        }.toImmutableList()

                // An account for which the selector finds no candidate is left out of the result.
                val selectedCandidate = AccountSettingsSelector.select(candidates) ?: return@mapNotNull null

                // The settings are built first with a false selection flag, because the matcher
                // below needs the finished object.
                val accountSettings =
                    AccountSettings(
                        selectedCandidate.surface,
                        selectedCandidate.network,
                        id,
                        profILink,
                        account.innerData.getStringValue(1782139044),
                        account.innerData.getStringValue(-1272961740),
                        account.innerData.getStringValue(-1768868323),
                        candidates,
                        EmptyImmutableList.EMPTY,
                        account.innerData.getBooleanValue(1185812334),
                        false,
                        account.innerData.getBooleanValue(-1316565252),
                    )
                // isSelected is true only when some eligible candidate matches the built settings
                // according to AccountSettingsMatcher.
                accountSettings.copy(
                    isSelected =
                        candidates.any {
                            it.eligible && AccountSettingsMatcher.matches(accountSettings, it)
                        },
                )
            }

        val accounts = items.toImmutableList()
        // The overall flag comes from the section, while the user id comes from a separate user
        // node and is null when that node is absent.
        val enabled = section.innerData.getBooleanValue(1661254958)
        val userId = queryNode.userNode?.innerData?.getStringValue(-803333011)
        return AutoReshareSettingsResult(userId, accounts, enabled)
    }

    /**
     * Posts the xig_text_app_auto_reshare_settings_update mutation.
     *
     * @param accounts accounts to update; each one sends the surfaces of its eligible candidates.
     * @param alwaysEnabled sent as always_auto_reshare_enabled.
     * @return the flag of the mutation's payload, or false on error or without a payload.
     */
    suspend fun updateSettings(
        accounts: List<AccountSettingsInput>,
        alwaysEnabled: Boolean,
    ): Boolean {
        // This call input carries the global flag plus one nested input per account.
        val input: GraphQlCallInput = TypedCallInput(205)
        input.putBoolean("always_auto_reshare_enabled", alwaysEnabled)
        val accountSettings =
            accounts
                .map { account ->
                    val id = account.id
                    // Only eligible candidates are sent, so an account with none sends an empty
                    // list. For example, eligible Instagram story and Facebook feed give ["STORY",
                    // "FB_FEED"].
                    val surfaces =
                        account.candidates
                            .filter { it.eligible }
                            .map { candidate ->
                                when (candidate.surface) {
                                    // Both when expressions cover every enum value, so adding a
                                    // surface or network requires a new string here.
                                    ShareSurface.STORY ->
                                        when (candidate.network) {
                                            ShareNetwork.INSTAGRAM -> "STORY"
                                            ShareNetwork.FACEBOOK -> "FB_STORY"
                                        }
                                    ShareSurface.FEED ->
                                        when (candidate.network) {
                                            ShareNetwork.INSTAGRAM -> "FEED"
                                            ShareNetwork.FACEBOOK -> "FB_FEED"
                                        }
                                }
                            }
                    TypedCallInput(surfaces, 204, id)
                }
        // The per-account inputs are attached as a list under this key of the top-level input.
        input.put("auto_reshare_account_settings", accountSettings)

        val variablesBuilder = ParamsBuilder()
        val extraVariablesBuilder = ParamsBuilder()
        // The whole call input is sent as the single "input" variable.
        variablesBuilder.addCallInput(input, "input")
        val appId = AppIdProvider.get("itas-android")
        val variables = variablesBuilder.params.toTreeMap()
        val extraVariables = extraVariablesBuilder.params.toTreeMap()
        val request =
            GraphQLRequestBuilder.createMutation(
                appId,
                "AutoReshareSettingsUpdateMutation",
                "xig_text_app_auto_reshare_settings_update",
                ArrayList(),
                variables,
                extraVariables,
                MutationMapper,
            )

        // The result is false on an error, on null data, on a missing payload, or when the payload
        // flag is false.
        return executeQuery(executor.value, request).let { result ->
            when (result) {
                is SuccessResult -> {
                    val data = (result.value as ResponseWrapper).data as GraphQLNode?
                    if (data != null) {
                        val innerData = data.innerData
                        val nodeClass = data.javaClass
                        // Reads the cached payload tree, building and caching it on first access.
                        var payload: Any? = innerData.getCachedTree(862413161, nodeClass)
                        // NullSentinel marks a payload that was already looked up and found
                        // absent, which is different from a null cache miss.
                        if (payload != null) {
                            if (payload === NullSentinel) {
                                payload = null
                            }
                        } else {
                            // On a cache miss the raw tree is wrapped when present, and the
                            // wrapper, or null, is stored in the cache for later reads.
                            val tree: GraphQLData? = innerData.getTree(862413161)
                            var wrapper: GraphQLDataWrapper? = null
                            if (tree != null) {
                                wrapper = GraphQLDataWrapper(tree)
                            }
                            payload = wrapper
                            innerData.setCachedTree(nodeClass, wrapper, 862413161)
                        }
                        // The result is true only when a payload node exists and its boolean field
                        // is set.
                        val payloadNode = payload as GraphQLNode?
                        payloadNode != null && payloadNode.innerData.getBooleanValue(-1867169789)
                    } else {
                        false
                    }
                }
                is ErrorResult -> {
                    false
                }
            }
        }
    }
}
