/*
 * Keeps handlers in per-key lists, plus a separate list of keys whose order drives every lookup.
 * register and registerFirst add to the end or front of a key's list, and getOrCreateHandlers
 * creates the key on first use. reorderKeys changes key priority, while getHandlers and
 * getRegisteredOutputs walk keys in that order and each key's registrations in list order, keeping
 * those that pass accepts. Each method synchronizes on the registry instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerRegistry
{
	// Handler information

	public final Map<String, List<Registration<?, ?>>> handlersByKey;
	/**
	 * Lookup order of keys: getOrCreateHandlers appends a new key at the end, and reorderKeys
	 * rewrites the whole order.
	 */
	public final List<String> keys;

	/**
	 * Sole constructor.
	 */
	public HandlerRegistry()
	{
		this.keys = new ArrayList<>();
		this.handlersByKey = new HashMap<>();
	}

	/**
	 * Appends a handler to the list registered for the given key.
	 */
	public synchronized <T, R> void register(@NonNull String key,
										@NonNull h9j<T, R> handler,
										@NonNull Class<T> inputClass,
										@NonNull Class<R> outputClass)
	{
		final List<Registration<?, ?>> resolved = this.getOrCreateHandlers(key);
		resolved.add(new Registration<>(inputClass, outputClass, handler));
	}

	/**
	 * Registers a handler at the front of the list registered for the given key.
	 */
	public synchronized <T, R> void registerFirst(@NonNull String key,
										@NonNull h9j<T, R> handler,
										@NonNull Class<T> inputClass,
										@NonNull Class<R> outputClass)
	{
		final List<Registration<?, ?>> resolved = this.getOrCreateHandlers(key);
		// Index 0 puts this handler ahead of earlier registrations for the same key, but handlers
		// under keys placed earlier in keys are still returned first.
		resolved.add(0, new Registration<>(inputClass, outputClass, handler));
	}

	/**
	 * Gets all handlers accepting the given classes, in key order.
	 */
	@NonNull
	public synchronized <T, R> List<h9j<T, R>> getHandlers(@NonNull Class<T> inputClazz,
														 @NonNull Class<R> outputClazz)
	{
		List<h9j<T, R>> handlers = new ArrayList<>();
		for (final String key : this.keys)
		{
			final List<Registration<?, ?>> entry = this.handlersByKey.get(key);
			// A key added only through reorderKeys has no list in the map, so it is skipped here.
			if (entry == null) continue;
			for (final Registration<?, ?> switchboard : entry)
			{
				if (switchboard.accepts(inputClazz, outputClazz))
				{
					@SuppressWarnings("unchecked")
					final h9j<T, R> next = (h9j<T, R>)switchboard.handler;
					handlers.add(next);
				}
			}
		}

		return handlers;
	}

	/**
	 * Puts the given keys first, followed by the previously known keys not among them.
	 */
	public synchronized void reorderKeys(@NonNull List<String> keysInOrder)
	{
		// The old order is copied first because keys is cleared before those entries are added
		// back. Example: old [a, b, c] with input [c, x] becomes [c, x, a, b], where x yields no
		// handlers until registered.
		final List<String> previousKeys = new ArrayList<>(keys);
		keys.clear();
		for (String key : keysInOrder)
			keys.add(key);

		for (String previousKey : previousKeys)
			if (!keysInOrder.contains(previousKey))
				keys.add(previousKey);
	}

	/**
	 * Gets the distinct output classes of the handlers accepting the given classes.
	 */
	@NonNull
	public synchronized <T, R> List<Class<R>> getRegisteredOutputs(@NonNull Class<T> inputClass,
															 @NonNull Class<R> outputClass)
	{
		final List<Class<R>> outputs = new ArrayList<>();
		for (String key : this.keys)
		{
			final List<Registration<?, ?>> handlerList = this.handlersByKey.get(key);
			if (handlerList == null) continue;
			// contains uses Class equality, so an output class shared by several registrations is
			// added once, at the position of its first match in key order.
			for (final Registration<?, ?> entry : handlerList)
				if (entry.accepts(inputClass, outputClass) && !outputs.contains(entry.outputClass))
				{
					@SuppressWarnings("unchecked")
					final Class<R> class1 = (Class<R>)entry.outputClass;
					outputs.add(class1);
				}
		}

		return outputs;
	}

	@NonNull
	public final synchronized List<Registration<?, ?>> getOrCreateHandlers(@NonNull String key)
	{
		if (!this.keys.contains(key)) this.keys.add(key);
		List<Registration<?, ?>> resolved = this.handlersByKey.get(key);
		if (resolved == null)
		{
			resolved = new ArrayList<>();
			this.handlersByKey.put(key, resolved);
		}
		return resolved;
	}

	// Inner classes

	public static class Registration<T, R>
	{
		public final Class<T> inputClass;
		public final Class<R> outputClass;
		public final h9j<T, R> handler;

		public Registration(@NonNull Class<T> inputClass,
							@NonNull Class<R> outputClass,
							h9j<T, R> handler)
		{
			this.inputClass = inputClass;
			this.outputClass = outputClass;
			this.handler = handler;
		}

		/**
		 * The stored input class must equal or be a supertype of the requested input, and the
		 * stored output class must equal or be a subtype of the requested output. A registration
		 * from Object to String accepts a query from Integer to CharSequence, while one from
		 * Integer to String rejects a query from Object to String.
		 */
		public boolean accepts(@NonNull Class<?> inputClass,
							   @NonNull Class<?> outputClass)
		{
			return this.inputClass.isAssignableFrom(inputClass)
					&& outputClass.isAssignableFrom(this.outputClass);
		}
	}
}
