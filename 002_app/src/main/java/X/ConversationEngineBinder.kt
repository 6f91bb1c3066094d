/*
 * Bundles many unrelated suspend routines into one coroutine body class, where the integer kind
 * picks the routine and the target field is the object that routine casts and works on. Callers
 * start work through launch, launchJob or newInstance, and create and invoke rebuild an instance
 * from the same target before running it. invokeSuspend switches on kind: it runs a few cases
 * inline and hands the rest to static helpers, and kinds it does not list go to dispatchRemaining.
 * Every helper casts the continuation back to a binder, uses the label field to tell a first entry
 * from a resume, sets label before each suspending call, and returns COROUTINE_SUSPENDED when the
 * callee does. After resuming, many helpers rewrite a view model's state in a loop that rereads
 * the current value and rebuilds the new one until ANV returns true.
 */
package X

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.WrappedComposition
import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine
import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel
import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel
import com.dalnera.barcelona.bds.components.navigation.tabbar.PressGestureScopeImpl
import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository
import com.dalnera.barcelona.closethreads.quickadd.CloseThreadsListMembershipRepository
import com.dalnera.barcelona.common.ui.vito.VitoInitialization
import com.dalnera.barcelona.communitycards.ui.CommunityCardStackBackplatesState
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerViewModel
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository
import com.dalnera.barcelona.creation.meme.background.MemeGifEdgeMotion
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel
import com.dalnera.barcelona.creation.ui.EditThreadToaster
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository
import com.dalnera.barcelona.tag.data.TagNullStateRepository
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt
import dalvik.annotation.optimization.NeverInline
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.StandaloneCoroutine

