package Server;

/**
 * Descriptor of a map: its name, version and the business objects it maps from and to.
 */
public interface MapMetaData
{
	String getMapName();

	String getVersion();

	/**
	 * Arrays, so a map may name several source and destination business objects.
	 */
	String[] getSrcBOs();

	String[] getDestBOs();
}
