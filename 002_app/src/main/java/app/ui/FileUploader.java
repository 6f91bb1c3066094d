/*
 * Uploads a local file and blocks until a callback supplies a result string, returning null on any
 * failure.
 */
package app.ui;

import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class FileUploader {
    public ComponentHolderS componentHolder;
    public ConversationState conversationState;
    public UserSession session;

    public final String uploadFile(File file) {
        // A missing file or a content key that cannot be computed ends early with null, before any
        // request is built.
        if(!file.exists()) {
            return null;
        }

        String uploadKey = UploadKeys.keyFor(FileHelpers.contentOf(file));
        if(uploadKey == null) {
            return null;
        }

        // The future is completed by CallbackAdapter3 once the upload sink reports back, which is
        // what the timed get below waits on.
        SettableFuture future = SettableFuture.create();
        UserSession userSession = this.session;
        UploadRequest request = new UploadRequest(userSession, null, null, null, null, null, null, 510, 0L);
        UploadSink sink = new UploadSink(request);
        ServiceTier tier = ServiceTier.DEFAULT;
        RequestBuilder requestBuilder = new RequestBuilder(tier);
        // The request carries an X-Auth-Type header as a one-entry immutable map on the default
        // service tier.
        requestBuilder.headers = ImmutableMaps.immutableMapOf(Pairs.of("X-Auth-Type", "instagram"));
        RequestConfig config = new RequestConfig(requestBuilder);
        UploadBody body = new UploadBody(file, uploadKey);
        try {
            sink.upload(config, body, new CallbackAdapter3(future, 0));
            // Waits up to a minute for the upload callback to complete the future.
            return (String) future.get(60L, TimeUnit.SECONDS);
        }
        catch(Exception e) {
            return null;
        }
    }
}
