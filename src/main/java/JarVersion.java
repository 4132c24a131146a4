/*
 * Prints the Implementation-Version attribute from the main section of a jar's manifest, taking
 * the jar path from the first argument and ignoring any others.
 */
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class JarVersion {

	public static final String copyrights =	"Licensed Material - Property of IBM " +
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright IBM Corp. 1997-2002 - " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	public static void main (String[] args)
	{
		if (args.length==0) {
			System.out.println("Usage: JarVersion File1.jar");
			System.exit(1);
		}

		try {
			JarFile jar = new JarFile(args[0]);
			Manifest manifest = jar.getManifest();
			Attributes atts = manifest.getMainAttributes();
			// A manifest without this attribute prints null. A jar with no manifest, or an
			// unreadable file, lands in the catch, which reports the error but still lets the
			// process exit with status 0.
			String version = atts.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
			System.out.println("Implementation Version: "+version);
		}
		catch (Throwable e ) {
			System.out.println("Error reading file: "+args[0]+
								   ". Reason: "+e.getMessage());
		}
	}
}
