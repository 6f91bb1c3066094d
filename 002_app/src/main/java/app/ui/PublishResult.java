/*
 * Holds a publish session, an attempt, a graph node and an error as plain fields.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.PublishSession;

public final class PublishResult {
    public PublishSession session;
    public Attempt attempt;
    public Node node;
    public Throwable error;
}
