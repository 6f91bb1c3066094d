/*
 * Rebuilds pending-media upload parameters from a worker's key/value payload and returns them as
 * one PendingMediaParams. The session key, media key, share type and post type must all be
 * present, or the call throws with a message naming the key. Media type, camera entry point and
 * run count fall back to defaults when absent.
 */
package app.ui;

import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.constants.ShareType;

public abstract class PendingMediaWorkerParams {
    public static final PendingMediaParams fromWorkerData(ResultPayload3 resultPayload3) {
        // The session key's name comes from StringTable3.lookupString(58); a missing value stops
        // the parse.
        String string = resultPayload3.getString(StringTable3.lookupString(58));
        if (string == null) {
            throw ComposerUtils.createError("USER_SESSION_KEY missing from worker Data");
        }
        String mediaKey = resultPayload3.getString("PENDING_MEDIA_KEY");
        if (mediaKey == null) {
            throw ComposerUtils.createError("MEDIA_KEY missing from worker Data");
        }
        String mediaTypeName = resultPayload3.getString("PENDING_MEDIA_TYPE_KEY");
        // An absent media type becomes UNINITIALIZED; an unrecognised name is not caught, so enum
        // valueOf throws IllegalArgumentException.
        MediaType mediaType = MediaType.valueOf(mediaTypeName == null ? "UNINITIALIZED" : mediaTypeName);
        String shareTypeName = resultPayload3.getString("PENDING_SHARE_TYPE_KEY");
        if (shareTypeName == null) {
            throw ComposerUtils.createError("SHARE_TYPE_KEY missing from worker Data");
        }
        ShareType shareType = ShareType.valueOf(shareTypeName);
        String entryPointName = resultPayload3.getString("CAMERA_ENTRY_POINT_KEY");
        CameraEntryPoint cameraEntryPoint;
        // The entry point is optional: a missing name and an unrecognised name both map to UNKNOWN
        // instead of failing.
        if (entryPointName == null) {
            cameraEntryPoint = CameraEntryPoint.UNKNOWN;
        } else {
            try {
                cameraEntryPoint = CameraEntryPoint.valueOf(entryPointName);
            } catch (Exception unused) {
                cameraEntryPoint = CameraEntryPoint.UNKNOWN;
            }
        }
        String postTypeName = resultPayload3.getString("POST_TYPE_KEY");
        if (postTypeName == null) {
            throw ComposerUtils.createError("POST_TYPE_KEY missing from worker Data");
        }
        Integer num;
        // Only these five post type names are accepted, each mapped to its IntConstants value; any
        // other name throws.
        if (postTypeName.equals("USER_POST")) {
            num = IntConstants.POST_TYPE_USER;
        } else if (postTypeName.equals("OU_POST")) {
            num = IntConstants.POST_TYPE_OU;
        } else if (postTypeName.equals("MANUAL_POST")) {
            num = IntConstants.POST_TYPE_MANUAL;
        } else if (postTypeName.equals("MIGRATION_POST")) {
            num = IntConstants.POST_TYPE_MIGRATION;
        } else {
            if (!postTypeName.equals("PROTPBUF_LINK_MESSAGE_SENDER")) {
                throw ComposerUtils.createUnknownPostTypeError(postTypeName);
            }
            num = IntConstants.POST_TYPE_PROTOBUF_LINK;
        }
        // The run count defaults to -1 when the key is absent.
        int i = resultPayload3.getInt("RUN_COUNT_KEY", -1);
        boolean suppressNotification = resultPayload3.getBoolean("SUPPRESS_NOTIFICATION_KEY");
        return new PendingMediaParams(cameraEntryPoint, mediaType, shareType, num, string, mediaKey, i, suppressNotification);
    }
}
