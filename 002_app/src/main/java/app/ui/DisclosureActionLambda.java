/*
 * Packs eighteen unrelated callbacks into one Function1 whose integer typeId picks the body that
 * invoke runs, with up to four captured values read per branch. Some branches register a lifecycle
 * observer or client callback and return a disposer object built from it (1, 7, 8, 16), and branch
 * 0 returns a new SheetActionLambda. The rest act on the argument and return Unit. Branches 3 to 5
 * route a URI string: the disclosure bottom-sheet URI builds a list of source accounts and
 * dispatches a GarvoriaRequest2, while any other URI goes to the handler in captured1. A typeId
 * outside 0 to 17 makes invoke return null.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.quicksnap.emitter.QuickSnapReactionEmitterView;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.ui.emoji.Emoji;
import com.dalnera.ui.viewpager.ScrollingOptionalViewPager;
import com.dalnera.ui.widget.fixedtabbar.FixedTabBar;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A single class serves every branch, so the role and type of each captured field depends on
 * typeId; each branch casts the fields it needs, and a mismatched pairing fails with
 * ClassCastException at invoke time.
 */
public final class DisclosureActionLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; fixed at construction, so one instance always runs the same
     * body.
     */
    public final int typeId;
    public final Object captured2;
    public final Object captured1;
    public final Object captured0;
    public final Object captured3;

    /**
     * The super(1) argument matches Function1's single parameter; callers must pass captured
     * values in the positions the chosen branch reads.
     */
    public DisclosureActionLambda(int typeId, Object captured0, Object captured1, Object captured2, Object captured3) {
        super(1);
        this.typeId = typeId;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured0 = captured0;
        this.captured3 = captured3;
    }

    /**
     * Fixes typeId to 8 and stores the arguments out of order: p goes to captured3, p3 to
     * captured0, p1 and p2 keep their slots, matching what branch 8 reads.
     */
    public DisclosureActionLambda(StateHolder31 p, LifecycleHost p1, SheetController2 p2, EventBus4 p3) {
        super(1);
        this.typeId = 8;
        this.captured1 = p1;
        this.captured2 = p2;
        this.captured3 = p;
        this.captured0 = p3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.typeId) {
            case 0:
                // The argument is ignored; the pinned flag comes from the holder in captured1, and
                // when set the state in captured0 is cleared before the sheet action is built.
                LocationSelection p1 = (LocationSelection) CollectionUtils4.unwrapHolder(this.captured1);
                if (p1.isPinned) {
                    CollectionUtils4.clearState(this.captured0);
                }
                Object p12 = this.captured2;
                Object p2 = this.captured3;
                return new SheetActionLambda(1, p12, p2);
            case 1:
                Object p13 = this.captured0;
                Object p22 = this.captured3;
                Object p32 = this.captured2;
                // Branch 1 and branch 7 differ only in the callback tag (1 vs 3) and disposer tag
                // (2 vs 5); both pass captured0, captured2, captured3 in that order.
                ActionCallbackLambda actionCallbackLambda = new ActionCallbackLambda(1, p13, p32, p22);
                LifecycleHost p33 = (LifecycleHost) this.captured1;
                // Registration happens before the disposer is returned, so the disposer is handed
                // the same callback and host that were just registered.
                CoreUtils.registerLifecycleObserver(actionCallbackLambda, p33);
                return new CleanupDisposable(actionCallbackLambda, p33, 2);
            case 2:
                FilterKind p34 = (FilterKind) obj;
                Preconditions.checkIndex(p34, 0);
                StateHolder31 stateHolder31 = (StateHolder31) this.captured1;
                // Logging runs only when the tapped filter differs from the one in captured1's
                // model, so re-tapping the current filter logs nothing; the tab state below is
                // still updated.
                if (p34 != ((ShareFlagModel) stateHolder31.getValue()).filterKind) {
                    SessionContext6 sessionContext6 = (SessionContext6) this.captured2;
                    AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.captured0;
                    FilterKind filterKind = ((ShareFlagModel) stateHolder31.getValue()).filterKind;
                    Preconditions.requireNonNullValue(analyticsLogger10);
                    Preconditions.requireNonNullObject(filterKind);
                    // The event is created first and fields are filled only if it is sampled, so
                    // unsampled taps cost no extra work.
                    NavigationEventBuilder navigationEventBuilderEntry = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, sessionContext6).newEvent("threads_your_algo_filter_tap"), 988);
                    if (ObjectHelpers.isSampled(navigationEventBuilderEntry)) {
                        // The from value is read from the model in captured1 and the to value is
                        // the argument, e.g. a tap moving from one FilterKind to another records
                        // both as filter-state strings.
                        navigationEventBuilderEntry.setStringExtra(AlgoRequestHelper.toFilterState(filterKind), "from_filter_type");
                        navigationEventBuilderEntry.setStringExtra(AlgoRequestHelper.toFilterState(p34), "to_filter_type");
                        ViewHelpers2.logModuleName(navigationEventBuilderEntry, analyticsLogger10);
                        navigationEventBuilderEntry.logEvent();
                    }
                }
                FilterTabState filterTabState = (FilterTabState) this.captured3;
                // Every call resets the selected tab to 0, even when the filter does not change,
                // then publishes the new filter into the observable state.
                filterTabState.selectedTab = 0;
                filterTabState.filterState.setValue(p34);
                return Unit.INSTANCE;
            case 3:
                String uri = CollectionUtils4.castToString(obj);
                // Exact string match; any other URI, including variants with query parameters,
                // falls to the forwarding branch at the end.
                if (uri.equals("threads://action/disclosure_bottom_sheet")) {
                    Context p35 = (Context) this.captured0;
                    SessionContext6 sessionContext62 = (SessionContext6) this.captured2;
                    // Branches 3, 4 and 5 are identical apart from the state type unwrapped from
                    // captured3 (LoggedOutState, ShareState, ProfileState).
                    List list = ((LoggedOutState) CollectionUtils4.unwrapHolder(this.captured3)).items;
                    IteratorUtils2.requireNonNullPair2(sessionContext62, 1, list);
                    // When the session in captured2 is not an AnalyticsLogger9, nothing is
                    // dispatched and the URI is not forwarded either; the call just returns Unit.
                    if (sessionContext62 instanceof AnalyticsLogger9) {
                        AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) sessionContext62;
                        AbstractCollection list2 = CollectionUtils4.newList();
                        for (Object obj2 : list) {
                            Object next = (Object) obj2;
                            AccountInfo info = (AccountInfo) next;
                            String nullOrEmpty2 = info.token;
                            // Accounts with a null or empty token are skipped, so the resulting
                            // list can be shorter than the input or empty.
                            if (nullOrEmpty2 != null && nullOrEmpty2.length() != 0) {
                                KeyValuePair pairNewPair2 = CollectionUtils4.newPair((Object) "token", (Object) nullOrEmpty2);
                                long uid = 0L;
                                // A uid that does not parse as a long becomes 0, e.g. "42" gives
                                // 42 while null or "abc" gives 0.
                                Number parsedUid = NumberParser.toLongOrNull(info.uid);
                                if (parsedUid != null) {
                                    uid = parsedUid.longValue();
                                }
                                KeyValuePair pairNewPair = CollectionUtils4.newPair((Object) "uid", (Object) Long.valueOf(uid));
                                String accountType = info.accountType;
                                // Each account becomes a map with account_type plus the token and
                                // uid pairs; a null account type is sent as an empty string,
                                // otherwise it is lower-cased with the locale helper.
                                list2.add(CommonUtils.createMapOfTwo("account_type", accountType != null ? ObjectHelpers.toLowerCaseLocale(accountType) : "", pairNewPair2, pairNewPair));
                            }
                        }
                        AbstractMap map = CollectionUtils4.newMap();
                        Boolean bool = Boolean.TRUE;
                        BitSet bitSet2 = new BitSet(0);
                        map.put("source_accounts", list2);
                        if (bitSet2.nextClearBit(0) >= 0) {
                            // The payload map is copied entry by entry into a LinkedHashMap
                            // through the DEFAULT mapper, and an immutable copy is taken as well;
                            // the request receives both.
                            LinkedHashMap mapFromEntrySequence = CollectionUtils4.newMap();
                            Iterator it = CollectionUtils4.iteratorOf(map);
                            while (it.hasNext()) {
                                java.util.Map.Entry next2 = CollectionUtils4.nextEntry(it);
                                MapUtils.putEntry(next2.getKey(), mapFromEntrySequence, next2, EntryMapper.DEFAULT);
                            }
                            java.util.Map map2 = MapFactory.immutableCopy(map);
                            GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(bool, null, "com.garvoria.www.threads.zar.ac_disclosure", null, null, map2, mapFromEntrySequence, null, 719983200, 0L, true);
                            Integer num2 = 100;
                            // The dispatch uses the Context from captured0 and a registry built
                            // from the session cast above, with a fixed presentation style passed
                            // alongside the request.
                            CommonUtils.dispatchEvent(p35, garvoriaRequest2, new GarvoriaStyle(null, null, bool, null, num2, null, 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.create(analyticsLogger9, false), 1);
                        } else {
                            throw ViewUtils.createError();
                        }
                    }
                } else {
                    // Non-disclosure URIs are handed unchanged to the handler held in captured1.
                    ObjectHelpers.forwardToHandler(this.captured1, uri);
                }
                return Unit.INSTANCE;
            case 4:
                String uri2 = CollectionUtils4.castToString(obj);
                if (uri2.equals("threads://action/disclosure_bottom_sheet")) {
                    Context p14 = (Context) this.captured0;
                    SessionContext6 sessionContext63 = (SessionContext6) this.captured2;
                    // Same flow as branch 3, reading the account list from a ShareState.
                    List list2 = ((ShareState) CollectionUtils4.unwrapHolder(this.captured3)).items;
                    IteratorUtils2.requireNonNullPair2(sessionContext63, 1, list2);
                    if (sessionContext63 instanceof AnalyticsLogger9) {
                        AnalyticsLogger9 analyticsLogger92 = (AnalyticsLogger9) sessionContext63;
                        AbstractCollection list3 = CollectionUtils4.newList();
                        for (Object obj3 : list2) {
                            Object next3 = (Object) obj3;
                            AccountInfo info2 = (AccountInfo) next3;
                            String nullOrEmpty4 = info2.token;
                            if (nullOrEmpty4 != null && nullOrEmpty4.length() != 0) {
                                KeyValuePair pairNewPair4 = CollectionUtils4.newPair((Object) "token", (Object) nullOrEmpty4);
                                long uid2 = 0L;
                                Number parsedUid2 = NumberParser.toLongOrNull(info2.uid);
                                if (parsedUid2 != null) {
                                    uid2 = parsedUid2.longValue();
                                }
                                KeyValuePair pairNewPair3 = CollectionUtils4.newPair((Object) "uid", (Object) Long.valueOf(uid2));
                                String accountType2 = info2.accountType;
                                list3.add(CommonUtils.createMapOfTwo("account_type", accountType2 != null ? ObjectHelpers.toLowerCaseLocale(accountType2) : "", pairNewPair4, pairNewPair3));
                            }
                        }
                        AbstractMap map3 = CollectionUtils4.newMap();
                        Boolean bool2 = Boolean.TRUE;
                        BitSet bitSet3 = new BitSet(0);
                        map3.put("source_accounts", list3);
                        if (bitSet3.nextClearBit(0) >= 0) {
                            LinkedHashMap mapFromEntrySequence2 = CollectionUtils4.newMap();
                            Iterator it2 = CollectionUtils4.iteratorOf(map3);
                            while (it2.hasNext()) {
                                java.util.Map.Entry next4 = CollectionUtils4.nextEntry(it2);
                                MapUtils.putEntry(next4.getKey(), mapFromEntrySequence2, next4, EntryMapper.DEFAULT);
                            }
                            java.util.Map map4 = MapFactory.immutableCopy(map3);
                            GarvoriaRequest2 garvoriaRequest22 = new GarvoriaRequest2(bool2, null, "com.garvoria.www.threads.zar.ac_disclosure", null, null, map4, mapFromEntrySequence2, null, 719983200, 0L, true);
                            Integer num4 = 100;
                            CommonUtils.dispatchEvent(p14, garvoriaRequest22, new GarvoriaStyle(null, null, bool2, null, num4, null, 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.create(analyticsLogger92, false), 1);
                        } else {
                            throw ViewUtils.createError();
                        }
                    }
                } else {
                    ObjectHelpers.forwardToHandler(this.captured1, uri2);
                }
                return Unit.INSTANCE;
            case 5:
                String uri3 = CollectionUtils4.castToString(obj);
                if (uri3.equals("threads://action/disclosure_bottom_sheet")) {
                    Context p15 = (Context) this.captured0;
                    SessionContext6 sessionContext64 = (SessionContext6) this.captured2;
                    // Same flow as branch 3, reading the account list from a ProfileState.
                    List list3 = ((ProfileState) CollectionUtils4.unwrapHolder(this.captured3)).items;
                    IteratorUtils2.requireNonNullPair2(sessionContext64, 1, list3);
                    if (sessionContext64 instanceof AnalyticsLogger9) {
                        AnalyticsLogger9 analyticsLogger93 = (AnalyticsLogger9) sessionContext64;
                        AbstractCollection list4 = CollectionUtils4.newList();
                        for (Object obj4 : list3) {
                            Object next5 = (Object) obj4;
                            AccountInfo info3 = (AccountInfo) next5;
                            String nullOrEmpty7 = info3.token;
                            if (nullOrEmpty7 != null && nullOrEmpty7.length() != 0) {
                                KeyValuePair pairNewPair6 = CollectionUtils4.newPair((Object) "token", (Object) nullOrEmpty7);
                                long uid3 = 0L;
                                Number parsedUid3 = NumberParser.toLongOrNull(info3.uid);
                                if (parsedUid3 != null) {
                                    uid3 = parsedUid3.longValue();
                                }
                                KeyValuePair pairNewPair5 = CollectionUtils4.newPair((Object) "uid", (Object) Long.valueOf(uid3));
                                String accountType3 = info3.accountType;
                                list4.add(CommonUtils.createMapOfTwo("account_type", accountType3 != null ? ObjectHelpers.toLowerCaseLocale(accountType3) : "", pairNewPair6, pairNewPair5));
                            }
                        }
                        AbstractMap map5 = CollectionUtils4.newMap();
                        Boolean bool3 = Boolean.TRUE;
                        BitSet bitSet4 = new BitSet(0);
                        map5.put("source_accounts", list4);
                        if (bitSet4.nextClearBit(0) >= 0) {
                            LinkedHashMap mapFromEntrySequence3 = CollectionUtils4.newMap();
                            Iterator it3 = CollectionUtils4.iteratorOf(map5);
                            while (it3.hasNext()) {
                                java.util.Map.Entry next6 = CollectionUtils4.nextEntry(it3);
                                MapUtils.putEntry(next6.getKey(), mapFromEntrySequence3, next6, EntryMapper.DEFAULT);
                            }
                            java.util.Map map6 = MapFactory.immutableCopy(map5);
                            GarvoriaRequest2 garvoriaRequest23 = new GarvoriaRequest2(bool3, null, "com.garvoria.www.threads.zar.ac_disclosure", null, null, map6, mapFromEntrySequence3, null, 719983200, 0L, true);
                            Integer num6 = 100;
                            CommonUtils.dispatchEvent(p15, garvoriaRequest23, new GarvoriaStyle(null, null, bool3, null, num6, null, 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.create(analyticsLogger93, false), 1);
                        } else {
                            throw ViewUtils.createError();
                        }
                    }
                } else {
                    ObjectHelpers.forwardToHandler(this.captured1, uri3);
                }
                return Unit.INSTANCE;
            case 6:
                String obj2 = CollectionUtils4.castToString(obj);
                MutableState state = (MutableState) this.captured1;
                // Membership is read before the toggle so the log condition reflects the prior
                // state: with {"a"}, toggling "b" adds it and logs, while toggling "a" removes it
                // and logs nothing.
                boolean zContains = ((java.util.Set) state.getValue()).contains(obj2);
                // The state value is read both as a Set for the check and as a Config2 for the
                // toggle, so the value stored in captured1 must satisfy both casts.
                state.setValue(((Config2) state.getValue()).withToggled(obj2));
                if (!zContains) {
                    SessionContext6 sessionContext65 = (SessionContext6) this.captured3;
                    AnalyticsLogger10 analyticsLogger102 = (AnalyticsLogger10) this.captured0;
                    // The thread id comes from the holder in captured2 and is attached to the
                    // event together with the toggled key.
                    String str = ((ThreadState3) CollectionUtils4.unwrapHolder(this.captured2)).threadId;
                    Preconditions.requireNonNull(sessionContext65);
                    Preconditions.requireNonNullValue(analyticsLogger102);
                    NavigationEventBuilder navigationEventBuilderEntryWithoutModuleName = NavigationEventBuilder.fromLogger(EventLoggerFactory.createLogger(analyticsLogger102, sessionContext65));
                    if (ObjectHelpers.isSampled(navigationEventBuilderEntryWithoutModuleName)) {
                        // The navigation chain is taken from the session helper, which also sets
                        // the module name, before the other extras are added.
                        navigationEventBuilderEntryWithoutModuleName.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilderEntryWithoutModuleName, analyticsLogger102));
                        navigationEventBuilderEntryWithoutModuleName.setStringExtra(EventType3.DEFAULT, "action");
                        navigationEventBuilderEntryWithoutModuleName.setDefaultEntryPoint();
                        navigationEventBuilderEntryWithoutModuleName.addStringExtra("thread_id", str);
                        navigationEventBuilderEntryWithoutModuleName.addStringExtra(StringTable.lookup(2340), obj2);
                        navigationEventBuilderEntryWithoutModuleName.logEvent();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Object p16 = this.captured3;
                Object p23 = this.captured0;
                Object p36 = this.captured2;
                // Same shape as branch 1 with callback tag 3 and disposer tag 5.
                ActionCallbackLambda actionCallbackLambda2 = new ActionCallbackLambda(3, p23, p36, p16);
                LifecycleHost p37 = (LifecycleHost) this.captured1;
                CoreUtils.registerLifecycleObserver(actionCallbackLambda2, p37);
                return new CleanupDisposable(actionCallbackLambda2, p37, 5);
            case 8:
                Object p17 = this.captured2;
                Object p24 = this.captured3;
                // The callback takes captured3 then captured2; captured2 is also passed to the
                // disposer along with captured0, the callback and the lifecycle host.
                EventCallback eventCallback = new EventCallback(2, p24, p17);
                LifecycleHost p38 = (LifecycleHost) this.captured1;
                CoreUtils.registerLifecycleObserver(eventCallback, p38);
                Object p18 = this.captured0;
                return new MultiActionDisposer(3, p18, eventCallback, p17, p38);
            case 9:
                DisclosureResponse disclosureResponse = (DisclosureResponse) this.captured3;
                ResponseRenderHelper responseRenderHelper = disclosureResponse.helper;
                // Nothing is rendered when the response has no helper; the text is null when no
                // extras are present.
                if (responseRenderHelper != null) {
                    ResponseToPersistExtras responseToPersistExtras = disclosureResponse.extras;
                    String str2 = responseToPersistExtras != null ? responseToPersistExtras.text : null;
                    SearchContext searchContext = disclosureResponse.searchContext;
                    IgSimpleImageView p52 = (IgSimpleImageView) this.captured1;
                    IgSimpleImageView p62 = (IgSimpleImageView) this.captured0;
                    View p7 = (View) this.captured2;
                    // Both image views and the container view are passed to the renderer together
                    // with the search context.
                    Preconditions.requireNonNullObject(p52);
                    Preconditions.requireNonNullView(p62);
                    responseRenderHelper.renderer.render(p7, p52, p62, searchContext, str2);
                }
                return Unit.INSTANCE;
            case 10:
                FlagHolder20 flagHolder20 = (FlagHolder20) this.captured0;
                // The flag is set before any work, so only the first invocation submits and swaps
                // icons; later calls return Unit without effect.
                if (!flagHolder20.initialized) {
                    flagHolder20.initialized = true;
                    DisclosureResponse disclosureResponse2 = (DisclosureResponse) this.captured3;
                    ResponseRenderHelper statisticsTracked = disclosureResponse2.helper;
                    if (statisticsTracked != null) {
                        ResponseToPersistExtras responseToPersistExtras2 = disclosureResponse2.extras;
                        String str3 = responseToPersistExtras2 != null ? responseToPersistExtras2.text : null;
                        SearchContext searchContext2 = disclosureResponse2.searchContext;
                        // Submission is skipped without a helper, but the icons below still
                        // change.
                        statisticsTracked.renderer.submit(searchContext2, str3);
                    }
                    // The view in captured1 gets the outline down icon, while captured2 gets the
                    // filled up icon and is tinted with the brand colour resolved from the theme
                    // attribute.
                    ViewUtils.setIcon(disclosureResponse2.requireContext(), (ImageView) this.captured1, R.drawable.instagram_thumb_down_outline_24);
                    ImageView imageView = (ImageView) this.captured2;
                    ViewUtils.setIcon(disclosureResponse2.requireContext(), imageView, R.drawable.instagram_thumb_up_pano_filled_24);
                    imageView.setColorFilter(disclosureResponse2.requireContext().getColor(ThemeColors2.resolveColor(disclosureResponse2.requireContext(), R.attr.igds_color_brand_ig_blue)));
                }
                return Unit.INSTANCE;
            case 11:
                // Both states are reset before the dialog is built, so the dialog opens with the
                // captured UI state already cleared.
                CollectionUtils4.clearState(this.captured2);
                CollectionUtils4.setBooleanState((MutableState) this.captured1, false);
                Activity activity = (Activity) this.captured0;
                Object target = this.captured3;
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setTitle(R.string.instagram_active_now_settings_upsell_title);
                builder.setMessage(R.string.instagram_active_now_settings_upsell_description);
                // The positive button's listener wraps the target from captured3 with tag 10.
                builder.setPositiveButton(new DialogClickListener(target, 10), R.string.instagram_active_now_settings_upsell_action);
                builder.create();
                ViewUtils.registerDialog(builder);
                return Unit.INSTANCE;
            case 12:
                // The argument is a completion callback; every path that does not end in a shown
                // dialog invokes it directly at the end of this branch.
                Function0 p19 = (Function0) obj;
                Preconditions.checkIndex(p19, 0);
                ComponentActivity componentActivity = (ComponentActivity) this.captured2;
                // The emitter dialog is shown only when captured2 and captured1 are non-null and
                // the activity in captured0 is neither finishing nor destroyed; otherwise the
                // callback runs at once.
                if (componentActivity != null) {
                    Object p39 = this.captured1;
                    if (p39 != null) {
                        Activity activity2 = (Activity) this.captured0;
                        LaunchCallback launchCallback = new LaunchCallback(p39, 14);
                        String text = ((Emoji) this.captured3).text;
                        if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                            // The emitter view is built by hand, with its icons, paint, matrix,
                            // accelerate interpolator and frame callback assigned directly before
                            // it is attached to a dialog.
                            QuickSnapReactionEmitterView quickSnapReactionEmitterView = new QuickSnapReactionEmitterView(activity2, null, 0);
                            quickSnapReactionEmitterView.setVisibility(8);
                            quickSnapReactionEmitterView.setClickable(false);
                            // The view is made non-clickable and non-focusable so it does not take
                            // touches or focus from the screen underneath.
                            quickSnapReactionEmitterView.setFocusable(false);
                            quickSnapReactionEmitterView.setFocusableInTouchMode(false);
                            quickSnapReactionEmitterView.iconLeft = ImageUrlFactory.createIcon(20);
                            quickSnapReactionEmitterView.iconCenter = ImageUrlFactory.createIcon(20);
                            quickSnapReactionEmitterView.iconRight = ImageUrlFactory.createIcon(20);
                            quickSnapReactionEmitterView.paint = PaintFactory.newPaint();
                            quickSnapReactionEmitterView.matrix = ObjectHelpers2.newMatrix();
                            quickSnapReactionEmitterView.interpolator = new AccelerateInterpolator(2.0f);
                            quickSnapReactionEmitterView.frameCallback = new FrameCallbackHolder(quickSnapReactionEmitterView);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // A translucent, untitled full-screen dialog hosts the emitter; it can
                            // be cancelled by back or by touching outside.
                            Dialog dialog = new Dialog(activity2, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.setContentView(quickSnapReactionEmitterView);
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // The window background colour is set to 0 and the window flags
                                // are adjusted before showing.
                                ViewUtils3.setWindowBackgroundColor(window, 0);
                                window.addFlags(131096);
                                window.clearFlags(2);
                            }
                            LifecycleOwner2 lifecycle = componentActivity.A00;
                            DismissObserver dismissObserver = new DismissObserver(dialog, 3);
                            // The dismiss observer is attached to the activity lifecycle before
                            // showing, and the dismiss listener receives that observer, the
                            // lifecycle and the completion callback.
                            lifecycle.addObserver(dismissObserver);
                            dialog.setOnDismissListener(new DismissListener(1, dismissObserver, lifecycle, p19));
                            // The dialog is stored in a static holder and in the view's dismiss
                            // callback so both can reach it while it is up.
                            LegacyDialogHolder.dialog = dialog;
                            quickSnapReactionEmitterView.dismissCallback = new ViewDialogHolder(dialog);
                            try {
                                // The coroutine that drives the emission starts only after show
                                // succeeds, and the successful path returns here without invoking
                                // the completion callback.
                                DialogHelper.show(dialog);
                                CoroutineScope2 coroutineScope2 = ExecutorFactory3.forActivity(componentActivity);
                                CollectionUtils4.launchCoroutine(new ProductOnboardingCoroutine(activity2, quickSnapReactionEmitterView, launchCallback, text, null, 2), coroutineScope2);
                                return Unit.INSTANCE;
                            } catch (WindowManager.BadTokenException e) {
                                lifecycle.removeObserver(dismissObserver);
                                LegacyDialogHolder.dialog = null;
                            }
                        }
                    }
                }
                p19.invoke();
                return Unit.INSTANCE;
            case 13:
                List p110 = (List) obj;
                Preconditions.requireNonNull(p110);
                // A non-empty list starts a coroutine on the activity's scope with captured2,
                // captured3 and the list; an empty list finishes the target in captured1 instead.
                if (!p110.isEmpty()) {
                    CoroutineScope2 coroutineScope22 = ExecutorFactory3.forActivity((ComponentActivity) this.captured0);
                    Object p25 = this.captured2;
                    Object p310 = this.captured3;
                    CollectionUtils4.launchCoroutine(new CoroutineTask5(p25, p310, p110, null, 24), coroutineScope22);
                } else {
                    DefaultActionTarget defaultActionTarget = (DefaultActionTarget) this.captured1;
                    defaultActionTarget.finish();
                }
                return Unit.INSTANCE;
            case 14:
                SheetEvent sheetEvent = (SheetEvent) obj;
                Preconditions.requireNonNull(sheetEvent);
                ((ConnectionManager) this.captured3).connect();
                Context context2 = (Context) this.captured1;
                Object p26 = this.captured2;
                // Branches 14 and 15 differ only in the DisplayRequest tag (3 vs 5).
                DisplayRequest displayRequest = new DisplayRequest(p26, 3);
                Fragment fragment = ((CdsContainer) this.captured0).holder.fragment;
                // The fragment's root view is the preferred container when the container holds a
                // fragment.
                FrameLayout frameLayout = (FrameLayout) (fragment != null ? fragment.mView : null);
                Preconditions.requireNonNull(context2);
                ViewGroup contentView;
                // The sheet is shown only when the context is a live FragmentActivity whose
                // content view is a FrameLayout; this gate applies even when a fragment view was
                // found, and that content view is used only when no fragment view exists.
                if ((context2 instanceof FragmentActivity) && !((Activity) context2).isDestroyed() && (contentView = ViewHelpers3.getContentView((Activity) context2)) instanceof FrameLayout) {
                    if (frameLayout == null) {
                        frameLayout = (FrameLayout) contentView;
                    }
                    SheetShower sheetShower = new SheetShower(context2, sheetEvent, displayRequest);
                    sheetShower.show(frameLayout, true, true);
                }
                return Unit.INSTANCE;
            case 15:
                SheetEvent sheetEvent2 = (SheetEvent) obj;
                Preconditions.requireNonNull(sheetEvent2);
                ((ConnectionManager) this.captured3).connect();
                Context context3 = (Context) this.captured1;
                Object p27 = this.captured2;
                DisplayRequest displayRequest2 = new DisplayRequest(p27, 5);
                Fragment fragment2 = ((CdsContainer) this.captured0).holder.fragment;
                FrameLayout frameLayout2 = (FrameLayout) (fragment2 != null ? fragment2.mView : null);
                Preconditions.requireNonNull(context3);
                ViewGroup contentView2;
                if ((context3 instanceof FragmentActivity) && !((Activity) context3).isDestroyed() && (contentView2 = ViewHelpers3.getContentView((Activity) context3)) instanceof FrameLayout) {
                    if (frameLayout2 == null) {
                        frameLayout2 = (FrameLayout) contentView2;
                    }
                    SheetShower sheetShower2 = new SheetShower(context3, sheetEvent2, displayRequest2);
                    sheetShower2.show(frameLayout2, true, true);
                }
                return Unit.INSTANCE;
            case 16:
                // A fresh flag is created per invocation and shared only with the new client
                // callback.
                AtomicBoolean atomicBooleanNewAtomicBoolean = StringResolver2.newAtomicBoolean();
                Object p28 = this.captured3;
                ClientCallback clientCallback = new ClientCallback(3, atomicBooleanNewAtomicBoolean, p28);
                LifecycleOwner2 lifecycleOwner = (LifecycleOwner2) this.captured2;
                Object p311 = this.captured0;
                LifecycleObserver3 lifecycleObserver32 = new LifecycleObserver3(7, p311, lifecycleOwner);
                // The lifecycle observer is added before the callback is registered on the chat
                // client in captured1; the disposer receives the callback, owner, observer and
                // client together.
                lifecycleOwner.addObserver(lifecycleObserver32);
                HatchChatClient hatchChatClient = (HatchChatClient) this.captured1;
                hatchChatClient.registerCallback(clientCallback);
                return new MultiActionDisposer(7, clientCallback, lifecycleOwner, lifecycleObserver32, hatchChatClient);
            case 17:
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = (CompositeSerpTabbedFragment) this.captured3;
                // Setup runs only while the fragment is added, and the coroutine is tied to the
                // fragment's lifecycle scope.
                if (compositeSerpTabbedFragment.isAdded()) {
                    CoroutineScope2 lifecycleScope = ViewUtils.getLifecycleScope(compositeSerpTabbedFragment);
                    View p112 = (View) this.captured1;
                    ScrollingOptionalViewPager scrollingOptionalViewPager = (ScrollingOptionalViewPager) this.captured2;
                    FixedTabBar fixedTabBar = (FixedTabBar) this.captured0;
                    CollectionUtils4.launchCoroutine(new TabSetupContinuation(p112, scrollingOptionalViewPager, fixedTabBar, compositeSerpTabbedFragment, null, 2), lifecycleScope);
                }
                return Unit.INSTANCE;
        }
        // Reached only for a typeId with no branch, in which case the function returns null
        // instead of Unit.
        return null;
    }
}
