/*
 * Prints the names that SimpleIO.listFilesStartingWith returns for two prefixes, first "" and then
 * "geheim". After each list it prints the number of names.
 */
package examples;

import dalsaren.SimpleIO;

public class IOExample3 {
	public static void main(String[] args){
		System.out.println("Hier sind alle Dateien im aktuellen Verzeichnis:");
		String[] alleDateien = SimpleIO.listFilesStartingWith("");
		for (int i = 0; i < alleDateien.length; i++)
			System.out.println(alleDateien[i]);
		System.out.println("Insgesamt: " + alleDateien.length);
		System.out.println();
		System.out.println("Und hier sind alle Dateien davon, deren Name mit \"geheim\" beginnt:");
		alleDateien = SimpleIO.listFilesStartingWith("geheim");
		for (int i = 0; i < alleDateien.length; i++)
			System.out.println(alleDateien[i]);
		System.out.println("Insgesamt: " + alleDateien.length);
	}
}
