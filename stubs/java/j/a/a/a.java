package j.a.a;

/** Stand-in for the blur factor: c is the radius, d the down-sampling. */
public class a {
    public int c = 25;
    public int d = 1;
}
