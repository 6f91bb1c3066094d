/*
 * Mutable holder tying a publisher graph Node and Attempt to an UploadAttempt result, all null
 * until assigned.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.Node;

public final class PublishJobState {
    public Node node;
    public Attempt attempt;
    public UploadAttempt result;
}
