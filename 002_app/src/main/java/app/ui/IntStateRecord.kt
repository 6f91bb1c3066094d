package app.ui

/**
 * Any [StateRecord] holding [Int]s.
 *
 * @property value The current [Int] stored.
 */
class IntStateRecord : StateRecord(0) {
  var value = 0

  override fun newRecord(): StateRecord {
    // The copy takes the global snapshot's next id and keeps the current value.
    return withSnapshotId(SnapshotKit.globalSnapshot().nextId)
  }

  override fun withSnapshotId(id: Long): StateRecord {
    return IntStateRecord().also {
      it.snapshotId = id
      it.value = value
    }
  }

  override fun assignFrom(other: StateRecord) {
    value = (other as IntStateRecord).value
  }
}
