/*
 * Turns a failed long-form upload response into a LongformUploadError. It tests errorKey first,
 * then the detail text, then errorCode, and the first match wins. Most outcomes are shared
 * INSTANCE states. Two outcomes carry data: ClipsRejectedError holds the rejected clip ids, and
 * ServerRefusedError holds the raw code and detail.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public interface LongformUploadError {
    String getDetail();

    static LongformUploadError fromErrorMessage(String errorCode, String detail, String errorKey, Set clipUploadIds) {
        NullChecks.checkNotNull(clipUploadIds);
        // errorKey is checked first, so a limit key wins over any detail text.
        if ("longform_upload_limit_exceeded".equals(errorKey)) {
            return LimitReachedState.INSTANCE;
        } else if (detail != null && detail.startsWith("LONGFORM_CLIPS_NEVER_CONFIGURED")) {
            return ClipsNeverConfiguredState.INSTANCE;
        } else {
            // When detail is null, every text test is skipped and only errorCode decides.
            if (detail != null) {
                String str = "AIRWAVE_MEDIA_MATCH_REJECTED:";
                int indexOf = StringUtils2.indexOfText(detail, str, 0, false);
                // The text after the marker must be a JSON object whose clip_upload_ids array
                // lists the rejected ids, for example the marker followed by
                // {"clip_upload_ids":["c1"]}.
                if (indexOf >= 0) {
                    String substring = detail.substring(indexOf + str.length());
                    try {
                        JSONArray optJSONArray = new JSONObject(substring).optJSONArray("clip_upload_ids");
                        if (optJSONArray != null) {
                            AbstractCollection copyOf = ImageUrlFactory.newCollection(optJSONArray.length());
                            int length = optJSONArray.length();
                            for (int i = 0; i < length; i++) {
                                Object opt = optJSONArray.opt(i);
                                // A single non-string element makes the whole list unusable.
                                if (opt instanceof String) {
                                    copyOf.add(opt);
                                } else {
                                    return ClipsRejectedUnmappableState.INSTANCE;
                                }
                            }
                            // An empty or missing array, bad JSON or a null copy all end at
                            // ClipsRejectedUnmappableState below.
                            if (!copyOf.isEmpty()) {
                                AbstractCollection newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
                                Iterator it = copyOf.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    // Every id must be one the caller passed in clipUploadIds. The
                                    // LinkedHashSet drops repeats and keeps first-seen order, so
                                    // ["c1","c1"] with clipUploadIds {c1} yields c1 once.
                                    if (clipUploadIds.contains(next)) {
                                        newLinkedHashSet.add(next);
                                    } else {
                                        return ClipsRejectedUnmappableState.INSTANCE;
                                    }
                                }
                                List copyOf2 = ListUtils4.copyOf(newLinkedHashSet);
                                if (copyOf2 != null) {
                                    ClipsRejectedError error = new ClipsRejectedError();
                                    error.clipUploadIds = copyOf2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return error;
                                }
                            }
                        }
                    } catch (JSONException unused) {
                    }
                    // Once the rejection marker is found, this branch always returns and never
                    // reaches the errorCode check.
                    return ClipsRejectedUnmappableState.INSTANCE;
                } else if (StringUtils2.containsText(detail, "Invalid coauthor", false)) {
                    return CollaboratorRejectedState.INSTANCE;
                } else {
                    // Both the errorKey above and this detail text lead to the same
                    // LimitReachedState.
                    if (StringUtils2.containsText(detail, "Exceeded daily scheduled content limit:", false)) {
                        return LimitReachedState.INSTANCE;
                    }
                    if (StringUtils2.containsText(detail, "AIRWAVE_LONGFORM_CONFIGURE_READY_TIMEOUT", false)) {
                        return ConfigureNeverReadyState.INSTANCE;
                    }
                    if (StringUtils2.containsText(detail, "AIRWAVE_LONGFORM_CONFIGURE_FAILED", false)) {
                        return ConfigureFailedState.INSTANCE;
                    }
                }
            }
            // A code listed in KnownErrorCodes.CODES yields ServerAsksRetryState. Any other code
            // is kept, together with the detail, in a new ServerRefusedError.
            if (!ListUtils4.containsItem(KnownErrorCodes.CODES, errorCode)) {
                ServerRefusedError error = new ServerRefusedError();
                error.errorCode = errorCode;
                error.detail = detail;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return error;
            }
            return ServerAsksRetryState.INSTANCE;
        }
    }
}
