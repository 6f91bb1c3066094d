/*
 * Drives one slider for a single adjustment type stored in a filter group's value-map model,
 * exchanging values as integers that are 100 times the stored float. bind records the model, item
 * and listener and loads the current value into both value and lastConfirmedValue. createView
 * builds a seek bar whose range depends on the type. onTouch writes 0 while a finger is down and
 * value when it lifts, notifying the listener each time. onConfirm commits or discards value,
 * writes lastConfirmedValue back and unbinds. readValue and writeValue are the static bridge to
 * the model that bind, onTouch, onConfirm and isApplicable go through.
 */
package app.ui;

import android.content.Context;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.photo.edit.effectfilter.PhotoFilter;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.ui.igeditseekbar.IgEditSeekBar;

public final class AdjustFilterControl implements FilterControl {
    /**
     * Item from the last bind; supplies the title and is cleared by onConfirm.
     */
    public AdjustmentItem adjustment;
    /**
     * Type code copied from the bound item; codes 0–5 and 7–9 select a model key, and null here
     * makes createView throw and writeValue do nothing.
     */
    public Integer adjustType;
    public FilterGroupModel filterModel;
    public boolean isTouching;
    public FilterChangeListener listener;
    /**
     * Value restored when the control is confirmed or cancelled; set by bind and moved to value
     * only on confirm.
     */
    public int lastConfirmedValue;
    public UserSession session;
    /**
     * Working slider value in hundredths of the model's float, e.g. 35 for 0.35; written to the
     * model when a touch is released.
     */
    public int value;
    public boolean supportsAdjust;

    /**
     * Reads the float for the given code from the group's value-map model and returns it times
     * 100, truncated toward zero, e.g. 0.357 gives 35 and -0.2 gives -20. Returns 0 when the group
     * has no value-map model. A missing value for a known key throws, and a null code throws
     * NullPointerException on unboxing.
     */
    public static final int readValue(FilterGroupModel model, Integer integer) {
        ValueMapFilterModel model1 = FilterModelHelper.getValueMapModel(model);
        if (model1 != null) {
            Number number;
            switch (integer.intValue()) {
                case 0:
                    number = model1.getValue("brightness");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 1:
                    number = model1.getValue("contrast");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 2:
                    number = model1.getValue("saturation");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 3:
                    number = model1.getValue("temperature");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 4:
                    number = model1.getValue("vignette");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 5:
                    number = model1.getValue("fade");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 7:
                    number = model1.getValue("sharpen");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 8:
                    number = model1.getValue("shadows");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                case 9:
                    number = model1.getValue("highlights");
                    if (number == null) {
                        throw CollectionUtils4.newNullValueException("Required value was null.");
                    }
                    break;
                // Code 6 and any unlisted code have no key, so they read as 0, which also makes
                // isApplicable reject them.
                default:
                    return 0;
            }
            return (int) (100.0F * number.floatValue());
        }
        return 0;
    }

