/*
 * Builds a credits screen: a single wrapped text block with the title, the version read from the
 * application descriptor, and the credit lines, followed by a BACK button whose clicks go to a
 * fresh ActionDispatcher.
 */
package unnamed;

import com.selrodex.zinemob.ZineMIDlet;

/**
 * About game screen with small credits and version number.
 */
public final class AboutScreen extends Form {

    public AboutScreen() {
        MenuContainer menu = getMenu();
        StringBuffer buffer = new StringBuffer();
        buffer.append("ABOUT ULTIMATE LINOS\n");
        // The version comes from the standard MIDlet-Version attribute of the running MIDlet; if
        // the attribute is absent, getAppProperty returns null and the text shows "v.null".
        buffer.append("v.").append(ZineMIDlet
                .getMIDlet().getAppProperty("MIDlet-Version")).append("\n\n");
        buffer.append("Game development:\n");
        buffer.append("ALEX SAMPLE\n\n");
        buffer.append("Music:\n");
        buffer.append("JORDAN EXAMPLE");

        WrappedText text = new WrappedText(buffer.toString(),
                ResourceManager.getInstance().getFont());
        menu.addItem(text);

        // The second argument is the button's selection index, which the handler receives to
        // decide the action.
        MenuButton backButton = new MenuButton("BACK", 4);
        getMenu().addItem(backButton);
        setHandler(new ActionDispatcher());
    }
}
