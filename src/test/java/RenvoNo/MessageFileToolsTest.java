/*
 * Tests the RenvoNo resource bundle, and the Browser and Editor windows loaded with a two-message
 * file. The bundle check runs anywhere; the window checks are skipped by assumeFalse when no
 * display exists. Each window test sets the class's static msgFile before constructing the window
 * and disposes of its frame in finally.
 */
package RenvoNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The message-file Browser and Editor with their resource bundle; the windows need a display. */
public class MessageFileToolsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Every window is sized from the bundle through LoadUI, and every text is there for Enc. */
	@Test
	public void bundleSizesTheWindowsAndHoldsTheTexts()
	{
		ResourceBundle bundle = ResourceBundle.getBundle("resources.RenvoNo", Locale.getDefault());
		// Points Enc at the same RenvoNo bundle before hardcode is asked for each key.
		Enc.getResource("RenvoNo");
		for (String key : Collections.list(bundle.getKeys())) {
			// Keys ending in _Browser or _Editor describe window sizes; every other key must be a
			// text Enc can return.
			if (key.endsWith("_Browser") || key.endsWith("_Editor")) {
				LoadUI ui = new LoadUI(key, bundle);
				assertTrue(key, ui.getWidth() > 0 && ui.getHeight() > 0);
			} else {
				assertNotNull(key, Enc.hardcode(key));
			}
		}
	}

	@Test
	public void browserListsTheMessagesOfTheFile() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		Browser.msgFile = messageFile().getPath();
		Browser browser = new Browser();
		try {
			assertEquals(2, browser.listMsgNumber.getItemCount());
			assertTrue(browser.textMsgDetail.getText(), browser.textMsgDetail.getText().contains("File {1} is missing."));
			// 600 is the width the bundle gives the Browser window.
			assertEquals(600, browser.mainFrame.getWidth());
		} finally {
			browser.mainFrame.dispose();
		}
	}

	@Test
	public void editorListsTheMessagesOfTheFile() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		Editor.msgFile = messageFile().getPath();
		Editor editor = new Editor();
		try {
			assertEquals(2, editor.listMsgNumber.getItemCount());
			// Line separators are normalized so the comparison holds on any platform.
			assertEquals("# Files\n", editor.textComments.getText().replace(System.lineSeparator(), "\n"));
			assertEquals("File", editor.mainFrame.getMenuBar().getMenu(0).getLabel());
		} finally {
			editor.mainFrame.dispose();
		}
	}

	private File messageFile() throws Exception
	{
		File file = tmp.newFile("messages.txt");
		// A comment line, message 100 with an [EXPL] section, and message 101. This gives two list
		// entries and "# Files" as the comment text.
		Files.write(file.toPath(), ("# Files\n100\nFile {1} is missing.\n[EXPL]\nCheck the path.\n101\nFile {1} is empty.\n")
			.getBytes(StandardCharsets.UTF_8));
		return file;
	}
}
