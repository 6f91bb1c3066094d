/*
 * Holds the C2PA and IPTC write statuses plus an optional error text, and builds a three-field
 * JSON object from them by joining escaped strings.
 */
package com.meta.genai.c2pa

import X.JsonStringEscaper
import X.StringFormatter

data class ProvenanceWriteResult(val c2paStatus: ProvenanceWriteStatus, val iptcStatus: ProvenanceWriteStatus, val errorEx: String? = null) {
  fun toJsonString(): String {
    val c2paStatus = JsonStringEscaper.escape(this.c2paStatus.value)
    val iptcStatus = JsonStringEscaper.escape(this.iptcStatus.value)
    // A missing errorEx is emitted as the bare JSON literal null.
    var str = "null"
    if (this.errorEx != null) {
      str = JsonStringEscaper.escape(this.errorEx)
    }
    return StringFormatter.join("{\"c2paStatus\":", c2paStatus, ",\"iptcStatus\":", iptcStatus, ",\"errorEx\":", str, "}")
  }
}
