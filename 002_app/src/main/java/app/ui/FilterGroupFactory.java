/*
 * Builds a FilterGroup that overlays a list of image regions onto frames of outputSize. A default
 * base filter goes in first at key 0. Each region then gets its own filter model at keys counting
 * up from 50, a transform taken from its tracked bounds, and a matching image, video or sticker
 * track added to the timeline of the policy's track source. Text-effect stickers get a shader
 * model configured from their scaled effect parameters, and every other region uses the default
 * model. The drawable cache filled while loading stickers is cleared once all regions are done.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterGroup;
import com.facebook.common.math.matrix.Matrix4;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class FilterGroupFactory {
    /**
     * Shared instance made with the int constructor; neither constructor does any work, so
     * instances hold no state.
     */
    public static final FilterGroupFactory INSTANCE = new FilterGroupFactory(0);

    public FilterGroupFactory() {
    }

    /**
     * An empty region list, any VIDEO region, or a type the switch below cannot handle makes this
     * throw instead of returning. Models already added to frameTimeDriver and tracks already added
     * to the timeline stay in place when a later region throws.
     */
    public FilterGroup buildFilterGroup(Context context, FrameSize outputSize, FrameTimeDriver frameTimeDriver, RetryPolicy disposableClass, UserSession userSession, LifecycleCallback registry, String filterName, List reelImageRegions, int timelineIndex) {
        // hasAlpha comes from validateInputs and is used below both as a boolean and as the 1 or 0
        // threshold in several comparisons.
        boolean hasAlpha = BooleanHelper.validateInputs(context, userSession, reelImageRegions);
        if (!(!reelImageRegions.isEmpty())) {
            throw ComposerUtils.illegalArgument("reelImageRegions is empty or contains video overlays");
        } else {
            Iterator it = reelImageRegions.iterator();
            while (it.hasNext()) {
                if (CanvasFactory2.nextRecord(it).type == RegionType.VIDEO) {
                    throw ComposerUtils.illegalArgument("reelImageRegions is empty or contains video overlays");
                }
            }

            FilterGroup filterGroup = new FilterGroup();
            filterGroup.addFilter(FilterModels.defaultModel(hasAlpha, hasAlpha), 0);
            int width = outputSize.width;
            Integer outputWidth = null;
            // A width of zero or less is reported, and the renderer gets a null width instead of
            // the build failing.
            if (width > 0) {
                outputWidth = width;
            } else {
                ErrorReport2 errorReport = ErrorReporter3.INSTANCE.createReport("outputSize.width_is_zero", 817893410);
                if (errorReport != null) {
                    errorReport.report();
                }
            }

            // Each region's filter and its track share this key, which starts at 50 and rises by
            // one per region; three regions use 50, 51 and 52, and their models read inputs
            // input_50 to input_52.
            int drawableKey = 50;
            FilterRenderer filterRenderer = new FilterRenderer(context, userSession, registry, outputWidth, filterName);

            for (FilterSource imageRegion : (List<FilterSource>) reelImageRegions) {
                RegionType regionType = imageRegion.type;
                // Only STICKER regions load a drawable; every other type keeps null and so gets
                // the default model below.
                Drawable drawable = regionType == RegionType.STICKER ? filterRenderer.loadDrawable(imageRegion) : null;
                
                ValueMapFilterModel model;
                // A text-effect model is built only for a visible region whose drawable, after
                // unwrapping, is a PogDrawable with effect parameters that scale to a non-null
                // result; every other path uses FilterModels.defaultModel.
                if (!imageRegion.hidden && drawable != null) {
                    Drawable mappedDrawable;
                    // A ScaledDrawable is unwrapped only when matchesState on its own state equals
                    // hasAlpha; otherwise the drawable is used as is.
                    if (drawable instanceof ScaledDrawable && ((ScaledDrawable) drawable).matchesState(((ScaledDrawable) drawable).state) == hasAlpha) {
                        mappedDrawable = ((ScaledDrawable) drawable).wrapped;
                    } else {
                        mappedDrawable = drawable;
                    }

                    if (mappedDrawable instanceof PogDrawable) {
                        TextEffectParams2 effectParams = ((PogDrawable) mappedDrawable).effectParams;
                        if (effectParams != null) {
                            // Scale factors are the reciprocal of the intrinsic size; with
                            // hasAlpha true, a size below 1 counts as 1, so a width of 200 gives
                            // 0.005 and a width of -1 gives 1.0.
                            float scaleX = 1.0F / (float) (drawable.getIntrinsicWidth() < (hasAlpha ? 1 : 0) ? 1 : drawable.getIntrinsicWidth());
                            float scaleY = 1.0F / (float) (drawable.getIntrinsicHeight() < (hasAlpha ? 1 : 0) ? 1 : drawable.getIntrinsicHeight());
                            TextEffectParams2 scaledParams = TextEffectParams2.scaled(effectParams, 0.0F, 0.0F, scaleX, scaleY, 1.0F);
                            
                            if (scaledParams != null) {
                                model = FilterModelFactory.create(scaledParams.effect.shaderName());
                                // The model is registered with the frame time driver before it is
                                // configured, and it stays registered even if a later region
                                // throws.
                                frameTimeDriver.models.add(model);
                                TextEffectParams2.putFontParams(model, scaledParams);
                                
                                Integer flags = scaledParams.styleMode;
                                // A styleMode equal to IntConstants.ONE turns on the outline and
                                // one equal to IntConstants.ZERO turns on the background; any
                                // other value leaves both off.
                                model.setBoolean("hasOutline", ComposerUtils.areEqual(flags, IntConstants.ONE));
                                model.setBoolean("hasBackground", ComposerUtils.areEqual(flags, IntConstants.ZERO));
                                
                                model.setBoolean("isRTL", scaledParams.rtl);
                                model.setEnabled("is_blend_enabled");
                                
                                TextEffectParams2.putTimeOffsets(model, scaledParams);
                                TextEffectParams2.putLayoutParams(model, scaledParams, ListUtils5.toFloatArray(Arrays.asList(scaledParams.paddingX, scaledParams.paddingY)));
                                
                                String modelName = model.getFilterName();
                                if ("sparkle".equals(modelName) || "text_flutter".equals(modelName)) {
                                    // Only the sparkle and text_flutter shaders get particle data;
                                    // a missing particles object or point list falls back to
                                    // EmptyListHolder.EMPTY.
                                    ParticleFilterConfigurator.INSTANCE.apply(model, scaledParams.particles != null && scaledParams.particles.pointPositionsAndAlphasList != null ? scaledParams.particles.pointPositionsAndAlphasList : EmptyListHolder.EMPTY);
                                }
                            } else {
                                model = FilterModels.defaultModel(hasAlpha, hasAlpha);
                            }
                        } else {
                            model = FilterModels.defaultModel(hasAlpha, hasAlpha);
                        }
                    } else {
                        model = FilterModels.defaultModel(hasAlpha, hasAlpha);
                    }
                } else {
                    model = FilterModels.defaultModel(hasAlpha, hasAlpha);
                }

                Set trackedBounds = imageRegion.trackedBounds;
                // A count other than the expected one is only reported; the code goes on and uses
                // the first element of the set.
                if (trackedBounds.size() != (hasAlpha ? 1 : 0)) {
                    ErrorReport2 errorReport = ErrorReporter3.INSTANCE.createReport("OverlayFilterModelFactory: RegionTrackedBounds set has more than one element", 817895477);
                    if (errorReport != null) {
                        errorReport.annotateString("type", regionType.name());
                        errorReport.annotateInt("size", trackedBounds.size());
                        StickerModel7 sticker = imageRegion.stickerModel();
                        StickerModelType modelType;
                        String modelTypeName;
                        if (sticker != null && (modelType = sticker.modelType()) != null) {
                            modelTypeName = modelType.name();
                        } else {
                            modelTypeName = "null";
                        }
                        errorReport.annotateString("sticker_model_type", modelTypeName);
                        errorReport.report();
                    }
                }

                // The transform maps the region's first tracked bounds using outputSize as both
                // the source size and the target size.
                RegionBounds bounds = (RegionBounds) ListUtils5.first(trackedBounds);
                Matrix4 matrix = CanvasFactory2.newMatrix4();
                TransformUtils.computeTransform(outputSize, outputSize, matrix, bounds, false);
                
                // The lazy value is read right away, so its matrix is computed during this call.
                DeferredValue deferredMatrix = LazyFactory.lazy(new DeferredInitTask2(65));
                FilterUniforms.setTransform(model, matrix.data);
                FilterUniforms.setTextureTransform(model, (float[]) deferredMatrix.getValue());
                filterGroup.addFilter(model, drawableKey);
                
                GraphQlHolder graphQL = null;
                // GraphQL data is fetched only for regions that carry a source, and only the video
                // source below uses the holder; otherwise it stays null.
                if (imageRegion.graphQlSource != null) {
                    GraphQLData graphQLData = imageRegion.graphQlSource.getGraphQLData(1858958407, "ig4a-instagram-schema");
                    ConfigKey2 key = ComposerUtils.resolveModel(graphQLData, "ig4a-instagram-schema", 1858958407);
                    graphQL = new GraphQlHolder(key, graphQLData);
                }

                ExternalTrack track;
                // The track kind follows the type's ordinal: 0 builds an image source from
                // primaryUri, 1 and 3 build a video source, and 2 builds a sticker from the loaded
                // drawable. Ordinal 1 is accepted only when hasAlpha is true, and any other
                // ordinal throws.
                switch (regionType.ordinal()) {
                    case 0:
                        String imageUrl = imageRegion.primaryUri;
                        // An image region must have primaryUri; a null value aborts the whole
                        // build.
                        if (imageUrl == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        ImageOverlaySource imageFactory = new ImageOverlaySource();
                        imageFactory.uri = imageUrl;
                        Paint imagePaint = new Paint();
                        imagePaint.setAntiAlias(hasAlpha);
                        imageFactory.paint = imagePaint;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        track = new ExternalTrack(imageFactory, false);
                        break;
                    case 1:
                        if (!hasAlpha) {
                            throw new UnsupportedOperationException(ChangeTracker.concat("Invalid ReelImageRegions type: ", regionType));
                        }
                        // falls through to the video overlay case
                    case 3:
                        String primaryUrl = imageRegion.primaryUri;
                        String secondaryUrl = imageRegion.secondaryUri;
                        VideoOverlaySource videoFactory = new VideoOverlaySource();
                        videoFactory.uri = primaryUrl;
                        videoFactory.secondaryUri = secondaryUrl;
                        videoFactory.graphQlHolder = graphQL;
                        // Ordinals 1 and 3 share this source; isCutout is true only when the type
                        // is CUTOUT_VIDEO.
                        videoFactory.isCutout = ComposerUtils.areEqual(regionType, RegionType.CUTOUT_VIDEO);
                        videoFactory.context = context;
                        videoFactory.userSession = userSession;
                        Paint videoPaint = new Paint();
                        videoPaint.setAntiAlias(hasAlpha);
                        videoFactory.paint = videoPaint;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        track = new ExternalTrack(videoFactory, false);
                        break;
                    case 2:
                        // Only a STICKER region gets a drawable above, so this branch fails for
                        // any region that did not load one.
                        if (drawable == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        boolean stickerHidden = imageRegion.hidden;
                        boolean stickerLocked = imageRegion.locked;
                        // Interactivity is read from an experiment config flag for this session.
                        boolean stickerInteractive = ComposerUtils.getBoolean(ExperimentGate3.getConfig(userSession, false), 36324870589533418L);
                        StickerInput prepared = new StickerInput(drawable, timelineIndex, stickerHidden, stickerLocked, stickerInteractive, false);
                        ServiceLocator4.ensureLoaded(374);
                        // An animated drawable marks the sticker track as animated, while image
                        // and video tracks always pass false.
                        boolean animated = DrawableUtils.isAnimated(drawable);
                        track = new ExternalTrack(prepared, animated);
                        break;
                    default:
                        throw new UnsupportedOperationException(ChangeTracker.concat("Invalid ReelImageRegions type: ", regionType));
                }

                // disposableClass must be a TrackSourceHolder or the cast throws; with no track
                // source the track is built but never added.
                TrackSource source = ((TrackSourceHolder) disposableClass).trackSource;
                if (source != null) {
                    source.getTimeline().addTrack(new ForwardingTrack(MetadataLogger.SHARED, track), drawableKey);
                }

                // The model reads its default input from the key its track was added under; the
                // key then advances for the next region.
                model.setString("default", StringUtils2.concat("input_", drawableKey));
                drawableKey++;
            }

            // The cache is cleared only when every region succeeds, because an exception thrown in
            // the loop skips this line.
            filterRenderer.drawableCache.clear();
            return filterGroup;
        }
    }

    public FilterGroupFactory(int i) {
    }
}
