/*
 * Six int codes: 1 to 3 for perf objects, hash maps and hash entries, and 4 to 6 for their free
 * counterparts; implementing classes use them unqualified.
 */
package PrineVel.PerformanceServices;

public interface PerfConstants
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	int PERF_OBJECT                        = 1;
	int PERF_HASHMAP                       = 2;
	int PERF_HASHENTRY                     = 3;
	int FREE_PERF_OBJECTS                  = 4;
	int FREE_PERF_HASH_MAPS                = 5;
	int FREE_PERF_HASH_ENTRYS              = 6;
}
