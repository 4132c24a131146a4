package Model;

/**
 * This class is child of the Action class.
 * It represents a sub map call.
 */
public class SubMap extends Action
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private String m_subMapName;

	public SubMap(ModelProcess inProcess)
	{
		super(inProcess);
	}

	public final String getSubMapName()
	{
		return m_subMapName;
	}

	public final void setSubMapName(String name)
	{
		m_subMapName = name;
	}

}
