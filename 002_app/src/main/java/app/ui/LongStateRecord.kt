package app.ui

/**
 * Any [StateRecord] holding [Long]s.
 *
 * @property value The current [Long] stored.
 */
public class LongStateRecord : StateRecord(0) {
  var value = 0L

  override fun newRecord(): StateRecord {
    // The copy takes the global snapshot's next id and keeps the current value.
    return withSnapshotId(SnapshotKit.globalSnapshot().nextId)
  }

  override fun withSnapshotId(id: Long): StateRecord {
    return LongStateRecord().also {
      it.snapshotId = id
      it.value = value
    }
  }

  override fun assignFrom(other: StateRecord) {
    value = (other as LongStateRecord).value
  }
}
