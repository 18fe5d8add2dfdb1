/*
 * ScreenHost that can also show an actor and hide it.
 */
package unnamed;

public interface Display2 extends ScreenHost
{
    void show(Actor actor);
    
    void hide( );
}
