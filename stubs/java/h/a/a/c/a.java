package h.a.a.c;

/** Stand-in for the permission helper's listener type; the helper's owner receives the results. */
public interface a {
}
