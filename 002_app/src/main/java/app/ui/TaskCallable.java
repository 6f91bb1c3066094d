/*
 * Runs one of 25 separate tasks, chosen by the tag given at construction, against target, whose
 * required type depends on the tag. Tags 0 and 1 maintain buffers under their own lock. Tags 2 to
 * 16, apart from 9, call target as a Callable to get a Map and label it with a reason and usually
 * a cancel flag. Tag 9 gathers track metadata. Tags 17 to 19 fetch a session holder, SSO session
 * rows from a content provider and device ids. Tags 20 and 21 turn one element of a pair into a
 * string, and 22 and above work on a LazyStringValue. A target of the wrong type for its tag fails
 * with ClassCastException.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import redex.$StoreFenceHelper;

public final class TaskCallable implements Callable {
    /**
     * Chooses the branch in call; any value above 23 falls to the default branch, which reads
     * secondarySet.
     */
    public final int tag;
    /**
     * The object the chosen branch casts and acts on; its required type is fixed by tag.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then tag.
     */
    public TaskCallable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws Exception {
        Map map;
        boolean z;
        switch (this.tag) {
            // The flush happens while holding the buffer's monitor and is skipped entirely when
            // pending is null; flushCount goes back to 0 only when isFlushable still holds after
            // the flush, and in that case clear runs first.
            case 0:
                FlushableBuffer flushableBuffer = (FlushableBuffer) this.target;
                synchronized (flushableBuffer) {
                    if (flushableBuffer.pending != null) {
                        FlushableBuffer.flush(flushableBuffer);
                        if (FlushableBuffer.isFlushable(flushableBuffer)) {
                            FlushableBuffer.clear(flushableBuffer);
                            flushableBuffer.flushCount = 0;
                        }
                    }
                }
                return null;
            // Under the buffer's lock, entries are evicted one at a time, each time taking the
            // first entry from a fresh iterator over entries, until size no longer exceeds
            // capacity; the loop ends only if evictEntry lowers size. A flush follows only when
            // needsFlush reports true, and state is then reset to 0.
            case 1:
                ThresholdBuffer thresholdBuffer = (ThresholdBuffer) this.target;
                synchronized (thresholdBuffer) {
                    if (thresholdBuffer.buffer != null) {
                        while (thresholdBuffer.size > thresholdBuffer.capacity) {
                            thresholdBuffer.evictEntry(ObjectHelpers.getEntryStringKey(CollectionUtils4.nextEntry(CollectionUtils4.entryIterator(thresholdBuffer.entries))));
                        }
                        if (ThresholdBuffer.needsFlush(thresholdBuffer)) {
                            ThresholdBuffer.flushNow(thresholdBuffer);
                            thresholdBuffer.state = 0;
                        }
                    }
                }
                return null;
            // Each case from here to 16, except 9, gets a fresh Map from target's call() through
            // callForMap and stores a reason; the cases that break out share the tail below, which
            // stores z under cancel.
            case 2:
                map = callForMap(this);
                map.put("reason", "missing_segment_workaround");
                z = true;
                break;
            case 3:
                map = callForMap(this);
                map.put("reason", "base_url_has_changed");
                z = true;
                break;
            // Cases 4, 5, 6 and 14 record cancel as false; the other cases that break record it as
            // true.
            case 4:
                map = callForMap(this);
                map.put("reason", "no_fallback_options_are_available");
                z = false;
                break;
            case 5:
                map = callForMap(this);
                map.put("reason", "no_fallback_resources_are_available");
                z = false;
                break;
            case 6:
                map = callForMap(this);
                map.put("reason", "non_cancelable");
                z = false;
                break;
            // Cases 7 and 8 return early and store cancel as the String "true" instead of the
            // Boolean that the shared tail writes, so readers see a different value type for these
            // two reasons.
            case 7:
                map = callForMap(this);
                map.put("cancel", "true");
                map.put("reason", "requested_manifest_refresh");
                return map;
            case 8:
                Map map2 = callForMap(this);
                map2.put("cancel", "true");
                map2.put("reason", "dynamic_manifest");
                return map2;
            case 9:
                // The same HashMap returned by getTrackMetadata is passed to addManifestMetadata
                // and then returned.
                HeroDashChunkSource heroDashChunkSource = (HeroDashChunkSource) this.target;
                HashMap trackMetadata = heroDashChunkSource.getTrackMetadata();
                heroDashChunkSource.addManifestMetadata(trackMetadata);
                return trackMetadata;
            case 10:
                map = callForMap(this);
                map.put("reason", "static_manifest_and_predicted");
                z = true;
                break;
            case 11:
                map = callForMap(this);
                map.put("reason", "fatal");
                z = true;
                break;
            case 12:
                map = callForMap(this);
                map.put("reason", "504");
                z = true;
                break;
            // Returns with only the reason set and no cancel entry, whereas case 14 uses the same
            // reason and stores cancel as false.
            case 13:
                Map map3 = callForMap(this);
                map3.put("reason", "one_503");
                return map3;
            case 14:
                map = callForMap(this);
                map.put("reason", "one_503");
                z = false;
                break;
            case 15:
                map = callForMap(this);
                map.put("reason", "416");
                z = true;
                break;
            case 16:
                map = callForMap(this);
                map.put("reason", "fall_through_manifest_refrsh");
                z = true;
                break;
            case 17:
                // Returns getOrCreate's result for the SessionFlagHolder class on the session
                // context, with a LazyValueSupplier built with 12 passed along for the create
                // path.
                SessionContext6 sessionContext6 = (SessionContext6) this.target;
                return CollectionUtils4.getOrCreate(sessionContext6, SessionFlagHolder.class, new LazyValueSupplier(sessionContext6, 12));
            case 18:
                // Reads SSO session rows from a content provider and returns them as a list; if
                // any exception occurs, it logs and reports the failure and returns whatever rows
                // had been added before it, which may be none.
                Uri parse = UriParser.parse("content://com.dalnera.contentprovider.FamilyAppsUserValuesProvider");
                AbstractCollection arrayList = CollectionUtils4.newArrayList();
                ContentProviderClient contentProviderClient = null;
                Cursor cursor = null;
                try {
                    ContentResolver contentResolver = ((Context) this.target).getContentResolver();
                    TraceHelper.begin();
                    // An unstable client means that if the provider process dies, the caller gets
                    // an exception, which the catch below handles, instead of being killed along
                    // with it.
                    contentProviderClient = contentResolver.acquireUnstableContentProviderClient("com.dalnera.contentprovider.FamilyAppsUserValuesProvider");
                    if (contentProviderClient != null) {
                        // First queries with all_session_info as the selection; only when that
                        // gives back no cursor does it repeat the query with no selection.
                        cursor = contentProviderClient.query(parse, null, "all_session_info", null, null);
                        if (cursor == null) {
                            cursor = contentProviderClient.query(parse, null, null, null, null);
                        }
                        if (cursor != null) {
                            // getColumnIndex gives -1 for an absent column; the first five columns
                            // are required by the loop, while the business and onboarding columns
                            // are optional.
                            int columnIndex = cursor.getColumnIndex("COL_USER_ID");
                            int columnIndex2 = cursor.getColumnIndex("COL_USERNAME");
                            int columnIndex3 = cursor.getColumnIndex("COL_FULL_NAME");
                            int columnIndex4 = cursor.getColumnIndex("COL_PROFILE_PHOTO_URL");
                            int columnIndex5 = cursor.getColumnIndex("COL_SESSION_ID");
                            int columnIndex6 = cursor.getColumnIndex("COL_IS_BUSINESS");
                            int columnIndex7 = cursor.getColumnIndex("COL_HAS_ONBOARDED_TO_TEXT_POST_APP");
                            // Reading stops as soon as any required column is missing
                            while (cursor.moveToNext() && columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1 && columnIndex5 != -1) {
                                boolean z2 = false;
                                String businessValue;
                                // A missing column or a null cell counts as false; otherwise
                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case.
                                boolean parseBoolean = (columnIndex6 == -1 || (businessValue = cursor.getString(columnIndex6)) == null) ? false : Boolean.parseBoolean(businessValue);
                                String onboardedValue;
                                if (!(columnIndex7 == -1 || (onboardedValue = cursor.getString(columnIndex7)) == null)) {
                                    z2 = Boolean.parseBoolean(onboardedValue);
                                }
                                // The columns are read into the fields crosswise: user id goes to
                                // A03, full name to A00, username to A04, session id to A02 and
                                // photo URL to A01.
                                String string = cursor.getString(columnIndex);
                                String string2 = cursor.getString(columnIndex3);
                                String string3 = cursor.getString(columnIndex2);
                                String string4 = cursor.getString(columnIndex5);
                                String string5 = cursor.getString(columnIndex4);
                                InstagramSSOSessionInfo instagramSSOSessionInfo = new InstagramSSOSessionInfo();
                                instagramSSOSessionInfo.A03 = string;
                                instagramSSOSessionInfo.A00 = string2;
                                instagramSSOSessionInfo.A04 = string3;
                                instagramSSOSessionInfo.A02 = string4;
                                instagramSSOSessionInfo.A01 = string5;
                                instagramSSOSessionInfo.A06 = parseBoolean;
                                instagramSSOSessionInfo.A05 = z2;
                                // The volatile write keeps the field stores above from being
                                // reordered past it, so they are ordered before the object is
                                // added to the list.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                arrayList.add(instagramSSOSessionInfo);
                            }
                        }
                    }
                } catch (Exception e) {
                    // On failure it logs with the exception, and only if startCriticalEvent
                    // returns an event does it annotate that event with the exception's message
                    // and its cause's message (null when there is no cause) and report it.
                    Logger9.logError("LoginSSOUtil", "Exception while getting Instagram content provider: ", e);
                    ConfigEvent startCriticalEvent = ConfigManager.INSTANCE.startCriticalEvent("LoginSSOUtil");
                    if (startCriticalEvent != null) {
                        String message = e.getMessage();
                        Throwable cause = e.getCause();
                        String messageString = null;
                        if (cause != null) {
                            messageString = cause.getMessage();
                        }
                        startCriticalEvent.annotateString("message", StringUtils.concat("Exception while getting Instagram content provider: message: ", message, ", cause message: ", messageString));
                        startCriticalEvent.report();
                    }
                } finally {
                    // The client is released before the cursor is closed; each step is skipped
                    // when its value is still null, for example when acquisition failed.
                    if (contentProviderClient != null) {
                        ProviderClients.release(contentProviderClient);
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The list is empty when no client could be acquired, no cursor came back, a
                // required column is missing or the first read fails.
                return arrayList;
            case 19:
                // Builds DeviceIds from two lookups through the same helper, using the keys
                // device_id_value and machine_id_value, then publishes the fields with the same
                // volatile write as above.
                Context context = (Context) this.target;
                String instagramDeviceId = LoginSsoUtil.getInstagramDeviceId(context, "device_id_value");
                String instagramDeviceId2 = LoginSsoUtil.getInstagramDeviceId(context, "machine_id_value");
                DeviceIds deviceIds = new DeviceIds();
                deviceIds.deviceId = instagramDeviceId;
                deviceIds.machineId = instagramDeviceId2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return deviceIds;
            case 20:
                // Case 20 turns second into a string and case 21 turns first; String.valueOf gives
                // "null" for a null element instead of throwing.
                return String.valueOf(((ValuePair) this.target).second);
            case 21:
                return String.valueOf(((ValuePair) this.target).first);
            case 22:
                // The value is recomputed from supplier and stored with setCachedValue, and
                // cachedValue is read back inside the same lock, so a concurrent recompute cannot
                // change what this call returns.
                LazyStringValue lazyStringValue = (LazyStringValue) this.target;
                synchronized (lazyStringValue) {
                    LazyStringValue.setCachedValue(lazyStringValue, ViewMathUtils.invokeForString(lazyStringValue.supplier));
                    return lazyStringValue.cachedValue;
                }
            case 23:
                // Returns null when primarySet is empty; otherwise it returns the set's elements
                // copied into a list and joined with a comma separator.
                Set set = ((LazyStringValue) this.target).primarySet;
                Preconditions.checkNotNull(set);
                if (set.isEmpty()) {
                    return null;
                }
                return MutableCollectionUtilsKt.joinToString(",", ListUtils4.unmodifiableCopy(ListUtils4.listOf(set)));
            default:
                // Every tag above 23 lands here and does the same as case 23, but with
                // secondarySet.
                Set set2 = ((LazyStringValue) this.target).secondarySet;
                Preconditions.checkNotNull(set2);
                if (set2.isEmpty()) {
                    return null;
                }
                return MutableCollectionUtilsKt.joinToString(",", ListUtils4.unmodifiableCopy(ListUtils4.listOf(set2)));
        }
        // Shared tail for the cases that break out of the switch; z is autoboxed to a Boolean
        // before it is stored.
        map.put("cancel", z);
        return map;
    }

    /**
     * Requires target to be a Callable that returns a Map; any exception from its call()
     * propagates out of this object's call().
     */
    public static Map callForMap(TaskCallable taskCallable) throws Exception {
        return (Map) ((Callable) taskCallable.target).call();
    }
}
