/*
 * Maps 27 image-load diagnostic field keys to display labels. The keys cover platform, sizes,
 * fetch settings, quality adjustments, latency, load state, format, scan details and where the
 * image came from.
 */
package app.ui;

import java.util.Map;

public abstract class DimensionLabels {
    /**
     * Labels drop the unit suffix of keys such as view_short_edge_px or latency_ms. UnitSuffixes
     * separately holds unit text for the _px, _ms and _bytes endings. Boolean-style keys such as
     * latency_bad or is_final get phrase labels rather than yes/no text.
     */
    public static final Map labels = MapFactory.mapOf(new Pair2[]{CollectionUtils4.pairOf("app", "App"), CollectionUtils4.pairOf("os", "OS"), CollectionUtils4.pairOf("renderer", "Renderer"), CollectionUtils4.pairOf("pipeline", "Pipeline"), CollectionUtils4.pairOf("view_short_edge_px", "View short edge"), CollectionUtils4.pairOf("encoded_short_edge_px", "Encoded short edge"), CollectionUtils4.pairOf("decoded_short_edge_px", "Decoded short edge"), CollectionUtils4.pairOf("fetch_fit", "Fetch fit"), CollectionUtils4.pairOf("fetch_class", "Fetch class"), CollectionUtils4.pairOf("larger_available", "Larger version available"), CollectionUtils4.pairOf("aiq_adjusted", "AIQ adjusted"), CollectionUtils4.pairOf("aiq_quality_delta", "AIQ quality change"), CollectionUtils4.pairOf("aiq_resolution_delta", "AIQ resolution change"), CollectionUtils4.pairOf("latency_ms", "Latency"), CollectionUtils4.pairOf("latency_bad", "Over latency budget"), CollectionUtils4.pairOf("failed", "Failed"), CollectionUtils4.pairOf("is_final", "Final"), CollectionUtils4.pairOf("is_first_load", "First load"), CollectionUtils4.pairOf("format", "Format"), CollectionUtils4.pairOf("is_progressive", "Progressive"), CollectionUtils4.pairOf("scans_rendered", "Scans rendered"), CollectionUtils4.pairOf("hdr", "HDR"), CollectionUtils4.pairOf("origin", "Origin"), CollectionUtils4.pairOf("integration", "Integration"), CollectionUtils4.pairOf("surface", "Surface"), CollectionUtils4.pairOf("scan_profile", "Scan profile"), CollectionUtils4.pairOf("scan_end", "Scan end")});
}
