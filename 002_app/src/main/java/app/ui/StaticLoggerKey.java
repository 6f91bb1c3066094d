/*
 * Scoped value of three strings and an extras map, with its scope fixed to SvA.MANAGED.
 */
package app.ui;

import java.util.Map;

public final class StaticLoggerKey implements Scoped {
   public final String key;
   public final String name;
   public final String value;
   public final Map extras;

   public StaticLoggerKey(String key, String name, String value, Map extras) {
      this.key = key;
      this.name = name;
      this.value = value;
      this.extras = extras;
   }

   @Override
   public SvA getScope() {
      return SvA.MANAGED;
   }

   @Override
   public String toString() {
      JournalCodec codec = JournalCodec.INSTANCE;
      JsonConfig config = codec.config;
      ClassKeyFactory classKey = new ClassKeyFactory(StaticLoggerKey.class);
      KSerializer serializer = config.findSerializer(EmptyList2.INSTANCE, classKey);
      if (serializer == null) {
         SerializerRegistry.reportMissing(classKey);
         throw ThrowHelper.createAndThrow();
      } else {
         return codec.encode(this, serializer);
      }
   }
}
