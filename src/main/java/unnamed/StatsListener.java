package unnamed;

/**
 * Told when the player's battery, weapon or disguise changes.
 */
public interface StatsListener
{
    /**
     * The battery level before and after the change.
     */
    void onHealthChanged(int oldValue, int newValue);

    void onWeaponChanged( );

    void onDisguiseChanged( );
}
