/*
 * Rotates a log file through a numbered series of archive names. Each existing archive at index
 * i-1 moves to index i, and the one at index numberOfFiles-1 is deleted when the series is full.
 * The active file then becomes index 0. archiveFilenames must hold at least numberOfFiles names,
 * and failures are printed to standard output, not thrown.
 */
package PrineVel;

import java.io.File;

/**
 * CxFileArchive - Common utility to implement file archiving.
 *
 */

public class CxFileArchive {
	
	  public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Northwind(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static void archiveOldFiles(int numberOfFiles, String activeFilename, String[] archiveFilenames ) {
        if ( numberOfFiles <= 0 ) {
			return;
		}

		// check for existing old files and rename them so as to open space for this file. 
		// if renameArchiveFiles fails, the rename retries through the entire sequence once more.
		if ( !renameArchiveFiles( 1, numberOfFiles - 1, archiveFilenames ) ) {
			// The retry's result is ignored; with numberOfFiles 1, both calls return false at once
			// and nothing shifts.
			renameArchiveFiles( 1, numberOfFiles - 1, archiveFilenames );
		}

        File logFileToArchive = new File(activeFilename);
        File archiveLogFile = new File(archiveFilenames[0]);

        if(logFileToArchive.exists()) {
			// Slot 0 is normally emptied by the shift; if it is still present, it is deleted
			// before the rename.
			if ( archiveLogFile.exists() ) {
				if ( !archiveLogFile.delete() ) {
					System.out.println( "Delete of " + archiveFilenames[ 0 ] + " failed." );
				}
			}

			if ( !logFileToArchive.renameTo( archiveLogFile ) ) {
				System.out.println( "Rename of " + activeFilename + " to " + archiveFilenames[ 0 ] + " failed." );
			}
        }
	}

	// recursive call to rename 
	private static boolean renameArchiveFiles( int firstEntry, int lastEntry, String[] archiveFilenames )
	{
		if ( (firstEntry > lastEntry) || (firstEntry < 0) ) {
			return false;
		}

		File fromFile = new File( archiveFilenames[ firstEntry - 1 ] );
		File toFile = new File( archiveFilenames[ firstEntry ] );

		if ( fromFile.exists() ) {
			if ( toFile.exists() ) {
				if ( firstEntry >= lastEntry) {
					if ( !toFile.delete() ) {
						System.out.println( "Delete of " + archiveFilenames[ firstEntry ] + " failed." );
						return false;
					}
				} else {
					// Frees slot firstEntry by pushing its file further up first. With 3 full
					// slots, (1,2) recurses to (2,2), which deletes slot 2 and moves slot 1 to 2,
					// and then slot 0 moves to 1.
					if ( !renameArchiveFiles( firstEntry + 1, lastEntry, archiveFilenames ) ) {
						System.out.println( "Rename of " + archiveFilenames[ firstEntry - 1 ] + " to " + archiveFilenames[ firstEntry ] + " failed." );
						return false;
					}
				}
			}
		} else {
			// A missing file ends the chain, since nothing above it needs to move, so this counts
			// as success.
			return true;
		}

		if ( !fromFile.renameTo( toFile ) ) {
			System.out.println( "Rename of " + archiveFilenames[ firstEntry - 1 ] + " to " + archiveFilenames[ firstEntry ] + " failed." );
			return false;
		} else {
			return true;
		}
	}
}
