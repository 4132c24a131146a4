package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CxConfigTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// At boot the upgrade runs before logging is set up. A secure section whose password cannot be
	// encrypted there fails the upgrade, and the file is not rewritten with the other sections'
	// passwords left plain.
	@Test
	public void upgradeThatCannotEncryptASecureSectionFailsAndKeepsTheFile() throws Exception
	{
		CxContext.setGlobalMessaging(new File(tmp.getRoot(), "none.txt").getPath(), "");
		File cfg = tmp.newFile("old.cfg");
		String text = "[CONFIGURATION_FILE]\nVersion = 4.0.1\n[EVENT_MANAGEMENT]\nUSER_NAME = wip\n"
			+ "[TRANSACTIONS]\nPASSWORD = tx\n[REPOSITORY]\nPASSWORD = repo\n";
		Files.writeString(cfg.toPath(), text);
		CxLogging log = CxContext.log;
		CxConfig config = CxContext.config;
		CxContext.log = null;
		try {
			CxContext.setGlobalConfig(cfg.getPath(), "4.1.1").upgrade("4.1.1");
			fail("upgrade reported success");
		} catch (CxConfigException expected) {
		} finally {
			CxContext.log = log;
			CxContext.config = config;
		}
		assertEquals(text, Files.readString(cfg.toPath()));
	}
}
