/*
 * Grades a finished run or moves on to the next room, then asks the host to exit. With useFilter
 * set, it grades the total time as tranche 1, 2 or 3, saves that grade and the level in the stored
 * game status, shows a victory scene and sets mode 2. Otherwise it raises the room by one, saves
 * the level status and sets mode 6.
 */
package unnamed;

public final class ThresholdTask extends TimedTask {
    private ScreenHost host; private PlayerStats stats;
    private boolean useFilter; private int threshold,limit;
    private int level; private boolean newLevel=false;

    public ThresholdTask(ScreenHost host,PlayerStats stats,boolean useFilter,int threshold,int limit,int level){
        this.host=host;this.stats=stats;this.useFilter=useFilter;this.threshold=threshold;this.limit=limit;this.level=level;
        setMask(1l);}

    @Override public final void run(){
        int nextLife=stats.getRoom()+1;
        if(useFilter){
            int tranche=evaluate();
            new LevelStatusSerializer().deleteStore();

            GameStatusStore store=new GameStatusStore();
            IdMap status =store.getGameStatus();

            int mission=stats.getMission()
                ,assess= status.getValue(mission);
            // store the result unless a better one is already recorded
            if(assess==0||assess==3)status.put(tranche,mission);
            else if(assess==2&&tranche==1)status.put(tranche,mission);

            if(level==0){}else {
                // newLevel has to be read before addKey, because adding the key first would hide
                // whether it was new.
                newLevel=!status.containsKey(level);
                status.addKey(level);}
            store.setGameStatus(status);
            host.addComponent(new VictoryScene(host.getStage(),stats,tranche,newLevel));
            AppState.setMode(2);
            host.requestExit();return;}

        stats.setRoom(nextLife);
        new LevelStatusSerializer().setLevelStatus(stats);

        AppState.setMode(6);
        host.requestExit();}

    // 1 if time is within threshold, 2 if within limit, else 3
    private int evaluate(){int res;int time=stats.getTotal();
        // Example: with threshold 60 and limit 90, a total of 75 gives 2 and a total of 60 gives
        // 1, since both bounds are inclusive.
        if(time<=threshold)res=1;else{
        if(time<=limit)res=2;else res=3;}return res;}}
