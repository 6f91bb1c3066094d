/*
 * Builds a ViewersState around the session's ConnectorGateway. Its filter state starts on the
 * VIEWERS metric over a preset LAST_30_DAYS range. It also starts with two audience states in
 * default mode with null values, a COUNTRIES breakdown and OVERALL aggregation, and is exposed
 * read-only. Primary and secondary selections start at NoSelection, and selectMetric is then
 * called with the same VIEWERS metric.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ViewersStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        ConnectorGateway gateway = ConnectorGateway.getInstance(this.session);
        Preconditions.requireNonNullValue(gateway);
        ViewersState viewersState = new ViewersState();
        viewersState.gateway = gateway;
        MetricType metricType = MetricType.VIEWERS;
        PresetRange presetRange = new PresetRange(ConnectorRecord.LAST_30_DAYS);
        // The primary and secondary audiences are two separate objects built with equal arguments,
        // so changing one does not change the other.
        AudienceState audienceState = new AudienceState(null, null, IntConstants.DEFAULT_MODE);
        AudienceState audienceState2 = new AudienceState(null, null, IntConstants.DEFAULT_MODE);
        BreakdownType breakdownType = BreakdownType.COUNTRIES;
        AggregationMode aggregationMode = AggregationMode.OVERALL;
        InsightsFilterState filterState = new InsightsFilterState(0);
        filterState.metricType = metricType;
        filterState.dateRange = presetRange;
        filterState.primaryAudience = audienceState;
        filterState.secondaryAudience = audienceState2;
        filterState.breakdownType = breakdownType;
        filterState.aggregationMode = aggregationMode;
        viewersState.mutableFilterState = ContextUtils.newMutableState(filterState);
        viewersState.filterState = BundleUtils2.asReadOnly(viewersState.mutableFilterState);
        NoSelection noSelection = NoSelection.INSTANCE;
        viewersState.secondarySelection = ScopeFactory.create(noSelection, null);
        viewersState.primarySelection = ScopeFactory.create(noSelection, null);
        // selectMetric runs after the filter state and both selections exist, because it receives
        // the whole state object along with the starting metric.
        ViewersState.selectMetric(metricType, viewersState);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewersState;
    }
}
