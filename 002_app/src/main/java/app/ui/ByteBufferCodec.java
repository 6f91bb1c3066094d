/*
 * Reads and writes fixed-size elements through ByteBuffers. seekAndRead moves to
 * ((index*stride)+offset)*elementSize, so index 2, stride 3, offset 1 and size 4 give byte 28,
 * then refills spec's one shared codec.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface ByteBufferCodec {
	boolean isEmpty();

	int lookupIndex(int idx);

	void writeTo(ByteBuffer output);

	void readFrom(ByteBuffer dataBuffer);

	@Override
	boolean equals(Object other);

	static ByteBufferCodec seekAndRead(ElementSpec spec, ByteBuffer byteBuffer, int index, int stride, int offset) {
		byteBuffer.position(((index * stride) + offset) * spec.elementSize);
		ByteBufferCodec codec = spec.codec;
		codec.readFrom(byteBuffer);
		return codec;
	}
}
