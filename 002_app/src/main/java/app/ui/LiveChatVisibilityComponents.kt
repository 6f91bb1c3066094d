/*
 * Builds a sheet for creating or editing a live chat with Jetpack Compose, together with its form
 * pieces and the two visibility choices with their default. The form pieces are a labelled
 * single-line input, a time picker, a value selector row, a radio option row, two switch rows and
 * an invitee list. Every composable here opens a restart group and folds the caller's changed
 * words and per-argument composer checks into dirty words, with one 3-bit slot per parameter. It
 * then either skips or resolves omitted arguments and emits its nodes, and finally stores a
 * restart block when the composer hands back a scope. CreateLiveChatSheet checks the user session
 * and loads every input into a LiveChatModelFactory to obtain a CreateLiveChatViewModel. It
 * collects that model's uiState, works out whether the form may be submitted, and passes all of
 * this to one content lambda inside a scaffold.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.dalnera.barcelona.R
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel
import com.dalnera.barcelona.tds.tokens.TdsShape
import com.dalnera.barcelona.tds.tokens.TdsSpacing

/** Visibility choices offered when creating a live chat. */
@JvmField
val options: ItemList = run {
    // Position 0 holds INVITE_ONLY and position 1 holds OPEN. defaultOptions takes the first
    // entry, so swapping these two changes the default visibility. Top-level properties in one
    // file initialise in text order, so options must stay above defaultOptions.
    val optionArray = arrayOfNulls<VisibilityOption>(2)
    val inviteOnly = VisibilityOption()
    inviteOnly.key = "INVITE_ONLY"
    inviteOnly.titleRes = 2131969734
    inviteOnly.subtitleRes = 2131954627
    inviteOnly.iconRes = R.drawable.threads_icons_cotton_users_add_outline_24
    optionArray[0] = inviteOnly
    val open = VisibilityOption()
    open.key = "OPEN"
    open.titleRes = 2131969733
    open.subtitleRes = 2131954626
    open.iconRes = R.drawable.threads_icons_cotton_globe_outline_24
    optionArray[1] = open
    // Both cells of the two-slot array are filled above, so the list holds no null entries.
    ItemLists.of(optionArray)
}

/** Only the first visibility choice. */
@JvmField
val defaultOptions: ItemList = ItemLists.single(CollectionOps.first(options))

/**
 * Emits a full-width row spaced by space1 and centred vertically. The row holds the label, then a
 * full-width box with InputField and either a spacer or a clear button, then an error caption when
 * one is present. Slots run label, inputState, placeholder, items, hintColor, focusHandle,
 * maxLength, modifier, errorMessage, onClear. Bit 7 of defaults marks modifier as omitted and bit
 * 8 marks errorMessage as omitted.
 */
fun LabeledInputField(
    inputState: TextInputState?,
    composer: UiComposer,
    modifier: UiModifier?,
    focusHandle: FocusHandle?,
    label: String?,
    placeholder: String?,
    errorMessage: String?,
    onClear: Function0<*>?,
    items: ItemList?,
    maxLength: Int,
    changed: Int,
    defaults: Int,
    hintColor: Long
) {
    // These hold what is handed to the restart block. They are replaced by resolved defaults only
    // when the body runs; on a skipped pass they keep the caller's raw arguments.
    var currentModifier = modifier
    var currentError = errorMessage
    composer.startRestartGroup(-837674684)
    // Changed-flag bookkeeping for the restartable group
    var dirty = if ((changed and 6) == 0) ArgChanges.changed0(composer, label) or changed else changed
    // Slot n of a flag word occupies bits 3n+1 to 3n+3, so slot 0 is 0xe, slot 1 is 0x70, slot 2
    // is 0x380, and so on. Each test mask (6, 0x30, 0x180, …) is the low two bits of one slot.
    // Only when the caller left both bits clear is the composer asked about that argument, and its
    // answer is ORed into dirty.
    if ((changed and 0x30) == 0) {
        dirty = dirty or ArgChanges.changed1(composer, inputState)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeCalls.changed2(composer, placeholder)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeCalls.changed3(composer, items)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeParams.changedLong4(composer, hintColor)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or ComposeCalls.changed5(composer, focusHandle)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or ComposeParams.changedInt6(composer, maxLength)
    }
    val modifierDefault = defaults and 0x80
    // 12582912 is 0xC00000, both low bits of slot 7. An omitted modifier is flagged with this
    // value instead of the composer being asked about it.
    var modifierFlag = 12582912
    if (modifierDefault == 0) {
        if ((0xc00000 and changed) == 0) {
            modifierFlag = ComposeCalls.changed7(composer, modifier)
            dirty = dirty or modifierFlag
        }
    } else {
        dirty = dirty or modifierFlag
    }
    var errorDefault = defaults and 0x100
    // 100663296 is 0x6000000, the same two bits for slot 8 (errorMessage). It is used the same way
    // when errorMessage is omitted.
    var errorFlag = 100663296
    if (errorDefault == 0) {
        if ((changed and 0x6000000) == 0) {
            errorDefault = 0
            errorFlag = ComposeCalls.changed8(composer, errorMessage)
            dirty = dirty or errorFlag
        }
    } else {
        dirty = dirty or errorFlag
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or ComposeCalls.changedInstance9(composer, onClear)
    }
    // The body runs only when GroupChecks.shouldCompose returns true. Otherwise skipToGroupEnd
    // keeps the previous output and the restart block is still refreshed below.
    if (GroupChecks.shouldCompose(composer, dirty, ComposeCalls.isDirty(dirty))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        // errorMessage is resolved against its default bit. The caption further down is emitted
        // only when the result is non-null.
        currentError = ComposeMisc.nullIfDefault(errorMessage, errorDefault)
        if (Tracing.isTracing()) {
            Tracing.traceStart(614979755)
        }
        val fillWidth = SizeModifiers.FILL_MAX_WIDTH
        // The !! throws if a caller passes a null modifier without setting defaults bit 7. With
        // that bit set, UiModifier.EMPTY is used instead.
        val rowModifier = currentModifier!!.then(fillWidth)
        val rowPolicy = RowPolicies.row(
            Arrangements.spacedBy(TdsSpacing.space1), composer, Alignments.CENTER_VERTICALLY, 0
        )
        // Node emission order: the applier must exist (otherwise Composition.invalidApplier is
        // called), then the node is emitted and given its measure policy, composition locals, key
        // hash and materialised modifier. The box below repeats these steps with the box policy
        // and the fillWidth modifier.
        val keyHash = ComposeMisc.toIntHash(Composition.keyHash(composer))
        val composerImpl = composer as ComposerImpl
        val locals = ComposerImpl.currentLocals(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val constructor = NodeOps.CONSTRUCTOR
        if (composerImpl.applier == null) {
            Composition.invalidApplier()
        }
        NodeFactory.emit(composer, composerImpl, constructor)
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        val setLocals = ComposeMisc.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy)
        val setKeyHash = ComposeCalls.applyLocals(composer, locals, setLocals, keyHash)
        val keyHashUpdater = NodeOps.SET_KEY_HASH
        val setModifier = LayoutOps.applyModifier(composer, materialized, keyHashUpdater)
        // label is slot 0 here and also slot 0 for the text call, so dirty and 0xe passes its bits
        // through unshifted.
        TextRenderer.label(composer, ComposeMisc.titleTextStyle(composer), label, dirty and 0xe)
        val emptyModifier = UiModifier.EMPTY
        val boxPolicy = ComposeLambdas.boxPolicy(composer)
        val boxKeyHash = LayoutOps.keyHash(composer)
        val boxLocals = ComposerImpl.currentLocals(composerImpl)
        val boxModifier = ModifierMaterializer.materialize(composer, fillWidth)
        NodeFactory.emit(composer, composerImpl, constructor)
        NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, boxLocals, setLocals)
        LayoutOps.updateHash(composer, keyHashUpdater, setKeyHash, boxKeyHash)
        // dirty shr 3 and 0x7fffe moves slots 1–6 down one slot, into InputField's order
        // inputState, placeholder, items, hintColor, focusHandle, maxLength. For example,
        // inputState's bits 0x70 become 0xe. Slot 7 (modifier) falls outside the mask because
        // InputField gets a freshly built box modifier instead, and defaults 0 means InputField
        // treats that modifier as given.
        InputField(
            inputState, composer, LayoutHelpers.setBoxModifier(composer, fillWidth, boxModifier, setModifier),
            focusHandle, placeholder, items, maxLength, dirty shr 3 and 0x7fffe, 0, hintColor
        )
        // Empty input shows a spacer, otherwise a clear button
        if (ComposeExtras.textLength(inputState) == 0) {
            // Each branch opens a replace group with its own key. This lets the composer tell the
            // spacer content and the clear-button content apart when the text length moves to or
            // from zero.
            composer.startReplaceGroup(1338184127)
            Spacers.spacer(composer, SizeModifiers.spacerSize(emptyModifier))
        } else {
            composer.startReplaceGroup(1338260046)
            // dirty shr 24 and 0x70 moves onClear from slot 9 (bits 28–30) to slot 1 of the button
            // call.
            ClearButton.render(composer, onClear, 18.0f, (dirty shr 24 and 0x70) or 6)
        }
        // The box is closed here, so the error caption that follows is a child of the row, not of
        // the box.
        val boxEnded = LayoutOps.endNode(composerImpl, false)
        if (currentError != null) {
            val errorColor = ComposeMisc.colorsInGroup(composer, -1044903828).error
            val captionStyle = ComposeMisc.captionTextStyle(composer)
            val remembered = composer.rememberedValue()
            // The caption's flags come from errorMessage in slot 8: dirty shr 24 and 0xe shifts
            // bits 25–27 down to slot 0. The semantics block is created on the first pass and
            // reused afterwards, whenever the remembered slot no longer holds
            // ComposerSentinels.EMPTY.
            TextRenderer.textWithModifier(
                composer,
                ComposeMisc.semantics(
                    emptyModifier,
                    if (remembered === ComposerSentinels.EMPTY) ComposeLambdas.rememberSemanticsBlock(composer, 161) else remembered,
                    false
                ),
                captionStyle, currentError, dirty shr 24 and 0xe, errorColor
            )
        } else {
            composer.startReplaceGroup(-1044686456)
        }
        // Closes the row. traceEnd runs only when finishNode returns true.
        if (LayoutOps.finishNode(composerImpl, false, boxEnded)) {
            Tracing.traceEnd(1172344765)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, its block is set to a LabeledInputFieldRestart. The
    // block carries the current modifier and error together with the caller's original changed and
    // defaults words.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LabeledInputFieldRestart(
            inputState, currentModifier, focusHandle, label, placeholder, currentError, onClear, items,
            maxLength, changed, defaults, hintColor
        )
    }
}

