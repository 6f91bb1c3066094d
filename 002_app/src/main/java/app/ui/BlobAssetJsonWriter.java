/*
 * Writes a blob mask model as one JSON object. The nested blob asset is passed to
 * UnwatermarkAssetParser, and then the source mask hash and the encoding version are written as
 * scalar fields. The palette, when present, becomes an array of objects, each with a luma and a
 * color field.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class BlobAssetJsonWriter {
    public static final void serialize(JsonWriter3 writer, BlobMaskModel blobMask) {
        writer.writeStartObject();
        writer.writeFieldName("blob_asset");
        UnwatermarkAssetParser.serialize(writer, blobMask.blobAsset);
        writer.writeStringField("source_mask_md5", blobMask.sourceMaskMd5);
        writer.writeIntField("encoding_version", blobMask.encodingVersion);
        List list = blobMask.palette;
        if (list != null) {
            // fillAndIterate opens the palette array that the writeEndArray after the loop closes.
            // A null palette leaves the field out entirely, and each entry must be non-null.
            Iterator it = ViewHelpers2.fillAndIterate(writer, "palette", list);
            while (it.hasNext()) {
                PaletteEntry paletteEntry = (PaletteEntry) it.next();
                Preconditions.requireNonNullValue(paletteEntry);
                writer.writeStartObject();
                writer.writeIntField("luma", paletteEntry.luma);
                writer.writeStringField("color", paletteEntry.color);
                writer.writeEndObject();
            }
            writer.writeEndArray();
        }
        writer.writeEndObject();
    }
}
