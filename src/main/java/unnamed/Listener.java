package unnamed;

/**
 * Listener notified with an actor.
 */
interface Listener {
    /**
     * Called with the actor the event concerns.
     */
    void onEvent(ActorListener actor);
}
