/*
 * Routes values from many flows through one Emitter whose emit method branches on stateKind, while
 * target holds what each branch acts on: a downstream Emitter, a view, a fragment, a view model or
 * another controller. Mapping branches transform the incoming value and pass the result to the
 * downstream Emitter obtained through delegateOf, and terminal branches apply the value as a side
 * effect and return Unit.INSTANCE. Forwarding branches keep a hand-built suspend state machine: a
 * SuspendContinuation5 or ResumeContinuationState frame keeps a label in resumeFlags and the
 * resumed result in secondary. A downstream call that suspends re-enters emit later and finishes
 * through the label-1 path. A branch that calls a suspending function with a continuation returns
 * CoroutineSingletons.COROUTINE_SUSPENDED when that call suspends, so its caller waits for
 * resumption.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.base.IgProgressBar;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.creation.base.session.VideoSession;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.capture.quickcapture.sundial.bottomsheet.BottomSheetViewController;
import com.dalnera.creation.capture.quickcapture.video.model.segment.SegmentStoreExtensionsKt;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.service.PostNotification;
import com.dalnera.music.search.tabloader.MusicBrowserTab;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import instagram.features.creation.activity.MediaCaptureActivity;
import instagram.features.creation.base.ui.mediaeditactionbar.MediaEditActionBar;
import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserCategoriesViewController;
import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserFragment;
import instagram.features.creation.photo.audiopill.ui.AudioPill$CurrentAudio;
import instagram.features.creation.photo.audiopill.ui.AudioPill$SuggestedAudio;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * An instance keeps one behaviour for its lifetime: both fields are final and stateKind is read on
 * every emit call. The branch casts target to the type it needs, so a stateKind paired with a
 * target of another type fails with ClassCastException on the first value.
 */
public final class ContinuationCollector implements Emitter {
    /**
     * Selects the branch in emit. Values 0 to 46 each have their own case, and any other value
     * falls to the default branch, which only releases a MediaPlayerHost on a ReleasePlayerEvent.
     */
    public final int stateKind;
    /**
     * What the selected branch works on. Its required type depends on stateKind: an Emitter for
     * the forwarding branches, a ClipFragment for 38 to 40 and 42 to 44, a MutableState for 45 and
     * a PagerState for 46.
     */
    public final Object target;

    /**
     * The value comes first and the kind second, the reverse of the field order. A given kind must
     * always be paired with a target of the type its branch casts to.
     */
    public ContinuationCollector(Object value, int kind) {
        this.stateKind = kind;
        this.target = value;
    }

    /**
     * Used by forwarding branches on a first entry, where value is the frame's secondary field.
     * The failure check runs first, so a failure stored in the frame is thrown before target is
     * handed back as the downstream Emitter and before anything is emitted.
     */
    public static Emitter delegateOf(ContinuationCollector collector, Object value) {
        ResultUtils.throwIfFailure(value);
        return (Emitter) collector.target;
    }

