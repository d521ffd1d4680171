/*
 * Checks SimpleIO's file helpers inside a fresh temporary folder: a second write replaces the
 * earlier content, an append keeps it, and reading a file that does not exist gives null.
 */
package dalsaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleIOTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void writeReplacesTheFileAndAppendAddsToIt() {
		String file = new File(dir.getRoot(), "a.txt").getPath();
		// Leaving two lines first means the expected result of two lines can only hold if the next
		// write truncated them.
		SimpleIO.writeToFile(file, new String[] { "alt", "alt" });
		SimpleIO.writeToFile(file, new String[] { "Kopf" });
		SimpleIO.appendToFile(file, new String[] { "1" });
		assertArrayEquals(new String[] { "Kopf", "1" }, SimpleIO.readFile(file));
	}

	@Test
	public void readFileOfAMissingFileGivesNull() {
		assertNull(SimpleIO.readFile(new File(dir.getRoot(), "fehlt.txt").getPath()));
	}
}
