/*
 * One sink type that is both an engine data sink and a runtime cluster engine sink.
 */
package com.meta.maps.fancypins;

public interface FancyPinCombinedEngineSink extends FancyPinEngineDataSink, FancyPinRuntimeClusterEngineSink {
}
