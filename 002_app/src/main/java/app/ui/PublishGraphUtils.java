/*
 * Linear search of a publish session's nodes for the first one named "publish.await". It returns
 * null when none matches.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.PublishSession;

public abstract class PublishGraphUtils {
    public static final Node findAwaitNode(PublishSession graphRetryRequest) {
        for (Node node : graphRetryRequest.nodes) {
            if ("publish.await".equals(node.name)) {
                return node;
            }
        }
        return null;
    }
}
