/*
 * Holds a static resource bundle and charset settings for the program's localized strings.
 * getResource loads resources.<name> for the default locale. hardcode looks up a key and
 * re-decodes the value by taking its ISO-8859-1 bytes and reading them in the platform
 * file.encoding, and enc applies the same conversion to given text. Both read settings and
 * resources, so getResource must run first.
 */
package RenvoNo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class Enc {
    private static ResourceBundle resources;
    /**
     * Index 0 holds the default locale, 1 the source charset name, 2 the target charset name;
     * getResource and getLocalfiles each rebuild it.
     */
    private static Vector settings;
    private static String language;
    private static String country;
    private static Locale currentLocale;

    public static void getResource(String fileName) {
        settings = new Vector();
        setCharset();

        try {
            resources = ResourceBundle.getBundle("resources." + fileName, (Locale) settings.elementAt(0));

        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Returns a suffix such as _en_US for an en_US default locale; loadMessages appends it to the
     * file name.
     */
    public static String getLocalfiles() {
        settings = new Vector();
        setCharset();

        String local = "_" + ((Locale) settings.elementAt(0)).getLanguage() + "_" +
                ((Locale) settings.elementAt(0)).getCountry();
        return local;
    }

    public static String hardcode(String key) {
        try {
            String s, s1;

            // Any failure, including no bundle having been loaded, prints the exception and
            // returns null.
            s = resources.getString(key);

            s1 = new String(s.getBytes((String) settings.elementAt(1)), (String) settings.elementAt(2));
            return s1;
        } catch (Exception e) {
            System.out.println("--------------->" + e.toString());
            return null;
        }
    }

    public static String enc(String text) {

        try {
            String s1;
            // On any failure this returns null without printing.
            s1 = new String(text.getBytes((String) settings.elementAt(1)), (String) settings.elementAt(2));
            return s1;
        } catch (Exception e) {

            return null;
        }
    }

    // Stores the default locale, the source charset and the target charset, in that order
    public static void setCharset() {

        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
        currentLocale = new Locale(language, country);
        settings.add(0, currentLocale);
        settings.add(1, "8859_1");
        settings.add(2, System.getProperty("file.encoding"));
    }
}
