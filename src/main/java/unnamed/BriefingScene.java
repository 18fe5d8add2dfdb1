/*
 * Starts the briefing: plays the briefing music once, adds a tiled background and, when a portrait
 * is given, the portrait in an aligned actor, then shows the briefing text screen.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class BriefingScene extends MenuStack {

	private String briefing;
	private Image portrait;

	public BriefingScene(String text, Image portrait) {
		briefing = text;
		this.portrait = portrait;
	}

	public final void onStart() {
		MidiPlayer music = MidiPlayer.create(ResourceManager.resourcePath("musicBriefing.mid"));
		music.play(false);
		// A failed background load is only printed; the portrait and text still appear.
		try {
			Image bgImage = Image.createImage("/com/lanlevex/res/briefingBackground.png");
			TiledBackground bg = new TiledBackground(bgImage);
			bg.addListener(new AlignmentLayout());
			getStage().addChild(bg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (portrait != null) {
			StateActor box = new StateActor();
			box.addListener(new AlignmentLayout());
			getStage().addChild(box);
			SpriteItem linos = new SpriteItem(portrait);
			box.addItem(linos, 68);
		}
		BriefingScreen screen = new BriefingScreen(briefing);
		show(screen);
	}
}
