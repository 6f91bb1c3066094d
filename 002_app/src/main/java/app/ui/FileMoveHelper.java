/*
 * Moves a file or directory by rename and reports the outcome as an int; the recursive calls test
 * the low bit of that int. Both methods handle a missing source, equal paths, a source inside the
 * target and a target inside the source. The last two cases go through a "__tmp" sibling in two
 * recursive moves. An existing target directory is deleted only when isRollback is set, and that
 * ORs 64 into the result. The second method first compares absolute paths and tests nesting before
 * the target-is-file case.
 */
package app.ui;

import java.io.File;

public abstract class FileMoveHelper {
    public static final int moveFileWithRollback(File moveFrom, File moveTo, boolean isRollback) {
        int notNull = CollectionUtils4.checkNotNullArgs(moveFrom, moveTo) ? 1 : 0;
        int result;
        // A missing source returns 5, after making sure moveTo exists as a directory.
        if (!moveFrom.exists()) {
            if (!moveTo.isDirectory()) {
                moveTo.mkdirs();
            }
            result = 5;
        } else {
            // When the canonical paths are the same there is nothing to move, so only the
            // directory is ensured and 9 is returned.
            if (PathUtils.getCanonicalPath(moveTo).equals(PathUtils.getCanonicalPath(moveFrom))) {
                if (!moveTo.isDirectory()) {
                    moveTo.mkdirs();
                }
                return 9;
            }
            String fromPath = PathUtils.getCanonicalPath(moveFrom);
            String toPath = PathUtils.getCanonicalPath(moveTo);
            String str = File.separator;
            Preconditions.requireNonNullLocale(str);
            // The separator is appended before the prefix test so that "/a/bc" does not count as
            // inside "/a/b". "/a/b/c" still counts, because it starts with "/a/b/".
            if (!toPath.endsWith(str)) {
                toPath = toPath.concat(str);
            }
            Preconditions.requireNonNullValue(toPath);
            // A true startsWith means the source sits inside the target. 18 is the result for that
            // case when isRollback is false.
            boolean startsWith = fromPath.startsWith(toPath);
            result = 18;
            int renamed = 1;
            if (!startsWith) {
                // An existing plain file at the target is never replaced; 50 is returned instead.
                if (moveTo.isFile()) {
                    return 50;
                }
                int i;
                if (moveTo.isDirectory()) {
                    // Without isRollback, an existing target directory stops the move with 18.
                    // With it, the directory is deleted first and 64 is ORed into the result.
                    if (!isRollback) {
                        return result;
                    }
                    FileDeleter.deleteRecursively(moveTo);
                    i = 64;
                } else {
                    i = 0;
                }
                String toPath2 = PathUtils.getCanonicalPath(moveTo);
                String fromPath2 = PathUtils.getCanonicalPath(moveFrom);
                if (!fromPath2.endsWith(str)) {
                    fromPath2 = fromPath2.concat(str);
                }
                Preconditions.requireNonNullValue(fromPath2);
                // the target lies inside the source: move through a temporary sibling first
                if (toPath2.startsWith(fromPath2)) {
                    String parent = moveFrom.getParent();
                    File file = new File(parent, StringHelpers.concat(moveFrom.getName(), "__tmp"));
                    // Example: moving /a/b to /a/b/c goes from /a/b to /a/b__tmp, then from
                    // /a/b__tmp to /a/b/c. The second leg runs only when the first result's low
                    // bit equals notNull; otherwise the temporary copy is deleted.
                    int moved = moveFileWithRollback(moveFrom, file, notNull != 0);
                    if ((moved & 1) == notNull) {
                        moved = moveFileWithRollback(file, moveTo, notNull != 0);
                    } else {
                        FileDeleter.deleteRecursively(file);
                    }
                    return moved | i;
                }
                File parentFile = moveTo.getParentFile();
                // Missing parent directories are created before File.renameTo runs. A successful
                // rename gives 1 and a failed one gives 2, plus 64 if a target was deleted.
                if (parentFile != null && !parentFile.isDirectory()) {
                    parentFile.mkdirs();
                }
                return i | (!moveFrom.renameTo(moveTo) ? 2 : renamed);
            }
            // the source lies inside the target: move through a temporary sibling of the target
            if (isRollback) {
                String parent = moveTo.getParent();
                // Example: moving /x/y/z to /x/y is routed through /x/z__tmp, a sibling of the
                // target, so the source leaves the target before the final move.
                File file = new File(parent, StringHelpers.concat(moveFrom.getName(), "__tmp"));
                int moved = moveFileWithRollback(moveFrom, file, notNull != 0);
                if ((moved & 1) == notNull) {
                    return moveFileWithRollback(file, moveTo, notNull != 0);
                }
                FileDeleter.deleteRecursively(file);
                return moved;
            }
        }
        return result;
    }

