/*
 * Composes a row that shows either an emoji cell tinted by a list of hex colour codes or an avatar
 * built from up to two image URLs, followed by a title, a label and two action buttons. The change
 * state of each parameter is merged into changedBits. defaultFlags bits 0x40 and 0x80 mark the two
 * images as defaulted, which forces their slots on and later makes them null. The parsed colour
 * list and both button actions are cached with rememberedValue and rebuilt only when their inputs
 * changed. The recompose block captures every argument so the composable can run again.
 */
package app.ui;

import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class EmojiPhotoGridKt {
    public static final void EmojiPhotoGrid(UiComposer composer, ImageUrl firstImage, ImageUrl secondImage, String label, String description, String emoji, Function0 onPrimaryClick, Function0 onSecondaryClick, SubListableList emojiCodes, int changed, int defaultFlags) {
        ImageUrl displayFirst = firstImage;
        ImageUrl displaySecond = secondImage;
        // count is taken from emojiCodes and onPrimaryClick and is reused below, both as the split
        // point between green and blue digits and in both button change checks.
        int count = ChangeTracker2.countItems(emojiCodes, onPrimaryClick);
        // onSecondaryClick must be non-null, and this is checked before any composer work starts.
        Preconditions.checkParameterNotNull(onSecondaryClick);
        composer.startReplaceableGroup(-430367567);
        int changedBits;
        // Each parameter owns a slot in the caller's changed word, here mask 6 for label. A slot
        // left at zero makes the composer decide instead.
        if ((changed & 6) == 0) {
            changedBits = HashUtils3.changedString(composer, label) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectH(composer, emoji);
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectI(composer, emojiCodes);
        }
        if ((changed & 0x6000) == 0) {
            changedBits |= HashUtils3.changedFunctionB(composer, onPrimaryClick);
        }
        if ((0x30000 & changed) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectC(composer, onSecondaryClick);
        }
        // A set 0x40 in defaultFlags means firstImage was defaulted, so its slot 0x180000 is
        // forced on rather than compared; 0x80 does the same for secondImage with 0xc00000.
        int defaultFirst = defaultFlags & 0x40;
        int firstMask = 0x180000;
        if (defaultFirst == 0) {
            if ((0x180000 & changed) == 0) {
                firstMask = ComposeChangeBits.changedBitForObjectL(composer, firstImage);
                changedBits |= firstMask;
            }
        } else {
            changedBits |= firstMask;
        }
        int defaultSecond = defaultFlags & 0x80;
        int secondMask = 0xc00000;
        if (defaultSecond == 0) {
            if ((changed & 0xc00000) == 0) {
                secondMask = ComposeChangeBits.changedBitForObjectM(composer, secondImage);
                changedBits |= secondMask;
            }
        } else {
            changedBits |= secondMask;
        }
        // When shouldSkipComposable returns false, only the group is closed and nothing is drawn,
        // though the recompose block is still installed at the end.
        if (!CollectionUtils4.shouldSkipComposable(composer, changedBits, CollectionUtils4.isMaskEqual(changedBits & 0x492483, 0x492482))) {
            composer.endReplaceableGroup();
        } else {
            ImageUrl displaySecondOrNull = null;
            // Defaulted images become null for this pass, so a defaulted firstImage rules out the
            // avatar branch.
            if (defaultFirst != 0) {
                displayFirst = null;
            }
            if (defaultSecond == 0) {
                displaySecondOrNull = displaySecond;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1946627238);
            }
            // Both locals are passed into each button action, and a change in either forces that
            // action to be rebuilt.
            Object session = CompositionLocalConsumer.read(SessionLocal.KEY, ((UiComposerImpl) composer));
            Object viewModelFactory = CompositionLocalConsumer.read(Api.KEY, ((UiComposerImpl) composer));
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 base = CompositionLocalReader.getLocalValue(SheetModifiers.scaleLarge);
            float space6 = TdsSpacing.space6;
            float space4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.applyPadding(base, space6, space4);
            CompositionKeyType verticalAlignment = AlignmentConstants.DEFAULT;
            // The row puts space4 between children and is padded with space6 and space4 around the
            // sheet's base modifier.
            LayoutPolicy measurePolicy = AnimationState6.rowMeasurePolicy(AlignmentHelper.spacedBy(space4), composer, verticalAlignment, 48);
            int contextFlags = ImageUrlFactory.computeSize(CompositionLocals2.getLocalContext(composer));
            PersistentFeedMap localMap = UiComposerImpl.getCompositionLocalMap(((UiComposerImpl) composer));
            Modifier3 chained = ModifierChain.wrapModifier(composer, padded);
            Function0 emptyLambda = EmptyLambda.NO_OP;
            // Without an applier the row node cannot be emitted, so validateComposer runs and an
            // exception is thrown.
            if (((UiComposerImpl) composer).applier == null) {
                CompositionLocals2.validateComposer();
                throw ExceptionFactory.createAndThrow();
            }
            // Node setup comes first, then update applies the measure policy, locals map, wrapped
            // modifier and context size; children follow until setInserting(false).
            ComposerSetter.initialize(composer, ((UiComposerImpl) composer), emptyLambda);
            NodeUpdater.update(composer, measurePolicy, localMap, chained, contextFlags);
            // The emoji cell is used only when emoji is non-blank and emojiCodes has entries.
            // Otherwise the avatar is drawn if displayFirst is non-null, and failing both an empty
            // group is opened.
            if (emoji != null && !StringUtils2.isBlank(emoji) && !emojiCodes.isEmpty()) {
                composer.startReplaceableGroup(-816925654);
                boolean changedEquals = ComposeChangeBits.isChangedBitsEqualD(changedBits);
                Object rememberedList = composer.rememberedValue();
                // The list is rebuilt on first composition, when the empty marker comes back, or
                // when isChangedBitsEqualD reports true for the merged bits; otherwise the
                // remembered list is reused.
                if (changedEquals || rememberedList == EmptyMarker19.INSTANCE) {
                    AbstractCollection collection = ListFactory2.mutableListCopy(emojiCodes);
                    Iterator iterator = emojiCodes.iterator();
                    // Each code is cut or zero-padded to six hex digits and read as red, green and blue.
                    while (iterator.hasNext()) {
                        String code = CollectionUtils4.nextString(iterator);
                        int length = code.length();
                        // Shorter codes gain leading zeros, for example 'abc' becomes '000abc'.
                        if (length > 6) {
                            code = StringTruncator.truncate(code, 6);
                        } else if (length < 6) {
                            code = StringUtils2.padStart(code, '0', 6);
                        }
                        // Red is read from the first two hex digits; for '000abc' that is 0x00 =
                        // 0.
                        Number number = NumberParser.parseHexInt(code.substring(0, 2), 16);
                        int blue = 0;
                        int red = ComposeHelpers.numberIntOrZero(number);
                        // Green spans index 2 up to count and blue spans count up to 6. With count
                        // 4, '000abc' gives green 0x0a = 10 and blue 0xbc = 188. A null parse
                        // leaves the channel at 0.
                        int green = ComposeHelpers.numberIntOrZero(UiHelpers.parseSubstringInt(code, 2, count, 16));
                        number = UiHelpers.parseSubstringInt(code, count, 6, 16);
                        if (number != null) {
                            blue = number.intValue();
                        }
                        // Each colour is built from the three channels and appended to the list.
                        collection.add(ModifierChain2.packedSizeValue(ModelFactories.argbColor(red, green, blue)));
                    }
                    // Stores the finished list in the composer so later passes can reuse it.
                    rememberedList = ComposeUtils.rememberList(composer, collection);
                }
                SubListableList items = (SubListableList) rememberedList;
                ImageComponents.EmojiGridCell(null, composer, new EmojiGridItem$EmojiItem(emoji, items), null, 96, 432, 8);
            } else if (displayFirst != null) {
                composer.startReplaceableGroup(-816494165);
                // Image slots are shifted into the avatar's parameter slots: firstImage's bits
                // move down by 18 into 0xe and secondImage's move down by 9 into 0xe000, with 0x30
                // always added.
                Avatar2.render(composer, null, AvatarStyles.DEFAULT, displayFirst, displaySecondOrNull, changedBits >> 18 & 0xe | 0x30 | changedBits >> 9 & 0xe000, 0x3ec, false);
            } else {
                // A group is opened even when there is nothing to show, so every branch starts one
                // group at this point.
                composer.startReplaceableGroup(-816349829);
            }
            UiComposerImpl.setInserting(((UiComposerImpl) composer), false);
            String title = StringResources.getString(composer, 2131954635);
            TextComposable.drawText(composer, ImageUrlFactory.primaryColor(composer), title, ImageUrlFactory.secondaryColor(composer));
            String description2 = StringResources.getString(composer, 2131954634);
            ComposeLambdaFactory.createLabel(composer, ImageUrlFactory.textColor(composer), description2);
            String primaryText = StringResources.getString(composer, 2131969725);
            Modifier3 primaryModifier = IconFactory.createModifier(composer, null, companion, 1);
            Callback10 primaryColors = ButtonColors2.primaryColors(composer);
            // The primary action is rebuilt when either local changed, when hasChangedBits reports
            // a change for the label slot with count, or when onPrimaryClick's slot holds 0x4000.
            boolean objectsChanged = ComposeHelpers.changedTwoObjects(composer, session, viewModelFactory);
            int changedFirst = changedBits & 0xe;
            boolean primaryChanged = CollectionUtils4.hasChangedBits(changedFirst, count) | objectsChanged | ComposeHelpers.isFlag16384(changedBits & 0xe000);
            Object rememberedAction = composer.rememberedValue();
            if (primaryChanged || rememberedAction == EmptyMarker19.INSTANCE) {
                // The trailing argument is 7 here and 8 for the secondary action, and it is the
                // only constructor difference besides the callback.
                rememberedAction = new ButtonAction(viewModelFactory, onPrimaryClick, session, label, 7);
                composer.updateRememberedValue(rememberedAction);
            }
            ActionButton4.actionButton(composer, primaryModifier, primaryColors, primaryText, ((Function0) rememberedAction));
            String secondaryText = StringResources.getString(composer, 2131969737);
            Modifier3 secondaryModifier = IconFactory.createModifier(composer, null, companion, 1);
            Callback10 secondaryColors = ButtonColors2.secondaryColors(composer);
            boolean objectsChanged2 = ComposeHelpers.changedTwoObjects(composer, session, viewModelFactory);
            // Same check for the secondary action, except that onSecondaryClick's slot (mask
            // 0x70000) must equal 0x20000.
            boolean secondaryChanged = CollectionUtils4.hasChangedBits(changedFirst, count) | objectsChanged2 | (changedBits & 0x70000) == 0x20000;
            Object rememberedAction2 = composer.rememberedValue();
            if (secondaryChanged || rememberedAction2 == EmptyMarker19.INSTANCE) {
                rememberedAction2 = new ButtonAction(viewModelFactory, onSecondaryClick, session, label, 8);
                composer.updateRememberedValue(rememberedAction2);
            }
            ActionButton4.actionButton(composer, secondaryModifier, secondaryColors, secondaryText, ((Function0) rememberedAction2));
            if (ComposerTracing.isTraceEnabled(((UiComposerImpl) composer), true)) {
                ComposerTracing.traceEventEnd(-1820744402);
            }
            // After drawing, displaySecond holds the possibly nulled second image, so the
            // recompose block captures the value that was actually used.
            displaySecond = displaySecondOrNull;
        }
        ScopeUpdate updater = composer.getScopeUpdate();
        if (updater != null) {
            // If nothing was drawn, the images are passed on as received; otherwise the versions
            // with defaulted entries nulled are passed. Both original flag words go along
            // unchanged.
            updater.updateBlock = new RecomposeBlock(onSecondaryClick, displayFirst, emojiCodes, onPrimaryClick, displaySecond, emoji, label, description, changed, defaultFlags, 3);
        }
    }
}
