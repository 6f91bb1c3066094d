/*
 * Builds the rows of a push settings debug screen from PushSettings and publishes them as one list
 * to stateHolder. Each row has a key, a label made of a prefix and the current value, and the
 * value typed as flag, boolean, count, timestamp or weight. The list is built fresh on every call,
 * so the published rows always reflect the settings at that moment.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

public final class PushDebugFragment extends BaseViewModel {
    public StateStore stateHolder;
    public EditorProvider trayController;
    public PreferenceStore prefsStore;
    public UserSession userSession;

    /**
     * Ten rows are added in a fixed order: two long-click buttons, then the eight setting rows, so
     * code reading the list by position depends on this order.
     */
    public final void populateDebugSettings() {
        AbstractCollection arrayList = CollectionUtils4.newCollection();
        PushSettings pushSettings = PushSettings.getInstance();
        // The two button rows carry a flag of true and a fixed label; unlike the setting rows,
        // they show no setting value.
        IdentifierWithFlag resetAllButton = new IdentifierWithFlag();
        resetAllButton.key = "reset_all_button";
        resetAllButton.label = "Long Click To Reset All";
        resetAllButton.flag = true;
        // store fence so the fields written above are visible before the item is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(resetAllButton);
        IdentifierWithFlag debugModeButton = new IdentifierWithFlag();
        debugModeButton.key = "debug_mode_button";
        debugModeButton.label = "Long Click To Enable Debug";
        debugModeButton.flag = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(debugModeButton);
        // Each setting is read once into a local so the label and the stored value come from the
        // same read.
        boolean isPushManagementEnabled = pushSettings.isPushManagementEnabled();
        arrayList.add(new IdentifierWithBoolean("IS_PUSH_TRAY_MANAGEMENT_ENABLED_PREF_KEY", StringUtils.concatBoolean("is push management enabled: ", isPushManagementEnabled), isPushManagementEnabled));
        int maxAllowedElevationCount = pushSettings.getMaxAllowedElevationCount();
        IdentifierWithCount maxElevationItem = new IdentifierWithCount();
        maxElevationItem.key = "MAX_ALLOWED_ELEVATION_COUNT_PREF_KEY";
        maxElevationItem.label = StringUtils.concatInt("max allowed elevation count: ", maxAllowedElevationCount);
        maxElevationItem.count = maxAllowedElevationCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(maxElevationItem);
        long elevationAllowedTimeWindow = pushSettings.getElevationAllowedTimeWindow();
        IdentifierWithTimestamp timeWindowItem = new IdentifierWithTimestamp();
        timeWindowItem.key = "ELEVATION_ALLOWED_TIME_WINDOW_PREF_KEY";
        timeWindowItem.label = StringUtils.concatLong("elevation allowed time window: ", elevationAllowedTimeWindow);
        timeWindowItem.timestamp = elevationAllowedTimeWindow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(timeWindowItem);
        boolean isHighlightedChannelEnabled = pushSettings.isHighlightedChannelEnabled();
        arrayList.add(new IdentifierWithBoolean("IS_HIGHLIGHTED_CHANNEL_ENABLED_PREF_KEY", StringUtils.concatBoolean("is highlighted CHANNEL enabled: ", isHighlightedChannelEnabled), isHighlightedChannelEnabled));
        boolean isSummaryBugFixEnabled = pushSettings.isSummaryBugFixEnabled();
        arrayList.add(new IdentifierWithBoolean("FIX_NOTIFICATION_SUMMARY_BUG_PREF_KEY", StringUtils.concatBoolean("is summary bug fix enabled: ", isSummaryBugFixEnabled), isSummaryBugFixEnabled));
        // The cast to int drops any fraction or high bits of the cap, and the label shows the cast
        // value.
        int highlightedSectionCap = (int) pushSettings.getHighlightedSectionCap();
        IdentifierWithCount sectionCapItem = new IdentifierWithCount();
        sectionCapItem.key = "HIGHLIGHTED_SECTION_CAP_PREF_KEY";
        sectionCapItem.label = StringUtils.concatInt("highlighted section cap: ", highlightedSectionCap);
        sectionCapItem.count = highlightedSectionCap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(sectionCapItem);
        // The float cast can round the score, and the label and weight both use the rounded value.
        float minScore = (float) pushSettings.getMinScore();
        IdentifierWithWeight minScoreItem = new IdentifierWithWeight();
        minScoreItem.key = "MIN_SCORE_FOR_HIGHLIGHTED_SECTION_PREF_KEY";
        minScoreItem.label = StringUtils.concatFloat("min score ", minScore);
        minScoreItem.weight = minScore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(minScoreItem);
        // This is the only setting read with the session, so userSession must be set before this
        // method runs.
        boolean isDisplayDebugInfo = pushSettings.isDisplayDebugInfo(this.userSession);
        arrayList.add(new IdentifierWithBoolean("IS_PUSH_TRAY_MANAGEMENT_DISPLAY_DEBUG_INFO_PREF_KEY", StringUtils.concatBoolean("display debug info: ", isDisplayDebugInfo), isDisplayDebugInfo));
        // The whole list is published in one call, so observers see every row at once and never a
        // partial list.
        this.stateHolder.publish(arrayList);
    }
}
