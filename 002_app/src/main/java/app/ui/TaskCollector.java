/*
 * Routes values from many flows to their handlers. Each TaskCollector pairs an integer kind with a
 * target object, and emit switches on that kind to decide how a value is used. Some kinds update
 * views, fragments or view-model state directly and return Unit at once. Others filter or
 * transform the value and pass it to a downstream collector held in target, suspending whenever
 * that collector suspends. Kinds that emit does not handle go to dispatchCollect and then to
 * dispatchHandle; the three switches list disjoint numbers, so each kind reaches at most one
 * branch. Suspending branches keep their progress in a continuation whose label records whether
 * the downstream emit has already been issued.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.data.model.QuestID;
import com.dalnera.avatars.unlockables.domain.GetQuestFromPLPDeepLinkUseCase;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.R;
import com.dalnera.common.b2mv.HorizonSessionLinkingId;
import com.dalnera.common.b2mv.Hwsh;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.connections.notifyme.modules.fragments.NotifyMeNotFollowedFragment;
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment;
import com.dalnera.direct.fragment.stickertray.avatarsection.DirectAvatarSectionLoader;
import com.dalnera.search.typeahead.data.TypeaheadRepository;
import com.dalnera.ui.widget.searchedittext.SearchEditText;
import com.dalnera.user.follow.FollowButton;
import com.dalnera.user.follow.FollowButtonBase;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds no state beyond the two final fields, so one instance stays bound to a single target and a
 * single kind for its whole life. emit is the only entry point from the flow side. The static
 * helpers take the collector as a plain Object and cast it back, so they can be shared across
 * kinds without a per-kind subclass.
 */
