/*
 * Widget base that keeps a parent reference, treats itself as its own root and does nothing when
 * asked to change its parent or active state.
 */
package unnamed;

public abstract class ChildWidget extends Widget {
   Widget parent;

   public void setActive(boolean active) {
   }

   public final Widget getParent() {
      return this.parent;
   }

   public final Widget getRoot() {
      return this;
   }

   public final void setParent(Widget newParent) {
   }
}
