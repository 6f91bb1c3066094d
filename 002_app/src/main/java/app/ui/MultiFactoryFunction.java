/*
 * Supplies values for many unrelated UI components: spring animators, SharedPreferences handles,
 * views found by id, and small state holders, each built by the branch the tag selects. Some
 * branches create further instances of this class over their own inputs: tag 12 wraps its context
 * under tag 15, and tag 14 wraps its screen under tag 13. Holders built here can therefore resolve
 * parts later by calling back into other branches. Most animator branches set target, autoStart
 * and spring config on a new PropertyAnimator and return it unstarted; tag 28 is the only branch
 * that calls start.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.ui.widget.drawing.EyedropperColorPickerTool;
import com.dalnera.ui.widget.drawing.FloatingIndicator;
import com.dalnera.ui.widget.drawing.StrokeWidthTool;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Several lambda bodies merged into one class; the tag picks which one runs.
public final class MultiFactoryFunction extends LambdaBase implements Function0 {
    /**
     * Chosen at construction; tags 19 and 20 share one body, so they behave the same.
     */
    public final int tag;
    /**
     * Cast per branch: a view, a context, a session or a component holder, depending on the tag.
     */
    public final Object arg;

    public MultiFactoryFunction(Object arg, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Tags 0, 1 and 8 have no case, and neither do tags above 31. All of them reach the
        // default branch, which requires a Context.
        switch (tag) {
            case 2: {
                // When anchorView is null nothing changes. Otherwise pendingView is cleared first
                // and applyState then runs with 0; Unit is returned in both paths.
                AtcCoordinator cos = (AtcCoordinator) arg;
                View anchor = cos.anchorView;
                if (anchor != null) {
                    cos.pendingView = null;
                    AtcCoordinator.applyState(anchor, cos, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AtcCoordinator coordinator = (AtcCoordinator) arg;
                // The label is chosen by falling back in order. With no checkout result, an
                // unknown menuKey, or an item whose label is null, the fallback state's
                // defaultLabel is returned. Only a found item with a non-null label returns its
                // own label. mapSupplier is invoked anew on each call.
                AgenticCheckoutResult result = coordinator.checkoutResult;
                if (result != null) {
                    MenuItem2 item = MenuItemResolver.find(result.menuKey, (Map) coordinator.mapSupplier.invoke());
                    if (item != null) {
                        String label = item.label;
                        if (label != null) {
                            return label;
                        }
                    }
                }
                return coordinator.fallbackState.defaultLabel;
            }
            case 4: {
                LocationRequest2 request = (LocationRequest2) arg;
                Context context = request.context;
                // Mode 0 is Context.MODE_PRIVATE, the same mode every getSharedPreferences call in
                // this file uses.
                return context.getSharedPreferences("asset_preferences", 0);
            }
            case 5: {
                PropertyAnimator animator = ClassUtils.newAnimator();
                ReboundViewPager pager = (ReboundViewPager) arg;
                // The spring config is the pager's entry for PagerSpringType.PAGING. The two rest
                // thresholds are set before the target is attached.
                animator.setSpringConfig((SpringConfig) pager.springConfigs.get(PagerSpringType.PAGING));
                animator.restSpeedThreshold = 0.001;
                animator.restDisplacementThreshold = 0.005;
                animator.setTarget(pager);
                return animator;
            }
            case 6: {
                UserSession userSession = (UserSession) arg;
                // userSession is assigned before the lazy suppliers are created. Both suppliers
                // capture the holder itself, so they see the session whenever they are first
                // evaluated.
                SettingsSubjectHolder holder = new SettingsSubjectHolder();
                holder.userSession = userSession;
                holder.selectedSettingsSubject = LazyFactory.create(new SubjectSupplier(holder, 2));
                holder.unlockUpsellSubject = LazyFactory.create(new UpsellSupplier(holder, 14));
                holder.screenContentMappersSubject = IndexedLazy.of(11);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 7: {
                ComboStateSource source = (ComboStateSource) arg;
                // The three states are read once and checked together, then each is wrapped in a
                // ValueFlag with enabled false.
                LazyValueHolder4 first = (LazyValueHolder4) source.firstState.getValue();
                SelectionState selection = (SelectionState) source.secondState.getValue();
                FilterState filter = (FilterState) source.thirdState.getValue();
                CollectionUtils4.checkStates(first, selection, filter);
                ValueFlag firstValue = new ValueFlag();
                firstValue.value = first;
                firstValue.enabled = false;
                // Only the first value gets an extra layer: it is wrapped in a ValueFlag, put
                // behind a lazy NavigationAction2, placed in a LazySource, and wrapped again in
                // firstFlag.
                LazySource lazySource = new LazySource();
                lazySource.lazyValue = LazyFactory.create(new NavigationAction2(firstValue, 0));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ValueFlag firstFlag = new ValueFlag();
                firstFlag.value = lazySource;
                firstFlag.enabled = false;
                ValueFlag secondFlag = new ValueFlag();
                secondFlag.value = selection;
                secondFlag.enabled = false;
                ValueFlag thirdFlag = new ValueFlag();
                thirdFlag.value = filter;
                thirdFlag.enabled = false;
                TripleState state = new TripleState();
                state.firstFlag = firstFlag;
                state.secondFlag = secondFlag;
                state.thirdFlag = thirdFlag;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 9: {
                // The context comes from the view argument, and DeviceInfo is created from that
                // context.
                Context context = ViewUtils.getContextFromView((View) arg);
                DeviceUtils deviceUtils = DeviceUtils.instance;
                return DeviceInfo.create(context);
            }
            case 10: {
                PromptState2 target = (PromptState2) arg;
                SpringConfig springConfig;
                // When MotionGate.enabled is true the default spring is used; otherwise a config
                // built from 1.0 and 3.0 is used.
                if (MotionGate.enabled) {
                    springConfig = SpringConfig.DEFAULT;
                } else {
                    springConfig = SpringConfig.of(1.0, 3.0);
                }
                PropertyAnimator animator = ClassUtils.newAnimator();
                animator.setSpringConfig(springConfig);
                // The initial value 0.0 is set before the target is attached, and autoStart is
                // enabled.
                animator.setInitialValue(0.0, true);
                animator.autoStart = true;
                animator.setTarget(target);
                return animator;
            }
            case 11: {
                FormFieldHolder holder = (FormFieldHolder) arg;
                IgFormField igFormField = holder.formField;
                // The form field is reset before it is refreshed.
                igFormField.resetState();
                igFormField.refresh();
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenHolder screen = (ScreenHolder) arg;
                Context context = screen.hostContext;
                Preconditions.requireNonNull(context);
                PreferenceHolder2 prefs = new PreferenceHolder2();
                // lazyContext wraps a tag-15 instance over the context, so on evaluation it yields
                // the SharedPreferences opened by case 15. The other two lazies capture the holder
                // itself.
                prefs.lazyContext = LazyFactory.create(new MultiFactoryFunction(context, 15));
                prefs.lazyDev = LazyFactory.create(new SwitchableSupplier(prefs, 12));
                prefs.lazySession = LazyFactory.create(new SwitchableSupplier(prefs, 13));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return prefs;
            }
            case 13: {
                ScreenHolder screen = (ScreenHolder) arg;
                // Case 14 hands this out as its callback, so the content is read whenever that
                // callback is invoked, not when the state is built.
                return screen.content;
            }
            case 14: {
                ScreenHolder screen = (ScreenHolder) arg;
                UserSession userSession = screen.userSession;
                // The preferences holder is read through prefsHolder.getValue(), and the clock is
                // unwrapped from clockSource, before the null checks.
                PreferenceHolder2 prefs = (PreferenceHolder2) screen.prefsHolder.getValue();
                Clock3 clock = (Clock3) CollectionUtils4.unwrapClock(screen.clockSource);
                MultiFactoryFunction callback = new MultiFactoryFunction(screen, 13);
                Preconditions.requireNonNull(userSession);
                Preconditions.requireNonNullValue(prefs);
                SessionScreenState state = new SessionScreenState();
                state.userSession = userSession;
                state.prefsState = prefs;
                state.clock = clock;
                state.callback = callback;
                // The AI-consent prefs are built from the same session the state stores.
                state.prefs = AiConsentPrefsFactory.create(userSession);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 15: {
                Context context = (Context) arg;
                // This is the store that case 12's lazyContext resolves to.
                return context.getSharedPreferences("META_CASPER_HISTORICAL_APP_SESSIONS_V1", 0);
            }
            case 16: {
                Context context = (Context) arg;
                SharedPreferences sharedPreferences = context.getSharedPreferences("devprefs", 0);
                // The devprefs store is checked and then returned directly, with no wrapper.
                Preconditions.requireNonNullSafe(sharedPreferences);
                return sharedPreferences;
            }
            case 17:
                // Tag 17 returns the stored argument unchanged.
                return arg;
            case 18: {
                AppCompatActivity activity = (AppCompatActivity) arg;
                // The host is created over the carousel index pill stub found on the activity, and
                // the holder's item comes from a deferred lookup on that host.
                BottomSheetHost5 host = BottomSheetHostFactory.create(activity.findViewById(R.id.carousel_index_pill_stub), false);
                ItemHolder3 holder = new ItemHolder3();
                holder.item = ViewLookupTask.createDeferred(host, 31);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 19:
            case 20: {
                AnimatorHost host = (AnimatorHost) arg;
                // Tags 19 and 20 take the animator from the host's own factory. The target and
                // autoStart are set before the shared static spring config is applied.
                PropertyAnimator animator = host.animatorFactory.create();
                animator.setTarget(host);
                animator.autoStart = true;
                animator.setSpringConfig(AnimatorHost.DEFAULT_SPRING_CONFIG);
                return animator;
            }
            case 21: {
                // Targets the color picker's springListener with autoStart on. Tag 22 is the same
                // but targets the indicator's listener and leaves autoStart off.
                PropertyAnimator animator = ClassUtils.newAnimator();
                animator.autoStart = true;
                animator.setTarget(((EyedropperColorPickerTool) arg).springListener);
                return animator;
            }
            case 22: {
                PropertyAnimator animator = ClassUtils.newAnimator();
                animator.setTarget(((FloatingIndicator) arg).springListener);
                return animator;
            }
            case 23: {
                StrokeWidthTool tool = (StrokeWidthTool) arg;
                // Tags 23 and 24 differ only in target, thumbView versus trackView. Both animators
                // come from the tool's animatorSupplier, read through getValue.
                PropertyAnimator animator = ((AnimatorProvider) tool.animatorSupplier.getValue()).create();
                animator.autoStart = true;
                animator.setTarget(tool.thumbView);
                return animator;
            }
            case 24: {
                StrokeWidthTool tool = (StrokeWidthTool) arg;
                PropertyAnimator animator = ((AnimatorProvider) tool.animatorSupplier.getValue()).create();
                animator.autoStart = true;
                animator.setTarget(tool.trackView);
                return animator;
            }
            case 25: {
                SharedStore store = (SharedStore) arg;
                Context context = store.context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("historical_app_start_v2", 0);
                Preconditions.requireNonNullInstance(sharedPreferences);
                // The private store is checked and then wrapped in SharedPrefs together with a
                // fixed name.
                return new SharedPrefs(sharedPreferences, "HistoricalAppStartManagerImpl");
            }
            case 26: {
                MediaThumbnailTray tray = (MediaThumbnailTray) arg;
                View stub = tray.rootView.findViewById(R.id.media_thumbnail_tray_arrow_button_stub);
                // Returns the view of a host built over the arrow-button stub. Case 26 returns a
                // view, while case 27 returns the header text found by id.
                return BottomSheetHostFactory.create(stub, false).getView();
            }
            case 27: {
                MediaThumbnailTray tray = (MediaThumbnailTray) arg;
                return tray.rootView.findViewById(R.id.media_thumbnail_tray_header_text);
            }
            case 28: {
                MediaThumbnailTray tray = (MediaThumbnailTray) arg;
                // Builds the menu's transition holder. Both animations are loaded from the menu's
                // own context, and only the exit animation gets a listener bound to the holder.
                View menu = ViewUtils.findView(tray.rootView, R.id.media_thumbnail_tray_menu);
                TransitionHolder holder = new TransitionHolder();
                holder.host = BottomSheetHostFactory.create(menu, false);
                Context context = menu.getContext();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_menu_enter_new);
                Preconditions.requireNonNullSafe(animation);
                holder.enterAnimation = animation;
                Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.item_menu_exit_new);
                Preconditions.requireNonNullSafe(animation2);
                holder.exitAnimation = animation2;
                animation2.setAnimationListener(new ExitAnimationListener(holder, 3));
                PropertyAnimator showAnimator = ClassUtils.newAnimator();
                showAnimator.autoStart = true;
                showAnimator.setTarget(new MenuSpringListener(holder, 4));
                // Unlike every other animator branch in this file, the show and hide animators are
                // started here as soon as they are created.
                showAnimator.start();
                holder.showAnimator = showAnimator;
                PropertyAnimator hideAnimator = ClassUtils.newAnimator();
                hideAnimator.autoStart = true;
                hideAnimator.setTarget(new MenuSpringListener(holder, 5));
                hideAnimator.start();
                holder.hideAnimator = hideAnimator;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 29: {
                MediaThumbnailTray tray = (MediaThumbnailTray) arg;
                // View.requireViewById throws IllegalArgumentException when the id is missing,
                // whereas the findViewById lookups in cases 27 and 31 return null instead.
                return tray.rootView.requireViewById(R.id.media_thumbnail_tray_null_state_text);
            }
            case 30: {
                PropertyAnimator animator = ClassUtils.newAnimator();
                animator.autoStart = true;
                // The tray itself is the target, and its initial value of 0.0 is set after the
                // target.
                animator.setTarget((MediaThumbnailTray) arg);
                animator.setInitialValue(0.0, true);
                return animator;
            }
            case 31: {
                MediaThumbnailTray tray = (MediaThumbnailTray) arg;
                return tray.rootView.findViewById(R.id.media_thumbnail_tray_sub_header_text);
            }
            default: {
                // The default branch passes the context argument, after it is checked, to the
                // shared GuidProvider instance and returns its result.
                GuidProvider provider = GuidProvider.instance;
                Context context = (Context) arg;
                Preconditions.requireNonNullInstance(context);
                return provider.provide(context);
            }
        }
    }
}
