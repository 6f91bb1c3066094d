/*
 * Builds a session-scoped contact service and reads per-user contact timestamps from the
 * authoritative store. getContactService resolves each dependency through the session's scoped
 * lazy lookup, reading .value before the contact service factory is built, so the factory receives
 * resolved instances. loadContactTimestamps does not use that service. It looks up the store
 * holder, reads every timestamp on a separate dispatcher, and then keeps only the requested ids.
 * Any failure other than cancellation is logged and becomes null.
 */
package com.dalnera.barcelona.messaging.modularcontact

import X.AuthoritativeStoreHolder
import X.AuthoritativeStoreKey
import X.ContactRepository
import X.ContactServiceFactory
import X.ContactStoreProvider
import X.ContactSyncConfig
import X.CoroutineLauncher3
import X.DispatcherProvider
import X.Logger
import X.ResnapshotPollFactory
import X.ScopeFactory
import X.SessionFactory
import com.dalnera.barcelona.messaging.model.BcnMessagingUser
import com.dalnera.common.session.UserSession
import com.meta.mdcore.contact.service.ContactEmergencyResnapshotPollService
import com.meta.mdcore.contact.service.ContactService
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Resolves the MDCore ContactService and reads contact timestamps from the
 * authoritative contact store.
 */
object BcnContactServiceProvider {
    @JvmStatic
    fun getContactService(session: UserSession): ContactService<BcnMessagingUser> {
        // The same scope is passed to both the poll-service factory and the contact-service
        // factory.
        val dispatcher = ScopeFactory.create(DispatcherProvider.createLimited(1732222239, 3))
        val config = session.getScopedLazy(ContactSyncConfig::class.java, SessionFactory(session, 47)).value
        val storeProvider = session.getScopedLazy(ContactStoreProvider::class.java, SessionFactory(session, 48)).value
        val contactRepository = session.getScopedLazy(ContactRepository::class.java, SessionFactory(session, 46)).value
        val emergencyResnapshotPollService = session.getScopedLazy(ContactEmergencyResnapshotPollService::class.java, ResnapshotPollFactory(62, dispatcher, session)).value
        // The dependencies are resolved in the order shown above, and the result is cast to the
        // BcnMessagingUser-typed service.
        return session.getScopedLazy(ContactService::class.java, ContactServiceFactory(contactRepository, session, config, storeProvider, emergencyResnapshotPollService, dispatcher)).value as ContactService<BcnMessagingUser>
    }

    /**
     * Reads the stored timestamps for the given user ids. Returns null when the
     * authoritative store is unavailable or the read fails.
     */
    suspend fun loadContactTimestamps(
        session: UserSession,
        userIds: Collection<String>,
    ): Map<String, Long>? {
        // An empty request returns an empty map, not null, and skips the store lookup, so null
        // always means failure.
        if (userIds.isEmpty()) {
            return emptyMap()
        }

        // A missing holder, a null persistenceStore or a lookup exception all end in return null.
        // Cancellation is rethrown so that coroutine cancellation still propagates.
        val authoritativeStore = try {
            session
                .maybeScoped(AuthoritativeStoreHolder::class.java, AuthoritativeStoreKey)
                ?.persistenceStore
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("BcnContactServiceProvider", "ContactAuthoritativeStore lookup failed", e)
            null
        } ?: return null

        val dbTimestamps = try {
            // Reads the whole timestamp table, not just the requested ids, and the filtering
            // happens below.
            CoroutineLauncher3.runWithContext(DispatcherProvider.get(1732222239)) {
                authoritativeStore.getAllTimestamps()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("BcnContactServiceProvider", "ContactAuthoritativeStore timestamp read failed", e)
            null
        } ?: return null

        return try {
            // LinkedHashMap keeps the caller's order. Ids that are not stored or that have a null
            // timestampMs are omitted, so ids [a, b] with only a stored give {a=...}. Duplicate
            // ids collapse into one entry.
            val timestamps = LinkedHashMap<String, Long>(userIds.size)
            for (userId in userIds) {
                val timestampMs = dbTimestamps[userId]?.timestampMs
                if (timestampMs != null) {
                    timestamps[userId] = timestampMs
                }
            }
            timestamps
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("BcnContactServiceProvider", "ContactAuthoritativeStore timestamp read failed", e)
            null
        }
    }
}
