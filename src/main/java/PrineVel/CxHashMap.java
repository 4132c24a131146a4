package PrineVel;

import java.util.Hashtable;

/**
 * The project's synchronized map: a plain java.util.Hashtable (no null keys or values).
 */
public class CxHashMap extends Hashtable
{
	public CxHashMap()
	{
		super();
	}

	/**
	 * A negative initialCapacity makes Hashtable throw IllegalArgumentException.
	 */
	public CxHashMap(int initialCapacity)
	{
		super(initialCapacity);
	}
}
