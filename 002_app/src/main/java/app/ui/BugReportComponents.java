/*
 * Builds two composable pieces of the bug report UI and the shared objects they use. styledText
 * draws a string with a style whose color is replaced. bugReportDialog keeps remembered state: two
 * saveable states, a flow id string, the attachment list and a nullable screenshot. It looks up a
 * BugReportHolder keyed by that flow id, then composes either the bitmap editor or the report
 * form. Both methods fold per-argument change bits into i5, skip the body when allowed, and on
 * exit register an update block that calls the method again with the resolved arguments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BugReportComponents {

    /**
     * Layout options assembled once in the static block from a builder with scaling and cropping
     * enabled and ImageTransform.DEFAULT as the transform.
     */
    public static final DefaultLayout imageRequestOptions;
    /**
     * Assigned in the static initializer, so it is set before any method of the class runs;
     * bugReportDialog passes it to rememberSaveableWith together with the attachment list
     * initializer.
     */
    public static final AnchorsKey attachmentImage;

    static {
        AnimatableIntCompanion1 restore = new AnimatableIntCompanion1(79);
        attachmentImage = AnimationSpecFactory.create(new PredicateCheckContext(377), restore);
        DefaultLayoutBuilder builder = DefaultLayout.builder();
        builder.scaleEnabled = true;
        builder.setTransform(ImageTransform.DEFAULT);
        builder.cropEnabled = true;
        imageRequestOptions = new DefaultLayout(builder);
    }

    /**
     * Draws str with style recolored to color. In i, str's change bits sit in 0x6, style's in
     * 0x30, color's in 0x180 and modifier's in 0xc00. In i4, the bit 8 means modifier was omitted.
     */
    public static final void styledText(UiComposer composer, Modifier3 modifier, TextStyle5 style, String str, int i,
            int i4, long color) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(723680807);
        int i5;
        // A zero group in i means the caller did not report that argument's state, so the composer
        // is asked and its answer is OR-ed into i5; otherwise the caller's bits are kept as they
        // are.
        if ((i & 6) == 0) {
            i5 = ChangeCheck.firstSlotBits(composer, str) | i;
        } else {
            i5 = i;
        }
        if ((i & 0x30) == 0) {
            i5 |= ChangeCheck.secondSlotBits(composer, style);
        }
        if ((i & 0x180) == 0) {
            i5 |= ComposeHelpers.thirdSlotLongBits(composer, color);
        }
        int i7 = i4 & 8;
        // With modifier defaulted, for example i4 = 8, its group is marked 0xc00 without asking
        // the composer, and the body below swaps in Modifier3.Companion.
        if (i7 != 0) {
            i5 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i5 |= ComposeChangeBits.fourthSlotBits(composer, modifier);
        }
        // When shouldCompose returns false, skipToGroupEnd keeps the previous output and no text
        // is drawn in this pass.
        if (CollectionUtils4.shouldCompose(composer, i5, ComposeChangeBits.needsCompose(i5))) {
            if (i7 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(430362866);
            }
            // Only str's bits (i5 & 0xe) and the modifier group shifted down six places (bits
            // 0x1c00 become 0x70) are forwarded, so the text call can judge on its own whether
            // those inputs changed.
            TextRenderer2.text(composer, modifier2, TextStyle5.withColor(style, color), str,
                    i5 & 0xe | i5 >> 6 & 0x70);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1950388082);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block holding modifier2 rather than modifier, so a
        // recomposition re-runs styledText with the already resolved modifier.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.updateBlock = new HypeCardRecomposer(modifier2, style, str, i, i4, 14, color);
        }
    }

    /**
     * Bug report flow: shows the screenshot editor while a screenshot is pending,
     * otherwise the report form. An optional attachment path seeds the attachment list.
     */
    public static final void bugReportDialog(UiComposer composer, Modifier3 modifier,
            HatchBugReportSender hatchBugReportSender, String str, Function0 function0, Dispatcher7 dispatcher, int i,
            int i4) {
        Modifier3 modifier2 = modifier;
        String str2 = str;
        // Computed from function0, the sender and dispatcher before the group opens; it later
        // feeds BackHandlers.handle and, as a boolean, BitmapToolbar.show.
        int flag = ComposeUtils3.checkArgs(function0, hatchBugReportSender, dispatcher) ? 1 : 0;
        composer.startRestartGroup(-2023577407);
        int i5;
        // The change groups are function0 in 0x6, the sender in 0x30, dispatcher in 0x180, str in
        // 0xc00 and modifier in 0x6000. In i4, the bit 8 defaults str and 0x10 defaults modifier.
        if ((i & 6) == 0) {
            i5 = ChangeCheck.firstSlotInstanceBits(composer, function0) | i;
        } else {
            i5 = i;
        }
        if ((i & 0x30) == 0) {
            i5 |= ComposeChangeBits.secondSlotInstanceBits(composer, hatchBugReportSender);
        }
        if ((i & 0x180) == 0) {
            i5 |= ChangeCheck.thirdSlotBits(composer, dispatcher);
        }
        int i11 = i4 & 8;
        if (i11 != 0) {
            i5 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i5 |= ComposeChangeBits.fourthSlotBits(composer, str);
        }
        int i12 = i4 & 0x10;
        if (i12 != 0) {
            i5 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i5 |= ComposeChangeBits.fifthSlotBits(composer, modifier);
        }
        ScopeUpdate update;
        int variant;
        // The labeled block lets the editor branch and the form branch both reach the single
        // update-block assignment at the end, with variant telling them apart.
        body: {
            if (CollectionUtils4.shouldCompose(composer, i5, ComposeChangeBits.needsComposeWide(i5))) {
                // str2 is derived from str and the default bit i11. When it comes out null, the
                // attachment list below starts empty.
                str2 = ImageUrlFactory.nullIfDefault(str, i11);
                if (i12 != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1857171134);
                }
                Context context = SessionProvider5.context(composer);
                ActionDispatcher7 actionDispatcher = (ActionDispatcher7) UiHelpers.dispatcher(composer);
                AnalyticsLogger6 logger = UiHelpers.logger(composer);
                Object[] objArr = new Object[0];
                Object object = composer.rememberedValue();
                // EMPTY marks a slot that was never filled. Each remembered value below is rebuilt
                // when its slot holds this marker or when the inputs it depends on report a
                // change.
                Object obj = EmptyMarker19.EMPTY;
                // Each initializer lambda is created only when the slot still holds EMPTY;
                // otherwise the remembered one is reused and passed on.
                MutableState firstSavedState = (MutableState) ComposeRememberHelper.rememberSaveable(composer,
                        (Function0) (object == obj ? LambdaHelpers.rememberedLambda(composer, 149) : object), objArr,
                        48);
                Object[] objArr2 = new Object[0];
                Object object2 = composer.rememberedValue();
                MutableState secondSavedState = (MutableState) ComposeRememberHelper.rememberSaveable(composer,
                        (Function0) (object2 == obj ? LambdaHelpers.rememberedLambda(composer, 150) : object2), objArr2,
                        48);
                Object[] objArr3 = new Object[0];
                Object object3 = composer.rememberedValue();
                Object flowIdValue = ComposeRememberHelper.rememberSaveable(composer,
                        (Function0) (object3 == obj ? ModelFactories.rememberedLambda(composer, 439) : object3), objArr3,
                        48);
                // flowId must be non-null because it forms both the holder key and the editor
                // title; checkNotNull stops composition here otherwise.
                Preconditions.checkNotNull(flowIdValue);
                String flowId = (String) flowIdValue;
                // Prefixing gives a per-flow key, for example flowId "a1" yields
                // "bug_report_flow_a1", so each flow id is looked up under its own key in the
                // owner.
                String viewModelKey = StringUtils.join("bug_report_flow_", flowId);
                // The factory lambda is rebuilt whenever the sender or flowId changes, so it
                // always captures the current pair.
                boolean factoryChanged = ComposeHelpers.changedEither(composer, hatchBugReportSender, flowId);
                Object object4 = composer.rememberedValue();
                if (factoryChanged || object4 == obj) {
                    object4 = new NewThreadAction(flowId, hatchBugReportSender, 35);
                    composer.updateRememberedValue(object4);
                }
                Function1 function1 = (Function1) object4;
                ViewModelOwner owner = OwnerLocals.current(composer);
                // The holder needs a ViewModelOwner from the composition, so the call throws here
                // instead of composing without one.
                if (owner == null) {
                    throw ImageUrlFactory.noOwnerException();
                }
                ClassKeyFactory classKey = BundleUtils2.newClassHolder(BugReportHolder.class);
                // The holder is fetched from owner under viewModelKey, with the factory built from
                // function1 supplied for creating it.
                BugReportHolder holder = (BugReportHolder) ViewModelLookup.get(
                        UiHelpers.factory(BugReportHolder.class, function1), owner, ComposeChangeBits.extrasOf(owner),
                        viewModelKey, classKey);
                Object[] objArr4 = new Object[0];
                Object object5 = composer.rememberedValue();
                MutableState thirdSavedState = SessionProvider5.rememberSavedState(composer,
                        object5 == obj ? SessionProvider5.rememberedLambda(composer, 82) : object5, objArr4, 48);
                // The attachment list is re-derived only when hasPathChanged reports a change in
                // i5 or on first composition.
                boolean pathChanged = ComposeChangeBits.hasPathChanged(i5);
                Object attachments = composer.rememberedValue();
                if (pathChanged || attachments == obj) {
                    // A non-null str2 becomes a one-element list holding its parsed Uri; null
                    // gives EmptyList2.EMPTY.
                    if (str2 != null) {
                        Uri uri = Uri.parse(str2);
                        Preconditions.checkNotNull(uri);
                        attachments = Collections.singletonList(uri);
                    } else {
                        attachments = EmptyList2.EMPTY;
                    }
                    composer.updateRememberedValue(attachments);
                }
                Object[] objArr5 = new Object[0];
                AnchorsKey anchorsKey = attachmentImage;
                // A new attachments list rebuilds the TaskDispatcher8 initializer handed to
                // rememberSaveableWith.
                boolean attachmentsChanged = composer.changed(attachments);
                Object object7 = composer.rememberedValue();
                if (attachmentsChanged || object7 == obj) {
                    object7 = new TaskDispatcher8(attachments, 23);
                    composer.updateRememberedValue(object7);
                }
                MutableState attachmentsState = ComposeRememberHelper.rememberSaveableWith(composer, anchorsKey,
                        (Function0) object7, objArr5, 0);
                // screenshotState starts as null; while it holds a Screenshot, the editor branch
                // is composed instead of the form.
                MutableState screenshotState =
                        (MutableState) ComposeUtils3.rememberNullableState(composer, composer.rememberedValue(), obj, null);
                MutableState pendingState = (MutableState) ComposeChangeBits.rememberState(composer, obj, null);
                UiScope uiScope = (UiScope) ComposeChangeBits.rememberScope(composer, obj);
                // The launcher's result callback holds attachmentsState and is rebuilt only when
                // that state object changes.
                ResultContract contract = new ResultContract(0);
                boolean attachmentsStateChanged = composer.changedState(attachmentsState);
                Object object9 = composer.rememberedValue();
                if (attachmentsStateChanged || object9 == obj) {
                    object9 = new ChatPickerLambda(attachmentsState, 7);
                    composer.updateRememberedValue(object9);
                }
                InboxPlacementCallback launcher = ModifierChain2.rememberLauncher(contract, composer, object9);
                ComposerLifecycle lifecycle = (ComposerLifecycle) ComposeUtils2.lifecycle(composer);
                Screenshot screenshot = (Screenshot) screenshotState.getValue();
                // This is the editor branch. It returns or breaks out before any form code runs,
                // so only one of the two screens is composed per pass.
                if (screenshot != null) {
                    Object object10 = ImageUrlFactory.groupRememberedValue(composer, -231306030);
                    // Back presses are routed to a callback built around screenshotState,
                    // remembered under its own group key.
                    BackHandlers.handle(composer,
                            (Function0) (object10 == obj
                                    ? ComposeUtils.rememberStateCallback(composer, screenshotState, 578)
                                    : object10),
                            48, flag, false);
                    Bitmap bitmap = screenshot.bitmap;
                    // The title joins the sender's reportName and flowId, for example "crash" and
                    // "a1" give "crash_a1".
                    String title = StringUtils.join3(hatchBugReportSender.reportName, "_", flowId);
                    // The result callback captures the screenshot, both states, logger and sender,
                    // so it is rebuilt if any of them changes.
                    boolean anyChanged = ComposeChangeBits.anyChanged(composer, screenshot, hatchBugReportSender,
                            composer.changed(logger), composer.changedState(attachmentsState));
                    Object object11 = composer.rememberedValue();
                    if (anyChanged || object11 == obj) {
                        object11 = new ListItemLambda(12, screenshot, attachmentsState, screenshotState, logger,
                                hatchBugReportSender);
                        composer.updateRememberedValue(object11);
                    }
                    Function1 function12 = (Function1) object11;
                    boolean loggerChanged = composer.changed(logger);
                    Object object12 = composer.rememberedValue();
                    if (loggerChanged || object12 == obj) {
                        // The second toolbar callback holds screenshotState and logger and is
                        // rebuilt only when logger changes.
                        object12 = new ActionDispatcher4(screenshotState, logger, 56);
                        composer.updateRememberedValue(object12);
                    }
                    // Of this method's change bits, only the modifier group (0xe000) is forwarded.
                    BitmapToolbar.show(bitmap, composer, modifier2, title, (Function0) object12, function12,
                            0xe000 & i5 | 0x30000, 0, flag != 0);
                    if (ComposerHelpers.endGroupTracing(composer, false)) {
                        ComposerTracing.traceEnd(555942269);
                    }
                    // The restart group is closed here, and break body jumps past the
                    // endRestartGroup after the if/else, so the group is closed exactly once;
                    // without a scope the method simply returns.
                    update = composer.endRestartGroup();
                    if (update != null) {
                        variant = 56;
                        break body;
                    }
                    return;
                }
                // This is the form branch. The close callback is built from function0 and logger
                // and serves both the back press and the screen's close action.
                ComposerHelpers.startBranchGroup(composer, -230246047, false);
                boolean closeChanged = composer.changed(logger) | ComposeChangeBits.hasCallbackChanged(i5);
                Object object13 = composer.rememberedValue();
                Function0 function03 = (Function0) (closeChanged || object13 == obj
                        ? ActionDispatcher4.create(composer, function0, logger, 57)
                        : object13);
                BackHandlers.handle(composer, function03, 0, flag, false);
                // The content lambda receives every state, the holder, the launcher, the flow id
                // and the callers' callbacks built or passed above.
                Toolbar2.screen(composer, modifier2, StringResources.string(composer, 2131952892), function03,
                        ComposableLambdaFactory.composableLambda(composer,
                                new BugReportScreenContent(context, launcher, firstSavedState, attachmentsState,
                                        secondSavedState, thirdSavedState, pendingState, screenshotState, lifecycle,
                                        logger, actionDispatcher, holder, hatchBugReportSender, flowId, function0,
                                        dispatcher, uiScope),
                                -390861723),
                        i5 >> 6 & 0x380 | 0x30000000);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-865886570);
                }
            } else {
                // When nothing changed, skipToGroupEnd keeps the previous output and none of the
                // state above is read again.
                composer.skipToGroupEnd();
            }
            update = composer.endRestartGroup();
            if (update == null) {
                return;
            }
            variant = 57;
        }
        // Re-invokes bugReportDialog on recomposition with the resolved str2 and modifier2.
        // variant is 56 after the editor branch and 57 after the form branch or a skip.
        update.updateBlock = new AvatarHeaderUpdateLambda(hatchBugReportSender, modifier2, dispatcher, function0, str2,
                i, i4, variant);
    }
}
