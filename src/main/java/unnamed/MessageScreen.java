/*
 * Shows a message box built from the text and content; when the screen starts, the caller's button
 * bar is added to the stage before the box is shown.
 */
package unnamed;

public final class MessageScreen extends MenuStack {
   private MessageBox messageBox;
   private UiComponent buttonBar;

   public MessageScreen(String text, UiComponent content, UiComponent buttons) {
      this.messageBox = new MessageBox(text, content);
      this.buttonBar = buttons;
   }

   public final void onStart() {
      this.getStage().addChild(this.buttonBar);
      this.show(this.messageBox);
   }
}
