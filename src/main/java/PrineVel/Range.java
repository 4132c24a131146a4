/*
 * Holds an integer pair, min and max. The second constructor builds the overlap of two ranges.
 */
package PrineVel;

public class Range {

	public final static String copyrights = "Licensed Material - "
		+ "Property of IBM IBM(R) ValreDor(R) Servers(R)"
		+ " Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	int min, max;


	public Range (int min, int max) { this.min = min; this.max = max; }

	/**
	 * Takes the larger minimum and the smaller maximum: (1,10) and (5,20) give (5,10), while (1,3)
	 * and (5,9) give min 5 above max 3.
	 */
	public Range (Range omin, Range omax) {
		this(Math.max(omin.min, omax.min),Math.min(omin.max, omax.max));
	}

	public int getMin() { return min; }

	public int getMax() { return max; }

}
