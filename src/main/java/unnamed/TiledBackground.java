/*
 * Fills the component by repeating one image from the top-left corner. For example, a width of 100
 * with a 32-pixel tile draws columns at 0, 32, 64 and 96, and the last one overhangs the edge.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TiledBackground extends UiComponent {
   private Image tileImage;

   public TiledBackground(Image tileImage) {
      this.tileImage = tileImage;
   }

   protected final void paintSelf(Graphics graphics) {
      for(int x = 0; x < this.getWidth(); x += this.tileImage.getWidth()) {
         for(int y = 0; y < this.getHeight2(); y += this.tileImage.getHeight()) {
            graphics.drawImage(this.tileImage, x, y, Graphics.TOP | Graphics.LEFT);
         }
      }

   }
}
