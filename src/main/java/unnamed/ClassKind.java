/*
 * Lists six declaration kinds; the only behaviour is isSingleton.
 */
package unnamed;

/**
 * Kinds of class declarations.
 */
public enum ClassKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    /** True for objects and enum entries, which each have a single instance. */
    public boolean isSingleton() {
        // Only these two kinds have one fixed instance; ordinary classes and interfaces do not.
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
