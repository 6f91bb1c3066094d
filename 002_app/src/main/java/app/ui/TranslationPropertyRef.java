/*
 * Read-only property reference to ProjectContent's translation field; get casts its argument to
 * ProjectContent and returns that field directly.
 */
package app.ui;

public final class TranslationPropertyRef extends PropertyReferenceBase {
    public static final TranslationPropertyRef INSTANCE = new TranslationPropertyRef();

    public TranslationPropertyRef() {
        super(ProjectContent.class, "translation", "getTranslation()Linstagram/creation/project/v1/content/CaptionTranslationConfig;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProjectContent) obj).translation;
    }
}