/**
 * Emits a single-line text field bound to inputState. Focus is attached through focusHandle on the
 * modifier, and the text uses the body style in the current content colour. Input passes through a
 * remembered MaxLengthTransform, and an InputDecorator built from inputState, placeholder, items
 * and hintColor is passed as decoration. Slots run inputState, placeholder, items, hintColor,
 * focusHandle, maxLength, modifier; defaults bit 6 omits the modifier.
 */
fun InputField(
    inputState: TextInputState?,
    composer: UiComposer,
    modifier: UiModifier?,
    focusHandle: FocusHandle?,
    placeholder: String?,
    items: ItemList?,
    maxLength: Int,
    changed: Int,
    defaults: Int,
    hintColor: Long
) {
    var currentModifier = modifier
    composer.startRestartGroup(1401549705)
    var dirty = if ((changed and 6) == 0) ArgChanges.changed0(composer, inputState) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ArgChanges.changed1(composer, placeholder)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeCalls.changed2(composer, items)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeParams.changedLong3(composer, hintColor)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeCalls.changed4(composer, focusHandle)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or ComposeParams.changedInt5(composer, maxLength)
    }
    val modifierDefault = defaults and 0x40
    // 1572864 is 0x180000, both low bits of slot 6. An omitted modifier gets this value instead of
    // the composer being asked about it.
    var modifierFlag = 1572864
    if (modifierDefault == 0) {
        if ((0x180000 and changed) == 0) {
            modifierFlag = ComposeCalls.changed6(composer, modifier)
            dirty = dirty or modifierFlag
        }
    } else {
        dirty = dirty or modifierFlag
    }
    // 0x92493 keeps bit 0 plus the low bit of slots 0–6. 599186 is 0x92492, the pattern in which
    // each of those seven slot bits is set and bit 0 is clear. The two are passed to
    // GroupChecks.differs to decide whether the body may be skipped.
    if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(0x92493 and dirty, 599186))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(-1401814140)
        }
        val focusedModifier = FocusModifiers.focusRequester(currentModifier, focusHandle)
        val textStyle = TextStyleSpec.withColor(ComposeMisc.bodyTextStyle(composer), ComposeMisc.contentColor(composer))
        val interactionHandle = InteractionSources.remember(composer)
        val keyboardOptions = KeyboardOptionsSpec(null, null, null, 3, 0, -1)
        val lineLimits = LineLimitsSpec.SINGLE_LINE
        // The transform is rebuilt only when GroupOps.intChanged returns true for dirty, or when
        // nothing is remembered yet. Otherwise the stored MaxLengthTransform is reused, so passes
        // without that change keep the same InputTransform instance.
        val maxLengthChanged = GroupOps.intChanged(dirty)
        var transform = composer.rememberedValue()
        if (maxLengthChanged || transform === ComposerSentinels.EMPTY) {
            transform = MaxLengthTransform(maxLength, 0)
            composer.updateRememberedValue(transform)
        }
        // Only inputState's slot-0 bits (dirty and 0xe) are forwarded; the remaining flag bits are
        // fixed constants.
        TextInputs.basicTextField(
            keyboardOptions, transform as InputTransform, InputDecorator(inputState, placeholder, items, hintColor),
            lineLimits, inputState, composer, focusedModifier, interactionHandle, textStyle,
            (dirty and 0xe) or 0x6180000, 22156
        )
        if (Tracing.isTracing()) {
            Tracing.traceEnd(54839136)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope is returned, the restart block gets the current modifier and the caller's
    // original changed and defaults words.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = InputFieldRestart(
            inputState, currentModifier, focusHandle, placeholder, items, maxLength, changed, defaults, hintColor
        )
    }
}

/**
 * Emits the create or edit sheet. Its 32 ordinary parameters are spread over four flag words.
 * dirty holds entry, onDismiss, onCreated, onEdit, onShare, onBack, sheetHost, sourceId,
 * sourceType and entryPointName. dirty1 holds isEditing, threadId, startTime, endTime, groupId,
 * allowReplies, allowInvites, isScheduled, communityId and topicId. dirty2 holds parentId,
 * modifier, the four prefills, startImmediately, minStartTime, maxEndTime and inviteCode. dirty3
 * holds loggingToken and preselectedItems.
 */
