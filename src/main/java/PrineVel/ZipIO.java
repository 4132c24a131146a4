package PrineVel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip compression of repository documents: one zip archive holding one entry.
 */
public class ZipIO
{
	/**
	 * @return a zip archive with the single entry entryName holding data
	 */
	public static byte[] compressData(String entryName, byte[] data) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry(entryName));
		zip.write(data);
		zip.closeEntry();
		// Close writes the archive's central directory, so the bytes are taken only after it.
		zip.close();
		return bytes.toByteArray();
	}

	/**
	 * @return the contents of the first entry of the zip archive
	 */
	public static byte[] unCompress(byte[] data) throws IOException
	{
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
		// An archive with no entry fails here. Entries after the first are ignored.
		if (zip.getNextEntry() == null)
			throw new IOException("No entry in compressed data");
		// Reads to the end of the current entry only.
		byte[] result = zip.readAllBytes();
		zip.close();
		return result;
	}
}
