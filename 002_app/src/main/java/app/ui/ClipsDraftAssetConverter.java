/*
 * Builds a ClipsDraftAsset from a JSON string by creating a parser and passing it to
 * UnwatermarkAssetParser. Null input returns null, and an IOException is logged and turned into
 * null, so a failed read looks the same to callers as a draft with no asset.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.io.IOException;

public abstract class ClipsDraftAssetConverter {
  public static final ClipsDraftAsset deserialize(String value) {
      if ((value != null)) {
        try {
          // Lets the IOException handler below compile.
          if (false) {
            throw (IOException) null;
          }
          return UnwatermarkAssetParser.parse(JsonFieldReader.createParser(value));
        } catch (IOException e) {
          DebugLogger.INSTANCE
              .logWithCodeA("ClipsDraftAssetConverter", "Failed to deserialize SerializedMediaEdits from ClipsDraftEntity.", (Throwable)e);
          return null;
        }
      } else {
        return null;
      }
    }
  }
