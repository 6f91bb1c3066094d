/*
 * Builds drawables for static asset-picker stickers and supplies their tray entry. Before drawing,
 * createDrawable looks up the file path of every draft asset attached to the sticker's media items
 * and passes each path found to PathUtils.check, ignoring any failure. It then has
 * AnimatedDrawable2 build the drawable from the sticker model and media source. Next it copies the
 * client model's rotation, scale and alpha onto the content when the content has the static model
 * type. Position is applied last.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository

/* Sticker factory for static asset picker stickers. */
object AssetPickerStickerFactory : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        val context = StickerDrawableParams.contextOf(params)
        val model = params.model
        val userSession = params.userSession
        val mediaSource = params.source
        // The cast throws ClassCastException if the params carry any other model type.
        val assetStickerClientModel = model as StaticStickerClientModel
        val stickerModel = assetStickerClientModel.stickerModel
        val items = stickerModel.mediaItems
        if (items.isNotEmpty()) {
            // Searches for the first item that has a draft asset; items before it without one are
            // skipped. For items [A without asset, B with, C with], the search stops at B.
            for (item in items) {
                if (item.draftAsset != null) {
                    try {
                        val repository = ClipsDraftAssetRepository.getInstance(userSession)
                        // Once a draft asset is found, this inner loop checks every item in the
                        // list, including items before the one that matched. In the example above
                        // it checks B and C.
                        for (clipsDraftAsset in items) {
                            // Each item gets its own try, so a failing lookup does not stop the
                            // remaining items. LinkageError is an Error rather than an Exception,
                            // so it needs its own catch.
                            try {
                                val draftAsset = clipsDraftAsset.draftAsset
                                if (draftAsset != null) {
                                    val uri = repository.getFilePath(draftAsset)
                                    if (uri != null) {
                                        PathUtils.check(uri)
                                    }
                                }
                            } catch (e: Exception) {
                                // Ignore any issues with retrieving files.
                            } catch (e: LinkageError) {
                                
                            }
                        }
                    } catch (e: Exception) {
                        // Ignore any issues with initializing the repository.
                    } catch (e: LinkageError) {
                        
                    }
                    // Stops the outer search, so the repository is fetched and the items are
                    // scanned at most once per call.
                    break
                }
            }
        }
        val drawable = AnimatedDrawable2.create(context, null, userSession, assetStickerClientModel.stickerModel, mediaSource)
        val content: StickerContent = drawable.content
        // Transform values are copied only when the content is a StaticStickerClientModel; other
        // content keeps its own rotation, scale and alpha.
        if (content is StaticStickerClientModel) {
            val staticContent = content as StaticStickerClientModel
            staticContent.rotation = assetStickerClientModel.rotation
            staticContent.scale = assetStickerClientModel.scale
            staticContent.alpha = assetStickerClientModel.alpha
        }
        // Runs after the transform copy, on the finished drawable.
        StickerPositionHelper.applyPosition(drawable, assetStickerClientModel)
        return drawable
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig {
        return StickerBuilder2.createTray(params.context, params.builder, R.string.asset_picker_stickers_tab_more_title)
    }
}
