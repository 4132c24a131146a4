package PrineVel.PerformanceServices;

import java.util.TreeMap;

/**
 * Sorted map of performance samples, pooled by CwPerfObjectPool.
 */
public class CwPerfTreeMap extends TreeMap
{
	/**
	 * Uses natural key ordering, so every key put in must be Comparable with the others.
	 */
	public CwPerfTreeMap()
	{
		super();
	}
}
