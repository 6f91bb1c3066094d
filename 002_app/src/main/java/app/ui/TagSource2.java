/*
 * Model exposing a tag name, a TagValue object and a tag value string.
 */
package app.ui;

public interface TagSource2 extends GraphQLModelInterface {
    String tagName();

    TagValue tagValueInfo();

    String tagValue();
}
