/*
 * Reads one JSON object into a SegmentTemplate, with every field reset first and then filled from
 * matching keys. Keys are matched by hashCode and then by string equality, and A0w is called after
 * each field. template_keyframes goes to TemplateKeyframesParser and template_mask goes to
 * MaskParser, while the id and JSON-string fields go through readStringOrNull.
 */
package app.ui

import X._2fg
import X._2fs

object TemplateParser : BaseJsonModelParser(), JsonModelParser {
  override fun unsafeParseFromJson(parser: _2fg): Any? {
    val instance = SegmentTemplate(0)
    instance.isReusable = false
    instance.consumptionMediaId = null
    instance.sourceMediaId = null
    instance.originalSegmentJson = null
    instance.templateElementId = null
    instance.restylePromptId = null
    instance.templateKeyframes = null
    instance.mask = null

    // Any value that is not an object yields null after A0w.
    if (parser.A0s() != _2fs.START_OBJECT) {
      parser.A0w()
      return null
    }

    while (parser.A1W() != _2fs.END_OBJECT) {
      val field = JsonFieldReader.readFieldName(parser)
      run {
        when (field.hashCode()) {
          // A JSON null skips the nested parser, leaving templateKeyframes null.
          1966052928 -> if (field == "template_keyframes" && parser.A0s() != _2fs.VALUE_NULL) {
            val parsed = TemplateKeyframesParser.parseFromJsonParser(parser) as TemplateKeyframes?
            if (parsed != null) {
              instance.templateKeyframes = parsed
            }
          }
          809198458 -> if (field == "consumption_media_id") {
            // Null values are not written, but since each field was reset to null the result is
            // the same either way.
            val value = JsonFieldReader.readStringOrNull(parser)
            if (value != null) {
              instance.consumptionMediaId = value
            }
          }
          -788020683 -> if (field == "restyle_prompt_id") {
            val value = JsonFieldReader.readStringOrNull(parser)
            if (value != null) {
              instance.restylePromptId = value
            }
          }
          142584354 -> if (field == "original_segment_json") {
            val value = JsonFieldReader.readStringOrNull(parser)
            if (value != null) {
              instance.originalSegmentJson = value
            }
          }
          -180244591 -> if (field == "template_mask" && parser.A0s() != _2fs.VALUE_NULL) {
            // The JSON key template_mask fills the mask field; the cast assumes MaskParser.parse
            // returns a Mask.
            instance.mask = MaskParser.parse(parser) as Mask
          }
          -2133328134 -> if (field == "source_media_id") {
            val value = JsonFieldReader.readStringOrNull(parser)
            if (value != null) {
              instance.sourceMediaId = value
            }
          }
          -1003947485 -> if (field == "template_element_id") {
            val value = JsonFieldReader.readStringOrNull(parser)
            if (value != null) {
              instance.templateElementId = value
            }
          }
          -1015753632 -> if (field == "is_reusable") {
            // is_reusable is read with A0c; when the key is absent, the field stays false.
            instance.isReusable = parser.A0c()
          }
          else -> {
          }
        }
      }
      parser.A0w()
    }
    return instance
  }
}
