/*
 * Animates the sprite of a LevelOptions owner, taking the start frame from that owner's direction
 * mask; both show methods restart the animation through onShow.
 */
package unnamed;

public final class LevelIcon extends FrameRangeAnimation {
   private LevelOptions owner;

   public LevelIcon(LevelOptions owner) {
      super(owner.getSprite());
      this.owner = owner;
      this.setLoopFlag(false);
   }

   public final void showFrameCycle() {
      int frame = frameForLevel(this.owner.getDirectionMask());
      // Cycles the two frames that follow the base frame, so mask 4 gives base 6 and the range 7
      // to 8.
      this.setFrameRange(frame + 1, frame + 2);
      this.setRepeatLimit(FrameSequence.UNLIMITED);
      this.setDelaySecond(4);
      this.setDelayFirst(4);
      this.onShow();
   }

   public final void showSingleFrame() {
      this.setFrames(new int[]{frameForLevel(this.owner.getDirectionMask())});
      this.setRepeatLimit(FrameSequence.UNLIMITED);
      this.onShow();
   }

   /**
    * Masks that are not listed, such as 3 or 7, fall to the default and use frame 0.
    */
   private static int frameForLevel(int level) {
      switch(level) {
      case 1:
         return 0;
      case 2:
         return 3;
      case 3:
      case 7:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      default:
         return 0;
      case 4:
         return 6;
      case 5:
         return 12;
      case 6:
         return 21;
      case 8:
         return 9;
      case 9:
         return 18;
      case 10:
         return 15;
      }
   }
}
