/*
 * Pairs an endpoint URL with the source it came from and a tag.
 */
package app.ui;

public final class EndpointInfo {
    public java.net.URL endpoint;
    public EndpointSource source;
    public String tag;
}
