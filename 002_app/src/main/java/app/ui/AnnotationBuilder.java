/*
 * Collects annotations for one name and turns them into an AnnotatedName holding a read-only map
 * of them. The map is created only on the first add, so a builder that never received an
 * annotation builds with the shared empty map.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class AnnotationBuilder {
   public Map annotations = null;
   public final String name;

   public AnnotationBuilder(String name) {
      this.name = name;
   }

   /**
    * Builds after adding one AnnotationFactory for the given source and index, so the result also
    * includes annotations added before this call.
    */
   public static AnnotatedName buildWithAnnotation(AnnotationBuilder builder, AnnotationSource source, int index) {
      builder.addAnnotation(new AnnotationFactory(source, index));
      return builder.build();
   }

   public final AnnotatedName build() {
      String name = this.name;
      Map result;
      // A null map means nothing was added yet, and the immutable Collections.EMPTY_MAP is used.
      if (this.annotations == null) {
         result = Collections.EMPTY_MAP;
      } else {
         result = Collections.unmodifiableMap(BinaryCodecUtils.copyToHashMap(this.annotations));
      }

      return AnnotatedName.of(name, result);
   }

   // Keyed by annotation type, so a later annotation of the same type replaces the earlier one.
   public final void addAnnotation(Annotation annotation) {
      Map map;
      if (this.annotations == null) {
         map = MapFactory.newHashMap();
         this.annotations = map;
      } else {
         map = this.annotations;
      }

      map.put(annotation.annotationType(), annotation);
   }
}
