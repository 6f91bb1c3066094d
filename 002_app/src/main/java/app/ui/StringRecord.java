/*
 * Record of eight string fields, field0 through field7, with a getter per field. Generic field
 * lookups by numeric id or as a map go through UploadSurfaceMapper, and equals and hashCode cover
 * all eight fields.
 */
package app.ui;

public final class StringRecord extends ObjectBase implements StringRecordInfo {
    public String field0;
    public String field1;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public String field7;

    @Override
    public final String getField1() { return this.field1; }
    @Override
    public final Object getFieldValue(int fieldId) { return UploadSurfaceMapper.surfaceForKey(this, fieldId); }
    @Override
    public final String getField2() { return this.field2; }
    @Override
    public final String getField3() { return this.field3; }
    @Override
    public final String getField4() { return this.field4; }
    @Override
    public final String getField5() { return this.field5; }
    @Override
    public final String getField6() { return this.field6; }
    @Override
    public final String getField7() { return this.field7; }
    @Override
    public final String getField0() { return this.field0; }
    @Override
    public final java.util.Map getFieldValues() { return UploadSurfaceMapper.toSurfaceMap(this); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringRecord)) return false;
        StringRecord that = (StringRecord) other;
        return C4S.areEqual(this.field1, that.field1) && C4S.areEqual(this.field2, that.field2) &&
               C4S.areEqual(this.field3, that.field3) && C4S.areEqual(this.field4, that.field4) &&
               C4S.areEqual(this.field0, that.field0) && C4S.areEqual(this.field5, that.field5) &&
               C4S.areEqual(this.field6, that.field6) && C4S.areEqual(this.field7, that.field7);
    }

    @Override
    public final int hashCode() {
        // Both equals and hashCode take the fields in the order 1, 2, 3, 4, 0, 5, 6, 7. The order
        // does not affect equality but does fix the hash. A field added to one method must be
        // added to the other, or equal records can get different hashes.
        return ((((((HashUtils3.hashString(this.field1) * 31 + HashUtils3.hashString(this.field2)) * 31 + HashUtils3.hashString(this.field3)) * 31 + HashUtils3.hashString(this.field4)) * 31 + HashUtils3.hashString(this.field0)) * 31 + HashUtils3.hashString(this.field5)) * 31 + HashUtils3.hashString(this.field6)) * 31 + HashUtils3.hashFinal(this.field7);
    }

    /**
     * The argument is passed only to ObjectBase; this constructor assigns none of the eight
     * fields, so each starts null.
     */
    public StringRecord(String field1) { super(field1); }
}
