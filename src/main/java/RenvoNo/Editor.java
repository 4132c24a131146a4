/*
 * Provides an AWT window for browsing and editing a text file of numbered messages, each with
 * optional preceding '#' comment lines, message text lines and an explanation block introduced by
 * an "[EXPL]" line. loadMessages parses the file into msgArray, refreshList turns msgArray into
 * list rows and statistics, and refreshDetail shows the selected message in the text areas.
 * Insert, update and delete change msgArray, rewrite the whole file through saveMessageFile, then
 * reload and refresh, so the file stays the source of what is shown. The list row index is used
 * directly as the msgArray index everywhere, which holds because refreshList adds exactly one row
 * per element in order. The static statistics fields are filled by loadMessages and refreshList
 * and read by refreshDetail, so refreshList must run before the statistics text is meaningful.
 */
package RenvoNo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Message Browser.
 *
 * Can be used to parse a ValreDor message file and display surrounding
 * comments, message text, explanation text, etc of a message
 */

public class Editor implements WindowListener, ActionListener,
        ItemListener {
    public String copyrights;

    int i;
    private java.io.BufferedReader reader;

    private static final int mainFrameWidth = 900;
    private static final int mainFrameHeight = 800;
    /**
     * Base of the frame title; refreshList appends the open file name to it.
     */
    private static final String programName = "ValreDor Message Editor";
    /**
     * Used both to join lines for display and writing, and as the StringTokenizer delimiter set
     * when edited text is split back into lines.
     */
    private static final String lSep = System.getProperty("line.separator");       //$NON-NLS-1$

    protected Frame mainFrame;

    protected Dialog searchDialog;
    /**
     * Row n of this list always shows msgArray element n.
     */
    protected List listMsgNumber;     // list of unique message numbers
    protected TextArea textComments;      // comments of selected msg number
    protected TextArea textMsgText;
    protected TextArea textMsgExpl;
    protected TextArea textStats;         // Statistics

    protected TextField textSearch;
    protected Checkbox backwardCbox;      // search backward
    protected Checkbox caseSensitiveCbox; // case-sensitive search
    protected Checkbox commentsCbox;      // search comments for text
    protected Button buttonSearch;
    protected Button buttonSearchCancel;

    protected Button buttonMsgboxOK;
    protected Dialog msgbox;
    protected Label msgboxText;                // msgbox text

    protected Dialog insertDialog;
    protected TextField insertMsgNumber;
    protected TextArea insertMsgComments;
    protected TextArea insertMsgText;
    protected TextArea insertMsgExpl;
    protected Button buttonInsert;
    protected Button buttonInsertCancel;

    protected String msgFilename;
    /**
     * Holds MsgPlus objects in file order; loadMessages replaces the whole Vector only after a
     * complete parse.
     */
    protected Vector msgArray = new Vector();       // vector to store all MsgPlus objects

    /**
     * Default file path, replaceable by the -i option in main; the constructor loads it only if
     * the file exists.
     */
    static String msgFile = System.getProperty("user.home") + System.getProperty("file.separator") 
    + "messages" + System.getProperty("file.separator") + "InterChangeSystem.txt";

    /**
     * Chooses what Find Next and Find Previous repeat: the no-explanation search when true, the
     * text search from the search dialog when false.
     */
    private static boolean noExplFind = false; // flag indicating if Find Message with no Explanation is done

    /**
     * Set by loadMessages from the number of parsed messages and read by refreshDetail.
     */
    private static int msgCount = 0;
    /**
     * This and the fields below are recomputed by each refreshList pass and displayed by
     * refreshDetail.
     */
    private static int msgWithoutExplCount = 0;
    private static int highestMsgNum;
    private static int lowestMsgNum;
    private static int unusedMsgNum;
    private static StringBuffer unusedMsgNumsStr;

    // Internal state for parsing message file
    protected static final int STATE_MSG_NUMBER = 0;
    /**
     * Parser states for loadMessages; a line starting with '#' forces STATE_COMMENT from any
     * state.
     */
    protected static final int STATE_MSG_TEXT = 1;
    protected static final int STATE_MSG_EXPL = 2;
    protected static final int STATE_COMMENT = 3;

    /**
     * Builds the windows and menus, loads the default message file when present, fills the list
     * and shows the main frame.
     */
    public Editor() {

        // Runs before setupWindows and setupMenus, which take all their label text from
        // Enc.hardcode.
        Enc.getResource("RenvoNo");
        mainFrame = new Frame(programName);
        mainFrame.addWindowListener(this);

        ResourceBundle rb = null;
        Locale currentLocale = (Locale)null;      
        // getDefault is static, so this call resolves on Locale itself and yields the JVM default
        // locale despite the null variable.
        currentLocale = currentLocale.getDefault();
        try
        {
            // Falls back to en_US if the default-locale bundle cannot be loaded; if both lookups
            // fail rb stays null and is still passed on to LoadUI and setupWindows.
            rb = ResourceBundle.getBundle("resources.RenvoNo", currentLocale); //$NON-NLS-1$
        }
        catch (Exception e)
        {
            //If currentlocale bundle is not present try en_US
            try
            {
                rb = ResourceBundle.getBundle("resources.RenvoNo", new Locale("en", "US")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            catch (Exception e1)
            {
                System.out.println("Can not load related property file"); //$NON-NLS-1$
            }
        }
        // LoadUI supplies the frame size used below instead of the mainFrameWidth and
        // mainFrameHeight constants.
        LoadUI mainFrameUi=new LoadUI("MainFrame_Editor",rb); //$NON-NLS-1$

        setupWindows(rb);
        setupMenus();

        mainFrame.setBackground(SystemColor.control);
        Dimension screenSize = mainFrame.getToolkit().getScreenSize();
        // Centers the frame: for a 1920x1080 screen and a 900x800 size the origin is (510, 140).
        mainFrame.setBounds((screenSize.width - mainFrameUi.getWidth()) / 2,
                (screenSize.height - mainFrameUi.getHeight()) / 2,
                mainFrameUi.getWidth(), mainFrameUi.getHeight());

        //check to see if we can load the default file; if so, do it
        File messageFile = new File(msgFile);
        // When the file is absent msgFilename stays null, and insert and update then return early
        // in actionPerformed.
        if(messageFile.exists()){
            msgFilename=msgFile;
            loadMessages(msgFilename);
        }

        // Runs even with nothing loaded, so the list starts empty and the title is set.
        refreshList();

        mainFrame.setVisible(true);
    }

    /**
     * setup all windows/dialogs
     */
    protected void setupWindows(ResourceBundle rb) {
        LoadUI rbUI=new LoadUI("SearchDialog_Editor",rb); //$NON-NLS-1$
        LoadUI msgUI=new LoadUI("MsgBox_Editor",rb); //$NON-NLS-1$
        LoadUI insertUI=new LoadUI("InsertDialog_Editor",rb); //$NON-NLS-1$
        Panel p;

        Panel panelList = new Panel();
        Panel panelComments = new Panel();
        Panel panelMsgText = new Panel();
        Panel panelMsgExpl = new Panel();
        Panel panelStats = new Panel();

        // 1. setup main frame panels
        mainFrame.setLayout(new GridLayout(5, 1));
        mainFrame.add(panelList);
        mainFrame.add(panelComments);
        mainFrame.add(panelMsgText);
        mainFrame.add(panelMsgExpl);
        mainFrame.add(panelStats);

        // 2. message lists
        listMsgNumber = new List();
        // A double click fires an action event and a selection change fires an item event;
        // itemStateChanged redraws the detail areas.
        listMsgNumber.addActionListener(this);
        listMsgNumber.addItemListener(this);

        panelList.setLayout(new BorderLayout());
        panelList.add("North", new Label(Enc.hardcode("MB_label_01")));
        panelList.add("Center", listMsgNumber);

        // 3. comments about a selected message number
        textComments = new TextArea();

        panelComments.setLayout(new BorderLayout());
        panelComments.add("North", new Label(Enc.hardcode("MB_label_04")));        
        panelComments.add("Center", textComments);

        // 4. message text
        textMsgText = new TextArea();

        panelMsgText.setLayout(new BorderLayout());
        panelMsgText.add("North", new Label(Enc.hardcode("MB_msg_07")));
        panelMsgText.add("Center", textMsgText);

        // 5. message explanation
        textMsgExpl = new TextArea();

        panelMsgExpl.setLayout(new BorderLayout());
        panelMsgExpl.add("North", new Label(Enc.hardcode("MB_msg_08")));        
        panelMsgExpl.add("Center", textMsgExpl);

        // 6. statistics
        textStats = new TextArea();

        panelStats.setLayout(new BorderLayout());
        panelStats.add("North", new Label(Enc.hardcode("MB_label_05"))); 
        panelStats.add("Center", textStats);

        // Only the statistics area is read-only; the comment, text and explanation areas stay
        // editable because updateMessage reads the edits back from them.
        textStats.setEditable(false);

        // 1. search dialog
        searchDialog = new Dialog(mainFrame, Enc.hardcode("MB_msg_01"));
        // Six rows: label, search field, three checkboxes and the button panel.
        searchDialog.setLayout(new GridLayout(6, 1));

        textSearch = new TextField();
        // Pressing Enter in the search field runs the same search as the search button.
        textSearch.addActionListener(this);

        buttonSearch = new Button(Enc.hardcode("MB_button_01"));
        buttonSearch.addActionListener(this);

        buttonSearchCancel = new Button(Enc.hardcode("MB_button_02"));
        buttonSearchCancel.addActionListener(this);

        p = new Panel();
        p.add(buttonSearch);
        p.add(buttonSearchCancel);

        searchDialog.add(new Label(Enc.hardcode("MB_label_06")));
        searchDialog.add(textSearch);

        backwardCbox = new Checkbox(Enc.hardcode("MB_label_01"));
        searchDialog.add(backwardCbox);

        caseSensitiveCbox = new Checkbox(Enc.hardcode("MB_label_08"));
        searchDialog.add(caseSensitiveCbox);

        commentsCbox = new Checkbox(Enc.hardcode("MB_label_09"));
        searchDialog.add(commentsCbox);

        searchDialog.add(p);

        // Non-modal, so the main frame and the Find Next and Find Previous menu items stay usable
        // while the dialog is open.
        searchDialog.setModal(false);
        searchDialog.addWindowListener(this);

        int w = 350;
        int h = 200;
        Dimension screenSize = mainFrame.getToolkit().getScreenSize();
        searchDialog.setBounds((screenSize.width - rbUI.getWidth()) / 2,
                (screenSize.height - rbUI.getHeight()) / 2,
                rbUI.getWidth(), rbUI.getHeight());

        // 2. msg box 
        msgbox = new Dialog(mainFrame, Enc.hardcode("MB_msg_02"));
        msgbox.setModal(false);
        msgbox.setLayout(new GridLayout(2, 1));

        msgbox.addWindowListener(this);  // handle close msgbox window

        // Starts empty; every caller sets its text just before showing the box.
        msgboxText = new Label("", Label.CENTER);
        msgbox.add(msgboxText);

        buttonMsgboxOK = new Button(Enc.hardcode("MB_button_04"));
        buttonMsgboxOK.addActionListener(this); // pressing ok button closes msgbox

        p = new Panel();
        p.add(buttonMsgboxOK);
        msgbox.add(p);

        w = 400;
        h = 100;
        msgbox.setBounds((screenSize.width - msgUI.getWidth()) / 2,
                (screenSize.height - msgUI.getHeight()) / 2,
                msgUI.getWidth(), msgUI.getHeight());

        // 3. insert message dialog
        insertDialog = new Dialog(mainFrame, Enc.hardcode("MB_label_10"));
        insertDialog.setLayout(new GridLayout(4, 2));

        Panel pInsertMsgNumber = new Panel();
        Panel pInsertMsgComments = new Panel();
        Panel pInsertMsgText = new Panel();
        Panel pInsertMsgExpl = new Panel();

        insertDialog.setLayout(new GridLayout(5, 2));

        insertMsgNumber = new TextField(6);
        insertMsgNumber.addActionListener(this);
        pInsertMsgNumber.add("North", new Label(Enc.hardcode("MB_msg_06")));
        pInsertMsgNumber.add("Center", insertMsgNumber);

        insertMsgComments = new TextArea();
        pInsertMsgComments.add("North", new Label(Enc.hardcode("MB_label_04")));
        pInsertMsgComments.add("Center", insertMsgComments);

        insertMsgText = new TextArea();
        pInsertMsgText.add("North", new Label(Enc.hardcode("MB_msg_07")));
        pInsertMsgText.add("Center", insertMsgText);

        insertMsgExpl = new TextArea();
        pInsertMsgExpl.add("North", new Label(Enc.hardcode("MB_msg_08")));
        pInsertMsgExpl.add("Center", insertMsgExpl);

        buttonInsert = new Button(Enc.hardcode("MB_button_05"));
        buttonInsert.addActionListener(this);
        buttonInsertCancel = new Button(Enc.hardcode("MB_button_02"));
        buttonInsertCancel.addActionListener(this);

        p = new Panel();
        p.add(buttonInsert);
        p.add(buttonInsertCancel);

        insertDialog.add(pInsertMsgNumber);
        insertDialog.add(pInsertMsgComments);
        insertDialog.add(pInsertMsgText);
        insertDialog.add(pInsertMsgExpl);
        insertDialog.add(p);

        insertDialog.addWindowListener(this);

        w = 500;
        h = 400;
        insertDialog.setBounds((screenSize.width - insertUI.getWidth()) / 2,
                (screenSize.height - insertUI.getHeight()) / 2,
                insertUI.getWidth(), insertUI.getHeight());
    }

    /**
     * setup menus
     */
    protected void setupMenus() {
        MenuBar menuBar = new MenuBar();
        MenuItem m;

        Menu menuFile = new Menu(Enc.hardcode("MB_menu_01"));
        // The action command string must match the literal compared in actionPerformed exactly, or
        // the item does nothing.
        m = new MenuItem(Enc.hardcode("MB_menu_02"), new MenuShortcut(KeyEvent.VK_O)); m.setActionCommand("Open"); m.addActionListener(this); menuFile.add(m);
        m = new MenuItem(Enc.hardcode("MB_menu_03"), new MenuShortcut(KeyEvent.VK_L)); m.setActionCommand("Close"); m.addActionListener(this); menuFile.add(m);
        // An AWT menu item labelled "-" is drawn as a separator.
        menuFile.add(new MenuItem("-"));
        m = new MenuItem(Enc.hardcode("MB_menu_09"), new MenuShortcut(KeyEvent.VK_I)); m.setActionCommand("Insert New Message"); m.addActionListener(this); menuFile.add(m);
        m = new MenuItem(Enc.hardcode("MB_menu_10"), new MenuShortcut(KeyEvent.VK_U)); m.setActionCommand("Update Message"); m.addActionListener(this); menuFile.add(m);
        m = new MenuItem(Enc.hardcode("MB_menu_11"), new MenuShortcut(KeyEvent.VK_D)); m.setActionCommand("Delete Message"); m.addActionListener(this); menuFile.add(m);
        menuFile.add(new MenuItem("-"));
        m = new MenuItem(Enc.hardcode("MB_menu_04"), new MenuShortcut(KeyEvent.VK_R)); m.setActionCommand("Refresh"); m.addActionListener(this); menuFile.add(m);
        menuFile.add(new MenuItem("-"));
        m = new MenuItem(Enc.hardcode("MB_menu_05"), new MenuShortcut(KeyEvent.VK_Q)); m.setActionCommand("Quit"); m.addActionListener(this); menuFile.add(m);

        menuBar.add(menuFile);

        Menu menuEdit = new Menu(Enc.hardcode("MB_menu_06"));
        m = new MenuItem(Enc.hardcode("MB_menu_12"), new MenuShortcut(KeyEvent.VK_F)); m.setActionCommand("Find"); m.addActionListener(this); menuEdit.add(m);
        m = new MenuItem(Enc.hardcode("MB_menu_13"), new MenuShortcut(KeyEvent.VK_E)); m.setActionCommand("Find Messages with no Explanation"); m.addActionListener(this); menuEdit.add(m);
        m = new MenuItem(Enc.hardcode("MB_menu_14"), new MenuShortcut(KeyEvent.VK_N)); m.setActionCommand("Find Next"); m.addActionListener(this); menuEdit.add(m);
        m = new MenuItem(Enc.hardcode("MB_menu_15"), new MenuShortcut(KeyEvent.VK_P)); m.setActionCommand("Find Previous"); m.addActionListener(this); menuEdit.add(m);

        menuBar.add(menuEdit);

        mainFrame.setMenuBar(menuBar);
    }


    /**
     * Load messages from the specified file into member variable 'msgArray'.
     */
    protected boolean loadMessages(String fileName) {
        Vector v = new Vector();
        FileReader fReader;

        try {
            fReader = new FileReader(fileName);
        } catch (FileNotFoundException fnfe) {
            msgboxText.setText(Enc.hardcode("MB_msg_11") + msgFilename);
            msgbox.show();
            return false;
        }

        BufferedReader bufRead = new BufferedReader(fReader);

        int state = STATE_MSG_NUMBER;

        String line="";
        MsgPlus msg = null;

        boolean e = false; // e==true means endOfFile is reached
        // Set when an all-digit line ends a section, so the same line is handled again by
        // STATE_MSG_NUMBER on the next pass instead of reading past it.
        boolean n = false; // n==true means the current line is processed again instead of reading the next one
        Vector comments = null;

        while (!e) {
            try {
                if (!n){
                    line = bufRead.readLine(); // get next line
                }
                n = false;
            } catch (IOException ioe) {
                msgboxText.setText(Enc.hardcode("MB_msg_12") + msgFilename);
                msgbox.show();
                return false;
            }

            // in message file, a comment line always begins with '#'
            String trimmedLine="";
            // At end of file line is null and trimmedLine stays empty.
            if (line!=null){
                trimmedLine=line.trim();
                // A comment line ends whatever section is in progress; the unfinished message is
                // then added when the comment state meets the next number or end of file.
                if(trimmedLine.length()>0 && trimmedLine.charAt(0)=='#'){
                    state=STATE_COMMENT;
                }
            }

            switch (state) {
                case STATE_MSG_NUMBER: {
                    // End of file here means the previous message was already added by the state
                    // that switched to this one.
                    if (line==null){
                        e=true;
                        break;
                    }
                    // Any other non-digit line in this state, such as text before the first
                    // number, is ignored.
                    if (trimmedLine.length() == 0) {
                        break; // skip blank line
                    }
                    // Example: " 1042 " trims to "1042" and starts a new message with that number.
                    if (areAllDigit(trimmedLine)) {
                        msg = new MsgPlus(trimmedLine);
                        // Comments gathered since the previous message belong to this one.
                        if (comments!=null){
                            msg.precedingComments=comments;
                            comments=null;
                        }
                        state = STATE_MSG_TEXT;
                    }
                    break;
                }

                case STATE_MSG_TEXT: {
                    if (line==null){
                        //update message text lines and break
                        v.addElement(msg);
                        e=true;
                    }else{
                        // The length check matters because areAllDigit returns true for an empty
                        // string, so blank lines stay part of the message text.
                        if (trimmedLine.length() > 0 && areAllDigit(trimmedLine)) {
                            v.addElement(msg);                  // update message text lines
                            state = STATE_MSG_NUMBER;           // go to next state
                            // The number line is reprocessed by STATE_MSG_NUMBER instead of being
                            // lost.
                            n = true;
                        }else{
                            // The marker may appear anywhere in the line, and the marker line
                            // itself is not stored.
                            if (trimmedLine.indexOf("[EXPL]")>-1) {           
                                state = STATE_MSG_EXPL;        // go to next state                            
                            }else
                                msg.msgText.addElement(line);   // add current line into temp vector
                        }
                    }
                    break;
                }

                case STATE_MSG_EXPL: {
                    if (line==null){
                        //update message explanation lines and break
                        v.addElement(msg);
                        e=true;
                    }else {
                        // Explanation lines are stored untrimmed, including blank ones, until the
                        // next all-digit line.
                        if (trimmedLine.length() > 0 && areAllDigit(trimmedLine)) {
                            v.addElement(msg);                  // update message explanation lines
                            state = STATE_MSG_NUMBER;           // go to next state
                            n = true;
                        }else                            
                            msg.msgExplanation.addElement(line);
                    }
                    break;
                }

                // Trace: "# a", "# b", "17" collects [# a, # b], then "17" switches to
                // STATE_MSG_NUMBER with n set, which creates message 17 and attaches both lines.
                case STATE_COMMENT:{
                    // one or more line BEFORE msg number

                    // comments that are not followed by a msg number are thrown away
                    if (line==null){
                        // The identity check keeps a message from being added a second time.
                        if (msg!=null && (v.isEmpty() || v.lastElement()!=msg))
                            v.addElement(msg);

                        e=true;                        
                    }else{
                        // areAllDigit is also true for a blank line, so a blank line ends a
                        // comment block; the collected comments stay pending and attach to the
                        // next message number.
                        if (areAllDigit(trimmedLine)) {
                            if (msg!=null && (v.isEmpty() || v.lastElement()!=msg))
                                v.addElement(msg);

                            state=STATE_MSG_NUMBER;
                            n=true;
                        }else{
                            if (comments==null)
                                comments=new Vector();

                            comments.addElement(line);
                        }
                    }
                    break;
                }

                // state only takes the four constants above, so this branch is not reached by the
                // transitions shown.
                default: {
                    System.out.println(Enc.hardcode("MB_msg_13"));
                    return false;
                }
            }
        }

        // Assigned only after the whole file parsed, so an earlier return keeps the previous
        // messages.
        msgArray = v; // prpogate changes back to member variable
        msgCount = msgArray.size();

        return true;
    }

    /**
     * Check whether a string contain all digits 0..9
     */
    protected boolean areAllDigit(String s) {
        for (int i=0;i<s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))){                
                return false;
            }
        }
        return true;
    }

    /**
     * Refresh the message number list
     */
    protected void refreshList() {
        String maxSpaces = "          ";      //$NON-NLS-1$
        listMsgNumber.setVisible(false);
        listMsgNumber.removeAll();

        msgWithoutExplCount = 0;

        // Starting at 1 means numbers below the first message also count as unused: if the first
        // number is 3, then 1 and 2 are listed.
        int prevNum = 1;
        int thisNum = 0;
        int i = 0;

        unusedMsgNum = 0;
        unusedMsgNumsStr = null;
        unusedMsgNumsStr = new StringBuffer();

        for (i = 0; i < msgArray.size(); i++) {
            MsgPlus m = (MsgPlus)msgArray.elementAt(i);
            // An all-digit number too large for an int makes parseInt throw NumberFormatException
            // here.
            thisNum = Integer.parseInt(m.msgNumber);

            if (i==0)
                lowestMsgNum = thisNum;

            // Example: numbers 1, 2, 5 append "3, 4, " and raise unusedMsgNum to 2.
            while (prevNum < thisNum) {
                unusedMsgNumsStr.append(prevNum);
                unusedMsgNumsStr.append(", ");                          //$NON-NLS-1$
                prevNum++;
                unusedMsgNum++;
            }
            prevNum = thisNum + 1;

            // some padding before '-'

            String s = m.msgNumber;
            // Pads the number so the dashes line up: "1042" gives padSpaces 6 and substring(1, 6)
            // adds five spaces; numbers of ten or more digits get no padding.
            int padSpaces = maxSpaces.length() - s.length();

            if (padSpaces < 1) {
                padSpaces = 1;
            }
            s = s + maxSpaces.substring(1, padSpaces);          //$NON-NLS-1$
            s = s + " -  ";                                     //$NON-NLS-1$

            // Only the first text line is shown as the row's preview.
            if (m.msgText.size() > 0) {
                s = s + (String)m.msgText.elementAt(0);
            }
            listMsgNumber.add(s);

            if (m.msgExplanation.size() == 0) {
                msgWithoutExplCount++;
            }
        }                

        // With no messages the list has no selection and lowestMsgNum and highestMsgNum keep their
        // previous values.
        if (i > 0) {
            listMsgNumber.select(0);
            highestMsgNum = thisNum;        
        }

        listMsgNumber.setVisible(true);     // if we don't set it invisible before addItem, and make it visible after addItem,
        // the performance will improve a lot

        // replace the trailing ", " with a period
        int l=unusedMsgNumsStr.length();
        // Length is at least 2 only when a gap was found; "3, 4, " becomes "3, 4.".
        if (l >= 2)
            unusedMsgNumsStr.replace(l-2, l, ".");                              //$NON-NLS-2$ //$NON-NLS-1$
		
        // Depends on the row-0 selection made above to show the first message.
        refreshDetail();

        if(msgFilename == null)
        	mainFrame.setTitle(programName);
        else
        	mainFrame.setTitle(programName + " - " + msgFilename);//$NON-NLS-1$
    }

    /**
     * Refresh the comments group and statistics
     */
    protected void refreshDetail() {
        int i;
        String s = null;
        StringBuffer sb = null;

        // The list index is used directly as the msgArray index.
        int msgListItem = listMsgNumber.getSelectedIndex();
        if (msgListItem > -1) {
            // upadte comments text
            MsgPlus m = (MsgPlus)msgArray.elementAt(msgListItem);

            sb = new StringBuffer();
            if (m.precedingComments.size() > 0) {
                for (i = 0; i < m.precedingComments.size(); i++) {
                    sb.append((String)m.precedingComments.elementAt(i));                    
                    sb.append(lSep);
                }
            }
            textComments.setText(sb.toString());

            // update message text
            s = null;
            sb = new StringBuffer();
            for (i = 0; i < m.msgText.size(); i++) {
                sb.append((String)m.msgText.elementAt(i));
                sb.append(lSep);
            }
            textMsgText.setText(sb.toString());

            // update message explanation
            s = null;
            sb = new StringBuffer();
            for (i = 0; i < m.msgExplanation.size(); i++) {
                sb.append((String)m.msgExplanation.elementAt(i));
                sb.append(lSep);
            }
            textMsgExpl.setText(sb.toString());

            // update statistics text

            File inFile = new File(msgFilename);
            // The file size uses integer division before rounding, so 2047 bytes shows as 1 KB;
            // lastModified is 0 for a missing file, which shows the epoch date.
            s = "\t\t\t"                                                           //$NON-NLS-1$
                    + Enc.hardcode("MB_msg_14") + "\t\t\t" + msgFilename + "\n"     //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_15") + "\t\t\t\t\t" + java.lang.Math.round(inFile.length() / 1024) + " KB\n"        //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_16") + "\t\t\t\t" + new Date(inFile.lastModified()) + "\n"                  //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_17") + "\t\t\t" + msgCount + "\n"                          //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_18") + "\t" + msgWithoutExplCount + "\n"               //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_19") + "\t\t" + lowestMsgNum + "\n"                    //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_20") + "\t\t" + highestMsgNum + "\n"                   //$NON-NLS-2$ //$NON-NLS-3$
                    + "\t\t\t" + Enc.hardcode("MB_msg_21") + " (" + unusedMsgNum + Enc.hardcode("MB_msg_22") + "):"+"\t"//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    + unusedMsgNumsStr.toString();            
            textStats.setText(s);            
            s = null;
        } else {
            textComments.setText("");                   //$NON-NLS-1$
            textMsgText.setText("");                    //$NON-NLS-1$
            textMsgExpl.setText("");                    //$NON-NLS-1$
        }
    }

    /**
     * Shows the given text in the shared message box.
     */
    private void debug(String s) {        
        msgboxText.setText(s);
        msgbox.show();
    }

    /**
     * Insert a message into 'msgArray'
     * @return 0 on success, -1 if message number already exists, -2 if message number is not a valid integer
     */
    protected int insertNewMsg() {
        int i = 0;
        for (i = 0; i < msgArray.size(); i++) {
            String s = ((MsgPlus)msgArray.elementAt(i)).msgNumber;

            // check whether message number is already used

            if (s.trim().equals(insertMsgNumber.getText().trim()))
                return -1;

            try {
                if (Integer.parseInt(s.trim()) > Integer.parseInt(insertMsgNumber.getText().trim()))
                    break;
            } catch (java.lang.NumberFormatException nfe) {
                // user has entered an invalid integer

                return -2;
            }
        }

        // prepare a MsgPlus object

        MsgPlus m = new MsgPlus(insertMsgNumber.getText().trim());

        // StringTokenizer never returns empty tokens, so blank lines are dropped and charAt(0)
        // always has a character to read.
        StringTokenizer st = new StringTokenizer(insertMsgComments.getText(), lSep);
        if (st != null) {
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                // Lines without a leading '#' get "# " so that loadMessages reads them back as
                // comments.
                if (token.charAt(0) != '#'){
                    m.precedingComments.addElement("# " + token);                    
                }else
                    m.precedingComments.addElement(token);
            }
        }

        st = new StringTokenizer(insertMsgText.getText(), lSep);
        if (st != null) {
            while (st.hasMoreTokens()) {
                m.msgText.addElement(st.nextToken());
            }
        }

        st = new StringTokenizer(insertMsgExpl.getText(), lSep);
        if (st != null) {
            while (st.hasMoreTokens()) {
                m.msgExplanation.addElement(st.nextToken());
            }
        }

        // i is the index found by the scan above.
        msgArray.insertElementAt(m, i);

        // update file
        saveMessageFile(i);
        loadMessages(msgFilename);

        refreshList();
        // The list was rebuilt in msgArray order, so index i is the new message.
        listMsgNumber.select(i);
        refreshDetail();

        return 0;
    }

    /**
     * Update a message
     */
    protected void updateMessage(int i) {        
        if (i > -1) {
            // upadte m
            MsgPlus m = (MsgPlus)msgArray.elementAt(i);

            StringTokenizer st = new StringTokenizer(textComments.getText(), lSep);

            if (st != null) {
                m.precedingComments.removeAllElements();
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    if (token.charAt(0) != '#'){
                        m.precedingComments.addElement("# " + token);
                    }else
                        m.precedingComments.addElement(token);
                }
            }

            st = new StringTokenizer(textMsgText.getText(), lSep);
            if (st != null) {
                m.msgText.removeAllElements();
                while (st.hasMoreTokens()) {
                    m.msgText.addElement(st.nextToken());
                }
            }

            st = new StringTokenizer(textMsgExpl.getText(), lSep);
            if (st != null) {
                m.msgExplanation.removeAllElements();
                while (st.hasMoreTokens()) {
                    m.msgExplanation.addElement(st.nextToken());
                }
            }
        }
    }
    /**
     * Copies the edited areas into the selected message and rewrites the file; the caller reloads
     * afterwards.
     */
    protected void updateMessage() {
        int msgListItem = listMsgNumber.getSelectedIndex();
        updateMessage(msgListItem);
        // The file is rewritten even when nothing is selected, which writes msgArray unchanged.
        saveMessageFile(msgListItem);
    }

    /**
     * Delete a message from 'msgArray'
     */
    protected void deleteMessage() {
        int msgListItem = listMsgNumber.getSelectedIndex();
        if (msgListItem < 0)
            return;

        // delete this item from 'msgArray'
        msgArray.remove(msgListItem);
        saveMessageFile(msgListItem);
    }

    /**
     * If the msgArray is modified, the file also gets modified
     */
    protected void saveMessageFile(int Item) {
        MsgPlus m = null;
        FileWriter fWriter = null;
        try {
            fWriter = new FileWriter(new File(msgFilename));                    

            for (int i = 0; i < msgArray.size(); i++) {
                m = (MsgPlus)msgArray.elementAt(i);

                // write preceding comments
                if (m.precedingComments.size() > 0) {
                    for (int j = 0; j < m.precedingComments.size(); j++) {
                        fWriter.write(((String)m.precedingComments.elementAt(j)) + lSep);
                    }
                }
                fWriter.write(m.msgNumber + lSep);

                // write message text
                for (int j = 0; j < m.msgText.size(); j++) {
                    fWriter.write(((String)m.msgText.elementAt(j)) + lSep);
                }

                // write message explanation
                if (m.msgExplanation.size() > 0) {
                    // The marker is written only for a non-empty explanation, so such messages
                    // read back with an empty explanation and count as having none.
                    fWriter.write("[EXPL]" + lSep);
                    for (int j = 0; j < m.msgExplanation.size(); j++) {
                        fWriter.write(((String)m.msgExplanation.elementAt(j)) + lSep);
                    }
                }
            }

            // Closing flushes the buffered writes to the file.
            fWriter.close();

        } catch (java.io.IOException e) {
            msgboxText.setText(e.getMessage());
            msgbox.show();
        }
    }    

    /**
     * Find a message that has no "[EXPL]" following it
     * @param backward true if searching backwards
     * @return -1 if no message is found, otherwise returns the index of msgArray[] item
     */
    protected int findMsgWithNoExpl(boolean backward) {
        int msgListItem = listMsgNumber.getSelectedIndex();

        if (backward) {
            // backward search
            MsgPlus m = null;
            for (int i = msgListItem - 1; i >= 0; i--) {
                m = (MsgPlus)msgArray.elementAt(i);
                if (m.msgExplanation.size() == 0)
                    return i;
            }
            return -1;
        } else {
            // forward search
            MsgPlus m = null;
            for (int i = msgListItem + 1; i < msgArray.size(); i++) {
                m = (MsgPlus)msgArray.elementAt(i);
                if (m.msgExplanation.size() == 0)
                    return i;
            }
            return -1;
        }
    }

    /**
     * Find a message containing specific text
     * @param textToFind text to be found in a message 
     * @param backward true if searching backwards
     * @param caseSensitive true if the text comparison is case-sensitive
     * @param searchComments true if search comments also
     * @return -1 if no message is found, otherwise returns the index of msgArray[] item
     */
    protected int findMsg(String textToFind, boolean backward, boolean caseSensitive, boolean searchComments) {
        int msgListItem = listMsgNumber.getSelectedIndex();

        int i = -1;

        if (backward) {
            // backward search            
            MsgPlus m = null;
            for (i = msgListItem - 1; i >= 0; i--) {
                m = (MsgPlus)msgArray.elementAt(i);					
                // The number is matched case-sensitively regardless of the flag; an empty search
                // string matches the first message checked, since indexOf("") is 0.
                int k = m.msgNumber.indexOf(textToFind);
                if (k > -1) {
                    return i;
                }
                for (int j = 0; j < m.msgText.size(); j++) {
                    if (caseSensitive) {
                        k = ((String)m.msgText.elementAt(j)).indexOf(textToFind);
                    } else {
                        // Case-insensitive matching lowercases both the line and the search text.
                        k = ((String)m.msgText.elementAt(j)).toLowerCase().indexOf(textToFind.toLowerCase());
                    }
                    if (k > -1) {
                        return i;
                    }
                }
                for (int j = 0; j < m.msgExplanation.size(); j++) {
                    if (caseSensitive) {
                        k = ((String)m.msgExplanation.elementAt(j)).indexOf(textToFind);
                    } else {
                        k = ((String)m.msgExplanation.elementAt(j)).toLowerCase().indexOf(textToFind.toLowerCase());
                    }
                    if (k > -1) {
                        return i;
                    }
                }
                if (searchComments) {
                    for (int j = 0; j < m.precedingComments.size(); j++) {
                        if (caseSensitive) {
                            k = ((String)m.precedingComments.elementAt(j)).indexOf(textToFind);
                        } else {
                            k = ((String)m.precedingComments.elementAt(j)).toLowerCase().indexOf(textToFind.toLowerCase());
                        }
                        if (k > -1) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        } else {
            // forward search            
            MsgPlus m = null;
            for (i = msgListItem + 1; i < msgArray.size(); i++) {				
                m = (MsgPlus)msgArray.elementAt(i);
                int k = m.msgNumber.indexOf(textToFind);
                if (k > -1) {
                    return i;
                }
                for (int j = 0; j < m.msgText.size(); j++) {
                    if (caseSensitive) {
                        k = ((String)m.msgText.elementAt(j)).indexOf(textToFind);
                    } else {
                        k = ((String)m.msgText.elementAt(j)).toLowerCase().indexOf(textToFind.toLowerCase());
                    }
                    if (k > -1) {
                        return i;
                    }
                }
                for (int j = 0; j < m.msgExplanation.size(); j++) {
                    if (caseSensitive) {
                        k = ((String)m.msgExplanation.elementAt(j)).indexOf(textToFind);
                    } else {
                        k = ((String)m.msgExplanation.elementAt(j)).toLowerCase().indexOf(textToFind.toLowerCase());
                    }
                    if (k > -1) {
                        return i;
                    }
                }
                if (searchComments) {
                    for (int j = 0; j < m.precedingComments.size(); j++) {
                        if (caseSensitive) {
                            k = ((String)m.precedingComments.elementAt(j)).indexOf(textToFind);
                        } else {
                            k = ((String)m.precedingComments.elementAt(j)).toLowerCase().indexOf(textToFind.toLowerCase());
                        }
                        if (k > -1) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Moves the selection to the next message without an explanation, or reports in the message
     * box that none was found in the given direction.
     */
    protected void performNoExplSearch(boolean backward) {
        int nextIndex = findMsgWithNoExpl(backward);
        if (nextIndex == -1) {
            StringBuffer s = new StringBuffer(Enc.hardcode("MB_msg_23")); 
            if (backward) {
                s.append(Enc.hardcode("MB_msg_24"));
            } else {
                s.append(Enc.hardcode("MB_msg_25"));
            }
            msgboxText.setText(s.toString());
            msgbox.show();
        } else {
            listMsgNumber.select(nextIndex);
            // The detail areas are redrawn explicitly after the selection is changed in code.
            refreshDetail();
        }
    }

    /**
     * Runs findMsg with the search field's text and either selects the hit or reports in the
     * message box that the text was not found in that direction.
     */
    protected void performSearch(boolean backward, boolean caseSensitive, boolean searchComments) {
        int nextIndex = findMsg(textSearch.getText(), backward, caseSensitive, searchComments);
        if (nextIndex == -1) {
            StringBuffer s = new StringBuffer(Enc.hardcode("MB_msg_26") + " \"" + textSearch.getText() + "\"" + Enc.hardcode("MB_msg_27"));      //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            if (backward) {
                s.append(Enc.hardcode("MB_msg_24"));
            } else {
                s.append(Enc.hardcode("MB_msg_25"));
            }
            msgboxText.setText(s.toString());
            msgbox.show();
        } else {
            listMsgNumber.select(nextIndex);
            refreshDetail();
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Implementation of WindowListener interface
    //////////////////////////////////////////////////////////////////////////

    public void windowActivated(WindowEvent e) {}

    public void windowClosed(WindowEvent e) {}

    /**
     * Closing the main frame ends the program; closing a dialog only hides it, so its contents are
     * kept for the next time it is shown.
     */
    public void windowClosing(WindowEvent e) {

        if (e.getSource() == mainFrame) {
            mainFrame.dispose();
            System.exit(0);
        }		

        if (e.getSource() == searchDialog) {
            searchDialog.setVisible(false);
            return;
        }
        if (e.getSource() == insertDialog) {
            insertDialog.setVisible(false);
            return;
        }
        if (e.getSource() == msgbox) {
            msgbox.setVisible(false);
            return;
        }
    }

    public void windowDeactivated(WindowEvent e) {}

    public void windowDeiconified(WindowEvent e) {}

    public void windowIconified(WindowEvent e) {}

    public void windowOpened(WindowEvent e) {}

    //////////////////////////////////////////////////////////////////////////
    // Implementation of ActionListener interface
    //////////////////////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent e) {
        String action = e.getActionCommand();
        if (e.getSource() == textSearch) {
            performSearch(backwardCbox.getState(), caseSensitiveCbox.getState(), commentsCbox.getState());
            return;
        }
        if (e.getSource() == buttonSearch) {
            performSearch(backwardCbox.getState(), caseSensitiveCbox.getState(), commentsCbox.getState());
            return;
        }
        if (e.getSource() == buttonSearchCancel) {
            searchDialog.setVisible(false);
            return;
        }

        if (e.getSource() == buttonInsertCancel) {
            insertMsgNumber.setText("");
            insertMsgComments.setText("");
            insertMsgText.setText("");
            insertMsgExpl.setText("");

            insertDialog.setVisible(false);
            return;
        }
        if (e.getSource() == buttonInsert) {
            // Inserting needs an open file because insertNewMsg saves and reloads it.
            if (msgFilename == null)
                return;
            int i = insertNewMsg();
            // On failure the dialog and its fields stay as they are so the number can be
            // corrected; the fields are cleared only after a successful insert.
            if (i == 0) {
                insertDialog.setVisible(false);
            } else {
                if (i == -1) {
                    msgboxText.setText(Enc.hardcode("MB_msg_28") + insertMsgNumber.getText() + Enc.hardcode("MB_msg_30"));
                    msgbox.show();
                    return;
                } else {
                    if (i == -2) {
                        msgboxText.setText(Enc.hardcode("MB_msg_29") + insertMsgNumber.getText() + Enc.hardcode("MB_msg_31"));
                        msgbox.show();
                        return;
                    }
                }
            }

            insertMsgNumber.setText("");
            insertMsgComments.setText("");
            insertMsgText.setText("");
            insertMsgExpl.setText("");
            return;
        }
        if (e.getSource() == buttonMsgboxOK) {
            msgbox.setVisible(false);
            return;
        }

        if (action.equals("Open")) {
            FileDialog fDlg = new FileDialog(mainFrame, Enc.hardcode("MB_msg_32")); 
            fDlg.show();
            // A cancelled file dialog returns null for the directory and the file.
            if (fDlg.getDirectory() == null) {
                return;
            }
            if (fDlg.getFile() == null) {
                return;
            }
            msgFilename = fDlg.getDirectory() + fDlg.getFile();
            // The list is rebuilt only when the file parsed.
            if (loadMessages(msgFilename))
                refreshList();

        } else if (action.equals("Insert New Message")) {
            insertDialog.show();
        } else if (action.equals("Update Message")) {
            if (msgFilename == null)
                return;
            // The index is taken before reloading because refreshList moves the selection to row
            // 0.
            int item = listMsgNumber.getSelectedIndex();
            updateMessage();
            loadMessages(msgFilename);
            refreshList();
            listMsgNumber.select(item);
            refreshDetail();
        } else if (action.equals("Delete Message")) {
            // After deletion the same index holds the message that followed the deleted one, so
            // reselecting it moves to the next message.
            int item = listMsgNumber.getSelectedIndex();
            if (item < 0)
                return;
            deleteMessage();
            loadMessages(msgFilename);
            refreshList();
            listMsgNumber.select(item);
            refreshDetail();
        } else if (action.equals("Close")) {
            // Clearing the name and the list resets the title to programName in refreshList.
            msgFilename = null;
            msgArray.removeAllElements();
            refreshList();
            refreshDetail();
        } else if (action.equals("Refresh")) {
            if (msgFilename != null) {
                if (loadMessages(msgFilename)) {
                    // Taken after a successful reload but before refreshList resets the selection
                    // to row 0.
                    int i = listMsgNumber.getSelectedIndex();
                    refreshList();
                    listMsgNumber.select(i);
                }
            }
        } else if (action.equals("Quit")) {
            mainFrame.dispose();
            System.exit(0);
        } else if (action.equals("Find")) {
            searchDialog.show();
            // Reset so Find Next and Find Previous repeat the text search.
            noExplFind = false;     // reset flag
        } else if (action.equals("Find Messages with no Explanation")) {
            performNoExplSearch(false);
            // Set so that Find Next and Find Previous continue the no-explanation search.
            noExplFind = true;
        } else if (action.equals("Find Next")) {
            if (noExplFind) {
                performNoExplSearch(false);
            } else {
                performSearch(backwardCbox.getState(), caseSensitiveCbox.getState(), commentsCbox.getState());
            }
        } else if (action.equals("Find Previous")) {
            if (noExplFind) {
                performNoExplSearch(true);
            } else {
                // Previous searches against the direction chosen in the dialog: with Backward
                // checked it searches forward.
                performSearch(!backwardCbox.getState(), caseSensitiveCbox.getState(), commentsCbox.getState());
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Implementation of ItemListener interface
    //////////////////////////////////////////////////////////////////////////

    public void itemStateChanged(ItemEvent e) {
        refreshDetail();
    }

    /**
     * Prints nothing; main exits with status 1 after calling it.
     */
    private static void usage() {}

    /**
     * Accepts only "-i<path>" arguments with the path joined to the flag, as in "-i/tmp/msgs.txt";
     * any other argument exits with status 1 before a window is built.
     */
    public static void main(String[] args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i].charAt(0) == '-') {
                switch (args[i].charAt(1)) {
                    case 'i': msgFile = args[i].substring(2);               
                break;
                default: usage();
                System.exit(1);
                }
            } else {
                usage();
                System.exit(1);
            }
        }

        // The constructor builds and shows the window; main then returns while the AWT event
        // thread keeps the program running.
        new Editor();
    }

}
