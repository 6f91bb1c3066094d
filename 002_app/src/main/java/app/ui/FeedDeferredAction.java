/*
 * Runs one of four deferred feed and editor actions as a no-argument function, picked by kind on
 * each call, with the same nine fields cast to different types per kind. Kind 0 records an
 * impression snapshot on a feed config and sends a viewer event, or null, to a callback. Kind 1
 * marks a timer completed or starts its coroutine once a web view exists. Kind 2 reapplies a
 * caption layout to a text editor, and any other kind settles a follow-button update.
 */
package app.ui;

import android.os.SystemClock;
import android.text.Layout;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedDeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object scope;
    public final boolean enabled;
    public final boolean expanded;
    public final Object context;
    public final Object webHolder;
    public final Object callback;

    public FeedDeferredAction(int kind, Object context, Object callback, Object holder,
                                   Object action, Object scope, Object dispatcher,
                                   boolean tracked, boolean fromFeed) {
        // Arguments are stored under other field names: holder becomes target, dispatcher becomes
        // holder, callback becomes scope, action becomes context, scope becomes webHolder, context
        // becomes callback, tracked becomes enabled and fromFeed becomes expanded.
        super(0);
        this.kind = kind;
        this.target = holder;
        this.holder = dispatcher;
        this.scope = callback;
        this.enabled = tracked;
        this.expanded = fromFeed;
        this.context = action;
        this.webHolder = scope;
        this.callback = context;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        Function1 fn;
        if (i == 0) {
            // Kind 0 does nothing unless expanded; the holder state is set to true before any
            // snapshot work.
            if (this.expanded) {
                CollectionUtils4.setBoolean((MutableState) this.holder, true);
                MutableState stateHolder = (MutableState) this.webHolder;
                StateHolder31 entry = (StateHolder31) stateHolder.getValue();
                if (entry != null && this.enabled) {
                    java.util.Set impressionSet = entry.impressions;
                    if (!impressionSet.isEmpty()) {
                        FeedConfig2 config = (FeedConfig2) this.scope;
                        int impression = CollectionUtils4.getIntConfig(SessionConfig.of(this.target), 36603382041482874L);
                        long now = SystemClock.elapsedRealtime();
                        // Only configured levels 1 through 4 store a snapshot. For example, 3
                        // stores a snapshot with level 3, while 0 or 5 clears any pending one.
                        boolean eligible = impression >= 1 && impression < 5;
                        if (eligible && (impressionSet.isEmpty() != true)) {
                            SessionSnapshot snap = new SessionSnapshot();
                            snap.level = impression;
                            snap.items = impressionSet;
                            snap.timestamp = now;
                            // A volatile write placed after the snapshot's fields are filled and
                            // before it is published on the config.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            config.pendingSnapshot = snap;
                        } else {
                            config.pendingSnapshot = null;
                        }
                    }
                }
                fn = (Function1) this.callback;
                MainFeedViewModel model = (MainFeedViewModel) this.context;
                // Read again because this part runs even when the entry was null or not enabled. A
                // null entry gives the empty set, and an empty set or a zero setting leaves the
                // callback receiving null.
                StateHolder31 s = (StateHolder31) stateHolder.getValue();
                java.util.Set titled = (s != null) ? s.impressions : EmptySet2.INSTANCE;
                long t = SystemClock.elapsedRealtime();
                ViewerEvent v = null;
                if (!titled.isEmpty()) {
                    int val1 = CollectionUtils4.getIntConfig(CollectionUtils4.resolve(model.sessionHolder), 36603382042269307L);
                    if (val1 != 0) {
                        ViewerEvent evt = new ViewerEvent();
                        evt.items = titled;
                        evt.limit = val1;
                        evt.timestamp = t;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        v = evt;
                    }
                }
                fn.invoke(v);
            }
        } else if (i == 1) {
            if (this.enabled) {
                TimerHolder tm = (TimerHolder) this.context;
                if (HashUtils3.isSet(tm.completedState)) {
                    tm.completed = true;
                } else if (!tm.started && this.expanded) {
                    WebView webView = ((Sheet) this.webHolder).webView;
                    if (webView != null) {
                        // started is set before the launch, so a later call with the same timer
                        // does not launch again. With no web view it stays false, so a later call
                        // can still start it.
                        tm.started = true;
                        CollectionUtils4.launch(
                            new SuspendContinuation(this.callback, tm, this.holder, this.target, webView, null, 6),
                            (CoroutineScopeHolder) this.scope
                        );
                    }
                }
            }
        } else if (i != 2) {
            Biz item = (Biz) this.target;
            item.pendingUpdate = false;
            ActionDispatcher37 state = (ActionDispatcher37) this.holder;
            // A positive pendingCount absorbs one call: for example, 2 becomes 1 and nothing else
            // happens. The follow status is checked only at zero.
            if (state.pendingCount > 0) {
                state.pendingCount = state.pendingCount - 1;
            } else {
                FollowStatus current = item.getFollowStatus();
                FollowStatus following = FollowStatus.FOLLOWSTATUSFOLLOWING;
                boolean ok = (current == following) || (item.getFollowStatus() == FollowStatus.FOLLOWSTATUSREQUESTED);
                if (ok) {
                    Object sheet = this.scope;
                    // scope is compared by reference with the FOLLOWING constant, so the button
                    // moves from INITIAL to UPDATED only when that exact value was passed in.
                    if (item.followButtonState == FollowButtonState.INITIAL && sheet == following) {
                        item.followButtonState = FollowButtonState.UPDATED;
                    }
                    if (this.enabled) {
                        // When expanded, the item is parked in a static field of FollowAnimations
                        // instead of animating the card at once.
                        if (this.expanded) {
                            FollowAnimations.pendingItem = item;
                        } else {
                            FollowAnimations.animate((CardView) this.callback, (FollowCardHolder) this.webHolder);
                        }
                    }
                }
            }
        } else {
            // For kind 2, the alignment comes from the geometry's layout when it has one;
            // otherwise the default alignment applies.
            ChatController ctrl = (ChatController) this.context;
            TextEditorState sh = (TextEditorState) this.target;
            List icons = CaptionLayoutControls.alignments;
            StoryTextGeometry geom = MathUtil.getGeometry(sh);
            Function1 alignSetter = (Function1) this.callback;
            Function1 flagSetter = (Function1) this.holder;
            Function1 kindSetter = (Function1) this.scope;
            Function1 cornerSetter = (Function1) this.webHolder;
            Alignment3 align = CaptionLayoutControls.defaultAlignment;
            StyleMapping map = null;
            FilterType2 layout = geom.layout;
            if (layout != null) {
                map = StyleMapper.styleFor(layout.getStyleId());
                Layout.Alignment la = layout.alignment;
                if (la != null) {
                    align = Alignment3.from(la);
                }
            }
            ctrl.setTextAlignment(align);
            // Without a layout, the text size falls back to 20.0 and the case mode uses the
            // default.
            float w = (layout != null) ? layout.textSize : 20.0f;
            LauncherRepository lchCtrl = ctrl.layoutHelper;
            Preconditions.checkNotNull(ctrl.editText);
            // The helper is invalidated before size and spacing are set, and spacing is reset to
            // multiplier 1.0 and extra 0.0 every time.
            lchCtrl.invalidate();
            ctrl.setTextSize(w);
            ctrl.setLineSpacingMultiplier(1.0f);
            ctrl.setLineSpacingExtra(0.0f);
            CaseMode cm = (layout != null) ? layout.caseMode : null;
            if (cm == null) cm = CaptionLayoutControls.defaultCaseMode;
            // The first callback receives the case mode, not the alignment, and the flag callback
            // is always given true.
            alignSetter.invoke(cm);
            ComposeUtils.invokeFlag(true, flagSetter);
            if (this.expanded) {
                ContentKind kind = (map != null) ? map.contentKind : null;
                if (kind == null) kind = ContentKindDefaults.DEFAULT;
                kindSetter.invoke(kind);
            }
            if (this.enabled) {
                // With no style mapping, the corner value is the boxed Integer 2, so the callback
                // gets either a mapping's cornerStyle or an Integer.
                Object corner = (map != null) ? map.cornerStyle : 2;
                cornerSetter.invoke(corner);
            }
        }
        return Unit.INSTANCE;
    }
}