fun CreateLiveChatSheet(
    composer: UiComposer,
    modifier: UiModifier?,
    entry: LiveChatEntry,
    sheetHost: SheetHost,
    startTime: Long?,
    endTime: Long?,
    minStartTime: Long?,
    maxEndTime: Long?,
    sourceId: String?,
    sourceType: String?,
    entryPointName: String?,
    threadId: String?,
    groupId: String?,
    communityId: String?,
    topicId: String?,
    parentId: String?,
    prefillTitle: String?,
    prefillDescription: String?,
    prefillVisibility: String?,
    prefillTopic: String?,
    inviteCode: String?,
    loggingToken: String?,
    onDismiss: Function0<*>,
    onBack: Function0<*>,
    onCreated: Function1<*, *>,
    onEdit: BiCallback,
    onShare: BiCallback,
    preselectedItems: ItemList?,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    defaults: Int,
    defaults1: Int,
    isEditing: Boolean,
    allowReplies: Boolean,
    allowInvites: Boolean,
    isScheduled: Boolean,
    startImmediately: Boolean
) {
    var currentModifier = modifier
    var currentMinStartTime = minStartTime
    var currentMaxEndTime = maxEndTime
    var currentPrefillTitle = prefillTitle
    var currentPrefillDescription = prefillDescription
    var currentPrefillVisibility = prefillVisibility
    var currentPrefillTopic = prefillTopic
    var currentInviteCode = inviteCode
    var currentLoggingToken = loggingToken
    var currentItems = preselectedItems
    var currentStartImmediately = startImmediately
    // sheetFlags is computed from onBack and sheetHost before the restart group opens. It is
    // handed unchanged to the scaffold at the end.
    val sheetFlags = LayoutHelpers.requiredFlags(onBack, sheetHost)
    composer.startRestartGroup(-1476055741)
    var dirty = if ((changed and 6) == 0) ArgChanges.changedInstance0(composer, entry) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeCalls.changedInstance1(composer, onDismiss)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ArgChanges.changedInstance2(composer, onCreated)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeCalls.changedInstance3(composer, onEdit)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or ArgChanges.changedInstance4(composer, onShare)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or ComposeCalls.changedInstance5(composer, onBack)
    }
    // slot6Flag (0x180000) and slot5Flag below (0x30000) are both low bits of slots 6 and 5. They
    // are ORed into dirty2, not dirty, when startImmediately or prefillTopic is omitted.
    var slot6Flag = 1572864
    if ((changed and 0x180000) == 0) {
        dirty = dirty or ComposeCalls.changedInstance6(composer, sheetHost)
    }
    // slot7Flag is the value 2 shifted into slot 7 (bit 23), and slot8Flag is the value 1 shifted
    // into slot 8 (bit 25). Both are used below for minStartTime and maxEndTime in dirty2.
    val slot7Flag = 8388608
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or ComposeCalls.changed7(composer, sourceId)
    }
    val slot8Flag = 33554432
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or ComposeCalls.changed8(composer, sourceType)
    }
    var slot5Flag = 196608
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or ComposeCalls.changed9(composer, entryPointName)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or ComposeParams.changedBoolean0(composer, isEditing) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or ArgChanges.changed1(composer, threadId)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or ComposeCalls.changed2(composer, startTime)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or ComposeCalls.changed3(composer, endTime)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or ComposeCalls.changed4(composer, groupId)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or ComposeParams.changedBoolean5(composer, allowReplies)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or ComposeParams.changedBoolean6(composer, allowInvites)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or ComposeParams.changedBoolean7(composer, isScheduled)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or ComposeCalls.changed8(composer, communityId)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or ComposeCalls.changed9(composer, topicId)
    }
    // dirty2 starts with parentId in slot 0. From here on, an omitted argument ORs both low bits
    // of its slot (0x30, 0x180, …) into dirty2 instead of the composer being asked about it.
    var dirty2 = if ((changed2 and 6) == 0) changed2 or ArgChanges.changed0(composer, parentId) else changed2
    val modifierDefault = defaults and 0x200000
    if (modifierDefault != 0) {
        dirty2 = dirty2 or 0x30
    } else if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or ArgChanges.changed1(composer, modifier)
    }
    val titleDefault = defaults and 0x400000
    if (titleDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or ComposeCalls.changed2(composer, prefillTitle)
    }
    val descriptionDefault = defaults and 0x800000
    if (descriptionDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or ComposeCalls.changed3(composer, prefillDescription)
    }
    val visibilityDefault = defaults and 0x1000000
    if (visibilityDefault != 0) {
        dirty2 = dirty2 or 0x6000
    } else if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or ComposeCalls.changed4(composer, prefillVisibility)
    }
    val topicDefault = defaults and 0x2000000
    if (topicDefault == 0) {
        if ((changed2 and 0x30000) == 0) {
            slot5Flag = ComposeCalls.changed5(composer, prefillTopic)
            dirty2 = dirty2 or slot5Flag
        }
    } else {
        dirty2 = dirty2 or slot5Flag
    }
    val startImmediatelyDefault = defaults and 0x4000000
    if (startImmediatelyDefault == 0) {
        if ((changed2 and 0x180000) == 0) {
            slot6Flag = ComposeParams.changedBoolean6(composer, startImmediately)
            dirty2 = dirty2 or slot6Flag
        }
    } else {
        dirty2 = dirty2 or slot6Flag
    }
    val minStartDefault = defaults and 0x8000000
    if (minStartDefault != 0) {
        dirty2 = dirty2 or 0xc00000
    } else if ((changed2 and 0xc00000) == 0) {
        // For minStartTime, an unchanged value gives 0x400000 (value 1 in slot 7) and a changed
        // value gives slot7Flag, 0x800000 (value 2).
        dirty2 = dirty2 or (if (!composer.changed(minStartTime)) 4194304 else slot7Flag)
    }
    val maxEndDefault = defaults and 0x10000000
    if (maxEndDefault != 0) {
        dirty2 = dirty2 or 0x6000000
    } else if ((changed2 and 0x6000000) == 0) {
        // For maxEndTime, a changed value gives 0x4000000 (value 2 in slot 8) and an unchanged
        // value gives slot8Flag, 0x2000000 (value 1).
        dirty2 = dirty2 or (if (composer.changed(maxEndTime)) 67108864 else slot8Flag)
    }
    val inviteCodeDefault = defaults and 0x20000000
    if (inviteCodeDefault != 0) {
        dirty2 = dirty2 or 0x30000000
    } else if ((changed2 and 0x30000000) == 0) {
        dirty2 = dirty2 or ComposeCalls.changed9(composer, inviteCode)
    }
    val loggingTokenDefault = defaults and 0x40000000
    // loggingToken is slot 0 of the fourth word, which is built from changed3. Bit 30 of defaults
    // omits loggingToken, and bit 0 of defaults1 omits preselectedItems.
    var dirty3: Int
    if (loggingTokenDefault != 0) {
        dirty3 = changed3 or 6
    } else if ((changed3 and 6) == 0) {
        dirty3 = changed3 or ArgChanges.changed0(composer, loggingToken)
    } else {
        dirty3 = changed3
    }
    val itemsDefault = defaults1 and 1
    if (itemsDefault != 0) {
        dirty3 = dirty3 or 0x30
    } else if ((changed3 and 0x30) == 0) {
        dirty3 = dirty3 or ArgChanges.changed1(composer, preselectedItems)
    }
    val mustCompose: Boolean
    // 0x12492493 keeps bit 0 and the low bit of every slot 0–9, and 306783378 is 0x12492492.
    // mustCompose can be false only when all three full words match that pattern and dirty3 and
    // 0x13 equals 18 (0x12). That last test means slots 0 and 1 of dirty3 have their low bit set
    // and bit 0 is clear; any other bit pattern forces composition.
    if ((dirty and 0x12492493) == 306783378 && (0x12492493 and dirty1) == 306783378 &&
        (dirty2 and 0x12492493) == 306783378
    ) {
        mustCompose = (dirty3 and 0x13) != 18
    } else {
        mustCompose = true
    }
    if (GroupChecks.shouldCompose(composer, dirty, mustCompose)) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        // Omitted arguments are resolved only inside the body. minStartTime and maxEndTime become
        // null, preselectedItems becomes EmptyItems.LIST, and the rest go through their default
        // bits.
        currentPrefillTitle = ComposeMisc.nullIfDefault(prefillTitle, titleDefault)
        currentPrefillDescription = ComposeMisc.nullIfDefault(prefillDescription, descriptionDefault)
        currentPrefillVisibility = ComposeMisc.nullIfDefault(prefillVisibility, visibilityDefault)
        currentPrefillTopic = ComposeMisc.nullIfDefault(prefillTopic, topicDefault)
        currentStartImmediately = ComposeMisc.booleanOrDefault(startImmediatelyDefault, currentStartImmediately)
        if (minStartDefault != 0) {
            currentMinStartTime = null
        }
        if (maxEndDefault != 0) {
            currentMaxEndTime = null
        }
        currentInviteCode = ComposeMisc.nullIfDefault(inviteCode, inviteCodeDefault)
        currentLoggingToken = ComposeMisc.nullIfDefault(loggingToken, loggingTokenDefault)
        // A null preselectedItems passed without defaults1 bit 0 stays null here, and then
        // factory.preselectedItems = currentItems!! throws.
        if (itemsDefault != 0) {
            currentItems = EmptyItems.LIST
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(844769645)
        }
        val session = ScreenSupport.currentUserSession(composer)
        // Nothing is shown when live chats are not available for this session
        if (!LiveChatGating.INSTANCE.isEnabled(session)) {
            if (Tracing.isTracing()) {
                Tracing.traceEnd(-1473703595)
            }
            // This path returns before the normal end, so it must close the restart group itself.
            // Its restart block matches the one at the end except for the 0 passed before
            // isEditing, where the end passes 1.
            val earlyScope = composer.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.block = CreateLiveChatSheetRestart(
                    currentModifier, entry, sheetHost, startTime, endTime, currentMinStartTime, currentMaxEndTime,
                    sourceId, sourceType, entryPointName, threadId, groupId, communityId, topicId, parentId,
                    currentPrefillTitle, currentPrefillDescription, currentPrefillVisibility, currentPrefillTopic,
                    currentInviteCode, currentLoggingToken, onDismiss, onBack, onCreated, onEdit, onShare,
                    currentItems, changed, changed1, changed2, changed3, defaults, defaults1, 0, isEditing,
                    allowReplies, allowInvites, isScheduled, currentStartImmediately
                )
                return
            }
            return
        }
        val remembered = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // flagState is built from a value remembered in this slot and created on the first pass.
        // Only the content lambda reads it.
        val flagState = ComposeParams.rememberedFlag(
            composer, if (remembered === empty) ComposeLambdas.rememberFlag(composer, 102) else remembered
        )
        val contextLocal = LocalContext
        val context = CompositionLocalReads.consume(contextLocal, composer as ComposerImpl) as Context
        val host = ComposeExtras.currentHost(composer)
        val application = UiSupport.application(composer, contextLocal)
        // The factory carries every input the view model needs, using the resolved prefills,
        // limits, invite code, logging token and items. host!! throws when
        // ComposeExtras.currentHost returns null.
        val factory = LiveChatModelFactory()
        factory.application = application
        factory.entry = entry
        factory.userSession = session
        factory.host = host!!
        factory.isEditing = isEditing
        factory.threadId = threadId
        factory.startTime = startTime
        factory.endTime = endTime
        factory.groupId = groupId
        factory.allowReplies = allowReplies
        factory.allowInvites = allowInvites
        factory.isScheduled = isScheduled
        factory.communityId = communityId
        factory.topicId = topicId
        factory.parentId = parentId
        factory.sourceId = sourceId
        factory.sourceType = sourceType
        factory.entryPointName = entryPointName
        factory.prefillDescription = currentPrefillDescription
        factory.prefillTitle = currentPrefillTitle
        factory.prefillVisibility = currentPrefillVisibility
        factory.prefillTopic = currentPrefillTopic
        factory.startImmediately = currentStartImmediately
        factory.minStartTime = currentMinStartTime
        factory.maxEndTime = currentMaxEndTime
        factory.inviteCode = currentInviteCode
        factory.loggingToken = currentLoggingToken
        factory.preselectedItems = currentItems!!
        val owner = ViewModelOwners.current(composer)
        // With no ViewModel store owner in scope, the call throws ComposeMisc.missingOwnerError().
        if (owner == null) {
            throw ComposeMisc.missingOwnerError()
        }
        val store = ComposeCalls.viewModelStoreOf(owner)
        val modelClass = ClassRefs.kotlinClass(CreateLiveChatViewModel::class.java)
        // The model is looked up through the owner's store with this factory and the
        // CreateLiveChatViewModel class. The cast expects the lookup to return exactly that type.
        val model = ViewModelLookup.get(factory, owner, store, null, modelClass) as CreateLiveChatViewModel
        val uiState = StateCollectors.collect(composer, null, null, model.uiState, 0, 7)
        val focusHandle = ComposeParams.rememberFocusHandle(composer, composer.rememberedValue(), empty) as FocusHandle
        val keyboard = ResourceSupport.keyboardController(composer) as KeyboardHandle
        val firstState = ComposeCalls.rememberMutableState(composer, empty, null) as MutableState<*>
        val largeShape = TdsShape.large
        // The cast throws ClassCastException when LocalContext does not hold an Activity, so the
        // sheet must be composed under an Activity context.
        val activity = context as Activity
        val sheetState = ComposeExtras.rememberSheetState(composer)
        val coroutineScope = ComposeCalls.rememberScope(composer, empty) as ScopeHandle
        val secondState = ComposeCalls.rememberMutableState(composer, empty, null) as MutableState<*>
        val submitting = StateSupport.valueOf(uiState).submitting
        // The derived-validation lambda is rebuilt when GroupChecks.changedEither returns true for
        // uiState and sheetState, or when nothing is remembered yet.
        val derivedChanged = GroupChecks.changedEither(composer, uiState, sheetState)
        val derivedFactory = composer.rememberedValue()
        // Whether the form can be submitted: no validation errors and a schedule within the allowed duration,
        // or the schedule left as it was
        val isValid = run {
            // The form is valid only if the derived FormValidation has no errors and uiState.error
            // is null. A schedule with both dates then passes if its whole-second duration lies
            // between GroupChecks.configLong's value and LiveChatGating.maxDurationSeconds. For
            // example, 10:00:00.000 to 10:30:00.500 is 1800500 ms, which gives 1800 s after
            // integer division.
            if (!CollectionChecks.isNotEmpty(
                    (ScreenSupport.rememberDerived(
                        composer, uiState,
                        if (derivedChanged || derivedFactory === empty) DerivedStateLambdas.create(composer, sheetState, uiState, 22) else derivedFactory,
                        submitting
                    ) as FormValidation).errors
                ) && StateSupport.valueOf(uiState).error == null
            ) {
                val schedule = model.schedule
                var startMillis: Long? = null
                val startDate = UiSupport.valueOf(schedule).startDate
                var endMillis: Long? = null
                if (startDate != null) {
                    startMillis = startDate.time
                }
                val endDate = UiSupport.valueOf(schedule).endDate
                if (endDate != null) {
                    endMillis = endDate.time
                }
                if (startMillis != null && endMillis != null) {
                    val durationSeconds = (endMillis - startMillis) / 1000L
                    val modelSession = model.userSession
                    if (durationSeconds >= GroupChecks.configLong(GroupChecks.configFor(modelSession, false), 36606384221329851L) &&
                        durationSeconds <= LiveChatGating.maxDurationSeconds(modelSession)
                    ) {
                        return@run true
                    }
                }
                // Reached when a date is missing or the duration is outside the range. The result
                // is true only when both schedule dates equal model.initialStartDate and
                // model.initialEndDate, so an unchanged schedule does not block submission.
                if (model.initialStartDate != UiSupport.valueOf(model.schedule).startDate ||
                    model.initialEndDate != UiSupport.valueOf(model.schedule).endDate
                ) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
        }
        val unit = Unit
        val effectRemembered = composer.rememberedValue()
        // The effect block is created with focusHandle and keyed on Unit, a key that never differs
        // between passes.
        ComposeMisc.launchEffect(
            composer,
            if (effectRemembered === empty) EffectLambdas.create(composer, focusHandle, 56) else effectRemembered,
            unit
        )
        // Everything gathered above goes into one CreateLiveChatSheetContent lambda. That includes
        // isValid, the model, both remembered states, the sheet state, the coroutine scope and the
        // five callbacks. The scaffold receives this lambda together with sheetFlags.
        LiveChatSheetScaffold.render(
            composer,
            ComposableLambdas.create(
                composer,
                CreateLiveChatSheetContent(
                    activity, context, firstState, secondState, uiState, currentModifier, keyboard, focusHandle,
                    largeShape, sheetHost, model, session, sheetState, onDismiss, onBack, onCreated, onShare, onEdit,
                    coroutineScope, flagState, isEditing, isValid
                ),
                -757733245
            ),
            sheetFlags
        )
        if (Tracing.isTracing()) {
            Tracing.traceEnd(463618830)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // On the normal path the restart block passes 1 before isEditing. Its other arguments are the
    // current resolved values and the caller's original flag words.
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.block = CreateLiveChatSheetRestart(
        currentModifier, entry, sheetHost, startTime, endTime, currentMinStartTime, currentMaxEndTime, sourceId,
        sourceType, entryPointName, threadId, groupId, communityId, topicId, parentId, currentPrefillTitle,
        currentPrefillDescription, currentPrefillVisibility, currentPrefillTopic, currentInviteCode,
        currentLoggingToken, onDismiss, onBack, onCreated, onEdit, onShare, currentItems, changed, changed1,
        changed2, changed3, defaults, defaults1, 1, isEditing, allowReplies, allowInvites, isScheduled,
        currentStartImmediately
    )
}

/**
 * Emits a time picker limited to minTime and maxTime, choosing the 24-hour or 12-hour variant from
 * the device setting. Slots run onTimeChange, minTime, maxTime, modifier, selectedTime,
 * rangeStart, rangeEnd. Defaults bits 3–6 omit modifier, selectedTime, rangeStart and rangeEnd,
 * which then become EMPTY or null.
 */
fun DateTimePicker(
    composer: UiComposer,
    modifier: UiModifier?,
    selectedTime: Long?,
    rangeStart: Long?,
    rangeEnd: Long?,
    onTimeChange: Function1<*, *>?,
    changed: Int,
    defaults: Int,
    minTime: Long,
    maxTime: Long
) {
    var currentModifier = modifier
    var currentSelected = selectedTime
    var currentRangeStart = rangeStart
    composer.startRestartGroup(1947920906)
    var dirty = if ((changed and 6) == 0) ArgChanges.changedInstance0(composer, onTimeChange) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeParams.changedLong1(composer, minTime)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeParams.changedLong2(composer, maxTime)
    }
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeCalls.changed3(composer, modifier)
    }
    val selectedDefault = defaults and 0x10
    if (selectedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeCalls.changed4(composer, selectedTime)
    }
    val rangeStartDefault = defaults and 0x20
    // 196608 is 0x30000 (both low bits of slot 5), used when rangeStart is omitted. 1572864 below
    // does the same for rangeEnd in slot 6.
    var slot5Flag = 196608
    if (rangeStartDefault == 0) {
        if ((0x30000 and changed) == 0) {
            slot5Flag = ComposeCalls.changed5(composer, rangeStart)
            dirty = dirty or slot5Flag
        }
    } else {
        dirty = dirty or slot5Flag
    }
    val rangeEndDefault = defaults and 0x40
    var slot6Flag = 1572864
    val givenRangeEnd = rangeEnd
    if (rangeEndDefault == 0) {
        if ((changed and 0x180000) == 0) {
            slot6Flag = ComposeCalls.changed6(composer, rangeEnd)
            dirty = dirty or slot6Flag
        }
    } else {
        dirty = dirty or slot6Flag
    }
    var currentRangeEnd: Long?
    if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(dirty and 0x92493, 599186))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        // currentRangeEnd starts as null and takes the given rangeEnd only when defaults bit 6 is
        // clear. On the skipped path it keeps the given value instead, so the restart block always
        // gets something.
        currentRangeEnd = null
        if (selectedDefault != 0) {
            currentSelected = null
        }
        if (rangeStartDefault != 0) {
            currentRangeStart = null
        }
        if (rangeEndDefault == 0) {
            currentRangeEnd = givenRangeEnd
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(-964645702)
        }
        val context = ComposeExtras.currentContext(composer)
        // A given selected time goes through RangeMath.coerceIn with minTime and maxTime. Without
        // one, the picker opens at minTime.
        val initialTime: Long
        if (currentSelected != null) {
            initialTime = RangeMath.coerceIn(currentSelected, minTime, maxTime)
        } else {
            initialTime = minTime
        }
        // The picker follows the device's 12/24-hour setting
        if (DateFormat.is24HourFormat(context)) {
            // Both branches build the same space4 top-padded modifier, remembered callback and
            // flag words. They differ only in group key, callback key and picker type, so a change
            // to one branch has to be repeated in the other.
            val pickerModifier = Paddings.top(GroupOps.startModifierGroup(composer, currentModifier, 1209031301), TdsSpacing.space4)
            val remembered = composer.rememberedValue()
            val rememberedCallback =
                (if (remembered === ComposerSentinels.EMPTY) ComposeLambdas.rememberCallback(composer, 157) else remembered) as Function1<*, *>
            // dirty shr 3 moves minTime from slot 1 (0x70) to 0xe, and maxTime from slot 2 (0x380)
            // to 0x70. dirty shl 15 puts onTimeChange's slot-0 bits at 0x70000. shiftedLeft and
            // 0xe000000 lifts rangeStart's slot-5 bits (0x70000) up to slot 8.
            val shiftedRight = dirty shr 3
            val shiftedLeft = dirty shl 9
            TwentyFourHourPicker.render(
                composer, pickerModifier, currentRangeStart, currentRangeEnd, rememberedCallback, onTimeChange,
                StateSupport.mergeFlags(
                    (shiftedRight and 0x70) or ((shiftedRight and 0xe) or 0xd80c00) or ((dirty shl 15) and 0x70000),
                    shiftedLeft and 0xe000000, shiftedLeft, 1879048192
                ),
                0, minTime, maxTime, initialTime, true, true
            )
        } else {
            val pickerModifier = Paddings.top(GroupOps.startModifierGroup(composer, currentModifier, 1209478693), TdsSpacing.space4)
            val remembered = composer.rememberedValue()
            val rememberedCallback =
                (if (remembered === ComposerSentinels.EMPTY) ComposeLambdas.rememberCallback(composer, 158) else remembered) as Function1<*, *>
            val shiftedRight = dirty shr 3
            val shiftedLeft = dirty shl 9
            TwelveHourPicker.render(
                composer, pickerModifier, currentRangeStart, currentRangeEnd, rememberedCallback, onTimeChange,
                StateSupport.mergeFlags(
                    (shiftedRight and 0x70) or ((shiftedRight and 0xe) or 0xd80c00) or ((dirty shl 15) and 0x70000),
                    shiftedLeft and 0xe000000, shiftedLeft, 1879048192
                ),
                0, minTime, maxTime, initialTime, true, true
            )
        }
        // Closes the picker's group; traceEnd runs only when endAndIsTracing returns true.
        if (LayoutOps.endAndIsTracing(composer)) {
            Tracing.traceEnd(-1094631405)
        }
    } else {
        composer.skipToGroupEnd()
        currentRangeEnd = givenRangeEnd
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DateTimePickerRestart(
            currentModifier, currentSelected, currentRangeStart, currentRangeEnd, onTimeChange, changed, defaults,
            minTime, maxTime
        )
    }
}

