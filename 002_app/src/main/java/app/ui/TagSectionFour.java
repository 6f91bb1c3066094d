/*
 * A ContentItem subtype adding nothing; its constructor simply delegates.
 */
package app.ui;

public final class TagSectionFour extends ContentItem {

    public TagSectionFour(ConfigKey2 type, FieldReader2 json) {
        super(type, json);
    }
}
