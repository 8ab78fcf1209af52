/**
 * Integer codes for the game kind, passed as the fourth argument to Jeu.
 */
public class typeDeJeu {
	public static final int ASSOCIATION = 0;
	public static final int ECRITURE = 1;
}
