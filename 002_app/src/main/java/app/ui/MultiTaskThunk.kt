/*
 * Groups eight indexed UI actions plus a fallback behind one Function0<Unit>, with invoke choosing
 * the action by taskIndex. host, payload and model are untyped and are cast per branch through the
 * private helpers at the bottom, which do nothing beyond a cast. Several branches update a view
 * model's state flow with a compare-and-set retry loop, then log analytics or start a coroutine
 * task on the view model's scope. Some branches return early when their state is loading, empty or
 * inactive.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository
import com.dalnera.barcelona.login.viewmodel.FbNhlSsoUseCase
import com.dalnera.barcelona.login.viewmodel.LoginViewModel
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel
import com.dalnera.common.session.UserSession

/**
 * The role of host, payload and model changes with taskIndex. For example, model is a
 * LoginViewModel for index 0 but a UserSession for 6 and 7.
 */
class MultiTaskThunk(
    val taskIndex: Int,
    val host: Any?,
    val payload: Any?,
    val model: Any?,
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        when (taskIndex) {
            0 -> {
                // Branch 0 stores the current flag in payload's MutableState and passes that same
                // flag value to the exit-dialog log.
                val state = payloadState(payload)
                val flag = CollectionUtils4.currentFlag()
                state.value = flag
                val viewModel = modelAs<LoginViewModel>(model)
                OnboardingUtils.logExitDialog(
                    viewModel.session,
                    viewModel.moduleInfo,
                    viewModel.deviceConfig,
                    null,
                    null,
                    flag,
                    "login_loading_exit_dialog_exit",
                    "onboarding",
                )
                viewModel.marker.markerAnnotate(956502890, "cancel_cause", "exit_dialog_confirm")
                val stateFlow = viewModel.stateFlow
                // Retry until the state update is applied atomically.
                while (true) {
                    val current = stateFlow.value
                    val copy = ShareState.isEqualWithOption(
                        current as ShareState,
                        current,
                        stateFlow,
                        -8388609,
                    )
                    if (copy) break
                }
                // The host Activity is finished only after the loop has ended.
                hostAs<Activity>(host).finish()
            }
            1 -> {
                val viewModel = modelAs<ErrorDialogController>(model)
                val candidate = hostAs<ProfileCandidate>(host)
                val payloadValue = payload
                val sameSelection = CollectionUtils4.sameSelection(candidate, payloadValue)
                val stateFlow = viewModel.stateFlow
                val state = stateFlow.value as LibraryUiState
                // A loading state returns before any update, log or task.
                if (state.isLoading) return
                // Retry until the state update is applied atomically.
                while (true) {
                    val current = stateFlow.value as LibraryUiState
                    // Only the fourth field changes, to sameSelection. header, items and hasMore
                    // are copied from the current value.
                    val copyWith = LibraryUiState.copyWith(
                        current.header,
                        current.items,
                        current.hasMore,
                        sameSelection,
                    )
                    val updated = stateFlow.accept(current, copyWith)
                    if (updated) break
                }
                val displayName = candidate.displayName
                // Fall back to the username when no display name is set.
                val shownName = if (displayName.length == 0) candidate.username else displayName
                OnboardingUtils.logProfileSelect(
                    null,
                    viewModel.moduleInfo,
                    viewModel.deviceConfig,
                    null,
                    candidate.kind,
                    sameSelection,
                    null,
                    candidate.userId,
                    null,
                    candidate.userId,
                    null,
                    "nta_upsell_profile_selector_profile_tap",
                    StringTable4.lookupString(147),
                    shownName,
                    null,
                    null,
                    null,
                )
                // The onboarding repository is reset before the state-machine task for this
                // selection starts.
                LoggedOutIgThOnboardingRepository.reset()
                CollectionUtils4.startTask(
                    StateMachineContinuation3.newInstance(payloadValue, candidate, viewModel, null, 44),
                    ScopeProvider2.scopeFor(viewModel),
                )
            }
            2 -> {
                val viewModel = modelAs<FbNhlSsoUseCase>(model)
                val accountInfo = payloadValue<SsoAccountInfo>(payload)
                // The SSO choice is logged with the account id, the name and the derived user id,
                // and host is then marked handled.
                val userId = SsoAccountInfo.userIdOf(accountInfo)
                val flag = CollectionUtils4.currentFlag()
                OnboardingUtils.logSso(
                    accountInfo.accountId,
                    viewModel.moduleInfo,
                    viewModel.deviceConfig,
                    flag,
                    SsoAccountInfo.nameOf(accountInfo),
                    userId,
                    null,
                )
                CollectionUtils4.markHandled(hostValue(host))
            }
            3 -> {
                val clock = hostAs<Clock>(host)
                // Elapsed time is read before the clock is reset, so the next call measures from
                // this point.
                val elapsed = clock.elapsedMillis()
                clock.reset()
                val state = payloadValue<DragState>(payload)
                // Only an active drag is handled. An inactive state leaves every field unchanged.
                if (state.isActive) {
                    val velocity = VelocityModel.velocityFor(elapsed)
                    // A negative velocity starts a fall: dispatch 13, switch from active to
                    // falling, and set velocity and gravity. Any other velocity only clears
                    // isActive.
                    if (velocity < 0f) {
                        val viewModel = modelAs<BaseViewModel>(model)
                        FeedDispatcher.dispatch(viewModel, ScopeProvider2.scopeFor(viewModel), 13)
                        state.isActive = false
                        state.isFalling = true
                        val horizontal = HashUtils3.horizontalVelocity(elapsed)
                        val dx2 = horizontal * horizontal
                        val dy2 = velocity * velocity
                        // For example, horizontal 3 and velocity -4 give magnitude 5 and
                        // normalizedDx 0.6. A zero magnitude yields 0 instead of dividing by zero.
                        val magnitude = kotlin.math.sqrt((dx2 + dy2).toDouble()).toFloat()
                        val normalizedDx = if (magnitude > 0f) horizontal / magnitude else 0f
                        // Continuing the example, a mass of 2 gives base = 2 × 0.6 × 0.303 =
                        // 0.3636, and Physics.step also receives the negated mass.
                        val base = state.mass * normalizedDx * 0.303f
                        state.velocity = Physics.step(base, -state.mass)
                        state.gravity = 9800f
                        return
                    }
                    state.isActive = false
                }
            }
            4 -> {
                val viewModel = modelAs<StateOwner>(model)
                val currentProvider = hostAs<ProviderChoice>(host).provider
                val context = payloadValue<Context?>(payload)
                // context must be an Activity, and this check runs before any import starts.
                Preconditions.requireInstance(context, "null cannot be cast to non-null type android.app.Activity")
                // An import starts only when a provider is chosen and a linked account matches it.
                if (currentProvider != null) {
                    val configuredAccounts = LayoutInflaterUtils.findLinkedAccount(
                        viewModel.linkedAccounts,
                        currentProvider,
                    )
                    if (configuredAccounts != null) {
                        CollectionUtils4.startTask(
                            ImportAction(
                                context,
                                viewModel,
                                configuredAccounts,
                                currentProvider,
                                null,
                                15,
                            ),
                            ScopeProvider2.scopeFor(viewModel),
                        )
                    }
                }
                // The state's first field is cleared whether or not an import started, while
                // config and enabled are kept.
                val stateFlow = viewModel.stateFlow
                // Retry until the state update is applied atomically.
                while (true) {
                    val current = stateFlow.value as BindingState
                    val copyWith = BindingState.create(
                        null,
                        current.config,
                        current.enabled,
                    )
                    val updated = stateFlow.accept(current, copyWith)
                    if (updated) break
                }
            }
            5 -> {
                val sheetState = hostState<Any>(host)
                val mediumGap = ReactionComposables.gapMedium
                // The sheet's state is cleared before any check, so it is cleared even when the
                // branch returns early below.
                sheetState.value = null
                val viewModel = modelAs<ReactionListViewModel>(model)
                val target = payloadValue<ReactionTarget>(payload)
                val key = target.key
                val state = viewModel.sheetState.value
                // Returns when already loading or when the key is empty. The next check also
                // returns unless the reaction's username is the current user.
                if (viewModel.isLoading || key.length == 0) return
                val username = target.reaction.candidate.username
                if (!ViewMathUtils.isCurrentUserId(viewModel.session, username)) return
                val moduleInfo = viewModel.moduleInfo
                // overlay may be null, and it is launched only when non-null.
                val overlay = ShareEligibility.openEligibleButton(
                    viewModel.session,
                    InteropHelpers.newStringWrapper(moduleInfo.moduleName),
                    viewModel.contentId,
                    key,
                )
                val displayName = target.reaction.label
                // Empty alt text counts as absent: both null and "" become null.
                val emoji = when {
                    target.reaction.altText == null -> null
                    target.reaction.altText!!.length > 0 -> target.reaction.altText
                    else -> null
                }
                val previewEmoji = if (target.reaction.reactionType != null) {
                    target.reaction.reactionType?.label
                } else {
                    null
                }
                NuxLogger.logAction(
                    ActionTrigger.HIDE_HIGHLIGHT,
                    ReactionSource.REACTION_SHEET,
                    moduleInfo,
                    viewModel.session,
                    viewModel.contentId,
                    key,
                    displayName,
                    emoji,
                    previewEmoji,
                    true,
                )
                // Records whether this target's key equals the selected key, for the callback.
                val isSelectedTarget = key == viewModel.selectedKey
                val callback = ShareLambdaD(
                    target,
                    viewModel,
                    30,
                    isSelectedTarget,
                )
                // Reactors are replaced by an empty list, with the callback attached.
                ReactionListViewModel.setReactors(viewModel, EmptyList2, callback)
                val displayEmoji = when {
                    target.reaction.altText == null -> null
                    target.reaction.altText!!.length > 0 -> target.reaction.altText
                    else -> null
                }
                val draft = viewModel.fetcher.buildRequest(
                    ReactionListViewModel.sessionOf(viewModel),
                    null,
                    key,
                    viewModel.contentId,
                    displayName,
                    displayEmoji,
                    true,
                )
                overlay?.launch(draft)
                // isLoading is set before the task starts, so another call during the task returns
                // at the loading check.
                viewModel.isLoading = true
                // state was read from sheetState before setReactors ran.
                CollectionUtils4.startTask(
                    CoroutineLambda(
                        state,
                        draft,
                        viewModel,
                        null,
                        55,
                    ),
                    ScopeProvider2.scopeFor(viewModel),
                )
            }
            6 -> {
                val userSession = modelAs<UserSession>(model)
                val moduleInfo = payloadValue<ModuleInfo>(payload)
                val viewState = CoreUtils.obtainViewState(moduleInfo, userSession)
                val event = viewState.createEvent("threads_auto_reshare_settings_tap")
                // Logs only when the event is sampled. host is marked handled either way.
                if (event.isSampled) {
                    UiHelpers2.logCrosspostSession(event, moduleInfo, userSession)
                    ActionBarBinder.flush(event)
                }
                CollectionUtils4.markHandled(hostValue(host))
            }
            7 -> {
                val userSession = modelAs<UserSession>(model)
                val moduleInfo = payloadValue<ModuleInfo>(payload)
                val requester = RequestBuilder5.forSession(userSession)
                requester.moduleInfo = moduleInfo
                val event = requester.build().createEvent("fxcal_settings_product")
                // The viewer id is parsed to a long, and the event is sent only when sampled.
                if (event.isSampled) {
                    event.addLongParam(
                        "viewer_account_id",
                        MapFactory.parseLongValue(userSession.userId),
                    )
                    event.setSource(EventKind.EVENT, "event")
                    event.addParam("entry_point", StringLookup.lookupString(183))
                    event.send()
                }
                Environment2
                    .get()
                    .markerStart(857808852)
                val elevated = CollectionUtils4.isFlagEnabled(
                    CollectionUtils4.sessionSeed(userSession),
                    36319214117859285L,
                )
                // The timeout is 86400 when the flag is enabled for the session seed, otherwise 0.
                val timeout = if (elevated) 86400L else 0L
                // host is cast to a nullable Context here.
                SettingsLauncher.launch(
                    host as Context?,
                    userSession,
                    timeout,
                )
            }
            else -> {
                // The fallback checks the session and module name, logs only if sampled, and then
                // starts TaskBody with payload on host's scope regardless of sampling.
                val fragment = modelAs<ResumableFragment>(model)
                val currentAccount = fragment.getUserSession()
                val moduleName = fragment.containerModule
                Preconditions.requireNonNull(currentAccount)
                Preconditions.requireNonNullValue(moduleName)
                val account = InteropUtils.createRequestForString(currentAccount, moduleName)
                val event = account.createEvent(StringTable.get(2256))
                if (event.isSampled) {
                    event.addParam("container_module", moduleName)
                    event.setSource(EventSource.PRIMARY, StringTable5.getString(48))
                    ActionBarBinder.flush(event)
                }
                CollectionUtils4.startTask(
                    TaskBody(
                        payload,
                        null,
                        21,
                    ),
                    hostAs<CoroutineScopeHolder>(host),
                )
            }
        }
    }

    /**
     * Unchecked cast: because generics are erased, a wrong type argument is not caught here but
     * only when a stored value is used.
     */
    private fun payloadState(value: Any?): MutableState<Any?> {
        @Suppress("UNCHECKED_CAST")
        return value as MutableState<Any?>
    }

    /**
     * T is reified, so for a non-generic T this is a checked cast that throws ClassCastException
     * on a mismatch.
     */
    private inline fun <reified T> modelAs(value: Any?): T = value as T

    private inline fun <reified T> hostAs(value: Any?): T = value as T

    private inline fun <reified T> payloadValue(value: Any?): T = value as T

    /**
     * As with payloadState, the element type is unchecked.
     */
    private inline fun <reified T> hostState(value: Any?): MutableState<T?> {
        @Suppress("UNCHECKED_CAST")
        return value as MutableState<T?>
    }

    /**
     * Returns its argument unchanged.
     */
    private fun hostValue(value: Any?): Any? = value
}
