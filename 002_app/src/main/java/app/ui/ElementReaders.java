/*
 * Shared reader constants created once at class load, so callers reuse one instance per index
 * instead of allocating a new one. SlotReader instances cover indexes 0 to 3, and OrdinalReader
 * instances cover 0 to 6. Each constant's suffix matches the index passed to its constructor.
 */
package app.ui;

public abstract class ElementReaders {
    public static final ElementReader INDEXED_READER_0 = new SlotReader(0);
    public static final ElementReader INDEXED_READER_1 = new SlotReader(1);
    public static final ElementReader INDEXED_READER_2 = new SlotReader(2);
    public static final ElementReader INDEXED_READER_3 = new SlotReader(3);
    public static final ElementReader READER_0 = new OrdinalReader(0);
    public static final ElementReader READER_1 = new OrdinalReader(1);
    public static final ElementReader READER_2 = new OrdinalReader(2);
    public static final ElementReader READER_3 = new OrdinalReader(3);
    public static final ElementReader READER_4 = new OrdinalReader(4);
    public static final ElementReader READER_5 = new OrdinalReader(5);
    public static final ElementReader READER_6 = new OrdinalReader(6);
}
