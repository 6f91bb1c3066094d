/*
 * Contract for a source reporting availability, default content, an immutable item list and a
 * timeline.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ProjectSource {
    boolean isAvailable();

    ProjectDefaultContent getDefaultContent();

    ImmutableList getItems();

    GraphQlModelIota getTimeline();
}
