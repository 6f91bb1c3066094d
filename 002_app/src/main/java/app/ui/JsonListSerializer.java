/*
 * Writes a list as a JSON array and returns the text; an empty list yields only the array's
 * opening and closing brackets.
 */
package app.ui;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

public abstract class JsonListSerializer {
   public static final String serializeList(List list) {
      Preconditions.requireNonNull(list);
      StringWriter writer = CollectionUtils4.newStringWriter();
      JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
      jsonWriter.beginArray();
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         // The iterator itself is handed to the helper, which writes one element per call.
         ViewHelpers2.addStringFromIterator(jsonWriter, iterator);
      }
      jsonWriter.endArray();
      return CollectionUtils4.finishJsonWriter(jsonWriter, writer);
   }
}