/**
 * Emits a clickable full-width column spaced by space1: a title, then the value, or the
 * placeholder when the value is empty. Slots run title, value, placeholder, modifier, onClick,
 * enabled, onSecondaryClick. Defaults bits 3, 5 and 6 omit modifier, enabled and onSecondaryClick.
 * A disabled row uses disabled colours for both lines.
 */
fun ValueSelectorRow(
    composer: UiComposer,
    modifier: UiModifier?,
    title: String?,
    value: String?,
    placeholder: String?,
    onClick: Function0<*>?,
    onSecondaryClick: Function0<*>?,
    changed: Int,
    defaults: Int,
    enabled: Boolean
) {
    var currentModifier = modifier
    var currentSecondary = onSecondaryClick
    var currentEnabled = enabled
    composer.startRestartGroup(743955411)
    var dirty = if ((changed and 6) == 0) ArgChanges.changed0(composer, title) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ArgChanges.changed1(composer, value)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeCalls.changed2(composer, placeholder)
    }
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeCalls.changed3(composer, modifier)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or ArgChanges.changedInstance4(composer, onClick)
    }
    val enabledDefault = defaults and 0x20
    var slot5Flag = 196608
    if (enabledDefault == 0) {
        if ((0x30000 and changed) == 0) {
            slot5Flag = ComposeParams.changedBoolean5(composer, enabled)
            dirty = dirty or slot5Flag
        }
    } else {
        dirty = dirty or slot5Flag
    }
    val secondaryDefault = defaults and 0x40
    var slot6Flag = 1572864
    if (secondaryDefault == 0) {
        if ((changed and 0x180000) == 0) {
            slot6Flag = ComposeCalls.changedInstance6(composer, onSecondaryClick)
            dirty = dirty or slot6Flag
        }
    } else {
        dirty = dirty or slot6Flag
    }
    val alwaysTrue = true
    if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(dirty and 0x92493, 599186))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        currentEnabled = ComposeMisc.enabledOrDefault(enabledDefault, currentEnabled)
        var secondaryAction: Function0<*>? = null
        if (secondaryDefault == 0) {
            secondaryAction = currentSecondary
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(-1110175793)
        }
        val fillWidth = ComposeMisc.fillMaxWidth(currentModifier)
        val buttonRole = ComposeMisc.role(0)
        // handlerChanged is true when slot 6 (mask 0x380000) holds exactly 0x100000, the value 2
        // for onSecondaryClick, or when ComposeCalls.slot4Changed or slot5Changed returns true. In
        // that case a new RowClickHandler replaces the remembered one; otherwise the stored
        // handler is reused.
        val handlerChanged = (if ((0x380000 and dirty) != 1048576) false else alwaysTrue) or
            (ComposeCalls.slot4Changed(dirty) or ComposeCalls.slot5Changed(dirty))
        var clickHandler = composer.rememberedValue()
        if (handlerChanged || clickHandler === ComposerSentinels.EMPTY) {
            // The handler receives onClick, the resolved secondary action (null when omitted) and
            // the resolved enabled flag.
            clickHandler = RowClickHandler(onClick, secondaryAction, 18, currentEnabled)
            composer.updateRememberedValue(clickHandler)
        }
        val rowModifier = StateSupport.clickable(fillWidth, buttonRole, clickHandler)
        val columnPolicy = LayoutOps.columnPolicy(composer, TdsSpacing.space1, 0)
        val keyHash = Composition.intKeyHash(composer)
        val composerImpl = composer as ComposerImpl
        val locals = ComposerImpl.currentLocals(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val constructor = NodeOps.CONSTRUCTOR
        if (composerImpl.applier == null) {
            Composition.invalidApplier()
        }
        NodeFactory.emit(composer, composerImpl, constructor)
        NodeUpdates.setAll(composer, columnPolicy, locals, materialized, keyHash)
        val titleStyle = ComposeMisc.titleTextStyle(composer)
        val titleColor = if (currentEnabled) {
            LayoutOps.colorInGroup(composer, -676969708)
        } else {
            ColorOps.disabled(LayoutOps.colorInGroup(composer, -676967908))
        }
        ComposerImpl.endGroup(composerImpl, false)
        // Stored back so the restart block receives the resolved secondary action rather than the
        // raw argument.
        currentSecondary = secondaryAction
        TextRenderer.text(composer, titleStyle, title, dirty and 0xe, titleColor)
        // An empty value shows the placeholder instead
        val length = value!!.length
        val shownText = if (length == 0) placeholder else value
        val valueStyle = ComposeMisc.bodyTextStyle(composer)
        // Colour choice goes in this order: disabled first, then empty value, then the normal
        // colour. For example, a disabled row with an empty value still gets the disabled
        // secondary colour, not the plain secondary one.
        val valueColor = if (!currentEnabled) {
            ColorOps.disabled(LayoutOps.secondaryColorInGroup(composer, -676960516))
        } else if (length == 0) {
            LayoutOps.secondaryColorInGroup(composer, -676958346)
        } else {
            LayoutOps.colorInGroup(composer, -676956716)
        }
        ComposerImpl.endGroup(composerImpl, false)
        TextRenderer.plainText(composer, valueStyle, shownText, valueColor)
        if (Tracing.endNodeTracing(composerImpl)) {
            Tracing.traceEnd(1850166711)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // When a scope is returned, the restart block gets the current modifier, the resolved
        // secondary action and enabled flag, and the original flag words.
        scope.block = ValueSelectorRowRestart(
            currentModifier, title, value, placeholder, onClick, currentSecondary, changed, defaults, 4, currentEnabled
        )
    }
}

