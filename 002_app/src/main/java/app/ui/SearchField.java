/*
 * Renders a search text field with optional leading and trailing content, helper texts, a
 * validation range and callbacks, and offers a float-tolerance check. renderField builds three
 * dirty words from the caller's flags and per-argument checks, and uses the bits in mod4 to fill
 * in defaults for omitted arguments. It then remembers the field state and hands everything to
 * SearchStateProvider.provide inside a FieldContentLambda. renderFieldDefaults forwards to
 * renderField with most optional arguments fixed. After the group closes, a FieldUpdateLambda
 * keeps the arguments so the call can be repeated.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchField {
    /**
     * Built once, when the class loads, from a packed ARGB long.
     */
    public static final long accentColor = ColorUtils.fromArgb(4294952960L);

    /**
     * effectiveRange and onValueChange must be non-null and are checked before the restart group
     * opens; label is dereferenced later, so it must be non-null as well. mod, mod2 and mod3 hold
     * three-bit change slots for ten, ten and four arguments, in the order the checks below read
     * them. z records whether value and label compare equal and is passed in when the mutable
     * state is remembered.
     */
    public static final void renderField(Composer composer,
                                 Modifier3 modifier3,
                                 Modifier3 labelModifier,
                                 LeadingContent leadingContent,
                                 TrailingContent trailingContent,
                                 String value,
                                 String label,
                                 String placeholderContent,
                                 String errorHelperText,
                                 String statusHelperText,
                                 Function0 onTrailingClick,
                                 Function0 onLeadingClick,
                                 Function1 onValueChange,
                                 Function1 onNextAction,
                                 Function1 resultFormatter,
                                 ComparableClosedRange effectiveRange,
                                 ComparableClosedRange validationRange,
                                 float animationDuration,
                                 float leadingPadding,
                                 float trailingPadding,
                                 float validationInterval,
                                 int mod,
                                 int mod2,
                                 int mod3,
                                 int mod4,
                                 long backgroundColor,
                                 boolean linkPlacementEnd,
                                 boolean usesAlternativeIndicator,
                                 boolean mirrorText) {
        LeadingContent leading = leadingContent;
        TrailingContent trailing = trailingContent;
        Function1 nextAction = onNextAction;
        ComparableClosedRange range = validationRange;
        Modifier3 modifier = modifier3;
        Modifier3 fieldModifier = labelModifier;
        Function1 formatter = resultFormatter;
        Function0 trailingClick = onTrailingClick;
        Function0 leadingClick = onLeadingClick;
        String placeholder = placeholderContent;
        String errorText = errorHelperText;
        String statusText = statusHelperText;
        boolean z = CollectionUtils4.objectsEqual(value, label);
        ComparableClosedRange initialRange = effectiveRange;
        ArgumentChecks.requireNonNull(effectiveRange);
        ArgumentChecks.requireNotNullFunction(onValueChange);
        composer.startRestartGroup(1838972588);

        // mod4 holds the default-argument bits; the dirty values collect change flags.
        int dirty;
        if ((mod & 6) == 0) {
            dirty = ChangeFlags.changedBits4(composer, value) | mod;
        } else {
            dirty = mod;
        }
        if ((mod & 0x30) == 0) {
            dirty |= ChangeFlags.changedBits32(composer, label);
        }
        if ((mod & 0x180) == 0) {
            dirty |= PrimitiveChangeFlags.changedFloatBits256(composer, animationDuration);
        }
        if ((mod & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits2048(composer, effectiveRange);
        }
        if ((mod & 0x6000) == 0) {
            dirty |= ChangeFlags.changedInstanceBits16384(composer, onValueChange);
        }
        int modifierDefault = mod4 & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((mod & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBits131072(composer, modifier3);
        }
        int labelModifierDefault = mod4 & 0x40;
        if (labelModifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((mod & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedBits1048576(composer, labelModifier);
        }
        int nextActionDefault;
        if ((nextActionDefault = mod4 & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((mod & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits8388608(composer, onNextAction);
        }
        int leadingDefault = mod4 & 0x100;
        if (leadingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((mod & 0x6000000) == 0) {
            leadingDefault = 0;
            dirty |= ComposeChangeBits.changedBits67108864(composer, leadingContent);
        }
        // Arguments whose defaults are computed from other values (leadingPadding,
        // validationRange, trailingPadding, backgroundColor) get the higher bit of their slot when
        // the composer reports a change and the lower bit otherwise. An omitted one always gets
        // the lower bit; for leadingPadding that means 0x20000000 versus 0x10000000.
        if ((mod & 0x30000000) == 0) {
            int bits;
            if ((mod4 & 0x200) == 0) {
                boolean changed = composer.changed(leadingPadding);
                bits = 536870912;
                if (!changed) {
                    bits = 268435456;
                }
            } else {
                bits = 268435456;
            }
            dirty |= bits;
        }
        int dirty1;
        if ((mod2 & 6) == 0) {
            int bits;
            if ((mod4 & 0x400) == 0) {
                boolean changed = composer.changed(validationRange);
                bits = 4;
                if (!changed) {
                    bits = 2;
                }
            } else {
                bits = 2;
            }
            dirty1 = mod2 | bits;
        } else {
            dirty1 = mod2;
        }
        int formatterDefault = mod4 & 0x800;
        if (formatterDefault != 0) {
            dirty1 |= 0x30;
        } else if ((mod2 & 0x30) == 0) {
            formatterDefault = 0;
            dirty1 |= ComposeChangeBits.changedInstanceBits32(composer, resultFormatter);
        }
        if ((mod2 & 0x180) == 0) {
            int bits;
            if ((mod4 & 0x1000) == 0) {
                boolean changed = composer.changed(trailingPadding);
                bits = 256;
                if (!changed) {
                    bits = 128;
                }
            } else {
                bits = 128;
            }
            dirty1 |= bits;
        }
        int linkDefault;
        if ((linkDefault = mod4 & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((mod2 & 0xc00) == 0) {
            dirty1 |= PrimitiveChangeFlags.changedBoolBits2048(composer, linkPlacementEnd);
        }
        int intervalDefault = mod4 & 0x4000;
        if (intervalDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((mod2 & 0x6000) == 0) {
            dirty1 |= PrimitiveChangeFlags.changedFloatBits16384(composer, validationInterval);
        }
        if ((mod2 & 0x30000) == 0) {
            int bits;
            if ((mod4 & 0x8000) == 0) {
                boolean changed = composer.changed(backgroundColor);
                bits = 131072;
                if (!changed) {
                    bits = 65536;
                }
            } else {
                bits = 65536;
            }
            dirty1 |= bits;
        }
        int trailingClickDefault = mod4 & 0x10000;
        if (trailingClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((mod2 & 0x180000) == 0) {
            dirty1 |= ComposeChangeBits.changedInstanceBits1048576(composer, onTrailingClick);
        }
        int leadingClickDefault = 0x20000 & mod4;
        if (leadingClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((mod2 & 0xc00000) == 0) {
            dirty1 |= ComposeChangeBits.changedInstanceBits8388608(composer, onLeadingClick);
        }
        int trailingDefault = mod4 & 0x40000;
        if (trailingDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((mod2 & 0x6000000) == 0) {
            dirty1 |= ComposeChangeBits.changedBits67108864(composer, trailingContent);
        }
        int indicatorDefault = mod4 & 0x80000;
        if (indicatorDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((mod2 & 0x30000000) == 0) {
            dirty1 |= ComposeChangeBits.changedBoolBits536870912(composer, usesAlternativeIndicator);
        }
        int mirrorDefault = mod4 & 0x100000;
        int dirty2;
        if (mirrorDefault != 0) {
            dirty2 = mod3 | 6;
        } else if ((mod3 & 6) == 0) {
            dirty2 = mod3 | PrimitiveChangeFlags.changedBoolBits4(composer, mirrorText);
        } else {
            dirty2 = mod3;
        }
        int placeholderDefault = mod4 & 0x200000;
        if (placeholderDefault != 0) {
            dirty2 |= 0x30;
        } else if ((mod3 & 0x30) == 0) {
            dirty2 |= ChangeFlags.changedBits32(composer, placeholderContent);
        }
        int errorDefault = mod4 & 0x400000;
        if (errorDefault != 0) {
            dirty2 |= 0x180;
        } else if ((mod3 & 0x180) == 0) {
            dirty2 |= ComposeChangeBits.changedBits256(composer, errorHelperText);
        }
        int statusDefault = mod4 & 0x800000;
        if (statusDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((mod3 & 0xc00) == 0) {
            dirty2 |= ComposeHelpers2.changedStringBits2048(composer, statusHelperText);
        }

        boolean z8;
        // Skipping is possible only when all three words match their pattern. The first two are
        // masked with 0x12492493 and compared with 306783378 (0x12492492), and the third is masked
        // with 0x493 and compared with 1170. Any mismatch sets z8 to true for shouldCompose.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378) {
            z8 = false;
            if ((dirty2 & 0x493) != 1170) {
                z8 = true;
            }
        } else {
            z8 = true;
        }

        if (CollectionUtils4.shouldCompose(composer, dirty, z8)) {
            // Between startDefaults and the end of this branch, omitted arguments are replaced by
            // their default values.
            composer.startDefaults();
            // With bit 0 of mod set and defaults still valid, default computation is skipped and
            // the passed values are used as they are. The slot bits of the four computed-default
            // arguments are still cleared here, just as on the other path.
            if ((mod & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((mod4 & 0x200) != 0) {
                    // 0x8fffffff clears bits 28-30, which is leadingPadding's slot.
                    dirty &= 0x8fffffff;
                }
                if ((mod4 & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((mod4 & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((0x8000 & mod4) != 0) {
                    dirty1 &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (labelModifierDefault != 0) {
                    fieldModifier = Modifier3.Companion;
                }
                if (nextActionDefault != 0) {
                    // A default callback comes from the remembered slot when one is there; only an
                    // Empty slot leads to building a new one.
                    Object value2 = composer.rememberedValue();
                    nextAction = (Function1) (value2 == EmptyMarker19.Empty ? ComposeUtils.rememberFunction(composer, 63) : value2);
                }
                if (leadingDefault != 0) {
                    leading = null;
                }
                if ((mod4 & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    // An omitted leadingPadding takes animationDuration's value, and an omitted
                    // validationRange takes effectiveRange.
                    leadingPadding = animationDuration;
                }
                if ((mod4 & 0x400) != 0) {
                    dirty1 &= ~0xe;
                    range = initialRange;
                }
                // formatter is resolved through functionOrDefault using the formatter's default
                // bit.
                formatter = ComposeUtils.functionOrDefault(resultFormatter, formatterDefault);
                // Fixed defaults: trailingPadding 8 and validationInterval 4; backgroundColor
                // comes from the theme's defaultColor.
                if ((mod4 & 0x1000) != 0) {
                    trailingPadding = 8.0f;
                    dirty1 &= ~0x380;
                }
                linkPlacementEnd = ImageUrlFactory.mergeBool(linkDefault, linkPlacementEnd);
                if (intervalDefault != 0) {
                    validationInterval = 4.0f;
                }
                if ((mod4 & 0x8000) != 0) {
                    backgroundColor = MessageSurface.getTheme(composer).defaultColor;
                    dirty1 = ~0x70000 & dirty1;
                }
                if (trailingClickDefault != 0) {
                    Object value3 = composer.rememberedValue();
                    trailingClick = (Function0) (value3 == EmptyMarker19.Empty ? ComposeUtils.rememberLambda(composer, 1326) : value3);
                }
                if (leadingClickDefault != 0) {
                    Object value4 = composer.rememberedValue();
                    leadingClick = (Function0) (value4 == EmptyMarker19.Empty ? ComposeHelpers2.rememberAction(composer, 1327) : value4);
                }
                if (trailingDefault != 0) {
                    trailing = null;
                }
                usesAlternativeIndicator = ImageUrlFactory.mergeFlag(indicatorDefault, usesAlternativeIndicator);
                mirrorText = ImageUrlFactory.mergeBool(mirrorDefault, mirrorText);
                // placeholder and both helper texts pass through resetIfChanged with their own
                // default bits.
                placeholder = ImageUrlFactory.resetIfChanged(placeholderContent, placeholderDefault);
                errorText = ImageUrlFactory.resetIfChanged(errorHelperText, errorDefault);
                statusText = ImageUrlFactory.resetIfChanged(statusHelperText, statusDefault);
            }

            if (ComposeUtils.isTracingNeeded(composer)) {
                ComposerTracing.startTracing(-1778284903);
            }

            // equals is true only when a query holder exists and its query equals label; with no
            // holder, label is compared with null and the result is false.
            CachedResult queryHolder = SearchStateProvider.rememberSearchQuery(composer);
            boolean equals = label.equals(queryHolder != null ? queryHolder.getQuery() : null);
            Object o = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            MutableState state = (MutableState) ComposeChangeBits.rememberMutableState(composer, o, empty, z);
            FloatState floatState = (FloatState) ChampionModifierHelper.rememberFloatState(composer, empty, animationDuration);
            // The value-change observer wraps floatState, onValueChange and state. It is rebuilt
            // only when changedInParams reports a change in dirty or the slot is Empty.
            boolean floatChanged = ComposeChangeBits.changedInParams(dirty);
            Object o2 = composer.rememberedValue();
            if (floatChanged || o2 == empty) {
                o2 = new Lambda8(22, floatState, onValueChange, state);
                composer.updateRememberedValue(o2);
            }
            Function1 observer = (Function1) o2;
            // The format callback follows the same rule, keyed on dirty1 through isChangedFlag.
            boolean formatterChanged = ChampionModifierHelper.isChangedFlag(dirty1);
            Object o3 = composer.rememberedValue();
            Function1 formatCallback = (Function1) (formatterChanged || o3 == empty ? LambdaFactory.rememberCallback(composer, formatter, 84) : o3);
            // The content lambda gets the resolved values, such as modifier, range, paddings,
            // color and flags, not the raw arguments, so defaults apply inside the field. label is
            // also handed to provide, and shiftFlags(dirty) forwards the change bits.
            SearchStateProvider.provide(composer, label,
                    ComposableLambdaFactory.composableLambda(composer,
                    new FieldContentLambda(floatState, state, modifier, fieldModifier, queryHolder, leading, trailing, value, placeholder, errorText, statusText, leadingClick, trailingClick, observer, nextAction,
                    formatCallback, effectiveRange, range, trailingPadding, validationInterval, animationDuration, leadingPadding, backgroundColor, linkPlacementEnd, mirrorText, equals, usesAlternativeIndicator), -1952450828), ComposeHelpers.shiftFlags(dirty));

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(862765778);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();

        // FieldUpdateLambda keeps the arguments together with the original mod to mod4, so a
        // replay finds the same default bits in mod4 and resolves them again.
        if (endRestartGroup != null) {
            endRestartGroup.block = new FieldUpdateLambda(modifier, fieldModifier, leading, trailing, value, label, placeholder, errorText, statusText, trailingClick, leadingClick, onValueChange, nextAction,
                    formatter, effectiveRange, range, animationDuration, leadingPadding, trailingPadding, validationInterval, mod, mod2, mod3, mod4, backgroundColor, linkPlacementEnd, usesAlternativeIndicator, mirrorText);
        }
    }

    /**
     * Forwards to renderField by position: the given Modifier3 goes into the labelModifier
     * position and modifier is null. placeholder, helper texts, formatter and validationRange are
     * null, paddings, interval and color are zero, and the flags are false. Its mod3 becomes
     * renderField's mod4, so the caller's bits decide which of these fixed values are replaced by
     * defaults; renderField's own mod3 is 0.
     */
    public static final void renderFieldDefaults(Composer composer, Modifier3 modifier3, LeadingContent leadingContent, TrailingContent trailingContent, String value, String label, Function0 onLeadingClick, Function1 onTrailingClick, Function1 onValueChange, ComparableClosedRange effectiveRange, float animationDuration, int mod, int mod2, int mod3) {
        renderField(composer, null, modifier3, leadingContent, trailingContent, value, label, null, null, null, null, onLeadingClick, onTrailingClick, onValueChange, null, effectiveRange, null, animationDuration, 0.0f, 0.0f, 0.0f, mod, mod2, 0, mod3, 0L, false, false, false);
    }

    /**
     * True when the absolute difference is at most 0.0001: 1.0 and 1.00005 count as equal, while
     * 1.0 and 1.0002 do not.
     */
    public static final boolean isNearlyEqual(float a, float b) {
        return CoreUtils.absDifference(a, b) <= 0.0001f;
    }
}
