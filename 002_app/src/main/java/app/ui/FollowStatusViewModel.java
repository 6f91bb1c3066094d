/*
 * Builds analytics events for follow-status changes and reports whether the followers UI state has
 * text, through static helpers that take the view model as an explicit argument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class FollowStatusViewModel extends BaseViewModel {
    public AnalyticsLogger10 analyticsTracker;
    public int pageIndex;
    public PageStateHolder pageState;
    public ImpressionStore pageSource;
    public RecommendedUsersPager pageFilter;
    public ItemList2 leftStore;
    public ItemList2 rightStore;
    public java.util.Map followStatuses;
    public UserSession userSession;
    public SortOrder sortOrder;
    public MutableStateHolder stateFlow;
    public StateFlow2 statusFlow;
    public ActionBarConfigurable analyticsModule;

    public static final FollowStatusEvent buildFollowStatusEvent(FollowStatus status, FollowStatusViewModel self, Integer num, String sourceType, int position) {
        AnalyticsLogger10 al = self.analyticsTracker;
        FollowStatusEventBuilder builder = new FollowStatusEventBuilder(al.getModuleName(), sourceType, al.getModuleName());
        builder.position = position;
        builder.itemCount = num;
        // A null status is recorded as the literal "FOLLOWSTATUSUNKNOWN" instead of being left
        // out.
        builder.followStatus = status != null ? status.name() : "FOLLOWSTATUSUNKNOWN";
        builder.detail = sourceType;
        builder.moduleName = al.getModuleName();
        return new FollowStatusEvent(builder);
    }

    public static final boolean hasFollowers(FollowStatusViewModel self) {
        // The current value must be a FollowersUiState or the cast throws; the result is true only
        // when its text is non-empty.
        return !StringUtils3.isEmpty(((FollowersUiState) self.statusFlow.getValue()).text);
    }
}
