/*
 * Tree model with three public, mutable nested fields for the primary, secondary and tertiary
 * dictionaries. The getters return them as they are. Lookup by hash and map conversion go through
 * TargetRecordHelper. equals compares all three fields through EqualityUtils, and hashCode
 * combines their hashes in the same order.
 */
package app.ui;

import java.util.Map;

public final class TargetRecord extends BaseTreeModel implements IabInfoDict {
    /**
     * These fields are set directly by callers, so changing one after hashing changes the record's
     * hash.
     */
    public BrowserPeekDict primary;
    public PersistentIabDict secondary;
    public StoryCaptionBrowserDict tertiary;

    public TargetRecord(String str) {
        super(str);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return TargetRecordHelper.getField(this, i);
    }

    @Override
    public final BrowserPeekDict getPrimary() {
        return this.primary;
    }

    @Override
    public final PersistentIabDict getSecondary() {
        return this.secondary;
    }

    @Override
    public final StoryCaptionBrowserDict getTertiary() {
        return this.tertiary;
    }

    @Override
    public final Map getFieldValues() {
        return TargetRecordHelper.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TargetRecord)) {
                return false;
            }
            TargetRecord targetRecord = (TargetRecord) other;
            // All three fields must match; a single mismatch returns false.
            if (!(EqualityUtils.areEqual(this.primary, targetRecord.primary) && EqualityUtils.areEqual(this.secondary, targetRecord.secondary) && EqualityUtils.areEqual(this.tertiary, targetRecord.tertiary))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tertiary field is hashed with hashOfObject and the other two with hashOf.
        // Combination uses 31, so for example hashes 4, 5 and 6 give (4*31+5)*31+6 = 4005.
        return (((ModelUtils.hashOf(this.primary) * 31) + ModelUtils.hashOf(this.secondary)) * 31) + ModelUtils.hashOfObject(this.tertiary);
    }
}
