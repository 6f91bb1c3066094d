/*
 * Declares setters for enabled, flag, key, value and timestamp, and a getter for the value.
 */
package app.ui;

public interface PreferenceStore {

   void setEnabled(boolean value);

   void setValue(String value);

   void setTimestamp(Long time);

   void setFlag(boolean value);

   void setKey(String key);

   String getValue();


}
