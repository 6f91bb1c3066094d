/*
 * Builds a file action menu, a delete confirmation dialog and two share launchers as composable
 * functions that keep their callbacks in the composer's remembered slots. FileActionEffect binds a
 * HatchFileActionRepository to repositoryKey while its content composes. The other functions read
 * the repository back from that key, so they must run inside such content. FileActionMenu
 * assembles an ActionList from rememberActionItem entries, gated by the request's pending,
 * directory, package and local flags, and routes its folder save, send and move entries through
 * rememberOctetStreamAction. DeleteFileDialog maps a HatchFileDeleteDialogKey back to an entry
 * point and file path and wraps a delete callback in a confirmation dialog.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members, and repositoryKey is the one value shared between calls.
 */
public abstract class FileActionDialogs {
    /**
     * FileActionEffect binds the repository under this key; the share builders, FileActionMenu and
     * DeleteFileDialog read it with Locals.current, and FileActionMenu casts the value to
     * HatchFileActionRepository.
     */
    public static final LocalKey repositoryKey = ActionStateFactory.makeIndexState(74);

    /**
     * Returns the remembered FlagState for one menu item, inside a group keyed by viewerRequest0.
     * The item is rebuilt only when the title or icon changes, or when permMode counts as changed;
     * otherwise the stored FlagState comes back unchanged. function0 is not part of that check: it
     * reaches the item only through the state returned by StateUtils.rememberUpdated, which
     * ActionStateHelper wraps.
     */
    public static final FlagState rememberActionItem(ComposeScope composer, Painter3 painter3, ViewerRequest2 viewerRequest0,
            String title, Function0 function0, int flags, int defaults, boolean isPermMode) {
        boolean fallback = false;
        // Every caller in this file passes either defaults 16 with false or defaults 0 with true.
        boolean permMode = GroupUtils.defaultFlag(defaults & 0x10, isPermMode);
        if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(-864258408);
        }
        composer.startKeyedGroup(-1744299329, viewerRequest0);
        MutableState state = StateUtils.rememberUpdated(composer, function0);
        // The permMode term is decided from bits 0xe000 of flags. With 0x6000 absent, as in
        // requestDirty | 0x1000, 0 ^ 0x6000 = 24576 exceeds 16384, so
        // composer.changedFlag(permMode) decides. For the delete item's flags, 0x6000 ^ 0x6000 =
        // 0, and (flags & 0x6000) is 0x6000 rather than 16384, so the term is false without asking
        // the composer.
        boolean changed = ChangeChecks.changed(composer, title) | ChangeChecks.changed(composer, painter3)
                | ((0xe000 & flags ^ 0x6000) > 16384 && composer.changedFlag(permMode) || (flags & 0x6000) == 16384 ? true : fallback);
        Object object = composer.rememberedSlot();
        // EMPTY marks a slot never written, so the first composition always builds and stores the
        // FlagState.
        if (changed || object == SlotMarkers.EMPTY) {
            ActionStateHelper stateHelper = new ActionStateHelper(state, 1181);
            object = new FlagState(painter3, null, title, stateHelper, permMode, false);
            ((ComposeScopeImpl) composer).storeValue(object);
        }
        FlagState flagState = (FlagState) object;
        if (FlagUtils.endGroupAndIsTracing(composer)) {
            TraceHelper.endTrace(619790775);
        }
        return flagState;
    }

    /**
     * Returns a remembered no-argument action built around a launcher registered with a text/html
     * MimeTypeContract. The launcher hands its result to a ShareResultCallback. The returned
     * HtmlShareCallback holds that launcher together with dialogTitleParam and filenameParam. Both
     * callbacks capture the same context, share, store, repository, pending state and result
     * state.
     */
    public static final Function0 rememberHtmlShareAction(ComposeScope composer, String dialogTitleParam, String filenameParam, int flags) {
        if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(-1038534156);
        }
        Object repository = Locals.current(repositoryKey, (ComposeScopeImpl) composer);
        // Slots are read in a fixed order on every composition; moving, adding or skipping one
        // read would shift every later stored value.
        Object remembered = composer.rememberedSlot();
        Object empty = SlotMarkers.EMPTY;
        // pendingState is the value in this slot, or one created by rememberIfEmpty when the slot
        // holds EMPTY.
        Object pendingState = SlotHelpers.rememberIfEmpty(composer, remembered, empty);
        Object context = ContextLocals.currentContext(composer);
        Object fileShare = ShareLocals.currentFileShare(composer);
        Object fileStore = StoreLocals.currentFileStore(composer);
        String progressText = StringResources.get(composer, 2131962439);
        String resultText = StringResources.get(composer, 2131962438);
        Object resultState = composer.rememberedSlot();
        // On first composition resultState is a nullable state holding null; both callbacks below
        // capture it.
        if (resultState == empty) {
            resultState = ComposeBits.rememberNullableState(composer, null);
        }
        MimeTypeContract contract = new MimeTypeContract("text/html");
        // The result callback is rebuilt when resultText, fileShare, context, progressText,
        // pendingState, repository or fileStore changes; resultState is not among these checks.
        boolean callbackChanged = DirtyChecks.changedOr(composer, resultText,
                ShareLocals.changedTripleOr(composer, fileShare, context, progressText,
                        ShareLocals.changedTriple(composer, pendingState, repository, fileStore)));
        Object resultCallback = composer.rememberedSlot();
        if (callbackChanged || resultCallback == empty) {
            resultCallback = new ShareResultCallback(context, fileShare, resultState, repository, pendingState, fileStore,
                    resultText, progressText, 8);
            composer.updateSlot(resultCallback);
        }
        // The callback is passed to rememberLauncher on each composition, so a rebuilt callback
        // reaches the launcher.
        ActivityLauncher launcher = LauncherFactory.rememberLauncher(contract, composer, (Function1) resultCallback);
        boolean titleChanged;
        // The XOR is applied to flags & 0xe. Field values 2, 4 and 6 give at most 4, so no query
        // is made and the title counts as changed only when (flags & 6) == 4. For example flags =
        // 4 gives 4 ^ 6 = 2, then true. Field value 0, or any value with bit 8 set, gives more
        // than 4, and the composer compares dialogTitleParam.
        if ((flags & 0xe ^ 6) <= 4 || !composer.changedValue(dialogTitleParam)) {
            titleChanged = false;
            if ((flags & 6) == 4) {
                titleChanged = true;
            }
        } else {
            titleChanged = true;
        }
        boolean filenameChanged;
        // Same test for filenameParam in bits 0x70: 0x20 gives 0x20 ^ 0x30 = 0x10, at most 32, and
        // (flags & 0x30) == 32 makes it true. 0x00 or 0x40 gives more than 32, and the composer
        // compares the value.
        if ((flags & 0x70 ^ 0x30) <= 32 || !composer.changedValue(filenameParam)) {
            filenameChanged = false;
            if ((flags & 0x30) == 32) {
                filenameChanged = true;
            }
        } else {
            filenameChanged = true;
        }
        // The returned action is rebuilt when the launcher, a captured local, a string or either
        // parameter changes; the two parameter results enter through changedPairOr.
        boolean actionChanged = ShareLocals.changedTripleOr(composer, pendingState, repository, progressText,
                ShareLocals.changedTripleOr(composer, fileShare, context, resultText,
                        ChangeChecks.changedPairOr(composer, launcher, fileStore, titleChanged, filenameChanged)));
        Object shareAction = composer.rememberedSlot();
        if (actionChanged || shareAction == empty) {
            shareAction = new HtmlShareCallback(context, launcher, resultState, fileStore, fileShare, repository, pendingState,
                    dialogTitleParam, filenameParam, resultText, progressText, 1);
            composer.updateSlot(shareAction);
        }
        Function0 function = (Function0) shareAction;
        if (TraceHelper.isTracing()) {
            TraceHelper.endTrace(-997393740);
        }
        return function;
    }

    /**
     * Same arrangement as rememberHtmlShareAction, but with an application/octet-stream contract
     * and no title or file name parameters. The returned OctetShareCallback takes three arguments
     * from its caller; FileActionMenu binds it to the current request through an
     * OctetShareInvoker.
     */
    public static final Function3 rememberOctetStreamAction(ComposeScope composer0) {
        if (TraceHelper.isTracing()) {
            TraceHelper.beginTrace(-816010480);
        }
        Object repository = Locals.current(repositoryKey, (ComposeScopeImpl) composer0);
        Object remembered = composer0.rememberedSlot();
        Object empty = SlotMarkers.EMPTY;
        Object pendingState = SlotHelpers.rememberIfEmpty(composer0, remembered, empty);
        Object context = ContextLocals.currentContext(composer0);
        Object fileShare = ShareLocals.currentFileShare(composer0);
        Object fileStore = StoreLocals.currentFileStore(composer0);
        String progressText = StringResources.get(composer0, 2131962439);
        String resultText = StringResources.get(composer0, 2131962438);
        Object resultState = composer0.rememberedSlot();
        if (resultState == empty) {
            resultState = ComposeBits.rememberNullableState(composer0, null);
        }
        MimeTypeContract contract = new MimeTypeContract("application/octet-stream");
        boolean callbackChanged = DirtyChecks.changedOr(composer0, resultText,
                ShareLocals.changedTripleOr(composer0, fileShare, context, progressText,
                        ShareLocals.changedTriple(composer0, pendingState, repository, fileStore)));
        Object resultCallback = composer0.rememberedSlot();
        if (callbackChanged || resultCallback == empty) {
            resultCallback = new ShareResultCallback(context, fileShare, resultState, repository, pendingState, fileStore,
                    resultText, progressText, 7);
            composer0.updateSlot(resultCallback);
        }
        ActivityLauncher launcher = LauncherFactory.rememberLauncher(contract, composer0, (Function1) resultCallback);
        // Beyond the shared locals and strings, only the launcher and fileStore are compared,
        // because this action captures no method parameters.
        boolean actionChanged = ShareLocals.changedTripleOr(composer0, pendingState, repository, progressText,
                ShareLocals.changedTripleOr(composer0, fileShare, context, resultText,
                        SlotHelpers.changedEither(composer0, launcher, fileStore)));
        Object shareAction = composer0.rememberedSlot();
        if (actionChanged || shareAction == empty) {
            shareAction = new OctetShareCallback(context, launcher, resultState, fileStore, fileShare, repository, pendingState,
                    resultText, progressText, 1);
            composer0.updateSlot(shareAction);
        }
        Function3 function = (Function3) shareAction;
        if (TraceHelper.isTracing()) {
            TraceHelper.endTrace(-831525588);
        }
        return function;
    }

    /**
     * Renders a popup of file actions for viewerRequest0 and registers a restarter holding the
     * resolved arguments. flags holds one three-bit field per argument, starting at bit 1, in the
     * order viewerRequest0, isPermMode0, onDismiss, folderName0, autoSave, onPermMode, onClick,
     * modifier0, entryPoint0. flags2 bits 0x8 through 0x100 mark folderName0, autoSave,
     * onPermMode, onClick, modifier0 and entryPoint0 as defaulted. The defaults are a null folder
     * name and toggle action, a remembered no-op click, Modifier3.NONE and ChatEntryPoint.DEFAULT.
     */
    public static final void FileActionMenu(ComposeScope composer0, Modifier3 modifier0, ChatEntryPoint entryPoint0,
            ViewerRequest2 viewerRequest0, String folderName0, Function0 onDismiss, Function0 onPermMode, Function0 onClick,
            int flags, int flags2, boolean isPermMode0, boolean autoSave) {
        String folderName = folderName0;
        Function0 permModeAction = onPermMode;
        Object clickAction = onClick;
        Modifier3 modifier = modifier0;
        ChatEntryPoint entryPoint = entryPoint0;
        // Runs before the restart group opens, so the check applies even when the body is later
        // skipped.
        Checks.requireCallback(onDismiss);
        composer0.beginRestartGroup(46585531);
        int dirty;
        // For each argument whose field in flags is zero, the composer is asked and the answer
        // ORed into dirty; a non-zero field is kept as the caller gave it.
        if ((flags & 6) == 0) {
            dirty = FlagUtils.toChangedBits(ChangeChecks.changedAtSlot0(composer0, viewerRequest0, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= SlotHelpers.changedBitsSlot1(composer0, isPermMode0);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ComposeBits.changedBitsSlot2(composer0, onDismiss);
        }
        int folderNameDefault = flags2 & 8;
        if (folderNameDefault != 0) {
            // A defaulted argument forces its whole field, here 0xc00, so nothing is compared for
            // a value replaced below.
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ChangeChecks.changedBitsSlot3(composer0, folderName0);
        }
        int autoSaveDefault = flags2 & 0x10;
        if (autoSaveDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= SlotHelpers.changedBitsSlot4(composer0, autoSave);
        }
        int permModeDefault = flags2 & 0x20;
        // 196608 is 0x30000, the forced field; it is replaced only when the composer is asked. The
        // same pattern follows with 0x180000, 0xc00000 and 0x6000000.
        int permModeBits = 196608;
        if (permModeDefault == 0) {
            if ((flags & 0x30000) == 0) {
                permModeBits = ChangeChecks.changedBitsSlot5(composer0, onPermMode);
                dirty |= permModeBits;
            }
        } else {
            dirty |= permModeBits;
        }
        int clickDefault = flags2 & 0x40;
        int clickBits = 1572864;
        if (clickDefault == 0) {
            if ((flags & 0x180000) == 0) {
                clickBits = ChangeChecks.changedBitsSlot6(composer0, onClick);
                dirty |= clickBits;
            }
        } else {
            dirty |= clickBits;
        }
        int modifierDefault = flags2 & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((flags & 0xc00000) == 0) {
                modifierBits = ChangeChecks.changedBitsSlot7(composer0, modifier0);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int entryPointDefault = flags2 & 0x100;
        int entryPointBits = 100663296;
        if (entryPointDefault == 0) {
            if ((flags & 0x6000000) == 0) {
                // entryPoint0 is compared by the ordinal from SlotHelpers.ordinalOf, not by
                // reference.
                entryPointBits = SlotHelpers.changedBitsSlot8(composer0, SlotHelpers.ordinalOf(entryPoint0));
                dirty |= entryPointBits;
            }
        } else {
            dirty |= entryPointBits;
        }
        // The mask 0x2492493 keeps bit 0 and the lowest bit of each of the nine fields. The
        // condition passed to shouldExecute is false exactly when the result equals 38347922
        // (0x2492492), that is, when bit 0 is clear and every field's lowest bit is set.
        if (DirtyChecks.shouldExecute(composer0, dirty, DirtyChecks.notEqualTo(0x2492493 & dirty, 38347922))) {
            // Defaults are applied only when the body runs, and these resolved values are the ones
            // the restarter captures at the end.
            if (folderNameDefault != 0) {
                folderName = null;
            }
            autoSave = GroupUtils.defaultFlag(autoSaveDefault, autoSave);
            if (permModeDefault != 0) {
                permModeAction = null;
            }
            if (clickDefault != 0) {
                // The default click comes from a remembered slot and is created by rememberNoOp
                // only when that slot holds EMPTY.
                clickAction = composer0.rememberedSlot();
                if (clickAction == SlotMarkers.EMPTY) {
                    clickAction = RememberHelpers.rememberNoOp(composer0, 577);
                }
            }
            if (modifierDefault != 0) {
                modifier = Modifier3.NONE;
            }
            if (entryPointDefault != 0) {
                entryPoint = ChatEntryPoint.DEFAULT;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-469653384);
            }
            HatchFileActionRepository repository = (HatchFileActionRepository) Locals.current(repositoryKey, (ComposeScopeImpl) composer0);
            Object dialogHost = StoreLocals.currentDialogHost(composer0);
            Object context = ContextLocals.currentContext(composer0);
            Object fileShare = ShareLocals.currentFileShare(composer0);
            Object remembered = composer0.rememberedSlot();
            Object empty = SlotMarkers.EMPTY;
            Object pendingState = SlotHelpers.rememberIfEmpty(composer0, remembered, empty);
            String resultText = StringResources.get(composer0, 2131962438);
            String detailsText = StringResources.get(composer0, 2131962433);
            Object fileStore = StoreLocals.currentFileStore(composer0);
            boolean storeChanged = composer0.changedReference(fileStore);
            int entryPointDirty = dirty & 0xe000000;
            // 67108864 is 0x4000000: the entry point's field reads 4, the same field value that
            // requestDirty == 4 tests in slot 0.
            boolean dispatcherChanged = storeChanged | DirtyChecks.equalTo(entryPointDirty, 67108864);
            int requestDirty = dirty & 0xe;
            // The viewer request counts as changed when its field reads exactly 4, or when the bit
            // with value 8 is set and the composer sees a different reference. This test recurs
            // for every callback that captures viewerRequest0.
            boolean dispatcherInputsChanged = dispatcherChanged
                    | (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0));
            Object dispatcher = composer0.rememberedSlot();
            if (dispatcherInputsChanged || dispatcher == empty) {
                // The dispatcher is captured by the open, info, save, send, move and delete
                // callbacks, and each of them includes it in its change check, so rebuilding it
                // rebuilds them.
                dispatcher = new ActionDispatcher(19, fileStore, entryPoint, viewerRequest0);
                composer0.updateSlot(dispatcher);
            }
            // The repository's stateFlow is collected as state and its current value is read; that
            // value goes with repository and viewerRequest0 into launchRefreshEffect.
            Object value = FlowStates.collectAsState(composer0, null, null, repository.stateFlow, 0, 7).getValue();
            // The effect is rebuilt when the repository reference changes, when the request
            // changes, or when onClick's field is dirty (slot 6), since clickAction is captured.
            boolean effectChanged = composer0.changedReference(repository)
                    | (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0))
                    | ChangeChecks.isSlot6Dirty(dirty);
            Object effect = composer0.rememberedSlot();
            StoreLocals.launchRefreshEffect(composer0,
                    effectChanged || effect == empty
                            ? ActionStateFactory.newRefreshEffect(composer0, repository, clickAction, viewerRequest0, 54)
                            : effect,
                    repository, value, viewerRequest0);
            // Called on every run of the body, so its slots always sit ahead of the octet
            // invoker's slot.
            Function3 octetAction = rememberOctetStreamAction(composer0);
            boolean octetChanged = composer0.changedValue(octetAction)
                    | (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0));
            Object octetInvoker = composer0.rememberedSlot();
            if (octetChanged || octetInvoker == empty) {
                // Binds the current request to the three-argument octet action, so the folder
                // save, send and move callbacks can each call one object.
                octetInvoker = new OctetShareInvoker(19, viewerRequest0, octetAction);
                composer0.updateSlot(octetInvoker);
            }
            boolean saveChanged = ShareLocals.changedTripleOr(composer0, context, fileShare, resultText,
                    SlotHelpers.changedEither(composer0, pendingState, repository)
                            | (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0)));
            Object saveAction = composer0.rememberedSlot();
            if (saveChanged || saveAction == empty) {
                // saveAction is captured by the open item and by the save item for requests that
                // are not directories.
                saveAction = new SaveToDeviceCallback(viewerRequest0, context, pendingState, fileShare, repository, resultText, 18);
                composer0.updateSlot(saveAction);
            }
            // One outer replace group wraps all items. Each item's two branches use different
            // group keys, so they do not share remembered slots when a condition flips.
            composer0.beginReplaceGroup(1819080653);
            ActionList actions = MenuHelpers.newActionList();
            // Open is left out only while the request is pending and the repository reports no
            // selected files; the empty group keeps the group structure the same.
            if (viewerRequest0.isPending() && !ComposeBits.isPresent(repository.selectedFiles)) {
                composer0.beginReplaceGroup(1193908185);
            } else {
                composer0.beginReplaceGroup(1978159139);
                String openTitle = StringResources.get(composer0, 2131962398);
                boolean dispatcherValueChanged = composer0.changedValue(dispatcher);
                boolean openChanged = SlotHelpers.changedEitherOr(composer0, dialogHost, saveAction,
                        (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0)) | dispatcherValueChanged);
                Object openCallback = composer0.rememberedSlot();
                if (openChanged || openCallback == empty) {
                    openCallback = new EntryMenuCallback(15, dispatcher, saveAction, viewerRequest0, dialogHost);
                    composer0.updateSlot(openCallback);
                }
                Function0 onOpen = (Function0) openCallback;
                actions.add(rememberActionItem(composer0, IconPainters.load(composer0, IconKind.OPEN), viewerRequest0, openTitle,
                        onOpen, requestDirty | 0x1000, 16, false));
            }
            // scopeImpl is passed to closeGroup after each later item and to closeGroupAndChanged
            // at the end.
            ComposeScopeImpl scopeImpl = GroupUtils.endGroup(composer0, false);
            if (permModeAction == null) {
                composer0.beginReplaceGroup(1193937448);
            } else {
                composer0.beginReplaceGroup(1193937449);
                // autoSave selects both the toggle title and the on or off icon.
                String toggleTitle = StringResources.get(composer0, autoSave ? 2131952909 : 2131952906);
                actions.add(rememberActionItem(composer0,
                        IconPainters.load(composer0, autoSave ? IconKind.TOGGLE_ON : IconKind.TOGGLE_OFF), viewerRequest0,
                        toggleTitle, permModeAction, requestDirty | 0x1000, 16, false));
            }
            ComposeScopeImpl.closeGroup(scopeImpl, false);
            if (folderName == null) {
                composer0.beginReplaceGroup(1194327614);
            } else {
                composer0.beginReplaceGroup(1194327615);
                String infoTitle = StringResources.get(composer0, 2131959489);
                // The info callback captures folderName, both strings, the locals and the
                // dispatcher; any change among them rebuilds it.
                boolean infoChanged = DirtyChecks.changedOr(composer0, resultText,
                        ShareLocals.changedTripleOr(composer0, fileShare, context, detailsText,
                                ShareLocals.changedTripleOr(composer0, pendingState, repository, folderName,
                                        composer0.changedValue(dispatcher))));
                Object infoCallback = composer0.rememberedSlot();
                if (infoChanged || infoCallback == empty) {
                    infoCallback = new InfoMenuCallback(context, pendingState, fileShare, dispatcher, repository, detailsText,
                            folderName, resultText, 6);
                    composer0.updateSlot(infoCallback);
                }
                Function0 onInfo = (Function0) infoCallback;
                actions.add(rememberActionItem(composer0, IconPainters.load(composer0, IconKind.INFO), viewerRequest0, infoTitle,
                        onInfo, requestDirty | 0x1000, 16, false));
            }
            ComposeScopeImpl.closeGroup(scopeImpl, false);
            String saveTitle;
            Function0 onSave;
            IconKind saveIcon;
            // Directories save through the octet invoker with the folder icon. Other requests save
            // through saveAction, with a callback built by SaveCallbacks.remember when its slot is
            // EMPTY or an input changed.
            if (viewerRequest0.isDirectory()) {
                composer0.beginReplaceGroup(1978212403);
                saveTitle = StringResources.get(composer0, 2131962395);
                boolean saveFolderChanged = DirtyChecks.changedBoth(composer0, dispatcher, octetInvoker);
                Object saveCallback = composer0.rememberedSlot();
                if (saveFolderChanged || saveCallback == empty) {
                    saveCallback = new OctetMenuCallback(17, octetInvoker, dispatcher);
                    composer0.updateSlot(saveCallback);
                }
                onSave = (Function0) saveCallback;
                saveIcon = IconKind.SAVE_FOLDER;
            } else {
                composer0.beginReplaceGroup(1978225561);
                saveTitle = StringResources.get(composer0, 2131962397);
                boolean saveFileChanged = DirtyChecks.changedBoth(composer0, dispatcher, saveAction);
                Object saveCallback = composer0.rememberedSlot();
                onSave = (Function0) (saveFileChanged || saveCallback == empty
                        ? SaveCallbacks.remember(composer0, dispatcher, saveAction, 37)
                        : saveCallback);
                saveIcon = IconKind.SAVE;
            }
            Painter3 savePainter = IconPainters.load(composer0, saveIcon);
            int itemFlags = requestDirty | 0x1000;
            actions.add(rememberActionItem(composer0, savePainter, viewerRequest0, saveTitle, onSave, itemFlags, 16, false));
            ComposeScopeImpl.closeGroup(scopeImpl, false);
            // Send is added for directories and packages only.
            if (!viewerRequest0.isDirectory() && !viewerRequest0.isPackage()) {
                composer0.beginReplaceGroup(1196239385);
            } else {
                composer0.beginReplaceGroup(1978239051);
                String sendTitle = StringResources.get(composer0, 2131962396);
                boolean sendChanged = DirtyChecks.changedBoth(composer0, dispatcher, octetInvoker);
                Object sendCallback = composer0.rememberedSlot();
                if (sendChanged || sendCallback == empty) {
                    sendCallback = new OctetMenuCallback(18, octetInvoker, dispatcher);
                    composer0.updateSlot(sendCallback);
                }
                Function0 onSend = (Function0) sendCallback;
                actions.add(rememberActionItem(composer0, IconPainters.load(composer0, IconKind.SEND), viewerRequest0, sendTitle,
                        onSend, itemFlags, 16, false));
            }
            ComposeScopeImpl.closeGroup(scopeImpl, false);
            // Move is added for everything except directories; its callback also captures
            // entryPoint, so an entry point field reading 4 rebuilds it.
            if (!viewerRequest0.isDirectory()) {
                composer0.beginReplaceGroup(1978252594);
                String moveTitle = StringResources.get(composer0, 2131973752);
                boolean moveChanged = DirtyChecks.changedBoth(composer0, dispatcher, octetInvoker)
                        | DirtyChecks.equalTo(entryPointDirty, 67108864);
                Object moveCallback = composer0.rememberedSlot();
                if (moveChanged || moveCallback == empty) {
                    moveCallback = new EntryPointMenuCallback(35, octetInvoker, dispatcher, entryPoint);
                    composer0.updateSlot(moveCallback);
                }
                Function0 onMove = (Function0) moveCallback;
                actions.add(rememberActionItem(composer0, IconPainters.load(composer0, IconKind.MOVE), viewerRequest0, moveTitle,
                        onMove, itemFlags, 16, false));
            } else {
                composer0.beginReplaceGroup(1196788953);
            }
            ComposeScopeImpl.closeGroup(scopeImpl, false);
            // Delete is added only for local requests. It is the one item passed defaults 0 and
            // isPermMode true, and its flags include 0x6000, so the permMode comparison in
            // rememberActionItem is skipped.
            if (viewerRequest0.isLocal) {
                composer0.beginReplaceGroup(1978270371);
                String deleteTitle = StringResources.get(composer0, 2131973751);
                boolean deleteChanged = DirtyChecks.changedBothInstance(composer0, dispatcher, dialogHost)
                        | (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0))
                        | DirtyChecks.equalTo(entryPointDirty, 67108864);
                Object deleteCallback = composer0.rememberedSlot();
                if (deleteChanged || deleteCallback == empty) {
                    deleteCallback = new EntryMenuCallback(16, dispatcher, dialogHost, viewerRequest0, entryPoint);
                    composer0.updateSlot(deleteCallback);
                }
                Function0 onDelete = (Function0) deleteCallback;
                // The delete item is the only one marked as destructive.
                actions.add(rememberActionItem(composer0, IconPainters.load(composer0, IconKind.DELETE), viewerRequest0,
                        deleteTitle, onDelete, 0x1000 | (0x6000 | requestDirty), 0, true));
            } else {
                composer0.beginReplaceGroup(1197325625);
            }
            ComposeScopeImpl.closeGroup(scopeImpl, false);
            ActionList builtActions = ListBuilders.build(actions);
            // Closes the outer group and reports whether the built list changed; the holder is
            // remade from builtActions only then or on first use.
            boolean listChanged = GroupChecks.closeGroupAndChanged(composer0, scopeImpl, builtActions, false);
            Object holder = composer0.rememberedSlot();
            ActionHolder actionHolder = (ActionHolder) (listChanged || holder == empty
                    ? MenuHelpers.rememberActionHolder(composer0, builtActions)
                    : holder);
            // The popup is offset by (0, 8) in dp.
            long offset = Offsets.dpOffset(0.0F, 8.0F);
            // The dismiss callback captures fileStore, onDismiss, entryPoint, viewerRequest0 and
            // isPermMode0, and each has a test here; slots 2 and 1 are onDismiss and isPermMode0.
            boolean dismissChanged = DirtyChecks.changedOrFlag(composer0, fileStore, SlotHelpers.isSlot2Dirty(dirty))
                    | DirtyChecks.equalTo(entryPointDirty, 67108864)
                    | (requestDirty == 4 || (dirty & 8) != 0 && composer0.changedReference(viewerRequest0))
                    | SlotHelpers.isSlot1Dirty(dirty);
            Object dismissCallback = composer0.rememberedSlot();
            if (dismissChanged || dismissCallback == empty) {
                dismissCallback = new DismissCallback(33, fileStore, onDismiss, entryPoint, viewerRequest0, isPermMode0);
                composer0.updateSlot(dismissCallback);
            }
            Function0 onDismissMenu = (Function0) dismissCallback;
            // dirty >> 3 moves onDismiss's field (0x380) to 0x70 and isPermMode0's field (0x70) to
            // 0xe. dirty >> 12 & 0x1c00 moves the modifier's field (0xc00000) to 0xc00.
            int shifted = dirty >> 3;
            ActionMenuPopup.render(composer0, modifier, onDismiss, onDismissMenu, actionHolder,
                    shifted & 0x70 | (shifted & 0xe | 0x6000) | 0x200 | dirty >> 12 & 0x1c00, 32, offset, isPermMode0, false);
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace(882397507);
            }
        } else {
            // When skipped, no defaults are applied, so the restarter captures the arguments as
            // they were passed.
            composer0.skipGroup();
        }
        RecomposeScopeHandle scopeHandle = composer0.finishRestartGroup();
        // A non-null handle gets a block that calls this function again with the captured
        // arguments and the original flags.
        if (scopeHandle != null) {
            scopeHandle.block = new FileActionMenuRestarter(modifier, clickAction, viewerRequest0, permModeAction, onDismiss,
                    entryPoint, folderName, flags, flags2, 12, isPermMode0, autoSave);
        }
    }

    /**
     * Renders a delete confirmation for the file named by the dialog key. The key's change bits
     * are at 0x6 of i and the modifier's at 0x30; bit 0x2 of i2 marks the modifier as defaulted.
     */
    public static final void DeleteFileDialog(ComposeScope composer, Modifier3 modifier, HatchFileDeleteDialogKey hatchFileDeleteDialogKey0,
            int i, int i2) {
        Modifier3 modifier1 = modifier;
        composer.beginRestartGroup(327540655);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeBits.changedBitsSlot0(composer, hatchFileDeleteDialogKey0) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ComposeBits.changedBitsSlot1(composer, modifier);
        }
        // 0x13 keeps bit 0 and the lowest bits of both fields; a masked value of 18 means bit 0 is
        // clear and both low bits are set, so the condition is false.
        if (DirtyChecks.shouldExecute(composer, dirty, DirtyChecks.notEqualTo(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.NONE;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(1747784488);
            }
            Object repository = Locals.current(repositoryKey, (ComposeScopeImpl) composer);
            Object dialogHost = StoreLocals.currentDialogHost(composer);
            Object context = ContextLocals.currentContext(composer);
            Object fileShare = ShareLocals.currentFileShare(composer);
            String resultText = StringResources.get(composer, 2131962438);
            Object fileStore = StoreLocals.currentFileStore(composer);
            // Look up the entry point whose key matches the dialog key.
            Iterator iterator = ChatEntryPoint.ENTRIES.iterator();
            Object match;
            // When no key matches, the loop ends with match set to null and DEFAULT is used below;
            // an empty ENTRIES gives the same result.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Checks.areEqual(((ChatEntryPoint) match).key, hatchFileDeleteDialogKey0.entryPointKey));
            ChatEntryPoint entryPoint = (ChatEntryPoint) match;
            if (entryPoint == null) {
                entryPoint = ChatEntryPoint.DEFAULT;
            }
            String folderPath = hatchFileDeleteDialogKey0.folderPath;
            String fileName = hatchFileDeleteDialogKey0.fileName;
            // The path is built by constructing a ViewerRequest2 from the folder path and file
            // name and converting it with toFilePath.
            String filePath = new ViewerRequest2(folderPath, fileName, false, true, null, null).toFilePath();
            java.util.Map fileTypeInfo;
            // File type info is looked up only for the DEFAULT entry point; otherwise null goes
            // into both the delete callback and the buttons.
            if (entryPoint == ChatEntryPoint.DEFAULT) {
                fileTypeInfo = FileTypeInfo.forPath(filePath);
            } else {
                fileTypeInfo = null;
            }
            // The delete callback is rebuilt when the type info, dialog host, store reference or
            // entry point changes.
            boolean changed = ChangeChecks.changedPairOr(composer, fileTypeInfo, dialogHost, composer.changedReference(fileStore),
                    RememberHelpers.changedEnum(composer, entryPoint));
            Object deleteCallback = composer.rememberedSlot();
            if (changed || deleteCallback == SlotMarkers.EMPTY) {
                deleteCallback = new DeleteCallback(13, fileTypeInfo, fileStore, dialogHost, entryPoint);
                composer.updateSlot(deleteCallback);
            }
            Function0 onDelete = (Function0) deleteCallback;
            // The title is the file name formatted into a string resource, and the buttons lambda
            // captures onDelete plus every local the delete path uses. dirty << 6 & 0x1c00 moves
            // the modifier's field from 0x70 to 0x1c00, and 0x30000 is then added.
            ConfirmDialog.render(composer, modifier1, MenuHelpers.formatString(composer, fileName, 2131962436),
                    StringResources.get(composer, 2131962434), onDelete, null,
                    ComposableLambdas.wrap(composer, new DeleteDialogButtons(onDelete, hatchFileDeleteDialogKey0, context, entryPoint,
                            repository, fileShare, dialogHost, fileStore, fileTypeInfo, resultText, 2), 77807546),
                    dirty << 6 & 0x1c00 | 0x30000, 16);
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace(-160002545);
            }
        } else {
            composer.skipGroup();
        }
        RecomposeScopeHandle scopeHandle = composer.finishRestartGroup();
        if (scopeHandle != null) {
            // The restart block receives modifier1, which holds Modifier3.NONE if the default was
            // applied, plus the key and the original i and i2.
            scopeHandle.block = StoreLocals.restartBlock(modifier1, hatchFileDeleteDialogKey0, i, i2, 35);
        }
    }

    /**
     * Makes the given repository the value of repositoryKey while content composes; this is how
     * the other functions here obtain it. i carries the change bits for the repository (0x6) and
     * for content (0x30).
     */
    public static final void FileActionEffect(ComposeScope composer, HatchFileActionRepository hatchFileActionRepository0,
            ScreenContent content, int i) {
        Checks.requireRepository(hatchFileActionRepository0);
        composer.beginRestartGroup(531531562);
        int dirty;
        if ((i & 6) == 0) {
            dirty = FlagUtils.toChangedBits(ChangeChecks.changedAtSlot0(composer, hatchFileActionRepository0, i) ? 1 : 0) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeChecks.changedBitsSlot1(composer, content);
        }
        if (DirtyChecks.shouldExecute(composer, dirty, ComposeBits.skipMask(dirty))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(173438297);
            }
            // The end trace is emitted only when provideAndCheckTrace returns true.
            if (ProviderHelpers.provideAndCheckTrace(composer, repositoryKey.bind(hatchFileActionRepository0), content, dirty)) {
                TraceHelper.endTrace(-643248470);
            }
        } else {
            composer.skipGroup();
        }
        RecomposeScopeHandle scopeHandle = composer.finishRestartGroup();
        if (scopeHandle != null) {
            // The restart block captures content, the repository and the original i, so
            // recomposition calls this function again with the same inputs.
            ShareLocals.setRestartBlock(scopeHandle, content, hatchFileActionRepository0, i, 51);
        }
    }
}
