/*
 * Measure policy for a header row whose children are picked out by type tag: a required header,
 * optional pills and an optional trailing slot. Without pills, the header alone is measured
 * against the incoming constraints and the layout takes its size. With pills, the trailing slot is
 * measured first, the header gets what remains after the trailing slot and an 88dp reserve, and
 * the pills get the width still left. The height is the tallest of the three. Intrinsic sizes are
 * delegated to LayoutIntrinsics with this policy.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.List;
import java.util.NoSuchElementException;

public final class EditorPostHeaderLayout implements MeasurePolicy {
    /**
     * The class holds no instance state, so this one instance can be shared by every layout that
     * uses it.
     */
    public static final EditorPostHeaderLayout INSTANCE = new EditorPostHeaderLayout();

    // Places the header, then the optional pills in the space left before the optional trailing slot.
    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        IntSizeBox trailingPlaceable = null;

        // rtl is 1 or 0; it is reused below as the lower bound for the clamped widths and as an
        // argument to the constraint helpers.
        int rtl = ComposerUtils.shouldPadStart(scope, measurables) ? 1 : 0;
        int width = Constraints.A01(constraints);

        Measurable managerIdentityItem = null;
        for (Object item : (List<Object>) measurables) {
            // Only the first child tagged with each key is used; later duplicates are ignored.
            if (Preconditions.areEqual(ItemTypeKey.typeOf((Measurable) item), "editorPostHeader")) {
                managerIdentityItem = (Measurable) item;
                break;
            }
        }
        // The header child is required, and without it measuring fails with
        // NoSuchElementException; the pills and trailing slot simply stay null when absent.
        if (managerIdentityItem == null) {
            throw new NoSuchElementException(StringPool.get(0));
        }
        Measurable avatarMeasurable = managerIdentityItem;

        Measurable pillsManagerMeasurable = null;
        for (Object item : (List<Object>) measurables) {
            if (Preconditions.areEqual(ItemTypeKey.typeOf((Measurable) item), "editorPostHeaderPills")) {
                pillsManagerMeasurable = (Measurable) item;
                break;
            }
        }
        Measurable pillsMeasurable = pillsManagerMeasurable;

        Measurable trailingManagerMeasurable = null;
        for (Object item : (List<Object>) measurables) {
            if (Preconditions.areEqual(ItemTypeKey.typeOf((Measurable) item), "editorPostHeaderTrailing")) {
                trailingManagerMeasurable = (Measurable) item;
                break;
            }
        }
        Measurable trailingMeasurable = trailingManagerMeasurable;

        // Without pills, the method returns here, so a trailing child is never measured or placed
        // in this case.
        if (pillsMeasurable == null) {
            IntSizeBox placeable = avatarMeasurable.measure(constraints);
            int layoutWidth = placeable.width;
            int layoutHeight = placeable.height;
            return ImageUrlFactory.layoutResult(scope, new IntrinsicFunction(placeable, 25), layoutWidth, layoutHeight);
        }

        if (trailingMeasurable != null) {
            trailingPlaceable = trailingMeasurable.measure(ComposerFlags.constraintsCopy(constraints, rtl, width));
        }

        // An absent trailing slot counts as zero width here and as zero height later.
        int trailingWidth = (trailingPlaceable != null) ? trailingPlaceable.width : 0;
        int previewWidth = scope.dpToPx(88.0F);

        // Example: a width of 400, a trailing width of 48 and a reserve that dpToPx turns into 88
        // leave 264 for the header. A result below rtl is clamped to 0, so a negative width never
        // reaches the constraints.
        int availableWidth = width - trailingWidth - previewWidth;
        if (availableWidth < (rtl)) {
            availableWidth = 0;
        }

        int minHeight = Constraints.A02(constraints);
        int maxHeight = Constraints.A00(constraints);
        long avatarConstraints = Constraints.A07(rtl, availableWidth, minHeight, maxHeight);
        IntSizeBox placeable = avatarMeasurable.measure(avatarConstraints);

        // The pills take what is left after the header's measured width, not its allowance, and
        // the preview reserve is not subtracted here. With the numbers above and a header
        // measuring 200, the pills get 400 - 200 - 48 = 152.
        int pillsMaxWidth = width - placeable.width - trailingWidth;
        if (pillsMaxWidth < (rtl)) {
            pillsMaxWidth = 0;
        }

        long pillsConstraints = Constraints.A07(pillsMaxWidth, pillsMaxWidth, minHeight, maxHeight);
        IntSizeBox ta = pillsMeasurable.measure(pillsConstraints);

        // The height is the largest of the header, pills and trailing heights; for example, 40, 32
        // and 48 give 48. The layout width is the full width value rather than the sum of the
        // children.
        int layoutHeight = Math.max(placeable.height, Math.max(ta.height, trailingPlaceable != null ? trailingPlaceable.height : 0));
        return ImageUrlFactory.layoutResult(scope, new PlacementFunction(placeable, ta, trailingPlaceable, layoutHeight, 12), width, layoutHeight);
    }

    /**
     * All four intrinsic queries pass this policy to LayoutIntrinsics rather than computing sizes
     * here.
     */
    @Override
    public final int maxIntrinsicHeight(MeasureScope scope, List measurables, int maxHeight) {
        return LayoutIntrinsics.maxIntrinsicHeight(scope, this, measurables, maxHeight);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope scope, List measurables, int maxHeight) {
        return LayoutIntrinsics.minIntrinsicHeight(scope, this, measurables, maxHeight);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, List measurables, int maxWidth) {
        return LayoutIntrinsics.maxIntrinsicWidth(scope, this, measurables, maxWidth);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, List measurables, int maxWidth) {
        return LayoutIntrinsics.minIntrinsicWidth(scope, this, measurables, maxWidth);
    }
}
