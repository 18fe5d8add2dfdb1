/*
 * A small 24 by 24 item sprite centred on its anchor; the byte constructor also makes it visible
 * and picks its frame from the medal type.
 */
package unnamed;

public final class MedalIcon extends SpriteItem {
   public MedalIcon() {
      super(ResourceManager.getInstance().getItemsSmall(), 24, 24);
      this.centerAnchor();
   }

   public MedalIcon(byte medalType) {
      this();
      this.setVisible(true);
      // Types 4 and 5 share frame 3, and any other value leaves the sprite's current frame as it
      // is.
      switch(medalType) {
      case 1:
         this.getSprite().setFrame(0);
         break;
      case 2:
         this.getSprite().setFrame(1);
         break;
      case 3:
         this.getSprite().setFrame(2);
         break;
      case 4:
      case 5:
         this.getSprite().setFrame(3);
         break;
      case 6:
         this.getSprite().setFrame(4);
      }

   }
}
