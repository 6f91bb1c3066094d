/*
 * Value key of a name and two flags, with field-wise equality and a hash that folds both flags
 * into the name's hash.
 */
package app.ui;

public final class FlaggedKey {
    public String name;
    public boolean activeFlag;
    public boolean enabledFlag;

    @Override
    public boolean equals(Object other) {
        // The name is compared with equals on this instance's name, and both flags must match
        // exactly.
        return this == other
                || (other instanceof FlaggedKey
                && name.equals(((FlaggedKey) other).name)
                && activeFlag == ((FlaggedKey) other).activeFlag
                && enabledFlag == ((FlaggedKey) other).enabledFlag
        );
    }

    @Override
    public int hashCode() {
        // Each flag is mixed in through a separate helper, so equal keys get equal hashes because
        // each step depends only on the field values.
        int hash = ComposerUtils.hashString(name);
        hash = ChangeTracker.hashBooleanCombine(activeFlag, hash);
        hash = ComposerUtils.hashBooleanCombine(enabledFlag, hash);
        return hash;
    }
}
