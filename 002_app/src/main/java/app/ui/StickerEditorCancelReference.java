/*
 * Function reference that cancels a sticker editor. invoke cancels the captured view model and
 * then runs the captured callback, unless the reference was built with dismissed set to true.
 */
package app.ui;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StickerEditorCancelReference extends FunctionReferenceBase implements Function0 {
    public final boolean dismissed;
    public final Object model;
    public final Object onCancel;
    public final int typeIndex;

    public StickerEditorCancelReference(StickerEditorViewModel stickerEditorViewModel, Function0 onCancel, int typeIndex, boolean dismissed) {
        super(0, FeedItemsHolder.class, "cancel", "StickerEditorHost$cancel(ZLcom/dalnera/barcelona/feed/mediaviewer/highlight/ui/StickerEditorViewModel;Lkotlin/jvm/functions/Function0;)V", 0);
        this.typeIndex = typeIndex;
        this.dismissed = dismissed;
        this.model = stickerEditorViewModel;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        boolean dismissed = this.dismissed;
        StickerEditorViewModel stickerEditorViewModel = (StickerEditorViewModel) this.model;
        Function0 onCancel = (Function0) this.onCancel;
        // When dismissed is true neither call happens. Otherwise the view model is cancelled
        // first, and onCancel runs only after that cancel call has returned.
        if (!dismissed) {
            stickerEditorViewModel.cancel();
            onCancel.invoke();
        }
        return Unit.INSTANCE;
    }
}