/**
 * Emits a full-width clickable row padded through Paddings.symmetric with 0 and space3. The row
 * holds a weighted inner row (icon plus a title and subtitle column), then a radio button. The row
 * and the radio button both receive onClick. Slots run title, subtitle, iconRes, selected,
 * modifier, onClick; defaults bit 4 omits the modifier.
 */
fun LiveChatOptionRow(
    composer: UiComposer,
    modifier: UiModifier?,
    title: String?,
    subtitle: String?,
    onClick: Function0<*>?,
    iconRes: Int,
    changed: Int,
    defaults: Int,
    selected: Boolean
) {
    var currentModifier = modifier
    composer.startRestartGroup(626531286)
    var dirty = if ((changed and 6) == 0) ArgChanges.changed0(composer, title) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ArgChanges.changed1(composer, subtitle)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeParams.changedInt2(composer, iconRes)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeParams.changedBoolean3(composer, selected)
    }
    val modifierDefault = defaults and 0x10
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeCalls.changed4(composer, modifier)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or ComposeCalls.changedInstance5(composer, onClick)
    }
    // 0x12493 keeps bit 0 and the low bit of slots 0–5. 74898 is 0x12492, the pattern with all six
    // slot bits set and bit 0 clear.
    if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(0x12493 and dirty, 74898))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(1781406617)
        }
        val clickableModifier = Clickables.clickable(
            ComposeMisc.fillMaxWidth(currentModifier), ComposeExtras.defaultIndication(), null, onClick, true
        )
        val space3 = TdsSpacing.space3
        val rowModifier = Paddings.symmetric(clickableModifier, 0.0f, space3)
        val rowPolicy = ComposeMisc.rowPolicy(Arrangements.START, composer)
        val keyHash = ComposeMisc.toIntHash(Composition.keyHash(composer))
        val composerImpl = composer as ComposerImpl
        val locals = ComposerImpl.currentLocals(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val constructor = NodeOps.CONSTRUCTOR
        if (composerImpl.applier == null) {
            Composition.invalidApplier()
        }
        NodeFactory.emit(composer, composerImpl, constructor)
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        val setLocals = ComposeMisc.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy)
        val setKeyHash = ComposeCalls.applyLocals(composer, locals, setLocals, keyHash)
        val keyHashUpdater = NodeOps.SET_KEY_HASH
        NodeUpdates.applyKeyHash(composer, keyHashUpdater)
        val setModifier = NodeOps.SET_MODIFIER
        val rowScope = ComposeMisc.applyRowModifier(composer, materialized, setModifier)
        val emptyModifier = UiModifier.EMPTY
        val contentModifier = rowScope.fillWeight(emptyModifier)
        val space1 = TdsSpacing.space1
        val paddedContent = Paddings.each(contentModifier, 0.0f, 0.0f, space1, 0.0f)
        val contentPolicy = LayoutOps.rowSpacedPolicy(composer, space3, 0)
        val contentKeyHash = LayoutOps.keyHash(composer)
        val contentLocals = ComposerImpl.currentLocals(composerImpl)
        val contentMaterialized = ModifierMaterializer.materialize(composer, paddedContent)
        NodeFactory.emit(composer, composerImpl, constructor)
        NodeUpdates.set(composer, contentPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, contentLocals, setLocals)
        LayoutOps.updateHash(composer, keyHashUpdater, setKeyHash, contentKeyHash)
        NodeUpdates.set(composer, contentMaterialized, setModifier)
        // dirty shr 6 moves iconRes from slot 2 to slot 0 for the painter. The same shift puts
        // selected (slot 3) at 0x70 for the radio button, and dirty shr 9 and 0x380 moves onClick
        // from slot 5 to slot 2.
        val iconFlags = dirty shr 6
        val radioFlags = iconFlags
        val painter = ResourceSupport.painter(composer, iconFlags, iconRes)
        val tint = ComposeMisc.iconTint(composer)
        IconRenderer.render(composer, SizeModifiers.iconSize(emptyModifier), painter, tint)
        val textPolicy = LayoutOps.columnPolicy(composer, space1, 0)
        val textKeyHash = LayoutOps.keyHash(composer)
        val textLocals = ComposerImpl.currentLocals(composerImpl)
        val textMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
        NodeFactory.emit(composer, composerImpl, constructor)
        NodeUpdates.set(composer, textPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, textLocals, setLocals)
        LayoutOps.updateHash(composer, keyHashUpdater, setKeyHash, textKeyHash)
        NodeUpdates.set(composer, textMaterialized, setModifier)
        TextRenderer.text(composer, ComposeMisc.bodyTextStyle(composer), title, dirty and 0xe, ComposeMisc.contentColor(composer))
        TextRenderer.text(
            composer, ComposeMisc.bodyTextStyle(composer), subtitle, dirty shr 3 and 0xe,
            ComposeMisc.secondaryContentColor(composer)
        )
        // These two calls close the text column and then the weighted inner row, so the radio
        // button becomes a child of the outer row.
        ComposerImpl.endGroup(composerImpl, true)
        ComposerImpl.endGroup(composerImpl, true)
        // The radio button gets the same onClick as the row, so tapping either one calls the same
        // callback. selected is passed through to it.
        RadioButtons.render(
            null, composer, null, null, onClick, 20.0f,
            (radioFlags and 0x70) or 0x180000 or ((dirty shr 9) and 0x380), 57, selected, false
        )
        if (Tracing.endNodesTracing(composerImpl, true)) {
            Tracing.traceEnd(192439344)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LiveChatOptionRowRestart(
            currentModifier, title, subtitle, onClick, iconRes, changed, defaults, 0, selected
        )
    }
}

