/*
 * Resolves a File for a MediaComposition from a string and an integer argument.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;

public interface FileResolver {

  File resolveFile(MediaComposition composition, String str, int i);
}
