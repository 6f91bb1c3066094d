/*
 * Composes an emoji picker inside a bottom sheet. When z is set, a comma-separated config string
 * becomes a set of keys, and each emoji category from Emoji.A03() is rebuilt against that set. The
 * resulting category list is held in remembered state along with a query string and other picker
 * state. The panel then derives the row offset of every section, creates a search handle and three
 * effects, and hands everything to BottomSheetWithOffset through one composable content lambda.
 * Each remembered value lives in a positional slot, so the order of the rememberedValue calls must
 * stay fixed.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.emoji.Emoji;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CottonEmojiPanel {
    public static final void emojiPanel(Composer composer, ModalBottomSheetState modalBottomSheetState, String str, Function0 function0, SuspendFunction2 suspendFunction2, int i, int i2, boolean z) {
        int changedState = ComposeUtils3.changedState(str, modalBottomSheetState) ? 1 : 0;
        int sizeForFlag = ParameterHelpers.sizeForFlag(suspendFunction2, function0, 2);
        composer.startRestartGroup(278518294);
        // Masks 6, 48, 384, 3072 and 24576 of i are the caller's change fields for str, the sheet
        // state, suspendFunction2, function0 and z. A zero field makes the composer check that
        // argument itself.
        int changedString = (i & 6) == 0 ? i | ChangeTracker.changedString(composer, str) : i;
        if ((i & 48) == 0) {
            changedString |= CollectionUtils4.toChangedFlag(ComposeChangeBits.changedWithFlags(composer, modalBottomSheetState, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            changedString |= ChangeTracker.changedSuspendFunction(composer, suspendFunction2);
        }
        if ((i & 3072) == 0) {
            changedString |= ComposeChangeBits.changedBitForLambda(composer, function0);
        }
        // Bit 16 of i2 marks z as omitted. Its field is forced to 24576, and withDefaultBoolean
        // picks the value once composing starts.
        int defaultFlag = i2 & 16;
        if (defaultFlag != 0) {
            changedString |= 24576;
        } else if ((i & 24576) == 0) {
            changedString |= ComposerFlags.boolChangeFlag8192(composer, z);
        }
        // A true result runs the body; otherwise skipToGroupEnd reuses the previous output.
        if (CollectionUtils4.shouldSkipComposition(composer, changedString, ComposeChangeBits.isChangedBitsDifferentF(changedString))) {
            z = ImageUrlFactory.withDefaultBoolean(defaultFlag, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1852663332);
            }
            UserSession session = SessionProvider5.getSession(composer);
            Object compositionOwner = ComposeUtils2.getCompositionOwner(composer);
            // flagsMatch tests the z field (mask 57344) against 16384. When it holds, or the slot
            // is still empty, the key set is rebuilt.
            boolean flagsMatch = ComposerFlags.flagsMatch(57344, changedString, 16384);
            Object rememberedValue = composer.rememberedValue();
            if (flagsMatch || rememberedValue == ComposerEmpty.EMPTY) {
                String string;
                // The config string is read only when z is true. A false z or an empty string
                // yields EmptySet2.INSTANCE, which leaves every category untouched below.
                if (z && (string = StringResolver2.getString(CollectionUtils4.getConfigSource(session, changedState != 0), 36887859199346087L)).length() != 0) {
                    List splitString = CollectionUtils4.splitString(string, ",", changedState);
                    // Each split item goes through nextItem into a new list. toSet then collapses
                    // repeated keys, so a key listed twice counts once.
                    AbstractCollection items = ListFactory2.newArrayList(splitString);
                    Iterator it = splitString.iterator();
                    while (it.hasNext()) {
                        items.add(IteratorHelpers.nextItem(it));
                    }
                    rememberedValue = ListUtils4.toSet(items);
                } else {
                    rememberedValue = EmptySet2.INSTANCE;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            Set set = (Set) rememberedValue;
            // The category list is rebuilt only when the key set changes; otherwise the remembered
            // MutableState is reused.
            boolean changed = composer.changed(set);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == ComposerEmpty.EMPTY) {
                boolean empty = set.isEmpty();
                List categories = Emoji.A03();
                // For a non-empty set, each category is rebuilt with its own header and a new item
                // list. That list is filled by addIfAbsentFromSet from each emoji's A02 and the
                // set. A category left with no items still keeps its header.
                if (!empty) {
                    ArrayList newArrayList = ListFactory2.newArrayList(categories);
                    for (AudioState2 audioState2 : (List<AudioState2>) categories) {
                        List list2 = audioState2.items;
                        ArrayList newMutableList = CollectionUtils4.newMutableList();
                        for (Object next : list2) {
                            AppUtils.addIfAbsentFromSet(((Emoji) next).A02, next, newMutableList, set);
                        }
                        SectionHeader header = audioState2.header;
                        newArrayList.add(new AudioState2(header, newMutableList));
                    }
                    categories = newArrayList;
                }
                // rememberValue wraps the list in a MutableState, and later reads go through
                // ComposeModifierHelpers.getListState.
                rememberedValue2 = ChangeTracker.rememberValue(composer, categories);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            Object obj2 = ComposerEmpty.EMPTY;
            // These four states are created once, on first composition, starting from EMPTY_STATE,
            // an empty string, null and changedState. Later compositions get back the stored
            // objects.
            MutableState mutableState2 = (MutableState) (rememberedValue3 == obj2 ? ChangeTracker.rememberValue(composer, Alignment7.EMPTY_STATE) : rememberedValue3);
            Object rememberedValue4 = composer.rememberedValue();
            MutableState mutableState3 = (MutableState) (rememberedValue4 == obj2 ? ChangeTracker.rememberValue(composer, "") : rememberedValue4);
            Object rememberedValue5 = composer.rememberedValue();
            MutableState mutableState4 = (MutableState) (rememberedValue5 == obj2 ? ChangeTracker.rememberValue(composer, null) : rememberedValue5);
            Object rememberedValue6 = composer.rememberedValue();
            MutableState mutableState5 = (MutableState) (rememberedValue6 == obj2 ? ChangeTracker.rememberValue(composer, Integer.valueOf(changedState)) : rememberedValue6);
            // intValue goes to the content lambda. function1, taken from the same state, feeds
            // both the scroll effect and the lambda.
            int intValue = CollectionUtils4.getIntValue(mutableState5.ANc());
            Function1 function1 = mutableState5.ANd();
            LazyGridState createGridState = GridStateFactory.createGridState(composer, changedState, changedState, changedState, sizeForFlag);
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, obj2);
            // The outline and filled icon lists are each built from eight drawables plus the
            // current number of categories.
            SubListableList createItemList = SessionProvider5.createItemList(Arrays.asList(Integer.valueOf(R.drawable.threads_icons_cotton_face_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_paw_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_apple_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_baseball_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_car_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_light_bulb_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_math_symbols_outline_24), Integer.valueOf(R.drawable.threads_icons_cotton_flag_outline_24)), ComposeModifierHelpers.getListState(mutableState).size());
            SubListableList createItemList2 = SessionProvider5.createItemList(Arrays.asList(Integer.valueOf(R.drawable.threads_icons_cotton_face_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_paw_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_apple_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_baseball_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_car_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_light_bulb_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_math_symbols_filled_24), Integer.valueOf(R.drawable.threads_icons_cotton_flag_filled_24)), ComposeModifierHelpers.getListState(mutableState).size());
            List newMutableList2 = CollectionUtils4.newMutableList();
            int i3 = 0;
            // start index of every category section, counting one header row per section
            for (Object obj3 : ComposeModifierHelpers.getListState(mutableState)) {
                ComposeUtils.addPlaceholder(newMutableList2, i3);
                // Example: sections of 3 and 5 emojis give offsets 0 and 4, and i3 ends at 10,
                // because each section also adds one header row.
                i3 += ((AudioState2) obj3).items.size() + 1;
            }
            EmojiSearchProvider emojiSearchProvider = (EmojiSearchProvider) ServiceLocator4.locate(372);
            boolean changedInstance = composer.changedInstance(set);
            Object rememberedValue7 = composer.rememberedValue();
            // The filter callback is rebuilt when the set instance changes, so the search handle
            // gets the current keys along with mutableState2.
            if (changedInstance || rememberedValue7 == obj2) {
                rememberedValue7 = new EmojiFilterCallback(changedState, mutableState2, set);
                composer.updateRememberedValue(rememberedValue7);
            }
            EmojiSearchHandle create = emojiSearchProvider.create(session, (EmojiSearchFilter) rememberedValue7, changedState != 0);
            Unit unit = Unit.INSTANCE;
            boolean changedOwner = composer.changed(compositionOwner);
            Object rememberedValue8 = composer.rememberedValue();
            // AnimatorCallback is rebuilt when the composition owner changes. The effect it feeds
            // is keyed on Unit, a constant, so the key itself never changes.
            if (changedOwner || rememberedValue8 == obj2) {
                rememberedValue8 = new AnimatorCallback(compositionOwner, 59);
                composer.updateRememberedValue(rememberedValue8);
            }
            ImageUrlFactory.launchEffect(composer, rememberedValue8, unit);
            boolean isDarkTheme = ComposeThemeHelper.isDarkTheme(composer);
            Boolean darkThemeKey = isDarkTheme;
            boolean changedDarkTheme = composer.changedBoolean(isDarkTheme);
            int sheetStateBits = changedString & 112;
            // A sheet field of 32 means the caller reports the sheet state as changed, and bit 64
            // makes the composer compare the instance. A theme change also rebuilds the task.
            boolean changedSheet = (sheetStateBits == 32 || (changedString & 64) != 0 && composer.changedInstance(modalBottomSheetState)) | changedDarkTheme;
            Object rememberedValue9 = composer.rememberedValue();
            if (changedSheet || rememberedValue9 == obj2) {
                rememberedValue9 = new SuspendedTask(mutableState4, modalBottomSheetState, null, 8, isDarkTheme);
                composer.updateRememberedValue(rememberedValue9);
            }
            // This effect is keyed on the dark-theme flag. Its task captures mutableState4, the
            // sheet state and the theme value.
            ImageUrlFactory.effectWithKey(composer, rememberedValue9, darkThemeKey);
            // The scroll effect block is rebuilt when the grid state, function1 or the offset list
            // changes. The effect is keyed on the grid state.
            boolean changedGrid = MapUtils.changedAny(composer, createGridState, function1, newMutableList2);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedGrid || rememberedValue10 == obj2) {
                rememberedValue10 = new EffectBlock(createGridState, function1, newMutableList2, null, 43);
                composer.updateRememberedValue(rememberedValue10);
            }
            ImageUrlFactory.effectWithKey(composer, rememberedValue10, createGridState);
            String title = ComposeHelpers2.resolveString(composer, ChampionViewModelFactory.INSTANCE);
            // The last argument forwards the sheet's change field, bit 64 and function0's change
            // field (mask 7168) as the flags for BottomSheetWithOffset. The content lambda
            // captures all picker state, both icon lists and the section offsets.
            ViewUtils.BottomSheetWithOffset(composer, ModifierHelpers.applyDefaults(Modifier.Companion), modalBottomSheetState, title, function0, ComposableLambdaFactory.composableLambda(composer, new ComposerDispatch(createGridState, mutableState3, mutableState, mutableState2, create, str, newMutableList2, function0, function1, suspendFunction2, createItemList, createItemList2, coroutineScopeHolder, intValue), 1511052026), sheetStateBits | 64 | (changedString & 7168));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(787751560);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries every argument plus i and i2, so this panel can recompose
            // alone with its original flags.
            endRestartGroup.updateBlock = new ActionLambda(suspendFunction2, function0, modalBottomSheetState, str, i, i2, 8, z);
        }
    }
}
