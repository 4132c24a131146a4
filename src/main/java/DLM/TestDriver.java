package DLM;

/**
 * The TestDriver is the interface used by the BaseDLM
 * to run tests.  All test drivers will be required to
 * implement runTests( ).
 *
 * @see BaseDLM
 */
public interface TestDriver
{
	/** important copyright notice */
	public final static String copyrights = "Licensed Material - Property of Acme "
+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
+ "US Government Users Restricted Rights - Use, duplication or"
+ "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * The entity argument is the calling DLM; the returned int is passed back unchanged by
	 * _runDLMInternalTests.
	 */
	public int runTests( Object[] params, Object entity );
}
