/*
 * Float snapshot record: A00 copies it under the current snapshot id, A01 under a given id, and
 * A02 adopts another record's value.
 */
package app.ui

import X._7wu

/**
 * Snapshot state record for holding a Float value.
 */
class FloatStateRecord : _7wu(0) {
    @JvmField
    var value: Float = 0f

    override fun A00(): _7wu = A01(SnapshotRegistry.current().id)

    override fun A01(snapshotId: Long): _7wu {
        val v = value
        return FloatStateRecord().also {
            it.A00 = snapshotId
            it.value = v
        }
    }

    override fun A02(other: _7wu) {
        // Throws ClassCastException when other is not a FloatStateRecord.
        value = (other as FloatStateRecord).value
    }
}
