package app.ui;

import java.nio.ByteBuffer;

/**
 * Builds five-byte prefixes made of a marker byte and a key id.
 */
public abstract class KeyPrefixKt {
  // Empty prefix.
  public static final ByteSequence EMPTY_PREFIX = ByteSequence.copyOf(new byte[0]);

  // Returns marker byte 1 followed by the key id.
  public static final ByteSequence taggedKeyPrefix(int id) {
    // One marker byte plus a 4-byte big-endian id: id 258 gives 01 00 00 01 02.
    ByteBuffer output = ByteBuffer.allocate(5);
    output.put((byte) 1);
    output.putInt(id);
    return ByteSequence.copyOf(output.array());
  }

  // Returns marker byte 0 followed by the key id.
  public static final ByteSequence rawKeyPrefix(int id) {
    ByteBuffer output = ByteBuffer.allocate(5);
    output.put((byte) 0);
    output.putInt(id);
    return ByteSequence.copyOf(output.array());
  }
}
