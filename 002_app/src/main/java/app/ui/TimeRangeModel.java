/*
 * Tree model holding optional start and end integers, readable by integer key or as a
 * name-to-value map.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class TimeRangeModel extends BaseTreeModel implements OverlayShadowModel {
    public Integer end;
    public Integer start;

    public TimeRangeModel(String str) {
        super(str);
    }

    @Override
    public final Integer getEnd() {
        return this.end;
    }

    @Override
    public final Object getFieldByKey(int i) {
        // Only these two keys are known, and any other key throws.
        if (i == 100571) {
            return getEnd();
        }
        if (i == 109757538) {
            return getStart();
        }
        // An unknown key is an error, never null.
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final Integer getStart() {
        return this.start;
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap mapNewLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // end is added only when it is non-null, and start is added last, so the map lists end
        // before start.
        GraphQLModelHelpers.putIfNotNull("end", getEnd(), mapNewLinkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("start", getStart(), mapNewLinkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimeRangeModel) && Checks.areEqual(this.end, ((TimeRangeModel) obj).end) && Checks.areEqual(this.start, ((TimeRangeModel) obj).start);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields as equals, as end*31 + start.
        return (HashUtils3.hashOf(this.end) * 31) + HashUtils3.hashOfNullable(this.start);
    }
}
