/*
 * Lists suggested-user follow contexts as EventSource3 values, each returning its snake_case label
 * from getValue.
 */
package app.ui;

/**
 * The NUX_ and SU_ prefixes carry into the labels as nux_ and su_.
 */
public enum SuggestedUserEvent implements EventSource3 {
    NUX_FOLLOW_BUNDLE("nux_follow_bundle"),
    NUX_GRAPH_IMPORT("nux_graph_import"),
    NUX_IG_CLUSTER("nux_ig_cluster"),
    NUX_IG_SIGNAL_SU("nux_ig_signal_su"),
    NUX_IG_SU_FEED("nux_ig_su_feed"),
    NUX_POPULAR_SU("nux_popular_su"),
    NUX_PRODUCTION_SU("nux_production_su"),
    NUX_USER_SIGNAL_SU("nux_user_signal_su"),
    SU_BULK_FOLLOW("su_bulk_follow"),
    SU_FOLLOW_BUNDLE("su_follow_bundle"),
    SU_GRAPH_IMPORT("su_graph_import"),
    SU_KICKSTART_FOLLOW("su_kickstart_follow"),
    SU_SEE_ALL_BUNDLE("su_see_all_bundle"),
    SU_SINGLE_FOLLOW("su_single_follow");
    
    /**
     * Set once per constant in the constructor.
     */
    public final String label;

    private SuggestedUserEvent(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
