/*
 * Reads one UI description string from a resource bundle and parses it into a font, up to three
 * colors, a position and size, and a shape label, which callers read back through the getters. The
 * constructor looks up the key, re-decodes the text and hands it to initUI, which splits it on "|"
 * and uses the first token to pick a widget type. That type then decides how many further tokens
 * are read and which fields they fill. Fields a type does not use keep their defaults of null or
 * 0. Parse and lookup errors are printed to standard output rather than thrown.
 */
package RenvoNo;

import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class LoadUI
{

        private Font font;
        private Color sColor;
        private Color hColor;
        private Color foreColor;
        private Color backColor;
        /**
         * xPos, yPos, width and height are filled together from one "x,y,w,h" token by the
         * JScrollPane, JButton, JLabel, JComboBox, JTextField and JRadioButton layouts.
         */
        private int xPos;
        private int yPos;
        private int width;
        private int height;
        private String type;
        /**
         * Kept exactly as read from its token; nothing in this class interprets it.
         */
        private String   fontShape;

    public String getFontShape() { return fontShape; }
    public Font getFont() { return font; }
    public Color getSColor() { return sColor; }
    public Color getHColor() { return hColor; }
    public Color getForeColor() { return foreColor; }
    public Color getBackColor() { return backColor; }
    public int getXPos() { return xPos; }
    public int getYPos() { return yPos; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getType() { return type; }
    /**
     * If the key is missing or decoding fails, the message is printed and initUI is never run, so
     * every getter returns null or 0.
     */
    public LoadUI(String uiKey, ResourceBundle msgBundle)
    {

        String uiString = null;
        try
        {
                uiString = msgBundle.getString(uiKey);
                // Turns each character back into its ISO-8859-1 byte and decodes those bytes with
                // the platform's file.encoding, so a bundle value stored as raw bytes comes out in
                // the platform charset.
                uiString = new String (uiString.getBytes("8859_1"), System.getProperty("file.encoding"));

        }
        catch(Exception e)
        {
                System.out.println ("Can not get String Value related to key: " + uiKey);
                return;
        }
        initUI(uiString);
    }

    /**
     * Layouts by type are FONT|shape|font, JScrollPane|geo|shape, EtchedBorder|_|_|color|color,
     * TitledBorder|shape|font|color, JButton|geo|shape|font|color,
     * JLabel|geo|shape|font|color|color, and JComboBox, JTextField and JRadioButton each as
     * type|geo|shape|font. Here font is "name,style,size" and color is "r,g,b".
     */
    public boolean  initUI(String uiString)
    {
        boolean ok = true;
        String typeName = null;
        StringTokenizer tokennizer = null;

        try
        {
            // "|" is the only top-level separator, and runs of it count as one because
            // StringTokenizer skips empty tokens; the comma-separated sub-fields are split again
            // by a second tokenizer.
            tokennizer = new StringTokenizer(uiString, "|");

            if(tokennizer.hasMoreTokens())  // get UI type
            {
                typeName = tokennizer.nextToken();
            }

            // An empty string, or one made only of "|", leaves typeName null, so this equals call
            // throws and control goes straight to the catch with no fields set.
            if(typeName.equals("FONT"))
            {
                fontShape = tokennizer.nextToken();
                StringTokenizer br = new StringTokenizer (tokennizer.nextToken(),",");
                // Style is the java.awt.Font style int, so 0 is plain, 1 bold and 2 italic. For
                // example "Dialog,1,12" yields bold 12-point Dialog.
                font = new Font(br.nextToken(), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
            }

            // JList needs no tokens beyond its type, so every field keeps its default.
            if(typeName.equals("JList"))
            {
            }

            if (typeName.equals("JScrollPane"))
            {
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(), ",");
                xPos = Integer.parseInt(br.nextToken());
                yPos = Integer.parseInt(br.nextToken());
                width = Integer.parseInt(br.nextToken());
                height = Integer.parseInt(br.nextToken());
                // Here the shape label comes after the geometry, the reverse of the order used by
                // the other geometry types.
                fontShape = tokennizer.nextToken();  // for font shape match
            }


            if(typeName.equals("EtchedBorder"))
            {
                // The second and third tokens are read and dropped; only the fourth and fifth
                // tokens, the two r,g,b colors, are stored.
                tokennizer.nextToken();
                tokennizer.nextToken();
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(),",");
                // Each component must be 0–255, otherwise Color throws IllegalArgumentException
                // and the catch below handles it. Fields assigned before that point keep their new
                // values.
                sColor = new Color(Integer.parseInt(br.nextToken()),  Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
                br    =  new StringTokenizer(tokennizer.nextToken(),",");
                hColor = new Color(Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
            }

            if (typeName.equals("TitledBorder"))
            {
                fontShape = tokennizer.nextToken();
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(),",");
                font = new Font(br.nextToken(), Integer.parseInt(br.nextToken()),
                                Integer.parseInt(br.nextToken()));

                // get foreColor
                br = new StringTokenizer(tokennizer.nextToken(),",");
                foreColor = new Color(Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
            }

            // For example "JButton|10,20,80,25|plain|Dialog,0,12|0,0,255" gives x 10, y 20, width
            // 80, height 25, plain 12-point Dialog and a blue foreground.
            if (typeName.equals("JButton"))
            {
                // get the geometry
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(), ",");
                xPos = Integer.parseInt(br.nextToken());
                yPos = Integer.parseInt(br.nextToken());
                width = Integer.parseInt(br.nextToken());
                height = Integer.parseInt(br.nextToken());

                // get the font
                fontShape  = tokennizer.nextToken();
                br         = new StringTokenizer(tokennizer.nextToken(),",");
                font       = new Font(br.nextToken(), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));

                // get forecolor
                br         = new StringTokenizer(tokennizer.nextToken(), ",");
                foreColor  = new Color(Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
            }

            // The only layout that also sets backColor, taken from a sixth token after the
            // foreground color.
            if(typeName.equals("JLabel"))
            {
                // get the geometry
                String geo = tokennizer.nextToken();
                StringTokenizer geoTokenizer = new StringTokenizer(geo, ",");
                xPos = Integer.parseInt(geoTokenizer.nextToken());
                yPos = Integer.parseInt(geoTokenizer.nextToken());
                width = Integer.parseInt(geoTokenizer.nextToken());
                height = Integer.parseInt(geoTokenizer.nextToken());

                // get font shape
                fontShape = tokennizer.nextToken();

                // get font
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(), ",");
                String fontType = br.nextToken();
                int fontStyle = Integer.parseInt(br.nextToken());
                int fontSize  = Integer.parseInt(br.nextToken());
                font = new Font(fontType, fontStyle, fontSize);

                // get color
                br = new StringTokenizer(tokennizer.nextToken(), ",");
                foreColor = new Color(Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));

                // get backColor
                br = new StringTokenizer(tokennizer.nextToken(),",");
                backColor = new Color(Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));

            }

            // These three types share one layout of geometry, shape and font, with no color.
            if (typeName.equals("JComboBox"))
            {
                // get the geometry
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(), ",");
                xPos = Integer.parseInt(br.nextToken());
                yPos = Integer.parseInt(br.nextToken());
                width = Integer.parseInt(br.nextToken());
                height = Integer.parseInt(br.nextToken());

                // get the font
                fontShape  = tokennizer.nextToken();
                br         = new StringTokenizer(tokennizer.nextToken(),",");
                font       = new Font(br.nextToken(), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));

            }

            if (typeName.equals("JTextField"))
            {
                // get the geometry
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(), ",");
                xPos = Integer.parseInt(br.nextToken());
                yPos = Integer.parseInt(br.nextToken());
                width = Integer.parseInt(br.nextToken());
                height = Integer.parseInt(br.nextToken());

                // get the font
                fontShape  = tokennizer.nextToken();
                br         = new StringTokenizer(tokennizer.nextToken(),",");
                font       = new Font(br.nextToken(), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
            }

            if (typeName.equals("JRadioButton"))
            {
                // get the geometry
                StringTokenizer br = new StringTokenizer(tokennizer.nextToken(), ",");
                xPos = Integer.parseInt(br.nextToken());
                yPos = Integer.parseInt(br.nextToken());
                width = Integer.parseInt(br.nextToken());
                height = Integer.parseInt(br.nextToken());

                // get the font
                fontShape  = tokennizer.nextToken();
                br         = new StringTokenizer(tokennizer.nextToken(),",");
                font       = new Font(br.nextToken(), Integer.parseInt(br.nextToken()), Integer.parseInt(br.nextToken()));
            }

        }
        catch(Exception e)
        {
            // Missing tokens (NoSuchElementException) and bad numbers (NumberFormatException) both
            // end here, leaving the fields already parsed with their new values and the rest
            // unchanged.
            System.out.println ("there is error while parsing the inputString.");
        }

        return ok;
    }

}
