/*
 * Walks the top-level boxes of an MP4 file from offset 0, reading each with Mp4Box.read until it
 * returns null. It collects the boxes of type moov or uuid, then seeks 8 bytes past each collected
 * box's offset, which is the size of the size and type fields of a standard box header. Any
 * exception, including one from opening the file, ends the scan without being reported.
 */
package app.ui;

import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class Mp4AtomScanner {
    /**
     * Matches an rdf:li element whose entire content is a run of at least ten digits.
     */
    public static final Pattern RDF_LI_PATTERN = Pattern.compile("<rdf:li>\\d{10,}</rdf:li>");

    public static final void scanAtoms(String path) {
        try (RandomAccessFile file = CanvasFactory2.openRandomAccessFile(
                    ObjectHelpers.newFileFromPath(
                            path))) {
            AbstractCollection linkedList = CanvasFactory2.newLinkedList();
            file.seek(0L);
            for (Mp4Box box = Mp4Box.read(file);
                 box != null; box = Mp4Box.read(file)) {
                byte[] type = box.type;
                Charset defaultEncoding = TextCharsets.DEFAULT;
                // The type bytes are decoded with the default charset so they can be compared to
                // the box names as strings.
                String str = new String(type, defaultEncoding);
                if (!"moov".equals(str)) {
                    String type2 = new String(box.type, defaultEncoding);
                    if (!"uuid".equals(type2)) {
                        continue;
                    }
                }
                linkedList.add(box);
            }
            Iterator iterator = linkedList.iterator();
            while (iterator.hasNext()) {
                long offset = ((Mp4Box) iterator.next()).offset;
                long readSize = 8L;
                file.seek(offset + readSize);
            }
        } catch (Exception e) {
        }
    }
}
