package app.ui;

/**
 * RegistryLookupException with a fixed message that names the missing image header parser.
 */
public final class ImageHeaderParserMissingException extends RegistryLookupException {
  public ImageHeaderParserMissingException() {
    super("Failed to find image header parser.");
  }
}
