package app.ui

import android.os.Handler
import android.os.Message

/**
 * A [Handler.Callback] that forwards messages to [delegate], pushing the label of a
 * [NamedBase] payload onto [Logger10] for the duration of the call.
 */
class MessageTraceCallback : Handler.Callback {
    /**
     * Must be set before the first message arrives, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: Handler.Callback

    override fun handleMessage(msg: Message): Boolean {
        val obj = msg.obj
        val description = if (obj is NamedBase) {
            obj.label
        } else {
            null
        }

        // Only a non-null label is pushed, so pop runs only when a push happened.
        if (description != null) {
            Logger10.push(description)
        }

        try {
            return delegate.handleMessage(msg)
        } finally {
            if (description != null) {
                Logger10.pop()
            }
        }
    }
}
