/*
 * Bundles eighteen unrelated single-argument callbacks into one class. kind selects the branch in
 * invoke, and payload and extra carry the two captured objects that each branch casts to its own
 * types, so every creator must pass the types its kind expects. The branches show a selectable
 * list popup, fill logging maps, apply coordinator policies, collect drawable items, dispatch
 * clicks, show snackbars and dialogs, build map and video views, filter clipboard URIs and refresh
 * indicator components. Most return Unit; a few return a built object such as a view or result
 * holder, case 12 returns a boolean, and an unknown kind returns null.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ListPopupWindow;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.util.ViewExtensionsKt;
import com.dalnera.maps.ui.IgStaticMapView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionLambda5 extends LambdaBase implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * Nothing is checked here; a payload or extra of the wrong type only shows up as a cast
     * failure once invoke reaches that kind's branch.
     */
    public MultiActionLambda5(int kind, Object payload, Object extra) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Preconditions.requireNonNull(arg);
                InspectorState m = (InspectorState) this.payload;
                InspectorLogging.logRequestType(m, Logger3.create$default(m, Constants2.REQUEST_TYPE, Constants2.DEFAULT_A, Constants2.DEFAULT_VALUE), Constants2.PLAYING);
                Context context = m.context;
                // The message is only shown while the inspector still holds a context.
                if (context != null) {
                    m.sessionState.showMessage(m, context.getString(2131951930));
                }
                // extra is called with the argument after logging, whether or not a context was
                // present and a message shown.
                BundleUtils2.invokeCallback(this.extra, arg);
                return Unit.INSTANCE;
            }
            case 1: {
                AnchorRef anchorRef = (AnchorRef) arg;
                Preconditions.checkIndex(anchorRef, 0);
                PopupSpec spec = (PopupSpec) this.extra;
                InspectorState m = spec.inspector;
                Context context = m.context;
                // Without an inspector context the whole popup is skipped, and onShown is not
                // called.
                if (context != null) {
                    BuildContext buildContext = (BuildContext) this.payload;
                    // The popup window is built from the component's Android context, while the
                    // adapter below uses the inspector's context.
                    ListPopupWindow listPopupWindow = new ListPopupWindow(buildContext.componentContext.androidContext);
                    listPopupWindow.setAnchorView(anchorRef.getAnchor());
                    listPopupWindow.setModal(true);
                    // Prompt position 0 and input method mode 2 are ListPopupWindow's prompt-above
                    // and input-not-needed settings, so opening the list does not call for the
                    // keyboard.
                    listPopupWindow.setPromptPosition(0);
                    listPopupWindow.setInputMethodMode(2);
                    List<Object> ts = spec.items;
                    Integer intValue = spec.selectedIndex;
                    Function1 function1 = spec.onSelect;
                    String charSequence2 = spec.label;
                    Map<String, Integer> map = spec.options;
                    Preconditions.checkIndex(ts, 2);
                    Preconditions.checkNotNullArg(function1);
                    Preconditions.checkNotNullMap(map);
                    // Adapter rows are built from a copy of the option keys together with the
                    // items and the optional label. The adapter also keeps the raw items,
                    // selection, callback and map for rendering and handling selection.
                    ArrayList concatWith = CollectionUtils.concatWith(ts, charSequence2);
                    ArrayList appendAll = ListUtils4.appendAll(ListUtils4.copyOf(map.keySet()), concatWith);
                    PopupAdapter adapter = new PopupAdapter(context, 0, appendAll);
                    adapter.inspector = m;
                    adapter.items = ts;
                    adapter.selectedIndex = intValue;
                    adapter.onSelect = function1;
                    adapter.label = charSequence2;
                    adapter.options = map;
                    // hasLabel is 1 when a label is present and 0 when it is null.
                    adapter.hasLabel = charSequence2 != null ? 1 : 0;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    listPopupWindow.setAdapter(adapter);
                    listPopupWindow.setBackgroundDrawable(PaintFactory.createDrawable(StringResolver2.resolve(m.sectionMap.context, R.attr.igds_color_primary_background)));
                    // Item clicks and dismissal are both routed back through the same spec that
                    // supplied the items.
                    listPopupWindow.setOnItemClickListener(new ItemClickListener(1, listPopupWindow, spec));
                    listPopupWindow.setOnDismissListener(new DismissListener(spec, 1));
                    listPopupWindow.show();
                    // onShown is told true only after show() has returned.
                    spec.onShown.invoke(true);
                }
                return Unit.INSTANCE;
            }
            case 2:
                Map<String, String> map2 = (Map) arg;
                Preconditions.requireNonNull(map2);
                // This cast chain expects extra to be a BuildContext whose componentContext is a
                // ComponentContext; a missing descriptor or a null name is logged as "unknown".
                ComponentDescriptor componentDescriptor = ((ComponentContext) ((BuildContext) this.extra).componentContext).descriptor;
                String name = componentDescriptor != null ? componentDescriptor.getName() : null;
                if (name == null) {
                    name = "unknown";
                }
                map2.put("component", name);
                map2.put("callSiteId", ImageUrlFactory.buildId(((CallSite) this.payload).siteId));
                return Unit.INSTANCE;
            case 3:
                CoordinatorPolicy policy = (CoordinatorPolicy) arg;
                Preconditions.requireNonNull(policy);
                policy.apply((ViewAction) this.payload, (ComponentContext) this.extra);
                return Unit.INSTANCE;
            case 4:
                // The timestamp is set on the snapshot before the callback runs, so any items the
                // callback adds belong to that timestamp.
                long j = ((ValueHolder) arg).value;
                ItemsBuilder itemsBuilder = new ItemsBuilder();
                DrawContext b = (DrawContext) this.payload;
                Function1 function12 = ((ViewParams) this.extra).callback;
                Preconditions.requireNonNullValue(b);
                Preconditions.checkNotNull(function12);
                ItemsSnapshot snapshot = itemsBuilder.snapshot;
                snapshot.timestamp = j;
                function12.invoke(itemsBuilder);
                List list = snapshot.items;
                Preconditions.requireNonNullValue(list);
                ResultHolder result = new ResultHolder();
                result.drawContext = b;
                result.items = list;
                // The result keeps the items list itself together with the value ListCopier.copy
                // derives from it.
                result.result = ListCopier.copy(list);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            case 5:
                View.OnClickListener onClickListener = (View.OnClickListener) arg;
                ActionBarBuilder q = (ActionBarBuilder) this.extra;
                // The click is dispatched only when the builder is ready and not dismissed; the
                // view passed along comes from payload.
                if (ActionBarBuilder.isReady(q) && !q.dismissed) {
                    ActionBarBuilder.dispatch(onClickListener, (View) this.payload, q);
                }
                return Unit.INSTANCE;
            case 6:
                View.OnClickListener onClickListener2 = (View.OnClickListener) arg;
                ActionBarBuilder q2 = (ActionBarBuilder) this.extra;
                // Readiness is not checked here. Instead the view in payload must be the very same
                // instance as the builder's anchor, so a click on any other view is dropped.
                if (!q2.dismissed) {
                    View view = q2.anchor;
                    View view2 = (View) this.payload;
                    if (view == view2) {
                        ActionBarBuilder.dispatch(onClickListener2, view2, q2);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Context context2 = (Context) this.payload;
                IgStaticMapView view3 = new IgStaticMapView(context2);
                // The new map view is returned to the caller once its click handling is attached.
                ClickDispatcher6.attach(view3, context2, this.extra, 15);
                return view3;
            case 8:
                // count is the size of arg. A positive count shows a success snackbar with an
                // action and a message pluralized for that count, so 3 picks the plural form for
                // 3; zero shows an info snackbar with no action.
                int count = CollectionUtils4.sizeOf(arg);
                Context context3 = (Context) this.payload;
                ConfigGateThunk w = ConfigGateThunk.create(this.extra, 705);
                Preconditions.checkIndex(context3, 0);
                if (count > 0) {
                    ConfigAction configAction = new ConfigAction(w, 2);
                    SnackbarHelper snackbar = SnackbarHelper.DEFAULT;
                    String quantityText = AnalyticsSessionHelper.getQuantityText(context3.getResources(), count, R.plurals.text_composer_find_replace_success_message);
                    Preconditions.checkNotEmpty(quantityText);
                    snackbar.show(context3, configAction, R.drawable.basel_icons_svg_check_circle, 2131960913, quantityText);
                } else {
                    SnackbarHelper.DEFAULT.show(context3, (ConfigAction) null, R.drawable.basel_icons_svg_info, (Integer) null, context3.getString(2131971098));
                }
                return Unit.INSTANCE;
            case 9:
                Context androidContext = ((BuildContext) this.payload).componentContext.androidContext;
                CounterHolder a = (CounterHolder) this.extra;
                // Both events are logged before any dialog is built, with the same logger,
                // session, campaign and source.
                AudienceLogger.log(a.logger, a.session, null, "audience_badge_tapped", a.campaign, a.source);
                AudienceLogger.log(a.logger, a.session, null, "nux_impression", a.campaign, a.source);
                DialogBuilder builder = null;
                // Exactly one of the three branches assigns builder, and early access wins over
                // preview, so builder is never null when show() is reached.
                if (a.isEarlyAccess) {
                    DialogBuilder builder2 = new DialogBuilder(androidContext);
                    builder = builder2;
                    Drawable drawable = androidContext.getDrawable(R.drawable.ig_illustrations_illo_early_access_reels_refresh);
                    if (drawable != null) {
                        builder.setIcon(drawable);
                    }
                    builder.setStyle(Constants2.DEFAULT_VALUE);
                    builder.title = androidContext.getString(2131959580);
                    // Only the early-access dialog uses a plain string message; the other two use
                    // a label built from labelKey.
                    builder.message = androidContext.getString(2131959579);
                    builder.cancelable = true;
                    builder.setPositiveButton(InfoDismissListener.INSTANCE, androidContext.getString(2131967175));
                } else if (a.isPreview) {
                    SpannableStringBuilder spannableStringBuilder = CounterHolder.buildLabel(a, StringResolver2.getFormattedText(androidContext, a.labelKey, 2131961151));
                    DialogBuilder builder3 = new DialogBuilder(androidContext);
                    builder = builder3;
                    Drawable drawable2 = androidContext.getDrawable(R.drawable.ig_illustrations_illo_early_access_reels_refresh);
                    if (drawable2 != null) {
                        builder.setIcon(drawable2);
                    }
                    builder.setStyle(Constants2.DEFAULT_VALUE);
                    builder.title = androidContext.getString(2131961152);
                    builder.message = spannableStringBuilder;
                    builder.cancelable = true;
                    builder.setPositiveButton(PreviewDismissListener.INSTANCE, androidContext.getString(2131967175));
                } else {
                    // Only the fallback branch marks this trace point before building its dialog.
                    Trace.mark("android_purge_26_q2_EarlyAccessPillComponent_showEarlyAccessInfoDialog");
                    SpannableStringBuilder spannableStringBuilder2 = CounterHolder.buildLabel(a, StringResolver2.getFormattedText(androidContext, a.labelKey, 2131960885));
                    DialogBuilder builder4 = new DialogBuilder(androidContext);
                    builder = builder4;
                    Drawable drawable3 = androidContext.getDrawable(R.drawable.ig_illustrations_illo_early_access_reels_refresh);
                    if (drawable3 != null) {
                        builder.setIcon(drawable3);
                    }
                    builder.setStyle(Constants2.DEFAULT_VALUE);
                    builder.title = androidContext.getString(2131960886);
                    builder.message = spannableStringBuilder2;
                    builder.cancelable = true;
                    builder.setPositiveButton(DefaultDismissListener.INSTANCE, androidContext.getString(2131967175));
                }
                builder.show();
                return Unit.INSTANCE;
            case 10:
                ItemsBuilder y = (ItemsBuilder) arg;
                // Two items are appended to the builder's snapshot list in this order. The first
                // is a shape stroked with the factory's resolved color. The second is a gradient
                // item stroked with a fixed stop color, 1 dp wide, with radius 4, zero offsets and
                // zero alpha; each item gets its own ViewState from the factory.
                Preconditions.checkIndex(y, 0);
                ViewStateFactory factory = (ViewStateFactory) this.extra;
                BuildContext r = (BuildContext) this.payload;
                ViewState fillSpec = ViewStateFactory.build(r, factory);
                int resolve = ResourceResolver.resolve(r, factory.color);
                ColorSpec colorSpec = new ColorSpec();
                colorSpec.color = resolve;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ItemsSnapshot items = y.snapshot;
                List list2 = items.items;
                ShapeItem rectangleItem = new ShapeItem();
                rectangleItem.fill = fillSpec;
                rectangleItem.stroke = colorSpec;
                rectangleItem.kind = 3;
                rectangleItem.label = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list2.add(rectangleItem);
                ViewState strongRef = ViewStateFactory.build(r, factory);
                int resolve2 = ResourceResolver.resolve(r, R.color.igvr_modal_stroke_gradient_stop_three);
                ColorSpec colorSpec2 = new ColorSpec();
                colorSpec2.color = resolve2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                float strokeWidth = ViewExtensionsKt.dpToPx(1.0f, r.componentContext.androidContext);
                List list3 = items.items;
                GradientItem gradientItem = new GradientItem();
                gradientItem.fill = strongRef;
                gradientItem.stroke = colorSpec2;
                gradientItem.kind = 3;
                gradientItem.label = null;
                gradientItem.strokeWidth = strokeWidth;
                gradientItem.offsetX = 0;
                gradientItem.offsetY = 0;
                gradientItem.radius = 4.0f;
                gradientItem.shadow = null;
                gradientItem.alpha = 0.0f;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list3.add(gradientItem);
                return Unit.INSTANCE;
            case 11:
                Context context4 = (Context) arg;
                Preconditions.requireNonNull(context4);
                ToastSource source = (ToastSource) this.extra;
                // The request carries the timestamp converted to seconds and a flag that is true
                // when payload has the blocking sync mode.
                long millisToSeconds = CollectionUtils.millisToSeconds(source.timestamp);
                UserSession userSession = source.holder.session;
                return new ToastRequest(context4, userSession, millisToSeconds, CollectionUtils4.hasMode(this.payload, SyncMode.BLOCKING));
            case 12:
                ClipData.Item item = (ClipData.Item) arg;
                Preconditions.requireNonNull(item);
                Uri uri = item.getUri();
                // Only a URI whose resolved string starts with the looked-up prefix is added to
                // the list in extra, and the call then answers true. A null URI or any other
                // prefix gives false and leaves the list unchanged.
                if (uri != null && UriResolver.INSTANCE.resolve((Context) this.payload, uri).startsWith(StringTable4.lookupString(58))) {
                    ((List) this.extra).add(uri);
                    return true;
                }
                return false;
            case 13:
                Function1 function13 = (Function1) this.extra;
                if (function13 != null) {
                    // The optional callback receives payload; a new CountedTask is returned
                    // whether or not the callback ran.
                    function13.invoke(this.payload);
                }
                return new CountedTask(13);
            case 14:
                Context context5 = (Context) arg;
                Preconditions.requireNonNull(context5);
                HatchVideoView memory = new HatchVideoView(context5, null);
                memory.target = new ResettableFlagTask(memory);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                HatchPlaybackController controller = (HatchPlaybackController) this.payload;
                Uri mediaUri = (Uri) this.extra;
                // Playback starts in the new view, the audio-disable call is recorded and the
                // controller is then paused, so the view is returned with playback paused.
                memory.setResizeMode(4);
                controller.playState = Constants2.PLAYING;
                controller.playInView(mediaUri, memory, null, Constants2.DEFAULT_VALUE, "video_1", "onboarding");
                controller.player.record("HatchVideoPlayerGroot.disableAudio", "unknown", "unknown", 0.0f);
                controller.setPaused(true);
                return memory;
            case 15:
                AnchorRef anchorRef2 = (AnchorRef) arg;
                Preconditions.requireNonNull(anchorRef2);
                ItemConfig w2 = (ItemConfig) this.extra;
                Resolver5 resolver5 = ItemConfig.RESOLVER;
                // The first entry is looked up in the fallback source using a boolean derived from
                // the connection manager; a null result falls through to the fallback callback
                // below.
                TargetEntry entry = (TargetEntry) ListUtils4.findFirst(w2.fallbackSource.source, BooleanUtils.toBoolean((ConnectionManager) this.payload));
                // Only an active entry's own handler is used; otherwise the config's fallback callback.
                Function1 function14 = (entry != null ? entry.kind : null) == DeliveryState.ACTIVE ? entry.handler : null;
                if (function14 == null) {
                    function14 = w2.fallback.callback;
                }
                function14.invoke(anchorRef2.getAnchor());
                return Unit.INSTANCE;
            case 16:
                CloseFriendsState closeFriendsState = (CloseFriendsState) this.extra;
                // The indicator component is refreshed only when the item's user differs from the
                // viewer, so the viewer's own items never trigger the update.
                if (!Preconditions.areEqual(closeFriendsState.item.userId, closeFriendsState.viewerId)) {
                    ((BuildContext) this.payload).componentContext.dispatchUpdate(R.id.feed_close_friends_indicator_component);
                }
                return Unit.INSTANCE;
            case 17:
                OpalState opalState = (OpalState) this.extra;
                // Same check as case 16, but refreshing the opal indicator instead.
                if (!Preconditions.areEqual(opalState.item.userId, opalState.viewerId)) {
                    ((BuildContext) this.payload).componentContext.dispatchUpdate(R.id.feed_opal_indicator_component);
                }
                return Unit.INSTANCE;
            default:
                // An unknown kind returns null rather than Unit.
                return null;
        }
    }
}
