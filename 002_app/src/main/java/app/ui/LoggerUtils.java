/*
 * Finds a TraceSession by a numeric string id and an instance key, then writes an event and map
 * values into it. Each value is recorded by its runtime class: as a number, as a boolean, or
 * otherwise as its string form.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public abstract class LoggerUtils {
   /**
    * A null id gives null, and a non-numeric id throws NumberFormatException from parseInt.
    */
   public static final TraceSession lookupLoggerById(String id, int instanceKey) {
      TraceSession session;
      if (id != null) {
         int parsedId = Integer.parseInt(id);
         TraceManager manager = TraceManager.provider.get();
         // For example, id "5" and instanceKey 2 give the key 0x0000000200000005; masking the id
         // keeps a negative id from setting the high 32 bits.
         long key = (long)instanceKey;
         // The session map is read while holding the manager's monitor.
         synchronized(manager) {
            // The id fills the low 32 bits and the instance key the high 32 bits.
            session = (TraceSession) manager.sessions.get(((long)parsedId & 4294967295L) | key << 32 & -4294967296L);
         }
      } else {
         session = null;
      }

      return session;
   }

   public static final void addValue(TraceSession session, Object value, String name) {
      // value must be non-null. Number is checked before Boolean, and anything else is recorded
      // through toString.
      Preconditions.requireNonNullObject(value);
      if (value instanceof Number) {
         session.addNumber(name, CollectionUtils4.unboxNumber(value));
      } else if (value instanceof Boolean) {
         session.addBoolean(name, CollectionUtils4.asBoolean(value));
      } else {
         session.addString(name, value.toString());
      }
   }

   public static final void addAllValues(TraceSession session, Map values) {
      Iterator iterator = CollectionUtils4.iteratorOf(values);

      while(iterator.hasNext()) {
         Map.Entry entry = CollectionUtils4.nextEntry(iterator);
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Entries with null values are skipped, and each key becomes a name through toString.
         if (value != null) {
            String name;
            if (key instanceof Number && key != null) {
               name = key.toString();
               if (name == null) {
                  name = key.toString();
               }
            } else {
               name = key.toString();
            }

            addValue(session, value, name);
         }
      }

   }

   public static final void logEventWithParams(Long timestamp, String loggerId, String eventName, Map params, int instanceKey) {
      TraceSession session = lookupLoggerById(loggerId, instanceKey);
      // Nothing is logged without a session. A null timestamp uses logEvent, and otherwise
      // logEventAt receives the given time.
      if (session != null) {
         if (timestamp == null) {
            session.logEvent(eventName);
         } else {
            session.logEventAt(eventName, timestamp.longValue());
         }

         Iterator iterator = CollectionUtils4.iteratorOf(params);

         while(iterator.hasNext()) {
            iterator.next();
            addAllValues(session, params);
         }

      }
   }
}
