/*
 * Returns the pic URL list for a loaded entrypoint, or the shared empty list for any other state.
 * When enabled, the view model's entrypoint is updated only if the entrypoint has URLs; when
 * disabled, URLs return without that update.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.EmptyList3
import X.EntrypointState
import X.LoadedEntrypoint
import X.ThreadsEntrypointResults

class CloseThreadsEntrypointPicUrlsBlock(val model: MainFeedViewModel) :
    suspend (EntrypointState?, Boolean) -> List<String> {
    override suspend fun invoke(entrypointState: EntrypointState?, enabled: Boolean): List<String> {
        if (entrypointState is LoadedEntrypoint) {
            val hasUrls = ThreadsEntrypointResults.hasUrls(entrypointState)
            if (!enabled) {
                return ThreadsEntrypointResults.toResult(entrypointState)
            }
            // Enabled but without URLs falls through to the empty list, so updateEntrypoint runs
            // only on the path that returns URLs.
            if (hasUrls) {
                MainFeedViewModel.updateEntrypoint(model, false)
                return ThreadsEntrypointResults.toResult(entrypointState)
            }
        }
        return EmptyList3.DEFAULT
    }
}
