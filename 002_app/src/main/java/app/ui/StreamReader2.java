/*
 * Byte input with separate read and peek positions; resetPeekPosition rewinds peeking, while reads
 * and skips advance. The try variants take allowEndOfInput and report their outcome as a boolean.
 */
package app.ui;

public interface StreamReader2 extends DataReader {
	int peek(byte[] buffer, int offset, int length);

	void readFully(byte[] buffer, int offset, int length);

	void resetPeekPosition();

	void skipFully(int length);

	long getLength();

	long getPosition();

	boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

	boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

	/**
	 * The buffer is reserved first so that writeBytes can fill readBuffer.buffer from index 0 for
	 * length bytes.
	 */
	static void writeBuffer(ByteReader readBuffer, StreamReader2 reader, int length) {
		readBuffer.reserve(length);
		reader.writeBytes(readBuffer.buffer, 0, length);
	}

	public void writeBytes(byte[] buffer, int offset, int length);

	int advancePosition(int amount);

	void setLimit(int limit);

	boolean tryRead(int amount, boolean allowEnd);

	long getBytesRemaining();

	@Override
	int read(byte[] buffer, int offset, int length);

}