/**
 * Emits a bordered, toggleable full-width row: a weighted column with title and subtitle, beside a
 * switch. Both the row and the switch are driven by checked and onCheckedChange. Slots run title,
 * subtitle, checked, onCheckedChange, modifier; defaults bit 4 omits the modifier.
 */
fun SwitchSettingRow(
    composer: UiComposer,
    modifier: UiModifier?,
    title: String?,
    subtitle: String?,
    onCheckedChange: Function1<*, *>?,
    changed: Int,
    defaults: Int,
    checked: Boolean
) {
    var currentModifier = modifier
    composer.startRestartGroup(-1085182474)
    var dirty = if ((changed and 6) == 0) ArgChanges.changed0(composer, title) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ArgChanges.changed1(composer, subtitle)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeParams.changedBoolean2(composer, checked)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeCalls.changedInstance3(composer, onCheckedChange)
    }
    val modifierDefault = defaults and 0x10
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeCalls.changed4(composer, modifier)
    }
    // 0x2493 keeps bit 0 and the low bit of slots 0–4. 9362 is 0x2492, the pattern with all five
    // slot bits set and bit 0 clear.
    if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(dirty and 0x2493, 9362))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(-1965559914)
        }
        val largeShape = TdsShape.large
        val fillWidth = ComposeMisc.fillMaxWidth(currentModifier)
        val space4 = TdsSpacing.space4
        // The chain is applied in this order: fill width, space4 and space2_5 padding, the
        // large-shape border of width 1, toggleable with role 2, then space4 inner padding. The
        // toggle therefore covers the bordered area, and the inner padding sits inside it.
        val rowModifier = Paddings.all(
            Toggleables.toggleable(
                UiSupport.border(
                    composer,
                    Paddings.each(Paddings.symmetric(fillWidth, space4, 0.0f), 0.0f, TdsSpacing.space2_5, 0.0f, 0.0f),
                    largeShape, 1.0f
                ),
                ComposeMisc.role(2), onCheckedChange, checked, true
            ),
            space4
        )
        val rowPolicy = LayoutOps.rowPolicy(composer, space4)
        val keyHash = ComposeMisc.toIntHash(Composition.keyHash(composer))
        val composerImpl = composer as ComposerImpl
        val locals = ComposerImpl.currentLocals(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val constructor = NodeOps.CONSTRUCTOR
        if (composerImpl.applier == null) {
            Composition.invalidApplier()
        }
        NodeFactory.emit(composer, composerImpl, constructor)
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        val setLocals = ComposeMisc.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy)
        val setKeyHash = ComposeCalls.applyLocals(composer, locals, setLocals, keyHash)
        val keyHashUpdater = NodeOps.SET_KEY_HASH
        val setModifier = LayoutOps.applyModifier(composer, materialized, keyHashUpdater)
        val rowScope = RowScopeHandle.INSTANCE
        val emptyModifier = UiModifier.EMPTY
        // Weight 1 with fill lets the text column take the remaining width, so the switch ends up
        // at the end of the row.
        val textModifier = rowScope.weight(emptyModifier, 1.0f, true)
        val textPolicy = LayoutOps.columnPolicy(composer, TdsSpacing.space1, 0)
        val textKeyHash = LayoutOps.keyHash(composer)
        val textLocals = ComposerImpl.currentLocals(composerImpl)
        val textMaterialized = ModifierMaterializer.materialize(composer, textModifier)
        NodeFactory.emit(composer, composerImpl, constructor)
        NodeUpdates.set(composer, textPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, textLocals, setLocals)
        LayoutOps.updateHash(composer, keyHashUpdater, setKeyHash, textKeyHash)
        NodeUpdates.set(composer, textMaterialized, setModifier)
        TextRenderer.text(composer, StateSupport.titleStyle(composer), title, dirty and 0xe, ComposeMisc.primaryTextColor(composer))
        TextRenderer.text(
            composer, TypographyTokens.current(composer).secondary, subtitle, dirty shr 3 and 0xe,
            ComposeMisc.secondaryTextColor(composer)
        )
        ComposerImpl.endGroup(composerImpl, true)
        val remembered = composer.rememberedValue()
        // dirty shr 6 and 0x7e moves checked (slot 2) and onCheckedChange (slot 3) down to slots 0
        // and 1 for the switch.
        ToggleSwitch.render(
            composer,
            ComposeMisc.clearSemantics(
                emptyModifier,
                if (remembered === ComposerSentinels.EMPTY) ComposeLambdas.rememberCallback(composer, 159) else remembered
            ),
            null, null, onCheckedChange, dirty shr 6 and 0x7e, 56, checked, false
        )
        if (Tracing.endNodesTracing(composerImpl, true)) {
            Tracing.traceEnd(770220638)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SwitchSettingRowRestart(currentModifier, onCheckedChange, title, subtitle, changed, defaults, 1, checked)
    }
}

