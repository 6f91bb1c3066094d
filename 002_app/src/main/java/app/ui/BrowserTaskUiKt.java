/*
 * Compose UI for a browser task: a card that shows task status and lets the user close or stop the
 * task, a screenshot preview, an unavailable-task message, and a wrapper that loads a task's state
 * from the browser session and hands it to caller content. Each function follows the same
 * restartable-group pattern. It merges the caller's change flags with the composer's own checks
 * into a dirty mask, skips the body when that mask reports nothing changed, and registers a
 * restart block that re-invokes the function with its arguments. ScreenshotPreview delegates to
 * ScreenshotImage when a screenshot has a URL but no usable size. Remembered values are read
 * positionally, so the sequence of rememberedValue calls in each branch must stay the same across
 * compositions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class BrowserTaskUiKt {
    /**
     * Chooses among three outcomes. A loading placeholder is shown when there is no screenshot or
     * no URL. A plain image is shown when the size is not positive. Otherwise an aspect-ratio box
     * is built from the packed dimensions; for example width 1080 and height 1920 pack into one
     * long whose upper half is 1080 and lower half 1920.
     */
    public static final void ScreenshotPreview(UiComposer composer, UiModifier modifier,
            BrowserTaskPresentation presentation, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        long size = 0L;
        composer.startRestartGroup(400872419);
        int dirty;
        // Mask 6 covers the presentation's slot. Only when the caller left it clear does the
        // composer compare the presentation itself and fold the result into the dirty mask.
        if ((changed & 6) == 0) {
            dirty = GroupFlags.fromChanged(ChangeFlags.changed(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 means the caller omitted the modifier. Its slot is then marked static
        // (0x30), and UiModifier.DEFAULT is substituted only once the body runs.
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.slotTwoFlags(composer, modifier);
        }
        if (RunChecks.shouldRun(composer, dirty, ParamFlags.hasWork(dirty))) {
            if (modifierDefaulted != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(1289757054);
            }
            BrowserTaskScreenshot screenshot = presentation.screenshot;
            if (screenshot != null) {
                String url = screenshot.url;
                int width = screenshot.width;
                int height;
                int hasSize;
                // Height is read only after width passes, so a zero or negative value in either
                // dimension leaves hasSize at 0 and the URL is drawn without a size.
                if (width > 0 && (height = screenshot.height) > 0) {
                    // Width in the high 32 bits, height in the low 32 bits.
                    size = (long) width << 32 | height & 0xffffffffL;
                    hasSize = 1;
                } else {
                    hasSize = 0;
                }
                if (url != null) {
                    if (hasSize == 0) {
                        composer.startReplaceGroup(-1308649950);
                        ScreenshotImage(composer, currentModifier, url, dirty & 0x70, 0);
                    } else {
                        composer.startReplaceGroup(-1308648106);
                        // The lower half of the packed long is height and the upper half is width,
                        // so the check receives height first and width second.
                        boolean taller = GroupFlags.isTaller((int) (size & 0xffffffffL), (int) (size >> 32));
                        AspectBox.Content(composer, currentModifier,
                                ComposableLambdas.remember(composer, new ImageSlot(url, 6), 1746012650),
                                dirty & 0x70 | 0xc00, 0, size, taller);
                    }
                } else {
                    // A missing URL falls back to the same placeholder, under the same group key,
                    // as a missing screenshot.
                    LoadingPlaceholder.Content(composer,
                            PlaceholderModifiers.forGroup(composer, currentModifier, -1308652270), 0, 2, false);
                }
            } else {
                LoadingPlaceholder.Content(composer,
                        PlaceholderModifiers.forGroup(composer, currentModifier, -1308652270), 0, 2, false);
            }
            if (GroupFlags.endGroupTracing(composer)) {
                ComposeTrace.end(-518758262);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its update block re-runs this function with the same
        // presentation, modifier and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ComposeSupport.screenshotRestart(presentation, currentModifier, changed, defaults, 202);
        }
    }

    /**
     * Renders one task either as a compact row or as a full task sheet. The compact row's click
     * logs and then calls onClose. The full sheet adds back handling, a logged close action, an
     * optional stop action backed by a confirmation dialog, and the caller's trailing content.
     */
    public static final void BrowserTaskCard(UiComposer composer, UiModifier modifier,
            BrowserTaskPresentation presentation, Function0 onClose, Function3 trailingContent, int changed,
            int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-485485265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = GroupFlags.fromChanged(ChangeFlags.changed(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.instanceSlotTwoFlags(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.lambdaSlotThreeFlags(composer, trailingContent);
        }
        int modifierDefaulted = defaults & 8;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.slotFourFlags(composer, modifier);
        }
        RestartScope scope;
        TaskCardRestart restart;
        // Mask 0x493 keeps the force bit and the low bit of each of the four slots. It equals 1170
        // only when every argument is reported same or static and no recomposition is forced,
        // which lets the composer skip the body.
        if (RunChecks.shouldRun(composer, dirty, RunChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefaulted != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-576374456);
            }
            EventLogger logger = ChatComposeSupport.eventLogger(composer);
            BrowserSession session = (BrowserSession) LocalReader.current(SessionLocals.SESSION,
                    (UiComposerImpl) composer);
            // Log parameters carry the task id under browser_task_id. The remembered log action is
            // rebuilt only when the composer sees the logger or this map as changed.
            Map params = CollectionSupport.singletonMap("browser_task_id", presentation.taskId);
            boolean loggerChanged = ComposeChecks.changedBoth(composer, logger, params);
            Object cached = composer.rememberedValue();
            if (loggerChanged || cached == RememberSentinel.EMPTY) {
                cached = new LogAction(24, logger, params);
                composer.updateRememberedValue(cached);
            }
            Function0 logAction = (Function0) cached;
            // In compact mode the click chains logging and onClose, rebuilt when the log action
            // changes or the change flags require it.
            if (presentation.isCompact()) {
                boolean clickChanged = GroupChecks.startAndChanged(composer, logAction, -1936009659)
                        | GroupChecks.isChangedFlag(dirty);
                Object clickCached = composer.rememberedValue();
                if (clickChanged || clickCached == RememberSentinel.EMPTY) {
                    clickCached = new ChainedAction(logAction, onClose, 70);
                    composer.updateRememberedValue(clickCached);
                }
                HatchBrowserDestinationKt.CompactBrowserTask(composer, currentModifier, presentation,
                        (Function0) clickCached, ComposeSupport.mergeFlags(dirty, dirty & 0xe), 0);
                if (GroupFlags.endGroupsTracing(composer, false)) {
                    ComposeTrace.end(1265139120);
                }
                // This branch returns early, so it closes the restart group and installs its own
                // restart block here instead of reaching the shared tail.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TaskCardRestart(trailingContent, currentModifier, presentation, onClose, changed,
                            defaults, 184);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            UiComposerImpl group = GroupFlags.startGroup(composer, -1935873197, false);
            int onCloseFlags = dirty & 0x70;
            // The back handler calls onClose directly, without going through the log action.
            BackHandling.register(composer, onClose, onCloseFlags, 1, false);
            Object stateCached = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Dialog visibility starts false in remembered state, so it survives recomposition. It
            // drives both the sheet's showDialog flag and the confirmation dialog below.
            MutableState dialogVisible = (MutableState) ChangeFlags.rememberFalseState(composer, stateCached, empty,
                    false);
            String title = StringResources.get(composer, 2131961906);
            int presentationFlags = dirty & 0xe;
            String status = TaskSheet.statusText(composer, presentation, false);
            Function0 onStopRequest;
            // A stop action exists only when a browser session is present. Without one, the sheet
            // receives null, and the group is closed at once so nesting matches the other branch.
            if (session != null) {
                composer.startReplaceGroup(-1935387458);
                boolean stopChanged = ComposeChecks.changedBoth(composer, logger, params);
                Object stopCached = composer.rememberedValue();
                if (stopChanged || stopCached == empty) {
                    stopCached = new OpenDialogAction(dialogVisible, logger, params, 10);
                    composer.updateRememberedValue(stopCached);
                }
                onStopRequest = ComposeSupport.endGroupReturning(group, stopCached, false);
            } else {
                composer.startReplaceGroup(-1935053682);
                UiComposerImpl.endGroup(group, false);
                onStopRequest = null;
            }
            boolean showDialog = ParamFlags.isSet(dialogVisible);
            // RunChecks.equal(onCloseFlags, 32) holds when onClose's slot is reported different (4
            // shifted into the second slot gives 32), forcing the close action to be rebuilt.
            boolean closeChanged = composer.changedInstance(logAction) | RunChecks.equal(onCloseFlags, 32);
            Object closeCached = composer.rememberedValue();
            if (closeChanged || closeCached == empty) {
                closeCached = new ChainedAction(logAction, onClose, 71);
                composer.updateRememberedValue(closeCached);
            }
            Function0 onCloseClick = (Function0) closeCached;
            // The four remaining sheet callbacks are remembered without keys, so each is created
            // on first composition and reused afterwards. Their order fixes which slot each one
            // reads.
            Object firstCached = composer.rememberedValue();
            Function0 firstDefault = (Function0) (firstCached == empty
                    ? RememberSupport.rememberAction(composer, 516) : firstCached);
            Object secondCached = composer.rememberedValue();
            if (secondCached == empty) {
                secondCached = new NoopAction(517);
                composer.updateRememberedValue(secondCached);
            }
            Function0 secondDefault = (Function0) secondCached;
            Object thirdCached = composer.rememberedValue();
            Function0 thirdDefault = (Function0) (thirdCached == empty
                    ? RememberSupport.rememberAction(composer, 518) : thirdCached);
            Object fourthCached = composer.rememberedValue();
            if (fourthCached == empty) {
                fourthCached = new NoopAction(519);
                composer.updateRememberedValue(fourthCached);
            }
            TaskSheet.Content(composer, currentModifier, title, status, onCloseClick, firstDefault, secondDefault,
                    onStopRequest, thirdDefault, (Function0) fourthCached, null,
                    trailingContent, ComposableLambdas.remember(composer, new TaskSlot(presentation, 14), -391179668),
                    null,
                    ComposableLambdas.remember(composer, new TaskSlot(presentation, 13), 1908484906), 907742592,
                    FlagShifts.shift(dirty >> 9) | dirty << 3 & 0x1c00, 36864, false, false, showDialog);
            // The confirmation dialog is composed only while visibility is true and a session
            // exists, since confirming needs the session.
            if (ParamFlags.isSet(dialogVisible) && session != null) {
                // The confirm action is rebuilt when any of three things changes. These are the
                // session instance, the presentation (reported different as 4, or uncertain with
                // bit 8 set and the composer sees a change), and onClose (reported different).
                boolean confirmChanged = GroupChecks.startAndChangedInstance(composer, session, 1600162448)
                        | (presentationFlags == 4 || (dirty & 8) != 0 && composer.changed(presentation))
                        | RunChecks.equal(onCloseFlags, 32);
                Object confirmCached = composer.rememberedValue();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmAction(dialogVisible, presentation, session, onClose, 21);
                    composer.updateRememberedValue(confirmCached);
                }
                Function0 onConfirm = (Function0) confirmCached;
                Object dismissCached = composer.rememberedValue();
                // Dismissal reuses a remembered action tied to dialogVisible, created only on
                // first composition.
                HatchBrowserDestinationKt.BrowserTaskConfirmDialog(composer, presentation, onConfirm,
                        (Function0) (dismissCached == empty
                                ? GroupChecks.rememberStateAction(composer, dialogVisible, 515) : dismissCached),
                        0x180 | presentationFlags);
            } else {
                // Opens a replace group so this branch leaves the same nesting as the dialog
                // branch before the closing call below.
                composer.startReplaceGroup(-1934355437);
            }
            if (ComposeTrace.endGroupTracing(group, false)) {
                ComposeTrace.end(-1881694476);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The non-compact and skipped paths share this restart registration, which carries the
        // same arguments as the compact path's.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TaskCardRestart(trailingContent, currentModifier, presentation, onClose, changed, defaults, 183);
        scope.updateBlock = restart;
    }

    /**
     * Shows an empty-state message for a task that cannot be displayed. A non-blank detail is
     * formatted into both the title and the message, while a null or blank detail selects fixed
     * strings. The action lambda is built from the current host local.
     */
    public static final void BrowserTaskUnavailable(UiComposer composer, UiModifier modifier, String detail,
            int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1820896961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.slotOneFlags(composer, detail) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.slotTwoFlags(composer, modifier);
        }
        // Mask 0x13 keeps the force bit and the low bit of the detail and modifier slots. It
        // equals 18 only when both are reported same or static and nothing forces recomposition.
        if (RunChecks.shouldRun(composer, dirty, RunChecks.notEqual(dirty & 0x13, 18))) {
            if (modifierDefaulted != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-1756352629);
            }
            Object host = LocalReader.current(HostLocals.HOST, (UiComposerImpl) composer);
            String title;
            UiComposerImpl group;
            String message;
            if (detail != null && !TextChecks.isBlank(detail)) {
                composer.startReplaceGroup(-1830282136);
                title = GroupChecks.formatted(composer, detail, 2131961930);
                // Both branches end the title's group and open another for the message, so nesting
                // is identical whichever branch runs. The call after the branch closes that last
                // group.
                group = GroupEnds.endGroup(composer, false);
                composer.startReplaceGroup(-1830274990);
                message = GroupChecks.formatted(composer, detail, 2131961922);
            } else {
                composer.startReplaceGroup(-1830279288);
                title = StringResources.get(composer, 2131961931);
                group = GroupEnds.endGroup(composer, false);
                composer.startReplaceGroup(-1830271822);
                message = StringResources.get(composer, 2131961923);
            }
            UiComposerImpl.endGroup(group, false);
            // dirty << 3 & 0x380 moves the modifier's change bits from the second slot into the
            // third, matching where the modifier sits in this call's flags.
            EmptyState.Content(composer, currentModifier, Shapes.rounded(50), title, message,
                    ComposableLambdas.remember(composer, new HostAction(host, 8), -741870106), null, 0,
                    dirty << 3 & 0x380 | 0x30, 80);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(-1033187161);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ChatComposeSupport.stringRestart(currentModifier, detail, changed, defaults, 93);
        }
    }

    /**
     * Draws the URL through the renderer held in the current composition local, using the
     * screenshot scale. The url and modifier change bits are forwarded and further slots are set
     * by 0x6d80.
     */
    public static final void ScreenshotImage(UiComposer composer, UiModifier modifier, String url, int changed,
            int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(67635305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.slotOneFlags(composer, url) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.slotTwoFlags(composer, modifier);
        }
        if (RunChecks.shouldRun(composer, dirty, ParamFlags.hasWork(dirty))) {
            if (modifierDefaulted != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-1130848177);
            }
            ((ImageRenderer) LocalReader.current(ImageLocals.RENDERER, (UiComposerImpl) composer)).Image(composer,
                    currentModifier, ImageScale.SCREENSHOT, url, null, dirty & 0xe | 0x6d80 | dirty & 0x70, true);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(-1386155715);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ChatComposeSupport.stringRestart(currentModifier, url, changed, defaults, 94);
        }
    }

    /**
     * Loads a task's state as a flow from the session's repository, collects it, and runs the
     * caller's content with that state while providing the host local.
     */
    public static final void WithBrowserTask(UiComposer composer, UiModifier modifier, String taskId,
            Function3 content, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // taskId must be non-null, and the check runs before any group is opened.
        ParamChecks.notNull(taskId, 0);
        composer.startRestartGroup(1379774663);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.slotOneFlags(composer, taskId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.instanceSlotTwoFlags(composer, content);
        }
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slotThreeFlags(composer, modifier);
        }
        if (RunChecks.shouldRun(composer, dirty, RunChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefaulted != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-843204654);
            }
            ChatServices services = ChatComposeSupport.services(composer);
            Object context = ComposeSupport.currentLocal(composer);
            BrowserSession session = services.browserSession;
            Object fallback = null;
            if (session == null) {
                session = null;
            }
            // The flow is recreated when the session instance changes or when taskId's change bits
            // pass the check against 4.
            boolean sessionChanged = composer.changedInstance(session) | RememberSupport.hasFlag(dirty, 4);
            Object cached = composer.rememberedValue();
            if (sessionChanged || cached == RememberSentinel.EMPTY) {
                if (session != null) {
                    TaskRepository repository = session.repository;
                    // When there is no session, or creation returns null, a flow wrapping null is
                    // remembered instead, so the cast below still has a flow to read.
                    cached = TaskFlows.create(new TaskQuery(taskId, repository, 5));
                    if (cached == null) {
                        cached = RememberSupport.valueOf(null);
                    }
                } else {
                    cached = RememberSupport.valueOf(null);
                }
                composer.updateRememberedValue(cached);
            }
            TaskFlow flow = (TaskFlow) cached;
            // With a session, the initial value comes from the cached task for this id. Without
            // one, it is null until the flow emits.
            TaskState state = FlowStates.collect(composer,
                    session != null ? TaskCache.initialValue(taskId, session.repository) : fallback, flow, 0);
            // The host local is provided around the content, which receives the modifier, the
            // collected state and the captured local context.
            if (ComposeChecks.provideAndTrace(composer,
                    HostLocals.HOST.provides(RememberSupport.hostContext(composer).host),
                    new TaskProvider(7, content, currentModifier, state, context), 1986864519)) {
                ComposeTrace.end(1742318850);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this function with the same taskId, content, modifier and
            // flags.
            scope.updateBlock = new TaskProviderRestart(currentModifier, taskId, content, changed, defaults, 111);
        }
    }
}
