/*
 * Runs one of many small resumable coroutine bodies for bug-report, bottom-sheet, animation and
 * related screens, chosen by reportType and applied to the single object held in target. A body
 * starts through access$launch, or through invoke and create, which build a fresh instance with
 * the same reportType and target before invokeSuspend switches on reportType. Each suspending body
 * is a small state machine. label 0 means first entry, and the next label is written before any
 * call that may return COROUTINE_SUSPENDED. Re-entry with a nonzero label checks the resumed value
 * and continues after that call. Bodies 6 and 11 never suspend and use label to carry an index,
 * while 5, 10, 11 and 14 do the larger work: binding a preview holder, opening report details,
 * writing screenshot thumbnails and submitting a report.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.basel.text.data.remote.graphql.BaselTextAssetRankingRepository;
import com.dalnera.bugreporter.BugReportComposerFragment;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.bugreporter.upload.BugReporterUploader;
import com.dalnera.bugreporter.viewmodel.BugReportComposerViewModel;
import com.dalnera.common.flytrap.FlyTrapUtil;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.feed.tifu.swarm.compose.SwarmOverlayKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.flytrap.attachment.model.BugReportAttachment;

import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BugReportSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume state. It is 0 on first entry, then the step number stored just before a call that
     * may suspend, so re-entry after a suspension skips the work already done. For bodies 6 and 11
     * it holds an index instead (an attachment group or a screenshot), set through the
     * four-argument constructor. Those bodies contain no suspension point, so nothing overwrites
     * it.
     */
    public int label;
    /**
     * Selects the body that invokeSuspend runs, and create and invoke copy it into each new
     * instance. Values with no case of their own fall to the default body: 17, 18, 38, 39, 56, 58
     * to 60, 65, 68 and 69, plus anything below 0 or above 70.
     */
    public final int reportType;
    /**
     * The receiver each body casts to its own type on its first pass: an activity, fragment, view
     * model, repository, animated value, sheet state, function, channel receiver or task,
     * depending on reportType. Bodies that need it again after a resume (7, 10, 14, 66) read this
     * field directly, because locals from the first pass are gone by then.
     */
    public final Object target;

    /**
     * label keeps its default of 0, so the body starts from its first step; the 2 passed upward
     * matches the two-argument invoke.
     */
    public BugReportSuspendLambda(Object obj, SuspendContinuation continuation, int i) {
        super(2, continuation);
        this.reportType = i;
        this.target = obj;
    }

    /**
     * Within this class only create uses this, for bodies 6 and 11, where label must be preset.
     * The label argument comes before reportType, so swapping the two ints silently changes which
     * body runs.
     */
    public BugReportSuspendLambda(Object obj, SuspendContinuation continuation, int label, int i) {
        super(2, continuation);
        this.reportType = i;
        this.target = obj;
        this.label = label;
    }

    /**
     * Each body calls this on its first pass. It first passes the incoming result through
     * throwOnFailure, so a failed start value stops the body before any work. It then hands back
     * target for the caller to cast.
     */
    public static Object access$invokeSuspend$consumeTarget(Object result, BugReportSuspendLambda lambda) {
        ResultUtils.throwOnFailure(result);
        return lambda.target;
    }

    /**
     * No continuation is passed here; the launcher receives the default dispatcher, the new lambda
     * and the scope holder, and obj becomes target.
     */
    public static void access$launch(Object obj, CoroutineScopeHolder coroutineScopeHolder, int i) {
        BugReportSuspendLambda bugReportSuspendLambda = new BugReportSuspendLambda(obj, (SuspendContinuation) null, i);
        CoroutineLauncher.start(CoroutineDispatchers.defaultDispatcher, bugReportSuspendLambda, coroutineScopeHolder);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Copies this body onto a new continuation, keeping target and reportType with label reset
        // to 0. The exceptions are 6 and 11, which keep label because it is their index: a
        // reportType 6 instance with label 3 yields a copy that again deletes group 3. Any
        // reportType outside 0 to 69 maps to 70, so a copy of a type above 70 runs case 70's sheet
        // body rather than the default body.
        switch (this.reportType) {
            case 0:
                return new BugReportSuspendLambda(this.target, continuation, 0);
            case 1:
                return new BugReportSuspendLambda(this.target, continuation, 1);
            case 2:
                return new BugReportSuspendLambda(this.target, continuation, 2);
            case 3:
                return new BugReportSuspendLambda(this.target, continuation, 3);
            case 4:
                return new BugReportSuspendLambda(this.target, continuation, 4);
            case 5:
                return new BugReportSuspendLambda(this.target, continuation, 5);
            case 6:
                return new BugReportSuspendLambda(this.target, continuation, this.label, 6);
            case 7:
                return new BugReportSuspendLambda(this.target, continuation, 7);
            case 8:
                return new BugReportSuspendLambda(this.target, continuation, 8);
            case 9:
                return new BugReportSuspendLambda(this.target, continuation, 9);
            case 10:
                return new BugReportSuspendLambda(this.target, continuation, 10);
            case 11:
                return new BugReportSuspendLambda(this.target, continuation, this.label, 11);
            case 12:
                return new BugReportSuspendLambda(this.target, continuation, 12);
            case 13:
                return new BugReportSuspendLambda(this.target, continuation, 13);
            case 14:
                return new BugReportSuspendLambda(this.target, continuation, 14);
            case 15:
                return new BugReportSuspendLambda(this.target, continuation, 15);
            case 16:
                return new BugReportSuspendLambda(this.target, continuation, 16);
            case 17:
                return new BugReportSuspendLambda(this.target, continuation, 17);
            case 18:
                return new BugReportSuspendLambda(this.target, continuation, 18);
            case 19:
                return new BugReportSuspendLambda(this.target, continuation, 19);
            case 20:
                return new BugReportSuspendLambda(this.target, continuation, 20);
            case 21:
                return new BugReportSuspendLambda(this.target, continuation, 21);
            case 22:
                return new BugReportSuspendLambda(this.target, continuation, 22);
            case 23:
                return new BugReportSuspendLambda(this.target, continuation, 23);
            case 24:
                return new BugReportSuspendLambda(this.target, continuation, 24);
            case 25:
                return new BugReportSuspendLambda(this.target, continuation, 25);
            case 26:
                return new BugReportSuspendLambda(this.target, continuation, 26);
            case 27:
                return new BugReportSuspendLambda(this.target, continuation, 27);
            case 28:
                return new BugReportSuspendLambda(this.target, continuation, 28);
            case 29:
                return new BugReportSuspendLambda(this.target, continuation, 29);
            case 30:
                return new BugReportSuspendLambda(this.target, continuation, 30);
            case 31:
                return new BugReportSuspendLambda(this.target, continuation, 31);
            case 32:
                return new BugReportSuspendLambda(this.target, continuation, 32);
            case 33:
                return new BugReportSuspendLambda(this.target, continuation, 33);
            case 34:
                return new BugReportSuspendLambda(this.target, continuation, 34);
            case 35:
                return new BugReportSuspendLambda(this.target, continuation, 35);
            case 36:
                return new BugReportSuspendLambda(this.target, continuation, 36);
            case 37:
                return new BugReportSuspendLambda(this.target, continuation, 37);
            case 38:
                return new BugReportSuspendLambda(this.target, continuation, 38);
            case 39:
                return new BugReportSuspendLambda(this.target, continuation, 39);
            case 40:
                return new BugReportSuspendLambda(this.target, continuation, 40);
            case 41:
                return new BugReportSuspendLambda(this.target, continuation, 41);
            case 42:
                return new BugReportSuspendLambda(this.target, continuation, 42);
            case 43:
                return new BugReportSuspendLambda(this.target, continuation, 43);
            case 44:
                return new BugReportSuspendLambda(this.target, continuation, 44);
            case 45:
                return new BugReportSuspendLambda(this.target, continuation, 45);
            case 46:
                return new BugReportSuspendLambda(this.target, continuation, 46);
            case 47:
                return new BugReportSuspendLambda(this.target, continuation, 47);
            case 48:
                return new BugReportSuspendLambda(this.target, continuation, 48);
            case 49:
                return new BugReportSuspendLambda(this.target, continuation, 49);
            case 50:
                return new BugReportSuspendLambda(this.target, continuation, 50);
            case 51:
                return new BugReportSuspendLambda(this.target, continuation, 51);
            case 52:
                return new BugReportSuspendLambda(this.target, continuation, 52);
            case 53:
                return new BugReportSuspendLambda(this.target, continuation, 53);
            case 54:
                return new BugReportSuspendLambda(this.target, continuation, 54);
            case 55:
                return new BugReportSuspendLambda(this.target, continuation, 55);
            case 56:
                return new BugReportSuspendLambda(this.target, continuation, 56);
            case 57:
                return new BugReportSuspendLambda(this.target, continuation, 57);
            case 58:
                return new BugReportSuspendLambda(this.target, continuation, 58);
            case 59:
                return new BugReportSuspendLambda(this.target, continuation, 59);
            case 60:
                return new BugReportSuspendLambda(this.target, continuation, 60);
            case 61:
                return new BugReportSuspendLambda(this.target, continuation, 61);
            case 62:
                return new BugReportSuspendLambda(this.target, continuation, 62);
            case 63:
                return new BugReportSuspendLambda(this.target, continuation, 63);
            case 64:
                return new BugReportSuspendLambda(this.target, continuation, 64);
            case 65:
                return new BugReportSuspendLambda(this.target, continuation, 65);
            case 66:
                return new BugReportSuspendLambda(this.target, continuation, 66);
            case 67:
                return new BugReportSuspendLambda(this.target, continuation, 67);
            case 68:
                return new BugReportSuspendLambda(this.target, continuation, 68);
            case 69:
                return new BugReportSuspendLambda(this.target, continuation, 69);
            default:
                return new BugReportSuspendLambda(this.target, continuation, 70);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BugReportSuspendLambda lambda;
        // Bodies 6 and 11 are rebuilt through ComposerUtils.createLambda so their label travels
        // along. Every other type gets a plain new instance in which the second argument is the
        // continuation and the first is ignored.
        switch (this.reportType) {
            case 6:
            case 11:
                lambda = (BugReportSuspendLambda) ComposerUtils.createLambda(obj2, obj, this);
                break;
            default:
                lambda = new BugReportSuspendLambda(this.target, (SuspendContinuation) obj2, this.reportType);
                break;
        }
        // Unit.INSTANCE is the start value that consumeTarget checks on the first pass; the return
        // value is either the body's result or COROUTINE_SUSPENDED.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every exit returns either COROUTINE_SUSPENDED, after which the body is re-entered
        // through this method with label already advanced, or the body's final value. The outer
        // catch rethrows through sneakyThrow, so checked exceptions from file and stream calls
        // need no throws clause.
        try {
            switch (this.reportType) {
                // Reads the download manager held lazily by the activity and, when both it and its
                // event stream exist, collects the stream with an effect collector bound to the
                // activity. A null manager or a null stream ends the body at once with Unit,
                // without suspending.
                case 0: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        BaseFragmentActivity activity = (BaseFragmentActivity) access$invokeSuspend$consumeTarget(obj, this);
                        PlatformDownloadManager platformDownloadManager = (PlatformDownloadManager) activity.jobsByRequest.getValue();
                        if (platformDownloadManager == null) {
                            return Unit.INSTANCE;
                        }
                        EventStream eventStream = platformDownloadManager.eventStream;
                        if (eventStream == null) {
                            return Unit.INSTANCE;
                        }
                        EffectCollector collector = EffectCollector.of(activity, 44);
                        this.label = 1;
                        // label is already 1 here, so a later resume lands in the throwOnFailure
                        // branch and then reaches the same throw as an immediate return.
                        if (eventStream.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The collected stream never completes normally.
                    throw ObjectHelpers.newUnreachableError();
                }
                // Delegates to invokeWith on the content reference and passes its value through
                // unchanged: directly when the call finishes at once, or as obj after
                // throwOnFailure when it resumes.
                case 1: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ContentRef3 contentRef = (ContentRef3) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        Object invokeSuspend = ObjectHelpers.invokeWith(contentRef, this);
                        if (invokeSuspend == suspended) {
                            return suspended;
                        }
                        return invokeSuspend;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 2:
                case 3:
                // Three report types share this body. It loads the repository and discards the
                // loaded value, returning Unit whether the load finished at once or on resume.
                case 4: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        BaselTextAssetRankingRepository repository = (BaselTextAssetRankingRepository) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        if (repository.load(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Binds the thread fragment's preview holder, then collects the fragment's state
                // flow. Binding is skipped when the fragment has no context or no holder, yet the
                // collection still starts. The entrypoint is re-read and null-checked at each use,
                // and a null entrypoint throws through failNullField at the first check, before
                // any view is changed.
                case 5: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ThreadFragment threadFragment = (ThreadFragment) access$invokeSuspend$consumeTarget(obj, this);
                        Context context = threadFragment.getContext();
                        if (context != null) {
                            UpsellViewHolder holder = threadFragment.previewHolder;
                            if (holder != null) {
                                Resources resources = context.getResources();
                                NullChecks.checkNotNull(resources);
                                String str = threadFragment.entrypoint;
                                if (str == null) {
                                    NullChecks.failNullField("entrypoint");
                                    throw ExceptionFactory2.createAndThrow();
                                }
                                boolean z = threadFragment.darkMode;
                                // This one looked-up string is compared for the drawable, the
                                // icon, the title and the subtitle, so all four switch together on
                                // the same entrypoint.
                                String keyframesEntrypoint = StringLookup.lookupString(43);
                                int i;
                                // A keyframes entrypoint picks the keyframes art and anything else
                                // picks the edits art; darkMode swaps in the night variant of
                                // either. A keyframes entrypoint with darkMode true gives
                                // basel_bsl_keyframes_upsell_night, and any other entrypoint with
                                // darkMode false gives basel_edits_bottom_sheet.
                                if (str.equals(keyframesEntrypoint)) {
                                    i = R.drawable.basel_bsl_keyframes_upsell;
                                    if (z) {
                                        i = R.drawable.basel_bsl_keyframes_upsell_night;
                                    }
                                } else {
                                    i = R.drawable.basel_edits_bottom_sheet;
                                    if (z) {
                                        i = R.drawable.basel_edits_bottom_sheet_night;
                                    }
                                }
                                Drawable load2 = DrawableLoader.load(resources, i);
                                holder.imageView.setImageDrawable(load2);

                                // Shift the container and subtitle right by the drawable's width, keeping other margins.
                                View view = holder.container;
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                // Each margin is read on its own and falls back to 0 when the
                                // layout params carry no margins. With left 16, top 8, bottom 4
                                // and a drawable 120 wide, setMargins receives 16, 8, 120, 4.
                                int i3 = layoutParams instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin : 0;
                                ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                                int i4 = layoutParams1 instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) layoutParams1).topMargin : 0;
                                int intrinsicWidth = load2.getIntrinsicWidth();
                                ViewGroup.LayoutParams layoutParams1b = view.getLayoutParams();
                                int bottomMargin = layoutParams1b instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) layoutParams1b).bottomMargin : 0;
                                ViewLayoutUtils.setMargins(view, i3, i4, intrinsicWidth, bottomMargin);

                                // Applies the same margin update to the subtitle with the same
                                // drawable width, so the container and subtitle move by the same
                                // amount.
                                IgTextView igTextView = holder.subtitleView;
                                ViewGroup.LayoutParams layoutParams2 = igTextView.getLayoutParams();
                                int i5 = layoutParams2 instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin : 0;
                                ViewGroup.LayoutParams layoutParams3 = igTextView.getLayoutParams();
                                int i6 = layoutParams3 instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) layoutParams3).topMargin : 0;
                                int intrinsicWidth1 = load2.getIntrinsicWidth();
                                ViewGroup.LayoutParams layoutParams4 = igTextView.getLayoutParams();
                                int bottomMargin1 = layoutParams4 instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) layoutParams4).bottomMargin : 0;
                                ViewLayoutUtils.setMargins(igTextView, i5, i6, intrinsicWidth1, bottomMargin1);

                                String str2 = threadFragment.entrypoint;
                                if (str2 == null) {
                                    NullChecks.failNullField("entrypoint");
                                    throw ExceptionFactory2.createAndThrow();
                                }
                                boolean isKeyframes = str2.equals(keyframesEntrypoint);
                                CircularImageView circularImageView = holder.iconView;
                                // A keyframes entrypoint gets two styles, one on the icon and one
                                // on its background. Any other entrypoint gets the edits icon
                                // drawn in a circle, and the icon background is left unchanged.
                                if (isKeyframes) {
                                    ViewUtils4.applyStyle(circularImageView, 945410878);
                                    ViewUtils4.applyStyle(holder.iconBackground, -1165820296);
                                } else {
                                    ViewUtils.setCircleIcon(context, circularImageView, R.drawable.basel_appiconnotificationcirclecontainer_edits_notif_icon_circle);
                                }

                                TextView textView = holder.titleView;
                                String str3 = threadFragment.entrypoint;
                                if (str3 == null) {
                                    NullChecks.failNullField("entrypoint");
                                    throw ExceptionFactory2.createAndThrow();
                                }
                                // The hashCode comparisons are a quick pre-check and equals
                                // confirms each match. The two reels entrypoints also need a
                                // context and the session gate to be on; if either is missing, the
                                // chain falls through to the last branch. For example,
                                // ig_reels_gallery with the gate off gets the fallback title, not
                                // the reels one.
                                int hashCode = str3.hashCode();
                                String str4 = "";
                                String str5 = "";
                                Context titleContext;
                                if (hashCode == -1515654837 && str3.equals("ig_reels_gallery")
                                        && threadFragment.getContext() != null
                                        && ComposerUtils.isEnabled(ComposerUtils.toSession(threadFragment.getSession()), 36324329423653473L)) {
                                    titleContext = threadFragment.getContext();
                                    if (titleContext != null) {
                                        str4 = titleContext.getString(2131956601);
                                    }
                                } else if (hashCode == 343296292 && str3.equals(keyframesEntrypoint)) {
                                    titleContext = threadFragment.getContext();
                                    if (titleContext != null) {
                                        str4 = titleContext.getString(2131956604);
                                    }
                                } else if (hashCode == 2135826527 && str3.equals("reels_pill_attribution")
                                        && threadFragment.getContext() != null
                                        && ComposerUtils.isEnabled(ComposerUtils.toSession(threadFragment.getSession()), 36324329423653473L)) {
                                    titleContext = threadFragment.getContext();
                                    if (titleContext != null) {
                                        str4 = titleContext.getString(2131956605);
                                    }
                                } else {
                                    titleContext = threadFragment.getContext();
                                    if (titleContext != null) {
                                        str4 = titleContext.getString(2131956607);
                                    }
                                }
                                // When the chosen branch found no context, str4 stays empty, so
                                // the title is cleared rather than left unchanged.
                                textView.setText(str4);

                                String str6 = threadFragment.entrypoint;
                                if (str6 == null) {
                                    NullChecks.failNullField("entrypoint");
                                    throw ExceptionFactory2.createAndThrow();
                                }
                                // The subtitle uses its own split: keyframes first, then the two
                                // reels entrypoints together behind the same gate, else the
                                // fallback. As with the title, a missing context sets an empty
                                // subtitle.
                                boolean isKeyframes1 = str6.equals(keyframesEntrypoint);
                                Context subtitleContext = threadFragment.getContext();
                                if (isKeyframes1) {
                                    if (subtitleContext != null) {
                                        str5 = subtitleContext.getString(2131956603);
                                    }
                                } else if (subtitleContext != null
                                        && (str6.equals("reels_pill_attribution") || str6.equals("ig_reels_gallery"))
                                        && ComposerUtils.isEnabled(ComposerUtils.toSession(threadFragment.getSession()), 36324329423653473L)) {
                                    subtitleContext = threadFragment.getContext();
                                    if (subtitleContext != null) {
                                        str5 = subtitleContext.getString(2131956599);
                                    }
                                } else {
                                    subtitleContext = threadFragment.getContext();
                                    if (subtitleContext != null) {
                                        str5 = subtitleContext.getString(2131956600);
                                    }
                                }
                                igTextView.setText(str5);

                                int buttonRes;
                                // The alternate button text appears only when primaryActionState
                                // is set and the fragment is not compact. The other three
                                // combinations all use the same text as the compact case.
                                if (ComposerUtils.isSet(threadFragment.primaryActionState)) {
                                    buttonRes = 2131967255;
                                    if (threadFragment.compact) {
                                        buttonRes = 2131956602;
                                    }
                                } else {
                                    buttonRes = 2131956602;
                                }
                                String string = context.getString(buttonRes);
                                ActionButtons2 actionButtons2 = holder.actionButtons;
                                actionButtons2.setPrimaryActionText(string);
                                actionButtons2.setPrimaryActionOnClickListener(ViewClickBinder.createClickListener(threadFragment, 6));
                            }
                        }
                        // This runs even when binding was skipped. The flow must be non-null,
                        // checked with a looked-up message, before collection starts; label 1
                        // makes a resume go straight to the throw below.
                        ObservableState arp = threadFragment.stateFlow;
                        CoroutineStateMachine state = CoroutineStateMachine.withState(threadFragment, null, 42);
                        NullChecks.checkNotNullWithMessage(arp, StringLookup3.lookupString(0));
                        this.label = 1;
                        if (CoroutineRunner2.collectWith(this, state, arp) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached after the collection returns or resumes, so this body never ends
                    // with a normal value.
                    throw ComposerUtils.newIllegalArgument(StringTable4.lookupString(0));
                }
                // Deletes the files of one attachment group synchronously and returns Unit. A null
                // bugReport throws through failNullField before anything is deleted, and each file
                // in the group is removed with deleteQuietly.
                case 6: {
                    BugReport bugReport = ((BugReportComposerFragment) access$invokeSuspend$consumeTarget(obj, this)).bugReport;
                    if (bugReport == null) {
                        NullChecks.failNullField("bugReport");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // The label carries the index of the attachment group to delete.
                    for (BugReportAttachment bugReportAttachment : (Iterable<BugReportAttachment>) bugReport.attachmentGroups.get(this.label)) {
                        ViewUtils.deleteQuietly(bugReportAttachment.file);
                    }
                    return Unit.INSTANCE;
                }
                // Captures a screenshot of the controller's activity and forwards it. The gate
                // passed as the last argument is read only when viewModelOwner is a UserSession
                // and is false otherwise. A missing activity throws an illegal-state error before
                // anything suspends.
                case 7: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    Object captureScreenshot;
                    if (this.label != 0) {
                        // On resume the result stored in obj is unwrapped, so the code below sees
                        // the same boxed result as on the immediate path.
                        captureScreenshot = ComposerUtils.unwrapResult(obj, obj);
                    } else {
                        BugReportScreenshotController bugReportScreenshotController = (BugReportScreenshotController) access$invokeSuspend$consumeTarget(obj, this);
                        DeviceConfig deviceConfig = bugReportScreenshotController.viewModelOwner;
                        boolean z2;
                        if (deviceConfig instanceof UserSession) {
                            z2 = ComposerUtils.isEnabled(ComposerUtils.toSession(deviceConfig), 36325476180709483L);
                        } else {
                            z2 = false;
                        }
                        FlyTrapUtil flyTrapUtil = FlyTrapUtil.INSTANCE;
                        Activity activity = bugReportScreenshotController.activity;
                        if (activity == null) {
                            throw ViewUtils.newIllegalState();
                        }
                        this.label = 1;
                        captureScreenshot = flyTrapUtil.captureScreenshot(activity, deviceConfig, this, z2);
                        if (captureScreenshot == suspended) {
                            return suspended;
                        }
                    }
                    // target is cast again because the first-pass local is out of scope after a
                    // resume. A failed capture is logged as take_screenshot_failure, and
                    // sendScreenshot then runs anyway with a null bitmap, so it runs on success
                    // and failure alike. The logger is null-checked only when there is a failure
                    // to log.
                    BugReportScreenshotController bugReportScreenshotController2 = (BugReportScreenshotController) this.target;
                    Throwable exceptionOrNull = ResultBox.exceptionOrNull(captureScreenshot);
                    if (exceptionOrNull != null) {
                        UserFlowLogger userFlowLogger = bugReportScreenshotController2.userFlowLoggerV2;
                        if (userFlowLogger == null) {
                            NullChecks.failNullField("userFlowLoggerV2");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        userFlowLogger.logEvent("take_screenshot_failure", new DispatchingFunction1(exceptionOrNull, 30));
                    }
                    BugReportScreenshotController.access$sendScreenshot((Bitmap) (captureScreenshot instanceof ResultFailure ? null : captureScreenshot), bugReportScreenshotController2);
                    return Unit.INSTANCE;
                }
                // Collects the composer view model's flow with an effect collector bound to the
                // fragment and returns Unit once collection ends; reportType 9 starts this body
                // under the view lifecycle.
                case 8: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ComposeBugReportFragment composeBugReportFragment = (ComposeBugReportFragment) access$invokeSuspend$consumeTarget(obj, this);
                        StateStream flow = ((ComposeBugReportComposerViewModel) composeBugReportFragment.viewModel.getValue()).flow;
                        EffectCollector of = EffectCollector.of(composeBugReportFragment, 48);
                        this.label = 1;
                        if (flow.collect(of, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Starts reportType 8 for the same fragment through LifecycleLauncher, with the
                // STARTED state and the view lifecycle owner, and returns Unit when that launch
                // call completes.
                case 9: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        Fragment fragment = (Fragment) access$invokeSuspend$consumeTarget(obj, this);
                        LifecycleOwnerRef viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleState started = LifecycleState.STARTED;
                        // The inner lambda gets a null continuation; LifecycleLauncher receives it
                        // as the block to run.
                        BugReportSuspendLambda bugReportSuspendLambda = new BugReportSuspendLambda(fragment, (SuspendContinuation) null, 8);
                        this.label = 1;
                        if (LifecycleLauncher.launch(started, viewLifecycleOwner, this, bugReportSuspendLambda) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Checks eligibility for the fragment's session first. Only a true result opens
                // the details screen; otherwise the body ends with Unit and nothing is shown. On
                // resume obj holds the check result after throwOnFailure.
                case 10: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    Object obj2 = obj;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        DeviceConfig deviceConfig2 = ((IgFragment) access$invokeSuspend$consumeTarget(obj, this)).getUserSession();
                        this.label = 1;
                        obj2 = EligibilityChecker.check(deviceConfig2, this);
                        if (obj2 == suspended) {
                            return suspended;
                        }
                    }
                    if (ComposerUtils.isTrue(obj2)) {
                        ComposeBugReportFragment composeBugReportFragment2 = (ComposeBugReportFragment) this.target;
                        LazyValue3 lazyValue3 = composeBugReportFragment2.viewModel;
                        ComposerDetailsState value = (ComposerDetailsState) ((ComposeBugReportComposerViewModel) lazyValue3.getValue()).detailsState.getValue();
                        boolean z3;
                        // z3 is true when the mode compares equal to MODE_DEFAULT; otherwise it is
                        // true only when the mode equals MODE_ALT.
                        if (((ComposerState) ((ComposeBugReportComposerViewModel) lazyValue3.getValue()).composerState.getValue()).mode != Constants2.MODE_DEFAULT) {
                            Integer mode = ((ComposerState) ((ComposeBugReportComposerViewModel) lazyValue3.getValue()).composerState.getValue()).mode;
                            z3 = mode == Constants2.MODE_ALT;
                        } else {
                            z3 = true;
                        }
                        ComposeBugReportComposerViewModel viewModel = (ComposeBugReportComposerViewModel) lazyValue3.getValue();
                        // Attachments are added to the freshly built report before screenshots,
                        // and this combined report feeds the upload parameters and the rebuilt
                        // report.
                        BugReport access$withScreenshots = ComposeBugReportComposerViewModel.access$withScreenshots(viewModel,
                                ComposeBugReportComposerViewModel.access$withAttachments(viewModel, viewModel.buildReport()));
                        BugReporterUploader bugReporterUploader = BugReporterUploader.INSTANCE;
                        UploadParams uploadParams = BugReporterUploader.buildParams(BugReporterUploader.buildArgs(access$withScreenshots));
                        DeviceConfig deviceConfig3 = viewModel.deviceConfig;
                        Application application = viewModel.getApplication();
                        boolean enabled = viewModel.composerViewModel.enabled;
                        List extraAttachmentPaths = uploadParams.extraAttachmentPaths;
                        // Each path list is its base list with the extras appended. prepareUploads
                        // returns the metadata map that is stored on the rebuilt report, with
                        // includeMeta set.
                        ArrayList attachmentPaths = CollectionUtils.plus(uploadParams.attachmentPaths, extraAttachmentPaths);
                        List extraLogPaths = uploadParams.extraLogPaths;
                        HashMap metadata = bugReporterUploader.prepareUploads(application, access$withScreenshots, deviceConfig3, attachmentPaths,
                                CollectionUtils.plus(uploadParams.logPaths, extraLogPaths), uploadParams.options, enabled);
                        BugReportBuilder bugReportBuilder = BugReportBuilder.from(access$withScreenshots);
                        bugReportBuilder.includeMeta = true;
                        bugReportBuilder.setMetadata(metadata);
                        BugReport build = bugReportBuilder.build();
                        ItemCollection extraItems = value.extraItems;
                        ArrayList items = CollectionUtils.plus(value.items, extraItems);
                        // The details screen gets items in this order: the rebuilt report's
                        // attachments, then the details items, then the extra items.
                        ArrayList allItems = CollectionUtils.plus(build.attachments, items);
                        BugReportDetailsFactory factory = BugReportDetailsFactory.instance;
                        // The shared details factory must already be set; a null instance throws
                        // through failNullField before the details fragment is built.
                        if (factory == null) {
                            NullChecks.failNullField("instance");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        SessionHelpers.showDetails(factory.newBugReportDetailsFragment(build, allItems, value.tabId, value.sourceId, z3),
                                composeBugReportFragment2.requireActivity(), composeBugReportFragment2.getUserSession());
                    }
                    return Unit.INSTANCE;
                }
                // Writes a PNG thumbnail for one raw screenshot and returns a ResultBox holding
                // either the canonical path or a failure value. Any Exception inside the file work
                // becomes a failure result. An Error such as OutOfMemoryError skips that catch,
                // ends the trace section in the outer catch and propagates.
                case 11: {
                    ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) access$invokeSuspend$consumeTarget(obj, this);
                    // The label carries the index of the screenshot to generate a thumbnail for.
                    int index = this.label;
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceSections.begin("DeferredCompression.generateThumbnail", -1278429101);
                    }
                    try {
                        ScreenshotDirectory directory = ((ScreenshotStorage) model.screenshotStorage.getValue()).directory;
                        // indexedFile builds the raw file from the root, the screenshot_ prefix,
                        // the .raw suffix and index. The metadata file sits in the same directory,
                        // named with .meta appended to the raw file's full name.
                        File file = ScreenshotFiles.indexedFile(directory.getRoot(), "screenshot_", ".raw", index);
                        File metaFile = ObjectHelpers.newFile(file.getParentFile(), TextConcat.concat(file.getName(), ".meta"));
                        Object result;
                        // Both files must exist. If either is missing, the result is a failure
                        // whose message ends with the index, and no bitmap is created.
                        if (!file.exists() || !metaFile.exists()) {
                            result = ObjectHelpers.failure(ObjectHelpers.newException(TextConcat.concatInt("Raw screenshot files not found for index ", index)));
                        } else {
                            try {
                                // Metadata is "width,height,config,captureType".
                                List parts = TextSplitter.split(FileContents.readText(metaFile, CharsetConstants.TEXT_CHARSET), new String[]{","}, 0);
                                // Exactly four fields are required, so three or five parts throw
                                // and the catch below turns that into a failure result. parseInt
                                // and Bitmap.Config.valueOf also throw on bad text, with the same
                                // outcome.
                                if (parts.size() != 4) {
                                    String name = metaFile.getName();
                                    throw ObjectHelpers.newException(TextConcat.describeCount(parts.size(),
                                            "Invalid metadata format in ", name, ": expected 4 parts, got "));
                                }
                                int width = Integer.parseInt(ObjectHelpers.getString(parts, 0));
                                int height = Integer.parseInt(ObjectHelpers.getString(parts, 1));
                                Bitmap.Config config = Bitmap.Config.valueOf(ObjectHelpers.getString(parts, 2));
                                String captureType = ObjectHelpers.getString(parts, 3);
                                // Only these three capture types pass; any other value throws. The
                                // value is not used further in this body.
                                if (!captureType.equals("SCREEN_CAPTURE")
                                        && !captureType.equals("SURFACE_VIEW")
                                        && !captureType.equals("INLINE_COMPOSITED")) {
                                    throw ComposerUtils.newUnexpectedValue(captureType);
                                }
                                NullChecks.checkNotNullArgument(config, 2);
                                // createBitmap throws when width or height is zero or negative,
                                // and that too ends as a failure result.
                                Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                                NullChecks.checkNotNull(bitmap);
                                try {
                                    // The raw file supplies the pixels in the buffer's byte order.
                                    // copyPixelsFromBuffer throws when the file holds fewer bytes
                                    // than the bitmap needs.
                                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(FileContents.readBytes(file)));
                                    float f1 = width;
                                    float f2 = height;
                                    // Fit within 108x216 without upscaling.
                                    float scale = Math.min(108.0F / f1, Math.min(216.0F / f2, 1.0F));
                                    int scaledWidth = (int) (f1 * scale);
                                    int thumbnailWidth = scaledWidth < 1 ? 1 : scaledWidth;
                                    int scaledHeight = (int) (f2 * scale);
                                    int thumbnailHeight = scaledHeight < 1 ? 1 : scaledHeight;
                                    BitmapTracker.track(bitmap);
                                    Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, thumbnailWidth, thumbnailHeight, true);
                                    NullChecks.checkNotNull(thumbnail);
                                    try {
                                        File thumbnailFile = ScreenshotFiles.indexedFile(directory.getRoot(), "screenshot_thumbnail_", ".png", index);
                                        OutputStream stream = ObjectHelpers.openOutputStream(thumbnailFile);
                                        try {
                                            // PNG is lossless, so the quality value 80 does not
                                            // change the written file.
                                            thumbnail.compress(Bitmap.CompressFormat.PNG, 80, stream);
                                        } catch (Throwable t) {
                                            StreamClosing.closeFinally(stream, t);
                                            throw t;
                                        }
                                        stream.close();
                                        result = thumbnailFile.getCanonicalPath();
                                    } finally {
                                        // Both bitmaps are recycled in nested finally blocks,
                                        // thumbnail first and then the source, whether writing
                                        // succeeds or throws.
                                        thumbnail.recycle();
                                    }
                                } finally {
                                    bitmap.recycle();
                                }
                            } catch (Exception e) {
                                result = ObjectHelpers.failure(e);
                            }
                        }
                        // Success paths and failure values share the same ResultBox wrapper, and
                        // the trace section is ended before returning.
                        ResultBox resultBox = new ResultBox(result);
                        if (Systrace.A0F()) {
                            TraceSections.end(743953379);
                        }
                        return resultBox;
                    } catch (Throwable t) {
                        if (Systrace.A0F()) {
                            TraceSections.end(244993739);
                        }
                        throw t;
                    }
                }
                // Runs the view model's submitReport with this body as continuation and returns
                // Unit once it completes, whether at once or on resume.
                case 12: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        if (ComposeBugReportComposerViewModel.submitReport(model, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the dismiss singleton on the view model's event channel. If emit suspends,
                // the resume only checks the result and returns Unit.
                case 13: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((ComposeBugReportComposerViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = ComposerDismissEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Builds, enriches and submits a report, then emits the submitted event. The first
                // pass does all work up to the emit. label 2 marks the emit, and a resume in that
                // state only checks the result and returns Unit.
                case 14: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    Object reportResult = obj;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ComposeBugReportComposerViewModel sourceModel = (ComposeBugReportComposerViewModel) access$invokeSuspend$consumeTarget(obj, this);
                        BugReport builtReport = sourceModel.buildReport();
                        reportResult = builtReport;
                        this.label = 1;
                        DeviceConfig sourceSession = sourceModel.deviceConfig;
                        boolean isUserSession = sourceSession instanceof UserSession;
                        boolean enabled;
                        // Whatever branch runs, attachments are added exactly when
                        // composerViewModel.enabled is false; the session checks only decide what
                        // is recorded. Internal-access user sessions record the flag through
                        // SubmitTracking. Other sessions report onSkipped when both the flag and
                        // the config gate are off, and onIncluded otherwise. Example: flag off
                        // with the gate on gives onIncluded and a report with attachments.
                        if (isUserSession && SessionHelpers.hasInternalAccess(sourceSession)) {
                            enabled = sourceModel.composerViewModel.enabled;
                            SubmitTracking.record(sourceSession, enabled);
                            if (!enabled) {
                                reportResult = ComposeBugReportComposerViewModel.access$withAttachments(sourceModel, builtReport);
                            }
                        } else {
                            ReportSessionTracker tracker = null;
                            boolean configEnabled;
                            if (isUserSession) {
                                // The tracker is looked up only for a non-null user session. For
                                // any other session it stays null, neither tracker call runs, and
                                // the gate counts as off.
                                if (sourceSession != null) {
                                    tracker = (ReportSessionTracker) sourceSession.getScoped(ReportSessionTracker.class);
                                }
                                configEnabled = ComposerUtils.isEnabled(ConfigAccess.forSession(sourceSession), 36331411824799614L);
                            } else {
                                configEnabled = false;
                            }
                            enabled = sourceModel.composerViewModel.enabled;
                            if (!enabled && !configEnabled) {
                                if (tracker != null) {
                                    tracker.onSkipped();
                                }
                                reportResult = ComposeBugReportComposerViewModel.access$withAttachments(sourceModel, builtReport);
                            } else {
                                if (tracker != null) {
                                    tracker.onIncluded();
                                }
                                if (!enabled) {
                                    reportResult = ComposeBugReportComposerViewModel.access$withAttachments(sourceModel, builtReport);
                                }
                            }
                        }
                    }
                    // From here the work is shared: add screenshots, build upload parameters and
                    // metadata, rebuild the report with the metadata, then submit. The perf marks
                    // and user-flow points bracket the screenshot step, the metadata step and the
                    // submit, in that order.
                    BugReport report = (BugReport) reportResult;
                    ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) this.target;
                    PerfMarkers perfMarkers = model.perfMarkers;
                    PerfMarkers.mark(perfMarkers, 121);
                    BugReport reportWithScreenshots = ComposeBugReportComposerViewModel.access$withScreenshots(model, report);
                    PerfMarkers.mark(perfMarkers, 120);
                    PerfMarkers miscInfoMarkers = model.perfMarkers;
                    PerfMarkers.mark(miscInfoMarkers, 124);
                    UserFlowLogger userFlowLogger = model.userFlowLogger;
                    userFlowLogger.markPoint("pre_build_misc_info_start");
                    BugReporterUploader uploader = BugReporterUploader.INSTANCE;
                    UploadParams uploadParams = BugReporterUploader.buildParams(BugReporterUploader.buildArgs(reportWithScreenshots));
                    DeviceConfig session = model.deviceConfig;
                    Application application = model.getApplication();
                    BugReportComposerViewModel composerViewModel = model.composerViewModel;
                    boolean enabled = composerViewModel.enabled;
                    List extraAttachmentPaths = uploadParams.extraAttachmentPaths;
                    ArrayList attachmentPaths = CollectionUtils.plus(uploadParams.attachmentPaths, extraAttachmentPaths);
                    List extraLogPaths = uploadParams.extraLogPaths;
                    HashMap metadata = uploader.prepareUploads(application, reportWithScreenshots, session, attachmentPaths,
                            CollectionUtils.plus(uploadParams.logPaths, extraLogPaths), uploadParams.options, enabled);
                    BugReportBuilder builder = BugReportBuilder.from(reportWithScreenshots);
                    builder.includeMeta = true;
                    builder.setMetadata(metadata);
                    BugReport finalReport = builder.build();
                    userFlowLogger.markPoint("pre_build_misc_info_success");
                    PerfMarkers.mark(miscInfoMarkers, 123);
                    // The submit uses the view model's context, logger, composer view model and
                    // session with the USER_FLOW channel. The submitted event is emitted only
                    // after this call returns.
                    ReportSubmitter.INSTANCE.submit(application, model.reportContext, userFlowLogger, finalReport, SubmitChannel.USER_FLOW, composerViewModel, session, 0);
                    model.userFlowLogger.markPoint("end_report_submit");
                    PerfMarkers.mark(perfMarkers, 122);
                    EventChannel events = model.events;
                    ComposerSubmittedEvent submittedEvent = ComposerSubmittedEvent.INSTANCE;
                    // label 2 is written before the emit so that a suspended emit resumes into the
                    // state-2 branch above.
                    this.label = 2;
                    if (events.emit(submittedEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Emits the back singleton on the composer event channel, with the same shape as
                // the dismiss body.
                case 15: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((ComposeBugReportComposerViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = ComposerBackEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the retry singleton on the composer event channel, with the same shape as
                // the dismiss body.
                case 16: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((ComposeBugReportComposerViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = ComposerRetryEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 19:
                case 20:
                case 37:
                case 40:
                case 61:
                case 62:
                case 63:
                case 64:
                case 67:
                // Ten report types share this body, which awaits A07 on the sheet state. The
                // default body awaits A06 instead, so moving a type between this list and the
                // default changes which of the two calls runs.
                case 70: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        if (sheetState.A07(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Runs the target function as a suspend call to gather dogfooding fields into a
                // map. The trace section opens only on the first pass and closes only when the
                // body finishes, so it stays open while suspended. Any Exception from the call, on
                // the first pass or on resume, is logged and replaced by the empty map. Other
                // throwables end the section and propagate.
                case 21: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    boolean resumed = this.label != 0;
                    Function1 function = null;
                    if (!resumed) {
                        function = (Function1) access$invokeSuspend$consumeTarget(obj, this);
                        if (ComposerUtils.isTracingEnabled()) {
                            TraceSections.begin("BugReportLauncher.collectDogfoodingFields", -489331243);
                        }
                    }
                    Map map;
                    try {
                        try {
                            Object fields = obj;
                            if (resumed) {
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                this.label = 1;
                                fields = function.invoke(this);
                                if (fields == suspended) {
                                    return suspended;
                                }
                            }
                            map = (Map) fields;
                        } catch (Exception e) {
                            AppLogger.error("BugReportLauncher", "Failed to collect dogfooding fields", e);
                            map = EmptyMapHolder.EMPTY;
                        }
                    } catch (Throwable t) {
                        if (ComposerUtils.isTracingEnabled()) {
                            TraceSections.end(-1227466011);
                        }
                        throw t;
                    }
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceSections.end(634901294);
                    }
                    return map;
                }
                // Same shape as the dogfooding body, collecting plugin extras, with its own trace
                // markers and log message; an Exception again yields the empty map.
                case 22: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    boolean resumed = this.label != 0;
                    Function1 function = null;
                    if (!resumed) {
                        function = (Function1) access$invokeSuspend$consumeTarget(obj, this);
                        if (ComposerUtils.isTracingEnabled()) {
                            TraceSections.begin("BugReportLauncher.collectPluginExtras", 1738970072);
                        }
                    }
                    Map map;
                    try {
                        try {
                            Object extras = obj;
                            if (resumed) {
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                this.label = 1;
                                extras = function.invoke(this);
                                if (extras == suspended) {
                                    return suspended;
                                }
                            }
                            map = (Map) extras;
                        } catch (Exception e) {
                            AppLogger.error("BugReportLauncher", "Failed to collect plugin extras", e);
                            map = EmptyMapHolder.EMPTY;
                        }
                    } catch (Throwable t) {
                        if (ComposerUtils.isTracingEnabled()) {
                            TraceSections.end(-1525290133);
                        }
                        throw t;
                    }
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceSections.end(-2092447249);
                    }
                    return map;
                }
                // Same shape as the dogfooding body for the third group of fields, with its own
                // trace markers and log message and the same empty-map fallback.
                case 23: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    boolean resumed = this.label != 0;
                    Function1 function = null;
                    if (!resumed) {
                        function = (Function1) access$invokeSuspend$consumeTarget(obj, this);
                        if (ComposerUtils.isTracingEnabled()) {
                            TraceSections.begin("BugReportLauncher.collectSentryFields", 1467669509);
                        }
                    }
                    Map map;
                    try {
                        try {
                            Object fields = obj;
                            if (resumed) {
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                this.label = 1;
                                fields = function.invoke(this);
                                if (fields == suspended) {
                                    return suspended;
                                }
                            }
                            map = (Map) fields;
                        } catch (Exception e) {
                            AppLogger.error("BugReportLauncher", "Failed to collect sentry fields", e);
                            map = EmptyMapHolder.EMPTY;
                        }
                    } catch (Throwable t) {
                        if (ComposerUtils.isTracingEnabled()) {
                            TraceSections.end(422729275);
                        }
                        throw t;
                    }
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceSections.end(819448960);
                    }
                    return map;
                }
                // Collects the entry view model's state stream with an effect collector bound to
                // the entry fragment; reportType 25 starts this body under the view lifecycle.
                case 24: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EntryFragment entryFragment = (EntryFragment) access$invokeSuspend$consumeTarget(obj, this);
                        StateStream stateStream = ((BugReportEntryViewModel) entryFragment.viewModel.getValue()).stateStream;
                        EffectCollector collector = EffectCollector.of(entryFragment, 49);
                        this.label = 1;
                        if (stateStream.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Like reportType 9, but launches reportType 24 for the fragment under the STARTED
                // state of its view lifecycle owner.
                case 25: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        Fragment fragment = (Fragment) access$invokeSuspend$consumeTarget(obj, this);
                        LifecycleOwnerRef viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleState started = LifecycleState.STARTED;
                        BugReportSuspendLambda bugReportSuspendLambda = new BugReportSuspendLambda(fragment, (SuspendContinuation) null, 24);
                        this.label = 1;
                        if (LifecycleLauncher.launch(started, viewLifecycleOwner, this, bugReportSuspendLambda) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Bodies 26, 27, 29, 30, 31, 33 and 34 differ only in which singleton event they
                // emit on the entry view model's channel. Each returns Unit after the emit,
                // whether at once or on resume.
                case 26: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntryCloseEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 27: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntryBackEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 28:
                // Two report types share this body. It copies the entry view model's fields into a
                // new open-composer event and emits it. Only description, title, config, logger
                // and tracker are null-checked, and that happens before the event is built;
                // category, source tag, session id and source are copied as they are.
                case 32: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        BugReportEntryViewModel entryViewModel = (BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this);
                        EventChannel events = entryViewModel.events;
                        String categoryId = entryViewModel.categoryId;
                        String sourceTag = entryViewModel.sourceTag;
                        String sessionId = entryViewModel.sessionId;
                        BugReportSource source = entryViewModel.source;
                        boolean showScreenshots = entryViewModel.showScreenshots;
                        boolean includeLogs = entryViewModel.includeLogs;
                        String description = entryViewModel.description;
                        String title = entryViewModel.title;
                        boolean isInternal = entryViewModel.isInternal;
                        BugReportConfig config = entryViewModel.config;
                        UserFlowLogger userFlowLogger = entryViewModel.userFlowLogger;
                        ReportTracker tracker = entryViewModel.tracker;
                        NullChecks.checkDescription(description);
                        NullChecks.checkTitle(title);
                        NullChecks.checkConfig(config);
                        NullChecks.checkLogger(userFlowLogger);
                        NullChecks.checkTracker(tracker);
                        OpenComposerEvent event = new OpenComposerEvent();
                        event.categoryId = categoryId;
                        event.sourceTag = sourceTag;
                        event.sessionId = sessionId;
                        event.source = source;
                        event.showScreenshots = showScreenshots;
                        event.includeLogs = includeLogs;
                        event.description = description;
                        event.title = title;
                        event.isInternal = isInternal;
                        event.config = config;
                        event.userFlowLogger = userFlowLogger;
                        event.tracker = tracker;
                        // Store fence so the event's fields are published before it is emitted.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the help singleton on the entry channel.
                case 29: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntryHelpEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the retry singleton on the entry channel.
                case 30: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntryRetryEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the cancel singleton on the entry channel.
                case 31: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntryCancelEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the skip singleton on the entry channel.
                case 33: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntrySkipEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the confirm singleton on the entry channel.
                case 34: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BugReportEntryViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        Object event = EntryConfirmEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Receives one element from the channel receiver with receiveCatching. A
                // ChannelFailed value becomes null. Otherwise getOrThrow is applied as a check,
                // and the received object itself is returned. On resume the value comes from the
                // holder field of obj.
                case 35: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    Object received;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        received = ((ChannelResultHolder) obj).holder;
                    } else {
                        ChannelReceiver receiver = (ChannelReceiver) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        received = receiver.receiveCatching(this);
                        if (received == suspended) {
                            return suspended;
                        }
                    }
                    if (received instanceof ChannelFailed) {
                        return null;
                    }
                    ChannelResultHolder.getOrThrow(received);
                    return received;
                }
                // Awaits the pending task and returns Unit, so the task's own value is not passed
                // on.
                case 36: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        PendingTask task = (PendingTask) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        if (TaskAwaiter.await(this, task) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Animation bodies 41, 48, 54, 55 and 57 call animateTo with different specs,
                // while 49, 51 and 53 use animateWithVelocity with an added starting velocity.
                // Only this body moves to the start value; the others move to the end value.
                case 41: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.startValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.5F, 200.0F);
                        this.label = 1;
                        if (AnimatedFloat.animateTo(animatedFloat, spec, targetValue, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Collects the bottom sheet view model's event stream with an effect collector
                // bound to the host. Like the first body, it ends by throwing once collection
                // returns or resumes.
                case 42: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        BottomSheetHost host = (BottomSheetHost) access$invokeSuspend$consumeTarget(obj, this);
                        EventStream eventStream = ((BottomSheetViewModel) host.viewModel.getValue()).eventStream;
                        EffectCollector collector = EffectCollector.of(host, 54);
                        this.label = 1;
                        if (eventStream.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The collected stream never completes normally.
                    throw ObjectHelpers.newUnreachableError();
                }
                // Emits the sheet-open singleton on the bottom sheet view model's channel.
                case 43: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BottomSheetViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        SheetEvent event = SheetOpenEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits the sheet-close singleton on the bottom sheet view model's channel.
                case 44: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((BottomSheetViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        SheetEvent event = SheetCloseEvent.INSTANCE;
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Collects the composer host view model's state stream with an effect collector
                // bound to the host, returning Unit when collection ends.
                case 45: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ComposerHost host = (ComposerHost) access$invokeSuspend$consumeTarget(obj, this);
                        StateStream stateStream = ((ComposerHostViewModel) host.viewModel.getValue()).stateStream;
                        EffectCollector collector = EffectCollector.of(host, 56);
                        this.label = 1;
                        if (stateStream.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Emits a new SheetStateEvent built with 0 on the composer host view model's
                // channel.
                case 46: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        EventChannel events = ((ComposerHostViewModel) access$invokeSuspend$consumeTarget(obj, this)).events;
                        SheetStateEvent event = new SheetStateEvent(0);
                        this.label = 1;
                        if (events.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Waits for the first value of the session view model's state flow that the
                // predicate accepts. Unlike most bodies, it returns that value instead of Unit,
                // directly or as obj on resume.
                case 47: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ObservedFlow stateFlow = ((SessionViewModel) access$invokeSuspend$consumeTarget(obj, this)).stateFlow;
                        CoroutineStateMachine predicate = new CoroutineStateMachine(57, null);
                        this.label = 1;
                        Object first = FlowUtils.firstMatching(this, predicate, stateFlow);
                        if (first == suspended) {
                            return suspended;
                        }
                        return first;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Springs the value to the end value with springSpec(null, 0.86F, 200.0F) and no
                // initial velocity.
                case 48: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.86F, 200.0F);
                        this.label = 1;
                        if (AnimatedFloat.animateTo(animatedFloat, spec, targetValue, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Same spring as reportType 48, but started with a velocity of 5.
                case 49: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.86F, 200.0F);
                        Float velocity = AnimationSpecs.boxFloat(5.0F);
                        this.label = 1;
                        if (animatedFloat.animateWithVelocity(spec, targetValue, velocity, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Two report types share this body, which hands the animated value to
                // animateOverlay and returns Unit when it ends.
                case 50:
                case 52: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        if (SwarmOverlayKt.animateOverlay(animatedFloat, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Springs to the end value with springSpec(null, 0.84F, 100.0F) and a starting
                // velocity of 3.
                case 51: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.84F, 100.0F);
                        Float velocity = AnimationSpecs.boxFloat(3.0F);
                        this.label = 1;
                        if (animatedFloat.animateWithVelocity(spec, targetValue, velocity, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Identical to reportType 49: the same spec, target and velocity.
                case 53: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.86F, 200.0F);
                        Float velocity = AnimationSpecs.boxFloat(5.0F);
                        this.label = 1;
                        if (animatedFloat.animateWithVelocity(spec, targetValue, velocity, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Springs to the end value with springSpec(null, 0.92F, 420.0F); reportType 55
                // repeats it exactly.
                case 54: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.92F, 420.0F);
                        this.label = 1;
                        if (AnimatedFloat.animateTo(animatedFloat, spec, targetValue, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 55: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        SpringAnimationSpec spec = AnimationSpecs.springSpec(null, 0.92F, 420.0F);
                        this.label = 1;
                        if (AnimatedFloat.animateTo(animatedFloat, spec, targetValue, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // The one animation body using a tween: the default easing with 150 passed as its
                // duration argument.
                case 57: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        AnimatedFloat animatedFloat = (AnimatedFloat) access$invokeSuspend$consumeTarget(obj, this);
                        Float targetValue = AnimationValues.endValue();
                        TweenAnimationSpec spec = AnimationValues.tweenSpec(Easings.DEFAULT, 150);
                        this.label = 1;
                        if (AnimatedFloat.animateTo(animatedFloat, spec, targetValue, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // A two-step body. It waits for the first value from a snapshot flow over target
                // that the predicate accepts, converts it to an int, and asks the same target, as
                // a ScrollController, to move there. label 1 marks the wait and label 2 the move;
                // resuming in state 2 only checks the result.
                case 66: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    Object position = obj;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        Object source = access$invokeSuspend$consumeTarget(obj, this);
                        ValueFlow valueFlow = SnapshotFlows.of(new ProducerLambda(source, 93));
                        PredicateLambda predicate = new PredicateLambda(11, null);
                        this.label = 1;
                        position = FlowUtils.firstMatching(this, predicate, valueFlow);
                        if (position == suspended) {
                            return suspended;
                        }
                    }
                    int index = ComposerUtils.toInt(position);
                    ScrollController scrollController = (ScrollController) this.target;
                    this.label = 2;
                    if (scrollController.moveTo(index, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Every report type without its own case lands here, including the unlisted values
                // between 17 and 69. It awaits A06 on the sheet state.
                default: {
                    SuspendSingletons suspended = SuspendSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) access$invokeSuspend$consumeTarget(obj, this);
                        this.label = 1;
                        if (sheetState.A06(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged; the throw statement only
            // ends the flow, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as it is, even when it is a checked exception.
        throw (T) thrown;
    }
}
