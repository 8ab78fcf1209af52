/*
 * Tests the main menu window: the start screen, switching between the welcome panel and the games
 * panel, and the sound choice. Sounds are observed as open Clip lines on the Java Sound mixers and
 * told apart by frame length. Other tests check that a link click writes an address to a journal
 * file named by an environment variable, and that the About and Notice dialogs show the expected
 * text, including when the notice resource is missing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.sound.sampled.Clip;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class MenuPrincipalTest {

	@After
	public void fermer() throws Exception {
		Outils.fermerTout();
	}

	@Test
	public void leDemarrageMontreLAccueil() throws Exception {
		menuPrincipal menu = Outils.demarrer();
		assertEquals("Les Clés du Code", menu.getTitle());
		assertTrue(((JComponent) Outils.champ(menu, "panneau")).isShowing());
		assertFalse(((JComponent) Outils.champ(menu, "panneauMenu")).isVisible());
	}

	@Test
	public void jouerPuisRetour() throws Exception {
		menuPrincipal menu = Outils.demarrer();
		JComponent accueil = Outils.champ(menu, "panneau");
		JComponent jeux = Outils.champ(menu, "panneau2");
		JComponent barreDeMenu = Outils.champ(menu, "panneauMenu");
		Outils.clic(menu, "cliquer");
		assertTrue(jeux.isShowing());
		assertTrue(barreDeMenu.isShowing());
		assertFalse(accueil.isVisible());
		Outils.clic(menu, "retour");
		assertTrue(accueil.isShowing());
		assertFalse(jeux.isVisible());
		assertFalse(barreDeMenu.isVisible());
	}

	/**
	 * Fails unless exactly one Clip is open across all mixers, which is how a single sound is told
	 * to be playing.
	 */
	private Clip seulSon() {
		List<Clip> sons = Outils.sonsOuverts();
		assertEquals(1, sons.size());
		return sons.get(0);
	}

	/**
	 * Polls at most 100 × 50 ms, about 5 s. It relies on WavPlayer closing its clip on STOP, so an
	 * open clip means a sound is still playing.
	 */
	private void silence() throws Exception {
		for (int i = 0; i < 100 && !Outils.sonsOuverts().isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertTrue(Outils.sonsOuverts().isEmpty());
	}

	private void choisir(menuPrincipal menu, int son) throws Exception {
		JComboBox<?> choix = Outils.champ(menu, "choixSon");
		// Waiting for silence first lets `seulSon` see only the sound started by this selection.
		silence();
		Outils.surEdt(() -> choix.setSelectedIndex(son));
	}

	@Test
	public void leChoixDuSonSEntendEtPasseAuxJeux() throws Exception {
		menuPrincipal menu = Outils.demarrer();
		Outils.clic(menu, "cliquer");
		// Index 0 plays Phrase/1.wav, index 2 plays nothing and index 1 plays Epele/1.wav. Each is
		// identified by comparing the clip's frame length with the file header.
		choisir(menu, 0);
		assertEquals(Outils.longueur("/Musique/Phrase/1.wav"), seulSon().getFrameLength());
		choisir(menu, 2);
		assertTrue(Outils.sonsOuverts().isEmpty());
		choisir(menu, 1);
		assertEquals(Outils.longueur("/Musique/Epele/1.wav"), seulSon().getFrameLength());

		//Le jeu ouvert ensuite fait entendre la lettre, puis rien apres "Aucun Son"
		Outils.clic(menu, "boutonjeu1");
		Jeu jeu = Outils.fenetre(Jeu.class);
		silence();
		// Pair 4 with 4 plays Epele/5.wav, so index 4 matches file 5 when sound index 1 is chosen.
		Outils.paire(jeu, 4, 4);
		assertEquals(Outils.longueur("/Musique/Epele/5.wav"), seulSon().getFrameLength());
		Outils.fermerTout();
		menu = Outils.demarrer();
		// After a restart with index 2, a correct pair still disables the image, yet no clip
		// opens.
		choisir(menu, 2);
		Outils.clic(menu, "boutonjeu1");
		jeu = Outils.fenetre(Jeu.class);
		Outils.paire(jeu, 0, 0);
		assertFalse(((JButton[]) Outils.champ(jeu, "images"))[0].isEnabled());
		assertTrue(Outils.sonsOuverts().isEmpty());
	}

	@Test
	public void iciOuvreLaPageDeLEditeur() throws Exception {
		// Requires the environment variable to hold a path. The file is deleted first, so its
		// appearance within about 5 s comes from this click.
		File journal = new File(System.getenv("NAVIGATEUR_JOURNAL"));
		journal.delete();
		menuPrincipal menu = Outils.demarrer();
		Outils.clic(menu, "url1");
		for (int i = 0; i < 100 && !journal.exists(); i++) {
			Thread.sleep(50);
		}
		assertTrue(new String(Files.readAllBytes(journal.toPath())).startsWith("http://www.editeur.example/"));
	}

	private String dialogue(menuPrincipal menu, String item, String titre) throws Exception {
		AbstractButton bouton = Outils.champ(menu, item);
		// invokeLater is used, not invokeAndWait. If the dialog is modal, doClick would not return
		// until it closed, and the test thread would then wait forever.
		SwingUtilities.invokeLater(() -> bouton.doClick(0));
		JDialog dialogue = Outils.dialogue(titre);
		JOptionPane panneau = Outils.composant(dialogue.getContentPane(), JOptionPane.class);
		Object message = panneau.getMessage();
		JEditorPane texte = Outils.composant(dialogue.getContentPane(), JEditorPane.class);
		Outils.surEdt(dialogue::dispose);
		// Text from an editor pane is preferred when the dialog contains one; otherwise the option
		// pane's message string is returned.
		return texte != null ? texte.getText() : message.toString();
	}

	@Test
	public void aProposMontreLaVersion() throws Exception {
		menuPrincipal menu = Outils.demarrer();
		assertTrue(dialogue(menu, "apropos", "A propos").contains("Version multisuport 1.61"));
	}

	@Test
	public void laNoticeSAffiche() throws Exception {
		menuPrincipal menu = Outils.demarrer();
		String texte = dialogue(menu, "notice", "Notice Les Clés Du Code");
		assertTrue(texte.startsWith("Les Clés du Code - Notice"));
		assertTrue(texte.contains("Écran des jeux"));
	}

	@Test
	public void noticeAbsenteQuandLeFichierManque() throws Exception {
		// Renaming through a File only works when resources are plain files on disk, not inside a
		// jar. finally renames it back even if the assertion fails.
		File notice = new File(menuPrincipal.class.getResource("/Aide/notice.txt").toURI());
		File cachee = new File(notice.getPath() + ".cachee");
		assertTrue(notice.renameTo(cachee));
		try {
			menuPrincipal menu = Outils.demarrer();
			assertEquals("Notice absente", dialogue(menu, "notice", "Notice Les Clés Du Code"));
		} finally {
			cachee.renameTo(notice);
		}
	}
}
