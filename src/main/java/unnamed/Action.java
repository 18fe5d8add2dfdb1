/*
 * Single-method callback run through perform, with no arguments and no result.
 */
package unnamed;

public interface Action
{
    void perform( );
}
