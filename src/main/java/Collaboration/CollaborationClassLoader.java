/*
 * Loads collaboration classes, preferring the system class path and falling back to class files
 * under collaborations/classes in the user's home directory. Each class it gets is cached by name,
 * and later requests return the cached class, resolved again when asked. unloadClass only drops a
 * name from that cache. Failures while loading are reported as ClassNotFoundException carrying
 * just the class name.
 */
package Collaboration;

import PrineVel.CxContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class CollaborationClassLoader extends ClassLoader
{
	public  static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp." ;
	/**
	 * Maps class name to loaded Class; filled only after a successful load.
	 */
	private Hashtable classes = new Hashtable();
	/**
	 * Ends with a separator so a converted class path can be appended directly.
	 */
	String classDir = System.getProperty("user.home") + File.separatorChar + "collaborations" + File.separatorChar + "classes"
											  + File.separatorChar;

    private byte [] readClassFile(String classname) throws IOException
	{
		// With '/' as separator, "a.b.C" becomes classDir + "a/b/C.class".
		String classpath = classname.replace('.', File.separatorChar);
		classpath = classDir + classpath + ".class";
		File f = new File(classpath);
		FileInputStream fis = new FileInputStream(f);
		DataInputStream dis = new DataInputStream(fis);
		// The buffer is sized from the file length; readFully throws an IOException if fewer bytes
		// arrive, which becomes ClassNotFoundException.
		byte[] b = new byte[(int)f.length()];
		dis.readFully(b) ;
		fis.close();
		return b;
    }
        

	public Class loadClass(String name) throws ClassNotFoundException
	{
        // The one-argument form always resolves.
        return loadClass(name, true);
	 }

    /**
     * Synchronized so the cache lookup, define and store for a name happen under this loader's
     * lock.
     */
    public  synchronized Class loadClass(String name, boolean resolve) throws
		ClassNotFoundException
    {
	    // look in the cache

        Class classCache = (Class)classes.get(name);

        if (classCache == null)
	    {
            try
            {
                // A system class wins; a same-named file in the collaboration directory is only
                // reported in the log.
                classCache = findSystemClass(name);

                // Log when a class file of the same name also exists in the collaboration class directory
                String collabClassPath = classDir + name.replace('.', File.separatorChar) + ".class";
				File classFile = new File(collabClassPath);
				if(classFile.exists())
					CxContext.log.logMsg(CxContext.msgs.generateMsg(11128,1,name,classDir));
            }
            catch(ClassNotFoundException cnfe)
            {
				// Names under "java." are never read from the directory.
				if(name.startsWith("java."))
					throw new ClassNotFoundException(name);
				byte[] classBytes;

				try{
                    classBytes = readClassFile(name);
				}catch(IOException ioe){
					throw new ClassNotFoundException(name);
				}
				// An empty class file is rejected.
				if(classBytes.length == 0)
					throw new ClassNotFoundException(name);
                classCache = defineClass(name, classBytes, 0, classBytes.length);
            }
            catch(Throwable t)
            {
				// Covers other failures from the system lookup or the log call, turning them into
				// ClassNotFoundException.
				throw new ClassNotFoundException(name);
            }

            classes.put(name, classCache);
        }

        if (resolve)
            resolveClass(classCache);

		return classCache;
    }   

    public void unloadClass(String className)
    {
	  classes.remove(className);
    }
}
