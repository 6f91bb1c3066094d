/*
 * Value type for a slot: data index, base center x and width, with equals, hashCode and toString
 * over all three.
 */
package app.ui;

public final class SlotInfo {
    public float baseCenterX;
    public float width;
    public int dataIndex;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SlotInfo) {
                SlotInfo that = (SlotInfo) other;
                return this.dataIndex == that.dataIndex
                        && Float.compare(this.baseCenterX, that.baseCenterX) == 0
                        && Float.compare(this.width, that.width) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.finishFloat(HashUtils3.combineFloat(this.dataIndex * 31, this.baseCenterX), this.width);
    }

    @Override
    public final String toString() {
        return SharedHelpers2.appendFloatAndClose(", width=",
                CollectionUtils4.builderWithInt(this.dataIndex, "SlotInfo(dataIndex=").append(", baseCenterX=")
                        .append(this.baseCenterX),
                this.width);
    }
}
