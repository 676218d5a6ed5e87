/*
 * Holds one shared instance; the class declares no methods of its own.
 */
package app.listeners;

public final class NoOpCallback implements e.f.a.d_2.a.a_2 {
    public static final NoOpCallback instance = new NoOpCallback();
}
