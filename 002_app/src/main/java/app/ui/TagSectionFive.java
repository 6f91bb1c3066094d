/*
 * A ContentItem subtype adding nothing; its constructor simply delegates.
 */
package app.ui;

public final class TagSectionFive extends ContentItem {

    public TagSectionFive(ConfigKey2 type, FieldReader2 json) {
        super(type, json);
    }
}
