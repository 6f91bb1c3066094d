/*
 * Renders the Jetpack Compose UI for a paged set of filter previews: a photo preview, a video
 * preview, an overlay that hosts the pager, the controls drawn on each preview, and an
 * AI-disclosure label. Each function follows the same pattern. It turns its $changed words into
 * three change bits per argument, skips its body when every argument is unchanged, and keeps each
 * expensive object in a remembered slot that is rebuilt only when the arguments it depends on
 * change. It then hands a restart block that captures its arguments to the scope returned by
 * endRestartGroup. The photo and video previews draw a surface inside a centered box whose alpha
 * follows the pager, pass their effect state to runEffectForState, and finish with
 * renderPagerControls, which looks up the session's pending media and calls renderSheetContent.
 * State shared across calls lives outside composition: the session's filter group (set when
 * missing) and the RenderContext's cached video renderer.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.creation.base.session.PhotoSession;
import com.dalnera.creation.base.session.VideoSession;
import com.dalnera.creation.base.ui.ConstrainedSurfaceView;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;

import instagram.features.creation.activity.MediaCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Groups static composable functions only; none of them reads or writes instance state.
 */
public abstract class FilterPreviews {
    /**
     * Composes one photo filter preview for a pager page: a centered box whose alpha tracks the
     * page, a surface bound to a PhotoFilterPreview built for the session, the filter overlay, an
     * optional edit badge, spinner and border, and the pager controls. If the capture host has no
     * media source for the session, it closes its groups early and draws none of this. $changed
     * and $changed1 carry the caller's per-argument change bits, and $default bits 0x10000 and
     * 0x20000 mark modifier and onConfirm as omitted.
     */
    public static final void renderFilterPreview(Size center, PagerState pager, CompositionHost $composer,
            ViewModifier modifier, MediaSession session, AlbumController controller, EventCallback eventCallback,
            RenderContext ctx, Integer previewSize, Function1 onSelected, Function1 onConfirm, PageFlow flow,
            float baseAlpha, int index, int $changed, int $changed1, int $default, boolean showBorder,
            boolean showLabel, boolean selected, boolean loading, boolean showEditOverlay) {
        ViewModifier resolvedModifier = modifier;
        Function1 confirmCallback = onConfirm;
        // The integer is this call's group key in the slot table, and endRestartGroup must close
        // this group on every exit path, including the early return further down.
        $composer.startRestartGroup(2067642808);
        // Saved so that the early exit can close, in one endToMarker call, every group and node
        // opened after this point, such as the box node and the replace group.
        int groupMarker = $composer.currentMarker();
        // Record which arguments changed since the last composition.
        int dirty;
        // Slot k uses bits 3k+1 to 3k+3 and bit 0 forces recomposition. Within a slot, 0b001 means
        // same, 0b010 changed and 0b011 static, and the top bit asks for an instance comparison.
        // Nonzero caller bits are kept as they are; only slots the caller left at zero are
        // computed. Here the dirty slots are session, ctx, pager, index, showBorder,
        // eventCallback, flow, previewSize, showLabel and baseAlpha.
        if (($changed & 6) == 0) {
            dirty = $changed | DirtyBits.changedSlot0(ComposeChecks.isChangedForSlot0($composer, session, $changed) ? 1 : 0);
        } else {
            dirty = $changed;
        }
        // 16 is "same" (0b001) in slot 1 and is what dirty1 receives for an unchanged loading; a
        // changed loading gives 32 (0b010 in slot 1).
        int unchangedBits = 16;
        if (($changed & 0x30) == 0) {
            dirty |= ComposeChecks.bitsSlot1($composer, ctx);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeChecks.bitsSlot2($composer, pager);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ChangedFlags.intSlot3($composer, index);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= ChangedFlags.boolSlot4($composer, showBorder);
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= DirtyBits.changedSlot5(ComposeChecks.isChangedMasked($composer, eventCallback, $changed, 262144) ? 1 : 0);
        }
        if (($changed & 0x180000) == 0) {
            dirty |= FlagShifts.changedSlot6(ComposeChecks.isChangedMasked($composer, flow, $changed, 2097152) ? 1 : 0);
        }
        // 0xC00000 is 0b011, static, in slot 7 (bits 22 to 24). dirty1 gets it for onConfirm when
        // the caller omitted that argument, so a defaulted callback never counts as changed.
        int slot7Default = 12582912;
        if (($changed & 0xc00000) == 0) {
            // The change check compares the int that IntHelpers.ordinalOf derives from
            // previewSize, not the Integer object itself.
            dirty |= ChangedFlags.intSlot7($composer, IntHelpers.ordinalOf(previewSize));
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= ChangedFlags.boolSlot8($composer, showLabel);
        }
        if ((0x30000000 & $changed) == 0) {
            dirty |= DirtyBits.changedSlot9($composer.changedFloat(baseAlpha) ? 1 : 0);
        }
        // dirty1 holds the arguments past the tenth: slots 0 to 7 are selected, loading,
        // showEditOverlay, center, controller, onSelected, modifier and onConfirm.
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | ChangedFlags.boolSlot0($composer, selected);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer.changedBoolean(loading) ? 32 : unchangedBits;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= ChangedFlags.boolSlot2($composer, showEditOverlay);
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChecks.bitsSlot3($composer, center);
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1 |= FlagShifts.changedSlot4(ComposeChecks.isChangedMasked($composer, controller, 32768, $changed1) ? 1 : 0);
        }
        if (($changed1 & 0x30000) == 0) {
            dirty1 |= ComposeChecks.bitsSlot5($composer, onSelected);
        }
        // An omitted modifier is marked static (0b011 in slot 6, bits 19 to 21) instead of being
        // compared, because it will be replaced by ViewModifier.EMPTY.
        int modifierDefaulted = $default & 0x10000;
        if (modifierDefaulted != 0) {
            dirty1 |= 0x180000;
        } else if (($changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChecks.bitsSlot6($composer, modifier);
        }
        int confirmDefaulted = $default & 0x20000;
        if (confirmDefaulted == 0) {
            if (($changed1 & 0xc00000) == 0) {
                slot7Default = ComposeChecks.bitsSlot7($composer, onConfirm);
                dirty1 |= slot7Default;
            }
        } else {
            dirty1 |= slot7Default;
        }
        boolean shouldRun;
        // The mask keeps bit 0 and the low bit of each of the ten slots. 0x12492492 is the value
        // when all ten read "same" and nothing is forced. Only then is dirty1 checked the same way
        // for its eight slots. Example: if only baseAlpha changed, slot 9 holds 0b010, its low bit
        // is clear, the masked value differs and shouldRun is true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x492493 & dirty1) != 4793490) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        RestartScope scope;
        int exitKind;
        // Both exits from this block share the restart-block registration at the end: exitKind 1
        // marks the missing-preview exit and 2 the normal end. When endRestartGroup returns no
        // scope, the method returns without registering anything.
        body: {
            // When this returns false, skipToGroupEnd keeps the previous composition's output and
            // no remembered slot is touched.
            if (ComposeOutlines.shouldExecute($composer, dirty, shouldRun)) {
                if (modifierDefaulted != 0) {
                    resolvedModifier = ViewModifier.EMPTY;
                }
                // With onConfirm omitted, a no-op callback is built once and then read back from
                // its slot, so the restart block gets the same instance on every pass.
                if (confirmDefaulted != 0) {
                    Object remembered = $composer.rememberedValue();
                    confirmCallback = (Function1) (remembered == RememberSentinel.EMPTY
                            ? DefaultCallbacks.rememberNoOp($composer, 157) : remembered);
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-1643759287);
                }
                // Collapsed previews are dimmed to at most 0.83; previews off the current page stay opaque.
                float targetAlpha;
                // Worked values for baseAlpha 0.9: a collapsed mode gives 0.83, and baseAlpha 0.5
                // collapsed stays 0.5. In another non-null mode with index 2, current page 2 gives
                // 0.9 and page 3 gives 1.0. A null previewSize gives 1.0.
                if (previewSize != PreviewModes.COLLAPSED && previewSize != PreviewModes.COLLAPSED_SECONDARY) {
                    if (previewSize != null) {
                        int currentPage = pager.A07();
                        targetAlpha = baseAlpha;
                        if (index != currentPage) {
                            targetAlpha = 1.0F;
                        }
                    } else {
                        targetAlpha = 1.0F;
                    }
                } else {
                    targetAlpha = Math.min(baseAlpha, 0.83F);
                }
                // The target does not set alpha directly. It drives an animated state through a
                // spring spec built from 0.75 and 200, and the graphics-layer block below is built
                // from that state; the video preview passes 0.5 instead.
                StateHolder alphaState = AlphaModifiers.animatedAlphaState(ModifierHelpers.spring(null, 0.75F, 200.0F),
                        $composer, targetAlpha);
                FillModifier fill = FillModifiers.FILL;
                ViewModifier filled = resolvedModifier.then(fill);
                // The layer block is rebuilt only when the alphaState object itself changes, so a
                // new alpha value from the same state does not allocate a new block.
                boolean alphaChanged = $composer.changed(alphaState);
                Object alphaBlock = $composer.rememberedValue();
                ViewModifier layered = ModifierHelpers.graphicsLayer(filled,
                        alphaChanged || alphaBlock == RememberSentinel.EMPTY
                                ? LambdaFactory.rememberAlphaBlock($composer, alphaState, 201) : alphaBlock);
                Alignment contentAlignment = Alignments.CENTER;
                // A box policy that centers its children; every child below is laid out inside
                // this node.
                BoxMeasure measurePolicy = BoxLayouts.measurePolicy(contentAlignment, false);
                int keyHash = CompositeKeys.currentHash($composer);
                CompositionRecorder recorder = (CompositionRecorder) $composer;
                LocalValues localValues = CompositionRecorder.localMap(recorder);
                ViewModifier materialized = ModifierMaterializer.materialize($composer, layered);
                Function0 nodeConstructor = NodeFactory.CONSTRUCTOR;
                // Emitting a layout node needs an applier; without one, invalidApplier reports it
                // and the thrown error ends this composition.
                if (recorder.applier == null) {
                    CompositeKeys.invalidApplier();
                    throw ComposeErrors.createAndThrow();
                }
                // Opens the box node and applies policy, locals, modifier and key; everything
                // emitted until endGroupTraced belongs to this box.
                NodeOps.startNode($composer, recorder, nodeConstructor);
                NodeUpdater.update($composer, measurePolicy, localValues, materialized, keyHash);
                BoxContentScope boxScope = BoxContentScope.INSTANCE;
                $composer.startReplaceGroup(2131171783);
                // sessionBits is session's slot: 4 means changed, and bit 8 asks for
                // changed(session). The test is repeated before each session-keyed slot because
                // every rememberedValue call advances to the next slot and each one needs its own
                // decision.
                int sessionBits = dirty & 0xe;
                int sessionChanged = sessionBits != 4 && ((dirty & 8) == 0 || !$composer.changed(session)) ? 0 : 1;
                Object resolvedRemembered = $composer.rememberedValue();
                // The resolved flag starts false and is recreated for each new session, so a new
                // session shows the placeholder again until something sets it.
                MutableState isAssetResolved = (MutableState) (sessionChanged != 0 || resolvedRemembered == RememberSentinel.EMPTY
                        ? ComposeChecks.mutableBoolean($composer, false) : resolvedRemembered);
                int previewSessionChanged = sessionBits != 4 && ((dirty & 8) == 0 || !$composer.changed(session)) ? 0 : 1;
                Object previewRemembered = $composer.rememberedValue();
                // The preview is built only for a new session or on first composition; otherwise
                // the remembered value, which may be null, is reused.
                if (previewSessionChanged != 0 || previewRemembered == RememberSentinel.EMPTY) {
                    StateCallbacks onFirstFrame = new StateCallbacks(isAssetResolved, 612);
                    // Both session and its id must be non-null here; the checks fail before any
                    // field of the host is read.
                    NullChecks.checkNotNull(session, 0);
                    CaptureHost host = ctx.host;
                    String sessionId = session.getSessionId();
                    // The host is cast to MediaCaptureActivity; a host of any other type throws
                    // ClassCastException during composition.
                    MediaCaptureActivity activity = (MediaCaptureActivity) host;
                    NullChecks.checkNotNull(sessionId, 0);
                    MediaSourceRegistry registry = activity.mediaSources;
                    MediaSource source;
                    // Without a registry there is no source, so the preview stays null and the
                    // early exit below is taken.
                    if (registry != null) {
                        source = registry.find(sessionId);
                    } else {
                        source = null;
                    }
                    previewRemembered = null;
                    // The photo preview exists only when the capture host knows a media source for this session.
                    if (source != null) {
                        // Writes a default filter group onto the session when it has none.
                        // Mirroring comes from isMirrored for a PhotoSession and is false for any
                        // other session type. The session object itself is changed, so other
                        // readers see the new group.
                        if (session.getFilterGroup() == null) {
                            boolean mirrored = session instanceof PhotoSession ? ((PhotoSession) session).isMirrored : false;
                            session.setFilterGroup(FilterGroupFactory.INSTANCE.createDefault(ctx.userSession, mirrored));
                        }
                        Context context = ctx.context;
                        UserSession userSession = ctx.userSession;
                        FilterGroupModel filterGroup = session.getFilterGroup();
                        RendererProvider rendererProvider = ctx.rendererProvider;
                        RenderQueue renderQueue = activity.renderQueue;
                        // The activity's render queue must already be set; if it is not, the error
                        // is thrown out of composition.
                        if (renderQueue == null) {
                            throw LateInitErrors.uninitialized();
                        }
                        // Computed from the context and user session, then stored on the view
                        // under a fixed key by ViewFlags.setFlag.
                        boolean tagSurface = ComposeOutlines.shouldTagSurface(context, userSession);
                        NullChecks.checkNotNull(rendererProvider, 4);
                        // The casts set the fields declared on FilterPreviewBase first; the
                        // subclass fields are set after the fence below.
                        PhotoFilterPreview newPreview = new PhotoFilterPreview();
                        previewRemembered = newPreview;
                        ((FilterPreviewBase) newPreview).context = context;
                        ((FilterPreviewBase) newPreview).userSession = userSession;
                        ((FilterPreviewBase) newPreview).mediaSource = source;
                        ((FilterPreviewBase) newPreview).filterGroup = filterGroup;
                        ((FilterPreviewBase) newPreview).rendererProvider = rendererProvider;
                        ((FilterPreviewBase) newPreview).mediaSession = session;
                        ((FilterPreviewBase) newPreview).renderQueue = renderQueue;
                        // Writing a volatile field orders the preceding field stores before it, so
                        // a thread that later reads this volatile sees them; the same write
                        // separates the other groups of stores below.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        newPreview.activeSession = userSession;
                        newPreview.activeSource = source;
                        newPreview.activeFilters = filterGroup;
                        newPreview.onFirstFrame = onFirstFrame;
                        // The viewport starts as an empty Rect.
                        newPreview.viewport = new Rect();
                        // With minimum and maximum aspect ratio both 1.0, the view stays square.
                        ConstrainedSurfaceView view = new ConstrainedSurfaceView(context);
                        view.aspectRatioMin = 1.0F;
                        view.aspectRatioMax = 1.0F;
                        ViewFlags.setFlag(view, 1795714832, tagSurface);
                        // The renderer draws into the view and reports to the preview as its
                        // listener; the preview keeps both the renderer and its surface handle.
                        SurfaceRenderer renderer = new SurfaceRenderer(view);
                        newPreview.renderer = renderer;
                        renderer.setListener(newPreview);
                        renderer.setRotation(rendererProvider.getSpec().getRotation());
                        newPreview.rendererHandle = renderer.getSurface();
                        // The render task pairs the media source with the renderer and is the last
                        // object attached to the preview.
                        RenderTask renderTask = new RenderTask();
                        renderTask.source = source;
                        renderTask.renderer = renderer;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        newPreview.renderTask = renderTask;
                        renderer.setRotation(0.0F);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The stored value may be null; a session without a source then keeps a null
                    // preview until the session changes.
                    $composer.updateRememberedValue(previewRemembered);
                }
                PhotoFilterPreview preview = (PhotoFilterPreview) previewRemembered;
                // Early exit: endToMarker closes the replace group and the box node, the restart
                // group is ended, and the restart block is registered with exitKind 1 so a later
                // recomposition can try again.
                if (preview == null) {
                    $composer.endToMarker(groupMarker);
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd(-368946974);
                    }
                    scope = $composer.endRestartGroup();
                    if (scope != null) {
                        exitKind = 1;
                        break body;
                    }
                    return;
                }
                int lockSessionChanged = sessionBits != 4 && ((dirty & 8) == 0 || !$composer.changed(session)) ? 0 : 1;
                Object lockRemembered = $composer.rememberedValue();
                if (lockSessionChanged != 0 || lockRemembered == RememberSentinel.EMPTY) {
                    // The empty synchronized block only acquires and releases the snapshot lock
                    // before the slot is overwritten with null; this happens on a new session or
                    // when the slot is new.
                    synchronized (SnapshotLock.LOCK) {}
                    recorder.updateValue(null);
                }
                // The bitmap slot is keyed on null and rewritten with null when that key changes
                // or the slot is empty; the value cast below is whatever that slot holds.
                boolean bitmapChanged = $composer.changed(null);
                Object bitmapRemembered = $composer.rememberedValue();
                if (bitmapChanged || bitmapRemembered == RememberSentinel.EMPTY) {
                    bitmapRemembered = null;
                    recorder.updateValue(null);
                }
                PreviewBitmap bitmap = (PreviewBitmap) bitmapRemembered;
                // Seeded once with the pager's current page and not keyed on anything, so later
                // page changes do not reseed it; the true flag below is remembered the same way.
                Object pageRemembered = $composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                if (pageRemembered == empty) {
                    pageRemembered = StateHelpers.mutableState($composer, PagerHelpers.currentPage(pager));
                }
                Object frameZeroRemembered = $composer.rememberedValue();
                if (frameZeroRemembered == empty) {
                    frameZeroRemembered = FlagStates.rememberFlag($composer, true);
                }
                Boolean loadingValue = loading;
                // dirty1 >> 3 moves onSelected from slot 5 (bits 16 to 18) to slot 4 (bits 13 to
                // 15), the position it takes in renderPagerControls.
                int shiftedDirty1 = dirty1 >> 3;
                MutableState loadingState = UpdatedStates.rememberUpdated($composer, loadingValue);
                // flow sits in slot 6 (bits 19 to 21); shifting right by 18 and masking with 0xe
                // puts its bits in slot 0, where runEffectForState expects flow. Example: changed
                // flow is 0x100000, and 0x100000 >> 18 is 4, "changed" in slot 0.
                int flowBits = dirty >> 18 & 0xe;
                runEffectForState($composer, preview, flow, flowBits);
                EmptyModifier emptyModifier = ViewModifier.EMPTY;
                boolean previewChanged = $composer.changedInstance(preview);
                // eventCallback's slot 5: 0x20000 (131072) means changed, and bit 0x40000 asks for
                // changedInstance. The same two-part test recurs for each remembered callback that
                // captures eventCallback.
                int callbackBits = dirty & 0x70000;
                boolean sizeChanged = LambdaFactory.changedEither($composer, loadingState, previewChanged,
                        callbackBits == 131072 || (dirty & 0x40000) != 0 && $composer.changedInstance(eventCallback));
                Object sizeRemembered = $composer.rememberedValue();
                if (sizeChanged || sizeRemembered == empty) {
                    // Rebuilt when the loading state object, the preview instance or eventCallback
                    // changes; otherwise the same callback instance is passed again.
                    sizeRemembered = new PreviewSizeCallbacks(46, eventCallback, loadingState, preview);
                    $composer.updateRememberedValue(sizeRemembered);
                }
                Function1 onSurfaceSize = (Function1) sizeRemembered;
                int pagerBits = dirty & 0x380;
                boolean pagerChanged = MaskChecks.isSlot2Changed(pagerBits);
                int indexBits = dirty & 0x1c00;
                // The tap callback captures index, pager, preview and eventCallback and is rebuilt
                // when any of them changes.
                boolean tapChanged = ComposeOutlines.changedOr($composer, preview, ChangedFlags.isSlot3Set(indexBits) | pagerChanged,
                        callbackBits == 131072 || (dirty & 0x40000) != 0 && $composer.changedInstance(eventCallback));
                Object tapRemembered = $composer.rememberedValue();
                if (tapChanged || tapRemembered == empty) {
                    tapRemembered = new PageTapCallbacks(index, 5, pager, preview, eventCallback);
                    $composer.updateRememberedValue(tapRemembered);
                }
                // hostSurface gets the fill modifier, the size callback built above and the tap
                // callback.
                SurfaceHosts.hostSurface($composer, fill, onSurfaceSize, (Function1) tapRemembered, 48, 0);
                // A cropped placeholder is drawn while the asset is unresolved and a bitmap
                // exists. Each branch opens a replace group with its own key, so the slot table
                // can tell the two shapes apart between compositions.
                if (!StateHelpers.booleanOf(isAssetResolved) && bitmap != null) {
                    $composer.startReplaceGroup(2134688484);
                    ContentScaleMode contentScale = ContentScales.CROP;
                    boolean layerChanged = $composer.changedInstance(null);
                    Object layerRemembered = $composer.rememberedValue();
                    if (layerChanged || layerRemembered == empty) {
                        layerRemembered = new LayerBlocks(98);
                        $composer.updateRememberedValue(layerRemembered);
                    }
                    ImageViews.image($composer, ModifierHelpers.graphicsLayer(fill, layerRemembered), bitmap, contentScale);
                    CompositionRecorder.endGroup(recorder, false);
                } else {
                    $composer.startReplaceGroup(2134982736);
                    CompositionRecorder.endGroup(recorder, false);
                }
                // The overlay receives the inverse of showLabel and a mode flag derived from
                // previewSize.
                boolean hideLabel = !showLabel;
                boolean hasMode = FlagShifts.hasMode(previewSize);
                // The filter callback is keyed on pager, index (2048 is "changed" in slot 3),
                // eventCallback and session, and captures the remembered page and flag states.
                boolean filterChanged = MaskChecks.isSlot2Changed(pagerBits) | ComposeOutlines.isFlag(indexBits, 2048)
                        | (callbackBits == 131072 || (dirty & 0x40000) != 0 && $composer.changedInstance(eventCallback))
                        | (sessionBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(session));
                Object filterRemembered = $composer.rememberedValue();
                if (filterChanged || filterRemembered == empty) {
                    filterRemembered = new FilterChangeCallbacks(session, pageRemembered, frameZeroRemembered, eventCallback,
                            pager, index, 6);
                    $composer.updateRememberedValue(filterRemembered);
                }
                Function1 onFilterChange = (Function1) filterRemembered;
                boolean centerChanged = ComposeOutlines.changedOr($composer, center,
                        callbackBits == 131072 || (dirty & 0x40000) != 0 && $composer.changedInstance(eventCallback),
                        sessionBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(session));
                Object centerRemembered = $composer.rememberedValue();
                // The center callback is rebuilt when center, eventCallback or session changes.
                Function1 onCenterChange = (Function1) (centerChanged || centerRemembered == empty
                        ? RememberHelpers.rememberCallback($composer, center, session, eventCallback, 58) : centerRemembered);
                int frameChanged = (callbackBits != 131072 && ((dirty & 0x40000) == 0 || !$composer.changedInstance(eventCallback)) ? 0 : 1)
                        | (sessionBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(session)) ? 0 : 1);
                Object frameRemembered = $composer.rememberedValue();
                // The frame callback is keyed on eventCallback and session and captures the
                // remembered flag state.
                Function1 onFrameChange = (Function1) (frameChanged != 0 || frameRemembered == empty
                        ? RememberHelpers.rememberCallback($composer, session, frameZeroRemembered, eventCallback, 59)
                        : frameRemembered);
                // flowBits keeps flow's bits in slot 0, and 0x180000 adds 0b011 to slot 6 of the
                // overlay's change word.
                FilterOverlay.render($composer, fill, onFilterChange, onCenterChange, onFrameChange, flow,
                        flowBits | 0x180000, 0, hideLabel, hasMode);
                if (showEditOverlay) {
                    $composer.startReplaceGroup(2136219760);
                    EditBadge.render($composer, fill, 6, 0);
                    CompositionRecorder.endGroup(recorder, false);
                } else {
                    $composer.startReplaceGroup(2136281264);
                    CompositionRecorder.endGroup(recorder, false);
                }
                // The spinner shows when previewSize is PreviewModes.LOADING or selected is true.
                // Both branches open a replace group, and the single endGroup after them closes
                // whichever one was opened.
                if (previewSize != PreviewModes.LOADING && !selected) {
                    $composer.startReplaceGroup(2136399312);
                } else {
                    $composer.startReplaceGroup(2136364716);
                    LoadingSpinner.render($composer, null, 0, 3, 0L);
                }
                CompositionRecorder.endGroup(recorder, false);
                // startGroupFillingParent opens a group and returns a modifier sized to the box.
                // The border action captures eventCallback and index and is rebuilt when either
                // changes (2048 is "changed" for index).
                if (showBorder) {
                    ViewModifier borderModifier = DirtyBits.startGroupFillingParent(boxScope, $composer, emptyModifier, 2136439023);
                    int borderChanged = (callbackBits != 131072 && ((dirty & 0x40000) == 0 || !$composer.changedInstance(eventCallback)) ? 0 : 1)
                            | (indexBits != 2048 ? 0 : 1);
                    Object borderRemembered = $composer.rememberedValue();
                    BorderOverlay.render($composer, borderModifier, (Function0) (borderChanged != 0 || borderRemembered == empty
                            ? ActionFactory.rememberIndexAction($composer, eventCallback, index, 58) : borderRemembered), 0, 0);
                } else {
                    $composer.startReplaceGroup(2136562992);
                }
                // Closes either the border group or the empty replace group from the other branch.
                CompositionRecorder.endGroup(recorder, false);
                // Controls sit at the box center with padding of 16 and 9. In the packed flags,
                // session and the pager and index slots keep their positions, and controller moves
                // from dirty1 slot 4 to slot 1 (dirty1 >> 9 & 0x70). Example: changed controller
                // is 0x4000 in dirty1, and 0x4000 >> 9 is 0x20, "changed" in slot 1.
                renderPagerControls(pager, $composer,
                        Paddings.padding(boxScope.align(contentAlignment, emptyModifier), 16.0F, 9.0F, 0.0F, 0.0F), session,
                        controller, onSelected, confirmCallback, index,
                        LambdaFactory.packFlags(sessionBits | dirty1 >> 9 & 0x70 | pagerBits | indexBits,
                                shiftedDirty1 & 0xe000, shiftedDirty1), 0);
                // Closes the box node opened by startNode.
                if (ComposeChecks.endGroupTraced(recorder, false)) {
                    ComposeTrace.traceEventEnd(1579084883);
                }
            } else {
                $composer.skipToGroupEnd();
            }
            scope = $composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            exitKind = 2;
        }
        // The block captures the resolved modifier and confirm callback together with the original
        // change and default words, so Compose can recompose just this scope with the same inputs.
        scope.updateBlock = new PhotoPreviewRestart(center, pager, resolvedModifier, session, controller, eventCallback, ctx,
                previewSize, onSelected, confirmCallback, flow, baseAlpha, index, $changed, $changed1, $default, exitKind,
                showBorder, showLabel, selected, loading, showEditOverlay);
    }

    /**
     * Composes one video filter preview: an alpha-animated centered box, a surface whose callbacks
     * drive a video renderer, a launched effect tied to page, lifecycle owner and session, a
     * clickable accessibility layer, an optional border and the pager controls. The renderer is
     * new for each session unless ctx.cacheFlag is enabled, in which case previews sharing this
     * RenderContext reuse the one kept in ctx.cache. $default bits 0x8000 and 0x10000 mark
     * modifier and onConfirm as omitted.
     */
    public static final void renderVideoFilterPreview(PagerState pager, CompositionHost $composer,
            PreviewRequests filterPreviewState, ViewModifier modifier, VideoSession session, AlbumController controller,
            HomeViewModel homeViewModel, EventCallback eventCallback, RenderContext ctx, Integer previewSize,
            Function1 onSelected, Function1 onConfirm, PageFlow flow, float baseAlpha, int index, int itemCount, int page,
            int $changed, int $changed1, int $default, boolean showBorder) {
        ViewModifier resolvedModifier = modifier;
        Function1 confirmCallback = onConfirm;
        $composer.startRestartGroup(-1149683194);
        // Record which arguments changed since the last composition.
        int dirty;
        // Here dirty slots 0 to 9 are session, ctx, controller, homeViewModel, index, itemCount,
        // pager, page, showBorder and eventCallback; dirty1 slots 0 to 6 are flow, previewSize,
        // baseAlpha, filterPreviewState, onSelected, modifier and onConfirm.
        if (($changed & 6) == 0) {
            dirty = StateHelpers.bitsSlot0($composer, session) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeChecks.bitsSlot1($composer, ctx);
        }
        if (($changed & 0x180) == 0) {
            dirty |= RememberHelpers.changedSlot2(ComposeChecks.isChangedSlot2($composer, controller, $changed) ? 1 : 0);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeOutlines.changedSlot3(ComposeChecks.isChangedSlot3($composer, homeViewModel, $changed) ? 1 : 0);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= ChangedFlags.intSlot4($composer, index);
        }
        // 196608 (0x30000) and 1572864 (0x180000) are 0b011, static, in slots 5 and 6. dirty1
        // receives them for an omitted modifier or onConfirm.
        int slot5Default = 196608;
        if (($changed & 0x30000) == 0) {
            dirty |= ChangedFlags.intSlot5($composer, itemCount);
        }
        int slot6Default = 1572864;
        if (($changed & 0x180000) == 0) {
            dirty |= ComposeChecks.bitsSlot6($composer, pager);
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= ChangedFlags.intSlot7($composer, page);
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= ChangedFlags.boolSlot8($composer, showBorder);
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= DirtyBits.changedSlot9(ComposeChecks.isChangedMasked($composer, eventCallback, $changed, 1073741824) ? 1 : 0);
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | DirtyBits.changedSlot0(ComposeChecks.isChangedForSlot0($composer, flow, $changed1) ? 1 : 0);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= ChangedFlags.intSlot1($composer, IntHelpers.ordinalOf(previewSize));
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= ChangedFlags.floatSlot2($composer, baseAlpha);
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChecks.objectBitsSlot3($composer, filterPreviewState);
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1 |= StateHelpers.bitsSlot4($composer, onSelected);
        }
        int modifierDefaulted = $default & 0x8000;
        if (modifierDefaulted == 0) {
            if (($changed1 & 0x30000) == 0) {
                slot5Default = ComposeChecks.modifierBitsSlot5($composer, modifier);
                dirty1 |= slot5Default;
            }
        } else {
            dirty1 |= slot5Default;
        }
        int confirmDefaulted = $default & 0x10000;
        if (confirmDefaulted == 0) {
            if (($changed1 & 0x180000) == 0) {
                slot6Default = ComposeChecks.lambdaBitsSlot6($composer, onConfirm);
                dirty1 |= slot6Default;
            }
        } else {
            dirty1 |= slot6Default;
        }
        boolean shouldRun;
        // Same skip test as the photo preview, but dirty1 has seven slots, so its mask is 0x92493
        // and the all-same value is 0x92492.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x92493 & dirty1) != 599186) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeOutlines.shouldExecute($composer, dirty, shouldRun)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = ViewModifier.EMPTY;
            }
            // With onConfirm omitted, a no-op callback is created once and stored; later passes
            // read the same instance back.
            if (confirmDefaulted != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new NoOpCallbacks(159);
                    $composer.updateRememberedValue(remembered);
                }
                confirmCallback = (Function1) remembered;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(848761747);
            }
            // Collapsed previews are dimmed to at most 0.83; previews off the current page stay opaque.
            float targetAlpha;
            if (previewSize != PreviewModes.COLLAPSED && previewSize != PreviewModes.COLLAPSED_SECONDARY) {
                if (previewSize != null) {
                    int currentPage = pager.A07();
                    targetAlpha = baseAlpha;
                    if (page != currentPage) {
                        targetAlpha = 1.0F;
                    }
                } else {
                    targetAlpha = 1.0F;
                }
            } else {
                targetAlpha = Math.min(baseAlpha, 0.83F);
            }
            StateHolder alphaState = AlphaModifiers.animatedAlphaState(ModifierHelpers.spring(null, 0.5F, 200.0F), $composer,
                    targetAlpha);
            // Holds the VideoPreviewEffect that the effects and callbacks below fill in. It starts
            // null and is recreated for each new session.
            boolean previewSessionChanged = $composer.changed(session);
            Object previewRemembered = $composer.rememberedValue();
            MutableState previewState = (MutableState) (previewSessionChanged || previewRemembered == RememberSentinel.EMPTY
                    ? StateHelpers.mutableState($composer, null) : previewRemembered);
            // The visibility flag starts true and is reset for each session.
            boolean visibleSessionChanged = $composer.changed(session);
            Object surfaceVisibleRemembered = $composer.rememberedValue();
            if (visibleSessionChanged || surfaceVisibleRemembered == RememberSentinel.EMPTY) {
                surfaceVisibleRemembered = ChangedFlags.rememberBoolean($composer, true);
            }
            // The renderer is recreated only for a new session; within one session the same
            // instance is kept in its slot.
            boolean rendererSessionChanged = $composer.changed(session);
            Object rendererRemembered = $composer.rememberedValue();
            if (rendererSessionChanged || rendererRemembered == RememberSentinel.EMPTY) {
                NullChecks.checkNotNull(session, 0);
                if (!StateHelpers.isEnabled(ctx.cacheFlag)) {
                    Context context = ctx.context;
                    UserSession userSession = ctx.userSession;
                    FilterGroupModel filterGroup = session.getFilterGroup();
                    // The pooled string is passed as the renderer's path argument; both branches
                    // look up the same index.
                    String path = StringPool.lookup(223);
                    rendererRemembered = new VideoRenderer(context, userSession, filterGroup, path, false);
                } else {
                    // Reuses the cached renderer, creating and caching one when none exists yet.
                    VideoCache cache = ctx.cache;
                    // Assigns the cached renderer inside the test. When ctx.cache or its renderer
                    // is missing, a new renderer is wrapped in a fresh VideoCache with its own
                    // FrameStore, marked cached, and written to ctx.cache, replacing any cache
                    // object that had no renderer.
                    if (cache == null || (rendererRemembered = cache.renderer) == null) {
                        Context context = ctx.context;
                        UserSession userSession = ctx.userSession;
                        FilterGroupModel filterGroup = session.getFilterGroup();
                        String path = StringPool.lookup(223);
                        VideoRenderer renderer = new VideoRenderer(context, userSession, filterGroup, path, false);
                        rendererRemembered = renderer;
                        VideoCache newCache = new VideoCache();
                        newCache.renderer = renderer;
                        newCache.frameStore = new FrameStore();
                        renderer.cached = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ctx.cache = newCache;
                    }
                }
                $composer.updateRememberedValue(rendererRemembered);
            }
            // Unlike the photo preview's flag, this one starts false and resets with each session.
            boolean frameSessionChanged = $composer.changed(session);
            Object frameZeroRemembered = $composer.rememberedValue();
            if (frameSessionChanged || frameZeroRemembered == RememberSentinel.EMPTY) {
                frameZeroRemembered = FlagStates.rememberFlag($composer, false);
            }
            // The lifecycle owner comes from a composition local and is captured by the page
            // effect and passed next to it.
            LocalKey ownerKey = LifecycleLocals.LOCAL_OWNER;
            CompositionRecorder recorder = (CompositionRecorder) $composer;
            Object lifecycleOwner = Locals.read(ownerKey, recorder);
            Integer pageValue = page;
            // The page effect is keyed on the visibility and preview states, pager and page (slots
            // 6 and 7), the flag state, session, the lifecycle owner and filterPreviewState
            // (dirty1 slot 3).
            boolean statesChanged = ComposeOutlines.changedPair($composer, surfaceVisibleRemembered, previewState);
            int pagerBits = dirty & 0x380000;
            boolean pagerChanged = MaskChecks.isSlot6Dirty(pagerBits) | statesChanged;
            int pageBits = dirty & 0x1c00000;
            boolean frameChanged = LambdaFactory.changedEither($composer, frameZeroRemembered, pagerChanged,
                    MaskChecks.isSlot7Dirty(pageBits));
            int requestBits = dirty1 & 0x1c00;
            boolean effectChanged = ComposeChecks.changedAny($composer, session, lifecycleOwner,
                    ChangedFlags.isSlot3Set(requestBits), frameChanged);
            Object effectRemembered = $composer.rememberedValue();
            if (effectChanged || effectRemembered == RememberSentinel.EMPTY) {
                effectRemembered = new VideoPageEffects(page, 2, pager, surfaceVisibleRemembered, previewState,
                        frameZeroRemembered, filterPreviewState, lifecycleOwner, session);
                $composer.updateRememberedValue(effectRemembered);
            }
            // Launched with the remembered block, and the lifecycle owner, page and session are
            // passed alongside it.
            Effects.launchedEffect3($composer, effectRemembered, lifecycleOwner, pageValue, session);
            // Passes the preview state's current value, which is null until something stores an
            // effect. flow is dirty1 slot 0, so its bits need no shift.
            runEffectForState($composer, (VideoPreviewEffect) previewState.getValue(), flow, dirty1 & 0xe);
            Unit unit = Unit.INSTANCE;
            // The effect is keyed on Unit, so argument changes do not re-key it; the disposer
            // block is rebuilt only when previewState changes.
            boolean previewStateChanged = $composer.changed(previewState);
            Object disposeRemembered = $composer.rememberedValue();
            ModifierHelpers.disposableEffect($composer, previewStateChanged || disposeRemembered == RememberSentinel.EMPTY
                    ? LambdaFactory.rememberStateDisposer($composer, previewState, 351) : disposeRemembered, unit);
            FillModifier fill = FillModifiers.FILL;
            ViewModifier filled = resolvedModifier.then(fill);
            boolean alphaChanged = $composer.changed(alphaState);
            Object alphaBlock = $composer.rememberedValue();
            ViewModifier layered = ModifierHelpers.graphicsLayer(filled, alphaChanged || alphaBlock == RememberSentinel.EMPTY
                    ? LambdaFactory.rememberAlphaBlock($composer, alphaState, 202) : alphaBlock);
            Alignment contentAlignment = Alignments.CENTER;
            BoxMeasure measurePolicy = BoxLayouts.measurePolicy(contentAlignment, false);
            int keyHash = CompositeKeys.currentHash($composer);
            LocalValues localValues = CompositionRecorder.localMap(recorder);
            ViewModifier materialized = ModifierMaterializer.materialize($composer, layered);
            Function0 nodeConstructor = NodeFactory.CONSTRUCTOR;
            if (recorder.applier == null) {
                CompositeKeys.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeOps.startNode($composer, recorder, nodeConstructor);
            NodeUpdater.update($composer, measurePolicy, localValues, materialized, keyHash);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            EmptyModifier emptyModifier = ViewModifier.EMPTY;
            // The surface callback is rebuilt when previewState, ctx, session, the flag state,
            // controller (256 changed, 0x200 instance check), filterPreviewState, homeViewModel
            // (2048 changed, 0x1000 instance check), index or itemCount changes.
            boolean surfaceChanged = MaskChecks.changedTriple($composer, previewState, ctx,
                    ChangedFlags.changedBoth($composer, session, frameZeroRemembered,
                            (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && $composer.changedInstance(controller))
                            | ComposeOutlines.isFlag(requestBits, 2048))
                    | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && $composer.changedInstance(homeViewModel))
                    | ComposeChecks.isSlot4Dirty(dirty) | ComposeChecks.isSlot5Dirty(dirty);
            Object surfaceRemembered = $composer.rememberedValue();
            if (surfaceChanged || surfaceRemembered == RememberSentinel.EMPTY) {
                surfaceRemembered = new VideoSurfaceCallbacks(frameZeroRemembered, previewState, filterPreviewState, session,
                        controller, homeViewModel, ctx, itemCount, index, 1);
                $composer.updateRememberedValue(surfaceRemembered);
            }
            Function1 onSurfaceSize = (Function1) surfaceRemembered;
            // The size callback is keyed on the renderer, the three remembered states, pager and
            // page, and also eventCallback, whose slot 9 reads 0x20000000 when it has changed.
            boolean sizeStatesChanged = ComposeOutlines.changedInstanceOr($composer, rendererRemembered,
                    StateHelpers.changedAll($composer, frameZeroRemembered, surfaceVisibleRemembered, previewState,
                            MaskChecks.isSlot6Dirty(pagerBits) | MaskChecks.isSlot7Dirty(pageBits)));
            int callbackBits = dirty & 0x70000000;
            boolean sizeChanged = sizeStatesChanged
                    | (callbackBits == 536870912 || (dirty & 0x40000000) != 0 && $composer.changedInstance(eventCallback));
            Object sizeRemembered = $composer.rememberedValue();
            if (sizeChanged || sizeRemembered == RememberSentinel.EMPTY) {
                sizeRemembered = new VideoSizeCallbacks(eventCallback, previewState, rendererRemembered,
                        surfaceVisibleRemembered, pager, frameZeroRemembered, page, 3);
                $composer.updateRememberedValue(sizeRemembered);
            }
            // As in the photo preview, hostSurface gets the fill modifier, then the first callback
            // and then the second.
            SurfaceHosts.hostSurface($composer, fill, onSurfaceSize, (Function1) sizeRemembered, 48, 0);
            // The description and click label come from string resources, and the semantics block
            // is rebuilt only when the description text changes.
            String description = StringResources.get($composer, 2131967964);
            ViewModifier parentSized = boxScope.matchParentSize(emptyModifier);
            boolean descriptionChanged = $composer.changed(description);
            Object semanticsRemembered = $composer.rememberedValue();
            ViewModifier described = ModifierHelpers.semantics(parentSized,
                    descriptionChanged || semanticsRemembered == RememberSentinel.EMPTY
                            ? DirtyBits.rememberSemanticsBlock($composer, description, 238) : semanticsRemembered, false);
            // True only when previewSize is PreviewModes.FOCUSED; the flag is passed to clickable.
            boolean focused = FlagShifts.isMode(previewSize, PreviewModes.FOCUSED);
            String clickLabel = StringResources.get($composer, 2131967963);
            RoleSpec role = ModifierHelpers.role(0);
            // The click callback captures the flag state, session, previewState and
            // filterPreviewState and is rebuilt when any of them changes.
            boolean clickChanged = ComposeOutlines.changedOr($composer, session,
                    ComposeOutlines.changedPair($composer, previewState, frameZeroRemembered), ChangedFlags.isSlot3Set(requestBits));
            Object clickRemembered = $composer.rememberedValue();
            if (clickChanged || clickRemembered == RememberSentinel.EMPTY) {
                clickRemembered = new VideoClickCallbacks(71, frameZeroRemembered, session, previewState, filterPreviewState);
                $composer.updateRememberedValue(clickRemembered);
            }
            // Emitted after the surface and sized to the parent, so this clickable, described box
            // lies over the surface inside the same Box.
            BoxLayouts.box($composer, Clickables.clickable(described, role, clickRemembered, clickLabel, focused), 0);
            // The border action captures eventCallback and page and is rebuilt when either
            // changes.
            if (showBorder) {
                ViewModifier borderModifier = DirtyBits.startGroupFillingParent(boxScope, $composer, emptyModifier, -1274783744);
                boolean borderChanged = (callbackBits == 536870912
                        || (dirty & 0x40000000) != 0 && $composer.changedInstance(eventCallback)) | MaskChecks.isSlot7Dirty(pageBits);
                Object borderRemembered = $composer.rememberedValue();
                if (borderChanged || borderRemembered == RememberSentinel.EMPTY) {
                    borderRemembered = new BorderClickCallbacks(eventCallback, page, 59);
                    $composer.updateRememberedValue(borderRemembered);
                }
                BorderOverlay.render($composer, borderModifier, (Function0) borderRemembered, 0, 0);
            } else {
                $composer.startReplaceGroup(-1274658814);
            }
            CompositionRecorder.endGroup(recorder, false);
            // dirty >> 12 moves pager from slot 6 to slot 2 and page from slot 7 to slot 3.
            // onSelected is already in slot 4 of dirty1, which 0xe000 keeps unshifted. The
            // controls receive page, not index.
            renderPagerControls(pager, $composer,
                    Paddings.padding(boxScope.align(contentAlignment, emptyModifier), 16.0F, 9.0F, 0.0F, 0.0F), session,
                    controller, onSelected, confirmCallback, page,
                    LambdaFactory.packFlags(LambdaFactory.joinFlags(dirty >> 12, Effects.shiftFlags(dirty, dirty & 0xe)),
                            0xe000 & dirty1, dirty1), 0);
            // Closes the box node opened by startNode.
            if (ComposeTrace.endGroupAndCheckTrace(recorder, true)) {
                ComposeTrace.traceEventEnd(574199494);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Only one exit path exists here, so the restart block carries the arguments and flags
        // without an exit kind.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VideoPreviewRestart(pager, filterPreviewState, resolvedModifier, session, controller,
                    homeViewModel, eventCallback, ctx, previewSize, onSelected, confirmCallback, flow, baseAlpha, index,
                    itemCount, page, $changed, $changed1, $default, showBorder);
        }
    }

    /**
     * Draws the controls on a preview. It looks up the pending media for the session through the
     * controller, derives AI-disclosure info from it, and passes that info with page and session
     * callbacks to renderSheetContent. With no pending media it ends its groups and draws nothing.
     * Slots 0 to 6 are session, controller, pager, index, onPreviewSelected, modifier and
     * onPreviewReselected; $default bits 0x20 and 0x40 mark the last two as omitted.
     */
    public static final void renderPagerControls(PagerState pager, CompositionHost $composer, ViewModifier modifier,
            MediaSession session, AlbumController controller, Function1 onPreviewSelected, Function1 onPreviewReselected,
            int index, int $changed, int $default) {
        ViewModifier resolvedModifier = modifier;
        Function1 reselectCallback = onPreviewReselected;
        $composer.startRestartGroup(-185122253);
        // Record which arguments changed since the last composition.
        int dirty;
        // Same three-bit slot layout as the previews; caller-supplied bits are kept and only zero
        // slots are computed.
        if (($changed & 6) == 0) {
            dirty = DirtyBits.changedSlot0(ComposeChecks.isChangedForSlot0($composer, session, $changed) ? 1 : 0) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeOutlines.changedSlot1(ComposeChecks.isChangedSlot1($composer, controller, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeChecks.bitsSlot2($composer, pager);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ChangedFlags.intSlot3($composer, index);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= StateHelpers.bitsSlot4($composer, onPreviewSelected);
        }
        // An omitted modifier or reselect callback sets slot 5 or 6 to 0b011 (196608 or 1572864)
        // instead of being compared.
        int modifierDefaulted = $default & 0x20;
        int slot5Default = 196608;
        if (modifierDefaulted == 0) {
            if ((0x30000 & $changed) == 0) {
                slot5Default = ComposeChecks.modifierBitsSlot5($composer, modifier);
                dirty |= slot5Default;
            }
        } else {
            dirty |= slot5Default;
        }
        int reselectDefaulted = $default & 0x40;
        int slot6Default = 1572864;
        if (reselectDefaulted == 0) {
            if ((0x180000 & $changed) == 0) {
                slot6Default = ComposeChecks.lambdaBitsSlot6($composer, onPreviewReselected);
                dirty |= slot6Default;
            }
        } else {
            dirty |= slot6Default;
        }
        RestartScope scope;
        int exitKind;
        body: {
            // The body is skipped only when all seven slots read "same" and nothing is forced,
            // that is when dirty & 0x92493 equals 0x92492.
            if (ComposeOutlines.shouldExecute($composer, dirty, ComposeOutlines.differs(dirty & 0x92493, 599186))) {
                if (modifierDefaulted != 0) {
                    resolvedModifier = ViewModifier.EMPTY;
                }
                if (reselectDefaulted != 0) {
                    Object remembered = $composer.rememberedValue();
                    reselectCallback = (Function1) (remembered == RememberSentinel.EMPTY
                            ? DefaultCallbacks.rememberNoOp($composer, 156) : remembered);
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-1322182082);
                }
                // controller and session must be non-null. A null result takes the early exit with
                // exitKind 8; the normal path registers its restart block with 7.
                PendingMedia pendingMedia = controller.findPendingMedia(session.getSessionKey());
                if (pendingMedia == null) {
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd(-2124393232);
                    }
                    scope = $composer.endRestartGroup();
                    if (scope != null) {
                        exitKind = 8;
                        break body;
                    }
                    return;
                }
                // The disclosure info is derived again only when the pending media object changes.
                boolean mediaChanged = $composer.changed(pendingMedia);
                Object disclosureRemembered = $composer.rememberedValue();
                if (mediaChanged || disclosureRemembered == RememberSentinel.EMPTY) {
                    disclosureRemembered = AiDisclosures.fromPendingMedia(pendingMedia);
                    $composer.updateRememberedValue(disclosureRemembered);
                }
                AiDisclosureInfo aiDisclosureInfo = (AiDisclosureInfo) disclosureRemembered;
                // The page action captures pager and index and is rebuilt when either slot
                // changes.
                boolean pageActionChanged = MaskChecks.isSlot3Dirty(dirty) | ComposeChecks.isSlot2Dirty(dirty);
                Object pageActionRemembered = $composer.rememberedValue();
                Function0 jumpToPage = (Function0) (pageActionChanged || pageActionRemembered == RememberSentinel.EMPTY
                        ? ActionFactory.rememberIndexAction($composer, pager, index, 57) : pageActionRemembered);
                // 4 means session changed, and bit 8 asks for changedInstance before the session
                // callbacks are rebuilt.
                int sessionChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && $composer.changedInstance(session) ? 1 : 0;
                Object sessionRemembered = $composer.rememberedValue();
                if (sessionChanged != 0 || sessionRemembered == RememberSentinel.EMPTY) {
                    sessionRemembered = new SessionCallbacks(session, 45);
                    $composer.updateRememberedValue(sessionRemembered);
                }
                // Arguments are passed by position: the page action fills isAiDisclosureEnabled,
                // the session callbacks fill isFiltered, onPreviewSelected fills showConfirmation
                // and the reselect callback fills onToggleAiDisclosure. The flags follow suit:
                // dirty >> 3 & 0x1c00 moves slot 4 to slot 3, and dirty >> 6 & 0xe000 moves slot 6
                // to slot 4.
                renderSheetContent($composer, resolvedModifier, aiDisclosureInfo, jumpToPage, (Function0) sessionRemembered,
                        onPreviewSelected, reselectCallback, FlagMath.combine(dirty, dirty >> 3 & 0x1c00 | 0xe000 & dirty >> 6), 0);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd(1468100229);
                }
            } else {
                $composer.skipToGroupEnd();
            }
            scope = $composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            exitKind = 7;
        }
        scope.updateBlock = new PagerControlsRestart(reselectCallback, session, pager, resolvedModifier, onPreviewSelected,
                controller, index, $changed, $default, exitKind);
    }

    /**
     * Hosts the horizontal pager of previews. It remembers a pager whose page count comes from
     * items, a single PreviewRequests shared with the pages, and an animated alpha target. It also
     * ties a disposable effect to the current page and a launched effect to flow, then renders a
     * container whose content lambda receives all of these. items, aspectRatio and onFilterChange
     * are checked before any group opens; $default bits 0x2000 and 0x4000 mark modifier and
     * onDismissOverlay as omitted.
     */
    public static final void renderCreationOverlay(CompositionHost $composer, ViewModifier modifier,
            AspectRatioMode aspectRatio, CreationSession session, AlbumController controller, HomeViewModel homeViewModel,
            EventCallback eventCallback, RenderContext ctx, Integer previewSize, Function1 onFilterChange,
            Function1 onOverlayClick, Function1 onDismissOverlay, FilterItems items, PageFlow flow, int $changed,
            int $changed1, int $default, boolean originalIsReliant, boolean showLabel) {
        ViewModifier resolvedModifier = modifier;
        Function1 dismissCallback = onDismissOverlay;
        NullChecks.checkItems(items);
        NullChecks.checkAspectRatio(aspectRatio);
        NullChecks.checkOnFilterChange(onFilterChange);
        $composer.startRestartGroup(1800158146);
        // Record which arguments changed since the last composition.
        int dirty;
        // dirty slots 0 to 9 are session, ctx, controller, homeViewModel, eventCallback, items,
        // previewSize, originalIsReliant, aspectRatio's ordinal and flow. dirty1 slots 0 to 4 are
        // onFilterChange, showLabel, onOverlayClick, modifier and onDismissOverlay.
        if (($changed & 6) == 0) {
            dirty = $changed | StateHelpers.bitsSlot0($composer, session);
        } else {
            dirty = $changed;
        }
        int changedBits = 32;
        if (($changed & 0x30) == 0) {
            dirty |= ComposeChecks.bitsSlot1($composer, ctx);
        }
        if (($changed & 0x180) == 0) {
            dirty |= RememberHelpers.changedSlot2(ComposeChecks.isChangedSlot2($composer, controller, $changed) ? 1 : 0);
        }
        int unchangedSlot3Bits = 1024;
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeOutlines.changedSlot3(ComposeChecks.isChangedSlot3($composer, homeViewModel, $changed) ? 1 : 0);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= FlagShifts.changedSlot4(ComposeChecks.isChangedMasked($composer, eventCallback, $changed, 32768) ? 1 : 0);
        }
        if (($changed & 0x30000) == 0) {
            dirty |= DirtyBits.changedSlot5(ComposeChecks.isChangedMasked($composer, items, $changed, 262144) ? 1 : 0);
        }
        if (($changed & 0x180000) == 0) {
            dirty |= ChangedFlags.intSlot6($composer, IntHelpers.ordinalOf(previewSize));
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= ChangedFlags.boolSlot7($composer, originalIsReliant);
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= ChangedFlags.intSlot8($composer, aspectRatio.ordinal());
        }
        if ((0x30000000 & $changed) == 0) {
            dirty |= DirtyBits.changedSlot9(ComposeChecks.isChangedMasked($composer, flow, 1073741824, $changed) ? 1 : 0);
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | StateHelpers.bitsSlot0($composer, onFilterChange);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            // An unchanged showLabel gives 16 ("same" in slot 1) and a changed one gives 32.
            dirty1 |= !$composer.changedBoolean(showLabel) ? 16 : changedBits;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= ChangedFlags.objectSlot2($composer, onOverlayClick);
        }
        int modifierDefaulted = $default & 0x2000;
        // Omitted arguments are marked static: 0xc00 is 0b011 in slot 3 and 0x6000 is 0b011 in
        // slot 4. When the modifier is supplied, changed(modifier) gives 2048 or 1024.
        if (modifierDefaulted != 0) {
            dirty1 |= 0xc00;
        } else {
            modifierDefaulted = 0;
            if (($changed1 & 0xc00) == 0) {
                dirty1 |= $composer.changed(modifier) ? 2048 : unchangedSlot3Bits;
            }
        }
        int dismissDefaulted = $default & 0x4000;
        if (dismissDefaulted != 0) {
            dirty1 |= 0x6000;
        } else {
            dismissDefaulted = 0;
            if (($changed1 & 0x6000) == 0) {
                dirty1 |= IntHelpers.bitsSlot4($composer, onDismissOverlay);
            }
        }
        boolean shouldRun;
        // Ten slots in dirty and five in dirty1 (mask 0x2493, all-same value 0x2492) must all read
        // "same" for the body to be skipped.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeOutlines.shouldExecute($composer, dirty, shouldRun)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = ViewModifier.EMPTY;
            }
            // With onDismissOverlay omitted, a no-op callback is created once and reused from its
            // slot.
            if (dismissDefaulted != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new NoOpCallbacks(158);
                    $composer.updateRememberedValue(remembered);
                }
                dismissCallback = (Function1) remembered;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1890010281);
            }
            // The page-count provider is rebuilt only when items changes (131072 is "changed" in
            // slot 5, and 0x40000 asks for changedInstance).
            int itemsChanged = (0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !$composer.changedInstance(items)) ? 0 : 1;
            Object countRemembered = $composer.rememberedValue();
            Function0 pageCount = (Function0) (itemsChanged != 0 || countRemembered == RememberSentinel.EMPTY
                    ? IntHelpers.rememberCount($composer, items, 152) : countRemembered);
            float hiddenAlpha = 0.0F;
            PagerHandle pagerHandle = Pagers.rememberPager($composer, pageCount, 0, 0, 3);
            Object requestsRemembered = $composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Created once per composition of this overlay and never re-keyed, so every page
            // receives the same PreviewRequests instance.
            if (requestsRemembered == empty) {
                requestsRemembered = new PreviewRequests<>();
                ((CompositionRecorder) $composer).updateValue(requestsRemembered);
            }
            PreviewRequests requests = (PreviewRequests) requestsRemembered;
            // Starts at -1.0. Until something writes another value, a non-null previewSize
            // therefore targets -1.0, while a null previewSize targets 0.0.
            Object alphaRemembered = $composer.rememberedValue();
            MutableState alphaTarget = (MutableState) (alphaRemembered == empty
                    ? StateHelpers.mutableState($composer, Float.valueOf(-1.0F)) : alphaRemembered);
            float targetAlpha = previewSize != null ? RememberHelpers.floatValue(alphaTarget) : hiddenAlpha;
            StateHolder alphaState = AlphaModifiers.animatedAlphaState(ModifierHelpers.spring(null, 0.75F, 200.0F), $composer,
                    targetAlpha);
            float currentAlpha = StateHelpers.floatOf(alphaState);
            // Built from the sign of the animated value, read as -1, 0 or 1, and passed to the
            // page content.
            boolean alphaSign = ComposeOutlines.fromComparison(currentAlpha < 0.0F ? -1 : currentAlpha == 0.0F ? 0 : 1);
            Integer currentPage = PagerHelpers.currentPage(pagerHandle);
            // The page callback is rebuilt when the pager handle or eventCallback changes (16384
            // is "changed" in slot 4), and the disposable effect is re-keyed on each new current
            // page.
            boolean pageChanged = ComposeOutlines.changedObjectOr($composer, pagerHandle,
                    (0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && $composer.changedInstance(eventCallback));
            Object pageEffectRemembered = $composer.rememberedValue();
            if (pageChanged || pageEffectRemembered == empty) {
                pageEffectRemembered = new PagerCallbacks(58, pagerHandle, eventCallback);
                $composer.updateRememberedValue(pageEffectRemembered);
            }
            ModifierHelpers.disposableEffect($composer, pageEffectRemembered, currentPage);
            // The flow task is rebuilt when the pager handle or flow changes (0x20000000 is
            // "changed" in slot 9), and the launched effect is keyed on flow.
            boolean flowChanged = ComposeOutlines.changedObjectOr($composer, pagerHandle,
                    (0x70000000 & dirty) == 536870912 || (0x40000000 & dirty) != 0 && $composer.changedInstance(flow));
            Object flowEffectRemembered = $composer.rememberedValue();
            if (flowChanged || flowEffectRemembered == empty) {
                flowEffectRemembered = new PreviewEffectTasks(pagerHandle, flow, null, 41);
                $composer.updateRememberedValue(flowEffectRemembered);
            }
            ModifierHelpers.launchedEffect($composer, flowEffectRemembered, flow);
            // The semantics block is remembered once without keys.
            ViewModifier filledWidth = Clickables.fillWidth(resolvedModifier);
            Object semanticsRemembered = $composer.rememberedValue();
            ViewModifier described = ModifierHelpers.semantics(filledWidth,
                    semanticsRemembered == empty ? LambdaFactory.rememberSemantics($composer, 448) : semanticsRemembered, false);
            // The animated value is read again and used as the second PaddingSpec argument, so the
            // container's padding follows the same animation as alphaSign.
            float offset = StateHelpers.floatOf(alphaState);
            Containers.render($composer, new PaddingSpec(0.0F, offset), described,
                    LambdaWrappers.wrap($composer,
                            new CreationPagerContent(pagerHandle, alphaTarget, requests, aspectRatio, session, controller,
                                    homeViewModel, eventCallback, ctx, previewSize, onFilterChange, onOverlayClick,
                                    dismissCallback, items, flow, alphaSign, originalIsReliant, showLabel), -1731740136),
                    3072, 4, false);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-480322243);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Only one exit path exists here, so the exit kind passed to the restart block is the
            // constant 2.
            scope.updateBlock = new CreationOverlayRestart(controller, session, aspectRatio, resolvedModifier, onOverlayClick,
                    items, onFilterChange, dismissCallback, previewSize, flow, homeViewModel, eventCallback, ctx, $changed,
                    $changed1, $default, 2, originalIsReliant, showLabel);
        }
    }

    /**
     * Shows the AI label button for a preview, only when the disclosure info says the media is
     * AI-generated and a remembered visibility flag is set; otherwise it ends its groups and draws
     * nothing. When isAiDisclosureEnabled evaluates true, the button also gets a modifier that
     * calls the toggle callback once the lifecycle reaches RESUMED. Slots 0 to 5 are
     * aiDisclosureInfo, isAiDisclosureEnabled, isFiltered, showConfirmation, onToggleAiDisclosure
     * and modifier; $default bit 0x20 marks modifier as omitted.
     */
    public static final void renderSheetContent(CompositionHost $composer, ViewModifier modifier,
            AiDisclosureInfo aiDisclosureInfo, Function0 isAiDisclosureEnabled, Function0 isFiltered,
            Function1 showConfirmation, Function1 onToggleAiDisclosure, int $changed, int $default) {
        ViewModifier resolvedModifier = modifier;
        // The combined check of the first three arguments runs before any group opens; its boolean
        // result is passed to the lifecycle-visibility modifier below.
        boolean argumentsChecked = MaskChecks.checkArguments(aiDisclosureInfo, isAiDisclosureEnabled, isFiltered);
        NullChecks.checkClickCallback(showConfirmation);
        NullChecks.checkDismissCallback(onToggleAiDisclosure);
        $composer.startRestartGroup(37500392);
        // Record which arguments changed since the last composition.
        int dirty;
        if (($changed & 6) == 0) {
            dirty = StateHelpers.bitsSlot0($composer, aiDisclosureInfo) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeChecks.bitsSlot1($composer, isAiDisclosureEnabled);
        }
        if (($changed & 0x180) == 0) {
            dirty |= StateHelpers.bitsSlot2($composer, isFiltered);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeChecks.bitsSlot3($composer, showConfirmation);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= StateHelpers.bitsSlot4($composer, onToggleAiDisclosure);
        }
        // An omitted modifier sets slot 5 to 0b011 (196608) instead of being compared.
        int modifierDefaulted = $default & 0x20;
        int slot5Default = 196608;
        if (modifierDefaulted == 0) {
            if ((0x30000 & $changed) == 0) {
                slot5Default = ComposeChecks.modifierBitsSlot5($composer, modifier);
                dirty |= slot5Default;
            }
        } else {
            dirty |= slot5Default;
        }
        RestartScope scope;
        int exitKind;
        body: {
            // The two early exits register their restart blocks with exit kinds 81 and 82, and the
            // normal path with 83, all through the shared code after this block.
            if (ComposeOutlines.shouldExecute($composer, dirty, ComposeChecks.shouldRecompose(dirty))) {
                if (modifierDefaulted != 0) {
                    resolvedModifier = ViewModifier.EMPTY;
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(564170585);
                }
                // Not AI-generated: the trace is closed, the restart group is ended and nothing is
                // drawn.
                if (!AiDisclosures.isAiGenerated(aiDisclosureInfo)) {
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd(1907223887);
                    }
                    scope = $composer.endRestartGroup();
                    if (scope != null) {
                        exitKind = 81;
                        break body;
                    }
                    return;
                }
                // The visibility flag is created once and read on every pass; a false value takes
                // the second early exit.
                Object visibilityRemembered = $composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                if (!ChangedFlags.readFlag($composer, visibilityRemembered == empty
                        ? LambdaFactory.rememberVisibility($composer, 255) : visibilityRemembered)) {
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd(828007193);
                    }
                    scope = $composer.endRestartGroup();
                    if (scope != null) {
                        exitKind = 82;
                        break body;
                    }
                    return;
                }
                // Wraps the toggle callback in a remembered state, so the visibility callback
                // captures that state object rather than a callback that changes between passes.
                MutableState toggleState = UpdatedStates.rememberUpdated($composer, onToggleAiDisclosure);
                ViewModifier visibilityModifier;
                // isAiDisclosureEnabled is a Function0 evaluated through StateHelpers.isEnabled.
                // The visibility callback captures the toggle state and isFiltered and is rebuilt
                // when the state object or isFiltered (slot 2) changes.
                if (StateHelpers.isEnabled(isAiDisclosureEnabled)) {
                    EmptyModifier emptyModifier = ModifierHelpers.startGroupEmpty($composer, 483364261);
                    LifecycleStage resumed = LifecycleStage.RESUMED;
                    boolean visibleChanged = ComposeOutlines.changedObjectOr($composer, toggleState, MaskChecks.isSlot2Set(dirty));
                    Object visibleRemembered = $composer.rememberedValue();
                    visibilityModifier = VisibilityModifiers.onLifecycleVisible(emptyModifier, null, resumed,
                            (Function1) (visibleChanged || visibleRemembered == empty
                                    ? FlagShifts.rememberVisibleCallback($composer, toggleState, isFiltered, 107)
                                    : visibleRemembered), 0.0F, 0L, argumentsChecked);
                    ModifierHelpers.endGroup($composer, false);
                } else {
                    // The disabled branch still opens and closes a group with its own key, so both
                    // branches leave a group in the slot table.
                    DirtyBits.emptyGroup($composer, 1678168176, false);
                    visibilityModifier = ViewModifier.EMPTY;
                }
                // The click callback captures aiDisclosureInfo and showConfirmation and is rebuilt
                // when either changes.
                boolean clickChanged = ComposeOutlines.changedInstanceOr($composer, aiDisclosureInfo, MaskChecks.isSlot3Dirty(dirty));
                Object clickRemembered = $composer.rememberedValue();
                Function0 onClick = (Function0) (clickChanged || clickRemembered == empty
                        ? FlagShifts.rememberClickCallback($composer, aiDisclosureInfo, showConfirmation, 131) : clickRemembered);
                // The visibility modifier is appended after the caller's modifier.
                AiLabelButton.render($composer, resolvedModifier.then(visibilityModifier), onClick, 0, 0);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd(-1953893520);
                }
            } else {
                $composer.skipToGroupEnd();
            }
            scope = $composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            exitKind = 83;
        }
        // Carries the arguments, both flag words and the exit kind, so the restart reruns with the
        // same inputs.
        scope.updateBlock = new SheetContentRestart(showConfirmation, aiDisclosureInfo, onToggleAiDisclosure, resolvedModifier,
                isFiltered, isAiDisclosureEnabled, $default, $changed, exitKind);
    }

    /**
     * Runs a launched effect keyed on flow and effectState. The task is rebuilt and relaunched
     * only when one of the two changes, and effectState may be null. Slot 0 is flow and slot 1 is
     * effectState.
     */
    public static final void runEffectForState(CompositionHost $composer, PreviewEffect effectState, PageFlow flow,
            int $changed) {
        NullChecks.checkFlow(flow);
        $composer.startRestartGroup(-589398025);
        // Record which arguments changed since the last composition.
        int dirty;
        // Caller bits are kept; a zero slot is filled from the composer's change check on flow or
        // effectState.
        if (($changed & 6) == 0) {
            dirty = DirtyBits.changedSlot0(ComposeChecks.isChangedForSlot0($composer, flow, $changed) ? 1 : 0) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeOutlines.changedSlot1(ComposeChecks.isChangedSlot1($composer, effectState, $changed) ? 1 : 0);
        }
        // Skipped only when both slots read "same" and nothing is forced: the mask 0x13 keeps bits
        // 0, 1 and 4, and 0x12 is both "same" bits set.
        if (ComposeOutlines.shouldExecute($composer, dirty, ComposeOutlines.differs(dirty & 0x13, 18))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1438765613);
            }
            // 4 in slot 0 or 32 in slot 1 means changed, and bits 8 and 0x40 ask for an instance
            // comparison. Either change creates a new task.
            int keysChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(flow)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && $composer.changedInstance(effectState) ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            if (keysChanged != 0 || remembered == RememberSentinel.EMPTY) {
                remembered = new PreviewEffectTasks(effectState, flow, null, 42);
                $composer.updateRememberedValue(remembered);
            }
            // The remembered task is launched with flow and effectState as its two keys.
            ModifierHelpers.launchedEffectWithKeys($composer, remembered, flow, effectState);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-129105252);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Schedules the restart with the same effect state, flow and original change bits.
            FlagStates.scheduleRestart(scope, effectState, flow, $changed, 68);
        }
    }
}
