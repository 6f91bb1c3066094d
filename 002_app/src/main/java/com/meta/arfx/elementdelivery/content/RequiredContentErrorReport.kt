/*
 * Immutable failure record of plain Int codes plus diagnostics strings; DoNotStrip keeps the
 * constructor and fields reachable by name from native code, and diagnosticsDetail may be null.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredContentErrorReport(
    @DoNotStrip val schemaVersion: Int,
    @DoNotStrip val code: Int,
    @DoNotStrip val phase: Int,
    @DoNotStrip val retry: Int,
    @DoNotStrip val diagnosticsDomain: String,
    @DoNotStrip val diagnosticsCode: Int,
    @DoNotStrip val diagnosticsDetail: String? = null,
)