// One suspend block per kind; target is the object the selected block works on.
class ConversationEngineBinder @NeverInline constructor(
    @JvmField val target: Any?,
    completion: _2cf?,
    @JvmField val kind: Int,
) : _2cc(2, completion), kpk {

    /**
     * Resume point of the state machine. 0 means the routine has not run yet. Each helper stores
     * 1, 2 and so on just before a suspending call, so that when invokeSuspend is entered again
     * the helper skips the work already done and continues after that call. Nested routines are
     * started on new instances, so each binder keeps its own label.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh binder for the same target and completion and ignores the value argument.
     * Example: a binder of kind 12 yields another of kind 12, while one made through launch with
     * kind 90 yields kind 70, which runs preloadSelectedMedia.
     */
    override fun create(value: Any?, completion: _2cf?): _2cf {
        // kinds 0..69 keep their value, any other kind becomes 70
        val newKind = if (kind in 0..69) kind else 70
        return newInstance(target, completion, newKind)
    }

    /**
     * Starts the routine at once and ignores the input argument. A new binder is built with the
     * same kind clamping as create, and invokeSuspend runs on it with Unit as the first result, so
     * the new instance begins at label 0.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val continuation = completion as _2cf?
        val newKind = if (kind in 0..69) kind else 70
        return newInstance(target, continuation, newKind).invokeSuspend(Unit)
    }

    /**
     * Entry point for both the first run and every resume; result is whatever the last suspending
     * call produced. Most kinds return straight from their helper, which then owns the whole state
     * machine. Kinds 2, 16, 17, 50 and 69 are handled here, and all of them except 50 end at the
     * shared check below that either passes the suspension up or finishes with Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Sentinel compared by identity with each callee's return value. Seeing it means the
        // callee suspended, and this frame must return it unchanged so that it is entered again
        // later.
        val suspended = _2et.COROUTINE_SUSPENDED
        val outcome: Any?
        when (kind) {
            // Helpers called from this table take the continuation first and the result second;
            // the helpers reached through dispatchRemaining take the result first.
            0 -> return syncPagerState(this, result)
            1 -> return collectInteractionProgress(this, result)
            2 -> {
                // A nonzero label means the collection below was started and this is its resume,
                // so only the result check remains.
                if (label != 0) {
                    _3jz.A01(result)
                    return Unit
                }
                // On a first entry, a result of type _2bl is still handed to _3jz.A01 before any
                // work starts; any other result is ignored.
                if (result is _2bl) {
                    _3jz.A01(result)
                }
                val source = target
                // Wraps a SnapshotReader over the target in _1fP.A02, then hands that flow and a
                // SnapshotSuspendBlock bound to the same target to _3hs.A00, with this binder as
                // the continuation.
                val snapshots = _1fP.A02(SnapshotReader(source, 0))
                val block = SnapshotSuspendBlock(source, null, 1)
                // Set before the call so that a resume comes back through the nonzero branch above
                // instead of starting the collection again.
                label = 1
                outcome = _3hs.A00(this, block, snapshots)
            }
            3 -> return observeCarouselPages(this, result)
            4 -> return resetCarouselSelection(this, result)
            5 -> return runComposeOwnerLoop(this, result)
            6 -> return runComposeOwnerSecondLoop(this, result)
            7 -> return resolveMinimumCount(this, result)
            8 -> return initializeTextAiEngine(this, result)
            9 -> return startTextAiConversation(this, result)
            10 -> return runForkedOwnerLoop(this, result)
            11 -> return runForkedOwnerSecondLoop(this, result)
            12 -> return observeAvatarQuests(this, result)
            13 -> return loadEuStatus(this, result)
            14 -> return loadAlsoShareSettings(this, result)
            15 -> return mergeAutoReshareSettings(this, result)
            // Kinds 16 and 17 run identical code. They wait on the target's awaitRelease, so the
            // target must be a PressGestureScopeImpl or the cast throws.
            16, 17 -> {
                if (label != 0) {
                    _3jz.A01(result)
                    return Unit
                }
                if (result is _2bl) {
                    _3jz.A01(result)
                }
                val scope = target as PressGestureScopeImpl
                label = 1
                outcome = scope.awaitRelease(this)
            }
            18 -> return observeRosterUpdates(this, result)
            19 -> return refreshRoster(this, result)
            20 -> return loadRoster(this, result)
            21 -> return refreshListMemberships(this, result)
            22 -> return observeWithRetry(this, result)
            23 -> return observeFoundingMemberSource(this, result)
            24 -> return refreshFoundingMember(this, result)
            25 -> return loadFoundingMember(this, result)
            26 -> return playBounce(this, result)
            27 -> return fadeInAfterDelay(this, result)
            28 -> return awaitVitoInitialization(this, result)
            29 -> return incrementAfterDelay(this, result)
            30 -> return runFrameLoop(this, result)
            31 -> return snapPressScaleDown(this, result)
            32 -> return springPressScale(this, result)
            // Fetches draft and scheduled post counts for the target DraftsPreviewRepository and
            // writes them into its countsState. Unlike the other inline cases, it returns directly
            // instead of reaching the shared suspension check.
            50 -> {
                val suspendedQuery = _2et.COROUTINE_SUSPENDED
                var response = result
                // After a resume, the response is taken from result. On a first entry it is
                // replaced by what executeQuery returns, which may be the suspension sentinel.
                if (label != 0) {
                    _3jz.A01(result)
                } else {
                    _3jz.A01(result)
                    // Two _5hh builders supply the variable and fragment maps; nothing is put into
                    // either before their A04 maps are read.
                    val variables = _5hh()
                    val fragments = _5hh()
                    val session = (target as DraftsPreviewRepository).userSession
                    // Label is set to 1 before the request is built, so any resume of this frame
                    // skips straight to reading the response.
                    label = 1
                    val query = WAe.A00()
                    val variableMap = variables.A00.A04()
                    val fragmentMap = fragments.A00.A04()
                    val responseType = _3Co.A00
                    // The request is assembled from the WAe query, the operation name, the
                    // "xth_viewer" string, a new empty ArrayList, the two maps and _3Co.A00 as the
                    // response type.
                    val request = _5iA.A02(
                        query, "ServerDraftsAndScheduledPostsCountQuery",
                        "xth_viewer", ArrayList<Any?>(), variableMap, fragmentMap, responseType
                    )
                    // The executor comes from the repository's userSession through _9zY.A00. This
                    // binder is the continuation, so a suspended query resumes into this same
                    // case.
                    response = IgGraphQLQueryExecutorExtensionsKt.executeQuery(_9zY.A00(session), request, this)
                    if (response === suspendedQuery) {
                        return suspendedQuery
                    }
                }
                // A _4pj carries data and updates the counts. A _0yf ends with Unit and leaves the
                // state unchanged. Any other _4pm throws _8Pv.
                val queryResult = response as _4pm
                if (queryResult is _4pj) {
                    val data = (queryResult.A00 as _7ov).A01 as DraftsCountQueryResponse?
                    val viewer = if (data != null) data.viewer() else null
                    val drafts = viewer?.drafts()
                    val draftCount: Int
                    val scheduledCount: Int
                    // Counts fall back to zero piece by piece. With a viewer but no drafts object,
                    // draftCount is 0 while scheduledCount is still read from the viewer; with no
                    // viewer, both are 0. Each B0t call reads innerData with a fixed key.
                    if (viewer != null && drafts != null) {
                        draftCount = drafts.innerData.B0t(94851343)
                        scheduledCount = viewer.innerData.B0t(-1934447742)
                    } else {
                        draftCount = 0
                        scheduledCount = if (viewer == null) 0 else viewer.innerData.B0t(-1934447742)
                    }
                    val countsFlow = (target as DraftsPreviewRepository).countsState
                    // Each pass rereads countsState and rebuilds DraftsCounts. It keeps the
                    // current drafts list, scheduled list and isLoading, replaces both counts, and
                    // repeats until ANV returns true for the value read and the new one.
                    do {
                        val current = countsFlow.getValue()
                        val counts = current as DraftsCounts
                        val draftItems = counts.drafts
                        val scheduledItems = counts.scheduled
                        val isLoading = counts.isLoading
                    } while (!countsFlow.ANV(current, DraftsCounts(draftItems, scheduledItems, draftCount, scheduledCount, isLoading)))
                    return Unit
                }
                if (queryResult !is _0yf) {
                    throw _8Pv(0)
                }
                return Unit
            }
            // Collects the target NewThreadViewModel's mediaChanges, projected by a ProjectionFlow
            // of kind 3 and wrapped by _3hp.A02, into a ModelCollector of kind 13 bound to the
            // same model.
            69 -> {
                if (label != 0) {
                    _3jz.A01(result)
                    return Unit
                }
                if (result is _2bl) {
                    _3jz.A01(result)
                }
                val model = target as NewThreadViewModel
                val mediaChanges = model.mediaChanges
                val projected = _3hp.A02(ProjectionFlow(mediaChanges, 3))
                val collector = ModelCollector(model, 13)
                label = 1
                outcome = projected.collect(collector, this)
            }
            else -> return dispatchRemaining(kind, this, result)
        }
        // Shared tail of the inline cases: a suspended call is passed up, and anything else means
        // the routine is complete.
        if (outcome === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Static helpers, each implementing one kind. They receive the binder as an untyped
     * continuation and cast it back, so they must only be given a ConversationEngineBinder.
     */
    companion object {

        /**
         * Second dispatch table, for the kinds 33 to 70 that invokeSuspend does not handle itself;
         * 50 and 69 have no case here because invokeSuspend catches them first. Kinds 59 and 61
         * run the same helper. Any kind without a case, such as one passed straight to launch
         * outside this range, returns null.
         */
        @JvmStatic
        fun dispatchRemaining(kind: Int, continuation: Any?, result: Any?): Any? {
            val suspended = _2et.COROUTINE_SUSPENDED
            val outcome: Any?
            when (kind) {
                33 -> return snapPressScale(result, continuation)
                34 -> return observePressInteractions(result, continuation)
                35 -> return animateSecondBackplate(result, continuation)
                36 -> return animateFirstBackplate(result, continuation)
                37 -> return loadCommunity(result, continuation)
                38 -> return observeGraphImportSuggestions(result, continuation)
                39 -> return refreshGraphImportSuggestions(result, continuation)
                // Cases 40, 41, 45, 56 and 64 share one shape. On a first entry they pass the
                // result to _3jz.A01, set label to 1 and call one suspend member of the target
                // with this binder. On resume they only check the result and return Unit.
                40 -> {
                    val binder = continuation as ConversationEngineBinder
                    if (binder.label != 0) {
                        _3jz.A01(result)
                        return Unit
                    }
                    _3jz.A01(result)
                    val model = binder.target as NuxCommunityPickerV2ViewModel
                    binder.label = 1
                    outcome = NuxCommunityPickerV2ViewModel.loadCommunities(model, binder)
                }
                // Same as kind 40, but calls loadSuggestions instead of loadCommunities on the V2
                // picker model.
                41 -> {
                    val binder = continuation as ConversationEngineBinder
                    if (binder.label != 0) {
                        _3jz.A01(result)
                        return Unit
                    }
                    _3jz.A01(result)
                    val model = binder.target as NuxCommunityPickerV2ViewModel
                    binder.label = 1
                    outcome = NuxCommunityPickerV2ViewModel.loadSuggestions(model, binder)
                }
                42 -> return observeCommunityEditResult(result, continuation)
                43 -> return observeFollowEditResult(result, continuation)
                44 -> return observeCommunitySuggestions(result, continuation)
                // Casts to the first NuxCommunityPickerViewModel class, so the target must be that
                // class and not the V2 model used by kinds 40 and 41.
                45 -> {
                    val binder = continuation as ConversationEngineBinder
                    if (binder.label != 0) {
                        _3jz.A01(result)
                        return Unit
                    }
                    _3jz.A01(result)
                    val model = binder.target as NuxCommunityPickerViewModel
                    binder.label = 1
                    outcome = NuxCommunityPickerViewModel.loadCommunities(model, binder)
                }
                46 -> return observeDebouncedQuery(result, continuation)
                47 -> return observeDebouncedSearch(result, continuation)
                48 -> return observeAnimatedMediaState(result, continuation)
                49 -> return loadAnimatedMedia(result, continuation)
                51 -> return observeDraftEvents(result, continuation)
                52 -> return loadDrafts(result, continuation)
                53 -> return syncDrafts(result, continuation)
                54 -> return saveMarkupImage(result, continuation)
                55 -> return animateMemeGifEdge(result, continuation)
                // Calls ThreadsMemeEditorViewModel.loadGifs. Kind 58, loadMoreMemeGifs, is the
                // separate path that fetches and merges further GIFs.
                56 -> {
                    val binder = continuation as ConversationEngineBinder
                    if (binder.label != 0) {
                        _3jz.A01(result)
                        return Unit
                    }
                    _3jz.A01(result)
                    val model = binder.target as ThreadsMemeEditorViewModel
                    binder.label = 1
                    outcome = ThreadsMemeEditorViewModel.loadGifs(model, binder)
                }
                57 -> return checkStyleTooltip(result, continuation)
                58 -> return loadMoreMemeGifs(result, continuation)
                // runTooltipSeenInWorkContext starts kind 59 and runTooltipSeenInEditorContext
                // starts kind 61; both land here.
                59, 61 -> return markStyleTooltipSeen(result, continuation)
                60 -> return runTooltipSeenInWorkContext(result, continuation)
                62 -> return runTooltipSeenInEditorContext(result, continuation)
                63 -> return loadTagTypeahead(result, continuation)
                // Waits on the toaster's observeToasts until it returns; the target must be an
                // EditThreadToaster.
                64 -> {
                    val binder = continuation as ConversationEngineBinder
                    if (binder.label != 0) {
                        _3jz.A01(result)
                        return Unit
                    }
                    _3jz.A01(result)
                    val toaster = binder.target as EditThreadToaster
                    binder.label = 1
                    outcome = toaster.observeToasts(binder)
                }
                65 -> return snapStageAnimations(result, continuation)
                66 -> return observeApproveRepliesResult(result, continuation)
                67 -> return prefetchTagNullState(result, continuation)
                68 -> return observeTopicTagResult(result, continuation)
                70 -> return preloadSelectedMedia(result, continuation)
                else -> return null
            }
            if (outcome === suspended) {
                return suspended
            }
            return Unit
        }

        /**
         * Fetches GIFs from the model's giphyRepository and appends the unseen ones, at most once
         * per picker. isLoadingGifs is set true before the fetch and set false on every exit: each
         * catch resets it before rethrowing, and the normal path resets it at the end.
         * gifPageCount grows by one on every fetch that returns at least one item, even when the
         * picker itself is left as it was.
         */
        @JvmStatic
        fun loadMoreMemeGifs(result: Any?, continuation: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            // If _3jz.A01 throws on the resumed result, the loading flag is cleared before the
            // throwable propagates.
            if (binder.label != 0) {
                try {
                    _3jz.A01(value)
                } catch (e: Throwable) {
                    _07E.A1X((binder.target as ThreadsMemeEditorViewModel).isLoadingGifs, false)
                    throw e
                }
            } else {
                val model = resumeTarget(value, binder) as ThreadsMemeEditorViewModel
                _07E.A1X(model.isLoadingGifs, true)
                try {
                    val repository = model.giphyRepository
                    binder.label = 1
                    // Int.MAX_VALUE is the first argument to fetchGifs. This binder is the
                    // continuation, so a suspended fetch resumes in the label 1 branch above.
                    value = repository.fetchGifs(Int.MAX_VALUE, binder)
                    if (value === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    _07E.A1X((binder.target as ThreadsMemeEditorViewModel).isLoadingGifs, false)
                    throw e
                }
            }
            try {
                // Each GiphyMedia becomes a MemeGif in fetch order, with width and height passed
                // through _055.A0b.
                val media = value as Iterable<GiphyMedia>
                val gifs = _6kZ.A0C(media)
                for (item in media) {
                    val id = item.id
                    val url = item.url
                    val previewUrl = item.previewUrl
                    val width = _055.A0b(item.width)
                    val height = _055.A0b(item.height)
                    gifs.add(MemeGif(width, height, id, url, previewUrl))
                }
                // An empty fetch skips the state write entirely, so gifPageCount does not change
                // either.
                if (!gifs.isEmpty()) {
                    val stateFlow = (binder.target as ThreadsMemeEditorViewModel).state
                    do {
                        val current = stateFlow.getValue()
                        val editorState = current as MemeEditorState
                        var picker = editorState.gifPicker
                        // only append once everything already loaded is visible
                        if (!picker.hasLoadedMore && picker.visibleCount == picker.gifs.size) {
                            // seenIds starts with every existing id plus the selected one, and a
                            // fetched GIF is kept only when seenIds.add accepts its id. Example:
                            // existing ids a and b, selected s, fetched a, c, s and d give newGifs
                            // c and d.
                            val selectedIds = Collections.singletonList(picker.selectedGif.id)
                            val existing = picker.gifs
                            val existingIds = _6kZ.A0C(existing)
                            for (gif in existing) {
                                existingIds.add(gif.id)
                            }
                            val seenIds = _224.A1U(_224.A16(existingIds, selectedIds))
                            val newGifs = _00B.A0v()
                            val iterator = gifs.iterator()
                            while (iterator.hasNext()) {
                                val gif = iterator.next()
                                if (seenIds.add((gif as MemeGif).id)) {
                                    newGifs.add(gif)
                                }
                            }
                            // merged combines newGifs and the existing list through _13O.A19, and
                            // visibleCount then grows by at most 9. Example: 12 existing, all
                            // visible, plus 5 new gives min(17, 21) = 17; 2 visible with 22 merged
                            // gives min(22, 11) = 11.
                            val merged = _13O.A19(newGifs, existing)
                            val visibleCount = Math.min(merged.size, picker.visibleCount + 9)
                            val selectedGif = picker.selectedGif
                            val isPickerVisible = picker.isPickerVisible
                            // A new GifPickerState replaces the old one, copying selectedGif and
                            // isPickerVisible. hasLoadedMore = true makes the append condition
                            // false for every later call on this picker.
                            picker = GifPickerState()
                            picker.selectedGif = selectedGif
                            picker.gifs = merged
                            picker.visibleCount = visibleCount
                            picker.isPickerVisible = isPickerVisible
                            picker.hasLoadedMore = true
                        }
                    } while (!stateFlow.ANV(current, MemeEditorState.copyWithGifPicker(picker, editorState, 0, editorState.gifPageCount + 1, 49150)))
                }
            } catch (e: Throwable) {
                _07E.A1X((binder.target as ThreadsMemeEditorViewModel).isLoadingGifs, false)
                throw e
            }
            // Normal exit; the loading flag is cleared only after the state write has succeeded.
            _07E.A1X((binder.target as ThreadsMemeEditorViewModel).isLoadingGifs, false)
            return Unit
        }

        /**
         * Drives five animatables one after another, each through A07 with a target value, and
         * then sets isResetting to false. label records the last stage started, and the checks
         * state <= 1 to state <= 3 let a resume skip every finished stage. Example: resuming with
         * label 2 skips the second stage and runs the third, fourth and fifth; resuming with label
         * 5 only clears isResetting.
         */
        @JvmStatic
        fun snapStageAnimations(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            val state = binder.label
            when (state) {
                0 -> {
                    val animatable = (resumeTarget(result, binder) as StagedAnimationState).firstStage
                    // Every stage uses _039.A0c() as its target except the second, which uses
                    // _039.A0d().
                    val targetValue = _039.A0c()
                    binder.label = 1
                    if (animatable.A07(targetValue, binder) === suspended) {
                        return suspended
                    }
                }
                1, 2, 3, 4 -> _3jz.A01(result)
                else -> {
                    _3jz.A01(result)
                    (binder.target as StagedAnimationState).isResetting = false
                    return Unit
                }
            }
            if (state <= 1) {
                val animatable = (binder.target as StagedAnimationState).secondStage
                val targetValue = _039.A0d()
                binder.label = 2
                if (animatable.A07(targetValue, binder) === suspended) {
                    return suspended
                }
            }
            if (state <= 2) {
                val animatable = (binder.target as StagedAnimationState).thirdStage
                val targetValue = _039.A0c()
                binder.label = 3
                if (animatable.A07(targetValue, binder) === suspended) {
                    return suspended
                }
            }
            if (state <= 3) {
                val animatable = (binder.target as StagedAnimationState).fourthStage
                val targetValue = _039.A0c()
                binder.label = 4
                if (animatable.A07(targetValue, binder) === suspended) {
                    return suspended
                }
            }
            val animatable = (binder.target as StagedAnimationState).fifthStage
            val targetValue = _039.A0c()
            binder.label = 5
            if (animatable.A07(targetValue, binder) === suspended) {
                return suspended
            }
            (binder.target as StagedAnimationState).isResetting = false
            return Unit
        }

        /**
         * Animates the target's offset with _1iP.A01 and a spec built from HnE.A00 and 200. Unlike
         * its neighbours, it returns the animation call's value, or the resumed result, instead of
         * Unit.
         */
        @JvmStatic
        fun animateMemeGifEdge(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
                return result
            }
            val animatable = (resumeTarget(result, binder) as MemeGifEdgeMotion).offset
            val targetValue = _039.A0d()
            val spec = _039.A0D(HnE.A00, 200)
            binder.label = 1
            val outcome = _1iP.A01(animatable, spec, targetValue, binder)
            if (outcome === suspended) {
                return suspended
            }
            return outcome
        }

        /**
         * Animates secondBackplateProgress toward _039.A0d() with a spec built by _039.A0D from
         * GcZ.A03 and 350. The animation's result is not read.
         */
        @JvmStatic
        fun animateSecondBackplate(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val animatable = (resumeTarget(result, binder) as CommunityCardStackBackplatesState).secondBackplateProgress
                val targetValue = _039.A0d()
                val spec = _039.A0D(GcZ.A03, 350)
                binder.label = 1
                if (_1iP.A01(animatable, spec, targetValue, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Narrows uiState with a StateSelector of kind 10 through _3oC.A00 and wraps it in
         * _3hp.A02. It then hands that flow to _3hs.A00 with a TargetSuspendBlock of kind 23 on
         * the same model.
         */
        @JvmStatic
        fun observeAnimatedMediaState(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as AnimatedMediaViewModel
                val stateFlow = model.uiState
                val distinct = _3hp.A02(_3oC.A00(StateSelector(10), stateFlow))
                val block = TargetSuspendBlock(model, null, 23)
                binder.label = 1
                if (_3hs.A00(binder, block, distinct) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Collects the savedStateHandle entry "topic_tag_result", obtained through _1D3.A0U, into
         * a collector of kind 22 bound to the EditThreadViewModel.
         */
        @JvmStatic
        fun observeTopicTagResult(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as EditThreadViewModel
                val results = _1D3.A0U(model.savedStateHandle, "topic_tag_result")
                val collector = TargetFlowCollector.create(model, 22)
                binder.label = 1
                if (results.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Same as observeTopicTagResult, but with the "approve_replies_result" key and a collector
         * of kind 21.
         */
        @JvmStatic
        fun observeApproveRepliesResult(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as EditThreadViewModel
                val results = _1D3.A0U(model.savedStateHandle, "approve_replies_result")
                val collector = TargetFlowCollector.create(model, 21)
                binder.label = 1
                if (results.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Like animateSecondBackplate, but for firstBackplateProgress, with the spec built by
         * _033.A0P from GcZ.A03, 350 and 55.
         */
        @JvmStatic
        fun animateFirstBackplate(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val animatable = (resumeTarget(result, binder) as CommunityCardStackBackplatesState).firstBackplateProgress
                val targetValue = _039.A0d()
                val spec = _033.A0P(GcZ.A03, 350, 55)
                binder.label = 1
                if (_1iP.A01(animatable, spec, targetValue, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Combines the repository's suggestionsFlow and enrichmentFlow through _3iq.A01 with a
         * SuggestionsCombiner of kind 3, and collects the result into a collector of kind 13 bound
         * to the V2 picker model.
         */
        @JvmStatic
        fun observeCommunitySuggestions(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as NuxCommunityPickerV2ViewModel
                val repository = model.suggestionsRepository
                val suggestions = repository.suggestionsFlow
                val enrichments = repository.enrichmentFlow
                val combined = _3iq.A01(SuggestionsCombiner(3), suggestions, enrichments)
                val collector = TargetFlowCollector.create(model, 13)
                binder.label = 1
                if (combined.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Observes the "nux_community_picker_v2_follow_edit_result" fragment result and collects
         * it through a ResultCollectorAdapter of kind 60 that wraps a collector of kind 14. Label
         * is set before observe is called.
         */
        @JvmStatic
        fun observeFollowEditResult(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as NuxCommunityPickerV2ViewModel
                binder.label = 1
                val results = model.fragmentResults.observe(null, "nux_community_picker_v2_follow_edit_result")
                val collector = TargetFlowCollector.create(model, 14)
                if (results.collect(ResultCollectorAdapter(collector, 60), binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Same shape as observeCommunitySuggestions, but on a GraphImportViewModel, with a
         * combiner of kind 2 and a collector of kind 12.
         */
        @JvmStatic
        fun observeGraphImportSuggestions(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as GraphImportViewModel
                val repository = model.suggestionsRepository
                val suggestions = repository.suggestionsFlow
                val enrichments = repository.enrichmentFlow
                val combined = _3iq.A01(SuggestionsCombiner(2), suggestions, enrichments)
                val collector = TargetFlowCollector.create(model, 12)
                binder.label = 1
                if (combined.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Runs a new binder of kind 61 (markStyleTooltipSeen) through _2ci.A00 in the model's
         * workContext combined by EOB with _5sS.A00, and resumes here once that nested routine
         * returns. The nested binder has a null completion and its own label, so its steps do not
         * move this binder's label.
         */
        @JvmStatic
        fun runTooltipSeenInEditorContext(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as ThreadsMemeEditorViewModel
                val context = model.workContext.EOB(_5sS.A00)
                val block = newInstance(model, null, 61)
                binder.label = 1
                if (_2ci.A00(binder, context, block) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Captures through the model's captureController, writes the bitmap to a new file and
         * stores the file's canonical path in the state. Any Exception from the resumed capture,
         * the bitmap copy, the file write or the state update is held in error and logged under
         * the "MarkupViewModel" tag. In that case the state keeps its old imagePath, and the
         * routine still returns Unit.
         */
        @JvmStatic
        fun saveMarkupImage(result: Any?, continuation: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            var error: Exception? = null
            if (binder.label != 0) {
                try {
                    _3jz.A01(value)
                } catch (e: Exception) {
                    error = e
                }
            } else {
                // On a first entry this check sits outside the try, so a throw here propagates
                // instead of being logged.
                _3jz.A01(value)
                try {
                    val capture = (binder.target as MarkupViewModel).captureController.capture()
                    binder.label = 1
                    value = capture.A0E(binder)
                    if (value === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    error = e
                }
            }
            if (error == null) {
                try {
                    // _4FA.A00 turns the captured value into a Bitmap, which is copied as a
                    // non-mutable ARGB_8888 bitmap before it is written.
                    val bitmap = _4FA.A00(value as _2eT).copy(Bitmap.Config.ARGB_8888, false)
                    val directory = _7gw.A00()
                    // The name is built from "markup_image_", a random UUID and ".jpg", so each
                    // save goes to a new file in the _7gw.A00() directory instead of reusing an
                    // earlier name.
                    val fileName = _00B.A0o(".jpg", _00B.A0t(UUID.randomUUID(), "markup_image_"))
                    val file = File(directory, fileName)
                    // GYj.A0A receives the bitmap, the target file and 100.
                    GYj.A0A(bitmap, file, 100)
                    val stateFlow = (binder.target as MarkupViewModel).state
                    // Only imagePath changes. Source, tool, color, canvas, layers, strokes and
                    // edited are copied from the value read on each retry.
                    do {
                        val current = stateFlow.getValue()
                        val markup = current as MarkupState
                        val imagePath = file.getCanonicalPath()
                        val canvas = markup.canvas
                        val strokes = markup.strokes
                        val layers = markup.layers
                        val tool = markup.tool
                    } while (!stateFlow.ANV(current, MarkupState.create(markup.source, tool, markup.color, canvas, layers, imagePath, strokes, markup.edited)))
                    return Unit
                } catch (e: Exception) {
                    error = e
                }
            }
            // Reached only when error is set, because the success path returns above.
            _0jb.A0E("MarkupViewModel", "Failed to save markup image", error)
            return Unit
        }

        /**
         * Same as runTooltipSeenInEditorContext but starts kind 59. Both kinds run
         * markStyleTooltipSeen, so the two routines have the same effect.
         */
        @JvmStatic
        fun runTooltipSeenInWorkContext(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as ThreadsMemeEditorViewModel
                val context = model.workContext.EOB(_5sS.A00)
                val block = newInstance(model, null, 59)
                binder.label = 1
                if (_2ci.A00(binder, context, block) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Debounces the model's queryFlow through _3oC.A01 with 300L and collects the result into
         * a collector of kind 16 bound to the model.
         */
        @JvmStatic
        fun observeDebouncedQuery(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as DebouncedSearchViewModel
                val debounced = _3oC.A01(model.queryFlow, 300L)
                val collector = TargetFlowCollector.create(model, 16)
                binder.label = 1
                if (debounced.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Collects the repository's events into a collector of kind 18. If that collection ever
         * returns, directly or after a resume, the routine throws _055.A12() instead of returning;
         * observeAvatarQuests and observeRosterUpdates end the same way.
         */
        @JvmStatic
        fun observeDraftEvents(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as DraftsPreviewViewModel
                val events = model.repository.events
                val collector = TargetFlowCollector.create(model, 18)
                binder.label = 1
                if (events.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            throw _055.A12()
        }

        /**
         * Collects the flow returned by interactionSource.BiC() into a collector of kind 11 bound
         * to the PressScaleState.
         */
        @JvmStatic
        fun observePressInteractions(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as PressScaleState
                val interactions = model.interactionSource.BiC()
                val collector = TargetFlowCollector.create(model, 11)
                binder.label = 1
                if (interactions.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Kind 70, the kind create and invoke fall back to for any value outside 0 to 69.
         * Preloads, through the model's mediaAttachmentUseCase, the media that
         * NewThreadViewModel.selectedMedia reports, and ignores the preload's result.
         */
        @NeverInline
        @JvmStatic
        fun preloadSelectedMedia(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as NewThreadViewModel
                val useCase = model.mediaAttachmentUseCase
                val media = NewThreadViewModel.selectedMedia(model)
                binder.label = 1
                if (useCase.preloadMedia(media, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Kind 33 moves scale to _039.A0d() through A07 without a spec. Kinds 31 and 32 work on
         * the same scale animatable.
         */
        @NeverInline
        @JvmStatic
        fun snapPressScale(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val animatable = (resumeTarget(result, binder) as PressScaleState).scale
                val targetValue = _039.A0d()
                binder.label = 1
                if (animatable.A07(targetValue, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Gets the TagNullStateRepository instance for the edit model's userSession and waits for
         * its prefetch; the prefetch result is ignored.
         */
        @NeverInline
        @JvmStatic
        fun prefetchTagNullState(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = TagNullStateRepository.getInstance((resumeTarget(result, binder) as EditThreadViewModel).userSession)
                binder.label = 1
                if (repository.prefetch(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Arguments go to loadMedia in the order mediaType, continuation, isStickerMode. The load
         * result is not read, so any change comes from loadMedia itself.
         */
        @NeverInline
        @JvmStatic
        fun loadAnimatedMedia(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as AnimatedMediaViewModel
                val repository = model.repository
                val mediaType = model.mediaType
                val isStickerMode = model.isStickerMode
                binder.label = 1
                if (repository.loadMedia(mediaType, binder, isStickerMode) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Issues one search on the model's searchUseCase with a fixed query and ignores what it
         * returns.
         */
        @NeverInline
        @JvmStatic
        fun loadTagTypeahead(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val searchUseCase = (resumeTarget(result, binder) as TagTypeaheadViewModel).searchUseCase
                binder.label = 1
                if (searchUseCase.search("", binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Waits for a refresh of the suggestionsSource held by GraphImportViewModel's repository;
         * the refresh result is not used.
         */
        @NeverInline
        @JvmStatic
        fun refreshGraphImportSuggestions(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = (resumeTarget(result, binder) as GraphImportViewModel).suggestionsRepository
                binder.label = 1
                if (repository.suggestionsSource.refresh(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Three steps. Label 0 loads the tooltip store with _055.A0g. Label 1 reads, through
         * _6up.A02, the preference keyed by "post_style_tooltip_seen_" and the user id, with
         * default false. Label 2 continues with that flag and writes whether to show the tooltip
         * into the editor state. markStyleTooltipSeen writes through the same store for the same
         * user id.
         */
        @JvmStatic
        fun checkStyleTooltip(result: Any?, continuation: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            val state = binder.label
            // Resuming at label 2 means value already holds the preference result. Label 1 means
            // value holds the store and the preference read still has to run.
            if (state != 0 && state != 1) {
                _3jz.A01(result)
            } else {
                if (state != 0) {
                    _3jz.A01(result)
                } else {
                    val store = (resumeTarget(result, binder) as ThreadsMemeEditorViewModel).tooltipStore
                    binder.label = 1
                    value = _055.A0g(store, binder)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val tooltipStore = value as TooltipStore
                val userId = (binder.target as ThreadsMemeEditorViewModel).userSession.userId
                binder.label = 2
                value = _6up.A02(binder, tooltipStore.preferences.As6(_002.A0Q("post_style_tooltip_seen_", userId), false))
                if (value === suspended) {
                    return suspended
                }
            }
            // _00B.A1T turns the result into the seen flag. Example: seen false and
            // tooltipAlreadyShown false give showTooltip true; if either is true, showTooltip is
            // false.
            val seen = _00B.A1T(value)
            val model = binder.target as ThreadsMemeEditorViewModel
            val stateFlow = model.state
            do {
                val current = stateFlow.getValue()
                val editorState = current as MemeEditorState
                // tooltipAlreadyShown is read again on every retry, so each attempt uses its
                // current value.
                val showTooltip = !seen && !model.tooltipAlreadyShown.get()
            } while (!stateFlow.ANV(
                    current,
                    MemeEditorState.copy(null, null, null, null, null, null, editorState, null, null, null, 0, 0, 0, 65023, false, showTooltip, false)))
            return Unit
        }

        /**
         * Loads drafts for the model's draftsKind, marks the preview state LOADED or FAILED
         * according to the boolean the repository returned, and logs the matching server load
         * event. Only loadStatus changes; drafts, hasMore, isSelecting, isRefreshing and
         * selectedDrafts are copied over.
         */
        @JvmStatic
        fun loadDrafts(result: Any?, continuation: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as DraftsPreviewViewModel
                val repository = model.repository
                val draftsKind = model.draftsKind
                binder.label = 1
                value = repository.loadDrafts(draftsKind, binder)
                if (value === suspended) {
                    return suspended
                }
            }
            val success = _00B.A1T(value)
            val model = binder.target as DraftsPreviewViewModel
            val stateFlow = model.state
            val logger: DraftsLogger
            val session: Any?
            val analyticsModule: Any?
            val event: DraftsLogAction
            if (success) {
                do {
                    val current = stateFlow.getValue()
                    val drafts = current as DraftsPreviewState
                } while (!stateFlow.ANV(current, DraftsPreviewState.create(DraftsLoadStatus.LOADED, drafts.drafts, drafts.hasMore, drafts.isSelecting, drafts.isRefreshing, drafts.selectedDrafts)))
                logger = DraftsLogger.INSTANCE
                session = model.userSession
                analyticsModule = model.analyticsModule
                event = DraftsLogAction.LOAD_SUCCESS_FROM_SERVER
            } else {
                do {
                    val current = stateFlow.getValue()
                    val drafts = current as DraftsPreviewState
                } while (!stateFlow.ANV(current, DraftsPreviewState.create(DraftsLoadStatus.FAILED, drafts.drafts, drafts.hasMore, drafts.isSelecting, drafts.isRefreshing, drafts.selectedDrafts)))
                logger = DraftsLogger.INSTANCE
                session = model.userSession
                analyticsModule = model.analyticsModule
                event = DraftsLogAction.LOAD_FAILURE_FROM_SERVER
            }
            // A single log call covers both branches. It runs after the state write and uses the
            // same logger, session and analytics module either way.
            logger.logEvent(event, null, analyticsModule, session, null, null)
            return Unit
        }

        /**
         * Fetches communities with "ONBOARDING" and true, and stores in the detail state the first
         * one whose id equals the model's communityId. A null response, a null list or no match
         * all store a null community, and the state is still rewritten with followStatus and
         * isLoading kept. Example: ids 4, 7, 7 with communityId 7 store the first community with
         * id 7.
         */
        @JvmStatic
        fun loadCommunity(result: Any?, continuation: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = (resumeTarget(result, binder) as CommunityDetailViewModel).repository
                binder.label = 1
                value = repository.fetchCommunities("ONBOARDING", binder, true)
                if (value === suspended) {
                    return suspended
                }
            }
            val response = value as CommunityPickerResponse?
            var community: Community? = null
            if (response != null) {
                val communities = response.communities
                if (communities != null) {
                    val model = binder.target as CommunityDetailViewModel
                    var match: Any? = null
                    for (item in communities) {
                        if ((item as Community).id == model.communityId) {
                            match = item
                            break
                        }
                    }
                    community = match as Community?
                }
            }
            val stateFlow = (binder.target as CommunityDetailViewModel).state
            do {
                val current = stateFlow.getValue()
                val detail = current as CommunityDetailState
                val isLoading = detail.isLoading
                val followStatus = detail.followStatus
            } while (!stateFlow.ANV(current, CommunityDetailState(community, followStatus, isLoading)))
            return Unit
        }

        /**
         * Loads the tooltip store, then calls its markStyleTooltipSeen with the user id. Label 1
         * means the store is in result; label 2 means the write has finished, so the routine
         * returns at once.
         */
        @JvmStatic
        fun markStyleTooltipSeen(result: Any?, continuation: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            val state = binder.label
            if (state != 0) {
                if (state != 1) {
                    _3jz.A01(result)
                    return Unit
                }
                _3jz.A01(result)
            } else {
                val store = (resumeTarget(result, binder) as ThreadsMemeEditorViewModel).tooltipStore
                binder.label = 1
                value = _055.A0g(store, binder)
                if (value === suspended) {
                    return suspended
                }
            }
            val tooltipStore = value as TooltipStore
            val userId = (binder.target as ThreadsMemeEditorViewModel).userSession.userId
            binder.label = 2
            if (tooltipStore.markStyleTooltipSeen(userId, binder) === suspended) {
                return suspended
            }
            return Unit
        }

        /**
         * Waits for the repository's syncDrafts for the model's draftsKind, then sets isRefreshing
         * to false in the preview state whatever the sync returned, copying every other field.
         */
        @JvmStatic
        fun syncDrafts(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as DraftsPreviewViewModel
                val repository = model.repository
                val draftsKind = model.draftsKind
                binder.label = 1
                if (repository.syncDrafts(draftsKind, binder) === suspended) {
                    return suspended
                }
            }
            val stateFlow = (binder.target as DraftsPreviewViewModel).state
            do {
                val current = stateFlow.getValue()
                val drafts = current as DraftsPreviewState
                val items = drafts.drafts
                val hasMore = drafts.hasMore
                val isSelecting = drafts.isSelecting
            } while (!stateFlow.ANV(current, DraftsPreviewState.create(drafts.loadStatus, items, hasMore, isSelecting, false, drafts.selectedDrafts)))
            return Unit
        }

        /**
         * Projects queryState with a StateProjectionFlow of kind 4, wraps it in _3hp.A02,
         * debounces it through _3oC.A01 with 300L, and hands it to _3hs.A00 with a
         * TargetSuspendBlock of kind 22.
         */
        @JvmStatic
        fun observeDebouncedSearch(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as DebouncedQueryViewModel
                val stateFlow = model.queryState
                val debounced = _3oC.A01(_3hp.A02(StateProjectionFlow(stateFlow, 4)), 300L)
                val block = TargetSuspendBlock(model, null, 22)
                binder.label = 1
                if (_3hs.A00(binder, block, debounced) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Observes the "nux_community_picker_v2_community_edit_result" fragment result, wraps it
         * with _0J3.A0K, and hands it to _3hs.A00 with a TargetSuspendBlock of kind 18 on the V2
         * picker model.
         */
        @JvmStatic
        fun observeCommunityEditResult(result: Any?, continuation: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as NuxCommunityPickerV2ViewModel
                binder.label = 1
                val results = _0J3.A0K(model.fragmentResults.observe(null, "nux_community_picker_v2_community_edit_result"))
                val outcome = _3hs.A00(binder, TargetSuspendBlock(model, null, 18), results)
                // The expression is true only when outcome is the sentinel, so it acts as the
                // plain identity check used elsewhere.
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Fetches auto reshare settings and copies each fetched destination's isSelected and
         * status into the destinations with the same key, both in the reshare controller and in
         * the screen state. A null fetch changes nothing. The continuation comes first here, as in
         * every helper invokeSuspend calls directly.
         */
        @JvmStatic
        fun mergeAutoReshareSettings(continuation: Any?, result: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = (resumeTarget(result, binder) as AlsoShareOnViewModel).autoReshareRepository
                binder.label = 1
                value = repository.fetchSettings(binder)
                if (value === suspended) {
                    return suspended
                }
            }
            val settings = value as AutoReshareSettings?
            if (settings != null) {
                val model = binder.target as AlsoShareOnViewModel
                val controller = model.reshareController
                // Without a controller, the controller merge and persist are skipped, but the
                // screen state below is still updated.
                if (controller != null) {
                    // The controller's locale is set to the device default before its settings are
                    // merged.
                    controller.locale = Locale.getDefault()
                    val destinations = settings.destinations
                    // byKey maps each fetched destination's key to that destination; _055.A0y
                    // builds it from _6lL.A0I(destinations).
                    val byKey = _055.A0y(_6lL.A0I(destinations))
                    for (item in destinations) {
                        byKey.put((item as ShareDestination).key, item)
                    }
                    val settingsFlow = controller.mutableSettings
                    do {
                        val current = settingsFlow.getValue()
                        val currentSettings = current as AutoReshareSettings?
                        val updated: AutoReshareSettings?
                        if (currentSettings != null) {
                            // Only destinations already in the controller are kept, in their
                            // current order, and a fetched key that matches none of them is
                            // dropped. Example: current A unselected and B selected, fetched A
                            // selected with a new status plus C; the result holds A with the
                            // fetched selection and status, B unchanged, and no C.
                            val currentDestinations = currentSettings.destinations
                            val merged = _6kZ.A0C(currentDestinations)
                            for (destination in currentDestinations) {
                                var entry = destination
                                val fresh = byKey.get(entry.key) as ShareDestination?
                                if (fresh != null) {
                                    // Only isSelected and status come from the fetched
                                    // destination; every other argument to copy is null, false or
                                    // the fixed 3711.
                                    entry = ShareDestination.copy(entry, null, null, fresh.isSelected, fresh.status, null, null, 3711, false)
                                }
                                merged.add(entry)
                            }
                            val mergedList = _9bq.A03(merged)
                            val isEnabled = currentSettings.isEnabled
                            val sourceId = currentSettings.sourceId
                            updated = AutoReshareSettings(sourceId, mergedList, isEnabled)
                        } else {
                            // A controller holding no settings keeps null; the fetched settings
                            // are not installed in that case.
                            updated = null
                        }
                    } while (!settingsFlow.ANV(current, updated))
                    // Persist is called once, after the swap has succeeded.
                    AutoReshareController.persist(controller)
                }
                // byKey is rebuilt from the same fetched list for the screen state update.
                val destinations = settings.destinations
                val byKey = _055.A0y(_6lL.A0I(destinations))
                for (item in destinations) {
                    byKey.put((item as ShareDestination).key, item)
                }
                val stateFlow = model.state
                do {
                    val current = stateFlow.getValue()
                    val shareState = current as AlsoShareOnState
                    val options = shareState.options
                    val updatedOptions = _6kZ.A0C(options)
                    // Each option keeps its audience and isLocked, and only its destination takes
                    // the fetched selection and status. selectedDestinations and
                    // initialDestinations are carried over unchanged.
                    for (option in options) {
                        var destination = option.destination
                        val fresh = byKey.get(destination.key) as ShareDestination?
                        if (fresh != null) {
                            destination = ShareDestination.copy(destination, null, null, fresh.isSelected, fresh.status, null, null, 3711, false)
                        }
                        val audience = option.audience
                        val isLocked = option.isLocked
                        val updatedOption = DestinationOption()
                        updatedOption.destination = destination
                        updatedOption.audience = audience
                        updatedOption.isLocked = isLocked
                        updatedOptions.add(updatedOption)
                    }
                } while (!stateFlow.ANV(current, AlsoShareOnState.copy(shareState, _9bq.A03(updatedOptions), shareState.selectedDestinations, shareState.initialDestinations)))
            }
            return Unit
        }

        /**
         * Wraps the feed's updates in _6hR with 9 and a RetryPredicate bound to the model, and
         * collects the result into a collector of kind 7.
         */
        @JvmStatic
        fun observeWithRetry(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as RetryingFeedViewModel
                val updates = model.feed.updates
                val predicate = RetryPredicate(model, null, 0)
                val retrying = _6hR(9, updates, predicate)
                val collector = TargetFlowCollector.create(model, 7)
                binder.label = 1
                if (retrying.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Transforms the source's updates with a TargetFlowTransform of kind 2, wraps the result
         * in _0J3.A0K and then _3hp.A02, and collects it into a collector of kind 8.
         */
        @JvmStatic
        fun observeFoundingMemberSource(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as FoundingMemberViewModel
                val updates = model.source.updates
                val distinct = _3hp.A02(_0J3.A0K(TargetFlowTransform(2, model, updates)))
                val collector = TargetFlowCollector.create(model, 8)
                binder.label = 1
                if (distinct.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Collects the tracker's interactions into a ProgressCollector of kind 0, which receives
         * three _6ei counters starting at 0 in the order third, first, tracker, second. The
         * counters are created on each first entry, so nothing they hold carries over between
         * runs.
         */
        @JvmStatic
        fun collectInteractionProgress(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                // This helper checks the result itself and reads target directly instead of using
                // resumeTarget.
                _3jz.A01(result)
                val firstCounter = _6ei(0)
                val secondCounter = _6ei(0)
                val thirdCounter = _6ei(0)
                val tracker = binder.target as InteractionTracker
                val interactions = tracker.interactionSource.BiC()
                val collector = ProgressCollector(0, thirdCounter, firstCounter, tracker, secondCounter)
                binder.label = 1
                if (interactions.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Turns the model's pagerState into a flow through _27q.A07 with 0 and then _1fP.A02, and
         * hands it to _3hs.A00 with a PagerSuspendBlock of kind 0 bound to the model.
         */
        @JvmStatic
        fun syncPagerState(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as PagerSyncState
                val snapshots = _1fP.A02(_27q.A07(model.pagerState, 0))
                val block = PagerSuspendBlock(model, null, 0)
                binder.label = 1
                if (_3hs.A00(binder, block, snapshots) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Calls onFrame once after each _179.A0b call completes, for as long as the running flag
         * read through _00p.A0y is true. On a resume, the pending onFrame runs first and the flag
         * is checked after it. Example: if running is false at the first entry, onFrame never
         * runs; if it turns false during a wait, that wait's onFrame still runs and then the loop
         * ends.
         */
        @JvmStatic
        fun runFrameLoop(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
                (binder.target as FrameTicker).onFrame()
            } else {
                _3jz.A01(result)
            }
            while (_00p.A0y((binder.target as FrameTicker).running)) {
                // Label stays 1 on every iteration, because each resume re-enters at the same
                // point of the loop.
                binder.label = 1
                if (_179.A0b(binder) === suspended) {
                    return suspended
                }
                (binder.target as FrameTicker).onFrame()
            }
            return Unit
        }

        /**
         * Kind 32 animates scale to 1.0F with a spec from _033.A0O built with null, 1.0F and
         * 1500.0F.
         */
        @JvmStatic
        fun springPressScale(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val animatable = (resumeTarget(result, binder) as PressScaleState).scale
                val targetValue = _033.A17(1.0F)
                val spec = _033.A0O(null, 1.0F, 1500.0F)
                binder.label = 1
                if (_1iP.A01(animatable, spec, targetValue, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Feeds the carousel's pageSignals, wrapped by _3ie.A01, to _3hs.A00. The block is a new
         * binder of kind 4 (resetCarouselSelection) on the same CarouselState, which waits and
         * then passes -1 to selectedPage.Ehi.
         */
        @JvmStatic
        fun observeCarouselPages(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val carousel = resumeTarget(result, binder) as CarouselState
                binder.label = 1
                val pages = _3ie.A01(carousel.pageSignals)
                val outcome = _3hs.A00(binder, newInstance(carousel, null, 4), pages)
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Reads the observer's lazy AvatarQuestsViewModel through getValue on the first entry and
         * collects its questEvents into a collector of kind 3. If the collection returns, the
         * routine throws _055.A12().
         */
        @JvmStatic
        fun observeAvatarQuests(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val observer = resumeTarget(result, binder) as AvatarQuestsObserver
                val events = (observer.viewModelLazy.getValue() as AvatarQuestsViewModel).questEvents
                val collector = TargetFlowCollector.create(observer, 3)
                binder.label = 1
                if (events.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            throw _055.A12()
        }

        /**
         * Waits through _3jh.A03 with 1500L, then passes -1 to the pager controller's
         * selectedPage.Ehi. The write happens only after the wait has completed, either on the
         * resumed path or when _3jh.A03 does not suspend.
         */
        @JvmStatic
        fun resetCarouselSelection(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                _3jz.A01(result)
                binder.label = 1
                if (_3jh.A03(binder, 1500L) === suspended) {
                    return suspended
                }
            }
            (binder.target as CarouselState).pagerController.selectedPage.Ehi(-1)
            return Unit
        }

        /**
         * Collects the roster repository's rosterUpdates into a collector of kind 5 bound to the
         * applications repository. It has no normal return: it throws _055.A12() if the collection
         * ends.
         */
        @JvmStatic
        fun observeRosterUpdates(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = resumeTarget(result, binder) as ThreadsFriendsApplicationRepository
                val updates = repository.rosterRepository.rosterUpdates
                val collector = TargetFlowCollector.create(repository, 5)
                binder.label = 1
                if (updates.collect(collector, binder) === suspended) {
                    return suspended
                }
            }
            throw _055.A12()
        }

        /**
         * Two chained animations on the target's scale. The first goes to 1.15F with a spec from
         * _033.A0O using 0.7F and 1500.0F; the second goes to 0.4F with a spec from _039.A0D using
         * _0ij.A01 and 250. Label 1 resumes into the second step, and label 2 means both are
         * finished.
         */
        @JvmStatic
        fun playBounce(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            val state = binder.label
            if (state != 0) {
                if (state != 1) {
                    _3jz.A01(result)
                    return Unit
                }
                _3jz.A01(result)
            } else {
                val animatable = (resumeTarget(result, binder) as BounceAnimationState).scale
                val targetValue = _033.A17(1.15F)
                val spec = _033.A0O(null, 0.7F, 1500.0F)
                binder.label = 1
                if (_1iP.A01(animatable, spec, targetValue, binder) === suspended) {
                    return suspended
                }
            }
            val animatable = (binder.target as BounceAnimationState).scale
            val targetValue = _033.A17(0.4F)
            val spec = _039.A0D(_0ij.A01, 250)
            binder.label = 2
            if (_1iP.A01(animatable, spec, targetValue, binder) === suspended) {
                return suspended
            }
            return Unit
        }

        /**
         * Waits for VitoInitialization.INSTANCE.initialize, then passes the target, which must be
         * a MutableState, and the current readinessCheck result to _124.A1H, returning what it
         * returns. The readiness check runs only after initialize has completed.
         */
        @JvmStatic
        fun awaitVitoInitialization(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                _3jz.A01(result)
                val initialization = VitoInitialization.INSTANCE
                binder.label = 1
                if (initialization.initialize(binder) === suspended) {
                    return suspended
                }
            }
            return _124.A1H(binder.target as MutableState<Any?>, VitoInitialization.readinessCheck.invoke())
        }

        /**
         * Kind 31 moves scale to 0.7F through A07 without a spec; kind 32, springPressScale,
         * animates the same scale to 1.0F.
         */
        @JvmStatic
        fun snapPressScaleDown(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val animatable = (resumeTarget(result, binder) as PressScaleState).scale
                val targetValue = _033.A17(0.7F)
                binder.label = 1
                if (animatable.A07(targetValue, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Takes A03 from the androidx WrappedComposition target and waits on its A0y.A0V.
         * runComposeOwnerSecondLoop uses A05.A0B on the same object instead.
         */
        @NeverInline
        @JvmStatic
        fun runComposeOwnerLoop(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val view = (resumeTarget(result, binder) as WrappedComposition).A03
                binder.label = 1
                if (view.A0y.A0V(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Waits on A05.A0B of the androidx composition's A03; a plain return completes the routine
         * with Unit.
         */
        @NeverInline
        @JvmStatic
        fun runComposeOwnerSecondLoop(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val view = (resumeTarget(result, binder) as WrappedComposition).A03
                binder.label = 1
                if (view.A05.A0B(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Same as runComposeOwnerLoop, but casts to the fully qualified WrappedComposition class
         * and reads its A04, so a target of the androidx type fails the cast here.
         */
        @NeverInline
        @JvmStatic
        fun runForkedOwnerLoop(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val view = (resumeTarget(result, binder) as com.facebook.compose.view.WrappedComposition).A04
                binder.label = 1
                if (view.A0y.A0V(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Waits on A05.A0B of A04 from the fully qualified WrappedComposition class.
         */
        @NeverInline
        @JvmStatic
        fun runForkedOwnerSecondLoop(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val view = (resumeTarget(result, binder) as com.facebook.compose.view.WrappedComposition).A04
                binder.label = 1
                if (view.A05.A0B(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Waits for a refresh of the roster repository held by
         * ThreadsFriendsApplicationRepository; the refresh result is not used.
         */
        @NeverInline
        @JvmStatic
        fun refreshRoster(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = (resumeTarget(result, binder) as ThreadsFriendsApplicationRepository).rosterRepository
                binder.label = 1
                if (repository.refresh(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * fetchMemberships is a suspend function value invoked with this binder as its
         * continuation, so a suspension inside it resumes here.
         */
        @NeverInline
        @JvmStatic
        fun refreshListMemberships(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val fetchMemberships = (resumeTarget(result, binder) as CloseThreadsListMembershipRepository).fetchMemberships
                binder.label = 1
                if (fetchMemberships.invoke(binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Waits for ARCTextAiSdkEngine.initialize on the target engine and completes with Unit.
         */
        @NeverInline
        @JvmStatic
        fun initializeTextAiEngine(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val engine = resumeTarget(result, binder) as ARCTextAiSdkEngine
                binder.label = 1
                if (ARCTextAiSdkEngine.initialize(engine, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Waits for ARCTextAiSdkConversation.start on the target conversation and completes with
         * Unit.
         */
        @NeverInline
        @JvmStatic
        fun startTextAiConversation(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val conversation = resumeTarget(result, binder) as ARCTextAiSdkConversation
                binder.label = 1
                if (ARCTextAiSdkConversation.start(conversation, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Refetches founding member info for the model's topicId. It updates the model's fields
         * and, only when the screen already shows FoundingMemberContent, that content's title and
         * member count. Any other state, such as the loading or empty instance, is written back
         * unchanged.
         */
        @JvmStatic
        fun refreshFoundingMember(continuation: Any?, result: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as FoundingMemberViewModel
                val repository = model.repository
                val topicId = model.topicId
                binder.label = 1
                value = repository.fetch(topicId, binder)
                if (value === suspended) {
                    return suspended
                }
            }
            // _07E.A1W receives the binder after the fetch and before the model is touched.
            val info = value as FoundingMemberInfo?
            _07E.A1W(binder)
            val model = binder.target as FoundingMemberViewModel
            // Title and count fall back to the model's current values when info or that field is
            // null. Example: info with a null title and memberCount 40 keeps the old title and
            // sets 40; a null info keeps both.
            val title = info?.title ?: model.title
            model.title = title
            val memberCount = info?.memberCount ?: model.memberCount
            model.memberCount = memberCount
            model.isLoaded = true
            val stateFlow = model.state
            do {
                val current = stateFlow.getValue()
                var next = current as FoundingMemberUiState?
                if (next is FoundingMemberContent) {
                    val content = next
                    val currentTitle = model.title
                    val currentCount = model.memberCount
                    val topicName = content.topicName
                    val subtitle = content.subtitle
                    val description = content.description
                    val isMember = content.isMember
                    val imageUrl = content.imageUrl
                    val refreshed = FoundingMemberContent()
                    next = refreshed
                    refreshed.topicName = topicName
                    refreshed.subtitle = subtitle
                    refreshed.description = description
                    refreshed.isMember = isMember
                    refreshed.imageUrl = imageUrl
                    refreshed.title = currentTitle
                    refreshed.memberCount = currentCount
                    refreshed.isLoaded = true
                }
            } while (!stateFlow.ANV(current, next))
            return Unit
        }

        /**
         * Waits for CloseThreadsRosterRepository.loadRoster on the target repository and completes
         * with Unit.
         */
        @NeverInline
        @JvmStatic
        fun loadRoster(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = resumeTarget(result, binder) as CloseThreadsRosterRepository
                binder.label = 1
                if (CloseThreadsRosterRepository.loadRoster(repository, binder) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        /**
         * Full load of the founding member screen. It writes FoundingMemberLoading before the
         * fetch, then FoundingMemberEmpty when info is null, or otherwise a new
         * FoundingMemberContent built from info. Unlike refreshFoundingMember, it writes with Ep7
         * instead of a retry loop.
         */
        @JvmStatic
        fun loadFoundingMember(continuation: Any?, result: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as FoundingMemberViewModel
                // The loading state is written on the first entry only; a resume goes straight to
                // handling the fetched info.
                model.state.Ep7(FoundingMemberLoading.INSTANCE)
                val repository = model.repository
                val topicId = model.topicId
                binder.label = 1
                value = repository.fetch(topicId, binder)
                if (value === suspended) {
                    return suspended
                }
            }
            val info = value as FoundingMemberInfo?
            _07E.A1W(binder)
            val model = binder.target as FoundingMemberViewModel
            val title = info?.title ?: model.title
            model.title = title
            val memberCount = info?.memberCount ?: model.memberCount
            model.memberCount = memberCount
            model.isLoaded = true
            val stateFlow = model.state
            val next: Any?
            if (info == null) {
                next = FoundingMemberEmpty.INSTANCE
            } else {
                val topicName = info.topicName
                val subtitle = info.subtitle
                val description = info.description
                val isMember = info.isMember
                // imageUrl comes from the model, not from info. Title and memberCount are the
                // fallback-resolved values just stored on the model.
                val imageUrl = model.imageUrl
                val content = FoundingMemberContent()
                next = content
                content.topicName = topicName
                content.subtitle = subtitle
                content.description = description
                content.isMember = isMember
                content.imageUrl = imageUrl
                content.title = title
                content.memberCount = memberCount
                content.isLoaded = true
            }
            stateFlow.Ep7(next)
            return Unit
        }

        /**
         * Fetches the logged-out EU status for the model's userSession and copies isEuUser and
         * requiresConsent into the state, keeping items, isLoading and hasError. A null response
         * leaves the state as it is.
         */
        @JvmStatic
        fun loadEuStatus(continuation: Any?, result: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                _3jz.A01(result)
                val repository = LoggedOutEuRepository.INSTANCE
                val session = (binder.target as LoggedOutEuViewModel).userSession
                binder.label = 1
                value = repository.fetchStatus(null, session, null, binder)
                if (value === suspended) {
                    return suspended
                }
            }
            val response = value as EuStatusResponse?
            if (response != null) {
                val stateFlow = (binder.target as LoggedOutEuViewModel).state
                do {
                    val current = stateFlow.getValue()
                    val euState = current as LoggedOutEuState
                    // Comparing with true maps a null flag to false. Example: isEuUser null and
                    // requiresConsent true give false and true.
                    val isEuUser = true == response.isEuUser
                    val requiresConsent = true == response.requiresConsent
                    val items = euState.items
                    val isLoading = euState.isLoading
                    val hasError = euState.hasError
                } while (!stateFlow.ANV(current, LoggedOutEuState(items, isLoading, hasError, isEuUser, requiresConsent)))
            }
            return Unit
        }

        /**
         * Waits through _3jh.A03 with 200L, then animates the target's alpha to _039.A0c() with a
         * spec from _0C3.A0r(300). Label 1 resumes into the animation, and label 2 means it has
         * finished.
         */
        @JvmStatic
        fun fadeInAfterDelay(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            val state = binder.label
            if (state != 0) {
                if (state != 1) {
                    _3jz.A01(result)
                    return Unit
                }
                _3jz.A01(result)
            } else {
                _3jz.A01(result)
                binder.label = 1
                if (_3jh.A03(binder, 200L) === suspended) {
                    return suspended
                }
            }
            val animatable = (binder.target as BounceAnimationState).alpha
            val targetValue = _039.A0c()
            val spec = _0C3.A0r(300)
            binder.label = 2
            if (_1iP.A01(animatable, spec, targetValue, binder) === suspended) {
                return suspended
            }
            return Unit
        }

        /**
         * Fetches auto reshare settings and applies them to the screen through
         * AlsoShareOnViewModel.applySettings. Unlike mergeAutoReshareSettings, it hands the whole
         * fetched settings to the controller rather than merging fields.
         */
        @JvmStatic
        fun loadAlsoShareSettings(continuation: Any?, result: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val repository = (resumeTarget(result, binder) as AlsoShareOnViewModel).autoReshareRepository
                binder.label = 1
                value = repository.fetchSettings(binder)
                if (value === suspended) {
                    return suspended
                }
            }
            var settings = value as AutoReshareSettings?
            val model = binder.target as AlsoShareOnViewModel
            if (settings != null) {
                val controller = model.reshareController
                if (controller != null) {
                    // After updateSettings, the controller's current settings are applied when
                    // they are not null; otherwise the fetched settings are applied.
                    controller.updateSettings(settings)
                    val latest = controller.settings.getValue() as AutoReshareSettings?
                    if (latest != null) {
                        settings = latest
                    }
                }
                AlsoShareOnViewModel.applySettings(settings, model)
            } else {
                // A null fetch replaces the whole state with a new AlsoShareOnState carrying
                // AlsoShareLoadFailed.INSTANCE, _8ri.A01, _1de.A03 in both selection slots and
                // false flags; earlier options are not kept.
                val stateFlow = model.state
                val noDestinations = _8ri.A01
                val emptySelection = _1de.A03
                val status = AlsoShareLoadFailed.INSTANCE
                stateFlow.Ep7(AlsoShareOnState(status, null, noDestinations, emptySelection, emptySelection, false, false, false))
            }
            return Unit
        }

        /**
         * Waits for the target's delayMillis, then adds one to count in a retry loop that rereads
         * count on every attempt.
         */
        @JvmStatic
        fun incrementAfterDelay(continuation: Any?, result: Any?): Any? {
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val delayMillis = (resumeTarget(result, binder) as DelayedCounter).delayMillis
                // Negative delays are clamped to 0. Example: delayMillis -50 waits with 0, and a
                // count of 4 then becomes 5.
                val clamped = if (delayMillis < 0L) 0L else delayMillis
                binder.label = 1
                if (_3jh.A03(binder, clamped) === suspended) {
                    return suspended
                }
            }
            val countFlow = (binder.target as DelayedCounter).count
            do {
                val current = countFlow.getValue()
            } while (!countFlow.ANV(current, _121.A0w(_00B.A0F(current) + 1L)))
            return Unit
        }

        /**
         * Reads a count, through _6up.A02, from the source's BAR flow transformed by a
         * TargetFlowTransform of kind 0. It returns the larger of that count and limits.minimum,
         * boxed by _055.A0b, so it produces a value rather than Unit. Example: count 3 with
         * minimum 5 returns 5; count 8 returns 8.
         */
        @JvmStatic
        fun resolveMinimumCount(continuation: Any?, result: Any?): Any? {
            var value = result
            val binder = continuation as ConversationEngineBinder
            val suspended = _2et.COROUTINE_SUSPENDED
            if (binder.label != 0) {
                _3jz.A01(result)
            } else {
                val model = resumeTarget(result, binder) as MinimumCountState
                val counts = model.source.BAR()
                val transformed = TargetFlowTransform(0, model, counts)
                binder.label = 1
                value = _6up.A02(binder, transformed)
                if (value === suspended) {
                    return suspended
                }
            }
            val count = value as Number
            val minimum = (binder.target as MinimumCountState).limits.minimum
            return _055.A0b(Math.max(_00p.A0F(count), minimum))
        }

        /**
         * Shared first-entry step: it hands the incoming result to _3jz.A01 before any work and
         * returns target for the caller to cast, so a cast failure can only come after that check.
         */
        @JvmStatic
        fun resumeTarget(result: Any?, binder: ConversationEngineBinder): Any? {
            _3jz.A01(result)
            return binder.target
        }

        /**
         * Builds a binder without the kind clamping of create and invoke.
         * runTooltipSeenInWorkContext, runTooltipSeenInEditorContext and observeCarouselPages use
         * it to start another kind on the same target.
         */
        @JvmStatic
        fun newInstance(target: Any?, completion: _2cf?, kind: Int): ConversationEngineBinder {
            return ConversationEngineBinder(target, completion, kind)
        }

        /**
         * Builds a binder with the given completion and passes it, together with _2bt.A00 and the
         * scope, to _2ci.A03, returning the StandaloneCoroutine that call produces. The kind is
         * not clamped here.
         */
        @JvmStatic
        fun launchJob(target: Any?, completion: _2cf?, scope: _2ai, kind: Int): StandaloneCoroutine {
            val binder = ConversationEngineBinder(target, completion, kind)
            return _2ci.A03(_2bt.A00, binder, scope)
        }

        /**
         * Like launchJob, but with a null completion and no returned job, and it starts through
         * _2ci.A05.
         */
        @NeverInline
        @JvmStatic
        fun launch(target: Any?, scope: _2ai, kind: Int) {
            val binder = ConversationEngineBinder(target, null, kind)
            _2ci.A05(_2bt.A00, binder, scope)
        }
    }
}
