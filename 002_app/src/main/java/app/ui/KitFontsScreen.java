/*
 * Renders a text kit editor's font picker as one Compose function. It reads the editor, view model
 * and repository state and works out which font is selected. It then draws exactly one of three
 * things: a dialog for a pending font, a format panel when the editor's format state is visible,
 * or a category tab row above an import list, a saved-fonts grid or the general font grid. The
 * bits in changed and changed1 decide whether the body runs and whether each remembered callback
 * is rebuilt. At the end, a KitFontsScreenRestart holding every argument is attached to the scope
 * from composer.AYy().
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.basel.text.data.remote.RemoteScriptMetadata;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import X.C4S;
import X.MM6;
import X._003;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0gF;
import X._0gK;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0pb;
import X._1H9;
import X._1ie;
import X._1jN;
import X._1jU;
import X._1kC;
import X._232;
import X._2pV;
import X._4nI;
import X._6lZ;
import X._7vw;
import X._8ri;
import X._9bq;
import X.nai;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only the static composable entry point and keeps no state of its own.
 */
public abstract class KitFontsScreen {
    /**
     * Change tracking uses a different order from the parameter list. In changed, three-bit slots
     * 0–9 belong to editor, indexSelector, clipsCreationRepository, userSession, context,
     * scriptFontsViewModel, viewModel, padding, onFinish and onCancel. In changed1, slots 0–3
     * belong to retryFetchFonts, onFontSelected, quickPromotionAction and qpCallbacks. Slot i
     * covers bits 3i+1 to 3i+3, and bit 0 lies outside every slot. Each callback follows one
     * pattern: read composer.EUR(), rebuild when a key changed or the value is _0WH.A00, and store
     * the new value with composer.EzV.
     */
    public static final void ComposeKitFontsContent(Context context, _0VN composer, IndexSelector indexSelector,
            Editor editor, KitFontsViewModel viewModel, ScriptFontsViewModel scriptFontsViewModel,
            UserSession userSession, ClipsCreationRepository clipsCreationRepository, QPCallbacks qpCallbacks,
            QuickPromotionAction quickPromotionAction, Function0 onFinish, Function0 onCancel,
            Function0 retryFetchFonts, Function1 onFontSelected, float padding, int changed, int changed1) {
        // stateFlag and callbackId come from these helper calls and are passed on unchanged to
        // later list, grid, effect and callback constructors; neither is used as a change key.
        int stateFlag = ComposeSupport.requireNonNullAndGet(indexSelector, clipsCreationRepository, 1);
        C4S.A0c(context, 4);
        int callbackId = ComposeChecks.requireNonNullPair(scriptFontsViewModel, viewModel);
        C4S.A0W(onFinish);
        C4S.A0X(onCancel);
        C4S.A0O(onFontSelected);
        composer.EtO(-2089042358);
        // Change-tracking bits for each parameter
        int dirty;
        // When the caller leaves both low bits of a slot clear, the composer is asked about that
        // argument and the answer is merged in. Otherwise the caller's bits are taken as they are.
        // Editor is slot 0, bits 1–3, tested here with mask 6 (bits 1 and 2).
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.slot0Bits(ComposeChanges.changedSlot0(composer, editor, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // indexSelector is slot 1, bits 4–6; mask 0x30 tests bits 4 and 5 before its own
        // comparison is merged into dirty.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.slot1Bits(ComposeChanges.changedSlot1(composer, indexSelector, changed) ? 1 : 0);
        }
        // 128 is bit 7, the low bit of slot 2. The skip test below expects that bit pattern for an
        // unchanged argument. Further down, quickPromotionAction gets 256 (bit 8) instead when
        // composer.ALi reports true.
        int unchangedBits = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ComposeState.changedSlot2(composer, clipsCreationRepository);
        }
        // The remaining slots follow the same test on their two low bits: userSession is slot 3
        // (bits 10–12), context slot 4 (13–15), scriptFontsViewModel slot 5 (16–18) and viewModel
        // slot 6 (19–21).
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedSlot3(composer, userSession);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeState.changedSlot4(composer, context);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.changedSlot5(composer, scriptFontsViewModel);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChanges.changedSlot6(composer, viewModel);
        }
        // padding is a float, so it goes through its own comparison helper; it occupies slot 7,
        // bits 22–24, which later shifts move into the positions the child renderers receive.
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeValues.changedFloat(composer, padding);
        }
        // onFinish is slot 8 (bits 25–27) and onCancel is slot 9 (bits 28–30); the format panel
        // later tests the middle bit of each to decide whether to rebuild callbacks built from
        // them.
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChanges.changedSlot8(composer, onFinish);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChanges.changedSlot9(composer, onCancel);
        }
        // changed1 is decoded the same way for the four trailing arguments, filling slots 0–3 of
        // dirty1 with retryFetchFonts, onFontSelected, quickPromotionAction and qpCallbacks.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeState.changedSlot0(composer, retryFetchFonts);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChanges.changedSlot1Bits(composer, onFontSelected);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.ALi(quickPromotionAction) ? 256 : unchangedBits;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChanges.changedInstanceSlot3(composer, qpCallbacks);
        }
        boolean mustCompose;
        // Skipping needs bit 0 clear and the low bit of every slot set. 0x12492492 (306783378)
        // sets bits 1, 4, 7 … 28 for the ten slots of dirty, and 0x493 against 1170 does the same
        // for the four slots of dirty1. Example: if every slot of dirty reads 0b001, the masked
        // value equals 306783378, and mustCompose then depends only on dirty1.
        if ((dirty & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty1 & 0x493) != 1170) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        // When ComposeFlags.shouldCompose returns false, nothing below is built and the else
        // branch calls composer.Erx() instead; the restart scope is still attached afterwards.
        if (ComposeFlags.shouldCompose(composer, dirty, mustCompose)) {
            if (_0WT.A02()) {
                _0WT.A01(-1046826772);
            }
            // The editor's fonts, selected font, import status and load status are wrapped here.
            // The rest of the body reads them only through getValue on these wrappers or through
            // the StateValues helpers.
            _7vw fontsState = _0pb.A01(composer, null, null, editor.fonts, 0, 7);
            _7vw selectedFontState = _0pb.A01(composer, null, null, editor.selectedFont, 0, 7);
            _7vw importingState = _0pb.A01(composer, null, null, Editor.getFontLoader(editor).isImporting, 0, 7);
            _7vw loadingState = _0pb.A01(composer, null, null, Editor.getFontLoader(editor).isLoading, 0, 7);
            // falseValue is a boxed false used as the initial value of several remembered states
            // below. Boolean.equals(null) is false, so FlagState.remember always receives true as
            // its last argument.
            Boolean falseValue = false;
            boolean enabledFlag = FlagState.remember(composer, 0, !falseValue.equals(null));
            // The matcher is rebuilt only when selectedFontState changes or nothing is stored yet.
            // Otherwise the stored Function1 is reused for the search below.
            boolean selectionChanged = ComposeChecks.changedOr(composer, selectedFontState, false);
            Object matcherValue = composer.EUR();
            if (selectionChanged || matcherValue == _0WH.A00) {
                matcherValue = new SelectionMatcher(selectedFontState, 24);
                composer.EzV(matcherValue);
            }
            Function1 matcher = (Function1) matcherValue;
            // This is a linear search for the first font the matcher accepts. index ends at that
            // font's position, or at -1 when the iterator runs out. Example: fonts [A, B, C] with
            // B selected give index 1, and an empty list gives -1.
            Iterator fontIterator = ListHelpers.iterate(fontsState);
            int index = 0;
            while (true) {
                if (!fontIterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (ComposeState.matches(fontIterator.next(), matcher)) {
                    break;
                }
                index++;
            }
            // A negative result becomes null, so null means no font in the list matched. Later
            // callers go through ComposeState.intOrZero or null checks before using it as a
            // position.
            Number selectedIndex = index;
            if (selectedIndex.intValue() < 0) {
                selectedIndex = null;
            }
            _7vw categoryState = _0pb.A01(composer, null, null, editor.selectedCategory, 0, 7);
            _7vw sourceState = _0pb.A01(composer, null, null, clipsCreationRepository.fontsSource.state, 0, 7);
            _7vw gridConfigState = _0pb.A01(composer, null, null, editor.gridConfig, 0, 7);
            _7vw tabState = _0pb.A01(composer, null, null, scriptFontsViewModel.tabState, 0, 7);
            _7vw fontsMapState = _0pb.A01(composer, null, null, viewModel.fontsMap, 0, 7);
            _7vw selectedFontsState = _0pb.A01(composer, null, null, viewModel.selectedFonts, 0, 7);
            // The results of these tabState.getValue() calls, here and further down, are
            // discarded; only the reads themselves take place.
            tabState.getValue();
            Object fontsMap = fontsMapState.getValue();
            FontSpec spec = StateValues.selectedFont(selectedFontState).spec;
            // The block is recomputed when selectedFontsState, the fonts map or the selected spec
            // changes. Whatever path it takes, the value stored afterwards is _8ri.A01, and that
            // value becomes a key of the top-bar check below.
            boolean managedChanged = ComposeEffects.changedOr(composer, StateReads.read(selectedFontsState),
                    ComposeChanges.changed3(composer, null, fontsMap, spec));
            Object managedValue = composer.EUR();
            if (managedChanged || managedValue == _0WH.A00) {
                tabState.getValue();
                fontsMapState.getValue();
                FontSpec selectedSpec = StateValues.selectedFont(selectedFontState).spec;
                // Only a selected font of type "IMPORT_FONT" whose file's parent directory is one
                // of viewModel.fontDirectories enters this path; a null parent skips it.
                if ("IMPORT_FONT".equals(selectedSpec.type)) {
                    String parent = FileHelpers.toFile(selectedSpec.path).getParent();
                    if (parent != null && viewModel.fontDirectories.contains(parent)) {
                        Collection fontEntries = ((java.util.Map) viewModel.fontsMap.getValue()).values();
                        List managed = ComposeFlags.newList();
                        Iterator entryIterator = fontEntries.iterator();
                        if (entryIterator.hasNext()) {
                            entryIterator.next();
                            throw ErrorHelpers.notImplemented("getManagedFilename");
                        }
                        ArrayList memberIds = CollectionHelpers.newSizedList(managed);
                        Iterator managedIterator = managed.iterator();
                        if (managedIterator.hasNext()) {
                            managedIterator.next();
                            throw ErrorHelpers.notImplemented("getMemberId");
                        }
                        _9bq.A02(memberIds);
                    }
                }
                managedValue = _8ri.A01;
                composer.EzV(managedValue);
            }
            tabState.getValue();
            // On the first pass, or when composer.ALi(null) reports true, emptyText is stored as
            // the empty string. It is then given to ComposeRemember.rememberString together with a
            // fixed number to produce title.
            boolean titleChanged = composer.ALi(null);
            Object emptyText = composer.EUR();
            if (titleChanged || emptyText == _0WH.A00) {
                tabState.getValue();
                emptyText = "";
                composer.EzV("");
            }
            String title = ComposeRemember.rememberString(composer, emptyText, 2131956740);
            tabState.getValue();
            boolean topBarChanged = ChangeChecks.changedFour(composer, null, managedValue, title, emptyText);
            Object topBarValue = composer.EUR();
            if (topBarChanged || topBarValue == _0WH.A00) {
                tabState.getValue();
                ((_6lZ) composer).A0a(null);
            }
            categoryState.getValue();
            // rememberedIndex keeps the last stored selectedIndex until the font list, the
            // selected spec, the source or selectedIndex itself changes. At that point the current
            // value, possibly null, replaces it.
            Object currentFonts = fontsState.getValue();
            FontSpec currentSpec = StateValues.selectedFont(selectedFontState).spec;
            Object source = sourceState.getValue();
            boolean fontsChanged = composer.ALi(currentFonts);
            boolean indexChanged = FlagChanges.combine(composer, 0,
                    ComposeChanges.changedPairOr(composer, selectedIndex, source, composer.ALi(currentSpec), fontsChanged),
                    composer.ALj(false));
            Object indexValue = composer.EUR();
            if (indexChanged || indexValue == _0WH.A00) {
                // The index is stored as a boxed Integer or null, matching the cast to Number that
                // follows.
                if (selectedIndex != null) {
                    indexValue = selectedIndex.intValue();
                } else {
                    indexValue = null;
                }
                composer.EzV(indexValue);
            }
            Number rememberedIndex = (Number) indexValue;
            editor.fontLoader();
            _232 emptyItems;
            // items and emptyItems are the same _232.A00 object. It is a key of the load effect
            // below and later the source of loadedItems for the general grid.
            _232 items = emptyItems = _232.A00;
            // The load effect object is rebuilt when userSession or clipsCreationRepository
            // changes. It is then handed to ComposeEffects.launchedEffect with emptyItems as its
            // key.
            boolean loaderChanged = ChangeChecks.changedThree(composer, emptyItems, userSession, clipsCreationRepository);
            Object loader = composer.EUR();
            if (loaderChanged || loader == _0WH.A00) {
                loader = new LoadItemsEffect(20, emptyItems, userSession, clipsCreationRepository);
                composer.EzV(loader);
            }
            ComposeEffects.launchedEffect(composer, loader, emptyItems);
            // These are the three dialog states: showDialog starts false, pendingFont starts null
            // and dialogHandled starts false. The long-press, dismiss and confirm callbacks
            // receive these same MutableState objects, so the branch test below sees any change
            // they make.
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            MutableState showDialog = (MutableState) MutableStates.rememberMutableState(composer, remembered, empty, falseValue);
            MutableState pendingFont = (MutableState) ComposeChanges.rememberState(composer, empty, null);
            MutableState dialogHandled = (MutableState) ComposeChanges.rememberState(composer, empty, falseValue);
            _7vw dialogState = _0pb.A01(composer, null, null, editor.dialogController.content, 0, 7);
            // editorBits is slot 0 (editor), bits 1–3. The test editorBits == 4 || (dirty & 8) !=
            // 0 && composer.ALk(editor) recurs below. It is true when bit 2 alone marks editor, or
            // when bit 3 is set and composer.ALk(editor) reports true. Example: slot 0 = 0b010
            // gives editorBits 4 and forces a rebuild without calling ALk. Every editor-keyed
            // callback uses this test.
            boolean sessionChanged = ComposeRemember.changedKeyed(composer, userSession, -579801781);
            int editorBits = dirty & 0xe;
            boolean longPressChanged = sessionChanged | (editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
            Object longPressValue = composer.EUR();
            if (longPressChanged || longPressValue == empty) {
                // onLongPress captures pendingFont, editor, userSession and showDialog. It is
                // built once before the branch and handed to both the saved grid and the general
                // grid.
                longPressValue = new EditorCallback(19, pendingFont, editor, userSession, showDialog);
                composer.EzV(longPressValue);
            }
            Function1 onLongPress = (Function1) longPressValue;
            _6lZ composerImpl = ComposeEffects.asComposerImpl(composer, false);
            Object pending = pendingFont.getValue();
            // The dialog branch is taken only while showDialog is true and a pending font is set.
            // For this pass it replaces both the format panel and the whole category layout.
            if (ComposeState.booleanOf(showDialog) && pending != null) {
                // The stored flag is set to false each time it is built and rebuilt only when
                // userSession changes. style becomes DialogStyle(1, false) only if the stored
                // value reads true.
                boolean styleChanged = ComposeRemember.changedInGroup(composer, userSession, -578901510);
                Object styleValue = composer.EUR();
                if (styleChanged || styleValue == empty) {
                    styleValue = falseValue;
                    composer.EzV(falseValue);
                }
                boolean styled = ComposeFlags.asBoolean(styleValue);
                DialogContent content = (DialogContent) dialogState.getValue();
                DialogStyle style = styled ? new DialogStyle(1, false) : null;
                // This is the editor test from above as 0 or 1. It gives 0 only when editorBits is
                // not 4 and either bit 3 is clear or ALk(editor) is false; a 1, or an empty slot,
                // rebuilds the select callback through LambdaRemembers.rememberCallback.
                int selectEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                Object selectValue = composer.EUR();
                Function1 onDialogSelect = (Function1) (selectEditorChanged != 0 || selectValue == empty
                        ? LambdaRemembers.rememberCallback(composer, editor, 47) : selectValue);
                int dismissEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                Object dismissValue = composer.EUR();
                if (dismissEditorChanged != 0 || dismissValue == empty) {
                    // The dismiss callback closes over editor and all three dialog states, so it
                    // can reach pendingFont, showDialog and dialogHandled together; editor is its
                    // only change key.
                    dismissValue = new DismissCallback(3, editor, pendingFont, showDialog, dialogHandled);
                    composer.EzV(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // onConfirm captures the dialog content state, userSession, editor and the three
                // dialog states. It is rebuilt when dialogState, userSession or editor changes.
                boolean confirmChanged = ComposeRemember.changedOrFlags(composer, dialogState, composer.ALk(userSession),
                        editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                Object confirmValue = composer.EUR();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new ConfirmCallback(5, showDialog, dialogState, userSession, editor, dialogHandled,
                            pendingFont);
                    composer.EzV(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                int closeEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                Object closeValue = composer.EUR();
                if (closeEditorChanged != 0 || closeValue == empty) {
                    // CloseAction is keyed only on editor; callbackId is captured as it was at the
                    // first build and is not part of the key.
                    closeValue = new CloseAction(editor, callbackId);
                    composer.EzV(closeValue);
                }
                FontActionDialog.render(composer, null, style, null, content, onDismiss, onConfirm, (Function0) closeValue,
                        onDialogSelect, 0, 96);
            } else {
                composer.EtM(-576665945);
                // This format panel branch is shown when the editor's format state reports
                // visible. It gathers the text, format items, colors and load status, then builds
                // each panel callback under its own keys.
                if (ComposeState.booleanOfState(_0pb.A01(composer, null, null, editor.formatState.isVisible, 0, 7))) {
                    composer.EtM(-577006449);
                    _7vw textState = _0pb.A01(composer, null, null, editor.formatState.text, 0, 7);
                    _7vw formatItemsState = _0pb.A01(composer, null, null, editor.formatState.items, 0, 7);
                    _7vw colorsState = _0pb.A01(composer, null, null, editor.colorState.colors, 0, 7);
                    String text = (String) textState.getValue();
                    _4nI formatItems = StateValues.immutableListOf(formatItemsState);
                    FontSpec panelSpec = StateValues.selectedFont(selectedFontState).spec;
                    // notHandled is the inverse of the dialogHandled state that the dismiss and
                    // confirm callbacks also hold.
                    boolean notHandled = !ComposeState.booleanOf(dialogHandled);
                    composer.EtM(-574866798);
                    _4nI colors = _9bq.A00((Iterable) GroupReads.readAndClose(composerImpl, colorsState, false));
                    int colorEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                    Object colorValue = composer.EUR();
                    CallbackRef onColorSelected = (CallbackRef) (colorEditorChanged != 0 || colorValue == empty
                            ? ReferenceRemembers.rememberReference(composer, editor, 55) : colorValue);
                    // The import and load status are read here, during this pass, and passed to
                    // the panel as plain values.
                    LoadState importing = (LoadState) importingState.getValue();
                    LoadState loading = (LoadState) loadingState.getValue();
                    int setterEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                    Object setterValue = composer.EUR();
                    if (setterEditorChanged != 0 || setterValue == empty) {
                        setterValue = new EditorSetter(editor, 38);
                        composer.EzV(setterValue);
                    }
                    Function1 onSet = (Function1) setterValue;
                    int actionEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                    Object actionValue = composer.EUR();
                    if (actionEditorChanged != 0 || actionValue == empty) {
                        actionValue = new EditorAction(editor, 23);
                        composer.EzV(actionValue);
                    }
                    Function0 onEditorAction = (Function0) actionValue;
                    // onApply captures indexSelector, the format and text states, editor,
                    // sourceState, onCancel and userSession. Its key therefore combines those
                    // states with the userSession check, the editor test and the indexSelector
                    // test, where (dirty & 0x70) == 32 means bit 5 of slot 1. onCancel's slot 9
                    // counts only when (dirty & 0x70000000) equals 0x20000000, which is bit 29.
                    boolean applyChanged = ComposeState.changedThreeOr(composer, textState, formatItemsState, sourceState,
                            composer.ALk(userSession) | (editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor)))
                            | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.ALk(indexSelector))
                            | ComposeFlags.flagEquals(dirty & 0x70000000, 536870912);
                    Object applyValue = composer.EUR();
                    if (applyChanged || applyValue == empty) {
                        applyValue = new FontApplyCallback(13, indexSelector, formatItemsState, editor, textState,
                                sourceState, onCancel, userSession);
                        composer.EzV(applyValue);
                    }
                    Function1 onApply = (Function1) applyValue;
                    // 67108864 is 0x4000000, bit 26, the middle bit of onFinish's slot 8. The
                    // wrapper from ComposeSupport.rememberFunction is rebuilt only then or when
                    // nothing is stored.
                    boolean finishChanged = ComposeFlags.flagEquals(dirty & 0xe000000, 67108864);
                    Object finishValue = composer.EUR();
                    Function0 onFinishAction = (Function0) (finishChanged || finishValue == empty
                            ? ComposeSupport.rememberFunction(composer, onFinish, 708) : finishValue);
                    // The context callback is rebuilt when context, the text or format-item
                    // states, userSession or editor changes, matching what it captures.
                    boolean contextChanged = ComposeFlags.changedOrFlag(composer, context,
                            ComposeChanges.changedPairOr(composer, textState, formatItemsState, composer.ALk(userSession),
                                    editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor)));
                    Object contextValue = composer.EUR();
                    if (contextChanged || contextValue == empty) {
                        contextValue = new ContextCallback(15, context, formatItemsState, userSession, editor, textState);
                        composer.EzV(contextValue);
                    }
                    Function1 onContextAction = (Function1) contextValue;
                    // The text-action callback captures context, editor, textState and userSession
                    // and is keyed on those same four values.
                    boolean textChanged = MutableStates.changedPairOr(composer, textState, context,
                            composer.ALk(userSession) | (editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor)));
                    Object textActionValue = composer.EUR();
                    if (textChanged || textActionValue == empty) {
                        textActionValue = new EditorCallback(18, context, editor, textState, userSession);
                        composer.EzV(textActionValue);
                    }
                    Function1 onTextAction = (Function1) textActionValue;
                    // The source callback for the panel is keyed on sourceState and editor. The
                    // saved and general grids build their own SourceCallback with 10 and 11 under
                    // the same keys.
                    boolean sourceChanged = ComposeEffects.changedInstanceOr(composer, sourceState,
                            editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                    Object sourceValue = composer.EUR();
                    if (sourceChanged || sourceValue == empty) {
                        sourceValue = new SourceCallback(9, editor, sourceState);
                        composer.EzV(sourceValue);
                    }
                    BiCallback sourceCallback = (BiCallback) sourceValue;
                    // dirty >> 21 & 0xe moves padding's slot 7 (bits 22–24) down to bits 1–3.
                    // Example: slot 7 = 0b010 is 0x800000 in dirty and becomes 4.
                    FontFormatPanel.render(composer, null, panelSpec, text, onEditorAction, onFinishAction, onSet, onApply,
                            null, onContextAction, onTextAction, (Function1) onColorSelected, sourceCallback, formatItems,
                            colors, importing, loading, padding, 576, dirty >> 21 & 0xe, 512, notHandled, false,
                            enabledFlag);
                } else {
                    // The category layout branch emits one layout node from the measure policy,
                    // locals, modifier and key hash. It then fills that node with an optional tab
                    // row and one content area chosen by the selected category id.
                    composer.EtM(-571781306);
                    _0gK start = _0gF.A00;
                    _0OS modifierCompanion = _0JM.A00;
                    _0LP measurePolicy = _1jU.A01(_1jN.A07, composer, start);
                    int keyHash = ComposeEffects.toInt(_0gO.A02(composer));
                    _0LV locals = _6lZ.A04(composerImpl);
                    _0JM modifier = _0gQ.A01(composer, modifierCompanion);
                    Function0 constructor = _0gT.A00;
                    // The node is emitted only when composerImpl.A09 is set; when it is null, the
                    // code calls _0gO.A05() and throws the result of _003.createAndThrow().
                    if (composerImpl.A09 == null) {
                        _0gO.A05();
                        throw _003.createAndThrow();
                    }
                    LayoutNodes.emit(composer, composerImpl, constructor);
                    _0gU.A00(composer, measurePolicy, locals, modifier, keyHash);
                    // The tab row is drawn only when the font loader reports enabled. Both
                    // branches end with the same _6lZ.A0O(composerImpl, false) call, so the
                    // composer calls after this point match either way.
                    if (editor.fontLoader().isEnabled()) {
                        composer.EtM(891108863);
                        // One CategoryTab is built per category, in list order. selected is true
                        // only for the tab whose id equals the current category's id.
                        List categories = (List) editor.categories.getValue();
                        AbstractCollection tabs = CollectionHelpers.newSizedList(categories);
                        for (FontCategory category : (List<FontCategory>) categories) {
                            String id = category.id;
                            boolean selected = C4S.areEqual(id, ((FontCategory) categoryState.getValue()).id);
                            L1M type = category.type;
                            // SAVED and IMPORT_FONT count as personal: they get type.iconRes and a
                            // null label. Every other type gets type.labelRes and a null icon.
                            int isPersonal;
                            if (type != L1M.SAVED) {
                                L1M importFont = L1M.IMPORT_FONT;
                                isPersonal = 0;
                                if (type == importFont) {
                                    isPersonal = 1;
                                }
                            } else {
                                isPersonal = 1;
                            }
                            L1M seasonal = L1M.SEASONAL;
                            Integer iconRes = null;
                            String seasonalTitle;
                            // Only SEASONAL tabs read the mobile config value. A value for which
                            // _1H9.A0z returns true becomes null, and only the exact string
                            // "valentines" produces a seasonal title. Any other value, and every
                            // non-seasonal type, leaves seasonalTitle null.
                            if (type == seasonal) {
                                String season = ((MobileConfigUnsafeContext) MobileConfigs.get(userSession, false))
                                        .CjB(36886759687259479L);
                                C4S.A0a(season);
                                if (_1H9.A0z(season)) {
                                    season = null;
                                }
                                if ("valentines".equals(season)) {
                                    seasonalTitle = context.getString(2131968844);
                                } else {
                                    seasonalTitle = null;
                                }
                            } else {
                                seasonalTitle = null;
                            }
                            Integer labelRes = isPersonal != 0 ? null : type.labelRes;
                            int sortOrder = type.sortOrder;
                            if (isPersonal != 0) {
                                iconRes = type.iconRes;
                            }
                            // The description is null for NONE and a fixed sentence for
                            // IMPORT_FONT. Otherwise it is built as "Show " + display name + "
                            // fonts"; a type whose display name is serif gives "Show serif fonts".
                            String description = type == L1M.NONE ? null
                                    : type == L1M.IMPORT_FONT ? "Show imported fonts and font import"
                                    : StringHelpers.concat("Show ", ReferenceRemembers.displayName(type), " fonts");
                            tabs.add(new CategoryTab(labelRes, iconRes, category, id, seasonalTitle, description,
                                    sortOrder, selected));
                        }
                        _4nI tabList = _9bq.A00(tabs);
                        String tabsLabel = _1kC.A00(composer, 2131971897);
                        _0JM tabsModifier = _1ie.A00(_0kI.A02, DesignTokens.current(composer), null);
                        // The semantics for the tab row are remembered from tabsLabel and rebuilt
                        // only when that label text changes.
                        boolean labelChanged = composer.ALi(tabsLabel);
                        Object semanticsValue = composer.EUR();
                        _0JM semanticsModifier = ComposeEffects.withSemantics(tabsModifier,
                                labelChanged || semanticsValue == empty
                                        ? ComposeSupport.rememberSemantics(composer, tabsLabel, 123) : semanticsValue,
                                false);
                        // The tab-selection callback comes from LambdaRemembers.rememberCallback
                        // with editor and is rebuilt only under the editor test.
                        int tabEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                        Object tabSelectValue = composer.EUR();
                        FormatCategoryTabs.render(null, composer, semanticsModifier, "Basel_TextComposerFormatCategoryTab",
                                (Function1) (tabEditorChanged != 0 || tabSelectValue == empty
                                        ? LambdaRemembers.rememberCallback(composer, editor, 46) : tabSelectValue),
                                null, tabList, callbackId, 344, false, false, false);
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        composer.EtM(892391798);
                        _6lZ.A0O(composerImpl, false);
                    }
                    // Content is routed by category id. "IMPORT_FONT" shows the import list,
                    // "SAVED" shows an empty state or the saved grid, and every other id, "ALL"
                    // included, shows the general grid.
                    String categoryId = ((FontCategory) categoryState.getValue()).id;
                    if ("IMPORT_FONT".equals(categoryId)) {
                        composer.EtM(892554176);
                        // For the import list, listState starts at the import state's
                        // selectedIndex, or at 0 when that index is null.
                        _7vw importState = _0pb.A01(composer, null, null, indexSelector.importState, 0, 7);
                        Unit unit = Unit.INSTANCE;
                        // selectorBits is slot 1 (indexSelector), bits 4–6. The value 32 (bit 5)
                        // marks it changed; otherwise bit 6 together with
                        // composer.ALk(indexSelector) decides. Every indexSelector-keyed callback
                        // in this branch uses that test.
                        int selectorBits = dirty & 0x70;
                        int loadSelectorChanged = selectorBits != 32 && ((dirty & 0x40) == 0
                                || !composer.ALk(indexSelector)) ? 0 : 1;
                        Object loadValue = composer.EUR();
                        LazyListState listState = _2pV.A01(composer,
                                ComposeState.intOrZero(((ImportState) LambdaRemembers.produceValue(composer, importState,
                                        loadSelectorChanged != 0 || loadValue == empty
                                                ? ImportLambdas.create(composer, indexSelector, 1) : loadValue,
                                        unit)).selectedIndex), 0, stateFlag);
                        Integer importIndex = ((ImportState) importState.getValue()).selectedIndex;
                        boolean scrollChanged = ComposeRemember.changedOrFlags(composer, listState,
                                composer.ALi(importState), editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                        Object scrollValue = composer.EUR();
                        if (scrollChanged || scrollValue == empty) {
                            // ImportScrollEffect is rebuilt when listState, importState or editor
                            // changes. It is then handed to produceValue with importIndex as the
                            // key value.
                            scrollValue = new ImportScrollEffect(editor, importState, listState, null, 30);
                            composer.EzV(scrollValue);
                        }
                        ImportState currentImport = (ImportState) LambdaRemembers.produceValue(composer, importState,
                                scrollValue, importIndex);
                        int removeSelectorChanged = selectorBits != 32 && ((dirty & 0x40) == 0
                                || !composer.ALk(indexSelector)) ? 0 : 1;
                        Object removeValue = composer.EUR();
                        CallbackRef removeRef = (CallbackRef) (removeSelectorChanged != 0 || removeValue == empty
                                ? ReferenceRemembers.rememberReference(composer, indexSelector, 54) : removeValue);
                        // onRetry also captures retryFetchFonts, which sits in slot 0 of dirty1,
                        // so dirty1 is tested here along with indexSelector.
                        boolean retryChanged = (selectorBits == 32 || (dirty & 0x40) != 0
                                && composer.ALk(indexSelector)) | StateReads.slotEquals(dirty1, 4);
                        Object retryValue = composer.EUR();
                        Function0 onRetry = (Function0) (retryChanged || retryValue == empty
                                ? LambdaRemembers.rememberAction(composer, indexSelector, retryFetchFonts, 32)
                                : retryValue);
                        Function1 onRemove = (Function1) removeRef;
                        int importSelectorChanged = selectorBits != 32 && ((dirty & 0x40) == 0
                                || !composer.ALk(indexSelector)) ? 0 : 1;
                        Object importCallbackValue = composer.EUR();
                        if (importSelectorChanged != 0 || importCallbackValue == empty) {
                            importCallbackValue = new ImportCallback(indexSelector, 3);
                            composer.EzV(importCallbackValue);
                        }
                        BiCallback importCallback = (BiCallback) importCallbackValue;
                        int pickSelectorChanged = selectorBits != 32 && ((dirty & 0x40) == 0
                                || !composer.ALk(indexSelector)) ? 0 : 1;
                        Object pickValue = composer.EUR();
                        if (pickSelectorChanged != 0 || pickValue == empty) {
                            pickValue = new ImportSelectCallback(indexSelector, 14);
                            composer.EzV(pickValue);
                        }
                        Function1 onPick = (Function1) pickValue;
                        // The font-select callback pairs indexSelector with onFontSelected, slot 1
                        // of dirty1, so a change to either rebuilds the DispatchCallback.
                        boolean fontSelectChanged = (selectorBits == 32 || (dirty & 0x40) != 0
                                && composer.ALk(indexSelector)) | StateReads.slotChanged(dirty1);
                        Object fontSelectValue = composer.EUR();
                        if (fontSelectChanged || fontSelectValue == empty) {
                            fontSelectValue = new DispatchCallback(10, indexSelector, onFontSelected);
                            composer.EzV(fontSelectValue);
                        }
                        // dirty << 6 & 0x70000000 moves padding's bits 22–24 to bits 28–30; for
                        // example, 0x800000 << 6 is 0x20000000.
                        ImportFontsList.render(listState, composer, null, currentImport, onRetry, onRemove, onPick,
                                (Function1) fontSelectValue, importCallback, padding, dirty << 6 & 0x70000000, 64,
                                enabledFlag);
                    } else if ("SAVED".equals(categoryId)) {
                        // A SAVED category with no fonts shows an empty state. Its title and
                        // subtitle come from L1M.SAVED's primaryRes and secondaryRes, and each
                        // falls back to "" when the field or the looked-up string is null. Each of
                        // the four paths makes one _6lZ.A0O call.
                        if (StateValues.isEmpty(GroupReads.readInGroup(composer, fontsState, 894742249))) {
                            composer.EtM(894675165);
                            L1M saved = L1M.SAVED;
                            Integer primaryRes = saved.primaryRes;
                            String emptyTitle;
                            if (primaryRes == null) {
                                composer.EtM(894812215);
                                _6lZ.A0O(composerImpl, false);
                                emptyTitle = "";
                            } else {
                                emptyTitle = ListHelpers.stringInGroup(composer, primaryRes, 894812216);
                                _6lZ.A0O(composerImpl, false);
                                if (emptyTitle == null) {
                                    emptyTitle = "";
                                }
                            }
                            Integer secondaryRes = saved.secondaryRes;
                            String emptySubtitle;
                            if (secondaryRes == null) {
                                composer.EtM(895002679);
                                _6lZ.A0O(composerImpl, false);
                                emptySubtitle = "";
                            } else {
                                emptySubtitle = ListHelpers.stringInGroup(composer, secondaryRes, 895002680);
                                _6lZ.A0O(composerImpl, false);
                                if (emptySubtitle == null) {
                                    emptySubtitle = "";
                                }
                            }
                            EmptyState.render(composer, null, emptyTitle, emptySubtitle, 0, stateFlag);
                        } else {
                            composer.EtM(895213728);
                            // The saved grid opens at selectedIndex, or at 0 when no font in the
                            // list is selected.
                            LazyGridState gridState = MM6.A00(composer, ComposeState.intOrZero(selectedIndex), 0, 0,
                                    stateFlag);
                            Object gridFonts = fontsState.getValue();
                            boolean gridChanged = ComposeState.changedPairOrFlag(composer, gridState, selectedIndex,
                                    editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                            Object gridScroll = composer.EUR();
                            // GridScrollEffect is rebuilt when gridState, selectedIndex or editor
                            // changes, and it is launched with the current font list as its key.
                            if (gridChanged || gridScroll == empty) {
                                gridScroll = new GridScrollEffect(gridState, editor, selectedIndex, null, 20);
                                composer.EzV(gridScroll);
                            }
                            ComposeEffects.launchedEffectWithKey(composer, gridScroll, gridFonts);
                            _7vw savedColorsState = _0pb.A01(composer, null, null, editor.colorState.colors, 0, 7);
                            _4nI savedItems = StateValues.immutableListOf(fontsState);
                            FontSpec savedSpec = StateValues.selectedFont(selectedFontState).spec;
                            int toggleEditorChanged = editorBits != 4 && ((dirty & 8) == 0
                                    || !composer.ALk(editor)) ? 0 : 1;
                            Object toggleValue = composer.EUR();
                            CallbackRef toggleRef = (CallbackRef) (toggleEditorChanged != 0 || toggleValue == empty
                                    ? ReferenceRemembers.rememberReference(composer, editor, 51) : toggleValue);
                            LoadState savedImporting = (LoadState) importingState.getValue();
                            LoadState savedLoading = (LoadState) loadingState.getValue();
                            _4nI savedColors = ComposeValues.toImmutableList(savedColorsState);
                            FontCategory savedCategory = (FontCategory) categoryState.getValue();
                            // The item callback is built with 27 here and with 28 in the general
                            // grid. Both are keyed on userSession, sourceState, the editor test
                            // and the indexSelector test.
                            boolean itemChanged = StateReads.changedTwoOr(composer, userSession, sourceState,
                                    editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor))
                                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.ALk(indexSelector));
                            Object itemValue = composer.EUR();
                            if (itemChanged || itemValue == empty) {
                                itemValue = new FontItemCallback(27, indexSelector, userSession, editor, sourceState);
                                composer.EzV(itemValue);
                            }
                            BiCallback itemCallback = (BiCallback) itemValue;
                            int fontEditorChanged = editorBits != 4 && ((dirty & 8) == 0
                                    || !composer.ALk(editor)) ? 0 : 1;
                            Object fontClickValue = composer.EUR();
                            if (fontEditorChanged != 0 || fontClickValue == empty) {
                                fontClickValue = new EditorFontCallback(editor, 8);
                                composer.EzV(fontClickValue);
                            }
                            Function1 onFontClick = (Function1) fontClickValue;
                            boolean firstContextChanged = ComposeFlags.changedOrFlag(composer, context,
                                    editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                            Object firstContextValue = composer.EUR();
                            if (firstContextChanged || firstContextValue == empty) {
                                // The first context callback here is built with callbackId, while
                                // the general grid passes 8; both context callbacks are keyed only
                                // on context and editor.
                                firstContextValue = new ContextEditorCallback(callbackId, context, editor);
                                composer.EzV(firstContextValue);
                            }
                            Function1 onFirstContextAction = (Function1) firstContextValue;
                            boolean secondContextChanged = ComposeFlags.changedOrFlag(composer, context,
                                    editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                            Object secondContextValue = composer.EUR();
                            if (secondContextChanged || secondContextValue == empty) {
                                secondContextValue = new ContextEditorCallback(7, context, editor);
                                composer.EzV(secondContextValue);
                            }
                            Function1 onSecondContextAction = (Function1) secondContextValue;
                            boolean savedSourceChanged = ComposeEffects.changedInstanceOr(composer, sourceState,
                                    editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                            Object savedSourceValue = composer.EUR();
                            if (savedSourceChanged || savedSourceValue == empty) {
                                savedSourceValue = new SourceCallback(10, editor, sourceState);
                                composer.EzV(savedSourceValue);
                            }
                            BiCallback savedSourceCallback = (BiCallback) savedSourceValue;
                            // The saved grid leaves grid config, source, dispatch, model,
                            // view-model and loaded-item arguments null. dirty << 3 & 0xe000000
                            // moves padding's bits 22–24 to 25–27 and ORs in 0x48. dirty1 << 9 &
                            // 0x3f0000 moves quickPromotionAction and qpCallbacks (dirty1 bits
                            // 7–12) to bits 16–21.
                            FontGrid.render(gridState, composer, null, null, savedCategory, qpCallbacks,
                                    quickPromotionAction, null, savedSpec, null, onFontClick, onFirstContextAction,
                                    onSecondContextAction, null, onLongPress, null, null, (Function1) toggleRef,
                                    itemCallback, savedSourceCallback, savedItems, savedColors, null, savedImporting,
                                    savedLoading, padding, dirty << 3 & 0xe000000 | 0x48, dirty1 << 9 & 0x3f0000, 0,
                                    16543776, enabledFlag, false, false);
                        }
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        // For the "ALL" category, the grid opens at rememberedIndex, or 0 when it
                        // is null; any other category opens at selectedIndex, or 0. Example: "ALL"
                        // with rememberedIndex 12 starts at position 12.
                        LazyGridState allGridState = MM6.A00(composer,
                                "ALL".equals(((FontCategory) GroupReads.readInGroup(composer, categoryState, 898814905)).id)
                                        ? NumberHelpers.intOrDefault(rememberedIndex, 0)
                                        : ComposeState.intOrZero(selectedIndex), 0, 0, stateFlag);
                        Object allFonts = fontsState.getValue();
                        // The scroll effect is rebuilt when the grid state, selectedIndex,
                        // categoryState or rememberedIndex changes. It is launched with the font
                        // list and falseValue as keys.
                        boolean allScrollChanged = ComposeChanges.changedPairOr(composer, allGridState, selectedIndex,
                                ComposeFlags.changedTwo(composer, categoryState, rememberedIndex), composer.ALg(0));
                        Object allScroll = composer.EUR();
                        if (allScrollChanged || allScroll == empty) {
                            allScroll = new AllFontsScrollEffect(allGridState, selectedIndex, rememberedIndex,
                                    categoryState, null, 0, stateFlag);
                            composer.EzV(allScroll);
                        }
                        ComposeEffects.launchedEffectWithKeys(composer, allScroll, allFonts, falseValue);
                        composer.EtM(900583734);
                        _6lZ.A0O(composerImpl, false);
                        _7vw allColorsState = _0pb.A01(composer, null, null, editor.colorState.colors, 0, 7);
                        _4nI allItems = StateValues.immutableListOf(fontsState);
                        FontSpec allSpec = StateValues.selectedFont(selectedFontState).spec;
                        int toggleEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                        Object toggleValue = composer.EUR();
                        CallbackRef toggleRef = (CallbackRef) (toggleEditorChanged != 0 || toggleValue == empty
                                ? ReferenceRemembers.rememberReference(composer, editor, 52) : toggleValue);
                        LoadState allImporting = (LoadState) importingState.getValue();
                        LoadState allLoading = (LoadState) loadingState.getValue();
                        _4nI allColors = ComposeValues.toImmutableList(allColorsState);
                        FontCategory allCategory = (FontCategory) categoryState.getValue();
                        // modelRef is keyed only on viewModel, so editor or session changes keep
                        // the stored reference.
                        boolean modelChanged = composer.ALk(viewModel);
                        Object modelRefValue = composer.EUR();
                        CallbackRef modelRef = (CallbackRef) (modelChanged || modelRefValue == empty
                                ? ReferenceRemembers.rememberReference(composer, viewModel, 53) : modelRefValue);
                        SourceState currentSource = (SourceState) sourceState.getValue();
                        GridConfig gridConfig = (GridConfig) gridConfigState.getValue();
                        composer.EtM(904525508);
                        _6lZ.A0O(composerImpl, false);
                        // loadedItems is built from items, the same _232.A00 object handed to the
                        // load effect, and is passed to the general grid alone.
                        editor.fontLoader();
                        _4nI loadedItems = _9bq.A00(items);
                        boolean itemSessionChanged = StateReads.changedTwoOr(composer, userSession, sourceState,
                                editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                        boolean itemChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0
                                && composer.ALk(indexSelector)) | itemSessionChanged;
                        Object itemValue = composer.EUR();
                        if (itemChanged || itemValue == empty) {
                            itemValue = new FontItemCallback(28, indexSelector, userSession, editor, sourceState);
                            composer.EzV(itemValue);
                        }
                        BiCallback itemCallback = (BiCallback) itemValue;
                        int fontEditorChanged = editorBits != 4 && ((dirty & 8) == 0 || !composer.ALk(editor)) ? 0 : 1;
                        Object fontClickValue = composer.EUR();
                        if (fontEditorChanged != 0 || fontClickValue == empty) {
                            fontClickValue = new EditorFontCallback(editor, 9);
                            composer.EzV(fontClickValue);
                        }
                        Function1 onFontClick = (Function1) fontClickValue;
                        boolean firstContextChanged = ComposeFlags.changedOrFlag(composer, context,
                                editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                        Object firstContextValue = composer.EUR();
                        if (firstContextChanged || firstContextValue == empty) {
                            firstContextValue = new ContextEditorCallback(8, context, editor);
                            composer.EzV(firstContextValue);
                        }
                        Function1 onFirstContextAction = (Function1) firstContextValue;
                        boolean secondContextChanged = ComposeFlags.changedOrFlag(composer, context,
                                editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                        Object secondContextValue = composer.EUR();
                        if (secondContextChanged || secondContextValue == empty) {
                            secondContextValue = new ContextEditorCallback(9, context, editor);
                            composer.EzV(secondContextValue);
                        }
                        Function1 onSecondContextAction = (Function1) secondContextValue;
                        // onDispatch pairs clipsCreationRepository with editor and is rebuilt when
                        // either changes.
                        boolean repositoryChanged = composer.ALk(clipsCreationRepository);
                        boolean dispatchChanged = (editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor))
                                | repositoryChanged;
                        Object dispatchValue = composer.EUR();
                        if (dispatchChanged || dispatchValue == empty) {
                            dispatchValue = new DispatchCallback(9, clipsCreationRepository, editor);
                            composer.EzV(dispatchValue);
                        }
                        Function1 onDispatch = (Function1) dispatchValue;
                        Function1 onModelAction = (Function1) modelRef;
                        // The view-model callback captures editor and viewModel and is rebuilt
                        // when viewModel changes or the editor test passes.
                        boolean viewModelChanged = composer.ALk(viewModel)
                                | (editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                        Object viewModelValue = composer.EUR();
                        if (viewModelChanged || viewModelValue == empty) {
                            viewModelValue = new ViewModelCallback(37, editor, viewModel);
                            composer.EzV(viewModelValue);
                        }
                        Function1 onViewModelAction = (Function1) viewModelValue;
                        boolean allSourceChanged = ComposeEffects.changedInstanceOr(composer, sourceState,
                                editorBits == 4 || (dirty & 8) != 0 && composer.ALk(editor));
                        Object allSourceValue = composer.EUR();
                        if (allSourceChanged || allSourceValue == empty) {
                            allSourceValue = new SourceCallback(11, editor, sourceState);
                            composer.EzV(allSourceValue);
                        }
                        BiCallback allSourceCallback = (BiCallback) allSourceValue;
                        Function1 onToggle = (Function1) toggleRef;
                        nai[] scriptSerializers = RemoteScriptMetadata.A04;
                        // The general grid receives everything the saved grid does, plus
                        // gridConfig, currentSource, onDispatch, onModelAction, onViewModelAction
                        // and loadedItems. It uses the same padding and dirty1 bit shifts.
                        FontGrid.render(allGridState, composer, null, gridConfig, allCategory, qpCallbacks,
                                quickPromotionAction, currentSource, allSpec, null, onFontClick, onFirstContextAction,
                                onSecondContextAction, onDispatch, onLongPress, onModelAction, onViewModelAction, onToggle,
                                itemCallback, allSourceCallback, allItems, allColors, loadedItems, allImporting,
                                allLoading, padding, dirty << 3 & 0xe000000 | 0x48, dirty1 << 9 & 0x3f0000, 72, 32,
                                enabledFlag, false, false);
                    }
                    _6lZ.A0O(composerImpl, false);
                    _6lZ.A0O(composerImpl, true);
                }
                _6lZ.A0O(composerImpl, false);
            }
            if (_0WT.A04(composerImpl, false)) {
                _0WT.A00(-1744499687);
            }
        } else {
            composer.Erx();
        }
        // The restart object is attached whenever composer.AYy() returns a scope, whether or not
        // the body ran. It carries the caller's changed and changed1, not the computed dirty
        // masks.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new KitFontsScreenRestart(context, indexSelector, editor, viewModel, scriptFontsViewModel,
                    userSession, clipsCreationRepository, qpCallbacks, quickPromotionAction, onFinish, onCancel,
                    retryFetchFonts, onFontSelected, padding, changed, changed1);
        }
    }
}
