/*
 * Turns a sticker GraphQL model into a ThreadListState2 holding two strings, an optional layout
 * with style and optional content with entries. Each child tree is read once and cached on its
 * parent's data under the field key and the model class, so repeated calls reuse the wrapped
 * objects. toJsonText builds a small JSON string from up to three values.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class StoryStickerParser {
    public ServiceContext2 value;

    /**
     * Returns null for a null model. Otherwise the result always has its items set to the shared
     * empty list. A missing layout or content subtree gives a null status or metadata, not an
     * error.
     */
    public static final ThreadListState2 parseFromGraphQL(StickerModel stickerModel) {
        if (stickerModel == null) {
            return null;
        }

        StickerLayout stickerLayout;
        String url = stickerModel.innerData.getString(-1326197564);
        String aspectRatio = stickerModel.innerData.getString(2120347133);
        GraphQLData innerData = stickerModel.innerData;
        Class modelClass = stickerModel.getClass();
        // Child trees are cached on the model; a marker object stands for a cached null.
        Object cachedLayout = innerData.getCachedValue(977053633, modelClass);
        StickerLayoutData layoutData = null;
        // On a miss the tree is read, wrapped when present, and stored even when absent, so the
        // next call is served from the cache.
        if (cachedLayout != null) {
            if (cachedLayout == GraphQLNullMarker.INSTANCE) {
                cachedLayout = null;
            }
        } else {
            GraphQLData data = innerData.getTree(977053633);
            if (data != null) {
                layoutData = new StickerLayoutData(data);
            }
            cachedLayout = layoutData;
            innerData.putCachedValue(modelClass, layoutData, 977053633);
        }
        // The cached wrapper is read back as a PluginDataWrapper to reach its innerData.
        PluginDataWrapper layout = (PluginDataWrapper) cachedLayout;
        if (layout != null) {
            ImmutableList listOfString = layout.innerData.getStringList(-1715959692);
            GraphQLData layoutInnerData = layout.innerData;
            Class layoutClass = layout.getClass();
            Object cachedSize = layoutInnerData.getCachedValue(-1180488999, layoutClass);
            StickerSizeData sizeData = null;
            if (cachedSize != null) {
                if (cachedSize == GraphQLNullMarker.INSTANCE) {
                    cachedSize = null;
                }
            } else {
                GraphQLData data = layoutInnerData.getTree(-1180488999);
                if (data != null) {
                    sizeData = new StickerSizeData(data);
                }
                cachedSize = sizeData;
                layoutInnerData.putCachedValue(layoutClass, sizeData, -1180488999);
            }
            PluginDataWrapper size = (PluginDataWrapper) cachedSize;
            StickerStyle stickerStyle = null;
            // The style is optional: without a size subtree the layout is still built, with a null
            // style.
            if (size != null) {
                String accentColor = size.innerData.getString(-1077554975);
                ImmutableList listOfString2 = size.innerData.getStringList(-1219800213);
                ImmutableList listOfString3 = size.innerData.getStringList(-373821168);
                String startColor = size.innerData.getString(1280932341);
                ImmutableList listOfString4 = size.innerData.getStringList(-334634640);
                stickerStyle = new StickerStyle(accentColor, listOfString2, listOfString3, startColor, listOfString4);
            }
            // Once a layout exists, its string list is required, and a layout without one throws
            // NullPointerException.
            if(listOfString == null) {
                throw new NullPointerException();
            }
            stickerLayout = new StickerLayout();
            stickerLayout.values = listOfString;
            stickerLayout.style = stickerStyle;
        }
        else {
            stickerLayout = null;
        }

        EmptyList2 emptyList2 = EmptyList2.INSTANCE;

        StickerContent stickerContent;
        Object cachedContent = innerData.getCachedValue(-1561184333, modelClass);
        StickerContentData contentData = null;
        if (cachedContent != null) {
            if (cachedContent == GraphQLNullMarker.INSTANCE) {
                cachedContent = null;
            }
        } else {
            GraphQLData data = innerData.getTree(-1561184333);
            if (data != null) {
                contentData = new StickerContentData(data);
            }
            cachedContent = contentData;
            innerData.putCachedValue(modelClass, contentData, -1561184333);
        }
        PluginDataWrapper content = (PluginDataWrapper) cachedContent;
        if (content != null) {
            GraphQLData contentInnerData = content.innerData;
            Class contentClass = content.getClass();
            Object cachedEntries = contentInnerData.getCachedValue(2088265419, contentClass);
            Object entries;
            // A cached entry list is converted back to a list instead of rebuilding every entry
            // model.
            if (cachedEntries != null) {
                entries = CollectionUtils4.asList(cachedEntries);
            } else {
                // On a miss each entry tree is wrapped as StickerEntryData, and the list stored
                // through putTreeList becomes the entries.
                AbstractCollection treeList = contentInnerData.getTreeList(2088265419);
                AbstractCollection entryModels = ListFactory2.createList(treeList);
                Iterator treeIterator = treeList.iterator();
                while (treeIterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextData(treeIterator);
                    entryModels.add(new StickerEntryData(data));
                }
                entries = GraphQLTreeCache.putTreeList(contentInnerData, contentClass, entryModels, 2088265419);
            }
            AbstractCollection list = LayoutInflaterUtils.toCollection(entries);
            ArrayList<StickerEntry> createList = ListFactory2.createList(list);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                PluginDataWrapper listModel = ModelIterators.nextModel(iterator);
                String accountName = listModel.innerData.getString(3575610);
                String displayName = listModel.innerData.getString(1191572447);
                String location = listModel.innerData.getString(22468374);
                String locationName = listModel.innerData.getString(-844436471);
                // Temperature stays null unless the field is present, so a missing value is kept
                // distinct from 0.
                Integer temperature = listModel.innerData.hasFieldValue(1595874628) ? GraphQLFieldReaders.getInteger(listModel.innerData, 1595874628) : null;
                // The constructor takes temperature before locationName, which differs from the
                // order the strings are read, so a reordering must keep the arguments aligned.
                StickerEntry stickerEntry = new StickerEntry(accountName, displayName, location, temperature, locationName);
                createList.add(stickerEntry);
            }
            stickerContent = new StickerContent(createList, content.innerData.getString(1787798387));
        }
        else {
            stickerContent = null;
        }

        // The string read first goes to title and the second to subtitle, with layout as status
        // and content as metadata.
        ThreadListState2 state = new ThreadListState2();
        state.title = url;
        state.subtitle = aspectRatio;
        state.status = stickerLayout;
        state.items = emptyList2;
        state.metadata = stickerContent;
        return state;
    }

    /**
     * Returns null when requiredValue is null or empty, so toJsonText("a", "", "t") gives null.
     * Otherwise the object always holds the required value and "text", with a null text becoming
     * "". The optional value is added only when non-empty. Anything thrown while building, such as
     * JSONObject's checked exception, is rethrown unchecked.
     */
    public static final String toJsonText(String optionalValue, String requiredValue, String text) {
        try {
            String textValue;
            JSONObject json;
            if (requiredValue == null || requiredValue.length() == 0) {
                return null;
            }
            json = new JSONObject();
            String requiredKey = StringTable.get(2057);
            json.put(requiredKey, requiredValue);
            String textKey = "text";
            if (text == null) {
                textValue = "";
            } else {
                textValue = text;
            }
            json.put(textKey, textValue);
            if (optionalValue != null && optionalValue.length() != 0) {
                String optionalKey = StringTable.get(2623);
                json.put(optionalKey, optionalValue);
            }
            return json.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this line stand as the end of
            // the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
