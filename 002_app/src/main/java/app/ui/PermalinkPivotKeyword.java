/*
 * Immutable pivot keyword value with keyword, post count and display name, any of which may be
 * null. Field lookup and map conversion delegate to PivotKeywordHelper, while equality and hashing
 * compare all three fields in order.
 */
package app.ui;

import java.util.Map;

public final class PermalinkPivotKeyword extends BaseTreeModel implements PivotKeyword {
    public final String keyword;
    public final Integer numPosts;
    public final String pivotDisplayName;

    public PermalinkPivotKeyword(String keyword, Integer numPosts, String pivotDisplayName) {
        super("XDTTextPostAppPermalinkPivotKeyword");
        this.keyword = keyword;
        this.numPosts = numPosts;
        this.pivotDisplayName = pivotDisplayName;
    }

    @Override
    public Object getField(int fieldId) {
        // An unknown fieldId makes the helper throw IllegalArgumentException.
        return PivotKeywordHelper.getField(this, fieldId);
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public Integer getNumPosts() {
        return this.numPosts;
    }

    @Override
    public String getPivotDisplayName() {
        return this.pivotDisplayName;
    }

    @Override
    public Map getFieldValues() {
        return PivotKeywordHelper.toMap(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermalinkPivotKeyword)) {
            return false;
        }
        if (!Preconditions.areEqual(keyword, ((PermalinkPivotKeyword) other).keyword)) {
            return false;
        }
        if (!Preconditions.areEqual(numPosts, ((PermalinkPivotKeyword) other).numPosts)) {
            return false;
        }
        return Preconditions.areEqual(pivotDisplayName, ((PermalinkPivotKeyword) other).pivotDisplayName);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and an
        // all-null keyword hashes to 0.
        return ((((keyword == null ? 0 : keyword.hashCode()) * 31) + (numPosts == null ? 0 : numPosts.hashCode())) * 31)
                + (pivotDisplayName != null ? pivotDisplayName.hashCode() : 0);
    }
}
