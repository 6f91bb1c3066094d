/*
 * Fixed-size list of eight quick reaction emoji strings; because it comes from Arrays.asList, add
 * and remove throw.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class QuickReactionEmojis {
    public static final List EMOJIS = Arrays.asList("\u2764\ufe0f", "😍", "🔥", "😭", "😔", "🥺", "🙏", "😂");
}
