/*
 * Turns a media response into a sorted read-only list of sync event models. It parses the GraphQL
 * data into a series result and reads each item's title, subtitle, start, end and cover strings
 * and six stats values. It builds a model per item with SyncEventFactory, drops nulls, and sorts
 * by two ConfigKey3 keys. A missing result or item list yields Alignment7.EMPTY.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class SeriesBuilder {
    public static final ReadOnlyList buildSeries(MediaModel4 response) {
        GraphQLData data = response.getGraphQLData(
                1848731001,
                "itas-android");
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        // The context carries the same query id and schema tag as the data fetch above, with an
        // empty list as its first argument.
        ComponentContext3 context = new ComponentContext3(emptyList, 1848731001, "itas-android");
        SeriesResult seriesResult = new SeriesQueryParser(context, data).parseSeries();

        if (seriesResult != null) {
            AbstractCollection items = seriesResult.getItems();
            if (items != null) {
                AbstractCollection syncEvents = new ArrayList<>();
                for (SeriesItemNode item : (AbstractCollection<SeriesItemNode>) items) {
                    TreeNode4 reader = item.reader;
                    String title = reader.getStringObject(-1363687886);
                    String coverSubtitle = reader.getStringObject(629233382);
                    ModelBase4 startNode = item.getStartNode();
                    Integer count = null;
                    // The start, end and cover nodes all read the same field id, and a missing
                    // node leaves its value null.
                    String month = startNode != null ? startNode.reader.getStringObject(-900774058) : null;
                    ModelBase4 endNode = item.getEndNode();
                    String messageId = endNode != null ? endNode.reader.getStringObject(-900774058) : null;
                    ModelBase4 coverNode = item.getCoverNode();
                    String coverImage = coverNode != null ? coverNode.reader.getStringObject(-900774058) : null;
                    ModelBase4 stats = item.getStatsNode();
                    // Each stats value stays null when the item has no stats node. The count uses
                    // the integer reader, and the rest use doubles.
                    Double popularity = stats != null ? stats.reader.getDoubleObject(120) : null;
                    stats = item.getStatsNode();
                    Double diversity = stats != null ? stats.reader.getDoubleObject(121) : null;
                    stats = item.getStatsNode();
                    Double periodDays = stats != null ? stats.reader.getDoubleObject(113126854) : null;
                    stats = item.getStatsNode();
                    Double gapRatio = stats != null ? stats.reader.getDoubleObject(-1221029593) : null;
                    stats = item.getStatsNode();
                    Double trendSlope = stats != null ? stats.reader.getDoubleObject(-40300674) : null;
                    stats = item.getStatsNode();
                    if (stats != null) {
                        count = stats.reader.getIntegerObject(122);
                    }
                    SyncEventModel syncEvent = SyncEventFactory.create(popularity, diversity, periodDays, gapRatio, trendSlope, count, title, coverSubtitle, month, messageId, coverImage);
                    // Items for which the factory returns null are skipped, so the result can be
                    // shorter than the item list.
                    if (syncEvent != null) {
                        syncEvents.add(syncEvent);
                    }
                }
                // The two key functions reach FunctionChainComparator in this array order.
                Function1[] sortKeys = {new ConfigKey3(59),
                        new ConfigKey3(60)
                };

                ReadOnlyList map = ImmutableListFactory.of(ListUtils4.sortedWith(syncEvents,
                        new FunctionChainComparator(sortKeys)));
                if (map != null) {
                    return map;
                }
            }
        }
        // Reached when the parse yields no result, the result has no items, or the sorted list is
        // null.
        return Alignment7.EMPTY;
    }
}
