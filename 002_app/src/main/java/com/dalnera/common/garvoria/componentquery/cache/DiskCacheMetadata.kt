/*
 * Serializable timestamps and optional resources for a cached response, without its payload; the
 * wall-clock time defaults to 0 when it is omitted.
 */
package com.dalnera.common.garvoria.componentquery.cache

import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources

import java.io.Serializable

data class DiskCacheMetadata(
    val responseCreatedTimestampMs: Long,
    val resources: GarvoriaComponentQueryResources?,
    val responseWallClockTimestampMs: Long = 0L
) : Serializable {
    companion object {
        const val serialVersionUID = -3756760883807219155L
    }
}
