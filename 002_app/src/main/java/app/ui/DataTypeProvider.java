/*
 * Declares five string accessors on top of PluginMarker: data, description, label, title and type.
 */
package app.ui;

public interface DataTypeProvider extends PluginMarker {

    String getData();

    String getDescription();

    String getLabel();

    String getTitle();

    String getType();
}
