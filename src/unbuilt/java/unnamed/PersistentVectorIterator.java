/*
 * Walks a PersistentVector from a start position up to, but not including, end. It advances by
 * VectorUtils.stepSize of the vector size and the current position, and returns each position as a
 * VectorNodeImpl that carries the source and the mod count seen at construction.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator<VectorNode>, KMappedMarker {

	public final int end;

	@NotNull
	public final PersistentVector source;
	public int index;
	public final int expectedModCount;

	public PersistentVectorIterator(@NotNull PersistentVector vector, int index, int end) {
		super();

		this.source = vector;
		this.end = end;
		this.index = index;
		// Captured once. next compares the vector's current count with it and throws if the vector
		// has changed since the iterator was made.
		this.expectedModCount = vector.getModCount();
		// Iterating while the source is being modified is not allowed.
		if (vector.isMutable()) {
			throw new ConcurrentModificationException();
		}
	}

	public final int getEnd() {
		return this.end;
	}

	@NotNull
	public final PersistentVector getSource() {
		return this.source;
	}

	@Override
	public boolean hasNext() {
		return this.index < this.end;
	}

	@Override
	@NotNull
	public VectorNode next() {
		this.checkModCount();
		int current = this.index;
		this.index = VectorUtils.stepSize(this.source.getSize(), current) + current;
		return new VectorNodeImpl(this.source, current, this.expectedModCount);
	}

	public final void checkModCount() {
		if (this.source.getModCount() != this.expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
