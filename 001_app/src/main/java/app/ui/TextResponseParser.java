/*
 * Turns a response wrapper into an HttpResponse4 holding the status code and the whole body read
 * as text. The body is decoded with TextCharsets.DEFAULT through a buffered reader, which is
 * closed on both the success and the failure path. A missing body raises an illegal-state error.
 * Every throwable, including checked ones, leaves through rethrowUnchecked, so transform declares
 * none.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import redex.$StoreFenceHelper;

public final class TextResponseParser implements QueryConfig {
    public TextResponseParser() {
    }

    public TextResponseParser(int i) {
    }

    public final Object transform(Object obj) {
        try {
            ResponseWrapper2 responseWrapper = (ResponseWrapper2) obj;
            RuntimeChecks.requireNonNull(responseWrapper);
            ResponseSource responseBody = responseWrapper.body;
            // A null body does not produce an empty response. It throws instead.
            if (responseBody != null) {
                InputStream inputStream = responseBody.openStream();
                Charset charset = TextCharsets.DEFAULT;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String text;
                try {
                    text = StreamReaderUtils.readText(reader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseSuppressor.closeFinally(reader, th);
                    }
                }
                // On success the reader is closed here. If closing throws, the error reaches the
                // outer catch and propagates.
                reader.close();
                HttpResponse4 response = new HttpResponse4();
                response.code = responseWrapper.statusCode;
                response.text = text;
                // This volatile write keeps the two field stores above from being reordered past
                // it before the response is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            } else {
                throw ErrorFactory.illegalState();
            }
        } catch (Throwable undeclared) {
            // The throw keyword is needed only so the compiler sees that this branch ends.
            // rethrowUnchecked throws on its own and never returns.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // propagates unwrapped with its own type.
        throw (T) thrown;
    }
}
