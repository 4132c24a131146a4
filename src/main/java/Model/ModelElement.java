package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

// base element on model diagram

public class ModelElement implements Serializable {

	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected String uid;
	protected String description;

	static final long serialVersionUID = 1234554321L;

	// for versioning
	private static int currentClassVersion = 3;
	private int objectVersion = getCurrentVersion();

	public String getUid()
	{
		// Rewrites the stored uid by mapping the prefix before the first '_': "Activity_7" becomes
		// "SubDiagram_7" and "Transition_42" becomes "TransitionLink_42". Only two tokens survive,
		// so "Service_5_x" becomes "ServiceCall_5". Other prefixes return uid unchanged, so a
		// mapped uid stays stable on later calls.
		StringTokenizer st = new StringTokenizer(uid, "_");
		String token = new String();
		String token2 = new String();

		String kind = new String();

		// from the UID separate the Type and the Key
		for ( int ii = 0; ii < 2; ii++)
		{
			if ( st.hasMoreTokens() )
			{
				if ( ii == 0 )
					token = st.nextToken();
				else if ( ii == 1 )
					token2 = st.nextToken();
			}
		}

		if ( token.equals( "Activity") )
			kind = "SubDiagram";
		else if ( token.equals( "Service") )
			kind = "ServiceCall";
		else if ( token.equals( "Message") )
			kind = "ServiceLink";
		else if ( token.equals( "Transition") )
			kind = "TransitionLink";
		else
			return uid;

		String tmp = new String();
		String tmp1 = tmp + kind + "_";

		setUid(tmp1 + token2);

		return uid;
	}

	public void setUid(String uid)
	{
		this.uid = uid;
	}

	public void setVersion (int version)
	{
		objectVersion = version;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public static final int getCurrentVersion()
	{
		return currentClassVersion;
	}

	/**
	 * Writes uid, then description, after the version. readObject reads in the same order and
	 * accepts only versions 1 and 3.
	 */
	private void writeObject(ObjectOutputStream oos) throws java.io.IOException{

		oos.writeInt( objectVersion );

		switch (objectVersion) {
			case 1:
			case 3:
				oos.writeObject(uid);
				oos.writeObject(description);
				break;
			default:
				throw new IOException("Unknown version in serializing object.");
		}
	}

	// This method first check the version and read in the objects according
	// to the versions.  If the object is from the later version, it can't
	// be deserialized into older version object, so an IOException is thrown.
	// To add newer version, just add a case to the switch statement.
	//
	private void readObject(ObjectInputStream oin) throws java.io.IOException, ClassNotFoundException{

		objectVersion = oin.readInt();

		switch (objectVersion) {
			case 1:
			case 3:
    	  			uid = (String)oin.readObject();
    	  			description = (String)oin.readObject();
				// Increase the version to the latest version.
				objectVersion = currentClassVersion;
				break;
			default:
				throw new IOException("Unknown version in de-serializing object.  Object's version is too advance.");
		}
	}

}
