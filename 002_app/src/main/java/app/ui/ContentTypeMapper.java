/*
 * Maps a RecsKind to a ContentType by its ordinal. null and ordinal 4 give PLACE, ordinal 0 gives
 * null, ordinals 1 to 3 and 5 give BOOK, MOVIE, MUSIC and PODCAST, and any other ordinal throws.
 */
package app.ui;

public abstract class ContentTypeMapper {
    public static final ContentType mapContentType(RecsKind lavaRecsKind) {
        if (lavaRecsKind == null) {
            return ContentType.PLACE;
        }
        switch (lavaRecsKind.ordinal()) {
            case -1:
            case 4:
                return ContentType.PLACE;
            case 0:
                return null;
            case 1:
                return ContentType.BOOK;
            case 2:
                return ContentType.MOVIE;
            case 3:
                return ContentType.MUSIC;
            case 5:
                return ContentType.PODCAST;
            default:
                throw CollectionUtils4.newUnhandledException();
        }
    }
}
