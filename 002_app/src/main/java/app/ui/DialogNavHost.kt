/*
 * Shows each entry of a DialogNavigator back stack as a Compose Dialog, keeping only entries whose
 * lifecycle is at least STARTED unless PlatformLocal.current is true. The visible list is rebuilt
 * whenever the back stack changes and then kept in step by lifecycle observers from
 * PopulateVisibleList. While an entry's dialog content is composed it sits in dialogsToDispose.
 * Its transition is reported complete either when that content is disposed, or by a LaunchedEffect
 * once the entry has left the back stack and has no composed content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

@Composable
fun DialogNavHost(
    sessionStore: DialogNavigator
) {
    // One saveable state holder is passed to LocalOwnersProvider for every dialog entry, so each
    // entry's saved UI state lives in a shared holder.
    val owner = rememberSaveableStateHolder()

    val dialogsList by sessionStore.backStack.collectAsState()

    val isPlatformCreating = PlatformLocal.current
    // Keyed on dialogsList, so each new back stack drops earlier observer edits and filters again;
    // for example, A (RESUMED) and B (CREATED) give [A], or [A, B] when isPlatformCreating is
    // true.
    val currentDialogs = remember(dialogsList) {
        mutableStateListOf<NavBackStackEntry>().apply {
            dialogsList.forEach { bundle ->
                if (isPlatformCreating || bundle.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    add(bundle)
                }
            }
        }
    }

    // Must run after currentDialogs is built so the observers edit this same list instance.
    PopulateVisibleList(currentDialogs, dialogsList)

    val effects by sessionStore.transitionInProgress.collectAsState()

    // Entries whose dialog content is still composed
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }

    currentDialogs.forEach { bundle ->
        val destination = bundle.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { sessionStore.dismiss(bundle) },
            properties = destination.dialogProperties,
        ) {
            // Keyed on the entry, so the add and remove pair runs once for each entry while its
            // dialog content stays composed.
            DisposableEffect(bundle) {
                dialogsToDispose.add(bundle)
                onDispose {
                    // Content leaving composition is the point at which this entry's transition
                    // counts as finished.
                    sessionStore.onTransitionComplete(bundle)
                    dialogsToDispose.remove(bundle)
                }
            }
            bundle.LocalOwnersProvider(owner) {
                destination.content(bundle)
            }
        }
    }

    // Covers entries popped while their dialog was never composed, which no onDispose above would
    // ever report.
    LaunchedEffect(effects, dialogsToDispose) {
        effects.forEach { bundle ->
            if (!sessionStore.backStack.value.contains(bundle) && !dialogsToDispose.contains(bundle)) {
                sessionStore.onTransitionComplete(bundle)
            }
        }
    }
}

@Composable
fun PopulateVisibleList(
    currentDialogs: MutableList<NavBackStackEntry>,
    dialogsList: Collection<NavBackStackEntry>
) {
    // The observers capture this value when they are created; when it is true they never edit
    // currentDialogs.
    val isPlatformCreating = PlatformLocal.current

    // Keep the visible list in step with each entry's lifecycle
    dialogsList.forEach { bundle ->
        DisposableEffect(bundle.lifecycle) {
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (!isPlatformCreating) {
                        currentDialogs.remove(bundle)
                    }
                    super.onDestroy(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    if (!isPlatformCreating) {
                        currentDialogs.remove(bundle)
                    }
                    super.onStop(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    // The contains check stops duplicates: adding an observer replays events up to
                    // the current state, so an entry already kept by the filter gets onStart
                    // again.
                    if (!isPlatformCreating && !currentDialogs.contains(bundle)) {
                        currentDialogs.add(bundle)
                    }
                    super.onStart(owner)
                }
            }

            bundle.lifecycle.addObserver(observer)

            onDispose {
                // Detaching the observer stops a departed entry from editing the list later.
                bundle.lifecycle.removeObserver(observer)
            }
        }
    }
}
