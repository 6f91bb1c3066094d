/*
 * A serializable holder for a cached initial payload plus a list of extension values whose entries
 * may be null.
 */
package com.dalnera.common.garvoria.componentquery.cache

import com.dalnera.common.garvoria.payload.RawComponentPayload

import java.io.Serializable

data class DiskCacheData(
    val initialResponse: RawComponentPayload,
    val extensions: List<Any?>
) : Serializable {
    companion object {
        const val serialVersionUID = 2L
    }
}
