/*
 * Declares a closable remote source. Its fetches and chunk upload take a _2cf continuation,
 * fetchItem may throw IOException, and four accessors return AOQ values.
 */
package app.ui;

import java.io.IOException;

import X.AOQ;
import X._2cf;

public interface RemoteSource {
    void close();

    Object fetchBytes(String url, _2cf continuation);

    Object fetchItem(String id, _2cf continuation) throws IOException;

    Object fetchPage(String query, String cursor, _2cf continuation);

    AOQ primaryFlow();

    AOQ secondaryFlow();

    AOQ tertiaryFlow();

    AOQ fallbackFlow();

    Object uploadChunk(PromptHolderAlt holder, _2cf continuation);
}
