/*
 * Tree model holding a version, a label and a content list, read through ContentBlockModel
 * getters. Keyed field access and the field map are delegated to ContentFieldReader, which is
 * given this object.
 */
package app.ui;

import java.util.List;

public final class ContentBlock extends BaseTreeModel implements ContentBlockModel {
    public Integer version;
    public String label;
    public List content;

    public ContentBlock(String str) {
        super(str);
    }

    @Override
    public final Integer getVersion() {
        return this.version;
    }

    @Override
    public final Object getFieldByKey(int i) {
        return ContentFieldReader.readField(this, i);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ContentFieldReader.toMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only content, version and label are compared, so two blocks built with different
            // constructor strings still count as equal when these three fields match.
            return (obj instanceof ContentBlock) && Checks.areEqual(this.content, ((ContentBlock) obj).content) && Checks.areEqual(this.version, ((ContentBlock) obj).version) && Checks.areEqual(this.label, ((ContentBlock) obj).label);
        }
        return true;
    }

    @Override
    public final List getContent() {
        return this.content;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, combined as (content*31 + version)*31
        // + label, with int overflow wrapping.
        return (((HashUtils3.hashOf(this.content) * 31) + HashUtils3.hashOf(this.version)) * 31) + HashUtils3.hashOfStringValue(this.label);
    }
}
