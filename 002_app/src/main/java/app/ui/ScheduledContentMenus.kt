/*
 * Shows the context menu for a scheduled media item. It tracks argument changes in a dirty
 * bitmask, then picks header visibility and a title resource from the item's eligibility and lock
 * state. It hands ContextMenu.show a remembered action lambda that captures the activity, a
 * remembered scope, the retry handler and the dismiss callback.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity

fun ComposerHandle.scheduledContextMenu(
    onRetry: RetryHandler,
    item: MediaItem12,
    onDismiss: () -> Unit,
    changedFlags: Int,
    interaction: Boolean
) {
    startRestartGroup(794767652)

    // The slots are item 0x6, interaction 0x30, onDismiss 0x180 and onRetry 0xC00; each is probed
    // only when the caller left it zero.
    var dirty = if ((changedFlags and 6) == 0) {
        ChangeTracker.changeFlag4(this, item) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or ComposerFlags.boolChangeFlag16(this, interaction)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or ChangeTracker.changeFlag256(this, onDismiss)
    }
    if ((changedFlags and 0xC00) == 0) {
        dirty = dirty or ComposeChangeBits.instanceChangeFlag1024(this, onRetry)
    }

    // The mask 0x493 keeps bits 0, 1, 4, 7 and 10. The result differs from 1170 (0x492) when bit 0
    // is set or any of the other four bits is clear.
    if (ComposerUtils.shouldExecute(this, dirty, ComposerUtils.intsDiffer(dirty and 0x493, 1170))) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1596118305)
        }

        val context: Context = ContextLocals.currentContext(this)
        // The context must be a FragmentActivity, or this cast throws.
        val activity = context as FragmentActivity
        val scope = GroupHelpers.rememberedScope(this)

        var showHeader: Boolean
        // The header shows only for an item whose eligible flag is true and that is not locked; an
        // eligible but locked item gets no header.
        if (ComposerUtils.equalsBoolean(item.details.eligible, true)) {
            val locked = item.isLocked()
            showHeader = true
            if (locked) {
                showHeader = false
            }
        } else {
            showHeader = false
        }
        val locked = item.isLocked()
        var titleRes = 2131959454
        if (locked) {
            titleRes = 2131959455
        }

        val modifier = TestTags.withTag(Modifier3.EMPTY, "scheduled_content_context_menu")
        val style = MenuStyle.DEFAULT
        val handlerChanged = FlagChecks.isFourthParamChanged(dirty)
        // The menu action is rebuilt when the context, scope, onRetry or item changes, or when the
        // dirty check on the fourth slot reports a change.
        val actionChanged = ChangeHelpers.changedAll(
            this, context, scope, onRetry,
            ComposerUtils.changedOr(this, context, changed(item), handlerChanged)
        )
        var menuAction = rememberedValue()
        if (actionChanged || menuAction === ComposerEmpty.VALUE) {
            menuAction = MenuActionLambda(3, context, activity, item, scope, onRetry, onDismiss)
            updateRememberedValue(menuAction)
        }

        ContextMenu.show(
            null,
            this,
            modifier,
            null,
            style,
            null,
            null,
            onDismiss,
            menuAction as Function1<*, *>?,
            null,
            MenuHeaderLambda(showHeader, titleRes, 8),
            ImageUrlFactory.orFlags(dirty shl 12, (0xE000 and (dirty shl 6)) or 0x30000006),
            0,
            3526,
            0L,
            interaction,
            false
        )

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1536581752)
        }
    } else {
        skipToGroupEnd()
    }

    // Registered on both paths, so the menu can be recomposed with the same arguments.
    endRestartGroup()?.block = ScheduledMenuRestarter(item, onRetry, onDismiss, changedFlags, 26, interaction)
}
