package app.ui;

public abstract class NameEquivalence {

    public static final boolean areEquivalentNames(String name1, String name2) {
        // The text comparison is computed first because the equal-names path returns it.
        boolean ignoreCase = CollectionUtils4.isSameText(name1, name2);
        if (name1.equals(name2)) {
            return ignoreCase;}
        // Names that both contain '_', or that differ before their first '_', are never
        // equivalent. name1 must be non-null.
        if ((StringUtils2.containsChar(name1, '_') && StringUtils2.containsChar(name2, '_')) || !Preconditions.areEqual(StringUtils2.substringBeforeChar(name1, name1, '_'), StringUtils2.substringBeforeChar(name2, name2, '_'))) {
            return false;
        }
        return true;
    }
}
