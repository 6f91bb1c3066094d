/*
 * Bundles five unrelated callbacks behind one Function1, chosen by mode. Mode 0 handles a carousel
 * card settling on screen, and mode 1 registers a ScreenEntry with a ModuleContext. Mode 2 builds
 * the preview thumbnail tray View, mode 3 loads eight MutableStates through StateLoader, and any
 * other value presents or queues a presenter request. All branches read the same ten Object fields
 * and cast them to what that mode needs, so a field's type depends on mode and a mismatched
 * instance can fail with a ClassCastException. Mode 0 is the branch that updates caller state:
 * several MutableStates, a shared Set, a scroll tracker and loggers.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;
import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TrayActionLambda extends LambdaBase implements Function1 {
    public final Object service;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    // Selects which behaviour invoke() runs.
    public final int mode;

    public TrayActionLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            Object sixth,
            Object seventh,
            Object eighth,
            Object ninth,
            Object tenth,
            int mode) {
        super(1);
        this.mode = mode;
        // Field names do not follow argument positions: service holds the fifth argument, fourth
        // the ninth, fifth the tenth, sixth the eighth, seventh the sixth, eighth the seventh and
        // ninth the fourth; only first, second and third keep their positions.
        this.service = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = ninth;
        this.fifth = tenth;
        this.sixth = eighth;
        this.seventh = sixth;
        this.eighth = seventh;
        this.ninth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes are tested in the order 0, 1, 2, 3; any other value, negatives included, reaches
        // the presenter branch.
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    if (this.mode != 3) {
                        PresenterQueue queue = (PresenterQueue) obj;
                        // A null argument means there is no queue: the message is shown at once
                        // and null is returned instead of a PresentResult.
                        if (queue == null) {
                            IGPresenterService service = (IGPresenterService) this.service;
                            Drawable drawable = (Drawable) this.first;
                            SpannableString title = (SpannableString) this.second;
                            SpannableString subtitle = (SpannableString) this.third;
                            Function0 onPrimary = (Function0) this.fourth;
                            Function0 onSecondary = (Function0) this.fifth;
                            Integer iconColor = (Integer) this.sixth;
                            IGPresenterService.presentNow(drawable, title, subtitle, service, (Boolean) this.seventh,
                                    (Boolean) this.eighth, iconColor, onPrimary, onSecondary);
                            return null;
                        }
                        PresentationRequest request = (PresentationRequest) this.ninth;
                        IGPresenterService service = (IGPresenterService) this.service;
                        // With a queue, the request held in ninth is enqueued together with a
                        // PresenterCallback that captures the same fields used for immediate
                        // presentation.
                        PresentResult result = queue.enqueue(
                                request,
                                IntConstants.PRIMARY_VALUE,
                                IntConstants.SECONDARY_VALUE,
                                null,
                                new PresenterCallback(4, this.eighth, this.fourth, service, this.first, this.third,
                                        this.fifth, this.sixth, this.second, this.seventh),
                                null,
                                false);
                        // A BLOCKED result is remembered on the service as blockedRequest; the
                        // result is returned whether or not it was blocked.
                        if (result == PresentResult.BLOCKED) {
                            service.blockedRequest = request;
                        }
                        return result;
                    }
                    // Mode 3 passes the eight MutableStates to StateLoader.load in an order that
                    // differs from field order, so this mapping has to stay in step with the load
                    // parameters.
                    StatsController controller = (StatsController) this.eighth;
                    UserSession userSession = (UserSession) this.service;
                    StateLoader.load(
                            (MutableState) this.fifth,
                            (MutableState) this.fourth,
                            (MutableState) this.seventh,
                            (MutableState) this.sixth,
                            (MutableState) this.first,
                            (MutableState) this.second,
                            (MutableState) this.ninth,
                            (MutableState) this.third,
                            controller,
                            userSession);
                    return ResultWrapperB.create(57);
                }
                // Mode 2 builds a detached preview tray from the Context as given, without theming
                // it.
                Context context = (Context) obj;
                Preconditions.checkIndex(context, 0);
                UserSession userSession = (UserSession) this.fifth;
                AnalyticsLogger10 logger = (AnalyticsLogger10) this.eighth;
                ItemBuffer trayController = (ItemBuffer) this.ninth;
                TrayDimensions previewDimensions = (TrayDimensions) this.third;
                Function1 onAudioSettingsClick = (Function1) this.first;
                Function1 onVolumeChanged = (Function1) this.service;
                SuspendFunction2 onMotionIconClick = (SuspendFunction2) this.sixth;
                TrayContent previewCallbacks = (TrayContent) this.second;
                ItemReorderHandler onSlideshowReorder = (ItemReorderHandler) this.fourth;
                Function1 onSlideshowPreviewClick = (Function1) this.seventh;
                View inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_gallery_media_thumbnail_tray, null);
                Preconditions.checkNotNull(inflatedView);
                EventLogger10.mark(213051);
                TouchInterceptorFrameLayout trayView = (TouchInterceptorFrameLayout)
                        inflatedView.requireViewById(R.id.gallery_media_thumbnail_tray);
                EmptyTrayFooter clipsCallbacks = EmptyTrayFooter.INSTANCE;
                // Tray clicks go to PreviewClickHandler, which combines a buffer callback over
                // trayController with the audio-settings, volume and motion-icon callbacks.
                ItemBufferCallback bufferCallback = new ItemBufferCallback(trayController, 15);
                PreviewClickHandler clickHandler =
                        new PreviewClickHandler(bufferCallback, onAudioSettingsClick, onVolumeChanged, onMotionIconClick);
                int itemSize = previewDimensions.itemSize;
                int itemSpacing = previewDimensions.itemSpacing;
                TrayLogger trayLogger = ViewMathUtils.newTrayLogger(212);
                // The int returned here is reused further down as the flags of the badge Paint.
                int paintFlags = ParamChecks.checkParams(userSession, logger, 1);
                Preconditions.checkIndex(trayController, 4);
                MediaTrayController trayPresentation = new MediaTrayController(
                        context,
                        null,
                        logger,
                        userSession,
                        trayView,
                        trayController,
                        clickHandler,
                        clipsCallbacks,
                        trayLogger,
                        0.75f,
                        2131967017,
                        5,
                        itemSize,
                        itemSpacing,
                        R.color.bds_transparent,
                        R.dimen.abc_button_inset_vertical_material,
                        1012924416,
                        4,
                        false,
                        true,
                        false,
                        false,
                        true,
                        true,
                        false,
                        false,
                        false,
                        false);
                // trayController is marked active, and its capacity is set to the built list's
                // size before setItems, so capacity equals the number of items loaded.
                trayController.active = true;
                // Tray entries come from the media items and selection held in previewCallbacks,
                // with the reorder and preview-click callbacks attached by TrayItemsBuilder.
                ArrayList trayItems = TrayItemsBuilder.buildItems(trayController, previewCallbacks.mediaItems,
                        onSlideshowReorder, onSlideshowPreviewClick, previewCallbacks.selection);
                trayController.setCapacity(trayItems.size());
                trayController.setItems(trayItems);
                trayPresentation.setExpanded(false);
                trayPresentation.refresh();
                // The presentation is collapsed, then refreshed, and setVisible(false) is called
                // last.
                trayPresentation.setVisible(false);
                RecyclerView trayRecyclerView = (RecyclerView) inflatedView.findViewById(R.id.media_thumbnail_tray);
                ViewGroup.LayoutParams marginParams = trayRecyclerView.getLayoutParams();
                // The start inset is applied only when the RecyclerView's params carry margins;
                // other param types keep their current left margin.
                if (marginParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams startMargin = (ViewGroup.MarginLayoutParams) marginParams;
                    if (startMargin != null) {
                        startMargin.leftMargin = (int) ClipsPositionLogger.startInset(context);
                    }
                }
                BadgeDecoration rendererConfig = new BadgeDecoration();
                // The decoration starts with no selected ids.
                rendererConfig.selectedIds = EmptySet2.INSTANCE;
                // Badge geometry is converted from dp to whole pixels: a 16 dp badge, 4 dp margin,
                // 6 dp offset and 0.8 dp border; at a density of 2.0 these round to 32, 8, 12 and
                // 2 pixels.
                int badgeSize = rendererConfig.badgeSize =
                        BottomSheetHeight.roundToInt(ClipsPositionLogger.dpToPx(16.0f, context));
                rendererConfig.badgeMargin = BottomSheetHeight.roundToInt(ClipsPositionLogger.dpToPx(4.0f, context));
                rendererConfig.badgeOffset = BottomSheetHeight.roundToInt(ClipsPositionLogger.dpToPx(6.0f, context));
                int borderWidth = rendererConfig.borderWidth =
                        BottomSheetHeight.roundToInt(ClipsPositionLogger.dpToPx(0.8f, context));
                Drawable closeDrawable = context.getDrawable(R.drawable.basel_icons_svg_reimagine_ai);
                Drawable mutatedDrawable;
                Bitmap closeIcon;
                // mutate() gives this drawable its own state, so the white tint does not reach
                // other drawables loaded from the same resource; a missing drawable leaves the
                // icon null.
                if (closeDrawable != null && (mutatedDrawable = closeDrawable.mutate()) != null) {
                    mutatedDrawable.setTint(ClampHelper.toArgb(BasePrismColors.WHITE));
                    // The icon fits inside the border on both sides: a 32-pixel badge with a
                    // 2-pixel border gives a 28 by 28 pixel bitmap.
                    int iconSize = badgeSize - borderWidth * 2;
                    closeIcon = DrawableBitmaps.drawableToBitmap(mutatedDrawable, iconSize, iconSize);
                } else {
                    closeIcon = null;
                }
                rendererConfig.icon = closeIcon;
                Paint paint = new Paint(paintFlags);
                paint.setAlpha(255);
                rendererConfig.paint = paint;
                // The two Rects are allocated once here and kept on the decoration.
                rendererConfig.iconBounds = new Rect();
                rendererConfig.badgeBounds = new Rect();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                trayRecyclerView.A0z(rendererConfig);
                ViewUtils4.markView(inflatedView, 0, -225172399);
                // The root View carries the controller as its tag, and bindView then links
                // previewCallbacks to the same View before it is returned.
                inflatedView.setTag(trayPresentation);
                TrayItemsBuilder.bindView(inflatedView, previewCallbacks);
                return inflatedView;
            }
            // Mode 1 only assembles a ScreenEntry from its fields, taking the notifications tab
            // from the BottomTabsController in first, and registers it on the ModuleContext
            // argument.
            ModuleContext context = (ModuleContext) obj;
            Preconditions.requireNonNull(context);
            TabAction tabAction = ((BottomTabsController) this.first).notificationsTab;
            SettingsNavigator navigator = (SettingsNavigator) this.fifth;
            ForwardingPostComposer forwardingComposer = (ForwardingPostComposer) this.second;
            SheetExtra config = (SheetExtra) this.service;
            CommunityController communityController = (CommunityController) this.seventh;
            FormValidator formValidator = (FormValidator) this.ninth;
            BuyItemState buyItemState = (BuyItemState) this.third;
            LinkPreviewState linkPreviewState = (LinkPreviewState) this.eighth;
            PostActionsForwarder postActionsForwarder = (PostActionsForwarder) this.sixth;
            Function0 callback = (Function0) this.fourth;
            ScreenFactory.register(context, new ScreenEntry(
                    buyItemState,
                    linkPreviewState,
                    forwardingComposer,
                    navigator,
                    communityController,
                    postActionsForwarder,
                    tabAction,
                    formValidator,
                    config,
                    callback));
            return Unit.INSTANCE;
        }
        // Mode 0 reacts to a card becoming current; obj may be null, and the steps below check for
        // that case one by one.
        CarouselCard mediaItem = (CarouselCard) obj;
        String selectedKey = mediaItem != null ? mediaItem.key : null;
        boolean deselected = false;
        // When the new card's key equals the pending key in first, the pending key is cleared and
        // the swipe log below is skipped for this card.
        if (selectedKey != null) {
            String currentKey = mediaItem.key;
            MutableState pendingKey = (MutableState) this.first;
            if (InteropHelpers.stateEqualsString(pendingKey, currentKey)) {
                deselected = true;
                pendingKey.setValue(null);
            }
        }
        // previousIndex is found before ninth is overwritten below, because ninth still holds the
        // id of the card shown before this one; it stays -1 when the list is null or no card
        // matches.
        List<CarouselCard> mediaItems = (List<CarouselCard>) this.sixth;
        int previousIndex = -1;
        if (mediaItems != null) {
            MutableState currentCardId = (MutableState) this.ninth;
            int index = 0;
            for (CarouselCard item : mediaItems) {
                if (!InteropHelpers.stateEqualsString(currentCardId, item.id)) {
                    index++;
                } else {
                    previousIndex = index;
                    break;
                }
            }
        }
        CarouselCard previousItem = (CarouselCard) this.second;
        // The callback in fourth receives the previously current card whenever its key differs
        // from the new card's key, including when the new card is null.
        if (previousItem != null && !previousItem.key.equals(mediaItem != null ? mediaItem.key : null)) {
            ObjectHelpers.invokeFunction1(this.fourth, previousItem);
        }
        ((MutableState) this.ninth).setValue(mediaItem != null ? mediaItem.id : null);
        // Selection bookkeeping and logging happen only for a non-null card without an empty
        // state.
        if (mediaItem != null && mediaItem.emptyState == null) {
            int currentIndex = -1;
            if (mediaItems != null) {
                int index = 0;
                for (CarouselCard item : mediaItems) {
                    if (!item.id.equals(mediaItem.id)) {
                        index++;
                    } else {
                        currentIndex = index;
                        break;
                    }
                }
            }
            boolean isSelected = mediaItem.selected;
            Set selectedSet = (Set) this.service;
            String mediaId = mediaItem.id;
            // The shared Set tracks selected ids: the card's selected flag adds or removes its id,
            // and the logged selection state is read back from the Set afterwards.
            if (isSelected) {
                selectedSet.add(mediaId);
            } else {
                selectedSet.remove(mediaId);
            }
            boolean isCurrentlySelected = selectedSet.contains(mediaId);
            if (currentIndex >= 0) {
                // A swipe is logged only when both indexes are known and differ: moving from index
                // 2 to 3 logs LEFT, and from 3 to 2 logs RIGHT.
                if (!deselected && previousIndex >= 0 && previousIndex != currentIndex) {
                    ViewerLogger logger = (ViewerLogger) this.fifth;
                    String mediaSource = mediaItem.source;
                    SwipeDirection direction = currentIndex > previousIndex ? SwipeDirection.LEFT : SwipeDirection.RIGHT;
                    logger.logSwipe(direction, isCurrentlySelected, mediaSource, currentIndex);
                }
                // The settled-card impression is logged for every card found in the list, whether
                // or not a swipe was logged.
                ViewerLogger logger = (ViewerLogger) this.fifth;
                String source = mediaItem.source;
                Integer position = currentIndex;
                Boolean currentSelected = isCurrentlySelected;
                ViewerLogger.logEvent(CardEvent.IMPRESSION_SETTLED_CARD, ViewState.CONTENT, logger, currentSelected, position, source);
            }
        }
        // third keeps its old value unless the new card is non-null, has no empty state, is not a
        // placeholder, and its groupId is absent from the hidden group ids read lazily from
        // seventh; a null groupId passes that last check.
        MutableState currentId = (MutableState) this.third;
        Object previousValue = currentId.getValue();
        String nextId;
        boolean canSelect = true;
        if (mediaItem != null) {
            nextId = mediaItem.id;
            if (mediaItem.emptyState == null && !mediaItem.isPlaceholder()) {
                String localId = mediaItem.groupId;
                if (localId != null && ((HiddenGroups) ComposeUtils4.getLazyValue(this.seventh)).ids.contains(localId)) {
                    canSelect = false;
                }
            } else {
                canSelect = false;
            }
        } else {
            nextId = null;
            canSelect = false;
        }
        currentId.setValue(nextId != null && canSelect ? nextId : previousValue);
        CardSelectionTracker scrollController = (CardSelectionTracker) this.eighth;
        // The target id is null for a null or empty-state card, but targetIndex is still looked up
        // by id regardless of emptyState; with a null card no item matches and the index stays -1.
        String targetMediaId = mediaItem != null && mediaItem.emptyState == null ? mediaItem.id : null;
        int targetIndex = -1;
        if (mediaItems != null) {
            int index = 0;
            for (CarouselCard item : mediaItems) {
                if (!item.id.equals(mediaItem != null ? mediaItem.id : null)) {
                    index++;
                } else {
                    targetIndex = index;
                    break;
                }
            }
        }
        scrollController.setKey(targetMediaId, targetIndex);
        return Unit.INSTANCE;
    }
}
