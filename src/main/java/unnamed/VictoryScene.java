/*
 * Plays the victory fanfare once and shows the mission result screen. It then adds a medal sprite
 * whose frame loop depends on rank and slides it down into place with a Camera.
 */
package unnamed;

public final class VictoryScene extends MenuStack {

	private PlayerStats stats;
	private int rank;
	private final boolean perfect;

	public VictoryScene(UiComponent view, PlayerStats stats, int rank, boolean perfect) {
		setStage(view);
		this.stats = stats;
		this.rank = rank;
		this.perfect = perfect;
	}

	public final void onStart() {
		MidiPlayer song = MidiPlayer.create(ResourceManager.resourcePath("MusicVictoryFanfarre.mid"));
		song.play(false);
		show(new MissionResultScreen(stats, rank, perfect));
		StateActor actor = new StateActor();
		actor.setActive(false);
		actor.addListener(new AlignmentLayout());
		getStage().addChild(actor);
		SpriteItem medal = new SpriteItem(ResourceManager.getInstance().loadImage("medals"), 80, 80);
		actor.addItem(medal, 65);
		int[] frames = null;
		// Ranks 1 to 3 each pick a five-frame run from the medals image that ends back on its
		// first frame.
		switch (rank) {
			case 1:
				frames = new int[] {0, 1, 2, 3, 4, 0};
				break;
			case 2:
				frames = new int[] {5, 6, 7, 8, 9, 5};
				break;
			case 3:
				frames = new int[] {10, 11, 12, 13, 14, 10};
				break;
		}
		FrameRangeAnimation medalAnim = new FrameRangeAnimation(medal, frames);
		medalAnim.setRepeatLimit(FrameSequence.UNLIMITED);
		medalAnim.setDelaySecond(3);
		medalAnim.setDelayFirst(60);
		medalAnim.setStartDelay(30);
		addComponent(medalAnim);
		Camera cam = new Camera(medal);
		// The medal drops from one own height above its place: 80 pixels tall at y 100 starts at y
		// 20.
		cam.setBounds(medal.getX(), medal.getY() - (medal.getHeight2()), medal.getX(), medal.getY());
		cam.setFrameCount(10);
		addComponent(cam);
	}
}
