/*
 * Panel backdrop made of two shapes sized to the whole component; setSize passes each new size on
 * so both shapes follow resizes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class PanelBackground extends UiComponent {
   private OverlayShape header = new OverlayShape();
   private RectShape footer = new RectShape();

   public PanelBackground() {
      this.footer.setColor(new Color(-3355444));
      this.footer.setOutline(false);
      this.addListener(new AlignmentLayout());
   }

   protected final void paintSelf(Graphics graphics) {
      // The order matters here: the footer rectangle is painted after the header shape, and so
      // over it.
      this.header.paint(graphics);
      this.footer.paint(graphics);
   }

   public final void setSize(int width, int height) {
      super.setSize(width, height);
      this.header.setSize(width, height);
      this.footer.setSize(width, height);
   }
}
