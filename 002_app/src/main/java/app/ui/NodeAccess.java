package app.ui;

import com.facebook.pando.NodeViewScope;

/** Generic API to access the contents of a node */
public interface NodeAccess extends ModelConverter {

  /**
   * Returns the raw value of the named field, or null.
   */
  Object getFieldByName(String fieldName);

  /**
   * Returns this node as a ConfigContext if it is one, otherwise null.
   */
  ConfigContext asNodeView();

  /**
   * ParcelableNote passes the scope and itself to NodeHelpers.bindScope.
   */
  ScopedView bindScope(NodeViewScope scope);

  /**
   * ParcelableNote resolves this through NodeHelpers.lookupField, not by hashing the key.
   */
  Object lookupField(String key);

  String getTypeName();

  /**
   * Returns whether the named field has a non-null value.
   */
  boolean isFieldSet(String key);
}
