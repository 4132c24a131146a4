package JalvoDor.Samples;

import JalvoDor.BOHandlerBase;

import PrineVel.BusinessObjectInterface;
import PrineVel.CxStatusConstants;
import PrineVel.ReturnStatusDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Serves Create, Retrieve, Update and Delete against the folder named by the connector property
 * StoreDir: one file &lt;BusObjName&gt;.&lt;key values&gt;.properties per object, holding its
 * simple attributes. Child objects are not stored.
 */
public class FileBOHandler extends BOHandlerBase {

	public int doVerbFor(BusinessObjectInterface bo, ReturnStatusDescriptor retStat) {
		try {
			// One file per object and key, e.g. SampleCustomer with CustomerId 42 is kept in
			// SampleCustomer.42.properties. A key with no value is named by the text "null".
			File file = new File(getConfigProp("StoreDir"), bo.getName() + "." + getKey(bo) + ".properties");
			String verb = bo.getVerb();
			Properties values = new Properties();
			if (file.exists()) {
				InputStream in = new FileInputStream(file);
				values.load(in);
				in.close();
			} else if (!verb.equalsIgnoreCase("Create")) {
				retStat.setErrorString(bo.getName() + " " + getKey(bo) + " does not exist");
				return CxStatusConstants.BO_DOES_NOT_EXIST;
			}
			if (verb.equalsIgnoreCase("Retrieve")) {
				for (int i = 0; i < bo.getAttrCount(); i++) {
					String value = values.getProperty(bo.getAttrName(i));
					// Child objects are never filled. An attribute missing from the file keeps the
					// value it came with.
					if (value != null && !bo.getAttrDesc(i).isObjectType())
						bo.setAttrValue(i, value);
				}
				return CxStatusConstants.VALCHANGE;
			}
			if (verb.equalsIgnoreCase("Delete"))
				return file.delete() ? CxStatusConstants.SUCCEED : CxStatusConstants.FAIL;
			if (!verb.equalsIgnoreCase("Create") && !verb.equalsIgnoreCase("Update")) {
				retStat.setErrorString("Verb " + verb + " is not supported");
				return CxStatusConstants.FAIL;
			}
			// Create and Update keep the attributes that carry a value; an Update leaves the others
			// as stored.
			for (int i = 0; i < bo.getAttrCount(); i++) {
				Object value = bo.getAttrValue(i);
				if (value != null && !bo.getAttrDesc(i).isObjectType())
					values.setProperty(bo.getAttrName(i), value.toString());
			}
			OutputStream out = new FileOutputStream(file);
			// Properties.store writes ISO 8859-1 with escapes and always adds a date comment line;
			// null adds no other comment.
			values.store(out, null);
			out.close();
			return CxStatusConstants.SUCCEED;
		} catch (Exception e) {
			// Any I/O or attribute error becomes FAIL, with the exception text for the caller in
			// retStat.
			logMsg("FileBOHandler: " + e.toString(), 6);
			retStat.setErrorString(e.toString());
			return CxStatusConstants.FAIL;
		}
	}

	/**
	 * The key attribute values, each URL-encoded, joined by '_'.
	 */
	private static String getKey(BusinessObjectInterface bo) throws Exception {
		StringBuffer key = new StringBuffer();
		for (int i = 0; i < bo.getAttrCount(); i++) {
			if (bo.getAttrDesc(i).isKeyAttr()) {
				if (key.length() > 0)
					key.append('_');
				// Encoding keeps path separators and spaces out of the file name, e.g. keys "a b"
				// and "7/8" give a+b_7%2F8.
				key.append(URLEncoder.encode(String.valueOf(bo.getAttrValue(i)), "UTF-8"));
			}
		}
		return key.toString();
	}
}
