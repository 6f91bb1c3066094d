/*
 * Carries out one of seven UI actions, picked by mode, using eight untyped fields plus a text
 * string that each branch casts to its own types. Mode 0 renders a search field. Mode 1 runs a
 * card tap, optionally after a blur capture. Mode 2 logs an insight share and publishes a
 * share-sheet request. Mode 3 toggles or submits an ad comment. Mode 4 handles a text result or
 * clears the session cache. Mode 5 adds or re-parents a fragment and attaches its view. Any other
 * mode copies gallery data onto a pending media object. Every branch returns Unit.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Fields are reused with different meanings in each mode. A caller must place each object in the
 * slot that its mode casts, or invoke fails with ClassCastException.
 */
public final class FragmentAttachAction extends LambdaBase implements Function0 {
    public final int mode;
    public final String text;
    public final Object holder;
    public final Object fragmentState;
    public final Object item;
    public final Object target;
    public final Object model;
    public final Object container;
    public final Object fragment;

    /**
     * mode comes last and text second to last, unlike the field order.
     */
    public FragmentAttachAction(Object model, Object container, Object fragment, Object holder, Object target, Object item, Object fragmentState, String text, int mode) {
        super(0);
        this.mode = mode;
        this.text = text;
        this.holder = holder;
        this.fragmentState = fragmentState;
        this.item = item;
        this.target = target;
        this.model = model;
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The nested checks give modes 0 to 5 one branch each. Every other value, including
        // negative ones, falls through to the pending-media branch.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // sourceId is always copied from the gallery item. Dimensions and
                                // caption are set only when present, so values already on the
                                // pending media are kept when these inputs are null.
                                PendingMedia pendingMedia = (PendingMedia) this.target;
                                pendingMedia.sourceId = ((GalleryItem) this.item).sourceId;
                                ImageDimensions imageWidthAndHeight = (ImageDimensions) this.container;
                                if (imageWidthAndHeight != null) {
                                    pendingMedia.originalWidth = imageWidthAndHeight.width;
                                    pendingMedia.originalHeight = imageWidthAndHeight.height;
                                }
                                String str = this.text;
                                if (str != null) {
                                    pendingMedia.caption = str;
                                }
                                Medium medium = (Medium) this.model;
                                // Unlike caption and dimensions, originalPath, extraData, the
                                // upload metadata and the provenance metadata are always assigned,
                                // so a missing input overwrites them with null.
                                pendingMedia.originalPath = medium != null ? medium.path : null;
                                pendingMedia.extraData = (HashMap) this.holder;
                                pendingMedia.setUploadMetadata((MediaUploadMetadata) this.fragment);
                                pendingMedia.provenanceMetadata = (ProvenanceMetadata) this.fragmentState;
                            } else {
                                FragmentHost fragmentHost = (FragmentHost) this.fragmentState;
                                // When the host's state is saved or it is destroyed, no fragment
                                // work is attempted and only the fallback runs on the model.
                                if (fragmentHost.isStateSaved() || fragmentHost.destroyed) {
                                    ComposerFlags.runFallback(this.model);
                                } else {
                                    try {
                                        Fragment fragment = (ImageUrlFragment) this.fragment;
                                        // A fragment that is not yet added is added to the
                                        // container under the text tag and committed. An already
                                        // added fragment keeps its place unless the view holder is
                                        // enabled.
                                        if (!fragment.isAdded()) {
                                            FragmentContainerView fragmentContainerView = (FragmentContainerView) this.container;
                                            String str2 = this.text;
                                            FragmentOps fragmentOps = new FragmentOps(fragmentHost);
                                            fragmentOps.add(fragmentContainerView, fragment, str2);
                                            fragmentOps.commit();
                                        } else {
                                            DeferredViewHolder viewHolder = (DeferredViewHolder) this.item;
                                            FragmentContainerView fragmentContainerView = (FragmentContainerView) this.container;
                                            // Re-parenting happens only when the holder is enabled
                                            // and the fragment already has a view.
                                            if (viewHolder.enabled) {
                                                View view = fragment.mView;
                                                if (view != null) {
                                                    // Detach the existing view before moving it into the container.
                                                    ViewParent parent = view.getParent();
                                                    if (parent instanceof ViewGroup) {
                                                        ViewGroup group = (ViewGroup) parent;
                                                        if (group != null) {
                                                            group.removeView(view);
                                                        }
                                                    }
                                                    fragment.getParentFragmentManager().A0r(fragmentContainerView);
                                                }
                                            }
                                        }
                                        StateHolder modelState = (StateHolder) this.model;
                                        CompositionHook hook = CompositionHook.of(modelState, 644);
                                        DeferredViewHolder deferredViewHolder = (DeferredViewHolder) this.item;
                                        StateHolder holderState = (StateHolder) this.holder;
                                        StateHolder targetState = (StateHolder) this.target;
                                        AttachViewAction attachViewAction = new AttachViewAction(8, deferredViewHolder, fragment, targetState, holderState, modelState);
                                        View view2 = fragment.mView;
                                        // With no view yet, only the hook is handed to
                                        // FragmentViewObserver to wait for it, and
                                        // attachViewAction is not run here. With a view present,
                                        // attachViewAction runs on it at once.
                                        if (view2 == null) {
                                            FragmentViewObserver.awaitView(fragment, hook);
                                        } else {
                                            attachViewAction.invoke(view2);
                                        }
                                    } catch (RuntimeException e) {
                                        ErrorLogging.report(ErrorReporter.SHARED, IntConstants.LEVEL_ERROR, "AdvertiserProfileBrowser: attachment failed", e);
                                        FragmentViewObserver.awaitView((Fragment) this.fragment, CompositionHook.of((StateHolder) this.model, 647));
                                    }
                                }
                            }
                        } else {
                            // With no text, the session cache is cleared and a bottom-sheet job is
                            // launched in the UI scope. With text, the item function receives it.
                            // In both cases the container state is then set to null and the
                            // completion runs on the fragment.
                            String str3 = this.text;
                            if (str3 == null) {
                                ((SessionCacheRepository) this.holder).clear();
                                UiScope scope = (UiScope) this.fragmentState;
                                UserSession session = (UserSession) this.target;
                                Context context = (Context) this.model;
                                CommonUtils.launch(new BottomSheetJob(context, session, null, 35), scope);
                            } else {
                                KotlinHelpers.invokeWith(this.item, str3);
                            }
                            StateUtils.setStateValue(this.container, null);
                            ComposerFlags.runCompletion(this.fragment);
                        }
                    } else {
                        // When the model flag is true, the target flag is reset and the comment is
                        // submitted. Otherwise the target flag is toggled and checked again.
                        MutableState mutableState = (MutableState) this.model;
                        ActionKey actionKey = AdCommentActions.DEFAULT_KEY;
                        boolean isOpen = ChangeTracker.isTrue(mutableState);
                        MutableState mutableState2 = (MutableState) this.target;
                        if (isOpen) {
                            InteropUtils.reset(mutableState2);
                            CommentInput commentInput = (CommentInput) this.item;
                            CommentTarget commentTarget = (CommentTarget) this.fragment;
                            AdDataSource adDataSource = (AdDataSource) this.container;
                            AdCommentActions.submit((MutableIntHolder) this.fragmentState, (ClockProvider) this.holder, mutableState, adDataSource, commentTarget, commentInput);
                        } else {
                            // The flag is flipped first and then read, so the open step below runs
                            // only when the flag was true before this call. For example, true
                            // becomes false and the input opens.
                            CommonUtils.setBooleanState(mutableState2, !ChangeTracker.isTrue(mutableState2));
                            if (!ChangeTracker.isTrue(mutableState2)) {
                                AdDataSource adDataSource2 = (AdDataSource) this.container;
                                // load is skipped when the source reports itself loaded, so
                                // repeated opens do not reload it.
                                if (!adDataSource2.isLoaded()) {
                                    adDataSource2.load();
                                }
                                CommentInput commentInput2 = (CommentInput) this.item;
                                String str5 = this.text;
                                AdCommentActions.open((ClockProvider) this.holder, commentInput2, str5);
                            }
                        }
                    }
                } else {
                    // The share is logged as SHARE_INSIGHT before the request is built from the
                    // item, the current insights data and the text.
                    UserSession userSession = (UserSession) this.target;
                    InsightsLogger.logAction((ModuleInfo) this.model, userSession, "SHARE_INSIGHT", null);
                    MutableState mutableState4 = (MutableState) this.holder;
                    InsightItem insightItem = (InsightItem) this.container;
                    InsightsData insightsData = ((InsightsState) CommonUtils.getStateValue(this.fragment)).data;
                    String str6 = this.text;
                    Preconditions.checkNotNullObject(insightsData);
                    Preconditions.checkNotNullText(str6);
                    ShareSheetRequest request = new ShareSheetRequest();
                    request.item = insightItem;
                    request.data = insightsData;
                    request.text = str6;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Setting the request on the mutable state publishes it, and a launch is then
                    // made with fragmentState in the item scope.
                    mutableState4.setValue(request);
                    UiScope scope = (UiScope) this.item;
                    ComposeHelpers.launchWithState(this.fragmentState, scope, 13);
                }
            } else {
                // tapAction is built first. It runs directly when there is no blur capture or no
                // capture rect. Otherwise it is passed to captureRegion together with the capture
                // details.
                String it = this.text;
                CardRequest cardRequest = (CardRequest) this.fragment;
                GizmoCardItem cardItem = (GizmoCardItem) this.holder;
                CardTapAction tapAction = new CardTapAction(this.item, this.container, cardRequest, this.fragmentState, this.target, cardItem, it, 3);
                GizmoBlurCapture blurCapture = (GizmoBlurCapture) this.model;
                if (blurCapture != null) {
                    String cardType = cardRequest.cardType;
                    float largeRadius = TdsShape.largeRadius;
                    // The preview URL is the image URL for image media or the thumbnail URL for
                    // video media. Other media kinds, and image media without a URL, leave
                    // imageUrl null.
                    CardMedia cardMedia = ((CardModel) cardItem).content.media;
                    String imageUrl = null;
                    ImageUrl previewImageUrl;
                    if (cardMedia instanceof ImageCardMedia) {
                        previewImageUrl = ((ImageCardMedia) cardMedia).imageUrl;
                        if (previewImageUrl != null) {
                            imageUrl = previewImageUrl.getUrl();
                        }
                    } else if (cardMedia instanceof VideoCardMedia) {
                        previewImageUrl = ((VideoCardMedia) cardMedia).thumbnailUrl;
                        imageUrl = previewImageUrl.getUrl();
                    }
                    BoundsRect captureRect = blurCapture.captureRect;
                    if (captureRect != null) {
                        // The capture is tagged "gizmo_card:" plus the card type and uses the
                        // large TDS corner radius.
                        GizmoBlurCapture.captureRegion(captureRect, blurCapture, Strings.concat("gizmo_card:", cardType), imageUrl, tapAction, largeRadius);
                    } else {
                        tapAction.invoke();
                    }
                } else {
                    tapAction.invoke();
                }
            }
        } else {
            // Renders the search field with a modifier built from the controller and the child
            // counter. The final two arguments are passed as null and false.
            SearchFieldState searchFieldState = (SearchFieldState) this.fragment;
            String searchData = this.text;
            Function0 function0 = (Function0) this.container;
            Function0 function02 = (Function0) this.holder;
            ChildCounter childCounter = (ChildCounter) this.fragmentState;
            SearchController searchController = (SearchController) this.model;
            SearchFieldRenderer.render(new SearchFieldModifier(searchController, childCounter), searchFieldState, searchData, function0, function02, (Function1) this.target, (SearchFieldStyle) this.item, null, false);
        }
        return Unit.INSTANCE;
    }
}
