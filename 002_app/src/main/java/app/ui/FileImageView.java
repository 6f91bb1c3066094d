/*
 * Shows the image stored in a local file. It converts localMedia.file to a file Uri string,
 * remembers an image URL built from it and keyed on that File, and passes the URL with the str
 * argument to AsyncImageLoader.loadImage with center alignment and the default color. When bit 4
 * of i2 is set, Modifier3.Companion replaces the modifier.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.common.typedurl.ImageUrlBase;

import java.io.File;

public abstract class FileImageView {
    public static final void FileImageView(Composer composer, Modifier3 modifier3, LocalMedia localMedia, String str, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-2047357981);
        if ((i & 6) == 0) {
            // localMedia's slot is derived from readChangedObjectFlagged, converted through
            // boolFlag and merged with the incoming bits.
            i3 = ChangeTracker2.boolFlag(ComposerHelpers.readChangedObjectFlagged(composer, localMedia, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSlot1(composer, str);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectH(composer, modifier3);
        }
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerHelpers.isChangedBitsDifferentD(i3))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 4) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1875884468);
            }
            File file = localMedia.file;
            // The URL is rebuilt only when the File differs from the one seen last or nothing is
            // remembered yet. Uri.fromFile yields a file-scheme URI string.
            boolean changed = composer.changed(file);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = ComposeModifiers.rememberImageUrl(composer, Uri.fromFile(file).toString());
            }
            // i3 & 112 forwards str's slot and i3 & 896 forwards the modifier's slot to the
            // loader, with 24576 added as fixed bits.
            AsyncImageLoader.loadImage(composer, modifier32, AlignmentChoice.centerAlignment, (ImageUrlBase) rememberedValue, str, (i3 & 112) | 24576 | (i3 & 896), 64488, ColorValue3.defaultColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(2037052012);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ActionDispatcher5(modifier32, localMedia, str, i, i2, 9);
        }
    }
}
