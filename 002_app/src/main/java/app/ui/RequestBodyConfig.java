/*
 * Mutable holder for a request's URL, its priority and its Tigon body provider.
 */
package app.ui;

import com.facebook.tigon.TigonBodyProvider;

public final class RequestBodyConfig {

    public String url;
    public Integer priority;
    public TigonBodyProvider bodyProvider;
}
