/*
 * Checks whether text matches a FASTA-like layout with a finite state machine: main joins the
 * file's lines with newlines, and isAccepted resets the state and feeds every character to
 * handleInput.
 */
import dalsaren.SimpleIO;

public class FastaAutomat {

	int state = 0;

	boolean isBase(char c) {
		return c == 'a' || c == 'c' || c == 'g' || c == 't' || c == '.';
	}

	boolean isLetter(char c) {
		return c != '\n' && c != '|';
	}

	/**
	 * State -1 has no branch here, so once reached it stays for the rest of the input.
	 */
	void handleInput(char c) {
		if (state == 0) {
			if (c == '>') {
				state = 1;
			} else {
				state = -1; // Der Automat ist im "Eat me" Zustand
			}
		} else if (state == 1) {
			if (isLetter(c)) {
				state = 2;
			} else {
				state = -1;
			}
		} else if (state == 2) {
			if (isLetter(c)) {
				state = 2;
			} else if (c == '|') {
				state = 1;
			} else if (c == '\n') {
				state = 3;
			}
		} else if (state == 3) {
			if (isBase(c)) {
				state = 5;
			} else if (c == ';') {
				state = 4;
			} else {
				state = -1;
			}
		} else if (state == 4) {
			if (isLetter(c) || c == '|') {
				state = 4;
			} else if (c == '\n') {
				state = 3;
			}
		} else if (state == 5) {
			if (isBase(c)) {
				state = 5;
			} else if (c == '\n') {
				state = 6;
			} else {
				state = -1;
			}
		} else if (state == 6) {
			if (isBase(c)) {
				state = 5;
			} else if (c == '>') {
				state = 1;
			} else {
				state = -1;
			}
		}
	}

	boolean isAccepted(String input) {
		state = 0;

		for (int i = 0; i < input.length(); i++) {
			handleInput(input.charAt(i));
		}

		// True only if the last character was a newline ending a base line.
		return state == 6;
	}
	public static void main(String[] args) {
		String[] lines = SimpleIO.readFile(args[0]);
		String input = "";
		for (int i = 0; i < lines.length; ++i) {
			input = input + lines[i] + '\n';
		}
		FastaAutomat automat = new FastaAutomat();
		System.out.println("Eingabe Akzeptiert: " + automat.isAccepted(input));
	}
}
