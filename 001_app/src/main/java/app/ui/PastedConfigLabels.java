/*
 * Maps three config keys to their display labels at class load: "pasted" plus two highlight
 * options.
 */
package app.ui;

import java.util.Map;

public abstract class PastedConfigLabels {
    public static final Map labels;

    static {
        labels = MapFactory.mapOf(StringResolver2.pairsOf("pasted", "Pasted config", CollectionUtils4.pairOf("media_foundation", "Highlight slow image perf"), CollectionUtils4.pairOf("highlight_infra", "Highlight Fresco/Vito")));
    }
}
