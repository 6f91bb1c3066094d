/*
 * FileProvider that serves files as usual and records when another app, holding a URI grant, opens
 * one for reading. The record is an expiry time in SharedUriRegistry.grants.
 */
package com.dalnera.barcelona.hatch.share;

import X.ExpiringMaps;
import X.NotNullChecks;
import X.SharedHelpers;
import X.SharedUriRegistry;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import java.io.FileNotFoundException;

public final class BcnMuseFileProvider extends FileProvider {
    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        // The value 1 matches the read grant flag passed to checkUriPermission.
        int modeFlags = SharedHelpers.isReadAccess(uri, str) ? 1 : 0;
        ParcelFileDescriptor openFile = super.openFile(uri, str);
        if (openFile == null) {
            openFile = null;
        } else {
            int callingUid = Binder.getCallingUid();
            // Only plain "r" opens from a different uid are recorded, and opens by this app's own
            // process are not.
            if (str.equals("r") && callingUid != android.os.Process.myUid()) {
                Context context = getContext();
                // A result of 0 is PERMISSION_GRANTED, so only callers holding a grant for this
                // Uri are recorded.
                if (context != null && context.checkUriPermission(uri, Binder.getCallingPid(), callingUid, modeFlags) == 0) {
                    NotNullChecks.checkArgumentNotNull(uri);
                    // Remember the read by another app for ten minutes
                    ExpiringMaps.put(uri, SharedUriRegistry.grants, SystemClock.elapsedRealtime() + 600000L);
                    return openFile;
                }
            }
        }
        // The descriptor from FileProvider is returned whether or not the read was recorded.
        return openFile;
    }
}
