/*
 * Builds and runs one session of a reading game in a window. The player either matches each letter
 * or grapheme button to its picture button, or types the text that goes with each picture. The
 * constructor lays out a bottom bar of counters, timer, help and back buttons, then fills the play
 * area for the chosen set and game kind, optionally shuffling it. It also loads one sound per item
 * and wires every button to actionPerformed. Each set keeps one index shared by its strings,
 * buttons, pictures and sounds, and a click is scored by comparing that index; when every item is
 * disabled, doEnd swaps the board for a finished picture.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Jeu extends JFrame implements ActionListener
{
	private static final long serialVersionUID = 1L;

	/**Container de la fenetre*/
	private Container container;
	/**
	 * Bottom strip of the window; its centre holds compteurs, a horizontal box of the score,
	 * tries, timer, help and back controls.
	 */
	private ImagePanel barrebas = new ImagePanel(new BorderLayout());
	private ImagePanel compteurs = new ImagePanel();
	/**
	 * bon and erreur each pair an icon on the left with its counter label in the centre;
	 * caseEssais and caseTemps do the same for tries and the timer.
	 */
	private ImagePanel bon = new ImagePanel(new BorderLayout());
	private ImagePanel erreur = new ImagePanel(new BorderLayout());
	/**
	 * Play area. In the matching game it is a vertical box with the letter row above the picture
	 * row; in the typing game it is a grid of picture panels.
	 */
	private ImagePanel panneau = new ImagePanel();
	private ImagePanel panneauhaut = new ImagePanel(new GridLayout());
	private ImagePanel panneaubas = new ImagePanel(new GridLayout());
	private ImagePanel caseEssais = new ImagePanel(new BorderLayout());
	private ImagePanel caseTemps = new ImagePanel(new BorderLayout());
	
	/**
	 * One scaled 48x48 icon is shared by retour, which leaves the game, and retour2, which closes
	 * the help frame.
	 */
	private ImageIcon retourImage = new ImageIcon(new ImageIcon(getClass().getResource("/"+PathBouton+"/Retour.png")).getImage().getScaledInstance(48, 48,Image.SCALE_DEFAULT));
	private JButton retour = new JButton(retourImage);
	private JButton retour2 = new JButton(retourImage);
	/**
	 * Built in the constructor at a size that depends on the screen width, and replaced on every
	 * bottom-bar resize in the wide layout.
	 */
	private ImageIcon aideicone;
	private JButton aidebouton;
	/**
	 * Picture shown by doEnd once the board is complete.
	 */
	private ImageIcon fini = new ImageIcon(new ImageIcon(getClass().getResource("/"+PathBouton+"/Fini.jpg")).getImage().getScaledInstance(558, 296,Image.SCALE_DEFAULT));
	/**
	 * Matching game only: lettres[k] and images[k] form the pair for item k. Both stay null in the
	 * typing game.
	 */
	private JButton[] lettres;
	private JButton[] images;
	/**
	 * Typing game only: for item k, img2[k] is the picture, tabJTF[k] the answer field and
	 * tabok[k] its Ok button, grouped by creerLesPanels into tabPanel[k].
	 */
	private JButton[] tabok;
	private Picture[] img2;
	/**
	 * Help window, built once at the end of the constructor and afterwards only shown or hidden.
	 */
	private JFrame aide = new JFrame();
	private JPanel[] tabPanel;
	private JPanel[] tabPanel2;
	/**
	 * Counters are kept as the label text itself and incremented by parsing it, so these labels
	 * must only ever hold a whole number.
	 */
	private JLabel compteurbon = new JLabel("0");
	private JLabel compteurerreur = new JLabel("0");
	private JLabel compteur = new JLabel("0");
	private JLabel essai = new JLabel("Essais : ");
	private ImagePanel imgBon;
	private ImagePanel imgErr;
	private ImagePanel imgTemps;
	/**
	 * Timer shown in the bottom bar; its t is interrupted when the board is finished or the player
	 * goes back.
	 */
	private Horloge2 temps = new Horloge2();
	private Random rand = new Random();
	/**
	 * One sound per item, indexed like lettres and images; it is filled only when sound is on.
	 */
	private WavPlayer[] tableauDeSons;
	private int typeJeu;
	private int typeImage;
	/**
	 * 4242 means no letter is selected. caseHautJeuZero stores a letter index here, and a correct
	 * match sets it back to 4242.
	 */
	private int choix = 4242;
	private JTextField[] tabJTF; 
	private static String PathBouton;
	private static String PathAide;
	/**
	 * Cleared in the constructor on screens at most 1215 pixels wide. That switches to smaller
	 * icons and fonts and stops the window shrinking below full screen.
	 */
	private boolean redimensionnable = true;
	private String pathmusique;
	private String pathimage;
	private String pathlettre;
	/**
	 * Set from typeMusique; when true, no sound is played on a correct answer.
	 */
	private boolean muet = false;
	/**
	 * Forty graphemes, read in five groups of eight that share a colour in the letter row. Index k
	 * matches image and sound file 27 + k.
	 */
	private String[] listegra = {
			"ou",
			"é",
			"au",
			"ai",
			"on",
			"an",
			"in",
			"oi",
			"ch",
			"er",
			"eau",
			"è",
			"ion",
			"en",
			"ain",
			"oin",
			"ph",
			"ez",
			"ette",
			"ê",
			"or",
			"eu",
			"ein",
			"ui",
			"qu",
			"et",
			"elle",
			"ei",
			"eur",
			"euille",
			"ien",
			"ill",
			"gu",
			"gn",
			"erre",
			"er",
			"es",
			"aille",
			"ouille",
			"eille"
			
	};
	
	/**
	 * Index k matches image and sound file 1 + k; typed answers are compared with these lowercase
	 * entries.
	 */
	private String[] alphabet = {
			"a",
			"b",
			"c",
			"d",
			"e",
			"f",
			"g",
			"h",
			"i",
			"j",
			"k",
			"l",
			"m",
			"n",
			"o",
			"p",
			"q",
			"r",
			"s",
			"t",
			"u",
			"v",
			"w",
			"x",
			"y",
			"z"
	};
	
	/**
	 * Thirteen entries, index k matching image and sound file 67 + k.
	 */
	private String[] listeCon = {
			"cr",
			"br",
			"dr",
			"fr",
			"gr",
			"pr",
			"tr",
			"vr",
			"cl",
			"bl",
			"fl",
			"gl",
			"pl"
	};
	
	/**
	 * Twelve entries, index k matching image and sound file 80 + k.
	 */
	private String[] autres = {
			"am",
			"ç",
			"em",
			"esse",
			"ge",
			"im",
			"oeuf",
			"oeu",
			"om",
			"ss",
			"t",
			"y"
	};
	
	/**
	 * Fallback returned by getFont for a null name or a failed font load.
	 */
	private static final Font SERIF_FONT = new Font("serif", Font.PLAIN, 24);
	/**
	 * Static, so it is shared by all instances; once set, getFont returns it without loading
	 * again.
	 */
	private static Font customFont = null;
	
	
	/**
	 * typeImage selects the set: 0 alphabet, 1 listeCon, 2 listegra, any other value autres.
	 * typeLettre sets the alphabet's letter style. typeMusique sets the sound: 0 none, 1 Epele, 2
	 * Phrase. estPremierAl and estDeuxiemeAl shuffle the top and bottom rows. contour draws
	 * coloured borders on shuffled images, and aideImage names the help picture.
	 */
	public Jeu(int typeImage,int typeLettre,int typeMusique,int typeJeu, boolean estPremierAl, boolean estDeuxiemeAl,boolean contour,String aideImage)
	{
		// Default window title, replaced below by one naming the set and the game.
		super("Les Clés du Code");
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Usable screen area without taskbars. Its size sets the window, the help frame and the
		// spacing in the bottom bar.
		final Rectangle maxWindow = ge.getMaximumWindowBounds();
		Dimension maxDimension = new Dimension((int)maxWindow.getWidth(),(int)maxWindow.getHeight());
		// Two thirds of the usable area, used as the minimum size on wide screens. Example:
		// 1920x1040 gives 1280x693.
		Dimension minDimension = new Dimension((int)(maxWindow.getWidth()*2/3),(int)(maxWindow.getHeight()*2/3));
		if((int)maxWindow.getWidth() <= 1215) redimensionnable = false;
		container = getContentPane();
		try {
            File dossier = new File("build/classes/Musique");      
            pathmusique = dossier.getCanonicalPath();
            dossier = new File("build/classes/Image");      
            pathimage = dossier.getCanonicalPath();
            dossier = new File("build/classes/Lettre");      
            pathlettre = dossier.getCanonicalPath();         
		} catch(Exception e) {
		    e.printStackTrace();
		}
		// Window icon, reused for the help frame.
		ImageIcon img = new ImageIcon(getClass().getResource("/"+PathBouton+"/logo_512.png"));
		setIconImage(img.getImage());
		container.setLayout(new BorderLayout());
		container.add(barrebas, BorderLayout.SOUTH);
		panneau.setLayout(new BoxLayout(panneau, BoxLayout.Y_AXIS));
		compteurs.setLayout(new BoxLayout(compteurs, BoxLayout.X_AXIS));
		
		// Wide screens use 60x56 counter icons and 30 point text, and rebuild the bar on every
		// resize. Narrow ones scale the icons to 45x42 with 20 point text and never rebuild it.
		if(redimensionnable)
		{
			Dimension d = new Dimension(60,56);
			// Fixing preferred, minimum and maximum size to d keeps BoxLayout from stretching or
			// squeezing the icon.
			imgBon = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/correct.png")).getImage());
			imgBon.setPreferredSize(d);
			imgBon.setSize(d);
			imgBon.setMinimumSize(d);
			imgBon.setMaximumSize(d);
			imgErr = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/error.png")).getImage());
			imgErr.setPreferredSize(d);
			imgErr.setSize(d);
			imgErr.setMinimumSize(d);
			imgErr.setMaximumSize(d);
			// The hourglass is pre-scaled to d, while the correct and error images are passed at
			// their file size.
			imgTemps = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/sablier.png")).getImage().getScaledInstance((int)d.getWidth(), (int)d.getHeight(),Image.SCALE_DEFAULT));
			imgTemps.setPreferredSize(d);
			imgTemps.setSize(d);
			imgTemps.setMinimumSize(d);
			imgTemps.setMaximumSize(d);
			aideicone = new ImageIcon(new ImageIcon(getClass().getResource("/"+PathBouton+"/aideicone.png")).getImage().getScaledInstance(26, 48,Image.SCALE_DEFAULT));
			aidebouton = new JButton(aideicone);
			aidebouton.addActionListener(this);
			pathlettre = "Lettre";
			pathimage = "Image";
			pathmusique = "Musique";
			
			// Bar order, left to right: margin, correct count, gap, error count, gap, tries, gap,
			// timer, gap, help, gap, back. Gaps scale with screen width; on a 1920 wide screen
			// they are 23, 160, 160, 64, 106 and 46 pixels.
			barrebas.add(compteurs,BorderLayout.CENTER);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/82));
			compteurs.add(bon);
			bon.add(imgBon,BorderLayout.WEST);
			bon.add(compteurbon,BorderLayout.CENTER);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/12));
			compteurs.add(erreur);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/12));
			erreur.add(imgErr,BorderLayout.WEST);
			erreur.add(compteurerreur,BorderLayout.CENTER);
			bon.setAlignmentX(0.5f);
			erreur.setAlignmentX(0.5f);
			caseEssais.add(essai,BorderLayout.WEST);
			caseEssais.add(compteur,BorderLayout.CENTER);
			compteurs.add(caseEssais);
			compteur.setAlignmentX(0.5f);

			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/30));			
			compteurs.add(caseTemps);
			caseTemps.setAlignmentX(0.5f);
			caseTemps.add(imgTemps,BorderLayout.WEST);
			caseTemps.add(temps,BorderLayout.CENTER);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/18));
			compteurs.add(aidebouton);
			
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/41));
			compteurs.add(retour);
			
			compteurbon.setFont(new Font("Arial", Font.PLAIN,30));
			compteur.setFont(new Font("Arial", Font.PLAIN,30));
			compteurerreur.setFont(new Font("Arial", Font.PLAIN,30));
			temps.setFont(new Font("Arial", Font.PLAIN,30));
			essai.setFont(new Font("Arial", Font.PLAIN,30));
			
			
			// Rebuilds the whole bar each time it changes size, using mostly fixed gaps instead of
			// the screen-relative ones used at construction.
			barrebas.addComponentListener(new ComponentListener()
			{
				@Override
				public void componentHidden(ComponentEvent arg0){/*vide*/}
				@Override
				public void componentMoved(ComponentEvent arg0){/*vide*/}
				@Override
				public void componentResized(ComponentEvent arg0) //redimensionne les icones
				{			
					// Clearing compteurs first lets every piece be added again in the same order
					// without duplicates.
					compteurs.removeAll();
					// The icon panels are rebuilt below, so the old ones leave their boxes first.
					bon.removeAll();
					erreur.removeAll();
					caseTemps.removeAll();
					GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
					final Rectangle maxWindow = ge.getMaximumWindowBounds();
					Dimension maxDimension = new Dimension((int)maxWindow.getWidth(),(int)maxWindow.getHeight());

					Dimension d = new Dimension(60,56);
					imgBon = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/correct.png")).getImage());
					imgBon.setPreferredSize(d);
					imgBon.setSize(d);
					imgBon.setMinimumSize(d);
					imgBon.setMaximumSize(d);
					imgErr = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/error.png")).getImage());
					imgErr.setPreferredSize(d);
					imgErr.setSize(d);
					imgErr.setMinimumSize(d);
					imgErr.setMaximumSize(d);
					imgTemps = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/sablier.png")).getImage().getScaledInstance((int)d.getWidth(), (int)d.getHeight(),Image.SCALE_DEFAULT));
					imgTemps.setPreferredSize(d);
					imgTemps.setSize(d);
					imgTemps.setMinimumSize(d);
					imgTemps.setMaximumSize(d);
					aideicone = new ImageIcon(new ImageIcon(getClass().getResource("/"+PathBouton+"/aideicone.png")).getImage().getScaledInstance(26, 48,Image.SCALE_DEFAULT));
					// The existing help button keeps its listener and only gets a new icon.
					aidebouton.setIcon(aideicone);
					pathlettre = "Lettre";
					pathimage = "Image";
					pathmusique = "Musique";
					barrebas.add(compteurs,BorderLayout.CENTER);
					compteurs.add(Box.createHorizontalStrut(15));
					compteurs.add(bon);
					bon.add(imgBon,BorderLayout.WEST);
					bon.add(compteurbon,BorderLayout.CENTER);
					// One twelfth of the screen width minus 100; a 1920 wide screen gives 60. This
					// branch only runs above 1215 pixels, so the result stays positive (1216 gives
					// 1).
					compteurs.add(Box.createHorizontalStrut((int)(maxDimension.getWidth()/12 - 100)));
					compteurs.add(erreur);
					compteurs.add(Box.createHorizontalStrut((int)(maxDimension.getWidth()/12 - 100)));
					erreur.add(imgErr,BorderLayout.WEST);
					erreur.add(compteurerreur,BorderLayout.CENTER);
					bon.setAlignmentX(0.5f);
					erreur.setAlignmentX(0.5f);
					caseEssais.add(essai,BorderLayout.WEST);
					caseEssais.add(compteur,BorderLayout.CENTER);
					compteurs.add(caseEssais);
					compteur.setAlignmentX(0.5f);

					compteurs.add(Box.createHorizontalStrut(40));			
					compteurs.add(caseTemps);
					caseTemps.setAlignmentX(0.5f);
					caseTemps.add(imgTemps,BorderLayout.WEST);
					caseTemps.add(temps,BorderLayout.CENTER);
					compteurs.add(Box.createHorizontalStrut(70));
					compteurs.add(aidebouton);
					
					compteurs.add(Box.createHorizontalStrut(30));
					compteurs.add(retour);
					
					compteurbon.setFont(new Font("Arial", Font.PLAIN,30));
					compteur.setFont(new Font("Arial", Font.PLAIN,30));
					compteurerreur.setFont(new Font("Arial", Font.PLAIN,30));
					temps.setFont(new Font("Arial", Font.PLAIN,30));
					essai.setFont(new Font("Arial", Font.PLAIN,30));
				}	
				@Override
				public void componentShown(ComponentEvent arg0){/*vide*/}
			});
		}
		else
		{
			// Narrow screens: every counter icon is scaled to 45x42, and the help icon to half
			// that width, 22 pixels.
			Dimension d = new Dimension(45,42);
			imgBon = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/correct.png")).getImage().getScaledInstance((int)d.getWidth(), (int)d.getHeight(),Image.SCALE_DEFAULT));
			imgBon.setPreferredSize(d);
			imgBon.setSize(d);
			imgBon.setMinimumSize(d);
			imgBon.setMaximumSize(d);
			imgErr = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/error.png")).getImage().getScaledInstance((int)d.getWidth(), (int)d.getHeight(),Image.SCALE_DEFAULT));
			imgErr.setPreferredSize(d);
			imgErr.setSize(d);
			imgErr.setMinimumSize(d);
			imgErr.setMaximumSize(d);
			imgTemps = new ImagePanel(new ImageIcon(getClass().getResource("/"+PathBouton+"/sablier.png")).getImage().getScaledInstance((int)d.getWidth(), (int)d.getHeight(),Image.SCALE_DEFAULT));
			imgTemps.setPreferredSize(d);
			imgTemps.setSize(d);
			imgTemps.setMinimumSize(d);
			imgTemps.setMaximumSize(d);
			aideicone = new ImageIcon(new ImageIcon(getClass().getResource("/"+PathBouton+"/aideicone.png")).getImage().getScaledInstance((int)(d.getWidth()/2),(int)d.getHeight(),Image.SCALE_DEFAULT));
			aidebouton = new JButton(aideicone);
			aidebouton.addActionListener(this);
			pathlettre = "Lettre";
			pathimage = "Image";
			pathmusique = "Musique";
			
			barrebas.add(compteurs,BorderLayout.CENTER);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/82));
			compteurs.add(bon);
			bon.add(imgBon,BorderLayout.WEST);
			bon.add(compteurbon,BorderLayout.CENTER);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/12));
			compteurs.add(erreur);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/12));
			erreur.add(imgErr,BorderLayout.WEST);
			erreur.add(compteurerreur,BorderLayout.CENTER);
			bon.setAlignmentX(0.5f);
			erreur.setAlignmentX(0.5f);
			caseEssais.add(essai,BorderLayout.WEST);
			caseEssais.add(compteur,BorderLayout.CENTER);
			compteurs.add(caseEssais);
			compteur.setAlignmentX(0.5f);

			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/30));			
			compteurs.add(caseTemps);
			caseTemps.setAlignmentX(0.5f);
			caseTemps.add(imgTemps,BorderLayout.WEST);
			caseTemps.add(temps,BorderLayout.CENTER);
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/18));
			compteurs.add(aidebouton);
			
			compteurs.add(Box.createHorizontalStrut((int)maxDimension.getWidth()/41));
			compteurs.add(retour);
			
			compteurbon.setFont(new Font("Arial", Font.PLAIN,20));
			compteur.setFont(new Font("Arial", Font.PLAIN,20));
			compteurerreur.setFont(new Font("Arial", Font.PLAIN,20));
			temps.setFont(new Font("Arial", Font.PLAIN,20));
			essai.setFont(new Font("Arial", Font.PLAIN,20));
		}
		
		// add without a constraint puts the play area in BorderLayout.CENTER, above barrebas.
		container.add(panneau);

		this.typeJeu = typeJeu;
		this.typeImage = typeImage;
		// Matching game: two stacked grids of buttons, letters above and pictures below.
		if(typeJeu == typeDeJeu.ASSOCIATION)
		{
			panneau.add(panneauhaut);
			panneau.add(panneaubas);
			if (typeImage == typeDImage.ALPHABET)
			{
				// 26 buttons in 3x10 grids, so the last row is only partly filled.
				lettres = new JButton[26];
				images = new JButton[26];
				panneauhaut.setLayout(new GridLayout(3,10));
				panneaubas.setLayout(new GridLayout(3,10));		
				switch(typeLettre)
				{
					case typeDeLettre.CAPITALE:
						this.setTitle("Alphabet - Jeu 1");
						for(int i=1;i<=26;i++)
						{
							lettres[i-1] = new JButton(alphabet[i-1].toUpperCase());
							lettres[i-1].setPreferredSize(new Dimension(70,70));
							lettres[i-1].setFont(new Font("Arial", Font.PLAIN, 40));
							// The 1-based indices 1, 5, 9, 15, 21 and 25 are a, e, i, o, u and y.
							if(i == 5 || i == 9 || i == 15 || i == 21 || i == 1 || i == 25) lettres[i-1].setForeground(Color.RED); //colorie les voyelles en rouge
							// Every letter button gets this listener, and a resize of any one
							// refits them all. The font is a third of the button's width, and the
							// preferred side is a thirteenth of the frame width. Example: a 90
							// pixel button gives 30 point text, and a 1920 wide frame asks for 147
							// pixel squares.
							lettres[i-1].addComponentListener(new ComponentListener()
							{
								@Override
								public void componentHidden(ComponentEvent arg0){/*vide*/}
								@Override
								public void componentMoved(ComponentEvent arg0){/*vide*/}
								@Override
								public void componentResized(ComponentEvent arg0)
								{
									for(int p=0;p<lettres.length;p++)
									{
										lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3));
										lettres[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
									}
								}
								@Override
								public void componentShown(ComponentEvent arg0){/*vide*/}
							});
						}	
						break;

					case typeDeLettre.MINUSCULE:
						this.setTitle("Alphabet - Jeu 2");
						for(int i=1;i<=26;i++)
						{
							// Same as the capitals, but the text stays lowercase.
							lettres[i-1] = new JButton(alphabet[i-1]);
							lettres[i-1].setPreferredSize(new Dimension(70,70));
							lettres[i-1].setFont(new Font("Arial", Font.PLAIN, 40));
							if(i == 5 || i == 9 || i == 15 || i == 21 || i == 1 || i == 25) lettres[i-1].setForeground(Color.RED); //colorie les voyelles en rouge
							lettres[i-1].addComponentListener(new ComponentListener()
							{
								@Override
								public void componentHidden(ComponentEvent arg0){/*vide*/}
								@Override
								public void componentMoved(ComponentEvent arg0){/*vide*/}
								@Override
								public void componentResized(ComponentEvent arg0)
								{
									for(int p=0;p<lettres.length;p++)
									{
										lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3));
										lettres[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
									}
								}
								@Override
								public void componentShown(ComponentEvent arg0){/*vide*/}
							});
						}	
						break;

					case typeDeLettre.CURSIVE:
						this.setTitle("Alphabet - Jeu 3");
						for(int i=1;i<=26;i++)
						{
							// Cursive letters use the bundled font; if setting it throws, Arial 40
							// is used instead.
							lettres[i-1] = new JButton(alphabet[i-1]);
							lettres[i-1].setPreferredSize(new Dimension(70,70));
							try {lettres[i-1].setFont(getFont("PlumBAE.ttf"));}
							catch (Exception e) {e.printStackTrace();lettres[i-1].setFont(new Font("Arial", Font.PLAIN, 40));}
							if(i == 5 || i == 9 || i == 15 || i == 21 || i == 1 || i == 25) lettres[i-1].setForeground(Color.RED); //colorie les voyelles en rouge
							lettres[i-1].addComponentListener(new ComponentListener()
							{
								@Override
								public void componentHidden(ComponentEvent arg0){/*vide*/}
								@Override
								public void componentMoved(ComponentEvent arg0){/*vide*/}
								@Override
								public void componentResized(ComponentEvent arg0)
								{
									for(int p=0;p<lettres.length;p++)
									{
										// Derives a new size from the cached 40 point font, so a
										// resize never reloads the font file.
										lettres[p].setFont(getFont("PlumBAE.ttf").deriveFont(Font.PLAIN, lettres[p].getWidth()/3));
										lettres[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
									}
								}
								@Override
								public void componentShown(ComponentEvent arg0){/*vide*/}
							});
						}	
						break;
				}

				for(int i=1;i<=26;i++)
				{
					// Image files are numbered across all sets: 1-26 alphabet, 27-66 listegra,
					// 67-79 listeCon, 80-91 autres. The array index is the file number minus the
					// set's first number. lettres, images and tableauDeSons share that index, and
					// that index is what a match compares.
					images[i-1] = new JButton(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+i+".jpg")).getImage().getScaledInstance(70, 70,Image.SCALE_DEFAULT)));
					// On any picture resize, each picture is rescaled to a tenth of the frame
					// width by a seventh of its height, but only when its icon differs from that
					// size. Repeated events at the same size therefore cost nothing. Each rescale
					// reloads the file, so an already scaled image is never scaled again.
					images[i-1].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							int pp;
							for(int p=0;p<images.length;p++)
							{
								pp = p+1;
								if(images[p].getIcon().getIconWidth() != getWidth()/10 || images[p].getIcon().getIconHeight() != getHeight()/7) //evite de recree le meme pour rien
								{
									images[p].setIcon(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+pp+".jpg")).getImage().getScaledInstance(getWidth()/10, getHeight()/7,Image.SCALE_DEFAULT)));
									images[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
								}
							}
						}	
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}
			}

			else if(typeDImage.GRAPHEMES == typeImage)
			{
				this.setTitle("Graphèmes Complexes - Jeu 3");
				// 40 buttons in 4x10 grids, filling every cell.
				lettres = new JButton[40];
				images = new JButton[40];
				panneauhaut.setLayout(new GridLayout(4,10));
				panneaubas.setLayout(new GridLayout(4,10));

				for(int i=27;i<=66;i++)
				{
					lettres[i-27] = new JButton(listegra[i-27]);
					lettres[i-27].setPreferredSize(new Dimension(50,50));
					lettres[i-27].setFont(new Font("Arial",Font.PLAIN, 15));
					// (i-27)/8 gives group 0 to 4. Example: entry 17 is in group 2 and gets the
					// colour (120,81,169).
					switch((i-27)/8)
					{
					//colorie chaque groupe de 8 graphèmes d'une couleur
					case 0:
						lettres[i-27].setForeground(Color.BLUE);
						break;
					case 1:
						lettres[i-27].setForeground(Color.RED);
						break;
					case 2:
						lettres[i-27].setForeground(new Color(120,81,169));
						break;
					case 3:
						lettres[i-27].setForeground(new Color(69,139,0));
						break;
					case 4:
						lettres[i-27].setForeground(new Color(238,118,0));
						break;
					}
					lettres[i-27].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							for(int p=0;p<lettres.length;p++)
							{
								// These indices point at the longest entries of listegra. 29 and
								// 38 are the six-letter ones, 37 and 39 the five-letter ones, 18,
								// 26 and 34 the four-letter ones, and 10 is "eau". Reordering
								// listegra means updating them.
								if(p==29 || p==38) lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3-10)); // -10 pour 2 trop grand
								else if(p==39 || p==37) lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3-7)); // -7 pour 2 trop grand
								else if(p==34 || p==26 || p==18) lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3-4)); // -4 pour 3 trop grand
								else if(p == 10) lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3-2)); // -2 pour "eau" trop grand
								else lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3));
								lettres[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
							}
						}
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}

				for(int i=27;i<=66;i++)
				{
					images[i-27] = new JButton(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+i+".jpg")).getImage().getScaledInstance(50, 50,Image.SCALE_DEFAULT)));
					// Grapheme pictures are rescaled to a tenth of the frame in both directions.
					images[i-27].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							int pp;
							for(int p=0;p<images.length;p++)
							{
								pp = p+27;
								if(images[p].getIcon().getIconWidth() != getWidth()/10 || images[p].getIcon().getIconHeight() != getHeight()/10)
								{
									images[p].setIcon(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+pp+".jpg")).getImage().getScaledInstance(getWidth()/10, getHeight()/10,Image.SCALE_DEFAULT)));
									images[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
								}
							}
						}	
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}
			}

			else if(typeDImage.CONSONNES == typeImage)
			{
				this.setTitle("Consonnes Doubles - Jeu 1");
				// 13 buttons in 2x10 grids.
				lettres = new JButton[13];
				images = new JButton[13];
				panneauhaut.setLayout(new GridLayout(2,10));
				panneaubas.setLayout(new GridLayout(2,10));

				for(int i=67;i<=79;i++)
				{
					lettres[i-67] = new JButton(listeCon[i-67]);
					lettres[i-67].setPreferredSize(new Dimension(100,98));
					lettres[i-67].setFont(new Font("Arial", Font.PLAIN, 50));
					lettres[i-67].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							for(int p=0;p<lettres.length;p++)
							{
								// Consonant pairs are two letters, so the font is half the button
								// width rather than a third, and squares are an eleventh of the
								// frame width.
								lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/2));
								lettres[p].setPreferredSize(new Dimension(getWidth()/11,getWidth()/11));
							}
						}
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}

				for(int i=67;i<=79;i++)
				{
					images[i-67] = new JButton(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+i+".jpg")).getImage().getScaledInstance(100, 98,Image.SCALE_DEFAULT)));
					// Consonant pictures are rescaled to a seventh of the frame width by a quarter
					// of its height.
					images[i-67].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							int pp;
							for(int p=0;p<images.length;p++)
							{
								pp = p+67;
								if(images[p].getIcon().getIconWidth() != getWidth()/7 || images[p].getIcon().getIconHeight() != getHeight()/4)
								{
									images[p].setIcon(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+pp+".jpg")).getImage().getScaledInstance(getWidth()/7, getHeight()/4,Image.SCALE_DEFAULT)));
									images[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
								}
							}
						}	
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}
			}

			else
			{
				this.setTitle("Autres Graphèmes - Jeu 1");
				// 12 buttons in 2x10 grids; letters and pictures resize like the consonant ones,
				// except that the font is a third of the width.
				lettres = new JButton[12];
				images = new JButton[12];
				panneauhaut.setLayout(new GridLayout(2,10));
				panneaubas.setLayout(new GridLayout(2,10));

				for(int i=80;i<=91;i++)
				{
					lettres[i-80] = new JButton(autres[i-80]);
					lettres[i-80].setPreferredSize(new Dimension(100,98));
					lettres[i-80].setFont(new Font("Arial", Font.PLAIN, 35));
					lettres[i-80].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							for(int p=0;p<lettres.length;p++)
							{
								lettres[p].setFont(new Font("Arial", Font.PLAIN, lettres[p].getWidth()/3));
								lettres[p].setPreferredSize(new Dimension(getWidth()/11,getWidth()/11));
							}
						}
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}

				for(int i=80;i<=91;i++)
				{
					images[i-80] = new JButton(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+i+".jpg")).getImage().getScaledInstance(100, 98,Image.SCALE_DEFAULT)));
					images[i-80].addComponentListener(new ComponentListener()
					{
						@Override
						public void componentHidden(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentMoved(ComponentEvent arg0){/*vide*/}
						@Override
						public void componentResized(ComponentEvent arg0)
						{
							int pp;
							for(int p=0;p<images.length;p++)
							{
								pp = p+80;
								if(images[p].getIcon().getIconWidth() != getWidth()/7 || images[p].getIcon().getIconHeight() != getHeight()/4)
								{
									images[p].setIcon(new ImageIcon(new ImageIcon(getClass().getResource("/"+pathimage+"/"+pp+".jpg")).getImage().getScaledInstance(getWidth()/7, getHeight()/4,Image.SCALE_DEFAULT)));
									images[p].setPreferredSize(new Dimension(getWidth()/13,getWidth()/13));
								}
							}
						}	
						@Override
						public void componentShown(ComponentEvent arg0){/*vide*/}
					});
				}
			}
			//Place les JButton dans les panels
			if(estPremierAl)
			{
				// Draws random 1-based positions until every letter is placed. tab records the
				// values drawn, and 0 marks an empty slot, which no draw can equal since j starts
				// at 1. A repeated draw is thrown away and drawn again, and i counts the letters
				// still to place.
				int i = lettres.length;
				int[] tab = new int[lettres.length];
				int j;
				int k;
				boolean faux = true;
				while(i>0)
				{
					j = rand.nextInt(lettres.length)+1;
					// For graphemes whose pictures keep their order, the draw is bent into one
					// colour group. With p letters already placed, group (p/2)%5 is used and j
					// lands among its eight entries. Slots come in pairs per group, cycling
					// through all five every ten slots, so each group gets exactly eight slots for
					// its eight entries. Example: p = 12 gives group 1 and draws 9 to 16.
					if(typeDImage.GRAPHEMES == typeImage && !estDeuxiemeAl) j = (j%8)+(((lettres.length-i)/2)%5)*8+1;
					k=0;while(k<=lettres.length-1){if(j==tab[k]){faux=false;} k++;}
					if(faux==true){panneauhaut.add(lettres[j-1]);tab[i-1]=j;i--;}
					faux = true;
				}
			}
			else
			{
				if(typeDImage.GRAPHEMES == typeImage)
				{
					this.setTitle("Graphèmes Complexes - Jeu 1");
					int res;
					// Fixed layout in which row r of the 4x10 grid holds entries 2r and 2r+1 of
					// each group in turn. Example: i = 13 gives 1*8 + 1 + 1*2 = 11, the fourth
					// entry of group 1.
					for(int i=0;i<=lettres.length-1;i++)
					{
						int modulo = i%2;
						int division_entiere = i/2;
						res = ((division_entiere)%5)*8+(modulo)+((i)/10)*2;
						// contour gives slot i the border colour of its group, and each pair is
						// framed from both sides.
						panneauhaut.add(contour(lettres[res],i));
					}	
				}
				else for(int i=0;i<=lettres.length-1;i++){panneauhaut.add(lettres[i]);}
			}
			// Same drawing scheme as the letter row, here for the pictures.
			if(estDeuxiemeAl)
			{
				int i = images.length;
				int[] tab = new int[images.length];
				int j;
				int k;
				boolean faux = true;
				while(i>0)
				{
					j = rand.nextInt(images.length)+1;
					if(typeDImage.GRAPHEMES == typeImage && !estPremierAl) j = (j%8)+(((images.length-i)/2)%5)*8+1;
					k=0;while(k<=images.length-1){if(j==tab[k]){faux=false;} k++;}
					if(faux==true)
					{
						// With 40 pictures, 40 - i is the number already placed, so the grapheme
						// borders follow the same slot pairs as the letter row.
						if(contour) panneaubas.add(contour(images[j-1],40-i));
						else panneaubas.add(images[j-1]);
						tab[i-1]=j;
						i--;
					}
					faux = true;
				}
			}
			else
			{
				if(typeDImage.GRAPHEMES == typeImage)
				{
					this.setTitle("Graphèmes Complexes - Jeu 2");
					int res;
					for(int i=0;i<=images.length-1;i++)
					{
							int modulo = i%2;
							int division_entiere = i/2;
							// Same fixed order as the letter row, so in this layout picture k sits
							// under the same grid cell as letter k.
							res = ((division_entiere)%5)*8+(modulo)+((i)/10)*2;
							panneaubas.add(images[res]);
					}
				}
				else for(int i=0;i<=images.length-1;i++) {panneaubas.add(images[i]);}
			}
			
		}
		else
		{
			// Typing game: a grid of panels, each holding a picture with an answer field and an Ok
			// button below.
			if(typeImage == typeDImage.ALPHABET)
			{
				this.setTitle("Alphabet - Jeu 4");
				img2 = new Picture[26];
				tabJTF = new JTextField[26];
				tabok = new JButton[26];
				// A 4x8 grid gives 32 cells for 26 panels.
				panneau.setLayout(new GridLayout(4,8));
				for(int i = 1;i<=26;i++){img2[i-1] = new Picture("/"+pathimage+"/"+i+".jpg");}	
			}
			else if(typeDImage.GRAPHEMES == typeImage)
			{
				this.setTitle("Graphèmes Complexes - Jeu 4");
				img2 = new Picture[40];
				tabJTF = new JTextField[40];
				tabok = new JButton[40];
				panneau.setLayout(new GridLayout(5,8));
				for(int i = 27;i<=66;i++){img2[i-27] = new Picture(new ImageIcon(getClass().getResource("/"+pathimage+"/"+i+".jpg")).getImage());}
			}
			else if(typeDImage.CONSONNES == typeImage)
			{
				this.setTitle("Consonnes Doubles - Jeu 2");
				img2 = new Picture[13];
				tabJTF = new JTextField[13];
				tabok = new JButton[13];
				panneau.setLayout(new GridLayout(3,6));
				for(int i = 67;i<=79;i++){img2[i-67] = new Picture("/"+pathimage+"/"+i+".jpg");}
			}
			else
			{
				this.setTitle("Autres Graphèmes - Jeu 2");
				img2 = new Picture[12];
				tabJTF = new JTextField[12];
				tabok = new JButton[12];
				panneau.setLayout(new GridLayout(3,6));
				for(int i = 80;i<=91;i++){img2[i-80] = new Picture("/"+pathimage+"/"+i+".jpg");}	
			}
			// creerLesPanels must run before this loop, which adds tabPanel[j-1] in random order
			// using the same rejection scheme as the matching rows. Only the on-screen order
			// changes; index k still ties picture k to answer k.
			int i = img2.length;
			int[] tab = new int[img2.length];
			int j;
			int k;
			boolean faux = true;
			creerLesPanels();
			while(i>0)
			{
				j = rand.nextInt(img2.length)+1;
				k=0;while(k<=img2.length-1){if(j==tab[k]){faux=false;} k++;}
				if(faux==true)
				{
					panneau.add(tabPanel[j-1]);
					tab[i-1]=j;i--;
				}
				faux = true;
			}
		}
		
				
		
		// Sounds use the same file numbers as the pictures, from folder Epele for UNE_LETTRE or
		// Phrase for SON_ENTIER. A file that fails to load is only printed, and the loop moves on
		// to the next.
		switch(typeImage)
		{
		case typeDImage.ALPHABET:
			tableauDeSons = new WavPlayer[26];
			switch(typeMusique)
			{
			case typeDeMusique.MUET:
				muet = true;
				break;
		
			case typeDeMusique.UNE_LETTRE:
				muet = false;
				for(int i=1;i<=26;i++)
				{
		
					try {tableauDeSons[i-1] = new WavPlayer("/"+pathmusique+"/"+"Epele"+"/"+i+".wav");} // Musiques épelant
					catch(Exception e){e.printStackTrace();}	
				}
				break;
		
			case typeDeMusique.SON_ENTIER:
				muet = false;
				for(int i=1;i<=26;i++)
				{
					try {tableauDeSons[i-1] = new WavPlayer("/"+pathmusique+"/"+"Phrase"+"/"+i+".wav");}
					catch(Exception e){e.printStackTrace();} 
				}
				break;
			}
			break;
			
		case typeDImage.CONSONNES:
			tableauDeSons = new WavPlayer[13];
			switch(typeMusique)
			{
		
			case typeDeMusique.MUET:
				muet = true;
				break;
		
			case typeDeMusique.UNE_LETTRE:
				muet = false;
				for(int i=67;i<=79;i++)
				{
		
					try {tableauDeSons[i-67] = new WavPlayer("/"+pathmusique+"/"+"Epele"+"/"+i+".wav");} // Musiques épelant
					catch(Exception e){e.printStackTrace();}	
				}
				break;
			case typeDeMusique.SON_ENTIER:
				muet = false;
				for(int i=67;i<=79;i++)
				{
					try {tableauDeSons[i-67] = new WavPlayer("/"+pathmusique+"/"+"Phrase"+"/"+i+".wav");}
					catch(Exception e){e.printStackTrace();} 
				}
				break;
			}
			break;
		case typeDImage.GRAPHEMES:
			tableauDeSons = new WavPlayer[40];
			switch(typeMusique)
			{
			case typeDeMusique.MUET:
				muet = true;
				break;
		
			case typeDeMusique.UNE_LETTRE:
				muet = false;
				for(int i=27;i<=66;i++)
				{
		
					try {tableauDeSons[i-27] = new WavPlayer("/"+pathmusique+"/"+"Epele"+"/"+i+".wav");} // Musiques épelant
					catch(Exception e){e.printStackTrace();}	
				}
				break;
			case typeDeMusique.SON_ENTIER:
		
				muet = false;
				for(int i=27;i<=66;i++)
				{
					try {tableauDeSons[i-27] = new WavPlayer("/"+pathmusique+"/"+"Phrase"+"/"+i+".wav");}
					catch(Exception e){e.printStackTrace();} 
				}
				break;
			}
			break;
		case typeDImage.AUTRES:
			tableauDeSons = new WavPlayer[12];
			switch(typeMusique)
			{
			case typeDeMusique.MUET:
				muet = true;
				break;
		
			case typeDeMusique.UNE_LETTRE:
				muet = false;
				for(int i=80;i<=91;i++)
				{
					try {tableauDeSons[i-80] = new WavPlayer("/"+pathmusique+"/"+"Epele"+"/"+i+".wav");} // Musiques épelant
					catch(Exception e){e.printStackTrace();} 
		
				}
				break;
		
			case typeDeMusique.SON_ENTIER:
				muet = false;
				for(int i=80;i<=91;i++)
				{
					try {tableauDeSons[i-80] = new WavPlayer("/"+pathmusique+"/"+"Phrase"+"/"+i+".wav");}
					catch(Exception e){e.printStackTrace();} 
				}
				break;
			}
			break;
		}
		
		// Registered only after all buttons exist; every event is then sorted out in
		// actionPerformed by comparing its source.
		retour.addActionListener(this);
		retour2.addActionListener(this);
		aidebouton.addActionListener(this);
		
		if(typeJeu == typeDeJeu.ASSOCIATION)
		{
			for(int i=0;i<=lettres.length-1;i++){lettres[i].addActionListener(this);}
			for(int i=0;i<=images.length-1;i++){images[i].addActionListener(this);}
		}
		else
		{
			// A text field fires an action on Enter, so pressing Enter in a field scores the same
			// as its Ok button.
			for(int i=0;i<=tabok.length-1;i++){tabok[i].addActionListener(this);tabJTF[i].addActionListener(this);}
		}
		
		// The help frame takes the full usable screen, and its picture is scaled to exactly that
		// size.
		aide.setSize(maxDimension);
		aide.setIconImage(img.getImage());
		if(aideImage == "autre") aide.setTitle("Aide - Autres Graphèmes");
		else if(aideImage == "complexe") aide.setTitle("Aide - Graphèmes Complexes");
		else if(aideImage == "double") aide.setTitle("Aide - Consonnes Doubles");
		else aide.setTitle("Aide - Alphabet");
		Dimension dimensionAide = aide.getSize();
		Picture photo = new Picture(new ImageIcon(getClass().getResource("/"+PathAide+"/"+aideImage+".jpg")).getImage().getScaledInstance((int)dimensionAide.getWidth(), (int)dimensionAide.getHeight(),Image.SCALE_DEFAULT));
		JPanel panneauAide = new JPanel();
		panneauAide.setLayout(new BorderLayout());
		panneauAide.add(photo,BorderLayout.CENTER);
		retour2.setBackground(new Color(153,255,102));
		panneauAide.add(retour2,BorderLayout.SOUTH);
		// The game window is disabled while help is open, so the help frame can only be left
		// through retour2, which enables it again.
		aide.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		aide.add(panneauAide);	
		
		// Opens at the full usable screen size.
		this.setSize(maxDimension);
		// On narrow screens the minimum equals the full size, so the window cannot be shrunk.
		if(redimensionnable)this.setMinimumSize(minDimension);
		else this.setMinimumSize(maxDimension);
		this.setContentPane(container);
		// Closing the game window ends the whole program.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setVisible(true);		
		this.setResizable(true);
		
	}
	/**
	 * If letter k fired the event, it becomes the selection: choix is set to k, and every still
	 * enabled letter gets the default background, taken from a fresh JButton. Letter k then turns
	 * orange. Matched letters are disabled, so they keep their grey.
	 */
	public void caseHautJeuZero(int k,ActionEvent e)
	{
		if(e.getSource() == lettres[k]){choix = k;for(int i=0;i<lettres.length;i++){if(lettres[i].isEnabled()){lettres[i].setBackground((new JButton()).getBackground());}}lettres[k].setBackground(Color.orange);}
	}
	/**
	 * If picture k fired the event while a letter is selected, the pick is scored. A match greys
	 * and disables both buttons, clears the selection, plays sound k and checks for the end. Any
	 * other pick adds an error and leaves the letter selected, and the tries counter goes up in
	 * both cases.
	 */
	public void caseBasJeuZero(int k,ActionEvent e)
	{
		if(e.getSource() == images[k] && choix != 4242)
		{
			// A match means the same index on both sides. listegra holds "er" twice, at 9 and 35,
			// so two buttons look alike, but only the one whose index equals the image's counts.
			if(choix == k)
			{
				lettres[k].setBackground(Color.LIGHT_GRAY);
				images[k].setBackground(Color.LIGHT_GRAY);
				choix = 4242;
				lettres[k].setEnabled(false);
				images[k].setEnabled(false);
				compteurbon.setText(String.valueOf(Integer.parseInt(compteurbon.getText())+1));
				if(!muet)
				{
					// open is called before each play of the item's sound.
					tableauDeSons[k].open(); // Nouvelle lecture AUDIO
					tableauDeSons[k].play();								
				}
				verifierFinJeuAssociation();
			}
			else
			{
				compteurerreur.setText(String.valueOf(Integer.parseInt(compteurerreur.getText())+1));
			}
			compteur.setText(String.valueOf(Integer.parseInt(compteur.getText())+1));
		}
	}
	/**
	 * Handles every button and field of both windows. The checks are not exclusive, so each event
	 * passes through all of them, and only the one whose source matches acts.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{

		if(e.getSource() == retour)
		{
			// Interrupts the timer, closes both windows and opens the second screen of a new main
			// menu.
			temps.t.interrupt();
			aide.dispose();
			this.dispose();
			menuPrincipal menu = new menuPrincipal();
			menu.deuxiemeFenetre();
		}
		if(e.getSource() == aidebouton)
		{
			aide.setVisible(true);
			aide.toFront();
			// Disables the game so it takes no clicks while help is shown.
			this.setEnabled(false);
		}
		if(e.getSource() == retour2)
		{
			aide.setVisible(false);
			this.setEnabled(true);
			this.toFront();
		}
		if(typeJeu == typeDeJeu.ASSOCIATION)
		{
			// The index ranges cover exactly each set's size: 0 to 11 for every set, since autres
			// has 12; 12 added for consonants, which have 13; 12 to 25 for alphabet and graphemes,
			// which have 26; and 26 to 39 for graphemes only, which have 40.
			for(int k=0;k<=11;k++) caseHautJeuZero(k,e);
			if(typeImage == typeDImage.CONSONNES) caseHautJeuZero(12,e);
			if(typeImage == typeDImage.ALPHABET || typeImage == typeDImage.GRAPHEMES) for(int k=12;k<=25;k++) caseHautJeuZero(k,e);
			if(typeImage == typeDImage.GRAPHEMES) for(int k=26;k<=39;k++) caseHautJeuZero(k,e);
			for(int k=0;k<=11;k++) caseBasJeuZero(k,e);
			if(typeImage == typeDImage.CONSONNES) caseBasJeuZero(12,e);
			if(typeImage == typeDImage.ALPHABET || typeImage == typeDImage.GRAPHEMES) for(int k=12;k<=25;k++) caseBasJeuZero(k,e); 
			if(typeImage == typeDImage.GRAPHEMES) for(int k=26;k<=39;k++) caseBasJeuZero(k,e);
		}
		else
		{
			// Each case walks the indices of its set and acts only on the field or Ok button that
			// fired.
			switch(typeImage)
			{

			case typeDImage.ALPHABET:
				int k=0;
				while(k<=25)
				{	if(e.getSource() == tabJTF[k] || e.getSource() == tabok[k])
					{
						// The answer counts only if the typed text, lowercased, equals the entry
						// exactly; spaces are not trimmed, so "a " is an error.
						if((tabJTF[k].getText().toLowerCase()).equals(alphabet[k]) )
						{
							tabok[k].setBackground(Color.LIGHT_GRAY);
							compteurbon.setText(String.valueOf(Integer.parseInt(compteurbon.getText())+1));
							tabok[k].setEnabled(false);
							tabJTF[k].setEnabled(false);
		
							if(!muet)
							{
								tableauDeSons[k].open(); // Nouvelle lecture AUDIO
								tableauDeSons[k].play();
							}
						// Runs only after a correct answer, since only those disable an Ok button.
						verifierFinEcriture();
						}
						else
						{
							compteurerreur.setText(String.valueOf(Integer.parseInt(compteurerreur.getText())+1));
						}
						compteur.setText(String.valueOf(Integer.parseInt(compteur.getText())+1));
					}
					k++;
				}
				break;

			case typeDImage.CONSONNES:
				k=0;
				while(k<=12)
				{	if(e.getSource() == tabJTF[k] || e.getSource() == tabok[k])
					{
						// Same rule, checked against listeCon.
						if((tabJTF[k].getText().toLowerCase()).equals(listeCon[k]) )
						{
							tabok[k].setBackground(Color.LIGHT_GRAY);
							compteurbon.setText(String.valueOf(Integer.parseInt(compteurbon.getText())+1));
							tabok[k].setEnabled(false);
							tabJTF[k].setEnabled(false);
		
							if(!muet)
							{
								tableauDeSons[k].open(); // Nouvelle lecture AUDIO
								tableauDeSons[k].play();
							}
						verifierFinEcriture();
						}
						else
						{
							compteurerreur.setText(String.valueOf(Integer.parseInt(compteurerreur.getText())+1));
						}
						compteur.setText(String.valueOf(Integer.parseInt(compteur.getText())+1));
					}
					k++;
				}
				break;

			case typeDImage.GRAPHEMES:
				k=0;
				while(k<=39)
				{	if(e.getSource() == tabJTF[k] || e.getSource() == tabok[k])
					{
						// Same rule, checked against listegra.
						if((tabJTF[k].getText().toLowerCase()).equals(listegra[k]) )
						{
							tabok[k].setBackground(Color.LIGHT_GRAY);
							compteurbon.setText(String.valueOf(Integer.parseInt(compteurbon.getText())+1));
							tabok[k].setEnabled(false);
							tabJTF[k].setEnabled(false);
		
							if(!muet)
							{
								tableauDeSons[k].open(); // Nouvelle lecture AUDIO
								tableauDeSons[k].play();
							}
						verifierFinEcriture();
						}
						else
						{
							compteurerreur.setText(String.valueOf(Integer.parseInt(compteurerreur.getText())+1));
						}
						compteur.setText(String.valueOf(Integer.parseInt(compteur.getText())+1));
					}
					k++;
				}
				break;

			case typeDImage.AUTRES:
				k=0;
				while(k<=11)
				{	if(e.getSource() == tabJTF[k] || e.getSource() == tabok[k])
					{
						// Same rule, checked against autres.
						if((tabJTF[k].getText().toLowerCase()).equals(autres[k]) )
						{
							tabok[k].setBackground(Color.LIGHT_GRAY);
							compteurbon.setText(String.valueOf(Integer.parseInt(compteurbon.getText())+1));
							tabok[k].setEnabled(false);
							tabJTF[k].setEnabled(false);
		
							if(!muet)
							{
								tableauDeSons[k].open(); // Nouvelle lecture AUDIO
								tableauDeSons[k].play();
							}
						verifierFinEcriture();
						}
						else
						{
							compteurerreur.setText(String.valueOf(Integer.parseInt(compteurerreur.getText())+1));
						}
						compteur.setText(String.valueOf(Integer.parseInt(compteur.getText())+1));
					}
					k++;
				}
				break;
			}
		}
	}
	/**
	 * The board is finished when every picture button is disabled, which only a correct match
	 * does.
	 */
	private void verifierFinJeuAssociation()
	{
		int j=0;
		for(int i=0;i<images.length;i++) if(!images[i].isEnabled()) j++;
		if(j==images.length) doEnd();
	}
	/**
	 * Same end check for the typing game, counted over the Ok buttons.
	 */
	private void verifierFinEcriture()
	{
		int j=0;
		for(int i=0;i<tabok.length;i++) if(!tabok[i].isEnabled()) j++;
		if(j==tabok.length) doEnd();
	}
	/**
	 * Interrupts the timer and replaces the board with the finished picture, shown as a flat,
	 * borderless button filling a 1x1 grid. The counters stay in the bar.
	 */
	private void doEnd()
	{
		temps.t.interrupt();
		panneauhaut.removeAll();
		panneaubas.removeAll();
		panneauhaut.updateUI();
		panneaubas.updateUI();
		panneau.removeAll();
		panneau.updateUI();
		JButton buttonFini = new JButton(fini);
		buttonFini.setBorderPainted(false); 
		buttonFini.setContentAreaFilled(false); 
		buttonFini.setFocusPainted(false); 
		buttonFini.setOpaque(false);
		panneau.setLayout(new GridLayout(1,1));
		panneau.add(buttonFini);
	}
	
	/**
	 * Needs img2, tabJTF and tabok already allocated with equal lengths. It fills the last two and
	 * wraps item i into tabPanel[i], with the picture in the centre and the field and Ok button
	 * below. It does not add any panel to the window.
	 */
	private void creerLesPanels()
	{
		tabPanel = new JPanel[img2.length];
		tabPanel2 = new JPanel[img2.length];
		for(int i = 0;i<img2.length;i++)
		{
			tabPanel[i] = new JPanel(new BorderLayout());
			tabPanel[i].add(img2[i],BorderLayout.CENTER);
			tabPanel2[i] = new JPanel(new BorderLayout());
			tabJTF[i] = new JTextField();
			tabJTF[i].setFont(new Font("Arial",Font.BOLD,24));
			tabPanel2[i].add(tabJTF[i],BorderLayout.CENTER);
			tabok[i] = new JButton("Ok");
			tabPanel2[i].add(tabok[i],BorderLayout.EAST);
			tabPanel[i].add(tabPanel2[i],BorderLayout.SOUTH);
		}
	}
	
	/**
	 * The static initialiser runs before any instance field initialiser, so retourImage and fini can
	 * already use PathBouton. Both paths end as the classpath folders "Icones" and "Aide".
	 */
	static
    {
		try
		{
    		File dossier = new File("build"+File.separator+"classes"+File.separator+"Icones");
    		PathBouton = dossier.getCanonicalPath();
    		dossier = new File("build"+File.separator+"classes"+File.separator+"Aide");
    		PathAide = dossier.getCanonicalPath();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		PathBouton = "Icones";
		PathAide = "Aide";
    }
	
	/**
	 * Returns the serif fallback for a null name. Otherwise it loads PlumBAE.ttf from the
	 * classpath at 40 points, registers it with the graphics environment and caches it; the name
	 * is only tested for null. On a load failure the fallback is cached, so later calls return it
	 * without trying again.
	 */
	private Font getFont(String name)
    {
		if (name == null)
		{
		    return SERIF_FONT;
		}
	
		try
		{
		    if (customFont != null)
		    {
		        return customFont;
		    }
		    customFont =  Font.createFont(Font.TRUETYPE_FONT, getClass().getResourceAsStream("PlumBAE.ttf")).deriveFont(Font.PLAIN, 40.0f);
		    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		    ge.registerFont(customFont);
		}
		catch (Exception ex)
		{
		    ex.printStackTrace();
		    customFont = SERIF_FONT;
		}
		return customFont;
    }
	/**
	 * Frames a button by slot i. i%10 picks the colour pair (0-1 blue, 2-3 red, 4-5 purple, 6-7
	 * green, 8-9 orange), and the parity picks the thick side: 4 pixels on the left for even, on
	 * the right for odd, 1 pixel elsewhere. Example: i = 13 gives a red border thick on the right,
	 * closing the pair opened at 12.
	 */
	private JButton contour(JButton jb,int i)
	{
		if(i%10==0) jb.setBorder(BorderFactory.createMatteBorder(1,4,1,1,Color.BLUE));
		else if(i%10==1) jb.setBorder(BorderFactory.createMatteBorder(1,1,1,4,Color.BLUE));
		else if(i%10==2) jb.setBorder(BorderFactory.createMatteBorder(1,4,1,1,Color.RED));
		else if(i%10==3) jb.setBorder(BorderFactory.createMatteBorder(1,1,1,4,Color.RED));
		else if(i%10==4) jb.setBorder(BorderFactory.createMatteBorder(1,4,1,1,new Color(120,81,169)));
		else if(i%10==5) jb.setBorder(BorderFactory.createMatteBorder(1,1,1,4,new Color(120,81,169)));
		else if(i%10==6) jb.setBorder(BorderFactory.createMatteBorder(1,4,1,1,new Color(5,196,11)));
		else if(i%10==7) jb.setBorder(BorderFactory.createMatteBorder(1,1,1,4,new Color(5,196,11)));
		else if(i%10==8) jb.setBorder(BorderFactory.createMatteBorder(1,4,1,1,new Color(238,118,0)));
		else if(i%10==9) jb.setBorder(BorderFactory.createMatteBorder(1,1,1,4,new Color(238,118,0)));
		// Returns the same button, so the call can sit inside add.
		return jb;
	}

}
