/*
 * Removes one track, by id, from a media graph's track registry inside a metrics section. The
 * entry is taken out of its group, its track set and view are dropped from the registry lists and
 * emptied, the removal callback runs and the registry is refreshed. An unknown id changes nothing.
 */
package app.ui;

import com.facebook.onecamera.components.mediagraph.mediacomposition.IgluDynamicMediaGraph;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class RemoveTrackTask implements Runnable {
    public final IgluDynamicMediaGraph graph;
    public final String trackId;

    public RemoveTrackTask(IgluDynamicMediaGraph igluDynamicMediaGraph, String string) {
        this.graph = igluDynamicMediaGraph;
        this.trackId = string;
    }

    @Override
    public final void run() {
        try {
            // endSection in finally closes the section on every path, including an unknown id or
            // an exception.
            MetricsLogger2.beginSection("removeTrack");
            MediaComposition composition = this.graph.composition;
            String string = this.trackId;
            TrackRegistry trackRegistry = composition.trackRegistry;
            TrackEntry hubTrackEntry = TrackRegistry.findTrack(trackRegistry, string);
            if (hubTrackEntry != null) {
                hubTrackEntry.pendingRef = null;
                HashMap groupsByAlias = trackRegistry.groupsByAlias;
                // An entry whose alias maps to a group is removed through that group, skipped when
                // no group exists for that name; otherwise it is detached from the group found by
                // its groupId.
                String group = MiscHelpers.getFromMap(hubTrackEntry.aliasKey, groupsByAlias);
                if (group != null) {
                    TrackGroup trackGroup = trackRegistry.findGroup(group);
                    if (trackGroup != null) {
                        trackGroup.removeFrom(null, hubTrackEntry.payload);
                    }
                } else {
                    TrackRegistry.groupFor(trackRegistry, hubTrackEntry.groupId).detach(null, hubTrackEntry.payload);
                }
                ObserverList trackSets = trackRegistry.trackSets;
                TrackSet trackSet = hubTrackEntry.trackSet;
                trackSets.remove(trackSet);
                ObserverList trackViews = trackRegistry.trackViews;
                TrackView trackView = hubTrackEntry.trackView;
                trackViews.remove(trackView);
                trackSet.items.clear();
                trackView.clearState();
                trackView.children.clear();
                // The callback receives the track id after the set and view are cleared, and
                // refresh runs last.
                Function1 onTrackRemoved = trackRegistry.onTrackRemoved;
                if (onTrackRemoved != null) {
                    onTrackRemoved.invoke(string);
                }
                RegistryUpdates.refresh(trackRegistry);
            }
        }
        finally {
            MetricsLogger2.endSection();
        }
    }
}
