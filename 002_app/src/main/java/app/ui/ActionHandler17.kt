/*
 * Implements one Function1 that serves seven different callbacks plus a fallback, and $classId
 * picks which one at construction. Each branch casts the four captured values to the types it
 * needs, so the same capture slot holds unrelated objects depending on the id. Branches pass their
 * argument on to view models, state holders, coroutine launches or lifecycle observers. Most
 * branches return Unit, while id 5 and the fallback return a newly built object to the caller.
 */
package app.ui

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.core.app.ComponentActivity
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel
import com.dalnera.barcelona.creation.ui.composerTextFieldDefaults
import com.dalnera.barcelona.creation.ui.onComposerValueChanged
import com.dalnera.common.session.UserSession
import dalvik.annotation.optimization.NeverInline

/**
 * Constructor parameters arrive in the order $capture$1, $capture$3, $capture$2, $capture$0, so
 * callers must pass arguments by that position, not by the numeric suffix.
 */
class ActionHandler17 @NeverInline constructor(
    val `$classId`: Int,
    val `$capture$1`: Any?,
    val `$capture$3`: Any?,
    val `$capture$2`: Any?,
    val `$capture$0`: Any?
) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (this.`$classId`) {
            0 -> {
                val uid = obj as String
                val session = `$capture$2` as UserSession
                // Looks up the account for uid in the cache bound to this session; a missing
                // account goes straight to profile navigation.
                val linkedAccount = UserCache.forSession(session).getByKey(uid)
                if (linkedAccount != null) {
                    val mode = Constants2.FIRST
                    // The share job launches only when the linked profile's type is in the config
                    // list for mode FIRST. A null profile type, from a missing linked profile, is
                    // passed to that check as it is.
                    if (ConfigListContains.isInConfigList(
                            session,
                            mode,
                            linkedAccount.info.linkedProfile?.profileType()
                        )
                    ) {
                        val context = `$capture$1` as Context
                        val activity = context as ComponentActivity
                        val dispatcher = `$capture$0`!!
                        val lifecycleScope = LifecycleScopeProvider.scopeOf(activity)
                        val job = ShareJob(dispatcher, mode, linkedAccount, session, activity, null, 15)
                        // The job runs in the activity's lifecycle scope, and the early return
                        // keeps navigateToProfile from also running.
                        CoroutineLauncher.launch(LaunchContexts.DEFAULT, job, lifecycleScope)
                        return Unit
                    }
                }
                (`$capture$3` as ActivityFeedViewModel).navigateToProfile(null, uid)
            }

            1 -> {
                val pressed = obj as Boolean
                val state = `$capture$2` as MutableState<Boolean>
                // The MutableState acts as a latch: repeated pressed=true events fire
                // onGestureStart only for the first one, and a release resets it, so press, press,
                // release, press gives two starts.
                if (pressed) {
                    if (!state.value) {
                        // The captured holder decides the label: true reports long_press and false
                        // reports swipe.
                        val value = if ((`$capture$1` as StateHolder5<Boolean>).value) "long_press" else "swipe"
                        (`$capture$0` as GestureState3).onGestureStart.invoke(value)
                        state.value = true
                    }
                } else {
                    state.value = false
                }
                (`$capture$3` as ItemActionCallback).invoke((`$capture$0` as GestureState3).item, pressed)
            }

            2 -> {
                val result = obj as ViewabilityResult
                val mutableState = `$capture$0` as MutableState<Boolean>
                // The state is updated before the choice is made, so the check below reads the
                // visibility just stored.
                mutableState.value = result.isFullyVisible()
                val function: Function0<*>
                // A fully visible result runs the $capture$2 action; otherwise the $capture$1
                // action runs, unless the toggle is paused.
                if (mutableState.value) {
                    function = `$capture$2` as Function0<*>
                } else {
                    val toggle = `$capture$3` as ToggleState12
                    function = `$capture$1` as Function0<*>
                    // While paused, remember the call instead of running it
                    if (toggle.isPaused) {
                        toggle.hasPendingInvoke = true
                        return Unit
                    }
                }
                function.invoke()
            }

            3 -> {
                val envelope = obj as Envelope
                val edges = `$capture$2` as List<*>
                val selection = envelope.selection
                // The selection is a packed long whose upper 32 bits give the start. For example,
                // a start of 5 matches any edge whose startIndex is 5.
                if (edges.any { (it as Edge).startIndex == (selection shr 32).toInt() }) {
                    val previous = `$capture$3` as Envelope
                    // Compares the previous and current text and selections to find a cashtag. A
                    // hit goes to $capture$0 and skips the plain envelope handler.
                    val cashtag = CashtagUtils.getCashtagAt(
                        previous.annotatedText.text,
                        envelope.annotatedText.text,
                        previous.selection,
                        selection
                    )
                    if (cashtag != null) {
                        (`$capture$0` as Function1<Any?, Any?>).invoke(cashtag)
                        return Unit
                    }
                }
                (`$capture$1` as Function1<Any?, Any?>).invoke(envelope)
            }

            4 -> {
                val value = obj as AttachableView
                val state = `$capture$3` as MutableState<AttachableView>
                composerTextFieldDefaults
                // The new view is stored before onComposerValueChanged runs, so that call sees the
                // updated state.
                state.value = value
                onComposerValueChanged(
                    `$capture$1` as StateHolder5<*>,
                    `$capture$2` as StateHolder5<*>,
                    `$capture$0` as StateHolder5<*>,
                    value
                )
            }

            5 -> {
                // This branch ignores its argument. The flag starts at 0 and is shared by the
                // observer and the returned binding.
                val flag = FlagHolder20(0)
                val selectable = `$capture$3` as TextSelectable
                val lifecycleObserver = LifecycleObserver4(selectable, flag)
                val owner = `$capture$2` as LifecycleHost
                // The observer is attached here, before the binding is built. The binding returned
                // below holds it together with its owner, the selectable, the integer, the
                // callback and the flag.
                owner.lifecycle.attachObserver(lifecycleObserver)
                val integer = `$capture$0` as Int?
                val function = `$capture$1` as Function0<*>
                return LifecycleBinding(lifecycleObserver, owner, selectable, integer, function, flag)
            }

            6 -> {
                val listState = obj as LazyListState
                val tracker = `$capture$3` as FeedLayoutTracker
                // The tracker is chosen by the error source in the current UI state, while the
                // items come from the separately captured source, and these two sources can
                // differ.
                val source = ((`$capture$2` as StateHolder5<*>).value as FeedUiState).errorSource
                val layoutInfo = listState.layoutInfo
                val value = (`$capture$1` as StateSource3).sourceFor(`$capture$0` as ErrorSource).items.value as List<*>
                FeedLayoutTracker.forSource(source, tracker).onLayout(layoutInfo, value)
            }

            else -> {
                val callback = `$capture$2` as Function1<Any?, Any?>
                val pendingAction = `$capture$3` as PendingAction?
                callback.invoke(pendingAction?.payload())
                // The timestamp comes from the monotonic uptime clock and is taken after the
                // callback has run. It goes into the ScheduledRunnable together with the pending
                // action, which may be null.
                val uptimeMillis = SystemClock.uptimeMillis()
                return ResultWrapper6(
                    ScheduledRunnable(
                        5,
                        uptimeMillis,
                        pendingAction,
                        `$capture$0`,
                        `$capture$1`
                    )
                )
            }
        }
        // Reached by every branch that neither returns early nor returns a built object.
        return Unit
    }
}
