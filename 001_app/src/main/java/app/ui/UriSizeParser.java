/*
 * Reads an image's size and quality hints from the query parameters of an Android Uri.
 * getSizeFromUri first asks getSizeFromPath, which reads one parameter. Only when that finds
 * nothing does it scan the tokens of another parameter. getQualityFromUri likewise tries two
 * parameters in turn. Both share getQueryParam for reading values and the dimension and quality
 * parsers for reading tokens, with missing or unusable values coming back as -1 or null.
 * formatForExtension stands apart, mapping a file extension to an ImageFormat constant.
 */
package app.ui;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UriSizeParser {

    /**
     * Shared instance; this constructor ignores its argument.
     */
    public static final UriSizeParser INSTANCE = new UriSizeParser(0);
    public static final RegexPattern dimensionPattern = new RegexPattern("");

    public static final RegexPattern qualityPattern = new RegexPattern("");

    public UriSizeParser() {
    }

    public UriSizeParser(int marker) {
    }

    /**
     * Case-sensitive, so "PNG" gives -1. "jpg" and "jpeg" both give JPEG, "heic" and "heif" both
     * give HEIF, and unknown extensions give -1.
     */
    public static final int formatForExtension(String extension) {
        // Matches on the hash first, then confirms the exact extension.
        switch (extension.hashCode()) {
            case 102340:
                return extension.equals("gif") ? ImageFormat.GIF : -1;
            case 105441:
                return extension.equals("jpg") ? ImageFormat.JPEG : -1;
            case 111145:
                return extension.equals("png") ? ImageFormat.PNG : -1;
            case 3006482:
                return extension.equals("avif") ? ImageFormat.AVIF : -1;
            case 3198679:
                return extension.equals("heic") ? ImageFormat.HEIF : -1;
            case 3198682:
                return extension.equals("heif") ? ImageFormat.HEIF : -1;
            case 3268712:
                return extension.equals("jpeg") ? ImageFormat.JPEG : -1;
            case 3645340:
                return extension.equals("") ? ImageFormat.EXTRA : -1;
            default:
                return -1;
        }
    }

    /**
     * A result above zero from getSizeFromPath wins. Otherwise the first token of the second
     * parameter that parses to a dimension is returned, or -1 when none does or the parameter is
     * absent.
     */
    public final int getSizeFromUri(Uri uri) {
        int size = getSizeFromPath(uri);
        if (size <= 0) {
            String param = getQueryParam(uri, "");
            size = -1;
            if (param != null) {
                Iterator iterator = StringSupport.split(param, new char[]{}, 0).iterator();
                while (iterator.hasNext()) {
                    int candidate = parseLargerDimension(CommonHelpers.nextString(iterator), dimensionPattern);
                    if (candidate >= 0) {
                        return candidate;
                    }
                }
            }
        }
        return size;
    }

    public static final String getQueryParam(Uri uri, String name) {
        // Opaque URIs such as "mailto:" make getQueryParameter throw, so they are treated as
        // having no parameters; an empty value also counts as absent.
        if (uri.isHierarchical()) {
            String param = uri.getQueryParameter(name);
            if (param != null && param.length() != 0) {
                return param;
            }
        }
        return null;
    }

    /**
     * Takes the first match of the pattern and reads groups 1 and 2 as width and height. The pair
     * is returned only when both convert to integers and both are positive.
     */
    public static final ValuePair parseDimensions(String value, RegexPattern pattern) {
        PatternMatch match = pattern.find(value);
        if (match == null) {
            return null;
        } else {
            List groups = match.getGroupValues();
            Number w = NumberParsing.toIntOrNull(ListAccess.elementAt(groups, 1));
            if (w == null) {
                return null;
            } else {
                int width = w.intValue();
                Number h = NumberParsing.toIntOrNull(ListAccess.elementAt(groups, 2));
                if (h == null) {
                    return null;
                } else {
                    int height = h.intValue();
                    if (width > 0 && height > 0) {
                        return CommonHelpers.pair(w, h);
                    } else {
                        return null;
                    }
                }
            }
        }
    }

    /**
     * Same checks as parseDimensions, but returns the larger side, so a 1200 by 800 match gives
     * 1200. A zero or negative side, or one that cannot be read as an integer, gives -1.
     */
    public static final int parseLargerDimension(String value, RegexPattern pattern) {
        PatternMatch match = pattern.find(value);
        if (match == null) {
            return -1;
        } else {
            List groups = match.getGroupValues();
            Number w = NumberParsing.toIntOrNull(ListAccess.elementAt(groups, 1));
            if (w == null) {
                return -1;
            } else {
                int width = w.intValue();
                Number h = NumberParsing.toIntOrNull(ListAccess.elementAt(groups, 2));
                if (h == null) {
                    return -1;
                } else {
                    int height = h.intValue();
                    if (width > 0 && height > 0) {
                        return Math.max(width, height);
                    } else {
                        return -1;
                    }
                }
            }
        }
    }

    /**
     * Accepts only "q" followed by one or more ASCII digits, so "q85" gives 85. A bare "q", a sign
     * or any other character gives -1, and so does a number for which toIntOrNull returns null.
     */
    public static final int parseQualityToken(String token) {
        if (token.length() <= 1) {
            return -1;
        } else if (!StringSupport.startsWith(token, 'q')) {
            return -1;
        } else {
            String number = Substrings.drop(token, 1);

            for (int i = 0; i < number.length(); ++i) {
                char it = number.charAt(i);
                // ':' is the character right after '9', so this tests for '0' to '9'.
                if (!('0' <= it && it < ':')) {
                    return -1;
                }
            }

            Number parsed = NumberParsing.toIntOrNull(token.substring(1));
            if (parsed == null) {
                return -1;
            } else {
                return parsed.intValue();
            }
        }
    }

    /**
     * A value without an underscore is parsed whole. Otherwise any empty segment rejects the
     * entire value. Only the first segment starting with 's' or 'p' is parsed, so later segments
     * are never tried even when that one fails.
     */
    public final int getSizeFromPath(Uri uri) {
        String param = getQueryParam(uri, "");
        if (param == null) {
            return -1;
        } else if (!StringSupport.contains(param, '_')) {
            return parseLargerDimension(param, dimensionPattern);
        } else {
            List segments = StringSupport.split(param, new char[]{}, 0);
            if (!(segments instanceof Collection) || !segments.isEmpty()) {
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    if (CommonHelpers.nextString(iterator).length() == 0) {
                        return -1;
                    }
                }
            }

            String srcsetSegment = null;
            for (Object element : segments) {
                String segment = (String) element;
                if (StringSupport.startsWith(segment, 's') || StringSupport.startsWith(segment, 'p')) {
                    srcsetSegment = segment;
                    break;
                }
            }

            if (srcsetSegment == null) {
                return -1;
            }

            return parseLargerDimension(srcsetSegment, dimensionPattern);
        }
    }

    /**
     * An empty segment in the first parameter skips only that parameter; the second is still tried
     * and has no such check. In each, the first valid quality token wins, and -1 means neither
     * parameter gave one.
     */
    public final int getQualityFromUri(Uri uri) {
        String param = getQueryParam(uri, "");
        if (param != null) {
            List segments = StringSupport.split(param, new char[]{}, 0);
            // An empty segment makes the first parameter unusable.
            boolean allNonEmpty = true;
            if (!(segments instanceof Collection) || !segments.isEmpty()) {
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    if (CommonHelpers.nextString(iterator).length() == 0) {
                        allNonEmpty = false;
                        break;
                    }
                }
            }

            if (allNonEmpty) {
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    int qValue = parseQualityToken(CommonHelpers.nextString(iterator));
                    if (qValue >= 0) {
                        return qValue;
                    }
                }
            }
        }

        String cqParam = getQueryParam(uri, "");
        if (cqParam != null) {
            Iterator iterator = StringSupport.split(cqParam, new char[]{}, 0).iterator();
            while (iterator.hasNext()) {
                int qValue = parseQualityToken(CommonHelpers.nextString(iterator));
                if (qValue >= 0) {
                    return qValue;
                }
            }
        }

        return -1;
    }
}
