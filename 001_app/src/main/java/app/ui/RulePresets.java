/*
 * Supplies the JSON text of built-in rule sets by name, and presetNames lists the two names that
 * getPresetJson accepts. Each preset declares a schema number, its name, a version, a default
 * outcome and an ordered list of rules. Every rule pairs a when test on named facts with a then
 * outcome of colour and shape.
 */
package app.ui;

import java.util.List;

public abstract class RulePresets {
   public static final List presetNames;

   /**
    * Names are matched exactly and case-sensitively. Any other name, such as Media_Foundation,
    * throws IllegalArgumentException with that name quoted in the message.
    */
   public static final String getPresetJson(String name) {
      Preconditions.checkNotNull(name);

      if (name.equals("media_foundation")) {
         // This preset reads a minimum short-edge filter from a named parameter and defaults to a
         // green circle routed oncall. Each of its four rules yields a red triangle, and three of
         // them group two or three fact tests under all.
         return "{\n  \"schema\": 1,\n  \"name\": \"media_foundation\",\n  \"version\": 1,\n  \"filters\": {\"min_short_edge_px\": {\"param\": \"mf_min_short_edge_px\"}},\n  \"default\": {\"colour\": \"green\", \"shape\": \"circle\", \"routing\": \"oncall\"},\n  \"rules\": [\n    {\n      \"id\": \"failed\",\n      \"description\": \"Load failed\",\n      \"when\": {\"fact\": \"failed\", \"op\": \"eq\", \"value\": true},\n      \"then\": {\"colour\": \"red\", \"shape\": \"triangle\"}\n    },\n    {\n      \"id\": \"slow\",\n      \"description\": \"Slow first load (over the app's latency budget)\",\n      \"when\": {\n        \"all\": [\n          {\"fact\": \"latency_bad\", \"op\": \"eq\", \"value\": true},\n          {\"fact\": \"is_first_load\", \"op\": \"eq\", \"value\": true}\n        ]\n      },\n      \"then\": {\"colour\": \"red\", \"shape\": \"triangle\"}\n    },\n    {\n      \"id\": \"overfetch\",\n      \"description\": \"Severely over-fetched and AIQ didn't intend it\",\n      \"when\": {\n        \"all\": [\n          {\"fact\": \"fetch_class\", \"op\": \"eq\", \"value\": \"severe_over\"},\n          {\"fact\": \"aiq_adjusted\", \"op\": \"eq\", \"value\": false}\n        ]\n      },\n      \"then\": {\"colour\": \"red\", \"shape\": \"triangle\"}\n    },\n    {\n      \"id\": \"underfetch\",\n      \"description\": \"Severely under-fetched, AIQ didn't intend it, and a larger version exists\",\n      \"when\": {\n        \"all\": [\n          {\"fact\": \"fetch_class\", \"op\": \"eq\", \"value\": \"severe_under\"},\n          {\"fact\": \"aiq_adjusted\", \"op\": \"eq\", \"value\": false},\n          {\"fact\": \"larger_available\", \"op\": \"eq\", \"value\": true}\n        ]\n      },\n      \"then\": {\"colour\": \"red\", \"shape\": \"triangle\"}\n    }\n  ]\n}";
      }

      if (!name.equals("highlight_infra")) {
         String message = StringConcat.of("unknown preset '", name, "'");
         throw new IllegalArgumentException(message);
      }

      // Version 2 tests only the pipeline fact, with the eq, not_in, in and exists operators. It
      // defaults to routing self, and its outcomes are red, amber, green or grey.
      return "{\n  \"schema\": 1,\n  \"name\": \"highlight_infra\",\n  \"version\": 2,\n  \"default\": {\"colour\": \"green\", \"shape\": \"circle\", \"routing\": \"self\"},\n  \"rules\": [\n    {\n      \"id\": \"unknown_pipeline\",\n      \"description\": \"Pipeline unknown\",\n      \"when\": {\"fact\": \"pipeline\", \"op\": \"eq\", \"value\": \"unknown\"},\n      \"then\": {\"colour\": \"red\", \"shape\": \"triangle\"}\n    },\n    {\n      \"id\": \"foreign_pipeline\",\n      \"description\": \"Fetched through another known pipeline (IG legacy, LightSpeed or local)\",\n      \"when\": {\"fact\": \"pipeline\", \"op\": \"not_in\", \"value\": [\"fresco\", \"mosaic\", \"unknown\"]},\n      \"then\": {\"colour\": \"amber\", \"shape\": \"square\"}\n    },\n    {\n      \"id\": \"ours\",\n      \"description\": \"Fetched through our pipeline (Fresco on Android, Mosaic on iOS)\",\n      \"when\": {\"fact\": \"pipeline\", \"op\": \"in\", \"value\": [\"fresco\", \"mosaic\"]},\n      \"then\": {\"colour\": \"green\", \"shape\": \"circle\"}\n    },\n    {\n      \"id\": \"pipeline_unreported\",\n      \"description\": \"Pipeline not reported for this load\",\n      \"when\": {\"fact\": \"pipeline\", \"op\": \"exists\", \"value\": false},\n      \"then\": {\"colour\": \"grey\", \"shape\": \"circle\"}\n    }\n  ]\n}";
   }

   static {
      // Keep this list in step with the branches in getPresetJson; a name added here alone would
      // throw there.
      presetNames = ListFactory.listOf("media_foundation", "highlight_infra");
   }
}
