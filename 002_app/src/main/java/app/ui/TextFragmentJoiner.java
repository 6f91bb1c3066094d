/*
 * Concatenates the non-null text of each fragment. Returns null for a null container, a null
 * fragment list, or an empty result.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.api.schemas.TextAppTextFragments;

import java.util.AbstractCollection;
import java.util.List;

public abstract class TextFragmentJoiner {
    public static final String joinTextFragments(TextAppTextFragments fragmentContainer) {
        String fragmentText;
        if (fragmentContainer == null) {
            return null;
        }

        List fragmentslist = fragmentContainer.getFragments();
        if (fragmentslist == null) {
            return null;
        }
        AbstractCollection textCollection = CollectionUtils4.newCollection();

        for (TextAppTextFragment fragment : (List<TextAppTextFragment>) fragmentslist) {
            fragmentText = fragment.getText();
            if (fragmentText != null)  {
                textCollection.add(fragmentText);
            }
        }

        String joined = ListUtils4.joinStrings("", "", "", textCollection);


        // An empty joined result, such as when every fragment text is null, is reported as null
        // rather than as an empty string.
        return (joined == null || joined.length() <= 0) ? null : joined;
    }
}
