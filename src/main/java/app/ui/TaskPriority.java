/*
 * Three priority levels; declaration order fixes ordinal(), so reordering changes ordinal and
 * compareTo results.
 */
package app.ui;

public enum TaskPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
