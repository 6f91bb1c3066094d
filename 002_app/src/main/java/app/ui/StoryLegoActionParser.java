/*
 * Parses a lego action object into a StoryLegoActionDict with four fields. Two are strings: one
 * under a key taken from string table entry 0x3eb, and a url. The third is an integer-coded action
 * type. The fourth is a list read from an array under a key taken from entry 257. If the start
 * token is not an object, that value is skipped and the result is null.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class StoryLegoActionParser extends BaseJsonParser
    implements JsonDeserializer2
{

    public static final StoryLegoActionParser INSTANCE = new StoryLegoActionParser(0);

    public StoryLegoActionParser()
    {
    }

    public final Object unsafeParseFromJson(JsonParser2 jsonparser)
    {
        if(CollectionUtils4.currentToken(jsonparser) != ParseToken.START_OBJECT)
        {
            jsonparser.skipChildren();
            return null;
        }
        String keyedValue = null;
        ArrayList items = null;
        LegoActionType type = null;
        String url = null;
        while(jsonparser.nextToken() != ParseToken.END_OBJECT) 
        {
            String s = JsonFieldReader.readFieldName(jsonparser);
            int i = s.hashCode();
            // The nested ifs dispatch on the hash of the field name. Only the array and type
            // branches confirm the name with equals; the two string branches pass the name to
            // getStringField along with the expected key.
            if(i != -507791123) 
            {
                if(i != 116079) 
                {
                    if(i != 3575610) 
                    {
                        if(i == 198295492)
                        {
                            String s2 = keyedValue;
                            keyedValue = BaseJsonParser.getStringField(jsonparser, StringTable.lookup(0x3eb), s, s2);
                        }
                    } else
                    if(s.equals("type"))
                    {
                        int k = jsonparser.getValueAsInt();
                        type = (LegoActionType)LayoutInflaterUtils.parseEnum(k, LegoActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                } else
                {
                    String s6 = url;
                    url = BaseJsonParser.getStringField(jsonparser, "url", s, s6);
                }
            } else
            if(s.equals(StringLookup.lookupString(257)))
            {
                // Only a real array is read. Any other value under this key sets items to null,
                // which also drops a list read from an earlier occurrence of the key.
                if(jsonparser.getCurrentToken() == ParseToken.START_ARRAY)
                {
                    ArrayList arraylist2 = CollectionUtils4.newList();
                    do
                    {
                        // Elements are read into the list until END_ARRAY. An empty array
                        // therefore leaves an empty list, not null.
                        if(jsonparser.nextToken() == ParseToken.END_ARRAY)
                            break;
                        ParcelNumberReader.readIntoCollection(jsonparser, arraylist2);
                    } while(true);
                    items = arraylist2;
                } else
                {
                    items = null;
                }
            }
            // This runs after every field, so nested values under unmatched keys are passed over
            // before the next field name is read.
            jsonparser.skipChildren();
        }

        // Any field that was not seen stays null, including items when the array key was absent.
        StoryLegoActionDict storylegoactionimpl = new StoryLegoActionDict("XDTStoryLegoAction");
        storylegoactionimpl.keyedValue = keyedValue;
        storylegoactionimpl.items = items;
        storylegoactionimpl.type = type;
        storylegoactionimpl.url = url;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return storylegoactionimpl;
    }

    public StoryLegoActionParser(int i)
    {
    }
}
