/*
 * Reads one JSON object into a TemplateKeyframes, starting from defaults and overwriting only the
 * fields whose keys appear. Each key is matched first by hashCode and then by string equality, so
 * an unknown key with a colliding hash is ignored. A0w is called after every field, known or not.
 * Nested keyframe and static-transform objects are handed to KeyframeParser and
 * StaticTransformParser.
 */
package app.ui

import X._232
import X._2fg
import X._2fs

object TemplateKeyframesParser : BaseJsonModelParser(), JsonModelParser {
  override fun unsafeParseFromJson(parser: _2fg): Any? {
    val instance = TemplateKeyframes(0).apply {
      keyframes = _232.A00
      contentAspectRatio = null
      windowDurationMs = null
      canvasAspectRatio = null
      overlayStaticWidth = null
      overlayStaticHeight = null
      staticTransform = null
    }

    // When the token from A0s is not START_OBJECT, A0w is called and null is returned instead of a
    // model.
    if (parser.A0s() != _2fs.START_OBJECT) {
      parser.A0w()
      return null
    }

    while (parser.A1W() != _2fs.END_OBJECT) {
      val field = JsonFieldReader.readFieldName(parser)
      run {
        when (field.hashCode()) {
          -1446666299 -> if (field == "keyframes") {
            // Null array elements are skipped, so [k1, null, k2] gives a list of two; a non-array
            // value leaves list null, which then replaces the default keyframes.
            var list: ArrayList<Keyframe>? = null
            if (parser.A0s() == _2fs.START_ARRAY) {
              list = CollectionUtils4.newArrayList()
              while (parser.A1W() != _2fs.END_ARRAY) {
                if (parser.A0s() != _2fs.VALUE_NULL) {
                  list.add(KeyframeParser.parseFromJsonParser(parser) as Keyframe)
                }
              }
            }
            JsonFieldReader.finishList(list)
            instance.keyframes = list
          }
          // A JSON null or a null parse result keeps the earlier staticTransform.
          1453884123 -> if (field == "static_transform" && parser.A0s() != _2fs.VALUE_NULL) {
            val parsed = StaticTransformParser.parseFromJsonParser(parser) as StaticTransform?
            if (parsed != null) {
              instance.staticTransform = parsed
            }
          }
          859187050 -> if (field == "content_aspect_ratio") {
            instance.contentAspectRatio = LayoutInflaterUtils.readFloatOrNull(parser)
          }
          140451426 -> if (field == "window_duration_ms") {
            instance.windowDurationMs = LayoutInflaterUtils.readFloatOrNull(parser)
          }
          -1527936789 -> if (field == "canvas_aspect_ratio") {
            instance.canvasAspectRatio = LayoutInflaterUtils.readFloatOrNull(parser)
          }
          -1819542460 -> if (field == "overlay_static_width") {
            instance.overlayStaticWidth = LayoutInflaterUtils.readFloatOrNull(parser)
          }
          -1004236183 -> if (field == "overlay_static_height") {
            instance.overlayStaticHeight = LayoutInflaterUtils.readFloatOrNull(parser)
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
