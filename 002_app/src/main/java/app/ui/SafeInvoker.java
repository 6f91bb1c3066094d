/*
 * Parses media from bytes into an UploadRequest that carries either the parsed media or the
 * IOException that stopped it. The parser comes from parserFactory, invoked with the session and
 * bytes.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;

import redex.$StoreFenceHelper;

public abstract class SafeInvoker {
    public static final UploadRequest invokeSafely(UserSession userSession, SuspendFunction2 parserFactory, byte[] bytes, boolean closeParser) {
        UploadRequest uploadRequest;
        Preconditions.requireNonNull(userSession);
        try {
            JsonParserImpl jsonParserImpl = (JsonParserImpl) parserFactory.invoke(userSession, bytes);
            MediaModel4 parseMedia;
            // The parser is closed here only when closeParser is true; otherwise it is left open.
            if (!closeParser) {
                parseMedia = ItemParser2.parseMedia(jsonParserImpl, false);
            } else {
                try {
                    parseMedia = ItemParser2.parseMedia(jsonParserImpl, false);
                } catch (Throwable throwable) {
                    CloseableUtils.closeFinally(jsonParserImpl, throwable);
                    throw throwable;
                }
                jsonParserImpl.close();
            }
            uploadRequest = new UploadRequest();
            uploadRequest.media = parseMedia;
            uploadRequest.error = null;
        } catch (IOException exception) {
            uploadRequest = new UploadRequest();
            uploadRequest.media = null;
            uploadRequest.error = exception;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return uploadRequest;
    }
}
