/*
 * Draws annotated text through BasicTextComposables.basicText and passes the long-press, focus and
 * annotation callbacks to a remembered ClickableTextPointerHandler. IgClickableTextFull takes
 * every argument together with change and default bit masks. It fills the change slots, replaces
 * defaulted arguments, resolves the text color, merges style settings and records a restart block
 * holding the resolved values. A snapshot state, created once per call site, is shared by the
 * pointer handler and by the layout callback that wraps onClick. The three shorter wrappers fix
 * most arguments and pass preset or caller-given default masks; drainPendingUpdates consumes a
 * gesture until release, and getOffsetForPosition maps a position to a text offset.
 */
package com.dalnera.compose.core.ui

import X.AwaitPointerEventScope
import X.BasicTextComposables
import X.ClickableTextPointerHandler
import X.Color
import X.ColorProvider
import X.ComposerEmpty
import X.ComposerImpl
import X.ComposerScope
import X.ComposerTracer
import X.CompositionLocalGetter
import X.ContentAlphaLocals
import X.ContentColorLocals
import X.DefaultCallbackLambda
import X.FollowStateMap
import X.FollowStateMapDefaults
import X.IgClickableTextRestartLambda
import X.IndexUtils
import X.LayoutConfig
import X.ListUtils
import X.Modifier
import X.PointerEventPass
import X.PointerInputModifiers
import X.SpannedText
import X.StateUpdatingLambda
import X.StructuralEqualityPolicy
import X.TextConfig
import X.TextLayoutResult
import X.TextStyle
import X.TextStyleLocals
import X.TextUnits
import X.ThrowHelper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Consumes every pointer change until no pointer is pressed any more.
suspend fun AwaitPointerEventScope.drainPendingUpdates() {
    // The first event is awaited before any check, so one event is always consumed, even if
    // nothing was pressed on entry.
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val changes = event.changes
        // Changes are consumed before the pressed check, so the event in which the last pointer
        // lifts is also consumed before returning.
        for (i in changes.indices) {
            changes[i].consume()
        }
        var anyPressed = false
        for (i in changes.indices) {
            if (changes[i].pressed) {
                anyPressed = true
                break
            }
        }
        if (!anyPressed) {
            return
        }
        event = awaitPointerEvent(PointerEventPass.Main)
    }
}

// A position inside a placeholder maps to the placeholder's start offset.
fun getOffsetForPosition(layoutResult: TextLayoutResult, offset: Long): Int {
    // placeholders and placeholderRects are walked in parallel by index: the rect at index i is
    // matched with the placeholder entry at the same index.
    val underline = layoutResult.layoutInput.placeholders
    var index = 0
    for (bounds in layoutResult.placeholderRects) {
        val i = index + 1
        // index only turns negative after wrapping past Int.MAX_VALUE, and that case is reported
        // through the throw helpers.
        if (index < 0) {
            IndexUtils.throwIndexOverflow()
            throw ThrowHelper.createAndThrow()
        }
        // Null rects are skipped and the first containing rect wins. A null entry from
        // ListUtils.getOrNull lets the search go on to later rects.
        if (bounds != null && bounds.contains(offset)) {
            val metadata = ListUtils.getOrNull(underline, index)
            if (metadata != null) {
                return metadata.start
            }
        }
        index = i
    }
    // Example: a position inside the second rect, whose placeholder starts at 12, returns 12. A
    // position in no rect falls through to the multiparagraph lookup.
    return layoutResult.multiParagraph.getOffsetForPosition(offset)
}

/**
 * defaultBits has one bit per defaultable parameter, from 0x2 for modifier up to 0x100000 for
 * consumeDown. changedBits, changedBits1 and changedBits2 carry two-bit change slots, and the code
 * below fills in any slot the caller left zero.
 */
