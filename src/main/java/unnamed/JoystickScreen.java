/*
 * Touch controls for a fight scene. A press first checks the exit button, then the pause panel,
 * and otherwise shows a drag pad anchored at the sprite taken from the world state. Each drag
 * turns the finger's offset from the pad into a bit mask and passes it to the controller. Each
 * refresh re-anchors the pad and hides it if no drag arrived since the previous refresh.
 */
package unnamed;

public final class JoystickScreen extends AbstractInput implements Refreshable, PointerListener, Updatable {
   private ActorState world;
   private FightScene controller;
   private DialogPanel pauseButton;
   private ExitButton exitButton;
   private boolean dragged = false;
   private AimLineSprite dragPad = new AimLineSprite();
   private int dragThreshold;

   public JoystickScreen(TileGrid grid, FightScene controller, DialogPanel pauseButton, ExitButton exitButton) {
      this.world = grid.getMessages();
      this.controller = controller;
      this.pauseButton = pauseButton;
      this.exitButton = exitButton;
      this.dragPad.setVisible(false);
      grid.getMap().getLayerG().addChild(this.dragPad);
   }

   public final void update() {
      // The threshold is one twentieth of the canvas width, so 240 pixels gives 12. Until update
      // runs it stays 0, and then any nonzero offset counts.
      this.dragThreshold = this.getScreen().getCanvas().getWidth() / 20;
   }

   public final void onPointerPressed(int absX, int absY) {
      if (this.exitButton.getLayer().containsPoint(absX, absY, true, false)) {
         this.exitButton.dismiss();
      } else if (this.pauseButton.getPanel().containsPoint(absX, absY, false, false)) {
         this.pauseButton.useItem();
      } else {
         this.dragPad.setVisible(true);
      }

   }

   public final void onPointerReleased(int x, int y) {
   }

   public final void onPointerDragged(int absX, int absY) {
      if (this.dragPad.isVisible()) {
         this.dragged = true;
         int relX = absX - this.dragPad.getAbsoluteX();
         int relY = absY - this.dragPad.getAbsoluteY();
         this.dragPad.setTarget(relX, relY);
         // With a threshold of 12, an offset of (20, -15) gives 4 and then 4|1 = 5, while an
         // offset of (5, 5) stays 0 and nothing is sent.
         int direction = 0;
         if (relX > this.dragThreshold) {
            direction = 4;
         } else if (relX < -this.dragThreshold) {
            direction = 8;
         }

         if (relY > this.dragThreshold) {
            direction |= 2;
         } else if (relY < -this.dragThreshold) {
            direction |= 1;
         }

         if (direction != 0) {
            this.controller.setMoveKeys(direction);
         }
      }

   }

   public final void refresh() {
      this.dragPad.moveToRelative(this.world.getSprite().getAbsoluteX(), this.world.getSprite().getAbsoluteY());
      if (!this.dragged) {
         this.dragPad.setTarget(0, 0);
         this.dragPad.setVisible(false);
      }

      this.dragged = false;
   }
}
