/*
 * Base for writers that put text onto an output stream. The constructor wraps the stream in a
 * ByteSink that uses the config's byte buffer, then wraps that in a CharSink that uses the
 * config's char array.
 */
package app.ui;

import java.io.OutputStream;
import java.io.Writer;
import java.nio.ByteBuffer;

public abstract class BufferedOutputWriter {
	public final WriterConfig config;
	public final BufferedBase parent;
	public final Writer writer;
	public final CharEncoder encoder;
	public int position;

	public BufferedOutputWriter(final BufferedBase parent, WriterConfig config, OutputStream stream) {
		this.config = config;
		this.parent = parent;
		ByteBuffer buffer = config.buffer;
		ByteSink byteSink = new ByteSink(stream, buffer);
		char[] chars = config.chars;
		CharSink charSink = new CharSink(byteSink, chars);
		// The writer and the encoder are built on the same CharSink instance.
		this.writer = charSink;
		this.encoder = new CharEncoder(charSink);
	}
}
