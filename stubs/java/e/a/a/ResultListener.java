package e.a.a;

/** Stand-in for the recognition client's listener: the service's JSON answer, on the main thread. */
public interface ResultListener {
    void onResult(String result);
}
