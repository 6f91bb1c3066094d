/*
 * Updates a ZoomController's mutable filter state in response to one of three inputs, chosen by
 * kind. Kind 0 takes an offset and adds a change to the list in the priceRange slot. Kind 1 takes
 * an offset, starts a path and replaces the source slot. Any other kind takes a status and sets
 * the sort-order and color slots. Each update reads the current state, builds a new
 * ShoppingFilterState from it with create, and retries through accept until the swap succeeds.
 */
package app.ui;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomStateUpdater extends LambdaBase implements Function1 {
    public final int kind;
    public final Object receiver;

    public ZoomStateUpdater(ZoomController controller, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = controller;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;

        if (this.kind != 0) {
            if (this.kind != 1) {
                ShareStatusKind status = (ShareStatusKind) value;
                Preconditions.requireNonNull(status);

                // The color comes from the controller's per-status map and falls back to the
                // status's own default color; it is looked up again on every retry.
                ZoomController controller = (ZoomController) this.receiver;
                MutableStateFlow mutableState = controller.mutableState;
                Object prev;
                Color2 color;
                ShoppingFilterState next;
                ShoppingFilterState candidate;

                // Retry until the state is swapped without a concurrent change.
                do {
                    prev = mutableState.getValue();
                    next = (ShoppingFilterState) prev;
                    color = (Color2) controller.boundsByStatus.get(status);
                    if (color == null) {
                        color = status.defaultColor;
                    }

                    FeedItem3 category = next.category;
                    SubListableList priceRange = next.priceRange;
                    MessageAttachments brand = next.brand;

                    // The status fills the second slot and the color the third; all other slots
                    // are copied from the current state.
                    candidate = ShoppingFilterState.create(next.source, status, color, category, brand, next.query, priceRange, next.selectedOptions);
                } while (!mutableState.accept(prev, candidate));

                return unit;
            }

            // Kind 1: the offset is a packed long from which both coordinates are unpacked.
            long offsetKey = ((OffsetValue) value).value;
            ZoomController controller = (ZoomController) this.receiver;
            MutableStateFlow mutableState = controller.mutableState;
            ShareStatusKind sortOrder = ((ShoppingFilterState) mutableState.getValue()).sortOrder;
            // focusScale is set only when the current sort order is ZOOM_IN and the config has the
            // checked flag; otherwise it is set to null.
            controller.focusScale = Preconditions.areEqual(sortOrder, ShareStatusKind.ZOOM_IN) && CollectionUtils4.hasFlag(CollectionUtils4.unwrap(controller.config), 36318290700150839L) ? Float.valueOf(CollectionUtils4.unpackMasked(offsetKey, 4294967295L)) : null;

            PathBuilder3 path = PathFactory.create();
            float x = HashUtils3.unpackX(offsetKey);
            float y = CollectionUtils4.unpackMasked(offsetKey, 4294967295L);
            path.moveTo(x, y);
            // Every offset is recorded in the controller's offsets list before the state update.
            controller.offsets.add(ViewMathUtils.wrapLong(offsetKey));

            Object prev;
            ShoppingFilterState next;
            ShoppingFilterState candidate;
            do {
                prev = mutableState.getValue();
                next = (ShoppingFilterState) prev;
                Color2 color = ((ShoppingFilterState) controller.stateFlow.getValue()).selectedTag;
                float threshold = controller.threshold;
                // For example, y of 10 against a threshold of 20 gives -1, which isNegative turns
                // into the revert flag.
                boolean revert = InteropUtils.isNegative(y < threshold ? -1 : y == threshold ? 0 : 1);

                ZoomChange zoomChange = new ZoomChange(path, sortOrder, color, revert);
                FeedItem3 category = next.category;
                SubListableList priceRange = next.priceRange;
                MessageAttachments brand = next.brand;
                ShareStatusKind selectedTag = next.sortOrder;
                String query = next.query;

                // Only the first slot changes, to the new ZoomChange; the change uses the sort
                // order read before the loop, even if the state moves in the meantime.
                candidate = ShoppingFilterState.create(zoomChange, selectedTag, next.selectedTag, category, brand, query, priceRange, next.selectedOptions);
            } while (!mutableState.accept(prev, candidate));

            return unit;
        }

        // Kind 0: x and y are unpacked from the offset.
        long offsetKey = ((OffsetValue) value).value;
        ZoomController controller = (ZoomController) this.receiver;
        PathBuilder3 path = PathFactory.create();
        float x = HashUtils3.unpackX(offsetKey);
        float y = HashUtils3.unpackY(offsetKey);
        path.moveTo(x, y);
        // The path runs one unit diagonally, from (x, y) to (x + 1, y + 1).
        path.lineTo(x + 1.0f, y + 1.0f);

        MutableStateFlow mutableState = controller.mutableState;
        Object prev;
        ShoppingFilterState next;
        ShoppingFilterState candidate;

        do {
            prev = mutableState.getValue();
            next = (ShoppingFilterState) prev;
            SubListableList priceRange = next.priceRange;
            Color2 color = ((ShoppingFilterState) controller.stateFlow.getValue()).selectedTag;
            ShareStatusKind selectedTag = ((ShoppingFilterState) controller.stateFlow.getValue()).sortOrder;
            float threshold = controller.threshold;
            boolean revert = InteropUtils.isNegative(y < threshold ? -1 : y == threshold ? 0 : 1);

            // The new change goes ahead of the existing entries from the priceRange slot, and the
            // combined list is copied before it becomes that slot's new value.
            ChannelRepository changes = ImmutableListFactory.copyOf(ListUtils4.plus(Collections.singletonList(new ZoomChange(path, selectedTag, color, revert)), priceRange));

            FeedItem3 category = next.category;
            MessageAttachments brand = next.brand;
            ShareStatusKind sortOrder = next.sortOrder;
            ZoomChange source = next.source;
            String query = next.query;

            candidate = ShoppingFilterState.create(source, sortOrder, next.selectedTag, category, brand, query, changes, next.selectedOptions);
        } while (!mutableState.accept(prev, candidate));

        return unit;
    }
}
