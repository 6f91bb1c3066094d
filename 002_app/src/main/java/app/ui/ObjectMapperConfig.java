/*
 * Immutable mapper configuration that stores feature sets as int bitmasks and carries them into a
 * JSON writer. The root constructor starts from defaultFeatures and the shared default pretty
 * printer, with all other masks zero. One copy constructor swaps in new masks and flags; the other
 * swaps in new base settings and keeps the masks. applyTo pushes indentation, plain BigDecimal
 * output and the stored masks onto a writer, and isEnabled tests one mapper feature bit.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;

public final class ObjectMapperConfig extends MapperConfigBase implements Serializable {
   public static final int defaultFeatures;
   /**
    * Bitmask of ObjectMapperFeature masks; isEnabled and applyTo test bits in it.
    */
   public final int mapperFeatures;
   public final PrettyPrinter printer;
   public final SubtypeResolver subtypeResolver;
   public final int serializationFeatures;
   public final int deserializationFeatures;
   public final int generatorFeatures;
   public final int parserFeatures;
   public static final PrettyPrinter defaultPrettyPrinter = new DefaultPrettyPrinter();

   // Combines the masks of all features that are enabled by default.
   static {
      Enum[] constants = (Enum[]) ObjectMapperFeature.class.getEnumConstants();
      int length = constants.length;
      int features = 0;
      for (int index = 0; index < length; index++) {
         MaskedFeature feature = (MaskedFeature) constants[index];
         if (feature.enabledByDefault()) {
            features |= feature.getMask();
         }
      }

      defaultFeatures = features;
   }

   public ObjectMapperConfig(ObjectMapperConfig source, int mapperFeatures, int serializationFeatures, int deserializationFeatures, int generatorFeatures, int parserFeatures, long flags) {
      super(source, flags);
      this.mapperFeatures = mapperFeatures;
      this.printer = source.printer;
      this.subtypeResolver = source.subtypeResolver;
      this.serializationFeatures = serializationFeatures;
      this.deserializationFeatures = deserializationFeatures;
      this.generatorFeatures = generatorFeatures;
      this.parserFeatures = parserFeatures;
   }

   @NeverInline
   public ObjectMapperConfig(ObjectMapperConfig source, BaseSettings settings) {
      super(settings, source);
      this.mapperFeatures = source.mapperFeatures;
      this.printer = source.printer;
      this.subtypeResolver = source.subtypeResolver;
      this.serializationFeatures = source.serializationFeatures;
      this.deserializationFeatures = source.deserializationFeatures;
      this.generatorFeatures = source.generatorFeatures;
      this.parserFeatures = source.parserFeatures;
   }

   @NeverInline
   public ObjectMapperConfig(
      BaseSettings settings,
      ClassIntrospector classIntrospector,
      AnnotationIntrospector annotationIntrospector,
      PropertyNamingStrategy namingStrategy,
      TypeFactory typeFactory,
      ValueInstantiators instantiators
   ) {
      super(settings, classIntrospector, annotationIntrospector, namingStrategy, typeFactory, instantiators);
      this.mapperFeatures = defaultFeatures;
      this.printer = defaultPrettyPrinter;
      this.subtypeResolver = null;
      this.serializationFeatures = 0;
      this.deserializationFeatures = 0;
      this.generatorFeatures = 0;
      this.parserFeatures = 0;
   }

   public final void applyTo(JsonWriter3 writer) {
      int features = this.mapperFeatures;
      // Indentation is set up only when INDENT_OUTPUT is on and the writer returns no output
      // context. A supplier yields the printer to use, and a null printer leaves the writer alone.
      if ((ObjectMapperFeature.INDENT_OUTPUT.mask & features) != 0 && writer.getOutputContext() == null) {
         PrettyPrinter printer;
         if (this.printer instanceof PrettyPrinterSupplier) {
            printer = ((PrettyPrinterSupplier) this.printer).getPrettyPrinter();
         } else {
            printer = this.printer;
         }

         if (printer != null) {
            writer.setPrettyPrinter(printer);
         }
      }

      // serializationFeatures is sent as the enabled mask and deserializationFeatures as the
      // changed mask. Example: serializationFeatures 0b0001, deserializationFeatures 0 and plain
      // BigDecimal on with generator mask 0b1000 give setFeatureMasks(0b1001, 0b1000). With plain
      // output off and a zero changed mask, no call is made.
      boolean plainBigDecimal = (features & ObjectMapperFeature.WRITE_BIGDECIMAL_AS_PLAIN.mask) != 0;
      int changedMask = this.deserializationFeatures;
      if (changedMask != 0 || plainBigDecimal) {
         int enabledMask = this.serializationFeatures;
         if (plainBigDecimal) {
            int plainMask = GeneratorFeature.WRITE_BIGDECIMAL_AS_PLAIN.mask;
            enabledMask |= plainMask;
            changedMask |= plainMask;
         }

         writer.setFeatureMasks(enabledMask, changedMask);
      }

      // A non-zero parserFeatures triggers setFeatureMaskSingle with generatorFeatures as the
      // first argument; zero skips the call even if generatorFeatures is set.
      int parserMask = this.parserFeatures;
      if (parserMask != 0) {
         writer.setFeatureMaskSingle(this.generatorFeatures, parserMask);
      }
   }

   public final boolean isEnabled(ObjectMapperFeature feature) {
      return (feature.mask & this.mapperFeatures) != 0;
   }
}
