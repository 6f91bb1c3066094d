/*
 * A snapshot record holding a persistent list plus its size and modification count.
 */
package app.ui

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList

/**
 * Any [StateRecord] holding a list of any element type.
 *
 * @property list The current list.
 */
class StateListRecord : StateRecord(0) {
  var modCount = 0
  var size = 0
  var list: PersistentList<Any?>? = null

  override fun newRecord(): StateRecord {
    return withSnapshotId(SnapshotKit.globalSnapshot().nextId)
  }

  override fun withSnapshotId(id: Long): StateRecord {
    // Only list is copied; size and modCount start at 0 in the new record.
    return StateListRecord().also {
      it.snapshotId = id
      it.list = list
    }
  }

  override fun assignFrom(other: StateRecord) {
    // All three fields are copied together under the shared lock, so readers holding that lock
    // never see a mix of two records.
    synchronized(SessionRegistry4.lock) {
      other as StateListRecord
      list = other.list
      size = other.size
      modCount = other.modCount
    }
  }
}
