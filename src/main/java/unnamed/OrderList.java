/*
 * Narrows ArrayList's Object-typed lookups and removals to Order: each overridden method returns
 * false or -1 for any argument that is not an Order, and otherwise hands it to a typed helper that
 * calls the ArrayList version through super.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.brabelio.model.core.Order;

import java.util.ArrayList;

/**
 * A {@link ArrayList} that contains {@link Order} objects.
 */
@StabilityInferred(parameters = 1)
public final class OrderList extends ArrayList<Order> {
	public static final int $stable = 0;

	public boolean containsOrder(Order order) {
		return super.contains(order);
	}

	public int getSize() {
		return super.size();
	}

	public int indexOfOrder(Order order) {
		return super.indexOf(order);
	}

	/**
	 * A null argument fails the instanceof test, so contains(null) returns false even when the
	 * list holds null entries; indexOf, lastIndexOf and remove treat null the same way.
	 */
	@Override
	public final boolean contains(Object o) {
		if (!(o instanceof Order)) {
			return false;
		}
		return containsOrder((Order) o);
	}

	public int lastIndexOfOrder(Order order) {
		return super.lastIndexOf(order);
	}

	public final Order removeOrderAt(int index) {
		return removeAt(index);
	}

	public boolean removeOrder(Order order) {
		return super.remove(order);
	}

	public Order removeAt(int index) {
		return super.remove(index);
	}

	@Override
	public final int indexOf(Object o) {
		if (!(o instanceof Order)) {
			return -1;
		}
		return indexOfOrder((Order) o);
	}

	@Override
	public final int lastIndexOf(Object o) {
		if (!(o instanceof Order)) {
			return -1;
		}
		return lastIndexOfOrder((Order) o);
	}

	@Override
	public final boolean remove(Object o) {
		if (!(o instanceof Order)) {
			return false;
		}
		return removeOrder((Order) o);
	}

	/**
	 * getSize calls super.size() directly, so this override and getSize cannot recurse into each
	 * other.
	 */
	@Override
	public final int size() {
		return getSize();
	}
}
