/*
 * Browses a text file of numbered messages in an AWT window: the upper pane lists each message
 * number with its first text line, and the lower pane shows the selected message's full text and
 * explanation. The constructor builds the frame, dialogs and menus, then parses the default or
 * command-line file with loadMessages into msgArray. refreshList rebuilds the list from msgArray
 * and calls refreshDetail. This one object is the window, action and item listener for every
 * control, and it tells events apart by source or by action command. Labels come from
 * Enc.hardcode, so Enc.getResource must run before any of them.
 */
package RenvoNo;

import java.awt.BorderLayout;
import java.awt.Button;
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
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class Browser implements WindowListener, ActionListener, ItemListener {
    /**
     * Filled from the resource text in the constructor; nothing else in this class reads it.
     */
    public String copyrights;


    private static final int mainFrameWidth = 600;

    private static final int mainFrameHeight = 460;

    // General fields
    private String programName;

    // Main Frame controls
    protected Frame mainFrame;

    // Dialogs
    protected Dialog searchDialog;

    // The controls used, in the same order as in the ui
    protected List listMsgNumber;

    protected TextArea textMsgDetail;

    protected TextField textSearch;

    protected Button buttonSearch;

    protected Button buttonSearchCancel;

    protected Button buttonMsgboxClose;

    protected Dialog msgbox;

    protected Label msgboxText;
    /**
     * Path of the file currently shown, or null when none; it drives the window title and the
     * Refresh command.
     */
    protected String msgFilename;
    /**
     * Holds Msg objects in file order; list row i is built from element i, and both refreshDetail
     * and findMsg rely on that index match.
     */
    protected Vector msgArray = new Vector();
    /**
     * Default input path built from the home directory; on a Unix-like system with home /home/u it
     * is /home/u/messages/InterChangeSystem.txt. main may replace it through -i before the
     * constructor reads it.
     */
    static String msgFile = System.getProperty("user.home") +
            System.getProperty("file.separator") + "messages" +
            System.getProperty("file.separator") + "InterChangeSystem" + ".txt";
    int index;

    /**
     * Reassigned on each load; every loadMessages call reads through this field.
     */
    private BufferedReader reader;

    // Message parsing states: reading number, message fields, or explanation fields
    protected static final int STATE_MSG_NUMBER = 0;
    protected static final int STATE_MSG_TEXT = 1;
    protected static final int STATE_MSG_EXPL = 2;

    /**
     * Enc.getResource must run first, because every Enc.hardcode call below reads the bundle it
     * loads; the setup methods also need mainFrame to exist, since it owns both dialogs.
     */
    public Browser() {

        // Load resources
        Enc.getResource("RenvoNo");

        // General setup
        programName = Enc.hardcode("MB_name");
        copyrights=Enc.hardcode("copyrights");


        // This bundle is separate from the one in Enc and is only passed to LoadUI for window
        // sizes; if both lookups fail it stays null and is still passed on.
        ResourceBundle resources = null;
        // Load the UI bundle for the default locale, falling back to en_US
        Locale currentLocale = Locale.getDefault();
        try {
            resources = ResourceBundle.getBundle("resources.RenvoNo", currentLocale);
        } catch (Exception exception) {
            try {
                resources = ResourceBundle.getBundle("resources.RenvoNo", new Locale("en", "US"));
            } catch (Exception ex) {
                System.out.println("Can not load related property file!");
            }
        }
        LoadUI loadui = new LoadUI("MainFrame_Browser", resources);

        // Prepare the controls
        mainFrame = new Frame(Enc.hardcode("MB_name"));
        // Closing the main frame reaches windowClosing, which ends the process.
        mainFrame.addWindowListener(this);
        setupWindows(resources);
        setupMenus();

        mainFrame.setBackground(SystemColor.control);

//		resize main frame and put it to the centre of the screen
        Dimension screenSize = mainFrame.getToolkit().getScreenSize();
        // Centres the frame using LoadUI's size; for a 1920x1080 screen and a 600x460 frame this
        // gives x = 660 and y = 310.
        mainFrame.setBounds((screenSize.width - loadui.getWidth()) / 2, (screenSize.height - loadui.getHeight()) / 2, loadui.getWidth(), loadui.getHeight());

        // A file is loaded only when the default path exists; otherwise the list stays empty and
        // the title shows only the program name.
        if (new File(msgFile).exists()) {
            msgFilename = msgFile;
            loadMessages(msgFilename);
        }
        refreshList();
        // Show the main frame
        mainFrame.setVisible(true);
    }

    /**
     * Builds the two-pane main layout plus the search dialog and the message box; both dialogs are
     * non-modal, so the main window stays usable while they are open.
     */
    protected void setupWindows(ResourceBundle resources) {
        // Construct the sub dialogs
        LoadUI loadui = new LoadUI("SearchDialog_Browser", resources);
        LoadUI msgboxUI = new LoadUI("MsgBox_Browser", resources);
        // Set the main window
        Container panelList = new Panel();
        Container panelDetail = new Panel();

        // Two rows of equal height: the number list above, the detail text below.
        mainFrame.setLayout(new GridLayout(2, 1));
        mainFrame.add(panelList);
        mainFrame.add(panelDetail);

        //  Fill the list pane
        listMsgNumber = new List();
        listMsgNumber.addActionListener(this);
        // Every selection change reaches itemStateChanged, which redraws the detail pane.
        listMsgNumber.addItemListener(this);

        panelList.setLayout(new BorderLayout());
        panelList.add("North", new Label(Enc.hardcode("MB_label_01")));
        panelList.add("Center", listMsgNumber);

        // Fill the message detail pane
        textMsgDetail = new TextArea();

        panelDetail.setLayout(new BorderLayout());
        panelDetail.add("North", new Label(Enc.hardcode("MB_label_02")));
        panelDetail.add("Center", textMsgDetail);
        // Prepare the dialog box used for searching
        searchDialog = new Dialog(mainFrame, Enc.hardcode("MB_msg_01"));
        searchDialog.setLayout(new GridLayout(3, 1));

        textSearch = new TextField();
        // Pressing Enter in the field runs the same search as the search button.
        textSearch.addActionListener(this);

        buttonSearch = new Button(Enc.hardcode("MB_button_01"));
        buttonSearch.addActionListener(this);

        buttonSearchCancel = new Button(Enc.hardcode("MB_button_02"));
        buttonSearchCancel.addActionListener(this);

        Container tmp = new Panel();
        tmp.add(buttonSearch);
        tmp.add(buttonSearchCancel);

        searchDialog.add(new Label(Enc.hardcode("MB_label_03")));
        searchDialog.add(textSearch);
        searchDialog.add(tmp);

        // Kept open between searches, so Find Again can keep stepping without reopening it.
        searchDialog.setModal(false);
        searchDialog.addWindowListener(this);

        // Position the dialog box window
        Dimension screenSize = mainFrame.getToolkit().getScreenSize();
        // The dialog is centred using the LoadUI size.
        searchDialog.setBounds((screenSize.width - loadui.getWidth()) / 2, (screenSize.height - loadui.getHeight()) / 2, loadui.getWidth(), loadui.getHeight());

        // Prepare the message box.
        msgbox = new Dialog(mainFrame, Enc.hardcode("MB_msg_02"));
        msgbox.setModal(false);
        msgbox.setLayout(new GridLayout(2, 1));
        msgbox.addWindowListener(this);

        // Starts empty; callers set the text each time before showing the box.
        msgboxText = new Label("", Label.CENTER);
        msgbox.add(msgboxText);

        buttonMsgboxClose = new Button(Enc.hardcode("MB_button_03"));
        buttonMsgboxClose.addActionListener(this);

        tmp = new Panel();
        tmp.add(buttonMsgboxClose);
        msgbox.add(tmp);

        // Position the message box
        msgbox.setBounds((screenSize.width - msgboxUI.getWidth()) / 2, (screenSize.height - msgboxUI.getHeight()) / 2, msgboxUI.getWidth(), msgboxUI.getHeight());
    }

    /**
     * Each item gets a fixed action command that actionPerformed matches, so the localized menu
     * labels can change freely; each shortcut is a menu accelerator key.
     */
    protected void setupMenus() {
        // Create the menus
        MenuBar mb = new MenuBar();

        // File menu
        Menu m = new Menu(Enc.hardcode("MB_menu_01"));

        MenuItem mi;

        mi = new MenuItem(Enc.hardcode("MB_menu_02"),
                new MenuShortcut(KeyEvent.VK_O));
        mi.setActionCommand("Open");
        mi.addActionListener(this);
        m.add(mi);

        mi = new MenuItem(Enc.hardcode("MB_menu_03"),
                new MenuShortcut(KeyEvent.VK_W));
        mi.setActionCommand("Close");
        mi.addActionListener(this);
        m.add(mi);

        // An AWT menu item labelled "-" is shown as a separator.
        m.add(new MenuItem("-"));

        mi = new MenuItem(Enc.hardcode("MB_menu_04"),
                new MenuShortcut(KeyEvent.VK_R));
        mi.setActionCommand("Refresh");
        mi.addActionListener(this);
        m.add(mi);

        m.add(new MenuItem("-"));

        mi = new MenuItem(Enc.hardcode("MB_menu_05"),
                new MenuShortcut(KeyEvent.VK_Q));
        mi.setActionCommand("Quit");
        mi.addActionListener(this);
        m.add(mi);

        mb.add(m);

        // Find menu
        m = new Menu(Enc.hardcode("MB_menu_06"));

        mi = new MenuItem(Enc.hardcode("MB_menu_07"),
                new MenuShortcut(KeyEvent.VK_F));
        mi.setActionCommand("Find");
        mi.addActionListener(this);
        m.add(mi);

        mi = new MenuItem(Enc.hardcode("MB_menu_08"),
                new MenuShortcut(KeyEvent.VK_A));
        mi.setActionCommand("Find Again");
        mi.addActionListener(this);
        m.add(mi);

        mb.add(m);

        mainFrame.setMenuBar(mb);
    }

    /**
     * Parses the file with a three-state machine: a line of only digits starts a message, later
     * lines are its text, and a line containing [EXPL] switches to the explanation. Returns false
     * on an open or read error and leaves msgArray untouched; it is replaced only after the whole
     * file is parsed.
     */
    protected boolean loadMessages(String fileName) {
        Vector v = new Vector();

        // Prefer the locale specific variant of the file
        File f = new File(fileName + Enc.getLocalfiles());
        // check whether this file exist
        if (!f.exists()) {
            //if not exist, read it as default file;
            f = new File(fileName);
        }

        try {
            FileInputStream fis = new FileInputStream(f);
            // The file is always decoded as UTF-8, whatever the platform encoding.
            InputStreamReader isr = new InputStreamReader(fis, "UTF8");
            // If opening fails the error is printed and loading stops, leaving the previous
            // messages in place.
            reader = new BufferedReader(isr);

        } catch (Exception e) {
            System.out.println("-------->" + e.toString());
            return false;
        }

        String s = "";
        // Placeholder only: TEXT and EXPL states are reached only after a number line creates a
        // real Msg, so this one is never stored.
        Msg msg = new Msg("0");
        boolean quit = false;
        // A number line ends the current message and must then be handled again in NUMBER state to
        // start the next one, so the following loop pass skips readLine.
        boolean keepLine = false;   // If after saving message we should keep current line

        // Message parsing state, either reading number, message fields, or explanation fields
        int state = STATE_MSG_NUMBER;

        while (!quit) {
            try {
                if (!keepLine)
                    s = reader.readLine();
            } catch (IOException e) {
                // A read error shows the box sized to the text, width len * 8 + 20, so a
                // 50-character message gives a 420-pixel-wide box.
                String errorMessage;
                errorMessage = Enc.hardcode("MB_msg_04") + msgFilename;
                msgboxText.setText(errorMessage);

                int len = errorMessage.length();
                Dimension screenSize = mainFrame.getToolkit().getScreenSize();
                msgbox.setBounds((screenSize.width - 500) / 2, (screenSize.height - 100) / 2, len * 8 + 20, 100);
                msgbox.show();

                return false;
            }
            keepLine = false;

            String t = "";
            // A null s means end of file; t then stays empty.
            if (s != null) {
                t = s.trim();

                // Skip comment lines
                if (t.length() > 0 && t.charAt(0) == '#')
                    continue;
            }

            switch (state) {
                case STATE_MSG_NUMBER:
                    // In this state, non-blank lines that are not all digits are ignored, so any
                    // text before the first number is dropped.
                    if (null == s) {
                        // Failed to parse as state number, must end now
                        quit = true;
                    } else if (t.length() != 0)
                        if (areAllDigit(t)) {
                            msg = new Msg(t);
                            state = STATE_MSG_TEXT;
                        }
                    break;
                case STATE_MSG_TEXT:
                    if (null == s) {
                        // Failed to parse as MSG_TEXT, must end
                        v.addElement(msg);
                        quit = true;
                    } else if (t.length() > 0 && areAllDigit(t)) {
                        // Adding the message to our vector of messages
                        v.addElement(msg);
                        state = STATE_MSG_NUMBER;
                        keepLine = true;
                    } else if (t.indexOf("[EXPL]") > -1) {
                        // The marker may sit anywhere in the line; the marker line itself is not
                        // stored.
                        state = STATE_MSG_EXPL;
                    } else {
                        // Stored untrimmed, so indentation and blank lines are kept.
                        msg.msgText.addElement(s);
                    }
                    break;
                case STATE_MSG_EXPL:
                    if (null == s) {
                        // Failed to parse as MSG_EXPL, must end
                        v.addElement(msg);
                        quit = true;
                    } else if (t.length() > 0 && areAllDigit(t)) {
                        // Adding the message to our vector of messages
                        v.addElement(msg);
                        state = STATE_MSG_NUMBER;
                        keepLine = true;
                    } else {
                        msg.msgExplanation.addElement(s);
                    }
                    break;
                // state is only ever set to the three constants, so this method's own transitions
                // do not lead here.
                default:
                    System.out.println(Enc.hardcode("MB_msg_05"));
                    return false;
            }
        }

        msgArray = v;
        return true;
    }

    // Returns true when every character in s is a digit, false else
    protected boolean areAllDigit(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the list from msgArray while it is hidden, selects the first row, then updates the
     * detail pane and the title.
     */
    protected void refreshList() {
        String padding = "          ";
        String s;

        listMsgNumber.setVisible(false);
        listMsgNumber.removeAll();

        Msg msg;
        int i;

        for (i = 0; i < msgArray.size(); i++) {
            msg = (Msg) msgArray.elementAt(i);
            s = msg.msgNumber;

            // The number is padded so that the separator lines up: for 101, l = 7 and substring(1,
            // 7) adds 6 spaces; for numbers of 9 or more digits, l becomes 1 and nothing is added.
            int l = padding.length() - s.length();
            if (l < 1) l = 1;
            s += padding.substring(1, l);
            s += " -  ";

            if (msg.msgText.size() > 0)
                s += (String) msg.msgText.elementAt(0);

            listMsgNumber.add(s);
        }

        // After the loop, i equals the message count, so the first row is selected only when there
        // are messages; refreshDetail is then called directly to show it.
        if (i > 0)
            listMsgNumber.select(0);
        listMsgNumber.setVisible(true);

        refreshDetail();

        if (msgFilename == null) {
            mainFrame.setTitle(programName);
        } else {
            mainFrame.setTitle(programName + " - " + msgFilename);
        }
    }


    /**
     * Shows the number, then every text line and every explanation line under localized headings;
     * the pane is cleared when nothing is selected.
     */
    protected void refreshDetail() {
        String s = "";
        Msg msg;

        int idx = listMsgNumber.getSelectedIndex();

        if (idx > -1) {
            msg = (Msg) msgArray.elementAt(idx);

            s = Enc.hardcode("MB_msg_06") + msg.msgNumber + "\n";
            s += "\n" + Enc.hardcode("MB_msg_07") + "\n";
            for (int i = 0; i < msg.msgText.size(); i++)
                s += (String) msg.msgText.elementAt(i) + "\n";
            s += "\n" + Enc.hardcode("MB_msg_08") + "\n";
            for (int i = 0; i < msg.msgExplanation.size(); i++)
                s += (String) msg.msgExplanation.elementAt(i) + "\n";
        }

        textMsgDetail.setText(s);
    }

    /**
     * Case-sensitive substring search that starts just after the current selection and checks
     * number, text and explanation, returning the first matching index or -1 without wrapping.
     * With no selection it starts at 0, and an empty search string matches the next message.
     */
    protected int findMsg(String s) {
        Msg msg;

        for (int i = listMsgNumber.getSelectedIndex() + 1; i < msgArray.size(); i++) {
            msg = (Msg) msgArray.elementAt(i);

            if (msg.msgNumber.indexOf(s) > -1)
                return i;

            for (int j = 0; j < msg.msgText.size(); j++) {
                if (((String) msg.msgText.elementAt(j)).indexOf(s) > -1)
                    return i;
            }

            for (int j = 0; j < msg.msgExplanation.size(); j++) {
                if (((String) msg.msgExplanation.elementAt(j)).indexOf(s) > -1)
                    return i;
            }
        }

        return -1;
    }

    /**
     * A hit becomes the new selection, so the next Find Again continues from there; a miss shows
     * the search text followed by the resource message.
     */
    protected void performSearch() {
        int idxFound = findMsg(textSearch.getText());

        if (idxFound == -1) {
            msgboxText.setText(textSearch.getText() + Enc.hardcode("MB_msg_09"));
            msgbox.show();
        } else {
            listMsgNumber.select(idxFound);
            refreshDetail();
        }
    }

    public void windowActivated(WindowEvent event) {
    }

    public void windowClosed(WindowEvent event) {
    }

    /**
     * Closing the main frame ends the process; the dialogs are only hidden, so they reopen with
     * their contents kept.
     */
    public void windowClosing(WindowEvent event) {
        if (event.getSource() == mainFrame) {
            mainFrame.dispose();
            System.exit(0);
        }
        if (event.getSource() == searchDialog) {
            searchDialog.setVisible(false);
            return;
        }

        if (event.getSource() == msgbox) {
            msgbox.setVisible(false);
            return;
        }
    }

    public void windowDeactivated(WindowEvent event) {
    }

    public void windowDeiconified(WindowEvent event) {
    }

    public void windowIconified(WindowEvent event) {
    }

    public void windowOpened(WindowEvent event) {
    }

    /**
     * Sources are checked before command strings, so typing Quit into the search field and
     * pressing Enter runs a search rather than exiting.
     */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();

        if (event.getSource() == textSearch) {
            performSearch();
            return;
        }

        if (event.getSource() == buttonSearch) {
            performSearch();
            return;
        }

        if (event.getSource() == buttonSearchCancel) {
            searchDialog.setVisible(false);
            return;
        }

        if (event.getSource() == buttonMsgboxClose) {
            msgbox.setVisible(false);
            return;
        }
        if (command.equals("Open")) {

            FileDialog fd = new FileDialog(mainFrame, Enc.hardcode("MB_msg_10"));

            // FileDialog is modal, so this waits for the user; getFile is null on cancel.
            fd.show();

            if (fd.getFile() == null)
                return;

            msgFilename = fd.getDirectory() + fd.getFile();

            // The list is rebuilt only when loading succeeds.
            if (loadMessages(msgFilename)) {
                refreshList();
            }
        }
        else if (command.equals("Close")) {
            // Close clears the path and the messages, so refreshList shows an empty list and the
            // bare program name.
            msgFilename = null;
            msgArray.removeAllElements();

            refreshList();
        } else if (command.equals("Refresh")) {
            // Refresh rereads the current path, picking up changes made to the file on disk.
            if (msgFilename != null)
                if (loadMessages(msgFilename)) {
                    refreshList();
                }
        } else if (command.equals("Quit")) {
            mainFrame.dispose();
            System.exit(0);
        } else if (command.equals("Find"))
            searchDialog.show();
        else if (command.equals("Find Again"))
            performSearch();
    }

    public void itemStateChanged(ItemEvent event) {
        refreshDetail();
    }

    private static void usage() {
        System.out.println("\nUsage: Browser " +
                "-iInputFile");
    }

    /**
     * Only -i followed directly by the path is recognised, so -i/tmp/m.txt sets msgFile to
     * /tmp/m.txt; any other argument prints usage and exits with status 1.
     */
    public static void main(String[] args) {
        // Get the options
        int curr;

        for (curr = 0; curr < args.length; curr++)
            if (args[curr].charAt(0) == '-')
                switch (args[curr].charAt(1)) {
                    case 'i':
                        msgFile = args[curr].substring(2);
                        break;
                    default:
                        usage();
                        System.exit(1);
                }
            else {
                usage();
                System.exit(1);
            }

        // Start browsing
        new Browser();
    }
}