/**
 * Emits a row with a weighted text column and a switch. The column shows a title from a string
 * resource and, only while checked, an explanation line plus an optional summary caption with
 * space2 top padding. Slots run checked, onCheckedChange, modifier, summary; defaults bits 2 and 3
 * omit modifier and summary, and an omitted summary becomes null.
 */
fun ScheduleSwitchRow(
    composer: UiComposer,
    modifier: UiModifier?,
    summary: String?,
    onCheckedChange: Function1<*, *>?,
    changed: Int,
    defaults: Int,
    checked: Boolean
) {
    var currentModifier = modifier
    var currentSummary = summary
    composer.startRestartGroup(-993071847)
    var dirty = if ((changed and 6) == 0) ComposeParams.changedBoolean0(composer, checked) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeCalls.changedInstance1(composer, onCheckedChange)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeCalls.changed2(composer, modifier)
    }
    val summaryDefault = defaults and 8
    if (summaryDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeCalls.changed3(composer, summary)
    }
    // 0x493 keeps bit 0 and the low bit of slots 0–3. 1170 is 0x492, the pattern with all four
    // slot bits set and bit 0 clear.
    if (GroupChecks.shouldCompose(composer, dirty, GroupChecks.differs(dirty and 0x493, 1170))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (summaryDefault != 0) {
            currentSummary = null
        }
        if (Tracing.isTracing()) {
            Tracing.traceStart(242997014)
        }
        val rowModifier = ComposeMisc.fillMaxWidth(currentModifier)
        val rowPolicy = LayoutOps.rowPolicy(composer, TdsSpacing.space4)
        val keyHash = ComposeMisc.toIntHash(Composition.keyHash(composer))
        val composerImpl = composer as ComposerImpl
        val locals = ComposerImpl.currentLocals(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val constructor = NodeOps.CONSTRUCTOR
        if (composerImpl.applier == null) {
            Composition.invalidApplier()
        }
        NodeFactory.emit(composer, composerImpl, constructor)
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        val setLocals = ComposeMisc.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy)
        val setKeyHash = ComposeCalls.applyLocals(composer, locals, setLocals, keyHash)
        val keyHashUpdater = NodeOps.SET_KEY_HASH
        val setModifier = LayoutOps.applyModifier(composer, materialized, keyHashUpdater)
        val rowScope = RowScopeHandle.INSTANCE
        val emptyModifier = UiModifier.EMPTY
        val textModifier = rowScope.fillWeight(emptyModifier)
        val textPolicy = LayoutOps.columnPolicy(composer, TdsSpacing.space1, 0)
        val textKeyHash = LayoutOps.keyHash(composer)
        val textLocals = ComposerImpl.currentLocals(composerImpl)
        val textMaterialized = ModifierMaterializer.materialize(composer, textModifier)
        NodeFactory.emit(composer, composerImpl, constructor)
        NodeUpdates.set(composer, textPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, textLocals, setLocals)
        LayoutOps.updateHash(composer, keyHashUpdater, setKeyHash, textKeyHash)
        NodeUpdates.set(composer, textMaterialized, setModifier)
        val title = StringResources.get(composer, 2131954620)
        ScreenSupport.headline(composer, ComposeMisc.titleTextStyle(composer), title)
        // Extra explanation and summary only while the switch is on
        if (checked) {
            // Each branch, including the inner summary choice, opens a replace group with its own
            // key. This lets the composer tell the checked and unchecked content apart.
            composer.startReplaceGroup(1751753435)
            ComposeCalls.bodyText(composer, StringResources.get(composer, 2131954624))
            // dirty shr 9 and 0xe moves summary from slot 3 down to slot 0 for the caption call.
            if (currentSummary != null) {
                composer.startReplaceGroup(1752017152)
                TextRenderer.textWithModifier(
                    composer, Paddings.top(emptyModifier, TdsSpacing.space2), ComposeMisc.captionTextStyle(composer),
                    currentSummary, dirty shr 9 and 0xe, ComposeMisc.secondaryContentColor(composer)
                )
            } else {
                composer.startReplaceGroup(1752245219)
            }
            ComposerImpl.endGroup(composerImpl, false)
        } else {
            composer.startReplaceGroup(1752253155)
        }
        val textEnded = LayoutOps.endNode(composerImpl, false)
        // dirty and 0x7e passes the slot bits of checked and onCheckedChange (slots 0 and 1)
        // through unshifted.
        ToggleSwitch.render(composer, null, null, null, onCheckedChange, dirty and 0x7e, 60, checked, false)
        if (Tracing.endNodesTracing(composerImpl, textEnded)) {
            Tracing.traceEnd(-973421033)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // When a scope is returned, the restart block gets the current modifier and summary and
        // the caller's original flag words.
        scope.block = ScheduleSwitchRowRestart(currentModifier, currentSummary, onCheckedChange, changed, defaults, 22, checked)
    }
}

