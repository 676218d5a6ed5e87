package e.h.b.c.a;

import java.util.List;

/** Stand-in for the ads RequestConfiguration. */
public class p_2 {
    public final int childDirectedTreatment, underAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    public p_2(int childDirectedTreatment, int underAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, Object unused) {
        this.childDirectedTreatment = childDirectedTreatment;
        this.underAgeOfConsent = underAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
