/*
 * Turns one stored string into a list of fade effects. The string is split on the U+241E
 * character, and each piece is parsed as JSON with AudioFadeEffectSerializer. Pieces that fail to
 * parse are left out, so two pieces where the second is malformed give a one-element list.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AudioFadeEffectListConverter {
  public static final List deserializeList(java.lang.String value) {
      Preconditions.checkIndex(value, 0);
      if (value.equals("")) {
        // An empty string yields the shared EmptyList instance rather than a new ArrayList, so the
        // result's type depends on the input.
        return EmptyList.INSTANCE;
      } else {
        final List split = ComposerUtils.split(value, "\u241e", 0);
        ArrayList results = ComposerUtils.newArrayList();
          final Iterator iterator = split.iterator();

          while(iterator.hasNext()) {
            java.lang.String str = ComposerUtils.nextString(iterator);

            Object parsed;
            try {
              // Lets the IOException handler below compile.
              if (false) {
                throw (IOException) null;
              }
              Preconditions.checkIndex(str, 0);
              parsed = null;

              try {
                // An IllegalArgumentException from parsing is swallowed without logging, while an
                // IOException is logged below; both leave parsed null, so the piece is dropped.
                parsed = JsonParseUtil.parse(AudioFadeEffectSerializer.INSTANCE, str);
              } catch (IllegalArgumentException exception) {
              }
            } catch (IOException e) {
              DebugLogger.INSTANCE
                  .logWithCodeA("AudioFadeEffectConverter", "Failed to deserialize AudioFadeEffect from Clips draft", (Throwable)e);
              parsed = null;
            }

          if (null != parsed) {
              results.add(parsed);
            }
          }

        return results;
      }
    }
  }
