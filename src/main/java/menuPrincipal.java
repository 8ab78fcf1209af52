/*
 * Builds and runs the launcher window. The first screen shows a picture, some text, a web link
 * button and a play button. The second screen shows a menu bar, a 3×4 grid of game buttons, a
 * sound option list and a back button. Both screens share one content pane and are swapped by
 * hiding one panel and adding the other at CENTER. Every button, menu item and the list report to
 * the single actionPerformed, which tells them apart by object identity. Starting a game disposes
 * this frame and hands the current sound option, read by obtenirTypeMusique, to a new Jeu.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class menuPrincipal extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	
	//Informations d'affichage
	private JLabel description1 = new JLabel("Le logiciel que vous avez téléchargé présente une application");
	private JLabel description2 = new JLabel("informatique pour adulte de quelques outils disponibles dans ");
	private JLabel description3 = new JLabel("\"La boîte à outils pour l'apprentissage du code en lecture-écriture\" aux Editions Retz.");
	private JLabel adresse1= new JLabel("Pour lire le descriptif de la malette :  ");
	private JLabel adresse2 = new JLabel("Pour lire l'interview des auteurs :  ");
	/**
	 * Folder names that form the first segment of classpath resource paths, as in "/" + pathbouton
	 * + "/Jeu00.png". The static block sets them before any instance field below reads them.
	 */
	private static String pathbouton;
	private static String pathaide;
	private static String pathmusique;
	
	static {
		// An exception in this try is only printed and does not stop class loading. The plain
		// assignments after the catch always run last, so the paths used with getResource are
		// "/Icones/…", "/Aide/…" and "/Musique/…" from the classpath root.
		try{
			File dossier = new File("build"+File.separator+"classes"+File.separator+"Musique");
			pathmusique=dossier.getCanonicalPath();
			dossier = new File("build"+File.separator+"classes"+File.separator+"Icones");
			pathbouton=dossier.getCanonicalPath();
			dossier = new File("build"+File.separator+"classes"+File.separator+"Aide");
			pathaide=dossier.getCanonicalPath();
		} catch (Exception e){
			e.printStackTrace();
		}
		pathbouton="Icones";
		pathaide="Aide";
		pathmusique="Musique";
	}
	
	//Barre de Menu
	private JMenuBar jmenubar = new JMenuBar();

	//Boutons et images 
	private ImageIcon imgboutonjeu1 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu00.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	/**
	 * The icons are loaded from the classpath while the fields initialise and are scaled to
	 * 105×105. The Jeu00–03, Jeu10–13 and Jeu20–23 files follow the order in which the buttons
	 * fill the grid, row by row.
	 */
	private ImageIcon imgboutonjeu2 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu01.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu3 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu02.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu4 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu03.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT)); 
	
	private ImageIcon imgboutonjeu5 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu10.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu6 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu11.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu7 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu12.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu8 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu13.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT)); 
	
	private ImageIcon imgboutonjeu9 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu20.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu10 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu21.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	
	private ImageIcon imgboutonjeu11 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu22.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	private ImageIcon imgboutonjeu12 = new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jeu23.png")).getImage().getScaledInstance(105, 105, Image.SCALE_DEFAULT));
	
	/**
	 * The play icon and the back icon are scaled to their own sizes, 80×80 and 40×40, which are
	 * separate from the grid icons.
	 */
	private ImageIcon cliq =new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Jouer.jpg")).getImage().getScaledInstance(80, 80, Image.SCALE_DEFAULT));
	private ImageIcon retourImage =new ImageIcon(new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"Retour.png")).getImage().getScaledInstance(40, 40, Image.SCALE_DEFAULT));

	private JButton cliquer=new JButton(cliq);
	private JButton retour=new JButton(retourImage); 
	
	private JButton boutonjeu1=new JButton(imgboutonjeu1);
	private JButton boutonjeu2=new JButton(imgboutonjeu2); 
	private JButton boutonjeu3=new JButton(imgboutonjeu3);
	private JButton boutonjeu4=new JButton(imgboutonjeu4);  
	private JButton boutonjeu5=new JButton(imgboutonjeu5); 
	private JButton boutonjeu6=new JButton(imgboutonjeu6);
	private JButton boutonjeu7=new JButton(imgboutonjeu7);
	private JButton boutonjeu8=new JButton(imgboutonjeu8);
	private JButton boutonjeu9=new JButton(imgboutonjeu9);
	private JButton boutonjeu10=new JButton(imgboutonjeu10);
	private JButton boutonjeu11=new JButton(imgboutonjeu11);
	private JButton boutonjeu12=new JButton(imgboutonjeu12);
	
	/**
	 * The grid has three rows of four. The twelve buttons, added in order, fill row one with the
	 * alphabet games, row two with the grapheme games, and row three with two double-consonant
	 * games followed by two rare-sound games.
	 */
	private GridLayout gridlayout= new GridLayout(3, 4);
	
	//Liste déroulante
	private String phrase="A de ananas";
	private String lettre="A";
	private String muet="Aucun Son";
	/**
	 * These exact String objects become the list items. actionPerformed and obtenirTypeMusique
	 * compare the selection with ==, so a match depends on keeping these same references, not on
	 * equal text.
	 */
	private JComboBox choixSon = new JComboBox(new String[] {phrase, lettre, muet });

	//Les différents panneaux
	private ImagePanel panneauMenu= new ImagePanel(new BorderLayout());
	/**
	 * panneau holds the first screen and panneau2 the second. They take turns at the CENTER of the
	 * same container. panneauMenu, which carries the menu bar, is visible only while panneau2 is
	 * shown.
	 */
	private ImagePanel panneau = new ImagePanel();
	private ImagePanel  barrebas = new ImagePanel();
	private ImagePanel  panneaulabel = new ImagePanel();
	private ImagePanel  urlun = new ImagePanel();
	private ImagePanel  panneau2= new ImagePanel(new BorderLayout());
	private ImagePanel  panneauNavig= new ImagePanel(new BorderLayout()); 
	private ImagePanel  panneauJeu = new ImagePanel(gridlayout);
	private ImagePanel  panneauChoixSon = new ImagePanel(new BorderLayout());
	private JLabel description = new JLabel("Options Son"); 
	
	//Image de présentation
	private Container container;
	private ImagePanel imageRetz;
	
	//Url
	private JButton url1 = new JButton("ICI");
	
	//Barres Menus 
	private JMenu fichier = new JMenu("Fichier");
	private JMenu aide = new JMenu("?");	
	private JMenu alphabet = new JMenu("Alphabet");
	private JMenu graph = new JMenu("Graphèmes complexes");
	private JMenu cons = new JMenu("Consonnes doubles");
	private JMenu rares = new JMenu("Sons rares");
	
	//Les différents items
	private JMenuItem notice = new JMenuItem("Notice");
	private JMenuItem apropos= new JMenuItem("A propos");
	private JMenuItem quitter= new JMenuItem("Quitter");
	/**
	 * The game items are spread over four submenus of fichier. Several items share a label, so
	 * actionPerformed can tell them apart only by their object reference.
	 */
	private JMenuItem jeu1= new JMenuItem("Jeu 1 : Reconnaissance capitales");
	private JMenuItem jeu2= new JMenuItem("Jeu 2 : Reconnaissance miniscules");
	private JMenuItem jeu3= new JMenuItem("Jeu 3 : Reconnaissance cursive");
	private JMenuItem jeu4= new JMenuItem("Jeu 4 : Ecriture");
	private JMenuItem jeu5= new JMenuItem("Jeu 1 : Reconnaissance");
	private JMenuItem jeu6= new JMenuItem("Jeu 2 : Reconnaissance");
	private JMenuItem jeu7= new JMenuItem("Jeu 3 : Reconnaissance");
	private JMenuItem jeu8= new JMenuItem("Jeu 4 : Ecriture");
	private JMenuItem jeu9= new JMenuItem("Jeu 1 : Reconnaissance");
	private JMenuItem jeu10 =new JMenuItem("Jeu 2 : Ecriture");
	private JMenuItem jeu11 =new JMenuItem("Jeu 1 : Reconnaissance");
	private JMenuItem jeu12 =new JMenuItem("Jeu 2 : Ecriture");
	
	

	
	//Constructeur
	public menuPrincipal(){
		super("Les Clés du Code");
			
		//On initialise le container
		container = this.getContentPane();

		//On ajoute l'icône de l'appli
		ImageIcon img = new ImageIcon(getClass().getResource("/"+pathbouton+"/"+"logo_512.png"));
		this.setIconImage(img.getImage()); 

		//On positionne les différents panels et ce que celui-ci contient
		container.setLayout(new BorderLayout());
		container.add(panneauMenu, BorderLayout.NORTH);
		// The menu bar stays hidden on the first screen. deuxiemeFenetre shows it, and the back
		// button hides it again.
		panneauMenu.setVisible(false);
		container.add(panneau, BorderLayout.CENTER);
		container.add(barrebas , BorderLayout.SOUTH); 
		
		panneauMenu.add(jmenubar , BorderLayout.CENTER);

		// A BoxLayout is bound to the panel it is given. That is why each panel is created first
		// and receives a layout built with itself as the argument.
		panneau.setLayout(new BoxLayout(panneau,BoxLayout.Y_AXIS));
		panneaulabel.setLayout(new BoxLayout(panneaulabel,BoxLayout.Y_AXIS));
		urlun.setLayout(new BoxLayout(urlun,BoxLayout.X_AXIS));
		
		//On ajoute les menus 
		jmenubar.add(fichier);
		jmenubar.add(aide);

		aide.add(notice);
		aide.add(apropos);

	
		fichier.add(alphabet);
		alphabet.add(jeu1);
		alphabet.add(jeu2);
		alphabet.add(jeu3);
		alphabet.add(jeu4);
		
		fichier.add(graph);
		graph.add(jeu5);
		graph.add(jeu6);
		graph.add(jeu7);
		graph.add(jeu8);
		
		fichier.add(cons);
		cons.add(jeu9);
		cons.add(jeu10);
		
		fichier.add(rares);
		rares.add(jeu11);
		rares.add(jeu12);
		
		fichier.addSeparator();
		fichier.add(quitter);
		
		//On ajoute l'image et la description
		imageRetz =new ImagePanel(new ImageIcon(getClass().getResource("/"+pathaide+"/"+"BoiteOutilsAdultes.jpg")).getImage().getScaledInstance(500, 380, Image.SCALE_DEFAULT));
		panneau.add(imageRetz);
		panneau.add(panneaulabel);
		panneaulabel.add(Box.createVerticalStrut(10));
		// An X alignment of 0.5 centres each label across the width of the vertical BoxLayout
		// column.
		description1.setAlignmentX(0.5f);
		description2.setAlignmentX(0.5f);
		description3.setAlignmentX(0.5f);
		panneaulabel.add(description1);
		panneaulabel.add(description2);
		panneaulabel.add(description3);

		//On ajoute le lien d'Internet
		adresse1.setAlignmentX(0.5f);
		adresse2.setAlignmentX(0.5f);
		
		panneaulabel.add(Box.createVerticalStrut(10));
		// urlun places the caption label and the ICI button side by side on one row inside the
		// vertical column.
		panneaulabel.add(urlun);
		

		urlun.add(adresse1);
		urlun.add(url1);
		panneaulabel.add(Box.createVerticalStrut(10));



		//cliquer
		cliquer.setAlignmentX(0.5f);
		panneaulabel.add(cliquer);
		
		panneaulabel.add(Box.createVerticalStrut(10));
		
		//retour
		retour.setBounds( 50, 50, 50, 50);
		
		//Logo
		Picture pictureHome = new Picture("/"+pathbouton+"/"+"logo_512.png") ;
        pictureHome.setPreferredSize(new Dimension(110,110));       
		ImagePanel north = new ImagePanel();
		north.add(pictureHome);
        
		
		//On ajoute les panels dans le deuxième menu
		panneau2.add(panneauNavig, BorderLayout.SOUTH);
		panneau2.add(panneauJeu, BorderLayout.CENTER);
		panneau2.add(north, BorderLayout.NORTH);
		
		// The navigation strip puts the back button on the right and the sound choice on the left.
		// panneauChoixSon stacks the "Options Son" caption above the list.
		panneauNavig.add(retour, BorderLayout.EAST);
		panneauNavig.add(panneauChoixSon, BorderLayout.WEST);   
		panneauNavig.add(Box.createVerticalStrut(10),BorderLayout.NORTH);
		panneauChoixSon.add(choixSon, BorderLayout.CENTER);
		panneauChoixSon.add(description,BorderLayout.NORTH);
		

		//On ajoute les boutons de jeu 
		panneauJeu.add(boutonjeu1);
		panneauJeu.add(boutonjeu2);
		panneauJeu.add(boutonjeu3);
		panneauJeu.add(boutonjeu4);
		panneauJeu.add(boutonjeu5);
		panneauJeu.add(boutonjeu6);
		panneauJeu.add(boutonjeu7);
		panneauJeu.add(boutonjeu8);
		panneauJeu.add(boutonjeu9);
		panneauJeu.add(boutonjeu10);
		panneauJeu.add(boutonjeu11);
		panneauJeu.add(boutonjeu12);
		
		//On redimensionne
		gridlayout.setHgap(6);
		gridlayout.setVgap(28);
	
		
		// Every source registers this same frame as its listener, so all events go through
		// actionPerformed. A new button or item does nothing until it is registered here and
		// matched there.
		cliquer.addActionListener(this);
		quitter.addActionListener(this);
		url1.addActionListener(this);
		retour.addActionListener(this);
		apropos.addActionListener(this);
		
		
		boutonjeu1.addActionListener(this);
		boutonjeu2.addActionListener(this);
		boutonjeu3.addActionListener(this);
		boutonjeu4.addActionListener(this);
		boutonjeu5.addActionListener(this);
		boutonjeu6.addActionListener(this);
		boutonjeu7.addActionListener(this);
		boutonjeu8.addActionListener(this);
		boutonjeu9.addActionListener(this);
		boutonjeu10.addActionListener(this);
		boutonjeu11.addActionListener(this);
		boutonjeu12.addActionListener(this);
		
		notice.addActionListener(this);
		jeu1.addActionListener(this);
		jeu2.addActionListener(this);
		jeu3.addActionListener(this);
		jeu4.addActionListener(this);
		jeu5.addActionListener(this);
		jeu6.addActionListener(this);
		jeu7.addActionListener(this);
		jeu8.addActionListener(this);
		jeu9.addActionListener(this);
		jeu10.addActionListener(this);
		jeu11.addActionListener(this);
		jeu12.addActionListener(this);
		
		
		
		choixSon.addActionListener(this);
		
		//On positionne tout cela
		this.setContentPane(container);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// On screens taller than 600 pixels, the 500×650 frame sits at y=50, with x equal to half
		// the screen width minus 230. A 1920-pixel-wide screen gives x = 960 − 230 = 730. Shorter
		// screens get a 500×580 frame at (150, 0).
		if (Toolkit.getDefaultToolkit().getScreenSize().getHeight()>600){
			this.setBounds((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2-230), 50, 500, 650);
		} else {
			this.setBounds(150, 0, 500, 580);
		}
		this.setResizable(false);	
		//Au cas où on déborde trop
		verifierPosition();
		this.setVisible(true);
		//Force le rafraîchissement du panneau
		panneau.setVisible(false);
		panneau.setVisible(true);
	}
	
	//Affiche le deuxième écran avec les jeux
	public void deuxiemeFenetre(){
		// Hiding panneau before adding panneau2 matters. BorderLayout lays out only the latest
		// CENTER component, but the old panel stays a child of the container and would still be
		// painted if left visible.
		panneau.setVisible(false);
		panneauMenu.setVisible(true);
		container.add(panneau2, BorderLayout.CENTER);
		panneau2.setVisible(true);
		verifierPosition();
		this.setContentPane(container);
	}
	
	//Evenements 
	public void actionPerformed(ActionEvent e){
		
		//Son 
		if (e.getSource() == choixSon){
			// Choosing a list entry plays a short preview: Phrase/1.wav for the word option,
			// Epele/1.wav for the letter option, and nothing for "Aucun Son". A failure is only
			// printed, and the choice still applies to the next game.
			if (choixSon.getSelectedItem() ==phrase){
				try {
					WavPlayer son = new WavPlayer("/"+pathmusique+"/"+"Phrase"+"/"+"1.wav");
					son.open();
					son.play();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			} 	
			if  (choixSon.getSelectedItem() ==lettre){
				try {
					WavPlayer son = new WavPlayer("/"+pathmusique+"/"+"Epele"+"/"+"1.wav");
					son.open();
					son.play();
				} catch (Exception e1) {
					e1.printStackTrace();
				}		
			}
		}
		
		//Bouton Jouer
		if (e.getSource() == cliquer)  {
		deuxiemeFenetre();
		}
		//Boutons Quitter
		if ((e.getSource() == quitter)  ) {
			// Ends the JVM directly, which has the same result as closing the window under
			// EXIT_ON_CLOSE.
			System.exit(0);
		}
		//Bouton pour lancer le lien Internet
		if (e.getSource() == url1){
			BrowserControl.displayURL("http://www.editeur.example/materiel-scolaire/francais/boite-a-outils-pour-l-apprentissage-du-code-en-lecture-ecriture-9782725626680.html");
		}
		if (e.getSource() == retour){
			// This undoes deuxiemeFenetre. panneau2 is hidden before panneau is re-added at
			// CENTER, for the same painting reason, and the menu bar is hidden again.
			panneau2.setVisible(false);
			panneauMenu.setVisible(false);
			container.add(panneau, BorderLayout.CENTER);
			panneau.setVisible(true);
			verifierPosition();
			this.setContentPane(container);
		}
		//A Propos
		if (e.getSource() == apropos){
			JOptionPane.showMessageDialog(this, "                                        Les Clés Du Code \n"+
					"                   Développé pour Java 1.6, fevrier 2015\n                                  Version multisuport 1.61\n"+
					"Pour tout problème contacter support@cles-du-code.example" , "A propos", JOptionPane.PLAIN_MESSAGE);
		}
		//Notice
		if (e.getSource() == notice){
			JEditorPane editorPane = new JEditorPane();
			editorPane.setEditable(false);
			// The file is decoded as Cp1252, not the platform default. A missing notice.txt
			// makes getResourceAsStream return null and the reader constructor throw; the
			// catch turns that into the "Notice absente" text. Both readers close either way.
			try (InputStreamReader isr = new InputStreamReader(getClass().getResourceAsStream("/"+pathaide+"/"+"notice.txt"),"Cp1252");
					BufferedReader reader = new BufferedReader(isr)) {
				// readLine strips each line ending and "\r\n" is appended in its place. Mixed line
				// endings in the file therefore come out uniform, and the text always ends with a
				// line break.
				StringBuffer buffer = new StringBuffer();
				String line = null;
				while( (line = reader.readLine()) != null) {
				    buffer.append(line + "\r\n");
				}
				editorPane.setText(buffer.toString());
				editorPane.setFont(new Font("Arial", Font.PLAIN, 18));
			} catch (Exception exp) {
				// On failure the dialog still opens, showing only the fallback text in the same
				// font.
				System.err.println("Notice absente");
				editorPane.setText("Notice absente");
				editorPane.setFont(new Font("Arial", Font.PLAIN, 18));
			}
			JScrollPane editorScrollPane = new JScrollPane(editorPane);
			editorScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

			GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
			Rectangle maximumWindowBounds = graphicsEnvironment.getMaximumWindowBounds();
			// The box ends up at 90% of the usable width by 90% of the usable height: 1920×1040
			// gives 1728×936, since integer division takes off 192 and 104.
			int width = (int) maximumWindowBounds.getWidth();
			int height = (int) maximumWindowBounds.getHeight();
			width=width-width/10;
			height=height-height/10;
			editorScrollPane.setPreferredSize(new Dimension(width, height));
			editorScrollPane.setMinimumSize(new Dimension(10, 10));
			editorScrollPane.setVisible(true);
			// The scroll pane is passed as the dialog message, so the dialog takes on the
			// preferred size computed above.
			JOptionPane.showMessageDialog(this, editorScrollPane, "Notice Les Clés Du Code", JOptionPane.PLAIN_MESSAGE);
		}
		
		//ALPHABET  
				if (e.getSource() ==  boutonjeu1 || e.getSource() ==  jeu1){//Jeu 1 Capitales
					// In every game branch the menu frame is disposed before the game is built.
					// The menu item and the grid button for the same game lead to the same
					// constructor call.
					this.dispose();
					new Jeu(typeDImage.ALPHABET,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,false,true,false,"alphabet");
				}
				if ((e.getSource() ==  boutonjeu2) || (e.getSource() ==  jeu2) ){//Jeu 2 Miniscules
					this.dispose();
					// The three booleans and the final folder name change from game to game, and
					// only these argument lists tell the games apart. Grid order, menu order and
					// this mapping must stay in step.
					new Jeu(typeDImage.ALPHABET,typeDeLettre.MINUSCULE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,true,false,false,"alphabet");
				}
				if ((e.getSource() ==  boutonjeu3) || (e.getSource() ==  jeu3)){//Jeu 3 Cursive
					this.dispose();
					// Only the alphabet's second and third games pass a letter type other than
					// CAPITALE. Every other branch passes CAPITALE.
					new Jeu(typeDImage.ALPHABET,typeDeLettre.CURSIVE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,true,true,false,"alphabet");
				}
				//ECRITURE
				if ((e.getSource() ==  boutonjeu4) || (e.getSource() ==  jeu4) ){//Jeu 4 Ecriture
					this.dispose();
					// The ECRITURE games are buttons 4, 8, 10 and 12: the last column of every
					// row, plus the second column of row three.
					new Jeu(typeDImage.ALPHABET,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ECRITURE,false,true,false,"alphabet");
				}
		
		//GRAPHEMES complexes 
				//RECONNAISSANCE  
				if (e.getSource() ==  boutonjeu5 || e.getSource() ==  jeu5){//Jeu 1 Reconnaissance
					this.dispose();
					// This is the only call that passes true as its third boolean.
					new Jeu(typeDImage.GRAPHEMES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,false,true,true,"complexe");
				}
				if ((e.getSource() ==  boutonjeu6) || (e.getSource() ==  jeu6)){//Jeu 2 Reconnaissance
					this.dispose();
					new Jeu(typeDImage.GRAPHEMES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,true,false,false,"complexe");
				}
				if ((e.getSource() ==  boutonjeu7) || (e.getSource() ==  jeu7)){//Jeu 3 Reconnaissance
					this.dispose();
					new Jeu(typeDImage.GRAPHEMES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,true,true,false,"complexe");
				}
		//ECRITURE
				if ((e.getSource() ==  boutonjeu8) || (e.getSource() ==  jeu8)){//Jeu 4 Ecriture
					this.dispose();
					new Jeu(typeDImage.GRAPHEMES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ECRITURE,false,true,false,"complexe");
				}
			
				
		//CONSONNES DOUBLES
				//RECONNAISSANCE
				if (e.getSource() ==  boutonjeu9 || e.getSource() ==  jeu9){//Jeu 1 Reconnaissance
					this.dispose();
					// The final string names the set as "alphabet", "complexe", "double" or
					// "autre". It always pairs with the same typeDImage value in these calls.
					new Jeu(typeDImage.CONSONNES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,false,true,false,"double");
				}
				//ECRITURE
				if ((e.getSource() ==  boutonjeu10) || (e.getSource() ==  jeu10)){//Jeu 2 Ecriture
					this.dispose();
					new Jeu(typeDImage.CONSONNES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ECRITURE,true,true,false,"double");
				}
		//Autres
				//RECONNAISSANCE
				if (e.getSource() ==  boutonjeu11 || e.getSource() ==  jeu11  ){//Jeu 1 Reconnaissance
					this.dispose();
					new Jeu(typeDImage.AUTRES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ASSOCIATION,false,true,false,"autre");
				}
				//ECRITURE
				if ((e.getSource() ==  boutonjeu12) || (e.getSource() ==  jeu12)){//Jeu 2 Ecriture
					this.dispose();
					new Jeu(typeDImage.AUTRES,typeDeLettre.CAPITALE, obtenirTypeMusique(), typeDeJeu.ECRITURE,true,true,false,"autre");
				}
		
	}
		
	/**
	 * Maps the list selection to a typeDeMusique code by reference comparison. The final
	 * SON_ENTIER return covers a selection that matches none of the three strings, such as null.
	 */
	public int obtenirTypeMusique(){
		if (choixSon.getSelectedItem() ==phrase){
			return typeDeMusique.SON_ENTIER;
		}else if  (choixSon.getSelectedItem() ==lettre){
			return typeDeMusique.UNE_LETTRE;
		}else if  (choixSon.getSelectedItem() ==muet){
			return typeDeMusique.MUET;
		}
		return typeDeMusique.SON_ENTIER;
	}
	
	
	//Permet de s'assurer que la fenêtre s'affiche correctement en prenant en compte les dimentions de l'ecran 
			public void verifierPosition(){
					// Clamps only toward the top left. When the frame's bottom or right edge would
					// pass the usable area, y or x is set to the area size minus the frame size.
					// For a usable height of 680 and a 650-pixel frame, maxHeight is 30, so a
					// frame at y=50 moves to y=30. The area's origin is not read, so the limits
					// assume it starts at 0,0.
					GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
					Rectangle maxWindow = ge.getMaximumWindowBounds();
					Dimension maxDimension = new Dimension((int) maxWindow.getWidth(), (int) maxWindow.getHeight());
					int maxHeight = (int) maxDimension.getHeight() - this.getSize().height;
					int maxWidth = (int) maxDimension.getWidth() - this.getSize().width;
					if (this.getLocation().y >  maxHeight) {
						this.setLocation(this.getLocation().x, maxHeight);
					}
					if (this.getLocation().x >  maxWidth) {
						this.setLocation(maxWidth, this.getLocation().y);
					}
		}
}
