/*
 * Builds a composite sticker drawable by turning each model item into its own sticker drawable
 * through a factory looked up in a registry, then wrapping those drawables with layout data. The
 * config's playback settings (session, start and stop callbacks, media source, mode, state, key,
 * tag, mute and enabled flags) are passed unchanged to every nested factory call, so all children
 * share one playback setup. Model-level offsets, scale, radius and alpha go into a builder, which
 * is handed to the final drawable with the name, the grid's rows and columns, and the entries. No
 * preview model is offered.
 */
package app.ui

import android.graphics.drawable.Drawable

object CompositeStickerFactory : StickerFactory3 {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = PlaybackConfig.getContext(config)
        val model = config.player as CompositeStickerClientModel
        val muted = config.muted
        val userSession = config.userSession
        val sessionKey = config.sessionKey
        val onStart = config.onStart
        val mediaSource = config.mediaSource
        val onStop = config.onStop
        val mode = config.mode
        val state = config.state
        val enabled = config.enabled
        val tag = config.tag
        
        val name = model.name
        val rows = model.rows
        val cols = model.cols
        val compositeItems = model.items
        
        val drawables = CollectionUtils4.newArrayList<CompositeEntry>()
        // Items without an asset reference are skipped silently and produce no entry.
        for (item in compositeItems) {
            val assetRef = item.assetRef
            if (assetRef != null) {
                // A referenced asset that yields no model aborts the whole build with an exception
                // instead of skipping the item.
                val stickerModel = assetRef.model() ?: throw CollectionUtils4.newIllegalState("No StickerClientModel available")
                // Resolves the nested sticker drawable factory by its registry id
                val factory = EventLogger10.get(653) as StickerDrawableFactory2
                val itemDrawable = factory.create(
                    context,
                    userSession,
                    onStart,
                    onStop,
                    mediaSource,
                    stickerModel,
                    mode,
                    state,
                    sessionKey,
                    tag,
                    muted,
                    enabled
                )
                
                val label = item.label
                val placement = item.placement
                // Only placed items become entries, and they keep their anchor, index and label;
                // for an unplaced item the drawable built above is not kept.
                if (placement != null) {
                    val anchor = item.anchor
                    val index = item.index
                    drawables.add(CompositeEntry(itemDrawable, placement, anchor, index, label))
                }
            }
        }
        
        // Entries are frozen in the order they were met, so item order in the model sets child
        // order in the composite.
        val immutableStickers = ImmutableList2.of(drawables)
        
        val offsetX = model.offsetX
        val offsetY = model.offsetY
        val scale = model.scale
        val alpha = model.alpha
        val radius = model.radius
        
        val builder = CompositeBuilder(0).apply {
            this.offsetX = offsetX
            this.offsetY = offsetY
            this.scale = scale
            this.radius = radius
            this.alpha = alpha
        }
        
        return CompositeTextDrawable(builder, name, immutableStickers, rows, cols)
    }

    /**
     * Composite stickers have no preview config, so callers always get null here.
     */
    override fun createPreviewModel(context: StickerContext): StickerConfig? {
        return null
    }
}
