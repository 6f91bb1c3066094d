/*
 * Response value that carries page info, edges, a cursor and threads, tagged with the type name
 * passed to BaseResponse. getItemAt and toMap delegate to ResponseUtils with this object, so their
 * results build on the getters here. equals compares all four fields null-safely.
 */
package app.ui;

import java.util.List;

public final class UserTextPostsResponse extends BaseResponse implements ResponseInterface {
    public final FeedInfo pageInfo;
    public final List edges;
    public final String cursor;
    public final List threads;

    public UserTextPostsResponse(FeedInfo feedInfo, String cursor, List edges, List threads) {
        // Passes the fixed type name to BaseResponse; the fields are stored as given, without
        // copying.
        super("XDTUserTextPostsResponse");
        this.pageInfo = feedInfo;
        this.edges = edges;
        this.cursor = cursor;
        this.threads = threads;
    }

    @Override
    public final FeedInfo getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public final Object getItemAt(int i) {
        return ResponseUtils.getItemAt(this, i);
    }

    @Override
    public final List getEdges() {
        return this.edges;
    }

    @Override
    public final String getCursor() {
        return this.cursor;
    }

    @Override
    public final List getThreads() {
        return this.threads;
    }

    @Override
    public final java.util.Map toMap(MediaContext mediaContext) {
        return ResponseUtils.toMap(mediaContext, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserTextPostsResponse) {
                UserTextPostsResponse userTextPostsResponse = (UserTextPostsResponse) obj;
                if (Preconditions.areEqual(this.pageInfo, userTextPostsResponse.pageInfo) && Preconditions.areEqual(this.edges, userTextPostsResponse.edges) && Preconditions.areEqual(this.cursor, userTextPostsResponse.cursor) && Preconditions.areEqual(this.threads, userTextPostsResponse.threads)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FeedInfo feedInfo = this.pageInfo;
        // pageInfo and cursor hash as 0 when null, but edges and threads are hashed directly and
        // must be non-null. The result is ((p*31+e)*31+c)*31+t. For example, p=1, e=2, c=0 and t=3
        // give 33, then 1023, then 31716.
        int iHashCode = ((feedInfo == null ? 0 : feedInfo.hashCode()) * 31) + this.edges.hashCode();
        String str = this.cursor;
        return (((iHashCode * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.threads.hashCode();
    }
}