    /**
     * Stores slider value i under the key chosen by adjustType, using CoreUtils.divideFloats(i,
     * 100) as the counterpart of readValue's scaling, then recomputes whether filter slot 13 is
     * enabled. Nothing happens while the control is unbound, meaning there is no model, no
     * value-map model or no type.
     */
    public static final void writeValue(AdjustFilterControl control, int i) {
        FilterGroupModel model = control.filterModel;
        if (model != null) {
            ValueMapFilterModel model1 = FilterModelHelper.getValueMapModel(model);
            if (model1 != null) {
                Number number = control.adjustType;
                if (number != null) {
                    Float f;
                    String s;
                    switch (number.intValue()) {
                        case 0:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "brightness";
                            model1.setValue(s, f);
                            break;
                        case 1:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "contrast";
                            model1.setValue(s, f);
                            break;
                        case 2:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "saturation";
                            model1.setValue(s, f);
                            break;
                        case 3:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "temperature";
                            model1.setValue(s, f);
                            break;
                        case 4:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "vignette";
                            model1.setValue(s, f);
                            break;
                        case 5:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "fade";
                            model1.setValue(s, f);
                            break;
                        case 7:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "sharpen";
                            model1.setValue(s, f);
                            break;
                        case 8:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "shadows";
                            model1.setValue(s, f);
                            break;
                        case 9:
                            f = CoreUtils.divideFloats(i, 100.0F);
                            s = "highlights";
                            model1.setValue(s, f);
                            break;
                        // Code 6 and unknown codes store nothing, yet still reach the enable-state
                        // update below.
                        default:
                            break;
                    }
                    // Slot 13 stays enabled while the value-map model is overridden or reports
                    // being adjusted; once neither helper returns true it is switched off.
                    boolean z;
                    if (!FilterModelHelper.isOverridden(model1)) {
                        boolean z1 = FilterModelHelper.isAdjusted(model1);
                        z = false;
                        if (z1) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    model.setFilterEnabled(13, z);
                }
            }
        }
    }

    /**
     * Builds a centred, full-width seek bar inside a LinearLayout, with start-padding margins on
     * both sides. Types 0–3, 8 and 9 get max 200 and min 0.5; types 4, 5 and 7 get max 100 and min
     * 0. Any other type yields null, and an unbound control throws. The bar starts at
     * lastConfirmedValue, not value, so it shows the committed value.
     */
    @Override
    public final View createView(Context context) {
        Preconditions.checkIndex(context, 0);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(17);
        Number number = adjustType;
        if (number == null) {
            throw ViewUtils.createException();
        }
        int max;
        float min;
        switch (number.intValue()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                max = 200;
                min = 0.5F;
                break;
            case 4:
            case 5:
            case 7:
                max = 100;
                min = 0.0F;
                break;
            default:
                return null;
        }
        IgEditSeekBar bar = new IgEditSeekBar(context);
        ((SeekBarBase) bar).min = min;
        ((SeekBarBase) bar).max = max;
        bar.setCurrentValue(lastConfirmedValue);
        bar.setOnSliderChangeListener(new SliderListener(this, 1));
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        int padding = RenderUtils.getSelectDialogPaddingStart(context);
        params.setMargins(padding, 0, padding, 0);
        Preconditions.requireNonNull(layout);
        layout.addView(bar, params);
        // The wrapper is hidden from accessibility (mode 2, no), so the bar with its title-based
        // description and slider role is what gets announced.
        layout.setImportantForAccessibility(2);
        bar.setContentDescription(ViewHelpers2.getFormattedString(layout.getResources(), getTitle(), 2131970227));
        AccessibilityNumberHelper.setSliderRole(bar, Constants2.SLIDER_TYPE);
        return layout;
    }

    @Override
    public final boolean hasResetButton() {
        return false;
    }

    /**
     * Returns the bound item's name, or an empty string when unbound or the name is null, so
     * callers never receive null.
     */
    @Override
    public final String getTitle() {
        FilterInfo filterInfo = adjustment;
        if (filterInfo != null) {
            String name = filterInfo.name;
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * Pressing (action 0, down) writes 0 to the model and releasing (action 1, up) writes value
     * back, each followed by onSeekChanged. Other actions, such as moves, are consumed without
     * changes. When unbound (listener null) the touch is not consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Preconditions.checkIndex(event, 1);
        FilterChangeListener changeListener = listener;
        if (changeListener == null) {
            return false;
        }
        if (event.getAction() == 0) {
            isTouching = true;
            writeValue(this, 0);
        } else {
            if (event.getAction() != 1) {
                return true;
            }
            isTouching = false;
            writeValue(this, value);
        }
        changeListener.onSeekChanged();
        return true;
    }

    @Override
    public final boolean canApplyPhotoFilter(PhotoFilter filter, FilterItem item) {
        return false;
    }

    /**
     * Applicable only when item is an AdjustmentItem whose value in model is non-zero, and then
     * only if CollectionUtils4.matchesItem also held. Contrast at 0.0 is rejected, and so is any
     * value strictly between -0.01 and 0.01, because 100 times 0.009 truncates to 0.
     */
    @Override
    public final boolean isApplicable(FilterGroupModel model, FilterItem item) {
        boolean z = CollectionUtils4.matchesItem(item, model);
        if (item instanceof AdjustmentItem && readValue(model, ((AdjustmentItem) item).type) != 0) {
            return z;
        }
        return false;
    }

    /**
     * Ends an editing session. Confirming (z true) commits value into lastConfirmedValue, while
     * cancelling keeps the earlier one. Either way a per-type CONFIRM or CANCEL key goes with
     * session to DrawingHelpers.invalidateSessionKey, the model is rewritten with
     * lastConfirmedValue, and the bound references are cleared. After that, onTouch ignores
     * touches and writeValue does nothing until the next bind.
     */
    @Override
    public final void onConfirm(boolean z) {
        if (z) {
            lastConfirmedValue = value;
        }
        Number number = adjustType;
        if (number != null) {
            String s;
            switch (number.intValue()) {
                case 0:
                    s = z ? "BRIGHTNESS_CONFIRM" : "BRIGHTNESS_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 1:
                    s = z ? "CONTRAST_CONFIRM" : "CONTRAST_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 2:
                    s = z ? "SATURATION_CONFIRM" : "SATURATION_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 3:
                    s = z ? "TEMPERATURE_CONFIRM" : "TEMPERATURE_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 4:
                    s = z ? "VIGNETTE_CONFIRM" : "VIGNETTE_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 5:
                    s = z ? "FADE_CONFIRM" : "FADE_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 7:
                    s = z ? "SHARPEN_CONFIRM" : "SHARPEN_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 8:
                    s = z ? "SHADOWS_CONFIRM" : "SHADOWS_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                case 9:
                    s = z ? "HIGHLIGHTS_CONFIRM" : "HIGHLIGHTS_CANCEL";
                    DrawingHelpers.invalidateSessionKey(session, s);
                    break;
                default:
                    break;
            }
        }
        // The write must come before the clearing below, because writeValue reads filterModel and
        // adjustType from this control.
        writeValue(this, lastConfirmedValue);
        adjustment = null;
        adjustType = null;
        filterModel = null;
        listener = null;
    }

    @Override
    public final void onHide() {}

    /**
     * Attaches the control to a model and an item, which must be an AdjustmentItem or the cast
     * throws. Fields are assigned before the null-type check, so a failing bind leaves them set.
     * Both values start at the model's current value, e.g. brightness 0.12 gives 12, so an
     * immediate cancel writes that back. Returns true whenever it completes.
     */
    @Override
    public final boolean bind(Size size, FilterChangeListener listener1, FilterGroupModel model, FilterItem item) {
        CollectionUtils4.checkArgs(item, model, listener1);
        filterModel = model;
        Integer integer = (adjustment = (AdjustmentItem) item).type;
        adjustType = integer;
        listener = listener1;
        if (integer == null) {
            throw ViewUtils.createException();
        }
        lastConfirmedValue = value = readValue(model, integer);
        supportsAdjust = model.isFilterEnabled(19);
        return true;
    }

    @Override
    public final void onResume() {}
}
