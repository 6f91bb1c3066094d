/*
 * Builds EventRequest objects around a RequestHandler obtained from a lazy holder created in the
 * constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class EventBuilder2 {
    public final LazyValue3 lazyHolder;
    public final UserSession userSession;

    public EventBuilder2(UserSession session) {
        this.userSession = session;
        this.lazyHolder = LazyFactory.lazy(new LazyServiceProvider(this, 28));
    }

    public final EventRequest buildRequest() {
        // The handler must be non-null before any request is built. Each request then gets its own
        // map from MapFactory.newHashMap for params.
        RequestHandler value = (RequestHandler) this.lazyHolder.getValue();
        Preconditions.requireNonNull(value);
        EventRequest result = new EventRequest();
        result.handler = value;
        result.params = MapFactory.newHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
