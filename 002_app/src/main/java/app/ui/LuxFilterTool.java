/*
 * Drives a lux adjustment control tied to the filter at index 9 of a filter group. initialize
 * reads that filter's stored fraction onto an integer 0–100 scale, and the slider from createView
 * starts from that value. applyLuxValue writes a value back both as a fraction on the filter model
 * and as an integer on the group. While the control is touched the image shows lux 0, and on
 * release it returns to initialValue. onCommit settles confirmedValue, reapplies it and drops the
 * group, listener and slider, so initialize must run again before the tool can change any model.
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

public final class LuxFilterTool implements FilterControl {
    public UserSession userSession;
    public FilterGroupModel filterGroupModel;
    public IgEditSeekBar seekBar;
    public FilterChangeListener listener;
    public boolean isSupported;
    public boolean isTouching;
    /**
     * Last accepted value on the 0–100 scale; createView treats -1 as unset and starts the slider
     * at 50 instead.
     */
    public int confirmedValue;
    /**
     * Value restored when a touch preview ends, and copied into confirmedValue when onCommit is
     * confirmed.
     */
    public int initialValue;

    /**
     * Maps the integer scale to the filter's fraction, e.g. lux 50 becomes 0.5f. With no group
     * bound, as after onCommit, neither write happens; with a group but no filter at index 9, only
     * the group write happens.
     */
    public static final void applyLuxValue(LuxFilterTool tool, int lux) {
        FilterModel filterModelAt;
        if (tool.filterGroupModel != null && (filterModelAt = MediaHelpers.getFilterModelAt(((FilterGroupModelImpl) tool.filterGroupModel).filters, 9)) != null) {
            FilterValueHelper.setValue(filterModelAt, (float) lux / (float) 100);
        }

        FilterGroupModel filterGroupModel = tool.filterGroupModel;
        if (filterGroupModel != null) {
            filterGroupModel.setFilterValue(9, ComposerHelpers.boxInt(lux));
        }

    }

    @Override
    public final View createView(Context context) {
        LinearLayout parent = new LinearLayout(context);
        parent.setGravity(17);
        IgEditSeekBar igEditSeekBar = new IgEditSeekBar(context);
        igEditSeekBar.minValue = 0;
        igEditSeekBar.maxValue = 100;
        int i = this.confirmedValue;
        if (i == -1) {
            i = 50;
        }
        igEditSeekBar.setCurrentValue(i);
        igEditSeekBar.setOnSliderChangeListener(new SliderChangeListener(this, 2));
        this.seekBar = igEditSeekBar;

        LinearLayout.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int selectDialogPadding = RenderUtils.getSelectDialogPaddingStart(context);
        layoutParams.setMargins(selectDialogPadding, 0, selectDialogPadding, 0);
        IgEditSeekBar addedSeekBar = this.seekBar;
        if (addedSeekBar != null) {
            parent.addView(addedSeekBar, layoutParams);
        }
        String formattedString = ViewHelpers2.getFormattedString(parent.getResources(), "Lux", 2131970227);
        parent.setContentDescription(formattedString);
        return parent;
    }

    @Override
    public final String getName() {
        return "Lux";
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent's press-down and 1 its release; pressing previews the image at
        // lux 0.
        if (event.getAction() == 0) {
            this.isTouching = true;
            applyLuxValue(this, 0);
        } else {
            // Moves and all other actions are consumed without changing the value or notifying the
            // listener.
            if (event.getAction() != 1) {
                return true;
            }

            this.isTouching = false;
            applyLuxValue(this, this.initialValue);
        }

        // Both press and release reach this notification, each after the filter value has been
        // rewritten.
        FilterChangeListener filterChangeListener = this.listener;
        if (filterChangeListener != null) {
            filterChangeListener.onFilterChanged();
        }

        return true;
    }

    @Override
    public final boolean canApplyFilter(PhotoFilter photoFilter, FilterItem filterItem) {
        return false;
    }

    @Override
    public final boolean isFilterActive(FilterGroupModel model, FilterItem filterItem) {
        // Active means the filter's stored fraction is above zero, and a missing filter counts as
        // inactive. The cast requires the group to be a FilterGroupModelImpl.
        FilterModel filterModelAt = MediaHelpers.getFilterModelAt(((FilterGroupModelImpl) model).filters, 9);
        if (filterModelAt != null) {
            return FilterValueHelper.getValue(filterModelAt) > 0.0F;
        } else {
            return false;
        }
    }

    @Override
    public final void onCommit(boolean isConfirmed) {
        String sessionKey;
        if (isConfirmed) {
            // On cancel, confirmedValue stays as it was, so the reapply below rolls the filter
            // back to the last accepted value.
            this.confirmedValue = this.initialValue;
            sessionKey = "LUX_CONFIRM";
        } else {
            sessionKey = "LUX_CANCEL";
        }

        DrawingHelpers.invalidateSessionKey(this.userSession, sessionKey);
        applyLuxValue(this, this.confirmedValue);
        // Cleared only after the reapply above; clearing first would turn applyLuxValue into a
        // no-op.
        this.filterGroupModel = null;
        this.listener = null;
        this.seekBar = null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final boolean initialize(Size size, FilterChangeListener filterChangeListener, FilterGroupModel model, FilterItem filterItem) {
        this.filterGroupModel = model;
        this.listener = filterChangeListener;
        FilterModel filterModelAt = MediaHelpers.getFilterModelAt(((FilterGroupModelImpl) model).filters, 9);
        if (filterModelAt != null) {
            // Converts the stored fraction by truncation, e.g. 0.505f becomes 50, and initialValue
            // starts equal to it.
            this.confirmedValue = (int) (FilterValueHelper.getValue(filterModelAt) * (float) 100);
            this.initialValue = this.confirmedValue;
            this.isSupported = model.isFilterEnabled(19);
            return true;
        } else {
            // A group without a filter at index 9 makes initialize throw instead of returning
            // false, while the group and listener assigned above stay set.
            throw ViewUtils.newIllegalStateException();
        }
    }

    @Override
    public final void onResume() {
    }
}
