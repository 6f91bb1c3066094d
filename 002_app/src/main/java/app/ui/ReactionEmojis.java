/*
 * Supplies fixed emoji lists and a three-emoji reaction set taken either from remote config or
 * from built-in defaults. getReactionEmojis reads three config strings through the session's
 * experiment gate, turns each into emoji strings with parseCodePoints, and picks one at random
 * from each. If any of the three yields nothing, it falls back to DEFAULT_REACTIONS.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Reaction emoji sets, optionally replaced by configured code points.
 */
public abstract class ReactionEmojis {
    public static final List QUICK_REACTIONS = Arrays.asList(
            "\ud83d\ude0d", // 😍 Heart eyes
            "\ud83d\ude02", // 😂 Crying with laughter
            "\ud83d\ude2e", // 😮 Open mouth / wow / shocked
            "\ud83d\udc4f", // 👏 Clap
            "\ud83d\ude22");  // 😢 Sad / crying

    public static final List EMOJI_SUGGESTIONS = Arrays.asList(
            "\ud83c\udfb6", // 🎶 Musical notes
            "\ud83d\udd25",    // 🔥 Fire
            "\ud83e\udd70", // 🥰 Smiling face with hearts
            "\ud83d\ude0d", // 😍 Heart eyes
            "\ud83d\udc83", // 💃 Dancing woman
            "\ud83c\udfa7", // 🎧 Headphones
            "\ud83d\ude4c", // 🙌 Raising hands
            "\ud83d\udc4f", // 👏 Clap
            "\ud83d\udd7a");  // 🕺 Dancing man


    /**
     * This is the fallback getReactionEmojis uses when any configured list comes back empty.
     */
    public static final ImmutableList DEFAULT_REACTIONS = ImmutableList.of(
            new EmojiCategory("\ud83d\udd25"), // 🔥 Fire
            new EmojiCategory("\ud83d\ude2d"), // 😭 Crying
            new EmojiCategory("\ud83e\udd70")); // 🥰 Hearts
    public static final List getReactionEmojis(UserSession session) {
        List quickEmojis = parseCodePoints(StringResolver2.getConfigString(ExperimentGate3.getGate(session), 36880828336898809L));
        List searchEmojis = parseCodePoints(StringResolver2.getConfigString(ExperimentGate3.getGate(session), 36880828336964346L));
        List allEmojis = parseCodePoints(StringResolver2.getConfigString(ExperimentGate3.getGate(session), 36880828337029883L));
        List result;
        // All three lists must be non-empty. One empty value, or one with a code that fails to
        // convert, switches every slot to the defaults.
        if (!quickEmojis.isEmpty() && !searchEmojis.isEmpty() && !allEmojis.isEmpty()) {
            TimingStyle random = RandomSource.defaultInstance;
            // One random entry is taken from each list, in the order quick, search, all; nothing
            // stops the same emoji appearing twice.
            result = ListFactory3.listOf3((String) ListUtils5.pickRandom(quickEmojis, random), (String) ListUtils5.pickRandom(searchEmojis, random), (String) ListUtils5.pickRandom(allEmojis, random));
        } else {
            result = ListFactory2.newArrayListFrom(DEFAULT_REACTIONS);
            Iterable defaultReactions = DEFAULT_REACTIONS;
            // Each category's emoji string is added in list order, contributing three entries.
            for (EmojiCategory category : (List<EmojiCategory>) defaultReactions) {
                result.add(category.emoji);
            }
        }
        return ListUtils5.toImmutable(result);
    }
    /**
     * Turns one config string into emoji strings, one for each code returned by
     * StringResolver2.splitCodes.
     */
    public static final List parseCodePoints(String emojiCodesParameter) {
        // Drop '\' and 'U' characters before splitting into codes
        StringBuilder sb = ObjectHelpers.newStringBuilder();
        int length = emojiCodesParameter.length();
        for (int i = 0; i < length; i++) {
            char ch = emojiCodesParameter.charAt(i);
            // Every backslash and uppercase U is removed anywhere in the string, not only as a
            // prefix; a lowercase u is kept.
            if (ch != '\\' && ch != 'U') {
                sb.append(ch);
            }
        }
        List codes = StringResolver2.splitCodes(sb.toString());
        try {
            List result = ListFactory2.newArrayListFrom(codes);
            Iterator iterator = codes.iterator();
            while (iterator.hasNext()) {
                // Each code becomes a code point using CodePointRadix.DEFAULT_RADIX and then
                // UTF-16 chars, so a supplementary code point yields a two-char surrogate pair.
                char[] chars = Character.toChars(CodePointConverter.toCodePoint(CollectionUtils4.nextString(iterator), CodePointRadix.DEFAULT_RADIX));
                Checks.checkNotNull(chars);
                result.add(new String(chars));
            }
            return result;
        } catch (IllegalArgumentException e) {
            return EmptyList2.INSTANCE;
        }
    }
}
