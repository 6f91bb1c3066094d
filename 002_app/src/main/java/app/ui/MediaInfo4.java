/*
 * Model exposing an immutable media list, a MediaKind, a MediaSource8, a count and a readiness
 * flag.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface MediaInfo4 extends GraphQLModelInterface {
    ImmutableList mediaList();

    MediaKind mediaKind();

    MediaSource8 mediaSource();

    int mediaCount();

    boolean isMediaReady();
}
