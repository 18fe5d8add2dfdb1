/*
 * Scene that opens on the intro menu when started.
 */
package unnamed;

public final class IntroScene extends MenuStack {

	public final void onStart() {
		show(new IntroMenu());
	}
}
