/*
 * Lays out a padded button row whose content lambda receives a header, two item lists and three
 * callbacks. Each of the seven arguments can be defaulted through its own bit of defaultFlags.
 * Defaulted lists fall back to an empty list, defaulted callbacks to remembered DispatchFunction12
 * instances, and a defaulted header to a dispatch from SessionProvider5. The arguments' change
 * fields are merged into one flags word that decides whether the body runs or the group is
 * skipped, and the restart scope stores the resolved values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SectionLayouts {
    public static final void renderSectionLayout(Composer composer, Modifier3 modifier, Function0 header, Function1 onFirst, Function1 onSecond,
            Function1 onThird, SubListableList leadingItems, SubListableList trailingItems, int changed, int defaultFlags) {
        // These locals start as the passed arguments and are replaced by defaults inside the body,
        // so the restart block sees the values actually used.
        SubListableList trailing = trailingItems;
        Modifier3 resolvedModifier = modifier;
        SubListableList leading = leadingItems;
        Object first = onFirst;
        Object second = onSecond;
        Object third = onThird;
        Object headerRef = header;
        composer.beginGroup(-966548213);
        int defaultModifier = defaultFlags & 1;
        int flags;
        // A defaulted modifier sets its field to 6 directly; otherwise the composer is asked only
        // when the caller left that field unset.
        if (defaultModifier != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = HashUtils3.changeBitD(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        int defaultLeading = defaultFlags & 2;
        if (defaultLeading != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= CollectionUtils4.booleanToBit(ComposeChangeBits.readChangedObjectMasked(composer, leadingItems, changed) ? 1 : 0);
        }
        int defaultTrailing = defaultFlags & 4;
        if (defaultTrailing != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= HashUtils3.changeBitB(composer, trailingItems);
        }
        int defaultOnFirst = defaultFlags & 8;
        if (defaultOnFirst != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectB(composer, onFirst);
        }
        int defaultOnSecond = defaultFlags & 0x10;
        if (defaultOnSecond != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= HashUtils3.changeBitC(composer, onSecond);
        }
        int defaultOnThird = defaultFlags & 0x20;
        // thirdBits starts at 0x30000, the full field for onThird, and is used as is when that
        // argument is defaulted. Otherwise it is replaced by the composer's answer, but only when
        // the caller left the field unset.
        int thirdBits = 196608;
        if (defaultOnThird == 0) {
            if ((0x30000 & changed) == 0) {
                thirdBits = ComposeChangeBits.changedBitForObjectC(composer, onThird);
                flags |= thirdBits;
            }
        } else {
            flags |= thirdBits;
        }
        int defaultHeader = defaultFlags & 0x40;
        // Same scheme for the header, whose field is 0x180000.
        int headerBits = 1572864;
        if (defaultHeader == 0) {
            if ((changed & 0x180000) == 0) {
                headerBits = ComposeChangeBits.changedBitForObjectD(composer, header);
                flags |= headerBits;
            }
        } else {
            flags |= headerBits;
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeChangeBits.isChangedBitsDifferentK(flags))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (defaultLeading != 0) {
                // A defaulted list reaches the content as the shared Alignment7.EMPTY_LIST.
                leading = Alignment7.EMPTY_LIST;
            }
            if (defaultTrailing != 0) {
                trailing = Alignment7.EMPTY_LIST;
            }
            if (defaultOnFirst != 0) {
                // Each default callback is looked up in the slot table and created and recorded
                // only when the slot is empty, so the same instance is reused on later
                // recompositions. The three differ only by the tag 219, 220 or 221.
                first = composer.rememberedValue();
                if (first == EmptyMarker19.EMPTY) {
                    first = new DispatchFunction12(219);
                    composer.recordValue(first);
                }
            }
            if (defaultOnSecond != 0) {
                second = composer.rememberedValue();
                if (second == EmptyMarker19.EMPTY) {
                    second = new DispatchFunction12(220);
                    composer.recordValue(second);
                }
            }
            if (defaultOnThird != 0) {
                third = composer.rememberedValue();
                if (third == EmptyMarker19.EMPTY) {
                    third = new DispatchFunction12(221);
                    composer.recordValue(third);
                }
            }
            if (defaultHeader != 0) {
                headerRef = composer.rememberedValue();
                if (headerRef == EmptyMarker19.EMPTY) {
                    headerRef = SessionProvider5.rememberDispatch(composer, 221);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1763857421);
            }
            // Padding of 32, 8, 32 and 16 is applied around the caller's modifier before the row
            // lays out its content.
            ButtonRow.render(AlignmentHelper.defaultAlignment(), AlignmentHelper.defaultAlignment(), composer,
                    PaddingModifiers.withPadding(resolvedModifier, 32.0F, 8.0F, 32.0F, 16.0F),
                    ComposableLambdaFactory.create(composer, new SectionContentLambda(17, first, second, headerRef, trailing, leading, third), 510575344));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-451146374);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block receives the resolved lists, callbacks, header and modifier along with the
            // original defaultFlags and changed.
            scope.updateBlock = new DispatchLambda3(leading, third, trailing, second, resolvedModifier, headerRef, first, defaultFlags, changed, 27);
        }
    }
}
