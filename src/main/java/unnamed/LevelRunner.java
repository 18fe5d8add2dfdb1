package unnamed;

/**
 * Runs a mission: its briefing when it starts anew, then its rooms one after the other while the
 * rooms ask for the next one (mode 6). The stats hold the room and the mission, so that a saved
 * status says where to go on.
 */
public final class LevelRunner {
    private WorldScreenBase level;
    private PlayerStats stats;
    private boolean briefing;

    public LevelRunner(int world) {
        this.level = ScreenFactory.createScreen(world);
        this.stats = this.level.getMapState();
        this.stats.setMission(world);
        this.briefing = true;
        // TRY AGAIN in the first room starts from here.
        new LevelStatusSerializer().setLevelStatus(this.stats);
    }

    /**
     * Resumes from a saved status. The briefing flag stays false, and the mission's screen is
     * built again from the stats.
     */
    public LevelRunner(PlayerStats saved) {
        this.stats = saved;
        this.level = ScreenFactory.createScreen(saved.getMission());
    }

    public final void run() {
        if (this.briefing) {
            new BriefingScene(this.level.getName(), this.level.getIcon()).runLoop();
        }
        LevelScene room = new LevelScene(this.stats, this.level);
        room.runLoop();
        // Mode 6 asks for the next room. The mode is set back to 3 first, and each new room takes
        // over the previous room's map.
        while (AppState.getMode() == 6) {
            AppState.setMode(3);
            room = new LevelScene(this.stats, this.level, room.getMap(), false);
            room.runLoop();
        }
    }
}
