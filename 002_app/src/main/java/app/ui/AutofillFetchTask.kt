/*
 * Runs one of two background fetches chosen by kind and delivers results only through the
 * callback, never through the return value. Kind 0 collects entries from a FormContext2 built on
 * the settings' session and passes them straight to a ListListener. Any other kind obtains a
 * personalization query builder by reflection, may redirect the built query to an override GraphQL
 * URL, and sends it through an executor-provided service. The cancelled flag and callbackRef are
 * shared by this method and both request callbacks, so the stored request handle can still be
 * cancelled when cancellation arrives before sendQuery returns.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

class AutofillFetchTask(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val source: Any?
) : AsyncTaskCompat() {

    override fun doInBackground(vararg params: Any?): Any? {
        when (kind) {
            0 -> {
                val settings = source as ContactSettings
                val session = settings.session
                // The listener is called inside doInBackground with the collected entries.
                val result = FormContext2(session, session.userId).collectEntries()
                (callback as ListListener).onItems(result)
            }
            else -> {
                val settings = source as ContactSettings
                val context = ContactSettings.buildContactContext(settings.session, settings.entryPoint)
                val holder = StateHolder14(callback as AutofillCallback)
                val builder: AutofillPersonalizationQueryBuilder
                try {
                    // The builder comes from a reflective call to the static create method on
                    // AutofillPersonalizationQuery, which is why reflection exceptions must be
                    // handled here.
                    builder = StringResolver2.invokeStatic(
                        "create",
                        AutofillPersonalizationQuery::class.java
                    ) as AutofillPersonalizationQueryBuilder
                } catch (e: Exception) {
                    // Only reflection failures are wrapped; anything else propagates unchanged.
                    if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                        e !is InstantiationException && e !is InvocationTargetException &&
                        e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    // Reflection failures are rethrown wrapped as a runtime exception.
                    throw RuntimeExceptions.wrap(e)
                }
                val query = builder.build()
                // When the override is on for this context, the query is sent to the payments
                // GraphQL endpoint.
                if (NetworkConfig.isGraphQlOverride(context)) {
                    query.setOverrideRequestURL(GraphQlEndpoints.X_GRAPH_INSTAGRAM_PAYMENTS_GRAPHQL_URL)
                }
                val service = ExecutorProvider.provide(context.executorKey)
                val cancelled = ObjectHelpers.newAtomicBoolean(false)
                val callbackRef = AtomicReference<Any?>()
                val resultCallback = ResultCallback8(0, holder, callbackRef, cancelled)
                // The handle returned by sendQuery is stored in the same reference that both
                // callbacks hold, so either of them can clear or cancel it.
                callbackRef.set(
                    service.sendQuery(
                        ErrorCallback(0, cancelled, callbackRef),
                        resultCallback,
                        query,
                        EmptyArgs
                    )
                )
                // Cancel the request if it was flagged cancelled before its handle was stored.
                if (cancelled.get()) {
                    (callbackRef.getAndSet(null) as Cancelable4?)?.cancel()
                }
            }
        }
        // Results are delivered only through the callbacks.
        return null
    }
}
