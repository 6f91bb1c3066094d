/*
 * Handles ThreadAction values emitted by the new-thread composer. Each emit first consumes the
 * view model's pending media and the pendingSelection state, and clears a flag in the UI state. It
 * then takes the first draft from threadState and returns if there is none. Otherwise it
 * dispatches on the action's ordinal to a picker, the camera, the options sheet, user search, a
 * saved-state picker key or one of the injected callbacks.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalnera.barcelona.creation.mediapicker.config.CreationThreadMediaPickerConfig
import com.dalnera.barcelona.creation.ui.launchUserSearch
import com.dalnera.barcelona.creation.ui.showThreadOptions
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.dalnera.common.session.UserSession

class NewThreadEventHandler(
    val context: Context,
    val pendingQuery: MutableState<Any?>,
    val pendingSelection: MutableState<Any?>,
    val threadState: StateHolder5,
    val bottomSheet: ComposerLifecycle,
    val viewModel: NewThreadViewModel,
    val session: UserSession,
    val onQuotePicked: (Any?) -> Unit,
    val onCollaboratorPicked: (Any?) -> Unit,
    val onComplete: ((Any?) -> Unit)?,
    val onSubmit: (Any?) -> Unit,
    val onLaunch: ThreadCallback,
    val onReplyTo: ThreadCallback,
    val onNavigate: ThreadCallback,
    val onMediaPicked: (Any?, Any?, Any?) -> Unit,
    val onPickerResult: (Any?, Any?, Any?) -> Unit,
    val onToggleAction: QuadFunction,
    val onSpecial: QuadFunction,
    val onMediaAction: ShareAction4,
    val onCollabAction: ShareAction4
) : Emitter {
    override suspend fun emit(action: Any?) {
        val hy = action as ThreadAction
        val model = viewModel
        // Pending media is read and then cleared, so a later emit cannot reuse it.
        val options = model.pendingMedia
        model.pendingMedia = null
        val arp = model.uiState
        // The loop repeats clearFlags with the latest UI value and the mask until the call returns
        // true. If it never does, emit does not proceed.
        while (true) {
            val value = arp.value
            if (UiHelpers2.clearFlags(value as ThreadState6, value, arp, -134217729)) {
                break
            }
        }
        // Pending media takes priority over pendingSelection. The selection is cleared in both
        // cases.
        val pair = options ?: pendingSelection.value
        pendingSelection.value = null
        // With no draft, emit returns here after the pending media and selection have already been
        // consumed.
        val draft = ListUtils4.firstOrNull(ViewMathUtils.currentState(threadState).drafts) as ThreadDraft?
            ?: return
        val threadKey = draft.key
        // Branches follow ThreadAction's ordinal, so reordering that enum's entries changes which
        // branch runs.
        when (hy.ordinal) {
            0 -> {
                // When canAddMedia is false, this action does nothing.
                if (model.canAddMedia(threadKey)) {
                    // APPLICATION drafts always get a fixed photo-only picker config.
                    if (draft.type == ShareOptions.APPLICATION) {
                        onMediaPicked(
                            threadKey,
                            EmptyList2.instance,
                            CreationThreadMediaPickerConfig(
                                PickerMediaType.PHOTO_ONLY,
                                1,
                                true,
                                false,
                                false
                            )
                        )
                    } else {
                        // For other drafts, video permission and the matcher result come from the
                        // draft's nested name and the editing state. The config also gets the
                        // existing attachment count, or 0 when there are no attachments.
                        val s1 = CoreUtils.getNestedName(draft)
                        val z1 =
                            IconFontHelper.allowsVideo(session, s1, model.isEditing)
                        val z2 =
                            AmaMatcher.matches(s1, model.isEditing)
                        val gi = draft.attachments
                        onMediaPicked(
                            threadKey,
                            EmptyList2.instance,
                            MediaPickerConfigs.create(
                                session,
                                gi?.count ?: 0,
                                z1,
                                z2
                            )
                        )
                    }
                }
            }

            1 -> {
                // context must be an Activity, or this cast throws.
                model.openCamera(context as Activity, threadKey)
            }

            2 -> {
                // The reply callback runs only when the pending media or the earlier selection was
                // non-null.
                if (pair != null) {
                    onReplyTo.invoke(threadKey, pair)
                }
            }

            3 -> {
                showThreadOptions(bottomSheet, model, threadKey, onSubmit, onNavigate)
            }

            4 -> {
                val gi2 = model.mediaFor(threadKey)
                val gi = ViewMathUtils.newThreadSource(model, threadKey)
                    .getComposerDraft()
                // Attachments count only when the draft exists and the feature config is enabled.
                // Otherwise the picker callback gets an empty list.
                val attachments = if (gi != null && model.featureConfig.isEnabled()) gi.attachments else null
                if (attachments != null) {
                    val mediaItems = attachments.items()
                    onPickerResult(threadKey, gi2, mediaItems)
                } else {
                    onPickerResult(threadKey, gi2, EmptyList2.instance)
                }
            }

            5, 7 -> {}

            6 -> {
                val threadData =
                    UserPreferences.get(model.userSession).prefs
                        .getBoolean(ConstantsTable.get(78), false)
                onToggleAction.invoke(threadKey, null, null, threadData)
            }

            8 -> {
                // The draft is cleared before the callback, which receives only the thread key.
                model.clearDraft()
                onMediaAction.invoke(threadKey, null, null, null, null, null, null)
            }

            9 -> {
                val mentions = CoreUtils.getNestedName(draft)
                // Mentions found in the draft's nested name text seed the user search.
                // DispatchingFunction2 binds onSpecial to the model, the key and 2.
                val mResults = MentionExtractor.extractMentions(mentions)
                launchUserSearch(
                    model,
                    threadKey,
                    DispatchingFunction2(onSpecial, model, threadKey, 2),
                    onCollabAction,
                    mResults
                )
            }

            10 -> {
                // The post id is saved under the picker key before the callback runs.
                model.savedStateHandle.set("quote_picker_post_id", threadKey)
                onQuotePicked(model.quoteTarget.reference)
            }

            11 -> {
                model.savedStateHandle.set("collaborator_picker_post_id", threadKey)
                onCollaboratorPicked(draft.collaborators)
            }

            12 -> {
                bottomSheet.setVisible(false)
                // The sheet is hidden first, and then the key is stored in pendingQuery for its
                // observers.
                pendingQuery.value = threadKey
            }

            13 -> {
                val mText = CoreUtils.getNestedName(draft)
                onLaunch.invoke(threadKey, mText)
            }

            14 -> {
                bottomSheet.setVisible(false)
                // The sheet is hidden even when onComplete is null.
                onComplete?.invoke(threadKey)
            }

            else -> throw ComposerUtils.noWhenBranchMatched()
        }
    }
}
