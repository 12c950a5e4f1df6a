package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An implementation of {@link java.util.List} which not only supports random access
 * (via {@link RandomAccess}), but also allows control over the underlying array size.
 */
final public class ResizableArrayList<E> extends MutableListBase<E> implements RandomAccess {
    /**
     * Shared immutable empty list. emptyList() hands out this one instance under any element type,
     * so its state must never change after the static block runs.
     */
    public static final ResizableArrayList<Object> EMPTY;

    static {
        EMPTY = new ResizableArrayList<Object>(new Object[0], 0);
        EMPTY.makeImmutable();
    }

    public E[] elements;
    public int size;

    /**
     * Starts with room for 10 elements and none in use.
     */
    public ResizableArrayList() {
        this(ResizableArrayList.<E>newArray(10), 0);
    }

    /*
     * Constructs a new instance from the given array with the specified initial size.
     */
    public ResizableArrayList(E[] elements, int initialSize) {
        // The array is kept as given, not copied. The caller must keep initialSize within
        // 0..elements.length.
        this.elements = elements;
        this.size = initialSize;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // A full array grows to size*3/2+1, so 10 becomes 16. The +1 lets an empty zero-length
        // array grow to 1.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int

            newSize = ((size * 3) / 2) + 1;

            // The new array is filled in two copies that leave a one-slot gap at index for the new
            // element.
            Object[] newArray = newArray(newSize); // capacity

            // Copy the elements up to index
            System.arraycopy(elements, 0, newArray, 0, index);
            // Copy from the current index to end to the new position
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = (E[]) newArray;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        // Appending uses the same growth rule as add(int, E).
        if (size == elements.length) {
            // Resize to 1.5x the size
            int

            newSize = ((size * 3) / 2) + 1;

            E[] newArray = Arrays.copyOf(elements, newSize);

            elements = newArray;
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <E> E[] newArray(int size) {
        return (E[]) new Object[size];
    }

    @SuppressWarnings("unchecked")
    public static <E> ResizableArrayList<E> emptyList() {
        return (ResizableArrayList<E>) EMPTY;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public ResizableArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The capacity must be able to hold every current element. The copy keeps this list's
        // size, and its extra slots stay null.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        E[] newArray = Arrays.copyOf(elements, capacity);

        return new ResizableArrayList<>(newArray, size);
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E old = elements[index];
        elements[index] = element;
        modCount++;
        return old;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E old = elements[index];
        // Removing the last element needs no shift, because shrinking size hides that slot.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;

        return old;
    }

    @Override
    public int size() {
        return size;
    }
}
