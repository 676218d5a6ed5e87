package o.a.a.l;

/**
 * Stand-in for the showcase configuration. The constructor takes every setting with two masks that
 * mark them all as defaults; the fields below are the ones set afterwards.
 */
public class m_2 {
    /** text */
    public String a_4;
    /** text colour */
    public int e_4 = 0xffffffff;
    /** gravity of the text */
    public int f;
    /** text style */
    public int g;
    /** target */
    public i_2 I;
    /** whether a tap anywhere closes it */
    public boolean o_3;

    public m_2(Object title, Object text, double alpha, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9,
               boolean b1, boolean b2, boolean b3, Object o1, long delay, boolean b4, int j1, int j2, int j3, int j4, int j5,
               int j6, int j7, int j8, int j9, int j10, boolean b5, Object o2, Object o3, Object o4, Object o5, Object o6,
               Object o7, Object o8, int mask1, int mask2) {
    }
}
