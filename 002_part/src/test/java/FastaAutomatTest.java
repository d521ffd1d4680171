/*
 * Tests FastaAutomat in two ways: in a separate JVM whose main gets a file path and prints the
 * verdict, and directly through isAccepted on strings. The cases accept header lines starting with
 * > with fields joined by single |, comments starting with ; between a header and its sequence,
 * and sequence lines of a, c, g, t or ".".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FastaAutomatTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final FastaAutomat automat = new FastaAutomat();

	/**
	 * Writes the content to a new temporary file and runs main on its path; trimming makes the
	 * trailing line end irrelevant, and the exit code is not checked.
	 */
	private String run(String content) throws Exception {
		File file = dir.newFile();
		Files.writeString(file.toPath(), content);
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "FastaAutomat", file.getPath())
				.redirectErrorStream(true).start();
		return new String(p.getInputStream().readAllBytes()).trim();
	}

	@Test
	public void mainSaysWhetherTheFileIsAccepted() throws Exception {
		assertEquals("Eingabe Akzeptiert: true", run(">sp|P1|Test\n;Kommentar\nacgt\nac.g\n>zwei\nttaa\n"));
		assertEquals("Eingabe Akzeptiert: false", run(">sp|P1\nacgx\n"));
	}

	@Test
	public void acceptsHeaderFieldsCommentsAndFurtherRecords() {
		assertTrue(automat.isAccepted(">a|b\nacgt\n"));
		assertTrue(automat.isAccepted(">a\n;c|d\n;e\nac\ngt\n"));
		assertTrue(automat.isAccepted(">a\nac\n>b\ngt\n"));
	}

	@Test
	public void rejectsWhatBreaksTheRules() {
		// Each case breaks one rule: empty input, no header, an empty header field, a header
		// without sequence, two headers in a row, the letter u, no final newline, and a comment
		// after a sequence line.
		assertFalse(automat.isAccepted(""));
		assertFalse(automat.isAccepted("a\nac\n"));
		assertFalse(automat.isAccepted(">a||b\nac\n"));
		assertFalse(automat.isAccepted(">a\n"));
		assertFalse(automat.isAccepted(">a\n>b\nac\n"));
		assertFalse(automat.isAccepted(">a\nacgu\n"));
		assertFalse(automat.isAccepted(">a\nac"));
		assertFalse(automat.isAccepted(">a\nac\n;c\n"));
	}
}
