/*
 * Decides whether the image at path str is a motion photo, caching the answer under the integer
 * key i. When XMP is present, it parses it and reads the MotionPhoto attribute of the first
 * Description start tag; "1" means true. Without XMP but with a motion-photo marker, the answer
 * comes from a session config flag. Otherwise it is false. Every computed answer is stored in
 * LruCaches.cache.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MotionPhotoDetector {
    public static final MotionPhotoDetector INSTANCE = new MotionPhotoDetector(0);

    public MotionPhotoDetector() {
    }

    public final boolean isMotionPhoto(UserSession userSession, String str, int i) {
        boolean z;
        Preconditions.requireNonNull(str);
        Preconditions.checkIndex(userSession, 2);
        // The cache is keyed only by i, not by the path, so a given i always returns its first
        // answer.
        Boolean bool = (Boolean) LruCaches.cache.get(Integer.valueOf(i));
        if (bool != null) {
            return bool.booleanValue();
        }
        if (XmpUtils.hasXmp(str)) {
            String motionPhotoValue = null;
            // An I/O or parse error leaves the value null, so the result is false, and that false
            // is cached too.
            try {
                XmlPullParser createXmlParser = XmpUtils.createXmlParser(BundleUtils2.newFileFromPath(str));
                if (createXmlParser != null) {
                    while (true) {
                        // 1 and 2 are XmlPullParser's END_DOCUMENT and START_TAG event types. The
                        // loop stops at the end of the document or at the first Description tag.
                        if (createXmlParser.next() == 1) {
                            break;
                        } else if (createXmlParser.getEventType() == 2 && "Description".equals(createXmlParser.getName())) {
                            motionPhotoValue = createXmlParser.getAttributeValue("http://ns.google.com/photos/1.0/camera/", "MotionPhoto");
                            break;
                        }
                    }
                }
            } catch (IOException e) {
            } catch (XmlPullParserException e2) {
            }
            z = "1".equals(motionPhotoValue);
        } else if (XmpUtils.hasMotionPhotoMarker(str)) {
            z = CollectionUtils4.getBoolean(MobileConfigProvider.forSession(userSession), 36328482657100064L);
        } else {
            z = false;
        }
        LruCaches.cache.put(Integer.valueOf(i), Boolean.valueOf(z));
        return z;
    }

    public MotionPhotoDetector(int i) {
    }
}
