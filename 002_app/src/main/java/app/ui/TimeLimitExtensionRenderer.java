/*
 * Composable item renderer called with an index and a selectable item; it draws either a stateful
 * list item or a nested sub-list. For a stateful item it keeps a session state derived from the
 * item and the user session, and it launches an effect whose callback wraps the action and dismiss
 * handlers. It then builds the item's modifier chain and provides child path and navigation states
 * scoped to the item's navigation id before rendering the item content. A sub-list is drawn with
 * the start and end content only when the renderer is enabled, and any other kind of item draws
 * nothing.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X._0VN;
import X._6lZ;

public final class TimeLimitExtensionRenderer extends LambdaBase implements AnimatedContent2 {
    public final NavState navState;
    public final PathState pathState;
    public final AmaCaptionHandler navigator;
    public final ActionHandler15 routeHandler;
    public final UserSession userSession;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final SuspendFunction2 endContent;
    public final SuspendFunction2 startContent;
    public final boolean isEnabled;

    public TimeLimitExtensionRenderer(NavState navState, PathState pathState, AmaCaptionHandler amaCaptionHandler, ActionHandler15 actionHandler15, UserSession userSession, Function1 function1, Function1 function12, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, boolean z) {
        // The arity given to the base matches the five arguments that invoke takes.
        super(5);
        this.userSession = userSession;
        this.onAction = function1;
        this.onDismiss = function12;
        this.pathState = pathState;
        this.navState = navState;
        this.isEnabled = z;
        this.startContent = suspendFunction2;
        this.endContent = suspendFunction22;
        this.navigator = amaCaptionHandler;
        this.routeHandler = actionHandler15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Arguments arrive boxed: obj2 is the item index, obj3 the item, obj4 the composer and
        // obj5 the caller's change bits.
        int i = CollectionUtils4.toInt(obj2);
        SelectableItem selectableItem = (SelectableItem) obj3;
        _0VN composer = (_0VN) obj4;
        int i2 = CollectionUtils4.toInt(obj5);
        Preconditions.checkIndex(obj, 0);
        Preconditions.checkIndex(selectableItem, 2);
        int changed = i2;
        // If the caller has not already reported the index's change state (bits in 48), it is
        // checked here, and the same is done for the item with bits in 384.
        if ((i2 & 48) == 0) {
            changed |= ComposeHelpers.intChangeFlag16(composer, i);
        }
        if ((i2 & 384) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectH(composer, selectableItem);
        }
        // The body runs only when shouldRecompose accepts the change bits masked with 1169 and
        // compared against 1168.
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskedBits(1169 & changed, 1168))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1931494499);
            }
            if (selectableItem instanceof StatefulItem) {
                composer.EtM(1283394611);
                StatefulItem statefulItem = (StatefulItem) selectableItem;
                ListItem9 listItem9 = statefulItem.state;
                UserSession userSession = this.userSession;
                // The session state is recomputed only when the user session or the item state
                // changes, and it is cached in a slot in between.
                boolean changedWith = CollectionUtils4.changedWith(composer, userSession, composer.ALi(listItem9));
                Object nextSlot = composer.EUR();
                if (changedWith || nextSlot == EmptyMarker19.EMPTY) {
                    nextSlot = SessionHolderFactory.createSessionState(listItem9, userSession);
                    composer.EzV(nextSlot);
                }
                Object sessionState = nextSlot;
                // A null session state skips the effect, but the item is still rendered.
                if (sessionState != null) {
                    composer.EtM(1283523416);
                    Function1 function1 = this.onAction;
                    boolean changedWithArg = CollectionUtils4.changedWithArg(composer, function1, sessionState);
                    Function1 function12 = this.onDismiss;
                    boolean changedWith2 = CollectionUtils4.changedWith(composer, function12, changedWithArg);
                    Object nextSlot2 = composer.EUR();
                    // The effect callback is rebuilt whenever the session state or either handler
                    // changes, so it never holds stale handlers.
                    if (changedWith2 || nextSlot2 == EmptyMarker19.EMPTY) {
                        nextSlot2 = new SwitchLambda15(24, sessionState, function12, function1);
                        composer.EzV(nextSlot2);
                    }
                    ImageUrlFactory.launchEffect(composer, nextSlot2, sessionState);
                } else {
                    composer.EtM(1283718499);
                }
                _6lZ rememberComposerLocal = ImageUrlFactory.rememberComposerLocal(composer, false);
                ModifierCompanion companion = Modifier3.Companion;
                Integer num = Constants2.ZERO_FLAG;
                // Modifiers are layered in order: first the item, session, flag and index; then
                // the item's metadata id with the "serp" tag; then the lifecycle and ad-click
                // context read from composition locals.
                Modifier3 baseModifier = ModifierFactory1.apply(ModifierFactory2.apply(companion, listItem9, userSession, num, i), listItem9, userSession, num, listItem9.getMetadata().id, "serp", i);
                ActionBarConfigurable adClickContext = (ActionBarConfigurable) ComposeRememberHelper.consume(MenuStateKey.KEY, rememberComposerLocal);
                Modifier3 itemModifier = ModifierFactory3.apply(baseModifier, ((IntConstants) ComposeRememberHelper.consume(LifecycleKey.KEY, rememberComposerLocal)).getLifecycle(), listItem9, userSession, adClickContext, null, num, i);
                String navigationId = statefulItem.navigationId;
                PathState pathState = this.pathState;
                boolean changedPair = ComposerHelpers.changedPair(composer, pathState, navigationId);
                Object nextSlot3 = composer.EUR();
                // The child path is rebuilt only when the parent path state or the navigation id
                // changes, and it is null when there is no parent.
                if (changedPair || nextSlot3 == EmptyMarker19.EMPTY) {
                    if (pathState != null) {
                        Preconditions.requireNonNull(navigationId);
                        // The child reuses the parent's set object, and its path joins the parent
                        // path and the navigation id with "/".
                        Set set = pathState.entries;
                        String path = StringHelpers.join(pathState.path, navigationId, "/");
                        nextSlot3 = new PathState(path, set);
                    } else {
                        nextSlot3 = null;
                    }
                    composer.EzV(nextSlot3);
                }
                NavState navState2 = this.navState;
                boolean changedPair2 = ComposerHelpers.changedPair(composer, navState2, navigationId);
                Object nextSlot4 = composer.EUR();
                if (changedPair2 || nextSlot4 == EmptyMarker19.EMPTY) {
                    // The item's navigation state comes from the parent's forPath for this
                    // navigation id, or is null when there is no parent.
                    nextSlot4 = navState2 == null ? null : navState2.forPath(navigationId);
                    composer.EzV(nextSlot4);
                }
                // The item content sees the child path, the child navigation state under the key
                // that NavStateDefaults.rememberNavState resolves, and an ad-click flag set to
                // true.
                ProvidedValue3[] providedValues = {ProviderHolder.local.provides(nextSlot3), NavStateDefaults.defaultInstance.provides(nextSlot4), AdClickLocal.local.provides(Boolean.TRUE)};
                ComposeContentHost.provideContent(composer, ComposableLambdaFactory.composableLambda(composer, new ItemRenderLambda(13, listItem9, this.navigator, itemModifier, this.routeHandler), -2084324377), providedValues);
            } else if (selectableItem instanceof SubListItem) {
                composer.EtM(1285616226);
                // A disabled renderer closes its group and returns early, so the sub-list is not
                // drawn.
                if (!this.isEnabled) {
                    if (ComposerHelpers.skipToGroupEnd(composer, false)) {
                        ComposerTracing.traceEnd(-1175994356);
                    }
                    return Unit.INSTANCE;
                }
                // The sub-list is padded with the large scale and the spacing token, and it gets
                // the start and end content along with the item's list.
                SubListRenderer.render(composer, PaddingModifiers.padding(SizeModifiers.scaleLarge, TdsSpacing.space2), this.startContent, this.endContent, ((SubListItem) selectableItem).list, 0, 0);
            } else {
                composer.EtM(1011315235);
            }
            if (ComposerHelpers.skipToGroupEnd(composer, false)) {
                ComposerTracing.traceEnd(1017893995);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
