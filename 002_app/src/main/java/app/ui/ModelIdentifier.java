/*
 * Reads ids, ITAS values and ITAS enablement from items or wrappers, and turns a wrapper into a
 * SponsoredModel. The arguments are typed Object, so callers must pass the types the
 * implementation casts to.
 */
package app.ui;

public interface ModelIdentifier {
   SponsoredModel toModel(Object wrapper);

   Integer getItasAltValue(Object item);

   Integer getItasPositionValue(Object item);

   String getItemId(Object item);

   String getItemModelId(Object item);

   String getModelIdFromWrapper(Object wrapper);

   String getSafeModelId(Object item);

   boolean isItasEnabledFor(Object item);

   boolean isItasEnabledForWrapper(Object wrapper);
}
