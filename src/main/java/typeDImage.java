/**
 * Integer codes for the image set, passed as the first argument of every Jeu.
 */
public class typeDImage {
	public static final int ALPHABET = 0;
	public static final int CONSONNES = 1;
	public static final int GRAPHEMES = 2;
	public static final int AUTRES = 3;
}
