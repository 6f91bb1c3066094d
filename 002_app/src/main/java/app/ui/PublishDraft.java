/*
 * Holds a publish session together with a raw, untyped list of items.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.PublishSession;

import java.util.List;

public final class PublishDraft {

    public PublishSession session;
    public List items;
}
