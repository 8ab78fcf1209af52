/**
 * Integer codes for the letter form, passed as the second argument to Jeu.
 */
public class typeDeLettre {
	public static final int CAPITALE = 0;
	public static final int MINUSCULE = 1;
	public static final int CURSIVE = 2;
	
}
