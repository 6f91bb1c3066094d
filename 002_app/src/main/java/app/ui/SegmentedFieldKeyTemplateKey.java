/*
 * Key made of a canonical field name and a list of canonical arguments; equals and hashCode both
 * use the two fields, so it can key hash maps as long as the list is not changed while in use.
 */
package app.ui;

import java.util.List;

public final class SegmentedFieldKeyTemplateKey {
    public List segmentedCanonicalArguments;
    public String canonicalFieldName;

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof SegmentedFieldKeyTemplateKey && NullChecks.areEqual(this.canonicalFieldName, ((SegmentedFieldKeyTemplateKey)object).canonicalFieldName) && NullChecks.areEqual(this.segmentedCanonicalArguments, ((SegmentedFieldKeyTemplateKey)object).segmentedCanonicalArguments);
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils.hashOf(this.canonicalFieldName);
        return CommonUtils.hashWithList(this.segmentedCanonicalArguments, hash);
    }

    @Override
    public final String toString() {
        String string = this.canonicalFieldName;
        // Prints the name, then the argument list, closing with a parenthesis.
        return StringBuilders.appendClosing(this.segmentedCanonicalArguments, ", segmentedCanonicalArguments=",
                CommonUtils.startBuilder("SegmentedFieldKeyTemplateKey(canonicalFieldName=", string));
    }
}
