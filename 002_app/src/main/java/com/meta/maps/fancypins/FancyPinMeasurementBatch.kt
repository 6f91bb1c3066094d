package com.meta.maps.fancypins

/** Snapshot of pins, the blueprints they may reuse, their measurements and registration revisions. */
data class FancyPinMeasurementBatch(
    val pins: List<FancyPinSpec>,
    val blueprints: List<FancyPinBlueprint>,
    val measurements: List<YogaMeasurementExchange.Measurement>,
    val registrationRevisions: Map<String, Int>,
)
