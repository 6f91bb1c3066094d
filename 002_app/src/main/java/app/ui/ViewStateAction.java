/*
 * Runs one of several view-level actions chosen by variant, casting the untyped captured fields
 * for each branch. Variant 0 routes an ActionKind to a flag, label or index callback. Variant 1
 * turns a horizontal position into a segment index. Variant 2 reports a selection and notifies a
 * tracker. Variant 3 opens media, and any other value updates a view's tags, description, text and
 * overlay. Only variant 1 can return something other than Unit.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Several merged lambdas sharing one class; {@link #variant} selects the body that {@link #invoke()} runs.
 */
public final class ViewStateAction extends BaseLambda implements Function0 {
    public final int variant;
    public final Object target;
    public final boolean flag;
    public final int index;
    public final Object payload;
    public final Object extra;
    public final Object source;
    public final Object holder;

    /**
     * Parameter order differs from field declaration order, so callers must follow this signature.
     */
    public ViewStateAction(Object target, Object holder, Object source, Object payload, Object extra, int index, int variant, boolean flag) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.index = index;
        this.payload = payload;
        this.extra = extra;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int type = variant;
        if (type != 0) {
            if (type == 1) {
                MutableState state = (MutableState) holder;
                float spacing = SegmentMetrics.spacing;
                // When the state is not true and extra holds no value, the captured fallback is
                // returned if present and the calculation is skipped.
                if (!BooleanReads.isTrue(state) && StateValues.read(extra) == null) {
                    Object fallback = source;
                    if (fallback != null) {
                        return fallback;
                    }
                }
                MutableState widthState = (MutableState) target;
                float width = FloatStates.floatValue(widthState);
                int result = 0;
                int segments;
                // Snapping needs a positive width and more than one segment. Otherwise the result
                // is 0 only when the width is positive, index is exactly 1, extra holds a value
                // and payload is not empty, and null in every other case.
                if (width > 0.0F && (segments = index) > 1) {
                    Number number = (Number) StateValues.read(extra);
                    if (number == null) {
                        return null;
                    }
                    boolean floorMode = flag;
                    List list = (List) payload;
                    float floatValue = number.floatValue();
                    float totalWidth = FloatStates.floatValue(widthState);
                    // Floor mode splits the width into equal slots. For example, width 300 with 3
                    // segments gives slots of 100, so value 150 maps to index 1. Out-of-range
                    // values are clamped to 0 through segments-1, and an index at or past the list
                    // size returns null.
                    if (floorMode) {
                        int segmentIndex = RangeUtils.coerceIn((int) (float) Math.floor(floatValue / (totalWidth / segments)), 0, segments - 1);
                        Integer boxed = segmentIndex;
                        if (segmentIndex < list.size()) {
                            return boxed;
                        }
                        return null;
                    }
                    // Snap to the nearest of the segment boundaries.
                    int lastIndex = segments - 1;
                    // Boundaries are spaced by width divided by the number of gaps. For example,
                    // width 300 with 4 segments gives step 100, and value 160 starts at index 1
                    // with a lower position of 100.
                    float step = totalWidth / lastIndex;
                    result = RangeUtils.coerceIn((int) (floatValue / step), 0, lastIndex);
                    float lowerPosition = result * step;
                    int next = result + 1;
                    if (next <= lastIndex) {
                        lastIndex = next;
                    }
                    // lastIndex now names the upper neighbour, capped at the last boundary. The
                    // upper one wins when it is closer or on a tie. For example, value 160 is 60
                    // from 100 and 40 from 200, so the result is 2.
                    if (!(floatValue - lowerPosition < lastIndex * step - floatValue)) {
                        result = lastIndex;
                    }
                    // A snapped index that has no matching list entry returns null.
                    if (result >= list.size()) {
                        return null;
                    }
                } else if (!(FloatStates.floatValue(widthState) > 0.0F) || index != 1 || StateValues.read(extra) == null || ValueHelpers.isEmpty(payload)) {
                    return null;
                }
                return result;
            }
            if (type != 2) {
                if (type != 3) {
                    View view = (View) target;
                    // Stores the flag and the index as view tags, sets the content description and
                    // any text, then removes the overlay view when the view, group and overlay are
                    // all present.
                    ViewTags.setBooleanTag(view, 1800891502, flag);
                    ViewTags.setIntTag(view, index, -1576065656);
                    view.setContentDescription((CharSequence) payload);
                    CharSequence text = (CharSequence) extra;
                    if (text != null) {
                        ((TextView) view).setText(text);
                    }
                    View overlayView = (View) source;
                    if (overlayView != null) {
                        ViewGroup group = (ViewGroup) holder;
                        if (group != null) {
                            ViewGroupOverlay overlay = group.getOverlay();
                            if (overlay != null) {
                                overlay.remove(overlayView);
                            }
                        }
                    }
                } else {
                    OpenController controller = (OpenController) source;
                    OpenRequest request = (OpenRequest) payload;
                    OpenOptions options = (OpenOptions) extra;
                    OpenSource openSource = (OpenSource) target;
                    OpenListener listener = (OpenListener) holder;
                    boolean enabled = flag;
                    // Passes a null first argument, the fixed open mode, the index and the enabled
                    // flag along with the captured request objects.
                    MediaOpener.open(null, request, options, openSource, controller, listener, EnumValues.OPEN_MODE, index, enabled);
                }
            } else {
                Function1 function;
                Object argument;
                // With flag set, the value of the item at index goes to payload, and an
                // out-of-range index skips that call. Without it, target receives an empty value.
                // The tracker hears about the index in both cases.
                if (flag) {
                    SelectableItem item = (SelectableItem) ListUtils.getOrNull((List) source, index);
                    if (item != null) {
                        function = (Function1) payload;
                        argument = item.value;
                        function.invoke(argument);
                    }
                } else {
                    function = (Function1) target;
                    argument = CallbackHelpers.emptyValue();
                    function.invoke(argument);
                }
                ((SelectionTracker) holder).onSelected(index, SessionParams.from((UserSession) extra));
            }
        } else {
            // ActionKind ordinal 0 passes flag to holder. Ordinal 1 dispatches the custom label,
            // or the default label when the custom one is null, together with the index to target.
            // Ordinal 2 passes the index to payload, and any other ordinal throws.
            int ordinal = ((ActionKind) source).ordinal();
            Function1 function;
            Object argument;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    BiCallback callback = (BiCallback) target;
                    LabeledItem label = (LabeledItem) extra;
                    String custom = label.customLabel;
                    CallbackHelpers.dispatch(custom == null ? label.defaultLabel : custom, callback, index);
                } else {
                    if (ordinal != 2) {
                        throw RuntimeHelpers.noBranchError();
                    }
                    function = (Function1) payload;
                    argument = index;
                    function.invoke(argument);
                }
            } else {
                function = (Function1) holder;
                argument = flag;
                function.invoke(argument);
            }
        }
        return Unit.INSTANCE;
    }
}
