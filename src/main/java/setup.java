/**
 * Entry point. Constructing menuPrincipal builds and shows the launcher window.
 */
public class setup {
	
	public static void main(String[] args) {
		new menuPrincipal();
	}
}
