/*
 * Holds the settings and maps for one field comparison. Its getters return the fields exactly as
 * they were set. assertEqual reports a values-differ mismatch through DirectFieldComparator and
 * passes this object along as context.
 */
package app.ui;

public final class FieldSpec implements FieldComparison {
    public boolean enabled;
    /**
     * checked, keys, primaryKey and secondaryKey are not exposed by any getter in this class.
     */
    public boolean checked;
    public FilterSpec filter;
    public java.util.Map fieldsA;
    public java.util.Map fieldsB;
    public java.util.Set keys;
    public MetadataSpec metadata;
    public String primaryKey;
    public String secondaryKey;
    public FieldSource source;
    public boolean verified;

    /**
     * When Preconditions.areEqual holds, the method returns quietly. Otherwise the third argument
     * names the field in the mismatch report.
     */
    @Override
    public void assertEqual(String str, String str2, String str3) {
        if (Preconditions.areEqual(str, str2)) {
            return;
        }
        DirectFieldComparator.reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, this, str3);
    }

    @Override
    public MetadataSpec getMetadata() {
        return this.metadata;
    }

    @Override
    public FilterSpec getFilter() {
        return this.filter;
    }

    @Override
    public java.util.Map getFieldsA() {
        return this.fieldsA;
    }

    @Override
    public java.util.Map getFieldsB() {
        return this.fieldsB;
    }

    @Override
    public FieldSource getSource() {
        return this.source;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isVerified() {
        return this.verified;
    }
}
