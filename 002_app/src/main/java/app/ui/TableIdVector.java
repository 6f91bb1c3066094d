/*
 * Reads a vector from a TableBase's root. readItem fetches an entry with root.entryAt and hands it
 * to the table's EntryDecoder. getByteBuffer returns root.vectorBuffer(26), and readIntArray
 * gathers one int per entry.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class TableIdVector extends TableVectorBase {
  public final TableBase table;

  public TableIdVector(TableBase table, int offset) {
    super(offset);
    this.table = table;
  }

  @Override
  public final Object readItem(int offset) {
    TableBase table = this.table;
    EntryDecoder decoder = table.decoder;
    TableEntryRef entry = table.root.entryAt(new TableEntryRef(0), offset);
    Preconditions.checkNotNull(entry);
    return decoder.decodeEntry(entry, offset);
  }

  @Override
  public final ByteBuffer getByteBuffer() {
    return table.root.vectorBuffer(26);
  }

  // Collects the int field of every entry in the vector, 0 where the field is absent.
  @Override
  public final int[] readIntArray() {
    TableEntryRef entry = new TableEntryRef(0);
    RootTable root = table.root;
    // A zero field offset means the vector is absent, so length stays 0 and an empty array is
    // returned.
    int vectorOffset = root.fieldOffset(10);
    int length;
    if (vectorOffset != 0) {
      length = root.vectorLength(vectorOffset);
    } else {
      length = 0;
    }
    int[] values = new int[length];
    for (int i = 0; i < length; i++) {
      BufferStruct item = root.entryAt(entry, i);
      int fieldOffset = item.fieldOffset(6);
      // The int is read at item.position plus the field offset; for example, position 40 and
      // offset 8 read from byte 48.
      values[i] = fieldOffset != 0 ? item.buffer.getInt(fieldOffset + item.position) : 0;
    }
    return values;
  }
}
