/*
 * Table widget parameters whose equality covers data, rowSize and columnSize.
 */
package app.ui;

import java.util.List;

public final class TableWidgetParams implements ListItem4 {
    public int columnSize;
    public List data;
    public int rowSize;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableWidgetParams) {
                TableWidgetParams tableWidgetParams = (TableWidgetParams) obj;
                return Preconditions.areEqual(this.data, tableWidgetParams.data) && this.rowSize == tableWidgetParams.rowSize && this.columnSize == tableWidgetParams.columnSize;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a data hash of 10, rowSize 2 and columnSize 3 give (10 + 2) * 31 + 3 = 375.
        return (CollectionUtils4.hashCodeOf(this.data) + this.rowSize) * 31 + this.columnSize;
    }

    public String toString() {
        return UiHelpers2.formatCallWithIndex(", columnSize=", CollectionUtils4.buildListString(this.data, "TableWidgetParams(data=").append(", rowSize=").append(this.rowSize), this.columnSize);
    }
}