public final class TaskCollector implements Qcj {
    /**
     * Selects the branch in emit and, for larger numbers, in dispatchCollect or dispatchHandle.
     * The same number also decides how target is cast, so a mismatched kind and target fail with a
     * ClassCastException on the first value rather than when the collector is built.
     */
    public final int kind;
    /**
     * The object each branch works on. For the filtering kinds it is the downstream Qcj collector;
     * for the handling kinds it is a fragment, view model, repository, loader or state holder that
     * the branch reads and mutates.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, while the fields are declared the other way
     * round; callers must keep this order, because swapping them does not compile only when the
     * target is not an int.
     */
    public TaskCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards a CommunityBadge2 unchanged only when it is non-null, active and has non-blank
     * text; any other value is dropped and Unit is returned without calling downstream. For
     * example, an active badge whose text is three spaces is dropped, while the same badge with
     * text "x" is emitted as is.
     */
    public static Object emitIfVisible(TaskCollector collector, Object value, _2cf continuation) {
        TaskContinuation cont;
        // A continuation of this type with kind 64 and the sign bit of label set is a re-entry of
        // this same call, so it is reused after that bit is cleared. Anything else means a fresh
        // call, and a new continuation wrapping the caller's one is created. The kind check stops
        // a continuation built by another method from being reused here.
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 64 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 64);
        }
        // On a resumption, result carries the outcome of the downstream emit that suspended
        // earlier; label 1 checks it before returning.
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and runs the filter. Label 1 means the downstream emit
        // suspended and has now completed, so only the stored result is checked before Unit is
        // returned. Any other label is an invalid state and throws.
        switch (cont.label) {
            case 0:
                CollectionUtils4.throwIfFailed(result);
                Qcj downstream = (Qcj) collector.target;
                CommunityBadge2 badge = (CommunityBadge2) value;
                if (badge != null && badge.isActive && !StringUtils2.isBlank(badge.text)) {
                    // The label is set before emitting so that, if downstream suspends, the
                    // resumption lands in case 1 instead of running the filter again and emitting
                    // the same badge twice.
                    cont.label = 1;
                    // COROUTINE_SUSPENDED is passed straight up so the caller suspends too; any
                    // other return means the emit finished without suspending.
                    if (downstream.emit(value, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Applies one TrimEditorState snapshot to the search fragment in a fixed order: bottom search
     * bar, suggestion-pill bounds, journey header, then the action-bar configurator and tab
     * playback state. The first three parts each keep the last value they applied and skip their
     * work when the new value is null or equal to it, so repeated emissions of the same state are
     * cheap. The last two run on every call. Returns Unit, or throws when a required view or the
     * configurator is unset.
     */
    public static Object applySearchState(TrimEditorState state, CompositeSerpTabbedFragment fragment, SearchBarStateController controller) {
        TrimSelection selection = state.selection;
        // Skipped when the controller is disabled, when no selection is present, or when the
        // selection equals the one applied last. A null selection leaves the previous one on
        // screen rather than clearing it.
        if (controller.enabled && selection != null && !selection.equals(controller.currentSelection)) {
            // Stored before the views are touched, so a second emission of an equal selection is
            // ignored even if a later step in this block throws.
            controller.currentSelection = selection;
            SearchBarStateController.applySearchState(selection, controller);
            // A selection carrying a viewpoint needs the bottom search edit text. If that view is
            // not set up, C4S.A0h receives the field name and the call throws through
            // ExceptionFactory2.
            if (selection.viewpoint != null && controller.fragment.bottomSearchEditText == null) {
                C4S.A0h("metaSearchViewpointHelper");
                throw ExceptionFactory2.createAndThrow();
            }
            // bottomBarView comes from the serp bar helper and may be absent; then the more-button
            // update is skipped while the rest of the selection is still applied.
            View bottomBar = controller.fragment.getSerpBarHelper().bottomBarView;
            if (bottomBar != null) {
                View moreButton = bottomBar.findViewById(R.id.bottom_bar_more_button);
                if (moreButton != null) {
                    // The more button follows selection.isVisible, passed to MapUtils.toVisibility
                    // as 1 for visible and 0 for hidden; the trailing number is a tag handed
                    // through to ViewUtils4.
                    ViewUtils4.setVisibilityTagged(moreButton, MapUtils.toVisibility(selection.isVisible ? 1 : 0), 1563520353);
                }
            }
            String query = selection.query;
            // focusRequested is a one-way latch: the hint animation runs for the first selection
            // that carries a query and never again for this controller, even if later selections
            // bring a different query.
            if (query != null && !controller.focusRequested) {
                controller.focusRequested = true;
                CompositeSerpTabbedFragment host = controller.fragment;
                SearchEditText editText = host.searchEditText;
                if (editText != null) {
                    // Alpha drops to 0 before the hint text changes, so the new hint, formatted
                    // from a string resource with the query as argument, fades in from nothing
                    // over 400 ms with an accelerate-decelerate curve instead of appearing at full
                    // opacity.
                    ViewUtils4.setAlphaTagged(editText, 0.0F, -2082187513);
                    editText.setHint(host.getString(2131968781, query));
                    editText.animate().alpha(1.0F).setDuration(400L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            }
        }
        // The pill renderer keeps the last applied bounds in its own field, which is what the
        // equality check compares against.
        ConfigBox renderer = fragment.getBottomSuggestionPillsRenderer();
        TrimBounds bounds = state.bounds;
        // Same diff rule as the selection: a null or unchanged bounds value leaves the renderer
        // alone, and the renderer's own isEnabled flag can block the update entirely.
        if (renderer.isEnabled && bounds != null && !bounds.equals(renderer.bounds)) {
            renderer.bounds = bounds;
            ConfigBox.applyTrimBounds(bounds, renderer);
        }
        SearchBarHolder headerRenderer = fragment.getJourneyHeaderRenderer();
        JourneyHeaderState newState = state.headerState;
        // The labelled block lets each early exit skip the rest of the header work while still
        // reaching the action-bar and playback updates that follow it.
        headerUpdate:
        {
            // The new header state is recorded before any view work, so an exit further down
            // (hidden header, no root view, no stub) still counts this state as applied, and an
            // equal state arriving later is skipped by this check.
            if (newState != null && !newState.equals(headerRenderer.headerState)) {
                JourneyHeaderState oldState = headerRenderer.headerState;
                headerRenderer.headerState = newState;
                // A state with isShown false is stored but changes no views; nothing in this block
                // hides a header that was already inflated.
                if (!newState.isShown) {
                    break headerUpdate;
                }
                // justCreated marks the pass that inflates the header; every later diff check
                // treats it as a change so the fresh views receive their first values from this
                // state.
                boolean justCreated = false;
                // The header is inflated lazily from its ViewStub the first time a shown state
                // arrives. Without a root view, or when the stub cannot be found, the header
                // update is abandoned for this state.
                if (headerRenderer.headerView == null) {
                    justCreated = true;
                    CompositeSerpTabbedFragment host = headerRenderer.fragment;
                    View rootView = host.rootView;
                    if (rootView == null) {
                        break headerUpdate;
                    }
                    ViewStub stub = (ViewStub) rootView.findViewById(R.id.serp_journey_header_stub);
                    if (stub == null) {
                        break headerUpdate;
                    }
                    // ViewStub.inflate replaces the stub in the hierarchy with the inflated
                    // layout, so this happens once; later passes find headerView already set and
                    // go straight to the diff checks.
                    View inflated = stub.inflate();
                    headerRenderer.headerView = inflated;
                    headerRenderer.queryTextView = (IgTextView) inflated.findViewById(R.id.serp_journey_header_query_text);
                    headerRenderer.labelView = (IgTextView) inflated.findViewById(R.id.serp_journey_header_label);
                    headerRenderer.backButton = (IgSimpleImageView) inflated.findViewById(R.id.serp_journey_header_back_button);
                    headerRenderer.moreButton = (IgSimpleImageView) inflated.findViewById(R.id.serp_journey_header_more_button);
                    headerRenderer.editButton = (IgSimpleImageView) inflated.findViewById(R.id.serp_journey_header_edit_button);
                    headerRenderer.newJourneyButton = (IgSimpleImageView) inflated.findViewById(R.id.serp_journey_header_new_journey_button);
                    headerRenderer.editTapTarget = inflated.findViewById(R.id.serp_journey_header_edit_tap_target);
                    // Each child lookup may return null, so every listener and visibility change
                    // below is guarded, and a layout without a given button simply skips it.
                    IgSimpleImageView backButton = headerRenderer.backButton;
                    if (backButton != null) {
                        ClickDispatcher4.attachListener(backButton, headerRenderer, 69);
                    }
                    // The new-journey button, the edit tap target and the edit icon are set up
                    // only here, from the state that triggers inflation. Later states with
                    // different flags do not show, hide or rebind them.
                    if (newState.showsNewJourneyButton) {
                        IgSimpleImageView newJourneyButton = headerRenderer.newJourneyButton;
                        if (newJourneyButton != null) {
                            ViewUtils4.showTagged(newJourneyButton, -1283080705);
                        }
                        IgSimpleImageView newJourneyButton2 = headerRenderer.newJourneyButton;
                        if (newJourneyButton2 != null) {
                            ClickDispatcher4.attachListener(newJourneyButton2, headerRenderer, 70);
                        }
                    }
                    if (newState.isEditEnabled) {
                        View editTapTarget = headerRenderer.editTapTarget;
                        if (editTapTarget != null) {
                            ClickBinder.bind(new SearchOverflowClickListener(headerRenderer, 0), editTapTarget);
                        }
                    }
                    if (newState.showsEditIcon) {
                        IgSimpleImageView editButton = headerRenderer.editButton;
                        if (editButton != null) {
                            ViewUtils4.showTagged(editButton, -330401598);
                        }
                    }
                    // Once the children are bound the inflated header is shown, and the action bar
                    // container, when the builder exposes one, is passed to
                    // ViewUtils4.resetTagged.
                    ViewUtils4.showTagged(inflated, -803662348);
                    ActionBarBuilder builder = ActionBarBuilder.from(headerRenderer.fragment);
                    if (builder != null) {
                        FrameLayout actionBarContainer = builder.containerView;
                        if (actionBarContainer != null) {
                            ViewUtils4.resetTagged(actionBarContainer, 291169650);
                        }
                    }
                    // Both follow-up tasks are posted rather than run inline, so they run on a
                    // later turn of the main thread's message queue, after the inflation and the
                    // rest of this state's updates have finished. The refresh goes on the header
                    // view and the top-margin update on the fragment's root view.
                    inflated.post(new RefreshRunnable2(headerRenderer));
                    View root = host.mView;
                    if (root != null) {
                        root.post(new TopMarginUpdater(headerRenderer));
                    }
                }
                // A freshly inflated header (or one without a previous state) refreshes every part
                if (justCreated || !C4S.areEqual(newState.title, oldState != null ? oldState.title : null)) {
                    TextView titleView = headerRenderer.queryTextView;
                    if (titleView != null) {
                        TextValue3 title = newState.title;
                        titleView.setText(title != null
                                ? TextResolver.resolve(headerRenderer.fragment.requireContext(), title)
                                : null);
                    }
                }
                // labelRestarts covers inflation, a missing old state and a change in
                // moreButtonBindCount, and restarts the label animation. labelChanged adds a plain
                // toggle of isSummarizing, which shows or hides the label without restarting
                // anything. The null test on oldState comes first in labelRestarts, so reading
                // oldState.isSummarizing on the next line cannot hit a null.
                boolean labelRestarts = justCreated || oldState == null
                        || newState.moreButtonBindCount != oldState.moreButtonBindCount;
                boolean labelChanged = labelRestarts || newState.isSummarizing != oldState.isSummarizing;
                if (labelChanged) {
                    boolean summarizing = newState.isSummarizing;
                    IgTextView labelView = headerRenderer.labelView;
                    if (labelView != null) {
                        // Hiding removes the pending posted runnable and clears any running
                        // animation before the view goes to 8 (View.GONE), so nothing queued
                        // earlier is left pending on the label. The parent is asked to relayout
                        // only when the visibility actually changes.
                        if (!summarizing) {
                            Runnable r = headerRenderer.hideLabelRunnable;
                            if (r != null) {
                                labelView.removeCallbacks(r);
                            }
                            headerRenderer.hideLabelRunnable = null;
                            labelView.clearAnimation();
                            if (labelView.getVisibility() != 8) {
                                ViewUtils4.setVisibilityTagged(labelView, 8, -261104466);
                                ViewParent parent = labelView.getParent();
                                if (parent instanceof View) {
                                    View parentView = (View) parent;
                                    if (parentView != null) {
                                        parentView.requestLayout();
                                    }
                                }
                            }
                        } else {
                            // While summarizing the label is always made visible, but its
                            // animation is touched only on a restart; a plain toggle of
                            // isSummarizing to true keeps whatever animation state the label
                            // already had.
                            ViewUtils4.showTagged(labelView, -1871360700);
                            if (labelRestarts) {
                                labelView.clearAnimation();
                                // On the inflating pass the animation is deferred through a posted
                                // FadeInRunnable, stored in hideLabelRunnable after any earlier
                                // one is removed, so a later hide can cancel it. Other restarts
                                // start a pulse immediately.
                                if (justCreated) {
                                    Runnable r = headerRenderer.hideLabelRunnable;
                                    if (r != null) {
                                        labelView.removeCallbacks(r);
                                    }
                                    labelView.post(headerRenderer.hideLabelRunnable = new FadeInRunnable(labelView, headerRenderer));
                                } else {
                                    // The pulse runs alpha from 0.3 to 1.0 over 800 ms with repeat
                                    // mode 2 (Animation.REVERSE) and repeat count -1
                                    // (Animation.INFINITE), so it fades back and forth until
                                    // clearAnimation is called; fillAfter keeps the last frame
                                    // applied.
                                    Animation anim = new AlphaAnimation(0.3F, 1.0F);
                                    anim.setDuration(800L);
                                    anim.setRepeatMode(2);
                                    anim.setRepeatCount(-1);
                                    anim.setFillAfter(true);
                                    labelView.startAnimation(anim);
                                }
                            }
                        }
                    }
                }
                // Visibility 8 is View.GONE, so a hidden more button gives up its layout space; 0
                // is View.VISIBLE.
                if (justCreated || oldState == null || newState.isMoreButtonVisible != oldState.isMoreButtonVisible) {
                    IgSimpleImageView moreButton = headerRenderer.moreButton;
                    if (moreButton != null) {
                        ViewUtils4.setVisibilityTagged(moreButton, !newState.isMoreButtonVisible ? 8 : 0, 839022974);
                    }
                }
                // A change in scrollTrackingRestartCount reschedules a CaseFunction built with the
                // renderer and code 14 on the more button through FadeAnimator.runAfterDelay, with
                // a delay from DurationBuilder.ofMillis(1). Only the counter changing matters, not
                // its value.
                if (justCreated || oldState == null
                        || newState.scrollTrackingRestartCount != oldState.scrollTrackingRestartCount) {
                    IgSimpleImageView moreButton2 = headerRenderer.moreButton;
                    if (moreButton2 != null) {
                        long delay = DurationBuilder.ofMillis(1);
                        FadeAnimator.runAfterDelay(moreButton2, new CaseFunction(headerRenderer, 14), delay);
                    }
                }
                // Runs when tentpoleColor changes between states, and then only if the header's
                // current tab color differs as well, so a color that is already applied is not
                // animated again.
                if (justCreated || !C4S.areEqual(newState.tentpoleColor, oldState != null ? oldState.tentpoleColor : null)) {
                    Integer tentpoleColor = newState.tentpoleColor;
                    if (!C4S.areEqual(headerRenderer.currentTabColor, tentpoleColor)) {
                        CompositeSerpTabbedFragment host = headerRenderer.fragment;
                        FragmentActivity activity = host.getActivity();
                        // Needs an attached activity and an inflated header; without them the
                        // color change is skipped and currentTabColor is left as it was.
                        if (activity != null && headerRenderer.headerView != null) {
                            TabColorState colorState = headerRenderer.colorState;
                            // The starting look, made of the status bar color and light flag,
                            // three backgrounds, the title text colors and four icon tints, is
                            // captured once, the first time a color is applied, and kept in
                            // colorState for every later restore. It is never recaptured, so it
                            // reflects the views at that first moment.
                            if (colorState == null) {
                                View container = host.viewSwitcherContainer;
                                View tabBarContainer = container != null
                                        ? container.findViewById(R.id.chips_tab_bar_container)
                                        : null;
                                int barColor = StatusBarHelper.getStatusBarColor(activity);
                                // The result of isLightStatusBar is stored in the field named
                                // isDark and later handed back to setLightStatusBar, so the
                                // light-status-bar flag round-trips unchanged despite the field
                                // name.
                                boolean isDark = StatusBarHelper.isLightStatusBar(activity);
                                // Backgrounds are copied so the originals can be restored later
                                View headerView = headerRenderer.headerView;
                                Drawable primaryBackground;
                                // Each background goes through ConstantState.newDrawable and
                                // mutate so later color changes on the live view's drawable do not
                                // alter the saved copy. If any step returns null the live drawable
                                // itself is kept, and a view without a background stores null.
                                if (headerView != null && (primaryBackground = headerView.getBackground()) != null) {
                                    Drawable.ConstantState constantState = primaryBackground.getConstantState();
                                    if (constantState != null) {
                                        Drawable copy = constantState.newDrawable();
                                        if (copy != null) {
                                            Drawable mutated = copy.mutate();
                                            if (mutated != null) {
                                                primaryBackground = mutated;
                                            }
                                        }
                                    }
                                } else {
                                    primaryBackground = null;
                                }
                                View switcherContainer = host.viewSwitcherContainer;
                                Drawable secondaryBackground;
                                if (switcherContainer != null && (secondaryBackground = switcherContainer.getBackground()) != null) {
                                    Drawable.ConstantState constantState = secondaryBackground.getConstantState();
                                    if (constantState != null) {
                                        Drawable copy = constantState.newDrawable();
                                        if (copy != null) {
                                            Drawable mutated = copy.mutate();
                                            if (mutated != null) {
                                                secondaryBackground = mutated;
                                            }
                                        }
                                    }
                                } else {
                                    secondaryBackground = null;
                                }
                                Drawable tertiaryBackground;
                                if (tabBarContainer != null && (tertiaryBackground = tabBarContainer.getBackground()) != null) {
                                    Drawable.ConstantState constantState = tertiaryBackground.getConstantState();
                                    if (constantState != null) {
                                        Drawable copy = constantState.newDrawable();
                                        if (copy != null) {
                                            Drawable mutated = copy.mutate();
                                            if (mutated != null) {
                                                tertiaryBackground = mutated;
                                            }
                                        }
                                    }
                                } else {
                                    tertiaryBackground = null;
                                }
                                TextView queryView = headerRenderer.queryTextView;
                                ColorStateList titleColors = queryView != null ? queryView.getTextColors() : null;
                                ImageView backView = headerRenderer.backButton;
                                ColorStateList primaryIcon = backView != null ? backView.getImageTintList() : null;
                                ImageView moreView = headerRenderer.moreButton;
                                ColorStateList secondaryIcon = moreView != null ? moreView.getImageTintList() : null;
                                ImageView editView = headerRenderer.editButton;
                                ColorStateList tertiaryIcon = editView != null ? editView.getImageTintList() : null;
                                ImageView newJourneyView = headerRenderer.newJourneyButton;
                                ColorStateList selectedIcon = newJourneyView != null ? newJourneyView.getImageTintList() : null;
                                colorState = new TabColorState();
                                colorState.barColor = barColor;
                                colorState.isDark = isDark;
                                colorState.primaryBackground = primaryBackground;
                                colorState.secondaryBackground = secondaryBackground;
                                colorState.tertiaryBackground = tertiaryBackground;
                                colorState.titleColors = titleColors;
                                colorState.primaryIcon = primaryIcon;
                                colorState.secondaryIcon = secondaryIcon;
                                colorState.tertiaryIcon = tertiaryIcon;
                                colorState.selectedIcon = selectedIcon;
                                // The volatile write after every field is filled keeps those
                                // stores ordered before colorState is published into the renderer.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                headerRenderer.colorState = colorState;
                            }
                            // The running animation's current value is read before it is
                            // cancelled, so a new transition starts from the color on screen
                            // mid-animation instead of jumping. Listeners are removed first
                            // because Animator.cancel notifies them, which would otherwise fire
                            // the previous animation's reset listener.
                            ValueAnimator runningAnimator = headerRenderer.colorAnimator;
                            Object prevAnimValue = runningAnimator != null ? runningAnimator.getAnimatedValue() : null;
                            Number prevColorNumber = prevAnimValue instanceof Integer ? (Number) prevAnimValue : null;
                            Animator listenedAnimator = headerRenderer.colorAnimator;
                            if (listenedAnimator != null) {
                                listenedAnimator.removeAllListeners();
                            }
                            Animator cancelledAnimator = headerRenderer.colorAnimator;
                            if (cancelledAnimator != null) {
                                cancelledAnimator.cancel();
                            }
                            headerRenderer.colorAnimator = null;
                            Context ctx = host.requireContext();
                            Drawable primaryBg = colorState.primaryBackground;
                            int targetColor;
                            // The resting color is the saved header background when it is a
                            // ColorDrawable, otherwise the theme's tabBarBackgroundColor
                            // attribute; a non-null tentpole color replaces it as the target a few
                            // lines below.
                            if (primaryBg instanceof ColorDrawable) {
                                targetColor = ((ColorDrawable) primaryBg).getColor();
                            } else {
                                targetColor = ThemeColors2.resolve(ctx, R.attr.tabBarBackgroundColor);
                            }
                            int currentColor;
                            // Start color precedence: the interrupted animation's value, then the
                            // last applied tentpole color, then the target itself, which makes
                            // start equal to target and skips the animation. Example: leaving
                            // tentpole 0xFF3366CC with no animation running starts at 0xFF3366CC
                            // and animates to the resting background color.
                            if (prevColorNumber == null && (prevColorNumber = headerRenderer.currentTabColor) == null) {
                                currentColor = targetColor;
                            } else {
                                currentColor = prevColorNumber.intValue();
                            }
                            if (tentpoleColor != null) {
                                targetColor = tentpoleColor.intValue();
                            }
                            View container = host.viewSwitcherContainer;
                            View tabBarContainer = container != null
                                    ? container.findViewById(R.id.chips_tab_bar_container)
                                    : null;
                            colorApply:
                            {
                                // Different colors animate through ArgbEvaluator over 200 ms, each
                                // frame handed to a ColorUpdateListener with the tab bar
                                // container, renderer and activity. When going back to the resting
                                // color a ColorResetListener receives the saved state and the
                                // block exits with no direct restore here; with a tentpole color
                                // the code falls through to the white-foreground step.
                                if (currentColor != targetColor) {
                                    ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), currentColor, targetColor);
                                    animator.setDuration(200L);
                                    animator.addUpdateListener(new ColorUpdateListener(4, tabBarContainer, headerRenderer, activity));
                                    if (tentpoleColor == null) {
                                        animator.addListener(new ColorResetListener(1, activity, headerRenderer, colorState));
                                    }
                                    animator.start();
                                    headerRenderer.colorAnimator = animator;
                                    if (tentpoleColor == null) {
                                        break colorApply;
                                    }
                                } else if (tentpoleColor == null) {
                                    SearchBarHolder.applyColorState(colorState, headerRenderer);
                                    SearchBarHolder.applyBackgroundState(colorState, headerRenderer);
                                    host.getSerpTabManager().setTabColor(null);
                                    StatusBarHelper.setLightStatusBar(activity, colorState.isDark);
                                    break colorApply;
                                }
                                // A tentpole color gets white text and icons
                                TextView topText = headerRenderer.queryTextView;
                                if (topText != null) {
                                    // -1 is 0xFFFFFFFF, opaque white, as an ARGB int; the four
                                    // icons below all get SearchBarHolder.clearTint.
                                    topText.setTextColor(-1);
                                }
                                ImageView backBtn = headerRenderer.backButton;
                                if (backBtn != null) {
                                    backBtn.setImageTintList(SearchBarHolder.clearTint);
                                }
                                ImageView moreBtn = headerRenderer.moreButton;
                                if (moreBtn != null) {
                                    moreBtn.setImageTintList(SearchBarHolder.clearTint);
                                }
                                ImageView editBtn = headerRenderer.editButton;
                                if (editBtn != null) {
                                    editBtn.setImageTintList(SearchBarHolder.clearTint);
                                }
                                ImageView plusBtn = headerRenderer.newJourneyButton;
                                if (plusBtn != null) {
                                    plusBtn.setImageTintList(SearchBarHolder.clearTint);
                                }
                                // With a tentpole the tab manager gets SearchBarHolder.restoreTint
                                // and the status bar is set to non-light, while the resting path
                                // above passes null and the saved flag.
                                host.getSerpTabManager().setTabColor(SearchBarHolder.restoreTint);
                                StatusBarHelper.setLightStatusBar(activity, false);
                            }
                            // Recorded on every path, including the animated one, so the next
                            // comparison sees the color this state asked for even while the
                            // animation is still running.
                            headerRenderer.currentTabColor = tentpoleColor;
                        }
                    }
                }
                // A change in layoutState posts a DeferredUpdate on the fragment's root view; a
                // fragment with no view skips it.
                if (justCreated || oldState == null || newState.layoutState != oldState.layoutState) {
                    View root = headerRenderer.fragment.mView;
                    if (root != null) {
                        root.post(new DeferredUpdate(headerRenderer));
                    }
                }
            }
        }
        // Runs for every state, whatever happened to the header: a missing configurator throws,
        // and the action-bar and playback states are applied without any diff against earlier
        // values.
        SelectionController3 configurator = fragment.serpActionBarConfigurator;
        if (configurator == null) {
            C4S.A0h("serpActionBarConfigurator");
            throw ExceptionFactory2.createAndThrow();
        }
        configurator.onSelectionChanged(state.actionBarState);
        fragment.getSerpTabManager().applyPlaybackState(state.playbackState);
        return Unit.INSTANCE;
    }

    /**
     * Resets the host's progress by passing 0 to progress.Ep7, then hides the overlay view; the
     * emitted value itself is ignored.
     */
    @NeverInline
    public static Object hideOverlay(Object collectorObj) {
        DismissableRequestHolder host = (DismissableRequestHolder) ((TaskCollector) collectorObj).target;
        host.progress.Ep7(0.0F);
        ViewUtils.setVisible(host.overlayView, false);
        return Unit.INSTANCE;
    }

    /**
     * Processes a batch of typeahead actions in list order against the SerpTabConfig in target.
     * Each selection, submit or dismiss may dispatch a TypeaheadEvent and then records or queues a
     * search on the results config when one exists. An action of any other type throws partway
     * through, after earlier actions in the same list have already taken effect. An empty list
     * does nothing.
     */
    public static Object handleSearchEffects(Object effects, Object collectorObj) {
        TaskCollector collector = (TaskCollector) collectorObj;
        List list = (List) effects;
        SerpTabConfig config = (SerpTabConfig) collector.target;
        for (TypeaheadAction action : (List<TypeaheadAction>) list) {
            if (action instanceof TypeaheadSelection) {
                TypeaheadSelection sel = (TypeaheadSelection) action;
                // A selection whose kind is Constants2.NONE skips the dispatch but is still
                // recorded on the results config.
                if (sel.kind != Constants2.NONE) {
                    ActionDispatcher33 dispatcher = config.dispatcher;
                    String text = sel.text;
                    C4S.A0Y(text);
                    TypeaheadEvent event = new TypeaheadEvent();
                    event.text = text;
                    // The volatile write keeps event.text stored before the event is handed to the
                    // dispatcher.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    dispatcher.dispatch(event);
                }
                SearchConfig searchConfig = config.searchConfig;
                if (searchConfig != null) {
                    SearchResultsConfig resultsConfig = searchConfig.resultsConfig;
                    if (resultsConfig != null) {
                        resultsConfig.recordEntry(sel.query, sel.text);
                    }
                }
            } else if (action instanceof TypeaheadSubmit) {
                // A submit always dispatches its text, unlike the other two action types, and then
                // may also queue a search.
                ActionDispatcher33 dispatcher = config.dispatcher;
                TypeaheadSubmit submit = (TypeaheadSubmit) action;
                String text = submit.text;
                C4S.A0Y(text);
                TypeaheadEvent event = new TypeaheadEvent();
                event.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dispatcher.dispatch(event);
                SearchConfig searchConfig = config.searchConfig;
                if (searchConfig != null) {
                    SearchResultsConfig resultsConfig = searchConfig.resultsConfig;
                    if (resultsConfig != null) {
                        String q = submit.query;
                        int mode = submit.mode;
                        C4S.A0Y(q);
                        // Queuing happens only while search is active or results are visible;
                        // otherwise continue moves on to the next action, skipping the queue,
                        // flush and notify for this action only.
                        if (!resultsConfig.searchActive && !resultsConfig.resultsVisible) {
                            continue;
                        }
                        // Mode 0 is passed as the search-mode flag; any other mode queues the same
                        // query and text with that flag false.
                        boolean isSearchMode = mode == 0;
                        SearchResultsConfig.queueSearch(resultsConfig, q, text, null, isSearchMode, true);
                        if (mode == 0) {
                            SearchTarget searchTarget = resultsConfig.currentTarget;
                            // In mode 0, when a current target exists for a different query and
                            // the config flag checked through CollectionUtils4 is on, the target
                            // falls back to the default one and any pending search is dropped
                            // before flushing.
                            if (searchTarget != null && !text.equals(searchTarget.query)
                                    && CollectionUtils4.isFlagEnabled(CollectionUtils4.getConfigOf(resultsConfig.session), 36328018803973911L)) {
                                resultsConfig.currentTarget = resultsConfig.defaultTarget;
                                resultsConfig.pendingSearch = null;
                            }
                        }
                        // Flush and notify run for every submit that got past the activity check,
                        // in this order.
                        SearchResultsConfig.flushPending(resultsConfig);
                        SearchResultsConfig.notifyUpdated(resultsConfig);
                    }
                }
            } else if (action instanceof TypeaheadDismiss) {
                // A dismiss has no text of its own for the event: it uses the loader's current
                // query, read through the lazy LoaderState, and records that query against the
                // dismissed entry.
                String query = ((LoaderState) config.loaderStateLazy.getValue()).query;
                TypeaheadDismiss dismiss = (TypeaheadDismiss) action;
                if (dismiss.kind != Constants2.NONE) {
                    ActionDispatcher33 dispatcher = config.dispatcher;
                    C4S.A0Y(query);
                    TypeaheadEvent event = new TypeaheadEvent();
                    event.text = query;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    dispatcher.dispatch(event);
                }
                SearchConfig searchConfig = config.searchConfig;
                if (searchConfig != null) {
                    SearchResultsConfig resultsConfig = searchConfig.resultsConfig;
                    if (resultsConfig != null) {
                        resultsConfig.recordEntry(dismiss.query, query);
                    }
                }
            } else {
                throw CollectionUtils4.unreachable();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds only the action-bar part of the shared TrimEditorState from a SectionSource2:
     * titleShown becomes whether the section has a title, expanded is copied from the section, and
     * active is kept from the current state. Every other field of the editor state is copied
     * unchanged into the new state.
     */
    public static Object updateSearchState(Object value, Object collectorObj) {
        TaskCollector collector = (TaskCollector) collectorObj;
        SectionSource2 section = (SectionSource2) value;
        ARP ref = ((SerpTabConfig) collector.target).searchState;
        Object oldValue;
        ActionBarConfig newDataHolder;
        Integer timestamp;
        TrimPlaybackState playbackState;
        TrimSelection selection;
        JourneyHeaderState headerState;
        TrimBounds bounds;
        boolean flag1;
        boolean flag2;
        // Retry until the state is swapped without a concurrent change
        do {
            oldValue = ref.getValue();
            TrimEditorState current = (TrimEditorState) oldValue;
            ActionBarConfig dataHolder = current.actionBarState;
            String sectionTitle = section.title;
            boolean titleValid = sectionTitle != null;
            boolean expanded = section.expanded;
            boolean activeFlag = dataHolder.active;
            // A new ActionBarConfig is built on every attempt, so nothing from a rejected attempt
            // is shared with the state finally stored.
            newDataHolder = new ActionBarConfig();
            newDataHolder.active = activeFlag;
            newDataHolder.titleShown = titleValid;
            newDataHolder.expanded = expanded;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            timestamp = current.timestamp;
            playbackState = current.playbackState;
            selection = current.selection;
            headerState = current.headerState;
            bounds = current.bounds;
            flag1 = current.primaryFlag;
            flag2 = current.secondaryFlag;
        } while (!ref.ANV(oldValue, new TrimEditorState(newDataHolder, headerState, selection, bounds, playbackState, timestamp, flag1, flag2)));
        return Unit.INSTANCE;
    }

    /**
     * Both event types start the same navigation marker before navigating. A serp event passes its
     * own query and source; a profile event passes its query with a fixed module name. Any other
     * event type throws without starting a marker.
     */
    public static Object navigateToSerp(Object event, Object collectorObj) {
        TaskCollector collector = (TaskCollector) collectorObj;
        NavigationEvent navEvent = (NavigationEvent) event;
        SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) collector.target;
        String query;
        String module;
        if (navEvent instanceof NavigateSerp) {
            fragment.searchLogger.markerStart("navigate_to_serp_or_profile", (short) 4);
            NavigateSerp serp = (NavigateSerp) navEvent;
            query = serp.query;
            module = serp.source;
        } else if (navEvent instanceof NavigateProfile) {
            fragment.searchLogger.markerStart("navigate_to_serp_or_profile", (short) 4);
            query = ((NavigateProfile) navEvent).query;
            module = "ig_search_typeahead_airplane_send";
        } else {
            throw CollectionUtils4.unreachable();
        }
        SingleSearchTypeaheadTabFragment.navigateToSerpOrProfile(fragment, query, module);
        return Unit.INSTANCE;
    }

    /**
     * Turns a results event into a cache choice for the view model: a query event with a query
     * caches it as CachedQuery, while a query event without one, or a clear event, uses NoCache.
     * It then publishes an Update built from the view model's lists. Any other event skips the
     * update; all three paths end by passing null to avatarState.Ep7.
     */
    public static Object publishResultState(Object collectorObj, Object event) {
        TaskCollector collector = (TaskCollector) collectorObj;
        EventHolder2 holder = (EventHolder2) event;
        AvatarQuestState state;
        CacheEntry nextCache;
        if (holder instanceof QueryResultsEvent) {
            state = ((AvatarQuestsFragment) collector.target).getViewModel();
            String query = ((QueryResultsEvent) holder).query;
            if (query != null) {
                CachedQuery cached = new CachedQuery();
                nextCache = cached;
                cached.query = query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                nextCache = NoCache.INSTANCE;
            }
        } else if (holder instanceof ClearResultsEvent) {
            state = ((AvatarQuestsFragment) collector.target).getViewModel();
            nextCache = NoCache.INSTANCE;
        } else {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            ((AvatarStateHolder) fragment.avatarStateLazy.getValue()).avatarState.Ep7(null);
            return Unit.INSTANCE;
        }
        state.cache = nextCache;
        ARP flow = state.resultsFlow;
        List items = state.items;
        // An empty items list falls back to fallbackItems. Example: items [] and fallbackItems
        // [q1, q2] publish [q1, q2], while items [q3] publish [q3] and ignore the fallback.
        List shownItems = items.isEmpty() ? state.fallbackItems : items;
        QuestListHolder sink = state.updateSink;
        // cache is read back after being set above, so the Update carries the value chosen for
        // this event together with the sink and extra items.
        CacheEntry cache = state.cache;
        List extras = state.extraItems;
        flow.Ep7(new Update(cache, null, sink, shownItems, extras));
        AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
        ((AvatarStateHolder) fragment.avatarStateLazy.getValue()).avatarState.Ep7(null);
        return Unit.INSTANCE;
    }

    /**
     * Applies a one-shot UI effect to the Fragment in target. A sheet effect looks up the sheet
     * from the activity and dismisses it through BottomSheetManager when a manager is found; with
     * no activity null is passed to forSheet. A toast effect is shown only while the fragment has
     * a context, so effects arriving after detach are dropped. Any other effect throws.
     */
    public static Object handleFragmentEffect(Object collectorObj, Object effect) {
        TaskCollector collector = (TaskCollector) collectorObj;
        FragmentEffect fragmentEffect = (FragmentEffect) effect;
        if (fragmentEffect instanceof ShowSheetEffect) {
            FragmentActivity activity = ((Fragment) collector.target).getActivity();
            BottomSheetManager manager = BottomSheetManager.forSheet(activity != null ? BottomSheetBase.findSheet(activity) : null);
            if (manager != null) {
                manager.dismiss();
            }
        } else if (fragmentEffect instanceof ShowToastEffect) {
            Context ctx = ((Fragment) collector.target).getContext();
            if (ctx != null) {
                ShowToastEffect toast = (ShowToastEffect) fragmentEffect;
                ToastUtils.showToast(ctx, TextResolver.resolve(ctx, toast.messageRes), toast.duration, 0);
            }
        } else {
            throw CollectionUtils4.unreachable();
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts a loaded ResultsHolder into the view model's results state: null is ignored, an
     * empty group list becomes NoResults, and otherwise every group's results are flattened in
     * group order into one list inside ResultsLoaded. Example: groups [[a, b], [c]] give items [a,
     * b, c].
     */
    public static Object handleResultList(Object collectorObj, Object result) {
        TaskCollector collector = (TaskCollector) collectorObj;
        ResultsHolder holder = (ResultsHolder) result;
        if (holder != null) {
            AvatarQuestState state = (AvatarQuestState) collector.target;
            List resultGroups = holder.items;
            boolean empty = resultGroups.isEmpty();
            ARP flow = state.resultsFlow;
            ResultsState newState;
            if (empty) {
                newState = NoResults.INSTANCE;
            } else {
                String query = holder.query;
                ArrayList items = CollectionUtils4.newArrayList();
                Iterator iterator = resultGroups.iterator();
                while (iterator.hasNext()) {
                    SearchDescriptor group = (SearchDescriptor) iterator.next();
                    AddAll.addAllFrom(group.results, items);
                }
                C4S.A0Y(query);
                ResultsLoaded loaded = new ResultsLoaded();
                newState = loaded;
                loaded.items = items;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            flow.Ep7(newState);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only ReferralEvent values are acted on; others return Unit unchanged. Quest ids from every
     * collection are concatenated in order, duplicates kept, and tracked with the REFERRAL
     * constant against the host session. The referral listener must be set, otherwise the call
     * throws after the ids are collected and the session is read.
     */
    public static Object handleReferral(Object collectorObj, Object state) {
        TaskCollector collector = (TaskCollector) collectorObj;
        MarkerInterfaceZ stateHolder = (MarkerInterfaceZ) state;
        if (stateHolder instanceof ReferralEvent) {
            ReferralHost host = (ReferralHost) collector.target;
            List collections = ((ReferralEvent) stateHolder).collections;
            ArrayList ids = CollectionUtils4.newArrayList();
            Iterator iterator = collections.iterator();
            while (iterator.hasNext()) {
                QuestCollectionHolder holder = (QuestCollectionHolder) iterator.next();
                AddAll.addAllFrom(holder.questIds, ids);
            }
            UserSession session = host.getSession();
            AvatarQuestListener listener = host.referralListener;
            if (listener == null) {
                C4S.A0h("referral");
                throw ExceptionFactory2.createAndThrow();
            }
            AvatarQuestTracker.trackReferral(listener, session, Constants2.REFERRAL, ids);
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the notify-me view to one of two render states and does nothing while the fragment has
     * no context. Each view field is read and checked just before use, and any unset view throws
     * through ExceptionFactory2. The rendered state shows content and follow controls; the hidden
     * state makes them invisible and shows only the loading indicator. Any other state throws.
     */
    public static Object bindNotifyMeState(Object collectorObj, Object arg) {
        TaskCollector collector = (TaskCollector) collectorObj;
        BaseSessionState2 renderState = (BaseSessionState2) arg;
        NotifyMeNotFollowedFragment fragment = (NotifyMeNotFollowedFragment) collector.target;
        Context ctx = fragment.getContext();
        if (ctx != null) {
            if (renderState instanceof StickerRenderState) {
                CircularImageView avatar = fragment.avatar;
                if (avatar == null) {
                    C4S.A0h("avatar");
                    throw ExceptionFactory2.createAndThrow();
                }
                // Visibility 0 is View.VISIBLE; the loading indicator is instead passed to
                // ViewUtils4.resetTagged.
                ViewUtils4.setVisibilityTagged(avatar, 0, 987283854);
                IgTextView title = fragment.title;
                if (title == null) {
                    C4S.A0h("title");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(title, 0, 971789339);
                IgTextView message = fragment.message;
                if (message == null) {
                    C4S.A0h("message");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(message, 0, -1312752858);
                FollowButton follow = fragment.followButton;
                if (follow == null) {
                    C4S.A0h("followButton");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(follow, 0, -1404390012);
                View spinner = fragment.loadingIndicator;
                if (spinner == null) {
                    C4S.A0h("loadingIndicator");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.resetTagged(spinner, 1215787785);
                TextView title2 = fragment.title;
                if (title2 == null) {
                    C4S.A0h("title");
                    throw ExceptionFactory2.createAndThrow();
                }
                Resources resources = ctx.getResources();
                StickerRenderState sticker = (StickerRenderState) renderState;
                String name = sticker.displayName;
                // A missing display name is formatted as an empty string rather than as the text
                // null.
                title2.setText(resources.getString(2131967149, name == null ? "" : name));
                TextView message2 = fragment.message;
                if (message2 == null) {
                    C4S.A0h("message");
                    throw ExceptionFactory2.createAndThrow();
                }
                message2.setText(ctx.getResources().getString(2131967148));
                IgImageView avatar2 = fragment.avatar;
                if (avatar2 == null) {
                    C4S.A0h("avatar");
                    throw ExceptionFactory2.createAndThrow();
                }
                ProfilePicImageUrl url = sticker.avatarUrl;
                AnalyticsLogger10 logger = fragment.getComponent();
                ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
                // The avatar URL is loaded through an ImageRequestConfig carrying the fragment's
                // analytics component and the UNIDENTIFIED source type.
                avatar2.setUrl(new ImageRequestConfig(null, null, logger, null, url, sourceType, null, 1, false, false, false));
                FollowButtonBase followBtn = fragment.followButton;
                if (followBtn == null) {
                    C4S.A0h("followButton");
                    throw ExceptionFactory2.createAndThrow();
                }
                FollowButtonState followState = followBtn.state;
                // The click listener is replaced with a SwitchingClickListener holding this render
                // state and the fragment, and toggling is turned off, before bind is called with
                // the sticker's data.
                followState.listener = new SwitchingClickListener(0, renderState, fragment);
                followState.isToggleEnabled = false;
                UserSession session = fragment.getSession();
                String userId = sticker.userId;
                PrivacyStatus privacy = sticker.privacy;
                FollowStatus status = sticker.followStatus;
                boolean canFollow = sticker.canFollow;
                boolean canTakeAction = sticker.canNotify;
                String entryPoint = sticker.surface;
                // bind takes, in order, the follow status, analytics component, session, source
                // module, privacy, user id, surface, and the canFollow and canNotify flags.
                followState.bind(
                        status,
                        fragment.getComponent(),
                        session,
                        sticker.sourceModule,
                        privacy,
                        userId,
                        entryPoint,
                        canFollow,
                        canTakeAction);
            } else if (renderState instanceof StickerHiddenState) {
                CircularImageView avatar = fragment.avatar;
                if (avatar == null) {
                    C4S.A0h("avatar");
                    throw ExceptionFactory2.createAndThrow();
                }
                // 4 is View.INVISIBLE, so hidden content keeps its layout space while the spinner,
                // set to 0, becomes visible.
                ViewUtils4.setVisibilityTagged(avatar, 4, 1974904463);
                IgTextView title = fragment.title;
                if (title == null) {
                    C4S.A0h("title");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(title, 4, -1415238016);
                IgTextView message = fragment.message;
                if (message == null) {
                    C4S.A0h("message");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(message, 4, -1141637604);
                FollowButton follow = fragment.followButton;
                if (follow == null) {
                    C4S.A0h("followButton");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(follow, 4, -480931717);
                View spinner = fragment.loadingIndicator;
                if (spinner == null) {
                    C4S.A0h("loadingIndicator");
                    throw ExceptionFactory2.createAndThrow();
                }
                ViewUtils4.setVisibilityTagged(spinner, 0, 684672740);
            } else {
                throw CollectionUtils4.unreachable();
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object handleQuestUpdate(Object collectorObj, Object updateObj) {
        TaskCollector collector = (TaskCollector) collectorObj;
        QuestUpdate update = (QuestUpdate) updateObj;
        QuestDetailsState holder = (QuestDetailsState) collector.target;
        AvatarQuestModelV2 current = (AvatarQuestModelV2) holder.model;
        QuestDetailsState.setModel(AvatarQuestModelV2.withStatus(current, null, update.status, null, 959), holder);
        return Unit.INSTANCE;
    }

    /**
     * Renders a ResultsState on the quests fragment. Every handled branch except the empty
     * variants first hides the general empty view with setEmptyVisible false, then sets the
     * search-empty view: visible for cleared and no-result states, gone for loaded, reordered and
     * updated lists. States not listed change nothing, and a missing emptySearchResult view
     * throws.
     */
    public static Object handleSearchUiState(Object collectorObj, Object stateObj) {
        TaskCollector collector = (TaskCollector) collectorObj;
        ResultsState state = (ResultsState) stateObj;
        if (state instanceof ClearedResults) {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            AvatarQuestsFragment.setEmptyVisible(fragment, false);
            ViewStub2 emptyView = fragment.emptySearchResult;
            if (emptyView == null) {
                C4S.A0h("emptySearchResult");
                throw ExceptionFactory2.createAndThrow();
            }
            emptyView.setVisibility(0);
        } else if (state instanceof ResultsLoaded) {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            List items = ((ResultsLoaded) state).items;
            if (items != null) {
                items.size();
            }
            // ResultsLoaded rebuilds the list with empty extras and no cache or sink, and its
            // rebuilt list is not stored back into itemList, unlike the Update branch.
            AvatarQuestsFragment.setEmptyVisible(fragment, false);
            ViewStub2 emptyView = fragment.emptySearchResult;
            if (emptyView == null) {
                C4S.A0h("emptySearchResult");
                throw ExceptionFactory2.createAndThrow();
            }
            emptyView.setVisibility(8);
            AvatarQuestsFragment.rebuild(null, fragment, null, items == null ? EmptyList2.INSTANCE : items, EmptyList2.INSTANCE);
        } else if (state instanceof NoResults) {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            AvatarQuestsFragment.setEmptyVisible(fragment, false);
            ViewStub2 emptyView = fragment.emptySearchResult;
            if (emptyView == null) {
                C4S.A0h("emptySearchResult");
                throw ExceptionFactory2.createAndThrow();
            }
            emptyView.setVisibility(0);
            // No results also submits a ResetState to the adapter in addition to showing the
            // search-empty view.
            fragment.getAdapter().submit(new ResetState());
        } else if (state instanceof ReorderedResults) {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            AvatarQuestsFragment.setEmptyVisible(fragment, false);
            SubListableList items = fragment.itemList;
            C4S.A0c(items, 0);
            // Only the last element is checked. Example: [a, b] becomes [a, b, NoneMarker], [a,
            // NoneMarker] is kept as is, and an empty list becomes [NoneMarker].
            Object last = ListUtils4.lastOrNull(items);
            NoneMarker none = NoneMarker.INSTANCE;
            // Make sure the list ends with the marker item
            fragment.itemList = !C4S.areEqual(last, none)
                    ? ImmutableList2.of(items).plus(none)
                    : items;
            // The adapter receives the transformed list from the lazy ListTransformer, while
            // itemList keeps the untransformed items with the marker.
            fragment.getAdapter().submit(((ListTransformer) fragment.listTransformerLazy.getValue()).transform(fragment.itemList));
            ViewStub2 emptyView = fragment.emptySearchResult;
            if (emptyView == null) {
                C4S.A0h("emptySearchResult");
                throw ExceptionFactory2.createAndThrow();
            }
            emptyView.setVisibility(8);
        } else if (state instanceof Update) {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            AvatarQuestsFragment.setEmptyVisible(fragment, false);
            ViewStub2 emptyView = fragment.emptySearchResult;
            if (emptyView == null) {
                C4S.A0h("emptySearchResult");
                throw ExceptionFactory2.createAndThrow();
            }
            emptyView.setVisibility(8);
            Update update = (Update) state;
            List items = update.items;
            // Null items become the empty list before rebuild, and the rebuilt list becomes the
            // new itemList, which the reordered branch later extends.
            if (items == null) {
                items = EmptyList2.INSTANCE;
            }
            QuestListHolder sink = update.sink;
            CacheEntry cache = update.cache;
            List extras = update.extras;
            C4S.A0c(items, 0);
            C4S.A0S(extras);
            fragment.itemList = AvatarQuestsFragment.rebuild(cache, fragment, sink, items, extras);
        } else if (state instanceof EmptyVariantB || state instanceof EmptyVariantD) {
            AvatarQuestsFragment fragment = (AvatarQuestsFragment) collector.target;
            fragment.getAdapter().submit(new ResetState());
            ViewStub2 emptyView = fragment.emptySearchResult;
            if (emptyView == null) {
                C4S.A0h("emptySearchResult");
                throw ExceptionFactory2.createAndThrow();
            }
            emptyView.setVisibility(8);
            AvatarQuestsFragment.setEmptyVisible(fragment, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Drives one performance marker per quest id, keyed by the id's hash code. seenQuestKeys both
     * deduplicates starts and gates the rest: a start is logged only the first time its id is
     * added, and end, skip or progress events are logged only for ids already started. Keys are
     * never removed here, so a quest id cannot start a second marker through this method. Example:
     * Started(A), Started(A), Ended(A) starts once and ends once.
     */
    public static Object trackQuestMarkers(Object collectorObj, Object questEventObj) {
        TaskCollector collector = (TaskCollector) collectorObj;
        QuestEvent event = (QuestEvent) questEventObj;
        boolean isStart = event instanceof QuestStarted;
        java.util.Set keys = ((AvatarQuestsViewModel) collector.target).seenQuestKeys;
        boolean recorded;
        if (isStart) {
            recorded = keys.add(((QuestStarted) event).id);
        } else {
            recorded = keys.contains(event.getId());
        }
        // An event of an unknown type for an id that was never started returns here without
        // reaching the throwing branch below.
        if (!recorded) {
            return Unit.INSTANCE;
        }
        Environment2 loggerRef = QuestMarkerLogger.logger;
        C4S.A0Y(event);
        // Ids with equal hash codes map to the same marker instance.
        int hashCode = event.getId().hashCode();
        if (isStart) {
            MarkerLogger4 logger = QuestMarkerLogger.logger;
            // Checking isMarkerOn first avoids starting a marker that is already running and
            // ending one that never started; ended and skipped quests pass different action codes,
            // 2 and 3.
            if (!logger.isMarkerOn(88095867, hashCode)) {
                logger.markerStart(88095867, hashCode);
            }
        } else if (event instanceof QuestEnded) {
            MarkerLogger4 logger = QuestMarkerLogger.logger;
            if (logger.isMarkerOn(88095867, hashCode)) {
                logger.markerEnd(88095867, hashCode, (short) 2);
            }
        } else if (event instanceof QuestSkipped) {
            MarkerLogger4 logger = QuestMarkerLogger.logger;
            if (logger.isMarkerOn(88095867, hashCode)) {
                logger.markerEnd(88095867, hashCode, (short) 3);
            }
        } else if (event instanceof QuestProgress) {
            // Progress is logged as its decimal string under a key looked up from StringTable, and
            // only while the marker is running.
            String progress = String.valueOf(((QuestProgress) event).progress);
            String key = StringTable.getString(2089);
            MarkerLogger4 logger = QuestMarkerLogger.logger;
            if (logger.isMarkerOn(88095867, hashCode)) {
                logger.markerAnnotate(88095867, hashCode, key, progress);
            }
        } else {
            throw CollectionUtils4.unreachable();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads a raw settings map into a BootstrapConfig and emits it downstream. Flags are read only
     * from Boolean values and counts only from Integer values; a missing key or any other type
     * falls back to false or 3. Example: {"csm_override_count": 5L, "bootstrap_override_enabled":
     * "true"} yields csmOverrideCount 3 and bootstrapOverrideEnabled false, because a Long and a
     * String are not accepted. overridesEmpty is true only for an empty map.
     */
    public static Object loadBootstrapConfig(Object rawMap, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 14 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 14);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                // unwrapCollector passes result to _3jz.A01 before returning the downstream
                // collector, the same call the resumed branch makes.
                Qcj downstream = unwrapCollector(collector, result);
                java.util.Map map = (java.util.Map) rawMap;
                boolean noOverrides = map.isEmpty();
                Object val1 = map.get("bootstrap_override_enabled");
                Boolean b1;
                boolean overrideFlag = val1 instanceof Boolean && (b1 = (Boolean) val1) != null ? b1 : false;
                Object val2 = map.get("display_source_as_search_subtitle");
                Boolean b2;
                boolean subtitleVisible = val2 instanceof Boolean && (b2 = (Boolean) val2) != null ? b2 : false;
                Object val3 = map.get("display_hcm_debug_info");
                Boolean b3;
                boolean diagnosticsEnabled = val3 instanceof Boolean && (b3 = (Boolean) val3) != null ? b3 : false;
                Object val4 = map.get("csm_override_count");
                Number n4 = val4 instanceof Integer ? (Number) val4 : null;
                // bootCount starts at the default 3 and is overwritten only by a non-null Integer
                // entry; csmCount reaches the same default through the ternary.
                int bootCount = 3;
                int csmCount = n4 != null ? n4.intValue() : 3;
                Object val5 = map.get("bootstrap_override_count");
                if (val5 instanceof Integer) {
                    Number n5 = (Number) val5;
                    if (n5 != null) {
                        bootCount = n5.intValue();
                    }
                }
                Object val6 = map.get("csm_override_enabled");
                Boolean b6;
                boolean csmEnabled = val6 instanceof Boolean && (b6 = (Boolean) val6) != null ? b6 : false;
                BootstrapConfig config = new BootstrapConfig();
                config.overridesEmpty = noOverrides;
                config.bootstrapOverrideEnabled = overrideFlag;
                config.showSourceAsSubtitle = subtitleVisible;
                config.showDebugInfo = diagnosticsEnabled;
                config.csmOverrideCount = csmCount;
                config.bootstrapOverrideCount = bootCount;
                config.csmOverrideEnabled = csmEnabled;
                // The volatile write orders the config's field stores before the config is
                // emitted.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // emitTo receives the continuation; a suspended return is passed up so the caller
                // suspends, and label 1 is the resumption branch.
                if (CollectContinuation.emitTo(config, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Emits only the bfdlConfig nested in a FeedState's avatarConfig, so downstream sees that
     * sub-config rather than the whole state.
     */
    public static Object emitFromConfig(Object config, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 26 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 26);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (CollectContinuation.emitTo(((FeedState) config).avatarConfig.bfdlConfig, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Emits the LoaderState's loader and skips states whose loader is null; those return Unit
     * without calling downstream.
     */
    public static Object emitLoader(Object source, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 18 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 18);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                DataLoader loader = ((LoaderState) source).loader;
                if (loader != null && CollectContinuation.emitTo(loader, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Wraps every incoming value, null included, in a new LoaderValue before emitting, so
     * downstream always receives a LoaderValue.
     */
    public static Object emitWrapped(Object source, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 56 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 56);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (CollectContinuation.emitTo(new LoaderValue(source), cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Emits the value held by a ValueHolder, which may be null, in place of the holder itself.
     */
    public static Object emitHolderValue(Object holder, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 22 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 22);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (CollectContinuation.emitTo(((ValueHolder) holder).value, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Builds an ordered map from item key to an OffsetPair whose start is shifted into one flat
     * index space across all groups. Each group's items start at the running offset, which grows
     * by the group's count, not by its item list size. Example: groups with counts 3 and 5, and an
     * item at group start 2 in the second group, map that item to start 5 with its length
     * unchanged.
     */
    public static Object buildIndexMapPrimary(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 49 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 49);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List resultsGroups = (List) value;
                // A LinkedHashMap keeps keys in visiting order; a repeated key overwrites the
                // earlier pair but keeps its first insertion position.
                LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
                int offset = 0;
                for (SearchGroup group : (List<SearchGroup>) resultsGroups) {
                    Iterator modelIterator = group.items.iterator();
                    while (modelIterator.hasNext()) {
                        putOffsetEntry(group, map, modelIterator, offset);
                    }
                    // offset advances only after a group's items are placed, so the first group
                    // always starts at 0.
                    offset += group.count;
                }
                if (CollectContinuation.emitTo(map, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Same index-map build as buildIndexMapPrimary, reached from another kind and using its own
     * continuation kind 41 so resumptions are not confused with the other two variants.
     */
    public static Object buildIndexMapSecondary(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 41 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 41);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List resultsGroups = (List) value;
                LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
                int offset = 0;
                for (SearchGroup group : (List<SearchGroup>) resultsGroups) {
                    Iterator modelIterator = group.items.iterator();
                    while (modelIterator.hasNext()) {
                        putOffsetEntry(group, map, modelIterator, offset);
                    }
                    offset += group.count;
                }
                if (CollectContinuation.emitTo(map, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Third copy of the index-map build, with continuation kind 32; the offset rule is written out
     * separately in all three variants.
     */
    public static Object buildIndexMapTertiary(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 32 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 32);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List resultsGroups = (List) value;
                LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
                int offset = 0;
                for (SearchGroup group : (List<SearchGroup>) resultsGroups) {
                    Iterator modelIterator = group.items.iterator();
                    while (modelIterator.hasNext()) {
                        putOffsetEntry(group, map, modelIterator, offset);
                    }
                    offset += group.count;
                }
                if (CollectContinuation.emitTo(map, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Converts a ListState into a quest list event: the loading placeholder is dropped, a loaded
     * state becomes a QuestListUpdate with its items, a failed state becomes LoadFailed, and any
     * other state throws before anything is emitted.
     */
    public static Object emitMarkerAction(Object holder, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 5 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 5);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                ListState state = (ListState) holder;
                // The placeholder is matched with areEqual against its single instance, while
                // emitUnlessSentinel uses an instanceof check.
                if (!C4S.areEqual(state, LoadingPlaceholder.INSTANCE)) {
                    Object event;
                    if (state instanceof LoadedListState) {
                        SubListableList items = ((LoadedListState) state).value;
                        C4S.A0Y(items);
                        QuestListUpdate update = new QuestListUpdate();
                        event = update;
                        update.items = items;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (state instanceof FailedState) {
                        event = LoadFailed.INSTANCE;
                    } else {
                        throw CollectionUtils4.unreachable();
                    }
                    if (CollectContinuation.emitTo(event, cont, downstream) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Maps each item through ValueToString.asStringOrNull and keeps only the non-null results, in
     * order; an empty input still emits an empty list. Example: three items where the middle one
     * maps to null emit a two-element list.
     */
    public static Object emitNonNullNamesPrimary(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 47 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 47);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List items = (List) value;
                AbstractCollection filtered = CollectionUtils4.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String name = ValueToString.asStringOrNull(item);
                    if (name != null) {
                        filtered.add(name);
                    }
                }
                if (CollectContinuation.emitTo(filtered, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Same name filter as the primary variant, with continuation kind 39.
     */
    public static Object emitNonNullNamesSecondary(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 39 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 39);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List items = (List) value;
                AbstractCollection filtered = CollectionUtils4.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String name = ValueToString.asStringOrNull(item);
                    if (name != null) {
                        filtered.add(name);
                    }
                }
                if (CollectContinuation.emitTo(filtered, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Same name filter again, with continuation kind 30.
     */
    public static Object emitNonNullNamesTertiary(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        CollectContinuation cont;
        if (continuation instanceof CollectContinuation && ((CollectContinuation) continuation).kind == 30 &&
                (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (CollectContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = CollectContinuation.create(collector, continuation, 30);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List items = (List) value;
                AbstractCollection filtered = CollectionUtils4.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String name = ValueToString.asStringOrNull(item);
                    if (name != null) {
                        filtered.add(name);
                    }
                }
                if (CollectContinuation.emitTo(filtered, cont, downstream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Normalises an ApiResult and emits a plain value: success payloads are rewrapped, errors
     * become FailureResult. Unlike the state-machine methods it hands the caller's continuation
     * straight to downstream, so a suspension resumes the caller directly and nothing runs after
     * the emit.
     */
    public static Object emitUnwrapped(Object value, Object collectorObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        ApiResult apiResult = (ApiResult) value;
        Qcj downstream = (Qcj) collector.target;
        if (apiResult instanceof ApiSuccess) {
            ResponseWrapper wrapper = (ResponseWrapper) ((ApiSuccess) apiResult).value;
            ResponsePayload payload = wrapper.payload;
            // A success without a payload gets a new ResponsePayload(0) so the wrapper's tag can
            // still be copied onto it.
            if (payload == null) {
                payload = new ResponsePayload(0);
            }
            // The tag is written onto the payload object itself, so the wrapper's payload is
            // changed in place.
            payload.tag = wrapper.tag;
            SuccessResult successResult = new SuccessResult();
            successResult.value = payload;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The rewrapped success is unpacked again just below, so downstream receives the
            // SuccessResult itself, not an ApiSuccess.
            apiResult = LayoutInflaterUtils.success(successResult);
        } else if (!(apiResult instanceof ApiError2)) {
            throw CollectionUtils4.unreachable();
        }
        Object out;
        if (apiResult instanceof ApiSuccess) {
            out = ((ApiSuccess) apiResult).value;
        } else if (apiResult instanceof ApiError2) {
            out = FailureResult.of(apiResult);
        } else {
            throw CollectionUtils4.unreachable();
        }
        Object emitted = downstream.emit(out, continuation);
        // Any non-suspended return from downstream is reported as Unit.
        return emitted != _2et.COROUTINE_SUSPENDED ? Unit.INSTANCE : emitted;
    }

    /**
     * Handles one quest-details action against the QuestDetailsState in target. Start either
     * claims the reward of a complete quest or starts the quest; the view-start and view-end
     * actions open and close a marker flow; relaunch launches the current model again. CTA clicks
     * launch or share, log analytics events and track the click destination. Unknown actions
     * throw.
     */
    public static Object handleQuestAction(Object collectorObj, Object actionObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        QuestAction action = (QuestAction) actionObj;
        if (action instanceof StartQuestAction) {
            QuestDetailsState details = (QuestDetailsState) collector.target;
            AvatarQuestModel model = details.model;
            boolean complete = model.getCompletion().isComplete();
            AvatarQuestsInteractionsRepository repository = details.interactionsRepository;
            Object result;
            // A complete quest claims its reward asset instead of starting again. Both repository
            // calls take the caller's continuation directly, so a suspension resumes the caller,
            // and a non-suspended result is otherwise ignored.
            if (complete) {
                String assetId = model.getReward().asset.assetId;
                C4S.A0a(assetId);
                result = repository.claimReward(assetId, continuation, RequestOptionsProvider.INSTANCE.current());
            } else {
                result = repository.startQuest(model.getQuestId(), continuation, RequestOptionsProvider.INSTANCE.current());
            }
            if (result == _2et.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (action instanceof QuestViewStarted) {
            QuestMarkerLogger.startFlow(88084085);
        } else if (action instanceof CtaClickAction) {
            CtaTarget ctaTarget = ((CtaClickAction) action).target;
            // Share CTAs skip launching the quest; every other target launches it and, for V2
            // models, logs a CTA click payload.
            boolean isShare = C4S.areEqual(ctaTarget, ShareTarget.INSTANCE);
            QuestDetailsState details = (QuestDetailsState) collector.target;
            AvatarQuestModel model = details.model;
            if (!isShare) {
                QuestDetailsState.launchQuest(model, details);
                if (model instanceof AvatarQuestModelV2) {
                    UserSession session = details.session;
                    AvatarQuestListener referral = details.referral;
                    AvatarQuestModelV2 questV2 = (AvatarQuestModelV2) model;
                    String questKey = questV2.questKey;
                    C4S.A0a(questKey);
                    String collectionQuestId = String.valueOf(questV2.collectionQuestId);
                    HorizonLinkInfo linkInfo = questV2.destination.linkInfo;
                    String linkingId = ((HorizonSessionLinkingId) linkInfo.ids.second).value;
                    String hwsh = ((Hwsh) linkInfo.ids.first).value;
                    // The session, referral listener and linking id are checked together by
                    // ArgChecks.requireAll before the payload is built.
                    ArgChecks.requireAll(session, referral, linkingId);
                    C4S.A0T(hwsh);
                    EventPayload payload = new HorizonCtaPayload(0);
                    // The payload carries the quest key, the collection quest id as a string, the
                    // linking id and the hwsh value; two of the keys come from StringTable.
                    payload.put(StringTable.getString(698), questKey);
                    payload.put("unlockables_collection_quest_id", collectionQuestId);
                    payload.put(StringTable.getString(1215), linkingId);
                    payload.put("hwsh", hwsh);
                    EventLogging.logPayload(EventLogging.loggerFor(payload, referral, session)
                            .event("avatars_core_experience_unlockables_collection_quest_horizon_cta_click"), payload, 24);
                }
                // A model whose completion stage is 1 also launches a CoroutineTask with code 9 in
                // the view model's scope after launching the quest.
                if (model.getCompletion().getStage() == 1) {
                    CoroutineTask.launchIn(details, ViewModelScopes.scopeOf(details), 9);
                }
            } else if (model instanceof AvatarQuestModelV2 && model != null) {
                UserSession session = details.session;
                AvatarQuestListener referral = details.referral;
                AvatarQuestModelV2 questV2 = (AvatarQuestModelV2) model;
                String questKey = questV2.questKey;
                C4S.A0a(questKey);
                String collectionQuestId = String.valueOf(questV2.collectionQuestId);
                HorizonLinkInfo linkInfo = questV2.destination.linkInfo;
                String linkingId = ((HorizonSessionLinkingId) linkInfo.ids.second).value;
                String hwsh = ((Hwsh) linkInfo.ids.first).value;
                ArgChecks.requireAll(session, referral, linkingId);
                C4S.A0T(hwsh);
                EventPayload payload = new SharePreviewPayload(0);
                payload.put(StringTable.getString(698), questKey);
                payload.put("unlockables_collection_quest_id", collectionQuestId);
                payload.put(StringTable.getString(1215), linkingId);
                payload.put("hwsh", hwsh);
                EventLogging.logPayload(EventLogging.loggerFor(payload, referral, session)
                        .event("avatars_core_experience_unlockables_quest_details_world_preview_share_cta_click"), payload,
                        31);
            }
            // Runs for every CTA click, launch or share: when the referral came from the sticker
            // tray, a sampled analytics event is logged with the surface, quest fields, UI
            // component and avatar session id.
            AvatarQuestListener referral = details.referral;
            if (referral instanceof StickerTrayReferral) {
                StickerTrayReferral trayReferral = (StickerTrayReferral) referral;
                if (trayReferral != null) {
                    QuestLogger questLogger = details.questLogger;
                    TrayEntry entry = trayReferral.entry;
                    C4S.A0Z(model);
                    ComponentPair components = QuestLogger.splitEntry(entry);
                    SurfaceType surface = (SurfaceType) components.first;
                    UiComponent component = (UiComponent) components.second;
                    EventPayload payload = new StickerTrayPayload(0);
                    String surfaceName = EnumNames.surfaceName(surface);
                    payload.put(StringTable.getString(647), surfaceName);
                    AvatarQuestModel.addQuestFields(payload, model, model.getQuestId());
                    payload.put("ui_component", EnumNames.componentName(component));
                    LoggedEvent event = MiscHelpers.wrapEvent(questLogger.analyticsLogger.event("avatar_stickers_measurement_unlockables_bottom_sheet_avatar_sticker_tray_horizon_cta_click"),
                            20);
                    // Payload and session id are attached only to sampled events; the session id
                    // comes from the AvatarSession obtained through getOrCreate with
                    // SessionIdFactory.
                    if (MiscHelpers.isSampled(event)) {
                        event.putPayload(payload, "event_data");
                        SessionContext sessionContext = questLogger.sessionContext;
                        C4S.A0Y(sessionContext);
                        event.putString("avatar_session_id", ((AvatarSession) sessionContext.getOrCreate(AvatarSession.class, SessionIdFactory.INSTANCE)).id);
                        event.log();
                    }
                }
            }
            UserSession session = details.session;
            Integer destination;
            // The destination follows the CTA target type. A generic platform target is resolved
            // from the model's platform info into one of two destination constants, and an unknown
            // target throws before tracking.
            if (ctaTarget instanceof ShareTarget) {
                destination = Constants2.SHARE;
            } else if (ctaTarget instanceof PlatformTarget) {
                if (QuestPlatforms.from(model.getPlatformInfo()) == QuestPlatform.QUICKSILVER) {
                    destination = Constants2.QUICKSILVER;
                } else {
                    destination = Constants2.HORIZON;
                }
            } else if (ctaTarget instanceof QuickSilverTarget) {
                destination = Constants2.QUICKSILVER;
            } else if (ctaTarget instanceof HorizonTarget) {
                destination = Constants2.HORIZON;
            } else {
                throw CollectionUtils4.unreachable();
            }
            AvatarQuestTracker.trackCtaClick(null, referral, session, destination, Constants2.DEFAULT);
        } else if (action instanceof RelaunchQuestAction) {
            QuestDetailsState details = (QuestDetailsState) collector.target;
            QuestDetailsState.launchQuest(details.model, details);
        } else if (action instanceof QuestViewEnded) {
            QuestMarkerLogger.endFlow(88084085);
        } else {
            throw CollectionUtils4.unreachable();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes through only InterimResults and Update values; everything else is dropped with Unit.
     */
    public static Object emitIfResultsUpdate(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 20 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 20);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (value instanceof InterimResults || value instanceof Update) {
                    cont.label = 1;
                    if (downstream.emit(value, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Narrower than emitIfResultsUpdate: only Update values pass, so interim results are dropped
     * here.
     */
    public static Object emitGatedUpdate(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 24 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 24);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (value instanceof Update) {
                    cont.label = 1;
                    if (downstream.emit(value, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Drops any LoadingPlaceholder and forwards every other value, null included, because
     * instanceof is false for null.
     */
    public static Object emitUnlessSentinel(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 26 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 26);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (!(value instanceof LoadingPlaceholder)) {
                    cont.label = 1;
                    if (downstream.emit(value, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Forwards only QuestUpdate values.
     */
    public static Object emitIfQuestUpdate(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 39 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 39);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (value instanceof QuestUpdate) {
                    cont.label = 1;
                    if (downstream.emit(value, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Forwards only ReferralEvent values.
     */
    public static Object emitIfReferralEvent(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 42 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 42);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                if (value instanceof ReferralEvent) {
                    cont.label = 1;
                    if (downstream.emit(value, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Maps an ApiResult into the view-facing result: a success keeps its value, a ServerError
     * becomes ServerErrorState and an ErrorWrapper2 becomes NetworkErrorState. Any other error or
     * result type throws before anything is emitted, so downstream receives only the mapped forms.
     */
    public static Object emitWrappedResult(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 17 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 17);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                ApiResult api = (ApiResult) value;
                ApiResult converted;
                if (api instanceof ApiError2) {
                    Object error = ((ApiError2) api).error;
                    ErrorMapping state;
                    if (error instanceof ServerError) {
                        state = ServerErrorState.INSTANCE;
                    } else if (error instanceof ErrorWrapper2) {
                        state = NetworkErrorState.INSTANCE;
                    } else {
                        throw CollectionUtils4.unreachable();
                    }
                    converted = LayoutInflaterUtils.failure(state);
                } else if (api instanceof ApiSuccess) {
                    converted = LayoutInflaterUtils.success(((ApiSuccess) api).value);
                } else {
                    throw CollectionUtils4.unreachable();
                }
                cont.label = 1;
                if (downstream.emit(converted, cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Unlike emitIfVisible, which drops badges that fail the test, this always emits: the badge
     * text when the badge is active and its text is not blank, otherwise null. Example: an
     * inactive badge with text "new" emits null.
     */
    public static Object emitNonBlankText(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 61 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 61);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                CommunityBadge2 badge = (CommunityBadge2) value;
                String contentValue = null;
                if (badge != null && badge.isActive) {
                    String s = badge.text;
                    if (!StringUtils2.isBlank(s)) {
                        contentValue = s;
                    }
                }
                cont.label = 1;
                if (downstream.emit(contentValue, cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Forwards the whole Update only when its items list is non-null and non-empty according to
     * ListChecks; the value must be an Update or the cast fails.
     */
    public static Object emitIfNonEmptyList(Object collectorObj, Object updateObj, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 22 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 22);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                List items = ((Update) updateObj).items;
                if (items != null && ListChecks.isNotEmptyList(items)) {
                    cont.label = 1;
                    if (downstream.emit(updateObj, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Always emits: a null or blank string becomes null, anything else passes through unchanged,
     * so downstream sees either real text or null.
     */
    public static Object emitNonBlankString(Object collectorObj, Object value, _2cf continuation) {
        TaskCollector collector = (TaskCollector) collectorObj;
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 59 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(collector, continuation, 59);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                Qcj downstream = unwrapCollector(collector, result);
                String s = (String) value;
                String contentValue = s == null || StringUtils2.isBlank(s) ? null : s;
                cont.label = 1;
                if (downstream.emit(contentValue, cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                _3jz.A01(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils4.illegalState();
        }
    }

    /**
     * Second level of the kind switch, for kinds emit does not handle. It maps the outer kind to a
     * helper whose continuation kind is a different number, for example outer kind 30 to
     * loadBootstrapConfig with continuation kind 14. Kinds 47 and 48 forward the value unchanged
     * to the Qcj target. Unlisted kinds continue to dispatchHandle.
     */
    public static Object dispatchCollect(Object collectorObj, Object value, _2cf continuation, int kind) {
        Object result;
        switch (kind) {
            case 28:
                return emitMarkerAction(value, collectorObj, continuation);
            case 30:
                return loadBootstrapConfig(value, collectorObj, continuation);
            case 32:
                return emitLoader(value, collectorObj, continuation);
            case 33:
                return emitHolderValue(value, collectorObj, continuation);
            case 36:
                return emitFromConfig(value, collectorObj, continuation);
            case 37:
                return emitNonNullNamesTertiary(value, collectorObj, continuation);
            case 38:
                return buildIndexMapTertiary(value, collectorObj, continuation);
            case 39:
                return emitNonNullNamesSecondary(value, collectorObj, continuation);
            case 40:
                return buildIndexMapSecondary(value, collectorObj, continuation);
            case 41:
                return emitNonNullNamesPrimary(value, collectorObj, continuation);
            case 42:
                return buildIndexMapPrimary(value, collectorObj, continuation);
            case 45:
                return emitWrapped(value, collectorObj, continuation);
            case 46:
                return emitUnwrapped(value, collectorObj, continuation);
            case 47:
            case 48:
                result = ((Qcj) ((TaskCollector) collectorObj).target).emit(value, continuation);
                // The caller's continuation is passed straight through; a non-suspended return
                // becomes Unit, while COROUTINE_SUSPENDED reaches the final return through result.
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                result = dispatchHandle(value, collectorObj, continuation, kind);
                break;
        }
        return result;
    }

    /**
     * Last level of the kind switch, for handlers that act on the value themselves. The nested
     * switch in the default branch covers kinds 43 to 52 and returns directly; the outer cases
     * break to the shared Unit return unless they delegate. A kind matched by none of the three
     * switches returns null instead of Unit.
     */
    public static Object dispatchHandle(Object value, Object collectorObj, _2cf continuation, int kind) {
        switch (kind) {
            // Tracks quest completion for the sticker section loader: it collects ids of the
            // incomplete quests in the update, then looks for a quest in the current section that
            // was active before and is missing from the new incomplete set. Example: previous
            // active ids {A, B} and new incomplete ids {B} flag a completion when A is in the
            // section.
            case 26: {
                TaskCollector collector = (TaskCollector) collectorObj;
                QuestListEvent event = (QuestListEvent) value;
                boolean questCompleted = false;
                if (event instanceof QuestListUpdate) {
                    List quests = ((QuestListUpdate) event).items;
                    ArrayList incomplete = CollectionUtils4.newArrayList();
                    for (Object quest : quests) {
                        if (!((AvatarQuestModel) quest).getCompletion().isComplete()) {
                            incomplete.add(quest);
                        }
                    }
                    HashSet incompleteIds = MiscHelpers.newHashSet();
                    Iterator iterator = incomplete.iterator();
                    while (iterator.hasNext()) {
                        String id = ((AvatarQuestModel) iterator.next()).getQuestId();
                        incompleteIds.add(new QuestID(id));
                    }
                    DirectAvatarSectionLoader sectionLoader = (DirectAvatarSectionLoader) collector.target;
                    QuestSection section = ((SectionState) sectionLoader.sectionStateLazy.getValue()).section;
                    List sectionQuests;
                    if (section == null || (sectionQuests = section.quests) == null) {
                        sectionQuests = EmptyList2.INSTANCE;
                    }
                    // A quest that was active before and is no longer incomplete has just been completed
                    for (Object quest : sectionQuests) {
                        String id = ((AvatarQuestModel) quest).getQuestId();
                        if (sectionLoader.activeQuestIds.contains(new QuestID(id)) && !incompleteIds.contains(new QuestID(id))) {
                            questCompleted = true;
                            break;
                        }
                    }
                    // The active set and quest list are replaced only for QuestListUpdate events;
                    // other events leave them as they were but still set questsLoaded below.
                    sectionLoader.activeQuestIds = incompleteIds;
                    sectionLoader.quests = quests;
                }
                DirectAvatarSectionLoader loader = (DirectAvatarSectionLoader) collector.target;
                loader.questsLoaded = true;
                // A completion on a loader that is not released calls ALA(null) on the running
                // job, clears the sticker state and its loaded flag, and launches a new
                // CoroutineTask with code 28 in the loader's scope.
                if (questCompleted && !loader.released) {
                    _4fZ job = loader.loadJob;
                    if (job != null) {
                        job.ALA(null);
                    }
                    loader.stickers = null;
                    loader.stickersLoaded = false;
                    _2ai scope = loader.scope;
                    loader.loadJob = MiscHelpers.launch(new CoroutineTask(loader, null, 28), scope);
                }
                // Called on every quest event, whether or not a reload started.
                DirectAvatarSectionLoader.publishIfReady(loader);
                break;
            }
            case 27: {
                TaskCollector collector = (TaskCollector) collectorObj;
                StickerEvent event = (StickerEvent) value;
                // Stickers are stored only for StickersLoaded, but stickersLoaded is set for every
                // sticker event, so any other event still marks stickers as finished with the
                // stored value left as it was.
                if (event instanceof StickersLoaded) {
                    ((DirectAvatarSectionLoader) collector.target).stickers = (StickersLoaded) event;
                }
                DirectAvatarSectionLoader loader = (DirectAvatarSectionLoader) collector.target;
                loader.stickersLoaded = true;
                DirectAvatarSectionLoader.publishIfReady(loader);
                break;
            }
            // The target is a plain Function1 that receives the value; its return value is
            // ignored.
            case 29:
                ((Function1) ((TaskCollector) collectorObj).target).invoke(value);
                break;
            case 31:
                return handleSearchEffects(value, collectorObj);
            case 34:
                return updateSearchState(value, collectorObj);
            case 35:
                SearchResultsConfig.notifyUpdated((SearchResultsConfig) ((TaskCollector) collectorObj).target);
                break;
            default:
                switch (kind) {
                    case 43:
                        SearchSessionController.refresh((SearchSessionController) ((TaskCollector) collectorObj).target);
                        return Unit.INSTANCE;
                    case 44:
                        // fetchTypeahead's result is returned directly, so COROUTINE_SUSPENDED
                        // reaches the caller.
                        return ((TaskCollector) collectorObj).fetchTypeahead((TypeaheadQuery) value, continuation);
                    case 49: {
                        TaskCollector collector = (TaskCollector) collectorObj;
                        TrimEditorState state = (TrimEditorState) value;
                        CompositeSerpTabbedFragment fragment = (CompositeSerpTabbedFragment) collector.target;
                        SearchBarStateController controller = fragment.bottomSearchBarRenderer;
                        // A missing bottom search bar renderer throws before any part of the state
                        // is applied.
                        if (controller == null) {
                            C4S.A0h("bottomSearchBarRenderer");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        return applySearchState(state, fragment, controller);
                    }
                    case 50: {
                        TaskCollector collector = (TaskCollector) collectorObj;
                        SearchUiEvent event = (SearchUiEvent) value;
                        ((CompositeSerpTabbedFragment) collector.target).onSearchEvent(event);
                        return Unit.INSTANCE;
                    }
                    case 51:
                        SingleSearchTypeaheadTabFragment.refreshSuggestions((SingleSearchTypeaheadTabFragment) ((TaskCollector) collectorObj).target);
                        return Unit.INSTANCE;
                    case 52:
                        return navigateToSerp(value, collectorObj);
                    default:
                        return null;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared first step of the label-0 branches: result is passed to _3jz.A01, then target is
     * returned cast to Qcj, so a non-collector target fails here with a ClassCastException.
     */
    public static Qcj unwrapCollector(TaskCollector collector, Object result) {
        _3jz.A01(result);
        return (Qcj) collector.target;
    }

    /**
     * Consumes exactly one item from the iterator per call, so the caller's hasNext loop controls
     * the count. The group supplies the item's in-group range, and only its start is shifted by
     * offset.
     */
    public static void putOffsetEntry(SearchGroup group, AbstractMap map, Iterator iterator, int offset) {
        SearchItemModel model = (SearchItemModel) iterator.next();
        OffsetPair rangeLookup = group.offsetFor(model);
        String key = model.getKey();
        int start = rangeLookup.start + offset;
        int length = rangeLookup.length;
        map.put(key, new OffsetPair(start, length));
    }

    /**
     * Two suspension points: label 1 resumes after the deep-link use case has returned a quest,
     * label 2 after the open-quest event has been emitted. Quest ids from all collections are
     * passed in order together with the view model's deepLinkEnabled flag; a null quest ends the
     * call without emitting.
     */
    public final Object fetchDeepLinkQuest(ReferralEvent event, _2cf continuation) {
        TaskContinuation cont;
        if (continuation instanceof TaskContinuation && ((TaskContinuation) continuation).kind == 40 &&
                (((TaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TaskContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = TaskContinuation.create(this, continuation, 40);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = cont.label;
        // A resumption at label 1 leaves this branch with result holding the quest, joining the
        // first-call path at the cast below.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils4.illegalState();
                }
                _3jz.A01(result);
                return Unit.INSTANCE;
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            List collections = event.collections;
            ArrayList questIds = CollectionUtils4.newArrayList();
            Iterator iterator = collections.iterator();
            while (iterator.hasNext()) {
                QuestCollectionHolder holder = (QuestCollectionHolder) iterator.next();
                AddAll.addAllFrom(holder.questIds, questIds);
            }
            AvatarQuestsViewModel viewModel = (AvatarQuestsViewModel) target;
            GetQuestFromPLPDeepLinkUseCase useCase = viewModel.getQuestUseCase;
            boolean deepLinkEnabled = viewModel.deepLinkEnabled;
            cont.label = 1;
            result = useCase.execute(questIds, cont, deepLinkEnabled);
            if (result == suspended) {
                return suspended;
            }
        }
        AvatarQuestModel quest = (AvatarQuestModel) result;
        if (quest != null) {
            // The quest is wrapped in an OpenQuestEvent and emitted into the view model's
            // questEvents sink; label 2 is set first so a suspension resumes at the final return.
            QuestEventSink events = ((AvatarQuestsViewModel) target).questEvents;
            OpenQuestEvent openEvent = new OpenQuestEvent();
            openEvent.quest = quest;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cont.label = 2;
            if (events.emit(openEvent, cont) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches typeahead results for one query through the repository in target. Cancellation is
     * rethrown so the coroutine can stop, while any other exception, from the first call or from
     * the resumed result, is reported together with the query and swallowed, returning Unit.
     */
    public final Object fetchTypeahead(TypeaheadQuery query, _2cf continuation) {
        // failedQuery starts as the argument and is replaced by savedQuery on resumption, so the
        // error report names the query that was actually being fetched.
        Object failedQuery = query;
        TypeaheadContinuation cont;
        if (continuation instanceof TypeaheadContinuation && ((TypeaheadContinuation) continuation).kind == 29 &&
                (((TypeaheadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (TypeaheadContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            // A new continuation is built directly here; 29 is the kind checked above when the
            // call is re-entered.
            cont = new TypeaheadContinuation(this, continuation, 29, 42);
        }
        Object result = cont.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = cont.label;
        Exception error;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils4.illegalState();
            }
            failedQuery = cont.savedQuery;
            try {
                _3jz.A01(result);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                error = e;
            }
        } else {
            _3jz.A01(result);
            try {
                TypeaheadRepository repository = (TypeaheadRepository) target;
                // The query is stored in the continuation before the call so it survives a
                // suspension and can be reported if the resumed result turns out to be a failure.
                cont.savedQuery = query;
                cont.label = 1;
                if (TypeaheadRepository.fetchResults(repository, query, cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                error = e;
            }
        }
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        LazyMessage message = new LazyMessage(failedQuery, 55);
        // The LazyMessage carries the query into the report; the failure never reaches the flow
        // that emitted the query.
        reporter.report(Constants2.DEFAULT, "TypeaheadRepository", error, message, 32314460);
        return Unit.INSTANCE;
    }

    /**
     * Entry point from the flow: kinds 0 to 25 are handled here, either inline or through a static
     * helper that receives this collector, and larger kinds go to dispatchCollect. Suspending
     * helpers return COROUTINE_SUSPENDED unchanged, and inline cases end with Unit.
     */
    @Override
    public final Object emit(Object value, _2cf continuation) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((ContextHolder) target).contextFlow.Ep7(value);
                break;
            case 1:
                return emitWrappedResult(this, value, continuation);
            case 2:
                return handleSearchUiState(this, value);
            case 3:
                return publishResultState(this, value);
            case 4:
                return emitIfResultsUpdate(this, value, continuation);
            case 5:
                return emitIfNonEmptyList(this, value, continuation);
            case 6:
                return emitGatedUpdate(this, value, continuation);
            case 7:
                return handleResultList(this, value);
            case 8: {
                // Kind 8 ends the view model's marker with action 2 only when the emitted count
                // equals cacheSize; other counts change nothing.
                int count = CollectionUtils4.unboxInt(value);
                AvatarQuestState state = (AvatarQuestState) target;
                if (count == state.cacheSize) {
                    state.markerLogger.markerEnd(state.markerId, (short) 2);
                }
                break;
            }
            case 9:
                return emitUnlessSentinel(this, value, continuation);
            case 10:
                return handleQuestAction(this, value, continuation);
            case 11:
                // Kind 11 ignores the value and shows the loading view.
                ViewUtils.setVisible(((QuestDetailsState) target).loadingView, true);
                break;
            case 12:
                return handleQuestUpdate(this, value);
            case 13:
                return emitIfQuestUpdate(this, value, continuation);
            case 14:
                return handleReferral(this, value);
            case 15:
                return trackQuestMarkers(this, value);
            case 16:
                return fetchDeepLinkQuest((ReferralEvent) value, continuation);
            case 17:
                return emitIfReferralEvent(this, value, continuation);
            case 18: {
                // Kind 18 ignores the value and reloads quests; a suspended load is passed up,
                // otherwise Unit is returned.
                Object result = AvatarQuestsViewModel.loadQuests((AvatarQuestsViewModel) target, continuation);
                if (result == _2et.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 19:
                return emitNonBlankString(this, value, continuation);
            case 20:
                return emitNonBlankText(this, value, continuation);
            case 21:
                return emitIfVisible(this, value, continuation);
            case 22:
                return bindNotifyMeState(this, value);
            case 23:
                return handleFragmentEffect(this, value);
            case 24:
                return hideOverlay(this);
            case 25:
                ((Number) value).intValue();
                DirectStickerTabFragment.refresh((DirectStickerTabFragment) target);
                break;
            default:
                return dispatchCollect(this, value, continuation, kind);
        }
        return Unit.INSTANCE;
    }
}
