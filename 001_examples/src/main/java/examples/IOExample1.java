/*
 * Number-guessing game on the console: it picks a number and reads lines through SimpleIO until a
 * line equals it exactly.
 */
package examples;

import dalsaren.SimpleIO;

public class IOExample1 {
	public static void main(String[] args){
		System.out.println("Herzlich Willkommen beim Zahlen-Raten!");
		System.out.println("");
		// Math.round(random*9) gives 0 to 9, so the number is 1 to 10. The guess is compared as a
		// string, so "05" counts as wrong.
		String zahl = "" + (Math.round(Math.random()*9) + 1);
		System.out.print("Ich denke gerade an eine Zahl zwischen 1 und 10. Welche ist es? > ");
		String antwort = SimpleIO.readLine();
		while (! antwort.equals(zahl)){
			System.out.print("Falsch! Nochmal raten! > ");
			antwort = SimpleIO.readLine();
		}
		System.out.println("Richtig! Tschüss!");
	}
}