    public static final int moveFileWithRollbackAndOverwrite(File moveFrom, File moveTo, boolean isRollback) {
        int notNull = CollectionUtils4.checkNotNullArgs(moveFrom, moveTo) ? 1 : 0;
        if (moveFrom.exists()) {
            // Equal absolute paths, or equal canonical paths below, skip every move and return 9
            // after ensuring moveTo is a directory.
            boolean areEqual = Preconditions.areEqual(moveFrom.getAbsolutePath(), moveTo.getAbsolutePath());
            int result = 9;
            if (!areEqual) {
                String fromPath = PathUtils.getCanonicalPath(moveFrom);
                String toPath = PathUtils.getCanonicalPath(moveTo);
                if (!fromPath.equals(toPath)) {
                    String str = File.separator;
                    Preconditions.requireNonNullLocale(str);
                    int failed = 2;
                    boolean startsWith = fromPath.startsWith(toPath.endsWith(str) ? toPath : toPath.concat(str));
                    int blocked = 18;
                    // Here the source-inside-target test runs before the file and directory checks
                    // on moveTo.
                    if (startsWith) {
                        if (isRollback) {
                            String parent = moveTo.getParent();
                            File file = new File(parent, StringHelpers.concat(moveFrom.getName(), "__tmp"));
                            int moved = moveFileWithRollbackAndOverwrite(moveFrom, file, notNull != 0);
                            if ((moved & 1) == notNull) {
                                return moveFileWithRollbackAndOverwrite(file, moveTo, notNull != 0);
                            }
                            FileDeleter.deleteRecursively(file);
                            return moved;
                        }
                        return blocked;
                    }
                    if (moveTo.isFile()) {
                        return 50;
                    }
                    int i;
                    if (moveTo.isDirectory()) {
                        if (!isRollback) {
                            return blocked;
                        }
                        FileDeleter.deleteRecursively(moveTo);
                        i = 64;
                    } else {
                        i = 0;
                    }
                    // When the target lies inside the source, this takes the same
                    // temporary-sibling route as the first method.
                    if (toPath.startsWith(!fromPath.endsWith(str) ? fromPath.concat(str) : fromPath)) {
                        String parent = moveFrom.getParent();
                        File file = new File(parent, StringHelpers.concat(moveFrom.getName(), "__tmp"));
                        int moved = moveFileWithRollbackAndOverwrite(moveFrom, file, notNull != 0);
                        if ((moved & 1) == notNull) {
                            moved = moveFileWithRollbackAndOverwrite(file, moveTo, notNull != 0);
                        } else {
                            FileDeleter.deleteRecursively(file);
                        }
                        return moved | i;
                    }
                    File parentFile = moveTo.getParentFile();
                    if (parentFile != null && !parentFile.isDirectory()) {
                        parentFile.mkdirs();
                    }
                    return i | (moveFrom.renameTo(moveTo) ? 1 : failed);
                }
            }
            if (!moveTo.isDirectory()) {
                moveTo.mkdirs();
                return 9;
            }
            return result;
        }
        if (!moveTo.isDirectory()) {
            moveTo.mkdirs();
        }
        return 5;
    }
}