@Deprecated("")
fun ComposerScope.IgClickableTextFull(
    modifier: Modifier,
    text: SpannedText,
    style: TextStyle,
    paragraphConfig: LayoutConfig?,
    textConfig: TextConfig?,
    colorProvider: ColorProvider?,
    onClick: ((Int) -> Unit)?,
    onLongClick: ((Int) -> Unit)?,
    onAnnotationClick: ((Int) -> Unit)?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    onFocusChange: ((Boolean) -> Unit)?,
    followState: FollowStateMap?,
    maxLines: Int,
    minLines: Int,
    overflow: Int,
    lineSpacing: Int,
    changedBits: Int,
    changedBits1: Int,
    changedBits2: Int,
    defaultBits: Int,
    color: Long,
    backgroundColor: Long,
    selectionColor: Long,
    enabled: Boolean,
    consumeDown: Boolean,
) {
    // Mutable copies receive the resolved defaults, so the restart block at the end can pass
    // concrete values back in.
    var modifierVar = modifier
    var styleVar = style
    var paragraphConfigVar = paragraphConfig
    var textConfigVar = textConfig
    var colorProviderVar = colorProvider
    var clickHandlerVar = onClick
    var clickBlockedVar = onAnnotationClick
    var textLayoutVar = onTextLayout
    var focusChangeVar = onFocusChange
    var followStateVar = followState
    var maxLinesVar = maxLines
    var minLinesVar = minLines
    var overflowVar = overflow
    var lineSpacingVar = lineSpacing
    var colorVar = color
    var backgroundColorVar = backgroundColor
    var selectionColorVar = selectionColor
    var enabledVar = enabled
    // Every group opened from here is closed in order: the replace groups by
    // ComposerImpl.endGroup, and this restart group by endRestartGroup at the end.
    startRestartGroup(2098775367)

    // Per-parameter change bits: defaulted parameters are marked static, the rest are compared.
    var dirty = if ((changedBits and 6) == 0) {
        (if (changed(text)) 4 else 2) or changedBits
    } else {
        changedBits
    }
    // Within a slot the lower bit means same and the upper bit means changed, and a defaulted
    // parameter gets both. For example, a defaulted modifier sets 0x30; otherwise
    // changed(modifier) adds 32 or 16, but only when the caller's slot was zero.
    val modifierDefault = defaultBits and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changedBits and 0x30) == 0) {
        dirty = dirty or (if (changed(modifier)) 32 else 16)
    }
    val colorDefault = defaultBits and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changedBits and 0x180) == 0) {
        dirty = dirty or (if (changedLong(color)) 256 else 128)
    }
    val backgroundColorDefault = defaultBits and 8
    val styleUnchanged = 1024
    if (backgroundColorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changedBits and 0xc00) == 0) {
        dirty = dirty or (if (changedLong(backgroundColor)) 2048 else 1024)
    }
    val textConfigDefault = defaultBits and 0x10
    val onClickUnchanged = 8192
    if (textConfigDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changedBits and 0x6000) == 0) {
        dirty = dirty or (if (changed(textConfig)) 16384 else 8192)
    }
    val colorProviderDefault = defaultBits and 0x20
    if (colorProviderDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changedBits and 0x30000) == 0) {
        dirty = dirty or (if (changed(colorProvider)) 131072 else 65536)
    }
    val paragraphConfigDefault = defaultBits and 0x40
    if (paragraphConfigDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changedBits and 0x180000) == 0) {
        dirty = dirty or (if (changed(paragraphConfig)) 1048576 else 524288)
    }
    if ((changedBits and 0xc00000) == 0) {
        // maxLines, and style further down, differ from the rest: when defaulted they are marked
        // same rather than given both bits, and their bits are cleared later once the default is
        // applied.
        val maxLinesBits = if ((defaultBits and 0x80) == 0) {
            if (changedInt(maxLines)) 8388608 else 4194304
        } else {
            4194304
        }
        dirty = dirty or maxLinesBits
    }
    val enabledDefault = defaultBits and 0x100
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changedBits and 0x6000000) == 0) {
        dirty = dirty or (if (changedBoolean(enabled)) 67108864 else 33554432)
    }
    val minLinesDefault = defaultBits and 0x200
    if (minLinesDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changedBits and 0x30000000) == 0) {
        dirty = dirty or (if (changedInt(minLines)) 536870912 else 268435456)
    }
    val overflowDefault = defaultBits and 0x400
    // dirty1 continues the slots for overflow, selectionColor, lineSpacing, style, onClick,
    // followState, onLongClick, onAnnotationClick, onTextLayout and onFocusChange. dirty2 holds
    // only consumeDown.
    var dirty1 = if (overflowDefault != 0) {
        changedBits1 or 6
    } else if ((changedBits1 and 6) == 0) {
        changedBits1 or (if (changedInt(overflow)) 4 else 2)
    } else {
        changedBits1
    }
    val selectionColorDefault = defaultBits and 0x800
    if (selectionColorDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changedBits1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (changedLong(selectionColor)) 32 else 16)
    }
    val lineSpacingDefault = defaultBits and 0x1000
    if (lineSpacingDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changedBits1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (changedInt(lineSpacing)) 256 else 128)
    }
    if ((changedBits1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if ((defaultBits and 0x2000) == 0 && changed(style)) 2048 else styleUnchanged)
    }
    val onClickDefault = defaultBits and 0x4000
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changedBits1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (changedInstance(onClick)) 16384 else onClickUnchanged)
    }
    val followStateDefault = defaultBits and 0x8000
    if (followStateDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changedBits1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (changed(followState)) 131072 else 65536)
    }
    // onLongClick has no default bit, so its slot is always compared by instance unless the caller
    // already filled it.
    if ((changedBits1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (changedInstance(onLongClick)) 1048576 else 524288)
    }
    val onAnnotationClickDefault = defaultBits and 0x20000
    if (onAnnotationClickDefault == 0) {
        if ((changedBits1 and 0xc00000) == 0) {
            dirty1 = dirty1 or (if (changedInstance(onAnnotationClick)) 8388608 else 4194304)
        }
    } else {
        dirty1 = dirty1 or 12582912
    }
    val onTextLayoutDefault = defaultBits and 0x40000
    if (onTextLayoutDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changedBits1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (changedInstance(onTextLayout)) 67108864 else 33554432)
    }
    val onFocusChangeDefault = defaultBits and 0x80000
    if (onFocusChangeDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changedBits1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (changedInstance(onFocusChange)) 536870912 else 268435456)
    }
    val consumeDownDefault = defaultBits and 0x100000
    val dirty2 = if (consumeDownDefault != 0) {
        changedBits2 or 6
    } else if ((changedBits2 and 6) == 0) {
        changedBits2 or (if (changedBoolean(consumeDown)) 4 else 2)
    } else {
        changedBits2
    }
    // 0x12492493 picks bit 0 and the lower bit of each slot. Matching 306783378 means bit 0 is
    // clear and every slot has its same bit, so no slot reads changed-only. Example: if only text
    // changed, its slot is 4, its same bit is missing, and changedAny is true.
    val changedAny = if ((dirty and 0x12492493) == 306783378 && (0x12492493 and dirty1) == 306783378) {
        (dirty2 and 3) != 2
    } else {
        true
    }
    val consumeDownValue: Boolean
    // shouldExecute receives bit 0 of dirty and changedAny. When it declines, the else branch
    // skips the whole body and leaves the earlier output in place.
    if (shouldExecute(dirty and 1, changedAny)) {
        startDefaults()
        // If bit 0 of changedBits is set and the defaults are still valid, the caller's values are
        // kept unchanged. Only the maxLines and style slot bits are cleared, matching the defaults
        // branch.
        if ((changedBits and 1) != 0 && !getDefaultsInvalid()) {
            skipToGroupEnd()
            if ((defaultBits and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaultBits and 0x2000) != 0) {
                dirty1 = dirty1 and 0x1c00.inv()
            }
            consumeDownValue = consumeDown
        } else {
            // In the defaults branch each flagged parameter gets its fallback: notably maxLines 0,
            // minLines 1, overflow Int.MAX_VALUE, lineSpacing 1, enabled true, and style read from
            // the local text style.
            if (modifierDefault != 0) {
                modifierVar = Modifier.EMPTY
            }
            if (colorDefault != 0) {
                colorVar = Color.UNSPECIFIED
            }
            if (backgroundColorDefault != 0) {
                backgroundColorVar = TextUnits.UNSPECIFIED
            }
            if (textConfigDefault != 0) {
                textConfigVar = null
            }
            if (colorProviderDefault != 0) {
                colorProviderVar = null
            }
            if (paragraphConfigDefault != 0) {
                paragraphConfigVar = null
            }
            if ((defaultBits and 0x80) != 0) {
                maxLinesVar = 0
                dirty = dirty and 0x1c00000.inv()
            }
            if (enabledDefault != 0) {
                enabledVar = true
            }
            if (minLinesDefault != 0) {
                minLinesVar = 1
            }
            if (overflowDefault != 0) {
                overflowVar = Int.MAX_VALUE
            }
            if (selectionColorDefault != 0) {
                selectionColorVar = TextUnits.UNSPECIFIED
            }
            if (lineSpacingDefault != 0) {
                lineSpacingVar = 1
            }
            if ((defaultBits and 0x2000) != 0) {
                styleVar = CompositionLocalGetter.read(
                    TextStyleLocals.localTextStyle,
                    ComposerImpl.currentCompositionLocals(this as ComposerImpl),
                ) as TextStyle
                dirty1 = dirty1 and 0x1c00.inv()
            }
            if (onClickDefault != 0) {
                // The default onClick is remembered, so the same lambda instance is reused across
                // recompositions instead of a new one being created each pass.
                var value = rememberedValue()
                if (value === ComposerEmpty.EMPTY) {
                    value = DefaultCallbackLambda(7)
                    updateRememberedValue(value)
                }
                @Suppress("UNCHECKED_CAST")
                clickHandlerVar = value as (Int) -> Unit
            }
            if (followStateDefault != 0) {
                followStateVar = FollowStateMapDefaults.EMPTY
            }
            if (onAnnotationClickDefault != 0) {
                clickBlockedVar = null
            }
            if (onTextLayoutDefault != 0) {
                textLayoutVar = null
            }
            if (onFocusChangeDefault != 0) {
                focusChangeVar = null
            }
            // consumeDown falls back to true. This resolved value, not the raw argument, feeds the
            // handler, its keys and the restart block.
            consumeDownValue = if (consumeDownDefault == 0) consumeDown else true
        }
        endDefaults()
        if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventStart(-1093918019)
        }
        // There is one snapshot state per call site, starting at null and using structural
        // equality. It is shared by the pointer handler and by the layout callback built below.
        var stateValue = rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (stateValue === empty) {
            val policy = StructuralEqualityPolicy.INSTANCE
            stateValue = ParcelableSnapshotMutableState(policy, null)
            (this as ComposerImpl).updateCachedValue(stateValue)
        }
        val state = stateValue as MutableState<*>
        val emptyModifier = Modifier.EMPTY
        val keys = arrayOf<Any?>(onLongClick, clickBlockedVar, textLayoutVar, focusChangeVar, text, consumeDownValue)
        val textBits = dirty and 0xe
        // The handler is rebuilt only when one of the values it captures has a changed-only slot:
        // onTextLayout, consumeDown, text, onAnnotationClick, onLongClick or onFocusChange. A
        // defaulted slot has both bits set and never matches, so the remembered handler is then
        // reused.
        val invalid = (dirty1 and 0xe000000) == 67108864 ||
            (dirty2 and 0xe) == 4 ||
            textBits == 4 ||
            (dirty1 and 0x1c00000) == 8388608 ||
            (dirty1 and 0x380000) == 1048576 ||
            (dirty1 and 0x70000000) == 536870912
        // Remembered slots are read in a fixed order (default onClick, state, handler, layout
        // callback). Adding or reordering remember calls shifts which stored value each call gets
        // back.
        var handler = rememberedValue()
        if (invalid || handler === empty) {
            handler = ClickableTextPointerHandler(
                state,
                text,
                textLayoutVar,
                clickBlockedVar,
                onLongClick,
                focusChangeVar,
                consumeDownValue,
            )
            updateRememberedValue(handler)
        }
        // The keys array is passed along with the handler, so pointerInput receives the same
        // inputs that the handler captured.
        val pointerModifier =
            PointerInputModifiers.pointerInput(emptyModifier, handler as PointerInputEventHandler, keys)
        startReplaceGroup(-1711328708)
        // 16L is the unspecified color; fall back to the style's color, then the content color.
        val textColor: Long
        if (colorVar != 16L) {
            textColor = colorVar
        } else {
            startReplaceGroup(-1711327813)
            var resolvedColor = styleVar.colorValue()
            if (resolvedColor == 16L) {
                val contentColorLocal = ContentColorLocals.localContentColor
                val composerImpl = this as ComposerImpl
                val contentColor = (
                    CompositionLocalGetter.read(
                        contentColorLocal,
                        ComposerImpl.currentCompositionLocals(composerImpl),
                    ) as Color
                ).value
                // The content alpha local is read as a Number and passed to Color.copy together
                // with the content color.
                resolvedColor = Color.copy(
                    (
                        CompositionLocalGetter.read(
                            ContentAlphaLocals.localContentAlpha,
                            ComposerImpl.currentCompositionLocals(composerImpl),
                        ) as Number
                    ).toFloat(),
                    0.0f,
                    0.0f,
                    14,
                    contentColor,
                )
            }
            textColor = resolvedColor
            // This endGroup closes the inner replace group, which is opened only on the fallback
            // path. The next endGroup closes the outer group, so both paths stay balanced.
            ComposerImpl.endGroup(this as ComposerImpl, false)
        }
        ComposerImpl.endGroup(this as ComposerImpl, false)
        val defaultStyle = TextStyle.DEFAULT
        // The configs, maxLines, the resolved text color, backgroundColor and selectionColor are
        // merged over the style. The remaining merge inputs are passed as null, 0 or unspecified.
        val mergedStyle = styleVar.merge(
            paragraphConfigVar,
            textConfigVar,
            colorProviderVar,
            null,
            maxLinesVar,
            0,
            textColor,
            backgroundColorVar,
            TextUnits.UNSPECIFIED,
            Color.UNSPECIFIED,
            selectionColorVar,
        )
        // The pointer modifier is attached only when onLongClick or onFocusChange is present.
        // Otherwise the remembered handler gets no pointer events from this text.
        val textModifier = if (onLongClick == null && focusChangeVar == null) {
            modifierVar
        } else {
            modifierVar.then(pointerModifier)
        }
        // The layout callback wraps the shared state and the click handler. It is rebuilt only
        // when onClick's slot reads changed-only.
        val onClickChanged = (dirty1 and 0xe000) == 16384
        var layoutCallback = rememberedValue()
        if (onClickChanged || layoutCallback === empty) {
            layoutCallback = StateUpdatingLambda(state, clickHandlerVar, 35)
            updateRememberedValue(layoutCallback)
        }
        // Repacks slots into the positions basicText reads: text stays at 0xe, minLines moves from
        // 0x70000000 to 0x1c00000, enabled to 0x70000, lineSpacing to 0xe000, overflow to 0x380000
        // and followState to 0xe000000. Example: a changed minLines slot 0x20000000, shifted right
        // by 6, becomes 0x800000.
        val flags = ((dirty shr 6) and 0x1c00000) or
            (
                ((dirty1 shl 6) and 0xe000) or
                    textBits or
                    ((dirty shr 9) and 0x70000) or
                    ((dirty1 shl 18) and 0x380000)
            ) or
            ((dirty1 shl 9) and 0xe000000)
        // basicText receives lineSpacing, overflow and minLines in these positions, with
        // enabledVar last, alongside the merged style and the layout callback built above.
        BasicTextComposables.basicText(
            null,
            this,
            textModifier,
            null,
            text,
            mergedStyle,
            followStateVar,
            layoutCallback as Function1<*, *>,
            lineSpacingVar,
            overflowVar,
            minLinesVar,
            flags,
            0,
            1536,
            enabledVar,
        )
        if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventEnd(-347332265)
        }
    } else {
        skipToGroupEnd()
        // On a skip, consumeDown is taken as given, so the restart block receives the raw
        // argument.
        consumeDownValue = consumeDown
    }
    // endRestartGroup returns null when no restart is needed. Otherwise its block re-invokes the
    // composable with the resolved values and the caller's original bit masks.
    val scope = endRestartGroup()
    if (scope != null) {
        scope.block = IgClickableTextRestartLambda(
            modifierVar,
            text,
            styleVar,
            paragraphConfigVar,
            textConfigVar,
            colorProviderVar,
            clickHandlerVar,
            onLongClick,
            clickBlockedVar,
            textLayoutVar,
            focusChangeVar,
            followStateVar,
            maxLinesVar,
            minLinesVar,
            overflowVar,
            lineSpacingVar,
            changedBits,
            changedBits1,
            changedBits2,
            defaultBits,
            colorVar,
            backgroundColorVar,
            selectionColorVar,
            enabledVar,
            consumeDownValue,
        )
    }
}

