/*
 * Abstract badging plugin whose concrete methods assume the instance is a BadgingPluginImpl,
 * reaching its dispatcher, API holder and session through that cast. Events go to a dispatcher
 * stored on the plugin, badge counts are read per user, and instances come from the session.
 */
package app.ui

import com.dalnera.common.session.UserSession
import com.dalnera.notifications.badging.impl.BadgingApiImpl
import com.dalnera.notifications.badging.plugin.BadgingPluginImpl

public abstract class BadgingPlugin {
    public constructor()

    @Suppress("UNUSED_PARAMETER")
    public constructor(flags: Int)

    // Lazily creates the plugin's dispatcher before handing it the event.
    public fun dispatch(event: BadgingEvent) {
        val plugin = this as BadgingPluginImpl
        // The stored dispatcher is reused by later calls, so one is created only while the field
        // is null.
        var dispatcher = plugin.dispatcher
        if (dispatcher == null) {
            dispatcher = BadgingPluginImpl.createDispatcher(plugin)
            plugin.dispatcher = dispatcher
        }
        dispatcher.post(event)
    }

    public abstract fun handle(context: BadgingContext)

    public abstract fun getState(): BadgingState

    public abstract fun getEventFlow(event: BadgingEvent): BadgingFlow

    public open fun observe(eventModule: ModuleRef, onChanged: (BadgingEventWrapper) -> Unit, alwaysNotify: Boolean) {
        // Calls onChanged at once with a wrapper holding this plugin, the constant 1 and
        // alwaysNotify.
        onChanged(BadgingEventWrapper(eventModule, this, 1, alwaysNotify))
    }

    public suspend fun getBadgeCount(source: BadgingSource, context: BadgingContext): Any? {
        val plugin = this as BadgingPluginImpl
        // Returns the fetched map's entry for the session's user id, or null when that key is
        // absent.
        return (
            (plugin.api.value as BadgingApiImpl)
                .fetchBadgeCounts(source, context) as Map<*, *>
            )[plugin.session.userId]
    }

    public companion object {
        @JvmStatic
        public fun getInstance(session: UserSession): BadgingPlugin {
            // Looks up a lazy value scoped to the session and keyed by BadgingPlugin's class,
            // passing a SessionScopeFactory built from the session and 54.
            return session.getScopedLazy(BadgingPlugin::class.java, SessionScopeFactory(session, 54)).value as BadgingPlugin
        }
    }
}
