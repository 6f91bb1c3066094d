/*
 * Adapts a data sink to the catalog-sink interface by forwarding catalog bytes and returning its
 * resolved variants.
 */
package com.meta.maps.fancypins

private class RuntimeClusterCatalogPublisher(private val sink: FancyPinEngineDataSink) :
    FancyPinRuntimeClusterCatalogSink {
  override fun replace(data: ByteArray): List<FancyPinResolvedClusterVariantBlueprint> =
      sink.replaceClusterBlueprintCatalog(data)
}
