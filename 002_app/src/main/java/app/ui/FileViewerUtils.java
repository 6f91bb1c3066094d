/*
 * Builds a file-viewer screen in Compose. showFileScreen renders caller-supplied content with
 * three remembered callbacks. It overlays an option dialog while a selected item is held in state,
 * and a text-entry dialog while a renaming item is held. showOptionDialog and showConfirmDialog
 * draw these dialogs through a shared alert-dialog composable with button-row content. Each
 * composable merges its incoming changed mask with per-argument comparisons into a dirty mask and
 * registers a restart object that captures its arguments. fileTypeParams and logFileTypeEvent
 * attach an extension-derived file_type parameter to analytics events.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class FileViewerUtils {
   // Only non-folder items with a non-empty type get a "file_type" parameter.
   public static final Map fileTypeParams(FolderEvent item) {
      String fileType = ObjectHelpers.toLowerCaseLocale(FileNames.extension(item.name, ""));
      // Null, not an empty map, is returned when the item type equals FILE_TYPE_NONE or the
      // derived extension is empty; logFileTypeEvent passes that null straight to logEvent.
      if (item.type != Constants2.FILE_TYPE_NONE && fileType.length() != 0) {
         return MapFactory2.createSingletonMap("file_type", fileType);
      }

      return null;
   }

   /**
    * Draws an alert dialog whose message is formatted from itemName, whose body is a text field
    * bound to text and onTextChange, and whose button row invokes onConfirm and onCancel. Each
    * argument owns a group of bits in changed, and slot n is tested with 6 shifted left by 3n. For
    * example, onDismissRequest in slot 5 uses 6 << 15 = 196608.
    */
   public static final void showConfirmDialog(_0VN composer, String text, String itemName, Function0 onConfirm, Function0 onCancel, Function0 onDismissRequest, Function1 onTextChange, int changed) {
      composer.EtO(291042715);
      int dirty;
      // When the caller's bits for a slot are zero, the argument is compared here and the result
      // is ORed into dirty; nonzero bits are taken as given and the comparison is skipped.
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedSlot0(composer, text) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ChangeTracker.changedSlot1(composer, itemName);
      }

      if ((changed & 384) == 0) {
         dirty |= ChangeTracker.changedInstanceSlot2(composer, onTextChange);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onConfirm);
      }

      if ((changed & 24576) == 0) {
         dirty |= ChangeTracker.changedInstanceSlot4(composer, onCancel);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposeChangeBits.changedInstanceSlot5(composer, onDismissRequest);
      }

      if (ComposeChecks.shouldExecute(composer, dirty, ComposeChangeBits.needsRecompositionSixArgs(dirty))) {
         if (_0WT.A02()) {
            _0WT.A01(-1576876232);
         }

         Object dimensions = _0WO.A02(DimensionTokens.DIMENSION_KEY, (_6lZ) composer);
         // dirty >> 9 & 896 moves onDismissRequest's bits 16–18 down to bits 7–9, and the fixed
         // flags 221184 are ORed on top.
         DialogComposables.showAlertDialog(composer, null, StringResources2.getString(composer, 2131973764), StringHelpers.getFormattedString(composer, itemName, 2131973762), onDismissRequest,
               _0WE.A00(composer, new TextFieldContent(onTextChange, dimensions, text, 22), 1477802671),
               _0WE.A00(composer, new ButtonRowContent(onConfirm, onCancel, 26), -624650832), dirty >> 9 & 896 | 221184, 8);
         if (_0WT.A02()) {
            _0WT.A00(-205467295);
         }
      } else {
         composer.Erx();
      }

      _0WR scope = composer.AYy();
      if (scope != null) {
         // The restart object captures every argument plus the caller's original changed value,
         // not the merged dirty mask.
         scope.A06 = new ConfirmDialogRestart(onTextChange, onConfirm, onCancel, onDismissRequest, itemName, text, changed, 4);
      }

   }

   /**
    * Shows an alert dialog titled from itemName, with a message string chosen by isTypeNone, no
    * body content (null) and a button row wired to onPrimary and onSecondary. Because isTypeNone
    * is a boolean, its slot-1 check uses a different helper from the object slots.
    */
   public static final void showOptionDialog(_0VN composer, String itemName, Function0 onPrimary, Function0 onSecondary, Function0 onDismissRequest, int changed, boolean isTypeNone) {
      composer.EtO(1721720117);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedSlot0(composer, itemName) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeHelpers.changedSlot1(composer, isTypeNone);
      }

      if ((changed & 384) == 0) {
         dirty |= ChangeTracker.changedInstanceSlot2(composer, onPrimary);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onSecondary);
      }

      if ((changed & 24576) == 0) {
         dirty |= ChangeTracker.changedInstanceSlot4(composer, onDismissRequest);
      }

      if (ComposeChecks.shouldExecute(composer, dirty, ComposeChangeBits.needsRecompositionFiveArgs(dirty))) {
         if (_0WT.A02()) {
            _0WT.A01(480725225);
         }

         // dirty >> 6 & 896 moves onDismissRequest's slot-4 bits 13–15 to bits 7–9 before the
         // fixed flags 196608 are added.
         DialogComposables.showAlertDialog(composer, null, StringHelpers.getFormattedString(composer, itemName, 2131973757), StringResources2.getString(composer, isTypeNone ? 2131973756 : 2131973755), onDismissRequest, null,
               _0WE.A00(composer, new ButtonRowContent(onPrimary, onSecondary, 25), -367441664), dirty >> 6 & 896 | 196608, 24);
         if (_0WT.A02()) {
            _0WT.A00(1290001461);
         }
      } else {
         composer.Erx();
      }

      _0WR scope = composer.AYy();
      if (scope != null) {
         // As in showConfirmDialog, the restart object stores changed rather than dirty, with
         // isTypeNone last.
         scope.A06 = new OptionDialogRestart(itemName, onPrimary, onSecondary, onDismissRequest, changed, 8, isTypeNone);
      }

   }

   public static final void showFileScreen(_0VN composer, Function0 onComplete, _1vl content, int changed) {
      NullChecks.checkParameter(onComplete, 0);
      composer.EtO(717687358);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedInstanceSlot0(composer, onComplete) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, content);
      }

      // The second argument is false only when dirty & 19 equals 18, that is, bit 0 clear with
      // bits 1 and 4 set; any other combination asks for the body to run.
      if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 19, 18))) {
         if (_0WT.A02()) {
            _0WT.A01(1983633993);
         }

         Object remembered = composer.EUR();
         Object empty = _0WH.A00;
         Object sessionScope = ComposeHelpers.rememberSessionOr(composer, remembered, empty);
         Object context = ComposeModifierHelpers.localContext(composer);
         LocalKey fileViewerKey = FileViewerSupport.fileViewerKey;
         _6lZ composerImpl = (_6lZ) composer;
         // The value provided under fileViewerKey must be a FileViewerDependencies, or this cast
         // throws ClassCastException.
         HatchFileRepository repository = ((FileViewerDependencies) _0WO.A02(fileViewerKey, composerImpl)).repository;
         Object actionRepository = _0WO.A02(FileActionDialogs.REPOSITORY_KEY, composerImpl);
         Object fragmentManager = UiHelpers.localFragmentManager(composer);
         AnalyticsLogger6 logger = SessionHelpers.getInputState(composer);
         Function3 octetStreamAction = FileActionDialogs.rememberOctetStreamAction(composer);
         String messageText = StringResources2.getString(composer, 2131961378);
         MutableState selectedItem = (MutableState) ComposeUtils3.rememberStateHolder(composer, composer.EUR(), empty, null);
         MutableState renamingItem = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty, null);
         Object rememberedText = composer.EUR();
         // Reuses the remembered text state, or creates one holding "" when the slot read returns
         // the empty marker.
         MutableState renameText = (MutableState) (rememberedText == empty ? ChangeTracker.rememberStringState(composer, "") : rememberedText);

         // Callbacks are remembered and rebuilt only when their inputs change.
         boolean loggerChanged = composer.ALk(logger);
         Object onRenameItem = composer.EUR();
         if (loggerChanged || onRenameItem == empty) {
            onRenameItem = new SelectionCallback(renamingItem, renameText, logger, 18);
            composer.EzV(onRenameItem);
         }

         boolean loggerChangedForSelect = composer.ALk(logger);
         Object onSelectItem = composer.EUR();
         if (loggerChangedForSelect || onSelectItem == empty) {
            onSelectItem = new LoggerCallback(selectedItem, logger, 16);
            composer.EzV(onSelectItem);
         }

         // onOpenExternally depends on both logger and octetStreamAction, so a change in either
         // rebuilds it.
         boolean actionChanged = ComposeHelpers.changedInstancePair(composer, logger, octetStreamAction);
         Object onOpenExternally = composer.EUR();
         if (actionChanged || onOpenExternally == empty) {
            onOpenExternally = new LoggerCallback(17, octetStreamAction, logger);
            composer.EzV(onOpenExternally);
         }

         // dirty << 6 & 7168 moves content's slot-1 bits 4–6 to bits 10–12, which is slot 3, after
         // the three callbacks passed here.
         content.invoke(onRenameItem, onSelectItem, onOpenExternally, composer, dirty << 6 & 7168);
         FolderEvent selected = (FolderEvent) selectedItem.getValue();
         // The option dialog is composed only while selectedItem holds an item.
         if (selected != null) {
            composer.EtM(278723906);
            boolean isTypeNone = ComposeChecks.areEqual(selected.type, Constants2.FILE_TYPE_NONE);
            String itemName = selected.name;
            // openAction captures eleven values, and this check covers the ones that can change:
            // session scope, fragment manager, context, message text, isTypeNone, logger, selected
            // and the action repository. firstParamChanged(dirty) adds onComplete.
            boolean openInvalid = ComposeChecks.changedOr(composer, sessionScope, UiHelpers.changedThreeOr(composer, fragmentManager, context, messageText, BooleanChanges.changedOr(composer, isTypeNone, UiHelpers.changedThree(composer, logger, selected, actionRepository))))
                  | ComposeChangeBits.firstParamChanged(dirty);
            Object openAction = composer.EUR();
            if (openInvalid || openAction == empty) {
               openAction = new OpenFileAction(context, selectedItem, logger, fragmentManager, selected, actionRepository, onComplete, sessionScope, messageText, 1, isTypeNone);
               composer.EzV(openAction);
            }

            Function0 onPrimary = (Function0) openAction;
            boolean secondaryInvalid = ComposeHelpers.changedPair(composer, logger, selected);
            Object secondaryAction = composer.EUR();
            // The secondary and dismiss actions are built from the same selectedItem, logger and
            // selected, and differ only in the trailing number, 28 versus 29.
            if (secondaryInvalid || secondaryAction == empty) {
               secondaryAction = new DialogStateAction(selectedItem, logger, selected, 28);
               composer.EzV(secondaryAction);
            }

            Function0 onSecondary = (Function0) secondaryAction;
            boolean dismissInvalid = ComposeHelpers.changedPair(composer, logger, selected);
            Object dismissAction = composer.EUR();
            if (dismissInvalid || dismissAction == empty) {
               dismissAction = new DialogStateAction(selectedItem, logger, selected, 29);
               composer.EzV(dismissAction);
            }

            // Passing 0 as changed makes showOptionDialog compare every argument itself.
            showOptionDialog(composer, itemName, onPrimary, onSecondary, (Function0) dismissAction, 0, isTypeNone);
         } else {
            composer.EtM(280017412);
         }

         FolderEvent renaming = (FolderEvent) ComposeModifierHelpers.readMutableStateValue(composerImpl, renamingItem, false);
         // The rename dialog is composed only while renamingItem holds an item; its current text
         // comes from renameText.
         if (renaming != null) {
            composer.EtM(280120456);
            String text = ComposeModifierHelpers.getStringState(renameText);
            String itemName = renaming.name;
            Object rememberedSetter = composer.EUR();
            // This setter is built only when the slot is empty and has no change check, so the
            // first instance is kept for the life of the slot.
            Function1 onTextChange = (Function1) (rememberedSetter == empty ? StringHelpers.rememberStateSetter(composer, renameText, 324) : rememberedSetter);
            // The confirm action is rebuilt when logger, renaming, sessionScope or repository
            // changes, or when onComplete's slot in dirty reports a change.
            boolean confirmInvalid = UiHelpers.changedFour(composer, logger, renaming, sessionScope, repository) | ComposeChangeBits.firstParamChanged(dirty);
            Object confirmAction = composer.EUR();
            if (confirmInvalid || confirmAction == empty) {
               confirmAction = new RepositoryAction(22, sessionScope, renaming, renamingItem, renameText, logger, repository, onComplete);
               composer.EzV(confirmAction);
            }

            Function0 onConfirm = (Function0) confirmAction;
            boolean cancelInvalid = ComposeHelpers.changedPair(composer, logger, renaming);
            Object cancelAction = composer.EUR();
            if (cancelInvalid || cancelAction == empty) {
               cancelAction = new DialogStateAction(renamingItem, logger, renaming, 30);
               composer.EzV(cancelAction);
            }

            Function0 onCancel = (Function0) cancelAction;
            boolean dismissInvalid = ComposeHelpers.changedPair(composer, logger, renaming);
            Object dismissAction = composer.EUR();
            if (dismissInvalid || dismissAction == empty) {
               dismissAction = new DialogStateAction(renamingItem, logger, renaming, 31);
               composer.EzV(dismissAction);
            }

            // Passing 384 presets slot 2 (onTextChange), so showConfirmDialog skips its check at
            // that slot and compares the other five arguments.
            showConfirmDialog(composer, text, itemName, onConfirm, onCancel, (Function0) dismissAction, onTextChange, 384);
         } else {
            composer.EtM(281377444);
         }

         if (_0WT.A04(composerImpl, false)) {
            _0WT.A00(-1101856828);
         }
      } else {
         composer.Erx();
      }

      _0WR scope = composer.AYy();
      if (scope != null) {
         // Hands content, onComplete and the caller's changed mask to the scope so the screen can
         // be restarted with the same inputs.
         UiHelpers.updateScope(scope, content, onComplete, changed, 50);
      }

   }

   public static final void logFileTypeEvent(AnalyticsEventName eventName, AnalyticsLogger6 logger, FolderEvent item) {
      NullChecks.requireNonNull(logger);
      // The params argument is null whenever fileTypeParams finds no usable file type.
      logger.logEvent(eventName, ChatEntryPoint.SOURCE_SCREEN, fileTypeParams(item));
   }
}
