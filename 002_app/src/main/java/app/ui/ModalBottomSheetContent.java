/*
 * Builds a modal bottom-sheet dialog from thirteen values captured at construction; invoke ignores
 * its argument. It forwards the values to ViewUtils.createDialog, adding an ActionInvoker5 built
 * from the sheet state, the footer callback and the task scope. It also adds a composable that
 * wraps a CardContentLambda over the theme renderer, and wraps the created dialog with
 * ResultWrapper.wrap before returning it.
 */
package app.ui;

import android.app.Activity;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetContent extends LambdaBase implements Function1 {
    public final Activity activity;
    public final HostOwner config;
    public final TaskScope contentBuilder;
    public final ViewModelOwner contentStyle;
    public final ContentStyle dismissable;
    public final DeviceConfig handler;
    public final SheetConfig onDismiss;
    public final String scope;
    public final boolean sheetState;
    public final ContentRenderer theme;
    public final Function3 title;
    public final ModalBottomSheetState onAnimate;
    public final Function0 footer;

    /**
     * Field names do not follow the parameter types: onAnimate holds the ModalBottomSheetState,
     * sheetState holds the boolean z, theme holds the ContentRenderer and contentBuilder holds the
     * TaskScope.
     */
    public ModalBottomSheetContent(Activity activity, HostOwner hostOwner, ViewModelOwner viewModelOwner, ContentStyle contentStyle, DeviceConfig deviceConfig, SheetConfig modalBottomSheetConfig, ModalBottomSheetState modalBottomSheetState, String str, Function0 function0, ContentRenderer contentRenderer, Function3 function3, TaskScope taskScope, boolean z) {
        super(1);
        this.activity = activity;
        this.onAnimate = modalBottomSheetState;
        this.config = hostOwner;
        this.contentStyle = viewModelOwner;
        this.dismissable = contentStyle;
        this.scope = str;
        this.handler = deviceConfig;
        this.onDismiss = modalBottomSheetConfig;
        this.title = function3;
        this.sheetState = z;
        this.contentBuilder = taskScope;
        this.footer = function0;
        this.theme = contentRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        Object content;
        // onAnimate is passed both directly as the sheet state and inside ActionInvoker5, so both
        // uses share one ModalBottomSheetState. The last argument is the boolean stored in
        // sheetState.
        content = ViewUtils.createDialog(this.activity, this.config, this.contentStyle, this.dismissable, this.handler, this.onDismiss, this.onAnimate, this.scope, new ActionInvoker5(this.onAnimate, this.footer, this.contentBuilder, 55), this.title, ComposableLambdaFactory.create(new CardContentLambda(this.theme, 42), 737282320), this.sheetState);
        return ResultWrapper.wrap(content, 68);
    }
}