/**
 * Emits nothing while visible is false. Otherwise it shows emptyText when items is empty, or a
 * full-width FlowItems with InviteeChips.CONTENT, the items and itemColor. Slots run emptyText,
 * items, itemColor, visible.
 */
fun InviteesSection(
    composer: UiComposer,
    emptyText: String?,
    items: ItemList?,
    changed: Int,
    itemColor: Long,
    visible: Boolean
) {
    composer.startRestartGroup(-1318724893)
    var dirty = if ((changed and 6) == 0) ArgChanges.changed0(composer, emptyText) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ArgChanges.changed1(composer, items)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeParams.changedLong2(composer, itemColor)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeParams.changedBoolean3(composer, visible)
    }
    if (GroupChecks.shouldCompose(composer, dirty, ComposeCalls.isDirtyShort(dirty))) {
        if (Tracing.isTracing()) {
            Tracing.traceStart(35566272)
        }
        // The hidden path returns early, so it closes the restart group itself and registers a
        // separate InviteesSectionHiddenRestart block.
        if (!visible) {
            if (Tracing.isTracing()) {
                Tracing.traceEnd(372576501)
            }
            val hiddenScope = composer.endRestartGroup()
            if (hiddenScope != null) {
                hiddenScope.block = InviteesSectionHiddenRestart(emptyText, items, changed, itemColor)
                return
            }
            return
        }
        // items!! throws on a null list, so only an empty list leads to the emptyText branch.
        if (items!!.isEmpty()) {
            TextRenderer.text(
                composer, ComposeLambdas.typographyInGroup(composer, -67182818).body, emptyText, dirty and 0xe,
                ComposeMisc.secondaryContentColor(composer)
            )
        } else {
            val fillWidth = ResourceSupport.fillWidthInGroup(composer, -67036746)
            val chipContent = InviteeChips.CONTENT
            val shifted = dirty shr 3
            // shifted and 0xe moves items from slot 1 to slot 0, and shifted and 0x70 moves
            // itemColor from slot 2 to slot 1.
            FlowItems.render(composer, fillWidth, chipContent, items, (shifted and 0xe) or 0xd80 or (shifted and 0x70), 0, itemColor)
        }
        if (LayoutOps.endAndIsTracing(composer)) {
            Tracing.traceEnd(-511521517)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    // Reached only when the body ran or was skipped; the hidden path registered its own block and
    // returned.
    scope.block = InviteesSectionRestart(items, emptyText, changed, 1, itemColor, visible)
}
