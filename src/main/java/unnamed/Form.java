package unnamed;

/**
 * A menu dialog: a panel holding a column of items, and the handler that acts on the state an item
 * sends up. A full page fills the screen; any other form takes the size of its items and is
 * centred.
 */
public abstract class Form extends Widget implements Actor, ActorListener {
    private StateActor panel = new StateActor();
    private MenuContainer menu = new MenuContainer();
    private EventHandler handler;

    public Form() {
        this(false);
    }

    public Form(boolean fullPage) {
        this.menu.parent = this;
        this.panel.setState((byte) 2);
        this.panel.addItem(new PanelBackground(), 128);
        this.menu.getActor().setPaddingAll(6);
        if (fullPage) {
            this.panel.addListener(new AlignmentLayout());
            this.panel.addItem(this.menu.getActor(), 112);
        } else {
            this.panel.setActive(true);
            this.panel.addItem(this.menu.getActor(), 0);
        }
        // The form listens to its own panel, so a change in its size places it again.
        this.panel.addListener(this);
    }

    public final MenuContainer getMenu() {
        return this.menu;
    }

    public final void setHandler(EventHandler handler) {
        this.handler = handler;
    }

    public final void setColumns(int columns) {
        StateLayout.of(this.menu.getActor()).setColumns(columns);
    }

    public final void setRows(int rows) {
        StateLayout.of(this.menu.getActor()).setRows(rows);
    }

    public final void selectIndex(int index) {
        this.menu.selectIndex(index);
    }

    /**
     * The state an item sends up reaches the handler with the screen the form is on.
     */
    public final void onState(GameState state) {
        // With no handler set, item states are dropped.
        if (this.handler != null) {
            this.handler.handle(state, this.getScreen());
        }
    }

    /**
     * Places the panel on the screen; centred unless a form says otherwise.
     */
    protected void positionMenu() {
        UiComponent view = this.getScreen().getStage();
        // Integer halving puts an odd leftover pixel on the right or bottom: a 101-wide panel in
        // 240 sits at 69, leaving 70 on the right.
        this.panel.setPosition((view.getWidth() - this.panel.getWidth()) / 2,
                (view.getHeight2() - this.panel.getHeight2()) / 2);
    }

    public final UiComponent getActor() {
        return this.panel;
    }

    public final void setActive(boolean active) {
        // Only the menu is switched; the panel's own active flag is set once, in the constructor.
        this.menu.setActive(active);
    }

    /**
     * A form is always a root: it reports no parent and ignores any that is set.
     */
    public final Widget getParent() {
        return null;
    }

    public final void setParent(Widget parent) {
    }

    public final Widget getRoot() {
        return this;
    }

    public final UiComponent getComponent() {
        return this.panel;
    }

    public final Widget getWidget() {
        // Keys go to the menu's focused item, which follows the selection.
        return this.menu.getFocused();
    }

    public final Widget findAt(int x, int y) {
        return this.menu.findAt(x, y);
    }

    public final void attach(MenuStack stack) {
        // The screen is set first because positionMenu reads its stage.
        this.setScreen(stack);
        this.positionMenu();
    }

    public final boolean wasHidden() {
        return !this.panel.isVisible();
    }

    /**
     * Forms open, close and come back on top without a transition.
     */
    public final BaseScreen getOpenScreen() {
        return null;
    }

    public final BaseScreen getCloseScreen() {
        return null;
    }

    public final BaseScreen getResumeScreen() {
        return null;
    }

    /**
     * The panel is placed again whenever its size or the screen's changes.
     */
    public final void layout(UiComponent actor) {
        // Size events can come before attach; in that case attach does the placing.
        if (this.getScreen() != null) {
            this.positionMenu();
        }
    }

    public final void onAdded(UiComponent actor) {
    }

    public final void onSizeChanged(UiComponent actor) {
        this.layout(actor);
    }

    public final void onParentResized(UiComponent actor) {
        this.layout(actor);
    }

    public final void onRemoved(UiComponent actor) {
    }

    public final void onHidden(UiComponent actor) {
    }

    public final void onChildChanged(UiComponent actor, UiComponent child) {
    }
}
