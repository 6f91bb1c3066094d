/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the kind number given at
 * construction, so one class serves several unrelated UI callbacks. Each instance captures three
 * objects (context, owner, payload), and invoke casts them to the types the selected branch
 * expects, so the kind and the order of objects at construction must match. The branches dispatch
 * option values guarded by a mutable state, log trend and voting-nudge impressions, issue a draw
 * operation, route a deeplink URI and fill a navigation analytics event.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.mainactivity.BarcelonaActivityDeeplinkEventHandler;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 0 or 1, runs the
     * default event-building branch.
     */
    public final int kind;
    public final Object context;
    public final Object owner;
    public final Object payload;

    /**
     * Stores the ComposerState7 as owner, the session as context and the ActionBarConfigurable as
     * payload; case 3 and every other kind assign the fields identically, so only the kind value
     * differs.
     */
    @NeverInline
    public MultiActionHandler(ComposerState7 y, UserSession userSession, ActionBarConfigurable q, int i) {
        this.kind = i;
        super(1);
        this.owner = y;
        switch (this.kind) {
            case 3:
                this.context = userSession;
                this.payload = q;
                return;
            default:
                this.context = userSession;
                this.payload = q;
                return;
        }
    }

    /**
     * Generic form: obj becomes owner, obj2 becomes context and obj3 becomes payload, which is the
     * order each invoke branch casts them back in.
     */
    @NeverInline
    public MultiActionHandler(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        super(1);
        this.payload = obj3;
        this.owner = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                RuntimeChecks.requireNonNull(obj);
                MutableState state = (MutableState) this.owner;
                // The dispatch loop runs only when ChangeTracker.isStateUnchanged reports false,
                // and the state is set through setStateTrue before any option is dispatched; an
                // empty item list dispatches nothing.
                if (!ChangeTracker.isStateUnchanged(state)) {
                    IteratorUtils2.setStateTrue(state);
                    ComposerState7 y = (ComposerState7) this.context;
                    List list = ((ListHolder) y).items;
                    ActionDispatcher4 n = (ActionDispatcher4) this.payload;
                    for (OptionItem2 option : (List<OptionItem2>) list) {
                        n.dispatch(y.getKey(), option.value);
                    }
                }
                return ChangeTracker2.toReturnValue(348);
            case 3:
                RuntimeChecks.checkIndex(obj, 0);
                TrendsItem r = (TrendsItem) this.owner;
                String str = r.permalink;
                if (str != null) {
                    CommunityTracker.logImpression(CommunityAction.TRENDS_PERMALINK, (ModuleInfo) this.payload, (UserSession) this.context, str, r.label, 0);
                }
                return ChangeTracker2.toReturnValue(352);
            case 4:
                RuntimeChecks.checkIndex(obj, 0);
                CommunityTracker.logImpression(CommunityAction.COMMUNITY_VOTE_NUDGE_SELF_PERMALINK, (ModuleInfo) this.payload, (UserSession) this.context, ((PostPermalinkCommunityVotingNudgeModel) this.owner).postId, ((PostPermalinkCommunityVotingNudgeModel) this.owner).voterId, 0);
                return ChangeTracker2.toReturnValue(354);
            case 5:
                DrawContext2 da = ViewMathUtils.asDescriptor(obj);
                // The float derived from the draw size goes to DrawHelper.build together with the
                // payload's draw layers, and the resulting op also carries context and owner.
                float computeFloat = ChangeTracker.computeFloat(ImageUrlFactory.getDrawSize(da));
                return da.draw(new DrawOp(10, this.context, this.owner, DrawHelper.build(da, (DrawLayer[]) this.payload, computeFloat)));
            case 6:
                ScreenModel g = (ScreenModel) obj;
                RuntimeChecks.checkIndex(g, 0);
                BarcelonaActivityDeeplinkEventHandler handler = (BarcelonaActivityDeeplinkEventHandler) this.context;
                SessionProvider sessionProvider = (SessionProvider) this.owner;
                android.net.Uri uri = ((CaptureListenerR) this.payload).uri;
                RuntimeChecks.requireNonNullValue(uri);
                ScreenEntry entry = g.getCurrentEntry();
                ScreenDestination destination;
                String route;
                // The route stays null when there is no current entry or the entry has no
                // destination, which counts as not being on main_tabs.
                if (entry != null && (destination = entry.destination) != null) {
                    route = destination.route.name;
                } else {
                    route = null;
                }
                NavigationDefaults defaults = NavigationDefaults.instance;
                boolean z = false;
                // Direct navigation needs both conditions: the route is not main_tabs and the
                // config flag read for the session provider is on; for example, from main_tabs z
                // stays false whatever the flag says, so the handler's navigator is used.
                if (!"main_tabs".equals(route)) {
                    if (CollectionUtils4.getBool(MobileConfigProvider.getBool(sessionProvider, false), 2342173570635426787L)) {
                        z = true;
                    }
                }
                handler.dispatcher.dispatch(new ProfileRootStateFactory(route, z, 1));
                if (z) {
                    g.navigate(uri);
                } else {
                    handler.navigator.handle(g, new UriKey3(uri));
                }
                return Unit.INSTANCE;
            default:
                // Default branch fills the builder in place (label from the logger for the media
                // identity, product type, platform, current time in milliseconds, payload) and
                // returns that same builder.
                NavigationEventBuilder e = (NavigationEventBuilder) obj;
                PurchaseEventLogger purchaseEventLogger = (PurchaseEventLogger) this.context;
                MediaIdentity mid = (MediaIdentity) this.owner;
                e.setLabel(purchaseEventLogger.getLabel(mid));
                IteratorUtils2.putProductType(e, mid.productType);
                e.putEnum(Platform.ANDROID, "platform");
                e.setLong("actual_event_time", ViewUtils.currentTimeMillis());
                ListFactory3.setPayload(e, this.payload);
                return e;
        }
    }
}
