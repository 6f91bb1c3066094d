/*
 * Maps a pipeline stage code to its label: codes 1 to 8 have names, code 3's label comes from
 * StringTable, and any other code gives "none".
 */
package app.ui;

public abstract class PipelineStageNames {
    public static String stageName(Integer num) {
        // Unboxing a null Integer here throws NullPointerException.
        switch (num) {
            case 1:
                return "transport";
            case 2:
                return "planner";
            case 3:
                return StringTable.getString(2004);
            case 4:
                return "dub_source";
            case 5:
                return "render_threshold";
            case 6:
                return "mux";
            case 7:
                return "flat_render";
            case 8:
                return "declared_layout_not_landed";
            default:
                return "none";
        }
    }
}
