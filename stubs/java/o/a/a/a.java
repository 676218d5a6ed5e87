package o.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the showcase sequence: b() shows each showcase of the list after the one before closes. */
public class a {
    public final List<b_2> a = new ArrayList<>();

    public void b() {
        if (a.isEmpty()) return;
        b_2 first = a.remove(0);
        first.onDismiss = this::b;
        first.d();
    }
}
