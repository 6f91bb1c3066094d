/*
 * Converts a server-described font into a FontSpec2. A known built-in font gets its catalog style.
 * Any other font gets a remote spec whose spacing comes either from the server's rendering config
 * or from the existing spec.
 */
package app.ui;

import com.dalnera.basel.text.data.remote.RemoteFontInfo;
import com.dalnera.basel.text.data.remote.RemoteRenderingConfig;

public abstract class RemoteFontStyleMapper {
    public static final FontSpec2 fromRemoteFont(final RemoteFontInfo remoteFontInfo, final FontSpec2 fontSpec2, final boolean reuseExisting) {
        if (FontNames.isKnownFont(remoteFontInfo.fontName)) {
            final String fontName = remoteFontInfo.fontName;
            return FontSpec2.copyForBuiltInFont(FontCatalog2.createStyle(FontNames.fromName(fontName)), remoteFontInfo.displayName, fontName, remoteFontInfo.familyName, 16777215);
        }
        String fontUrl;
        if ((fontUrl = remoteFontInfo.fontUrl) == null) {
            // A null URL becomes empty, and the spacing choice below treats that as having no
            // downloadable file.
            fontUrl = "";
        }
        final String name = remoteFontInfo.fontName;
        String lookupName = name;
        // An empty font name falls back to the family name for the catalog lookup.
        if (name.length() == 0) {
            lookupName = remoteFontInfo.familyName;
        }
        FontSpec spacing;
        // Server spacing is used when there is a URL or when reuse is off. Otherwise the existing
        // spec's spacing is kept, unless it is a plain FontSpacing and a lookup name exists, in
        // which case the catalog style's spacing replaces it.
        if (fontUrl.length() > 0 || !reuseExisting) {
            final RemoteRenderingConfig config = remoteFontInfo.renderingConfig;
            spacing = new FontSpacing(config.letterSpacing, config.lineSpacing, config.lineHeight);
        }
        else {
            spacing = fontSpec2.font;
            if (spacing instanceof FontSpacing && lookupName.length() > 0) {
                spacing = FontCatalog2.createStyle(FontNames.fromName(lookupName)).font;
            }
        }
        final String familyName = remoteFontInfo.familyName;
        return FontSpec2.copyForRemoteFont(RemoteStyleConverter.convert(remoteFontInfo.style), spacing, fontSpec2, null, familyName, fontUrl, remoteFontInfo.displayName, name, familyName, 16772958);
    }
}
