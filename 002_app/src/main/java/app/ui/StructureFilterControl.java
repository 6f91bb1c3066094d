/*
 * Drives one slider for the filter at slot 10 of a FilterGroupModelImpl, exchanging values as
 * integers that are 100 times the filter's float. bind loads the current value into minValue and
 * currentValue. createView shows a 0–100 seek bar starting at currentValue. onTouch writes 0 while
 * a finger is down and minValue when it lifts. onConfirm copies minValue into currentValue only
 * when confirming, writes currentValue back and unbinds. applyValueToFilter is the one write path,
 * and it also keeps slot 10's enabled state in step with the value's sign.
 */
package app.ui;

import android.content.Context;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.photo.edit.effectfilter.PhotoFilter;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.ui.igeditseekbar.IgEditSeekBar;

public final class StructureFilterControl implements FilterControl {
    public FilterItem filterItem;
    public FilterGroupModel filterModel;
    public boolean isTouching;
    public FilterChangeListener listener;
    /**
     * Working slider value in hundredths: the one a touch release writes and a confirm commits.
     */
    public int minValue;
    /**
     * Committed value, shown when the view is built and written back on cancel.
     */
    public int currentValue;
    public UserSession session;
    public boolean supportsStructure;

    /**
     * Writes i / 100 to slot 10, e.g. 35 becomes 0.35, then reads the stored float back and passes
     * its sign (1, 0 or -1) through ComposerHelpers.boxSign as slot 10's enabled state. The flag
     * therefore follows what the model holds rather than i. Does nothing when unbound or when slot
     * 10 is empty.
     */
    public static final void applyValueToFilter(StructureFilterControl control, int i) {
        FilterGroupModel model = control.filterModel;
        if (model != null) {
            FilterModel model1 = MediaHelpers.getFilterModelAt(((FilterGroupModelImpl) model).filterModels, 10);
            if (model1 != null) {
                FilterValueHelper.setValue(model1, i / 100.0F);
                float f = FilterValueHelper.getValue(model1);
                model.setFilterEnabled(10, ComposerHelpers.boxSign(f > 0.0F ? 1 : f == 0.0F ? 0 : -1));
            }
        }
    }

    /**
     * Builds a centred, full-width 0–100 seek bar inside a LinearLayout with start-padding
     * margins. The title-based description goes on the layout, and no accessibility mode or slider
     * role is set.
     */
    @Override
    public final View createView(Context context) {
        Preconditions.checkIndex(context, 0);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(17);
        SeekBarBase slider = new IgEditSeekBar(context);
        slider.min = 0.0F;
        slider.max = 100;
        slider.setCurrentValue(currentValue);
        slider.setOnSliderChangeListener(new SliderListener(this, 3));
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        int padding = RenderUtils.getSelectDialogPaddingStart(context);
        params.setMargins(padding, 0, padding, 0);
        Preconditions.requireNonNull(layout);
        layout.addView(slider, params);
        layout.setContentDescription(ViewHelpers2.getFormattedString(layout.getResources(), getTitle(), 2131970227));
        return layout;
    }

    @Override
    public final boolean hasResetButton() {
        return false;
    }

    /**
     * Returns the bound item's name, or an empty string when unbound or the name is null.
     */
    @Override
    public final String getTitle() {
        FilterItem item = filterItem;
        if (item != null) {
            String name = item.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * Pressing (action 0, down) writes 0 and releasing (action 1, up) writes minValue, after which
     * the listener is told if one is bound. Other actions are consumed unchanged. It returns true
     * even when unbound, and the writes are then no-ops because filterModel is null.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Preconditions.checkIndex(event, 1);
        if (event.getAction() == 0) {
            isTouching = true;
            applyValueToFilter(this, 0);
        } else {
            if (event.getAction() != 1) {
                return true;
            }
            isTouching = false;
            applyValueToFilter(this, minValue);
        }
        FilterChangeListener changeListener = listener;
        if (changeListener != null) {
            changeListener.onSeekChanged();
        }
        return true;
    }

    @Override
    public final boolean canApplyPhotoFilter(PhotoFilter filter, FilterItem item) {
        return false;
    }

    /**
     * True when slot 10's float is non-zero in either direction, judged by passing its sign to
     * CollectionUtils4.isZeroSign. The item is not consulted, and the model must be a
     * FilterGroupModelImpl with slot 10 present or this throws.
     */
    @Override
    public final boolean isApplicable(FilterGroupModel model, FilterItem item) {
        Preconditions.requireNonNullValue(model);
        FilterModel model1 = MediaHelpers.getFilterModelAt(((FilterGroupModelImpl) model).filterModels, 10);
        if (model1 == null) {
            throw ViewUtils.createException();
        }
        float f = FilterValueHelper.getValue(model1);
        return !CollectionUtils4.isZeroSign(f < 0.0F ? -1 : f == 0.0F ? 0 : 1);
    }

    /**
     * Confirming (z true) commits minValue into currentValue; cancelling leaves currentValue at
     * its bind-time or last committed value. Either way a STRUCTURE_CONFIRM or STRUCTURE_CANCEL
     * key goes with session to DrawingHelpers.invalidateSessionKey, the model is rewritten, and
     * the references are cleared.
     */
    @Override
    public final void onConfirm(boolean z) {
        String s;
        if (z) {
            currentValue = minValue;
            s = "STRUCTURE_CONFIRM";
        } else {
            s = "STRUCTURE_CANCEL";
        }
        DrawingHelpers.invalidateSessionKey(session, s);
        // Must run before filterModel is cleared, because applyValueToFilter reads it from this
        // control.
        applyValueToFilter(this, currentValue);
        filterItem = null;
        filterModel = null;
        listener = null;
    }

    @Override
    public final void onHide() {}

    /**
     * Stores item, model and listener before checking slot 10, so a throw leaves them set. Loads
     * the slot's float times 100, truncated, into both values, e.g. 0.427 gives 42, so an
     * immediate cancel writes back the bind-time value in hundredths. Records whether slot 19 is
     * enabled and returns true when it completes.
     */
    @Override
    public final boolean bind(Size size, FilterChangeListener listener1, FilterGroupModel model, FilterItem item) {
        CollectionUtils4.checkArgs(item, model, listener1);
        filterItem = item;
        filterModel = model;
        listener = listener1;
        FilterModel model1 = MediaHelpers.getFilterModelAt(((FilterGroupModelImpl) model).filterModels, 10);
        if (model1 == null) {
            throw ViewUtils.createException();
        }
        currentValue = minValue = (int) (100.0F * FilterValueHelper.getValue(model1));
        supportsStructure = model.isFilterEnabled(19);
        return true;
    }

    @Override
    public final void onResume() {}
}
