/*
 * Dialog click handler that writes one of two EXIF-tag entries with value false into the shared
 * session flags, chosen by the variant, and then applies the settings through SettingsHelper.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

public final class SettingClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object settingsHelper;
    public final Object context;

    public SettingClickListener(Context context, SettingsHelper settingsHelper, int i) {
        this.variant = i;
        this.settingsHelper = settingsHelper;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        SessionFlags sharedInstance = SessionFlagsProvider.getSharedInstance();
        // Variant 0 uses exifKeyA with tag 262; any other variant uses exifKeyB with tag 263.
        if (i2 != 0) {
            ParcelObjectReader.applyExifTag(sharedInstance, sharedInstance.exifKeyB, SessionFlags.exifTags, 263, false);
        } else {
            ParcelObjectReader.applyExifTag(sharedInstance, sharedInstance.exifKeyA, SessionFlags.exifTags, 262, false);
        }
        // The Object fields are cast back to the Context and SettingsHelper types the constructor
        // received.
        SettingsHelper.apply((Context) this.context, (SettingsHelper) this.settingsHelper);
    }
}
