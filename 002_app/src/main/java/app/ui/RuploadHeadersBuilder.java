/*
 * Builds the single-entry upload header map for a pending media upload. Parameters come from
 * RuploadParamsBuilder for the session, the media and its clientId, are serialized, and are then
 * signed with the session by UploadSigner.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashMap;

public final class RuploadHeadersBuilder {
    public UserSession userSession;
    public PendingMedia uploadParams;

    /**
     * uploadParams must be set, since its clientId is read. A non-null num adds a
     * "debug_segment_id" parameter before serialization, so it becomes part of the string passed
     * to UploadSigner.sign.
     */
    public final LinkedHashMap buildUploadHeaders(Integer num) {
        RuploadParamsBuilder paramsBuilder = RuploadParamsBuilder.INSTANCE;
        UserSession session = this.userSession;
        PendingMedia pendingMedia = this.uploadParams;
        ContextSink buildParams = paramsBuilder.buildParams(session, pendingMedia, pendingMedia.clientId);
        if (num != null) {
            buildParams.put("debug_segment_id", MediaHelpers.numberToString(num));
        }
        LinkedHashMap headers = CommonHelpers.newLinkedHashMap();
        String serializeParams = StringResolver2.serializeParams(buildParams);
        NullChecks.checkResultNotNull(serializeParams);
        headers.put("X-Instagram-Rupload-Params", UploadSigner.sign(session, serializeParams));
        return headers;
    }
}