/**
 * Only modifier, text, style and onLongClick come from the caller. defaultBits 2023420 flags every
 * other defaultable parameter except modifier and style, so the nulls and zeros passed for them
 * are replaced by the defaults, including consumeDown true.
 */
fun ComposerScope.IgClickableText(
    modifier: Modifier,
    text: SpannedText,
    style: TextStyle,
    onLongClick: ((Int) -> Unit)?,
    changedBits: Int,
    changedBits1: Int,
) {
    IgClickableTextFull(
        modifier, text, style, null, null, null, null, onLongClick, null, null, null, null,
        0, 0, 0, 0, changedBits, changedBits1, 0, 2023420, 0L, 0L, 0L, false, false,
    )
}

fun ComposerScope.IgClickableTextWithColor(
    modifier: Modifier,
    text: SpannedText,
    style: TextStyle,
    onLongClick: ((Int) -> Unit)?,
    maxLines: Int,
    changedBits: Int,
    changedBits1: Int,
    color: Long,
) {
    // 2023288 is the previous mask without the color and maxLines bits, so the given color and
    // maxLines are used instead of their defaults.
    IgClickableTextFull(
        modifier, text, style, null, null, null, null, onLongClick, null, null, null, null,
        maxLines, 0, 0, 0, changedBits, changedBits1, 0, 2023288, color, 0L, 0L, false, false,
    )
}

fun ComposerScope.IgClickableTextWithOptions(
    modifier: Modifier,
    text: SpannedText,
    style: TextStyle,
    onClick: ((Int) -> Unit)?,
    onLongClick: ((Int) -> Unit)?,
    onFocusChange: ((Boolean) -> Unit)?,
    followState: FollowStateMap?,
    maxLines: Int,
    overflow: Int,
    lineSpacing: Int,
    changedBits: Int,
    changedBits1: Int,
    defaultBits: Int,
    color: Long,
    enabled: Boolean,
) {
    // The caller's defaultBits decide which arguments are replaced. paragraphConfig, textConfig,
    // colorProvider, onAnnotationClick, onTextLayout, minLines, backgroundColor, selectionColor
    // and consumeDown are passed as null, zero or false, and are used as such unless their default
    // bits are set.
    IgClickableTextFull(
        modifier, text, style, null, null, null, onClick, onLongClick, null, null, onFocusChange, followState,
        maxLines, 0, overflow, lineSpacing, changedBits, changedBits1, 0, defaultBits, color, 0L, 0L, enabled, false,
    )
}
