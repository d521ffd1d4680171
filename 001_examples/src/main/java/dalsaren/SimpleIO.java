package dalsaren;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

/** Einfache Ein- und Ausgabe über die Konsole und über Textdateien. */
public class SimpleIO {
	// One reader for all calls, so lines it has already buffered from standard input are not lost.
	private static BufferedReader console = new BufferedReader(new InputStreamReader(System.in));

	/**
	 * Returns the next line typed on standard input without its line end, or null once the input
	 * has ended.
	 */
	public static String readLine() {
		try {
			return console.readLine();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Afterwards the file holds exactly these lines, one per line.
	 */
	public static void writeToFile(String filename, String[] lines) {
		write(filename, lines, StandardOpenOption.TRUNCATE_EXISTING);
	}

	/**
	 * Adds these lines at the end of the file, which is created if it does not exist.
	 */
	public static void appendToFile(String filename, String[] lines) {
		write(filename, lines, StandardOpenOption.APPEND);
	}

	private static void write(String filename, String[] lines, StandardOpenOption mode) {
		try {
			Files.write(Paths.get(filename), Arrays.asList(lines), StandardOpenOption.CREATE,
					StandardOpenOption.WRITE, mode);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the lines of the file without their line ends, or null if it cannot be read.
	 */
	public static String[] readFile(String filename) {
		try {
			List<String> lines = Files.readAllLines(Paths.get(filename));
			return lines.toArray(new String[0]);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Returns the names of the files in the current directory that start with prefix; the empty
	 * prefix gives all of them.
	 */
	public static String[] listFilesStartingWith(String prefix) {
		return new File(".").list((dir, name) -> name.startsWith(prefix));
	}
}
