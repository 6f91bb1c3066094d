/*
 * Implements a four-argument callback on one holder, where kind picks both the action and the
 * holder type. Kinds 0, 2 and 4 push a location update, and kinds 1, 3 and 5 open a podcast
 * episode index. Kinds 0 and 1 use ProxyHolderC, kinds 2 and 3 use ProxyHolderD, and kinds 4 and 5
 * use ProxyHolderE, while any other kind returns null and does nothing. The labelled block lets
 * the three location kinds fill shared locals and jump to one updateLocation call, while the
 * navigation kinds finish inside the block.
 */
package app.ui;

import android.location.Location;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey;

import java.util.ArrayList;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class LocationUpdateLambda extends LambdaBase implements QuadFunction {
    public final int kind;
    /**
     * Cast to the holder type that the kind requires, so a holder of another type fails with
     * ClassCastException.
     */
    public final Object target;

    public LocationUpdateLambda(Object holder, int lambdaKind) {
        super(4);
        kind = lambdaKind;
        target = holder;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int routeKind = kind;
        String name;
        Long timestamp;
        Location location;
        boolean enabled;
        CloseThreadsEditorNavigator presenter;
        l1: {
            if (routeKind != 0) {
                String showId;
                String episodeId;
                SubListableList items;
                String source;
                CloseThreadsEditorNavigator routePresenter;
                if (routeKind != 1) {
                    if (routeKind == 2) {
                        name = (String) first;
                        timestamp = (Long) second;
                        location = (Location) third;
                        // Arguments are a name, a timestamp, a location and a boxed flag; name
                        // must be non-null, and the location may be null.
                        enabled = CollectionUtils4.toBoolean(fourth);
                        Preconditions.checkParameterIsNotNull(name, 0);
                        presenter = ((ProxyHolderD) target).presenter;
                        break l1;
                    }
                    if (routeKind != 3) {
                        if (routeKind == 4) {
                            name = (String) first;
                            timestamp = (Long) second;
                            location = (Location) third;
                            enabled = CollectionUtils4.toBoolean(fourth);
                            Preconditions.checkParameterIsNotNull(name, 0);
                            presenter = ((ProxyHolderE) target).presenter;
                            break l1;
                        }
                        if (routeKind != 5) {
                            // Kinds above 5 or below 0 end here with null rather than Unit.
                            return null;
                        }
                        showId = (String) first;
                        episodeId = (String) second;
                        items = (SubListableList) third;
                        source = (String) fourth;
                        // Navigation arguments are show id, episode id, item list and source; only
                        // the show id and the list are checked.
                        Preconditions.checkNotNull(showId);
                        Preconditions.checkNotNullValue(items);
                        routePresenter = ((ProxyHolderE) target).presenter;
                    } else {
                        showId = (String) first;
                        episodeId = (String) second;
                        items = (SubListableList) third;
                        source = (String) fourth;
                        Preconditions.checkNotNull(showId);
                        Preconditions.checkNotNullValue(items);
                        routePresenter = ((ProxyHolderD) target).presenter;
                    }
                } else {
                    showId = (String) first;
                    episodeId = (String) second;
                    items = (SubListableList) third;
                    source = (String) fourth;
                    Preconditions.checkNotNull(showId);
                    Preconditions.checkNotNullValue(items);
                    routePresenter = ((ProxyHolderC) target).presenter;
                }
                AccountSwitcher2 host = routePresenter.host;
                PodcastEpisodeIndexKey key = new PodcastEpisodeIndexKey();
                key.showId = showId;
                key.episodeKey = episodeId;
                key.source = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextActions.dispatch(host, key);
                // Logging needs both a current scope and its analytics logger. If either is null,
                // navigation still happens but nothing is logged.
                ComposeScopeKey scope = host.getCurrentScope();
                if (scope != null) {
                    AnalyticsLogger5 logger = scope.getAnalyticsLogger();
                    if (logger != null) {
                        // The items are copied into a new ArrayList before they are passed to
                        // logEvent.
                        ArrayList list = new ArrayList<>(items);
                        logger.logEvent(StringTable2.getString(420), list);
                    }
                }
                return Unit.INSTANCE;
            }
            name = (String) first;
            timestamp = (Long) second;
            location = (Location) third;
            enabled = CollectionUtils4.toBoolean(fourth);
            Preconditions.checkParameterIsNotNull(name, 0);
            presenter = ((ProxyHolderC) target).presenter;
        }
        // A null location gives null for both latitude and longitude; otherwise both come from the
        // same Location.
        Double longitude = null;
        Double latitude;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            latitude = null;
        }
        // The last argument is false for all three location kinds.
        presenter.updateLocation(latitude, longitude, timestamp, name, enabled, false);
        return Unit.INSTANCE;
    }
}
