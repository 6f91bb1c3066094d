/*
 * Holds the options for an election add-yours prompt: two optional flags that disable the button
 * and the bottom sheet, a tray title, and a list of title options. Equality, hashing and text
 * output cover all four fields in declaration order.
 */
package app.ui;

import java.util.List;

public final class ElectionAddYoursInfo {
    public Boolean disableAddYoursButton;
    public Boolean disableBottomSheet;
    public String trayTitle;
    public List titleOptions;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectionAddYoursInfo)) {
            return false;
        }
        ElectionAddYoursInfo electionAddYoursInfo = (ElectionAddYoursInfo) obj;
        // The two flags are boxed Booleans, so null, false and true act as three distinct states
        // in this comparison.
        if (!Preconditions.areEqual(this.disableAddYoursButton, electionAddYoursInfo.disableAddYoursButton) || !Preconditions.areEqual(this.disableBottomSheet, electionAddYoursInfo.disableBottomSheet) || !Preconditions.areEqual(this.trayTitle, electionAddYoursInfo.trayTitle) || !Preconditions.areEqual(this.titleOptions, electionAddYoursInfo.titleOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's part is multiplied by 31 before the next part is added. Because of this,
        // swapping the values of the two flags changes the hash even though the same values are
        // present.
        return ((FieldHelpers.hashPart(this.disableAddYoursButton) * 31 + FieldHelpers.hashPart(this.disableBottomSheet)) * 31 + FieldHelpers.stringHashPart(this.trayTitle)) * 31 + FieldHelpers.lastHashPart(this.titleOptions);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithObject(this.disableAddYoursButton, "ElectionAddYoursInfo(disableAddYoursButton=");
        sb.append(", disableBottomSheet=");
        sb.append(this.disableBottomSheet);
        sb.append(", trayTitle=");
        sb.append(this.trayTitle);
        return FieldHelpers.appendLastField(this.titleOptions, ", titleOptions=", sb);
    }
}
