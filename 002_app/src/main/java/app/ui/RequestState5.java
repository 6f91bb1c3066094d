/*
 * Plain holder for a request's title, index, six collaborator objects and an extras map.
 */
package app.ui;

public final class RequestState5 {
    public String title;
    public int index;
    public CommitHookHolder adapter;
    public ContextTransformer presenter;
    public RequestDecoder decoder;
    public RequestAdapter transformer;
    public RequestListener listener;
    public RequestLoader loader;
    public java.util.Map extras;
}
