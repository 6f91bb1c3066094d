/*
 * Packs several unrelated callbacks into one Function1. The constructor stores two objects, a
 * string, a count and a type, and invoke switches on type to pick the body that runs against its
 * argument. The objects are cast to whatever each case expects, so a wrapper must be built with
 * first and second matching its type or invoke throws ClassCastException. Depending on type,
 * invoke builds a ChainedLambda, calls ImageUrlFactory.schedule, adds or reattaches a fragment in
 * a container, calls a three-argument function, shortens quoted text to a line limit, annotates a
 * logging event, or dispatches a media action.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.facebook.quicklog.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LambdaWrapper extends LambdaBase implements Function1 {
    // Selects which lambda body invoke runs.
    public final int type;
    /**
     * The roles of these four fields depend on type: in case 3, for example, first is the fragment
     * manager, second the fragment, text its tag and count the int passed to add.
     */
    public final String text;
    public final int count;
    public final Object first;
    public final Object second;

    /**
     * Parameters land in a different order than the fields: obj becomes first, obj2 second, str
     * text, i count, and i2 type.
     */
    public LambdaWrapper(Object obj, Object obj2, String str, int i, int i2) {
        super(1);
        this.type = i2;
        this.text = str;
        this.count = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Cases 0 and 1 differ only in their final argument, and both pass second ahead of
                // first to ChainedLambda.
                return new ChainedLambda(this.second, this.first, this.text, this.count, 0);
            case 1:
                return new ChainedLambda(this.second, this.first, this.text, this.count, 1);
            case 2:
                // The argument is only null-checked here; the work uses the stored fields.
                Checks.requireNonNull(obj);
                Function3 function3 = (Function3) this.first;
                ImageUrlFactory.schedule(((ActivityModel) this.second).instances, this.text, function3, this.count);
                return ChangeTracker2.getValue(455);
            case 3:
                ViewGroup viewGroup = (ViewGroup) obj;
                Checks.requireNonNull(viewGroup);
                // A value of -1 is MATCH_PARENT, so the container fills its parent whether or not
                // any fragment work follows.
                viewGroup.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                HostFragmentManager fragmentManager = (HostFragmentManager) this.first;
                // Once state is saved or the manager is destroyed, no fragment is added or moved.
                if (!fragmentManager.isStateSaved() && !fragmentManager.destroyed) {
                    String str = this.text;
                    Fragment findFragmentByTag = fragmentManager.findFragmentByTag(str);
                    // When no AdsWebViewFragment exists under this tag, the given fragment is
                    // added in a reordering-allowed transaction; an IllegalStateException from
                    // commit is logged and swallowed so the callback still returns Unit.
                    if (!(findFragmentByTag instanceof AdsWebViewFragment) || findFragmentByTag == null) {
                        try {
                            Fragment fragment = (Fragment) this.second;
                            int i4 = this.count;
                            PendingFragmentTransaction fragmentTransaction = new PendingFragmentTransaction(fragmentManager);
                            fragmentTransaction.reorderingAllowed = true;
                            fragmentTransaction.add(fragment, str, i4);
                            fragmentTransaction.commit();
                        } catch (IllegalStateException e3) {
                            Logger7.logError("ImmersiveBrowserScreen", "Fragment commit failed", e3);
                        }
                    } else {
                        // When the fragment already exists, its view is reused: it is detached
                        // from any other parent before addView, since a view can have only one
                        // parent and addView would throw otherwise.
                        View view = findFragmentByTag.mView;
                        if (view != null) {
                            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            if (view.getParent() != viewGroup) {
                                ViewParent parent = view.getParent();
                                if (parent instanceof ViewGroup) {
                                    ViewGroup parentGroup = (ViewGroup) parent;
                                    if (parentGroup != null) {
                                        parentGroup.removeView(view);
                                    }
                                }
                                viewGroup.addView(view);
                            }
                            // Relayout is requested even when the view was already in this
                            // container, so the new layout params take effect.
                            view.requestLayout();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
            case 5:
                Function3 function32 = (Function3) this.first;
                Object obj2 = this.second;
                boolean enabled = true;
                // The flag is true only when count is 0 and text is non-null; for example, count 2
                // or a null text passes false.
                if (this.count != 0 || this.text == null) {
                    enabled = false;
                }
                CollectionUtils.invokeTriple(obj2, obj, function32, enabled);
                return Unit.INSTANCE;
            case 6:
                TextLayout textLayout = (TextLayout) obj;
                Checks.checkIndex(textLayout, 0);
                String str2 = this.text;
                int length = str2.length();
                // Nothing happens for empty text or a layout that has not been laid out yet.
                if (length > 0 && textLayout.isLaidOut()) {
                    MutableState mutableState = (MutableState) this.first;
                    // The flag in first is set before any measuring, so truncation is attempted
                    // once; later calls skip even when no shorter text was produced.
                    if (!ChangeTracker.getFlag(mutableState)) {
                        ComposerUtils.setFlag(mutableState, true);
                        LineMetrics lineMetrics = textLayout.lineMetrics;
                        int i5 = lineMetrics.lineCount;
                        int i6 = this.count;
                        // The cut point needs at least count lines and is taken as the offset
                        // reported for line count-1, minus 4 and floored at 0; with count 3, a
                        // reported offset of 50 and an 80-character text, max is 46 and second
                        // becomes a quote, the first 46 characters, then ...".
                        if (i5 >= i6) {
                            int max = Math.max(0, lineMetrics.lineOffset(i6 - 1, false) - 4);
                            // When max is 0 or reaches the text length, second stays unchanged.
                            if (max > 0 && max < length) {
                                ((MutableState) this.second).setValue(StringUtils2.concat("\"", str2.substring(0, max), "...\""));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                EventBuilder eventBuilder = (EventBuilder) obj;
                Checks.requireNonNull(eventBuilder);
                // Records the operation name, a description of the throwable in first, its message
                // and the failure count in count.
                eventBuilder.annotate("op", this.text);
                Throwable th = (Throwable) this.first;
                eventBuilder.annotate(StringTable.getString(275), ComposerUtils.describeThrowable(th));
                String message = th.getMessage();
                // A null message is recorded as null; otherwise it goes through
                // CharAccess.truncate with a limit of 100.
                eventBuilder.annotate("error_message", message == null ? null : CharAccess.truncate(message, 100));
                eventBuilder.annotate("consecutive_failures", this.count);
                // The builder is handed to second last, after the fields above are set.
                BundleUtils2.invokeFunction1(this.second, eventBuilder);
                return Unit.INSTANCE;
            case 9:
            case 10:
                Checks.requireNonNull(obj);
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.second;
                MediaItem12 mediaItem12 = (MediaItem12) this.first;
                int i7 = this.count;
                // Cases 9 and 10 dispatch with MODE_PRIMARY, while the default branch, reached by
                // every other type including 8, uses MODE_SECONDARY with the same arguments.
                Integer num = IntConstants.MODE_PRIMARY;
                actionDispatcher.dispatch(mediaItem12, num, this.text, i7);
                return Unit.INSTANCE;
            default:
                Checks.requireNonNull(obj);
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) this.second;
                MediaItem12 mediaItem122 = (MediaItem12) this.first;
                int i8 = this.count;
                Integer num2 = IntConstants.MODE_SECONDARY;
                actionDispatcher2.dispatch(mediaItem122, num2, this.text, i8);
                return Unit.INSTANCE;
        }
    }
}
