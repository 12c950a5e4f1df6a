/*
 * A node's label and children are fixed at construction, and the children are copied in then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A labelled node of a small data tree (a list heading and its entries, for example). */
public final class DataNode {
    private final String label;
    private final List<DataNode> children;

    public DataNode(String label, List<DataNode> children) {
        this.label = label;
        // Null means a leaf, and getChildren then returns an immutable empty list; otherwise it
        // returns this mutable copy, so the caller's later edits to its own list don't reach the
        // node.
        this.children = children == null ? Collections.<DataNode>emptyList() : new ArrayList<>(children);
    }

    public String getLabel() {
        return label;
    }

    public List<DataNode> getChildren() {
        return children;
    }
}
