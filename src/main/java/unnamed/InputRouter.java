/*
 * Routes input to widgets. Key events go to whichever widget the manager reports as current at
 * that moment, and pointer events go to the widget hit on press. With no manager set, key events
 * and presses are dropped, so setManager must be called before any input has an effect.
 */
package unnamed;

final class InputRouter extends AbstractInput implements KeyListener, PointerListener {
   private Actor manager;
   private Widget activeTarget = null;

   public final void onKeyPress(int keyCode, int arg2) {
      Widget current = this.getWidget();
      if (current != null) {
         current.onKeyPress(keyCode, arg2);
      }

   }

   public final void onKeyRelease(int keyCode, int arg2) {
      Widget current = this.getWidget();
      if (current != null) {
         current.onKeyRelease(keyCode, arg2);
      }

   }

   public final void onKeyRepeat(int keyCode, int arg2) {
      Widget current = this.getWidget();
      if (current != null) {
         current.onKeyRepeat(keyCode, arg2);
      }

   }

   public final void onKeyState(int arg0) {
      Widget current = this.getWidget();
      if (current != null) {
         current.onKeyState(arg0);
      }

   }

   /**
    * This is looked up on each event rather than cached, so a key always reaches the manager's
    * current widget, even if that widget changed since the last key.
    */
   private Widget getWidget() {
      if (this.manager != null) {
         return this.manager.getWidget();
      } else {
         return null;
      }
   }

   public final void setManager(Actor manager) {
      this.manager = manager;
   }

   /**
    * The widget found on touch-down keeps the drags and the release that follow, even if
    * the finger leaves it.
    */
   public final void onPointerPressed(int x, int y) {
      if (this.manager != null) {
         // This is null when nothing lies at the point, and then this touch, its drags and its
         // release are all ignored.
         this.activeTarget = this.manager.findAt(x, y);
         if (this.activeTarget != null) {
            Widget parent = this.activeTarget.getParent();
            if (parent != null) {
               parent.setParent(this.activeTarget);
            }

            this.activeTarget.onPointerPressed(x, y);
         }
      }

   }

   public final void onPointerReleased(int x, int y) {
      if (this.activeTarget != null) {
         this.activeTarget.onPointerReleased(x, y);
         // Cleared after release so that a later drag does not reach a widget that has already
         // finished handling this touch.
         this.activeTarget = null;
      }

   }

   /**
    * A drag that comes before any press, or after a release, finds activeTarget null and is
    * dropped.
    */
   public final void onPointerDragged(int x, int y) {
      if (this.activeTarget != null) {
         this.activeTarget.onPointerDragged(x, y);
      }

   }
}
