/*
 * Groups the parts of one request as public mutable fields.
 */
package app.ui;

public final class RequestHolder4 {
    public RequestSession session;
    public StringPair10 callback;
    public java.util.Map headers;
    public java.util.Set options;
    public String body;
    public String host;
    public String tag;
    public RequestConfig config;
    public String query;
    public String title;
    public String path;

    /**
     * Headers and options start as empty collections, while every other field starts null.
     */
    public RequestHolder4() {
        this.headers = ModelHelpers.newHashMap();
        this.options = ObjectHelpers.newHashSet();
    }
}
