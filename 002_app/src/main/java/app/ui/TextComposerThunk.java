/*
 * Runs one action on a captured object, chosen by the tag fixed at construction, for a text
 * composer and its drawing sheet. Tag 0 takes the caption editor out of transcript mode into style
 * mode, on the selected segment or else the last one. Tags 1 and 2 and every unlisted tag move a
 * ChatController to a fixed state. Tags 5 to 7 start an update and log a scale event. Tag 8 builds
 * a fresh ChatCache for a session, and tag 9 moves a prompt sticker to its next colour.
 */
package app.ui;

import android.content.Context;

import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TextComposerThunk extends LambdaBase implements Function0 {
    public final int tag;
    public final Object captured;

    public TextComposerThunk(Object obj, int i) {
        super(0);
        this.tag = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                TextComposerFragment textComposerFragment = (TextComposerFragment) this.captured;
                
                // A fragment that is not added returns early, before requireContext, which throws
                // when no context is attached.
                if (!textComposerFragment.isAdded()) {
                    return Unit.INSTANCE;
                }
                
                CaptionEditorViewModel captionEditorViewModel = (CaptionEditorViewModel) textComposerFragment.viewModel.getValue();
                Context context = textComposerFragment.requireContext();
                LauncherRepository yourLibraryRepository = captionEditorViewModel.repository;
                
                // The branch does its work only in TRANSCRIPT mode; in any other mode it returns
                // without changes.
                if (yourLibraryRepository.modeFlow.getValue() == StyleMode.TRANSCRIPT) {
                    List list = captionEditorViewModel.getSegments();
                    
                    // A null segment list is treated as empty, so the search finds nothing and
                    // control falls to the last-item lookup.
                    if (list == null) {
                        list = EmptyList2.EMPTY;
                    }
                    
                    ChatController captionEditor = captionEditorViewModel.editor;
                    Object selectedId = captionEditor.stateHolder.selectedId.getValue();
                    
                    ScaledDrawable scaledDrawable = null;
                    
                    // Takes the first segment whose id equals the selected id and stops there, so
                    // when ids repeat, the earlier segment wins.
                    for (Object obj : list) {
                        if (Preconditions.areEqual(((ScaledDrawable) obj).id, selectedId)) {
                            scaledDrawable = (ScaledDrawable) obj;
                            break;
                        }
                    }
                    
                    ScaledDrawable last = scaledDrawable;
                    
                    // Falls back to the last segment when none is selected; when neither exists,
                    // the mode stays TRANSCRIPT and nothing is logged.
                    if (last != null || (last = (ScaledDrawable) ListUtils4.lastItem(list)) != null) {
                        InteractiveDrawableContainer interactiveDrawableContainer = CaptionEditorViewModel.getContainer(captionEditorViewModel);
                        // The renderer is shown only when a container exists, but the mode switch
                        // and logging below still run without one.
                        if (interactiveDrawableContainer != null) {
                            captionEditorViewModel.renderer.show(context, interactiveDrawableContainer, last.id);
                        }
                        
                        ViewUtils.setEnabled(captionEditor.captionFlag, true);
                        
                        int i = last.scale;
                        // A negative scale is raised to 0: scale -3 gives a start of 0, while
                        // scale 5 stays 5.
                        int i2 = i >= 0 ? i : 0;
                        // The end of the range comes from clampedDifference applied to the segment
                        // width, the clamped start and 0.
                        int clampedDifference = InteropHelpers.clampedDifference(last.width, i2, 0);
                        
                        // The mode is set to STYLE before the start and end range is applied to
                        // the repository.
                        yourLibraryRepository.modeFlow.setValue(StyleMode.STYLE);
                        VersionPair version = new VersionPair();
                        version.start = i2;
                        version.end = clampedDifference;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        
                        yourLibraryRepository.applyVersion(version);
                        captionEditor.setState(IdleState3.instance);
                        
                        AdsTargetId adsTargetId = AdsTargetId.CAPTION_OPENED;
                        ChatCache.getInstance(captionEditorViewModel.analytics).log(ChatTarget.CAPTION_EDITOR, adsTargetId, "CAPTION");
                    }
                }
                
                return Unit.INSTANCE;
                
            case 1:
                ChatController drawingSheetController = (ChatController) this.captured;
                drawingSheetController.setState(PlaceholderFive.instance);
                return Unit.INSTANCE;
                
            case 2:
                ChatController drawingSheetController2 = (ChatController) this.captured;
                drawingSheetController2.setState(PlaceholderFour.instance);
                return Unit.INSTANCE;
                
            case 5:
                ChatController drawingSheetController5 = (ChatController) this.captured;
                drawingSheetController5.beginUpdate();
                // The scale is read after beginUpdate and logged as a percentage, so 0.75 is
                // logged as 75.
                float scale = ((TextComposerState) drawingSheetController5.composer.stateFlow.getValue()).scale;
                
                ChatCache chatCache = ChatCache.getInstance(drawingSheetController5.cacheSource);
                AdsTargetId adsTargetId2 = AdsTargetId.SCALE_PERCENT;
                ChatTarget target = ChatController.getTarget();
                String sourceName = ChatController.getSourceName();
                BottomSheetHeight.logHeight(scale * 100.0f);
                ChatCache.logEvent(target, adsTargetId2, chatCache, sourceName);
                return Unit.INSTANCE;
                
            case 6:
                ChatController drawingSheetController6 = (ChatController) this.captured;
                drawingSheetController6.beginUpdate();
                
                Number number = (Number) drawingSheetController6.valueFlow.getValue();
                // A value from valueFlow takes priority; when it is null, the selected tab's scale
                // is used.
                float floatValue = number != null ? number.floatValue() : InteropHelpers.getSelectedTab(drawingSheetController6).scale;
                
                ChatCache chatCache2 = ChatCache.getInstance(drawingSheetController6.cacheSource);
                AdsTargetId adsTargetId3 = AdsTargetId.SCALE_VALUE;
                ChatTarget target2 = ChatController.getTarget();
                String sourceName2 = ChatController.getSourceName();
                BottomSheetHeight.logHeight(floatValue);
                ChatCache.logEvent(target2, adsTargetId3, chatCache2, sourceName2);
                return Unit.INSTANCE;
                
            case 7:
                ChatController drawingSheetController7 = (ChatController) this.captured;
                drawingSheetController7.beginUpdate();
                drawingSheetController7.composer.stateFlow.getValue();
                
                ChatCache chatCache3 = ChatCache.getInstance(drawingSheetController7.cacheSource);
                AdsTargetId adsTargetId4 = AdsTargetId.SCALE_UPDATE;
                ChatTarget target3 = ChatController.getTarget();
                String sourceName3 = ChatController.getSourceName();
                ChatCache.logEvent(target3, adsTargetId4, chatCache3, sourceName3);
                return Unit.INSTANCE;
                
            case 8:
                UserSession session = (UserSession) this.captured;
                // Each call builds a new cache tied to the captured session, with SESSION_DEFAULT
                // as its event type; nothing is shared between calls.
                ChatCache newCache = new ChatCache();
                newCache.userSession = session;
                newCache.eventType = AdsTargetId.SESSION_DEFAULT;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return newCache;
                
            case 9:
                PromptStickerController promptStickerController = (PromptStickerController) this.captured;
                CameraEventLogger sessionCounter = ViewMathUtils.getSessionCounter(promptStickerController.userSession);
                AdsTargetId adsTargetId = AdsTargetId.STICKER_COLOR_CHANGED;
                
                // The colour-change event is logged before the index moves.
                sessionCounter.logCaptureEvent(ProductType4.STORY, adsTargetId);
                
                int i3 = promptStickerController.stickerStyleCode + 1;
                List list2 = promptStickerController.colorOptions;
                
                // The index steps forward and wraps around. With 3 options and a code of 2, it
                // becomes 3 % 3 = 0, the first colour. An empty list makes this modulo by zero
                // throw ArithmeticException.
                promptStickerController.stickerStyleCode = i3 % list2.size();
                // The chosen entry is converted to an int and applied as the sticker colour.
                int value = CollectionUtils4.toInt(list2.get(promptStickerController.stickerStyleCode));
                
                PromptStickerController.applyColor(promptStickerController, value);
                return Unit.INSTANCE;
                
            default:
                // Any other tag value, including 3 and 4, ends here.
                ChatController drawingSheetController3 = (ChatController) this.captured;
                drawingSheetController3.setState(EmptyStateC2.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
