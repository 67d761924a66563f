/*
 * Show/hide contract for a floating view, with isShow giving its current visibility.
 */
package stark.common.basic.floating;

public interface IFloatView
{
    void show();

    void hide();

    boolean isShow();
}
