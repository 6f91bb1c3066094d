/*
 * Takes a batch of permission entries and either hands them straight to the controller or starts a
 * contact-data GraphQL query. With two or more entries that FieldListProvider does not mark to
 * skip, it detaches the primary and secondary views from the controller's container and passes the
 * list to update. Any other batch builds a query for the AUTOFILL_DATA source, logs it under the
 * manager's session id and runs it through the manager's GraphQL client.
 */
package app.ui

import com.google.common.collect.ImmutableList
import java.lang.reflect.InvocationTargetException

// Shows the autofill fields directly when possible, otherwise fetches autofill contact data
class AutofillDataFetcher(val settings: ContactSettings) : BatchListener {
    override fun onBatch(
        permissions: List<Any>,
        hasPermanentDecline: Boolean
    ) {
        // A batch with fewer than two entries, or one that shouldSkip flags, falls through to the
        // query path. The return keeps both paths from running for one batch.
        if (permissions.size >= 2 && !FieldListProvider.shouldSkip(permissions)) {
            val controller = settings.controller
            val container = controller.container
            ViewUtil.detach(container, controller.primaryView)
            ViewUtil.detach(container, controller.secondaryView)
            controller.update(permissions)
            return
        }
        val contactSettings = settings
        try {
            val manager = contactSettings.dataManager
            val callback = ContactDataCallback(contactSettings)
            val dataSources = ImmutableList.of("AUTOFILL_DATA")
            val builder: ContactDataQueryBuilder = try {
                ReflectionUtil.newInstance(ContactDataQueryBuilderImpl::class.java) as ContactDataQueryBuilder
            } catch (e: Exception) {
                // Only these five reflection failures are wrapped through ExceptionUtil.wrap, and
                // any other exception is rethrown as it is. Either way the outer catch reports it.
                throw if (e is ClassNotFoundException || e is IllegalAccessException ||
                    e is InstantiationException || e is InvocationTargetException ||
                    e is NoSuchMethodException
                ) ExceptionUtil.wrap(e) else e
            }
            builder.params.putList("data_sources", dataSources)
            // The flag is set together with the data_sources list before build.
            builder.dataSourcesSet = true
            val request = builder.build()
            // Only managers that usesPaymentsEndpoint accepts get the payments GraphQL URL. The
            // others keep the request's own URL.
            if (AutofillDataManager.usesPaymentsEndpoint(manager)) {
                request.setOverrideRequestURL(GraphQlUrls.X_GRAPH_INSTAGRAM_PAYMENTS_GRAPHQL_URL)
            }
            val logger = manager.logger
            val sessionId = manager.sessionId
            AutofillLogging.logRequest(AutofillDataType.Contact, logger, sessionId)
            val client = GraphQlClients.get(manager.clientContext)
            val queryCallback = QueryCallback(2, callback, manager)
            client.execute(QueryErrorHandler(manager, 2), queryCallback, request, ImmediateExecutor.INSTANCE)
        } catch (e: Exception) {
            // Every exception from building, logging or executing is reported here and swallowed,
            // so onBatch never throws from this block.
            ErrorLog.report("AutofillDataManager", "Error creating query autofill request", e)
        }
    }
}
