/*
 * Chooses and draws an icon for an attached file. extensionOf derives an extension string from the
 * file's URI, or from its declared file type when the URI check matches or the extension is empty.
 * AttachmentIcon maps that extension, the slide-deck flag and the MIME type to one icon type in a
 * fixed order of precedence. It then asks the composer-provided FileTypeIconMapper for a drawable,
 * and falls back to a generic document outline inside a colored box when there is no mapper or no
 * drawable. Each call ends by registering a restart action built from the same inputs.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.HatchAttachmentFile;

import X.BAI;
import X.C5D;
import X.C5G;
import X.C7B;
import X._000;
import X._003;
import X._007;
import X._00B;
import X._00p;
import X._033;
import X._055;
import X._0B7;
import X._0C3;
import X._0C5;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0WR;
import X._0WT;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._13O;
import X._149;
import X._1H9;
import X._1oI;
import X._1oh;
import X._6lZ;
import X._6sm;

import kotlin.jvm.functions.Function0;

public abstract class AttachmentIcons {

    /**
     * Lowercase image extensions, consulted after the pdf test and before the audio list; whether
     * a file matches depends on the exact string extensionOf returns.
     */
    public static final java.util.Set IMAGE_EXTENSIONS = C7B.A0U(new String[]{"png", "jpg", "jpeg", "gif", "webp", "heic", "heif",
            "svg", "bmp", "ico"});

    /**
     * The URI goes through a chain of _1H9 helpers, one given '#' and the last given an empty
     * string. Their result is returned unless the file-type fallback below succeeds, and both
     * return paths pass through _055.A0o.
     */
    public static final String extensionOf(HatchAttachmentFile file) {
        String uri = file.uri;
        String afterLast = _1H9.A0f(uri, uri);
        String noFragment = _1H9.A0i(afterLast, afterLast, '#');
        String extension = _1H9.A0d(_1H9.A0c(noFragment, noFragment), "");
        int index = 0;
        // Remote URIs and paths without an extension fall back to the file type, if it is short and alphanumeric.
        if (_1H9.A19(uri, "://", false) || extension.length() <= 0) {
            String fileType = _1H9.A0d(file.fileType, "");
            int length = fileType.length();
            // Accepts file types of 1 to 10 characters made only of letters and digits. For
            // example, "pdf" advances index to 3, which equals its length, so it is returned.
            // "tar.gz" stops at the dot with index 3, and a 12-character type is never scanned;
            // both fall through to the URI-derived extension.
            if (1 <= length && length < 11) {
                while (Character.isLetterOrDigit(fileType.charAt(index))) {
                    if (++index >= length) {
                        return _055.A0o(fileType);
                    }
                }
            }
        }
        // Reached when the URI check fails or the file type is rejected. The result can be empty,
        // and an empty extension falls through every extension list to the MIME-type checks.
        return _055.A0o(extension);
    }

    /**
     * changed packs per-parameter state into bit slots: 0x6 for file, 0x30 for modifier and 0x180
     * for isSlideDeck. Bits 2 and 4 of changed1 mean modifier or isSlideDeck was omitted; their
     * slots are then set to all-ones and defaults are used. dirty collects the composer's
     * comparisons only for slots the caller left at zero.
     */
    public static final void AttachmentIcon(_0VN composer, _0JM modifier, HatchAttachmentFile file, int changed, int changed1, boolean isSlideDeck) {
        _0JM iconModifier = modifier;
        composer.EtO(-561993173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0B7.A04(_0C5.A1P(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, modifier);
        }
        int slideDeckDefault = changed1 & 4;
        if (slideDeckDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C3.A0a(composer, isSlideDeck);
        }
        _0WR scope;
        int restartId;
        restart: {
            // If _00B.A1M returns false, the body is skipped through composer.Erx(), but the
            // restart action at the end is still registered.
            if (_00B.A1M(composer, dirty, _0C5.A11(dirty))) {
                if (modifierDefault != 0) {
                    iconModifier = _0JM.A00;
                }
                // isSlideDeck is resolved against its default flag here, before it feeds both the
                // icon choice and the restart action.
                isSlideDeck = _033.A1U(slideDeckDefault, isSlideDeck);
                if (_0WT.A02()) {
                    _0WT.A01(-1826989938);
                }
                // The mapper is read from a composer-scoped object; when it is null, the drawable
                // lookup is skipped and the generic icon below is drawn.
                FileTypeIconMapper fileTypeIconMapper = _13O.A0g(composer).A04;
                if (fileTypeIconMapper != null) {
                    String fileExtension = extensionOf(file);
                    Integer iconType;
                    resolved: {
                        // Precedence is the slide-deck flag, then the exact presentation MIME
                        // type, then the extension lists in the order written. Only an extension
                        // matching none of them reaches the MIME prefixes, so "yml" with MIME
                        // "text/html" gives A0C, not A0Y.
                        if (!isSlideDeck) {
                            String mimeType = file.mimeType;
                            if (!"application/vnd.google-apps.presentation".equals(mimeType)) {
                                if (!"py".equals(fileExtension) && !"js".equals(fileExtension) && !"ts".equals(fileExtension) && !"swift".equals(fileExtension)
                                        && !"java".equals(fileExtension) && !"c".equals(fileExtension) && !"cpp".equals(fileExtension) && !"h".equals(fileExtension)
                                        && !"rb".equals(fileExtension) && !"go".equals(fileExtension) && !"rs".equals(fileExtension) && !"php".equals(fileExtension)
                                        && !"sh".equals(fileExtension) && !"kt".equals(fileExtension) && !"json".equals(fileExtension) && !"xml".equals(fileExtension)
                                        && !"yaml".equals(fileExtension) && !"yml".equals(fileExtension) && !"toml".equals(fileExtension)
                                        && !"plist".equals(fileExtension)) {
                                    if (!"csv".equals(fileExtension) && !"tsv".equals(fileExtension) && !"xlsx".equals(fileExtension) && !"xls".equals(fileExtension)) {
                                        if (!"doc".equals(fileExtension) && !"docx".equals(fileExtension)) {
                                            if (!"ppt".equals(fileExtension) && !"pptx".equals(fileExtension)) {
                                                if (!"html".equals(fileExtension) && !"htm".equals(fileExtension) && !"css".equals(fileExtension)) {
                                                    if ("md".equals(fileExtension)) {
                                                        iconType = _007.A0u;
                                                    } else if (!"txt".equals(fileExtension) && !"text".equals(fileExtension) && !"rtf".equals(fileExtension)) {
                                                        if ("pdf".equals(fileExtension)) {
                                                            iconType = _007.A15;
                                                        } else if (!IMAGE_EXTENSIONS.contains(fileExtension)) {
                                                            if (!"mp3".equals(fileExtension) && !"m4a".equals(fileExtension) && !"wav".equals(fileExtension)
                                                                    && !"ogg".equals(fileExtension) && !"aac".equals(fileExtension)) {
                                                                if (!"mp4".equals(fileExtension) && !"mov".equals(fileExtension)
                                                                        && !"avi".equals(fileExtension) && !"mkv".equals(fileExtension)
                                                                        && !"webm".equals(fileExtension)) {
                                                                    if (!"zip".equals(fileExtension) && !"rar".equals(fileExtension)
                                                                            && !"tar".equals(fileExtension) && !"gz".equals(fileExtension)
                                                                            && !"7z".equals(fileExtension)) {
                                                                        // Reached only for unlisted extensions, including
                                                                        // the empty one. For example, extension "dat" with
                                                                        // MIME "image/png" gives A0j, while a null MIME
                                                                        // skips all prefixes and, not being "text/html",
                                                                        // gives A03.
                                                                        if (mimeType != null) {
                                                                            if (mimeType.startsWith("image/")) {
                                                                                iconType = _007.A0j;
                                                                                break resolved;
                                                                            }
                                                                            if (mimeType.startsWith(_000.A00(1507))) {
                                                                                iconType = _007.A04;
                                                                                break resolved;
                                                                            }
                                                                            if (mimeType.startsWith("audio/")) {
                                                                                iconType = _007.A01;
                                                                                break resolved;
                                                                            }
                                                                        }
                                                                        // "text/html" resolves to the same type as the html,
                                                                        // htm and css extensions; any other MIME, or null,
                                                                        // gets A03.
                                                                        if (!"text/html".equals(mimeType)) {
                                                                            iconType = _007.A03;
                                                                        } else {
                                                                            iconType = _007.A0Y;
                                                                        }
                                                                    } else {
                                                                        iconType = _007.A00;
                                                                    }
                                                                } else {
                                                                    iconType = _007.A04;
                                                                }
                                                            } else {
                                                                iconType = _007.A01;
                                                            }
                                                        } else {
                                                            iconType = _007.A0j;
                                                        }
                                                    } else {
                                                        iconType = _007.A0N;
                                                    }
                                                } else {
                                                    iconType = _007.A0Y;
                                                }
                                            } else {
                                                iconType = _007.A1E;
                                            }
                                        } else {
                                            iconType = _007.A05;
                                        }
                                    } else {
                                        iconType = _007.A02;
                                    }
                                } else {
                                    iconType = _007.A0C;
                                }
                            } else {
                                iconType = _007.A1N;
                            }
                        } else {
                            iconType = _007.A1N;
                        }
                    }
                    // A null drawable from the mapper also drops through to the generic icon
                    // below.
                    Integer drawable = fileTypeIconMapper.mapFileTypeToDrawable(iconType);
                    if (drawable != null) {
                        // dirty << 3 & 0x380 shifts the modifier slot up one position, so 0x30
                        // becomes 0x180, and 0x38 is ORed in for the other arguments.
                        _1oh.A0E(composer, iconModifier, C5G.A0U(composer, drawable, -555855822), dirty << 3 & 0x380 | 0x38);
                        if (_0B7.A1b(composer, false)) {
                            _0WT.A00(1458320492);
                        }
                        scope = composer.AYy();
                        if (scope != null) {
                            // Restart id 102 marks the path that drew a mapped drawable; 103
                            // covers the generic icon and the skipped body.
                            restartId = 102;
                            break restart;
                        }
                        return;
                    }
                }
                // No mapped drawable: draw the generic document icon.
                _6lZ composerImpl = _0B7.A0O(composer, -555758761, false);
                ImageHelper2 imageHelper = _13O.A0h(composer);
                // The box modifier is built from iconModifier and the theme's surfaceColor, while
                // the inner image later gets contentColor as its tint.
                _0JM boxModifier = _033.A0Z(C5D.A0L(iconModifier), imageHelper.surfaceColor);
                _0LP measurePolicy = _033.A0m(false);
                int compositeKeyHash = _0gO.A00(composer);
                _0LV compositionLocals = _6lZ.A04(composerImpl);
                _0JM materializedModifier = _0gQ.A01(composer, boxModifier);
                Function0 nodeFactory = _0gT.A00;
                // A null A09 on the composer ends composition with an exception before the box
                // node is created.
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw _003.createAndThrow();
                }
                BAI.A0S(composer, composerImpl, nodeFactory);
                // The node is created through BAI.A0S first; only then does _0gU.A00 receive the
                // measure policy, composition locals, materialized modifier and key hash.
                _0gU.A00(composer, measurePolicy, compositionLocals, materializedModifier, compositeKeyHash);
                _6sm painter = _1oI.A03(composer, R.drawable.hatch_card_ic_goal_document_outline_20);
                // The outline is drawn on a fresh _0JM.A00 modifier with a 0.5F argument, so
                // iconModifier applies only to the surrounding box.
                _149.A0g(composer, _0kI.A0X(_0JM.A00, 0.5F), painter, imageHelper.contentColor);
                if (_0WT.A03(composerImpl)) {
                    _0WT.A00(-1795441085);
                }
            } else {
                composer.Erx();
            }
            scope = composer.AYy();
            if (scope == null) {
                return;
            }
            restartId = 103;
        }
        // The restart action copies the raw changed and changed1 values, not dirty, together with
        // the resolved modifier and isSlideDeck, so a restart reuses the defaults already applied.
        scope.A06 = new DeferredAction2(changed, changed1, restartId, iconModifier, file, isSlideDeck);
    }
}