    /**
     * Dispatches one incoming value by stateKind. Terminal branches finish synchronously and
     * return Unit.INSTANCE. Branches that call a suspending function return that call's result
     * when it is COROUTINE_SUSPENDED and Unit.INSTANCE otherwise. Forwarding branches break out of
     * the switch after calling the downstream emit, so their suspension check happens once, in the
     * shared tail after the switch. A branch that meets an unknown label, enum ordinal or reason
     * throws the exception that CollectionUtils4 builds.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Shared by every branch. It is assigned the suspend marker just before a call's result is
        // compared with it.
        CoroutineSingletons suspended;
        // Holds the downstream emit result for branches that break out of the switch. Only the
        // tail after the switch reads it.
        Object result;
        switch (this.stateKind) {
            // Appends the id of each SourceItem to the list that ListFactory5.newArrayListFrom
            // returns for the incoming list, then forwards that list downstream. It uses frame
            // kind 3.
            case 0: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                // The caller's continuation is reused only when it is a SuspendContinuation5 whose
                // stateKind is 3, the kind this branch creates. Any other continuation, including
                // a frame made by a different branch, is wrapped in a new frame that points back
                // to it.
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 3;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    // Only a matching frame with the sign bit set is reused, and the bit is
                    // removed so the plain label remains. A matching frame without the bit gets a
                    // fresh frame. Example: resumeFlags of Integer.MIN_VALUE + 1 becomes 1 and
                    // takes the resume path below.
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 3);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 3);
                    frame = cont;
                }
                // On resumption, secondary holds the result of the call that suspended. On a first
                // entry it goes to delegateOf, so that a stored failure is thrown before any work
                // is done.
                Object data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                // Label 0 marks a first entry. Label 1 means the downstream emit suspended and has
                // now completed, so only its outcome needs checking. Any other label is an invalid
                // state and throws.
                if (flags != 0) {
                    if (flags != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    // A failure result from the downstream emit is rethrown here. Success ends
                    // this call with Unit.INSTANCE and does not redo the mapping.
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                nextCollector = delegateOf(this, data);
                List list = (List) value;
                // The list returned by newArrayListFrom for the incoming list becomes the
                // forwarded value, and the loop appends ids to it afterwards. Example: an input of
                // two items with ids x and y ends with x and y at its tail.
                ArrayList copy = ListFactory5.newArrayListFrom(list);
                nextValue = copy;
                // Every element is cast to SourceItem. An element of any other type stops the loop
                // with ClassCastException, after the ids before it were already appended.
                for (SourceItem item : (List<SourceItem>) list) {
                    copy.add(item.getId());
                }
                // The label is set before the downstream call. If that call suspends and later
                // resumes this frame, execution takes the label-1 path instead of repeating the
                // mapping.
                cont.resumeFlags = 1;
                result = nextCollector.emit(nextValue, frame);
                break;
            }
            // Hands every value to the ConnectionManager target and completes at once. No frame is
            // created, because nothing here suspends.
            case 1: {
                ((ConnectionManager) this.target).connect(value);
                return Unit.INSTANCE;
            }
            // Drives playback from a boolean flow. A true value reads the controller's player, and
            // a false value stops through the controller itself rather than through the player.
            case 2: {
                boolean isActive = CollectionUtils4.isTrue(value);
                PlaybackController controller = (PlaybackController) this.target;
                if (isActive) {
                    Player player = controller.player;
                    // Checking for STARTED first makes a repeated true value a no-op instead of a
                    // second start call on a running player.
                    if (player.state != PlayerState.STARTED) {
                        player.start();
                    }
                } else {
                    controller.stop();
                }
                return Unit.INSTANCE;
            }
            // Maps SerpResults to the badge value of its item and forwards it, using frame kind
            // 14. Unlike most forwarding branches, target itself is the downstream Emitter and is
            // cast directly rather than fetched through delegateOf.
            case 3: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                // Kind 14 is checked here rather than 3, so a frame created by the list-of-ids
                // branch is never mistaken for one of this branch.
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 14;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 14);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 14);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags != 0) {
                    if (flags != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    // On resumption, a result that is not a Failure4 returns at once. Only a
                    // Failure4 result reaches throwIfFailure.
                    if (!(data instanceof Failure4)) {
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                // The stored result goes to consume here, in place of the delegateOf call that the
                // other forwarding branches make on a first entry.
                CollectionUtils4.consume(data);
                nextCollector = (Emitter) this.target;
                SerpItem item = ((SerpResults) value).item;
                // A missing item and a missing badge both forward null, so the downstream
                // collector must accept null. Only a present badge forwards its badgeValue.
                if (item != null) {
                    CommunityBadge2 badge = item.getBadge();
                    if (badge != null) {
                        nextValue = badge.badgeValue;
                        cont.resumeFlags = 1;
                        result = nextCollector.emit(nextValue, frame);
                        break;
                    }
                    nextValue = null;
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                    break;
                }
                nextValue = null;
                cont.resumeFlags = 1;
                result = nextCollector.emit(nextValue, frame);
                break;
            }
            // Tries to open an external photo picker at most once per holder. launched gates every
            // attempt and is assigned from launchForResult's return value, so a launch that
            // reports false leaves the gate open for the next value.
            case 4: {
                ToggleHolder6 holder = (ToggleHolder6) this.target;
                if (!holder.launched) {
                    Context context = holder.getContext();
                    // Context, package manager, picker intent and its intent field are each
                    // checked for null. Any missing piece ends the attempt silently, without a log
                    // line or a change to launched.
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            PickerIntent pickerIntent = PickerIntentFactory.createPickerIntent(packageManager);
                            if (pickerIntent != null) {
                                Intent intent = pickerIntent.intent;
                                if (intent != null) {
                                    // resolveActivity returning null means no installed activity
                                    // handles the intent. The branch then only logs a warning and
                                    // leaves launched unchanged, so a later value retries.
                                    if (intent.resolveActivity(packageManager) == null) {
                                        Logger7.warn("GalleryFragment", "Google Photos picker not found");
                                    } else {
                                        holder.launched = ActivityLauncher2.launchForResult(intent, holder, 4921);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Writes every incoming value into the holder's state, replacing the previous value.
            // Nothing is forwarded and nothing suspends.
            case 5: {
                ((FlowHolder) this.target).state.set(value);
                return Unit.INSTANCE;
            }
            // Throws on every value, with the failure that ResultFactory builds from the text
            // drawable. Nothing is emitted and no frame is created.
            case 6: {
                throw ResultFactory.failure("drawable");
            }
            // Finds the first ItemsFeedSection in the incoming collection and forwards an
            // immutable list of its items, using frame kind 20. The collection is iterated through
            // MathUtil.getIterator.
            case 7: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 20;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 20);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 20);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    // The do-while stops at the first ItemsFeedSection. If the iterator runs out
                    // first, nextValue ends as null. Example: sections [other, items A, items B]
                    // forward the items of A, and B is never inspected.
                    Iterator iterator = MathUtil.getIterator(value);
                    do {
                        if (!iterator.hasNext()) {
                            nextValue = null;
                            break;
                        } else {
                            nextValue = iterator.next();
                        }
                    } while (!(nextValue instanceof ItemsFeedSection));
                    // Casting null succeeds in Java, so a missing section reaches the null check
                    // below. A found section is known to be an ItemsFeedSection from the loop
                    // condition, so the second cast holds.
                    FeedSection section = (FeedSection) nextValue;
                    if (section != null) {
                        nextValue = ImmutableList2.immutableList(((ItemsFeedSection) section).items);
                        if (nextValue != null) {
                            cont.resumeFlags = 1;
                            result = nextCollector.emit(nextValue, frame);
                            break;
                        }
                    }
                    // Reached when no section was found or when immutableList yielded null.
                    // ChartDataEmptyState.EMPTY is forwarded instead, so downstream receives a
                    // value on every emission.
                    nextValue = ChartDataEmptyState.EMPTY;
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Keeps only the SelectedEntry elements of the list, in input order, and forwards them
            // through ImmutableList2.immutableList, using frame kind 22. An input with no such
            // element still forwards, built from an empty collection.
            case 8: {
                ContinuationImpl3 frame;
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 22;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 22);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 22);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    Emitter nextCollector = delegateOf(this, data);
                    List list = (List) value;
                    AbstractCollection collection = CollectionUtils4.newArrayList();
                    for (Object item : list) {
                        if (item instanceof SelectedEntry) {
                            collection.add(item);
                        }
                    }
                    Object nextValue = ImmutableList2.immutableList(collection);
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Renders an ImportState onto the MediaStatusView target. Idle, cancelled, done and
            // complete states call reset. Preparing, error and progress states bind the thumbnail,
            // then set the title, progress bar, subtitle and action views, skipping any view that
            // is null. Any other state type throws.
            case 9: {
                ImportState action = (ImportState) value;
                MediaStatusView view = (MediaStatusView) this.target;
                // Idle and cancelled are matched by equality against their singleton instances.
                // Every other state is matched by type below.
                if (Preconditions.areEqual(action, ImportIdleState.INSTANCE) || Preconditions.areEqual(action, ImportCancelledState.INSTANCE)) {
                    view.reset();
                } else if (action instanceof ImportPreparingState) {
                    // Each non-reset state binds its thumbnail before touching the text views, so
                    // the image updates even when some of those views are absent.
                    MediaStatusView.bindState(((ImportPreparingState) action).thumbnailUrl, view);
                    TextView titleView = view.titleView;
                    if (titleView != null) {
                        titleView.setText(ContextUtils.getResources(view).getString(2131970231));
                    }
                    IgProgressBar bar = view.progressBar;
                    // While preparing, the bar is shown in indeterminate mode, because the
                    // preparing state carries no progress number.
                    if (bar != null) {
                        ViewVisibilityHelper.show(bar, -1843672626);
                    }
                    ProgressBar bar1 = view.progressBar;
                    if (bar1 != null) {
                        bar1.setIndeterminate(true);
                    }
                    TextView subtitle = view.subtitleView;
                    if (subtitle != null) {
                        subtitle.setText(ContextUtils.getResources(view).getString(2131970229));
                    }
                    IgTextView subtitle2 = view.subtitleView;
                    if (subtitle2 != null) {
                        // The subtitle's click handler is attached again on each state, with a
                        // third argument that differs by state: 3 while preparing, 2 for errors
                        // and 4 during progress.
                        ClickHandler2.attach(subtitle2, view, 3);
                    }
                    IgTextView action2 = view.actionView;
                    if (action2 != null) {
                        // The action view is hidden while preparing. Of all the states, only the
                        // error state makes it visible.
                        ViewVisibilityHelper.hide(action2, -474615614);
                    }
                } else if (action instanceof ImportErrorState) {
                    ImportErrorState ina = (ImportErrorState) action;
                    MediaStatusView.bindState(ina.thumbnailUrl, view);
                    TextView titleView = view.titleView;
                    if (titleView != null) {
                        titleView.setText(ContextUtils.getResources(view).getString(2131970234));
                    }
                    TextView actionText = view.actionView;
                    if (actionText != null) {
                        Number number = ina.reason;
                        Resources resources = ContextUtils.getResources(view);
                        int i;
                        // Each reason from 0 to 5 selects a string resource for the action text,
                        // and reasons 1 and 3 share the same resource. A reason outside 0 to 5
                        // throws.
                        switch (number.intValue()) {
                            case 0: i = 2131970235;
                                break;
                            case 1: i = 2131970233;
                                break;
                            case 2: i = 2131970237;
                                break;
                            case 3: i = 2131970233;
                                break;
                            case 4: i = 2131970232;
                                break;
                            case 5: i = 2131970236;
                                break;
                            default: throw CollectionUtils4.unreachable();
                        }
                        actionText.setText(ContextUtils.resolveString(resources, i));
                    }
                    IgTextView actionView2 = view.actionView;
                    if (actionView2 != null) {
                        ViewVisibilityHelper.show(actionView2, 1881935779);
                    }
                    // The bar is set back to indeterminate and then hidden, so the error state
                    // shows no progress.
                    ProgressBar bar = view.progressBar;
                    if (bar != null) {
                        bar.setIndeterminate(true);
                    }
                    IgProgressBar bar1 = view.progressBar;
                    if (bar1 != null) {
                        ViewVisibilityHelper.hide(bar1, 862746);
                    }
                    // The hint stays at 0 (View.VISIBLE) for reasons 1, 3 and 4 and becomes 8
                    // (View.GONE) for reasons 0, 2 and 5. Each group passes its own marker.
                    // Example: reason 2 hides the hint, and reason 4 shows it. An unknown reason
                    // throws before any hint change.
                    int visibility = 0;
                    int marker;
                    switch (ina.reason.intValue()) {
                        case 1:
                        case 3: marker = -460747429; break;
                        case 4: marker = 1727677059; break;
                        case 0:
                        case 2:
                        case 5: visibility = 8; marker = -2051862467; break;
                        default: throw CollectionUtils4.unreachable();
                    }
                    IgTextView hintView = view.hintView;
                    if (hintView != null) {
                        ViewVisibilityHelper.setVisibility(hintView, visibility, marker);
                    }
                    TextView subtitle = view.subtitleView;
                    if (subtitle != null) {
                        subtitle.setText(ContextUtils.getResources(view).getString(2131970230));
                    }
                    IgTextView subtitle2 = view.subtitleView;
                    if (subtitle2 != null) {
                        ClickHandler2.attach(subtitle2, view, 2);
                    }
                } else if (action instanceof ImportDoneState || action instanceof ImportCompleteState) {
                    view.reset();
                } else if (action instanceof ImportProgressState) {
                    ImportProgressState inm = (ImportProgressState) action;
                    MediaStatusView.bindState(inm.thumbnailUrl, view);
                    TextView titleView = view.titleView;
                    if (titleView != null) {
                        titleView.setText(ContextUtils.getResources(view).getString(2131970239));
                    }
                    // The progress state makes the bar visible and determinate, so the animated
                    // numeric progress is drawn.
                    IgProgressBar bar = view.progressBar;
                    if (bar != null) {
                        ViewVisibilityHelper.setVisibility(bar, 0, 956851312);
                    }
                    ProgressBar bar1 = view.progressBar;
                    if (bar1 != null) {
                        bar1.setIndeterminate(false);
                    }
                    int i = inm.progress;
                    long l = inm.durationMs;
                    IgProgressBar bar2 = view.progressBar;
                    if (bar2 != null) {
                        // A running animator is cancelled before a new one is created, so two
                        // animators never drive the same bar. The new one is stored in
                        // progressAnimator so the next progress state can cancel it in turn.
                        Animator animator = view.progressAnimator;
                        if (animator != null && animator.isRunning()) {
                            Animator animator1 = view.progressAnimator;
                            if (animator1 != null) {
                                animator1.cancel();
                            }
                        }
                        // The animation starts at the bar's current progress rather than the
                        // previous target, so an interrupted animation carries on from where it
                        // stopped. Example: a bar at 20 receiving progress 60 with durationMs 3000
                        // animates from 20 to 60 over three seconds, decelerating.
                        ObjectAnimator animator1 = ObjectAnimator.ofInt(bar2, "progress", new int[]{bar2.getProgress(), i});
                        view.progressAnimator = animator1;
                        if (animator1 != null) {
                            animator1.setDuration(l);
                            // With autoCancel set, the platform cancels other running
                            // ObjectAnimators that have the same target and property when this one
                            // starts. ProgressEndListener receives the bar and the target
                            // progress.
                            animator1.setAutoCancel(true);
                            animator1.addListener(new ProgressEndListener(bar2, i));
                            animator1.setInterpolator(new DecelerateInterpolator());
                            animator1.start();
                        }
                    }
                    TextView subtitle = view.subtitleView;
                    if (subtitle != null) {
                        subtitle.setText(ContextUtils.getResources(view).getString(2131970229));
                    }
                    IgTextView subtitle2 = view.subtitleView;
                    if (subtitle2 != null) {
                        ClickHandler2.attach(subtitle2, view, 4);
                    }
                    IgTextView action3 = view.actionView;
                    if (action3 != null) {
                        ViewVisibilityHelper.hide(action3, -1018103117);
                    }
                } else {
                    throw CollectionUtils4.unreachable();
                }
                return Unit.INSTANCE;
            }
            // Passes every list to the repository's importItems with the caller's continuation.
            // The suspend marker is returned when the import suspends, and Unit.INSTANCE when it
            // completes at once.
            case 10: {
                List list = (List) value;
                Object nextValue = SmartGlassesDirectImportGalleryRepository.importItems((SmartGlassesDirectImportGalleryRepository) this.target, list, continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return suspended == nextValue ? nextValue : Unit.INSTANCE;
            }
            // Turns one ImportStatusUpdate into exactly one ImportState, published on the view
            // model's stateFlow. The thumbnail comes from the first selected item, and the status
            // ordinal chooses which state is published.
            case 11: {
                ImportStatusUpdate ef = (ImportStatusUpdate) value;
                MediaImportViewModel view = (MediaImportViewModel) this.target;
                Preconditions.checkIndex(ef, 0);
                List list = ef.items;
                ArrayList list1 = CollectionUtils4.newArrayList();
                for (Object item : list) {
                    if (((ImportItem) item).selected) {
                        list1.add(item);
                    }
                }
                // When get yields null for the selected items, the unfiltered list is tried. If
                // that also yields null, the published state carries a null thumbnailUrl.
                ImportItem fp = (ImportItem) ListUtils4.get(list1, 0);
                if (fp == null) {
                    fp = (ImportItem) ListUtils4.get(list, 0);
                }
                SimpleImageUrl url = null;
                if (fp != null) {
                    String s = fp.thumbnailUri;
                    if (s != null) {
                        android.net.Uri uri = null;
                        // A thumbnail URI that raises SecurityException or
                        // UnsupportedOperationException while parsing is ignored, and the state
                        // carries a null thumbnailUrl rather than failing the collector.
                        try {
                            uri = UriParser.parse(s);
                        } catch (SecurityException | UnsupportedOperationException e) {
                        }
                        if (uri != null) {
                            url = ImageInfoUtils.create(uri, -1, -1);
                        }
                    }
                }
                // Ordinals 0, 3, 4, 5, 6, 12 and 13 publish ImportErrorState with a reason
                // constant from Constants2, and ordinals 0 and 5 share MODE_COVER. Ordinal 1
                // publishes preparing, 2 and 7 compute progress, and 8, 9, 10 and 11 publish
                // complete, done, idle and cancelled. Any other ordinal throws.
                switch (ef.status.ordinal()) {
                    case 0: case 5: {
                        StateChannel arp = view.stateFlow;
                        Integer integer = Constants2.MODE_COVER;
                        ImportErrorState ina = new ImportErrorState();
                        ina.thumbnailUrl = url;
                        ina.reason = integer;
                        arp.publish(ina);
                        break;
                    }
                    case 1: {
                        StateChannel arp = view.stateFlow;
                        ImportPreparingState mn = new ImportPreparingState();
                        mn.thumbnailUrl = url;
                        arp.publish(mn);
                        break;
                    }
                    // Progress is computed separately for the selected videos and the selected
                    // photos. Each part is capped at 98 before the two are added. The animation
                    // duration is derived afterwards from the same selection.
                    case 2: case 7: {
                        StateChannel arp = view.stateFlow;
                        ArrayList list2 = CollectionUtils4.newArrayList();
                        for (Object item : list) {
                            ImportItem fp1 = (ImportItem) item;
                            // An item counts as a video only when mediaType equals the text video.
                            // Every other selected item is handled by the photo half further down.
                            if (fp1.selected && "video".equals(fp1.mediaType)) {
                                list2.add(item);
                            }
                        }
                        // i1 counts started videos, i2 failed videos and i4 finished videos. Each
                        // counter throws through CountUtils if an increment ever wraps below zero.
                        int i1 = 0, i2 = 0;
                        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                            Iterator iterator = list2.iterator();
                            int i3 = 0;
                            while (iterator.hasNext()) {
                                if (((ImportItem) iterator.next()).started && ++i3 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                            i1 = i3;
                        }
                        if (!list2.isEmpty()) {
                            for (Iterator iterator = list2.iterator(); iterator.hasNext();) {
                                if (((ImportItem) iterator.next()).failed && ++i2 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        int videoNotFailed = i1 - i2;
                        int i4 = 0;
                        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                            Iterator iterator = list2.iterator();
                            while (iterator.hasNext()) {
                                if (((ImportItem) iterator.next()).finished && ++i4 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        // Weighted progress of the selected videos, capped at 98.
                        int i5 = (int) Math.abs((videoNotFailed * 0.2 + (i4 - videoNotFailed) * 0.6 + i1 * 0.2) * 100.0 / list2.size());
                        // Worked example: two selected videos, both started, none failed and one
                        // finished give 2*0.2 + (1-2)*0.6 + 2*0.2 = 0.2, times 100 over 2 = 10;
                        // with both finished the sum is 0.8, giving 40. With no selected videos
                        // the division is 0.0/0, which is NaN, and the int cast turns that into 0.
                        if (i5 >= 98) i5 = 98;
                        ArrayList list3 = CollectionUtils4.newArrayList();
                        for (Object item : list) {
                            ImportItem fp1 = (ImportItem) item;
                            if (fp1.selected && !"video".equals(fp1.mediaType)) {
                                list3.add(item);
                            }
                        }
                        int i6 = 0, i7 = 0;
                        if (!(list3 instanceof Collection) || !list3.isEmpty()) {
                            Iterator iterator = list3.iterator();
                            int i8 = 0;
                            while (iterator.hasNext()) {
                                if (((ImportItem) iterator.next()).started && ++i8 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                            i6 = i8;
                        }
                        if (!list3.isEmpty()) {
                            for (Iterator iterator = list3.iterator(); iterator.hasNext();) {
                                if (((ImportItem) iterator.next()).failed && ++i7 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        // photoNotFailed is started photos minus failed photos. It feeds the photo
                        // formula the same way videoNotFailed feeds the video one, with photo
                        // weights 0.4, 0.3 and 0.3.
                        int photoNotFailed = i6 - i7;
                        int i9 = 0;
                        if (!(list3 instanceof Collection) || !list3.isEmpty()) {
                            Iterator iterator = list3.iterator();
                            while (iterator.hasNext()) {
                                if (((ImportItem) iterator.next()).finished && ++i9 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        // Weighted progress of the selected photos, capped at 98.
                        int i10 = (int) Math.abs((photoNotFailed * 0.4 + (i9 - photoNotFailed) * 0.3 + i6 * 0.3) * 100.0 / list3.size());
                        // Photo example: one selected photo that is started and finished gives
                        // 1*0.4 + 0*0.3 + 1*0.3 = 0.7, times 100 over 1 = 70. Added to the
                        // two-video example above with one video finished, the published progress
                        // is 10 + 70 = 80. With no selected photos this part is 0, as for videos.
                        int i11 = i5 + (i10 >= 98 ? 98 : i10);
                        // list4 holds every selected item and list5 the selected videos among
                        // them. They are used only for the animation duration, not for the
                        // progress number.
                        ArrayList list4 = CollectionUtils4.newArrayList();
                        for (Object item : list) {
                            if (((ImportItem) item).selected) {
                                list4.add(item);
                            }
                        }
                        ArrayList list5 = CollectionUtils4.newArrayList();
                        Iterator iterator = list4.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if ("video".equals(((ImportItem) item).mediaType)) {
                                list5.add(item);
                            }
                        }
                        Iterator iterator1 = list5.iterator();
                        long l = 0L;
                        while (iterator1.hasNext()) {
                            // Each selected video adds seven times its duration to l, accumulated
                            // as a long.
                            l += ((ImportItem) iterator1.next()).duration * 7L;
                        }
                        int i12 = 0;
                        if (!(list4 instanceof Collection) || !list4.isEmpty()) {
                            Iterator iterator2 = list4.iterator();
                            while (iterator2.hasNext()) {
                                if (!"video".equals(((ImportItem) iterator2.next()).mediaType) && ++i12 < 0) {
                                    CountUtils.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        // Each selected non-video item adds 1000. Example: videos of duration 3000
                        // and 5000 plus one photo give 3000*7 + 5000*7 + 1000 = 57000, which
                        // becomes durationMs, the length the ImportProgressState branch above
                        // animates over.
                        long l2 = l + i12 * 1000;
                        ImportProgressState inm = new ImportProgressState();
                        inm.thumbnailUrl = url;
                        inm.progress = i11;
                        inm.durationMs = l2;
                        arp.publish(inm);
                        break;
                    }
                    case 3: {
                        StateChannel arp = view.stateFlow;
                        Integer integer = Constants2.MODE_FILTER;
                        ImportErrorState ina = new ImportErrorState();
                        ina.thumbnailUrl = url;
                        ina.reason = integer;
                        arp.publish(ina);
                        break;
                    }
                    case 4: {
                        StateChannel arp = view.stateFlow;
                        Integer integer = Constants2.MODE_DEFAULT;
                        ImportErrorState ina = new ImportErrorState();
                        ina.thumbnailUrl = url;
                        ina.reason = integer;
                        arp.publish(ina);
                        break;
                    }
                    case 6: {
                        StateChannel arp = view.stateFlow;
                        Integer integer = Constants2.MODE_QUICK_EDIT;
                        ImportErrorState ina = new ImportErrorState();
                        ina.thumbnailUrl = url;
                        ina.reason = integer;
                        arp.publish(ina);
                        break;
                    }
                    case 8: {
                        StateChannel arp = view.stateFlow;
                        ImportCompleteState mo = new ImportCompleteState();
                        mo.thumbnailUrl = url;
                        arp.publish(mo);
                        break;
                    }
                    case 9: {
                        StateChannel arp = view.stateFlow;
                        arp.publish(ImportDoneState.INSTANCE);
                        break;
                    }
                    case 10: {
                        StateChannel arp = view.stateFlow;
                        arp.publish(ImportIdleState.INSTANCE);
                        break;
                    }
                    case 11: {
                        StateChannel arp = view.stateFlow;
                        arp.publish(ImportCancelledState.INSTANCE);
                        break;
                    }
                    case 12: {
                        StateChannel arp = view.stateFlow;
                        Integer integer = Constants2.MODE_TRIM;
                        ImportErrorState ina = new ImportErrorState();
                        ina.thumbnailUrl = url;
                        ina.reason = integer;
                        arp.publish(ina);
                        break;
                    }
                    case 13: {
                        StateChannel arp = view.stateFlow;
                        Integer integer = Constants2.MODE_VIDEO;
                        ImportErrorState ina = new ImportErrorState();
                        ina.thumbnailUrl = url;
                        ina.reason = integer;
                        arp.publish(ina);
                        break;
                    }
                    default: throw CollectionUtils4.unreachable();
                }
                return Unit.INSTANCE;
            }
            // Forwards the result of SegmentSelection.collect for the editor state's segments and
            // selectedIndex, using frame kind 35.
            case 12: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 35;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 35);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 35);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    SegmentEditorState v = (SegmentEditorState) value;
                    Integer integer = v.selectedIndex;
                    Object nextValue = SegmentSelection.collect(v.segments, integer);
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Converts every SegmentStore into its segment list with
            // SegmentStoreExtensionsKt.toSegmentList and forwards that list, using frame kind 39.
            case 13: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 39;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 39);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 39);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    nextValue = SegmentStoreExtensionsKt.toSegmentList((SegmentStore) value);
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Writes the muted flag into the current track's music info from an incoming float. It
            // returns without change when the live state has no current resource, when the
            // resource status is not 3, or when the track has no musicInfo.
            case 14: {
                float f1 = CollectionUtils4.toFloat(value);
                Resource2 uow = (Resource2) ((FeedColorFilterController) this.target).ratioState.getLiveState().current();
                if (uow == null) {
                    return Unit.INSTANCE;
                }
                if (uow.status != 3) {
                    return Unit.INSTANCE;
                }
                if (((TrackModel) uow.getData()).musicInfo == null) {
                    return Unit.INSTANCE;
                }
                FlattenedMusicInfoIntf intf = ((TrackModel) uow.getData()).musicInfo;
                if (intf == null) {
                    return Unit.INSTANCE;
                }
                TrackModel track = (TrackModel) uow.getData();
                // The flag is CollectionUtils4.boxBoolean applied to Float.compare of the value
                // against 0.0F. The info is rebuilt through its builder and assigned back to the
                // track in place, so nothing is emitted.
                Boolean nextValue = CollectionUtils4.boxBoolean(Float.compare(f1, 0.0F));
                MusicInfoBuilder builder = intf.toBuilder();
                builder.isMuted = nextValue;
                track.musicInfo = builder.build();
                return Unit.INSTANCE;
            }
            // Packs the timeline, overlays and the current and previous SegmentStore into a new
            // SegmentSnapshot and forwards it, using frame kind 42. The state must pass
            // checkNotNull, and the timeline and both stores are passed to checkAll before the
            // snapshot is built.
            case 15: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 42;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 42);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 42);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    SegmentEditorState v = (SegmentEditorState) value;
                    Preconditions.checkNotNull(v);
                    Timeline timeline = v.timeline;
                    List list = v.overlays;
                    SegmentStore va = v.currentStore;
                    SegmentStore va1 = v.previousStore;
                    CollectionUtils4.checkAll(timeline, va, va1);
                    SegmentSnapshot h = new SegmentSnapshot();
                    h.timeline = timeline;
                    h.overlays = list;
                    h.current = va;
                    h.previous = va1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(h, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Forwards a FilterPickerState unchanged unless its selection is NoFilterSelection or
            // PendingFilterSelection, in which case the value is dropped and Unit.INSTANCE is
            // returned. Uses frame kind 49, and cont is passed downstream directly as the frame.
            case 16: {
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 49;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 49);
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 49);
                }
                Object data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    Emitter nextCollector = delegateOf(this, data);
                    Object selection = ((FilterPickerState) value).selection;
                    // The selection must be non-null, because equals is called on it. Only a real
                    // selection reaches the downstream emit.
                    if (!selection.equals(NoFilterSelection.INSTANCE)) {
                        if (selection.equals(PendingFilterSelection.INSTANCE)) {
                            return Unit.INSTANCE;
                        }
                        cont.resumeFlags = 1;
                        result = nextCollector.emit(value, cont);
                        break;
                    }
                    return Unit.INSTANCE;
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
            }
            // Applies the same drop rule to EffectPickerState, skipping NoEffectSelection and
            // PendingEffectSelection, and uses frame kind 51.
            case 17: {
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 51;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 51);
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 51);
                }
                Object data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    Emitter nextCollector = delegateOf(this, data);
                    Object selection = ((EffectPickerState) value).selection;
                    if (!selection.equals(NoEffectSelection.INSTANCE)) {
                        if (selection.equals(PendingEffectSelection.INSTANCE)) {
                            return Unit.INSTANCE;
                        }
                        cont.resumeFlags = 1;
                        result = nextCollector.emit(value, cont);
                        break;
                    }
                    return Unit.INSTANCE;
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
            }
            // Applies the drop rule to AudioPickerState with frame kind 53. Comparisons go through
            // Preconditions.areEqual rather than calling equals on the selection.
            case 18: {
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 53;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 53);
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 53);
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    Emitter nextCollector = delegateOf(this, data);
                    Object selection = ((AudioPickerState) value).selection;
                    if (!Preconditions.areEqual(selection, NoAudioSelection.INSTANCE)) {
                        if (Preconditions.areEqual(selection, PendingAudioSelection.INSTANCE)) {
                            return Unit.INSTANCE;
                        }
                        cont.resumeFlags = 1;
                        result = nextCollector.emit(value, cont);
                        break;
                    }
                    return Unit.INSTANCE;
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
            }
            // Drops a SegmentStore only when its selection equals NoSegmentSelection. Every other
            // store, whatever its selection, is forwarded unchanged with frame kind 55.
            case 19: {
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 55;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 55);
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 55);
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    Emitter nextCollector = delegateOf(this, data);
                    Object selection = ((SegmentStore) value).selection;
                    if (Preconditions.areEqual(selection, NoSegmentSelection.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(value, cont);
                    break;
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
            }
            // Splits the incoming Iterable with ListUtils4.chunked at size 30 and forwards the
            // whole result as a single value, using frame kind 70.
            case 20: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                boolean resume = continuation instanceof SuspendContinuation5 && ((SuspendContinuation5) continuation).stateKind == 70;
                SuspendContinuation5 cont;
                if (resume) {
                    cont = (SuspendContinuation5) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendContinuation5.create(this, continuation, 70);
                        frame = cont;
                    }
                } else {
                    cont = SuspendContinuation5.create(this, continuation, 70);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    nextValue = ListUtils4.chunked((Iterable) value, 30);
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Keeps only the drafts whose kind is CLIPS or FEED_POST, in order, and forwards the
            // new list. It checks for ResumeContinuationState frames, so its kind 3 never collides
            // with the SuspendContinuation5 kind 3 of the first branch.
            case 21: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                boolean resume = continuation instanceof ResumeContinuationState && ((ResumeContinuationState) continuation).stateKind == 3;
                ResumeContinuationState cont;
                if (resume) {
                    cont = (ResumeContinuationState) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = ResumeContinuationState.create(this, continuation, 3);
                        frame = cont;
                    }
                } else {
                    cont = ResumeContinuationState.create(this, continuation, 3);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    List list = (List) value;
                    ArrayList list1 = CollectionUtils4.newArrayList();
                    nextValue = list1;
                    for (Object item : list) {
                        MediaKind kind = ((MediaDraft) item).kind;
                        if (kind == MediaKind.CLIPS || kind == MediaKind.FEED_POST) {
                            list1.add(item);
                        }
                    }
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Re-keys the values of the incoming map by DraftEntry.id into a LinkedHashMap and
            // forwards that map, using ResumeContinuationState kind 7.
            case 22: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object data;
                boolean resume = continuation instanceof ResumeContinuationState && ((ResumeContinuationState) continuation).stateKind == 7;
                ResumeContinuationState cont;
                if (resume) {
                    cont = (ResumeContinuationState) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = ResumeContinuationState.create(this, continuation, 7);
                        frame = cont;
                    }
                } else {
                    cont = ResumeContinuationState.create(this, continuation, 7);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    // The map values are first turned into a list by CollectionUtils5.toList. Its
                    // size goes through MapUtils2.capacityFor to size the new map.
                    AbstractCollection collection = CollectionUtils5.toList(((java.util.Map) value).values());
                    LinkedHashMap nextValue = ObjectHelpers.newLinkedHashMap(MapUtils2.capacityFor(collection));
                    // Entries are inserted in the order of that list. When two entries share an
                    // id, the later one replaces the earlier value while the key keeps its first
                    // position, as LinkedHashMap does.
                    for (Object item : collection) {
                        nextValue.put(((DraftEntry) item).id, item);
                    }
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Joins the stored story drafts with the incoming set through SetFactory.union and
            // hands the result to fileManager.emit with the caller's continuation. A suspending
            // call returns the marker, and otherwise the branch returns Unit.INSTANCE.
            case 23: {
                java.util.Set set = (java.util.Set) value;
                DraftSyncController cz = (DraftSyncController) this.target;
                // The store is read again on every emission, so drafts stored since the previous
                // value are part of the union.
                java.util.Set set1 = cz.storyDraftsStore.getAll();
                Object nextValue = cz.fileManager.emit(SetFactory.union(set1, set), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return suspended == nextValue ? nextValue : Unit.INSTANCE;
            }
            // Gathers audio asset ids from music search results into b and forwards
            // ListFactory4.copyOf(b), using ResumeContinuationState kind 11.
            case 24: {
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                boolean resume = continuation instanceof ResumeContinuationState && ((ResumeContinuationState) continuation).stateKind == 11;
                ResumeContinuationState cont;
                if (resume) {
                    cont = (ResumeContinuationState) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = ResumeContinuationState.create(this, continuation, 11);
                        frame = cont;
                    }
                } else {
                    cont = ResumeContinuationState.create(this, continuation, 11);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags == 0) {
                    nextCollector = delegateOf(this, data);
                    List list = (List) value;
                    ImmutableSet b = new ImmutableSet<>();
                    // For each result, up to three ids are added in this order: the result's
                    // assetId, the primary track's audioAssetId and the secondary track's
                    // audioAssetId. A null at any level is skipped. Example: a result with assetId
                    // a and only a primary track with id p adds a, then p.
                    for (MusicSearchResult entry : (List<MusicSearchResult>) list) {
                        String s = entry.assetId;
                        if (s != null) {
                            b.add(s);
                        }
                        TrackWrapper wrapper = entry.primaryTrack;
                        if (wrapper != null) {
                            TrackModel track = wrapper.track;
                            if (track != null) {
                                String s1 = track.audioAssetId;
                                if (s1 != null) {
                                    b.add(s1);
                                }
                            }
                        }
                        TrackWrapper wrapper1 = entry.secondaryTrack;
                        if (wrapper1 != null) {
                            TrackModel track = wrapper1.track;
                            if (track != null) {
                                String s1 = track.audioAssetId;
                                if (s1 != null) {
                                    b.add(s1);
                                }
                            }
                        }
                    }
                    nextValue = ListFactory4.copyOf(b);
                    cont.resumeFlags = 1;
                    result = nextCollector.emit(nextValue, frame);
                } else if (flags != 1) {
                    throw CollectionUtils4.illegalState();
                } else {
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                break;
            }
            // Restarts every PostEngine that SessionProvider2.getAll returns for the registry's
            // engines. The incoming value itself is never read.
            case 25: {
                for (PostEngine engine : (Collection<PostEngine>) SessionProvider2.getAll(((PostEngineRegistry) this.target).engines)) {
                    engine.restart();
                }
                return Unit.INSTANCE;
            }
            // Calls onSessionChanged with a null first argument, the pair's second element as the
            // PublishSession and the observer target. The pair's first element is ignored.
            case 26: {
                PublishSessionObserver.onSessionChanged(null, (PublishSession) ((Pair2) value).second, (PublishSessionObserver) this.target);
                return Unit.INSTANCE;
            }
            // Keeps the posting notification in step with a (status, progress) pair. Active
            // statuses show or refresh the progress notification, terminal statuses cancel it, and
            // any exception other than CancellationException is logged instead of reaching the
            // collector.
            case 27: {
                Pair2 pair = (Pair2) value;
                PostStatus g = (PostStatus) pair.first;
                // The status is the pair's first element, and the progress float is read from the
                // pair through InteropHelpers.unboxFloat.
                float f1 = InteropHelpers.unboxFloat(pair);
                try {
                    PostNotification notification = (PostNotification) this.target;
                    NotificationSpec el = PostNotification.buildSpec(notification);
                    PostNotificationFactory factory = PostNotificationFactory.INSTANCE;
                    Context context = notification.context;
                    // i is the id of the notification built from the current spec. Every cancel
                    // below uses it, except that the finished case swaps it first.
                    int i = factory.build(context, el).id;
                    ForegroundNotification ka;
                    // Uploading, transcoding and pending statuses go to the else branch. Every
                    // other status is handled here as terminal.
                    if (!Preconditions.areEqual(g, UploadingStatus.INSTANCE) && !Preconditions.areEqual(g, TranscodingStatus.INSTANCE) && !(g instanceof PendingStatus)) {
                        UserSession session;
                        CreationFailure failure;
                        // Cancelled and failed both cancel the notification and then show a
                        // failure notification. Cancelled passes a null CreationFailure, and
                        // failed passes the failure carried by its status.
                        if (g instanceof CanceledStatus) {
                            notification.foregroundNotification.manager.cancel(null, i);
                            session = notification.userSession;
                            failure = null;
                            factory.showFailure(context, session, failure, el);
                            return Unit.INSTANCE;
                        }
                        if (g instanceof FailedStatus) {
                            notification.foregroundNotification.manager.cancel(null, i);
                            session = notification.userSession;
                            failure = ((FailedStatus) g).getFailure();
                            factory.showFailure(context, session, failure, el);
                            return Unit.INSTANCE;
                        }
                        // Finished cancels the built id here. After i is replaced by fallbackId,
                        // the shared cancel below removes that id too. Any other terminal status
                        // throws, which the general catch then logs.
                        if (!Preconditions.areEqual(g, FinishedStatus.INSTANCE)) {
                            throw CollectionUtils4.unreachable();
                        }
                        ka = notification.foregroundNotification;
                        ka.manager.cancel(null, i);
                        i = notification.fallbackId;
                    } else {
                        BuiltNotification dq;
                        if (!(g instanceof PendingStatus)) {
                            // Uploading and transcoding store progress through MathUtil.getFloat
                            // with 100, build a new notification from the refreshed spec and show
                            // it under that notification's own id.
                            notification.progress = MathUtil.getFloat(f1, 100.0F);
                            dq = factory.build(notification.context, PostNotification.buildSpec(notification));
                            notification.foregroundNotification.show(dq.id, dq.notification);
                            return Unit.INSTANCE;
                        }
                        PendingStatus il = (PendingStatus) g;
                        // now is read from the notification's clock, not from system time, and is
                        // compared with the retry time below.
                        long l = Clocks.now(notification.clock);
                        Preconditions.checkNotNull(il);
                        RetryPolicy h = il.retry;
                        // A pending status keeps the progress notification only when its retry is
                        // a ScheduledRetry due within 120000 ms of now. Example: retryAtMs 90000
                        // ms ahead gives 90000 <= 120000, and the notification stays. 300000 ms
                        // ahead, or any other retry type, cancels it.
                        if (h instanceof ScheduledRetry) {
                            ScheduledRetry b = (ScheduledRetry) h;
                            if (b != null && b.retryAtMs - l <= 120000L) {
                                notification.progress = MathUtil.getFloat(f1, 100.0F);
                                dq = factory.build(notification.context, PostNotification.buildSpec(notification));
                                notification.foregroundNotification.show(dq.id, dq.notification);
                                return Unit.INSTANCE;
                            }
                            ka = notification.foregroundNotification;
                        } else {
                            ka = notification.foregroundNotification;
                        }
                    }
                    // Shared cancel: finished statuses reach it with fallbackId, and pending
                    // statuses without a near retry reach it with the built id.
                    ka.manager.cancel(null, i);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger7.error("PostNotification", e, "Could not show the posting notification of post %s", ((PostNotification) this.target).postId);
                    return Unit.INSTANCE;
                }
            }
            // Reacts to a newly selected MusicTrack, and a null value is ignored. Each track is
            // keyed by its alternate id when hasAlternateId is true and that id is non-null, and
            // by getId otherwise.
            case 28: {
                MusicTrack i = (MusicTrack) value;
                if (i != null) {
                    MusicBrowseViewModel v = (MusicBrowseViewModel) this.target;
                    MusicTrack i1 = v.currentTrack;
                    String s1 = null;
                    if (i1 != null) {
                        if (i1.hasAlternateId()) {
                            s1 = i1.getAlternateId();
                            if (s1 == null) {
                                s1 = i1.getId();
                            }
                        } else {
                            s1 = i1.getId();
                        }
                    }
                    MusicTrack current = (MusicTrack) v.selectedTrack.getValue();
                    String s2 = null;
                    if (current != null) {
                        if (current.hasAlternateId()) {
                            s2 = current.getAlternateId();
                            if (s2 == null) {
                                s2 = current.getId();
                            }
                        } else {
                            s2 = current.getId();
                        }
                    }
                    // Work happens only when the keys of currentTrack and of selectedTrack's
                    // current value differ. The incoming track's own key is what is looked up in
                    // the cache.
                    if (!Preconditions.areEqual(s1, s2)) {
                        // The old load job is cancelled and null is published first, so listeners
                        // drop the previous result before the cached or newly loaded one arrives.
                        LaunchedJob job = v.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        StateChannel arp = v.resultFlow;
                        arp.publish(null);
                        java.util.Map map = v.cache;
                        String s2b = null;
                        if (i.hasAlternateId()) {
                            s2b = i.getAlternateId();
                        }
                        if (s2b == null) {
                            s2b = i.getId();
                        }
                        Object cached = map.get(s2b);
                        // A cache hit publishes at once. A miss launches TrackLoadTask in the view
                        // model's scope and keeps its job in loadJob, so the next change can
                        // cancel it.
                        if (cached != null) {
                            arp.publish(cached);
                        } else {
                            CoroutineScope2 scope = ScopeProvider.getScope(v);
                            v.loadJob = ObjectHelpers.launchCoroutine(new TrackLoadTask(i, v, null, 18), scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Picks a browser tab and selects it with a zero scroll offset and false as the last
            // argument. LOADED and LOADING select SFX_SAVED, and any other value selects the entry
            // at index 1 of tabs, which requireNonNullValue requires to be non-null.
            case 29: {
                MusicBrowserHost v;
                MusicBrowserTab tab;
                if (value == LoadState.LOADED || value == LoadState.LOADING) {
                    v = (MusicBrowserHost) this.target;
                    tab = MusicBrowserTab.SFX_SAVED;
                } else {
                    v = (MusicBrowserHost) this.target;
                    Object tab1 = v.tabs.get(1);
                    Preconditions.requireNonNullValue(tab1);
                    tab = (MusicBrowserTab) tab1;
                }
                v.selectTab(tab, new ScrollOffset(0, 0), false);
                return Unit.INSTANCE;
            }
            // On a BioChangedEvent, logs a profile_field_changed event for bio and marks the bio
            // as changed on the save view model's session. Other events are ignored.
            case 30: {
                if (value instanceof BioChangedEvent) {
                    EditProfileFragment ho = (EditProfileFragment) this.target;
                    ProfileLogger.logEvent(ho.requireUserSession(), "edit_profile", "profile_field_changed", "bio", null);
                    EditProfileFragment.getSaveViewModel(ho).getUserSession().markBioChanged();
                }
                return Unit.INSTANCE;
            }
            // Name counterpart of the bio branch: a NameChangedEvent logs the name field and marks
            // the name as changed. Other events are ignored.
            case 31: {
                if (value instanceof NameChangedEvent) {
                    EditProfileFragment ho = (EditProfileFragment) this.target;
                    ProfileLogger.logEvent(ho.requireUserSession(), "edit_profile", "profile_field_changed", "name", null);
                    EditProfileFragment.getSaveViewModel(ho).getUserSession().markNameChanged();
                }
                return Unit.INSTANCE;
            }
            // Unpacks a pair and calls the BiCallback target with the first element, then the
            // second, in that order.
            case 32: {
                Pair2 pair = (Pair2) value;
                Object first = pair.first;
                Object second = pair.second;
                ((BiCallback) this.target).invoke(first, second);
                return Unit.INSTANCE;
            }
            // Builds an AppExitSnapshot from a map of stored values and forwards it, using
            // ResumeContinuationState kind 31. Missing or mistyped entries never fail; they fall
            // back to defaults.
            case 33: {
                ResumeContinuationState cont;
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object data;
                boolean resume = continuation instanceof ResumeContinuationState && ((ResumeContinuationState) continuation).stateKind == 31;
                if (resume) {
                    cont = (ResumeContinuationState) continuation;
                    frame = cont;
                    int flags = cont.resumeFlags;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = ResumeContinuationState.create(this, continuation, 31);
                        frame = cont;
                    }
                } else {
                    cont = ResumeContinuationState.create(this, continuation, 31);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags != 0) {
                    if (flags != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                nextCollector = delegateOf(this, data);
                java.util.Map map = (java.util.Map) value;
                
                // A long field is read only when the stored value is a Long. A missing key, or a
                // value of any other type including Integer, gives 0.
                Object o = map.get("last_app_task_removal_timestamp");
                long lastAppTaskRemovalTimestamp = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get("last_app_task_removal_unixtime");
                long lastAppTaskRemovalUnixtime = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get("last_app_background_timestamp");
                long lastAppBackgroundTimestamp = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get("last_app_background_unixtime");
                long lastAppBackgroundUnixtime = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                // These five keys come from StringPool by index. The snapshot field each one fills
                // is fixed only by the assignments below.
                o = map.get(StringPool.get(603));
                // String fields accept only String values, and anything else, including a missing
                // key, leaves the field as an empty string.
                String primaryLabel = (o instanceof String) ? (String) o : "";

                o = map.get(StringPool.get(600));
                String secondaryLabel = (o instanceof String) ? (String) o : "";
                
                o = map.get(StringPool.get(601));
                String tertiaryLabel = (o instanceof String) ? (String) o : "";

                o = map.get(StringPool.get(604));
                long recordedValue = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get(StringPool.get(602));
                String extraLabel = (o instanceof String) ? (String) o : "";
                
                o = map.get("last_nav_chain");
                String lastNavChain = (o instanceof String) ? (String) o : "";
                
                o = map.get("last_bug_report_id");
                long lastBugReportId = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get("last_bug_report_unixtime");
                long lastBugReportUnixtime = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get("last_foreground_pid");
                long lastForegroundPid = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                o = map.get("last_app_task_removal_pid");
                long lastAppTaskRemovalPid = (o instanceof Long) ? ((Number) o).longValue() : 0L;
                
                AppExitSnapshot t = new AppExitSnapshot();
                t.lastAppTaskRemovalTimestamp = lastAppTaskRemovalTimestamp;
                t.lastAppTaskRemovalUnixtime = lastAppTaskRemovalUnixtime;
                t.lastAppBackgroundTimestamp = lastAppBackgroundTimestamp;
                t.lastAppBackgroundUnixtime = lastAppBackgroundUnixtime;
                t.primaryLabel = primaryLabel;
                t.secondaryLabel = secondaryLabel;
                t.tertiaryLabel = tertiaryLabel;
                t.recordedValue = recordedValue;
                t.extraLabel = extraLabel;
                t.lastNavChain = lastNavChain;
                t.lastBugReportId = lastBugReportId;
                t.lastBugReportUnixtime = lastBugReportUnixtime;
                t.lastForegroundPid = lastForegroundPid;
                t.lastAppTaskRemovalPid = lastAppTaskRemovalPid;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cont.resumeFlags = 1;
                result = nextCollector.emit(t, frame);
                break;
            }
            // Handles events from the series page. After every event, recognised or not, refreshUi
            // runs on the fragment.
            case 34: {
                if (value instanceof PurchaseRequested) {
                    ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.target;
                    SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getSeriesPageViewModel(fragment);
                    // An empty query text yields an empty product list without calling the
                    // catalog. Otherwise the products of the matching series are passed to the
                    // purchase task.
                    String queryText = ((SeriesState) viewModel.seriesState.getValue()).text;
                    List productItems = queryText.length() == 0 ? EmptyList2.EMPTY : viewModel.catalog.getSeries(queryText).products;
                    ShortDramaIapManager manager = fragment.iapManager;
                    // The purchase runs only when iapManager is set. It is launched in the scope
                    // taken from the fragment's view lifecycle owner.
                    if (manager != null) {
                        LifecycleScope scope = LifecycleScopeProvider.getScope(fragment.getViewLifecycleOwner());
                        CollectionUtils4.launchIn(new PurchaseTask(manager, productItems, fragment, null, 12), scope);
                    }
                }
                if (value instanceof AdFreeCtaShown) {
                    ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.target;
                    // adFreeImpressionLogged allows one impression log per fragment instance. The
                    // flag is set only after the event has been dispatched.
                    if (!fragment.adFreeImpressionLogged) {
                        SeriesPageData gd = BitmapScaler.getSeriesPageData(fragment);
                        LoggingContext loggingContext = ShortDramaSeriesPageFragment.getLoggingContext(fragment);
                        AtomicFactory.putStringValue(loggingContext, "AD_FREE_CTA_IMPRESSION", gd.seriesId);
                        BitmapScaler.dispatchEvent(AnalyticsEvent.AD_FREE_CTA_IMPRESSION, gd, loggingContext);
                        fragment.adFreeImpressionLogged = true;
                    }
                }
                ShortDramaSeriesPageFragment.refreshUi((ShortDramaSeriesPageFragment) this.target);
                return Unit.INSTANCE;
            }
            // Submits every list to the carousel fragment through CarouselFragment2.submitItems.
            case 35: {
                List list = (List) value;
                CarouselFragment2.submitItems((CarouselFragment2) this.target, list);
                return Unit.INSTANCE;
            }
            // Replaces the adapter's items with the new list and notifies it. When the adapter
            // does not exist yet, the list is dropped and not kept for later.
            case 36: {
                List list = (List) value;
                ClipsAdapter v = ((GiphyClipsBrowserCategoriesViewController) this.target).adapter;
                if (v != null) {
                    Preconditions.checkNotNull(list);
                    v.items = list;
                    v.notifyDataChanged();
                }
                return Unit.INSTANCE;
            }
            // Shows a resource on the clips browser. Loaded and cached data hide the error text,
            // show the list and submit the data. Loading only switches visibility. Error shows a
            // message and hides the list. Empty shows a different message, hides the list and
            // submits an empty list. Any other type throws.
            case 37: {
                Resource2 uow = (Resource2) value;
                GiphyClipsBrowserFragment fragment;
                GiphyAdapter v;
                if (uow instanceof LoadedResource) {
                    fragment = (GiphyClipsBrowserFragment) this.target;
                    TextView errorTextView = fragment.errorTextView;
                    if (errorTextView != null) {
                        ViewVisibilityHelper.hide(errorTextView, 5799181);
                    }
                    RecyclerView giphyClipsRecyclerView = fragment.giphyClipsRecyclerView;
                    if (giphyClipsRecyclerView != null) {
                        ViewVisibilityHelper.show(giphyClipsRecyclerView, 1023803162);
                    }
                    v = fragment.giphyClipsBrowserAdapter;
                    // A null browser adapter raises the uninitialized error here, so loaded,
                    // cached or empty results must not arrive before the adapter is set.
                    if (v == null) {
                        Preconditions.throwUninitialized("giphyClipsBrowserAdapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    if (uow instanceof LoadingResource) {
                        GiphyClipsBrowserFragment fragment1 = (GiphyClipsBrowserFragment) this.target;
                        TextView errorTextView = fragment1.errorTextView;
                        if (errorTextView != null) {
                            ViewVisibilityHelper.hide(errorTextView, 1328864022);
                        }
                        RecyclerView giphyClipsRecyclerView = fragment1.giphyClipsRecyclerView;
                        if (giphyClipsRecyclerView != null) {
                            ViewVisibilityHelper.show(giphyClipsRecyclerView, -132241500);
                        }
                        // Loading leaves the adapter's current items in place, so earlier results
                        // stay visible while a load runs.
                        return Unit.INSTANCE;
                    }
                    if (!(uow instanceof CachedResource)) {
                        if (uow instanceof ErrorResource) {
                            GiphyClipsBrowserFragment fragment1 = (GiphyClipsBrowserFragment) this.target;
                            TextView errorTextView = fragment1.errorTextView;
                            if (errorTextView != null) {
                                ViewVisibilityHelper.show(errorTextView, -1461294767);
                            }
                            TextView errorTextView1 = fragment1.errorTextView;
                            if (errorTextView1 != null) {
                                errorTextView1.setText(fragment1.getText(2131961826));
                            }
                            RecyclerView giphyClipsRecyclerView = fragment1.giphyClipsRecyclerView;
                            if (giphyClipsRecyclerView != null) {
                                ViewVisibilityHelper.hide(giphyClipsRecyclerView, -245968529);
                            }
                            return Unit.INSTANCE;
                        }
                        if (!(uow instanceof EmptyResource)) {
                            throw CollectionUtils4.unreachable();
                        }
                        GiphyClipsBrowserFragment fragment1 = (GiphyClipsBrowserFragment) this.target;
                        TextView errorTextView = fragment1.errorTextView;
                        if (errorTextView != null) {
                            ViewVisibilityHelper.show(errorTextView, 216638287);
                        }
                        TextView errorTextView1 = fragment1.errorTextView;
                        if (errorTextView1 != null) {
                            errorTextView1.setText(fragment1.getText(2131961825));
                        }
                        RecyclerView giphyClipsRecyclerView = fragment1.giphyClipsRecyclerView;
                        if (giphyClipsRecyclerView != null) {
                            ViewVisibilityHelper.hide(giphyClipsRecyclerView, 144598554);
                        }
                        v = fragment1.giphyClipsBrowserAdapter;
                        if (v == null) {
                            Preconditions.throwUninitialized("giphyClipsBrowserAdapter");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Empty submits an empty list, so items from a previous load are cleared
                        // under the message.
                        GiphyClipsBrowserFragment.submitClips(v, fragment1, EmptyList2.EMPTY);
                        return Unit.INSTANCE;
                    }
                    fragment = (GiphyClipsBrowserFragment) this.target;
                    TextView errorTextView = fragment.errorTextView;
                    if (errorTextView != null) {
                        ViewVisibilityHelper.hide(errorTextView, 823346008);
                    }
                    RecyclerView giphyClipsRecyclerView = fragment.giphyClipsRecyclerView;
                    if (giphyClipsRecyclerView != null) {
                        ViewVisibilityHelper.show(giphyClipsRecyclerView, 1758830996);
                    }
                    v = fragment.giphyClipsBrowserAdapter;
                    if (v == null) {
                        Preconditions.throwUninitialized("giphyClipsBrowserAdapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                // Shared by the loaded and cached paths. The resource data is cast to List before
                // submission.
                GiphyClipsBrowserFragment.submitClips(v, fragment, (List) uow.getData());
                return Unit.INSTANCE;
            }
            // Refreshes the clip fragment's action bar on every value, whatever the value holds.
            case 38: {
                ClipFragment.refreshActionBar((ClipFragment) this.target);
                return Unit.INSTANCE;
            }
            // The edit action bar is shown only when no sheet is open, no tool is active and the
            // editor is not busy.
            case 39: {
                EditorState fp = (EditorState) value;
                boolean z = (!fp.isSheetOpen && fp.activeTool == null && !fp.isBusy);
                ClipFragment j = (ClipFragment) this.target;
                // Visibility work runs only when the decision changes, and its order depends on
                // direction: hiding hides the controls container before the fade, showing shows it
                // after the fade. The fade targets 0 when showing and 4 when hiding, with 200L as
                // the last argument.
                if (z != j.editActionsVisible) {
                    j.editActionsVisible = z;
                    if (!z) {
                        ViewGroup group = j.controlsContainer;
                        if (group != null) {
                            ViewVisibilityHelper.hide(group, -328968272);
                        }
                    }
                    MediaEditActionBar bar = j.mediaEditActionBar;
                    if (bar == null) {
                        Preconditions.throwUninitialized("mediaEditActionBar");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewFader.fadeTo(bar, ResultFactory.getDuration(1380), (z ? 0 : 4), 200L);
                    if (z) {
                        ViewGroup group = j.controlsContainer;
                        if (group != null) {
                            ViewVisibilityHelper.show(group, -1727364226);
                        }
                    }
                }
                // The toolbar flag and the action bar refresh run on every state, even when the
                // decision did not change.
                ToolbarController ib = j.toolbarController;
                if (ib != null) {
                    ContextUtils.applyFlag(ib.container, z);
                }
                ClipFragment.refreshActionBar(j);
                return Unit.INSTANCE;
            }
            // Resets the fragment's toolbar controller when one exists. The value is not read.
            case 40: {
                ToolbarController ib = ((ClipFragment) this.target).toolbarController;
                if (ib != null) {
                    ib.reset();
                }
                return Unit.INSTANCE;
            }
            // Forwards a copy of EditorState whose audio pill is reset, using
            // ResumeContinuationState kind 42. Suggested and current audio each go through their
            // own reset, any other audio state is kept as it is, and every other field is copied
            // unchanged.
            case 41: {
                ResumeContinuationState cont;
                ContinuationImpl3 frame;
                Emitter nextCollector;
                Object nextValue;
                Object data;
                boolean resume = continuation instanceof ResumeContinuationState && ((ResumeContinuationState) continuation).stateKind == 42;
                if (resume) {
                    cont = (ResumeContinuationState) continuation;
                    int flags = cont.resumeFlags;
                    frame = cont;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.resumeFlags = flags - Integer.MIN_VALUE;
                    } else {
                        cont = ResumeContinuationState.create(this, continuation, 42);
                        frame = cont;
                    }
                } else {
                    cont = ResumeContinuationState.create(this, continuation, 42);
                    frame = cont;
                }
                data = cont.secondary;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = cont.resumeFlags;
                if (flags != 0) {
                    if (flags != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwIfFailure(data);
                    return Unit.INSTANCE;
                }
                nextCollector = delegateOf(this, data);
                EditorState fp = (EditorState) value;
                AudioPillState e = fp.audio;
                if (e instanceof AudioPill$SuggestedAudio) {
                    e = (AudioPillState) AudioPill$SuggestedAudio.reset((AudioPill$SuggestedAudio) e);
                } else if (e instanceof AudioPill$CurrentAudio) {
                    e = (AudioPillState) AudioPill$CurrentAudio.reset((AudioPill$CurrentAudio) e);
                }

                EditSelection selection = fp.selection;
                AspectRatio ratio = fp.aspectRatio;
                OverlayState overlay = fp.overlay;
                TrimState trim = fp.trimState;
                ToolState tools = fp.toolState;
                // copy takes aspect ratio first and selection second, not in the order the fields
                // are read above. Its arguments must keep that order.
                nextValue = EditorState.copy(ratio, selection, e, tools, trim, fp.activeTool, overlay, fp.isSheetOpen, fp.isBusy, fp.isDirty);
                cont.resumeFlags = 1;
                result = nextCollector.emit(nextValue, frame);
                break;
            }
            // Opens the editing surface for the chosen EditorTool by ordinal: 0 is the crop
            // preview, 1 filters, 2 to 4 do nothing, 5 the filter sheet, 6 the adjust sheet, 7 to
            // 9 the trim or cover sheet and 10 the format sheet. Any other ordinal throws.
            case 42: {
                SheetContent opb;
                BottomSheetViewController controller;
                int tool = ((EditorTool) value).ordinal();
                switch (tool) {
                    case 0: {
                        ClipFragment j1 = (ClipFragment) this.target;
                        ClipFragment.showCropPreview(j1);
                        // A preview drawable is captured and given to the view model only when a
                        // crop preview exists after showCropPreview.
                        CropPreview cr = j1.cropPreview;
                        if (cr != null) {
                            Drawable drawable = cr.renderer.captureDrawable();
                            ClipFragment.getViewModel(j1).setPreviewDrawable(drawable);
                        }
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        ClipFragment.openFilters((ClipFragment) this.target);
                        return Unit.INSTANCE;
                    }
                    case 2: case 3: case 4:
                        return Unit.INSTANCE;
                    case 5: {
                        ClipFragment j1 = (ClipFragment) this.target;
                        ClipViewModel v = ClipFragment.getViewModel(j1);
                        Integer integer = Constants2.MODE_FILTER;
                        v.setActiveMode(integer);
                        ClipViewModel v1 = ClipFragment.getViewModel(j1);
                        Context context = j1.requireContext();
                        // Filter thumbnails are prepared once per view model. filtersPrepared is
                        // set only after a media session was found, so a missing session leaves it
                        // false and a later selection tries again.
                        if (!v1.filtersPrepared) {
                            MediaSession session = v1.getMediaSession();
                            if (session != null) {
                                UserSession session1 = v1.userSession;
                                FilterThumbnailCache.init(session1, context);
                                FilterThumbnailCache cache = FilterThumbnailCache.getInstance(session1);
                                // Synchronizes with other users of the cache before it is read.
                                synchronized (cache) {
                                }
                                // Video sessions load thumbnails in a ThumbnailLoadTask on the
                                // view model's dispatcher. Other media prepare and load
                                // synchronously, and only when crop info exists.
                                if (session.getMediaType() == Constants2.MODE_VIDEO) {
                                    CoroutineScope2 scope = ScopeProvider.getScope(v1);
                                    CoroutineLauncher.launch(v1.dispatcher, new ThumbnailLoadTask(context, cache, session, v1, null, 3), scope);
                                } else {
                                    CropInfo info = session.getCropInfo();
                                    if (info != null) {
                                        cache.prepare(context, info, MediaSession.getRotation(session), false);
                                        cache.load(context, session.getFilePath());
                                    }
                                }
                                v1.filtersPrepared = true;
                            }
                        }
                        // The filter sheet is built and shown only when a sheet controller exists.
                        // Its sheetState mode is the same MODE_FILTER just set on the view model.
                        EditSheetController ka = j1.sheetController;
                        if (ka != null) {
                            List list = ((EditorState) ClipFragment.getViewModel(j1).editorState.getValue()).toolState.filters;
                            ToolTray tray = ClipFragment.getViewModel(j1).filterTray;
                            ClipFragmentAction f1 = new ClipFragmentAction(j1, 36);
                            ClipFragmentAction f2 = new ClipFragmentAction(j1, 37);
                            ClipFragmentAction f3 = new ClipFragmentAction(j1, 38);
                            CreationSession session = j1.creationSession;
                            if (session == null) {
                                Preconditions.throwUninitialized("creationSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // hasMultipleMedia is true when the creation session holds more than
                            // one media item. A missing creationSession throws the uninitialized
                            // error before the sheet is built.
                            boolean z = CompareUtils.greaterThan(AtomicFactory.getMediaCount(session), 1);
                            boolean z1 = ClipFragment.getViewModel(j1).config.showExtras;
                            FilterSelectedCallback filterCallback = new FilterSelectedCallback(j1, 4);
                            Preconditions.checkIndex(tray, 1);
                            UserSession session1 = ka.userSession;
                            FilterSheetCallbacks callbacks = new FilterSheetCallbacks(tray, list, f1, f2, f3, filterCallback);
                            Preconditions.checkIndex(session1, 0);
                            FilterSheet sheet = new FilterSheet();
                            opb = sheet;
                            sheet.userSession = session1;
                            sheet.callbacks = callbacks;
                            sheet.hasMultipleMedia = z;
                            sheet.showExtras = z1;
                            sheet.binder = new FilterSheetBinder(sheet);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ka.filterSheet = sheet;
                            SheetState s = ka.sheetState;
                            s.mode = integer;
                            controller = ka.bottomSheet;
                            controller.content = opb;
                            controller.show();
                        }
                        return Unit.INSTANCE;
                    }
                    // Selecting adjust sets MODE_VIDEO as the active mode, then binds the adjust
                    // controller to the filter host and shows the adjust sheet in the same mode.
                    case 6: {
                        ClipFragment j1 = (ClipFragment) this.target;
                        ClipViewModel v = ClipFragment.getViewModel(j1);
                        Integer integer = Constants2.MODE_VIDEO;
                        v.setActiveMode(integer);
                        // getAdjustController may return null. The adjust sheet below can still
                        // open in that case, without a bound controller.
                        AdjustController adjust = ClipFragment.getAdjustController(j1);
                        if (adjust != null) {
                            MediaEditActionBar bar = j1.mediaEditActionBar;
                            if (bar == null) {
                                Preconditions.throwUninitialized("mediaEditActionBar");
                                throw ExceptionFactory.createAndThrow();
                            }
                            adjust.editControls = bar.editControls;
                            FilterHost host = ClipFragment.getViewModel(j1).filterHost;
                            FilterGroupModel model = FilterHost.getFilterGroup(host);
                            MediaSession session = (MediaSession) host.mediaSessionProvider.invoke();
                            String s1 = null;
                            if (session != null) {
                                s1 = session.getFilePath();
                            }
                            // Binding needs both a filter group and a media file path, as well as
                            // a preview size, whose absence throws. host.adjustController is
                            // assigned even when binding is skipped.
                            if (model != null && s1 != null) {
                                FilterRenderer renderer = host.renderer;
                                Size size = host.previewSize;
                                if (size == null) {
                                    Preconditions.throwUninitialized("previewSize");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                adjust.bind(size, host, model, renderer, s1);
                            }
                            host.adjustController = adjust;
                        }
                        EditSheetController ka = j1.sheetController;
                        if (ka != null) {
                            // The adjust tool list is read from adjustTools, and both it and the
                            // adjust tray must be non-null. The sheet opens only while the parent
                            // view resolves to an activity.
                            List list = StateReaders.readList(j1.adjustTools);
                            ToolTray tray = ClipFragment.getViewModel(j1).adjustTray;
                            AdjustCallback adjustCallback = new AdjustCallback(j1, 5);
                            ClipFragmentAction f1 = new ClipFragmentAction(j1, 40);
                            Preconditions.checkNotNull(list);
                            Preconditions.checkArgumentNotNull(tray);
                            if (ActivityLookup.findActivity(ka.parent) != null) {
                                SheetState s = ka.sheetState;
                                UserSession session = ka.userSession;
                                AdjustSheetCallbacks f2 = new AdjustSheetCallbacks(tray, list, adjustCallback, f1);
                                Preconditions.checkNotNull(session);
                                AdjustSheet sheet = new AdjustSheet();
                                opb = sheet;
                                sheet.userSession = session;
                                sheet.callbacks = f2;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ka.adjustSheet = sheet;
                                s.mode = integer;
                                controller = ka.bottomSheet;
                                controller.content = opb;
                                controller.show();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinal 8 prepares a cover and uses MODE_COVER, and 7 and 9 use MODE_TRIM.
                    // The sheet opens only for a video session whose clip is found with clip info
                    // and a current clip. Any missing piece returns without changes.
                    case 7: case 8: case 9: {
                        ClipFragment j = (ClipFragment) this.target;
                        Integer integer1;
                        if (tool == 8) {
                            ClipFragment.prepareCover(j);
                            integer1 = Constants2.MODE_COVER;
                        } else {
                            integer1 = Constants2.MODE_TRIM;
                        }
                        ClipViewModel v = ClipFragment.getViewModel(j);
                        MediaSession session = v.getMediaSession();
                        if (session != null) {
                            Integer integer2 = session.getMediaType();
                            Integer integer3 = Constants2.MODE_VIDEO;
                            if (integer2 == integer3) {
                                ClipSegment f1 = ClipLookup.find(session, v.clipStore);
                                if (f1 != null) {
                                    ClipInfo info = f1.clipInfo;
                                    if (info != null) {
                                        MediaSession session1 = ClipFragment.getViewModel(j).getMediaSession();
                                        if (session1 != null && session1.getMediaType() == integer3) {
                                            ClipSegment f2 = ClipFragment.getViewModel(j).getCurrentClip();
                                            if (f2 != null) {
                                                // i is the current clip's index. Cover mode seeks to
                                                // it, and the sheet stores it as clipIndex.
                                                int i = f2.index;
                                                ClipFragment.getViewModel(j).setActiveMode(integer1);
                                                MediaPlayerHost f3 = j.player;
                                                if (f3 instanceof VideoPlayerController) {
                                                    VideoPlayerController a1 = (VideoPlayerController) f3;
                                                    if (a1 != null) {
                                                        // Cover mode pauses, turns off looping and seeks to
                                                        // the clip's index. Trim mode resumes playback
                                                        // instead. Both act only when the player is a
                                                        // VideoPlayerController.
                                                        if (integer1 == Constants2.MODE_COVER) {
                                                            a1.pause();
                                                            a1.setLooping(false);
                                                            a1.seekToClip(i);
                                                        } else {
                                                            a1.resume();
                                                        }
                                                    }
                                                }
                                                EditSheetController ka = j.sheetController;
                                                if (ka != null) {
                                                    VideoSession session2 = (VideoSession) session1;
                                                    PlaybackState playbackState = ClipFragment.getViewModel(j).playbackState;
                                                    // The sheet's own mode is MODE_VIDEO for a cover and
                                                    // MODE_DEFAULT for trim, while the controller's
                                                    // sheetState is set to MODE_QUICK_EDIT in both
                                                    // cases.
                                                    Integer integer4 = integer1 != Constants2.MODE_COVER ? Constants2.MODE_DEFAULT : integer3;
                                                    ClipInfoAction pvi = new ClipInfoAction(36, info, j);
                                                    ClipInfoAction pvi1 = new ClipInfoAction(37, info, j);
                                                    ClipInfoCallback mph = new ClipInfoCallback(19, info, j);
                                                    ClipFragmentCallback ouq = new ClipFragmentCallback(j, 9);
                                                    ClipFragmentAction f4 = new ClipFragmentAction(j, 42);
                                                    ClipFragmentAction f5 = new ClipFragmentAction(j, 43);
                                                    ClipFragmentCallback ouq1 = new ClipFragmentCallback(j, 10);
                                                    ClipFragmentCallback ouq2 = new ClipFragmentCallback(j, 11);
                                                    ClipFragmentCallback ouq3 = new ClipFragmentCallback(j, 8);
                                                    ClipFragmentListener listener = new ClipFragmentListener(j, 51);
                                                    ClipTrimCallback d1 = new ClipTrimCallback(42, info, j, f2);
                                                    ClipFragmentAction f6 = new ClipFragmentAction(j, 41);
                                                    ClipIndexCallback indexCallback = new ClipIndexCallback(j, i, 56);
                                                    Preconditions.checkStateNotNull(playbackState);
                                                    ViewGroup group = ka.parent;
                                                    ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(group);
                                                    SavedStateOwner savedStateOwner = SavedStateLookup.get(group);
                                                    UserSession session3 = ka.userSession;
                                                    TrimSheetCallbacks callbacks = new TrimSheetCallbacks(ka, pvi, pvi1, mph, f4, f5, f6, indexCallback, ouq, ouq1, ouq2, ouq3, d1, listener);
                                                    Preconditions.verifyNotNull(session3);
                                                    TrimSheet sheet = new TrimSheet();
                                                    opb = sheet;
                                                    sheet.clipInfo = info;
                                                    sheet.clipSegment = f2;
                                                    sheet.playbackState = playbackState;
                                                    sheet.videoSession = session2;
                                                    sheet.userSession = session3;
                                                    sheet.callbacks = callbacks;
                                                    sheet.clipIndex = i;
                                                    sheet.mode = integer4;
                                                    sheet.viewModelStoreOwner = owner;
                                                    sheet.savedStateOwner = savedStateOwner;
                                                    sheet.trimStart = info.trimStartMs;
                                                    sheet.trimEnd = info.trimEndMs;
                                                    sheet.muted = info.muted;
                                                    String s1 = info.videoFilePath;
                                                    // cacheKey joins quickedit_ with the hash code of
                                                    // the clip's video file path. A null path falls back
                                                    // to the empty string, so every clip without a path
                                                    // gets the same key.
                                                    sheet.cacheKey = StringUtils.concat("quickedit_", (s1 == null ? "" : s1).hashCode());
                                                    sheet.overlays = StateFactory6.of(EmptyList2.EMPTY);
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    ka.sheetState.mode = Constants2.MODE_QUICK_EDIT;
                                                    controller = ka.bottomSheet;
                                                    controller.content = opb;
                                                    controller.show();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Opens the format sheet. It sets MODE_CROP, logs the current format index
                    // when the event is sampled, records the index in the format tracker and
                    // builds the list of offered aspect ratios.
                    case 10: {
                        ClipFragment j1 = (ClipFragment) this.target;
                        ClipViewModel v = ClipFragment.getViewModel(j1);
                        Integer integer2 = Constants2.MODE_CROP;
                        v.setActiveMode(integer2);
                        int i = ClipFragment.getViewModel(j1).formatIndex;
                        CaptureLogger n = CaptureLoggers.get(ObjectHelpers.getUserSession(j1.sessionHolder));
                        EventLogger l = n.eventLogger;
                        NavigationEventBuilder e = MathUtil.getEvent(l);
                        if (ObjectHelpers.isSampled(e)) {
                            EventSource source = EventFactory.createEvent(e, LoggingEvents.FORMAT_SELECTED, l);
                            AtomicFactory.addCommonFields(e, l);
                            e.addDefaults();
                            e.setEntryPoint(EntryPoint.FEED);
                            e.setParam("capture_format_index", ObjectHelpers.boxInt(i));
                            BitmapScaler.attachPayload(e, source);
                            e.send();
                        }
                        // The tracker is updated whether or not the logging event was sampled.
                        n.formatTracker.setFormatIndex(i);
                        EditSheetController ka1 = j1.sheetController;
                        if (ka1 != null) {
                            CreationSession session = j1.creationSession;
                            if (session == null) {
                                Preconditions.throwUninitialized("creationSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // The preselected ratio is the session's ratio, or SQUARE when there
                            // is none. Any ratio other than SQUARE or ORIGINAL becomes LANDSCAPE
                            // when wider than SQUARE and PORTRAIT otherwise.
                            AspectRatio ma = session.aspectRatio;
                            if (ma == null) {
                                ma = AspectRatio.SQUARE;
                            }
                            float f1 = ma.ratio;
                            AspectRatio ma1 = AspectRatio.SQUARE;
                            if (ma != ma1 && ma != AspectRatio.ORIGINAL) {
                                if (f1 > ma1.ratio) {
                                    ma = AspectRatio.LANDSCAPE;
                                } else {
                                    ma = AspectRatio.PORTRAIT;
                                }
                            }
                            ArrayList list = session.getAspectRatios();
                            ArrayList list1 = CollectionUtils4.newArrayList();
                            // A landscape or portrait option is placed before SQUARE only when the
                            // last session ratio differs from SQUARE's by at least 0.01, and it is
                            // LANDSCAPE when that ratio is larger. When getLast yields null,
                            // SQUARE's ratio stands in and no such option is added.
                            Number number = (Number) ListUtils4.getLast(list);
                            float f2 = number != null ? number.floatValue() : ma1.ratio;
                            float f3 = ma1.ratio;
                            if (!(CoreUtils.absDifference(f3, f2) < 0.01F)) {
                                Number number1 = (Number) ListUtils4.getLast(list);
                                float f4 = number1 != null ? number1.floatValue() : f3;
                                list1.add(f4 > f3 ? AspectRatio.LANDSCAPE : AspectRatio.PORTRAIT);
                            }
                            list1.add(ma1);
                            boolean z = list instanceof Collection;
                            // Offers ORIGINAL only when a ratio exceeds 0.8, one is below 1.91 and the ratios differ from the first.
                            originalOption: {
                                // Examples: ratios [0.9, 1.2] pass all three checks, since 0.9
                                // exceeds 0.8, 0.9 is below 1.91 and 1.2 is 0.3 from the first, so
                                // ORIGINAL is added. [0.9, 0.95] fails the last check with a gap
                                // of 0.05. An empty list adds nothing.
                                if (!z || !list.isEmpty()) {
                                    Iterator iterator = list.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break originalOption;
                                        }
                                    } while (((Number) iterator.next()).floatValue() <= 0.8F);
                                    if (!z || !list.isEmpty()) {
                                        Iterator iterator1 = list.iterator();
                                        do {
                                            if (!iterator1.hasNext()) {
                                                break originalOption;
                                            }
                                        } while (((Number) iterator1.next()).floatValue() >= 1.91F);
                                        Number number1 = ListUtils4.getFirst(list);
                                        float f5 = number1 != null ? number1.floatValue() : f3;
                                        ArrayList list2 = session.getAspectRatios();
                                        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                                            Iterator iterator2 = list2.iterator();
                                            do {
                                                if (!iterator2.hasNext()) {
                                                    break originalOption;
                                                }
                                            } while (!(Math.abs(f5 - ((Number) iterator2.next()).floatValue()) > 0.1F));
                                            list1.add(AspectRatio.ORIGINAL);
                                        }
                                    }
                                }
                            }
                            // The callbacks capture the format index read when the sheet opened.
                            // showOriginal is set to true whether or not ORIGINAL was added to the
                            // ratios.
                            FormatChangeCallback formatChange = new FormatChangeCallback(i, 43, n, j1);
                            FormatSelectedCallback formatSelected = new FormatSelectedCallback(i, 39, j1, n);
                            ClipFragmentAction f6 = new ClipFragmentAction(j1, 39);
                            UserSession session1 = ka1.userSession;
                            FormatSheetCallbacks callbacks = new FormatSheetCallbacks(formatSelected, formatChange, f6);
                            Preconditions.assertNotNull(session1);
                            FormatSheet sheet = new FormatSheet();
                            opb = sheet;
                            sheet.selectedRatio = ma;
                            sheet.ratios = list1;
                            sheet.userSession = session1;
                            sheet.callbacks = callbacks;
                            sheet.showOriginal = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ka1.sheetState.mode = integer2;
                            controller = ka1.bottomSheet;
                            controller.content = opb;
                            controller.show();
                        }
                        return Unit.INSTANCE;
                    }
                    default:
                        throw CollectionUtils4.unreachable();
                }
            }
            // Applies an inspector update to the edit sheet, ignoring a null item. Details open a
            // new inspector sheet in MODE_DEFAULT. Any other item is reported according to the
            // sheet's current mode, and the sheet content is rebuilt.
            case 43: {
                InspectorItem f1 = ((InspectorUpdate) value).value;
                if (f1 != null) {
                    ClipFragment j = (ClipFragment) this.target;
                    if (f1 instanceof InspectorDetails) {
                        InspectorDetails details = (InspectorDetails) f1;
                        EditSheetController ka = j.sheetController;
                        if (ka != null) {
                            ClipFragmentAction f2 = new ClipFragmentAction(j, 34);
                            ClipFragmentAction f3 = new ClipFragmentAction(j, 35);
                            InspectorCallbacks e = new InspectorCallbacks(f2, f3);
                            InspectorSheet ny = new InspectorSheet();
                            ny.callbacks = e;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ka.inspectorSheet = ny;
                            ny.details = details;
                            ka.sheetState.mode = Constants2.MODE_DEFAULT;
                            BottomSheetViewController controller = ka.bottomSheet;
                            controller.content = ny;
                            controller.show();
                        }
                    } else {
                        EditSheetController ka = j.sheetController;
                        if (ka != null) {
                            SheetState s = ka.sheetState;
                            Number number = (Number) s.mode;
                            if (number != null) {
                                Emitter3 events;
                                SheetEvent event;
                                // Mode 1 emits SelectionChangedEvent and mode 2 emits
                                // AdjustmentChangedEvent, and each also stores the item's title.
                                // Modes -1, 0 and 3 to 7 only rebuild, and any other mode throws.
                                // A null mode skips the switch but still rebuilds.
                                switch (number.intValue()) {
                                    case -1: case 0: case 3: case 4: case 5: case 6: case 7: break;
                                    case 1: {
                                        events = s.events;
                                        SelectionChangedEvent c = new SelectionChangedEvent();
                                        event = c;
                                        c.item = f1;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        events.tryEmit(event);
                                        s.selectedTitle = f1.getTitle();
                                        break;
                                    }
                                    case 2: {
                                        events = s.events;
                                        AdjustmentChangedEvent changed = new AdjustmentChangedEvent();
                                        event = changed;
                                        changed.item = f1;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        events.tryEmit(event);
                                        s.selectedTitle = f1.getTitle();
                                        break;
                                    }
                                    default: throw CollectionUtils4.unreachable();
                                }
                            }
                            BottomSheetViewController controller = ka.bottomSheet;
                            // Content is rebuilt from sheetState and the controller's context
                            // after every non-details update, including updates that emitted no
                            // event.
                            controller.update(s.buildContent(ka.context));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles editor events for the clip fragment: reset player, capture request, pause,
            // restart-at, seek and done. Any other event is ignored.
            case 44: {
                EditorEvent bdh = (EditorEvent) value;
                if (Preconditions.areEqual(bdh, ResetPlayerEvent.INSTANCE)) {
                    MediaPlayerHost f = ((ClipFragment) this.target).player;
                    if (f != null) {
                        f.stopPlayback();
                        f.resetPlayback();
                    }
                    return Unit.INSTANCE;
                }
                if (bdh instanceof CaptureRequestEvent) {
                    CaptureRequest j = ((CaptureRequestEvent) bdh).request;
                    ClipFragment j1 = (ClipFragment) this.target;
                    // A recapture starts a new capture flow. From the camera, it reattaches the
                    // camera controller, starts a perf marker, resumes capture and starts with
                    // MODE_VIDEO. Otherwise it starts with MODE_CAMERA. Without a flow controller,
                    // nothing starts.
                    if (j.shouldRecapture) {
                        CaptureFlowController oy;
                        Integer integer;
                        if (j.fromCamera) {
                            CameraStateHolder holder = (CameraStateHolder) j1.cameraStateHolder.getValue();
                            CameraSession eu = j1.cameraSession;
                            if (eu == null) {
                                Preconditions.throwUninitialized("cameraSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            holder.attach(eu.controller);
                            PerfMarkers.markStart(131074);
                            j1.onCaptureResumed();
                            CreationProvider opc = j1.creationProvider;
                            if (opc == null) {
                                Preconditions.throwUninitialized("creationProvider");
                                throw ExceptionFactory.createAndThrow();
                            }
                            oy = ((MediaCaptureActivity) opc).captureFlowController;
                            if (oy == null) {
                                return Unit.INSTANCE;
                            }
                            integer = Constants2.MODE_VIDEO;
                        } else {
                            CreationProvider opc = j1.creationProvider;
                            if (opc == null) {
                                Preconditions.throwUninitialized("creationProvider");
                                throw ExceptionFactory.createAndThrow();
                            }
                            oy = ((MediaCaptureActivity) opc).captureFlowController;
                            if (oy == null) {
                                return Unit.INSTANCE;
                            }
                            integer = Constants2.MODE_CAMERA;
                        }
                        oy.start(null, null, null, integer);
                        return Unit.INSTANCE;
                    }
                    // Without a recapture, an active camera flow is finished first. When
                    // shouldClose is set, the branch returns there, opening the gallery and
                    // detaching the camera only for a request from the camera. Otherwise an active
                    // gallery flow is finished.
                    CreationProvider opc = j1.creationProvider;
                    if (opc == null) {
                        Preconditions.throwUninitialized("creationProvider");
                        throw ExceptionFactory.createAndThrow();
                    }
                    CaptureFlowController oy = ((MediaCaptureActivity) opc).captureFlowController;
                    if (oy != null) {
                        Integer integer = Constants2.MODE_CAMERA;
                        if (oy.isActive(integer)) {
                            CreationProvider opc1 = j1.creationProvider;
                            if (opc1 == null) {
                                Preconditions.throwUninitialized("creationProvider");
                                throw ExceptionFactory.createAndThrow();
                            }
                            CaptureFlowController oy1 = ((MediaCaptureActivity) opc1).captureFlowController;
                            if (oy1 != null) {
                                oy1.finish(integer);
                            }
                        }
                    }
                    if (j.shouldClose) {
                        if (j.fromCamera) {
                            // The activity must be a CreationHost. The gallery opens with the
                            // session's isGalleryFlow and two false flags, and the camera is
                            // detached right after.
                            CreationHost host = (CreationHost) j1.requireActivity();
                            CreationSession session = j1.creationSession;
                            if (session == null) {
                                Preconditions.throwUninitialized("creationSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            boolean z = session.isGalleryFlow;
                            host.openGallery(new ClipFragmentAction(j1, 32), z, false, false);
                            ((CameraStateHolder) j1.cameraStateHolder.getValue()).detach();
                        }
                        return Unit.INSTANCE;
                    }
                    CreationProvider opc1 = j1.creationProvider;
                    if (opc1 == null) {
                        Preconditions.throwUninitialized("creationProvider");
                        throw ExceptionFactory.createAndThrow();
                    }
                    CaptureFlowController oy1 = ((MediaCaptureActivity) opc1).captureFlowController;
                    if (oy1 != null) {
                        Integer integer = Constants2.MODE_GALLERY;
                        if (oy1.isActive(integer)) {
                            CreationProvider opc2 = j1.creationProvider;
                            if (opc2 == null) {
                                Preconditions.throwUninitialized("creationProvider");
                                throw ExceptionFactory.createAndThrow();
                            }
                            CaptureFlowController oy2 = ((MediaCaptureActivity) opc2).captureFlowController;
                            if (oy2 != null) {
                                oy2.finish(integer);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                if (bdh instanceof PausePlaybackEvent) {
                    MediaPlayerHost f1b = ((ClipFragment) this.target).player;
                    // Pause reaches through playerView to its VideoPlayer. A missing level at any
                    // point ends the handling silently.
                    if (f1b instanceof VideoPlayerController) {
                        VideoPlayerController a1 = (VideoPlayerController) f1b;
                        if (a1 != null) {
                            PlayerViewHolder e = a1.playerView;
                            if (e != null) {
                                VideoPlayer gd = e.player;
                                if (gd != null) {
                                    gd.setPaused(true);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                VideoPlayerController a1;
                int i;
                // Restart stops the player and then seeks, while a seek event only seeks. Both act
                // only when the player is a VideoPlayerController.
                if (bdh instanceof RestartAtEvent) {
                    ClipFragment j = (ClipFragment) this.target;
                    MediaPlayerHost f2 = j.player;
                    if (f2 instanceof VideoPlayerController) {
                        VideoPlayerController a2 = (VideoPlayerController) f2;
                        if (a2 != null) {
                            a2.stop();
                        }
                    }
                    MediaPlayerHost f3 = j.player;
                    if (f3 instanceof VideoPlayerController) {
                        a1 = (VideoPlayerController) f3;
                        if (a1 != null) {
                            i = ((RestartAtEvent) bdh).position;
                            a1.seekTo(i);
                        }
                    }
                    return Unit.INSTANCE;
                }
                if (bdh instanceof SeekToEvent) {
                    MediaPlayerHost f4 = ((ClipFragment) this.target).player;
                    if (f4 instanceof VideoPlayerController) {
                        a1 = (VideoPlayerController) f4;
                        if (a1 != null) {
                            i = ((SeekToEvent) bdh).position;
                            a1.seekTo(i);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Done calls finishEditing on the fragment. Any event type not matched above ends
                // here with Unit.INSTANCE.
                if (bdh instanceof DoneEvent) {
                    ClipFragment.finishEditing((ClipFragment) this.target);
                }
                return Unit.INSTANCE;
            }
            // Handles swipes and removals in the quick-edit pager held by the MutableState target.
            // The state is read again on each event, and a null state ignores the event.
            case 45: {
                EditorEvent bdh = (EditorEvent) value;
                if (bdh instanceof SwipeEvent) {
                    QuickEditState state = (QuickEditState) ((MutableState) this.target).getValue();
                    if (state != null) {
                        SwipeEvent swipe = (SwipeEvent) bdh;
                        int i1 = swipe.fromIndex;
                        int i2 = swipe.toIndex;
                        MediaPager g = state.pager;
                        int i3 = g.getLastVisibleIndex();
                        // Only a swipe that starts at the last visible page counts. Forward (to =
                        // from + 1) selects last visible + 1, capped at count - 1. Backward (to =
                        // from - 1) selects last visible - 1, floored at 0. Any other jump
                        // returns. Example: 5 pages, last visible 2, swipe 2 to 3 selects 3; last
                        // visible 4, swipe 4 to 5 stays at 4.
                        if (i1 == i3) {
                            if (i1 + 1 == i2) {
                                i3 = g.getCount() - 1;
                                int i4 = g.getLastVisibleIndex() + 1;
                                if (i3 > i4) {
                                    i3 = i4;
                                }
                            } else {
                                if (i1 - 1 != i2) {
                                    return Unit.INSTANCE;
                                }
                                if (0 >= --i3) {
                                    i3 = 0;
                                }
                            }
                            QuickEditState.selectPage(state, i3);
                            // A swipe is logged only when loggingEnabled is set and the event is
                            // sampled. The target index is sent as capture_format_index.
                            if (state.loggingEnabled) {
                                SessionLogger b = SessionLoggers.getLogger(state.session);
                                NavigationEventBuilder e = SessionLoggers.newEvent(b);
                                if (ObjectHelpers.isSampled(e)) {
                                    AtomicFactory.setEventName(e, b, "QUICK_EDITING_MEDIA_SWIPE");
                                    EventSource source = b.source;
                                    InteropHelpers.attachSource(e, source);
                                    AtomicFactory.addSessionFields(e, b);
                                    e.addDefaults();
                                    e.setParam("capture_format_index", ObjectHelpers.boxInt(i2));
                                    BitmapScaler.attachPayload(e, source);
                                    e.send();
                                }
                            }
                        }
                    }
                } else if (bdh instanceof RemoveItemEvent) {
                    QuickEditState state = (QuickEditState) ((MutableState) this.target).getValue();
                    if (state != null) {
                        int i = ((RemoveItemEvent) bdh).index;
                        MediaPager g = state.pager;
                        int count = g.getCount();
                        // Removal first moves the selection off the page being removed, to the
                        // previous page when it is last and to the next otherwise. Then it removes
                        // the page and selects min(i, new count - 1). Example: 3 pages, remove 0
                        // selects 1, removes, then selects 0; remove 2 selects 1, removes, then
                        // selects 1. Indexes outside the pager are ignored.
                        if (i >= 0 && i < count) {
                            QuickEditState.selectPage(state, i == --count ? Math.max(0, i - 1) : i + 1);
                            g.removeItem(i);
                            QuickEditState.selectPage(state, Math.min(i, g.getCount() - 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // When a PageSelectedEvent's count differs from state.A07(), calls state.A0E with the
            // continuation, 0.0f and that count. The suspend marker is returned when that call
            // suspends.
            case 46: {
                EditorEvent bdh = (EditorEvent) value;
                if (bdh instanceof PageSelectedEvent) {
                    int i = ((PageSelectedEvent) bdh).count;
                    PagerState state = (PagerState) this.target;
                    if (i != state.A07()) {
                        Object nextValue = state.A0E(continuation, 0.0f, i);
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        return suspended == nextValue ? nextValue : Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // Every stateKind without its own case lands here. A ReleasePlayerEvent stops and then
            // resets the MediaPlayerHost target, and a null target or any other value does
            // nothing.
            default: {
                if (value instanceof ReleasePlayerEvent) {
                    MediaPlayerHost f = (MediaPlayerHost) this.target;
                    if (f != null) {
                        f.stopPlayback();
                        f.resetPlayback();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Tail for forwarding branches that broke out of the switch. A suspend marker is returned
        // unchanged, so the caller suspends and this frame later resumes with label 1. Any other
        // result completes the call with Unit.INSTANCE.
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return suspended == result ? result : Unit.INSTANCE;
    }
}
