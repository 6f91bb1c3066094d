/*
 * Packs many unrelated short suspend bodies into one class, choosing the body by classId and
 * giving each one the single object held in p0. launch builds a task with no continuation and
 * hands it to a StateComposer as a remembered value. Callers then go through invoke, which calls
 * create to get a fresh task with the same classId bound to the supplied continuation, and runs
 * invokeSuspend on it with Unit. invokeSuspend casts p0 to whatever that classId expects and does
 * one small job, such as refreshing a store, logging, testing a state, picking a tint color,
 * polling playback, making files or resetting gestures. Every branch passes its input p1 to
 * ResultUtils.throwOnFailure before acting.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.timetools.core.reminder.Reminder;

import java.io.File;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance is one bound lambda. classId is fixed at construction and decides which body runs.
 * For some ids, the new instances that create makes hold the call argument in p0 instead of the
 * captured object.
 */
public final class ContinuationTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Holds the captured object, or for ids 4, 5, 12, 13, 15, 33, 38 and 43 the argument given to
     * create. It is non-final because create assigns it after using the constructor that takes no
     * p0.
     */
    public Object p0;
    /**
     * Selects the branch in create, invoke and invokeSuspend. create passes it on unchanged for
     * every id it lists and maps any unlisted id to 47.
     */
    public final int classId;

    /**
     * Throws any Throwable, checked ones included, without a throws clause. The cast to T is
     * erased, and T is inferred as an unchecked type at the call site. The RuntimeException return
     * type lets callers write throw rethrowUnchecked(e), so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T) throwable; }

    /**
     * Builds a task with no continuation, registers it through composer.updateRememberedValue and
     * returns that same instance. The caller and the composer therefore share one object.
     */
    public static ContinuationTask launch(StateComposer composer, Object p0, int classId) {
        final ContinuationTask task = new ContinuationTask(p0, null, classId);
        composer.updateRememberedValue(task);
        return task;
    }

    /**
     * Leaves p0 null; create uses this form for the ids whose p0 comes from the call argument and
     * assigns it right after. The 2 passed to the superclass matches the two parameters invoke
     * takes.
     */
    public ContinuationTask(int classId, CoroutineContinuation continuation) {
        super(2, continuation);
        this.classId = classId;
    }

    /**
     * Binds a given p0. create uses this form for the ids that keep the captured object, while
     * launch uses it with a null continuation.
     */
    public ContinuationTask(Object p0, CoroutineContinuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.p0 = p0;
    }

    /**
     * Makes a new task with the same classId bound to the given continuation, so each run works on
     * its own instance and this one is not modified. For ids 4, 5, 12, 13, 15, 33, 38 and 43 the
     * new task's p0 is the argument p1; every other id copies this.p0 and ignores p1. For example,
     * classId 33 called with pair X yields a task whose p0 is X, while classId 10 yields one whose
     * p0 is still the same controller.
     */
    @Override
    public final CoroutineContinuation create(Object p1, CoroutineContinuation continuation) {
        switch (this.classId) {
            case 33:
                ContinuationTask continuationTask33 = new ContinuationTask(33, continuation);
                continuationTask33.p0 = p1;
                return continuationTask33;
            case 32:
                return new ContinuationTask(this.p0, continuation, 32);
            case 31:
                return new ContinuationTask(this.p0, continuation, 31);
            case 30:
                return new ContinuationTask(this.p0, continuation, 30);
            case 29:
                return new ContinuationTask(this.p0, continuation, 29);
            case 28:
                return new ContinuationTask(this.p0, continuation, 28);
            case 27:
                return new ContinuationTask(this.p0, continuation, 27);
            case 26:
                return new ContinuationTask(this.p0, continuation, 26);
            case 25:
                return new ContinuationTask(this.p0, continuation, 25);
            case 24:
                return new ContinuationTask(this.p0, continuation, 24);
            case 23:
                return new ContinuationTask(this.p0, continuation, 23);
            case 22:
                return new ContinuationTask(this.p0, continuation, 22);
            case 21:
                return new ContinuationTask(this.p0, continuation, 21);
            case 20:
                return new ContinuationTask(this.p0, continuation, 20);
            case 19:
                return new ContinuationTask(this.p0, continuation, 19);
            case 18:
                return new ContinuationTask(this.p0, continuation, 18);
            case 17:
                return new ContinuationTask(this.p0, continuation, 17);
            case 16:
                return new ContinuationTask(this.p0, continuation, 16);
            case 15:
                ContinuationTask continuationTask15 = new ContinuationTask(15, continuation);
                continuationTask15.p0 = p1;
                return continuationTask15;
            case 14:
                return new ContinuationTask(this.p0, continuation, 14);
            case 13:
                ContinuationTask continuationTask13 = new ContinuationTask(13, continuation);
                continuationTask13.p0 = p1;
                return continuationTask13;
            case 12:
                ContinuationTask continuationTask12 = new ContinuationTask(12, continuation);
                continuationTask12.p0 = p1;
                return continuationTask12;
            case 11:
                return new ContinuationTask(this.p0, continuation, 11);
            case 10:
                return new ContinuationTask(this.p0, continuation, 10);
            case 9:
                return new ContinuationTask(this.p0, continuation, 9);
            case 8:
                return new ContinuationTask(this.p0, continuation, 8);
            case 7:
                return new ContinuationTask(this.p0, continuation, 7);
            case 6:
                return new ContinuationTask(this.p0, continuation, 6);
            case 5:
                ContinuationTask continuationTask5 = new ContinuationTask(5, continuation);
                continuationTask5.p0 = p1;
                return continuationTask5;
            case 4:
                ContinuationTask continuationTask4 = new ContinuationTask(4, continuation);
                continuationTask4.p0 = p1;
                return continuationTask4;
            case 3:
                return new ContinuationTask(this.p0, continuation, 3);
            case 2:
                return new ContinuationTask(this.p0, continuation, 2);
            case 1:
                return new ContinuationTask(this.p0, continuation, 1);
            case 0:
                return new ContinuationTask(this.p0, continuation, 0);
            // Any id without a case, 47 itself included, lands here and yields a task with classId
            // 47. A 47 task therefore copies as a 47 task with the same p0.
            default:
                return new ContinuationTask(this.p0, continuation, 47);
            case 46:
                return new ContinuationTask(this.p0, continuation, 46);
            case 45:
                return new ContinuationTask(this.p0, continuation, 45);
            case 44:
                return new ContinuationTask(this.p0, continuation, 44);
            case 43:
                ContinuationTask continuationTask43 = new ContinuationTask(43, continuation);
                continuationTask43.p0 = p1;
                return continuationTask43;
            case 42:
                return new ContinuationTask(this.p0, continuation, 42);
            case 41:
                return new ContinuationTask(this.p0, continuation, 41);
            case 40:
                return new ContinuationTask(this.p0, continuation, 40);
            case 39:
                return new ContinuationTask(this.p0, continuation, 39);
            case 38:
                ContinuationTask continuationTask38 = new ContinuationTask(38, continuation);
                continuationTask38.p0 = p1;
                return continuationTask38;
            case 37:
                return new ContinuationTask(this.p0, continuation, 37);
            case 36:
                return new ContinuationTask(this.p0, continuation, 36);
            case 35:
                return new ContinuationTask(this.p0, continuation, 35);
            case 34:
                return new ContinuationTask(this.p0, continuation, 34);
        }
    }

    /**
     * Runs the lambda in two steps: create builds a fresh task from p1 and the continuation, then
     * invokeSuspend starts it with Unit as its result input. p2 is cast to CoroutineContinuation,
     * so any other type throws ClassCastException before any body runs. Whatever invokeSuspend
     * returns goes straight back to the caller, whether a value, Unit, null or a suspend marker.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 47:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 46:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 45:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 44:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 43:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 42:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 41:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 40:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 39:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 38:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 37:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 36:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 35:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 34:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 33:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 32:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 31:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 30:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 29:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 28:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 27:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 26:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 25:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 18:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 17:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 16:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 15:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 14:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 13:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 12:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 11:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 10:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 9:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 8:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 7:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 6:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 5:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 4:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 2:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 1:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            case 0:
                return create(p1, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
            // Ids without a case here, such as 19 to 24, return p0 as it is, without calling
            // create or running any body.
            default:
                return this.p0;
        }
    }

    /**
     * Picks the body for this task's classId and returns its result. Side-effect bodies return
     * Unit, predicate bodies return a Boolean, and the producing ones return a File, path, color
     * or media object, or null where they cannot produce one. The whole switch sits in a try whose
     * catch rethrows the same Throwable unchanged, so failures reach the caller as thrown rather
     * than wrapped.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            switch (this.classId) {
                case 0: {
                    ResultUtils.throwOnFailure(p1);
                    ColorGridViewModel viewModel = (ColorGridViewModel) this.p0;
                    Object value = viewModel.currentMenu.getValue();
                    // Writes menuFlow only when currentMenu is not already COLOR_GRID_MENU, so a
                    // repeat call leaves the flow untouched. The value checked comes from
                    // currentMenu, while the write goes to menuFlow.
                    if (value != ColorMenu.COLOR_GRID_MENU) {
                        viewModel.menuFlow.setValue(ColorMenu.COLOR_GRID_MENU);
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    // Refreshes the store its holder already keeps, with no null check on the
                    // holder or store.
                    ResultUtils.throwOnFailure(p1);
                    ((SessionStoreHolder) this.p0).store.refresh();
                    return Unit.INSTANCE;
                case 2: {
                    ResultUtils.throwOnFailure(p1);
                    // Sets TEXT_COLOR whatever option was selected before, so repeated calls give
                    // the same state.
                    TextStyleController controller = (TextStyleController) this.p0;
                    controller.selectedOption.setValue(TextStyleOption.TEXT_COLOR);
                    return Unit.INSTANCE;
                }
                case 3:
                    ResultUtils.throwOnFailure(p1);
                    // Looks the store up from the session on each call instead of keeping it,
                    // unlike case 1, which reads it from a holder.
                    SessionStores.forSession((UserSession) this.p0).refresh();
                    return Unit.INSTANCE;
                case 4: {
                    ValuePair pair = (ValuePair) this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // Returns true when pair.first is not present according to
                    // CommonHelpers.isPresent. Here p0 is the argument create received, not a
                    // captured object.
                    return Boolean.valueOf(!CommonHelpers.isPresent(pair.first));
                }
                case 5: {
                    ValuePair pair = (ValuePair) this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // Returns the first element of the argument pair with no check on it, so a
                    // null first comes back as null.
                    return pair.first;
                }
                case 6: {
                    ResultUtils.throwOnFailure(p1);
                    ContentSchedulingLogger logger = ((ScheduledContentController) this.p0).contentSchedulingLogger;
                    // A null logger is reported as the uninitialized property
                    // contentSchedulingLogger and the branch ends in a throw, so logEvent never
                    // runs with a null logger.
                    if (logger == null) {
                        IntrinsicChecks.throwUninitializedProperty("contentSchedulingLogger");
                        throw Failures.createAndThrow();
                    }
                    logger.logEvent(LoggingConstants.SCHEDULED_CONTENT_ACTION);
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultUtils.throwOnFailure(p1);
                    // Reports a fixed error key, using p0 as the Context. Case 8 does the same
                    // with a different key.
                    ContentErrorReporter.report((Context) this.p0, "cant_load_scheduled_content");
                    return Unit.INSTANCE;
                case 8:
                    ResultUtils.throwOnFailure(p1);
                    ContentErrorReporter.report((Context) this.p0, "cant_load_scheduling_preview_grid");
                    return Unit.INSTANCE;
                case 9: {
                    ResultUtils.throwOnFailure(p1);
                    ContentSchedulingLogger logger = ((SchedulingGridController) this.p0).contentSchedulingLogger;
                    // Uses the same null guard as case 6, so the event with its source is logged
                    // only once the logger is set.
                    if (logger == null) {
                        IntrinsicChecks.throwUninitializedProperty("contentSchedulingLogger");
                        throw Failures.createAndThrow();
                    }
                    logger.logEventWithSource(LoggingConstants.GRID_PREVIEW_ACTION, LoggingConstants.GRID_PREVIEW_SOURCE);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultUtils.throwOnFailure(p1);
                    SchedulingGridController controller = (SchedulingGridController) this.p0;
                    ContentSchedulingLogger logger = controller.contentSchedulingLogger;
                    if (logger == null) {
                        IntrinsicChecks.throwUninitializedProperty("contentSchedulingLogger");
                        throw Failures.createAndThrow();
                    }
                    logger.logEvent(LoggingConstants.GRID_PREVIEW_ACTION);
                    // After logging, the view model is reset field by field: state to
                    // ReloadingState, no selection, empty items and needsReload set. Only then is
                    // task 68 launched in the view model's scope, so that task starts from the
                    // cleared fields.
                    SchedulingGridViewModel viewModel = (SchedulingGridViewModel) controller.gridViewModel.getValue();
                    viewModel.uiState.setValue(ReloadingState.INSTANCE);
                    viewModel.selectedItem = null;
                    viewModel.items = EmptyItems.INSTANCE;
                    viewModel.needsReload = true;
                    TaskLaunchers.launchTask(viewModel, ViewModelScopes.scopeOf(viewModel), 68);
                    return Unit.INSTANCE;
                }
                case 11:
                    // Sets the dismissed flag to true on each call; a repeat call leaves it true.
                    ResultUtils.throwOnFailure(p1);
                    ((DismissState) this.p0).dismissed = true;
                    return Unit.INSTANCE;
                case 12: {
                    Object value = this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // True for any value that is not a TerminalState, null included, since
                    // instanceof is false for null.
                    return Boolean.valueOf(!(value instanceof TerminalState));
                }
                case 13: {
                    Object value = this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // True for a FailedState or for a value equal to IdleState.INSTANCE; any other
                    // state gives false.
                    return Boolean.valueOf(value instanceof FailedState || IntrinsicChecks.areEqual(value, IdleState.INSTANCE));
                }
                case 14: {
                    ResultUtils.throwOnFailure(p1);
                    // Computes a dark tint from cached artwork and returns a boxed color. It
                    // returns null when there is no cache instance, no cached bitmap for p0 under
                    // the key game_hub_artwork_tint, or the bitmap is recycled or has zero width
                    // or height.
                    ImageCache imageCache = ImageCache.getInstance();
                    if (imageCache != null) {
                        Bitmap bitmap = imageCache.getCachedBitmap((ImageUrlBase) this.p0, "game_hub_artwork_tint");
                        if (bitmap != null) {
                            LruCache cache = ArtworkTintCache.CACHE;
                            if (!bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                // Samples only the lower part of the bitmap, starting at the row
                                // scaled from its height by 0.7 and clamped to the last row. For a
                                // bitmap one pixel tall, lastRow is 0, so regionTop can be at most
                                // 0.
                                int top = Conversions.scaled(bitmap.getHeight(), 0.7F);
                                int lastRow = bitmap.getHeight() - 1;
                                int regionTop = top > lastRow ? lastRow : top;
                                PaletteBuilder builder = new PaletteBuilder(bitmap);
                                builder.maxPixels = 10000;
                                builder.setRegion(regionTop, bitmap.getWidth(), bitmap.getHeight());
                                ColorPalette palette = builder.generate();
                                // Takes the first swatch found in the order PREFERRED, FALLBACK,
                                // SECOND_FALLBACK, LAST_FALLBACK, then the dominant swatch. Null
                                // comes back only when all five are absent.
                                ColorSwatch swatch = (ColorSwatch) palette.swatchesByTarget.get(SwatchTarget.PREFERRED);
                                if (swatch == null) {
                                    swatch = (ColorSwatch) palette.swatchesByTarget.get(SwatchTarget.FALLBACK);
                                    if (swatch == null) {
                                        swatch = (ColorSwatch) palette.swatchesByTarget.get(SwatchTarget.SECOND_FALLBACK);
                                        if (swatch == null) {
                                            swatch = (ColorSwatch) palette.swatchesByTarget.get(SwatchTarget.LAST_FALLBACK);
                                            if (swatch == null) {
                                                swatch = palette.dominantSwatch;
                                                if (swatch == null) {
                                                    return null;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The swatch's rgb is converted to the long color form that the
                                // luminance and channel helpers below take.
                                long color = ColorConversions.toColor(swatch.rgb);
                                // Colors at or below luminance 0.1 are used as they are. Brighter
                                // ones are darkened by scaling red, green and blue by one common
                                // factor while keeping alpha.
                                if (!(ColorMath.luminance(color) <= 0.1F)) {
                                    // Binary search for the largest darkening factor that keeps luminance at or below 0.1
                                    float low = 0.0F;
                                    float high = 1.0F;
                                    int iteration = 0;
                                    float alpha;
                                    ColorSpaceModel[] spaces;
                                    // Each pass halves the search interval. With middle 0.5, a
                                    // scaled color at or below 0.1 moves low to 0.5 and the next
                                    // try is 0.75; otherwise high drops to 0.5 and the next try is
                                    // 0.25. After 12 passes the interval is 1/4096 wide, and low
                                    // holds only factors that passed the test, apart from its
                                    // starting 0.
                                    do {
                                        float middle = (low + high) / 2.0F;
                                        float red = ColorChannels.red(color) * middle;
                                        float green = ColorChannels.green(color) * middle;
                                        float blue = ColorChannels.blue(color) * middle;
                                        alpha = ColorChannels.alpha(color);
                                        spaces = ColorSpaceRegistry.spaces;
                                        if (ColorMath.luminance(ColorMath.colorOf(spaces[0], red, green, blue, alpha)) <= 0.1F) {
                                            low = middle;
                                        } else {
                                            high = middle;
                                        }
                                    } while (++iteration < 12);
                                    // The result uses low rather than the last middle, so it is
                                    // the largest factor known to pass. It is built in the same
                                    // first registered color space as in the loop.
                                    float red = ColorChannels.red(color) * low;
                                    float green = ColorChannels.green(color) * low;
                                    float blue = ColorChannels.blue(color) * low;
                                    color = ColorMath.colorOf(spaces[0], red, green, blue, alpha);
                                }
                                return ColorBoxing.box(color);
                            }
                            return null;
                        }
                    }
                    return null;
                }
                case 15: {
                    Object value = this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // True for any non-null argument.
                    return Boolean.valueOf(value != null);
                }
                case 16:
                    // getParentFragmentManager throws IllegalStateException when the fragment has
                    // no fragment manager, so an unattached fragment fails here before A0c is
                    // called.
                    ResultUtils.throwOnFailure(p1);
                    ((Fragment) this.p0).getParentFragmentManager().A0c();
                    return Unit.INSTANCE;
                case 17:
                    ResultUtils.throwOnFailure(p1);
                    IgLiveAccessHelper.refresh((IgLiveAccessHelper) this.p0);
                    return Unit.INSTANCE;
                case 18: {
                    ResultUtils.throwOnFailure(p1);
                    MusicBrowserHomeFragment fragment = (MusicBrowserHomeFragment) this.p0;
                    View view = fragment.contentView;
                    // With no content view nothing is posted. Otherwise HomeViewRunnable runs
                    // later from the view's message queue rather than inside this call.
                    if (view != null) {
                        view.post(new HomeViewRunnable(fragment));
                    }
                    return Unit.INSTANCE;
                }
                case 25:
                    ResultUtils.throwOnFailure(p1);
                    // Any Exception from close is logged and swallowed, so the branch still
                    // returns Unit. A thrown Error is not caught here and reaches the outer
                    // rethrow.
                    try {
                        ((ReminderDatabaseSessionListener) this.p0).database.close();
                    } catch (Exception e) {
                        Logs.error("IgReminderDatabaseFactory", "Failed to close ReminderDatabase on session end", e);
                    }
                    return Unit.INSTANCE;
                // Ids 26 and 27 share one body that rechecks the reminder.
                case 26:
                case 27:
                    ResultUtils.throwOnFailure(p1);
                    ((Reminder) this.p0).recheck();
                    return Unit.INSTANCE;
                case 28:
                    ResultUtils.throwOnFailure(p1);
                    // Same handling as case 25, applied to the screen time database.
                    try {
                        ((ScreenTimeDatabaseSessionListener) this.p0).database.close();
                    } catch (Exception e) {
                        Logs.error("IgScreenTimeDatabaseFactory", "Failed to close ScreenTimeDatabase on session end", e);
                    }
                    return Unit.INSTANCE;
                case 29: {
                    ResultUtils.throwOnFailure(p1);
                    Function1 callback = (Function1) this.p0;
                    // Each call hands the callback a new ToggleEvent with enabled set to false.
                    ToggleEvent event = new ToggleEvent();
                    event.enabled = false;
                    // Store fence so the initialized event is visible before it is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    callback.invoke(event);
                    return Unit.INSTANCE;
                }
                case 30: {
                    ResultUtils.throwOnFailure(p1);
                    RefreshingComponent component = (RefreshingComponent) this.p0;
                    // Refreshes state first and notifies after, so listeners see the refreshed
                    // state; case 31 refreshes without notifying.
                    RefreshingComponent.refreshState(component);
                    RefreshingComponent.notifyStateChanged(component);
                    return Unit.INSTANCE;
                }
                case 31:
                    ResultUtils.throwOnFailure(p1);
                    RefreshingComponent.refreshState((RefreshingComponent) this.p0);
                    return Unit.INSTANCE;
                case 32: {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(p1);
                    // Polls playback progress until the coroutine suspends
                    do {
                        // p0 and its session are read again on every tick, so a session set or
                        // cleared between ticks is picked up. While the session is null, a tick
                        // only waits.
                        PlaybackProgressModel model = (PlaybackProgressModel) this.p0;
                        PlaybackSession session = model.session;
                        if (session != null) {
                            model.positionFlow.setValue(CoreHelpers.boxInt((int) TimeConversions.convertDuration(session.getPosition())));
                            MediaPlayerState player = session.player;
                            // The value from getDuration is cast to int before conversion, and the
                            // converted value is cast to int again.
                            int duration = (int) TimeConversions.convertDuration((int) player.progressTracker.getDuration());
                            MutableValueFlow stateFlow = model.stateFlow;
                            Object expected;
                            ProgressState updated;
                            // This compare-and-set loop rebuilds the state from the value it read
                            // and retries if another writer changed the flow in between. Only
                            // duration and the active flag change, and the other four fields keep
                            // their latest values.
                            do {
                                Object value;
                                expected = value = stateFlow.getValue();
                                ProgressState current = (ProgressState) value;
                                if (current != null) {
                                    MediaItemInfo item = player.getCurrentItem();
                                    boolean active;
                                    // With no current item, the state is marked inactive.
                                    if (item != null) {
                                        active = item.isActive;
                                    } else {
                                        active = false;
                                    }
                                    updated = ProgressState.create(current.primaryValue, current.secondaryValue, current.baseValue, duration, active, current.extraValue);
                                } else {
                                    // A null state stays null; compareAndSet still runs, with null
                                    // as both the expected and the new value.
                                    updated = null;
                                }
                            } while (!stateFlow.compareAndSet(expected, updated));
                        }
                    } while (Delays.awaitNextTick(this) != suspended);
                    return suspended;
                }
                case 33: {
                    ValuePair pair = (ValuePair) this.p0;
                    ResultUtils.throwOnFailure(p1);
                    PageLoadState loadState = (PageLoadState) pair.first;
                    RenderState renderState = (RenderState) pair.second;
                    // Ready means loaded, with either complete set or at least one item, and
                    // rendering caught up: renderedCount equals the item count and, unless there
                    // are no items, renderedItems is non-empty. For example, loaded and complete
                    // with no items and renderedCount 0 gives true, while loaded, not complete and
                    // with no items gives false.
                    if (loadState.loaded && (loadState.complete || !loadState.items.isEmpty())) {
                        int renderedCount = renderState.renderedCount;
                        List items = loadState.items;
                        if (renderedCount == items.size() && (items.isEmpty() || !renderState.renderedItems.isEmpty())) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                case 34: {
                    ResultUtils.throwOnFailure(p1);
                    SwipeAnimationState state = (SwipeAnimationState) this.p0;
                    // Only an undismissed swipe acts. Past the threshold it dismisses; otherwise
                    // it cancels any running animation and launches a new one back to 0, storing
                    // that job so the next release can cancel it.
                    if (!StateReads.isTrue(state.dismissed)) {
                        if (StateReads.readFloat(state.offset) > state.threshold) {
                            Callbacks.invoke(state.onDismiss);
                        } else {
                            CoroutineContinuation continuation = JobHelpers.cancelAndClear(state.animationJob);
                            TaskScope scope = state.scope;
                            state.animationJob = CoreHelpers.launchIn(new AnimateToTask(state, continuation, 0.0F, 10), scope);
                        }
                    }
                    // The drag offset and released flag are reset on every call, whether the swipe
                    // was dismissed or not.
                    MiscHelpers.setFloat(state.dragOffset, 0.0F);
                    JobHelpers.clearFlag(state.releasedFlag);
                    return Unit.INSTANCE;
                }
                case 35: {
                    ResultUtils.throwOnFailure(p1);
                    File file = CoreHelpers.toFile(((LocalMedia) this.p0).filePath);
                    // Returns the file only when FileChecks.isUsable accepts it; otherwise it
                    // returns null.
                    if (FileChecks.isUsable(file)) {
                        return file;
                    }
                    return null;
                }
                case 36: {
                    ResultUtils.throwOnFailure(p1);
                    File directory = ((SnapshotWriter) this.p0).outputDir;
                    // mkdirs returns false when the directory already exists, so the isDirectory
                    // check tells that case apart from a real failure. Null comes back only when
                    // the directory cannot be made.
                    if (!directory.mkdirs() && !directory.isDirectory()) {
                        return null;
                    }
                    // The name is a new random UUID with a .png suffix on each call, placed in the
                    // output directory.
                    return FileHelpers.newFile(directory, ".png", CommonHelpers.asString(UUID.randomUUID()));
                }
                case 37:
                    ResultUtils.throwOnFailure(p1);
                    ((Function0) this.p0).invoke();
                    return Unit.INSTANCE;
                case 38: {
                    AssetLoader loader = (AssetLoader) this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // True only when the status is LoadStatus.READY.
                    return Boolean.valueOf(loader.status == LoadStatus.READY);
                }
                case 39:
                    ResultUtils.throwOnFailure(p1);
                    // Returns the result of File.delete, which is false when the file is absent or
                    // could not be deleted.
                    return Boolean.valueOf(((TempFileHolder) this.p0).file.delete());
                case 40: {
                    ResultUtils.throwOnFailure(p1);
                    Context context = ((PlaceholderMediaProvider) this.p0).context;
                    // A null context fails here, before the asset copy.
                    IntrinsicChecks.checkNotNull(context);
                    String path = AssetCopier.copyAsset(context,
                            "threads_seaglass_missing_media_placeholder.jpg",
                            new AssetDirectoryProvider(context, 14));
                    Object media;
                    if (path != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds makes decodeFile read only the image size into
                        // outWidth and outHeight, without loading pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        // A file that cannot be decoded leaves the sizes at 0 or below, so no
                        // media is built.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            MediaKind kind = MediaKind.IMAGE;
                            String fileName = MiscHelpers.nameOf(CoreHelpers.toFile(path));
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            ProvenanceMetadata metadata = ProvenanceMetadata.DEFAULT;
                            // The media is built with the default provenance, no optional fields,
                            // and the size read from the bounds pass.
                            media = new LocalMedia(kind, metadata, null, fileName, path, null, outWidth, outHeight);
                        } else {
                            media = null;
                        }
                        if (media != null) {
                            return media;
                        }
                    } else {
                        media = null;
                    }
                    // Reached when the copy gave no path or the image size was unusable. Both are
                    // reported as one soft error, and null is returned.
                    SoftErrors.report("ThreadsCarouselMissingMediaPlugin",
                            "the shipped missing-media placeholder could not be copied", null);
                    return media;
                }
                case 41: {
                    ResultUtils.throwOnFailure(p1);
                    File directory = ((MemeExporter) this.p0).outputDirectory;
                    // Checks for an existing directory first and only then tries mkdirs. If both
                    // fail it throws IllegalStateException, rather than returning null as case 36
                    // does.
                    if (!directory.isDirectory() && !directory.mkdirs()) {
                        throw CoreHelpers.illegalState("Could not create Meme export output directory");
                    }
                    return Unit.INSTANCE;
                }
                case 42: {
                    ResultUtils.throwOnFailure(p1);
                    CanvasGestureController controller = (CanvasGestureController) this.p0;
                    // Pending gestures are cancelled and both the scaling and panning flags
                    // cleared before updateState, so the state is updated from an idle controller.
                    CanvasGestureController.cancelPendingGestures(controller);
                    controller.isScaling = false;
                    controller.isPanning = false;
                    CanvasGestureController.updateState(controller);
                    CanvasConfig config = controller.canvas;
                    // Without a canvas config, or when the current scale is 1 and the translation
                    // 0, the transform is left as it is and no callbacks fire.
                    if (config != null) {
                        CanvasTransform transform = controller.transform;
                        if (CanvasTransform.currentScale(transform) != 1.0F || CanvasTransform.currentTranslation(transform) != 0.0F) {
                            FloatHolder scale = transform.scale;
                            // This inner check reads scale through its holder. When that value is
                            // already 1 with no translation, nothing is rewritten, but the two
                            // callbacks below still fire.
                            if (scale.getFloat() != 1.0F || CanvasTransform.currentTranslation(transform) != 0.0F) {
                                scale.setFloat(1.0F);
                                transform.translation.setFloat(0.0F);
                                ValueClamp clamp = config.clamp;
                                FloatHolder offset = transform.offset;
                                // After scale and translation are reset, the offset is passed
                                // through the config's clamp.
                                offset.setFloat(clamp.clamp(offset.getFloat()));
                            }
                            controller.onTransformReset.invoke();
                            controller.onChanged.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 43: {
                    StepHolder holder = (StepHolder) this.p0;
                    ResultUtils.throwOnFailure(p1);
                    // True until the current step is a FinalStep; a null step also gives true.
                    return Boolean.valueOf(!(holder.current instanceof FinalStep));
                }
                case 44:
                    ResultUtils.throwOnFailure(p1);
                    // Copies the video placeholder asset and returns the path that copyAsset
                    // gives, which may be null, as case 40 checks for its own copy.
                    Tracing.mark(301);
                    return AssetCopier.copyAsset(Conversions.asContext(this.p0), "threads_seaglass_video_placeholder.jpg",
                            new DefaultDirectoryProvider(39));
                case 45:
                    ResultUtils.throwOnFailure(p1);
                    // True when the path is not an existing regular file, so a missing file and a
                    // directory both give true.
                    return Boolean.valueOf(!CoreHelpers.toFile(((CachedMediaFile) this.p0).path).isFile());
                case 46: {
                    ResultUtils.throwOnFailure(p1);
                    LiveSearchController controller = (LiveSearchController) this.p0;
                    // Logs a search impression at most once per view model. It logs only while
                    // resumed, when results are loaded rather than loading, the last query has
                    // non-blank text, and impressionLogged is still false.
                    if (StateReads.isTrue(controller.resumedState)) {
                        LiveSearchViewModel viewModel = (LiveSearchViewModel) controller.viewModel.getValue();
                        MutableValueFlow resultsState = viewModel.resultsState;
                        if (!(resultsState.getValue() instanceof SearchLoadingState)) {
                            SearchQuery query = viewModel.lastQuery;
                            if (query != null && resultsState.getValue() instanceof SearchLoadedState) {
                                String queryText = query.text;
                                if (!TextChecks.isNullOrBlank(queryText) && !viewModel.impressionLogged) {
                                    // The flag is set before the sampling check, so an unsampled
                                    // event still counts as logged and is not tried again.
                                    viewModel.impressionLogged = true;
                                    String rankToken = query.rankToken;
                                    String sessionId = query.sessionId;
                                    SearchLoggerHolder loggerHolder = (SearchLoggerHolder) controller.loggerHolder.getValue();
                                    UserSession session = loggerHolder.session;
                                    SearchEvent event = CoreHelpers.wrapEvent(AnalyticsLoggers.forModule(loggerHolder.analyticsModule, session)
                                            .createEvent(StringTable.get(1247)), 571);
                                    if (CoreHelpers.isSampled(event)) {
                                        // A missing session id is sent as an empty string.
                                        event.putString("serp_session_id", sessionId == null ? "" : sessionId);
                                        event.putString("search_type", "LIVE_SERP");
                                        event.putString("selected_id", "");
                                        // The same default position fills both position fields.
                                        Long position = EventDefaults.defaultPosition();
                                        event.putLong("selected_position", position);
                                        event.putString(ExtraStrings.get(33), "");
                                        event.putLong(StringTable.get(1416), position);
                                        event.putString(StringTable.get(1415), "");
                                        event.setRankToken(rankToken);
                                        event.putString("query_text", queryText);
                                        event.putString("search_query_text", queryText);
                                        Boolean isFalse = false;
                                        event.putBoolean(StringTable.get(2279), isFalse);
                                        event.putBoolean("is_tag", isFalse);
                                        event.putBoolean(StringTable.get(1269), isFalse);
                                        EventDefaults.addDefaults(event);
                                        event.log();
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 47: {
                    ResultUtils.throwOnFailure(p1);
                    LazyValue lazy = (LazyValue) this.p0;
                    float startFraction = AnimationDefaults.startFraction;
                    ((Function0) lazy.getValue()).invoke();
                    return Unit.INSTANCE;
                }
                default:
                    // Any id without a case here only checks p1 and returns p0.
                    ResultUtils.throwOnFailure(p1);
                    return this.p0;
            }
        } catch (Throwable throwable) {
            // Every Throwable, including Errors and checked exceptions, is rethrown as it is
            // through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }
}
