/*
 * Typed model of a link title and URL, readable by integer key, as an ordered map, and through
 * value equality over both fields.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class LinkItem2 extends ObjectBase implements LinkItemModel {
    public String title;
    public String url;

    @Override
    public final Object getFieldValue(int index) {
        Object field;
        // Accepts only the two constants below; any other index throws the exception built by
        // HashUtils3.illegalField.
        switch (index) {
            case 116079:
                field = this.getUrl();
                break;
            case 110371416:
                field = this.getTitle();
                break;
            default:
                throw HashUtils3.illegalField(index);
        }

        return field;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // The map lists title before url because of the insertion order here.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("title", this.getTitle(), map);
        return ModelHelpers.putFieldAndReturn("url", this.getUrl(), map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinkItem2) {
                LinkItem2 that = (LinkItem2) other;
                if (Preconditions.areEqual(this.title, that.title) && Preconditions.areEqual(this.url, that.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Returns t * 31 + u from the title and url helper hashes, so swapping the values changes
        // the result: 1 and 2 give 33, but 2 and 1 give 63.
        return HashUtils3.stringHashOrZero(this.title) * 31 + HashUtils3.lastStringHashOrZero(this.url);
    }

    public LinkItem2(String __typename) {
        super(__typename);
    }
}
