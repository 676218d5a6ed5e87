package m.a.a;

/** Stand-in for the message dialog's callback. */
public interface f_2 {
    void a();
}
