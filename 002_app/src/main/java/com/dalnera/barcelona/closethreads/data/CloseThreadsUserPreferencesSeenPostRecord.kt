/*
 * The constructor starts a job on an application-wide coroutine scope, handing it this instance.
 * loadSeenPosts turns the stored string into a map from post key to timestamp.
 */
package com.dalnera.barcelona.closethreads.data

import X.LogTag
import X.LoggerFactory
import X.SeenPostRecordJob
import X.singleValueSuspend

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope
import com.dalnera.common.session.UserSession

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Records the list of seen posts in a user's close threads feed.
 */
class CloseThreadsUserPreferencesSeenPostRecord(session: UserSession) {
    /**
     * Conflated, so it keeps at most one pending signal and newer sends replace unread ones.
     */
    private val seenPostsChannel = Channel<Unit>(Channel.CONFLATED)
    private val logger = LoggerFactory.get(session).getLogger(LogTag.BARCELONA, CloseThreadsUserPreferencesSeenPostRecord::class.java)

    init {
        IgApplicationScope.create(931475206, 3).launch(block = SeenPostRecordJob(this, null, 12))
    }

    suspend fun loadSeenPosts(): Map<String, Long> {
        // No stored value gives an empty map. A stored string that is not a valid JSON object
        // makes JSONObject throw, and so does a value that getLong cannot convert.
        val json: String = logger.getString(STORAGE_KEY, null).singleValueSuspend()
            ?: return emptyMap()
        val obj = JSONObject(json)
        // Stored as a JSON object mapping post keys to timestamps
        return obj.keys().asSequence().associateWith {
            obj.getLong(it)
        }
    }

    companion object {
        private const val STORAGE_KEY = "close_threads_client_seen_post_record"
    }
}
