/*
 * Joins config, node-access and marker interfaces and adds a fields-map accessor.
 */
package app.ui;

import java.util.Map;

public interface TypedNodeApi extends ConfigContext, NodeAccess, TreeMarker {
  Map getFieldsMap();
}
