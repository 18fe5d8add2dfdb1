/*
 * Menu listing five levels in a fixed order, followed by a back button. A level whose id is a key
 * in the results map gets a titled button with its medal icon, and any other level gets a
 * placeholder entry. Every level keeps its slot, so menu positions 0 to 4 match level ids 1 to 5
 * whatever is unlocked.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class MedalsScreen extends Form {
   private Image medalImage;

   public MedalsScreen(IdMap medalResults) {
      if (medalResults.containsKey(1)) {
         this.getMenu().addItem(new LevelButton("TUTORIAL", this.createMedalIcon(medalResults.getValue(1)), 1));
      } else {
         this.addLockedEntry();
      }

      if (medalResults.containsKey(2)) {
         this.getMenu().addItem(new LevelButton("TIDIRIUMDIUM IV", this.createMedalIcon(medalResults.getValue(2)), 2));
      } else {
         this.addLockedEntry();
      }

      if (medalResults.containsKey(3)) {
         this.getMenu().addItem(new LevelButton("MARS ATTACK", this.createMedalIcon(medalResults.getValue(3)), 3));
      } else {
         this.addLockedEntry();
      }

      if (medalResults.containsKey(4)) {
         this.getMenu().addItem(new LevelButton("DESERT OPERATION", this.createMedalIcon(medalResults.getValue(4)), 4));
      } else {
         this.addLockedEntry();
      }

      if (medalResults.containsKey(5)) {
         this.getMenu().addItem(new LevelButton("ESCAPE FROM SAWVIDER", this.createMedalIcon(medalResults.getValue(5)), 5));
      } else {
         this.addLockedEntry();
      }

      this.getMenu().addItem(new MenuButton("BACK", 2));
      this.setHandler(new MissionSelectHandler());
   }

   private void addLockedEntry() {
      this.getMenu().addItem(new MenuButton("????", 3));
   }

   /**
    * Returns null for type 0, so that button gets no icon. The small medal sheet is loaded on the
    * first nonzero call and shared by later icons. Types other than 1 to 3 leave the sprite's
    * frame unset here.
    */
   private SpriteItem createMedalIcon(int medalType) {
      if (medalType == 0) {
         return null;
      } else {
         if (this.medalImage == null) {
            this.medalImage = ResourceManager.getInstance().loadImage("medalsSmall");
         }

         SpriteItem icon = new SpriteItem(this.medalImage, 18, 18);
         switch(medalType) {
         case 1:
            icon.getSprite().setFrame(0);
            break;
         case 2:
            icon.getSprite().setFrame(1);
            break;
         case 3:
            icon.getSprite().setFrame(2);
         }

         return icon;
      }
   }
}
