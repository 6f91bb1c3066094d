/*
 * Reads a JSON array into a list that holds only the elements ParsedModelReader returns as
 * ListItemModel; other elements are skipped.
 */
package app.ui;

import java.util.AbstractCollection;

public final class ListJsonParser implements JsonModelParser {
    public static final ListJsonParser INSTANCE = new ListJsonParser();

    @Override
    public final Object parse(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        AbstractCollection items = CollectionUtils4.newArrayList();
        // Input not positioned on an array start yields an empty list without consuming any
        // tokens.
        if (jsonParser2.currentToken() == JsonTokenKind.START_ARRAY) {
            while (jsonParser2.nextToken() != JsonTokenKind.END_ARRAY) {
                ParsedModel model = ParsedModelReader.read(jsonParser2);
                if ((model instanceof ListItemModel) && model != null) {
                    items.add(model);
                }
            }
        }
        return items;
    }
}
