package unnamed;

import com.google.android.gms.internal.ads.zzgyx;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the list entries first and then the map entries, with support for {@code remove}.
 */
public final class ListThenMapIterator implements Iterator {
    /**
     * Position of the last returned entry; positions at or past the list size refer to the map.
     */
    public int listIndex;

    /**
     * Whether {@link #next} has been called since the last call to
     * {@link #remove}.
     */
    public boolean canRemove;

    /**
     * The iterator over the map entries. This is not initialized until we need it.
     */
    public Iterator backingIterator;

    public final q1t owner;

    public ListThenMapIterator(q1t owner, zzgyx marker) {
        this.owner = owner;

        // Starts at -1 because next() pre-increments, so the first call reads list position 0.
        listIndex = -1;

    }

    /**
     * Returns the iterator over the map entries, creating it on first use.
     */
    public final Iterator getBackingIterator() {
        if (backingIterator == null) {
            backingIterator = q1t.i(owner).entrySet().iterator();
        }
        return backingIterator;
    }

    @Override
    public final boolean hasNext() {
        // True while list entries remain; the map is consulted only after that.
        boolean passedList = (listIndex + 1 < q1t.g(owner).size());
        // The map iterator is created only once the list is used up and the map is non-empty.
        boolean insideLimit = !passedList && !q1t.i(owner).isEmpty() && getBackingIterator().hasNext();
        return passedList || insideLimit;
    }

    @Override
    public final Object next() {
        // Always prefer the first elements from the List.
        canRemove = true;
        return (++listIndex < q1t.g(owner).size())
                ? (Map.Entry) q1t.g(owner).get(listIndex)
                : (Map.Entry) getBackingIterator().next();

    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        q1t.j(owner);
        if (listIndex < q1t.g(owner).size()) {
            // Stepping back one means the next pre-increment lands on the entry that shifted into
            // the removed slot.
            q1t.e(owner, listIndex--);
        } else {
            getBackingIterator().remove();
        }
    }
}
