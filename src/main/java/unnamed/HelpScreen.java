/*
 * Holds two unrelated forms. The no-argument constructor builds help text, picking touch or keypad
 * wording through PointerCheck.hasPointerSupport, wraps it into the menu above a BACK button and
 * routes input to an ActionDispatcher. The GameScreen constructor instead builds a
 * restart-this-level prompt with YES and NO buttons whose commands go to a SceneCommandHandler for
 * that screen.
 */
package unnamed;

public class HelpScreen extends Form
{
    public HelpScreen( )
    {
        super(true);

        StringBuffer text = new StringBuffer();

        // Only the control sentence differs; the opening sentences and the tutorial hint are the
        // same in both branches.
        if (PointerCheck.hasPointerSupport())
            text.append(
                    "You control Linos Ultimatum, a special agent, in a series of stealth missions. ")
                    .append(
                            "The goal is to infiltrate the levels without being seen by the enemies. Move ")
                    .append(
                            "dragging the touch screen. To do actions, click in the buttons that appears in the screen. ")
                    .append(
                            "Play the first mission (Tutorial) for more details.");
        else
            text.append(
                    "You control Linos Ultimatum, a special agent, in a series of stealth missions. ")
                    .append(
                            "The goal is to infiltrate the levels without being seen by the enemies. Move ")
                    .append(
                            "with the 2, 4, 6 and 8 keys or the directional keys. Do actions with the 5 or ")
                    .append("Center key. Play the first mission (Tutorial) for more details.");

        WrappedText instructions = new WrappedText(text.toString(),
                ResourceManager.getInstance().getFont(), true);
        
        this.getMenu().addItemAt(instructions, 112);
        
        this.getMenu().addItem(new MenuButton("BACK", 4));
        this.setHandler(new ActionDispatcher());
    }

    /**
     * Calls Form's no-argument constructor implicitly, whereas the help form passes true.
     */
    public HelpScreen(GameScreen screen)
    {
        this.getMenu().addItem(
                new WrappedText("Restart this level?", ResourceManager
                        .getInstance().getFont()));
        this.getMenu().addItem(new MenuButton("YES", 15));
        this.getMenu().addItem(new MenuButton("NO", 16));
        this.setHandler(new SceneCommandHandler(screen));
    }
}
