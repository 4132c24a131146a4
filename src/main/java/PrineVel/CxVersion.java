package PrineVel;

import PrineVel.Exceptions.CxVersionFormatException;

/**
 * Three-part version "major.minor.point" of the product, of table schemas and of
 * repository objects. The string form is what gets stored and sent.
 */
public class CxVersion
{
	/**
	 * Stands for "the newest version there is"; higher than any real version and,
	 * written out and parsed back, equal to itself again.
	 */
	public static final String LATESTVERSION_STRING = "999.999.999";
	public static final CxVersion LATESTVERSION = new CxVersion(999, 999, 999);

	private int major;
	private int minor;
	private int point;

	public CxVersion(int major, int minor, int point)
	{
		this.major = major;
		this.minor = minor;
		this.point = point;
	}

	/**
	 * Parses "a.b.c"; missing trailing parts ("4.0") count as 0.
	 */
	public CxVersion(String version) throws CxVersionFormatException
	{
		// no version (a primitive attribute's, null or empty) reads as 0.0.0
		int[] parts = new int[3];
		// Split with limit -1 keeps empty trailing fields, so "4." fails instead of reading as
		// 4.0.0. Only outer blanks are trimmed.
		String[] fields = (version == null || version.trim().length() == 0) ? new String[0] : version.trim().split("\\.", -1);
		if (fields.length > 3)
			throw formatError(version);
		try {
			for (int i = 0; i < fields.length; i++) {
				parts[i] = Integer.parseInt(fields[i]);
				// parseInt accepts "-1", so negative parts are rejected here.
				if (parts[i] < 0)
					throw formatError(version);
			}
		} catch (NumberFormatException e) {
			throw formatError(version);
		}
		major = parts[0];
		minor = parts[1];
		point = parts[2];
	}

	private static CxVersionFormatException formatError(String version)
	{
		return new CxVersionFormatException(new CxExceptionObject("CxVersion", 0, 0,
			"Invalid version string: " + version));
	}

	public int compareMajor(CxVersion other)
	{
		return Integer.compare(major, other.major);
	}

	public int compareMinor(CxVersion other)
	{
		return Integer.compare(minor, other.minor);
	}

	public int compareTo(CxVersion other)
	{
		// Parts compare as numbers, not text: 4.10.0 is higher than 4.9.9.
		int c = compareMajor(other);
		if (c == 0)
			c = compareMinor(other);
		if (c == 0)
			c = Integer.compare(point, other.point);
		return c;
	}

	/**
	 * Compares with a version string; a string that is no version is compared as text.
	 */
	public int compareTo(String other)
	{
		try {
			return compareTo(new CxVersion(other));
		} catch (CxVersionFormatException e) {
			// A null string counts as lower than this version; any other bad string is compared as
			// text with "a.b.c".
			return (other == null) ? 1 : toString().compareTo(other);
		}
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof CxVersion) && compareTo((CxVersion) obj) == 0;
	}

	public int hashCode()
	{
		// Consistent with equals, since equal versions have equal parts. 4.0.1 gives (4*31+0)*31+1
		// = 3845.
		return (major * 31 + minor) * 31 + point;
	}

	public String toString()
	{
		return major + "." + minor + "." + point;
	}
}
