/*
 * Builds the game-over screen: plays its music once and adds a background rectangle, a red panel
 * half the stage wide, the character image and a message, each slid in by a Camera. It then shows
 * RetryMenu.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class GameOverScene extends MenuStack {

	public GameOverScene(UiComponent root) {
		setStage(root);
	}

	public final void onStart() {
		MidiPlayer music = MidiPlayer.create(ResourceManager.resourcePath("musicGameOver.mid"));
		music.play(false);
		RectShape bg = new RectShape();
		bg.addListener(new AlignmentLayout());
		getStage().addChild(bg);
		bg.setPosition(getStage().getWidth(), 0);
		Camera t1 = new Camera(bg);
		t1.setBounds(getStage().getWidth(), 0, 0, 0);
		t1.setFrameCount(10);
		// The start delay holds the background back while the panel, which has none, begins
		// sliding.
		t1.setStartDelay(10);
		addComponent(t1);
		TriangleShape bg2 = new TriangleShape();
		bg2.setSize(getStage().getWidth() / 2, getStage().getHeight2());
		getStage().addChild(bg2);
		Camera t2 = new Camera(bg2);
		t2.setBounds(-bg2.getWidth(), 0, 0, 0);
		t2.setFrameCount(10);
		addComponent(t2);
		Image image = ResourceManager.getInstance().loadImage("gameOverMenuLinos");
		SpriteItem linos = new SpriteItem(image);
		getStage().addChild(linos);
		int y = getStage().getHeight2() - linos.getHeight2();
		int x1 = -linos.getWidth();
		int x2 = -15;
		Camera t3 = new Camera(linos);
		t3.setBounds(x1, y, x2, y);
		t3.setFrameCount(15);
		addComponent(t3);
		WrappedText desc = new WrappedText("OH NO! THE ENEMIES SPOTED THE LINOS ULTIMATUM PRESENCE!", ResourceManager.getInstance().getFont(), true);
		// With wrapping on, WrappedText.setSize rewraps and replaces height 1 with the height of
		// the wrapped lines.
		desc.setSize(getStage().getWidth() / 2, 1);
		getStage().addChild(desc);
		Camera t4 = new Camera(desc);
		// The text ends 20 pixels from the right edge: stage 240 and text 120 give x 100.
		t4.setBounds(-desc.getWidth(), 20, getStage().getWidth() - desc.getWidth() - 20, 20);
		t4.setFrameCount(15);
		addComponent(t4);
		show(new RetryMenu());
	}
}
