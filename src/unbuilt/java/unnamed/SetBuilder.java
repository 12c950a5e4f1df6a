/*
 * Collects non-null contributions in a list and turns them into a read-only set; add and addAll
 * return the builder so calls can be chained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetBuilder<T> {
    public static final String NULL_CONTRIBUTION_MESSAGE = "Set contributions cannot be null";
    public final List<T> contents;

    public SetBuilder(int capacity) {
        this.contents = new ArrayList<>(capacity);
    }

    public static <T> SetBuilder<T> ofCapacity(int capacity) {
        return new SetBuilder<>(capacity);
    }

    public SetBuilder<T> add(T contribution) {
        this.contents.add(KeyNames.checkNotNull(contribution, NULL_CONTRIBUTION_MESSAGE));
        return this;
    }

    public SetBuilder<T> addAll(Collection<? extends T> contributions) {
        // Every element is checked before any is added, so a failing check on the third element
        // leaves the first two out as well.
        for (T t : contributions) {
            KeyNames.checkNotNull(t, NULL_CONTRIBUTION_MESSAGE);
        }
        this.contents.addAll(contributions);
        return this;
    }

    public Set<T> build() {
        if (this.contents.isEmpty()) {
            return Collections.emptySet();
        }
        // Size counts list entries, not distinct values, so [a, a] skips this branch and becomes
        // an unmodifiable HashSet holding a alone.
        if (this.contents.size() == 1) {
            return Collections.singleton(this.contents.get(0));
        }
        return Collections.unmodifiableSet(new HashSet<>(this.contents));
    }
}
