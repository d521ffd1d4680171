/*
 * Runs the same guessing game, but logs each wrong guess to benutzereingaben.txt through SimpleIO.
 * At the end it prints the file's lines.
 */
package examples;

import dalsaren.SimpleIO;

public class IOExample2 {
	public static void main(String[] args){
		System.out.println("Herzlich Willkommen beim Zahlen-Raten!");
		System.out.println("");
		String zahl = "" + (Math.round(Math.random()*9) + 1);
		String[] ausgabe = new String[1];
		ausgabe[0] = "Du hast folgende falschen Zahlen eingegeben:";
		// The header is written first. After that, each wrong guess is appended by reusing the
		// same one-element array.
		SimpleIO.writeToFile("benutzereingaben.txt",ausgabe);
		System.out.print("Ich denke gerade an eine Zahl zwischen 1 und 10. Welche ist es? > ");
		String antwort = SimpleIO.readLine();
		while (! antwort.equals(zahl)){
			ausgabe[0] = antwort;
			SimpleIO.appendToFile("benutzereingaben.txt",ausgabe);
			System.out.print("Falsch! Nochmal raten! > ");
			antwort = SimpleIO.readLine();
		}
		System.out.println("Richtig!");

		String[] dateinhalt = SimpleIO.readFile("benutzereingaben.txt");
		// readFile can return null, and in that case nothing is printed.
		if (dateinhalt != null){
			for (int i = 0; i < dateinhalt.length; i++){
				System.out.println(dateinhalt[i]);
			}
		}
	}
}
