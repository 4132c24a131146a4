/*
 * Loads classes for a runtime entity category from a directory of .class files and caches each
 * resulting Class by name. The system loader is tried first and wins over the directory; a message
 * is logged when a file of the same name also exists there. Only when the system loader fails is
 * the file read and defined by this loader. unloadClass only removes the cache entry.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CxContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class RunTimeEntityClassLoader extends ClassLoader {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

    /**
     * Maps class name to Class. loadClass fills it for both system classes and directory classes.
     */
    private Hashtable classes = new Hashtable();
    String classLoc;

    /**
     * The default location is user.home followed by the category plus "s" and then classes. For
     * example, category "Map" under /home/u gives /home/u/Maps/classes/ with a trailing separator.
     */
    public RunTimeEntityClassLoader(String entityCategory) {
		this.classLoc = System.getProperty("user.home")
							+ File.separatorChar 
							+ entityCategory + "s"
							+ File.separatorChar  
							+ "classes"
							+ File.separatorChar;
    }

	/**
	 * The category is ignored here. The given path gets a trailing separator if it lacks one, so
	 * "/opt/x" becomes "/opt/x/" and class paths can be appended directly. An empty path throws
	 * StringIndexOutOfBoundsException from charAt(-1).
	 */
	public RunTimeEntityClassLoader(String entityCategory, String classLocation) {
		this.classLoc = classLocation;
		if (classLocation.charAt(classLocation.length()-1) != File.separatorChar)
			classLoc = classLoc + File.separator;
	}

    /**
     * Both synchronized overloads lock this loader around a full load, which serializes concurrent
     * callers; the plain loadClass overloads take no lock.
     */
    public synchronized Class loadClassSynchronized(String className) throws ClassNotFoundException {
        return loadClass(className, true);
    }

    public synchronized Class loadClassSynchronized(String className, boolean resolveIt) throws ClassNotFoundException {
        return loadClass(className, resolveIt);
    }

    public Class loadClass(String className) throws ClassNotFoundException {
        return loadClass(className, true);
    }

    public Class loadClass(String className, boolean resolveIt) throws ClassNotFoundException {
        Class result;
        byte[] classData = null;

        result = (Class)classes.get(className);
        if (result == null) {
			try {
				result = findSystemClass(className);
				// warn when a system class shadows a class file in the entity directory
				String classFileName = classLoc+ className.replace('.', File.separatorChar)+".class";
				File classFile = new File(classFileName);
				if (classFile.exists()) {
					CxContext.log.logMsg(
						CxContext.msgs.generateMsg(12518,1,className,classLoc).getMsg());		
				}
			} catch (ClassNotFoundException cnf) {
				// Names under java. are never read from the directory, because the JVM refuses to
				// let a custom loader define them.
				if (className.startsWith("java.")) {
					throw new ClassNotFoundException (className);
				} else {
					try {
						classData = readClassFile(className);
						// Read errors, malformed bytes and bad offsets are all reported as
						// ClassNotFoundException for the requested name.
						result = defineClass(className, classData, 0, classData.length);
					} catch (IOException io) {
						throw new ClassNotFoundException (className);
					} catch (ClassFormatError cfe) {
						throw new ClassNotFoundException (className);
					} catch (IndexOutOfBoundsException ioob) {
						throw new ClassNotFoundException (className);
					}
				}
			}

			// This line is reached on both paths, so system classes are cached too, and the
			// shadowing check runs only once per name.
			classes.put(className, result);
        }

		if(resolveIt)
            resolveClass(result);
        return result;
    }

    public void unloadClass(String className) {
        classes.remove(className);
    }


    /**
     * Turns a dotted name into a path under classLoc, so a.b.C becomes classLoc + a/b/C.class. It
     * then reads the whole file into an array sized by File.length.
     */
    private byte[] readClassFile(String className) throws IOException {

	    String classFileName = classLoc
					+ className.replace('.', File.separatorChar)
					+ ".class";

		File classFile = new File(classFileName);

        FileInputStream fileInput = new FileInputStream(classFile);
        DataInputStream dataInput = new DataInputStream(fileInput);
        byte[] data = new byte[(int)classFile.length()];
        // read the data into memory
        dataInput.readFully(data);
        // close the file
        fileInput.close();

        return data;
    }

}
