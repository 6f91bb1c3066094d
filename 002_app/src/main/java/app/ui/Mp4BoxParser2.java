/*
 * Walks a byte range as a run of size-prefixed boxes and builds a tree. Types listed in boxTypes
 * are parsed recursively into ContainerBox children, and all other boxes except one skipped type
 * are copied out as LeafBox entries.
 */
package app.ui;

import java.util.List;

public final class Mp4BoxParser2 {
    public static final Mp4BoxParser2 instance;
    /** Box types whose payload is a sequence of child boxes. */
    public static final java.util.Set boxTypes;

    static {
        instance = new Mp4BoxParser2(0);
        boxTypes = CollectionUtils.asSet(new Integer[]{1836019574, 1953653099, 1835297121, 1835626086, 1937007212, 1701082227, 1836475768, 1836019558, 1953653094});
    }

    public Mp4BoxParser2() {
    }

    public static final void parseBoxes(ContainerBox containerbox, Mp4BoxParser2 mp4boxparser2, byte[] bytes, int offset, int limit) {
        ByteReader reader = new ByteReader(0, 0);
        reader.data = bytes;
        reader.limit = limit;
        int boxEnd;
        // The loop stops once fewer than 8 bytes remain, so a shorter trailing tail is ignored.
        for (; offset + 8 <= limit; offset = boxEnd) {
            reader.seek(offset);
            long size = reader.readUnsignedInt();
            int type = reader.readInt();
            int headerSize;
            // A size of 1 means a 64-bit size follows the type, which makes the header 16 bytes. A
            // size of 0 means the box runs to limit: at offset 100 with limit 500, size becomes
            // 400 and boxEnd becomes 500.
            if (size == 1L) {
                size = reader.readLong();
                headerSize = 16;
            } else {
                if (size == 0L) {
                    size = limit - offset;
                }
                headerSize = 8;
            }
            // A box smaller than its own header or reaching past limit throws. Because of this
            // check, the int cast below cannot overflow.
            if (size < headerSize || offset + size > limit) {
                throw CanvasDrawUtils2.newIllegalArgumentException("Box ", Box.typeName(type), " overruns its parent");
            }
            boxEnd = offset + (int) size;
            Box box;
            List list;
            if (SetChecks.containsInt(boxTypes, type)) {
                ContainerBox child = new ContainerBox(type, boxEnd);
                box = child;
                parseBoxes(child, mp4boxparser2, bytes, offset + headerSize, boxEnd);
                list = containerbox.childBoxes;
            } else {
                // Media data boxes are skipped.
                if (type == 1835295092) {
                    // continue still runs the loop update, so offset advances to boxEnd.
                    continue;
                }
                // The copied range starts at offset, so the leaf's bytes include the box header.
                byte[] payload = CollectionUtils.copyRange(bytes, offset, boxEnd);
                ByteReader payloadReader = new ByteReader(payload);
                box = new LeafBox(payloadReader, type);
                list = containerbox.leafBoxes;
            }
            list.add(box);
        }
    }

    public Mp4BoxParser2(int ignored) {
    }
}
