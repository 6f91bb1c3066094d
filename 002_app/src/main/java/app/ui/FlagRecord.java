/*
 * Tree model with three public fields set directly by callers: a status, an enabled flag and a
 * display text. The getters return those fields as they are. Lookup by hash and map conversion go
 * through FlagRecordHelper. equals and hashCode both cover all three fields.
 */
package app.ui;

import java.util.Map;

public final class FlagRecord extends BaseTreeModel implements DlpMiniPdpInfoDict {
    /**
     * These fields are public and mutable, so changing one after the record is placed in a hash
     * set changes its hash.
     */
    public Boolean enabled;
    public IneligibilityReason status;
    public String text;

    public FlagRecord(String str) {
        super(str);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return FlagRecordHelper.getField(this, i);
    }

    @Override
    public final IneligibilityReason getStatus() {
        return this.status;
    }

    @Override
    public final String getDisplayText() {
        return this.text;
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Map getFieldValues() {
        return FlagRecordHelper.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FlagRecord)) {
                return false;
            }
            FlagRecord flagRecord = (FlagRecord) other;
            // Status is compared by reference with ==, while enabled and text go through
            // EqualityUtils.
            if (!(this.status == flagRecord.status && EqualityUtils.areEqual(this.enabled, flagRecord.enabled) && EqualityUtils.areEqual(this.text, flagRecord.text))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Field hashes are combined with multiplier 31. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((ModelUtils.hashOf(this.status) * 31) + ModelUtils.hashOf(this.enabled)) * 31) + ModelUtils.hashOfString(this.text);
    }
}
