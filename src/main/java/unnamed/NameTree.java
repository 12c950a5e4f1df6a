package unnamed;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Interface for objects along a hierarchy that contains at least a name. These objects may also have
 * children, but this depends on the implementation.
 */
public interface NameTree extends Serializable {
    /**
     * Shared name tokens, declared here so every implementation compares against the same strings.
     */
    public static final String WILDCARD = "*";
    public static final String PLUS = "+";

    /**
     * @return The name of this NameTree.
     */
    String getName();

    /**
     * @param name Name that is contained inside this NameTree.
     */
    boolean contains(String name);

    /**
     * @param set NameTree to check against.
     */
    boolean overlaps(NameTree set);

    /**
     * Adds a child to this NameTree.
     */
    void addChild(NameTree name);

    /**
     * @return true if this NameTree has children
     */
    @Deprecated
    boolean hasChildren();

    Iterator<NameTree> iterator();

    /**
     * Checks if the contained names of this object is or could be a subset of the given
     * item.
     *
     * @param item NameTree to check against.
     */
    boolean isSubsetOf(NameTree item);

    boolean isWildcard();

    /**
     * Redeclared to put value equality in the contract. Any override must keep hashCode consistent
     * with it, or hashed collections of trees will misbehave.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
