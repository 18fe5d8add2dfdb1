package unnamed;

import javax.microedition.lcdui.Image;

/**
 * This screen is displayed during the startup process of the engine.
 */
public final class SplashScreen extends MenuStack {

    /**
     * Starts the music and the intro animations, then shows the main menu.
     */
    public final void onStart() {
        // Start the background music on application start
        String songFile = ResourceManager.resourcePath("musicMainTheme.mid");
        MidiPlayer bgMusic = MidiPlayer.create(songFile);
        // The theme plays with the true flag passed to play.
        bgMusic.play(true);

        // Main background triangle for logo
        TriangleBar bar = new TriangleBar();
        // Width is w/2 + w/6, about two thirds of the view. For example, 240 gives 120 + 40 = 160.
        bar.setSize(getStage().getWidth()/2  + getStage().getWidth()/6,
                getStage().getHeight2());

        UiComponent cv = getStage();

        cv.addChild(bar);

        // The bar starts just past the right edge and slides left until its right edge meets the
        // view's right edge.
        int from = getStage().getWidth();
        int to = from - bar.getWidth();
        Camera camera = new Camera(bar);
        camera.setBounds(from, 0, to, 0);
        camera.setFrameCount(10);
        addComponent(camera);

        // Failing to load the logo skips only the logo animations; the rest of the splash still
        // runs.
        try {
            // Logo animation
            SpriteItem sprLogo = null;
            Image mySp = Image.createImage(
                    "/com/lanlevex/res" + "/logo.png");

            // 240x160 frames. The logo starts horizontally centred and fully above the view.
            sprLogo = new SpriteItem(mySp, 240, 160);
            cv = getStage();
            sprLogo.setPosition(cv.getWidth() / 2 - sprLogo.getWidth() / 2,
                    -sprLogo.getHeight2());

            cv.addChild(sprLogo);

            // Frames 0 to 4 and back to 0; reverse is also set.
            int[] frames = {0, 1, 2, 3, 4, 0};
            FrameRangeAnimation frame = new FrameRangeAnimation(sprLogo, frames);
            frame.setDelaySecond(2);
            frame.setDelayFirst(60);
            frame.setReverse(true);

            camera = new Camera(sprLogo);
            // Only y changes, so the logo drops straight down to the top edge.
            camera.setBounds(sprLogo.getX(), sprLogo.getY(), sprLogo.getX(), 0);
            camera.setFrameCount(15);

            addComponent(frame);
            addComponent(camera);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Image sliding along the bottom of the screen
        cv = getStage();
        Image img = ResourceManager.getInstance().loadImage("mainmenu_linos");
        SpriteItem sprCubesFloat = new SpriteItem(img);
        cv.addChild(sprCubesFloat);

        // The image slides along the bottom edge, from just off the left to flush with the right.
        int fromX = -sprCubesFloat.getWidth();
        int toX = cv.getWidth() - sprCubesFloat.getWidth();
        int fromY = (cv.getHeight2() - sprCubesFloat.getHeight2());
        Camera cam2 = new Camera(sprCubesFloat);
        cam2.setBounds(fromX, fromY, toX, fromY);
        cam2.setFrameCount(15);
        addComponent(cam2);

        // After that, transition to the menu.
        Form menu = new MainMenu();
        // The menu is pushed as the last step of onStart; the actions were only queued before
        // this.
        show(menu);
    }

}
