package e.c.a;

/** Stand-in for the HTTP client's request priority. */
public enum e_2 {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
