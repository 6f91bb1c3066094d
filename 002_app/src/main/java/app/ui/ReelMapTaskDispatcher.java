/*
 * Routes the callbacks of many unrelated background tasks through one class, where the integer
 * kind chosen at construction decides what each callback does. Each overridden callback switches
 * on kind, casts owner and delegate to the types that kind expects, and brackets the work with a
 * trace token from TraceUtils.begin or ContextUtils.tokenFor that it closes with TraceUtils.end.
 * Kinds a callback does not handle go straight to the BaseTask implementation without opening a
 * trace. Kind 8 wraps another BaseTask and forwards to it. Kind 3 drives an archive reel map
 * fragment's loading pill, error toast and map pins, and other kinds cover a clips prefetch flow,
 * keyboard query responses, a map image registry, link parsing, tag selection and a video draft
 * rebuild. Owner and delegate never change after construction, so a kind paired with the wrong
 * object types fails with ClassCastException at the first cast.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ArchiveStoryItemDayInfo;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.archive.fragment.ArchiveReelMapFragment;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.direct.perf.fetch.DirectSnapshotMarkerPoint;
import com.dalnera.maps.model.MediaMapPin;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReelMapTaskDispatcher extends BaseTask {
    /**
     * Selects the branch in every callback. The values read here are 0 through 11, and any other
     * value sends every callback to the BaseTask default.
     */
    public final int kind;
    /**
     * Second collaborator. Its type depends on kind: BaseTask for 8, FeedStateHolder2 for 11,
     * MapEntry for 4, FlowCallback2 for 5, a Function1 for 0 and 1, and so on.
     */
    public final Object delegate;
    /**
     * First collaborator, usually the object whose state the callback changes, such as the
     * fragment for kinds 3 and 7, the MapRegistry for kind 4, or the callback Function1 for kind
     * 10.
     */
    public final Object owner;

    /**
     * Wrapping constructor. It fixes kind at 8, so every callback is forwarded to the wrapped
     * task, and the host supplies the session used when sharing on success. The task goes through
     * Preconditions.requireNonNull before it is stored as delegate.
     */
    public ReelMapTaskDispatcher(BaseTask task, MapHost host) {
        super();
        this.kind = 8;
        this.owner = host;
        Preconditions.requireNonNull(task);
        this.delegate = task;
    }

    /**
     * General constructor that stores its arguments without checks. The caller must pass an owner
     * and delegate whose runtime types match what the chosen kind casts them to.
     */
    public ReelMapTaskDispatcher(int kind, Object owner, Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
        this.owner = owner;
    }

    /**
     * Kind 2 only records a trace. Kind 3 hides the fragment's pill, kind 8 forwards, kind 11
     * refreshes the feed state holder, and every other kind uses the default.
     */
    @Override public final void hidePill() {
        int k = this.kind;
        int token;
        int code;
        if (k != 2) {
            if (k != 3) {
                if (k != 8) {
                    if (k != 11) {
                        super.hidePill();
                        return;
                    }
                    // For kind 11, hiding the pill means refreshing the FeedStateHolder2 held as
                    // delegate. Nothing is hidden directly here.
                    token = TraceUtils.begin(984921701);
                    ((FeedStateHolder2) this.delegate).refresh();
                    code = -515242792;
                } else {
                    token = TraceUtils.begin(-1055294187);
                    ((BaseTask) this.delegate).hidePill();
                    code = 1787318387;
                }
            } else {
                token = TraceUtils.begin(628122105);
                // Kind 3 touches the pill only while the fragment is resumed. A paused fragment
                // leaves the pill as it was, and a separate end code records that this branch was
                // skipped.
                ArchiveReelMapFragment fragment = (ArchiveReelMapFragment) this.owner;
                if (!fragment.isResumed()) {
                    code = -1129703420;
                } else {
                    LoadingPillController loadingPillController = fragment.loadingPillController;
                    // The controller field can be null, in which case the resumed branch does
                    // nothing but still closes the trace.
                    if (loadingPillController != null) {
                        loadingPillController.hide();
                    }
                    code = -1641751801;
                }
            }
        } else {
            token = TraceUtils.begin(1638675820);
            code = 931451157;
        }
        // Every handled kind reaches this line exactly once with the end code of the branch it
        // took, so each begin has one matching end.
        TraceUtils.end(code, token);
    }

    /**
     * Kinds 2 and 6 only record a trace and kind 8 forwards. Kind 3 lazily builds the pill view,
     * reveals it with an animation if it is hidden, and marks the controller as showing.
     */
    @Override public final void showPill() {
        int k = this.kind;
        int token;
        int code;
        if (k != 2) {
            if (k != 3) {
                if (k != 6) {
                    if (k != 8) {
                        super.showPill();
                        return;
                    }
                    token = TraceUtils.begin(-340027552);
                    ((BaseTask) this.delegate).showPill();
                    code = 623934768;
                } else {
                    token = TraceUtils.begin(1839406317);
                    code = 2121815373;
                }
            } else {
                token = TraceUtils.begin(-2063547044);
                // Nothing is shown when the fragment has no loading pill controller, and the trace
                // is still closed with the kind 3 code.
                LoadingPillController loadingPillController = ((ArchiveReelMapFragment) this.owner).loadingPillController;
                if (loadingPillController != null) {
                    PillViewHolder pill = loadingPillController.pill;
                    Preconditions.requireNotNull(pill);
                    // The pill view is inflated only while pillView is absent. Later calls skip
                    // this block and reuse the existing view, only revealing or animating it.
                    if (!ComposerUtils.isPresent(pill.pillView)) {
                        FrameLayout layout = loadingPillController.container;
                        Preconditions.checkIndex(layout, 0);
                        Context context = pill.context;
                        // Inflation and colour resolution both use this themed wrapper, so the
                        // pill takes its look from map_search_pill_style rather than from the
                        // plain context.
                        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.map_search_pill_style);
                        // attachToRoot is false so the container generates layout params for the
                        // view without adding it. The view is added explicitly by ViewAdder a few
                        // lines below, after it has been made visible.
                        View view = LayoutInflater.from(wrapper).inflate(R.layout.new_feed_pill, layout, false);
                        ViewVisibilityHelper.show(view, 287036929);
                        view.setOnClickListener(null);
                        ViewAdder.addView(view, layout);
                        // Cache the text, badge and accessory children on the holder so later
                        // updates do not search the view tree again.
                        pill.textView = ContextUtils.findTextView(view, R.id.new_feed_pill_text);
                        pill.badgeView = ContextUtils.findTextView(view, R.id.new_feed_pill_badge);
                        pill.accessoryView = ContextUtils.findImageView(view, R.id.new_feed_pill_accessory);
                        TextView label = ContextUtils.findTextView(view, R.id.new_feed_pill_text);
                        label.setText(pill.text);
                        // Clears all four compound drawables and sets the padding between text and
                        // drawables. The loop below then tints each non-null drawable with a
                        // colour resolved from the themed wrapper.
                        label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        label.setCompoundDrawablePadding(label.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material));
                        Drawable[] drawables = label.getCompoundDrawablesRelative();
                        Preconditions.requireNonNullArray(drawables);
                        for (Drawable drawable : drawables) {
                            if (drawable != null) {
                                DimensionMapper.applyColorFilter(wrapper, drawable, ColorResolver4.resolveColor(wrapper));
                            }
                        }
                        ResultFactory.refresh(label);
                        TextView badge = pill.badgeView;
                        if (badge != null) {
                            ViewVisibilityHelper.show(badge, -2089498474);
                        }
                        // refresh runs once here and again after the animator is assigned, so the
                        // holder's second refresh sees the final text view, pill view and
                        // animator.
                        pill.refresh();
                        pill.textView = label;
                        pill.pillView = view;
                        // Gravity value 1 is Gravity.CENTER_HORIZONTAL, so the OR keeps the
                        // controller's vertical placement and always centres the pill
                        // horizontally. For example, gravity 80 (BOTTOM) becomes 81.
                        int gravity = loadingPillController.gravity | 1;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        FrameLayout.LayoutParams params;
                        // Gravity can be set only when the inflated view already carries
                        // FrameLayout params, which the FrameLayout container produces when it is
                        // passed as parent to inflate.
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            params = (FrameLayout.LayoutParams) layoutParams;
                            if (params != null) {
                                params.gravity = gravity;
                            }
                        } else {
                            params = null;
                        }
                        view.setLayoutParams(params);
                        pill.animator = loadingPillController.animator;
                        pill.refresh();
                        ImageView accessory = pill.accessoryView;
                        // The accessory image is required. A layout without the accessory id stops
                        // here with an IllegalStateException from the helper.
                        if (accessory == null) {
                            throw ComposerUtils.newIllegalStateException("accessoryView is null");
                        }
                        // Size 24.5dp converted with the display density and rounded to whole
                        // pixels for a square accessory. At density 2.0 that is 49 px, and at
                        // density 3.0 the value 73.5 rounds to 74 px.
                        int round = Math.round(DimenUtils.dpToPx(24.5f, ContextUtils.getDisplayDensity(layout)));
                        DimenUtils.setSize(accessory, round, round);
                        PillViewHolder pill2 = loadingPillController.pill;
                        Preconditions.requireNotNull(pill2);
                        // Reads the controller's pill again to push its current message into the
                        // label. This runs only when the pill view exists, which holds right after
                        // the inflation above.
                        if (pill2.pillView != null) {
                            String message = loadingPillController.message;
                            TextView label2 = pill2.textView;
                            if (label2 != null) {
                                label2.setText(message);
                            }
                            pill2.animator = loadingPillController.animator;
                            pill2.refresh();
                        }
                    }
                    // Reveal and animate only when the view is GONE (visibility 8). Calling
                    // showPill while the pill is already visible leaves it alone instead of
                    // restarting the entrance.
                    AnimationSet animation = pill.animation;
                    View view = pill.pillView;
                    if (view != null && view.getVisibility() == 8) {
                        View view1 = pill.pillView;
                        if (view1 != null) {
                            ViewVisibilityHelper.reveal(view1, 1794932583);
                        }
                        View view2 = pill.pillView;
                        if (view2 != null) {
                            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                            if (layoutParams instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                                if (params != null) {
                                    AnimatorHolder holder = pill.animatorHolder;
                                    if (holder != null) {
                                        // Gravity value 80 is Gravity.BOTTOM, and masking with it
                                        // tells whether the pill is anchored to the bottom edge.
                                        // The bottom case keeps the current translation as the
                                        // offset; otherwise it is negated. The holder is started
                                        // with that offset and then its value is set to 0.0.
                                        int edge = params.gravity & 80;
                                        float translationY = view2.getTranslationY();
                                        double offset;
                                        if (edge == 80) {
                                            ViewVisibilityHelper.translateY(view2, translationY, -2130178201);
                                            offset = view2.getTranslationY();
                                        } else {
                                            ViewVisibilityHelper.translateY(view2, -translationY, 1965795489);
                                            offset = -(double) view2.getTranslationY();
                                        }
                                        holder.start(offset, true);
                                        holder.setValue(0.0);
                                    } else {
                                        // When there is no animator holder, or the params are not
                                        // FrameLayout params, the plain AnimationSet is restarted
                                        // on the view instead of the holder-driven motion.
                                        view2.clearAnimation();
                                        view2.startAnimation(animation);
                                    }
                                } else {
                                    view2.clearAnimation();
                                    view2.startAnimation(animation);
                                }
                            } else {
                                view2.clearAnimation();
                                view2.startAnimation(animation);
                            }
                        }
                    }
                    // showing and shownAt are updated on every call that reaches a controller,
                    // even if the pill was already visible, so shownAt reflects the latest show
                    // request.
                    loadingPillController.showing = true;
                    loadingPillController.shownAt = System.currentTimeMillis();
                    AnimatorRunner runner = loadingPillController.animator;
                    // The shared animator is started only when it is not already running, so
                    // repeated calls do not restart it.
                    if (!runner.isRunning()) {
                        runner.start();
                    }
                }
                code = -17926762;
            }
        } else {
            token = TraceUtils.begin(326382319);
            code = -1772195725;
        }
        TraceUtils.end(code, token);
    }

    /**
     * Kinds 2, 3, 5, 7 and 8 are handled here. Other kinds get the BaseTask failure handling.
     */
    @Override public final void onFailure(FailureResult3 failure) {
        int k = this.kind;
        int token;
        int code;
        if (k != 2) {
            if (k != 3) {
                if (k != 5) {
                    if (k != 7) {
                        if (k != 8) {
                            super.onFailure(failure);
                            return;
                        }
                        // For the forwarding kind, the trace token is derived from the failure
                        // object before the wrapped task receives the same failure.
                        token = ContextUtils.tokenFor(failure, 1420154755);
                        ((BaseTask) this.delegate).onFailure(failure);
                        code = 2142669173;
                    } else {
                        token = TraceUtils.begin(-1299644588);
                        // Kind 7 dismisses any toast on the owning fragment's context, with no
                        // resumed check.
                        ToastHelper.dismissToast(((Fragment) this.owner).getContext());
                        code = -980720080;
                    }
                } else {
                    token = ContextUtils.tokenFor(failure, 720008060);
                    // Kind 5 ends the prefetch user flow as failed. The reason code is mapped to a
                    // name, and the error's message is used, or "empty" when there is no throwable
                    // or it has no message. The logger is called before the delegate ends the
                    // named flow.
                    PrefetchState state = (PrefetchState) this.owner;
                    FlowState2 flowState = state.flowState;
                    Integer reason = ReasonCodes.FAILURE_REASON;
                    Throwable e = failure.getError();
                    UserFlowLoggerImpl impl = flowState.flowLogger;
                    long flowId = flowState.flowId;
                    String reasonName = FlowReasonMapper.toReason(reason);
                    String message;
                    if (e == null || (message = e.getMessage()) == null) {
                        message = "empty";
                    }
                    impl.flowEndFail(flowId, reasonName, message);
                    ((FlowCallback2) this.delegate).endFlowNamed("direct_xma_clips_background_prefetch");
                    code = -1497289797;
                }
            } else {
                token = TraceUtils.begin(-1757339353);
                Fragment fragment = (Fragment) this.owner;
                // Kind 3 shows the error toast only while the fragment is resumed, and a separate
                // end code marks the skipped case.
                if (!fragment.isResumed()) {
                    code = 1725215156;
                } else {
                    ToastHelper.showToast(fragment.getContext(), "ArchiveReelMap_error", 2131961047, 0);
                    code = 1656295095;
                }
            }
        } else {
            // Kind 2 responds to failure by binding the owner ActionItem3 into the delegate
            // ChallengeItem.
            token = ContextUtils.tokenFor(failure, -1691737502);
            ((ChallengeItem) this.delegate).bindItem((ActionItem3) this.owner);
            code = -472732834;
        }
        TraceUtils.end(code, token);
    }

    /**
     * Kinds 2 and 6 only record a trace, and kind 8 forwards the cancel. Kinds 4 and 10 settle
     * pending work so that their callers are not left waiting.
     */
    @Override public final void onCancel(FailureResult3 failure) {
        int token;
        int code;
        switch (this.kind) {
            case 2:
                token = ContextUtils.tokenFor(failure, 749183660);
                code = 278542365;
                break;
            case 4:
                {
                    // Kind 4 treats a cancel like a failed fetch. The entry's image URL is removed
                    // from the registry's in-flight map before the entry is marked failed, so a
                    // later request for the same URL is not blocked by a stale entry.
                    token = TraceUtils.begin(1428177023);
                    MapRegistry registry = (MapRegistry) this.owner;
                    MapRegistry fallback = MapRegistry.DEFAULT;
                    java.util.Map map = registry.entries;
                    MapEntry entry = (MapEntry) this.delegate;
                    map.remove(entry.imageUrl);
                    MapRegistry.markFailed(registry, entry);
                    code = -1909661688;
                    break;
                }
            case 6:
                token = TraceUtils.begin(-1380841707);
                code = -2076133489;
                break;
            case 8:
                token = ContextUtils.tokenFor(failure, 406205892);
                ((BaseTask) this.delegate).onCancel(failure);
                code = 1303412379;
                break;
            case 10:
                {
                    // Kind 10 logs the clip item and then invokes the owner callback with null, so
                    // the caller still receives an answer, with no URI, when the refetch is
                    // cancelled.
                    token = TraceUtils.begin(-372735236);
                    Object[] args = {(ClipItem) this.delegate};
                    Logger7.logWarn(StringTable.get(1738), "live info refetch failed for %s", args);
                    ((Function1) this.owner).invoke(null);
                    code = -1617859227;
                    break;
                }
            default:
                // Unhandled kinds return before any trace token is taken, so no TraceUtils.end is
                // needed for them.
                super.onCancel(failure);
                return;
        }
        TraceUtils.end(code, token);
    }

    /**
     * Kinds 2, 3, 5, 7, 8 and 9 are handled. Several of them open an inner trace token around
     * their main work, and each branch closes that inner token before its outer code is recorded.
     */
    @Override public final void onSuccess(Object result) {
        int token;
        int code;
        switch (this.kind) {
            case 2:
                token = TraceUtils.begin(82915879);
                // Kind 2 opens and closes a nested trace keyed on the result and does no other
                // work.
                TraceUtils.end(-445058998, ContextUtils.tokenFor(result, -580818341));
                code = -1384434117;
                break;
            case 3:
                {
                    token = TraceUtils.begin(-366354121);
                    // Kind 3 receives one page of archive items. Nothing is done when the fragment
                    // is no longer resumed.
                    ResultPage page = (ResultPage) result;
                    int innerToken = TraceUtils.begin(523077954);
                    Preconditions.checkIndex(page, 0);
                    ArchiveReelMapFragment fragment = (ArchiveReelMapFragment) this.owner;
                    int innerCode;
                    if (!fragment.isResumed()) {
                        innerCode = -1169314298;
                    } else {
                        List items = page.getItems();
                        List dayInfos = page.getDayInfos();
                        // Items and day infos are parallel lists read by the same index, so
                        // dayInfos must have at least as many entries as items. If either list is
                        // null, the page goes to onFailure with an empty result, which for kind 3
                        // shows the error toast.
                        if (items != null && dayInfos != null) {
                            int size = items.size();
                            for (int i = 0; i < size; i++) {
                                MediaItem12 item = (MediaItem12) items.get(i);
                                // A day info with a date key stores an ItemRecord2 built from its
                                // GraphQL data under the item id in the coordinator's records.
                                // Without a date key, only the item id is added to the
                                // coordinator's keys.
                                String dateKey = ((ArchiveStoryItemDayInfo) dayInfos.get(i)).getDateKey();
                                ContextualNav navCoordinator = fragment.contextualNav;
                                Object match = null;
                                if (dateKey != null) {
                                    // The fragment must already have its contextual navigation
                                    // coordinator when results arrive. Otherwise failWith runs and
                                    // an exception is thrown, ending the whole page.
                                    if (navCoordinator == null) {
                                        Preconditions.failWith("contextualNavigationCoordinator");
                                        throw ExceptionFactory2.createAndThrow();
                                    }
                                    String id = item.info.id;
                                    BaseValueSource source = (BaseValueSource) dayInfos.get(i);
                                    Preconditions.checkIndex(source, 0);
                                    GraphQLData data = source.getGraphQLData(199228946, "itas-android");
                                    ConfigKey2 key = StringJoiner.createKey(data, "itas-android", 0, 199228946);
                                    ItemRecord2 record = new ItemRecord2(key, data);
                                    navCoordinator.records.put(id, record);
                                } else {
                                    if (navCoordinator == null) {
                                        Preconditions.failWith("contextualNavigationCoordinator");
                                        throw ExceptionFactory2.createAndThrow();
                                    }
                                    String id = item.info.id;
                                    navCoordinator.keys.add(id);
                                }
                                // processedItems stops the same item from producing a second pin
                                // across pages. Only items that actually became pins are added, so
                                // items with no located interactive are examined again if they
                                // reappear.
                                java.util.Set set = fragment.processedItems;
                                if (!set.contains(item)) {
                                    List interactives = item.info.interactives;
                                    if (interactives != null) {
                                        // The first interactive with a non-null location wins.
                                        // Later located interactives on the same item are ignored.
                                        for (Object entry : InteractiveUtils.toInteractives(interactives)) {
                                            Object candidate;
                                            Object matched = candidate = entry;
                                            if (((Interactive) candidate).location != null) {
                                                match = matched;
                                                break;
                                            }
                                        }
                                        Interactive interactive = (Interactive) match;
                                        if (interactive != null) {
                                            LocationDictIntf location = interactive.location;
                                            if (location != null) {
                                                Double latitude = location.getLatitude();
                                                Number accuracy = location.getAccuracy();
                                                String id = item.info.id;
                                                ImageUrl url = AudienceMapper.getImageUrl(item);
                                                long takenAt = TimeUtils.readTimestamp(ItemReader.wrap(item));
                                                PinSource pinSource = PinSource.FEED;
                                                double accuracyValue = 0.0;
                                                double latitudeValue = ParcelBoolReader.toDouble(latitude);
                                                double longitudeValue = ParcelBoolReader.toDouble(location.getLongitude());
                                                if (accuracy != null) {
                                                    accuracyValue = accuracy.doubleValue();
                                                }
                                                // The pin takes its latitude, longitude, image URL,
                                                // item id and taken-at timestamp from the item and
                                                // location, with source FEED.
                                                MediaMapPin pin = new MediaMapPin(null, location, url, null, null, pinSource, null, null, id, null, null, latitudeValue, longitudeValue, 0, takenAt, false);
                                                fragment.pins.add(pin);
                                                set.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                            ClusterOverlay clusterOverlay = fragment.clusterOverlay;
                            ClusterHolder clusterState = fragment.clusterState;
                            // After the loop, the cluster store is reset to the fragment's whole
                            // accumulated pins list, not only this page. Pin info on clustered pin
                            // items and the selection are cleared before a render is forced.
                            if (clusterState != null && clusterOverlay != null) {
                                List pins = fragment.pins;
                                Preconditions.checkIndex(pins, 0);
                                clusterState.itemStore.setItems(pins);
                                ClusterOverlay.apply(null, clusterOverlay);
                                Iterator iterator = ArchiveStoryItemDayInfoHelper.iterateKeys(clusterOverlay.clusters);
                                while (iterator.hasNext()) {
                                    MapItem mapItem = ((ClusterItem) iterator.next()).item;
                                    if (mapItem instanceof MapPinItem) {
                                        ((MapPinItem) mapItem).pinInfo = null;
                                    }
                                }
                                clusterOverlay.renderer.selected = null;
                                clusterOverlay.renderNeeded = true;
                                clusterOverlay.refresh();
                            }
                            // The delegate is queued on the fragment's pending list and the list
                            // is flushed right away.
                            List pending = fragment.pendingItems;
                            pending.add(this.delegate);
                            ListUtils2.flush(pending);
                            innerCode = 1215851170;
                        } else {
                            onFailure(FailureResult3.empty());
                            innerCode = -1182010309;
                        }
                    }
                    TraceUtils.end(innerCode, innerToken);
                    code = 1253305218;
                    break;
                }
            case 5:
                {
                    token = TraceUtils.begin(1921158544);
                    // Kind 5 starts a background prefetch for the fetched clips. A new
                    // PrefetchBuilder is made on each success and stored on the shared state,
                    // replacing any earlier one.
                    ClipsFeed clipsFeed = (ClipsFeed) result;
                    int innerToken = TraceUtils.begin(-1041921455);
                    Preconditions.checkIndex(clipsFeed, 0);
                    PrefetchState state = (PrefetchState) this.owner;
                    UserSession session = state.session;
                    Context context = state.context;
                    FlowCallback2 flowCallback = (FlowCallback2) this.delegate;
                    FlowState2 flowState = state.flowState;
                    Preconditions.requireNonNullSession(session);
                    Preconditions.requireNonNullContext(context);
                    Preconditions.requireNonNullState(flowState);
                    PrefetchBuilder builder = new PrefetchBuilder();
                    builder.tag = "XMAClipsDirectBackgroundPrefetcher";
                    builder.eventName = "direct_xma_clips_background_prefetch";
                    builder.session = session;
                    builder.context = context;
                    builder.flowCallback = flowCallback;
                    builder.flowState = flowState;
                    // The callback and image lists are wrapped with Collections.synchronizedList,
                    // and the handler is bound to a background looper rather than the calling
                    // thread.
                    builder.callbacks = Collections.synchronizedList(ComposerUtils.newList());
                    builder.images = Collections.synchronizedList(ComposerUtils.newList());
                    Looper looper = LooperProvider.getBackgroundLooper();
                    builder.handler = new Handler(looper);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.builder = builder;
                    List list = clipsFeed.getMediaItems();
                    int size = list.size();
                    // The media count is annotated on the flow first. An empty list ends the flow
                    // as cancelled and closes the named flow, and no request or delayed runnable
                    // is posted.
                    flowState.flowLogger.flowAnnotate(flowState.flowId, "medias_to_prefetch", size);
                    if (list.isEmpty()) {
                        Integer reason = ReasonCodes.CANCEL_REASON;
                        flowState.flowLogger.flowEndCancel(flowState.flowId, FlowReasonMapper.toReason(reason), "No media found for fetched clips.");
                        flowCallback.endFlowNamed("direct_xma_clips_background_prefetch");
                    } else {
                        ConfigSource3 configSource = ComposerUtils.configFor(session, false);
                        long delayMs = ExperimentReader.getLong(ConfigScope.DEFAULT_SCOPE, configSource, 36595255961061512L);
                        // Reads the builder back from the state and does nothing further if it is
                        // absent.
                        PrefetchBuilder builder1 = state.builder;
                        if (builder1 != null) {
                            // First pass: each media item becomes a PreloadItem keyed on the
                            // itas-android schema. Its child reader then becomes a
                            // PreloadItemTarget in the second pass.
                            ArrayList prefetchItems = ListFactory5.newArrayList(list);
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                MediaItem12 media = ResultFactory.nextMedia(iterator);
                                Preconditions.checkIndex(media, 0);
                                GraphQLData data = media.getItasGraphQLData(-1446982432, "itas-android");
                                ConfigKey2 key = ComposerUtils.newKey("itas-android", -1446982432);
                                prefetchItems.add(new PreloadItem(key, data));
                            }
                            ArrayList targets = ListFactory5.newArrayList(prefetchItems);
                            Iterator iterator1 = prefetchItems.iterator();
                            while (iterator1.hasNext()) {
                                FieldReader2 reader = BundleUtils2.getChildAt(ContextUtils.nextReader(iterator1), 1675941778, 0);
                                ConfigKey2 key = ComposerUtils.newKey("itas-android", -1820126784);
                                targets.add(new PreloadItemTarget(key, reader));
                            }
                            AbstractCollection missing = ComposerUtils.newList();
                            String tag = builder1.tag;
                            targets.size();
                            Iterator iterator2 = targets.iterator();
                            while (iterator2.hasNext()) {
                                FieldReader2 reader = ContextUtils.nextReader(iterator2);
                                // Targets whose reader fails the field match are recorded by id as
                                // missing and get no request. Every other target gets an
                                // ImageRequest5 at priority 1.
                                if (!ActionBarUtils.matchesField(reader, MiscUtils.newWrapper(112), -1465335324)) {
                                    missing.add(ContextUtils.getIdString(reader));
                                    continue;
                                }
                                ImageSource2 draft = ItemFactory.createSource(MiscUtils.wrapGraph(reader), null, null);
                                ImageRequest5 request = new ImageRequest5(draft, tag);
                                // Each request's callback is kept in builder.callbacks, while the
                                // request holds it only through BundleUtils2.newWeakReference.
                                PrefetchCallback callback = new PrefetchCallback(builder1, 0);
                                builder1.callbacks.add(callback);
                                request.listener = BundleUtils2.newWeakReference(callback);
                                request.priority = 1;
                                ImageLoader3.getInstance(builder1.session).load(request);
                            }
                            // Missing ids are joined into a single annotation on the flow, and
                            // only when at least one target lacked a source.
                            if (!missing.isEmpty()) {
                                FlowState2 flowState1 = builder1.flowState;
                                String missingIds = ComposerUtils.joinIds(missing);
                                flowState1.flowLogger.flowAnnotate(flowState1.flowId, "medias_with_no_video_source", missingIds);
                            }
                            prefetchItems.size();
                            // Third pass: each preload item gets an ImageTarget recorded in
                            // builder.images. A prefetch-cache image request is created only when
                            // a display image URL can be resolved for it.
                            Iterator iterator3 = prefetchItems.iterator();
                            while (iterator3.hasNext()) {
                                ContentItem item = BundleUtils2.nextTab(iterator3);
                                ImageTarget target = new ImageTarget(builder1, 3);
                                builder1.images.add(target);
                                FieldReader2 reader = item.reader;
                                FieldReader2 fieldAt = reader.withFieldAt(350865128);
                                ImageSource3 imageSource = new ImageSource3(fieldAt);
                                ExtendedImageUrl url = AudienceMapper.getDisplayImageUrlFor(builder1.context, builder1.session, imageSource);
                                if (url != null) {
                                    ImageBuilder imageBuilder = ImageRequestFactory.newBuilder(url);
                                    imageBuilder.setCacheType(ImageCacheType.PREFETCH);
                                    imageBuilder.setExtra(ImageCacheType.DEFAULT, ChangeTracker2.unwrap(reader.applyFunction(reader, new IndexHolder(24), -814067345)));
                                    ImageLoader2.createRequest(imageBuilder, target, builder1.eventName);
                                }
                            }
                            // The delayed runnable is posted on the background handler after the
                            // image requests above have been queued. It is stored as
                            // pendingRunnable on the builder.
                            builder1.handler.postDelayed(builder1.pendingRunnable = new PrefetchRunnable(builder1, delayMs), delayMs);
                        }
                    }
                    TraceUtils.end(-409214706, innerToken);
                    code = 950512128;
                    break;
                }
            case 7:
                {
                    // Kind 7 builds a toast from the delegate item. Its parsed ordinal picks one
                    // of three string resources, and the item's string value, or "" when it has
                    // none, is formatted into it.
                    token = TraceUtils.begin(-406447332);
                    int innerToken = TraceUtils.begin(1873615083);
                    Context context = ((Fragment) this.owner).requireContext();
                    FieldReader2 reader = ((ContentItem) this.delegate).reader;
                    int ordinal = FalcoMediaUtils.getTreeParsedString(reader, 232).ordinal();
                    String text = "";
                    formatBlock: {
                        Resources resources;
                        int stringRes;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // Ordinals other than 2, 3 and 4 leave text as "". For
                                    // example, ordinal 5 breaks out here, lengthOf gives 0, and no
                                    // toast is shown.
                                    break formatBlock;
                                }
                                resources = context.getResources();
                                stringRes = 2131961508;
                            } else {
                                resources = context.getResources();
                                stringRes = 2131973352;
                            }
                        } else {
                            resources = context.getResources();
                            stringRes = 2131961474;
                        }
                        String value = ContextUtils.getStringValue(reader);
                        if (value != null) {
                            text = value;
                        }
                        text = AnalyticsSessionHelper.getFormattedString(resources, text, stringRes);
                    }
                    if (ContextUtils.lengthOf(text) != 0) {
                        ToastHelper.showText(context, text);
                    }
                    TraceUtils.end(-1037823491, innerToken);
                    code = -683212614;
                    break;
                }
            case 8:
                {
                    token = TraceUtils.begin(-1451674753);
                    // Kind 8 first forwards the success to the wrapped task inside its own trace,
                    // and only then looks at the challenge.
                    PreferenceHolder preferences = (PreferenceHolder) result;
                    int innerToken = ContextUtils.tokenFor(preferences, -680063472);
                    int delegateToken = TraceUtils.begin(417370329);
                    ((BaseTask) this.delegate).onSuccess(preferences);
                    TraceUtils.end(1696977451, delegateToken);
                    ChallengeItem challenge = preferences.challenge;
                    // When a challenge is present, it is shared through a located service with the
                    // owner's session, the challenge key and its shared id as a string, or null
                    // when it has none. When no challenge is present, onFailure runs, and for kind
                    // 8 that forwards the failure to the wrapped task, which has therefore
                    // received both onSuccess and onFailure.
                    if (challenge != null) {
                        ShareRequest2 share = (ShareRequest2) ServiceLocator4.getService(AppContext.current(), 621);
                        UserSession session = ((SessionOwner) this.owner).session;
                        String key = challenge.getKey();
                        Integer sharedId = challenge.details.sharedId;
                        share.send(session, sharedId != null ? ParcelObjectReader.toStringValue(sharedId) : null, key);
                    } else {
                        onFailure(new ErrorResult5(preferences));
                    }
                    TraceUtils.end(-206286172, innerToken);
                    code = 687261678;
                    break;
                }
            case 9:
                {
                    token = TraceUtils.begin(1283909896);
                    int innerToken = TraceUtils.begin(794685429);
                    // Kind 9 passes the delegate tag to the owner controller's listener. Nothing
                    // happens when no listener is set, but the trace is still closed.
                    TagListener listener = ((TagController) this.owner).tagListener;
                    if (listener != null) {
                        listener.onTagSelected((com.dalnera.tagging.model.Tag) this.delegate);
                    }
                    TraceUtils.end(-215264540, innerToken);
                    code = 9672791;
                    break;
                }
            default:
                super.onSuccess(result);
                return;
        }
        TraceUtils.end(code, token);
    }

    /**
     * Kinds 0, 1, 2, 4, 6, 8, 10 and 11 are handled. Kinds 0, 1, 4 and 10 read a typed payload
     * from the data and hand a result back to the owner or delegate.
     */
    @Override public final void onData(Object data) {
        int token;
        int code;
        switch (this.kind) {
            case 0:
                {
                    token = TraceUtils.begin(1293258540);
                    // Kind 0 reads a string three nested models deep from the contact keyboard
                    // response and passes it to the delegate Function1.
                    NetworkResponse response = (NetworkResponse) data;
                    int innerToken = ContextUtils.tokenFor(response, 746289700);
                    Object payload = response.payload;
                    int innerCode;
                    // A null payload is reported through the owner, and the callback is not
                    // invoked at all in that case.
                    if (payload == null) {
                        ErrorReporter4.report((ConfigSource5) this.owner, "Error creating contact soft-keyboard Garvoria view query response");
                        innerCode = 935926347;
                    } else {
                        Function1 function = (Function1) this.delegate;
                        GraphQLModelBase2 model = (GraphQLModelBase2) payload;
                        GraphQLData data2 = model.innerData;
                        Class modelClass = model.getClass();
                        // Each level is memoised on its parent's GraphQLData. A cached
                        // NullSentinel means the absence was already recorded and becomes null. A
                        // cache miss builds the submodel from the node object and stores the
                        // result, even when it is null.
                        Object cached = data2.getObjectOfType(-217050454, modelClass);
                        ContactKeyboardRoot createdSubmodel = null;
                        if (cached != null) {
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData nodeData = data2.getNodeObject(-217050454);
                            if (nodeData != null) {
                                createdSubmodel = new ContactKeyboardRoot(nodeData);
                            }
                            cached = createdSubmodel;
                            data2.storeValue(modelClass, createdSubmodel, -217050454);
                        }
                        GraphQLModelBase2 submodel = (GraphQLModelBase2) cached;
                        String result;
                        // If any of the three levels is absent, the result is null. The function
                        // is still invoked, so the receiver must accept a null string.
                        if (submodel != null) {
                            GraphQLData data3 = submodel.innerData;
                            Class subClass = submodel.getClass();
                            Object cached1 = data3.getObjectOfType(-1399907075, subClass);
                            ContactKeyboardNode created1 = null;
                            if (cached1 != null) {
                                if (cached1 == NullSentinel.INSTANCE) {
                                    cached1 = null;
                                }
                            } else {
                                GraphQLData nodeData = data3.getNodeObject(-1399907075);
                                if (nodeData != null) {
                                    created1 = new ContactKeyboardNode(nodeData);
                                }
                                cached1 = created1;
                                data3.storeValue(subClass, created1, -1399907075);
                            }
                            GraphQLModelBase2 nested = (GraphQLModelBase2) cached1;
                            if (nested != null) {
                                GraphQLData data4 = nested.innerData;
                                Class nestedClass = nested.getClass();
                                Object cached2 = data4.getObjectOfType(-1377881982, nestedClass);
                                ContactKeyboardLeaf created2 = null;
                                if (cached2 != null) {
                                    if (cached2 == NullSentinel.INSTANCE) {
                                        cached2 = null;
                                    }
                                } else {
                                    GraphQLData nodeData = data4.getNodeObject(-1377881982);
                                    if (nodeData != null) {
                                        created2 = new ContactKeyboardLeaf(nodeData);
                                    }
                                    cached2 = created2;
                                    data4.storeValue(nestedClass, created2, -1377881982);
                                }
                                GraphQLModelBase2 leaf = (GraphQLModelBase2) cached2;
                                if (leaf != null) {
                                    result = leaf.innerData.getStringObject(1502950793);
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                        function.invoke(result);
                        innerCode = -34452802;
                    }
                    TraceUtils.end(innerCode, innerToken);
                    code = -1779569712;
                    break;
                }
            case 1:
                {
                    token = TraceUtils.begin(879613425);
                    // Kind 1 walks the same three-level memoised chain as kind 0 over payment
                    // keyboard models. It uses a different root field id but the same inner field
                    // ids and leaf string field.
                    NetworkResponse response = (NetworkResponse) data;
                    int innerToken = ContextUtils.tokenFor(response, 1767445931);
                    Object payload = response.payload;
                    int innerCode;
                    // As with kind 0, a null payload is only reported through the owner and the
                    // callback is never called.
                    if (payload == null) {
                        ErrorReporter4.report((ConfigSource5) this.owner, "Error creating payment soft-keyboard Garvoria view query response");
                        innerCode = 1453577953;
                    } else {
                        Function1 function = (Function1) this.delegate;
                        GraphQLModelBase2 model = (GraphQLModelBase2) payload;
                        GraphQLData data5 = model.innerData;
                        Class modelClass = model.getClass();
                        Object cached = data5.getObjectOfType(-658222204, modelClass);
                        PaymentKeyboardRoot createdSubmodel = null;
                        if (cached != null) {
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData nodeData = data5.getNodeObject(-658222204);
                            if (nodeData != null) {
                                createdSubmodel = new PaymentKeyboardRoot(nodeData);
                            }
                            cached = createdSubmodel;
                            data5.storeValue(modelClass, createdSubmodel, -658222204);
                        }
                        GraphQLModelBase2 submodel = (GraphQLModelBase2) cached;
                        String result;
                        // When the root submodel is absent, the result stays null and the deeper
                        // lookups are skipped.
                        if (submodel != null) {
                            GraphQLData data6 = submodel.innerData;
                            Class subClass = submodel.getClass();
                            Object cached1 = data6.getObjectOfType(-1399907075, subClass);
                            PaymentKeyboardNode created1 = null;
                            if (cached1 != null) {
                                if (cached1 == NullSentinel.INSTANCE) {
                                    cached1 = null;
                                }
                            } else {
                                GraphQLData nodeData = data6.getNodeObject(-1399907075);
                                if (nodeData != null) {
                                    created1 = new PaymentKeyboardNode(nodeData);
                                }
                                cached1 = created1;
                                data6.storeValue(subClass, created1, -1399907075);
                            }
                            GraphQLModelBase2 nested = (GraphQLModelBase2) cached1;
                            if (nested != null) {
                                GraphQLData data7 = nested.innerData;
                                Class nestedClass = nested.getClass();
                                Object cached2 = data7.getObjectOfType(-1377881982, nestedClass);
                                PaymentKeyboardLeaf created2 = null;
                                if (cached2 != null) {
                                    if (cached2 == NullSentinel.INSTANCE) {
                                        cached2 = null;
                                    }
                                } else {
                                    GraphQLData nodeData = data7.getNodeObject(-1377881982);
                                    if (nodeData != null) {
                                        created2 = new PaymentKeyboardLeaf(nodeData);
                                    }
                                    cached2 = created2;
                                    data7.storeValue(nestedClass, created2, -1377881982);
                                }
                                GraphQLModelBase2 leaf = (GraphQLModelBase2) cached2;
                                if (leaf != null) {
                                    result = leaf.innerData.getStringObject(1502950793);
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                        // The callback receives the leaf string, or null when any level is
                        // missing.
                        function.invoke(result);
                        innerCode = -1391058851;
                    }
                    TraceUtils.end(innerCode, innerToken);
                    code = 350386144;
                    break;
                }
            case 2:
                token = TraceUtils.begin(-1027514751);
                // Kind 2 opens and closes a nested trace keyed on the data and does no other work.
                TraceUtils.end(-310106215, ContextUtils.tokenFor(data, 357894887));
                code = 43006761;
                break;
            case 4:
                {
                    // Kind 4 settles one registry entry. It is first removed from the in-flight
                    // map by image URL, then either stored or marked failed, so each response
                    // resolves the entry exactly once.
                    token = TraceUtils.begin(820464137);
                    NetworkResponse response = (NetworkResponse) data;
                    int innerToken = ContextUtils.tokenFor(response, -1478335251);
                    MapRegistry registry = (MapRegistry) this.owner;
                    MapRegistry fallback = MapRegistry.DEFAULT;
                    java.util.Map map = registry.entries;
                    MapEntry entry = (MapEntry) this.delegate;
                    String key = entry.imageUrl;
                    map.remove(key);
                    MapSource source = (MapSource) response.payload;
                    // The entry is stored only when the payload carries a source that the registry
                    // matches against the same URL key. A null or non-matching source marks it
                    // failed.
                    if (source != null && registry.matches(source, key)) {
                        MapRegistry.store(registry, entry);
                    } else {
                        MapRegistry.markFailed(registry, entry);
                    }
                    TraceUtils.end(-1062295309, innerToken);
                    code = -2033634081;
                    break;
                }
            case 6:
                {
                    token = TraceUtils.begin(-942682810);
                    int innerToken = TraceUtils.begin(-914502834);
                    // Kind 6 starts the fetch on the session's inbox marker before ending the
                    // network-response-processing point, so the point is always recorded on a
                    // started fetch.
                    InboxFetchMarker marker = InboxFetchLogger.getInstance((UserSession) this.owner);
                    FetchMarker fetch = (FetchMarker) this.delegate;
                    marker.start(fetch);
                    marker.endPoint(fetch, DirectSnapshotMarkerPoint.NETWORK_FETCH_PROCESS_RESPONSE.value);
                    TraceUtils.end(1594777091, innerToken);
                    code = -1027652300;
                    break;
                }
            case 8:
                // The forwarding kind passes the data unchanged to the wrapped task.
                token = ContextUtils.tokenFor(data, -40390505);
                ((BaseTask) this.delegate).onData(data);
                code = -892149085;
                break;
            case 10:
                {
                    token = TraceUtils.begin(1020747958);
                    // Kind 10 parses the link's URL into a Uri. SecurityException and
                    // UnsupportedOperationException from parsing are swallowed, so a null URL or a
                    // failed parse still invokes the owner callback, with null.
                    LinkHolder link = (LinkHolder) data;
                    int innerToken = ContextUtils.tokenFor(link, -1513721472);
                    Function1 function = (Function1) this.owner;
                    String url = link.url;
                    android.net.Uri uri = null;
                    if (url != null) {
                        try {
                            uri = UriParser.parse(url);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                    }
                    function.invoke(uri);
                    TraceUtils.end(-812308261, innerToken);
                    code = -1119876769;
                    break;
                }
            case 11:
                {
                    token = TraceUtils.begin(-661297879);
                    // Kind 11 wraps the data as a content item and rebuilds the player's draft
                    // from it. The draft is rebuilt only when the player has a config with a
                    // draft; otherwise the holder is just refreshed.
                    BaseValueSource source = (BaseValueSource) data;
                    int innerToken = ContextUtils.tokenFor(source, -1679270948);
                    GraphQLData graphQLData = source.getGraphQLData(247958431, "ig4a-instagram-schema");
                    ConfigKey2 key = ComposerUtils.newKeyFor(graphQLData, "ig4a-instagram-schema", 247958431);
                    ContentItem item = new ItemWrapper6(key, graphQLData);
                    VideoPlayer player = (VideoPlayer) this.owner;
                    EnumSet set = VideoPlayer.FLAGS;
                    ModelConfig config = player.config;
                    ArrayList list = null;
                    ImageSource2 draft;
                    int innerCode;
                    if (config != null && (draft = config.draft) != null) {
                        // The new model is built from the player's app context, options and
                        // existing draft. Its caption and media list are then replaced with values
                        // read from the wrapped item.
                        ModelBuilder2 builder = ModelFactoryProvider.createBuilder(player.appContext, player.options, draft);
                        FieldReader2 reader = item.reader;
                        builder.caption = reader.getStringObject(-134887560);
                        Class itemClass = item.getClass();
                        // The media node list is memoised on the reader like the GraphQL levels
                        // above. On a miss, each node is wrapped in an ItemWrapperGroup and frozen
                        // with ImmutableList.copyOf before it is stored.
                        Object cached = reader.getObjectOfType(713258463, itemClass);
                        if (cached != null) {
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            AbstractCollection collection = reader.getNodeList(713258463);
                            if (collection != null) {
                                AbstractCollection wrapped = ListFactory5.newArrayList(collection);
                                Iterator iterator = collection.iterator();
                                while (iterator.hasNext()) {
                                    FieldReader2 element = ComposerUtils.nextItem(iterator);
                                    wrapped.add(new ItemWrapperGroup(null, element));
                                }
                                cached = ImmutableList.copyOf(wrapped);
                            } else {
                                cached = null;
                            }
                            reader.storeValue(itemClass, cached, 713258463);
                        }
                        // Each cached element's child at the media field becomes a ListItem2. When
                        // the collection is absent, list stays null and toVideoModels receives
                        // null.
                        AbstractCollection collection = (AbstractCollection) cached;
                        if (collection != null) {
                            list = ListFactory5.newArrayList(collection);
                            Iterator iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                FieldReader2 element = ContextUtils.nextReader(iterator).withFieldAt(-2051052517);
                                list.add(new ListItem2(element));
                            }
                        }
                        builder.mediaItems = ListWrapper.toVideoModels(list);
                        ImageSource2 built = builder.build();
                        // The freshly built draft is set on the holder before refresh, so the
                        // refresh works from the new draft.
                        FeedStateHolder2 holder = (FeedStateHolder2) this.delegate;
                        holder.draftItem = built;
                        holder.refresh();
                        innerCode = -2095192170;
                    } else {
                        ((FeedStateHolder2) this.delegate).refresh();
                        innerCode = -130667141;
                    }
                    TraceUtils.end(innerCode, innerToken);
                    code = -1583606905;
                    break;
                }
            default:
                super.onData(data);
                return;
        }
        // Closes the outer trace for whichever handled kind ran. Unhandled kinds already returned
        // after calling the BaseTask version.
        TraceUtils.end(code, token);
    }
}
