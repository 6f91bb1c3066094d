/*
 * Streams an HTTP request body into a TigonBodyStream. The constructor opens the listener's input
 * stream and wraps it, with the listener's content length, in an InputStreamEntity. If opening
 * fails, it reports a fatal error on the stream and leaves entity null, and run then does nothing.
 * Otherwise run announces the body length, writes the entity through a BodyWriter, pushes any
 * bytes still buffered and ends the message.
 */
package app.ui;

import com.facebook.tigon.TigonBodyStream;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.iface.TigonErrorCode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.InputStreamEntity;

public final class BodyStreamWriter implements Runnable {
    public HttpEntity entity; // org.apache.http.HttpEntity
    public final BodyRequest body;
    public final TigonBodyStream stream; // com.facebook.tigon.TigonBodyStream

    public BodyStreamWriter(TigonBodyStream body, BodyRequest source, PlayerEventListener2 listener) {
        Preconditions.checkIndex(listener, 2);
        this.body = source;
        this.stream = body;
        try {
            InputStream input_stream = listener.openStream();
            long content_length = listener.getContentLength();
            InputStreamEntity streamEntity = new InputStreamEntity(input_stream, content_length);
            this.entity = streamEntity; 
        } catch (IOException e) {
            this.stream.reportError(new TigonError(TigonErrorCode.FATAL_ERROR, "IGTigonBodyProviderDomain", e.toString(), 0));
        }
    }

    @Override
    public final void run() {
        try {
            HttpEntity entity = this.entity;
            if (entity != null) {
                BodyRequest body = this.body;
                TigonBodyStream stream = this.stream;
                long content_length = body.getContentLength();
                // The announced length comes from the BodyRequest, not from the listener length
                // that sized the entity.
                stream.reportBodyLength((int) content_length);
                BodyWriter variables = new BodyWriter(stream, body);
                entity.writeTo(variables);
                // Bytes still held in the writer after writeTo are sent here; a transfer result of
                // 1 marks the writer done, and then writeEOM is skipped.
                int i = variables.length;
                if (i > 0) {
                    int i2 = variables.channel.transferBytes(variables.buffer, i);
                    if (1 == i2) {
                        variables.done = true;
                    }
                }
                if (!variables.done) {
                    stream.writeEOM();
                }
            }
        } catch (IOException | BufferUnderflowException e) {
            // Read or write failures, and a buffer underflow from the writer, end the stream with
            // the same fatal error as a failed open.
            TigonBodyStream stream2 = this.stream;
            stream2.reportError(new TigonError(TigonErrorCode.FATAL_ERROR, "IGTigonBodyProviderDomain", e.toString(), 0));
        }
    }
}
