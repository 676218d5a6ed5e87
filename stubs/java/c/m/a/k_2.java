package c.m.a;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Stand-in for the obfuscated FragmentManager; T() and Y() run the pending transactions now. */
public class k_2 extends FragmentManager {
    public k_2(FragmentActivity activity) {
        super(activity);
    }

    public boolean T() {
        return executePendingTransactions();
    }

    public boolean Y() {
        return executePendingTransactions();
    }
}
