/*
 * Resolves a phone id for the requester and completes the given future with it. If the primary
 * store's preferences already record a sync, the secondary store's id is returned at once.
 * Otherwise each candidate package's phone-id content provider is queried in turn, preferred
 * packages first, and a provider counts only if it resolves, its package name matches and its
 * signature passes the check. The first valid row completes the future and marks the primary store
 * synced; if none is found, the store is marked synced anyway and the secondary store's id is
 * returned.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.database.Cursor;
import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class PhoneIdFetchTask extends BaseTask {
    public final PhoneIdSource phoneIdSource;
    /**
     * Completed on each normal return: the already-synced shortcut, the first provider that yields
     * an entry, or the fallback after every package has been tried.
     */
    public final SettableFuture future;

    public PhoneIdFetchTask(PhoneIdSource phoneIdSource, SettableFuture future) {
        super(1891369907, 2, false);
        this.phoneIdSource = phoneIdSource;
        this.future = future;
    }

    @Override
    public final void run() {
        PhoneIdRequester requester = this.phoneIdSource.state;
        PhoneIdStore primary = requester.primaryStore;
        PhoneIdStore secondary;
        if (primary != null) {
            PhoneIdPrefs prefs = primary.prefs;
            boolean synced;
            synchronized (prefs) {
                synced = prefs.sharedPreferences.getBoolean("phone_id_synced", false);
            }
            // Already synced: answer with the stored phone id without probing providers.
            if (synced) {
                secondary = requester.secondaryStore;
                this.future.set(secondary.readPhoneId());
                return;
            }
        }
        // The extras are cleared before probing; the loop copies them into a probe record only
        // when both the extra id and the extra timestamp are non-null.
        requester.extraId = null;
        requester.extraTimestamp = null;
        requester.extraFlag = false;
        requester.extraOrigin = null;
        ArrayList list = requester.buildProviderList();
        // Moves the preferred packages to the front of the probe order.
        for (Object preferred : PreferredPackages.ORDER) {
            // Each hit is moved to index 0, so later ORDER entries end up ahead of earlier ones:
            // with list [a, b, c] and ORDER [c, b], c gives [c, a, b], then b gives [b, c, a];
            // packages absent from the list are ignored.
            int indexOf = list.indexOf(preferred);
            if (indexOf != -1) {
                list.remove(indexOf);
                list.add(0, preferred);
            }
        }
        secondary = requester.secondaryStore;
        secondary.readPhoneId();
        TextJoiner.join(", ", list);
        Iterator it = list.iterator();
        HeadersConfigEntry headersConfigEntry;
        while (it.hasNext()) {
            String packageName = CollectionUtils4.next(it);
            ProbeRecord record;
            // When both extras are set, the record also carries the extra flag and origin;
            // otherwise it holds only the stored id, the package name and the fixed
            // "contentproviders" string.
            if (requester.extraId != null && requester.extraTimestamp != null) {
                HeadersConfigEntry current = secondary.readPhoneId();
                String extraId = requester.extraId;
                String extraTimestamp = requester.extraTimestamp;
                boolean extraFlag = requester.extraFlag;
                String extraOrigin = requester.extraOrigin;
                record = ProbeRecord.create(current, packageName, "contentproviders");
                record.extraId = extraId;
                record.extraTimestamp = extraTimestamp;
                record.extraFlag = extraFlag;
                record.extraOrigin = extraOrigin;
            } else {
                record = ProbeRecord.create(secondary.readPhoneId(), packageName, "contentproviders");
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            synchronized (secondary) {
            }
            System.currentTimeMillis();
            // The authority is the package name plus a fixed suffix, so package com.example.app
            // gives com.example.app.provider.phoneid.
            String authority = StringUtils.concat(packageName, ".provider.phoneid");
            Context context = requester.context;
            ContentResolver contentResolver = context.getContentResolver();
            ContentProviderClient client = null;
            headersConfigEntry = null;
            try {
                try {
                    PackageItemInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
                    // If the authority does not resolve or no client is returned, the loop moves
                    // to the next package after the finally block runs, and the listener is not
                    // told about that package.
                    if (info == null) {
                        continue;
                    }
                    ProviderAccessGuard.onBeforeAcquire();
                    client = contentResolver.acquireUnstableContentProviderClient(authority);
                    if (client == null) {
                        continue;
                    }
                    String providerPackage = info.packageName;
                    // A package mismatch or failed signature check throws into the catch below,
                    // which only soft-reports; the listener still gets the record, but no entry is
                    // taken.
                    if (!packageName.equals(providerPackage)) {
                        throw CollectionUtils4.illegalArgument(StringUtils.concat("content provider package name conflict. Expected:",
                                packageName, " Found:", providerPackage));
                    }
                    if (!SignatureChecker.isTrusted(context, packageName)) {
                        throw CollectionUtils4.illegalArgument("app signature mismatch");
                    }
                    Uri uri = Uri.parse(StringUtils.concat("content://", authority));
                    Cursor cursor = client.query(uri, null, null, null, null);
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw SharedHelpers.newException("empty Cursor object from package ", packageName);
                    }
                    record.endTimeMs = System.currentTimeMillis();
                    System.currentTimeMillis();
                    int phoneIdColumn = cursor.getColumnIndex("COL_PHONE_ID");
                    int timestampColumn = cursor.getColumnIndex("COL_TIMESTAMP");
                    int originColumn = cursor.getColumnIndex("COL_ORIGIN");
                    HeadersConfigEntry entry;
                    // The origin column is optional, but missing id or timestamp columns, or blank
                    // values, set a failure reason and leave the entry null, so the loop moves on.
                    if (phoneIdColumn >= 0 && timestampColumn >= 0) {
                        String phoneId = cursor.getString(phoneIdColumn);
                        String timestamp = cursor.getString(timestampColumn);
                        String origin = originColumn >= 0 ? cursor.getString(originColumn) : null;
                        if (phoneId != null && phoneId.length() > 0 && timestamp != null && timestamp.length() > 0) {
                            // A non-numeric timestamp throws NumberFormatException, so the probe
                            // counts as failed and nothing reaches the record store.
                            long timestampMs = Long.parseLong(timestamp);
                            entry = new HeadersConfigEntry(phoneId, timestampMs, origin);
                            record.result = entry;
                            requester.recordStore.record(record);
                        } else {
                            record.failureReason = Constants2.EMPTY_VALUE;
                            entry = null;
                        }
                    } else {
                        record.failureReason = Constants2.MISSING_COLUMNS;
                        entry = null;
                    }
                    // The entry is kept before the SFDID columns are read, so a failure there,
                    // such as a non-numeric creation time, is soft-reported while this row's phone
                    // id is still used.
                    headersConfigEntry = entry;
                    int sfdidColumn = cursor.getColumnIndex("COL_SFDID");
                    int sfdidCreationColumn = cursor.getColumnIndex("COL_SFDID_CREATION_TS");
                    int sfdidGpColumn = cursor.getColumnIndex("COL_SFDID_GP");
                    int sfdidGaColumn = cursor.getColumnIndex("COL_SFDID_GA");
                    if (sfdidColumn >= 0 && sfdidCreationColumn >= 0 && sfdidGpColumn >= 0 && sfdidGaColumn >= 0) {
                        String sfdid = cursor.getString(sfdidColumn);
                        String sfdidCreation = cursor.getString(sfdidCreationColumn);
                        String sfdidGp = cursor.getString(sfdidGpColumn);
                        String sfdidGa = cursor.getString(sfdidGaColumn);
                        if (sfdid != null && sfdid.length() != 0
                                && sfdidCreation != null && sfdidCreation.length() != 0
                                && sfdidGp != null && sfdidGp.length() != 0
                                && sfdidGa != null && sfdidGa.length() != 0) {
                            Long.parseLong(sfdidCreation);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            synchronized (requester.recordStore.lock) {
                            }
                        }
                    }
                    // Extra rows are only soft-reported; the values from the first row are the
                    // ones kept.
                    if (cursor.moveToNext()) {
                        ErrorReporter errorReporter = requester.errorReporter;
                        if (errorReporter != null) {
                            errorReporter.softReport("PhoneIdRequester", "Multiple records in cursor", null);
                        }
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.getMessage();
                    record.endTimeMs = System.currentTimeMillis();
                    System.currentTimeMillis();
                    ErrorReporter errorReporter = requester.errorReporter;
                    if (errorReporter != null) {
                        errorReporter.softReport("PhoneIdRequester", e.getMessage(), e);
                    }
                }
            } finally {
                if (client != null) {
                    client.release();
                }
            }
            // Each probe not skipped for a missing provider or client reaches the listener,
            // whether it succeeded or failed.
            ProbeListener listener = requester.probeListener;
            if (listener != null) {
                listener.onProbe(record);
                synchronized (listener) {
                }
            }
            // The first package yielding an entry wins: the primary store is marked synced, the
            // future is completed and the remaining packages are not probed.
            if (headersConfigEntry != null) {
                if (primary != null) {
                    primary.markSynced();
                }
                this.future.set(headersConfigEntry);
                return;
            }
        }
        // When no package yields an entry, the primary store is still marked synced and the future
        // gets the secondary store's current id.
        if (primary != null) {
            primary.markSynced();
        }
        headersConfigEntry = secondary.readPhoneId();
        this.future.set(headersConfigEntry);
    }
}
