/*
 * Builds two GraphQL requests: one for a mailbox query on the PENDING folder and one for a thread
 * snapshot. Each method fills a QueryParamMap of parameters and converts it, along with an empty
 * variables map, to tree maps. It then passes them to PandoRequestFactory.create together with a
 * query name, a root field name and a query-type singleton.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.List;

public final class MessagesRequestFactory {
    public MessagesRequestFactory() {}

    public MessagesRequestFactory(int i) {}

    /**
     * str is the device id, and i and i2 are the thread and message counts. z chooses between
     * index-based querying with filters and sort type and timestamp-based querying with a folder
     * filter. str4 fills after in both modes.
     */
    public final PandoGraphQLRequest buildMailboxRequest(final String str, final String str2, final String str3, final String str4, final String str5, final List list, final int i, final int i2, final boolean z) {
        Preconditions.checkIndex(str, 0);
        QueryParamMap params = BundleUtils2.newQueryParamMap();
        QueryParamMap variables = BundleUtils2.newQueryParamMap();
        params.putString("folder", "PENDING");
        // Defaults are written first. The call's own folder, counts and query_threads_by_index are
        // then put under the same keys, while filters and sort_type keep their defaults unless z
        // is true.
        Integer defaultCount = 10;
        params.putInt("number_of_threads", defaultCount);
        params.putInt("number_of_messages", defaultCount);
        params.putList("filters", EmptyList.INSTANCE);
        params.putString("sort_type", "BY_MOST_RECENT_TIMESTAMP");
        params.declareParam("query_threads_by_index");
        params.putString("device_id_for_iris_subscription", str);
        params.putString("folder", "PENDING");
        params.putInt("number_of_threads", i);
        params.putInt("number_of_messages", i2);
        ViewUtils.putBoolean(params, "query_threads_by_index", z);
        if (str4 != null) {
            params.putString("after", str4);
        }
        // For example, z false with str2 set gives an empty filters list, sort_type
        // BY_MOST_RECENT_TIMESTAMP, and older_than_timestamp_ms; list and str3 are ignored.
        if (z) {
            params.putList("filters", list);
            if (str3 != null) {
                params.putString("sort_type", str3);
            }
        } else {
            // In this mode a null str2 or str5 leaves its key out of the request.
            if (str2 != null) {
                params.putString("older_than_timestamp_ms", str2);
            }
            if (str5 != null) {
                params.putString("folder_filter", str5);
            }
        }
        // The variables map stays empty; every value set above goes in params.
        return PandoRequestFactory.create(LayoutInflaterUtils.getRequestContext(), StringTable.get(383), "get_ig_mailbox_for_iris_subscription", CollectionUtils4.newArrayList(), CollectionUtils4.toTreeMap(params), CollectionUtils4.toTreeMap(variables), MailboxQueryType.INSTANCE);
    }

    public final PandoGraphQLRequest buildThreadSnapshotRequest(final String str, final String str2, final String str3, final int i) {
        Preconditions.checkIndex(str, 0);
        QueryParamMap params = BundleUtils2.newQueryParamMap();
        QueryParamMap variables = BundleUtils2.newQueryParamMap();
        params.declareRequiredParam("number_of_messages");
        params.declareOptionalParam("query_older_messages");
        params.declareParam("query_newer_messages");
        params.putString("thread_id", str);
        params.putInt("number_of_messages", i);
        params.declareOptionalParam("query_older_messages");
        params.declareParam("query_newer_messages");
        // Both paging values are optional, and null leaves the key out of the request.
        if (str2 != null) {
            params.putString("min_uq_seq_id", str2);
        }
        if (str3 != null) {
            params.putString("after_pagination_cursor_for_messages", str3);
        }
        return PandoRequestFactory.create(LayoutInflaterUtils.getRequestContext(), "IGDThreadSnapshotQuery", "get_IGMessagingViewerThreadByIGID", CollectionUtils4.newArrayList(), CollectionUtils4.toTreeMap(params), CollectionUtils4.toTreeMap(variables), ThreadSnapshotQueryType.INSTANCE);
    }
}
