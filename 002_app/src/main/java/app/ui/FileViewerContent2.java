/*
 * Emits file viewer content, with the behavior chosen by the index given at construction. Index 0
 * lays out the widget data's image options as grid rows, and each cell is an ImageOptionContent
 * carrying the selection, label, logger, widget, mutable state and select callback. Index 1 builds
 * a ViewerRequest2 from the view model's file name, the label and the state holder's status. It
 * then shows a FileActionMenu with a caption, remembered toggle, open and third callbacks, a
 * session flag and visibility flags. The same Object fields hold different types in each branch,
 * so callers must pass arguments that match the index.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileViewerContent2 extends LambdaBase implements TwoArgLambda {
    public final int $$index;
    public final Object viewModel;
    public final String label;
    public final Object selectionState;
    public final Object logger;
    public final Object widget;
    public final Object widgetData;
    public final Object mutableState;
    public final boolean flag;

    /**
     * Arguments map to fields out of order: obj is selectionState, obj2 widget, obj3 logger, obj4
     * viewModel, obj5 mutableState, obj6 widgetData, str label, i the index and z flag.
     */
    public FileViewerContent2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, int i, boolean z) {
        super(2);
        this.$$index = i;
        switch (i) {
            case 1:
                this.viewModel = obj4;
                this.label = str;
                this.selectionState = obj;
                this.logger = obj3;
                this.widget = obj2;
                this.widgetData = obj6;
                this.mutableState = obj5;
                this.flag = z;
                return;
            default:
                this.viewModel = obj4;
                this.label = str;
                this.selectionState = obj;
                this.logger = obj3;
                this.widget = obj2;
                this.widgetData = obj6;
                this.mutableState = obj5;
                this.flag = z;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHost composer;
        switch (this.$$index) {
            case 0: {
                composer = (ComposerHost) obj;
                int changedFlags = CollectionUtils4.unboxInt(obj2);
                if (CollectionUtils4.canSkip(composer, changedFlags, CollectionUtils4.maskedEquals(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1530875893);
                    }
                    // In branch 0, viewModel holds the select callback and selectionState an
                    // Integer; other types throw ClassCastException at these casts.
                    List options = ((ImageOptionsWidgetData) this.widgetData).options;
                    boolean z = this.flag;
                    String labelText = this.label;
                    Integer selection = (Integer) this.selectionState;
                    HatchWidget hatchWidget = (HatchWidget) this.widget;
                    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) this.logger;
                    MutableState state = (MutableState) this.mutableState;
                    Function1 onSelect = (Function1) this.viewModel;
                    // The cell content is built once per invocation and wrapped as a composable
                    // lambda before it reaches renderGridRows.
                    ImageOptionGrid.renderGridRows(composer, null, options, ComposableLambdaFactory.createLambda(composer, new ImageOptionContent(state, analyticsLogger, hatchWidget, selection, labelText, onSelect, z), 1080299693), 384, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1392721717);
                    }
                } else {
                    composer.skipGroup();
                }
                break;
            }
            case 1: {
                composer = (ComposerHost) obj;
                int changedFlags = CollectionUtils4.unboxInt(obj2);
                // Starts true and is cleared when the state's status is null or not visible; it
                // becomes the last FileActionMenu argument.
                boolean z = true;
                if (CollectionUtils4.canSkip(composer, changedFlags, CollectionUtils4.maskedEquals(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1535386330);
                    }
                    // In branch 1, viewModel is the file viewer view model, widget is the state
                    // holder and selectionState is a MutableState read as a boolean.
                    HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) this.viewModel;
                    String fileName = hatchFileViewerViewModel.fileState.fileName;
                    String labelText = this.label;
                    StateHolder31 stateHolder = (StateHolder31) this.widget;
                    FileStatus fileStatus = ComposeModifierHelpers.getStateO1(stateHolder).status;
                    // enabled is false when there is no status, so a null status cannot throw
                    // here.
                    boolean enabled = fileStatus != null && fileStatus.enabled;
                    boolean loaded = ComposeModifierHelpers.getStateO1(stateHolder).loaded;
                    ViewerRequest2 viewerRequest2 = new ViewerRequest2(fileName, labelText, enabled, loaded, null, null);
                    MutableState mutableState = (MutableState) this.selectionState;
                    boolean booleanValue = StateReaders.readBoolean(mutableState);
                    boolean changed = composer.hasChanged(mutableState);
                    Object rememberedValue = composer.rememberedSlot();
                    // The toggle callback is reused from the remembered slot unless the composer
                    // reports that the MutableState changed or the slot is empty.
                    Function0 onToggle = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                            ? LambdaFactories.createStateLambda(composer, mutableState, 552)
                            : rememberedValue);
                    String caption = ComposeModifierHelpers.getStateO1(stateHolder).caption;
                    Function0 onOpen = null;
                    // The caption is hidden when flag is set or the state is editing, renaming or
                    // deleting, or holds a pending error. For example, renaming true with
                    // everything else clear gives a null caption.
                    if (this.flag || ComposeModifierHelpers.getStateO1(stateHolder).editing
                            || ComposeModifierHelpers.getStateO1(stateHolder).renaming
                            || ComposeModifierHelpers.getStateO1(stateHolder).deleting
                            || ComposeModifierHelpers.getStateO1(stateHolder).pendingError != null) {
                        caption = null;
                    }
                    FileStatus currentStatus = ComposeModifierHelpers.getStateO1(stateHolder).status;
                    if (currentStatus == null || !currentStatus.visible) {
                        z = false;
                    }
                    int sessionFlag;
                    // With no status, onOpen stays null and sessionFlag comes from a remembered
                    // boolean. With a status, an open callback is remembered and sessionFlag
                    // reflects whether a session is active.
                    if (ComposeModifierHelpers.getStateO1(stateHolder).status == null) {
                        sessionFlag = ComposeUtils3.rememberBoolean(composer, 1474620943) ? 1 : 0;
                    } else {
                        composer.startGroup(1474675008);
                        Object capturedLogger = this.logger;
                        boolean loggerChanged = ComposeHelpers.changedObjectAndInt(composer, capturedLogger, stateHolder);
                        Object capturedData = this.widgetData;
                        boolean dataChanged = ComposeUtils3.changedWithFlag(composer, capturedData, hatchFileViewerViewModel, loggerChanged);
                        Object rememberedValue2 = composer.rememberedSlot();
                        if (dataChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                            // The open callback captures the widget data, view model, state holder
                            // and logger, and it is rebuilt when the change checks on any of them
                            // report a change.
                            rememberedValue2 = new DispatchLambda(14, capturedData, hatchFileViewerViewModel, stateHolder, capturedLogger);
                            composer.storeSlot(rememberedValue2);
                        }
                        onOpen = (Function0) rememberedValue2;
                        sessionFlag = SessionProvider5.isSessionActive(composer) ? 1 : 0;
                    }
                    Object capturedState = this.mutableState;
                    // The third callback is remembered against mutableState and the view model,
                    // and it is rebuilt when either changes or the slot is empty.
                    boolean stateChanged = ComposeHelpers.changedTwoObjects(composer, capturedState, hatchFileViewerViewModel);
                    Object rememberedValue3 = composer.rememberedSlot();
                    // booleanValue is the state value read before the toggle was remembered, and
                    // sessionFlag is always 1 or 0.
                    SuspendHelpers2.FileActionMenu(composer, null, null, viewerRequest2, caption, onToggle, onOpen,
                            (Function0) (stateChanged || rememberedValue3 == EmptyMarker19.EMPTY
                                    ? RememberHelpers.rememberCallback(composer, hatchFileViewerViewModel, capturedState, 107)
                                    : rememberedValue3),
                            sessionFlag, 384, booleanValue, z);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-714630833);
                    }
                } else {
                    composer.skipGroup();
                }
                break;
            }
            default:
                // Any index other than 0 or 1 returns null instead of Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
