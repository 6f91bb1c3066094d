/*
 * Media sample sink. Sample bytes are read or written whole or in ranges, and sendFrame then
 * records each frame's size, offset, flags and time. attach wraps a DataSource in a new Session3
 * and passes it to consume.
 */
package app.ui;

public interface FrameSink2 {
	void setTimestamp(long timeUs);

	void consume(Session3 session);

	int readSample(DataReader input, int offset, boolean shouldResize);

	void writeSample(ByteReader readBuffer, int size);

	void writeSampleRange(ByteReader readBuffer, int flags, int size);

	int readSampleRange(DataReader input, int offset, int size, boolean shouldResize);

	void sendFrame(ByteArrayKey cryptoData, int size, int offset, int flags, long timeUs);

	public static void attach(DataSource dataSource, FrameSink2 output) {
		Session3 session = new Session3(dataSource);
		output.consume(session);
	}

	/**
	 * Shorthand for sendFrame with null cryptoData and flags 0.
	 */
	public static void sendSample(FrameSink2 output, final int size, final int offset, final long timeUs) {
		output.sendFrame(null, size, offset, 0, timeUs);
	}
}
