/*
 * Builds sample posts, images and parsed posts for previews. createSampleImages turns one URL, or
 * three built-in icon URLs, into ImageCandidate entries through createSampleImage. parsePost
 * parses a JSON string with a PostParser that SAMPLE_LAZY creates on first use.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class SampleDataFactory {
    public static final SampleDataFactory INSTANCE = new SampleDataFactory(0);
    public static final LazyValue3 SAMPLE_LAZY = LazyFactory.lazyOf(new LazyInitializer(17));

    public static final FirstPartyMedia createSamplePost(String str, String str2, String str3, int i, boolean z) {
        // The index i is appended to both the id and the post URL, so 5 gives the id
        // "sample-grid-post-5"; distinct indexes give distinct ids.
        String str4 = StringConcat.concat("sample-grid-post-", i);
        String str5 = StringConcat.concat("https://posts.example/p/sample-", i);
        PostKind postKind = PostKind.GRID;
        EmptyListValue emptyListValue = EmptyListValue.INSTANCE;
        return new FirstPartyMedia(null, null, postKind, null, null, null, str4, str5, null, str2, str, "historic", str3, null, null, null, null,
                null, null, null, null, null, emptyListValue, 120, 8, 3, 0, 0, false, z, false, false, false);
    }

    // Three images of the given URL, or three placeholder icons when none is given
    public static final List createSampleImages(String str) {
        // An empty string counts as missing, the same as null, so both select the three icon URLs.
        List list = Arrays.asList(str != null && str.length() != 0 ? new String[]{str, str, str}
                : new String[]{"https://en.wikipedia.org/favicon.ico", "https://stackoverflow.com/favicon.ico",
                "https://github.com/favicon.ico"});
        ArrayList arrayList = ListFactories.presizedFor(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(createSampleImage(CollectionUtils4.nextString(iterator)));
        }
        return arrayList;
    }

    public static final ImageCandidate createSampleImage(String str) {
        // Every sample image is 400 by 400 with MIME type image/jpeg.
        return new ImageCandidate(str, null, "image/jpeg", null, null, 400.0F, 400.0F, Long.MAX_VALUE);
    }

    public final ParsedPost parsePost(String str) {
        try {
            Preconditions.checkNotNull(str);
            // new JSONObject throws on malformed text. The parser from SAMPLE_LAZY is built on the
            // first call and reused by later calls.
            ParsedPost parsedPost = PostParser.parse(null, null, JsonSources.fromJson(new JSONObject(str)), null, null, (PostParser) SAMPLE_LAZY.getValue(), ParseOptions.PREVIEW);
            if (parsedPost == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return parsedPost;
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, so a checked exception leaves parsePost
            // unwrapped. The throw keyword is needed only because the helper's return type must be
            // used; the helper itself never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    public SampleDataFactory() {
    }

    public SampleDataFactory(int i) {
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so no ClassCastException occurs and the
        // original throwable object propagates.
        throw (T) thrown;
    }
}
