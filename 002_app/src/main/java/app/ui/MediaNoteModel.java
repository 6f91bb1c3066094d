/*
 * Wraps GraphQLData as a NotePreviewInterface, returning a text value and an identifier read as
 * strings from the wrapped data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaNoteModel extends PluginDataWrapper implements NotePreviewInterface {
    public MediaNoteModel(GraphQLData wrappedData) {
        super(wrappedData);
    }

    @Override
    public String getTextValue() {
        return this.innerData.getStringObject(-1724546052);
    }

    @Override
    public String getIdentifier() {
        return this.innerData.getStringField(-1221270899);
    }
}
