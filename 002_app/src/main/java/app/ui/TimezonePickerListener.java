/*
 * Connects a time picker's callbacks to timezone handling for a TimeZoneHolder. onTimeChanged
 * opens a full-height TimezonePickerFragment bottom sheet, seeded with the current timezone and
 * the event time. onTimeRange passes the picked values, plus the current timezone, to onPicked.
 * Both methods get the timezone the same way: the view model's selected value, or else the
 * holder's initialTimezoneId.
 */
package app.ui;

import android.icu.util.TimeZone;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function3;

public final class TimezonePickerListener implements TimeListener {
    public final Function3 onPicked;
    public final TimeZoneHolder fragmentHost;

    public TimezonePickerListener(TimeZoneHolder timeZoneHolder, Function3 function) {
        this.onPicked = function;
        this.fragmentHost = timeZoneHolder;
    }

    @Override
    public void onTimeChanged(long j) {
        TimeZoneHolder timeZoneHolder = this.fragmentHost;
        FragmentActivity activity = timeZoneHolder.getActivity();
        // Without an activity or a bottom sheet manager, the call does nothing.
        if (activity != null) {
            BottomSheetManager bottomSheetManager = BottomSheetManager.find(BottomSheetBase.hostOf(activity));
            if (bottomSheetManager != null) {
                TimezoneViewModel viewModel = timeZoneHolder.viewModel;
                String str;
                if (viewModel == null || (str = (String) viewModel.selectedTimezone.getValue()) == null) {
                    str = timeZoneHolder.initialTimezoneId;
                }
                TimezonePickerFragment pickerFragment = new TimezonePickerFragment();
                Bundle bundle = BundleUtils2.newBundle();
                if (str != null) {
                    // ICU maps an id to its canonical form and returns null for an id it does not
                    // know; in that case the raw id is stored.
                    String canonicalID = TimeZone.getCanonicalID(str);
                    bundle.putString("initial_selected_timezone_id", canonicalID != null ? canonicalID : str);
                }
                // A zero or negative instant is left out of the fragment's arguments.
                if (j > 0) {
                    bundle.putLong("event_instant_ms", Long.valueOf(j).longValue());
                }
                pickerFragment.setArguments(bundle);
                pickerFragment.listener = new TimezoneSelectedHandler(timeZoneHolder);
                BottomSheetBuilder builder = LayoutInflaterUtils.newSheetBuilder(BundleUtils2.toSessionArg(ViewModelFactory2.getSession(timeZoneHolder)));
                builder.heightRatio = 1.0f;
                builder.allowDragToDismiss = false;
                bottomSheetManager.show(pickerFragment, builder);
            }
        }
    }

    @Override
    public void onTimeRange(Long l, long j, boolean z) {
        TimeZoneHolder timeZoneHolder = this.fragmentHost;
        TimezoneViewModel viewModel = timeZoneHolder.viewModel;
        Object timezone;
        if (viewModel == null || (timezone = viewModel.selectedTimezone.getValue()) == null) {
            timezone = timeZoneHolder.initialTimezoneId;
        }
        // l is not read. The end time, the flag and the timezone go to onPicked in that order, and
        // the timezone is null when neither source has one.
        this.onPicked.invoke(Long.valueOf(j), Boolean.valueOf(z), timezone);
    }
}
