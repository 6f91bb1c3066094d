/*
 * Converts a ShareCardSource into an InsightsMetricShareCardModel. The metric kind's ordinal
 * selects the type, and any other ordinal makes the method return null. The chart-point nodes come
 * from the cached list or are wrapped and cached on first use. Each node then becomes an
 * InsightsMetricShareChartPoint carrying a timestamp and an optional value. ChartPointValidator
 * decides the sufficiency flag from the finished list.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareChartPoint;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class InsightsShareCardMapper {
    public static final InsightsMetricShareCardModel toShareCardModel(ShareCardSource shareCardSource, String userId) {
        InsightsMetricType insightsMetricType;
        Preconditions.requireNonNullValue(userId);
        TreeNode4 fields = shareCardSource.fields;
        int ordinal = ((ShareableMetricKind) fields.getEnum(ShareableMetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1737400215)).ordinal();
        // Ordinal 3 maps to VIEWS, 1 to NET_FOLLOWERS and 2 to REPLIES_RECEIVED. Ordinal 0,
        // including UNSET_OR_UNRECOGNIZED_ENUM_VALUE when that is its position, returns null.
        if (ordinal == 3) {
            insightsMetricType = InsightsMetricType.VIEWS;
        } else if (ordinal == 1) {
            insightsMetricType = InsightsMetricType.NET_FOLLOWERS;
        } else if (ordinal == 2) {
            insightsMetricType = InsightsMetricType.REPLIES_RECEIVED;
        } else {
            return null;
        }
        Class resolvedClass = shareCardSource.getClass();
        // Reuse the cached node list if present, otherwise wrap the raw nodes and cache them.
        Object cached = fields.getCachedList(-2050126748, resolvedClass);
        Object nodes;
        if (cached != null) {
            nodes = CollectionUtils4.asCachedList(cached);
        } else {
            // Each raw node is wrapped in InsightsChartPointNode and stored under the same key it
            // was read from, so a later call takes the cached branch.
            AbstractCollection nodeList = fields.getNodeList(-2050126748);
            AbstractCollection arrayList = ListFactory2.newMutableList(nodeList);
            Iterator it = nodeList.iterator();
            while (it.hasNext()) {
                TreeNode4 node = CollectionUtils4.nextNode(it);
                arrayList.add(new InsightsChartPointNode(null, node));
            }
            nodes = TreeNode4.storeList(fields, resolvedClass, arrayList, -2050126748);
        }
        // The list must be non-null after either branch before it is copied into points.
        Preconditions.checkNotNullResult(nodes);
        AbstractCollection immutableCopy = (AbstractCollection) nodes;
        AbstractCollection arrayList2 = ListFactory2.newMutableList(immutableCopy);
        for (ModelBase4 foxModel : (AbstractCollection<ModelBase4>) immutableCopy) {
            TreeNode4 handler = foxModel.handler;
            long longField = handler.getLongField(1413788447);
            Number numberField = handler.getNumberField(111972721);
            // A missing number gives a null value. Null values do not count toward the two points
            // needed for sufficiency.
            Long value = numberField != null ? Long.valueOf(numberField.intValue()) : null;
            InsightsMetricShareChartPoint point = new InsightsMetricShareChartPoint();
            point.timestamp = longField;
            point.value = value;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList2.add(point);
        }
        SubListableList allPoints = ImmutableList2.of(arrayList2);
        long longField2 = fields.getLongField(1976296994);
        String stringField = fields.getStringField(-474705571);
        String stringField2 = fields.getStringField(-531577596);
        // isSufficient is true only when at least two points have a non-null value.
        boolean isSufficient = ChartPointValidator.hasEnoughChartPoints(allPoints);
        return new InsightsMetricShareCardModel(insightsMetricType, stringField, stringField2, userId, allPoints, longField2, isSufficient);
    }
}
