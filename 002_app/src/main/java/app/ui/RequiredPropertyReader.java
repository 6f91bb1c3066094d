/*
 * Returns the table value for key. When the lookup gives null, whether the key is absent or maps
 * to null, it throws the error built from the table's name and " is not set".
 */
package app.ui;

public abstract class RequiredPropertyReader {
   public static Object getRequired(Object key, NamedMapAdapter adapter) {
      PropertyMap table = adapter.table;
      Object value = table.get(key);
      if(value == null) {
         throw AtomicFactory.newIllegalStateWithStrings(StringTable.getString(807), table.name, " is not set");
      } else {
         return value;
      }
   }
}
