/*
 * List type that can also hand back its snapshot as a ChannelRepository.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public interface SnapshotList extends List, Collection, SetFeature, SetMarker {
   ChannelRepository getSnapshot();
}
