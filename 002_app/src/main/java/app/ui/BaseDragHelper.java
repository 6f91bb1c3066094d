/*
 * Records per-item drag state: each call resolves a DragOutcome for a view holder through
 * DragHelperImpl and stores a new DragRecord in the shared dragRecords map keyed by that holder,
 * replacing any earlier record. dragItemBy also moves the item view and ends the drag when the
 * view is already dragging; swapItems either moves one holder or releases both.
 */
package app.ui;

import android.view.View;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public abstract class BaseDragHelper extends DragCallbackBase {
    public boolean canDrag = true;

    /**
     * Casts this to DragHelperImpl, so a subclass that is not one throws ClassCastException here;
     * a missing outcome becomes DragOutcome.NONE and the method returns true.
     */
    public boolean startDrag(ViewHolderBase holder) {
        DragHelperImpl self = (DragHelperImpl) this;
        DragOutcome latest = DragHelperImpl.resolveState(holder, self);

        AbstractMap map = self.dragRecords;
        Integer state = Constants2.stateDefault;
        if (latest == null) {
            latest = DragOutcome.NONE;
        }
        DragRecord record = new DragRecord();
        record.state = state;
        record.outcome = latest;
        // The volatile write sits after the record's fields are set and before map.put; keep that
        // order when editing.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(holder, record);

        return true;
    }

    public abstract boolean canDragItem(ViewHolderBase holder);

    public boolean dragItemBy(ViewHolderBase holder, int startX, int startY, int endX, int endY) {
        DragHelperImpl self = (DragHelperImpl) this;
        View itemView = holder.itemView;
        Preconditions.checkNotNull(itemView);

        // The new offset adds the current translation to startX and subtracts endX: startX 100,
        // translation 10 and endX 40 give 70.
        float newX = startX + itemView.getTranslationX() - endX;
        float newY = startY + itemView.getTranslationY() - endY;
        DragOutcome directionDelta = DragHelperImpl.resolveState(holder, self);

        ViewUtils4.setTranslationXCompat(itemView, newX, -342211482);
        ViewUtils4.setTranslationYCompat(itemView, newY, -881800400);

        Integer state = Constants2.stateDragging;
        // When the view is already in the dragging state, the holder is released, the drag is
        // cancelled once no drag is active, and false reports that no record was stored.
        if (DragHelperImpl.isInState(itemView, state)) {
            self.releaseHolder(holder);
            if (!self.hasActiveDrag()) {
                self.cancelDrag();
            }
            return false;
        }

        AbstractMap map = self.dragRecords;
        if (directionDelta == null) {
            directionDelta = DragOutcome.NONE;
        }

        DragRecord record = new DragRecord();
        record.state = state;
        record.outcome = directionDelta;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(holder, record);

        return true;
    }

    public boolean swapItems(ViewHolderBase holderA, ViewHolderBase holderB, int startX, int startY, int endX, int endY) {
        // The same holder on both sides is a plain move; two different holders are both cleared
        // and released and no record is stored.
        if (holderA == holderB) {
            return dragItemBy(holderA, startX, startY, endX, endY);
        }
        clearHolder(holderA);
        releaseHolder(holderA);
        clearHolder(holderB);
        releaseHolder(holderB);
        return false;
    }
}
