/*
 * Room DAO base whose clearAllTables empties media_asset and then media, running each DELETE in
 * its own A01 block on the database reached through RoomDatabaseHolder.
 */
package com.dalnera.barcelona.messaging.modularsync.media.persistence

import X.RoomDatabaseHolder
import androidx.room.util.A01

abstract class BcnMediaDao {
    abstract suspend fun deleteStaleMedia()

    // Clears both media tables, one database write after the other.
    suspend fun clearAllTables() {
        val db = (this as RoomDatabaseHolder).database
        A01(db) { conn ->
            conn.prepare("DELETE FROM media_asset").use { st ->
                st.step()
            }
        }
        A01(db) { conn ->
            conn.prepare("DELETE FROM media").use { st ->
                st.step()
            }
        }
    }
}
