/*
 * Model of ten nullable metric fields exposed through NumericFieldsSource getters whose names
 * often differ from the fields; field-id lookup and the field map are delegated to
 * MetricsReflectionUtils, and equals and hashCode cover every field.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class MetricsModel extends ObjectBase implements NumericFieldsSource {
    public Integer rank;
    public List values;
    public String labelB;
    public String labelC;
    public Double ratio;
    public Integer secondaryCount;
    public Integer totalCount;
    public Integer offset;
    public String labelA;
    public Boolean enabled;

    @Override
    public Object getValueByHashCode(int i) {
        return MetricsReflectionUtils.getFieldValueByHash(this, i);
    }

    @Override
    public Boolean getEnabledFlag() {
        return this.enabled;
    }

    @Override
    public Integer getCountValue() {
        // getCountValue returns secondaryCount, not totalCount, which has its own getter below.
        return this.secondaryCount;
    }

    @Override
    public String getLabelPrimary() {
        // getLabelPrimary and getLabelSecondary read labelA and labelB; getHandle further down
        // reads labelC.
        return this.labelA;
    }

    @Override
    public String getLabelSecondary() {
        return this.labelB;
    }

    @Override
    public Double getScore() {
        // getScore returns the Double ratio; getItems below returns the values list.
        return this.ratio;
    }

    @Override
    public Integer getRank() {
        return this.rank;
    }

    @Override
    public String getHandle() {
        return this.labelC;
    }

    @Override
    public List getItems() {
        return this.values;
    }

    @Override
    public Integer getTotalCount() {
        return this.totalCount;
    }

    @Override
    public Integer getOffset() {
        return this.offset;
    }

    @Override
    public Map getFieldValues() {
        // The map is built by MetricsReflectionUtils from this instance rather than listed here.
        return MetricsReflectionUtils.buildFieldValues(this);
    }

    public MetricsModel(String __typename) {
        super(__typename);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricsModel)) {
            return false;
        }
        MetricsModel other2 = (MetricsModel) other;
        // Fields are compared in the same order hashCode folds them: enabled, offset,
        // secondaryCount, labelA, labelB, ratio, rank, labelC, values, totalCount.
        return Preconditions.areEqual(this.enabled, other2.enabled) && Preconditions.areEqual(this.offset, other2.offset) && Preconditions.areEqual(this.secondaryCount, other2.secondaryCount) && Preconditions.areEqual(this.labelA, other2.labelA) && Preconditions.areEqual(this.labelB, other2.labelB) && Preconditions.areEqual(this.ratio, other2.ratio) && Preconditions.areEqual(this.rank, other2.rank) && Preconditions.areEqual(this.labelC, other2.labelC) && Preconditions.areEqual(this.values, other2.values) && Preconditions.areEqual(this.totalCount, other2.totalCount);
    }

    @Override
    public int hashCode() {
        // Term k of the ten is multiplied by 31 raised to 10 minus k: if only offset contributes,
        // say 1, the result is 31^8 wrapped by int overflow, and if only totalCount contributes 7,
        // it is 7.
        return ((((((((HashUtils3.hashOrZero(this.enabled) * 31 + HashUtils3.hashOrZero(this.offset)) * 31
                + HashUtils3.hashOrZero(this.secondaryCount)) * 31 + HashUtils3.stringHashOrZero(this.labelA)) * 31
                + HashUtils3.stringHashOrZero(this.labelB)) * 31 + HashUtils3.hashOrZero(this.ratio)) * 31
                + HashUtils3.hashOrZero(this.rank)) * 31 + HashUtils3.stringHashOrZero(this.labelC)) * 31
                + HashUtils3.hashOrZero(this.values)) * 31 + HashUtils3.numberHashOrZero(this.totalCount);
    }
}
