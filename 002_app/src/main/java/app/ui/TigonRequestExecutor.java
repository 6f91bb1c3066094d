/*
 * Marks a NetworkService that runs Tigon requests and hands back a TigonRequestToken for each one.
 */
package app.ui;

import com.facebook.tigon.TigonBodyProvider;
import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.iface.TigonRequest;

import java.util.concurrent.Executor;

public interface TigonRequestExecutor extends NetworkService {
    /**
     * Takes the request, a body provider, callbacks and an Executor.
     */
    TigonRequestToken executeRequest(TigonRequest tigonRequest, TigonBodyProvider tigonBodyProvider, TigonCallbacks tigonCallbacks, Executor executor);
}
