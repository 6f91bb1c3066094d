/*
 * Holds one two-argument lambda whose kind picks among five bodies that read the same six captured
 * values with different meanings. Kinds 0 to 2 are composable bodies. Each skips its group when
 * shouldCompose declines, and otherwise surrounds its work with optional trace events. Kind 0 lays
 * out a column of content, kind 1 shows an advertiser metadata panel backed by a keyed view model,
 * and kind 2 shows a section header followed by detail rows. Kind 3 turns a text and selected
 * indices into a dispatched reply action with JSON extras. Any other kind builds shape properties
 * for a piece from a cache kept on its scope.
 */
package app.ui

import androidx.compose.ui.Alignment
import com.dalnera.common.session.UserSession
import com.meta.hatch.model.HatchWidgetData
import com.meta.hatch.model.ImageOptionsWidgetData
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The constructor order (extra, subject, model, secondaryText, primaryText, kind) differs from the
 * field order, so callers must follow the constructor's positions.
 */
@Suppress("UNCHECKED_CAST")
class WidgetContentLambda(
    extra: Any?,
    subject: Any?,
    model: Any?,
    secondaryText: String,
    primaryText: String,
    kind: Int,
) : LambdaBase(2), Callback2 {
    @JvmField val kind: Int = kind
    @JvmField val subject: Any? = subject
    @JvmField val secondaryText: String = secondaryText
    @JvmField val primaryText: String = primaryText
    @JvmField val model: Any? = model
    @JvmField val extra: Any? = extra

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as UiComposer
                val flags = CommonOutlines.unboxInt(p2)
                // When shouldCompose declines, skipToGroupEnd skips the whole group.
                if (!CommonOutlines.shouldCompose(composer, flags, FlagOutlines.isChanged(flags))) {
                    composer.skipToGroupEnd()
                } else {
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventStart(-1922238856)
                    }
                    val spacing = Arrangements.TOP
                    val alignment: Alignment = AlignmentValues.TOP_START
                    // ContentLambda receives the captured values in its own order, with its own
                    // kind 0.
                    val content = ContentLambda(extra, model, subject, primaryText, secondaryText, 0)
                    ColumnLayout.Content(
                        composer, alignment, spacing,
                        ComposableLambdas.remember(composer, content, -483147580), 3126, 4, false
                    )
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventEnd(-400269808)
                    }
                }
            }
            1 -> {
                val composer = p1 as UiComposer
                val flags = CommonOutlines.unboxInt(p2)
                if (!CommonOutlines.shouldCompose(composer, flags, FlagOutlines.isChanged(flags))) {
                    composer.skipToGroupEnd()
                } else {
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventStart(-366700006)
                    }
                    val advertiserId = primaryText
                    // The key is per advertiser. For example, id 12 gives
                    // "advertiser-profile-metadata:12", so each advertiser gets its own view model
                    // from the store owner.
                    val viewModelKey = StringOutlines.concat("advertiser-profile-metadata:", advertiserId)
                    val session: UserSession = SessionOutlines.currentSession(composer)
                    val ad = model as AdProfile
                    val adToken = ad.clientToken
                    val factory = AdvertiserMetadataViewModelFactory()
                    factory.userSession = session
                    factory.advertiserId = advertiserId
                    factory.adToken = adToken
                    // Without a store owner in the composition, the error from missingOwner is
                    // thrown.
                    val owner = SharedOutlines.currentStoreOwner(composer) ?: throw ComposeOutlines.missingOwner()
                    val viewModel = ViewModels.get(
                        factory, owner, ViewModelOutlines.defaultExtras(owner), viewModelKey,
                        MiscOutlines.kotlinClass(AdvertiserMetadataViewModel::class.java)
                    ) as AdvertiserMetadataViewModel
                    val state = StateOutlines.collect(composer, viewModel.metadata, 0)
                    val title = secondaryText
                    // The cast assumes the collected metadata state holds a non-null
                    // AdvertiserMetadata.
                    val value = state.value as AdvertiserMetadata
                    val primaryEnabled = viewModel.primaryEnabled
                    val secondaryEnabled = viewModel.secondaryEnabled
                    AdvertiserProfileMetadata.Content(
                        composer, ad, value, advertiserId, title, subject as Function0<Unit>,
                        extra as MetadataActions, 0, primaryEnabled, secondaryEnabled
                    )
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventEnd(2000877753)
                    }
                }
            }
            2 -> {
                val composer = p1 as UiComposer
                val flags = CommonOutlines.unboxInt(p2)
                if (!CommonOutlines.shouldCompose(composer, flags, CommonOutlines.notEqual(flags and 3, 2))) {
                    composer.skipToGroupEnd()
                } else {
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventStart(512356645)
                    }
                    val color = ColorPalette.current(composer).mutedText
                    SectionHeader.Content(
                        composer, model as ModifierChain, primaryText, secondaryText, null,
                        subject as Callback2, 384, 0, color
                    )
                    val rows = extra as List<*>
                    // Both branches open a replace group, so the single endGroup below always
                    // closes exactly one. Only the non-empty branch draws a separator.
                    if (!rows.isEmpty()) {
                        composer.startReplaceGroup(617238483)
                        DetailRows.Separator(composer, null, 0, 1)
                    } else {
                        composer.startReplaceGroup(1954543972)
                    }
                    ComposeOutlines.endGroup(composer, false)
                    val iterator = rows.iterator()
                    while (iterator.hasNext()) {
                        // Each row is a pair whose first and second values are used as the row's
                        // two strings.
                        val row = MiscOutlines.nextPair(iterator)
                        DetailRows.Row(composer, null, row.first as String, row.second as String, 0, 4)
                    }
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventEnd(-377310692)
                    }
                }
            }
            3 -> {
                val text = p1 as String
                val selected = p2 as List<*>
                val replyFlag = CommonOutlines.checkParams(text, selected)
                val function = extra as Function1<Any?, Any?>
                val codec = JsonCodecs.DEFAULT
                val selectionWriter = BuilderOutlines.newObjectWriter()
                // The selected indices are written as a "selectedIndices" array, parsed back into
                // a JsonObject and given to the extra callback before the reply is sent.
                JsonWrites.putArray("selectedIndices", ListWriterLambda(selected, 23), selectionWriter)
                val element: JsonElement = codec.parseElement(selectionWriter.build().toString())
                function.invoke(element as JsonObject)
                val dispatcher = model as ActionDispatcher
                val targetId = primaryText
                // The image id comes from the first selected index. For example, selection [2, 0]
                // picks imageIds[2], while an empty selection leaves the id null.
                val firstIndex = ListOutlines.firstOrNull(selected) as Number?
                val imageId: String?
                if (firstIndex != null) {
                    val data = subject as HatchWidgetData
                    val index = firstIndex.toInt()
                    imageId = BuilderOutlines.stringAt((data as ImageOptionsWidgetData).imageIds, index)
                } else {
                    imageId = null
                }
                val target = ReplyTarget(targetId, null, imageId)
                val data = subject as HatchWidgetData
                val imagesWriter = BuilderOutlines.newObjectWriter()
                JsonWrites.putString("type", "images", imagesWriter)
                // The reply extras map "reply_to_target" to an object whose type is "images", with
                // an images array built from the selection and the widget data.
                JsonWrites.putArray("images", ImagesWriterLambda(62, selected, data), imagesWriter)
                val extras = MapOutlines.singletonMap("reply_to_target", imagesWriter.build())
                val replyText = secondaryText
                val payload = ReplyPayload(
                    null, target, text, null, null, replyText, null, extras, null, 245598, replyFlag
                )
                dispatcher.dispatch(SendReplyAction(payload))
            }
            else -> {
                // Default kind. p1 is the piece scope and p2 is the progress as a float.
                val scope = p1 as PieceScope
                val progress = CommonOutlines.unboxFloat(p2)
                val piece = subject as Piece
                val cacheKey = CommonOutlines.pairOf("pieces", piece.id)
                val owner = extra
                val source = model
                val factory = LazyComputation(14, source, piece, scope, owner)
                val cache = scope.cache
                // Pieces are computed by LazyComputation at most once per scope cache and piece
                // id, and are reused from the cache afterwards.
                var pieces = cache.get(cacheKey)
                if (pieces == null) {
                    pieces = factory.invoke()
                    cache.put(cacheKey, pieces)
                }
                // Find the cached piece that is at the same stage as this one
                val match = (pieces as Iterable<*>).firstOrNull { (it as Piece).stage === piece.stage } as Piece?
                if (match != null) {
                    val shape = match.shape
                    if (shape != null) {
                        val shapeKey = primaryText
                        val outlineKey = secondaryText
                        val builder = SharedOutlines.newPropertyBuilder()
                        val interpolator = ShapeInterpolators.DEFAULT
                        // The shape is interpolated from 0 up to progress within the scope's
                        // bounds and stored under primaryText.
                        SharedOutlines.putProperty(
                            shapeKey,
                            ShapeInterpolator.interpolate(null, shape, scope.bounds, 0.0f, progress, false),
                            builder
                        )
                        // The outline is added under secondaryText only for stages that order
                        // before THRESHOLD.
                        if (piece.stage.compareTo(PieceStages.THRESHOLD) < 0) {
                            SharedOutlines.putProperty(outlineKey, interpolator.outline(shape), builder)
                        }
                        return PropertyOutlines.build(builder)
                    }
                }
                // When no cached piece matches the stage, or the match has no shape,
                // EmptyValues.NONE is returned.
                return EmptyValues.NONE
            }
        }
        // Kinds 0 to 3 fall through to here and return Unit.
        return Unit
    }
}
