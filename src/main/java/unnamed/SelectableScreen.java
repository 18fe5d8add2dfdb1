/*
 * Selectable entry widget that opens the next screen on FIRE, or on a tap released inside its
 * actor. It passes its selected index on as the progress value of a new GameState.
 */
package unnamed;

import javax.microedition.lcdui.game.GameCanvas;

public abstract class SelectableScreen extends ChildWidget {
   private int selectedIndex;

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public final void setSelectedIndex(int index) {
      this.selectedIndex = index;
   }

   /**
    * FIRE opens the next screen at once; other keys go to the parent handler.
    */
   public final void onKeyPress(int keyCode, int gameAction) {
      if (gameAction == GameCanvas.FIRE) {
         this.openNextScreen();
      } else {
         super.onKeyPress(keyCode, gameAction);
      }

   }

   /**
    * onActiveChanged is a hook for subclasses to react to press and release. Release calls it
    * before the hit test, so a tap that slides off the actor still clears the active state but
    * opens nothing.
    */
   public final void onPointerPressed(int x, int y) {
      this.onActiveChanged(true);
   }

   public final void onPointerReleased(int x, int y) {
      this.onActiveChanged(false);
      if (this.getActor().containsPoint(x, y, false, false)) {
         this.openNextScreen();
      }

   }

   public void openNextScreen() {
      GameState state = new GameState();
      state.setProgress(this.selectedIndex);
      this.propagateState(state);
   }

   protected void onActiveChanged(boolean active) {
   }

   public abstract UiComponent getActor();
}
