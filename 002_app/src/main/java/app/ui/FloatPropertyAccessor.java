/*
 * Reads and writes float preference values by key. It converts the Object default or value to
 * float before calling the provider's getFloat or the editor's putFloat.
 */
package app.ui;

public final class FloatPropertyAccessor implements PreferenceAccessor {
   /**
    * Shared instance, built with the variant constructor.
    */
   public static final FloatPropertyAccessor INSTANCE = new FloatPropertyAccessor(0);

   public FloatPropertyAccessor() {
   }

   @Override
   public final Object read(EditorProvider provider, Object defaultValue, String key) {
      float fallback = CollectionUtils4.toFloat(defaultValue);
      Preconditions.requireNonNull(provider);
      Preconditions.requireNonNullValue(key);
      // The float result is boxed on return because read returns Object.
      return provider.getFloat(key, fallback);
   }

   @Override
   public final void write(PrefsEditor3 editor, Object value, String key) {
      float floatValue = CollectionUtils4.toFloat(value);
      Preconditions.requireNonNull(editor);
      Preconditions.requireNonNullValue(key);
      editor.putFloat(key, floatValue);
   }

   public FloatPropertyAccessor(int variant) {
   }
}
