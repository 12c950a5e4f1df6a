/*
 * Lazy sequence that maps each element of a source sequence through a transformer, which also
 * receives the element's zero-based position. Each iterator() call creates a new inner iterator
 * with its own counter and its own iterator over the source. A second pass therefore walks the
 * source again, and its indices restart at 0. No work happens until next() is called, and the
 * transformer runs once per next().
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class IndexingSequence<T, R> implements Sequence<R> {

    @NonNull
    public final Sequence<T> sequence;

    @NonNull
    public final Function2<Integer, T, R> transformer;

    public IndexingSequence(@NonNull Sequence<? extends T> sequence, @NonNull Function2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence) sequence;
        this.transformer = (Function2) transformer;
    }

    /**
     * The inner iterator class uses these static accessors to read the outer instance's fields.
     */
    public static final Sequence access$getSequence$p(IndexingSequence indexingSequence) {
        return indexingSequence.sequence;
    }

    public static final Function2 access$getTransformer$p(IndexingSequence indexingSequence) {
        return indexingSequence.transformer;
    }

    @Override // kotlin.sequences.Sequence
    @NonNull
    public Iterator<R> iterator() {
        final class IndexingIterator implements Iterator<R>, KMappedMarker {

            /**
             * Position handed to the next transformer call. It starts at 0 for every new iterator.
             */
            public int index;

            @NonNull
            public final Iterator<T> sourceIterator = IndexingSequence.access$getSequence$p(IndexingSequence.this).iterator();

            public final int getIndex() {
                return this.index;
            }

            @NonNull
            public final Iterator<T> getIterator() {
                return this.sourceIterator;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override // java.util.Iterator
            public R next() {
                Function2 transformer = IndexingSequence.access$getTransformer$p(IndexingSequence.this);
                // The counter is read first and then incremented, so the first call passes 0 and
                // leaves 1. Past Integer.MAX_VALUE elements the int wraps negative, and the check
                // then throws rather than pass a negative index.
                int index = this.index;
                this.index = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // The counter has already advanced, so if the source is exhausted, its next()
                // throws with the index moved on.
                return (R) transformer.invoke(index, this.sourceIterator.next());
            }

            @Override
            public void remove() {
                // The sequence is read-only, so removal through this iterator is rejected.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new IndexingIterator();
    }
}
