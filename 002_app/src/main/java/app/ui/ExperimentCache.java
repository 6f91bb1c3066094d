/*
 * Records the latest exposure to each experiment group in a concurrent map keyed by group name,
 * one map per session. recordExposure tags an entry with the session's override for the group, or
 * with the group's default when the group is known. A config flag can clear earlier entries first.
 * It then stores a new active entry stamped with the current time.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class ExperimentCache {
    public final UserSession session;
    public final Map<String, ExposureEntry> entries;

    public ExperimentCache(UserSession session) {
        this.session = session;
        this.entries = new ConcurrentHashMap<>();
    }

    public final void recordExposure(String group, String cluster) {
        Preconditions.checkNotNullFields(cluster, 1);
        long timestamp = System.currentTimeMillis();
        DefaultExperiment defaultExperiment = (DefaultExperiment) ExperimentDefaults.BY_NAME.getOrDefault(group, null);
        ArrayList<String> tags = new ArrayList<>();

        // An unknown group is still recorded, but with an empty tag list.
        if (defaultExperiment != null) {
            String override = ConfigAccessors.getOverride(session, group);
            String value = override != null ? override : defaultExperiment.defaultGroup;
            tags.add(value);
        }

        // Config flag: drop previously recorded entries before adding this one
        boolean clearAll = ((MobileConfigUnsafeContext)
            MobileConfigProvider.getConfig(session)).As7(36323564920718990L);
        // When set, the map ends up holding only this newest exposure.
        if (clearAll) {
            entries.clear();
        }

        Map<String, ExposureEntry> map = entries;
        EmptyList2 emptyList = EmptyList2.INSTANCE;

        ExposureEntry entry = new ExposureEntry();
        entry.name = group;
        entry.timestamp = timestamp;
        entry.groupName = group;
        entry.cluster = cluster;
        // Layer, type and universe stay empty strings, and both list fields share the empty-list
        // singleton.
        entry.layer = "";
        entry.groupType = "";
        entry.tags = tags;
        entry.universe = "";
        entry.allPossibleTags = emptyList;
        entry.params = emptyList;
        entry.extras = null;
        entry.active = true;

        // Store fence so the entry is fully written before it is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Recording a group again replaces its earlier entry, so there is at most one entry per
        // group.
        map.put(group, entry);
    }
}
