/*
 * Gives access to a TitledMediaDict's six fields. selectField returns one of them by integer key.
 * toMap builds a map with ComposeUtils.createMap from the given TraversalOptions and resolves the
 * two media lists with the same options.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class TitledMediaMapper {
    public static Object selectField(TitledMediaDict titledMediaDict, int i) {
        // Keys map to fields as follows: -1773366604 is title, -1076648986 link, -815905284 CTA,
        // 1253013930 body, 1969903821 default medias and 1973704552 clips items. Any other key
        // throws.
        if (i != -1773366604) {
            if (i != -1076648986) {
                if (i != -815905284) {
                    if (i != 1253013930) {
                        if (i != 1969903821) {
                            if (i == 1973704552) {
                                return titledMediaDict.getClipsItems();
                            }
                            throw HashUtils3.newUnsupportedIndex(i);
                        }
                        return titledMediaDict.getDefaultMedias();
                    }
                    return titledMediaDict.getBodyText();
                }
                return titledMediaDict.getCtaText();
            }
            return titledMediaDict.getLinkText();
        }
        return titledMediaDict.getTitleText();
    }

    public static java.util.Map toMap(TraversalOptions traversalOptions, TitledMediaDict titledMediaDict) {
        AbstractMap map = ComposeUtils.createMap(traversalOptions);
        // Body and link text are added with a plain put whatever their value, while CTA text is
        // skipped when null. The link text's key is taken from StringConstants2 at index 27.
        map.put("body_text", titledMediaDict.getBodyText());
        map.put(StringConstants2.getStringByIndex(27), titledMediaDict.getLinkText());
        GraphQLModelHelpers.putIfNotNull("cta_text", titledMediaDict.getCtaText(), map);
        // Both lists are added only when present, and each is resolved with the same traversal
        // options.
        GraphQLModelHelpers.putResolvedListIfPresent(traversalOptions, "default_medias", titledMediaDict.getDefaultMedias(), map);
        GraphQLModelHelpers.putResolvedListIfPresent(traversalOptions, "rbs_folder_midcard_clips_items", titledMediaDict.getClipsItems(), map);
        // The title goes in last, through LayoutInflaterUtils.putAndReturn, which gives the method
        // its result.
        return LayoutInflaterUtils.putAndReturn("title_text", titledMediaDict.getTitleText(), map);
    }
}
