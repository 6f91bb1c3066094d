/*
 * Renders all the modal bottom sheets a chat thread can show, from one function that drives the
 * Compose runtime's composer directly. It first folds the caller's changed words into five dirty
 * words, three bits per parameter, and skips the whole body when no tracked parameter reads as
 * changed. Otherwise it fills in omitted parameters and then walks the sheets in a fixed order.
 * Each conditional branch opens exactly one composer group, and each callback object is cached in
 * the composer's remembered slots until a value it captures is flagged as changed. Finally it
 * registers a restart block that re-invokes the function with the resolved arguments.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import com.dalnera.barcelona.R
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel
import com.dalnera.common.gallery.Medium
import com.dalnera.common.gallery.model.GalleryItem
import com.dalnera.common.session.UserSession
import com.meta.compose.material.bottomsheet.ModalBottomSheetState

// Hosts every bottom sheet of a chat thread; the composer is passed explicitly.
fun ThreadScreen(
  listState: LazyListState?,
  composer: Composer,
  mediaSender: MediaSender,
  reactionActions: ReactionActions?,
  selectedMessage: SelectedMessage?,
  requestHandler: RequestHandler?,
  pickerState: ReactionPickerState,
  viewModel: ThreadViewModel?,
  optionsState: ThreadOptionsState,
  currentParticipant: Participant?,
  sheetRequest: SheetRequest?,
  reactionSheetState: ModalBottomSheetState,
  reactorsSheetState: ModalBottomSheetState,
  pickerSheetState: ModalBottomSheetState?,
  reportSheetState: ModalBottomSheetState,
  mediaPreviewSheetState: ModalBottomSheetState,
  gallerySheetState: ModalBottomSheetState,
  extraSheetState: ModalBottomSheetState,
  liveChatNuxSheetState: ModalBottomSheetState,
  linkSheetState: ModalBottomSheetState,
  actionSheetState: ModalBottomSheetState,
  infoSheetState: ModalBottomSheetState,
  discardSheetState: ModalBottomSheetState,
  threadKey: String?,
  chatLinkText: String,
  reportPayload: SheetPayload?,
  onPickerDismiss: Function0<*>,
  onDiscardConfirm: Function0<*>?,
  onDiscardCancel: Function0<*>?,
  onSheetDismissed: Function1<*, *>,
  onReportDismissed: Function1<*, *>,
  onGalleryAction: Function1<*, *>,
  onReactionSelected: BiCallback,
  onMediaSend: BiCallback,
  onPillEmojiSelected: Function3<*, *, *>,
  onLinkAction: Function3<*, *, *>,
  mediaItems: ItemList,
  galleryItems: ItemList,
  changed: Int,
  changed1: Int,
  changed2: Int,
  changed3: Int,
  changed4: Int,
  defaults: Int,
  defaults1: Int,
  hideMediaPreview: Boolean,
  showOptionsSheet: Boolean,
  reactionSheetEnabled: Boolean,
  showDiscardSheet: Boolean,
) {
  // These are mutable copies of the parameters that can be omitted. The body replaces them with
  // their defaults, and the restart block at the end captures these copies rather than the raw
  // arguments.
  var participant = currentParticipant
  var pickerSheet = pickerSheetState
  var confirmAction = onDiscardConfirm
  var cancelAction = onDiscardCancel
  var reactionEnabled = reactionSheetEnabled
  var discardVisible = showDiscardSheet
  // The result is used later as a shift amount in the picker sheet's flag word, and as the first
  // constructor argument of one request-result callback.
  val sheetIndex = ParamChecks.checkSheets(reactionSheetState, reactorsSheetState, 2)
  // This opens the restart group. endRestartGroup at the bottom must pair with it on every path,
  // including the skip path.
  composer.startRestartGroup(1720954402)

  // Change-tracking bits, one group of flags per parameter
  var dirty: Int
  // Each parameter owns a three-bit slot: slot 0 is bits 1–3, hence mask 6 for its low two bits;
  // slot 1 is bits 4–6, hence 0x30; and so on up to slot 9 at bits 28–30. When the caller left
  // those low bits at zero, the state is uncertain and a helper compares against the composer.
  // Otherwise the caller's bits are kept as they are.
  if ((changed and 6) == 0) {
    dirty = ChangedFlags.slot0(composer, reactionActions) or changed
  } else {
    dirty = changed
  }
  // staleBit is 0b001 (same) placed in slot 1. It is used when showOptionsSheet is unchanged,
  // while 32 (0b010, different) marks a change in that slot.
  val staleBit = 16
  if ((changed and 0x30) == 0) {
    dirty = dirty or ChangeBits.slot1(composer, selectedMessage)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or ComposeBits.changedFlagSlot2(if (ChangedFlags.changedSlot2(composer, reactionSheetState, changed)) 1 else 0)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or ComposeUtil.changedFlagSlot3(if (ChangedFlags.changedSlot3(composer, reactorsSheetState, changed)) 1 else 0)
  }
  // Bit 0x10 of defaults means pickerSheetState was omitted. Its slot is then forced to 0x6000,
  // the static code 0b011 in slot 4, so an omitted argument never counts as changed.
  val pickerSheetDefault = defaults and 0x10
  if (pickerSheetDefault != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0x6000) == 0) {
    dirty = dirty or ParamChecks.changedFlagSlot4(if (ChangedFlags.changedWithBit(composer, pickerSheetState, 32768, changed)) 1 else 0)
  }
  if ((changed and 0x30000) == 0) {
    // pickerState in slot 5 is compared through ChangedFlags.changedWithBit with 262144, which is
    // 0x40000, that slot's high bit.
    dirty = dirty or FlagUtil.changedFlagSlot5(if (ChangedFlags.changedWithBit(composer, pickerState, changed, 262144)) 1 else 0)
  }
  val participantDefault = defaults and 0x40
  // participantBits starts as 0x180000, the static code for slot 6. It is replaced by a real
  // comparison only when the participant was supplied and the caller marked it uncertain.
  var participantBits = 1572864
  if (participantDefault == 0) {
    if ((changed and 0x180000) == 0) {
      participantBits = ChangedFlags.slot6(composer, currentParticipant)
      dirty = dirty or participantBits
    }
  } else {
    dirty = dirty or participantBits
  }
  if ((changed and 0xc00000) == 0) {
    // The three callbacks in slots 7 to 9 of the first word are compared only when the caller left
    // their state uncertain.
    dirty = dirty or ChangedFlags.slot7(composer, onReactionSelected)
  }
  if ((changed and 0x6000000) == 0) {
    dirty = dirty or ChangedFlags.slot8(composer, onPillEmojiSelected)
  }
  if ((changed and 0x30000000) == 0) {
    dirty = dirty or ChangedFlags.slot9(composer, onPickerDismiss)
  }

  // The second word holds, in slot order: reportPayload, reportSheetState, mediaPreviewSheetState,
  // mediaItems, hideMediaPreview, viewModel, listState and the three dismissal/send callbacks.
  // Slot 5 (viewModel, mask 0x70000) is the one most cached callbacks below test.
  var dirty1: Int
  if ((changed1 and 6) == 0) {
    dirty1 = changed1 or FlagUtil.changedFlagSlot0(if (ChangedFlags.changedSlot0(composer, reportPayload, changed1)) 1 else 0)
  } else {
    dirty1 = changed1
  }
  if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or ComposeUtil.changedFlagSlot1(if (ChangedFlags.changedSlot1(composer, reportSheetState, changed1)) 1 else 0)
  }
  if ((changed1 and 0x180) == 0) {
    dirty1 = dirty1 or ComposeBits.changedFlagSlot2(if (ChangedFlags.changedSlot2(composer, mediaPreviewSheetState, changed1)) 1 else 0)
  }
  if ((changed1 and 0xc00) == 0) {
    dirty1 = dirty1 or ChangedFlags.slot3(composer, mediaItems)
  }
  if ((changed1 and 0x6000) == 0) {
    dirty1 = dirty1 or StateUtil.slot4Boolean(composer, hideMediaPreview)
  }
  if ((changed1 and 0x30000) == 0) {
    dirty1 = dirty1 or ChangedFlags.slot5Instance(composer, viewModel)
  }
  if ((changed1 and 0x180000) == 0) {
    dirty1 = dirty1 or ChangedFlags.slot6(composer, listState)
  }
  if ((changed1 and 0xc00000) == 0) {
    dirty1 = dirty1 or ChangedFlags.slot7(composer, onSheetDismissed)
  }
  if ((changed1 and 0x6000000) == 0) {
    dirty1 = dirty1 or ChangedFlags.slot8(composer, onReportDismissed)
  }
  if ((changed1 and 0x30000000) == 0) {
    dirty1 = dirty1 or ChangedFlags.slot9(composer, onMediaSend)
  }

  // The third word tracks the sender, the gallery, the request and its handler, and the live-chat
  // and link sheet states. No bits are computed for slots 6 and 7, and the skip test masks them
  // out.
  var dirty2: Int
  if ((changed2 and 6) == 0) {
    dirty2 = changed2 or FlagUtil.changedFlagSlot0(if (ChangedFlags.changedSlot0(composer, mediaSender, changed2)) 1 else 0)
  } else {
    dirty2 = changed2
  }
  if ((changed2 and 0x30) == 0) {
    dirty2 = dirty2 or ChangeBits.slot1(composer, galleryItems)
  }
  if ((changed2 and 0x180) == 0) {
    dirty2 = dirty2 or ComposeBits.changedFlagSlot2(if (ChangedFlags.changedSlot2(composer, gallerySheetState, changed2)) 1 else 0)
  }
  if ((changed2 and 0xc00) == 0) {
    dirty2 = dirty2 or ChangedFlags.slot3(composer, onGalleryAction)
  }
  if ((changed2 and 0x6000) == 0) {
    dirty2 = dirty2 or ChangedFlags.slot4(composer, sheetRequest)
  }
  if ((changed2 and 0x30000) == 0) {
    dirty2 = dirty2 or ChangedFlags.slot5Instance(composer, requestHandler)
  }
  if ((changed2 and 0x6000000) == 0) {
    dirty2 = dirty2 or FlagUtil.changedFlagSlot8(if (ChangedFlags.changedWithBit(composer, liveChatNuxSheetState, changed2, 134217728)) 1 else 0)
  }
  if ((changed2 and 0x30000000) == 0) {
    dirty2 = dirty2 or FlagUtil.changedFlagSlot9(if (ChangedFlags.changedWithBit(composer, linkSheetState, changed2, 1073741824)) 1 else 0)
  }

  // The fourth word holds the action, options and info sheet parameters, chatLinkText and
  // onLinkAction, then the defaultable discard parameters in slots 6 to 9.
  var dirty3: Int
  if ((changed3 and 6) == 0) {
    dirty3 = changed3 or FlagUtil.changedFlagSlot0(if (ChangedFlags.changedSlot0(composer, actionSheetState, changed3)) 1 else 0)
  } else {
    dirty3 = changed3
  }
  if ((changed3 and 0x30) == 0) {
    // For example, when showOptionsSheet flips from false to true, changedBoolean is true and slot
    // 1 gets 32. When it is unchanged, the slot gets staleBit, 16.
    dirty3 = dirty3 or (if (composer.changedBoolean(showOptionsSheet)) 32 else staleBit)
  }
  if ((changed3 and 0x180) == 0) {
    dirty3 = dirty3 or ComposeBits.changedFlagSlot2(if (ChangedFlags.changedSlot2(composer, optionsState, changed3)) 1 else 0)
  }
  if ((changed3 and 0xc00) == 0) {
    dirty3 = dirty3 or ComposeUtil.changedFlagSlot3(if (ChangedFlags.changedSlot3(composer, infoSheetState, changed3)) 1 else 0)
  }
  if ((changed3 and 0x6000) == 0) {
    dirty3 = dirty3 or ChangedFlags.slot4(composer, chatLinkText)
  }
  if ((changed3 and 0x30000) == 0) {
    dirty3 = dirty3 or ChangedFlags.slot5(composer, onLinkAction)
  }
  // Bits 0x20, 0x40, 0x100 and 0x200 of defaults1 mark reactionSheetEnabled, showDiscardSheet,
  // onDiscardConfirm and onDiscardCancel as omitted. Each omitted one gets its slot's static code
  // instead of a comparison: 0x180000, 0xC00000, 0x30000000, or 6 in the fifth word.
  val reactionDefault = defaults1 and 0x20
  var reactionBits = 1572864
  if (reactionDefault == 0) {
    if ((changed3 and 0x180000) == 0) {
      reactionBits = StateUtil.slot6Boolean(composer, reactionSheetEnabled)
      dirty3 = dirty3 or reactionBits
    }
  } else {
    dirty3 = dirty3 or reactionBits
  }
  val discardDefault = defaults1 and 0x40
  var discardBits = 12582912
  if (discardDefault == 0) {
    if ((changed3 and 0xc00000) == 0) {
      discardBits = StateUtil.slot7Boolean(composer, showDiscardSheet)
      dirty3 = dirty3 or discardBits
    }
  } else {
    dirty3 = dirty3 or discardBits
  }
  if ((changed3 and 0x6000000) == 0) {
    dirty3 = dirty3 or FlagUtil.changedFlagSlot8(if (ChangedFlags.changedWithBit(composer, discardSheetState, changed3, 134217728)) 1 else 0)
  }
  val confirmDefault = defaults1 and 0x100
  var confirmBits = 805306368
  if (confirmDefault == 0) {
    if ((changed3 and 0x30000000) == 0) {
      confirmBits = ChangedFlags.slot9(composer, onDiscardConfirm)
      dirty3 = dirty3 or confirmBits
    }
  } else {
    dirty3 = dirty3 or confirmBits
  }
  val cancelDefault = defaults1 and 0x200
  // The fifth word carries only onDiscardCancel, in slot 0.
  val dirty4: Int
  if (cancelDefault != 0) {
    dirty4 = changed4 or 6
  } else {
    dirty4 = if ((changed4 and 6) == 0) changed4 or ChangeBits.slot0(composer, onDiscardCancel) else changed4
  }

  // Skipping needs, in each of the four full words, the force bit 0 clear and the lowest bit of
  // every slot set, which the same and static codes have and the different code lacks. 0x12492493
  // selects exactly those bits. The third word's mask leaves out slots 6 and 7. For example, if
  // viewModel changed, slot 5 of dirty1 reads 0b010, the second comparison fails, and recompose is
  // true. The fifth word then needs bit 1 set and bit 0 clear.
  var recompose: Boolean
  if ((dirty and 0x12492493) == 306783378 && (0x12492493 and dirty1) == 306783378 &&
    (dirty2 and 0x12012493) == 302064786 && (0x12492493 and dirty3) == 306783378) {
    recompose = false
    if ((dirty4 and 3) != 2) {
      recompose = true
    }
  } else {
    recompose = true
  }

  // When this returns false, the else branch makes the composer jump past this function's stored
  // groups, and no sheet code runs.
  if (ComposeUtil.shouldRecompose(composer, dirty, recompose)) {
    // Defaults are applied only on the executing path. An omitted picker sheet state or
    // participant becomes null, which later disables the picker branch and the participant's own
    // picker row.
    if (pickerSheetDefault != 0) {
      pickerSheet = null
    }
    if (participantDefault != 0) {
      participant = null
    }
    reactionEnabled = EffectUtil.resolveDefault(reactionDefault, reactionEnabled)
    discardVisible = EffectUtil.resolveDefault(discardDefault, discardVisible)
    // An omitted discard callback is taken from the next remembered slot. It is created only while
    // that slot still holds the EMPTY sentinel.
    if (confirmDefault != 0) {
      val remembered = composer.rememberedValue()
      confirmAction = (if (remembered === ComposerSentinel.EMPTY) RememberUtil.rememberConfirmAction(composer, 770) else remembered) as Function0<*>
    }
    if (cancelDefault != 0) {
      val remembered = composer.rememberedValue()
      cancelAction = (if (remembered === ComposerSentinel.EMPTY) FlagUtil.rememberCancelAction(composer, 771) else remembered) as Function0<*>
    }
    // Trace events are emitted only while a trace is in progress. The matching end comes at the
    // bottom of this branch.
    if (Tracing.isTraceInProgress()) {
      Tracing.traceEventStart(-1594182945)
    }
    val session: UserSession = SessionUtil.currentSession(composer)
    val currentUser = CurrentUsers.of(session)
    // threadTools is rebuilt whenever the composer reports a different session, and is read back
    // from its slot otherwise. The request confirm callback below captures it.
    val sessionChanged = composer.changed(session)
    var threadTools: Any? = composer.rememberedValue()
    if (sessionChanged || threadTools === ComposerSentinel.EMPTY) {
      threadTools = ThreadTools.create(session)
      composer.updateRememberedValue(threadTools)
    }
    val context = ScopeUtil.currentContext(composer)
    // scope is kept in the next remembered slot. Almost every dismiss, confirm and show callback
    // below captures it, and is rebuilt when composer.changedInstance(scope) reports a new object.
    val rememberedScope = composer.rememberedValue()
    val empty = ComposerSentinel.EMPTY
    val scope = StateUtil.rememberScope(composer, rememberedScope, empty) as UiScope
    val group: ComposerImpl
    // With no selected message, the reaction, reactors and picker sheets are not composed at all.
    // A replace group is still handled here so the group structure lines up with the non-null
    // branch.
    if (selectedMessage == null) {
      group = FlagUtil.skipReplaceGroup(composer, -69273258, false)
    } else {
      composer.startReplaceGroup(-69273257)
      // The reaction handler's rebuild test chains several checks: session or current user, then
      // context, reactionActions in slot 0 of dirty, the message itself, and viewModel in slot 5
      // of dirty1. Any true link rebuilds ReactionHandlers with the current values.
      val userChanged = StateUtil.changedBoth(composer, session, currentUser)
      val actionsBits = dirty and 0xe
      val contextChanged = ComposeUtil.changedWith(composer, context, userChanged, StateUtil.isSlot0Changed(actionsBits))
      val modelBits = dirty1 and 0x70000
      val messageChanged = RememberUtil.changedOrEither(composer, selectedMessage, contextChanged, MaskUtil.isSlot5Changed(modelBits))
      var handlers: Any? = composer.rememberedValue()
      if (messageChanged || handlers === empty) {
        handlers = ReactionHandlers(8, reactionActions, session, viewModel, context, selectedMessage, currentUser)
        composer.updateRememberedValue(handlers)
      }
      val onReactionToggle = handlers as Function1<*, *>
      val messageKey = selectedMessage.messageKey()
      // ReactionTasks uses the same chain, except that reactionActions counts as changed via
      // maskEquals(actionsBits, 4), the different code 0b010 in slot 0.
      val tasksChanged = RememberUtil.changedOrEither(composer, selectedMessage,
        ComposeUtil.changedWith(composer, context, StateUtil.changedBoth(composer, session, currentUser), ComposeUtil.maskEquals(actionsBits, 4)),
        MaskUtil.isSlot5Changed(modelBits))
      var tasks: Any? = composer.rememberedValue()
      if (tasksChanged || tasks === empty) {
        tasks = ReactionTasks(8, currentUser, viewModel, reactionActions, selectedMessage, context, session)
        composer.updateRememberedValue(tasks)
      }
      val reactionTask = tasks as BiCallback
      val dismissBits = dirty1 and 0x1c00000
      // This dismiss is rebuilt on a new scope, or when onSheetDismissed's slot 7 of dirty1 equals
      // 8388608 (0b010 there). It is also rebuilt when reactionSheetState's slot 2 of dirty equals
      // 256 (different), or has its high bit 0x200 set while changedInstance finds a new object.
      val reactionDismissChanged = ComposeUtil.changedOr(composer, scope, ComposeUtil.maskEquals(dismissBits, 8388608)) or
        ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(reactionSheetState))
      var reactionDismiss: Any? = composer.rememberedValue()
      if (reactionDismissChanged || reactionDismiss === empty) {
        reactionDismiss = SheetCallbacks(reactionSheetState, onSheetDismissed, scope, 32)
        composer.updateRememberedValue(reactionDismiss)
      }
      // The flag word moves reactionSheetEnabled, slot 6 of dirty3 at bits 19–21, right by six
      // into bits 13–15 (mask 0xe000). This is combined with ScopeUtil.withFlag(dirty, 64).
      ReactionSheet.render(composer, reactionSheetState, messageKey, reactionDismiss as Function0<*>, reactionTask,
        ((dirty3 shr 6) and 0xe000) or ScopeUtil.withFlag(dirty, 64), 0, reactionEnabled)
      val reactionUi = selectedMessage.reactionState().uiState
      // The reactors list is built only when the reaction state is a ReactorsUiState. Any other
      // state opens an empty replace group instead.
      if (reactionUi is ReactorsUiState) {
        composer.startReplaceGroup(-697967327)
        val reactions = reactionUi.reactions
        // Rows are rebuilt when the reactions map or the current user's id changes. Each entry
        // maps a participant to the emoji they used, and isCurrentUser compares user ids. For
        // example, with current id 7 and entries {7→A, 9→B}, the rows are (7, A, true) and (9, B,
        // false) before SortUtil.sortedBy orders them.
        val reactionsChanged = ComposeUtil.changedPair(composer, reactions, currentUser.id())
        var reactorRows: Any? = composer.rememberedValue()
        if (reactionsChanged || reactorRows === empty) {
          val entrySet = reactions.entries
          val rows = CollectionUtil.newListFor(entrySet)
          val iterator = entrySet.iterator()
          while (iterator.hasNext()) {
            val entry = ComposeUtil.nextEntry(iterator)
            val reactor = entry.key as Participant
            val emoji = entry.value as String
            val isCurrentUser = currentUser.id() == reactor.userId()
            rows.add(ReactorItem(reactor, emoji, isCurrentUser))
          }
          reactorRows = ListUtil.rememberList(composer, SortUtil.sortedBy(rows, 11))
        }
        val reactorItems = reactorRows as UiList
        // This follows the same rebuild rule as the reaction dismiss, but tests reactorsSheetState
        // in slot 3 of dirty: 2048 is 0b010 at bits 10–12, and 0x1000 is that slot's high bit.
        val reactorsDismissChanged = ComposeUtil.changedOr(composer, scope, ComposeUtil.maskEquals(dismissBits, 8388608)) or
          ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(reactorsSheetState))
        var reactorsDismiss: Any? = composer.rememberedValue()
        if (reactorsDismissChanged || reactorsDismiss === empty) {
          reactorsDismiss = SheetCallbacks(reactorsSheetState, onSheetDismissed, scope, 33)
          composer.updateRememberedValue(reactorsDismiss)
        }
        val onReactorsDismiss = reactorsDismiss as Function0<*>
        // The reactors action is cached on the pair of reactionUi and the toggle handler. The flag
        // word moves reactorsSheetState's slot 3 (bits 10–12) right by six into slot 1, mask 0x70,
        // and adds 0x40.
        val toggleChanged = ComposeUtil.changedPair(composer, reactionUi, onReactionToggle)
        val rememberedToggle = composer.rememberedValue()
        ReactorsSheet.render(composer, reactorsSheetState, null, onReactorsDismiss,
          (if (toggleChanged || rememberedToggle === empty) FlagUtil.rememberReactorsAction(composer, onReactionToggle, reactionUi, 47) else rememberedToggle) as Function0<*>,
          null, null, reactorItems, null, ((dirty shr 6) and 0x70) or 0x40, 1008, false, false)
      } else {
        composer.startReplaceGroup(-697967328)
      }
      // group is the composer seen as ComposerImpl. Every endGroup below closes one replace group
      // on it, so each branch must open exactly one group to keep the nesting balanced.
      group = composer as ComposerImpl
      ComposerImpl.endGroup(group, false)
      val selectedEmoji = pickerState.selectedEmoji
      // The picker opens only when the selected emoji is non-empty, a picker sheet state exists,
      // and reactionUi, read above, is a MultiReactPillUiState.
      if (selectedEmoji.length > 0 && pickerSheet != null && reactionUi is MultiReactPillUiState) {
        composer.startReplaceGroup(-696663405)
        val pillState = reactionUi as MultiReactPillUiState
        val emojiChanged = RememberUtil.changedOrEither(composer, selectedEmoji,
          (dirty and 0x70000) == 131072 || (0x40000 and dirty) != 0 && composer.changed(pickerState),
          ChangedFlags.hasStateChange(dirty))
        var pickerRows: Any? = composer.rememberedValue()
        // The current participant comes first, flagged true, but only when pickerState.emojis
        // contains the selected emoji and a participant is known. Then every reactor that
        // addIfOtherUser placed in others follows, flagged false. For example, with emoji X,
        // participant P and others holding Q, the rows are (P, X, true) then (Q, X, false).
        if (emojiChanged || pickerRows === empty) {
          val builder = RememberUtil.newListBuilder()
          if (pickerState.emojis.contains(selectedEmoji) && participant != null) {
            builder.add(ReactorItem(participant, selectedEmoji, true))
          }
          val reactors = pickerState.reactors
          val others = ComposeUtil.newArrayList()
          for (reactor in reactors) {
            ComposeBits.addIfOtherUser(ListUtil.userIdOf(reactor), participant?.userId(), reactor, others)
          }
          val otherRows = CollectionUtil.newListFor(others)
          for (other in others) {
            otherRows.add(ReactorItem(other as Participant, selectedEmoji, false))
          }
          builder.addAll(otherRows)
          pickerRows = ListUtil.rememberList(composer, CollectionUtil.toList(builder))
        }
        val pillItems = pickerRows as UiList
        // The picker dismiss captures scope, the picker sheet state and both dismissal callbacks.
        // 16384 is the different code for pickerSheetState's slot 4, and 0x8000 is that slot's
        // high bit.
        val pickerDismissChanged = ComposeUtil.changedWith(composer, scope, MaskUtil.isSlot7Changed(dismissBits), ChangedFlags.hasSheetChange(dirty)) or
          ((dirty and 0xe000) == 16384 || (0x8000 and dirty) != 0 && composer.changedInstance(pickerSheet))
        var pickerDismiss: Any? = composer.rememberedValue()
        if (pickerDismissChanged || pickerDismiss === empty) {
          pickerDismiss = PickerCallbacks(16, scope, pickerSheet, onPickerDismiss, onSheetDismissed)
          composer.updateRememberedValue(pickerDismiss)
        }
        val onPickerClose = pickerDismiss as Function0<*>
        val emojiToggleChanged = ComposeUtil.changedPair(composer, onReactionToggle, selectedEmoji)
        val rememberedEmojiToggle = composer.rememberedValue()
        val onEmojiToggle = (if (emojiToggleChanged || rememberedEmojiToggle === empty) FlagUtil.rememberEmojiAction(composer, selectedEmoji, onReactionToggle, 116) else rememberedEmojiToggle) as Function0<*>
        val pillChoices = pillState.pillItems
        // The pill selection and the select action are keyed on the message plus, respectively,
        // the pill state or the selected emoji. Choosing another emoji therefore rebuilds the
        // select action that captures onReactionSelected.
        val pillSelectChanged = ChangeBits.changedEither(composer, selectedMessage, pillState, ChangedFlags.hasKeyChange(dirty))
        val rememberedPillSelect = composer.rememberedValue()
        val onPillSelect = (if (pillSelectChanged || rememberedPillSelect === empty) ComposeBits.rememberPillSelection(composer, pillState, onPillEmojiSelected, selectedMessage, 23) else rememberedPillSelect) as Function1<*, *>
        val expanded = pickerState.isExpanded
        val selectionChanged = ChangeBits.changedEither(composer, selectedMessage, selectedEmoji, ChangedFlags.hasCallbackChange(dirty))
        var selectAction: Any? = composer.rememberedValue()
        if (selectionChanged || selectAction === empty) {
          selectAction = ReactionSelectCallbacks(selectedMessage, onReactionSelected, selectedEmoji, 14)
          composer.updateRememberedValue(selectAction)
        }
        // The picker reuses ReactorsSheet with the emoji and pill extras filled in. Its flags
        // shift pickerSheetState's slot 4 (bits 13–15) right by nine into slot 1, and true plus
        // expanded fill the two trailing booleans.
        ReactorsSheet.render(composer, pickerSheet, selectedEmoji, onPickerClose, onEmojiToggle, selectAction as Function0<*>,
          onPillSelect, pillItems, pillChoices, (8 shl sheetIndex) or 0x6000 or ((dirty shr 9) and 0x70), 0, true, expanded)
      } else {
        composer.startReplaceGroup(-694955708)
      }
      // These two calls close the picker's replace group and then the selected-message group
      // opened above.
      ComposerImpl.endGroup(group, false)
      ComposerImpl.endGroup(group, false)
    }
    // The report sheet exists only while reportPayload is non-null. Its third component must be a
    // String, or the cast throws.
    if (reportPayload == null) {
      composer.startReplaceGroup(-63955425)
    } else {
      composer.startReplaceGroup(-63955424)
      val first = reportPayload.first
      val second = reportPayload.second
      val third = reportPayload.third as String
      val reportTitle = ComposeBits.resolveTitle(composer, TitleKeys.DEFAULT)
      val scopeChanged = composer.changedInstance(scope)
      val reportBits = dirty1 and 0x70
      // reportBits is reportSheetState's slot 1 in dirty1: 32 means different, and 0x40 is that
      // slot's high bit, checked together with changedInstance. The same bits go on to
      // ConfirmSheet.
      val reportSheetChanged = scopeChanged or (reportBits == 32 || (dirty1 and 0x40) != 0 && composer.changedInstance(reportSheetState))
      val reportDismissChanged = ChangedFlags.hasKeyChange(dirty1) or reportSheetChanged
      var reportDismiss: Any? = composer.rememberedValue()
      if (reportDismissChanged || reportDismiss === empty) {
        reportDismiss = SheetCallbacks(reportSheetState, onReportDismissed, scope, 34)
        composer.updateRememberedValue(reportDismiss)
      }
      // The sheet body is a remembered composable lambda that wraps the payload parts, session,
      // scope and viewModel.
      ConfirmSheet.render(composer, reportSheetState, reportTitle, reportDismiss as Function0<*>,
        ComposableLambdas.rememberLambda(composer, ReportSheetContent(reportSheetState, session, second, scope, viewModel, first, third, 1), 54468868),
        reportBits or 0x40)
    }
    // This closes whichever report group was opened. Each endGroup after a conditional sheet pairs
    // with the group opened by its branch.
    ComposerImpl.endGroup(group, false)
    // The media preview is shown only for a non-empty, non-hidden item list, and it uses just the
    // first item. A null medium on that item yields an empty group and no sheet.
    if (!mediaItems.isEmpty() && !hideMediaPreview) {
      composer.startReplaceGroup(275114291)
      val medium: Medium? = (Lists.first(mediaItems) as GalleryItem).medium
      if (medium == null) {
        composer.startReplaceGroup(-61391570)
      } else {
        composer.startReplaceGroup(-61391569)
        // modelBits is viewModel's slot 5 in dirty1. The close callback captures only viewModel,
        // so it is rebuilt exactly when that slot reads as changed.
        val modelBits = dirty1 and 0x70000
        val modelChanged = MaskUtil.isSlot5Changed(modelBits)
        var mediaClose: Any? = composer.rememberedValue()
        if (modelChanged || mediaClose === empty) {
          mediaClose = ViewModelCallbacks(viewModel, 19)
          composer.updateRememberedValue(mediaClose)
        }
        val onMediaClose = mediaClose as Function0<*>
        val scopeChanged = composer.changedInstance(scope)
        val mediaSheetBits = dirty1 and 0x380
        // Besides scope and the preview sheet state, this dismiss also rebuilds when
        // ChangedFlags.hasStateChange(dirty1) is true or viewModel changed. It captures listState
        // too.
        val mediaSheetChanged = scopeChanged or
          (mediaSheetBits == 256 || (dirty1 and 0x200) != 0 && composer.changedInstance(mediaPreviewSheetState)) or
          ChangedFlags.hasStateChange(dirty1)
        val mediaDismissChanged = MaskUtil.isSlot5Changed(modelBits) or mediaSheetChanged
        var mediaDismiss: Any? = composer.rememberedValue()
        if (mediaDismissChanged || mediaDismiss === empty) {
          mediaDismiss = MediaSheetCallbacks(0, listState, mediaPreviewSheetState, scope, viewModel)
          composer.updateRememberedValue(mediaDismiss)
        }
        val onMediaDismiss = mediaDismiss as Function0<*>
        // Sending is rebuilt when the item list, scope or sheet state changes. It is also rebuilt
        // when mediaSender's slot 0 in dirty2 reads 4 (different), or has bit 8 set and a new
        // instance.
        val mediaSendChanged = ComposeUtil.changedWith(composer, mediaItems,
          composer.changedInstance(scope) or (mediaSheetBits == 256 || (dirty1 and 0x200) != 0 && composer.changedInstance(mediaPreviewSheetState)),
          ChangedFlags.hasItemsChange(dirty1)) or
          ((dirty2 and 0xe) == 4 || (dirty2 and 8) != 0 && composer.changedInstance(mediaSender))
        var mediaSend: Any? = composer.rememberedValue()
        if (mediaSendChanged || mediaSend === empty) {
          mediaSend = MediaSendCallbacks(13, mediaPreviewSheetState, mediaSender, onMediaSend, scope, mediaItems)
          composer.updateRememberedValue(mediaSend)
        }
        // The flag word shifts mediaPreviewSheetState's slot 2 (bits 7–9) right by three into slot
        // 1, and adds 0x40.
        MediaPreviewSheet.render(composer, medium, mediaPreviewSheetState, onMediaClose, onMediaDismiss, mediaSend as Function0<*>,
          ((dirty1 shr 3) and 0x70) or 0x40)
        // While the preview sheet is not visible, a remembered SheetShowTasks for that state is
        // passed to ComposeUtil.launchIn on scope each time this code runs.
        if (!mediaPreviewSheetState.isVisible()) {
          composer.startReplaceGroup(1879686037)
          // showChanged is 1 only when the sheet state's slot is 256, or has bit 0x200 set and
          // changedInstance finds a new object.
          val showChanged = if (mediaSheetBits != 256 && ((dirty1 and 0x200) == 0 || !composer.changedInstance(mediaPreviewSheetState))) 0 else 1
          var showTask: Any? = composer.rememberedValue()
          if (showChanged != 0 || showTask === empty) {
            showTask = SheetShowTasks(mediaPreviewSheetState, null, 26)
            composer.updateRememberedValue(showTask)
          }
          ComposeUtil.launchIn(showTask as BiCallback, scope)
        } else {
          composer.startReplaceGroup(1879757151)
        }
        ComposerImpl.endGroup(group, false)
      }
      ComposerImpl.endGroup(group, false)
    } else {
      composer.startReplaceGroup(-60633216)
    }
    // This closes the outer media group opened by either branch of the list check.
    ComposerImpl.endGroup(group, false)
    // The gallery sheet is composed only for a non-empty galleryItems, with a flag word built from
    // dirty2's slots.
    if (!galleryItems.isEmpty()) {
      GallerySheet.render(composer, gallerySheetState, onGalleryAction, galleryItems,
        ScopeUtil.combineFlags(dirty2, ListUtil.startGroupFlags(composer, -60597659, dirty2) or 8 or (dirty2 and 0x70)))
    } else {
      composer.startReplaceGroup(-60479456)
    }
    ComposerImpl.endGroup(group, false)
    // A pending request gets a freshly remembered sheet state. Its show task is passed to
    // EffectUtil.launchedEffect with the constant Unit as key, so the key itself never signals a
    // change.
    if (sheetRequest != null) {
      composer.startReplaceGroup(-60386022)
      val requestSheetState = SheetStates.remember(SheetDefaults.values(composer), composer)
      val unit = Unit
      val requestSheetChanged = composer.changedInstance(requestSheetState)
      var showTask: Any? = composer.rememberedValue()
      if (requestSheetChanged || showTask === empty) {
        showTask = SheetShowTasks(requestSheetState, null, 27)
        composer.updateRememberedValue(showTask)
      }
      EffectUtil.launchedEffect(composer, showTask, unit)
      // busyFlag is a remembered boolean holder that starts false. It is recreated only when
      // sheetRequest, slot 4 of dirty2, reads as changed, so a new request starts out not busy.
      val requestBits = dirty2 and 0xe000
      val requestChanged = StateUtil.isSlot4Changed(requestBits)
      var busyFlag: Any? = composer.rememberedValue()
      if (requestChanged || busyFlag === empty) {
        busyFlag = StateHolders.rememberFlag(composer, false)
      }
      val busyFlagChanged = composer.changed(busyFlag)
      val handlerBits = dirty2 and 0x70000
      // Both result callbacks share busyFlag, scope, the sheet state, requestHandler (slot 5) and
      // the request. They differ only in their first constructor argument, sheetIndex versus 4.
      val resultChanged = ChangedFlags.changedAllInstances(composer, scope, requestSheetState,
        MaskUtil.isSlot5Changed(handlerBits) or busyFlagChanged, StateUtil.isSlot4Changed(requestBits))
      var result: Any? = composer.rememberedValue()
      if (resultChanged || result === empty) {
        result = RequestResultCallbacks(sheetIndex, busyFlag, scope, requestSheetState, requestHandler, sheetRequest)
        composer.updateRememberedValue(result)
      }
      val onRequestResult = result as Function1<*, *>
      val otherResultChanged = ChangedFlags.changedAllInstances(composer, scope, requestSheetState,
        composer.changed(busyFlag) or MaskUtil.isSlot5Changed(handlerBits), StateUtil.isSlot4Changed(requestBits))
      var otherResult: Any? = composer.rememberedValue()
      if (otherResultChanged || otherResult === empty) {
        otherResult = RequestResultCallbacks(4, busyFlag, scope, requestSheetState, requestHandler, sheetRequest)
        composer.updateRememberedValue(otherResult)
      }
      val onRequestOtherResult = otherResult as Function1<*, *>
      // The confirm callback also captures threadTools, so a new session, which rebuilds
      // threadTools, rebuilds this callback too.
      val toolsChanged = ComposeUtil.changedOr(composer, threadTools, composer.changed(busyFlag))
      val confirmChanged = MaskUtil.isSlot5Changed(handlerBits) or toolsChanged or StateUtil.isSlot4Changed(requestBits)
      var confirm: Any? = composer.rememberedValue()
      if (confirmChanged || confirm === empty) {
        confirm = RequestConfirmCallbacks(1, busyFlag, requestHandler, sheetRequest, threadTools)
        composer.updateRememberedValue(confirm)
      }
      val onRequestConfirm = confirm as Function0<*>
      // Dismissal depends only on requestHandler (slot 5) and sheetRequest (slot 4).
      val dismissChanged = MaskUtil.isSlot5Changed(handlerBits) or StateUtil.isSlot4Changed(requestBits)
      var dismiss: Any? = composer.rememberedValue()
      if (dismissChanged || dismiss === empty) {
        dismiss = RequestDismissCallbacks(4, requestHandler, sheetRequest)
        composer.updateRememberedValue(dismiss)
      }
      val onRequestDismiss = dismiss as Function0<*>
      // The flag word shifts sheetRequest's slot 4 (bits 13–15) right by nine into slot 1, plus
      // the fixed bits 6 and 0x200.
      RequestSheet.render(composer, null, sheetRequest, requestSheetState, StringPool.get(940), onRequestConfirm, onRequestDismiss,
        onRequestResult, onRequestOtherResult, ((dirty2 shr 9) and 0x70) or 6 or 0x200, 128)
    } else {
      composer.startReplaceGroup(-58627392)
    }
    ComposerImpl.endGroup(group, false)
    // The live-chat intro sheet is composed unconditionally. Its title, body and three rows come
    // from string resources, and the third row carries the styled label built below.
    val nuxTitle = StringResources.get(composer, 2131954701)
    val nuxStyle = SheetStyle.COMPACT
    val modelBits = dirty1 and 0x70000
    // 131072 is 0b010 in slot 5, meaning viewModel is flagged as different. Every cached callback
    // that captures only viewModel uses this test.
    val nuxDismissChanged = ComposeUtil.maskEquals(modelBits, 131072)
    val rememberedNuxDismiss = composer.rememberedValue()
    // The intro's dismiss is a remembered bound function on viewModel, cast to a plain function
    // where it is passed on.
    val nuxDismissRef = (if (nuxDismissChanged || rememberedNuxDismiss === empty) ComposeBits.rememberViewModelAction(composer, viewModel, 13) else rememberedNuxDismiss) as BoundFunction
    val nuxBody = StringResources.get(composer, 2131969754)
    val commentsText = StringResources.get(composer, 2131954602)
    val commentsRow = NuxRow(null, commentsText, R.drawable.threads_icons_cotton_comments_outline_24, 0)
    val globeText = StringResources.get(composer, 2131954700)
    val globeRow = NuxRow(null, globeText, R.drawable.threads_icons_cotton_globe_outline_24, 0)
    val standardsText = StringResources.get(composer, 2131954699)
    val nuxScopeChanged = composer.changedInstance(scope)
    val nuxSheetBits = dirty2 and 0xe000000
    val nuxSheetChanged = nuxScopeChanged or
      (nuxSheetBits == 67108864 || (0x8000000 and dirty2) != 0 && composer.changedInstance(liveChatNuxSheetState)) or
      ComposeUtil.maskEquals(modelBits, 131072)
    val linkBits = dirty3 and 0x70000
    // The link callback captures scope, onLinkAction, viewModel and the intro sheet state. It is
    // rebuilt if any of them changes, with onLinkAction checked as slot 5 of dirty3.
    val linkActionChanged = nuxSheetChanged or ComposeUtil.maskEquals(linkBits, 131072)
    var linkAction: Any? = composer.rememberedValue()
    if (linkActionChanged || linkAction === empty) {
      linkAction = LinkCallbacks(26, scope, onLinkAction, viewModel, liveChatNuxSheetState)
      composer.updateRememberedValue(linkAction)
    }
    // The endGroup right after the label is built pairs with this call.
    if (EffectUtil.startTracedGroup(composer, -597214725)) {
      Tracing.traceEventStart(1117362691)
    }
    // Turns the standards link text inside the sentence into a tappable span
    val linkText = StringResources.get(composer, 2131969753)
    // The search starts at index 0. When the link text does not occur in the sentence, the whole
    // sentence is shown as plain text.
    val linkStart = TextSearch.indexOf(standardsText, linkText, 0, false)
    val standardsLabel: StyledText
    if (linkStart < 0) {
      standardsLabel = RememberUtil.plainText(standardsText)
      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventEnd(1176151778)
      }
    } else {
      // The label is built in three parts: the text before the match, the link text inside an
      // emphasized, link-coloured span tagged community_standards, and then any remainder.
      val builder = StyledTextBuilder(16)
      ListUtil.appendRange(builder, standardsText, 0, linkStart)
      val weight = TextWeight.EMPHASIZED
      val linkColor: Long = ListUtil.linkColor(composer)
      val unspecifiedSize: Long = TextUnits.UNSPECIFIED
      val background: Long = ColorValues.UNSPECIFIED
      val spanStyle = SpanStyleSpec(null, null, null, null, weight, null, null, null, null, null, linkColor, unspecifiedSize, unspecifiedSize, background)
      val linkStyles = LinkStyles(spanStyle, null, null, null)
      val listenerChanged = FlagUtil.changedObject(composer, linkAction)
      var listener: Any? = composer.rememberedValue()
      if (listenerChanged || listener === empty) {
        listener = LinkClickListener(linkAction, 2)
        composer.updateRememberedValue(listener)
      }
      val linkIndex = Links.push(builder, listener as LinkListener, linkStyles, "community_standards")
      // pop runs in finally, so the pushed link span is closed even if append throws. This keeps
      // the builder's style stack balanced.
      try {
        builder.append(linkText)
      } finally {
        builder.pop(linkIndex)
      }
      // For example, a 40-character sentence with a 19-character link at index 12 gives linkEnd
      // 31, so characters 31–39 are appended. A link that ends at index 40 appends nothing.
      val linkEnd = linkStart + linkText.length
      if (linkEnd < standardsText.length) {
        builder.append(standardsText.substring(linkEnd))
      }
      standardsLabel = builder.toStyledText()
      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventEnd(-2075581153)
      }
    }
    ComposerImpl.endGroup(group, false)
    // The row order is fixed: comments, globe, then the standards row with the styled label.
    val rows = arrayOfNulls<NuxRow>(3)
    val standardsRow = NuxRow(standardsLabel, null, R.drawable.threads_icons_cotton_shield_check_outline_24, 0)
    rows[0] = commentsRow
    rows[1] = globeRow
    rows[2] = standardsRow
    val nuxRows = UiLists.of(rows)
    val onNuxDismiss = nuxDismissRef as Function0<*>
    val nuxConfirmChanged = ComposeUtil.changedOr(composer, scope, ComposeUtil.maskEquals(modelBits, 131072)) or
      (nuxSheetBits == 67108864 || (0x8000000 and dirty2) != 0 && composer.changedInstance(liveChatNuxSheetState))
    var nuxConfirm: Any? = composer.rememberedValue()
    if (nuxConfirmChanged || nuxConfirm === empty) {
      nuxConfirm = NuxCallbacks(13, scope, liveChatNuxSheetState, viewModel)
      composer.updateRememberedValue(nuxConfirm)
    }
    val onNuxConfirm = nuxConfirm as Function0<*>
    // The flag word shifts liveChatNuxSheetState, slot 8 of dirty2 (bits 25–27), right by fifteen
    // into slot 3, mask 0x1c00.
    LiveChatNuxSheet.render(composer, null, liveChatNuxSheetState, R.drawable.threads_messaging_live_chats_livechatnux, nuxTitle, nuxBody,
      onNuxDismiss, onNuxConfirm, nuxStyle, nuxRows, 0xc01030 or ((dirty2 shr 15) and 0x1c00), 0, 1088, false, false)
    // An empty chatLinkText is passed on as a null label.
    val length = chatLinkText.length
    var linkLabel: String? = null
    if (length > 0) {
      linkLabel = chatLinkText
    }
    val linkScopeChanged = composer.changedInstance(scope)
    val linkSheetBits = dirty2 and 0x70000000
    // The link sheet's confirm and dismiss capture the same values (viewModel, linkSheetState and
    // scope) and differ only in their last constructor argument. 536870912 is 0b010 in slot 9 of
    // dirty2, and 0x40000000 is that slot's high bit.
    val linkConfirmChanged = linkScopeChanged or
      (linkSheetBits == 536870912 || (0x40000000 and dirty2) != 0 && composer.changedInstance(linkSheetState)) or
      ComposeUtil.maskEquals(modelBits, 131072)
    var linkConfirm: Any? = composer.rememberedValue()
    if (linkConfirmChanged || linkConfirm === empty) {
      linkConfirm = SheetCallbacks(viewModel, linkSheetState, scope, 26)
      composer.updateRememberedValue(linkConfirm)
    }
    val onLinkConfirm = linkConfirm as Function0<*>
    val linkDismissScopeChanged = composer.changedInstance(scope)
    val linkDismissChanged = (linkSheetBits == 536870912 || (0x40000000 and dirty2) != 0 && composer.changedInstance(linkSheetState)) or
      linkDismissScopeChanged or ComposeUtil.maskEquals(modelBits, 131072)
    var linkDismiss: Any? = composer.rememberedValue()
    if (linkDismissChanged || linkDismiss === empty) {
      linkDismiss = SheetCallbacks(viewModel, linkSheetState, scope, 27)
      composer.updateRememberedValue(linkDismiss)
    }
    val onLinkDismiss = linkDismiss as Function0<*>
    val linkSessionChanged = composer.changedInstance(session)
    // The share callback captures onLinkAction and session, so it is rebuilt when either one
    // changes.
    val linkShareChanged = ComposeUtil.maskEquals(linkBits, 131072) or linkSessionChanged
    var linkShare: Any? = composer.rememberedValue()
    if (linkShareChanged || linkShare === empty) {
      linkShare = SessionCallbacks(4, onLinkAction, session)
      composer.updateRememberedValue(linkShare)
    }
    val onLinkShare = linkShare as Function0<*>
    val linkModelChanged = ComposeUtil.maskEquals(modelBits, 131072)
    var linkModelAction: Any? = composer.rememberedValue()
    if (linkModelChanged || linkModelAction === empty) {
      linkModelAction = ViewModelActions(viewModel, 4)
      composer.updateRememberedValue(linkModelAction)
    }
    // The flag word shifts linkSheetState, slot 9 of dirty2 (bits 28–30), right by twenty-four
    // into slot 1.
    LinkSheet.render(composer, null, linkSheetState, linkLabel, onLinkConfirm, onLinkDismiss, onLinkShare, linkModelAction as Function0<*>,
      ((dirty2 shr 24) and 0x70) or 0x40, 64)
    val actionScopeChanged = composer.changedInstance(scope)
    // The action sheet repeats the confirm/dismiss pattern with actionSheetState in slot 0 of
    // dirty3: 4 is the different code there, and 8 is the slot's high bit. The slot is forwarded
    // unshifted, plus 8.
    val actionSheetBits = dirty3 and 0xe
    val actionConfirmChanged = actionScopeChanged or
      (actionSheetBits == 4 || (dirty3 and 8) != 0 && composer.changedInstance(actionSheetState)) or
      ComposeUtil.maskEquals(modelBits, 131072)
    var actionConfirm: Any? = composer.rememberedValue()
    if (actionConfirmChanged || actionConfirm === empty) {
      actionConfirm = SheetCallbacks(viewModel, actionSheetState, scope, 28)
      composer.updateRememberedValue(actionConfirm)
    }
    val onActionConfirm = actionConfirm as Function0<*>
    val actionDismissChanged = composer.changedInstance(scope) or
      (actionSheetBits == 4 || (dirty3 and 8) != 0 && composer.changedInstance(actionSheetState)) or
      ComposeUtil.maskEquals(modelBits, 131072)
    var actionDismiss: Any? = composer.rememberedValue()
    if (actionDismissChanged || actionDismiss === empty) {
      actionDismiss = SheetCallbacks(viewModel, actionSheetState, scope, 29)
      composer.updateRememberedValue(actionDismiss)
    }
    val onActionDismiss = actionDismiss as Function0<*>
    val actionModelChanged = ComposeUtil.maskEquals(modelBits, 131072)
    var actionModelCallback: Any? = composer.rememberedValue()
    if (actionModelChanged || actionModelCallback === empty) {
      actionModelCallback = ViewModelCallbacks(viewModel, 18)
      composer.updateRememberedValue(actionModelCallback)
    }
    ThreadActionSheet.render(composer, null, actionSheetState, onActionConfirm, onActionDismiss, actionModelCallback as Function0<*>,
      actionSheetBits or 8, 16)
    // The options sheet is composed only while showOptionsSheet is true. It gets its own
    // remembered sheet state, shown through an effect keyed on Unit. Its close, back and two
    // toggle callbacks each capture only viewModel.
    if (showOptionsSheet) {
      composer.startReplaceGroup(-54921714)
      val optionsSheetState = SessionUtil.rememberSheetState(composer)
      val unit = Unit
      val optionsSheetChanged = composer.changedInstance(optionsSheetState)
      var showTask: Any? = composer.rememberedValue()
      if (optionsSheetChanged || showTask === empty) {
        showTask = SheetShowTasks(optionsSheetState, null, 22)
        composer.updateRememberedValue(showTask)
      }
      EffectUtil.launchedEffect(composer, showTask, unit)
      val options = optionsState.options
      val closeChanged = ComposeUtil.maskEquals(modelBits, 131072)
      val rememberedClose = composer.rememberedValue()
      val onOptionsClose = (if (closeChanged || rememberedClose === empty) SessionUtil.rememberViewModelCallback(composer, viewModel, 14) else rememberedClose) as BoundFunction
      val primaryEnabled = optionsState.primaryEnabled
      val secondaryEnabled = optionsState.secondaryEnabled
      val backChanged = ComposeUtil.maskEquals(modelBits, 131072)
      val rememberedBack = composer.rememberedValue()
      val onOptionsBack = (if (backChanged || rememberedBack === empty) SessionUtil.rememberViewModelCallback(composer, viewModel, 15) else rememberedBack) as BoundFunction
      val firstToggleChanged = ComposeUtil.maskEquals(modelBits, 131072)
      val rememberedFirstToggle = composer.rememberedValue()
      val onFirstToggle = (if (firstToggleChanged || rememberedFirstToggle === empty) SessionUtil.rememberViewModelSelection(composer, viewModel, 35) else rememberedFirstToggle) as BoundFunction
      val secondToggleChanged = ComposeUtil.maskEquals(modelBits, 131072)
      val rememberedSecondToggle = composer.rememberedValue()
      val onSecondToggle = (if (secondToggleChanged || rememberedSecondToggle === empty) SessionUtil.rememberViewModelSelection(composer, viewModel, 36) else rememberedSecondToggle) as BoundFunction
      val onOptionsCloseAction = onOptionsClose as Function0<*>
      // Option selection is rebuilt on a new scope or options sheet state, when hasActionChange
      // reports on dirty2, or on a viewModel change. It captures onGalleryAction, which is slot 3
      // of dirty2.
      val optionSelectChanged = StateUtil.changedBoth(composer, scope, optionsSheetState) or ChangedFlags.hasActionChange(dirty2) or
        ComposeUtil.maskEquals(modelBits, 131072)
      var optionSelect: Any? = composer.rememberedValue()
      if (optionSelectChanged || optionSelect === empty) {
        optionSelect = OptionSelectCallbacks(10, scope, viewModel, onGalleryAction, optionsSheetState)
        composer.updateRememberedValue(optionSelect)
      }
      val onOptionSelected = optionSelect as Function1<*, *>
      OptionsSheet.render(composer, null, optionsSheetState, onOptionsCloseAction, onOptionsBack as Function0<*>, onOptionSelected,
        onFirstToggle as Function1<*, *>, onSecondToggle as Function1<*, *>, options, 8, 16, primaryEnabled, secondaryEnabled)
      ComposerImpl.endGroup(group, false)
    } else {
      composer.startReplaceGroup(-53981856)
      ComposerImpl.endGroup(group, false)
    }
    val infoScopeChanged = composer.changedInstance(scope)
    // The info sheet repeats the action-sheet pattern for infoSheetState in slot 3 of dirty3,
    // where 2048 is different and 0x1000 is the high bit. Its flag word shifts that slot right by
    // nine into slot 0.
    val infoSheetBits = dirty3 and 0x1c00
    val infoConfirmChanged = infoScopeChanged or
      (infoSheetBits == 2048 || (dirty3 and 0x1000) != 0 && composer.changedInstance(infoSheetState)) or
      ComposeUtil.maskEquals(modelBits, 131072)
    var infoConfirm: Any? = composer.rememberedValue()
    if (infoConfirmChanged || infoConfirm === empty) {
      infoConfirm = SheetCallbacks(viewModel, infoSheetState, scope, 30)
      composer.updateRememberedValue(infoConfirm)
    }
    val onInfoConfirm = infoConfirm as Function0<*>
    val infoDismissChanged = composer.changedInstance(scope) or
      (infoSheetBits == 2048 || (dirty3 and 0x1000) != 0 && composer.changedInstance(infoSheetState)) or
      ComposeUtil.maskEquals(modelBits, 131072)
    var infoDismiss: Any? = composer.rememberedValue()
    if (infoDismissChanged || infoDismiss === empty) {
      infoDismiss = SheetCallbacks(viewModel, infoSheetState, scope, 31)
      composer.updateRememberedValue(infoDismiss)
    }
    val onInfoDismiss = infoDismiss as Function0<*>
    val infoModelChanged = ComposeUtil.maskEquals(modelBits, 131072)
    val rememberedInfoAction = composer.rememberedValue()
    ThreadInfoSheet.render(composer, null, infoSheetState, onInfoConfirm, onInfoDismiss,
      ((if (infoModelChanged || rememberedInfoAction === empty) SessionUtil.rememberViewModelCallback(composer, viewModel, 16) else rememberedInfoAction) as BoundFunction) as Function0<*>,
      ((dirty3 shr 9) and 0xe) or 8, 16)
    // The discard confirmation uses the resolved confirm and cancel actions, so when both are
    // omitted it runs the remembered defaults from above. The flag word moves discardSheetState
    // (slot 8 of dirty3) into slot 1 and onDiscardConfirm (slot 9) into slot 3.
    if (discardVisible) {
      composer.startReplaceGroup(-53353145)
      ConfirmSheet.render(composer, discardSheetState, ComposeBits.resolveTitle(composer, TitleKeys.DEFAULT), confirmAction,
        ComposableLambdas.rememberLambda(composer, ConfirmSheetContent(confirmAction, cancelAction, 6), -982964709),
        ((dirty3 shr 21) and 0x70) or 0x40 or ((dirty3 shr 18) and 0x1c00))
    } else {
      composer.startReplaceGroup(-50807456)
    }
    // This closes the discard group and ends the trace section that was started while tracing was
    // active.
    if (Tracing.endGroupAndCheckTrace(group, false)) {
      Tracing.traceEventEnd(654414797)
    }
  } else {
    // Skipping still advances the composer past this function's stored groups, so the groups that
    // follow stay aligned.
    composer.skipToGroupEnd()
  }
  // A non-null restart scope receives a block that re-invokes this function. The block passes the
  // local copies, which hold the defaults resolved above, along with the original changed and
  // defaults words.
  val restartScope = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = ThreadScreenRestart(listState, mediaSender, reactionActions, selectedMessage, requestHandler, pickerState,
      viewModel, optionsState, participant, sheetRequest, reactionSheetState, reactorsSheetState, pickerSheet, reportSheetState,
      mediaPreviewSheetState, gallerySheetState, extraSheetState, liveChatNuxSheetState, linkSheetState, actionSheetState,
      infoSheetState, discardSheetState, threadKey, chatLinkText, reportPayload, onPickerDismiss, confirmAction, cancelAction,
      onSheetDismissed, onReportDismissed, onGalleryAction, onReactionSelected, onMediaSend, onPillEmojiSelected, onLinkAction,
      mediaItems, galleryItems, changed, changed1, changed2, changed3, changed4, defaults, defaults1, hideMediaPreview,
      showOptionsSheet, reactionEnabled, discardVisible)
  }
}
