/*
 * Pairs a status string with an XMP packet held as text.
 */
package com.meta.genai.c2pa.xmp

data class SystemProvenanceXmpResult(val status: String, val xmpPacket: String)
