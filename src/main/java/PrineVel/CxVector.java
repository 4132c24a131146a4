/*
 * Each constructor passes its arguments unchanged to the matching Vector constructor; with
 * capacityIncrement 0 the capacity doubles when full.
 */
package PrineVel;

import java.util.Vector;

/**
 * The project's vector: a plain java.util.Vector.
 */
public class CxVector extends Vector
{
	public CxVector()
	{
		super();
	}

	public CxVector(int initialCapacity)
	{
		super(initialCapacity);
	}

	public CxVector(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}

	public CxVector(Vector v)
	{
		super(v);
	}
}
