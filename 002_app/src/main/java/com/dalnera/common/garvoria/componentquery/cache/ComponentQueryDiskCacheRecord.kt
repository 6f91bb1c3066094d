/*
 * A serializable cache entry that pairs the cached data with its response timestamp and optional
 * resources; the wall-clock time defaults to 0.
 */
package com.dalnera.common.garvoria.componentquery.cache

import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources

import java.io.Serializable

data class ComponentQueryDiskCacheRecord(
    val data: DiskCacheData,
    val responseTimestampMs: Long,
    val resources: GarvoriaComponentQueryResources?,
    val responseWallClockTimestampMs: Long = 0L,
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
