package com.meta.maps.fancypins

/** Maps a frame identity to itself. */
public object FancyPinFrameMailboxEpoch : (Long) -> Long {
    /**
     * Frame identity 42 yields epoch 42.
     */
    override fun invoke(frameIdentity: Long): Long = frameIdentity
}
