/*
 * Bundles thirteen zero-argument actions over different receivers into one Function0, chosen by an
 * index fixed at construction. The index picks the FunctionReferenceBase metadata in the
 * constructor and the behaviour in invoke. Most branches return Unit, the two boolean queries fall
 * through to a boxed result at the end, and the two clock branches return TimeUtils.nowMs. The
 * largest branch animates the crop box toward its target rectangle, using the active drag handle
 * to choose an anchor. Another resets the crop, and two others log entry into shopping grids,
 * resolving tab session and click context before notifying post-click trackers.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverActionDispatcher extends FunctionReferenceBase implements Function0 {
    /**
     * Selects both the metadata and the action, and fixes the type the receiver is cast to. Any
     * index above 11 falls to the default branch in both switches.
     */
    public final int typeIndex;

    public ReceiverActionDispatcher(Object receiver, int typeIndex) {
        Class ownerClass;
        String name;
        String signature;
        switch (typeIndex) {
            case 0:
                ownerClass = ClipFragment.class;
                name = "isBottomSheetFocused";
                signature = "isBottomSheetFocused()Z";
                break;
            case 1:
                ownerClass = BoardScope.class;
                name = "dismissSlideMenu";
                signature = "dismissSlideMenu()V";
                break;
            case 2:
                ownerClass = AnimationConfig2.class;
                name = "handleCropDragGestureComplete";
                signature = "handleCropDragGestureComplete()V";
                break;
            case 3:
                ownerClass = AnimationConfig2.class;
                name = "resetCrop";
                signature = "resetCrop()V";
                break;
            case 4:
                ownerClass = ComputeArgs.class;
                name = "close";
                signature = "close()V";
                break;
            case 5:
                ownerClass = ThermalStateChecker.class;
                name = "nowMs";
                signature = "nowMs()J";
                break;
            case 6:
                ownerClass = PaginationController.class;
                name = "loadMore";
                signature = "loadMore()V";
                break;
            case 7:
                ownerClass = DataHost.class;
                name = "onProductTileComposed";
                signature = "onProductTileComposed()V";
                break;
            case 8:
                ownerClass = DataHost.class;
                name = "onProductTileTextComposed";
                signature = "onProductTileTextComposed()V";
                break;
            case 9:
                ownerClass = ProductsGridFragment.class;
                name = "isV3ApiForAllLayoutsEnabledForSession";
                signature = "isV3ApiForAllLayoutsEnabledForSession()Z";
                break;
            case 10:
                ownerClass = ProductsGridFragment.class;
                name = "logPostClickEnter";
                signature = "logPostClickEnter()V";
                break;
            case 11:
                ownerClass = ThermalSource.class;
                name = "nowMs";
                signature = "nowMs()J";
                break;
            default:
                ownerClass = Holder22.class;
                name = "logPostClickEnter";
                signature = "logPostClickEnter()V";
                break;
        }
        super(0, receiver, ownerClass, name, signature, 0);
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.typeIndex) {
            case 0: {
                // Returns true when the bottom sheet state has a focused index, including index 0;
                // only a null index means nothing is focused.
                Integer focusedIndex = ((BottomSheetState) ClipFragment.getViewModel((ClipFragment) this.receiver).bottomSheetState.getValue()).focusedIndex;
                result = false;
                if (focusedIndex != null) {
                    result = true;
                }
                break;
            }
            // Dispatches a UiAction through the board's dispatcher and returns Unit without
            // touching result.
            case 1:
                ((BoardScope) this.receiver).actionDispatcher.dispatch(new UiAction(451));
                return Unit.INSTANCE;
            case 2: {
                AnimationConfig2 animationConfig = (AnimationConfig2) this.receiver;
                // The handle is read first because this branch clears it at the end, whatever the
                // crop state turns out to be.
                Number dragHandle = animationConfig.activeDragHandle;
                CropState cropState = CropStateUtils.getCropState(animationConfig);
                // With no crop state nothing animates, but the drag handle is still cleared below.
                if (cropState != null) {
                    float aspectRatio = cropState.aspectRatio;
                    CropTransform transform = cropState.transform;
                    float startScale = transform.scale;
                    CropRect currentRect = (CropRect) animationConfig.cropRectState.getValue();
                    CropRect targetRect = animationConfig.computeCropRect(animationConfig.getAspectRatio());
                    float targetRight = targetRect.right;
                    float targetLeft = targetRect.left;
                    float currentRight = currentRect.right;
                    float currentLeft = currentRect.left;
                    float targetBottom = targetRect.bottom;
                    float targetTop = targetRect.top;
                    float currentBottom = currentRect.bottom;
                    float currentTop = currentRect.top;
                    // scaleFactor comes from the target and current heights plus their width
                    // ratio; a 200-wide current rect and a 300-wide target pass a ratio of 1.5.
                    // endScale applies that factor on top of the transform's existing scale.
                    float scaleFactor = GeometryUtils.computeScale(targetBottom - targetTop, currentBottom - currentTop, (targetRight - targetLeft) / (currentRight - currentLeft));
                    // Only the viewport width is used to normalise both axes below.
                    float viewportWidth = CollectionUtils4.unpackX(((ViewportSize) animationConfig.viewportSize.getValue()).packedSize);
                    float endScale = startScale * scaleFactor;
                    long translation;
                    OffsetHolder pivot;
                    // The dragged handle decides which edges stay anchored while the crop animates back.
                    resolved: {
                        unresolved: {
                            if (dragHandle != null) {
                                float deltaY;
                                int deltaXBits;
                                packed: {
                                    verticalOnly: {
                                        float deltaX;
                                        // Handles 0 and 1 pin the current right or left edge at
                                        // its vertical centre, and 2 and 3 pin the bottom or top
                                        // edge at its horizontal centre. Handles 4 to 7 pin the
                                        // bottom-right, bottom-left, top-right and top-left
                                        // corners. Each then translates the pinned point onto the
                                        // target's matching edge or corner.
                                        switch (dragHandle.intValue()) {
                                            case 0:
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.offsetOf(currentRight, CollectionUtils4.unpackY(currentRect.getCenter(), 4294967295L)));
                                                // Reassigning targetLeft makes the shared expression
                                                // below evaluate to targetRight minus currentRight.
                                                targetLeft = targetRight;
                                                translation = OffsetUtils.packOffset(targetLeft - currentRight, 0.0F);
                                                break resolved;
                                            case 1:
                                                // For the left handle currentRight is overwritten
                                                // with currentLeft, so the translation becomes
                                                // targetLeft minus currentLeft.
                                                currentRight = currentLeft;
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.offsetOf(currentLeft, CollectionUtils4.unpackY(currentRect.getCenter(), 4294967295L)));
                                                translation = OffsetUtils.packOffset(targetLeft - currentRight, 0.0F);
                                                break resolved;
                                            case 2:
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.offsetOf(CollectionUtils4.unpackX(currentRect.getCenter()), currentBottom));
                                                // Setting targetTop to targetBottom lets the
                                                // verticalOnly exit compute targetBottom minus
                                                // currentBottom.
                                                targetTop = targetBottom;
                                                break verticalOnly;
                                            case 3: {
                                                float pivotX = CollectionUtils4.unpackX(currentRect.getCenter());
                                                // currentBottom takes the top edge, so the
                                                // verticalOnly exit gives targetTop minus
                                                // currentTop.
                                                currentBottom = currentTop;
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.offsetOf(pivotX, currentTop));
                                                break verticalOnly;
                                            }
                                            case 4:
                                                // Corner handles set deltaX here and deltaY after
                                                // the switch. For handle 4 with current right 300,
                                                // bottom 400 and target right 320, bottom 380,
                                                // deltaX is 20, deltaY is -20 and the pivot is (300,
                                                // 400).
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.packFloats(currentRight, currentBottom));
                                                deltaX = targetRight - currentRight;
                                                break;
                                            case 5:
                                                currentRight = currentLeft;
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.packFloats(currentLeft, currentBottom));
                                                targetRight = targetLeft;
                                                deltaX = targetRight - currentRight;
                                                break;
                                            case 6:
                                                currentBottom = currentTop;
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.packFloats(currentRight, currentTop));
                                                deltaX = targetRight - currentRight;
                                                targetBottom = targetTop;
                                                break;
                                            case 7:
                                                currentRight = currentLeft;
                                                currentBottom = currentTop;
                                                pivot = GeometryUtils.wrapOffset(HashUtils3.packFloats(currentLeft, currentTop));
                                                targetRight = targetLeft;
                                                deltaX = targetRight - currentRight;
                                                targetBottom = targetTop;
                                                break;
                                            default:
                                                // An unrecognised handle value, like a null handle,
                                                // ends with zero translation and a zero pivot.
                                                break unresolved;
                                        }
                                        deltaY = targetBottom - currentBottom;
                                        deltaXBits = Float.floatToRawIntBits(deltaX);
                                        break packed;
                                    }
                                    // Vertical-only handles get no horizontal movement.
                                    deltaY = targetTop - currentBottom;
                                    deltaXBits = Float.floatToRawIntBits(0.0F);
                                }
                                long highBits = deltaXBits;
                                // The translation packs deltaX into the high 32 bits and deltaY's
                                // raw float bits into the low 32 bits. The mask keeps only the low
                                // 32 bits of the Y value so they cannot overwrite the X half.
                                translation = FloatBits.toRawBits(deltaY) & 0xffffffffL | highBits << 32;
                                break resolved;
                            }
                        }
                        translation = 0L;
                        pivot = GeometryUtils.wrapOffset(0L);
                    }
                    long pivotOffset = pivot.packedValue;
                    // The current transform's rect is scaled by scaleFactor about the pivot to
                    // find where its centre lands after the zoom.
                    CropRect transformedRect = animationConfig.computeTransformedRect(transform, aspectRatio);
                    float left = transformedRect.left;
                    float top = transformedRect.top;
                    float right = transformedRect.right;
                    float bottom = transformedRect.bottom;
                    RectF bounds = new RectF(left, top, right, bottom);
                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleFactor, scaleFactor, CollectionUtils4.unpackX(pivotOffset), CollectionUtils4.unpackY(pivotOffset, 4294967295L));
                    matrix.mapRect(bounds);
                    float startOffsetX = transform.offsetX;
                    float centerX = bounds.centerX();
                    long transformedCenter = transformedRect.getCenter();
                    // Each end offset adds the centre shift caused by scaling plus the handle
                    // translation, divided by the viewport width and doubled, so one viewport
                    // width equals 2 offset units. A 30px shift plus a 20px translation on a
                    // 1000px viewport adds 0.1. Y is subtracted, so a downward pixel move lowers
                    // offsetY.
                    float endOffsetX = startOffsetX + (centerX - CollectionUtils4.unpackX(transformedCenter) + CollectionUtils4.unpackX(translation)) / viewportWidth * 2.0F;
                    float endOffsetY = transform.offsetY
                            - (bounds.centerY() - CollectionUtils4.unpackY(transformedCenter, 4294967295L) + CollectionUtils4.unpackY(translation, 4294967295L)) / viewportWidth * 2.0F;
                    // The animator only drives a fraction from 0 to 1. Each update goes to
                    // CropAnimationListener, which is given both rects and the start and end
                    // offsets and scales.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.addUpdateListener(new CropAnimationListener(currentRect, targetRect, animationConfig, transform, aspectRatio, endOffsetX, endOffsetY, startScale, endScale));
                    animator.start();
                }
                // Cleared after the animator starts, whether or not there was a crop state, so the
                // next drag does not see a stale handle.
                animationConfig.activeDragHandle = null;
                return Unit.INSTANCE;
            }
            case 3: {
                AnimationConfig2 animationConfig = (AnimationConfig2) this.receiver;
                // Rotation is reset even when there is no crop state; the crop rect and state are
                // rebuilt only when one exists.
                animationConfig.rotationCount = 0;
                animationConfig.rotationAngle.set(0.0F);
                CropState cropState = CropStateUtils.getCropState(animationConfig);
                if (cropState != null) {
                    float aspectRatio = cropState.aspectRatio;
                    // The pending crop is cleared before the rect is recomputed for the current
                    // aspect ratio. The crop state is then replaced with a new transform built
                    // from that ratio and fixed default values.
                    animationConfig.pendingCrop.set(null);
                    animationConfig.setCropRect(animationConfig.computeCropRect(aspectRatio));
                    Float boxedAspectRatio = aspectRatio;
                    CropTransform transform = new CropTransform(boxedAspectRatio, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0, false);
                    animationConfig.setCropState(new CropState(transform, aspectRatio, false));
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((ComputeArgs) this.receiver).close();
                return Unit.INSTANCE;
            case 5:
            case 11:
                // Indices 5 and 11 ignore the receiver and return the current time from
                // TimeUtils.nowMs.
                return TimeUtils.nowMs();
            case 6:
                ((PaginationController) this.receiver).loadMore();
                return Unit.INSTANCE;
            case 7:
                ProductTileConfig.readComposedFlag(((DataHost) this.receiver).environment.session);
                return Unit.INSTANCE;
            case 8:
                ((MobileConfigUnsafeContext) CollectionUtils4.getMobileConfig(((DataHost) this.receiver).environment.session)).As7(36323972948445405L);
                return Unit.INSTANCE;
            case 9: {
                // result is true only when the layout config enables the v3 API and the session's
                // mobile-config boolean is also true. checkParameter runs on the session before
                // the mobile-config lookup.
                ShoppingBaseFragment fragment = (ShoppingBaseFragment) this.receiver;
                String originalName = ShoppingBaseFragment.__redex_internal_original_name;
                UserSession session = SessionUtils.getUserSession(fragment.sessionHolder);
                boolean v3ApiEnabled = fragment.getLayoutConfig().v3ApiEnabled;
                result = false;
                NullChecks.checkParameter(session, 0);
                // Because of the short-circuit &&, the mobile-config lookup happens only when
                // v3ApiEnabled is true.
                if (v3ApiEnabled && CollectionUtils4.getBoolean(MobileConfigProvider.get(session, false), 36323972949493990L)) {
                    result = true;
                }
                break;
            }
            case 10: {
                ProductsGridFragment gridFragment = (ProductsGridFragment) this.receiver;
                String originalName = ShoppingBaseFragment.__redex_internal_original_name;
                Fragment parentFragment = gridFragment.mParentFragment;
                boolean parentIsHost = parentFragment instanceof ShoppingHostFragment;
                TabSource tabSource = null;
                ShoppingHostFragment hostFragment;
                TabRegistry tabRegistry;
                TabSession tabSession;
                // The products tab session is found only when the parent is a ShoppingHostFragment
                // with a tab registry. Otherwise tabSession stays null, and the logged tab fields
                // are null too.
                if (parentIsHost && (hostFragment = (ShoppingHostFragment) parentFragment) != null && (tabRegistry = hostFragment.tabRegistry) != null) {
                    tabSession = tabRegistry.getTabSession(ShoppingTab.PRODUCTS);
                } else {
                    tabSession = null;
                }
                Fragment currentParent = gridFragment.mParentFragment;
                ShoppingHostFragment currentHost;
                TabRegistry currentRegistry;
                ClickContext clickContext;
                // The click context falls back in order: the host registry's context, then the
                // fragment's defaultClickContext, then a new one built from the fragment's own
                // source name, source id and session id. The logger therefore always receives a
                // constructed context.
                if (!(currentParent instanceof ShoppingHostFragment) || (currentHost = (ShoppingHostFragment) currentParent) == null
                        || (currentRegistry = currentHost.tabRegistry) == null || (clickContext = currentRegistry.clickContext) == null) {
                    clickContext = gridFragment.defaultClickContext;
                }
                if (clickContext == null) {
                    String sourceName = gridFragment.sourceName;
                    String sourceId = gridFragment.sourceId;
                    String sessionId = gridFragment.sessionId;
                    clickContext = new ClickContext(sourceName, sourceId, sessionId);
                }
                // State is written before logging, so the fragment records the tab session id,
                // click context, entered flag and grid module even when no logger is available.
                gridFragment.tabSessionId = tabSession != null ? tabSession.tabSessionId : null;
                gridFragment.clickContext = clickContext;
                gridFragment.postClickEntered = true;
                // A category id that has a value selects the category grid module; otherwise the
                // plain grid module is used.
                gridFragment.gridModule = HashUtils3.hasValue(gridFragment.categoryId) ? GridModule.SERP_HCM_GRID_CATEGORY_MODULE : GridModule.GRID;
                ShoppingLogger logger = ProductsGridFragment.getLogger(gridFragment);
                if (logger != null) {
                    GridModule gridModule = gridFragment.gridModule;
                    String sourceName = clickContext.sourceName;
                    String sourceId = clickContext.sourceId;
                    String sessionId = clickContext.sessionId;
                    TabContext tabContext;
                    String loggedTabSessionId;
                    if (tabSession != null) {
                        tabSource = tabSession.tabSource;
                        tabContext = tabSession.tabContext;
                        loggedTabSessionId = tabSession.tabSessionId;
                    } else {
                        tabContext = null;
                        loggedTabSessionId = null;
                    }
                    logger.logEnter(tabSource, tabContext, gridModule, sourceName, sourceId, sessionId, loggedTabSessionId);
                }
                // Every post-click tracker in the fragment's list gets onEnter after the log call.
                Iterator iterator = ModelHelpers.iteratorOf(gridFragment.postClickTrackers);
                while (iterator.hasNext()) {
                    PostClickTracker.onEnter((PostClickTracker) iterator.next());
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch, also reached by any index above 11, mirrors the grid case
                // for the for-you tab of a feed fragment. Here the click context is always rebuilt
                // from navigation metadata.
                Holder22 holder = (Holder22) this.receiver;
                ShoppingFeedFragment feedFragment = holder.feedFragment;
                Fragment parentFragment = feedFragment.mParentFragment;
                boolean parentIsHost = parentFragment instanceof ShoppingHostFragment;
                TabSource tabSource = null;
                ShoppingHostFragment hostFragment;
                TabRegistry tabRegistry;
                TabSession tabSession;
                String tabSessionId;
                // The for-you tab session and its id are taken only when the parent is a
                // ShoppingHostFragment with a registry; otherwise both stay null.
                if (parentIsHost && (hostFragment = (ShoppingHostFragment) parentFragment) != null && (tabRegistry = hostFragment.tabRegistry) != null) {
                    tabSession = tabRegistry.getTabSession(ShoppingTab.FOR_YOU);
                    tabSessionId = tabSession.tabSessionId;
                } else {
                    tabSession = null;
                    tabSessionId = null;
                }
                // tabSessionId and clickContext are stored on the holder before logging, so they
                // are set even without a logger.
                holder.tabSessionId = tabSessionId;
                String sourceId = feedFragment.getNavigationMetadata().getSourceId();
                String sourceName = feedFragment.getNavigationMetadata().getSourceName();
                String sessionId = feedFragment.getNavigationMetadata().getSessionId();
                holder.clickContext = new ClickContext(sourceName, sourceId, sessionId);
                ShoppingLogger logger = holder.logger;
                if (logger != null) {
                    GridModule gridModule = GridModule.fromValue(holder.moduleValue);
                    String loggedSourceName = feedFragment.getNavigationMetadata().getSourceName();
                    String loggedSessionId = feedFragment.getNavigationMetadata().getSessionId();
                    // The session is null-checked before the shopping session store is looked up
                    // through the scoped-service helper.
                    UserSession session = SessionUtils.getUserSession(((ShoppingBaseFragment) holder.feedFragment).sessionHolder);
                    NullChecks.checkNotNull(session);
                    ((ShoppingSessionStore) CollectionUtils4.getScopedService(session, ShoppingSessionStore.class, new SessionServiceFactory(session, 19))).entries.get(null);
                    TabContext tabContext;
                    String loggedTabSessionId;
                    if (tabSession != null) {
                        tabSource = tabSession.tabSource;
                        tabContext = tabSession.tabContext;
                        loggedTabSessionId = tabSession.tabSessionId;
                    } else {
                        tabContext = null;
                        loggedTabSessionId = null;
                    }
                    // The logged source name and session id are read again from navigation
                    // metadata, while sourceId is the value read above.
                    logger.logEnter(tabSource, tabContext, gridModule, loggedSourceName, sourceId, loggedSessionId, loggedTabSessionId);
                }
                // Only the holder's single post-click tracker is notified, unlike the grid branch,
                // which walks a list.
                PostClickTracker.onEnter(holder.postClickTracker);
                return Unit.INSTANCE;
            }
        }
        // Only indices 0 and 9 reach this point, returning result boxed as a Boolean.
        return result;
    }
}
