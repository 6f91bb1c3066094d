/*
 * Serializable dialog status holding a kind string and a list of buttons, compared, hashed and
 * printed by value. The companion and child serializers are set up once, at class load.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.BlockingDialogStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class DialogStatus {
    public static final BlockingDialogStatus$Companion Companion = new BlockingDialogStatus$Companion(0);
    /**
     * A helper builds these entries from null and a fixed argument instead of listing them inline.
     */
    public static final LazyValue3[] childSerializers = SerializerHelper.buildSerializers(null, 41);
    public List buttons;
    public String kind;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialogStatus) {
                DialogStatus other = (DialogStatus) obj;
                if (!Preconditions.areEqual(this.kind, other.kind) || !Preconditions.areEqual(this.buttons, other.buttons)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The kind's hash seeds the result and the buttons list is folded in.
        int kindHash = CollectionUtils4.hashOf(this.kind);
        return CollectionUtils4.combineHash(this.buttons, kindHash);
    }

    @Override
    public final String toString() {
        // Prints the kind first, then ", buttons=" and the list.
        return HashUtils3.appendField(this.buttons, ", buttons=", CollectionUtils4.prefixed("BlockingDialogStatus(kind=", this.kind));
    }
}
