/*
 * Runs each console example in its own JVM with the test's class path and a temporary folder as
 * working directory. The prepared input is written to its standard input, and the test checks the
 * combined output and any files left in the folder.
 */
package examples;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Starts the console programs as a user does, with their answers written to standard input. */
public class IOExamplesTest {
	/**
	 * Ten guesses, 1 to 10; the tests expect one of them to be answered with "Richtig!".
	 */
	private static final String GUESSES = "1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String run(Class<?> program, String input) throws Exception {
		// Standard error is merged into the output, and that output is the failure message if the
		// exit code is not 0.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), program.getName()).directory(dir.getRoot())
				.redirectErrorStream(true).start();
		p.getOutputStream().write(input.getBytes());
		// Closing standard input ends the program's input, so any further read gets end of input
		// instead of blocking.
		p.getOutputStream().close();
		// All output is read before waitFor so that the child process cannot stall on a full pipe.
		String output = new String(p.getInputStream().readAllBytes());
		assertEquals(output, 0, p.waitFor());
		return output;
	}

	@Test
	public void ioExample1EndsWithTheRightGuess() throws Exception {
		assertTrue(run(IOExample1.class, GUESSES).contains("Richtig!"));
	}

	@Test
	public void ioExample2LogsAndPrintsTheWrongGuesses() throws Exception {
		String output = run(IOExample2.class, GUESSES);
		String[] file = Files.readAllLines(new File(dir.getRoot(), "benutzereingaben.txt").toPath())
				.toArray(new String[0]);
		String[] expected = new String[file.length];
		expected[0] = "Du hast folgende falschen Zahlen eingegeben:";
		// The expected file is the heading followed by the wrong guesses in order: for four lines,
		// the heading then 1, 2, 3, with 4 as the right guess.
		for (int i = 1; i < file.length; i++)
			expected[i] = "" + i;
		assertArrayEquals(expected, file);
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of "Falsch!" lines, which must match the wrong guesses in the file.
		assertEquals(file.length - 1, output.split("Falsch!", -1).length - 1);
		assertTrue(output.endsWith("Richtig!\n" + String.join("\n", file) + "\n"));
	}

	@Test
	public void ioExample3ListsAllFilesThenThoseStartingWithGeheim() throws Exception {
		dir.newFile("geheim1.txt");
		dir.newFile("offen.txt");
		// Text before "Und hier sind" is the full listing; text after it is the filtered one.
		String[] parts = run(IOExample3.class, "").split("Und hier sind");
		assertTrue(parts[0].contains("geheim1.txt\n") && parts[0].contains("offen.txt\n"));
		assertTrue(parts[0].contains("Insgesamt: 2\n"));
		assertTrue(parts[1].contains("geheim1.txt\n") && parts[1].contains("Insgesamt: 1\n"));
		assertFalse(parts[1].contains("offen.txt"));
	}
}
