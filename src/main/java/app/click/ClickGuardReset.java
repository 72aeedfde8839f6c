/*
 * Runnable that reopens the shared click guard; each guarded click posts it.
 */
package app.click;

public final class ClickGuardReset implements Runnable {
    public static final ClickGuardReset INSTANCE = new ClickGuardReset();

    @Override
    public final void run() {
        ClickGuardListener.clickEnabled = true;
    }
}
