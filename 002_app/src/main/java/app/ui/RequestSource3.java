/*
 * Pairs a binding source with the request configuration it is built for; both are fixed at
 * construction.
 */
package app.ui;

public final class RequestSource3 implements RequestSourceBase {
    public final BindingSource repository;
    public final RequestConfig3 request;

    public RequestSource3(BindingSource bindingSource, RequestConfig3 requestConfig3) {
        this.repository = bindingSource;
        this.request = requestConfig3;
    }
}
