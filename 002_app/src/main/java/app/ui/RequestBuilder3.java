/*
 * Builds a query request whose params are a prefetch result. The result is made with the given
 * string when it is non-null and with a different constructor otherwise, then the creation id is
 * added, with an empty string used when none is set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class RequestBuilder3 {
    public String creationId;
    public UserSession session;

    public final QueryRequest buildRequest(String str) {
        PrefetchResult2 res;
        PrefetchResult2 req;
        if (str != null) {
            res = new PrefetchResult2(1048055047, str, true);
            req = res;
        }
        else {
            res = new PrefetchResult2(1048055047, 6);
            req = res;
        }
        String cid = this.creationId;
        QueryRequest rb = new QueryRequest(0);
        rb.params = res;
        if (cid == null) {
            cid = "";
        }
        // res and req are the same object, so this string ends up in rb.params.
        req.putString(StringPool.get(0, 9, 29), cid);
        return rb;
    }
}
