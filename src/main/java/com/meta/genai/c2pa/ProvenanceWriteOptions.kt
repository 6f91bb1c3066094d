/*
 * Options for a provenance write, holding an untyped action list that defaults to empty.
 */
package com.meta.genai.c2pa

data class ProvenanceWriteOptions(val actions: List<Any> = emptyList())
