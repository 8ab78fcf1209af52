/*
 * Drives each of the twelve games from the main menu and reads their private fields by reflection
 * through Outils. `partie` plays one whole game without a mistake. It either pairs letter k with
 * image k, or types every entry of a named String[] field into text field k. It then checks the
 * counters, the end screen and that the clock thread has stopped. The other tests cover a wrong
 * pair, wrong or empty typed answers, the help window, going back to the menu, the cursive font
 * and a narrow screen. Each test starts the application itself, and `fermer` disposes every window
 * afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class JeuTest {

	/**
	 * Outils.fenetre returns the first visible window of the class it finds. Without disposing
	 * everything here, a window left by an earlier test could be picked up.
	 */
	@After
	public void fermer() throws Exception {
		Outils.fermerTout();
	}

	/**
	 * `source` names a button field of the menu, either a game-screen button or a file-menu item.
	 * After the click, waits about five seconds at most for a visible Jeu window.
	 */
	private Jeu ouvrir(String source) throws Exception {
		menuPrincipal menu = Outils.demarrer();
		Outils.clic(menu, source);
		return Outils.fenetre(Jeu.class);
	}

	private String texte(Jeu jeu, String compteur) throws Exception {
		return ((JLabel) Outils.champ(jeu, compteur)).getText();
	}

	/**
	 * Counters are compared as label text, so the expected ints become strings. The order is good
	 * answers, errors, then tries.
	 */
	private void compteurs(Jeu jeu, int bons, int erreurs, int essais) throws Exception {
		assertEquals("" + bons, texte(jeu, "compteurbon"));
		assertEquals("" + erreurs, texte(jeu, "compteurerreur"));
		assertEquals("" + essais, texte(jeu, "compteur"));
	}

	/**
	 * Runs on the Swing thread through invokeAndWait. The field's action listeners therefore run
	 * as if Enter were pressed, and have finished before the counters are read.
	 */
	private void ecrire(Jeu jeu, int k, String reponse) throws Exception {
		JTextField champ = ((JTextField[]) Outils.champ(jeu, "tabJTF"))[k];
		Outils.surEdt(() -> {
			champ.setText(reponse);
			champ.postActionEvent();
		});
	}

	/** Joue toute la partie sans faute, puis verifie l'ecran de fin et l'horloge arretee. */
	private void partie(String bouton, String titre, String reponses) throws Exception {
		Jeu jeu = ouvrir(bouton);
		assertEquals(titre, jeu.getTitle());
		int n;
		// A null `reponses` means a matching game. It relies on the letter at index k belonging
		// with the image at the same index k.
		if (reponses == null) {
			n = ((JButton[]) Outils.champ(jeu, "images")).length;
			for (int k = 0; k < n; k++) {
				Outils.paire(jeu, k, k);
			}
		} else {
			String[] liste = Outils.champ(jeu, reponses);
			n = liste.length;
			for (int k = 0; k < n; k++) {
				// Answers are typed in capitals, so this test needs the game to accept capitals
				// for every entry of the list.
				ecrire(jeu, k, liste[k].toUpperCase());
			}
		}
		// A faultless game of n items ends with n good answers, 0 errors and n tries. For example,
		// n = 26 gives 26, 0, 26.
		compteurs(jeu, n, 0, n);
		JComponent panneau = Outils.champ(jeu, "panneau");
		assertEquals(1, panneau.getComponentCount());
		// assertSame checks that the single remaining button shows the very icon object held in
		// `fini`, not an equal copy.
		assertSame(Outils.champ(jeu, "fini"), ((JButton) panneau.getComponent(0)).getIcon());
		Thread horloge = ((Horloge2) Outils.champ(jeu, "temps")).t;
		// join only waits up to 3 s and does not fail on timeout. The isAlive check is what proves
		// the clock thread ended.
		horloge.join(3000);
		assertFalse(horloge.isAlive());
	}

	@Test
	public void alphabetCapitales() throws Exception {
		partie("boutonjeu1", "Alphabet - Jeu 1", null);
	}

	@Test
	public void alphabetMinuscules() throws Exception {
		partie("boutonjeu2", "Alphabet - Jeu 2", null);
	}

	@Test
	public void alphabetCursive() throws Exception {
		partie("boutonjeu3", "Alphabet - Jeu 3", null);
	}

	@Test
	public void alphabetEcriture() throws Exception {
		partie("boutonjeu4", "Alphabet - Jeu 4", "alphabet");
	}

	@Test
	public void graphemesJeu1() throws Exception {
		partie("boutonjeu5", "Graphèmes Complexes - Jeu 1", null);
	}

	@Test
	public void graphemesJeu2() throws Exception {
		partie("boutonjeu6", "Graphèmes Complexes - Jeu 2", null);
	}

	@Test
	public void graphemesJeu3() throws Exception {
		partie("boutonjeu7", "Graphèmes Complexes - Jeu 3", null);
	}

	@Test
	public void graphemesEcriture() throws Exception {
		partie("boutonjeu8", "Graphèmes Complexes - Jeu 4", "listegra");
	}

	@Test
	public void consonnesDoubles() throws Exception {
		partie("boutonjeu9", "Consonnes Doubles - Jeu 1", null);
	}

	@Test
	public void consonnesDoublesEcriture() throws Exception {
		partie("boutonjeu10", "Consonnes Doubles - Jeu 2", "listeCon");
	}

	@Test
	public void sonsRares() throws Exception {
		partie("boutonjeu11", "Autres Graphèmes - Jeu 1", null);
	}

	@Test
	public void sonsRaresEcriture() throws Exception {
		partie("boutonjeu12", "Autres Graphèmes - Jeu 2", "autres");
	}

	@Test
	public void leMenuFichierOuvreLesMemesJeux() throws Exception {
		// For each i from 1 to 12, the game opened by menu item jeu<i> must carry the same title
		// as the one opened by button boutonjeu<i>. Windows are closed in between so that `ouvrir`
		// finds the new game.
		for (int i = 1; i <= 12; i++) {
			String bouton = ouvrir("boutonjeu" + i).getTitle();
			Outils.fermerTout();
			assertEquals(bouton, ouvrir("jeu" + i).getTitle());
			Outils.fermerTout();
		}
	}

	@Test
	public void mauvaisePaireEtImageAvantLaLettre() throws Exception {
		Jeu jeu = ouvrir("boutonjeu1");
		JButton[] lettres = Outils.champ(jeu, "lettres");
		JButton[] images = Outils.champ(jeu, "images");
		// An image clicked before any letter changes nothing, so the counters stay 0, 0, 0.
		Outils.clic(images[1]);
		compteurs(jeu, 0, 0, 0);
		// Letter 0 with image 1 gives 0, 1, 1, marks the letter orange and leaves image 1 usable.
		// Clicking image 0 alone then scores 1, 1, 2, so the letter stays selected after a wrong
		// pair.
		Outils.paire(jeu, 0, 1);
		assertEquals(Color.orange, lettres[0].getBackground());
		compteurs(jeu, 0, 1, 1);
		assertTrue(images[1].isEnabled());
		Outils.clic(images[0]);
		compteurs(jeu, 1, 1, 2);
		assertFalse(lettres[0].isEnabled());
		assertFalse(images[0].isEnabled());
	}

	@Test
	public void reponsesEcritesFaussesOuVides() throws Exception {
		Jeu jeu = ouvrir("boutonjeu8");
		JButton ok = ((JButton[]) Outils.champ(jeu, "tabok"))[1];
		// Pressing OK on an empty field counts as an error. The lowercase "e" adds a second one,
		// giving 0, 2, 2. "É" is then accepted, giving 1, 2, 3, and the row's button and field are
		// disabled.
		Outils.clic(ok);
		ecrire(jeu, 1, "e");
		compteurs(jeu, 0, 2, 2);
		assertTrue(ok.isEnabled());
		ecrire(jeu, 1, "É");
		compteurs(jeu, 1, 2, 3);
		assertFalse(ok.isEnabled());
		assertFalse(((JTextField[]) Outils.champ(jeu, "tabJTF"))[1].isEnabled());
	}

	@Test
	public void lAideEtSonRetour() throws Exception {
		Jeu jeu = ouvrir("boutonjeu9");
		JFrame aide = Outils.champ(jeu, "aide");
		Outils.clic(jeu, "aidebouton");
		assertTrue(aide.isVisible());
		assertEquals("Aide - Consonnes Doubles", aide.getTitle());
		// While the help window shows, the game frame is disabled. `retour2` hides the help window
		// and enables the frame again.
		assertFalse(jeu.isEnabled());
		Outils.clic(jeu, "retour2");
		assertFalse(aide.isVisible());
		assertTrue(jeu.isEnabled());
	}

	@Test
	public void retourALEcranDesJeux() throws Exception {
		Jeu jeu = ouvrir("boutonjeu11");
		Outils.clic(jeu, "retour");
		// isDisplayable false means the game window was disposed, not merely hidden.
		assertFalse(jeu.isDisplayable());
		menuPrincipal menu = Outils.fenetre(menuPrincipal.class);
		assertTrue(((JComponent) Outils.champ(menu, "panneau2")).isShowing());
		assertTrue(((JComponent) Outils.champ(menu, "panneauMenu")).isShowing());
	}

	@Test
	public void laCursiveEstChargee() throws Exception {
		Jeu jeu = ouvrir("boutonjeu3");
		// The expected family is read from the same font resource, so the check does not depend on
		// a hard-coded name.
		String cursive = Font.createFont(Font.TRUETYPE_FONT, Jeu.class.getResourceAsStream("/PlumBAE.ttf")).getFamily();
		assertEquals(cursive, ((JButton[]) Outils.champ(jeu, "lettres"))[0].getFont().getFamily());
	}

	@Test
	public void ecranEtroit() throws Exception {
		// The screen size is kept so the finally block can put it back.
		java.awt.Dimension large = Toolkit.getDefaultToolkit().getScreenSize();
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Needs xrandr and an output named "screen". It adds and selects a 1024x768 mode.
		new ProcessBuilder("sh", "-c", "xrandr --newmode 1024x768 0 1024 0 0 0 768 0 0 0; xrandr --addmode screen 1024x768;"
				+ " xrandr --output screen --mode 1024x768").inheritIO().start().waitFor();
		try {
			// Polls at most 50 × 100 ms until the usable width is 1215 or less. If it times out,
			// the asserts below run against the old size.
			for (int i = 0; i < 50 && ge.getMaximumWindowBounds().width > 1215; i++) {
				Thread.sleep(100);
			}
			Jeu jeu = ouvrir("boutonjeu4");
			// On this narrow screen, the minimum size of game 4 must equal the usable window
			// bounds, and the counter font must be size 20.
			assertEquals(ge.getMaximumWindowBounds().getSize(), jeu.getMinimumSize());
			assertEquals(20, ((JLabel) Outils.champ(jeu, "compteurbon")).getFont().getSize());
		} finally {
			new ProcessBuilder("xrandr", "--output", "screen", "--mode", large.width + "x" + large.height).inheritIO().start().waitFor();
		}
		// Confirms that the restore in finally really left the 1024-pixel mode.
		assertNotEquals(1024, Toolkit.getDefaultToolkit().getScreenSize().width);
	}
}
