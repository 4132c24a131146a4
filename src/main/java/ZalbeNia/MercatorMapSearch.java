/*
 * Reads the map catalogue table over a caller-supplied JDBC connection. It returns a map from map
 * name to a two-element list holding the source and destination business object names. The
 * no-argument execute forwards to the ReposAction form with null, whose argument is ignored. The
 * connection is neither opened nor closed here; the caller owns it.
 */
package ZalbeNia;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MercatorMapSearch implements ReposAction {
	///////////////////////////////////////////////////////////////////////////
	// Constant Definition section
	///////////////////////////////////////////////////////////////////////////
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	private Connection conn = null;
	private String MERC_QUERY =
	"SELECT mapName, sourceBusObj, destBusObj FROM CxReposMercMapInfo";

	public MercatorMapSearch( Connection conn ) {
		this.conn = conn;
	}
        
	public Map execute() throws RepositoryException 
	{
          return (Map) execute(null);
        }
	
	public Object execute(Object blank) throws RepositoryException 
	{
		//the mapName is our key and will evaluate to:
		//List containing sourceBusObj at pos 0
		//and destBusObj at pos 1
		ResultSet result = null;
                Map maps = null;
                List bo_info = null;
                maps = new HashMap();

		try {
			result = conn.createStatement().executeQuery( MERC_QUERY );
			while ( result.next() ) {
				// A null mapName makes the equals check below throw, which the catch turns into a
				// RepositoryException.
				String map_name = result.getString("mapName");
				//do not return the built in CxBaseMapInfo object
				if ((map_name.equals( "CxBaseMapInfo")) != true) {
				    bo_info = new ArrayList(2);
					bo_info.add( result.getString("sourceBusObj"));
					bo_info.add( result.getString("destBusObj"));
					// Rows sharing a mapName overwrite earlier ones, since HashMap.put replaces
					// the value.
					maps.put(map_name, bo_info);
				}
			}
			// An empty table yields an empty map, not null.
			return maps;
		} catch (Exception ex) {
			//rethrow any exception as a RepositoryException
			throw new RepositoryException(
				CxContext.msgs.generateMsg(
					"SQL problem: " + ex.getMessage(),
					7));
		}
	}
}
