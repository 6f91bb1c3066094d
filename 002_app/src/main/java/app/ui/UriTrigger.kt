/*
 * Holds a Uri together with a flag for descendants, and defines value equality and hashing over
 * both fields so that instances with the same values compare equal.
 */
package app.ui

import android.net.Uri
import dalvik.annotation.optimization.NeverInline

import redex.`$StoreFenceHelper`

class UriTrigger {
    var uri: Uri? = null
    var triggerForDescendants: Boolean = false

    @NeverInline
    constructor(triggerForDescendants: Boolean, uri: Uri?) {
        this.uri = uri
        this.triggerForDescendants = triggerForDescendants
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Requires the exact runtime class; Kotlin == on uri treats two nulls as equal.
            if (javaClass == ClassHelpers.classOf(other)) {
                val trigger = other as UriTrigger
                if (uri == trigger.uri && triggerForDescendants == trigger.triggerForDescendants) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Uses the same two fields as equals, so equal triggers always hash alike.
     */
    override fun hashCode(): Int {
        val uriHash = SharedHelpers.hashCodeOf(uri)
        return SharedHelpers.combineHash(triggerForDescendants, uriHash)
    }
}
